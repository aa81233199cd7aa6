/*
 * Contract for the first screening step: the model saves parameters packed into one string for an
 * account and user, and the view receives only the resulting order number.
 */
package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.SaveScreenBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ScreenStep1Contract {
    interface Model extends IModel {
        Observable<BaseResponse<SaveScreenBean>> saveScreen(String accId, String userId, String paramStr);
    }

    interface View extends IView {
        void onSaveSuccess(String orderNo);
    }
}
