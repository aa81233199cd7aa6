/*
 * Declares the MVP pair for a workspace screen that loads order statistics, products by type, a
 * service phone number and banners, and records banner clicks. Service phone and banner queries
 * share CommonQueryBean as their body type, and the View mirrors each Model call with a callback.
 */
package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.CommonQueryBean;
import cn.pritavio.pujin.entity.OrderStatisticBean;
import cn.pritavio.pujin.entity.ProductsListBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface WorkingSpaceContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onOrderStatistic(OrderStatisticBean statistic);

        void onSaveBannerClick();

        void onRequestProductSuccess(ProductsListBean bean);

        void onRequestProductError(String msg);

        void onServiceTel(CommonQueryBean commonQueryBean);

        void onBanner(CommonQueryBean commonQueryBean);
    }

    //Model层定义接口, 外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<OrderStatisticBean>> orderstatistic(String addstatus, String closestatus, String cardtype, String startData);

        Observable<BaseResponse> saveBannerClick(String userId, String bannerId, String bannerName,
                                                 String bannerType, String pageUrl, String clickTime,
                                                 String remark);

        Observable<BaseResponse<ProductsListBean>> requestProducts(String productType);


        Observable<BaseResponse<CommonQueryBean>> serviceTel();

        /**
         * Mixes a primitive int, a String and a boxed Integer, so filterCount is the only one of
         * the three whose type allows null.
         */
        Observable<BaseResponse<CommonQueryBean>> banner(int from, String to, Integer filterCount);
    }
}
