/*
 * Mutable holder for one local document entry: index, display name, path, size, status and
 * progress, each read and written through its getter and setter.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 本地文档信息，status 取 UploadDocState 的值
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class LocalDocInfoBean {
    private int index;
    private String name;
    private String path;
    /**
     * A long, so sizes beyond the int range fit.
     */
    private long size;
    private int status;
    private float progress;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
