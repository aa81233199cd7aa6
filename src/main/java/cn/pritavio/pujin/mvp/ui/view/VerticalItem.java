/*
 * Shows a title and value row from an inflated item layout, with a trailing arrow image whose
 * visibility depends on the mode attribute. Title, value and mode are read once from XML; after
 * that, only the value can be changed or read.
 */
package cn.pritavio.pujin.mvp.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pritavio.pujin.R;

public class VerticalItem extends LinearLayout {
    private TextView tvTitle;
    /**
     * Modes for XML attribute index 0: WITH_SELECT shows the arrow, and any other value makes it
     * INVISIBLE, so it still takes up its space.
     */
    public static final int WITH_SELECT = 0;
    public static final int WITHOUT_SELECT = 1;
    private TextView tvValue;
    public VerticalItem(Context context) {
        this(context,null);
    }

    public VerticalItem(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public VerticalItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs){
        addView(LayoutInflater.from(getContext()).inflate(R.layout.item_vertical,null),ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TypedArray typedArray = getContext()
                .obtainStyledAttributes(attrs, R.styleable.VerticalItem);
        String value = typedArray.getString(2);
        String title = typedArray.getString(1);
        int mode = typedArray.getInteger(0, WITH_SELECT);
        typedArray.recycle();
        tvValue = (TextView) findViewById(R.id.tv_value);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ImageView ivMore = (ImageView) findViewById(R.id.iv_more);

        ivMore.setVisibility(mode == WITH_SELECT?VISIBLE:INVISIBLE);

        tvValue.setText(value);
        tvTitle.setText(title);
    }

    public void setTvValue(String value){
        tvValue.setText(value);
    }

    public String getValue(String value){

        // Returns the currently displayed text, giving an empty string instead of null when
        // nothing is set.
        return TextUtils.isEmpty(tvValue.getText())?"":tvValue.getText().toString();
    }
}
