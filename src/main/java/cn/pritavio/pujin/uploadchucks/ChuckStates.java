/*
 * Holds a chunk number and a flag for whether it is uploading. The accessors are plain, with no
 * checks, and the chunk may be null.
 */
package cn.pritavio.pujin.uploadchucks;

public class ChuckStates {
    private Integer chuck;//文件块
    private boolean isUpLoading;//是否正在上传

    public Integer getChuck() {
        return chuck;
    }

    public void setChuck(Integer chuck) {
        this.chuck = chuck;
    }

    public boolean isUpLoading() {
        return isUpLoading;
    }

    public void setUpLoading(boolean upLoading) {
        isUpLoading = upLoading;
    }
}
