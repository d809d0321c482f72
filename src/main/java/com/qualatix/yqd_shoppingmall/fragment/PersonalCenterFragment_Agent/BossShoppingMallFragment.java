/*
 * Shows the agent's mall as a two-column grid of goods, filtered by design and material code sets
 * and one shared price/sort code, and lets the user list or delist each item and share the shop.
 * Every list query goes through engine.requestKanShowGoodsLists with request code 1, built from
 * designLists, materialLists, price, page and number. onSuccess then replaces or appends to datas,
 * depending on isClearData, and notifies myAdapter. Filter boxes, popups, refresh and load-more
 * all follow that pattern. Other request codes fetch the cart count, shop details for sharing, and
 * list/delist results.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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

import com.androidkun.callback.PullToRefreshListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.BgDarkPopupwindow;
import com.qualatix.yqd_shoppingmall.View.FlowTagLayout;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.OnTagSelectListener;
import com.qualatix.yqd_shoppingmall.activity.subject.CustomerServiceHTTPActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ProductDetailsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ShopCatActivity;
import com.qualatix.yqd_shoppingmall.adapter.Adapter_pop;
import com.qualatix.yqd_shoppingmall.adapter.ItemAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.LookDianEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 代理商商城
 */
@ModuleAnnotation("APP")
public class BossShoppingMallFragment extends BaseFragment implements OnRequestCallBack, PullToRefreshListener, View.OnClickListener {
    /**
     * Grid adapter over datas. It is created only in setLookDataEntity, so every handler that
     * notifies it relies on loadDatas having run first.
     */
    private MyAdapters myAdapter;
    public
    @Bind(R.id.rv_lookdata)
    RecyclerView pullToRefreshRecyclerView;
    @Bind(R.id.iv_to_shopping_cat)
    public ImageView iv_to_shopping_cat;
    public
    @Bind(R.id.iv_service)
    ImageView iv_service;
    private int defaults = 1;
    /**
     * Set to 1 to 4 by the flow-tag popups. List requests take their filters from designLists and
     * materialLists instead; these ints appear in a log line.
     */
    public int design = 0;
    public int material = 0;
    private int news = 0;
    /**
     * One shared price/sort code sent with every list query: "" for none, "1" from cb_new, "2"
     * from cb_hot, "3" or "4" from the sort popup. Whichever control ran last overwrites the
     * others.
     */
    private String price = "";
    /**
     * 1-based page index sent with every list query. Every filter, sort and refresh path resets it
     * to 1; only the two load-more paths increase it.
     */
    private int page = 1;
    /**
     * Page size sent with every list query, so each page asks for 10 items.
     */
    private int number = 10;
    /**
     * Every call passes this fragment as the callback, so all answers come back through onSuccess
     * or onFailure, keyed by the int given as the first argument.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Toggle that opens the sort popup; the popup's dismiss listener unchecks it again.
     */
    public
    @Bind(R.id.tv_paixu)
    CheckBox cb_paixu;
    /**
     * Toggle that opens the material popup; that popup's dismiss listener unchecks it again.
     */
    public
    @Bind(R.id.cb_material)
    CheckBox cb_material;
    /**
     * Design boxes in the top bar. Each one adds or removes one code in designLists, from cb_ring
     * "1" through cb_gift "8".
     */
    private CheckBox cb_ring;
    private CheckBox cb_bracelet;
    private CheckBox cb_earrings;
    private CheckBox cb_necklace;
    private CheckBox cb_marry;
    private CheckBox cb_lover;
    private CheckBox cb_baby;
    private CheckBox cb_gift;
    /**
     * cb_new and cb_hot are found on the root view. They exclude each other and set price to "1"
     * or "2".
     */
    private CheckBox cb_new;
    private CheckBox cb_hot;
    /**
     * Material boxes. initMaterial rebinds these fields to the views of each newly inflated popup
     * and attaches listeners there, mapping cb_gold "1" through cb_diamonds "8" into
     * materialLists.
     */
    private CheckBox cb_gold;
    private CheckBox cb_silver;
    private CheckBox cb_Kgold;
    private CheckBox cb_platinum;
    private CheckBox cb_pearl;
    private CheckBox cb_gemstone;
    private CheckBox cb_emerald;
    private CheckBox cb_diamonds;
    private Button btn_reset;
    private Button btn_sure;
    /**
     * Read once, when the fragment object is created. The field is never reassigned here, so every
     * request that uses it sends that first value.
     */
    private String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
    private Gson gson;
    /**
     * Set by tag selection in the type/design popup and reset to false by that popup's confirm
     * button.
     */
    public Boolean isDes = false;
    public Boolean isMas = false;
    private String TAG = "print";
    /**
     * Backing list handed to myAdapter. onSuccess and the dialogs change it in place, so code must
     * mutate this object, not replace it.
     */
    private List<LookDianEntity.DataEntity> datas = new ArrayList<>();
    private ItemAdapter itemAdapter;
    /**
     * Sort popup; setPaiXuData builds a new one on every click of cb_paixu.
     */
    private BgDarkPopupwindow popupWindows;
    /**
     * Share-success popup built by shapePopWindons. The confirm button in setPopWindows also
     * dismisses whatever it holds.
     */
    private PopupWindow popupWindow;
    @Bind(R.id.mrl_shoppingMall)
    public MaterialRefreshLayout mrl_shoppingMall;
    /**
     * Overlay made visible before most requests and hidden again in onSuccess and onFailure. It is
     * also the anchor that centers the share-success popup.
     */
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout relativeLayout;
    @Bind(R.id.btn_goTop)
    public ImageView btn_goTop;
    /**
     * Two-column grid manager; the go-top button scrolls it back to position 0.
     */
    private GridLayoutManager layoutManager;
    private BgDarkPopupwindow popupWindowsMaterial;
    /**
     * Anchor under which both the sort and the material popups drop down.
     */
    @Bind(R.id.rl_checks)
    public LinearLayout linear_layout;
    /**
     * Category bar holding the design boxes. It is hidden while scrolling down and shown again
     * once the list is back at the top.
     */
    private View layoutTop;
    /**
     * When true, the next successful list response replaces datas instead of appending. Filter,
     * sort and refresh paths set it; load-more and a handled replacing response set it back to
     * false.
     */
    private boolean isClearData = false;
    /**
     * Reassigned on each row bind in MyAdapters.convert. The list and delist responses change the
     * icon of whichever button it holds at that moment.
     */
    private ImageButton cbGov;
    /**
     * HashSet of design code strings, so a code added twice is kept once. The joined query follows
     * the set's iteration order, not the order of the clicks.
     */
    private Set<String> designLists = new HashSet<>();
    private Set<String> materialLists = new HashSet<>();
    /**
     * Item most recently confirmed in addDialog; its goods_unique_id builds the link shared from
     * the share-success popup.
     */
    private LookDianEntity.DataEntity submitProduct;
    /**
     * Request codes matched by cases in onSuccess: answers to 55 fill merchant_name, and answers
     * to 56 carry the cart count.
     */
    private static final int requestShopMsg = 55;
    private static final int requesshowCarOrderListsData = 56;
    /**
     * Cart badge. The code 56 answer shows or hides it and sets its number.
     */
    @Bind(R.id.tv_cart_count)
    public TextView tv_cart_count;
    @Bind(R.id.tv_good_name)
    public TextView tv_good_name;
    @Bind(R.id.tv_shareShop)
    public TextView tv_shareShop;
    private String goods_name;
    /**
     * Filled by the code 100 shop-info answer and used as the share image and share text; null
     * until that answer arrives.
     */
    private String merchant_logo;
    private String merchant_desc;
    private String merchant_name;
    /**
     * Built once in init so every row image shows img_default both while loading and when loading
     * fails.
     */
    private RequestOptions requestOptions;

