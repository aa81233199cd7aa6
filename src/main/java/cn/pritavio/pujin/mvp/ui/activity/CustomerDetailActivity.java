/*
 * Drives a customer detail screen with three swipeable lists, pre-screen records, order progress
 * and to-do tasks, each loaded through the injected presenter for the customer named in the launch
 * intent. Every list is an XRecyclerView whose loading listener calls a request method, and the
 * matching presenter callback refills the adapter or shows a tap-to-retry empty image. A to-do tap
 * either starts the video-sign path or copies the row into the mCurrent fields and calls saveTask,
 * which onSaveTask later routes to the next screen. The video-sign id is kept in SPUtils under
 * EFQ_LAUNCH between the apply call, the remote-sign screen and the greenrobot sign-success event.
 * A completed sign posts the STANDBY_LIST_UPDATE string that Event answers by reloading all three
 * lists.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.app.api.Api;
import cn.pritavio.pujin.app.utils.third.SPUtils;
import cn.pritavio.pujin.di.component.DaggerCustomerDetailComponent;
import cn.pritavio.pujin.di.module.CustomerDetailModule;
import cn.pritavio.pujin.entity.CustomerScreenBean;
import cn.pritavio.pujin.entity.CustomerTodoBean;
import cn.pritavio.pujin.entity.QueryProgressBean;
import cn.pritavio.pujin.entity.SaveTaskBean;
import cn.pritavio.pujin.entity.VideoSignBean;
import cn.pritavio.pujin.mvp.base.BaseModuledActivity;
import cn.pritavio.pujin.mvp.contract.CustomerDetailContract;
import cn.pritavio.pujin.mvp.presenter.CustomerDetailPresenter;
import cn.pritavio.pujin.mvp.ui.adapter.CommonAdapter;
import cn.pritavio.pujin.mvp.ui.adapter.CommonViewHolder;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.utils.AppUtils;
import cn.pritavio.pujin.utils.CommonDialogUtil;
import cn.pritavio.pujin.utils.TextFormatUtil;
import cn.pritavio.pujin.utils.ToolbarUtil;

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
 * 客户详情
 */
