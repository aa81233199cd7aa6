/*
 * Lets the user pick a car brand, then a serial within it, then a style within that serial, and
 * returns the choice to the caller as result extras. The presenter supplies the data. initData
 * asks for brands, a brand tap asks for serials, and a serial tap asks for styles when that serial
 * has none yet. The presenter answers through onCarBrand, onCarSerial and onCarStyle, which refill
 * the lists the adapters display. Ids passed in the launching intent preselect a brand, serial and
 * style as each answer arrives. The confirm button is dimmed and disabled on brand and serial
 * changes and re-enabled when a style is selected.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.di.component.DaggerCarTypeComponent;
import cn.pritavio.pujin.di.module.CarTypeModule;
import cn.pritavio.pujin.entity.CarBrandBean;
import cn.pritavio.pujin.entity.CarSerialsBean;
import cn.pritavio.pujin.entity.CarStyleBean;
import cn.pritavio.pujin.mvp.base.BaseModuledActivity;
import cn.pritavio.pujin.mvp.contract.CarTypeContract;
import cn.pritavio.pujin.mvp.presenter.CarTypePresenter;
import cn.pritavio.pujin.mvp.ui.adapter.CommonAdapter;
import cn.pritavio.pujin.mvp.ui.adapter.CommonViewHolder;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.utils.ToolbarUtil;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class CarTypeActivity extends BaseModuledActivity<CarTypePresenter> implements CarTypeContract.View {

    /**
     * Read from the "CproductCode" extra and sent with every presenter request and to the brand
     * search.
     */
    private String productCode;
    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;
    @BindView(R.id.rv_type)
    RecyclerView rvType;

    private CommonAdapter brandAdapter;
    /**
     * Backing list of brandAdapter; onCarBrand clears and refills this same instance instead of
     * replacing it, so the adapter keeps pointing at current data.
     */
    private List<CarBrandBean.BodyBean> brands = new ArrayList<>();
    /**
     * Backing list of typsadApter, refilled in place by onCarSerial; each serial also owns the
     * styles list shown by its own nested adapter.
     */
    private List<CarSerialsBean.BodyBean> serials = new ArrayList<>();
    private CommonAdapter typsadApter;
    private static final int REQUEST_CODE_BRAND = 100;
    /**
     * onCarStyle writes incoming styles into this serial, so it must point at the serial whose
     * styles were requested before that response arrives.
     */
    private CarSerialsBean.BodyBean currentSerials;

    private CarBrandBean.BodyBean currentBrand;
    private CarStyleBean.BodyBean currentCarStyle;

    /**
     * Preselection ids from the launching intent; onCarSerial blanks brandId and onCarStyle blanks
     * carStyleId and serialsId once applied, so later responses do not repeat the preselection.
     */
    private String brandId;
    private String carStyleId;
    private String serialsId;
    private String branchCode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCarTypeComponent
                .builder()
                .appComponent(appComponent)
                .carTypeModule(new CarTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_type;
    }


    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this, "选择车系&车型", 0);
        rvType.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvBrand.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Extras and branchCode must be read before the brand request, which sends both codes.
        initIntent();
        mPresenter.carBrand(branchCode, productCode);
        initBrands();
        initType();


    }

    private void initIntent() {
        Intent it = getIntent();
        productCode = it.getStringExtra("CproductCode");
        brandId = it.getStringExtra("BrandId");
        carStyleId = it.getStringExtra("CarStyleId");
        serialsId = it.getStringExtra("SerialsId");
        // Taken from the stored login data rather than the intent.
        branchCode = AppSpUtils.getInstance().getLoginData().getBranchCode();

    }

    /**
     * Each brand row shows its name and a tick when selected; a tap makes that brand the only
     * selected one, requests its serials and disables confirm.
     */
    private void initBrands() {

        brandAdapter = new CommonAdapter<CarBrandBean.BodyBean>(this, R.layout.recycler_item_brand, brands) {


            @Override
            public void convert(CommonViewHolder holder, CarBrandBean.BodyBean brand, int position) {
                holder.setText(R.id.tv_brand, brand.getBrandName());

                holder.setVisibility(R.id.iv_selected, brand.isSelected() ? View.VISIBLE : View.GONE);
                holder.setOnItemClickListener(v -> {
                    // Clearing every flag first means the toggle below always ends true: the
                    // tapped brand is false after clearing, so it becomes selected.
                    clearBrandSelect();
                    brand.setSelected(!brand.isSelected());
                    requestSerial(brand.getId());
                    brandAdapter.notifyDataSetChanged();
                    currentBrand = brand;
                    setBtnFalseEnable();

                });

            }
        };


        rvBrand.setAdapter(brandAdapter);

    }

    /**
     * Dims the confirm button to half opacity and disables it; called on each brand tap, serial
     * tap and searched-brand selection.
     */
    private void setBtnFalseEnable() {
        btnConfirm.setAlpha(0.5f);
        btnConfirm.setEnabled(false);
    }

    private void requestSerial(String brandId) {
        mPresenter.carSerial(branchCode, productCode, brandId);


    }

    private void clearBrandSelect() {
        for (CarBrandBean.BodyBean bean :
                brands) {
            bean.setSelected(false);
        }
    }

    /**
     * Each serial row shows a nested list of its styles when selected; a tap toggles only that
     * serial, so several serials can be expanded at once.
     */
    private void initType() {


        typsadApter = new CommonAdapter<CarSerialsBean.BodyBean>(this,
                R.layout.recycler_item_car_type, serials) {
            @Override
            public void convert(CommonViewHolder holder, CarSerialsBean.BodyBean serialsBean, int position) {

                holder.setText(R.id.tv_title, serialsBean.getCarSerialName());
                holder.setVisibility(R.id.rv_type, serialsBean.isSelected() ? View.VISIBLE : View.GONE);
                holder.setOnItemClickListener(v -> {
                    //如果样式没有数据则去请求数据
                    if (serialsBean.getStyles().size() == 0) {
                        mPresenter.carStyle(branchCode, productCode, serialsBean.getId());
                    }
                    // Toggling lets a second tap collapse the serial. currentSerials is set even
                    // when collapsing, so a style response that follows fills this serial.
                    serialsBean.setSelected(!serialsBean.isSelected());
                    currentSerials = serialsBean;
                    setBtnFalseEnable();

                    // Rebinds every serial row, which also rebuilds each row's nested style
                    // adapter.
                    notifyDataSetChanged();
                });


                // A fresh layout manager and adapter are made on every bind over this serial's own
                // styles list, so styles added later by onCarStyle appear on the next rebind.
                RecyclerView view = holder.getView(R.id.rv_type);
                view.setLayoutManager(new LinearLayoutManager(CarTypeActivity.this, RecyclerView.VERTICAL, false));

                CommonAdapter adapter = new CommonAdapter<CarStyleBean.BodyBean>(
                        CarTypeActivity.this,
                        R.layout.recycler_item_car_types, serialsBean.getStyles()) {
                    @Override
                    public void convert(CommonViewHolder carStyleHolder, CarStyleBean.BodyBean carStyleBean, int position) {
                        carStyleHolder.setText(R.id.tv_type, "·" + " " + carStyleBean.getCarStyleName());
                        // The selected style is drawn in the highlight colour, all others in the
                        // normal text colour.
                        carStyleHolder.setTextCorlor(R.id.tv_type,
                                carStyleBean.isSeleted() ? R.color.loginColorLogin : R.color.colorText333);
                        carStyleHolder.setOnItemClickListener(v -> {
                            // Clears styles across every serial, so at most one style on the
                            // screen is selected and the toggle below always ends true; the outer
                            // adapter is notified because the cleared style may sit in another
                            // serial's row.
                            clearStyleSlect();
                            currentCarStyle = carStyleBean;
                            currentSerials = serialsBean;
                            carStyleBean.setSeleted(!carStyleBean.isSeleted());
                            typsadApter.notifyDataSetChanged();

                            btnConfirm.setAlpha(1f);
                            btnConfirm.setEnabled(true);
                        });

                    }
                };
                view.setAdapter(adapter);
            }
        };
        rvType.setAdapter(typsadApter);
    }


    /**
     * Walks every serial's styles, including serials that are collapsed.
     */
    private void clearStyleSlect() {
        for (CarSerialsBean.BodyBean bean : serials) {
            for (CarStyleBean.BodyBean body : bean.getStyles()) {
                body.setSeleted(false);

            }
        }

    }

    /**
     * The toolbar home button closes the screen without setting a result; other items go to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result = false;
        int menuId = item.getItemId();
        switch (menuId) {
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;


    }

    /**
     * Shows the text in a snackbar after rejecting null.
     */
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


    /**
     * Confirm refuses with a message until a style is chosen, otherwise returns style, brand and
     * serial details as extras and closes; search opens the brand search for a result.
     */
    @OnClick({R.id.btn_confirm, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                if (currentCarStyle == null) {
                    showMessage("请选择车型");
                    return;
                }
                Intent it = new Intent();
                it.putExtra("CarStyleId", currentCarStyle.getId());
                it.putExtra("CarStyleName", currentCarStyle.getCarStyleName());
                it.putExtra("IndexStr", currentCarStyle.getIndexStr());
                it.putExtra("GuidePrice", currentCarStyle.getGuidePrice());

                it.putExtra("BrandName", currentBrand.getBrandName());
                it.putExtra("BrandId", currentBrand.getId());

                it.putExtra("SerialsId", currentSerials.getId());
                it.putExtra("CarStyleId", currentCarStyle.getId());


                it.putExtra("SerialsName", currentSerials.getCarSerialName());
                CarTypeActivity.this.setResult(RESULT_OK, it);

                finish();
                break;
            case R.id.tv_search:
                Intent brandIt = new Intent(this, BrandSearchActivity.class);
                brandIt.putExtra("ProductCode", productCode);
                // The chosen brand comes back through onActivityResult under REQUEST_CODE_BRAND.
                startActivityForResult(brandIt, REQUEST_CODE_BRAND);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result is handled, so a cancelled search leaves the current selection as it
        // was.
        if (resultCode == RESULT_OK) {


            switch (requestCode) {
                case REQUEST_CODE_BRAND:
                    String brandId = data.getStringExtra("BrandId");
                    toSelectedBrand(brandId);
                    break;

            }
        }
    }

    /**
     * Acts like a brand tap by id: confirm is disabled and serials are requested even if no loaded
     * brand matches. The first match becomes currentBrand, is scrolled into view and marked as the
     * only selection. Example: a match at index 5 sets currentBrand to brands[5] and scrolls to
     * position 5.
     */
    private void toSelectedBrand(String brandId) {
        setBtnFalseEnable();
        requestSerial(brandId);
        for (int i = 0, length = brands.size(); i < length; i++) {
            CarBrandBean.BodyBean bean = brands.get(i);
            if (bean.getId().equals(brandId)) {
                currentBrand = bean;
                rvBrand.scrollToPosition(i);
                clearBrandSelect();
                bean.setSelected(true);
                brandAdapter.notifyDataSetChanged();
                break;
            }

        }
    }

    /**
     * Replaces the brands and, while the intent's brand id is still non-empty, selects that brand,
     * which sends the serial request.
     */
    @Override
    public void onCarBrand(List<CarBrandBean.BodyBean> beans) {
        brands.clear();
        brands.addAll(beans);

        if (!TextUtils.isEmpty(brandId)) {
            toSelectedBrand(brandId);
        }
        brandAdapter.notifyDataSetChanged();

    }

    @Override
    public void onCarSerial(List<CarSerialsBean.BodyBean> beans) {
        // With a serial preselected, the matching serial is expanded and its styles are requested
        // at once. Blanking brandId stops a later onCarBrand from reselecting.
        if (!TextUtils.isEmpty(serialsId)) {
            brandId = "";
            for (CarSerialsBean.BodyBean bean : beans) {
                if (bean.getId().equals(serialsId)) {
                    mPresenter.carStyle(branchCode, productCode, serialsId);
                    currentSerials = bean;
                    bean.setSelected(true);
                    break;
                }
            }
            // Both branches end by replacing the serial list; the preselected branch does it after
            // marking the matching serial selected so its row shows its styles.
            serials.clear();
            serials.addAll(beans);
            typsadApter.notifyDataSetChanged();
            return;

        }
        serials.clear();
        serials.addAll(beans);
        typsadApter.notifyDataSetChanged();

    }

    /**
     * Fills currentSerials' styles in place, the same list its nested adapter holds. When a
     * preselected style id is pending and matches, that style is marked, made current and confirm
     * enabled, and the pending style and serial ids are blanked. With no match the ids stay set
     * and the button is left unchanged.
     */
    @Override
    public void onCarStyle(List<CarStyleBean.BodyBean> beans) {
        currentSerials.getStyles().clear();

        currentSerials.getStyles().addAll(beans);

        if (!TextUtils.isEmpty(carStyleId)) {
            for (CarStyleBean.BodyBean bean :
                    beans) {
                if (bean.getId().equals(carStyleId)) {
                    btnConfirm.setEnabled(true);
                    btnConfirm.setAlpha(1f);
                    bean.setSeleted(true);
                    currentCarStyle = bean;
                    carStyleId = "";
                    serialsId = "";
                    break;
                }
            }
            typsadApter.notifyDataSetChanged();
            return;


        }
        typsadApter.notifyDataSetChanged();
    }
}
