/*
 * Issues the remote-sign network calls through RetrofitHelper and RequestService, each one
 * asynchronous and reporting to a DataCallback. A call succeeds only when the HTTP call succeeded
 * and the body's code is "0"; otherwise onFailure gets the server message or a fixed busy text.
 * Most calls store their Call in mCurrentCall, so cancleCurrentRequeest cancels only the latest
 * one. getWaitMsg polls on a Timer that stopGetWaitMsg cancels. Several responses are first
 * checked by Commons.handleTokenResult, and when it returns true the callback gets either an empty
 * failure or nothing.
 */
package com.ellezo.remotesign.sign.launch.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.ellezo.remotesign.bean.parameter.LaunchSignParameter;
import com.ellezo.remotesign.bean.parameter.LoginParameter;
import com.ellezo.remotesign.bean.parameter.ParameterUtils;
import com.ellezo.remotesign.bean.result.BankListResult;
import com.ellezo.remotesign.bean.result.LoginResult;
import com.ellezo.remotesign.bean.result.NimTokenResult;
import com.ellezo.remotesign.bean.result.RuleResult;
import com.ellezo.remotesign.bean.result.SignFieldResult;
import com.ellezo.remotesign.bean.result.SubmitSignResult;
import com.ellezo.remotesign.bean.result.UploadSignImgResult;
import com.ellezo.remotesign.bean.result.WaitMsgResult;
import com.ellezo.remotesign.common.callback.DataCallback;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;
import com.ellezo.remotesign.utils.Commons;

