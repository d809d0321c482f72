/*
 * Process-wide static settings for the whiteboard: default view size, command and drawing scale
 * ratios, the translation offset, the backup image host list and integer counters, all public and
 * writable from anywhere.
 */
package com.zalrerex.whiteboard.config;

public class WBConfig {
    public static  String xid="";
    /**
     * 直播中（CmdSender 开始/结束直播时设置）
     */
    public static boolean isLiving = false;
    /**
     * 图片备用域名，主域名加载失败时依次替换重试
     */
    public static String[] hostGroup = new String[0];
    public static float cmdPPTRatio = 0.625f;
    public static float cmdDrawRatio = 1f;
    /**
     * 默认宽度
     */
    public static float fabricViewWidth = 1080;
    /**
     * 默认高度
     */
    public static float fabricViewHeight = 810;
    public static int DRAW_ID = 1;
    public static int WHITEBOARD_PID = 10000;
    /**
     * 偏移量
     */
    public static float translate_x;
    public static float translate_y;
}
