/*
 * Holds a list of screen entries, each a set of string fields for one item: ids, title, material
 * URL and jump target. Four getters (material URL, jump target, title and jump type) return an
 * empty string in place of null, so callers can use them without a null check. The id, position,
 * ad type and out-link getters return the stored value, null included.
 */
package cn.pritavio.pujin.entity;

import java.util.List;

public class SplashBean {

    /**
     * Stays null until setScreen runs. The getter returns it as is, so a missing list shows up as
     * null, not as an empty list.
     */
    private List<ScreenBean> screen;

    public List<ScreenBean> getScreen() {
        return screen;
    }

    public void setScreen(List<ScreenBean> screen) {
        this.screen = screen;
    }

    public static class ScreenBean {
        /**
         * adId : 33
         * positionId : 1
         * adTitle : 没有ICON
         * adTypeId : 1
         * materialUrl : http://cdn.douguo.com/upload/caipu/1/5/3/yuan_1511673800fab38f953ca32e1c700323.jpeg
         * jumpTypeId : 1
         * jumpTarget : http://www.baidu.com
         * isOutlink: 1
         */

        private String adId;
        private String positionId;
        private String adTitle;
        private String adTypeId;
        private String materialUrl;
        private String jumpTypeId;
        private String jumpTarget;
        private String isOutlink;
        // 后台可能会返回NULL
        public String getMaterialUrl() {
            // Only the getter maps null. The field keeps null, so a later setter call with null is
            // still read back as an empty string.
            return materialUrl == null ? "" : materialUrl;
        }

        public void setMaterialUrl(String materialUrl) {
            this.materialUrl = materialUrl;
        }

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getJumpTarget() {
            // 后台可能会返回NULL
            return jumpTarget == null ? "" : jumpTarget;
        }

        public void setJumpTarget(String jumpTarget) {
            this.jumpTarget = jumpTarget;
        }

        public String getPositionId() {
            return positionId;
        }

        public void setPositionId(String positionId) {
            this.positionId = positionId;
        }

        public String getAdTitle() {
            return adTitle == null ? "" : adTitle;
        }

        public void setAdTitle(String adTitle) {
            this.adTitle = adTitle;
        }

        public String getAdTypeId() {
            return adTypeId;
        }

        public void setAdTypeId(String adTypeId) {
            this.adTypeId = adTypeId;
        }

        public String getJumpTypeId() {
            return jumpTypeId == null ? "" : jumpTypeId;
        }

        public void setJumpTypeId(String jumpTypeId) {
            this.jumpTypeId = jumpTypeId;
        }

        /**
         * Returns the stored string, null included, unlike the title and URL getters in this
         * class.
         */
        public String getIsOutlink() {
            return isOutlink;
        }

        public void setIsOutlink(String isOutlink) {
            this.isOutlink = isOutlink;
        }
    }
}
