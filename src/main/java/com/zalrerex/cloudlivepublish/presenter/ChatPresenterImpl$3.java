/*
 * Socket.IO listener tied to a ChatPresenterImpl; its call method reads none of the arguments it
 * receives.
 */
package com.zalrerex.cloudlivepublish.presenter;

import io.socket.emitter.Emitter;

class ChatPresenterImpl$3 implements Emitter.Listener {
    private ChatPresenterImpl presenter;
    ChatPresenterImpl$3(ChatPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object... args) {
    }
}
