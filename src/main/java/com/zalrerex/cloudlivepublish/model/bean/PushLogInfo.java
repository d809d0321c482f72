/*
 * Collects the values written to a push-stream log entry: string constants for status, int
 * constants for mode and type, and public fields the caller fills in.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Describe:写入日志需要使用到的一些变量
 **/
@ModuleAnnotation("tfcloudlivesdk.jar")
public class PushLogInfo {

    /**
     * Values for the status field. Compare against these constants rather than retyping the
     * strings.
     */
    public static final String CONNTECTED_STATUS = "conntected";
    public static final String FAILED_STATUS = "failed";
    /**
     * Values for the mode field. 0 is also the int default, so an unset mode reads as
     * COURSEWARE_MODE.
     */
    public static final int COURSEWARE_MODE = 0;
    public static final int CHA_BO_MODE = 1;
    public static final int DESKTOP_SHARE_MODE = 2;
    /**
     * Values for the type field. An unset type stays 0 and matches neither constant.
     */
    public static final int TYPE_SWTICH = 1;
    public static final int TYPE_PING = 2;
    //教室id
    public int roomId;
    public int courseId;
    //直播id
    public int liveId;
    //视频流的id，非必须
    public int pid;
    //推流的地址(rtmp地址)
    public String pushUrl;
    //推流状态,当前只有两个状态,conntected 或者 failed
    public String status;
    //1: 推流中断切换 2: ping
    public int type;
    //server返回的BID
    public String bid;
    //当前推流ip地址
    public String lastIp;
    //丢包数
    public String packetLoss;
    //当前推流ip地址(域名转换后)
    public String ip;
    //推流模式 1SDK推流，没有外放出ip连接；2外部推流，具有ip连接
    public String pushMode;
    //ping 次数,供上层记录时用到
    public int pingTotalTime;
    /**
     * The caller fills minDelay, maxDelay and avgDelay. Nothing here ties them to pingTotalTime.
     */
    public int minDelay;
    public int maxDelay;
    //avg=average
    public int avgDelay;
    //如果pushMode为1,推流地址编码后的形式给上层使用
    public String pushHost;
    public int mode;
}
