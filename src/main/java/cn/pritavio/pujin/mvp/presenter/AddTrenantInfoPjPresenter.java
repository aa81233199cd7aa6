/*
 * Sends the server calls for AddTrenantInfoPjContract's view: saving the main record or the mate
 * record, a precheck by ID number, a lookup by user and ID card number, and OCR submission. Every
 * method wraps the model's Observable with an ObservableFactory pipeline and subscribes with an
 * ErrorHandleSubscriber. Errors thrown by the stream therefore go to mErrorHandler, and onNext
 * branches only on the response body. Only the two saves skip retries; all five calls show and
 * hide the loading indicator.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.pujin.entity.OcrBean;
import cn.pritavio.pujin.entity.PrecheckBean;
import cn.pritavio.pujin.entity.QueryInfoBean;
import cn.pritavio.pujin.entity.SaveScreenBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.AddTrenantInfoPjContract;
import cn.pritavio.pujin.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddTrenantInfoPjPresenter extends BasePresenter<AddTrenantInfoPjContract.Model, AddTrenantInfoPjContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public AddTrenantInfoPjPresenter(AddTrenantInfoPjContract.Model model, AddTrenantInfoPjContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base class cleanup runs before the injected references are set to null.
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
     * Forwards sixteen positional String arguments unchanged to the model. Any reordering must be
     * made both here and in the model signature, or the values will land in the wrong fields.
     */
    public void savaScreenrenter(String userId, String preId, String renterId, String renterType, String renterName, String idCardNo, String marryStatus, String renterMobile, String idCardFaceUrl, String idCardBackUrl, String idCardHandUrl, String authDocPujin, String authDocICBC, String ghInterviewOsskey, String supplyId, String relationOfRenter) {
        // No-retry pipeline: a save that fails is not resubmitted, and the error is passed once to
        // mErrorHandler.
        ObservableFactory.getInstance().createBaseWithoutRetry(mModel.savaScreenrenter(userId,preId,renterId,renterType,renterName,idCardNo,marryStatus,renterMobile,idCardFaceUrl,idCardBackUrl,idCardHandUrl,authDocPujin,authDocICBC,ghInterviewOsskey,supplyId,relationOfRenter), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SaveScreenBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SaveScreenBean>rsp) {
                        // Both conditions must hold for onSaveSuccess. For example, code 0 with
                        // null data goes to the else branch, which shows the message only when it
                        // is non-empty.
                        if (rsp.getCode() == 0 && rsp.getData() != null) {
                            mRootView.onSaveSuccess(rsp.getData());
                        } else if (!TextUtils.isEmpty(rsp.getMsg())) {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    /**
     * Takes fifteen arguments instead of sixteen: mateId, mateName and mateMobile stand in place
     * of renterType, renterName, marryStatus and renterMobile. The view hears about success
     * through the same onSaveSuccess as savaScreenrenter.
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
     * The precheck uses the retrying createBase, so a failing call is tried up to three more times
     * before reaching mErrorHandler.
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
     * onQuery receives the data only for code 0 with a non-null body. Any other response shows the
     * server message if there is one.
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
                        // Every response that is not a success triggers onOcrError before any
                        // message, so the view is told even when the message is empty.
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
