/*
 * Drives a remote signing session from the presenter side, between a view, a data model, the Baidu
 * location client and the NIM video SDK wrapped by NimManager. A session starts with doSDKLogin
 * and runs as a chain of callbacks: login stores the API token, then the portrait photo is
 * uploaded, the sign order is submitted and the signing rule is fetched. The submitted order's
 * status then picks one of three routes: living detection or auto signing, a video call to an
 * operator, or an error dialog. Results from earlier steps are kept in fields so later callbacks
 * can read them. init must run first, because it creates the model and NimManager that every other
 * method uses.
 */
package com.ellezo.remotesign.sign.launch.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.location.LocationClient;
import com.ellezo.remotesign.bean.parameter.CallParameter;
import com.ellezo.remotesign.bean.parameter.LaunchSignParameter;
import com.ellezo.remotesign.bean.result.BankListResult;
import com.ellezo.remotesign.bean.result.LoginResult;
import com.ellezo.remotesign.bean.result.NimTokenResult;
import com.ellezo.remotesign.bean.result.RuleResult;
import com.ellezo.remotesign.bean.result.SignFieldResult;
import com.ellezo.remotesign.bean.result.SubmitSignResult;
import com.ellezo.remotesign.bean.result.UploadSignImgResult;
import com.ellezo.remotesign.bean.result.WaitMsgResult;
import com.ellezo.remotesign.common.callback.DataCallback;
import com.ellezo.remotesign.location.BDLocationUtils;
import com.ellezo.remotesign.location.LocationResultCallback;
import com.ellezo.remotesign.location.MyLocationListener;
import com.ellezo.remotesign.message.QuitMessage;
import com.ellezo.remotesign.message.VideoEndMessage;
import com.ellezo.remotesign.request.RetrofitHelper;
import com.ellezo.remotesign.sign.NimManager;
import com.ellezo.remotesign.sign.launch.model.LaunchSignModel;
import com.ellezo.remotesign.sign.launch.view.ILaunchSignView;
import com.ellezo.remotesign.utils.Commons;
import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.avchatkit.module.AVChatControllerCallback;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import org.greenrobot.eventbus.EventBus;

public class LaunchSignPresenterImpl implements ILaunchSignPresenter {

	private ILaunchSignView mLaunchSignView;
	private NimManager mNimManger;
	
	/**
	 * Created in init; every request method dereferences it, so calling them before init fails.
	 */
	private LaunchSignModel mLaunchSignModel;
	
	/**
	 * Copied from uploadSignImg and later handed to NimManager.callVideo, so the camera choice
	 * made at upload time decides the camera used in the call.
	 */
	private boolean isFrontCamera = false;
	
	/**
	 * Set when the sign order is submitted. handleSignStatusResult, initNimSDK and callVideo read
	 * it for the sign status, operator ids, signOn and auto-sign rules.
	 */
	private SubmitSignResult mSubmitResult;
	/**
	 * Filled either by getSignRule during the chain or from outside through setRuleResult;
	 * handleLivingDetection reads its inVivo and vivoType.
	 */
	private RuleResult mRuleResult;
	/**
	 * Kept from doSDKLogin so that later steps can read the bank code and client details without
	 * it being passed along.
	 */
	private LaunchSignParameter mParameter;
	/**
	 * The sign number returned by the photo upload, stored in submitSignInfo and passed to the
	 * view when video or auto signing begins.
	 */
	private String signOn;
	
	// 百度地图定位客户端  
    private LocationClient mLocationClient = null;  
    // 自定义监听器  
    private MyLocationListener myListener = null;
    
    @Override
    public void init(ILaunchSignView view, LocationResultCallback locationResultCallback) {
        // NimManager gets a back-reference to this presenter, so it needs the view's context
        // before it is built.
        mLaunchSignView = view;
        mNimManger = new NimManager(view.getContext());
        mNimManger.setPresenter(this);
        
        // 初始化百度地图定位客户端  
        initBDLocation(locationResultCallback, mLaunchSignView.getContext());
        
        // 初始化model
        mLaunchSignModel = new LaunchSignModel();
    }
    
    @Override
	public void getSignField(String bankCode, String loanType) {
		if (!TextUtils.isEmpty(bankCode)) {
			mLaunchSignView.showLoading(true);
			mLaunchSignModel.getSignField(bankCode, loanType, new DataCallback<SignFieldResult>() {
				
				@Override
				public void onSuccess(SignFieldResult data) {
					mLaunchSignView.showLoading(false);
					if (data.getData() != null && !data.getData().isEmpty()) {
						
					}
				}
				
				@Override
				public void onFailure(String msg) {
					mLaunchSignView.showLoading(false);
				}
			});
		}
	}

