/*
 * Receives the room's connect-mic socket events and forwards each command to a RtcPlatformParser
 * on the UI thread. BaseEmitter's constructor registers this one listener for all eight rtc:
 * events, so call cannot tell which event fired. It reads the command from the payload's cmd field
 * and passes its args object along. The parser comes from the constructor or from
 * setPlatformParser; while it is null, commands are dropped. destroy unregisters every event and
 * clears the parser.
 */
package com.zalrerex.cloudlivepublish.rtc.sockets;

import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.rtc.RtcPlatformParser;
import com.zalrerex.common.utils.HandlerUtils;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONObject;

/**
 * 房内连麦操作消息分发
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class RtcDispatcher extends BaseEmitter {
    RtcPlatformParser platformParser;

    /**
     * Events are already registered here, but they are dropped until setPlatformParser supplies a
     * parser.
     */
    public RtcDispatcher() {

    }

    public RtcDispatcher(RtcPlatformParser parser) {
        this.platformParser = parser;
    }

    @Override
    protected void addEventListener() {
        if (socketManager == null) {
            return;
        }
        socketManager.on("rtc:stop", this);             // 上台状态—>踢下台
        socketManager.on("rtc:up", this);               // 上台状态—>上台
        socketManager.on("rtc:kick", this);             // 房间中发起匹配成功的上台状态 —>下台状态
        socketManager.on("rtc:apply", this);            // 房间中发起匹配中状态—>申请上台状态
        socketManager.on("rtc:down", this);             // 上台状态—>下台状态
        socketManager.on("rtc:cancel", this);           // 申请上台状态—>取消连麦
        socketManager.on("rtc:media", this);            // 上台状态—>音视频状态开关
        socketManager.on("rtc:power", this);            // 禁用黑板权限
    }

    @Override
    public void call(Object... args) {
        if (args == null) {
            return;
        }
        if (args.length == 0) {
            return;
        }
        // Each non-null element is handled on its own and must be a JSONObject, or the cast
        // throws.
        for (Object arg : args) {
            if (arg == null) {
                continue;
            }
            JSONObject jsonData = (JSONObject) arg;
            final String cmd = jsonData.optString("cmd", "");
            // Can be null when the payload has no args object; it is passed on as is.
            final JSONObject argsObj = jsonData.optJSONObject("args");
            if (TextUtils.isEmpty(cmd)) {
                continue;
            }
            // The parser is read when the runnable runs, so a destroy that happens in between
            // drops the command.
            HandlerUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (platformParser != null) {
                        platformParser.parse(cmd, argsObj);
                    }
                }
            });
        }
    }

    @Override
    public void destroy() {
        // super runs first so the events are unregistered while socketManager is still set.
        super.destroy();
        platformParser = null;
    }

    @Override
    protected void removeEventListener() {
        if (socketManager == null) {
            return;
        }
        socketManager.off("rtc:stop", this);
        socketManager.off("rtc:up", this);
        socketManager.off("rtc:kick", this);
        socketManager.off("rtc:apply", this);
        socketManager.off("rtc:down", this);
        socketManager.off("rtc:cancel", this);
        socketManager.off("rtc:media", this);
        socketManager.off("rtc:power", this);
    }

    /**
     * 设置直播连麦事件回调
     *
     * @param callback
     */
    public void setPlatformParser(RtcPlatformParser callback) {
        this.platformParser = callback;
    }

}
