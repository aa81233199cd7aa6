package cn.pritavio.pujin.entity;

/**
 * 视频面签状态; BodyBean is also the JSON kept in a to-do row's jsonData.
 */
public class VideoSignBean {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        /**
         * 0 待面签, 1 签约中, 2 审核中, 3 审核通过, 4 审核拒绝, 1019 未找到面签记录, 1020 面签报告未提交
         */
        private String videoSignStatus;
        private String videoSignPostil;

        public String getVideoSignStatus() {
            return videoSignStatus;
        }

        public String getVideoSignPostil() {
            return videoSignPostil;
        }
    }
}
