/*
 * Holds a tag, an application number and a task id that are set once in the constructor and only
 * read back through getters; no method changes them afterwards, and nulls pass through unchecked.
 */
package cn.pritavio.pujin.entity.eventbus;

/**
 * 简要描述：填写完资料页面重新预审
 */
public class DoPrecheckBean {
    /**
     * 标签.
     */
    private String tag;

    /**
     * 申请单号.
     */
    private String businessId;

    /**
     * 任务id.
     */
    private String taskId;

    public DoPrecheckBean(String tag, String businessId, String taskId) {
        this.tag = tag;
        this.businessId = businessId;
        this.taskId = taskId;
    }

    public String getTag() {
        return tag;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getTaskId() {
        return taskId;
    }
}
