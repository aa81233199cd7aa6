/*
 * Shows one customer's details, taken from the launching intent, above a paged list of that
 * customer's progress records loaded through the presenter. initData reads the intent and the
 * stored login data first, then wires the XRecyclerView listener and adapter, and ends with
 * refresh, which starts the first load. The listener and the two presenter callbacks share curPage
 * and isLoadMore. isLoadMore decides whether a result replaces the list or is appended to it, and
 * onError uses it to undo the page step. Rows that carry a process instance id open the record
 * screen, and the menu item offers a call to the customer's mobile.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.di.component.DaggerQueryUserResultForProgressComponent;
import cn.pritavio.pujin.di.module.QueryUserResultForProgressModule;
import cn.pritavio.pujin.entity.QueryProgressBean;
import cn.pritavio.pujin.mvp.base.BaseModuledActivity;
import cn.pritavio.pujin.mvp.contract.QueryUserResultForProgressContract;
import cn.pritavio.pujin.mvp.presenter.QueryUserResultForProgressPresenter;
import cn.pritavio.pujin.mvp.ui.adapter.CommonAdapter;
import cn.pritavio.pujin.mvp.ui.adapter.CommonViewHolder;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.utils.AppUtils;
import cn.pritavio.pujin.utils.CommonDialogUtil;
import cn.pritavio.pujin.utils.ToolbarUtil;

import com.alibaba.android.arouter.utils.TextUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class QueryUserResultForProgressActivity extends BaseModuledActivity<QueryUserResultForProgressPresenter> implements QueryUserResultForProgressContract.View {


    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idCardNo)
    TextView tvIdCardNo;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_mode)
    TextView tvMode;
    @BindView(R.id.xrv)
    XRecyclerView xrv;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Filled once in initIntent and then passed unchanged to every progress request.
     */
    private String customerName;
    private String customerIdNo;
    private String accountId;
    private String userId;
    private String customId;
    /**
     * Set by the loading listener before each request and read by onQueryProgress and onError to
     * choose between replacing and appending, and whether to roll back curPage.
     */
    private boolean isLoadMore;

    private CommonAdapter<QueryProgressBean.BodyBean.DataItemsBean> adapter;
    /**
     * Backing list handed to the adapter; tvCount reads datas.size() right after appendListData,
     * so the shown count relies on the adapter writing into this same list.
     */
    private List<QueryProgressBean.BodyBean.DataItemsBean> datas = new ArrayList<>();
    /**
     * Holds the last requested page number; onRefresh sets it to 1 before the first request is
     * sent.
     */
    private int curPage;
    private String mobile;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQueryUserResultForProgressComponent
                .builder()
                .appComponent(appComponent)
                .queryUserResultForProgressModule(new QueryUserResultForProgressModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_query_user_result_for_progress;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this, "客户详情", 0);
        initIntent();

        AppUtils.setXrv(xrv, this);
        xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1. For example, with pages 1 to 3 loaded, a
                // pull-down requests page 1 again, and onQueryProgress clears datas before adding
                // the new rows.
                curPage = 1;
                isLoadMore = false;
                requestProgress();
            }

            @Override
            public void onLoadMore() {
                // The page number is advanced before the request is sent, and onError moves it back
                // when the load-more fails.
                curPage += 1;
                isLoadMore = true;
                requestProgress();
            }
        });
        // Binds each record row; the amount text gets the currency suffix appended to
        // getFinanceAmount.
        adapter = new CommonAdapter<QueryProgressBean.BodyBean.DataItemsBean>(this, R.layout.recycler_item_query_progress, datas) {
            @Override
            public void convert(CommonViewHolder holder, QueryProgressBean.BodyBean.DataItemsBean dataItemsBean, int position) {
                holder
                        .setText(R.id.tv_price, dataItemsBean.getFinanceAmount() + "元")
                        .setText(R.id.tv_product_name, dataItemsBean.getProductName())
                        .setText(R.id.tv_state, dataItemsBean.getStatus())
                        .setText(R.id.tv_order_num, dataItemsBean.getOrderId())
                        .setText(R.id.tv_time, dataItemsBean.getApplyTime())
                        .setItemClickble(!TextUtils.isEmpty(dataItemsBean.getProcInstId()))
                        .setOnClickListener(R.id.iv_copy, v -> {
                            AppUtils.copy(dataItemsBean.getOrderId(),QueryUserResultForProgressActivity.this);
                            showMessage("已经复制到剪切板！");
                        })
                        .setOnItemClickListener(v -> {
                            Intent intent = new Intent(QueryUserResultForProgressActivity.this, QueryProcessRecordActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("QueryProgressBean", dataItemsBean);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        });
            }
        };
        xrv.setAdapter(adapter);
        // Runs the listener's onRefresh, so page 1 is requested only after initIntent has filled
        // the ids and the adapter is attached.
        xrv.refresh();

    }

    private void requestProgress() {
        // Sends the current page with a fixed page size of "10"; the result arrives in
        // onQueryProgress or onError.
        mPresenter.queryProgress(accountId, curPage, "10", accountId, userId, customerIdNo, customerName, customId);
    }

    private void initIntent() {
        Intent it = getIntent();
        customerName = it.getStringExtra("Name");
        mobile = it.getStringExtra("Mobile");
        customId = it.getStringExtra("CustomId");
        customerIdNo = it.getStringExtra("IdNo");
        String sex = it.getStringExtra("Sex");
        tvSex.setText("性别：" + sex);
        tvName.setText(customerName);
        tvIdCardNo.setText("身份证号：" + customerIdNo);
        tvMobile.setText("手机号：" + mobile);
        // Account and user ids come from the saved login data, not from the intent, so login data
        // must already be stored when this screen opens.
        accountId = AppSpUtils.getInstance().getLoginData().getAccountId();
        userId = AppSpUtils.getInstance().getLoginData().getUserId();
        curPage = 0;


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_mobile, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean res = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_mobile:
                // Uses the mobile read from the "Mobile" extra, which is null if the caller did
                // not supply it.
                CommonDialogUtil.showCallDialog(this, mobile);
                break;
            default:
                res = super.onOptionsItemSelected(item);
        }
        return res;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws at once on a null message instead of passing it to the snackbar.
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


    @OnClick(R.id.btn_retry)
    public void onViewClicked() {
        // Retry starts over at page 1 through onRefresh and hides the empty view right away.
        xrv.refresh();
        llEmpty.setVisibility(View.GONE);
    }

    @Override
    public void onQueryProgress(QueryProgressBean bean) {
        // Both loading indicators are stopped, so whichever one started this request is closed.
        xrv.loadMoreComplete();
        xrv.refreshComplete();
        // A load-more result is appended even when empty, so an empty later page keeps the current
        // list. Only an empty first page shows the empty view, and that path clears datas.
        if (isLoadMore || bean.getBody().getDataItems().size() > 0) {
            if (!isLoadMore) {
                datas.clear();
            }
            adapter.appendListData(bean.getBody().getDataItems());
            llEmpty.setVisibility(View.GONE);
            tvCount.setText(datas.size() + " 个记录");
        } else {
            datas.clear();
            adapter.notifyDataSetChanged();
            tvCount.setText(datas.size() + " 个记录");
            llEmpty.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void onError() {
        // For example, if a load-more that moved curPage from 2 to 3 fails, curPage returns to 2,
        // so the next load-more asks for page 3 again. A failed refresh leaves curPage at 1.
        if (isLoadMore) {
            curPage -= 1;
        }
        xrv.loadMoreComplete();
        xrv.refreshComplete();
        llEmpty.setVisibility(View.VISIBLE);

    }
}
