/*
 * Wraps a combined query response: app version info, banner ads, two message lists, a service
 * phone number, an unread count and FAQ entries. The nested beans mirror the JSON shapes in the
 * notes. Most string getters turn a null field into an empty string, so callers get no null from
 * them. The list getters, the unread-count getter and MaterialUrlsBean's getter return their
 * fields as they are, so those can still be null. FqaBean adds a read flag that is not part of the
 * documented response.
 */
package cn.pritavio.pujin.entity;

import java.util.List;

public class CommonQueryBean {

    /**
     * version : {"appOsPlatform":"2","downUrl":"http://192.168.1.7:8000/hello/download/c1/","isForceUpgrade":"1","upgradeContent":"123","appVersionName":"1.0.1","appVersionCode":"1"}
     * banner : []
     * businessMsg : [{"pushLogId":"8-20230414-1","createTime":"2023-04-14 12:24:03","msgTypeId":"8","msgTitle":"运营消息测试","isReaded":"","msgSummary":"运营消息测试","msgJumpTypeId":"","isOutlink":"0","targetLandId":""}]
     * serviceTel :
     * unReadMsgCnt : 7
     * systemMsg : [{"pushLogId":"8-20230414-1","createTime":"2023-04-14 12:24:03","msgTypeId":"8","msgTitle":"运营消息测试","isReaded":"","msgSummary":"运营消息测试","msgJumpTypeId":"","isOutlink":"0","targetLandId":""}]
     * fqa : [{"question":"常见问题标题","answer":"常见文题详细解答","fqaId":"1"}]
     */

    private String serviceTel;
    /**
     * Unlike serviceTel, this field's getter has no default, so a missing count reaches callers as
     * null. Check it before parsing, for example "7" to 7.
     */
    private String unReadMsgCnt;
    private VersionBean version;
    private List<BannerBean> banner;
    /**
     * businessMsg and systemMsg share MsgBean, so the same code can handle the entries of either
     * list.
     */
    private List<MsgBean> businessMsg;
    private List<MsgBean> systemMsg;
    private List<FqaBean> fqa;

