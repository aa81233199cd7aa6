/*
 * Hands out the QueueDetailContract.View stored in a QueueDetailModule, and throws
 * NullPointerException when that stored view is null. create and proxyProvideQueueDetailView give
 * the same result through static calls.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.QueueDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QueueDetailModule_ProvideQueueDetailViewFactory implements Factory<QueueDetailContract.View> {
    private final QueueDetailModule module;

    public QueueDetailModule_ProvideQueueDetailViewFactory(QueueDetailModule module) {
        this.module = module;
    }

    @Override
    public QueueDetailContract.View get() {
        // The module returns its stored view field each time, so repeated get() calls on the same
        // module yield one and the same instance.
        return Preconditions.checkNotNull(module.provideQueueDetailView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static QueueDetailModule_ProvideQueueDetailViewFactory create(QueueDetailModule module) {
        return new QueueDetailModule_ProvideQueueDetailViewFactory(module);
    }

    public static QueueDetailContract.View proxyProvideQueueDetailView(QueueDetailModule instance) {
        return Preconditions.checkNotNull(instance.provideQueueDetailView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
