/*
 * Declares document upload and conversion. Callers register IUploadObserver instances with
 * addObserver and then start work per LocalDocInfoBean with startUploadAndCover. Each change to a
 * document is pushed as that bean to the observers. Work stops per document or through stopAll,
 * isUploadOrCovering reports whether anything is running, and removeAllObserver drops the
 * registrations.
 */
package com.zalrerex.cloudlivepublish.interfaces;

import com.zalrerex.cloudlivepublish.model.bean.LocalDocInfoBean;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public interface IUploadDoc {

    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface UploadDocPresenter {
        /**
         * 注册上传/转码进度通知
         * @see IUploadObserver
         */
        void addObserver(IUploadObserver observer);

        /**
         * 开始上传或者重新转码
         * @param localDocInfoBean
         */
        void startUploadAndCover(LocalDocInfoBean localDocInfoBean);

        /**
         * Ends presenter use; stopping work and removing observers are separate calls.
         */
        void destroy();

        /**
         * 停止正在进行的上传或者转码
         * @param docInfoBean
         */
        void stopUploadOrCover(LocalDocInfoBean docInfoBean);

        /**
         * 正在转码或者上传
         * @return
         */
        boolean isUploadOrCovering();

        /**
         * 停止所有的上传或者转码
         */
        void stopAll();

        /**
         * 取消注册上传/转码进度回调
         * @see IUploadObserver
         */
        void removeAllObserver();
    }

    /**
     *  上传/转码进度通知接口
     */
    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface IUploadObserver {
        /**
         * 上传/转码信息变化通知
         * @param docInfoBean 发生变化的文档信息
         */
        void onUploadInfoChange(LocalDocInfoBean docInfoBean);
    }
}
