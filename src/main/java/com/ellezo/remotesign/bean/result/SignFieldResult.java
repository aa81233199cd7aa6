/*
 * Response whose data is a plain string list, null when the response omits it.
 */
package com.ellezo.remotesign.bean.result;

import java.util.List;

/**
 * 签约字段返回结果（模块编号列表）
 */
public class SignFieldResult extends BaseResult {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
