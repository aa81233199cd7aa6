/*
 * Shows one person entry that switches among four panels: two add prompts, one of which disables
 * the layout, and two detail panels that each display a name, an ID card and a phone number.
 * setState picks the visible panel, setDefValues and setParValues fill the two detail panels, and
 * the two InfoUseful checks report whether all three fields of a panel have text. XML attributes
 * supply the starting state, the prompt label and initial values that go into both detail panels.
 */
package cn.pritavio.pujin.mvp.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.utils.TextFormatUtil;

public class ViewChangebleLayout extends LinearLayout {

    /**
     * ADD and ADD_INENABEL each show an add panel, and ADD_INENABEL also disables this view;
     * FINISH shows the default detail panel and FINISH_PAR the other one.
     */
    public static final int ADD = 0;
    public static final int ADD_INENABEL = 1;
    public static final int FINISH = 2;
    public static final int FINISH_PAR = 3;

    private int state;
    /**
     * Label put on both add prompts; it is null when the attribute is absent.
     */
    private String beforeText;

    private TextView tv_name;
    private TextView tv_cd_card;
    private TextView tv_phone_num;

    private TextView tv_name_par;
    private TextView tv_cd_card_par;
    private TextView tv_phone_num_par;
    private LinearLayout ll_add;
    private LinearLayout ll_add_o;
    private LinearLayout ll_detail;
    private RelativeLayout ll_detail_par;


    private String name;
    private String cdCard;
    private String phoneUnm;

    public ViewChangebleLayout(Context context) {
        this(context, null);
    }

    public ViewChangebleLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewChangebleLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_changeble, null);
        addView(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ViewChangebleLayout);
        state = ta.getInteger(4, ADD);
        beforeText = ta.getString(0);
        name = ta.getString(2);
        cdCard = ta.getString(1);
        phoneUnm = ta.getString(3);
        ta.recycle();

        ll_add = (LinearLayout) findViewById(R.id.ll_add);
        ll_add_o = (LinearLayout) findViewById(R.id.ll_add_o);


        ll_detail = (LinearLayout) findViewById(R.id.ll_detail);
        ll_detail_par = (RelativeLayout) findViewById(R.id.ll_detail_par);

        // Works here because setState only touches the four panels found above. The text views are
        // looked up afterwards, so setState must not refer to them unless this call moves below
        // those lookups.
        setState(state);

        CenterTextView tv_add = (CenterTextView) findViewById(R.id.tv_add);
        CenterTextView tv_add_o = (CenterTextView) findViewById(R.id.tv_add_o);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_cd_card = (TextView) findViewById(R.id.tv_cd_card);
        tv_phone_num = (TextView) findViewById(R.id.tv_phone_num);
        tv_name_par = (TextView) findViewById(R.id.tv_name_par);
        tv_cd_card_par = (TextView) findViewById(R.id.tv_cd_card_par);
        tv_phone_num_par = (TextView) findViewById(R.id.tv_phone_num_par);
        tv_add.setText(beforeText);
        tv_add_o.setText(beforeText);
        // Both detail panels start with the same attribute values, and null attributes become
        // empty text.
        setDefValues(name, cdCard, phoneUnm);
        setParValues(name, cdCard, phoneUnm);
    }

    public void setBeforeText(String text) {
        CenterTextView tv_add = (CenterTextView) findViewById(R.id.tv_add);
        CenterTextView tv_add_o = (CenterTextView) findViewById(R.id.tv_add_o);
        tv_add.setText(text);
        tv_add_o.setText(text);
    }

    public void setParValues(String name, String cdCard, String phoneUnm) {
        tv_name_par.setText(name == null ? "" : name);
        // The ID card text is stored after TextFormatUtil.idCardS, so later reads return that form
        // rather than the argument.
        tv_cd_card_par.setText(cdCard == null ? "" : TextFormatUtil.idCardS(cdCard));
        tv_phone_num_par.setText(phoneUnm == null ? "" : phoneUnm);
    }

    public void setState(int state) {
        if (state != ADD && state != ADD_INENABEL && state != FINISH && state != FINISH_PAR)
            throw new IllegalArgumentException("state must be 0 or 1 or 2 or 3!");
        this.state = state;
        ll_add.setVisibility(state == ADD ? VISIBLE : GONE);
        ll_add_o.setVisibility(state == ADD_INENABEL ? VISIBLE : GONE);
        ll_detail.setVisibility(state == FINISH ? VISIBLE : GONE);
        ll_detail_par.setVisibility(state == FINISH_PAR ? VISIBLE : GONE);
        // Only ADD_INENABEL leaves the view disabled; every other state re-enables it.
        setEnabled(state != ADD_INENABEL);
    }

    public void setDefValues(String name, String idCard, String phoneUnm) {
        tv_name.setText(name == null ? "" : name);
        tv_cd_card.setText(idCard == null ? "" : TextFormatUtil.idCardS(idCard));
        tv_phone_num.setText(phoneUnm == null ? "" : phoneUnm);
    }

    /**
     * True only when the name, ID card and phone texts in the default panel are all non-empty;
     * e.g. a null phone was set as empty text and yields false.
     */
    public boolean isDefInfoUseful() {
        boolean zh = !TextUtils.isEmpty(tv_name.getText().toString());
        boolean card = !TextUtils.isEmpty(tv_cd_card.getText().toString());
        boolean phone = !TextUtils.isEmpty(tv_phone_num.getText().toString());
        return zh && card && phone;
    }

    public boolean isParInfoUseful() {
        boolean zh = !TextUtils.isEmpty(tv_name_par.getText().toString());
        boolean card = !TextUtils.isEmpty(tv_cd_card_par.getText().toString());
        boolean phone = !TextUtils.isEmpty(tv_phone_num_par.getText().toString());
        return zh && card && phone;
    }
    public int getState() {
        return this.state;
    }

    /**
     * Reads from the default panel, so it returns the idCardS output shown there, or an empty
     * string if nothing was set.
     */
    public String getCdCard(){
        return tv_cd_card.getText().toString();
    }
}
