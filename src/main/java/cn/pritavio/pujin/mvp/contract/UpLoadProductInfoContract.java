/*
 * Defines the MVP pair for uploading product paperwork. The Model lists required file options or
 * to-do directories, saves and deletes files against either an order or a credit apply, and
 * creates an order; the View has one callback per result.
 */
package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.DelOrderFileBean;
import cn.pritavio.pujin.entity.ProductInfoNeedsBean;
import cn.pritavio.pujin.entity.SaveOrderFileBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface UpLoadProductInfoContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * 创建订单成功返回
         */
        void onCreateOrder();

        void onOptionNeedsList(List<ProductInfoNeedsBean> beanList);

        void onSaveOrderFile(SaveOrderFileBean bean);

        void onSaveApplyFile(SaveOrderFileBean bean);

        void onDelOrderFile(DelOrderFileBean bean);

        void onTodoQueryDirectorys(List<ProductInfoNeedsBean> beanList);

        void onDelApplyFile(DelOrderFileBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<ProductInfoNeedsBean>>> getProductNeedsOptions(String userId, String productId, String modualName, String state);

        /**
         * Keys the file by orderId and orderProductId; saveApplyFile below also takes a
         * creditApplyId, and both return SaveOrderFileBean.
         */
        Observable<BaseResponse<SaveOrderFileBean>> saveOrderFile(String userId, String orderId, String fileName, String type, String size, String data, String orderProductId, String modularName, String mark);

        /**
         * Order and apply deletes share DelOrderFileBean and the same file fields, differing only
         * in the last id: orderId here, creditApplyId in delApplyFile.
         */
        Observable<BaseResponse<DelOrderFileBean>> delOrderFile(String userId, String fileName, String type, String size, String data, String orderId);

        /**
         * The response has no typed body, matching onCreateOrder on the View, which takes no
         * arguments.
         */
        Observable<BaseResponse> createOrder(String userId, String productId, String preId, String applyId);

        /**
         * 根据状态查询要件目录(待办任务）
         */
        Observable<BaseResponse<List<ProductInfoNeedsBean>>> todoQueryDirectorys(String userId, String taskBusinessKey, String taskUserId, String taskStatus);

        Observable<BaseResponse<SaveOrderFileBean>> saveApplyFile(String userId, String fileName, String type, String size, String data, String modularName, String operatorName, String creditApplyId, String mark, String orderId, String orderProductId);

        Observable<BaseResponse<DelOrderFileBean>> delApplyFile(String userId, String fileName, String type, String size, String data, String creditApplyId);
    }
}
