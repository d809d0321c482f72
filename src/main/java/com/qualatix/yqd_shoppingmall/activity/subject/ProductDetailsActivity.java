/*
 * Shows one product, optionally in group-buying mode, and lets the user collect, share, add it to
 * the bag, book a trial or buy it; the account whose boss_id is "0" can also list, delist, edit
 * and reprice it. init wires the views and chooses the admin bar or the buyer bar. loadDatas reads
 * goods_unique_id and isGroup from the Intent and starts a batch of WeartogetherEngine requests,
 * each tagged with a request code and with this activity as the callback. onSuccess routes each
 * reply by that code into view updates and into shared lists such as mGoodSizeData, mGoodSizeList,
 * group_data, mGroupData, list and the promotion texts. Popups built on demand read those lists,
 * and the selections made in them set ext_ids, selectSize, isOnclick, mGroup_id and isChooseGroup,
 * which their confirm buttons send back through the engine.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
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
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.View.CustomDialog;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.FlowTagLayout;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.NumberAddSubView;
import com.qualatix.yqd_shoppingmall.View.OnTagSelectListener;
import com.qualatix.yqd_shoppingmall.View.XCFlowLayout;
import com.qualatix.yqd_shoppingmall.activity.SplashActivity;
import com.qualatix.yqd_shoppingmall.adapter.Adapter_pop;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.CommodityPropertyEntity;
import com.qualatix.yqd_shoppingmall.been.DiscountEntity;
import com.qualatix.yqd_shoppingmall.been.GoodSizeEntity;
import com.qualatix.yqd_shoppingmall.been.GoodsEntity;
import com.qualatix.yqd_shoppingmall.been.GroupGoodsInfo;
import com.qualatix.yqd_shoppingmall.been.IconEntity;
import com.qualatix.yqd_shoppingmall.been.PictureMagnificationEntity;
import com.qualatix.yqd_shoppingmall.been.ProductSpecifications;
import com.qualatix.yqd_shoppingmall.been.ProduectEntity;
import com.qualatix.yqd_shoppingmall.been.ProuedEntity;
import com.qualatix.yqd_shoppingmall.been.ProundeMesssageEntity;
import com.qualatix.yqd_shoppingmall.been.TiJiaoEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is both its own click listener for most bound views and its own OnRequestCallBack.
 * Each engine call therefore passes "this" and an int code, and the reply comes back to onSuccess
 * or onFailure under that same code. Codes appear both as literals (1, 2, 3, 5, 6, 10, 11, 14, 33,
 * 55, 999) and as the named constants declared below.
 */
@ModuleAnnotation("APP")
public class ProductDetailsActivity extends BaseActivity implements View.OnClickListener, OnRequestCallBack, CompoundButton.OnCheckedChangeListener {
    private TextView tv_selecteTime;

    @Override
    protected int getContentId() {
        return R.layout.actity_productdetails;
    }

    /**
     * Request code for the main goods-data request. onSuccess matches it with the literal case 1
     * and onFailure matches it through this field, so changing only the field would stop the goods
     * reply from reaching setCommityDetailsData.
     */
    private int INID = 1;
    private int COUNT = 2;

    /**
     * Shared by the call popup, the share sheet, the spec picker and the post-listing share popup.
     * Each builder overwrites it, so dismiss calls and the addCat reply act on whichever of these
     * was opened last. popDiscount and PopGroupData use local popups instead.
     */
    private PopupWindow popupWindow;
    /**
     * Assigned only when profitSetPopupwindow inflates its view. The setAgentProfit reply reads
     * its text to show the new price, so that reply relies on the popup having been opened first.
     */
    private EditText et_profitSet;

    /**
     * ButterKnife fills these Bind fields from the inflated layout. Its generated binder cannot
     * write private fields, so they are declared public.
     */
    @Bind(R.id.btn_report)
    public ImageView btn_report;

    @Bind(R.id.btnTitleRight)
    public TextView btnTitleRight;

    @Bind(R.id.ll_groupBookBottom)
    public LinearLayout ll_groupBookBottom;

    @Bind(R.id.tv_merchant_name)
    public TextView tv_merchant_name;

    @Bind(R.id.rl_groupRule)
    public RelativeLayout rl_groupRule;

    @Bind(R.id.merchant_address)
    public TextView merchant_address;

    @Bind(R.id.ll_NoGroupBook)
    public LinearLayout ll_NoGroupBook;

    @Bind(R.id.ll_groupBook)
    public LinearLayout ll_groupBook;

    @Bind(R.id.iv_merchant_logo)
    public ImageView iv_merchant_logo;

    @Bind(R.id.tv_cellShop)
    public TextView tv_cellShop;

    @Bind(R.id.btn_toGroup)
    public RelativeLayout btn_toGroup;

    @Bind(R.id.btn_buySellPrice)
    public RelativeLayout btn_buySellPrice;

    @Bind(R.id.rv_group_data)
    public RecyclerView rv_group_data;

    @Bind(R.id.tv_group_data)
    public TextView tv_group_data;

    @Bind(R.id.btn_goToBuy)
    public Button btn_goToBuy;

    @Bind(R.id.iv1)
    public ImageView iv1;

    @Bind(R.id.iv2)
    public ImageView iv2;

    @Bind(R.id.iv3)
    public ImageView iv3;

    @Bind(R.id.iv4)
    public ImageView iv4;

    @Bind(R.id.tv1)
    public TextView tv1;

    @Bind(R.id.tv2)
    public TextView tv2;

    @Bind(R.id.tv3)
    public TextView tv3;

    @Bind(R.id.tv5)
    public TextView tv5;

    @Bind(R.id.tv_total_cost_price)
    public TextView tv_total_cost_price;

    @Bind(R.id.tv_originalPrice)
    public TextView tv_originalPrice;

    @Bind(R.id.tv_zhekouMonkey)
    public TextView tv_zhekouMonkey;


    @Bind(R.id.tv_zhekou)
    public TextView tv_zhekou;

    @Bind(R.id.tv_manjian)
    public TextView tv_manjian;
    @Bind(R.id.tv_memberTotal)
    public TextView tv_memberTotal;

    @Bind(R.id.tv_wage_price)
    public TextView tv_wage_price;

    @Bind(R.id.btn_subscribe)
    public Button btn_subscribe;

    @Bind(R.id.tv_bowlder_price)
    public TextView tv_bowlder_price;

    @Bind(R.id.tv_Color_treasure_price)
    public TextView tv_Color_treasure_price;

    @Bind(R.id.tv_pearl_price)
    public TextView tv_pearl_price;

    @Bind(R.id.tv_stone_price)
    public TextView tv_stone_price;

    @Bind(R.id.tv_platinum_price)
    public TextView ttv_platinum_price;

    @Bind(R.id.tv_gold_price)
    public TextView tv_gold_price;

    @Bind(R.id.tv_costing)
    public TextView tv_costing;

    @Bind(R.id.tv_cheap)
    public TextView tv_cheap;

    @Bind(R.id.tv_sell_price)
    public TextView tv_sell_price;

    @Bind(R.id.tv_alreadyBuy)
    public TextView tv_alreadyBuy;

    @Bind(R.id.tv_DaoDianTellPhone)
    public TextView tv_DaoDianTellPhone;

    @Bind(R.id.rl_intoShop)
    public RelativeLayout rl_intoShop;

    @Bind(R.id.tv_back)
    public ImageView tv_back;

    @Bind(R.id.tv_boss_price)
    public TextView tv_boss_price;

    /**
     * Tag adapter for the FlowTagLayout in the spec picker and in the group picker. Each of those
     * replaces it with a new instance, so it belongs to whichever picker was built most recently.
     */
    private Adapter_pop adapter_pop;

    @Bind(R.id.iv_change)
    public ImageView iv_change;

    @Bind(R.id.convenientBanner)
    public ConvenientBanner convenientBanner;

    @Bind(R.id.tv_groupGoods)
    public TextView tv_groupGoods;

    /**
     * Bag-count badge, shown or hidden by the request 6 reply.
     */
    @Bind(R.id.tv_cat_count)
    public TextView tv_cat_count;

    @Bind(R.id.tv_group_price)
    public TextView tv_group_price;

    @Bind(R.id.ll_isBoss)
    public LinearLayout ll_isBoss;

    @Bind(R.id.tv_groupPrice)
    public TextView tv_groupPrice;

    @Bind(R.id.ll_noBoss)
    public LinearLayout ll_noBoss;

    /**
     * Collect toggle. It is hidden for the admin account, and its working listener is only
     * installed once goods data has arrived.
     */
    @Bind(R.id.check_collect)
    public CheckBox check_collect;

    @Bind(R.id.wv_goods_details)
    public WebView wv_goods_details;

    @Bind(R.id.tv_price)
    public TextView tv_price;

    @Bind(R.id.tv_jewelry_name)
    public TextView tv_jewelry_name;

    @Bind(R.id.tv_service)
    public TextView tv_service;

    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;

    @Bind(R.id.btn_btn_sell)
    public ImageButton btn_btn_sell;

    @Bind(R.id.btn_cell)
    public Button btn_cell;

    @Bind(R.id.btn_editor)
    public Button btn_editor;

    @Bind(R.id.rv_details)
    public RecyclerView rv_details;

    @Bind(R.id.recyclerView)
    public RecyclerView recyclerView;

    @Bind(R.id.btn_add_cat)
    public Button btn_add_cat;

    @Bind(R.id.tv_shop_bag)
    public TextView tv_shop_bag;

    /**
     * Progress overlay that hides when goods data or a booking reply arrives. Every popup in this
     * class is also shown against this view.
     */
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;

    @Bind(R.id.rl_pro)
    public RecyclerView rl_pro;

    @Bind(R.id.tv_set_return)
    public TextView tv_set_return;

    @Bind(R.id.rv_groupBook)
    public RecyclerView rv_groupBook;

    /**
     * Adapter over list for rv_details. setPicture creates it and case 999 calls
     * notifyDataSetChanged on it, so setPicture has to run before that reply is handled; otherwise
     * the outer catch in onSuccess drops the reply.
     */
    private CommonAdapter<PictureMagnificationEntity.Data> adapter;
    /**
     * Holds the profit-setting popup or the group-rule popup, whichever was opened last.
     */
    private PopupWindow popupWindowProfitSet;
    private Gson gson;
    private LoadingDailogs dailogs;
    /**
     * One engine instance serves every request on this screen. Its methods take the request code
     * first and the callback second.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Read once, when the activity object is created. Requests that use this field keep the id
     * from that moment, while calls that go through SPEngine directly see the current user info.
     */
    private String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
    /**
     * Comes from the "goods_unique_id" Intent extra and is copied into the SPEngine user info in
     * loadDatas. It is the key for nearly every request made here.
     */
    private String goods_unique_id;
    /**
     * Null until the case 1 reply parses. The listing toggle, the share sheets and the banner
     * click all dereference it, so they rely on that reply having arrived.
     */
    private GoodsEntity goodsEntity;
    private ProundeMesssageEntity messsageEntity;
    private String[] dataSize = null;

    private String[] dataSize2 = {"9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22"};
    private String[] dataSize3 = {"16-18寸可调节"};
    private String[] dataSize4 = {"常规"};
    List<ProductSpecifications.Data> listSpecifications = new ArrayList<>();
    private CommodityPropertyEntity propertyEntity;

