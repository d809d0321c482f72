/*
 * Registers with MUFEngine as a kit, sends outgoing QuicKitMsg JSON to the engine and passes each
 * incoming message to a WSQuicKitListener. It also tracks app-key authentication: setAppKey starts
 * validation through MUFEngine, onAuthResponse stores the result fields and sets authState, and
 * ValidListener is told of success or failure. checkValid, reached through WSQuicAuthentication,
 * saves or deletes the auth result through FileUtil and returns the state, so sendkitMsg and
 * WSQuicProxy init are gated on it. getKit looks up the instance that registKit registered.
 */
package com.alberio.quicsdk;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.alberio.muf.MUFCrashKit;
import com.alberio.muf.MUFEngine;
import com.alberio.muf.MUFKit;
import com.alberio.muf.MUFKitConfig;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.alberio.muf.tuproxy.MUFTUProxyKit;
import com.alberio.quicsdk.msg.send.QuicKitMsg;
import com.alberio.quicsdk.msg.send.WSQuicAuthentication;
import com.alberio.quicsdk.utils.FileUtil;

@ModuleAnnotation("QuicSdk-release")
public class WSQuicKit extends MUFKit {
    public static final int RESULT_VALIDATING = 0;

    public static final int RESULT_VALID_SUCCESS = 1;
    public static final int RESULT_VALID_FAILED = -1;

    private WSQuicKitListener kitListener;
    private int code;
    private String token;
    private String account;
    private String desc;
    private long expireTime;
    private String authSign;

    /**
     * Starts at RESULT_VALIDATING and changes only in onAuthResponse, to success or failed.
     * Nothing in this class sets it back, so a later setAppKey replays the stored result instead
     * of validating again.
     */
    private int authState = RESULT_VALIDATING;

    private ValidListener validListener;

    protected WSQuicKit(@NonNull Context context, MUFKitConfig config) {
        super(context, config);
    }

    public void reportLog(String errCode, String errDesc, String errData, boolean errMetrics, boolean errFlag) {
        super.report(errCode, errDesc, errData, errMetrics, errFlag);
    }

    /**
     * Returns -1 without sending when the auth check fails, and 1 once the message is handed on.
     * The check itself also writes or deletes the saved auth result.
     */
    public int sendkitMsg(QuicKitMsg quicKitMsg) {
        if(!WSQuicAuthentication.checkAuthentication()) {
            return -1;
        }

        String msg = quicKitMsg.toKitMsg();
        Log.i("WSQuicKit", "sendMsg : " + msg);
        dispatchMsg(quicKitMsg);
        return 1;
    }

    private void dispatchMsg(QuicKitMsg quicKitMsg) {
        if(quicKitMsg == null) {
            return;
        }

        super.sendMsg(quicKitMsg.toKitMsg());
    }

    @Override
    protected void recvMsg(String msg) {
        Log.i("WSQuicKit", "recvMsg : " + msg);

        if (kitListener != null) {
            kitListener.onRecvMsg(msg);
        }
    }

    /**
     * All response fields are stored before a callback is chosen, so a later checkValid can save
     * code, expireTime and authSign. The listener gets "code:<code>-><desc>"; for example, code
     * 200 with desc "ok" gives "code:200->ok".
     */
    @Override
    protected void onAuthResponse(Boolean authRes, int code, String token, String account, String desc, long expireTime, String authSign) {
        Log.i("WSQuicKit", "onAuthResponse : (" + authRes + ", " + code
                + ", " + token + ", " + account + ", " + desc + ")");
        this.code = code;
        this.token = token;
        this.account = account;
        this.desc = desc;
        this.expireTime = expireTime;
        this.authSign = authSign;

        String strvieInfo = "code:" + this.code + "->" + this.desc;
        if(authRes) {
            authState = RESULT_VALID_SUCCESS;
            if (validListener != null) {
                validListener.onComplete(RESULT_VALID_SUCCESS, strvieInfo);
            }
        } else {
            authState = RESULT_VALID_FAILED;
            if (validListener != null) {
                validListener.onError(RESULT_VALID_FAILED, strvieInfo);
            }
        }
    }

