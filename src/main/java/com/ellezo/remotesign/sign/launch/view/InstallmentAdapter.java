/*
 * Lists installment counts, with each row showing the number followed by "期"; for example, 12
 * becomes "12期".
 */
package com.ellezo.remotesign.sign.launch.view;

import android.content.Context;

import com.ellezo.remotesign.sign.cars.view.CarInfoAdapter;

import java.util.List;

/**
 * 分期期数列表
 */
public class InstallmentAdapter extends CarInfoAdapter<Integer> {

    public InstallmentAdapter(List<Integer> data, Context context) {
        super(data, context);
    }

    @Override
    protected String textOf(Integer item) {
        return item + "期";
    }
}
