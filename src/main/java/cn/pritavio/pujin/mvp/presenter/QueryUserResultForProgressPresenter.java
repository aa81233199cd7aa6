/*
 * Loads a page of progress records, filtered by account, user and customer details, and forwards
 * it to the view. queryProgress passes all eight arguments unchanged to the model, wraps the
 * request with ObservableFactory.createBaseWithoutLoading and the view, and subscribes with a
 * plain Observer. Code 0 delivers data to onQueryProgress. Any other code and any stream error
 * call the view's onError, and the server message is shown only for nonzero codes that carry text.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.pujin.entity.QueryProgressBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.QueryUserResultForProgressContract;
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
public class QueryUserResultForProgressPresenter extends BasePresenter<QueryUserResultForProgressContract.Model, QueryUserResultForProgressContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public QueryUserResultForProgressPresenter(QueryUserResultForProgressContract.Model model, QueryUserResultForProgressContract.View rootView) {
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
     * All eight arguments reach the model in the same order; none is validated here, so an empty
     * filter is sent as given.
     */
    public void queryProgress(String accountId,int curPage,String pageSize,String account, String userId,String customIdNo,String customName,String customId) {
        ObservableFactory.getInstance().createBaseWithoutLoading(mModel.queryProgress(accountId,curPage,pageSize,account,userId, customIdNo, customName, customId), mRootView)
                .subscribe(new Observer<BaseResponse<QueryProgressBean>>() {
                    // The Disposable is not kept, so this presenter cannot cancel a page request
                    // that is still running.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<QueryProgressBean> rsp) {
                        if (0 == rsp.getCode()) {
                            mRootView.onQueryProgress(rsp.getData());
                        } else {
                            mRootView.onError();
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors bypass mErrorHandler; the Throwable is dropped and only the
                        // view's onError runs.
                        mRootView.onError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
