/*
 * Holds pagination state: a long-page flag plus current and total page numbers. Values come from
 * the constructor and can be changed through setters, with no range check between current and
 * total. toString renders all three fields.
 */
package com.zalrerex.whiteboard.model;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("libwhiteboard.jar")
public class PageDetailsBean {
    private boolean isLongPage;
    private int currentPage;
    private int totalPage;
    public PageDetailsBean(boolean isLongPage, int currentPage, int totalPage){
        this.isLongPage = isLongPage;
        this.currentPage = currentPage;
        this.totalPage = totalPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public boolean isLongPage() {
        return isLongPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setLongPage(boolean longPage) {
        isLongPage = longPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    public String toString() {
        return "PageDetailsBean{" +
                "isLongPage=" + isLongPage +
                ", currentPage=" + currentPage +
                ", totalPage=" + totalPage +
                '}';
    }
}
