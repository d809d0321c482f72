/*
 * Shows a New Year greeting screen. A face image from the launching intent is animated onto a boy
 * or girl figure chosen by the type extra, a looping background track plays, and tapping the play
 * icon plays the clip at the videoData path with a progress bar and time labels. init sets up the
 * figure and animations from the intent extras. loadDatas requests the shop header, whose reply is
 * handled in onSuccess, and starts the background track. Sharing first uploads a screenshot of the
 * share area and the clip on a worker thread, then opens a popup whose checkboxes choose link
 * sharing through OnekeyShare or image sharing through SharePayYearsActivity. Both MediaPlayers
 * and the progress Handler are shared across these paths and released in onDestroy.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.ShopInfoEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

@ModuleAnnotation("APP")
public class JionPayYearsRestureActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {


    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.iv_bg)
    public ImageView iv_bg;
    @Bind(R.id.iv_face)
    public CircleImageView iv_face;
    @Bind(R.id.iv_boay)
    public ImageView iv_boay;
    @Bind(R.id.iv_1)
    public ImageView iv_1;
    @Bind(R.id.iv_grilface)
    public ImageView iv_grilface;
    @Bind(R.id.iv_girl)
    public ImageView iv_girl;
    @Bind(R.id.iv_girl_boay)
    public ImageView iv_girl_boay;
    @Bind(R.id.iv_head)
    public CircleImageView iv_head;
    @Bind(R.id.tv_shopName)
    public TextView tv_shopName;

    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;


    @Bind(R.id.iv_video)
    public ImageView iv_video;
    @Bind(R.id.seek_bar)
    public SeekBar seek_bar;
    @Bind(R.id.tv_zhenVideo)
    public TextView tv_zhenVideo;
    @Bind(R.id.tv_TimeVideo)
    public TextView tv_TimeVideo;
    @Bind(R.id.ll_share)
    public LinearLayout ll_share;


    private Animation animations;
    /**
     * Image source from the intent, loaded into the visible face view and passed on to
     * SharePayYearsActivity.
     */
    private String data;
    /**
     * Path of the clip played by the iv_video button; the same path is uploaded as a File in
     * ShangData.
     */
    private String videoData;
    private String urlbg = "http://mall-service.example/congrats/bg_blessing2.png";
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private Handler handler = new Handler();
    /**
     * Pending progress tick, posted to handler and cleared with all other callbacks in onDestroy.
     */
    private Runnable notification;
    /**
     * Id from the intent that is sent with the upload and placed in every shared link and share
     * intent.
     */
    private int congrats_id;
    /**
     * 1 selects the girl figure and any other value takes the boy branch in init; the animation
     * resource instead tests for 0.
     */
    private int type;
    /**
     * Read only as the default for the time extra while it is still 0; both prepared callbacks set
     * it back to 0.
     */
    private int time;
    /**
     * Picture box at index 0 and link box at index 1 of the current popup; refilled each time a
     * popup is built.
     */
    private CheckBox[] checkBoxes = new CheckBox[2];
    private PopupWindow popTinyLeaflets;
    /**
     * Offsets in dp applied after the face animation ends: -3, 0 for type 1 and 10, -3 otherwise.
     */
    private int TranslateX; //动画距离
    private int TranslateY; //动画距离
    private String mp3data;
    private MediaPlayer mediaPlayer, mediaPlayerBg;
    /**
     * Becomes nonzero once an upload gets a network response. After that the share button opens
     * the popup without uploading again.
     */
    private int ShangCount = 0;
    /**
     * Taps on the play icon since the last completion; only the tap that makes it 1 starts
     * playback.
     */
    private int count = 0;
    private String yearTitle = "携全体员工给您拜年了，祝您“猪”年大吉，“猪”事顺利。还有新年大礼包记得领取哦";
    /**
     * Shop logo and name from the shop reply, forwarded to SharePayYearsActivity; they stay null
     * until onSuccess sets them.
     */
    private String merchant_logo, merchant_name;


    @Override
    protected int getContentId() {
        return R.layout.activity_jion_year_restusre;
    }

    @Override
    protected void init() {
        tv_title_name.setText("新春拜年");
        tv_back.setOnClickListener(this);
        Intent intent = getIntent();
        data = intent.getStringExtra("data");
        videoData = intent.getStringExtra("videoData");
        congrats_id = intent.getIntExtra("congrats_id", 0);
        mp3data = intent.getStringExtra("mp3data");
        type = intent.getIntExtra("type", 0);
        // The default is the time field, which is still 0 here, so a missing extra shows 00:00.
        // Seconds are padded to two digits by hand: 7 gives 00:07 and 25 gives 00:25.
        int time1 = intent.getIntExtra("time", time);
        if (time1 < 10) {
            tv_TimeVideo.setText("00:0" + time1);
        } else {
            tv_TimeVideo.setText("00:" + time1);
        }
        // Girl figure: this branch changes no visibility, and iv_girl is moved 14 dp down over 100
        // ms and held there by fill-after.
        if (type == 1) { //女生
            iv_1.setImageResource(R.mipmap.pic_girl2);
            iv_boay.setImageResource(R.mipmap.pic_girl);
            TranslateX = -3;
            TranslateY = 0;
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, Utils.dip2px(this, 14));
            translateAnimation.setDuration(100);
            iv_girl.setAnimation(translateAnimation);
            translateAnimation.setFillEnabled(true);
            translateAnimation.setFillAfter(true);
            translateAnimation.startNow();

            Glide.with(getApplicationContext()).load(data)
                    .into(iv_grilface);
        } else {
            // Any type other than 1 hides the girl views and shows the boy views, with the face
            // image loaded into iv_face.
            TranslateX = 10;
            TranslateY = -3;
            iv_1.setImageResource(R.mipmap.pic_boy2);
            iv_boay.setImageResource(R.mipmap.pic_boy);
            iv_girl_boay.setVisibility(View.GONE);
            iv_girl.setVisibility(View.GONE);
            iv_grilface.setVisibility(View.GONE);
            iv_1.setVisibility(View.VISIBLE);
            iv_boay.setVisibility(View.VISIBLE);
            iv_face.setVisibility(View.VISIBLE);

            Glide.with(getApplicationContext()).load(data)
                    .into(iv_face);
        }

        Glide.with(getApplicationContext()).load(urlbg)
                .into(iv_bg);

        // Reset after the extra has been read, so later reads see 0.
        time = 0;

        // The bar only shows progress set in code; the user cannot drag or select it.
        seek_bar.setEnabled(false);
        seek_bar.setClickable(false);
        seek_bar.setSelected(false);
        seek_bar.setFocusable(false);


        // Loads the boy animation for type 0 and the other resource for any other value.
        if (type == 0) {
            animations = AnimationUtils.loadAnimation(this, R.anim.amin_pay_new_yaers);
        } else {
            animations = AnimationUtils.loadAnimation(this, R.anim.amin_girl_paynews);
        }


        // For types 0 and 1 this is the face view that the branch above loaded.
        if (type == 0) {
            iv_face.startAnimation(animations);
        } else {
            iv_grilface.startAnimation(animations);
        }

        // The listener is attached right after start, and the end callback still arrives because
        // the animation advances on later frames.
        animations.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //复位动画

                TranslateAnimation translateAnimation1 = new TranslateAnimation(0, Utils.dip2px(JionPayYearsRestureActivity.this, TranslateX), 0, Utils.dip2px(JionPayYearsRestureActivity.this, TranslateY));
                translateAnimation1.setDuration(100);

                if (type == 1) {
                    iv_grilface.setAnimation(translateAnimation1);
                } else {
                    iv_face.setAnimation(translateAnimation1);
                }
                translateAnimation1.setFillEnabled(true);
                translateAnimation1.setFillAfter(true);
                translateAnimation1.startNow();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }


    @Override
    protected void loadDatas() {
        tv_title_right.setText("分享");
        tv_title_right.setTextColor(getResources().getColor(R.color.titleColor));
        tv_title_right.setOnClickListener(this);
        iv_video.setOnClickListener(this);

        showNetProgessDialog("数据加载中", false);
        // Request id 11 is the one onSuccess parses, and the user and shop ids come from the
        // stored user info. The loading dialog stays open until onSuccess dismisses it.
        // mediaPlayer is created once here, and initMusic reuses it by resetting it rather than
        // creating a new one.
        engine.requestShopMsg(11, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id());
        //初始化
        mediaPlayer = new MediaPlayer();
        //初始化背景音乐
        initMusicBg();
    }

    /**
     * Background music from the mp3data extra, looping, and started as soon as it is prepared. An
     * IOException from setDataSource is printed and the player is left unprepared.
     */
    private void initMusicBg() {
        mediaPlayerBg = new MediaPlayer();
        // A fresh player is put through reset so it is in the idle state that setDataSource needs.
        mediaPlayerBg.reset();// 重置音乐文件为开始
        //指定音乐文件路径
        try {
            mediaPlayerBg.setDataSource(mp3data);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // The listener is set before prepareAsync, so it is in place when preparation finishes; it
        // starts playback at once and zeroes time.
        mediaPlayerBg.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                time = 0;
                mediaPlayer.start();

            }
        });
        // Looping is set before preparing, so the track restarts by itself and needs no completion
        // handling.
        mediaPlayerBg.setLooping(true);
        mediaPlayerBg.prepareAsync();

    }

    /**
     * Drives the clip's progress display once a second. While mediaPlayer plays, it moves the bar
     * to the position in ms, reposts itself through handler after 1000 ms and writes the elapsed
     * whole seconds. Once playback has stopped, it pauses the player and resets the bar and label,
     * and the loop ends because nothing is reposted.
     */
    public void startPlayProgressUpdater() {
        if (seek_bar != null) {

            seek_bar.setProgress(mediaPlayer.getCurrentPosition());// 音乐进度条
        }
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                notification = new Runnable() {
                    public void run() {
                        startPlayProgressUpdater();
                    }
                };
                handler.postDelayed(notification, 1000);
                // The position goes through BigDecimal to a double, is cast to int and then
                // divided by 1000 in integer division. So 12345 ms gives 12 and the label 00:12,
                // and 3400 ms gives 3 and 00:03.
                BigDecimal bigDecimal = new BigDecimal(mediaPlayer.getCurrentPosition() + "");
                int time = (int) bigDecimal.doubleValue() / 1000;
                if (time < 10) {
                    tv_zhenVideo.setText("00:0" + time);
                } else {
                    tv_zhenVideo.setText("00:" + time);
                }
                Log.e("print", "startPlayProgressUpdater: " + time + "-------" + mediaPlayer.getCurrentPosition());
            } else {
                mediaPlayer.pause();
                seek_bar.setProgress(0);
                tv_zhenVideo.setText("00:0");
            }
        }
    }

    /**
     * Plays the clip at musicpath on the shared mediaPlayer and prepares it asynchronously. An
     * IOException from setDataSource is printed and nothing plays.
     */
    private void initMusic(String musicpath) {
        try {
            // reset returns the player to idle so a new source can be set after an earlier
            // completion.
            mediaPlayer.reset();// 重置音乐文件为开始
            //指定视频文件路径
            mediaPlayer.setDataSource(musicpath);

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    time = 0;
                    mediaPlayer.start();
                    // The total length is shown in whole seconds and padded like the elapsed
                    // label: a 9500 ms clip shows 00:09.
                    if (mediaPlayer.getDuration() / 1000 < 10) {
                        tv_TimeVideo.setText("00:0" + mediaPlayer.getDuration() / 1000);
                    } else {
                        tv_TimeVideo.setText("00:" + mediaPlayer.getDuration() / 1000);
                    }
                    // The max is in milliseconds so that the values from getCurrentPosition fit
                    // the same scale.
                    seek_bar.setMax(mediaPlayer.getDuration());
                    // The updater starts only after start, so isPlaying is true on its first
                    // check.
                    startPlayProgressUpdater();
                    Log.e("print", "initMusic: " + mediaPlayer.getDuration() / 1000);
                }
            });
            mediaPlayer.prepareAsync();

            // It is registered before playback can end. It restores the play icon and zeroes count
            // so the next tap plays the clip again.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    iv_video.setImageResource(R.mipmap.button_play_blessing);
                    count = 0;
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * The loading dialog is closed before parsing, and any parse or data exception is printed and shown as a toast.
     * Only method 11 with code 200 updates the header.
     */
    @Override
    public void onSuccess(int method, String result) {
        try {
            loadDismiss();
            Gson gson = new Gson();
            if (method == 11) {
                ShopInfoEntity entity = gson.fromJson(result, ShopInfoEntity.class);
                if (entity.getCode() == 200) {
                    // The logo is also stored in the shared user info as the home header image.
                    SPEngine.getSPEngine().getUserInfo().setHomeHeadImg(entity.getData().getMerchant_logo());
                    ShopInfoEntity.DataEntity dataEntity = entity.getData();
                    Glide.with(getApplicationContext()).load(dataEntity.getMerchant_logo())
                            .into(iv_head);
                    // Kept for the image-share intents that initPopData builds.
                    merchant_logo = dataEntity.getMerchant_logo();
                    merchant_name = dataEntity.getMerchant_name();
                    tv_shopName.setText(dataEntity.getMerchant_name());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            MyToast.makeText(JionPayYearsRestureActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;

            // The first tap uploads and opens the popup when the response arrives; once a response
            // has arrived, later taps open the popup directly. An upload that ends in onError
            // leaves ShangCount at 0, so the next tap uploads again.
            case R.id.tv_title_right://分享
                if (ShangCount == 0) {
                    showNetProgessDialog("", false);
                    ShangData();
                } else {
                    showPop();
                }


                break;
            case R.id.iv_video:
                // Taps while a clip is playing raise count past 1 and do nothing; completion sets
                // it back to 0.
                count++;
                if (count == 1) {
                    iv_video.setImageResource(R.mipmap.button_play_blessing2);
                    initMusic(videoData);

                }
                break;
        }
    }

    /**
     * Uploads the greeting on a new thread. The form carries congrats_id, shop_id, user_id and sex
     * (the type value), plus two files: a PNG screenshot of ll_share and the clip at videoData.
     */
    private void ShangData() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                HashMap<String, String> map2 = new HashMap<>();
                map2.put("congrats_id", congrats_id + "");
                map2.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
                map2.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                map2.put("sex", type + "");

                // saveMyBitmap returns the path it wrote, and that path serves both as the file
                // name and as the File that is sent.
                PostFormBuilder builder = OkHttpUtils.post()
                        .addFile("fileImage", saveMyBitmap("share", shotScrollView(ll_share)),
                                new File(saveMyBitmap("share", shotScrollView(ll_share))))
                        .addFile("video", videoData, new File(videoData))
                        .url("http://mall-service.example/api/addCongratsInfo");
                // Any network response counts as success here. parseNetworkResponse raises
                // ShangCount and posts the dialog close, the popup and the toast to the UI thread,
                // and then hands null to onResponse.
                builder.params(map2).build().execute(new com.zhy.http.okhttp.callback.Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        Log.e("print", "parseNetworkResponse: " + response.toString());
                        ShangCount++;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadDismiss();
                                showPop();
                                MyToast.makeText(JionPayYearsRestureActivity.this, "数据上传成功", Toast.LENGTH_SHORT).show();
                            }
                        });

                        return null;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On error only the dialog closes, and ShangCount stays unchanged.
                        loadDismiss();
                    }

                    @Override
                    public void onResponse(Object response, int id) {

                    }
                });
            }
        }).start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Both players are stopped, released and set to null. The Handler's pending progress tick
        // is also removed so it never runs against a released player.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (mediaPlayerBg != null) {
            mediaPlayerBg.stop();
            mediaPlayerBg.release();
            mediaPlayerBg = null;
        }
        handler.removeCallbacksAndMessages(null);

    }

    /**
     * Builds a new popup on every call and fills it through initPopData, which also rebinds
     * checkBoxes to this popup's boxes.
     */
    private void showPop() {
        popTinyLeaflets = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_tiny_leaflets_layout, null);
        initPopData(view);
        popTinyLeaflets.setContentView(view);
        // A background drawable is set so that the outside-touch setting can dismiss the popup.
        popTinyLeaflets.setBackgroundDrawable(new BitmapDrawable());
        /* 设置弹出窗口特征 */

        popTinyLeaflets.setFocusable(true);
        popTinyLeaflets.setTouchable(true);
        popTinyLeaflets.setOutsideTouchable(true);

        popTinyLeaflets.setAnimationStyle(R.style.take_photo_anim);
        // Dims the activity window to half opacity while the popup is open; onDismiss restores
        // full opacity.
        backgroundAlpha(0.5f);

        //修改弹框的尺寸
        popTinyLeaflets.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popTinyLeaflets.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // iv_girl only supplies the window token for placement, so this works even when the boy
        // branch has hidden it.
        popTinyLeaflets.showAtLocation(iv_girl, Gravity.BOTTOM, 0, 0);
        popTinyLeaflets.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                popTinyLeaflets.dismiss();
            }
        });

    }

    /**
     * Sets the alpha of the whole activity window, from 0.0 for transparent to 1.0 for opaque.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 0.0-1.0
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Wires the popup's three share targets and its cancel button. Each target checks the link box
     * first: if it is checked, it shares a link to the greeting page through OnekeyShare.
     * Otherwise, if the picture box is checked, it opens SharePayYearsActivity with the shop
     * details and a shareType of 1, 2 or 3 for that target. If neither is checked, it asks the
     * user to choose a share type.
     */
    private void initPopData(View view) {

        TextView btn_cancelShare = (TextView) view.findViewById(R.id.btn_cancelShare);
        TextView tv_wechatShare = (TextView) view.findViewById(R.id.tv_wechatShare);
        TextView tv_commentShare = (TextView) view.findViewById(R.id.tv_commentShare);
        TextView tv_sinaShare = (TextView) view.findViewById(R.id.tv_sinaShare);

        checkBoxes[0] = (CheckBox) view.findViewById(R.id.cb_sharePicture);
        checkBoxes[1] = (CheckBox) view.findViewById(R.id.cb_shareLink);
        // Both boxes report to onCheckedChanged, which keeps at most one of them checked while
        // their labels differ.
        checkBoxes[0].setOnCheckedChangeListener(this);
        checkBoxes[1].setOnCheckedChangeListener(this);

        tv_wechatShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkBoxes[1].isChecked()) {

                    OnekeyShare oks = new OnekeyShare();
                    oks.setText("【"+ SPEngine.getSPEngine().getUserInfo().getShopName()+"】"+yearTitle);
                    oks.setTitle( " 新年好！"+ SPEngine.getSPEngine().getUserInfo().getNickName()+"来给您拜年了");
                    oks.setImageUrl("http://mall-service.example/congrats/congrats.png ");
                    // The link carries user_id, shop_id and congrats_id as query parameters.
                    oks.setUrl("http://mall-service.example/centuryOfYouth?user_id="+SPEngine.getSPEngine().getUserInfo().getUser_id()+"&shop_id="+ SPEngine.getSPEngine().getUserInfo().getShop_id()+"&congrats_id=" + congrats_id);
                    oks.setPlatform(Wechat.NAME);


                    //分享回调
                    oks.setCallback(new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform plat, int action, HashMap<String, Object> hashMap) {

                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(Platform platform, int i) {

                        }
                    });
                    oks.show(JionPayYearsRestureActivity.this);
                    // The popup closes after the hand-off, and its dismiss listener restores the
                    // window alpha.
                    popTinyLeaflets.dismiss();

                } else if (checkBoxes[0].isChecked()) {
                    Intent intent = new Intent(JionPayYearsRestureActivity.this, SharePayYearsActivity.class);
                    intent.putExtra("congrats_id", congrats_id);
                    intent.putExtra("data", data);
                    intent.putExtra("type", type);
                    intent.putExtra("shop_name", merchant_name);
                    intent.putExtra("shop_url", merchant_logo);
                    // shareType 1 marks this first target; the other two targets send 2 and 3.
                    intent.putExtra("shareType", 1);
                    startActivity(intent);

                    popTinyLeaflets.dismiss();
                } else {
                    MyToast.makeText(JionPayYearsRestureActivity.this, "请选择分享类型", Toast.LENGTH_SHORT).show();
                }

            }
        });
        tv_commentShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkBoxes[1].isChecked()) {

                    OnekeyShare oks = new OnekeyShare();
                    oks.setText("【"+ SPEngine.getSPEngine().getUserInfo().getShopName()+"】"+yearTitle);
                    oks.setTitle( " 新年好！"+ SPEngine.getSPEngine().getUserInfo().getNickName()+"来给您拜年了");
                    oks.setImageUrl("http://mall-service.example/congrats/congrats.png ");
                    oks.setUrl("http://mall-service.example/centuryOfYouth?user_id="+SPEngine.getSPEngine().getUserInfo().getUser_id()+"&shop_id="+ SPEngine.getSPEngine().getUserInfo().getShop_id()+"&congrats_id=" + congrats_id);
                    oks.setPlatform(WechatMoments.NAME);
                    oks.show(JionPayYearsRestureActivity.this);
                    popTinyLeaflets.dismiss();
                } else if (checkBoxes[0].isChecked()) {
                    Intent intent = new Intent(JionPayYearsRestureActivity.this, SharePayYearsActivity.class);
                    intent.putExtra("congrats_id", congrats_id);
                    intent.putExtra("data", data);
                    intent.putExtra("type", type);
                    intent.putExtra("shop_name", merchant_name);
                    intent.putExtra("shop_url", merchant_logo);
                    intent.putExtra("shareType", 2);
                    startActivity(intent);

                    popTinyLeaflets.dismiss();
                } else {
                    MyToast.makeText(JionPayYearsRestureActivity.this, "请选择分享类型", Toast.LENGTH_SHORT).show();
                }
            }
        });
        tv_sinaShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkBoxes[1].isChecked()) {

                    OnekeyShare oks = new OnekeyShare();
                    oks.setText("【"+ SPEngine.getSPEngine().getUserInfo().getShopName()+"】"+yearTitle);
                    oks.setTitle( " 新年好！"+ SPEngine.getSPEngine().getUserInfo().getNickName()+"来给您拜年了");
                    oks.setImageUrl("http://mall-service.example/congrats/congrats.png ");
                    // This target passes the link through setTitleUrl rather than setUrl.
                    oks.setTitleUrl("http://mall-service.example/centuryOfYouth?user_id="+SPEngine.getSPEngine().getUserInfo().getUser_id()+"&shop_id="+ SPEngine.getSPEngine().getUserInfo().getShop_id()+"&congrats_id=" + congrats_id);
                    oks.setPlatform(QQ.NAME);
                    oks.show(JionPayYearsRestureActivity.this);
                    popTinyLeaflets.dismiss();
                } else if (checkBoxes[0].isChecked()) {
                    Intent intent = new Intent(JionPayYearsRestureActivity.this, SharePayYearsActivity.class);
                    intent.putExtra("congrats_id", congrats_id);
                    intent.putExtra("data", data);
                    intent.putExtra("type", type);
                    intent.putExtra("shop_name", merchant_name);
                    intent.putExtra("shop_url", merchant_logo);
                    intent.putExtra("shareType", 3);
                    startActivity(intent);
                    popTinyLeaflets.dismiss();
                } else {
                    MyToast.makeText(JionPayYearsRestureActivity.this, "请选择分享类型", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btn_cancelShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing runs the dismiss listener, which restores the window's full opacity.
                popTinyLeaflets.dismiss();
            }
        });
    }

    /**
     * Makes the two boxes act like radio buttons. When a box is checked, the box whose text
     * matches the clicked one is set checked and the other is unchecked. That uncheck calls this
     * method again with b false, which is ignored. For example, checking the link box unchecks the
     * picture box. Because matching uses the label text, two boxes with equal text would both stay
     * checked.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            for (int i = 0; i < checkBoxes.length; i++) {
                if (checkBoxes[i].getText().toString().equals(compoundButton.getText().toString())) {
                    checkBoxes[i].setChecked(true);
                } else {
                    checkBoxes[i].setChecked(false);
                }
            }
        }
    }

    /**
     * Writes mBitmap as a PNG to a file named after bitName in the fixed sdcard directory,
     * replacing any earlier file of that name, and returns that path. Only an exception from
     * compress changes the result, which then becomes the string create_bitmap_error. Errors from
     * creating, opening, flushing or closing the file are printed and skipped.
     */
    public static String saveMyBitmap(String bitName, Bitmap mBitmap) {
        File f = new File("/sdcard/" + bitName + ".png");
        try {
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
        return "/sdcard/" + bitName + ".png";
    }

    /**
     * Draws the layout into a new ARGB_8888 bitmap that is as wide as the layout and as tall as
     * its children's heights added together: children of 300 and 500 px give 800 px. The view must
     * already be laid out, because a zero width or height makes createBitmap throw.
     */
    public static Bitmap shotScrollView(LinearLayout scrollView) {
        int h = 0;
        Bitmap bitmap = null;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                Bitmap.Config.ARGB_8888);

        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }
}
