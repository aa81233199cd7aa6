/*
 * Holds one page of a customer's to-do rows. Each row splits into customer identity, workflow
 * instance state and business data, with precheck results and upload task type nested under
 * business data. Only currentTaskType has a setter; the rest are read-only, and any level may be
 * null when the response omits it.
 */
package cn.pritavio.pujin.entity;

import java.util.List;

/**
 * 某客户的待办记录(分页), same row shape as ToDoListBean.
 */
public class CustomerTodoBean {
    /**
     * Null when the response has no body, so check it before reading dataItems.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        /**
         * Rows of this page only; the class keeps no page number or total count.
         */
        private List<DataItemsBean> dataItems;

        public List<DataItemsBean> getDataItems() {
            return dataItems;
        }

        /**
         * One to-do row; its three nested parts are read independently, and any of them may be
         * null.
         */
        public static class DataItemsBean {
            /**
             * Set on the client by judge(), never sent by the server.
             */
            private String currentTaskType;
            private CustomInfoBean customInfo;
            private ProcInstInfoBean procInstInfo;
            private BusinessInfoBean businessInfo;

            public String getCurrentTaskType() {
                return currentTaskType;
            }

            public void setCurrentTaskType(String currentTaskType) {
                this.currentTaskType = currentTaskType;
            }

            public CustomInfoBean getCustomInfo() {
                return customInfo;
            }

            public ProcInstInfoBean getProcInstInfo() {
                return procInstInfo;
            }

            public BusinessInfoBean getBusinessInfo() {
                return businessInfo;
            }

            /**
             * Identity of the customer the row belongs to, kept as plain strings with no format
             * checks here.
             */
            public static class CustomInfoBean {
                private String customName;
                private String idNo;
                private String mobile;

                public String getCustomName() {
                    return customName;
                }

                public String getIdNo() {
                    return idNo;
                }

                public String getMobile() {
                    return mobile;
                }
            }

            /**
             * Workflow state of the row: the process instance id and its current task given by id,
             * name and definition key, plus jump type, workflow key and a message.
             */
            public static class ProcInstInfoBean {
                private String procInstId;
                private String currentTaskId;
                private String currentTaskName;
                private String currentTaskDefKey;
                /**
                 * Kept as a raw string; this class gives it no meaning.
                 */
                private String inJumpType;
                private String workflowKey;
                private String message;

                public String getProcInstId() {
                    return procInstId;
                }

                public String getCurrentTaskId() {
                    return currentTaskId;
                }

                public String getCurrentTaskName() {
                    return currentTaskName;
                }

                public String getCurrentTaskDefKey() {
                    return currentTaskDefKey;
                }

                public String getInJumpType() {
                    return inJumpType;
                }

                public String getWorkflowKey() {
                    return workflowKey;
                }

                public String getMessage() {
                    return message;
                }
            }

            /**
             * Business data of the row; jsonData is kept as one string and is not parsed into
             * objects by this class.
             */
            public static class BusinessInfoBean {
                private String businessId;
                private String jsonData;
                private PreCheckInfoBean preCheckInfo;
                private UploadFileInfoBean uploadFileInfo;

                public String getBusinessId() {
                    return businessId;
                }

                public String getJsonData() {
                    return jsonData;
                }

                public PreCheckInfoBean getPreCheckInfo() {
                    return preCheckInfo;
                }

                public UploadFileInfoBean getUploadFileInfo() {
                    return uploadFileInfo;
                }

                /**
                 * pjResult and ghResult are separate strings and either may be null.
                 */
                public static class PreCheckInfoBean {
                    private String pjResult;
                    private String ghResult;

                    public String getPjResult() {
                        return pjResult;
                    }

                    public String getGhResult() {
                        return ghResult;
                    }
                }

                /**
                 * Carries only a task type string for uploaded files, separate from
                 * currentTaskType on the row.
                 */
                public static class UploadFileInfoBean {
                    private String taskType;

                    public String getTaskType() {
                        return taskType;
                    }
                }
            }
        }
    }
}
