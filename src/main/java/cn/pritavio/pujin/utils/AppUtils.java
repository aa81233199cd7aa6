/*
 * Static helpers for screens: clipboard copy, emptiness checks, list and WebView setup, image
 * loading, file-type and name checks, and error messages. handleResponseMsg maps a Throwable to a
 * Chinese message, asks convertStatusCode for HTTP statuses, and shows the result with
 * ArmsUtils.snackbarText. No method keeps state between calls.
 */
package cn.pritavio.pujin.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.net.ParseException;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.app.utils.third.Utils;

import com.alibaba.android.arouter.utils.TextUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.io.File;
import java.net.BindException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.regex.Pattern;

import org.json.JSONException;

import retrofit2.HttpException;

public class AppUtils {
    public static void copy(String content, Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, content));
        if (cmb.hasPrimaryClip()) {
            cmb.getPrimaryClip().getItemAt(0).getText();
        }
    }


    /**
     * A CharSequence counts as null when empty, so "" gives true; any other object counts only
     * when it is null, so 0 gives false.
     */
    public static boolean checkNull(Object o) {
        return o instanceof CharSequence ? TextUtils.isEmpty((CharSequence) o) : o == null;
    }

    /**
     * Turns on pull-to-refresh and load-more, sets the footer texts for loading and for everything
     * loaded, and lays items out in a vertical, non-reversed list.
     */
    public static void setXrv(XRecyclerView xrv, Context context) {
        xrv.setLoadingMoreEnabled(true);
        xrv.setPullRefreshEnabled(true);
        xrv.setFootViewText("加载中...", "~~全部内容加载完毕~~");
        xrv.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL,
                false));
    }

    /**
     * Takes the text after the last dot and adds a leading dot: "a.tar.gz" gives ".gz". With no
     * dot lastIndexOf is -1, so the whole name comes back, as in "readme" giving ".readme".
     */
    public static String getFileExt(File file) {
        String fileName = file.getName();
        String suffix = fileName.substring(fileName.lastIndexOf(".") + 1);
        return "." + suffix;
    }

    /**
     * The dot check first rejects names without one; the regex must then match the whole
     * extension, ignoring case, so ".MP4" passes and ".mp4x" fails.
     */
    public static boolean isVidoFile(File file) {
        String reg = "\\.(mp4|flv|avi|rm|rmvb|wmv)";
        Pattern p = Pattern.compile(reg, Pattern.CASE_INSENSITIVE);//其中reg为正则表达式
        return file.getName().lastIndexOf(".") >= 0 && p.matcher(getFileExt(file)).matches();
    }

    /**
     * Turns on JavaScript, DOM storage, file access and an 8 MB app cache, and prefers cached
     * pages over the network.
     */
    public static void setWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        //设置是否允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置是否需要js支持
        webSettings.setJavaScriptEnabled(true);
        //设置是否需要支持缩放
        webSettings.setSupportZoom(true);
        //设置是否需要出现缩放控制条
        webSettings.setBuiltInZoomControls(false);
        //设置是否应使用其宽视图端口HTML元素,支持h5的视口标签
        webSettings.setUseWideViewPort(true);
        //设置窗口是否应载入概述模式
        webSettings.setLoadWithOverviewMode(true);
        //设置是否启用缓存
        webSettings.setAppCacheEnabled(true);
        //设置是否需要支持DOM (Document Object Model) 存储
        webSettings.setDomStorageEnabled(true);
        //设置应用程序缓存API支持的最大值(以字节为单位),以防止应用程序缓存消耗太多磁盘空间.
        // 如果添加超过此限制,相应的应用程序缓存条目删除后才能达到新的更高的最大尺寸.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        //设置是否启用文件访问
        webSettings.setAllowFileAccess(true);
        //设置是否启用垂直滚动条,默认true
        webView.setVerticalScrollBarEnabled(false);
        //设置是否启用水平滚动条,默认true
        webView.setHorizontalScrollBarEnabled(false);

//设置WebView 是否显示网络图象
        webSettings.setBlockNetworkImage(false);
        //设置是否支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //设置布局算法
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //设置渲染优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
    }

    /**
     * Loads through the app component's image loader with a placeholder and corner radius;
     * Utils.getContext() must be a BaseApplication, or the cast throws ClassCastException.
     */
    public static void setImg(ImageView iv, String url, int radius) {
       BaseApplication app= (BaseApplication) Utils.getContext();
        app.getAppComponent().imageLoader().loadImage(Utils.getContext(), ImageConfigImpl
                .builder()
                .url(url)
                .imageView(iv)
                .placeholder(R.drawable.place_holder)
                .imageRadius(radius)
                .build());
    }
    public static void setImg(Context context, ImageView iv, File file){
        Glide.with(context)
                .load(file)
                .into(iv);
    }

    /**
     * The listener receives Glide's success or failure callback for this load.
     */
    public static void setImg(Context context, ImageView iv, String url, RequestListener<Drawable> onLoadCompleteListener) {
        Glide.with(context)
                .load(url)
                .listener(onLoadCompleteListener)
                .into(iv);
    }

    /**
     * Returns {width, height} of the default display in pixels.
     */
    public static int[] getScreenSize(Activity context) {
        WindowManager manager = context.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        int[] screenSize = {width, height};
        return screenSize;
    }
    /**
     * Allows only characters from U+2E80 to U+9FFF, a range holding the CJK ideographs. A name
     * that contains · or • must be two such runs joined by one dot, so "张三" and "张·三" pass while
     * "·张", "张··三" and "Zhang" fail.
     */
    public static boolean isLegalName(String name) {
        boolean result = true;
        if (name.contains("·") || name.contains("•")) {
            if (!name.matches("^[\\u2E80-\\u9FFF]+[·•][\\u2E80-\\u9FFF]+$")) {
                result = false;
            }
        } else {
            if (!name.matches("^[\\u2E80-\\u9FFF]+$")) {
                result = false;
            }
        }
        return result;
    }

    /**
     * defaultMsg is shown when no branch matches. Order matters: BindException and
     * ConnectException extend SocketException, so they are tested before the general
     * SocketException branch.
     */
    public static void handleResponseMsg(Throwable t, String defaultMsg) {
        String msg = defaultMsg;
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
        } else if (t instanceof BindException) {
            msg = "服务请求错误";
        } else if (t instanceof ConnectException) {
            msg = "网络连接错误";
        } else if (t instanceof SocketException) {
            msg = "网络连接错误";
        }
        ArmsUtils.snackbarText(msg);
    }

    /**
     * Gives fixed texts for 500, 404, 403 and 307; any other code uses the status message carried
     * by the exception.
     */
    private static String convertStatusCode(HttpException httpException) {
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


    /**
     * 是否debug模式
     * @param context
     * @return
     */
    public static boolean isApkInDebug(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // True when the manifest marks the app debuggable; any exception is treated as a
            // release build.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }
}
