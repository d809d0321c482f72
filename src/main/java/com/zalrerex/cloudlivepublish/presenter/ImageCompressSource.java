/*
 * Supplies the upload chain with compressed image paths. On subscription it compresses the stored
 * list once and emits the result as one item.
 */
package com.zalrerex.cloudlivepublish.presenter;

import com.alberio.muf.plugin.ModuleAnnotation;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

@ModuleAnnotation("tfcloudlivesdk.jar")
class ImageCompressSource implements ObservableOnSubscribe<List<String>> {
    @SuppressWarnings("rawtypes")
    private List list;
    private FileTransferPresenterImpl presenter;


    @SuppressWarnings("rawtypes")
    ImageCompressSource(FileTransferPresenterImpl presenter, List image) {
        this.presenter = presenter;
        this.list = image;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
        // Exactly one list is emitted. An exception from compression propagates out of subscribe
        // and reaches the presenter's error consumer.
        emitter.onNext(FileTransferPresenterImpl.compressImages(list));
    }
}
