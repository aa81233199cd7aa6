/*
 * Holds the loan periods a product offers, each usable as a pickerview option.
 */
package cn.pritavio.pujin.entity;

import org.jaaksi.pickerview.dataset.OptionDataSet;

import java.util.List;

/**
 * Loan periods (number of stages) a product offers.
 */
public class ProductDetailBean {

    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    /**
     * Label and value are both the period string, so what is shown is also what is returned when
     * picked.
     */
    public static class BodyBean implements OptionDataSet {
        private String period;

        @Override
        public CharSequence getCharSequence() {
            return period;
        }

        @Override
        public String getValue() {
            return period;
        }

        @Override
        public List<? extends OptionDataSet> getSubs() {
            // Null means there are no nested options, so the picker has no second column under a
            // period.
            return null;
        }
    }
}
