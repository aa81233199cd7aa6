/*
 * Provides the ScreenStep3 screen's bindings under activity scope. provideScreenStep3View returns
 * the view handed to the constructor, and provideScreenStep3Model returns the injected
 * ScreenStep3Model as ScreenStep3Contract.Model without changing it.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.ScreenStep3Contract;
import cn.pritavio.pujin.mvp.model.ScreenStep3Model;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ScreenStep3Module {
    private ScreenStep3Contract.View view;

    /**
     * 构建ScreenStep3Module时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideScreenStep3View()}
     *
     * @param view
     */
    public ScreenStep3Module(ScreenStep3Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ScreenStep3Contract.View provideScreenStep3View() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ScreenStep3Contract.Model provideScreenStep3Model(ScreenStep3Model model) {
        return model;
    }
}
