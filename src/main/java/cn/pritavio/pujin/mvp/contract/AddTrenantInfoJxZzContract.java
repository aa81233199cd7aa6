/*
 * Declares the same Model-to-View pairs and payload types as AddTrenantInfoContract, but with
 * shorter save calls and an onOcrError that takes no arguments. Its members match
 * AddTrenantInfoPjContract signature for signature.
 */
package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.OcrBean;
import cn.pritavio.pujin.entity.PrecheckBean;
import cn.pritavio.pujin.entity.QueryInfoBean;
import cn.pritavio.pujin.entity.SaveScreenBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AddTrenantInfoJxZzContract {
    interface View extends IView {
        void onSaveSuccess(SaveScreenBean bean);

        void onCheckUpPrecheck(PrecheckBean bean);

        void onQuery(QueryInfoBean bean);

        void onOcr(OcrBean bean);

        /**
         * Carries no message, so this callback gives the view no server reason to show.
         */
        void onOcrError();
    }

    interface Model extends IModel {
        /**
         * 16 positional Strings ending with supplyId and relationOfRenter; there are no
         * questionnaire, visa or address fields, so a call copied from AddTrenantInfoContract must
         * drop those six arguments.
         */
        Observable<BaseResponse<SaveScreenBean>> savaScreenrenter(String userId, String preId, String renterId, String renterType, String renterName, String idCardNo, String marryStatus,
                                                                  String renterMobile, String idCardFaceUrl, String idCardBackUrl, String idCardHandUrl, String authDocPujin,
                                                                  String authDocICBC, String ghInterviewOsskey, String supplyId, String relationOfRenter);

        /**
         * 15 positional Strings: mateId, mateName and mateMobile replace the lessee call's
         * renterType, renterName and renterMobile, and marryStatus is left out.
         */
        Observable<BaseResponse<SaveScreenBean>> savaScreenrenterMate(String userId, String preId, String renterId, String mateId, String mateName, String idCardNo,
                                                                      String mateMobile, String idCardFaceUrl, String idCardBackUrl, String idCardHandUrl,
                                                                      String authDocPujin, String authDocICBC, String ghInterviewOsskey, String supplyId, String relationOfRenter);

        /**
         * Keyed by the id number alone, with no userId.
         */
        Observable<BaseResponse<PrecheckBean>> checkUpPrecheck(String idNo);

        Observable<BaseResponse<QueryInfoBean>> query(String userId, String idCardNo);

        Observable<BaseResponse<OcrBean>> checkOcr(String ossKey, String userId, String side);
    }
}
