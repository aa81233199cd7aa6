/*
 * Draws one filled circle centered in the padded content area. A negative radius, the default,
 * makes onMeasure ask for a 4 dp radius and makes onDraw fit the circle to the smaller side.
 */
package cn.pritavio.pujin.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆点：以给定颜色和半径画一个实心圆
 */
public class CircleView extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 未设置半径时按View大小画满
     */
    private float radii = -1;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * @param color 已解析的颜色值
     */
    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setRadii(float radii) {
        this.radii = radii;
        // The radius feeds onMeasure, so a new layout is requested as well as a redraw.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: with no radius on a density-2 screen, the radius is 8 px and the wanted size is
        // 16 px plus padding. resolveSize then applies the parent's exact or at-most limit.
        float radius = radii >= 0 ? radii : 4 * getResources().getDisplayMetrics().density;
        int size = (int) Math.ceil(radius * 2);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // A 40 x 20 content box with no set radius draws radius 10; a set radius is used as given,
        // whatever the view size.
        float radius = radii >= 0 ? radii : Math.min(width, height) / 2f;
        canvas.drawCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f, radius, paint);
    }
}
