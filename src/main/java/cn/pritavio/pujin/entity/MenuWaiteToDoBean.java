/*
 * Holds one menu entry's text, a workflowKey string and a selection flag; nothing here checks the
 * strings, which stay null until set, and the flag starts false.
 */
package cn.pritavio.pujin.entity;

public class MenuWaiteToDoBean {
    private String menu;
    private String workflowKey;
    private boolean isChoose;

    public String getWorkflowKey() {
        return workflowKey;
    }

    public void setWorkflowKey(String workflowKey) {
        this.workflowKey = workflowKey;
    }

    public String getMenu() {
        return menu;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
