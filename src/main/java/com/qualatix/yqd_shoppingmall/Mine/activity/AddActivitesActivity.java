/*
 * Lets a user fill in and submit a prepaid promotion: prices, commission and refund switches,
 * supporting stores, four times, one main image, up to eight gallery images and optional
 * background music. loadDatas starts a music list request and a status request, and their replies
 * reach onSuccess by request code. Saving runs infomation(), which checks the inputs in order and
 * fills the infonmation map. ShangData() then uploads the main images and ShangData(url) the
 * gallery images, each on a background thread that hands results back to the UI thread. Only when
 * every gallery upload has succeeded is the create request sent with code 8777, and a successful
 * reply closes the screen.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加活动
 */
@ModuleAnnotation("APP")
public class AddActivitesActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener{
    /**
     * ButterKnife.bind in onCreate fills these fields and unbind clears them. They are not private
     * because the binder class writes them directly.
     */
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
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
    @Bind(R.id.et_dkje)
    EditText etDkje;
    @Bind(R.id.iv_button_sffy)
    ImageView ivButtonSffy;
    @Bind(R.id.et_fyje)
    EditText etFyje;
    @Bind(R.id.tv_fyms)
    TextView tvFyms;
    @Bind(R.id.tv_fy)
    TextView tvFy;
    @Bind(R.id.rl_fyms)
    RelativeLayout rlFyms;
    @Bind(R.id.iv_button_sftk)
    ImageView ivButtonSftk;
    //选择总店门店
    @Bind(R.id.tv_zcmd)
    TextView tvZcmd;
    @Bind(R.id.tv_md)
    TextView tvMd;
    /**
     * Holds the value returned as "DATA" from the store list screen and is sent as shop_ids. tvMd
     * holds the "MESSAGE" text that is shown to the user and checked for emptiness.
     */
    @Bind(R.id.tv_md_vlue)
    TextView tv_md_vlue;
    @Bind(R.id.rl_zcmd)
    RelativeLayout rlZcmd;
    @Bind(R.id.tv_hdks)
    TextView tvHdks;
    @Bind(R.id.tv_huodongks)
    TextView tvHuodongks;
    @Bind(R.id.rl_kssj)
    RelativeLayout rlKssj;
    @Bind(R.id.tv_hdjs)
    TextView tvHdjs;
    @Bind(R.id.tv_huodongjs)
    TextView tvHuodongjs;
    @Bind(R.id.rl_jssj)
    RelativeLayout rlJssj;
    @Bind(R.id.tv_lqks)
    TextView tvLqks;
    @Bind(R.id.tv_lingquks)
    TextView tvLingquks;
    @Bind(R.id.rl_jqkssj)
    RelativeLayout rlJqkssj;
    @Bind(R.id.tv_hqjs)
    TextView tvHqjs;
    @Bind(R.id.tv_lingqujs)
    TextView tvLingqujs;
    @Bind(R.id.rl_jqjssj)
    RelativeLayout rlJqjssj;
    @Bind(R.id.tv_hdjj)
    TextView tvHdjj;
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
    private List<AddActivitiesShopListBean.DataBean> data = new ArrayList<>();
    /**
     * Used only for the music list request; the other requests in this class create their own
     * CrmRequestDataMp.
     */
    private CrmRequestData requestData = new CrmRequestDataMp();
    private String type;
    private TimePickerView pvTime;
    private Calendar selectedDate,startDate,endDate;
    private Oa_adapter_pic adapter;
    private Oa_adapter_pic adapter2;
    /**
     * Chooses which list the next picker result goes to: 1 for the main image list mPic, 2 for the
     * gallery list mPic2. It is set just before a picker opens and read in onActivityResult.
     */
    private int van;
    private String activityID;
    /**
     * Sent as is_pay_ret. It starts at 1 to match the unchecked box and changes with cbIsFY in
     * onCheckedChanged.
     */
    private int is_pay_ret =  1;
    /**
     * Body of the dialog opened from tv_zhuFuFy. onCheckedChanged swaps it together with
     * is_pay_ret, so the text shown matches the value sent.
     */
    private String tiShiTile = "会员必须购买，分享给他人购买后，才可返佣；";


