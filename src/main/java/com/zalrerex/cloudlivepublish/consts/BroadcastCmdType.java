/*
 * Names the string commands carried by live-room broadcasts. Most are colon-separated group:action
 * keys covering chat, members, sign-in, flowers, awards, questions, lottery, votes, announcements,
 * RTC and the video/whiteboard switch. Code that handles a command compares it against these
 * literals, so each value must stay spelled exactly as it arrives. BROADCAST has no group part at
 * all. SOCKET_CONNECT_FAIL uses a custom: group, and it names the socket-connection failure
 * instead of an action.
 */
package com.zalrerex.cloudlivepublish.consts;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Many values repeat in SocketEvents: chat:send, member:total, flower:send, award:send and every
 * rtc: entry. A change to one of these strings has to be made in both tables, or a handler
 * matching against one table will miss the other.
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class BroadcastCmdType {
    /**
     * 聊天-接收
     */
    public static final String CHAT_SEND = "chat:send";
    /**
     * 人员-上限
     */
    public static final String MEMBER_TOTAL = "member:total";
    /**
     * 人员-被踢
     */
    public static final String MEMBER_KICK = "member:kick";
    /**
     * 人员-加入
     */
    public static final String MEMBER_JOIN_OTHER = "member:join:other";
    /**
     * 人员-离开
     */
    public static final String MEMBER_LEAVE = "member:leave";
    /**
     * 签到-开始
     */
    public static final String SIGN_NEW = "sign:new";
    /**
     * 签到-结束
     */
    public static final String SIGN_END = "sign:end";
    /**
     * 点赞-接收
     */
    public static final String FLOWER_SEND = "flower:send";
    /**
     * 奖品-接收
     */
    public static final String AWARD_SEND = "award:send";
    /**
     * 广播-接收
     */
    public static final String BROADCAST = "broadcast";
    /**
     * 问答-发布
     */
    public static final String QUESTION_ASK = "question:ask";
    /**
     * 问答-回复
     */
    public static final String QUESTION_REPLY = "question:reply";
    /**
     * 问答-审核
     */
    public static final String QUESTION_AUDIT = "question:audit";
    /**
     * 问答-删除
     */
    public static final String QUESTION_DELETE = "question:delete";
    /**
     * 问答-列表
     */
    public static final String QUESTION_LIST = "question:list";
    /**
     * 抽奖-开始
     */
    public static final String LOTTERY_START = "lottery:start";
    /**
     * 抽奖-结束
     */
    public static final String LOTTERY_STOP = "lottery:stop";
    /**
     * 聊天-开启
     */
    public static final String CHAT_ENABLE = "chat:enable";
    /**
     * 聊天-禁用
     */
    public static final String CHAT_DISABLE = "chat:disable";
    /**
     * 聊天-全部禁用
     */
    public static final String CHAT_DISABLE_ALL = "chat:disable:all";
    /**
     * 投票-发布
     */
    public static final String VOTE_PUB = "vote:pub";
    /**
     * 投票-新
     */
    public static final String VOTE_NEW = "vote:new";
    /**
     * 点名
     */
    public static final String ANNOUNCE_ROLL = "announce:roll";
    /**
     * 公告
     */
    public static final String ANNOUNCE_NOTICE = "announce:notice";
    /**
     * rtc状态
     */
    public static final String RTC_POWER = "rtc:power";
    /**
     * rtc开始
     */
    public static final String RTC_START = "rtc:start";
    /**
     * rtc停止
     */
    public static final String RTC_STOP = "rtc:stop";
    /**
     * rtc申请
     */
    public static final String RTC_APPLY = "rtc:apply";
    /**
     * rtc取消
     */
    public static final String RTC_CANCEL = "rtc:cancel";
    /**
     * rtc上麦
     */
    public static final String RTC_UP = "rtc:up";
    /**
     * rtc下麦
     */
    public static final String RTC_DOWN = "rtc:down";
    /**
     * rtc踢人
     */
    public static final String RTC_KICK = "rtc:kick";
    /**
     * rtc媒体
     */
    public static final String RTC_MEDIA = "rtc:media";
    /**
     * rtc缩放
     */
    public static final String RTC_ZOOM = "rtc:zoom";
    /**
     * 切换讲座类型
     */
    public static final String VIDEO_WHITEBOARD = "video:whiteboard";
    /**
     * socket连接失败
     */
    public static final String SOCKET_CONNECT_FAIL = "custom:connect:fail";
}
