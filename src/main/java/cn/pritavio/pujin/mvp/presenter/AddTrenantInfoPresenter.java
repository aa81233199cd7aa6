/*
 * Sends a renter's or their mate's screening details to the model, and passes the results of
 * saving, ID precheck, info query and ID-card OCR on to the view. Each public method asks mModel
 * for a request and wraps it through ObservableFactory together with mRootView. It then subscribes
 * with an ErrorHandleSubscriber, so stream errors go to mErrorHandler. A response counts as
 * success only when its code is 0 and its data is non-null. Anything else shows the server message
 * if there is one, and otherwise stays silent. The two save methods use createBaseWithoutRetry,
 * and the three lookups use createBase.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.pujin.entity.OcrBean;
import cn.pritavio.pujin.entity.PrecheckBean;
import cn.pritavio.pujin.entity.QueryInfoBean;
import cn.pritavio.pujin.entity.SaveScreenBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.AddTrenantInfoContract;
import cn.pritavio.pujin.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddTrenantInfoPresenter extends BasePresenter<AddTrenantInfoContract.Model, AddTrenantInfoContract.View> {
    /**
     * The four fields below are field-injected after construction, and onDestroy drops them again.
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
    public AddTrenantInfoPresenter(AddTrenantInfoContract.Model model, AddTrenantInfoContract.View rootView) {
        // The methods below reach the model and the view through the inherited mModel and
        // mRootView.
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscribers created earlier were given mErrorHandler in their constructors, so nulling
        // the field here does not change the handler they already hold.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The arguments go to the model in the same order. They are all Strings, so swapping two of
     * them still compiles but sends each value under the wrong name. On success the SaveScreenBean
     * goes to onSaveSuccess.
     */
    public void savaScreenrenter(String userId, String preId, String renterId, String renterType, String renterName, String idCardNo, String marryStatus, String renterMobile, String idCardFaceUrl, String idCardBackUrl, String idCardHandUrl, String authDocPujin, String authDocICBC, String ghInterviewOsskey, String ghQuestionnaireSurvey, String ghQuestionnaireSurveyHold, String supplyId, String relationOfRenter, String visaMechanism, String idNoVisaValidStart, String idNoVisaValidEnd, String residenceAddr) {
        ObservableFactory.getInstance().createBaseWithoutRetry(mModel.savaScreenrenter(userId, preId, renterId, renterType, renterName, idCardNo, marryStatus, renterMobile, idCardFaceUrl, idCardBackUrl, idCardHandUrl, authDocPujin, authDocICBC, ghInterviewOsskey, ghQuestionnaireSurvey, ghQuestionnaireSurveyHold, supplyId, relationOfRenter, visaMechanism, idNoVisaValidStart, idNoVisaValidEnd, residenceAddr), mRootView).subscribe(new ErrorHandleSubscriber<BaseResponse<SaveScreenBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<SaveScreenBean> rsp) {
                // Example: code 0 with null data falls into the else branch. If msg is also empty,
                // the view gets neither onSaveSuccess nor a message.
                if (rsp.getCode() == 0 && rsp.getData() != null) {
                    mRootView.onSaveSuccess(rsp.getData());
                } else {
                    if (!TextUtils.isEmpty(rsp.getMsg())) {
                        mRootView.showMessage(rsp.getMsg());
                    }
                }
            }

        });
    }

    /**
     * This follows the same flow as savaScreenrenter, but for the renter's mate. mateId, mateName
     * and mateMobile take the place of the renter fields, and there is no renterType or
     * marryStatus. Success also ends in onSaveSuccess, so the view gets the same callback for both
     * saves.
     */
    public void savaScreenrenterMate(String userId, String preId, String renterId, String mateId, String mateName, String idCardNo, String mateMobile, String idCardFaceUrl, String idCardBackUrl, String idCardHandUrl, String authDocPujin, String authDocICBC, String ghInterviewOsskey, String ghQuestionnaireSurvey, String ghQuestionnaireSurveyHold, String supplyId, String relationOfRenter, String visaMechanism, String idNoVisaValidStart, String idNoVisaValidEnd, String residenceAddr) {
        ObservableFactory.getInstance().createBaseWithoutRetry(mModel.savaScreenrenterMate(userId, preId, renterId, mateId, mateName, idCardNo, mateMobile, idCardFaceUrl, idCardBackUrl, idCardHandUrl, authDocPujin, authDocICBC, ghInterviewOsskey, ghQuestionnaireSurvey, ghQuestionnaireSurveyHold, supplyId, relationOfRenter, visaMechanism, idNoVisaValidStart, idNoVisaValidEnd, residenceAddr), mRootView).subscribe(new ErrorHandleSubscriber<BaseResponse<SaveScreenBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<SaveScreenBean> rsp) {
                if (rsp.getCode() == 0 && rsp.getData() != null) {
                    mRootView.onSaveSuccess(rsp.getData());
                } else {
                    if (!TextUtils.isEmpty(rsp.getMsg())) {
                        mRootView.showMessage(rsp.getMsg());
                    }
                }
            }

        });
    }

    /**
     * Sends only the ID number. A PrecheckBean with code 0 goes to onCheckUpPrecheck.
     */
    public void checkUpPrecheck(String idNo) {
        ObservableFactory.getInstance().createBase(mModel.checkUpPrecheck(idNo), mRootView).subscribe(new ErrorHandleSubscriber<BaseResponse<PrecheckBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<PrecheckBean> rsp) {
                if (rsp.getCode() == 0 && rsp.getData() != null) {
                    mRootView.onCheckUpPrecheck(rsp.getData());
                } else {
                    if (!TextUtils.isEmpty(rsp.getMsg())) {
                        mRootView.showMessage(rsp.getMsg());
                    }
                }
            }

        });
    }

    /**
     * Looks up info by user and ID card number. A non-null QueryInfoBean with code 0 goes to
     * onQuery.
     */
    public void query(String userId, String idCardNo) {
        ObservableFactory.getInstance().createBase(mModel.query(userId, idCardNo), mRootView).subscribe(new ErrorHandleSubscriber<BaseResponse<QueryInfoBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<QueryInfoBean> rsp) {
                if (rsp.getCode() == 0 && rsp.getData() != null) {
                    mRootView.onQuery(rsp.getData());
                } else {
                    if (!TextUtils.isEmpty(rsp.getMsg())) {
                        mRootView.showMessage(rsp.getMsg());
                    }
                }
            }
        });
    }

    /**
     * ossKey, userId and side are passed to the model unchanged. A successful OcrBean goes to
     * onOcr.
     */
    public void checkOcr(String ossKey, String userId, String side) {
        ObservableFactory.getInstance().createBase(mModel.checkOcr(ossKey, userId, side), mRootView).subscribe(new ErrorHandleSubscriber<BaseResponse<OcrBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<OcrBean> rsp) {
                if (rsp.getCode() == 0 && rsp.getData() != null) {
                    mRootView.onOcr(rsp.getData());
                } else {
                    // This is the only method here with a second failure callback. onOcrError runs
                    // before showMessage, and only when msg is non-empty. A failure with an empty
                    // msg reaches neither callback.
                    if (!TextUtils.isEmpty(rsp.getMsg())) {
                        mRootView.onOcrError(rsp.getMsg());
                        mRootView.showMessage(rsp.getMsg());
                    }
                }
            }
        });
    }
}
