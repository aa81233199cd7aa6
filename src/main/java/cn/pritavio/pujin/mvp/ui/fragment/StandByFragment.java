/*
 * Shows the signed-in account's pending tasks in a pull-to-refresh, paged list that a slide-out
 * menu can filter by workflow key. Each row is classified by judge into a task type that sets its
 * label, colour and click action. Tapping an ordinary row copies its fields into the mCurrent*
 * fields and calls the presenter's saveTask; onSaveTask then opens the next screen with those
 * fields. Tapping a video-sign row can start the signing SDK; the pending id is kept in SPUtils
 * under "efqLaunchAppid" until the SDK's SignSuccessMessage triggers applySignComplete, and the
 * list then reloads through the "STANDBY_LIST_UPDATE" event.
 */
package cn.pritavio.pujin.mvp.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.app.api.Api;
import cn.pritavio.pujin.app.utils.third.SPUtils;
import cn.pritavio.pujin.di.component.DaggerStandByComponent;
import cn.pritavio.pujin.di.module.StandByModule;
import cn.pritavio.pujin.entity.MenuWaiteToDoBean;
import cn.pritavio.pujin.entity.SaveTaskBean;
import cn.pritavio.pujin.entity.TestDaiBanInfo;
import cn.pritavio.pujin.entity.ToDoListBean;
import cn.pritavio.pujin.entity.VideoSignBean;
import cn.pritavio.pujin.entity.eventbus.TabTitleStateBean;
import cn.pritavio.pujin.mvp.base.BaseModuleFragment;
import cn.pritavio.pujin.mvp.contract.StandByContract;
import cn.pritavio.pujin.mvp.presenter.StandByPresenter;
import cn.pritavio.pujin.mvp.ui.activity.ProductSelecteActivity;
import cn.pritavio.pujin.mvp.ui.activity.ScreenVerifyResultActivity;
import cn.pritavio.pujin.mvp.ui.adapter.CommonAdapter;
import cn.pritavio.pujin.mvp.ui.adapter.CommonViewHolder;
import cn.pritavio.pujin.mvp.ui.view.scrollmenu.ScrollMenuLayout;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.utils.AppUtils;

import com.google.gson.Gson;
import com.ellezo.remotesign.SplashActivity;
import com.ellezo.remotesign.bean.parameter.SignParameter;
import com.ellezo.remotesign.message.SignSuccessMessage;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 待办
 */
public class StandByFragment extends BaseModuleFragment<StandByPresenter> implements StandByContract.View {
    /**
     * Same preference key that the code spells out as a literal wherever it reads or writes the
     * pending video-sign id.
     */
    private static final String EFQ_LAUNCH = "efqLaunchAppid";
    @BindView(R.id.xrv)
    XRecyclerView xrv;
    @BindView(R.id.scroll_menu)
    ScrollMenuLayout scrollMenu;

    private CommonAdapter mAdapter;
    private List<ToDoListBean.BodyBean.DataItemsBean> toDoBeans = new ArrayList<>();
    private MenuWaiteToDoBean selected;
    /**
     * Each pair is a menu label and the workflow key sent with the list request; "全部" carries "",
     * the same value initData sets for the unfiltered list.
     */
    private String[][] menus = {{"全部", ""}, {"预筛查", "PRECHECK"}, {"补充共申人", "SUPPLYPRECHECK"}, {"补充资料", "UPLOADFILE"}, {"视频面签", "PCCA"}};
    private List<MenuWaiteToDoBean> menuList = new ArrayList<>();
    /**
     * Starts at 0, but every refresh sets it to 1 before requesting, so the first page requested
     * is 1.
     */
    private int currentPage = 0;
    /**
     * Tells onListSuccess and onListError whether the response answers a load-more (append) or a
     * refresh (replace).
     */
    private boolean isLoadMore = false;
    private String workflowKey;   // 判断点击的菜单
    private String accountId;
    private String mCurrentItemBusinessId;  // 工作流上下文id
    private String mCurrentTaskType;    // 表示不同节点的字段
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    /**
     * These mCurrent* values are captured when a non-video row is tapped and read later by
     * startNextActivity, so they belong to the most recently tapped row.
     */
    private String mCurrentPjResult;
    private String mCurrentGhResult;
    private String mCurrentName;
    private String mCurrentIdNo;
    private String mCurrentMessage;   // 工作流message字段


