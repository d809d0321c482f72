/*
 * Builds a personal-center screen for two kinds of account, chosen by the stored boss_id: "0" gets
 * the boss panels and per-shop statistics, and any other value gets the agent panels. init wires
 * the bound views to onClick and sends a batch of engine requests, each tagged with an integer
 * code. onResume and onHiddenChanged resend most of those requests. Each reply comes back through
 * onSuccess, which switches on the code to fill text views and badge counts, or to store fields
 * such as merchant_name, user_nickname, popContent and day. The share builders, the QR popup and
 * the rent popup read those fields later, so what they show depends on the matching reply having
 * arrived first. onClick routes each tapped view to an activity, a share sheet or a popup, and
 * every popup dims the host window through backgroundAlpha until it is dismissed.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.gson.Gson;
import com.jauker.widget.BadgeView;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.activity.SplashActivity;
import com.qualatix.yqd_shoppingmall.activity.bargaining.BargainingActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.AddCommodityActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.AgencyDataStatisticsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.AgencyDistributionActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.AgencyFriendsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.AgencyGrossProfitActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.AgencySignInActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.BossPurchaseActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.BossWalletActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.CommissionRewardActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.CommodityManagementActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.DataStatisticsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MarketingCenterActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MyCollectActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MyOrderActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.NewActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ReadingChildActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.RevenueActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SettingAgentActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ShopManageActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SignInStatisticsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SubscribeActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SystemMessageActivity;
import com.qualatix.yqd_shoppingmall.badgeview.BGABadgeTextView;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.ZXingUtils;
import com.qualatix.yqd_shoppingmall.yjs.FragmentActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment passes itself as the callback to every engine request, so every reply, whichever
 * request sent it, lands in the single onSuccess or onFailure below.
 */
@ModuleAnnotation("APP")
public class PersonalCenterAgentFragment extends BaseFragment {

    /**
     * Taken from the host activity in init and used there once to read the default display width
     * into width.
     */
    private WindowManager wm;
    private int width;
    private LoadingDailogs dailogs;
    /**
     * Message text for the rent popup opened from ib_check. Only the case 10 reply assigns it, so
     * it stays null until that reply has arrived.
     */
    private String popContent;
    /**
     * The day string from the rent-period reply. The value "0" switches both tv_boss_time and
     * popContent to the ended-period wording.
     */
    private String day;
    /**
     * Holds 200 or 201 derived from day in case 10, not the server's code. The local variable of
     * the same name inside case 10 shadows it, which is why that case writes this.code.
     */
    private int code;
    /**
     * All seven badges are created in init but attached to nothing. Each one is given a target
     * view and a count only when its reply brings a positive number, or unconditionally for the
     * four badges in case 4.
     */
    private BadgeView badgeView,badgeView2,badgeView3,badgeView4,badgeView5,badgeView6,badgeView7;
    /**
     * One engine per fragment instance. Every request passes this fragment plus a request code,
     * and that code is the only thing onSuccess uses to tell the replies apart.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Rent-period text shown in tv_boss_time. It is refreshed only by a code 200 reply in case 10;
     * the 202 branch reuses whatever value it already holds.
     */
    private String content;
    /**
     * Replaced by a new PopupWindow on every rl_code tap, so the dismiss listener always refers to
     * the most recent QR popup.
     */
    private PopupWindow popupWindowCode;

    /**
     * A click listener is set on it in both the "0" and the non-"0" branch of init, so both
     * account kinds can open AddCommodityActivity from it.
     */
    @Bind(R.id.btv_newGoodsAgent)           public BGABadgeTextView  btv_newGoodsAgent;
    //总金额
    @Bind(R.id.tv_totalMoney)public TextView tv_totalMoney;
    /**
     * Tapping opens AgencyGrossProfitActivity with the stored user_id and type 1. tv_totalMoney,
     * inside the same area, is filled from countAllMoney in the orderLists reply.
     */
    @Bind(R.id.ll_totalMoney)public LinearLayout ll_totalMoney;
    //昨日总金额
    @Bind(R.id.tv_yesterday_total_money)  public TextView  tv_yesterday_total_money;
    //总金额
    @Bind(R.id.tv_total_money)           public TextView  tv_total_money;
    //昨日浏览量
    @Bind(R.id.tv_yesterday_liulan)      public TextView  tv_yesterday_liulan;
    //总浏览量
    @Bind(R.id.tv_liulan)                public TextView  tv_liulan;
    //昨日支付订单
    @Bind(R.id.tv_yesterday_payOrder)      public TextView  tv_yesterday_pay_order;
    //总支付订单
    @Bind(R.id.tv_pay_order)                public TextView  tv_pay_order;

    /**
     * Both shop entries reach the same onClick case, which opens FragmentActivity with type 1.
     */
    @Bind(R.id.tv_zhuBaoShop)TextView tvZhuBaoShop;
    @Bind(R.id.tv_zhuBaoShop2)TextView tvZhuBaoShop2;

    /**
     * init hides ll_toolsBoss and ll_toolsAgent in both branches, so neither tools row is visible
     * after init.
     */
    @Bind(R.id.ll_toolsBoss)
    public  LinearLayout  ll_toolsBoss;

    @Bind(R.id.ll_toolsAgent)
    public  LinearLayout  ll_toolsAgent;

    /**
     * Hidden when the rent-period reply (case 10) carries code 201. With code 200 or 202 it keeps
     * its layout visibility and shows tv_boss_time.
     */
    @Bind(R.id.ll_boss)
    public LinearLayout ll_boss;
    @Bind(R.id.ll_day)
    public LinearLayout ll_day;
    @Bind(R.id.ll_dayflow)
    public LinearLayout ll_dayflow;
    @Bind(R.id.ll_xiaAgency)
    public LinearLayout ll_xiaAgency;
    /**
     * Visible for accounts whose boss_id is not "0". ll_boss_show below is the "0" counterpart;
     * init always shows exactly one of the two.
     */
    @Bind(R.id.ll_daili_show)
    public LinearLayout ll_daili_show;
    @Bind(R.id.ll_boss_show)
    public LinearLayout ll_boss_show;
    @Bind(R.id.ll_agencyDayCount)
    public LinearLayout ll_agencyDayCount;
    @Bind(R.id.ll_dayCount)
    public LinearLayout ll_dayCount;
    @Bind(R.id.ll_agencyCount)
    public LinearLayout ll_agencyCount;

    /**
     * Progress overlay. Any success or failure reply hides it if it is visible, whatever request
     * code the reply carries.
     */
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    @Bind(R.id.progressBar1)
    ProgressBar progressBar1;
    @Bind(R.id.actionbar)
    public Toolbar toolbar;

    /**
     * Filled by case 10 with either the server content or a fixed ended-period message, depending
     * on whether day is "0".
     */
    @Bind(R.id.tv_boss_time)
    public  TextView tv_boss_time;

    @Bind(R.id.ll_btn_1)
    public  LinearLayout ll_btn_1;
    @Bind(R.id.ll_btn_2)
    public  LinearLayout ll_btn_2;
    @Bind(R.id.ll_btn_3)
    public  LinearLayout ll_btn_3;


