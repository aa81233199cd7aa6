// Stand-in for jaaksi pickerview (org.jaaksi:pickerview): a wheel column; drag it and the nearest row to the
// centre becomes the selected one.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import org.jaaksi.pickerview.util.Util;

import java.util.ArrayList;
import java.util.List;

public class PickerView extends View {
    public static int sDefaultVisibleItemCount = 5;
    /** Row height in dp. */
    public static int sDefaultItemSize = 50;
    /** Circular lists are not offered (the app sets false). */
    public static boolean sDefaultIsCirculation = false;
    /** Text sizes in dp. */
    public static int sOutTextSize = 14;
    public static int sCenterTextSize = 16;
    public static int sCenterColor = Color.BLACK;
    public static int sOutColor = Color.GRAY;

    private final int mItemHeight;
    private final int mVisibleCount;
    private final float mCenterTextPx;
    private final float mOutTextPx;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DefaultCenterDecoration mDecoration = new DefaultCenterDecoration();

    private List<? extends CharSequence> mItems = new ArrayList<>();
    private int mSelected;
    private float mOffset;
    private float mLastY;

    public PickerView(Context context) {
        super(context);
        mItemHeight = Util.dip2px(context, sDefaultItemSize);
        mVisibleCount = sDefaultVisibleItemCount;
        mCenterTextPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sCenterTextSize,
                context.getResources().getDisplayMetrics());
        mOutTextPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sOutTextSize,
                context.getResources().getDisplayMetrics());
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<? extends CharSequence> items, int selected) {
        mItems = items;
        mSelected = selected;
        mOffset = 0;
        invalidate();
    }

    public int getSelectedPosition() {
        return mSelected;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                mItemHeight * mVisibleCount);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = mItems.size();
        float centerY = getHeight() / 2f;
        int half = mVisibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mSelected + i;
            if (index < 0 || index >= size) {
                continue;
            }
            float distance = i * mItemHeight + mOffset;
            boolean center = Math.abs(distance) < mItemHeight / 2f;
            mPaint.setTextSize(center ? mCenterTextPx : mOutTextPx);
            mPaint.setColor(center ? sCenterColor : sOutColor);
            float baseline = centerY + distance - (mPaint.descent() + mPaint.ascent()) / 2;
            CharSequence text = mItems.get(index);
            canvas.drawText(text.toString(), getWidth() / 2f, baseline, mPaint);
        }
        int top = (int) (centerY - mItemHeight / 2f);
        mDecoration.drawIndicator(canvas, 0, top, getWidth(), top + mItemHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int size = mItems.size();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // A drag is the only way to move this column: there is no fling or animated settle
                // as in the library. On release, the offset snaps straight back to the selected
                // row. Both ends stop the list, because sDefaultIsCirculation is never read here.
                while (mOffset > mItemHeight / 2f && mSelected > 0) {
                    mSelected--;
                    mOffset -= mItemHeight;
                }
                while (mOffset < -mItemHeight / 2f && mSelected < size - 1) {
                    mSelected++;
                    mOffset += mItemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mOffset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
