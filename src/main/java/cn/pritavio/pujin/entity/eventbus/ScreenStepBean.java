/*
 * Carries a completed-step flag, an application number and a product id, fixed by the constructor
 * and exposed only through getters; each argument, null included, is stored as given.
 */
package cn.pritavio.pujin.entity.eventbus;

/**
 * 简要描述：改变筛单步骤
 */
public class ScreenStepBean {
    /**
     * 完成的步骤的标志。
     */
    private String step;

    /**
     * 申请单号
     */
    private String preId;

    /**
     * 商品ID
     */
    private String productId;

    public ScreenStepBean(String step, String preId, String productId) {
        this.step = step;
        this.preId = preId;
        this.productId = productId;
    }

    public String getStep() {
        return step;
    }

    public String getPreId() {
        return preId;
    }

    public String getProductId() {
        return productId;
    }
}
