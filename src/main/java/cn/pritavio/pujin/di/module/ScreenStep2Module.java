/*
 * Wires the ScreenStep2 screen for activity-scoped injection. The constructor's view is what
 * provideScreenStep2View returns, and provideScreenStep2Model returns the injected
 * ScreenStep2Model unchanged as ScreenStep2Contract.Model.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.ScreenStep2Contract;
import cn.pritavio.pujin.mvp.model.ScreenStep2Model;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ScreenStep2Module {
    private ScreenStep2Contract.View view;

    /**
     * 构建ScreenStep2Module时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideScreenStep2View()}
     *
     * @param view
     */
    public ScreenStep2Module(ScreenStep2Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ScreenStep2Contract.View provideScreenStep2View() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ScreenStep2Contract.Model provideScreenStep2Model(ScreenStep2Model model) {
        return model;
    }
}
