/*
 * Shows one price-cutting deal. It requests the deal details and the shop details, fills the
 * screen from the responses, plays the deal's music, and lets the user invite others to cut the
 * price by sharing a link. Requests go through WeartogetherEngine tagged with a request code, and
 * results come back to onSuccess, which switches on that code, or to onFailure. The deal-details
 * response sets state, agentBargainInfo, shareIcon and mMoreData, which onClick, the tab
 * fragments, the rules popup and the share sheet read afterwards. The deal is requested again on
 * every resume, so each response rebuilds these values, and the invite request (code 33) opens the
 * share sheet when it succeeds.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.AgencyDataCount;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.AgencyDataMonth;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.DayDataFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.LazyScrollView;
import com.qualatix.yqd_shoppingmall.View.MyProgressBar;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.AgentBargainInfo;
import com.qualatix.yqd_shoppingmall.been.TiJiaoEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.GlideRoundTransform;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnClickListener itself, so one onClick handles the back, rules, location, cut and tab
 * views by their ids.
 */
@ModuleAnnotation("APP")
public class BargainirgParticularsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes given to the engine and matched in onSuccess and onFailure. The invite request
     * uses the literal 33 instead of a constant, so a new constant with that value would clash
     * with the case for 33 in the switch.
     */
    private static final int requestAgentBargainInfo = 1;
    private static final int requestCreateBuyOrder = 2;
    private static final int requestShopMsg = 3;
    /**
     * Tapping ll_1, ll_2 or ll_3 shows tab 0, 1 or 2. Their click listeners are attached only
     * after a deal response has arrived.
     */
    @Bind(R.id.ll_1)
    public RelativeLayout ll_1;
    @Bind(R.id.ll_2)
    public RelativeLayout ll_2;
    @Bind(R.id.ll_3)
    public RelativeLayout ll_3;
    /**
     * rl_1 to rl_3 are the per-tab indicators: resetTab hides all of them and initShowFragment
     * shows the one for the chosen tab.
     */
    @Bind(R.id.rl_1)
    public RelativeLayout rl_1;
    @Bind(R.id.rl_2)
    public RelativeLayout rl_2;
    @Bind(R.id.rl_3)
    public RelativeLayout rl_3;
    @Bind(R.id.fragment_layout)
    public FrameLayout fragment_layout;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_day)
    public TextView tv_day;
    @Bind(R.id.tv_hour)
    public TextView tv_hour;
    @Bind(R.id.tv_minute)
    public TextView tv_minute;
    @Bind(R.id.tv_visitTime)
    public TextView tv_visitTime;
    @Bind(R.id.tv_member)
    public TextView tv_member;
    @Bind(R.id.iv_rules)
    public ImageView iv_rules;
    @Bind(R.id.rl_more)
    public RelativeLayout rl_more;
    @Bind(R.id.rv_more)
    public RecyclerView rv_more;
    @Bind(R.id.tv_countPerson)
    public TextView tv_countPerson;
    @Bind(R.id.tv_number)
    public TextView tv_number;
    @Bind(R.id.iv_pic)
    public ImageView iv_pic;
    @Bind(R.id.tv_goodName)
    public TextView tv_goodName;
    @Bind(R.id.tv_good_size)
    public TextView tv_good_size;
    @Bind(R.id.tv_startPrize)
    public TextView tv_startPrize;
    @Bind(R.id.tv_endPrize)
    public TextView tv_endPrize;
    /**
     * Shows the amount cut so far as a percentage of start price minus minimum price; onSuccess
     * sets it from each deal response.
     */
    @Bind(R.id.seek_bar)
    public MyProgressBar seek_bar;
    @Bind(R.id.btn_cut)
    public Button btn_cut;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_chaPrize)
    public TextView tv_chaPrize;
    @Bind(R.id.civ_shop_logo)
    public CircleImageView civ_shop_logo;
    @Bind(R.id.tv_shopName)
    public TextView tv_shopName;
    @Bind(R.id.tv_shopAddress)
    public TextView tv_shopAddress;
    /**
     * Its scroll listener, set in init, shows the first tab once the scroll offset first reaches
     * 800.
     */
    @Bind(R.id.sv_barginirg)
    public LazyScrollView scrollView;
    @Bind(R.id.tv_bargainirg_info)
    public TextView tv_bargainirg_info;
    @Bind(R.id.iv_music)
    public ImageView iv_music;

    @Bind(R.id.btn_location)
    public Button btn_location;
    @Bind(R.id.tv_user_phone)
    public TextView tv_user_phone;
    @Bind(R.id.civ_headimg)
    public CircleImageView civ_headimg;
    @Bind(R.id.tv_stateAtation)
    public TextView tv_stateAtation;
    //倒计时
    @Bind(R.id.ll_Time)
    public LinearLayout ll_Time;
    @Bind(R.id.tv_cutPrice)
    public TextView tv_cutPrice;
    @Bind(R.id.tv_cutState)
    public TextView tv_cutState;


    private String bargain_id;//传入的砍价id

    /**
     * The last parsed deal response. It is null until the first response parses, and each later
     * response replaces it even when that response's code is not 200.
     */
    private AgentBargainInfo agentBargainInfo;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * shop_id and user_id are read once, when the activity is constructed, and sent with the
     * invite request. init and onResume read the stored user info again at call time instead.
     */
    private String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
    private String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
    private Gson gson;
    private LoadingDailogs loadingDailogs;
    /**
     * Goods image from the last successful deal response, used as the share image; it is null
     * before such a response arrives.
     */
    private String shareIcon;
    private PopupWindow popupWindow;
    /**
     * Wraps mMoreData itself, so onSuccess refreshes the list by changing that same list and
     * calling notifyDataSetChanged.
     */
    private CommonAdapter adapter;
    private String latitude;
    private String longitude;
    /**
     * Stays 0 until a response sets it, so until then onClick treats the deal as still open.
     */
    private int state;
    private String goods_unique_id;
    private int ext_id;
    /**
     * Created in init and given the deal's music in onSuccess. destroyPlayer sets it to null, and
     * nothing creates it again afterwards.
     */
    private MediaPlayer mediaPlayer;
    /**
     * The list the adapter shows. onSuccess clears it and refills it on every deal response.
     */
    private List<AgentBargainInfo.BodyEntity.MoreGoodsEntity> mMoreData = new ArrayList<>();
    private int left_stock;
    /**
     * Counts scroll events at offset 800 or more, and only the first such event shows tab 0. The
     * automatic tab therefore appears at most once per activity instance, and if the deal has not
     * loaded by that first event, scrolling never shows it.
     */
    private int count = 0;


    @Override
    protected int getContentId() {
        return R.layout.activity_bargainirgparticulars;
    }


    /**
     * Sets the title and the listeners that need no data, reads bargain_id from the intent, and
     * sends the deal and shop requests. The cut button and tab listeners are attached later, in
     * onSuccess.
     */
    @Override
    protected void init() {

        tv_title_name.setText("砍价详情");
        tv_back.setOnClickListener(this);
        iv_rules.setOnClickListener(this);
        btn_location.setOnClickListener(this);
        // bargain_id must be passed as a String extra: getStringExtra gives null for another type,
        // and that null is then sent in every request.
        bargain_id = getIntent().getStringExtra("bargain_id");
        seek_bar.setSlide(false);
        gson = new Gson();
        // Deal details. onResume sends the same request again, and onSuccess clears the more-goods
        // list first so that repeated responses do not duplicate it.
        engine.requestAgentBargainInfo(requestAgentBargainInfo, this, SPEngine.getSPEngine().getUserInfo().getShop_id(), SPEngine.getSPEngine().getUserInfo().getUser_id(), bargain_id);
        engine.requestShopMsg(requestShopMsg,this,SPEngine.getSPEngine().getUserInfo().getUser_id(),SPEngine.getSPEngine().getUserInfo().getShop_id());
        scrollView.smoothScrollTo(0, 0);
        scrollView.setFocusable(true);
        scrollView.setOnScrollListener(new LazyScrollView.OnScrollListener() {
            @Override
            public void onScrolling() {

            }

            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                // count keeps rising while the view stays at or beyond this offset, and only the
                // first event acts.
                if (y >= 800) {
                    count++;
                    if (count==1) {
                        if (agentBargainInfo != null) {
                            initShowFragment(0);
                        }
                    }
                }
            }

            @Override
            public void onScrollStopped() {

            }
        });
        // The adapter must exist before onSuccess calls notifyDataSetChanged on it.
        setMoreData();
        //创建音乐动画
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.anim_music);
        iv_music.setAnimation(operatingAnim);
        //创建音乐播放器
        mediaPlayer = new MediaPlayer();

        tv_user_phone.setText(SPEngine.getSPEngine().getUserInfo().getPhone());
        // The head image is always a fixed default avatar, with img_default shown while it loads
        // or if loading fails.
        Glide.with(this).load("http://backend-b.example/uploads/avatar/avatar_default.png").apply(new RequestOptions().error(R.mipmap.img_default).placeholder(R.mipmap.img_default)).into(civ_headimg);
    }

    /**
     * Sets up the more-deals list with its layout manager's scrolling turned off. Each row shows
     * one other deal, and tapping a row replaces this screen with a new instance for that deal.
     */
    private void setMoreData() {
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setScrollEnabled(false);
        rv_more.setLayoutManager(manager);
        adapter = new CommonAdapter<AgentBargainInfo.BodyEntity.MoreGoodsEntity>(this, R.layout.adapter_bargaingparticulars_layout, mMoreData) {
            @Override
            protected void convert(ViewHolder holder, final AgentBargainInfo.BodyEntity.MoreGoodsEntity data, int i) {
                holder.setText(R.id.tv_goodName, data.getGoods_name());
                holder.setText(R.id.tv_good_size, data.getGoods_ext());
                holder.setText(R.id.tv_yuanjia, data.getStart_price());
                holder.setText(R.id.tv_good_prize, data.getMin_price());
                Glide.with(getApplicationContext()).load(data.getGoods_img()).apply(new RequestOptions().transform(new GlideRoundTransform(getApplicationContext(), 5))).into((ImageView) holder.getView(R.id.iv_pic));
                TextView tvsy = holder.getView(R.id.tvsy);
                TextView d = holder.getView(R.id.tv_yuanjia);
                // setFlags replaces the paint's flags with strike-through plus anti-aliasing,
                // which crosses out the original price and the tvsy text.
                d.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                tvsy.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id is converted to a String because init reads it with
                        // getStringExtra. finish removes the current screen, so going back does
                        // not return to it.
                        Intent intent = new Intent(BargainirgParticularsActivity.this, BargainirgParticularsActivity.class);
                        intent.putExtra("bargain_id", data.getBargain_id() + "");
                        startActivity(intent);
                        finish();
                    }
                });
            }
        };
        rv_more.setAdapter(adapter);


    }


    /**
     * Shows a cancelable loading dialog. A deal-details or order response closes it, and so does
     * any failure.
     */
    @Override
    protected void loadDatas() {
        loadingDailogs = new LoadingDailogs.Builder(BargainirgParticularsActivity.this).setMessage("数据加载中..").setCancelable(true).create();
        loadingDailogs.show();
    }

    /**
     * Refreshes the deal on every resume, including a return from the order or share screens, so
     * counts and state reflect the server.
     */
    @Override
    protected void onResume() {
        super.onResume();
        engine.requestAgentBargainInfo(requestAgentBargainInfo, this, SPEngine.getSPEngine().getUserInfo().getShop_id(), SPEngine.getSPEngine().getUserInfo().getUser_id(), bargain_id);
    }

    //接口请求成功回调
    @Override
    public void onSuccess(int requestCode, String response) {
        // super.onSuccess runs first, and everything sits inside a catch-all. A malformed response
        // or a failing step is only logged, and the screen keeps whatever it showed before.
        try {
            super.onSuccess(requestCode, response);
            switch (requestCode) {
                case requestAgentBargainInfo:
                    // Cleared first so each response replaces the previous more-goods list instead
                    // of appending to it.
                    mMoreData.clear();
                    if (loadingDailogs != null && loadingDailogs.isShowing()) {
                        loadingDailogs.dismiss();
                    }
                    try {
                        agentBargainInfo = gson.fromJson(response, AgentBargainInfo.class);
                        // Only code 200 updates the screen. Any other code leaves the old views in
                        // place, but the listeners below are still attached.
                        if (agentBargainInfo.getCode() == 200) {
                            tv_day.setText("" + agentBargainInfo.getBody().getDays());
                            tv_hour.setText("" + agentBargainInfo.getBody().getHours());
                            tv_minute.setText("" + agentBargainInfo.getBody().getMins());
                            tv_countPerson.setText("已有" + agentBargainInfo.getBody().getMember() + "人参与");
                            tv_visitTime.setText("已有 " + agentBargainInfo.getBody().getVisit_time() + " 人浏览");
                            tv_member.setText("已有 " + agentBargainInfo.getBody().getMember() + " 人参加");
                            Glide.with(this).load(agentBargainInfo.getBody().getGoods_img()).apply(new RequestOptions().placeholder(R.mipmap.img_default)).into(iv_pic);
                            shareIcon = agentBargainInfo.getBody().getGoods_img();
                            tv_startPrize.setText("¥" + agentBargainInfo.getBody().getStart_price());
                            tv_endPrize.setText("¥" + agentBargainInfo.getBody().getMin_price());
                            tv_goodName.setText(agentBargainInfo.getBody().getGoods_name());
                            tv_good_size.setText(agentBargainInfo.getBody().getGoods_ext());
                            left_stock = agentBargainInfo.getBody().getLeft_stock();
                            tv_number.setText("剩余" + left_stock + "件");
                            agentBargainInfo.getBody().getActiveStatus();
                            goods_unique_id = agentBargainInfo.getBody().getGoods_unique_id();
                            ext_id = agentBargainInfo.getBody().getExt_id();
                            //设置按钮及提示状态 state: 1砍价成功，2砍价结束，其他为砍价中
                            state = agentBargainInfo.getBody().getState();
                            // Each branch sets the button image, swaps the countdown row against
                            // the status line, and builds the share message. Only state 2 disables
                            // the button, so taps in state 1 still reach onClick.
                            if (state == 1) {
                                btn_cut.setBackgroundResource(R.mipmap.button_success_cut);
                                ll_Time.setVisibility(View.GONE);
                                tv_stateAtation.setVisibility(View.VISIBLE);
                                tv_stateAtation.setText("恭喜您，您已砍价成功!");
                                tv_cutState.setText("您已");
                                tv_cutPrice.setText("砍价成功");
                                tv_chaPrize.setText("，请前往店铺购买");
                                tv_bargainirg_info.setText("我在" + SPEngine.getSPEngine().getUserInfo().getShopName() + "发现一件宝贝，帮我砍到" + agentBargainInfo.getBody().getMin_price() + "元，优惠购买吧！");
                            } else if (state == 2) {
                                btn_cut.setBackgroundResource(R.mipmap.button_over_cut);
                                ll_Time.setVisibility(View.GONE);
                                tv_stateAtation.setVisibility(View.VISIBLE);
                                tv_stateAtation.setText("很遗憾，本次砍价活动已结束!");
                                tv_cutPrice.setText(agentBargainInfo.getBody().getAlready_cut());
                                tv_chaPrize.setText("元，本次砍价已结束");
                                btn_cut.setEnabled(false);
                                tv_bargainirg_info.setText("我在" + SPEngine.getSPEngine().getUserInfo().getShopName() + "发现一件宝贝，帮我砍到" + agentBargainInfo.getBody().getMin_price() + "元，优惠购买吧！");
                            } else {
                                btn_cut.setBackgroundResource(R.mipmap.button_invitation_cut);
                                ll_Time.setVisibility(View.VISIBLE);
                                tv_stateAtation.setVisibility(View.GONE);
                                tv_cutPrice.setText(agentBargainInfo.getBody().getAlready_cut());
                                tv_chaPrize.setText("元，再砍" + agentBargainInfo.getBody().getNeed_bargain_money() + "元即可底价购买");
                                // This is an exact string comparison: only the text "0" counts as
                                // no cut yet, so for example "0.00" gets the amount-cut message
                                // instead.
                                if (agentBargainInfo.getBody().getAlready_cut().equals("0")) {
                                    tv_bargainirg_info.setText("我在" + SPEngine.getSPEngine().getUserInfo().getShopName() + "发现一件宝贝，帮我砍到" + agentBargainInfo.getBody().getMin_price() + "元，优惠购买吧！");
                                } else {
                                    tv_bargainirg_info.setText("您已成功砍掉" + agentBargainInfo.getBody().getAlready_cut() + "元,再砍" + agentBargainInfo.getBody().getNeed_bargain_money() + "元，即可底价购买~");
                                }
                            }

                            // Degree must hold at least two entries. With fewer, get throws, and
                            // the inner catch skips the rest of this block: progress, more goods
                            // and music.
                            latitude = agentBargainInfo.getBody().getDegree().get(0);
                            longitude = agentBargainInfo.getBody().getDegree().get(1);
                            // Progress is the cut so far over the largest possible cut, as a
                            // percentage. For example, start 100, minimum 60 and already cut 10
                            // give 10 / 40 = 0.25, so 25. parseDouble throws on non-numeric price
                            // text. Equal start and minimum prices divide by zero and give NaN or
                            // Infinity rather than an exception.
                            double startPrize = Double.parseDouble(agentBargainInfo.getBody().getStart_price());
                            double endPrize = Double.parseDouble(agentBargainInfo.getBody().getMin_price());
                            double cha = startPrize - endPrize;
                            double yes_js = Double.parseDouble(agentBargainInfo.getBody().getAlready_cut());
                            double baifen = yes_js / cha;
                            float jindu = (float) (100 * baifen);
                            seek_bar.setProgress(jindu);
                            // If there are other deals, they are appended to the list the adapter
                            // wraps; if there are none, the whole section is hidden.
                            if (agentBargainInfo.getBody().getMore_goods().size() > 0) {
                                mMoreData.addAll(agentBargainInfo.getBody().getMore_goods());
                                adapter.notifyDataSetChanged();
                            } else {
                                rl_more.setVisibility(View.GONE);
                            }

                            // prepareAsync prepares the stream in the background, and the listener
                            // starts playback once it is ready. A player that already has a
                            // source, or one already released by destroyPlayer, makes this step
                            // throw, and the inner catch logs it.
                            String bargain_music_address = agentBargainInfo.getBody().getBargain_music_address();
                            try {
                                mediaPlayer.setDataSource(bargain_music_address);
                                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mp) {
                                        mp.start();
                                    }
                                });
                                mediaPlayer.prepareAsync();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // These listeners are attached after every deal response, whether or not it
                    // parsed, so the cut button and the tabs respond only once the first response
                    // is in.
                    btn_cut.setOnClickListener(this);
                    ll_1.setOnClickListener(this);
                    ll_2.setOnClickListener(this);
                    ll_3.setOnClickListener(this);
                    break;
                // Passes the parsed entity to SubmitOrderActivity as "meassage", together with
                // is_bargain 1 and the numeric bargain id. bargain_id must parse as an int;
                // otherwise the outer catch logs the error and no screen opens.
                case requestCreateBuyOrder:
                    if (loadingDailogs != null && loadingDailogs.isShowing()) {
                        loadingDailogs.dismiss();
                    }
                    TiJiaoEntity entity = gson.fromJson(response, TiJiaoEntity.class);
                    if (entity.getCode() == 200) {
                        Intent intent = new Intent(this, SubmitOrderActivity.class);
                        intent.putExtra("meassage", entity);
                        intent.putExtra("is_bargain", 1);
                        intent.putExtra("bargain_id", Integer.parseInt(bargain_id));
                        startActivity(intent);
                    } else {
                        MyToast.makeText(BargainirgParticularsActivity.this, entity.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                // The invite request sent from the cut button: any successful response opens the
                // share sheet, and its body is not checked.
                case 33:
                    loadDismiss();
                    showShare();
                    break;
                // Shop details are read as plain JSON: a code, and a data object holding
                // merchant_logo, merchant_name and merchant_address. A missing key throws
                // JSONException, which stops the remaining fields from being set.
                case requestShopMsg:
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        if(code == 200){
                            JSONObject data = jsonObject.getJSONObject("data");
                            Glide.with(this).load(data.getString("merchant_logo")).apply(new RequestOptions().placeholder(R.mipmap.img_default)).into(civ_shop_logo);
                            tv_shopName.setText(data.getString("merchant_name"));
                            tv_shopAddress.setText(data.getString("merchant_address"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int requestCode, String message) {
        super.onFailure(requestCode, message);
        // The loading dialog is closed for every failed request, so a failed deal request does not
        // leave it open.
        if (loadingDailogs != null && loadingDailogs.isShowing()) {
            loadingDailogs.dismiss();
        }
        // Only a failed order gets a toast.
        if (requestCode == requestCreateBuyOrder) {
            MyToast.makeText(BargainirgParticularsActivity.this, "订单提交失败!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * btn_cut acts on the state from the last deal response. The invite sends bargain_id + "",
     * which becomes "null" when no id was passed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cut:
                if (state == 1) {//砍价成功
                    destroyPlayer();
                } else if (state == 2) {//砍价结束

                } else {//砍价中
                    // The progress dialog opens before the request, and the case for 33 in
                    // onSuccess calls loadDismiss before sharing.
                    showNetProgessDialog("", true);
                    engine.requestInviteMember(33, this, shop_id, user_id, bargain_id + "");
                }

                break;

            case R.id.tv_back:
                finish();
                break;

            case R.id.ll_1:
                initShowFragment(0);
                break;

            case R.id.ll_2:
                initShowFragment(1);
                break;

            case R.id.ll_3:
                initShowFragment(2);
                break;
            case R.id.iv_rules:
                showPopupwindow();
                break;

            case R.id.btn_location:
                // The location button only stops and releases the music.
                destroyPlayer();
                break;

        }
    }

    /**
     * Shows the rules popup with the deal's end date and rules text, and does nothing until a
     * response with a body has arrived. The window is dimmed to half opacity while the popup is
     * open and restored in the dismiss listener, which runs both for the close button and for
     * outside taps.
     */
    private void showPopupwindow() {
        if (agentBargainInfo == null || agentBargainInfo.getBody() == null) {
            return;
        }
        popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_sign_rule, null);
        TextView tv_endTime = view.findViewById(R.id.tv_endTime);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_activeDesc = view.findViewById(R.id.tv_activeDesc);
        // end_time is read as seconds and goes through times, so it must be a whole number within
        // the int range.
        tv_endTime.setText(times(String.valueOf(agentBargainInfo.getBody().getEnd_time())) + "截止");
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tv_activeDesc.setText(agentBargainInfo.getBody().getCut_rules());
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        backgroundAlpha(0.5f);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(civ_headimg, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Treats time as seconds since the epoch and formats it as year, month and day in the default
     * time zone. Integer.parseInt limits the input to the int range and throws
     * NumberFormatException on anything else. Multiplying by 1000L keeps the milliseconds in a
     * long: 1600000000 seconds becomes 1600000000000 ms, which would overflow an int.
     */
    public static String times(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy年MM月dd日");
        Long lcc_time = Long.valueOf(time);
        int seconds = Integer.parseInt(time);
        return sdr.format(new Date(seconds * 1000L));
    }

    // 设置窗口背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not just its background. The popup
        // passes 0.5 to dim it and 1 to restore it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Shows one of three fragments in fragment_layout. Each gets big_type 1, small_type equal to
     * the index, and the whole deal response as a Serializable. An index outside 0 to 2 only hides
     * all the indicators. The fragment receives agentBargainInfo as it is at call time, which is
     * null if no response has parsed.
     */
    public void initShowFragment(int index) {
        resetTab();
        if (index == 0) {
            rl_1.setVisibility(View.VISIBLE);
            DayDataFragment dayDataFragment = new DayDataFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("big_type", 1);
            bundle.putInt("small_type", 0);
            //存入对象
            bundle.putSerializable("BargainInfoData", agentBargainInfo);
            dayDataFragment.setArguments(bundle);
            showFragment(R.id.fragment_layout, dayDataFragment);
        } else if (index == 1) {
            rl_2.setVisibility(View.VISIBLE);
            AgencyDataMonth agencyDataMonth = new AgencyDataMonth();
            Bundle bundle = new Bundle();
            bundle.putInt("big_type", 1);
            bundle.putInt("small_type", 1);
            bundle.putSerializable("BargainInfoData", agentBargainInfo);
            agencyDataMonth.setArguments(bundle);
            showFragment(R.id.fragment_layout, agencyDataMonth);
        } else if (index == 2) {
            rl_3.setVisibility(View.VISIBLE);
            AgencyDataCount agencyDataCount = new AgencyDataCount();
            Bundle bundle = new Bundle();
            bundle.putInt("big_type", 1);
            bundle.putInt("small_type", 2);
            bundle.putSerializable("BargainInfoData", agentBargainInfo);
            agencyDataCount.setArguments(bundle);
            showFragment(R.id.fragment_layout, agencyDataCount);
        }
    }

    //Tab复位
    private void resetTab() {
        // Runs first so that exactly one indicator is visible after initShowFragment picks a valid
        // index.
        rl_1.setVisibility(View.GONE);
        rl_2.setVisibility(View.GONE);
        rl_3.setVisibility(View.GONE);
    }

    /**
     * Builds the share sheet for inviting others to cut the price. The three links carry
     * bargain_id, user_id and shop_id, and point to one of two servers depending on whether
     * getIsTourists() is 0. The image is shareIcon, which is null before a deal response arrives.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle("关系铁不铁，就看你这一刀");
        // The same test on getIsTourists() is repeated for the title link, the share link and the
        // site link, so all three always point to the same server.
        if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
            oks.setTitleUrl("http://backend-a.example/api/newCutDown?bargain_id=" + bargain_id + "&user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
        } else {
            oks.setTitleUrl("http://backend-b.example/newCutDown?bargain_id=" + bargain_id + "&user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
        }
        // text是分享文本
        oks.setText(" 这把拼了！我正在参加" + SPEngine.getSPEngine().getUserInfo().getShopName() + "的砍价活动，帮我砍砍价，这里有你想不到的低价！");
        oks.setImageUrl(shareIcon);
        // 分享链接
        if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
            oks.setUrl("http://backend-a.example/api/newCutDown?bargain_id=" + bargain_id + "&user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
        } else {
            oks.setUrl("http://backend-b.example/newCutDown?bargain_id=" + bargain_id + "&user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
        }
        // comment是我对这条分享的评论
        oks.setComment(" 这把拼了！我正在参加" + SPEngine.getSPEngine().getUserInfo().getShopName() + "的砍价活动，帮我砍砍价，这里有你想不到的低价！");
        // site是分享此内容的网站名称
        oks.setSite("关系铁不铁，就看你这一刀");
        //siteUrl是分享此内容的网站地址
        if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
            oks.setSiteUrl("http://backend-a.example/api/newCutDown?bargain_id=" + bargain_id + "&user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
        } else {
            oks.setSiteUrl("http://backend-b.example/newCutDown?bargain_id=" + bargain_id + "&user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
        }
        // 设置自定义的外部回调
        oks.setCallback(new PlatformActionListener() {
            // Each outcome of the share (done, error or cancelled) only shows a toast; no request
            // is sent back to the engine.
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Toast.makeText(BargainirgParticularsActivity.this, "分享成功啦！", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Toast.makeText(BargainirgParticularsActivity.this, "分享失败啦！", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Toast.makeText(BargainirgParticularsActivity.this, "分享取消啦！", Toast.LENGTH_LONG).show();
            }
        });

        // 启动分享GUI
        oks.show(this);
    }

    /**
     * Called from the cut button in state 1, from the location button and from onDestroy. Setting
     * the field to null makes any later call do nothing.
     */
    private void destroyPlayer() {
        //停止并释放播放器
        if (mediaPlayer != null) {
            // stop can throw IllegalStateException in some player states; catching it lets release
            // still run.
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Releases the player when the screen goes away. An earlier destroyPlayer leaves the field
     * null, so this call then does nothing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyPlayer();
    }
}
