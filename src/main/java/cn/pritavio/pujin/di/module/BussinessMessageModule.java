/*
 * Dagger module that binds BussinessMessageContract.View to the instance given to its constructor
 * and BussinessMessageContract.Model to an injected BussinessMessageModel, both kept once per
 * ActivityScope component.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.BussinessMessageContract;
import cn.pritavio.pujin.mvp.model.BussinessMessageModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class BussinessMessageModule {
    /**
     * Assigned only in the constructor and handed back unchanged by provideBussinessMessageView.
     */
    private BussinessMessageContract.View view;

    /**
     * 构建BussinessMessageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BussinessMessageModule(BussinessMessageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BussinessMessageContract.View provideBussinessMessageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BussinessMessageContract.Model provideBussinessMessageModel(BussinessMessageModel model) {
        return model;
    }
}
