/*
 * Connects the app's network and lifecycle setup to the framework through the ConfigModule
 * callbacks. applyOptions registers the main base URL and three named domains as suppliers. Each
 * supplier reads the static fields of Api, so an Api.setBaseUrl call changes where the next
 * request goes. Every request first passes through GlobalHttpHandlerImpl and then through
 * Api.toServer, which moves absolute URLs onto the pujin.server host when that property is set.
 * injectAppLifecycle adds an AppLifecyclesImpl to the framework's list.
 */
package cn.pritavio.pujin.app;

import android.content.Context;
import android.support.annotation.NonNull;

import cn.pritavio.pujin.app.api.Api;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <pre>
 *     desc   : 框架全局配置（在 AndroidManifest 中以 meta-data 声明，value 为 ConfigModule）
 * </pre>
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        // 地址每次请求时读取，Api.setBaseUrl 切换环境后立即生效
        builder.baseurl(() -> HttpUrl.get(Api.BASE_URL + "/"))
                .domain("pujjr", () -> HttpUrl.get(Api.BASE_URL))
                .domain("mianqian", () -> HttpUrl.get(Api.MIANQIAN_URL))
                .domain("taobaotest", () -> HttpUrl.get(Api.MOCK_URL))
                .globalHttpHandler(new GlobalHttpHandler() {
                    // One delegate per handler instance, built from the context passed to
                    // applyOptions. Both callbacks forward to it, so its own request and response
                    // handling still runs.
                    private final GlobalHttpHandler app = new GlobalHttpHandlerImpl(context);

                    @Override
                    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
                        return app.onHttpResultResponse(httpResult, chain, response);
                    }

                    @Override
                    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
                        // 绝对地址（如枚举配置）在设置了 pujin.server 时也发往该服务器
                        Request r = app.onHttpRequestBefore(chain, request);
                        return r.newBuilder().url(Api.toServer(r.url().toString())).build();
                    }
                })
                .responseErrorListener(new ResponseErrorListenerImpl());
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }
}
