package com.zalrerex.cloudlivepublish.interfaces;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Holds the document import presenter and its callback.
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public interface IImportDoc {

    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface ImportPresenter {

        /**
         * 导入文件进入列表
         * @param path  导入源路径
         * @param importDocCallback 导入回调接口
         */
        void importDoc(String path, ImportDocCallback importDocCallback);

        /**
         * 导入文件进入列表
         * @param path  导入源路径
         * @param streamId  关联直播间码
         * @param importDocCallback 导入回调接口
         */
        void importDoc(String path, String streamId, ImportDocCallback importDocCallback);

        /**
         * 取消导入
         */
        void cancelImport();
    }

    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface ImportDocCallback {
        /**
         * Progress is a float here, while other progress callbacks in this package use int.
         */
        void onImportProgress(float progress);

        void onImportSuccess();

        /**
         * onImportFail takes no arguments, so no cause reaches the callback.
         */
        void onImportFail();
    }
}
