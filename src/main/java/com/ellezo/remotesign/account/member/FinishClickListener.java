/*
 * Closes MemberManageActivity when its back button is clicked. onClick wraps this listener, the
 * view and a join point built from the static pointcut in a FinishClickClosure and passes it to
 * the AspectTest aspect's onClickLitener. The closure's run calls handleClick, and any throwable
 * from that path is rethrown unchanged.
 */
package com.ellezo.remotesign.account.member;

import android.view.View;

import cn.pritavio.pujin.utils.AspectTest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FinishClickListener implements View.OnClickListener {

    final MemberManageActivity activity;

    FinishClickListener(MemberManageActivity activity) {
        this.activity = activity;
    }


    static final void handleClick(FinishClickListener arg, View v, JoinPoint jp) {
        arg.activity.finish();
    }
    @Override
    public void onClick(View v) {
        // 交由切面处理点击事件
        try {
            JoinPoint jp = Factory.makeJP(pointcut, this, this, v);
            AspectTest aspect = AspectTest.aspectOf();
            Object[] args = {this, v, jp};
            aspect.onClickLitener(new FinishClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow throws the original throwable itself, so a checked exception leaves onClick
            // unwrapped and without a throws clause; the outer throw is never reached.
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
        Factory factory = new Factory("MemberManageActivity.java", FinishClickListener.class);
        pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ellezo.remotesign.account.member.FinishClickListener", "android.view.View", "v", "", "void"), 114);
    }

}
