/*
 * Draws a ring chart with a background circle, one colored arc per entry of proportions laid end
 * to end from the top, and a value plus unit label centered inside. init reads the sizes, colors
 * and animation base delay once. initDatas supplies the fractions and optional colors, then starts
 * a Handler loop that raises md from 0 in steps of 0.02 and invalidates after each step, so all
 * arcs grow together until md passes 1. setContentText changes the label, and onDraw rebuilds the
 * paints and re-measures both strings on every frame before placing them.
 */
package cn.pritavio.pujin.mvp.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import cn.pritavio.pujin.R;

import java.util.List;

public class CircularStatistics extends View {

    // 每个颜色代表一个位置
    private int[] colors = {
            R.color.colorReview,
            R.color.colorRejected,
            R.color.colorWaiteContract,
            R.color.colorWaiteRejected,
            R.color.colorWaitLoan,
            R.color.colorLoanSuccess,
            R.color.colorLoanRejected,
            R.color.colorCancel,
            R.color.colorProductGEnd,
            R.color.colorRedRight,
            R.color.colorPrimaryRight,
            R.color.loginColorError,

    };
    /**
     * 用百分比表示每一条占圆上的比列
     */
    private List<Float> proportions;

    /**
     * unitDuration 动画每一步间隔的基数（实际间隔为 unitDuration / 5）
     */
    private int unitDuration;

    /**
     * 内容文字大小+颜色
     */
    private float contentTextSize;
    private int contentTextColor;

    /**
     * 单位文字大小+颜色
     */
    private float unitTextSize;
    private int unitTextColor;


    /**
     * 整体控件的大小
     */
    private float diameter;
    /**
     * 圆环的粗细
     */
    private float stroke;

    /**
     * padding is added to diameter for the measured size and is also the inset of the arc
     * rectangle. With diameter 20 and padding 3, the view is 23 px square, centered at 11.5, and
     * the ring radius is (20 - 3) / 2 = 8.5.
     */
    private float padding;


    /**
     * 中间内容文字+单位文字
     */
    private String contentText = "";
    private String unitText = "";

    /**
     * These layout positions and text metrics are recomputed in every onDraw from the current
     * texts.
     */
    private int contentLeft;
    private int contentTop;
    private float contentHeight;
    private int unitLeft;
    private int contentWidth;
    private int unitWidth;
    private float unitHeight;

    /**
     * 当前动画进度比例
     */
    private double md = 0;


    public CircularStatistics(Context context) {
        this(context, null);
    }

