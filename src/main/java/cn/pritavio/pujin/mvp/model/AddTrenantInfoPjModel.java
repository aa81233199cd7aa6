/*
 * Forwards the AddTrenantInfoPjContract calls to ApiService and returns each Observable unchanged.
 * The two save methods take fewer parameters than the ApiService calls they feed, so the missing
 * positions are filled with empty strings. The remaining three calls pass their arguments straight
 * through, and the injected Gson and Application are only cleared in onDestroy.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.OcrBean;
import cn.pritavio.pujin.entity.PrecheckBean;
import cn.pritavio.pujin.entity.QueryInfoBean;
import cn.pritavio.pujin.entity.SaveScreenBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.AddTrenantInfoPjContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AddTrenantInfoPjModel extends BaseModel implements AddTrenantInfoPjContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddTrenantInfoPjModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing happens after super.onDestroy(), so the base teardown still runs with the
        // fields set.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Takes sixteen strings but sends twenty-two. Empty strings fill the two questionnaire slots
     * after ghInterviewOsskey and the last four slots (visa mechanism, validity start, validity
     * end, address).
     */
    @Override
    public Observable<BaseResponse<SaveScreenBean>> savaScreenrenter(String uid, String carApplyId, String supplyId, String renterType, String name, String idNo, String isMarry,
                                                                     String mobile, String orcICardFrontOssKey, String orcICardBackOssKey, String bankHandOssKey, String authDocPujinOssKey,
                                                                     String authDocBankOssKey, String ghInterviewOsskey
                                                                    , String renterId, String relationOfRenter) {
        // The empty strings are placed exactly where the other model passes ghQuestionnaireSurvey,
        // ghQuestionnaireSurveyHold and the four visa and address fields. Adding or removing one
        // would shift every later argument.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).savaScreenrenter(uid, carApplyId, supplyId, renterType, name, idNo, isMarry
                , mobile, orcICardFrontOssKey, orcICardBackOssKey, bankHandOssKey, authDocPujinOssKey
                , authDocBankOssKey, ghInterviewOsskey,"","",renterId, relationOfRenter,"","","","");
    }

    /**
     * Takes fifteen strings and sends twenty-one. Two empty strings go after mateGhInterviewOsskey
     * and four at the end, matching the renter call's layout.
     */
    @Override
    public Observable<BaseResponse<SaveScreenBean>>  savaScreenrenterMate(String uid, String carApplyId, String supplyId, String renterId, String mateName, String mateIdNo
            , String mateMobile, String mateIdCardFrontOssKey, String mateIdCardBackOssKey, String mateGhHandOssKey
            , String authDocPujinOssKey, String authDocBankOssKey, String mateGhInterviewOsskey
            , String mateId, String relationOfMate) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).savaScreenrenterMate(uid, carApplyId,supplyId,renterId,mateName,mateIdNo,mateMobile,mateIdCardFrontOssKey
                ,mateIdCardBackOssKey,mateGhHandOssKey,authDocPujinOssKey,authDocBankOssKey,mateGhInterviewOsskey,"","",mateId,relationOfMate,"","","","");
    }

    /**
     * Plain pass-through of idNo, with the same shape as the other model's precheck.
     */
    @Override
    public Observable<BaseResponse<PrecheckBean>> checkUpPrecheck(String idNo) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).checkUpPrecheck(idNo);
    }

    /**
     * Argument order is removeAllChar and then applyId, and nothing is defaulted when they are
     * null.
     */
    @Override
    public Observable<BaseResponse<QueryInfoBean>> query(String removeAllChar, String applyId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).query(removeAllChar, applyId);
    }

    /**
     * Sends all three OCR parameters unchanged; the caller reads the OcrBean.
     */
    @Override
    public Observable<BaseResponse<OcrBean>> checkOcr(String ossKey,String cardSide,String ocrType) {
        return  mRepositoryManager.obtainRetrofitService(ApiService.class).checkOcr(ossKey,cardSide,ocrType);
    }


}
