package com.zalrerex.cloudlivepublish.whiteboard;

import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONObject;

/**
 * Receives the whiteboard commands of the room, as CmdFactory writes them.
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public interface WhiteboardCallback {
    /**
     * @param executed whether the command is to be carried out now (false: only recorded)
     */
    void onWhiteboardCommand(int type, JSONObject command, boolean executed);
}
