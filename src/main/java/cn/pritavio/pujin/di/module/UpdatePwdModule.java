/*
 * Serves the password-update screen by handing back the View given at construction and binding the
 * contract Model to an injected UpdatePwdModel, both activity-scoped.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.UpdatePwdContract;
import cn.pritavio.pujin.mvp.model.UpdatePwdModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class UpdatePwdModule {
    private UpdatePwdContract.View view;

    /**
     * 构建UpdatePwdModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public UpdatePwdModule(UpdatePwdContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UpdatePwdContract.View provideUpdatePwdView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UpdatePwdContract.Model provideUpdatePwdModel(UpdatePwdModel model) {
        // The model reaches callers unchanged.
        return model;
    }
}
