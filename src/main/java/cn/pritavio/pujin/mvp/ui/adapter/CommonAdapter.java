/*
 * onCreateViewHolder inflates mLayoutId into a CommonViewHolder, and onBindViewHolder passes the
 * item at each position, along with the position, to convert. A null list reports zero items.
 * appendListData and removeItem dereference mDatas, so they need a non-null list.
 */
package cn.pritavio.pujin.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 通用RecyclerView适配器：每项用同一个布局，子类在convert中填充。
 * 适配器直接使用传入的列表，调用方改动列表后刷新即可。
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        this.mDatas = datas;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // applies the root's layout params.
        View itemView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new CommonViewHolder(mContext, itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        // Only reached for positions below getItemCount, so a null list never gets here.
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public abstract void convert(CommonViewHolder holder, T t, int position);

    /**
     * 追加数据并刷新
     */
    public void appendListData(List<T> datas) {
        // Mutates the caller's list in place; notifyDataSetChanged redraws every row rather than
        // animating the insert.
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // position must be within the list, or List.remove throws IndexOutOfBoundsException.
        mDatas.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows after the removed one so convert sees their new positions. For example,
        // removing position 2 from 6 items leaves 5, so 5 - 2 = 3 rows are rebound, at positions 2
        // through 4.
        notifyItemRangeChanged(position, mDatas.size() - position);
    }
}
