/*
 * Defines the MVP pair for a to-do task list with video-signing steps. The Model exposes
 * Observables for two task-list queries, saving a task, and three applyId-keyed signing calls
 * (start, complete, result); the View has matching success and error callbacks.
 */
package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.ApplyVideoBean;
import cn.pritavio.pujin.entity.SaveTaskBean;
import cn.pritavio.pujin.entity.TestDaiBanInfo;
import cn.pritavio.pujin.entity.ToDoListBean;
import cn.pritavio.pujin.entity.VideoSignBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface StandByContract {
    interface View extends IView {

        void onListSuccess(TestDaiBanInfo bean);

        void onListSuccess(ToDoListBean bean);

        void onListError(String msg);


        void onSaveTask(SaveTaskBean bean);

        /**
         * Each signing callback carries applyId, so the View can tell which apply a reply belongs
         * to.
         */
        void appVideoSuccess(String applyId, int id);

        void appVideoError(String applyId, String s);

        void applayCompleteSuccess(VideoSignBean bean, String applyId);

        void applayCompleteError(String msg, String applyId);

        void applayResultSuccess(VideoSignBean bean, String applyId);

        void applayResultError(String msg, String applyId);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ToDoListBean>> todoTaskList(String userId, int page, int size, String nouse);

        Observable<BaseResponse<TestDaiBanInfo>> todoTaskList2(String userId, int page, int size, String nouse);

        /**
         * Takes fifteen strings in a fixed order; swapping two of them still compiles, so callers
         * must follow this declaration exactly.
         */
        Observable<BaseResponse<SaveTaskBean>> saveTask(String userId, String preId, String renterId, String orderId,
                                                        String applyId, String taskNode, String subTaskType, String taskTitle,
                                                        String taskDescribe, String taskMark, String moduleName, String minOrderProductId,
                                                        String signImage, String signApply, String orgId);

        Observable<BaseResponse<ApplyVideoBean>> applyVideoSign(String applyId, String state);

        Observable<BaseResponse<VideoSignBean>> applySignComplete(String applyId);

        Observable<BaseResponse<VideoSignBean>> applySignResult(String applyId);
    }
}
