/*
 * Shows a grid of up to three entry tiles (the renter's spouse, a co-applicant, and the
 * co-applicant's spouse) and lets the user fill in or delete each one before submitting. initData
 * asks the presenter for a precheck, and onSupplyPreCheck uses the reply to lay out the grid, fill
 * the tiles and store the ids. Tapping a tile opens an add screen chosen by productType. The
 * details entered there come back as event-bus events, which update the tiles and the cached
 * params that putInfo sends on the next visit. After each change, checkIfo sets whether the next
 * button is enabled, and the runnable rebinds the long-press delete menus 500 ms later.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayout;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.app.utils.third.ToastUtils;
import cn.pritavio.pujin.di.component.DaggerScreenComplementsComponent;
import cn.pritavio.pujin.di.module.ScreenComplementsModule;
import cn.pritavio.pujin.entity.PreQueryDetailBean;
import cn.pritavio.pujin.entity.ScreenComplementsBean;
import cn.pritavio.pujin.entity.eventbus.ScreenIdInfoBean;
import cn.pritavio.pujin.entity.parmas.ScreenRenterParams;
import cn.pritavio.pujin.mvp.base.BaseModuledActivity;
import cn.pritavio.pujin.mvp.contract.ScreenComplementsContract;
import cn.pritavio.pujin.mvp.presenter.ScreenComplementsPresenter;
import cn.pritavio.pujin.mvp.ui.view.PopupList;
import cn.pritavio.pujin.mvp.ui.view.ViewChangebleLayout;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.utils.ToolbarUtil;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Implements the contract's View so the presenter can deliver the precheck, save and delete
 * results to the callbacks below.
 */
public class ScreenComplementsActivity extends BaseModuledActivity<ScreenComplementsPresenter> implements ScreenComplementsContract.View {

