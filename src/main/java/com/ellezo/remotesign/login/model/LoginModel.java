/*
 * Builds a JSON body holding the account and password, sends it through the login Retrofit
 * service, and reports the outcome asynchronously to the DataCallback passed to doLogin.
 */
package com.ellezo.remotesign.login.model;

import com.alibaba.fastjson.JSONObject;
import com.ellezo.remotesign.bean.result.LoginResult;
import com.ellezo.remotesign.common.callback.DataCallback;
import com.ellezo.remotesign.login.presenter.ILoginPresenter;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginModel {

    private ILoginPresenter mLoginPresenter;

    public LoginModel(ILoginPresenter presenter) {
        mLoginPresenter = presenter;
    }

    public void doLogin(String userName, String password, final DataCallback callback) {
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("account", userName);
        jsonParam.put("password", password);
        RetrofitHelper.getInstance()
                .createLoginRetrofit(RequestService.class)
                .doLogin(jsonParam)
                .enqueue(new Callback<LoginResult>() {
                    @Override
                    public void onResponse(Call<LoginResult> call, Response<LoginResult> response) {
                        LoginResult result = response.body();
                        // Success needs all three: a 2xx status, a parsed body, and the code
                        // string "0". For example, a 200 response with code "1" goes to onFailure
                        // with the server's msg.
                        if (response.isSuccessful() && result != null && "0".equals(result.getCode())) {
                            callback.onSuccess(result);
                        } else {
                            // Retrofit gives a null body for non-2xx responses. In that case the
                            // fixed fallback text is reported instead of a server message.
                            callback.onFailure(result != null ? result.getMsg() : "系统繁忙，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginResult> call, Throwable t) {
                        // Network and parsing failures carry no server message, so they report the
                        // same fallback text.
                        callback.onFailure("系统繁忙，请稍后再试");
                    }

                });
    }
}
