/*
 * Loads the user's calculation history one page at a time and tells the view to show the page,
 * stop paging, or report an error. The request goes through createBaseWithoutLoading with a plain
 * Observer rather than an ErrorHandleSubscriber. So mErrorHandler is injected but plays no part in
 * this request. Both failure codes and stream errors end in mRootView.onError.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.pujin.entity.CalculateHistoryBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.CalculateHistoryContract;
import cn.pritavio.pujin.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CalculateHistoryPresenter extends BasePresenter<CalculateHistoryContract.Model, CalculateHistoryContract.View> {
    /**
     * These fields are field-injected and cleared in onDestroy. None of them is used by
     * trialHistory.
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
    public CalculateHistoryPresenter(CalculateHistoryContract.Model model, CalculateHistoryContract.View rootView) {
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
     * curPage is read later inside the anonymous Observer. Java allows this because the parameter
     * is never reassigned, which makes it effectively final.
     */
    public void trialHistory(int curPage, int pageSize, String userId) {
        ObservableFactory.getInstance()
                .createBaseWithoutLoading(mModel.trialHistory(curPage, pageSize, userId),
                        mRootView)
                .subscribe(new Observer<BaseResponse<List<CalculateHistoryBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<CalculateHistoryBean>> rsp) {
                        if (rsp.getCode() == 0) {
                            // An empty list ends paging only after the first page (page 1). With
                            // curPage 1 and an empty list, the list still goes to onTrialHistory.
                            // With curPage 2 and an empty list, onNoMore is called instead.
                            if (curPage > 1 && rsp.getData().size() <= 0) {
                                mRootView.onNoMore();
                            } else {
                                // This branch runs for any page that has items, and for an empty
                                // page whenever curPage is 1 or less. For example, curPage 0 with
                                // an empty list also lands here.
                                mRootView.onTrialHistory(rsp.getData());
                            }
                        } else {
                            // A non-zero code calls onError before the message. With an empty msg
                            // the view gets only onError.
                            mRootView.onError();
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors never reach mErrorHandler here; the view's onError is the
                        // only signal.
                        mRootView.onError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
