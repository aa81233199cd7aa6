/*
 * Keeps one of several drop-down panels open at a time. showMenu closes the others, slides the
 * chosen child down from above, and turns this frame into a clickable dim mask whose click closes
 * that child. dismissMenu hides a child and removes the mask. Both ignore an index with no child,
 * or a child already in the requested state.
 */
package cn.pritavio.pujin.mvp.ui.view.scrollmenu;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import cn.pritavio.pujin.R;

/**
 * 下拉菜单容器：每个子View是一个菜单，平时隐藏；showMenu从顶部滑出指定菜单并加半透明遮罩，
 * 点遮罩或dismissMenu收起。菜单打开或收起时通知监听者。
 */
public class ScrollMenuLayout extends FrameLayout {
    private static final int ANIM_DURATION_MS = 200;
    private OnMenuStateListener listener;

    public ScrollMenuLayout(Context context) {
        this(context, null);
    }

    public ScrollMenuLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollMenuLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Panels start hidden and the mask off, so nothing shows until showMenu.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(GONE);
        }
        setMask(false);
    }

    public void setListener(OnMenuStateListener listener) {
        this.listener = listener;
    }

    public void showMenu(int index) {
        View child = getChildAt(index);
        if (child == null || child.getVisibility() == VISIBLE) {
            return;
        }
        // Each close here fires its own listener call before the open call and clears the mask,
        // which is why the mask is set again below.
        for (int i = 0; i < getChildCount(); i++) {
            if (i != index) {
                dismissMenu(i);
            }
        }
        child.setVisibility(VISIBLE);
        TranslateAnimation in = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, -1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION_MS);
        child.startAnimation(in);
        setMask(true);
        // Clicks the panel does not consume land on this frame and close the panel.
        setOnClickListener(v -> dismissMenu(index));
        if (listener != null) {
            listener.onMenuState(true, child);
        }
    }

    public void dismissMenu(int index) {
        View child = getChildAt(index);
        if (child == null || child.getVisibility() != VISIBLE) {
            return;
        }
        child.setVisibility(GONE);
        setOnClickListener(null);
        // Must follow setOnClickListener, because View.setOnClickListener makes the view clickable
        // even when given null; setMask(false) turns that back off.
        setMask(false);
        if (listener != null) {
            listener.onMenuState(false, child);
        }
    }

    private void setMask(boolean show) {
        if (show) {
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.frame_dialog_mask));
        } else {
            setBackground(null);
        }
        // Unclickable when hidden, so the empty frame lets touches through to views behind it.
        setClickable(show);
    }

    public interface OnMenuStateListener {
        void onMenuState(boolean isShow, View child);
    }
}
