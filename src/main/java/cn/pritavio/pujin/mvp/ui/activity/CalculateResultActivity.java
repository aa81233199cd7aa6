/*
 * Shows the outcome of a car-finance trial calculation. CalculateParams arrive in the launching
 * Intent and are forwarded to the presenter's trial call. The answer comes back through the view
 * callbacks: onTrial fills the price rows and totals, and onTrialError closes the screen. onTrial
 * also stores the trialId and the formatted payback text, which the save and share actions depend
 * on, and it is where both buttons become enabled. Save collects customer details in a dialog
 * before calling trailSave. Share records the chosen channel before calling productShare, and
 * onProductShare then builds the link and text for that channel.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.app.api.Api;
import cn.pritavio.pujin.app.utils.third.ImageUtils;
import cn.pritavio.pujin.app.utils.third.ToastUtils;
import cn.pritavio.pujin.di.component.DaggerCalculateResultComponent;
import cn.pritavio.pujin.di.module.CalculateResultModule;
import cn.pritavio.pujin.entity.CalculationBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.entity.parmas.CalculateParams;
import cn.pritavio.pujin.mvp.base.BaseModuledActivity;
import cn.pritavio.pujin.mvp.contract.CalculateResultContract;
import cn.pritavio.pujin.mvp.presenter.CalculateResultPresenter;
import cn.pritavio.pujin.mvp.ui.view.ItemLayout;
import cn.pritavio.pujin.mvp.ui.view.VerticalItem;
import cn.pritavio.pujin.share.ShareDialog;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.utils.CommonDialogUtil;
import cn.pritavio.pujin.utils.TextFormatUtil;
import cn.pritavio.pujin.utils.ToolbarUtil;

import com.alibaba.android.arouter.utils.TextUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.socialize.media.UMImage;

public class CalculateResultActivity extends BaseModuledActivity<CalculateResultPresenter> implements CalculateResultContract.View{
    @BindView(R.id.item_car_price)
    VerticalItem itemCarPrice;

    @BindView(R.id.item_guild_price)
    VerticalItem itemGuildPrice;


    @BindView(R.id.item_necessary_price)
    VerticalItem itemNecessaryPrice;

    @BindView(R.id.item_insurance_price)
    VerticalItem itemInsurancePrice;

    @BindView(R.id.item_service_price)
    VerticalItem itemServicePrice;

    @BindView(R.id.item_gps_price)
    VerticalItem itemGpsPrice;

    @BindView(R.id.btn_save)
    Button btnSave;

    @BindView(R.id.btn_share)
    Button btnShare;

    @BindView(R.id.item_car_type)
    ItemLayout itemCarType;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_payback)
    TextView tvPayback;
    @BindView(R.id.tv_month_payback)
    TextView tvMonthPayback;
    @BindView(R.id.tv_first_pay)
    TextView tvFirstPay;
    private Dialog customerDialog;
    private CalculateParams params;
    private String trialId;
    private String userId;
    private String mMobile;
    private String shareWay;
    private String result;
    /**
     * Created with the activity, so it posts to that thread's looper; onTrialError uses it for its
     * delayed finish.
     */
    private Handler handler = new Handler();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {


        // The injection fills mPresenter, which requestCalculate and the click handlers call.
        DaggerCalculateResultComponent.builder()
                .appComponent(appComponent)
                .calculateResultModule(new CalculateResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Only returns the layout resource for this screen; it does not inflate anything here.
        return R.layout.activity_calculate_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this,"试算结果",0);
        initIntent();
    }

    private void initIntent(){
        // The caller must supply this extra, because every later step reads params; if it is
        // missing, params is null and the next line throws.
        params = getIntent().getParcelableExtra("CalculateParams");
        tvProduct.setText(params.getProductName());
        // The brand, series and style names are joined with no separator.
        itemCarType.setTitle(params.getBrandName() + params.getSerialsName() + params.getCarStyleName());
        requestCalculate();
        // userId is used only by save and share; the trial request takes its user id from params
        // instead.
        userId=AppSpUtils.getInstance().getLoginData().getUserId();
    }

    private void requestCalculate(){
        // Passes the sixteen parameter fields in the presenter's argument order; the reply arrives
        // in onTrial or onTrialError.
        mPresenter.trial(params.getUserId(),params.getBranchCode(),params.getProductCode(),params.getCarPrice(),
                params.getCarStyleId(),params.getRatio(),params.getStages(),params.getGpsPrice(),params.getOnTheCard(),
                params.getTaxFree(),params.getServiceFree(),params.getInsurance(),params.getProductName(),
                params.getIndexStr(),params.getProductType(),params.getGuidePrice());

    }





    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_calculate,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays true for the two items handled here; anything else takes the superclass's answer.
        boolean returnValue = true;
        int id = item.getItemId();
        switch (id){
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_item_clock:
                //进入试算历史页面
                startActivity(new Intent(this,CalculateHistoryActivity.class));
                break;
            default:
                returnValue = super.onOptionsItemSelected(item);
                break;
        }



        return returnValue;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message instead of showing an empty snackbar.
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
    //=====================================================================================================
    //                                                                                           事件集合
    //=====================================================================================================


    @OnClick({R.id.btn_save, R.id.btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // The dialog is kept so that onTrailSave and onSaveError can dismiss it once the
                // presenter answers.
                customerDialog = CommonDialogUtil.showCustomerDialog(this, new CommonDialogUtil.OnCustomerInfoListener() {
                    @Override
                    public void onSave(String name, String idNo, String mobile) {
                        mMobile = mobile;
                        mPresenter.trailSave(trialId,userId,name,mobile,idNo);
                    }
                });
                break;
            case R.id.btn_share:
                // shareWay is stored because onProductShare, called later by the presenter,
                // switches on it to choose the channel.
                ShareDialog.getInstance().showShearDialog(this, (way)->{
                    shareWay = way;
                    mPresenter.productShare(trialId,userId,shareWay);
                });
                break;
            default:
                break;
        }
    }


    @Override
    public void onTrial(CalculationBean response) {

        String resultFormat = getString(R.string.calulate_result);
        CalculationBean.BoayBean boay = response.getBoay();
        // The resource template is filled with the down-payment percent and the period; the same
        // text is reused in the share description.
        result = String.format(resultFormat, boay.getInitPayPercent(), boay.getPeriod());
        // financeAmount must be a numeric string. Double.valueOf throws on null or on non-numeric
        // text.
        tvTotalPrice.setText(TextFormatUtil.moneyFormat(Double.valueOf(boay.getFinanceAmount())));
        tvPayback.setText(result);
        tvMonthPayback.setText(boay.getBuyCarAmount());
        tvFirstPay.setText(boay.getInitPayAmount());

        itemCarPrice.setTvValue(boay.getSalePrice());
        // The guide price is shown from the request params, not from the response.
        itemGuildPrice.setTvValue(params.getGuidePrice());
        itemGpsPrice.setTvValue(boay.getGpsFee());
        itemNecessaryPrice.setTvValue(boay.getServiceFee());
        itemInsurancePrice.setTvValue(boay.getInsuranceFee());
        itemServicePrice.setTvValue(boay.getServiceCharge());

        // Save and share both send this trialId, so their buttons are enabled only once it is set.
        trialId = response.getTrialId();
        btnSave.setAlpha(1.0f);
        btnSave.setEnabled(true);
        btnShare.setAlpha(1.0f);
        btnShare.setEnabled(true);
    }

    @Override
    public void onTrialError() {
        // Closes the screen 1000 ms after a failed trial instead of at once.
        handler.postDelayed(()->{
            finish();
        },1000);
    }

    @Override
    public void onTrailSave() {
        // The dialog is closed first, and then a snackbar confirms the save.
        dismissDialog();
        showMessage("保存成功！");
    }

    private void dismissDialog() {
        // customerDialog is null if save was never tapped; the isShowing check skips a dialog that
        // is already closed.
        if (customerDialog != null && customerDialog.isShowing()) {
            customerDialog.dismiss();
        }
    }

    @Override
    public void onProductShare() {
        // The trialId is sent as a query parameter on the share link.
        String shareUrll = Api.SHARE_URL+"/appshare/shisuan.html?trialId="+trialId;
        String branchName = AppSpUtils.getInstance().getLoginData().getBranchName();
        String share=getString(R.string.calcu_share);
        // The title joins the branch name, the formatted login mobile, and the share template
        // filled with "brand--style".
        String title = branchName + TextFormatUtil.phoneS(TextFormatUtil.phoneS(AppSpUtils.getInstance().getLoginData().getMobile())) + String.format(share,params.getBrandName()+"--"+params.getCarStyleName());
        String describe = params.getProductName()+"-"+params.getBrandName()+"-"+params.getCarStyleName()+result+"...";
        // Only "qq" and "wx" lead to a share; any other channel value does nothing.
        switch (shareWay) {
            case "qq":
                ShareDialog.getInstance().shearUrlQq(this,shareUrll,title,describe,new UMImage(this, ImageUtils.getBitmap(R.mipmap.ic2_launcher)));
                break;
            case "wx":
                ShareDialog.getInstance().shearUrlWx(this,shareUrll,title,describe,new UMImage(this, ImageUtils.getBitmap(R.mipmap.ic2_launcher)));
                break;
            default:
                break;
        }
    }

    @Override
    public void onSaveError(BaseResponse response) {
        // The server's message is preferred; a fixed fallback text is shown when it is empty, and
        // the dialog closes either way.
        if (!TextUtils.isEmpty(response.getMsg())) {
            ToastUtils.showShort(response.getMsg());
        } else {
            ToastUtils.showShort("保存失败，请重试！");
        }
        dismissDialog();
    }
}
