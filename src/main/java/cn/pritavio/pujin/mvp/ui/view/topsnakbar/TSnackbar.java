/*
 * make walks up from a given view to pick a parent, and the private constructor builds the bar's
 * white, centered text view with the success background. show adds that view at the top of the
 * parent and slides it down from one bar height above. It then posts the bar's removal after a
 * delay chosen from the duration code.
 */
package cn.pritavio.pujin.mvp.ui.view.topsnakbar;

import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 顶部提示条：在页面内容的顶部滑出一行文字，显示一段时间后收起
 */
public class TSnackbar {
    /**
     * Duration codes: -2 never hides, -1 and 0 pick the short and long presets, and any other
     * value is used as milliseconds.
     */
    private static final int LENGTH_INDEFINITE = -2;
    private static final int LENGTH_SHORT = -1;
    private static final int LENGTH_LONG = 0;

    private static final int SHORT_DURATION_MS = 1500;
    private static final int LONG_DURATION_MS = 2750;
    private static final int ANIM_DURATION_MS = 250;

    private final ViewGroup mParent;
    private final TextView mView;
    private final int mDuration;

    private TSnackbar(ViewGroup parent, CharSequence text, int duration) {
        mParent = parent;
        mDuration = duration;
        mView = new TextView(parent.getContext());
        // 12 dp converted to pixels, applied on all four sides.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                parent.getResources().getDisplayMetrics());
        mView.setPadding(padding, padding, padding, padding);
        mView.setGravity(Gravity.CENTER);
        mView.setTextColor(0xFFFFFFFF);
        mView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mView.setText(text);
        setPromptThemBackground(Prompt.SUCCESS);
    }

    public static TSnackbar make(View view, CharSequence text, int duration) {
        return new TSnackbar(findSuitableParent(view), text, duration);
    }

    /**
     * 页面内容区（android.R.id.content），找不到时用最外层的ViewGroup
     */
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        View current = view;
        while (current != null) {
            // Prefers the activity's content frame; otherwise returns the last ViewGroup seen, the
            // topmost one, or null when there is none.
            if (current instanceof FrameLayout && current.getId() == android.R.id.content) {
                return (ViewGroup) current;
            }
            if (current instanceof ViewGroup) {
                fallback = (ViewGroup) current;
            }
            // A parent that is not a View, such as the view root, ends the walk.
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        return fallback;
    }

    public TSnackbar setPromptThemBackground(Prompt prompt) {
        mView.setBackgroundColor(ContextCompat.getColor(mView.getContext(), prompt.getBackgroundColor()));
        return this;
    }

    public void show() {
        ViewGroup.LayoutParams lp;
        // Top gravity only applies through FrameLayout parameters; other parents place the bar by
        // their own rules.
        if (mParent instanceof FrameLayout) {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        } else {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mParent.addView(mView, lp);
        TranslateAnimation in = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, -1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION_MS);
        mView.startAnimation(in);
        // Example: -1 removes the bar after 1500 ms, 0 after 2750 ms, and 4000 after 4000 ms.
        if (mDuration != LENGTH_INDEFINITE) {
            mView.postDelayed(this::dismiss,
                    mDuration == LENGTH_SHORT ? SHORT_DURATION_MS
                            : mDuration == LENGTH_LONG ? LONG_DURATION_MS : mDuration);
        }
    }

    private void dismiss() {
        // Skips removal when the bar is no longer attached.
        if (mView.getParent() == null) {
            return;
        }
        mParent.removeView(mView);
    }
}
