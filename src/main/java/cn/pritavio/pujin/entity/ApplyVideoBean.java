/*
 * Read-only holder of one business type string nested in body; body may be null, so check it
 * first.
 */
package cn.pritavio.pujin.entity;

/**
 * 视频面签申请结果
 */
public class ApplyVideoBean {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private String businessType;

        public String getBusinessType() {
            return businessType;
        }
    }
}
