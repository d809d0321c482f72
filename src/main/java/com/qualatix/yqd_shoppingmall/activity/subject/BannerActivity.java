/*
 * Shows one banner target chosen by the type extra. For types 2, 5, 6, 7 and 8 it shows a
 * two-column, paged product grid loaded through WeartogetherEngine; for any other type it shows a
 * single image loaded from the type string itself. The grid requests 10 items per page with
 * request code 1. onSuccess appends each page to dataEntityList, or replaces the list after a
 * pull-to-refresh, and the adapter redraws from that list. Refresh and load-more send their
 * request after a 3-second delay on handler, and onDestroy drops any pending runs. The collect and
 * uncollect dialogs send codes 4 and 5.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.HomeHeadCategoryEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class BannerActivity extends BaseActivity implements PullToRefreshListener {
    /**
     * Posts the delayed refresh and load-more work. onDestroy removes everything still queued on
     * it.
     */
    private Handler handler = new Handler();

    public @Bind(R.id.tv_back)
    ImageView tv_back;
    public @Bind(R.id.recyclerView)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;
    public @Bind(R.id.rl_playProgressLogin)
    RelativeLayout rl_playProgressLogin;
    public @Bind(R.id.scrollViews)
    ScrollView scrollView;
    public @Bind(R.id.iv_pic)
    LinearLayout iv_pic;
    public @Bind(R.id.tv_title_name)
    TextView tv_title_name;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Read once when the activity is constructed, so later requests do not see a user change made
     * after that.
     */
    private String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
    private Gson gson;
    /**
     * Page number sent with every grid request. It starts at 1, refresh resets it to 1, and load
     * more increments it.
     */
    private int pager = 1;
    private List<HomeHeadCategoryEntity.DataEntity> dataEntityList = new ArrayList<>();
    private MyAdapters myAdapter;
    /**
     * A value of 1 means the next code 1 reply should replace the list instead of appending to it.
     * onSuccess sets it back to 0 after replacing.
     */
    private int Refresh = 0;
    private  String type;

    @Override
    protected int getContentId() {
        return R.layout.activity_banner;
    }

    @Override
    protected void init() {
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BannerActivity.this.finish();
            }
        });
        Intent intent = getIntent();
         type = intent.getStringExtra("type");

        String name = intent.getStringExtra("name");
        tv_title_name.setText(name);
        // A null type extra throws NullPointerException here. onSuccess case 1 uses gson, which is
        // created only in this branch, and only this branch issues code 1 requests.
        if (type.equals("2") || type.equals("5") ||type.equals("6") || type.equals("7") ||type.equals("8")) {
            engine.requestConditionGoodsHerald(1, this, user_id, "" + pager, "10", type);
            pullToRefreshRecyclerView.setPullRefreshEnabled(true);
            pullToRefreshRecyclerView.setLoadingMoreEnabled(true);
            pullToRefreshRecyclerView.setPullToRefreshListener(this);
            gson = new Gson();
            scrollView.setVisibility(View.GONE);
            setAdapters(dataEntityList);
        } else {
            // Image mode passes type to Glide as the image source. It hides the loading overlay
            // because no request is made.
            pullToRefreshRecyclerView.setVisibility(View.GONE);
            Log.e("print","init: "+type);
            ImageView img = new ImageView(BannerActivity.this);
            img.setAdjustViewBounds(true);
            // Caps the image width at the display width, and setAdjustViewBounds lets the view
            // resize to the image's aspect ratio.
            img.setMaxWidth(getWindowManager().getDefaultDisplay().getWidth());
            img.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(BannerActivity.this).load(type).into(img);
            iv_pic.addView(img);
            this.rl_playProgressLogin.setVisibility(View.GONE);

        }
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // Code 1 fills the grid, and codes 4 and 5 are the collect and uncollect replies. Each
        // case hides the loading overlay first, so the overlay closes whatever the reply says.
        switch (requestCode) {
            case 1:
                rl_playProgressLogin.setVisibility(View.GONE);
                HomeHeadCategoryEntity entity = gson.fromJson(result, HomeHeadCategoryEntity.class);
                if (entity.getCode() == 2000) {
                    List<HomeHeadCategoryEntity.DataEntity> dataEntityLists = entity.getData();
                    // Refresh 0 appends the page, which covers the first load and load more.
                    // Refresh 1 clears the list, refills it from page 1 and resets the flag. The
                    // list object is changed in place, never replaced, because the adapter was
                    // built on it.
                    if (Refresh == 0) {
                        dataEntityList.addAll(dataEntityLists);
                    }
                    if (Refresh == 1) {
                        dataEntityList.clear();
                        dataEntityList.addAll(dataEntityLists);
                        Refresh = 0;
                    }
                    myAdapter.notifyDataSetChanged();
                } else if (dataEntityList.size() == 0) {
                    // A non-2000 code shows this toast only when nothing is listed yet. Otherwise
                    // the reply is dropped without notice.
                    MyToast.makeText(this, "没有更多数据了", Toast.LENGTH_LONG).show();
                }
                break;
            case 4:
                rl_playProgressLogin.setVisibility(View.GONE);
                JSONObject json;
                try {
                    json = new JSONObject(result);
                    int code = json.getInt("code");
                    if (code == 2000) {
                        MyToast.makeText(this, "商品收藏成功", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                rl_playProgressLogin.setVisibility(View.GONE);
                JSONObject json5;
                try {
                    json5 = new JSONObject(result);
                    int code = json5.getInt("code");
                    if (code == 2000) {
                        MyToast.makeText(this, "取消收藏成功", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 设置Recyclerview的跨度和设置布局管理
     */
    private void setAdapters(List<HomeHeadCategoryEntity.DataEntity> dataEntityList) {
        // Lays out two columns per row. The adapter receives dataEntityList itself, which
        // onSuccess later fills in place.
        pullToRefreshRecyclerView.setLayoutManager(new GridLayoutManager(BannerActivity.this, 2));
        myAdapter = new MyAdapters(BannerActivity.this, R.layout.adapter_collect, dataEntityList);
        pullToRefreshRecyclerView.setAdapter(myAdapter);
    }

    /**
     * 加载商品列表数据
     */
    @ModuleAnnotation("APP")
    public class MyAdapters extends CommonAdapter<HomeHeadCategoryEntity.DataEntity> {

        public MyAdapters(Context context, int layoutId, List<HomeHeadCategoryEntity.DataEntity> datas) {
            super(context, layoutId, datas);
        }


        @Override
        protected void convert(ViewHolder holder, final HomeHeadCategoryEntity.DataEntity dataEntity, int position) {
            // Prices arrive as strings and are truncated, not rounded, to whole units, so "129.9"
            // shows as 129. A non-numeric price throws NumberFormatException while the row is
            // bound.
            int gooPrice = (int) Double.parseDouble(dataEntity.getGoods_rent_price());
            int sellPrice = (int) Double.parseDouble(dataEntity.getGoods_sell_price());
            holder.setText(R.id.tv_jewelry_name, dataEntity.getGoods_name());
            holder.setText(R.id.tv_jewelry_price, "\u00A5" + gooPrice);
            TextView textView = holder.getView(R.id.tv_market_price);
            textView.setText("\u00A5" + sellPrice);
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
            holder.setText(R.id.tv_pay_number, dataEntity.getGoods_sell_number() + "人购买");

            Glide.with(getBaseContext()).load(dataEntity.getGoods_thumb()).into((ImageView) holder.getView(R.id.iv_jewelry));
            View convertView = holder.getConvertView();
            CheckBox checkBox = holder.getView(R.id.check_collect);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Boss id "0" opens ProductDetailsActivity and any other value opens
                    // CommodityDetailsActivity. Both receive the item's goods_unique_id.
                    if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
                        Intent intent = new Intent(getBaseContext(), ProductDetailsActivity.class);
                        intent.putExtra("goods_unique_id", dataEntity.getGoods_unique_id());
                        BannerActivity.this.startActivity(intent);
                    } else {
                        Intent intent = new Intent(getBaseContext(), CommodityDetailsActivity.class);
                        intent.putExtra("goods_unique_id", dataEntity.getGoods_unique_id());
                        BannerActivity.this.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        //模拟延迟
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                try {
                    // Refresh is set before the request so that the reply replaces the list. pager
                    // returns to 1 so page 1 is fetched. Any exception in this block is swallowed
                    // by the empty catch.
                    Refresh = 1;
                    pullToRefreshRecyclerView.setRefreshComplete();
                    pager = 1;
                    engine.requestConditionGoodsHerald(1, BannerActivity.this, user_id, "" + pager, "10", type);
                    myAdapter.notifyDataSetChanged();
                } catch (Exception e) {

                }
            }
        }, 3000);
    }

    /**
     * 上啦刷新
     */
    @Override
    public void onLoadMore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                try {
                    pullToRefreshRecyclerView.setLoadMoreComplete();
                    // Advances to the next page before requesting it, for example from 1 to 2.
                    // Refresh stays 0, so the reply is appended. pager stays advanced even if the
                    // request then fails.
                    pager++;
                    engine.requestConditionGoodsHerald(1, BannerActivity.this, user_id, "" + pager, "10", type);
                    myAdapter.notifyDataSetChanged();
                } catch (Exception e) {

                }
            }
        }, 3000);
    }

    @Override
    public void onFailure(int requestCode, String error) {
        // Hides the loading overlay for every failed request code.
        super.onFailure(requestCode, error);
        rl_playProgressLogin.setVisibility(View.GONE);
    }

    /**
     * 加入收藏
     */
    protected void addDialog(final int position) {
        // On confirm, this shows the overlay and sends request code 4 for the item at position - 1
        // in dataEntityList. So position 1 maps to the first item, and position 0 would throw
        // IndexOutOfBoundsException. The row is redrawn at once, before the reply arrives.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定加入收藏吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                rl_playProgressLogin.setVisibility(View.VISIBLE);
                engine.requestGetUserActionCollectGoodsOrShop(4, BannerActivity.this, user_id, "0", dataEntityList.get(position - 1).getGoods_unique_id());
                dialog.dismiss();
                myAdapter.notifyItemChanged(position);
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

    /**
     * 取消收藏
     */
    protected void cnaelDialog(final int position) {
        // Follows the same flow as addDialog but sends request code 5, whose 2000 reply shows the
        // uncollect toast. position is offset by one in the same way.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定取消收藏吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                rl_playProgressLogin.setVisibility(View.VISIBLE);
                engine.requestGetUserActionCollectGoodsOrShop(5, BannerActivity.this, user_id, "0", dataEntityList.get(position - 1).getGoods_unique_id());
                dialog.dismiss();
                myAdapter.notifyItemChanged(position);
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
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending refresh and load-more runnables so that none of them runs after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
