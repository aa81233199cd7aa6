/*
 * Fetches one page of a user's calculation history by forwarding to ApiService.trialHistory
 * through the repository manager. The Observable is returned untouched. Injected Gson and
 * Application are cleared in onDestroy.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.CalculateHistoryBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.CalculateHistoryContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CalculateHistoryModel extends BaseModel implements CalculateHistoryContract.Model {
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public CalculateHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<CalculateHistoryBean>>> trialHistory(int curPage, int pageSize, String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .trialHistory(curPage, pageSize, userId);
    }
}
