/*
 * Supplies document data for a live course: the office documents of the current course, one
 * document's detail, and picture buckets found on the device. Login and course state come from
 * DataRepository and are checked before each document request. DocumentModel does the loading, and
 * its callbacks are translated into IDocument callbacks. Device pictures go through the static
 * DevicePictureManager, which destroy tears down.
 */
package com.zalrerex.cloudlivepublish.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.interfaces.IDocument;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.DevicePictureManager;
import com.zalrerex.cloudlivepublish.model.DocumentModel;
import com.zalrerex.cloudlivepublish.model.bean.CourseBean;
import com.zalrerex.cloudlivepublish.model.bean.DevicePictureBucket;
import com.zalrerex.cloudlivepublish.model.bean.DocDataBean;
import com.zalrerex.cloudlivepublish.model.bean.DocDetailBean;
import com.zalrerex.cloudlivepublish.model.bean.UserBean;
import com.zalrerex.common.utils.LogUtils;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class DocumentPresenterImpl implements IDocument.DocumentPresenter {
    /**
     * Tag for the debug logs written when document loading yields nothing.
     */
    static String logTag = DocumentPresenterImpl.class.getName();

    private DocumentModel documentModel;
    /**
     * Held only to pass to DevicePictureManager when listing picture buckets.
     */
    private Context context;

    public DocumentPresenterImpl(@NonNull Context context) {
        this.context = context;
        documentModel = new DocumentModel();
    }

    @Override
    public void destroy() {
        // Releases the static DevicePictureManager state; documentModel gets no teardown call
        // here.
        DevicePictureManager.destroy();
    }

    @Override
    public void getDocumentList(final IDocument.GetDocumentListCallback callback) {
        UserBean user = DataRepository.getUser();
        CourseBean course = DataRepository.getLiveCourse();

        // Without a user, authtoken or live course, the callback gets null, as on load failure.
        if (user == null || TextUtils.isEmpty(user.authtoken) || course == null) {
            if (callback != null) callback.onGetDocuments(null);
            return;
        }

        // Documents are listed for the current live course's id only.
        String courseId = course.courseId;
        documentModel.loadOfficeDocumentList(courseId, new DocumentModel.LoadDocumentListCallback() {
            @Override
            public void onDataLoaded(@NonNull List<DocDataBean> dataList) {
                if(callback == null)return;

                // Copied so the caller gets its own list, separate from the one the model passed
                // in.
                List<DocDataBean> list = new ArrayList<>(dataList);

                callback.onGetDocuments(list);
            }

            @Override
            public void onDataNotAvailable() {
                if(callback == null)return;

                // No-data and load failure both reach the caller as null, the same as a missing
                // login, so only this debug log tells them apart.
                LogUtils.d(logTag,"document data not available");
                callback.onGetDocuments(null);
            }

            @Override
            public void onDataLoadFail(int errorCode, String message) {
                if(callback == null)return;

                LogUtils.d(logTag,message);
                callback.onGetDocuments(null);
            }
        });
    }

    @Override
    public void getPictureBucketList(final IDocument.GetDevicePictureBucketsCallback callback) {
        // Needs no login or course, and the bucket list is forwarded unchanged.
        DevicePictureManager.getPictureBuckets(context, true, new DevicePictureManager.LoadResultCallback() {
            @Override
            public void onLoadResult(List<DevicePictureBucket> resultList) {
                callback.onGetDevicePictureBuckets(resultList);
            }
        });
    }

    @Override
    public void loadDocument(DocDataBean docData, final IDocument.LoadDocumentDetailCallback callback) {
        UserBean user = DataRepository.getUser();

        // A null docData also yields -10004 with the user-information message, the same as a
        // missing login.
        if (user == null || TextUtils.isEmpty(user.authtoken) || docData == null) {
            if(callback != null){
                callback.onLoadDocumentDetailFail(-10004, "获取不到用户信息");
            }
            return;
        }
        // Only the document id is sent; the rest of docData is not used here.
        documentModel.loadDocument(docData.id, new DocumentModel.LoadDocumentCallback() {
            @Override
            public void onDataLoaded(DocDetailBean detailBean) {
                if(callback == null)return;

                callback.onLoadDocumentDetailSuccess(detailBean);
            }

            @Override
            public void onDataLoadFail(int errorCode, String message) {
                if(callback == null)return;
                
                callback.onLoadDocumentDetailFail(errorCode,message);
            }
        });
    }
}