    /**
     * Registers three kits in turn: this class, the crash kit and the TU proxy kit. A nonzero
     * status is only logged, so the later registrations still run and the caller gets no result.
     */
    public static void registKit(Context context) {
        int status = MUFEngine.registKit(context, WSQuicKit.class);
        if(status == 0) {
            Log.i("WSQuicKit", "WSQuicKit regist success");
        } else {
            Log.e("WSQuicKit", "WSQuicKit regist failed : " + status);
        }

        status = MUFEngine.registKit(context, MUFCrashKit.class);
        if(status == 0) {
            Log.i("WSQuicKit", "MUFCrashKit regist success");
        } else {
            Log.e("WSQuicKit", "MUFCrashKit regist failed : " + status);
        }

        status = MUFEngine.registKit(context, MUFTUProxyKit.class);
        if(status == 0) {
            Log.i("WSQuicKit", "MUFTUProxyKit regist success");
        } else {
            Log.e("WSQuicKit", "MUFTUProxyKit regist failed : " + status);
        }
    }

    /**
     * The listener is stored first so that onAuthResponse can reach it later. When key and secret
     * are both non-empty and validation is pending, it clears the saved auth result and asks
     * MUFEngine to validate, and the answer arrives through onAuthResponse. Once a result exists,
     * it calls the listener at once with that result. When the key or secret is empty, it only
     * replays a result that already exists and does nothing while validation is pending.
     */
    public void setAppKey(Context context, String appKey, String appSec, ValidListener validListener) {
        this.validListener = validListener;
        // Unlike onAuthResponse, token, account and desc are joined here with no separators, e.g.
        // code 1, "t", "a", "d" gives "code:1->tad".
        String verifyInfo = "code:" + code + "->" + this.token + this.account + this.desc;

        if(!"".equals(appKey) && !"".equals(appSec)) {
            switch (authState) {
                case RESULT_VALIDATING:
                    Log.i("WSQuicKit", "MUFEngine.setAppKey");
                    FileUtil.deleteAuthRes();
                    MUFEngine.setAppKey(context, appKey, appSec);
                    break;
                case RESULT_VALID_SUCCESS:
                    Log.i("WSQuicKit", "mValidListener.onComplete");
                    if (this.validListener != null) {
                        this.validListener.onComplete(RESULT_VALID_SUCCESS, verifyInfo);
                    }
                    break;
                case RESULT_VALID_FAILED:
                    Log.i("WSQuicKit", "mValidListener.onError");
                    if (this.validListener != null) {
                        this.validListener.onError(RESULT_VALID_FAILED, verifyInfo);
                    }
                    break;
            }
        } else if (authState != RESULT_VALIDATING){
            if (RESULT_VALID_SUCCESS == authState) {
                if (this.validListener != null) {
                    this.validListener.onComplete(RESULT_VALID_SUCCESS, verifyInfo);
                }
            } else {
                if (this.validListener != null) {
                    this.validListener.onError(RESULT_VALID_FAILED, verifyInfo);
                }
            }
        }
    }

    public void setQuicKitListener(WSQuicKitListener listener) {
        kitListener = listener;
    }

    public static WSQuicKit getKit() {
        return MUFEngine.getKit(WSQuicKit.class);
    }

    public int checkValid() {
        return saveAuthResult();
    }

    @Override
    public String getVersion() {
        return "v2.5.0.20190621";
    }

    /**
     * The value 1 is RESULT_VALID_SUCCESS. On success it writes code, expiry and signature through
     * FileUtil and returns -1 if the write fails, so callers then treat the kit as
     * unauthenticated. Any other state deletes the saved result and returns the state unchanged (0
     * or -1).
     */
    private int saveAuthResult() {
        if (authState == 1) {
            if (!FileUtil.saveAuthRes(true, this.code, this.expireTime, this.authSign)) {
                return -1;
            }
        } else {
            FileUtil.deleteAuthRes();
        }

        return authState;
    }
}
