/*
 * Shows one fragment per tab and keeps the top bar's unread-message badge up to date. initData
 * reuses fragments already held by the FragmentManager, shows tab 0, requests enum data, starts
 * the version check and handles any push in the launching intent. switchTab, onMenuTabClicked and
 * onTabTitleState share tabTitles, menuShown and currentTab, and coordinate through
 * TabTitleStateBean events on the EventBus. The presenter reports back through the
 * HomeTabContract.View callbacks: these fill the EnumUtlis and Api values, update the badge, or
 * open a customer's detail screen.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.app.api.Api;
import cn.pritavio.pujin.di.component.DaggerHomeTabComponent;
import cn.pritavio.pujin.di.module.HomeTabModule;
import cn.pritavio.pujin.entity.JpushBean;
import cn.pritavio.pujin.entity.QueryCustomerBean;
import cn.pritavio.pujin.entity.eventbus.TabTitleStateBean;
import cn.pritavio.pujin.mvp.base.BaseModuledActivity;
import cn.pritavio.pujin.mvp.contract.HomeTabContract;
import cn.pritavio.pujin.mvp.presenter.HomeTabPresenter;
import cn.pritavio.pujin.mvp.ui.fragment.CustomerFragment;
import cn.pritavio.pujin.mvp.ui.fragment.StandByFragment;
import cn.pritavio.pujin.mvp.ui.fragment.WorkingSpaceFragment;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.utils.EnumUtlis;
import cn.pritavio.pujin.versionmanager.VersionManager;

import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 首页：工作台(0)、待办(1)、客户(2)三个选项卡，顶部是“我的”和带未读数的消息入口。
 * 进入时读取枚举配置和面签参数，静默检查版本；由推送打开时按推送内容跳转。
 */
public class HomeTabActivity extends BaseModuledActivity<HomeTabPresenter> implements HomeTabContract.View {
    private static final String[] TAB_TITLES = {"工作台", "待办", "客户"};

    @BindView(R.id.tv_badge)
    TextView tvBadge;
    @BindView(R.id.ll_tab_work)
    LinearLayout llTabWork;
    @BindView(R.id.ll_tab_todo)
    LinearLayout llTabTodo;
    @BindView(R.id.ll_tab_customer)
    LinearLayout llTabCustomer;
    @BindView(R.id.tv_tab_todo)
    TextView tvTabTodo;
    @BindView(R.id.tv_tab_customer)
    TextView tvTabCustomer;
    @BindView(R.id.tv_arrow_todo)
    TextView tvArrowTodo;
    @BindView(R.id.tv_arrow_customer)
    TextView tvArrowCustomer;

    /**
     * Slot i holds tab i's fragment. A slot stays null until the tab is first shown or a tagged
     * fragment is restored.
     */
    private Fragment[] fragments = new Fragment[3];
    /**
     * tabTitles is a copy, so a filter name written into tabTitles never changes TAB_TITLES.
     */
    private String[] tabTitles = TAB_TITLES.clone();
    /**
     * True while tab i's filter menu is open. Only indexes 1 and 2 ever change, because
     * onTabTitleState ignores every other page.
     */
    private boolean[] menuShown = new boolean[3];
    /**
     * -1 means no tab is shown yet. This lets the first switchTab(0) run, and the close-menu step
     * is skipped because there is no previous tab.
     */
    private int currentTab = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHomeTabComponent
                .builder()
                .appComponent(appComponent)
                .homeTabModule(new HomeTabModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home_tab;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < fragments.length; i++) {
            // After the activity is recreated, fragments that were added under tag(i) may already
            // be back in the manager. Picking them up here stops switchTab from adding a second
            // copy.
            fragments[i] = fm.findFragmentByTag(tag(i));
        }
        switchTab(0);
        mPresenter.requestEnumData();
        // Binds the download service. onDestroy unbinds it again.
        VersionManager.getInstance(this).bindDownLoadService().checkVersion(1000);
        // Handles a push carried by the launching intent. onNewIntent covers intents delivered
        // while this instance already exists.
        handlePush(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this newer intent rather than the one
        // that created the activity.
        setIntent(intent);
        handlePush(intent);
    }

