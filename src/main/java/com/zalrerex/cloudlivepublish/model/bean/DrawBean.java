/*
 * Parses one drawing message from JSON into public fields named after its keys. receiveTime is
 * filled only if the JSON has that key or a caller sets it.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import com.google.gson.Gson;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class DrawBean {

    //字段名即绘制数据 json 中的键
    public String c;
    public List<String> d;
    public int n;
    public int p;
    public long receiveTime;
    public double st;
    public int t;
    public String x;

    /**
     * Unlike DocDetailBean's parser, any parse failure is caught, its stack trace is printed and
     * null is returned, so callers must check for null.
     */
    public static DrawBean objectFromData(String str) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(str,DrawBean.class);
        } catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