    @Bind(R.id.iv_btnTitleRight)
    public ImageView iv_btnTitleRight;
    @Bind(R.id.btnTitleRight)
    public RelativeLayout btnTitleRight;
    @Bind(R.id.tv_btnTitleRight)
    public TextView tv_btnTitleRight;
    @Bind(R.id.view_line)
    public View view_line;

    /**
     * Target of badgeView6, which shows new_number from the code 77 reply when that number is
     * positive.
     */
    @Bind(R.id.btv_NumNewGoodsAgent)
    public BGABadgeTextView btv_NumNewGoodsAgent;


    //跳设置页面
    @Bind(R.id.tv_setting)public TextView tv_setting;

    //昵称
    @Bind(R.id.btnTitleCenter)public TextView btnTitleCenter;

    //跳商店管理
    @Bind(R.id.tv_shop_manager)public TextView tv_shop_manager;


    //跳转收益页面
    @Bind(R.id.tv_moneyManafer)public BGABadgeTextView tv_moneyManafer;
    /**
     * Target of badgeView5, which shows the sum of the three pending counts from the
     * requestGetShenpiNumber reply.
     */
    @Bind(R.id.tv_numMoneyManafer)public BGABadgeTextView tv_numMoneyManafer;

    //佣金页面
    @Bind(R.id.tv_money_manafer)public BGABadgeTextView tv_money_manafer;

    //未审批
    @Bind(R.id.tv_nmu_money_manafer)public BGABadgeTextView tv_nmu_money_manafer;

    //跳订单页面
    @Bind(R.id.tv_orderManageBoss)public BGABadgeTextView tv_orderManageBoss;
    /**
     * Target of badgeView3, which shows new_order_wait from the code 4 reply.
     */
    @Bind(R.id.tv_numOrderManageBoss)public BGABadgeTextView tv_numOrderManageBoss;
    @Bind(R.id.tv_orderManageAgent)public TextView tv_orderManageAgent;

    //跳营销中心
    @Bind(R.id.tv_marketingCenter)public BGABadgeTextView tv_marketingCenter;
    /**
     * Target of badgeView, which case 4 fills with new_number only for accounts whose boss_id is
     * not "0".
     */
    @Bind(R.id.tv_numMarketingCenter)public BGABadgeTextView tv_numMarketingCenter;

    //跳商品管理
    @Bind(R.id.tv_productManager)public TextView tv_productManager;


    //跳客户管理
    @Bind(R.id.tv_customerManagementBoss)public BGABadgeTextView tv_customerManagementBoss;
    /**
     * Target of badgeView2, which shows new_friend from the code 4 reply.
     */
    @Bind(R.id.tv_numCustomerManagementBoss)public BGABadgeTextView tv_numCustomerManagementBoss;
    @Bind(R.id.tv_user_managerAgent)public TextView tv_user_managerAgent;


    //爆款专区
    @Bind(R.id.tv_news_read)public ImageView tv_news_read;

    //数据统计
    @Bind(R.id.tv_dataStatistic)public TextView tv_dataStatistic;
    @Bind(R.id.tv_dataStatisticAgent)public TextView tv_dataStatisticAgent;
    @Bind(R.id.ll_agentManagementCenter)public LinearLayout ll_agentManagementCenter;
    @Bind(R.id.ll_bossManagementCenter)public LinearLayout ll_bossManagementCenter;

    //爆款专区
    @Bind(R.id.tv_reading)    public ImageView tv_reading;

    //资讯
    @Bind(R.id.tv_myMsg)public TextView tv_myMsg;

    //我的团队
    @Bind(R.id.tv_myGroup)public TextView tv_myGroup;

    //订阅管理
    @Bind(R.id.tv_subscribeBoss)public BGABadgeTextView tv_subscribeBoss;
    /**
     * Target of badgeView4, which shows new_order_return from the code 4 reply.
     */
    @Bind(R.id.tv_numSubscribeBoss)public BGABadgeTextView tv_numSubscribeBoss;
    @Bind(R.id.tv_subscribeAgent)public TextView tv_subscribeAgent;

    /**
     * Root layout used as the anchor for all three popups, each centred on it with zero offset.
     */
    @Bind(R.id.ll_person_center)public RelativeLayout ll_person_center;

    //我的收藏,奖励设置
    @Bind(R.id.tv_mycollect) public TextView tv_mycollect;
    @Bind(R.id.tv_awardsetting) public TextView tv_awardsetting;

    /**
     * Opens the rent popup, whose message comes from popContent.
     */
    @Bind(R.id.ib_check) public ImageButton ib_check;
    /**
     * These three rows each build their own share sheet in onClick, fixed to one platform apiece.
     * rl_code shows the same invite link as a QR code instead.
     */
    @Bind(R.id.rl_wechat) public RelativeLayout rl_wechat;
    @Bind(R.id.rl_wechatMoment) public RelativeLayout rl_wechatMoment;
    @Bind(R.id.rl_qq) public RelativeLayout rl_qq;
    @Bind(R.id.rl_code) public RelativeLayout rl_code;
    /**
     * Sets titleWord and tradeUrlType to "1" and then sends requestTradeUrl; the reply opens
     * ReadingChildActivity.
     */
    @Bind(R.id.rl_link1) public TextView rl_link1;

    /**
     * The rent popup. addPopWindonsData assigns it before calling setPopWindows, because the
     * button listeners set up there dismiss this field.
     */
    private PopupWindow popupWindow;
    /**
     * Trade-contact popup, rebuilt from the qq and weixin values each time a requestTradeUrl reply
     * takes the non-"1" branch.
     */
    private PopupWindow popupWindowTrade;
    /**
     * Nickname from the requestUserInfo reply. It is shown as the title and used in share titles
     * for accounts whose boss_id is not "0"; until the reply arrives, string concatenation writes
     * it as "null".
     */
    private String user_nickname;
    @Bind(R.id.tv_signAgent)public TextView tv_signAgent;
    @Bind(R.id.tv_signBoss)public TextView tv_signBoss;
    /**
     * These are request codes dispatched in onSuccess. Each must be unique in this fragment, and
     * that includes the literal codes 4, 10, 11 and 22 passed straight to the engine.
     */
    private final static int orderLists        = 1;
    /**
     * Taken from the check-boss-state reply when its code is 200.
     */
    private String real_name;
    /**
     * Stored by the requestShopMsg reply: real_nick_name holds the merchant_manager value, and
     * merchant_id feeds the title URL in showShare. If a share runs before that reply, the titles
     * contain "null" in place of these names.
     */
    private String merchant_name,real_nick_name,merchant_id;
    private static final int requestCheckBossState          = 3;

    /**
     * Created in init; the reply handlers below parse with org.json instead.
     */
    private Gson gson;
    /**
     * Sent with the same engine call as code 4, but its reply goes to a different case and fills
     * badgeView6 and badgeView7 instead of badges one to four. Only init sends it.
     */
    private static final int requestNearNewGoods = 77;

    /**
     * Set in onClick just before requestTradeUrl is sent, because the reply reads both fields. A
     * second tap before the reply overwrites them.
     */
    private String titleWord;
    private String tradeUrlType;

