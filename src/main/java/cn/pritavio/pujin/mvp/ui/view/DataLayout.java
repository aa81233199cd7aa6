/*
 * A LinearLayout row that inflates layout_data, then configures its label TextView and a
 * CircleView dot from the Circle styleable. Text color and size are applied only when the XML sets
 * them, so otherwise the inflated layout keeps its own styling. The public setters later change
 * the value text, the label and the dot color.
 */
package cn.pritavio.pujin.mvp.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pritavio.pujin.R;

public class DataLayout extends LinearLayout {

    private String text;
    private CircleView circleView;
    private TextView textView;
    private int textColor;
    private float textSize;
    private int color;
    private float radii;
    private TextView tv_value;

    public DataLayout(Context context) {
        this(context, null);
    }

    public DataLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 10);
    }

    public DataLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    private void init(AttributeSet attrs) {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.layout_data, null), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Indexes in the Circle styleable: 0 dot color resource, 1 dot radius, 2 label text, 3
        // text color, 4 text size.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.Circle);
        textColor = ta.getColor(3, ContextCompat.getColor(getContext(), android.R.color.darker_gray));
        textSize = ta.getDimension(4, 10);
        text = ta.getString(2);
        // This is stored as a resource id, not a color, and is resolved with
        // ContextCompat.getColor when applied to the dot.
        color = ta.getResourceId(0, android.R.color.holo_red_dark);
        radii = ta.getDimension(1, 3);
        boolean hasTextColor = ta.hasValue(3);
        boolean hasTextSize = ta.hasValue(4);
        ta.recycle();

        textView = (TextView) findViewById(R.id.text);
        tv_value = (TextView) findViewById(R.id.tv_value);
        circleView = (CircleView) findViewById(R.id.circle);
        if (text != null) {
            textView.setText(text);
        }
        if (hasTextColor) {
            textView.setTextColor(textColor);
        }
        if (hasTextSize) {
            // getDimension returns pixels, so the size is set in px rather than being scaled again
            // as sp.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        circleView.setColor(ContextCompat.getColor(getContext(), color));
        circleView.setRadii(radii);
    }

    public void setValue(String text) {
        tv_value.setText(text);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /**
     * Expects a color resource id, not a color int.
     */
    public void setPointCorlor(int corlorId) {
        circleView.setColor(ContextCompat.getColor(getContext(), corlorId));
    }

}