    /**
     * Starts the two start-up requests. Their replies come back to onSuccess under code 12 for the
     * music list and 132131 for the status.
     */
    @Override
    protected void loadDatas() {

        requestData.requestget_music_list(requestget_music_list, this);
        CrmRequestDataMp requestDataMp = new CrmRequestDataMp();
        requestDataMp.requestgetReconciliationDetail(132131,this);
        // Registers this activity as the listener, so every change of cbIsFY updates is_pay_ret
        // and tiShiTile.
        cbIsFY.setOnCheckedChangeListener(this);
        // The player must exist before the music popup opens, because chooseMusicPop calls into it
        // without a null check.
        initMuisct();
    }
    private void initMuisct(){
        // This player is shared with MusicAdapter and the music popup. onDestroy stops it if it
        // plays and releases it, so it must exist before the activity can be destroyed.
        mediaPlayer = new MediaPlayer();

    }

    /**
     * Sets the commission widgets from fyflag, whose initial value 0 selects the disabled row and
     * amount field, the "off" image and the off hints. The iv_button_sffy click handler repeats
     * these two branches, so both places must stay in step.
     */
    @Override
    protected void init() {

        if (fyflag==1){
            tvFy.setHint(R.string.hintf);
            rlFyms.setEnabled(true);
            ivButtonSffy.setImageResource(R.mipmap.icon_on);
            etFyje.setHint(R.string.hint1);
            etFyje.setEnabled(true);
            etFyje.setFocusableInTouchMode(true);
        }else {
            rlFyms.setEnabled(false);
            ivButtonSffy.setImageResource(R.mipmap.icon_off);
            etFyje.setEnabled(false);
            etFyje.setFocusableInTouchMode(false);
            etFyje.setHint(R.string.hint);
            tvFy.setHint(R.string.hintff);
        }
        // Attaches adapters to both image lists before any picker result can arrive, because
        // onActivityResult notifies them.
        setPicData();
        type = getIntent().getStringExtra("TYPE");
        activityID = getIntent().getStringExtra("activityID");
        tvTitleName.setText("添加活动");
        super.init();
        // Each amount field gets a watcher built on that same field.
        etFyje.addTextChangedListener(new EditTextJudgeNumberWatcher(etFyje));
        etDkje.addTextChangedListener(new EditTextJudgeNumberWatcher(etDkje));
        etYuanjia.addTextChangedListener(new EditTextJudgeNumberWatcher(etYuanjia));
        etZhifujia.addTextChangedListener(new EditTextJudgeNumberWatcher(etZhifujia));
        etFyje.addTextChangedListener(new EditTextJudgeNumberWatcher(etFyje));
    }