    @BindView(R.id.add_renderpar_info)
    ViewChangebleLayout addRenderparInfo;
    @BindView(R.id.add_together_info)
    ViewChangebleLayout addTogetherInfo;
    @BindView(R.id.add_together_par_info)
    ViewChangebleLayout addTogetherParInfo;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.gl_modify)
    GridLayout glModify;

    /**
     * Shared by all three delete popups; index 1 is the delete entry that deleteData reacts to,
     * and index 0 does nothing.
     */
    private List<String> popupMenuItemList = new ArrayList<>();
    /**
     * Read from the launch bundle and sent back with savePrecheckSupply.
     */
    private String taskId;
    /**
     * Filled from the precheck reply; every presenter call and add screen receives it.
     */
    private String supplyId;
    /**
     * Precheck id from the reply; it is passed to the add screens and to both delete calls.
     */
    private String preId;
    /**
     * Only "1", "2" and "3" open an add screen; any other value makes tile taps do nothing.
     */
    private String productType;//产品类别

    /**
     * Injects mPresenter, which initData uses right away, so this has to run before initData.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerScreenComplementsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .screenComplementsModule(new ScreenComplementsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_screen_complements;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The button starts dimmed and disabled; only checkIfo turns it on, once an offered tile
        // holds usable data.
        btnNext.setAlpha(0.5f);
        btnNext.setEnabled(false);
        ToolbarUtil.setToolbar(this, "添加共申人", 0);
        Intent it = getIntent();
        // Without the "Bundle" extra no precheck is requested, so the grid keeps its layout file
        // state and the button stays disabled.
        if (it.hasExtra("Bundle")) {
            Bundle bundle = it.getBundleExtra("Bundle");
            String businessId = bundle.getString("BusinessId");
            taskId = bundle.getString("TaskId");
            String supplyId = bundle.getString("SupplyId");
            // The reply arrives in onSupplyPreCheck.
            mPresenter.vsupplyPrecheck(businessId, AppSpUtils.getInstance().getLoginData().getUserId(), supplyId, taskId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the delete menus after returning from an add screen, so they match tile states
        // changed by events received in the meantime.
        btnNext.postDelayed(runnable,500);
    }

    /**
     * 初始化删除页面
     */
    private void initDeleteView() {
        // The list is cleared and refilled on every call, so repeated rebinding never stacks
        // duplicate entries.
        popupMenuItemList.clear();
        popupMenuItemList.add("取消");
        popupMenuItemList.add("删除");
        PopupList popupListRenter = new PopupList(this);
        PopupList popupListTogether = new PopupList(this);
        PopupList popupListTogetherPartner = new PopupList(this);

        // Returning here also skips binding the tiles checked further down.
        if (addRenderparInfo == null) {
            return;
        }

        // Only a tile in state 2 or 3 gets the cancel/delete menu; those are the states set when
        // values are written into a tile. Any other tile is bound to the empty clearList with no
        // listener.
        if (addRenderparInfo.getState() != 2
                && addRenderparInfo.getState() != 3) {
            popupListRenter.bind(addRenderparInfo, clearList, null);
        } else {
            popupListRenter.bind(addRenderparInfo, popupMenuItemList, new PopupList.PopupListListener() {
                public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                    return true;
                }

                public void onPopupListClick(View contextView, int contextPosition, int position) {
                    if (position == 1) {
                        // The renter-spouse tile maps to "tenant_partner"; deleteData resolves
                        // that type to a presenter call.
                        deleteData("tenant_partner");
                    }
                }
            });
        }

        if (addTogetherInfo == null) {
            return;
        }

        if (addTogetherInfo.getState() != 2
                && addTogetherInfo.getState() != 3) {
            popupListTogether.bind(addTogetherInfo, clearList, null);
        } else {
            popupListTogether.bind(addTogetherInfo, popupMenuItemList, new PopupList.PopupListListener() {
                public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                    return true;
                }

                public void onPopupListClick(View contextView, int contextPosition, int position) {
                    if (position == 1) {
                        deleteData("tenant_together");
                    }
                }
            });
        }

        if (addTogetherParInfo == null) {
            return;
        }

        if (addTogetherParInfo.getState() != 2
                && addTogetherParInfo.getState() != 3) {
            popupListTogetherPartner.bind(addTogetherParInfo, clearList, null);
        } else {
            popupListTogetherPartner.bind(addTogetherParInfo, popupMenuItemList, new PopupList.PopupListListener() {
                public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                    return true;
                }

                public void onPopupListClick(View contextView, int contextPosition, int position) {
                    if (position == 1) {
                        deleteData("tenant_together_partner");
                    }
                }
            });
        }
    }

    /**
     * Shared by onResume and every precheck or delete callback, so the menus are always rebuilt
     * from the current tile states.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            initDeleteView();
        }
    };

    /**
     * 删除数据
     *
     * @param actionType 操作类型
     */
    private void deleteData(String actionType) {
        // Maps a tile type to a presenter delete call; the result comes back in
        // onDeleteRentInfoSuccess or onDeleteRentMateInfoSuccess. "tenant" and unknown types do
        // nothing.
        switch (actionType) {
            case "tenant_together":
                // 删除第二步共申人信息
                mPresenter.delRentInfo(preId, supplyId);
                break;
            case "tenant_partner":
                // 删除第一步共申人配偶信息
                mPresenter.delRentMateInfo(preId, trenantId, supplyId, "tenant_partner");
                break;
            case "tenant_together_partner":
                // 删除第三步共申人配偶信息
                mPresenter.delRentMateInfo(preId, tTrenantId, supplyId, "tenant_together_partner");
                break;
            case "tenant":
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the screen without saving.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Stays empty, so binding it gives a tile a popup with nothing to pick.
     */
    List<String> clearList = new ArrayList<>();
    /**
     * Counts down as changeAdd runs: 3 removes grid child 0, 2 hides child 1, 1 removes child 2,
     * and at 0 further calls change nothing.
     */
    int count = 3;

    private void changeAdd() {
        if (count == 1) {
            glModify.removeViewAt(2);
            glModify.requestLayout();
            count = 0;
        } else if (count == 2) {
            glModify.getChildAt(1).setVisibility(View.INVISIBLE);
            glModify.requestLayout();
            count = 1;
        } else if (count == 3) {
            glModify.removeViewAt(0);
            glModify.requestLayout();
            count = 2;
        }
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

    /**
     * 共申支持的方式 addSupply1，addSupply2，addSupply3（组合方式为逗号相隔的，例如addSupply1,addSupply2），空时为空
     */
    String supplyType = "";
    /**
     * 旧数据格式
     */
    boolean isOldData = false;

    @Override
    public void onSupplyPreCheck(ScreenComplementsBean bean) {
        // Comma-separated list of offered tiles, e.g. "addSupply1,addSupply3".
        supplyType = bean.getSupplyType();

        // An empty type from the reply counts as old data: the co-applicant and co-spouse tiles
        // are offered, and checkIfo then needs only the co-applicant.
        if(TextUtils.isEmpty(supplyType)){
            isOldData = true;
            supplyType = "addSupply2,addSupply3";
        }
        // Runs before the tiles are filled, because initType resets tile states to 0 or 1 and the
        // blocks below must override that.
        initType(supplyType);
        preId = bean.getPreId();
        productType = bean.getProductType();
        // Must follow the productType assignment above, since the labels and visibility depend on
        // it.
        setPartnerVisible();//根据不同产品类别显示不同页面
        supplyId = bean.getSupplyId();
        trenantId = bean.getRenterId();//租客id
        colesseeRenterId = bean.getColesseeRenterId();//共申人id
        // For these exact types no co-applicant tile is offered, so the backend's co-applicant id
        // becomes the id the co-spouse screen and its delete use.
        if (supplyType.equals("addSupply3") || supplyType.equals("addSupply1,addSupply3")) {
            tTrenantId = colesseeRenterId;
        }
        colesseeRelation = bean.getColesseeRelation();
        // Each non-null section fills its tile and sets a state that makes the delete menu
        // available on the next rebind.
        if (bean.getTenantSpouse() != null) {
            addRenderparInfo.setParValues(bean.getTenantSpouse().getMateName(), bean.getTenantSpouse().getIdCardNo(), bean.getTenantSpouse().getMateMobile());
            addRenderparInfo.setState(3);
            tenantSpouseBean = bean.getTenantSpouse();
        }
        if (bean.getColessee() != null) {
            colesseeBean = bean.getColessee();
            // A colessee returned by the backend replaces the id taken from colesseeRenterId
            // above.
            tTrenantId = colesseeBean.getRenterId();
            addTogetherInfo.setDefValues(colesseeBean.getRenterName(), colesseeBean.getIdCardNo(), colesseeBean.getRenterMobile());
            addTogetherInfo.setState(2);
            // getMarryStatus() must be non-null here, because equals is called on it directly.
            if (!bean.getColessee().getMarryStatus().equals("2")) {
                addTogetherParInfo.setState(1);
            } else {
                addTogetherParInfo.setState(0);
            }
        }
        if (bean.getColesseeSpouse() != null) {
            colesseeSpouseBean = bean.getColesseeSpouse();
            addTogetherParInfo.setParValues(colesseeSpouseBean.getMateName(), colesseeSpouseBean.getIdCardNo(), colesseeSpouseBean.getMateMobile());
            addTogetherParInfo.setState(3);
        }
        // Re-evaluates the button against the filled tiles, then schedules the menu rebind.
        checkIfo();
        btnNext.postDelayed(runnable,500);
    }

    /**
     * 根据后台返回的supply_type共申类型控制UI
     */
    private void initType(String type) {
        // The tile count after splitting picks the layout. Any count other than 1, 2 or 3 leaves
        // the grid unchanged.
        if(TextUtils.isEmpty(type)){
            glModify.setVisibility(View.GONE);
        }else{
            String[] typeArry = type.split(",");

            if(typeArry.length==3){
                glModify.setVisibility(View.VISIBLE);
                addRenderparInfo.setState(0);
                addTogetherInfo.setState(0);
                addTogetherParInfo.setState(1);
            }else if(typeArry.length==2){
                if(!type.contains("addSupply1")){
                    glModify.removeViewAt(0);
                    glModify.requestLayout();
                    addTogetherInfo.setState(0);
                    addTogetherParInfo.setState(1);
                }else if(!type.contains("addSupply2")){
                    glModify.removeViewAt(1);
                    glModify.requestLayout();
                    addRenderparInfo.setState(0);
                    addTogetherParInfo.setState(0);
                }else if(!type.contains("addSupply3")){
                    glModify.removeViewAt(2);
                    glModify.requestLayout();
                    addRenderparInfo.setState(0);
                    addTogetherInfo.setState(0);
                }
            }else if(typeArry.length==1){
                if(type.contains("addSupply1")){
                    glModify.removeViewAt(1);
                    glModify.removeViewAt(1);
                    glModify.requestLayout();
                    addRenderparInfo.setState(0);
                }else if(type.contains("addSupply2")){
                    glModify.removeViewAt(0);
                    glModify.removeViewAt(1);
                    glModify.requestLayout();
                    addTogetherInfo.setState(0);
                }else if(type.contains("addSupply3")){
                    glModify.removeViewAt(0);
                    glModify.removeViewAt(0);
                    glModify.requestLayout();
                    addTogetherParInfo.setState(0);
                }
            }
        }
    }

    @Override
    public void onSavePrecheckSupply() {
        // After a successful save, the screen opens the success page and closes, so the user
        // cannot return to this form.
        ToastUtils.showShort("增加共申人资料成功！");
        startActivity(new Intent(this, ScreenCommitSuccessActivity.class));
        finish();
    }

    @Override
    public void onDeleteRentInfoSuccess() {
        // 删除共申人信息后，清空共申人及其配偶的信息
        addTogetherParInfo.setState(1);
        // The co-spouse data is cleared along with the co-applicant. tTrenantId becomes null, so a
        // tap on the co-spouse tile is reported and opens nothing until a new co-applicant is
        // added.
        addTogetherInfo.setState(0);
        mParamsinfo_tenant_together = null;
        mParamsinfo_tenant_together_partner = null;
        colesseeSpouseBean = null;
        colesseeBean = null;
        tTrenantId = null;
        addTogetherInfo.setDefValues(null, null, null);
        addTogetherParInfo.setParValues(null, null, null);
        checkIfo();
        btnNext.postDelayed(runnable,500);
    }

    @Override
    public void onDeleteRentMateInfoSuccess(String type) {
        // Any type other than "tenant_partner" resets the co-applicant's spouse tile.
        if ("tenant_partner".equals(type)) {
            addRenderparInfo.setState(0);
            mParamsinfo_tenant_partner = null;
            tenantSpouseBean = null;
            addRenderparInfo.setParValues(null, null, null);
        } else {
            mParamsinfo_tenant_together_partner = null;
            colesseeSpouseBean = null;
            addTogetherParInfo.setState(0);
            addTogetherParInfo.setParValues(null, null, null);
        }
        checkIfo();
        btnNext.postDelayed(runnable,500);
    }

    /**
     * 检查是否符合提交要求
     */
    private boolean checkIfo() {
        // Returns true exactly when it enables the button.
        if(TextUtils.isEmpty(supplyType)){
            btnNext.setAlpha(0.5f);
            btnNext.setEnabled(false);
        }else{
            // 旧数据格式
            if(isOldData){
                // For old data, only the co-applicant tile matters.
                if ((!addTogetherInfo.isDefInfoUseful())) {
                    btnNext.setAlpha(0.5f);
                    btnNext.setEnabled(false);
                    return false;
                } else {
                    btnNext.setAlpha(1f);
                    btnNext.setEnabled(true);
                    return true;
                }
            }else{
                // Any one offered tile holding usable data is enough. Example:
                // "addSupply1,addSupply3" with only the renter spouse filled enables the button.
                boolean clickBale = false;

                if(supplyType.contains("addSupply1")){
                    if(addRenderparInfo.isParInfoUseful()){
                        clickBale = true;
                    }
                }
                if(supplyType.contains("addSupply2")){
                    if((addTogetherInfo.isDefInfoUseful())){
                        clickBale = true;
                    }
                }
                if(supplyType.contains("addSupply3")){
                    if(addTogetherParInfo.isParInfoUseful()){
                        clickBale = true;
                    }
                }
                if(clickBale){
                    btnNext.setAlpha(1f);
                    btnNext.setEnabled(true);
                    return true;
                }else{
                    btnNext.setAlpha(0.5f);
                    btnNext.setEnabled(false);
                }
            }


        }
        return false;
    }

    @OnClick({R.id.add_renderpar_info, R.id.add_together_info, R.id.add_together_par_info, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_renderpar_info:

                // The renter-spouse screen uses the renter id; both co-applicant tiles below use
                // the co-applicant id.
                startAddInfoActivity("tenant_partner", trenantId);
                break;
            case R.id.add_together_info:
                startAddInfoActivity("tenant_together", tTrenantId);
                break;
            case R.id.add_together_par_info:
                startAddInfoActivity("tenant_together_partner", tTrenantId);
                break;
            case R.id.btn_next:
                // The result arrives in onSavePrecheckSupply.
                mPresenter.savePrecheckSupply(AppSpUtils.getInstance().getLoginData().getUserId(), supplyId, taskId, AppSpUtils.getInstance().getLoginData().getAccountId());
                break;
            default:
                break;
        }
    }


    private void startAddInfoActivity(String type, String renterId) {

        // The spouse screens need a renter id. When it is empty, the case is reported and nothing
        // opens. The co-applicant screen may still open, with the id sent as "0".
        if ((type.equals("tenant_partner") || type.equals("tenant_together_partner")) && TextUtils.isEmpty(renterId)) {
            // 上报渠道
            reportRenterIdNull("ScreenComplementsActivity - startAddInfoActivity", renterId);
            return;
        }

        android.content.Intent tIt;
        // productType picks the add screen; a null or unknown value returns without opening
        // anything.
        if ("1".equals(productType)) {
            tIt = new Intent(this, AddTrenantInfoPjActivity.class);
        } else if ("2".equals(productType)) {
            tIt = new Intent(this, AddTrenantInfoActivity.class);
        } else if ("3".equals(productType)) {
            tIt = new Intent(this, AddTrenantInfoJxZzActivity.class);
        } else {
            return;
        }
        tIt.putExtra("preId", preId);
        tIt.putExtra("productType", productType);
        tIt.putExtra("renterId",  TextUtils.isEmpty(renterId) ? "0" : renterId);
        tIt.putExtra("supplyId", supplyId);
        // The tile type travels in the intent's MIME type field.
        tIt.setType(type);
        // Attaches the details entered earlier, so the add screen opens prefilled.
        putInfo(tIt, type);
        startActivity(tIt);

    }

    /**
     * 统计上报renterID为空渠道到友盟
     */
    private void reportRenterIdNull(String addr, String renterId) {
        if (TextUtils.isEmpty(renterId)) {
            // Builds a label from the current local time, the caller's location and the empty id.
            // The event is then sent twice, once bare and once with that label.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
            Date date = new Date(System.currentTimeMillis());
            String time = simpleDateFormat.format(date);

            String error = time + addr + "renterId = <" + renterId + ">";
            MobclickAgent.onEvent(this, "_renterid_is_empty");
            MobclickAgent.onEvent(this, "_renterid_is_empty", error);
        }
    }

    /**
     * 根据产品类别显示不同页面
     */
    private void setPartnerVisible() {
        // A null or empty productType leaves the layout's default labels and visibility. Type 1
        // hides both spouse tiles and type 3 hides only the co-spouse tile; INVISIBLE keeps their
        // grid cells in place.
        if (!TextUtils.isEmpty(productType)) {
            if ("1".equals(productType)) {
                addRenderparInfo.setBeforeText("添加共申人（配偶）资料");
                addTogetherInfo.setBeforeText("添加共申人资料");
                addTogetherParInfo.setBeforeText("添加共申人配偶资料");
            } else if ("2".equals(productType)) {
                addRenderparInfo.setBeforeText("添加共申人（配偶）资料");
                addTogetherInfo.setBeforeText("添加共申人（父母/子女）\n资料");
                addTogetherParInfo.setBeforeText("添加共申人（父母/子女）\n配偶资料");
            } else if ("3".equals(productType)) {
                addRenderparInfo.setBeforeText("添加共申人（配偶）资料");
                addTogetherInfo.setBeforeText("添加共申人资料");
                addTogetherParInfo.setBeforeText("添加共申人配偶资料");
            }
            if ("1".equals(productType)) {
                addTogetherParInfo.setVisibility(View.INVISIBLE);
                addRenderparInfo.setVisibility(View.INVISIBLE);
            } else if ("2".equals(productType)) {
                addTogetherParInfo.setVisibility(View.VISIBLE);
                addRenderparInfo.setVisibility(View.VISIBLE);
            } else if ("3".equals(productType)) {
                addTogetherParInfo.setVisibility(View.INVISIBLE);
                addRenderparInfo.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 共申人id，租客id
     */
    private String tTrenantId;
    /**
     * Renter id from the precheck reply, used for the renter-spouse screen and its delete.
     */
    private String trenantId;
    /**
     * 后台返回的共申人租客id
     */
    private String colesseeRenterId;
    /**
     * Last fallback for the relation that putInfo sends to the co-spouse screen.
     */
    private String colesseeRelation;

    /**
     * Set from ScreenRenterParams events and nulled on delete. When present, putInfo prefers them
     * over the precheck beans below.
     */
    private ScreenRenterParams mParamsinfo_tenant_partner;//租客配偶
    private ScreenRenterParams mParamsinfo_tenant_together;//共申人
    private ScreenRenterParams mParamsinfo_tenant_together_partner;//共申人配偶
    /**
     * The precheck's copies of each section, sent to the add screens until newer params arrive.
     */
    private PreQueryDetailBean.TenantSpouseBean tenantSpouseBean;
    private PreQueryDetailBean.ColesseeSpouseBean colesseeSpouseBean;
    private PreQueryDetailBean.ColesseeBean colesseeBean;

    /**
     * Each tile's details go under its type key, as a Parcelable params object when one exists or
     * otherwise as a Serializable bean. The add screen therefore has to accept either form, or
     * null.
     */
    private void putInfo(Intent tIt, String type) {
        Bundle bundle = new Bundle();
        switch (type) {
            case "tenant_partner":
                if (mParamsinfo_tenant_partner != null) {
                    bundle.putParcelable("tenant_partner", mParamsinfo_tenant_partner);
                } else {
                    bundle.putSerializable("tenant_partner", tenantSpouseBean);
                }
                break;
            case "tenant_together":
                if (mParamsinfo_tenant_together != null) {
                    bundle.putParcelable("tenant_together", mParamsinfo_tenant_together);
                } else {
                    bundle.putSerializable("tenant_together", colesseeBean);
                }
                break;
            case "tenant_together_partner":
                String relationShip;
                // The relation is looked up in this order: entered params, then the precheck
                // colessee, then colesseeRelation.
                if (mParamsinfo_tenant_together != null) {
                    relationShip = mParamsinfo_tenant_together.getRelationOfRenter();
                } else if (colesseeBean != null) {
                    relationShip = colesseeBean.getRelationOfRenter();
                } else {
                    relationShip = colesseeRelation;
                }
                tIt.putExtra("relationShip", relationShip);
                if (mParamsinfo_tenant_together_partner != null) {
                    bundle.putParcelable("tenant_together_partner", mParamsinfo_tenant_together_partner);
                } else {
                    bundle.putSerializable("tenant_together_partner", colesseeSpouseBean);
                }
                break;
            default:
                break;
        }
        // The bundle is attached even when no case added anything.
        tIt.putExtras(bundle);
    }



    /**
     * 接收添加页面返回的用户信息并刷新界面
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void Event(ScreenIdInfoBean bean) {
        // 添加共申人获取到的用户信息
        if (bean != null) {

            // A null type would make the string switch throw, so senders have to set it.
            String type = bean.getType();
            switch (type) {
                case "tenant_partner":
                    addRenderparInfo.setState(3);
                    addRenderparInfo.setParValues(bean.getName(),  bean.getCdCard(), bean.getPhoneNum());
                    break;
                case "tenant_together":
                    tTrenantId = bean.getRenterId();
                    addTogetherInfo.setState(2);
                    addTogetherInfo.setDefValues(bean.getName(), bean.getCdCard(), bean.getPhoneNum());

                    // When the co-applicant is married, the spouse tile becomes 0, or 3 if it
                    // already holds usable spouse data. The delete menus pick this up on the next
                    // onResume.
                    addTogetherParInfo.setState(!bean.isMarriage() ? 1 : 0);
                    if (bean.isMarriage() && addTogetherParInfo.isParInfoUseful()) {
                        addTogetherParInfo.setState(3);
                    }
                    break;
                case "tenant_together_partner":
                    addTogetherParInfo.setState(3);
                    addTogetherParInfo.setParValues(bean.getName(), bean.getCdCard(), bean.getPhoneNum());
                    break;
                default:
                    break;
            }
            checkIfo();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void Event(ScreenRenterParams bean) {
        // 添加共申人获取到的详细信息
        if (bean != null) {
            // Only caches the details for putInfo; the tiles and the button are updated by the
            // ScreenIdInfoBean event instead.
            String type = bean.getType();

            switch (type) {
                case "tenant_partner":
                    mParamsinfo_tenant_partner = bean;
                    break;
                case "tenant_together":
                    mParamsinfo_tenant_together = bean;
                    break;
                case "tenant_together_partner":
                    mParamsinfo_tenant_together_partner = bean;
                    break;
                default:
                    break;
            }
        }
    }
}
