/*
 * Read-only holder of four string ids; with no setters or constructor arguments, each getter
 * returns null unless the fields are filled from outside this class.
 */
package cn.pritavio.pujin.entity;

/**
 * 领取待办任务的结果
 */
public class SaveTaskBean {
    private String taskId;
    private String supplyId;
    private String applyId;
    private String orderId;

    public String getTaskId() {
        return taskId;
    }

    public String getSupplyId() {
        return supplyId;
    }

    public String getApplyId() {
        return applyId;
    }

    public String getOrderId() {
        return orderId;
    }
}
