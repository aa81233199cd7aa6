/*
 * Turns any failure from an Rx request into a short Chinese message and shows it in a snackbar,
 * after logging the throwable's message under the tag Catch-Error. HTTP errors are mapped further
 * by status code in convertStatusCode; any throwable that matches no branch keeps the default
 * unknown-error text.
 */
package cn.pritavio.pujin.app;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;

import java.net.BindException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * <pre>
 *     desc   : 全局默认请求结果异常监听（rxjava）
 * </pre>
 *
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").w(t.getMessage());
        //这里不光只能打印错误,还可以根据不同的错误作出不同的逻辑处理

        String msg = "未知错误";
        // Order matters: BindException and ConnectException are subclasses of SocketException, so
        // they are tested before it; otherwise a BindException would show the connection text
        // instead of the service-request text.
        if (t instanceof UnknownHostException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            msg = convertStatusCode(httpException);
        } else if (t instanceof JsonParseException
                || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            msg = "数据解析错误";
        }else if (t instanceof BindException) {//网络错误
            msg = "服务请求错误";
        }else if (t instanceof ConnectException) {//网络错误
            msg = "网络连接错误";
        }else if (t instanceof SocketException) {//网络错误
            msg = "网络连接错误";
        }
        ArmsUtils.snackbarText(msg);
    }

    /**
     * Maps four status codes to fixed texts; for example 404 gives the missing-address message.
     * Any other code, such as 401, falls back to the HTTP reason phrase that
     * HttpException.message() returns.
     */
    private String convertStatusCode(HttpException httpException) {
        String msg;
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else {
            msg = httpException.message();
        }
        return msg;
    }

}
