/*
 * Screen for creating or editing a prepaid activity. The user fills goods and price fields, picks
 * stores, four times, one main image, up to eight activity images, a commission setup and optional
 * background music, then saves. When the intent's TYPE is "1", loadDatas requests the existing
 * activity and EditData fills the form. EditData also downloads the activity's images to local
 * files so they are handled like newly picked ones. Saving runs infomation, which validates the
 * form and fills the shared infonmation map. ShangData then uploads the main image and
 * ShangData(url) the activity images on background threads, before the map is submitted with
 * request code 8777. Network replies return through onSuccess keyed by request code; the picker
 * and the store list return through onActivityResult.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.MusicAdapter;
import com.qualatix.yqd_shoppingmall.adapter.Oa_adapter_pic;
import com.qualatix.yqd_shoppingmall.addpic.PictureSelectorConfig;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.MusicDataEntity;
import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.mine.bean.AddActivitiesShopListBean;
import com.qualatix.yqd_shoppingmall.mine.bean.AddSuccessBean;
import com.qualatix.yqd_shoppingmall.mine.bean.EditActivityBean;
import com.qualatix.yqd_shoppingmall.mine.bean.StatusBean;
import com.qualatix.yqd_shoppingmall.utils.EditTextJudgeNumberWatcher;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.TextDialog;
import com.qualatix.yqd_shoppingmall.utils.UploadUtilChangeHead;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class EditYcActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.et_spmc)
    EditText etSpmc;
    @Bind(R.id.et_yuanjia)
    EditText etYuanjia;
    @Bind(R.id.et_zhifujia)
    EditText etZhifujia;

    @Bind(R.id.tv_zcmd)
    TextView tvZcmd;

    @Bind(R.id.tv_md)
    TextView tvMd;
    @Bind(R.id.tv_md_vlue)
    TextView tv_md_vlue;
    @Bind(R.id.tv_hdks)
    TextView tvHdks;
    @Bind(R.id.tv_huodongks)
    TextView tvHuodongks;
    @Bind(R.id.iv_hd)
    ImageView ivHd;
    @Bind(R.id.tv_hdjs)
    TextView tvHdjs;
    @Bind(R.id.tv_huodongjs)
    TextView tvHuodongjs;
    @Bind(R.id.tv_lqks)
    TextView tvLqks;
    @Bind(R.id.tv_lingquks)
    TextView tvLingquks;
    @Bind(R.id.iv_hx)
    ImageView ivHx;
    @Bind(R.id.tv_hqjs)
    TextView tvHqjs;
    @Bind(R.id.tv_lingqujs)
    TextView tvLingqujs;
    @Bind(R.id.et_add_activities_title)
    EditText etAddActivitiesTitle;
    @Bind(R.id.tv_add_title_num)
    TextView tvAddTitleNum;
    @Bind(R.id.rv_zt)
    RecyclerView rvZt;
    @Bind(R.id.iv_add_zt)
    ImageView ivAddZt;
    @Bind(R.id.tv_add_sc_size)
    TextView tvAddScSize;
    @Bind(R.id.iv_add_sc)
    ImageView ivAddSc;
    @Bind(R.id.rv_sc)
    RecyclerView rvSc;
    @Bind(R.id.tv_hdj)
    TextView tvHdj;
    @Bind(R.id.tv_hdjj)
    TextView tvHdjj;
    @Bind(R.id.et_hdsm)
    EditText etHdsm;
    @Bind(R.id.et_hdzt)
    EditText etHdzt;
    @Bind(R.id.tv_hdsm_num)
    TextView tvHdsmNum;
    @Bind(R.id.btn_quxiao)
    Button btnQuxiao;
    @Bind(R.id.btn_baocun)
    Button btnBaocun;
    @Bind(R.id.iv_fy)
    ImageView ivFy;
    @Bind(R.id.rl_fyms)
    RelativeLayout rlFyms;
    @Bind(R.id.tv_fyms)
    TextView tvFyms;
    @Bind(R.id.tv_fy)
    TextView tvFy;


    @Bind(R.id.rl_zcmd)
    RelativeLayout rlZcmd;
    @Bind(R.id.rl_kssj)
    RelativeLayout rlKssj;
    @Bind(R.id.rl_jssj)
    RelativeLayout rlJssj;

    @Bind(R.id.rl_jqkssj)
    RelativeLayout rlJqkssj;
    @Bind(R.id.rl_jqjssj)
    RelativeLayout rlJqjssj;

    @Bind(R.id.et_dkje)
    EditText etDkje;
    @Bind(R.id.et_fyje)
    EditText etFyje;
    @Bind(R.id.iv_button_sffy)
    ImageView ivButtonSffy;
    @Bind(R.id.iv_button_sftk)
    ImageView ivButtonSftk;
    @Bind(R.id.tv_zhuFuFy)
    TextView tvZhuFuFy;
    @Bind(R.id.cb_isFY)
    CheckBox cbIsFY;
    /**
     * Holds 1 while commission is on and 0 while it is off. It controls the commission fields and
     * the commission checks in infomation, and is sent as is_return_commission. tkflag below is
     * the same kind of 0/1 toggle for refunds and is sent as is_refund.
     */
    private int fyflag = 0;
    private int tkflag = 0;
    /**
     * Time of the last back or cancel tap in milliseconds. Starting at 0 means the first tap
     * always shows the warning instead of closing the screen.
     */
    private long backPressedTime = 0L;
    private TimePickerView pvTime;
    private String type;//"1" 为修改活动

    /**
     * Id read from the intent extra activityID; in edit mode it is passed to
     * requestGet_activity_info to load the activity.
     */
    private String activityID;
    private List<AddActivitiesShopListBean.DataBean> data = new ArrayList<>();
    private Oa_adapter_pic adapter;
    private Oa_adapter_pic adapter2;
    private CrmRequestData requestData = new CrmRequestDataMp();
    /**
     * Holds 0 while cbIsFY is checked and 1 otherwise, and is sent as is_pay_ret. tiShiTile is the
     * help text shown for tv_zhuFuFy; onCheckedChanged switches it together with is_pay_ret.
     */
    private int is_pay_ret = 1;
    private String tiShiTile = "会员必须购买，分享给他人购买后，才可返佣；";
    /**
     * Music entries parsed from the server reply. Each entry carries a selection flag that the
     * popup and the delete button update.
     */
    private List<MusicDataEntity> mMusicdata = new ArrayList<>();
    /**
     * Name and address of the chosen music, sent as bg_music_name and bg_music. Both empty means
     * no music is chosen.
     */
    private String musicName = "";
    private String musicAddree = "";
    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    @Bind(R.id.tv_chooseMusic)
    TextView tvChooseMusic;

    private PopupWindow popupWindow;
    @Bind(R.id.rl_fanyong)
    RelativeLayout rlFanyong;

    private Calendar selectedDate;
    private Calendar startDate;
    private Calendar endDate;
    /**
     * Request code for the music list. onSuccess also matches the literal codes 8666, 8777 and
     * 132131, so this value must stay distinct from them.
     */
    private static final int requestget_music_list = 12;
    /**
     * Address of the track most recently handed to the player, either by the preselection in
     * chooseMusicPop or by an item click.
     */
    private String musicPath;
    private MediaPlayer mediaPlayer;


    /**
     * Relies on init having already set type from the intent. The activity details are requested
     * only in edit mode; the commission display status and the music list are requested in both
     * modes. Their replies arrive in onSuccess under 8666, 132131 and requestget_music_list.
     */
    @Override
    protected void loadDatas() {
        if (type.equals("1")) {
            new CrmRequestDataMp().requestGet_activity_info(8666, this, activityID);
        }
        new CrmRequestDataMp().requestgetReconciliationDetail(132131, this);
        // The listener is attached only at this point. EditData also assigns is_pay_ret directly,
        // so the value is correct whether or not the listener was attached when the checkbox was
        // set.
        cbIsFY.setOnCheckedChangeListener(this);
        requestData.requestget_music_list(requestget_music_list, this);
    }

    /**
     * setPicData runs first so both image lists have adapters before EditData or onActivityResult
     * notify them.
     */
    @Override
    protected void init() {
        setPicData();
        type = getIntent().getStringExtra("TYPE");
        activityID = getIntent().getStringExtra("activityID");

        // Each amount field gets a watcher; infomation later parses these texts with
        // Double.parseDouble once they are known to be non-empty.
        etFyje.addTextChangedListener(new EditTextJudgeNumberWatcher(etFyje));
        etDkje.addTextChangedListener(new EditTextJudgeNumberWatcher(etDkje));
        etYuanjia.addTextChangedListener(new EditTextJudgeNumberWatcher(etYuanjia));
        etZhifujia.addTextChangedListener(new EditTextJudgeNumberWatcher(etZhifujia));
        etFyje.addTextChangedListener(new EditTextJudgeNumberWatcher(etFyje));

        // Any TYPE other than "1" shows the add title, and loadDatas then skips loading an
        // existing activity.
        if (type.equals("1")) {
            tvTitleName.setText("修改活动");
        } else {
            tvTitleName.setText("添加活动");
        }
        super.init();
        // Creates the single player that the music popup and MusicAdapter share and that onDestroy
        // releases.
        initMuisct();
    }

    private void initMuisct() {
        mediaPlayer = new MediaPlayer();
    }


    /**
     * Parses the activity returned for code 8666 and copies it into the form. A reply whose code
     * is not 200 leaves the form unchanged.
     */
    private void EditData(String result) {
        EditActivityBean stringReplice = new Gson().fromJson(result, EditActivityBean.class);
        if (stringReplice.getCode() == 200) {
            EditActivityBean.DataBean data = stringReplice.getData();
            etHdzt.setText(data.getActivity_name());
            etSpmc.setText(data.getGoods_name());
            etYuanjia.setText(data.getGoods_price());
            etZhifujia.setText(data.getPrepaid_amoun());
            etDkje.setText(data.getDeduction_amount());
            ivButtonSffy.setImageResource(data.getIs_return_commission() == 0 ? R.mipmap.icon_off : R.mipmap.icon_on);
            fyflag = data.getIs_return_commission();
            ArrayList shopArrayName = new ArrayList();
            ArrayList shopArrayId = new ArrayList();
            // Applies the same enabled states as the commission toggle in onViewClicked, so the
            // form matches fyflag. With 0, the amount field and the mode row are disabled; with
            // anything else, they are enabled.
            if (fyflag == 0) {
                ivButtonSffy.setImageResource(R.mipmap.icon_off);
                etFyje.setEnabled(false);
                rlFyms.setEnabled(false);
                etFyje.setFocusableInTouchMode(false);
                etFyje.setHint(R.string.hint);
            } else {
                ivButtonSffy.setImageResource(R.mipmap.icon_on);
                etFyje.setHint(R.string.hint1);
                rlFyms.setEnabled(true);
                etFyje.setEnabled(true);
                etFyje.setFocusableInTouchMode(true);
            }

            // Builds parallel lists of store names and ids. For example, stores A (id 3) and B (id
            // 7) become "A,B" in tvMd and "3,7" in tv_md_vlue, and the latter is what the save
            // sends as shop_ids.
            shopArrayName.clear();
            for (int i = 0; i < data.getShop_info().size(); i++) {
                String merchant_name = data.getShop_info().get(i).getMerchant_name();
                String merchant_id = data.getShop_info().get(i).getMerchant_id();

                shopArrayName.add(merchant_name);
                shopArrayId.add(merchant_id);
            }

            etFyje.setText(data.getReturn_commission_amount());
            int mode = data.getReturn_commission_type();
            // Mode 1 shows the WeChat commission label and any other value shows the income label.
            // infomation maps these labels back to types 1 and 2.
            tvFy.setText(mode == 1 ? "微信返佣" : "存入收益");
            tvMd.setText(StringUtils.join(shopArrayName, ","));
            tv_md_vlue.setText(StringUtils.join(shopArrayId, ","));
            tvHuodongks.setText(data.getActivity_start_time());
            tvHuodongjs.setText(data.getActivity_end_time());
            tvLingquks.setText(data.getTail_payment_start_time());
            tvLingqujs.setText(data.getTail_payment_end_time());
            etAddActivitiesTitle.setText(data.getActivity_remark());

            // Music is shown only when a non-empty name comes back; otherwise musicName and
            // musicAddree keep their empty defaults.
            if (data.getBg_music_name() != null && data.getBg_music_name().length() > 0) {
                tvChooseMusic.setText(data.getBg_music_name());
                tvChooseMusic.setTextColor(Color.parseColor("#333333"));
                musicName = data.getBg_music_name();
                musicAddree = data.getBg_music();
                ivDelete.setVisibility(View.VISIBLE);

            }
            // Only 0 checks the box. A value of 1 leaves both the box and is_pay_ret at their
            // defaults.
            if (data.getIs_pay_ret() == 0) {
                cbIsFY.setChecked(true);
                is_pay_ret = data.getIs_pay_ret();
            }

            // Both lists are cleared before the downloads start, so the paths added later by
            // getProFilePath and getProFilePaths replace any earlier ones.
            mPic2.clear();
            mPic.clear();

            for (int i = 0; i < data.getActivity_images_display().size(); i++) {
            }
            getProFilePath(data.getActivity_images_display());
            // The counter uses the server's image count, because mPic2 is still empty at this
            // point. For example, 3 images show 3 added and 5 remaining.
            tvAddScSize.setText("可添加8张,已经添加" + data.getActivity_images_display().size() + "张,还可添加" + (8 - data.getActivity_images_display().size()) + "张");
            // The downloads have not added anything yet at this point; getProFilePath runs the
            // same check again after it adds the paths.
            if (mPic2.size() == 8) {
                ivAddSc.setVisibility(View.GONE);

            }
            getProFilePaths(data.getActivity_main_image_display());
            // The main-image add button is hidden according to the length of the returned address,
            // before that image's download finishes.
            if (data.getActivity_main_image_display().length() > 0) {
                ivAddZt.setVisibility(View.GONE);
            } else {
                ivAddZt.setVisibility(View.VISIBLE);
            }


            // These two keys stay in the shared map and go out with the save request. In add mode
            // they are never put.
            infonmation.put("activity_id", data.getActivity_id() + "");
            infonmation.put("creator_id", data.getCreator_id() + "");

            etHdsm.setText(data.getActivity_explain());
            // tkflag and its icon are set together, matching the refund toggle in onViewClicked.
            tkflag = data.getIs_refund();
            ivButtonSftk.setImageResource(tkflag == 0 ? R.mipmap.icon_off : R.mipmap.icon_on);

            data.getActivity_end_time();
            data.getActivity_images();
            data.getActivity_main_image();
            data.getActivity_start_time();
            data.getCount_payment();
            data.getCompany_id();
            data.getCount_ret_num();
            data.getCreate_time();
            data.getUsenum();
            data.getTail_payment_end_time();
            data.getTail_payment_start_time();
            data.getRet_price();
            data.getCreator_id();


        }

    }


    /**
     * Dismisses the loading dialog for every reply, then dispatches on the request code.
     */
    @Override
    public void onSuccess(int requestCode, String result) {
        loadDismiss();
        switch (requestCode) {
            case requestget_music_list://音乐
                // The list is cleared first. A non-200 reply leaves it empty, and a parse error
                // leaves only the entries parsed before the error.
                mMusicdata.clear();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        JSONArray data = jsonObject.getJSONArray("data");

                        for (int i = 0; i < data.length(); i++) {
                            JSONObject jsonObject1 = data.getJSONObject(i);
                            // Each entry is built from the reply's music_name and music_path
                            // fields. The popup later matches entries by name and plays their
                            // address.
                            MusicDataEntity addmusicdata = new MusicDataEntity(jsonObject1.getString("music_name"), "30", jsonObject1.getString("music_name"), jsonObject1.getString("music_path"), jsonObject1.getString("music_name"));
                            mMusicdata.add(addmusicdata);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case 132131:
                StatusBean statusBeanDate = new Gson().fromJson(result, StatusBean.class);
                if (statusBeanDate.getCode() == 200) {
                    // is_display 0 hides the commission section and any other value shows it. A
                    // non-200 reply leaves the layout's own visibility.
                    if (statusBeanDate.getData().getIs_display() == 0) {
                        rlFanyong.setVisibility(View.GONE);
                    } else {
                        rlFanyong.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 8666:
                EditData(result);
                break;
            case 8777:
                // Reply to the save request sent from ShangData(url). The server message is shown
                // in both cases, and only code 200 closes the screen.
                AddSuccessBean addSuccessBean = new Gson().fromJson(result, AddSuccessBean.class);

                if (addSuccessBean.getCode() == 200) {
                    showString(addSuccessBean.getMessage());
                    finish();
                } else {
                    showString(addSuccessBean.getMessage());
                }
                break;
        }
    }

    @OnClick({R.id.rl_zcmd, R.id.rl_kssj, R.id.rl_jssj, R.id.iv_add_zt, R.id.iv_add_sc,  R.id.iv_hd, R.id.iv_hx,  R.id.iv_fy, R.id.rl_fyms, R.id.iv_button_sffy, R.id.iv_button_sftk, R.id.tv_zhuFuFy, R.id.btn_baocun, R.id.btn_quxiao, R.id.tv_back, R.id.rl_jqkssj, R.id.rl_jqjssj, R.id.iv_delete, R.id.tv_chooseMusic, R.id.rl_music})


    public void onViewClicked(View view) {
        // Single handler for every click bound by the ViewBinder; the view id selects the action.
        switch (view.getId()) {
            case R.id.tv_back:
                long secondTime = System.currentTimeMillis();//获取当前时间
                // A second tap within 2000 ms closes the screen. For example, taps 1500 ms apart
                // finish, while taps 2500 ms apart show the warning again and restart the window.
                // btn_quxiao shares backPressedTime, so a tap on one followed by a tap on the
                // other also counts.
                if (secondTime - backPressedTime < 2000) {//两次间隔小于2秒 退出
                    finish();
                } else {
                    MyToast.makeText(this, "确定取消编辑吗，再按一次，返回", Toast.LENGTH_SHORT).show();
                    backPressedTime = secondTime;
                }

                break;
            case R.id.rl_zcmd:
                // Opens the store list with the names already chosen. It returns with result code
                // 1 for request code 0, which onActivityResult handles.
                Intent intent = new Intent(this, ActivitiesShopListActivity.class);
                intent.putExtra("edit", tvMd.getText().toString());
                startActivityForResult(intent, 0);
                break;
            case R.id.rl_kssj:
                // Each of the four time rows builds a new picker that differs only in the TextView
                // it writes. The picked Date is converted to whole seconds and formatted by
                // Utils.getAllDatas. This picker writes the activity start time.
                pvTime = new TimePickerBuilder(EditYcActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        long timestamp = date.getTime() / 1000;
                        tvHuodongks.setText(Utils.getAllDatas(timestamp + ""));
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})// 不显示秒
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("选择日期")//标题文字
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色 Night mode
                        .setBgColor(Color.parseColor("#ffffff"))//滚轮背景颜色 Night mode
                        .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                pvTime.show();
                break;
            case R.id.rl_jssj:
                // Same picker as above; the result goes to the activity end time.
                pvTime = new TimePickerBuilder(EditYcActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        long timestamp = date.getTime() / 1000;
                        tvHuodongjs.setText(Utils.getAllDatas(timestamp + ""));
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})// 不显示秒
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("选择日期")//标题文字
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色 Night mode
                        .setBgColor(Color.parseColor("#ffffff"))//滚轮背景颜色 Night mode
                        .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                pvTime.show();
                break;
            case R.id.rl_jqkssj:
                // Same picker; the result is later sent as tail_payment_start_time.
                pvTime = new TimePickerBuilder(EditYcActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        long timestamp = date.getTime() / 1000;
                        tvLingquks.setText(Utils.getAllDatas(timestamp + ""));
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})// 不显示秒
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("选择日期")//标题文字
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色 Night mode
                        .setBgColor(Color.parseColor("#ffffff"))//滚轮背景颜色 Night mode
                        .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                pvTime.show();
                break;
            case R.id.rl_jqjssj:
                // Same picker; the result is later sent as tail_payment_end_time.
                pvTime = new TimePickerBuilder(EditYcActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        long timestamp = date.getTime() / 1000;
                        tvLingqujs.setText(Utils.getAllDatas(timestamp + ""));
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})// 不显示秒
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("选择日期")//标题文字
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色 Night mode
                        .setBgColor(Color.parseColor("#ffffff"))//滚轮背景颜色 Night mode
                        .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                pvTime.show();
                break;

            case R.id.btn_quxiao:
                long secondTime1 = System.currentTimeMillis();//获取当前时间
                if (secondTime1 - backPressedTime < 2000) {//两次间隔小于2秒 退出
                    finish();

                } else {
                    MyToast.makeText(this, "确定取消编辑吗，再按一次，退出", Toast.LENGTH_SHORT).show();
                    backPressedTime = secondTime1;
                }
                break;
            case R.id.btn_baocun:
                // Validates the form and, if every check passes, starts the uploads that end in
                // the save request.
                infomation();
                break;
            //选择主图
            case R.id.iv_add_zt:
                // The stored value tells onActivityResult which list the picked images belong to:
                // "1" for the main image and "2" for the activity images.
                SPEngine.getSPEngine().getUserInfo().setVan("1");

                PictureSelectorConfig.initSingleConfig(this, false);

                break;
            //选择活动图片
            case R.id.iv_add_sc:
                SPEngine.getSPEngine().getUserInfo().setVan("2");

                // Asks only for the free slots. For example, with 5 images already present, the
                // picker allows 3 more.
                PictureSelectorConfig.initAddPic(this, 8 - mPic2.size(), false);

                break;

            case R.id.iv_button_sffy:

                // Turning commission off disables the amount field and the mode row. infomation
                // then skips the commission checks because fyflag is 0.
                if (fyflag == 1) {
                    rlFyms.setEnabled(false);
                    ivButtonSffy.setImageResource(R.mipmap.icon_off);
                    etFyje.setEnabled(false);
                    etFyje.setFocusableInTouchMode(false);
                    etFyje.setHint(R.string.hint);
                    fyflag = 0;
                } else {
                    rlFyms.setEnabled(true);
                    ivButtonSffy.setImageResource(R.mipmap.icon_on);
                    etFyje.setHint(R.string.hint1);
                    fyflag = 1;
                    etFyje.setEnabled(true);
                    etFyje.setFocusableInTouchMode(true);
                }

                break;
            case R.id.iv_button_sftk:

                if (tkflag == 1) {

                    ivButtonSftk.setImageResource(R.mipmap.icon_off);
                    tkflag = 0;
                } else {
                    ivButtonSftk.setImageResource(R.mipmap.icon_on);
                    tkflag = 1;
                }

                break;

            case R.id.rl_fyms:
                // A disabled view does not deliver clicks, so the mode picker opens only while
                // fyflag is 1.
                ChooseTypesFanyong();
                break;
            case R.id.iv_fy:

                // The four help dialogs show fixed text and close whichever button is pressed.
                TextDialog textDialogNoted = new TextDialog(this, R.style.dialog, "由于微信限制，一天最多只能给会员及时到账10笔返佣，晚上0点后重新计算返佣笔数，一天内多出的笔数将返佣到会员的账户，会员后期可通过会员中心---我的收益中发起提现申请。", new TextDialog.OnCloseListener() {

                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }
                });
                textDialogNoted.setTitleName("返佣金额规则说明").show();

                break;
            case R.id.iv_hd:

                TextDialog textDialog = new TextDialog(this, R.style.dialog, "活动开始时间和结束时间，指可预存该商品的时间", new TextDialog.OnCloseListener() {

                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }
                });
                textDialog.setTitleName("活动时间说明").show();

                break;

            case R.id.iv_hx:

                TextDialog textDialogHx = new TextDialog(this, R.style.dialog, "核销开始时间和核销结束时间，指可到门店核销该预存金额、领取商品的时间", new TextDialog.OnCloseListener() {

                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }
                });
                textDialogHx.setTitleName("核销时间说明").show();

                break;
            case R.id.tv_zhuFuFy:

                // Shows tiShiTile, which onCheckedChanged switches with the checkbox.
                TextDialog textDialogNo = new TextDialog(this, R.style.dialog, tiShiTile, new TextDialog.OnCloseListener() {

                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }
                });
                textDialogNo.setTitleName("支付分享返佣说明").show();

                break;
            case R.id.iv_delete:
                // Clearing the music resets the label, both stored values and every entry's
                // selection flag, so the popup opens next time with nothing marked.
                tvChooseMusic.setText("请选择活动背景音乐");
                tvChooseMusic.setTextColor(Color.parseColor("#999999"));
                musicName = "";
                musicAddree = "";
                ivDelete.setVisibility(View.GONE);
                for (int i = 0; i < mMusicdata.size(); i++) {
                    mMusicdata.get(i).setCick(false);
                }
                break;

            case R.id.tv_chooseMusic:
            // Both the label and its row open the same popup; chooseMusicPop ignores a call while
            // the popup is already showing.
            case R.id.rl_music:
                chooseMusicPop();
                break;
        }
    }


    /**
     * Sets up both horizontal image strips over mPic and mPic2. The adapters use those same lists,
     * so code elsewhere only has to change a list and call notify. Clicking an image removes it
     * and shows the matching add button again.
     */
    private void setPicData() {
        rvZt.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new Oa_adapter_pic(this, R.layout.oa_pic_adapter_layout, mPic, 0);
        rvZt.setAdapter(adapter);
        adapter.setOnItemClickLitener(new Oa_adapter_pic.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                mPic.remove(position);
                adapter.notifyDataSetChanged();
                ivAddZt.setVisibility(View.VISIBLE);
            }
        });

        rvSc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter2 = new Oa_adapter_pic(this, R.layout.oa_pic_adapter_layout, mPic2, 0);
        rvSc.setAdapter(adapter2);
        adapter2.setOnItemClickLitener(new Oa_adapter_pic.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                mPic2.remove(position);
                adapter2.notifyDataSetChanged();
                ivAddSc.setVisibility(View.VISIBLE);
                // Recomputed from mPic2 after the removal. For example, removing one of 8 images
                // shows 7 added and 1 remaining.
                tvAddScSize.setText("可添加8张,已经添加" + mPic2.size() + "张,还可添加" + (8 - mPic2.size()) + "张");
            }
        });
    }

    /**
     * mPicUrl and mPicUrl2 collect the uploaded addresses for mPic and mPic2 during a save. mPic
     * and mPic2 hold the local file paths shown in the strips.
     */
    private List<String> mPicUrl = new ArrayList<>();
    private List<String> mPicUrl2 = new ArrayList<>();
    private List<String> mPic = new ArrayList<>();
    private List<String> mPic2 = new ArrayList<>();

    /**
     * First upload stage: sends each main-image file in turn on one background thread. Each
     * success is handled on the UI thread, which appends the returned URL. Once the URL count
     * equals mPic.size(), the second stage starts with the URL of the upload that completed the
     * list. A failed upload dismisses the dialog and shows a toast, but the loop continues. In
     * that case the count can no longer reach the size, so nothing is submitted.
     */
    private void ShangData() {
        showNetProgessDialog("图片上传中", false);
        // A fresh list is made for each call. The captured reference lets callbacks from an
        // earlier call see that mPicUrl was replaced and drop their result.
        mPicUrl = new ArrayList<>();
        final List<String> picUrl = mPicUrl;
        try {
            final Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < mPic.size(); i++) {
                        Map<String, String> params = new HashMap<>();
                        // The upload fields come from the stored user info plus two fixed flags.
                        params.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                        params.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
                        params.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
                        params.put("is_group", "1");
                        params.put("upload_type", "1");

                        Map<String, File> files = new HashMap<>();


                        files.put("fileImage", new File(mPic.get(i)));
                        String result = null;
                        try {
                            result = UploadUtilChangeHead.post("http://app.example/api/uploadFiles", params, files, "fileImage");
                            Log.e("TAG", "result:" + result);
                            final JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            // Both 2000 and 200 count as a successful upload.
                            if (code == 2000 || code == 200) {
                                // Appending and counting happen on the UI thread, so every change
                                // to mPicUrl happens on one thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            String url = jsonObject.getJSONObject("data").getString("url");
                                            if (picUrl != mPicUrl) return;
                                            mPicUrl.add(url);
                                            if (mPicUrl.size() == mPic.size()) {
                                                StringBuffer url2 = new StringBuffer();
                                                for (int i = 0; i < mPicUrl.size(); i++) {
                                                    url2.append(mPicUrl.get(i)).append(",");
                                                }
                                                ShangData(url);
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
                                        MyToast.makeText(EditYcActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadDismiss();
                                    MyToast.makeText(EditYcActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }


                    }


                }
            });
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Request body built up during a save. EditData adds ids when editing, infomation adds the
     * form values, and ShangData(url) adds the two image fields just before the map is sent.
     */
    Map<String, String> infonmation = new HashMap<>();

    /**
     * Second upload stage for the activity images, built the same way as the first; url is the
     * main-image address passed on from it. When every image in mPic2 has a URL, the URLs are
     * joined and sent with the main image in the save request. infomation rejects an empty mPic2;
     * with no images the loop would run zero times and no request would be sent.
     */
    private void ShangData(String url) {
        mPicUrl2 = new ArrayList<>();
        final List<String> picUrl2 = mPicUrl2;
        try {
            final Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < mPic2.size(); i++) {
                        Map<String, String> params = new HashMap<>();
                        params.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                        params.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
                        params.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
                        params.put("is_group", "1");
                        params.put("upload_type", "1");

                        Map<String, File> files = new HashMap<>();


                        files.put("fileImage", new File(mPic2.get(i)));
                        String result = null;
                        try {
                            result = UploadUtilChangeHead.post("http://app.example/api/uploadFiles", params, files, "fileImage");
                            Log.e("TAG", "result:" + result);
                            final JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            if (code == 2000 || code == 200) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            String url2 = jsonObject.getJSONObject("data").getString("url");
                                            if (picUrl2 != mPicUrl2) return;
                                            mPicUrl2.add(url2);
                                            if (mPicUrl2.size() == mPic2.size()) {
                                                StringBuffer url22 = new StringBuffer();
                                                for (int i = 0; i < mPicUrl2.size(); i++) {
                                                    url22.append(mPicUrl2.get(i)).append(",");
                                                }

                                                infonmation.put("activity_main_image", url);
                                                // Every URL is followed by a comma, so the last
                                                // character is cut. For example, a and b give "a,b,"
                                                // and then "a,b".
                                                infonmation.put("activity_images", url22.substring(0, url22.length() - 1).toString());

                                                new CrmRequestDataMp().requestEditPrepaidActivity(8777, EditYcActivity.this, infonmation);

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
                                        MyToast.makeText(EditYcActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadDismiss();
                                    MyToast.makeText(EditYcActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }


                    }


                }
            });
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads every form field and stops at the first failing check with a toast. Only when all
     * checks pass does it fill infonmation and start the uploads. The checks run in the written
     * order, so the toast names the first missing or invalid item.
     */
    private void infomation() {
        String spmc = etAddActivitiesTitle.getText().toString().trim();//活动标题
        String deduction = etDkje.getText().toString().trim();//抵扣金额
        String fjy = etFyje.getText().toString().trim();//返佣金额
        String spmc1 = etSpmc.getText().toString().trim();//商品名称
        String yj = etYuanjia.getText().toString().trim();//商品原价
        String huodongjj = etHdsm.getText().toString();//活动说明
        String zfjg = etZhifujia.getText().toString().trim();//支付金额
        String activity_name = etHdzt.getText().toString().trim();//活动商品主题名称
        String md = tvMd.getText().toString().trim();//门店
        String jxfs = tvFy.getText().toString().trim();//返佣结算方式
        String hdjs = tvHuodongjs.getText().toString().trim();//活动结束
        String hdks = tvHuodongks.getText().toString().trim();//活动开始
        String lingquks = tvLingquks.getText().toString().trim();//领取开始
        String lingqujs = tvLingqujs.getText().toString().trim();//领取结束


        // The commission mode is required only while commission is on.
        if (TextUtils.isEmpty(jxfs) && fyflag != 0) {
            MyToast.makeText(this, "请选择返佣模式！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(md)) {
            MyToast.makeText(this, "请选择支持门店！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(hdjs)) {
            MyToast.makeText(this, "请选择活动结束时间！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(hdks)) {
            MyToast.makeText(this, "请选择活动开始时间！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(lingquks)) {
            MyToast.makeText(this, "请选择领取开始时间！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(lingqujs)) {
            MyToast.makeText(this, "请选择领取结束时间！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(spmc1)) {
            MyToast.makeText(this, "请输入商品名称！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(yj)) {
            MyToast.makeText(this, "请输入商品原价！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(zfjg)) {
            MyToast.makeText(this, "请输入支付价格！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(deduction)) {
            MyToast.makeText(this, "请输入抵扣金额！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (fyflag != 0) {
            if (TextUtils.isEmpty(fjy)) {
                MyToast.makeText(this, "请输入返佣金额！", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (TextUtils.isEmpty(spmc)) {
            MyToast.makeText(this, "请输入活动简介！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (mPic.size() <= 0) {
            MyToast.makeText(EditYcActivity.this, "请选择主图！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mPic2.size() <= 0) {
            MyToast.makeText(EditYcActivity.this, "请选择活动图片！", Toast.LENGTH_SHORT).show();
            return;
        }
        // parseDouble throws on text that is not a number; empty text was already rejected above.
        double zfjge = Double.parseDouble(zfjg);
        double yjge = Double.parseDouble(yj);
        double deductionAmount = Double.parseDouble(deduction);
        // Requires original price ≥ deduction ≥ paid amount. For example, 100, 80 and 50 pass,
        // while a paid amount of 90 against a deduction of 80 is rejected. Equal values pass,
        // because only a strict less-than fails.
        if (yjge < deductionAmount) {
            MyToast.makeText(this, "商品原价必须大于抵扣金额！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (deductionAmount < zfjge) {
            MyToast.makeText(this, "可抵扣金额必须大于预存金额！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (fyflag != 0) {
            // When commission is on, the amount must be at least 0.3 (0.29 is rejected and 0.3
            // passes) and no more than the deduction amount.
            double commissionAmount = Double.parseDouble(fjy);
            if (commissionAmount < 0.3) {
                MyToast.makeText(this, "设置返佣金额不能小于0.3元！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (deductionAmount < commissionAmount) {
                MyToast.makeText(this, "可抵扣金额必须大于返佣金额！", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Form values go into the shared map only after every check passes. shop_ids below takes
        // the ids from tv_md_vlue, not the names shown in tvMd.
        infonmation.put("activity_name", activity_name);//活动主题
        infonmation.put("action_type", "1");//活动类型 1 为预存活动
        infonmation.put("goods_name", spmc1);//商品名称
        infonmation.put("goods_price", yj);//原价
        infonmation.put("prepaid_amoun", zfjg);//支付价格
        infonmation.put("deduction_amount", deduction);//抵扣金额

        // is_return_commission follows fyflag, and the amount below is sent as typed even when
        // fyflag is 0. The type after it maps the label back: the WeChat label gives 1, the income
        // label gives 2, and anything else, such as an empty label while commission is off, gives
        // 0.
        infonmation.put("is_return_commission", fyflag + "");//是否返佣 1为返佣 0为不返佣
        //返佣金额
        infonmation.put("return_commission_amount", fjy);

        //返佣类型 1 微信返佣 2存入收益
        if (tvFy.getText().toString().trim().equals("微信返佣")) {
            infonmation.put("return_commission_type", "1");
        } else if (tvFy.getText().toString().trim().equals("存入收益")) {
            infonmation.put("return_commission_type", "2");
        } else {
            infonmation.put("return_commission_type", "0");
        }

        //是否退款 0：无需退款， 1：需要退款
        infonmation.put("is_refund", tkflag + "");
        //门店id
        infonmation.put("shop_ids", tv_md_vlue.getText().toString().trim());

        //活动开始时间
        infonmation.put("activity_start_time", tvHuodongks.getText().toString().trim());
        //活动结束时间
        infonmation.put("activity_end_time", tvHuodongjs.getText().toString().trim());

        //尾款开始支付时间
        infonmation.put("tail_payment_start_time", tvLingquks.getText().toString().trim());
        //尾款结束支付时间
        infonmation.put("tail_payment_end_time", tvLingqujs.getText().toString().trim());
        infonmation.put("activity_remark", spmc);
        //活动说明
        infonmation.put("activity_explain", huodongjj);
        //分享返佣是否需会员先购买 0无需购买 1必须购买
        infonmation.put("is_pay_ret", is_pay_ret + "");
        //活动背景音乐
        infonmation.put("bg_music", musicAddree);
        //音乐名称
        infonmation.put("bg_music_name", musicName);

        // Starts the upload chain; the save request itself is sent only after both stages have
        // every URL.
        ShangData();

    }


    /**
     * Downloads each remote activity image through Glide on a background thread and collects the
     * local cache file paths. Edited activities then go through the same file upload as newly
     * picked images. future.get() blocks this worker thread, not the UI thread. A failed download
     * is skipped, so fewer paths than images can be added.
     */
    private void getProFilePath(final List<EditActivityBean.DataBean.ActivityImagesDisplayBean> images_display) {
        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final List<String> paths = new ArrayList<>();
                for (int i = 0; i < images_display.size(); i++) {
                    FutureTarget<File> future = Glide.with(getApplicationContext())
                            .load(images_display.get(i).getImages_all())
                            .downloadOnly(200, 200);
                    try {
                        String path = future.get().getAbsolutePath();
                        paths.add(path);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }
                }
                // The paths are added and the adapter is notified on the UI thread once the loop
                // ends, after the attempt for every image.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPic2.addAll(paths);
                        rvSc.getAdapter().notifyDataSetChanged();
                        if (mPic2.size() == 8) {
                            ivAddSc.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
        thread.start();
    }
    /**
     * Same as getProFilePath, for the single main image. A failed download leaves mPic unchanged
     * while the add button stays as EditData set it.
     */
    private void getProFilePaths(final String path) {
        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final List<String> paths = new ArrayList<>();
                FutureTarget<File> future = Glide.with(getApplicationContext())
                        .load(path)
                        .downloadOnly(200, 200);
                try {
                    String path2 = future.get().getAbsolutePath();
                    paths.add(path2);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPic.addAll(paths);
                        rvZt.getAdapter().notifyDataSetChanged();
                    }
                });
            }
        });
        thread.start();
    }
    /**
     * Options for the commission mode picker. It is refilled each time the picker opens, so index
     * 0 and index 1 map to the same two labels every time.
     */
    List<String> list = new ArrayList<>();

    /**
     * The picked label is written to tvFy, and infomation derives return_commission_type from that
     * label.
     */
    private void ChooseTypesFanyong() {
        list.clear();
        list.add("微信返佣");
        list.add("存入收益");

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvFy.setText(list.get(options1));
            }
        }).build();
        pvOptions.setPicker(list);
        pvOptions.show();

    }


    /**
     * Handles two sources in separate switches on resultCode. The first is the picture picker,
     * with RESULT_OK and CHOOSE_REQUEST. The second is the store list, with result code 1 and
     * request code 0.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case RESULT_OK://图库
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    // The flag stored before the picker opened decides which list receives the
                    // images.
                    if (SPEngine.getSPEngine().getUserInfo().getVan().equals("1")) {//单张
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        for (LocalMedia media : selectList) {
                            // Only compressed items are added; picks without a compressed path are
                            // ignored.
                            if (media.isCompressed()) {
                                String path = media.getCompressPath();
                                mPic.add(path);

                            }
                        }
                        adapter.notifyDataSetChanged();
                        // The add button hides once one main image exists.
                        if (mPic.size() == 1) {
                            ivAddZt.setVisibility(View.GONE);
                        }
                    }
                    if (SPEngine.getSPEngine().getUserInfo().getVan().equals("2")) {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        for (LocalMedia media : selectList) {
                            if (media.isCompressed()) {
                                String path = media.getCompressPath();
                                mPic2.add(path);

                            }
                        }
                        tvAddScSize.setText("可添加8张,已经添加" + mPic2.size() + "张,还可添加" + (8 - mPic2.size()) + "张");

                        adapter2.notifyDataSetChanged();
                        if (mPic2.size() == 8) {
                            ivAddSc.setVisibility(View.GONE);
                        }
                    }
                }
                break;
        }
        switch (resultCode) {
            case 1:
                if (requestCode == 0) {
                    // A store list that returns no data leaves the store fields as they were.
                    if (data == null) {
                        return;
                    }
                    // MESSAGE carries the names shown to the user and DATA the ids that are later
                    // sent as shop_ids.
                    tvMd.setText(data.getStringExtra("MESSAGE"));
                    tv_md_vlue.setText(data.getStringExtra("DATA"));
                    Log.e("shopList", data.getStringExtra("MESSAGE"));

                }
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated ViewBinder, which fills the @Bind fields and attaches the click
        // listeners.
        ButterKnife.bind(this);
    }


    /**
     * Builds and shows the music popup. A call while the popup is already showing returns at once,
     * so no second window or listener set is created.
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

        RecyclerView rvMusic = (RecyclerView) view.findViewById(R.id.rv_music);
        Button btnRelease = (Button) view.findViewById(R.id.btn_release);

        // Marks the entry whose name equals the current musicName and starts preparing it, so
        // reopening the popup plays the chosen track.
        for (int i = 0; i < mMusicdata.size(); i++) {
            if (musicName.equals(mMusicdata.get(i).getMusic_name())) {
                mMusicdata.get(i).setCick(true);
                musicPath = mMusicdata.get(i).getMusic_address();
                try {
                    // reset() returns the player to the idle state, the only state in which
                    // setDataSource is accepted. prepareAsync() loads the source off this thread;
                    // playback starts once it is prepared while the popup is still shown.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(musicPath);
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


        rvMusic.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same player, so playback started from the list and from the click
        // handler below share one player state.
        final MusicAdapter musicAdapter = new MusicAdapter(this, mMusicdata, mediaPlayer);
        rvMusic.setAdapter(musicAdapter);

        btnRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving needs a selection in the adapter. The name and address are then taken
                // from the adapter, not from mMusicdata.
                if (musicAdapter.iisClick() == false) {
                    MyToast.makeText(EditYcActivity.this, "请选择背景音乐", Toast.LENGTH_SHORT).show();
                } else {

                    musicName = musicAdapter.getShowName();
                    musicAddree = musicAdapter.getMusicAddree();
                    tvChooseMusic.setText(musicName);
                    tvChooseMusic.setTextColor(Color.parseColor("#333333"));
                    popupWindow.dismiss();
                    ivDelete.setVisibility(View.VISIBLE);
                }

            }
        });


        popupWindow.setContentView(view);
        // A background drawable together with outside-touchable lets a tap outside the popup close
        // it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        // Dims the activity while the popup shows; the dismiss listener restores full opacity.
        backgroundAlpha(0.5f);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(tv_md_vlue, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Also stops playback, so the music does not keep playing after the popup closes.
                backgroundAlpha(1f);
                popupWindow.dismiss();
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }

            }
        });


        musicAdapter.setOnItemClickLitener(new MusicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                MusicDataEntity musicDataEntity = mMusicdata.get(position);

                musicPath = mMusicdata.get(position).getMusic_address();

                boolean cick = musicDataEntity.isCick();

                String music_name = musicDataEntity.getMusic_name();

                String music_address = musicDataEntity.getMusic_address();

                // Stop and reset return the player to idle so a new source can be set. Playback
                // starts in onPrepared while the popup is showing.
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

                // Clicking the marked entry unmarks it, and reset cancels the preparation just
                // started, so nothing plays.
                if (cick) {
                    musicDataEntity.setCick(false);
                    mediaPlayer.reset();


                    musicAdapter.notifyItemChanged(position);


                } else {
                    // Otherwise the clicked entry is marked and each entry with a different name
                    // is unmarked.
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
     * Stops the shared player if it plays and releases it, then drops the reference.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        mediaPlayer = null;

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window. chooseMusicPop sets 0.5 while its popup
        // shows and 1 when it is dismissed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_yc_edit;
    }

    /**
     * Checked sets is_pay_ret to 0 and switches tiShiTile to the text for that mode. Unchecked
     * sets 1 and restores the text the field starts with.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (isChecked) {
            is_pay_ret = 0;
            tiShiTile = "会员无需购买，分享至他人购买后，即可返佣；";
        } else {
            is_pay_ret = 1;
            tiShiTile = "会员必须购买，分享给他人购买后，才可返佣；";
        }

    }
}