    private String productSpecifications;
    private List<ProductSpecifications.Data> datasColour = new ArrayList<>();
    private List<ProductSpecifications.Data> datasSize = new ArrayList<>();
    /**
     * Request code for add-to-bag. A 200 reply closes the open popup and sends request 6 again so
     * that the bag badge shows the new count.
     */
    private static final int addCat = 9;
    private boolean isSize = false;
    private boolean isColour = false;
    private int selectColour = 0;
    /**
     * Size string of the chosen spec, sent with add-to-bag and buy. The picker fills it with the
     * first spec's ext_size, and a tag tap replaces it.
     */
    private String selectSize = "";
    /**
     * Request code for creating a buy order. The reply opens SubmitOrderActivity on code 200.
     */
    private static final int BUY = 15;
    private String zheKouName;
    private String huodongname;
    /**
     * Request code for starting a new group from PopGroupData. The reply opens
     * GroupDetailsActivity.
     */
    private static final int requestCreateGroup = 666;
    private String urlStr;
    private WindowManager wm;
    private String real_nick_name;
    /**
     * Backing list for the rv_details adapter. Case 999 clears and refills this same instance so
     * that notifyDataSetChanged shows the new pictures; assigning a new list to the field would
     * leave the adapter on the old one.
     */
    private ArrayList<PictureMagnificationEntity.Data> list = new ArrayList<>();
    /**
     * Merchant description from the shop-info reply, used as share text. setShapePop overwrites it
     * with the group-buy slogan when isGroup is 1.
     */
    private String merchant_desc;
    private List<String> dataList = new ArrayList<>();
    /**
     * Set from the goods reply and used as the share title and as a customer-service extra. In
     * group mode setShapePop overwrites it, so anything that reads it afterwards sees the slogan
     * title.
     */
    private String goods_name;
    /**
     * Rent price truncated to an int from the goods reply; for example 299.9 becomes 299. It is
     * sent as text to the customer-service screen.
     */
    private int goods_rent_price;
    /**
     * Thumbnail of the first product picture. It stays null when the goods reply has no pictures.
     */
    private String goods_picture;
    private CheckBox cb_cycle1;
    private CheckBox cb_cycle2;
    private CheckBox cb_cycle3;
    private int numbxer = 1;
    private int ext_id;
    /**
     * Spec id sent with add-to-bag, trial booking and buy. It stays -1 until the picker
     * pre-selects the first spec, a tag tap chooses one, or a PRIZE reply sets it.
     */
    private int ext_ids = -1;
    /**
     * Trial period in days as text ("30", "60" or "90"). The cycle checkboxes in the booking
     * picker set it, and it is null until one of them is checked.
     */
    private String appoint_day = null;
    private int presell;
    /**
     * Request code for the spec list. Its reply fills mGoodSizeData and mGoodSizeList.
     */
    private static final int requestProperty = 4;
    private static final int requestSwitchColor = 7;
    private static final int requestSwitchSize = 8;
    /**
     * Request code for booking a trial. The reply hides the progress overlay that was shown when
     * the request was sent.
     */
    private static final int requestGoodsAppoint = 124;
    /**
     * Request code for group info. It is sent from loadDatas and onResume, in both places only in
     * group mode, so groupAdapter already exists when the reply calls notifyDataSetChanged.
     */
    private static final int requestGroupGoodsInfo = 888;
    private static final int requestJoinGroup = 777;
    /**
     * Request code for shop info, sent from init. The reply fills the merchant block and installs
     * the call-shop listener.
     */
    private static final int requestShopMsg = 125;
    private String store_image = "";
    /**
     * Specs from the requestProperty reply, in server order. The picker uses index 0 as the
     * default and looks up tapped tags here.
     */
    private List<GoodSizeEntity.BodyEntity> mGoodSizeData = new ArrayList<>();
    /**
     * Tag labels built as ext_name followed by ext_size. Specs where either part is null are
     * skipped, so positions here can differ from mGoodSizeData, and lookups match by label text
     * rather than by index.
     */
    private List<String> mGoodSizeList = new ArrayList<>();
    /**
     * Lines for the full-reduction popup. The case 55 reply appends to it, and nothing in this
     * class clears it, so a second reply would add its lines after the first set.
     */
    private List<String> MoneyOffData = new ArrayList<>();
    /**
     * Lines for the discount popup, filled the same way as MoneyOffData.
     */
    private List<String> mDiscountData = new ArrayList<>();
    /**
     * Group id from the "group_id" extra in group mode. It is sent with the group-info, join and
     * create requests and is built into the group share link.
     */
    private String group_id;
    /**
     * Open groups from the group-info reply. The same list instance is handed to groupAdapter, so
     * clearing and refilling it in that reply updates the rows.
     */
    private List<GroupGoodsInfo.DataEntity.SponsorEntity> sponsorBeanList = new ArrayList<>();
    /**
     * A value of 1 switches the screen to group-buying mode. It is read from the "isGroup" extra
     * and defaults to 0 when the extra is absent.
     */
    private int isGroup;
    private CommonAdapter groupAdapter;
    /**
     * Group tier id passed to GroupDetailsActivity and to create-group. It is set by the
     * group-info reply, by a row's join button, and by the group picker's default and tag
     * selection, so it holds whichever of these ran last.
     */
    private int mGroup_id;
    /**
     * Sponsor id and state from the group-info reply. btn_toGroup uses them when it opens
     * GroupDetailsActivity directly.
     */
    private String group_sponsor_id;
    private String state;
    /**
     * Button flag from the group-info reply. A value of "1" makes btn_toGroup open the existing
     * group's details instead of the tier picker.
     */
    private String datasButton;
    /**
     * Set when the editor is opened, so that the next onResume reloads goods data and pictures
     * once and then clears it.
     */
    private boolean isAddEdi = false;
    /**
     * Tier labels shown in rv_group_data and offered as tags in the group picker.
     */
    private List<String> group_data = new ArrayList<>();
    private List<GroupGoodsInfo.DataEntity.GoodsEntity> mGroupData = new ArrayList<>();
    /**
     * True once a spec counts as chosen. The picker sets it as soon as specs exist, a tag
     * selection sets it, clearing the selection resets it, and all three confirm actions check it.
     */
    private boolean isOnclick = false;
    private String sponsor_id;
    private String shareBonus;
    /**
     * Gate for the create-group button. PopGroupData sets it when tiers exist, and clearing the
     * tag selection resets it.
     */
    private boolean isChooseGroup = false;
    /**
     * Request code for saving a new price from the profit popup. Both 200 and 2000 count as
     * success.
     */
    private static final int setAgentProfit = 88;
    /**
     * Shared Glide options that show img_default while an image loads and when it fails. Built in
     * init and used by the detail, recommendation and banner image loads.
     */
    private RequestOptions requestOptions;
    /**
     * Request code whose reply sets ext_ids and the price shown in the open picker.
     */
    private static final int PRIZE = 25;
    /**
     * Every countdown Handler started by the group rows, kept so that onDestroy can cancel their
     * pending ticks.
     */
    private List<myHander> countdownHandlers = new ArrayList<>();

