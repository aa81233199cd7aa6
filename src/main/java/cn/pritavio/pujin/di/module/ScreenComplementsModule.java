/*
 * Binds the ScreenComplements screen. The view passed to the constructor is returned unchanged as
 * ScreenComplementsContract.View, and an injected ScreenComplementsModel is returned unchanged as
 * ScreenComplementsContract.Model, both activity-scoped.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.ScreenComplementsContract;
import cn.pritavio.pujin.mvp.model.ScreenComplementsModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ScreenComplementsModule {
    /**
     * Only the constructor writes this, so a null passed there shows up later as a failure in the
     * view factory.
     */
    private ScreenComplementsContract.View view;

    /**
     * 构建ScreenComplementsModule,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideScreenComplementsView()}
     *
     * @param view
     */
    public ScreenComplementsModule(ScreenComplementsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ScreenComplementsContract.View provideScreenComplementsView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ScreenComplementsContract.Model provideScreenComplementsModel(ScreenComplementsModel model) {
        return model;
    }
}
