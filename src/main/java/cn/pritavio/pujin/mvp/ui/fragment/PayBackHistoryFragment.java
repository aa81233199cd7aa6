/*
 * Shows one application's repayment history as a paged list. initData reads the user and account
 * ids from the saved login, wires the XRecyclerView's refresh and load-more callbacks to
 * request(), and starts the first refresh. request() asks the presenter for 10 rows of the current
 * page for the appId given through setData. Results arrive in onRepayLogItem, which replaces the
 * list on a refresh or appends to it on a load-more, while onError stops the spinners and ends
 * paging.
 */
package cn.pritavio.pujin.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.di.component.DaggerPayBackHistoryComponent;
import cn.pritavio.pujin.di.module.PayBackHistoryModule;
import cn.pritavio.pujin.entity.PayBackLogItemBean;
import cn.pritavio.pujin.mvp.base.BaseModuleFragment;
import cn.pritavio.pujin.mvp.contract.PayBackHistoryContract;
import cn.pritavio.pujin.mvp.presenter.PayBackHistoryPresenter;
import cn.pritavio.pujin.mvp.ui.adapter.CommonAdapter;
import cn.pritavio.pujin.mvp.ui.adapter.CommonViewHolder;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.utils.AppUtils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * description : 还款历史
 */

public class PayBackHistoryFragment extends BaseModuleFragment<PayBackHistoryPresenter> implements PayBackHistoryContract.View {

    @BindView(R.id.xrv)
    XRecyclerView xrv;
    private CommonAdapter<PayBackLogItemBean.BodyBean> adapter;
    /**
     * Set only by setData; request() sends null if setData has not run before the first load.
     */
    private String appId;
    private List<PayBackLogItemBean.BodyBean> datas = new ArrayList<>();
    /**
     * Page index starting at 1: a refresh resets it to 1 and each load-more adds 1.
     */
    private int curPage;
    /**
     * Chooses between clearing and appending in onRepayLogItem; it is set just before each
     * request.
     */
    private boolean isLoadMore;
    private String userId;
    private String accountId;

    public static PayBackHistoryFragment newInstance() {
        PayBackHistoryFragment fragment = new PayBackHistoryFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPayBackHistoryComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .payBackHistoryModule(new PayBackHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pay_back_history, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userId = AppSpUtils.getInstance().getLoginData().getUserId();
        accountId = AppSpUtils.getInstance().getLoginData().getAccountId();
        AppUtils.setXrv(xrv, getContext());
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
        // The adapter shares datas with onRepayLogItem, which clears the list on a refresh.
        adapter = new CommonAdapter<PayBackLogItemBean.BodyBean>(getContext(), R.layout.recycler_item_payback_history, datas) {
            @Override
            public void convert(CommonViewHolder holder, PayBackLogItemBean.BodyBean bodyBean, int position) {
                // Each row shows the repay time, amount, record time and repay mode as returned.
                holder.setText(R.id.tv_pay_back_day, bodyBean.getRepayTime())
                        .setText(R.id.tv_pay_back_count, bodyBean.getRepayAmount())
                        .setText(R.id.tv_recover_day, bodyBean.getRecordTime())
                        .setText(R.id.tv_result, bodyBean.getRepayMode());
            }
        };
        xrv.setAdapter(adapter);
        // Runs onRefresh above, which loads page 1.
        xrv.refresh();
    }

    private void request() {
        // Page size is fixed at 10.
        mPresenter.repayLogItem(appId, curPage, 10, accountId, userId);
    }


    @Override
    public void setData(@Nullable Object data) {
        // Casts the passed object to String, so any other type throws ClassCastException.
        appId = (String) data;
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

    }

    @Override
    public void onRepayLogItem(PayBackLogItemBean bean) {
        // Both spinners stop before the data is handled.
        xrv.refreshComplete();
        xrv.loadMoreComplete();
        // A refresh replaces the list, while a load-more keeps the earlier pages.
        if(!isLoadMore)
            datas.clear();
        adapter.appendListData(bean.getBody());
        // An empty page marks the end of the history, so load-more is switched off.
        if (bean.getBody().size() <= 0)
            xrv.setNoMore(true);
    }

    @Override
    public void onError() {
        // On failure the spinners stop and no further load-more is offered.
        xrv.refreshComplete();
        xrv.loadMoreComplete();
        xrv.setNoMore(true);
    }
}
