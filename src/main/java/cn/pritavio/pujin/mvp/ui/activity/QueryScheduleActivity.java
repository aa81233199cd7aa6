/*
 * Screen that looks up a customer by name and 18-digit ID card number, then opens either the
 * progress-result screen or the repayment-result screen. The launching intent's MIME type, read in
 * initIntent, sets the toolbar title and later decides which result activity queryNext starts, so
 * itType must be set before any query result arrives. Two text watchers built by initEdit keep the
 * query button disabled until both fields hold text. A tap on the button validates the inputs and
 * calls the presenter's queryCustomer, and the answer comes back through onQueryCustomer.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.app.utils.third.RegexUtils;
import cn.pritavio.pujin.app.utils.third.ToastUtils;
import cn.pritavio.pujin.di.component.DaggerQueryScheduleComponent;
import cn.pritavio.pujin.di.module.QueryScheduleModule;
import cn.pritavio.pujin.entity.QueryCustomerBean;
import cn.pritavio.pujin.mvp.base.BaseModuledActivity;
import cn.pritavio.pujin.mvp.contract.QueryScheduleContract;
import cn.pritavio.pujin.mvp.presenter.QuerySchedulePresenter;
import cn.pritavio.pujin.utils.AppUtils;
import cn.pritavio.pujin.utils.EmojiTextWatcher;
import cn.pritavio.pujin.utils.ToolbarUtil;

import com.alibaba.android.arouter.utils.TextUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * <pre>
 * Desc: 进度查询 / 还款查询
 * </pre>
 */
