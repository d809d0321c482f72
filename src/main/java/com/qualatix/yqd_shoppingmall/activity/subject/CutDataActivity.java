/*
 * Runs the bargain area screen: a list of bargain goods with a live countdown per row, a shop
 * header, looping background music, a share sheet and a button that saves a captioned QR code to
 * the gallery. loadDatas sends the bargain list request (code 88) and the shop info request (code
 * 11), and onSuccess routes each reply by its code. A list reply fills data and builds the
 * adapter, and a shop reply fills the header. A row's invite button either opens the details
 * screen or sends a join request (code 33), whose reply updates the row recorded in Oldpositton.
 * intiMusic runs on every resume and needs the player and asset descriptor made in loadDatas;
 * onDestroy releases both and sets type to 0, so each countdown stops on its next tick.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.BargainList;
import com.qualatix.yqd_shoppingmall.been.ShopInfoEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.ZXingUtils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 砍价专区活动界面
 */
@ModuleAnnotation("APP")
public class CutDataActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.iv_bg)
    public ImageView iv_bg;
    @Bind(R.id.iv_head)
    public CircleImageView iv_head;
    @Bind(R.id.tv_shopName)
    public TextView tv_shopName;
    @Bind(R.id.tv_address)
    public TextView tv_address;
    @Bind(R.id.iv_music)
    public ImageView iv_music;
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;
    @Bind(R.id.rl_saveCode)
    public RelativeLayout rl_saveCode;

    /**
     * Built in setData over the shared data list. Rows read their bean from data by position.
     */
    private CommonAdapter<BargainList.BodyBean> adapter;
    private String url = "http://mall.example/uploads/index/bg_cut.png";
    //获取砍价列表的回调码
    private static final int requestGetBargainList = 88;
    /**
     * Every network request goes through this engine with the activity passed along, and each
     * reply comes back through onSuccess under the request code given here.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Backs the adapter by reference. List replies are appended, never replacing earlier items,
     * and join replies change elements in place.
     */
    private List<BargainList.BodyBean> data = new ArrayList<>();
    /**
     * Parses the list and shop replies in onSuccess. It is created in loadDatas.
     */
    private Gson gson;
    /**
     * Created once in loadDatas and reused by each intiMusic call through reset. onDestroy
     * releases it and sets it to null.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Descriptor for the bundled music1.mp3. It stays open until onDestroy so every resume can set
     * it as the data source again.
     */
    private AssetFileDescriptor musicFd;
    /**
     * Stays 1 while the activity lives. onDestroy sets it to 0, and every countdown handler reads
     * it on each tick to decide whether to stop.
     */
    private int type = 1;
    /**
     * Adapter position of the row whose join request is pending. With two quick taps, only the
     * last row is remembered.
     */
    private int Oldpositton;
    /**
     * Bargain id sent with the most recent join request.
     */
    private int bargain_id;

    @Override
    protected int getContentId() {
        return R.layout.activity_cutdata;
    }

    @Override
    protected void init() {
        // The right title button reads "分享" and goes to onClick, which opens the share sheet.
        tv_title_right.setVisibility(View.VISIBLE);
        tv_title_right.setText("分享");
        tv_title_right.setOnClickListener(this);
        tv_title_name.setText("砍价专区");
        // Tapping the QR area goes to onClick, which calls saveCode.
        rl_saveCode.setOnClickListener(this);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //加载背景图片
        Glide.with(getApplicationContext())
                .load(url)
                .into(iv_bg);
    }

    @Override
    protected void loadDatas() {

        // Both requests take the shop and user ids from the stored user info. Their replies arrive
        // in onSuccess under codes 88 and 11.
        engine.requestGetBargainList(requestGetBargainList, this, SPEngine.getSPEngine().getUserInfo().getShop_id(),
                SPEngine.getSPEngine().getUserInfo().getUser_id(), "0");
        gson = new Gson();
        // Closed by loadDismiss at the start of every onSuccess call.
        showNetProgessDialog("数据加载。。", true);
        engine.requestShopMsg(11, this, SPEngine.getSPEngine().getUserInfo().getUser_id(),
                SPEngine.getSPEngine().getUserInfo().getShop_id());
        try {
            // Opened once and kept open for the whole life of the activity.
            musicFd = this.getAssets().openFd("music1.mp3");
        } catch (IOException e) {
            e.printStackTrace();
        }
        mediaPlayer = new MediaPlayer();

    }

    /**
     * 初始化音乐
     */
    private void intiMusic() {
        try {
            // setDataSource is only allowed in the idle state. reset brings the player back to
            // idle, so each resume can load the track again and play it from the start.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(musicFd.getFileDescriptor(), musicFd.getStartOffset(), musicFd.getLength());
            // prepare is synchronous and returns only once the track is ready, so start can follow
            // at once.
            mediaPlayer.prepare();
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The animation is attached on every resume, whether or not playback started.
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.anim_music);
        iv_music.setAnimation(operatingAnim);

    }

    /**
     * 设置数据
     */

    private void setData() {
        CustomLinearLayoutManager group = new CustomLinearLayoutManager(this);
        group.setScrollEnabled(false);
        rv_data.setLayoutManager(group);
        // The adapter reads data by reference. Changes to a bean appear once that row is notified.
        adapter = new CommonAdapter<BargainList.BodyBean>(this, R.layout.adapter_cut_data, data) {

            @Override
            protected void convert(ViewHolder holder, final BargainList.BodyBean bodyBean, final int position) {
                Glide.with(getApplicationContext())
                        .load(bodyBean.getGoods_img())
                        .into((ImageView) holder.getView(R.id.iv_pic));
                holder.setText(R.id.tv_goodName, bodyBean.getGoods_name());
                holder.setText(R.id.tv_goodSize, bodyBean.getGuige());
                holder.setText(R.id.tv_yuanjia, "¥" + bodyBean.getStart_price());
                holder.setText(R.id.tv_di_jia, "¥" + bodyBean.getMin_price());
                // end_time is compared with the current time in seconds, so it is read as epoch
                // seconds. An end 1000 seconds away gives time 1000, shown as "  00:16:40结束".
                Long nowSeconds = System.currentTimeMillis() / 1000;
                Long time = bodyBean.getEnd_time() - nowSeconds;

                //显示剩余多少时间
                holder.setText(R.id.tv_time, secondToTime(time));
                // Each bind starts its own one-second countdown tied to this row's TextView; a
                // handler left on a reused view is stopped.
                if (holder.getView(R.id.tv_time).getTag() instanceof myHander) {
                    ((myHander) holder.getView(R.id.tv_time).getTag()).removeMessages(0);
                }
                // The handler is built on the main thread inside convert, so its ticks run there.
                // It keeps its own copy of the remaining seconds and the TextView of this row.
                myHander myHander = new myHander(time, (TextView) holder.getView(R.id.tv_time));
                holder.getView(R.id.tv_time).setTag(myHander);
                myHander.sendEmptyMessageDelayed(0, 1000);
                ImageView iv_share = holder.getView(R.id.iv_share);
                // A value of 0 shows the details image and opens the details screen. Any other
                // value shows the invite image and sends a join request instead.
                if (bodyBean.getButton() == 0) {
                    iv_share.setImageResource(R.mipmap.button_invitation);
                } else {
                    iv_share.setImageResource(R.mipmap.button_invitation2);
                }
                iv_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bodyBean.getButton() == 0) {
                            Intent intent = new Intent(CutDataActivity.this, BargainirgParticularsActivity.class);
                            intent.putExtra("bargain_id", bodyBean.getBargain_id() + "");
                            startActivity(intent);
                        } else {
                            showNetProgessDialog("", true);
                            // The position and id are stored before sending, because the reply
                            // handler in onSuccess finds the row to update only through
                            // Oldpositton.
                            Oldpositton = position;
                            bargain_id = bodyBean.getBargain_id();
                            engine.requestInviteMember(requestGetInviteMember, CutDataActivity.this, SPEngine.getSPEngine().getUserInfo().getShop_id(),
                                    SPEngine.getSPEngine().getUserInfo().getUser_id(), bargain_id + "");

                        }
                    }
                });
            }
        };
        rv_data.setAdapter(adapter);


    }

    /**
     * Request code for join replies, matched in onSuccess.
     */
    private static final int requestGetInviteMember = 33;

    /**
     * A countdown for one row. It lowers its remaining seconds by one on each message and writes
     * the new value to the TextView it was given.
     */
    @ModuleAnnotation("APP")
    public class myHander extends Handler {
        private long time;
        private TextView tv_time;

        public myHander(long time, TextView tv_time) {
            this.time = time;
            this.tv_time = tv_time;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                time--;
                tv_time.setText(secondToTime(time));
                // Clearing pending ticks before queuing the next one keeps at most one tick queued
                // per handler.
                removeMessages(0);
                sendEmptyMessageDelayed(0, 1000);
                // Checked after rescheduling, so on the last tick the message just queued is
                // removed. From 3 it shows 2, 1, 0 and stops; a count already past its end stops too.
                if (time <= 0 || type == 0) {
                    removeMessages(0);
                }
            }
        }
    }

    /**
     * Parses a decimal string of seconds and formats it as HH:mm:ss in the device's default time
     * zone, then logs and returns the result. A value outside the int range passes Long.valueOf
     * but fails at parseInt with a NumberFormatException. Text that is not a number fails at the
     * first parse.
     */
    public static String timedate(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("HH:mm:ss");
        @SuppressWarnings("unused")
        long lcc = Long.valueOf(time);
        int seconds = Integer.parseInt(time);
        String times = sdr.format(new Date(seconds * 1000L));
        Log.e("PRINT", "timedate: " + times);
        return times;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reloads the track and plays it from the beginning, rather than from where
        // onStop paused it.
        intiMusic();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The player is only paused here. It stays allocated for the next resume, which resets it
        // anyway.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }

    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // Any parsing error or missing field is swallowed, so a malformed reply only closes the
        // dialog and leaves the screen as it was.
        try {
            loadDismiss();
            switch (requestCode) {
                case requestGetBargainList:
                    BargainList bargainList = gson.fromJson(result, BargainList.class);
                    // Only a 200 code adds items. Each successful list reply builds a new adapter
                    // over the grown list.
                    if (bargainList.getCode() == 200) {
                        data.addAll(bargainList.getBody());
                        setData();
                    }
                    break;
                case requestGetInviteMember:
                    // On a 200 reply, switches the row to the details button and redraws only that
                    // row. Any other code leaves the row as it was.
                    if (new JSONObject(result).getInt("code") == 200) {
                        data.get(Oldpositton).setButton(0);
                        adapter.notifyItemChanged(Oldpositton);
                        MyToast.makeText(this, "参加成功", Toast.LENGTH_SHORT).show();
                    } else {
                        MyToast.makeText(this, "参加失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Code 11 is the shop info request sent from loadDatas.
                case 11:

                    ShopInfoEntity sEntity = gson.fromJson(result, ShopInfoEntity.class);
                    if (sEntity.getCode() == 200) {
                        ShopInfoEntity.DataEntity data1 = sEntity.getData();
                        tv_shopName.setText(data1.getMerchant_name());
                        tv_address.setText("店铺地址" + "  |  " + data1.getMerchant_address());
                        Glide.with(getApplicationContext())
                                .load(data1.getMerchant_logo())
                                .into(iv_head);
                    }
                    break;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        // Only the two views registered in init reach this switch.
        switch (v.getId()) {
            case R.id.rl_saveCode:
                saveCode();
                break;
            case R.id.tv_title_right:
                showShare();
                break;
        }
    }

    /**
     * 保存二维码
     */
    private void saveCode() {
        // The QR code encodes a bargain list link that carries the user and shop ids. A bold
        // caption is drawn beneath it and the result is saved to the gallery.
        int color = Color.parseColor("#666666");
        int textSize = getResources().getDimensionPixelSize(R.dimen.btn_textSize);
        Typeface bold = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTypeface(bold);
        mTextPaint.setColor(color);
        mTextPaint.setTextSize(textSize);
        Rect border = new Rect();
        // The caption is measured with the same paint it is drawn with, so its width can centre
        // it. For example, a 700 pixel wide bitmap and a 280 pixel wide caption give x = 210.
        mTextPaint.getTextBounds("砍价专区二维码", 0, "砍价专区二维码".length(), border);
        int x, y;
        String url = "http://mall.example/cutDownNewListIndex?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id()
                + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id();
        Bitmap bitmap = ZXingUtils.createQRImage(url, 700, 900);
        x = (bitmap.getWidth() - border.width()) / 2;
        // Baseline of the caption, in pixels from the top of the bitmap.
        y = 850;
        Bitmap captioned = drawTextToBitmap(bitmap, "砍价专区二维码", mTextPaint, border, x, y);
        saveImageToGallery(this, captioned);
    }

    private static Bitmap drawTextToBitmap(Bitmap bitmap,
                                           String text, Paint paint, Rect bounds, int x, int y) {
        // A Canvas needs a mutable bitmap, so the text is drawn on a mutable copy. When the source
        // has no config, the copy falls back to ARGB_8888, and the bitmap passed in is left
        // unchanged.
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        paint.setDither(true);
        paint.setFilterBitmap(true);
        bitmap = bitmap.copy(bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig, true);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawText(text, x, y, paint);

        return bitmap;
    }

    /**
     * 保存图片到手机
     */
    public static void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "Boohee");
        // mkdir creates only this one folder directly under the external storage root.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The file is named after the current time in milliseconds, so each save gets a new file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 其次把文件插入到系统图库
        try {
            // insertImage adds the saved file to the system image store so it appears in the
            // gallery. The toast shows only when no FileNotFoundException is thrown.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
            MyToast.makeText(context, "已保存至手机", Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits the seconds into days, hours, minutes and seconds, folds the days back into hours,
     * and pads each part to two digits. For example, 90061 is 1 day and 3661 seconds, which gives
     * "  25:01:01结束".
     */
    private String secondToTime(long second) {

        long days = second / 86400;            //转换天数
        second = second % 86400;            //剩余秒数
        long hours = second / 3600;            //转换小时
        second = second % 3600;                //剩余秒数
        long minutes = second / 60;            //转换分钟
        second = second % 60;                //剩余秒数
        if (0 < days) {
            return "  " + (days * 24 + hours <10 ? "0"+(days * 24 + hours):(days * 24 + hours)) + ":" + (minutes<10 ?"0"+minutes:minutes) + ":" + (second<10?"0"+second:second) + "结束";
        } else {
            return "  " + (hours<10 ?"0"+hours:hours) + ":" + (minutes<10 ?"0"+minutes:minutes) + ":" + (second<10?"0"+second:second) + "结束";
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // type is set to 0 before the player is torn down. Any countdown tick still queued runs
        // once more, sees 0 and removes its next message.
        type = 0;
        mediaPlayer.stop();
        // After release the player cannot be used again, so the field is cleared to null.
        mediaPlayer.release();
        mediaPlayer = null;
        try {
            musicFd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    private void showShare() {
        // The title link points to the same bargain list page as the QR code, while the url and
        // site url point to the group goods page. All three links carry the user and shop ids, and
        // the shop name is used in both the text and the comment.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setTitle("呼朋唤友，一砍到底");
        oks.setTitleUrl("http://mall.example/cutDownNewListIndex?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id()
                + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());

        oks.setText("【" + SPEngine.getSPEngine().getUserInfo().getShopName() + "】有一大波你一直想要的商品在这里，能不能免费领就看你的朋友关系了。");
        oks.setImageUrl("http://mall.example/cutdown/cut.png");
        oks.setUrl("http://mall.example/groupgoodslists?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id()
                + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());

        oks.setComment("【" + SPEngine.getSPEngine().getUserInfo().getShopName() + "】有一大波你一直想要的商品在这里，能不能免费领就看你的朋友关系了。");
        oks.setSite("呼朋唤友，一砍到底");
        oks.setSiteUrl("http://mall.example/groupgoodslists?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id()
                + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());


        // 启动分享GUI
        oks.show(this);
    }
}
