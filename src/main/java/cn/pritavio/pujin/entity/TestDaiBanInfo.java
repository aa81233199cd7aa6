package cn.pritavio.pujin.entity;

import java.util.List;

public class TestDaiBanInfo {

    /**
     * count is set apart from dataItems and is never worked out from or checked against the list
     * size, so the two can disagree.
     */
    private int count;
    /**
     * null until setDataItems runs. Check it before iterating.
     */
    private List<DataItemsBean> dataItems;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DataItemsBean> getDataItems() {
        return dataItems;
    }

    public void setDataItems(List<DataItemsBean> dataItems) {
        this.dataItems = dataItems;
    }

    public static class DataItemsBean {
        /**
         * currentTaskType : TASK_ALLOT
         * procInstInfo : {"procInstId":"0b52187ee2c711e7beabfa163efc805a","procInstCreateTime":"2018-05-11 16:06:28","currentTaskId":"0b527bf2e2c711e7beabfa163efc805a","currentTaskName":"第一任务编号","currentTaskDefKey":"taskCode01","currentTaskCreateTime":"2018-05-11 16:06:28","inJumpType":"0","workflowKey":"FIRST","workflowName":"第一工作流"}
         * businessInfo : {"businessId":"0b52187ee2c711e7beabfa163efc805a","preCheckInfo":{"pjResult":4,"ghResult":1},"uploadFileInfo":{"taskType":"TASK_ALLOT"}}
         */

        private String currentTaskType;
        /**
         * customInfo does not appear in the sample above. Like the other nested beans, it stays
         * null until its setter runs.
         */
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

        public void setCustomInfo(CustomInfoBean customInfo) {
            this.customInfo = customInfo;
        }

        public ProcInstInfoBean getProcInstInfo() {
            return procInstInfo;
        }

        public void setProcInstInfo(ProcInstInfoBean procInstInfo) {
            this.procInstInfo = procInstInfo;
        }

        public BusinessInfoBean getBusinessInfo() {
            return businessInfo;
        }

        public void setBusinessInfo(BusinessInfoBean businessInfo) {
            this.businessInfo = businessInfo;
        }

        /**
         * Three customer strings (name, id number and mobile), each returned as stored.
         */
        public static class CustomInfoBean {

            private String customName;
            private String idNo;
            private String mobile;

            public String getCustomName() {
                return customName;
            }

            public void setCustomName(String customName) {
                this.customName = customName;
            }

            public String getIdNo() {
                return idNo;
            }

            public void setIdNo(String idNo) {
                this.idNo = idNo;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }
        }

        /**
         * Holds the nine keys shown in the sample as strings, plus message, which the sample
         * lacks. The two times are kept as text and nothing here parses them, so any date
         * comparison is left to callers.
         */
        public static class ProcInstInfoBean {
            /**
             * procInstId : 0b52187ee2c711e7beabfa163efc805a
             * procInstCreateTime : 2018-05-11 16:06:28
             * currentTaskId : 0b527bf2e2c711e7beabfa163efc805a
             * currentTaskName : 第一任务编号
             * currentTaskDefKey : taskCode01
             * currentTaskCreateTime : 2018-05-11 16:06:28
             * inJumpType : 0
             * workflowKey : FIRST
             * workflowName : 第一工作流
             */

            private String procInstId;
            private String procInstCreateTime;
            private String currentTaskId;
            private String currentTaskName;
            private String currentTaskDefKey;
            private String currentTaskCreateTime;
            private String inJumpType;
            private String workflowKey;
            private String workflowName;
            private String message;

            public String getWorkflowKey() {
                return workflowKey;
            }

            public void setWorkflowKey(String workflowKey) {
                this.workflowKey = workflowKey;
            }

            public String getWorkflowName() {
                return workflowName;
            }

            public void setWorkflowName(String workflowName) {
                this.workflowName = workflowName;
            }

            public String getProcInstId() {
                return procInstId;
            }

            public void setProcInstId(String procInstId) {
                this.procInstId = procInstId;
            }

            public String getProcInstCreateTime() {
                return procInstCreateTime;
            }

            public void setProcInstCreateTime(String procInstCreateTime) {
                this.procInstCreateTime = procInstCreateTime;
            }

            public String getCurrentTaskId() {
                return currentTaskId;
            }

            public void setCurrentTaskId(String currentTaskId) {
                this.currentTaskId = currentTaskId;
            }

            public String getCurrentTaskName() {
                return currentTaskName;
            }

            public void setCurrentTaskName(String currentTaskName) {
                this.currentTaskName = currentTaskName;
            }

            public String getCurrentTaskDefKey() {
                return currentTaskDefKey;
            }

            public void setCurrentTaskDefKey(String currentTaskDefKey) {
                this.currentTaskDefKey = currentTaskDefKey;
            }

            public String getCurrentTaskCreateTime() {
                return currentTaskCreateTime;
            }

            public void setCurrentTaskCreateTime(String currentTaskCreateTime) {
                this.currentTaskCreateTime = currentTaskCreateTime;
            }

            public String getInJumpType() {
                return inJumpType;
            }

            public void setInJumpType(String inJumpType) {
                this.inJumpType = inJumpType;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }

        /**
         * businessId plus two nested beans. preCheckInfo and uploadFileInfo stay null until set,
         * so reading pjResult takes a null check on both levels.
         */
        public static class BusinessInfoBean {
            /**
             * businessId : 0b52187ee2c711e7beabfa163efc805a
             * preCheckInfo : {"pjResult":4,"ghResult":1}
             * uploadFileInfo : {"taskType":"TASK_ALLOT"}
             */

            private String businessId;
            private PreCheckInfoBean preCheckInfo;
            private UploadFileInfoBean uploadFileInfo;

            public String getBusinessId() {
                return businessId;
            }

            public void setBusinessId(String businessId) {
                this.businessId = businessId;
            }

            public PreCheckInfoBean getPreCheckInfo() {
                return preCheckInfo;
            }

            public void setPreCheckInfo(PreCheckInfoBean preCheckInfo) {
                this.preCheckInfo = preCheckInfo;
            }

            public UploadFileInfoBean getUploadFileInfo() {
                return uploadFileInfo;
            }

            public void setUploadFileInfo(UploadFileInfoBean uploadFileInfo) {
                this.uploadFileInfo = uploadFileInfo;
            }

            /**
             * Holds one string, taskType. In the sample it equals the item's currentTaskType, but
             * the two are stored separately and nothing keeps them in step.
             */
            public static class UploadFileInfoBean {
                /**
                 * taskType : TASK_ALLOT
                 */

                private String taskType;

                public String getTaskType() {
                    return taskType;
                }

                public void setTaskType(String taskType) {
                    this.taskType = taskType;
                }
            }

            /**
             * The sample shows pjResult and ghResult as bare numbers, yet both fields are Strings.
             * A check must compare text such as "4", not the int 4.
             */
            public static class PreCheckInfoBean {
                /**
                 * pjResult : 4
                 * ghResult : 1
                 */

                private String pjResult;
                private String ghResult;

                public String getPjResult() {
                    return pjResult;
                }

                public void setPjResult(String pjResult) {
                    this.pjResult = pjResult;
                }

                public String getGhResult() {
                    return ghResult;
                }

                public void setGhResult(String ghResult) {
                    this.ghResult = ghResult;
                }
            }
        }
    }
}
