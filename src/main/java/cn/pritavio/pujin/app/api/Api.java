/*
 * Holds the server addresses as mutable static strings and redirects them when the pujin.server
 * system property is set. The static initializer calls setBaseUrl at class load, so the fields are
 * filled before any reader sees them. setBaseUrl first resets all four addresses to fixed hosts,
 * then replaces each one with the property value if the property is present. toServer applies the
 * same override to each absolute URL at request time.
 */
package cn.pritavio.pujin.app.api;

import okhttp3.HttpUrl;

/**
 * 服务器地址。Java 系统属性 pujin.server（如 http://127.0.0.1:8080）设置时，所有地址都指向该服务器。
 */
public class Api {

    public static final String SERVER_PROPERTY = "pujin.server";

    public static final String BASE_URL_FORMAL = "BASE_URL_FORMAL";

    //主服务器（Domain-Name:pujjr），末尾不带 /
    public static String BASE_URL;
    //H5分享页
    public static String SHARE_URL;
    //面签服务器（Domain-Name:mianqian）
    public static String MIANQIAN_URL;
    //接口模拟服务器（Domain-Name:taobaotest）
    public static String MOCK_URL;

    //面签参数，由首页读取配置后填入
    public static String BANK_CODE = "";
    public static String ASSURER_NO = "";
    public static String REGFROM = "";
    public static String ESB_URL = "";

    static {
        setBaseUrl(BASE_URL_FORMAL);
    }

    /**
     * 按环境设置地址，目前只有正式环境 BASE_URL_FORMAL。
     */
    public static void setBaseUrl(String mode) {
        BASE_URL = "https://app.pujin.example";
        SHARE_URL = "https://h5.pujin.example";
        MIANQIAN_URL = "https://mianqian.pujin.example";
        MOCK_URL = "https://mock.pujin.example";
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null && !server.isEmpty()) {
            server = server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
            BASE_URL = server;
            SHARE_URL = server;
            MIANQIAN_URL = server;
            MOCK_URL = server;
        }
    }

    /**
     * pujin.server 设置时，把绝对地址的 scheme、host、port 换成该服务器的（路径不变）；否则原样返回。
     */
    public static String toServer(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        // HttpUrl.get throws IllegalArgumentException if the property value or url is not a valid
        // http or https URL.
        HttpUrl target = HttpUrl.get(server);
        return HttpUrl.get(url).newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build()
                .toString();
    }
}
