/*
 * Loads help-center data: a paged list of common questions and the service hotline. Both methods
 * build a request from the model, wrap it with ObservableFactory together with the view, and check
 * the response code, where 0 means success. The two paths differ in how they handle failure. fqa
 * subscribes a plain Observer and reports every failure to the view's onError. serviceTel uses
 * ErrorHandleSubscriber, so stream failures go to the injected RxErrorHandler and a non-zero code
 * only shows the server message.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.entity.CommonQueryBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.HelpCenterContract;
import cn.pritavio.pujin.mvp.model.factory.ObservableFactory;

import com.alibaba.android.arouter.utils.TextUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 帮助中心
 */
@ActivityScope
public class HelpCenterPresenter extends BasePresenter<HelpCenterContract.Model
        , HelpCenterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public HelpCenterPresenter(HelpCenterContract.Model model, HelpCenterContract.View
            rootView) {
        super(model, rootView);
    }

    /**
     * Releases the injected objects after base teardown. serviceTel hands mErrorHandler to its
     * subscriber at the moment it subscribes, so a request already started keeps its handler after
     * this field is nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //常见问题
    public void fqa(int curPage, int pageSize) {
        // fqa goes through createBaseWithoutLoading, whereas serviceTel goes through createBase;
        // curPage and pageSize are forwarded unchanged.
        ObservableFactory.getInstance()
                .createBaseWithoutLoading(mModel.fqa(curPage, pageSize), mRootView)
                .subscribe(new Observer<BaseResponse<CommonQueryBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<CommonQueryBean> commonQueryBeanBaseResponse) {
                        if (commonQueryBeanBaseResponse.getCode() == 0) {
                            mRootView.onFqa(commonQueryBeanBaseResponse.getData());
                        } else {
                            // The view's onError runs before any message, so the view learns of
                            // the failure even when the message is empty and nothing is shown.
                            mRootView.onError();
                            if (!TextUtils.isEmpty(commonQueryBeanBaseResponse.getMsg())) {
                                mRootView.showMessage(commonQueryBeanBaseResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream failures reach the view directly; no message is shown for them.
                        mRootView.onError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //服务热线
    public void serviceTel() {
        // Only onNext is overridden, so errors follow ErrorHandleSubscriber's default path into
        // mErrorHandler, and the view gets no onError call from this request.
        ObservableFactory.getInstance()
                .createBase(mModel.serviceTel(), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommonQueryBean>>
                        (mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CommonQueryBean> commonQueryBeanBaseResponse) {
                        if (commonQueryBeanBaseResponse.getCode() == 0) {
                            mRootView.onServiceTel(commonQueryBeanBaseResponse.getData());
                        } else {
                            // android.text.TextUtils treats null and empty alike, so a missing
                            // message shows nothing.
                            if (!android.text.TextUtils.isEmpty(commonQueryBeanBaseResponse.getMsg())) {
                                mRootView.showMessage(commonQueryBeanBaseResponse.getMsg());
                            }
                        }
                    }
                });
    }

}
