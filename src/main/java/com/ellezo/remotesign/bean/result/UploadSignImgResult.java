/*
 * Response whose data carries only signOn, a field name also used by CallParameter,
 * LaunchSignParameter and SubmitSignResult.
 */
package com.ellezo.remotesign.bean.result;

/**
 * 上传人像照片返回结果
 */
public class UploadSignImgResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String signOn;

        public String getSignOn() {
            return signOn;
        }
    }
}
