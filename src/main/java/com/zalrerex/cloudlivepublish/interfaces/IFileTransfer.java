/*
 * Declares file transfer. uploadImages takes a list of local file paths, and loadDocRes loads the
 * resources for a DocDetailBean. Each callback reports integer progress before a single success or
 * failure. Failures pass only a message, with no error code.
 */
package com.zalrerex.cloudlivepublish.interfaces;

import com.zalrerex.cloudlivepublish.model.bean.DocDetailBean;
import com.zalrerex.cloudlivepublish.model.bean.UploadDocDataBean;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("tfcloudlivesdk.jar")
public interface IFileTransfer {

    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface Presenter {
        /**
         * 上传本地图片
         *
         * @param filePathList      文件路径列表
         * @param updateImageCallback  上传回调
         */
        void uploadImages(List<String> filePathList, UpdateImageCallback updateImageCallback);

        /**
         * 加载文档详情数据
         *
         * @param docDetailBean 文档数据对象
         * @param callback      回调
         */
        void loadDocRes(DocDetailBean docDetailBean, LoadDocDataCallback callback);

    }

    /**
     * 加载文档数据回调
     */
    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface LoadDocDataCallback {
        /**
         * Returns a DocDetailBean, the same type passed to loadDocRes.
         */
        void onLoadDocDataSuccess(DocDetailBean docDetailBean);

        /**
         * Only a message is given, unlike callbacks elsewhere in this package that also pass a
         * code.
         */
        void onLoadDocDataFail(String message);

        /**
         * Progress is an int; its range is not fixed by this interface.
         */
        void onLoadDocDataProgress(int curProgress);
    }

    /**
     * 上传本地图片回调
     */
    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface UpdateImageCallback {
        /**
         * One list of UploadDocDataBean for the whole list of paths passed to uploadImages.
         */
        void onUploadImageSuccess(List<UploadDocDataBean> docDataBeanList);
        /**
         * Failure for the upload call, with a message only.
         */
        void onUploadImageFail(String msg);
        /**
         * Upload progress as an int, reported before success or failure.
         */
        void onUploadImageProgress(int progress);
    }
}
