package com.zalrerex.whiteboard.model;

import java.util.List;

/**
 * Page info passed to gotoPage: page id, document picture URLs and the colour value the page
 * command carries (whiteboard pages carry their whiteboard page number there).
 */
public class PageBean {
    private int pid;
    private List<String> docUrlList;
    private String docId;
    private Type type;
    private int color;

    public PageBean(List<String> docUrlList, String docId, Type type, int color) {
        this.docUrlList = docUrlList;
        this.docId = docId;
        this.type = type;
        this.color = color;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public List<String> getDocUrlList() {
        return docUrlList;
    }

    public int getColor() {
        return color;
    }


    public enum Type {
        PPT,
        WHITEBOARD,
    }
}