    public static StandByFragment getInstance() {
        StandByFragment fragment = new StandByFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with the greenrobot bus so onSignSuccess gets the signing SDK's message;
        // onDestroy unregisters it to match.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStandByComponent
                .builder()
                .appComponent(appComponent)
                .standByModule(new StandByModule(this))
                .build()
                .inject(this);
    }

    /**
     * Injected by the Dagger component built in setupFragmentComponent; used to parse and
     * re-serialize a row's jsonData.
     */
    @Inject
    Gson gson;

    Unbinder unbinder;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stand_by, container, false);
    }

    private void requestList() {
        // Page size is fixed at 10; an empty workflowKey asks for every workflow.
        mPresenter.todoTaskList(accountId, currentPage, 10, workflowKey);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The account id is read once here and reused for every list request.
        accountId = AppSpUtils.getInstance().getLoginData().getAccountId();
        workflowKey = "";  // 默认是全部
        // initData reloads through xrv.refresh(), and with the listener below that reload runs
        // onRefresh, which resets to page 1 and replaces the list.
        AppUtils.setXrv(xrv, getActivity());
        xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                ivEmpty.setVisibility(View.GONE);
                currentPage = 1;
                isLoadMore = false;
                requestList();
            }

            @Override
            public void onLoadMore() {
                ivEmpty.setVisibility(View.GONE);
                // The page is advanced before the request; onListError steps it back if this
                // request fails.
                ++currentPage;
                isLoadMore = true;
                requestList();
                xrv.loadMoreComplete();
            }
        });
        mAdapter = new CommonAdapter<ToDoListBean.BodyBean.DataItemsBean>(getActivity(), R.layout.recycler_item_standby, toDoBeans) {
            @Override
            public void convert(CommonViewHolder holder, ToDoListBean.BodyBean.DataItemsBean bean, int position) {

                // Falls back to "" at each null level, so the value handed to judge is never null
                // and its equals calls on it are safe.
                String uploadTaskType = !AppUtils.checkNull(bean.getBusinessInfo())
                        && !AppUtils.checkNull(bean.getBusinessInfo().getUploadFileInfo())
                        && !AppUtils.checkNull(bean.getBusinessInfo().getUploadFileInfo().getTaskType())
                        ? bean.getBusinessInfo().getUploadFileInfo().getTaskType() : "";
                // judge writes the row's currentTaskType as a side effect. The
                // PCCA check below reads the row's value, so judge must run first for every bound row.
                // getProcInstInfo() and its workflow key must be non-null, since judge calls
                // equals on them.
                String taskType = judge(bean.getProcInstInfo().getInJumpType(),
                        bean.getProcInstInfo().getWorkflowKey(),
                        bean.getProcInstInfo().getCurrentTaskDefKey(),
                        uploadTaskType,
                        bean);

                // Only rows that judge mapped to PCCA get the refresh button and the status
                // suffix. Their status text and clicks are bound only when jsonData is non-empty.
                if ("PCCA".equals(bean.getCurrentTaskType())) {    // 如果当前节点属于视频面签
                    // 显示刷新按钮
                    holder.setVisibility(R.id.tv_referesh, View.VISIBLE);
                    // The button and the item first get no-op listeners; they are replaced below
                    // only when jsonData is present, so a video-sign row without jsonData does
                    // nothing when tapped.
                    holder.setOnClickListener(R.id.tv_referesh, v -> { });
                    holder.setText(R.id.tv_name, bean.getCustomInfo().getCustomName())
                            .setText(R.id.tv_adCard, bean.getCustomInfo().getIdNo())
                            .setText(R.id.tv_phoneNum, bean.getCustomInfo().getMobile())
                            .setText(R.id.tv_type, taskType)
                            .setTextCorlor(R.id.tv_type, R.color.colorPrimary)
                            .setOnItemClickListener(v -> { });
                    // 拿到jsonData
                    if (bean.getBusinessInfo() != null) {
                        String jsonData = bean.getBusinessInfo().getJsonData();
                        if (!TextUtils.isEmpty(jsonData)) {
                            // The stored status JSON is parsed into a body object whose status
                            // code drives the suffix text, the colour and the tap action.
                            VideoSignBean.BodyBean videoSignBodyBean = gson.fromJson(jsonData, VideoSignBean.BodyBean.class);
                            String videoSignStatus = videoSignBodyBean.getVideoSignStatus();
                            // For example, status "2" turns the label "视频面签" into "视频面签(审核中)", and
                            // sureColor gives it loginColorError.
                            taskType += "(" + sureText(videoSignStatus) + ")";
                            // 查询视频面签的状态
                            holder.setOnClickListener(R.id.tv_referesh,
                                    v -> mPresenter.applySignResult(bean.getBusinessInfo().getBusinessId()));
                            //Item的点击事件
                            holder.setText(R.id.tv_name, bean.getCustomInfo().getCustomName())
                                    .setText(R.id.tv_adCard, bean.getCustomInfo().getIdNo())
                                    .setText(R.id.tv_phoneNum, bean.getCustomInfo().getMobile())
                                    .setText(R.id.tv_type, taskType)
                                    .setTextCorlor(R.id.tv_type, sureColor(videoSignStatus))
                                    .setOnItemClickListener(v -> {
                                        // Clears any pending id before a new sign request, so an
                                        // SDK message arriving now is ignored by onSignSuccess
                                        // until appVideoSuccess stores the new id.
                                        SPUtils.getInstance().put("efqLaunchAppid", "");

                                        handleDiffrentSatus(bean, videoSignBodyBean);
                                    });
                        }
                    }
                } else {
                    holder.setVisibility(R.id.tv_referesh, View.GONE);
                    //Item的点击事件
                    holder.setText(R.id.tv_name, bean.getCustomInfo().getCustomName())
                            .setText(R.id.tv_adCard, bean.getCustomInfo().getIdNo())
                            .setText(R.id.tv_phoneNum, bean.getCustomInfo().getMobile())
                            .setText(R.id.tv_type, taskType)
                            .setTextCorlor(R.id.tv_type, byCurrentTaskType(bean.getCurrentTaskType()))
                            .setOnItemClickListener(v -> {
                                // The row's values are saved before saveTask because the response
                                // arrives later in onSaveTask, which no longer has the bean.
                                mCurrentItemBusinessId = AppUtils.checkNull(bean.getBusinessInfo())
                                        ? ""
                                        : bean.getBusinessInfo().getBusinessId();
                                mCurrentName = AppUtils.checkNull(bean.getCustomInfo()) ? "" : bean.getCustomInfo().getCustomName();
                                mCurrentIdNo = AppUtils.checkNull(bean.getCustomInfo()) ? "" : bean.getCustomInfo().getIdNo();
                                mCurrentMessage = AppUtils.checkNull(bean.getProcInstInfo()) ? "" : bean.getProcInstInfo().getMessage();
                                mCurrentPjResult = !AppUtils.checkNull(bean.getBusinessInfo())
                                        && !AppUtils.checkNull(bean.getBusinessInfo().getPreCheckInfo())
                                        ? bean.getBusinessInfo().getPreCheckInfo().getPjResult()
                                        : "";
                                mCurrentGhResult = !AppUtils.checkNull(bean.getBusinessInfo())
                                        && !AppUtils.checkNull(bean.getBusinessInfo().getPreCheckInfo())
                                        ? bean.getBusinessInfo().getPreCheckInfo().getGhResult()
                                        : "";
                                mCurrentTaskType = bean.getCurrentTaskType();
                                // Sends the logged-in user id and the row's customer, workflow and
                                // pre-check fields; each missing nested object becomes "".
                                mPresenter.saveTask(AppSpUtils.getInstance().getLoginData().getUserId(),
                                        AppUtils.checkNull(bean.getCustomInfo()) ? "" : bean.getCustomInfo().getCustomName(),
                                        AppUtils.checkNull(bean.getCustomInfo()) ? "" : bean.getCustomInfo().getIdNo(),
                                        AppUtils.checkNull(bean.getCustomInfo()) ? "" : bean.getCustomInfo().getMobile(),
                                        AppUtils.checkNull(bean.getProcInstInfo()) ? "" : bean.getProcInstInfo().getWorkflowKey(),
                                        AppUtils.checkNull(bean.getProcInstInfo()) ? "" : bean.getProcInstInfo().getProcInstId(),
                                        AppUtils.checkNull(bean.getProcInstInfo()) ? "" : bean.getProcInstInfo().getCurrentTaskId(),
                                        AppUtils.checkNull(bean.getProcInstInfo()) ? "" : bean.getProcInstInfo().getCurrentTaskName(),
                                        AppUtils.checkNull(bean.getProcInstInfo()) ? "" : bean.getProcInstInfo().getCurrentTaskDefKey(),
                                        AppUtils.checkNull(bean.getProcInstInfo()) ? "" : bean.getProcInstInfo().getInJumpType(),
                                        AppUtils.checkNull(bean.getProcInstInfo()) ? "" : bean.getProcInstInfo().getMessage(),
                                        AppUtils.checkNull(bean.getBusinessInfo()) ? "" : bean.getBusinessInfo().getBusinessId(),
                                        !AppUtils.checkNull(bean.getBusinessInfo())
                                                && !AppUtils.checkNull(bean.getBusinessInfo().getPreCheckInfo())
                                                ? bean.getBusinessInfo().getPreCheckInfo().getPjResult()
                                                : "",
                                        !AppUtils.checkNull(bean.getBusinessInfo())
                                                && !AppUtils.checkNull(bean.getBusinessInfo().getPreCheckInfo())
                                                ? bean.getBusinessInfo().getPreCheckInfo().getGhResult()
                                                : "",
                                        uploadTaskType);
                            });
                }

            }
        };
        xrv.setAdapter(mAdapter);
        xrv.refresh();
        // Builds the filter menu after the list; the menu's tap handler refreshes xrv, which must
        // already have its adapter.
        initMenu();
    }

    private int sureColor(String videoSignStatus) {
        // A null status becomes "" first because a switch on a null String throws; "" then takes
        // the default colour.
        if (TextUtils.isEmpty(videoSignStatus)) videoSignStatus = "";
        int color;
        // "0", "1" and any unknown code all end up with colorPrimary; only "2", "3", "4", "1019"
        // and "1020" change the colour.
        switch (videoSignStatus) {
            case "0":   // 待面签
                color = R.color.colorPrimary;
                break;
            case "1":   // 签约中
                color = R.color.colorPrimary;
                break;
            case "2":   // 审核中
                color = R.color.loginColorError;
                break;
            case "3":   // 审核通过
                color = R.color.colorWaitLoan;
                break;
            case "4": // 审核拒绝
                color = R.color.loginColorUnenable;
                break;
            case "1019": // 未找到面签记录
                color = R.color.loginColorUnenable;
                break;
            case "1020": // 面签报告未提交
                color = R.color.loginColorUnenable;
                break;
            default:
                color = R.color.colorPrimary;
                break;
        }
        return color;
    }

    private String sureText(String videoSignStatus) {
        if (TextUtils.isEmpty(videoSignStatus)) videoSignStatus = "";
        // Any code not listed, including an empty or null one, reads as "异常状态".
        switch (videoSignStatus) {
            case "0":
                videoSignStatus = "待面签";
                break;
            case "1":
                videoSignStatus = "签约中";
                break;
            case "2":
                videoSignStatus = "审核中";
                break;
            case "3":
                videoSignStatus = "审核通过";
                break;
            case "4":
                videoSignStatus = "审核拒绝";
                break;
            case "1019":
                videoSignStatus = "未找到面签记录";
                break;
            case "1020":
                videoSignStatus = "面签报告未提交";
                break;
            default:
                videoSignStatus = "异常状态";
                break;
        }
        return videoSignStatus;
    }

    private void handleDiffrentSatus(ToDoListBean.BodyBean.DataItemsBean bean,
                                     VideoSignBean.BodyBean videoSignBodyBean) {
        // 0 待面签 ； 1 签约中 ； 2 审核中 ； 3 审核通过 ； 4 审核拒绝
        if ("0".equals(videoSignBodyBean.getVideoSignStatus()) || "1".equals(videoSignBodyBean.getVideoSignStatus())) {
            // The business id is passed as the sign request's id; the presenter returns the id
            // that appVideoSuccess stores and then hands to the SDK.
            mPresenter.applyVideoSign(bean.getBusinessInfo().getBusinessId(),
                    AppSpUtils.getInstance().getLoginData().getAccountId());
        } else if ("2".equals(videoSignBodyBean.getVideoSignStatus())) { // alertdialog （审核中）
            tryAgain(bean.getBusinessInfo().getBusinessId(),
                    AppSpUtils.getInstance().getLoginData().getAccountId(), "审核中");
        } else if ("3".equals(videoSignBodyBean.getVideoSignStatus())) { // alertdialog（审核通过）
            tryAgain(bean.getBusinessInfo().getBusinessId(),
                    AppSpUtils.getInstance().getLoginData().getAccountId(), "审核通过");
        } else if ("4".equals(videoSignBodyBean.getVideoSignStatus())) { // alertdialog（审核拒绝）
            tryAgainRefuse(bean.getBusinessInfo().getBusinessId(),
                    AppSpUtils.getInstance().getLoginData().getAccountId(), videoSignBodyBean.getVideoSignPostil());
        } else {
            mPresenter.applyVideoSign(bean.getBusinessInfo().getBusinessId(),
                    AppSpUtils.getInstance().getLoginData().getAccountId());
        }
    }

    /**
     * Shows a non-cancelable dialog titled with the status; only the positive button calls
     * applyVideoSign, and the negative one just closes it.
     */
    private void tryAgain(String appId, String accountId, String title) {
        String titles = TextUtils.isEmpty(title) ? "" : title;
        new AlertDialog
                .Builder(getActivity())
                .setCancelable(false)
                .setTitle(titles)
                .setMessage("是否再次发起视频面签？")
                .setPositiveButton("再次发起", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.applyVideoSign(appId,accountId);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * Same dialog as tryAgain, but the rejection note is the message and the title is fixed; a
     * null or empty note shows an empty message.
     */
    private void tryAgainRefuse(String appId, String accountId, String reason) {
        String result = TextUtils.isEmpty(reason) ? "" : reason;
        new AlertDialog
                .Builder(getActivity())
                .setCancelable(false)
                .setMessage(result)
                .setTitle("面签拒绝原因：")
                .setPositiveButton("再次发起", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.applyVideoSign(appId,accountId);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    private void jumpToVideoSign(String appid, String name, String idNo, String phone) {
    }

    /**
     * Row types not listed here keep colorPrimary; the type must be non-null, because a switch on
     * a null String throws.
     */
    private int byCurrentTaskType(String type) {
        int color = R.color.colorPrimary;
        switch (type) {
            case "UPDATE_PRE_CHECK":
                color = R.color.loginColorUnenable;
                break;
            case "SUPPLY_PRECHECK":
            case "SUPPLY_PRECHECK_BACK":
                color = R.color.loginColorError;
                break;
            case "APPLY_DATA_SUPPLEMENT":
            case "SIGN_DATA_SUPPLEMENT":
                color = R.color.colorWaitLoan;
                break;
            case "CREATEORDER":
                color = R.color.colorPrimary;
                break;
        }
        return color;
    }

    /**
     * Branch order matters here. PRECHECK with BACK wins over the cjdd node. The plain UPLOADFILE
     * branch catches any upload type other than "apply" or "sign" and maps it to
     * SIGN_DATA_SUPPLEMENT. When nothing matches, it returns "" and leaves the row's type unset.
     */
    private String judge(String inJumpType, String workflowKey, String currentTaskDefKey,
                         String uploadTaskType, ToDoListBean.BodyBean.DataItemsBean bean) {
        // Each check calls equals on the incoming values, so workflowKey must be non-null, and
        // inJumpType or currentTaskDefKey must be non-null whenever the workflow key reaches a
        // check that uses them.
        if (workflowKey.equals("PRECHECK") && inJumpType.equals("BACK")) {  // 预筛查修改
            bean.setCurrentTaskType("UPDATE_PRE_CHECK");   // 预筛查修改
            return "预筛查退回修改";
        } else if (workflowKey.equals("PRECHECK") && currentTaskDefKey.equals("cjdd")) {
            bean.setCurrentTaskType("CREATEORDER");   // 下单
            return "预筛查通过下单";
        } else if (workflowKey.equals("SUPPLYPRECHECK") && inJumpType.equals("COMMIT")) { // 提交 补充共申人
            bean.setCurrentTaskType("SUPPLY_PRECHECK");   // 补充共申人
            return "补充共申人";
        } else if (workflowKey.equals("SUPPLYPRECHECK") && inJumpType.equals("BACK")) { // 退回 修改共申人
            bean.setCurrentTaskType("SUPPLY_PRECHECK_BACK");   // 共申人类型
            return "修改共申人";
        } else if (workflowKey.equals("UPLOADFILE") && uploadTaskType.equals("apply")) { // 申请资料补充
            bean.setCurrentTaskType("APPLY_DATA_SUPPLEMENT");
            return "补充申请资料";
        } else if (workflowKey.equals("UPLOADFILE") && uploadTaskType.equals("sign")) { // 签约资料补充
            bean.setCurrentTaskType("SIGN_DATA_SUPPLEMENT");
            return "补充签约资料";
        } else if (workflowKey.equals("UPLOADFILE")) { // 资料补充
            bean.setCurrentTaskType("SIGN_DATA_SUPPLEMENT");
            return "补充资料";
        } else if (workflowKey.equals("PCCA") && currentTaskDefKey.equals("jxsqy")) { // 视频面签流程
            bean.setCurrentTaskType("PCCA");
            return "视频面签";
        }
        return "";
    }

    private void initMenu() {
        // The menu list must be filled before the adapter below is bound to it.
        initMenuItem();
        RecyclerView rv_menu = scrollMenu.findViewById(R.id.rv_menu);
        rv_menu.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_menu.setAdapter(new CommonAdapter<MenuWaiteToDoBean>(getActivity(), R.layout.recycler_item_menu, menuList) {
            @Override
            public void convert(CommonViewHolder holder, MenuWaiteToDoBean s, int position) {
                holder.setTextCorlor(R.id.tv_item, s.isChoose() ? R.color.colorText333 : R.color.colorText999);
                holder.setText(R.id.tv_item, s.getMenu()).setOnClickListener(R.id.tv_item, v -> {
                    // Clears every flag before marking the tapped item, so only one item is
                    // highlighted after notifyDataSetChanged.
                    initChoose();
                    s.setChoose(true);
                    selected = s;
                    scrollMenu.dismissMenu(0);
                    notifyDataSetChanged();
                    // workflowKey is set before refresh so the reload asks for the chosen filter,
                    // such as "PRECHECK" for "预筛查".
                    workflowKey = s.getWorkflowKey();
                    xrv.refresh();
                });
            }
        });
        // Tells the tab bar whether the menu is open, tagged with page index 1 and the chosen
        // label; until a filter is picked, the label is the placeholder "待办" from initMenuItem.
        scrollMenu.setListener((isShow, child) -> org.simple.eventbus.EventBus.getDefault()
                .post(new TabTitleStateBean(1, isShow, selected.getMenu())));
    }

    private void initMenuItem() {
        menuList.clear();
        // The placeholder is not in menuList, so no menu item starts highlighted.
        selected = new MenuWaiteToDoBean();
        selected.setMenu("待办");
        for (String[] s : menus) {
            MenuWaiteToDoBean bean = new MenuWaiteToDoBean();
            bean.setMenu(s[0]);
            bean.setWorkflowKey(s[1]);
            bean.setChoose(false);
            menuList.add(bean);
        }
    }

    private void initChoose() {
        for (MenuWaiteToDoBean bean : menuList) {
            bean.setChoose(false);
        }
    }

    @Override
    public void setData(@Nullable Object data) {
        // Only the string "update" reloads; the null check skips calls made before the view is
        // bound.
        if (data instanceof String && data.equals("update") && xrv != null) {
            xrv.refresh();
        }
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

    @Subscriber(mode = ThreadMode.MAIN)
    public void Event(TabTitleStateBean bean) {
        // Index 1 is the tab index this fragment also posts from its menu listener; a selected tab
        // opens the menu and an unselected one closes it.
        if (bean.getCurrentPage() == 1 && bean.isSelected()) {
            scrollMenu.showMenu(0);
        } else if (bean.getCurrentPage() == 1 && !bean.isSelected()) {
            scrollMenu.dismissMenu(0);
        }
    }

    @Override
    public void onListSuccess(ToDoListBean bean) {
        xrv.refreshComplete();
        xrv.loadMoreComplete();
        // A missing body, a missing item list and a zero-length list all count as empty.
        boolean empty = null == bean.getBody() || null == bean.getBody().getDataItems() || bean.getBody().getDataItems().size() <= 0;
        // A refresh replaces the list and shows the empty image when nothing came back; a
        // load-more keeps the current rows.
        if (!isLoadMore) {
            toDoBeans.clear();
            if (!empty) {
                toDoBeans.addAll(bean.getBody().getDataItems());
            }
            mAdapter.notifyDataSetChanged();
            if (empty) {
                ivEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            if (empty) {
                // For example, if page 3 returns no items, no rows are added, load-more is
                // switched off, and currentPage stays at 3.
                xrv.setNoMore(true);
            } else {
                mAdapter.appendListData(bean.getBody().getDataItems());
            }
        }
    }

    @Override
    public void onListSuccess(TestDaiBanInfo bean) {

    }

    @Override
    public void onListError(String msg) {
        xrv.refreshComplete();
        xrv.loadMoreComplete();
        // Stepping the page back means the next load-more asks for the same page again, for
        // example 2 fails, the page returns to 1, and the next try is 2.
        if (isLoadMore) {
            --currentPage;
        }
        // The empty image shows only when no rows are already on screen, so a failed load-more
        // keeps the list visible.
        if (toDoBeans.size() <= 0) {
            ivEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSaveTask(SaveTaskBean bean) {
        // Reads the type captured at the last row tap; CREATEORDER opens product selection, the
        // five edit or supplement types open the result screen, and any other type opens nothing.
        // The value must be non-null, because a switch on a null String throws.
        switch (mCurrentTaskType) {
            case "UPDATE_PRE_CHECK":  // 预筛查退回修改
            case "SUPPLY_PRECHECK":   // 补充共申人
            case "SUPPLY_PRECHECK_BACK":  // 退回共申人
            case "APPLY_DATA_SUPPLEMENT": // 申请资料补充
            case "SIGN_DATA_SUPPLEMENT":  // 签约资料补充
                startNextActivity(bean, ScreenVerifyResultActivity.class, "result");
                break;
            case "CREATEORDER":      // 下单
                startNextActivity(bean, ProductSelecteActivity.class, "product");
                break;
        }
    }

    private void startNextActivity(SaveTaskBean bean, Class<? extends BaseActivity> nextClass, String type) {
        // Combines ids returned by saveTask (task, supply, apply and order) with the values
        // captured at tap time into one Bundle under "Bundle".
        Intent it = new Intent(getContext(), nextClass);
        String taskId = bean.getTaskId();
        String supplyId = bean.getSupplyId();
        String applyId = bean.getApplyId();
        Bundle bundle = new Bundle();
        bundle.putString("CurrentTaskType", mCurrentTaskType);
        bundle.putString("BusinessId", mCurrentItemBusinessId);
        bundle.putString("CurrentMessage", mCurrentMessage);
        bundle.putString("TaskId", taskId);
        bundle.putString("SupplyId", supplyId);
        bundle.putString("PjResult", mCurrentPjResult);
        bundle.putString("GhResult", mCurrentGhResult);
        bundle.putString("OrderId", bean.getOrderId());
        bundle.putString("ApplyId", applyId);
        bundle.putString("CurrentName", mCurrentName);
        bundle.putString("CurrentIdNo", mCurrentIdNo);
        it.putExtra("Bundle", bundle);
        // The type string ("result" or "product") goes on the Intent as its type, beside the
        // Bundle extras.
        it.setType(type);
        startActivity(it);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void Event(String action) {
        // Does the same reset as onRefresh but calls requestList directly; applayCompleteSuccess
        // posts this string after the sign flow completes.
        if (action != null && action.equals("STANDBY_LIST_UPDATE")) {
            ivEmpty.setVisibility(View.GONE);
            currentPage = 1;
            isLoadMore = false;
            requestList();
        }
    }

    @Override
    public void appVideoSuccess(String appid, int bussinessType) {
        // An empty id clears the pending key, so a later SDK message is ignored; a non-empty id is
        // stored for onSignSuccess before the SDK starts.
        if (TextUtils.isEmpty(appid)) {
            SPUtils.getInstance().put("efqLaunchAppid", "");
        } else {
            SPUtils.getInstance().put("efqLaunchAppid", appid);
            // All four Api values must be non-empty before the SDK is launched; otherwise only a
            // message is shown, and the stored id stays.
            if (TextUtils.isEmpty(Api.BANK_CODE) || TextUtils.isEmpty(Api.ASSURER_NO)
                    || TextUtils.isEmpty(Api.REGFROM) || TextUtils.isEmpty(Api.ESB_URL)) {
                showMessage("面签参数异常,请重启app！");
            } else
                launchMianQian(appid, Api.BANK_CODE, Api.ASSURER_NO, Api.REGFROM, Api.ESB_URL,bussinessType);
        }
    }

    @Override
    public void appVideoError(String msg, String appid) {
        showMessage(msg);
        // Clears the pending id so a late SDK message cannot complete a request that failed.
        SPUtils.getInstance().put("efqLaunchAppid", "");
    }

    @Override
    public void applayCompleteSuccess(VideoSignBean bean, String appid) {

        // Sent on the simple event bus, where Event(String) picks it up and reloads page 1.
        org.simple.eventbus.EventBus.getDefault().post("STANDBY_LIST_UPDATE");
    }

    @Override
    public void applayCompleteError(String msg, String appid) {
        showMessage(msg);
    }

    @Override
    public void applayResultSuccess(VideoSignBean bean, String appid) {
        // Answers the refresh button's applySignResult: the new body is stored as the matching
        // row's jsonData, so rebinding parses the new status.
        if (bean != null && bean.getBody() != null) {
            String jsonStr = gson.toJson(bean.getBody());
            if (!TextUtils.isEmpty(jsonStr) && !TextUtils.isEmpty(appid)) {
                // Only the first row whose business id equals appid is updated; for example, a
                // body with status "3" turns that row's suffix to "(审核通过)" with colorWaitLoan.
                for (int i = 0; i < toDoBeans.size(); i++) {
                    if (toDoBeans.get(i).getBusinessInfo() != null
                            && appid.equals(toDoBeans.get(i).getBusinessInfo().getBusinessId())) {
                        ToDoListBean.BodyBean.DataItemsBean bean1 = toDoBeans.get(i);
                        ToDoListBean.BodyBean.DataItemsBean.BusinessInfoBean bean2 = bean1.getBusinessInfo();
                        bean2.setJsonData(jsonStr);
                        bean1.setBusinessInfo(bean2);
                        toDoBeans.set(i, bean1);
                        xrv.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void applayResultError(String msg, String appid) {
        showMessage(msg);
    }

    @OnClick(R.id.iv_empty)
    public void onViewClicked() {
        // Tapping the empty image reloads from page 1 through the same refresh path as a
        // pull-down.
        xrv.refresh();
    }

    private void launchMianQian(String orderNo, String BankCode, String AssurerNo, String RegFrom, String esbUrl,int businessType) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), SplashActivity.class);
        // 面签参数
        SignParameter parameter = new SignParameter.Builder()
                .setOrderNo(orderNo)
                .setBankCode(BankCode)
                .setAssurerNo(AssurerNo)
                .setRegFrom(RegFrom)
                .setBusinessType(businessType)
                .setBaseEsb(esbUrl)
                .build();
        //将SignParameter 传递给面签SDK
        Bundle bundle = new Bundle();
        // The SDK screen gets the parameter object as a serializable extra under
        // "parameter_signlaunch".
        bundle.putSerializable("parameter_signlaunch", parameter);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    // 接收到面签SDK回调之后的接口
    @Subscribe
    public void onSignSuccess(SignSuccessMessage message) {
        // Reads the id stored by appVideoSuccess; an empty value means no sign request is pending,
        // so the message is ignored.
        String appid = SPUtils.getInstance().getString("efqLaunchAppid");
        Log.d("thistt", "接收到了回调appid == " + appid);
        if (!TextUtils.isEmpty(appid)) {
            // The completion result comes back in applayCompleteSuccess or applayCompleteError.
            mPresenter.applySignComplete(appid);
        }
    }
}
