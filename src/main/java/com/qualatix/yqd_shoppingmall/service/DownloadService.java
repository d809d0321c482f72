/*
 * Downloads an APK from the URL passed as the "url" extra, shows progress in a notification and
 * opens the system installer when the download finishes. onStartCommand prepares the target
 * directory and file from Util, posts a "0%" notification and starts updateRunnable on a new
 * thread. That thread streams the file through downloadUpdateFile and reports the outcome to
 * updateHandler as message 0 (success) or 1 (failure). The handler replaces the notification, then
 * either launches installation and stops the service, or arms a retry. The static
 * mDownLoadInterface, shared by all instances, is told about each stage when it is set.
 */
package com.qualatix.yqd_shoppingmall.service;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.content.FileProvider;

import com.roshine.lspermission.utils.LogUtil;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.Util;
import com.qualatix.yqd_shoppingmall.api.DownLoadInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadService extends Service {
    private String url;
    private File updateDir = null;
    private File updateFile = null;
    private NotificationManager updateNotificationManager = null;
    private Notification updateNotification = null;
    private Intent updateIntent = null;
    private PendingIntent updatePendingIntent = null;
    private InstallReceiver installReceiver;
    /**
     * Static, so a caller can register before the service starts. beforeDownLoad, downLoadSuc and
     * downLoadFail are called on the main thread, while downLoading is called on the download
     * thread.
     */
    public static DownLoadInterface mDownLoadInterface;
    public static void setOnDownLoadListener(DownLoadInterface downLoadInterface){
        mDownLoadInterface  =downLoadInterface;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.showI("DownloadService","DownloadService");
    }

    @TargetApi(value = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // getStringExtra returns null when the extra is absent. new URL(null) then throws
            // inside downloadUpdateFile on the worker thread, and the error ends as message 1.
            url = intent.getStringExtra("url");
            updateDir = Util.getApkDownLoadDir();
            updateFile = Util.getApkDownloadPathFile();

            // Null results from Util are skipped here. The worker thread checks existence again
            // before it downloads.
            if (updateDir != null && !updateDir.exists()) {
                updateDir.mkdirs();
            }

            if (updateFile != null && !updateFile.exists()) {
                updateFile.createNewFile();
            }

            updateNotificationManager = (NotificationManager) this
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            updateIntent = new Intent();
            // The first notification's tap target wraps an empty Intent. downloadUpdateFile reuses
            // this PendingIntent for every progress notification.
            updatePendingIntent = PendingIntent.getActivity(this, 0,
                    updateIntent, 0);
            // Notification.Builder.build() exists only from JELLY_BEAN (API 16), so older versions
            // use getNotification(). The same split recurs below.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                updateNotification = new Notification.Builder(this)
                        .setAutoCancel(true).setContentTitle("E店宝")
                        .setContentText("0%").setTicker("开始下载")
                        .setContentIntent(updatePendingIntent)
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setWhen(System.currentTimeMillis()).setOngoing(true).getNotification();
            } else {
                updateNotification = new Notification.Builder(this)
                        .setAutoCancel(true).setContentTitle("E店宝")
                        .setContentText("0%").setTicker("开始下载")
                        .setContentIntent(updatePendingIntent)
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setWhen(System.currentTimeMillis())
                        .build();

            }
            // Notification id 0 is used throughout, so each later notify replaces this entry
            // instead of adding a new one.
            updateNotificationManager.notify(0, updateNotification);

            if (mDownLoadInterface!=null){
                mDownLoadInterface.beforeDownLoad();
            }
            // The download runs off the main thread, and its result comes back through
            // updateHandler.
            new Thread(new updateRunnable()).start();// 这个是下载的重点，是下载的过程.
        } catch (Exception ex) {
            // A setup error, such as failing to create the file, is reported through downLoadFail,
            // and no download thread is started.
            ex.printStackTrace();
            if (mDownLoadInterface!=null){
                mDownLoadInterface.downLoadFail();
            }
        }
        // Uses Service's default start mode. The service keeps running until updateHandler calls
        // stopSelf.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

     /**
      * Converts the download result into a handler message: what 0 when more than zero bytes
      * arrived, what 1 on any exception. A download of zero bytes sends no message at all.
      */
     class updateRunnable implements Runnable {
         @Override
         public void run() {
             try {
                 if (!updateDir.exists()) {
                     updateDir.mkdirs();
                 }
                 if (!updateFile.exists()) {
                     updateFile.createNewFile();
                 }
                 Message message = updateHandler.obtainMessage();
                 long downloadSize = downloadUpdateFile(url, updateFile,
                         message);
                 if (downloadSize > 0) {
                     message.what = 0;
                     updateHandler.sendMessage(message);
                 }
             } catch (Exception e) {
                 e.printStackTrace();
                 Message message = updateHandler.obtainMessage();
                 message.what = 1;
                 updateHandler.sendMessage(message);
             }
         }
     }

    /**
     * Handler() without a Looper binds to the thread that creates the service instance, which is
     * the main thread. Cases 0 and 1 therefore run there and may post notifications and start
     * activities.
     */
    private Handler updateHandler = new Handler() {
        @SuppressLint("NewApi")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:// apk文件下载完成，那么就可以去安装.
                {
                    if (mDownLoadInterface!=null){
                        mDownLoadInterface.downLoadSuc();
                    }
                    Uri uri = Uri.fromFile(updateFile);
                    Intent installIntent = new Intent(Intent.ACTION_VIEW);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri contentUri = FileProvider.getUriForFile(DownloadService.this, "com.qualatix.yqd_shoppingmallss.FileProvider", updateFile);//与manifest中provider的authorities属性对应
                        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        installIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                    } else {
                        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from
                        // a Service rather than an Activity.
                        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        installIntent.setDataAndType(Uri.fromFile(updateFile), "application/vnd.android.package-archive");
                    }
                    // Tapping the completion notification reopens the same installer intent.
                    updatePendingIntent = PendingIntent.getActivity(
                            DownloadService.this, 0, installIntent, 0);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        updateNotification = new Notification.Builder(
                                DownloadService.this).setAutoCancel(true)
                                .setContentTitle("E店宝").setContentText("下载完成,点击安装。")
                                .setContentIntent(updatePendingIntent)
                                .setSmallIcon(R.drawable.ic_launcher)
                                .setWhen(System.currentTimeMillis()).setOngoing(true).getNotification();
                    } else {
                        updateNotification = new Notification.Builder(
                                DownloadService.this).setAutoCancel(true)
                                .setContentTitle("E店宝").setContentText("下载完成,点击安装。")
                                .setContentIntent(updatePendingIntent)
                                .setSmallIcon(R.drawable.ic_launcher)
                                .setWhen(System.currentTimeMillis())
                                .build();
                    }
                    updateNotification.defaults = Notification.DEFAULT_SOUND;// 铃声提醒

                    updateNotificationManager.notify(0, updateNotification);
                    // The installer opens immediately, and the notification still offers it
                    // afterwards.
                    startActivity(installIntent);
                    DownloadService.this.stopSelf();// 停掉服务自身
                }
                break;
                case 1:// 下载失败
                {
                    if (mDownLoadInterface!=null){
                        mDownLoadInterface.downLoadFail();
                    }
                    // Tapping the failure notification restarts this service with the same url,
                    // which retries the download.
                    updateIntent = new Intent(DownloadService.this, DownloadService.class);
                    updateIntent.putExtra("url", url);
                    updatePendingIntent = PendingIntent.getService(
                            DownloadService.this, 0, updateIntent, 0);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        updateNotification = new Notification.Builder(
                                DownloadService.this).setAutoCancel(true)
                                .setContentTitle("E店宝").setContentText("下载失败")
                                .setContentIntent(updatePendingIntent)
                                .setSmallIcon(R.drawable.ic_launcher)
                                .setWhen(System.currentTimeMillis()).setOngoing(true).getNotification();
                    } else {
                        updateNotification = new Notification.Builder(
                                DownloadService.this).setAutoCancel(true)
                                .setContentTitle("E店宝").setContentText("下载失败")
                                .setContentIntent(updatePendingIntent)
                                .setSmallIcon(R.drawable.ic_launcher)
                                .setWhen(System.currentTimeMillis())
                                .build();
                    }

                    updateNotificationManager.notify(0, updateNotification);
                }
                break;
                // Any other code only stops the service. The worker sends only 0 or 1.
                default:
                    DownloadService.this.stopSelf();
                    break;
            }
        }
    };

    /**
     * 下载更新文件
     *
     * @param url      例如：http：//…...
     * @param saveFile 保存的文件
     * @return 已下载的字节数
     */
    @SuppressLint("NewApi")
    public long downloadUpdateFile(String url, File saveFile, Message mes)
            throws Exception {
        // Streams the response body into saveFile and returns the byte count. Any error is
        // rethrown to the caller after the finally block has disconnected and closed both streams.
        long downloadCount = 0;
        int progress = 0;
        // getContentLength returns -1 when the server sends no length. totalSize then stays
        // non-positive and no progress is reported.
        long totalSize = -1L;
        InputStream is = null;
        FileOutputStream fos = null;
        HttpURLConnection httpCon = null;
        try {
            URL url_url = new URL(url);
            httpCon = (HttpURLConnection) url_url.openConnection();
            // Connecting may take up to 10 s, and each read up to 20 s, before a
            // SocketTimeoutException is thrown.
            httpCon.setRequestProperty("User-Agent", "PacificHttpClient");
            httpCon.setConnectTimeout(10000);
            httpCon.setReadTimeout(20000);

            totalSize = httpCon.getContentLength();

            // A 404 becomes an exception here. Other error statuses make getInputStream throw an
            // IOException, so both end as message 1.
            if (httpCon.getResponseCode() == 404) {
                throw new Exception("fail!");
            }

            is = httpCon.getInputStream();
            // append=false truncates whatever the file held before.
            fos = new FileOutputStream(saveFile, false);
            byte buffer[] = new byte[4096];
            int readsize = 0;

            while ((readsize = is.read(buffer)) > 0) {
                fos.write(buffer, 0, readsize);
                downloadCount += readsize;
                // Limits progress reports to roughly 10% steps. The first chunk always reports and
                // sets progress to 10; after that, a report happens only when the percentage
                // exceeds progress + 10. With totalSize 1000, reads reaching 40, 210 and 310 bytes
                // report 4%, 21% and 31%, and progress becomes 10, 20 and 30. A jump to 55% raises
                // progress by only 10, so the following reads keep reporting until it catches up.
                if (totalSize > 0 && (progress == 0
                        || ((int) (downloadCount * 100L / totalSize) - 10) > progress)) {
                    progress += 10;
                    if (mDownLoadInterface!=null){
                        // The string is the integer percentage followed by "%", e.g. "21%".
                        mDownLoadInterface.downLoading(downloadCount * 100L / totalSize + "%");
                    }
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        updateNotification = new Notification.Builder(this)
                                .setAutoCancel(true).setContentTitle("正在下载")
                                .setContentText((int) (downloadCount * 100L / totalSize) + "%")
                                .setContentIntent(updatePendingIntent)
                                .setSmallIcon(R.drawable.ic_launcher)
                                .setWhen(System.currentTimeMillis()).setOngoing(true).getNotification();
                    } else {
                        updateNotification = new Notification.Builder(this)
                                .setAutoCancel(true).setContentTitle("正在下载")
                                .setContentText((int) (downloadCount * 100L / totalSize) + "%")
                                .setContentIntent(updatePendingIntent)
                                .setSmallIcon(R.drawable.ic_launcher)
                                .setWhen(System.currentTimeMillis())
                                .build();
                    }
                    updateNotificationManager.notify(0, updateNotification);// 显示在通知任务按钮上一个百分比的下载
                }
            }
        } catch (Throwable t) {
            // Rethrown unchanged so that updateRunnable's catch sends message 1.
            throw t;
        } finally {
            // Runs on both success and failure. The connection is disconnected before the streams
            // are closed.
            if (httpCon != null) {
                httpCon.disconnect();
            }

            if (is != null) {
                is.close();
            }

            if (fos != null) {
                fos.close();
            }
        }
        return downloadCount;
    }
}
