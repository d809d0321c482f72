/*
 * Adapts file-download events into the document-loading callback. Progress and failure messages
 * pass straight through, and completion reports the document detail bean captured at construction.
 * Each forward is skipped when no callback was supplied.
 */
package com.zalrerex.cloudlivepublish.presenter;

import com.zalrerex.cloudlivepublish.interfaces.IFileTransfer;
import com.zalrerex.cloudlivepublish.model.FileTransfer;
import com.zalrerex.cloudlivepublish.model.bean.DocDetailBean;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
class DownloadCallbackImpl implements FileTransfer.DownloadCallback {
    private IFileTransfer.LoadDocDataCallback callback;
    private DocDetailBean bean;

    DownloadCallbackImpl(FileTransferPresenterImpl presenter, IFileTransfer.LoadDocDataCallback callback, DocDetailBean bean) {
        this.callback = callback;
        this.bean = bean;
    }

    @Override
    public void onDowloadProgress(int progress) {
        if (callback != null) {
            callback.onLoadDocDataProgress(progress);
        }
    }

    @Override
    public void onDownloadComplete() {
        if (callback != null) {
            // Success hands back the same bean whose picture list was downloaded, not a new result
            // produced by the download.
            callback.onLoadDocDataSuccess(bean);
        }
    }

    @Override
    public void onDownloadFail(String errMsg) {
        if (callback != null) {
            callback.onLoadDocDataFail(errMsg);
        }
    }
}
