/*
 * Supplies the ScreenStep1 screen's view and model under activity scope. The view comes from the
 * constructor argument and is returned as is, and the injected ScreenStep1Model is returned as the
 * ScreenStep1Contract.Model.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.ScreenStep1Contract;
import cn.pritavio.pujin.mvp.model.ScreenStep1Model;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ScreenStep1Module {
    private ScreenStep1Contract.View view;

    /**
     * 构建ScreenStep1Module时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideScreenStep1View()}
     *
     * @param view
     */
    public ScreenStep1Module(ScreenStep1Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ScreenStep1Contract.View provideScreenStep1View() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ScreenStep1Contract.Model provideScreenStep1Model(ScreenStep1Model model) {
        return model;
    }
}
