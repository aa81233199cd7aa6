/*
 * Shows the outcome of a pre-screening step and offers one follow-up action chosen by a task type
 * string. initData reads the "Bundle" extra from the launching intent, and getResultTitle stores
 * its fields, picks the toolbar title, sets the button label and fills the message view according
 * to "CurrentTaskType". A click on the button then routes by the same task type and forwards the
 * unchanged bundle to the next screen. The activity also closes itself when a
 * "STANDBY_LIST_UPDATE" string event arrives on the event bus.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.di.component.DaggerScreenVerifyResultComponent;
import cn.pritavio.pujin.di.module.ScreenVerifyResultModule;
import cn.pritavio.pujin.mvp.base.BaseModuledActivity;
import cn.pritavio.pujin.mvp.contract.ScreenVerifyResultContract;
import cn.pritavio.pujin.mvp.presenter.ScreenVerifyResultPresenter;
import cn.pritavio.pujin.utils.EnumUtlis;
import cn.pritavio.pujin.utils.ToolbarUtil;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ScreenVerifyResultActivity  extends BaseModuledActivity<ScreenVerifyResultPresenter> implements ScreenVerifyResultContract.View {


    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.btn_doSomething)
    Button btnDoSomething;

    /**
     * Kept whole so startNextActivity can pass it on to the next screen under the same "Bundle"
     * key.
     */
    private Bundle mCurrentInfoBundle;
    /**
     * Read once in getResultTitle and used again by onViewClicked, so both choose by the same
     * value; it must be non-null, because a switch on a null String throws NullPointerException.
     */
    private String mCurrentTaskType;
    private String message;
    private String name;
    private String itdNo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module holding this view,
        // then injects this activity, which is how mPresenter gets set.
        DaggerScreenVerifyResultComponent
                .builder()
                .appComponent(appComponent)
                .screenVerifyResultModule(new ScreenVerifyResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_screen_verify_result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home (the toolbar up arrow) closes this screen and reports the item as handled; any
        // other item goes to the superclass, whose answer is returned.
        boolean ret = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent it = getIntent();
        // Also sets the button text and message, so the bound views must exist before initData
        // runs.
        String title = getResultTitle(it);
        //初始化标题栏
        ToolbarUtil.setToolbar(this, title, 0);
    }

    private String getResultTitle(Intent it) {
        // Stays the default when the task type matches none of the cases; the button and message
        // then keep their layout values.
        String title = "预筛查结果";
        mCurrentInfoBundle = it.getBundleExtra("Bundle");
        message = mCurrentInfoBundle.getString("CurrentMessage");
        name = mCurrentInfoBundle.getString("CurrentName");
        itdNo = mCurrentInfoBundle.getString("CurrentIdNo");
        mCurrentTaskType = mCurrentInfoBundle.getString("CurrentTaskType");
        switch (mCurrentTaskType){
            //预筛查打回
            case "UPDATE_PRE_CHECK":
                title = "预筛查驳回";
                btnDoSomething.setText("修改资料");
                tvMessage.setText(TextUtils.isEmpty(message) ? "" : message);
                break;
            //补充共申人
            case "SUPPLY_PRECHECK":
            case "SUPPLY_PRECHECK_BACK":
                title = "补充共申人";
                btnDoSomething.setText("补充共申人");
                String fMessage = getString(R.string.screen_failed_to_pass);
                // A non-empty message from the bundle wins; otherwise the string resource is
                // formatted with the name and then the ID number, so its placeholders must follow
                // that order.
                tvMessage.setText(TextUtils.isEmpty(message) ? String.format(fMessage, name ,itdNo) : message);
                break;
            //提交申请资料
            case "CREATEORDER":
                title = "提交申请资料";
                btnDoSomething.setText("提交资料");
                break;
            //补充材料信息
            case "APPLY_DATA_SUPPLEMENT":
            case "SIGN_DATA_SUPPLEMENT":
                title = "补充资料";
                btnDoSomething.setText("上传资料");
                tvMessage.setText(TextUtils.isEmpty(message) ? "" : message);
                break;

        }
        return title;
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

    @OnClick(R.id.btn_doSomething)
    public void onViewClicked() {
        switch (mCurrentTaskType) {
            case "UPDATE_PRE_CHECK":
                // Checks a shared flag before opening the next form; when it is false the user
                // only gets a snackbar.
                if (EnumUtlis.initSuccess){
                    startNextActivity(ScreenStepActivity.class,"");
                } else {
                    showMessage("数据初始化失败，请重启App！");
                }

                break;
            case "APPLY_DATA_SUPPLEMENT":
            case "SIGN_DATA_SUPPLEMENT":
                // Only this branch sends a type, UpLoadProductInfoActivity.INTENT_TYPE_INFO; the
                // other branches send an empty string.
                startNextActivity(UpLoadProductInfoActivity.class, UpLoadProductInfoActivity.INTENT_TYPE_INFO);
                break;
            case "CREATEORDER":
                break;
            case "SUPPLY_PRECHECK":
            case "SUPPLY_PRECHECK_BACK":
                if (EnumUtlis.initSuccess) {
                    startNextActivity(ScreenComplementsActivity.class, "");
                } else {
                    showMessage("数据初始化失败，请重启App！");
                }
        }
    }

    private void startNextActivity(Class<? extends BaseActivity> clazz, String type) {
        // The whole bundle is forwarded, and the type string travels in the intent's MIME type
        // field, which setType also uses to clear any data URI.
        Intent it = new Intent(this, clazz);
        it.putExtra("Bundle", mCurrentInfoBundle);
        it.setType(type);
        startActivity(it);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void Event(String mes) {
        // Any other string posted to this subscriber is ignored.
        if (mes != null && mes.equals("STANDBY_LIST_UPDATE")) {
            finish();
        }
    }
}
