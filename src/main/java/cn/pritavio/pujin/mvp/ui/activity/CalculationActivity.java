/*
 * Collects the inputs for a car-loan quote on one screen and hands them, packed in a
 * CalculateParams parcelable, to CalculateResultActivity. Product and car type come back from
 * picker activities through onActivityResult, loan terms and GPS levels come from the presenter
 * through onProductDetail and onGpsLv, and the remaining values are typed into ItemLayout fields.
 * The params object, the product code and the GPS price range are shared state: choosing a product
 * resets the car type, stages and GPS, and editing the car price or down-payment ratio resets the
 * GPS. A product must be chosen before car type, stages or GPS can be opened.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.di.component.DaggerCalculationComponent;
import cn.pritavio.pujin.di.module.CalculationModule;
import cn.pritavio.pujin.entity.CalculationBean;
import cn.pritavio.pujin.entity.GpsLvBean;
import cn.pritavio.pujin.entity.ProductDetailBean;
import cn.pritavio.pujin.entity.parmas.CalculateParams;
import cn.pritavio.pujin.mvp.base.BaseModuledActivity;
import cn.pritavio.pujin.mvp.contract.CalculationContract;
import cn.pritavio.pujin.mvp.presenter.CalculationPresenter;
import cn.pritavio.pujin.mvp.ui.view.ItemLayout;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.utils.ToolbarUtil;

import com.alibaba.android.arouter.utils.TextUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.jaaksi.pickerview.picker.OptionPicker;

public class CalculationActivity extends BaseModuledActivity<CalculationPresenter> implements CalculationContract.View {


    @BindView(R.id.item_products)
    ItemLayout itemProducts;
    @BindView(R.id.item_car_price)
    ItemLayout itemCarPrice;
    @BindView(R.id.item_car_type)
    ItemLayout itemCarType;
    @BindView(R.id.item_ratio)
    ItemLayout itemRatio;
    @BindView(R.id.item_stages)
    ItemLayout itemStages;
    @BindView(R.id.item_gps)
    ItemLayout itemGps;
    @BindView(R.id.item_gps_price)
    ItemLayout itemGpsPrice;
    @BindView(R.id.item_on_the_card)
    ItemLayout itemOnTheCard;
    @BindView(R.id.item_tax)
    ItemLayout itemTax;
    @BindView(R.id.item_service)
    ItemLayout itemService;
    @BindView(R.id.item_insurance)
    ItemLayout itemInsurance;
    @BindView(R.id.btn_calculate)
    Button btnCalculate;
    @BindView(R.id.tv_clear_gps)
    TextView tvClearGps;

    /**
     * Request codes that onActivityResult switches on to tell a car-type result from a product
     * result.
     */
    public static final int REQUEST_CAR_TYPE = 100;
    public static final int REQUEST_PRODUCT_TYPE = 101;
    /**
     * Mirrors the car style id in params; isRequstEnable checks this field, not params, when it
     * requires a car type.
     */
    private String carStyleId;
    /**
     * Built once in initData and filled in steps: the user ids at start, product and car data from
     * picker results, and the typed values only while isRequstEnable runs its checks.
     */
    private CalculateParams params;
    private String userId;
    private String branchCode;
    /**
     * Empty until a product is picked; clicks on car type, GPS and stages stop with a message
     * while it is empty.
     */
    private String productCode;
    /**
     * True only when the chosen GPS level has a nonzero sale price range, which makes the GPS
     * price field required and range-checked.
     */
    private boolean isHaveGbsFree;
    /**
     * Bounds of the chosen GPS level's sale price; both are 0 when no level is chosen or the
     * chosen level has no range.
     */
    private int minSalePrice;
    private int maxSalePrice;
    private String productId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCalculationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .calculationModule(new CalculationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_calculation;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this, "报价试算", 0);
        params = new CalculateParams();
        // User id and branch code come from the stored login data and are put into params once, so
        // every quote built on this screen carries them.
        userId = AppSpUtils.getInstance().getLoginData().getUserId();
        branchCode = AppSpUtils.getInstance().getLoginData().getBranchCode();
        params.setUserId(userId);
        params.setBranchCode(branchCode);
        // GPS levels are queried for a given car price and down-payment ratio, so a change to
        // either text discards the chosen GPS level and price.
        initTextListener(itemCarPrice);
        initTextListener(itemRatio);

    }

    private void initTextListener(ItemLayout item) {
        item.setTextChangeListener(() -> {
            clearGps();
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_calculate, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen and the clock item opens the quote history; any other item falls
        // back to the default handling and returns its result.
        boolean res = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_item_clock:
                startActivity(new Intent(this, CalculateHistoryActivity.class));
                break;
            default:
                res = super.onOptionsItemSelected(item);
                break;
        }
        return res;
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


    @OnClick({R.id.item_products, R.id.item_car_type, R.id.item_gps, R.id.item_stages, R.id.btn_calculate, R.id.tv_clear_gps})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_calculate:
                // params receives the typed values only inside isRequstEnable, so the check must
                // pass before params is parceled and sent.
                if (isRequstEnable()) {
                    Intent resultIt = new Intent(this, CalculateResultActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CalculateParams", params);
                    resultIt.putExtras(bundle);
                    startActivity(resultIt);
                }
                break;
            case R.id.item_car_type:
                if (TextUtils.isEmpty(productCode)) {
                    showMessage("请先选择产品！");
                    return;
                }
                // The car-type screen is started with the current brand, series and style ids so
                // it can show the earlier choice.
                Intent in = new Intent(this, CarTypeActivity.class);
                in.putExtra("CproductCode", productCode);
                in.putExtra("BrandId", params.getBrandId());
                in.putExtra("SerialsId", params.getSerialsId());
                in.putExtra("CarStyleId", params.getCarStyleId());
                startActivityForResult(in, REQUEST_CAR_TYPE);
                break;
            case R.id.item_gps:
                if (TextUtils.isEmpty(productCode)) {
                    showMessage("请先选择产品！");
                    return;
                }
                // Product, car price and ratio are the three inputs of the GPS level query; its
                // answer arrives in onGpsLv.
                if (TextUtils.isEmpty(itemCarPrice.getValue())) {
                    showMessage("请先填写产品裸价！");
                    return;
                }
                if (TextUtils.isEmpty(itemRatio.getValue())) {
                    showMessage("请先填写首付比例！");
                    return;
                }

                mPresenter.gpsLvlList(productCode, itemCarPrice.getValue(), itemRatio.getValue());
                break;
            case R.id.item_products://产品

                // The current product id is passed along so the selection screen can mark it; the
                // choice comes back under REQUEST_PRODUCT_TYPE.
                Intent it = new Intent(this, ProductSelecteActivity.class);
                it.setType("Calculation");
                it.putExtra("ProductId", params.getProductId());
                startActivityForResult(it, REQUEST_PRODUCT_TYPE);
                break;
            case R.id.item_stages://期数
                if (TextUtils.isEmpty(productCode)) {
                    showMessage("请先选择产品！");
                    return;
                }
                // Loan terms come from the product detail, which the presenter answers in
                // onProductDetail with a picker.
                mPresenter.detail(productId);
                break;
            case R.id.tv_clear_gps://清除选择的GPS
                clearGps();
                break;
        }
    }

    /**
     * Checks the fields in screen order, shows a message and returns false at the first one
     * missing, and copies each checked value into params as it goes, so a false result can leave
     * params partly updated. On true, the card, tax, service and insurance values are copied
     * exactly as typed, empty or not.
     */
    private boolean isRequstEnable() {

        if (TextUtils.isEmpty(productCode)) {
            showMessage("请选择产品");
            return false;
        }

        String price = itemCarPrice.getValue();
        if (TextUtils.isEmpty(price)) {
            showMessage("请填写产品价格");
            return false;
        }

        params.setCarPrice(itemCarPrice.getValue());
        if (TextUtils.isEmpty(carStyleId)) {
            showMessage("请选择车型");
            return false;
        }

        if (TextUtils.isEmpty(itemRatio.getValue())) {
            showMessage("请写首付比例");
            return false;
        }
        params.setRatio(itemRatio.getValue());
        String stage = itemStages.getValue();
        if (TextUtils.isEmpty(stage)) {
            showMessage("请填写贷款期数");
            return false;
        }
        params.setStages(itemStages.getValue());
        // The GPS price is required and range-checked only when the chosen level has a range: with
        // min 100 and max 500, "600" or "abc" is rejected, while "300", "100" and "500" pass.
        if (isHaveGbsFree && TextUtils.isEmpty(itemGpsPrice.getValue())) {
            showMessage("请填写GPS售价");
            return false;
        }
        if (isHaveGbsFree && !TextUtils.isEmpty(itemGpsPrice.getValue())) {
          double gpsPrice;
          try {
              gpsPrice = Double.valueOf(itemGpsPrice.getValue());
          } catch (NumberFormatException e) {
              showMessage("请填写符合条件的GPS售价");
              return false;
          }
            if (gpsPrice<minSalePrice||gpsPrice>maxSalePrice){
                showMessage("请填写符合条件的GPS售价");
                return false;
            }
        }
        // When no range applies, whatever the GPS price field holds is passed through without a
        // check.
        params.setGpsPrice(itemGpsPrice.getValue());

        params.setOnTheCard(itemOnTheCard.getValue());
        params.setTaxFree(itemTax.getValue());
        params.setServiceFree(itemService.getValue());
        params.setInsurance(itemInsurance.getValue());
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as backing out of a picker, leave every field
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAR_TYPE:
                    // The displayed car type joins the brand, series and style names with no
                    // separator.
                    itemCarType.setValue(data.getStringExtra("BrandName")
                            + data.getStringExtra("SerialsName") + data.getStringExtra("CarStyleName"));
                    carStyleId = data.getStringExtra("CarStyleId");
                    params.setCarStyleName(data.getStringExtra("CarStyleName"));
                    params.setCarStyleId(data.getStringExtra("CarStyleId"));
                    params.setIndexStr(data.getStringExtra("IndexStr"));
                    params.setGuidePrice(data.getStringExtra("GuidePrice"));
                    params.setBrandName(data.getStringExtra("BrandName"));
                    params.setBrandId(data.getStringExtra("BrandId"));
                    params.setSerialsId(data.getStringExtra("SerialsId"));
                    params.setSerialsName(data.getStringExtra("SerialsName"));
                    break;
                case REQUEST_PRODUCT_TYPE:

                    itemProducts.setValue(data.getStringExtra("CproductName"));
                    productId=data.getStringExtra("CproductId");
                    productCode = data.getStringExtra("CproductCode");
                    String productType=data.getStringExtra("CproductType");
                    params.setProductType(productType);
                    params.setProductCode(productCode);
                    params.setProductId(productId);
                    params.setProductName(data.getStringExtra("CproductName"));
                    // A new product invalidates the car style, stages and GPS, so they are cleared
                    // after the product fields are set.
                    clearProduct();
                    break;

            }
        }
    }

    /**
     * Resets what depends on the product; the brand and series ids in params are kept, so the
     * car-type screen still opens at the previous brand.
     */
    private void clearProduct(){
        params.setCarStyleName("");
        params.setCarStyleId("");
        carStyleId = "";
        params.setIndexStr("");
        itemStages.setValue("");
        itemCarType.setValue("");
        clearGps();
    }

    /**
     * Returns the GPS section to its starting state: no level, no price, a zero range, and the
     * price field hidden and not required. Runs on product change, on car price or ratio edits and
     * from the clear link.
     */
    private void clearGps() {
        params.setGpsPrice("");
        itemGps.setValue("");
        ((EditText) itemGpsPrice.findViewById(R.id.ev_value)).setText("");
        minSalePrice=0;
        maxSalePrice=0;
        itemGpsPrice.setVisibility(View.GONE);
        isHaveGbsFree=false;
        itemGpsPrice.setHint("选择档位查看价格区间");

    }

    @Override
    public void onTrial(CalculationBean bean) {

    }


    @Override
    public void onProductDetail(ProductDetailBean bean) {
        // A missing or empty list shows nothing; otherwise a single-column picker of the product's
        // terms writes the chosen value into the stages field.
        if (bean.getBody() != null && bean.getBody().size() > 0) {
            OptionPicker picker = new OptionPicker.Builder(CalculationActivity.this, 1, (picker1, positions, optionDataSets) -> {
                        itemStages.setValue(optionDataSets[0].getValue());
                    }
            ).create();
            picker.setDataWithValues(bean.getBody());
            picker.show();

        }
    }


    @Override
    public void onGpsLv(GpsLvBean bean) {
        // The price field is shown before a level is picked; the picked level, looked up by its
        // position in the same list, supplies the sale price range.
        if (bean.getBody() != null && bean.getBody().size() > 0) {
            itemGpsPrice.setVisibility(View.VISIBLE);
            OptionPicker picker = new OptionPicker.Builder(CalculationActivity.this, 1, (picker1, positions, optionDataSets) -> {
                        itemGps.setValue(optionDataSets[0].getValue());
                        GpsLvBean.BodyBean bodyBean = bean.getBody().get(positions[0]);
                        String s=getString(R.string.gps_price);
                        minSalePrice = bodyBean.getMinSalePrice();
                        maxSalePrice = bodyBean.getMaxSalePrice();
                        // A range of 0 to 0 means no limit, so the field accepts any input and is
                        // not required; otherwise the hint shows both bounds and isRequstEnable
                        // enforces them.
                        if (minSalePrice==0&&maxSalePrice==0){
                            isHaveGbsFree=false;
                            itemGpsPrice.setHint("请输入");
                        }else {
                            isHaveGbsFree=true;
                            itemGpsPrice.setHint(String.format(s,String.valueOf(minSalePrice),String.valueOf(maxSalePrice)));
                        }
                    }
            ).create();
            picker.setDataWithValues(bean.getBody());
            picker.show();

        }else {
            // With no level for these inputs, the price field is hidden and no longer required.
            showMessage("以上条件没有对应的GPS档位");
            isHaveGbsFree=false;
            itemGpsPrice.setVisibility(View.GONE);
        }
    }
}
