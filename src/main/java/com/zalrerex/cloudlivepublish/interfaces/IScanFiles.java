/*
 * Declares local document scanning. doScanLocalDoc starts a scan, and stopScanLocalDoc stops it.
 * Results go to the OnScanFileCallback registered with setOnScanDocListener: lists through
 * onScanning, a final list through onScanComplete, or onScanFail. getScanDocList reads the scanned
 * list directly.
 */
package com.zalrerex.cloudlivepublish.interfaces;

import com.zalrerex.cloudlivepublish.model.bean.LocalDocInfoBean;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("tfcloudlivesdk.jar")
public interface IScanFiles {

    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface ScanFilesPresenter {
        /**
         * 扫描本地文档
         */
        void doScanLocalDoc();

        /**
         * 获取扫描到的文件列表
         *
         * @return 扫描到的文件列表
         */
        List<LocalDocInfoBean> getScanDocList();

        /**
         * 设置扫描结果监听
         * @see OnScanFileCallback
         * @param onScanDocListener 回调对象
         */
        void setOnScanDocListener(OnScanFileCallback onScanDocListener);

        void destroy();

        /**
         * Separate from destroy, so a scan can be stopped while the presenter stays usable.
         */
        void stopScanLocalDoc();
    }

    /**
     * 扫描本地文件回调接口
     */
    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface OnScanFileCallback {
        /**
         * Final result, as a list of LocalDocInfoBean.
         */
        void onScanComplete(List<LocalDocInfoBean> localDocInfoBeans);
        /**
         * Called with lists while the scan is still running.
         */
        void onScanning(List<LocalDocInfoBean> localDocInfoBeans);
        /**
         * reason is an integer code with no values defined here.
         */
        void onScanFail(int reason, String errMsg);
    }
}
