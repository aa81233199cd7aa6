package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.PreQueryDetailBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Contract for the second pre-screening step. Each model request has its own view callback:
 * commit, query detail, update, delete renter and delete renter mate. Only the mate deletion hands
 * a renterId back to the view, so that callback is tied to one renter. updatePrecheck takes the
 * same leading fields as commitPrecheck but has no preSupplyIds.
 */
public interface ScreenStep2Contract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * 提交预筛查返回
         */
        void onCommitSuccess();

        /**
         * 查询预筛查返回
         *
         * @param preQueryDetailBean
         */
        void onQueryDetail(PreQueryDetailBean preQueryDetailBean);

        /**
         * 修改预筛查返回
         */
        void onUpdatePreCheckSuccess();

        /**
         * 删除租客信息成功
         */
        void onDeleteRentInfoSuccess();

        /**
         * 删除配偶信息成功
         *
         * @param renterId
         */
        void onDeleteRentMateInfoSuccess(String renterId);
    }

    //Model层定义接口, 外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * 提交预筛查 Model
         *
         * @param userId
         * @param preId
         * @param preYear
         * @param preMonth
         * @param preLoanAmount
         * @param preSupplyIds
         * @return
         */
        Observable<BaseResponse> commitPrecheck(String userId, String preId, String preYear, String preMonth, String preLoanAmount, String preSupplyIds);

        /**
         * 查询预筛查 Model
         *
         * @param preId
         * @param userId
         * @return
         */
        Observable<BaseResponse<PreQueryDetailBean>> querydetail(String preId, String userId);

        /**
         * 修改预筛查 Model
         *
         * @param userId
         * @param preId
         * @param preYear
         * @param preMonth
         * @param preLoanAmount
         * @return
         */
        Observable<BaseResponse> updatePrecheck(String userId, String preId, String preYear, String preMonth, String preLoanAmount);


        /**
         * 删除租客信息
         *
         * @param userId
         * @param renterId
         * @return
         */
        Observable<BaseResponse> delRentInfo(String userId, String renterId);

        /**
         * 删除配偶信息
         *
         * @param userId
         * @param renterId
         * @param mateId
         * @return
         */
        Observable<BaseResponse> delRentMateInfo(String userId, String renterId, String mateId);

    }
}
