/*
 * Base RecyclerView adapter for single-line text lists. Subclasses supply the row text through
 * textOf. Each row inflates item_car_info, shows that text, and hides the divider on the last row.
 * A tap on the text goes to onItemClick, which subclasses may override, and then to the registered
 * listener as an adapter position.
 */
package com.ellezo.remotesign.sign.cars.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellezo.remotesign.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 单行文字列表（item_car_info）：每行显示 textOf 的文字，末行不显示分隔线，点击把行号交给监听
 */
public abstract class CarInfoAdapter<T> extends RecyclerView.Adapter<CarInfoAdapter.MyViewHolder> {

    protected List<T> list;
    private Context context;
    private OnAdapterClickListener listener;

    protected CarInfoAdapter(List<T> data, Context context) {
        // A null list becomes an empty list, so getItemCount returns 0. A non-null list is kept by
        // reference, so a caller that changes it must call a notify method itself.
        if (data == null) list = new ArrayList<T>();
        else this.list = data;
        this.context = context;
    }

    protected abstract String textOf(T item);

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_info, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tvType.setText(textOf(list.get(position)));
        // With 3 items, the divider is hidden only at position 2.
        holder.tvDivide.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
        // The click is attached to the text view only, and it reports the position captured when
        // the row was bound.
        holder.tvType.setOnClickListener(v -> onItemClick(position));
    }

    protected void onItemClick(int position) {
        // Clicks are ignored until setOnItemClickListener has supplied a listener.
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnAdapterClickListener listener) {
        this.listener = listener;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvType;
        TextView tvDivide;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvType = (TextView) itemView.findViewById(R.id.tv_item_carband_name);
            tvDivide = (TextView) itemView.findViewById(R.id.tv_item_carband_divide);
        }
    }
}
