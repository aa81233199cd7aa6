/*
 * Holds the list of capital providers. Each row has an id, name and URL that can only be read,
 * plus a selected flag for the UI.
 */
package cn.pritavio.pujin.entity;

import java.util.List;

/**
 * 支持的资金方列表, cached as JSON in SP "product" / "productType".
 */
public class ProductsListBean {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        /**
         * 产品类型编码: "1" 潽金, "2" 工行, "3" 江西金租
         */
        private String id;
        private String capitalName;
        private String capitalUrl;
        /**
         * Starts false; setSelected does not clear other rows, so a single choice has to be kept
         * by the caller.
         */
        private boolean selected;

        public String getId() {
            return id;
        }

        public String getCapitalName() {
            return capitalName;
        }

        public String getCapitalUrl() {
            return capitalUrl;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
