/*
 * Shows the repayment plan for one application as a pull-to-refresh list. The host passes the
 * application id through setData. initData reads the user and account ids from the stored login
 * data, attaches the listener and adapter to the XRecyclerView, and calls refresh, which sends
 * repayPlanItem to the presenter. The presenter answers through onRepayPlanItem, which stops the
 * indicators and replaces the rows. Load-more is answered at once with no request, so the whole
 * plan comes in a single response.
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
import cn.pritavio.pujin.di.component.DaggerPayBackPlanComponent;
import cn.pritavio.pujin.di.module.PayBackPlanModule;
import cn.pritavio.pujin.entity.PayBackPlanBean;
import cn.pritavio.pujin.mvp.base.BaseModuleFragment;
import cn.pritavio.pujin.mvp.contract.PayBackPlanContract;
import cn.pritavio.pujin.mvp.presenter.PayBackPlanPresenter;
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
 * Description: 回款计划
 */
public class PayBackPlanFragment extends BaseModuleFragment<PayBackPlanPresenter> implements PayBackPlanContract.View {
    /**
     * Filled by PayBackPlanFragment_ViewBinding from the inflated layout, so it is usable from
     * initData onward.
     */
    @BindView(R.id.xrv)
    XRecyclerView xrv;
    /**
     * userId, accountId and appId go with every plan request; the first two come from login data
     * in initData, and appId comes only from setData.
     */
    private String userId;
    private String accountId;
    private String appId;
    private CommonAdapter<PayBackPlanBean.BodyBean> adapter;
    /**
     * The adapter is built over this list, and onRepayPlanItem clears it before adding the new
     * body.
     */
    private List<PayBackPlanBean.BodyBean> datas = new ArrayList<>();

    public static PayBackPlanFragment newInstance() {
        PayBackPlanFragment fragment = new PayBackPlanFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view; inject fills mPresenter,
        // which the refresh listener needs before the first refresh.
        DaggerPayBackPlanComponent
                .builder()
                .appComponent(appComponent)
                .payBackPlanModule(new PayBackPlanModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pay_back_plan, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Configures the list view before the listener and adapter are attached to it.
        AppUtils.setXrv(xrv, getContext());
        userId = AppSpUtils.getInstance().getLoginData().getUserId();
        accountId = AppSpUtils.getInstance().getLoginData().getAccountId();
        initXrv();
        // refresh runs the listener's onRefresh, so the first plan request is sent from here;
        // appId must already be set by setData, or the request carries null.
        xrv.refresh();
    }

    private void initXrv() {
        xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Sends the three ids; the answer comes back through onRepayPlanItem.
                mPresenter.repayPlanItem(appId,accountId,userId);
            }

            @Override
            public void onLoadMore() {
                // The plan has no paging, so the load-more indicator is stopped at once and
                // nothing is requested.
                xrv.loadMoreComplete();
            }
        });
        adapter = new CommonAdapter<PayBackPlanBean.BodyBean>(getContext(), R.layout.recycler_item_payback_plan, datas) {
            @Override
            public void convert(CommonViewHolder holder, PayBackPlanBean.BodyBean bodyBean, int position) {
                // Each row shows the value date, the closing date, the accumulated overdue days
                // and the repayment status name.
                holder
                        .setText(R.id.tv_start, bodyBean.getValueDate())
                        .setText(R.id.tv_end, bodyBean.getClosingDate())
                        .setText(R.id.tv_days, bodyBean.getAddupOverdueDay())
                        .setText(R.id.tv_state, bodyBean.getRepayStatusNm());
            }
        };
        xrv.setAdapter(adapter);
    }

    @Override
    public void setData(@Nullable Object data) {
        // Any non-String argument throws ClassCastException here; null is kept as null.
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
    public void onRepayPlanItem(PayBackPlanBean bean) {
        // Stops both indicators, whichever gesture started the request.
        xrv.loadMoreComplete();
        xrv.refreshComplete();
        // Clearing before appending makes each response replace the list instead of adding to it:
        // refreshing a 6-row plan that now has 5 rows shows 5 rows, not 11.
        datas.clear();
        adapter.appendListData(bean.getBody());
    }
}
