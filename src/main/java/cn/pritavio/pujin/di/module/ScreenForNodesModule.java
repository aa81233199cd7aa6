/*
 * Provides the ScreenForNodes screen's bindings under activity scope. The constructor captures the
 * view that provideScreenForNodesView later returns, and provideScreenForNodesModel passes an
 * injected ScreenForNodesModel straight through as the contract model.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.ScreenForNodesContract;
import cn.pritavio.pujin.mvp.model.ScreenForNodesModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ScreenForNodesModule {
    private ScreenForNodesContract.View view;

    /**
     * 构建ScreenForNodesModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideScreenForNodesView()}
     *
     * @param view
     */
    public ScreenForNodesModule(ScreenForNodesContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ScreenForNodesContract.View provideScreenForNodesView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ScreenForNodesContract.Model provideScreenForNodesModel(ScreenForNodesModel model) {
        return model;
    }
}