    public CircularStatistics(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularStatistics(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Indexes in the CircularStatistics styleable: 0 content color, 1 content size, 2
        // diameter, 3 padding, 4 stroke, 5 unit duration, 6 unit color, 7 unit size. The dimension
        // defaults are pixels.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircularStatistics);

        diameter = ta.getDimension(2, 20);
        stroke = ta.getDimension(4, 3);

        contentTextSize = ta.getDimension(1, 6);
        unitTextSize = ta.getDimension(7, 3);

        padding = ta.getDimension(3, 3);

        unitTextColor = ta.getColor(6, ContextCompat.getColor(context, android.R.color.darker_gray));
        contentTextColor = ta.getColor(0, ContextCompat.getColor(context, android.R.color.darker_gray));

        // If this value is 0, initDatas skips the animation and draws the final state at once.
        unitDuration = ta.getInteger(5, 50);
        ta.recycle();


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRing(canvas);
        /**
         * 初始化Content Text
         */
        Paint contentPaint = initContentText();
        /**
         * 初始化单位文字
         */
        Paint unitPaint = initUnitText();
        // The content and unit texts are centered as one block. With width 23, content width 10
        // and unit width 4, the content starts at 4 and the unit at 14.
        contentLeft = (getMeasuredWidth() - contentWidth - unitWidth) / 2;
        // This equals width/2 + contentHeight/4, so the shared baseline sits a little below the
        // center.
        contentTop = (int) (((getMeasuredWidth() + (contentHeight / 2)) / 2));
        unitLeft = contentLeft + contentWidth;
        /**
         * 将文字先画出来
         */
        canvas.drawText(contentText, contentLeft, contentTop, contentPaint);
        // The unit is shifted right by a third of its own width to leave a gap after the content.
        canvas.drawText(unitText, unitLeft + unitWidth / 3, contentTop, unitPaint);
        /**
         * 再画圆
         */
        int count = 0;
        // Until initDatas is called, proportions is null and only the ring and the texts are
        // drawn.
        if (proportions == null) {
            count = 0;

        } else {
            count = proportions.size();
        }


        for (int i = 0; i < count; i++) {
            Paint paint = new Paint();

            paint.setColor(ContextCompat.getColor(getContext(), colors[i]));
            paint.setAntiAlias(true); //消除锯齿
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            // Every arc uses the same rectangle, which matches the center and radius of the
            // background circle.
            RectF rectf_head = new RectF(padding, padding, diameter, diameter);

            // Start angles use the full proportions while sweeps are scaled by md. During the
            // animation each arc therefore grows from its final start point, and the gaps between
            // arcs close as md reaches 1.
            canvas.drawArc(rectf_head,
                    getStartAngle(i),
                    (float) (360 * (proportions.get(i) * md)),
                    false,
                    paint);
        }
    }

    private void drawRing(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorMainBg));
        paint.setAntiAlias(true); //消除锯齿
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);

        canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, (diameter - padding) / 2, paint);
    }

    /**
     * 计算第 position 段的起始角度（从正上方开始）
     */
    private float getStartAngle(int position) {
        // For [0.25, 0.5, 0.25], arc 0 starts at -90, arc 1 at 90 - 90 = 0 and arc 2 at 90 + 180 -
        // 90 = 180.
        float startAngle = 0;
        if (position == 0) {
            return startAngle - 90;
        } else {
            for (int i = 0; i < position; i++) {
                float preAngle = 360 * proportions.get(i);
                startAngle += preAngle;
            }
            startAngle -= 90;
        }
        return startAngle;
    }

    /**
     * 获取到文本的高度，及分割线
     */
    private Paint initContentText() {

        /**
         * 初始化内容文字画笔
         */
        Paint contentPaint = new Paint();
        /**
         * DINCondensed 字库
         */
        Typeface font = Typeface.create("DINCondensed", Typeface.BOLD);
        contentPaint.setColor(contentTextColor);
        contentPaint.setTypeface(font);
        contentPaint.setTextSize(contentTextSize);
        contentPaint.setTextAlign(Paint.Align.LEFT);
        contentPaint.setAntiAlias(true);

        Paint.FontMetrics contentFm = contentPaint.getFontMetrics();
        // The line height from the font metrics gives onDraw the baseline offset.
        this.contentHeight = contentFm.bottom - contentFm.top;

        /**
         * 获取文本的宽度左边评估起始位置
         */
        Rect contentBound = new Rect();
        contentPaint.getTextBounds(contentText, 0, contentText.length(), contentBound);
        // This is the glyph-bound width of the current contentText. onDraw needs it for centering,
        // which is why this runs before the positions are computed.
        this.contentWidth = contentBound.width();
        return contentPaint;
    }

    /**
     * 获取到文本的高度，及分割线
     */
    private Paint initUnitText() {

        /**
         * 初始化单位画笔
         */
        Paint unitPaint = new Paint();
        /**
         * 数据单位：微软雅黑，正常
         */
        Typeface unitFont = Typeface.create("微软雅黑", Typeface.NORMAL);
        unitPaint.setColor(unitTextColor);
        unitPaint.setTypeface(unitFont);
        unitPaint.setTextSize(unitTextSize);
        unitPaint.setTextAlign(Paint.Align.LEFT);
        unitPaint.setAntiAlias(true);

        Paint.FontMetrics unitFm = unitPaint.getFontMetrics();
        this.unitHeight = unitFm.bottom - unitFm.top;

        /**
         * 获取文本的宽度左边评估起始位置
         */
        Rect unitBound = new Rect();
        unitPaint.getTextBounds(unitText, 0, unitText.length(), unitBound);
        // The glyph-bound width of unitText sets both the centering and the gap after the content.
        this.unitWidth = unitBound.width();
        return unitPaint;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // super is called first and its result is then replaced: the measured size ignores the
        // parent's constraints and is always (diameter + padding) square, truncated to int.
        setMeasuredDimension(((int) (diameter + padding)), ((int) (diameter + padding)));
    }

    /**
     * c初始化数据
     */
    public void initDatas(List<Float> proportions) {
        initDatas(proportions, null);
    }


    /**
     * c初始化数据
     */
    public void initDatas(List<Float> proportions, int[] ints) {
        // A null array keeps the current colors, which may be an array passed earlier.
        this.colors = ints == null ? this.colors : ints;
        this.proportions = proportions;
        if (unitDuration != 0) {
            // Pending steps are removed before md is reset, so data arriving twice restarts a
            // single loop instead of running two at once.
            handler.removeMessages(0);
            md = 0;
            // Each step waits unitDuration / 5 ms, using integer division. The default of 50 gives
            // 10 ms per step, so about fifty 0.02 steps take roughly half a second.
            handler.sendEmptyMessageDelayed(0, unitDuration / 5);
        } else {
            // md is set just above 1 so the sweeps are complete at once, like the final state of
            // the loop, which also stops once md exceeds 1.
            md = 1.01;
            invalidate();
        }
    }

    /**
     * 初始化文字
     */
    public void setContentText(String contentText, String unitText) {
        this.contentText = contentText;
        this.unitText = unitText;
        invalidate();
    }


    public int[] getColors() {
        return colors;
    }

    /**
     * The Handler is created with the field, so it runs on the looper of the thread that
     * constructs the view. Each message advances md, redraws and reschedules itself until md
     * exceeds 1.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            md += 0.02;
            invalidate();
            if (md <= 1) {
                handler.sendEmptyMessageDelayed(0, (unitDuration) / 5);
            } else {
                handler.removeMessages(0);
            }
            return false;
        }
    });
}
