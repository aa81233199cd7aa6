/*
 * Produces QueueDetailContract.Model values by taking a QueueDetailModel from modelProvider,
 * passing it through QueueDetailModule.provideQueueDetailModel and refusing null. create wraps the
 * constructor, and proxyProvideQueueDetailModel performs the same module call and check for a
 * caller that supplies the model directly.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.QueueDetailContract;
import cn.pritavio.pujin.mvp.model.QueueDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueueDetailModule_ProvideQueueDetailModelFactory implements Factory<QueueDetailContract.Model> {
    /**
     * Both fields are set once in the constructor and only read afterwards, so one factory keeps
     * working against the same module and provider.
     */
    private final QueueDetailModule module;
    private final Provider<QueueDetailModel> modelProvider;

    public QueueDetailModule_ProvideQueueDetailModelFactory(QueueDetailModule module,
                                                            Provider<QueueDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public QueueDetailContract.Model get() {
        // A null result from the module throws NullPointerException carrying the message below.
        return Preconditions.checkNotNull(module.provideQueueDetailModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static QueueDetailModule_ProvideQueueDetailModelFactory create(QueueDetailModule module,
                                                                          Provider<QueueDetailModel> modelProvider) {
        return new QueueDetailModule_ProvideQueueDetailModelFactory(module, modelProvider);
    }

    public static QueueDetailContract.Model proxyProvideQueueDetailModel(QueueDetailModule instance,
                                                                         QueueDetailModel model) {
        return Preconditions.checkNotNull(instance.provideQueueDetailModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
