/*
 * Parses one question from JSON with Gson and keeps its replies in a local list that callers
 * extend through addReplyBean.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import com.google.gson.Gson;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;

/**
 * 描述: 问答/回复信息类
 **/
@ModuleAnnotation("tfcloudlivesdk.jar")
public class QABean {
    public int qid;
    public int sn;
    public String uid;
    public String nickname;
    public String content;
    public String role;
    public long time;
    public String avatar;
    public int a;
    public int xid;
    /**
     * 用于标记本地插入的问题
     */
    public int localInsert;
    /**
     * Starts empty. Because the class has a no-argument constructor, the list stays non-null after
     * Gson parsing unless the JSON carries a replyList key.
     */
    private ArrayList<ReplyBean> replyList = new ArrayList<>();

    public static QABean objectFromData(String str) {

        return new Gson().fromJson(str, QABean.class);
    }

    /**
     * Appends without checking for duplicates or null.
     */
    public void addReplyBean(ReplyBean replyBean) {
        replyList.add(replyBean);
    }

    /**
     * Returns the live list, not a copy, so a caller's changes show up in this bean.
     */
    public ArrayList<ReplyBean> getReplyList() {
        return replyList;
    }
}
