/*
 * Serialises each live command into a JSON string through one private builder that takes
 * alternating key and value arguments. The static helpers differ only in the "cmd" name, the type
 * or operation code and which fields they pass in. The serial counter is shared by every command
 * built in the process and advances only while sendCmdNum is set.
 */
package com.zalrerex.cloudlivepublish.common;

import com.zalrerex.whiteboard.drawable.CDrawable;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the live commands CmdSender posts and records: JSON objects with the action in "cmd",
 * the CmdType code in "type" where there is one, the sender's xid and the live time "t" in
 * seconds. With sendCmdNum on, each command also carries its serial number "n".
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
class CmdFactory {
    /**
     * Read on every build without locking. Switching it off and on again resumes numbering from
     * the last value used, not from 1, because cmdNum is never reset.
     */
    static boolean sendCmdNum = false;
    /**
     * Last serial handed out. It changes only inside the lock on CmdFactory.class, so two threads
     * building at once never get the same number.
     */
    private static int cmdNum = 0;

    /**
     * keyValues is read in pairs, key then value, and the loop stops once i + 1 reaches the
     * length, so a trailing key without a value is dropped. For example ("a", 1, "b") puts only
     * a=1. A null value leaves its key out, as JSONObject.put removes the mapping for null. On a
     * JSONException, such as a NaN or infinite float time, the trace is printed and the object
     * built so far is returned.
     */
    private static String build(String cmd, Object... keyValues) {
        JSONObject object = new JSONObject();
        try {
            object.put("cmd", cmd);
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                object.put((String) keyValues[i], keyValues[i + 1]);
            }
            // This runs after the fields are put, so a command whose fields threw JSONException
            // uses up no serial number.
            if (sendCmdNum) {
                synchronized (CmdFactory.class) {
                    object.put("n", ++cmdNum);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * Unlike the other commands, start carries neither a "type" nor a "t" field.
     */
    static String getStartCmd(String xid, int bid, String courseId, String courseName) {
        return build("start", "xid", xid, "bid", bid, "courseId", courseId, "courseName", courseName);
    }

    static String getStopCmd(String xid, int bid, float time) {
        return build("stop", "xid", xid, "bid", bid, "t", time);
    }

    /**
     * The cmd stays "camera" either way; only the type code tells opening from closing.
     */
    static String getOpenOrCloseCameraCmd(String xid, float time, boolean open) {
        return build("camera", "type", open ? CmdType.OPEN_CAMERA : CmdType.CLOSE_CAMERA, "xid", xid, "t", time);
    }

    /**
     * Start and stop share the "stream" cmd and send the same url, id, size and audio fields;
     * isStart changes only the type code.
     */
    static String getStartOrStopPushCameraStreamCmd(String xid, float time, String rtmpUrl, String liveId, String rtmpId,
                                                    boolean isStart, int width, int height, int audio) {
        return build("stream", "type", isStart ? CmdType.START_CAMERA_VIDEO : CmdType.STOP_CAMERA_VIDEO, "xid", xid, "t", time,
                "url", rtmpUrl, "liveid", liveId, "id", rtmpId, "width", width, "height", height, "audio", audio);
    }

    /**
     * One preload command for the page's document, which has count pictures.
     */
    static List<String> preLoadPage(String url, int pid, int count, float time) {
        // The list always holds exactly one command, which also carries the preload-next-page code
        // in "op".
        List<String> cmds = new ArrayList<>();
        cmds.add(build("page", "type", CmdType.SLIDER_PRELOAD_PAGE, "op", CmdType.OPT_CODE_PRELOAD_NEXT_PAGE,
                "url", url, "pid", pid, "count", count, "t", time));
        return cmds;
    }

    static String gotoPage(String url, int pid, int did, int vw, float rotate, boolean transition, String xid, float time, float scale) {
        return build("page", "type", CmdType.SLIDER_GOTO_PAGE, "url", url, "pid", pid, "did", did, "vw", vw,
                "rotate", rotate, "transition", transition, "xid", xid, "t", time, "scale", scale);
    }

    static String clearPage(int pid, String xid, float time) {
        return build("page", "type", CmdType.OPT_CODE__PAGE_CLEAN, "pid", pid, "xid", xid, "t", time);
    }

    /**
     * @return null for a drawable that has no command form
     */
    static String getOperateCmd(String xid, int drawType, float time, CDrawable drawable) {
        // Returns null when the drawable is null or encodes to null, so callers must skip a null
        // result. The check runs before build, so no serial number is used up for a command that
        // is not made.
        String data = drawable == null ? null : drawable.encode();
        return data == null ? null : build("draw", "type", drawType, "xid", xid, "t", time, "id", drawable.getId(), "data", data);
    }

    /**
     * The caller's optCode is sent as "type", so this one helper serves whichever whiteboard
     * operation code is passed in.
     */
    static String clearPPT(String xid, int pid, int did, float time, int optCode) {
        return build("draw", "type", optCode, "xid", xid, "pid", pid, "did", did, "t", time);
    }
}
