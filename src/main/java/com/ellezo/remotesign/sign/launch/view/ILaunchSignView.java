/*
 * Contract that the signing-launch screen fulfils for its presenter: showing loading and
 * sign-progress dialogs, filling the bank popup list, showing errors, switching to video signing,
 * automatic signing or liveness detection, and updating the shown sign modules.
 */
package com.ellezo.remotesign.sign.launch.view;

import android.content.Context;

import com.ellezo.remotesign.bean.result.BankListResult;

import java.util.List;

/**
 * 发起签约界面
 */
public interface ILaunchSignView {

    void showLoading(boolean isShow);

    void updatePopList(List<BankListResult.BankInfo> bankList);

    void showErrorDialog(String msg);

    void showSignLoadingDialog();

    void updateSignLoadingDialog(String msg);

    void dismissSignLoadingDialog();

    void beginVideoSign(String account, String signOn);

    void beginAutoSign(String signOn, String bankCode);

    void beginLivingDetection(String type);

    void updateSignModule(List<String> moudleIndex);

    Context getContext();
}
