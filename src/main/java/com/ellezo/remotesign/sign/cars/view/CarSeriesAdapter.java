/*
 * Shows car series names in a RecyclerView, one row each, with a divider under every row except
 * the last. The row whose position equals clickPosition is drawn orange. Taps go through
 * CarSeriesAdapter$1, which updates clickPosition and redraws the affected rows. clearColor resets
 * the highlight without redrawing.
 */
package com.ellezo.remotesign.sign.cars.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.result.CarSeriesResult;

import java.util.ArrayList;
import java.util.List;

public class CarSeriesAdapter extends RecyclerView.Adapter{
	private static final String TAG = "CarSeriesAdapter";
	
    private List<CarSeriesResult.CarSeries> list;
    private Context context;
    
    /**
     * Position of the highlighted row, or -1 for none; written by the click handler and by
     * clearColor.
     */
    int clickPosition=-1;
    
    OnAdapterClickListener listener;
    
	public CarSeriesAdapter(List<CarSeriesResult.CarSeries> data, Context context) {
		// A null list becomes an empty one, so getItemCount returns 0 instead of failing.
		if(data == null) list = new ArrayList<CarSeriesResult.CarSeries>();
		else this.list = data;
        this.context = context;
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_car_info,parent,false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder,final int position) {
		CarSeriesResult.CarSeries bank = list.get(position);
		String bankName = bank.getSerieName();
		
        final MyViewHolder mHolder = (MyViewHolder)holder;
        mHolder.tvType.setText(bankName);
        
        // Both branches set a color because holders are recycled and would otherwise keep the
        // color from their previous row.
        if(position == clickPosition){
        	mHolder.tvType.setTextColor(Color.parseColor("#ff6400"));
        }else{
        	mHolder.tvType.setTextColor(Color.BLACK);
        }
        
        // Example: with 5 items only position 4 hides its divider; visibility is reset on every
        // bind for the same recycling reason.
        if(position == list.size() - 1){
        	mHolder.tvDivide.setVisibility(View.GONE);
        }else{
        	mHolder.tvDivide.setVisibility(View.VISIBLE);
        }
        
        // A new listener per bind captures the position this holder was bound to.
        mHolder.tvType.setOnClickListener(new CarSeriesAdapter$1(this, position));
	}

	@Override
	public int getItemCount() {
		return list.size();
	}
	
	public void clearColor(){
		// Only resets the field; rows already drawn orange keep their color until they are
		// rebound.
		clickPosition = -1;
	}
	
	public class MyViewHolder extends RecyclerView.ViewHolder{
		TextView tvType;
		TextView tvDivide;
		
		public MyViewHolder(View itemView) {
            super(itemView);
            tvType = (TextView)itemView.findViewById(R.id.tv_item_carband_name);
            tvDivide = (TextView)itemView.findViewById(R.id.tv_item_carband_divide);
        }
	}
	
	public void setOnItemClickListener(OnAdapterClickListener listener){
        this.listener = listener;
    }
}
