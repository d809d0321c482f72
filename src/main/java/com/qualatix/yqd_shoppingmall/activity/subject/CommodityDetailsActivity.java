/*
 * Shows one product's details page and drives the add-to-cart and buy flow through a spec-picker
 * popup. loadDatas sends several engine requests, each tagged with an integer request code.
 * onSuccess dispatches each reply by that code to fill the banner, prices, recommendations, cart
 * badge and detail pictures. Tapping add-to-cart or buy opens a popup whose colour and size
 * buttons come from the property reply. Each pick asks the server which options of the other kind
 * remain available, and once both are chosen it fetches the variant's price. The selection lives
 * in fields (isColour, selectColour, isSize, selectSize, ext_ids) that the click handlers and the
 * reply cases both read and write.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.NumberAddSubView;
import com.qualatix.yqd_shoppingmall.View.XCFlowLayout;
import com.qualatix.yqd_shoppingmall.activity.SplashActivity;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.CommodityPropertyEntity;
import com.qualatix.yqd_shoppingmall.been.GoodsEntity;
import com.qualatix.yqd_shoppingmall.been.PictureMagnificationEntity;
import com.qualatix.yqd_shoppingmall.been.ProductSpecifications;
import com.qualatix.yqd_shoppingmall.been.ProduectEntity;
import com.qualatix.yqd_shoppingmall.been.ProuedEntity;
import com.qualatix.yqd_shoppingmall.been.ProundeMesssageEntity;
import com.qualatix.yqd_shoppingmall.been.TiJiaoEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**商品详情
 */

