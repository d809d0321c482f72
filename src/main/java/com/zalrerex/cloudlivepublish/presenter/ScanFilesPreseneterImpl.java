/*
 * Presenter that passes local-document scanning to the static LocalDocScanner. It forwards the
 * scanner's progress, completion and error callbacks to the UI thread. setOnScanDocListener must
 * be called before doScanLocalDoc, because every forwarded callback uses the stored listener
 * directly.
 */
package com.zalrerex.cloudlivepublish.presenter;

import com.zalrerex.cloudlivepublish.scan.LocalDocScanner;
import com.zalrerex.cloudlivepublish.interfaces.IScanFiles;
import com.zalrerex.cloudlivepublish.model.bean.LocalDocInfoBean;
import com.zalrerex.common.utils.HandlerUtils;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class ScanFilesPreseneterImpl implements IScanFiles.ScanFilesPresenter {
    /**
     * Set only through setOnScanDocListener, and read on the UI thread each time a scan result is
     * forwarded.
     */
    IScanFiles.OnScanFileCallback callback;

    @Override
    public void destroy() {
        LocalDocScanner.stopScan();
    }


    @Override
    public void doScanLocalDoc() {
        // Each callback is posted to the UI thread because the scanner may report from another
        // thread.
        LocalDocScanner.startScan(new LocalDocScanner.ScanCallback() {
            @Override
            public void onScanFileError(int errorCode, String errorMessage) {
                HandlerUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onScanFail(errorCode,errorMessage);
                    }
                });
            }

            @Override
            public void onScanComplete(final ArrayList<LocalDocInfoBean> scanedList) {
                HandlerUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onScanComplete(scanedList);

                    }
                });
            }

            @Override
            public void onScanning(final ArrayList<LocalDocInfoBean> scanedList) {
                HandlerUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onScanning(scanedList);
                    }
                });

            }
        });
    }

    /**
     * Does the same as destroy: both just stop the shared static scanner.
     */
    @Override
    public void stopScanLocalDoc() {
        LocalDocScanner.stopScan();
    }

    @Override
    public ArrayList<LocalDocInfoBean> getScanDocList() {
        // Returns the scanner's list directly from the static LocalDocScanner, so every presenter
        // instance sees the same list.
        return LocalDocScanner.getScanList();
    }

    @Override
    public void setOnScanDocListener(IScanFiles.OnScanFileCallback callback) {
        this.callback = callback;
    }

}
