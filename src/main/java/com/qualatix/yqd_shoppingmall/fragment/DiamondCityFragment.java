/*
 * Shop home screen of a jewellery mall app: a rotating banner, a fixed grid of jewellery
 * categories, horizontal lists of full-reduction and discount items, a grid of new goods, a grid
 * of special-price goods and a bargain gallery pager. loadDatas builds every RecyclerView, adapter
 * and banner once over empty lists. onResume then sends the network requests through the engine,
 * passing this fragment as the callback. onSuccess routes each response by its request code,
 * refills the matching list in place and notifies its adapter. The user and shop ids in every
 * request and share link come from the user record held by SPEngine.
 */
package com.qualatix.yqd_shoppingmall.Fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.GalleryTransformer;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.ScrollGridLayoutManager;
import com.qualatix.yqd_shoppingmall.activity.subject.AddCommodityActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.GoldZoneActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ProductDetailsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ShoppingMallActivity;
import com.qualatix.yqd_shoppingmall.adapter.AdapterDismond;
import com.qualatix.yqd_shoppingmall.adapter.DiamondConAdapter;
import com.qualatix.yqd_shoppingmall.adapter.ViewPagerAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.AllCommoditysEntity;
import com.qualatix.yqd_shoppingmall.been.BargainList;
import com.qualatix.yqd_shoppingmall.been.CutEntity;
import com.qualatix.yqd_shoppingmall.been.DiamondEntity;
import com.qualatix.yqd_shoppingmall.been.DisamondDisEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:我的珠宝城界面
 */
@ModuleAnnotation("APP")
public class  DiamondCityFragment  extends BaseFragment{

    @Bind(R.id.tv_good_name)
    public TextView tv_title_name;
    @Bind(R.id.rv_size) //列表
    public RecyclerView rv_size;
    @Bind(R.id.rv_newgoods)
    public RecyclerView rv_newgoods; //新品列表
    @Bind(R.id.rv_Full_reduction)
    public RecyclerView rv_Full_reduction;  //满减列表
    @Bind(R.id.rv_discount)
    public RecyclerView rv_discount; //折扣列表
    @Bind(R.id.view_pager)
    public ViewPager view_pager;  //砍价
    @Bind(R.id.rv_goods)
    public RecyclerView rv_goods; //其他商品
    @Bind(R.id.tv_goodName)
    public TextView tv_goodName; //产品名称
    @Bind(R.id.tv_day)
    public TextView tv_day; //天
    @Bind(R.id.tv_hour)
    public TextView tv_hour; //时
    @Bind(R.id.tv_minute)
    public TextView tv_minute; //分
    @Bind(R.id.iv_service)
    public ImageView tv_back; //返回
    @Bind(R.id.view_news)
    public View view_news;
    @Bind(R.id.tv_allgoods)
    public TextView tv_allgoods; //全部商品的点击按钮
    @Bind(R.id.rl_main_content)
    public RelativeLayout rl_main_content;
    @Bind(R.id.tv_manjian)
    public TextView tv_manjian; //满减标识
    @Bind(R.id.tv_manjianMonkey)
    public TextView tv_manjianMonkey; //满减优惠额度
    @Bind(R.id.tv_zhekou)
    public TextView tv_zhekou; //劵标识
    @Bind(R.id.tv_zhekouMonkey)
    public TextView tv_zhekouMonkey; //劵额度标识
    @Bind(R.id.ll_cut)
    public LinearLayout ll_cut; //砍价模块

    @Bind(R.id.ll_news)
    public LinearLayout ll_news;
    @Bind(R.id.tv_shareShop)
    public TextView tv_title_right; //分享
    @Bind(R.id.iv_groupArea)
    public ImageView iv_groupArea;  //团购专区
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    @Bind(R.id.cb_home)
    public ConvenientBanner convenientBanner;


    /**
     * Wraps the adapter over mHuoData and carries a footer holding iv_zhekou; the 89 response
     * notifies it after refilling mHuoData.
     */
    private HeaderAndFooterWrapper mFootZheAdapter; //折扣
    /**
     * Wraps the adapter over mDisCount and carries a footer holding iv_manjian; the 90 response
     * notifies it.
     */
    private HeaderAndFooterWrapper mFootAdapterDisCount; //满减
    /**
     * The footer's image inside rv_Full_reduction; it is shown only when the list holds at least
     * 13 entries.
     */
    private ImageView iv_manjian; //满减标识点击事件
    private ImageView iv_zhekou; //折扣标识点击事件
    /**
     * Screen width in pixels, read in init and used to size the images in the goods grids.
     */
    private int width;

