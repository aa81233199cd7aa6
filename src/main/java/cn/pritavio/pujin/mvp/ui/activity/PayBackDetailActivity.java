/*
 * Shows repayment details for one application as three swipeable pages in a ViewPager, with a row
 * of tabs kept in step with the current page and a share menu item. initData builds the fragments,
 * reads the AppId and Mobile extras from the launching Intent and passes the AppId to each
 * fragment, then marks the first tab. Each page change rewrites queryType, queryName and
 * html5Type, which the share flow reads later. The share dialog reports a way, the presenter is
 * asked through contractShare, and onContractShare builds the link and message for that way.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.app.api.Api;
import cn.pritavio.pujin.app.utils.third.ImageUtils;
import cn.pritavio.pujin.di.component.DaggerPayBackDetailComponent;
import cn.pritavio.pujin.di.module.PayBackDetailModule;
import cn.pritavio.pujin.mvp.base.BaseModuledActivity;
import cn.pritavio.pujin.mvp.contract.PayBackDetailContract;
import cn.pritavio.pujin.mvp.presenter.PayBackDetailPresenter;
import cn.pritavio.pujin.mvp.ui.fragment.PayBackHistoryFragment;
import cn.pritavio.pujin.mvp.ui.fragment.PayBackPlanFragment;
import cn.pritavio.pujin.mvp.ui.fragment.PayHistotyFragment;
import cn.pritavio.pujin.share.ShareDialog;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.utils.TextFormatUtil;
import cn.pritavio.pujin.utils.ToolbarUtil;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets its presenter through setupActivityComponent and implements the view side of
 * PayBackDetailContract, whose callback onContractShare finishes a share request.
 */
public class PayBackDetailActivity extends BaseModuledActivity<PayBackDetailPresenter> implements PayBackDetailContract.View {

