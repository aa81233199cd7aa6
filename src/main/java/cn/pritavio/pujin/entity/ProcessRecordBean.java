/*
 * Holds one order's task timeline as read-only rows of strings. Each row gives the task name,
 * start and end time, assignee, processing time and result, and a message.
 */
package cn.pritavio.pujin.entity;

import java.util.List;

/**
 * The process record (task timeline) of one order.
 */
public class ProcessRecordBean {

    /**
     * Null when the response has no body, so check it before reading dataItems.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private List<DataItemsBean> dataItems;

        public List<DataItemsBean> getDataItems() {
            return dataItems;
        }

        /**
         * One task in the timeline; endTime and processResult may be null, for example for a task
         * still open.
         */
        public static class DataItemsBean {
            private String taskName;
            private String startTime;
            private String endTime;
            private String assigneeName;
            /**
             * Kept as a string; this class does not work out durations from startTime and endTime.
             */
            private String processTime;
            private String processResult;
            private String message;

            public String getTaskName() {
                return taskName;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getAssigneeName() {
                return assigneeName;
            }

            public String getProcessTime() {
                return processTime;
            }

            public String getProcessResult() {
                return processResult;
            }

            public String getMessage() {
                return message;
            }
        }
    }
}
