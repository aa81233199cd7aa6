/*
 * Holds one menu entry's text and a stage string plus a selection flag; both strings stay null
 * until set and the flag starts false.
 */
package cn.pritavio.pujin.entity;

public class MenuCustomerBean {
    private String menu;
    private String stage;
    private boolean isChoose;

    public String getMenu() {
        return menu;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
