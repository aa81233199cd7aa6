package cn.pritavio.pujin.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.di.component.DaggerMessageComponent;
import cn.pritavio.pujin.di.module.MessageModule;
import cn.pritavio.pujin.mvp.base.BaseModuledActivity;
import cn.pritavio.pujin.mvp.contract.MessageContract;
import cn.pritavio.pujin.mvp.presenter.MessagePresenter;
import cn.pritavio.pujin.mvp.ui.fragment.BussinessMessageFragment;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.utils.ToolbarUtil;

import com.alibaba.android.arouter.utils.TextUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseModuledActivity<MessagePresenter> implements MessageContract.View {

    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.view_1_t)
    View viewBT;
    @BindView(R.id.rl_business)
    RelativeLayout rlBusiness;
    @BindView(R.id.view_1_b)
    View viewBB;
    @BindView(R.id.tv_2)
    TextView tv2;

    @BindView(R.id.view_2_t)
    View viewST;
    @BindView(R.id.rl_system)
    RelativeLayout rlSystem;
    @BindView(R.id.view_2_b)
    View viewSB;
    @BindView(R.id.pager)
    ViewPager pager;

    private
    String accountId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this, "", 0);
        accountId = AppSpUtils.getInstance().getLoginData().getAccountId();
        setMessageIsRead(View.INVISIBLE);
        viewST.setVisibility(View.INVISIBLE);
        initPager();
        request();
    }

    public void request() {
        mPresenter.unReadMsgCnt(accountId);
    }

    private void setMessageIsRead(int isVisible) {
        viewBT.setVisibility(isVisible);
    }

    private void initPager() {
        List<Fragment> fragments = new ArrayList<>();
        BussinessMessageFragment fragment1 = BussinessMessageFragment.newInstance();
        BussinessMessageFragment fragment2 = BussinessMessageFragment.newInstance();
        fragment1.setData("business");
        fragment2.setData("system");
        fragments.add(fragment1);
        fragments.add(fragment2);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                tv1.setTextColor(ContextCompat.getColor(MessageActivity.this, i == 0 ? R.color.colorText333 : R.color.colorText666));
                viewBB.setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);

                tv2.setTextColor(ContextCompat.getColor(MessageActivity.this, i == 1 ? R.color.colorText333 : R.color.colorText666));
                viewSB.setVisibility(i == 1 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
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
        finish();
    }

    @OnClick({R.id.rl_business, R.id.rl_system})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_business:
                pager.setCurrentItem(0);
                break;
            case R.id.rl_system:
                pager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onUnReadMsgCnt(String unReadMsgCnt) {
        if (TextUtils.isEmpty(unReadMsgCnt) || unReadMsgCnt.equals("0")) {
            setMessageIsRead(View.INVISIBLE);
        } else {
            setMessageIsRead(View.VISIBLE);
        }
    }
}