    /**
     * Wires the click listeners, requests shop info and a statistics record, and chooses the admin
     * bar or the buyer bar. In group mode loadDatas hides both bars again.
     */
    @Override
    protected void init() {
        tv_back.setOnClickListener(this);
        tv_boss_price.setOnClickListener(this);
        wm = this.getWindowManager();
        tv_cat_count.setOnClickListener(this);
        check_collect.setOnClickListener(this);
        // Statistics request with code 22. onSuccess has no case for 22, so its reply only goes
        // through the common dialog dismissal.
        engine.requestUserClientStatistical(22, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "7");
        tv_jewelry_name.setOnClickListener(this);
        tv_price.setOnClickListener(this);
        btnTitleRight.setOnClickListener(this);
        tv_shop_bag.setOnClickListener(this);
        tv_service.setOnClickListener(this);
        btn_btn_sell.setOnClickListener(this);
        btn_add_cat.setOnClickListener(this);
        btn_subscribe.setOnClickListener(this);
        btn_report.setOnClickListener(this);
        tv_set_return.setOnClickListener(this);
        iv_change.setOnClickListener(this);
        rl_intoShop.setOnClickListener(this);
        btn_goToBuy.setOnClickListener(this);
        tv_DaoDianTellPhone.setOnClickListener(this);
        tv_zhekou.setOnClickListener(this);
        rl_groupRule.setOnClickListener(this);
        btn_buySellPrice.setOnClickListener(this);
        btn_toGroup.setOnClickListener(this);
        // The title shows the current user's shop name, not the product name.
        String shopName = SPEngine.getSPEngine().getUserInfo().getShopName();
        tv_title_name.setText(shopName);
        // Strikes through the original price shown in the group block.
        tv_originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        engine.requestShopMsg(requestShopMsg, ProductDetailsActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id());
        // The banner's minimum height equals the screen width, so on a 1080-pixel-wide screen the
        // banner is at least 1080 pixels tall: square or taller.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        convenientBanner.setMinimumHeight(width);
        // boss_id "0" marks the admin account; the buy and start-group handlers refuse it with an
        // admin message. That account gets the listing toggle and the admin bar with call and edit
        // buttons, and loses the collect checkbox. Other accounts get the buyer bar. iv_change is
        // hidden in both branches.
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            btn_btn_sell.setVisibility(View.VISIBLE);
            iv_change.setVisibility(View.GONE);
            ll_isBoss.setVisibility(View.VISIBLE);
            ll_noBoss.setVisibility(View.GONE);
            check_collect.setVisibility(View.GONE);
            btn_cell.setOnClickListener(this);
            btn_editor.setOnClickListener(this);
        } else {
            btn_btn_sell.setVisibility(View.GONE);
            iv_change.setVisibility(View.GONE);
            ll_isBoss.setVisibility(View.GONE);
            ll_noBoss.setVisibility(View.VISIBLE);
        }
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default);

    }

    /**
     * Binds rv_groupBook to sponsorBeanList. Each row shows the sponsor's nickname, how many
     * members are still missing, a live countdown, and a join button that asks for confirmation
     * before sending requestJoinGroup.
     */
    private void setGroupBookGoods(List<GroupGoodsInfo.DataEntity.SponsorEntity> sponsorBeanList) {
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        rv_groupBook.setLayoutManager(linearLayoutManager);
        groupAdapter = new CommonAdapter<GroupGoodsInfo.DataEntity.SponsorEntity>(this, R.layout.layout_group_book_item, sponsorBeanList) {
            @Override
            protected void convert(ViewHolder holder, GroupGoodsInfo.DataEntity.SponsorEntity sponsorBean, int position) {
                CircleImageView iv_avtar = holder.getView(R.id.civ_userAvatar);
                Button btn_toGrouip = holder.getView(R.id.btn_toGroup);
                TextView tv_endTime = holder.getView(R.id.tv_endTime);
                holder.setText(R.id.tv_nikeName, sponsorBean.getUser_nickname());
                holder.setText(R.id.tv_vacancy, "还差" + sponsorBean.getVacancy() + "人" + "   距结束仅剩");
                // Current Unix time in seconds, the same unit as getEnd_time. For example, an end
                // 1000 seconds ahead gives timeAll 1000, and an end that has already passed gives
                // a negative value, which the handler clamps to zero.
                int currentTime = (int) (System.currentTimeMillis() / 1000);
                int timeAll = sponsorBean.getEnd_time() - currentTime;
                // Rows are recycled, so the bound TextView may still carry the Handler from its
                // previous row. That Handler is stopped and removed from countdownHandlers so that
                // two counters do not write to one view.
                Object oldHander = tv_endTime.getTag(R.id.tv_endTime);
                if (oldHander instanceof myHander) {
                    ((myHander) oldHander).removeMessages(0);
                    countdownHandlers.remove(oldHander);
                }
                // The first tick comes one second after binding and decrements before displaying.
                // A row bound with 3600 seconds left therefore first shows 00:59:59, and until
                // then the TextView keeps its layout text.
                myHander myHander = new myHander(timeAll, tv_endTime);
                tv_endTime.setTag(R.id.tv_endTime, myHander);
                countdownHandlers.add(myHander);
                myHander.sendEmptyMessageDelayed(0, 1000);
                Glide.with(ProductDetailsActivity.this).load(sponsorBean.getUser_avatar()).apply(new RequestOptions().placeholder(R.mipmap.img_default)).into(iv_avtar);

                btn_toGrouip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomDialog.Builder builder = new CustomDialog.Builder(ProductDetailsActivity.this);
                        builder.setMessage("确定参与拼团吗？");
                        builder.setTitle("");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Stored so that the requestJoinGroup reply can pass this group's
                                // id on to GroupDetailsActivity.
                                mGroup_id = sponsorBean.getGroup_id();
                                dailogs.show();
                                // Sends the sponsor's user id, group id, the goods id, the sponsor
                                // id and the screen's group_id. The reply closes the loading
                                // dialog.
                                engine.requestJoinGroup(requestJoinGroup, ProductDetailsActivity.this, sponsorBean.getUser_id(),
                                        sponsorBean.getGroup_id() + "", goods_unique_id, sponsorBean.getGroup_sponsor_id() + "", group_id);
                                dialog.dismiss();
                            }
                        });
                        builder.setNegativeButton("取消",
                                new android.content.DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        dialog.dismiss();
                                    }

                                });
                        builder.create().show();

                    }
                });
            }
        };
        rv_groupBook.setAdapter(groupAdapter);
    }

    /**
     * Sets up wv_goods_details: JavaScript on, network images allowed, zoom off, and a wide
     * viewport with overview mode so that the page is scaled to the screen width.
     */
    private void initGoodsDetails() {
        // setMixedContentMode exists only from API 21, so older devices skip this call and keep
        // their default mixed-content handling.
        if (Build.VERSION.SDK_INT >= 21) {
            wv_goods_details.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        wv_goods_details.getSettings().setJavaScriptEnabled(true);
        wv_goods_details.getSettings().setBlockNetworkImage(false);
        // 是否支持缩放
        wv_goods_details.getSettings().setSupportZoom(false);
        wv_goods_details.getSettings().setUseWideViewPort(true);
        wv_goods_details.getSettings().setLoadWithOverviewMode(true);
        wv_goods_details.getSettings().setUseWideViewPort(true);
        //设置页面全屏自适应手机屏幕
        wv_goods_details.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    public static String getTime(Date timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(timestamp);
    }

    /**
     * Reads the Intent and starts requests 1, 3, 5, 6, 10, 33, 999, requestProperty and 55
     * together. It then shows the loading dialog and prepares the picture and web views. The first
     * reply handled closes the dialog.
     */
    @Override
    protected void loadDatas() {
        Intent intent = getIntent();
        gson = new Gson();
        goods_unique_id = intent.getStringExtra("goods_unique_id");
        isGroup = intent.getIntExtra("isGroup", 0);
        // Copies the goods id into the SPEngine user info as well.
        SPEngine.getSPEngine().getUserInfo().setGoods_unique_id(goods_unique_id);
        engine.requestGetGoodsData(INID, this, goods_unique_id, user_id);
        engine.requestGetProductParameterDatas(3, this, goods_unique_id);
        engine.requestProductRecommendation(5, this, goods_unique_id, user_id);
        engine.requesshowCarOrderListsData(6, this, user_id);
        engine.requestProductDetailsPicData(10, this, goods_unique_id);
        engine.requestGetHeadIcon(33, this);
        engine.requestGetGoodsInformation(999, this, goods_unique_id);
        engine.requestGetPopupwindowsData(requestProperty, this, goods_unique_id);
        engine.requestGetNewInformation(55, this, goods_unique_id);
        // The dialog is built after the requests are sent, and onSuccess and onFailure check it
        // for null before dismissing it.
        dailogs = new LoadingDailogs.Builder(this).setMessage("数据加载中").setCancelable(true).create();
        dailogs.show();
        initGoodsDetails();
        // Creates the picture adapter that the case 999 reply notifies.
        setPicture();
        // Group mode hides the normal price block and both bars chosen in init, shows the group
        // block and the bottom bar, and binds the group lists while they are still empty. The
        // requestGroupGoodsInfo reply fills them.
        if (isGroup == 1) {
            ll_NoGroupBook.setVisibility(View.GONE);
            ll_groupBook.setVisibility(View.VISIBLE);
            ll_groupBookBottom.setVisibility(View.VISIBLE);
            ll_isBoss.setVisibility(View.GONE);
            ll_noBoss.setVisibility(View.GONE);
            group_id = intent.getStringExtra("group_id");
            engine.requestGroupGoodsInfo(requestGroupGoodsInfo, this, goods_unique_id, group_id);
            setGroupBookGoods(sponsorBeanList);
            setGroupData();
        } else {
            ll_NoGroupBook.setVisibility(View.VISIBLE);
            ll_groupBook.setVisibility(View.GONE);
        }
    }

    /**
     * Shows group_data as a horizontal row of tier labels. The group-info reply calls this again
     * after refilling the list, which builds a new adapter.
     */
    private void setGroupData() {
        rv_group_data.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        CommonAdapter adapter = new CommonAdapter<String>(this, R.layout.adpater_group_data, group_data) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.tv_data, s);
            }
        };
        rv_group_data.setAdapter(adapter);
    }

    /**
     * Refreshes the bag badge whenever the screen resumes. It reloads goods data and pictures once
     * after the editor was opened, and in group mode it refreshes group info so that member counts
     * and countdowns are current.
     */
    @Override
    protected void onResume() {
        super.onResume();
        engine.requesshowCarOrderListsData(6, this, user_id);
        if (isAddEdi) {
            engine.requestGetGoodsData(INID, this, goods_unique_id, user_id);
            engine.requestGetGoodsInformation(999, this, goods_unique_id);
            isAddEdi = false;
        }
        if(isGroup==1){
            engine.requestGroupGoodsInfo(requestGroupGoodsInfo, this, goods_unique_id, group_id);
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and waits for the user to press call,
     * so no phone permission is needed. A null str produces "tel:null".
     */
    private void call(final String str) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+str));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }



    /**
     * Shows the shop number and the manager number in a centered popup. Tapping either one opens
     * the dialer; the close icon or a tap outside dismisses the popup.
     */
    private void showCallPopuwindows(final String merchant_phone, final String manager_phone) {
        popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_call_popuwindos, null);

        ImageView iv_close = view.findViewById(R.id.iv_cancel);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        Button btn_merchant_phone = view.findViewById(R.id.btn_merchant_phone);
        Button btn_manager_phone = view.findViewById(R.id.btn_manager_phone);
        btn_merchant_phone.setText(merchant_phone);
        btn_manager_phone.setText(manager_phone);

        btn_merchant_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                call(merchant_phone);
            }
        });
        btn_manager_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                call(manager_phone);
            }
        });
        popupWindow.setContentView(view);
        // A non-null background drawable is what lets a PopupWindow close on outside touches and
        // the back key on older Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true); //设置PopupWindow可触摸
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        // Dims the activity window while the popup is up. The dismiss listener restores full
        // opacity.
        backgroundAlpha(0.5f);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(rl_playProgressLogin, Gravity.CENTER, 0, 0);
        // popupWindow消失屏幕变为不透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Turns a Unix time in seconds, given as text, into "yyyy/MM/dd" in the device's default time
     * zone. The text must parse as an int, so decimals or out-of-range values throw.
     */
    public static String timedate(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy/MM/dd");
        @SuppressWarnings("unused")
        Long lcc = Long.valueOf(time);
        int seconds = Integer.parseInt(time);
        // Multiplying by 1000L makes the product a long. Int arithmetic would overflow past
        // 2,147,483 seconds, so a value such as 1,700,000,000 needs the long product
        // 1,700,000,000,000 ms.
        return sdr.format(new Date(seconds * 1000L));
    }

    /**
     * Dispatches a successful reply by its request code. Each branch parses the body with Gson or
     * org.json and checks its own success code (200, 2000 or another, depending on the endpoint)
     * before it touches any view.
     */
    @Override
    public void onSuccess(int requestCode, final String result) {
        super.onSuccess(requestCode, result);
        try {
            // Every reply, whatever its code, closes the loading dialog first, so a dialog shown
            // for one request can be closed by the reply to another.
            if (dailogs != null && dailogs.isShowing()) {
                dailogs.dismiss();
            }
            // Request codes must stay distinct across literals and constants. A constant equal to
            // another case value will not compile, and one code reused for two requests would
            // route both replies into the same branch. requestGetPopupwindowsData is sent with
            // requestProperty, so its reply fills the spec lists.
            switch (requestCode) {
                // Goods data. The progress overlay is hidden as soon as the body parses, even when
                // the code is not 2000.
                case 1:
                    try {
                        goodsEntity = gson.fromJson(result, GoodsEntity.class);
                        rl_playProgressLogin.setVisibility(View.GONE);
                        if (goodsEntity.getCode() == 2000) {
                            setCommityDetailsData(goodsEntity);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Collect-toggle reply: 2000 means the product was collected and 20000 means it
                // was removed from the collection. The checkbox had already flipped when it was
                // tapped.
                case 2:
                    if (dailogs != null && dailogs.isShowing()) {
                        dailogs.dismiss();
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        if (code == 2000) {
                            MyToast.makeText(this, "收藏成功", Toast.LENGTH_LONG).show();
                        } else if (code == 20000) {
                            MyToast.makeText(this, "取消收藏成功", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // 继续执行 case 3 的解析
                case 3:
                    // Product attributes. Code 200 sends the body to setCommodityProperty.
                    messsageEntity = gson.fromJson(result, ProundeMesssageEntity.class);
                    if (messsageEntity.getCode() == 200) {
                        setCommodityProperty(messsageEntity.getBody());
                    }
                    break;
                // Recommended products, shown when the code is 2000.
                case 5:
                    ProuedEntity prouedEntity = gson.fromJson(result, ProuedEntity.class);
                    if (prouedEntity.getCode() == 2000) {
                        setProductRecommendationData(prouedEntity);
                    }
                    break;
                case 10:
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        if (code == 2000) {
                            JSONArray data = jsonObject.getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                String goods_picture = data.getJSONObject(i).getString("goods_picture");
                                PictureMagnificationEntity.Data data1 = new PictureMagnificationEntity.Data();
                                data1.setImageStr(goods_picture);

                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                // Bag count. A 201 reply hides the badge; a 200 reply shows data.num, so a num of
                // 3 shows "3".
                case 6:
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        if (code == 201) {
                            tv_cat_count.setVisibility(View.GONE);
                        } else if (code == 200) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            int num = data.getInt("num");
                            Log.e("数量", "onSuccess: " + num);
                            tv_cat_count.setVisibility(View.VISIBLE);
                            tv_cat_count.setText(num + "");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Add-to-bag reply. Code 200 closes popupWindow and asks for the count again with
                // request 6; any other code shows the server message.
                case addCat:
                    if (dailogs != null && dailogs.isShowing()) {
                        dailogs.dismiss();
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        if (code == 200) {
                            popupWindow.dismiss();
                            MyToast.makeText(this, "加入购物袋成功", Toast.LENGTH_LONG).show();
                            engine.requesshowCarOrderListsData(6, this, user_id);
                        } else {
                            MyToast.makeText(this, jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // The lists are cleared before the code is checked, so a failed reply leaves the
                // picker with no specs. A spec with ext_name "Ring" and ext_size "12" gets the
                // label "Ring12"; a spec missing either part stays in mGoodSizeData but gets no
                // label.
                case requestProperty:
                    mGoodSizeData.clear();
                    mGoodSizeList.clear();
                    listSpecifications.clear();
                    GoodSizeEntity goodSizeEntity = gson.fromJson(result, GoodSizeEntity.class);
                    if (goodSizeEntity.getCode() == 200) {
                        dataList.clear();
                        mGoodSizeData.addAll(goodSizeEntity.getBody());
                        for (int i = 0; i < goodSizeEntity.getBody().size(); i++) {
                            if (goodSizeEntity.getBody().get(i).getExt_size() == null || goodSizeEntity.getBody().get(i).getExt_name() == null) {
                                continue;
                            }
                            mGoodSizeList.add(goodSizeEntity.getBody().get(i).getExt_name() + goodSizeEntity.getBody().get(i).getExt_size());
                        }
                    }
                    break;

                // Group info. The sell price text is parsed and truncated, so "1299.90" shows as
                // 1299 in both price views. sponsorBeanList is cleared even when the code is not
                // 200, but the adapter is only notified on success.
                case requestGroupGoodsInfo:
                    GroupGoodsInfo groupGoodsInfo = gson.fromJson(result, GroupGoodsInfo.class);
                    sponsorBeanList.clear();
                    if (groupGoodsInfo.getCode() == 200) {
                        int i = (int) Double.parseDouble(groupGoodsInfo.getData().getGoods_sell_price());
                        tv_groupPrice.setText(groupGoodsInfo.getData().getGroup_money());
                        tv_memberTotal.setText(groupGoodsInfo.getData().getMember_total() + "人团");
                        tv_originalPrice.setText(i + "");
                        tv_alreadyBuy.setText(groupGoodsInfo.getData().getAlready_buy() + "");
                        tv_groupGoods.setText(groupGoodsInfo.getData().getGoods_name());
                        tv_cheap.setVisibility(View.GONE);
                        tv_sell_price.setText(i + "");
                        group_data.clear();
                        mGroupData.clear();
                        // One label per tier in the form members, "人团  ·  ¥", money; three members
                        // at 99 gives "3人团  ·  ¥99". mGroupData receives the same tiers right
                        // after, in the same order.
                        for (int u = 0; u < groupGoodsInfo.getData().getGoods().size(); u++) {
                            GroupGoodsInfo.DataEntity.GoodsEntity goodsEntity = groupGoodsInfo.getData().getGoods().get(u);
                            group_data.add(goodsEntity.getMember_total() + "人团  ·  ¥" + goodsEntity.getGroup_money());
                        }
                        mGroupData.addAll(groupGoodsInfo.getData().getGoods());
                        sponsorBeanList.addAll(groupGoodsInfo.getData().getSponsor());
                        groupAdapter.notifyDataSetChanged();

                        // These ids and the state feed the btn_toGroup branch that opens
                        // GroupDetailsActivity directly.
                        GroupGoodsInfo.DataEntity groupData = groupGoodsInfo.getData();
                        mGroup_id = groupData.getGroup_id();
                        group_sponsor_id = groupData.getGroup_sponsor_id() + "";
                        state = groupData.getState();
                        datasButton = groupGoodsInfo.getData().getButton();
                        // With button "1" the label changes to the group-details prompt, and
                        // btn_toGroup opens that group instead of the tier picker.
                        if (groupGoodsInfo.getData().getButton().equals("1")) {
                            tv_group_data.setText("查看拼团详情");
                        }
                        setGroupData();
                    }
                    break;
                // Join reply. On 200 the new sponsor id is read from data as text; otherwise the
                // error text comes from the "messages" key. A JSONException here has no local
                // catch and ends in the outer catch.
                case requestJoinGroup:
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        Intent intent1 = new Intent(this, GroupDetailsActivity.class);
                        intent1.putExtra("group_id", mGroup_id);
                        intent1.putExtra("goods_unique_id", goods_unique_id);
                        intent1.putExtra("group_sponsor_id", data.getString("group_sponsor_id"));
                        intent1.putExtra("state", data.getInt("state") + "");
                        startActivity(intent1);
                    } else {
                        String messages = jsonObject.getString("messages");
                        MyToast.makeText(this, messages, Toast.LENGTH_LONG).show();
                    }
                    break;
                // Create-group reply, shaped like the join reply except that group_sponsor_id is
                // read as an int and turned into text. mGroup_id at this point is the tier chosen
                // in PopGroupData.
                case requestCreateGroup:
                    jsonObject = new JSONObject(result);
                    code = jsonObject.getInt("code");
                    if (code == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        Intent intent2 = new Intent(this, GroupDetailsActivity.class);
                        intent2.putExtra("group_id", mGroup_id);
                        intent2.putExtra("goods_unique_id", goods_unique_id);
                        intent2.putExtra("group_sponsor_id", data.getInt("group_sponsor_id") + "");
                        intent2.putExtra("state", data.getInt("state") + "");
                        startActivity(intent2);
                    } else {
                        String messages = jsonObject.getString("messages");
                        MyToast.makeText(this, messages, Toast.LENGTH_LONG).show();
                    }
                    break;
                // Listing reply. On 2000 the toggle shows the delist icon, the post-listing share
                // popup opens, and goods data is reloaded so that goods_is_up matches the new
                // state for the next tap on the toggle.
                case 11:
                    if (dailogs != null && dailogs.isShowing()) {
                        dailogs.dismiss();
                    }
                    try {
                        JSONObject jsonObject1 = new JSONObject(result);
                        if (jsonObject1.getInt("code") == 2000) {
                            MyToast.makeText(this, "商品上架成功", Toast.LENGTH_LONG).show();
                            btn_btn_sell.setBackground(getResources().getDrawable(R.mipmap.icon_xiajiapro));
                            shapePopWindons();
                            engine.requestGetGoodsData(INID, this, goods_unique_id, user_id);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Delist reply. On 2000 it swaps back to the list icon and reloads goods data for
                // the same reason.
                case 14:
                    if (dailogs != null && dailogs.isShowing()) {
                        dailogs.dismiss();
                    }
                    try {
                        JSONObject jsonObject2 = new JSONObject(result);
                        if (jsonObject2.getInt("code") == 2000) {
                            btn_btn_sell.setBackground(getResources().getDrawable(R.mipmap.icon_addpro));
                            MyToast.makeText(this, "商品下架成功", Toast.LENGTH_LONG).show();
                            engine.requestGetGoodsData(INID, this, goods_unique_id, user_id);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Trial-booking reply. It hides the overlay shown when the request was sent and
                // opens SubscribeActivity on 2000.
                case requestGoodsAppoint:
                    rl_playProgressLogin.setVisibility(View.GONE);
                    TiJiaoEntity tiJiaoEntity = gson.fromJson(result, TiJiaoEntity.class);
                    if (tiJiaoEntity.getCode() == 2000) {
                        MyToast.makeText(this, "预约成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(ProductDetailsActivity.this, SubscribeActivity.class);
                        startActivity(intent);
                    } else {
                        MyToast.makeText(this, tiJiaoEntity.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Buy reply. On 200 the whole TiJiaoEntity goes to SubmitOrderActivity as the
                // "meassage" extra, which requires the entity to be Serializable or Parcelable.
                case BUY:
                    if (dailogs != null && dailogs.isShowing()) {
                        dailogs.dismiss();
                    }
                    TiJiaoEntity tiJiaoEntity1 = gson.fromJson(result, TiJiaoEntity.class);
                    if (tiJiaoEntity1.getCode() == 200) {
                        Intent intent = new Intent(ProductDetailsActivity.this, SubmitOrderActivity.class);
                        intent.putExtra("meassage", tiJiaoEntity1);
                        startActivity(intent);
                    } else {
                        MyToast.makeText(this, tiJiaoEntity1.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Service icons. Indexes 0 to 3 are read without a size check, so a list shorter
                // than four throws after the earlier icons were set, and the outer catch ends the
                // branch.
                case 33:
                    IconEntity iconEntity = gson.fromJson(result, IconEntity.class);
                    if (iconEntity.getCode() == 2000) {
                        Glide.with(getApplicationContext()).load(iconEntity.getData().get(0).getIcon_image()).into(iv1);
                        Glide.with(getApplicationContext()).load(iconEntity.getData().get(1).getIcon_image()).into(iv2);
                        Glide.with(getApplicationContext()).load(iconEntity.getData().get(2).getIcon_image()).into(iv3);
                        Glide.with(getApplicationContext()).load(iconEntity.getData().get(3).getIcon_image()).into(iv4);
                        tv1.setText(iconEntity.getData().get(0).getIcon_name());
                        tv2.setText(iconEntity.getData().get(1).getIcon_name());
                        tv3.setText(iconEntity.getData().get(2).getIcon_name());
                        tv5.setText(iconEntity.getData().get(3).getIcon_name());
                    }
                    break;
                // Promotions. A full-reduction tier with max 1000 and min 100 becomes "满1000减100".
                // For the discount, each list entry gets a line with the start and end dates
                // formatted by timedate, followed by its discount. tv_zhekouMonkey takes the
                // promotion name from the first entry only. An absent section, or a non-200 code,
                // adds the no-offer placeholder instead.
                case 55:
                    if (dailogs != null && dailogs.isShowing()) {
                        dailogs.dismiss();
                    }
                    DiscountEntity discountEntity = gson.fromJson(result, DiscountEntity.class);
                    if (discountEntity.getCode() == 200) {
                        if (discountEntity.getBody().getHuodong() != null) {
                            huodongname = discountEntity.getBody().getHuodong().getName();
                            tv_manjian.setText(discountEntity.getBody().getHuodong().getName());
                            for (int j = 0; j < discountEntity.getBody().getHuodong().getList_().size(); j++) {
                                DiscountEntity.BodyEntity.HuodongEntity.ListEntity listEntity = discountEntity.getBody().getHuodong().getList_().get(j);
                                MoneyOffData.add("满" + listEntity.getMax_money() + "减" + listEntity.getMin_money());
                            }
                        } else {
                            MoneyOffData.add("暂无优惠");
                        }
                        if (discountEntity.getBody().getZhekou() != null) {
                            zheKouName = discountEntity.getBody().getZhekou().getName();
                            for (int j = 0; j < discountEntity.getBody().getZhekou().getList_().size(); j++) {
                                if (j == 0) {
                                    tv_zhekouMonkey.setText(discountEntity.getBody().getZhekou().getName());
                                }
                                mDiscountData.add(timedate(discountEntity.getBody().getZhekou().getStart_time() + "") + "-" +
                                        ProductDetailsActivity.timedate(discountEntity.getBody().getZhekou().getEnd_time() + "") + "活动商品" + discountEntity.getBody().getZhekou().getList_().get(j).getDiscount() + "折");
                            }
                        } else {
                            mDiscountData.add("暂无优惠");
                        }

                    } else {
                        MoneyOffData.add("暂无优惠");
                        mDiscountData.add("暂无优惠");
                    }
                    break;
                // New-price reply. On 200 or 2000 it shows the typed value, closes the popup and
                // reloads goods data; otherwise it shows the server message and still closes the
                // popup.
                case setAgentProfit:
                    jsonObject = new JSONObject(result);
                    int code1 = jsonObject.getInt("code");
                    if (code1 == 2000 || code1 == 200) {
                        tv_price.setText("¥" + et_profitSet.getText().toString().trim());
                        popupWindowProfitSet.dismiss();
                        engine.requestGetGoodsData(INID, this, goods_unique_id, user_id);
                    } else {
                        MyToast.makeText(this, jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                        popupWindowProfitSet.dismiss();
                    }
                    break;
                // Sets the chosen spec id and the picker price from the reply. tv_jewelry_name1 is
                // assigned only in setPopWindows, so this branch needs the picker to have been
                // built.
                case PRIZE:
                    JSONObject jsonObject3 = new JSONObject(result);
                    if (jsonObject3.getInt("code") == 200) {
                        JSONObject data = jsonObject3.getJSONObject("data");
                        ext_ids = data.getInt("ext_id");
                        tv_jewelry_name1.setText("¥" + data.getString("goods_agent_price"));
                    }
                    break;
                // Shop info fills the merchant block. The click listener keeps the parsed data
                // object and reads the two phone numbers only when tapped; if a key is missing,
                // the exception is caught there and no popup opens.
                case requestShopMsg:
                    JSONObject jsonObject4 = new JSONObject(result);
                    if (jsonObject4.getInt("code") == 200) {
                        JSONObject data = jsonObject4.getJSONObject("data");
                        merchant_desc = data.getString("merchant_desc");
                        String merchant_logo = data.getString("merchant_logo");
                        store_image = data.getString("store_image");
                        Glide.with(getApplicationContext()).load(merchant_logo).into(iv_merchant_logo);
                        tv_merchant_name.setText(data.getString("merchant_name"));
                        merchant_address.setText(data.getString("merchant_address"));
                        real_nick_name = data.getString("merchant_manager");
                        tv_cellShop.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String merchant_phone = null;
                                String manager_phone = null;
                                try {
                                    merchant_phone = data.getString("merchant_phone");
                                    manager_phone = data.getString("manager_phone");
                                    showCallPopuwindows(merchant_phone, manager_phone);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    }
                    break;
                // Picture list. Any code other than 200 or 2000 leaves the current pictures in
                // place; otherwise list is replaced in place and the adapter is notified.
                case 999:
                    JSONObject jsonObject5 = new JSONObject(result);
                    if (jsonObject5.getInt("code") != 200 && jsonObject5.getInt("code") != 2000) {
                        break;
                    }
                    JSONArray pictures = jsonObject5.getJSONArray("data");
                    list.clear();
                    for (int k = 0; k < pictures.length(); k++) {
                        PictureMagnificationEntity.Data picture = new PictureMagnificationEntity.Data();
                        picture.setImageStr(pictures.getJSONObject(k).getString("goods_picture"));
                        list.add(picture);
                    }
                    adapter.notifyDataSetChanged();
                    break;
            }
        } catch (Exception e) {
            // Any exception a branch does not catch itself ends the handling of that reply with no
            // message; the dialog was already dismissed above.
            e.getMessage();
        }
    }

    /**
     * Each myHander is an inner class that holds this activity and reposts itself every second.
     * Its pending ticks are removed before destruction so that they stop updating views and stop
     * keeping the activity reachable.
     */
    @Override
    protected void onDestroy() {
        for (myHander h : countdownHandlers) {
            h.removeMessages(0);
        }
        countdownHandlers.clear();
        super.onDestroy();
    }

    /**
     * Vertical list of detail pictures backed by list, with scrolling switched off on its manager.
     * Tapping a picture opens SeachCarPathActivity and passes that image's address as "selpath".
     */
    private void setPicture() {

        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        rv_details.setLayoutManager(linearLayoutManager);
        adapter = new CommonAdapter<PictureMagnificationEntity.Data>(this, R.layout.adapter_picitem, list) {
            @Override
            protected void convert(ViewHolder holder, final PictureMagnificationEntity.Data data, int position) {
                Glide.with(getApplicationContext()).load(data.getImageStr()).apply(requestOptions).into((ImageView) holder.getView(R.id.iv_pic));
                holder.getView(R.id.iv_pic).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ProductDetailsActivity.this, SeachCarPathActivity.class);
                        intent.putExtra("selpath", data.getImageStr());
                        startActivity(intent);
                        overridePendingTransition(R.anim.shrink_fade_in, R.anim.shrink_fade_out);
                    }
                });
            }
        };

        rv_details.setAdapter(adapter);
    }

    /**
     * Builds label/value rows, in a fixed order, for the attributes the reply provides: number,
     * material, main stone, style, other notes, certificate. Null fields are skipped. The
     * two-character labels are padded with spaces to line up with the four-character ones.
     */
    private void setCommodityProperty(ProundeMesssageEntity.BodyEntity body) {
        if (body != null) {
            List<ProduectEntity> list = new ArrayList<>();
            if (body.getGoods_unique_number() != null) {
                String goods_unique_number = body.getGoods_unique_number();
                ProduectEntity produectEntity = new ProduectEntity("商品编号", goods_unique_number);
                list.add(produectEntity);
            }
            if (body.getGoods_material_name() != null) {
                String goods_material_name = body.getGoods_material_name();
                ProduectEntity produectEntity = new ProduectEntity("材       质", goods_material_name);
                list.add(produectEntity);
            }
            if (body.getGoods_main_stone() != null) {
                String goods_main_stone = body.getGoods_main_stone();
                ProduectEntity entity = new ProduectEntity("主       石", goods_main_stone);
                list.add(entity);
            }
            if (body.getGoods_kuan_shi() != null) {
                String goods_kuan_shi = body.getGoods_kuan_shi();
                ProduectEntity entity = new ProduectEntity("款       式", goods_kuan_shi);
                list.add(entity);
            }
            if (body.getGoods_other_explain() != null) {
                String goods_other_explain = body.getGoods_other_explain();
                ProduectEntity entity = new ProduectEntity("其他说明", goods_other_explain);
                list.add(entity);
            }
            if (body.getGoods_certificate_number() != null) {
                String goods_certificate_number = body.getGoods_certificate_number();
                ProduectEntity entity = new ProduectEntity("规格证书", goods_certificate_number);
                list.add(entity);
            }
            setProData(list);
        }
    }

    /**
     * Binds the attribute rows to rl_pro. An empty list leaves whatever adapter was already there.
     */
    private void setProData(List<ProduectEntity> data) {
        if (data.size() != 0 && data != null) {
            CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
            linearLayoutManager.setScrollEnabled(false);
            rl_pro.setLayoutManager(linearLayoutManager);
            CommonAdapter adapter = new CommonAdapter<ProduectEntity>(this, R.layout.adapter_pro_shuxing, data) {
                @Override
                protected void convert(ViewHolder holder, ProduectEntity produectEntity, int position) {
                    holder.setText(R.id.tv_left, produectEntity.getLeft());
                    holder.setText(R.id.tv_right, produectEntity.getRight());
                }
            };
            rl_pro.setAdapter(adapter);
        }
    }


    /**
     * Horizontal strip of recommended products. An empty list leaves the strip unchanged.
     */
    private void setProductRecommendationData(ProuedEntity proued) {
        if (proued.getData().size() > 0 && proued.getData() != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            MyAdapter myAdapter = new MyAdapter(this, R.layout.adapter_commodity, proued.getData());
            recyclerView.setAdapter(myAdapter);
        }
    }


    /**
     * Fills the main product block from the goods reply: name, prices, listing icon, collect
     * state, banner and cost breakdown. Prices are parsed from text and truncated, so a friend
     * price of "1999.50" shows as "¥1999".
     */
    private void setCommityDetailsData(GoodsEntity goodsDetailsBean) {

        goods_name = goodsDetailsBean.getData().getGoods_name();
        // The rent price is turned into a string before parsing, so the code works whatever
        // numeric or text type the getter returns.
        goods_rent_price = ((int) Double.parseDouble(goodsDetailsBean.getData().getGoods_rent_price() + ""));
        if (goodsDetailsBean.getData().getGoods_picture().size() != 0) {
            goods_picture = goodsDetailsBean.getData().getGoods_picture().get(0).getPic_thumb();
        }
        tv_jewelry_name.setText(goodsDetailsBean.getData().getGoods_name() + "");
        int friendPrice1 = (int) Double.parseDouble(goodsDetailsBean.getData().getFriend_price());
        tv_price.setText("¥" + friendPrice1);
        int vhmasterPrice = (int) Double.parseDouble(goodsDetailsBean.getData().getGoods_agent_price());
        tv_boss_price.setText("¥" + vhmasterPrice);
        double goodsFarePriceD = Double.parseDouble(goodsDetailsBean.getData().getGoods_sell_price());
        convenientBanner(goodsDetailsBean.getData().getGoods_picture());

        // goods_is_up 1 means the product is listed, so the delist icon is shown. The onClick
        // branch for this button reads the same flag to choose between delisting and listing.
        if (goodsDetailsBean.getData().getGoods_is_up() == 1) {
            btn_btn_sell.setBackground(getResources().getDrawable(R.mipmap.icon_xiajiapro));
        } else {
            btn_btn_sell.setBackground(getResources().getDrawable(R.mipmap.icon_addpro));
        }
        if (goodsDetailsBean.getData().getGoods_collect_sign() == 0) {
            check_collect.setChecked(false);
        } else {
            check_collect.setChecked(true);
        }
        // goods_value 1 hides add-to-bag, and nothing in this class shows it again.
        if (goodsDetailsBean.getData().getGoods_value() == 1) {
            btn_add_cat.setVisibility(View.GONE);
        }
        // Replaces the listener set in init, which has no case for this view in onClick, so
        // collecting only works after goods data arrives. Each tap shows the dialog and sends
        // request 2 with "0" and the goods id.
        check_collect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dailogs.show();
                engine.requestGetUserActionCollectGoodsOrShop(2, ProductDetailsActivity.this, user_id,
                        "0", goods_unique_id);
            }
        });
        if (goodsDetailsBean.getData().getPresell() == 0) {
            btn_subscribe.setVisibility(View.GONE);
        } else {
            btn_subscribe.setVisibility(View.GONE);
        }

        // goods_keywords is read as exactly eight comma-separated cost fields, filling
        // tv_gold_price through tv_total_cost_price in the order below. Any other count leaves
        // these texts alone. String.split drops trailing empty parts, so "1,2,3,4,5,6,7," has
        // seven parts and is ignored.
        String[] split1 = goodsDetailsBean.getData().getGoods_keywords().split(",");
        if (split1.length == 8) {
            tv_gold_price.setText(split1[0]);
            tv_stone_price.setText(split1[1]);
            ttv_platinum_price.setText(split1[2]);
            tv_pearl_price.setText(split1[3]);
            tv_bowlder_price.setText(split1[4]);
            tv_Color_treasure_price.setText(split1[5]);
            tv_wage_price.setText(split1[6]);
            tv_total_cost_price.setText(split1[7]);
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    //    轮播
    private void convenientBanner(final List<GoodsEntity.DataBean.GoodsPictureBean> picList) {
        // One banner page per entry of picList, each backed by a LocalImageHolderView. The two
        // drawables are the images for the page dots.
        convenientBanner.setPages(
                new CBViewHolderCreator<LocalImageHolderView>() {
                    @Override
                    public LocalImageHolderView createHolder() {
                        return new LocalImageHolderView();
                    }
                }, picList)
                //设置两个点图片作为翻页指示器
                .setPageIndicator(new int[]{R.drawable.shape_check_dat, R.drawable.shap_dat})
                //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

    }

    /**
     * A failed goods request disables add-to-bag, and nothing here enables it again. Any failure
     * closes the dialog, and exceptions thrown in this method are swallowed.
     */
    @Override
    public void onFailure(int requestCode, String error) {
        try {
            super.onFailure(requestCode, error);
            if (requestCode == INID) {
                Log.e("网络错误", error);
                btn_add_cat.setEnabled(false);
            }
            if (dailogs != null && dailogs.isShowing()) {
                dailogs.dismiss();
            }
        } catch (Exception e) {

        }
    }


    /**
     * Share sheet at the bottom of the screen. setShapePop wires it before it becomes the popup
     * content.
     */
    private void sharePopupwindow() {
        popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow_share, null);
        setShapePop(view);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true); //设置PopupWindow可触摸
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        backgroundAlpha(0.5f);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(rl_playProgressLogin, Gravity.BOTTOM, 0, 0);
        // popupWindow消失屏幕变为不透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Price popup. An empty entry is refused, and so is any entry whose first character is "0":
     * "0", "05" and "0.5" are all refused, while "10" is sent. The text is sent as typed with
     * setAgentProfit, and the reply closes the popup.
     */
    private void profitSetPopupwindow() {
        popupWindowProfitSet = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_profit_set_popupwindow, null);

        et_profitSet = view.findViewById(R.id.et_profitSet);
        Button btn_cancelSet = view.findViewById(R.id.btn_cancelSet);
        Button btn_sureSet = view.findViewById(R.id.btn_sureSet);

        btn_cancelSet.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindowProfitSet.dismiss();
            }
        });
        btn_sureSet.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness and a leading "0" are checked here; the entry's format is left to
                // the server.
                if (!et_profitSet.getText().toString().trim().equals("")) {
                    String substring = et_profitSet.getText().toString().trim().substring(0, 1);
                    if (substring.equals("0")) {
                        MyToast.makeText(ProductDetailsActivity.this, "价格不能为0", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    engine.requestSetAgentProfit(setAgentProfit, ProductDetailsActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), goods_unique_id,
                            et_profitSet.getText().toString().trim());
                } else {
                    MyToast.makeText(ProductDetailsActivity.this, "请输入价格", Toast.LENGTH_SHORT).show();
                }
            }


        });
        popupWindowProfitSet.setContentView(view);
        popupWindowProfitSet.setBackgroundDrawable(new BitmapDrawable());
        popupWindowProfitSet.setFocusable(true);
        popupWindowProfitSet.setTouchable(true); //设置PopupWindow可触摸
        popupWindowProfitSet.setOutsideTouchable(true);
        popupWindowProfitSet.setAnimationStyle(R.style.take_photo_anim);
        backgroundAlpha(0.5f);
        popupWindowProfitSet.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowProfitSet.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindowProfitSet.showAtLocation(rl_playProgressLogin, Gravity.CENTER, 0, 0);
        // popupWindow消失屏幕变为不透明
        popupWindowProfitSet.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindowProfitSet.dismiss();
            }
        });
    }

    /**
     * Wires the three share targets. It dereferences goodsEntity at once, so the sheet needs the
     * goods reply. The bonus line shows the friend price with a full-width yuan sign.
     */
    private void setShapePop(View view) {
        TextView tv_wechatShare = view.findViewById(R.id.tv_wechatShare);
        TextView tv_commentShare = view.findViewById(R.id.tv_commentShare);
        TextView tv_sinaShare = view.findViewById(R.id.tv_sinaShare);
        Button cancel_share = view.findViewById(R.id.cancel_share);
        TextView tv_shareBonus = view.findViewById(R.id.tv_shareBonus);

        Float friendPrice = Float.parseFloat(goodsEntity.getData().getFriend_price() + "");
        Float agentPrice = Float.parseFloat(goodsEntity.getData().getGoods_agent_price() + "");
        Float priceDifference = friendPrice - agentPrice;
        tv_shareBonus.setText("￥" + goodsEntity.getData().getFriend_price() + "");

        cancel_share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        // Guests and logged-out users get a link with shop and user set to 0. Logged-in users get
        // their own shop and user ids, and isTourists 0 switches to the api link.
        if (SPEngine.getSPEngine().getUserInfo().getUserType() == 0 || !SPEngine.getSPEngine().getIsLogin()) {
            urlStr = "http://share.mall.example/goodsInformation?goods_unique_id=" + goods_unique_id + "&shop_id=0&user_id=0";
        } else {
            if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
                urlStr = "http://app.mall.example/api/goodsInformation?goods_unique_id=" + goods_unique_id + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id() + "&user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id();
            } else {
                urlStr = "http://share.mall.example/goodsInformation?goods_unique_id=" + goods_unique_id + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id() + "&user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id();
            }
        }
        // Group mode replaces the title, text and link with the group-buy slogan and the group
        // page, writing the new values into goods_name and merchant_desc themselves.
        if (isGroup == 1) {
            goods_name = "珠宝太贵买不起？拼团让你买过瘾";
            merchant_desc = "【" + SPEngine.getSPEngine().getUserInfo().getShopName() + "】还在四处比价买珠宝？大家早都在拼团超值购买，拼团才是正确的消费方式！";
            urlStr = "http://share.mall.example/groupInformation?group_id=" + group_id + "&user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id() + "&goods_unique_id=" + goods_unique_id;
        }
        tv_wechatShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // setPlatform makes OnekeyShare share directly to that platform instead of showing
                // its own picker. onComplete reports the share with code 10000, for which
                // onSuccess has no case.
                OnekeyShare oks = new OnekeyShare();
                oks.setText(merchant_desc);
                oks.setTitle(goods_name);
                oks.setImageUrl(goodsEntity.getData().getGoods_picture().get(0).getPic_thumb());
                oks.setUrl(urlStr);
                oks.setCallback(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        engine.requestAppShareGood(10000, ProductDetailsActivity.this, SPEngine.getSPEngine().getUserInfo().getShop_id(), SPEngine.getSPEngine().getUserInfo().getUser_id(), goods_unique_id);
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(Platform platform, int i) {

                    }
                });
                oks.setPlatform(Wechat.NAME);
                oks.show(ProductDetailsActivity.this);
                popupWindow.dismiss();
            }
        });
        tv_commentShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                OnekeyShare oks = new OnekeyShare();
                oks.setText(merchant_desc);
                oks.setTitle(goods_name);
                oks.setImageUrl(goodsEntity.getData().getGoods_picture().get(0).getPic_thumb());
                oks.setUrl(urlStr);
                oks.setCallback(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        engine.requestAppShareGood(10000, ProductDetailsActivity.this, SPEngine.getSPEngine().getUserInfo().getShop_id(), SPEngine.getSPEngine().getUserInfo().getUser_id(), goods_unique_id);
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(Platform platform, int i) {

                    }
                });
                oks.setPlatform(WechatMoments.NAME);
                oks.show(ProductDetailsActivity.this);
                popupWindow.dismiss();
            }
        });

        tv_sinaShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                OnekeyShare oks = new OnekeyShare();
                oks.setText(merchant_desc);
                oks.setTitle(goods_name);
                oks.setImageUrl(goodsEntity.getData().getGoods_picture().get(0).getPic_thumb());
                // This QQ target passes the link through setTitleUrl, while the two WeChat targets
                // use setUrl.
                oks.setTitleUrl(urlStr);
                oks.setCallback(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        engine.requestAppShareGood(10000, ProductDetailsActivity.this, SPEngine.getSPEngine().getUserInfo().getShop_id(), SPEngine.getSPEngine().getUserInfo().getUser_id(), goods_unique_id);
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(Platform platform, int i) {

                    }
                });
                oks.setPlatform(QQ.NAME);
                oks.show(ProductDetailsActivity.this);
                popupWindow.dismiss();
            }
        });
    }

    //拼团规则
    private void groupRulePopupwindow() {
        // Group-rules popup. It reuses popupWindowProfitSet, replacing any profit popup held
        // there.
        popupWindowProfitSet = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_grouprule_popupwindow, null);

        ImageView iv_close = view.findViewById(R.id.iv_close);
        Button btn_colse = view.findViewById(R.id.btn_colse);

        btn_colse.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindowProfitSet.dismiss();
            }
        });
        iv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindowProfitSet.dismiss();
            }
        });

        popupWindowProfitSet.setContentView(view);
        popupWindowProfitSet.setBackgroundDrawable(new BitmapDrawable());
        popupWindowProfitSet.setFocusable(true);
        popupWindowProfitSet.setTouchable(true); //设置PopupWindow可触摸
        popupWindowProfitSet.setOutsideTouchable(true);
        popupWindowProfitSet.setAnimationStyle(R.style.take_photo_anim);
        backgroundAlpha(0.5f);
        popupWindowProfitSet.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowProfitSet.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindowProfitSet.showAtLocation(rl_playProgressLogin, Gravity.BOTTOM, 0, 0);
        // popupWindow消失屏幕变为不透明
        popupWindowProfitSet.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindowProfitSet.dismiss();
            }
        });
    }

    /**
     * Dispatches taps by view id. Actions that need an account first check for getUserType() == 0
     * or a logged-out state and send the user to SplashActivity in that case. The picker opens
     * with mode 1 for add-to-bag, 2 for trial booking and 3 for buying.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_shop_bag:
                if (SPEngine.getSPEngine().getUserInfo().getUserType() == 0 || !SPEngine.getSPEngine().getIsLogin()) {
                    Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
                    intent = new Intent(this, SplashActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(this, ShopCatActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.btn_add_cat:
                if (SPEngine.getSPEngine().getUserInfo().getUserType() == 0 || !SPEngine.getSPEngine().getIsLogin()) {
                    Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
                    intent = new Intent(this, SplashActivity.class);
                    startActivity(intent);
                } else {
                    addPopWindonsData(1);
                    //加入购物车
                }


                break;
            case R.id.btn_subscribe:
                if (SPEngine.getSPEngine().getUserInfo().getUserType() == 0 || !SPEngine.getSPEngine().getIsLogin()) {
                    Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
                    intent = new Intent(this, SplashActivity.class);
                    startActivity(intent);
                } else {
                    addPopWindonsData(2);
                    //预约
                }
                break;
            case R.id.btn_btn_sell:
                if (SPEngine.getSPEngine().getUserInfo().getUserType() == 0 || !SPEngine.getSPEngine().getIsLogin()) {
                    Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
                    intent = new Intent(this, SplashActivity.class);
                    startActivity(intent);
                } else {
                    // Needs the goods reply. goods_is_up 1 asks for confirmation and then delists;
                    // otherwise the product is listed at once, without confirmation.
                    if (goodsEntity.getData().getGoods_is_up() == 1) {
                        XiaJiaPro();
                    } else {
                        putawayGoods();
                    }
                }
                break;
            case R.id.iv_change:
                //编辑价格

                profitSetPopupwindow();

                break;
            case R.id.btn_goToBuy:
                addPopWindonsData(3);
                break;

            case R.id.tv_service:
                //客服页面
                if (SPEngine.getSPEngine().getUserInfo().getUserType() == 0 || !SPEngine.getSPEngine().getIsLogin()) {
                    Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
                    intent = new Intent(this, SplashActivity.class);
                    startActivity(intent);
                } else {
                    // Opens customer service with the goods id, name, truncated rent price and
                    // thumbnail as extras.
                    intent = new Intent(this, CustomerServiceHTTPActivity.class);
                    intent.putExtra("Type", "1");

                    intent.putExtra("target", "2");
                    intent.putExtra("customerType", "0");
                    intent.putExtra("goods_unique_id", goods_unique_id);
                    intent.putExtra("goods_name", goods_name);
                    intent.putExtra("goods_rent_price", goods_rent_price + "");
                    intent.putExtra("goods_picture", goods_picture);
                    intent.putExtra("msgRecord", "0");
                    Log.e("TAG", goods_unique_id + "---" + goods_name + "---" + goods_rent_price + "---" + goods_picture);
                    startActivity(intent);
                }
                break;

            case R.id.btn_report:
                intent = new Intent(this, ReportActivity.class);
                intent.putExtra("goods_unique_id", goods_unique_id);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            case R.id.btnTitleRight:
                sharePopupwindow();
                break;
            case R.id.tv_set_return:
                profitSetPopupwindow();
                break;
            case R.id.rl_intoShop:
                startActivity(new Intent(this, SetHomePhotoActivity.class));
                break;
            case R.id.btn_cell:
                if (SPEngine.getSPEngine().getUserInfo().getUserType() == 0 || !SPEngine.getSPEngine().getIsLogin()) {
                    Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
                    intent = new Intent(this, SplashActivity.class);
                    startActivity(intent);
                } else {

                    call("000000000000");
                }
                break;
            case R.id.btn_editor:
                // Makes onResume reload the product after the editor returns.
                isAddEdi = true;
                intent = new Intent(this, AddNewsGoodsActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("guid", goods_unique_id);
                startActivity(intent);
                break;
            // Opens the full-reduction list titled with the promotion name, or with the default
            // shop title until the case 55 reply has supplied a name.
            case R.id.tv_DaoDianTellPhone:
                if (huodongname != null) {
                    popDiscount(huodongname, MoneyOffData);
                } else {
                    popDiscount("店铺满减", MoneyOffData);
                }
                break;
            case R.id.rl_groupRule:
                groupRulePopupwindow();
                break;
            case R.id.tv_zhekou:
                if (zheKouName != null) {
                    popDiscount(zheKouName, mDiscountData);
                } else {
                    popDiscount("店铺折扣", mDiscountData);
                }

                break;
            case R.id.tv_back:
                finish();
                break;
            // Admin accounts (boss_id "0") are refused before buy mode opens. Here return and
            // break end the method the same way.
            case R.id.btn_buySellPrice://买家价

                if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
                    MyToast.makeText(ProductDetailsActivity.this, "管理员账号无法购买", Toast.LENGTH_SHORT).show();
                    return;
                }

                addPopWindonsData(3);
                break;
            case R.id.btn_toGroup:
                if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
                    MyToast.makeText(ProductDetailsActivity.this, "管理员账号无法发起", Toast.LENGTH_SHORT).show();
                    return;
                }

                // With datasButton "1" this opens the existing group using the ids from the
                // group-info reply; otherwise the tier picker opens.
                if ("1".equals(datasButton)) {
                    Intent intent1 = new Intent(this, GroupDetailsActivity.class);
                    intent1.putExtra("group_id", mGroup_id);
                    intent1.putExtra("goods_unique_id", goods_unique_id);
                    intent1.putExtra("group_sponsor_id", group_sponsor_id);
                    intent1.putExtra("state", state + "");
                    startActivity(intent1);
                } else {
                    PopGroupData();
                }
                break;

        }
    }

    /**
     * Delisting always goes through the confirmation dialog.
     */
    private void XiaJiaPro() {
        cnaelDialog();


    }

    /**
     * On confirm, shows the loading dialog and sends delist request 14 with "1". The reply swaps
     * the icon and reloads goods data.
     */
    protected void cnaelDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage("确定要下架该商品吗？");
        dialog.setTitle("提示");
        dialog.setPositiveButton("确认",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dailogs.show();
                        engine.requestAgentGoodsDel(14, ProductDetailsActivity.this, user_id, goods_unique_id, "1");
                        dialogInterface.dismiss();
                    }
                }

        );
        dialog.setNegativeButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });
        dialog.create().show();
    }


    /**
     * Bottom popup that lists promotion lines. It uses its own local PopupWindow, so the
     * popupWindow field is untouched. An empty list leaves the recycler without an adapter.
     */
    private void popDiscount(String title, List<String> data) {
        final PopupWindow popupWindow = new PopupWindow(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_discount_layout, null);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        tv_title.setText(title);
        ImageView iv_cancel = inflate.findViewById(R.id.iv__canal);
        Button btn_queren = inflate.findViewById(R.id.btn_queren);
        RecyclerView rv_data = inflate.findViewById(R.id.rv_data);
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        if (data.size() > 0) {
            CommonAdapter commonAdapter = new CommonAdapter<String>(this, R.layout.adapter_protext, data) {
                @Override
                protected void convert(ViewHolder holder, String s, int position) {
                    holder.setText(R.id.tv_data, s);
                }
            };
            rv_data.setAdapter(commonAdapter);
        }
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        btn_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setContentView(inflate);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true); //设置PopupWindow可触摸
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        backgroundAlpha(0.5f);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(rl_playProgressLogin, Gravity.BOTTOM, 0, 0);
        // popupWindow消失屏幕变为不透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Lists the product at once with request 11. The reply closes the loading dialog.
     */
    private void putawayGoods() {
        dailogs.show();
        engine.requestAgentGoodsAdd(11, ProductDetailsActivity.this, user_id, goods_unique_id);
    }

    /**
     * Parses "yyyy-MM-dd HH:mm" in the default time zone and returns the Unix time in seconds as
     * text by keeping the first ten digits of the millisecond value; for example 1700000000123
     * gives "1700000000". This equals dividing by 1000 while the millisecond value has 13 digits.
     * Unparseable input returns null.
     */
    public String data(String datetime) {
        String times = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date date;
        try {
            date = format.parse(datetime);
            long time = date.getTime();
            String millisText = String.valueOf(time);
            //取十位的秒级时间戳
            times = millisText.substring(0, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return times;
    }

    public static String getTodayDateTimes() {
        // 当前时间
        SimpleDateFormat sdfDateTimes = new SimpleDateFormat(
                "MM月dd日", Locale.getDefault());
        return sdfDateTimes.format(new Date());
    }

    /**
     * Builds the spec picker for the given mode. setPopWindows wires its content before it is
     * shown at the bottom.
     */
    private void addPopWindonsData(int intent) {
        popupWindow = new PopupWindow(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_goods, null);
        setPopWindows(inflate, intent);
        popupWindow.setContentView(inflate);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true); //设置PopupWindow可触摸
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        backgroundAlpha(0.5f);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(rl_playProgressLogin, Gravity.BOTTOM, 0, 0);
        // popupWindow消失屏幕变为不透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Price text inside the current picker. It is rebound each time setPopWindows runs and is also
     * written by the PRIZE reply.
     */
    private TextView tv_jewelry_name1;

    /**
     * Fills the picker and wires its confirm button for the given mode. When specs exist, the
     * first one is pre-selected: its stone details, stock, ext_id and size are used and isOnclick
     * becomes true, so confirm works without a tap. Tag taps then swap in the tapped spec.
     */
    private void setPopWindows(View inflate, final int intent) {
        ImageView iv_jewelry = inflate.findViewById(R.id.iv_jewelry);
        tv_jewelry_name1 = inflate.findViewById(R.id.tv_jewelry_name);
        final XCFlowLayout flowlayoutColor = inflate.findViewById(R.id.flowlayout_color);
        final XCFlowLayout flowlayoutSize = inflate.findViewById(R.id.flowlayoutSize);
        final TextView tv_pro = inflate.findViewById(R.id.tv_pro_name);
        Button btn_buy = inflate.findViewById(R.id.btn_buy);
        LinearLayout ll_number = inflate.findViewById(R.id.ll_number);
        LinearLayout ll_selectTime = inflate.findViewById(R.id.ll_selectTime);
        TextView tv_friends_prize = inflate.findViewById(R.id.tv_friends_prize);
        LinearLayout ll_cb_cycle = inflate.findViewById(R.id.ll_cb_cycle);
        FlowTagLayout fl_kuanshi = inflate.findViewById(R.id.fl_kuanshi);
        final TextView tv_zhushi = inflate.findViewById(R.id.tv_zhushi);
        final TextView tv_fushi = inflate.findViewById(R.id.tv_fushi);
        final TextView tv_jingdu = inflate.findViewById(R.id.tv_jingdu);
        TextView tv_stock = inflate.findViewById(R.id.tv_stock);
        final TextView tv_color = inflate.findViewById(R.id.tv_color);
        final TextView tv_qiegong = inflate.findViewById(R.id.tv_qiegong);
        ImageView iv_close = inflate.findViewById(R.id.iv__canal);
        iv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Pre-selects index 0. Empty detail fields show the "暂无" placeholder instead of a blank.
        if (mGoodSizeData.size() > 0) {
            if (mGoodSizeData.get(0).getZhushidaxiao().length() == 0) {
                tv_zhushi.setText("主石大小：" + "暂无");
            } else {
                tv_zhushi.setText("主石大小：" + mGoodSizeData.get(0).getZhushidaxiao());
            }
            if (mGoodSizeData.get(0).getFushidaxiao().length() == 0) {
                tv_fushi.setText("副石大小：" + "暂无");
            } else {
                tv_fushi.setText("副石大小：" + mGoodSizeData.get(0).getFushidaxiao());
            }
            if (mGoodSizeData.get(0).getJindu().length() == 0) {
                tv_jingdu.setText("净       度：" + "暂无");
            } else {
                tv_jingdu.setText("净       度：" + mGoodSizeData.get(0).getJindu());
            }
            if (mGoodSizeData.get(0).getYanse().length() == 0) {
                tv_color.setText("颜       色：" + "暂无");
            } else {
                tv_color.setText("颜       色：" + mGoodSizeData.get(0).getYanse());
            }
            if (mGoodSizeData.get(0).getQiegong().length() == 0) {
                tv_qiegong.setText("切       工：" + "暂无");
            } else {
                tv_qiegong.setText("切       工：" + mGoodSizeData.get(0).getQiegong());
            }
            tv_stock.setText("库存（" + mGoodSizeData.get(0).getStock() + "件）");
            ext_ids = mGoodSizeData.get(0).getExt_id();
            selectSize = mGoodSizeData.get(0).getExt_size();
            // isOnclick is set from mGoodSizeData, but the confirm checks also require
            // mGoodSizeList to be non-empty, so specs without a label still block confirming.
            isOnclick = true;
        }

        // Tags exist only when at least one spec had both a name and a size.
        if (mGoodSizeList.size() > 0) {
            adapter_pop = new Adapter_pop<>(this);
            fl_kuanshi.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
            fl_kuanshi.setAdapter(adapter_pop);
            adapter_pop.onlyAddAll(mGoodSizeList);
            adapter_pop.isSelectedPosition(-1);
        }


        TextView finalTv_friends_prize = tv_friends_prize;
        fl_kuanshi.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {

                    // The tapped label is compared with ext_name + ext_size of every spec. If two
                    // specs share a label, the later one wins.
                    for (int h : selectedList) {
                        String item = (String) parent.getAdapter().getItem(h);
                        for (int x = 0; x < mGoodSizeData.size(); x++) {
                            if (item.equals(mGoodSizeData.get(x).getExt_name() + mGoodSizeData.get(x).getExt_size())) {
                                if (mGoodSizeData.get(x).getZhushidaxiao().length() == 0) {
                                    tv_zhushi.setText("主石大小：" + "暂无");
                                } else {
                                    tv_zhushi.setText("主石大小：" + mGoodSizeData.get(x).getZhushidaxiao());
                                }
                                if (mGoodSizeData.get(x).getFushidaxiao().length() == 0) {
                                    tv_fushi.setText("副石大小：" + "暂无");
                                } else {
                                    tv_fushi.setText("副石大小：" + mGoodSizeData.get(x).getFushidaxiao());
                                }
                                if (mGoodSizeData.get(x).getJindu().length() == 0) {
                                    tv_jingdu.setText("净       度：" + "暂无");
                                } else {
                                    tv_jingdu.setText("净       度：" + mGoodSizeData.get(x).getJindu());
                                }
                                if (mGoodSizeData.get(x).getYanse().length() == 0) {
                                    tv_color.setText("颜       色：" + "暂无");
                                } else {
                                    tv_color.setText("颜       色：" + mGoodSizeData.get(x).getYanse());
                                }
                                if (mGoodSizeData.get(x).getQiegong().length() == 0) {
                                    tv_qiegong.setText("切       工：" + "暂无");
                                } else {
                                    tv_qiegong.setText("切       工：" + mGoodSizeData.get(x).getQiegong());
                                }
                                isOnclick = true;
                                ext_ids = mGoodSizeData.get(x).getExt_id();
                                selectSize = mGoodSizeData.get(x).getExt_size();
                                // For the chosen spec, the price line shows ext_price and the
                                // commission line shows ext_profit_price.
                                tv_jewelry_name1.setText("¥ " + mGoodSizeData.get(x).getExt_price());
                                finalTv_friends_prize.setText("分销佣金 ¥" + mGoodSizeData.get(x).getExt_profit_price());
                            }
                        }

                    }
                } else {
                    // Clearing the selection blocks confirm but keeps the last ext_ids and
                    // selectSize.
                    isOnclick = false;
                }

            }
        });

        final TextView tv_selecteTime = inflate.findViewById(R.id.tv_selecteTime);

        final NumberAddSubView numberAddSubView = inflate.findViewById(R.id.numberAddSubViews);
        // Mode 1 (add to bag) and mode 3 (buy) hide the quantity and time rows. Mode 2 (trial
        // booking) shows the time row and the three cycle checkboxes.
        if (intent == 1) {
            ll_number.setVisibility(View.GONE);
            ll_selectTime.setVisibility(View.GONE);
            btn_buy.setText("加入采购袋");
        } else if (intent == 2) {
            ll_number.setVisibility(View.GONE);
            ll_selectTime.setVisibility(View.VISIBLE);
            btn_buy.setText("试戴一下");
            cb_cycle1 = inflate.findViewById(R.id.cb_cycle1);
            cb_cycle2 = inflate.findViewById(R.id.cb_cycle2);
            cb_cycle3 = inflate.findViewById(R.id.cb_cycle3);
            // The three listeners make the cycles mutually exclusive: checking one unchecks the
            // others and sets appoint_day to 30, 60 or 90. Unchecking returns early, so
            // appoint_day keeps its last value; confirm therefore checks the boxes themselves.
            cb_cycle1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {
                        return;
                    }
                    cb_cycle2.setChecked(false);
                    cb_cycle3.setChecked(false);
                    if (cb_cycle1.isChecked()) {
                        appoint_day = "30";
                    }
                }
            });
            cb_cycle2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {
                        return;
                    }
                    cb_cycle1.setChecked(false);
                    cb_cycle3.setChecked(false);
                    if (cb_cycle2.isChecked()) {
                        appoint_day = "60";
                    }
                }
            });
            cb_cycle3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {
                        return;
                    }
                    cb_cycle2.setChecked(false);
                    cb_cycle1.setChecked(false);
                    if (cb_cycle3.isChecked()) {
                        appoint_day = "90";
                    }
                }
            });
            tv_selecteTime.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else if (intent == 3) {
            ll_number.setVisibility(View.GONE);
            ll_selectTime.setVisibility(View.GONE);
            btn_buy.setText("立即购买");
        }
        final String finalAppoint_day = appoint_day;
        // The mode is captured as a final parameter, so a given picker always sends the same kind
        // of request.
        btn_buy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view4) {
                if (intent == 1) {
                    Log.e("print", "onClick: " + selectSize);
                    if (isOnclick && mGoodSizeList.size() != 0) {
                        dailogs.show();
                        // Sends the spec id, the size and quantity "1". The popup closes
                        // immediately, and the reply reports the result.
                        engine.requestAddCatData(addCat, ProductDetailsActivity.this, user_id, goods_unique_id, ext_ids + "", selectSize, "1");
                        popupWindow.dismiss();

                    } else {
                        MyToast.makeText(ProductDetailsActivity.this, "请选择商品规格", Toast.LENGTH_LONG).show();
                    }
                } else if (intent == 2) {
                    if (isOnclick && mGoodSizeList.size() != 0) {
                        // Booking needs a cycle and a picked time; "请选择" is the time field's
                        // placeholder text. data() converts the chosen time text to Unix seconds.
                        if (!cb_cycle1.isChecked() && !cb_cycle2.isChecked() && !cb_cycle3.isChecked()) {
                            MyToast.makeText(ProductDetailsActivity.this, "请选择试戴周期", Toast.LENGTH_LONG).show();
                        } else if (tv_selecteTime.getText().toString().equals("请选择")) {
                            MyToast.makeText(ProductDetailsActivity.this, "请选择预约时间", Toast.LENGTH_LONG).show();
                        } else {
                            rl_playProgressLogin.setVisibility(View.VISIBLE);
                            engine.requestGoodsAppoint(requestGoodsAppoint, ProductDetailsActivity.this, user_id, SPEngine.getSPEngine().getUserInfo().getShop_id(), ext_ids + "", data(tv_selecteTime.getText().toString()), appoint_day);
                            popupWindow.dismiss();
                        }
                    } else {
                        MyToast.makeText(ProductDetailsActivity.this, "请选择商品规格", Toast.LENGTH_LONG).show();
                    }
                } else if (intent == 3) {
                    if (isOnclick && mGoodSizeList.size() != 0) {
                        dailogs.show();
                        // Sends the spinner value as the quantity even though its row is hidden in
                        // this mode; the other literal arguments are passed as written.
                        engine.requestCreateBuyOrder(BUY, ProductDetailsActivity.this, user_id, goods_unique_id, ext_ids + "", selectSize, numberAddSubView.getValue() + "", "1.1", "", "", "0", "0", "0");
                        popupWindow.dismiss();
                    } else {
                        MyToast.makeText(ProductDetailsActivity.this, "请选择商品规格", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        // Runs after the pre-selection, so the header starts with the product's agent price and
        // friend price; a tag tap then replaces them with the chosen spec's values.
        if (goodsEntity != null && goodsEntity.getData() != null && goodsEntity.getData().getGoods_picture().size() > 0) {
            Glide.with(this).load(goodsEntity.getData().getGoods_picture().get(0).getPic_thumb()).apply(requestOptions).into(iv_jewelry);
            tv_jewelry_name1.setText("¥ " + goodsEntity.getData().getGoods_agent_price());
            finalTv_friends_prize.setText("分销佣金 ¥" + goodsEntity.getData().getFriend_price());
        }
        tv_pro.setVisibility(View.GONE);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window, from 0.0 to 1.0. Popups here call this with
        // 0.5 when shown and with 1 from their dismiss listeners.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    // 商品上架成功后的分享弹窗
    private void shapePopWindons() {
        // Shown after a successful listing: a centered popup, sized to its content, offering three
        // share targets.
        popupWindow = new PopupWindow(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_share_suess, null);
        setShapePopWindows(inflate);
        popupWindow.setContentView(inflate);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true); //设置PopupWindow可触摸
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        backgroundAlpha(0.5f);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(rl_playProgressLogin, Gravity.CENTER, 0, 0);
        // popupWindow消失屏幕变为不透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Offers the same targets as setShapePop, but the link depends only on isTourists: 0 gives the
     * app link, any other value gives the public page with user and shop ids. Group mode uses the
     * slogan text instead of merchant_desc and goods_name, without writing to those fields.
     */
    private void setShapePopWindows(View inflate) {
        TextView tv_sina = inflate.findViewById(R.id.tv_sina);
        TextView tv_weixin = inflate.findViewById(R.id.tv_weixin);

        TextView tv_pengyouquan = inflate.findViewById(R.id.tv_pengyouquan);
        TextView tvConfirm = (TextView) inflate.findViewById(R.id.tv_confirm);
        tv_pengyouquan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                OnekeyShare oks = new OnekeyShare();
                if (isGroup == 1) {
                    oks.setText("【" + SPEngine.getSPEngine().getUserInfo().getShopName() + "】还在四处比价买珠宝？大家早都在拼团超值购买，拼团才是正确的消费方式！");
                    oks.setTitle("珠宝太贵买不起？拼团让你买过瘾");
                } else {
                    oks.setText(merchant_desc);
                    oks.setTitle(goods_name);
                }
                oks.setImageUrl(goodsEntity.getData().getGoods_picture().get(0).getPic_thumb());
                if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
                    oks.setUrl("com.qualatix.editDatagoodsInformation?goods_unique_id=" + goods_unique_id + "&user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
                } else {
                    oks.setUrl("http://share.mall.example/goodsInformation?goods_unique_id=" + goods_unique_id + "&user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
                }
                oks.setPlatform(WechatMoments.NAME);
                oks.show(ProductDetailsActivity.this);
                popupWindow.dismiss();
            }
        });


        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        tv_weixin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                OnekeyShare oks = new OnekeyShare();
                if (isGroup == 1) {
                    oks.setText("【" + SPEngine.getSPEngine().getUserInfo().getShopName() + "】还在四处比价买珠宝？大家早都在拼团超值购买，拼团才是正确的消费方式！");
                    oks.setTitle("珠宝太贵买不起？拼团让你买过瘾");
                } else {
                    oks.setText(merchant_desc);
                    oks.setTitle(goods_name);
                }
                oks.setImageUrl(goodsEntity.getData().getGoods_picture().get(0).getPic_thumb());
                if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
                    oks.setUrl("com.qualatix.editDatagoodsInformation?goods_unique_id=" + goods_unique_id + "&user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
                } else {
                    oks.setUrl("http://share.mall.example/goodsInformation?goods_unique_id=" + goods_unique_id + "&user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
                }
                oks.setPlatform(Wechat.NAME);
                oks.show(ProductDetailsActivity.this);
                popupWindow.dismiss();
            }
        });
        tv_sina.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                OnekeyShare oks = new OnekeyShare();
                if (isGroup == 1) {
                    oks.setText("【" + SPEngine.getSPEngine().getUserInfo().getShopName() + "】还在四处比价买珠宝？大家早都在拼团超值购买，拼团才是正确的消费方式！");
                    oks.setTitle("珠宝太贵买不起？拼团让你买过瘾");
                } else {
                    oks.setText(merchant_desc);
                    oks.setTitle(goods_name);
                }
                oks.setImageUrl(goodsEntity.getData().getGoods_picture().get(0).getPic_thumb());
                if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
                    oks.setTitleUrl("com.qualatix.editDatagoodsInformation?goods_unique_id=" + goods_unique_id + "&user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
                } else {
                    oks.setTitleUrl("http://share.mall.example/goodsInformation?goods_unique_id=" + goods_unique_id + "&user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
                }
                oks.setPlatform(QQ.NAME);
                oks.show(ProductDetailsActivity.this);
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Tier picker for starting a group. The first tier is pre-selected as mGroup_id so that
     * confirm works without a tap; confirm sends requestCreateGroup with that tier and the
     * screen's group_id.
     */
    private void PopGroupData() {
        final PopupWindow popupWindow = new PopupWindow(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_pin_group, null);
        popupWindow.setContentView(inflate);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true); //设置PopupWindow可触摸
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        backgroundAlpha(0.5f);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(rl_playProgressLogin, Gravity.BOTTOM, 0, 0);
        // popupWindow消失屏幕变为不透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });

        ImageView iv_canel = inflate.findViewById(R.id.iv_close);
        Button btnKill = inflate.findViewById(R.id.btn_buy);
        FlowTagLayout fl_kuanshi = inflate.findViewById(R.id.fl_kuanshi);

        if (group_data.size() > 0) {
            adapter_pop = new Adapter_pop<>(this);
            fl_kuanshi.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
            fl_kuanshi.setAdapter(adapter_pop);
            adapter_pop.onlyAddAll(group_data);
            adapter_pop.isSelectedPosition(-1);
        }
        if (mGroupData.size() > 0) {
            mGroup_id = mGroupData.get(0).getGroup_id();
            isChooseGroup = true;
        }


        iv_canel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        btnKill.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isChooseGroup) {
                    // The dialog is shown after the request is sent, and the reply closes it.
                    engine.requestCreateGroup(requestCreateGroup, ProductDetailsActivity.this, mGroup_id + "", goods_unique_id, group_id);
                    popupWindow.dismiss();
                    dailogs.show();
                } else {
                    MyToast.makeText(ProductDetailsActivity.this, "请选择要发起的拼团", Toast.LENGTH_SHORT).show();
                }
            }
        });

        fl_kuanshi.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {

                if (selectedList != null && selectedList.size() > 0) {

                    for (int h : selectedList) {
                        String item = (String) parent.getAdapter().getItem(h);
                        for (int i = 0; i < group_data.size(); i++) {
                            // This works only because case requestGroupGoodsInfo fills group_data and mGroupData
                            // from the same goods list in the same order, so label i belongs to
                            // tier i. Tiers with identical labels resolve to the last one.
                            if (item.equals(group_data.get(i))) {
                                mGroup_id = mGroupData.get(i).getGroup_id();
                                isChooseGroup = true;
                            }
                        }
                    }
                } else {
                    // Clearing the selection blocks confirm but keeps the last mGroup_id.
                    isChooseGroup = false;
                }
            }
        });
    }

    private void showShare() {
        String url;
        if (SPEngine.getSPEngine().getUserInfo().getUserType() == 0 || !SPEngine.getSPEngine().getIsLogin()) {
            url = "http://share.mall.example/goodsInformation?goods_unique_id=" + goods_unique_id + "&shop_id=0";
        } else {
            url = "http://share.mall.example/goodsInformation?goods_unique_id=" + goods_unique_id + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id();
        }
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle("来自" + real_nick_name + "分享的" + goods_name + "，快进来看看吧");
        oks.setTitleUrl(url);
        oks.setText(url);
        oks.setImageUrl(goodsEntity.getData().getGoods_picture().get(0).getPic_thumb());
        oks.setUrl(url);
        oks.setComment(url);
        oks.setSite("来自" + real_nick_name + "分享的" + goods_name + "，快进来看看吧");
        oks.setSiteUrl(url);
        oks.show(this);
    }

    public void shapePro() {
    }

    /**
     * Recommendation adapter. Each card shows the name, rent price and thumbnail. A tap opens
     * another ProductDetailsActivity with only goods_unique_id, so that screen starts in normal
     * mode because isGroup defaults to 0.
     */
    @ModuleAnnotation("APP")
    public class MyAdapter extends CommonAdapter<ProuedEntity.DataEntity> {

        private final Context content;
        private final int layoutID;

        public MyAdapter(Context content, int layoutID, List<ProuedEntity.DataEntity> list) {
            super(content, layoutID, list);
            this.content = content;
            this.layoutID = layoutID;
        }

        @Override
        protected void convert(ViewHolder holder, final ProuedEntity.DataEntity dataEntity, int position) {
            holder.setText(R.id.tv_jewelry_name, dataEntity.getGoods_name());
            holder.setText(R.id.tv_jewelry_price, "¥" + dataEntity.getGoods_rent_price());

            Glide.with(content).load(dataEntity.getGoods_thumb()).apply(requestOptions).into((ImageView) holder.getView(R.id.iv_jewelry));
            holder.getConvertView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(content, ProductDetailsActivity.class);
                    intent.putExtra("goods_unique_id", dataEntity.getGoods_unique_id());
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Banner page. createView makes one stretched ImageView; UpdateUI loads the thumbnail into it
     * and, on tap, opens PictureMagnificationActivity with the full picture list.
     */
    @ModuleAnnotation("APP")
    public class LocalImageHolderView implements com.bigkoo.convenientbanner.holder.Holder<GoodsEntity.DataBean.GoodsPictureBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setAdjustViewBounds(true);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, GoodsEntity.DataBean.GoodsPictureBean data) {
            Glide.with(context).load(data.getPic_thumb()).apply(requestOptions).into(imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ProductDetailsActivity.this, PictureMagnificationActivity.class);
                    // The cast needs the list from Gson to be an ArrayList, which Gson creates for
                    // a List field; passing it as an extra also requires the picture type to be
                    // Serializable.
                    intent.putExtra("datas", (ArrayList<GoodsEntity.DataBean.GoodsPictureBean>) goodsEntity.getData().getGoods_picture());
                    intent.putExtra("type", "0");
                    startActivity(intent);
                    overridePendingTransition(R.anim.shrink_fade_in, R.anim.shrink_fade_out);
                }
            });
        }
    }

    /**
     * Countdown bound to one TextView. Each message 0 lowers time by one, clamps it at zero, shows
     * it as hours:minutes:seconds and schedules the next tick; at zero it cancels that tick. A
     * start of 2 shows 00:00:01 after one second and 00:00:00 after two, then stops; a negative
     * start shows 00:00:00 on the first tick and stops.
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
                time = time - 1;
                if (time < 0) {
                    time = 0;
                }
                tv_time.setText(secondToTime(time));
                // Removing pending ticks before posting keeps at most one tick queued per handler,
                // even if a tick was posted twice.
                removeMessages(0);
                sendEmptyMessageDelayed(0, 1000);
                if (time == 0) {
                    removeMessages(0);
                }
            }
        }
    }

    /**
     * 秒转时间 小时:分:秒
     *
     * @param time 秒
     */
    private String secondToTime(long time) {
        // Splits seconds into days, hours, minutes and seconds, folds whole days into the hour
        // field, and pads each part to two digits. 3725 gives "01:02:05", and 90061 (one day plus
        // 3661) gives "25:01:01".
        long hour = 0;
        long minute = 0;
        long second = 0;
        long day = time / (60 * 60 * 24);//天
        long secondsOfDay = (time % (60 * 60 * 24));
        hour = secondsOfDay / (60 * 60);
        long secondsOfHour = secondsOfDay % (60 * 60);
        minute = secondsOfHour / 60;
        second = secondsOfHour % 60;
        // More than a day: hours become hour + day * 24, so 100 hours or more prints with three
        // digits.
        if (0 < day) {//时间大于一天
            return ((hour + day * 24 < 10) ? ("0" + (hour + day * 24)) : (hour + day * 24)) + ":"
                    + ((minute < 10) ? ("0" + minute) : minute) + ":"
                    + ((second < 10) ? ("0" + second) : second);

        }
        return ((hour < 10) ? ("0" + hour) : hour) + ":"
                + ((minute < 10) ? ("0" + minute) : minute) + ":"
                + ((second < 10) ? ("0" + second) : second);
    }
}
