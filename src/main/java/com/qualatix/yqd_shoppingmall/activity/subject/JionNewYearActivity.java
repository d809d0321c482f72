/*
 * Builds a New Year greeting from a chosen gender, a cropped photo and a voice clip recorded while
 * the user holds a button. On start, two raw audio resources are copied to storage and the
 * playback row and touch-to-record listener are set up. Recorder callbacks keep recordTime in
 * whole seconds, and a Handler ticks a one-second counter to drive the seek bar during playback.
 * On confirm, the background track is decoded for the recorded length plus two, then mixed with
 * the voice PCM. On success, the paths, id, length and gender go to JionPayYearsRestureActivity.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.yqd_shoppingmall.MusicSynthesis.android.Tool.Function.AudioFunction;
import com.qualatix.yqd_shoppingmall.MusicSynthesis.android.Tool.Function.FileFunction;
import com.qualatix.yqd_shoppingmall.MusicSynthesis.android.Tool.Function.LogFunction;
import com.qualatix.yqd_shoppingmall.MusicSynthesis.android.Tool.Function.VoiceFunction;
import com.qualatix.yqd_shoppingmall.MusicSynthesis.android.Tool.Global.Variable;
import com.qualatix.yqd_shoppingmall.MusicSynthesis.android.Tool.Interface.ComposeAudioInterface;
import com.qualatix.yqd_shoppingmall.MusicSynthesis.android.Tool.Interface.DecodeOperateInterface;
import com.qualatix.yqd_shoppingmall.MusicSynthesis.android.Tool.Interface.VoicePlayerInterface;
import com.qualatix.yqd_shoppingmall.MusicSynthesis.android.Tool.Interface.VoiceRecorderOperateInterface;
import com.qualatix.yqd_shoppingmall.MusicSynthesis.android.util.RecordSoundUtils;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

@ModuleAnnotation("APP")
public class JionNewYearActivity extends BaseActivity
    implements View.OnClickListener, VoicePlayerInterface, DecodeOperateInterface, ComposeAudioInterface,
    VoiceRecorderOperateInterface {

    /**
     * Request code handed to requestPermissions in myPermission when asking for RECORD_AUDIO.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 3;
    private static String[] PERMISSIONS_STORAGE = { Manifest.permission.READ_VOICEMAIL };

    /**
     * Set by the recordVoiceBegin callback and cleared on finish or fail. It decides whether
     * upVideo stops the recorder and whether recordVoiceFinish copies recordTime into
     * actualRecordTime.
     */
    private boolean recordVoiceBegin;
    private String className;
    private String tempVoicePcmUrl;
    private String musicFileUrl;
    private String decodeFileUrl;
    private String composeVoiceUrl;
    private String video_years_bg_music;
    private int width;
    private int height;
    /**
     * Length of the current recording in whole seconds, for example 7850 ms becomes 7. It is the
     * seek bar maximum and the tick count at which playback stops. Zero blocks confirmData.
     */
    private int recordTime;
    /**
     * The recordTime value kept when the recorder reports finish, and the length compose uses to
     * decode the background track.
     */
    private int actualRecordTime;
    /**
     * Playback seconds counter advanced by the handler. It is reset to 0 whenever recording or
     * playback starts or stops.
     */
    private int time;
    /**
     * Assigned in initMusic and used as the toast context and as the recorder callback passed to
     * VoiceFunction.
     */
    private static JionNewYearActivity instance;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.cb_boy)
    public CheckBox cb_boy;
    @Bind(R.id.cb_girl)
    public CheckBox cb_girl;
    @Bind(R.id.rl_addPhoto)
    public RelativeLayout rl_addPhoto;
    @Bind(R.id.iv_photo)
    public CircleImageView iv_photo;
    @Bind(R.id.iv_luyin)
    public ImageView iv_luyin;
    @Bind(R.id.tv_zhufu)
    public TextView tv_zhufu;
    @Bind(R.id.btn_add)
    public Button btn_add;
    @Bind(R.id.iv_add)
    public ImageView iv_add;
    @Bind(R.id.iv_bg)
    public ImageView iv_bg;
    @Bind(R.id.ll_video)
    public LinearLayout ll_video;
    @Bind(R.id.cb_video)
    public CheckBox cb_video;
    @Bind(R.id.seek_bar)
    public SeekBar seek_bar;
    @Bind(R.id.tv_zhenVideo)
    public TextView tv_zhenVideo;
    @Bind(R.id.tv_TimeVideo)
    public TextView tv_TimeVideo;
    private float downX;
    /**
     * Read from the launching intent, defaulting to 0, and only passed on to the next activity in
     * composeSuccess.
     */
    private int congrats_id;
    private String urlbg = "http://assets.example/congrats/bg_blessing.png";

    /**
     * Layout that BaseActivity inflates for this screen.
     */
    @Override protected int getContentId() {
        return R.layout.activity_jion_pay_years;
    }

    /**
     * iv_add starts hidden and is shown only after onActivityResult receives a cropped photo.
     */
    @Override protected void init() {

        tv_title_name.setText("新春拜年");
        tv_back.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        rl_addPhoto.setOnClickListener(this);
        iv_add.setOnClickListener(this);
        iv_add.setVisibility(View.GONE);
        initListent();
        initMusic();
    }

    /**
     * Makes the gender boxes mutually exclusive while still allowing neither to be checked.
     * Unchecking the other box fires its listener with false, which does nothing, so the two
     * listeners cannot loop.
     */
    private void initListent() {
        cb_boy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) cb_girl.setChecked(false);
            }
        });
        cb_girl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) cb_boy.setChecked(false);
            }
        });
    }

    /**
     * The storage paths must be assigned before initMusicFile and initMusicBg, because both write
     * to those paths.
     */
    @SuppressLint("ClickableViewAccessibility") private void initMusic() {
        ll_video.setVisibility(View.GONE);
        tv_TimeVideo.setText("/" + "00:00");
        tv_zhenVideo.setText("00:00");

        // The seek bar is display only; its progress is set by the handler and the recording code,
        // never by the user.
        seek_bar.setEnabled(false);
        seek_bar.setClickable(false);
        seek_bar.setSelected(false);
        seek_bar.setFocusable(false);
        recordTime = 0;

        DisplayMetrics met = getResources().getDisplayMetrics();
        width = met.widthPixels;
        height = met.heightPixels;

        className = getClass().getSimpleName();

        tempVoicePcmUrl = Variable.StorageDirectoryPath + "tempVoice.pcm";
        musicFileUrl = Variable.StorageDirectoryPath + "musicFile.mp3";
        decodeFileUrl = Variable.StorageDirectoryPath + "decodeFile.pcm";
        composeVoiceUrl = Variable.StorageDirectoryPath + "composeVoice.mp3";
        video_years_bg_music = Variable.StorageDirectoryPath + "video_years_bg_music";
        instance = this;
        initMusicFile();
        initMusicBg();

        // Checking starts playback of the recorded PCM and queues the first tick. The tick runs
        // after this callback returns, after time has been reset, so the label reads 00:01 at once
        // and then advances each second. Unchecking stops playback and cancels pending ticks.
        cb_video.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //开始播放录音
                    RecordSoundUtils.getIntance().playRecord(new File(tempVoicePcmUrl), 0);
                    handler.sendEmptyMessage(0);
                    seek_bar.setProgress(0);
                    time = 0;
                } else {
                    RecordSoundUtils.getIntance().stopPlay();
                    tv_zhenVideo.setText("00:00");
                    handler.removeMessages(0);
                    seek_bar.setProgress(0);
                    time = 0;
                }
            }
        });
        //控制录音的后按监听时间
        iv_luyin.setOnTouchListener(new View.OnTouchListener() {
            private float downY;

            // DOWN starts recording, and UP or CANCEL stops it. Returning true consumes every
            // event so the rest of the gesture keeps coming to this view.
            @Override public boolean onTouch(View view, MotionEvent motionEvent) {
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        down();

                        break;
                    case MotionEvent.ACTION_UP:
                        upVideo();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        float x1 = motionEvent.getX();
                        float y1 = motionEvent.getY();
                        Log.e("print", "onTouch: y" + y1 + "------" + view.getHeight() + "x" + x1 + "-------" + view.getWidth());

                        // Coordinates are relative to the view. With a width of 200, a move to
                        // x=210 stops recording, and so does x=100 with y=50 because y is under
                        // 80.
                        if (Math.abs(x1) >= view.getWidth() || Math.abs(y1) < 80 || Math.abs(x1) < 60) {
                            upVideo();
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        Log.e("print", "onTouch:------- " + motionEvent.getX() + "------" + motionEvent.getY());
                        upVideo();
                }
                return true;
            }
        });
    }

    /**
     * Copies the raw year_music resource to video_years_bg_music in 1 KB chunks. That file is
     * later passed as the mp3data extra. If the output stream is null, nothing is written. Errors
     * are logged, not thrown, and both streams are closed separately in finally.
     */
    private void initMusicBg() {
        // 将bg音乐拷贝到sd卡
        InputStream in = null;
        FileOutputStream out = null;
        byte[] buffer = new byte[1024];
        out = FileFunction.GetFileOutputStreamFromFile(video_years_bg_music);
        try {
            in = getResources().openRawResource(R.raw.year_music);
            if (out != null) {
                int length = 0;
                // read returns -1 only at end of stream, so the loop copies until the whole
                // resource is written.
                while ((length = in.read(buffer)) > -1) {
                    out.write(buffer, 0, length);
                }
            }
        } catch (Exception exception) {
            LogFunction.error("write file异常", exception);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException exception) {
                    LogFunction.error("close file异常", exception);
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException exception) {
                    LogFunction.error("close file异常", exception);
                }
            }
        }
    }

    /**
     * Stops any playback before recording starts, because the recorder writes to the same
     * tempVoicePcmUrl file that playback reads.
     */
    private void down() {
        time = 0;
        RecordSoundUtils.getIntance().stopPlay();
        VoiceFunction.StartRecordVoice(tempVoicePcmUrl, instance);
        iv_luyin.setImageResource(R.mipmap.icon_voice_blessing2);
        tv_zhufu.setVisibility(View.GONE);
        ll_video.setVisibility(View.GONE);
        seek_bar.setProgress(0);
        tv_zhenVideo.setText("00:00");
    }

    /**
     * Can run several times for one recording: from UP, CANCEL or a move out of range, and again
     * from recordVoiceStateChanged at 15 seconds. The recordVoiceBegin flag limits when
     * StopRecordVoice is called.
     */
    private void upVideo() {
        time = 0;
        RecordSoundUtils.getIntance().stopPlay();
        seek_bar.setProgress(0);
        if (recordVoiceBegin) {
            VoiceFunction.StopRecordVoice();
        }
        if (recordTime > 0) {
            ll_video.setVisibility(View.VISIBLE);
            tv_zhufu.setVisibility(View.GONE);
            iv_luyin.setImageResource(R.mipmap.icon_voice);
            // Formats seconds with no minute rollover, for example 7 gives "/00:07" and 12 gives
            // "/00:12".
            if (recordTime < 10) tv_TimeVideo.setText("/" + "00:0" + recordTime);
            else tv_TimeVideo.setText("/" + "00:" + recordTime);
            seek_bar.setMax(recordTime);
            // Unchecking fires cb_video's stop branch only if playback was on, since the listener
            // runs only when the state changes.
            cb_video.setChecked(false);
        } else {
            tv_zhufu.setVisibility(View.VISIBLE);
            iv_luyin.setImageResource(R.mipmap.icon_voice_blessing);
            ll_video.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the raw year_music_bg resource to musicFileUrl, the file compose decodes and mixes
     * under the voice. It uses the same chunked copy and error handling as initMusicBg.
     */
    private void initMusicFile() {
        // 将默认音乐拷贝到sd卡

        InputStream in = null;
        FileOutputStream out = null;
        byte[] buffer = new byte[1024];
        out = FileFunction.GetFileOutputStreamFromFile(musicFileUrl);
        try {
            in = getResources().openRawResource(R.raw.year_music_bg);
            if (out != null) {
                int length = 0;
                while ((length = in.read(buffer)) > -1) {
                    out.write(buffer, 0, length);
                }
            }
        } catch (Exception exception) {
            LogFunction.error("write file异常", exception);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException exception) {
                    LogFunction.error("close file异常", exception);
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException exception) {
                    LogFunction.error("close file异常", exception);
                }
            }
        }
    }

    private void goRecordSuccessState() {
        recordVoiceBegin = false;
    }

    /**
     * Reads the id passed by the caller, loads the remote background image into iv_bg, then asks
     * for microphone permission if it has not been granted.
     */
    @Override protected void loadDatas() {
        congrats_id = getIntent().getIntExtra("congrats_id", 0);
        Glide.with(getApplicationContext()).load(urlbg).into(iv_bg);
        myPermission();
    }

    private String path;

    /**
     * Both photo views open a single-image gallery picker with cropping. The chosen image comes
     * back through onActivityResult with CHOOSE_REQUEST.
     */
    @Override public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_add:
                confirmData();
                break;
            case R.id.rl_addPhoto:
            case R.id.iv_add:
                PictureSelector.create(JionNewYearActivity.this).openGallery(PictureMimeType.ofImage()).selectionMode(PictureConfig.SINGLE).enableCrop(true)// 是否裁剪 true or false
                    .compress(false)
                    .withAspectRatio(1, 1)
                    .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                    .scaleEnabled(true)//裁剪是否可放大缩小图片 true or false
                    .circleDimmedLayer(true)
                    .cropWH(250, 150)
                    .freeStyleCropEnabled(true)  // 裁剪框是否可拖拽 true or false
                    .forResult(PictureConfig.CHOOSE_REQUEST);

                break;
        }
    }

    /**
     * Checks gender, then photo, then recording, and shows the first prompt that fails. Only when
     * all three are present does it stop playback and start compose.
     */
    private void confirmData() {
        if (!cb_boy.isChecked() && !cb_girl.isChecked()) {
            MyToast.makeText(instance, "请选择性别", Toast.LENGTH_SHORT).show();
            return;
        }
        if (path == null) {
            MyToast.makeText(instance, "请选择头像", Toast.LENGTH_SHORT).show();
            return;
        }
        if (recordTime == 0) {
            MyToast.makeText(instance, "请录入你的新年祝福", Toast.LENGTH_SHORT).show();
            return;
        }
        RecordSoundUtils.getIntance().stopPlay();
        tv_zhenVideo.setText("00:00");
        seek_bar.setProgress(0);
        compose();
    }

    /**
     * Only a successful CHOOSE_REQUEST is handled. It takes the cropped path of the first selected
     * item, which confirmData requires and composeSuccess forwards.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调

            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                path = selectList.get(0).getCutPath();
                Glide.with(getApplicationContext()).load(path).into(iv_photo);
                iv_add.setVisibility(View.VISIBLE);
            }
        }
    }

    public void myPermission() {
        //检查权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            //进行权限请求
            ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.RECORD_AUDIO }, REQUEST_EXTERNAL_STORAGE);
        }
    }

    /**
     * First of two async stages. It decodes musicFileUrl to PCM over 0 to actualRecordTime + 2, so
     * a 7 second recording uses 0 to 9. The decodeSuccess or decodeFail callback continues from
     * here.
     */
    private void compose() {
        showNetProgessDialog("音频合成中", false);
        AudioFunction.DecodeMusicFile(musicFileUrl, decodeFileUrl, 0, actualRecordTime + 2, this);
    }

    /**
     * Stops playback and drops pending ticks so the handler does not keep updating this activity's
     * views after it is destroyed.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        RecordSoundUtils.getIntance().stopPlay();
        handler.removeMessages(0);
    }

    /**
     * End of the compose chain. It closes the progress dialog and starts the result screen. type
     * is 1 for girl and 0 for boy, and confirmData guarantees one of them is checked.
     */
    @Override public void composeSuccess() {
        loadDismiss();
        MyToast.makeText(instance, "音频合成成功", Toast.LENGTH_SHORT).show();

        Intent intent = new Intent(this, JionPayYearsRestureActivity.class);
        intent.putExtra("data", path);
        intent.putExtra("videoData", composeVoiceUrl);
        intent.putExtra("congrats_id", congrats_id);
        intent.putExtra("mp3data", video_years_bg_music);
        intent.putExtra("time", recordTime);
        if (cb_girl.isChecked()) {
            intent.putExtra("type", 1);
        } else if (cb_boy.isChecked()) {
            intent.putExtra("type", 0);
        }
        startActivity(intent);
    }

    @Override public void composeFail() {
        loadDismiss();
        MyToast.makeText(instance, "音频合成失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Second stage: mixes the recorded voice PCM with the decoded music into composeVoiceUrl. The
     * result comes back through composeSuccess or composeFail.
     */
    @Override public void decodeSuccess() {
        AudioFunction.BeginComposeAudio(tempVoicePcmUrl, decodeFileUrl, composeVoiceUrl, false, 1.8f, 0.2f, -88200, this);
    }

    /**
     * Ends the chain at the decode step, closing the dialog that compose opened.
     */
    @Override public void decodeFail() {
        loadDismiss();
        MyToast.makeText(this, "解码失败,请您检查网络后，再次尝试", Toast.LENGTH_SHORT).show();
    }

    @Override public void playVoiceBegin() {

    }

    @Override public void playVoiceFail() {

    }

    @Override public void playVoiceFinish() {

    }

    /**
     * Stops any voice playback. recordTime is reset only on the first begin callback of a
     * recording, while recordVoiceBegin is still false.
     */
    @Override public void recordVoiceBegin() {
        VoiceFunction.StopVoice();

        if (!recordVoiceBegin) {
            recordVoiceBegin = true;
            recordTime = 0;
        }
    }

    /**
     * time arrives in milliseconds and is truncated to seconds, so 15400 gives 15. Reaching 15
     * calls upVideo, which stops the recorder. A time of zero or less leaves recordTime unchanged.
     */
    @Override public void recordVoiceStateChanged(int recordState, long time) {
        if (time > 0) {
            recordTime = (int) (time / 1000);
            if (recordTime >= 15) {
                upVideo();
            }
        }
    }

    /**
     * After an earlier finished recording (actualRecordTime not zero), a failure takes the success
     * path. Both branches only clear recordVoiceBegin.
     */
    @Override public void recordVoiceFail() {
        if (recordVoiceBegin) {
            if (actualRecordTime != 0) {
                goRecordSuccessState();
            } else {
                goRecordFailState();
            }
        }
    }

    private void goRecordFailState() {
        recordVoiceBegin = false;
    }

    /**
     * Keeps the finished length in actualRecordTime, which compose uses to size the decoded music.
     */
    @Override public void recordVoiceFinish() {
        if (recordVoiceBegin) {
            actualRecordTime = recordTime;
            goRecordSuccessState();
        }
    }

    @Override public void recoverRecordVoice() {

    }

    @Override public void prepareGiveUpRecordVoice() {

    }

    @Override public void giveUpRecordVoice() {

    }

    // Ticks once per second while the recording plays back, until recordTime is reached
    private Handler handler = new Handler() {
        // Each tick removes and then reposts message 0, so at most one tick is pending. With
        // recordTime 5, the label reads 00:01 through 00:05, and then unchecking cb_video stops
        // playback and resets the row.
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                time++;
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0, 1000);

                if (time < 10) tv_zhenVideo.setText("00:0" + time);
                else tv_zhenVideo.setText("00:" + time);

                seek_bar.setProgress(time);
                if (time == recordTime) {
                    handler.removeMessages(0);
                    cb_video.setChecked(false);
                }
            }
        }
    };

    @Override public void updateDecodeProgress(int progress) {

    }

    @Override public void updateComposeProgress(int progress) {

    }
}
