/*
 * Declares the calculation-result screen: trial requests a calculation, trialSave attaches
 * customer name, mobile and id number to a trialId, and productShare sends a share way for a
 * trialId. trial's payload goes to onTrial; the other two return raw BaseResponse, so only code
 * and msg are available, and onSaveError receives the whole response.
 */
package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.CalculationBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CalculateResultContract {

    interface Model extends IModel {
        /**
         * 16 positional Strings, the same signature as CalculationContract.Model.trial, so amounts
         * such as salePrice or gpsFee travel as text and any formatting must happen before the
         * call.
         */
        Observable<BaseResponse<CalculationBean>> trial(String userId, String branchCode, String productCode, String salePrice,
                                                        String carStyleId, String initPayPercent, String period, String gpsFee,
                                                        String boardFee, String purchaseTax, String serviceFee, String insuranceFee,
                                                        String productName, String productModel, String productType, String guidePrice);

        Observable<BaseResponse> trialSave(String trialId, String userId, String customerName, String customerMobile, String customerIdCardNo);

        Observable<BaseResponse> productShare(String trialId, String userId, String shareWay);
    }

    interface View extends IView {
        void onTrial(CalculationBean response);

        void onTrialError();

        void onTrailSave();

        void onProductShare();

        /**
         * Gets the raw response, so the view can read code and msg itself.
         */
        void onSaveError(BaseResponse response);
    }

}
