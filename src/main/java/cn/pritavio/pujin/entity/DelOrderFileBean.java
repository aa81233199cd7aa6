/*
 * Holds the storage key of an order file, its only field, null until set.
 */
package cn.pritavio.pujin.entity;

public class DelOrderFileBean {

    /**
     * ossKey : string
     */

    private String ossKey;

    public String getOssKey() {
        return ossKey;
    }

    public void setOssKey(String ossKey) {
        this.ossKey = ossKey;
    }
}
