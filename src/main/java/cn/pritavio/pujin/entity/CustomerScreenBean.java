/*
 * Holds a customer's pre-screening rows as read-only strings. Product type and status arrive as
 * codes, and createTime stays unparsed text.
 */
package cn.pritavio.pujin.entity;

import java.util.List;

/**
 * 客户的预筛查记录
 */
public class CustomerScreenBean {
    /**
     * May be null when the response has no body; getBody returns it as is.
     */
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        /**
         * "1" 潽金, "2" 工行, "3" 江西金租
         */
        private String productType;
        private String createTime;
        /**
         * ysczt00..ysczt07
         */
        private String status;
        private String remark;

        public String getProductType() {
            return productType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStatus() {
            return status;
        }

        public String getRemark() {
            return remark;
        }
    }
}
