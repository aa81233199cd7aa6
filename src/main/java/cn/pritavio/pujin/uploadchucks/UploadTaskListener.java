/*
 * Callbacks for chunk and file upload events; UploadManager uses this interface both for each task
 * and for its outer listener.
 */
package cn.pritavio.pujin.uploadchucks;

import java.io.File;

import okhttp3.Response;

public interface UploadTaskListener {
    void onUploadSuccess(File file, int chuck, Response response, String md5);
    void onUploading(File file,String md5, int progress, int chuck);
    void onError(Exception e, File file, int chuck, String md5);
}
