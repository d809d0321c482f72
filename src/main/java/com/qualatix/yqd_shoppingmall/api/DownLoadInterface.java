package com.qualatix.yqd_shoppingmall.api;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Progress of the APK download run by DownloadService. downLoading gets the percentage as text,
 * e.g. "42%", and is called from the download thread.
 */
@ModuleAnnotation("APP")
public interface DownLoadInterface {

    void beforeDownLoad();

    void downLoading(String loadingStr);

    void downLoadSuc();

    void downLoadFail();
}
