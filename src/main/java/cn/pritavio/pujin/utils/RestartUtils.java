/*
 * Lazily created process-wide singleton holding one int status. Static state does not survive the
 * process, so a recreated process reads -1 until setAppStatus runs again.
 */
package cn.pritavio.pujin.utils;

/**
 * 记录应用的启动状态（2 为从启动页正常启动），默认 -1 表示未经启动页（如进程被回收后重建）。
 */
public class RestartUtils {

    private static RestartUtils instance;
    private int appStatus = -1;

    private RestartUtils() {
    }

    /**
     * Double-checked locking: the lock is taken only while instance is still null.
     */
    public static RestartUtils getInstance() {
        if (instance == null) {
            synchronized (RestartUtils.class) {
                if (instance == null) {
                    instance = new RestartUtils();
                }
            }
        }
        return instance;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
