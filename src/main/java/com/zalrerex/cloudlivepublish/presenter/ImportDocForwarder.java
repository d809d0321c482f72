/*
 * Relays events from the single-path document import into the presenter's Handler as message
 * codes: 0 for success, 1 for failure and 2 for progress. The listener is therefore invoked on the
 * Handler's looper thread.
 */
package com.zalrerex.cloudlivepublish.presenter;

import com.zalrerex.cloudlivepublish.interfaces.IImportDoc;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
class ImportDocForwarder implements IImportDoc.ImportDocCallback {
    private ImportDocPresenterImpl presenter;

    ImportDocForwarder(ImportDocPresenterImpl parent) {
        presenter = parent;
    }

    @Override
    public void onImportFail() {
        presenter.handler.obtainMessage(1).sendToTarget();
    }

    @Override
    public void onImportProgress(float progress) {
        // Progress travels as the message object, boxed to Float, and ImportMessageCallback
        // unboxes it.
        presenter.handler.obtainMessage(2, progress).sendToTarget();
    }

    @Override
    public void onImportSuccess() {
        presenter.handler.obtainMessage(0).sendToTarget();
    }
}
