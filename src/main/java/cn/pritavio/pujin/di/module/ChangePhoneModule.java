/*
 * Provides the change phone screen's View, set through the constructor, and its Model for
 * injection.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.ChangePhoneContract;
import cn.pritavio.pujin.mvp.model.ChangePhoneModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ChangePhoneModule {
    private ChangePhoneContract.View view;

    /**
     * 构建ChangePhoneModule时将View的实现类传进来,这样就可以提供View的实现类给其他地方使用
     */
    public ChangePhoneModule(ChangePhoneContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangePhoneContract.View provideChangePhoneView() {
        return this.view;
    }


    /**
     * The injected ChangePhoneModel is returned unchanged, so consumers depend only on the
     * contract's Model type.
     */
    @ActivityScope
    @Provides
    ChangePhoneContract.Model provideChangePhoneModel(ChangePhoneModel model) {
        return model;
    }
}