	@Override
	public void doSDKLogin(final LaunchSignParameter param, final String idCardAddress, final String idCardPic, boolean isFrontCamera) {
		if (param != null) {
			// Stored before the request so that getSignRule and callVideo can read it after the
			// asynchronous steps finish.
			mParameter = param;
			// 上传图片，展示流程提示框
			mLaunchSignView.showSignLoadingDialog();
			mLaunchSignView.updateSignLoadingDialog("正在上传人像照片");
			mLaunchSignModel.doSDKLogin(param, new DataCallback<LoginResult>() {
				
				@Override
				public void onSuccess(LoginResult data) {
					if (data != null) {
						// The token is set on the shared Retrofit helper before the upload, so
						// later requests carry it; a login result without data sets an empty
						// token.
						RetrofitHelper.getInstance().setToken(data.getData() != null ? data.getData().getToken() : "");
						uploadSignImg(idCardPic, param, idCardAddress, isFrontCamera);
					}
				}
				
				@Override
				public void onFailure(String msg) {
					mLaunchSignView.dismissSignLoadingDialog();
					mLaunchSignView.showErrorDialog(msg);
				}
			});
		}
	}
    
    /** 初始化百度地图定位 */
    private void initBDLocation(LocationResultCallback locationResultCallback, Context context) {
        // When either argument is missing no client is created, and startLocation and stopLocation
        // then do nothing.
        if (locationResultCallback == null || context == null) {
            return;
        }

        // 初始化百度地图定位客户端
        mLocationClient = new LocationClient(context.getApplicationContext());
        // 自定义监听器
        myListener = new MyLocationListener(locationResultCallback);
        // 注册监听函数
        mLocationClient.registerLocationListener(myListener);
        // 设置定位参数
        mLocationClient.setLocOption(BDLocationUtils.getLocationOption());
    }
    
    @Override
	public void startLocation() {
		if (mLocationClient != null) {
			mLocationClient.start();
		}
	}
	
	@Override
	public void stopLocation() {
		if (mLocationClient != null) {
			mLocationClient.stop();
		}
	}

	@Override
	public void getBankList(String assureNo) {
		if (!TextUtils.isEmpty(assureNo)) {
			mLaunchSignView.showLoading(true);
			mLaunchSignModel.getBankList(assureNo, new DataCallback<BankListResult>() {
				
				@Override
				public void onSuccess(BankListResult data) {
					mLaunchSignView.showLoading(false);
					if (data != null) {
						mLaunchSignView.updatePopList(data.getData());
					}
				}
				
				@Override
				public void onFailure(String msg) {
					mLaunchSignView.showLoading(false);
					if (!TextUtils.isEmpty(msg)) {
						mLaunchSignView.showErrorDialog(msg);
					}
				}
			});
		}
	}

	@Override
	public void uploadSignImg(final String picPath, LaunchSignParameter param, String address, boolean isFrontCamera) {
		if (!TextUtils.isEmpty(picPath) && param != null) {
		    // This call's camera flag is kept in the field, which callVideo passes on once the
		    // chain reaches the video call.
		    this.isFrontCamera = isFrontCamera;
			mLaunchSignModel.uploadSignImg(picPath, param, address, new DataCallback<UploadSignImgResult>() {
				
				@Override
				public void onSuccess(UploadSignImgResult data) {
					// 上传结束后删除本地图片
					Commons.deletePic(picPath);
					if (data != null && data.getData() != null) {
					    String signOn = data.getData().getSignOn();
						// Only a non-empty signOn moves the chain forward; with none,
						// submitSignInfo does nothing.
						submitSignInfo(signOn);//提交面签订单
					}
				}
				
				@Override
				public void onFailure(String msg) {
					// 上传结束后删除本地图片
					Commons.deletePic(picPath);
					mLaunchSignView.showErrorDialog(msg);
				}
			});
		}
	}

