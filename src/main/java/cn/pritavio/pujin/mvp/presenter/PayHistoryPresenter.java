/*
 * Loads one page of deduction history and reports success or failure to the view. deductedLogItem
 * passes the paging and identity arguments to the model and wraps the request with
 * ObservableFactory along with the view. It subscribes with a plain Observer rather than the
 * error-handler subscriber, so both a nonzero response code and a stream error end in the view's
 * onError. Only code 0 delivers data, through onDeductedLogItem.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.pujin.entity.PayBackHistoryBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.PayHistotyContract;
import cn.pritavio.pujin.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PayHistoryPresenter extends BasePresenter<PayHistotyContract.Model, PayHistotyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public PayHistoryPresenter(PayHistotyContract.Model model, PayHistotyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * curPage and pageSize go to the model unchanged, with no range check here, so the caller
     * chooses which page to request.
     */
    public void deductedLogItem(String appId,int curPage,int pageSize, String accountId, String userId) {
        ObservableFactory.getInstance().createBaseWithoutLoading(mModel.deductedLogItem(appId,curPage,pageSize,accountId,userId), mRootView)
                .subscribe(new Observer<BaseResponse<PayBackHistoryBean>>() {

                    // The Disposable is not kept, so this presenter holds no handle to cancel the
                    // request itself.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<PayBackHistoryBean> rsp) {
                        if (0 == rsp.getCode()) {
                            mRootView.onDeductedLogItem(rsp.getData());
                        } else {
                            // The view's onError runs whether or not a message follows; a message
                            // is shown only when the server text is non-empty.
                            mRootView.onError();
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors are not passed to mErrorHandler here; the view's onError
                        // is the only reaction, and no message is shown.
                        mRootView.onError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
