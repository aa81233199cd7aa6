/*
 * Workbench fragment. initData reads login and location data from AppSpUtils, labels the current
 * month and builds a two-column grid of order statistics. It then asks the presenter for the
 * month's statistics and for two banner queries, positions 2 and 3. Results return through the
 * contract callbacks: onOrderStatistic fills the grid and the circular chart, onBanner builds the
 * carousel or shows an ad dialog, and onSaveBannerClick navigates once a banner click has been
 * recorded. currentBannerBean carries the tapped banner from the click handlers to
 * onSaveBannerClick, so it must be set before requestClick.
 */
package cn.pritavio.pujin.mvp.ui.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.app.utils.third.DeviceUtils;
import cn.pritavio.pujin.app.utils.third.SPUtils;
import cn.pritavio.pujin.di.component.DaggerWorkingSpaceComponent;
import cn.pritavio.pujin.di.module.WorkingSpaceModule;
import cn.pritavio.pujin.entity.CommonQueryBean;
import cn.pritavio.pujin.entity.OrderStatisticBean;
import cn.pritavio.pujin.entity.ProductsListBean;
import cn.pritavio.pujin.mvp.base.BaseModuleFragment;
import cn.pritavio.pujin.mvp.contract.WorkingSpaceContract;
import cn.pritavio.pujin.mvp.presenter.WorkingSpacePresenter;
import cn.pritavio.pujin.mvp.ui.activity.HelpCenterActivity;
import cn.pritavio.pujin.mvp.ui.activity.QueryScheduleActivity;
import cn.pritavio.pujin.mvp.ui.activity.ScreenStepActivity;
import cn.pritavio.pujin.mvp.ui.activity.WebActivity;
import cn.pritavio.pujin.mvp.ui.adapter.CommonAdapter;
import cn.pritavio.pujin.mvp.ui.adapter.CommonViewHolder;
import cn.pritavio.pujin.mvp.ui.view.CircularStatistics;
import cn.pritavio.pujin.mvp.ui.view.banner.RecyclerViewBanner;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.utils.AppUtils;
import cn.pritavio.pujin.utils.CommonDialogUtil;
import cn.pritavio.pujin.utils.DateFormatUtils;
import cn.pritavio.pujin.utils.EnumUtlis;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jaaksi.pickerview.picker.TimePicker;

public class WorkingSpaceFragment extends BaseModuleFragment<WorkingSpacePresenter> implements WorkingSpaceContract.View {