public class CustomerDetailActivity extends BaseModuledActivity<CustomerDetailPresenter> implements CustomerDetailContract.View {
    /**
     * SPUtils key holding the id returned by a successful video-sign apply; it is cleared before
     * each new attempt and on apply failure, and onSignSuccess reads it, so an empty value means
     * no sign is pending.
     */
    private static final String EFQ_LAUNCH = "efqLaunchAppid";
    @Inject
    Gson gson;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_idCardNo)
    TextView tvIdCardNo;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_todo)
    TextView tvTodo;
    /**
     * Page counters for the paged lists; onRefresh resets them to 1 and onLoadMore increments
     * them, so they count from 1 on every request even though initIntent first sets them to 0.
     */
    private int currOrderPage, currTodoPage;
    /**
     * When true, the next response is appended to the list; when false, the list is cleared first,
     * so each flag must be set before its request goes out.
     */
    private boolean isLoadMoreOrder, isloadMoreTodo;
    private ImageView ivEmptyOrder;
    private ImageView ivEmptyScreen;
    private ImageView ivEmptyTodo;
    private XRecyclerView xrvOrder, xrvScreen, xrvTodo;
    private CommonAdapter<CustomerScreenBean.BodyBean> adapterScreen;
    private List<CustomerScreenBean.BodyBean> screenDatas = new ArrayList<>();
    private List<QueryProgressBean.BodyBean.DataItemsBean> orderDatas = new ArrayList<>();
    private List<CustomerTodoBean.BodyBean.DataItemsBean> todoDatas = new ArrayList<>();
    private CommonAdapter<QueryProgressBean.BodyBean.DataItemsBean> adapterOrder;
    private CommonAdapter<CustomerTodoBean.BodyBean.DataItemsBean> adapterTodo;
    private String accountId;
    private String customerName;
    private String mobile;
    private String customId;
    private String customerIdNo;
    private String userId;
    private Context context;
    /**
     * mCurrentTaskType through mCurrentIdNo hold the most recently tapped to-do row; onSaveTask
     * and startNextActivity read whatever they hold when the saveTask response arrives.
     */
    private String mCurrentTaskType, mCurrentItemBusinessId;
    private String mCurrentMessage;
    private String mCurrentPjResult;
    private String mCurrentGhResult;
    private String mCurrentName;
    private String mCurrentIdNo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this view in the module so that gson and the presenter
        // are injected before any list requests run.
        DaggerCustomerDetailComponent
                .builder()
                .appComponent(appComponent)
                .customerDetailModule(new CustomerDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers on the greenrobot bus so that onSignSuccess receives the sign SDK's
        // SignSuccessMessage; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_customer_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters here: initIntent supplies customId, accountId and the ID number the
        // requests need, and initChildView creates the XRecyclerView fields that setXrv and the
        // init methods use.
        ToolbarUtil.setToolbar(this, "客户详情", 0);
        context = this;
        initIntent();
        initChildView();
        AppUtils.setXrv(xrvScreen, this);
        AppUtils.setXrv(xrvOrder, this);
        AppUtils.setXrv(xrvTodo, this);
        initScreen();
        initOrder();
        initTodo();
    }

    /**
     * Reads the customer's name, mobile, id and ID number from the launching intent, shows them in
     * the header, and takes accountId and userId from the stored login data for later requests.
     */
    private void initIntent() {
        Intent intent = getIntent();
        customerName = intent.getStringExtra("Name");
        mobile = intent.getStringExtra("Mobile");
        customId = intent.getStringExtra("CustomId");
        customerIdNo = intent.getStringExtra("IdNo");
        String sex = intent.getStringExtra("Sex");
        tvName.setText(customerName);
        tvIdCardNo.setText("身份证号：" + customerIdNo);
        tvMobile.setText("手机号：" + mobile);
        tvSex.setText("性别：" + sex);
        accountId = AppSpUtils.getInstance().getLoginData().getAccountId();
        userId = AppSpUtils.getInstance().getLoginData().getUserId();
        currOrderPage = 0; //订单查询每页传10
        currTodoPage = 0;
        isLoadMoreOrder = false;
        isloadMoreTodo = false;
    }

    private void initChildView() {
        View screen = getLayoutInflater().inflate(R.layout.layout_customer_screen, null, false);
        View order = getLayoutInflater().inflate(R.layout.layout_customer_order, null, false);
        View todo = getLayoutInflater().inflate(R.layout.layout_customer_todo, null, false);
        xrvOrder = (XRecyclerView) order.findViewById(R.id.xrv_order);
        ivEmptyOrder = (ImageView) order.findViewById(R.id.iv_empty_order);
        ivEmptyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivEmptyOrder.setVisibility(View.GONE);
                xrvOrder.refresh();
            }
        });
        xrvTodo = (XRecyclerView) todo.findViewById(R.id.xrv_todo);
        ivEmptyTodo = (ImageView) todo.findViewById(R.id.iv_empty_todo);
        ivEmptyTodo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivEmptyTodo.setVisibility(View.GONE);
                xrvTodo.refresh();
            }
        });
        xrvScreen = (XRecyclerView) screen.findViewById(R.id.xrv_screen);
        ivEmptyScreen = (ImageView) screen.findViewById(R.id.iv_empty_screen);
        ivEmptyScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivEmptyScreen.setVisibility(View.GONE);
                xrvScreen.refresh();
            }
        });
        // Index 0 is the screen list, 1 the order list and 2 the to-do list; onPageSelected and
        // onViewClicked depend on this order.
        final List<View> views = new ArrayList<>();
        views.add(screen);
        views.add(order);
        views.add(todo);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as the key object, so identity
                // comparison is enough to match a key to its view.
                return view == object;
            }
            //移除视图
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            //初始化视图，把视图添加到容器
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(views.get(position));
                return views.get(position);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // Restyles the three tabs so that only the selected one is highlighted; the left,
                // middle and right tabs use different drawables for their rounded edges.
                tvScreen.setTextColor(ContextCompat.getColor(context, position == 0 ? R.color.colorWhite : R.color.loginColorLogin));
                tvScreen.setBackgroundResource(position == 0 ? R.drawable.tab_select_left_true : R.drawable.tab_select_left_false);
                tvOrder.setTextColor(ContextCompat.getColor(context, position == 1 ? R.color.colorWhite : R.color.loginColorLogin));
                tvOrder.setBackgroundResource(position == 1 ? R.drawable.tab_select_true : R.drawable.tab_select_false);
                tvTodo.setTextColor(ContextCompat.getColor(context, position == 2 ? R.color.colorWhite : R.color.loginColorLogin));
                tvTodo.setBackgroundResource(position == 2 ? R.drawable.tab_select_right_ture : R.drawable.tab_select_right_false);
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 初始化进件列表
     */
    private void initScreen() {
        // The screen list has no paging: pull-to-refresh and load-more both reload the whole list,
        // and onCustomerScreen replaces its contents each time.
        xrvScreen.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                requestScreen();
            }
            @Override
            public void onLoadMore() {
                requestScreen();
            }
        });
        // Binds one pre-screen record; product types "1", "2" and "3" map to their own labels and
        // any other value gets the same label as "2". getProductType must not be null here, since
        // equals is called on it.
        adapterScreen = new CommonAdapter<CustomerScreenBean.BodyBean>(this, R.layout.recycler_item_customer_screen, screenDatas) {
            @Override
            public void convert(CommonViewHolder holder, CustomerScreenBean.BodyBean bodyBeans, int position) {
                if (bodyBeans.getProductType().equals("1")) {
                    holder.setText(R.id.tv_name, "潽金产品");
                } else if (bodyBeans.getProductType().equals("2")) {
                    holder.setText(R.id.tv_name, "工行产品");
                } else if (bodyBeans.getProductType().equals("3")) {
                    holder.setText(R.id.tv_name, "江西金租");
                } else {
                    holder.setText(R.id.tv_name, "工行产品");
                }
                // The remark row is hidden when the remark is empty; status text and colour both
                // come from the same status code through getStatus and getColor.
                holder.setText(R.id.tv_time, bodyBeans.getCreateTime())
                        .setText(R.id.tv_status, getStatus(bodyBeans.getStatus()))
                        .setTextCorlor(R.id.tv_status, getColor(bodyBeans.getStatus()))
                        .setVisibility(R.id.ll_remark, TextUtils.isEmpty(bodyBeans.getRemark()) ? View.GONE : View.VISIBLE)
                        .setText(R.id.tv_remark, TextUtils.isEmpty(bodyBeans.getRemark()) ? "" : bodyBeans.getRemark())
                        .setTextViewGravity(R.id.tv_remark);
            }
        };
        xrvScreen.setAdapter(adapterScreen);
        // The loading listener is set first because refresh() triggers onRefresh, which sends the
        // first request.
        xrvScreen.refresh();
    }

    /**
     * Maps a pre-screen status code to a colour resource: codes 00 to 02 share one colour, 03 has
     * its own, 04 to 07 share a third, and anything else gets the default text colour. A null
     * status throws, since a String switch calls hashCode.
     */
    private int getColor(String status) {
        int color;
        switch (status) {
            case "ysczt00":
            case "ysczt01":
            case "ysczt02":
                color = R.color.loginColorError;
                break;
            case "ysczt03":
                color = R.color.colorWaitLoan;
                break;
            case "ysczt04":
            case "ysczt05":
            case "ysczt06":
            case "ysczt07":
                color = R.color.loginColorUnenable;
                break;
            default:
                color = R.color.colorText666;
                break;
        }
        return color;
    }

    /**
     * Fetches every pre-screen record for this customer; the result arrives in onCustomerScreen or
     * onCustomerScreenError.
     */
    private void requestScreen() {
        mPresenter.customerScreen(customId);
    }

    /**
     * Turns a pre-screen status code into its display text, with a fallback label for unknown
     * codes; like getColor it requires a non-null code.
     */
    private String getStatus(String status) {
        String statusText;
        switch (status) {
            case "ysczt00":
                statusText = "待提交";
                break;
            case "ysczt01":
                statusText = "待审核";
                break;
            case "ysczt02":
                statusText = "审核中";
                break;
            case "ysczt03":
                statusText = "已通过";
                break;
            case "ysczt04":
                statusText = "已退回";
                break;
            case "ysczt05":
                statusText = "已拒绝";
                break;
            case "ysczt06":
                statusText = "已取消";
                break;
            case "ysczt07":
                statusText = "已过期";
                break;
            default:
                statusText = "状态未知";
                break;
        }
        return statusText;
    }

    /**
     * 初始化查询进度列表
     */
    private void initOrder() {
        // Refresh restarts at page 1 and replaces the list; load-more asks for the next page and
        // appends. For example, after two load-mores the next request is for page 3.
        xrvOrder.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                currOrderPage = 1;
                isLoadMoreOrder = false;
                requestOrders();
            }

            @Override
            public void onLoadMore() {
                isLoadMoreOrder = true;
                currOrderPage++;
                requestOrders();
            }
        });
        // Binds one order row; the row opens the process record screen only when it has a process
        // instance id, and the copy icon puts the order id on the clipboard.
        adapterOrder = new CommonAdapter<QueryProgressBean.BodyBean.DataItemsBean>(this, R.layout.recycler_item_query_progress, orderDatas) {
            @Override
            public void convert(CommonViewHolder holder, final QueryProgressBean.BodyBean.DataItemsBean dataItemsBean, int position) {
                // An empty financing amount is shown as 0. A non-numeric value makes Double.valueOf
                // throw while the row is being bound.
                holder.setText(R.id.tv_price, TextFormatUtil.moneyFormat(Double.valueOf(AppUtils.checkNull(dataItemsBean.getFinanceAmount()) ? "0" : dataItemsBean.getFinanceAmount()).doubleValue()) + "元")
                        .setText(R.id.tv_product_name, TextUtils.isEmpty(dataItemsBean.getProductName()) ? "" : dataItemsBean.getProductName())
                        .setText(R.id.tv_state, TextUtils.isEmpty(dataItemsBean.getStatus()) ? "" : dataItemsBean.getStatus())
                        .setText(R.id.tv_order_num, TextUtils.isEmpty(dataItemsBean.getOrderId()) ? "" : dataItemsBean.getOrderId())
                        .setText(R.id.tv_time, TextUtils.isEmpty(dataItemsBean.getApplyTime()) ? "" : dataItemsBean.getApplyTime())
                        .setItemClickble(!TextUtils.isEmpty(dataItemsBean.getProcInstId()))
                        .setOnItemClickListener(new View.OnClickListener() {
                            // Passes the whole row bean as a Parcelable under "QueryProgressBean"
                            // for the record screen to read.
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(CustomerDetailActivity.this, QueryProcessRecordActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("QueryProgressBean", dataItemsBean);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }).setOnClickListener(R.id.iv_copy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.copy(dataItemsBean.getOrderId(), context);
                        showMessage("已经复制到剪切板！");
                    }
                });
            }
        };
        xrvOrder.setAdapter(adapterOrder);
        xrvOrder.refresh();
    }

    private void requestOrders() {
        // Requests one page of ten orders; accountId is passed twice because the presenter
        // signature takes it in two positions.
        mPresenter.queryProgress(accountId, currOrderPage, "10", accountId, userId, customerIdNo, customerName, customId);
    }

    /**
     * 初始化待办列表
     */
    private void initTodo() {
        // Same paging scheme as the order list: refresh resets to page 1 and clears, load-more
        // increments and appends.
        xrvTodo.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                isloadMoreTodo = false;
                currTodoPage = 1;
                requestTodo();
            }

            @Override
            public void onLoadMore() {
                isloadMoreTodo = true;
                currTodoPage++;
                requestTodo();
            }
        });
        // Binds one to-do row: judge labels it and stores its task type on the bean, then the row
        // either hides its actions, takes the video-sign path, or sends saveTask with the row's
        // data.
        adapterTodo = new CommonAdapter<CustomerTodoBean.BodyBean.DataItemsBean>(this, R.layout.recycler_item_customer_todo, todoDatas) {
            @Override
            public void convert(CommonViewHolder holder, final CustomerTodoBean.BodyBean.DataItemsBean bean, int position) {
                final String uploadTaskType;
                // The upload task type is read only when the business info, its upload file info
                // and the task type are all present; otherwise it is "", which matches no
                // UPLOADFILE case in judge.
                if (!AppUtils.checkNull(bean.getBusinessInfo())
                        && !AppUtils.checkNull(bean.getBusinessInfo().getUploadFileInfo())
                        && !AppUtils.checkNull(bean.getBusinessInfo().getUploadFileInfo().getTaskType())) {
                    uploadTaskType = bean.getBusinessInfo().getUploadFileInfo().getTaskType();
                } else {
                    uploadTaskType = "";
                }
                // judge runs for every row during binding and stores the task type on the bean.
                // The value that counts is the one stored on the bean, because the click handler
                // copies it back.
                String state = judge(bean.getProcInstInfo().getInJumpType(), bean.getProcInstInfo().getWorkflowKey(), bean.getProcInstInfo().getCurrentTaskDefKey(), uploadTaskType, bean);
                // For video-sign rows this text is replaced right after by sureText, which adds
                // the sign status in brackets.
                holder.setText(R.id.tv_state, state);
                // This is judge's fallback label, so rows that match no known workflow show
                // neither a state nor a to-do button and cannot be acted on.
                if ("未找到服务器预筛查记录".equals(state)) {
                    holder.setVisiable(R.id.tv_state, false);
                    holder.setVisiable(R.id.tv_todo, false);
                } else {
                    holder.setVisiable(R.id.tv_state, true);
                    holder.setVisiable(R.id.tv_todo, true);
                    //视频面签
                    if (bean.getProcInstInfo() != null &&
                            "PCCA".equals(bean.getProcInstInfo().getWorkflowKey()) &&
                            "jxsqy".equals(bean.getProcInstInfo().getCurrentTaskDefKey())){
                        // The video-sign status comes from the business info's JSON payload parsed
                        // with Gson; when parsing gives null the status is "" and sureText shows
                        // its unknown label.
                        final String jsonData = bean.getBusinessInfo().getJsonData();
                        final VideoSignBean.BodyBean videoSignBodyBean = gson.fromJson(jsonData, VideoSignBean.BodyBean.class);
                        String sureState = videoSignBodyBean == null ? "" : videoSignBodyBean.getVideoSignStatus();
                        sureText(holder, state, sureState);
                        // The tap first clears any stored sign id, then acts only when business
                        // info and its JSON are present; handleDiffrentSatus decides between a
                        // direct apply and a confirm dialog.
                        holder.setOnClickListener(R.id.tv_todo, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //清空上一次的面签记录
                                SPUtils.getInstance().put(EFQ_LAUNCH,"");
                                if (bean.getBusinessInfo() != null && !TextUtils.isEmpty(jsonData)) {
                                    handleDiffrentSatus(bean, videoSignBodyBean);
                                }
                            }
                        });
                    }else {
                        // Non-video rows: the tap stores the row in the mCurrent fields for
                        // startNextActivity and then calls saveTask; the navigation itself happens
                        // in onSaveTask.
                        holder.setOnClickListener(R.id.tv_todo, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Every nested value falls back to "" when its parent object is
                                // null, so the fields never hold stale data from an earlier row
                                // because of a missing part.
                                mCurrentItemBusinessId = AppUtils.checkNull(bean.getBusinessInfo()) ? "" : bean.getBusinessInfo().getBusinessId();
                                mCurrentName = AppUtils.checkNull(bean.getCustomInfo()) ? "" :bean.getCustomInfo().getCustomName();
                                mCurrentIdNo = AppUtils.checkNull(bean.getCustomInfo()) ? "" : bean.getCustomInfo().getIdNo();
                                mCurrentMessage = AppUtils.checkNull(bean.getProcInstInfo()) ? "" : bean.getProcInstInfo().getMessage();
                                mCurrentPjResult = (!AppUtils.checkNull(bean.getBusinessInfo()) && !AppUtils.checkNull(bean.getBusinessInfo().getPreCheckInfo())) ? bean.getBusinessInfo().getPreCheckInfo().getPjResult() : "";
                                mCurrentGhResult = (!AppUtils.checkNull(bean.getBusinessInfo()) && !AppUtils.checkNull(bean.getBusinessInfo().getPreCheckInfo())) ? bean.getBusinessInfo().getPreCheckInfo().getGhResult() : "";
                                // Read the task type from the clicked bean. onSaveTask routes on
                                // the field once the response arrives.
                                mCurrentTaskType = bean.getCurrentTaskType();
                                // The arguments are the user id, customer name, ID number and
                                // mobile, seven process instance values, business id, the two
                                // pre-check results and the upload task type, each "" when its
                                // source is missing.
                                mPresenter.saveTask(
                                        AppSpUtils.getInstance().getLoginData().getUserId(),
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
                                        (!AppUtils.checkNull(bean.getBusinessInfo()) && !AppUtils.checkNull(bean.getBusinessInfo().getPreCheckInfo())) ? bean.getBusinessInfo().getPreCheckInfo().getPjResult() : "",
                                        (!AppUtils.checkNull(bean.getBusinessInfo()) && !AppUtils.checkNull(bean.getBusinessInfo().getPreCheckInfo())) ? bean.getBusinessInfo().getPreCheckInfo().getGhResult() : "",
                                        uploadTaskType);
                            }
                        });
                    }
                }
            }
        };
        xrvTodo.setAdapter(adapterTodo);
        // As with the other lists, refresh() fires onRefresh, which sets page 1 and sends the
        // first to-do request.
        xrvTodo.refresh();
    }

    /**
     * 显示视频面签状态
     */
    private void sureText(CommonViewHolder holder, String state, String sureState) {
        // Appends the video-sign status to the row state, e.g. state "视频面签" with status "2" shows
        // "视频面签(审核中)"; codes not listed show the unknown-state label.
        String sureTaskStatus;
        // A String switch on null throws NullPointerException, so null is turned into "" first,
        // which then falls to the default label.
        if (TextUtils.isEmpty(sureState)) sureState = "";
        switch (sureState) {
            case "1019":
                sureTaskStatus = "未找到面签记录";
                break;
            case "1020":
                sureTaskStatus = "面签报告未提交";
                break;
            case "0":
                sureTaskStatus = "待面签";
                break;
            case "1":
                sureTaskStatus = "签约中";
                break;
            case "2":
                sureTaskStatus = "审核中";
                break;
            case "3":
                sureTaskStatus = "审核通过";
                break;
            case "4":
                sureTaskStatus = "审核拒绝";
                break;
            default:
                sureTaskStatus = "异常状态";
                break;
        }
        holder.setText(R.id.tv_state, state + "(" + sureTaskStatus + ")");
    }

    /**
     * 视频面签 -- 根据当前不同的status 状态进行不同的操作
     */
    private void handleDiffrentSatus(CustomerTodoBean.BodyBean.DataItemsBean bean, VideoSignBean.BodyBean videoSignBodyBean) {
        // Statuses "0" and "1" apply for a sign at once; "2" and "3" ask before applying again,
        // with the status as the dialog title; "4" shows the refusal note first; any other value
        // applies directly.
        if ("0".equals(videoSignBodyBean.getVideoSignStatus()) || "1".equals(videoSignBodyBean.getVideoSignStatus())) {
            mPresenter.applyVideoSign(bean.getBusinessInfo().getBusinessId(), AppSpUtils.getInstance().getLoginData().getAccountId());
        } else if ("2".equals(videoSignBodyBean.getVideoSignStatus())) {
            tryAgain(bean.getBusinessInfo().getBusinessId(), AppSpUtils.getInstance().getLoginData().getAccountId(), "审核中");
        } else if ("3".equals(videoSignBodyBean.getVideoSignStatus())) {
            tryAgain(bean.getBusinessInfo().getBusinessId(), AppSpUtils.getInstance().getLoginData().getAccountId(), "审核通过");
        } else if ("4".equals(videoSignBodyBean.getVideoSignStatus())) {
            tryAgainRefuse(bean.getBusinessInfo().getBusinessId(), AppSpUtils.getInstance().getLoginData().getAccountId(), videoSignBodyBean.getVideoSignPostil());

        } else {
            //其它情况,按流程走即可。
            mPresenter.applyVideoSign(bean.getBusinessInfo().getBusinessId(), AppSpUtils.getInstance().getLoginData().getAccountId());
        }
    }

    /**
     * 再次面签 dialog
     */
    private void tryAgain(final String appId, final String accountId, String msg) {
        // The message is the same either way; only the title changes, empty when no msg is given.
        String message;
        String title;
        if (TextUtils.isEmpty(msg)) {
            title = "";
            message = "是否再次发起视频面签？";
        } else {
            title = msg;
            message = "是否再次发起视频面签？";
        }
        // The dialog is not cancelable, so only its buttons close it; confirming calls
        // applyVideoSign again with the same business id and account id.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("再次发起", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mPresenter.applyVideoSign(appId, accountId);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .create();
        alertDialog.show();
    }

    /**
     * 面签拒绝时 再次面签 dialog
     */
    private void tryAgainRefuse(final String appId, final String accountId, String msg) {
        // The title is always the refusal-reason label, and the message is the refusal note, or ""
        // when there is none.
        String message;
        String title;
        // An empty note still opens the dialog, with only the title and the two buttons.
        if (TextUtils.isEmpty(msg)) {
            message = "";
            title = "面签拒绝原因：";
        } else {
            title = "面签拒绝原因：";
            message = msg;
        }
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(message)
                .setTitle(title)
                .setPositiveButton("再次发起", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mPresenter.applyVideoSign(appId, accountId);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .create();
        alertDialog.show();
    }

    /**
     * Opens the remote-sign SplashActivity, handing it a SignParameter built from the order number
     * returned by the apply call and the gateway settings.
     */
    private void launchMianQian(String orderNo,
                                String BankCode,
                                String AssurerNo,
                                String RegFrom,
                                String esbUrl,
                                int businessType) {
        Intent intent = new Intent();
        intent.setClass(this, SplashActivity.class);
        SignParameter parameter = new SignParameter.Builder()
                .setOrderNo(orderNo)  //归集过来的业务流水号
                .setBankCode(BankCode)
                .setAssurerNo(AssurerNo)  //担保人编号
                .setRegFrom(RegFrom)  //渠道
                .setBusinessType(businessType)
                .setBaseEsb(esbUrl)   //网关地址
                .build();
        Bundle bundle = new Bundle();
        // The sign screen reads the parameter back under the "parameter_signlaunch" key, so that
        // key must stay as it is.
        bundle.putSerializable("parameter_signlaunch", parameter);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void jumpToVideoSign(String appid, String name, String idNo, String phone) {
    }

    /**
     * Labels a to-do row and stores its task type on the bean; the checks run top to bottom and
     * the first match wins, so a PRECHECK row with inJumpType BACK counts as a return for edits
     * whatever its task key. The third argument gets the current task definition key from the
     * caller. Example: workflowKey "UPLOADFILE" with uploadTaskType "sign" gives
     * SIGN_DATA_SUPPLEMENT and "补充签约资料".
     */
    private String judge(String inJumpType, String workflowKey, String currentTaskId, String uploadTaskType, CustomerTodoBean.BodyBean.DataItemsBean bean) {
        String currentState;
        String taskType;
        if (workflowKey.equals("PRECHECK") && inJumpType.equals("BACK")) {
            taskType = "UPDATE_PRE_CHECK";
            bean.setCurrentTaskType(taskType);
            currentState = "预筛查退回修改";
        } else if (workflowKey.equals("PRECHECK") && currentTaskId.equals("cjdd")) {
            taskType = "CREATEORDER";
            bean.setCurrentTaskType(taskType);
            currentState = "预筛查通过下单";
        } else if (workflowKey.equals("PRECHECK") && currentTaskId.equals("pjsh")) {
            taskType = "PUJIN_VERIFY";
            bean.setCurrentTaskType(taskType);
            currentState = "潽金审核";
        } else if (workflowKey.equals("SUPPLYPRECHECK") && inJumpType.equals("COMMIT")) {
            taskType = "SUPPLY_PRECHECK";
            bean.setCurrentTaskType(taskType);
            currentState = "补充共申人";
        } else if (workflowKey.equals("SUPPLYPRECHECK") && inJumpType.equals("BACK")) {
            taskType = "SUPPLY_PRECHECK_BACK";
            bean.setCurrentTaskType(taskType);
            currentState = "修改补充共申人";
        } else if (workflowKey.equals("UPLOADFILE") && uploadTaskType.equals("apply")) {
            taskType = "APPLY_DATA_SUPPLEMENT";
            bean.setCurrentTaskType(taskType);
            currentState = "补充申请资料";
        } else if (workflowKey.equals("UPLOADFILE") && uploadTaskType.equals("sign")) {
            taskType = "SIGN_DATA_SUPPLEMENT";
            bean.setCurrentTaskType(taskType);
            currentState = "补充签约资料";
        } else if (workflowKey.equals("PCCA") && currentTaskId.equals("jxsqy")) {
            taskType = "PCCA";
            bean.setCurrentTaskType(taskType);
            currentState = "视频面签";
        }else {
            // No task type is set here, so the bean keeps whatever type it already had, and for a
            // fresh bean onSaveTask then shows its missing-state message.
            currentState = "未找到服务器预筛查记录";
        }
        return currentState;
    }

    private void requestTodo() {
        // Requests one page of ten to-do items for this customer; the last argument is passed as
        // "".
        mPresenter.customerTodo(accountId, customId, currTodoPage, 10, "");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the call menu item, which onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_mobile, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen and the call item opens a call dialog for the mobile number from
        // the launch intent; any other item goes to the base class.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_mobile:
                CommonDialogUtil.showCallDialog(this, mobile);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before the snackbar call.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Starts the intent through ArmsUtils after the same null check.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.iv_empty_order, R.id.iv_empty_screen, R.id.iv_empty_todo, R.id.tv_order, R.id.tv_screen, R.id.tv_todo})
    public void onViewClicked(View view) {
        // Empty images hide themselves and refresh their list; the tabs move the pager to the
        // index of their page.
        switch (view.getId()) {
            case R.id.iv_empty_order:
                ivEmptyOrder.setVisibility(View.GONE);
                xrvOrder.refresh();
                break;
            case R.id.iv_empty_screen:
                ivEmptyScreen.setVisibility(View.GONE);
                xrvScreen.refresh();
                break;
            case R.id.iv_empty_todo:
                ivEmptyTodo.setVisibility(View.GONE);
                xrvTodo.refresh();
                break;
            case R.id.tv_screen:
                pager.setCurrentItem(0);
                break;
            case R.id.tv_order:
                pager.setCurrentItem(1);
                break;
            case R.id.tv_todo:
                pager.setCurrentItem(2);
                break;
        }
    }

    @Override
    public void onCustomerScreen(CustomerScreenBean bean) {
        // Both completion calls run so that the spinner stops whichever action started the
        // request.
        xrvScreen.loadMoreComplete();
        xrvScreen.refreshComplete();
        // A non-empty body replaces the whole list; an empty or missing one clears it and shows
        // the retry image.
        if (bean != null && bean.getBody() != null && bean.getBody().size() > 0) {
            screenDatas.clear();
            adapterScreen.appendListData(bean.getBody());
        } else {
            screenDatas.clear();
            adapterScreen.notifyDataSetChanged();
            ivEmptyScreen.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCustomerScreenError() {
        // On failure the list keeps its rows, the spinners stop, and the retry image appears.
        xrvScreen.loadMoreComplete();
        xrvScreen.refreshComplete();
        ivEmptyScreen.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCustomerTodo(CustomerTodoBean bean) {
        xrvTodo.loadMoreComplete();
        xrvTodo.refreshComplete();
        // A refresh response clears the old rows first; a load-more response keeps them and
        // appends.
        if (!isloadMoreTodo) {
            todoDatas.clear();
        }
        // The empty image appears only when the first page is empty; an empty load-more page
        // appends nothing and hides the image.
        if (!isloadMoreTodo && bean.getBody().getDataItems().size() <= 0) {
            ivEmptyTodo.setVisibility(View.VISIBLE);
            adapterTodo.notifyDataSetChanged();
        } else {
            adapterTodo.appendListData(bean.getBody().getDataItems());
            ivEmptyTodo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCustomerTodoError() {
        // Undoes the load-more increment so that the next load-more asks for the same page again;
        // e.g. a failed page 3 sets the counter back to 2.
        if (isloadMoreTodo)
            currTodoPage--;
        xrvTodo.loadMoreComplete();
        xrvTodo.refreshComplete();
        ivEmptyTodo.setVisibility(View.VISIBLE);
    }

    /**
     * Subscribes on the main thread to string actions on the simple event bus;
     * applayCompleteSuccess posts the action that this handler checks for.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void Event(String action) {
        // Resets both paged lists to page 1 in replace mode and reloads all three lists, so the
        // to-do rows show the new sign status.
        if (action != null && action.equals("STANDBY_LIST_UPDATE")) {
            isloadMoreTodo = false;
            currTodoPage = 1;
            isLoadMoreOrder = false;
            currOrderPage = 1;
            requestTodo();
            requestScreen();
            requestOrders();
        }
    }

    @Override
    public void onCustomerOrder(QueryProgressBean bean) {
        xrvOrder.loadMoreComplete();
        xrvOrder.refreshComplete();
        // Same rule as the to-do list: clear on refresh, append on load-more, empty image only for
        // an empty first page.
        if (!isLoadMoreOrder) {
            orderDatas.clear();
        }
        if (!isLoadMoreOrder && bean.getBody().getDataItems().size() <= 0) {
            ivEmptyOrder.setVisibility(View.VISIBLE);
            adapterOrder.notifyDataSetChanged();
        } else {
            adapterOrder.appendListData(bean.getBody().getDataItems());
            ivEmptyOrder.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCustomerOrderError() {
        // Rolls the page back after a failed load-more so the next attempt asks for the same page.
        if (isLoadMoreOrder)
            currOrderPage--;
        xrvOrder.loadMoreComplete();
        xrvOrder.refreshComplete();
        ivEmptyOrder.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSaveTask(SaveTaskBean bean) {
        // An empty task type means judge matched no case for the tapped row, so there is nowhere
        // to go.
        if (TextUtils.isEmpty(mCurrentTaskType)) {
            showMessage("请联系客服，未找到对应的预赛查状态！");
            return;
        }
        // Five task types lead to the verify-result screen, CREATEORDER leads to product selection
        // and PUJIN_VERIFY only shows a message; any other type does nothing.
        switch (mCurrentTaskType) {
            case "UPDATE_PRE_CHECK":
            case "SUPPLY_PRECHECK":
            case "SUPPLY_PRECHECK_BACK":
            case "APPLY_DATA_SUPPLEMENT":
            case "SIGN_DATA_SUPPLEMENT":
                startNextActivity(bean, ScreenVerifyResultActivity.class, "result");
                break;
            case "CREATEORDER":
                startNextActivity(bean, ProductSelecteActivity.class, "product");
                break;
            case "PUJIN_VERIFY":
                showMessage("潽金审核中...");
                break;
        }
    }
    /**
     * 视频面签申请成功
     */
    @Override
    public void appVideoSuccess(String id, int businessType) {
        // An empty id clears the stored key so that a later sign-success event does not complete
        // anything.
        if (TextUtils.isEmpty(id)) {
            SPUtils.getInstance().put(EFQ_LAUNCH,"");
            return;
        }
        // The id is stored before the sign screen opens because onSignSuccess reads it back when
        // the SDK reports success.
        SPUtils.getInstance().put(EFQ_LAUNCH,id);
        // All four gateway settings from Api must be non-empty, or the sign screen is not opened
        // and the user is told to restart.
        if (!TextUtils.isEmpty(Api.BANK_CODE) && !TextUtils.isEmpty(Api.ASSURER_NO) && !TextUtils.isEmpty(Api.REGFROM) && !TextUtils.isEmpty(Api.ESB_URL)) {
            launchMianQian(id, Api.BANK_CODE, Api.ASSURER_NO, Api.REGFROM, Api.ESB_URL, businessType);
        } else {
            showMessage("面签参数异常,请重启app！");
        }
    }

    /**
     * 视频面签申请失败
     */
    @Override
    public void appVideoError(String msg, String id) {
        // Clearing the key after a failed apply stops a later success event from completing an id
        // that was never issued.
        showMessage(msg);
        SPUtils.getInstance().put(EFQ_LAUNCH,"");
    }

    /**
     * 面签SDK签约成功的回调（greenrobot），按保存的appid完成面签
     */
    @Subscribe
    public void onSignSuccess(SignSuccessMessage message) {
        // Completes the sign only when an apply id was stored; applySignComplete then reports
        // through applayCompleteSuccess or applayCompleteError.
        String appid = SPUtils.getInstance().getString(EFQ_LAUNCH);
        // An empty stored id means no apply succeeded since the last clear, so the event is
        // ignored.
        if (!TextUtils.isEmpty(appid)) {
            mPresenter.applySignComplete(appid);
        }
    }

    @Override
    public void applayCompleteSuccess(VideoSignBean bean, String appid) {
        // Posts the refresh action on the simple event bus so that Event reloads all three lists.
        org.simple.eventbus.EventBus.getDefault().post("STANDBY_LIST_UPDATE");
    }

    /**
     * The failure message is shown and the stored id is kept as it is.
     */
    @Override
    public void applayCompleteError(String msg, String appid) {
        showMessage(msg);
    }

    /**
     * Starts the next step of a to-do task with the task, supply, order and apply ids from the
     * saveTask response, plus the tapped row's fields stored in the click handler.
     */
    private void startNextActivity(SaveTaskBean bean, Class<? extends BaseActivity> nextClass, String type) {
        Intent intent = new Intent(this, nextClass);
        String taskId = bean.getTaskId();
        String supplyId = bean.getSupplyId();
        String applyId = bean.getApplyId();
        // Every value goes in one nested Bundle; the next screen reads it through the "Bundle"
        // extra.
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
        intent.putExtra("Bundle", bundle);
        // The type string is carried as the intent's type: "result" or "product" as passed from
        // onSaveTask.
        intent.setType(type);
        startActivity(intent);
    }
}
