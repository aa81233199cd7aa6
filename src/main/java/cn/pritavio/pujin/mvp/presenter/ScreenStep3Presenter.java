/*
 * Presenter for the step-three screen that adds four injected fields to BasePresenter's model and
 * view. Those fields are assigned only after the constructor returns, so they are still null
 * inside it.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.ScreenStep3Contract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ScreenStep3Presenter extends BasePresenter<ScreenStep3Contract.Model, ScreenStep3Contract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ScreenStep3Presenter(ScreenStep3Contract.Model model, ScreenStep3Contract.View rootView) {
        super(model, rootView);
    }

    /**
     * After the base cleanup runs, it drops the references to the four injected objects so this
     * presenter stops holding them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
