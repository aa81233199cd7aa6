// Stand-in for XRecyclerView (com.jcodecraeer:xrecyclerview): a RecyclerView whose adapter is wrapped with a
// pull-to-refresh header at position 0 and a load-more footer at the end.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wraps the adapter so data row k sits at k + 1. With three rows and load-more on, the count is 5,
 * with the header at 0 and the footer at 4, and changes and removals from the inner adapter are
 * relayed with that shift. The header is a zero-height TextView that a downward drag grows by half
 * the finger movement, so 40 px of drag adds 20. On lifting (or any other event) at or past 50 dp
 * (100 px at density 2) it calls startRefresh; below that it collapses. Load-more fires only with
 * a LinearLayoutManager, when scrolling goes idle with the last visible row within two of the end
 * and more rows than are on screen. isLoadingData, isNoMore and isRefreshing block it until
 * loadMoreComplete, setNoMore or refreshComplete clear them.
 */
public class XRecyclerView extends RecyclerView {

    private static final int TYPE_REFRESH_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private final TextView mHeaderView;
    private final TextView mFootView;
    private final int mRefreshHeight;

    private WrapAdapter mWrapAdapter;
    private LoadingListener mLoadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isRefreshing;
    private boolean isLoadingData;
    private boolean isNoMore;
    private String loadingHint = "正在加载...";
    private String noMoreHint = "没有更多了";
    private float mLastY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mRefreshHeight = (int) (50 * density + 0.5f);

        mHeaderView = new TextView(context);
        mHeaderView.setGravity(Gravity.CENTER);
        mHeaderView.setTextColor(Color.GRAY);
        mHeaderView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

        mFootView = new TextView(context);
        mFootView.setGravity(Gravity.CENTER);
        mFootView.setTextColor(Color.GRAY);
        mFootView.setMinHeight(mRefreshHeight);
        mFootView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mFootView.setVisibility(View.GONE);
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            mFootView.setVisibility(View.GONE);
        }
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public void setFootViewText(String loading, String noMore) {
        loadingHint = loading;
        noMoreHint = noMore;
        if (mFootView.getVisibility() == View.VISIBLE) {
            mFootView.setText(isNoMore ? noMoreHint : loadingHint);
        }
    }

    /** Shows the refreshing header and calls onRefresh at once. */
    public void refresh() {
        if (pullRefreshEnabled && mLoadingListener != null) {
            startRefresh();
        }
    }

    public void refreshComplete() {
        isRefreshing = false;
        setHeaderHeight(0);
        setNoMore(false);
    }

    public void loadMoreComplete() {
        isLoadingData = false;
        if (!isNoMore) {
            mFootView.setVisibility(View.GONE);
        }
    }

    public void setNoMore(boolean noMore) {
        isLoadingData = false;
        isNoMore = noMore;
        if (noMore) {
            mFootView.setText(noMoreHint);
            mFootView.setVisibility(View.VISIBLE);
        } else {
            mFootView.setVisibility(View.GONE);
        }
    }

    /** Rebinds data row {@code position} (the adapter row behind the refresh header). */
    public void notifyItemChanged(int position) {
        mWrapAdapter.notifyItemChanged(position + 1);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mWrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
    }

    private void startRefresh() {
        isRefreshing = true;
        mHeaderView.setText("正在刷新...");
        setHeaderHeight(mRefreshHeight);
        mLoadingListener.onRefresh();
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = mHeaderView.getLayoutParams();
        lp.height = height;
        mHeaderView.setLayoutParams(lp);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mLastY == -1) {
                    mLastY = e.getRawY();
                }
                float dy = e.getRawY() - mLastY;
                mLastY = e.getRawY();
                int current = mHeaderView.getLayoutParams().height;
                if (pullRefreshEnabled && mLoadingListener != null && !isRefreshing && mHeaderView.getParent() != null
                        && (dy > 0 || current > 0)) {
                    int height = Math.max(0, current + (int) (dy / 2));
                    mHeaderView.setText(height >= mRefreshHeight ? "释放立即刷新" : "下拉刷新");
                    setHeaderHeight(height);
                    return true;
                }
                break;
            default:
                mLastY = -1;
                if (!isRefreshing && mHeaderView.getLayoutParams().height > 0) {
                    if (mHeaderView.getLayoutParams().height >= mRefreshHeight && mLoadingListener != null) {
                        startRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || !loadingMoreEnabled
                || isLoadingData || isNoMore || isRefreshing) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (layoutManager.getChildCount() > 0 && lastVisible >= layoutManager.getItemCount() - 2
                && layoutManager.getItemCount() > layoutManager.getChildCount()) {
            isLoadingData = true;
            mFootView.setText(loadingHint);
            mFootView.setVisibility(View.VISIBLE);
            mLoadingListener.onLoadMore();
        }
    }

    private static class FixedViewHolder extends ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
            setIsRecyclable(false);
        }
    }

    /** Row 0 is the refresh header, data row k is at k + 1, the footer (when load-more is on) is last. */
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter<ViewHolder> adapter;

        @SuppressWarnings("unchecked")
        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + 1, itemCount);
                }
            });
        }

        private boolean isFooter(int position) {
            return loadingMoreEnabled && position == getItemCount() - 1;
        }

        @Override
        public int getItemCount() {
            return adapter.getItemCount() + (loadingMoreEnabled ? 2 : 1);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (isFooter(position)) {
                return TYPE_FOOTER;
            }
            return adapter.getItemViewType(position - 1);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                return new FixedViewHolder(mHeaderView);
            }
            if (viewType == TYPE_FOOTER) {
                return new FixedViewHolder(mFootView);
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (position != 0 && !isFooter(position)) {
                adapter.onBindViewHolder(holder, position - 1);
            }
        }
    }
}
