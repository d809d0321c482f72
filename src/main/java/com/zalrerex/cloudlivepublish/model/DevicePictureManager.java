/*
 * Scans the device's external images through MediaStore on an AsyncTask, groups them by bucket id,
 * and caches the resulting list in a static field. getPictureBuckets answers from the cache when
 * it is non-empty; otherwise it starts a task whose wrapping callback stores the result in the
 * cache before forwarding it. The static loadTask holds the task most recently started, so
 * cancel() and the refresh overload can stop it, and destroy() also drops the cache. Results
 * arrive through onPostExecute on the main thread.
 */
package com.zalrerex.cloudlivepublish.model;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.util.SparseArray;

import com.zalrerex.cloudlivepublish.model.bean.DevicePictureBucket;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class DevicePictureManager {
    /**
     * Shared by every caller; null or empty makes the next request scan again.
     */
    static List<DevicePictureBucket> pictureBuckets;
    /**
     * Cleared by a finishing task only while it is still the current one.
     */
    static LoadPictureBuchetAsyncTask loadTask;
    public DevicePictureManager() {
    }

    @ModuleAnnotation("tfcloudlivesdk.jar")
    public interface LoadResultCallback {
        void onLoadResult(List<DevicePictureBucket> buchetList);
    }

    @ModuleAnnotation("tfcloudlivesdk.jar")
    static class LoadPictureBuchetAsyncTask extends AsyncTask{

        private Context context;
        private LoadResultCallback callback;
        /**
         * Set in onCancelled and checked by the scan loop and onPostExecute to discard results.
         */
        private boolean cancelled;
        /**
         * One entry per bucket id, each holding that bucket's image paths.
         */
        public SparseArray<DevicePictureBucket> buchetMap = new SparseArray<>();

        public LoadPictureBuchetAsyncTask(@NonNull Context context, LoadResultCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            cancelled=false;
            String[] projection = new String[]{MediaStore.Images.ImageColumns.DATA,
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.BUCKET_ID,
                    MediaStore.Images.Media.PICASA_ID,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.DATA};

            // Selects only JPEG or PNG images of at least 20480 bytes; with no sort order, the
            // provider's default order decides the order of each picList.
            Cursor cursor = context.getContentResolver()
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection
                            , "_size>=? and (mime_type=? or mime_type=?)"
                            , new String[]{"20480","image/jpeg","image/png"}, null);

            // A null or empty cursor leaves buchetMap empty, so the callback later gets null.
            if(cursor!=null&&cursor.getCount()>0){
                int imageIdIndex,imageDataIndex,imageBucketIdIndex,bucketDisplayNameIndex;
                if(cursor.moveToFirst()){
                    imageIdIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                    imageDataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    imageBucketIdIndex =cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
                    bucketDisplayNameIndex=cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);


                    do {
                        int bucketId = cursor.getInt(imageBucketIdIndex);
                        int imageId = cursor.getInt(imageIdIndex);
                        String imagePath  = cursor.getString(imageDataIndex);
                        String bucketDisplayName = cursor.getString(bucketDisplayNameIndex);

                        // A bucket's first row creates its entry with that row's name and id;
                        // later rows only append their path.
                        DevicePictureBucket bachet = buchetMap.get(bucketId);
                        if(bachet==null){
                            bachet = new DevicePictureBucket();
                            buchetMap.put(bucketId,bachet);
                            bachet.bucketName=bucketDisplayName;
                            bachet.id=bucketId;
                            bachet.picList=new ArrayList<>();
                        }
                        bachet.picList.add(imagePath);
                    }while (cursor.moveToNext()&&!cancelled);
                    cursor.close();
                }
                // A cancelled scan discards its partial results.
                if(cancelled){
                    buchetMap.clear();
                }
            }
            // Closes the cursor in the cases the loop branch did not, for example a count of 0 or
            // moveToFirst returning false.
            if(cursor!=null&&!cursor.isClosed()){
                cursor.close();
            }

            return null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            cancelled=true;
        }

        @Override
        protected void onPostExecute(Object o) {
            // A newer task may already have replaced loadTask, so the reference is cleared only if
            // it is this task.
            if(loadTask==this){
                loadTask=null;
            }
            LoadResultCallback cb=callback;
            if(cb!=null){
                List<DevicePictureBucket> bucketList=null;

                // An empty map yields null rather than an empty list; the map is cleared after
                // copying.
                if(buchetMap.size()!=0&&!cancelled){
                    int size = buchetMap.size();
                    bucketList=new ArrayList<>(size);
                    // SparseArray keeps its keys sorted, so buckets come out in ascending bucket
                    // id order, for example ids 7, 3, 9 found in that order are returned as 3, 7,
                    // 9.
                    for(int index=0;index<size;index++){
                        bucketList.add(buchetMap.valueAt(index));
                    }
                    buchetMap.clear();
                }

                cb.onLoadResult(bucketList);
            }
        }
    }

    public static void cancel(){
        if(loadTask!=null){
            // cancel(false) does not interrupt the background thread; it only marks the task
            // cancelled.
            loadTask.cancel(false);
            loadTask=null;
        }
    }

    public static void destroy(){
        cancel();
        if(pictureBuckets==null||pictureBuckets.isEmpty()){
            return;
        }
        pictureBuckets.clear();
        pictureBuckets=null;
    }

    public static void getPictureBuckets(@NonNull Context context, LoadResultCallback callback){
        // A cache hit answers at once on the caller's thread and starts no task.
        if(pictureBuckets!=null&&!pictureBuckets.isEmpty()){
            if(callback==null){return;}
            callback.onLoadResult(pictureBuckets);
            return;
        }

        // Unlike the refresh overload, this overload does not call cancel() before replacing
        // loadTask.
        loadTask=new LoadPictureBuchetAsyncTask(context, new LoadResultCallback() {
            @Override
            public void onLoadResult(List<DevicePictureBucket> buchetList) {
                if(callback==null){return;}
                // A null result (no images) is stored as is, so the next request misses the cache
                // and scans again.
                pictureBuckets=buchetList;
                callback.onLoadResult(pictureBuckets);
            }
        });
        loadTask.execute();
    }

    public static void getPictureBuckets(@NonNull Context context,boolean refresh, LoadResultCallback callback){
        // With refresh true the cache is skipped and any running scan is cancelled before a new
        // one starts.
        if(!refresh&&pictureBuckets!=null&&!pictureBuckets.isEmpty()){
            if(callback==null){return;}
            callback.onLoadResult(pictureBuckets);
            return;
        }
        cancel();
        loadTask=new LoadPictureBuchetAsyncTask(context, new LoadResultCallback() {
            @Override
            public void onLoadResult(List<DevicePictureBucket> buchetList) {
                if(callback==null){return;}
                pictureBuckets=buchetList;
                callback.onLoadResult(pictureBuckets);

            }
        });
        loadTask.execute();
    }

}
