package com.zalrerex.whiteboard.model;

/**
 * Page info passed to gotoPage. Only pid is exposed here.
 */
public class PageBean {
    private int pid;

    public int getPid() {
        return pid;
    }


    public enum Type {
        PPT,
        WHITEBOARD,
    }
}
