/*
 * Contract for supplementing a screening pre-check. The model loads the supplement data for an
 * order, saves the supplement with a token, and deletes a rent attachment or a rent entry by
 * index. Only the attachment delete hands an id, the attachId, back to the view, which tells it
 * which entry was removed; the other callbacks carry no data.
 */
package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.ScreenComplementsBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ScreenComplementsContract {

    interface Model extends IModel {
        Observable<BaseResponse<ScreenComplementsBean>> supplyPrecheck(String orderNo, String complementRemark, String contractNo, String remark);

        Observable<BaseResponse> savePrecheckSupply(String checkRemark, String precheckNo, String remark, String token);

        Observable<BaseResponse> delRentMateInfo(String mateId, String rentIndex, String attachId);

        Observable<BaseResponse> delRentInfo(String contractNo, String rentIndex);
    }

    interface View extends IView {
        void onSupplyPreCheck(ScreenComplementsBean screenComplementsBean);

        void onSavePrecheckSupply();

        void onDeleteRentMateInfoSuccess(String attachId);

        void onDeleteRentInfoSuccess();

    }
}
