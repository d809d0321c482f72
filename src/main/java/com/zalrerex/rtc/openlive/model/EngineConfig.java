/*
 * Mutable settings for an RTC engine session: user id, channel, video profile and client role.
 * reset clears only the channel.
 */
package com.zalrerex.rtc.openlive.model;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("librtc.jar")
public class EngineConfig {
    public int mUid;
    public String mChannel;
    public int mVideoProfile;
    public int mClientRole;

    public void reset() {
        mChannel = null;
    }
}
