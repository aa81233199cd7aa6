/*
 * Holds one customer's record as read-only strings inside body; body may be null.
 */
package cn.pritavio.pujin.entity;

/**
 * 单个客户信息
 */
public class QueryCustomerBean {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private String customId;
        private String name;
        private String mobile;
        private String idNo;
        /**
         * A raw string; no mapping to a label happens in this class.
         */
        private String sex;

        public String getCustomId() {
            return customId;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getIdNo() {
            return idNo;
        }

        public String getSex() {
            return sex;
        }
    }
}
