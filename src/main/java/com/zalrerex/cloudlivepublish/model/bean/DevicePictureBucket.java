/*
 * Groups device pictures under one named bucket with an int id. picList holds the pictures as
 * strings and stays null until it is assigned.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * Describe:设备图片分类
 **/
@ModuleAnnotation("tfcloudlivesdk.jar")
public class DevicePictureBucket {
    public int id;
    public String bucketName;

    public List<String> picList;
}
