/*
 * Shows one picture slot as a compound view that switches between an empty prompt, an uploading
 * preview with a circular progress overlay, the finished picture and an error panel. The integer
 * state picks which inflated children are visible. setState applies that state, setPic fills the
 * preview image through Glide, and setProgress drives the progress ring during an upload. The
 * starting state, a title and whether to show a message on completion come from XML attributes.
 */
package cn.pritavio.pujin.mvp.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pritavio.pujin.R;

import com.bumptech.glide.Glide;

import java.io.File;

public class SelectPicView extends LinearLayout {

    /**
     * State codes accepted by setState; any other value hides the prompt, preview, overlay and
     * error panel together.
     */
    public static final int BEFORE_PIC = 1;
    public static final int UP_LOADING = 2;
    public static final int AFTER_PIC = 3;
    public static final int ERROR = 4;
    private int state;


    private LinearLayout ll_content;
    private TextView tv_title;
    private ImageView iv_cdFront;
    private RelativeLayout progress;
    private ImageView iv_error;
    private LinearLayout ll_error;
    private CircleProgressView progressBar;
    private TextView tv_progress;
    /**
     * Read from XML attribute index 0; when false, reaching 100 in setProgress leaves the ring
     * untouched.
     */
    private boolean showProgress;

    public SelectPicView(Context context) {
        this(context, null);
    }

    public SelectPicView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectPicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflated without a parent and then added explicitly, so the layout root fills this
        // view's width and wraps its content height.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_select_pic, null);
        addView(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SelectPicView);
        state = ta.getInteger(1, BEFORE_PIC);
        showProgress = ta.getBoolean(0, false);
        String title = ta.getString(2);
        ta.recycle();
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_cdFront = (ImageView) findViewById(R.id.iv_cdFront);
        progress = (RelativeLayout) findViewById(R.id.progress);
        iv_error = (ImageView) findViewById(R.id.iv_error);
        ll_error = (LinearLayout) findViewById(R.id.ll_error);
        progressBar = (CircleProgressView) findViewById(R.id.progressBar);
        tv_progress = (TextView) findViewById(R.id.tv_progress);

        // Must run after all the findViewById lookups, because setState changes the visibility of
        // every child it refers to.
        setState(state);
        tv_title.setText(TextUtils.isEmpty(title) ? "" : title);

        tv_progress.setVisibility(GONE);
    }

    public SelectPicView setState(int state) {
        ll_content.setVisibility(state == BEFORE_PIC ? VISIBLE : GONE);
        iv_cdFront.setVisibility(state == AFTER_PIC || state == UP_LOADING ? VISIBLE : GONE);
        progress.setVisibility(state == UP_LOADING ? VISIBLE : GONE);
        tv_progress.setVisibility(GONE);
        // Re-shows the ring when entering upload, since an earlier setProgress(100) with
        // showProgress on may have hidden it.
        if (state == UP_LOADING) {
            progressBar.setVisibility(VISIBLE);
        }
        ll_error.setVisibility(state == ERROR ? VISIBLE : GONE);
        this.state = state;
        return this;
    }

    /**
     * Only loads into the preview image, which is visible only in UP_LOADING or AFTER_PIC, so
     * callers set the state separately.
     */
    public SelectPicView setPic(String url) {
        Glide.with(getContext()).load(url).into(iv_cdFront);
        return this;
    }

    public SelectPicView setPic(File file) {
        Glide.with(getContext()).load(file).into(iv_cdFront);
        return this;
    }

    public int getState() {
        return state;
    }

    /**
     * Exactly 100 counts as done: with showProgress on, the ring is swapped for a fixed waiting
     * message. Any other value, e.g. 40, goes straight to the ring.
     */
    public void setProgress(int progress) {
        if (progress == 100) {
            if (showProgress) {
                progressBar.setVisibility(GONE);
                tv_progress.setVisibility(VISIBLE);
                tv_progress.setText("等待文件处理...");
            }
        } else progressBar.setProgress(progress);
    }

}
