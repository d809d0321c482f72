/*
 * Edits one bargaining promotion: its pictures, goods data, prices, time window, shops, music,
 * payment mode and robot settings. init reads the "type" extra and either leaves the form blank or
 * fills it from a Bargaining extra. In the second case it copies the server pictures into local
 * cache files so they upload again like new picks, and it locks the form when type is 2. onSuccess
 * routes the music list, shop list and save answers by request codes 12, 3322 and 8888. Commit
 * runs isCheckout, then uploads the goods thumbnail, the activity pictures and the detail pictures
 * in that order. Each stage runs on a worker thread and reports back on the UI thread, and the
 * last stage calls submit.
 */
package com.qualatix.yqd_shoppingmall.activity.bargaining;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MySwipeMenuRecyclerView;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.MusicAdapter;
import com.qualatix.yqd_shoppingmall.adapter.Oa_adapter_pic;
import com.qualatix.yqd_shoppingmall.addpic.PictureSelectorConfig;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.Bargaining;
import com.qualatix.yqd_shoppingmall.been.MusicDataEntity;
import com.qualatix.yqd_shoppingmall.been.ShowName;
import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.engineimp.bargainRequestDataMp;
import com.qualatix.yqd_shoppingmall.eventBusBean.EventBusAddMarkMsg;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.UploadUtilChangeHead;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.feezu.liuli.timeselector.TimeSelector;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class AddBargainActivity extends BaseActivity {
    /**
     * Request code for the music list call in loadDatas. onSuccess matches on it to rebuild
     * mMusicdata.
     */
    private static final int requestget_music_list = 12;
    /**
     * Tracks offered in the music popup. The same list object is handed to MusicAdapter, so the
     * popup, its item-click handler and the adapter all read and set the selection flags on these
     * entries.
     */
    private List<MusicDataEntity> mMusicdata = new ArrayList<MusicDataEntity>();
    /**
     * Name confirmed in the popup. When the popup opens again, the entry with this name is marked
     * and starts playing.
     */
    private String musicName = "";
    /**
     * Address of the chosen track, sent to the server as the music value. In edit mode it starts
     * from the saved activity, and the music list answer uses it to find the name to show in
     * tvBgm.
     */
    private String musicAddree = "";
    /**
     * Created in init and shared with MusicAdapter. onDestroy releases it and sets the field to
     * null.
     */
    private MediaPlayer mediaPlayer;
    private PopupWindow popupWindow;
    private String musicPath;
    private CrmRequestData requestData = new CrmRequestDataMp();

    /**
     * Millisecond values that isCheckout derives from the two time texts. They are used only to
     * reject a start time later than the end time.
     */
    private long endTime = 0;
    private long startTime = 0;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.my_recycler_activity)
    RecyclerView myRecyclerActivity;
    @Bind(R.id.iv_add_activity)
    ImageView ivAddActivity;
    @Bind(R.id.et_activity_name)
    EditText etActivityName;
    @Bind(R.id.iv_goods_pic)
    ImageView ivGoodsPic;
    @Bind(R.id.iv_goods_pic_close)
    ImageView ivGoodsPicClose;


    /**
     * Local file path of the goods thumbnail; isCheckout refuses to commit while it equals "".
     * mGoodsURL receives the server URL that loadGoodsImg gets back.
     */
    private String mGoodsImg = "";
    private String mGoodsURL = "";
    /**
     * Local paths of the activity pictures, at most 6 through the picker. mActivityURL collects
     * their uploaded URLs on the UI thread, in the order the uploads finish.
     */
    private List<String> mActivityImg = new ArrayList<>();
    private List<String> mActivityURL = new ArrayList<>();

    /**
     * The same pair of lists for the goods detail pictures, at most 9 through the picker.
     */
    private List<String> mActivityDetailsImg = new ArrayList<>();
    private List<String> mActivityDetailsURL = new ArrayList<>();


    @Bind(R.id.et_goods_name)
    EditText etGoodsName;
    @Bind(R.id.et_goods_inventory)
    EditText etGoodsInventory;
    @Bind(R.id.my_recycler_goods_details)
    RecyclerView myRecyclerGoodsDetails;
    @Bind(R.id.iv_add_goods_details)
    ImageView ivAddGoodsDetails;
    @Bind(R.id.et_rule_remark)
    EditText etRuleRemark;
    @Bind(R.id.tv_startTime)
    TextView tvStartTime;
    @Bind(R.id.ll_startTime)
    LinearLayout llStartTime;
    @Bind(R.id.tv_endTime)
    TextView tvEndTime;
    @Bind(R.id.ll_endTime)
    LinearLayout llEndTime;
    @Bind(R.id.my_recycler_show_name)
    MySwipeMenuRecyclerView myRecyclerShowName;
    @Bind(R.id.et_goods_price)
    EditText etGoodsPrice;
    @Bind(R.id.et_goods_bottom_price)
    EditText etGoodsBottomPrice;
    @Bind(R.id.et_help_number)
    EditText etHelpNumber;
    @Bind(R.id.et_delect_price)
    EditText etDelectPrice;
    @Bind(R.id.tv_bgm)
    TextView tvBgm;
    @Bind(R.id.ll_bgm)
    LinearLayout llBgm;
    @Bind(R.id.iv_weixin)
    ImageView ivWeixin;
    @Bind(R.id.ll_daodian)
    LinearLayout llDaodian;
    @Bind(R.id.iv_daodian)
    ImageView ivDaodian;
    @Bind(R.id.ll_buy_back)
    LinearLayout llBuyBack;
    @Bind(R.id.et_robot_number)
    EditText etRobotNumber;
    @Bind(R.id.btn_commit)
    Button btnCommit;
    @Bind(R.id.tb_push_switch)
    ToggleButton tbPushSwitch;
    @Bind(R.id.tb_push_robot)
    ToggleButton tbPushRobot;
    @Bind(R.id.et_share_remark)
    EditText etShareRemark;
    @Bind(R.id.et_location)
    EditText etLocation;
    /**
     * adapter2 shows mActivityImg and adapter3 shows mActivityDetailsImg. Both wrap the lists
     * directly, so every change to a list needs a notify call on its adapter.
     */
    private Oa_adapter_pic adapter2;
    private Oa_adapter_pic adapter3;


    private Calendar startDate;
    private Calendar endDate;
    private Calendar selectedDate;
    private TimePickerView pvTime;


    /**
     * Set only when type is non-zero; init reads all the saved values from it.
     */
    private Bargaining bargaining;
    /**
     * Sent only with update; create does not take it.
     */
    private String goods_id;

    @Override
    protected int getContentId() {
        return R.layout.activity_bargain;
    }

    /**
     * Shops from the 3322 answer. Each entry's select flag records whether that shop is chosen,
     * and isCheckout joins the merchant ids of the selected shops into shop_ids.
     */
    private List<ShowName> showNameList = new ArrayList<>();
    private bargainRequestDataMp requestDataMp = new bargainRequestDataMp();

    private String is_start = "1";  //是否开启
    /**
     * Comma-joined merchant ids. In edit mode it starts as the saved value so the shop list answer
     * can mark those shops. isCheckout overwrites it from the current marks.
     */
    private String shop_ids = "";    //商家id
    private String pay_type = "";  //支付方式1微信支付 2到店支付
    private String is_false = "1";   //机器人  0 不开启 1开启
    /**
     * When this is non-zero, submit calls update instead of create.
     */
    private int rotate_id = 0;//砍价活动id

    //0 新建活动，其他值为编辑已有活动，2 时界面只读
    private int type=0;

    /**
     * Set to false in read-only mode. Shop rows bound after that get no click listener, so their
     * marks cannot change.
     */
    private boolean isClick = true;

    /**
     * Set in onDestroy so the thumbnail download's UI callback does not load an image into a
     * finished screen.
     */
    private boolean destroyed = false;
    /**
     * Counts loadActivityImgList calls. Each call captures its own number, and a success callback
     * whose number is no longer current drops its URL. Example: round 1 of a commit fails, the
     * user commits again and round 2 starts. A late round 1 success then sees 1 != 2 and returns
     * instead of adding its URL to the round 2 list.
     */
    private int activityUploadRound = 0;

    /**
     * Binds the annotated views. init reads those views, so it only works once this bind has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Sets up the three lists first, then the mode. The picture lists start empty; in edit mode
     * they fill later, when the background downloads finish.
     */
    @Override
    protected void init() {
        mediaPlayer = new MediaPlayer();

        // A missing extra counts as 0, which means a new activity.
        type=getIntent().getIntExtra("type",0);


        myRecyclerActivity.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter2 = new Oa_adapter_pic(AddBargainActivity.this, R.layout.oa_pic_adapter_layout, mActivityImg, 0);
        myRecyclerActivity.setAdapter(adapter2);
        // Tapping a picture removes it. The add button is shown again because the list is now
        // below the limit of 6 that hid it.
        adapter2.setOnItemClickLitener(new Oa_adapter_pic.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {//删除
                mActivityImg.remove(position);
                adapter2.notifyDataSetChanged();
                ivAddActivity.setVisibility(View.VISIBLE);
            }
        });

        myRecyclerGoodsDetails.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter3 = new Oa_adapter_pic(AddBargainActivity.this, R.layout.oa_pic_adapter_layout, mActivityDetailsImg, 0);
        myRecyclerGoodsDetails.setAdapter(adapter3);
        // The same removal for detail pictures, whose limit is 9.
        adapter3.setOnItemClickLitener(new Oa_adapter_pic.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {//删除
                mActivityDetailsImg.remove(position);
                adapter3.notifyDataSetChanged();
                ivAddGoodsDetails.setVisibility(View.VISIBLE);
            }
        });

        myRecyclerShowName.setLayoutManager(new LinearLayoutManager(AddBargainActivity.this));
        // Each row shows a merchant name and a check icon that follows the entry's select flag.
        myRecyclerShowName.setAdapter(new CommonAdapter<ShowName>(this, R.layout.item_show_name, showNameList) {
            @Override
            protected void convert(ViewHolder holder, ShowName showName, final int position) {
                holder.setText(R.id.tv_name, showName.getMerchant_name());
                final ImageView imageView = holder.getView(R.id.iv_select);
                if (showName.isSelect()) {
                    imageView.setImageResource(R.mipmap.icon_yes_oa);
                } else {
                    imageView.setImageResource(R.mipmap.icon_no_oa);
                }
                if (isClick) {
                    // A row click flips the entry's flag and sets the icon directly, without
                    // notifying the adapter. The listener is set again on every bind, so position
                    // matches the row as it is bound now.
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (showNameList.get(position).isSelect()) {
                                showNameList.get(position).setSelect(false);
                                imageView.setImageResource(R.mipmap.icon_no_oa);
                            } else {
                                showNameList.get(position).setSelect(true);
                                imageView.setImageResource(R.mipmap.icon_yes_oa);
                            }
                        }
                    });
                }
            }
        });


        // New activity: only the title and the rule hint are set, and all flags keep their field
        // defaults.
        if (type == 0) {
            tvTitleName.setText("新建活动");
            etRuleRemark.setHint("请输入活动规则，300字符以内 例：\n1、活动说明 \n2、活动说明");
        } else {
            tvTitleName.setText("编辑活动");


            // A non-zero type needs the Bargaining extra. getSerializableExtra returns null when
            // the extra is absent, and the next line would then throw.
            bargaining = (Bargaining) getIntent().getSerializableExtra("Bargaining");
            etRuleRemark.setText(bargaining.getRemark());
            etActivityName.setText(bargaining.getTitle());
            etGoodsName.setText(bargaining.getGoods_name());
            etGoodsInventory.setText(bargaining.getGoods_number());
            tvStartTime.setText(Utils.timedate(bargaining.getStart_time() + ""));
            tvEndTime.setText(Utils.timedate(bargaining.getEnd_time() + ""));
            etGoodsPrice.setText(bargaining.getGoods_price());
            etGoodsBottomPrice.setText(bargaining.getPaymet_price());
            etHelpNumber.setText(bargaining.getCut_number());
            etDelectPrice.setText(bargaining.getCut_price());

            etShareRemark.setText(bargaining.getContent());
            etLocation.setText(bargaining.getAddress());


            // These three calls start threads and return at once. The picture lists and the
            // thumbnail fill in as each download finishes, and getProFilePath1 reloads ivGoodsPic
            // itself.
            getProFilePath2(bargaining.getPicurl());
            getProFilePath3(bargaining.getGoods_picurl());
            getProFilePath1(bargaining.getThumb());


            // Restoring these values keeps an unchanged edit consistent. musicAddree names the
            // track in tvBgm once the music list arrives, and shop_ids marks the shops once the
            // shop list arrives. rotate_id and goods_id make submit call update.
            musicAddree = bargaining.getMusic();
            shop_ids = bargaining.getShop_ids();
            rotate_id = bargaining.getRotate_id();
            goods_id = bargaining.getGoods_id();
            //商品缩略图
            Glide.with(this).load(mGoodsImg).into(ivGoodsPic);



            // Each toggle and its flag are set together. onViewClicked flips the flag on each tap
            // while the ToggleButton flips itself, so the two stay in step only if they start
            // equal.
            if ("1".equals(bargaining.getIs_start())) {
                tbPushSwitch.setChecked(true);
                is_start = "1";
            } else {
                is_start = "0";
                tbPushSwitch.setChecked(false);
            }

            if ("1".equals(bargaining.getIs_false())) {
                tbPushRobot.setChecked(true);
                is_false = "1";
                // The robot count is filled in only when robots are on.
                etRobotNumber.setText(bargaining.getVirtual_number());
            } else {
                is_false = "0";
                tbPushRobot.setChecked(false);
            }

            // Any saved value other than "1" is treated as "2", and only the matching icon is set.
            if ("1".equals(bargaining.getPay_type())) {
                pay_type = "1";
                ivWeixin.setImageResource(R.mipmap.icon_yes_oa);
            } else {
                pay_type = "2";
                ivDaodian.setImageResource(R.mipmap.icon_yes_oa);
            }

            // Read-only view. Text fields are made non-focusable; the clickable rows, the toggles
            // and the thumbnail are disabled; the add and close buttons are hidden; and isClick is
            // set to false for shop rows bound later.
            if (type == 2) {
                adapter2.setType(1);
                adapter2.notifyDataSetChanged();
                adapter3.setType(1);
                adapter3.notifyDataSetChanged();


                etActivityName.setFocusable(false);
                etGoodsName.setFocusable(false);
                etRuleRemark.setFocusable(false);
                etGoodsPrice.setFocusable(false);
                etGoodsBottomPrice.setFocusable(false);
                etHelpNumber.setFocusable(false);
                etDelectPrice.setFocusable(false);
                etRobotNumber.setFocusable(false);
                etGoodsInventory.setFocusable(false);
                etShareRemark.setFocusable(false);
                etLocation.setFocusable(false);
                ivGoodsPicClose.setVisibility(View.GONE);

                llStartTime.setEnabled(false);
                llEndTime.setEnabled(false);
                tbPushRobot.setEnabled(false);
                tbPushSwitch.setEnabled(false);
                llBgm.setEnabled(false);
                llBuyBack.setEnabled(false);
                llDaodian.setEnabled(false);
                ivAddActivity.setVisibility(View.GONE);
                ivAddGoodsDetails.setVisibility(View.GONE);
                ivGoodsPic.setEnabled(false);
                isClick = false;
            } else {
                // In edit mode a saved thumbnail exists, so the close button is shown.
                ivGoodsPicClose.setVisibility(View.VISIBLE);
            }


        }

    }


    /**
     * Asks for the music list and the shop list; both answers arrive in onSuccess, under codes 12
     * and 3322. The shop request goes through a fresh CrmRequestDataMp, not through requestData.
     */
    @Override
    protected void loadDatas() {
        super.loadDatas();
        requestData.requestget_music_list(requestget_music_list, this);
        new CrmRequestDataMp().requestGetShopList(3322, this);
    }

    /**
     * Turns the saved thumbnail URL into a local file so commit can upload it like a new pick.
     * Glide's downloadOnly future blocks only this worker thread. On interruption or failure the
     * stack trace is printed and mGoodsImg keeps its old value. The UI step then reloads
     * ivGoodsPic from mGoodsImg, unless onDestroy has already run.
     */
    private void getProFilePath1(final String url) {
        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                // 上下文，网络图片url
                FutureTarget<File> future = Glide.with(getApplicationContext())
                        .load(url)
                        .downloadOnly(200, 200);
                try {
                    File cacheFile = future.get(); // 这里会阻塞当前线程。
                    String path = cacheFile.getAbsolutePath();

                    mGoodsImg = path;

                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (destroyed) {
                            return;
                        }
                        Glide.with(AddBargainActivity.this).load(mGoodsImg).into(ivGoodsPic);
                    }
                });
            }
        });
        th.start();
    }

    /**
     * Downloads each saved activity picture in turn into Glide's cache and gathers the local paths
     * in a list that only this thread writes. A failed download is skipped, so there can be fewer
     * paths than URLs, still in their original order. All paths are added in one UI-thread step,
     * and then adapter2 is notified. Example: three URLs where the second fails give two paths.
     */
    private void getProFilePath2(final ArrayList<String> bargain_images) {
        final List<String> paths = new ArrayList<>();
        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < bargain_images.size(); i++) {
                    // 上下文，网络图片url
                    FutureTarget<File> future = Glide.with(getApplicationContext())
                            .load(bargain_images.get(i))
                            .downloadOnly(200, 200);
                    try {
                        File cacheFile = future.get(); // 这里会阻塞当前线程。
                        String path = cacheFile.getAbsolutePath();
                        paths.add(path);

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mActivityImg.addAll(paths);
                        adapter2.notifyDataSetChanged();
                    }
                });
            }
        });
        th.start();
    }


    /**
     * Works like getProFilePath2, but for the goods detail pictures; it ends in
     * mActivityDetailsImg and adapter3.
     */
    private void getProFilePath3(final ArrayList<String> bargain_images) {
        final List<String> paths = new ArrayList<>();
        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < bargain_images.size(); i++) {
                    // 上下文，网络图片url
                    FutureTarget<File> future = Glide.with(getApplicationContext())
                            .load(bargain_images.get(i))
                            .downloadOnly(200, 200);
                    try {
                        File cacheFile = future.get(); // 这里会阻塞当前线程。
                        String path = cacheFile.getAbsolutePath();
                        paths.add(path);

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mActivityDetailsImg.addAll(paths);
                        adapter3.notifyDataSetChanged();
                    }
                });
            }
        });
        th.start();
    }


    /**
     * One click handler for all the bound clickable views; the view id picks the action.
     */
    @OnClick({R.id.tv_back, R.id.iv_add_activity, R.id.iv_goods_pic, R.id.iv_goods_pic_close
            , R.id.iv_add_goods_details, R.id.ll_startTime, R.id.ll_endTime, R.id.ll_daodian
            , R.id.ll_buy_back, R.id.btn_commit, R.id.ll_bgm, R.id.tb_push_switch, R.id.tb_push_robot})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_push_robot://机器人

                // Flips the string flag behind the robot toggle. isCheckout requires a robot count
                // only while this flag is "1".
                if ("1".equals(is_false)) {
                    is_false = "0";
                } else {
                    is_false = "1";
                }
                break;
            // The same flip for the start switch; the flag is sent as is_start.
            case R.id.tb_push_switch://立即开启
                if ("1".equals(is_start)) {
                    is_start = "0";
                } else {
                    is_start = "1";
                }
                break;
            // Opens the music popup. chooseMusicPop ignores the call if the popup is already
            // showing.
            case R.id.ll_bgm:
                chooseMusicPop();
                break;
            case R.id.btn_commit: //提交
                // isCheckout returns true when a check failed and it has already shown a toast, so
                // nothing starts.
                if (isCheckout()) {
                    return;
                }
                // The dialog stays up for the whole chain. The failure paths, and onSuccess after
                // the save, close it through loadDismiss.
                showNetProgessDialog("图片上传中", false);
                loadGoodsImg(mGoodsImg);

                break;

            case R.id.tv_back:
                finish();
                break;
            // The two payment rows set pay_type and swap which of the two icons is marked.
            // ll_buy_back gives "2" and marks ivDaodian; ll_daodian gives "1" and marks ivWeixin.
            case R.id.ll_buy_back:
                pay_type = "2";
                ivWeixin.setImageResource(R.mipmap.icon_no_oa);
                ivDaodian.setImageResource(R.mipmap.icon_yes_oa);
                break;
            case R.id.ll_daodian:
                pay_type = "1";
                ivWeixin.setImageResource(R.mipmap.icon_yes_oa);
                ivDaodian.setImageResource(R.mipmap.icon_no_oa);
                break;
            case R.id.ll_startTime:
                // The picker's lower bound is the current time in getTime's minute format, and its
                // upper bound is a fixed string. The chosen text is written into tvStartTime in
                // blue, and isCheckout parses it later.
                TimeSelector timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String s) {
                        tvStartTime.setTextColor(getResources().getColor(R.color.blue));
                        tvStartTime.setText(s);
                    }
                }, getTime(new Date()), "2028-12-31 23:59:59");
                timeSelector.show();

                break;
            case R.id.ll_endTime:
                // The same picker, for the end time, writing into tvEndTime.
                TimeSelector timeSelector1 = new TimeSelector(this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String s) {
                        tvEndTime.setTextColor(getResources().getColor(R.color.blue));
                        tvEndTime.setText(s);
                    }
                }, getTime(new Date()), "2028-12-31 23:59:59");
                timeSelector1.show();

                break;
            case R.id.iv_add_activity:     //添加活动图片
                // The van value in the stored user info records which picture slot opened the
                // picker, and onActivityResult reads it to route the result. The count requested
                // is the room left under 6: with 4 pictures present, the picker allows 2.
                SPEngine.getSPEngine().getUserInfo().setVan("1");
                PictureSelectorConfig.initAddPic(this, 6 - mActivityImg.size(), false);
                break;
            case R.id.iv_goods_pic:        //添加商品图片
                // Slot "2" is the single goods thumbnail.
                SPEngine.getSPEngine().getUserInfo().setVan("2");
                PictureSelectorConfig.initSingleConfigv2(this, true);
                break;
            case R.id.iv_goods_pic_close:        //关闭
                // Shows the add placeholder again and clears both the local path and the uploaded
                // URL, so isCheckout asks for a new thumbnail.
                Glide.with(this).load(R.mipmap.icon_activities_add).into(ivGoodsPic);
                ivGoodsPicClose.setVisibility(View.INVISIBLE);
                mGoodsImg = "";
                mGoodsURL = "";
                break;
            case R.id.iv_add_goods_details: //商品详情
                // The room left under 9: with 7 detail pictures present, the picker allows 2.
                SPEngine.getSPEngine().getUserInfo().setVan("3");
                PictureSelectorConfig.initAddPic(AddBargainActivity.this, 9 - mActivityDetailsImg.size(), false);
                break;
        }
    }


    /**
     * Handles the answers for all three request codes. loadDismiss runs first for any code, which
     * is also what closes the upload dialog after the save call.
     */
    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        loadDismiss();
        switch (requestCode) {
            case requestget_music_list:
                // The list is rebuilt on each answer, so repeated loads do not pile up tracks.
                mMusicdata.clear();
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    if (jsonObj.getInt("code") == 200) {
                        JSONArray array = jsonObj.getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject data = array.getJSONObject(i);
                            // Each track uses music_name as both its name and its shown name, and
                            // music_path as its address; the remaining constructor values are
                            // fixed.
                            MusicDataEntity musicDataEntity = new MusicDataEntity(data.getString("music_name"), "30", data.getString("music_name"), data.getString("music_path"), data.getString("music_name"));
                            mMusicdata.add(musicDataEntity);
                        }
                        // In edit mode the saved address is compared with each track's address,
                        // and the matching track's name is shown. No match leaves tvBgm unchanged.
                        if (!"".equals(musicAddree)) {
                            for (int i = 0; i < mMusicdata.size(); i++) {
                                if (mMusicdata.get(i).getMusic_address().equals(musicAddree)) {
                                    tvBgm.setText(mMusicdata.get(i).getMusic_show_name());
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 3322:
                Log.d("mMerchant_nameList", response);
                // Each data item is parsed into a ShowName with Gson and appended to the list.
                // Then each id that Utils.replace returns for shop_ids marks the shop whose
                // merchant id equals it, and the adapter is redrawn.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 200) {
                        JSONArray addArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < addArray.length(); i++) {
                            JSONObject data = addArray.getJSONObject(i);
                            ShowName showName = new Gson().fromJson(data.toString(), ShowName.class);
                            showNameList.add(showName);
                        }
                        if (!"".equals(shop_ids)) {
                            ArrayList<String> list = Utils.replace(shop_ids);
                            for (int i = 0; i < list.size(); i++) {
                                for (int j = 0; j < showNameList.size(); j++) {
                                    if (list.get(i).equals(showNameList.get(j).getMerchant_id())) {
                                        showNameList.get(j).setSelect(true);
                                    }
                                }
                            }
                        }

                        myRecyclerShowName.getAdapter().notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case 8888:
                Log.d("EventBusAddMarkMsg", response);
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    // Only code 200 counts as saved. The posted message carries 1 for type 0 or 1,
                    // 2 for type 2 and 3 for type 3; any other type posts nothing. The screen then
                    // finishes. The server's message is shown as a toast whether or not the save
                    // worked.
                    if (jsonObj.getInt("code") == 200) {

                        switch (type) {
                            case 0:
                            case 1:
                                EventBus.getDefault().post(new EventBusAddMarkMsg(1));
                                break;
                            case 2:
                                EventBus.getDefault().post(new EventBusAddMarkMsg(2));
                                break;
                            case 3:

                                EventBus.getDefault().post(new EventBusAddMarkMsg(3));
                                break;

                        }


                        finish();
                    }
                    ToastUtils.showShortToast(jsonObj.getString("message"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }


                break;

        }
    }


    /**
     * Joins each uploaded URL list with commas and sends the form with request code 8888, so
     * onSuccess handles the answer. Each join leaves a trailing comma that deleteCharAt removes:
     * URLs a and b give "a,b," and then "a,b". That removal needs a non-empty list. The upload
     * chain reaches this point only after isCheckout required pictures and the URL counts matched
     * the picture counts.
     */
    private void submit() {
        StringBuffer stringBuffer2 = new StringBuffer();
        for (int i = 0; i < mActivityURL.size(); i++) {
            stringBuffer2.append(mActivityURL.get(i));
            stringBuffer2.append(",");
        }

        StringBuffer stringBuffer3 = new StringBuffer();
        for (int i = 0; i < mActivityDetailsURL.size(); i++) {
            stringBuffer3.append(mActivityDetailsURL.get(i));
            stringBuffer3.append(",");
        }
        // A non-zero rotate_id, which is set only from an existing activity, sends update with
        // that id and goods_id. Otherwise create sends the same fields without them.
        if (rotate_id != 0) {
            requestDataMp.update(8888, this, rotate_id + "", goods_id, String.valueOf(stringBuffer2.deleteCharAt(stringBuffer2.length() - 1)) , etActivityName.getText().toString(), etRuleRemark.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString(), is_start, shop_ids, etHelpNumber.getText().toString()
                    , etDelectPrice.getText().toString(), musicAddree, pay_type, is_false, etRobotNumber.getText().toString(), etGoodsName.getText().toString(), String.valueOf(stringBuffer3.deleteCharAt(stringBuffer3.length() - 1)), etGoodsPrice.getText().toString(), etGoodsBottomPrice.getText().toString(), etGoodsInventory.getText().toString(), mGoodsURL, etShareRemark.getText().toString(), etLocation.getText().toString());
        } else {    //新增
            requestDataMp.create(8888, this, String.valueOf(stringBuffer2.deleteCharAt(stringBuffer2.length() - 1)) , etActivityName.getText().toString(), etRuleRemark.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString(), is_start, shop_ids, etHelpNumber.getText().toString()
                    , etDelectPrice.getText().toString(), musicAddree, pay_type, is_false, etRobotNumber.getText().toString(), etGoodsName.getText().toString(), String.valueOf(stringBuffer3.deleteCharAt(stringBuffer3.length() - 1)), etGoodsPrice.getText().toString(), etGoodsBottomPrice.getText().toString(), etGoodsInventory.getText().toString(), mGoodsURL, etShareRemark.getText().toString(), etLocation.getText().toString());
        }
    }

    //商品缩略图上传
    private void loadGoodsImg(final String url) {
        // First stage of the commit chain. It clears the old URL, then a worker thread sends the
        // thumbnail file as a multipart upload along with the user, shop and company ids from the
        // stored user info. A code of 2000 or 200 counts as success: the UI thread reads data.url
        // into mGoodsURL and starts loadActivityImgList. Any other code, or any exception during
        // the upload or JSON parsing, closes the dialog with a failure toast and ends the chain
        // there.
        mGoodsURL = "";
        try {
            Thread th = new Thread(new Runnable() {
                @Override
                public void run() {
                    Map<String, String> loadmap = new HashMap<>();
                    loadmap.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                    loadmap.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
                    loadmap.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
                    loadmap.put("is_group", "1");
                    loadmap.put("upload_type", "1");
                    Map<String, File> filemap = new HashMap<>();
                    filemap.put("fileImage", new File(url));

                    try {
                        String response = UploadUtilChangeHead.post("http://upload.example/api/uploadFilesByLink", loadmap, filemap, "fileImage");
                        final JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");

                        if (code == 2000 || code == 200) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        String goods_url = jsonObject.getJSONObject("data").getString("url");
                                        mGoodsURL = goods_url;
                                        loadActivityImgList();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadDismiss();
                                    ToastUtils.showShortToast("图片上传失败");
                                }
                            });
                        }
                    } catch (final Exception e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadDismiss();
                                ToastUtils.showShortToast("图片上传失败");
                            }
                        });

                    }
                }
            });
            th.start();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    //活动图上传
    private void loadActivityImgList() {
        // Second stage. One worker thread uploads the activity pictures one after another, with
        // the same fields as the thumbnail upload. Each success is added to mActivityURL on the UI
        // thread. Only when that count reaches the number of pictures does the detail stage start.
        // A failed picture keeps the count short, while the loop still uploads the remaining
        // pictures.
        mActivityURL.clear();
        // Captured before the worker starts, so callbacks left over from an earlier commit can
        // tell they are stale.
        final int round = ++activityUploadRound;
        try {
            Thread th = new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < mActivityImg.size(); i++) {
                        Map<String, String> loadmap = new HashMap<>();
                        loadmap.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                        loadmap.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
                        loadmap.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
                        loadmap.put("is_group", "1");
                        loadmap.put("upload_type", "1");
                        Map<String, File> filemap = new HashMap<>();
                        filemap.put("fileImage", new File(mActivityImg.get(i)));

                        try {
                            String response = UploadUtilChangeHead.post("http://upload.example/api/uploadFilesByLink", loadmap, filemap, "fileImage");
                            final JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");

                            if (code == 2000 || code == 200) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            String goods_url = jsonObject.getJSONObject("data").getString("url");
                                            if (round != activityUploadRound) {
                                                return;
                                            }
                                            mActivityURL.add(goods_url);
                                            // 活动图全部上传完后再上传商品详情图
                                            if (mActivityURL.size() == mActivityImg.size()) {
                                                loadGoodsDetailsImgList();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                            } else {
                                // A failed upload closes the dialog with a message. The URL count
                                // then stays below the image count, so the next step and submit
                                // never start, and commit can be tapped again.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadDismiss();
                                        ToastUtils.showShortToast("图片上传失败");
                                    }
                                });

                            }
                        } catch (final Exception e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadDismiss();
                                    ToastUtils.showShortToast("图片上传失败");
                                }
                            });

                        }
                    }
                }
            });
            th.start();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    //商品图上传
    private void loadGoodsDetailsImgList() {
        // Third stage, built like the second but for the detail pictures, and without a round
        // check. When the URL count matches the detail picture count, it calls submit.
        mActivityDetailsURL.clear();
        try {
            Thread th = new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < mActivityDetailsImg.size(); i++) {
                        Map<String, String> loadmap = new HashMap<>();
                        loadmap.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                        loadmap.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
                        loadmap.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
                        loadmap.put("is_group", "1");
                        loadmap.put("upload_type", "1");
                        Map<String, File> filemap = new HashMap<>();
                        filemap.put("fileImage", new File(mActivityDetailsImg.get(i)));

                        try {
                            String response = UploadUtilChangeHead.post("http://upload.example/api/uploadFilesByLink", loadmap, filemap, "fileImage");
                            final JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");

                            if (code == 2000 || code == 200) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            String goods_url = jsonObject.getJSONObject("data").getString("url");
                                            mActivityDetailsURL.add(goods_url);
                                            if (mActivityDetailsURL.size() == mActivityDetailsImg.size()) {
                                                submit();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadDismiss();
                                        ToastUtils.showShortToast("图片上传失败");
                                    }
                                });

                            }
                        } catch (final Exception e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadDismiss();
                                    ToastUtils.showShortToast("图片上传失败");
                                }
                            });

                        }
                    }
                }
            });
            th.start();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }


    /**
     * Validates the form in a fixed order and stops at the first problem, showing a toast and
     * returning true. Returning false means every check passed. Along the way it also sets
     * startTime and endTime and rebuilds shop_ids from the marked shops, which submit then sends,
     * so commit calls it just before the uploads start.
     */
    private boolean isCheckout() {
        if (mActivityImg.size() <= 0) {
            ToastUtils.showShortToast("请选择活动图片");
            return true;
        }
        if ("".equals(mGoodsImg)) {
            ToastUtils.showShortToast("请选择商品图片");
            return true;
        }
        if (mActivityDetailsImg.size() <= 0) {
            ToastUtils.showShortToast("请选择商品详情图");
            return true;
        }
        if (etActivityName.length() == 0) {
            ToastUtils.showShortToast("请输入活动名称");
            return true;
        }
        if (etShareRemark.length() == 0) {
            ToastUtils.showShortToast("请输入活动分享内容");
            return true;
        }

        if (etGoodsInventory.length() == 0) {
            ToastUtils.showShortToast("请输入商品库存");
            return true;
        }
        if (etRuleRemark.length() == 0) {
            ToastUtils.showShortToast("请输入活动规则");
            return true;
        }
        if (tvStartTime.getText().length() == 0) {
            ToastUtils.showShortToast("请选择活动开始时间");
            return true;
        }
        if (tvEndTime.getText().length() == 0) {
            ToastUtils.showShortToast("请选择活动结束时间");
            return true;
        }
        // Utils.getDatams turns each time text into milliseconds. Only a start strictly later than
        // the end is refused; equal times pass.
        endTime = Utils.getDatams(tvEndTime.getText().toString());
        startTime = Utils.getDatams(tvStartTime.getText().toString());
        if (startTime - endTime > 0) {
            ToastUtils.showShortToast("活动开始时间要低于活动结束时间！");
            return true;
        }

        // These number checks come before the parseDouble calls below, which would throw on text
        // that is not a number.
        if (!Utils.isNumber(etGoodsPrice.getText().toString())) {
            ToastUtils.showShortToast("请输入活动原价！");
            return true;
        }
        if (!Utils.isNumber(etGoodsBottomPrice.getText().toString())) {
            ToastUtils.showShortToast("请输入活动底价！");
            return true;
        }
        if (etHelpNumber.length() == 0) {
            ToastUtils.showShortToast("请输入助力次数！");
            return true;
        }
        if (etDelectPrice.length() == 0) {
            ToastUtils.showShortToast("请输入首次砍价金额！");
            return true;
        }
        // tvBgm holds text only after a track was confirmed in the popup or, in edit mode, matched
        // by address in the music list.
        if (tvBgm.length() == 0) {
            ToastUtils.showShortToast("请选择音乐！");
            return true;
        }
        if ("1".equals(is_false)) {
            if (etRobotNumber.length() == 0) {
                ToastUtils.showShortToast("请输入机器人个数");
                return true;
            }
        }
        // For a new activity, pay_type stays empty until one of the payment rows is tapped.
        if ("".equals(pay_type)) {
            ToastUtils.showShortToast("请选择支付方式");
            return true;
        }

        double goodsPrice = Double.parseDouble(etGoodsPrice.getText().toString().trim());
        double bottomPrice = Double.parseDouble(etGoodsBottomPrice.getText().toString().trim());
        // Equal prices pass: 100 and 100 are accepted, while a floor of 120 against a price of 100
        // is refused.
        if (bottomPrice > goodsPrice) {
            ToastUtils.showShortToast("底价不能大于原价!");
            return true;
        }
        // Joins the marked merchant ids and trims the final comma: shops 3 and 7 marked give
        // "3,7". With no shop marked the buffer stays empty, and the form is refused before any
        // trim.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < showNameList.size(); i++) {
            if (showNameList.get(i).isSelect()) {
                stringBuffer.append(showNameList.get(i).getMerchant_id());
                stringBuffer.append(",");
            }
        }
        if (stringBuffer.length() == 0) {
            ToastUtils.showShortToast("请选择活动门店");
            return true;
        } else {
            shop_ids = String.valueOf(stringBuffer.deleteCharAt(stringBuffer.length() - 1));
        }


        return false;


    }


    /**
     * Accepts picker results only for RESULT_OK with PictureConfig.CHOOSE_REQUEST, and routes them
     * by the van value the tap stored. Only compressed media are used, through their compressed
     * path; other items are skipped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                if (SPEngine.getSPEngine().getUserInfo().getVan().equals("1")) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        if (media.isCompressed()) {
                            String path = media.getCompressPath();
                            mActivityImg.add(path);
                        }
                    }
                    adapter2.notifyDataSetChanged();
                    // The add button hides only when the count is exactly 6. The tap asked the
                    // picker for 6 minus the current size.
                    if (mActivityImg.size() == 6) {
                        ivAddActivity.setVisibility(View.GONE);
                    }
                }

                // The thumbnail slot keeps only the last compressed item: it is shown, the close
                // button appears, and its path becomes mGoodsImg.
                if (SPEngine.getSPEngine().getUserInfo().getVan().equals("2")) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        if (media.isCompressed()) {
                            String path = media.getCompressPath();
                            Glide.with(this).load(path).into(ivGoodsPic);
                            ivGoodsPicClose.setVisibility(View.VISIBLE);
                            mGoodsImg = path;
                        }
                    }
                }

                if (SPEngine.getSPEngine().getUserInfo().getVan().equals("3")) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        if (media.isCompressed()) {
                            String path = media.getCompressPath();
                            mActivityDetailsImg.add(path);
                        }
                    }
                    adapter3.notifyDataSetChanged();
                    // The same hiding rule for details, at exactly 9.
                    if (mActivityDetailsImg.size() == 9) {
                        ivAddGoodsDetails.setVisibility(View.GONE);
                    }
                }
            }
        }
    }


    /**
     * Builds and shows the music popup from mMusicdata, and returns at once if a popup is already
     * showing. Each open creates a new PopupWindow and MusicAdapter over the same list and player,
     * so selection flags set earlier stay on the entries.
     */
    private void chooseMusicPop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupWindow = new PopupWindow(this);
        // Each track prepared below starts once it is ready, while the popup is still shown.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    mp.start();
                }
            }
        });
        View view = LayoutInflater.from(this).inflate(R.layout.pop_choose_music, null);
        RecyclerView rv_music = (RecyclerView) view.findViewById(R.id.rv_music);
        Button bt_release = (Button) view.findViewById(R.id.btn_release);
        // Marks the entry named musicName and prepares its track, so a track confirmed earlier
        // starts playing when the popup opens. prepareAsync returns at once, and the listener
        // above starts playback.
        for (int i = 0; i < mMusicdata.size(); i++) {
            if (musicName.equals(mMusicdata.get(i).getMusic_name())) {
                mMusicdata.get(i).setCick(true);
                musicPath = mMusicdata.get(i).getMusic_address();
                try {
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(musicPath);
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        rv_music.setLayoutManager(new LinearLayoutManager(this));
        final MusicAdapter musicAdapter = new MusicAdapter(this, mMusicdata, mediaPlayer);
        rv_music.setAdapter(musicAdapter);
        // Confirm copies the adapter's chosen name and address into the fields that tvBgm and
        // submit use. Without a choice it only shows a toast and keeps the popup open.
        bt_release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!musicAdapter.iisClick()) {
                    MyToast.makeText(AddBargainActivity.this, "请选择背景音乐", Toast.LENGTH_SHORT).show();
                } else {
                    musicName = musicAdapter.getShowName();
                    musicAddree = musicAdapter.getMusicAddree();
                    tvBgm.setText(musicName);
                    popupWindow.dismiss();
                }
            }
        });
        //设置弹出窗体的View
        popupWindow.setContentView(view);
        //设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置弹出窗体可点击
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        //设置弹出窗体动画效果
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        // Dims the activity window while the popup is open; onDismiss restores full opacity.
        backgroundAlpha(0.5f);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(ivGoodsPic, Gravity.BOTTOM, 0, 0);
        // Dismissing by tapping outside, by back or by confirm all ends here: the window alpha is
        // restored and any playing track stops.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            }
        });

        // A row tap first restarts the player on the tapped track, then toggles the row. If the
        // row was selected, it is unselected and the player is reset, which drops the preparation
        // just started so nothing plays. Otherwise the tapped entry is marked, entries with a
        // different name are cleared, and the whole list is redrawn.
        musicAdapter.setOnItemClickLitener(new MusicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MusicDataEntity musicDataEntity = mMusicdata.get(position);
                musicPath = mMusicdata.get(position).getMusic_address();
                boolean selected = musicDataEntity.isCick();
                // This local shadows the musicName field; the field changes only when the choice
                // is confirmed.
                String musicName = musicDataEntity.getMusic_name();
                musicDataEntity.getMusic_address();
                try {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(musicPath);
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (selected) {     // 点击选中状态

                    musicDataEntity.setCick(false);
                    mediaPlayer.reset();
                    musicAdapter.notifyItemChanged(position);
                } else {            // 点击没有选中
                    for (int i = 0; i < mMusicdata.size(); i++) {
                        String musicName1 = mMusicdata.get(i).getMusic_name();
                        if (musicName.equals(musicName1)) {
                            musicDataEntity.setCick(true);
                        } else {
                            mMusicdata.get(i).setCick(false);
                        }
                    }
                    musicAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of this activity's whole window: 0.5 dims it and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    /**
     * Formats the given time to the minute as yyyy-MM-dd HH:mm, the format the time pickers take
     * as their lower bound.
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * Marks the screen as destroyed for the thumbnail callback, stops any playing track and
     * releases the player. The field then becomes null, so nothing may use the player after this.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        mediaPlayer = null;


    }


}
