/*
 * Runs a single-slot upload queue for local documents. startUpload appends to waiting, and
 * uploadNext moves the head into current and hands its path to FileTransfer for the live course.
 * When finish or a stop clears current, uploadNext starts the next document. current and waiting
 * are changed only under this object's lock. A document's status goes from WAITING_UPLOAD to
 * UPLOADING, then to SUCCESS_UPLOAD, FAIL_UPLOAD or UN_UPLOAD, with progress notifications in
 * between.
 */
package com.zalrerex.cloudlivepublish.presenter;

import com.zalrerex.cloudlivepublish.consts.UploadDocState;
import com.zalrerex.cloudlivepublish.interfaces.IUploadDoc;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.FileTransfer;
import com.zalrerex.cloudlivepublish.model.bean.CourseBean;
import com.zalrerex.cloudlivepublish.model.bean.LocalDocInfoBean;
import com.zalrerex.cloudlivepublish.model.bean.UploadDocDataBean;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Uploads local documents to the live course, one at a time in the order asked; the others wait.
 * Every status or progress change (UploadDocState) is told to all observers on the main thread.
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class UploadLocalDocManager implements IUploadDoc.UploadDocPresenter {
    /**
     * Created lazily by getInstance, whose synchronization makes concurrent first calls share one
     * object.
     */
    private static UploadLocalDocManager instance;

    /**
     * Copy-on-write, so observers can be added or cleared while notifyChange iterates.
     */
    private final List<IUploadDoc.IUploadObserver> observers = new CopyOnWriteArrayList<>();
    private final LinkedList<LocalDocInfoBean> waiting = new LinkedList<>();
    private final FileTransfer fileTransfer = new FileTransfer();
    /**
     * The document being uploaded, or null when idle; at most one upload runs at a time.
     */
    private LocalDocInfoBean current;

    public static synchronized UploadLocalDocManager getInstance() {
        if (instance == null) {
            instance = new UploadLocalDocManager();
        }
        return instance;
    }

    @Override
    public void addObserver(IUploadDoc.IUploadObserver observer) {
        observers.add(observer);
    }

    @Override
    public void removeAllObserver() {
        observers.clear();
    }

    @Override
    public void startUploadAndCover(LocalDocInfoBean localDocInfoBean) {
        // The "0" flag and the token are passed to startUpload, which uses neither.
        startUpload("0", DataRepository.getUser() == null ? "" : DataRepository.getUser().authtoken, localDocInfoBean);
    }

    /**
     * Queues the document. The upload goes through the gateway session of the logged-in user
     * (whose token the gateway already carries); the exercise-book flag is not sent, since the
     * course upload address takes none.
     */
    public synchronized void startUpload(String isExerciseBook, String authtoken, LocalDocInfoBean docInfo) {
        // Asking again for a document that is uploading or already queued does nothing, so it
        // keeps its place and progress.
        if (docInfo == current || waiting.contains(docInfo)) {
            return;
        }
        docInfo.setStatus(UploadDocState.WAITING_UPLOAD);
        docInfo.setProgress(0);
        waiting.add(docInfo);
        notifyChange(docInfo);
        uploadNext();
    }

    private synchronized void uploadNext() {
        // A null course fails the dequeued document at once. finish then calls back here, so each
        // queued document fails in turn.
        final CourseBean course = DataRepository.getLiveCourse();
        if (current != null || waiting.isEmpty()) {
            return;
        }
        final LocalDocInfoBean doc = waiting.poll();
        current = doc;
        doc.setStatus(UploadDocState.UPLOADING);
        notifyChange(doc);
        if (course == null) {
            finish(doc, UploadDocState.FAIL_UPLOAD);
            return;
        }
        // Each document is sent on its own, as a one-element list under the course's id.
        fileTransfer.uploadFiles(course.courseId, Collections.singletonList(doc.getPath()), new FileTransfer.UpLoadCallback() {
            @Override
            public void onUpLoadComplete(List<UploadDocDataBean> uploadDocs) {
                // Success sets progress to 100 even if the last progress callback reported less.
                doc.setProgress(100);
                finish(doc, UploadDocState.SUCCESS_UPLOAD);
            }

            @Override
            public void onUpLoadFail(String msg) {
                finish(doc, UploadDocState.FAIL_UPLOAD);
            }

            @Override
            public void onUpLoadProgress(int progress) {
                doc.setProgress(progress);
                notifyChange(doc);
            }
        });
    }

    private void finish(LocalDocInfoBean doc, int status) {
        synchronized (this) {
            // A callback for a document that is no longer current, such as one stopped and
            // cancelled, is ignored. This keeps it from clearing another upload's slot or changing
            // a status twice.
            if (current != doc) {
                return;
            }
            current = null;
        }
        doc.setStatus(status);
        notifyChange(doc);
        uploadNext();
    }

    private void notifyChange(LocalDocInfoBean doc) {
        for (IUploadDoc.IUploadObserver observer : observers) {
            observer.onUploadInfoChange(doc);
        }
    }

    /**
     * A stopped document goes back to "not uploaded".
     */
    @Override
    public void stopUploadOrCover(LocalDocInfoBean docInfoBean) {
        synchronized (this) {
            if (docInfoBean == current) {
                // Any fail callback that still arrives after the cancel is dropped by finish,
                // because current is already null.
                fileTransfer.cancel();
                current = null;
            } else if (!waiting.remove(docInfoBean)) {
                // A document that is neither running nor queued is left untouched and sends no
                // notification.
                return;
            }
        }
        docInfoBean.setStatus(UploadDocState.UN_UPLOAD);
        notifyChange(docInfoBean);
        uploadNext();
    }

    @Override
    public synchronized boolean isUploadOrCovering() {
        return current != null || !waiting.isEmpty();
    }

    @Override
    public void stopAll() {
        LocalDocInfoBean running;
        List<LocalDocInfoBean> queued;
        synchronized (this) {
            // The queue is emptied before the running upload is stopped, so the uploadNext call
            // inside stopUploadOrCover finds nothing to start.
            queued = new LinkedList<>(waiting);
            waiting.clear();
            running = current;
        }
        if (running != null) {
            stopUploadOrCover(running);
        }
        // Queued documents are reset after the lock is released, each with its own notification.
        for (LocalDocInfoBean doc : queued) {
            doc.setStatus(UploadDocState.UN_UPLOAD);
            notifyChange(doc);
        }
    }

    @Override
    public void destroy() {
        stopAll();
        // Observers are removed only after stopAll, so they still receive the UN_UPLOAD changes.
        removeAllObserver();
    }
}
