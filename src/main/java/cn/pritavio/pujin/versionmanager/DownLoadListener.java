/*
 * Callbacks for apk download progress as a percentage and for its end states: success, failure,
 * pause and cancel.
 */
package cn.pritavio.pujin.versionmanager;

/**
 * 下载回调，都在主线程。
 */
public interface DownLoadListener {

    void onProgress(int progress);

    void onSuccess();

    void onFiled();

    void onPaused();

    void onCanceled();
}
