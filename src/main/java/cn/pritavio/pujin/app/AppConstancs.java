/*
 * Shared constants: a 300 MB size cap for credit report files, and the WeChat and QQ app
 * identifiers and keys used by sharing.
 */
package cn.pritavio.pujin.app;

/**
 * 应用常量
 *
 */

public interface AppConstancs {
    /**
     * 授信报告文件大小限制为300M
     */
    long MAX_FILE_LENGTH = 300 * 1024 * 1024;

    /**
     * 微信appId 和密码
     */
    String APP_WX_ID = "YOUR_WX_APP_ID";
    String APP_WX_KEY = "YOUR_WX_APP_SECRET";

    /**
     * QQappId 和密码
     */
    String APP_QQ_ID = "YOUR_QQ_APP_ID";
    String APP_QQ_KEY = "YOUR_QQ_APP_KEY";

}
