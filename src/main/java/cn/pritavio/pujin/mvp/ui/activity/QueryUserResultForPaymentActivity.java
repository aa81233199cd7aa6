/*
 * Shows one customer's details, taken from the launching Intent, above a paged, pull-to-refresh
 * list of that customer's repayment contracts. initData fills the header and login ids, wires the
 * XRecyclerView listener and adapter, then calls refresh, which leads to request and the
 * presenter's contractInfo call. The presenter answers through onContractInfo or onError. Both
 * read curPage and isLoadMore, which the refresh and load-more callbacks set just before each
 * request, to decide whether to replace or append rows and whether to roll the page back. Tapping
 * a row opens the repayment detail screen for its AppId.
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
import cn.pritavio.pujin.di.component.DaggerQueryUserResultForPaymentComponent;
import cn.pritavio.pujin.di.module.QueryUserResultForPaymentModule;
import cn.pritavio.pujin.entity.QueryPaymentBean;
import cn.pritavio.pujin.mvp.base.BaseModuledActivity;
import cn.pritavio.pujin.mvp.contract.QueryUserResultForPaymentContract;
import cn.pritavio.pujin.mvp.presenter.QueryUserResultForPaymentPresenter;
import cn.pritavio.pujin.mvp.ui.adapter.CommonAdapter;
import cn.pritavio.pujin.mvp.ui.adapter.CommonViewHolder;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.utils.AppUtils;
import cn.pritavio.pujin.utils.CommonDialogUtil;
import cn.pritavio.pujin.utils.ToolbarUtil;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class QueryUserResultForPaymentActivity extends BaseModuledActivity<QueryUserResultForPaymentPresenter> implements QueryUserResultForPaymentContract.View {

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idCardNo)
    TextView tvIdCardNo;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_mode)
    TextView tvMode;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.xrv)
    XRecyclerView xrv;
    /**
     * Page sent to the presenter; 0 after initIntent, set to 1 by each refresh and raised by one
     * per load-more.
     */
    private int curPage;
    private CommonAdapter<QueryPaymentBean.BodyBean> adapter;
    private String customId;                  //客户ID
    private String accountId;
    private String userId;                    //用户ID
    /**
     * Backing list handed to the adapter; the record count and the empty-view checks read its
     * size.
     */
    List<QueryPaymentBean.BodyBean> datas = new ArrayList<>();
    /**
     * True while the latest request is a load-more, so onContractInfo appends instead of replacing
     * and onError knows to step curPage back.
     */
    private boolean isLoadMore;
    private String mobile;                    //手机号
    private String customerName;              //客户名称
    private String customerIdNo;              //身份证号

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module bound to this activity as the contract view, then
        // injects the presenter into it.
        DaggerQueryUserResultForPaymentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .queryUserResultForPaymentModule(new QueryUserResultForPaymentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_query_user_result_for_payment; //设置布局id
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this, "客户详情", 0);
        // Must run before the first request, since request sends the login ids and the customer
        // name and id number it stores.
        initIntent();
        AppUtils.setXrv(xrv, QueryUserResultForPaymentActivity.this);
        xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                curPage = 1;
                isLoadMore = false;
                request();
            }

            @Override
            public void onLoadMore() {
                curPage++;
                isLoadMore = true;
                request();
            }
        });

        // Rows are bound from datas; the adapter has to be set before refresh because
        // onContractInfo updates it.
        adapter = new CommonAdapter<QueryPaymentBean.BodyBean>(QueryUserResultForPaymentActivity.this, R.layout.recycler_item_query_payment, datas) {
            // Every text falls back when AppUtils.checkNull flags the info or repayment object or
            // the field itself: plain labels become empty, amounts show a bare 元 and overdue days
            // show --天.
            @Override
            public void convert(CommonViewHolder holder, final QueryPaymentBean.BodyBean bean, int position) {
                //设置条目信息
                holder.setText(R.id.tv_order_num, !AppUtils.checkNull(bean.getInfo()) && !AppUtils.checkNull(bean.getInfo().getAppId()) ? bean.getInfo().getAppId() : "")
                        .setText(R.id.tv_state, !AppUtils.checkNull(bean.getInfo()) && !AppUtils.checkNull(bean.getInfo().getColseStatusNm()) ? bean.getInfo().getColseStatusNm() : "")
                        .setText(R.id.tv_name, !AppUtils.checkNull(bean.getInfo()) && !AppUtils.checkNull(bean.getInfo().getName()) ? bean.getInfo().getName() : "")
                        .setText(R.id.tv_cdCord, !AppUtils.checkNull(bean.getInfo()) && !AppUtils.checkNull(bean.getInfo().getIdNo()) ? bean.getInfo().getIdNo() : "")
                        .setText(R.id.tv_overDur, !AppUtils.checkNull(bean.getInfo()) && !AppUtils.checkNull(bean.getInfo().getPeriod()) ? bean.getInfo().getPeriod() : "")
                        .setText(R.id.tv_price, !AppUtils.checkNull(bean.getInfo()) && !AppUtils.checkNull(bean.getInfo().getTotalLoanAmt()) ? bean.getInfo().getTotalLoanAmt() + "元" : "元")
                        .setText(R.id.tv_overPlus, !AppUtils.checkNull(bean.getCurrentRepay()) && !AppUtils.checkNull(bean.getCurrentRepay().getRepayCapital()) ? bean.getCurrentRepay().getRepayCapital() + "元" : "元")
                        .setText(R.id.tv_payment, !AppUtils.checkNull(bean.getCurrentRepay()) && !AppUtils.checkNull(bean.getCurrentRepay().getTotalRepayAmount()) ? bean.getCurrentRepay().getTotalRepayAmount() + "元" : "元")
                        .setText(R.id.tv_overDurDays, !AppUtils.checkNull(bean.getCurrentRepay()) && !AppUtils.checkNull(bean.getCurrentRepay().getOverdueDay()) ? bean.getCurrentRepay().getOverdueDay() + "天" : "--天")
                        .setDrawableLever(R.id.tv_state, lever(bean))
                        // 点击日志与防重复点击由 AspectTest 切面织入
                        .setOnClickListener(R.id.iv_copy, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Copies the row's AppId, or an empty string when it is missing,
                                // then confirms with a snackbar.
                                AppUtils.copy(!AppUtils.checkNull(bean.getInfo()) && !AppUtils.checkNull(bean.getInfo().getAppId()) ? bean.getInfo().getAppId() : "", QueryUserResultForPaymentActivity.this);
                                showMessage("已经复制到前切板！");
                            }
                        })
                        .setOnItemClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent it = new Intent(QueryUserResultForPaymentActivity.this, PayBackDetailActivity.class);
                                // The detail screen receives this row's AppId but the customer
                                // mobile from the launching Intent, not a per-row number.
                                it.putExtra("AppId", !AppUtils.checkNull(bean.getInfo()) && !AppUtils.checkNull(bean.getInfo().getAppId()) ? bean.getInfo().getAppId() : "");
                                it.putExtra("Mobile", mobile);
                                startActivity(it);
                            }
                        });
            }
        };
        xrv.setAdapter(adapter);
        // Starts the first load through onRefresh, so curPage goes from 0 to 1 before page 1 is
        // requested.
        xrv.refresh();      //刷新
    }

    /**
     * 流程状态字体颜色切换（状态包含逾期时返回0，否则返回1）
     */
    private int lever(QueryPaymentBean.BodyBean bean) {
        // A missing info object or status also yields 1, the same as a status without the overdue
        // marker.
        return !AppUtils.checkNull(bean.getInfo()) && !AppUtils.checkNull(bean.getInfo().getColseStatusNm()) && bean.getInfo().getColseStatusNm().contains("逾期") ? 0 : 1;
    }

    /**
     * 请求列表数据
     */
    private void request() {
        LogUtils.debugInfo(TAG, "REQUEST -------------->");
        // Asks the presenter for page curPage with a page size of "10"; accountId is passed in two
        // argument positions.
        mPresenter.contractInfo(accountId, customerName, customerIdNo, curPage, "10", accountId, userId);
    }

    /**
     * 赋值、获取登陆信息
     */
    private void initIntent() {
        Intent it = getIntent();
        customerName = it.getStringExtra("Name");                 //客户名称
        mobile = it.getStringExtra("Mobile");                     //手机号
        customId = it.getStringExtra("CustomId");                 //客户ID
        customerIdNo = it.getStringExtra("IdNo");                 //客户身份证号码
        String sex = it.getStringExtra("Sex");                    //客户性别

        tvName.setText(customerName);
        tvIdCardNo.setText("身份证号：" + customerIdNo);
        tvMobile.setText("手机号：" + mobile);
        tvSex.setText("性别：" + sex);

        // The login account and user ids come from the saved login data, not from the Intent.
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
        switch (item.getItemId()) {
            case android.R.id.home://ToolBar左上角返回键
                finish();
                return true;
            case R.id.menu_mobile://电话
                // Offers to call the customer mobile taken from the Intent.
                CommonDialogUtil.showCallDialog(QueryUserResultForPaymentActivity.this, mobile);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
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
        //重试
        llEmpty.setVisibility(View.GONE);
        // Refresh resets curPage to 1 and isLoadMore to false, so the retry reloads from the first
        // page.
        xrv.refresh();
    }

    /**
     * 页面渲染
     */
    @Override
    public void onContractInfo(QueryPaymentBean bean) {
        LogUtils.debugInfo(TAG, "onContractInfo -------------->");
        //隐藏刷新与加载动画
        xrv.loadMoreComplete();
        // Both loading animations are stopped whichever request finished, since one handler serves
        // refresh and load-more.
        xrv.refreshComplete();
        //无数据
        if (bean.getBody().size() <= 0) {
            // An empty next page ends the paging; an empty first page shows the empty view.
            if (isLoadMore)
                xrv.setNoMore(true);
            else {
                datas.clear();
                adapter.notifyDataSetChanged();
                tvCount.setText(datas.size() + " 个记录");
                llEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            //有数据
            if (!isLoadMore)
                datas.clear();
            // On refresh the list is cleared first, so the count shows the new page alone. On
            // load-more rows accumulate: for example, a first page of 10 plus a second page of 3
            // shows 13 个记录, given appendListData adds to datas.
            adapter.appendListData(bean.getBody());
            llEmpty.setVisibility(View.GONE);
            tvCount.setText(datas.size() + " 个记录");
        }
    }

    @Override
    public void onError() {
        LogUtils.debugInfo(TAG, "onError -------------->");
        //隐藏刷新与加载动画
        xrv.loadMoreComplete();
        xrv.refreshComplete();
        // A failed load-more steps the page back so the next load-more asks for the same page
        // again; for example, curPage 3 fails and drops to 2, and the next onLoadMore requests 3.
        // A failed refresh leaves curPage at 1.
        if (isLoadMore)
            curPage--;
        //出错时若无数据
        if (datas.size() <= 0)
            llEmpty.setVisibility(View.VISIBLE);
    }
}
