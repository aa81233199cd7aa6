/*
 * Fetches the unread message count for an account and shows it on the message page. The request is
 * built by the model, wrapped by ObservableFactory through createBaseWithoutLoading, and
 * subscribed with ErrorHandleSubscriber, so stream failures go to the injected RxErrorHandler.
 * Code 0 passes the count to onUnReadMsgCnt; any other code only shows a non-empty server message.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.pujin.entity.CommonQueryBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.MessageContract;
import cn.pritavio.pujin.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 消息页面presenter
 */
@ActivityScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected references after base teardown. The subscriber created by unReadMsgCnt
     * keeps its own handler reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 请求未读消息数
     */
    public void unReadMsgCnt(String accountId) {
        // accountId goes to the model unchanged.
        ObservableFactory.getInstance()
                .createBaseWithoutLoading(mModel.unReadMsgCnt(accountId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommonQueryBean>>
                        (mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CommonQueryBean> commonQueryBeanBaseResponse) {
                        if (commonQueryBeanBaseResponse.getCode() == 0) {
                            // Only the count leaves the presenter; the rest of the response data
                            // is not used.
                            mRootView.onUnReadMsgCnt(commonQueryBeanBaseResponse.getData()
                                    .getUnReadMsgCnt());
                        } else {
                            // android.text.TextUtils treats null and empty the same, so a missing
                            // message shows nothing.
                            if (!TextUtils.isEmpty(commonQueryBeanBaseResponse.getMsg())) {
                                mRootView.showMessage(commonQueryBeanBaseResponse.getMsg());
                            }
                        }
                    }
                });
    }
}
