/*
 * Sends member-management commands for a live session. Kick and chat enable/disable go out as
 * socket events with a string payload through the shared SocketManager, while awards go through an
 * HTTP call. Both emit overloads check the connection, reject empty data and turn any thrown error
 * into onFail(-1, ...). Server acks reach the callback on the UI thread through the ack callbacks.
 * One lazily created instance is shared, and destroy drops both that instance and its socket
 * reference.
 */
package com.zalrerex.cloudlivepublish.presenter;

import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.http.ApiService;
import com.zalrerex.cloudlivepublish.interfaces.Callback;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONObject;

/**
 * 成员相关指令发送管理器
 *
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class MemberCommendSendManager {
    private SocketManager socketManager;
    /**
     * After destroy, a reference a caller still holds has no socket, so its emits fail as
     * disconnected; the next getInstance builds a fresh manager.
     */
    public void destroy(){
        socketManager = null;
        instance = null;
    }
    public static MemberCommendSendManager getInstance() {
        // Double-checked locking; the volatile field lets other threads see only a fully
        // constructed instance.
        if (instance == null) {
            synchronized (MemberCommendSendManager.class) {
                if (instance == null) {
                    instance = new MemberCommendSendManager();
                }
            }
        }
        return instance;
    }

    private static volatile MemberCommendSendManager instance;

    private MemberCommendSendManager() {
        socketManager = SocketManager.getInstance();
    }

    /**
     * 发送消息
     * @param event 事件名
     * @param data 字符串数据
     * @param object 回调
     */
    public void emit(String event, String data, Callback object) {
        // The connection is checked before the data, so a disconnected socket reports the
        // disconnect message even when the data is empty.
        if (socketManager != null && socketManager.connected()) {
            // Null and zero-length strings are both rejected before the socket is touched.
            if (TextUtils.isEmpty(data)) {
                if (object != null) {
                    object.onFail(-1, "数据不能为空");
                }
                return;
            }
            try {
                // The callback is reached again only when the server acknowledges; if no callback
                // was given, the ack is ignored.
                socketManager.emit(event, data, new EmitStringAckCallback(this, object));
            } catch (Throwable e) {
                e.printStackTrace();
                if (object != null) {
                    object.onFail(-1, e.toString());
                }
            }
        } else {
            if (object != null) {
                object.onFail(-1, "sokcet service is disconnect!");
            }
        }
    }

    /**
     * 发送消息
     * @param event 事件名
     * @param data JSONObject数据
     * @param object 回调
     */
    public void emit(String event, JSONObject data, Callback object) {
        if (socketManager != null && socketManager.connected()) {
            // Unlike the string overload, an empty JSONObject is still sent; only null is
            // rejected.
            if (data == null) {
                if (object != null) {
                    object.onFail(-1, "数据不能为空");
                }
                return;
            }
            try {
                socketManager.emit(event, data, new EmitObjectAckCallback(this, object));
            } catch (Throwable e) {
                e.printStackTrace();
                if (object != null) {
                    object.onFail(-1, e.toString());
                }
            }
        } else {
            if (object != null) {
                object.onFail(-1, "sokcet service is disconnect!");
            }
        }
    }


    /**
     * 踢人
     *
     * @param memberId 成员id
     * @param callback 回调
     */
    public void kickMember(String memberId, Callback callback) {
        // The member id itself is the whole event payload.
        emit("member:kick", memberId, callback);
    }


    /**
     * 是否可聊天
     *
     * @param memberId 成员id
     * @param status   聊天状态
     * @param callback 回调
     */
    public void setMemberChatEnable(String memberId, boolean status, Callback callback) {
        // The flag only picks the event name; the payload is the member id in both cases.
        emit(status ? "chat:enable" : "chat:disable",
                memberId, callback);
    }

    /**
     * 奖励
     *
     * @param type     类型
     * @param count    数量
     * @param callback 回调
     */
    public void sendAward(String id, int type, int count, Callback callback) {
        // This goes over HTTP, so no socket connection check applies; SendAwardCallback parses the
        // reply.
        ApiService.sendAward("award", id, type, count, new SendAwardCallback(this, callback));
    }
}