@ModuleAnnotation("APP")
public class CommodityDetailsActivity extends BaseActivity implements View.OnClickListener, OnRequestCallBack {
    /**
     * Request codes are sent to the engine and handed back to onSuccess. Each must differ from
     * every other code used here, because the switch there tells replies apart only by this
     * number.
     */
    private static final int addCat = 9;
    private static final int BUY = 15;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.btnTitleRight)
    public TextView btnTitleRight;
    @Bind(R.id.check_collect)
    public CheckBox check_collect;
    @Bind(R.id.tv_jewelry_name)
    public TextView tv_jewelry_name;
    @Bind(R.id.tv_price)
    public TextView tv_price;
    @Bind(R.id.tv_market_price)
    public TextView tv_market_price;
    @Bind(R.id.tv_boss_friend)
    public TextView tv_boss_friend;
    @Bind(R.id.tv_boss_price)
    public TextView tv_boss_price;
    @Bind(R.id.tv_service)
    public TextView tv_service;
    @Bind(R.id.tv_shop_bag)
    public TextView tv_shop_bag;
    @Bind(R.id.tv_cat_count)
    public TextView tv_cat_count;
    @Bind(R.id.btn_add_cat)
    public Button btn_add_cat;
    @Bind(R.id.btn_buy)
    public Button btn_buy;
    @Bind(R.id.rl_pro)
    public RecyclerView rl_pro;

    @Bind(R.id.recyclerView)
    public RecyclerView recyclerView;
    @Bind(R.id.convenientBanner)
    public ConvenientBanner convenientBanner;
    /**
     * INID and COUNT are also request codes even though they are instance fields. INID (1) tags
     * the goods-details request and COUNT (2) tags the collect toggle, matching cases 1 and 2 in
     * onSuccess.
     */
    private int INID = 1;
    private int COUNT = 2;
    /**
     * requestProperty fetches the colour and size lists. The two switch codes ask which options
     * stay available after a pick. PRIZE fetches the price for a chosen colour and size pair.
     */
    private static final int requestProperty = 4;
    private static final int requestSwitchColor = 7;
    private static final int requestSwitchSize = 8;
    private static final int PRIZE = 25;
    /**
     * Each network call below goes through this engine with the request code first and this
     * activity as the callback, so replies come back through onSuccess or onFailure.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private String goods_unique_id;
    private GoodsEntity goodsEntity;
    private Gson gson;
    private ProundeMesssageEntity messsageEntity;
    private CommodityPropertyEntity propertyEntity;
    /**
     * Both values are read once, when the activity is constructed, so later changes to the stored
     * user info are not seen here. boss_id equal to "1" switches the page to friend prices and to
     * the boss order screen.
     */
    private String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
    private String boss_id = SPEngine.getSPEngine().getUserInfo().getBoss_id();
    private TextView tv_jewelry_name1;
    private TextView tv_friends_prize;
    /**
     * Set from the clicked colour button and sent as the colour part of the price request.
     */
    private String good_key;   //商品颜色和大小
    private String productSpecifications;
    /**
     * ext_id is set from the clicked colour. ext_ids comes from the price reply, and it is the
     * value the add-to-cart request sends.
     */
    private int ext_id;
    private int ext_ids;
    private String[] dataSize = null;
    private String[] dataSize2 = new String[]{"9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22"};
    private String[] dataSize3 = new String[]{"16-18寸可调节"};
    private String[] dataSize4 = new String[]{"常规"};
    /**
     * Size labels from the property reply, in server order. They become the size buttons, so the
     * indices of mTextViews1 match this list.
     */
    private List<String> dataList = new ArrayList<>();
    /**
     * mTextViews[i] is built from listSpecifications.get(i), and mTextViews1[i] from
     * dataList.get(i). The switch-reply cases in onSuccess rely on that index match.
     */
    private TextView[] mTextViews;
    private TextView[] mTextViews1;
    private XCFlowLayout mFlowLayout;
    private XCFlowLayout mFlowLayout1;
    private CommonAdapter<PictureMagnificationEntity.Data> adapter;
    /**
     * One entry per colour from the property reply, holding its ext_id, key and prices. It is
     * cleared each time that reply arrives.
     */
    List<ProductSpecifications.Data> listSpecifications = new ArrayList<>();
    private static final int requestUserNickName = 99;
    private String real_nick_name;  //返回昵称
    /**
     * The switch replies fill these with what the server reports as available. datasColour holds
     * the ext_ids valid for the chosen size, and datasSize holds the size labels valid for the
     * chosen colour. While a list is empty no filter applies, and the click handlers fall back to
     * stock or enable every option.
     */
    private List<ProductSpecifications.Data> datasColour = new ArrayList<>(); //颜色
    private List<ProductSpecifications.Data> datasSize = new ArrayList<>();  //尺寸
    /**
     * Selection state shared by both button groups and the popup's action button. A colour is
     * identified by its ext_id and a size by its label; 0 and an empty string mean nothing is
     * chosen.
     */
    private boolean isSize = false;
    private boolean isColour = false;
    private int selectColour = 0;
    private String selectSize = "";
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;  //等待
    /**
     * Backing list of the rv_pic adapter. Case 10 appends to it and then notifies the adapter, so
     * it must stay the same instance that setPicture passes in.
     */
    private ArrayList<PictureMagnificationEntity.Data> list = new ArrayList<>();
    @Bind(R.id.rv_pic)
    public RecyclerView rv_pic;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;

    @Override
    protected int getContentId() {
        return R.layout.activity_commodity_details;
    }

    /**
     * Routes taps on the header and the bottom bar to onClick. It also sends two requests: a
     * statistics call under code 22, which onSuccess has no case for, and the nickname lookup.
     * check_collect's listener set here is replaced once the goods details arrive.
     */
    @Override
    protected void init() {
        tv_back.setOnClickListener(this);
        tv_boss_price.setOnClickListener(this);
        engine.requestUserClientStatistical(22,this, SPEngine.getSPEngine().getUserInfo().getUser_id(),"2");
        tv_cat_count.setOnClickListener(this);
        check_collect.setOnClickListener(this);
        tv_jewelry_name.setOnClickListener(this);
        tv_market_price.setOnClickListener(this);
        tv_price.setOnClickListener(this);
        btnTitleRight.setOnClickListener(this);
        tv_shop_bag.setOnClickListener(this);
        tv_boss_friend.setOnClickListener(this);
        tv_service.setOnClickListener(this);
        btn_add_cat.setOnClickListener(this);
        btn_buy.setOnClickListener(this);
        // The nickname reply fills real_nick_name, which showShare puts into the share title.
        engine.requestUserNickName(requestUserNickName,this,SPEngine.getSPEngine().getUserInfo().getUser_id());

    }

    /**
     * Reads goods_unique_id from the launching intent and sends every request the page needs. Each
     * reply is handled independently by its own case in onSuccess.
     */
    @Override
    protected void loadDatas() {
        goods_unique_id = getIntent().getStringExtra("goods_unique_id");
        engine.requestGetGoodsData(INID, this, goods_unique_id, user_id);
        // Code 3 replies are parsed into messsageEntity. Code 5 replies fill the recommendation
        // row.
        engine.requestGetProductParameterDatas(3, this, goods_unique_id);
        engine.requestProductRecommendation(5, this, goods_unique_id, user_id);
        engine.requesshowCarOrderListsData(6, this, user_id);  //请求购物车数量
        engine.requestProductDetailsPicData(10,this,goods_unique_id);     //放大图片

        // setPicture creates the adapter that the code 10 reply notifies. gson is used to parse
        // the replies in cases 1, 3, 5 and 15.
        gson = new Gson();
        setPicture();
    }


    /**
     * The single entry point for every successful reply, with requestCode selecting the case. The
     * outer try catches any exception, such as a null field, a JSON key missing outside the inner
     * catches, or an empty picture list. A bad reply therefore just leaves the affected views
     * unchanged.
     */
    @Override
    public void onSuccess(int requestCode, String response) {
        try {
            super.onSuccess(requestCode, response);
            switch (requestCode) {
                case 1:
                    // The loading overlay is hidden before parsing, so it disappears even when the
                    // code is not 2000 and nothing gets filled in.
                    rl_playProgressLogin.setVisibility(View.GONE);
                    goodsEntity = gson.fromJson(response, GoodsEntity.class);
                    if (goodsEntity.getCode() == 2000) {
                        setCommityDetailsData(goodsEntity);
                    }
                    break;
                // Reply to the collect toggle. 2000 confirms collecting and 20000 confirms
                // removal, and each forces the checkbox to match. Any other code leaves the box in
                // whatever state the tap left it.
                case 2:
                    rl_playProgressLogin.setVisibility(View.GONE);
                    try {
                        JSONObject object = new JSONObject(response);
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        if (code == 2000) {
                            MyToast.makeText(this, "收藏成功", Toast.LENGTH_LONG).show();
                            check_collect.setChecked(true);
                        } else if (code == 20000) {
                            check_collect.setChecked(false);
                            MyToast.makeText(this, "取消收藏成功", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    //继续按商品消息解析
                case 3:
                    messsageEntity = gson.fromJson(response, ProundeMesssageEntity.class);
                    messsageEntity.getCode();
                    break;
                case requestProperty:  //抽取颜色和尺寸的判断
                    // Cleared before parsing, so colours from an earlier popup do not pile up.
                    // When the code is not 200 the list stays empty and no buttons are built.
                    listSpecifications.clear();
                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.getInt("code") == 200) {
                            dataList.clear();
                            JSONObject object1 = object.getJSONObject("data");
                            // The data object holds two arrays: key, with one entry per colour
                            // carrying its ext_id and prices, and size, with plain size labels.
                            JSONArray array = object1.getJSONArray("key");
                            JSONArray array1 = object1.getJSONArray("size");
                            for (int i = 0; i < array1.length(); i++) {
                                JSONObject object2 = array1.getJSONObject(i);
                                String size = object2.getString("size");
                                dataList.add(size);
                            }
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object3 = array.getJSONObject(i);
                                ProductSpecifications.Data data = new ProductSpecifications.Data();
                                data.setExt_id(object3.getInt("ext_id"));
                                data.setGoods_key(object3.getString("goods_key"));
                                data.setNumber(100);  //默认有库存
                                data.setGoods_sell_price(object3.getInt("goods_sell_price"));
                                data.setFriend_price(object3.getInt("friend_price"));
                                data.setGoods_agent_price(object3.getInt("goods_agent_price"));
                                listSpecifications.add(data);
                            }
                            Log.e("print", "onSuccess: " + dataList.size());
                            // Both button groups are built only after both arrays parse, because a
                            // JSONException in either loop jumps to the catch below. datasColour
                            // and datasSize are passed by reference, so the handlers see later
                            // switch replies that refill them.
                            initFlowlayout(listSpecifications, datasColour);
                            initFlowlayoutSize(dataList, datasSize);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 5:
                    // Recommendations accept either 200 or 2000 as success.
                    ProuedEntity prouedEntity = gson.fromJson(response, ProuedEntity.class);
                    if (prouedEntity.getCode() == 200||prouedEntity.getCode() == 2000) {
                        setProductRecommendationData(prouedEntity);
                    }
                    break;
                case 6: //购物车
                    try {
                        JSONObject object = new JSONObject(response);
                        int code = object.getInt("code");
                        // 201 hides the cart badge. 200 shows data.num on it, so a num of 3 shows
                        // the text 3.
                        if (code == 201) {
                            tv_cat_count.setVisibility(View.GONE);
                        } else if (code == 200) {
                            int num = object.getJSONObject("data").getInt("num");
                            Log.e("数量", "onSuccess: " + num);
                            tv_cat_count.setVisibility(View.VISIBLE);
                            tv_cat_count.setText("" + num);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case requestSwitchColor: //选择颜色
                    try {
                        JSONObject object = new JSONObject(response);
                        int code = object.getInt("code");
                        if (code == 200) {
                            // The reply lists the goods_size values still sellable with the colour
                            // just picked. A size button is enabled when its text equals one of
                            // them. It is greyed and made unclickable when the inner loop reaches
                            // the last entry without a match. An empty array skips the inner loop,
                            // so every button keeps its current state.
                            datasSize.clear();
                            JSONArray array = object.getJSONArray("data");
                            //找到可以点击的
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object1 = array.getJSONObject(i);
                                ProductSpecifications.Data data = new ProductSpecifications.Data();
                                data.setGoods_key(object1.getString("goods_size"));
                                datasSize.add(data);
                            }
                            // Example with buttons 9, 10 and 11 and a reply of [10]. Button 9
                            // fails at j 0, which is also the last index, so it is greyed. Button
                            // 10 matches and stays enabled, drawn pressed if it equals selectSize
                            // while isSize is true. Button 11 is greyed.
                            for (int i = 0; i < mTextViews1.length; i++) {  //数据量
                                for (int j = 0; j < datasSize.size(); j++) { //文本
                                    if (datasSize.get(j).getGoods_key().equals(mTextViews1[i].getText().toString())) {
                                        mTextViews1[i].setBackgroundResource(R.drawable.shape_product_detail);
                                        mTextViews1[i].setTextColor(Color.rgb(50, 50, 50));
                                        mTextViews1[i].setClickable(true);
                                        if (isSize) {
                                            if (selectSize.equals(mTextViews1[i].getText().toString())) {
                                                mTextViews1[i].setTextColor(Color.rgb(255, 255, 255));
                                                mTextViews1[i].setBackgroundResource(R.drawable.shape_product_detail_press);
                                                mTextViews1[i].setClickable(true);
                                            }
                                        } else {
                                            mTextViews1[i].setBackgroundResource(R.drawable.shape_product_detail);
                                            mTextViews1[i].setTextColor(Color.rgb(50, 50, 50));
                                            mTextViews1[i].setClickable(true);
                                        }
                                        break;
                                    } else if (j == datasSize.size() - 1) {
                                        mTextViews1[i].setBackgroundResource(R.drawable.shape_product_detail);
                                        mTextViews1[i].setTextColor(Color.rgb(204, 204, 204));
                                        mTextViews1[i].setClickable(false);
                                        // If the selected size is no longer offered, isSize is
                                        // dropped but selectSize keeps its text.
                                        if (selectSize.equals(mTextViews1[i].getText().toString())) {
                                            isSize = false;
                                        }
                                    }
                                }
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case requestSwitchSize:  //选择尺寸
                    try {
                        JSONObject object = new JSONObject(response);
                        int code = object.getInt("code");
                        if (code == 200) {
                            // The reply lists the ext_ids sellable with the size just picked.
                            // Colour buttons are matched by index against listSpecifications. This
                            // holds because both were built in the same order from the property
                            // reply.
                            datasColour.clear();
                            JSONArray array = object.getJSONArray("data");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object1 = array.getJSONObject(i);   //可售商品extid
                                ProductSpecifications.Data data = new ProductSpecifications.Data();
                                data.setExt_id(object1.getInt("ext_id"));
                                datasColour.add(data);
                            }
                            for (int i = 0; i < mTextViews.length; i++) {  //数据量
                                for (int j = 0; j < datasColour.size(); j++) { //文本
                                    if (listSpecifications.get(i).getExt_id() == datasColour.get(j).getExt_id()) {
                                        Log.e("print", "onSuccess:sssss " + i);
                                        mTextViews[i].setBackgroundResource(R.drawable.shape_product_detail);
                                        mTextViews[i].setTextColor(Color.rgb(50, 50, 50));
                                        mTextViews[i].setClickable(true);
                                        if (isColour) {
                                            if (selectColour == datasColour.get(j).getExt_id()) {
                                                mTextViews[i].setTextColor(Color.rgb(255, 255, 255));
                                                mTextViews[i].setBackgroundResource(R.drawable.shape_product_detail_press);
                                                mTextViews[i].setClickable(true);
                                            }
                                        } else {
                                            mTextViews[i].setBackgroundResource(R.drawable.shape_product_detail);
                                            mTextViews[i].setTextColor(Color.rgb(50, 50, 50));
                                            mTextViews[i].setClickable(true);
                                        }
                                        break;
                                    } else if (j == datasColour.size() - 1) {
                                        Log.e("print", "onSuccess: " + i);
                                        mTextViews[i].setBackgroundResource(R.drawable.shape_product_detail);
                                        mTextViews[i].setTextColor(Color.rgb(204, 204, 204));
                                        mTextViews[i].setClickable(false);
                                        Log.e("print", "onSuccess: 333");
                                    }
                                }
                            }
                        } else if (code == 201) {
                            // 201 means no colour fits this size. Every colour button is greyed
                            // and made unclickable, and isColour is cleared, while selectColour
                            // keeps its value.
                            for (int i = 0; i < mTextViews.length; i++) {
                                mTextViews[i].setBackgroundResource(R.drawable.shape_product_detail);
                                mTextViews[i].setTextColor(Color.rgb(204, 204, 204));
                                mTextViews[i].setClickable(false);
                                Log.e("print", "onSuccess:我被调用了 4");
                                isColour = false;
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case PRIZE:   //最终价格
                    try {
                        JSONObject object = new JSONObject(response);
                        int code = object.getInt("code");
                        // Stores the ext_id of the exact colour and size variant. Add-to-cart
                        // sends this value, so it is current only after a PRIZE reply for the
                        // present pair. The prices go into the popup labels captured by
                        // setPopWindows.
                        if (code == 200) {
                            JSONObject object1 = object.getJSONObject("data");
                            ext_ids = object1.getInt("ext_id");
                            tv_jewelry_name1.setText("¥" + object1.getString("goods_sell_price"));
                            tv_friends_prize.setText("¥" + object1.getString("friend_price"));

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case addCat:      //购物车
                    try {
                        JSONObject object = new JSONObject(response);
                        int code = object.getInt("code");
                        // On success the popup closes and the cart count is requested again under
                        // code 6 so the badge updates. A 201 keeps the popup open for another try.
                        if (code == 200) {
                            popupWindow.dismiss();
                            MyToast.makeText(this, "加入购物车成功", Toast.LENGTH_LONG).show();
                            rl_playProgressLogin.setVisibility(View.GONE);
                            engine.requesshowCarOrderListsData(6, this, user_id);
                        } else if (code == 201) {
                            MyToast.makeText(this, "加入购物车失败", Toast.LENGTH_LONG).show();
                            rl_playProgressLogin.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Opens the order page, passing the parsed TiJiaoEntity under the extra meassage.
                // Boss users go to BossSubmitOrder_Activity and others to SubmitOrderActivity.
                case BUY:
                    rl_playProgressLogin.setVisibility(View.GONE);
                    TiJiaoEntity tiJiaoEntity = gson.fromJson(response, TiJiaoEntity.class);
                    if (tiJiaoEntity.getCode() == 200) {
                        if (boss_id.equals("1")) {
                            Intent intent = new Intent(CommodityDetailsActivity.this, BossSubmitOrder_Activity.class);
                            intent.putExtra("meassage", tiJiaoEntity);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(CommodityDetailsActivity.this, SubmitOrderActivity.class);
                            intent.putExtra("meassage", tiJiaoEntity);
                            startActivity(intent);
                        }
                    }
                    break;
                case requestUserNickName:  //等到用户昵称
                    // This case has no inner try, so a JSONException here falls to the outer catch
                    // and real_nick_name keeps its earlier value.
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code")==200){
                            JSONObject object = jsonObject.getJSONObject("data");
                             real_nick_name = object.getString("real_nick_name");
                    }
                    break;
                case 10:
                    try {
                        // Appends each goods_picture URL to list without clearing it first, then
                        // refreshes rv_pic once after the loop.
                        JSONObject jsonObject1 =new JSONObject(response);
                        if (jsonObject1.getInt("code")==2000){
                           JSONArray array = jsonObject1.getJSONArray("data");
                            for (int i = 0; i <array.length() ; i++) {
                                JSONObject jsonObject2 =array.getJSONObject(i);
                                String goods_picture = jsonObject2.getString("goods_picture");
                                PictureMagnificationEntity.Data data = new PictureMagnificationEntity.Data();
                                data.setImageStr(goods_picture);
                               list.add(data);
                            }

                           adapter.notifyDataSetChanged();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
            }
        } catch (Exception e) {
            // Every exception from any case ends here, with nothing logged or shown.
            e.getMessage();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeCurrentActivity();
    }
    /**
     * Sets up rv_pic with a layout manager whose scrolling is switched off and an adapter over
     * list. Each item loads its image URL with Glide. A tap opens SeachCarPathActivity with that
     * URL under selpath, using a shrink and fade transition.
     */
    private void setPicture (){
        CustomLinearLayoutManager manager =new CustomLinearLayoutManager(CommodityDetailsActivity.this);
        manager.setScrollEnabled(false);
        rv_pic.setLayoutManager(manager);
        adapter =new CommonAdapter<PictureMagnificationEntity.Data>(CommodityDetailsActivity.this,R.layout.adapter_picitem,list) {
            @Override
            protected void convert(ViewHolder viewHolder, final PictureMagnificationEntity.Data data, int i) {
                Glide.with(getApplicationContext()).load(data.getImageStr()).into((ImageView) viewHolder.getView(R.id.iv_pic));

                viewHolder.getView(R.id.iv_pic).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent =new Intent(CommodityDetailsActivity.this, SeachCarPathActivity.class);
                        intent.putExtra("selpath",data.getImageStr());
                        startActivity(intent);
                        overridePendingTransition(R.anim.shrink_fade_in,R.anim.shrink_fade_out);
                    }
                });
            }
        };
        rv_pic.setAdapter(adapter);
    }
    /**
     * 相关属性
     *
     * @param list
     */
    private void setProData(List<ProduectEntity> list) {
        // Shows each attribute as a left and right text pair in rl_pro, with scrolling switched
        // off on the layout manager.
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(this);
        customLinearLayoutManager.setScrollEnabled(false);
        rl_pro.setLayoutManager(customLinearLayoutManager);
        rl_pro.setAdapter(new CommonAdapter<ProduectEntity>(this, R.layout.adapter_pro_shuxing, list) {
            @Override
            protected void convert(ViewHolder viewHolder, ProduectEntity produectEntity, int i) {
                viewHolder.setText(R.id.tv_left, produectEntity.getLeft());
                viewHolder.setText(R.id.tv_right, produectEntity.getRight());
            }
        });
    }



    /**
     * Shows recommended goods in a horizontal row through MyAdapter, whose items each open another
     * details page.
     */
    private void setProductRecommendationData(ProuedEntity prouedEntity) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        MyAdapter commonAdapter = new MyAdapter(this, R.layout.adapter_commodity, prouedEntity.getData());
        recyclerView.setAdapter(commonAdapter);
    }

    /**
     * Fills the main page from the details reply. It caches the name, the whole-unit rent price
     * and the first thumbnail, which customer service and the share sheet use later.
     */
    private void setCommityDetailsData(final GoodsEntity goodsEntity) {

        // goods_value 1 hides add-to-cart, leaving only buy.
        if (goodsEntity.getData().getGoods_value()==1){
            btn_add_cat.setVisibility(View.GONE);
        }
        goods_name = goodsEntity.getData().getGoods_name();
        // Prices arrive as decimal strings and are shown truncated to whole units. A rent price of
        // 199.9 parses to 199.9, the int cast gives 199, and the label shows ¥199.
        goods_rent_price = (int) Double.parseDouble(""+goodsEntity.getData().getGoods_rent_price());
        // get(0) needs at least one picture. An empty list throws, the catch in onSuccess swallows
        // it, and the views after this point stay unfilled.
        goods_picture = goodsEntity.getData().getGoods_picture().get(0).getPic_thumb();

        double price = Double.parseDouble(goodsEntity.getData().getGoods_rent_price());
        int price1 = (int) price;
        tv_jewelry_name.setText("" + goodsEntity.getData().getGoods_name());
        tv_price.setText("¥" + price1);
        tv_title_name.setText(goodsEntity.getData().getShop_name());
        // Only boss users (boss_id "1") see the friend-price label and its value.
        if (boss_id.equals("1")) {
            tv_boss_friend.setVisibility(View.VISIBLE);
            tv_boss_price.setVisibility(View.VISIBLE);
            tv_boss_price.setText("¥" + goodsEntity.getData().getFriend_price());
        }
        double price2 = Double.parseDouble(goodsEntity.getData().getGoods_sell_price());
        int price3 = (int) price2;
        tv_market_price.setText("¥" + price3);

        // setFlags replaces the paint's flags with strike-through plus anti-aliasing, so the
        // market price is drawn crossed out.
        tv_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        //加入图片轮播
        setConvenientBanner(goodsEntity.getData().getGoods_picture());
        // goods_collect_sign 0 means not collected; any other value checks the box.
        if (goodsEntity.getData().getGoods_collect_sign() == 0) {
            check_collect.setChecked(false);
        } else {
            check_collect.setChecked(true);
        }
        // Replaces the listener set in init. From here a tap shows the loading overlay and sends
        // the collect toggle under COUNT with the fixed argument "0". The case 2 reply then sets
        // the box to match the result.
        check_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_playProgressLogin.setVisibility(View.VISIBLE);
                Log.e("print", "onClick: "+goods_unique_id );
                engine.requestGetUserActionCollectGoodsOrShop(COUNT, CommodityDetailsActivity.this, user_id, "0", goods_unique_id);
            }
        });


    }

    /**
     * 图片轮播
     *
     * @param goodsEntity
     */
    private void setConvenientBanner(List<GoodsEntity.DataBean.GoodsPictureBean> goodsEntity) {
        // Hands the picture list to the banner, with one LocalImageHolderView per page and two
        // drawables as the page dots, centred horizontally.
        convenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, goodsEntity)
                //设置两个点图片作为翻页指示器
                .setPageIndicator(new int[]{R.drawable.shape_check_dat, R.drawable.shap_dat})
                        //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }

    /**
     * The loading overlay is hidden for every failed request. The error is logged only for the
     * goods-details request (INID).
     */
    @Override
    public void onFailure(int requestCode, String error) {
        super.onFailure(requestCode, error);
        if (requestCode == INID) {
            Log.e("网络错误", error);
        }
        rl_playProgressLogin.setVisibility(View.GONE);
    }

    /**
     * Handles taps on the header and the bottom bar. Views registered in init that have no case
     * here, such as the price labels, do nothing when tapped.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnTitleRight:
                showShare();
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_shop_bag:
                // Returns to MainActivity with the int extra set to 2.
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("int", 2);
                startActivity(intent);
                break;
            case R.id.tv_service:
                // Customer service, add-to-cart and buy all need a logged-in user whose user type
                // is not 0. Otherwise SplashActivity opens instead.
                if (SPEngine.getSPEngine().getUserInfo().getUserType()!=0&&SPEngine.getSPEngine().getIsLogin()) {
                    Intent intent1 = new Intent(CommodityDetailsActivity.this, CustomerServiceHTTPActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("Type", "1");
                    bundle.putString("customerType","0");
                    // The extras carry the cached goods id, name, whole-unit rent price and
                    // thumbnail. They are still null or 0 if the details reply has not arrived.
                    bundle.putString("goods_unique_id", goods_unique_id);
                    bundle.putString("goods_name", goods_name);
                    bundle.putString("goods_rent_price", ""+goods_rent_price);
                    bundle.putString("goods_picture", goods_picture);
                    bundle.putString("msgRecord", "0");
                    intent1.putExtras(bundle);
                    startActivity(intent1);

                }else {
                    startActivity(new Intent(CommodityDetailsActivity.this, SplashActivity.class));
                }
                break;
            case R.id.btn_add_cat:  //添加购物车
                if (SPEngine.getSPEngine().getUserInfo().getUserType()!=0&&SPEngine.getSPEngine().getIsLogin()) {
                    addPopWindonsData(1);
                }else {
                    startActivity(new Intent(CommodityDetailsActivity.this, SplashActivity.class));
                }
                break;
            case R.id.btn_buy://购买
                if (SPEngine.getSPEngine().getUserInfo().getUserType()!=0&&SPEngine.getSPEngine().getIsLogin()) {
                    addPopWindonsData(2);
                }else {
                    startActivity(new Intent(CommodityDetailsActivity.this, SplashActivity.class));
                }
                break;
        }
    }

    private PopupWindow popupWindow;

    /**
     * Requests the colour and size lists under requestProperty, then builds and shows a new popup.
     * The reply builds the option buttons into the flow layouts that setPopWindows takes from this
     * popup's view. type 1 is add-to-cart and 2 is buy.
     */
    private void addPopWindonsData(final int type) {                 //加入购物车和购买
        engine.requestGetPopupwindowsData(requestProperty, this, goods_unique_id);
        popupWindow = new PopupWindow(this);
        int layoutId = R.layout.pop_goods;
        View view = LayoutInflater.from(this).inflate(layoutId, null);
        setPopWindows(view, type);
        popupWindow.setContentView(view);
        // A background drawable is set so that, together with the focusable and outside-touch
        // settings, a tap outside can close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Dims the whole window to half alpha while the popup is open; the dismiss listener
        // restores it to 1.
        backgroundAlpha(0.5f);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        // Shown at the bottom of the screen, using btn_add_cat only as the anchor view, even when
        // the buy button opened it.
        popupWindow.showAtLocation(btn_add_cat, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Binds the popup's views and stores its price labels and flow layouts in fields, so that
     * later reply cases update this popup.
     */
    private void setPopWindows(View view, final int type) {
        ImageView iv_jewelry = (ImageView) view.findViewById(R.id.iv_jewelry);//商品图片
        tv_jewelry_name1 = (TextView) view.findViewById(R.id.tv_jewelry_name);
        tv_friends_prize = (TextView) view.findViewById(R.id.tv_friends_prize);
        mFlowLayout = (XCFlowLayout) view.findViewById(R.id.flowlayout_color);
        mFlowLayout1 = (XCFlowLayout) view.findViewById(R.id.flowlayoutSize);
        Button btn_buy = (Button) view.findViewById(R.id.btn_buy);
        TextView tv_pro_name = (TextView) view.findViewById(R.id.tv_pro_name);
        LinearLayout ll_number = (LinearLayout) view.findViewById(R.id.ll_number);
        NumberAddSubView numberAddSubViews = (NumberAddSubView) view.findViewById(R.id.numberAddSubViews);
        // type 1 hides the quantity row and labels the button for the shopping bag. type 2 shows
        // the quantity row, labels the button for buying and gives it the buy background.
        if (type == 1) {
            ll_number.setVisibility(View.GONE);
            btn_buy.setText("加入购物袋");
        } else if (type == 2) {
            ll_number.setVisibility(View.VISIBLE);
            btn_buy.setText("立即购买");
            btn_buy.setBackground(getResources().getDrawable(R.mipmap.btn_goumai));
        }
        numberAddSubViews.getValue();
        btn_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both a colour and a size must be selected, or a toast asks the user to choose
                // specs. For the bag, the request sends ext_ids from the last price reply, the
                // size label and a quantity of 1.
                if (type == 1) {
                    if (isColour&&isSize){
                        rl_playProgressLogin.setVisibility(View.VISIBLE);
                        String ext_ids1 = ext_ids+"";
                        engine.requestAddCatData(addCat, CommodityDetailsActivity.this, user_id, goods_unique_id, ext_ids1, selectSize, "1");
                    }else {
                        MyToast.makeText(CommodityDetailsActivity.this, "请选择商品规格", Toast.LENGTH_LONG).show();
                    }
                } else {
                    if (isColour&&isSize){
                        rl_playProgressLogin.setVisibility(View.VISIBLE);
                        //（立即购买）
                        boss_id.equals("1");
                        popupWindow.dismiss();
                    }else {
                        MyToast.makeText(CommodityDetailsActivity.this, "请选择商品规格", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        // goodsEntity must already be set by the details reply, and its first thumbnail heads the
        // popup.
        Glide.with(this).load(goodsEntity.getData().getGoods_picture().get(0).getPic_thumb()).into(iv_jewelry);
        //标题
        tv_pro_name.setVisibility(View.GONE);
        // Boss users see only the friend price. Others see the rent price with an icon to its
        // left.
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("1")) {
            tv_jewelry_name1.setVisibility(View.GONE);
            tv_friends_prize.setText("¥" + goodsEntity.getData().getFriend_price());
        } else {
            tv_jewelry_name1.setText("¥" + goodsEntity.getData().getGoods_rent_price());
            tv_friends_prize.setVisibility(View.GONE);
            Drawable nav_up = getResources().getDrawable(R.mipmap.icon_tongyi);  //币
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to
            // its minimum size first.
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            tv_jewelry_name1.setCompoundDrawables(nav_up, null, null, null);
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // alpha applies to the whole activity window: 0.5 while the popup shows and 1 to restore
        // it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Cached by setCommityDetailsData for the customer-service extras and the share title.
     */
    private int goods_rent_price;
    private String goods_name;
    private String goods_picture;
    /**
     * Builds one colour button per spec into mFlowLayout and wires each one to toggle the
     * selection. dataList here is listSpecifications, and datasColour is the shared list that the
     * size-switch reply fills.
     */
    private void initFlowlayout(final List<ProductSpecifications.Data> dataList, final List<ProductSpecifications.Data> datasColour) {
        // One MarginLayoutParams object is shared by every button, giving each a 40 px horizontal
        // and 20 px vertical margin.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = 40;
        lp.rightMargin = 40;
        lp.topMargin = 20;
        lp.bottomMargin = 20;
        mTextViews = new TextView[dataList.size()];
        for (int i = 0; i < dataList.size(); i++) {
            mTextViews[i] = new TextView(this);
            mTextViews[i].setText(dataList.get(i).goods_key);
            // The layout height steps with the count. Up to 4 colours gives 200, 5 to 8 gives 300,
            // 9 to 16 gives 440, and above 16 the inflated height is kept. For 6 colours the
            // second branch sets 300. The same value is set again on every iteration.
            if (dataList.size() <= 4) {
                ViewGroup.LayoutParams params = mFlowLayout.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = 200;
                mFlowLayout.setLayoutParams(params);
            } else if (dataList.size() <= 8 && dataList.size() > 4) {
                ViewGroup.LayoutParams params = mFlowLayout.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = 300;
                mFlowLayout.setLayoutParams(params);
            } else if (dataList.size() <= 16 && dataList.size() > 8) {
                ViewGroup.LayoutParams params = mFlowLayout.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = 440;
                mFlowLayout.setLayoutParams(params);
            }
            // number 0 marks a sold-out colour: grey text and not clickable.
            if (dataList.get(i).number == 0) {
                mTextViews[i].setTextColor(Color.rgb(204, 204, 204));
                mTextViews[i].setBackgroundResource(R.drawable.shape_product_detail);
                mTextViews[i].setClickable(false);
            } else {
                mTextViews[i].setTextColor(Color.rgb(50, 50, 50));
                mTextViews[i].setBackgroundResource(R.drawable.shape_product_detail);
            }
            mTextViews[i].setGravity(Gravity.CENTER);
            mTextViews[i].setTextSize(10);
            final int position = i;
            // A tap first asks which sizes fit this colour. If a size is already chosen, it also
            // requests the price for this colour and selectSize. One pass over all buttons then
            // toggles the selection. The tapped button is selected when none was, and the selected
            // one is cleared when tapped again. Every other button is restyled against
            // datasColour, or by stock when that list is empty.
            mTextViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    engine.requestSwitchColor(requestSwitchColor, CommodityDetailsActivity.this, dataList.get(position).getExt_id(), goods_unique_id);
                    good_key = dataList.get(position).getGoods_key();
                    // isSize is the state before this tap; choosing a colour below does not change
                    // it.
                    if (isSize) {
                        engine.requestGetattrpice(PRIZE, CommodityDetailsActivity.this, "" + good_key, "" + selectSize, goods_unique_id, user_id);
                    }
                    // Example with colours A, B and C, where B is selected and C is tapped. At i 0
                    // A is restyled, at i 1 B matches selectColour and the flag is cleared, and at
                    // i 2 no selection is left so C is selected. If A is tapped instead, i 0
                    // selects A and moves selectColour to A, so B no longer matches and is
                    // restyled as plain at i 1.
                    for (int i = 0; i < dataList.size(); i++) {
                        if (!isColour) {
                            if (i == position) {
                                isColour = true;
                                selectColour = dataList.get(i).getExt_id();
                                mTextViews[i].setTextColor(Color.rgb(255, 255, 255));
                                mTextViews[i].setBackgroundResource(R.drawable.shape_product_detail_press);
                                ext_id = dataList.get(position).getExt_id();
                                productSpecifications = dataList.get(position).getGoods_key();
                            } else {
                                if (datasColour.size() == 0) {
                                    if (dataList.get(i).number == 0) {
                                        mTextViews[i].setTextColor(Color.rgb(204, 204, 204));
                                        mTextViews[i].setBackgroundResource(R.drawable.shape_product_detail);
                                        mTextViews[i].setClickable(false);
                                    } else {
                                        mTextViews[i].setTextColor(Color.rgb(50, 50, 50));
                                        mTextViews[i].setBackgroundResource(R.drawable.shape_product_detail);
                                        mTextViews[i].setClickable(true);
                                    }
                                } else {
                                    // With the filter present, a button stays clickable only if
                                    // its ext_id is in datasColour. Reaching the last entry
                                    // without a match greys it.
                                    for (int j = 0; j < datasColour.size(); j++) {
                                        if (dataList.get(i).getExt_id() == datasColour.get(j).getExt_id()) {
                                            mTextViews[i].setTextColor(Color.rgb(50, 50, 50));
                                            mTextViews[i].setBackgroundResource(R.drawable.shape_product_detail);
                                            mTextViews[i].setClickable(true);
                                            break;
                                        } else if (j == datasColour.size() - 1) {
                                            mTextViews[i].setTextColor(Color.rgb(204, 204, 204));
                                            mTextViews[i].setBackgroundResource(R.drawable.shape_product_detail);
                                            mTextViews[i].setClickable(false);
                                        }
                                    }
                                }
                            }
                        } else {
                            if (isColour) {
                                if (dataList.get(i).getExt_id() == selectColour) {
                                    isColour = false;
                                    selectColour = 0;
                                    if (datasColour.size() == 0) {
                                        if (dataList.get(i).number == 0) {
                                            mTextViews[i].setTextColor(Color.rgb(204, 204, 204));
                                            mTextViews[i].setBackgroundResource(R.drawable.shape_product_detail);
                                            mTextViews[i].setClickable(false);
                                        } else {
                                            mTextViews[i].setTextColor(Color.rgb(50, 50, 50));
                                            mTextViews[i].setBackgroundResource(R.drawable.shape_product_detail);
                                            mTextViews[i].setClickable(true);
                                        }
                                    } else if (isSize) {
                                        // While a size is still chosen, a deselected colour is
                                        // checked against the size filter. With no size chosen it
                                        // goes back to stock-based styling.
                                        for (int m = 0; m < datasColour.size(); m++) {
                                            Log.e("print", "onClick: " + dataList.get(i).getExt_id());
                                            Log.e("print", "onClick: " + datasColour.get(m).getExt_id());
                                            if (dataList.get(i).getExt_id() == datasColour.get(m).getExt_id()) {
                                                mTextViews[i].setTextColor(Color.rgb(50, 50, 50));
                                                mTextViews[i].setBackgroundResource(R.drawable.shape_product_detail);
                                                mTextViews[i].setClickable(true);
                                                break;
                                            } else if (m == datasColour.size() - 1) {
                                                mTextViews[i].setTextColor(Color.rgb(204, 204, 204));
                                                mTextViews[i].setBackgroundResource(R.drawable.shape_product_detail);
                                                mTextViews[i].setClickable(false);
                                                Log.e("print", "onClick:我被调用了哈哈 ");
                                            }
                                        }
                                    } else {
                                        if (dataList.get(i).number == 0) {
                                            mTextViews[i].setTextColor(Color.rgb(204, 204, 204));
                                            mTextViews[i].setBackgroundResource(R.drawable.shape_product_detail);
                                            mTextViews[i].setClickable(false);
                                        } else {
                                            mTextViews[i].setTextColor(Color.rgb(50, 50, 50));
                                            mTextViews[i].setBackgroundResource(R.drawable.shape_product_detail);
                                            mTextViews[i].setClickable(true);
                                        }
                                    }

                                } else if (i == position) {
                                    isColour = true;
                                    selectColour = dataList.get(i).getExt_id();
                                    mTextViews[i].setTextColor(Color.rgb(255, 255, 255));
                                    mTextViews[i].setBackgroundResource(R.drawable.shape_product_detail_press);
                                    ext_id = dataList.get(position).getExt_id();
                                    productSpecifications = dataList.get(position).goods_key;
                                } else {
                                    if (datasColour.size() == 0) {
                                        if (dataList.get(i).number == 0) {
                                            mTextViews[i].setTextColor(Color.rgb(204, 204, 204));
                                            mTextViews[i].setBackgroundResource(R.drawable.shape_product_detail);
                                            mTextViews[i].setClickable(false);
                                        } else {
                                            mTextViews[i].setTextColor(Color.rgb(50, 50, 50));
                                            mTextViews[i].setBackgroundResource(R.drawable.shape_product_detail);
                                            mTextViews[i].setClickable(true);
                                        }
                                    } else {
                                        for (int m = 0; m < datasColour.size(); m++) {
                                            if (dataList.get(i).getExt_id() == datasColour.get(m).getExt_id()) {
                                                mTextViews[i].setTextColor(Color.rgb(50, 50, 50));
                                                mTextViews[i].setBackgroundResource(R.drawable.shape_product_detail);
                                                mTextViews[i].setClickable(true);
                                                break;
                                            } else if (m == datasColour.size() - 1) {
                                                mTextViews[i].setTextColor(Color.rgb(204, 204, 204));
                                                mTextViews[i].setBackgroundResource(R.drawable.shape_product_detail);
                                                mTextViews[i].setClickable(false);
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                }

            });
            mFlowLayout.addView(mTextViews[i], lp);
        }
    }

    /**
     * Clears mFlowLayout1 and builds the size buttons into it, each starting dark and clickable,
     * then wires each to the same toggle as the colours but keyed by label. datasSize is the
     * shared list that the colour-switch reply fills.
     */
    private void initFlowlayoutSize(final List<String> dataSize, final List<ProductSpecifications.Data> datasSize) {
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = 40;
        lp.rightMargin = 40;
        lp.topMargin = 20;
        lp.bottomMargin = 20;
        if (dataSize != null) {
            mTextViews1 = new TextView[dataSize.size()];
            mFlowLayout1.removeAllViews();
            for (int k = 0; k < dataSize.size(); k++) {
                mTextViews1[k] = new TextView(this);
                mTextViews1[k].setText(dataSize.get(k));
                ViewGroup.LayoutParams params2 = mFlowLayout1.getLayoutParams();
                params2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // More than 6 sizes gives a height of 440, otherwise 200; for example, 14 sizes
                // get 440.
                if (dataSize.size() > 6) {
                    params2.height = 440;
                } else {
                    params2.height = 200;
                }
                mFlowLayout1.setLayoutParams(params2);
                mTextViews1[k].setTextColor(Color.rgb(50, 50, 50));
                mTextViews1[k].setBackgroundResource(R.drawable.shape_product_detail);
                mTextViews1[k].setGravity(Gravity.CENTER);
                mTextViews1[k].setTextSize(10);
                final int position = k;
                mTextViews1[k].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped label is used directly in the price request because
                        // selectSize only updates in the loop below. good_key is the key of the
                        // last colour tapped.
                        engine.requestSwitchSize(requestSwitchSize, CommodityDetailsActivity.this, dataSize.get(position), goods_unique_id);
                        if (isColour) {
                            engine.requestGetattrpice(PRIZE, CommodityDetailsActivity.this, "" + good_key, "" + dataSize.get(position), goods_unique_id, user_id);
                        }
                        for (int k = 0; k < dataSize.size(); k++) {
                            // The toggle works like the colour one, except that a size is matched
                            // to the selection by its text rather than by an id.
                            if (!isSize) {
                                if (k == position) {
                                    isSize = true;
                                    selectSize = dataSize.get(k);
                                    mTextViews1[k].setTextColor(Color.rgb(255, 255, 255));
                                    mTextViews1[k].setBackgroundResource(R.drawable.shape_product_detail_press);
                                } else {
                                    // With no colour filter yet, every other size is enabled.
                                    // Otherwise only labels listed in datasSize stay clickable,
                                    // and reaching the last entry without a match greys the
                                    // button.
                                    if (datasSize.size() == 0) {
                                        mTextViews1[k].setBackgroundResource(R.drawable.shape_product_detail);
                                        mTextViews1[k].setTextColor(Color.rgb(50, 50, 50));
                                        mTextViews1[k].setClickable(true);
                                    } else {

                                        for (int m = 0; m < datasSize.size(); m++) {
                                            if (dataSize.get(k).equals(datasSize.get(m).getGoods_key())) {
                                            mTextViews1[k].setBackgroundResource(R.drawable.shape_product_detail);
                                            mTextViews1[k].setTextColor(Color.rgb(50, 50, 50));
                                            mTextViews1[k].setClickable(true);
                                            break;
                                        } else if (m == datasSize.size() - 1) {

                                            mTextViews1[k].setBackgroundResource(R.drawable.shape_product_detail);
                                            mTextViews1[k].setTextColor(Color.rgb(204, 204, 204));
                                            mTextViews1[k].setClickable(false);
                                            Log.e("print", "onClick:我被调用了1 ");
                                        }
                                        }
                                    }
                                }
                            } else {
                                if (isSize) {
                                    if (selectSize.equals(mTextViews1[k].getText().toString())) {
                                        isSize = false;
                                        selectSize = "";

                                        if (datasSize.size() == 0) {
                                            mTextViews1[k].setBackgroundResource(R.drawable.shape_product_detail);
                                            mTextViews1[k].setTextColor(Color.rgb(50, 50, 50));
                                            mTextViews1[k].setClickable(true);
                                        } else if (isColour) {
                                            for (int m = 0; m < datasSize.size(); m++) {
                                                if (dataSize.get(k).equals(datasSize.get(m).getGoods_key())) {
                                                    mTextViews1[k].setBackgroundResource(R.drawable.shape_product_detail);
                                                    mTextViews1[k].setTextColor(Color.rgb(50, 50, 50));
                                                    mTextViews1[k].setClickable(true);
                                                    break;
                                                } else if (m == datasSize.size() - 1) {
                                                    mTextViews1[k].setBackgroundResource(R.drawable.shape_product_detail);
                                                    mTextViews1[k].setTextColor(Color.rgb(204, 204, 204));
                                                    mTextViews1[k].setClickable(false);
                                                    Log.e("print", "onClick:我被调用了2 ");
                                                }
                                            }
                                        } else {
                                            mTextViews1[k].setBackgroundResource(R.drawable.shape_product_detail);
                                            mTextViews1[k].setTextColor(Color.rgb(50, 50, 50));
                                            mTextViews1[k].setClickable(true);
                                        }

                                    } else if (k == position) {
                                        isSize = true;
                                        selectSize = dataSize.get(k);
                                        mTextViews1[k].setTextColor(Color.rgb(255, 255, 255));
                                        mTextViews1[k].setBackgroundResource(R.drawable.shape_product_detail_press);
                                    } else {
                                        if (datasSize.size() == 0) {
                                            mTextViews1[k].setBackgroundResource(R.drawable.shape_product_detail);
                                            mTextViews1[k].setTextColor(Color.rgb(50, 50, 50));
                                            mTextViews1[k].setClickable(true);
                                        } else {
                                            // In this branch a size with no match in datasSize
                                            // keeps its current style, since no branch greys it.
                                            for (int m = 0; m < datasSize.size(); m++) {
                                                if (dataSize.get(k).equals(datasSize.get(m).getGoods_key())) {
                                                    mTextViews1[k].setBackgroundResource(R.drawable.shape_product_detail);
                                                    mTextViews1[k].setTextColor(Color.rgb(50, 50, 50));
                                                    mTextViews1[k].setClickable(true);
                                                }else {
                                                    Log.e("print", "onClick:我被调用了3 ");
                                                }
                                            }
                                        }

                                    }
                                }

                            }
                        }
                    }
                });
                mFlowLayout1.addView(mTextViews1[k], lp);
            }
        }

    }

    /**
     * Banner page holder. createView makes one ImageView and UpdateUI fills it for a given
     * picture.
     */
    @ModuleAnnotation("APP")
    public class LocalImageHolderView implements Holder<GoodsEntity.DataBean.GoodsPictureBean> {
        /**
         * Each holder keeps the view it created, so UpdateUI has to follow createView on the same
         * holder.
         */
        private ImageView imageView;

        /**
         * The view is square, sized by product_image_size on both sides, and stretched to fill
         * with FIT_XY.
         */
        @Override
        public View createView(Context context) {
            //用代码创建翻页控件
            imageView = new ImageView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.product_image_size), getResources().getDimensionPixelOffset(R.dimen.product_image_size));
            imageView.setLayoutParams(lp);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        /**
         * Loads the page's thumbnail with Glide. A tap opens PictureMagnificationActivity with the
         * full picture list and type "0", using the shrink and fade transition.
         */
        @Override
        public void UpdateUI(Context context, final int position, final GoodsEntity.DataBean.GoodsPictureBean data) {
            Glide.with(context).load(data.getPic_thumb()).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(CommodityDetailsActivity.this,PictureMagnificationActivity.class);
                    // The cast needs the list to be an ArrayList. Gson builds List fields as
                    // ArrayList, so the list parsed from the case 1 reply qualifies.
                    intent.putExtra("datas", (ArrayList<GoodsEntity.DataBean.GoodsPictureBean>) goodsEntity.getData().getGoods_picture());
                    intent.putExtra("type","0");
                    startActivity(intent);
                    overridePendingTransition(R.anim.shrink_fade_in,R.anim.shrink_fade_out);
                }
            });
        }
    }

    /**
     * Recommendation cell showing name, rent price with a currency sign, and thumbnail. Tapping
     * the cell opens a new details page for that item's goods_unique_id on top of this one.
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
        protected void convert(ViewHolder viewHolder, final ProuedEntity.DataEntity dataEntity, int i) {
            viewHolder.setText(R.id.tv_jewelry_name, dataEntity.getGoods_name());
            viewHolder.setText(R.id.tv_jewelry_price, "¥" + dataEntity.getGoods_rent_price());
            Glide.with(content).load(dataEntity.getGoods_thumb()).into((ImageView) viewHolder.getView(R.id.iv_jewelry));
            viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(content, CommodityDetailsActivity.class);
                    intent.putExtra("goods_unique_id", dataEntity.getGoods_unique_id());
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Builds the share link from goods_unique_id and the user id. When the user is not logged in
     * or has user type 0, the link carries 0 as the user id instead.
     */
    private void showShare() {
        String url;
        // The same login test as in onClick decides whether the real user id goes into the link.
        if (SPEngine.getSPEngine().getUserInfo().getUserType()!=0&&SPEngine.getSPEngine().getIsLogin()) {
            url = "http://share.example/goodsinfoShare?id="+goods_unique_id+"&user_id="+SPEngine.getSPEngine().getUserInfo().getUser_id();
        }else {
            url = "http://share.example/goodsinfoShare?id="+goods_unique_id+"&user_id="+"0";
        }
        // The link fills the title link, text, page, comment and site address fields. The title
        // and site name combine real_nick_name from the nickname reply with goods_name from the
        // details reply.
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle("来自"+real_nick_name+"分享的"+goods_name+"，快进来看看吧");
        // titleUrl是标题的网络链接
        oks.setTitleUrl(url);
        // text是分享文本
        oks.setText(url);
        // goodsEntity must be loaded before sharing, since the first thumbnail becomes the share
        // image.
        oks.setImageUrl(goodsEntity.getData().getGoods_picture().get(0).getPic_thumb());


        oks.setUrl(url);
        // comment是对这条分享的评论
        oks.setComment(url);
        // site是分享此内容的网站名称
        oks.setSite("来自"+real_nick_name+"分享的"+goods_name+"，快进来看看吧");
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(url);

        // 启动分享GUI
        oks.show(this);
    }
}
