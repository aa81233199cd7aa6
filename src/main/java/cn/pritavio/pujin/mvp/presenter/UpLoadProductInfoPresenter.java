/*
 * Fetches ProductInfoNeedsBean lists for a product or a to-do item, saves and deletes order and
 * apply files, and creates an order, reporting each result to the view. Every method pulls an
 * observable from the contract Model, wraps it through ObservableFactory with the view, and
 * subscribes with an ErrorHandleSubscriber. Transport errors therefore go to the injected
 * RxErrorHandler. Responses with a code other than 0 reach the view only through showMessage, and
 * only when their message is non-empty. The two list queries use createBase and saveOrderFile uses
 * createBaseWithoutLoading. The create, save-apply and delete calls use createBaseWithoutRetry.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.pujin.entity.DelOrderFileBean;
import cn.pritavio.pujin.entity.ProductInfoNeedsBean;
import cn.pritavio.pujin.entity.SaveOrderFileBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.UpLoadProductInfoContract;
import cn.pritavio.pujin.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class UpLoadProductInfoPresenter extends BasePresenter<UpLoadProductInfoContract.Model, UpLoadProductInfoContract.View> {
    /**
     * The single error handler shared by every subscriber this presenter creates.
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
    public UpLoadProductInfoPresenter(UpLoadProductInfoContract.Model model, UpLoadProductInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Drops the injected references after the base teardown; calling a request method
        // afterwards would give ErrorHandleSubscriber a null handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void getProductNeedsOptions(String productCode, String categoryKey, String orderId, String userId) {
        ObservableFactory.getInstance().createBase(mModel.getProductNeedsOptions(productCode, categoryKey, orderId, userId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ProductInfoNeedsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ProductInfoNeedsBean>> rsp) {
                        if (rsp.getCode() == 0) {
                            // The list is forwarded unchanged and may be null or empty.
                            mRootView.onOptionNeedsList(rsp.getData());
                        } else {
                            // A non-zero code with an empty message leaves the view with no
                            // callback and nothing shown, and the same holds for every method in
                            // this presenter.
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });

    }

    public void saveOrderFile(String userId, String orderId, String orderfileId, String ossKey, String sCdirSeq, String sCdirId, String sCdirKey, String sCdirName, String sCparentId) {
        // Records an ossKey against an order; the nine string arguments reach the model in this
        // exact order, and this is the only file call that uses createBaseWithoutLoading.
        ObservableFactory.getInstance().createBaseWithoutLoading(mModel.saveOrderFile(userId, orderId, orderfileId, ossKey, sCdirSeq, sCdirId, sCdirKey, sCdirName, sCparentId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SaveOrderFileBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SaveOrderFileBean> rsp) {
                        if (rsp.getCode() == 0) {
                            mRootView.onSaveOrderFile(rsp.getData());
                        } else {
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 创建订单
     */
    public void createOrder(String userId, String orderId, String taskId, String accountId) {
        // The raw BaseResponse payload is ignored and onCreateOrder carries no data, so code 0 is
        // the only success signal.
        ObservableFactory.getInstance().createBaseWithoutRetry(mModel.createOrder(userId, orderId, taskId, accountId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse rsp) {
                        if (rsp.getCode() == 0) {
                            mRootView.onCreateOrder();
                        } else {
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }

    public void todoQueryDirectorys(String businessId, String userId, String applyId, String taskId) {
        // Looks up the list for a to-do item by businessId, applyId and taskId and delivers it to
        // onTodoQueryDirectorys rather than onOptionNeedsList.
        ObservableFactory.getInstance().createBase(mModel.todoQueryDirectorys(businessId, userId, applyId, taskId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ProductInfoNeedsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ProductInfoNeedsBean>> rsp) {
                        if (rsp.getCode() == 0) {
                            mRootView.onTodoQueryDirectorys(rsp.getData());
                        } else {
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 保存申请文件
     */
    public void saveApplyFile(String userId, String applyId, String applyfileId, String ossKey, String sCdirSeq, String sCdirId, String sCdirKey, String sCdirName, String sCparentId, String enabled, String required) {
        // Counterpart of saveOrderFile for apply files, adding enabled and required passed as
        // strings; the reply reuses SaveOrderFileBean and goes to onSaveApplyFile.
        ObservableFactory.getInstance().createBaseWithoutRetry(mModel.saveApplyFile(userId, applyId, applyfileId, ossKey, sCdirSeq, sCdirId, sCdirKey, sCdirName, sCparentId, enabled, required), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SaveOrderFileBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SaveOrderFileBean> rsp) {
                        if (rsp.getCode() == 0) {
                            mRootView.onSaveApplyFile(rsp.getData());
                        } else {
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }


    public void delOrderFile(String userId, String orderfileId, String ossKey, String sCdirSeq, String sCdirId, String sCdirKey) {
        // Removes an order file named by orderfileId and ossKey plus its sC fields; the
        // DelOrderFileBean reply reaches onDelOrderFile only on code 0.
        ObservableFactory.getInstance().createBaseWithoutRetry(mModel.delOrderFile(userId, orderfileId, ossKey, sCdirSeq, sCdirId, sCdirKey), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DelOrderFileBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DelOrderFileBean> rsp) {
                        if (rsp.getCode() == 0) {
                            mRootView.onDelOrderFile(rsp.getData());
                        } else {
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }

    public void delApplyFile(String userId, String applyfileId, String ossKey, String sCdirSeq, String sCdirId, String sCdirKey) {
        // Same as delOrderFile, but keyed by applyfileId and reported through onDelApplyFile; both
        // reuse DelOrderFileBean.
        ObservableFactory.getInstance().createBaseWithoutRetry(mModel.delApplyFile(userId, applyfileId, ossKey, sCdirSeq, sCdirId, sCdirKey), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DelOrderFileBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DelOrderFileBean> rsp) {
                        if (rsp.getCode() == 0) {
                            mRootView.onDelApplyFile(rsp.getData());
                        } else {
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }
}