    /**
     * Codes 44 and 55 fill different sets of view-count text views: the agent set with today, all
     * and limit, and the boss set with the same three keys.
     */
    private static final int requestTradeAgent = 44;//代理商后台
    private static final int requestTradeBoss = 55;//boss后台
    /**
     * Reply opens ReadingChildActivity when tradeUrlType is "1", and otherwise shows the
     * trade-contact popup.
     */
    private static final int requestTradeUrl = 66;

    @Bind(R.id.tipTextView)
    TextView tipTextView;

    //我的今日浏览量
    @Bind(R.id.today_number)public TextView today_number;
    //我的全部浏览量
    @Bind(R.id.all_number)public TextView all_number;
    //我的今日限制浏览量
    @Bind(R.id.limit_number)public TextView limit_number;

    //我的今日浏览量
    @Bind(R.id.tv_today_number)public TextView tv_today_number;
    //我的全部浏览量
    @Bind(R.id.tv_all_number)public TextView tv_all_number;
    //我的今日限制浏览量
    @Bind(R.id.limit_number2)public TextView limit_number2;
    /**
     * Rebuilt on each QR popup from boss_id, the tourist flag and the shop or user id, so it
     * always matches the current stored user info.
     */
    private String twoCodeUrl;

    @Bind(R.id.tv_liulanCount)
    TextView tvLiulanCount;
    @Bind(R.id.tv_liulanCountsss)
    TextView tvLiulanCountsss;
    @Bind(R.id.tv_agencyCount)TextView tvAgencyCount;
    @Bind(R.id.tv_back)
    ImageView tvBack;

    /**
     * ButterKnife binds this to tv_back; it finishes the host activity and so leaves the screen.
     */
    @OnClick(R.id.tv_back)
    public void onViewClicked(){
        getActivity().finish();
    }

