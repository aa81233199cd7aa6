/*
 * Declares the MVP pair for a splash screen: the Model returns RxJava Observables for a screen
 * query and a banner-click record, and the View has callbacks for a SplashBean result, an error
 * and a saved click.
 */
package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.SplashBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SplashContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onScreen(SplashBean bean);

        void onError();

        void onSaveBannerClick();
    }

    interface Model extends IModel {
        Observable<BaseResponse<SplashBean>> screen(int op, int params, int ledou, int cardtype);

        /**
         * All seven banner-click fields, clickTime included, are strings, and the response has no
         * typed body.
         */
        Observable<BaseResponse> saveBannerClick(String userId, String bannerId, String bannerName,
                                                 String bannerType, String pageUrl, String clickTime,
                                                 String remark);
    }
}