    @BindView(R.id.tab_0)
    TextView tab0;
    @BindView(R.id.v_0_select)
    View v0Select;
    @BindView(R.id.ll_tab_1)
    LinearLayout llTab1;
    @BindView(R.id.tab_1)
    TextView tab1;
    @BindView(R.id.v_1_select)
    View v1Select;
    @BindView(R.id.ll_tab_2)
    LinearLayout llTab2;
    @BindView(R.id.tab_2)
    TextView tab2;
    @BindView(R.id.v_2_select)
    View v2Select;
    @BindView(R.id.ll_tab_3)
    LinearLayout llTab3;
    @BindView(R.id.pager)
    ViewPager pager;
    /**
     * These are created once in initFragment and kept so initIntent can hand each one the AppId.
     * Their order in the adapter list decides which page each one is.
     */
    private PayBackPlanFragment fragment1;
    private PayBackHistoryFragment fragment2;
    private PayHistotyFragment fragment3;
    private String mobile;
    private String appId;
    /**
     * queryName, queryType and html5Type describe the page currently shown. initData sets them for
     * page 0 and onPageSelected rewrites them.
     */
    private String queryName;
    private String queryType;
    /**
     * Set when the user picks a way in the share dialog, and read by onContractShare to choose the
     * share call.
     */
    private String shareWay;
    private String html5Type;
    private String userId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPayBackDetailComponent
                .builder()
                .appComponent(appComponent)
                .payBackDetailModule(new PayBackDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_back_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this, "还款详情", 0);
        userId = AppSpUtils.getInstance().getLoginData().getUserId();
        // initFragment must run before initIntent, because initIntent calls setData on the
        // fragments that initFragment creates.
        initFragment();
        initIntent();
        initTab();
        // These match page 0, because ViewPager does not call onPageSelected for the page shown at
        // start.
        queryType = "plan";
        queryName = "还款计划";
        html5Type = "repayPlanItem";
    }

    private void initTab() {
        // Only the first tab is highlighted here. The other tabs keep the alpha and visibility
        // from the layout until a page change.
        tab0.setAlpha(1f);
        v0Select.setVisibility(View.VISIBLE);
    }

    private void initFragment() {
        List<Fragment> fragemrnts = new ArrayList<>();
        fragment1 = PayBackPlanFragment.newInstance();
        fragment2 = PayBackHistoryFragment.newInstance();
        fragment3 = PayHistotyFragment.newInstance();
        fragemrnts.add(fragment1);
        fragemrnts.add(fragment2);
        fragemrnts.add(fragment3);

        // The adapter serves the prebuilt list, so getCount is 3 and getItem(position) returns the
        // fragment at that index.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragemrnts.get(position);
            }

            @Override
            public int getCount() {
                return fragemrnts.size();
            }


        };
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A tab is at full opacity with its underline visible only when its index matches.
                // For example, position 1 sets tab1 to 1f, sets tab0 and tab2 to 0.5f, and hides
                // their underlines.
                tab0.setAlpha(position == 0 ? 1f : 0.5f);
                v0Select.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
                tab1.setAlpha(position == 1 ? 1f : 0.5f);
                v1Select.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
                tab2.setAlpha(position == 2 ? 1f : 0.5f);
                v2Select.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);

                // A position outside 0 to 2 would leave the share fields unchanged; with three
                // pages, none occurs.
                if (position == 0) {
                    queryType = "plan";
                    queryName = "还款计划";
                    html5Type = "repayPlanItem";
                }
                if (position == 1) {
                    queryType = "repay";
                    queryName = "还款记录";
                    html5Type = "repayLogItem";
                }
                if (position == 2) {
                    queryType = "deduct";
                    queryName = "扣款记录";
                    html5Type = "deductedLogItem";
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.menu_share:
                // Opens the share dialog. The chosen way goes to the presenter together with
                // appId, the current queryType and userId, and is stored in shareWay so that
                // onContractShare can branch on it.
                ShareDialog.getInstance().showShearDialog(this, new ShareDialog.ShareWayListener() {
                    @Override
                    public void onShereWay(String way) {
                        mPresenter.contractShare(appId, queryType, userId, way);
                        shareWay = way;
                    }
                });
                return true;
            default:
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    private void initIntent() {
        Intent it = getIntent();
        // getStringExtra returns null for an absent extra, and that null is what the fragments and
        // the share link then receive.
        appId = it.getStringExtra("AppId");
        mobile = it.getStringExtra("Mobile");
        fragment1.setData(appId);
        fragment2.setData(appId);
        fragment3.setData(appId);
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


    @OnClick({R.id.ll_tab_1, R.id.ll_tab_2, R.id.ll_tab_3})
    public void onViewClicked(View view) {
        // The tab containers are numbered one higher than the pages: ll_tab_1 opens page 0 and
        // ll_tab_3 opens page 2. When the page actually changes, setCurrentItem triggers
        // onPageSelected, which updates the tabs.
        switch (view.getId()) {
            case R.id.ll_tab_1:
                pager.setCurrentItem(0);
                break;
            case R.id.ll_tab_2:
                pager.setCurrentItem(1);
                break;
            case R.id.ll_tab_3:
                pager.setCurrentItem(2);
                break;
        }
    }

    @Override
    public void onContractShare() {
        // The link carries the appId and the html5Type of the current page. On page 1, for
        // example, it ends with "?appId=<appId>&type=repayLogItem".
        String shareUrll = Api.SHARE_URL + "/appshare/huankuan.html?appId=" + appId + "&type=" + html5Type;
        String branchName = AppSpUtils.getInstance().getLoginData().getBranchName();
        String contracShare = getString(R.string.share_contact);
        // share_contact is filled with three values: the branch name joined to the formatted login
        // mobile, the formatted appId, and the current page's queryName.
        String s = String.format(contracShare, branchName + TextFormatUtil.phoneS(AppSpUtils.getInstance().getLoginData().getMobile()), TextFormatUtil.phoneS(appId), queryName);
        String title = "【示例理财还款详情】";
        // Only "wx" and "qq" produce a share, each with the same link, title, text and launcher
        // icon image. Any other way does nothing.
        switch (shareWay) {
            case "wx":
                ShareDialog.getInstance().shearUrlWx(this, shareUrll, title, s, new UMImage(this, ImageUtils.getBitmap(R.mipmap.ic2_launcher)));
                break;
            case "qq":
                ShareDialog.getInstance().shearUrlQq(this, shareUrll, title, s, new UMImage(this, ImageUtils.getBitmap(R.mipmap.ic2_launcher)));
                break;
        }
    }
}
