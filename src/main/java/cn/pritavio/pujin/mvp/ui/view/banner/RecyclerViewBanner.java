/*
 * Image carousel built from a horizontal RecyclerView with a PagerSnapHelper so it stops on whole
 * pages, plus a row of dots over the bottom. With two or more images the adapter reports
 * Integer.MAX_VALUE items and maps each position back with a modulo. Scrolling starts far from
 * position 0, so both directions seem endless. currentIndex is the shared raw position: the play
 * task advances it every three seconds, the scroll listener resyncs it after swipes, and
 * updateIndicator derives the lit dot from it. Play stops on detach and restarts on attach.
 */
package cn.pritavio.pujin.mvp.ui.view.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.pritavio.pujin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播：横向RecyclerView逐页滑动，多于一张时循环并自动翻页，底部圆点指示当前页
 */
public class RecyclerViewBanner extends FrameLayout {
    private static final long INTERVAL_MS = 3000;

    private RecyclerView recyclerView;
    private LinearLayout indicator;
    private LinearLayoutManager layoutManager;
    private List<String> urls = new ArrayList<>();
    private OnBannerItemClickListener listener;
    /**
     * Raw adapter position of the current page, not an image index; modulo urls.size() gives the
     * image.
     */
    private int currentIndex;
    /**
     * Keeps playTask from being posted twice, which would double the pace.
     */
    private boolean playing;

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            // Moves to the next raw position; the modulo in the adapter and in updateIndicator
            // wraps it to the first image after the last. Reposting keeps the task running until
            // stopPlay removes it.
            recyclerView.smoothScrollToPosition(++currentIndex);
            updateIndicator();
            postDelayed(this, INTERVAL_MS);
        }
    };

    public RecyclerViewBanner(Context context) {
        this(context, null);
    }

    public RecyclerViewBanner(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewBanner(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(new BannerAdapter());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // After a swipe or smooth scroll settles, the first visible item is the snapped
                // page. Syncing currentIndex makes the next auto step continue from there.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int first = layoutManager.findFirstVisibleItemPosition();
                    if (first != RecyclerView.NO_POSITION && first != currentIndex) {
                        currentIndex = first;
                        updateIndicator();
                    }
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(indicator, lp);
    }

    /**
     * 设置轮播图片地址和点击回调（回调参数为图片在列表中的位置）
     */
    public void initBannerImageView(List<String> imageUrls, OnBannerItemClickListener listener) {
        this.listener = listener;
        // Copied, so later edits to the caller's list don't reach the adapter without a refresh.
        urls = new ArrayList<>(imageUrls);
        // Stopping first keeps a pending step from scrolling against the old list.
        stopPlay();
        recyclerView.getAdapter().notifyDataSetChanged();
        // Example: 3 images start at 3000, a multiple of 3, so image 0 shows with 3000 pages of
        // room to swipe back. One image or none stays at 0.
        currentIndex = urls.size() > 1 ? urls.size() * 1000 : 0;
        layoutManager.scrollToPosition(currentIndex);
        indicator.removeAllViews();
        if (urls.size() > 1) {
            for (int i = 0; i < urls.size(); i++) {
                ImageView dot = new ImageView(getContext());
                LinearLayout.LayoutParams dotLp = new LinearLayout.LayoutParams(dp(6), dp(6));
                dotLp.leftMargin = dp(3);
                dotLp.rightMargin = dp(3);
                indicator.addView(dot, dotLp);
            }
            updateIndicator();
            startPlay();
        }
    }

    private void updateIndicator() {
        // An empty list returns early, avoiding a modulo by zero.
        if (urls.isEmpty()) {
            return;
        }
        // Example: 3 images at raw position 3004 select dot 1.
        int selected = currentIndex % urls.size();
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == selected ? 0xFFFFFFFF : 0x80FFFFFF);
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    private void startPlay() {
        // onAttachedToWindow also calls this, so the flag stops a reattach from posting a second
        // task.
        if (!playing && urls.size() > 1) {
            playing = true;
            postDelayed(playTask, INTERVAL_MS);
        }
    }

    private void stopPlay() {
        playing = false;
        removeCallbacks(playTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPlay();
        super.onDetachedFromWindow();
    }

    private int dp(float value) {
        // Adding 0.5 rounds to the nearest pixel instead of truncating.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Only bound when the count is non-zero, so the size is at least 1 here.
            int realPosition = position % urls.size();
            AppUtils.setImg((ImageView) holder.itemView, urls.get(realPosition), 0);
            // The click reports the image index, not the raw position.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(realPosition);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Two or more images get an effectively endless list; zero or one image is shown as
            // is.
            return urls.size() > 1 ? Integer.MAX_VALUE : urls.size();
        }
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }
}
