/*
 * Public-field holder for one selectable line entry: type, index, name, id and a select flag that
 * defaults to false.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class SpeedLine {

    public int type;
    public int index;
    public String name;
    public String id;
    public boolean select;

}
