/*
 * Binds a list of report entries to rows showing the client name, ID card number and formatted
 * creation time, and passes row taps to a registered listener as the row position. The adapter
 * keeps the list object it is given rather than a copy, so whoever owns that list and adds to it
 * must call a notify method afterwards. A null list is replaced by an empty one, so the adapter
 * then shows no rows.
 */
package com.ellezo.remotesign.account.customer;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.result.ReportResult;
import com.ellezo.remotesign.sign.cars.view.OnAdapterClickListener;
import com.ellezo.remotesign.utils.Commons;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户报告列表适配器
 */

public class CustomerAdapter extends RecyclerView.Adapter {

    /**
     * The caller's own list object; after construction it is never null.
     */
    private List<ReportResult.Report> list;
    private Context context;

    /**
     * Optional; taps do nothing while it is null.
     */
    OnAdapterClickListener listener;

    /**
     * 添加点击事件接口
     * @param listener
     */
    public void setOnItemClickListener(OnAdapterClickListener listener) {
        this.listener = listener;
    }

    public CustomerAdapter(List<ReportResult.Report> list, Context context) {
        if (list == null) {
            this.list = new ArrayList<>();
        } else {
            this.list = list;
        }
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to RecyclerView.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_report_info,parent,
                false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ReportResult.Report report = list.get(position);
        // The cast relies on onCreateViewHolder returning a MyViewHolder for every view type.
        MyViewHolder mHolder = (MyViewHolder) holder;
        mHolder.reportNameTv.setText(report.getClientName());
        mHolder.reportIdTv.setText(report.getClientIdCard());
        mHolder.reportTimeTv.setText(Commons.getFormatTime(report.getCreateDate()));

        /**
         * 绑定view的点击事件
         */
        mHolder.clickFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still gets taps.
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once per inflated row so that binding does not repeat findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView reportNameTv,reportIdTv,reportTimeTv;
        FrameLayout clickFl;

        public MyViewHolder(View itemView) {
            super(itemView);
            reportNameTv = (TextView) itemView.findViewById(R.id.tv_report_name);
            reportIdTv = (TextView) itemView.findViewById(R.id.tv_report_idno);
            reportTimeTv = (TextView) itemView.findViewById(R.id.tv_report_time);
            clickFl = (FrameLayout) itemView.findViewById(R.id.fl_click);
        }

    }
}
