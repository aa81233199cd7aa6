/*
 * Pairs a page index with a selected flag and a title, all fixed in the constructor and returned
 * unchanged by the getters.
 */
package cn.pritavio.pujin.entity.eventbus;

/**
 * 简要描述：tab标签viewpager位置和选中状态
 */
public class TabTitleStateBean {
    /**
     * 当前页码
     */
    private int currentPage;

    /**
     * 是否为当前选中项
     */
    private boolean isSelected;

    /**
     * Title paired with currentPage; stored as passed, so getTitle can return null.
     */
    private String title;

    public TabTitleStateBean(int currentPage, boolean isSelected, String title) {
        this.currentPage = currentPage;
        this.isSelected = isSelected;
        this.title = title;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getTitle() {
        return title;
    }
}
