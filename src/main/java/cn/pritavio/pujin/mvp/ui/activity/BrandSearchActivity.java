/*
 * Lets the user pick a car brand from a list fetched through the presenter, and returns the chosen
 * brand's id to the calling screen as the activity result. initData sets up the list, the letter
 * side bar and the search box, then reads an optional product code from the launching intent. It
 * then requests brands for the logged-in user's branch code, and onCarBrand stores and shows the
 * answer. Typing filters that stored list by brand name, and clearing the box restores it.
 * currentBrands always names the list on screen, so the side bar scrolls within whichever list is
 * shown.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.di.component.DaggerBrandSearchComponent;
import cn.pritavio.pujin.di.module.BrandSearchModule;
import cn.pritavio.pujin.entity.CarBrandBean;
import cn.pritavio.pujin.mvp.base.BaseModuledActivity;
import cn.pritavio.pujin.mvp.contract.BrandSearchContract;
import cn.pritavio.pujin.mvp.presenter.BrandSearchPresenter;
import cn.pritavio.pujin.mvp.ui.adapter.CommonAdapter;
import cn.pritavio.pujin.mvp.ui.adapter.CommonViewHolder;
import cn.pritavio.pujin.mvp.ui.view.SideBar;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.utils.ToolbarUtil;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * The result is set with RESULT_OK and a "BrandId" extra, so callers must read that key.
 */
public class BrandSearchActivity extends BaseModuledActivity<BrandSearchPresenter> implements BrandSearchContract.View {
    @BindView(R.id.iv_brands)
    RecyclerView ivBrands;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.sb_letters)
    SideBar sbLetters;
    @BindView(R.id.tv_letter)
    TextView tvLetter;
    /**
     * Holds the search matches. Each text change clears and refills this same list instance, and
     * then binds a new adapter over it.
     */
    private List<CarBrandBean.BodyBean> tempSelectedbrands = new ArrayList<>();
    /**
     * Holds the full list from the last onCarBrand. It stays null until the presenter answers,
     * which the search watcher checks for.
     */
    private List<CarBrandBean.BodyBean> brands;
    /**
     * Points to either brands or tempSelectedbrands, whichever the adapter currently shows. The
     * side bar searches this list.
     */
    private List<CarBrandBean.BodyBean> currentBrands;
    /**
     * Stays null when the intent has no "ProductCode" extra, and is passed to the brand request
     * either way.
     */
    private String productCode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBrandSearchComponent
                .builder()
                .appComponent(appComponent)
                .brandSearchModule(new BrandSearchModule(this))
                .build()
                .inject(this);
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
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_brand_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this, "选择品牌", 0);
        ivBrands.setLayoutManager(new LinearLayoutManager(BrandSearchActivity.this, LinearLayoutManager.VERTICAL, false));
        initLetters();
        initIntent();
        initSelector();
        // Must run after initIntent so that productCode is already read; the reply arrives in
        // onCarBrand.
        mPresenter.carBrand(AppSpUtils.getInstance().getLoginData().getBranchCode(), productCode);
    }

    private void initSelector() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing before the brand list has arrived only shows a snackbar message and
                // filters nothing.
                if (brands == null) {
                    showMessage("没有相关产品");
                    return;
                }
                // Matching is a case-sensitive substring test on the brand name; for example,
                // typing "BM" keeps "BMW" but not "bmw".
                tempSelectedbrands.clear();
                for (CarBrandBean.BodyBean item : brands) {
                    if (item.getBrandName().contains(editable))
                        tempSelectedbrands.add(item);
                }
                // An empty box would match every name, so the full list is bound directly rather
                // than the copied matches.
                if (!TextUtils.isEmpty(editable)) {
                    initIv(tempSelectedbrands);
                } else {
                    initIv(brands);
                }
            }
        });
    }

    /**
     * Builds a new adapter on each call instead of updating the old one. It records the list as
     * currentBrands so that side bar scrolling uses the rows actually displayed.
     */
    private void initIv(final List<CarBrandBean.BodyBean> brands) {
        currentBrands = brands;
        CommonAdapter<CarBrandBean.BodyBean> brandAdapter = new CommonAdapter<CarBrandBean.BodyBean>(BrandSearchActivity.this, R.layout.recycler_item_brands, brands) {
            @Override
            public void convert(CommonViewHolder holder, final CarBrandBean.BodyBean brand, final int position) {
                // visibleByP also sets each bean's letterVisible flag. The side bar search works
                // out the header rows itself through visibleByP.
                holder
                        .setText(R.id.tv_brand, brand.getBrandName())
                        .setText(R.id.tv_title, brand.getPrefixLetter())
                        .setVisibility(R.id.tv_title, visibleByP(brands, position));
                // Tapping a row returns that brand's id to the caller and closes the screen at
                // once.
                holder.setOnItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View reView) {
                        Intent it = new Intent();
                        it.putExtra("BrandId", brand.getId());
                        setResult(RESULT_OK, it);
                        finish();
                    }
                });

            }
        };
        ivBrands.setAdapter(brandAdapter);
    }

    /**
     * Returns VISIBLE when a row starts a new letter run, meaning it is the first row or its
     * prefix letter differs from the row above, and GONE otherwise. For example, letters A, A, B
     * give VISIBLE, GONE, VISIBLE. A letter gets a single header only when its rows are adjacent.
     */
    private int visibleByP(List<CarBrandBean.BodyBean> brands, int position) {
        int res = View.GONE;
        if (position == 0) {
            brands.get(position).setLetterVisible(true);
            res = View.VISIBLE;
        } else if (brands.size() > 1 && !brands.get(position - 1).getPrefixLetter().equals(brands.get(position).getPrefixLetter())) {
            brands.get(position).setLetterVisible(true);
            res = View.VISIBLE;
        } else
            brands.get(position).setLetterVisible(false);
        return res;
    }

    private void initIntent() {
        Intent it = getIntent();
        if (it.hasExtra("ProductCode"))
            productCode = it.getStringExtra("ProductCode");
    }

    private void initLetters() {
        // When b is true the overlay letter view is hidden; otherwise it shows s. The list then
        // scrolls to the first row that both starts a header run and has letter s, and stays put
        // if no row matches.
        sbLetters.setOnSelectListener((s, p, b) -> {
            tvLetter.setVisibility(b ? View.GONE : View.VISIBLE);
            tvLetter.setText(s);
            // brands may not have loaded yet
            if (currentBrands == null)
                return;
            int size = currentBrands.size();
            for (int i = 0; i < size; i++) {
                if (visibleByP(currentBrands, i) == View.VISIBLE && currentBrands.get(i).getPrefixLetter().equals(s)) {
                    ivBrands.smoothScrollToPosition(i);
                    break;
                }
            }
        });
    }


    /**
     * Shows the text in a snackbar; a null message fails at checkNotNull.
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
     * Replaces the full list and shows it, without reapplying any text already in the search box;
     * the next edit filters the new list.
     */
    @Override
    public void onCarBrand(List<CarBrandBean.BodyBean> beans) {
        brands = beans;
        initIv(brands);
    }
}
