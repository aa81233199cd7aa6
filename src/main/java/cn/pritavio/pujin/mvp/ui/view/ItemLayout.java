/*
 * Builds a form row from layout_item whose value area works in one of two modes, chosen by the
 * action_mode attribute. INPUT shows an EditText with a clear button, and SELECT shows a read-only
 * TextView and a right arrow. init reads the attributes, sets visibility and gravity by mode and
 * attaches the watchers. setValue, setHint and getValue then touch only the view that belongs to
 * the current mode. A registered OnEtValueChangeListener is told after every edit of the EditText.
 */
package cn.pritavio.pujin.mvp.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pritavio.pujin.R;

public class ItemLayout extends LinearLayout {

    /**
     * These are the values of action_mode. Any other integer hides both value views and the arrow,
     * makes setValue do nothing and makes getValue return an empty string.
     */
    public static final int INPUT = 0;
    public static final int SELECT = 1;
    private TextView tvTitle;
    private ImageView ivMore;
    private ImageView ivLeft;
    private EditText etValue;
    private TextView tvValue;
    private int action_mode;
    private OnEtValueChangeListener listener;
    private TextView tvUnit;
    private ImageView iv_x;

    public ItemLayout(Context context) {
        this(context, null);
    }

    public ItemLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * action_mode：是否为输入框 是 0 否 1
     */

    public ItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    private void init(AttributeSet attrs) {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.layout_item, null), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Indexes in the ItemLayout styleable: 0 mode, 1 hint, 2 left icon, 3 right icon, 4 max
        // input length, 5 title, 6 unit, 7 initial value text.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ItemLayout);
        // Without this attribute the row is a SELECT row.
        action_mode = ta.getInteger(0, SELECT);
        int item_drawable_left = ta.getResourceId(2, 0);
        int item_drawable_right = ta.getResourceId(3, 0);
        // Typed or pasted input is cut at 7 characters unless the attribute sets another length.
        // This applies only to the EditText.
        int maxLength = ta.getInt(4, 7);
        String text_title = ta.getString(5);
        String hint = ta.getString(1);
        String tv_value = ta.getString(7);
        String tv_unit = ta.getString(6);

        ta.recycle();

        etValue = (EditText) findViewById(R.id.ev_value);
        tvTitle = (TextView) findViewById(R.id.text);
        tvValue = (TextView) findViewById(R.id.tv_value);
        tvValue = (TextView) findViewById(R.id.tv_value);
        ivMore = (ImageView) findViewById(R.id.iv_more);
        ivLeft = (ImageView) findViewById(R.id.iv_left);
        iv_x = (ImageView) findViewById(R.id.iv_x);
        tvUnit = (TextView) findViewById(R.id.tv_unit);


        etValue.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(maxLength)});
        tvUnit.setText(tv_unit);
        tvValue.setText(tv_value == null ? "" : tv_value);
        // The right icon's visibility chosen here is replaced further down: SELECT rows always
        // show it and other modes hide it.
        if (item_drawable_right != 0) {
            ivMore.setImageResource(item_drawable_right);
            ivMore.setVisibility(VISIBLE);
        } else {
            ivMore.setVisibility(GONE);
        }
        ivMore.setImageResource(item_drawable_right);
        if (item_drawable_left != 0) {
            ivLeft.setImageResource(item_drawable_left);
            ivLeft.setVisibility(VISIBLE);
        } else {
            ivLeft.setVisibility(GONE);
        }
        tvValue.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        etValue.setVisibility(action_mode == INPUT ? VISIBLE : GONE);
        etValue.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        tvValue.setVisibility(action_mode == SELECT ? VISIBLE : GONE);
        ivMore.setVisibility(action_mode == SELECT ? VISIBLE : GONE);
        // The hint is applied only to INPUT rows, where the EditText is visible.
        if (!TextUtils.isEmpty(hint) && action_mode == INPUT)
            etValue.setHint(hint);
        if (!TextUtils.isEmpty(text_title))
            tvTitle.setText(text_title);

        etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button shows only while the field holds text and hides again once it
                // is emptied.
                if (TextUtils.isEmpty(editable))
                    iv_x.setVisibility(GONE);
                else
                    iv_x.setVisibility(VISIBLE);
                // The listener is called for every edit, including the clear button and any
                // setText on the field.
                if (listener != null) {
                    listener.onChanged();

                }
            }
        });

        // 防重复点击由 AspectTest 切面织入 onClick 统一处理
        iv_x.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing triggers afterTextChanged, which hides this button and notifies the
                // listener.
                etValue.setText("");
            }
        });

        tvValue.getViewTreeObserver()
                .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // This runs before every frame. A one-line value stays right-aligned,
                        // while a wrapped value switches to left alignment so its lines start at
                        // the left edge. Returning true lets the frame draw.
                        tvValue.setGravity(((tvValue.getLineCount() > 1) ? Gravity.LEFT : (Gravity.RIGHT)) | Gravity.CENTER_VERTICAL);
                        return true;
                    }
                });
    }


    /**
     * In INPUT mode the result is dropped and the EditText keeps its text.
     */
    public void setValue(String result) {
        switch (action_mode) {
            case INPUT:
                break;
            case SELECT:
                tvValue.setText(result);
                break;
        }
    }

    public void setHint(String hint) {
        if (action_mode == INPUT)
            etValue.setHint(hint);
    }

    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title))
            tvTitle.setText(title);
    }

    /**
     * Never returns null: empty or missing text gives an empty string.
     */
    public String getValue() {
        String s = "";
        switch (action_mode) {
            case INPUT:
                s = TextUtils.isEmpty(etValue.getText()) ? "" : etValue.getText().toString();
                break;
            case SELECT:
                s = TextUtils.isEmpty(tvValue.getText()) ? "" : tvValue.getText().toString();
                break;
        }
        return s;
    }

    /**
     * Only one listener is kept. A new call replaces it, and null stops the notifications.
     */
    public void setTextChangeListener(OnEtValueChangeListener listener) {
        this.listener = listener;
    }

    public interface OnEtValueChangeListener {
        void onChanged();
    }
}
