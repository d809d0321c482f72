/*
 * UserBean holds one of these in defaultAvatar, so this class must be Serializable for a UserBean
 * to serialise.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;

/**
 * 默认头像，按角色区分（user/admin/spadmin）
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class DefaultAvatarBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public String user;
    public String admin;
    public String spadmin;
}