import java.io.File;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LaunchSignModel{
	
    /**
     * Latest Call started by any method except getBankList and getSignField; each new call
     * overwrites it, so earlier calls can no longer be cancelled through this field.
     */
    private Call mCurrentCall;
	
    /**
     * Polling timer created by getWaitMsg; null until the first poll starts.
     */
    private Timer timer;

	/**
	 * 获取可用签名银行
	 * 
	 * @param assurerNo
	 * @param callback
	 */
	public void getBankList(String assurerNo, final DataCallback callback) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("assurerno", assurerNo);
		RetrofitHelper
				.getInstance()
				.create(RequestService.class)
				.getBankInfo(jsonObject.toJSONString())
				.enqueue(new Callback<BankListResult>() {

					@Override
					public void onResponse(
							Call<BankListResult> call,
							Response<BankListResult> response) {
						BankListResult bankListResult = response.body();
						// When handleTokenResult returns true, this caller still gets onFailure
						// with an empty message, whereas the later methods return without any
						// callback.
						if(Commons.handleTokenResult(bankListResult)){
							callback.onFailure("");
							return;
						}
						// Success needs all three conditions: an HTTP 2xx, a non-null body and
						// code "0". A 2xx reply with any other code goes to onFailure carrying the
						// server's msg.
						if (response.isSuccessful() && bankListResult != null
								&& "0".equals(bankListResult.getCode())) {
							callback.onSuccess(bankListResult);
						} else {
							// Retrofit leaves the body null for a non-2xx reply, which then falls
							// back to the busy text.
							callback.onFailure(bankListResult != null ? bankListResult
									.getMsg() : "当前服务繁忙，请稍后再试");
						}
					}

					@Override
					public void onFailure(Call<BankListResult> call,
							Throwable t) {
						// This call is never stored in mCurrentCall, so it cannot be cancelled,
						// and every failure maps to the busy text.
						callback.onFailure("当前服务繁忙，请稍后再试");
					}
				});
	}

	/**
	 * 获取签名字段
	 * 
	 * @param bankno
	 * @param businessType
	 * @param callback
	 */
	public void getSignField(String bankno, String businessType,
			final DataCallback<SignFieldResult> callback) {
		// Returns without calling the callback when either argument is empty, so the caller gets
		// neither success nor failure.
		if (TextUtils.isEmpty(bankno) || TextUtils.isEmpty(businessType))
			return;
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("bankCode", bankno);
		jsonObject.put("business_type", businessType);
		RetrofitHelper
				.getInstance()
				.create(RequestService.class)
				.getSignField(jsonObject)
				.enqueue(new Callback<SignFieldResult>() {

					@Override
					public void onResponse(Call<SignFieldResult> call,
							Response<SignFieldResult> response) {
						SignFieldResult signFieldResult = response.body();
						if (response.isSuccessful()
								&& signFieldResult != null
								&& "0".equals(signFieldResult.getCode())) {
							callback.onSuccess(signFieldResult);
						} else {
							callback.onFailure(signFieldResult != null ? signFieldResult
									.getMsg() : "当前服务繁忙，请稍后再试");
						}
					}

					@Override
					public void onFailure(Call<SignFieldResult> call,
							Throwable t) {
						callback.onFailure("当前服务繁忙，请稍后再试");
					}
				});
	}

	/**
	 * 预登录接口
	 * 
	 * @param launchSignParameter
	 * @param callback
	 */
	public void doSDKLogin(LaunchSignParameter launchSignParameter,
			final DataCallback<LoginResult> callback) {
		// A null parameter ends the method with no callback at all.
		if (launchSignParameter == null)
			return;
		LoginParameter loginParameter = ParameterUtils
				.getLoginParameter(launchSignParameter);
		// Built with createLoginRetrofit instead of create, so the login request goes through a
		// different Retrofit instance from the other calls.
		mCurrentCall = RetrofitHelper
				.getInstance()
				.createLoginRetrofit(RequestService.class)
				.doLogin(loginParameter.toJson());
		mCurrentCall.enqueue(new Callback<LoginResult>() {

			@Override
			public void onResponse(Call<LoginResult> call,
					Response<LoginResult> response) {
				LoginResult loginResult = response.body();
				if (response.isSuccessful() && loginResult != null
						&& "0".equals(loginResult.getCode())) {
					callback.onSuccess(loginResult);
				} else {
					callback.onFailure(loginResult != null ? loginResult
							.getMsg() : "当前服务繁忙，请稍后再试");
				}
			}

			@Override
			public void onFailure(Call<LoginResult> call, Throwable t) {
				// A failure caused by cancelling through cancleCurrentRequeest is swallowed, so a
				// cancelled login reports nothing.
				if (!call.isCanceled()) {
					callback.onFailure("当前服务繁忙，请稍后再试");
				}
			}
		});
	}

	/**
	 * 上传签名图片
	 * 
	 * @param localPath
	 * @param launchSignParameter
	 * @param callback
	 */
	public void uploadSignImg(String localPath,
			LaunchSignParameter launchSignParameter, String locationStr,
			final DataCallback callback) {
		// An empty path or a missing file returns with no callback.
		if (TextUtils.isEmpty(localPath))
			return;
		File file = new File(localPath);
		if (!file.exists())
			return;
		// The file goes out as the multipart part named "img" under its own file name; the other
		// fields are a map of parts built from the parameter and location string.
		RequestBody requestFile = RequestBody.create(
				MediaType.parse("multipart/form-data"), file);
		MultipartBody.Part body = MultipartBody.Part.createFormData("img",
				file.getName(), requestFile);
		Map<String, RequestBody> map = ParameterUtils
				.getUploadSignImgParameter1(launchSignParameter, locationStr);
		mCurrentCall = RetrofitHelper.getInstance()
				.create(RequestService.class).uploadSignImg(map, body);
		mCurrentCall.enqueue(new Callback<UploadSignImgResult>() {

			@Override
			public void onResponse(Call<UploadSignImgResult> call,
					Response<UploadSignImgResult> response) {
				UploadSignImgResult uploadSignImgResult = response.body();
				// Returns with no callback when handleTokenResult returns true, so the caller
				// hears neither success nor failure.
				if(Commons.handleTokenResult(uploadSignImgResult)){
					return;
				}
				if (response.isSuccessful() && uploadSignImgResult != null
						&& "0".equals(uploadSignImgResult.getCode())) {
					callback.onSuccess(uploadSignImgResult);
				} else {
					callback.onFailure(uploadSignImgResult != null ? uploadSignImgResult
							.getMsg() : "当前服务繁忙，请稍后再试");
				}
			}

			@Override
			public void onFailure(Call<UploadSignImgResult> call, Throwable t) {
				if (!call.isCanceled()) {
					callback.onFailure("当前服务繁忙，请稍后再试");
				}
			}
		});
	}

	public void submitSignInfo(String signOn,
			final DataCallback callback) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("signOn", signOn);
		// Replaces mCurrentCall, so a pending upload can no longer be cancelled through
		// cancleCurrentRequeest.
		mCurrentCall = RetrofitHelper.getInstance()
				.create(RequestService.class).submitSignInfo(jsonObject);
		mCurrentCall.enqueue(new Callback<SubmitSignResult>() {

			@Override
			public void onResponse(Call<SubmitSignResult> call,
					Response<SubmitSignResult> response) {
				SubmitSignResult mSubmitResult = response.body();
				if(Commons.handleTokenResult(mSubmitResult)){
					return;
				}
				if (response.isSuccessful() && mSubmitResult != null
						&& "0".equals(mSubmitResult.getCode())) {
					callback.onSuccess(mSubmitResult);
				} else {
					callback.onFailure(mSubmitResult != null ? mSubmitResult
							.getMsg() : "当前服务繁忙，请稍后再试");
				}
			}

			@Override
			public void onFailure(Call<SubmitSignResult> call, Throwable t) {
				if (!call.isCanceled()) {
					callback.onFailure("当前服务繁忙，请稍后再试");
				}
			}
		});
	}
	
	public void getSignRule(String bankCode,
			final DataCallback callback) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("bankCode", bankCode);
		mCurrentCall = RetrofitHelper.getInstance()
				.create(RequestService.class).getSignRule(jsonObject.toString());
		mCurrentCall.enqueue(new Callback<RuleResult>() {

			@Override
			public void onResponse(Call<RuleResult> call,
					Response<RuleResult> response) {
				RuleResult mRuleResult = response.body();
				if(Commons.handleTokenResult(mRuleResult)){
					return;
				}
				if (response.isSuccessful() && mRuleResult != null
						&& "0".equals(mRuleResult.getCode())) {
					callback.onSuccess(mRuleResult);
				} else {
					callback.onFailure(mRuleResult != null ? mRuleResult
							.getMsg() : "当前服务繁忙，请稍后再试");
				}
			}

			@Override
			public void onFailure(Call<RuleResult> call, Throwable t) {
				if (!call.isCanceled()) {
					callback.onFailure("当前服务繁忙，请稍后再试");
				}
			}
		});
	}

	/**
	 * 获取云信token
	 * 
	 * @param callback
	 */
	public void getNimToken(final DataCallback<NimTokenResult> callback) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("client_type", 1);
		mCurrentCall = RetrofitHelper.getInstance()
				.create(RequestService.class)
				.getNimToken(jsonObject.toString());
		mCurrentCall.enqueue(new Callback<NimTokenResult>() {

			@Override
			public void onResponse(Call<NimTokenResult> call,
					Response<NimTokenResult> response) {
				NimTokenResult tokenResult = response.body();
				if(Commons.handleTokenResult(tokenResult)){
					return;
				}
				// Unlike the other calls, success here also needs non-null data, so a code "0"
				// reply without data goes to onFailure with the server msg.
				if (response.isSuccessful() && tokenResult != null
						&& "0".equals(tokenResult.getCode())
						&& tokenResult.getData() != null) {
					callback.onSuccess(tokenResult);
				} else {
					callback.onFailure(tokenResult != null ? tokenResult
							.getMsg() : "当前服务繁忙，请稍后再试");
				}
			}

			@Override
			public void onFailure(Call<NimTokenResult> call, Throwable t) {
				if (!call.isCanceled()) {
					callback.onFailure("当前服务繁忙，请稍后再试");
				}
			}
		});
	}

	/**
	 * 取消请求
	 */
	public void cancleCurrentRequeest() {
		// Cancels only the Call held now. Requests from getBankList and getSignField, and calls
		// overwritten since they started, keep running. The polling Timer also keeps running and
		// starts a new call on its next tick.
		if (mCurrentCall != null)
			mCurrentCall.cancel();
	}

	/**
	 * 等待转发接口轮询接口
	 * 
	 * @param operatorId
	 * @param callback
	 */
	public void getWaitMsg(final int operatorId, final DataCallback<WaitMsgResult> callback) {
		// Each call cancels any earlier Timer, then creates a new one and overwrites the field.
		// stopGetWaitMsg can only cancel the one held last.
		stopGetWaitMsg();
		timer = new Timer();
		// Example: the first poll runs 2 s after scheduling, then one every 30 s. Each run only
		// enqueues a request on the Timer's thread, so results arrive later through Retrofit's
		// callback.
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("operatorId", operatorId);
				// Each tick overwrites mCurrentCall, so cancleCurrentRequeest stops only the
				// latest poll, not the timer.
				mCurrentCall = RetrofitHelper.getInstance()
						.create(RequestService.class).getWaitMsg(jsonObject);
				mCurrentCall.enqueue(new Callback<WaitMsgResult>() {

					@Override
					public void onResponse(Call<WaitMsgResult> call,
							Response<WaitMsgResult> response) {
						WaitMsgResult waitMsgResult = response.body();
						if (response.isSuccessful() && waitMsgResult != null
								&& "0".equals(waitMsgResult.getCode())) {
							callback.onSuccess(waitMsgResult);
						} else {
							callback.onFailure(waitMsgResult != null ? waitMsgResult
									.getMsg() : "当前服务繁忙，请稍后再试");
						}
					}

					@Override
					public void onFailure(Call<WaitMsgResult> call, Throwable t) {
						// This handler does not check isCanceled, so a poll cancelled through
						// cancleCurrentRequeest also reaches onFailure.
						callback.onFailure("当前服务繁忙，请稍后再试");
					}
				});
			}

		}, 2000, 30000);
	}

	/**
	 * 停止轮询
	 */
	public void stopGetWaitMsg() {
		if (timer != null) {
			try {
				// Stops future runs, while a task already running finishes. The field keeps
				// pointing at the cancelled Timer until getWaitMsg replaces it, and any exception
				// is ignored.
				timer.cancel();
			} catch (Exception e) {
			}
		}
	}
}
