/*
 * Runs the splash screen: it goes fullscreen, asks the presenter for splash ad data, shows the
 * first ad image if it has a material URL, then counts down before moving on. The countdown starts
 * only after the image finishes loading or fails, or at once when there is no ad or the request
 * errors. When it ends, or the skip view is tapped, startNextActivity opens the home tabs if login
 * data is stored and the login screen otherwise, then finishes. Tapping an ad of jump type 1 to 3
 * records the click through the presenter, and onSaveBannerClick then opens the ad's web page over
 * the next screen.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.app.api.Api;
import cn.pritavio.pujin.app.utils.third.DeviceUtils;
import cn.pritavio.pujin.di.component.DaggerSplashComponent;
import cn.pritavio.pujin.di.module.SplashModule;
import cn.pritavio.pujin.entity.LocationInfo;
import cn.pritavio.pujin.entity.LoginData;
import cn.pritavio.pujin.entity.SplashBean;
import cn.pritavio.pujin.mvp.base.BaseModuledActivity;
import cn.pritavio.pujin.mvp.contract.SplashContract;
import cn.pritavio.pujin.mvp.presenter.SplashPresenter;
import cn.pritavio.pujin.mvp.ui.view.SplashTimerView;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.utils.AppUtils;
import cn.pritavio.pujin.utils.CollectionUtils;
import cn.pritavio.pujin.utils.RestartUtils;
import cn.pritavio.pujin.utils.TimerObserverUtil;

import com.alibaba.android.arouter.utils.TextUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class SplashActivity1 extends BaseModuledActivity<SplashPresenter> implements SplashContract.View {

    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.stv_jump)
    SplashTimerView stvJump;

    private SplashBean.ScreenBean splashBean;
    /**
     * Set true in onScreen, so ad taps before the presenter answers are ignored.
     */
    private boolean adClickble = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .splashModule(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        //避免home键回到桌面重新进入app再走一遍闪屏
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                        && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                }
            }
        }
        //隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_splash1;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Recorded before super.onCreate, so it is set before any of the base class's creation
        // work.
        RestartUtils.getInstance().setAppStatus(2);
        Log.d("thisttt","SplashActivity1-setAppStatus");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (!LoginActivity.isDebug(getApplicationContext())) {
            //正式
            Api.setBaseUrl("BASE_URL_FORMAL");
        } else {
            //测试
            Api.setBaseUrl("BASE_URL_FORMAL");
        }

        // The first two entries are passed on as the last two arguments of the screen request.
        int[] screen = AppUtils.getScreenSize(this);

        mPresenter.screen(1, 1, screen[0], screen[1]);
    }


    private void startNextActivity() {
        // Finishing after starting the next screen keeps the splash out of the back stack.
        if (AppSpUtils.getInstance().getLoginData() != null) {
            startActivity(new Intent(this, HomeTabActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        finish();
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

    @Override
    public void onScreen(SplashBean splashBeans) {
        adClickble = true;
        // Takes only the first screen entry, and only when it has a non-empty material URL; any
        // other result goes straight to the countdown.
        if (splashBeans != null && !CollectionUtils.isEmpty(splashBeans.getScreen()) && splashBeans.getScreen().size() > 0 && !TextUtils.isEmpty(splashBeans.getScreen().get(0).getMaterialUrl())) {
            splashBean = splashBeans.getScreen().get(0);
            stvJump.setVisibility(View.VISIBLE);
            AppUtils.setImg(this, ivAd, splashBean.getMaterialUrl(), new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    startTimer();
                    // Returning false lets Glide carry on with its normal handling of the failure
                    // or the loaded image.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    startTimer();
                    return false;
                }
            });
        } else {
            startTimer();
        }
    }

    private void startTimer() {
        stvJump.startTimer(() -> {
            startNextActivity();
        });
    }

    @Override
    public void onSaveBannerClick() {
        // Runs once the presenter has recorded an ad click; the title and URL come from the ad
        // kept in splashBean.
        Intent webIt = new Intent(this, WebActivity.class);
        webIt.putExtra("title", splashBean.getAdTitle());
        webIt.putExtra("url", splashBean.getJumpTarget());
        // Home or login is started, and the web page goes on top of it.
        startNextActivity();
        startActivity(webIt);
        finish();
    }

    @Override
    public void onError() {
        // A failed ad request still leads on to the next screen after the countdown.
        startTimer();
    }

    @OnClick({R.id.iv_ad, R.id.stv_jump})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ad:
                // Ignores taps until onScreen has run, and also while no ad with a jump type is
                // shown.
                if (!adClickble || splashBean == null || TextUtils.isEmpty(splashBean.getJumpTypeId())) {
                    return;
                }
                switch (splashBean.getJumpTypeId()) {
                    case "1":
                    case "2":
                    case "3": {
                        // The page opens in onSaveBannerClick once the click is recorded, as the
                        // workspace's banners do. The countdown (stvJump) is not stopped here.
                        TimerObserverUtil.getInstance().stopTimer();
                        LoginData loginData = AppSpUtils.getInstance().getLoginData();
                        LocationInfo location = AppSpUtils.getInstance().getLocationInfo();
                        // The user ID is null when no one is logged in; the Android ID and the
                        // stored location's longitude, latitude and address are sent with it.
                        mPresenter.saveBannerClick("click", splashBean.getAdId(), loginData == null ? null : loginData.getUserId(), DeviceUtils.getAndroidID(),
                                String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()), location.getAddress());
                    }
                    break;
                    case "4": {

                    }
                    break;
                }

                break;
            case R.id.stv_jump:
                // Skips the rest of the countdown.
                startNextActivity();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared timer singleton so it does not keep running after this screen is gone.
        TimerObserverUtil.getInstance().stopTimer();
    }
}
