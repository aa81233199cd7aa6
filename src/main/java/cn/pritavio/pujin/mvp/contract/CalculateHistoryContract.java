/*
 * Contract for a user's paged trial-calculation history. The model returns a page as a list inside
 * a response, and the view gets the list, a no-more signal at the end of paging, or a bare error.
 */
package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.CalculateHistoryBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CalculateHistoryContract {

    interface Model extends IModel {
        Observable<BaseResponse<List<CalculateHistoryBean>>> trialHistory(int pageNum, int pageSize, String userId);
    }

    interface View extends IView {
        void onTrialHistory(List<CalculateHistoryBean> trialList);

        void onError();

        void onNoMore();
    }

}