    @Override
    protected int getContentId() {
        return R.layout.fragment_lookdian;
    }

    /**
     * Wires the click listeners, looks up the filter boxes and registers their listeners. It then
     * sends the cart-count request (56) and the shop-info request (55), which onSuccess answers.
     */
    @Override
    protected void init(android.view.View view) {
        tv_good_name.setText("我的珠宝城");
        cb_paixu.setOnClickListener(this);
        iv_service.setOnClickListener(this);
        cb_material.setOnClickListener(this);
        iv_to_shopping_cat.setOnClickListener(this);
        // The design and material boxes are looked up inside the included classification bar,
        // while cb_new and cb_hot come from the root view.
        layoutTop = findViewByIds(view, R.id.include_classification);
        cb_ring = (CheckBox) layoutTop.findViewById(R.id.cb_ring);
        cb_bracelet = (CheckBox) layoutTop.findViewById(R.id.cb_bracelet);
        cb_earrings = (CheckBox) layoutTop.findViewById(R.id.cb_earrings);
        cb_necklace = (CheckBox) layoutTop.findViewById(R.id.cb_necklace);
        cb_marry = (CheckBox) layoutTop.findViewById(R.id.cb_marry);
        cb_lover = (CheckBox) layoutTop.findViewById(R.id.cb_lover);
        cb_baby = (CheckBox) layoutTop.findViewById(R.id.cb_baby);
        cb_gift = (CheckBox) layoutTop.findViewById(R.id.cb_gift);
        cb_gold = (CheckBox) layoutTop.findViewById(R.id.cb_gold);
        cb_silver = (CheckBox) layoutTop.findViewById(R.id.cb_silver);
        cb_Kgold = (CheckBox) layoutTop.findViewById(R.id.cb_Kgold);
        cb_platinum = (CheckBox) layoutTop.findViewById(R.id.cb_platinum);
        cb_pearl = (CheckBox) layoutTop.findViewById(R.id.cb_pearl);
        cb_gemstone = (CheckBox) layoutTop.findViewById(R.id.cb_gemstone);
        cb_emerald = (CheckBox) layoutTop.findViewById(R.id.cb_emerald);
        cb_diamonds = (CheckBox) layoutTop.findViewById(R.id.cb_diamonds);
        cb_new = (CheckBox) view.findViewById(R.id.cb_new);
        cb_hot = (CheckBox) view.findViewById(R.id.cb_hot);
        requestOptions = new RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.img_default);
        // Must run after the lookups above, because it attaches listeners to those fields.
        checkBoxChange();
        engine.requesshowCarOrderListsData(requesshowCarOrderListsData, this, user_id);
        // boss_id is compared as a string, and equals is called on the getter's result, so a null
        // value would throw here. The share text is visible in both branches; only the cart icon
        // differs, hidden when boss_id is "0".
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            tv_shareShop.setVisibility(View.VISIBLE);
            iv_to_shopping_cat.setVisibility(View.GONE);
        } else {
            tv_shareShop.setVisibility(View.VISIBLE);
            iv_to_shopping_cat.setVisibility(View.VISIBLE);
        }
        tv_shareShop.setOnClickListener(this);
        // Request 55 only stores merchant_name in onSuccess; logo and description come from
        // request 100 in loadDatas.
        engine.requestShopMsg(requestShopMsg, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id());
    }

    /**
     * Registers listeners on the ten boxes in the top bar. Design boxes edit designLists; cb_new
     * and cb_hot edit price. Each listener resets page to 1, sets isClearData so the answer
     * replaces the grid, and sends a query at once. Android also calls these listeners for
     * programmatic setChecked calls, not only for taps.
     */
    private void checkBoxChange() {
        /**
         * 珠宝款式选择
         */
        cb_ring.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each query string strips the brackets from the set's toString. For {"1","4"},
                // toString gives "[1, 4]" and substring plus trim give "1, 4"; an empty set gives
                // "[]" and then an empty string.
                page = 1;
                if (cb_ring.isChecked()) {
                    // cb_ring's code is "1". The check uses the box's current state rather than
                    // isChecked; both hold the same value inside this callback.
                    designLists.add("1");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, BossShoppingMallFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                } else {
                    designLists.remove("1");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, BossShoppingMallFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                }
            }
        });
        cb_bracelet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                page = 1;
                if (cb_bracelet.isChecked()) {
                    // cb_bracelet's code is "2"; adding it to the set again has no effect.
                    designLists.add("2");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, BossShoppingMallFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                } else {
                    designLists.remove("2");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, BossShoppingMallFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                }

            }
        });
        cb_earrings.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                page = 1;
                if (cb_earrings.isChecked()) {
                    // cb_earrings's code is "3".
                    designLists.add("3");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, BossShoppingMallFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                } else {
                    designLists.remove("3");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, BossShoppingMallFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                }
            }
        });
        cb_necklace.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                page = 1;
                if (cb_necklace.isChecked()) {
                    // cb_necklace's code is "4".
                    designLists.add("4");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, BossShoppingMallFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                } else {
                    designLists.remove("4");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, BossShoppingMallFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                }

            }
        });
        cb_marry.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                page = 1;
                if (cb_marry.isChecked()) {
                    // cb_marry's code is "5".
                    designLists.add("5");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, BossShoppingMallFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                } else {
                    designLists.remove("5");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, BossShoppingMallFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                }

            }
        });
        cb_lover.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                page = 1;
                if (cb_lover.isChecked()) {
                    // cb_lover's code is "6".
                    designLists.add("6");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, BossShoppingMallFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                } else {
                    designLists.remove("6");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, BossShoppingMallFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                }

            }
        });
        cb_baby.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                page = 1;
                if (cb_baby.isChecked()) {
                    // cb_baby's code is "7".
                    designLists.add("7");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, BossShoppingMallFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                } else {
                    designLists.remove("7");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, BossShoppingMallFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                }

            }
        });
        cb_gift.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                page = 1;
                if (cb_gift.isChecked()) {
                    // cb_gift's code is "8", the last design code.
                    designLists.add("8");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, BossShoppingMallFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                } else {
                    designLists.remove("8");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, BossShoppingMallFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                }

            }
        });
        // Sets price to "1" while checked and to "" when unchecked, keeping the design and
        // material filters, and queries from page 1.
        cb_new.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                page = 1;
                if (cb_new.isChecked()) {
                    // If cb_hot was checked, this call runs cb_hot's listener first. That listener
                    // sends a query with price "", and only then does this one set "1" and send
                    // its own, so two requests go out.
                    cb_hot.setChecked(false);
                    isClearData = true;
                    // This overwrites any sort choice made in the sort popup, because both share
                    // price.
                    price = "1";
                    engine.requestKanShowGoodsLists(1, BossShoppingMallFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                } else {
                    isClearData = true;
                    price = "";
                    engine.requestKanShowGoodsLists(1, BossShoppingMallFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                }

            }
        });
        // Mirror of cb_new, with price "2". Unchecking cb_new from here sends a query with price
        // "" before this listener's own.
        cb_hot.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                page = 1;
                if (cb_hot.isChecked()) {
                    cb_new.setChecked(false);
                    // Here price is set before isClearData; the order makes no difference, since
                    // neither is read until the request below.
                    price = "2";
                    isClearData = true;
                    engine.requestKanShowGoodsLists(1, BossShoppingMallFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                } else {
                    price = "";
                    isClearData = true;
                    engine.requestKanShowGoodsLists(1, BossShoppingMallFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                }

            }
        });
    }

    /**
     * Creates gson, sends the first-page query with the current filters and builds the grid. It
     * then sends a client statistics request (22) and a shop-info request (100). onSuccess has no
     * case for 22, so that answer is ignored.
     */
    @Override
    protected void loadDatas() {
        // gson is created only here. A list answer parsed before this line would throw inside
        // onSuccess's try block and only be logged.
        gson = new Gson();
        engine.requestKanShowGoodsLists(1, BossShoppingMallFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
        // The adapter is bound to datas itself, so onSuccess can fill the list in place and
        // notify.
        setLookDataEntity(datas);
        //此处调客户端统计
        engine.requestUserClientStatistical(22, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "3");
        engine.requestShopMsg(100, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id());
    }

    /**
     * Opens a one-key share of the shop's sign-in promotion. The title link, link and site link go
     * through the same three-way choice. When boss_id is "0", shop_id fills both query parameters.
     * Otherwise isTourists 0 selects one base address and any other value another, both with
     * user_id and shop_id. Keep the three blocks identical.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle("每日签到免费换珠宝");
        // titleUrl是标题的网络链接
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            oks.setTitleUrl("http://share.example/wxindex?user_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
        } else {
            if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
                oks.setTitleUrl("http://api.example/api/wxindex?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
            } else {
                oks.setTitleUrl("http://share.example/wxindex?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
            }
        }
        // text是分享文本
        oks.setText("【" + SPEngine.getSPEngine().getUserInfo().getShopName() + "】每日签到领钻币，商城珠宝免费兑换。连续签到额外奖励更多钻币。每周还有神秘礼包大转盘，奖励多多奖品多多先到先得");
        // merchant_logo is null until the code 100 answer arrives, so an early share goes out
        // without an image.
        oks.setImageUrl(merchant_logo);
        // url是分享的链接
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            oks.setUrl("http://share.example/wxindex?user_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
        } else {
            if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
                oks.setUrl("http://api.example/api/wxindex?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
            } else {
                oks.setUrl("http://share.example/wxindex?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
            }
        }
        // comment是对这条分享的评论
        oks.setComment("【" + SPEngine.getSPEngine().getUserInfo().getShopName() + "】每日签到领钻币，商城珠宝免费兑换。连续签到额外奖励更多钻币。每周还有神秘礼包大转盘，奖励多多奖品多多先到先得");
        oks.setTitle("每日签到免费换珠宝");
        // siteUrl是分享此内容的网站地址
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            oks.setSiteUrl("http://share.example/wxindex?user_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
        } else {
            if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
                oks.setSiteUrl("http://api.example/api/wxindex?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
            } else {
                oks.setSiteUrl("http://share.example/wxindex?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
            }
        }

        //设置平台分享回调
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                //分享次数统计
                engine.requestShare_times(1000, BossShoppingMallFragment.this);
                Toast.makeText(activity, "分享成功啦！", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Toast.makeText(activity, "分享失败啦！", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Toast.makeText(activity, "分享取消啦！", Toast.LENGTH_LONG).show();
            }
        });

        // 启动分享GUI
        oks.show(activity);
    }


    /**
     * Dispatches clicks from the five views given this listener in init, by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //排序
            case R.id.tv_paixu:
                // These labels must match the strings compared in setPaiXuData's item listener,
                // because the price code is chosen by text: the second label maps to "3", the
                // third to "4", and anything else to "".
                List<String> list = new ArrayList<>();
                list.add("默认");
                list.add("价格由高到低");
                list.add("价格由低到高");
                setPaiXuData(list);
                break;
            case R.id.iv_service:
                //在线客服
                Intent intent = new Intent(activity, CustomerServiceHTTPActivity.class);
                intent.putExtra("Type", "0");
                intent.putExtra("target", "1");
                intent.putExtra("customerType", "1");
                intent.putExtra("msgRecord", "0");
                startActivity(intent);
                break;
            //材质
            case R.id.cb_material:
                // Builds a new material popup on each click; selections survive only in
                // materialLists.
                initMaterial();
                break;
            case R.id.iv_to_shopping_cat:
                startActivity(new Intent(activity, ShopCatActivity.class));
                break;
            case R.id.tv_shareShop:
                // showShare reads the user info again on each call, so it picks up the current
                // boss_id and shop_id.
                showShare();
                break;
            default:
                break;
        }
    }

    /**
     * Re-queries the cart count every time the fragment is shown or hidden, including when hidden
     * becomes true.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        engine.requesshowCarOrderListsData(requesshowCarOrderListsData, this, user_id);
    }

    /**
     * Also re-queries on resume, so coming back from ShopCatActivity updates the badge.
     */
    @Override
    public void onResume() {
        super.onResume();
        engine.requesshowCarOrderListsData(requesshowCarOrderListsData, this, user_id);
    }

    /**
     * Single callback for every request, with requestCode choosing the parser. Each case catches
     * its own exceptions and only logs them, so a malformed answer leaves the screen as it was.
     * Codes with no case, such as 22 and 1000, fall to default. Cases 100, 55 and 56 leave the
     * overlay as it is.
     */
    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        switch (requestCode) {
            // Code 2000 replaces datas entirely, whatever isClearData holds. An empty data array
            // shows a toast and returns before clearing, so the old items stay on screen.
            case 5:
                try {
                    LookDianEntity entity = gson.fromJson(result, LookDianEntity.class);
                    relativeLayout.setVisibility(View.GONE);
                    if (entity.getCode() == 2000) {
                        pullToRefreshRecyclerView.setVisibility(View.VISIBLE);
                        List<LookDianEntity.DataEntity> data = entity.getData();
                        if (data.size() == 0) {
                            MyToast.makeText(activity, "没有更多数据", Toast.LENGTH_LONG).show();
                            return;
                        }
                        datas.clear();
                        datas.addAll(data);
                        myAdapter.notifyDataSetChanged();
                    } else if (entity.getCode() == 4001) {
                        if (datas.size() == 0) {
                            pullToRefreshRecyclerView.setVisibility(View.GONE);
                        }
                        MyToast.makeText(activity, "暂无数据", Toast.LENGTH_LONG).show();

                    }

                } catch (Exception e) {
                    Log.e(TAG, "onSuccess: " + e.getMessage());

                }
                break;
            //全部珠宝数据请求
            case 1:
                try {
                    relativeLayout.setVisibility(View.GONE);
                    LookDianEntity entity = gson.fromJson(result, LookDianEntity.class);
                    if (entity.getCode() == 200 && entity.getData() != null && entity.getData().size() > 0) {
                        // Clearing waits for the response, so the previous results stay on screen
                        // while a new filter loads. Resetting isClearData makes the
                        // following pages append.
                        if (isClearData) {
                            datas.clear();
                            isClearData = false;
                        }
                        pullToRefreshRecyclerView.setVisibility(View.VISIBLE);
                        List<LookDianEntity.DataEntity> data = entity.getData();
                        if (data.size() == 0) {
                            MyToast.makeText(activity, "没有更多数据", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Appends in arrival order. For example, page 1 then page 2 at 10 items
                        // each leaves 20 entries.
                        datas.addAll(data);
                        myAdapter.notifyDataSetChanged();

                    } else if (entity.getCode() == 4001) {
                        if (datas.size() == 0) {
                            pullToRefreshRecyclerView.setVisibility(View.GONE);
                        }
                        // isClearData stays true here, so the next successful list answer also
                        // replaces the grid rather than appending.
                        if (isClearData) {
                            datas.clear();
                            myAdapter.notifyDataSetChanged();
                        }
                        MyToast.makeText(activity, "暂无数据", Toast.LENGTH_LONG).show();

                    }

                } catch (Exception e) {
                    Log.e(TAG, "onSuccess: " + e.getMessage());

                }
                break;
            // Answer to the listing request from addDialog. On code 2000 it shows a toast, sets
            // cbGov's icon and opens the share-success popup.
            case 2:
                try {
                    relativeLayout.setVisibility(View.GONE);
                    try {
                        JSONObject object = new JSONObject(result);
                        if (object.getInt("code") == 2000) {
                            MyToast.makeText(activity, "商品上架成功", Toast.LENGTH_LONG).show();
                            cbGov.setBackground(getResources().getDrawable(R.mipmap.icon_xiajiapro));
                            shapePopWindons();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onSuccess: " + e.getMessage());
                }
                break;
            // Answer to the delisting request from cnaelDialog. On code 2000 it shows a toast and
            // swaps cbGov back to the add icon. The entity's goods_is_up was already set to 0
            // before the request was sent.
            case 3:
                try {
                    relativeLayout.setVisibility(View.GONE);
                    try {
                        JSONObject object = new JSONObject(result);
                        if (object.getInt("code") == 2000) {
                            MyToast.makeText(activity, "商品下架成功", Toast.LENGTH_LONG).show();
                            cbGov.setBackground(getResources().getDrawable(R.mipmap.icon_addpro));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onSuccess: " + e.getMessage());
                }
                break;
            // Answer to the shop-info request from loadDatas. It stores the logo and description
            // used by every share. getString throws if a key is missing, and that is caught and
            // printed.
            case 100:
                try {
                    try {
                        JSONObject object = new JSONObject(result);
                        if (object.getInt("code") == 200) {
                            JSONObject jsonObject = object.getJSONObject("data");
                            merchant_logo = jsonObject.getString("merchant_logo");
                            jsonObject.getString("merchant_name");
                            merchant_desc = jsonObject.getString("merchant_desc");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onSuccess: " + e.getMessage());
                }
                break;
            // Same shop-info request sent from init with code 55; only merchant_name is kept.
            case requestShopMsg:
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.getInt("code") == 200) {
                        JSONObject jsonObject = object.getJSONObject("data");
                        merchant_name = jsonObject.getString("merchant_name");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Cart-count answer. 201 hides the badge, 200 shows data.num, and any other code
            // leaves the badge as it was.
            case requesshowCarOrderListsData:
                try {
                    try {
                        JSONObject object = new JSONObject(result);
                        int code = object.getInt("code");
                        //购物车没有数据
                        if (code == 201) {
                            tv_cart_count.setVisibility(View.GONE);

                        } else if (code == 200) {
                            JSONObject data = object.getJSONObject("data");
                            int num = data.getInt("num");
                            Log.e("数量", "onSuccess: " + num);
                            tv_cart_count.setVisibility(View.VISIBLE);
                            tv_cart_count.setText("" + num);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onSuccess: " + e.getMessage());
                }
                break;
            default:
                break;
        }


    }

    /**
     * Computes scroll room from the RecyclerView's offset, range and extent. For example, with
     * range 1000 and extent 800 the room is 200. At offset 0, direction -1 gives false; at offset
     * 199, direction 1 gives false, since 199 is not below 199.
     */
    public boolean canScrollVertically(int direction) {
        int offset = pullToRefreshRecyclerView.computeVerticalScrollOffset();
        int range = pullToRefreshRecyclerView.computeVerticalScrollRange() - pullToRefreshRecyclerView.computeVerticalScrollExtent();
        // Content no taller than the view cannot scroll either way.
        if (range == 0) return false;
        if (direction < 0) {
            return offset > 0;
        } else {
            return offset < range - 1;
        }
    }

    /**
     * Builds the two-column grid, binds myAdapter to the given list, and attaches scrollListener
     * and the MaterialRefreshLayout listener. It is called from loadDatas. A second call would add
     * another scroll listener to the same RecyclerView, because addOnScrollListener keeps every
     * listener added.
     */
    private void setLookDataEntity(List<LookDianEntity.DataEntity> list) {
        layoutManager = new GridLayoutManager(activity, 2);
        pullToRefreshRecyclerView.setLayoutManager(layoutManager);
        myAdapter = new MyAdapters(activity, R.layout.adapter_bossgoodmas, list);
        pullToRefreshRecyclerView.setAdapter(myAdapter);
        pullToRefreshRecyclerView.addOnScrollListener(scrollListener);
        myAdapter.notifyDataSetChanged();
        // Read once here. With isClearData still false at startup, load-more is enabled, and later
        // changes to the flag do not update it.
        mrl_shoppingMall.setLoadMore(!isClearData);
        mrl_shoppingMall.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                // The Handler is created on the thread running onRefresh and delays the query by
                // 1000 ms. finishRefresh stops the spinner as soon as the request is sent, not
                // when its answer arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        isClearData = true;
                        engine.requestKanShowGoodsLists(1, BossShoppingMallFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                        mrl_shoppingMall.finishRefresh();
                    }
                }, 1000);


            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        relativeLayout.setVisibility(View.VISIBLE);
                        // Moves to the next page; from page 1 the query asks for page 2 with size
                        // 10. isClearData false makes onSuccess append the answer.
                        page++;
                        isClearData = false;
                        engine.requestKanShowGoodsLists(1, BossShoppingMallFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                        // These run right after sending, before the new page arrives; the grid
                        // changes again when onSuccess adds the items.
                        myAdapter.notifyDataSetChanged();
                        mrl_shoppingMall.finishRefreshLoadMore();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Hides the category bar while the content moves down, shows it again at the top, and offers a
     * go-top button while more content lies below.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // A positive dy means the content moved toward its end. The hide animation restarts on
            // each such scroll event.
            if (dy > 0) {
                layoutTop.setVisibility(View.GONE);
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.out_from_top_menu);
                layoutTop.startAnimation(animation);
            } else {
                int height = layoutTop.getHeight();
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Checked on each scroll-state change. Once no upward room is left, the bar reappears
            // with the in-from-top animation.
            if (!canScrollVertically(-1)) {
                layoutTop.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.in_from_top);
                layoutTop.startAnimation(animation);
            }
            if (canScrollVertically(1)) {
                btn_goTop.setVisibility(View.VISIBLE);
                // The click listener is set again on each state change while downward room
                // remains. It jumps to the first item without animation and hides the button.
                btn_goTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        layoutManager.scrollToPosition(0);
                        btn_goTop.setVisibility(View.GONE);
                    }
                });
            }

        }
    };

    /**
     * Hides the overlay for any failed request code. page and isClearData keep whatever the
     * request path set before sending.
     */
    @Override
    public void onFailure(int requestCode, String error) {
        super.onFailure(requestCode, error);
        relativeLayout.setVisibility(View.GONE);
    }

    /**
     * Fills a type/design popup with two single-choice tag groups. Confirm clears datas, resets
     * both flags and page, and queries with the current designLists and materialLists. Reset
     * rebuilds both groups with new adapters, which clears their selections.
     */
    private void setPopWindows(View view) {
        FlowTagLayout fl_Kuan = (FlowTagLayout) view.findViewById(R.id.fl_kuanshi);
        FlowTagLayout fl_chan = (FlowTagLayout) view.findViewById(R.id.fl_chanpin);
        Button btnReset = (Button) view.findViewById(R.id.btn_reset);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        final String[] productTyoe = new String[]{"素金", "18k金", "翡翠", "珍珠", "彩宝", "银饰"};
        final String[] productDesign = new String[]{"项链", "首饰", "耳饰", "套系"};
        proDuctTyoeData(productTyoe, fl_chan);
        setProductDesignData(productDesign, fl_Kuan);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datas.clear();
                isDes = false;
                isMas = false;
                relativeLayout.setVisibility(View.VISIBLE);
                Log.e(TAG, "onItemSelect: " + "material" + material + "design" + design);
                page = 1;
                engine.requestKanShowGoodsLists(1, BossShoppingMallFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                popupWindow.dismiss();
            }
        });
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proDuctTyoeData(productTyoe, fl_chan);
                setProductDesignData(productDesign, fl_Kuan);

            }
        });
    }

    /**
     * Shows the tags from initDesignData in single-choice mode. A selected tag sets design: the
     * first label gives 1, the second 2, the third 3 and the fourth 4. An empty tag sets isDes
     * false. In single mode the loop runs at most once.
     */
    private void setProductDesignData(String[] productDesign, FlowTagLayout flow_layout_design) {
        final Adapter_pop adapter_pop_design = new Adapter_pop(activity);
        flow_layout_design.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        flow_layout_design.setAdapter(adapter_pop_design);
        adapter_pop_design.onlyAddAll(initDesignData());
        flow_layout_design.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // A deselection arrives as an empty or null list, which changes neither design nor
                // isDes.
                if (selectedList != null && selectedList.size() > 0) {
                    for (int i : selectedList) {
                        String tag = (String) parent.getAdapter().getItem(i);
                        if (tag.length() > 0) {
                            isDes = true;
                            if (tag.equals("黄金")) {
                                design = 1;
                            } else if (tag.equals("珍珠")) {
                                design = 2;
                            } else if (tag.equals("K金")) {
                                design = 3;
                            } else if (tag.equals("钻石")) {
                                design = 4;
                            }
                        } else {
                            isDes = false;
                        }
                    }
                }
            }
        });
    }

    /**
     * These labels must match the strings tested in proDuctTyoeData exactly, including the commas
     * inside two of them.
     */
    private ArrayList<String> initSizeData() {
        ArrayList<String> data = new ArrayList<>();
        data.add("戒指");
        data.add("手镯,手链");
        data.add("耳环");
        data.add("项链,吊坠");
        return data;
    }

    /**
     * These labels must match the strings tested in setProductDesignData exactly.
     */
    private ArrayList<String> initDesignData() {
        ArrayList<String> data = new ArrayList<>();
        data.add("黄金");
        data.add("珍珠");
        data.add("K金");
        data.add("钻石");
        return data;
    }


    /**
     * Sets the alpha of the whole activity window, from 0.0 to 1.0. shapePopWindons passes 0.5 to
     * dim it and 1 on dismiss to restore it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Inflates a fresh material popup on every call, rebinds the eight material fields to its
     * views and attaches their listeners. The boxes only edit materialLists; nothing is sent until
     * btn_sure. The new boxes start unchecked whatever materialLists holds.
     */
    public void initMaterial() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindows_layout, null);
        popupWindowsMaterial = new BgDarkPopupwindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cb_gold = (CheckBox) contentView.findViewById(R.id.cb_gold);
        cb_silver = (CheckBox) contentView.findViewById(R.id.cb_silver);
        cb_Kgold = (CheckBox) contentView.findViewById(R.id.cb_Kgold);
        cb_platinum = (CheckBox) contentView.findViewById(R.id.cb_platinum);
        cb_pearl = (CheckBox) contentView.findViewById(R.id.cb_pearl);
        cb_gemstone = (CheckBox) contentView.findViewById(R.id.cb_gemstone);
        cb_emerald = (CheckBox) contentView.findViewById(R.id.cb_emerald);
        cb_diamonds = (CheckBox) contentView.findViewById(R.id.cb_diamonds);
        btn_reset = (Button) contentView.findViewById(R.id.btn_reset);
        btn_sure = (Button) contentView.findViewById(R.id.btn_sure);
        // 设置弹出窗体可点击
        popupWindowsMaterial.setFocusable(true);
        popupWindowsMaterial.setTouchable(true);
        popupWindowsMaterial.setOutsideTouchable(true);
        // A background drawable is set so that the outside-touch setting takes effect and a tap
        // outside closes the popup.
        popupWindowsMaterial.setBackgroundDrawable(new ColorDrawable());
        popupWindowsMaterial.showAsDropDown(linear_layout);
        popupWindowsMaterial.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindowsMaterial.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Unchecks cb_material on any dismiss, whether from outside, reset or sure, so the
            // toggle matches the closed popup.
            @Override
            public void onDismiss() {
                popupWindowsMaterial.dismiss();
                cb_material.setChecked(false);
            }
        });
        /**
         * 材料
         */
        cb_gold.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // cb_gold adds or removes "1"; the other boxes below follow the same pattern with
                // codes "2" to "8".
                if (cb_gold.isChecked()) {
                    materialLists.add("1");
                } else {
                    materialLists.remove("1");
                }
            }
        });
        cb_silver.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb_silver.isChecked()) {
                    materialLists.add("2");
                } else {
                    materialLists.remove("2");
                }
            }
        });
        cb_Kgold.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb_Kgold.isChecked()) {
                    materialLists.add("3");
                } else {
                    materialLists.remove("3");
                }
            }
        });
        cb_platinum.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb_platinum.isChecked()) {
                    materialLists.add("4");
                } else {
                    materialLists.remove("4");
                }
            }
        });
        cb_pearl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb_pearl.isChecked()) {
                    materialLists.add("5");
                } else {
                    materialLists.remove("5");
                }
            }
        });

        cb_gemstone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb_gemstone.isChecked()) {
                    materialLists.add("6");
                } else {
                    materialLists.remove("6");
                }
            }
        });
        cb_emerald.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb_emerald.isChecked()) {
                    materialLists.add("7");
                } else {
                    materialLists.remove("7");
                }
            }
        });
        cb_diamonds.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb_diamonds.isChecked()) {
                    materialLists.add("8");
                } else {
                    materialLists.remove("8");
                }
            }
        });
        // Resets page and unchecks all eight boxes, whose listeners remove their codes. It then
        // clears the set as well and sends no request, so the grid keeps its old items.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                cb_gold.setChecked(false);
                cb_silver.setChecked(false);
                cb_Kgold.setChecked(false);
                cb_platinum.setChecked(false);
                cb_pearl.setChecked(false);
                cb_gemstone.setChecked(false);
                cb_emerald.setChecked(false);
                cb_diamonds.setChecked(false);
                materialLists.clear();
            }
        });
        // Sends the query with the material codes as they stand, then empties materialLists. Later
        // queries from other controls carry no material codes unless boxes are checked again.
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                popupWindowsMaterial.dismiss();
                relativeLayout.setVisibility(View.VISIBLE);
                isClearData = true;
                engine.requestKanShowGoodsLists(1, BossShoppingMallFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                materialLists.clear();
            }
        });
    }

    /**
     * Builds a fresh sort popup listing arr under linear_layout. Choosing an item clears the grid,
     * sets price from the label's text, queries from page 1 and dismisses the popup.
     */
    private void setPaiXuData(final List<String> arr) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_list, null);
        popupWindows = new BgDarkPopupwindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ListView listView = (ListView) contentView.findViewById(R.id.list_view);
        // An empty list installs no adapter or item listener, but the popup still shows.
        if (arr.size() != 0) {
            itemAdapter = new ItemAdapter(activity, R.layout.item_gou, arr);
            listView.setAdapter(itemAdapter);
            // 设置点击事件
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        final int position, long id) {
                    // 按所选排序方式重新请求
                    String str = arr.get(position);
                    // The grid is emptied at once, before the answer, and isClearData is also set
                    // below, so the answer replaces the list either way.
                    datas.clear();
                    myAdapter.notifyDataSetChanged();
                    relativeLayout.setVisibility(View.VISIBLE);
                    page = 1;
                    if (str.equals("价格由高到低")) {
                        price = "3";
                        isClearData = true;
                        Log.e(TAG, "onItemClick: " + price);
                        // The adapter's refresh runs before the request is sent.
                        itemAdapter.refresh(position);
                        engine.requestKanShowGoodsLists(1, BossShoppingMallFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                    } else if (str.equals("价格由低到高")) {
                        price = "4";
                        isClearData = true;
                        Log.e(TAG, "onItemClick: " + price);
                        itemAdapter.refresh(position);
                        engine.requestKanShowGoodsLists(1, BossShoppingMallFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                    } else {
                        isClearData = true;
                        price = "";
                        itemAdapter.refresh(position);
                        engine.requestKanShowGoodsLists(1, BossShoppingMallFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                    }
                    popupWindows.dismiss();
                    // Runs after dismiss, on an adapter that belongs to this popup only; the next
                    // click builds a new one.
                    itemAdapter.setSelectedPosition(position);
                    itemAdapter.notifyDataSetInvalidated();
                }
            });
        }
        // 设置弹出窗体可点击
        popupWindows.setFocusable(true);
        popupWindows.setTouchable(true);
        popupWindows.setOutsideTouchable(true);
        popupWindows.setBackgroundDrawable(new ColorDrawable());
        popupWindows.showAsDropDown(linear_layout);
        popupWindows.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Unchecks cb_paixu on any dismiss, so the toggle matches the closed popup.
        popupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindows.dismiss();
                cb_paixu.setChecked(false);
            }
        });
    }

    /**
     * Shows the tags from initSizeData in single-choice mode. A selected tag sets material to 1
     * through 4 in list order and sets isMas; an empty tag clears isMas. It resets page but sends
     * no request; the confirm button in setPopWindows does that.
     */
    private void proDuctTyoeData(final String[] productTyoe, FlowTagLayout flow_layout_chanpin) {
        final Adapter_pop adapter_pop = new Adapter_pop(activity);
        flow_layout_chanpin.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        flow_layout_chanpin.setAdapter(adapter_pop);
        adapter_pop.onlyAddAll(initSizeData());
        flow_layout_chanpin.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                page = 1;
                if (selectedList != null && selectedList.size() > 0) {
                    for (int i : selectedList) {
                        String tag = (String) parent.getAdapter().getItem(i);
                        if (tag.length() > 0) {
                            isMas = true;
                            if (tag.equals("戒指")) {
                                material = 1;
                            } else if (tag.equals("手镯,手链")) {
                                material = 2;
                            } else if (tag.equals("耳环")) {
                                material = 3;
                            } else if (tag.equals("项链,吊坠")) {
                                material = 4;
                            }
                        } else {
                            isMas = false;
                        }

                    }
                }
            }
        });
    }

    /**
     * PullToRefreshListener path. After 3000 ms on the list view's queue, it re-queries page 1
     * with isClearData set, without showing the overlay.
     */
    @Override
    public void onRefresh() {
        pullToRefreshRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                isClearData = true;
                engine.requestKanShowGoodsLists(1, BossShoppingMallFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
            }
        }, 3000);
    }

    /**
     * PullToRefreshListener load-more. After 1000 ms it shows the overlay, moves to the next page
     * and queries with isClearData false, so the answer is appended.
     */
    @Override
    public void onLoadMore() {
        pullToRefreshRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                relativeLayout.setVisibility(View.VISIBLE);
                page++;
                isClearData = false;
                engine.requestKanShowGoodsLists(1, BossShoppingMallFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                myAdapter.notifyDataSetChanged();
            }
        }, 1000);
    }

    /**
     * Binds one goods entry to a grid cell of adapter_bossgoodmas, including its list/delist
     * button and the tap that opens its details.
     */
    @ModuleAnnotation("APP")
    public class MyAdapters extends CommonAdapter<LookDianEntity.DataEntity> {
        public MyAdapters(Context context, int layoutId, List<LookDianEntity.DataEntity> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, final LookDianEntity.DataEntity dataEntity, final int position) {
            holder.setText(R.id.tv_desc_gov, dataEntity.getGoods_name());
            // Shows the agent price, prefixed with the ¥ sign.
            holder.setText(R.id.tv_price_gov, "¥" + dataEntity.getGoods_agent_price());
            // 销量
            holder.setText(R.id.tv_goods_sell_number, dataEntity.getGoods_sell_number() + "人购买");
            ImageView iv_hasFullSubtraction = holder.getView(R.id.iv_hasFullsubtraction);
            ImageView iv_hasDiscount = holder.getView(R.id.iv_hasDiscount);
            // is_join selects the badges: 0 shows none, 1 only the full-subtraction badge, 2 only
            // the discount badge, 3 both. Other values leave both badges as the recycled cell had
            // them.
            if (dataEntity.getIs_join() == 0) {
                iv_hasFullSubtraction.setVisibility(View.GONE);
                iv_hasDiscount.setVisibility(View.GONE);
            } else if (dataEntity.getIs_join() == 1) {
                iv_hasFullSubtraction.setVisibility(View.VISIBLE);
                iv_hasDiscount.setVisibility(View.GONE);
            } else if (dataEntity.getIs_join() == 2) {
                iv_hasFullSubtraction.setVisibility(View.GONE);
                iv_hasDiscount.setVisibility(View.VISIBLE);
            } else if (dataEntity.getIs_join() == 3) {
                iv_hasFullSubtraction.setVisibility(View.VISIBLE);
                iv_hasDiscount.setVisibility(View.VISIBLE);
            }
            // goods_is_rq 1 shows the hot corner. Resource 0 removes the background, so a recycled
            // cell does not keep an old badge.
            if (dataEntity.getGoods_is_rq() == 1) {
                holder.getView(R.id.iv_corner).setBackgroundResource(R.mipmap.hot);
            } else {
                holder.getView(R.id.iv_corner).setBackgroundResource(0);
            }
            // goods_is_xp 1 shows the new label.
            if (dataEntity.getGoods_is_xp() == 1) {
                holder.getView(R.id.tv_news).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.tv_news).setVisibility(View.GONE);
            }
            // Loads through Glide tied to the activity, using the shared placeholder and error
            // image.
            Glide.with(activity).load(dataEntity.getGoods_thumb()).apply(requestOptions).into((ImageView) holder.getView(R.id.iv_gov));
            cbGov = (ImageButton) holder.getView(R.id.cb_gov);
            // The button is hidden when boss_id is "1"; this method never sets it visible.
            if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("1")) {
                cbGov.setVisibility(View.GONE);
            }
            // goods_is_up 0 shows the add icon, and any other value shows the delist icon.
            if (dataEntity.getGoods_is_up() == 0) {
                cbGov.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_addpro));
            } else {
                cbGov.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_xiajiapro));
            }
            // The click reads goods_is_up at click time, so after a dialog changes the flag the
            // same button opens the other dialog.
            cbGov.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dataEntity.getGoods_is_up() == 0) {
                        addDialog(position);
                    } else {
                        cnaelDialog(position);
                    }
                }
            });
            // Tapping anywhere else in the cell opens ProductDetailsActivity with the item's
            // goods_unique_id.
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, ProductDetailsActivity.class);
                    intent.putExtra("goods_unique_id", dataEntity.getGoods_unique_id());
                    activity.startActivity(intent);
                }
            });

        }
    }

    /**
     * Asks for confirmation before listing an item. Confirm shows the overlay, sets goods_is_up to
     * 1 on the entry at datas index position - 1, stores it in submitProduct, sends request 2 with
     * its id and redraws the row. Cancel only closes the dialog.
     */
    protected void addDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确定要上架吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                relativeLayout.setVisibility(View.VISIBLE);
                // The flag changes before the server answers, so the row redraws with the delist
                // icon at once. onFailure does not change it back.
                datas.get(position - 1).setGoods_is_up(1);
                submitProduct = datas.get(position - 1);
                engine.requestAgentGoodsAdd(2, BossShoppingMallFragment.this, user_id, datas.get(position - 1).getGoods_unique_id());
                dialog.dismiss();
                myAdapter.notifyItemChanged(position);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Asks for confirmation before delisting. Confirm shows the overlay, sets goods_is_up to 0 on
     * the entry at datas index position - 1, sends request 3 with its id and "1", and redraws the
     * row. Cancel only closes the dialog.
     */
    protected void cnaelDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确定要下架吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                relativeLayout.setVisibility(View.VISIBLE);
                datas.get(position - 1).setGoods_is_up(0);
                engine.requestAgentGoodsDel(3, BossShoppingMallFragment.this, user_id, datas.get(position - 1).getGoods_unique_id(), "1");
                dialog.dismiss();
                myAdapter.notifyItemChanged(position);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Shows the share-success popup centered over the overlay's window and dims the activity
     * window to half alpha. Dismissing it restores full alpha.
     */
    private void shapePopWindons() {
        popupWindow = new PopupWindow(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_share_suess, null);
        setShapePopWindows(view);
        // 设置弹出窗体的View
        popupWindow.setContentView(view);
        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体可点击
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // 设置弹出窗体的动画效果
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        // Dims the window before showing; the dismiss listener below sets it back to 1.
        backgroundAlpha(0.5f);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(relativeLayout, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Wires the popup's buttons. Each share button builds a one-key share for one fixed platform,
     * using merchant_desc as text, merchant_logo as image and a link from submitProduct's id, then
     * closes the popup. tv_confirm only closes it.
     */
    private void setShapePopWindows(View viewId) {
        TextView tv_sina = (TextView) viewId.findViewById(R.id.tv_sina);
        TextView tv_weixin = (TextView) viewId.findViewById(R.id.tv_weixin);
        TextView tv_confirm = (TextView) viewId.findViewById(R.id.tv_confirm);
        TextView tv_pengyouquan = (TextView) viewId.findViewById(R.id.tv_pengyouquan);
        tv_pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares through WechatMoments.NAME, so the share screen targets that platform
                // directly.
                OnekeyShare oks = new OnekeyShare();
                oks.setText(merchant_desc);
                oks.setTitle("宝悦-全民珠宝商");
                oks.setImageUrl(merchant_logo);
                // submitProduct is set only in addDialog's confirm, which is what leads to this
                // popup through the code 2 answer.
                oks.setUrl("http://goods.example/goodsinfoShare?id="+submitProduct.getGoods_unique_id());
                oks.setPlatform(WechatMoments.NAME);
                oks.show(activity);
                popupWindow.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tv_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnekeyShare oks = new OnekeyShare();
                oks.setText(merchant_desc);
                oks.setTitle("宝悦-全民珠宝商");
                oks.setImageUrl(merchant_logo);
                oks.setUrl("http://goods.example/goodsinfoShare?id="+submitProduct.getGoods_unique_id());
                // Shares through Wechat.NAME.
                oks.setPlatform(Wechat.NAME);
                oks.show(activity);
                popupWindow.dismiss();
            }
        });
        tv_sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnekeyShare oks = new OnekeyShare();
                oks.setText(merchant_desc);
                oks.setTitle("宝悦-全民珠宝商");
                oks.setImageUrl(merchant_logo);
                oks.setUrl("http://goods.example/goodsinfoShare?id="+submitProduct.getGoods_unique_id());
                // tv_sina shares through QQ.NAME, whatever its view name says.
                oks.setPlatform(QQ.NAME);
                oks.show(activity);
                popupWindow.dismiss();
            }
        });
    }

}
