/*
 * First step of a screening flow: the user picks one product from a list cached as JSON under
 * productType in the SPUtils store named product, then taps Next. initData decodes that JSON into
 * bean and builds the list. Row clicks, handled in ScreenStep1Fragment$1$1, set curSelectBean and
 * productId and enable the button. Next sends saveScreen with the user id and productId.
 * onSaveSuccess then either posts a screen_step2 event with the returned preId, or, when preId is
 * empty, shows a message and reports it to MobclickAgent.
 */
package cn.pritavio.pujin.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.app.utils.third.SPUtils;
import cn.pritavio.pujin.di.component.DaggerScreenStep1Component;
import cn.pritavio.pujin.di.module.ScreenStep1Module;
import cn.pritavio.pujin.entity.ProductsListBean;
import cn.pritavio.pujin.entity.eventbus.ScreenStepBean;
import cn.pritavio.pujin.mvp.base.BaseModuleFragment;
import cn.pritavio.pujin.mvp.contract.ScreenStep1Contract;
import cn.pritavio.pujin.mvp.presenter.ScreenStep1Presenter;
import cn.pritavio.pujin.mvp.ui.adapter.CommonAdapter;
import cn.pritavio.pujin.mvp.ui.view.CommonDialog;
import cn.pritavio.pujin.utils.AppSpUtils;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ScreenStep1Fragment extends BaseModuleFragment<ScreenStep1Presenter> implements ScreenStep1Contract.View {

    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    /**
     * Raw type; it is created only in initList when cached data exists, so it stays null if
     * nothing was cached.
     */
    CommonAdapter adapter;
    ProductsListBean bean;
    /**
     * listProduct and curSelectBean are package-private so the row listener can read and change
     * the selection.
     */
    List<ProductsListBean.BodyBean> listProduct = new ArrayList<>();
    Gson gson = new Gson();
    ProductsListBean.BodyBean curSelectBean;
    private CommonDialog dialogLoading;


    Unbinder unbinder;

    public static ScreenStep1Fragment newInstance() {
        ScreenStep1Fragment fragment = new ScreenStep1Fragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerScreenStep1Component.builder()
                .appComponent(appComponent)
                .screenStep1Module(new ScreenStep1Module(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_screen_step1, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getSaveData must fill bean before initList reads it.
        getSaveData();
        initList();
    }

    private void initList() {
        // When bean is null the list stays empty and no layout manager or adapter is set, so the
        // RecyclerView shows nothing.
        listProduct.clear();
        if (bean != null) {
            // listProduct is replaced by the decoded bean's own list, so the selection flags live
            // on the decoded entries.
            listProduct = bean.getBody();
            rvProduct.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            adapter = new ScreenStep1Fragment$1(this, getActivity(), R.layout.item_screenstep1_products, listProduct);
            rvProduct.setAdapter(adapter);
        }
    }


    /**
     * Unselects every product, then enables Next. The row listener calls it before marking the
     * clicked product, so after a click only that product is selected and the button is active.
     */
    final void clearAllCheack() {
        for (ProductsListBean.BodyBean bodyBean : listProduct
                ) {
            bodyBean.setSelected(false);
        }
        setBtnEnable();
    }

    private void getSaveData() {
        String productType = SPUtils.getInstance("product").getString("productType");
        // Gson returns null for null or empty text, and initList treats that as no cached data.
        bean = gson.fromJson(productType, ProductsListBean.class);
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

    @OnClick({R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_next:
                // The first argument is the literal "0"; productId stays null until a row has been
                // clicked.
                mPresenter.saveScreen("0", AppSpUtils.getInstance().getLoginData().getUserId(), productId);
                break;
        }
    }

    private void setBtnEnable() {
        // Full opacity together with enabled shows the button as active.
        btnNext.setAlpha(1.0f);
        btnNext.setEnabled(true);
    }

    /**
     * Id of the selected product; the row listener sets it, and it is sent to saveScreen and in
     * the step-two event.
     */
    String productId;

    @Override
    public void onSaveSuccess(String preId) {
        // The loading indicator is hidden first so it goes away on both branches.
        hideLoading();
        if (TextUtils.isEmpty(preId)){
            showMessage("preId为空，请重试！");
            reportPreIdNull(" ScreenStep1Fragment - onSaveSuccess",preId);
        }else {
            // Subscribers recognise the next step by the "screen_step2" tag; the event also
            // carries preId and productId.
            ScreenStepBean screenStepBean = new ScreenStepBean("screen_step2", preId, productId);
            EventBus.getDefault().post(screenStepBean);
        }

    }

    private void reportPreIdNull(String addr, String preId) {
        //上报错误信息
        if (TextUtils.isEmpty(preId)){
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
            Date curDate = new Date(System.currentTimeMillis());
            String time = formatter.format(curDate);
            // The time comes first, then addr, then preId in angle brackets: an empty preId ends
            // the text with preId = <> and a null one with preId = <null>.
            String msg = time + addr + "preId = <" + preId + ">";
            // The same event is sent twice, once on its own and once with msg as its label.
            MobclickAgent.onEvent(getActivity(), "_preid_is_empty");
            MobclickAgent.onEvent(getActivity(), "_preid_is_empty", msg);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume and onPause are called in pairs so the analytics session covers the time this
        // fragment is visible.
        MobclickAgent.onResume(getActivity());
    }
    @Override
    public void onPause() {
        super.onPause();
        LogUtils.debugInfo(TAG, "onPause");
        MobclickAgent.onPause(getActivity());
    }
}
