/*
 * Binds the QueueDetail screen's view and model for activity-scoped injection. The view is
 * captured at construction and returned as is, while the model is whatever QueueDetailModel
 * instance the graph injects, exposed as QueueDetailContract.Model.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.QueueDetailContract;
import cn.pritavio.pujin.mvp.model.QueueDetailModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class QueueDetailModule {
    private QueueDetailContract.View view;

    /**
     * 构建QueueDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideQueueDetailView()}
     *
     * @param view
     */
    public QueueDetailModule(QueueDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    QueueDetailContract.View provideQueueDetailView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    QueueDetailContract.Model provideQueueDetailModel(QueueDetailModel model) {
        return model;
    }
}
