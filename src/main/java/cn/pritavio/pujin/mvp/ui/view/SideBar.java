/*
 * Splits the padded height into 26 equal rows, one per letter. onDraw centers each letter in its
 * row and colors the chosen one. onTouchEvent maps the finger's y to a row, stores it in choose
 * and tells the listener. On down or move the listener hears only row changes; on up or cancel it
 * hears once, with hide set.
 */
package cn.pritavio.pujin.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import cn.pritavio.pujin.R;

/**
 * 右侧字母索引条：按下或滑动到某个字母时回调该字母，抬起时回调隐藏
 */
public class SideBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the highlighted letter, or -1 when no finger is down.
     */
    private int choose = -1;
    private OnSelectListener listener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(ContextCompat.getColor(getContext(), i == choose ? R.color.colorPrimary : R.color.colorText999));
            // Subtracting half of descent plus ascent shifts the baseline so the glyph's middle
            // sits on the row center.
            float y = getPaddingTop() + itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / LETTERS.length;
        // Example: 520 px of content with no padding gives 20 px rows, so y = 65 maps to index 3,
        // D. Touches above or below the strip are clamped to A or Z.
        int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Moving within the same row neither calls the listener nor redraws.
                if (index != choose) {
                    choose = index;
                    if (listener != null) {
                        listener.onSelect(LETTERS[index], index, false);
                    }
                    invalidate();
                }
                // Consuming the down event keeps move and up events coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The highlight is cleared, but the listener still gets the letter under the
                // finger at release.
                choose = -1;
                if (listener != null) {
                    listener.onSelect(LETTERS[index], index, true);
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnSelectListener {
        /**
         * @param letter   选中的字母
         * @param position 字母的位置
         * @param hide     手指抬起，提示字母应隐藏
         */
        void onSelect(String letter, int position, boolean hide);
    }
}
