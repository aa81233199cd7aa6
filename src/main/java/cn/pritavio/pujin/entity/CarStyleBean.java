/*
 * Holds the styles of one car series as read-only rows; the only mutable field is the seleted
 * flag, which starts false.
 */
package cn.pritavio.pujin.entity;

import java.util.List;

/**
 * Car styles of one series.
 */
public class CarStyleBean {

    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        private String id;
        private String carStyleName;
        private String indexStr;
        /**
         * Kept as a string, so any price arithmetic needs parsing first.
         */
        private String guidePrice;
        /**
         * Starts false; changed only through setSeleted, with no link to other rows' flags.
         */
        private boolean seleted;

        public String getId() {
            return id;
        }

        public String getCarStyleName() {
            return carStyleName;
        }

        public String getIndexStr() {
            return indexStr;
        }

        public String getGuidePrice() {
            return guidePrice;
        }

        public boolean isSeleted() {
            return seleted;
        }

        public void setSeleted(boolean seleted) {
            this.seleted = seleted;
        }
    }
}
