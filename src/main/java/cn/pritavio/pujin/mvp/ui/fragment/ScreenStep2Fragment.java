/*
 * Collects the people on a pre-check application (a main renter, that renter's spouse, a co-renter
 * and the co-renter's spouse) and, for product type "2", a car type and an intended price, then
 * submits them through the presenter. Data comes in two ways. setData receives either a
 * ScreenStepBean that starts a new pre-check or a Bundle describing an existing task, and for
 * tasks initData asks the presenter for details, which come back in onQueryDetail. Tapping a
 * person row opens an add-info activity chosen by product type, and that screen replies through
 * EventBus with ScreenIdInfoBean and ScreenRenterParams. Those replies update row states and are
 * stashed as JSON in the "ScreenStepInfo" preferences under a key from createKey, so each person's
 * data has three possible sources: saved params, server detail beans, and stash beans. checkIfo
 * enables the next button; a confirmation dialog then calls commit or update, and on success the
 * step-3 event is posted and the stash entries are blanked.
 */
package cn.pritavio.pujin.mvp.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.app.utils.third.SPUtils;
import cn.pritavio.pujin.di.component.DaggerScreenStep2Component;
import cn.pritavio.pujin.di.module.ScreenStep2Module;
import cn.pritavio.pujin.entity.CarTypeInfo;
import cn.pritavio.pujin.entity.PreQueryDetailBean;
import cn.pritavio.pujin.entity.ScreenStepStashBean;
import cn.pritavio.pujin.entity.eventbus.ScreenIdInfoBean;
import cn.pritavio.pujin.entity.eventbus.ScreenStepBean;
import cn.pritavio.pujin.entity.option.CarState;
import cn.pritavio.pujin.entity.parmas.ScreenRenterParams;
import cn.pritavio.pujin.mvp.base.BaseModuleFragment;
import cn.pritavio.pujin.mvp.contract.ScreenStep2Contract;
import cn.pritavio.pujin.mvp.presenter.ScreenStep2Presenter;
import cn.pritavio.pujin.mvp.ui.activity.AddTrenantInfoActivity;
import cn.pritavio.pujin.mvp.ui.activity.AddTrenantInfoJxZzActivity;
import cn.pritavio.pujin.mvp.ui.activity.AddTrenantInfoPjActivity;
import cn.pritavio.pujin.mvp.ui.view.PopupList;
import cn.pritavio.pujin.mvp.ui.view.ViewChangebleLayout;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.utils.AppUtils;
import cn.pritavio.pujin.utils.EnumUtlis;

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

import org.jaaksi.pickerview.picker.OptionPicker;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * desc   ：添加租客信息
 */
public class ScreenStep2Fragment extends BaseModuleFragment<ScreenStep2Presenter> implements ScreenStep2Contract.View {

    /**
     * Row for the main renter. Its state and isDefInfoUseful decide whether the next button is
     * enabled (checkIfo) and whether back navigation is allowed (isBackEnable).
     */
    @BindView(R.id.add_tenant_info)
    ViewChangebleLayout addTenantInfo;
    @BindView(R.id.add_tenant_par_info)
    ViewChangebleLayout addTenantParInfo;
    @BindView(R.id.add_together_info)
    ViewChangebleLayout addTogetherInfo;
    /**
     * Rows for the renter's spouse, the co-renter and the co-renter's spouse. When their state is
     * 2 or 3, initDeleteView gives them a long-press delete menu.
     */
    @BindView(R.id.add_together_par_info)
    ViewChangebleLayout addTogetherParInfo;
    /**
     * The car type and price rows are visible only for product type "2"; see
     * setCarTypePriceVisiable.
     */
    @BindView(R.id.rl_cartype)
    RelativeLayout rlCartype;
    @BindView(R.id.tv_cartype)
    TextView tvCartype;
    @BindView(R.id.rl_carprice)
    RelativeLayout rlCarprice;
    @BindView(R.id.et_carprice)
    EditText etCarprice;
    @BindView(R.id.btn_next)
    Button btnNext;

    Unbinder unbinder;
    Unbinder unbinder1;

    /**
     * trenantId is the main renter's renterId, and it is also passed when opening the
     * renter-spouse screen. tTrenantId plays the same role for the co-renter. productType is "1",
     * "2" or "3", and it selects the add-info activity, the row labels and the stash key.
     */
    private String trenantId, tTrenantId, productType;
    /**
     * Set to true only when the fragment serves an existing task, not ADD_NEW_PRE_INFO. It is
     * forwarded to the add-info screen as "isReVise".
     */
    private boolean isReVise;


    /**
     * Full params posted back by an add-info screen after it saves. In putInfo they take
     * precedence over server detail beans and stash data.
     */
    private ScreenRenterParams mParamsinfo_tenant;
    private ScreenRenterParams mParamsinfo_tenant_partner;
    private ScreenRenterParams mParamsinfo_tenant_together;
    private ScreenRenterParams mParamsinfo_tenant_together_partner;

    /**
     * preId comes from a ScreenStepBean, from the stash (new flow only) or from query detail.
     * Without it, add-info screens do not open and nothing is stashed.
     */
    private String preId, userId;
    //从预检列表来的参数
    private String taskId;
    /**
     * A non-empty businessId marks an existing task, and then createKey uses preId as the stash
     * key.
     */
    private String businessId;
    /**
     * Either "ADD_NEW_PRE_INFO" (set in setData) or the task type from a Bundle. byActionType acts
     * only on "ADD_NEW_PRE_INFO" and "UPDATE_PRE_CHECK".
     */
    public String actionType;
    /**
     * Starts as "0" in initData and is replaced by the main renter's ID card number from the
     * stash, query detail or an event. It is forwarded as "cdCardNum".
     */
    private String cadCardNum;
    /**
     * Rebuilt on every initDeleteView call, so index 1 is always the delete entry that
     * onPopupListClick checks.
     */
    private List<String> popupMenuItemList = new ArrayList<>();
    /**
     * Filled from the picker, query detail or the car stash. For product type "2", an empty value
     * keeps the next button disabled.
     */
    String carTypeCode; //业务类型
    String carWantedPrice;  //意向价格

