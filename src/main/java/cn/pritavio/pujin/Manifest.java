/*
 * Holds custom permission name strings for receiving network messages and JPush messages, each
 * prefixed with the application package name.
 */
package cn.pritavio.pujin;

/**
 * 权限声明类
 */

public final class Manifest {
    public static final class permission {
        /**
         * 接收网络消息
         */
        public static final String RECEIVE_MSG = "cn.pritavio.pujin.permission.RECEIVE_MSG";
        /**
         * 极光推送权限
         */
        public static final String JPUSH_MESSAGE = "cn.pritavio.pujin.permission.JPUSH_MESSAGE";
    }
}
