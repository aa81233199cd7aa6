/*
 * Contract for the home tab. The model loads enum data as a raw Gson JsonObject, an unread message
 * count and a customer record by user id. The view has a success and error pair for the enum data,
 * and its onUnReadMsgCnt takes a String, not the CommonQueryBean the model returns.
 */
package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.CommonQueryBean;
import cn.pritavio.pujin.entity.QueryCustomerBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface HomeTabContract {

    interface Model extends IModel {

        Observable<JsonObject> requestEnumData();

        Observable<BaseResponse<CommonQueryBean>> unReadMsgCnt(String userId);

        Observable<BaseResponse<QueryCustomerBean>> custom(String userId);
    }

    interface View extends IView {
        void getEnumSuccess(JsonObject enumData);

        void getEnumError();

        void onUnReadMsgCnt(String userId);

        void onCustom(QueryCustomerBean queryCustomerBean);
    }

}
