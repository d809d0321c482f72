package com.qualatix.yqd_shoppingmall.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class VersionBean {

    private String url;
    private String log;
    private String force;

    public String getUrl() {
        return url;
    }

    public String getLog() {
        return log;
    }

    public String getForce() {
        return force;
    }
}