    /**
     * Takes no arguments; the fragment receives its input later through setData.
     */
    public static ScreenStep2Fragment newInstance() {
        ScreenStep2Fragment fragment = new ScreenStep2Fragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component on the app-wide component, with a module bound to this view, and
        // injects mPresenter.
        DaggerScreenStep2Component//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .screenStep2Module(new ScreenStep2Module(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_screen_step2, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Relies on setData having already set actionType and businessId. If actionType is still
        // null, no query runs and isReVise stays false. The button starts disabled until checkIfo
        // approves the inputs.
        cadCardNum = "0";
        btnNext.setEnabled(false);
        userId = AppSpUtils.getInstance().getLoginData().getUserId();
        if (actionType != null && !actionType.equals("ADD_NEW_PRE_INFO")) {
            //根据 businessId userid 获取租客信息
            mPresenter.querydetail(businessId, userId);
            isReVise = true;
        }
        // Re-evaluates the next button after every edit, because for product type "2" an empty
        // price must keep it disabled.
        etCarprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkIfo();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binds the long-press delete menus half a second after resume, using the row states
        // current at that moment. The same runnable is posted again after each successful delete.
        btnNext.postDelayed(runnable, 500);
        MobclickAgent.onResume(getActivity());
    }

    /**
     * A single shared instance, posted on btnNext from onResume and from both delete-success
     * callbacks.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            initDeleteView();
        }
    };

    /**
     * The menu list is rebuilt before the early return, so repeated calls never duplicate entries.
     * The main renter row gets no delete menu.
     */
    private void initDeleteView() {
        popupMenuItemList.clear();
        popupMenuItemList.add("取消");
        popupMenuItemList.add("删除");
        if (getActivity() == null) return;
        PopupList popupList2 = new PopupList(getActivity());
        PopupList popupList3 = new PopupList(getActivity());
        PopupList popupList4 = new PopupList(getActivity());
        // Only rows in state 2 or 3 get the cancel/delete menu, and choosing position 1 ("删除")
        // calls deleteData. Any other state binds the empty clearList with no listener instead.
        if (addTenantParInfo.getState() == 2 || addTenantParInfo.getState() == 3) {
            //删除租客(人配偶)
            popupList2.bind(addTenantParInfo, popupMenuItemList, new PopupList.PopupListListener() {
                @Override
                public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                    return true;
                }

                @Override
                public void onPopupListClick(View contextView, int contextPosition, int position) {
                    switch (position) {
                        case 1:
                            deleteData("tenant_partner");
                            break;
                    }
                }
            });
        } else {
            popupList2.bind(addTenantParInfo, clearList, null);
        }
        if (addTogetherInfo.getState() == 2 || addTogetherInfo.getState() == 3) {
            //删除共租人
            popupList3.bind(addTogetherInfo, popupMenuItemList, new PopupList.PopupListListener() {
                @Override
                public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                    return true;
                }

                @Override
                public void onPopupListClick(View contextView, int contextPosition, int position) {
                    switch (position) {
                        case 1:
                            deleteData("tenant_together");
                            break;
                    }
                }
            });
        } else {
            popupList3.bind(addTogetherInfo, clearList, null);
        }
        if (addTogetherParInfo.getState() == 2 || addTogetherParInfo.getState() == 3) {
            //删除租客(共租人配偶)
            popupList4.bind(addTogetherParInfo, popupMenuItemList, new PopupList.PopupListListener() {
                @Override
                public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                    return true;
                }

                @Override
                public void onPopupListClick(View contextView, int contextPosition, int position) {
                    switch (position) {
                        case 1:
                            deleteData("tenant_together_partner");
                            break;
                    }
                }
            });
        } else {
            popupList4.bind(addTogetherParInfo, clearList, null);
        }
    }

    /**
     * The parameter shadows the actionType field. A spouse deletion sends the renterId of the
     * person whose spouse it is: the server detail bean when one is held, otherwise the stash
     * bean. A co-renter deletion sends only preId. "tenant" does nothing. Results return through
     * onDeleteRentInfoSuccess or onDeleteRentMateInfoSuccess(type).
     */
    private void deleteData(String actionType) {
        switch (actionType) {
            case "tenant":
                break;
            case "tenant_partner":
                //删除租客(人配偶)
                if (tenantBean != null) {
                    mPresenter.delRentMateInfo(preId, tenantBean.getRenterId(), null, actionType);
                } else {
                    mPresenter.delRentMateInfo(preId, stashBean1.getRenterId(), null, actionType);
                }
                break;
            case "tenant_together":
                //删除共租人
                mPresenter.delRentInfo(preId, null);
                break;
            case "tenant_together_partner":
                //删除租客(共租人配偶)
                if (colesseeBean != null) {
                    mPresenter.delRentMateInfo(preId, colesseeBean.getRenterId(), null, actionType);
                } else {
                    mPresenter.delRentMateInfo(preId, stashBean3.getRenterId(), null, actionType);
                }
                break;
        }
    }

    /**
     * Nothing in the code adds to this list. Binding it gives a row a popup with no entries.
     */
    List<String> clearList = new ArrayList<>();

    @Override
    public void setData(@Nullable Object data) {
        // There are two kinds of payload. A ScreenStepBean starts a new pre-check, and productType
        // must be set before cheackStashData and cheackCarTypeData, because createKey and the car
        // check both read it.
        if (data == null) {
        } else if (data instanceof ScreenStepBean) {
            preId = ((ScreenStepBean) data).getPreId();
            reportPreIdNull("ScreenStep2Fragment - setData - ADD_NEW_PRE_INFO", preId);
            productType = ((ScreenStepBean) data).getProductId();
            setCarTypePriceVisiable();
            actionType = "ADD_NEW_PRE_INFO";
            cheackStashData();
            cheackCarTypeData();
            setPartnerVisible();
        }
        // A Bundle from a task only records businessId, taskId and the task type. The details are
        // loaded later by initData's query.
        if (data instanceof Bundle) {
            String taskType = ((Bundle) data).getString("CurrentTaskType");
            businessId = ((Bundle) data).getString("BusinessId");
            taskId = ((Bundle) data).getString("TaskId");
            actionType = taskType;
        }
    }

    /**
     * Does nothing unless renterId is empty. In that case it sends the Umeng event twice: once as
     * a bare count, and once with a message built from the formatted current time, the addr label
     * and "renterId = <…>".
     */
    private void reportRenterIdNull(String addr, String renterId) {
        if (TextUtils.isEmpty(renterId)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
            Date date = new Date(System.currentTimeMillis());
            String time = simpleDateFormat.format(date);
            String error = time + addr + "renterId = <" + renterId + ">";
            MobclickAgent.onEvent(getActivity(), "_renterid_is_empty");
            MobclickAgent.onEvent(getActivity(), "_renterid_is_empty", error);
        }
    }

    /**
     * Same pattern as reportRenterIdNull, but for an empty preId.
     */
    private void reportPreIdNull(String addr, String preId) {
        if (TextUtils.isEmpty(preId)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
            Date date = new Date(System.currentTimeMillis());
            String time = simpleDateFormat.format(date);
            String error = time + addr + "preId = <" + preId + ">";
            MobclickAgent.onEvent(getActivity(), "_preid_is_empty");
            MobclickAgent.onEvent(getActivity(), "_preid_is_empty", error);
        }
    }

    /**
     * For a new pre-check (no businessId), the key is "newadd0" followed by productType, so "2"
     * gives "newadd02"; other values follow the same concatenation. For a task, the key is preId,
     * so each task has its own stash. Callers append suffixes such as "_tenant" or "_carTypeInfo".
     */
    private String createKey() {
        String key;
        if (TextUtils.isEmpty(businessId)) {
            //预检
            if ("1".equals(productType)) {
                key = "newadd01";
            } else if ("2".equals(productType)) {
                key = "newadd02";
            } else if ("3".equals(productType)) {
                key = "newadd03";
            } else {
                key = "newadd0" + productType;
            }
        } else {
            key = preId;
        }
        return key;
    }

    /**
     * In-memory copies of the four stashed people. They start empty, are replaced by parsed JSON,
     * and are reset to fresh beans on deletion or when a person is unmarried.
     */
    ScreenStepStashBean stashBean1 = new ScreenStepStashBean(); //租客
    ScreenStepStashBean stashBean2 = new ScreenStepStashBean(); //租客配偶
    ScreenStepStashBean stashBean3 = new ScreenStepStashBean(); //共租人
    ScreenStepStashBean stashBean4 = new ScreenStepStashBean(); //共租人配偶

    /**
     * Missing or empty entries leave the current stash bean in place.
     */
    private void cheackStashData() {
        String key = createKey();
        Gson gson = new Gson();
        String json1 = SPUtils.getInstance("ScreenStepInfo").getString(key + "_tenant");
        if (!TextUtils.isEmpty(json1)) {
            stashBean1 = gson.fromJson(json1, ScreenStepStashBean.class);
            // In the new flow, the stashed preId overrides the one from setData, but only when the
            // stash has a non-empty preId.
            if (!TextUtils.isEmpty(stashBean1.getPreId()) && TextUtils.isEmpty(businessId)) { //预检任务中的preId优先
                preId = stashBean1.getPreId();
                reportPreIdNull("ScreenStep2Fragment - cheackStashData", preId);
            }
        }
        String json2 = SPUtils.getInstance("ScreenStepInfo").getString(key + "_tenant_partner");
        if (!TextUtils.isEmpty(json2)) {
            stashBean2 = gson.fromJson(json2, ScreenStepStashBean.class);
        }
        String json3 = SPUtils.getInstance("ScreenStepInfo").getString(key + "_tenant_together");
        if (!TextUtils.isEmpty(json3)) {
            stashBean3 = gson.fromJson(json3, ScreenStepStashBean.class);
        }
        String json4 = SPUtils.getInstance("ScreenStepInfo").getString(key + "_tenant_together_partner");
        if (!TextUtils.isEmpty(json4)) {
            stashBean4 = gson.fromJson(json4, ScreenStepStashBean.class);
        }

        // All four states default to 0. Each later stash entry overrides the ones it covers: the
        // renter JSON gives the first three, the spouse JSON its own, and the co-renter JSON the
        // last two, which the co-renter spouse JSON can override in turn.
        int addTenantInfoState = 0, addTenantParInfoState = 0, addTogetherInfoState = 0, addTogetherParInfoState = 0;
        //租客
        if (!TextUtils.isEmpty(json1) && json1.contains("idCardNo")) {
            addTenantInfoState = stashBean1.getAddTenantInfoState();
            addTenantParInfoState = stashBean1.getAddTenantParInfoState();
            addTogetherInfoState = stashBean1.getAddTogetherInfoState();
            trenantId = stashBean1.getRenterId();
            cadCardNum = stashBean1.getIdCardNo();
        }
        //租客配偶
        if (!TextUtils.isEmpty(json2)) {
            addTenantParInfoState = stashBean2.getAddTenantParInfoState();
        }
        //共租人
        if (!TextUtils.isEmpty(json3) && json3.contains("idCardNo")) {
            tTrenantId = stashBean3.getRenterId();
            addTogetherInfoState = stashBean3.getAddTogetherInfoState();
            addTogetherParInfoState = stashBean3.getAddTogetherParInfoState();
        }
        //共租人配偶
        if (!TextUtils.isEmpty(json4)) {
            addTogetherParInfoState = stashBean4.getAddTogetherParInfoState();
        }
        //租客
        if (!TextUtils.isEmpty(json1) && json1.contains("idCardNo")) {
            // Values are applied to the rows only after every state has been resolved, so a later
            // entry's state is not overwritten by an earlier one.
            addTenantInfo.setDefValues(stashBean1.getRenterName(), stashBean1.getIdCardNo(), stashBean1.getRenterMobile());
            addTenantInfo.setState(addTenantInfoState);

            addTenantParInfo.setState(addTenantParInfoState);

            addTogetherInfo.setState(addTogetherInfoState);

            // Dropping the server bean makes putInfo and deleteData fall back to the stash, which
            // now holds newer local data.
            tenantBean = null;
        }
        //租客配偶
        if (!TextUtils.isEmpty(json2) && json2.contains("idCardNo")) {
            addTenantParInfo.setParValues(stashBean2.getMateName(), stashBean2.getIdCardNo(), stashBean2.getMateMobile());
            addTenantParInfo.setState(addTenantParInfoState);

            tenantSpouseBean = null;
        }
        //共租人
        if (!TextUtils.isEmpty(json3) && json3.contains("idCardNo")) {
            addTogetherInfo.setDefValues(stashBean3.getRenterName(), stashBean3.getIdCardNo(), stashBean3.getRenterMobile());
            addTogetherInfo.setState(addTogetherInfoState);
            addTogetherParInfo.setState(addTogetherParInfoState);

            colesseeBean = null;
        }
        //共租人配偶
        if (!TextUtils.isEmpty(json4) && json4.contains("idCardNo")) {
            addTogetherParInfo.setParValues(stashBean4.getMateName(), stashBean4.getIdCardNo(), stashBean4.getMateMobile());
            addTogetherParInfo.setState(addTogetherParInfoState);
            colesseeSpouseBean = null;
        }

        // Re-checks the button, because restored values may now satisfy or fail the requirements.
        checkIfo();
    }

    /**
     * Product types other than "1", "2" and "3", or an empty type, leave the labels and visibility
     * as they are. INVISIBLE keeps each hidden row's space in the layout: type "1" hides both
     * spouse rows, "3" hides only the co-renter spouse row, and "2" shows both.
     */
    private void setPartnerVisible() {
        if (!TextUtils.isEmpty(productType)) {
            if ("1".equals(productType)) {
                //全额产品
                addTenantParInfo.setBeforeText("添加共申人（配偶）资料");
                addTogetherInfo.setBeforeText("添加共申人资料");
                addTogetherParInfo.setBeforeText("添加共申人配偶资料");
            } else if ("2".equals(productType)) {
                //汽车产品
                addTenantParInfo.setBeforeText("添加共申人（配偶）资料");
                addTogetherInfo.setBeforeText("添加共申人（父母/子女）\n资料");
                addTogetherParInfo.setBeforeText("添加共申人（父母/子女）\n配偶资料");
            } else if ("3".equals(productType)) {
                //精心之作
                addTenantParInfo.setBeforeText("添加共申人（配偶）资料");
                addTogetherInfo.setBeforeText("添加共申人资料");
                addTogetherParInfo.setBeforeText("添加共申人配偶资料");
            }
            if ("1".equals(productType)) {
                //全额产品
                addTogetherParInfo.setVisibility(View.INVISIBLE);
                addTenantParInfo.setVisibility(View.INVISIBLE);
            } else if ("2".equals(productType)) {
                //汽车产品
                addTogetherParInfo.setVisibility(View.VISIBLE);
                addTenantParInfo.setVisibility(View.VISIBLE);
            } else if ("3".equals(productType)) {
                //精心之作
                addTogetherParInfo.setVisibility(View.INVISIBLE);
                addTenantParInfo.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Shown as a long snackbar, for example the empty-preId warning in startAddInfoActivity.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarTextWithLong(message);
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
     * Both spouse rows pass the id of the person they belong to, so the spouse screen is linked to
     * that renter or co-renter.
     */
    @OnClick({R.id.add_tenant_info, R.id.add_tenant_par_info, R.id.add_together_info, R.id.add_together_par_info, R.id.rl_cartype, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_tenant_info:
                //添加租客
                startAddInfoActivity("tenant", trenantId);
                break;
            case R.id.add_tenant_par_info:
                //添加租客（配偶信息）
                startAddInfoActivity("tenant_partner", trenantId);
                break;
            case R.id.add_together_info:
                //添加共租人
                startAddInfoActivity("tenant_together", tTrenantId);
                break;
            case R.id.add_together_par_info:
                //添加共租人（配偶信息）
                startAddInfoActivity("tenant_together_partner", tTrenantId);
                break;
            case R.id.btn_next:
                alterDiallog();
                break;
            case R.id.rl_cartype:
                // A single-column picker. The chosen option's text is shown, its value becomes
                // carTypeCode, and checkIfo runs again.
                OptionPicker pickerRelation = new OptionPicker.Builder(getActivity(), 1, (picker, positions, options) -> {
                    tvCartype.setText(options[0].getCharSequence());
                    carTypeCode = options[0].getValue();
                    checkIfo();
                }).create();
                List<CarState> carStatesList = EnumUtlis.getCarStates();
                pickerRelation.setDataWithValues(carStatesList);
                pickerRelation.show();
                break;
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. Only the positive button submits; the
     * negative one just closes it.
     */
    private void alterDiallog() {
        new AlertDialog.Builder(getActivity())
                .setCancelable(false)
                .setMessage(getResources().getString(R.string.notic_precheack))
                .setTitle("温馨提示：")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        byActionType();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    /**
     * The price is sent as "" when empty. Other action types send nothing, and the result returns
     * through onCommitSuccess or onUpdatePreCheckSuccess.
     */
    private void byActionType() {

        carWantedPrice = etCarprice.getText().toString();
        if (TextUtils.isEmpty(carWantedPrice)) carWantedPrice = "";
        switch (actionType) {
            case "ADD_NEW_PRE_INFO":
                // The new-pre-check submission takes account, branch and user ids from the stored
                // login data, while an update uses taskId and the userId read in initData.
                mPresenter.commitPrecheck(AppSpUtils.getInstance().getLoginData().getAccountId(),
                        AppSpUtils.getInstance().getLoginData().getBranchCode(),
                        AppSpUtils.getInstance().getLoginData().getUserId(),
                        preId, carTypeCode, carWantedPrice);
                break;
            case "UPDATE_PRE_CHECK":
                mPresenter.updatePrecheck(taskId, userId, preId, carTypeCode, carWantedPrice);
                break;
        }
    }

    /**
     * Back navigation is allowed when the main renter row is not bound or is still in state 0.
     */
    public boolean isBackEnable() {
        return (addTenantInfo == null) || addTenantInfo.getState() == 0;
    }

    /**
     * Guards against unbound views because it also runs from the text watcher and EventBus
     * callbacks. The main renter's info must be usable; for product type "2", carTypeCode and the
     * price text must also be non-empty. Any failure dims the button to half alpha, disables it
     * and returns false.
     */
    private boolean checkIfo() {
        boolean enable = false;
        if (addTenantInfo != null && btnNext != null) {
            if (addTenantInfo.isDefInfoUseful()) {
                //是汽车
                if ("2".equals(productType)) {
                    if (TextUtils.isEmpty(carTypeCode)) {
                        btnNext.setAlpha(0.5f);
                        btnNext.setEnabled(false);
                        return enable;
                    }
                    if (TextUtils.isEmpty(etCarprice.getText().toString())) {
                        btnNext.setAlpha(0.5f);
                        btnNext.setEnabled(false);
                        return enable;
                    }
                }
                btnNext.setAlpha(1);
                btnNext.setEnabled(true);
                enable = true;
            } else {
                btnNext.setAlpha(0.5f);
                btnNext.setEnabled(false);
            }
        }
        return enable;
    }


    /**
     * A spouse screen needs the owning person's renterId. If that id is empty, the method only
     * reports it and opens nothing. An unknown product type also opens nothing, and an empty preId
     * shows a message and reports it instead of launching.
     */
    private void startAddInfoActivity(final String type, final String renterId) {
        if ((type.equals("tenant_partner")
                || type.equals("tenant_together_partner"))
                && TextUtils.isEmpty(renterId)) {
            //如renterId为空 则说明之前没有租客信息
            reportRenterIdNull("ScreenStep2Fragment - startAddInfoActivity", renterId);
        } else {
            Intent tIt;
            if ("1".equals(productType)) {
                //全额
                tIt = new Intent(getActivity(), AddTrenantInfoPjActivity.class);

            } else if ("2".equals(productType)) {
                //汽车
                tIt = new Intent(getActivity(), AddTrenantInfoActivity.class);

            } else if ("3".equals(productType)) {
                //精心之作
                tIt = new Intent(getActivity(), AddTrenantInfoJxZzActivity.class);

            } else {
                return;
            }
            tIt.putExtra("preId", preId);
            tIt.putExtra("productType", productType);
            // An empty renterId is sent as "0".
            tIt.putExtra("renterId", TextUtils.isEmpty(renterId) ? "0" : renterId);
            tIt.putExtra("cdCardNum", cadCardNum);
            tIt.putExtra("isReVise", isReVise);
            // The role string travels in the Intent's type field.
            tIt.setType(type);
            putInfo(tIt, type);
            if (TextUtils.isEmpty(preId)) {
                showMessage("preId为空，请退回首页后重试！");
                reportPreIdNull("ScreenStep2Fragment - startAddInfoActivity", preId);
            } else {
                startActivity(tIt);
            }
        }

    }

    /**
     * For each role, the Bundle key gets the saved params (Parcelable) if present, otherwise the
     * server bean (Serializable), otherwise a new params object filled from the stash. The
     * receiving screen therefore sees the same key holding different types.
     */
    private void putInfo(Intent tIt, String type) {
        Bundle bundle = new Bundle();
        switch (type) {
            case "tenant":
                if (mParamsinfo_tenant != null) {
                    //租客资料页 已 “保存” or "下一步"
                    bundle.putParcelable("tenant", mParamsinfo_tenant);
                } else {
                    //租客资料页未点击保存按钮
                    if (tenantBean != null) {
                        bundle.putSerializable("tenant", tenantBean);
                    } else {
                        ScreenRenterParams tmp = new ScreenRenterParams();
                        setStashData2("tenant", tmp);
                        bundle.putParcelable("tenant", tmp);
                    }
                }
                break;
            case "tenant_partner":
                if (mParamsinfo_tenant_partner != null) {
                    //租客配偶资料页 已 “保存” or "下一步"
                    bundle.putParcelable("tenant_partner", mParamsinfo_tenant_partner);
                } else {
                    //租客配偶资料页未点击保存按钮
                    if (tenantSpouseBean != null) {
                        bundle.putSerializable("tenant_partner", tenantSpouseBean);
                    } else {
                        ScreenRenterParams tmp = new ScreenRenterParams();
                        setStashData2("tenant_partner", tmp);
                        bundle.putParcelable("tenant_partner", tmp);
                    }
                }
                break;
            case "tenant_together":
                if (mParamsinfo_tenant_together != null) {
                    //共租人资料页 已 “保存” or "下一步"
                    bundle.putParcelable("tenant_together", mParamsinfo_tenant_together);
                } else {
                    //共租人资料页未点击保存按钮
                    if (colesseeBean != null) {
                        bundle.putSerializable("tenant_together", colesseeBean);
                    } else {
                        ScreenRenterParams tmp = new ScreenRenterParams();
                        setStashData2("tenant_together", tmp);
                        bundle.putParcelable("tenant_together", tmp);
                    }
                }
                break;
            case "tenant_together_partner":
                // The co-renter's relationship to the renter is found with the same precedence:
                // saved params, then server bean, then stash. It stays "" when none gives one.
                String relationShip = "";
                if (mParamsinfo_tenant_together != null) {
                    //有共租人信息存在
                    relationShip = mParamsinfo_tenant_together.getRelationOfRenter();
                } else {
                    if (colesseeBean != null) {
                        relationShip = colesseeBean.getRelationOfRenter();
                    } else {
                        if (stashBean3 != null) {
                            relationShip = stashBean3.getRelationOfRenter();
                        }
                    }
                }
                tIt.putExtra("relationShip", relationShip);
                if (mParamsinfo_tenant_together_partner != null) {
                    bundle.putParcelable("tenant_together_partner", mParamsinfo_tenant_together_partner);
                } else {
                    //共租人配偶资料页未点击保存按钮
                    if (colesseeSpouseBean != null) {
                        bundle.putSerializable("tenant_together_partner", colesseeSpouseBean);
                    } else {
                        ScreenRenterParams tmp = new ScreenRenterParams();
                        setStashData2("tenant_together_partner", tmp);
                        bundle.putParcelable("tenant_together_partner", tmp);
                    }
                }
                break;
        }
        tIt.putExtras(bundle);

    }

    /**
     * Copies the chosen stash bean into tmp only when that bean has an ID card number; otherwise
     * tmp stays empty. All four numbers are read, but only the one for actionType is used.
     */
    private void setStashData2(String actionType, ScreenRenterParams tmp) {
        String idcard1 = stashBean1.getIdCardNo();
        String idcard2 = stashBean2.getIdCardNo();
        String idcard3 = stashBean3.getIdCardNo();
        String idcard4 = stashBean4.getIdCardNo();
        switch (actionType) {
            case "tenant": //租客
                if (!TextUtils.isEmpty(idcard1)) {
                    tmp.setBean(stashBean1);
                }
                break;
            case "tenant_partner": //租客配偶
                if (!TextUtils.isEmpty(idcard2)) {
                    tmp.setBean(stashBean2);
                }
                break;
            case "tenant_together": //共租人
                if (!TextUtils.isEmpty(idcard3)) {
                    tmp.setBean(stashBean3);
                }
                break;
            case "tenant_together_partner": //共租人配偶
                if (!TextUtils.isEmpty(idcard4)) {
                    tmp.setBean(stashBean4);
                }
                break;
        }
    }

    /**
     * Posted on the main thread by an add-info screen once a person is identified. This overload
     * and the next are told apart by their parameter type.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void Event(ScreenIdInfoBean bean) {
        if (bean == null) return;
        switch (bean.getType()) {
            case "tenant":
                trenantId = bean.getRenterId();
                // Marks the renter row 2. The spouse row becomes 0 if married, else 1, and the
                // co-renter row is reset to 0. For tasks, the inner block then restores the
                // co-renter row to 2 if its info is usable. After that, the later checks set the
                // co-renter to 2 if usable and the spouse to 3 if married with usable spouse info.
                // For example, a married renter whose spouse row holds usable data ends with the
                // spouse at 3.
                addTenantInfo.setState(2);
                cadCardNum = bean.getCdCard();
                addTenantInfo.setDefValues(bean.getName(), bean.getCdCard(), bean.getPhoneNum());
                addTenantParInfo.setState(bean.isMarriage() ? 0 : 1);

                addTogetherInfo.setState(0);
                if (actionType != null && !actionType.equals("ADD_NEW_PRE_INFO")) {
                    addTogetherInfo.setState(addTogetherInfo.isDefInfoUseful() ? 2 : 0);
                    if (bean.isMarriage())
                        addTenantParInfo.setState(addTenantParInfo.isParInfoUseful() ? 3 : 0);
                }
                if (addTogetherInfo.isDefInfoUseful())
                    addTogetherInfo.setState(2);
                if (bean.isMarriage() && addTenantParInfo.isParInfoUseful())
                    addTenantParInfo.setState(3);

                break;
            case "tenant_partner":
                addTenantParInfo.setState(3);
                addTenantParInfo.setParValues(bean.getName(), bean.getCdCard(), bean.getPhoneNum());
                break;
            case "tenant_together":
                // The co-renter row becomes 2. Its spouse row follows the same rules as above, and
                // the final unmarried check forces it back to 1 even after the task branch set it
                // to 0.
                tTrenantId = bean.getRenterId();
                addTogetherInfo.setState(2);
                addTogetherInfo.setDefValues(bean.getName(), bean.getCdCard(), bean.getPhoneNum());
                addTogetherParInfo.setState(bean.isMarriage() ? 0 : 1);
                if (actionType != null && !actionType.equals("ADD_NEW_PRE_INFO")) {
                    addTogetherParInfo.setState(bean.isMarriage() && addTogetherParInfo.isParInfoUseful() ? 3 : 0);
                }
                if (bean.isMarriage() && addTogetherParInfo.isParInfoUseful())
                    addTogetherParInfo.setState(3);
                if (!bean.isMarriage())
                    addTogetherParInfo.setState(1);

                break;
            case "tenant_together_partner":
                addTogetherParInfo.setState(3);
                addTogetherParInfo.setParValues(bean.getName(), bean.getCdCard(), bean.getPhoneNum());
                break;
        }
        // Re-checks the button, since the main renter's info may now be usable.
        checkIfo();
    }

    /**
     * Keeps the posted params, mirrors them into the stash bean and persists everything through
     * saveStashData. A marry status of "1" also discards that person's spouse from all three
     * sources and blanks the spouse row's values.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void Event(ScreenRenterParams bean) {
        if (bean == null) return;
        switch (bean.getType()) {
            case "tenant":
                this.mParamsinfo_tenant = bean;
                stashBean1.setBean(bean);
                if ("1".equals(bean.getMarryStatus())) { //未婚
                    mParamsinfo_tenant_partner = null;
                    tenantSpouseBean = null;
                    stashBean2 = new ScreenStepStashBean();
                    addTenantParInfo.setParValues(null, null, null);
                }
                break;
            case "tenant_partner":
                this.mParamsinfo_tenant_partner = bean;
                stashBean2.setBean(bean);
                break;
            case "tenant_together":
                this.mParamsinfo_tenant_together = bean;
                stashBean3.setBean(bean);
                if ("1".equals(bean.getMarryStatus())) { //未婚
                    mParamsinfo_tenant_together_partner = null;
                    colesseeSpouseBean = null;
                    stashBean4 = new ScreenStepStashBean();
                    addTogetherParInfo.setParValues(null, null, null);
                }
                break;
            case "tenant_together_partner":
                this.mParamsinfo_tenant_together_partner = bean;
                stashBean4.setBean(bean);
                break;
        }
        saveStashData();
    }

    /**
     * Clears the car inputs, announces step 3 with preId and productType, and blanks the five
     * stash entries under the current key. Empty strings read back as absent in cheackStashData
     * and cheackCarTypeData.
     */
    @Override
    public void onCommitSuccess() {
        //进入第3屏
        etCarprice.setText("");
        carTypeCode = null;
        EventBus.getDefault().post(new ScreenStepBean("screen_step3", preId, productType));

        String key = createKey();
        SPUtils.getInstance("ScreenStepInfo").put(key + "_carTypeInfo", "");
        SPUtils.getInstance("ScreenStepInfo").put(key + "_tenant", "");
        SPUtils.getInstance("ScreenStepInfo").put(key + "_tenant_partner", "");
        SPUtils.getInstance("ScreenStepInfo").put(key + "_tenant_together", "");
        SPUtils.getInstance("ScreenStepInfo").put(key + "_tenant_together_partner", "");
    }

    /**
     * Server records from onQueryDetail. They are nulled when stash data replaces them or when the
     * person is deleted.
     */
    private PreQueryDetailBean.TenantBean tenantBean;
    private PreQueryDetailBean.TenantSpouseBean tenantSpouseBean;
    private PreQueryDetailBean.ColesseeBean colesseeBean;
    private PreQueryDetailBean.ColesseeSpouseBean colesseeSpouseBean;

    /**
     * Nothing below runs if the response has no tenant, including the stash restore.
     */
    @Override
    public void onQueryDetail(PreQueryDetailBean bean) {
        preId = bean.getPreId();
        reportPreIdNull("ScreenStep2Fragment - onQueryDetail", preId);
        productType = bean.getProductType();
        carTypeCode = bean.getBusinessType();
        carWantedPrice = bean.getIntentionalPrice();
        tvCartype.setText(getCarTypeTex(carTypeCode));
        etCarprice.setText(AppUtils.checkNull(carWantedPrice) ? "" : carWantedPrice);
        setCarTypePriceVisiable();
        setPartnerVisible();

        if (bean.getTenant() != null) {
            //租客
            trenantId = bean.getTenant().getRenterId();
            cadCardNum = bean.getTenant().getIdCardNo();
            addTenantInfo.setDefValues(bean.getTenant().getRenterName(), bean.getTenant().getIdCardNo(), bean.getTenant().getRenterMobile());
            addTenantInfo.setState(2);
            tenantBean = bean.getTenant();
            addTogetherInfo.setState(0);
            // A marry status of "2" makes the spouse row 0; any other value makes it 1. A spouse
            // record then overrides this with 3.
            addTenantParInfo.setState("2".equals(bean.getTenant().getMarryStatus()) ? 0 : 1);

            if (bean.getTenantSpouse() != null) {
                //租客配偶
                addTenantParInfo.setParValues(bean.getTenantSpouse().getMateName(), bean.getTenantSpouse().getIdCardNo(), bean.getTenantSpouse().getMateMobile());
                addTenantParInfo.setState(3);
                tenantSpouseBean = bean.getTenantSpouse();
            }

            // Only the first co-renter and the first co-renter spouse in the lists are used.
            if (bean.getColessee() != null && bean.getColessee().size() > 0) {
                //共租人
                tTrenantId = bean.getColessee().get(0).getRenterId();
                addTogetherInfo.setDefValues(bean.getColessee().get(0).getRenterName(), bean.getColessee().get(0).getIdCardNo(), bean.getColessee().get(0).getRenterMobile());
                addTogetherInfo.setState(2);
                colesseeBean = bean.getColessee().get(0);
                addTogetherParInfo.setState("2".equals(bean.getColessee().get(0).getMarryStatus()) ? 0 : 1);
            }

            if (bean.getColesseeSpouse() != null && bean.getColesseeSpouse().size() > 0) {
                //共租人配偶
                addTogetherParInfo.setParValues(bean.getColesseeSpouse().get(0).getMateName(),
                        bean.getColesseeSpouse().get(0).getIdCardNo(), bean.getColesseeSpouse().get(0).getMateMobile());
                addTogetherParInfo.setState(3);
                colesseeSpouseBean = bean.getColesseeSpouse().get(0);
            }
            // Runs after the server values, so any stash entry that has an ID card number
            // overrides them for that person.
            cheackStashData();
            cheackCarTypeData();
            checkIfo();
        }
    }

    /**
     * The car rows are shown for product type "2" and removed from the layout (GONE) for every
     * other type.
     */
    private void setCarTypePriceVisiable() {
        if ("2".equals(productType)) {
            rlCartype.setVisibility(View.VISIBLE);
            rlCarprice.setVisibility(View.VISIBLE);
        } else {
            rlCartype.setVisibility(View.GONE);
            rlCarprice.setVisibility(View.GONE);
        }
    }

    /**
     * Same as onCommitSuccess, except the car inputs are not cleared.
     */
    @Override
    public void onUpdatePreCheckSuccess() {
        EventBus.getDefault().post(new ScreenStepBean("screen_step3", preId, productType));

        String key = createKey();
        SPUtils.getInstance("ScreenStepInfo").put(key + "_carTypeInfo", "");
        SPUtils.getInstance("ScreenStepInfo").put(key + "_tenant", "");
        SPUtils.getInstance("ScreenStepInfo").put(key + "_tenant_partner", "");
        SPUtils.getInstance("ScreenStepInfo").put(key + "_tenant_together", "");
        SPUtils.getInstance("ScreenStepInfo").put(key + "_tenant_together_partner", "");
    }

    /**
     * Resets the co-renter (row 0) and its spouse (row 1) in every source. Saving before reloading
     * makes cheackStashData read the cleared entries, which lack "idCardNo" and so restore no one.
     * The delete menus are then rebound.
     */
    @Override
    public void onDeleteRentInfoSuccess() {
        createKey();
        addTogetherParInfo.setState(1);
        addTogetherInfo.setState(0);
        mParamsinfo_tenant_together = null;
        mParamsinfo_tenant_together_partner = null;
        colesseeSpouseBean = null;
        colesseeBean = null;
        stashBean3 = new ScreenStepStashBean();
        stashBean4 = new ScreenStepStashBean();
        tTrenantId = null;
        addTogetherInfo.setDefValues(null, null, null);
        addTogetherParInfo.setParValues(null, null, null);

        saveStashData();
        cheackStashData();
        btnNext.postDelayed(runnable, 500);
    }

    /**
     * "tenant_partner" clears the renter's spouse; any other type clears the co-renter's spouse.
     * The rest follows onDeleteRentInfoSuccess.
     */
    @Override
    public void onDeleteRentMateInfoSuccess(String type) {
        createKey();
        if ("tenant_partner".equals(type)) {
            addTenantParInfo.setState(0);
            mParamsinfo_tenant_partner = null;
            tenantSpouseBean = null;
            stashBean2 = new ScreenStepStashBean();
            addTenantParInfo.setParValues(null, null, null);
        } else {
            mParamsinfo_tenant_together_partner = null;
            colesseeSpouseBean = null;
            addTogetherParInfo.setState(0);
            stashBean4 = new ScreenStepStashBean();
            addTogetherParInfo.setParValues(null, null, null);
        }
        saveStashData();
        cheackStashData();
        btnNext.postDelayed(runnable, 500);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stores the car inputs when the fragment pauses, so returning to the page restores them
        // through cheackCarTypeData.
        saveCarTypeData();
        LogUtils.debugInfo(TAG, "onPause");
        MobclickAgent.onPause(getActivity());
    }

    /**
     * Applies only to product type "2", and only when preId is set. An empty price is stored as
     * null, which Gson leaves out of the JSON.
     */
    public void saveCarTypeData() {
        if ("2".equals(productType)) {
            carWantedPrice = etCarprice.getText().toString();
            if (TextUtils.isEmpty(carWantedPrice)) carWantedPrice = null;
            CarTypeInfo info = new CarTypeInfo(carTypeCode, carWantedPrice);
            Gson gson = new Gson();
            String key = createKey();
            String carInfoJson = gson.toJson(info);
            if (!TextUtils.isEmpty(preId)) {
                SPUtils.getInstance("ScreenStepInfo").put(key + "_carTypeInfo", carInfoJson);
            }
        }
    }

    /**
     * For product type "2", stored values override current ones. Views are set only for non-empty
     * values, so an absent entry leaves existing input untouched.
     */
    public void cheackCarTypeData() {
        if ("2".equals(productType)) {
            String key = createKey();
            Gson gson = new Gson();
            String carInfoJson = SPUtils.getInstance("ScreenStepInfo").getString(key + "_carTypeInfo");
            if (!TextUtils.isEmpty(carInfoJson)) {
                CarTypeInfo info = gson.fromJson(carInfoJson, CarTypeInfo.class);
                carTypeCode = info.getCarTypeCode();
                carWantedPrice = info.getCarTypePrice();
            }
            if (!TextUtils.isEmpty(carTypeCode)) {
                tvCartype.setText(getCarTypeTex(carTypeCode));
            }
            if (!TextUtils.isEmpty(carWantedPrice)) {
                etCarprice.setText(carWantedPrice);
            }
            checkIfo();
        }
    }

    /**
     * The display text for a car type code comes from EnumUtlis.
     */
    private String getCarTypeTex(String carTypeCode) {
        return EnumUtlis.getCarStateText(carTypeCode);
    }

    /**
     * Every stash bean receives all four row states, so cheackStashData can take them from
     * whichever entries exist. The car data and all four entries are written only when preId is
     * non-empty.
     */
    public void saveStashData() {
        int addInfoState1 = addTenantInfo.getState();
        int addInfoState2 = addTenantParInfo.getState();
        int addInfoState3 = addTogetherInfo.getState();
        int addInfoState4 = addTogetherParInfo.getState();


        stashBean1.setAddTenantInfoState(addInfoState1);
        stashBean1.setAddTenantParInfoState(addInfoState2);
        stashBean1.setAddTogetherInfoState(addInfoState3);
        stashBean1.setAddTogetherParInfoState(addInfoState4);

        stashBean2.setAddTenantInfoState(addInfoState1);
        stashBean2.setAddTenantParInfoState(addInfoState2);
        stashBean2.setAddTogetherInfoState(addInfoState3);
        stashBean2.setAddTogetherParInfoState(addInfoState4);

        stashBean3.setAddTenantInfoState(addInfoState1);
        stashBean3.setAddTenantParInfoState(addInfoState2);
        stashBean3.setAddTogetherInfoState(addInfoState3);
        stashBean3.setAddTogetherParInfoState(addInfoState4);

        stashBean4.setAddTenantInfoState(addInfoState1);
        stashBean4.setAddTenantParInfoState(addInfoState2);
        stashBean4.setAddTogetherInfoState(addInfoState3);
        stashBean4.setAddTogetherParInfoState(addInfoState4);

        Gson gson = new Gson();
        String json1 = gson.toJson(stashBean1);
        String json2 = gson.toJson(stashBean2);
        String json3 = gson.toJson(stashBean3);
        String json4 = gson.toJson(stashBean4);

        String key = createKey();
        //如果预检ID为空，则不要存储
        if (!TextUtils.isEmpty(preId)) {
            saveCarTypeData();
            SPUtils.getInstance("ScreenStepInfo").put(key + "_tenant", json1);
            SPUtils.getInstance("ScreenStepInfo").put(key + "_tenant_partner", json2);
            SPUtils.getInstance("ScreenStepInfo").put(key + "_tenant_together", json3);
            SPUtils.getInstance("ScreenStepInfo").put(key + "_tenant_together_partner", json4);

        }
    }
}
