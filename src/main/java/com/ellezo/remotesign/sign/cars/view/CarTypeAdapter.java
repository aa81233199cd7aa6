/*
 * Lists car models by their car name through the shared single-text row adapter.
 */
package com.ellezo.remotesign.sign.cars.view;

import android.content.Context;

import com.ellezo.remotesign.bean.result.CarTypesResult;

import java.util.List;

/**
 * 车型列表
 */
public class CarTypeAdapter extends CarInfoAdapter<CarTypesResult.CarType> {

    public CarTypeAdapter(List<CarTypesResult.CarType> data, Context context) {
        super(data, context);
    }

    @Override
    protected String textOf(CarTypesResult.CarType item) {
        return item.getCarName();
    }
}