    /**
     * 每次回到首页（如从消息列表返回）都重新查询未读数；登录信息已清除（如开始下载新版本后）时去登录页
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The return right after finish() keeps requestUnReadMsgCnt from reading the missing login
        // data.
        if (AppSpUtils.getInstance().getLoginData() == null) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        requestUnReadMsgCnt();
    }

    private static String tag(int index) {
        // Produces "tab0", "tab1" and "tab2". These are the tags used both for adding fragments
        // and for looking them up in initData.
        return "tab" + index;
    }

    private Fragment createFragment(int index) {
        switch (index) {
            case 1:
                return StandByFragment.getInstance();
            case 2:
                return CustomerFragment.newInstance();
            default:
                // Any index other than 1 or 2, including 0, gets the workspace fragment.
                return WorkingSpaceFragment.newInstance();
        }
    }

    /**
     * 切换选项卡；离开的选项卡若打开着筛选菜单，先让它收起
     */
    private void switchTab(int index) {
        if (index == currentTab) {
            return;
        }
        // The close event goes out for the tab being left. For example, leaving tab 2 with its
        // menu open posts (2, false, tabTitles[2]).
        if (currentTab >= 0 && menuShown[currentTab]) {
            EventBus.getDefault().post(new TabTitleStateBean(currentTab, false, tabTitles[currentTab]));
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hides every other fragment that exists, so only the target tab stays visible. Empty
        // slots are skipped.
        for (int i = 0; i < fragments.length; i++) {
            if (i != index && fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        // The first visit creates the fragment and adds it under its tag. Later visits only show
        // it again, so its state is kept.
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
            transaction.add(R.id.fl_content, fragments[index], tag(index));
        } else {
            transaction.show(fragments[index]);
        }
        // commitAllowingStateLoss lets this run after state has been saved, for example when an
        // event or push arrives while the activity is in the background. The cost is that the
        // change can be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
        currentTab = index;
        // Exactly one of the three tab views is marked selected, and it matches index.
        llTabWork.setSelected(index == 0);
        llTabTodo.setSelected(index == 1);
        llTabCustomer.setSelected(index == 2);
    }

    private void requestUnReadMsgCnt() {
        // Reads the account id from the stored login data at the moment of the call.
        mPresenter.unReadMsgCnt(AppSpUtils.getInstance().getLoginData().getAccountId());
    }

    /**
     * 推送打开：公告类且有链接的打开网页，带客户id的打开客户详情，其余打开消息列表
     */
    private void handlePush(Intent intent) {
        if (intent == null || !"Jpush".equals(intent.getType())) {
            return;
        }
        JpushBean jpushBean = intent.getParcelableExtra("JpushBean");
        // Clearing the type means a later handlePush on this same Intent object stops at the type
        // check, so one push is acted on only once.
        intent.setType(null);
        if (jpushBean == null) {
            return;
        }
        String landId = jpushBean.getLand_id();
        // A land_id of "0" counts as absent, just like an empty one. For example, a notice with
        // land_id "0" opens MessageActivity.
        boolean hasLand = !TextUtils.isEmpty(landId) && !"0".equals(landId);
        if ("notify_notice".equals(jpushBean.getNotify_type())) {
            if (hasLand) {
                Intent webIt = new Intent(this, WebActivity.class);
                webIt.putExtra("title", "消息详情");
                webIt.putExtra("url", landId);
                startActivity(webIt);
            } else {
                startActivity(new Intent(this, MessageActivity.class));
            }
        } else if (hasLand) {
            // For a push that is not a notice, the land id is passed to the presenter as the
            // customer to query. onCustom is the view callback that opens the customer's detail.
            mPresenter.custom(landId);
        } else {
            startActivity(new Intent(this, MessageActivity.class));
        }
    }

    @OnClick({R.id.iv_user, R.id.fl_message, R.id.ll_tab_work, R.id.ll_tab_todo, R.id.ll_tab_customer})
    public void onViewClicked(View view) {
        // The work tab has no filter menu, so a click always just switches to it. The other two
        // tabs go through onMenuTabClicked.
        switch (view.getId()) {
            case R.id.iv_user:
                startActivity(new Intent(this, UserActivity.class));
                break;
            case R.id.fl_message:
                startActivity(new Intent(this, MessageActivity.class));
                break;
            case R.id.ll_tab_work:
                switchTab(0);
                break;
            case R.id.ll_tab_todo:
                onMenuTabClicked(1);
                break;
            case R.id.ll_tab_customer:
                onMenuTabClicked(2);
                break;
        }
    }

    /**
     * 待办、客户选项卡：未选中时切换过去，已选中时再点打开或收起它的筛选菜单
     */
    private void onMenuTabClicked(int index) {
        if (currentTab != index) {
            switchTab(index);
        } else {
            // menuShown is not changed here. It changes only when a TabTitleStateBean reaches
            // onTabTitleState. For example, tapping tab 1 while it is current with its menu closed
            // posts (1, true, tabTitles[1]).
            EventBus.getDefault().post(new TabTitleStateBean(index, !menuShown[index], tabTitles[index]));
        }
    }

    /**
     * 筛选菜单打开/收起后，更新选项卡标题（当前筛选项）和箭头
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onTabTitleState(TabTitleStateBean bean) {
        int page = bean.getCurrentPage();
        // Only tabs 1 and 2 have menus and title views, so events for any other page are ignored.
        if (page != 1 && page != 2) {
            return;
        }
        menuShown[page] = bean.isSelected();
        // An empty title keeps the previous one, so a plain open or close event does not wipe the
        // chosen filter name. For example, (2, true, "") only turns tab 2's arrow to ▲.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            tabTitles[page] = bean.getTitle();
        }
        TextView title = page == 1 ? tvTabTodo : tvTabCustomer;
        TextView arrow = page == 1 ? tvArrowTodo : tvArrowCustomer;
        title.setText(tabTitles[page]);
        arrow.setText(bean.isSelected() ? "▲" : "▼");
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(String action) {
        if (action == null) {
            return;
        }
        // Any action other than these three is ignored.
        switch (action) {
            case "UN_READ_MSG_CNT":
                requestUnReadMsgCnt();
                break;
            case "exit":
                finish();
                break;
            case "TODO_LIST":
                // switchTab(1) runs first, so fragments[1] exists before the cast. If tab 1 is
                // already current, switchTab returns early and the existing fragment still gets
                // "update".
                switchTab(1);
                ((StandByFragment) fragments[1]).setData("update");
                break;
        }
    }

    @Override
    public void getEnumSuccess(JsonObject enumData) {
        EnumUtlis.allEnumData = enumData;
        // The && chain stops at the first list that fails. The lists after it are not initialised,
        // and initSuccess becomes false.
        EnumUtlis.initSuccess = EnumUtlis.initMarryListState()
                && EnumUtlis.initCarListState()
                && EnumUtlis.initNorRelationListState()
                && EnumUtlis.initGhRelationListState();
        // 面签参数缺失时保持为空，待办和客户详情发起面签前会提示参数异常
        try {
            Api.BANK_CODE = EnumUtlis.getBankCode();
            Api.ASSURER_NO = EnumUtlis.getAssurerNo();
            Api.REGFROM = EnumUtlis.getPlatNo();
            Api.ESB_URL = EnumUtlis.getEsbUrl();
        } catch (Exception e) {
            Api.BANK_CODE = "";
            Api.ASSURER_NO = "";
            Api.REGFROM = "";
            Api.ESB_URL = "";
        }
    }

    @Override
    public void getEnumError() {
        EnumUtlis.initSuccess = false;
    }

    @Override
    public void onUnReadMsgCnt(String count) {
        // null, empty and "0" all hide the badge.
        if (TextUtils.isEmpty(count) || count.equals("0")) {
            tvBadge.setVisibility(View.GONE);
        } else {
            tvBadge.setVisibility(View.VISIBLE);
            // Counts with more than two digits are shown as "99+". For example, "7" shows "7", and
            // "120" shows "99+".
            tvBadge.setText(count.length() > 2 ? "99+" : count);
        }
    }

    @Override
    public void onCustom(QueryCustomerBean queryCustomerBean) {
        // Passes the customer's name, mobile, id, id number and sex to CustomerDetailActivity as
        // extras under these keys.
        QueryCustomerBean.BodyBean bodyBean = queryCustomerBean.getBody();
        Intent intent = new Intent(this, CustomerDetailActivity.class);
        intent.putExtra("Name", bodyBean.getName());
        intent.putExtra("Mobile", bodyBean.getMobile());
        intent.putExtra("CustomId", bodyBean.getCustomId());
        intent.putExtra("IdNo", bodyBean.getIdNo());
        intent.putExtra("Sex", bodyBean.getSex());
        startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before any snackbar is shown.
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

    @Override
    protected void onDestroy() {
        // The service is unbound and the version state released before super.onDestroy(), which
        // pairs with the bind done in initData.
        VersionManager.unBindingDownloadService();
        VersionManager.recyclerAll();
        super.onDestroy();
    }
}
