/*
 * Lets the user browse a shop's goods in a two-column grid, mark some of them, and return the
 * choice to the calling screen. The int extra "type" picks the mode: which extras are read, how
 * earlier choices are marked, how many items may be picked and what is put in the result. Each
 * load goes through engine.requestShowGoodData, and the reply comes back to onSuccess under
 * request id requestShowGoodData. The fields page, Refresh, price, material and design are shared
 * by every request: the filter popup, the sort popup, pull-to-refresh and load-more each change
 * some of them before sending a new request. The list datas is passed to AddMerchandiseAdapter
 * once and is only changed in place afterwards, so that notifyDataSetChanged shows the new
 * contents.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.FlowTagLayout;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.OnTagSelectListener;
import com.qualatix.yqd_shoppingmall.adapter.Adapter_pop;
import com.qualatix.yqd_shoppingmall.adapter.AddMerchandiseAdapter;
import com.qualatix.yqd_shoppingmall.adapter.ItemAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.ActiveDetail;
import com.qualatix.yqd_shoppingmall.been.ActiveGoodsList;
import com.qualatix.yqd_shoppingmall.been.AllCommoditysEntity;
import com.qualatix.yqd_shoppingmall.been.GroupAddGoodEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class ChooseRangeActivity extends BaseActivity implements View.OnClickListener, PullToRefreshListener {


    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_choose)
    public TextView tv_choose;
    @Bind(R.id.tv_commodity_count)
    public TextView tv_commodity_count;
    @Bind(R.id.btn_putaway)
    public Button btn_putaway;
    @Bind(R.id.linear_ss)
    public LinearLayout linear_ss;
    @Bind(R.id.actionbar)
    public Toolbar actionBar;
    @Bind(R.id.actionbars)
    public Toolbar actionbars;
    @Bind(R.id.iv_close)
    public ImageView iv_close;
    @Bind(R.id.linear_layouts)
    public LinearLayout linear_layouts;
    @Bind(R.id.btn_yishang)
    public ImageButton btn_yishang;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    @Bind(R.id.cb_chooseGoods)
    public CheckBox cb_chooseGoods;
    @Bind(R.id.ll_all)
    public LinearLayout ll_all;

    /**
     * Read from the extras only when type is 0; in every other mode it stays null and is sent as
     * null.
     */
    private String id;
    private PullToRefreshRecyclerView pullToRefreshRecyclerView;
    private RelativeLayout relativeLayout;
    private Button imageView;
    private int defaults = 1;
    /**
     * Request id passed to the engine and matched again in the switch in onSuccess.
     */
    private static final int requestShowGoodData = 0X01;
    /**
     * Comma-separated filter codes built from mMesData and mDesData when the filter is confirmed;
     * both stay "" until then, and go back to "" when nothing is selected.
     */
    public String design = "", material = "";
    /**
     * Starts at 1; the refresh, filter and sort paths set it back to 1, and load-more adds one.
     */
    private int page = 1;
    private Handler handler = new Handler();
    /**
     * Sent unchanged with every request together with page.
     */
    private int number = 10;
    /**
     * Every network call goes through this engine, and it delivers results to onSuccess and
     * onFailure.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
    private AddMerchandiseAdapter adapter;
    private Adapter_pop adapter_pop;
    private LinearLayout linearLayout;
    public Boolean isDes = false, isMas = false;
    private PopupWindow popupWindow, popupWindows;
    private ActiveGoodsList activeGoodsList;
    /**
     * The same list object the adapter was given; always clear it and add to it, never replace it,
     * or the grid stops showing the updates.
     */
    private List<ActiveGoodsList.DataBean> datas = new ArrayList<>();
    private PopupWindow propopupWindow;
    private String TAG = "print";
    private int type;
    /**
     * Ids of goods chosen earlier: a comma-separated list for types 0, 2 and 3, and one id for
     * type 1.
     */
    private String good_id, news;
    /**
     * Refresh is a one-shot flag: 1 makes the next successful reply replace datas and then sets it
     * back to 0; at 0, replies are appended.
     */
    private int price, Refresh = 0;
    private CheckBox tv_paixu;
    private CheckBox tv_shuaixuan;
    private ItemAdapter itemAdapter;
    /**
     * The page from the last successful reply, before it is merged into datas.
     */
    private List<ActiveGoodsList.DataBean> data;
    private Gson gson;
    private RequestOptions requestOptions;
    /**
     * mDesData and mMesData hold the codes of the currently selected tags, from the design tags
     * and the product tags.
     */
    private List<Integer> mDesData = new ArrayList<>();
    private List<Integer> mMesData = new ArrayList<>();
    private String active_status;
    private String active;
    private List<ActiveDetail.BodyBean.GoodsNameListBean> lists = new ArrayList<>();
    private AllCommoditysEntity.DataEntity submitProduct;
    /**
     * The picks made in type 8. Seeded from the "data" extra, shared with the adapter, and
     * returned as the result.
     */
    private List<GroupAddGoodEntity> mGroupData = new ArrayList<>();
    /**
     * Never null: init turns a missing "group_id" extra into "".
     */
    private String group_id="";
    @Override
    protected int getContentId() {
        return R.layout.choose_range_activity;

    }

    /**
     * Order matters: views are found and listeners set first, then the intent fields are read,
     * because the first request sends id, price, good_id's mode (type) and group_id.
     */
    @Override
    protected void init() {
        super.init();

        // 初始化控件
        pullToRefreshRecyclerView = (PullToRefreshRecyclerView) findViewById(R.id.rv_addpround);
        relativeLayout = (RelativeLayout) findViewById(R.id.rl_playProgressLogin);
        tv_paixu = (CheckBox) findViewById(R.id.tv_paixu);
        tv_shuaixuan = (CheckBox) findViewByIds(R.id.tv_shuaixuan);
        linearLayout = (LinearLayout) findViewByIds(R.id.linear_layouts);

        // 设置单击事件
        btn_putaway.setOnClickListener(this);
        tv_paixu.setOnClickListener(this);
        tv_shuaixuan.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        btn_yishang.setOnClickListener(this);

        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default);

        Intent intent = getIntent();
        // Modes: 0 reads the active-goods extras; 8 reads a group and its chosen goods; any other
        // value reads only "good_id".
        type = intent.getIntExtra("type", 0);
        if (type == 0) {
            good_id = intent.getStringExtra("good_ids");
            // Starting sort code: 1 when the "active" extra is "1", otherwise 2. The sort popup
            // later sets the same field.
            price = intent.getExtras().getString("active").equals("1") ? 1 : 2;
            Log.e(TAG, "init: " + good_id);
            news = "1";
            id = intent.getExtras().getString("id");
            active_status = intent.getExtras().getString("active_Status");
            active = intent.getExtras().getString("active");
        } else if(type==8){
            // Modes other than 0 hide ll_all and relabel the confirm button.
            ll_all.setVisibility(View.GONE);
            btn_putaway.setText("确     定");
            group_id = intent.getStringExtra("group_id");
            // The list of goods already in the group goes straight into mGroupData, so the adapter
            // and the type-8 marking loop in onSuccess both see it.
            List<GroupAddGoodEntity> data = (List<GroupAddGoodEntity>) intent.getSerializableExtra("data");
            mGroupData.addAll(data);
            if(group_id==null){
                group_id = "";
            }
        }else{
            ll_all.setVisibility(View.GONE);
            btn_putaway.setText("确     定");
            good_id = intent.getStringExtra("good_id");

        }

        // First page: page 1, with material and design still "".
        engine.requestShowGoodData(requestShowGoodData, ChooseRangeActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id(), id, active_status, active, String.valueOf(price), material, design, page, number, type,group_id);

        gson = new Gson();
        // The adapter is bound to the still-empty datas; replies fill it later.
        setCommodityData(datas);

        pullToRefreshRecyclerView.setPullRefreshEnabled(true);
        pullToRefreshRecyclerView.setLoadingMoreEnabled(true);
        pullToRefreshRecyclerView.setPullToRefreshListener(this);

    }

    /**
     * Sets up a two-column grid. The adapter receives the count, close, title, toolbar and
     * checkbox views, so it can update them itself while items are toggled.
     */
    private void setCommodityData(List<ActiveGoodsList.DataBean> data) {
        pullToRefreshRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new AddMerchandiseAdapter(this, data, tv_commodity_count, iv_close, tv_choose, actionbars, actionBar, linear_ss, cb_chooseGoods, lists,type,mGroupData);
        pullToRefreshRecyclerView.setAdapter(adapter);
    }

    /**
     * Only hides the loading overlay; datas, page and Refresh are left as they were.
     */
    @Override
    public void onFailure(int requestId, String response) {
        super.onFailure(requestId, response);
        relativeLayout.setVisibility(View.GONE);
    }

    /**
     * Every exception in the body, JSON parse errors included, is caught by the outer catch and
     * ignored, so a bad reply leaves the grid unchanged.
     */
    @Override
    public void onSuccess(int requestId, String response) {
        super.onSuccess(requestId, response);
        try {
            switch (requestId) {
                case requestShowGoodData:
                    activeGoodsList = gson.fromJson(response, ActiveGoodsList.class);
                    relativeLayout.setVisibility(View.GONE);
                    // Code 200 means a page arrived; 4001 means no data; the list ignores any
                    // other code.
                    if (activeGoodsList.getCode() == 200) {
                        rl_noDataMyRent.setVisibility(View.GONE);
                        pullToRefreshRecyclerView.setVisibility(View.VISIBLE);
                        data = activeGoodsList.getData();
                        // Example: with 10 items shown and a 10-item reply, Refresh 0 gives 20
                        // items, while Refresh 1 gives just the new 10 and sets the flag back to
                        // 0.
                        if (Refresh == 0) {
                            datas.addAll(data);
                        }
                        if (Refresh == 1) {
                            datas.clear();
                            Refresh = 0;
                            datas.addAll(data);
                        }
                        // 根据已选的商品标记选中状态
                        if (type == 0) {
                            if (good_id != null) {
                                // Type 0 compares goods_id. Example: good_id "12,15" marks the
                                // items whose goods_id is 12 or 15.
                                String[] split = good_id.split(",");
                                for (int i = 0; i < datas.size(); i++) {
                                    for (int j = 0; j < split.length; j++) {
                                        if (good_id != null) {
                                            if (split[j].equals(datas.get(i).getGoods_id() + "")) {
                                                datas.get(i).setChildSelected(true);
                                                Log.e(TAG, "onSuccess: " + datas.get(i).getGoods_id());
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (type == 1) {
                            // Type 1 allows one match: the item whose unique id equals good_id is
                            // marked and every other item is unmarked.
                            for (int i = 0; i < datas.size(); i++) {
                                if (good_id != null) {
                                    if (good_id.equals(datas.get(i).getGoods_unique_id())) {
                                        datas.get(i).setChildSelected(true);
                                    } else {
                                        datas.get(i).setChildSelected(false);
                                    }
                                }
                            }
                        } else if (type == 2) {
                            // Types 2 and 3 work like type 0 but compare goods_unique_id with each
                            // comma-separated entry.
                            if (good_id != null) {
                                String[] split = good_id.split(",");
                                for (int i = 0; i < datas.size(); i++) {
                                    for (int j = 0; j < split.length; j++) {
                                        if (good_id != null) {
                                            if (split[j].equals(datas.get(i).getGoods_unique_id())) {
                                                datas.get(i).setChildSelected(true);
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (type == 3) {
                            if (good_id != null) {
                                String[] split = good_id.split(",");
                                for (int i = 0; i < datas.size(); i++) {
                                    for (int j = 0; j < split.length; j++) {
                                        if (good_id != null) {
                                            if (split[j].equals(datas.get(i).getGoods_unique_id())) {
                                                datas.get(i).setChildSelected(true);
                                            }
                                        }
                                    }
                                }
                            }
                        }else if (type == 8) {
                            // Type 8 marks the items whose unique id appears in mGroupData.
                            for (int i = 0; i <datas.size() ; i++) {
                                for (int j = 0; j < mGroupData.size(); j++) {
                                    if(datas.get(i).getGoods_unique_id().equals(mGroupData.get(j).getGoods_unique_id())){
                                        datas.get(i).setChildSelected(true);
                                    }

                                }

                            }
                        }

                        // An empty page (for example, loading past the last page) shows the "no
                        // more data" toast and leaves the existing items in place.
                        if (data.size() == 0) {
                            MyToast.makeText(ChooseRangeActivity.this, "没有更多数据", Toast.LENGTH_LONG).show();
                        }
                        // The count label and the check state are refreshed after the marking
                        // above, so they include the items that were just marked.
                        adapter.notifyDataSetChanged();
                        adapter.showTotalCount();
                        adapter.isCheckI();
                    } else if (activeGoodsList.getCode() == 4001) {
                        //没有数据
                        if (datas.size() == 0) {
                            // The empty-state view appears only when nothing has been loaded yet,
                            // so a 4001 reply during load-more keeps the current list.
                            rl_noDataMyRent.setVisibility(View.VISIBLE);
                        }
                        adapter.isCheckI();
                        adapter.showTotalCount();
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Replies for request ids 2 and 3 test for code 2000, not 200, and change
                // imageView's background.
                case 2:
                    relativeLayout.setVisibility(View.GONE);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        if (code == 2000) {
                            imageView.setBackground(getResources().getDrawable(R.mipmap.icon_shelf));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    relativeLayout.setVisibility(View.GONE);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        if (code == 2000) {
                            MyToast.makeText(this, "商品下架成功", Toast.LENGTH_LONG).show();
                            imageView.setBackground(getResources().getDrawable(R.mipmap.icon_shelves));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e) {
            // 处理失败时忽略
        }
    }

    /**
     * Fills the filter popup with its two tag groups and wires the Reset and Confirm buttons.
     */
    private void setPopWindows(View inflate) {
        FlowTagLayout fl_Kuan = (FlowTagLayout) inflate.findViewById(R.id.fl_kuanshi);
        FlowTagLayout fl_chan = (FlowTagLayout) inflate.findViewById(R.id.fl_chanpin);
        Button buttonReset = (Button) inflate.findViewById(R.id.btn_reset);
        Button buttonConfirm = (Button) inflate.findViewById(R.id.btn_confirm);
        String[] sProductTypeData = {"素金", "18k金", "翡翠", "珍珠", "彩宝", "银饰"};
        String[] sProductDesignData = {"项链", "首饰", "耳饰", "套系"};
        proDuctTyoeData(sProductTypeData, fl_chan);
        setProductDesignData(sProductDesignData, fl_Kuan);
        mDesData.clear();
        mDesData.clear();
        // Seeds both code lists with 1. onClick has cleared them just before, so confirming
        // without touching any tag sends material "1" and design "1".
        mMesData.add(1);
        mDesData.add(1);
        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm clears the list and sets Refresh to 1 before requesting page 1, so the
                // reply replaces whatever is on screen.
                datas.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                relativeLayout.setVisibility(View.VISIBLE);
                Refresh = 1;
                // 选中项拼成逗号分隔的字符串
                if (mMesData.size() > 0) {
                    // Joins the codes and drops the trailing comma. Example: [1, 2, 3] becomes
                    // "1,2,3,", then "1,2,3".
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < mMesData.size(); i++) {
                        stringBuffer.append(mMesData.get(i));
                        stringBuffer.append(",");
                    }
                    material = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                } else {
                    material = "";
                }
                if (mDesData.size() > 0) {
                    StringBuffer stringBuffers = new StringBuffer();
                    for (int y = 0; y < mDesData.size(); y++) {
                        stringBuffers.append(mDesData.get(y));
                        stringBuffers.append(",");
                    }
                    design = stringBuffers.toString().substring(0, stringBuffers.toString().length() - 1);
                } else {
                    design = "";
                }

                // Sent with the current sort code in price, so the filter and the sort combine.
                engine.requestShowGoodData(requestShowGoodData, ChooseRangeActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id(), id, active_status, active, String.valueOf(price), material, design, page, number, type,group_id);
                popupWindow.dismiss();
            }
        });
        buttonReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset builds fresh adapters and listeners and empties mMesData and mDesData.
                mMesData.clear();
                // After a reset with no new selection, Confirm sends "" for both material and
                // design.
                mDesData.clear();
                proDuctTyoeData(sProductTypeData, fl_chan);
                setProductDesignData(sProductDesignData, fl_Kuan);
            }
        });
    }

    /**
     * Builds the multi-select design tags from initDesignData. The field adapter_pop is
     * overwritten here and in proDuctTyoeData, so it holds whichever of the two adapters was built
     * last.
     */
    private void setProductDesignData(String[] sArr, final FlowTagLayout tagLayout) {
        adapter_pop = new Adapter_pop<>(this);
        boolean selectedPosition = adapter_pop.isSelectedPosition(3);
        Log.e(TAG, "setProductDesignData: " + selectedPosition);
        tagLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
        tagLayout.setAdapter(adapter_pop);
        adapter_pop.onlyAddAll(initDesignData());
        tagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                mDesData.clear();
                if (selectedList != null && selectedList.size() > 0) {
                    for (int i : selectedList) {
                        // A tag's code is its position plus one: the first tag sends 1, the sixth
                        // sends 6.
                        mDesData.add(i + 1);
                    }
                } else {
                    // The list is already cleared above, so a reply with no tags selected leaves
                    // mDesData empty.
                    isDes = false;
                }
            }
        });
    }

    /**
     * Builds the multi-select tags from initSizeData and maps each selected position to one or
     * more material codes.
     */
    private void proDuctTyoeData(String[] sArray, final FlowTagLayout layout) {
        adapter_pop = new Adapter_pop<>(this);
        layout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
        layout.setAdapter(adapter_pop);
        adapter_pop.onlyAddAll(initSizeData());
        layout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                mMesData.clear();
                if (selectedList != null && selectedList.size() > 0) {
                    // 选中下标换算成提交的编号
                    for (int i : selectedList) {
                        // Mapping: position 0 gives 1, position 1 gives 5 and 6, position 2 gives
                        // 4, any other position gives 2 and 3. Example: picking positions 0 and 3
                        // gives [1, 2, 3].
                        if (i == 0) {
                            mMesData.add(1);
                        } else if (i == 1) {
                            mMesData.add(5);
                            mMesData.add(6);
                        } else if (i == 2) {
                            mMesData.add(4);
                        } else {
                            mMesData.add(2);
                            mMesData.add(3);
                        }
                    }
                } else {
                    isMas = false;
                }
            }
        });
    }

    /**
     * The order of these four labels sets the positions that proDuctTyoeData maps to codes.
     */
    private ArrayList<String> initSizeData() {
        ArrayList<String> datas = new ArrayList<String>();
        datas.add("戒指");
        datas.add("手镯,手链");
        datas.add("耳环");
        datas.add("项链,吊坠");
        return datas;
    }

    /**
     * The order of these six labels sets the design codes, 1 through 6.
     */
    private ArrayList<String> initDesignData() {
        ArrayList<String> datas = new ArrayList<String>();
        datas.add("黄金");
        datas.add("铂金");
        datas.add("银");
        datas.add("18K金");
        datas.add("22K金");
        datas.add("其他");
        return datas;
    }

    /**
     * 筛选弹窗
     */
    private void addPopWindonsData() {
        // A new popup is built on every open, so no tag selection carries over between openings.
        popupWindow = new PopupWindow(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_addcommodtity, null);
        setPopWindows(inflate);
        popupWindow.setContentView(inflate);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Dims the activity while the popup is shown; the dismiss listener sets the alpha back to
        // 1 and unchecks the filter toggle.
        backgroundAlpha(0.5f);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAsDropDown(linearLayout);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
                tv_shuaixuan.setChecked(false);
            }
        });
    }

    /**
     * 设置背景变暗
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_shuaixuan:
                // Both code lists are cleared before the popup is built, and setPopWindows then
                // seeds each one with 1.
                mMesData.clear();
                mDesData.clear();
                addPopWindonsData();
                break;
            case R.id.tv_back:
                this.finish();
                break;
            // What is returned depends on type: types 0 and 3 and the else branch return result
            // code 2 with separator-joined strings, and type 8 returns code 10 with the list
            // object itself.
            case R.id.btn_putaway:
                if (type == 0) {
                    if (adapter.isChoose()) {
                        Intent intent = new Intent();
                        // Each string from the adapter ends in a single separator, which
                        // substring(0, length - 1) removes. Example: "3,7," becomes "3,7".
                        intent.putExtra("goodName", adapter.chooseCommodityName().substring(0,adapter.chooseCommodityName().length()-1));
                        intent.putExtra("good_id",adapter.chooseCommodity().substring(0,adapter.chooseCommodity().length()-1));
                        setResult(2, intent);
                        this.finish();
                    } else {
                        MyToast.makeText(this, "请选择商品", Toast.LENGTH_SHORT).show();
                    }
                } else if (type == 3) {
                    if (adapter.isChoose()) {

                        // Type 3 allows up to 60 picks; the final else branch allows up to 10.
                        // Type 8 has no limit.
                        if (adapter.getCount() > 60) {
                            MyToast.makeText(this, "您最多只能够选择60个", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("goodName", adapter.chooseCommodityName().substring(0,adapter.chooseCommodityName().length()-1));
                            intent.putExtra("good_id", adapter.getGoodId().substring(0,adapter.getGoodId().length()-1));
                            intent.putExtra("goods_thumb", adapter.chooseCommodityPic().substring(0,adapter.chooseCommodityPic().length()-1));
                            intent.putExtra("goods_sell_price", adapter.chooseCommodityPrice().substring(0,adapter.chooseCommodityPrice().length()-1));
                            intent.putExtra("goods_id", adapter.chooseCommodityGoodsid().substring(0,adapter.chooseCommodityGoodsid().length()-1));
                            setResult(2, intent);
                            this.finish();
                        }
                    } else {
                        MyToast.makeText(this, "请选择商品", Toast.LENGTH_SHORT).show();
                    }
                } else if(type==8){
                        // Type 8 checks mGroupData, not adapter.isChoose(), and can return the
                        // list it was opened with, unchanged.
                        if (mGroupData.size()>0) {
                            Intent intent = new Intent();
                            intent.putExtra("data", (Serializable) mGroupData);
                            setResult(10, intent);
                            this.finish();
                        } else {
                            MyToast.makeText(this, "请选择商品", Toast.LENGTH_SHORT).show();
                        }
                } else {
                    // Covers types 1 and 2 and every other type that is not 0, 3 or 8.
                    if (adapter.isChoose()) {
                        if (adapter.getCount() > 10) {
                            MyToast.makeText(this, "您最多只能够选择10个", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("goodName", adapter.chooseCommodityName().substring(0,adapter.chooseCommodityName().length()-1));
                            intent.putExtra("good_id", adapter.getGoodId().substring(0,adapter.getGoodId().length()-1));
                            intent.putExtra("goods_thumb", adapter.chooseCommodityPic().substring(0,adapter.chooseCommodityPic().length()-1));
                            intent.putExtra("goods_sell_price", adapter.chooseCommodityPrice().substring(0,adapter.chooseCommodityPrice().length()-1));
                            intent.putExtra("goods_id", adapter.chooseCommodityGoodsid().substring(0,adapter.chooseCommodityGoodsid().length()-1));
                            setResult(2, intent);
                            this.finish();
                        }
                    } else {
                        MyToast.makeText(this, "请选择商品", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.tv_paixu:
                //显示排序
                List<String> arr = new ArrayList<String>();
                arr.add("新品排序");
                arr.add("热销排序");
                arr.add("价格由高到低");
                arr.add("价格由低到高");
                setPaiXuData(arr);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the sort options in a new popup; choosing one clears the list and reloads page 1 with
     * the matching sort code in price.
     */
    private void setPaiXuData(final List<String> arr) {
        popupWindows = new  PopupWindow();
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_list, null);
        ListView listView = (ListView) inflate.findViewById(R.id.list_view);
        if (arr.size() != 0) {
            itemAdapter = new ItemAdapter(this, R.layout.item_gou, arr);
            listView.setAdapter(itemAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {

                    String str = arr.get(position);
                    datas.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                    relativeLayout.setVisibility(View.VISIBLE);
                    // Sort codes: new arrivals 1, high-to-low price 3, low-to-high price 4; any
                    // other label, best sellers included, gives 2.
                    if (str.equals("新品排序")) {
                        price = 1;

                        // Refresh stays 0 on this path, but datas was already cleared above, so
                        // appending the reply gives the same result as replacing.
                        engine.requestShowGoodData(requestShowGoodData, ChooseRangeActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id(), id, active_status, active, String.valueOf(price), material, design, page, number, type,group_id);
                    } else if (str.equals("价格由高到低")) {
                        price = 3;
                        Log.e(TAG, "onItemClick: " + price);
                        engine.requestShowGoodData(requestShowGoodData, ChooseRangeActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id(), id, active_status, active, String.valueOf(price), material, design, page, number, type,group_id);
                    } else if (str.equals("价格由低到高")) {
                        price = 4;
                        Log.e(TAG, "onItemClick: " + price);
                        engine.requestShowGoodData(requestShowGoodData, ChooseRangeActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id(), id, active_status, active, String.valueOf(price), material, design, page, number, type,group_id);
                    } else {
                        price = 2;
                        Log.e(TAG, "onItemClick: " + price);
                        engine.requestShowGoodData(requestShowGoodData, ChooseRangeActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id(), id, active_status, active, String.valueOf(price), material, design, page, number, type,group_id);
                    }
                    popupWindows.dismiss();
                    // A new ItemAdapter is made on each open, so the highlighted row does not
                    // survive closing and reopening the popup.
                    itemAdapter.setSelectedPosition(position);
                    itemAdapter.notifyDataSetInvalidated();
                }
            });
        }

        popupWindows.setContentView(inflate);
        popupWindows.setWidth( ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindows.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindows.setFocusable(true);
        popupWindows.setTouchable(true);
        popupWindows.setOutsideTouchable(true);
        backgroundAlpha(0.5f);
        popupWindows.setBackgroundDrawable(new BitmapDrawable());
        popupWindows.setAnimationStyle(R.style.take_photo_anim);
        popupWindows.showAsDropDown(linearLayout);
        // Restores the window alpha and unchecks the sort toggle when the popup closes.
        popupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindows.dismiss();
                tv_paixu.setChecked(false);
            }
        });
    }

    /**
     * Waits one second, stops the pull indicator, then requests page 1 with Refresh set to 1,
     * keeping the current filters and sort.
     */
    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullToRefreshRecyclerView.setRefreshComplete();
                Refresh = 1;
                page = 1;
                engine.requestShowGoodData(requestShowGoodData, ChooseRangeActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id(), id, active_status, active, String.valueOf(price), material, design, page, number, type,group_id);
            }
        }, 1000);
    }

    /**
     * Waits one second, then requests the next page; since Refresh is 0, the reply is appended to
     * datas.
     */
    @Override
    public void onLoadMore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullToRefreshRecyclerView.setLoadMoreComplete();
                page++;
                engine.requestShowGoodData(requestShowGoodData, ChooseRangeActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id(), id, active_status, active, String.valueOf(price), material, design, page, number, type,group_id);
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending refresh or load-more runnable, so none runs after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
