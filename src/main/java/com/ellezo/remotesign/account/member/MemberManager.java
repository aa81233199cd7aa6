/*
 * Lazily created singleton that turns member data into a fastjson body and sends it through a
 * Retrofit RequestService call. Each method builds a fresh JSONObject, creates the service from
 * RetrofitHelper and enqueues the call, returning at once; the outcome arrives only through the
 * given callback.
 */
package com.ellezo.remotesign.account.member;

import com.alibaba.fastjson.JSONObject;
import com.ellezo.remotesign.bean.result.BaseResult;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;

import retrofit2.Callback;

/**
 * 成员新增、修改请求
 */
public class MemberManager {

    private static MemberManager sInstance;

    private MemberManager() {
    }

    /**
     * synchronized keeps two threads from each creating an instance on first use.
     */
    public static synchronized MemberManager getInstance() {
        if (sInstance == null) {
            sInstance = new MemberManager();
        }
        return sInstance;
    }

    /**
     * 新增成员，手机号作为登录账号
     */
    public void addMember(String name, String phone, Callback<BaseResult> callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("name", name);
        // The phone number goes under the key account, the same field MemberAdapter displays for
        // each member.
        jsonObject.put("account", phone);
        RetrofitHelper.getInstance().create(RequestService.class).addMember(jsonObject).enqueue(callback);
    }

    /**
     * 修改成员姓名、手机号
     */
    public void editMember(String memberId, String name, String phone, Callback<BaseResult> callback) {
        JSONObject jsonObject = new JSONObject();
        // Editing differs from adding only by this id key, which selects the member to change.
        jsonObject.put("id", memberId);
        jsonObject.put("name", name);
        jsonObject.put("account", phone);
        RetrofitHelper.getInstance().create(RequestService.class).editMember(jsonObject).enqueue(callback);
    }
}
