/*
 * Shows a two-column, paged grid of goods and lets the user narrow it by style, material, newness,
 * popularity and price order. Checkbox rows and popups write into shared filter fields (page,
 * desing, materia, news, price, designLists, materialLists) and then fire
 * requestKanShowGoodsLists, whose answers all come back to onSuccess under request code 1. There
 * the isClearData flag decides whether the datas list behind MyAdapters is replaced or appended
 * to: filter changes set page to 1 and raise the flag, while load-more increments page and lowers
 * it. For a user whose boss_id is "0" the cart entry is hidden and each row gets a button that
 * adds or removes the goods through a dialog; a successful add opens a popup for sharing that
 * product. Other requests keep the cart badge and the merchant data used in share texts up to
 * date.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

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
import com.qualatix.yqd_shoppingmall.adapter.AdapterDismondDesing;
import com.qualatix.yqd_shoppingmall.adapter.Adapter_pop;
import com.qualatix.yqd_shoppingmall.adapter.ItemAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.LookDianEntity;
import com.qualatix.yqd_shoppingmall.been.Pickers;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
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
 * 商品
 */
@ModuleAnnotation("APP")
public class ShoppingMallActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.btn_goTop)
    public ImageView btn_goTop;
    /**
     * Opens the sort popup through onClick; the dismiss listener installed by setPaiXuData
     * unchecks it again.
     */
    @Bind(R.id.tv_paixu)
    public CheckBox cb_paixu;//价格排序
    /**
     * Style filter toggle: its text starts as title_name and getStyle later rewrites it to the one
     * selected style name, or to "复合" when several are selected.
     */
    @Bind(R.id.tv_size)
    public CheckBox tv_size;
    /**
     * Opens the material picker through onClick; unchecked again whenever the showPopDeigns or
     * initMaterial popup is dismissed.
     */
    @Bind(R.id.cb_material)
    public CheckBox cb_material;
    /**
     * Clicking it finishes the activity, so it acts as a back button.
     */
    @Bind(R.id.iv_service)
    public ImageView iv_service;//服务
    /**
     * Looked up inside include_classification by init; in checkBoxChange the first eight category
     * boxes each add or remove one id, "1" to "8", in designLists and refetch page 1.
     */
    private CheckBox cb_ring;//戒指
    private CheckBox cb_bracelet;//手镯
    private CheckBox cb_earrings;//耳环
    private CheckBox cb_necklace;//项链
    private CheckBox cb_lover;//情侣
    private CheckBox cb_marry;//新婚
    private CheckBox cb_baby;//聚福
    private CheckBox cb_gift;//馈赠
    /**
     * Found in include_classification by init, then reassigned to the checkboxes of the inflated
     * popup whenever initMaterial runs, where each maps to an id "1" to "8" in materialLists.
     */
    private CheckBox cb_gold;//黄金
    private CheckBox cb_silver;//银
    private CheckBox cb_Kgold;//k金
    private CheckBox cb_platinum;//铂金
    private CheckBox cb_pearl;//珍珠
    private CheckBox cb_gemstone;//宝石
    private CheckBox cb_emerald;// 翡翠
    private CheckBox cb_diamonds;//钻石
    /**
     * Hidden for a user whose boss_id is "0"; otherwise a click opens ShopCatActivity.
     */
    @Bind(R.id.iv_to_shopping_cat)
    public ImageView iv_to_shopping_cat;//去购物车
    /**
     * Badge filled from the cart count response; it copies the cart icon's visibility, so it is
     * never shown while the icon is hidden.
     */
    @Bind(R.id.tv_cart_count)
    public TextView tv_cart_count;
    /**
     * cb_new and cb_hot behave as a pair: checking either one unchecks the other.
     */
    private CheckBox cb_new;//最新
    private CheckBox cb_hot;//人气
    /**
     * Has a click listener that calls showShare, but init hides it again as its very last step.
     */
    @Bind(R.id.tv_shareShop)
    public TextView tv_shareShop;//分享商店
    /**
     * Two-column grid whose adapter is built over the datas list.
     */
    @Bind(R.id.rv_lookdata)
    public RecyclerView pullToRefreshRecyclerView;//商品列表
    /**
     * Shown in place of the grid when a list request answers code 4001 while datas is empty.
     */
    @Bind(R.id.rl_noDataGrossProfit)
    public RelativeLayout rl_noDataGrossProfit;//无网络或者无数据
    /**
     * Progress overlay: made visible before most list and shelf requests and hidden again in
     * onSuccess or onFailure; shapePopWindons also uses it as the anchor for its centered popup.
     */
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout relativeLayout;
    /**
     * Filter bar, visible only when the intent's type is 1; every filter and sort popup drops down
     * below it.
     */
    @Bind(R.id.rl_checks)
    public LinearLayout linear_layout;
    /**
     * Pull-to-refresh container whose listener is installed by setLookDataEntity.
     */
    @Bind(R.id.mrl_shoppingMall)
    public MaterialRefreshLayout mrl_shoppingMall;
    private View layoutTop;
    /**
     * design and material are set from the tag selected in the FlowTagLayout groups built by
     * setPopWindows; for example the tag 黄金 gives design 1 and 钻石 gives 4.
     */
    public int design = 0;//款式
    public int material = 0;//检索标志
    /**
     * Sent as the newness argument: 1 while cb_new is checked, otherwise 0; the category checkbox
     * requests send an empty string in that slot instead.
     */
    private int news = 0;//新
    /**
     * Sort argument shared by cb_hot and the sort popup, so whichever ran last wins: cb_hot writes
     * "2", the sort list writes "3" for high-to-low, "4" for low-to-high and "" for the default
     * entry.
     */
    private String price = "";//热销
    /**
     * One-based; every filter change and pull-to-refresh resets it to 1 and each load-more adds 1,
     * so after two load-mores the request carries page "3" with number "10".
     */
    private int page = 1;//分页起始位置
    private int number = 10;//每页条数
    private WeartogetherEngine engine = new WeartogetherEngineImp();//网络请求接口
    private Gson gson;//数据解析
    /**
     * Read once when the activity object is constructed, so a change to the stored user later on
     * is not picked up by this screen.
     */
    private String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();//用户id
    /**
     * Set while a tag is selected in the setPopWindows popup and reset to false by that popup's
     * confirm button.
     */
    public Boolean isDes = false;
    public Boolean isMas = false;
    private BgDarkPopupwindow popupWindowsMaterial;//材质搜索
    /**
     * Holds whichever PopupWindow shapePopWindons built last; the setPopWindows confirm button and
     * every share entry dismiss this same field.
     */
    private PopupWindow popupWindow;//分享
    private BgDarkPopupwindow popupWindows;//排序
    /**
     * Intent extra "type"; the value 1 shows the filter bar and takes the "size" extra as the
     * starting style filter.
     */
    private int type;
    private String title_name;
    private String TAG = "print";
    private MyAdapters myAdapter;
    /**
     * The list handed to MyAdapters; it is only cleared and refilled, never reassigned, and the
     * shelf dialogs read items from it by index.
     */
    private List<LookDianEntity.DataEntity> datas = new ArrayList<>();
    /**
     * Sets of string ids; at request time their toString form such as "[1, 5]" loses its brackets
     * and becomes "1, 5", and an empty set becomes "". HashSet iteration order is unspecified, so
     * ids may be sent in any order.
     */
    private Set<String> designLists = new HashSet<>();//款式搜索
    private Set<String> materialLists = new HashSet<>();//材质
    /**
     * Tells the code-1 branch of onSuccess to clear datas before adding the response; filter
     * changes and pull-to-refresh set it, load-more clears it, and a non-empty code-200 response
     * resets it after clearing.
     */
    private boolean isClearData = false;
    private Button btn_reset;//重置
    private Button btn_sure;//确定
    private GridLayoutManager layoutManager;
    private RequestOptions requestOptions;
    /**
     * Request codes that route responses to their onSuccess branch: requestShopMsg keeps
     * merchant_name, reqesshowCarOrderListsData fills the cart badge.
     */
    private static final int requestShopMsg = 55;
    private String merchant_name;
    private static final int reqesshowCarOrderListsData = 56;
    /**
     * Recreated every time setPaiXuData opens the sort popup.
     */
    private ItemAdapter itemAdapter;//排序
    /**
     * Picker lists for the style and material popups, filled by initData and initMaterialData;
     * each item's click flag is its selection, which getStyle and getDesing turn back into
     * comma-separated ids.
     */
    private List<Pickers> styleData = new ArrayList<>();
    private List<Pickers> mMeateris = new ArrayList<>();
    /**
     * Comma-separated style ids sent with the popup-driven requests, for example "1,2"; seeded
     * from the "size" extra when type is 1 and "" otherwise.
     */
    private String desing = "";
    /**
     * Reassigned on every MyAdapters.convert call, so it refers to the button of the most recently
     * bound row; the shelf branches of onSuccess change that button's icon.
     */
    private ImageButton cbGov;//上架下架
    /**
     * Goods last confirmed in addDialog; the share entries in setShapePopWindows build their
     * product link from its goods_unique_id.
     */
    private LookDianEntity.DataEntity submitProduct;
    /**
     * Filled by the code-100 shop response and null until it arrives; used as the image and text
     * of the share actions.
     */
    private String merchant_logo;
    private String merchant_desc;

    @Override
    protected int getContentId() {
        // Layout the base activity inflates for this screen.
        return R.layout.fragment_lookdian;
    }

    /**
     * Comma-separated material ids chosen in the material picker, for example "1,3"; "" means no
     * material filter.
     */
    private String materia = "";

    @Override
    protected void init() {
        // Reads the launch extras first, because the filter bar visibility, the initial style
        // filter and both titles depend on them.
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        title_name = intent.getStringExtra("title_name");
        // With type 1 the "size" extra becomes the style filter and the filter bar is shown;
        // otherwise the style filter starts empty and the bar stays hidden.
        if (type == 1) {
            desing = intent.getStringExtra("size");
            linear_layout.setVisibility(View.VISIBLE);
        } else {
            desing = "";
            linear_layout.setVisibility(View.GONE);
        }
        Log.e(TAG, "init: " + desing);

        // Both the style toggle and the page title start as the category name passed in; initData
        // later preselects the style picker entry whose text equals it.
        tv_size.setText(title_name);
        tv_good_name.setText(title_name);
        cb_paixu.setOnClickListener(this);
        iv_service.setOnClickListener(this);
        cb_material.setOnClickListener(this);
        iv_to_shopping_cat.setOnClickListener(this);
        // Category checkboxes are looked up inside the included classification view, while cb_new
        // and cb_hot are looked up in the activity layout itself.
        layoutTop = (View) findViewByIds(R.id.include_classification);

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
        cb_new = (CheckBox) findViewById(R.id.cb_new);
        cb_hot = (CheckBox) findViewById(R.id.cb_hot);
        // Glide loads are sized to half the screen width in both directions to match one cell of
        // the two-column grid: on a 1080-pixel-wide display each thumbnail is requested at 540 by
        // 540, with img_default shown while loading and on error.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        requestOptions = new RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.img_default);
        requestOptions = requestOptions.override(width / 2, width / 2);
        // Listeners are attached only after every checkbox field above has been looked up.
        checkBoxChange();
        // Fetches the cart count; onResume repeats this same call each time the screen comes back.
        engine.requesshowCarOrderListsData(reqesshowCarOrderListsData, this, user_id);
        // A boss_id of "0" hides the cart entry and its badge; any other value shows both.
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            tv_shareShop.setVisibility(View.VISIBLE);
            iv_to_shopping_cat.setVisibility(View.GONE);
            tv_cart_count.setVisibility(View.GONE);
        } else {
            tv_shareShop.setVisibility(View.VISIBLE);
            iv_to_shopping_cat.setVisibility(View.VISIBLE);
            tv_cart_count.setVisibility(View.VISIBLE);
        }
        tv_shareShop.setOnClickListener(this);
        tv_size.setOnClickListener(this);
        // The shop info response under requestShopMsg keeps merchant_name.
        engine.requestShopMsg(requestShopMsg, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id());
        // Whatever the branches above set, the share entry ends up hidden.
        tv_shareShop.setVisibility(View.GONE);
    }

    /**
     * Installs the listeners for the eight category checkboxes and the new/hot pair. Each category
     * listener resets page to 1, adds or removes its own id in designLists, sets isClearData,
     * shows the overlay and requests the list from designLists and materialLists with news sent as
     * "". For example checking cb_ring and then cb_marry leaves designLists holding "1" and "5",
     * sent as one comma-separated string.
     */
    private void checkBoxChange() {
        cb_ring.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                page = 1;
                if (cb_ring.isChecked()) {
                    designLists.add("1");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    // substring(1, length - 1) strips the "[" and "]" that the set's toString
                    // adds, so a set holding only "1" is sent as "1" and an empty set as "".
                    engine.requestKanShowGoodsLists(1, ShoppingMallActivity.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                } else {
                    designLists.remove("1");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, ShoppingMallActivity.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                }
            }
        });
        cb_bracelet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                page = 1;
                if (cb_bracelet.isChecked()) {
                    designLists.add("2");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, ShoppingMallActivity.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                } else {
                    designLists.remove("2");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, ShoppingMallActivity.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                }
            }
        });
        cb_earrings.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                page = 1;
                if (cb_earrings.isChecked()) {
                    designLists.add("3");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, ShoppingMallActivity.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                } else {
                    designLists.remove("3");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, ShoppingMallActivity.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                }
            }
        });
        cb_necklace.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                page = 1;
                if (cb_necklace.isChecked()) {
                    designLists.add("4");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, ShoppingMallActivity.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                } else {
                    designLists.remove("4");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, ShoppingMallActivity.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                }
            }
        });
        cb_marry.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                page = 1;
                if (cb_marry.isChecked()) {
                    designLists.add("5");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, ShoppingMallActivity.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                } else {
                    designLists.remove("5");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, ShoppingMallActivity.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                }
            }
        });
        cb_lover.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                page = 1;
                if (cb_lover.isChecked()) {
                    designLists.add("6");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, ShoppingMallActivity.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                } else {
                    designLists.remove("6");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, ShoppingMallActivity.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                }
            }
        });
        cb_baby.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                page = 1;
                if (cb_baby.isChecked()) {
                    designLists.add("7");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, ShoppingMallActivity.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                } else {
                    designLists.remove("7");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, ShoppingMallActivity.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                }
            }
        });
        cb_gift.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                page = 1;
                if (cb_gift.isChecked()) {
                    designLists.add("8");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, ShoppingMallActivity.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                } else {
                    designLists.remove("8");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, ShoppingMallActivity.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);

                }
            }
        });
        // The new/hot listeners send desing and materia rather than designLists and materialLists.
        cb_new.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                page = 1;
                // Checking cb_new while cb_hot is checked unchecks cb_hot, whose listener runs at
                // once and sends its own request with price "" and the old news value; this
                // listener then sets news to 1 and sends a second request.
                if (cb_new.isChecked()) {
                    cb_hot.setChecked(false);
                    isClearData = true;
                    news = 1;
                    engine.requestKanShowGoodsLists(1, ShoppingMallActivity.this, "", desing, materia, "" + news, price, "" + user_id, "" + page, "" + number);
                } else {
                    isClearData = true;
                    news = 0;
                    engine.requestKanShowGoodsLists(1, ShoppingMallActivity.this, "", desing, materia, "" + news, price, "" + user_id, "" + page, "" + number);
                }
            }
        });
        cb_hot.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                page = 1;
                // Unchecking cb_new here runs cb_new's listener first, which sets news to 0 and
                // sends a request with the old price; the request below then carries news 0 and
                // price "2".
                if (cb_hot.isChecked()) {
                    cb_new.setChecked(false);
                    price = "2";
                    isClearData = true;
                    engine.requestKanShowGoodsLists(1, ShoppingMallActivity.this, "", desing, materia, "" + news, price, "" + user_id, "" + page, "" + number);
                } else {
                    price = "";
                    isClearData = true;
                    engine.requestKanShowGoodsLists(1, ShoppingMallActivity.this, "", desing, materia, "" + news, price, "" + user_id, "" + page, "" + number);
                }
            }
        });

    }

    /**
     * Page title, set in init from the title_name extra.
     */
    @Bind(R.id.tv_good_name)
    public TextView tv_good_name;

    @Override
    protected void loadDatas() {
        // gson is created here because every onSuccess branch that maps a goods list parses with
        // it.
        gson = new Gson();
        engine.requestKanShowGoodsLists(1, this, "", desing, materia, "" + news, price, "" + user_id, "" + page, "" + number);
        // Attaches the grid adapter to the same datas list that the code-1 responses fill, and
        // wires refresh and load-more.
        setLookDataEntity(datas);
        // No onSuccess branch handles code 22, so this response reaches only the base class.
        engine.requestUserClientStatistical(22, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "3");
        // Same shop request as in init but under code 100, whose branch keeps the logo and
        // description for sharing.
        engine.requestShopMsg(100, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id());
        // The picker lists are built here; initData needs title_name, which init has already read.
        initData();
        initMaterialData();
    }

    /**
     * Refills mMeateris in place with six materials whose ids "1" to "6" end up in materia. It
     * clears first, so the cancel button of the material picker can drop every selection by
     * calling it again.
     */
    private void initMaterialData() {
        mMeateris.clear();
        mMeateris.add(new Pickers("黄金", "1", ""));
        mMeateris.add(new Pickers("铂金", "2", ""));
        mMeateris.add(new Pickers("银", "3", ""));
        mMeateris.add(new Pickers("18K金", "4", ""));
        mMeateris.add(new Pickers("22K金", "5", ""));
        mMeateris.add(new Pickers("其他", "6", ""));
    }

    /**
     * Refills styleData with eight styles whose ids do not follow list order (吊坠 is "3", 项链 is
     * "2"), so getStyle sends the id, not the position. The entry whose text equals title_name is
     * marked clicked, so the incoming category stays selected after a reset.
     */
    private void initData() {
        styleData.clear();
        styleData.add(new Pickers("戒指", "1", ""));
        styleData.add(new Pickers("吊坠", "3", ""));
        styleData.add(new Pickers("项链", "2", ""));
        styleData.add(new Pickers("手链", "6", ""));
        styleData.add(new Pickers("手镯", "5", ""));
        styleData.add(new Pickers("耳饰", "4", ""));
        styleData.add(new Pickers("转运珠", "7", ""));
        styleData.add(new Pickers("金条", "8", ""));
        for (int i = 0; i < styleData.size(); i++) {
            if (styleData.get(i).getShowConetnt().equals(title_name)) {
                styleData.get(i).setClick(true);
            }
        }
    }

    /**
     * Builds a one-key share of the shop itself with OnekeyShare. The title link, the link and the
     * site link all follow the same three-way rule: boss_id "0" puts the shop id into both query
     * parameters on the share host; a user with getIsTourists() equal to 0 gets the API host with
     * their own user id; any other user gets the share host with their own user id. The image is
     * merchant_logo, which stays null until the code-100 response has arrived.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle("每日签到免费换珠宝");

        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            oks.setTitleUrl("http://share.mall.example/wxindex?user_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
        } else {
            //判断是否是游客登陆
            if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
                oks.setTitleUrl("http://app.mall.example/api/wxindex?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
            } else {
                oks.setTitleUrl("http://share.mall.example/wxindex?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
            }
        }
        // text是分享文本，所有平台都需要这个字段

        oks.setText("【" + SPEngine.getSPEngine().getUserInfo().getShopName() + "】每日签到领钻币，商城珠宝免费兑换。连续签到额外奖励更多钻币。每周还有神秘礼包大转盘，奖励多多奖品多多先到先得");
        oks.setImageUrl(merchant_logo);
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            oks.setUrl("http://share.mall.example/wxindex?user_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
        } else {
            if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
                oks.setUrl("http://app.mall.example/api/wxindex?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
            } else {
                oks.setUrl("http://share.mall.example/wxindex?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
            }
        }
        oks.setComment("【" + SPEngine.getSPEngine().getUserInfo().getShopName() + "】每日签到领钻币，商城珠宝免费兑换。连续签到额外奖励更多钻币。每周还有神秘礼包大转盘，奖励多多奖品多多先到先得");

        oks.setTitle("每日签到免费换珠宝");

        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            oks.setSiteUrl("http://share.mall.example/wxindex?user_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
        } else {
            if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
                oks.setSiteUrl("http://app.mall.example/api/wxindex?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
            } else {
                oks.setSiteUrl("http://share.mall.example/wxindex?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
            }
        }
        // On completion the share is reported under request code 1000, for which onSuccess has no
        // branch; each of the three outcomes shows a long toast.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                //每日分享所需分享次数
                engine.requestShare_times(1000, ShoppingMallActivity.this);
                Toast.makeText(ShoppingMallActivity.this, "分享成功啦！", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Toast.makeText(ShoppingMallActivity.this, "分享失败啦！", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Toast.makeText(ShoppingMallActivity.this, "分享取消啦！", Toast.LENGTH_LONG).show();
            }
        });
        // 启动分享GUI
        oks.show(this);

    }

    @Override
    public void onClick(View view) {
        // Style and material toggles open the same picker popup with different lists and a
        // type_state of 0 or 1; the sort toggle builds its three labels here, and setPaiXuData
        // compares their exact text to choose the price value.
        switch (view.getId()) {
            case R.id.iv_to_shopping_cat:
                Intent intentShow = new Intent(this, ShopCatActivity.class);
                startActivity(intentShow);
                break;
            case R.id.tv_size:
                showPopDeigns(styleData, 0);
                break;
            case R.id.cb_material:
                showPopDeigns(mMeateris, 1);
                break;
            case R.id.iv_service:
                finish();
                break;
            case R.id.tv_shareShop://分享店面
                showShare();
                break;
            case R.id.tv_paixu://价格排序
                List<String> listPriceGo = new ArrayList<>();
                listPriceGo.add("默认");
                listPriceGo.add("价格由高到低");
                listPriceGo.add("价格由低到高");
                setPaiXuData(listPriceGo);
                break;
        }
    }

    /**
     * Refreshes the cart badge whenever the activity comes back to the front, for example after
     * returning from ShopCatActivity.
     */
    @Override
    public void onResume() {

        super.onResume();
        engine.requesshowCarOrderListsData(reqesshowCarOrderListsData, this, user_id);
    }

    /**
     * Dispatches each response by the request code it was sent with. Code 1 carries every
     * goods-list page; codes 2 and 3 answer the shelf add and remove dialogs; the remaining codes
     * carry cart count and merchant info. Parse and JSON errors are caught and only logged or
     * printed, so a bad response leaves the list unchanged.
     */
    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        switch (requestCode) {
            case 1:
                try {
                    relativeLayout.setVisibility(View.GONE);
                    LookDianEntity lookDianEntity = gson.fromJson(response, LookDianEntity.class);
                    // Needs code 200 and at least one row; a code-200 page with no rows matches
                    // neither branch and changes nothing beyond hiding the overlay.
                    if (lookDianEntity.getCode() == 200 && lookDianEntity.getData() != null && lookDianEntity.getData().size() > 0) {
                        // Clearing only when the flag is set is what lets load-more append: page
                        // 2's ten rows land after page 1's ten.
                        if (isClearData) {
                            datas.clear();
                            isClearData = false;
                        }
                        pullToRefreshRecyclerView.setVisibility(View.VISIBLE);
                        List<LookDianEntity.DataEntity> datas1 = lookDianEntity.getData();
                        if (datas1.size() == 0) {
                            MyToast.makeText(this, "没有更多数据", Toast.LENGTH_LONG).show();
                        } else {
                            datas.addAll(datas1);
                            myAdapter.notifyDataSetChanged();
                        }
                        rl_noDataGrossProfit.setVisibility(View.GONE);
                    } else if (lookDianEntity.getCode() == 4001) {
                        if (datas.size() == 0) {
                            pullToRefreshRecyclerView.setVisibility(View.GONE);
                            rl_noDataGrossProfit.setVisibility(View.VISIBLE);
                        }
                        if (isClearData) {
                            datas.clear();
                            myAdapter.notifyDataSetChanged();
                        }
                        MyToast.makeText(this, "暂无数据", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onSuccess: " + e.getMessage());
                }
                break;
            case 2:
                try {
                    relativeLayout.setVisibility(View.GONE);
                    try {
                        int code = new JSONObject(response).getInt("code");
                        // Shelf changes succeed on code 2000, not the 200 used by the list; after
                        // an add succeeds the share popup for submitProduct opens.
                        if (code == 2000) {
                            MyToast.makeText(this, "商品上架成功", Toast.LENGTH_LONG).show();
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
            case 3:
                try {
                    relativeLayout.setVisibility(View.GONE);
                    try {
                        int code = new JSONObject(response).getInt("code");
                        if (code == 2000) {
                            MyToast.makeText(this, "商品下架成功", Toast.LENGTH_LONG).show();
                            cbGov.setBackground(getResources().getDrawable(R.mipmap.icon_addpro));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onSuccess: " + e.getMessage());
                }
                break;
            // Only merchant_name is kept from this response.
            case requestShopMsg:
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    if (code == 200) {
                        JSONObject object1 = object.getJSONObject("data");
                        merchant_name = object1.getString("merchant_name");
                    }
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception e1) {
                        Log.e(TAG, "onSuccess: " + e1.getMessage());
                    }
                }
                break;
            case 5://获取商品信息datas

                try {
                    LookDianEntity lookDianEntity = gson.fromJson(response, LookDianEntity.class);
                    relativeLayout.setVisibility(View.GONE);
                    // This branch replaces the whole of datas on code 2000 instead of consulting
                    // isClearData.
                    if (lookDianEntity.getCode() == 2000) {
                        pullToRefreshRecyclerView.setVisibility(View.VISIBLE);
                        List<LookDianEntity.DataEntity> datas1 = lookDianEntity.getData();
                        if (datas1.size() == 0) {
                            MyToast.makeText(this, "没有更多数据", Toast.LENGTH_LONG).show();
                        } else {
                            datas.clear();
                            datas.addAll(datas1);
                            myAdapter.notifyDataSetChanged();
                        }
                    } else if (lookDianEntity.getCode() == 4001) {
                        if (datas.size() == 0) {
                            pullToRefreshRecyclerView.setVisibility(View.GONE);
                        }
                        MyToast.makeText(this, "暂无数据", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {

                    Log.e(TAG, "onSuccess: " + e.getMessage());
                }
                break;
            case reqesshowCarOrderListsData://购物车数量
                try {
                    JSONObject object = new JSONObject(response);
                    int code1 = object.getInt("code");
                    // 201 hides the badge; 200 shows data.num and gives the badge the cart icon's
                    // visibility, so it stays hidden for a boss_id "0" user.
                    if (code1 == 201) {
                        tv_cart_count.setVisibility(View.GONE);
                    } else if (code1 == 200) {
                        JSONObject object1 = object.getJSONObject("data");
                        int num = object1.getInt("num");
                        Log.e("数量", "onSuccess: " + num);
                        tv_cart_count.setText("" + num);
                        tv_cart_count.setVisibility(iv_to_shopping_cat.getVisibility());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    Log.e(TAG, "onSuccess: " + e.getMessage());
                }
                break;
            case 100://商户详情
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    // JSONObject.getString throws when a key is absent, so a response without
                    // merchant_name stops before merchant_desc is read and leaves the logo already
                    // stored.
                    if (code == 200) {
                        JSONObject object1 = object.getJSONObject("data");
                        merchant_logo = object1.getString("merchant_logo");
                        object1.getString("merchant_name");
                        merchant_desc = object1.getString("merchant_desc");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    Log.e(TAG, "onSuccess: " + e.getMessage());
                }
                break;
        }
    }

    /**
     * Attaches a two-column GridLayoutManager and a MyAdapters over the given list, then wires
     * pull-to-refresh and load-more. Both actions wait one second through a Handler on the current
     * thread's looper before touching page and isClearData and sending the request, and they end
     * the spinner right after sending rather than when the response comes back.
     */
    private void setLookDataEntity(List<LookDianEntity.DataEntity> data) {
        layoutManager = new GridLayoutManager(this, 2);
        pullToRefreshRecyclerView.setLayoutManager(layoutManager);
        myAdapter = new MyAdapters(this, R.layout.adapter_bossgoodmas, data);
        pullToRefreshRecyclerView.setAdapter(myAdapter);
        myAdapter.notifyDataSetChanged();
        //判断是否显示加载更多
        mrl_shoppingMall.setLoadMore(isClearData == false ? true : false);
        mrl_shoppingMall.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Pull-to-refresh restarts from page 1 and marks the next response to
                        // replace the list.
                        page = 1;
                        isClearData = true;
                        engine.requestKanShowGoodsLists(1, ShoppingMallActivity.this, "", desing, materia, "" + news, price, "" + user_id, "" + page, "" + number);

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
                        //加载更多
                        relativeLayout.setVisibility(View.VISIBLE);
                        // Asks for the next page and keeps isClearData false so the response is
                        // appended; after two load-mores page is 3.
                        page++;
                        isClearData = false;
                        engine.requestKanShowGoodsLists(1, ShoppingMallActivity.this, "", desing, materia, "" + news, price, "" + user_id, "" + page, "" + number);
                        myAdapter.notifyDataSetChanged();
                        mrl_shoppingMall.finishRefreshLoadMore();
                    }
                }, 1000);
            }
        });
    }


    /**
     * Binds one goods row per DataEntity into adapter_bossgoodmas. Each bind sets every
     * conditional view in both directions (visible or gone, corner image or none), because row
     * views are reused, and installs fresh click listeners that capture this row's item and
     * position.
     */
    @ModuleAnnotation("APP")
    public class MyAdapters extends CommonAdapter<LookDianEntity.DataEntity> {

        public MyAdapters(Context context, int layoutId, List<LookDianEntity.DataEntity> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, final LookDianEntity.DataEntity t, final int position) {
            holder.setText(R.id.tv_desc_gov, t.getGoods_name());
            holder.setText(R.id.tv_price_gov, "¥" + t.getGoods_agent_price());
            holder.setText(R.id.tv_goods_sell_number, t.getGoods_sell_number() + "人购买");
            ImageView iv_hasFullsubtraction = (ImageView) holder.getView(R.id.iv_hasFullsubtraction);//当前商品是否有满减
            ImageView iv_hasDiscount = (ImageView) holder.getView(R.id.iv_hasDiscount);//当前商品是否有折扣
            TextView tv_isBargaining = (TextView) holder.getView(R.id.iv_cut);
            TextView zhekou = (TextView) holder.getView(R.id.tv_zhekou);//折扣名
            // A missing or empty zk_name hides the discount-name label.
            if (t.getZk_name() != null && t.getZk_name().length() > 0) {
                zhekou.setVisibility(View.VISIBLE);
                zhekou.setText(t.getZk_name());
            } else {
                zhekou.setVisibility(View.GONE);
            }
            if (t.getBargain() == 1) {
                tv_isBargaining.setVisibility(View.VISIBLE);//这个商品开启砍价功能
            } else {
                tv_isBargaining.setVisibility(View.GONE);
            }

            // Only values 1 and 3 show the full-reduction icon, the discount icon is set to GONE
            // in all four branches, and any other value leaves both icons as the reused view had
            // them.
            if (t.getIs_join() == 0) {//左上角折扣信息 0未参加任何折扣 1满减 2折扣 3满减和折扣都有
                iv_hasFullsubtraction.setVisibility(View.GONE);
                iv_hasDiscount.setVisibility(View.GONE);
            } else if (t.getIs_join() == 1) {
                iv_hasFullsubtraction.setVisibility(View.VISIBLE);
                iv_hasDiscount.setVisibility(View.GONE);
            } else if (t.getIs_join() == 2) {
                iv_hasFullsubtraction.setVisibility(View.GONE);
                iv_hasDiscount.setVisibility(View.GONE);
            } else if (t.getIs_join() == 3) {
                iv_hasFullsubtraction.setVisibility(View.VISIBLE);
                iv_hasDiscount.setVisibility(View.GONE);
            }
            if (t.getGoods_is_rq() == 1) {
                holder.getView(R.id.iv_corner).setBackgroundResource(R.mipmap.hot);
            } else {
                // Resource 0 clears a hot corner image left over from a reused row.
                holder.getView(R.id.iv_corner).setBackgroundResource(0);
            }
            if (t.getGoods_is_xp() == 1) {
                holder.getView(R.id.tv_news).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.tv_news).setVisibility(View.GONE);
            }
            Glide.with(ShoppingMallActivity.this).load(t.getGoods_thumb()).apply(requestOptions).into((ImageView) holder.getView(R.id.iv_gov));
            // Assigning the field keeps a reference to this row's button for onSuccess; a user
            // whose boss_id is not "0" never sees it.
            cbGov = (ImageButton) holder.getView(R.id.cb_gov);//上、下架
            if (!SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
                cbGov.setVisibility(View.GONE);
            }
            // goods_is_up 0 shows the add icon and a click goes to addDialog; any other value
            // shows the remove icon and a click goes to cnaelDialog.
            if (t.getGoods_is_up() == 0) {
                cbGov.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_addpro));
            } else {
                cbGov.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_xiajiapro));
            }
            cbGov.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (t.getGoods_is_up() == 0) {
                        //上架，点击添加动作
                        addDialog(position);
                    } else {
                        //取消，点击取消动作
                        cnaelDialog(position);
                    }
                }
            });
            // Tapping the row opens ProductDetailsActivity with goods_unique_id as its only extra.
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ShoppingMallActivity.this, ProductDetailsActivity.class);//查看商品详情
                    intent.putExtra("goods_unique_id", t.getGoods_unique_id());//商品唯一id
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Fills a popup view with two single-choice FlowTagLayout groups. Confirm empties datas,
     * clears isDes and isMas, requests page 1 from designLists and materialLists and dismisses the
     * popupWindow field; reset rebuilds both tag groups from scratch.
     */
    private void setPopWindows(View view) {
        FlowTagLayout fl_Kuan = (FlowTagLayout) view.findViewById(R.id.fl_kuanshi);
        FlowTagLayout fl_chan = (FlowTagLayout) view.findViewById(R.id.fl_chanpin);
        Button reset = (Button) view.findViewById(R.id.btn_reset);
        Button confirm = (Button) view.findViewById(R.id.btn_confirm);
        final String[] productTyoe = {"素金", "18k金", "翡翠", "珍珠", "彩宝", "银饰"};
        final String[] productDesign = {"项链", "首饰", "耳饰", "套系"};
        proDuctTyoeData(productTyoe, fl_chan);//产品
        setProductDesignData(productDesign, fl_Kuan);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datas.clear();
                isDes = false;
                isMas = false;
                relativeLayout.setVisibility(View.VISIBLE);
                Log.e(TAG, "onItemSelect: material" + material + "design" + design);
                page = 1;
                engine.requestKanShowGoodsLists(1, ShoppingMallActivity.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                popupWindow.dismiss();
            }
        });
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                proDuctTyoeData(productTyoe, fl_chan);
                setProductDesignData(productDesign, fl_Kuan);
            }
        });
    }

    /**
     * Binds initDesignData's four tags to the layout in single-check mode. On selection each
     * selected tag's text sets design: 黄金 gives 1, 珍珠 2, K金 3, 钻石 4, and any other text leaves
     * design as it was; an empty text clears isDes instead.
     */
    private void setProductDesignData(String[] productDesign, FlowTagLayout fl_Kuan) {
        Adapter_pop data = new Adapter_pop(this);
        fl_Kuan.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        fl_Kuan.setAdapter(data);
        data.onlyAddAll(initDesignData());
        fl_Kuan.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    for (int index : selectedList) {
                        String item = (String) parent.getAdapter().getItem(index);
                        if (item.length() > 0) {
                            isDes = true;
                            if (item.equals("黄金")) {
                                design = 1;
                            } else if (item.equals("珍珠")) {
                                design = 2;
                            } else if (item.equals("K金")) {
                                design = 3;
                            } else if (item.equals("钻石")) {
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
     * Tag texts whose exact spelling the selection listener in setProductDesignData compares
     * against.
     */
    private ArrayList<String> initDesignData() {
        ArrayList<String> datas = new ArrayList<>();
        datas.add("黄金");
        datas.add("珍珠");
        datas.add("K金");
        datas.add("钻石");
        return datas;
    }

    @Override
    public void onFailure(int requestCode, String error) {
        // Hides the overlay after any failed request so it does not stay over the screen.
        super.onFailure(requestCode, error);
        relativeLayout.setVisibility(View.GONE);

    }

    /**
     * Dims or restores the whole activity window through its alpha; popups call it with 0.5 when
     * they open and 1 when they close.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Opens a four-column picker popup below the filter bar for styleData (type_state 0) or
     * mMeateris (type_state 1). Tapping a cell toggles that Pickers' click flag; cancel refills
     * the list with its defaults; confirm turns the flags into a comma list without the trailing
     * comma, stores it in desing or materia and requests page 1 with isClearData set. Example:
     * picking 黄金 and 银 makes getDesing return "1,3," and materia becomes "1,3".
     */
    private void showPopDeigns(List<Pickers> typeLists, int type_state) {
        final PopupWindow Window = new PopupWindow();
        View view = LayoutInflater.from(this).inflate(R.layout.pop_shopping_mall_layout, null);
        Window.setContentView(view);
        // A non-null background is what lets a touch outside the popup dismiss it on older
        // platform versions.
        Window.setBackgroundDrawable(new BitmapDrawable());
        Window.setFocusable(true);
        Window.setTouchable(true);
        Window.setOutsideTouchable(true);
        backgroundAlpha(0.5f);
        Window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        Window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        Window.showAsDropDown(linear_layout);
        // Dismissing, by button or by outside tap, restores full window alpha and unchecks both
        // filter toggles.
        Window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                Window.dismiss();
                tv_size.setChecked(false);
                cb_material.setChecked(false);
            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_goods);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        AdapterDismondDesing itemAdapter = new AdapterDismondDesing(this, R.layout.pop_adapter_button, typeLists);
        recyclerView.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickLitener(new AdapterDismondDesing.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Toggles the item in the field list rather than in typeLists; onClick passes
                // those very lists, so the adapter redraws the changed flag.
                if (type_state == 0) {
                    Pickers pickers = styleData.get(position);
                    styleData.get(position).setClick(!pickers.isClick());
                    itemAdapter.notifyItemChanged(position);
                } else {
                    Pickers pickers = mMeateris.get(position);
                    mMeateris.get(position).setClick(!pickers.isClick());
                    itemAdapter.notifyItemChanged(position);
                }
            }
        });
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btn_register = (Button) view.findViewById(R.id.btn_register);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // initData and initMaterialData clear and refill the same list objects, so
                // notifyDataSetChanged shows the defaults; for styles that still includes the
                // title_name preselection.
                if (type_state == 1) {
                    initMaterialData();
                    itemAdapter.notifyDataSetChanged();
                } else {
                    initData();
                    itemAdapter.notifyDataSetChanged();
                }
            }
        });
        btn_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For materials the popup closes before the request, and an empty selection sends
                // materia "" so the material filter is dropped.
                if (type_state == 1) {
                    isClearData = true;
                    Window.dismiss();
                    relativeLayout.setVisibility(View.VISIBLE);
                    page = 1;
                    if (getDesing().length() == 0) {
                        materia = "";
                    } else {
                        materia = getDesing().substring(0, getDesing().length() - 1);
                    }
                    engine.requestKanShowGoodsLists(1, ShoppingMallActivity.this, "", desing, materia, "" + news, price, "" + user_id, "" + page, "" + number);
                } else {
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    page = 1;
                    // getStyle also relabels tv_size, so it runs here even when nothing is
                    // selected.
                    if (getStyle().length() == 0) {
                        desing = "";
                    } else {
                        desing = getStyle().substring(0, getStyle().length() - 1);
                    }
                    engine.requestKanShowGoodsLists(1, ShoppingMallActivity.this, "", desing, materia, "" + news, price, "" + user_id, "" + page, "" + number);
                    Window.dismiss();
                }

            }

        });
    }

    /**
     * Joins the ids of every clicked material in list order, each followed by a comma, and returns
     * "" when none is clicked; callers strip the last character.
     */
    private String getDesing() {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < mMeateris.size(); i++) {
            if (mMeateris.get(i).isClick()) {
                buffer.append(mMeateris.get(i).getShowId());
                buffer.append(",");
            }
        }
        return buffer.toString();
    }

    /**
     * Same join over styleData, with a side effect on tv_size: no selection restores title_name,
     * one selection shows that style's name, more than one shows "复合". Example: with 戒指 and 项链
     * clicked it returns "1,2," and the label becomes "复合".
     */
    private String getStyle() {
        StringBuffer buffer = new StringBuffer();
        int count = 0;
        String selectedContent = "";
        for (int i = 0; i < styleData.size(); i++) {
            if (styleData.get(i).isClick()) {
                buffer.append(styleData.get(i).getShowId());
                buffer.append(",");
                selectedContent = styleData.get(i).getShowConetnt();
                count++;
            }
        }
        if (count == 0) {
            tv_size.setText(title_name);
        } else if (count == 1) {
            tv_size.setText(selectedContent);
        } else {
            tv_size.setText("复合");
        }
        return buffer.toString();
    }

    /**
     * Shows a checkbox-based material popup below the filter bar and rebinds the eight material
     * checkbox fields to its views, so afterwards they no longer refer to the boxes in
     * include_classification. Each box adds or removes its id in materialLists; reset unchecks
     * every box, which runs each listener, then clears the set; sure closes the popup, requests
     * page 1 with the current desing and materia, and empties materialLists.
     */
    public void initMaterial() {

        View view = LayoutInflater.from(this).inflate(R.layout.popupwindows_layout, null);
        popupWindowsMaterial = new BgDarkPopupwindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        cb_gold = (CheckBox) view.findViewById(R.id.cb_gold);
        cb_silver = (CheckBox) view.findViewById(R.id.cb_silver);
        cb_Kgold = (CheckBox) view.findViewById(R.id.cb_Kgold);
        cb_platinum = (CheckBox) view.findViewById(R.id.cb_platinum);
        cb_pearl = (CheckBox) view.findViewById(R.id.cb_pearl);
        cb_gemstone = (CheckBox) view.findViewById(R.id.cb_gemstone);
        cb_emerald = (CheckBox) view.findViewById(R.id.cb_emerald);
        cb_diamonds = (CheckBox) view.findViewById(R.id.cb_diamonds);
        btn_reset = (Button) view.findViewById(R.id.btn_reset);
        btn_sure = (Button) view.findViewById(R.id.btn_sure);

        popupWindowsMaterial.setFocusable(true);
        popupWindowsMaterial.setTouchable(true);
        popupWindowsMaterial.setOutsideTouchable(true);
        popupWindowsMaterial.setBackgroundDrawable(new ColorDrawable());
        popupWindowsMaterial.showAsDropDown(linear_layout);
        popupWindowsMaterial.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Dismissal unchecks the material toggle so it matches the closed popup.
        popupWindowsMaterial.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindowsMaterial.dismiss();
                cb_material.setChecked(false);
            }
        });


        cb_gold.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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

        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                // Each setChecked(false) fires that box's listener, which removes its id before
                // the set is cleared.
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
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                popupWindowsMaterial.dismiss();
                relativeLayout.setVisibility(View.VISIBLE);
                isClearData = true;
                engine.requestKanShowGoodsLists(1, ShoppingMallActivity.this, "", desing, materia, "" + news, price, "" + user_id, "" + page, "" + number);
                materialLists.clear();
            }
        });
    }

    //排序
    private void setPaiXuData(final List<String> arr) {
        // Builds the sort popup from the label list. A tap empties datas at once, resets page,
        // picks price by the label's text ("3" for high-to-low, "4" for low-to-high, "" for
        // anything else), marks the row in the adapter, requests page 1 and closes the popup. With
        // an empty label list no adapter is attached and the popup shows nothing.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_list, null);
        popupWindows = new BgDarkPopupwindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ListView list_View = (ListView) view.findViewById(R.id.list_view);
        if (arr.size() != 0) {
            itemAdapter = new ItemAdapter(this, R.layout.item_gou, arr);
            list_View.setAdapter(itemAdapter);
            list_View.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String label = arr.get(position);
                    // Clearing and notifying before the request empties the grid immediately, so
                    // rows in the old order are not shown while the new ones load.
                    datas.clear();
                    myAdapter.notifyDataSetChanged();
                    relativeLayout.setVisibility(View.VISIBLE);
                    page = 1;
                    if (label.equals("价格由高到低")) {
                        price = "3";
                        isClearData = true;
                        Log.e(TAG, "onItemClick: " + price);
                        itemAdapter.refresh(position);
                        engine.requestKanShowGoodsLists(1, ShoppingMallActivity.this, "", desing, materia, "" + news, price, "" + user_id, "" + page, "" + number);
                    } else if (label.equals("价格由低到高")) {
                        price = "4";
                        isClearData = true;
                        Log.e(TAG, "onItemClick: " + price);
                        itemAdapter.refresh(position);
                        engine.requestKanShowGoodsLists(1, ShoppingMallActivity.this, "", desing, materia, "" + news, price, "" + user_id, "" + page, "" + number);
                    } else {
                        isClearData = true;
                        price = "";
                        itemAdapter.refresh(position);
                        engine.requestKanShowGoodsLists(1, ShoppingMallActivity.this, "", desing, materia, "" + news, price, "" + user_id, "" + page, "" + number);
                    }

                    popupWindows.dismiss();
                    itemAdapter.setSelectedPosition(position);
                    itemAdapter.notifyDataSetInvalidated();
                }
            });
        }
        popupWindows.setFocusable(true);
        popupWindows.setTouchable(true);
        popupWindows.setOutsideTouchable(true);
        popupWindows.setBackgroundDrawable(new ColorDrawable());
        popupWindows.showAsDropDown(linear_layout);
        popupWindows.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Unchecking cb_paixu on dismiss keeps the sort toggle in step with the popup.
        popupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindows.dismiss();
                cb_paixu.setChecked(false);
            }
        });
    }

    /**
     * Works like setProductDesignData, but the tags come from initSizeData and set material: 戒指
     * gives 1, 手镯,手链 2, 耳环 3, 项链,吊坠 4; it also resets page to 1 on every selection.
     */
    private void proDuctTyoeData(String[] productDesign, FlowTagLayout fl_chan) {
        Adapter_pop Data = new Adapter_pop(this);
        fl_chan.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        fl_chan.setAdapter(Data);
        Data.onlyAddAll(initSizeData());
        fl_chan.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                page = 1;
                if (selectedList != null && selectedList.size() > 0) {
                    for (int index : selectedList) {
                        String item = (String) parent.getAdapter().getItem(index);
                        if (item.length() > 0) {
                            isMas = true;
                            if (item.equals("戒指")) {
                                material = 1;
                            } else if (item.equals("手镯,手链")) {
                                material = 2;
                            } else if (item.equals("耳环")) {
                                material = 3;
                            } else if (item.equals("项链,吊坠")) {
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
     * Two tags hold a comma inside one string, so the selection listener compares each as one
     * whole text.
     */
    private ArrayList<String> initSizeData() {
        ArrayList<String> list = new ArrayList<>();
        list.add("戒指");
        list.add("手镯,手链");
        list.add("耳环");
        list.add("项链,吊坠");
        return list;
    }

    /**
     * Asks for confirmation before putting a goods item on the shelf. On confirm the item is
     * marked up locally right away, kept as submitProduct for the share popup, and sent with
     * request code 2; the row is redrawn so its icon flips before the server answers. The adapter
     * position is read from datas one lower: position 3 uses datas index 2.
     */
    protected void addDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定要上架吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                relativeLayout.setVisibility(View.VISIBLE);
                datas.get(position - 1).setGoods_is_up(1);
                submitProduct = datas.get(position - 1);

                engine.requestAgentGoodsAdd(2, ShoppingMallActivity.this, user_id, datas.get(position - 1).getGoods_unique_id());
                dialog.dismiss();
                myAdapter.notifyItemChanged(position);
            }
        });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Counterpart of addDialog for removal: marks goods_is_up 0, sends request code 3 with "1" as
     * the last argument and redraws the row; submitProduct is left unchanged.
     */
    protected void cnaelDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定要下架吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                relativeLayout.setVisibility(View.VISIBLE);
                datas.get(position - 1).setGoods_is_up(0);
                engine.requestAgentGoodsDel(3, ShoppingMallActivity.this, user_id, datas.get(position - 1).getGoods_unique_id(), "1");
                dialog.dismiss();
                myAdapter.notifyItemChanged(position);
            }
        });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Opens a centered share popup over the overlay and dims the window; setShapePopWindows wires
     * the buttons before the view is attached. A new PopupWindow replaces the field each time, and
     * its dismiss listener restores full alpha.
     */
    private void shapePopWindons() {
        popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_share_suess, null);
        setShapePopWindows(view);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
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
     * Each of the three share entries builds an OnekeyShare with merchant_desc as text,
     * merchant_logo as image and a product link carrying submitProduct's goods_unique_id, targets
     * one platform and closes the popup; tv_confirm only closes it. The only caller is the code-2
     * success branch, which follows the addDialog that sets submitProduct.
     */
    private void setShapePopWindows(View view) {
        TextView tv_sina = (TextView) view.findViewById(R.id.tv_sina);
        TextView tv_weixin = (TextView) view.findViewById(R.id.tv_weixin);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tv_pengyouquan = (TextView) view.findViewById(R.id.tv_pengyouquan);
        tv_pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnekeyShare oks = new OnekeyShare();
                oks.setText(merchant_desc);
                oks.setTitle("示例商城-全民珠宝商");
                oks.setImageUrl(merchant_logo);
                oks.setUrl("http://goods.mall.example/goodsinfoShare?id=" + submitProduct.getGoods_unique_id());
                // Sends straight to the moments platform instead of showing the platform grid.
                oks.setPlatform(WechatMoments.NAME);
                oks.show(ShoppingMallActivity.this);
                popupWindow.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        tv_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnekeyShare oks = new OnekeyShare();
                oks.setText(merchant_desc);
                oks.setTitle("示例商城-全民珠宝商");
                oks.setImageUrl(merchant_logo);
                oks.setUrl("http://goods.mall.example/goodsinfoShare?id=" + submitProduct.getGoods_unique_id());
                // Same share as above, aimed at Wechat.NAME.
                oks.setPlatform(Wechat.NAME);
                oks.show(ShoppingMallActivity.this);
                popupWindow.dismiss();
            }
        });
        tv_sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnekeyShare oks = new OnekeyShare();
                oks.setText(merchant_desc);
                oks.setTitle("示例商城-全民珠宝商");
                oks.setImageUrl(merchant_logo);
                oks.setUrl("http://goods.mall.example/goodsinfoShare?id=" + submitProduct.getGoods_unique_id());
                // The entry bound to tv_sina targets QQ.NAME.
                oks.setPlatform(QQ.NAME);
                oks.show(ShoppingMallActivity.this);
                popupWindow.dismiss();
            }
        });
    }
}
