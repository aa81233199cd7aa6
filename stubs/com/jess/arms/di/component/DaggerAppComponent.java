// Stand-in for MVPArms (com.jess.arms): AppComponent written by hand in the form Dagger generates;
// every object is a single instance, built on first use (AppManager at once, so it sees every activity).
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.DomainNameInterceptor;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerAppComponent implements AppComponent {
    private final Application application;
    private final AppManager appManager;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    private DaggerAppComponent(Builder builder) {
        final GlobalConfigModule config = builder.globalConfigModule;
        this.application = builder.application;
        this.appManager = new AppManager(application);
        // A plain Gson is used in this stub, unlike MVPArms' AppModule, which builds it with a
        // GsonBuilder that the app's configuration may adjust.
        this.gsonProvider = DoubleCheck.provider((Provider<Gson>) Gson::new);
        // No connect or read timeouts are set in this stub, unlike MVPArms' ClientModule, which
        // sets both on the shared client.
        this.okHttpClientProvider = DoubleCheck.provider((Provider<OkHttpClient>) () -> {
            return new OkHttpClient.Builder()
                    .addInterceptor(new DomainNameInterceptor(config.provideDomains()))
                    .addInterceptor(new RequestInterceptor(config.provideGlobalHttpHandler()))
                    .build();
        });
        this.retrofitProvider = DoubleCheck.provider((Provider<Retrofit>) () -> new Retrofit.Builder()
                .baseUrl(config.provideBaseUrl().url())
                .client(okHttpClientProvider.get())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gsonProvider.get()))
                .build());
        this.repositoryManagerProvider = DoubleCheck.provider(
                (Provider<IRepositoryManager>) () -> new RepositoryManager(DoubleCheck.lazy(retrofitProvider)));
        this.rxErrorHandlerProvider = DoubleCheck.provider(
                (Provider<RxErrorHandler>) () -> new RxErrorHandler(application, config.provideResponseErrorListener()));
        this.imageLoaderProvider = DoubleCheck.provider((Provider<ImageLoader>) ImageLoader::new);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManagerProvider.get();
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandlerProvider.get();
    }

    @Override
    public AppManager appManager() {
        return appManager;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoaderProvider.get();
    }

    @Override
    public Gson gson() {
        return gsonProvider.get();
    }

    @Override
    public OkHttpClient okHttpClient() {
        return okHttpClientProvider.get();
    }

    public static final class Builder {
        private Application application;
        private GlobalConfigModule globalConfigModule;

        private Builder() {
        }

        public Builder application(Application application) {
            this.application = dagger.internal.Preconditions.checkNotNull(application);
            return this;
        }

        public Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
            this.globalConfigModule = dagger.internal.Preconditions.checkNotNull(globalConfigModule);
            return this;
        }

        public AppComponent build() {
            return new DaggerAppComponent(this);
        }
    }
}
