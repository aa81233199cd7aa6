/*
 * Runs a three-step pre-screening flow, with one fragment per page in a ViewPager and a three-part
 * tab header that follows the selected page. Pages are moved mainly by ScreenStepBean events from
 * the event bus: "screen_step2" opens page 1 and hands the bean to step2Fragment, and
 * "screen_step3" opens page 2 and posts "STANDBY_LIST_UPDATE". A "Bundle" extra on the intent puts
 * the screen into edit mode, passes the bundle to step2Fragment and, for any task type except
 * "ADD_NEW_PRE_INFO", starts on page 1. Back on page 1 while step2Fragment is adding new info
 * returns to page 0 and recreates the activity; any other back press finishes it.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.di.component.DaggerScreenStepComponent;
import cn.pritavio.pujin.di.module.ScreenStepModule;
import cn.pritavio.pujin.entity.eventbus.ScreenStepBean;
import cn.pritavio.pujin.mvp.base.BaseModuledActivity;
import cn.pritavio.pujin.mvp.contract.ScreenStepContract;
import cn.pritavio.pujin.mvp.presenter.ScreenStepPresenter;
import cn.pritavio.pujin.mvp.ui.fragment.ScreenStep1Fragment;
import cn.pritavio.pujin.mvp.ui.fragment.ScreenStep2Fragment;
import cn.pritavio.pujin.mvp.ui.fragment.ScreenStep3Fragment;
import cn.pritavio.pujin.mvp.ui.view.ScrollControlPager;
import cn.pritavio.pujin.utils.CommonDialogUtil;
import cn.pritavio.pujin.utils.ToolbarUtil;

import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Describe: 预约筛查流程主界面,viewpager切换三个流程界面
 */
public class ScreenStepActivity extends BaseModuledActivity<ScreenStepPresenter> implements ScreenStepContract.View {
    @BindView(R.id.v_products)
    View vProducts;
    @BindView(R.id.ll_products)
    LinearLayout llProducts;
    @BindView(R.id.v_fix)
    View vFix;
    @BindView(R.id.ll_fixIdentity)
    LinearLayout llFixIdentity;
    @BindView(R.id.v_waite)
    View vWaite;
    @BindView(R.id.ll_waite_audit)
    LinearLayout llWaiteAudit;
    @BindView(R.id.view_pager)
    ScrollControlPager viewPager;
    @BindView(R.id.title)
    TextView title;
    /**
     * Stays null unless the intent has a "Bundle" extra, and a null value keeps the pager on page
     * 0.
     */
    private String taskType;//当前申请流程任务状态

    /**
     * Created together with the activity, and because onSaveInstanceState drops the saved
     * fragments, a recreated activity builds fresh instances instead of restoring old ones.
     */
    private ScreenStep1Fragment step1Fragment = ScreenStep1Fragment.newInstance();
    private ScreenStep2Fragment step2Fragment = ScreenStep2Fragment.newInstance();
    private ScreenStep3Fragment step3Fragment = ScreenStep3Fragment.newInstance();
    /**
     * Written only by onPageSelected; checkBackEnable reads it to treat the last page (2) as
     * always safe to leave.
     */
    private int currentPositon;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerScreenStepComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .screenStepModule(new ScreenStepModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不保存Fragment状态,避免重建后Fragment重叠
        super.onSaveInstanceState(outState);
        if (outState != null) {
            String FRAGMENTS_TAG = "android:support:fragments";
            // This is the key under which the support FragmentActivity saves its fragments, so
            // removing it stops the FragmentManager from restoring them on recreation.
            outState.remove(FRAGMENTS_TAG);
        }
    }

