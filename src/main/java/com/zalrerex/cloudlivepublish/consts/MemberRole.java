/*
 * Role strings a member can carry: plain user, admin, and the highest admin level spelled
 * "spadmin". Comparisons must use these exact lowercase values.
 */
package com.zalrerex.cloudlivepublish.consts;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class MemberRole {
    /**
     * 普通用户
     */
    public static final String MEMBER_ROLE_USER = "user";
    /**
     * 管理员
     */
    public static final String MEMBER_ROLE_ADMIN = "admin";
    /**
     * 最高管理员
     */
    public static final String MEMBER_ROLE_SUPER_ADMIN = "spadmin";
}
