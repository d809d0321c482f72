/*
 * Manages the reward goods of a shop's sign-in rules. It loads the goods from the server into a
 * static list and shows them in a RecyclerView whose adapter shares that list and a static
 * index-to-checked map. The user can add goods through ChooseRangeActivity, pick a size variant
 * per row in a popup, edit consume values and delete checked rows. Server replies reach onSuccess,
 * which dispatches on the request code, and most edits rebroadcast the whole list locally under
 * the action "putCoinGoodsBean". Row positions are the keys in map, so the list and the map are
 * rebuilt together whenever the rows change.
 */
package com.qualatix.yqd_shoppingmall.Fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.FlowTagLayout;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.OnTagSelectListener;
import com.qualatix.yqd_shoppingmall.View.XCFlowLayout;
import com.qualatix.yqd_shoppingmall.activity.subject.ChooseRangeActivity;
import com.qualatix.yqd_shoppingmall.adapter.Adapter_pop;
import com.qualatix.yqd_shoppingmall.adapter.SetRewardAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.GoodSizeEntity;
import com.qualatix.yqd_shoppingmall.been.ProductSpecifications;
import com.qualatix.yqd_shoppingmall.been.SignRules;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class SetRewardFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Request code for ChooseRangeActivity. onActivityResult accepts a result only when this code
     * comes back with result code 2.
     */
    private int CHOOSEGOODS = 1;

    /**
     * Rows shown by the adapter. The field is static, so every instance of this fragment shares
     * it. The adapter is constructed with this same list object, and the code refills it in place
     * with clear and addAll before notifying.
     */
    private static List<SignRules.DataBean.CoinGoodsBean> dataBeans = new ArrayList<>();
    /**
     * Rebuilt from each ChooseRangeActivity result and then copied into dataBeans.
     */
    private List<SignRules.DataBean.CoinGoodsBean> listsNew = new ArrayList<>();
    /**
     * Maps a row index to its checked state and is handed to the adapter. Keys are positions in
     * dataBeans, and every value is reset to false whenever the rows are reloaded.
     */
    private static Map<Integer, Boolean> map = new HashMap<>();
    private static WeartogetherEngine engine = new WeartogetherEngineImp();
    private SetRewardAdapter adapter;
    private Gson gson;
    /**
     * Request codes that onSuccess switches on to tell replies apart.
     */
    private static final int requestGetRules = 1;
    private static final int requestProperty = 2;
    private static final int requestDelCoinGoods = 3;

    private Adapter_pop adapter_pop;
    /**
     * Both flags are recomputed from map in the row check listener. isAllChoose also blocks
     * deletion in onClick, so at least one row remains.
     */
    private Boolean isAllNoChoose = false;
    private Boolean isAllChoose = false;

    @Bind(R.id.btn_addProduct)
    public Button btn_addProduct;

    @Bind(R.id.rv_setReward)
    public RecyclerView rv_setReward;

    @Bind(R.id.rl_delete)
    public RelativeLayout rl_delete;

    @Bind(R.id.cb_delete)
    public CheckBox cb_deleteAll;

    @Bind(R.id.btn_deletProduct)
    public Button btn_deletProduct;

    private PopupWindow popupWindow;
    private TextView tv_jewelry_name1;
    private XCFlowLayout xcFlowLayoutColor,xcFlowLayoutSize;   //规格弹窗
    /**
     * Variants of the product whose size popup is being opened, as returned for requestProperty.
     */
    private List<GoodSizeEntity.BodyEntity> mGoodSizeData = new ArrayList<>();
    /**
     * Popup tag labels, each ext_name followed by ext_size. Entries lacking either value are left
     * out, so this list can be shorter than mGoodSizeData.
     */
    private List<String> mGoodSizeList = new ArrayList<>();
    private List<String> dataList = new ArrayList<>();//规格
    List<ProductSpecifications.Data> listSpecifications = new ArrayList<>();
    /**
     * Stays -1 until a variant is chosen or preselected; the confirm button then copies it onto
     * the row.
     */
    private int ext_ids = -1;//规格id
    private String selectSize = "";//栏目数据规格
    private String selectSizeName = "";//栏目数据规格名称
    private String appoint_day = null;


    private CheckBox cb_cycle1, cb_cycle2, cb_cycle3;
    /**
     * Row whose size button was tapped; the requestProperty reply opens the popup for this row.
     */
    private int popPosition;
    private boolean isSize = false, isColour = false;


    @Override
    protected int getContentId() {
        return R.layout.setreward_fragment;
    }

    private String ids = "";
    private ArrayList<String> selectGoodsIds = new ArrayList<>();

    @Override
    protected void init(View view) {
        super.init(view);
        // The progress dialog stays until the requestGetRules reply reaches onSuccess.
        showNetProgessDialog("加载中", false);
        btn_addProduct.setOnClickListener(this);
        btn_deletProduct.setOnClickListener(this);
        // Clearing the shared static list keeps rows from an earlier fragment instance out of view
        // before the adapter is built over it.
        dataBeans.clear();
        setRewardProductData(dataBeans);

        engine.requestGetRules(requestGetRules, this, SPEngine.getSPEngine().getUserInfo().getShop_id());

        gson = new Gson();

        // Checking the select-all box marks every map entry and row true, and unchecking it marks
        // them all false. Calling setChecked(true) on this box from the row listener also fires
        // this listener when the state changes.
        cb_deleteAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isAllChoose = b;
                if (b) {
                    all();
                    for (int i = 0; i < dataBeans.size(); i++) {
                        dataBeans.get(i).setCheck(true);
                    }
                } else {
                    neverAll();
                    for (int i = 0; i < dataBeans.size(); i++) {
                        dataBeans.get(i).setCheck(false);
                    }
                }
            }
        });


    }

    /**
     * list集合转字符串，每项以逗号隔开
     */
    public String ArrayListToString(ArrayList<String> list) {
        // For example, [a, b, c] gives "a,b,c", while a null or empty list gives "".
        String str = "";
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i == (list.size() - 1)) {//由于不想在最后一项加逗号，所以最后一项不加
                    str += list.get(i);
                    continue;
                }
                str += (list.get(i) + ",");
            }
            return str;
        } else {
            return str;
        }


    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        switch (requestCode) {
            case requestGetRules:
                try {
                    // The dialog is dismissed before parsing, so it closes even if parsing throws.
                    loadDismiss();
                    SignRules mSignRule = gson.fromJson(result, SignRules.class);
                    // Only code 200 changes anything; any other code leaves the current rows as
                    // they are.
                    if (mSignRule.getCode() == 200) {
                        dataBeans.clear();
                        selectGoodsIds.clear();
                        // The list is refilled in place and the adapter notified. selectGoodId is
                        // then rebuilt from the loaded unique ids for the next add-goods call.
                        dataBeans.addAll(mSignRule.getData().getCoin_goods());
                        adapter.notifyDataSetChanged();
                        for (int i = 0; i < mSignRule.getData().getCoin_goods().size(); i++) {
                            selectGoodsIds.add(mSignRule.getData().getCoin_goods().get(i).getGoods_unique_id());
                        }
                        selectGoodId = ArrayListToString(selectGoodsIds);
                        Intent intent = new Intent();
                        intent.setAction("putCoinGoodsBean");
                        // The whole list is sent, so receivers always get all current rows rather
                        // than a single change.
                        intent.putExtra("coinGoodsBean", (Serializable) dataBeans);
                        android.support.v4.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                        // map is rebuilt to one false entry per row so that its keys match the new
                        // positions.
                        map.clear();
                        for (int i = 0; i < dataBeans.size(); i++) {
                            map.put(i, false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case requestProperty:
                try {
                    // Variant data is cleared before parsing, so a failed reply leaves these lists
                    // empty.
                    mGoodSizeData.clear();
                    mGoodSizeList.clear();
                    listSpecifications.clear();

                    GoodSizeEntity mSpecifications = gson.fromJson(result, GoodSizeEntity.class);
                    if (mSpecifications.getCode() == 200) {
                        dataList.clear();
                        mGoodSizeData.addAll(mSpecifications.getBody());

                        // For example, ext_name "A" and ext_size "16" give the label "A16". The
                        // tag listener in setPopWindows matches against the same concatenation.
                        for (int i = 0; i < mSpecifications.getBody().size(); i++) {
                            if (mSpecifications.getBody().get(i).getExt_size() != null
                                    && mSpecifications.getBody().get(i).getExt_name() != null) {
                                mGoodSizeList.add(mSpecifications.getBody().get(i).getExt_name() + mSpecifications.getBody().get(i).getExt_size());
                            }
                        }
                        // The popup opens only after a 200 reply, for the row stored in
                        // popPosition.
                        addPopWindonsData(popPosition);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case requestDelCoinGoods:
                try {
                    // The reply must be JSON with an integer code field. Otherwise the
                    // JSONException is printed and nothing changes.
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 200) {
                        MyToast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                        // On success the rules are fetched again, so the list and the map are
                        // reloaded from the server.
                        engine.requestGetRules(requestGetRules, this, SPEngine.getSPEngine().getUserInfo().getShop_id());
                        // ids is reset after a successful delete, so the next deletion starts
                        // from an empty id list.
                        ids = "";
                    } else {
                        MyToast.makeText(activity, "删除失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            default:
                break;
        }
    }


    /**
     * 全部选中
     */
    public void all() {
        // Sets every entry true. An empty map is
        // left unchanged.
        Set<Map.Entry<Integer, Boolean>> entrySet = map.entrySet();
        Iterator<Map.Entry<Integer, Boolean>> iterator = entrySet.iterator();
        boolean val = true;
        while (iterator.hasNext()) {
            Map.Entry<Integer, Boolean> next = iterator.next();
            if (!next.getValue()) {
                val = true;
                break;
            }
        }
        for (Map.Entry<Integer, Boolean> entry : entrySet) {
            entry.setValue(val);
        }
        // The adapter was built with this map, so notifying makes it redraw the checks from the
        // new values.
        adapter.notifyDataSetChanged();
    }

    /**
     * 全部取消
     */
    public void neverAll() {
        // Sets every entry false.
        Set<Map.Entry<Integer, Boolean>> entrySet = map.entrySet();
        for (Map.Entry<Integer, Boolean> entry : entrySet) {
            entry.setValue(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the list's layout manager and adapter over the given list and the shared map, then
     * installs the three row callbacks. init calls it once, before any data arrives.
     */
    private void setRewardProductData(List<SignRules.DataBean.CoinGoodsBean> dataBeans) {
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(activity);
        manager.setScrollEnabled(false);
        rv_setReward.setLayoutManager(manager);
        adapter = new SetRewardAdapter(activity, dataBeans, map);
        rv_setReward.setAdapter(adapter);
        adapter.setOnCheckedChangeListener(new SetRewardAdapter.OnCheckedChangeListener() {
            @Override
            public void OnCheckedChange(Boolean onchecked, int position) {
                // Checking a row records it in map and on the row, flags the user info as having a
                // pending delete, broadcasts "isDeleteSign" as true and shows the delete bar.
                if (onchecked) {
                    map.put(position, true);

                    SPEngine.getSPEngine().getUserInfo().setDeleteSign(true);
                    Intent setIntent = new Intent();
                    setIntent.setAction("isDeleteSign");
                    setIntent.putExtra("isDeleteSign", true);
                    android.support.v4.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(setIntent);

                    rl_delete.setVisibility(View.VISIBLE);
                    dataBeans.get(position).setCheck(true);
                } else {
                    map.put(position, false);
                    dataBeans.get(position).setCheck(false);
                }
                // Both flags come from a scan of map: isAllNoChoose ends true only if no entry is
                // true, and isAllChoose only if no entry is false. With map {0: true, 1: false}
                // both end false. If map is empty, neither loop runs and the flags keep their old
                // values.
                Set<Map.Entry<Integer, Boolean>> entrySet = map.entrySet();
                for (Map.Entry<Integer, Boolean> entry : entrySet) {
                    if (entry.getValue()) {
                        isAllNoChoose = false;
                        break;
                    } else {
                        isAllNoChoose = true;
                    }
                }

                for (Map.Entry<Integer, Boolean> entry : entrySet) {
                    if (!entry.getValue()) {
                        isAllChoose = false;
                        break;
                    } else {
                        isAllChoose = true;
                    }
                }

                // When every row is checked, the select-all box is checked too, which fires its
                // own listener and marks everything again.
                if (isAllChoose) {
                    cb_deleteAll.setChecked(true);
                }

                // When nothing is checked, the pending-delete flag is cleared, broadcast as false,
                // and the delete bar hidden.
                if (isAllNoChoose) {
                    SPEngine.getSPEngine().getUserInfo().setDeleteSign(false);
                    Intent setIntent = new Intent();
                    setIntent.setAction("isDeleteSign");
                    setIntent.putExtra("isDeleteSign", false);
                    android.support.v4.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(setIntent);

                    rl_delete.setVisibility(View.GONE);
                }
            }

        });

        adapter.setAfterChangedListener(new SetRewardAdapter.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(View view, String s, int pos) {
                // Edits to consume money or coins are written to the row at pos and the full list
                // is rebroadcast. Other views are ignored.
                switch (view.getId()) {
                    case R.id.et_consume_money:
                        dataBeans.get(pos).setConsume_money(s);
                        Intent intent = new Intent();
                        intent.setAction("putCoinGoodsBean");
                        intent.putExtra("coinGoodsBean", (Serializable) dataBeans);
                        android.support.v4.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                        break;

                    case R.id.et_consume_coins:
                        dataBeans.get(pos).setConsume_coins(s);
                        Intent intent2 = new Intent();
                        intent2.setAction("putCoinGoodsBean");
                        intent2.putExtra("coinGoodsBean", (Serializable) dataBeans);
                        android.support.v4.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent2);
                        break;
                    default:
                        break;
                }
            }


        });
        adapter.setOnItemClickListener(new SetRewardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_selectSize:
                        // Requests the variants of the row's product by its unique id. The reply
                        // arrives in onSuccess under requestProperty, which opens the popup for
                        // popPosition.
                        engine.requestGetPopupwindowsData(requestProperty, SetRewardFragment.this, dataBeans.get(position).getGoods_unique_id());
                        popPosition = position;
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Rebuilds the field ids from empty on each call. Each checked row adds its unique id plus a
     * comma. For example, with rows a and b
     * checked and ids empty, it returns "a,b,".
     */
    public String ArrayListToString(List<SignRules.DataBean.CoinGoodsBean> list) {
        // Unlike the ArrayList<String> overload, this one keeps the trailing comma, which onClick
        // strips before sending.
        ids = "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck() == true) {
                ids = ids + list.get(i).getGoods_unique_id() + ",";
            }
        }
        return ids;
    }

    /**
     * Formats the date with the pattern shown, using 24-hour time and the default locale and time
     * zone.
     */
    public static String getTime(Date date) {
        //可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * True once a variant is selected, either the first one by default or a tapped tag. The
     * popup's confirm button requires it.
     */
    private boolean isOnclick = false;

    //选择规格弹框
    private void addPopWindonsData(int position) {
        //获取自定义布局文件的视图
        popupWindow = new PopupWindow(activity);
        // A new popup is built on every call and replaces the field, so the dismiss listener and
        // the confirm button act on the latest one.
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_goods_size, null);
        setPopWindows(view, position);

        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);// 设置允许在外点击消失
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Dims the activity window while the popup is open; the dismiss listener restores full
        // opacity.
        backgroundAlpha(0.5f);


        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        // The popup is shown centered in the window that holds the list.
        popupWindow.showAtLocation(rv_setReward, Gravity.CENTER, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //在dismiss中backgroundAlpha(1.0f);
                backgroundAlpha(1.0f);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Fills the popup from the row at position and from the variant lists, preselects the first
     * variant, and wires tag selection and the confirm button. Only that row is edited.
     */
    private void setPopWindows(View view, final int position) {
        ImageView iv_jewelry = (ImageView) view.findViewById(R.id.iv_jewelry);
        // tv_jewelry_name1 and tv_jewelry_name look up the same view id, so choosing a tag
        // replaces the product name with the variant price.
        tv_jewelry_name1 = (TextView) view.findViewById(R.id.tv_jewelry_name);
        final TextView tv_jewelry_name = (TextView) view.findViewById(R.id.tv_jewelry_name);

        xcFlowLayoutColor = (XCFlowLayout) view.findViewById(R.id.flowlayout_color);
        xcFlowLayoutSize = (XCFlowLayout) view.findViewById(R.id.flowlayoutSize);

        Button btn_buy = (Button) view.findViewById(R.id.btn_buy);
        LinearLayout ll_number = (LinearLayout) view.findViewById(R.id.ll_number);

        LinearLayout ll_selectTime = (LinearLayout) view.findViewById(R.id.ll_selectTime);
        final TextView tv_friends_prize = (TextView) view.findViewById(R.id.tv_friends_prize);//分销佣金 prize friends
        LinearLayout ll_cycle = (LinearLayout) view.findViewById(R.id.ll_cb_cycle);
        FlowTagLayout fl_kuanshi = (FlowTagLayout) view.findViewById(R.id.fl_kuanshi);
        TextView tvzhushi = (TextView) view.findViewById(R.id.tv_zhushi);
        TextView tvfuzhi = (TextView) view.findViewById(R.id.tv_fushi);
        TextView tvjingdu = (TextView) view.findViewById(R.id.tv_jingdu);
        TextView tvcolor = (TextView) view.findViewById(R.id.tv_color);
        TextView tvqiegong = (TextView) view.findViewById(R.id.tv_qiegong);


        Glide.with(this).load(dataBeans.get(position).getGoods_thumb()).apply(new RequestOptions().placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default)).into(iv_jewelry);
        tv_jewelry_name.setText(dataBeans.get(position).getGoods_name());
        tv_friends_prize.setText("¥" + dataBeans.get(position).getGoods_price());

        // When variants exist, the first one's details and ids are preselected and isOnclick is
        // set, so confirm works without tapping a tag.
        if (mGoodSizeData.size() > 0) {
            tvzhushi.setText("主石大小：" + mGoodSizeData.get(0).getZhushidaxiao());
            tvfuzhi.setText("副石大小：" + mGoodSizeData.get(0).getFushidaxiao());
            tvjingdu.setText("净       度：" + mGoodSizeData.get(0).getJindu());
            tvcolor.setText("颜       色：" + mGoodSizeData.get(0).getYanse());
            tvqiegong.setText("切       工：" + mGoodSizeData.get(0).getQiegong());

            ext_ids = mGoodSizeData.get(0).getExt_id();
            selectSize = mGoodSizeData.get(0).getExt_size();
            selectSizeName = mGoodSizeData.get(0).getExt_name();
            isOnclick = true;

        }

        // Tags appear only when at least one variant has both a name and a size. Single-check mode
        // keeps at most one tag selected.
        if (mGoodSizeList.size() > 0) {
            adapter_pop = new Adapter_pop(activity);
            fl_kuanshi.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
            fl_kuanshi.setAdapter(adapter_pop);
            adapter_pop.onlyAddAll(mGoodSizeList);
            adapter_pop.isSelectedPosition(-1);

        }

        fl_kuanshi.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // Each selected label is matched against every variant's name plus size. On a
                // match, the details, price, commission and chosen ids are updated. An empty
                // selection clears isOnclick, so confirm then asks for a choice.
                if (selectedList != null && selectedList.size() > 0) {
                    for (int index : selectedList) {
                        String sizeName = (String) parent.getAdapter().getItem(index);
                        for (int i = 0; i < mGoodSizeData.size(); i++) {
                            if (sizeName.equals(mGoodSizeData.get(i).getExt_name() + mGoodSizeData.get(i).getExt_size())) {
                                tvzhushi.setText("主石大小：" + mGoodSizeData.get(i).getZhushidaxiao());
                                tvfuzhi.setText("副石大小：" + mGoodSizeData.get(i).getFushidaxiao());
                                tvjingdu.setText("净       度：" + mGoodSizeData.get(i).getJindu());
                                tvcolor.setText("颜       色：" + mGoodSizeData.get(i).getYanse());
                                tvqiegong.setText("切      工：" + mGoodSizeData.get(i).getQiegong());

                                tv_jewelry_name1.setText("¥ " + mGoodSizeData.get(i).getExt_price());
                                tv_friends_prize.setText("分销佣金" + " ¥" + mGoodSizeData.get(i).getExt_profit_price());
                                isOnclick = true;
                                ext_ids = mGoodSizeData.get(i).getExt_id();
                                selectSize = mGoodSizeData.get(i).getExt_size();
                                selectSizeName = mGoodSizeData.get(i).getExt_name();
                            }
                        }
                    }

                } else {
                    isOnclick = false;
                }
            }
        });

        final String appoint_day = this.appoint_day;
        btn_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("print", "onClick: " + selectSize);

                // Confirm needs a chosen variant and at least one tag label. The chosen ids are
                // then written to the row, the list is redrawn and rebroadcast, and the popup is
                // closed.
                if (isOnclick && mGoodSizeList.size() != 0) {
                    // ext_ids is stored as text, so 12 becomes "12".
                    dataBeans.get(position).setGoods_ext_id(ext_ids + "");
                    dataBeans.get(position).setGoods_ext_name(selectSizeName);
                    adapter.notifyDataSetChanged();
                    Intent intent = new Intent();
                    intent.setAction("putCoinGoodsBean");
                    intent.putExtra("coinGoodsBean", (Serializable) dataBeans);
                    android.support.v4.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                    popupWindow.dismiss();
                } else {
                    MyToast.makeText(activity, "请选择商品规格", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Sets the activity window's alpha: 0.5 dims it behind the popup, and 1.0 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Comma-joined unique ids of the current rows, sent as the good_id extra when adding goods.
     */
    private String selectGoodId = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The extras are comma-separated lists read as parallel arrays, so each must split into at
        // least as many parts as goodName.
        if (requestCode == CHOOSEGOODS && resultCode == 2) {
            String goodNames = data.getStringExtra("goodName");//商品名称
            String goodIds = data.getStringExtra("good_id");//商品唯一id
            String goodsPic = data.getStringExtra("goods_thumb");//商品图片
            String goodsPrice = data.getStringExtra("goods_sell_price");//商品价格
            String goodId = data.getStringExtra("goods_id");//商品id
            // convertStrToArray needs non-null extras; a missing extra throws NullPointerException
            // there.
            String[] goodnamearys = convertStrToArray(goodNames);
            String[] goodIdsarys = convertStrToArray(goodIds);
            String[] goodPicArys = convertStrToArray(goodsPic);
            String[] goodPriceArys = convertStrToArray(goodsPrice);
            String[] goodArys = convertStrToArray(goodId);


            // The new rows follow the returned goods in their returned order, so goods that are
            // not returned drop out of dataBeans.
            listsNew = new ArrayList<>();
            for (int i = 0; i < goodnamearys.length; i++) {
                SignRules.DataBean.CoinGoodsBean signRulesDate = new SignRules.DataBean.CoinGoodsBean();
                // With no existing rows, each returned good becomes a fresh row.
                if (dataBeans.size()==0) {
                    signRulesDate.setShop_id(SPEngine.getSPEngine().getUserInfo().getShop_id());
                    signRulesDate.setGoods_name(goodnamearys[i]);
                    signRulesDate.setGoods_unique_id(goodIdsarys[i]);
                    signRulesDate.setGoods_thumb(goodPicArys[i]);
                    signRulesDate.setGoods_price(goodPriceArys[i]);
                    signRulesDate.setGoods_id(goodArys[i]);
                    SPEngine.getSPEngine().getUserInfo().setCanDelete(false);
                    listsNew.add(signRulesDate);
                } else {
                    // Otherwise, a good whose unique id matches an existing row keeps that row's
                    // variant and consume values. The else branch sets only fields that a match
                    // also sets, so a match anywhere in the loop survives. For example, an
                    // existing row u1 with ext_id "5" and a returned u1 give a new row that still
                    // carries "5".
                    for (int j = 0; j < dataBeans.size(); j++) {
                        if (goodIdsarys[i].equals(dataBeans.get(j).getGoods_unique_id())) {
                            signRulesDate.setGoods_ext_name(dataBeans.get(j).getGoods_ext_name());
                            signRulesDate.setGoods_ext_id(dataBeans.get(j).getGoods_ext_id());
                            signRulesDate.setConsume_money(dataBeans.get(j).getConsume_money());
                            signRulesDate.setConsume_coins(dataBeans.get(j).getConsume_coins());
                            signRulesDate.setShop_id(SPEngine.getSPEngine().getUserInfo().getShop_id());
                            signRulesDate.setGoods_name(goodnamearys[i]);
                            signRulesDate.setGoods_unique_id(goodIdsarys[i]);
                            signRulesDate.setGoods_thumb(goodPicArys[i]);
                            signRulesDate.setGoods_price(goodPriceArys[i]);
                            signRulesDate.setGoods_id(goodArys[i]);
                        } else {
                            signRulesDate.setShop_id(SPEngine.getSPEngine().getUserInfo().getShop_id());
                            signRulesDate.setGoods_name(goodnamearys[i]);
                            signRulesDate.setGoods_unique_id(goodIdsarys[i]);
                            signRulesDate.setGoods_thumb(goodPicArys[i]);
                            signRulesDate.setGoods_price(goodPriceArys[i]);
                            signRulesDate.setGoods_id(goodArys[i]);
                        }

                    }
                    // canDelete is cleared for every added good, so onClick afterwards refuses
                    // deletion with a save prompt.
                    SPEngine.getSPEngine().getUserInfo().setCanDelete(false);
                    listsNew.add(signRulesDate);
                }


            }
            // The shared list is refilled in place, then selectGoodId and map are rebuilt from it.
            dataBeans.clear();
            dataBeans.addAll(listsNew);
            selectGoodsIds.clear();
            for (int i = 0; i < dataBeans.size(); i++) {
                selectGoodsIds.add(dataBeans.get(i).getGoods_unique_id());
            }
            selectGoodId = ArrayListToString(selectGoodsIds);
            adapter.notifyDataSetChanged();
            for (int i = 0; i < dataBeans.size(); i++) {
                map.put(i, false);
            }
        }
    }

    /**
     * Splits on commas, and split drops trailing empty parts, so "a,b," gives [a, b].
     */
    public static String[] convertStrToArray(String str) {
        String[] strArray = null;
        strArray = str.split(",");
        return strArray;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Opens the goods picker with type 3 and the current ids; the result comes back in
            // onActivityResult under CHOOSEGOODS.
            case R.id.btn_addProduct:
                Intent intent = new Intent(activity, ChooseRangeActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("good_id", selectGoodId);
                startActivityForResult(intent, CHOOSEGOODS);
                break;
            case R.id.btn_deletProduct:
                // Deletion needs at least one row left unchecked and canDelete set; otherwise a
                // toast explains the refusal.
                if (isAllChoose == true) {
                    MyToast.makeText(activity, "请保留至少一件商品", Toast.LENGTH_LONG).show();
                } else {
                    if (SPEngine.getSPEngine().getUserInfo().getCanDelete() == false) {
                        MyToast.makeText(activity, "请先保存", Toast.LENGTH_LONG).show();

                    } else {
                        String checkedIds = ArrayListToString(dataBeans);
                        // With no row checked, checkedIds is empty and nothing is sent.
                        if (checkedIds.isEmpty()) {
                            break;
                        }
                        // Otherwise it
                        // drops the trailing comma, so "a,b," becomes "a,b".
                        String idsToDelete = checkedIds.substring(0, checkedIds.length() - 1);
                        Log.e("TAG", idsToDelete);
                        // The reply is handled under requestDelCoinGoods, which fetches the rules
                        // again on success.
                        engine.requestDelCoinGoods(requestDelCoinGoods, this, idsToDelete);
                    }
                }
                break;

            default:
                break;
        }
    }
}
