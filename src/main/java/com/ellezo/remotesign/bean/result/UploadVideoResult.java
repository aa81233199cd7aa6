package com.ellezo.remotesign.bean.result;

/**
 * 上传自助面签视频返回结果
 */
public class UploadVideoResult extends BaseResult {
}
