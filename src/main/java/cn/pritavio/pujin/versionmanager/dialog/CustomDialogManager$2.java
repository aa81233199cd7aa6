/*
 * Click handler for a dialog's confirm button, following the same path as the cancel handler.
 * onClick wraps the call in a join point, onClickAdvice logs it and filters rapid repeats through
 * NoDoubleClickUtils, and doConfirmClick forwards to whichever manager listener is registered
 * before dismissing the dialog.
 */
package cn.pritavio.pujin.versionmanager.dialog;

import android.util.Log;
import android.view.View;

import cn.pritavio.pujin.utils.AspectTest;
import cn.pritavio.pujin.utils.NoDoubleClickUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CustomDialogManager$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final CustomDialogManager this$0;
    final CustomDialog val$mCustomDialog;
    CustomDialogManager$2(CustomDialogManager this$0, CustomDialog dialog) {
        this.this$0 = this$0;
        this.val$mCustomDialog = dialog;
    }

    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        onClickAdvice(this, v, joinPoint, AspectTest.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void doConfirmClick(CustomDialogManager$2 clickListener, View view, JoinPoint joinPoint) {
        // The two branches require opposite listener states, so at most one fires, and setListener
        // clears the other listener so normally exactly one is set. If neither is set, or instance
        // is null, no callback runs but the dialog still closes.
        if (CustomDialogManager.instance != null && clickListener.this$0.confirmClickListener != null && clickListener.this$0.listener == null) {
            clickListener.this$0.confirmClickListener.onConfirmClick(view);
        } else if (CustomDialogManager.instance != null && clickListener.this$0.confirmClickListener == null && clickListener.this$0.listener != null) {
            clickListener.this$0.listener.onConfirmClick(view);
        }

        clickListener.val$mCustomDialog.dismiss();
    }

    private static final void onClickAdvice(CustomDialogManager$2 clickListener, View view, JoinPoint joinPoint, AspectTest aspectInstance, ProceedingJoinPoint proceedingJoinPoint) {
        Log.e(AspectTest.ajc$inlineAccessFieldGet$cn_pritavio_pujin_utils_AspectTest$cn_pritavio_pujin_utils_AspectTest$TAG(aspectInstance), "OnClick");

        // ignore rapid repeated clicks
        if (!NoDoubleClickUtils.isDoubleClick()) {
            doConfirmClick(clickListener, view, proceedingJoinPoint);
        }

    }


    private static void ajc$preClinit() {
        Factory factory = new Factory("CustomDialogManager.java", CustomDialogManager$2.class);
        // Same static description setup as the cancel handler, here for this class's onClick.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.pritavio.pujin.versionmanager.dialog.CustomDialogManager$2", "android.view.View", "v", "", "void"), 85);
    }

    static {

        ajc$preClinit();
    }
}
