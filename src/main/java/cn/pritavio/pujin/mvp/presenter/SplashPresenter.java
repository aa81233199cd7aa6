/*
 * Backs the splash screen with two requests: screen fetches splash data for a position, platform
 * and resolution, and saveBannerClick records a banner click with device and location details.
 * screen subscribes a plain Observer, so its stream errors bypass mErrorHandler and go to the
 * view's onError, the same callback used for a non-zero code. Each delivered response or stream
 * error therefore ends in onScreen or onError. saveBannerClick uses an ErrorHandleSubscriber bound
 * to mErrorHandler, with a message shown only on a non-empty failure.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import cn.pritavio.pujin.entity.SplashBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.SplashContract;
import cn.pritavio.pujin.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {
    /**
     * Injected after construction; only saveBannerClick reads mErrorHandler, and onDestroy clears
     * all four.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Built with createBaseWithoutLoading; the four ints are passed to the model unchanged.
     */
    public void screen(int positionId, int runPlatform, int resolutionX, int resolutionY) {
        ObservableFactory.getInstance()
                .createBaseWithoutLoading(mModel

                        .screen(positionId, runPlatform, resolutionX, resolutionY), mRootView).subscribe(new Observer<BaseResponse<SplashBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.i("thistt", "Disposable");
            }

            @Override
            public void onNext(BaseResponse<SplashBean> collectBeanBaseResponse) {
                if (collectBeanBaseResponse.getCode() == 0) {
                    mRootView.onScreen(collectBeanBaseResponse.getData());
                } else {
                    // onError comes before the message check, so a rejected code always reaches
                    // the view, even with an empty message.
                    mRootView.onError();
                    if (!TextUtils.isEmpty(collectBeanBaseResponse.getMsg())) {
                        mRootView.showMessage(collectBeanBaseResponse.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                mRootView.onError();
            }

            @Override
            public void onComplete() {
                Log.i("thistt", "onComplete");
            }
        });
    }

    /**
     * All seven strings, including the lnt and lat coordinates and the address, go to the model
     * unchanged; on code 0 it calls onSaveBannerClick without reading data.
     */
    public void saveBannerClick(String type, String adId, String userId, String deviceUniqueNo, String lnt, String lat, String address) {
        ObservableFactory.getInstance()
                .createBase(mModel

                        .saveBannerClick(type, adId, userId, deviceUniqueNo, lnt, lat, address), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            mRootView.onSaveBannerClick();
                        } else if (!TextUtils.isEmpty(baseResponse.getMsg())) {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

}
