// Stand-in for retrofit-url-manager, used by MVPArms apps: resolves the "Domain-Name" request header.
package com.jess.arms.http;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Removes the "Domain-Name" header and sends the request to the URL registered for that name:
 * scheme, host and port are replaced and the registered path is put before the request path.
 */
public class DomainNameInterceptor implements Interceptor {
    public static final String DOMAIN_NAME = "Domain-Name";

    private final Map<String, BaseUrl> mDomains;

    public DomainNameInterceptor(Map<String, BaseUrl> domains) {
        this.mDomains = domains;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String name = request.header(DOMAIN_NAME);
        if (name == null) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        BaseUrl domain = mDomains.get(name);
        if (domain != null) {
            HttpUrl domainUrl = domain.url();
            String prefix = domainUrl.encodedPath();
            if (prefix.endsWith("/")) {
                prefix = prefix.substring(0, prefix.length() - 1);
            }
            HttpUrl url = request.url().newBuilder()
                    .scheme(domainUrl.scheme())
                    .host(domainUrl.host())
                    .port(domainUrl.port())
                    .encodedPath(prefix + request.url().encodedPath())
                    .build();
            builder.url(url);
        }
        return chain.proceed(builder.build());
    }
}
