/*
 * Dispatches import messages queued by either forwarder to the presenter's current listener,
 * chosen by message code.
 */
package com.zalrerex.cloudlivepublish.presenter;

import android.os.Handler;
import android.os.Message;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
class ImportMessageCallback implements Handler.Callback {
    private ImportDocPresenterImpl presenter;

    ImportMessageCallback(ImportDocPresenterImpl parent) {
        presenter = parent;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Codes match the forwarders: 0 is success, 1 is failure and 2 is progress with a Float
        // object. Any other code is ignored.
        switch (message.what) {
            case 0:
                presenter.callback.onImportSuccess();
                break;

            case 1:
                presenter.callback.onImportFail();
                break;

            case 2:
                presenter.callback.onImportProgress((float) message.obj);
                break;

            default:break;
        }
        // Returning false lets the Handler also run its own handleMessage after this callback.
        return false;
    }
}
