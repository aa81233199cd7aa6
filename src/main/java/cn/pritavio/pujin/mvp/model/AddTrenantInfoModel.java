/*
 * Forwards requests from the AddTrenantInfoContract presenter to the Retrofit ApiService and
 * returns each call's Observable of BaseResponse unchanged, so subscribing, threading and error
 * handling stay with the caller. Every method gets the service again from mRepositoryManager and
 * passes its arguments straight through in the same order. The injected Gson and Application are
 * held until onDestroy clears them, and no method shown reads them.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.OcrBean;
import cn.pritavio.pujin.entity.PrecheckBean;
import cn.pritavio.pujin.entity.QueryInfoBean;
import cn.pritavio.pujin.entity.SaveScreenBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.AddTrenantInfoContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AddTrenantInfoModel extends BaseModel implements AddTrenantInfoContract.Model {
    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddTrenantInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The BaseModel teardown runs first, then the injected references are dropped so this
        // activity-scoped model stops holding them; any later use would see null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Forwards all twenty-two strings by position, including the OSS keys of the uploaded images
     * and the visa validity fields. Swapping two String arguments would still compile but would
     * send data under the wrong field.
     */
    @Override
    public Observable<BaseResponse<SaveScreenBean>> savaScreenrenter(String uid, String carApplyId, String supplyId, String renterType, String name, String idNo, String isMarry,
                                                                     String mobile, String orcICardFrontOssKey, String orcICardBackOssKey, String bankHandOssKey, String authDocPujinOssKey,
                                                                     String authDocBankOssKey, String ghInterviewOsskey, String ghQuestionnaireSurvey, String ghQuestionnaireSurveyHold,
                                                                     String renterId, String relationOfRenter, String visaMechanism,
                                                                     String idNoVisaValidStart, String idNoVisaValidEnd, String idNoAddr) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).savaScreenrenter(uid, carApplyId, supplyId, renterType, name, idNo, isMarry
                , mobile, orcICardFrontOssKey, orcICardBackOssKey, bankHandOssKey, authDocPujinOssKey
                , authDocBankOssKey, ghInterviewOsskey, ghQuestionnaireSurvey, ghQuestionnaireSurveyHold
                , renterId, relationOfRenter, visaMechanism, idNoVisaValidStart, idNoVisaValidEnd, idNoAddr);
    }

    /**
     * Same positional forwarding for the mate record, with twenty-one strings. renterId is passed
     * alongside mateId and relationOfMate exactly as received.
     */
    @Override
    public Observable<BaseResponse<SaveScreenBean>>  savaScreenrenterMate(String uid, String carApplyId, String supplyId, String renterId, String mateName, String mateIdNo
            , String mateMobile, String mateIdCardFrontOssKey, String mateIdCardBackOssKey, String mateGhHandOssKey
            , String authDocPujinOssKey, String authDocBankOssKey, String mateGhInterviewOsskey, String ghQuestionnaireSurvey, String ghQuestionnaireSurveyHold
            , String mateId, String relationOfMate, String visaMechanism, String idNoVisaValidStart, String idNoVisaValidEnd, String idNoAddr) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).savaScreenrenterMate(uid, carApplyId,supplyId,renterId,mateName,mateIdNo,mateMobile,mateIdCardFrontOssKey
                ,mateIdCardBackOssKey,mateGhHandOssKey,authDocPujinOssKey,authDocBankOssKey,mateGhInterviewOsskey, ghQuestionnaireSurvey, ghQuestionnaireSurveyHold,mateId,relationOfMate, visaMechanism
                , idNoVisaValidStart, idNoVisaValidEnd, idNoAddr);
    }

    /**
     * Single-argument lookup keyed by idNo; the response status is not inspected here.
     */
    @Override
    public Observable<BaseResponse<PrecheckBean>> checkUpPrecheck(String idNo) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).checkUpPrecheck(idNo);
    }

    /**
     * Passes removeAllChar and applyId in that order. No defaults are added, so null arguments
     * reach the service call as given.
     */
    @Override
    public Observable<BaseResponse<QueryInfoBean>> query(String removeAllChar, String applyId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).query(removeAllChar, applyId);
    }

    /**
     * ossKey, cardSide and ocrType go to the OCR endpoint unchanged, and the OcrBean result is
     * left to the subscriber.
     */
    @Override
    public Observable<BaseResponse<OcrBean>> checkOcr(String ossKey,String cardSide,String ocrType) {
        return  mRepositoryManager.obtainRetrofitService(ApiService.class).checkOcr(ossKey,cardSide,ocrType);
    }


}
