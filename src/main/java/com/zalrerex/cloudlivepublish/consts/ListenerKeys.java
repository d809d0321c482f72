/*
 * Assigns integer keys in the 0x1000 range to listeners for player load state, broadcasts, socket
 * failure, RTC errors and status, whiteboard drawing, room init, awards, play time, members and
 * video changes.
 */
package com.zalrerex.cloudlivepublish.consts;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class ListenerKeys {

    /**
     * Keys must stay distinct. Values such as 0x1009, 0x1011 and 0x1013 are unused, so a new key
     * can take one of them without colliding with an existing key.
     */
    public static final int PLAYER_LOAD_STATE_CHANGE_LISTENER_KEY = 0x1000;
    /**
     * 直播数据监听
     */
    public static final int HT_BROADCAST_LISTENER_KEY = 0x1001;

    /**
     * socket连接失败
     */
    public static final int SOCKET_CONNECT_FAIL_LISTENER_KEY = 0x1002;
    /**
     * zego错误
     */
    public static final int RTC_ERROR_LISTENER_KEY = 0x1003;
    /**
     * zego媒体状态
     */
    public static final int RTC_MEDIA_STATUS_LISTENER_KEY = 0x1004;
    /**
     * 白板翻页
     */
    public static final int ON_DRAW_LISTENER_KEY = 0x1005;
    /**
     * 直播间初始化完成监听
     */
    public static final int PLATFORM_INIT_DATA_LISTENER_KEY = 0x1006;

    /**
     * zego奖励更新
     */
    public static final int RTC_AWARD_LISTENER_KEY = 0x1007;

    /**
     * 当前登陆的时间
     */
    public static final int PLAY_TOTAL_TIME_LISTENER_KEY = 0x1008;
    /**
     * zego推流状态改变
     */
    public static final int RTC_STATUS_LISTENER_KEY = 0x1010;
    /**
     * zego成员列表
     */
    public static final int RTC_MEMBER_LISTENER_KEY = 0x1012;
    public static final int VIDEO_CHANGE_KEY = 0x1014;
}
