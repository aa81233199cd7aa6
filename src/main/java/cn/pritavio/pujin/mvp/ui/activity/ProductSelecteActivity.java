/*
 * Lets the user pick one loan product from a two-level list, where each group row of the outer
 * XRecyclerView builds its own inner list of products. initData reads the launching intent to set
 * the vendor type and any preselected product id, sets up the list, then asks the presenter for
 * the login branch's products; onProducts appends each batch and marks and scrolls to the
 * preselected product. A tap clears every selection, marks the tapped product and stores its id,
 * name, code and a type code for the next button. In "Calculation" mode the choice is returned as
 * the activity result; otherwise the presenter updates the order and onUpdProductInfo opens the
 * upload screen.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.app.Activity;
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
import cn.pritavio.pujin.di.component.DaggerProductSelecteComponent;
import cn.pritavio.pujin.di.module.ProductSelecteModule;
import cn.pritavio.pujin.entity.ProductsBean;
import cn.pritavio.pujin.mvp.base.BaseModuledActivity;
import cn.pritavio.pujin.mvp.contract.ProductSelecteContract;
import cn.pritavio.pujin.mvp.presenter.ProductSelectePresenter;
import cn.pritavio.pujin.mvp.ui.adapter.CommonAdapter;
import cn.pritavio.pujin.mvp.ui.adapter.CommonViewHolder;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.utils.ToolbarUtil;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ProductSelecteActivity extends BaseModuledActivity<ProductSelectePresenter> implements ProductSelecteContract.View {

    /**
     * Backs the outer adapter and is what initSelected walks; onProducts only appends to it, so
     * groups from a SELF batch stay in front of a later BANK batch.
     */
    private List<ProductsBean.BodyBean> productList = new ArrayList<>();
    private CommonAdapter<ProductsBean.BodyBean> mAdapter;


    @BindView(R.id.xrv)
    XRecyclerView xrv;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * "BANK" or "SELF" from the intent, sent with every product request; it stays "" when the
     * intent has no Bundle and is not in Calculation mode.
     */
    private String venderType;
    /**
     * Taken from the intent's type field and compared with equals without a null check in several
     * methods, so every launch must set a type.
     */
    private String type;
    private String productId;
    private String orderId;
    private String taskId;
    /**
     * The current choice; onViewClicked acts only when the id, name and code are all non-null.
     */
    private String sCproductId;
    private String sCproductName;
    private String sCproductCode;
    /**
     * "1", "2" or "3" from the tapped product's group name; it is set only in the tap handler, not
     * when onProducts matches a preselected id.
     */
    private String productType;

    private LinearLayoutManager linearLayoutManager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerProductSelecteComponent
                .builder()
                .appComponent(appComponent)
                .productSelecteModule(new ProductSelecteModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_product_selecte;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //设置toolbar
        ToolbarUtil.setToolbar(this, "选择贷款产品", 0);
        // Empty defaults let initIntent and onProducts call equals on these; with an empty
        // productId no loaded product is matched.
        venderType = "";
        productId = "";
        Intent it = getIntent();
        initIntent(it);
        //初始化列表
        initXrv();
        //请求数据
        requestProduct();
    }

    private void requestProduct() {
        mPresenter.getProductList(AppSpUtils.getInstance().getLoginData().getBranchCode(),
                venderType);
    }

    private void initIntent(Intent it) {
        type = it.getType();
        if (it.hasExtra("Bundle")) {
            Bundle bundle = it.getBundleExtra("Bundle");
            // A missing PjResult becomes "", so the equals below cannot throw.
            String pjResult = bundle.getString("PjResult") == null ? "" : bundle.getString("PjResult");
            String ghResult = bundle.getString("GhResult");
            taskId = bundle.getString("TaskId");
            orderId = bundle.getString("OrderId");
            // BANK only when both results equal "yscspzt01"; any other value, or a missing
            // GhResult, gives SELF.
            if (pjResult.equals("yscspzt01") && ghResult != null && ghResult.equals("yscspzt01")) {
                venderType = "BANK";
            } else {
                venderType = "SELF";
            }
        }
        // Calculation mode forces SELF so onProducts can chain a BANK request afterwards; the
        // button is enabled at once when a preselected id is passed.
        if (type.equals("Calculation")) {
            btnNext.setText("确定");
            venderType = "SELF";
            productId = it.getStringExtra("ProductId");
            if (!TextUtils.isEmpty(productId)) {
                btnNext.setEnabled(true);
                btnNext.setAlpha(1.0f);
            }
        }

    }

    private void initXrv() {
        // Refresh and load-more are off; rows come only from requestProduct calls.
        xrv.setPullRefreshEnabled(false);
        xrv.setLoadingMoreEnabled(false);
        // The listener finishes the scroll that moveToPosition starts when the target lies below
        // the visible rows.
        xrv.addOnScrollListener(new RecyclerViewListener());
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        xrv.setLayoutManager(linearLayoutManager);
        mAdapter = new CommonAdapter<ProductsBean.BodyBean>(this, R.layout.recycler_item_products_type, productList) {

            @Override
            public void convert(CommonViewHolder holder, ProductsBean.BodyBean productListBean, int position) {
                holder.setText(R.id.tv_name, productListBean.getProductTypeName());
                // Shadows the field: this is one group's products, not the list of groups.
                List<ProductsBean.BodyBean.ProductListBean> productList=productListBean.getProductList();
                RecyclerView innerRv = (RecyclerView) holder.getView(R.id.rv_child);
                // A new layout manager and inner adapter are built each time a group row binds, so
                // a rebind redraws its check marks from the selected flags.
                innerRv.setLayoutManager(new LinearLayoutManager(ProductSelecteActivity.this, LinearLayoutManager.VERTICAL, false));
                CommonAdapter<ProductsBean.BodyBean.ProductListBean> adapter = new CommonAdapter<ProductsBean.BodyBean.ProductListBean>(ProductSelecteActivity.this, R.layout.recycler_item_products, productList) {
                    @Override
                    public void convert(CommonViewHolder holder, ProductsBean.BodyBean.ProductListBean bean, int position) {
                        holder.setVisibility(R.id.iv_selected, bean.isSelected() ? View.VISIBLE : View.GONE);
                        holder.setText(R.id.tv_product_name, bean.getProductName());
                        //设置item的点击事件
                        holder.setOnItemClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Keeps one selection across all groups: everything is cleared
                                // first, so toggling the tapped product always leaves it selected.
                                initSelected();
                                bean.setSelected(!bean.isSelected());
                                // Notifying the outer adapter rebinds every group row, which
                                // rebuilds their inner adapters and moves the check mark.
                                mAdapter.notifyDataSetChanged();
                                sCproductId = bean.getId();
                                sCproductName = bean.getProductName();
                                sCproductCode = bean.getProductCode();
                                // Group names are tested in order and the first match wins; a name
                                // matching none of the three gives "1".
                                if (productListBean.getProductTypeName().contains("潽金产品")) {
                                    productType = "1";
                                } else if (productListBean.getProductTypeName().contains("工行产品")) {
                                    productType = "2";
                                } else if (productListBean.getProductTypeName().contains("江西金租")) {
                                    productType = "3";
                                } else {
                                    productType = "1";
                                }
                                btnNext.setAlpha(1f);
                                btnNext.setEnabled(true);

                            }
                        });

                    }

                };

                innerRv.setAdapter(adapter);
            }
        };

        xrv.setAdapter(mAdapter);

    }

    /**
     * Clears the selected flag of every product in every loaded group.
     */
    private void initSelected() {
        for(ProductsBean.BodyBean body:productList){
            for(ProductsBean.BodyBean.ProductListBean bean:body.getProductList()) {
                bean.setSelected(false);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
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

    /**
     * Shared between moveToPosition and the scroll listener: move marks a pending correction and
     * mIndex the target group index.
     */
    private boolean move;
    private int mIndex;

    @Override
    public void onProducts(ProductsBean bean) {
        // Groups already loaded, so offset + i is group i's index in productList; with two SELF
        // groups loaded, BANK group 0 gets index 2.
        int offset = productList.size();
        productList.addAll(bean.getBody());
        for (int i = 0, size = bean.getBody().size(); i < size; i++) {
            ProductsBean.BodyBean bodyBean = bean.getBody().get(i);
            // break leaves only this group's loop, so a matching id in a later group is also
            // selected and becomes the scroll target.
            for (ProductsBean.BodyBean.ProductListBean listBean : bodyBean.getProductList()) {
                if (productId.equals(listBean.getId())) {
                    listBean.setSelected(true);
                    moveToPosition(offset + i);
                    mIndex = offset + i;
                    sCproductId = listBean.getId();
                    sCproductName = listBean.getProductName();
                    sCproductCode = listBean.getProductCode();
                    break;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        //计算器模式下加载完SELF产品后再加载BANK产品
        if (type.equals("Calculation") && venderType.equals("SELF")) {
            // Chains the second request: the first result arrives with SELF, flips to BANK and
            // requests again; the BANK result then fails this test, so loading stops after two
            // calls.
            venderType = "BANK";
            requestProduct();
        }
    }

    /**
     * Brings group n to the top: at or above the first visible row scrollToPosition does it;
     * inside the visible range it scrolls by the child's top offset, e.g. first 3, last 7, n 5
     * uses child 2; below the range scrollToPosition only reveals it, so move asks onScrolled to
     * finish.
     */
    private void moveToPosition(int n) {
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            xrv.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = xrv.getChildAt(n - firstItem).getTop();
            xrv.scrollBy(0, top);
        } else {
            //目标项在可见区域下方，滚动后在onScrolled中再校正到顶部
            xrv.scrollToPosition(n);
            move = true;
        }
    }

    class RecyclerViewListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (move) {
                // Cleared before scrolling so the scrollBy below, which fires onScrolled again,
                // does not repeat the correction.
                move = false;
                int n = mIndex - linearLayoutManager.findFirstVisibleItemPosition();
                // Skips the correction when the target is not among the attached children.
                if (n >= 0 && n < xrv.getChildCount()) {
                    int top = xrv.getChildAt(n).getTop();
                    xrv.scrollBy(0, top);
                }
            }
        }
    }

    @Override
    public void onUpdProductInfo() {
        // Opens the upload screen with the order id, chosen product code and task id in a Bundle
        // stored under "Bundle".
        Intent intent = new Intent(this, UpLoadProductInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("OrderId", orderId);
        bundle.putString("ProductCode", sCproductCode);
        bundle.putString("TaskId", taskId);
        intent.putExtra("Bundle", bundle);
        intent.setType(UpLoadProductInfoActivity.INTENT_TYPE_PRODUCT);
        startActivity(intent);
    }

    @OnClick({R.id.btn_next})
    public void onViewClicked() {
        // All three are null until a product is tapped or a preselected id is matched in
        // onProducts.
        if (sCproductId != null && sCproductName != null && sCproductCode != null) {
            if (!type.equals("Calculation")) {
                mPresenter.updProductInfo(AppSpUtils.getInstance().getLoginData().getUserId(),
                        orderId, sCproductId, sCproductName, sCproductCode);
            } else {
                Intent intent = new Intent();
                intent.putExtra("CproductId", sCproductId);
                intent.putExtra("CproductName", sCproductName);
                intent.putExtra("CproductCode", sCproductCode);
                // productType may still be null here, since only a tap sets it.
                intent.putExtra("CproductType", productType);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        } else {
            showMessage("请选择产品");
        }
    }

    /**
     * Finishes on the "SELECT_PRODUCT_FINISH" event, on the main thread; any other string or null
     * is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void Event(String action){
        if (action!=null && action.equals("SELECT_PRODUCT_FINISH")){
            finish();
        }
    }
}
