/*
 * Holds a top-level id and key, a list of ViewStateBean entries, and a list of DataBean rows,
 * where each row carries string fields plus an int index. The class only stores values and hands
 * them back, and nothing here validates, copies or derives them. The lists returned by the getters
 * are the stored objects themselves, so changes a caller makes to them show up in this bean.
 */
package cn.pritavio.pujin.entity;

import java.util.ArrayList;
import java.util.List;

public class ProductInfoNeedsBean {
    /**
     * The top-level id and key are separate from the same-named fields inside each DataBean, so
     * setting one never changes the other.
     */
    private String sCdirId;
    private String sCdirKey;

    public String getSCdirId() {
        return sCdirId;
    }

    /**
     * Starts as an empty ArrayList, so getUrls returns a non-null list until setUrls replaces it.
     * setUrls stores whatever reference it is given, including null.
     */
    private List<ViewStateBean> urls=new ArrayList<>();

    public List<ViewStateBean> getUrls() {
        return urls;
    }

    public void setUrls(List<ViewStateBean> urls) {
        this.urls = urls;
    }

    public void setSCdirId(String sCdirId) {
        this.sCdirId = sCdirId;
    }

    public String getSCdirKey() {
        return sCdirKey;
    }

    public void setSCdirKey(String sCdirKey) {
        this.sCdirKey = sCdirKey;
    }

    /**
     * Unlike urls, data has no initializer and stays null until setData is called, so callers
     * looping over getData must handle null.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row of data. Every field is a String except index, so any ordering or numeric meaning of
     * values such as sCdirSeq has to be parsed by the caller.
     */
    public static class DataBean {
        private String createTime;
        private String orderId;
        private String sCparentId;
        private String sCdirSeq;
        private String orderfileId;
        private String applyfileId;
        private String applyId;
        private String sCdirId;
        private String sCrequired;
        private String sCdirName;
        private String ossKey;
        private String ossKeyPreview;
        private String sCdirKey;
        private String sCenabled;

        /**
         * A primitive int, so it reads 0 until setIndex is called, and nothing here keeps it in
         * step with the row's position in the data list.
         */
        private int index;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        /**
         * These lower-case-s accessors and the upper-case SC accessors further down read and write
         * the same fields. For example, setsCparentId("a") followed by getSCparentId() returns
         * "a", so mixing the two namings is consistent.
         */
        public String getsCparentId() {
            return sCparentId;
        }

        public void setsCparentId(String sCparentId) {
            this.sCparentId = sCparentId;
        }

        public String getsCdirSeq() {
            return sCdirSeq;
        }

        public void setsCdirSeq(String sCdirSeq) {
            this.sCdirSeq = sCdirSeq;
        }

        public String getsCdirId() {
            return sCdirId;
        }

        public void setsCdirId(String sCdirId) {
            this.sCdirId = sCdirId;
        }

        public String getsCdirKey() {
            return sCdirKey;
        }

        public void setsCdirKey(String sCdirKey) {
            this.sCdirKey = sCdirKey;
        }

        public String getsCdirName() {
            return sCdirName;
        }

        public void setsCdirName(String sCdirName) {
            this.sCdirName = sCdirName;
        }

        public String getOssKey() {
            return ossKey;
        }

        public void setOssKey(String ossKey) {
            this.ossKey = ossKey;
        }

        public String getsCenabled() {
            return sCenabled;
        }

        public void setsCenabled(String sCenabled) {
            this.sCenabled = sCenabled;
        }

        public String getApplyId() {
            return applyId;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public String getOssKeyPreview() {
            return ossKeyPreview;
        }

        public void setOssKeyPreview(String ossKeyPreview) {
            this.ossKeyPreview = ossKeyPreview;
        }

        public String getApplyfileId() {
            return applyfileId;
        }

        public void setApplyfileId(String applyfileId) {
            this.applyfileId = applyfileId;
        }

        public String getsCrequired() {
            return sCrequired;
        }

        public void setsCrequired(String sCrequired) {
            this.sCrequired = sCrequired;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * This is a second accessor pair over sCparentId, identical in effect to getsCparentId and
         * setsCparentId above. The same holds for sCdirSeq, sCdirId, sCdirKey and sCdirName.
         */
        public String getSCparentId() {
            return sCparentId;
        }

        public void setSCparentId(String sCparentId) {
            this.sCparentId = sCparentId;
        }

        public String getSCdirSeq() {
            return sCdirSeq;
        }

        public void setSCdirSeq(String sCdirSeq) {
            this.sCdirSeq = sCdirSeq;
        }

        public String getOrderfileId() {
            return orderfileId;
        }

        public void setOrderfileId(String orderfileId) {
            this.orderfileId = orderfileId;
        }

        public String getSCdirId() {
            return sCdirId;
        }

        public void setSCdirId(String sCdirId) {
            this.sCdirId = sCdirId;
        }

        public String getSCdirKey() {
            return sCdirKey;
        }

        public void setSCdirKey(String sCdirKey) {
            this.sCdirKey = sCdirKey;
        }

        public String getSCdirName() {
            return sCdirName;
        }

        public void setSCdirName(String sCdirName) {
            this.sCdirName = sCdirName;
        }

        /**
         * fileId is declared below its accessors, which has no effect in Java. Like the other
         * String fields, it stays null until set.
         */
        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        private String fileId;
    }
}
