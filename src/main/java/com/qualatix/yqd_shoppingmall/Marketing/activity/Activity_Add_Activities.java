/*
 * Lets a store user create a marketing activity, or edit one passed in the intent, and save it to
 * the server. onCreate fills the form from the passed activitiesBean in edit mode, then initView
 * starts loading shops, music tracks and themes. Taps go through onViewClicked, which opens date
 * pickers, popups or the per-tool selection screens whose results return in onActivityResult.
 * Saving validates with isCheckout, uploads the poster with loadImg1 and each local detail image
 * with loadImg2, and once every slot of mGoodsDetailsURL holds a URL, create posts the whole form.
 * The callbacks share state through fields, and an empty store_activity_id marks create mode
 * throughout.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.content.Intent;
import android.graphics.Color;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.yqd_shoppingmall.Home.bean.hierarchy;
import com.qualatix.yqd_shoppingmall.Marketing.adapter.MusicAdapter;
import com.qualatix.yqd_shoppingmall.Marketing.bean.MusicDataEntity;
import com.qualatix.yqd_shoppingmall.Marketing.bean.activitiesBean;
import com.qualatix.yqd_shoppingmall.Marketing.bean.activityTypeBean;
import com.qualatix.yqd_shoppingmall.Marketing.bean.bargainBean;
import com.qualatix.yqd_shoppingmall.Marketing.bean.couponBean;
import com.qualatix.yqd_shoppingmall.Marketing.bean.luckyDrawBean;
import com.qualatix.yqd_shoppingmall.Marketing.bean.pestoreBean;
import com.qualatix.yqd_shoppingmall.Marketing.bean.themeBean;
import com.qualatix.yqd_shoppingmall.Marketing.bean.voteBean;
import com.qualatix.yqd_shoppingmall.Marketing.eventMsg.activityRefresh;
import com.qualatix.yqd_shoppingmall.OA.adapter.OaLogSratisicsAdapter;
import com.qualatix.yqd_shoppingmall.OA.bean.OaStatisticsEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.View.CornerImageView;
import com.qualatix.yqd_shoppingmall.addpic.PictureSelectorConfig;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.adapter.Oa_adapter_pic;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Add_Activities extends BaseActivity {

    /**
     * The fields below are assigned by the activity's view binder from the layout given by
     * getContentId; they are read from onCreate onward.
     */
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.my_recycler)
    RecyclerView myRecycler;
    @Bind(R.id.iv_poster)
    CornerImageView ivPoster;
    @Bind(R.id.et_title)
    EditText etTitle;
    @Bind(R.id.et_share_content)
    EditText etShareContent;
    @Bind(R.id.tv_startTime)
    TextView tvStartTime;
    @Bind(R.id.tv_endTime)
    TextView tvEndTime;
    @Bind(R.id.tv_shop)
    TextView tvShop;
    @Bind(R.id.tv_bgm)
    TextView tvBgm;
    @Bind(R.id.et_false_joined_count)
    EditText etFalseJoinedCount;
    @Bind(R.id.et_false_share_count)
    EditText etFalseShareCount;
    @Bind(R.id.tv_ver_start_time)
    TextView tvVerStartTime;
    @Bind(R.id.tv_ver_ent_time)
    TextView tvVerEntTime;
    @Bind(R.id.tv_activities_type)
    TextView tvActivitiesType;
    @Bind(R.id.ll_activities_type)
    LinearLayout llActivitiesType;
    @Bind(R.id.tv_key_1)
    TextView tvKey1;
    @Bind(R.id.tv_value_1)
    TextView tvValue1;
    /**
     * ll1 to ll5 are the containers of the five tool rows; their visibility records which tool
     * types are selected, and create reads it to decide which tool lists to send.
     */
    @Bind(R.id.ll_1)
    FrameLayout ll1;
    @Bind(R.id.tv_key_2)
    TextView tvKey2;
    @Bind(R.id.tv_value_2)
    TextView tvValue2;
    @Bind(R.id.ll_2)
    FrameLayout ll2;
    @Bind(R.id.tv_key_3)
    TextView tvKey3;
    @Bind(R.id.tv_value_3)
    TextView tvValue3;
    @Bind(R.id.ll_3)
    FrameLayout ll3;
    @Bind(R.id.et_stated)
    EditText etStated;
    @Bind(R.id.my_recycler_goods_details)
    RecyclerView myRecyclerGoodsDetails;
    @Bind(R.id.iv_add_goods_details)
    ImageView ivAddGoodsDetails;

    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.tv_key_4)
    TextView tvKey4;
    @Bind(R.id.tv_value_4)
    TextView tvValue4;
    @Bind(R.id.ll_4)
    FrameLayout ll4;
    @Bind(R.id.tv_key_5)
    TextView tvKey5;
    @Bind(R.id.tv_value_5)
    TextView tvValue5;
    @Bind(R.id.ll_5)
    FrameLayout ll5;
    /**
     * Set just before the image picker opens: 1 means the picked image replaces the poster, 2
     * means it is added to the detail images; onActivityResult reads it to route the result.
     */
    private int imgType = 0; //选图类型
    /**
     * mGoodsImg is what the poster shows, a local path or in edit mode a server URL, and must be
     * non-empty to save; mGoodsUrl is the uploaded poster URL sent as poster, and an empty value
     * in edit mode means a newly picked poster still has to be uploaded. mGoodsUrl starts null,
     * but in create mode create() only runs after loadImg1 has set it.
     */
    private String mGoodsUrl, mGoodsImg = "";

    private List<String> mGoodsDetailsImg = new ArrayList<>(); //商品介绍照片
    /**
     * Holds one slot per entry of mGoodsDetailsImg, in the same order. Save fills it with nulls,
     * and uploads and reused URLs replace them, so no null left means every image is ready.
     */
    private List<String> mGoodsDetailsURL = new ArrayList<>(); //商品介绍照片URL
    private Oa_adapter_pic adapterPic;
    /**
     * The five activity types offered in the type popup; their click flags live in these objects
     * and persist between openings of the popup.
     */
    private List<OaStatisticsEntity> mData = new ArrayList<>();
    /**
     * Empty means create mode; in edit mode it is sent with the save request and also selects the
     * update URL.
     */
    private String store_activity_id = "";
    /**
     * Replaced by the first theme's id when the theme list arrives in create mode, or by the
     * edited activity's theme id.
     */
    private String store_theme_id = "1";
    /**
     * Empty until a shop is chosen; the type popup and isCheckout both refuse to go on without it,
     * and every tool selection screen receives it.
     */
    private String hierarchy_id = "";
    /**
     * Comma-joined type codes, e.g. "10,40" when the first and fourth types are chosen; sent as
     * activity_type.
     */
    private String activity_type = "";
    /**
     * Empty until a track is confirmed in the music popup or taken from the edited activity;
     * isCheckout requires it.
     */
    private String music_id = "";

    @Override
    protected int getContentId() {
        // The bound view fields come from this layout, so each ID they use must exist in it.
        return R.layout.activity__add__activities;
    }

    /**
     * The items chosen for each tool, filled from the edited activity or from each selection
     * screen's result; create sends a list only while its row is visible.
     */
    private ArrayList<couponBean> couponBeanList = new ArrayList<>();
    private ArrayList<bargainBean> bargainBeanList = new ArrayList<>();
    private ArrayList<pestoreBean> pestoreBeanList = new ArrayList<>();
    private ArrayList<voteBean> voteBeanList = new ArrayList<>();
    private ArrayList<luckyDrawBean> luckyDrawBeanList = new ArrayList<>();
    private ArrayList<themeBean> themeBeanList = new ArrayList<>();
    /**
     * The activity being edited, or null in create mode.
     */
    private activitiesBean bean;
    private String poster;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first because the music popup and onDestroy both use the player without checking
        // it for null.
        mediaPlayer = new MediaPlayer();
        // Edit mode depends only on whether this extra is present; without it the form starts
        // empty.
        bean = (activitiesBean) getIntent().getSerializableExtra("activitiesBean");
        // The bound views are read right after super.onCreate, so they rely on being bound by
        // then.
        if (bean == null) {
            tvTitleName.setText("创建活动");
        } else {
            tvTitleName.setText("编辑活动");
            store_activity_id = bean.getStore_activity_id();
            store_theme_id = bean.getStore_theme_id();
            hierarchy_id = bean.getHierarchy_id();
            activity_type = bean.getStr_tools_type();
            music_id = bean.getMusic_id();
            poster = bean.getPoster();
            // The poster is already on the server, so a non-empty mGoodsUrl lets update skip the
            // poster upload unless a new poster is picked.
            mGoodsUrl = bean.getPoster();
            mGoodsImg = mGoodsUrl;
            mGoodsDetailsImg = Utils.replace5(bean.getDetails());
            Glide.with(this).load(mGoodsUrl).into(ivPoster);
            etTitle.setText(bean.getTitle());
            etShareContent.setText(bean.getShare_content());
            tvStartTime.setText(bean.getStart_time());
            tvEndTime.setText(bean.getEnd_time());
            etFalseJoinedCount.setText(bean.getFalse_joined_count());
            etFalseShareCount.setText(bean.getFalse_share_count());
            tvVerStartTime.setText(bean.getVer_start_time());
            tvVerEntTime.setText(bean.getVer_ent_time());
            etStated.setText(bean.getStated());


            // Each stored type code makes its tool row visible and adds its label, e.g. codes "10"
            // and "30" show ll1 and ll3 and give two labels joined by a comma once the trailing
            // comma is cut off below.
            ArrayList<String> tools_type = Utils.replace5(activity_type);
            StringBuffer showTypeName = new StringBuffer();
            for (int i = 0; i < tools_type.size(); i++) {
                switch (tools_type.get(i)) {
                    case "10":
                        showTypeName.append("优惠券");
                        showTypeName.append(",");
                        ll1.setVisibility(View.VISIBLE);
                        break;
                    case "20":
                        ll2.setVisibility(View.VISIBLE);
                        showTypeName.append("砍价");
                        showTypeName.append(",");
                        break;
                    case "30":
                        ll3.setVisibility(View.VISIBLE);
                        showTypeName.append("预存券");
                        showTypeName.append(",");
                        break;
                    case "40":
                        ll4.setVisibility(View.VISIBLE);
                        showTypeName.append("抽奖");
                        showTypeName.append(",");
                        break;
                    case "50":
                        ll5.setVisibility(View.VISIBLE);
                        showTypeName.append("投票");
                        showTypeName.append(",");
                        break;
                }
            }
            // With no known code the builder stays empty, and cutting the last character would
            // then fail, so the label is left unset.
            if (showTypeName.length() != 0) {
                tvActivitiesType.setText(showTypeName.substring(0, showTypeName.length() - 1));
            }
            // Each non-null tool list from the bean replaces the empty default, and its size is
            // shown on that row's value text.
            if (bean.getArr_card() != null) {
                couponBeanList = (ArrayList<couponBean>) bean.getArr_card();
                tvValue1.setText("已设置" + couponBeanList.size() + "个优惠券");
            }
            if (bean.getArr_bargain() != null) {
                bargainBeanList = (ArrayList<bargainBean>) bean.getArr_bargain();
                tvValue2.setText("已设置" + bargainBeanList.size() + "个砍价商品");
            }
            if (bean.getArr_prestore() != null) {
                pestoreBeanList = (ArrayList<pestoreBean>) bean.getArr_prestore();
                tvValue3.setText("已设置" + pestoreBeanList.size() + "个预存券");
            }

            if (bean.getArr_lottery() != null) {
                luckyDrawBeanList = (ArrayList<luckyDrawBean>) bean.getArr_lottery();
                tvValue4.setText("已设置" + luckyDrawBeanList.size() + "个抽奖");
            }
            if (bean.getArr_vote() != null) {
                voteBeanList = (ArrayList<voteBean>) bean.getArr_vote();
                tvValue5.setText("已设置" + voteBeanList.size() + "个投票");
            }
        }

        // initView runs after the edit-mode ids are set because the theme, music and shop replies
        // match their results against store_activity_id, store_theme_id, music_id and
        // hierarchy_id.
        initView();
    }

    private void initView() {
        // The three requests run side by side; of them, only getThemeList hides the progress
        // dialog shown below, on success or failure.
        getMerchantList();
        getMusic();
        initData();
        getThemeList();
        showNetProgessDialog("", false);
        //创建商品介绍列表
        myRecyclerGoodsDetails.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter shares mGoodsDetailsImg, so changing that list and notifying is all it takes
        // to update the strip. onCreate has already replaced the list in edit mode, so the adapter
        // gets the right instance; assigning a new list to the field later would leave the adapter
        // on the old one.
        adapterPic = new Oa_adapter_pic(this, mGoodsDetailsImg, 0);
        myRecyclerGoodsDetails.setAdapter(adapterPic);
        adapterPic.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping a detail image removes it; with fewer than 9 left, the add button is
                // shown again.
                mGoodsDetailsImg.remove(position);
                adapterPic.notifyDataSetChanged();
                ivAddGoodsDetails.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        myRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter reads themeBeanList by reference; getThemeList fills it later and notifies
        // this adapter.
        myRecycler.setAdapter(new CommonAdapter<themeBean>(this, R.layout.item_theme, themeBeanList) {
            @Override
            protected void convert(ViewHolder viewHolder, themeBean item, final int position) {
                Glide.with(mContext).load(item.getPicture()).apply(new RequestOptions().error(R.mipmap.img_default)).into((ImageView) viewHolder.getView(R.id.iv_pic));
                final TextView tv = viewHolder.getView(R.id.tv_title);
                tv.setText(item.getTitle());
                if (item.isSelect()) {
                    tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_yes_oa), null, null, null);
                } else {
                    tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_unchecked), null, null, null);
                }
                viewHolder.getView(R.id.fl_title).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Works like radio buttons: all flags are cleared, the tapped theme is
                        // marked and its id kept for create, then the whole strip is redrawn.
                        for (int i = 0; i < themeBeanList.size(); i++) {
                            themeBeanList.get(i).setSelect(false);
                        }
                        themeBeanList.get(position).setSelect(true);
                        store_theme_id = String.valueOf(themeBeanList.get(position).getStore_theme_id());
                        notifyDataSetChanged();
                    }
                });
            }
        });

    }

    @OnClick({R.id.tv_back, R.id.tv_title_right,
            R.id.fl_pic, R.id.ll_startTime,
            R.id.ll_endTime, R.id.ll_shop,
            R.id.ll_bgm, R.id.ll_verification_st,
            R.id.ll_verification_en, R.id.ll_activities_type,
            R.id.iv_add_goods_details, R.id.tv_save,
            R.id.tv_value_1, R.id.tv_value_2, R.id.tv_value_3, R.id.tv_value_4, R.id.tv_value_5})
    public void onViewClicked(View view) {
        // One handler for every bound tap; the view ID picks the action.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_save:
                // isCheckout returns true when a check fails, after showing a toast, so saving
                // stops here.
                if (isCheckout()) {
                    return;
                }
                showNetProgessDialog("", false);
                // Resets the slots to one null per detail image, e.g. 3 images give [null, null,
                // null]; uploads and reused URLs then replace them, and create runs when none is
                // left.
                mGoodsDetailsURL.clear();
                for (int i = 0; i < mGoodsDetailsImg.size(); i++) {
                    mGoodsDetailsURL.add(null);
                }
                // Create mode always uploads the poster first; edit mode lets update decide
                // whether the poster needs uploading.
                if ("".equals(store_activity_id)) {
                    loadImg1();
                } else {
                    update();
                }

                break;
            case R.id.fl_pic:
                imgType = 1;
                PictureSelectorConfig.initSingleConfigv2(this, false);
                break;
            case R.id.iv_add_goods_details:
                //添加商品介绍图片
                imgType = 2;
                // Limits the picker to the places left out of 9, e.g. 6 images already added leave
                // 3.
                PictureSelectorConfig.initAddPic(this, 9 - mGoodsDetailsImg.size());
                break;
            case R.id.ll_startTime:
                showTiem(1);
                break;
            case R.id.ll_endTime:
                showTiem(2);
                break;
            case R.id.ll_verification_st:
                //核销开始时间
                showTiem(3);
                break;
            case R.id.ll_verification_en:
                //核销结束时间
                showTiem(4);
                break;
            case R.id.ll_activities_type:
                //活动类型
                if ("".equals(hierarchy_id)) {
                    ToastUtils.showShortToast("请先选择门店");
                    return;
                }
                ChooseDay();
                break;
            case R.id.tv_value_1:
                //根据不同活动类型跳转
                Intent intent_1 = new Intent(Activity_Add_Activities.this, Activity_Select_Coupon.class);
                intent_1.putExtra("hierarchy_id", hierarchy_id);
                intent_1.putExtra("couponBeanList", couponBeanList);
                startActivityForResult(intent_1, 1111);
                break;

            case R.id.tv_value_2:
                //根据不同活动类型跳转
                Intent intent_2 = new Intent(Activity_Add_Activities.this, Activity_Select_Bargain.class);
                intent_2.putExtra("bargainBeanList", bargainBeanList);
                intent_2.putExtra("hierarchy_id", hierarchy_id);
                startActivityForResult(intent_2, 2222);
                break;

            case R.id.tv_value_3:
                //根据不同活动类型跳转
                Intent intent_3 = new Intent(Activity_Add_Activities.this, Activity_Select_Prestore.class);
                intent_3.putExtra("pestoreBeanList", pestoreBeanList);
                intent_3.putExtra("hierarchy_id", hierarchy_id);
                startActivityForResult(intent_3, 3333);
                break;
            case R.id.tv_value_4:
                //根据不同活动类型跳转
                Intent intent_4 = new Intent(Activity_Add_Activities.this, Activity_Select_LuckyDraw.class);
                intent_4.putExtra("luckyDrawBeanList", luckyDrawBeanList);
                intent_4.putExtra("hierarchy_id", hierarchy_id);
                startActivityForResult(intent_4, 5555);
                break;
            case R.id.tv_value_5:
                //根据不同活动类型跳转
                Intent intent_5 = new Intent(Activity_Add_Activities.this, Activity_Select_Vote.class);
                intent_5.putExtra("voteBeanList", voteBeanList);
                intent_5.putExtra("hierarchy_id", hierarchy_id);
                startActivityForResult(intent_5, 4444);

                break;
            case R.id.ll_shop:
                // Opens the shop picker, which stays empty until getMerchantList has answered.
                ChooseHierarchy();
                break;

            case R.id.ll_bgm:
                chooseMusicPop();
                break;
        }
    }

    /**
     * Sends the save request. Callers only call it once every slot of mGoodsDetailsURL holds the
     * URL of the detail image at the same place in mGoodsDetailsImg. Displayed date texts are
     * converted with Utils.setTimes before sending.
     */
    private void create() {
        Map<String, String> params = new HashMap<>();
        params.put("hierarchy_id", hierarchy_id);
        params.put("activity_type", activity_type);
        params.put("store_theme_id", store_theme_id);
        params.put("title", etTitle.getText().toString());
        params.put("poster", mGoodsUrl);
        params.put("start_time", String.valueOf(Utils.setTimes(tvStartTime.getText().toString())));
        params.put("end_time", String.valueOf(Utils.setTimes(tvEndTime.getText().toString())));
        params.put("music_id", music_id);
        params.put("false_share_count", etFalseShareCount.getText().toString());
        params.put("false_joined_count", etFalseJoinedCount.getText().toString());
        params.put("false_see_count", "55");
        params.put("ver_start_time", String.valueOf(Utils.setTimes(tvVerStartTime.getText().toString())));
        params.put("ver_ent_time", String.valueOf(Utils.setTimes(tvVerEntTime.getText().toString())));
        params.put("share_content", etShareContent.getText().toString());
        params.put("stated", etStated.getText().toString());
        List<activityTypeBean> list = new ArrayList<>();
        // A tool counts only while its row is visible, so a tool whose type was unchecked in the
        // type popup is left out even if its list still has items; sort carries the row number 1
        // to 5.
        for (int i = 0; ll1.getVisibility() == View.VISIBLE && i < couponBeanList.size(); i++) {
            activityTypeBean bean = new activityTypeBean();
            bean.setSort("1");
            // Only coupon entries carry a number; the other tools send just their id, type and
            // sort.
            bean.setNumber(couponBeanList.get(i).getNumber());
            bean.setTool_id(couponBeanList.get(i).getStore_card_id() + "");
            bean.setTool_type("10");
            list.add(bean);
        }
        for (int i = 0; ll2.getVisibility() == View.VISIBLE && i < bargainBeanList.size(); i++) {
            activityTypeBean bean = new activityTypeBean();
            bean.setSort("2");
            bean.setTool_id(bargainBeanList.get(i).getStore_bargain_id() + "");
            bean.setTool_type("20");
            list.add(bean);
        }
        for (int i = 0; ll3.getVisibility() == View.VISIBLE && i < pestoreBeanList.size(); i++) {
            activityTypeBean bean = new activityTypeBean();
            bean.setSort("3");
            bean.setTool_id(pestoreBeanList.get(i).getStore_prestore_id() + "");
            bean.setTool_type("30");
            list.add(bean);
        }
        for (int i = 0; ll4.getVisibility() == View.VISIBLE && i < luckyDrawBeanList.size(); i++) {
            activityTypeBean bean = new activityTypeBean();
            bean.setSort("4");
            bean.setTool_id(luckyDrawBeanList.get(i).getStore_lottery_id() + "");
            bean.setTool_type("40");
            list.add(bean);
        }
        for (int i = 0; ll5.getVisibility() == View.VISIBLE && i < voteBeanList.size(); i++) {
            activityTypeBean bean = new activityTypeBean();
            bean.setSort("5");
            bean.setTool_id(voteBeanList.get(i).getStore_vote_id() + "");
            bean.setTool_type("50");
            list.add(bean);
        }
        // tools_data is the JSON array of these entries, e.g. two coupons and one bargain give
        // three objects with sort 1, 1 and 2.
        params.put("tools_data", new Gson().toJson(list));

        // details is the uploaded URLs joined by commas; cutting the last comma needs at least one
        // image, which isCheckout requires.
        StringBuffer details = new StringBuffer();
        for (int i = 0; i < mGoodsDetailsURL.size(); i++) {
            details.append(mGoodsDetailsURL.get(i));
            details.append(",");
        }
        params.put("details", details.substring(0, details.length() - 1).toString());

        String url;
        // A non-empty id sends an update with that id added; otherwise a new activity is created.
        if (!"".equals(store_activity_id)) {
            url = "http://api.mall.example/store/Activity.Activity/update";
            params.put("store_activity_id", store_activity_id);
        } else {
            url = "http://api.mall.example/store/Activity.Activity/create";
        }

        EdbHttpClient.getInstance().postRequestNormal(0, this, url, params, new RawResponseHandler() {
            @Override public void onSuccess(int requestId, int statusCode, String response) {
                loadDismiss();
                mGoodsDetailsURL.clear();
                try {
                    JSONObject object = new JSONObject(response);
                    // On code "1" an activityRefresh event is posted for any subscriber and this
                    // screen closes; the server's message is shown either way.
                    if ("1".equals(object.optString("code"))) {
                        EventBus.getDefault().post(new activityRefresh(true));
                        finish();
                    }
                    ToastUtils.showShortToast(object.optString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override public void onCancel() {
            }

            // On failure the dialog is hidden and the raw error text is shown; the form stays, and
            // the next save rebuilds the slots.
            @Override public void onFailure(int requestId, int statusCode, String response) {
                loadDismiss();
                ToastUtils.showShortToast(response);
            }
        });
    }

    /**
     * Edit-mode save. An empty mGoodsUrl means a new poster was picked, so it goes through
     * loadImg1, which uploads the poster and then continues with the details. Otherwise remote
     * entries are copied straight into their slots of mGoodsDetailsURL and local ones are uploaded.
     * Whichever step fills the last slot calls create(); e.g. with all entries remote, create()
     * runs from the last loop pass.
     */
    private void update() {
        if ("".equals(mGoodsUrl)) {
            loadImg1();
        } else {
            for (int i = 0; i < mGoodsDetailsImg.size(); i++) {
                if (mGoodsDetailsImg.get(i).contains("http://")) {
                    mGoodsDetailsURL.set(i, mGoodsDetailsImg.get(i));
                    if (!mGoodsDetailsURL.contains(null)) {
                        create();
                    }
                } else {
                    loadImg2(mGoodsDetailsImg.get(i));
                }
            }

        }
    }

    /**
     * Uploads the poster file at mGoodsImg. On success the returned URL goes into mGoodsUrl and
     * the detail images are handled next; create is then reached from the upload or loop pass that
     * fills the last slot.
     */
    private void loadImg1() {
        Map<String, String> params = new HashMap<>();
        params.put("directory", "CLIENT");
        List<File> list = new ArrayList<>();
        // mGoodsImg is a local path here: create mode only gets a poster from the picker, and edit
        // mode comes here only after a new poster was picked.
        list.add(new File(mGoodsImg));
        EdbHttpClient.getInstance().postRequestMultipart(this, "http://api.mall.example/store/common.UploadFile/uploadOssImage", params, list, new RawResponseHandler() {
            @Override public void onSuccess(int requestId, int statusCode, String response) {
                // Cleared first, so a rejected upload leaves it empty and the next edit-mode save
                // uploads the poster again.
                mGoodsUrl = "";
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    if (jsonObject.getInt("code") == 1) {
                        mGoodsUrl = jsonObject.getString("data");

                        // In create mode every detail image came from the picker, so each is
                        // uploaded; in edit mode server URLs are copied into their slots and only
                        // local files are uploaded, as in update.
                        if ("".equals(store_activity_id)) {
                            for (int i = 0; i < mGoodsDetailsImg.size(); i++) {
                                loadImg2(mGoodsDetailsImg.get(i));
                            }
                        } else {
                            for (int i = 0; i < mGoodsDetailsImg.size(); i++) {
                                if (mGoodsDetailsImg.get(i).contains("http://")) {
                                    mGoodsDetailsURL.set(i, mGoodsDetailsImg.get(i));
                                    if (!mGoodsDetailsURL.contains(null)) {
                                        create();
                                    }
                                } else {
                                    loadImg2(mGoodsDetailsImg.get(i));
                                }
                            }
                        }
                    } else {
                        // A rejected upload hides the dialog and shows the server's message; no
                        // save request is sent.
                        loadDismiss();
                        showString(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override public void onFailure(int requestId, int statusCode, String response) {
                loadDismiss();
                ToastUtils.showShortToast(response);
            }

            @Override public void onCancel() {

            }
        });
    }

    /**
     * Uploads one detail image. Uploads run side by side and finish in any order, so each URL goes
     * into the slot of its image, and only the answer that fills the last slot calls create(). A
     * rejected upload leaves its slot empty, so create() is not called.
     */
    private void loadImg2(final String detail) {
        Map<String, String> params = new HashMap<>();
        params.put("directory", "CLIENT");
        List<File> list = new ArrayList<>();
        list.add(new File(detail));
        EdbHttpClient.getInstance().postRequestMultipart(this, "http://api.mall.example/store/common.UploadFile/uploadOssImage", params, list, new RawResponseHandler() {
            @Override public void onSuccess(int requestId, int statusCode, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 1) {
                        String uploadedUrl = jsonObject.getString("data");
                        for (int i = 0; i < mGoodsDetailsImg.size() && i < mGoodsDetailsURL.size(); i++) {
                            // The null check skips slots already filled, so two entries with the
                            // same path each get their own upload's URL, e.g. for [a, a] the first
                            // answer fills slot 0 and the second fills slot 1.
                            if (detail.equals(mGoodsDetailsImg.get(i)) && mGoodsDetailsURL.get(i) == null) {
                                mGoodsDetailsURL.set(i, uploadedUrl);
                                if (!mGoodsDetailsURL.contains(null)) {
                                    create();
                                }
                                break;
                            }
                        }
                    } else {
                        // A rejected detail upload leaves its slot null, hides the dialog and
                        // shows the server's message.
                        loadDismiss();
                        showString(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override public void onFailure(int requestId, int statusCode, String response) {
                loadDismiss();
                ToastUtils.showShortToast(response);
            }

            @Override public void onCancel() {

            }
        });
    }

    //检查输入信息
    private boolean isCheckout() {
        // Returns true at the first failed check, after showing its toast, and false when the form
        // may be saved; checks run in form order, so only the first problem is reported.
        if ("".equals(mGoodsImg)) {
            ToastUtils.showShortToast("请选择海报图");
            return true;
        }
        if (etTitle.length() == 0) {
            ToastUtils.showShortToast("请输入活动标题");
            return true;
        }
        if (etShareContent.length() == 0) {
            ToastUtils.showShortToast("请输入活动分享内容");
            return true;
        }

        if (tvStartTime.getText().length() == 0) {
            ToastUtils.showShortToast("请选择开始时间");
            return true;
        }
        if (tvEndTime.getText().length() == 0) {
            ToastUtils.showShortToast("请选择结束时间");
            return true;
        }

        // Equal dates pass because only a positive start minus end fails, e.g. the same date for
        // both gives 0.
        long endTime = Utils.getDatams(tvEndTime.getText().toString());
        long startMinusEnd = Utils.getDatams(tvStartTime.getText().toString()) - endTime;

        if (startMinusEnd > 0) {
            ToastUtils.showShortToast("开始时间要低于活动结束时间！");
            return true;
        }
        if ("".equals(hierarchy_id)) {
            ToastUtils.showShortToast("请选择门店");
            return true;
        }
        if ("".equals(music_id)) {
            ToastUtils.showShortToast("请选背景音乐");
            return true;
        }
        if (mGoodsDetailsImg.isEmpty()) {
            ToastUtils.showShortToast("请添加商品详情图片");
            return true;
        }
        if ("".equals(tvActivitiesType.getText().toString())) {
            ToastUtils.showShortToast("请选择活动类型");
            return true;
        }
        // Passes when any one of the five lists has items, whichever types are selected.
        if (couponBeanList.isEmpty() && bargainBeanList.isEmpty() && pestoreBeanList.isEmpty() && luckyDrawBeanList.isEmpty() && voteBeanList.isEmpty()) {
            ToastUtils.showShortToast("请设置工具类型");
            return true;
        }
        return false;
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or selection screen changes nothing.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    switch (imgType) {
                        case 1:
                            // Only compressed results are used, and if several arrive the last one
                            // becomes the poster; mGoodsUrl is cleared so the next save uploads
                            // it.
                            for (LocalMedia media : localMedia) {
                                if (media.isCompressed()) {
                                    String compressPath = media.getCompressPath();
                                    Glide.with(this).load(compressPath).into(ivPoster);
                                    mGoodsImg = compressPath;
                                    mGoodsUrl = "";
                                }
                            }

                            break;
                        case 2:
                            // New paths are added to the end of the list; the add button is hidden
                            // once the list reaches 9, the cap the picker was given.
                            for (LocalMedia media : localMedia) {
                                if (media.isCompressed()) {
                                    String compressPath = media.getCompressPath();
                                    mGoodsDetailsImg.add(compressPath);
                                }
                            }
                            adapterPic.notifyDataSetChanged();
                            if (mGoodsDetailsImg.size() == 9) {
                                ivAddGoodsDetails.setVisibility(View.GONE);
                            }
                            break;
                    }
                    break;
                // Each tool screen returns its full list under the same key it was sent with; the
                // new size is shown on that row.
                case 1111:
                    couponBeanList.clear();
                    couponBeanList = (ArrayList<couponBean>) data.getSerializableExtra("couponBeanList");
                    tvValue1.setText("已设置" + couponBeanList.size() + "个优惠券");
                    break;

                case 2222:
                    bargainBeanList.clear();
                    bargainBeanList = (ArrayList<bargainBean>) data.getSerializableExtra("bargainBeanList");
                    tvValue2.setText("已设置" + bargainBeanList.size() + "个砍价商品");
                    break;

                case 3333:
                    pestoreBeanList.clear();
                    pestoreBeanList = (ArrayList<pestoreBean>) data.getSerializableExtra("pestoreBeanList");
                    tvValue3.setText("已设置" + pestoreBeanList.size() + "个预存券");
                    break;
                case 4444:
                    voteBeanList.clear();
                    voteBeanList = (ArrayList<voteBean>) data.getSerializableExtra("voteBeanList");
                    tvValue5.setText("已设置" + voteBeanList.size() + "个投票");
                    break;
                case 5555:
                    luckyDrawBeanList.clear();
                    luckyDrawBeanList = (ArrayList<luckyDrawBean>) data.getSerializableExtra("luckyDrawBeanList");
                    tvValue4.setText("已设置" + luckyDrawBeanList.size() + "个抽奖");
                    break;
            }
        }
    }

    /**
     * Loads the themes into themeBeanList for the horizontal strip and sets the initial selection.
     */
    private void getThemeList() {
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.mall.example/store/ActivityTools.Theme/getList", null, new RawResponseHandler() {
            @Override public void onSuccess(int requestId, int statusCode, String response) {
                try {
                    // Hides the dialog from initView as soon as a reply arrives, before parsing.
                    loadDismiss();
                    JSONObject jsonObject = new JSONObject(response);
                    if ("1".equals(jsonObject.optString("code"))) {
                        JSONObject object = jsonObject.getJSONObject("data");
                        JSONArray jsonArray = object.getJSONArray("list");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                themeBean themeBean = new Gson().fromJson(jsonObject2.toString(), themeBean.class);
                                // In create mode the first theme is selected, its picture shown on
                                // the poster and its id kept; in edit mode the theme whose id
                                // matches store_theme_id is marked.
                                if ("".equals(store_activity_id)) {
                                    if (i == 0) {
                                        themeBean.setSelect(true);
                                        Glide.with(Activity_Add_Activities.this).load(themeBean.getPicture()).into(ivPoster);
                                        poster = themeBean.getPicture();
                                        store_theme_id = String.valueOf(themeBean.getStore_theme_id());
                                    }
                                } else {
                                    if (store_theme_id.equals(themeBean.getStore_theme_id() + "")) {
                                        themeBean.setSelect(true);
                                    }
                                }
                                themeBeanList.add(themeBean);
                                myRecycler.getAdapter().notifyDataSetChanged();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override public void onCancel() {

            }

            @Override public void onFailure(int requestId, int statusCode, String response) {
                loadDismiss();
                ToastUtils.showShortToast(response);
            }
        });
    }

    /**
     * Address of the track last given to the player.
     */
    private String musicPath;
    private MediaPlayer mediaPlayer;
    /**
     * The music popup currently or last shown; the prepared listener checks it before playing.
     */
    private PopupWindow popupWindow;
    private TimePickerView pvTime;
    /**
     * Set only when a track is confirmed in the music popup; "" means none yet, and reopening the
     * popup reselects the track with this name.
     */
    private String musicName = "";
    private String musicAddree = "";

    private void getMusic() {
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.mall.example/store/common.PublicMethod/getMusic", null, new RawResponseHandler() {
            @Override public void onSuccess(int requestId, int statusCode, String response) {
                // Cleared so each reply replaces the track list instead of adding to it.
                mMusicdata.clear();
                Log.d("getMusic", response);
                try {
                    JSONObject object = new JSONObject(response);
                    String code = object.getString("code");
                    if ("1".equals(code)) {
                        JSONArray jsonArray = object.getJSONArray("data");

                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject data = jsonArray.getJSONObject(j);
                            // music_name is passed for several of the entity's fields, so the
                            // shown name and the matching name are the same text.
                            MusicDataEntity music = new MusicDataEntity(data.getString("music_name"), "30", data.getString("music_name"), data.getString("music_url"), data.getString("music_name"), data.getString("id"));
                            mMusicdata.add(music);
                        }
                        // In edit mode the stored id is matched to show that track's name on the
                        // music row.
                        if (!"".equals(music_id)) {
                            for (int j = 0; j < mMusicdata.size(); j++) {
                                if (mMusicdata.get(j).getMusicid().equals(music_id)) {
                                    tvBgm.setText(mMusicdata.get(j).getMusic_show_name());
                                    music_id = String.valueOf(mMusicdata.get(j).getMusicid());
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override public void onCancel() {
            }

            // A failed music request is silent; the popup then lists no tracks.
            @Override public void onFailure(int requestId, int statusCode, String errorMsg) {
            }
        });


    }

    /**
     * Labels and codes for the type popup; the codes 10 to 50 match the cases in onCreate, create
     * and ChooseDay that map to rows ll1 to ll5.
     */
    private void initData() {
        mData.clear();
        mData.add(new OaStatisticsEntity("优惠券", 10));
        mData.add(new OaStatisticsEntity("砍价", 20));
        mData.add(new OaStatisticsEntity("预存券", 30));
        mData.add(new OaStatisticsEntity("抽奖", 40));
        mData.add(new OaStatisticsEntity("投票", 50));
    }

    //选择活动类型
    private void ChooseDay() {
        // Builds a bottom popup over mData; each tap toggles that type's flag in place, so checks
        // made earlier are still there when it opens again.
        final PopupWindow popupWindowCode = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.oa_pop_log_sratisics_layout, null);
        TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_confrim = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText("选择活动类型");
        RecyclerView rv_data = (RecyclerView) view.findViewById(R.id.rv_data);
        final OaLogSratisicsAdapter adapter = new OaLogSratisicsAdapter(this, R.layout.oa_adapter_log_statistics_layout,
                mData);
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        rv_data.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                OaStatisticsEntity oaStatisticsEntity = mData.get(position);
                oaStatisticsEntity.setClick(!oaStatisticsEntity.isClick());
                adapter.notifyDataSetChanged();
            }

            @Override public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowCode.dismiss();
            }
        });
        tv_confrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuffer showTypeName = new StringBuffer();
                StringBuffer tools_type = new StringBuffer();
                // All rows are hidden first and shown again for each checked type, e.g. checking
                // the first and fourth types shows ll1 and ll4 and sets activity_type to "10,40".
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.GONE);
                ll3.setVisibility(View.GONE);
                ll4.setVisibility(View.GONE);
                ll5.setVisibility(View.GONE);
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).isClick()) {
                        showTypeName.append(mData.get(i).getDay());
                        showTypeName.append(",");
                        tools_type.append(mData.get(i).getDate());
                        tools_type.append(",");
                        switch (mData.get(i).getDate()) {
                            case 10:
                                ll1.setVisibility(View.VISIBLE);
                                break;
                            case 20:
                                ll2.setVisibility(View.VISIBLE);
                                break;
                            case 30:
                                ll3.setVisibility(View.VISIBLE);
                                break;
                            case 40:
                                ll4.setVisibility(View.VISIBLE);
                                break;
                            case 50:
                                ll5.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                }
                // With nothing checked, activity_type and the label keep their old values while
                // all rows stay hidden.
                if (showTypeName.length() != 0) {
                    activity_type = tools_type.substring(0, tools_type.length() - 1);
                    tvActivitiesType.setText(showTypeName.substring(0, showTypeName.length() - 1));
                }

                popupWindowCode.dismiss();
            }
        });

        popupWindowCode.setContentView(view);
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        popupWindowCode.setFocusable(true);
        popupWindowCode.setTouchable(true);
        popupWindowCode.setOutsideTouchable(true);
        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);//设置PopupWindow弹出窗体的动画效果
        // Dims the window behind the popup; the dismiss listener restores full alpha.
        Utils.backgroundAlpha(0.5f, this);//设置透明度
        popupWindowCode.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindowCode.showAtLocation(tvSave, Gravity.BOTTOM, 0, 0);
        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {
                Utils.backgroundAlpha(1.0f, Activity_Add_Activities.this);
                popupWindowCode.dismiss();
            }
        });
    }

    private ArrayList<String> listHierarchy = new ArrayList<>();
    private ArrayList<hierarchy> hierarchies;

    //选择门店
    private void ChooseHierarchy() {

        // The picked index selects the same shop in listHierarchy and hierarchies because
        // getMerchantList fills both together.
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Ignores a pick made before the shop list has arrived.
                if (hierarchies == null || options1 >= hierarchies.size()) {
                    return;
                }
                tvShop.setText(listHierarchy.get(options1));
                hierarchy_id = hierarchies.get(options1).getHierarchy_id();
            }
        }).build();
        pvNoLinkOptions.setPicker(listHierarchy);
        pvNoLinkOptions.show();


    }

    private void getMerchantList() {
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.mall.example/store/common.Select/getMerchantList", null, new RawResponseHandler() {
            @Override public void onSuccess(int requestId, int statusCode, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if ("1".equals(jsonObject.optString("code"))) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        // hierarchies and listHierarchy are filled in step, so one index gives
                        // both a shop's name and its id; listHierarchy is never cleared, and this
                        // request runs once from initView.
                        hierarchies = new ArrayList<>();
                        if (data != null && data.length() > 0) {
                            for (int i2 = 0; i2 < data.length(); i2++) {
                                JSONObject jsonObject3 = data.getJSONObject(i2);
                                hierarchy hierarchy = new Gson().fromJson(jsonObject3.toString(), com.qualatix.yqd_shoppingmall.Home.bean.hierarchy.class);

                                hierarchies.add(hierarchy);
                                listHierarchy.add(hierarchy.getHierarchy_name());
                                // In edit mode the stored shop's name is shown on the shop row.
                                if (!"".equals(hierarchy_id)) {
                                    if (hierarchy_id.equals(hierarchy.getHierarchy_id())) {
                                        tvShop.setText(hierarchy.getHierarchy_name());
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override public void onCancel() {

            }

            @Override public void onFailure(int requestId, int statusCode, String errorMsg) {
                // A failed shop request shows its error and leaves the picker empty.
                ToastUtils.showShortToast(errorMsg);
            }
        });
    }


    /**
     * 1：开始
     * 2：结束
     * 3：核销开始
     * 4：核销结束
     */
    private void showTiem(int i) {
        // Final copy of the mode for the listener below.
        final int type = i;
        // The picker shows only year, month and day, and its range runs from the value of
        // Utils.getCalendar(Utils.getTime4()) to getData(2030, 1, 1).
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override public void onTimeSelect(Date date, View v) {
                // Milliseconds become seconds for Utils.getDtime, e.g. 1,600,000,000,000 ms gives
                // "1600000000".
                long times = date.getTime() / 1000;
                switch (type) {
                    case 1:
                        tvStartTime.setText(Utils.getDtime(times + ""));
                        break;
                    case 2:
                        tvEndTime.setText(Utils.getDtime(times + ""));
                        break;
                    case 3:
                        tvVerStartTime.setText(Utils.getDtime(times + ""));
                        break;
                    case 4:
                        tvVerEntTime.setText(Utils.getDtime(times + ""));
                        break;
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("选择日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示

                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色
                .setBgColor(Color.parseColor("#ffffff"))//滚轮背景颜色
                .setRangDate(Utils.getCalendar(Utils.getTime4()), getData(2030, 1, 1))//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();

        pvTime.show();
    }

    /**
     * Calendar months count from 0, so getData(2030, 1, 1) gives 1 February 2030, with the time of
     * day left as the current time.
     */
    private Calendar getData(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        return calendar;
    }

    private List<MusicDataEntity> mMusicdata = new ArrayList<>();

    private void chooseMusicPop() {
        // A second open while the popup is showing is ignored.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // A new popup each time; the prepared listener reads this field, so only the current
        // popup's visibility decides whether playback starts.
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
        RecyclerView rvMusic = (RecyclerView) view.findViewById(R.id.rv_music);
        Button btn_release = (Button) view.findViewById(R.id.btn_release);
        // musicName is only set by the confirm button below, so after a confirm, reopening
        // reselects that track and starts playing it once it is prepared off this thread.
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

        rvMusic.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shows mMusicdata with each entry's selected flag, and its current choice is
        // read when the user confirms.
        final MusicAdapter musicAdapter = new MusicAdapter(this, mMusicdata, mediaPlayer);
        rvMusic.setAdapter(musicAdapter);

        btn_release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming needs a selection in the adapter; its name, address and id are
                // copied, music_id is set for saving, and closing the popup stops the preview.
                if (!musicAdapter.iisClick()) {
                    ToastUtils.showShortToast("请选择背景音乐");
                } else {
                    musicName = musicAdapter.getShowName();
                    musicAddree = musicAdapter.getMusicAddree();
                    music_id = musicAdapter.getShowID();
                    tvBgm.setText(musicName);
                    popupWindow.dismiss();


                }
            }
        });

        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);//设置PopupWindow弹出窗体的动画效果
        backgroundAlpha(0.5f);//设置透明度
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(ivPoster, Gravity.BOTTOM, 0, 0);
        // Closing by any means restores the window alpha and stops a playing preview.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {
                backgroundAlpha(1.0f);
                popupWindow.dismiss();
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            }
        });
        musicAdapter.setOnItemClickLitener(new MusicAdapter.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                MusicDataEntity musicDataEntity = mMusicdata.get(position);
                // The tapped track's address becomes musicPath, the source prepared below.
                musicPath = mMusicdata.get(position).getMusic_address();
                boolean click = musicDataEntity.isCick();
                String music_name = musicDataEntity.getMusic_name();
                String music_address = musicDataEntity.getMusic_address();

                // Each tap restarts playback with the tapped track. MediaPlayer needs reset()
                // before a new data source, and prepareAsync() loads it off this thread; playback
                // starts once it is prepared while the popup is still shown.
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

                // Tapping the selected track deselects it, and reset() drops the preparation just
                // started so nothing plays; tapping another track marks only that one.
                if (click) {
                    musicDataEntity.setCick(false);
                    mediaPlayer.reset();
                    musicAdapter.notifyItemChanged(position);
                } else {
                    for (int i = 0; i < mMusicdata.size(); i++) {
                        if (music_name.equals(mMusicdata.get(i).getMusic_name())) {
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
     * Sets the alpha of the whole window, not just the popup; the music popup dims with 0.5 and
     * its dismiss listener restores 1.0.
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = alpha; //0.0-1.0
        getWindow().setAttributes(layoutParams);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped only while playing and then released to free its resources; the
        // field is nulled so no later code touches the released player.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release(); // 释放掉播放对象
        mediaPlayer = null;
    }
}
