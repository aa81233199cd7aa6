/*
 * Draws a circular progress indicator made of three parts: a full background circle, a colored arc
 * that starts at 135 degrees and grows with progress, and a percentage label centered in the view.
 * init reads the colors, stroke width, text size and initial label from the SplashTimerView
 * styleable and builds the three Paint objects once. setProgress rewrites the label and the arc
 * angle, re-measures the text through updateTextSize, then invalidates, so onDraw always lays out
 * with the current text size. Every position is derived from the measured width.
 */
package cn.pritavio.pujin.mvp.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import cn.pritavio.pujin.R;

public class CircleProgressView extends View {
    private Paint ringPaint;
    private Paint ovalPaint;
    private Paint textPaint;


    /**
     * Degrees, measured clockwise from the 3 o'clock direction as Canvas.drawArc counts them, so
     * 135 puts the arc start at the lower left.
     */
    private int startAngle = 135;
    private int sweepAngle = 0;
    private float textHeight;
    private int textWidth;
    /**
     * init always overwrites this initial value with the styled text or with "0%".
     */
    private String text = "跳过";
    private int textColor;
    private float ringStoke;
    private int ringColor;


    private int width;
    private int height;
    private float textSize;


    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Attributes are read by index in the styleable: 0 is the ring color resource, 1 the
        // stroke width, 2 the text color resource, 3 the text size and 4 the label text. The
        // dimension defaults are raw pixels.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.SplashTimerView);
        /**
         * 初始化自定义属性
         */
        ringColor = ContextCompat.getColor(context, t.getResourceId(0, R.color.loginColorLogin));
        textColor = ContextCompat.getColor(context, t.getResourceId(2, R.color.white));
        ringStoke = t.getDimension(1, 10);
        textSize = t.getDimension(3, 40);
        text = t.getString(4);
        t.recycle();

        if (TextUtils.isEmpty(text)) {
            text = "0%";
        }

        /**
         * 初始化进度弧画笔
         */
        ringPaint = new Paint();
        ringPaint.setColor(ringColor);
        ringPaint.setStrokeWidth(ringStoke);
        ringPaint.setAntiAlias(true); //消除锯齿
        ringPaint.setStyle(Paint.Style.STROKE);

        /**
         * 初始化底圆画笔
         */
        ovalPaint = new Paint();
        ovalPaint.setColor(ContextCompat.getColor(context, R.color.white));
        ovalPaint.setAntiAlias(true); //消除锯齿
        ovalPaint.setStrokeWidth(ringStoke);
        ovalPaint.setStyle(Paint.Style.STROKE);

        /**
         * 初始化文字画笔
         */
        textPaint = new Paint();
        /**
         * DINCondensed 字库
         */
        Typeface font = Typeface.create("DINCondensed", Typeface.BOLD);
        textPaint.setColor(textColor);
        textPaint.setTypeface(font);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setAntiAlias(true);

        // textHeight and textWidth must exist before the first draw, because drawText centers the
        // label with them.
        updateTextSize();
    }

    private void updateTextSize() {
        /**
         * 获取到文本的高度，及分割线
         */
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // This is the full line height from the top to the bottom of the font metrics, not the
        // glyph box. drawText uses a quarter of it to drop the baseline below the center.
        this.textHeight = fm.bottom - fm.top;

        /**
         * 获取文本的宽度左边评估起始位置
         */
        Rect bound = new Rect();
        // The width comes from the glyph bounds of the current text, so it changes with each
        // label, for example between "5%" and "100%".
        textPaint.getTextBounds(text, 0, text.length(), bound);
        this.textWidth = bound.width();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawOval(canvas);//绘制底圆
        drawRing(canvas);//绘制进度弧
        drawText(canvas);//绘制文字
    }

    private void drawText(Canvas canvas) {
        // With width 200 and text width 60 the label starts at 70, which centers it horizontally.
        // The baseline at 100 + textHeight/4 brings the glyphs roughly onto the vertical middle.
        int contentLeft = (width - textWidth) / 2;
        int contentTop = (int) ((width / 2) + (textHeight / 4));

        canvas.drawText(text, contentLeft, contentTop, textPaint);
    }

    private void drawRing(Canvas canvas) {
        // The rectangle is inset by the stroke width so the outer half of the stroke stays inside
        // the view. drawOval uses the same center and the same inset radius, so the arc lies
        // exactly over the background circle.
        RectF rectf_head = new RectF(ringStoke, ringStoke, width - ringStoke, width - ringStoke);
        canvas.drawArc(rectf_head, startAngle, sweepAngle, false, ringPaint);
    }

    private void drawOval(Canvas canvas) {
        canvas.drawCircle(width / 2, width / 2, (width / 2) - ringStoke, ovalPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These are cached for the draw methods, and all geometry follows the width.
        this.width = getMeasuredWidth();
        this.height = getMeasuredHeight();
        setMeasuredDimension(width, height);
    }

    public void setProgress(int progress) {
        this.text = progress + "%";
        /*
         * 3.6 * progress 即为需要绘制的角度
         */
        this.sweepAngle = (int) (3.6 * Double.valueOf(progress));
        // The new label is re-measured before invalidate so the next onDraw centers it correctly.
        updateTextSize();
        invalidate();
    }

}
