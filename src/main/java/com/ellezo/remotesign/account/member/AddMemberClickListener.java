/*
 * Opens EditMemberActivity when the add-member button of MemberManageActivity is clicked, passing
 * the click through an around-advice first. onClick builds a join point from the static pointcut,
 * packs this listener, the view and that join point into an AddMemberClosure, and hands it to the
 * AspectTest aspect's onClickLitener. The closure's run calls handleClick. The static block sets
 * the pointcut when the class loads, before any click can arrive.
 */
package com.ellezo.remotesign.account.member;

import android.content.Intent;
import android.view.View;

import cn.pritavio.pujin.utils.AspectTest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AddMemberClickListener implements View.OnClickListener {

    final MemberManageActivity activity;

    AddMemberClickListener(MemberManageActivity activity) {
        this.activity = activity;
    }


    /**
     * Only arg's activity is used, both as the launch context and as the activity that starts
     * EditMemberActivity; v and jp are not read.
     */
    static final void handleClick(AddMemberClickListener arg, View v, JoinPoint jp) {
        Intent intent = new Intent();
        intent.setClass(arg.activity, EditMemberActivity.class);
        arg.activity.startActivity(intent);
    }
    @Override
    public void onClick(View v) {
        // 交由切面处理点击事件
        try {
            JoinPoint jp = Factory.makeJP(pointcut, this, this, v);
            AspectTest aspect = AspectTest.aspectOf();
            Object[] args = {this, v, jp};
            aspect.onClickLitener(new AddMemberClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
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
        Factory factory = new Factory("MemberManageActivity.java", AddMemberClickListener.class);
        pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ellezo.remotesign.account.member.AddMemberClickListener", "android.view.View", "v", "", "void"), 121);
    }
}
