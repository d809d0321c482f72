/*
 * Parses raw text into a JSONObject and passes it, with its integer type, to the
 * WhiteboardCallback; text that is not a JSON object is dropped.
 */
package com.zalrerex.cloudlivepublish.whiteboard;

import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 黑板命令解析器: a command is a JSON object with a numeric "type" (CmdType).
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class WhiteboardCmdParser {
    private final WhiteboardCallback callback;

    public WhiteboardCmdParser(WhiteboardCallback callback) {
        this.callback = callback;
    }

    public boolean isValidCommand(String data) {
        try {
            // Only checks that "type" is present, not that it is a number; for {"type":"x"} parse
            // passes type 0, the optInt fallback.
            return new JSONObject(data).has("type");
        } catch (JSONException e) {
            return false;
        }
    }

    public void parse(String data, boolean executed) {
        try {
            JSONObject command = new JSONObject(data);
            // A null callback is allowed; parse then only checks the JSON.
            if (callback != null) {
                callback.onWhiteboardCommand(command.optInt("type"), command, executed);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
