/*
 * Declares the document contract. DocumentPresenter fetches the network document list, turns one
 * DocDataBean into a DocDetailBean, and lists the device's picture buckets. Each request answers
 * through its own callback interface. Only the detail load has a failure method; the two list
 * callbacks take just a list. destroy ends the presenter's use.
 */
package com.zalrerex.cloudlivepublish.interfaces;

import com.zalrerex.cloudlivepublish.model.bean.DevicePictureBucket;
import com.zalrerex.cloudlivepublish.model.bean.DocDataBean;
import com.zalrerex.cloudlivepublish.model.bean.DocDetailBean;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("tfcloudlivesdk.jar")
public interface IDocument {

    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface DocumentPresenter {

        /**
         * 获取网络文档列表数据
         */
        void getDocumentList(GetDocumentListCallback getDocumentListCallback);

        /**
         * 文档数据
         *
         * @param docDataBean
         */
        void loadDocument(DocDataBean docDataBean, LoadDocumentDetailCallback loadDocumentDetailCallback);

        /**
         * 获取设备上的图片目录列表
         */
        void getPictureBucketList(GetDevicePictureBucketsCallback getDevicePictureBucketsCallback);

        /**
         * Ends presenter use; the interface does not say what happens to requests still in flight.
         */
        void destroy();
    }


    /**
     * loadDocument 方法的回调接口
     */
    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface LoadDocumentDetailCallback {
        void onLoadDocumentDetailSuccess(DocDetailBean docDetailBean);

        /**
         * Failure carries both an integer code and a message.
         */
        void onLoadDocumentDetailFail(int code, String msg);
    }

    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface GetDocumentListCallback {
        /**
         * Has no failure method, unlike LoadDocumentDetailCallback, so errors have no separate
         * path here.
         */
        void onGetDocuments(List<DocDataBean> docList);
    }

    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface GetDevicePictureBucketsCallback {
        /**
         * Gets the bucket list in one call rather than one bucket per call.
         */
        void onGetDevicePictureBuckets(List<DevicePictureBucket> pictureBucketList);
    }

}