    private void setSystemBarColor(){
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.colorPrimaryDark);//通知栏所需颜色
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_screen_step; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: initIntent must run before the pager is set up so step2Fragment already
        // has its data. The adapter must exist before setCurrentItem. initTab paints the page-0
        // header by hand, because onPageSelected is not called for the initial page.
        setSystemBarColor();
        ToolbarUtil.setToolbar(this, "添加预筛查", 0);
        initIntent();
        initFragment();
        initTab();
        // For example, CurrentTaskType "ADD_NEW_PRE_INFO" stays on page 0, while any other
        // non-null type jumps to page 1 and fires onPageSelected.
        if(taskType!=null&&!taskType.equals("ADD_NEW_PRE_INFO")){
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * 获取任务信息
     */
    private void initIntent() {
        Intent it = getIntent();
        if(it.hasExtra("Bundle")){
            Bundle bundle = it.getBundleExtra("Bundle");
            title.setText("修改预筛查");
            step2Fragment.setData(bundle);
            taskType = bundle.getString("CurrentTaskType");
        }
    }

    private void initTab() {
        vProducts.setVisibility(View.VISIBLE);
        vFix.setVisibility(View.INVISIBLE);
        vWaite.setVisibility(View.INVISIBLE);
        llProducts.setAlpha(1f);
        llFixIdentity.setAlpha(.5f);
        llWaiteAudit.setAlpha(.5f);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 第二步时返回会回到上一步并刷新界面,否则关闭
     */
    @Override
    public void onBackPressed() {
        //统计步骤界面返回上一步，刷新界面
        if (viewPager.getCurrentItem() == 1&&"ADD_NEW_PRE_INFO".equals(step2Fragment.actionType)) {
            viewPager.setCurrentItem(0);
            // Posted through the title view so the recreate runs 200 ms after the pager has
            // switched to page 0.
            title.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recreate();
                }
            },200);
            return;
        }
        finish();
    }

    boolean isCommit = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 检测订单列表,未提交不允许退出
     */
    private void checkBackEnable() {
        // Leaving is allowed at once when step2Fragment reports it is safe or the flow is on its
        // last page; otherwise a prompt asks first, confirm finishes and cancel stays.
        if (step2Fragment.isBackEnable() || currentPositon == 2) finish();
        else {
            CommonDialogUtil.showPromptDialog(this, new CommonDialogUtil.ActionListener() {
                @Override
                public void onConfirm() {
                    finish();
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * 初始化碎片
     */
    private void initFragment() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(step1Fragment); fragments.add(step2Fragment);
        fragments.add(step3Fragment);
        viewPager.setAdapter(new AdapterViewPager(getSupportFragmentManager(), fragments));
        // A limit of 3 keeps all three pages alive, so a step's fragment keeps its views when the
        // user moves away and back.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Exactly one indicator is visible and one tab is at full alpha; for example,
                // position 2 shows vWaite, sets llWaiteAudit to 1 and dims the other two to 0.5.
                currentPositon = position;
                vProducts.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
                vFix.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
                vWaite.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);

                llProducts.setAlpha(position == 0 ? 1 : .5f);
                llFixIdentity.setAlpha(position == 1 ? 1 : .5f);
                llWaiteAudit.setAlpha(position == 2 ? 1 : .5f);
                //进入第二步时保持屏幕常亮
                if(position == 1){
                    // The flag is cleared on every other page, so the screen stays on only during
                    // step 2.
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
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
     * Delivered on the main thread, so it can change the pager and fragments directly.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void Event(ScreenStepBean bean) {
        if(bean!=null) {
            // getStep() must be non-null; any step other than the two below is ignored.
            if (bean.getStep().equals("screen_step2")) {
                //下一步,页面滑动
                viewPager.setCurrentItem(1);
                Bundle bundle = new Bundle();
                bundle.putString("preId", bean.getPreId());
                // The bean's preId reaches step2Fragment both as an argument and through setData.
                step2Fragment.setArguments(bundle);
                step2Fragment.setData(bean);
            } else if (bean.getStep().equals("screen_step3")) {
                //第二步完成,跳到第三步
                isCommit = true;
                viewPager.setCurrentItem(2);
                EventBus.getDefault().post("STANDBY_LIST_UPDATE");
            }
        }
    }

    @Override
    public void onPause() {
        LogUtils.debugInfo(TAG,"onPause");
        super.onPause();
    }
}
