/*
 * Serves the working-space screen: it returns the View passed to its constructor and binds the
 * contract Model to an injected WorkingSpaceModel, both activity-scoped.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.WorkingSpaceContract;
import cn.pritavio.pujin.mvp.model.WorkingSpaceModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class WorkingSpaceModule {
    /**
     * Set once by the constructor and returned as is by provideWorkingSpaceView.
     */
    private WorkingSpaceContract.View view;

    /**
     * 构建WorkingSpaceModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public WorkingSpaceModule(WorkingSpaceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WorkingSpaceContract.View provideWorkingSpaceView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WorkingSpaceContract.Model provideWorkingSpaceModel(WorkingSpaceModel model) {
        return model;
    }
}