public class QueryScheduleActivity extends BaseModuledActivity<QuerySchedulePresenter> implements QueryScheduleContract.View {
    @BindView(R.id.btn_query)
    Button btnQuery;
    @BindView(R.id.tv_hint_name)
    TextView tvHintName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv_clear_name)
    ImageView ivClearName;
    @BindView(R.id.ll_name_mar)
    LinearLayout llNameMar;
    @BindView(R.id.tv_hint_num)
    TextView tvHintNum;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.iv_clear_num)
    ImageView ivClearNum;
    @BindView(R.id.ll_num_mar)
    LinearLayout llNumMar;
    /**
     * The mode taken from the intent type; initIntent and queryNext both compare it against the
     * two constants below.
     */
    private String itType;
    /**
     * A caller sets these as the intent type (read with getType), not as an extra.
     */
    public static final String QUERY_PROGRESS_RATE = "QUERY_PROGRESS_RATE";//进度查询
    public static final String QUERY_REPAYMENT = "QUERY_REPAYMENT";//还款查询

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module that holds this view, then
        // injects mPresenter, which onViewClicked needs before any query.
        DaggerQueryScheduleComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .queryScheduleModule(new QueryScheduleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_query_schedule;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initIntent returns the toolbar title and also stores itType as a side effect.
        ToolbarUtil.setToolbar(this, initIntent(), 0);
        // Each field is paired with the other, so a change in either recomputes the button state
        // from both.
        initEdit(etNum, llNumMar, tvHintNum, ivClearNum, etName);
        initEdit(etName, llNameMar, tvHintName, ivClearName, etNum);
        // Both fields start empty and the watchers react only to changes, so the initial disabled,
        // half-transparent state is set by hand.
        btnQuery.setAlpha(0.5f);
        btnQuery.setEnabled(false);
    }

    private String initIntent() {
        Intent it = getIntent();
        itType = it.getType();
        String s;
        switch (itType) {
            case QUERY_PROGRESS_RATE:
                s = "进度查询";
                break;
            case QUERY_REPAYMENT:
                s = "还款查询";
                break;
            // Any other type still gets a generic title, but queryNext will then start nothing.
            default:
                s = "查询";
                break;
        }
        return s;
    }

    /**
     * 自定义edittext基础事件控制类
     * @param mainEt         自身输入框
     * @param marginContorl  自身父布局（辅助控制边距）
     * @param hint           自身提示
     * @param clear          自身清楚按钮
     * @param secondEt       副输入框（辅助控制自己能不能使用）
     */
    private void initEdit(EditText mainEt, LinearLayout marginContorl, TextView hint, ImageView clear, EditText secondEt) {
        new EmojiTextWatcher(mainEt) {
            @Override
            public void afterTextChanged(Editable editable) {
                boolean isEmpty = TextUtils.isEmpty(editable);//自身输入框已输入文字 bool 值
                boolean isSecondEmpty = TextUtils.isEmpty(secondEt.getText());//副输入框已输入文字 bool 值
                // While the field is empty the small hint label is hidden and the text is 14sp;
                // once text is typed the label shows and the text grows to 17sp.
                hint.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                // INVISIBLE rather than GONE keeps the icon's space, so the row does not change
                // width.
                clear.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
                mainEt.setTextSize(isEmpty ? 14 : 17);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) marginContorl.getLayoutParams();//辅助控制边距
                // Margins in dp, converted with dip2px: left is always 9; an empty field gets top
                // 20 and bottom 20, a filled one gets top 0 and bottom 7.
                lp.setMargins(ArmsUtils.dip2px(QueryScheduleActivity.this,9), isEmpty ? ArmsUtils.dip2px(QueryScheduleActivity.this, 20) : 0, 0, isEmpty ? ArmsUtils.dip2px(QueryScheduleActivity.this, 20) : ArmsUtils.dip2px(QueryScheduleActivity.this, 7));
                // The params are set again so the changed margins take effect in the next layout.
                marginContorl.setLayoutParams(lp);
                // The button is opaque and enabled only when both fields hold text; for example, a
                // typed name with an empty number gives alpha 0.5 and a disabled button.
                btnQuery.setAlpha(!isEmpty && !isSecondEmpty ? 1f : 0.5f);
                btnQuery.setEnabled(!isEmpty && !isSecondEmpty);
            }
        };
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal = true;
        switch (item.getItemId()) {
            // The toolbar's back arrow closes the screen; every other item goes to the superclass.
            case android.R.id.home: finish(); break;
            default: retVal = super.onOptionsItemSelected(item);
        }
        return retVal;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.iv_clear_name, R.id.iv_clear_num, R.id.btn_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_name:
                // setText("") fires afterTextChanged, so clearing a field also hides its hint and
                // disables the button.
                etName.setText("");
                break;
            case R.id.iv_clear_num:
                etNum.setText("");
                break;
            case R.id.btn_query:
                // The ID number is checked first, so when both inputs are bad only the ID toast
                // shows; the presenter is called only when both checks pass.
                if (!RegexUtils.isIDCard18(etNum.getText())){
                    ToastUtils.showShort("请输入正确的身份证号");
                }else if (!AppUtils.isLegalName(etName.getText().toString())) {
                    ToastUtils.showShort("请输入合法姓名");
                }else {
                    mPresenter.queryCustomer(etName.getText().toString(), etNum.getText().toString());
                }
                break;
        }
    }

    /**
     * Both branches pass the same five extras under the same keys, and only the target screen
     * differs; an itType that matches neither constant starts nothing.
     */
    private void queryNext(QueryCustomerBean.BodyBean itemsBean) {
        switch (itType) {
            case QUERY_PROGRESS_RATE:
                Intent proIt = new Intent(this, QueryUserResultForProgressActivity.class);//进度查询结果页
                proIt.putExtra("Name", itemsBean.getName());
                proIt.putExtra("Mobile", itemsBean.getMobile());
                proIt.putExtra("CustomId", itemsBean.getCustomId());
                proIt.putExtra("IdNo", itemsBean.getIdNo());
                proIt.putExtra("Sex", itemsBean.getSex());
                startActivity(proIt);
                break;
            case QUERY_REPAYMENT:
                Intent payIt = new Intent(this, QueryUserResultForPaymentActivity.class);//还款查询结果页
                payIt.putExtra("Name", itemsBean.getName());
                payIt.putExtra("Mobile", itemsBean.getMobile());
                payIt.putExtra("CustomId", itemsBean.getCustomId());
                payIt.putExtra("IdNo", itemsBean.getIdNo());
                payIt.putExtra("Sex", itemsBean.getSex());
                startActivity(payIt);
                break;
        }
    }

    @Override
    public void onQueryCustomer(QueryCustomerBean body) {
        // Only the body of the response is used, and it is handed on to queryNext.
        QueryCustomerBean.BodyBean itemsBean = body.getBody();
        queryNext(itemsBean);
    }
}
