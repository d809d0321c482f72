/*
 * Backs the "无法打卡" screen, where a live clock, the user's name and a camera photo are shown. init
 * fills the views, starts TimerRunnable on a main-thread Handler once a second and sends the
 * user-info request with code 77. onSuccess parses replies by request code, and onActivityResult
 * stores the cropped photo's path, which btn_post checks. TimerRunnable reads the network time on
 * a worker thread through getNetTime, and onDestroy removes the pending tick and nulls the handler
 * so the loop ends.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.DataString;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.bean.UserInfoEntity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing OnClickListener lets the back, photo and post views share one onClick, which tells
 * them apart by view id.
 */
public class Activity_Not_Fight extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_time)
    public TextView tv_time;
    @Bind(R.id.tv_day)
    public TextView tv_day;
    @Bind(R.id.iv_photo)
    public ImageView iv_photo;
    @Bind(R.id.btn_post)
    public Button btn_post;
    @Bind(R.id.iv_bg)
    public ImageView iv_bg;
    @Bind(R.id.tv_photoTime)
    public TextView tv_photoTime;
    @Bind(R.id.tv_name)
    public TextView tv_name;
    @Bind(R.id.ll_pic)
    public LinearLayout ll_pic;
    /**
     * Compressed path of the last photo taken; it stays null until onActivityResult gets a
     * successful camera result.
     */
    private String path;
    /**
     * Clock format; for example 9:05:03 in the afternoon shows as "21:05:03".
     */
    private DateFormat df;
    /**
     * Created in init on the main thread, so every tick runs there. onDestroy sets it to null, and
     * TimerRunnable then stops posting itself.
     */
    private Handler handler;
    private TimerRunnable timerRunnable;
    /**
     * Full date-and-time format, with two spaces between date and time, for the photo timestamp.
     */
    private SimpleDateFormat simpleDateFormat;
    /**
     * Read from the launching Intent's "punch_time" extra; it is 0 when the extra is absent.
     */
    private int punch_time;


    @Override
    public void init() {
        tv_title_name.setText("无法打卡");

        tv_back.setOnClickListener(this);
        btn_post.setOnClickListener(this);

        iv_photo.setOnClickListener(this);
        df = new SimpleDateFormat("HH:mm:ss");
        // The clock starts at the device time; TimerRunnable fetches the server time off the main
        // thread and shows it from its next ticks.
        String sysTime = df.format(new Date());
        tv_time.setText(sysTime);
        handler = new Handler();
        timerRunnable = new TimerRunnable();
        // The first tick comes one second after init, and each tick posts the next one itself.
        handler.postDelayed(timerRunnable, 1000);//每一秒执行一次runnable.
        DataString dataString = new DataString();
        tv_day.setText(dataString.StringData());
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
        // Until the first tick, the photo timestamp also comes from the device clock.
        tv_photoTime.setText(simpleDateFormat.format(new Date()));

        // The dialog stays up until a reply arrives, because onSuccess calls loadDismiss first for
        // every request code.
        showNetProgessDialog("",true);
        punch_time = getIntent().getIntExtra("punch_time",0);
        loadUserData();

    }

    /**
     * Reads the HTTP Date header of the time service's page and returns it as a Date. Any
     * exception returns the device time instead. If the reply has no Date header, getDate gives 0
     * and the result is the epoch. The two 5-second timeouts can block the caller for several
     * seconds, and Android forbids network calls on the main thread, so only TimerRunnable's
     * worker thread calls it.
     */
    public static Date getNetTime() {
        URL url = null;
        try {
            url = new URL("http://www.ntsc.ac.cn");
            URLConnection connection = url.openConnection();
            connection.setReadTimeout(5000);
            connection.setConnectTimeout(5000);
            connection.connect();
            long serverMillis = connection.getDate();
            ((HttpURLConnection) connection).disconnect();
            return new Date(serverMillis);
        } catch (Exception e) {
            return new Date();
        }
    }

    private void loadUserData() {
        HashMap<String, String> map = new HashMap<>();
       // The empty map means no form fields are sent. Code 77 is how onSuccess recognises this
       // reply.
       EdbHttpClient.getInstance().postRequestNormal(77, this, "http://api.mall.example/store/authority.user/getUserInfo", map, this);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_no_punch_card;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_back:
                finish();
                break;

            case R.id.iv_photo:

                // Opens the camera for a single image, then a cropper that starts at 2:1 but lets
                // the user drag the crop box freely. The result comes back to onActivityResult
                // under PictureConfig.CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .enableCrop(true)// 是否裁剪
                        .compress(true)// 是否压缩
                        .withAspectRatio(2, 1)  // 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .freeStyleCropEnabled(true)//自由裁剪框
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;

            case R.id.btn_post:

                // When no photo has been taken yet, the user only gets a prompt.
                if (path == null){
                    showString("请先拍照哦");
                }
                break;


        }
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        // Any exception while parsing a reply is caught and dropped, so a malformed user-info
        // reply just leaves tv_name unchanged.
        try {
            loadDismiss();
            switch (requestCode) {
                case 77:

                    Gson gson = new Gson();
                    UserInfoEntity userInfoEntity = gson.fromJson(response, UserInfoEntity.class);
                    // For user info, code 1 means success. The label joins hierarchy name and real
                    // name with a dash, so hierarchy "A" and name "B" show as "A-B".
                    if (userInfoEntity.getCode() == 1) {
                        UserInfoEntity.DataBean data = userInfoEntity.getData();

                        String realname = data.getRealname();
                        tv_name.setText(data.getHierarchy_name()+"-"+realname);

                    }
                    break;
                case 99:
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        // Replies to request 99 use code 200 for success, not 1. Otherwise the
                        // server's "msg" text is shown and the screen stays open.
                        if (code == 200) {
                            showString("操作成功");
                            finish();
                        } else {
                            showString(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed camera results fall through, so path keeps its previous value.
        if (resultCode == Activity.RESULT_OK)
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first item is used, since openCamera returns one image. The
                    // compressed path exists because compress(true) was requested.
                    path = selectList.get(0).getCompressPath();
                    Glide.with(getApplicationContext()).load(path).into(iv_bg);
                    // Forces the background to full opacity once it shows the photo.
                    iv_bg.setAlpha(1.0F);


                    break;
            }
    }


    /**
     * Each tick starts a worker thread to fetch the network time, then at once shows whatever
     * netTime already holds. The display therefore shows the time fetched by an earlier tick, and
     * the very first ticks show the device time from the initializer.
     */
    class TimerRunnable implements Runnable {

        /**
         * Marked volatile because the worker thread writes it and the main thread reads it.
         */
        private volatile Date netTime = new Date();

        public void run() {
            // tv_time becomes null after the binder's unbind, and then the tick neither fetches
            // nor draws.
            if (tv_time != null) {
                new Thread(new Runnable() {//网络取时放在子线程，避免卡顿
                    @Override
                    public void run() {
                        netTime = getNetTime();
                    }
                }).start();

                // The worker started just above has almost certainly not finished yet, so this is
                // the earlier fetch's result.
                String sysTime = df.format(netTime);
                tv_time.setText(sysTime);
                tv_photoTime.setText(simpleDateFormat.format(netTime));

            }
            // After onDestroy has nulled handler, the tick that is running does not post another
            // one, so the loop ends.
            if (handler != null)
                handler.postDelayed(this, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending callback first stops a tick already queued from running after the
        // screen is destroyed.
        handler.removeCallbacks(timerRunnable);
        handler = null;
    }
}