    private CommonAdapter mNewGoodadapter;
    private CommonAdapter mOtherGoodAdapter;
    private WeartogetherEngine engine = new WeartogetherEngineImp();

    /**
     * The adapters keep references to these lists, so responses clear and refill them in place
     * rather than assigning new lists.
     */
    private List<CutEntity> mCutData = new ArrayList<>(); //砍价
    private List<AllCommoditysEntity.DataEntity> mNewGoodData = new ArrayList<>(); //新品列表
    private List<DisamondDisEntity.DataEntity> mHuoData  = new ArrayList<>(); //活动列表，折扣标识
    private List<DisamondDisEntity.DataEntity> mDisCount  = new ArrayList<>(); //满减的标识列表
    private List<DisamondDisEntity.DataEntity> mOtherGoodData = new ArrayList<>(); //其他商品列表
    /**
     * Request codes passed to the engine and echoed back to onSuccess and onFailure; the other
     * requests use bare literals (55, 66, 88, 89, 90, 33, 1000), and any new code must not collide
     * with them.
     */
    private static final int requestGetBargainList = 1;  //砍价
    private static final int requestMyBargainList = 2;  //新人干价
    private String cutUrl = "http://shop-api.example/uploads/index/cutbanner.png";
    private String groupUrl = "http://shop-api.example/uploads/index/banner_group.png";
    /**
     * Banner image addresses; init adds the two URLs above, and setTitle hands this list to the
     * banner, so init has to run before loadDatas.
     */
    private List<String> data = new ArrayList<>();
    private static final int requestShopMsg = 999;

    /**
     * Filled only by a successful response to requestShopMsg; showShare reads both, and they stay
     * null until that response arrives.
     */
    private String merchant_logo, merchant_name;
    private String title = "海量精品珠宝优选，品牌经营，在线服务。线上选款下单，实体店体验、付款、售后，为您提供便捷、安全、舒心的全新购物体验。";
    private Gson gson;

    @Override
    protected int getContentId() {
        return R.layout.activity_diamond_city;
    }

    @Override
    protected void init(View currentView) {
        tv_title_name.setText("我的珠宝城");
        width = activity.getWindowManager().getDefaultDisplay().getWidth();
        tv_title_right.setVisibility(View.VISIBLE);
        tv_title_right.setText("分享店铺");
        tv_title_right.setOnClickListener(this);
        iv_groupArea.setOnClickListener(this);
        tv_allgoods.setOnClickListener(this);
        // The order here is the banner's page order: the bargain image first, then the group-buy
        // image.
        data.add(cutUrl);
        data.add(groupUrl);
        tv_title_name.setOnClickListener(this);
        tv_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent1 = null;
        switch (v.getId()){
            case R.id.iv_news: //新品上架
               intent1 = new Intent(activity, AddCommodityActivity.class);
                intent1.putExtra("type","0");
                startActivity(intent1);
                break;
            case R.id.iv_service: //返回
                activity.finish();
                break;
            case R.id.tv_allgoods:
                 intent1 = new Intent(activity, ShoppingMallActivity.class);
                intent1.putExtra("type",2);
                intent1.putExtra("title_name","全部商品");
                startActivity(intent1);
                break;
            case R.id.tv_shareShop: //分享店铺
                showShare();
                break;
        }
    }

    @Override
    protected void loadDatas() {

        gson = new Gson();
        setDiamondSize();
        setDiscountData(); //设置折扣
        setFullreductionData(); //设置满减
        setGoodData();
        setNewGoodData();
        setTitle();
    }

    @Override
    public void onResume() {
        super.onResume();
        engine.requestGetActivityName(55,this); //获取活动文案
        // Full-reduction and discount requests each ask for 13 entries; onSuccess reuses that 13
        // to decide whether to show the "more" footer.
        engine.requestGetActiveList(90,this,"","1",1,13); //满减
        engine.requestGetActiveList(89,this,"","2",1,13); //折扣
        // The new-goods request asks for 6 entries. In the 3-column grid set up in setNewGoodData,
        // that fills two rows.
        engine.requestShowGoodsLists(88,this,"","","","1","0",
                ""+SPEngine.getSPEngine().getUserInfo().getUser_id(),"1","6");  //新品显示
        engine.requestGetGoodsLimit(66,this,""); //特价专区显示
        engine.requestGetBargainList(requestGetBargainList,this, SPEngine.getSPEngine().getUserInfo().getShop_id()
                ,SPEngine.getSPEngine().getUserInfo().getUser_id(),"0"); //获取砍价的列表
        engine.requestShopMsg(requestShopMsg, this,
                SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id());
        // Banner rotation restarts on every resume with a 5000 ms interval; onStop stops it so it
        // does not keep paging off-screen.
        convenientBanner.startTurning(5000);
    }

