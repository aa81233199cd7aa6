package cn.pritavio.pujin.entity;

import org.jaaksi.pickerview.dataset.OptionDataSet;

import java.util.List;

/**
 * GPS levels open to a product at a given price and down-payment ratio; each level bounds the
 * GPS sale price (0/0 = no bounds).
 */
public class GpsLvBean {

    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean implements OptionDataSet {
        private String gpsLvl;
        private int minSalePrice;
        private int maxSalePrice;

        public int getMinSalePrice() {
            return minSalePrice;
        }

        public int getMaxSalePrice() {
            return maxSalePrice;
        }

        @Override
        public CharSequence getCharSequence() {
            return gpsLvl;
        }

        @Override
        public String getValue() {
            return gpsLvl;
        }

        @Override
        public List<? extends OptionDataSet> getSubs() {
            return null;
        }
    }
}
