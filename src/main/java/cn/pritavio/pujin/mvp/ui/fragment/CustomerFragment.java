/*
 * Shows a paged, searchable list of customers, filtered by a business stage picked from a
 * slide-out menu. Three inputs feed one query: the search text in key, the chosen stage, and the
 * page in currPage. Each change ends in xrv.refresh(), the loading listener or the refresh event,
 * all of which reach request() and the presenter's queryCustomers. Results come back through
 * onQueryCustomers, which replaces or extends the shared datas list depending on isLoadMore.
 * TabTitleStateBean events for tab 2 open and close the stage menu, and the menu posts its own
 * show/hide state back on the same bus.
 */
package cn.pritavio.pujin.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.di.component.DaggerCustomerComponent;
import cn.pritavio.pujin.di.module.CustomerModule;
import cn.pritavio.pujin.entity.MenuCustomerBean;
import cn.pritavio.pujin.entity.QueryCustomersBean;
import cn.pritavio.pujin.entity.eventbus.TabTitleStateBean;
import cn.pritavio.pujin.mvp.base.BaseModuleFragment;
import cn.pritavio.pujin.mvp.contract.CustomerContract;
import cn.pritavio.pujin.mvp.presenter.CustomerPresenter;
import cn.pritavio.pujin.mvp.ui.activity.CustomerDetailActivity;
import cn.pritavio.pujin.mvp.ui.adapter.CommonAdapter;
import cn.pritavio.pujin.mvp.ui.adapter.CommonViewHolder;
import cn.pritavio.pujin.mvp.ui.view.scrollmenu.ScrollMenuLayout;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.utils.AppUtils;

import com.alibaba.android.arouter.utils.TextUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * description : 客户
 */

