/*
 * Carries a file-chunk check result: the file's MD5 string, its storage key, an existence flag
 * kept as text and a list of integers. All fields stay null until set. getData returns the stored
 * list itself, so changes made through it show up in this bean.
 */
package cn.pritavio.pujin.entity;

import java.util.List;

public class CheckFileChuckResultBean {

    /**
     * ossKey : string
     * fileMd5 : string
     * data : [0,1]
     * isExists : 0
     */

    private String fileMd5;
    private String ossKey;
    /**
     * Compare this flag as a string; the notes give 0 as a sample value, and no numeric conversion
     * happens here.
     */
    private String isExists;
    private List<Integer> data;

    public String getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public String getOssKey() {
        return ossKey;
    }

    public void setOssKey(String ossKey) {
        this.ossKey = ossKey;
    }

    public String getIsExists() {
        return isExists;
    }

    public void setIsExists(String isExists) {
        this.isExists = isExists;
    }

    public List<Integer> getData() {
        return data;
    }

    public void setData(List<Integer> data) {
        this.data = data;
    }
}
