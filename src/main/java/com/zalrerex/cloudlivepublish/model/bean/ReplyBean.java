/*
 * Parses one reply from JSON. It shares a qid field with QABean and can be attached to one through
 * addReplyBean.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import com.google.gson.Gson;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 描述: 回复信息类
 **/
@ModuleAnnotation("tfcloudlivesdk.jar")
public class ReplyBean {
    public long time;
    public String content;
    public String nickname;
    public String role;
    public int replyId;
    public int qid;
    public String avatar;
    public int a;
    public int xid;

    /**
     * There is no exception handling, so malformed JSON throws out of this method.
     */
    public static ReplyBean objectFromData(String str) {

        return new Gson().fromJson(str, ReplyBean.class);
    }
}
