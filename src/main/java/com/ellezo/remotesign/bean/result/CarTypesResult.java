/*
 * Response with a list of CarType entries that carry only carName and no id; data is null when
 * missing.
 */
package com.ellezo.remotesign.bean.result;

import java.util.List;

/**
 * 汽车车型返回结果
 */
public class CarTypesResult extends BaseResult {
    private List<CarType> data;

    public List<CarType> getData() {
        return data;
    }

    public static class CarType {
        private String carName;

        public String getCarName() {
            return carName;
        }
    }
}