    @BindView(R.id.banner)
    RecyclerViewBanner banner;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.circular)
    CircularStatistics circular;
    @BindView(R.id.card)
    CardView card;

    /**
     * Created locally rather than injected. It serializes the product list into preferences in
     * saveProductsInfo.
     */
    Gson gson = new Gson();

    /**
     * Carousel image URLs, kept in the same order as bannerBeans. A carousel position indexes
     * bannerBeans directly, so both lists must be filled from the same response, as onBanner does.
     */
    private List<String> banners = new ArrayList<>();
    private List<CommonQueryBean.BannerBean> bannerBeans;
    /**
     * The list given to the adapter when it is constructed; initMonthData clears it before new
     * items are appended.
     */
    private List<OrderStatisticBean.BodyBean.DateItemsBean> datas = new ArrayList<>();
    private CommonAdapter<OrderStatisticBean.BodyBean.DateItemsBean> adapter;
    private String accountId;
    private String userId;
    private String lnt;
    private String lat;
    private String address;
    /**
     * Millis of the chosen month; the month picker reopens on this value, and selectDate holds the
     * same instant for formatting the query.
     */
    private long selectTime;
    private Date selectDate;
    /**
     * Set by a carousel or ad click just before requestClick, and read later by onSaveBannerClick
     * to decide where to jump.
     */
    private CommonQueryBean.BannerBean currentBannerBean;

    public static WorkingSpaceFragment newInstance() {
        WorkingSpaceFragment fragment = new WorkingSpaceFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWorkingSpaceComponent.builder()
                .appComponent(appComponent)
                .workingSpaceModule(new WorkingSpaceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_working_space, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setMouth(DateFormatUtils.getCurrentMouth());
        accountId = AppSpUtils.getInstance().getLoginData().getAccountId();
        userId = AppSpUtils.getInstance().getLoginData().getUserId();
        // Longitude and latitude are stored as strings because they are sent that way with each
        // banner click record.
        lnt = String.valueOf(AppSpUtils.getInstance().getLocationInfo().getLongitude());
        lat = String.valueOf(AppSpUtils.getInstance().getLocationInfo().getLatitude());
        address = AppSpUtils.getInstance().getLocationInfo().getAddress();
        selectTime = System.currentTimeMillis();
        selectDate = new Date(selectTime);
        // The adapter is built before the first statistics request, so it exists when
        // onOrderStatistic calls appendListData.
        initRv();
        requestDatas();
        requestBanner();
        requestAd();
    }

    private void setMouth(String text) {
        String s = getContext().getString(R.string.time);
        // R.string.time is used as a format with one placeholder that receives the month text.
        tvMonth.setText(String.format(s, text));
    }

    private void initRv() {
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        adapter = new CommonAdapter<OrderStatisticBean.BodyBean.DateItemsBean>(getContext(), R.layout.recycler_item_order_statistic, datas) {
            @Override
            public void convert(CommonViewHolder holder, OrderStatisticBean.BodyBean.DateItemsBean dateItemsBean, final int position) {
                // Each item's dot color is chosen by position from circular.getColors(), so the
                // chart must provide at least as many colors as there are items.
                holder.setText(R.id.text, getTitle(dateItemsBean.getTitle()))
                        .setText(R.id.tv_value, getVaule(String.valueOf(dateItemsBean.getCount())))
                        .setCircleViewClolor(R.id.circle, circular.getColors()[position]);

            }
        };
        rv.setAdapter(adapter);
    }

    /**
     * Spreads short titles into format strings by length. A 2-character title "AB" goes to tow as
     * "A" and "B", a 3-character title as three single characters into three, and a 4-character
     * title goes whole into four. Any other length is returned unchanged.
     */
    private String getTitle(String title) {
        String tow = getContext().getString(R.string.tow);
        String three = getContext().getString(R.string.three);
        String four = getContext().getString(R.string.four);
        switch (title.length()) {
            case 2:
                title = String.format(tow, title.substring(0, 1), title.substring(1, 2));
                break;
            case 3:
                title = String.format(three, title.substring(0, 1), title.substring(1, 2), title.substring(2, 3));
                break;
            case 4:
                title = String.format(four, title);
                break;
        }
        return title;
    }

    /**
     * Chooses a format by the digit count of the count string: "7" uses count_one, "42" count_tow,
     * "305" count_three. Four or more digits are returned unformatted.
     */
    private String getVaule(String title) {
        String count_one = getContext().getString(R.string.count_one);
        String count_tow = getContext().getString(R.string.count_tow);
        String count_three = getContext().getString(R.string.count_three);
        switch (title.length()) {
            case 1:
                title = String.format(count_one, title);
                break;
            case 2:
                title = String.format(count_tow, title);
                break;
            case 3:
                title = String.format(count_three, title);
                break;
        }
        return title;
    }

    private void requestDatas() {
        // Requests statistics for this account, grouped by "state" over a "month" period, for the
        // year-month of selectDate.
        mPresenter.orderstatistic(accountId, "state", "month", DateFormatUtils.getYearMouth(selectDate));
    }

    private void requestBanner() {
        // Position ids 2 and 3 match the branches in onBanner. Both answers arrive through that
        // one callback and are told apart by the positionId of their first item.
        mPresenter.banner(2, "1");
    }

    private void requestAd() {
        mPresenter.banner(3, "1");
    }

    private void initBanner() {
        // The carousel reports a position, which is looked up in bannerBeans; that is why the two
        // lists must stay aligned.
        banner.initBannerImageView(banners, position -> {
            currentBannerBean = bannerBeans.get(position);
            requestClick();
        });

    }

    private void requestClick() {
        // This only records the click. Navigation happens later, in onSaveBannerClick, using
        // currentBannerBean.
        mPresenter.saveBannerClick("click", currentBannerBean.getAdId(), userId, DeviceUtils.getAndroidID(), lnt, lat, address);
    }

    @Override
    public void setData(@Nullable Object data) {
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


    @OnClick({R.id.iv_refresh, R.id.ll_search, R.id.ll_service, R.id.ll_filter, R.id.ll_help, R.id.ll_calculate, R.id.ll_repayment, R.id.tv_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_refresh:
                // Refresh reloads the statistics and the carousel, but not the position-3 ad.
                requestDatas();
                requestBanner();
                break;
            case R.id.ll_search:
                queryActivity("QUERY_PROGRESS_RATE");
                break;
            case R.id.ll_filter:
                // The product list is requested for the logged-in branch; the result arrives in
                // onRequestProductSuccess or onRequestProductError.
                mPresenter.requestProducts(AppSpUtils.getInstance().getLoginData().getBranchCode());
                break;
            case R.id.ll_service:
                mPresenter.serviceTel();
                break;
            case R.id.ll_help:
                startActivity(new Intent(getActivity(), HelpCenterActivity.class));
                break;
            case R.id.ll_calculate:
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // Calculate and repayment both show the same non-cancelable notice, whose single
                // button only dismisses it.
                AlertDialog dialog = builder.setCancelable(false).setMessage("开发中，敬请期待。").setNegativeButton("确定", (d, i) -> {
                    d.dismiss();
                }).create();
                // getWindow is called after create(), when the dialog's window exists.
                dialog.getWindow().setWindowAnimations(R.style.pop_anim_style);
                dialog.show();
                break;
            case R.id.ll_repayment:
                AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                AlertDialog dialog1 = builder1.setCancelable(false).setMessage("开发中，敬请期待。").setNegativeButton("确定", (d, i) -> {
                    d.dismiss();
                }).create();
                dialog1.getWindow().setWindowAnimations(R.style.pop_anim_style);
                dialog1.show();
                break;
            case R.id.tv_month:
                // Picking a month stores the date, relabels tvMonth and requests statistics again
                // for that month.
                TimePicker timePicker = new TimePicker.Builder(getContext(), 3, (picker, date) -> {
                    selectTime = date.getTime();
                    setMouth(DateFormatUtils.getMouth(date));
                    selectDate = date;
                    requestDatas();
                }).create();
                // The picker opens on the previously chosen month instead of the current one.
                timePicker.setSelectedDate(selectTime);
                timePicker.show();
                break;
        }
    }

    private void queryActivity(String type) {
        Intent it = new Intent(getContext(), QueryScheduleActivity.class);
        // The query kind is passed as the intent's type string.
        it.setType(type);
        startActivity(it);
    }

    @Override
    public void onBanner(CommonQueryBean bean) {
        // Guards against a null response, a null banner list and an empty list. Only the first
        // item's positionId selects the branch.
        if (!AppUtils.checkNull(bean) && !AppUtils.checkNull(bean.getBanner()) && bean.getBanner().size() > 0) {
            if (bean.getBanner().get(0).getPositionId().equals("2")) {
                bannerBeans = bean.getBanner();
                banners.clear();
                for (CommonQueryBean.BannerBean bannerBean : bannerBeans) {
                    banners.add(bannerBean.getMaterialUrl());
                }
                initBanner();
            } else if (bean.getBanner().get(0).getPositionId().equals("3") && !TextUtils.isEmpty(bean.getBanner().get(0).getMaterialUrl())) {
                CommonQueryBean.BannerBean adBannerBean = bean.getBanner().get(0);
                // Tapping the ad stores it as the current banner before recording the click, so
                // onSaveBannerClick jumps to the ad's target.
                CommonDialogUtil.showAdDialog(getContext(), adBannerBean.getMaterialUrl(), () -> {
                    currentBannerBean = adBannerBean;
                    requestClick();
                });

            }
        }
    }

    @Override
    public void onSaveBannerClick() {
        doJump(currentBannerBean);
    }

    @Override
    public void onOrderStatistic(OrderStatisticBean bean) {
        initMonthData(bean);
    }

    @Override
    public void onServiceTel(CommonQueryBean bean) {
        CommonDialogUtil.showCallDialog(getContext(), bean.getServiceTel());
    }

    @Override
    public void onRequestProductSuccess(ProductsListBean bean) {
        // An empty list shows a retry message. Otherwise the list is saved first, and the
        // screening activity opens only if EnumUtlis.initSuccess is set.
        if (bean.getBody() != null && bean.getBody().size() > 0) {
            saveProductsInfo(bean);
            if (EnumUtlis.initSuccess) {
                startActivity(new Intent(getActivity(), ScreenStepActivity.class));
            } else {
                showMessage("数据初始化失败，请重启App！");
            }
        } else {
            showMessage("产品列表为空，请重试！");
        }
    }

    private void saveProductsInfo(ProductsListBean bean) {
        // Stores the whole response as JSON under "productType" in the "product" preferences file.
        String str = gson.toJson(bean);
        SPUtils.getInstance("product").put("productType", str);
    }

    @Override
    public void onRequestProductError(String msg) {
        // An error overwrites any stored product list with an empty string, so stale data is not
        // reused.
        SPUtils.getInstance("product").put("productType", "");
        showMessage(msg);
    }

    private void initMonthData(OrderStatisticBean bean) {
        // Proceeds only when the body and its item list are present and non-empty; otherwise a
        // no-data message is shown.
        if (bean.getBody() != null && bean.getBody().getDateItems() != null && bean.getBody().getDateItems().size() > 0) {
            List<Float> proportions = new ArrayList<>();
            // Old items are cleared before the new ones are appended, so refreshing does not
            // duplicate the grid.
            datas.clear();
            adapter.appendListData(bean.getBody().getDateItems());
            for (OrderStatisticBean.BodyBean.DateItemsBean dateItemsBean : bean.getBody().getDateItems()) {
                // Each share is item count divided by total count, cast to float first so the
                // division is not integer division: 3 of 12 gives 0.25. A total of 0 gives
                // Infinity or NaN rather than an exception.
                proportions.add((float) dateItemsBean.getCount() / bean.getBody().getCount());
            }
            // The chart's center shows the total count followed by a unit suffix.
            circular.setContentText(String.valueOf(bean.getBody().getCount()), "单");
            circular.initDatas(proportions);
        } else {
            showMessage("暂无本月数据");
        }
    }

    private void doJump(CommonQueryBean.BannerBean bannerBean) {
        // Jump types "1", "2" and "3" all open WebActivity with the banner's title and target URL.
        // Type "4", and any other value, does nothing.
        switch (bannerBean.getJumpTypeId()) {
            case "1":
            case "2":
            case "3":
                Intent webIt = new Intent(getActivity(), WebActivity.class);
                webIt.putExtra("title", bannerBean.getAdTitle());
                webIt.putExtra("url", bannerBean.getJumpTarget());
                startActivity(webIt);
                break;
            case "4":
                break;
        }
    }
}
