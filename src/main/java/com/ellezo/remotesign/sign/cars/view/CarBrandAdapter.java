/*
 * Lists car brands by name and shows the clicked row in orange (#ff6400), with every other row in
 * black. clickPosition holds the selected row, and -1 means none.
 */
package com.ellezo.remotesign.sign.cars.view;

import android.content.Context;
import android.graphics.Color;

import com.ellezo.remotesign.bean.result.CarBandsResult;

import java.util.List;

/**
 * 车辆品牌列表，选中的品牌显示为橙色
 */
public class CarBrandAdapter extends CarInfoAdapter<CarBandsResult.CarBand> {

    private int clickPosition = -1;

    public CarBrandAdapter(List<CarBandsResult.CarBand> data, Context context) {
        super(data, context);
    }

    @Override
    protected String textOf(CarBandsResult.CarBand item) {
        return item.getBrandName();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The colour is set on every bind because holders are recycled; otherwise a reused row
        // would keep the orange of an earlier selection.
        holder.tvType.setTextColor(position == clickPosition ? Color.parseColor("#ff6400") : Color.BLACK);
    }

    @Override
    protected void onItemClick(int position) {
        // The listener is told first. Then only the old and new rows are rebound; for example,
        // clicking row 2 and then row 5 rebinds rows 2 and 5.
        super.onItemClick(position);
        int lastPosition = clickPosition;
        clickPosition = position;
        if (lastPosition != -1) {
            notifyItemChanged(lastPosition);
        }
        notifyItemChanged(position);
    }

    /**
     * 清除选中状态
     */
    public void cleanSelect() {
        // Clears the selection and rebinds every row, since the previously selected index is not
        // kept.
        clickPosition = -1;
        notifyDataSetChanged();
    }
}
