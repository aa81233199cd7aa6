/*
 * Response whose data wraps a msg string, separate from the msg inherited from BaseResult.
 */
package com.ellezo.remotesign.bean.result;

/**
 * 排队提示语返回结果
 */
public class WaitMsgResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
