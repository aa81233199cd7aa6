/*
 * Holds monthly order statistics: a total count plus titled per-item counts.
 */
package cn.pritavio.pujin.entity;

import java.util.List;

/**
 * 工作台月度订单统计
 */
public class OrderStatisticBean {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        /**
         * 统计总数
         */
        private int count;
        /**
         * The total count is stored separately and is not summed from these items here.
         */
        private List<DateItemsBean> dateItems;

        public int getCount() {
            return count;
        }

        public List<DateItemsBean> getDateItems() {
            return dateItems;
        }

        /**
         * One bucket of the statistics: a title string and its count, which defaults to 0.
         */
        public static class DateItemsBean {
            private String title;
            private int count;

            public String getTitle() {
                return title;
            }

            public int getCount() {
                return count;
            }
        }
    }
}
