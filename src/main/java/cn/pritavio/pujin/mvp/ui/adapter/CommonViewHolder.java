/*
 * getView is the single lookup path: it finds a child by id once per holder and reuses it
 * afterwards. Every setter goes through getView, applies one change and returns the holder. Color
 * setters take resource ids and resolve them through the context passed at construction. Image
 * loading from a url is delegated to AppUtils.setImg.
 */
package cn.pritavio.pujin.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pritavio.pujin.mvp.ui.view.CircleView;
import cn.pritavio.pujin.utils.AppUtils;

/**
 * CommonAdapter的ViewHolder：缓存子View，设置方法都返回自身以便链式调用
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {
    /**
     * Keyed by view id. RecyclerView reuses the holder across positions, and the entries stay
     * valid because the item view itself never changes.
     */
    private SparseArray<View> mViews = new SparseArray<>();
    private Context mContext;

    public CommonViewHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        // A missing id stores null, so every later call repeats findViewById, and the setters then
        // throw NullPointerException.
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked, so a wrong target type surfaces as a ClassCastException at the
        // caller's assignment.
        return (V) view;
    }

    public CommonViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public CommonViewHolder setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public CommonViewHolder setVisiable(int viewId, boolean visible) {
        // Hiding uses GONE, so the view also gives up its layout space; use setVisibility for
        // INVISIBLE.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * @param colorRes 颜色资源id
     */
    public CommonViewHolder setTextCorlor(int viewId, int colorRes) {
        TextView tv = getView(viewId);
        // colorRes must be a resource id, not an ARGB value; ContextCompat resolves it to the
        // actual color.
        tv.setTextColor(ContextCompat.getColor(mContext, colorRes));
        return this;
    }

    public CommonViewHolder setImageResource(int viewId, int resId) {
        ImageView iv = getView(viewId);
        iv.setImageResource(resId);
        return this;
    }

    public CommonViewHolder setImageUrl(int viewId, String url) {
        ImageView iv = getView(viewId);
        AppUtils.setImg(iv, url, 0);
        return this;
    }

    /**
     * @param colorRes 颜色资源id
     */
    public CommonViewHolder setCircleViewClolor(int viewId, int colorRes) {
        CircleView circleView = getView(viewId);
        circleView.setColor(ContextCompat.getColor(mContext, colorRes));
        return this;
    }

    /**
     * 设置背景（level-list）的level
     */
    public CommonViewHolder setDrawableLever(int viewId, int level) {
        // The view must have a background, or this throws NullPointerException.
        getView(viewId).getBackground().setLevel(level);
        return this;
    }

    /**
     * 单行文字靠右，多行文字靠左
     */
    public CommonViewHolder setTextViewGravity(int viewId) {
        TextView tv = getView(viewId);
        // Posted so it runs after layout, when getLineCount reflects the wrapped text; checked
        // earlier, the count can still be 0. Text wrapping to 2 lines gets START, and a single
        // line gets END.
        tv.post(() -> tv.setGravity((tv.getLineCount() > 1 ? Gravity.START : Gravity.END) | Gravity.CENTER_VERTICAL));
        return this;
    }

    public CommonViewHolder setAlpha(float alpha) {
        itemView.setAlpha(alpha);
        return this;
    }

    /**
     * 箭头转向动画，isOpen为当前是否展开
     */
    public CommonViewHolder doRoate(int viewId, boolean isOpen) {
        // Rotates to 0 around the view's centre, starting at -180 when isOpen is true and at 180
        // otherwise, so opening and closing turn in opposite directions. No fill-after is set, so
        // the view ends at its own rotation.
        RotateAnimation animation = new RotateAnimation(isOpen ? -180 : 180, 0,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        getView(viewId).startAnimation(animation);
        return this;
    }

    public CommonViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public CommonViewHolder setOnItemClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
        return this;
    }

    public CommonViewHolder setOnLongClickListener(View.OnLongClickListener listener) {
        itemView.setOnLongClickListener(listener);
        return this;
    }

    /**
     * 整项是否可点击
     */
    public CommonViewHolder setItemClickble(boolean clickble) {
        // A disabled item view ignores clicks sent to the listener from setOnItemClickListener;
        // its children keep their own enabled state.
        itemView.setEnabled(clickble);
        return this;
    }
}
