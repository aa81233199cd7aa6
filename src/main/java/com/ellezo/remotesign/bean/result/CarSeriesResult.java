/*
 * Response with a list of CarSeries entries pairing an int id with serieName; id reads 0 and data
 * reads null when missing.
 */
package com.ellezo.remotesign.bean.result;

import java.util.List;

/**
 * 汽车车系返回结果
 */
public class CarSeriesResult extends BaseResult {
    private List<CarSeries> data;

    public List<CarSeries> getData() {
        return data;
    }

    public static class CarSeries {
        private int id;
        private String serieName;

        public int getId() {
            return id;
        }

        public String getSerieName() {
            return serieName;
        }
    }
}
