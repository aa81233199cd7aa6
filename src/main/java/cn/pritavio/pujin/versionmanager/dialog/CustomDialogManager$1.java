/*
 * Click handler for a dialog's cancel button. onClick builds a join point for this call and hands
 * it, with the AspectTest instance, to onClickAdvice. That method logs the click and runs
 * doCancelClick only when NoDoubleClickUtils does not report a repeated click. doCancelClick
 * notifies the manager's two-button listener, if that is the one registered, then dismisses the
 * dialog.
 */
package cn.pritavio.pujin.versionmanager.dialog;

import android.util.Log;
import android.view.View;

import cn.pritavio.pujin.utils.AspectTest;
import cn.pritavio.pujin.utils.NoDoubleClickUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CustomDialogManager$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final CustomDialogManager this$0;
    final CustomDialog val$mCustomDialog;
    CustomDialogManager$1(CustomDialogManager this$0, CustomDialog dialog) {
        this.this$0 = this$0;
        this.val$mCustomDialog = dialog;
    }

    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        onClickAdvice(this, v, joinPoint, AspectTest.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void doCancelClick(CustomDialogManager$1 clickListener, View view, JoinPoint joinPoint) {
        // The cancel callback exists only on OnClickListener, so it fires only when that listener
        // is set and no OnConfirmClickListener is; either way the dialog is still dismissed below.
        if (CustomDialogManager.instance != null && clickListener.this$0.confirmClickListener == null && clickListener.this$0.listener != null) {
            clickListener.this$0.listener.onCancelClick(view);
        }
        clickListener.val$mCustomDialog.dismiss();
    }

    private static final void onClickAdvice(CustomDialogManager$1 clickListener, View view, JoinPoint joinPoint, AspectTest aspectInstance, ProceedingJoinPoint proceedingJoinPoint) {
        Log.e(AspectTest.ajc$inlineAccessFieldGet$cn_pritavio_pujin_utils_AspectTest$cn_pritavio_pujin_utils_AspectTest$TAG(aspectInstance), "OnClick");

        // ignore rapid repeated clicks
        if (!NoDoubleClickUtils.isDoubleClick()) {
            doCancelClick(clickListener, view, proceedingJoinPoint);
        }

    }


    private static void ajc$preClinit() {
        Factory factory = new Factory("CustomDialogManager.java", CustomDialogManager$1.class);
        // Fills the static description of onClick that each join point built in onClick refers to;
        // it runs once, from the static initializer.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.pritavio.pujin.versionmanager.dialog.CustomDialogManager$1", "android.view.View", "v", "", "void"), 76);
    }

    static {

        ajc$preClinit();
    }
}
