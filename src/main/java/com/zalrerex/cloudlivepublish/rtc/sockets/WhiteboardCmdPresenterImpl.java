/*
 * Listens for the video:whiteboard socket event and hands valid board commands to a
 * WhiteboardCmdParser on the main thread. The args.metadata string of each payload is checked with
 * isValidCommand before it is posted. parse is public, so callers can also feed commands directly
 * with their own executed flag. destroy overrides the base version: it first drops pending posts,
 * then unregisters and nulls both socketManager and parser.
 */
package com.zalrerex.cloudlivepublish.rtc.sockets;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.whiteboard.WhiteboardCallback;
import com.zalrerex.cloudlivepublish.whiteboard.WhiteboardCmdParser;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONObject;

/**
 * 黑板命令处理类
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class WhiteboardCmdPresenterImpl extends BaseEmitter {
    private Handler handler;
    private WhiteboardCmdParser parser;//黑板命令解析器

    public WhiteboardCmdPresenterImpl(WhiteboardCallback callback) {
        // The BaseEmitter constructor has already registered this listener before this line runs.
        // The null checks in call cover events that arrive before parser and handler are set.
        this.parser = new WhiteboardCmdParser(callback);
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void addEventListener() {
        if (socketManager == null) {
            return;
        }
        socketManager.on("video:whiteboard", this);
    }

    @Override
    public void call(Object... args) {
        if (args == null || args.length == 0) {
            return;
        }
        if (parser == null) {
            return;
        }
        if (handler == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            // Each non-null element must be a JSONObject, or the cast throws.
            JSONObject jsonObject = (JSONObject) args[i];
            if (jsonObject == null) {
                continue;
            }

            JSONObject argsObj = jsonObject.optJSONObject("args");
            if (argsObj == null) {
                return;
            }

            // optString gives an empty string when metadata is missing, so the empty check below
            // also covers absent metadata.
            final String metadata = argsObj.optString("metadata");
            if (!TextUtils.isEmpty(metadata)) {
                if (parser != null && parser.isValidCommand(metadata)) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Commands that come from the socket are always parsed with executed
                            // set to true.
                            parse(metadata, true);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void destroy() {
        // Queued runnables are removed first, so no posted command runs after destroy.
        handler.removeCallbacksAndMessages(null);
        removeEventListener();

        socketManager = null;
        parser = null;
    }

    /**
     * 解析黑板命令
     *
     * @param jsonData 黑板命令
     * @param executed 表明该命令是否需要立即执行
     */
    public void parse(final String jsonData, final boolean executed) {
        // Does nothing once destroy has cleared the parser.
        if (parser != null) {
            parser.parse(jsonData, executed);
        }
    }

    @Override
    public void removeEventListener() {
        if (socketManager == null) {
            return;
        }
        socketManager.off("video:whiteboard", this);
    }
}
