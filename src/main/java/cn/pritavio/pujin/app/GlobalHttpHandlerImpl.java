/*
 * Intercepts each outgoing OkHttp request to attach device, app-market, IP, version, session and
 * location headers, and passes responses back unchanged. Session and location data are read from
 * AppSpUtils at request time. Nothing is cached in the handler, so each request reflects whatever
 * is stored at that moment.
 */
package cn.pritavio.pujin.app;

import android.content.Context;
import android.os.Build;

import cn.pritavio.pujin.app.utils.third.AppUtils;
import cn.pritavio.pujin.app.utils.third.DeviceUtils;
import cn.pritavio.pujin.app.utils.third.NetworkUtils;
import cn.pritavio.pujin.app.utils.third.Utils;
import cn.pritavio.pujin.entity.LocationInfo;
import cn.pritavio.pujin.entity.LoginData;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.utils.MetaDataUtil;

import com.alibaba.android.arouter.utils.TextUtils;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <pre>
 *     desc   : 返回response， 并统一添加头部信息
 * </pre>
 *
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
         this.context = context;
    }

    /**
     * Returns the same response object it received, so downstream code sees the server's reply as
     * delivered.
     */
    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        if (!TextUtils.isEmpty(httpResult) && RequestInterceptor.isJson(response.body().contentType())) {
        }
        //这里可以比客户端提前一步拿到服务器返回的结果,可以做一些操作,比如token超时,重新获取
        return response;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // The builder starts from chain.request(), and header() replaces any header of the same
        // name. When the UMENG_CHANNEL metadata is empty, appMarket falls back to "unknow"; an
        // empty IP lookup yields an empty devIp.
        Request.Builder builder = chain.request().newBuilder()
                .header("deviceBrand", DeviceUtils.getManufacturer())
                .header("deviceName", Build.DEVICE)
                .header("deviceModel", DeviceUtils.getModel())
                .header("systemVersion", String.valueOf(DeviceUtils.getSDKVersion()))
                .header("appMarket", TextUtils.isEmpty(MetaDataUtil.getAppMetaDataString(Utils.getContext(), "UMENG_CHANNEL")) ? "unknow" : MetaDataUtil.getAppMetaDataString(Utils.getContext(), "UMENG_CHANNEL"))
                .header("runPlatform", "android")
                .header("devIp", TextUtils.isEmpty(NetworkUtils.getIPAddress(true)) ? "" : NetworkUtils.getIPAddress(true))
                .header("appVersion", AppUtils.getAppVersionName());

        // Both values are loaded per request, so a login or location saved later is picked up by
        // the next call without recreating this handler.
        LocationInfo locationInfo = AppSpUtils.getInstance().getLocationInfo();
        LoginData loginData = AppSpUtils.getInstance().getLoginData();
        // userId and token are checked separately: each is added only when loginData exists and
        // that field is non-empty, so a request with no saved login carries neither header.
        if (loginData != null && !TextUtils.isEmpty(loginData.getUserId())){
            builder.header("userId", loginData.getUserId());
        }
        if (loginData != null && !TextUtils.isEmpty(loginData.getToken())){
            builder.header("token", loginData.getToken());
        }
        if (locationInfo != null){
            // The coordinates are turned into header text by string concatenation; both are sent
            // only when a saved location exists.
            builder.header("loginLnt", locationInfo.getLongitude() + "");
            builder.header("loginLat", locationInfo.getLatitude() + "");
        }

        return builder.build();
    }
}
