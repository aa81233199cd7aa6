/*
 * Confirms the instalment count typed into the instalment popup. The listener keeps the popup's
 * EditText alongside the activity. A click goes through the AspectTest aspect as a closure, and
 * onClick_aroundBody0 then reads the text and writes it into the activity's label, sign parameter
 * and selection flag.
 */
package com.ellezo.remotesign.sign.launch.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.pritavio.pujin.utils.AspectTest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 功能：分期数输入弹框确认
 */
class LaunchSignActivity$23 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final LaunchSignActivity activity;
    /**
     * The popup's input field, captured at construction. Each confirm reads the field's current
     * text from it.
     */
    final EditText editText;

    static {
        ajc$preClinit();
    }

    LaunchSignActivity$23(LaunchSignActivity this$0, EditText editText) {
        this.activity = this$0;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, (Object) v);
            // the click body runs through the click aspect
            AspectTest.aspectOf().onClickLitener(new LaunchSignActivity$23$AjcClosure1(new Object[]{this, v, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("LaunchSignActivity.java", LaunchSignActivity$23.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ellezo.remotesign.sign.launch.view.LaunchSignActivity$23", "android.view.View", "v", "", "void"), 614);
    }

    static final void onClick_aroundBody0(LaunchSignActivity$23 listener, View v, JoinPoint joinPoint) {
        // Blank or whitespace-only input does nothing: the popup stays open and no state changes.
        // For example, "  12 " trims to "12" and passes.
        if (!TextUtils.isEmpty(listener.editText.getText().toString().trim())) {
            listener.activity.mInstallmentTv.setText(listener.editText.getText().toString().trim());
            // For "12" this stores 12. Text that is not an int, such as "12a" or "3000000000",
            // makes parseInt throw NumberFormatException, and the steps after it are skipped.
            listener.activity.mSignParameter.setInstalmentNum(Integer.parseInt(listener.editText.getText().toString().trim()));
            listener.activity.isInstallmentSelected = true;
            // Called after the flag is set, so it runs with isInstallmentSelected already true.
            listener.activity.checkButtonStatus();
            listener.activity.hideInput(listener.editText);
            // The popup closes only on the accepted path.
            listener.activity.mSelectInstallmentPop.dismiss();
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
