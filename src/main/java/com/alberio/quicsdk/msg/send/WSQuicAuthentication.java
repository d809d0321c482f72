/*
 * Reports whether the registered WSQuicKit has passed app-key validation, and returns false when
 * no kit is found. It calls checkValid, which also saves or deletes the stored auth result, so
 * every check has that file side effect.
 */
package com.alberio.quicsdk.msg.send;

import android.util.Log;

import com.alberio.muf.plugin.ModuleAnnotation;
import com.alberio.quicsdk.WSQuicKit;

@ModuleAnnotation("QuicSdk-release")
public class WSQuicAuthentication {
    public static boolean checkAuthentication() {
        WSQuicKit wsQuicKit = WSQuicKit.getKit();
        if (wsQuicKit == null) {
            Log.e("WSQuicAuthentication", "wsQuicKit is null");
            return false;
        }

        // Only 0 (pending) and -1 (failed, or a failed save) are rejected; any other value passes,
        // and 1 is the only other value checkValid returns.
        int authRst = wsQuicKit.checkValid();
        switch (authRst) {
            case WSQuicKit.RESULT_VALIDATING:
            case WSQuicKit.RESULT_VALID_FAILED:
                Log.e("WSQuicAuthentication", "authRst: " + authRst);
                return false;
        }

        return true;
    }
}
