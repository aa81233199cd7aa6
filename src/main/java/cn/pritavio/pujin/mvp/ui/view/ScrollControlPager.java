/*
 * A ViewPager whose touch handling is switched by scrollBle. While it is false, both touch hooks
 * return false, so the pager neither intercepts nor consumes gestures and swiping between pages is
 * disabled. When it is true, the pager behaves like a normal ViewPager.
 */
package cn.pritavio.pujin.mvp.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * scrollBle 为 true 时 正常滑动
 * 为 false 时，不支持滑动
 */
public class ScrollControlPager extends ViewPager {
    private boolean scrollBle = false;

    public ScrollControlPager(@NonNull Context context) {
        super(context);
    }

    public ScrollControlPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        if (!scrollBle) {
            return false;
        } else {
            return super.onTouchEvent(arg0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        // Returning false here also lets child views receive the touch stream instead of the pager
        // claiming it.
        if (!scrollBle) {
            return false;
        } else {
            return super.onInterceptTouchEvent(arg0);
        }
    }
}
