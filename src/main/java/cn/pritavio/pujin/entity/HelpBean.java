/*
 * Holds one read flag, false until setRead changes it.
 */
package cn.pritavio.pujin.entity;

public class HelpBean {
    private  boolean isRead  = false;

    public  boolean isRead() {
        return isRead;
    }

    public  void setRead(boolean read) {
        isRead = read;
    }
}
