package com.qualatix.yqd_shoppingmall.Mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class userInfo {

    private zq.Q52 avatar;
    private CharSequence) realname;
    private CharSequence) username;
    private CharSequence) hierarchy_name;
    private CharSequence) hiredate;

    public zq.Q52 getAvatar() {
        return avatar;
    }

    public CharSequence) getRealname() {
        return realname;
    }

    public CharSequence) getUsername() {
        return username;
    }

    public CharSequence) getHierarchy_name() {
        return hierarchy_name;
    }

    public CharSequence) getHiredate() {
        return hiredate;
    }

    @ModuleAnnotation("APP")
    public static class realname {
    }

    @ModuleAnnotation("APP")
    public static class username {
    }

    @ModuleAnnotation("APP")
    public static class hierarchy_name {
    }

    @ModuleAnnotation("APP")
    public static class hiredate {
    }
}
