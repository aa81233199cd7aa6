/*
 * AspectJ aspect that wraps each execution of View.OnClickListener.onClick and runs the original
 * handler only when NoDoubleClickUtils.isDoubleClick() returns false, so a repeated tap is
 * dropped. aspectOf hands the single static instance to the woven advice.
 */
package cn.pritavio.pujin.utils;

import android.util.Log;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class AspectTest {

    final String TAG = AspectTest.class.getSimpleName();

    private static final AspectTest ajc$perSingletonInstance = new AspectTest();

    /**
     * The aspect instance the pre-woven listeners call (ajc adds this when weaving).
     */
    public static AspectTest aspectOf() {
        return ajc$perSingletonInstance;
    }

    public static String ajc$inlineAccessFieldGet$cn_pritavio_pujin_utils_AspectTest$cn_pritavio_pujin_utils_AspectTest$TAG(AspectTest aspectTest) {
        return aspectTest.TAG;
    }

    /**
     * 拦截所有点击事件，过滤重复点击
     * @param proceedingJoinPoint
     * @throws Throwable
     */
    @Around("execution(* android.view.View.OnClickListener.onClick(..))")
    public void onClickLitener(ProceedingJoinPoint proceedingJoinPoint) throws Throwable {
        // Logs every intercepted click, including those that are then dropped.
        Log.e(TAG, "OnClick");
        if(!NoDoubleClickUtils.isDoubleClick()) {
            proceedingJoinPoint.proceed();
        }
    }
}