public class CustomerFragment extends BaseModuleFragment<CustomerPresenter> implements CustomerContract.View {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.xrv)
    XRecyclerView xrv;
    @BindView(R.id.scroll_menu)
    ScrollMenuLayout scrollMenu;
    /**
     * Read once from the saved login data in initData and sent with every query.
     */
    private String accountId;
    /**
     * Page index starting at 1: onRefresh resets it to 1 and onLoadMore adds 1, so a refresh
     * followed by two load-mores asks for page 3.
     */
    private int currPage;
    /**
     * Stage code of the chosen menu entry; it starts as "", the same code as the first menu entry.
     */
    private String stage;
    private String key;
    private List<QueryCustomersBean.BodyBean.DataItemsBean> datas = new ArrayList<>();
    /**
     * Tells onQueryCustomers whether to append to the list (true) or clear it first (false); it is
     * set just before each request.
     */
    private boolean isLoadMore;
    private CommonAdapter<QueryCustomersBean.BodyBean.DataItemsBean> adapter;
    /**
     * Each row pairs a menu label with the stage code sent to the query; the first row has an
     * empty code.
     */
    private String[][] menus = {{"全部", ""}, {"预筛查", "01"}, {"申请", "02"}, {"审批中", "03"}, {"签约", "04"}, {"放款中", "05"}, {"放款", "06"}};
    private List<MenuCustomerBean> menuList = new ArrayList<>();
    /**
     * Menu entry last tapped; it starts as a placeholder labelled 客户, so the menu listener has a
     * label to post before any tap.
     */
    private MenuCustomerBean selected;

    public static CustomerFragment newInstance() {
        CustomerFragment fragment = new CustomerFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCustomerComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .customerModule(new CustomerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_customer, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        AppUtils.setXrv(xrv, getActivity());
        accountId = AppSpUtils.getInstance().getLoginData().getAccountId();
        currPage = 1;
        stage = "";
        key = "";
        initSearch();
        // initList ends with xrv.refresh(), which starts the first load, so accountId, page, stage
        // and key must already be set above.
        initList();
        initMenu();

    }


    private void initList() {
        xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                isLoadMore = false;
                currPage = 1;
                request();
            }

            @Override
            public void onLoadMore() {
                isLoadMore = true;
                currPage += 1;
                request();
            }
        });

        // The adapter is given the same datas list that onQueryCustomers clears and appends to.
        adapter = new CommonAdapter<QueryCustomersBean.BodyBean.DataItemsBean>(getContext(), R.layout.recycler_item_customers, datas) {
            @Override
            public void convert(CommonViewHolder holder, QueryCustomersBean.BodyBean.DataItemsBean itemsBean, int position) {
                // Business status falls back to an empty string when AppUtils.checkNull reports it
                // as empty.
                holder.setText(R.id.tv_name, itemsBean.getName())//客户名称
                        .setText(R.id.tv_time, itemsBean.getCreateTime())//创建时间
                        .setText(R.id.tv_mobile, itemsBean.getMobile())//手机号
                        .setText(R.id.tv_status, AppUtils.checkNull(itemsBean.getBusinessStatus()) ? "" : itemsBean.getBusinessStatus())//业务状态
                        .setOnItemClickListener(new View.OnClickListener() {
                            // 点击由 AspectTest 切面做防重复点击处理
                            @Override
                            public void onClick(View view) {
                                // The customer's name, mobile, customer id, ID number and sex go
                                // to the detail screen as extras under fixed string keys.
                                Intent intent = new Intent(CustomerFragment.this.getContext(), CustomerDetailActivity.class);
                                intent.putExtra("Name",itemsBean.getName());
                                intent.putExtra("Mobile",itemsBean.getMobile());
                                intent.putExtra("CustomId",itemsBean.getCustomId());
                                intent.putExtra("IdNo",itemsBean.getIdNo());
                                intent.putExtra("Sex",itemsBean.getSex());
                                CustomerFragment.this.startActivity(intent);
                            }

                        });
            }
        };
        xrv.setAdapter(adapter);
        // Runs the onRefresh path above, which loads page 1.
        xrv.refresh();

    }

    private void initMenu() {
        //菜单
        initMenuItem();
        // The menu list lives inside the ScrollMenuLayout and is looked up from it rather than
        // bound.
        RecyclerView rv_menu = scrollMenu.findViewById(R.id.rv_menu);
        rv_menu.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_menu.setAdapter(new CommonAdapter<MenuCustomerBean>(getActivity(), R.layout.recycler_item_menu, menuList) {

            @Override
            public void convert(CommonViewHolder holder, final MenuCustomerBean s, int position) {
                // The chosen entry is drawn in colorText333 and the others in colorText999.
                holder.setTextCorlor(R.id.tv_item, s.isChoose() ? R.color.colorText333 : R.color.colorText999);
                holder.setText(R.id.tv_item, s.getMenu())
                        .setOnClickListener(R.id.tv_item, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Clearing every flag first keeps exactly one entry marked as
                                // chosen.
                                initChoose();
                                s.setChoose(true);
                                selected = s;
                                // Closes the menu and redraws the colours, then stores the new
                                // stage and reloads from page 1 through refresh.
                                scrollMenu.dismissMenu(0);
                                notifyDataSetChanged();
                                stage = s.getStage();
                                xrv.refresh();
                            }
                        });
            }
        });

        // Posts each show or hide of the menu as tab 2 with the chosen label; tab 2 is the same
        // number Event(TabTitleStateBean) filters on.
        scrollMenu.setListener((isShow, child) -> {

            EventBus.getDefault().post(new TabTitleStateBean(2, isShow, selected.getMenu()));
        });
    }

    private void initChoose() {
        for (MenuCustomerBean bean : menuList) {
            bean.setChoose(false);
        }
    }

    /**
     * Rebuilds menuList from menus with nothing chosen and resets selected to the placeholder;
     * clearing first keeps a second call from duplicating entries.
     */
    private void initMenuItem() {
        menuList.clear();
        selected = new MenuCustomerBean();
        selected.setMenu("客户");
        for (String[] s : menus) {
            MenuCustomerBean bean = new MenuCustomerBean();
            bean.setMenu(s[0]);
            bean.setStage(s[1]);
            bean.setChoose(false);
            menuList.add(bean);
        }

    }

    private void initSearch() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text becomes "", so key is never null.
                key = TextUtils.isEmpty(editable) ? "" : editable.toString();
                isLoadMore = false;
                // Every text change, including each typed character, reloads the list; the
                // following refresh goes through onRefresh, which sets currPage to 1 before
                // requesting.
                currPage = 0;
                xrv.refresh();
            }
        });

    }


    /**
     * Page size is fixed at 10; every other argument comes from the fields above.
     */
    private void request() {
        mPresenter.queryCustomers(accountId, currPage, 10, key, stage);
    }


    /**
     * Does nothing here, because this list takes no outside data.
     */
    @Override
    public void setData(@Nullable Object data) {


    }

    /**
     * Handles only events for tab 2: selected shows the stage menu and unselected hides it; events
     * for other tabs are ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void Event(TabTitleStateBean bean) {
        if (bean.getCurrentPage() == 2 && bean.isSelected())
            scrollMenu.showMenu(0);
        else if (bean.getCurrentPage() == 2 && !bean.isSelected())
            scrollMenu.dismissMenu(0);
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

    /**
     * Stops both the refresh and the load-more spinners first, so they end even when the body is
     * empty.
     */
    @Override
    public void onQueryCustomers(QueryCustomersBean bean) {
        xrv.loadMoreComplete();
        xrv.refreshComplete();
        // A refresh replaces the list, while a load-more keeps the earlier pages.
        if (!isLoadMore)
            datas.clear();
        if (bean.getBody() != null && bean.getBody().getDataItems() != null)
            adapter.appendListData(bean.getBody().getDataItems());
        // A missing body, missing items or an empty page marks the end, so no further load-more is
        // offered.
        if (bean.getBody() == null || bean.getBody().getDataItems() == null || bean.getBody().getDataItems().size() <= 0) {
            xrv.setNoMore(true);
        }
    }

    /**
     * On failure the spinners stop and load-more is switched off.
     */
    @Override
    public void onError() {
        xrv.loadMoreComplete();
        xrv.refreshComplete();
        xrv.setNoMore(true);
    }

    /**
     * 刷新
     *
     * @param action
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void Event(String action) {
        // A STANDBY_LIST_UPDATE string reloads page 1 by calling request() directly, not through
        // xrv.refresh(); any other string is ignored.
        if (action != null && action.equals("STANDBY_LIST_UPDATE")) {
            isLoadMore = false;
            currPage = 1;
            request();
        }
    }
}
