/*
 * Starts and cancels document imports through an ImportDocMode and delivers their events to the
 * caller's listener through a Handler. The Handler uses the Looper of the thread that constructs
 * the presenter, so that thread must have one, and listener calls happen on it.
 */
package com.zalrerex.cloudlivepublish.presenter;

import android.os.Handler;

import com.zalrerex.cloudlivepublish.interfaces.IImportDoc;
import com.zalrerex.cloudlivepublish.model.ImportDocMode;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class ImportDocPresenterImpl implements IImportDoc.ImportPresenter {
    private final ImportDocMode importDocMode = new ImportDocMode();
    Handler handler = new Handler(new ImportMessageCallback(this));
    IImportDoc.ImportDocCallback callback;

    @Override
    public void cancelImport() {
        importDocMode.cancelImport();
    }

    @Override
    public void importDoc(String path, IImportDoc.ImportDocCallback listener) {
        // The listener lives in one shared field that is read when each message is handled. A
        // newer import's listener therefore also receives any messages still queued from an
        // earlier import.
        callback = listener;
        importDocMode.importDoc(path, new ImportDocForwarder(this));
    }

    @Override
    public void importDoc(String localName, String remoteName, IImportDoc.ImportDocCallback listener) {
        callback = listener;
        importDocMode.importDoc(localName, remoteName, new ImportDocForwarderAlt(this));
    }
}
