/*
 * Walks the external storage tree depth-first on a background thread and collects files with a
 * document suffix into one shared static list. startScan retires any running scan by replacing
 * scanThread. Each walk checks that field before every entry, so a retired thread stops at its
 * next check, and the new thread clears the list and starts over. A folder that adds at least one
 * match reports a snapshot through onScanning. A thread still current at the end reports the full
 * snapshot through onScanComplete. These two callbacks run on the scan thread; onScanFileError
 * runs on the caller's thread.
 */
package com.zalrerex.cloudlivepublish.scan;

import android.os.Environment;

import com.zalrerex.cloudlivepublish.consts.ScanFileState;
import com.zalrerex.cloudlivepublish.consts.UploadDocState;
import com.zalrerex.cloudlivepublish.model.bean.LocalDocInfoBean;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Scans external storage for documents (ppt, pptx, pdf, doc, docx) on a background thread. The
 * callback gets the list found so far after each folder and the whole list at the end.
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class LocalDocScanner {
    private static final String[] SUFFIXES = {".ppt", ".pptx", ".pdf", ".doc", ".docx"};
    /**
     * Shared by the scan thread and getScanList callers, so every access locks on it; results stay
     * after a scan ends until the next scan clears them.
     */
    private static final ArrayList<LocalDocInfoBean> scanList = new ArrayList<>();
    /**
     * volatile so a running walk sees a newer thread, or the null from stopScan, at its next check
     * without taking a lock.
     */
    private static volatile Thread scanThread;

    public static synchronized void startScan(final ScanCallback callback) {
        stopScan();
        final File root = Environment.getExternalStorageDirectory();
        // No thread is started when storage is missing or unreadable; the error is reported at
        // once.
        if (root == null || !root.canRead()) {
            callback.onScanFileError(ScanFileState.SCAN_FAIL_CODE, "存储不可用");
            return;
        }
        scanThread = new Thread("LocalDocScanner") {
            @Override
            public void run() {
                synchronized (scanList) {
                    scanList.clear();
                }
                scan(root, this, callback);
                // Skips completion when stopScan or a newer startScan ran during the walk.
                if (scanThread == this) {
                    callback.onScanComplete(getScanList());
                }
            }
        };
        scanThread.start();
    }

    private static void scan(File dir, Thread owner, ScanCallback callback) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        boolean found = false;
        for (File file : files) {
            if (scanThread != owner) {
                return;
            }
            if (file.isDirectory()) {
                scan(file, owner, callback);
            } else if (isDocument(file.getName())) {
                LocalDocInfoBean bean = new LocalDocInfoBean();
                bean.setName(file.getName());
                bean.setPath(file.getPath());
                bean.setSize(file.length());
                bean.setStatus(UploadDocState.UN_UPLOAD);
                synchronized (scanList) {
                    // The index is taken under the same lock as the add, so it equals the bean's
                    // position in discovery order: 0, 1, 2, and so on.
                    bean.setIndex(scanList.size());
                    scanList.add(bean);
                }
                found = true;
            }
        }
        // Counts direct matches only; matches in subfolders are reported by their own recursive
        // call, so a folder holding only subfolders sends nothing itself.
        if (found) {
            callback.onScanning(getScanList());
        }
    }

    private static boolean isDocument(String name) {
        // Locale.ROOT keeps case folding the same in any device language, so "REPORT.PDF" matches
        // ".pdf".
        String lower = name.toLowerCase(Locale.ROOT);
        for (String suffix : SUFFIXES) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only clears the reference and does not wait; the thread exits at its next check and does not
     * call onScanComplete.
     */
    public static void stopScan() {
        scanThread = null;
    }

    /**
     * A copy of what the last scan found.
     */
    public static ArrayList<LocalDocInfoBean> getScanList() {
        synchronized (scanList) {
            return new ArrayList<>(scanList);
        }
    }

    @ModuleAnnotation("tfcloudlivesdk.jar")
    public interface ScanCallback {
        void onScanFileError(int errorCode, String errorMessage);

        void onScanComplete(ArrayList<LocalDocInfoBean> scanedList);

        void onScanning(ArrayList<LocalDocInfoBean> scanedList);
    }
}
