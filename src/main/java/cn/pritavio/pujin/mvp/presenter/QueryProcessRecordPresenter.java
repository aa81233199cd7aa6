/*
 * Fetches the process record for one account and process instance and forwards it to the view.
 * processRecord wraps the model's request with ObservableFactory.createBaseWithoutLoading and the
 * view, and subscribes with a plain Observer. Code 0 goes to onProcessRecord. A nonzero code or a
 * stream error calls the view's onError; a nonzero code also shows the server message when it is
 * non-empty.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.pujin.entity.ProcessRecordBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.QueryProcessRecordContract;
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
public class QueryProcessRecordPresenter extends BasePresenter<QueryProcessRecordContract.Model, QueryProcessRecordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public QueryProcessRecordPresenter(QueryProcessRecordContract.Model model, QueryProcessRecordContract.View rootView) {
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

    public void processRecord(String accountId,String procInstId) {
        ObservableFactory.getInstance().createBaseWithoutLoading(mModel.processRecord(accountId,procInstId), mRootView)
                .subscribe(new Observer<BaseResponse<ProcessRecordBean>>() {

                    // The Disposable is dropped, so the request cannot be cancelled from this
                    // presenter.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<ProcessRecordBean> rsp) {
                        if (0 == rsp.getCode()) {
                            mRootView.onProcessRecord(rsp.getData());
                        } else {
                            // For example, code 1 with message "x" calls onError and then
                            // showMessage("x"), while code 1 with an empty message calls onError
                            // only.
                            mRootView.onError();
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is ignored and no message is shown; mErrorHandler plays no
                        // part on this path.
                        mRootView.onError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
