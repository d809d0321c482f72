/*
 * Shows a two-column pull-to-refresh grid of goods that can be narrowed by design boxes, a
 * material popup, new/hot boxes and a sort popup. Each filter handler resets page to 1, sets
 * isClearData, stores its choice in shared fields (designLists, materialLists, price) and calls
 * engine.requestKanShowGoodsLists with request code 1. loadDatas and the tag popup call
 * requestShowGoodsLists instead. All list responses come back through onSuccess, which replaces or
 * appends to datas according to isClearData and Refresh and then notifies the MyAdapters grid. A
 * card's collect box opens a confirm dialog that flips the item's collect flag and sends request 4
 * or 5.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.BgDarkPopupwindow;
import com.qualatix.yqd_shoppingmall.View.FlowTagLayout;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.OnTagSelectListener;
import com.qualatix.yqd_shoppingmall.activity.subject.CommodityDetailsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.CustomerServiceHTTPActivity;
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class LookDianFragment extends BaseFragment implements OnRequestCallBack, PullToRefreshListener, View.OnClickListener {
    /**
     * Posts the delayed refresh and load-more tasks. It is bound to the looper of the thread that
     * constructs the fragment, and onDestroy removes anything still pending.
     */
    private Handler handler = new Handler();


    @Bind(R.id.rv_lookdata)
    public PullToRefreshRecyclerView pullToRefreshRecyclerView;
    @Bind(R.id.tv_paixu)
    public CheckBox cb_paixu;
    @Bind(R.id.iv_service)
    public ImageView iv_service;
    @Bind(R.id.cb_material)
    public CheckBox cb_material;
    @Bind(R.id.rl_checks)
    public LinearLayout RelativeLayoutss;
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout relativeLayout;
    /**
     * Sort popup, built anew by setPaiXuData every time cb_paixu is tapped.
     */
    private BgDarkPopupwindow popupWindows;
    /**
     * Material popup, built anew by initMaterial every time cb_material is tapped.
     */
    private BgDarkPopupwindow popupWindowsMaterial;
    private MyAdapters myAdapter;
    //默认排序
    private String defaults = "";
    //设计类别
    public int design = 0;
    //材质类别
    public int material = 0;
    //新品
    private String news = "";
    /**
     * Shared by the new/hot boxes and the sort popup. new sets "1", hot sets "2", high-to-low sets
     * "3", low-to-high sets "4", and "" clears it. Whichever handler ran last decides what every
     * later request sends, while the other controls keep their checked look.
     */
    private String price = "";
    private ItemAdapter itemAdapter;
    private PopupWindow popupWindow;
    /**
     * Page index sent as a string with every list request. Filter changes and refresh set it back
     * to 1, and only onLoadMore increments it.
     */
    private int page = 1;
    /**
     * Page size sent with every list request; nothing in this class changes it.
     */
    private int number = 10;
    /**
     * Overwritten by every convert call, so it holds the collect box of the card bound most
     * recently. The click listeners use their own captured position and not this field.
     */
    private CheckBox checkBox;

    /**
     * Every network call goes through this engine. Results come back to this fragment's onSuccess
     * or onFailure, tagged with the request code passed as the first argument.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Created in loadDatas, not at construction. onSuccess needs it for request code 1.
     */
    private Gson gson;
    /**
     * Read once when the fragment is constructed, so requests from this instance keep that id even
     * if the stored user info changes later.
     */
    private String user_id = ((SPEngine.getSPEngine().getUserInfo().getUser_id()));

    private CheckBox cb_gold;
    private CheckBox cb_silver;
    private CheckBox cb_Kgold;
    private CheckBox cb_platinum;
    private CheckBox cb_pearl;
    private CheckBox cb_gemstone;
    private CheckBox cb_emerald;
    private CheckBox cb_diamonds;
    private CheckBox cb_ring;
    private CheckBox cb_bracelet;
    private CheckBox cb_earrings;
    private CheckBox cb_necklace;
    private CheckBox cb_marry;
    private CheckBox cb_lover;
    private CheckBox cb_baby;
    private CheckBox cb_gift;
    private CheckBox cb_new;
    private CheckBox cb_hot;

    private Button btn_reset;
    private Button btn_sure;
    public Boolean isDes = false;
    public Boolean isMas = false;
    private String TAG = "print";
    /**
     * The list handed to MyAdapters in loadDatas. onSuccess, the tag popup and the collect dialogs
     * edit it and then notify myAdapter.
     */
    private List<LookDianEntity.DataEntity> datas = new ArrayList<>();
    /**
     * The include that holds the design and material boxes. The scroll listener hides it on
     * downward scrolls and shows it again at the top.
     */
    private View layoutTop;
    /**
     * Set to 1 while a pull-to-refresh request is pending, so the next code-200 response replaces
     * datas instead of appending. onSuccess (code 200 or 4001) and onFailure for request 1 put it
     * back to 0.
     */
    private int Refresh = 0;
    /**
     * Codes "1" to "8" of the checked design boxes. Its toString form, with the brackets stripped,
     * becomes the design argument of every requestKanShowGoodsLists call.
     */
    private Set<String> designLists = new HashSet<>();
    /**
     * Codes "1" to "8" of the material popup boxes, turned into the material argument the same way
     * as designLists.
     */
    private Set<String> materialLists = new HashSet<>();
    /**
     * Set to true by any filter change or refresh, so the next code-200 or 4001 response empties
     * datas first. onSuccess sets it back to false, and onLoadMore sets it to false so that the
     * response appends.
     */
    private boolean isClearData = false;

    @Override
    protected void init(View view) {
        cb_paixu.setOnClickListener(this);
        iv_service.setOnClickListener(this);
        cb_material.setOnClickListener(this);
        //设计类别
        layoutTop = findViewByIds(view, R.id.include_classification);
        cb_ring = (CheckBox) layoutTop.findViewById(R.id.cb_ring);
        cb_bracelet = (CheckBox) layoutTop.findViewById(R.id.cb_bracelet);
        cb_earrings = (CheckBox) layoutTop.findViewById(R.id.cb_earrings);
        cb_necklace = (CheckBox) layoutTop.findViewById(R.id.cb_necklace);
        cb_marry = (CheckBox) layoutTop.findViewById(R.id.cb_marry);
        cb_lover = (CheckBox) layoutTop.findViewById(R.id.cb_lover);
        cb_baby = (CheckBox) layoutTop.findViewById(R.id.cb_baby);
        cb_gift = (CheckBox) layoutTop.findViewById(R.id.cb_gift);
        //材质类别
        cb_gold = (CheckBox) layoutTop.findViewById(R.id.cb_gold);
        cb_silver = (CheckBox) layoutTop.findViewById(R.id.cb_silver);
        cb_Kgold = (CheckBox) layoutTop.findViewById(R.id.cb_Kgold);
        cb_platinum = (CheckBox) layoutTop.findViewById(R.id.cb_platinum);
        cb_pearl = (CheckBox) layoutTop.findViewById(R.id.cb_pearl);
        cb_gemstone = (CheckBox) layoutTop.findViewById(R.id.cb_gemstone);
        cb_emerald = (CheckBox) layoutTop.findViewById(R.id.cb_emerald);
        cb_diamonds = (CheckBox) layoutTop.findViewById(R.id.cb_diamonds);
        //新品
        cb_new = (CheckBox) view.findViewById(R.id.cb_new);
        //热销
        cb_hot = (CheckBox) view.findViewById(R.id.cb_hot);
        // Must come after every lookup above, since each listener registration dereferences its
        // box.
        checkBoxChange();
    }

    /**
     * Attaches one listener to each of the eight design boxes (codes "1" to "8") and to the new
     * and hot boxes. Each design listener resets page, adds or removes its code in designLists,
     * marks the list for clearing, shows relativeLayout and requests page 1 with the current
     * design set, material set and price.
     */
    private void checkBoxChange() {
        cb_ring.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                page = 1;
                // The two branches differ only in add versus remove, and the set keeps each code
                // once. Example: checking ring and then earrings gives {"1","3"}. Its toString
                // "[1, 3]" becomes "1, 3" after the brackets are cut and the text is trimmed. An
                // empty set gives "[]" and so "". The order follows HashSet iteration, not click
                // order.
                if (cb_ring.isChecked()) {
                    designLists.add("1");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, LookDianFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                } else {
                    designLists.remove("1");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, LookDianFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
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
                    engine.requestKanShowGoodsLists(1, LookDianFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                } else {
                    designLists.remove("2");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, LookDianFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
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
                    engine.requestKanShowGoodsLists(1, LookDianFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                } else {
                    designLists.remove("3");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, LookDianFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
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
                    engine.requestKanShowGoodsLists(1, LookDianFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                } else {
                    designLists.remove("4");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, LookDianFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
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
                    engine.requestKanShowGoodsLists(1, LookDianFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                } else {
                    designLists.remove("5");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, LookDianFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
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
                    engine.requestKanShowGoodsLists(1, LookDianFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                } else {
                    designLists.remove("6");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, LookDianFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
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
                    engine.requestKanShowGoodsLists(1, LookDianFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                } else {
                    designLists.remove("7");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, LookDianFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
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
                    engine.requestKanShowGoodsLists(1, LookDianFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                } else {
                    designLists.remove("8");
                    isClearData = true;
                    relativeLayout.setVisibility(View.VISIBLE);
                    engine.requestKanShowGoodsLists(1, LookDianFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                }
            }
        });
        cb_new.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                page = 1;
                if (cb_new.isChecked()) {
                    // If hot was checked, unchecking it here runs its listener first. That
                    // listener sends no request because new is already checked. This listener
                    // then sets "1" and sends the only request. Unlike the design boxes, neither
                    // path shows the loading overlay.
                    cb_hot.setChecked(false);
                    isClearData = true;
                    price = "1";
                    engine.requestKanShowGoodsLists(1, LookDianFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                } else {
                    // Unchecking new clears price, which also drops a sort order chosen earlier in
                    // the sort popup.
                    isClearData = true;
                    price = "";
                    engine.requestKanShowGoodsLists(1, LookDianFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                }
            }
        });
        cb_hot.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                page = 1;
                // Checking hot while new is checked: setChecked(false) fires new's listener first,
                // which sets price to "" and sends its own request. This listener then sets "2"
                // and sends a second one, so two requests go out.
                if (cb_hot.isChecked()) {
                    cb_new.setChecked(false);
                    //热销
                    price = "2";
                    isClearData = true;
                    engine.requestKanShowGoodsLists(1, LookDianFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                } else {
                    price = "";
                    isClearData = true;
                    if (!cb_new.isChecked()) {
                        engine.requestKanShowGoodsLists(1, LookDianFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                    }
                }
            }
        });
    }

    /**
     * Sends the first list request through requestShowGoodsLists with the int design and material
     * fields (both 0 at start) rather than the set strings used elsewhere. It then sets up the
     * grid and builds myAdapter over datas. onSuccess calls gson and myAdapter, and both exist
     * only once this method has run.
     */
    @Override
    protected void loadDatas() {
        gson = new Gson();
        engine.requestShowGoodsLists(1, LookDianFragment.this, "" + defaults, "" + design, "" + material, "" + news, "" + price, "" + user_id, "" + page, "" + number);
        pullToRefreshRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        // scrollListener drives the visibility of the layoutTop header.
        pullToRefreshRecyclerView.addOnScrollListener(scrollListener);
        pullToRefreshRecyclerView.setPullRefreshEnabled(true);
        pullToRefreshRecyclerView.setLoadingMoreEnabled(true);
        // Pull and load-more gestures arrive at this fragment's onRefresh and onLoadMore.
        pullToRefreshRecyclerView.setPullToRefreshListener(this);
        setLookDataEntity(datas);
    }

    /**
     * Runs on each tap of cb_material. It inflates a new material popup, points the eight material
     * fields at the popup's boxes, shows the popup under RelativeLayoutss and wires its listeners.
     * The boxes only edit materialLists; nothing is requested until the sure button.
     */
    public void initMaterial() {
        View view = LayoutInflater.from(activity).inflate(R.layout.popupwindows_layout, null);
        popupWindowsMaterial = new BgDarkPopupwindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //材质类别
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
        //父类布局
        popupWindowsMaterial.showAsDropDown(RelativeLayoutss);

        //设置弹出的动画
        popupWindowsMaterial.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Runs for an outside tap and for the sure button alike, and unchecks cb_material so the
        // toggle matches the closed popup.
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
                    // Material codes follow the same "1" to "8" scheme as the design set.
                    // materialLists is read only when sure is pressed.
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

        // Unchecking each box fires its listener, which removes its code; the set is then cleared
        // as well. page is reset, but no request is sent until sure.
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
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                popupWindowsMaterial.dismiss();
                relativeLayout.setVisibility(View.VISIBLE);
                isClearData = true;
                // Sends the current design set, material set and price. The set is cleared right
                // after, so a later request from any other handler carries an empty material
                // argument.
                engine.requestKanShowGoodsLists(1, LookDianFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                materialLists.clear();
            }
        });
    }

    /**
     * Routes the three bound clickables. The sort box opens the sort popup with three labels, the
     * service icon starts CustomerServiceHTTPActivity, and the material box opens a fresh material
     * popup.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_paixu:
                // setPaiXuData matches these labels by exact text, so changing one here means
                // changing its comparison there too.
                List<String> list = new ArrayList<>();
                list.add("默认");
                list.add("价格由高到低");
                list.add("价格由低到高");
                setPaiXuData(list);
                break;
            //客服
            case R.id.iv_service:
                // The two branches differ only in the "Type" extra: "0" when getBoss_id() equals
                // "1", otherwise "1". A null boss id throws a NullPointerException at this equals
                // call.
                if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("1")) {
                    Intent intent = new Intent(activity, CustomerServiceHTTPActivity.class);
                    Bundle bundles = new Bundle();
                    bundles.putString("Type", "0");
                    bundles.putString("customerType", "1");
                    bundles.putString("msgRecord", "0");
                    intent.putExtras(bundles);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, CustomerServiceHTTPActivity.class);
                    Bundle bundles = new Bundle();
                    bundles.putString("Type", "1");
                    bundles.putString("customerType", "1");
                    bundles.putString("msgRecord", "0");
                    intent.putExtras(bundles);
                    startActivity(intent);
                }
                break;
            case R.id.cb_material:
                initMaterial();
                break;
        }
    }

    /**
     * Dispatches on the request code given to engine: 1 for goods lists, 4 for adding and 5 for
     * removing a favourite. Each of these branches hides relativeLayout. Other codes do nothing
     * here after the super call.
     */
    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        switch (requestCode) {
            case 1:
                // gson is the instance created in loadDatas.
                LookDianEntity lookDianEntity = gson.fromJson(result, LookDianEntity.class);
                relativeLayout.setVisibility(View.GONE);
                if (lookDianEntity.getCode() == 200) {
                    // A pending filter change or refresh empties the list first. Example: after
                    // ring is checked, the 10 items of page 1 replace whatever the grid held.
                    if (isClearData) {
                        datas.clear();
                        isClearData = false;
                    }
                    pullToRefreshRecyclerView.setVisibility(View.VISIBLE);
                    List<LookDianEntity.DataEntity> data = lookDianEntity.getData();
                    // Refresh 0 appends, so page 2 with 10 more items turns 10 into 20. Refresh 1
                    // comes only from onRefresh; that branch clears again before adding and then
                    // resets the flag.
                    if (Refresh == 0) {
                        datas.addAll(data);
                    }
                    if (Refresh == 1) {
                        datas.clear();
                        Refresh = 0;
                        datas.addAll(data);
                    }
                    myAdapter.notifyDataSetChanged();
                    myAdapter.notifyItemRangeChanged(datas.size(), datas.size());
                } else if (lookDianEntity.getCode() == 4001) {
                    Refresh = 0;
                    if (datas.size() == 0) {
                        MyToast.makeText(activity, "没有更多数据", Toast.LENGTH_LONG).show();
                        pullToRefreshRecyclerView.setVisibility(View.GONE);
                    }
                    if (isClearData) {
                        datas.clear();
                        isClearData = false;
                        myAdapter.notifyDataSetChanged();
                    }
                    MyToast.makeText(activity, "暂无数据", Toast.LENGTH_LONG).show();
                }
                break;
            // Answer to addDialog's request. Only code 2000 shows a toast. The collect flag that
            // the dialog set locally stays as it is for any other code.
            case 4:
                relativeLayout.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    //成功
                    if (code == 2000) {
                        MyToast.makeText(activity, "商品收藏成功", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Answer to cnaelDialog's request; only code 20000 shows a toast. In both favourite
            // branches a parse failure is printed and otherwise dropped.
            case 5:
                relativeLayout.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 20000) {
                        MyToast.makeText(activity, "取消收藏成功", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Builds the grid adapter over the given list and attaches it. loadDatas passes datas, the
     * list that onSuccess edits.
     */
    private void setLookDataEntity(List<LookDianEntity.DataEntity> dataEntities) {
        myAdapter = new MyAdapters(activity, R.layout.adapter_allproducts, dataEntities);
        pullToRefreshRecyclerView.setAdapter(myAdapter);
    }

    /**
     * Hides the header as soon as the grid scrolls down (dy > 0). onScrollStateChanged brings it
     * back.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (dy > 0) {
                layoutTop.setVisibility(View.GONE);
            } else {
                layoutTop.getHeight();
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Checked on every scroll-state change. The header reappears only when the grid is at
            // its top or its content fits without scrolling.
            if (!canScrollVertically(-1)) {
                layoutTop.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * 来判断是否滑到顶部
     */
    public boolean canScrollVertically(int direction) {
        // Compares the scroll offset against range, which is the total content height minus the
        // visible height. Example: content 2000 and visible 800 give range 1200. Offset 0 with
        // direction -1 returns false (at the top), and offset 1199 with direction 1 returns false
        // (at the bottom).
        final int offset = pullToRefreshRecyclerView.computeVerticalScrollOffset();
        final int range = pullToRefreshRecyclerView.computeVerticalScrollRange()
                - pullToRefreshRecyclerView.computeVerticalScrollExtent();
        // Content that fits on screen counts as unable to scroll in either direction, so the
        // header is shown for short lists.
        if (range == 0) return false;
        if (direction < 0) {
            return offset > 0;
        } else {
            return offset < range - 1;
        }
    }

    /**
     * Hides relativeLayout for any failed request. For list requests it resets Refresh so the next
     * success appends. isClearData is left as set, so the next successful list response still
     * clears.
     */
    @Override
    public void onFailure(int requestCode, String error) {
        super.onFailure(requestCode, error);
        relativeLayout.setVisibility(View.GONE);
        if (requestCode == 1) {
            Refresh = 0;
        }
    }

    /**
     * Builds the tag-filter popup from pop_addcommodtity, dims the activity window to half alpha
     * while the popup shows, and restores full alpha on dismiss.
     */
    private void addPopWindonsData() {
        //给弹窗设置内容
        popupWindow = new PopupWindow(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_addcommodtity, null);
        setPopWindows(view);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // The dim covers the whole activity window, so the dismiss listener's backgroundAlpha(1f)
        // is what brings the screen back.
        backgroundAlpha(0.5f);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAsDropDown(RelativeLayoutss);


        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Fills the two tag rows and wires the buttons. Confirm clears datas itself and requests page
     * 1 through requestShowGoodsLists with the int design and material fields, without setting
     * isClearData, so with Refresh at 0 the response is appended to the emptied list.
     */
    private void setPopWindows(View view) {
        final FlowTagLayout fl_Kuan = (FlowTagLayout) view.findViewById(R.id.fl_kuanshi);
        final FlowTagLayout fl_chan = (FlowTagLayout) view.findViewById(R.id.fl_chanpin);
        Button resetButton = (Button) view.findViewById(R.id.btn_reset);
        Button confirmButton = (Button) view.findViewById(R.id.btn_confirm);
        final String[] materialLabels = {"素金", "18k金", "翡翠", "珍珠", "彩宝", "银饰"};
        final String[] designLabels = {"项链", "首饰", "耳饰", "套系"};
        // The tags shown come from initSizeData and initDesignData, which are read inside these
        // two methods.
        proDuctTyoeData(materialLabels, fl_chan);
        setProductDesignData(designLabels, fl_Kuan);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datas.clear();
                relativeLayout.setVisibility(View.VISIBLE);
                page = 1;
                engine.requestShowGoodsLists(1, LookDianFragment.this, "", "" + design, "" + material, "", "" + price, "" + user_id, "" + page, "" + number);
                popupWindow.dismiss();
            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reset rebuilds both tag adapters with nothing selected but leaves design and
                // material at their last values, so a confirm after reset still sends them.
                proDuctTyoeData(materialLabels, fl_chan);
                setProductDesignData(designLabels, fl_Kuan);
            }
        });
    }

    /**
     * Shows the four initDesignData labels in single-select mode and maps a selection to design:
     * 黄金 1, 珍珠 2, K金 3, 钻石 4. Labels are compared by exact text, so any other label leaves design
     * unchanged. If several indices arrive, the last matching one wins.
     */
    private void setProductDesignData(String[] arr, FlowTagLayout flowTagLayout) {
        final Adapter_pop<String> tagAdapter = new Adapter_pop<String>(activity);
        flowTagLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        flowTagLayout.setAdapter(tagAdapter);
        List<String> strings = initDesignData();
        tagAdapter.onlyAddAll(strings);
        flowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // A null or empty selection changes nothing, so design keeps its previous value.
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
     * Labels that proDuctTyoeData compares by exact text and maps, in this order, to material 1 to
     * 4.
     */
    private ArrayList<String> initSizeData() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("戒指");
        list.add("手镯,手链");
        list.add("耳环");
        list.add("项链,吊坠");
        return list;
    }

    /**
     * Labels that setProductDesignData compares by exact text and maps, in this order, to design 1
     * to 4.
     */
    private ArrayList<String> initDesignData() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("黄金");
        list.add("珍珠");
        list.add("K金");
        list.add("钻石");
        return list;
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Window alpha runs from 0 (transparent) to 1 (opaque) and applies to the whole activity
        // window, so 0.5 dims everything behind the popup.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Opens a new sort popup under RelativeLayoutss on each call. Picking a row sets price ("3"
     * for high-to-low, "4" for low-to-high, "" otherwise), resets page, marks the list for
     * clearing, requests with the current design and material sets, and closes the popup.
     */
    private void setPaiXuData(final List<String> arr) {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_list, null);
        popupWindows = new BgDarkPopupwindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindows.setFocusable(true);
        popupWindows.setTouchable(true);
        popupWindows.setOutsideTouchable(true);
        popupWindows.setBackgroundDrawable(new ColorDrawable());
        //父类布局
        popupWindows.showAsDropDown(RelativeLayoutss);
        //设置弹出的动画
        popupWindows.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Unchecks cb_paixu whether the popup closes by an outside tap or by picking a row.
        popupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindows.dismiss();
                cb_paixu.setChecked(false);
            }
        });

        ListView listView = (ListView) view.findViewById(R.id.list_view);
        //设置内容
        if (arr.size() != 0) {
            itemAdapter = new ItemAdapter(activity, R.layout.item_gou, arr);
            listView.setAdapter(itemAdapter);
            //点击事件
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String label = arr.get(position);
                    page = 1;
                    relativeLayout.setVisibility(View.VISIBLE);
                    // Matching is by exact label text. "默认" and any label that doesn't match fall
                    // to the else branch and clear price, which also drops a new or hot choice
                    // held in price.
                    if (label.equals("价格由高到低")) {
                        price = "3";
                        isClearData = true;
                        Log.e(TAG, "onItemClick: " + price);
                        engine.requestKanShowGoodsLists(1, LookDianFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                    } else if (label.equals("价格由低到高")) {
                        price = "4";
                        isClearData = true;
                        Log.e(TAG, "onItemClick: " + price);
                        engine.requestKanShowGoodsLists(1, LookDianFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                    } else {
                        isClearData = true;
                        price = "";
                        engine.requestKanShowGoodsLists(1, LookDianFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                    }
                    popupWindows.dismiss();
                    // Marks the chosen row on this popup's adapter after the popup has been
                    // dismissed.
                    itemAdapter.setSelectedPosition(position);
                    itemAdapter.notifyDataSetInvalidated();
                }
            });
        }
    }

    /**
     * Same pattern as setProductDesignData for the other row. It shows the initSizeData labels and
     * maps them to material: 戒指 1, 手镯,手链 2, 耳环 3, 项链,吊坠 4. Unlike the design row, it also resets
     * page to 1 whenever a selection arrives.
     */
    private void proDuctTyoeData(String[] arr, FlowTagLayout flowTagLayout) {
        final Adapter_pop<String> tagAdapter = new Adapter_pop<String>(activity);
        flowTagLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        flowTagLayout.setAdapter(tagAdapter);
        List<String> strings = initSizeData();
        tagAdapter.onlyAddAll(strings);
        flowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    page = 1;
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

    @Override
    protected int getContentId() {
        return R.layout.fragment_lookdian;
    }

    /**
     * After 3000 ms it ends the pull indicator and requests page 1 with Refresh set to 1, so a
     * code-200 response replaces datas. The notifyDataSetChanged that follows redraws whatever
     * datas holds at that moment.
     */
    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isClearData = true;
                pullToRefreshRecyclerView.setRefreshComplete();
                Refresh = 1;
                page = 1;
                engine.requestKanShowGoodsLists(1, LookDianFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                myAdapter.notifyDataSetChanged();
            }
        }, 3000);
    }

    /**
     * After 3000 ms it asks for the next page with isClearData false, so a code-200 response is
     * appended. Example: after page 1 with 10 items, page becomes 2 and the grid grows to 20 when
     * 10 more arrive. A failure or a 4001 response leaves page incremented.
     */
    @Override
    public void onLoadMore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullToRefreshRecyclerView.setLoadMoreComplete();
                page++;
                isClearData = false;
                engine.requestKanShowGoodsLists(1, LookDianFragment.this, "", designLists.toString().substring(1, designLists.toString().length() - 1).trim(), materialLists.toString().substring(1, materialLists.toString().length() - 1).trim(), "", price, "" + user_id, "" + page, "" + number);
                myAdapter.notifyDataSetChanged();
            }
        }, 3000);
    }

    /**
     * Grid adapter over LookDianEntity.DataEntity using adapter_allproducts. convert fills one
     * card per item and wires its collect box and its card tap.
     */
    @ModuleAnnotation("APP")
    public class MyAdapters extends CommonAdapter<LookDianEntity.DataEntity> {

        public MyAdapters(Context context, int layoutId, List<LookDianEntity.DataEntity> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, final LookDianEntity.DataEntity dataEntity, final int position) {
            holder.setText(R.id.tv_jewelry_name, dataEntity.getGoods_name());
            // The price is getGoods_rent_price prefixed with ¥, and the sales count is followed by
            // 人购买.
            holder.setText(R.id.tv_jewelry_price, "¥" + dataEntity.getGoods_rent_price());
            holder.setText(R.id.tv_pay_number, dataEntity.getGoods_sell_number() + "人购买");
            Glide.with(activity).load(dataEntity.getGoods_thumb()).into((ImageView) holder.getView(R.id.iv_jewelry));
            View view = holder.getConvertView();
            // Cards are recycled, so both branches set the badge's visibility. It shows only when
            // getGoods_is_xp() is 1.
            if (dataEntity.getGoods_is_xp()==1){
                holder.getView(R.id.iv_news).setVisibility(View.VISIBLE);
            }else {
                holder.getView(R.id.iv_news).setVisibility(View.GONE);
            }
            checkBox = (CheckBox) holder.getView(R.id.check_collect);
            // The collect box's state and listener both follow getGoods_collect_sign: 0 means
            // unchecked with a click that opens addDialog, and any other value means checked with
            // a click that opens cnaelDialog. The listener is replaced on every bind, so a
            // recycled box carries the position of the item it now shows.
            if (dataEntity.getGoods_collect_sign() == 0) {
                checkBox.setChecked(false);
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addDialog(position);
                    }
                });
            } else {
                checkBox.setChecked(true);
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cnaelDialog(position);
                    }
                });
            }
            // A tap on the card opens CommodityDetailsActivity with the item's goods_unique_id as
            // an extra.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                    intent.putExtra("goods_unique_id", dataEntity.getGoods_unique_id());
                    activity.startActivity(intent);
                }
            });
        }
    }

    /**
     * Asks for confirmation before adding a favourite. Confirm shows relativeLayout, sets the
     * item's collect flag to 1 in datas at once, sends request 4 with the item's goods_unique_id
     * and redraws that card. The response handler in onSuccess only toasts and hides
     * relativeLayout.
     */
    protected void addDialog(final int position) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确定加入收藏吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                relativeLayout.setVisibility(View.VISIBLE);
                // datas is indexed with position - 1 while the adapter is notified at position;
                // for example, position 3 updates datas[2] and redraws adapter item 3.
                datas.get(position - 1).setGoods_collect_sign(1);
                engine.requestGetUserActionCollectGoodsOrShop(4, LookDianFragment.this, user_id, "0", datas.get(position - 1).getGoods_unique_id());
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
     * Mirror of addDialog for removing a favourite. Confirm sets the flag to 0 and sends request
     * 5, with the same position - 1 indexing into datas and a redraw at position.
     */
    protected void cnaelDialog(final int position) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确定取消收藏吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                relativeLayout.setVisibility(View.VISIBLE);
                datas.get(position - 1).setGoods_collect_sign(0);
                engine.requestGetUserActionCollectGoodsOrShop(5, LookDianFragment.this, user_id, "0", datas.get(position - 1).getGoods_unique_id());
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes a refresh or load-more task that is still waiting out its 3000 ms, so it doesn't
        // run against a destroyed fragment.
        handler.removeCallbacksAndMessages(null);
    }
}
