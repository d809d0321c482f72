/*
 * Keeps the room's chat list in step with the shared socket and sends chat messages through it.
 * The constructor registers chatListener and flowerListener on the SocketManager singleton. Each
 * "chat:send" event is parsed into a ChatBean, appended to a bounded copy-on-write list and handed
 * to the update listener on the UI thread. sendMessage checks the text and the connection, emits
 * with an ack and reports the server's answer on the UI thread. destroy must be called to
 * unregister the listeners from the process-wide socket.
 */
package com.zalrerex.cloudlivepublish.presenter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.zalrerex.cloudlivepublish.common.PromptInfo;
import com.zalrerex.cloudlivepublish.consts.ErrorConstants;
import com.zalrerex.cloudlivepublish.interfaces.IChat;
import com.zalrerex.cloudlivepublish.model.bean.ChatBean;
import com.zalrerex.common.utils.HandlerUtils;

import io.socket.client.Ack;
import io.socket.emitter.Emitter;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class ChatPresenterImpl implements IChat.ChatPresenter {
    private final static String TAG = ChatPresenterImpl.class.getName();

    private static int maxHistory = 100;//最大历史聊天记录数

    private SocketManager socketManager;
    private Gson gson;
    private List<ChatBean> chatList;
    private int chatCount = 0; //聊天数量
    private IChat.UpdateChatListener updateChatListener;
    public ChatPresenterImpl() {
        gson = new GsonBuilder().registerTypeAdapter(ChatBean.Attr.class, new JsonArrayToJsonObjectAdapter()).create();
        // Copy-on-write because the socket thread appends while the UI thread may iterate the same
        // list, which a plain ArrayList would reject with ConcurrentModificationException.
        chatList = new CopyOnWriteArrayList<>();
        socketManager = SocketManager.getInstance();
        // Field initialisers run before this body, so chatListener and flowerListener are already
        // set here even though they are declared below.
        socketManager.on("chat:send", chatListener);
        socketManager.on("flower:send", flowerListener);
    }

    private Emitter.Listener chatListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            ChatBean chatBean = gson.fromJson(args[0].toString(), ChatBean.class);
            chatList.add(chatBean);
            // With chatCount at 0, the list is trimmed from the front once it reaches 100: the
            // 100th message makes the size 100, the oldest entry is dropped, and 99 remain.
            if (chatList.size() - chatCount >= maxHistory) {
                chatList.remove(0);
            }
            // The live list itself goes to the UI listener, not a copy.
            HandlerUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked on the UI thread because destroy may null the listener after this
                    // runnable was posted.
                    if (updateChatListener != null) {
                        updateChatListener.onUpdateChatList(chatList, 1);
                    }
                }
            });
        }
    };

    @Override
    public void sendMessage(String message, final IChat.SendMessageCallback callback) {
        // The callback is used without a null check, so callers must pass one.
        if (message == null || message.trim().isEmpty()) {
            callback.sendMessageFail(ErrorConstants.OTHER_ERROR_CODE, PromptInfo.CHAT_CONTENT_EMPTY);
            return;
        }
        if (!socketManager.connected()) {
            callback.sendMessageFail(ErrorConstants.SOCKET_NO_CONNECT, PromptInfo.SOCKET_NOT_CONNECT);
            return;
        }
        try {
            // JSONObject.put can throw JSONException, which is caught below and reported as
            // EXCEPTION_CODE.
            socketManager.emit("chat:send", new JSONObject().put("msg", message), new Ack() {
                @Override
                public void call(final Object... args) {
                    // The server answers {code: 0} when the message was accepted.
                    final JSONObject answer = args.length > 0 && args[0] instanceof JSONObject ? (JSONObject) args[0] : null;
                    HandlerUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Missing or non-numeric codes default to -1. So {code: 0} succeeds,
                            // {code: 3} fails with 3, and an answer that is not an object fails
                            // with OTHER_ERROR_CODE.
                            if (answer != null && answer.optInt("code", -1) == 0) {
                                callback.onSendMessageSuccess();
                            } else {
                                callback.sendMessageFail(answer == null ? ErrorConstants.OTHER_ERROR_CODE : answer.optInt("code", -1), PromptInfo.SEND_FAIL);
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {
            callback.sendMessageFail(ErrorConstants.EXCEPTION_CODE, PromptInfo.SEND_FAIL);
        }
    }

    @Override
    public void setUpdateChatListener(IChat.UpdateChatListener updateChatListener) {
        this.updateChatListener = updateChatListener;
    }

    @Override
    public void destroy() {
        // off needs the same listener instances that were passed to on.
        socketManager.off("chat:send", chatListener);
        socketManager.off("flower:send", flowerListener);
        updateChatListener = null;
    }


    static class JsonArrayToJsonObjectAdapter implements JsonDeserializer<ChatBean.Attr> {
        private JsonArrayToJsonObjectAdapter() {}

        @Override
        public ChatBean.Attr deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                // Reads the "v" member as a string; any failure, such as a missing member, yields
                // a null Attr instead of aborting the chat parse.
                JsonElement first = json.getAsJsonObject().get("v");
                ChatBean.Attr target = new ChatBean.Attr();
                target.v = first.getAsString();
                return target;
            } catch (Exception e) {
                return null;
            }
        }
    }
    private Emitter.Listener flowerListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
        }
    };
}
