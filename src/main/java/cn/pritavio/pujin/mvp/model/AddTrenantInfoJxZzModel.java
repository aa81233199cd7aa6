package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.OcrBean;
import cn.pritavio.pujin.entity.PrecheckBean;
import cn.pritavio.pujin.entity.QueryInfoBean;
import cn.pritavio.pujin.entity.SaveScreenBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.AddTrenantInfoJxZzContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * There is one instance per activity-scoped component. Every method passes its arguments straight
 * to ApiService without caching.
 */
@ActivityScope
public class AddTrenantInfoJxZzModel extends BaseModel implements AddTrenantInfoJxZzContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddTrenantInfoJxZzModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clearing the injected fields releases the Application and Gson. Neither field can be used
     * after onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 保存筛查时界面（保存时时保存租客信息） Model
     *
     * @param userId
     * @param preId
     * @param renterId
     * @param renterType
     * @param renterName
     * @param idCardNo
     * @param marryStatus
     * @param renterMobile
     * @param idCardFaceUrl
     * @param idCardBackUrl
     * @param idCardHandUrl
     * @param authDocPujin
     * @param authDocICBC
     * @param ghInterviewOsskey
     * @param supplyId
     * @param relationOfRenter
     * @return
     */
    @Override
    public Observable<BaseResponse<SaveScreenBean>> savaScreenrenter(String userId, String preId, String renterId, String renterType
            , String renterName, String idCardNo, String marryStatus, String renterMobile, String idCardFaceUrl, String idCardBackUrl, String idCardHandUrl, String authDocPujin, String authDocICBC, String ghInterviewOsskey, String supplyId, String relationOfRenter) {
        // The call sends 22 positional arguments. The 14 renter fields come first, then two empty
        // strings, then supplyId and relationOfRenter, then four more empty strings. Adding a
        // field means keeping these slots in line with ApiService.savaScreenrenter.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).savaScreenrenter(userId, preId, renterId, renterType, renterName, idCardNo, marryStatus, renterMobile, idCardFaceUrl, idCardBackUrl, idCardHandUrl, authDocPujin, authDocICBC, ghInterviewOsskey

                , "", "", supplyId, relationOfRenter, "", "", "", "");
    }

    /**
     * 保存筛查时界面（保存时时保存配偶信息） Model
     *
     * @param userId
     * @param preId
     * @param renterId
     * @param mateId
     * @param mateName
     * @param idCardNo
     * @param mateMobile
     * @param idCardFaceUrl
     * @param idCardBackUrl
     * @param idCardHandUrl
     * @param authDocPujin
     * @param authDocICBC
     * @param ghInterviewOsskey
     * @param supplyId
     * @param relationOfRenter
     * @return
     */
    @Override
    public Observable<BaseResponse<SaveScreenBean>> savaScreenrenterMate(String userId, String preId, String renterId, String mateId
            , String mateName, String idCardNo, String mateMobile, String idCardFaceUrl, String idCardBackUrl, String idCardHandUrl, String authDocPujin, String authDocICBC, String ghInterviewOsskey, String supplyId, String relationOfRenter) {
        // There is no renterType or marryStatus here, so the call sends 21 arguments. The 13 mate
        // fields come first, then two empty strings, then supplyId and relationOfRenter, then four
        // empty strings. The order must match ApiService.savaScreenrenterMate.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).savaScreenrenterMate(userId, preId, renterId, mateId, mateName, idCardNo, mateMobile, idCardFaceUrl, idCardBackUrl, idCardHandUrl, authDocPujin, authDocICBC, ghInterviewOsskey

                , "", "", supplyId, relationOfRenter, "", "", "", "");
    }

    /**
     * 根据证件号查询预筛查信息 Model
     *
     * @param idNo
     * @return
     */
    @Override
    public Observable<BaseResponse<PrecheckBean>> checkUpPrecheck(String idNo) {
        // Looks up by idNo alone, with no userId.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).checkUpPrecheck(idNo);
    }

    /**
     * 根据身份证号查询审查结果
     *
     * @param userId
     * @param idCardNo
     * @return
     */
    @Override
    public Observable<BaseResponse<QueryInfoBean>> query(String userId, String idCardNo) {
        // Unlike checkUpPrecheck, this sends userId along with the card number.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).query(userId, idCardNo);
    }

    /**
     * 识别证件照片（OCR）
     *
     * @param ossKey
     * @param userId
     * @param side
     * @return
     */
    @Override
    public Observable<BaseResponse<OcrBean>> checkOcr(String ossKey, String userId, String side) {
        // ossKey, userId and side are passed on unchanged.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).checkOcr(ossKey, userId, side);
    }
}
