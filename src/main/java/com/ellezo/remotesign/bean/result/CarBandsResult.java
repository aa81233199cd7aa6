/*
 * Response with a list of CarBand entries pairing an int brandId with brandName; brandId reads 0
 * and data reads null when missing.
 */
package com.ellezo.remotesign.bean.result;

import java.util.List;

/**
 * 汽车品牌返回结果
 */
public class CarBandsResult extends BaseResult {
    private List<CarBand> data;

    public List<CarBand> getData() {
        return data;
    }

    public static class CarBand {
        private int brandId;
        private String brandName;

        public int getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }
    }
}
