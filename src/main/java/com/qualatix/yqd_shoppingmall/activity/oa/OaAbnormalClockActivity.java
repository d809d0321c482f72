/*
 * Screen for submitting an abnormal clock-in backed by a camera photo. init starts a clock that
 * TimerRunnable refreshes every second through a Handler, and requests the enterprise name, whose
 * reply onSuccess matches by request code. Tapping the photo opens the camera, and
 * onActivityResult stores the compressed image path and previews it. Posting draws the ll_pic
 * layout into a bitmap, saves it as a PNG, uploads it on a worker thread, then on the UI thread
 * passes the returned data to requestExceptionalAction, whose 200 reply closes the screen.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.DataString;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.UploadUtilChangeHead;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OaAbnormalClockActivity extends BaseActivity implements View.OnClickListener {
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
   * Hours-minutes-seconds format for tv_time, used by init and by every timer tick.
   */
  private DateFormat df;
  /**
   * Created in init and nulled in onDestroy; TimerRunnable reads it to decide whether to
   * reschedule itself.
   */
  private Handler handler;
  private TimerRunnable timerRunnable;
    private SimpleDateFormat simpleDateFormat;

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_abnormalclock;
    }

    @Override
    protected void init() {
        tv_title_name.setText("异常打卡");
        tv_back.setOnClickListener(this);
        btn_post.setOnClickListener(this);
        iv_photo.setOnClickListener(this);
        df = new SimpleDateFormat("HH:mm:ss");
        // Fills the clock at once so it is not blank during the second before the first tick.
        String timeText = df.format(new Date());
        tv_time.setText(timeText);
        //每秒刷新时间
        handler = new Handler();
        timerRunnable = new TimerRunnable();
        // The first tick comes one second later, and each run posts the next one.
        handler.postDelayed(timerRunnable, 1000);
        DataString dataString = new DataString();
        String dateText = dataString.StringData();
        tv_day.setText(dateText);
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
        tv_photoTime.setText(simpleDateFormat.format(new Date()));
        // The reply arrives in onSuccess under code 77, which also calls loadDismiss to close this
        // progress dialog.
        engine.requestGetEnterprise(requestGetEnterprise, this);
        showNetProgessDialog("",true);

        // Defaults to 0 when the extra is absent; it is passed unchanged to
        // requestExceptionalAction.
        punch_time = getIntent().getIntExtra("punch_time", 0);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            // Cropping is fixed to a 2:1 ratio, and compression is on so the result carries a
            // compressed path; the result returns through onActivityResult with CHOOSE_REQUEST.
            case R.id.iv_photo:
                //打开相机
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .enableCrop(true)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .withAspectRatio(2, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                        .forResult(PictureConfig.CHOOSE_REQUEST);

                break;
            case R.id.btn_post:
                // path is set only by a successful camera result, so null means no photo has been
                // taken yet.
                if (path == null){
                    MyToast.makeText(this,"请先拍照哦",Toast.LENGTH_SHORT).show();
                }else {
                    //1.上传图片，获取url   2.请求提交接口
                    ShangData();
                }
                break;
        }
    }

    /**
     * Request codes tell the two replies apart in onSuccess: 77 for the enterprise lookup, 99 for
     * the submission.
     */
    private static final int requestGetEnterprise = 77;
    private static final int requestExceptionalAction = 99;
    private OaRequestData engine = new OaRequestDataMp();

    @Override
    public void onSuccess(int RequestCode, String result) {
        try {
            // Closes the progress dialog before parsing, so it closes even when the reply cannot
            // be parsed.
            loadDismiss();
            switch (RequestCode) {
                case requestGetEnterprise:
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        if (code == 200) {
                            JSONArray ja = jsonObject.getJSONArray("body");
                            // Only the first body entry is read; an empty array throws, which the
                            // catch below absorbs, leaving tv_name unchanged.
                            JSONObject jo = ja.getJSONObject(0);
                            String enterprise = jo.getString("enterprise");
                            // Falls back to the nickname when the real name is empty, e.g.
                            // enterprise "A" with an empty real name shows "A-" plus the nickname.
                            if (SPEngine.getSPEngine().getUserInfo().getReal_name().length() == 0) {
                                tv_name.setText(enterprise + "-" + SPEngine.getSPEngine().getUserInfo().getNickName());
                            } else {
                                tv_name.setText(enterprise + "-" + SPEngine.getSPEngine().getUserInfo().getReal_name());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case requestExceptionalAction:
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        // A 200 reply closes the screen; any other code shows the server's msg
                        // text instead.
                        if (code == 200) {
                            MyToast.makeText(this,"操作成功",Toast.LENGTH_SHORT).show();


                            finish();
                        }else {
                            MyToast.makeText(this,jsonObject.getString("msg"),Toast.LENGTH_SHORT).show();
                        }
                    }catch (JSONException e){
                        e.printStackTrace();
                        MyToast.makeText(this,"提交失败，请稍后重试",Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        } catch (Exception e) {
        }
    }



    /**
     * Runs on the main thread through handler and updates both time fields each second.
     */
    class TimerRunnable implements Runnable {
    @Override
    public void run() {
      if (tv_time != null) {
        String timeText = df.format(new Date());
        tv_time.setText(timeText);
        tv_photoTime.setText(simpleDateFormat.format(new Date()));
      }
      // After onDestroy nulls handler, a tick that is already running stops instead of posting
      // another.
      if (handler != null) {
        handler.postDelayed(this, 1000);
      }
    }
  }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending tick before handler is nulled, since removeCallbacks needs the
        // handler.
        handler.removeCallbacks(timerRunnable);
        handler = null;
    }

    //2.上传图片   获取url
    private String path;
    private int punch_time;
    private void ShangData() {
        // 联网上传图片
        showNetProgessDialog("图片上传中",false);

        try {
            // The upload is this snapshot of ll_pic as drawn on screen, not the file at path; it
            // is taken here on the UI thread, before the worker thread starts.
            final Bitmap shot = shotScrollView(ll_pic);
            // 异步请求数据
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // 设置网络请求体
                    Map<String, String> params = new HashMap<>();
                    // User and shop ids go as form fields alongside the image file.
                    params.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                    params.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
                    Map<String, File> files = new HashMap<String, File>();

                    String newUrl = "https://upload-service.example/api/uploadExceptionalPic";

                    try {
                        // Every submission writes to the same file name, overwriting the previous
                        // snapshot.
                        File file = new File(saveMyBitmap("share", shot));
                        files.put("fileImage", file);
                        // 通过post的形式请求返回值
                        String result = UploadUtilChangeHead.post(newUrl, params, files, "fileImage");
                        Log.e("TAG", "result:" + result);
                        final JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        // Either 2000 or 200 counts as a successful upload.
                        if (code == 2000 || code == 200) {
                            // The submit request is started back on the UI thread; the dialog
                            // stays up until onSuccess dismisses it.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        String data = jsonObject.getString("data");
                                        // Arguments in order are real name, department id as text,
                                        // an empty string, the uploaded data value, "1" and
                                        // punch_time.
                                        engine.requestExceptionalAction(requestExceptionalAction,OaAbnormalClockActivity.this,SPEngine.getSPEngine().getUserInfo().getReal_name(),SPEngine.getSPEngine().getUserInfo().getDepartment_id()+"","",data,"1",punch_time);
                                    }catch (JSONException e){
                                        e.printStackTrace();
                                    }

                                }
                            });
                        }else {
                            // Failure feedback must run on the UI thread because this code runs on
                            // the worker thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadDismiss();
                                    MyToast.makeText(OaAbnormalClockActivity.this,"图片上传失败",Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadDismiss();
                                MyToast.makeText(OaAbnormalClockActivity.this,"图片上传失败",Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }).start();
        } catch (Exception e) {
            // Reached when the snapshot itself fails, e.g. createBitmap throws for a zero width or
            // height; this already runs on the UI thread.
            e.printStackTrace();
            loadDismiss();
            MyToast.makeText(OaAbnormalClockActivity.this,"图片上传失败",Toast.LENGTH_SHORT).show();
        }
    }

  //拍照

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled camera leaves path and the preview unchanged.
        if (resultCode == RESULT_OK){
            //图片选择结果回调
            switch (requestCode){
                // Same request code as the forResult call in onClick.
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    path = localMedia.get(0).getCompressPath();
                    Glide.with(getApplicationContext()).load(path).into(iv_bg);
                    // Shows the preview fully opaque once a photo is loaded.
                    iv_bg.setAlpha(1f);
                    break;

            }
        }
    }


    // 保存图片
    public static String saveMyBitmap(String bitName, Bitmap mBitmap) {
        // The file path is built from the name, so "share" gives /sdcard/share.png.
        File f = new File("/sdcard/" + bitName + ".png");
        try {
            // A creation failure is only logged, and the method goes on to open the stream.
            f.createNewFile();
        } catch (IOException e) {
            System.out.println("在保存图片时出错：" + e.toString());
        }

        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        try {
            // PNG is lossless, so the quality of 100 has no effect; an exception returns a marker
            // string instead of a path.
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        } catch (Exception e) {
            return "create_bitmap_error";
        }
        try {
            fOut.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returns the same path the file was created at.
        return "/sdcard/" + bitName + ".png";
    }

    /**
     * Width is the view's own width and height is the sum of its children's heights, e.g. children
     * 200 and 300 px high in a 720 px wide layout give a 720x500 ARGB_8888 bitmap of 1,440,000
     * bytes.
     */
    public static Bitmap shotScrollView(LinearLayout view) {
        int h = 0;
        Bitmap bitmap = null;
        // 获取子控件总高度
        for (int i = 0; i < view.getChildCount(); i++) {
            // Heights are 0 until layout has run, so this must be called on a laid-out view.
            h += view.getChildAt(i).getHeight();
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(view.getWidth(), h, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        // Renders the layout and all its children onto the bitmap through the canvas.
        view.draw(canvas);
        return bitmap;
    }
}
