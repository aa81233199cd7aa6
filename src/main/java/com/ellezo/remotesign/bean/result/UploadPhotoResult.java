/*
 * Response whose single data object holds imgUrl, name and idCard strings, read-only and each null
 * when missing from the response.
 */
package com.ellezo.remotesign.bean.result;

/**
 * 上传身份证照片返回结果（含识别出的姓名、身份证号）
 */
public class UploadPhotoResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String imgUrl;
        private String name;
        private String idCard;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public String getIdCard() {
            return idCard;
        }
    }
}
