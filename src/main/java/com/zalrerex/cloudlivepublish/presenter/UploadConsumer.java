/*
 * Receives the compressed image paths on the main thread and starts the upload on the presenter's
 * shared FileTransfer. The upload runs under the course captured when it was requested, and
 * UploadCallbackImpl reads this object's listener.
 */
package com.zalrerex.cloudlivepublish.presenter;

import com.zalrerex.cloudlivepublish.interfaces.IFileTransfer;
import com.zalrerex.cloudlivepublish.model.bean.CourseBean;
import com.alberio.muf.plugin.ModuleAnnotation;

import io.reactivex.functions.Consumer;

import java.util.List;

@ModuleAnnotation("tfcloudlivesdk.jar")
class UploadConsumer implements Consumer<List<String>> {
    final FileTransferPresenterImpl presenter;
    private CourseBean courseBean;
    final IFileTransfer.UpdateImageCallback callback;

    UploadConsumer(FileTransferPresenterImpl presenter, CourseBean course,
                            IFileTransfer.UpdateImageCallback callback) {
        this.presenter = presenter;
        this.courseBean = course;
        this.callback = callback;
    }

    @Override
    public void accept(List<String> compressImages) throws Exception {
        // A null course makes this throw, and the presenter's error consumer then reports its
        // fixed upload-failure message.
        presenter.fileTransfer.uploadFiles(courseBean.courseId, compressImages, new UploadCallbackImpl(this));
    }
}
