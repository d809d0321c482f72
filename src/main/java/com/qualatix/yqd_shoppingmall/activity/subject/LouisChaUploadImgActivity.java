/*
 * Runs a personality-test game screen. On init it starts looping background music, asks the engine
 * for shop details, and loads an intro video. The start button swaps the start layout for the
 * video, and the upload layout appears when the video ends. The upload button opens a cropping
 * image picker. The chosen picture is posted to a server on a background thread, and the file name
 * the server returns is sent to the engine for recognition. That reply comes back through
 * onSuccess and opens the result screen. showGif and dismissGif bracket the wait, and onDestroy
 * releases the music player.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.ShopInfoEntity;
import com.qualatix.yqd_shoppingmall.been.SwordImgInfo;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.UploadUtilChangeHead;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @类名： LouisChaUploadImgActivity
 * @描述： 路易斯上传图片页面
 */
@ModuleAnnotation("APP")
public class LouisChaUploadImgActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes passed to the engine. They come back as the what argument of onSuccess, which
     * uses them to tell the two replies apart.
     */
    private static final int requestSwordImgInfo = 1;
    private static final int requestShopMsg = 2;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.iv_head)
    public CircleImageView civ_shopLogo;
    @Bind(R.id.tv_shopName)
    public TextView tv_shopName;

    @Bind(R.id.iv_pic_upload_jinyong)
    public ImageView iv_pic_upload_jinyong;

    @Bind(R.id.btn_upload)
    public Button btn_upload;

    @Bind(R.id.iv_showGif)
    public ImageView iv_showGif;

    @Bind(R.id.video_view)
    public VideoView mVideoView;

    @Bind(R.id.rl_startGame)
    public RelativeLayout rl_startGame;
    @Bind(R.id.ll_uploadImg)
    public LinearLayout ll_uploadImg;
    @Bind(R.id.btn_startGame)
    public Button btn_startGame;
    @Bind(R.id.iv_music)
    public ImageView iv_music;
    /**
     * Compressed path of the picked image, set in onActivityResult and read by the upload thread.
     */
    private String path;

    /**
     * Server-side file name taken from the upload reply and handed to requestSwordImgInfo.
     */
    private String image;

    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private Gson gson;
    /**
     * Background music player. It is null before startMusicPlayer runs and again after
     * destroyMusicPlayer.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected int getContentId() {
        return R.layout.louis_cha_upload_img_activity;
    }

    @Override
    protected void init() {
        super.init();
        tv_title_name.setText("金庸人物测试");
        tv_back.setOnClickListener(this);
        btn_upload.setOnClickListener(this);
        btn_startGame.setOnClickListener(this);
        startMusicPlayer();
        gson = new Gson();
        // Shop details are requested with the user id and shop id from the stored user info. The
        // reply arrives in onSuccess with what equal to requestShopMsg.
        engine.requestShopMsg(requestShopMsg, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id());
        initSurfaceView();
    }

    private void startMusicPlayer() {
        try {
            Animation rotateAnimation= AnimationUtils.loadAnimation(this,R.anim.anim_music);
            iv_music.setAnimation(rotateAnimation);
            mediaPlayer = new MediaPlayer();
            // The URI embeds the numeric resource id after /raw/, which the android.resource
            // scheme accepts in place of a resource name.
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/raw/" +  R.raw.sd_gg_rod);
            mediaPlayer.setDataSource(this, uri);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setLooping(true);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            // prepareAsync returns at once, and the onPrepared listener above starts playback once
            // preparation finishes. If setDataSource throws an IOException, the error is only
            // printed and the player is never prepared, so no music plays.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    private void destroyMusicPlayer(){
        // After release the field is cleared, so a second call does nothing.
        if (mediaPlayer != null) { mediaPlayer.stop(); mediaPlayer.release(); mediaPlayer = null;  }
    }

    private void initSurfaceView() {
        // The video is not started here. The prepared listener starts it as soon as the VideoView
        // has prepared the source set below.
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mVideoView.start();
            }
        });
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // When the video finishes, playback stops and the video's area is handed over to
                // the upload layout.
                stopPlaybackVideo();
                mVideoView.setVisibility(View.GONE);
                ll_uploadImg.setVisibility(View.VISIBLE);
            }
        });
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                stopPlaybackVideo();
                // Returning true marks the error as handled. VideoView then skips its own error
                // dialog and the completion listener is not called, so the upload layout stays
                // hidden.
                return true;
            }
        });

        //设置视频源
        try {
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/raw/" +  R.raw.surprise);
            mVideoView.setVideoURI(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //停止播放
    private void stopPlaybackVideo() {
        try {
            mVideoView.stopPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            // The crop box is 160 by 230 pixels, which matches the 16:23 aspect ratio (160/230
            // reduces to 16/23). Single selection with compression means the result holds one
            // image that has a compressed path.
            case R.id.btn_upload:
                //打开相册
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .enableCrop(true)
                        .cropWH(160,230)
                        .compress(true)
                        .withAspectRatio(16,23)//长宽比例
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.btn_startGame:
                // Showing the video view lets it create its surface, which leads to the prepared
                // callback and playback.
                rl_startGame.setVisibility(View.GONE);
                //播放视频
                mVideoView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onSuccess(int what, String msg) {
        super.onSuccess(what, msg);
        switch (what) {
            case requestSwordImgInfo:
                try {
                    // The button is re-enabled before parsing, so a bad reply or a failed parse
                    // still leaves the user able to upload again.
                    dismissGif();
                    final SwordImgInfo swordImgInfo = gson.fromJson(msg, SwordImgInfo.class);
                    // Only code 200 leads to the result screen. It opens 2000 ms after the reply,
                    // while the 3000 ms gif timer from dismissGif is still running. Any other code
                    // shows the server's message instead.
                    if (swordImgInfo.getCode() == 200){
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                Intent intent = new Intent(LouisChaUploadImgActivity.this,MartialGameResultActivity.class);
                                // Only the data part of the reply is passed on, under the key
                                // swordImgInfo.
                                intent.putExtra("swordImgInfo",swordImgInfo.getData());
                                startActivity(intent);
                            }
                        }, 2000);
                    }else {
                        MyToast.makeText(this, swordImgInfo.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
                break;
            case requestShopMsg:
                // Unlike the recognition branch, this parse is not wrapped in a try block, so
                // malformed shop JSON throws here.
                ShopInfoEntity shopInfoEntity = gson.fromJson(msg, ShopInfoEntity.class);
                if (shopInfoEntity.getCode() == 200){
                    // The shop logo is also saved into the shared user info as the home header
                    // image, so other screens can read it.
                    SPEngine.getSPEngine().getUserInfo().setHomeHeadImg(shopInfoEntity.getData().getMerchant_logo());
                    ShopInfoEntity.DataEntity dataEntity = shopInfoEntity.getData();
                    tv_shopName.setText(dataEntity.getMerchant_name());
                    //店铺头像加载
                    Glide.with(getApplicationContext()).load(dataEntity.getMerchant_logo()).into(civ_shopLogo);
                }
                break;
        }
    }

    //选择图片结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns a result other than RESULT_OK and is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    //取第一张图片的压缩路径
                    path = selectList.get(0).getCompressPath();
                    // The picked image is shown right away, before the upload finishes.
                    Glide.with(getApplicationContext()).load(path).into(iv_pic_upload_jinyong);
                    // The upload button stays disabled until the recognition reply reaches
                    // onSuccess or the upload fails.
                    showGif();
                    try {
                        // The multipart upload blocks, so it runs on a new thread instead of the
                        // UI thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                String result;
                                final String REQUEST_URL = "http://api.shop.example/api/uploadGameImg";
                                final Map<String, String> param = new HashMap<>();
                                // The form carries user_id and shop_id as text fields and the
                                // image under the key fileImage, which is also the file field name
                                // passed to post.
                                param.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                                param.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
                                final Map<String, File> files = new HashMap<>();
                                File file = new File(path);
                                files.put("fileImage", file);
                                try {
                                    result = UploadUtilChangeHead.post(REQUEST_URL, param, files, "fileImage");
                                    Log.e("TAG", "result:" + result);
                                    final JSONObject jsonObject = new JSONObject(result);
                                    int code = jsonObject.getInt("code");
                                    // Both 200 and 2000 count as a successful upload.
                                    if (code == 2000||code == 200) {
                                        // A further thread is started to read the returned file
                                        // name and make the recognition request. A JSON error
                                        // there is only printed, and the button stays disabled.
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                JSONObject jsonObject1 = null;
                                                try {
                                                    jsonObject1 = jsonObject.getJSONObject("data");
                                                    image = jsonObject1.getString("file");
                                                    engine.requestSwordImgInfo(requestSwordImgInfo, LouisChaUploadImgActivity.this, image);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                Message message = new Message();
                                                message.what = 1;

                                            }
                                        }).start();
                                    } else {
                                        // Any other code is a failed upload: the button comes
                                        // back and the user is told, on the UI thread.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                dismissGif();
                                                MyToast.makeText(LouisChaUploadImgActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    loadDismiss();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dismissGif();
                                            MyToast.makeText(LouisChaUploadImgActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            }
                        }).start();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    private void showGif() {
        iv_showGif.setVisibility(View.VISIBLE);
        // The animated gif is loaded from a raw resource by numeric id, and a default image shows
        // while it loads. Disabling the button stops a second upload from starting while one is
        // running.
        Glide.with(getBaseContext()).load("android.resource://" + getPackageName() + "/raw/" + R.raw.gif_jinyong_test).apply(new RequestOptions().placeholder(R.mipmap.img_default)).into(iv_showGif);
        //动态展示gif
        btn_upload.setEnabled(false);
    }
    private void dismissGif() {
        // The Handler is created with the looper of the calling thread and hides the gif 3000 ms
        // later. The button, however, is enabled at once.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                iv_showGif.setVisibility(View.GONE);
            }
        }, 3000); //3秒后隐藏gif
        btn_upload.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the looping music so it does not keep playing after the screen
        // closes.
        destroyMusicPlayer();
    }
}
