/*
 * Shows the logged-in user's trial-calculation history as a paged list with pull-to-refresh and
 * load-more. A refresh resets the page to 1 and a load-more advances it by one. Both then call
 * request, which asks the presenter for pages of 10 records for the stored user id. The isLoadMore
 * flag, set before each request, tells onTrialHistory whether to replace or extend the shared
 * datas list behind the adapter. onNoMore and onError both stop the loading indicators and mark
 * the list as having no more pages.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.MenuItem;

import butterknife.BindView;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.di.component.DaggerCalculateHistoryComponent;
import cn.pritavio.pujin.di.module.CalculateHistoryModule;
import cn.pritavio.pujin.entity.CalculateHistoryBean;
import cn.pritavio.pujin.mvp.base.BaseModuledActivity;
import cn.pritavio.pujin.mvp.contract.CalculateHistoryContract;
import cn.pritavio.pujin.mvp.presenter.CalculateHistoryPresenter;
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

public class CalculateHistoryActivity extends BaseModuledActivity<CalculateHistoryPresenter> implements CalculateHistoryContract.View {
    @BindView(R.id.xrv)
    XRecyclerView xrv;
    /**
     * The adapter is built over this list. onTrialHistory clears it in place before a refresh page
     * is appended, so the adapter keeps the same instance.
     */
    List<CalculateHistoryBean> datas = new ArrayList<>();
    private CommonAdapter<CalculateHistoryBean> adapter;
    private String userId;
    /**
     * Page numbers start at 1. For example, a refresh followed by two load-mores requests pages 1,
     * 2 and 3.
     */
    private int curPage;
    /**
     * Records which kind of load is in flight, so the reply handler knows whether to drop the old
     * rows.
     */
    private boolean isLoadMore;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCalculateHistoryComponent
                .builder()
                .appComponent(appComponent)
                .calculateHistoryModule(new CalculateHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_calculate_history;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this, "试算历史", 0);
        AppUtils.setXrv(xrv, this);
        userId = AppSpUtils.getInstance().getLoginData().getUserId();
        initXrv();
        // Must come after initXrv so that the loading listener and adapter exist when this first
        // load starts.
        xrv.refresh();
    }

    private void initXrv() {
        xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                curPage = 1;
                isLoadMore = false;
                request();
            }

            @Override
            public void onLoadMore() {
                curPage += 1;
                isLoadMore = true;
                request();
            }
        });
        adapter = new CommonAdapter<CalculateHistoryBean>(CalculateHistoryActivity.this, R.layout.recycler_item_calculate_history, datas) {
            @Override
            public void convert(CommonViewHolder holder, CalculateHistoryBean bean, int position) {
                // Double.valueOf throws if the sale price is null or not numeric.
                holder
                        .setText(R.id.tv_pro_name, bean.getProductModel())
                        .setText(R.id.tv_name, bean.getCustomerName())
                        .setText(R.id.tv_stage, bean.getPeriod())
                        .setText(R.id.tv_price, TextFormatUtil.moneyFormat(Double.valueOf(bean.getSalePrice())))
                        .setText(R.id.tv_time, bean.getCreateTime());
                // Types "1", "2" and "3" have their own labels, and any other value, null
                // included, gets the same label and drawable level as "2".
                if (bean.getProductType() != null) {
                    if (bean.getProductType().equals("1")) {
                        holder
                                .setText(R.id.tv_nature, "小康靠潽产品")
                                .setDrawableLever(R.id.tv_nature, 0);
                    } else if (bean.getProductType().equals("2")) {
                        holder
                                .setText(R.id.tv_nature, "工行靠潽产品")
                                .setDrawableLever(R.id.tv_nature, 1);
                    } else if (bean.getProductType().equals("3")) {
                        holder
                                .setText(R.id.tv_nature, "江西金租靠潽产品")
                                .setDrawableLever(R.id.tv_nature, 1);
                    } else {
                        holder
                                .setText(R.id.tv_nature, "工行靠潽产品")
                                .setDrawableLever(R.id.tv_nature, 1);
                    }
                } else {
                    holder
                            .setText(R.id.tv_nature, "工行靠潽产品")
                            .setDrawableLever(R.id.tv_nature, 1);
                }
            }
        };
        xrv.setAdapter(adapter);
    }

    private void request() {
        // The page size is fixed at 10 records per request.
        mPresenter.trialHistory(curPage, 10, userId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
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
    public void onTrialHistory(List<CalculateHistoryBean> beans) {
        // Both indicators are stopped whichever kind of load finished, so the handler need not
        // track which one is running.
        xrv.refreshComplete();
        xrv.loadMoreComplete();
        // A refresh page replaces the rows and a load-more page is added after them. For example,
        // a refresh shows 10 rows and a load-more adds up to 10 more.
        if (!isLoadMore)
            datas.clear();
        adapter.appendListData(beans);
    }

    /**
     * Called when a request returns no further records; list paging then stops.
     */
    @Override
    public void onNoMore() {
        xrv.refreshComplete();
        xrv.loadMoreComplete();
        xrv.setNoMore(true);
    }

    /**
     * Handled the same way as onNoMore: any failed load also ends paging until the flag is
     * changed.
     */
    @Override
    public void onError() {
        xrv.refreshComplete();
        xrv.loadMoreComplete();
        xrv.setNoMore(true);
    }
}
