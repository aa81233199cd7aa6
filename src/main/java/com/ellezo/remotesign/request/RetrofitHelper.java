/*
 * Builds and caches the Retrofit clients used for signing requests. A caller first sets the
 * gateway address with setBaseUrl, then gets services through create or createLoginRetrofit.
 * create adds a "token" header to each request; createLoginRetrofit sends requests without it.
 * Each client is built lazily from the current base URL, and setBaseUrl drops both cached clients
 * so the next call rebuilds them. Callbacks run on the main thread. Request bodies go through a
 * JSON converter that sends String arguments unchanged.
 */
package com.ellezo.remotesign.request;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 面签请求：基础地址由入口设置（网关地址），登录请求不带token，其余请求在请求头"token"中携带登录返回的token。
 */
public class RetrofitHelper {
    /**
     * Header that carries the login token on every request built with withToken = true.
     */
    private static final String HEADER_TOKEN = "token";
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=UTF-8");

    /**
     * Single shared instance, created lazily in the synchronized getInstance.
     */
    private static RetrofitHelper sInstance;

    private String mBaseUrl;
    private String mToken;
    private Retrofit mRetrofit;
    private Retrofit mLoginRetrofit;

    private RetrofitHelper() {
    }

    public static synchronized RetrofitHelper getInstance() {
        if (sInstance == null) {
            sInstance = new RetrofitHelper();
        }
        return sInstance;
    }

    /**
     * 设置请求基础地址
     */
    public void setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        // Both cached clients were built with the old address, so they are cleared and rebuilt on
        // the next create call.
        mRetrofit = null;
        mLoginRetrofit = null;
    }

    public void setToken(String token) {
        mToken = token;
    }

    /**
     * Must follow setBaseUrl, because the client is built from mBaseUrl. Later calls reuse the
     * cached client until setBaseUrl clears it.
     */
    public <T> T create(Class<T> service) {
        if (mRetrofit == null) {
            mRetrofit = buildRetrofit(true);
        }
        return mRetrofit.create(service);
    }

    public <T> T createLoginRetrofit(Class<T> service) {
        if (mLoginRetrofit == null) {
            mLoginRetrofit = buildRetrofit(false);
        }
        return mLoginRetrofit.create(service);
    }

    /**
     * Builds one client with 30 s connect and 60 s read/write timeouts. The token interceptor is
     * added only when withToken is true.
     */
    private Retrofit buildRetrofit(boolean withToken) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
        if (withToken) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // mToken is read per request, so a token set after the client was built still
                    // applies. A null or empty token sends the request without the header.
                    if (!TextUtils.isEmpty(mToken)) {
                        request = request.newBuilder().header(HEADER_TOKEN, mToken).build();
                    }
                    return chain.proceed(request);
                }
            });
        }
        // Retrofit calls the callback executor for every enqueue result; posting to the main
        // looper lets callbacks touch views directly.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(mBaseUrl)
                .client(builder.build())
                // 回调在主线程执行
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainHandler.post(command);
                    }
                })
                .addConverterFactory(new JsonBodyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * 请求体转换：String 参数本身就是 JSON 文本，原样发送；其他对象（fastjson JSONObject）序列化为 JSON
     */
    private static class JsonBodyConverterFactory extends Converter.Factory {
        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            return new Converter<Object, RequestBody>() {
                @Override
                public RequestBody convert(Object value) {
                    // A String such as "{\"a\":1}" is sent as it is. Any other object, for example
                    // a fastjson JSONObject, is serialised with JSON.toJSONString.
                    String json = value instanceof String ? (String) value : JSON.toJSONString(value);
                    return RequestBody.create(MEDIA_TYPE_JSON, json);
                }
            };
        }
    }
}
