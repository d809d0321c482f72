/*
 * Presents document downloads and image uploads for a live course. Loading a document hands the
 * detail bean's picture list to the shared FileTransfer, and a DownloadCallbackImpl reports the
 * outcome. Uploading is an Rx chain: ImageCompressSource compresses the local images on the single
 * background scheduler, and UploadConsumer receives the compressed paths on the main thread.
 * UploadConsumer then uploads them under the live course's id, and UploadCallbackImpl reports the
 * result. destroy cancels the shared FileTransfer, which serves both flows.
 */
package com.zalrerex.cloudlivepublish.presenter;

import android.graphics.Bitmap;

import com.zalrerex.cloudlivepublish.configs.VODConfig;
import com.zalrerex.cloudlivepublish.interfaces.IFileTransfer;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.FileTransfer;
import com.zalrerex.cloudlivepublish.model.bean.CourseBean;
import com.zalrerex.cloudlivepublish.model.bean.DocDetailBean;
import com.zalrerex.common.utils.BitmapUtils;
import com.zalrerex.common.utils.FileUtils;
import com.alberio.muf.plugin.ModuleAnnotation;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class FileTransferPresenterImpl implements IFileTransfer.Presenter {
    /**
     * 文件下载上传工具类
     */
    final FileTransfer fileTransfer = new FileTransfer();

    /**
     * 压缩本地图片
     * @param imageList 本地图片路径
     * @return 压缩后的本地图片路径
     */
    static List<String> compressImages(List<String> imageList) {
        //图片压缩大小
        final int MIN_DOC_WIDTH = 800;
        final int MIN_DOC_HEIGHT = 600;

        // Compressed copies go into a tmp folder under the user cache path, shared by all compress
        // calls.
        String tempPath = VODConfig.getUserCachePath() + File.separatorChar + "tmp" + File.separatorChar;
        File tempDir = null;
        try {
            tempDir = FileUtils.createDir(tempPath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // If the folder could not be created, the input list is returned unchanged and nothing is
        // compressed.
        if (tempDir != null) {
            Bitmap sourceBitmap;
            Bitmap scaleBitmap;
            List<String> compressImageList = new ArrayList<>();
            for (String filePath : imageList) {
                sourceBitmap = BitmapUtils.decodeBitmapFromFile(filePath, MIN_DOC_WIDTH, MIN_DOC_HEIGHT, true);
                scaleBitmap = BitmapUtils.scaleBimtap(sourceBitmap, MIN_DOC_WIDTH, MIN_DOC_HEIGHT);
                // Each output keeps the source file name, prefixed with its list position, inside the shared tmp directory.
                File saved = BitmapUtils.saveToFile(scaleBitmap, tempDir,
                        compressImageList.size() + "_" + new File(filePath).getName());

                // A failed save falls back to the original path, so the output keeps one entry per
                // input in the same order. For example, inputs /a/x.jpg and /b/x.jpg become
                // 0_x.jpg and 1_x.jpg, because the list size before each add equals that entry's
                // position.
                compressImageList.add(saved != null ? saved.getAbsolutePath(): filePath);
            }

            return compressImageList;
        }

        return imageList;
    }

    public void destroy() {
        // Cancels the one transfer object that both loadDocRes and uploads started through this
        // presenter use.
        fileTransfer.cancel();
    }

    /**
     * 加载文档url资源到本地
     *
     * @param urlList 文档结果
     */
    @Override
    public void loadDocRes(DocDetailBean urlList, IFileTransfer.LoadDocDataCallback callback) {
        fileTransfer.downloadFiles(urlList.pictures, new DownloadCallbackImpl(this, callback, urlList));
    }

    /**
     * 上传图片至服务器
     *
     * @param localPaths 本地图片地址列表
     */
    @Override
    public void uploadImages(List<String> localPaths, IFileTransfer.UpdateImageCallback callback) {
        final CourseBean liveCourse = DataRepository.getLiveCourse();
        // The course is read before compression starts, so the upload uses the course current at
        // the time of this call. Compression then runs on the single background scheduler, and the
        // result is observed on the main thread, where the upload begins.
        Observable.create(new ImageCompressSource(this, localPaths))
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadConsumer(this, liveCourse, callback), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error thrown while compressing or while starting the upload produces
                        // this one fixed retry message; the throwable's own details are not passed
                        // on.
                        if (callback != null) callback.onUploadImageFail("上传失败，请重新上传");
                    }
                });
    }
}
