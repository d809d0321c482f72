/*
 * Collects, for whiteboard recovery, one document URL, the page ids seen in first-seen order, a
 * scroll value per page and a page-to-board mapping kept in insertion order. The add methods
 * overwrite per key, and clone() returns a copy whose collections do not share state with this
 * one.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 白板恢复数据：文档地址、翻过的页、每页滚动位置、黑板页
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class FabricDataRecoverBean implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    private String docUrl = "";
    /**
     * Used as an ordered set: addCurrentPageId skips ids already present, so each id appears once.
     */
    private List<Integer> pageIds = new ArrayList<>();
    private HashMap<Integer, Float> scrollYMap = new HashMap<>();
    private LinkedHashMap<Integer, Integer> whiteboardMap = new LinkedHashMap<>();

    public String getDocUrl() {
        return docUrl;
    }

    /**
     * Replaces rather than appends; only one URL is kept.
     */
    public void addDocUrl(String url) {
        docUrl = url;
    }

    public void addCurrentPageId(int pid) {
        if (!pageIds.contains(pid)) {
            pageIds.add(pid);
        }
    }

    public boolean containPageId(int pid) {
        return pageIds.contains(pid);
    }

    public void removePid(int pid) {
        // Integer.valueOf makes this remove the element equal to pid; remove(int) would remove by
        // index instead.
        pageIds.remove(Integer.valueOf(pid));
    }

    /**
     * Returns the map itself, not a copy, so a caller's changes write through to this bean;
     * getWhiteboardMap does the same.
     */
    public Map<Integer, Float> getScrollYMap() {
        return scrollYMap;
    }

    public void addScrlloY(int pid, float percentage) {
        scrollYMap.put(pid, percentage);
    }

    public Map<Integer, Integer> getWhiteboardMap() {
        return whiteboardMap;
    }

    public void addWhiteboardPid(int pid, int wbPid) {
        whiteboardMap.put(pid, wbPid);
    }

    /**
     * Copies the collections too, so the clone does not change with the stored bean.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Object clone() throws CloneNotSupportedException {
        FabricDataRecoverBean bean = (FabricDataRecoverBean) super.clone();
        bean.pageIds = new ArrayList<>(pageIds);
        // HashMap.clone is shallow, which is enough here because the Integer and Float keys and
        // values cannot change.
        bean.scrollYMap = (HashMap<Integer, Float>) scrollYMap.clone();
        bean.whiteboardMap = (LinkedHashMap<Integer, Integer>) whiteboardMap.clone();
        return bean;
    }
}
