/*
 * Response whose data wraps an ArrayList of SignQuestion entries. Each entry's questionText is
 * read-only, while result also has a setter, so callers can record an answer into the same object
 * the response produced; result is 0 until it is set or sent.
 */
package com.ellezo.remotesign.bean.result;

import java.util.ArrayList;

/**
 * 自助面签问题返回结果
 */
public class SignQuestionResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private ArrayList<SignQuestion> signQuestionList;

        public ArrayList<SignQuestion> getSignQuestionList() {
            return signQuestionList;
        }
    }

    public static class SignQuestion {
        private String questionText;
        private int result;

        public String getQuestionText() {
            return questionText;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }
    }
}
