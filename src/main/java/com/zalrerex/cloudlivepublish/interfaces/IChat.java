/*
 * Declares the chat contract. A presenter sends a message and reports the outcome through a
 * SendMessageCallback passed with each call. Incoming chat arrives through an UpdateChatListener
 * that is set on the presenter, separate from any send. destroy ends the presenter's use.
 */
package com.zalrerex.cloudlivepublish.interfaces;

import com.zalrerex.cloudlivepublish.model.bean.ChatBean;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("tfcloudlivesdk.jar")
public interface IChat {

    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface ChatPresenter {
        /**
         * 发送消息
         */
        void sendMessage(String message, SendMessageCallback callback);

        void setUpdateChatListener(UpdateChatListener updateChatListener);

        void destroy();
    }

    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface SendMessageCallback {
        void onSendMessageSuccess();

        void sendMessageFail(int errCode, String message);
    }

    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface UpdateChatListener {
        /**
         * Receives a full list of ChatBean plus an integer type whose values are not defined in
         * this interface.
         */
        void onUpdateChatList(List<ChatBean> chatInfoBeanList, int type);
    }
}
