/*
 * Groups the identifiers and attributes of one order file as String fields plus an int fileId,
 * each with a getter and setter that store and return the value unchanged. Nothing is validated:
 * fileMd5 is not checked against any content and ossKey is not resolved, so keeping these values
 * consistent is up to the caller.
 */
package cn.pritavio.pujin.entity;

public class SaveOrderFileBean {

    private String applyId;
    private String applyfileId;
    /**
     * The getters for sCenabled and sCrequired put a lowercase s after get, while those for the
     * sCdir fields and sCparentId use an uppercase S. Under the JavaBeans naming rule the first
     * group gives properties such as sCenabled and the second gives names such as SCdirSeq. A
     * property-based mapper therefore sees differently cased names for the two groups, and
     * renaming any of these accessors changes the property it exposes.
     */
    private String sCenabled;
    private String sCrequired;
    private String fileMd5;
    private String userId;
    private String orderId;
    private String orderfileId;
    private String ossKey;
    private String sCdirSeq;
    private String sCdirId;
    private String sCdirKey;
    private String sCdirName;
    private String sCparentId;
    /**
     * The only int field here; every other identifier is a String. An unset fileId reads 0.
     */
    private int fileId;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getApplyfileId() {
        return applyfileId;
    }

    public void setApplyfileId(String applyfileId) {
        this.applyfileId = applyfileId;
    }

    public String getsCenabled() {
        return sCenabled;
    }

    public void setsCenabled(String sCenabled) {
        this.sCenabled = sCenabled;
    }

    public String getsCrequired() {
        return sCrequired;
    }

    public void setsCrequired(String sCrequired) {
        this.sCrequired = sCrequired;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderfileId() {
        return orderfileId;
    }

    public void setOrderfileId(String orderfileId) {
        this.orderfileId = orderfileId;
    }

    public String getOssKey() {
        return ossKey;
    }

    public void setOssKey(String ossKey) {
        this.ossKey = ossKey;
    }

    public String getSCdirSeq() {
        return sCdirSeq;
    }

    public void setSCdirSeq(String sCdirSeq) {
        this.sCdirSeq = sCdirSeq;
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

    public String getSCparentId() {
        return sCparentId;
    }

    public void setSCparentId(String sCparentId) {
        this.sCparentId = sCparentId;
    }

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }
}
