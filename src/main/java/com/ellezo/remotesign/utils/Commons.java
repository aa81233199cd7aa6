/*
 * Static helpers shared across screens. They handle an expired login in a server result, normalise
 * typed money amounts, delete local picture files and print timestamps.
 */
package com.ellezo.remotesign.utils;

import android.text.TextUtils;

import com.ellezo.remotesign.bean.result.BaseResult;
import com.ellezo.remotesign.login.view.ReLoginDialog;
import com.ellezo.remotesign.request.RetrofitHelper;
import com.jess.arms.integration.AppManager;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 公共方法
 */
public class Commons {
    /**
     * 登录失效返回码
     */
    public static final String CODE_TOKEN_INVALID = "401";

    /**
     * 处理登录失效：清除token，在当前界面弹出重新登录对话框
     *
     * @return true 已按登录失效处理，调用方不再处理该结果
     */
    public static boolean handleTokenResult(BaseResult result) {
        // A null result or any other code is left to the caller, who then handles the result as
        // usual.
        if (result == null || !CODE_TOKEN_INVALID.equals(result.getCode())) {
            return false;
        }
        // The token is emptied before the dialog appears, so requests made from this point carry
        // no expired token.
        RetrofitHelper.getInstance().setToken("");
        // The dialog is attached to whatever activity AppManager reports as current, so it appears
        // over the screen that made the request.
        ReLoginDialog dialog = new ReLoginDialog(AppManager.getAppManager().getCurrentActivity());
        dialog.setErrorInfo(result.getMsg());
        dialog.show();
        return true;
    }

    /**
     * 金额格式化，去掉多余的0及末尾的小数点，如"12.50" -> "12.5"，"12." -> "12"
     */
    public static String formatInput(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        // BigDecimal throws NumberFormatException on non-numeric text. toPlainString is needed
        // because stripTrailingZeros turns "100" into 1E+2, and the plain form prints it back as
        // "100".
        return new BigDecimal(input).stripTrailingZeros().toPlainString();
    }

    /**
     * 删除本地图片
     */
    public static void deletePic(String path) {
        // A null or empty path, or a file that is already gone, is ignored. The result of delete
        // is not checked.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * 时间格式化
     *
     * @param time 毫秒时间
     */
    public static String getFormatTime(long time) {
        // A new formatter is built on each call, using Locale.CHINA and the device's default time
        // zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }
}