    @Override
    public void onStop() {
        super.onStop();
        convenientBanner.stopTurning();
    }

    @Override
    public void onFailure(int requestCode, String error) {
        super.onFailure(requestCode, error);
        if(rl_playProgressLogin!=null && rl_playProgressLogin.getVisibility()==View.VISIBLE){
            rl_playProgressLogin.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        try {
            // Responses that arrive with no host activity are dropped, because every branch
            // touches views or starts screens through the activity.
            if(activity!=null){
                if(rl_playProgressLogin!=null && rl_playProgressLogin.getVisibility()==View.VISIBLE){
                    rl_playProgressLogin.setVisibility(View.GONE);
                }
                switch (requestCode){
                    case requestShopMsg:
                        try {
                            JSONObject object = new JSONObject(result);
                            if(object.getInt("code") == 200){
                                JSONObject jsonObject = object.getJSONObject("data");
                                merchant_logo = jsonObject.getString("merchant_logo");
                                merchant_name = jsonObject.getString("merchant_name");
                                // The shop name is also written into the shared user record, so
                                // other screens that read it see the same name.
                                SPEngine.getSPEngine().getUserInfo().setShopName(merchant_name);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 55: //活动文案
                        try {
                            JSONObject object = new JSONObject(result);
                            if(object.getInt("code") == 200){
                                JSONObject object1 = object.getJSONObject("data");
                                String mj = object1.getString("mj");
                                String zk = object1.getString("zk");
                                // The mj and zk strings from the data object become the
                                // descriptive texts beside the full-reduction and discount labels.
                                tv_manjianMonkey.setText(mj);
                                tv_zhekouMonkey.setText(zk);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 88://新品
                        // The list is cleared before parsing. When the code is not 200, the
                        // adapter is still notified so the grid shows empty, and the whole
                        // new-goods block is hidden.
                        mNewGoodData.clear();
                        AllCommoditysEntity commoditysEntity = gson.fromJson(result, AllCommoditysEntity.class);
                        if(commoditysEntity.getCode()==200){
                            mNewGoodData.addAll(commoditysEntity.getData());
                            mNewGoodadapter.notifyDataSetChanged();
                            ll_news.setVisibility(View.VISIBLE);
                        }else{
                            mNewGoodadapter.notifyDataSetChanged();
                            ll_news.setVisibility(View.GONE);
                            view_news.setVisibility(View.GONE);
                        }

                        break;
                    case 89: //活动的折扣列表
                        mHuoData.clear();
                        DisamondDisEntity disamondEntity = gson.fromJson(result, DisamondDisEntity.class);
                        // A section counts as non-empty only when the code is 200 and the data is
                        // a non-null, non-empty list. Otherwise the list and its label texts are
                        // hidden.
                        if(disamondEntity.getCode()==200 && disamondEntity.getData()!=null && disamondEntity.getData().size()>0){
                            rv_discount.setVisibility(View.VISIBLE);
                            mHuoData.addAll(disamondEntity.getData());
                            mFootZheAdapter.notifyDataSetChanged();
                            tv_zhekou.setVisibility(View.VISIBLE);
                            tv_zhekouMonkey.setVisibility(View.VISIBLE);
                        }else {
                            rv_discount.setVisibility(View.GONE);
                            mFootZheAdapter.notifyDataSetChanged();
                            tv_zhekou.setVisibility(View.GONE);
                            tv_zhekouMonkey.setVisibility(View.GONE);
                        }
                        // 13 entries, a full page of the request, shows the footer icon that opens
                        // the complete discount list; 12 or fewer hides it.
                        if(mHuoData.size()>=13){
                            iv_zhekou.setVisibility(View.VISIBLE);
                        }else{
                            iv_zhekou.setVisibility(View.GONE);
                        }
                        break;
                    case 90: //活动满减列表
                        mDisCount.clear();
                        DisamondDisEntity disCountEntity = gson.fromJson(result, DisamondDisEntity.class);
                        if(disCountEntity.getCode()==200 && disCountEntity.getData()!=null && disCountEntity.getData().size()>0){
                            rv_Full_reduction.setVisibility(View.VISIBLE);
                            mDisCount.addAll(disCountEntity.getData());
                            mFootAdapterDisCount.notifyDataSetChanged();
                            tv_manjian.setVisibility(View.VISIBLE);
                            tv_manjianMonkey.setVisibility(View.VISIBLE);
                        }else{
                            rv_Full_reduction.setVisibility(View.GONE);
                            mFootAdapterDisCount.notifyDataSetChanged();
                            tv_manjian.setVisibility(View.GONE);
                            tv_manjianMonkey.setVisibility(View.GONE);
                        }
                        // Same rule as the discount case: for example, 13 entries show iv_manjian
                        // and 5 hide it.
                        if(mDisCount.size()>=13){
                            iv_manjian.setVisibility(View.VISIBLE);
                        }else{
                            iv_manjian.setVisibility(View.GONE);
                        }
                        break;
                    case 66: //特价商品列表
                        mOtherGoodData.clear();
                        DisamondDisEntity mOtherGoodEntity = gson.fromJson(result, DisamondDisEntity.class);
                        // Special-price goods have no visibility toggle: an empty or failed result
                        // just leaves the two-column grid empty.
                        if(mOtherGoodEntity.getCode()==200 && mOtherGoodEntity.getData()!=null && mOtherGoodEntity.getData().size()>0){
                           mOtherGoodData.addAll(mOtherGoodEntity.getData());
                            mOtherGoodAdapter.notifyDataSetChanged();
                        }else{
                            mOtherGoodAdapter.notifyDataSetChanged();
                        }
                        break;
                    case requestGetBargainList: //新人砍价
                        mCutData.clear();
                        BargainList bargainList = gson.fromJson(result, BargainList.class);
                        // Each bargain body entry is copied into a CutEntity in response order,
                        // and that order becomes the page order of the gallery pager. ll_cut is
                        // hidden in both branches; on success the pager is still populated through
                        // setViewPager.
                        if(bargainList.getCode()==200){
                            for (int i=0;i<bargainList.getBody().size();i++){
                                BargainList.BodyBean bodyBean   = bargainList.getBody().get(i);
                                CutEntity cutEntity = new CutEntity(bodyBean.getDays(),bodyBean.getHours(),bodyBean.getMins()
                                        ,bodyBean.getGoods_name(),bodyBean.getGoods_img(),bodyBean.getBargain_id());
                                mCutData.add(cutEntity);
                            }
                            ll_cut.setVisibility(View.GONE);
                            setViewPager();
                        }else{
                            ll_cut.setVisibility(View.GONE);
                        }
                        break;
                    case 33: //下架商品
                        try {
                            JSONObject object = new JSONObject(result);
                            // The removal counts as successful only when the code equals 2000. The
                            // special-price list is then requested again with code 66, so the
                            // removed item drops out once that reply arrives.
                            if(object.getInt("code") == 2000){
                                engine.requestGetGoodsLimit(66,this,"");
                                MyToast.makeText(activity,"下架成功",Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows the first bargain item's name and remaining days, hours and minutes, then builds the
     * gallery pager over mCutData. Nothing happens when the list is empty. Each call creates a new
     * adapter and listeners, so a repeated bargain response rebuilds the pager from the refilled
     * list.
     */
    private void setViewPager() {
        if(mCutData.size()>0){
            CutEntity cutEntity = mCutData.get(0);
            tv_goodName.setText(cutEntity.getGoodName());
            tv_day.setText(cutEntity.getDay());
            tv_hour.setText(cutEntity.getHour());
            tv_minute.setText(cutEntity.getMinuter());
            ViewPagerAdapter adapter = new ViewPagerAdapter(activity,mCutData);
            // Keeping size + 1 pages off-screen retains every page. For example, 4 items give a
            // limit of 5, so no page is destroyed while the user swipes.
            view_pager.setOffscreenPageLimit(mCutData.size()+1);
            view_pager.setAdapter(adapter);
            view_pager.setPageTransformer(false, ((new GalleryTransformer())));
            // Touches anywhere in the surrounding layout are forwarded to the pager. This lets a
            // swipe over the partly visible neighbour pages of the gallery move it.
            rl_main_content.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return view_pager.dispatchTouchEvent(event);
                }
            });
            //当页面变化的时候
            view_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The position indexes mCutData directly, so the texts always show the item on
                    // the newly selected page.
                    CutEntity cutEntity = mCutData.get(position);
                    tv_goodName.setText(cutEntity.getGoodName());
                    tv_day.setText(cutEntity.getDay());
                    tv_hour.setText(cutEntity.getHour());
                    tv_minute.setText(cutEntity.getMinuter());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // With 3 or more items, the pager starts on the second page so a neighbour shows on
            // each side. The listener is already attached, so the texts then switch to that item.
            if(mCutData.size()>=3){
                view_pager.setCurrentItem(1);
            }
        }
    }

    //设置满减
    private void setFullreductionData() {
        // Horizontal list of full-reduction items with a trailing footer view, which is the "more"
        // image.
        LinearLayoutManager manager = new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false);
        rv_Full_reduction.setLayoutManager(manager);
        AdapterDismond adapterDismond = new AdapterDismond(activity,R.layout.adapter_diamond_discount,mDisCount);
        mFootAdapterDisCount = new HeaderAndFooterWrapper(adapterDismond);
        // The footer is inflated with no parent; the wrapper adds it as the last item after the
        // list entries.
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_foot_layout,null);
        mFootAdapterDisCount.addFootView(view);
        iv_manjian = (ImageView) view.findViewById(R.id.iv_pic);
        iv_manjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GoldZoneActivity.class); //进入点击更多
                // Type 8 tells GoldZoneActivity to show the full-reduction list; the discount
                // footer sends 9.
                intent.putExtra("type",8); //满减
                startActivity(intent);
            }
        });
        rv_Full_reduction.setAdapter(mFootAdapterDisCount);
    }

    //设置折扣
    private void setDiscountData() {
        // Same construction as setFullreductionData, but over mHuoData; its footer image becomes
        // iv_zhekou.
        LinearLayoutManager manager = new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false);
        rv_discount.setLayoutManager(manager);
        AdapterDismond adapterDismond = new AdapterDismond(activity,R.layout.adapter_diamond_discount,mHuoData);
        mFootZheAdapter = new HeaderAndFooterWrapper(adapterDismond);
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_foot_layout,null);
        mFootZheAdapter.addFootView(view);
        iv_zhekou = (ImageView) view.findViewById(R.id.iv_pic);
        iv_zhekou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GoldZoneActivity.class); //进入点击更多
                intent.putExtra("type",9); //折扣
                startActivity(intent);
            }
        });
        rv_discount.setAdapter(mFootZheAdapter);
    }

    //新品上架
    private void setNewGoodData() {
        // A 3-column grid with its own scrolling turned off, so the surrounding page does the
        // scrolling.
        ScrollGridLayoutManager manager = new ScrollGridLayoutManager(activity,3);
        manager.setScrollEnabled(false);
        rv_newgoods.setLayoutManager(manager);
        mNewGoodadapter = new CommonAdapter<AllCommoditysEntity.DataEntity>(activity,R.layout.adapter_diamond_newgood,mNewGoodData) {
            @Override
            protected void convert(ViewHolder holder, AllCommoditysEntity.DataEntity entity, int position) {
                holder.setText(R.id.tv_goodName,entity.getGoods_name());
                // Prices are shown with the yen sign in front of the agent price.
                holder.setText(R.id.tv_goodsPrice,"\u00A5"+entity.getGoods_agent_price());
                Glide.with(mContext)
                        .load(entity.getGoods_thumb())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.img_default)
                                .error(R.mipmap.img_default)
                                .override(width / 3-30, width / 3-30))
                        .into((ImageView) holder.getView(R.id.iv_pic));
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, ProductDetailsActivity.class);
                        // The goods' unique id is the only extra ProductDetailsActivity receives.
                        intent.putExtra("goods_unique_id",entity.getGoods_unique_id());
                        startActivity(intent);
                    }
                });
            }
        };
        rv_newgoods.setAdapter(mNewGoodadapter);
    }

    //其他推荐
    private void setGoodData() {
        // Two-column, non-scrolling grid for the special-price goods; images are sized to half the
        // screen width, e.g. 540 px on a 1080 px screen.
        ScrollGridLayoutManager manager = new ScrollGridLayoutManager(activity,2);
        manager.setScrollEnabled(false);
        rv_goods.setLayoutManager(manager);
        mOtherGoodAdapter = new CommonAdapter<DisamondDisEntity.DataEntity>(activity,R.layout.adapter_bossgoodmas,mOtherGoodData) {
            @Override
            protected void convert(ViewHolder holder, DisamondDisEntity.DataEntity entity, int position) {
                holder.setText(R.id.tv_desc_gov,entity.getGoods_name());
                holder.setText(R.id.tv_price_gov,"\u00A5"+entity.getGoods_price());
                Glide.with(activity)
                        .load(entity.getGoods_thumb())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.img_default)
                                .error(R.mipmap.img_default)
                                .override(width / 2, width / 2))
                        .into((ImageView) holder.getView(R.id.iv_gov));
                final ImageButton ib_gov = holder.getView(R.id.cb_gov);
                // The remove button is hidden for users whose boss id is anything other than "0";
                // no branch here sets it visible.
                if(!SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")){
                    ib_gov.setVisibility(View.GONE);
                }
                ib_gov.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The adapter position is passed on, and the goods id is read from
                        // mOtherGoodData only when the user confirms.
                        cnaelDialog(position);
                    }
                });
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, ProductDetailsActivity.class);
                        intent.putExtra("goods_unique_id",entity.getGoods_unique_id());
                        startActivity(intent);
                    }
                });
            }
        };
        rv_goods.setAdapter(mOtherGoodAdapter);
    }

    /**
     * Asks for confirmation before removing a special-price item. Confirming shows a progress
     * dialog and sends the removal with request code 33, and onSuccess handles the reply.
     * Cancelling only dismisses the dialog.
     */
    protected void cnaelDialog(final int postion) {
        AlertDialog.Builder builder=new AlertDialog.Builder(activity);
        builder.setMessage("确定要下架吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,int which) {
                showNetProgessDialog("数据加载中",true);
                // The position must still be a valid index into mOtherGoodData when the user
                // confirms. The list may have been refilled by a 66 response since the dialog
                // opened.
                engine.requestAgentGoodsDel(33,DiamondCityFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(),mOtherGoodData.get(postion).getGoods_unique_id(),"1");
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

    //设置首饰分类
    private void setDiamondSize() {
        // Eight fixed categories in a 4-column grid make two rows. Each entry holds a drawable, a
        // Chinese name, an English name and a numeric size code.
        ScrollGridLayoutManager manager = new ScrollGridLayoutManager(activity,4);
        manager.setScrollEnabled(false);
        List<DiamondEntity> list = new ArrayList<>();
        list.add(new DiamondEntity(R.mipmap.pic_ring,"戒指","RING",1));
        list.add(new DiamondEntity(R.mipmap.pic_necklace,"项链","NECKLACE",2));
        list.add(new DiamondEntity(R.mipmap.pic_pendant,"吊坠","PENDANT",3));
        list.add(new DiamondEntity(R.mipmap.pic_earrings,"耳饰","EARRINGS",4));
        // The bracelet (code 6) is listed before the bangle (code 5), so the grid order and the
        // size codes differ in these two places.
        list.add(new DiamondEntity(R.mipmap.pic_bracelet,"手链","BRACELET",6));
        list.add(new DiamondEntity(R.mipmap.pic_bangle,"手镯","BANGLE",5));
        list.add(new DiamondEntity(R.mipmap.pic_luckbead,"转运珠","LUCK BEAD",7));
        list.add(new DiamondEntity(R.mipmap.pic_bullion,"金条","BULLION",8));
        rv_size.setLayoutManager(manager);
        rv_size.setAdapter(new CommonAdapter<DiamondEntity>(activity,R.layout.adapter_diamond_size,list) {
            @Override
            protected void convert(ViewHolder holder, final DiamondEntity diamondEntity, int position) {
                holder.setText(R.id.tv_cName,diamondEntity.getcNmae());
                holder.setText(R.id.tv_eName,diamondEntity.geteName());
                ((ImageView)holder.getView(R.id.iv_pic)).setImageResource(diamondEntity.getId());
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, ShoppingMallActivity.class);
                        intent.putExtra("type",1);
                        intent.putExtra("title_name",diamondEntity.getcNmae());
                        // The size code is sent as a string; the ring entry, for example, passes
                        // "1" with its Chinese name as the title.
                        intent.putExtra("size",""+diamondEntity.getSize());
                        startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     *  分享
     */
    private void showShare() {
        // Builds a one-key share of the shop through ShareSDK. The title, title URL, web URL and
        // site URL all use the same link rule: if the boss id is "0", both query parameters carry
        // the shop id; otherwise they carry the user id and shop id. The non-tourist value 0
        // selects one base address, and any other value selects the other.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // merchant_name and merchant_logo come from the 999 response; if it has not arrived, the
        // title and image are null.
        oks.setTitle(merchant_name);
        if(SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")){
            oks.setTitleUrl("http://shop-api.example/wxindex?user_id="+
                    SPEngine.getSPEngine().getUserInfo().getShop_id()+"&shop_id="+SPEngine.getSPEngine().getUserInfo().getShop_id());
        }else{

            if(SPEngine.getSPEngine().getUserInfo().getIsTourists()==0){
                oks.setTitleUrl("http://app-mall.example/api/wxindex?user_id="+
                        SPEngine.getSPEngine().getUserInfo().getUser_id()+"&shop_id="+SPEngine.getSPEngine().getUserInfo().getShop_id());
            }else{
                oks.setTitleUrl("http://shop-api.example/wxindex?user_id="+
                        SPEngine.getSPEngine().getUserInfo().getUser_id()+"&shop_id="+SPEngine.getSPEngine().getUserInfo().getShop_id());
            }
        }
        // 分享文本
        oks.setText(title);
        // 分享图片的网络地址
        oks.setImageUrl(merchant_logo);

        //分享微信用这个
        if(SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")){
            oks.setUrl("http://shop-api.example/wxindex?user_id="+
                    SPEngine.getSPEngine().getUserInfo().getShop_id()+"&shop_id="+SPEngine.getSPEngine().getUserInfo().getShop_id());
        }else{
            if(SPEngine.getSPEngine().getUserInfo().getIsTourists()==0){
                oks.setUrl("http://app-mall.example/api/wxindex?user_id="+
                        SPEngine.getSPEngine().getUserInfo().getUser_id()+"&shop_id="+SPEngine.getSPEngine().getUserInfo().getShop_id());
            }else{
                oks.setUrl("http://shop-api.example/wxindex?user_id="+
                        SPEngine.getSPEngine().getUserInfo().getUser_id()+"&shop_id="+SPEngine.getSPEngine().getUserInfo().getShop_id());
            }
        }
        // 分享评论
        oks.setComment(title);
        // 分享标题
        oks.setTitle(merchant_name);

        if(SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")){
            oks.setSiteUrl("http://shop-api.example/wxindex?user_id="+
                    SPEngine.getSPEngine().getUserInfo().getShop_id()+"&shop_id="+SPEngine.getSPEngine().getUserInfo().getShop_id());
        }else{
            if(SPEngine.getSPEngine().getUserInfo().getIsTourists()==0){
                oks.setSiteUrl("http://app-mall.example/api/wxindex?user_id="+
                        SPEngine.getSPEngine().getUserInfo().getUser_id()+"&shop_id="+SPEngine.getSPEngine().getUserInfo().getShop_id());
            }else{
                oks.setSiteUrl("http://shop-api.example/wxindex?user_id="+
                        SPEngine.getSPEngine().getUserInfo().getUser_id()+"&shop_id="+SPEngine.getSPEngine().getUserInfo().getShop_id());
            }
        }
        //监听分享
        oks.setCallback(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                Toast.makeText(activity, "分享失败啦！", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                // A completed share reports itself to the server with request code 1000, which
                // onSuccess has no case for.
                engine.requestShare_times(1000,DiamondCityFragment.this);
                Toast.makeText(activity, "分享成功啦！", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel(Platform platform, int action) {
                Toast.makeText(activity, "分享取消啦！", Toast.LENGTH_LONG).show();
            }
        });
        oks.show(activity);
    }

    private void setTitle() {
        // The banner pages are the two URLs in data, rendered by DiamondConAdapter, with a
        // two-drawable indicator centred horizontally.
        convenientBanner.setPages(new CBViewHolderCreator<DiamondConAdapter>() {
            @Override
            public DiamondConAdapter createHolder() {
                return new DiamondConAdapter();
            }
        }, data).setPageIndicator(new int[]{R.drawable.shape_homecheck_bg, R.drawable.shape_homebg})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

        // Rotation starts here with a 5000 ms interval, and each page scroll takes 1000 ms.
        convenientBanner.startTurning(5000);
        convenientBanner.setScrollDuration(1000);
    }
}
