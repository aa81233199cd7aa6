/*
 * Status codes that a chunk task sends as Message.what to its main-thread handler, one for each
 * listener method.
 */
package cn.pritavio.pujin.uploadchucks;

public interface UploadStatus {
    /**
     * 上传成功
     */
    int DOWNLOAD_STATUS_SUCCESS = 0;
    /**
     * 上传失败
     */
    int UPLOAD_STATUS_ERROR = 1;
    /**
     * 上传进行中
     */
    int DOWNLOAD_STATUS_UPLOADING = 2;
}
