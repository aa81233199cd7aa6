/*
 * Plugs into the framework's application lifecycle: it installs multidex when the base context
 * attaches, then on create initializes the shared context utility, the NetEase IM SDK,
 * Fragmentation, ARouter, JPush, picker defaults and Umeng sharing, in that order. Utils.init must
 * run first because the picker defaults and the Umeng calls get their Context through
 * Utils.getContext(). The only instance state is mRefWatcher. onCreate sets it to a disabled
 * watcher, onTerminate clears it, and a getter and setter expose it.
 */
package cn.pritavio.pujin.app;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.multidex.MultiDex;
import android.support.v4.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;
import cn.pritavio.pujin.BuildConfig;
import cn.pritavio.pujin.R;
import cn.pritavio.pujin.app.utils.third.Utils;
import cn.pritavio.pujin.mvp.ui.view.CustomSelectorTopBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.utils.ArmsUtils;
import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.avchatkit.config.AVChatOptions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.squareup.leakcanary.RefWatcher;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import me.yokeyword.fragmentation.Fragmentation;
import me.yokeyword.fragmentation.helper.ExceptionHandler;

import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.util.Util;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;

/**
 * <pre>
 *     desc   : Application的生命周期实现类
 * </pre>
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {
        // 支持多dex分包
        MultiDex.install(base);
    }

    @Override
    public void onCreate(Application application) {
        Utils.init(application.getApplicationContext());

        //网易云信初始化
        initEfenQiMianQian(application.getApplicationContext());

         //初始化Timber
        initTimber();

        //Leakcanary 内存泄露检测（已关闭）
        initLeakCanary(application);

        //Fragmentation init
        initFragmentation();

        //初始化路由
        initARouter(application);

        //极光推送初始化
        JPushInterface.setDebugMode(true);
        JPushInterface.init(application.getApplicationContext());

        //默认参数修改
        initDefaultPicker();

        //友盟分享配置
        UMConfigure.init(Utils.getContext(), UMConfigure.DEVICE_TYPE_PHONE, "");
        //开启日志
        UMConfigure.setLogEnabled(true);
        //统计分享放入场景
        MobclickAgent.setScenarioType(Utils.getContext(), MobclickAgent.EScenarioType.E_UM_NORMAL);
        // 获取相应的平台实例，在UMShareAPI类似提供了多种获取平台配置信息的方法
        UMShareAPI.get(Utils.getContext());
        //设置平台下的APPID和APPKEY
        PlatformConfig.setWeixin(AppConstancs.APP_WX_ID,AppConstancs.APP_WX_KEY);
        // The WeChat and QQ Zone credentials from AppConstancs are registered only after
        // UMConfigure.init and UMShareAPI.get have run.
        PlatformConfig.setQQZone(AppConstancs.APP_QQ_ID,AppConstancs.APP_QQ_KEY);
    }

    /**
     * 初始化e分期面签网易云信相关
     */
    private void initEfenQiMianQian(Context context) {

        // 初始化SDK
        NIMClient.init(context, null, null);

         // 如果返回值为 null，则全部使用默认参数。
        // 仅在主进程初始化音视频模块
        if (NIMUtil.isMainProcess(context)) {
            // NIMClient.init runs in every process of the app, but the audio/video kit is set up
            // only in the main process, so helper processes never create it.
            initAVChatKit(context);
        }
    }

    /**
     * 初始化NimAVChatKit
     */
    private void initAVChatKit(Context mContext) {

        // 设置context
        AVChatKit.setContext(mContext);

        // 音视频参数，详见API文档
        AVChatOptions avChatOptions = new AVChatOptions() {
            // The logout callback is left empty, so the kit's logout hook does nothing.
            @Override
            public void logout(Context context) {
            }
        };

        // 初始化，务必先设置context
        AVChatKit.init(avChatOptions);

    }

    @Override
    public void onTerminate(Application application) {
        // Drops the watcher reference; getRefWatcher returns null after this point.
        mRefWatcher = null;
    }

    /**
     * 初始化路由
     */
    private void initARouter(Application application) {
         ARouter.init(application);
    }

    private void initFragmentation() {
        // With VERSION_CODE at 40, the debug flag below evaluates to false; it would be true only
        // for a build whose version code is 1.
        Fragmentation.builder()
                // 显示悬浮球 ; 其他Mode:SHAKE: 摇一摇唤出   NONE:隐藏
                .stackViewMode(Fragmentation.BUBBLE)
                .debug(BuildConfig.VERSION_CODE == 1)
                .handleException(new ExceptionHandler() {
                    // Exceptions that Fragmentation passes here are discarded without logging.
                    @Override
                    public void onException(Exception e) {
                    }
                })
                .install();
    }

    /**
     * 关闭 LeakCanary 内存泄露检测
     *
     * @param application
     */
    private void initLeakCanary(Application application) {
        // Uses LeakCanary's no-op watcher, so while the app runs, callers of getRefWatcher get an
        // object that watches nothing instead of null.
        mRefWatcher = RefWatcher.DISABLED;
    }

    /**
     * Timber 日志：此版本不启用
     */
    private void initTimber() {
    }

    public RefWatcher getRefWatcher() {
        return mRefWatcher;
    }

    public void setRefWatcher(RefWatcher refWatcher) {
        mRefWatcher = refWatcher;
    }

    private RefWatcher mRefWatcher;

    /**
     * 初始化 修改pickview的默认参数
     */
    private void initDefaultPicker() {

        // These static fields are library-wide defaults for pickers created later, so they must be
        // set before any picker is built.
        PickerView.sDefaultVisibleItemCount = 3;//可见item数量
        PickerView.sDefaultItemSize = 50;//item默认大小
        PickerView.sDefaultIsCirculation = false;//是否循环显示数据
        PickerView.sOutTextSize = 18;
        PickerView.sCenterTextSize = 20;
        PickerView.sCenterColor = ContextCompat.getColor(Utils.getContext(), R.color.colorText333);
        PickerView.sOutColor = ContextCompat.getColor(Utils.getContext(), R.color.colorText999);

        final int padding = ArmsUtils.dip2px(Utils.getContext(), 10);
        // A 10dp padding on each side; for example, on a screen of density 3 it becomes about
        // 30px.
        BasePicker.sDefaultPaddingRect = new Rect(padding, padding, padding, padding);//外边距设置
        BasePicker.sDefaultPickerBackgroundColor = Color.WHITE;
        // Every picker built with the defaults gets the app's CustomSelectorTopBar, created from
        // the parent view the library passes in.
        BasePicker.sDefaultTopBarCreator = parent -> new CustomSelectorTopBar(parent);//顶栏自定义

        DefaultCenterDecoration.sDefaultLineWidth = 1;
        DefaultCenterDecoration.sDefaultLineColor = ContextCompat.getColor(Utils.getContext(), R.color.colorF4);
        final int paddingLeft = Util.dip2px(Utils.getContext(), 10);
        final int paddingTop = Util.dip2px(Utils.getContext(), 2);
        // Left and right margins are 10dp, while top and bottom are 2dp made negative; at density
        // 3 that is roughly Rect(30, -6, 30, -6).
        DefaultCenterDecoration.sDefaultMarginRect = new Rect(paddingLeft, -paddingTop, paddingLeft, -paddingTop);

    }

}
