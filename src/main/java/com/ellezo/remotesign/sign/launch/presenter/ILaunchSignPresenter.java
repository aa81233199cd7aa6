/*
 * Contract for the presenter that runs the signing-launch flow. In the shown code, NimManager
 * calls stopGetWaitMsg and then beginVideoSign when the agent accepts. It calls callRefused on a
 * refusal, or on a hang-up or timeout before acceptance. After acceptance it calls
 * endVideoSign(true, false) when the agent hangs up and endVideoSign(false, true) on a timeout.
 */
package com.ellezo.remotesign.sign.launch.presenter;

import com.ellezo.remotesign.bean.parameter.LaunchSignParameter;
import com.ellezo.remotesign.bean.result.RuleResult;
import com.ellezo.remotesign.location.LocationResultCallback;
import com.ellezo.remotesign.sign.launch.view.ILaunchSignView;

/**
 * 发起签约流程
 */
public interface ILaunchSignPresenter {

    void init(ILaunchSignView view, LocationResultCallback locationResultCallback);

    void getSignField(String bankCode, String loanType);

    void doSDKLogin(LaunchSignParameter param, String idCardAddress, String idCardPic, boolean isFrontCamera);

    void startLocation();

    void stopLocation();

    void getBankList(String assureNo);

    void uploadSignImg(String picPath, LaunchSignParameter param, String address, boolean isFrontCamera);

    void callVideo(String operatorId);

    void stopGetWaitMsg();

    void beginVideoSign(String account);

    void handleLivingDetection();

    void beginAutoSign();

    void endVideoSign(boolean isSignSuccess, boolean isShowDialog);

    void hangUP(boolean needHangUp);

    void callRefused();

    void cancleCurrentRequeest();

    void setRuleResult(RuleResult result);
}