	@Override
	public void callVideo(String operatorId) {
		if (!TextUtils.isEmpty(operatorId)) {
			mLaunchSignView.updateSignLoadingDialog("正在与银行后台人员连接，请稍后");
			
			AVChatControllerCallback<AVChatData> callback=new AVChatControllerCallback<AVChatData>() {

				@Override
				public void onSuccess(AVChatData t) {
					mNimManger.setAvChatData(t);
					mNimManger.registerObserves(true);
					// Queue messages are polled with the submit result's operatorId, not with the
					// NIM operator id used to place the call.
					getWaitMsg(mSubmitResult.getData().getSocketClinetInfo().getOperatorId());
				}

				@Override
				public void onFailed(int code, String errorMsg) {
					mLaunchSignView.showErrorDialog("当前服务繁忙，请稍后再试");
				}
				
			};
			CallParameter callParameter = new CallParameter();
			// The call payload is built from the submit result and the login parameters, and falls
			// back to false or an empty string when either is absent. It travels to the callee as
			// a JSON string.
			callParameter.setCanAuto(mSubmitResult != null ? mSubmitResult.getData().getSignRuleVo().isCanAuto() : false);
			callParameter.setClientIdCard(mParameter != null ? mParameter.getClientIdCard() : "");
			callParameter.setClientName(mParameter != null ? mParameter.getClientName() : "");
			callParameter.setTimeout(mSubmitResult != null ? mSubmitResult.getData().getSignRuleVo().getTimes() : "");
			callParameter.setCompany(mParameter != null ? mParameter.getRegFrom() : "");
			callParameter.setLoanAmount(mParameter != null ? mParameter.getLoanAmount() : "");
			callParameter.setSignOn(mSubmitResult != null ? mSubmitResult.getData().getSignOn() : "");
			mNimManger.callVideo(operatorId, callback, callParameter.toJsonString(), isFrontCamera);
		}
	}

	@Override
	public void stopGetWaitMsg() {
		mLaunchSignModel.stopGetWaitMsg();
	}

	@Override
	public void beginVideoSign(String url) {
		mLaunchSignView.beginVideoSign(url, signOn);
		mLaunchSignView.dismissSignLoadingDialog();
	}
	
	@Override
	public void handleLivingDetection() {//活体检查
		// "0"-未活体，"1"-活体
		if ("0".equals(mRuleResult.getData().getInVivo())) {
			beginAutoSign();
		} else if ("1".equals(mRuleResult.getData().getInVivo()) && !TextUtils.isEmpty(mRuleResult.getData().getVivoType())) {
			mLaunchSignView.beginLivingDetection(mRuleResult.getData().getVivoType());
		}
	}
	
	@Override
	public void beginAutoSign() {
		// An empty string is passed in place of a missing signOn or bank code, so the view never
		// receives null for these.
		mLaunchSignView.beginAutoSign(TextUtils.isEmpty(signOn) ? "" : signOn, mParameter != null ? mParameter.getBankCode() : "");
		mLaunchSignView.dismissSignLoadingDialog();
	}

	@Override
	public void endVideoSign(boolean isSignSuccess, boolean isShowFacefax) {
		// The outcome is posted on the default EventBus instead of being sent to the view, so any
		// subscriber can react to the end of the video.
		EventBus.getDefault().post(new VideoEndMessage(isSignSuccess, isShowFacefax));
	}

	@Override
	public void hangUP(boolean needHangUp) {
		mLaunchSignView.dismissSignLoadingDialog();
		// The loading dialog is closed in every case, but the NIM hang-up happens only when
		// requested and NimManager exists.
		if (needHangUp && mNimManger != null) {
			mNimManger.hangUp(new QuitMessage());
		}
	}

	@Override
	public void callRefused() {
		// Polling for queue messages stops before the error is shown, so the dialog text is not
		// overwritten afterwards.
		stopGetWaitMsg();
		mLaunchSignView.showErrorDialog("当前客户经理繁忙，请稍后发起面签！");
	}
	
	@Override
	public void cancleCurrentRequeest() {
	    mLaunchSignModel.cancleCurrentRequeest();
	}

	@Override
	public void setRuleResult(RuleResult result) {
		mRuleResult = result;
	}
	
	// 提交面签订单
    private void submitSignInfo(String signOn) {
        if (!TextUtils.isEmpty(signOn)) {
        	mLaunchSignView.updateSignLoadingDialog("正在为您接入面签");
        	// Kept in the field as well as sent with the request, because beginVideoSign and
        	// beginAutoSign read it later.
        	this.signOn = signOn;
        	//提交面签订单
            mLaunchSignModel.submitSignInfo(signOn, new DataCallback<SubmitSignResult>() {
				
				@Override
				public void onSuccess(SubmitSignResult data) {
					if (data != null) {
						mSubmitResult = data;
						//获取签约规则
        	    		getSignRule(mParameter.getBankCode());
					}
				}
				
				@Override
				public void onFailure(String msg) {
					mLaunchSignView.showErrorDialog(msg);
				}
			});
        }
    }

