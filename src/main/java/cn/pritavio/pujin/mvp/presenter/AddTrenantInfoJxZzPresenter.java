/*
 * Sends the server calls for AddTrenantInfoJxZzContract's view: two save requests, a precheck by
 * ID number, a lookup by user and ID card number, and an OCR submission. Each method builds the
 * model's Observable, wraps it with ObservableFactory, and subscribes with an
 * ErrorHandleSubscriber. Transport errors go to mErrorHandler, while onNext inspects the response
 * code. The saves use the no-retry pipeline and the other calls use the retrying one; every call
 * shows and hides the loading indicator.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.pujin.entity.OcrBean;
import cn.pritavio.pujin.entity.PrecheckBean;
import cn.pritavio.pujin.entity.QueryInfoBean;
import cn.pritavio.pujin.entity.SaveScreenBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.AddTrenantInfoJxZzContract;
import cn.pritavio.pujin.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddTrenantInfoJxZzPresenter extends BasePresenter<AddTrenantInfoJxZzContract.Model, AddTrenantInfoJxZzContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public AddTrenantInfoJxZzPresenter(AddTrenantInfoJxZzContract.Model model, AddTrenantInfoJxZzContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base class cleanup first, then releases the four injected references this presenter
     * holds.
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
     * Passes all sixteen String arguments to the model in declaration order. Because every
     * argument is a String, the compiler cannot detect two of them being swapped.
     */
    public void savaScreenrenter(String userId, String preId, String renterId, String renterType, String renterName, String idCardNo, String marryStatus, String renterMobile, String idCardFaceUrl, String idCardBackUrl, String idCardHandUrl, String authDocPujin, String authDocICBC, String ghInterviewOsskey, String supplyId, String relationOfRenter) {
        // Uses createBaseWithoutRetry, so a failed save is reported once through mErrorHandler and
        // is not sent again automatically.
        ObservableFactory.getInstance().createBaseWithoutRetry(mModel.savaScreenrenter(userId,preId,renterId,renterType,renterName,idCardNo,marryStatus,renterMobile,idCardFaceUrl,idCardBackUrl,idCardHandUrl,authDocPujin,authDocICBC,ghInterviewOsskey,supplyId,relationOfRenter), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SaveScreenBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SaveScreenBean>rsp) {
                        // Success needs both code 0 and non-null data. A code-0 response without
                        // data falls through to the message branch, and if that message is empty
                        // the view gets no callback at all.
                        if (rsp.getCode() == 0 && rsp.getData() != null) {
                            mRootView.onSaveSuccess(rsp.getData());
                        } else if (!TextUtils.isEmpty(rsp.getMsg())) {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    /**
     * Follows the same flow as savaScreenrenter but takes fifteen arguments: mateId, mateName and
     * mateMobile replace renterType, renterName, marryStatus and renterMobile. It reports success
     * through the same onSaveSuccess callback.
     */
    public void savaScreenrenterMate(String userId, String preId, String renterId, String mateId, String mateName, String idCardNo, String mateMobile, String idCardFaceUrl, String idCardBackUrl, String idCardHandUrl, String authDocPujin, String authDocICBC, String ghInterviewOsskey, String supplyId, String relationOfRenter) {
        ObservableFactory.getInstance().createBaseWithoutRetry(mModel.savaScreenrenterMate(userId,preId,renterId,mateId,mateName,idCardNo,mateMobile,idCardFaceUrl,idCardBackUrl,idCardHandUrl,authDocPujin,authDocICBC,ghInterviewOsskey,supplyId,relationOfRenter), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SaveScreenBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SaveScreenBean>rsp) {
                        if (rsp.getCode() == 0 && rsp.getData() != null) {
                            mRootView.onSaveSuccess(rsp.getData());
                        } else if (!TextUtils.isEmpty(rsp.getMsg())) {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    /**
     * Uses the retrying pipeline, so the precheck may be resubscribed up to three times before an
     * error reaches mErrorHandler.
     */
    public void checkUpPrecheck(String idNo) {
        ObservableFactory.getInstance().createBase(mModel.checkUpPrecheck(idNo), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PrecheckBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PrecheckBean>rsp) {
                        if (rsp.getCode() == 0 && rsp.getData() != null) {
                            mRootView.onCheckUpPrecheck(rsp.getData());
                        } else if (!TextUtils.isEmpty(rsp.getMsg())) {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    /**
     * Looks up data by user and ID card number. Results reach onQuery under the same rule: code 0
     * with data present.
     */
    public void query(String userId, String idCardNo) {
        ObservableFactory.getInstance().createBase(mModel.query(userId,idCardNo), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QueryInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QueryInfoBean>rsp) {
                        if (rsp.getCode() == 0 && rsp.getData() != null) {
                            mRootView.onQuery(rsp.getData());
                        } else if (!TextUtils.isEmpty(rsp.getMsg())) {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    /**
     * OCR识别提交
     * */
    public void checkOcr(String ossKey, String userId, String side) {
        ObservableFactory.getInstance().createBase(mModel.checkOcr(ossKey,userId,side), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OcrBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OcrBean>rsp) {
                        // Unlike the other handlers, every non-success response calls onOcrError
                        // first, even when no message follows. The view therefore hears of every
                        // failed recognition, and the message is shown only if it is non-empty.
                        if (rsp.getCode() == 0 && rsp.getData() != null) {
                            mRootView.onOcr(rsp.getData());
                        } else {
                            mRootView.onOcrError();
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }
}
