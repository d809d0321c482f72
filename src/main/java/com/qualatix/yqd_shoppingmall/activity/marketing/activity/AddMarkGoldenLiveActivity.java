/*
 * Form screen that creates a new marketing activity or edits one passed in through the intent,
 * checks the input, uploads its images and submits it through MarketingRequesMp. onCreate reads
 * the mode and status, then fills in or locks the form. loadDatas asks for the music list and the
 * categories, and the replies come back through onSuccess, keyed by request code. Images are held
 * as local file paths (companyURL, liveURL, mPic2) and become remote URLs (company_logo,
 * background_img, mPicUrl2) through a chain of worker-thread uploads: company logo, then poster,
 * then extra images, then submit. isPreview decides whether a successful submit opens a preview
 * page or closes the screen.
 */
package com.qualatix.yqd_shoppingmall.activity.marketing.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.qualatix.yqd_shoppingmall.View.MyFixedRecyclerView;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.activity.marketing.adapter.TextureAdapter;
import com.qualatix.yqd_shoppingmall.activity.marketing.bean.GoldEarmedEntity;
import com.qualatix.yqd_shoppingmall.activity.marketing.bean.Texture;
import com.qualatix.yqd_shoppingmall.adapter.MusicAdapter;
import com.qualatix.yqd_shoppingmall.adapter.Oa_adapter_pic;
import com.qualatix.yqd_shoppingmall.addpic.PictureSelectorConfig;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.MusicDataEntity;
import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.engineimp.MarketingRequesMp;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.eventBusBean.EventBusAddMarkMsg;
import com.qualatix.yqd_shoppingmall.mine.activity.YuLanActivity;
import com.qualatix.yqd_shoppingmall.utils.EditTextJudgeNumberWatcher;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.UploadUtilChangeHead;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;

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
public class AddMarkGoldenLiveActivity extends BaseActivity {
    /**
     * Views are assigned in onCreate by ButterKnife.bind. They are package-private because the
     * generated ViewBinder writes them directly.
     */
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.my_recycler)
    MyFixedRecyclerView myRecycler;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.iv_company_logo)
    ImageView ivCompanyLogo;
    @Bind(R.id.iv_company_close)
    ImageView ivCompanyClose;
    @Bind(R.id.iv_live_logo)
    ImageView ivLiveLogo;
    @Bind(R.id.iv_live_close)
    ImageView ivLiveClose;
    @Bind(R.id.et_live_title)
    EditText etLiveTitle;
    @Bind(R.id.et_content_remark)
    EditText etContentRemark;
    @Bind(R.id.tv_remark_num)
    TextView tvRemarkNum;
    @Bind(R.id.tv_startTime)
    TextView tvStartTime;
    @Bind(R.id.ll_startTime)
    LinearLayout llStartTime;
    @Bind(R.id.tv_endTime)
    TextView tvEndTime;
    @Bind(R.id.ll_endTime)
    LinearLayout llEndTime;
    @Bind(R.id.tv_bgm)
    TextView tvBgm;
    @Bind(R.id.ll_bgm)
    LinearLayout llBgm;
    @Bind(R.id.iv_daodian)
    ImageView ivDaodian;
    @Bind(R.id.ll_daodian)
    LinearLayout llDaodian;
    @Bind(R.id.iv_buy_back)
    ImageView ivBuyBack;
    @Bind(R.id.ll_buy_back)
    LinearLayout llBuyBack;
    @Bind(R.id.et_recycle_gold)
    EditText etRecycleGold;
    @Bind(R.id.et_earnest)
    EditText etEarnest;
    @Bind(R.id.et_commission)
    EditText etCommission;
    @Bind(R.id.et_shopName)
    EditText etShopName;
    @Bind(R.id.et_shop_phone)
    EditText etShopPhone;
    @Bind(R.id.et_shop_location)
    EditText etShopLocation;
    @Bind(R.id.et_custom_title)
    EditText etCustomTitle;
    @Bind(R.id.et_custom_remark)
    EditText etCustomRemark;
    @Bind(R.id.tv_iv_num)
    TextView tvIvNum;
    @Bind(R.id.rv_sc)
    RecyclerView rvSc;
    @Bind(R.id.iv_add_sc)
    ImageView ivAddSc;
    @Bind(R.id.tv_add_texture)
    TextView tvAddTexture;
    @Bind(R.id.tv_add_jzp)
    TextView tvAddJzp;
    @Bind(R.id.ll_live_num)
    LinearLayout llLiveNum;
    @Bind(R.id.ll_all)
    LinearLayout ll_all;
    /**
     * "edit" selects edit mode. Any other value, including a missing extra, means create mode.
     */
    private String IntentType;
    /**
     * Read from the "status" extra, with 0 as the default. In edit mode, 0 locks the whole form
     * and makes both submit buttons just close the screen. 1 locks most inputs and skips
     * isCheckout. 2 leaves the form editable and validated. The value is also posted by
     * sendEventBus.
     */
    private int mStatus;
    /**
     * Record id from the intent. Only the edit request sends it.
     */
    private String id;
    /**
     * Set only in edit mode. onSuccess reads it again for music matching, and only inside
     * edit-mode checks.
     */
    private GoldEarmedEntity goldEarmedEntity;
    private Gson gson;


    @Override
    protected int getContentId() {
        return R.layout.activity_add_mark_golden_live;
    }

    private TimePickerView pvTime;
    /**
     * Category rows shown in myRecycler and edited in place by TextureAdapter. submit sends them
     * as JSON.
     */
    private List<Texture> mTextureData = new ArrayList<>();
    /**
     * Every category from the categories reply. ChooseType copies entries from here into
     * mTextureData by name.
     */
    private List<Texture> mCateg = new ArrayList<>();
    private TextureAdapter adapter;
    private List<MusicDataEntity> mMusicdata = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    /**
     * Show name confirmed in the music popup. It is used to re-mark and replay that track when the
     * popup opens again.
     */
    private String musicName = "";
    /**
     * Music value sent by submit. In edit mode it starts as the record's music_id, which onSuccess
     * compares with each track's address.
     */
    private String musicAddree = "";
    private CrmRequestData requestData = new CrmRequestDataMp();
    private MarketingRequesMp requesMp = new MarketingRequesMp();
    /**
     * Milliseconds parsed from the time text views. Only isCheckout sets them; until then they
     * stay 0.
     */
    private long endTime = 0L;
    private long startTime = 0L ;
    private boolean isPreview;

    private WeartogetherEngine weartogetherEngine = new WeartogetherEngineImp();
    /**
     * Remote URLs of the uploaded logo and poster. An empty string means the image still has to be
     * uploaded before submit.
     */
    private String company_logo = "" ;
    private String background_img = "" ;
    private PopupWindow popupWindow;
    private String musicPath;
    /**
     * Local file paths of the chosen logo and poster. isCheckout treats an empty string as nothing
     * chosen, and the upload methods send these paths as files.
     */
    private String companyURL = "";
    private String liveURL = "" ;

    /**
     * mPic2 holds local paths of at most 9 extra images. mPicUrl2 receives their uploaded URLs in
     * the same order.
     */
    private List<String> mPic2 = new ArrayList<>();
    private List<String> mPicUrl2 = new ArrayList<>();
    private Oa_adapter_pic adapter2;
    /**
     * Passed to adapter2 once, at construction. Later changes reach the adapter only through
     * setType.
     */
    private int adapterType = 0 ;
    /**
     * daodian is 0 or 1 and buy_back is 0 or 2. submit joins the non-zero values into the type
     * string, and isCheckout needs at least one of them set.
     */
    private int daodian = 0 ;
    private int buy_back = 0;
    /**
     * Sent with create or edit: "3" for preview and "0" for a normal save.
     */
    private String examine = "0";
    /**
     * Request codes that onSuccess switches on to tell the replies apart.
     */
    private static final int request_edit = 11;
    private static final int requestget_music_list = 12;
    private static final int request_categ_list = 13;
    private static final int request_create = 14;
    private static final int requestShopMsg = 1134;
    private Calendar startDate;
    private Calendar endDate;
    private Calendar selectedDate;

    /**
     * Sets up the watchers and both adapters before super.init. The onCreate edit branch uses
     * adapter and adapter2, so they must exist by then.
     */
    @Override
    protected void init() {
        gson = new Gson();
        // The three price fields get EditTextJudgeNumberWatcher. isCheckout later parses their
        // text with Double.parseDouble.
        etRecycleGold.addTextChangedListener(new EditTextJudgeNumberWatcher(etRecycleGold));
        etEarnest.addTextChangedListener(new EditTextJudgeNumberWatcher(etEarnest));
        etCommission.addTextChangedListener(new EditTextJudgeNumberWatcher(etCommission));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        myRecycler.setLayoutManager(layoutManager);
        adapter = new TextureAdapter(this, R.layout.item_texture,mTextureData );
        myRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Each price typed into a row is written straight into the matching Texture in
        // mTextureData. This way submit's gson.toJson(mTextureData) sends the typed values without
        // reading the rows back.
        adapter.setmOnItemClickListener(new TextureAdapter.OnItemClickListener() {
            @Override
            public void onNewTexeChanged(int postion, String newTexe) {
                mTextureData.get(postion).setToday_price(newTexe);
            }

            @Override
            public void onOldTexeChanged(int postion, String oldTexe) {
                mTextureData.get(postion).setReco_price(oldTexe);
            }

            @Override
            public void onGoldTexeChanged(int postion, String newTexe) {
                mTextureData.get(postion).setGold_price(newTexe);
            }

            // The deleted row's category name goes back into txetureDate, so ChooseType can offer
            // it again.
            @Override
            public void onDeleteItem(int postion) {
                txetureDate.add(mTextureData.get(postion).getCategory_name());
                mTextureData.remove(postion);
                adapter.notifyDataSetChanged();
            }
        });
        rvSc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter2 = new Oa_adapter_pic(this, R.layout.oa_pic_adapter_layout, mPic2,adapterType);
        rvSc.setAdapter(adapter2);
        // Tapping an image removes it. With fewer than 9 left, the add button must be visible
        // again. For example, removing one of 4 images leaves 3 added and 6 still allowed in the
        // count text.
        adapter2.setOnItemClickLitener(new Oa_adapter_pic.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mPic2.remove(position);
                adapter2.notifyDataSetChanged();
                ivAddSc.setVisibility(View.VISIBLE);
                tvIvNum.setText("可添加9张,已经添加"+mPic2.size()+"张,还可添加"+(9-mPic2.size())+"张");

            }
        });

        etContentRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // The counter shows the typed length over 200, e.g. 15 characters gives 15/200. It
            // only displays the count; this method limits nothing.
            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                tvRemarkNum.setText(string.length()+"/200");
            }
        });
        super.init();
        // Creates the one MediaPlayer that chooseMusicPop and MusicAdapter share and that
        // onDestroy releases.
        initMuisct();
    }

    /**
     * Both replies arrive in onSuccess, keyed by requestget_music_list and request_categ_list.
     */
    @Override
    protected void loadDatas() {
        super.loadDatas();
        requestData.requestget_music_list(requestget_music_list, AddMarkGoldenLiveActivity.this);
        requesMp.categlist(request_categ_list, AddMarkGoldenLiveActivity.this);
    }

    private void initMuisct() {
        mediaPlayer = new MediaPlayer();
    }
    /**
     * Posts the status this screen was opened with. It is called only after a non-preview create
     * or edit succeeds.
     */
    private void sendEventBus() {
        EventBus.getDefault().post(new EventBusAddMarkMsg(mStatus));
    }

    /**
     * Binds the views, then sets up the screen for edit or create from the intent. The edit branch
     * calls setType on adapter and adapter2, so it depends on init having created them first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mStatus = intent.getIntExtra("status", 0);
        IntentType = intent.getStringExtra("type");
        if ("edit".equals(IntentType)){
            llLiveNum.setVisibility(View.VISIBLE);
            tvTitleName.setText("编辑金赚宝活动");
            id = intent.getStringExtra("ID");
            goldEarmedEntity = (GoldEarmedEntity) intent.getSerializableExtra("goldEarmedEntity");
            tvContent.setText("第"+goldEarmedEntity.getActivity_number());
            Glide.with(this).load(goldEarmedEntity.getCompany_logo()).into(ivCompanyLogo);
            // Edit mode starts with the remote URL in both fields. A non-empty company_logo means
            // no upload is needed, and a non-empty companyURL passes isCheckout. Only the close
            // button empties them.
            company_logo = goldEarmedEntity.getCompany_logo();
            companyURL =  goldEarmedEntity.getCompany_logo();

            background_img = goldEarmedEntity.getBackground_img();
            liveURL = goldEarmedEntity.getBackground_img();
            ivCompanyClose.setVisibility(View.VISIBLE);
            Glide.with(this).load(goldEarmedEntity.getBackground_img()).into(ivLiveLogo);
            ivLiveClose.setVisibility(View.VISIBLE);
            etLiveTitle.setText(goldEarmedEntity.getTitle());
            etContentRemark.setText(goldEarmedEntity.getShare_explain());
            // The text set here is what isCheckout later parses back into milliseconds with
            // Utils.getDatams.
            tvStartTime.setText(Utils.timedate(""+goldEarmedEntity.getStart_time()));
            tvEndTime.setText(Utils.timedate(""+goldEarmedEntity.getEnd_time()));
            musicAddree = goldEarmedEntity.getMusic_id();
            // Copies the saved categories, so the rows show their stored prices and
            // request_categ_list can remove these names from the choices.
            for (int i = 0; i < goldEarmedEntity.getCategory().size(); i++) {
                mTextureData.add(goldEarmedEntity.getCategory().get(i));
            }
            // Picks the type switches from the list that Utils.replace5 returns. A single "1"
            // turns on daodian only, and any other single value turns on buy_back only. Any other
            // list size, including empty, turns on both.
            ArrayList<String> strings = Utils.replace5(goldEarmedEntity.getType());
            if (strings.size() == 1){
                if (strings.get(0).equals("1")){
                    daodian = 1;
                    ivDaodian.setImageResource(R.mipmap.icon_yes_oa);
                }else {
                    buy_back = 2;
                    ivBuyBack.setImageResource(R.mipmap.icon_yes_oa);
                }
            }else {
                ivDaodian.setImageResource(R.mipmap.icon_yes_oa);
                ivBuyBack.setImageResource(R.mipmap.icon_yes_oa);
                daodian = 1;
                buy_back = 2;
            }

            etRecycleGold.setText(goldEarmedEntity.getReclaim_price());
            etEarnest.setText(goldEarmedEntity.getPaymet_price());
            etCommission.setText(goldEarmedEntity.getShare_price());
            etShopName.setText(goldEarmedEntity.getShop_name());
            etShopPhone.setText(goldEarmedEntity.getPhone());
            etShopLocation.setText(goldEarmedEntity.getShop_address());
            etCustomTitle.setText(goldEarmedEntity.getCustom_title());
            etCustomRemark.setText(goldEarmedEntity.getContent_vali());
            // The extra images are downloaded to local cache files and added to mPic2, because
            // ShangData uploads files, not URLs.
            getProFilePath(goldEarmedEntity.getCustom_content());


            // Status 0 locks everything, including the shop fields, category rows and
            // tvAddTexture, and hides ll_all. Status 1 locks the same main inputs but leaves the
            // shop fields, tvAddTexture, the category rows and ll_all usable. Status 2 changes
            // nothing.
            switch (mStatus){
                case 0:
                    ivLiveClose.setVisibility(View.GONE);
                    ivCompanyLogo.setClickable(false);
                    ivCompanyClose.setVisibility(View.GONE);
                    ivLiveLogo.setClickable(false);
                    etLiveTitle.setFocusable(false);
                    etContentRemark.setFocusable(false);
                    llStartTime.setClickable(false);
                    llEndTime.setClickable(false);
                    llBgm.setClickable(false);
                    llDaodian.setClickable(false);
                    etRecycleGold.setFocusable(false);
                    etEarnest.setFocusable(false);
                    etCommission.setFocusable(false);
                    etCustomTitle.setFocusable(false);
                    etCustomRemark.setFocusable(false);
                    ivAddSc.setVisibility(View.GONE);
                    // This assignment alone does not reach adapter2. The setType(1) call below
                    // carries the mode, and notifyDataSetChanged redraws the items with it.
                    adapterType = 1;
                    etShopLocation.setFocusable(false);
                    etShopPhone.setFocusable(false);
                    etShopName.setFocusable(false);
                    tvAddTexture.setClickable(false);
                    adapter2.setType(1);
                    adapter2.notifyDataSetChanged();
                    adapter.setType(1);
                    // Relabels tvAddJzp. With status 0 a click on it only finishes the screen, as
                    // onViewClicked shows.
                    tvAddJzp.setText("返回");
                    ll_all.setVisibility(View.GONE);
                    break;
                case 1:
                    ivLiveClose.setVisibility(View.GONE);
                    ivCompanyLogo.setClickable(false);
                    ivCompanyClose.setVisibility(View.GONE);
                    ivLiveLogo.setClickable(false);
                    etLiveTitle.setFocusable(false);
                    etContentRemark.setFocusable(false);
                    llStartTime.setClickable(false);
                    llEndTime.setClickable(false);
                    llBgm.setClickable(false);
                    llDaodian.setClickable(false);
                    etRecycleGold.setFocusable(false);
                    etEarnest.setFocusable(false);
                    etCommission.setFocusable(false);
                    etCustomTitle.setFocusable(false);
                    etCustomRemark.setFocusable(false);
                    ivAddSc.setVisibility(View.GONE);
                    adapterType = 1;
                    adapter2.setType(1);
                    adapter2.notifyDataSetChanged();
                    break;
                case 2:
                    break;
            }
        }else{
            tvTitleName.setText("创建金赚宝活动");
            llLiveNum.setVisibility(View.GONE);
            // Create mode asks for shop data. The requestShopMsg reply fills in the logo and shop
            // fields.
            weartogetherEngine.requestShopMsg(requestShopMsg,this,
                    SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id());


            // A default poster is shown and also cached locally with type 1. liveURL then holds a
            // file path, so it passes isCheckout and can be uploaded without the user picking a
            // poster.
            Glide.with(getApplicationContext())
                    .load("https://assets.example/customer/record/2020/20200608101649.png")
                    .into(ivLiveLogo);
            ivLiveClose.setVisibility(View.VISIBLE);
            getProFilePath("https://assets.example/customer/record/2020/20200608101649.png",1);
        }

    }

    /**
     * Downloads a remote image into Glide's cache on a worker thread, since FutureTarget.get
     * blocks. The local path goes to companyURL for type 0 and to liveURL otherwise, only while
     * that field is still empty. On failure the field keeps its previous value.
     */
    private void getProFilePath(String bargain_images, int type) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                FutureTarget<File> target = Glide.with(getApplicationContext())
                        .load(bargain_images)
                        .downloadOnly(200, 200);
                try {
                    File file = target.get();
                    String absolutePath = file.getAbsolutePath();
                    if (type==0){
                        if ("".equals(companyURL)) companyURL = absolutePath;
                    }else if ("".equals(liveURL)){
                        liveURL = absolutePath;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
    /**
     * Downloads each remote image to a local cache file one after another on a worker thread. All
     * the paths are then appended to mPic2 in a single UI-thread step. A failed download is
     * skipped, so mPic2 can gain fewer entries than given, but the rest keep their order.
     */
    private void getProFilePath(ArrayList<String> bargain_images) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<String> paths = new ArrayList<>();
                for (int i = 0; i < bargain_images.size(); i++) {
                    //对应像素需要更改
                    FutureTarget<File> target = Glide.with(getApplicationContext())
                            .load(bargain_images.get(i))
                            .downloadOnly(200, 200);
                    try {
                        File file = target.get();
                        String absolutePath = file.getAbsolutePath();
                        paths.add(absolutePath);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }
                }
                AddMarkGoldenLiveActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPic2.addAll(paths);
                        adapter2.notifyDataSetChanged();
                    }
                });

            }
        }).start();
    }

    /**
     * Single click handler for every listed view, dispatching on the view id. The generated
     * ViewBinder also routes its listeners here.
     */
    @OnClick({R.id.tv_back, R.id.tv_preview,R.id.iv_company_logo, R.id.iv_company_close, R.id.iv_live_logo, R.id.iv_live_close, R.id.ll_startTime, R.id.ll_endTime, R.id.ll_bgm, R.id.ll_daodian, R.id.ll_buy_back, R.id.iv_add_sc, R.id.tv_add_texture, R.id.tv_add_jzp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_preview:
                // Preview and save share the same path except for isPreview and examine, which
                // onSuccess and the server reply use.
                isPreview = true;
                examine = "3";
                if ("edit".equals(IntentType)){
                    // Edit with status 0 only closes the screen, and edit with status 2 is
                    // validated like create. Edit with status 1 goes on to upload without
                    // isCheckout.
                    if (mStatus==0){
                        finish();
                        return;
                    }else if(mStatus==2){
                        if (isCheckout()) return;
                    }
                }else{
                    if (isCheckout()) return;
                }
                // The dialog is dismissed by loadDismiss at the start of onSuccess, or by the
                // failure branches of the upload methods.
                showNetProgessDialog("图片上传中",false);
                // Edit mode uploads only the images whose remote URL a close button has emptied,
                // then goes on to ShangData. Create mode runs the full chain: company logo,
                // then poster, then extra images, then submit. Each step is started from the
                // previous step's success.
                if ("edit".equals(IntentType)){
                    if ("".equals(company_logo)){
                        loadCompanyLOGO(companyURL);
                    }else if("".equals(background_img)){
                        loadLiveLOGO(liveURL);
                    }else{
                        ShangData();
                    }
                }else{
                    loadCompanyLOGO(companyURL);
                }
                break;
            case R.id.iv_company_logo:
                // The "1" flag stored on the shared user info tells onActivityResult to put the
                // picked image into the logo slot. "2" means the poster and "3" means extra
                // images.
                SPEngine.getSPEngine().getUserInfo().setVan("1");
                PictureSelectorConfig.initSingleConfig(AddMarkGoldenLiveActivity.this,false);
                break;
            case R.id.iv_company_close:
                Glide.with(AddMarkGoldenLiveActivity.this)
                        .load(R.mipmap.icon_activities_add)
                        .into(ivCompanyLogo);
                ivCompanyClose.setVisibility(View.INVISIBLE);
                // Emptying both fields makes isCheckout reject the form until a new logo is
                // chosen. In edit mode it also makes the submit chain upload the logo again.
                companyURL = "";
                company_logo = "";
                break;
            case R.id.iv_live_logo:
                SPEngine.getSPEngine().getUserInfo().setVan("2");
                PictureSelectorConfig.initSingleConfig(AddMarkGoldenLiveActivity.this,false);
                break;
            case R.id.iv_live_close:
                Glide.with(AddMarkGoldenLiveActivity.this)
                        .load(R.mipmap.icon_activities_add)
                        .into(ivLiveLogo);
                ivLiveClose.setVisibility(View.INVISIBLE);
                liveURL = "";
                background_img = "";
                break;
            case R.id.ll_startTime:
                //选择开始时间
                TimeSelector timeSelector1 = new TimeSelector(AddMarkGoldenLiveActivity.this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tvStartTime.setTextColor(getResources().getColor(R.color.blue));
                        tvStartTime.setText(time);
                    }
                }, getTime(new Date()), "2028-12-31 23:59:59");
                timeSelector1.show();
                break;
            case R.id.ll_endTime:
                TimeSelector timeSelector2 = new TimeSelector(AddMarkGoldenLiveActivity.this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tvEndTime.setTextColor(getResources().getColor(R.color.blue));
                        tvEndTime.setText(time);
                    }
                }, getTime(new Date()), "2028-12-31 23:59:59");
                timeSelector2.show();
                break;
            case R.id.ll_bgm:
                chooseMusicPop();
                break;
            case R.id.ll_daodian:
                // daodian toggles between 0 and 1, and buy_back below toggles between 0 and 2. The
                // values themselves are what submit sends.
                if (daodian == 0 ){
                    daodian = 1;
                    ivDaodian.setImageResource(R.mipmap.icon_yes_oa);
                }else{
                    daodian = 0;
                    ivDaodian.setImageResource(R.mipmap.icon_no_oa);
                }
                break;
            case R.id.ll_buy_back:
                if (buy_back == 0 ){
                    buy_back = 2;
                    ivBuyBack.setImageResource(R.mipmap.icon_yes_oa);
                }else{
                    buy_back = 0;
                    ivBuyBack.setImageResource(R.mipmap.icon_no_oa);
                }
                break;
            case R.id.tv_add_texture:
                // The picker opens only while at least one category name is left to add.
                if (!txetureDate.isEmpty()){
                    ChooseType();
                }

                break;
            case R.id.tv_add_jzp:
                // Same flow as preview, but a success closes the screen and posts the event
                // instead of opening the preview page.
                isPreview = false;
                examine = "0";
                if ("edit".equals(IntentType)){
                    if (mStatus==0){
                        finish();
                        return;
                    }else if(mStatus==2){
                        if (isCheckout()) return;
                    }
                }else{
                    if (isCheckout()) return;
                }
                showNetProgessDialog("图片上传中",false);
                if ("edit".equals(IntentType)){
                    if ("".equals(company_logo)){
                        loadCompanyLOGO(companyURL);
                    }else if("".equals(background_img)){
                        loadLiveLOGO(liveURL);
                    }else{
                        ShangData();
                    }
                }else{
                    loadCompanyLOGO(companyURL);
                }
                break;
            case R.id.iv_add_sc:
                SPEngine.getSPEngine().getUserInfo().setVan("3");
                // The selector's limit is what is left of 9. For example, with 7 images already
                // chosen it allows 2 more.
                PictureSelectorConfig.initAddPic(AddMarkGoldenLiveActivity.this,9-mPic2.size(),false);
                break;
        }
    }


    /**
     * Handles the reply for each request code. loadDismiss runs first for every code, which also
     * closes the upload dialog once create or edit answers.
     */
    @Override
    public void onSuccess(int requestCode, String result) {
        loadDismiss();
        switch (requestCode){
            case requestget_music_list:
                // Clearing first lets a repeated reply replace the list instead of adding to it.
                mMusicdata.clear();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 200) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        for (int i = 0; i <data.length(); i++) {
                            JSONObject jsonObject1 = data.getJSONObject(i);
                            // Each track is built from its name and path, with the name passed in
                            // three slots and "30" in another.
                            MusicDataEntity musicDataEntity = new MusicDataEntity(jsonObject1.getString("music_name"), "30", jsonObject1.getString("music_name"), jsonObject1.getString("music_path"),jsonObject1.getString("music_name"));
                            mMusicdata.add(musicDataEntity);
                        }

                        if ("edit".equals(IntentType)){
                            for (int i = 0; i < mMusicdata.size(); i++) {
                                // In edit mode the saved music_id is matched against each track's
                                // address to show the chosen track's name.
                                if (mMusicdata.get(i).getMusic_address().equals(goldEarmedEntity.getMusic_id())){
                                    tvBgm.setText(mMusicdata.get(i).getMusic_show_name());
                                }
                            }
                        }


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case request_create:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The server message is shown for every parsed create reply, whether it
                    // succeeded or not.
                    ToastUtils.showShortToast(jsonObject.getString("message"));
                    if (jsonObject.getInt("code") == 200){
                        // Preview keeps this screen open and shows the returned activity_url in
                        // YuLanActivity. A normal save finishes the screen and then posts the
                        // event.
                        if (isPreview){
                            Log.d("showShortToast",jsonObject.getJSONObject("data").getString("activity_url"));
                            Intent intent = new Intent(AddMarkGoldenLiveActivity.this, YuLanActivity.class);
                            intent.putExtra("URL",jsonObject.getJSONObject("data").getString("activity_url"));
                            startActivity(intent);
                        }else{
                            finish();
                            sendEventBus();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // The edit reply shows its message only on a successful non-preview save.
            case request_edit:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 200){
                        if (isPreview){
                            Intent intent = new Intent(AddMarkGoldenLiveActivity.this, YuLanActivity.class);
                            intent.putExtra("URL",jsonObject.getJSONObject("data").getString("activity_url"));
                            startActivity(intent);
                        }else{
                            showString( jsonObject.getString("message"));
                            finish();
                            sendEventBus();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case request_categ_list:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 200){
                        JSONArray data = jsonObject.getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject jsonObject1 = data.getJSONObject(i);
                            // category_id is copied from id, so an entry added to mTextureData
                            // carries it when submit serializes the list.
                            Texture texture = new Gson().fromJson(jsonObject1.toString(), Texture.class);
                            texture.setCategory_id(texture.getId());
                            mCateg.add(texture);
                            txetureDate.add(texture.getCategory_name());
                        }

                        if ("edit".equals(IntentType)){
                            // Removes the names already present as rows. i is stepped back after
                            // each removal so the element that moved into slot i is checked as
                            // well.
                            for (int i = 0; i < txetureDate.size(); i++) {
                                for (int j = 0; j < mTextureData.size(); j++) {
                                    if (txetureDate.get(i).equals(mTextureData.get(j).getCategory_name())){
                                        txetureDate.remove(i);
                                        i--;
                                        break;
                                    }
                                }

                            }
                        }else{
                            // Create mode adds the category with this fixed name as the first row
                            // and takes its name out of the choices.
                            for (int i = 0; i < mCateg.size(); i++) {
                                if (mCateg.get(i).getCategory_name().equals("黄金")){
                                    mTextureData.add(mCateg.get(i));
                                    txetureDate.remove(i);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;


            case requestShopMsg:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 200) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        // The merchant logo is shown and also cached to a local path with type 0,
                        // so companyURL is set and the logo can be uploaded like one the user
                        // picked.
                        Glide.with(getApplicationContext())
                                .load(jsonObject1.getString("merchant_logo"))
                                .into(ivCompanyLogo);
                        ivCompanyClose.setVisibility(View.VISIBLE);
                        getProFilePath(jsonObject1.getString("merchant_logo"),0);
                        etShopName.setText(jsonObject1.getString("merchant_name"));
                        etShopPhone.setText(jsonObject1.getString("manager_phone1"));
                        etShopLocation.setText(jsonObject1.getString("merchant_address"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
    /**
     * Uploads the file at urls and stores the returned URL in company_logo on the UI thread.
     * company_logo is emptied first so a failed upload leaves no earlier URL. Codes 200 and 2000
     * both count as success. Any other code, or an exception, dismisses the dialog and shows a
     * toast, which ends the chain. It then goes on to the poster in create mode, or in edit mode
     * when the poster also needs uploading, and otherwise to ShangData.
     */
    private void loadCompanyLOGO(String urls) {
        company_logo = "" ;
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String result;
                    // The form fields come from the logged-in user in SPEngine. loadLiveLOGO and
                    // ShangData send the same five fields.
                    Map<String, String> strParams = new HashMap<>();
                    strParams.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                    strParams.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
                    strParams.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
                    strParams.put("is_group", "1");
                    strParams.put("upload_type", "1");

                    Map<String, File> fileParams = new HashMap<>();
                    fileParams.put("fileImage", new File(urls));
                    try{
                        result = UploadUtilChangeHead.post("https://app.example/api/uploadFilesByLink", strParams, fileParams, "fileImage");
                        Log.e("TAG", "result:" + result);
                        JSONObject obj = new JSONObject(result);
                        int code = obj.getInt("code");
                        if (code == 2000 || code == 200){
                            // The reply is read and the next step started on the UI thread, so
                            // every step of the chain begins on the same thread as the first.
                            AddMarkGoldenLiveActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        String urlLink = obj.getJSONObject("data").getString("url");
                                        company_logo = urlLink;
                                        if (!"edit".equals(IntentType) || "".equals(background_img)){
                                            loadLiveLOGO(liveURL);
                                        }else{
                                            ShangData();
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }else{
                            AddMarkGoldenLiveActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadDismiss();
                                    ToastUtils.showShortToast("图片上传失败");
                                }
                            });
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        AddMarkGoldenLiveActivity.this.runOnUiThread(new Runnable() {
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
     * Same upload for the poster into background_img; it then goes on to ShangData.
     */
    private void loadLiveLOGO(String url) {
        // Emptying first means a failed upload leaves background_img empty, so the next submit in
        // edit mode uploads the poster again.
        background_img = "";
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String result;
                    Map<String, String> strParams = new HashMap<>();
                    strParams.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                    strParams.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
                    strParams.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
                    strParams.put("is_group", "1");
                    strParams.put("upload_type", "1");

                    Map<String, File> fileParams = new HashMap<>();
                    fileParams.put("fileImage", new File(url));
                    try{
                        result = UploadUtilChangeHead.post("https://app.example/api/uploadFilesByLink", strParams, fileParams, "fileImage");
                        Log.e("TAG", "result:" + result);
                        JSONObject obj = new JSONObject(result);
                        int code = obj.getInt("code");
                        if (code == 2000 || code == 200){
                            AddMarkGoldenLiveActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        String urlLink = obj.getJSONObject("data").getString("url");
                                        background_img = urlLink;
                                        ShangData();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }else{
                            AddMarkGoldenLiveActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadDismiss();
                                    ToastUtils.showShortToast("图片上传失败");
                                }
                            });
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        AddMarkGoldenLiveActivity.this.runOnUiThread(new Runnable() {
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
     * Uploads every path in mPic2 in order on one worker thread. Each success is posted to the UI
     * thread, and those posts run in order, so mPicUrl2 keeps mPic2's order. submit runs only once
     * every image has a URL; for example, with 3 images it runs after the third success. Any
     * failure dismisses the dialog and shows a toast, so the counts never match and submit never runs. With
     * mPic2 empty submit is never called, and isCheckout rejects that case before this point.
     */
    private void ShangData() {
        // Cleared so that a retry after a failed upload counts URLs from zero against mPic2's
        // size.
        mPicUrl2.clear();
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < mPic2.size(); i++) {
                        String result;
                        Map<String, String> strParams = new HashMap<>();
                        strParams.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                        strParams.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
                        strParams.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
                        strParams.put("is_group", "1");
                        strParams.put("upload_type", "1");

                        Map<String, File> fileParams = new HashMap<>();
                        fileParams.put("fileImage", new File(mPic2.get(i)));
                        try{
                            result = UploadUtilChangeHead.post("https://app.example/api/uploadFilesByLink", strParams, fileParams, "fileImage");
                            JSONObject obj = new JSONObject(result);
                            int code = obj.getInt("code");
                            if (code == 2000 || code == 200){
                                AddMarkGoldenLiveActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            String urlLink = obj.getJSONObject("data").getString("url");
                                            mPicUrl2.add(urlLink);
                                            if (mPicUrl2.size() == mPic2.size()){
                                                submit();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }else{
                                AddMarkGoldenLiveActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadDismiss();
                                        ToastUtils.showShortToast("图片上传失败");
                                    }
                                });
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            AddMarkGoldenLiveActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadDismiss();
                                    ToastUtils.showShortToast("图片上传失败");
                                }
                            });
                        }
                    }

                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the type string from the switches and sends either the edit or the create request. It
     * runs on the UI thread after ShangData's last upload succeeds. For example, daodian 1 and
     * buy_back 2 give "1,2," and the trailing comma is removed to leave "1,2". Only buy_back gives
     * "2". Removing the comma needs at least one switch set, and isCheckout rejects the case where
     * neither is.
     */
    private void submit() {
        StringBuffer stringBuffer1 = new StringBuffer();
        if (daodian != 0){
            stringBuffer1.append(daodian);
            stringBuffer1.append(",");
        }
        if (buy_back != 0){
            stringBuffer1.append(buy_back);
            stringBuffer1.append(",");
        }
        stringBuffer1.deleteCharAt(stringBuffer1.length()-1);
        if ("edit".equals(IntentType)){
            // The edit request adds the record id. Otherwise the fields match create, with
            // categories and image URLs sent as JSON and examine telling preview from save.
            requesMp.edit(request_edit, AddMarkGoldenLiveActivity.this, id, company_logo, background_img, etLiveTitle.getText().toString(), etContentRemark.getText().toString(), startTime + "", endTime + "", musicAddree, stringBuffer1.toString(), gson.toJson(mTextureData), etRecycleGold.getText().toString(), etEarnest.getText().toString(), etCommission.getText().toString(), etShopName.getText().toString(), etShopPhone.getText().toString(), etShopLocation.getText().toString(), etCustomTitle.getText().toString(), etCustomRemark.getText().toString(), gson.toJson(mPicUrl2),examine);
        }else {
            requesMp.create(request_create, AddMarkGoldenLiveActivity.this, company_logo, background_img, etLiveTitle.getText().toString(), etContentRemark.getText().toString(), startTime + "", endTime + "", musicAddree, stringBuffer1.toString(), gson.toJson(mTextureData), etRecycleGold.getText().toString(), etEarnest.getText().toString(), etCommission.getText().toString(), etShopName.getText().toString(), etShopPhone.getText().toString(), etShopLocation.getText().toString(), etCustomTitle.getText().toString(), etCustomRemark.getText().toString(), gson.toJson(mPicUrl2),examine);
        }
    }


    /**
     * Returns true after showing a toast for the first check that fails, in the order written, and
     * false only when every check passes. It also sets startTime and endTime, which submit sends.
     */
    private boolean isCheckout() {
        if ("".equals(companyURL)){
            ToastUtils.showShortToast("请选择公司LOGO");
            return true;
        }
        if ("".equals(liveURL)){
            ToastUtils.showShortToast("请选择活动海报");
            return true;
        }
        if (etLiveTitle.getText().length() == 0){
            ToastUtils.showShortToast("请输入标题");
            return true;
        }
        if (etContentRemark.getText().length() == 0){
            ToastUtils.showShortToast("请输入内容简介");
            return true;
        }
        if (tvStartTime.getText().length() == 0){
            ToastUtils.showShortToast("请选择活动开始时间");
            return true;
        }
        if (tvEndTime.getText().length() == 0){
            ToastUtils.showShortToast("请选择活动结束时间");
            return true;
        }
        endTime = Utils.getDatams(tvEndTime.getText().toString());
        startTime = Utils.getDatams(tvStartTime.getText().toString());
        // Only a start after the end is rejected, so equal start and end times pass.
        if (startTime - endTime > 0 ){
            ToastUtils.showShortToast("活动开始时间要低于活动结束时间！");
            return true;
        }
        if (tvBgm.getText().length() == 0){
            ToastUtils.showShortToast("请选择背景音乐");
            return true;
        }
        if (buy_back == 0 && daodian == 0){
            ToastUtils.showShortToast("请选择回购方式");
            return true;
        }

        if (etRecycleGold.getText().length() == 0){
            ToastUtils.showShortToast("请输入支付定金可享回收金价");
            return true;
        }
        if (etEarnest.getText().length() == 0){
            ToastUtils.showShortToast("请输入支付定金");
            return true;
        }
        if (etCommission.getText().length() == 0){
            ToastUtils.showShortToast("请输入分享支付定金可享佣金");
            return true;
        }
        double recycleGold= Double.parseDouble(etRecycleGold.getText().toString());
        double Earnest= Double.parseDouble(etEarnest.getText().toString());
        double Commission = Double.parseDouble(etCommission.getText().toString());
        // The deposit must be strictly greater than the commission, so 10 and 10 is rejected. The
        // commission must also be at least 0.3, so 0.29 is rejected.
        if (Earnest <= Commission){
            ToastUtils.showShortToast("可享拥金必须小于支付定金");
            return true;
        }
        if (Commission < 0.3){
            ToastUtils.showShortToast("返佣金额不能小于0.3元！");
            return true;
        }
        if (etShopName.getText().length() == 0){
            ToastUtils.showShortToast("请输入店铺名称");
            return true;
        }
        if (etShopPhone.getText().length() == 0){
            ToastUtils.showShortToast("请输入店铺电话");
            return true;
        }
        if (etShopLocation.getText().length() == 0){
            ToastUtils.showShortToast("请输入店铺地址");
            return true;
        }
        if (etCustomTitle.getText().length() == 0){
            ToastUtils.showShortToast("请输入自定义标题");
            return true;
        }
        if (etCustomRemark.getText().length() == 0){
            ToastUtils.showShortToast("请输入自定义内容简介");
            return true;
        }
        // At least one extra image is required. ShangData calls submit only from an upload
        // success, so with no images the chain would never reach submit.
        if (mPic2.size()<=0){
            ToastUtils.showShortToast("请选择活动图片");
            return true;
        }
        return false;
    }



    /**
     * Category names still offered by ChooseType. Filled from the categories reply, it shrinks as
     * categories are added and grows again when a row is deleted.
     */
    ArrayList<String> txetureDate = new ArrayList<>();
    /**
     * Shows a picker over txetureDate. The selection adds every mCateg entry with that name to the
     * rows and then removes the name at options1. The listener reads txetureDate.get(options1)
     * before that removal, so the order of those steps matters.
     */
    private void ChooseType() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int i2, int i3, View v) {
                Texture texture = new Texture();
                texture.setCategory_name(txetureDate.get(options1).toString());
                for (int i = 0; i < mCateg.size(); i++) {
                    if (txetureDate.get(options1).equals(mCateg.get(i).getCategory_name())){
                        mTextureData.add(mCateg.get(i));
                    }

                }
                adapter.notifyDataSetChanged();
                txetureDate.remove(options1);
            }
        }).build();

        pvOptions.setPicker(txetureDate);
        pvOptions.show();
    }


    /**
     * Only RESULT_OK with PictureConfig.CHOOSE_REQUEST is handled. The van flag set in
     * onViewClicked picks the target slot. Only compressed results are used, so an uncompressed
     * pick changes nothing, and for the logo or poster the last compressed result wins.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    if (SPEngine.getSPEngine().getUserInfo().getVan().equals("1")){
                        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                        for (LocalMedia media : images) {
                            if (media.isCompressed()) {
                                String compressPath = media.getCompressPath();
                                Glide.with(this)
                                        .load(compressPath)
                                        .into(ivCompanyLogo);
                                ivCompanyClose.setVisibility(View.VISIBLE);
                                companyURL = compressPath;
                            }
                        }
                    }
                    if (SPEngine.getSPEngine().getUserInfo().getVan().equals("2")){
                        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                        for (LocalMedia media : images) {
                            if (media.isCompressed()) {

                                String compressPath = media.getCompressPath();
                                Glide.with(this)
                                        .load(compressPath)
                                        .into(ivLiveLogo);
                                ivLiveClose.setVisibility(View.VISIBLE);
                                liveURL = compressPath;
                            }
                        }
                    }
                    if (SPEngine.getSPEngine().getUserInfo().getVan().equals("3")){
                        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                        for (LocalMedia media : images) {
                            if (media.isCompressed()) {
                                String compressPath = media.getCompressPath();
                                mPic2.add(compressPath);
                            }
                        }
                        // The count text uses the new size, e.g. 5 images show 5 added and 4 still
                        // allowed. The add button is hidden once all 9 slots are used.
                        tvIvNum.setText("可添加9张,已经添加"+mPic2.size()+"张,还可添加"+(9-mPic2.size())+"张");
                        adapter2.notifyDataSetChanged();
                        if (mPic2.size() == 9){
                            ivAddSc.setVisibility(View.GONE);
                        }
                    }
                    break;
            }

        }
    }

    /**
     * Opens the bottom music popup, dims the window, plays tracks on tap and saves the choice on
     * confirm. It returns at once while a popup is already showing, so a second tap does not stack
     * popups.
     */
    private void chooseMusicPop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupWindow = new PopupWindow(AddMarkGoldenLiveActivity.this);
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
        RecyclerView rvMusic = view.findViewById(R.id.rv_music);
        Button btnRelease = view.findViewById(R.id.btn_release);

        // Re-marks the track confirmed earlier, matched by musicName, and starts preparing it so
        // it plays when the popup opens.
        for (int i = 0; i < mMusicdata.size(); i++) {
            if (musicName.equals(mMusicdata.get(i).getMusic_name())){
                mMusicdata.get(i).setCick(true);
                musicPath = mMusicdata.get(i).getMusic_address();
                try {
                    mediaPlayer.reset();
                    // 设置播放的歌曲
                    mediaPlayer.setDataSource(musicPath);
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        rvMusic.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same MediaPlayer, so playback started from the adapter or from here
        // uses one player.
        MusicAdapter musicAdapter = new MusicAdapter(this, mMusicdata, mediaPlayer);
        rvMusic.setAdapter(musicAdapter);
        btnRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm needs a selected track. It then stores the show name and address;
                // musicAddree is what submit sends.
                if (!musicAdapter.iisClick()){
                    MyToast.makeText(AddMarkGoldenLiveActivity.this, "请选择背景音乐", Toast.LENGTH_SHORT).show();
                }else{
                    musicName = musicAdapter.getShowName();
                    musicAddree = musicAdapter.getMusicAddree();
                    tvBgm.setText(musicName);
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow.setContentView(view);
        //点击屏幕，popupwindow消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置PopupWindow可获得焦点
        popupWindow.setFocusable(true);
        // 设置PopupWindow可触摸
        popupWindow.setTouchable(true);
        // 设置非PopupWindow区域可触摸
        popupWindow.setOutsideTouchable(true);
        //添加动画
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        //设置背景颜色变暗
        backgroundAlpha(0.5f);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(ivCompanyLogo, Gravity.BOTTOM, 0, 0);
        //设置pop关闭监听，用于改变背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
                if (mediaPlayer.isPlaying()){
                    mediaPlayer.stop();
                }
            }
        });
        musicAdapter.setOnItemClickLitener(new MusicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a track always stops and resets the player, then prepares the tapped
                // track.
                MusicDataEntity musicDataEntity = mMusicdata.get(position);
                musicPath = mMusicdata.get(position).getMusic_address();
                boolean isClick = musicDataEntity.isCick();
                String music_name = musicDataEntity.getMusic_name();
                String music_address = musicDataEntity.getMusic_address();
                try {
                    if (mediaPlayer.isPlaying()){
                        mediaPlayer.stop();
                    }
                    mediaPlayer.reset();
                    // 设置播放的歌曲
                    mediaPlayer.setDataSource(musicPath);
                    mediaPlayer.prepareAsync();

                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Tapping the selected track deselects it and resets the player again, which drops
                // the prepare just started, so nothing plays. Otherwise only the tapped track is
                // marked.
                if (isClick){
                    musicDataEntity.setCick(false);
                    mediaPlayer.reset();
                    musicAdapter.notifyItemChanged(position);
                }else{
                    for (int i = 0; i < mMusicdata.size(); i++) {
                        if (music_name.equals(mMusicdata.get(i).getMusic_name())){
                            musicDataEntity.setCick(true);
                        }else{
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
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Called with 0.5 when the music popup opens and with 1 when it closes. lp.alpha applies
        // to the whole activity window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    /**
     * Formats to minute precision in the pattern shown. Both time selectors use the result as
     * their lower bound.
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * Stops any playing track and releases the player created in initMuisct.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer.isPlaying()){
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        mediaPlayer = null;
    }
}
