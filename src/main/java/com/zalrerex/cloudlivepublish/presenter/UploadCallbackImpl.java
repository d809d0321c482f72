/*
 * Completes the upload flow. On success it copies each uploaded local file into the local cache
 * file keyed by its origin, then reports the whole list. Failure and progress go straight to the
 * listener held by the owning UploadConsumer.
 */
package com.zalrerex.cloudlivepublish.presenter;

import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.configs.VODConfig;
import com.zalrerex.cloudlivepublish.model.FileTransfer;
import com.zalrerex.cloudlivepublish.model.bean.UploadDocDataBean;
import com.zalrerex.common.utils.FileUtils;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.File;
import java.util.List;

@ModuleAnnotation("tfcloudlivesdk.jar")
class UploadCallbackImpl implements FileTransfer.UpLoadCallback {
    private UploadConsumer parent;

    UploadCallbackImpl(UploadConsumer consumer) {
        this.parent = consumer;
    }

    @Override
    public void onUpLoadComplete(List<UploadDocDataBean> uploadedList) {
        for (UploadDocDataBean item: uploadedList) {
            // Entries that are null or have no local path are not copied but still stay in the
            // reported list.
            if (item != null && !TextUtils.isEmpty(item.localPath)) {
                File outputFile = VODConfig.getLocalCacheFile(item.origin);
                File localFile = new File(item.localPath);
                // An existing cache file is never overwritten and a missing local file is skipped,
                // so uploading the same origin again keeps the first copy.
                if (localFile.exists() && !outputFile.exists()) {
                    FileUtils.copyFile(localFile, outputFile);
                }
            }
        }

        // Copies are made before the listener is told, even when no listener is set.
        if (parent.callback != null) {
            parent.callback.onUploadImageSuccess(uploadedList);
        }
    }

    @Override
    public void onUpLoadFail(String errorMsg) {
        if (parent.callback != null) {
            parent.callback.onUploadImageFail(errorMsg);
        }
    }

    @Override
    public void onUpLoadProgress(int progress) {
        if (parent.callback != null) {
            parent.callback.onUploadImageProgress(progress);
        }
    }
}
