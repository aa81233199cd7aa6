/*
 * Shows or hides the member search bar when the search button of MemberManageActivity is clicked.
 * Each click is wrapped, along with this listener, the view and a join point built from the static
 * pointcut, in a ToggleSearchClosure and handed to the AspectTest aspect's onClickLitener. The
 * closure's run calls handleClick, which calls changeLayout.
 */
package com.ellezo.remotesign.account.member;

import android.view.View;

import cn.pritavio.pujin.utils.AspectTest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ToggleSearchClickListener implements View.OnClickListener {

    final MemberManageActivity activity;

    ToggleSearchClickListener(MemberManageActivity activity) {
        this.activity = activity;
    }


    /**
     * Each call flips the search bar once, so two clicks return it to its starting state; v and jp
     * are not read.
     */
    static final void handleClick(ToggleSearchClickListener arg, View v, JoinPoint jp) {
        arg.activity.changeLayout();
    }
    @Override
    public void onClick(View v) {
        // 交由切面处理点击事件
        try {
            JoinPoint jp = Factory.makeJP(pointcut, this, this, v);
            AspectTest aspect = AspectTest.aspectOf();
            Object[] args = {this, v, jp};
            aspect.onClickLitener(new ToggleSearchClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The original throwable is thrown as is, so callers see the same exception type
            // rather than a wrapper.
            throw rethrow(throwable);
        }
    }

    // 不声明地重新抛出异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart pointcut = null;
    static {
        initPointcut();
    }
    private static void initPointcut(){
        Factory factory = new Factory("MemberManageActivity.java", ToggleSearchClickListener.class);
        pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ellezo.remotesign.account.member.ToggleSearchClickListener", "android.view.View", "v", "", "void"), 130);
    }
}
