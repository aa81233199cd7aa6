/*
 * Lists the protocol deduction records for one application, ten per page, with pull-to-refresh and
 * load-more. curPage and isLoadMore are shared state: the listener sets them before each request,
 * and onDeductedLogItem reads isLoadMore to decide whether to replace the list or extend it. The
 * application id comes through setData and the user and account ids come from login data. initData
 * ends by calling refresh to load page 1. An empty page or an error turns load-more off.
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
import cn.pritavio.pujin.di.component.DaggerPayHistotyComponent;
import cn.pritavio.pujin.di.module.PayHistotyModule;
import cn.pritavio.pujin.entity.PayBackHistoryBean;
import cn.pritavio.pujin.mvp.base.BaseModuleFragment;
import cn.pritavio.pujin.mvp.contract.PayHistotyContract;
import cn.pritavio.pujin.mvp.presenter.PayHistoryPresenter;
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
 * Description: 协议扣款记录
 */
public class PayHistotyFragment extends BaseModuleFragment<PayHistoryPresenter> implements PayHistotyContract.View {
    @BindView(R.id.xrv)
    XRecyclerView xrv;
    private String userId;
    private String accountId;
    private String appId;
    private CommonAdapter<PayBackHistoryBean.BodyBean> adapter;
    /**
     * Page number counted from 1; set to 1 on refresh and raised by one before each load-more
     * request.
     */
    private int curPage;
    /**
     * True while the pending request is a load-more, so its response is appended instead of
     * replacing the rows.
     */
    private boolean isLoadMore;
    private List<PayBackHistoryBean.BodyBean> datas = new ArrayList<>();


    public static PayHistotyFragment newInstance() {
        PayHistotyFragment fragment = new PayHistotyFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPayHistotyComponent
                .builder()
                .appComponent(appComponent)
                .payHistotyModule(new PayHistotyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pay_histoty, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userId = AppSpUtils.getInstance().getLoginData().getUserId();
        accountId = AppSpUtils.getInstance().getLoginData().getAccountId();
        AppUtils.setXrv(xrv, getContext());
        xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting both fields before the request makes the response start the list again
                // from page 1.
                curPage = 1;
                isLoadMore = false;
                request();

            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request: after a refresh has loaded page 1, the
                // first load-more asks for page 2.
                curPage += 1;
                isLoadMore = true;
                request();
            }
        });
        adapter = new CommonAdapter<PayBackHistoryBean.BodyBean>(getContext(), R.layout.recycler_item_pay_history, datas) {
            @Override
            public void convert(CommonViewHolder holder, PayBackHistoryBean.BodyBean bodyBean, int position) {
                holder
                        .setText(R.id.tv_pay_back_day, bodyBean.getChargeEndTime())
                        .setText(R.id.tv_pay_back_count, bodyBean.getChargeAmount())
                        .setText(R.id.tv_result, bodyBean.getChargeResult());
            }
        };
        xrv.setAdapter(adapter);
        // Runs onRefresh, which requests page 1 with isLoadMore false; appId must be set by
        // setData before this point.
        xrv.refresh();

    }

    private void request() {
        // The page size is fixed at 10; the arguments go in the order appId, page, size,
        // accountId, userId.
        mPresenter.deductedLogItem(appId, curPage, 10, accountId, userId);
    }

    @Override
    public void setData(@Nullable Object data) {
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
    public void onDeductedLogItem(PayBackHistoryBean bean) {
        xrv.refreshComplete();
        xrv.loadMoreComplete();
        // A refresh drops the old rows and a load-more keeps them, so pages 1 and 2 of 10 rows
        // each show 20 rows.
        if (!isLoadMore)
            datas.clear();
        adapter.appendListData(bean.getBody());
        // Only an empty body marks the end. A short page such as 4 rows leaves load-more on, and a
        // later load-more that returns empty turns it off.
        if (bean.getBody().size() <= 0) {
            xrv.setNoMore(true);
        }
    }

    @Override
    public void onError() {
        // Stops both indicators and disables load-more after a failed request.
        xrv.refreshComplete();
        xrv.loadMoreComplete();
        xrv.setNoMore(true);
    }
}
