/*
 * Shows one loan order's details and its approval record list. initData fills the header from a
 * QueryProgressBean item in the intent, keeps the order id, process instance id and the login's
 * account id, then sets up the list and calls refresh, whose onRefresh asks the presenter for
 * records. onProcessRecord replaces the list and stops the loading indicators, as onError also
 * does. Binding row 0 overwrites the header status with that record's task name. The copy icon
 * copies the order id.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.di.component.DaggerQueryProcessRecordComponent;
import cn.pritavio.pujin.di.module.QueryProcessRecordModule;
import cn.pritavio.pujin.entity.ProcessRecordBean;
import cn.pritavio.pujin.entity.QueryProgressBean;
import cn.pritavio.pujin.mvp.base.BaseModuledActivity;
import cn.pritavio.pujin.mvp.contract.QueryProcessRecordContract;
import cn.pritavio.pujin.mvp.presenter.QueryProcessRecordPresenter;
import cn.pritavio.pujin.mvp.ui.adapter.CommonAdapter;
import cn.pritavio.pujin.mvp.ui.adapter.CommonViewHolder;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.utils.AppUtils;
import cn.pritavio.pujin.utils.TextFormatUtil;
import cn.pritavio.pujin.utils.ToolbarUtil;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class QueryProcessRecordActivity extends BaseModuledActivity<QueryProcessRecordPresenter> implements QueryProcessRecordContract.View {

    private List<ProcessRecordBean.BodyBean.DataItemsBean> datas = new ArrayList<>();
    private CommonAdapter<ProcessRecordBean.BodyBean.DataItemsBean> adapter;


    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.xrv)
    XRecyclerView xrv;
    @BindView(R.id.iv_copy)
    ImageView ivCopy;
    /**
     * Both are request parameters for processRecord, reused on every pull-to-refresh.
     */
    private String procInstId;
    private String orderId;
    private String accountId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQueryProcessRecordComponent
                .builder()
                .appComponent(appComponent)
                .queryProcessRecordModule(new QueryProcessRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_query_process_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this,"贷款订单详情", 0);
        initIntent();
        initXrv();
    }

    private void initIntent() {
        // The launching intent must carry this extra; every header field below is read from it.
        QueryProgressBean.BodyBean.DataItemsBean data = getIntent().getParcelableExtra("QueryProgressBean");
        // An empty amount is shown as 0. A non-numeric amount makes Double.valueOf throw
        // NumberFormatException.
        tvCount.setText(TextFormatUtil.moneyFormat(Double.valueOf(AppUtils.checkNull(data.getFinanceAmount())? "0" : data.getFinanceAmount())));
        orderId = data.getOrderId();
        tvOrderNum.setText(AppUtils.checkNull(orderId) ? "" : orderId);
        tvProduct.setText(AppUtils.checkNull(data.getProductName())? "" : data.getProductName());
        tvTime.setText(AppUtils.checkNull(data.getApplyTime())?"":data.getApplyTime());
        procInstId = data.getProcInstId();
        accountId = AppSpUtils.getInstance().getLoginData().getAccountId();
        // First status comes from the intent's item; binding of row 0 later replaces it.
        upDateStatus(data.getStatus());
    }


    private void initXrv() {
        AppUtils.setXrv(xrv, this);
        // Pull-to-refresh reloads all records; load-more only stops its indicator, since the list
        // is fetched in one call.
        xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.processRecord(accountId, procInstId);
            }

            @Override
            public void onLoadMore() {
                xrv.loadMoreComplete();
            }
        });
        adapter = new CommonAdapter<ProcessRecordBean.BodyBean.DataItemsBean>(QueryProcessRecordActivity.this, R.layout.recycler_item_progree_result, datas) {

            @Override
            public void convert(CommonViewHolder holder, ProcessRecordBean.BodyBean.DataItemsBean data, int position) {
                // Runs whenever row 0 binds, including rebinding after scrolling, so the header
                // keeps the first record's task name.
                if (position == 0) {
                    upDateStatus(data.getTaskName());
                }
                holder.setText(R.id.tv_time, getText(data.getStartTime(), data.getEndTime()))
                        .setText(R.id.tv_name, (TextUtils.isEmpty(data.getAssigneeName()) ? "" : data.getAssigneeName()))
                        .setText(R.id.tv_create_time, (TextUtils.isEmpty(data.getStartTime()) ? "" : data.getStartTime()))
                        .setText(R.id.tv_handle_time, (TextUtils.isEmpty(data.getProcessTime()) ? "" : data.getProcessTime()))
                        .setText(R.id.tv_end_time, (TextUtils.isEmpty(data.getEndTime()) ? "" : data.getEndTime()))
                        .setVisibility(R.id.v_item, position == datas.size() - 1 ? View.INVISIBLE : View.VISIBLE)
                        .setVisibility(R.id.v_top, position == datas.size() - 1 ? View.VISIBLE : View.INVISIBLE)
                        .setVisibility(R.id.v_line, position == datas.size() - 1 ? View.INVISIBLE : View.VISIBLE)
                        .setText(R.id.tv_result, AppUtils.checkNull(data.getProcessResult()) ? "" : data.getProcessResult())
                        .setText(R.id.tv_task_name, AppUtils.checkNull(data.getTaskName()) ? "" : data.getTaskName())
                        .setVisibility(R.id.ll_reason, TextUtils.isEmpty(data.getMessage()) ? View.GONE : View.VISIBLE)
                        .setText(R.id.tv_reason, TextUtils.isEmpty(data.getMessage()) ? "" : data.getMessage());
            }
        };
        xrv.setAdapter(adapter);
        // Shows the refresh header and fires onRefresh, which makes the first request.
        xrv.refresh();
    }

    private void upDateStatus(String status) {
        // Posted to the view's queue so the text changes after the current work, such as a row
        // bind that calls this.
        tvState.post(() -> tvState.setText(status));
    }

    /**
     * Joins start and end with "-", so "09:00" and "10:30" give "09:00-10:30". With no end, only
     * the start is returned; with no start, an empty string.
     */
    @NonNull
    private String getText(String time1, String time2) {

        String time = "";
        if (!TextUtils.isEmpty(time1)) {
            time = time1;
            if (!TextUtils.isEmpty(time2)) {
                time += ("-" + time2);
            }
        }
        return time;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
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

    @Override
    public void onProcessRecord(ProcessRecordBean processRecordBean) {
        // Both indicators are stopped because a response may follow either a refresh or a
        // load-more.
        xrv.loadMoreComplete();
        xrv.refreshComplete();
        // Clearing before appending makes each response replace the rows instead of adding to
        // them.
        datas.clear();
        adapter.appendListData(processRecordBean.getBody().getDataItems());
    }

    @Override
    public void onError() {
        // On failure the indicators stop and the rows already shown are kept.
        xrv.loadMoreComplete();
        xrv.refreshComplete();
    }

    @OnClick(R.id.iv_copy)
    public void onViewClicked() {
        // The confirmation message is shown after copying, whatever the order id is.
        AppUtils.copy(orderId, this);
        showMessage("复制成功");
    }
}
