/*
 * Holds one page of customer rows, each with id, name, mobile, id number, sex, create time and
 * business status, all as read-only strings.
 */
package cn.pritavio.pujin.entity;

import java.util.List;

/**
 * 客户列表(分页)
 */
public class QueryCustomersBean {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        /**
         * Rows of this page only; no page index or total count is kept.
         */
        private List<DataItemsBean> dataItems;

        public List<DataItemsBean> getDataItems() {
            return dataItems;
        }

        public static class DataItemsBean {
            private String customId;
            private String name;
            private String mobile;
            private String idNo;
            private String sex;
            /**
             * Kept as text; the class does no date parsing or sorting.
             */
            private String createTime;
            /**
             * Stored as a raw code string with no meaning given here.
             */
            private String businessStatus;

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

            public String getCreateTime() {
                return createTime;
            }

            public String getBusinessStatus() {
                return businessStatus;
            }
        }
    }
}