    /**
     * A null field comes back as "", so to callers an absent value and an empty one look the same.
     */
    public String getServiceTel() {
        return serviceTel == null ? "" : serviceTel;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public String getUnReadMsgCnt() {
        return unReadMsgCnt;
    }

    public void setUnReadMsgCnt(String unReadMsgCnt) {
        this.unReadMsgCnt = unReadMsgCnt;
    }

    public VersionBean getVersion() {
        return version;
    }

    public void setVersion(VersionBean version) {
        this.version = version;
    }

    public List<FqaBean> getFqa() {
        return fqa;
    }

    public void setFqa(List<FqaBean> fqa) {
        this.fqa = fqa;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<MsgBean> getBusinessMsg() {
        return businessMsg;
    }

    public void setBusinessMsg(List<MsgBean> businessMsg) {
        this.businessMsg = businessMsg;
    }

    public List<MsgBean> getSystemMsg() {
        return systemMsg;
    }

    public void setSystemMsg(List<MsgBean> systemMsg) {
        this.systemMsg = systemMsg;
    }

    /**
     * Every getter here returns "" for null, so an upgrade check must treat "" as no value. Flags
     * such as isForceUpgrade arrive as text like "1", not as booleans.
     */
    public static class VersionBean {
        /**
         * appOsPlatform : 2
         * downUrl : http://192.168.1.7:8000/hello/download/c1/
         * isForceUpgrade : 1
         * upgradeContent : 123
         * appVersionName : 1.0.1
         * appVersionCode : 1
         */

        private String appOsPlatform;
        private String downUrl;
        private String isForceUpgrade;
        private String upgradeContent;
        private String appVersionName;
        private String appVersionCode;

        public String getAppOsPlatform() {
            return appOsPlatform == null ? "" : appOsPlatform;
        }

        public void setAppOsPlatform(String appOsPlatform) {
            this.appOsPlatform = appOsPlatform;
        }

        public String getDownUrl() {
            return downUrl == null ? "" : downUrl;
        }

        public void setDownUrl(String downUrl) {
            this.downUrl = downUrl;
        }

        public String getIsForceUpgrade() {
            return isForceUpgrade == null ? "" : isForceUpgrade;
        }

        public void setIsForceUpgrade(String isForceUpgrade) {
            this.isForceUpgrade = isForceUpgrade;
        }

        public String getUpgradeContent() {
            return upgradeContent == null ? "" : upgradeContent;
        }

        public void setUpgradeContent(String upgradeContent) {
            this.upgradeContent = upgradeContent;
        }

        public String getAppVersionName() {
            return appVersionName == null ? "" : appVersionName;
        }

        public void setAppVersionName(String appVersionName) {
            this.appVersionName = appVersionName;
        }

        /**
         * The version code is text, and comparing codes as strings puts "10" before "9", so
         * convert both to numbers before comparing.
         */
        public String getAppVersionCode() {
            return appVersionCode == null ? "" : appVersionCode;
        }

        public void setAppVersionCode(String appVersionCode) {
            this.appVersionCode = appVersionCode;
        }
    }

    /**
     * Holds one banner ad. materialUrl is a single link, while materialUrls holds several, each
     * wrapped in a MaterialUrlsBean.
     */
    public static class BannerBean {


        /**
         * adId : 131232
         * jumpTarget : www.bing.com
         * positionId : 1
         * adTitle : ABC
         * adTypeId : 10
         * jumpTypeId : 1
         * materialUrl : www.bing.jpg
         * materialUrls : [{"materialUrl":"aaa.jpg"},{"materialUrl":"bbb.jpg"}]
         */

        private String adId;
        private String jumpTarget;
        private String positionId;
        private String adTitle;
        private String adTypeId;
        private String jumpTypeId;
        private String materialUrl;
        private List<MaterialUrlsBean> materialUrls;

        public String getAdId() {
            return adId == null ? "" : adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getJumpTarget() {
            return jumpTarget == null ? "" : jumpTarget;
        }

        public void setJumpTarget(String jumpTarget) {
            this.jumpTarget = jumpTarget;
        }

        public String getPositionId() {
            return positionId == null ? "" : positionId;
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
            return adTypeId == null ? "" : adTypeId;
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

        public String getMaterialUrl() {
            return materialUrl == null ? "" : materialUrl;
        }

        public void setMaterialUrl(String materialUrl) {
            this.materialUrl = materialUrl;
        }

        /**
         * Returns the list itself, possibly null, with no empty-list default.
         */
        public List<MaterialUrlsBean> getMaterialUrls() {
            return materialUrls;
        }

        public void setMaterialUrls(List<MaterialUrlsBean> materialUrls) {
            this.materialUrls = materialUrls;
        }

        public static class MaterialUrlsBean {
            /**
             * materialUrl : aaa.jpg
             */

            private String materialUrl;

            /**
             * Unlike the outer getters, this one returns null when the field is unset.
             */
            public String getMaterialUrl() {
                return materialUrl;
            }

            public void setMaterialUrl(String materialUrl) {
                this.materialUrl = materialUrl;
            }
        }
    }

    /**
     * One message entry, used by both message lists; every getter turns null into "".
     */
    public static class MsgBean {
        /**
         * pushLogId : 8-20230414-1
         * createTime : 2023-04-14 12:24:03
         * msgTypeId : 8
         * msgTitle : 运营消息测试
         * isReaded :
         * msgSummary : 运营消息测试
         * msgJumpTypeId :
         * isOutlink : 0
         * targetLandId :
         */

        private String pushLogId;
        private String createTime;
        private String msgTypeId;
        private String msgTitle;
        /**
         * isReaded is empty in the notes sample, and a null field also reads as "". An unread
         * check therefore cannot count on a fixed "0" or "1" value.
         */
        private String isReaded;
        private String msgSummary;
        private String msgJumpTypeId;
        /**
         * isOutlink is text such as "0"; compare it as a string.
         */
        private String isOutlink;
        private String targetLandId;
        /**
         * msgType is not in the notes above; like the other fields, it reads as "" when unset.
         */
        private String msgType;

        public String getMsgType() {
            return msgType == null ? "" : msgType;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public String getPushLogId() {
            return pushLogId == null ? "" : pushLogId;
        }

        public void setPushLogId(String pushLogId) {
            this.pushLogId = pushLogId;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getMsgTypeId() {
            return msgTypeId == null ? "" : msgTypeId;
        }

        public void setMsgTypeId(String msgTypeId) {
            this.msgTypeId = msgTypeId;
        }

        public String getMsgTitle() {
            return msgTitle == null ? "" : msgTitle;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        public String getIsReaded() {
            return isReaded == null ? "" : isReaded;
        }

        public void setIsReaded(String isReaded) {
            this.isReaded = isReaded;
        }

        public String getMsgSummary() {
            return msgSummary == null ? "" : msgSummary;
        }

        public void setMsgSummary(String msgSummary) {
            this.msgSummary = msgSummary;
        }

        public String getMsgJumpTypeId() {
            return msgJumpTypeId == null ? "" : msgJumpTypeId;
        }

        public void setMsgJumpTypeId(String msgJumpTypeId) {
            this.msgJumpTypeId = msgJumpTypeId;
        }

        public String getIsOutlink() {
            return isOutlink == null ? "" : isOutlink;
        }

        public void setIsOutlink(String isOutlink) {
            this.isOutlink = isOutlink;
        }

        public String getTargetLandId() {
            return targetLandId == null ? "" : targetLandId;
        }

        public void setTargetLandId(String targetLandId) {
            this.targetLandId = targetLandId;
        }
    }

    /**
     * One FAQ entry; the question, answer and fqaId getters turn null into "".
     */
    public static class FqaBean {
        /**
         * question : 常见问题标题
         * answer : 常见文题详细解答
         * fqaId : 1
         */

        private String question;
        private String answer;
        private String fqaId;
        /**
         * Not listed in the sample above. It starts false, and setRead is the only shown way to
         * change it.
         */
        private boolean isRead = false;

        public String getFqaId() {
            return fqaId == null ? "" : fqaId;
        }

        public void setFqaId(String fqaId) {
            this.fqaId = fqaId;
        }

        public String getQuestion() {
            return question == null ? "" : question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getAnswer() {
            return answer == null ? "" : answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public boolean isRead() {
            return isRead;
        }

        public void setRead(boolean read) {
            isRead = read;
        }
    }
}