    private void getSignRule(String bankCode) {//获取签约规则
    	if (!TextUtils.isEmpty(bankCode)) {
    		mLaunchSignModel.getSignRule(bankCode, new DataCallback<RuleResult>() {
				
				@Override
				public void onSuccess(RuleResult data) {
					if (data != null) {
						mRuleResult = data;
						// 根据面签状态继续处理
	    	            handleSignStatusResult();
					}
				}
				
				@Override
				public void onFailure(String msg) {
					mLaunchSignView.showErrorDialog(msg);
				}
			});
    	}
    }
    
    // 处理接单返回结果
    private void handleSignStatusResult() {
        // Returns without any message if the submit result lacks data or rules.
        if (mSubmitResult == null || mSubmitResult.getData() == null
        		|| mSubmitResult.getData().getSignRuleVo() == null) {
            return;
        }
        String signStatus = mSubmitResult.getData().getSignRuleVo().getSignStatus();
        // A null status is mapped to an empty string so the string switch does not throw. Statuses
        // other than "0", "1" and "3" fall through and do nothing.
        switch (signStatus == null ? "" : signStatus) {
        case "0":
        	handleLivingDetection();
        	break;

        case "1":// 客户经理存在座席，直接发起面签
        	getNimToken();
        	break;

        case "3":// 无空闲客户经理
        	// Status "3" means no operator is free. With canAuto true it goes the same way as "0";
        	// otherwise the user is told to try again later.
        	if (mSubmitResult.getData().getSignRuleVo().isCanAuto()) {
        		handleLivingDetection();
        	} else {
        		mLaunchSignView.showErrorDialog("当前客户经理无坐席，请稍后发起面签！");
        	}
        	break;
        }
    }

	private void getNimToken() {
		mLaunchSignModel.getNimToken(new DataCallback<NimTokenResult>() {
			
			@Override
			public void onSuccess(NimTokenResult data) {
				if (data != null) {
					// The NIM account and token come from the backend and are used to log in to
					// the video SDK.
					initNimSDK(data.getData().getAccount(), data.getData().getToken());
				}
			}
			
			@Override
			public void onFailure(String msg) {
				mLaunchSignView.showErrorDialog(msg);
			}
		});
	}
	
    /** 初始化网易视频通话SDK */
    private void initNimSDK(String account, String token) {
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
			// sdk登陆
        	LoginInfo info = new LoginInfo(account, token);
        	RequestCallback<LoginInfo> callback = 
        	new RequestCallback<LoginInfo>() {
        	    @Override
        	    public void onSuccess(LoginInfo param) {
        	        // The account is registered with AVChatKit before the call is placed, and the
        	        // call targets the submit result's NIM operator id.
        	        AVChatKit.setAccount(param.getAccount());
        	        callVideo(mSubmitResult.getData().getSocketClinetInfo().getWyOperatorId());
        	    }
        	    @Override
        	    public void onFailed(int code) {
        	    	mLaunchSignView.showErrorDialog("当前服务繁忙，请稍后再试");
        	    }
        	    @Override
        	    public void onException(Throwable exception) {
        	    	mLaunchSignView.showErrorDialog("当前服务繁忙，请稍后再试");
        	    }
        	};
        	mNimManger.login(info, callback);
        }
    }
    
    private void getWaitMsg(String operatorId) {
        // 获取排队提示语
        try {
        	// A non-numeric operatorId throws NumberFormatException, which the catch below
        	// swallows, so no queue prompt is shown. For example "12" is parsed to 12, but "op12"
        	// throws.
        	int id = Integer.parseInt(operatorId);
        	mLaunchSignModel.getWaitMsg(id, new DataCallback<WaitMsgResult>() {
				
				@Override
				public void onSuccess(WaitMsgResult data) {
					// Only a non-empty message replaces the dialog text. Failures are ignored, so
					// the previous text stays.
					if (data.getData() != null && !TextUtils.isEmpty(data.getData().getMsg())) {
						mLaunchSignView.updateSignLoadingDialog(data.getData().getMsg());
					}
				}
				
				@Override
				public void onFailure(String msg) {
				}
			});
        } catch (Exception e) {
            // ignored
        }
    }
}
