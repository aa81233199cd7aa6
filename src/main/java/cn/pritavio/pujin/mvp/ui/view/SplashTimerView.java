/*
 * Draws a countdown badge made of a filled circle, a ring arc that grows clockwise from 135
 * degrees, and a centred label. init reads colours, stroke, text size, label and duration from XML
 * attributes, builds the three paints and measures the label once. startTimer runs a ValueAnimator
 * whose fraction sets sweepAngle and triggers redraws, and it calls the listener when the arc
 * reaches a full circle. Drawing uses only the measured width, so the shapes assume a square view.
 */
package cn.pritavio.pujin.mvp.ui.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import cn.pritavio.pujin.R;

public class SplashTimerView extends View{
    private Paint ringPaint,ovalPaint,textPaint;
    private int width,height;
    private int ringColor,textColor;
    /**
     * Ring stroke width in pixels; it is also the inset for the arc bounds and is subtracted from
     * the circle radius, so the fill's edge lies on the centre line of the ring stroke.
     */
    private float ringStoke;
    private int startAngle=135;
    private int sweepAngle=0;
    private float textSize;
    private int timer;
    private String text="跳过";

    private float textHeight;
    private int textWidth;

    public SplashTimerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public SplashTimerView(Context context) {
        this(context,null);
    }

    public SplashTimerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.SplashTimerView);
        ringColor=ContextCompat.getColor(context,t.getResourceId(0,R.color.loginColorLogin));
        textColor=ContextCompat.getColor(context,t.getResourceId(2,R.color.white));

        // getDimension defaults are raw pixels, so without attributes the stroke is 8px and the
        // text 14px; timer is the animation length in milliseconds.
        ringStoke=t.getDimension(1,8);
        textSize=t.getDimension(3,14);
        timer=t.getInt(5,3000);
        String attrText=t.getString(4);
        if (attrText!=null)text=attrText;
        t.recycle();


        //环
        ringPaint=new Paint();
        ringPaint.setColor(ringColor);
        ringPaint.setStrokeWidth(ringStoke);
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);

        //背景画笔
        ovalPaint=new Paint();
        ovalPaint.setColor(ContextCompat.getColor(context,R.color.colorText333));
        ovalPaint.setAntiAlias(true);
        ovalPaint.setStyle(Paint.Style.FILL);

        //内部文字
        textPaint=new Paint();
        Typeface font = Typeface.create("DINCondensed",Typeface.BOLD);

        textPaint.setColor(textColor);
        textPaint.setTypeface(font);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setAntiAlias(true);


        // The label is measured only here, so textWidth and textHeight hold for the text chosen
        // above.
        final Paint.FontMetrics fm = textPaint.getFontMetrics();
        textHeight=fm.bottom-fm.top;
        Rect bound=new Rect();

        textPaint.getTextBounds(text,0,text.length(),bound);
        textWidth = bound.width();


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawOval(canvas);
        drawRing(canvas);
        drawText(canvas);

    }

    private void drawText(Canvas canvas) {
        // Centres the label horizontally and puts the baseline a quarter of the font height below
        // the middle; e.g. width 100, textWidth 40 and textHeight 20 give x 30 and baseline 55.
        int content_left = (width-textWidth) / 2;
        int content_top = (int) (width/2 + textHeight/4);

        canvas.drawText(text,content_left,content_top,textPaint);

    }

    private void drawRing(Canvas canvas) {
        // Bounds are inset by the stroke width on each side; the arc sweeps clockwise by
        // sweepAngle, so nothing is drawn before startTimer runs.
        RectF rectF_ring=new RectF(ringStoke,ringStoke,width-ringStoke,width-ringStoke);
        canvas.drawArc(rectF_ring,startAngle,sweepAngle,false,ringPaint);
    }
    private void drawOval(Canvas canvas){
        canvas.drawCircle(width/2,width/2,width/2-ringStoke,ovalPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for the draw methods, which use only width.
        width=getMeasuredWidth();
        height=getMeasuredHeight();


        setMeasuredDimension(width,height);
    }

   public void startTimer(OnTimerFinishedListener listener){
       ValueAnimator valueAnimator = ValueAnimator.ofFloat(0,1);
       valueAnimator.addUpdateListener(value->{
           // Maps the fraction 0..1 to 0..360 degrees, e.g. 0.5 gives 180; the listener fires only
           // on a frame whose cast value is exactly 360, which needs the fraction 1.
           sweepAngle = (int) (360 * (float) value.getAnimatedValue());
           invalidate();
           if (sweepAngle==360&&listener!=null)listener.onFinished();
           //activity销毁的时候取消动画
           if (((Activity)getContext()).isFinishing()){
               valueAnimator.removeAllUpdateListeners();
               valueAnimator.cancel();
           }
       });
       //动画的执行时长
       valueAnimator.setDuration(timer);

       valueAnimator.start();
    }
    public interface OnTimerFinishedListener{
        void onFinished();
    }
}
