/*
 * A form screen for creating or editing a distribution activity: a new one when the intent's type
 * is 0, an edit otherwise, and a read-only view when type is 2. init builds the picker label lists
 * and the shop list adapter, and initView fills the form from a Distr extra when editing.
 * loadDatas requests the music and shop lists, and onSuccess fills them and marks the choices
 * already saved. Pickers, toggles, a music popup sharing one MediaPlayer, and the image picker
 * write their choices into string code fields. Commit validates with isCheckout, uploads the image
 * on a worker thread, and then opens commitDistributionActivity with every value as an extra.
 */
package com.qualatix.yqd_shoppingmall.activity.distribution;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.qualatix.yqd_shoppingmall.addpic.PictureSelectorConfig;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.DistGoods;
import com.qualatix.yqd_shoppingmall.been.Distr;
import com.qualatix.yqd_shoppingmall.been.MusicDataEntity;
import com.qualatix.yqd_shoppingmall.been.ShowName;
import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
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
import java.io.Serializable;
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
public class AddDistributionActivity extends BaseActivity {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.et_activity_name)
    EditText etActivityName;
    @Bind(R.id.et_share_remark)
    EditText etShareRemark;
    @Bind(R.id.tv_class)
    TextView tvClass;//分销等级
    @Bind(R.id.tv_split)
    TextView tvSplit;//分佣生效方式
    @Bind(R.id.tv_pay_type)
    TextView tvPayType;//支付到账方式
    @Bind(R.id.tv_startTime)
    TextView tvStartTime;//开始时间
    @Bind(R.id.tv_endTime)
    TextView tvEndTime;//结束时间
    @Bind(R.id.tb_push_switch)
    ToggleButton tbPushSwitch;//活动状态
    @Bind(R.id.my_recycler_show_name)
    MySwipeMenuRecyclerView myRecyclerShowName;//活动展示门店
    @Bind(R.id.et_location)
    EditText etLocation;//活动定位
    @Bind(R.id.tv_bgm)
    TextView tvBgm;//活动背景音乐
    @Bind(R.id.et_rule_remark)
    EditText etRuleRemark;//活动规则
    @Bind(R.id.tb_push_robot)
    ToggleButton tbPushRobot;//推出机器人开关
    @Bind(R.id.et_robot_number)
    EditText etRobotNumber;//机器人个数
    @Bind(R.id.iv_activity_pic)
    ImageView ivActivityPic;//宣传图
    @Bind(R.id.iv_activity_pic_close)
    ImageView ivActivityPicClose;//取消宣传图

    @Bind(R.id.ll_class)
    LinearLayout llClass;
    @Bind(R.id.ll_split)
    LinearLayout llSplit;
    @Bind(R.id.ll_startTime)
    LinearLayout llStartTime;
    @Bind(R.id.ll_endTime)
    LinearLayout llEndTime;
    @Bind(R.id.ll_bgm)
    LinearLayout llBgm;
    @Bind(R.id.btn_commit)
    Button btnCommit;


    /**
     * Created in init and shared with MusicAdapter and the music popup. It is stopped when the
     * popup is dismissed and released in onDestroy.
     */
    private MediaPlayer mediaPlayer;//音乐播放器
    //音乐数据源
    private List<MusicDataEntity> mMusicdata = new ArrayList<>();
    /**
     * Address of the track most recently prepared for preview. It is overwritten by each preselect
     * and each item click.
     */
    private String musicPath;//选中音乐的地址
    private PopupWindow popupWindow;//音乐选择框PopupWindow
    /**
     * Stays "" until a track is confirmed. chooseMusicPop compares it with each entry's music name
     * to reselect the confirmed track.
     */
    private String musicName = "";//选中音乐的显示名称
    /**
     * Set from Distr when editing and from the popup's confirm button. onSuccess matches it
     * against the music list to show a name, and commit sends it on.
     */
    private String musicAddree = "";//选中音乐的网址
    private CrmRequestData requestData = new CrmRequestDataMp();
    /**
     * Request code for the music list, sent by loadDatas and checked in onSuccess. The shop list
     * uses 3322 in both loadDatas and onSuccess.
     */
    private static final int requestget_music_list = 12;// 获取音乐列表
    private TimePickerView pvTime;
    private Calendar selectedDate;
    private Calendar startDate;
    private Calendar endDate;
    private long endTime = 0;
    private long startTime = 0;
    /**
     * The adapter's backing list. onSuccess appends to this same instance, so notifyDataSetChanged
     * shows new rows, and the isSelect flags on each row become shop_ids in isCheckout.
     */
    private List<ShowName> showNameList = new ArrayList<>();

    private String is_start = "1";//    活动状态。0：关闭；1：开启
    private String shop_ids = "";//活动展现门店ID，多个用,隔开
    /**
     * pay_type, sales_type and sales_rule stay "" until a picker or an edit sets them, and
     * isCheckout rejects commit while any of them is still "".
     */
    private String pay_type = "";//    支付到账方式。1：微信到账；2：存入收益
    private String is_false = "1";//是否需要用到机器人.0：否；1是
    private String sales_type = "";//    分销层级。1：一级；2：二级
    private String sales_rule = "";//    分佣生效方。1：参与人购买；2：发起人、参与人均需购买
    /**
     * Read each time a shop row is bound. When false, rows show their state but get no click
     * listener.
     */
    private boolean isClick = true;//判断是否编辑

    /**
     * Index 0 of each label list maps to code "1" and index 1 to code "2". The picker callbacks
     * get this mapping by comparing the chosen label with the first label.
     */
    private ArrayList<String> salesTypeList = new ArrayList<>();
    private ArrayList<String> salesRuleList = new ArrayList<>();
    private ArrayList<String> payTypeList = new ArrayList<>();
    /**
     * Local file path of the activity picture. It comes from the picker's compressed path, or from
     * Glide's cache file when editing. It is "" after the picture is removed, and isCheckout
     * treats both null and "" as no picture.
     */
    private String mActivityImg;
    /**
     * 0 means a new activity. Any other value means editing, with a Distr extra required, and 2
     * also locks the form.
     */
    private int type = 0;

    /**
     * Set only when type is not 0. loadGoodsImg reads getGoods_picurl from it only in that case.
     */
    private Distr distr;
    /**
     * Goods copied from distr in initView. They are forwarded to the commit screen when editing.
     */
    private ArrayList<DistGoods> distGoodsList = new ArrayList<>();
    private String activity_id;//修改活动需要
    /**
     * Cleared before each upload and set from the upload response's data.url just before the next
     * screen is opened.
     */
    private String mActivityURL = "";//上传图片返回的图片地址


    @Override
    protected int getContentId() {
        // The layout must contain every id the ViewBinder looks up, because all of those lookups
        // are required.
        return R.layout.activity_add_distribution;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound fields are usable only after this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        super.init();
        // Pairs with unregister in onDestroy. While registered, onEventMainThread receives
        // EventBusAddMarkMsg posts.
        EventBus.getDefault().register(this);
        // initView runs before the adapter is set below. In read-only mode, isClick is therefore
        // already false when the first rows are bound.
        initView();
        mediaPlayer = new MediaPlayer();
        // The label order fixes the codes. For example, choosing "二级分销" in salesType fails the
        // comparison with the first label, so sales_type becomes "2".
        salesTypeList.add("一级分销");
        salesTypeList.add("二级分销");
        salesRuleList.add("参与人购买");
        salesRuleList.add("发起人、参与人均需购买");
        payTypeList.add("微信到账");
        payTypeList.add("存入收益");
        myRecyclerShowName.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the shop name and a yes or no icon taken from the row's isSelect flag.
        myRecyclerShowName.setAdapter(new CommonAdapter<ShowName>(this, R.layout.item_show_name, showNameList) {
            @Override
            protected void convert(ViewHolder holder, ShowName showNamedata, final int position) {
                holder.setText(R.id.tv_name, showNamedata.getMerchant_name());
                final ImageView imageView = holder.getView(R.id.iv_select);
                if (showNamedata.isSelect()) {
                    imageView.setImageResource(R.mipmap.icon_yes_oa);
                } else {
                    imageView.setImageResource(R.mipmap.icon_no_oa);
                }
                if (isClick) {
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Toggles the model flag and swaps the icon directly without notifying
                            // the adapter. isCheckout later reads these flags to build shop_ids.
                            ShowName showName = showNameList.get(position);
                            if (showName.isSelect()) {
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
    }
    private void getProFilePath1(final String url) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                //此方法必须放在子线程中加载图片
                FutureTarget<File> future=
                        Glide.with(getApplicationContext())
                                .load(url)
                                .downloadOnly(200, 200);
                try {
                    // If the download is interrupted or fails, the exception is printed and
                    // mActivityImg keeps its earlier value, which is null on first use. In that
                    // case isCheckout asks for a picture.
                    File cacheFile = future.get();
                    String path = cacheFile.getAbsolutePath();
                    mActivityImg = path;

                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
                // Views may only be touched on the main thread, so loading into ivActivityPic is
                // posted there after the path has been written.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //UI update
                        Glide
                                .with(AddDistributionActivity.this)
                                .load(mActivityImg)
                                .into(ivActivityPic);
                    }
                });
            }
        }).start();
    }
    private void initView() {
        // A missing extra defaults to 0, which gives the "new activity" form.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0){
            tvTitleName.setText("新建活动");
        }else {
            tvTitleName.setText("编辑活动");
            // Editing requires the Distr extra, and the first entry of getPicurl is used as the
            // picture.
            distr = (Distr) getIntent().getSerializableExtra("Distr");
            activity_id = distr.getId()+"";
            getProFilePath1(distr.getPicurl().get(0));
            etActivityName.setText(distr.getTitle());
            etShareRemark.setText(distr.getContents());
            etLocation.setText(distr.getAddress());

            // Each numeric code becomes a string by concatenation, and any value other than "1"
            // shows the second label. For example, a sales_type of 2 becomes "2" and shows "二级分销".
            sales_type = distr.getSales_type()+"";
            if ("1".equals(sales_type)){
                tvClass.setText("一级分销");
            }else {
                tvClass.setText("二级分销");
            }

            sales_rule =distr.getSales_rule()+"";
            if ("1".equals(sales_rule)){
                tvSplit.setText("参与人购买");
            }else {
                tvSplit.setText("发起人、参与人均需购买");
            }
            pay_type =distr.getPay_type()+"";
            if ("1".equals(pay_type)){
                tvPayType.setText("微信到账");
            }else {
                tvPayType.setText("存入收益");
            }
            tvStartTime.setText(Utils.timedate(distr.getStart_time()+""));
            tvEndTime.setText(Utils.timedate(distr.getEnd_time()+""));
            is_start = distr.getIs_start()+"";
            if ("1".equals(is_start)){
                tbPushSwitch.setChecked(true);
            }else {
                tbPushSwitch.setChecked(false);
            }
            // The raw saved ids are kept here so onSuccess can tick those shops once the list
            // arrives. isCheckout later replaces them with the current selection.
            shop_ids = distr.getShop_ids();
            musicAddree = distr.getMusic();
            etRuleRemark.setText(distr.getRemark());
            etRobotNumber.setText(distr.getVirtual_number());
            is_false = distr.getIs_false();
            if ("1".equals(is_false)){
                tbPushRobot.setChecked(true);
            }else {
                tbPushRobot.setChecked(false);
            }

            // Each goods entry is copied into a DistGoods. The number and id are turned into
            // strings so the list can go to the next screen as an extra.
            for (int i=0;i<distr.getGoods_info().size();i++){
                DistGoods distGoods = new DistGoods();
                Distr.GoodsInfoBean goodsInfoBean = distr.getGoods_info().get(i);
                distGoods.setThumb(goodsInfoBean.getThumb());
                distGoods.setSales_two(goodsInfoBean.getSales_two());
                distGoods.setSales_one(goodsInfoBean.getSales_one());
                distGoods.setPaymet_price(goodsInfoBean.getPaymet_price());
                distGoods.setGoods_price(goodsInfoBean.getGoods_price());
                distGoods.setGoods_number(goodsInfoBean.getGoods_number()+"");
                distGoods.setGoods_name(goodsInfoBean.getGoods_name());
                distGoods.setGoods_id(goodsInfoBean.getGoods_id()+"");
                distGoodsList.add(distGoods);
            }

            // Read-only mode disables each input. tvPayType is disabled itself because it is the
            // click target rather than a wrapping row, and llBgm is made non-clickable so the
            // music popup cannot open.
            if (type == 2){
                ivActivityPic.setEnabled(false);
                etActivityName.setFocusable(false);
                etShareRemark.setFocusable(false);
                llClass.setEnabled(false);
                llSplit.setEnabled(false);
                tvPayType.setEnabled(false);
                llStartTime.setEnabled(false);
                llEndTime.setEnabled(false);
                tbPushRobot.setEnabled(false);
                tbPushSwitch.setEnabled(false);
                isClick = false;
                etLocation.setEnabled(false);
                llBgm.setClickable(false);
                etRuleRemark.setFocusable(false);
                etRobotNumber.setFocusable(false);

            }
        }
    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        // The codes must match the branches in onSuccess.
        requestData.requestget_music_list(requestget_music_list, this);
        new CrmRequestDataMp().requestGetShopList(3322, this);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        loadDismiss();
        if (requestCode == requestget_music_list) {
            // Clearing first keeps a repeated response from duplicating tracks. A code other than
            // 200 leaves the list empty.
            mMusicdata.clear();//清空源数据再添加
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.getInt("code") == 200) {
                    JSONArray data = jsonObject.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {

                        JSONObject jsonObject1 = data.getJSONObject(i);
                        MusicDataEntity musicDataEntity = new MusicDataEntity(jsonObject1.getString("music_name"), "30", jsonObject1.getString("music_name"), jsonObject1.getString("music_path"), jsonObject1.getString("music_name"));
                        mMusicdata.add(musicDataEntity);
                    }
                    // When editing, the saved music address is matched against each track to show
                    // its name. With no match, tvBgm stays empty and isCheckout blocks commit
                    // until a track is chosen.
                    if (!"".equals(musicAddree)){
                        for (int i=0;i<mMusicdata.size();i++){
                            if (mMusicdata.get(i).getMusic_address().equals(musicAddree)){
                                tvBgm.setText(mMusicdata.get(i).getMusic_show_name());
                            }
                        }
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }else if (requestCode ==3322){
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.getInt("code") == 200) {
                    JSONArray data = jsonObject.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject jsonObject1 = data.getJSONObject(i);
                        Gson gson = new Gson();
                        ShowName showName = gson.fromJson(jsonObject1.toString(), ShowName.class);
                        showNameList.add(showName);
                    }
                    // Utils.replace yields id strings from the saved shop_ids, and each string
                    // that equals a shop's merchant id ticks that row.
                    if (!"".equals(shop_ids)){
                        ArrayList<String> strings = Utils.replace(shop_ids);
                        for (int i=0;i<strings.size();i++){
                            for (int j=0;j<showNameList.size();j++){
                                if (strings.get(i).equals(showNameList.get(j).getMerchant_id())){
                                    showNameList.get(j).setSelect(true);
                                }
                            }
                        }
                    }
                    // One refresh after all flags are set shows both the new rows and their ticks.
                    myRecyclerShowName.getAdapter().notifyDataSetChanged();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
    /**
     * EventBus delivers this method on the main thread because of its name. Any non-null
     * EventBusAddMarkMsg closes this screen.
     */
    public void onEventMainThread(EventBusAddMarkMsg mark) {
        if (mark != null) {
            finish();
        }
    }

    @OnClick({R.id.tv_back, R.id.iv_activity_pic, R.id.ll_class, R.id.ll_split, R.id.tv_pay_type, R.id.ll_startTime, R.id.ll_endTime, R.id.tb_push_switch, R.id.ll_bgm, R.id.tb_push_robot, R.id.iv_activity_pic_close, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_activity_pic://图片
                // The "2" value stored in user info is the same one onActivityResult checks before
                // it accepts a picker result for this picture.
                SPEngine.getSPEngine().getUserInfo().setVan("2");
                PictureSelectorConfig.initSingleConfigv2(this, true);
                break;
            case R.id.iv_activity_pic_close://取消图片
                // Restores the placeholder and clears both the local path and the uploaded
                // address, so isCheckout asks for a new picture.
                Glide.with(this).load(R.mipmap.icon_activities_add).into(ivActivityPic);
                ivActivityPicClose.setVisibility(View.INVISIBLE);
                mActivityImg = "";
                mActivityURL = "";

                break;
            case R.id.ll_class://分销等级

                salesType();
                break;
            case R.id.ll_split://分佣生效方
                salesRule();
                break;
            case R.id.tv_pay_type://支付方式
                payType();
                break;
            case R.id.ll_startTime://开始时间
                // The selector spans from the current minute, formatted by getTime, to the fixed
                // upper bound. The chosen string is written straight into tvStartTime, and
                // isCheckout later parses it with Utils.getDatams.
                TimeSelector timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tvStartTime.setTextColor(getResources().getColor(R.color.blue));
                        tvStartTime.setText(time);

                    }
                },getTime(new Date()), "2028-12-31 23:59:59");
                timeSelector.show();
                break;
            case R.id.ll_endTime://结束时间
                TimeSelector timeSelector2 = new TimeSelector(this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tvEndTime.setTextColor(getResources().getColor(R.color.blue));
                        tvEndTime.setText(time);
                    }
                },getTime(new Date()), "2028-12-31 23:59:59");
                timeSelector2.show();
                break;
            // Each tap flips the string code between "1" and "0"; the button's checked state is
            // not read.
            case R.id.tb_push_switch://活动状态
                if ("1".equals(is_start)){
                    is_start= "0";
                }else {
                    is_start= "1";
                }
                break;
            case R.id.ll_bgm://背景音乐
                chooseMusicPop();
                break;
            case R.id.tb_push_robot://是否需要用机器人
                if ("1".equals(is_false)){
                    is_false ="0";
                }else {
                    is_false ="1";
                }
                break;
            case R.id.btn_commit://提交
                // isCheckout returns true when a rule fails, after showing a toast. When it
                // passes, it has also rebuilt shop_ids from the ticked rows.
                if (isCheckout()) {
                    return;
                }
                loadGoodsImg(mActivityImg);
                break;
            default:
                break;
        }
    }
    /**
     * Uploads the local picture as multipart data on a new thread. On code 200 or 2000, it reads
     * data.url on the UI thread and opens commitDistributionActivity with the form values, the
     * choice codes and that url. Any other code, or any exception in the worker, shows a failure
     * toast instead. When editing, the cached copy of the old picture is uploaded again, because
     * mActivityImg holds its path.
     */
    private void loadGoodsImg(final String urls) {//上传活动图片
        mActivityURL = "";
        try {

            new Thread(new Runnable() {
                @Override
                public void run() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                    params.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
                    params.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
                    params.put("is_group", "1");
                    params.put("upload_type", "1");
                    Map<String, File> files = new HashMap<String, File>();
                    // The part key "fileImage" is repeated as the post call's last argument, and
                    // the two must stay equal.
                    files.put("fileImage", new File(urls));

                    try {
                        String result = UploadUtilChangeHead.post("http://upload.example/api/uploadFilesByLink", params, files, "fileImage");
                        // 获取返回数据
                        final JSONObject jsonObject = new JSONObject(result);
                        final int code = jsonObject.getInt("code");
                        if (code == 2000||code == 200) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // Parsing happens inside the UI runnable. A missing data
                                        // or url is printed there, and no screen opens.
                                        JSONObject data = jsonObject.getJSONObject("data");
                                        String url = data.getString("url");
                                        mActivityURL = url;
                                        Intent intent = new Intent(AddDistributionActivity.this, commitDistributionActivity.class);
                                        intent.putExtra("ActivityImg",mActivityURL);
                                        intent.putExtra("ActivityName",etActivityName.getText().toString());
                                        intent.putExtra("ShareRemark",etShareRemark.getText().toString());
                                        intent.putExtra("RuleRemark",etRuleRemark.getText().toString());
                                        intent.putExtra("StartTime",tvStartTime.getText().toString());
                                        intent.putExtra("EndTime",tvEndTime.getText().toString());
                                        intent.putExtra("Location",etLocation.getText().toString());
                                        intent.putExtra("musicAddree",musicAddree);
                                        intent.putExtra("shop_ids",shop_ids);
                                        intent.putExtra("is_false",is_false);
                                        intent.putExtra("is_start",is_start);
                                        intent.putExtra("pay_type",pay_type);
                                        intent.putExtra("sales_rule",sales_rule);
                                        intent.putExtra("sales_type",sales_type);
                                        intent.putExtra("RobotNumber",etRobotNumber.getText().toString());
                                        // The edit extras are added only when type is not 0, so a
                                        // new activity sends none of them.
                                        if (type!=0){
                                            intent.putExtra("type",type);
                                            intent.putExtra("goods_picurl",(Serializable) distr.getGoods_picurl());
                                            intent.putExtra("distGoodsList",distGoodsList);
                                            intent.putExtra("activity_id",activity_id);
                                        }
                                        startActivity(intent);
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

                    } catch (Exception e) {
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
            }).start();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Checks the rules in order and stops at the first failure, showing its toast and returning
     * true. It also stores both times in milliseconds, and when all rules pass it rewrites
     * shop_ids. Equal start and end times pass. For example, a start of 10:00 and an end of 09:00
     * on the same day give a positive difference and are rejected.
     */
    private boolean isCheckout() {//验证空值
        if (mActivityImg == null || "".equals(mActivityImg)) {
            ToastUtils.showShortToast("请选择活动图片");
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
        endTime = Utils.getDatams(tvEndTime.getText().toString());
        startTime = Utils.getDatams(tvStartTime.getText().toString());
        if ((startTime - endTime) > 0) {
            ToastUtils.showShortToast("活动开始时间要低于活动结束时间！");
            return true;
        }
        if (tvBgm.length() == 0) {
            ToastUtils.showShortToast("请选择音乐！");
            return true;
        }
        // A robot count is required only while the robot switch code is "1".
        if ("1".equals(is_false)&&etRobotNumber.length() ==0) {
            ToastUtils.showShortToast("请输入机器人个数");
            return true;
        }
        if ("".equals(pay_type)) {
            ToastUtils.showShortToast("请选择到账方式");
            return true;
        }
        if ("".equals(sales_type)) {
            ToastUtils.showShortToast("请选择分销等级");
            return true;
        }
        if ("".equals(sales_rule)) {
            ToastUtils.showShortToast("请选择分佣生效方式");
            return true;
        }
        //选中门店的ID，用,隔开
        StringBuffer stringBuffer = new StringBuffer();
        // Each ticked merchant id is appended with a trailing comma, and the last comma is then
        // removed. For example, ticked ids 4 and 9 give "4,9," and then "4,9".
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://图片选择请求码
                    // 图片选择结果回调
                    if (SPEngine.getSPEngine().getUserInfo().getVan().equals("2")) {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        for (LocalMedia media : selectList) {
                            if (media.isCompressed()) {
                                String compressPath = media.getCompressPath();
                                Glide.with(this).load(compressPath).into(ivActivityPic);
                                ivActivityPicClose.setVisibility(View.VISIBLE);
                                mActivityImg = compressPath;
                            }
                        }
                    }
                    break;
            }
        }
    }


    private void salesType() {//分销等级
        // Builds a one-column picker over salesTypeList. The selected index gives the label, and
        // the label gives the code.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = salesTypeList.get(options1);
                tvClass.setText(tx);
                if ("一级分销".equals(tx)) {
                    sales_type ="1";
                } else {
                    sales_type ="2";

                }
            }
        }).build();
        pvOptions.setPicker(salesTypeList);//一级选择器
        pvOptions.show();
    }

    private void payType() {//支付方式
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = payTypeList.get(options1);
                tvPayType.setText(tx);
                if ("微信到账".equals(tx)) {
                    // Concatenating with "" gives the string codes "1" and "2" that isCheckout and
                    // the commit extras use.
                    pay_type =1+"";
                } else {
                    pay_type =2+"";
                }
            }
        }).build();
        pvOptions.setPicker(payTypeList);//一级选择器
        pvOptions.show();
    }

    private void salesRule() {//分佣生效方式
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = salesRuleList.get(options1);
                tvSplit.setText(tx);
                if ("参与人购买".equals(tx)) {
                    sales_rule ="1";
                } else {
                    sales_rule ="2";
                }
            }
        }).build();
        pvOptions.setPicker(salesRuleList);//一级选择器
        pvOptions.show();
    }


    //音乐盒选择
    private void chooseMusicPop() {
        // A second tap while the popup is showing is ignored. Otherwise a fresh popup and adapter
        // are built, sharing the one MediaPlayer.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }

        popupWindow = new PopupWindow(AddDistributionActivity.this);
        // Each track prepared below starts once it is ready, while the popup is still shown.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    mp.start();
                }
            }
        });
        View view = LayoutInflater.from(AddDistributionActivity.this).inflate(R.layout.pop_choose_music, null);
        RecyclerView rv_music = (RecyclerView) view.findViewById(R.id.rv_music);
        Button btn_release = (Button) view.findViewById(R.id.btn_release);

        // Reselects the last confirmed track by name and starts preparing it, so that it plays
        // once ready. With no confirmed track, nothing plays.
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
        // The adapter receives the shared player. The confirm button below reads the chosen show
        // name and address back from the adapter, not from the isCick flags.
        final MusicAdapter musicAdapter = new MusicAdapter(this, mMusicdata, mediaPlayer);
        rv_music.setAdapter(musicAdapter);
        btn_release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!musicAdapter.iisClick()) {
                    MyToast.makeText(AddDistributionActivity.this, "请选择背景音乐", Toast.LENGTH_SHORT).show();
                } else {
                    // Confirming copies the adapter's choice into the fields sent on commit. It
                    // also fills tvBgm, which satisfies the music check in isCheckout.
                    musicName = musicAdapter.getShowName();
                    musicAddree = musicAdapter.getMusicAddree();
                    tvBgm.setText(musicName);
                    popupWindow.dismiss();


                }

            }
        });
        popupWindow.setContentView(view);
        // A background plus outside-touchable lets a tap outside the popup dismiss it, and
        // focusable lets back dismiss it too.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        // Dims the whole window while the popup shows. The dismiss listener sets the alpha back to
        // 1.
        backgroundAlpha(0.5f);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(ivActivityPic, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
                // Stops any preview when the popup closes by any route, so no music keeps playing
                // behind the form.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            }
        });


        //item监听
        musicAdapter.setOnItemClickLitener(new MusicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MusicDataEntity musicDataEntity = mMusicdata.get(position);
                musicPath = mMusicdata.get(position).getMusic_address();
                boolean selected = musicDataEntity.isCick();
                // This local hides the musicName field, so the confirmed name changes only on the
                // confirm button.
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
                if (selected) {
                    musicDataEntity.setCick(false);
                    mediaPlayer.reset();
                    musicAdapter.notifyItemChanged(position);

                } else {
                    for (int i = 0; i < mMusicdata.size(); i++) {
                        if (musicName.equals(mMusicdata.get(i).getMusic_name())) {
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
     * Sets the alpha of the activity's own window: 0.5 dims it behind the popup and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    /**
     * Formats to the minute. The result is the lower bound given to both time selectors, so past
     * times cannot be picked.
     */
    public static String getTime(Date date) {//用于循环滚动时间选择器
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The player is stopped if it plays and released after super.onDestroy, then nulled, so any
        // later use fails.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        mediaPlayer = null;
        // Pairs with register in init, so no events are delivered to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
