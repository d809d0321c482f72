/*
 * Socket event names written as colon-separated group:action strings. They cover chat, member
 * totals, kicks, flowers, awards and the RTC apply, cancel, mic up/down, kick, media, zoom, power,
 * start and stop events. Handlers match incoming names against these literals, so each must keep
 * the exact spelling.
 */
package com.zalrerex.cloudlivepublish.consts;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Every value except one equals a BroadcastCmdType entry. The exception is EVENT_ZHUBO_KICKED
 * ("zhubo:kicked"), where BroadcastCmdType uses "member:kick". The two tables are therefore not
 * interchangeable for kick events.
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class SocketEvents {
    /**
     * 聊天-接收
     */
    public static final String EVENT_CHAT_SEND = "chat:send";
    /**
     * 人员-上限
     */
    public static final String EVENT_MEMBER_TOTAL = "member:total";
    /**
     * 人员-被踢
     */
    public static final String EVENT_ZHUBO_KICKED = "zhubo:kicked";
    /**
     * 点赞-接收
     */
    public static final String EVENT_FLOWER_SEND = "flower:send";
    /**
     * 奖品-接收
     */
    public static final String AWARD_SEND = "award:send";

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
}
