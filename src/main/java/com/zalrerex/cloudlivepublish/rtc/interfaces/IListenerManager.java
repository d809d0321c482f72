/*
 * Declares the setters through which a caller gives the SDK its callbacks for whiteboard
 * permission, RTC media and connection status, RTC errors, live events, whiteboard recovery and
 * live duration, plus the whiteboard presenter. Each kind is registered through a single setter
 * taking one object, not through add and remove pairs.
 */
package com.zalrerex.cloudlivepublish.rtc.interfaces;

import com.zalrerex.cloudlivepublish.interfaces.ILive;
import com.zalrerex.cloudlivepublish.interfaces.IWhiteBoard;
import com.zalrerex.cloudlivepublish.interfaces.OnLiveDurationListener;
import com.zalrerex.cloudlivepublish.interfaces.OnWhiteboardRecoverListener;
import com.zalrerex.cloudlivepublish.whiteboard.OnWhiteboardPowerListenter;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 回调管理
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public interface IListenerManager {
    void setWhiteboardPowerListener(OnWhiteboardPowerListenter listener);
    void setRtcMediaStatusListener(OnRtcMediaStatusListener listener);
    void setRtcStatusListener(OnRtcStatusListener listener);
    void setRtcErrorListener(OnRtcErrorListener listener);
    void setLiveListener(ILive.LiveListener liveListener);
    void setWhiteboardRecoverListener(OnWhiteboardRecoverListener listener);
    void setLiveDurationListener(OnLiveDurationListener listener);
    void setWhiteBoardPresenter(IWhiteBoard.WhiteBoardPresenter whiteboardPresenter);
}