    @Override
    protected void init(View view) {
        // Runs the base setup before any listeners are wired.
        super.init(view);

        // The fragment itself is the listener, so each tap reaches onClick below, which routes by
        // view id.
        ll_agencyCount.setOnClickListener(this);
        ll_agencyDayCount.setOnClickListener(this);
        ll_xiaAgency.setOnClickListener(this);
        ll_dayCount.setOnClickListener(this);

        // Display.getWidth gives the default display's width in pixels, kept in width.
        wm = activity.getWindowManager();
        width = wm.getDefaultDisplay().getWidth();
        //统计

        engine.requestUserClientStatistical(22, this, SPEngine.getSPEngine().getUserInfo().getUser_id(),"5");

        tv_setting.setOnClickListener(this);
        tv_shop_manager.setOnClickListener(this);
        tv_moneyManafer.setOnClickListener(this);
        tv_orderManageBoss.setOnClickListener(this);
        tv_marketingCenter.setOnClickListener(this);
        tv_productManager.setOnClickListener(this);
        tv_customerManagementBoss.setOnClickListener(this);
        tv_reading.setOnClickListener(this);
        ll_totalMoney.setOnClickListener(this);
        tv_subscribeBoss.setOnClickListener(this);


        btnTitleRight.setOnClickListener(this);

        //统计
        ll_btn_3.setOnClickListener(this);
        ll_btn_2.setOnClickListener(this);
        ll_btn_1.setOnClickListener(this);

        ib_check.setOnClickListener(this);

        tv_awardsetting.setOnClickListener(this);

        //爆款专区
        tv_news_read.setOnClickListener(this);

        //邀请朋友
        rl_wechat.setOnClickListener(this);
        rl_wechatMoment.setOnClickListener(this);
        rl_qq.setOnClickListener(this);
        rl_code.setOnClickListener(this);
        rl_link1.setOnClickListener(this);

        ll_day.setOnClickListener(this);
        ll_dayflow.setOnClickListener(this);

        btnTitleCenter.setOnClickListener(this);


        //统计
        tv_dataStatistic.setOnClickListener(this);

        //签到
        tv_dataStatisticAgent.setOnClickListener(this);
        tv_signAgent.setOnClickListener(this);
        tv_signBoss.setOnClickListener(this);

        //我的团队
        tv_myGroup.setOnClickListener(this);

        //珠宝小店
        tvZhuBaoShop.setOnClickListener(this);
        tvZhuBaoShop2.setOnClickListener(this);
        gson = new Gson();

        // boss_id "0" takes the boss layout: the boss management centre and ll_boss_show are
        // shown, tv_myMsg is hidden, and the boss view-count and pending-count requests are sent.
        if(SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {

            ll_toolsBoss.setVisibility(View.GONE);
            ll_toolsAgent.setVisibility(View.GONE);

            ll_bossManagementCenter.setVisibility(View.VISIBLE);
            ll_agentManagementCenter.setVisibility(View.GONE);

            ll_daili_show.setVisibility(View.GONE);
            ll_boss_show.setVisibility(View.VISIBLE);

            tv_myMsg.setVisibility(View.GONE);

            //爆款专区
            btv_newGoodsAgent.setOnClickListener(this);
            // Sends the shop id and the user id; the reply fills all_number, today_number and
            // limit_number.
            engine.requestTradeBoss(requestTradeBoss,this, SPEngine.getSPEngine().getUserInfo().getShop_id(),SPEngine.getSPEngine().getUserInfo().getUser_id());

            // Only the shop id is sent. The reply's reward, tixian and uncheck counts are summed
            // into badgeView5.
            engine.requestGetShenpiNumber(requestGetShenpiNumber,this, SPEngine.getSPEngine().getUserInfo().getShop_id());
        }else{
            // Any boss_id other than "0" gets the agent layout, extra click listeners for the
            // agent entries, and the agent view-count request.
            ll_toolsBoss.setVisibility(View.GONE);
            ll_toolsAgent.setVisibility(View.GONE);

            ll_agentManagementCenter.setVisibility(View.VISIBLE);
            ll_bossManagementCenter.setVisibility(View.GONE);

            //代理商佣金收益

            tv_money_manafer.setOnClickListener(this);

            //代理商后台 爆款商品
            btv_newGoodsAgent.setOnClickListener(this);
            //我的收藏
            tv_mycollect.setOnClickListener(this);

            //商城资讯
            tv_myMsg.setOnClickListener(this);

            //代理商后台  订单管理
            tv_orderManageAgent.setOnClickListener(this);

            //代理商后台  订阅管理
            tv_subscribeAgent.setOnClickListener(this);

            //代理商后台  客户管理
            tv_user_managerAgent.setOnClickListener(this);

            // The agent statistics panel is shown and the boss one hidden, the reverse of the "0"
            // branch.
            ll_daili_show.setVisibility(View.VISIBLE);
            ll_boss_show.setVisibility(View.GONE);

            // The reply fills tv_today_number, tv_all_number and limit_number2.
            engine.requestTradeAgent(requestTradeAgent,PersonalCenterAgentFragment.this, SPEngine.getSPEngine().getUserInfo().getShop_id(),SPEngine.getSPEngine().getUserInfo().getUser_id());
        }
        // 订单消息
        engine.requsetOrderLists(orderLists, this,SPEngine.getSPEngine().getUserInfo().getUser_id());
        // 新品消息
        engine.requestNearNewGoods(4, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
        // Each badge is set to the top-right corner with the shared count background, but stays
        // unattached until a reply gives it a target.
        badgeView = new BadgeView(activity);
        badgeView.setBadgeGravity(Gravity.RIGHT | Gravity.TOP);
        badgeView.setBackground(getResources().getDrawable(R.drawable.shape_shop_count_bg));

        badgeView2 = new BadgeView(activity);
        badgeView2.setBadgeGravity(Gravity.RIGHT | Gravity.TOP);
        badgeView2.setBackground(getResources().getDrawable(R.drawable.shape_shop_count_bg));

        badgeView3 = new BadgeView(activity);
        badgeView3.setBadgeGravity(Gravity.RIGHT | Gravity.TOP);
        badgeView3.setBackground(getResources().getDrawable(R.drawable.shape_shop_count_bg));

        badgeView4 = new BadgeView(activity);
        badgeView4.setBadgeGravity(Gravity.RIGHT | Gravity.TOP);
        badgeView4.setBackground(getResources().getDrawable(R.drawable.shape_shop_count_bg));

        badgeView5 = new BadgeView(activity);
        badgeView5.setBadgeGravity(Gravity.RIGHT | Gravity.TOP);
        badgeView5.setBackground(getResources().getDrawable(R.drawable.shape_shop_count_bg));


        badgeView6 = new BadgeView(activity);
        badgeView6.setBadgeGravity(Gravity.RIGHT | Gravity.TOP);
        badgeView6.setBackground(getResources().getDrawable(R.drawable.shape_shop_count_bg));

        badgeView7 = new BadgeView(activity);
        badgeView7.setBadgeGravity(Gravity.RIGHT | Gravity.TOP);
        badgeView7.setBackground(getResources().getDrawable(R.drawable.shape_shop_count_bg));

        // This reply is handled by the requestUserInfo case. Code 10 is the
        // rent-period request handled by case 10.
        engine.requestUserInfo(requestUserInfo, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
        // Code 10 is sent only from init, so tv_boss_time and popContent are not refreshed on
        // resume.
        engine.requestBossTime(10,this,SPEngine.getSPEngine().getUserInfo().getUser_id());

        //查询开店状态
        engine.requestCheckBossState(requestCheckBossState, PersonalCenterAgentFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id());
        // boss_id "1" additionally hides the shop, product and finance entries. This check runs
        // after the agent branch above has already been chosen.
        if(SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("1")) {
            tv_shop_manager.setVisibility(View.GONE);
            tv_productManager.setVisibility(View.GONE);
            tv_moneyManafer.setVisibility(View.GONE);
        }

        //获取店铺信息
        engine.requestShopMsg(requestShopMsg, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id());
        // Only init sends code 77; onResume and onHiddenChanged resend code 4 but not this one.
        engine.requestNearNewGoods(requestNearNewGoods, PersonalCenterAgentFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id());

    }

    /**
     * A static final constant, so the methods above can use it even though it is declared later in
     * the class.
     */
    private static final int requestShopMsg = 98;
    /**
     * Whatever request failed, the overlay is hidden; no other per-code handling happens here.
     */
    @Override
    public void onFailure(int requestCode, String error) {
        super.onFailure(requestCode, error);
        if(rl_playProgressLogin!=null&&rl_playProgressLogin.getVisibility()==View.VISIBLE){
            rl_playProgressLogin.setVisibility(View.GONE);
        }
    }
       /**
        * Both constants are declared after init, where they are first used, which Java allows for
        * class constants.
        */
       private static final int requestUserInfo = 7;//获取用户info
    private static final int requestGetShenpiNumber = 33;//获取审批信息
    /**
     * Every reply comes through here with the code it was sent with. Each case checks the server's
     * own code field, which is 200 for most requests and 2000 for the user-info and pending-count
     * replies, before it touches anything.
     */
    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        // A reply that arrives after the fragment has left its activity is ignored entirely,
        // including the overlay handling.
        if(getActivity()!=null) {
            if(rl_playProgressLogin!=null&&rl_playProgressLogin.getVisibility()==View.VISIBLE){
                rl_playProgressLogin.setVisibility(View.GONE);
            }
            // Cases that write to views check getView() first, because the ButterKnife views are
            // released in onDestroyView. Cases that only store fields or start activities skip
            // that check.
            switch (requestCode) {
                // Only real_name is stored from this reply; no view changes.
                case requestCheckBossState:
                    try {
                        JSONObject json = new JSONObject(result);
                        if (json.getInt("code") == 200) {
                            JSONObject dataJson = json.getJSONObject("data");
                            real_name = dataJson.getString("real_name");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                // This reply signals success with code 2000, not 200.
                case requestGetShenpiNumber:
                    // The view was destroyed before the reply arrived, so there is no badge target
                    // to update.
                    if (getView() == null) break;
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("code") == 2000) {
                            JSONObject dataJson = jsonObject.getJSONObject("data");
                            //待插入审批总条数
                            int purchase_check = Integer.parseInt(dataJson.getString("reward"));
                            //待插入的转账审批总条数
                            int transfer_check = Integer.parseInt(dataJson.getString("tixian"));
                            //待插入的财务审核总条数
                            int finance_check = Integer.parseInt(dataJson.getString("uncheck"));

                            // Each of the three values must be an integer string. Example: reward
                            // "2", tixian "0" and uncheck "3" attach badgeView5 with a count of 5,
                            // while three zeros leave the badge untouched.
                            if (purchase_check > 0||transfer_check>0||finance_check>0){
                                badgeView5.setTargetView(tv_numMoneyManafer);
                                badgeView5.setBadgeCount(purchase_check+transfer_check+finance_check);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Numbers are turned into strings by concatenation with "" before setText, so the
                // int overload of setText, which expects a resource id, is not called.
                case  requestTradeAgent:
                    if (getView() == null) break;
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if(jsonObject.getInt("code") == 200){
                            JSONObject dataJson = jsonObject.getJSONObject("data");
                            tv_today_number.setText("" + dataJson.getInt("today_number"));
                            tv_all_number.setText("" + dataJson.getInt("all_number"));
                            limit_number2.setText("" + dataJson.getInt("limit_number"));
                    }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Same keys as the agent case, written into the boss set of view-count text views.
                case requestTradeBoss:
                    if (getView() == null) break;
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("code") == 200) {
                            JSONObject dataJson = jsonObject.getJSONObject("data");
                            all_number.setText("" + dataJson.getInt("all_number"));
                            today_number.setText("" + dataJson.getInt("today_number"));
                            limit_number.setText("" + dataJson.getInt("limit_number"));
                    }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // data is an array and only its first element is read. An empty array makes
                // getJSONObject(0) throw a JSONException, which is caught, so the title stays as
                // it was.
                case requestUserInfo:
                    if (getView() == null) break;
                    try {//获取json对象
                        JSONObject json = new JSONObject(result);
                        if (json.getInt("code") == 2000) {//判断结果代码
                            JSONArray jsonArray2=json.getJSONArray("data");
                            JSONObject jsonObject=jsonArray2.getJSONObject(0);
                            user_nickname = jsonObject.getString("user_nickname");
                            btnTitleCenter.setText("" + user_nickname);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Only fields are stored, so no getView() check is needed. The share sheets and
                // showShare read these values later.
                case requestShopMsg:
                    try {
                        //获取json对象
                        JSONObject json = new JSONObject(result);
                        if (json.getInt("code") == 200) {//判断结果代码
                            //获取json中的data值
                            JSONObject jsonObject = json.getJSONObject("data");
                            //获取merchant_name
                            merchant_name = jsonObject.getString("merchant_name");
                            //获取real_nick_name
                            real_nick_name = jsonObject.getString("merchant_manager");
                            //获取merchant_id
                            merchant_id =jsonObject.getString("merchant_id");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                // tradeUrlType is the value stored at tap time. "1" opens ReadingChildActivity
                // with agent_url and titleWord; any other value shows the qq and weixin contacts
                // in a popup.
                case requestTradeUrl:
                    try {
                        JSONObject object = new JSONObject(result);
                        if (object.getInt("code") == 200) {
                            JSONObject jsonObject = object.getJSONObject("data");
                            if (tradeUrlType.equals("1")) {
                                Intent intent = new Intent(activity, ReadingChildActivity.class);
                                intent.putExtra("url", jsonObject.getString("agent_url"));
                                intent.putExtra("type", "1");
                                intent.putExtra("productSpecifications", titleWord);
                                startActivity(intent);
                            } else {
                                addPopWindonsTrade(jsonObject.getString("qq"), jsonObject.getString("weixin"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Fills the money, order and view-count totals shown in the statistics area.
                case orderLists:
                    try {
                        // The isFist flag moves from 1 to 2 before the view check, so the change
                        // happens even when the view is already gone.
                        if (SPEngine.getSPEngine().getUserInfo().getIsFist() == 1) {
                            SPEngine.getSPEngine().getUserInfo().setIsFist(2);
                        }
                        if (getView() == null) break;
                        JSONObject object = new JSONObject(result);
                        if (object.getInt("code") == 200) {
                            JSONObject jsonObject = object.getJSONObject("data");
                            // Server values are shown as they come, with no number formatting.
                            tv_totalMoney.setText(jsonObject.getString("countAllMoney"));
                            tv_total_money.setText(jsonObject.getString("total_money"));
                            // Yesterday figures get a fixed prefix; for example, a
                            // yesterday_total_money of "12.50" is shown as the prefix, two spaces,
                            // then 12.50.
                            tv_yesterday_total_money.setText("昨日  "+jsonObject.getString("yesterday_total_money"));
                            tv_pay_order.setText(jsonObject.getString("pay_order"));
                            tv_yesterday_pay_order.setText("昨日  "+jsonObject.getString("yesterday_pay_order"));
                            tv_liulan.setText(jsonObject.getString("liulan"));
                            tv_yesterday_liulan.setText("昨日  "+jsonObject.getString("yesterday_liulan"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;


                // Reads the same keys as case 4, but here only new_number and the
                // reward-plus-tixian sum affect badges.
                case requestNearNewGoods:
                    if (getView() == null) break;
                    try {
                        JSONObject json = new JSONObject(result);
                        if (json.getInt("code") == 200) {
                            JSONObject jsonData = json.getJSONObject("data");

                            int new_number = jsonData.getInt("new_number");
                            int new_friend = jsonData.getInt("new_friend");
                            int new_order_wait = jsonData.getInt("new_order_wait");
                            int new_order_return = jsonData.getInt("new_order_return");
                            int new_reward = jsonData.getInt("new_reward");
                            int new_tixian = jsonData.getInt("new_tixian");
                            // A zero or negative count leaves badgeView6 unattached, so no badge
                            // appears.
                            if (new_number > 0) {
                                badgeView6.setTargetView(btv_NumNewGoodsAgent);
                                badgeView6.setBadgeCount(new_number);
                            }
                            // Example: new_reward 2 and new_tixian 1 attach badgeView7 to
                            // tv_nmu_money_manafer with a count of 3.
                            if(new_reward+new_tixian > 0){
                                badgeView7.setTargetView(tv_nmu_money_manafer);
                                badgeView7.setBadgeCount(new_reward+new_tixian);

                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // The reply to requestNearNewGoods sent with code 4. This case fills badges one to
                // four, unlike code 77.
                case 4:
                    if (getView() == null) break;
                    try {
                        JSONObject json = new JSONObject(result);
                        if (json.getInt("code") == 200) {
                            JSONObject jsonData = json.getJSONObject("data");

                            int new_number = jsonData.getInt("new_number");
                            int new_friend = jsonData.getInt("new_friend");
                            int new_order_wait = jsonData.getInt("new_order_wait");
                            int new_order_return = jsonData.getInt("new_order_return");
                            int new_reward = jsonData.getInt("new_reward");
                            // The marketing-centre badge is set only for accounts whose boss_id is
                            // not "0". The other three badges are set for every account, even when
                            // the count is zero.
                            if (!SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
                                badgeView.setTargetView(tv_numMarketingCenter);
                                badgeView.setBadgeCount(new_number);
                            }
                            badgeView2.setTargetView(tv_numCustomerManagementBoss);
                            badgeView2.setBadgeCount(new_friend);
                            badgeView3.setTargetView(tv_numOrderManageBoss);
                            badgeView3.setBadgeCount(new_order_wait);
                            badgeView4.setTargetView(tv_numSubscribeBoss);
                            badgeView4.setBadgeCount(new_order_return);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                // Rent-period reply. The server's code picks the branch, and day decides which
                // message is shown.
                case 10:
                    try {
                        JSONObject object = new JSONObject(result);
                        // This local variable shadows the field code; the branches below write the
                        // field through this.code.
                        int code = object.getInt("code");
                        // data and day are read before code is checked, so a reply without data
                        // throws a JSONException even for code 201, and ll_boss stays visible.
                        JSONObject data = object.getJSONObject("data");
                        day = data.getString("day");
                        if (code == 200) {
                            content = data.getString("content");
                            // Example: code 200 with day "5" sets this.code to 200, shows content,
                            // and builds a popContent that mentions 5 days. Day "0" sets 201 and
                            // switches to the fixed ended messages.
                            if (day.equals("0")) {

                                this.code = 201;
                                tv_boss_time.setText("店铺免租期结束，暂停营业，请续租！");
                                popContent = "亲,您的珠宝店免租期已结束\n如需使用，请交租金";
                            } else {
                                this.code = 200;
                                tv_boss_time.setText(content);
                                popContent = "亲,您的珠宝店还剩下" + day  + "天免租\n         期，提前续租";
                            }
                        } else if (code == 201) {
                            // Code 201 only hides the rent row; popContent and tv_boss_time keep
                            // their earlier values.
                            ll_boss.setVisibility(View.GONE);
                        } else if (code == 202) {
                            // Code 202 chooses its messages the same way as 200 but does not read
                            // content, so tv_boss_time shows content as left by an earlier 200
                            // reply.
                            if (day.equals("0")) {
                                this.code = 201;
                                tv_boss_time.setText("店铺免租期结束，暂停营业，请续租！");
                                popContent = "亲,您的珠宝店免租期已结束\n如需使用，请交租金";
                            } else {
                                this.code = 200;
                                tv_boss_time.setText(content);
                                popContent = "亲,您的珠宝店还剩下" + day  + "天免租\n         期，提前续租";
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                // Reply to requestCancelBossState, which is sent from the confirm button in
                // dialog().
                case 11:
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("code") == 200) {
                            Intent intent = new Intent(activity, SplashActivity.class);
                            // The login flag is cleared before SplashActivity starts, so the new
                            // screen sees the user as logged out.
                            SPEngine.getSPEngine().setIsLogin(false);
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Routes each tap by view id. Several ids share one case, and boss_id picks the target
     * activity wherever the two account kinds differ.
     */
    @Nullable
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {

            //代理商对文件中心
            case R.id.rl_link1:
                // Both fields must be set before the request, because the requestTradeUrl case in
                // onSuccess reads them when the reply arrives.
                titleWord = "如何快速发展代理";
                tradeUrlType = "1";
                engine.requestTradeUrl(requestTradeUrl,PersonalCenterAgentFragment.this, tradeUrlType);
                break;
            // BargainingActivity gets an int extra "type" of 1.
            case R.id.tv_myGroup:
                //我的团队;
                Intent intent1 = new Intent(activity, BargainingActivity.class);
                intent1.putExtra("type",1);
                startActivity(intent1);

                break;

           //爆款专区
            case R.id.btv_newGoodsAgent:
                //跳爆款专区页面;
                Intent newGoodsIntent = new Intent(activity,  AddCommodityActivity.class);
                // Unlike the other type extras in onClick, this one is the String "0", not an int.
                newGoodsIntent.putExtra("type","0");
                startActivity(newGoodsIntent);
                break;
            // Shows the rent popup with whatever popContent holds at that moment.
            case R.id.ib_check:
                addPopWindonsData();
                break;
            // Builds a share sheet without a fixed platform, so the user picks one.
            case R.id.btnTitleRight:
                showShare();
                break;
            case R.id.tv_signAgent:
                startActivity(new Intent(activity,  AgencySignInActivity.class));
                break;
            case R.id.tv_signBoss:
                startActivity(new Intent(activity,SignInStatisticsActivity.class));
                break;
            case R.id.tv_dataStatistic:
                startActivity(new Intent(activity,DataStatisticsActivity.class));
                break;
            // Both shop entries open FragmentActivity with an int type of 1.
            case R.id.tv_zhuBaoShop:
            case R.id.tv_zhuBaoShop2:
                Intent intent = new Intent(activity,  FragmentActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
                break;
            case R.id.tv_dataStatisticAgent:
                startActivity(new Intent(activity,DataStatisticsActivity.class));
                break;
            // boss_id "1" or "2" opens MyCollectActivity; any other value, including "0", opens
            // CommissionRewardActivity. tv_mycollect below uses the same rule.
            case R.id.tv_awardsetting:
                if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("1") || SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("2"))
                startActivity(new Intent(activity, MyCollectActivity.class));
                    else
                startActivity(new Intent(activity, CommissionRewardActivity.class));
                break;
            case R.id.tv_mycollect:
                if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("1") || SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("2"))
                    startActivity(new Intent(activity, MyCollectActivity.class));
                else
                    startActivity(new Intent(activity, CommissionRewardActivity.class));

                break;
            // The stored user_id and an int type of 1 are passed to AgencyGrossProfitActivity.
            case R.id.ll_totalMoney:
                Intent intent2 = new Intent(activity, AgencyGrossProfitActivity.class);
                intent2.putExtra("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                intent2.putExtra("type",1);
                startActivity(intent2);

                break;
            //爆款专区
            case R.id.tv_news_read:
            // Both ids open NewActivity.
            case R.id.tv_reading:
                startActivity(new Intent(activity, NewActivity.class));
                break;
            //订单管理
            case R.id.tv_orderManageBoss:
            // Any boss_id other than "0" opens MyOrderActivity, and "0" opens
            // BossPurchaseActivity, whichever of the two ids was tapped.
            case R.id.tv_orderManageAgent:
                if (!SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")){
                    startActivity(new Intent(activity,MyOrderActivity.class));
                }else
                    startActivity(new Intent(activity,BossPurchaseActivity.class));
                break;
            //订阅管理
            case R.id.tv_subscribeBoss:
            // Boss and agent subscription entries open the same SubscribeActivity.
            case R.id.tv_subscribeAgent:
                startActivity(new Intent(activity, SubscribeActivity.class));
                break;
            //商城资讯
            case R.id.tv_myMsg:
                startActivity(new Intent(activity, SystemMessageActivity.class));
                break;
            //商品管理
            case R.id.tv_productManager:
                startActivity(new Intent(activity, CommodityManagementActivity.class));
                break;
            //客户管理
            case R.id.tv_customerManagementBoss:
            // Boss and agent customer entries open the same AgencyDistributionActivity.
            case R.id.tv_user_managerAgent:
                startActivity(new Intent(activity, AgencyDistributionActivity.class));
                break;
            //营销中心
            case R.id.tv_marketingCenter:
                startActivity(new Intent(activity, MarketingCenterActivity.class));
                break;
            //财务管理
            case R.id.tv_moneyManafer:
            // boss_id "0" opens BossWalletActivity and any other value opens RevenueActivity,
            // whichever of the two finance ids was tapped.
            case R.id.tv_money_manafer:
                if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
                   startActivity(new Intent(activity, BossWalletActivity.class));
               }else{
                   startActivity(new Intent(activity, RevenueActivity.class));
                }

                break;
            //店铺管理
            case R.id.tv_shop_manager:
                startActivity(new Intent(activity, ShopManageActivity.class));
                break;
            //设置页面;
            case R.id.tv_setting:
                startActivity(new Intent(activity, SettingAgentActivity.class));
                break;

            // WeChat share. boss_id "0" uses real_nick_name in the title and puts the shop id in
            // the link; other accounts use user_nickname and the user id, with the host chosen by
            // the tourist flag.
            case R.id.rl_wechat:
                OnekeyShare oks = new OnekeyShare();
                oks.setText("E店宝（全民珠宝商）人人都是珠宝商，随时随地卖珠宝。");
                oks.setImageUrl("http://static.shop.example/images/logo.png");
                // merchant_name and real_nick_name come from the requestShopMsg reply; if that
                // reply has not arrived, the title contains "null".
                if(SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
                    oks.setTitle(real_nick_name + "邀请你注册成为" + merchant_name + "的珠宝商");
                    oks.setUrl("http://share.shop.example/reshare?user_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
                }else{
                    oks.setTitle(user_nickname + "邀请你注册成为" + merchant_name + "的珠宝商");
                    // A tourist flag of 0 picks one share host and any other value picks the other
                    // one. The QR popup uses the same rule.
                    if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0)
                        oks.setUrl("http://app.shop.example/api/reshare?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id());
                    else
                        oks.setUrl("http://share.shop.example/reshare?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id());
                }
                oks.setPlatform(Wechat.NAME);
                oks.show(activity);
                break;

            // Same title and link rules as the WeChat case, with the platform fixed to WeChat
            // Moments.
            case R.id.rl_wechatMoment:
                OnekeyShare oks2 = new OnekeyShare();
                oks2.setText("E店宝（全民珠宝商）人人都是珠宝商，随时随地卖珠宝。");
                oks2.setImageUrl("http://static.shop.example/images/logo.png");
                if(SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
                    oks2.setTitle(real_nick_name + "邀请你注册成为" + merchant_name + "的珠宝商");
                    oks2.setUrl("http://share.shop.example/reshare?user_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
                } else{
                    oks2.setTitle(user_nickname + "邀请你注册成为" + merchant_name + "的珠宝商");
                    if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0)
                        oks2.setUrl("http://app.shop.example/api/reshare?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id());
                    else
                        oks2.setUrl("http://share.shop.example/reshare?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id());
                }
                oks2.setPlatform(WechatMoments.NAME);
                oks2.show(activity);
                break;

            // Unlike the two WeChat cases, the QQ share also sets a title URL.
            case R.id.rl_qq:
                OnekeyShare oks3 = new OnekeyShare();
                oks3.setText("E店宝（全民珠宝商）人人都是珠宝商，随时随地卖珠宝。");
                oks3.setImageUrl("http://static.shop.example/images/logo.png");
                if(SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
                    oks3.setTitle(real_nick_name + "邀请你注册成为" + merchant_name + "的珠宝商");
                    oks3.setUrl("http://share.shop.example/reshare?user_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
                    // For boss_id "0", the title URL carries the user id while the main link
                    // carries the shop id.
                    oks3.setTitleUrl("http://share.shop.example/reshare?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id());
                }else{
                    oks3.setTitle(user_nickname + "邀请你注册成为" + merchant_name + "的珠宝商");
                    if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
                        oks3.setUrl("http://app.shop.example/api/reshare?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id());
                        oks3.setTitleUrl("http://app.shop.example/api/reshare?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id());
                    }
                    else {
                        oks3.setUrl("http://share.shop.example/reshare?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id());
                        oks3.setTitleUrl("http://share.shop.example/reshare?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id());
                    }
                }
                oks3.setPlatform(QQ.NAME);
                oks3.show(activity);
                break;
            // Shows the invite link for this account as a QR code in a popup.
            case R.id.rl_code:
                addPopWindonsCode();
                break;

            // All three ll_btn rows open DataStatisticsActivity with no extras.
            case     R.id.ll_btn_1:
                startActivity(new Intent(activity, DataStatisticsActivity.class));
                break;

            case     R.id.ll_btn_2:
                startActivity(new Intent(activity, DataStatisticsActivity.class));
                break;

            case     R.id.ll_btn_3:
                startActivity(new Intent(activity, DataStatisticsActivity.class));
                break;
            // Both day rows open AgencyDataStatisticsActivity.
            case R.id.ll_dayflow:
            case R.id.ll_day:
                startActivity(new Intent(activity, AgencyDataStatisticsActivity.class));
                break;
            // ll_dayCount and ll_agencyDayCount both pass type 1, ll_agencyCount passes type 3,
            // and ll_xiaAgency passes no type extra.
            case R.id.ll_dayCount:
                Intent intent1a = new Intent(activity, AgencyFriendsActivity.class);
                intent1a.putExtra("type",1);
                startActivity(intent1a);
                break;
            case R.id.ll_agencyDayCount:
                Intent intent1aa = new Intent(activity, AgencyFriendsActivity.class);
                intent1aa.putExtra("type",1);
                startActivity(intent1aa);
                break;
            case R.id.ll_agencyCount:
                Intent intent12a = new Intent(activity, AgencyFriendsActivity.class);
                intent12a.putExtra("type",3);
                startActivity(intent12a);
                break;
            // No type extra is added, so AgencyFriendsActivity receives none.
            case R.id.ll_xiaAgency:
                startActivity(new Intent(activity, AgencyFriendsActivity.class));
                break;
            default:
                break;
        }
    }
    /**
     * Puts the given text on the system clipboard as plain text under the label "Label", then
     * confirms with a long toast. Despite the parameter name, the popup passes the qq and wechat
     * numbers here.
     */
    public void onClickCopy(String version) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", version);
        cm.setPrimaryClip(mClipData);
         MyToast.makeText(activity, "复制成功", Toast.LENGTH_LONG).show();
    }
    /**
     * Inflates the trade-contact layout, shows both numbers and makes each row copy its number on
     * a long press. It builds a new popup on every call and replaces popupWindowTrade.
     */
    private void addPopWindonsTrade(String qq, String wechat) {
        popupWindowTrade = new PopupWindow(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.popwindons_trade, null);

            TextView tvWechatNum = (TextView) view.findViewById(R.id.tv_wechatNum);
            TextView tvQqNum = (TextView) view.findViewById(R.id.tv_qqNum);
            // The two copy rows are looked up by their layout ids; the wechat row copies wechat
            // and the qq row copies qq.
            RelativeLayout rl_wechatCopy = (RelativeLayout) view.findViewById(R.id.aohsfoaf);
            RelativeLayout rl_qqCopy = (RelativeLayout) view.findViewById(R.id.ajsfoafas);
            rl_wechatCopy.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    onClickCopy(wechat);
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });
        rl_qqCopy.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                onClickCopy(qq);
                return false;
            }
        });
            tvWechatNum.setText(wechat);
            tvQqNum.setText(qq);

        popupWindowTrade.setContentView(view);
        // A background drawable is set alongside outside-touchable so that a touch outside the
        // popup dismisses it.
        popupWindowTrade.setBackgroundDrawable(new BitmapDrawable());
        popupWindowTrade.setFocusable(true);
        popupWindowTrade.setTouchable(true);
        popupWindowTrade.setOutsideTouchable(true);
        popupWindowTrade.setAnimationStyle(R.style.take_photo_anim);
        // The host window is dimmed to half alpha before the popup shows. The dismiss listener
        // restores it to 1, so every way of closing the popup undims the screen.
        backgroundAlpha(0.5f);
        popupWindowTrade.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowTrade.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Centred on ll_person_center with no offset; the size wraps the content.
        popupWindowTrade.showAtLocation(ll_person_center, Gravity.CENTER, 0, 0);
        // 监听关闭
        popupWindowTrade.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Full alpha is restored first so the screen is undimmed whether the popup closed
                // by an outside touch, the back key or a button.
                backgroundAlpha(1f);
                popupWindowTrade.dismiss();
            }
        });
    }
    /**
     * Chooses the invite link by the same rules as the share sheets, draws it as a QR code, and
     * shows it in a new centred popup.
     */
    private void addPopWindonsCode() {
        popupWindowCode = new PopupWindow(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.popwindons_code, null);
            ImageView iv_twoCode = (ImageView) view.findViewById(R.id.iv_twoCode);
            // boss_id "0" encodes the shop id; other accounts encode the user id, with the host
            // chosen by the tourist flag.
            if(SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
                twoCodeUrl = "http://share.shop.example/reshare?user_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id();
            }else {
                if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0)
                    twoCodeUrl = "http://app.shop.example/api/reshare?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id();
                else
                    twoCodeUrl = "http://share.shop.example/reshare?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id();
            }

        // The QR image is created at 200 by 200 from twoCodeUrl and set straight onto the popup's
        // image view.
        iv_twoCode.setImageBitmap(ZXingUtils.createQRImage(twoCodeUrl, 200, 200));

        popupWindowCode.setContentView(view);
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        popupWindowCode.setFocusable(true);
        popupWindowCode.setTouchable(true);
        popupWindowCode.setOutsideTouchable(true);
        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);
        backgroundAlpha(0.5f);
        popupWindowCode.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCode.showAtLocation(ll_person_center, Gravity.CENTER, 0, 0);
        // 监听关闭
        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindowCode.dismiss();
            }
        });
    }
    /**
     * Rent popup. It must be assigned to popupWindow before setPopWindows runs, because the button
     * listeners created there dismiss that field.
     */
    private void addPopWindonsData() {
        popupWindow = new PopupWindow(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_personalcenter, null);
        // Fills the message and wires the three buttons before the content view is set and shown.
        setPopWindows(view);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        backgroundAlpha(0.5f);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(ll_person_center, Gravity.CENTER, 0, 0);

        // 监听关闭
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
    }
    /**
     * Writes popContent into the title, which is empty if the rent reply has not arrived. Of the
     * three buttons, only tv_cancel leads to the close-shop confirmation.
     */
    private void setPopWindows(View view) {
            TextView name = (TextView) view.findViewById(R.id.tv_title_name);
            // popContent may still be null here; TextView shows null as empty text.
            name.setText(popContent);
            TextView tvConfims = (TextView) view.findViewById(R.id.tv_continue);
            TextView tvCannel = (TextView) view.findViewById(R.id.tv_think_again);
            TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The confirmation dialog is built before the popup closes; its positive
                    // button sends request code 11.
                    dialog();
                    popupWindow.dismiss();
                }
            });
            tvCannel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
            tvConfims.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });

    }

    /**
     * Sets the alpha of the whole host window, not only the area behind the popup; 0.5 dims it and
     * 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        activity.getWindow().setAttributes(lp);
    }
    /**
     * Builds an unfixed-platform share sheet that lets the user choose where to share. boss_id "0"
     * puts merchant_id in the title URL and the shop id in the main and site links; other accounts
     * use user_nickname and the user id throughout.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
//关闭sso授权
        oks.disableSSOWhenAuthorize();
        if(SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            oks.setTitle(real_nick_name + "邀请你注册成为" + merchant_name + "的珠宝商");
            // merchant_id is filled only by the requestShopMsg reply, so a tap before that reply
            // puts "null" in the title URL.
            oks.setTitleUrl("http://app.shop.example/reshare?user_id="+merchant_id);
        }else{
            oks.setTitle(user_nickname + "邀请你注册成为" + merchant_name + "的珠宝商");
            if(SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
                oks.setTitleUrl("http://app.shop.example/reshare?user_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
            }else {
                oks.setTitleUrl("http://app.shop.example/reshare?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id());
            }
        }
// text是分享文本
        oks.setText("E店宝（全民珠宝商）人人都是珠宝商，随时随地卖珠宝。");
//分享网络图片
oks.setImageUrl("http://static.shop.example/images/logo.png");

        if(SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            oks.setUrl("http://app.shop.example/reshare?user_id="+SPEngine.getSPEngine().getUserInfo().getShop_id());
        }else{
            oks.setUrl("http://app.shop.example/reshare?user_id="+SPEngine.getSPEngine().getUserInfo().getUser_id());

        }


// comment是对这条分享的评论
        oks.setComment("E店宝（全民珠宝商）人人都是珠宝商，随时随地卖珠宝。");
//site地址
        if(SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            // The title is set a second time with the same rule as above, so the final title is
            // the same either way.
            oks.setTitle(real_nick_name + "邀请你注册成为" + merchant_name + "的珠宝商");
            oks.setSiteUrl("http://app.shop.example/reshare?user_id="+SPEngine.getSPEngine().getUserInfo().getShop_id());
        }else{
            oks.setTitle(user_nickname + "邀请你注册成为" + merchant_name + "的珠宝商");
            oks.setSiteUrl("http://app.shop.example/reshare?user_id="+SPEngine.getSPEngine().getUserInfo().getUser_id());
        }

           oks.show(activity);

    }

    /**
     * Close-shop confirmation: the positive button sends request 11, and a successful reply logs
     * out and opens SplashActivity. The negative button only closes the dialog.
     */
    protected void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确认不开店了吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The request goes out before the dialog closes; the reply is handled by case 11
                // in onSuccess.
                engine.requestCancelBossState(11, PersonalCenterAgentFragment.this,SPEngine.getSPEngine().getUserInfo().getUser_id());
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    protected int getContentId() {
        return R.layout.personalcenteragent_fragment;
    }


    /**
     * Resends the order totals, the code 4 counts, the shop info, the user info and the
     * branch-specific view counts, so the figures refresh each time the screen resumes. Codes 3,
     * 10 and 77 are not resent.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The same user id read from SPEngine at each call, so a change to the stored user shows
        // up in the next reply.
        engine.requsetOrderLists(orderLists, PersonalCenterAgentFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id());
        // 新品消息
        engine.requestNearNewGoods(4, this, SPEngine.getSPEngine().getUserInfo().getUser_id());

        engine.requestShopMsg(requestShopMsg, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id());
        engine.requestUserInfo(requestUserInfo, this, SPEngine.getSPEngine().getUserInfo().getUser_id());

        // The boss branch also resends the pending-count request; onHiddenChanged does not.
        if(SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            engine.requestTradeBoss(requestTradeBoss,PersonalCenterAgentFragment.this,SPEngine.getSPEngine().getUserInfo().getShop_id(),SPEngine.getSPEngine().getUserInfo().getUser_id());
            engine.requestGetShenpiNumber(requestGetShenpiNumber,this, SPEngine.getSPEngine().getUserInfo().getShop_id());
        }else{
            engine.requestTradeAgent(requestTradeAgent,PersonalCenterAgentFragment.this, SPEngine.getSPEngine().getUserInfo().getShop_id(),SPEngine.getSPEngine().getUserInfo().getUser_id());
        }
    }


    /**
     * Runs on both hide and show, so the same refresh requests are also sent when the fragment is
     * being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        engine.requsetOrderLists(orderLists, PersonalCenterAgentFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id());
        // 新品消息
        engine.requestNearNewGoods(4, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
        engine.requestShopMsg(requestShopMsg, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id());
        engine.requestUserInfo(requestUserInfo, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
        // Only the view-count request differs by boss_id here; the pending-count badge is not
        // refreshed on visibility change.
        if(SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            engine.requestTradeBoss(requestTradeBoss,PersonalCenterAgentFragment.this,SPEngine.getSPEngine().getUserInfo().getShop_id(),SPEngine.getSPEngine().getUserInfo().getUser_id());

        }else{
            engine.requestTradeAgent(requestTradeAgent,PersonalCenterAgentFragment.this, SPEngine.getSPEngine().getUserInfo().getShop_id(),SPEngine.getSPEngine().getUserInfo().getUser_id());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. onSuccess guards its view-writing cases with getView() because
        // replies can still arrive after this point.
        ButterKnife.unbind(this);
    }

}
