/*
 * Uploads one local file as a document through the shared UploadLocalDocManager and turns that
 * manager's status updates into import callbacks. importDoc builds a LocalDocInfoBean for the file
 * and keeps it in docInfo so cancelImport can stop that upload. It then registers an
 * UploadObserver tied to the path and starts the upload with the current user's auth token. Each
 * observer passes on only updates for its own path. docInfo and importCallback hold just the
 * latest import, and every observer reads the same importCallback field.
 */
package com.zalrerex.cloudlivepublish.model;

import com.zalrerex.cloudlivepublish.interfaces.IImportDoc;
import com.zalrerex.cloudlivepublish.interfaces.IUploadDoc;
import com.zalrerex.cloudlivepublish.model.bean.LocalDocInfoBean;
import com.zalrerex.cloudlivepublish.presenter.UploadLocalDocManager;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.File;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class ImportDocMode extends BaseModel{
    private LocalDocInfoBean docInfo;
    private IImportDoc.ImportDocCallback importCallback;

    /**
     * Does nothing until importDoc has run; after that it stops only the most recent upload.
     */
    public void cancelImport(){
        if (docInfo != null){
            UploadLocalDocManager.getInstance().stopUploadOrCover(docInfo);
        }
    }

    /**
     * Passes "0" as isExerciseBook.
     */
    public void importDoc(String filePath, IImportDoc.ImportDocCallback importDocCallback){
        importDoc(filePath, "0", importDocCallback);
    }

    public void importDoc(String filePath, String isExerciseBook, IImportDoc.ImportDocCallback importDocCallback){
        this.importCallback = importDocCallback;
        LocalDocInfoBean infoBean = new LocalDocInfoBean();
        File file = new File(filePath);
        infoBean.setIndex(0);
        infoBean.setName(file.getName());
        infoBean.setPath(file.getPath());
        infoBean.setSize(file.length());
        infoBean.setStatus(1);
        infoBean.setProgress(0);
        docInfo = infoBean;

        // Registered before startUpload so that status changes sent during that call still reach
        // the observer.
        UploadLocalDocManager.getInstance().addObserver(new UploadObserver(filePath));
        UploadLocalDocManager.getInstance().startUpload(isExerciseBook, DataRepository.getUser().authtoken, docInfo);
    }

    @ModuleAnnotation("tfcloudlivesdk.jar")
    class UploadObserver implements IUploadDoc.IUploadObserver {
        private String path;
        public UploadObserver(String path){
            this.path = path;
        }

        @Override
        public void onUploadInfoChange(LocalDocInfoBean localDocInfoBean) {
            if (path.equals(localDocInfoBean.getPath())){
                if (importCallback != null){
                    // Status 5 is reported as failure and 6 as success; any other status reports
                    // the bean's current progress.
                    switch (localDocInfoBean.getStatus()){
                        case 5:
                            importCallback.onImportFail();
                            break;
                        case 6:
                            importCallback.onImportSuccess();
                            break;
                        default:
                            importCallback.onImportProgress(localDocInfoBean.getProgress());
                            break;
                    }
                }
            }
        }
    }
}
