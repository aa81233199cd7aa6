/*
 * Lets the user enter an optional note at a workflow node, then completes that node in two chained
 * requests chosen by the intent's type. For the INFO type the note goes to updateCommitRemark, and
 * the presenter's callback onUpdateCommitRemark then calls completeFileTask. For the PRODUCT type
 * the note goes to remark, and onRemark then calls createOrder. An empty note skips the first
 * request and calls the second one directly. Either completion callback runs startNextActivity,
 * which broadcasts two event-bus strings, opens the success screen and closes this one.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.di.component.DaggerScreenForNodesComponent;
import cn.pritavio.pujin.di.module.ScreenForNodesModule;
import cn.pritavio.pujin.mvp.base.BaseModuledActivity;
import cn.pritavio.pujin.mvp.contract.ScreenForNodesContract;
import cn.pritavio.pujin.mvp.presenter.ScreenForNodesPresenter;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.utils.EmojiTextWatcherIml;
import cn.pritavio.pujin.utils.ToolbarUtil;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

/**
 * Describe: 预约申请流程节点添加备注
 */
public class ScreenForNodesActivity extends BaseModuledActivity<ScreenForNodesPresenter> implements ScreenForNodesContract.View {

    @BindView(R.id.et_edit)
    EditText etEdit;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Taken from the launching Intent's type rather than an extra, and must be non-null because
     * getTitleByType and onViewClicked call equals on it.
     */
    private String actionType;

    /**
     * Set once in initData from the intent extras "ApplyId", "TaskId" and "OrderId"; userId and
     * accountId come from the stored login data instead.
     */
    private String applyId;
    private String taskId;
    private String orderId;
    private String userId;
    private String accountId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerScreenForNodesComponent //如找不到该类, 请编译一下项目
                .builder()
                .appComponent(appComponent)
                .screenForNodesModule(new ScreenForNodesModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_screen_for_nodes; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent it = getIntent();
        // Read before setToolbar because getTitleByType depends on it.
        actionType = it.getType();
        ToolbarUtil.setToolbar(this, getTitleByType(), 0);

        applyId = it.getStringExtra("ApplyId");
        taskId = it.getStringExtra("TaskId");
        orderId = it.getStringExtra("OrderId");
        userId = AppSpUtils.getInstance().getLoginData().getUserId();
        accountId = AppSpUtils.getInstance().getLoginData().getAccountId();
        // Created only for its effect on etEdit; the watcher instance is not kept.
        new EmojiTextWatcherIml(etEdit);
    }

    private String getTitleByType() {
        // INFO gives "补充备注", PRODUCT gives "申请备注", and any other type falls back to "添加备注".
        return actionType.equals(UpLoadProductInfoActivity.INTENT_TYPE_INFO)?"补充备注":(
                actionType.equals(UpLoadProductInfoActivity.INTENT_TYPE_PRODUCT)?"申请备注":"添加备注");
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
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void killMyself() {
        finish();
    }

    /**
     *预约申请补充备注成功回调
     */
    @Override
    public void onUpdateCommitRemark() {
        // Second step of the INFO chain, with the same IDs that initData loaded; the button is
        // re-enabled so the user can retry if this request fails.
        mPresenter.completeFileTask(userId,applyId,taskId,accountId);
        setBtnEnable();
    }

    /**
     * 文件任务完成回调
     */
    @Override
    public void onCompleteFileTask() {
        startNextActivity();
    }

    @Override
    public void onCreateOrder() {
        startNextActivity();
    }

    private void startNextActivity(){
        // Both strings are posted so that other screens subscribed to them can close or refresh
        // before this activity finishes.
        EventBus.getDefault().post("SELECT_PRODUCT_FINISH");
        EventBus.getDefault().post("CREATE_ORDER_ADD_INFO_SUCCESS");
        startActivity(new Intent(this,ScreenCommitSuccessActivity.class));
        finish();
    }

    @Override
    public void onRemark() {
        // Second step of the PRODUCT chain; it sends taskId and accountId, which the remark
        // request did not need.
        mPresenter.createOrder(userId,orderId,taskId,accountId);
        setBtnEnable();
    }

    /**
     * Undoes the 0.5 alpha and disabled state that onViewClicked sets while the note request is in
     * flight.
     */
    private void setBtnEnable(){
        btnNext.setEnabled(true);
        btnNext.setAlpha(1);
    }

    @Override
    public void onError() {
        setBtnEnable();
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        // TextUtils.isEmpty is true for null or zero-length text, so a note made only of spaces
        // still counts as non-empty and is sent.
        if(!TextUtils.isEmpty(etEdit.getText())){
            if(actionType.equals(UpLoadProductInfoActivity.INTENT_TYPE_INFO)){
                mPresenter.updateCommitRemark(userId,applyId,etEdit.getText().toString());
            }else if(actionType.equals(UpLoadProductInfoActivity.INTENT_TYPE_PRODUCT)){
                mPresenter.remark(userId,orderId,etEdit.getText().toString());
            }
            // The button is locked only on this path; the empty-note path below leaves it enabled.
            btnNext.setAlpha(.5f);
            btnNext.setEnabled(false);
        }else{
            // With no note, the remark request is skipped and the chain's second step runs at
            // once.
            if(actionType.equals(UpLoadProductInfoActivity.INTENT_TYPE_INFO)){
                mPresenter.completeFileTask(userId,applyId,taskId,accountId);
            }else if(actionType.equals(UpLoadProductInfoActivity.INTENT_TYPE_PRODUCT)){
                mPresenter.createOrder(userId,orderId,taskId,accountId);
            }
        }
    }
}