    /**
     * The progress dialog is dismissed for every reply before the switch. A code not listed below
     * causes no further action.
     */
    @Override
    public void onSuccess(int requsetCode, String jsonData) {
        loadDismiss();
        switch (requsetCode) {
            // Rebuilds mMusicdata from scratch. A reply whose code is not 200 leaves the list
            // empty, and a JSONException partway through keeps the entries already added.
            case requestget_music_list:
                mMusicdata.clear();
                try {
                    JSONObject object = new JSONObject(jsonData);
                    if (object.getInt("code") == 200) {
                        JSONArray array = object.getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object1 = array.getJSONObject(i);
                            // music_name is passed in three argument positions and music_path in
                            // the fourth, with a fixed "30" second.
                            MusicDataEntity been = new MusicDataEntity(object1.getString("music_name"), "30", object1.getString("music_name"), object1.getString("music_path"), object1.getString("music_name"));
                            mMusicdata.add(been);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // Status reply: is_display 0 hides the commission row and any other value shows it. A
            // code other than 200 leaves the row as the layout set it.
            case 132131:
                StatusBean statusBean = new Gson().fromJson(jsonData, StatusBean.class);
                if (statusBean.getCode() == 200){
                    if (statusBean.getData().getIs_display() == 0){ //返佣开关：0关闭 1 开启
                        rlFanyong.setVisibility(View.GONE);
                    }else {
                        rlFanyong.setVisibility(View.VISIBLE);
                    }
                }


                break;
            // Create reply: the server message is shown in both cases, and only code 200 closes
            // the screen. On failure the form stays filled so the user can save again.
            case 8777:
                AddSuccessBean bean = new Gson().fromJson(jsonData, AddSuccessBean.class);
                if (bean.getCode() == 200) {
                    showString(bean.getMessage());
                    finish();
                } else {
                    showString(bean.getMessage());
                }
                break;
        }
    }
    /**
     * One handler serves every clickable view and dispatches on the view id. An id not in the
     * switch does nothing.
     */
    @OnClick({R.id.tv_back, R.id.tv_zhuFuFy,R.id.iv_delete,R.id.rl_fyms, R.id.iv_button_sftk, R.id.rl_zcmd, R.id.rl_kssj, R.id.rl_jssj, R.id.rl_jqkssj, R.id.rl_jqjssj, R.id.iv_add_zt, R.id.iv_add_sc, R.id.btn_quxiao, R.id.btn_baocun,R.id.iv_fy,R.id.iv_hd,R.id.iv_hx,R.id.tv_chooseMusic,R.id.rl_music,R.id.iv_button_sffy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_button_sffy:
                // fyflag 1 means commission is on. Turning it off disables the mode row and the
                // amount field and swaps the hints, and infomation() both checks fyflag and sends
                // it as is_return_commission. Any amount already typed stays in the field and is
                // still sent.
                if (fyflag==1) {//当前是开启状态
                    rlFyms.setEnabled(false);
                    ivButtonSffy.setImageResource(R.mipmap.icon_off);
                    etFyje.setEnabled(false);
                    etFyje.setFocusableInTouchMode(false);
                    etFyje.setHint(R.string.hint);
                    tvFy.setHint(R.string.hintff);
                    fyflag= 0;
                }else {
                    tvFy.setHint(R.string.hintf);
                    rlFyms.setEnabled(true);
                    ivButtonSffy.setImageResource(R.mipmap.icon_on);
                    etFyje.setHint(R.string.hint1);
                    fyflag= 1;
                    etFyje.setEnabled(true);
                    etFyje.setFocusableInTouchMode(true);
                }
                break;
            // Reachable only while the row is enabled, that is, while commission is on.
            case R.id.rl_fyms:
                ChooseTypesFanyong();
                break;
            // Two taps within 2000 ms close the screen. A tap at 0 ms stores the time and shows
            // the hint, a second tap at 1500 ms finishes, and one at 2500 ms just starts a new
            // window. backPressedTime is shared with btn_quxiao, so a tap on one followed by a tap
            // on the other also counts.
            case R.id.tv_back:
                long curTime = System.currentTimeMillis();  //保存点击时的时间
                if (curTime - backPressedTime < 2000) {
                    finish();
                } else {
                    backPressedTime = curTime;
                    MyToast.makeText(this, "确定取消创建吗，再按一次，返回", Toast.LENGTH_SHORT).show();
                }
                break;
            // Shows tiShiTile, whose wording follows the current state of cbIsFY.
            case R.id.tv_zhuFuFy:
                TextDialog textDialog = new TextDialog(this, R.style.dialog, tiShiTile, new TextDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }
                }).setTitleName("支付分享返佣说明");
                textDialog.show();
                break;
            // Clears the chosen music in two places: the name and address sent with the form, and
            // the selection marks. Reopening the popup then replays nothing.
            case R.id.iv_delete:
                tvChooseMusic.setText("请选择活动背景音乐");
                tvChooseMusic.setTextColor(Color.parseColor("#999999"));
                musicName ="";
                musicAddree = "";
                ivDelete.setVisibility(View.GONE);
                for (int i = 0; i < mMusicdata.size(); i++) {
                    mMusicdata.get(i).setCick(false);
                }
                break;

            case R.id.iv_fy://返佣说明
                TextDialog fydilog = new TextDialog(this, R.style.dialog, "由于微信限制，一天最多只能给会员及时到账10笔返佣，晚上0点后重新计算返佣笔数，一天内多出的笔数将返佣到会员的账户，会员后期可通过会员中心---我的收益中发起提现申请。", new TextDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }
                }).setTitleName("返佣金额规则说明");
                fydilog.show();
                break;
            case R.id.iv_hd:
                TextDialog hddilog = new TextDialog(this, R.style.dialog, "活动开始时间和结束时间，指可预存该商品的时间", new TextDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }
                }).setTitleName("活动时间说明");
                hddilog.show();
                break;
            case R.id.iv_hx:
                TextDialog hxdialog = new TextDialog(this, R.style.dialog, "核销开始时间和核销结束时间，指可到门店核销该预存金额、领取商品的时间", new TextDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }
                }).setTitleName("核销时间说明");
                hxdialog.show();
                break;
            // The label and the whole row open the same popup.
            case R.id.tv_chooseMusic:
            case R.id.rl_music:
                chooseMusicPop();
                break;
            // tkflag switches between 1 and 0 together with the image and is sent as is_refund.
            case R.id.iv_button_sftk:
                if (tkflag==1){
                    ivButtonSftk.setImageResource(R.mipmap.icon_off);
                    tkflag= 0;
                }else {
                    ivButtonSftk.setImageResource(R.mipmap.icon_on);
                    tkflag= 1;
                }
                break;
            // Opens the store list with request code 0 and passes the current store text as
            // "edit". The chosen stores come back in onActivityResult with result code 1.
            case R.id.rl_zcmd://总店门店
                startActivityForResult(new Intent(this, ActivitiesShopListActivity.class).putExtra("edit",tvMd.getText().toString()), 0);
                break;
            case R.id.rl_kssj://预存开始时间
                // The same picker setup is repeated for all four time rows. Only the text view
                // that receives the result differs, and that text is what infomation() sends.
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        long time = date.getTime();
                        // Milliseconds become whole seconds before formatting; for example,
                        // 1,234,567 ms becomes "1234".
                        long currtime = time / 1000;
                        tvHuodongks.setText(Utils.getAllDatas("" + currtime));
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})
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
                // pvTime keeps only the most recent picker, because each row builds a new one on
                // every tap.
                pvTime.show();
                break;
            case R.id.rl_jssj://预存结束时间
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        long time = date.getTime();
                        long currtime = time / 1000;
                        // The end of the prepaid range goes to tvHuodongjs, which is sent as
                        // activity_end_time.
                        tvHuodongjs.setText(Utils.getAllDatas("" + currtime));
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})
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
            case R.id.rl_jqkssj://领取开始时间
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        long time = date.getTime();
                        long currtime = time / 1000;
                        // This value is sent as tail_payment_start_time.
                        tvLingquks.setText(Utils.getAllDatas("" + currtime));
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})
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
            case R.id.rl_jqjssj://领取结束时间
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        long time = date.getTime();
                        long currtime = time / 1000;
                        // This value is sent as tail_payment_end_time.
                        tvLingqujs.setText(Utils.getAllDatas("" + currtime));
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})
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
            // Opens a single-picture picker for the main image. van tells onActivityResult which
            // list receives the result.
            case R.id.iv_add_zt:
                van = 1;
                PictureSelectorConfig.initSingleConfig(this, false);
                break;

            case R.id.iv_add_sc:
                van = 2;
                // The limit passed is the room left out of eight; with 3 gallery images already
                // chosen, the picker allows 5 more.
                PictureSelectorConfig.initAddPic(this, 8 - mPic2.size(), false);
                break;
            // Uses the same double-tap rule and shared timestamp as tv_back, with a different
            // hint.
            case R.id.btn_quxiao:
                long curTime2 = System.currentTimeMillis();  //保存点击时的时间
                if (curTime2 - backPressedTime < 2000) {
                    finish();
                } else {
                    backPressedTime = curTime2;
                    MyToast.makeText(this, "确定取消创建吗，再按一次，退出", Toast.LENGTH_SHORT).show();
                }
                break;
            // Checks and uploads start here, and nothing is sent if any check fails.
            case R.id.btn_baocun:
                infomation();

                break;
        }
    }
    /**
     * Both image lists scroll horizontally. Tapping an item removes that image from its list and
     * shows the add button again.
     */
    private void setPicData(){
        rvZt.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new Oa_adapter_pic(this, R.layout.oa_pic_adapter_layout, mPic, 0);
        rvZt.setAdapter(adapter);
        adapter.setOnItemClickLitener(new Oa_adapter_pic.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position reported by the adapter is used directly as an index into mPic.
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
            public void onItemClick(View view, int position) {
                mPic2.remove(position);
                adapter2.notifyDataSetChanged();
                // For example, with 5 images left after a removal, the label reads 5 added and 3
                // remaining.
                tvAddScSize.setText("可添加8张,已经添加" + mPic2.size() + "张,还可添加" + (8 - mPic2.size()) + "张");
                ivAddSc.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * Server addresses of uploaded images for the main and gallery lists, filled on the UI thread.
     * mPic and mPic2 hold the local file paths of the picked images.
     */
    private List<String> mPicUrl = new ArrayList<>();
    private List<String> mPicUrl2 = new ArrayList<>();
    private List<String> mPic = new ArrayList<>();
    private List<String> mPic2 = new ArrayList<>();

    /**
     * Uploads each main image in turn on one new thread, sending user, shop and company ids from
     * the stored user info and the file under "fileImage". A reply code of 200 or 2000 counts as
     * success, and its address is added on the UI thread. Any other code, or an exception,
     * dismisses the progress dialog and shows a failure toast, but the loop goes on with the next
     * file. The count then stays short, so this attempt does not reach the gallery upload.
     */
    private void ShangData() {
        showNetProgessDialog("图片上传中", false);
        // Replaced first so that a second save attempt does not count addresses left from an
        // earlier one.
        mPicUrl = new ArrayList<>();
        final List<String> picUrl = mPicUrl;
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < mPic.size(); i++) {

                        Map<String, String> mAddshopImliy = new HashMap<>();
                        mAddshopImliy.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                        mAddshopImliy.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
                        mAddshopImliy.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
                        mAddshopImliy.put("is_group", "1");
                        mAddshopImliy.put("upload_type", "1");

                        Map<String, File> mAddshopImliy_file = new HashMap<>();
                        mAddshopImliy_file.put("fileImage", new File(mPic.get(i)));
                        try {
                            String qfmsg = UploadUtilChangeHead.post("https://app.prod.mall.example/api/uploadFiles", mAddshopImliy, mAddshopImliy_file, "fileImage");
                            Log.e("TAG", "result:" + qfmsg);
                            final JSONObject jsonObject = new JSONObject(qfmsg);
                            final int code = jsonObject.getInt("code");
                            if (code == 2000 || code == 200) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            String url = jsonObject.getJSONObject("data").getString("url");
                                            // A reply from an earlier save attempt finds mPicUrl
                                            // replaced and is dropped, so its address cannot
                                            // complete the count of the current attempt.
                                            if (picUrl != mPicUrl) return;
                                            mPicUrl.add(url);
                                            // All additions and this comparison run on the UI
                                            // thread. With two picked images, the second
                                            // successful reply triggers the next step.
                                            if (mPicUrl.size() == mPic.size()) {
                                                StringBuffer stringBuffer = new StringBuffer();
                                                for (int i = 0; i < mPicUrl.size(); i++) {
                                                    stringBuffer.append(mPicUrl.get(i));
                                                    stringBuffer.append(",");
                                                }
                                                // Passes the address from this reply, the one that
                                                // completed the set, as the main image.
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
                                        MyToast.makeText(AddActivitesActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadDismiss();
                                    MyToast.makeText(AddActivitesActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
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
     * Runs the same upload loop for the gallery list. mPicUrl2 is replaced first for the same
     * reason as mPicUrl, and url carries the main image address through to the request.
     */
    private void ShangData(final String url) {
        mPicUrl2 = new ArrayList<>();
        final List<String> picUrl2 = mPicUrl2;
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < mPic2.size(); i++) {

                        Map<String, String> mAddshopImliy = new HashMap<>();
                        mAddshopImliy.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                        mAddshopImliy.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
                        mAddshopImliy.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
                        mAddshopImliy.put("is_group", "1");
                        mAddshopImliy.put("upload_type", "1");

                        Map<String, File> mAddshopImliy_file = new HashMap<>();
                        mAddshopImliy_file.put("fileImage", new File(mPic2.get(i)));
                        try {
                            String qfmsg = UploadUtilChangeHead.post("https://app.prod.mall.example/api/uploadFiles", mAddshopImliy, mAddshopImliy_file, "fileImage");
                            Log.e("TAG", "result:" + qfmsg);
                            final JSONObject jsonObject = new JSONObject(qfmsg);
                            final int code = jsonObject.getInt("code");
                            if (code == 2000 || code == 200) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            String url2 = jsonObject.getJSONObject("data").getString("url");
                                            if (picUrl2 != mPicUrl2) return;
                                            mPicUrl2.add(url2);
                                            // The create request is built only once every gallery
                                            // file has an address. A failed file leaves the count
                                            // short, and nothing is sent for that attempt.
                                            if (mPicUrl2.size() == mPic2.size()) {
                                                StringBuffer stringBuffer2 = new StringBuffer();
                                                for (int i = 0; i < mPicUrl2.size(); i++) {
                                                    stringBuffer2.append(mPicUrl2.get(i));
                                                    stringBuffer2.append(",");
                                                }
                                                infonmation.put("activity_main_image", url);
                                                // Addresses are joined with commas and the trailing
                                                // comma is dropped, so "a" and "b" give "a,b".
                                                infonmation.put("activity_images", stringBuffer2.substring(0, stringBuffer2.length() - 1).toString());
                                                CrmRequestDataMp dataMp = new CrmRequestDataMp();
                                                // Code 8777 sends the reply to onSuccess, which
                                                // finishes the screen when the code is 200.
                                                dataMp.requestCreatePrepaidActivity(8777, AddActivitesActivity.this, infonmation);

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
                                        MyToast.makeText(AddActivitesActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadDismiss();
                                    MyToast.makeText(AddActivitesActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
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
     * Request parameters for the create call. infomation() fills most entries, and ShangData(url)
     * adds the two image fields just before sending. The map is kept between attempts, so a retry
     * overwrites the same keys.
     */
    Map<String, String> infonmation = new HashMap<>();

    /**
     * Reads every input and stops with a toast at the first check that fails, in the order
     * written. Then it fills infonmation and starts the uploads. All texts are trimmed except the
     * explanation, which is sent as typed.
     */
    private void infomation() {

        String mCommoname = etAddActivitiesTitle.getText().toString().trim();
        String Dkje = etDkje.getText().toString().trim();
        String FYJE = etFyje.getText().toString().trim();
        String SPMC = etSpmc.getText().toString().trim();
        String YJ = etYuanjia.getText().toString().trim();
        String HDSM = etHdsm.getText().toString();
        String ZFJ = etZhifujia.getText().toString().trim();
        String HDZT = etHdzt.getText().toString().trim();
        String ZCMD = tvMd.getText().toString().trim();
        String FYMS = tvFy.getText().toString().trim();

        String HDJS = tvHuodongjs.getText().toString().trim();
        String HDKS = tvHuodongks.getText().toString().trim();
        String LQKS = tvLingquks.getText().toString().trim();
        String LQJS = tvLingqujs.getText().toString().trim();

        // Commission checks apply only while fyflag is not 0.
        if ((fyflag!=0)&&TextUtils.isEmpty(FYMS)){
                MyToast.makeText(this, "请选择返佣模式！", Toast.LENGTH_SHORT).show();
                return;

        }

        if (TextUtils.isEmpty(ZCMD)) {
            MyToast.makeText(this, "请选择支持门店！", Toast.LENGTH_SHORT).show();
            return;
        }


        if (TextUtils.isEmpty(HDJS)) {
            MyToast.makeText(this, "请选择活动结束时间！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(HDKS)) {
            MyToast.makeText(this, "请选择活动开始时间！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(LQKS)) {
            MyToast.makeText(this, "请选择领取开始时间！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(LQJS)) {
            MyToast.makeText(this, "请选择领取结束时间！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(SPMC)) {
            MyToast.makeText(this, "请输入商品名称！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(YJ)) {
            MyToast.makeText(this, "请输入商品原价！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(ZFJ)) {
            MyToast.makeText(this, "请输入支付价格！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(Dkje)) {
            MyToast.makeText(this, "请输入抵扣金额！", Toast.LENGTH_SHORT).show();
            return;
        }

        if ((fyflag!=0)&&TextUtils.isEmpty(FYJE)) {
            MyToast.makeText(this, "请输入返佣金额！", Toast.LENGTH_SHORT).show();
            return;
        }


        if (TextUtils.isEmpty(mCommoname)) {
            MyToast.makeText(this, "请输入活动简介！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mPic.size() <= 0) {
            MyToast.makeText(this, "请选择主图！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mPic2.size() <= 0) {
            MyToast.makeText(this, "请选择活动图片！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Prices are compared as doubles. Original 100, deduction 80 and payment 50 pass.
        // Deduction 120 fails the first check and deduction 40 fails the second. Equal values
        // pass, because only a strictly smaller value is rejected.
        double paymentAmount = Double.parseDouble(ZFJ);

        double originalPrice = Double.parseDouble(YJ);
        double deductionAmount = Double.parseDouble(Dkje);
        if (originalPrice < deductionAmount) {
            MyToast.makeText(this, "商品原价必须大于抵扣金额！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (deductionAmount < paymentAmount) {
            MyToast.makeText(this, "可抵扣金额必须大于预存金额！", Toast.LENGTH_SHORT).show();
            return;
        }
        // With commission on, 0.3 passes and 0.29 fails. The commission may equal the deduction
        // amount but not exceed it.
        if (fyflag==1) {
            double commissionAmount = Double.parseDouble(FYJE);
            if (commissionAmount < 0.3) {
                MyToast.makeText(this, "设置返佣金额不能小于0.3元！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (deductionAmount < commissionAmount) {
                MyToast.makeText(this, "可抵扣金额必须大于返佣金额！", Toast.LENGTH_SHORT).show();
                return;
            }
        }


        // activity_name comes from etHdzt, while activity_remark comes from etAddActivitiesTitle.
        // Keep these pairings when changing the form.
        infonmation.put("activity_name", HDZT);
        infonmation.put("goods_name", SPMC);
        infonmation.put("goods_price", YJ);
        infonmation.put("prepaid_amoun", ZFJ);
        infonmation.put("deduction_amount", Dkje);
        infonmation.put("is_return_commission", ""+fyflag);//是否有返佣（0：否，1：是）
        infonmation.put("return_commission_amount", FYJE);
        // The commission type comes from the text in tvFy. The two picker labels map to "1" and
        // "2", and anything else, including an empty value while commission is off, sends "0".
        // These labels must match the ones added in ChooseTypesFanyong.
        if(tvFy.getText().toString().trim().equals("微信返佣")){

            infonmation.put("return_commission_type", "1");//返佣方式: 0：默认 1：返现至微信 2：余额存入收益
        }else if(tvFy.getText().toString().trim().equals("存入收益")){

            infonmation.put("return_commission_type", "2");//返佣方式: 0：默认 1：返现至微信 2：余额存入收益
        }else {
            infonmation.put("return_commission_type", "0");//返佣方式: 0：默认 1：返现至微信 2：余额存入收益
        }
        infonmation.put("is_refund", ""+tkflag );//是否支持退款（0：否，1：是）
        // shop_ids uses the value text returned by the store list, not the store names shown.
        infonmation.put("shop_ids", tv_md_vlue.getText().toString().trim());
        infonmation.put("activity_start_time", tvHuodongks.getText().toString().trim());
        infonmation.put("activity_end_time", tvHuodongjs.getText().toString().trim());
        infonmation.put("tail_payment_start_time", tvLingquks.getText().toString().trim());
        infonmation.put("tail_payment_end_time", tvLingqujs.getText().toString().trim());
        infonmation.put("activity_remark", mCommoname);
        infonmation.put("activity_explain", HDSM);
        // activity_id is sent empty here.
        infonmation.put("activity_id", "");
        infonmation.put("is_pay_ret", is_pay_ret+"");
        infonmation.put("bg_music", musicAddree);
        infonmation.put("bg_music_name", musicName);
        // All checks have passed at this point. The uploads take over, and the request goes out
        // only from the end of the gallery upload.
        ShangData();

    }
    /**
     * Backing list for the commission mode picker. It is cleared and refilled each time the picker
     * opens, so it holds just the two labels.
     */
    List<String> list = new ArrayList<>();
    private void ChooseTypesFanyong(){
        list.clear();
        list.add("微信返佣");
        list.add("存入收益");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this,  new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes list. The chosen label is what infomation() later maps to a
                // type number.
                tvFy.setText(list.get(options1));
            }
        }).build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    /**
     * Picker results are routed by van. Only media marked as compressed are added, using their
     * compressed path, so an uncompressed pick adds nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (van == 1) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    if (media.isCompressed()) {
                        String compressPath = media.getCompressPath();
                        mPic.add(compressPath);
                    }
                }
                adapter.notifyDataSetChanged();
                // The add button hides only when the list holds exactly one image. Removing an
                // item shows it again.
                if (mPic.size()==1){
                    ivAddZt.setVisibility(View.GONE);
                }
            }
            if (van ==2) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    if (media.isCompressed()) {
                        String compressPath = media.getCompressPath();
                        mPic2.add(compressPath);
                    }
                }
                tvAddScSize.setText("可添加8张,已经添加" + mPic2.size() + "张,还可添加" + (8 - mPic2.size()) + "张");
                adapter2.notifyDataSetChanged();
                // Hides the add button once eight gallery images are present. The label above then
                // reports, for example, 6 added and 2 remaining before that point.
                if (mPic2.size()==8){
                    ivAddSc.setVisibility(View.GONE);
                }
            }
        }

        // Store list result: result code 1 together with request code 0. A null intent is ignored.
        switch (resultCode) {
            case 1:
                if (requestCode == 0) {
                    if (data == null) {
                        return;
                    }
                    tvMd.setText(data.getStringExtra("MESSAGE"));
                    tv_md_vlue.setText(data.getStringExtra("DATA"));
                    Log.e("shopList", data.getStringExtra("MESSAGE"));
                }

                break;
        }
    }

    @Bind(R.id.cb_isFY)
    CheckBox cbIsFY;
    @Bind(R.id.iv_fy)
    ImageView ivFy;
    @Bind(R.id.iv_hd)
    ImageView ivHd;
    @Bind(R.id.iv_hx)
    ImageView ivHx;
    @Bind(R.id.tv_chooseMusic)
    TextView tvChooseMusic;
    @Bind(R.id.tv_zhuFuFy)
    TextView tvZhuFuFy;
    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    @Bind(R.id.rl_fanyong)
    RelativeLayout rlFanyong;
    /**
     * 1 while commission is on and 0 while it is off. It is sent as is_return_commission and
     * decides whether the commission checks run.
     */
    private int fyflag = 0;
    /**
     * Refund switch state, 0 or 1, sent as is_refund.
     */
    private int tkflag = 0;

    private long backPressedTime = 0; //记录返回的时间

    /**
     * Request code for the music list, matched in onSuccess.
     */
    private static final int requestget_music_list = 12;
    /**
     * Music entries from the server. The popup reads and sets their selection flags, and the
     * delete icon clears them.
     */
    private List<MusicDataEntity> mMusicdata = new ArrayList<>();
    /**
     * Chosen music name and address, empty until confirmed in the popup. They are sent as
     * bg_music_name and bg_music.
     */
    private String musicName = "";
    private String musicAddree = "";

    /**
     * Builds a new popup and adapter on each opening, unless a popup is already showing. The
     * window dims to 0.5 while the popup is shown. On dismiss it returns to 1 and any playing
     * track stops.
     */
    private void chooseMusicPop() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                return;
            }
        }
        popupWindow = new PopupWindow(this);
        // Each track prepared below starts once it is ready, while the popup is still shown.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // This check stops a track that finishes preparing after the popup has closed from
                // starting.
                if (popupWindow != null && popupWindow.isShowing()) {
                    mp.start();
                }
            }
        });
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_choose_music, null);
        RecyclerView rv_MUSIC = (RecyclerView) popView.findViewById(R.id.rv_music);
        Button btn_release = popView.findViewById(R.id.btn_release);
        rv_MUSIC.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the shared player and the same mMusicdata list whose flags this method
        // changes.
        MusicAdapter adapter = new MusicAdapter(this, mMusicdata,mediaPlayer);
        rv_MUSIC.setAdapter(adapter);
        btn_release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming needs a selection in the adapter. The name and address the adapter
                // reports become the values sent with the form.
                if (!adapter. iisClick()) {
                    MyToast.makeText(AddActivitesActivity.this, "请选择背景音乐", Toast.LENGTH_SHORT).show();
                } else {
                    musicName = adapter.getShowName();
                    musicAddree = adapter.getMusicAddree();
                    tvChooseMusic.setText(musicName);
                    tvChooseMusic.setTextColor(Color.parseColor("#333333"));
                    popupWindow.dismiss();
                    ivDelete.setVisibility(View.VISIBLE);

                }

            }
        });
        popupWindow.setContentView(popView);
        // A background drawable is set so that touches outside the popup can dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        backgroundAlpha(0.5f);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // The anchor view supplies the window, and Gravity.BOTTOM with zero offsets places the
        // popup at the bottom of the screen.
        popupWindow.showAtLocation(tv_md_vlue, Gravity.BOTTOM, 0, 0);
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
        // Replays the track already marked as selected when the popup opens. reset() returns the
        // player to idle, which setDataSource requires, and prepareAsync() loads the track off
        // this thread; playback starts once it is prepared while the popup is still shown.
        for (int i = 0; i < mMusicdata.size(); i++) {
            if (mMusicdata.get(i).isCick()) {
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


        // A tap on a track first stops the player and reloads it with that track.
        adapter.setOnItemClickLitener(new MusicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MusicDataEntity beans = mMusicdata.get(position);
                musicPath = mMusicdata.get(position).getMusic_address();
                boolean isclick1 = beans.isCick();
                String name = beans.getMusic_name();
                beans.getMusic_address();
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
                // If the track was already selected, it is unmarked and the player is reset, which
                // drops the pending preparation so nothing plays. Otherwise the tapped entry is
                // marked and the others are unmarked, except entries with the same name, which
                // this loop leaves as they are.
                if (isclick1) {
                    beans.setCick(false);
                    mediaPlayer.reset();
                    adapter.notifyItemChanged(position);
                } else {

                    for (int i = 0; i < mMusicdata.size(); i++) {
                        if (name.equals(mMusicdata.get(i).getMusic_name())) {
                            beans.setCick(true);
                        } else {
                            mMusicdata.get(i).setCick(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }

            }
        });
    }

    private MediaPlayer mediaPlayer;

    private String musicPath;
    private PopupWindow popupWindow;

    /**
     * Sets the alpha of the whole activity window, from 0 (transparent) to 1 (opaque). The popup
     * uses 0.5 to dim and 1 to restore.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields and the onViewClicked listeners through the binder, after the
        // base class has run its onCreate.
        ButterKnife.bind(this);
    }
    /**
     * The check box state decides is_pay_ret: checked sends 0 and unchecked sends 1, and the
     * prompt text changes with it.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) { //对勾选中的时候 要执行的动作
            is_pay_ret = 0;
            tiShiTile= "会员无需购买，分享至他人购买后，即可返佣；";
        }
        else {//非勾选的时候，执行的是相反的动作。
            is_pay_ret = 1;
            tiShiTile= "会员必须购买，分享给他人购买后，才可返佣；";
        }
    }

    /**
     * Stops any playing track and releases the shared player, then drops the reference.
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
     * Layout id handed to the base activity. The layout must contain every id the binder looks up,
     * or binding fails.
     */
    @Override
    protected int getContentId() {
        return R.layout.activity_activites_add;
    }
}
