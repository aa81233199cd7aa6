/*
 * Centers a left drawable and the text together as one block. When a left drawable is set, onDraw
 * switches to start gravity and shifts the canvas right by half the unused width.
 */
package cn.pritavio.pujin.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * 左侧图标和文字作为一个整体居中显示的TextView
 */
public class CenterTextView extends AppCompatTextView {

    public CenterTextView(Context context) {
        this(context, null);
    }

    public CenterTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CenterTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            float textWidth = getPaint().measureText(getText().toString());
            float bodyWidth = textWidth + left.getIntrinsicWidth() + getCompoundDrawablePadding();
            // Start gravity makes the translation below begin from the left edge; it is set only
            // when the current gravity differs.
            if (getGravity() != (Gravity.START | Gravity.CENTER_VERTICAL)) {
                setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            }
            // Example: width 300, padding 10 per side, text 100, icon 24 and drawable padding 6
            // give a body of 130 and a shift of (280 - 130) / 2 = 75.
            canvas.translate((getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth) / 2, 0);
        }
        super.onDraw(canvas);
    }
}
