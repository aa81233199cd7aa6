/*
 * Wraps a to-do list response: a response code and message at the top, and a body with a record
 * count and a list of records. Each record nests customer details, process-instance details and
 * business details. The business part nests a pre-check result, an upload task type and one extra
 * jsonData string. Only getCurrentTaskType guards against null. Every other getter returns its
 * field as stored, so callers must handle null objects and lists at each level.
 */
package cn.pritavio.pujin.entity;

import java.util.List;

/**
 * @description：代办记录
 */
public class ToDoListBean {


    /**
     * message : 成功
     * responseCode : 0
     */

    /**
     * response code
     */
    private int responseCode;
    /**
     * message is returned as stored, null included. Nothing here ties it to responseCode.
     */
    private String message;

    /**
     * body stays null until setBody runs. Check it before reading count or dataItems.
     */
    private BodyBean body;

    /**
     * responseCode is an int, so an unset code reads as 0, the same value as in the sample above.
     * This getter alone cannot tell an unset code from a 0 that was sent.
     */
    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * count and dataItems are set independently and never checked against each other. count is 0
     * and the list null until their setters run.
     */
    public static class BodyBean {

        /**
         * 记下记录的数量
         */
        private int count;

        /**
         * 代办记录集合
         */
        private List<DataItemsBean> dataItems;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Returns the list itself, not a copy, so changes made through the returned list show up
         * in this body.
         */
        public List<DataItemsBean> getDataItems() {
            return dataItems;
        }

        public void setDataItems(List<DataItemsBean> dataItems) {
            this.dataItems = dataItems;
        }

        public static class DataItemsBean {
            /**
             * currentTaskType : TASK_PRE_APPROVE
             * procInstInfo : {"procInstId":"0195235837b342a99ec800b4fc479a47","procInstCreateTime":"2017-09-05 18:00:27","currentTaskId":"01952358477e471c90f5d876348d74fa","currentTaskName":"预批评估","currentTaskDefKey":"TASK_PRE_APPROVE","currentTaskCreateTime":"2017-09-22 17:50:04","inJumpType":"1","workflowName":"个贷进件发起"}
             */

            private String currentTaskType;
            /**
             * customInfo is missing from the sample above. Like procInstInfo and businessInfo, it
             * stays null until set.
             */
            private CustomInfoBean customInfo;
            private ProcInstInfoBean procInstInfo;
            private BusinessInfoBean businessInfo;

            /**
             * Maps a null task type to an empty string, so callers can use equals or a switch on
             * it. A switch on a null String would throw NullPointerException. The TestDaiBanInfo
             * copy returns null instead.
             */
            public String getCurrentTaskType() {
                return currentTaskType == null ? "" : currentTaskType;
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
             * Each of the three customer strings is returned as stored, null included.
             */
            public static class CustomInfoBean {

                // 客户姓名
                private String customName;
                // 客户身份证
                private String idNo;
                // 客户手机号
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
             * Ten string fields: the eight keys shown in the sample plus workflowKey and message,
             * which the sample omits. Times are kept as text, so any date handling is left to
             * callers.
             */
            public static class ProcInstInfoBean {
                /**
                 * procInstId : 0195235837b342a99ec800b4fc479a47
                 * procInstCreateTime : 2017-09-05 18:00:27
                 * currentTaskId : 01952358477e471c90f5d876348d74fa
                 * currentTaskName : 预批评估
                 * currentTaskDefKey : TASK_PRE_APPROVE
                 * currentTaskCreateTime : 2017-09-22 17:50:04
                 * inJumpType : 1
                 * workflowName : 个贷进件发起
                 */

                private String procInstId;
                private String procInstCreateTime;
                private String currentTaskId;
                private String currentTaskName;
                private String currentTaskDefKey;
                private String currentTaskCreateTime;
                /**
                 * inJumpType is a String, and the sample gives it in quotes, so compare it against
                 * text such as "1", not an int.
                 */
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

            public static class BusinessInfoBean {
                /**
                 * businessId : 01952358477e471c90f5d876348d74fa
                 */

                // 流程实例ID
                private String businessId;
                // 初筛预批信息
                private PreCheckInfoBean preCheckInfo;
                // 需要上传的文件列表
                private UploadFileInfoBean uploadFileInfo;
                // 扩展数据项
                private String jsonData;

                public String getBusinessId() {
                    return businessId;
                }

                public void setBusinessId(String businessId) {
                    this.businessId = businessId;
                }

                /**
                 * Returns the extra data as one raw string and never parses it. Callers that need
                 * its parts must parse it themselves, and they get null when it was never set.
                 */
                public String getJsonData() {
                    return jsonData;
                }

                public void setJsonData(String jsonData) {
                    this.jsonData = jsonData;
                }

                /**
                 * preCheckInfo is null until set, so reading pjResult or ghResult first needs a
                 * null check here.
                 */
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
                 * Holds only taskType, stored apart from the record's currentTaskType. Nothing
                 * keeps the two in step.
                 */
                public static class UploadFileInfoBean {
                    /**
                     * taskType : TASK_ALLOT
                     */
                    // 任务类型
                    private String taskType;

                    public String getTaskType() {
                        return taskType;
                    }

                    public void setTaskType(String taskType) {
                        this.taskType = taskType;
                    }
                }

                /**
                 * 预批评分
                 */
                public static class PreCheckInfoBean {
                    /**
                     * pjResult : 4
                     * ghResult : 1
                     */

                    private String pjResult;
                    private String ghResult;

                    /**
                     * Both results are Strings although the sample shows bare numbers. Checks must
                     * compare text, and either value may be null when it was never set.
                     */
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
}
