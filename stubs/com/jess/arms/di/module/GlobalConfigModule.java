// Stand-in for MVPArms (com.jess.arms): the options an app's ConfigModule sets for the frame.
package com.jess.arms.di.module;

import com.jess.arms.http.BaseUrl;
import com.jess.arms.http.GlobalHttpHandler;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class GlobalConfigModule {
    private final BaseUrl mBaseUrl;
    private final GlobalHttpHandler mHandler;
    private final ResponseErrorListener mErrorListener;
    private final Map<String, BaseUrl> mDomains;

    private GlobalConfigModule(Builder builder) {
        this.mBaseUrl = builder.baseUrl;
        this.mHandler = builder.handler;
        this.mErrorListener = builder.errorListener;
        this.mDomains = builder.domains;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Base URL of the Retrofit instance. */
    public BaseUrl provideBaseUrl() {
        // Returns null when no base URL was set, unlike MVPArms, which falls back to a default
        // URL.
        return mBaseUrl;
    }

    public GlobalHttpHandler provideGlobalHttpHandler() {
        return mHandler;
    }

    public ResponseErrorListener provideResponseErrorListener() {
        // Returns null when no listener was set, unlike MVPArms, which returns an empty listener.
        return mErrorListener;
    }

    /** URLs by the names used in the "Domain-Name" request header. */
    public Map<String, BaseUrl> provideDomains() {
        return mDomains;
    }

    public static final class Builder {
        private BaseUrl baseUrl;
        private GlobalHttpHandler handler;
        private ResponseErrorListener errorListener;
        private final Map<String, BaseUrl> domains = new HashMap<>();

        private Builder() {
        }

        public Builder baseurl(BaseUrl baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public Builder domain(String domainName, BaseUrl url) {
            domains.put(domainName, url);
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
