/*
 * Tracks the view state of one uploadable file: the local File, upload progress, whether it is
 * uploaded, whether it may be deleted, and the ids, URL and MD5 string returned after upload. The
 * applyfileId, orderfileId and feilMd5 getters return an empty string in place of null. The other
 * getters return values as stored.
 */
package cn.pritavio.pujin.entity;

import java.io.File;

public class ViewStateBean {

    // 是否允许被删除
    private boolean showDelete = false;

    public boolean isShowDelete() {
        return showDelete;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    // 新增属性 补维资料ID
    private String applyfileId;
    /**
     * The three sCdir strings are returned as stored, null included. Their accessors keep the
     * field's lower-case s, as in getsCdirSeq.
     */
    private String sCdirSeq;
    private String sCdirId;
    private String sCdirKey;


    public String getApplyfileId() {
        return applyfileId == null ? "" : applyfileId;
    }

    public void setApplyfileId(String applyfileId) {
        this.applyfileId = applyfileId;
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

    // 当前上传进度
    private int progress;

    /**
     * progress is a plain int that starts at 0. No range is enforced, so callers set its scale.
     */
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    // 返回的上传资料ID 删除的时候需要使用到
    private String orderfileId;

    public String getOrderfileId() {
        return orderfileId == null ? "" : orderfileId;
    }

    public void setOrderfileId(String orderfileId) {
        this.orderfileId = orderfileId;
    }

    // 服务端返回的原文件的URL
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    // 服务端返回的MD5
    private String feilMd5;

    public String getFeilMd5() {
        return feilMd5 == null ? "" : feilMd5;
    }

    public void setFeilMd5(String feilMd5) {
        this.feilMd5 = feilMd5;
    }

    // 本地文件
    private File file;

    /**
     * The File reference is kept as given. The bean never checks that the file exists.
     */
    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    // 图片是否已经上传完成，或者本地已经存在的图片回显都要设置为true
    private boolean isUploaded;

    public boolean isUploaded() {
        return isUploaded;
    }

    /**
     * isUploaded() and setUploaded() read and write the same field, which starts false.
     */
    public void setUploaded(boolean uploaded) {
        isUploaded = uploaded;
    }

}
