/*
 * Loads paged business and system message lists, marks a message as read, and fetches a customer
 * record, passing each result to the view. The two list loads use createBaseWithoutLoading with a
 * plain Observer. For those two, both failure codes and stream errors end in mRootView.onError.
 * readMsg and custom use createBase with an ErrorHandleSubscriber. Their stream errors go to
 * mErrorHandler, so the view hears only about successes or server messages.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.pujin.entity.CommonQueryBean;
import cn.pritavio.pujin.entity.QueryCustomerBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.BussinessMessageContract;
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
public class BussinessMessagePresenter extends BasePresenter<BussinessMessageContract.Model, BussinessMessageContract.View> {
    /**
     * These fields are field-injected and nulled in onDestroy. mErrorHandler is used only by
     * readMsg and custom.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public BussinessMessagePresenter(BussinessMessageContract.Model model, BussinessMessageContract.View rootView) {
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
     * accountId picks whose business messages are loaded. curPage and pageSize go to the model as
     * given, with no range check here.
     */
    public void businessMsg(String accountId, int curPage, int pageSize) {
        ObservableFactory.getInstance()
                .createBaseWithoutLoading(mModel.businessMsg(accountId, curPage, pageSize), mRootView)
                .subscribe(new Observer<BaseResponse<CommonQueryBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<CommonQueryBean>  rsp) {
                        // No empty-page check is made here. Code 0 always forwards the
                        // CommonQueryBean to onBusinessMsg, whatever it holds.
                        if (rsp.getCode() == 0) {
                            mRootView.onBusinessMsg(rsp.getData());
                        } else {
                            // onError runs before the optional message. Example: a non-zero code
                            // with an empty msg still gives the view onError, and nothing else.
                            mRootView.onError();
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }

                    // Stream errors skip mErrorHandler completely. The view gets onError, and this
                    // presenter shows no message for them.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.onError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * targetType goes to the model where businessMsg passes an account id. Otherwise the flow
     * matches businessMsg, and results end in onSystemMsg.
     */
    public void systemMsg(int targetType, int curPage, int pageSize) {
        ObservableFactory.getInstance()
                .createBaseWithoutLoading(mModel.systemMsg(targetType, curPage, pageSize), mRootView)
                .subscribe(new Observer<BaseResponse<CommonQueryBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<CommonQueryBean> rsp) {
                        if (rsp.getCode() == 0) {
                            mRootView.onSystemMsg(rsp.getData());
                        } else {
                            // A failure code is reported through onError first, so the view is
                            // told even when no message follows.
                            mRootView.onError();
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in businessMsg, a failed stream only calls the view's onError.
                        mRootView.onError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Marks one push log entry as read for the account. Success calls onReadMsg with no data, and
     * a failure shows only a non-empty message.
     */
    public void readMsg(String accountId, String pushLogId) {
        ObservableFactory.getInstance()
                .createBase(mModel.readMsg(accountId, pushLogId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse rsp) {
                        if (rsp.getCode() == 0) {
                            mRootView.onReadMsg();
                        } else {
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }

                });
    }

    /**
     * Fetches a customer by customId. With code 0 the QueryCustomerBean is forwarded to onCustom
     * without a null check.
     */
    public void custom(String customId) {
        ObservableFactory.getInstance()
                .createBase(mModel.custom(customId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QueryCustomerBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QueryCustomerBean> rsp) {
                        if (rsp.getCode() == 0) {
                            mRootView.onCustom(rsp.getData());
                        } else {
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }

                });
    }
}
