/*
 * Queries contract data for a payment screen in two ways and sends either result to the same view
 * callback. contractInfo searches using customer, certificate and paging arguments, while
 * contractInfoBy looks up by customer id. Both wrap the model's request with
 * ObservableFactory.createBaseWithoutLoading and subscribe with identical plain Observers. Because
 * both end in onContractInfo, the view receives a QueryPaymentBean without learning which call
 * produced it. A nonzero code or a stream error calls the view's onError.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.pujin.entity.QueryPaymentBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.QueryUserResultForPaymentContract;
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
public class QueryUserResultForPaymentPresenter extends BasePresenter<QueryUserResultForPaymentContract.Model, QueryUserResultForPaymentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public QueryUserResultForPaymentPresenter(QueryUserResultForPaymentContract.Model model, QueryUserResultForPaymentContract.View rootView) {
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
     * curPage is an int while pageSize is a String; both are forwarded unchanged to the model.
     */
    public void contractInfo(String accountId, String customer, String certificate, int curPage, String pageSize, String account, String userId) {
        ObservableFactory.getInstance().createBaseWithoutLoading(mModel.contractInfo(accountId, customer, certificate, curPage, pageSize, account, userId), mRootView)
                .subscribe(new Observer<BaseResponse<QueryPaymentBean>>() {
                    // The Disposable is not stored, so nothing in this presenter cancels the
                    // request.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<QueryPaymentBean> rsp) {
                        if (0 == rsp.getCode()) {
                            mRootView.onContractInfo(rsp.getData());
                        } else {
                            // A failed code calls onError first, then shows the message only when
                            // it is non-empty; for code 2 with empty text, the view gets onError
                            // alone.
                            mRootView.onError();
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the RxErrorHandler path, the error is not reported anywhere else;
                        // the view's onError is the only effect.
                        mRootView.onError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Handles responses exactly as contractInfo does but takes no paging arguments; results reach
     * the same onContractInfo callback.
     */
    public void contractInfoBy(String customerId, String accountId, String userId) {
        ObservableFactory.getInstance().createBaseWithoutLoading(mModel.contractInfoBy(customerId, accountId, userId), mRootView)
                .subscribe(new Observer<BaseResponse<QueryPaymentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<QueryPaymentBean> rsp) {
                        if (0 == rsp.getCode()) {
                            mRootView.onContractInfo(rsp.getData());
                        } else {
                            mRootView.onError();
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in contractInfo, a stream error reaches only the view's onError.
                        mRootView.onError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
