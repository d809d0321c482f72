/*
 * Shows a two-column grid of goods for one of several zones, chosen by the "type" intent extra,
 * and fetches pages through the engine. loadDatas reads the type, builds the matching adapter over
 * its own backing list and sends the first request. Each request carries a code, and onSuccess
 * switches on that code to parse the JSON into the matching list. Pull-to-refresh and load-more
 * post delayed requests that reuse the same codes; they share the pager counter and the Refresh
 * flag, which tells onSuccess whether to replace the rows or append to them. The collect dialogs
 * send codes 4 and 5 and work only on the default-type list and adapter.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.DisamondDisEntity;
import com.qualatix.yqd_shoppingmall.been.HomeHeadCategoryEntity;
import com.qualatix.yqd_shoppingmall.been.HuoDongEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 黄金专区主页面
 */
@ModuleAnnotation("APP")
public class GoldZoneActivity extends BaseActivity implements OnRequestCallBack, PullToRefreshListener {

    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.recyclerView)
    public PullToRefreshRecyclerView pullToRefreshRecyclerView;
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    @Bind(R.id.tv_names)
    public TextView tv_names;

    @Bind(R.id.rl_noDataGrossProfit)
    public RelativeLayout rl_noDataGrossProfit;

    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Read once, when the activity object is constructed; the statistical call and the shop id
     * argument instead read SPEngine again at request time.
     */
    private String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
    /**
     * Next page to request: loadDatas and onRefresh use 1, and onLoadMore increments it before
     * requesting, so the first load-more asks for page 2.
     */
    private int pager = 1;
    /**
     * Backing list of MyAdapters for the default type; the collect dialogs also index into it.
     */
    private List<HomeHeadCategoryEntity.DataEntity> dataEntityList = new ArrayList<>();
    private MyAdapters myAdapter;
    /**
     * Created together with the activity on the main thread, so the delayed refresh and load-more
     * runnables run there and may touch views.
     */
    private Handler handler = new Handler();
    /**
     * Shared image options for the type 1 and default adapters; it is set at the end of loadDatas
     * and read whenever a row binds, not when the adapter is built.
     */
    private RequestOptions requestOptions;

    private int type; //1:活动商品  类型，专区不同 ，接口不同，数据解析不同
    /**
     * Display width in pixels; images are scaled to half of it, so 1080 gives 540 by 540 tiles,
     * one per grid column.
     */
    private int width;

    private Gson gson;
    /**
     * 0 means append the next response to the list, 1 means replace the list; onRefresh sets 1,
     * and each success branch that replaces the data puts it back to 0.
     */
    private int Refresh = 0;
    /**
     * Backing list of mHadapter, used only for type 1.
     */
    private List<HuoDongEntity.BodyBean> mHuoData = new ArrayList<>();
    private CommonAdapter<HuoDongEntity.BodyBean> mHadapter;
    private CommonAdapter mOtherGoodAdapter;
    /**
     * Backing list of mOtherGoodAdapter, used for types 8 and 9.
     */
    private List<DisamondDisEntity.DataEntity> mDisCount = new ArrayList<>();
    private int index;

    @Override
    protected int getContentId() {
        return R.layout.activity_goldzone;
    }

    @Override
    protected void loadDatas() {
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pullToRefreshRecyclerView.setPullRefreshEnabled(true); //下拉刷新可用
        pullToRefreshRecyclerView.setLoadingMoreEnabled(true); //上拉加载可用
        pullToRefreshRecyclerView.setPullToRefreshListener(this); //监听接口


        gson = new Gson();
        // A missing extra gives 0, which falls through to the default store branch below.
        type = getIntent().getIntExtra("type", 0);
        width = getWindowManager().getDefaultDisplay().getWidth();
        if (type == 1) {
            // Code 200 routes the response to the HuoDongEntity branch of onSuccess; the last
            // argument is the page number, in the same position where onLoadMore passes pager.
            engine.requestGetShopActivity(200, this, "", "", "10", "1");
            tv_names.setText("活动专区");
            setAdapters();
        } else if (type == 8) {
            setAdapters();
            // Types 8 and 9 share request code 90 and differ only in the "1" or "2" argument.
            engine.requestGetActiveList(90, this, "", "1", pager, 10);
            tv_names.setText("满减专区");
        } else if (type == 9) {
            setAdapters();
            engine.requestGetActiveList(90, this, "", "2", pager, 10);
            tv_names.setText("折扣专区");
        } else {
            setAdapters();
            tv_names.setText("店铺主打");
            // Code 22 has no case in onSuccess, so its response has no effect there; code 1 brings
            // the actual goods page.
            engine.requestUserClientStatistical(22, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "8");
            engine.requestGetIndexSpecial(1, this, user_id, "" + pager, "10", "" + index, SPEngine.getSPEngine().getUserInfo().getShop_id());
        }
        requestOptions = new RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.img_default).override(width / 2, width / 2);
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        // Codes match the ones passed with each engine request; a code without a case, such as 22,
        // leaves the screen unchanged.
        switch (requestCode) {
            case 1: //店铺主打商品
                try {
                    // The loading overlay is hidden before parsing, so it goes away even when
                    // parsing throws and the empty catch below swallows the error.
                    rl_playProgressLogin.setVisibility(View.GONE);
                    HomeHeadCategoryEntity dataEntity = gson.fromJson(response, HomeHeadCategoryEntity.class);

                    // Server code 2000 carries a page and 4001 means there are no more pages; any
                    // other code leaves the list untouched.
                    if (dataEntity.getCode() == 2000) {
                        List<HomeHeadCategoryEntity.DataEntity> hadDatas = dataEntity.getData();
                        if (Refresh == 0) {
                            dataEntityList.addAll(hadDatas);     //加载更多
                        }
                        if (Refresh == 1) {
                            dataEntityList.clear();  //刷新
                            dataEntityList.addAll(hadDatas);
                            Refresh = 0;
                        }
                        rl_noDataGrossProfit.setVisibility(View.GONE);
                        myAdapter.notifyDataSetChanged();
                        break;
                    } else if (dataEntity.getCode() == 4001) {
                        MyToast.makeText(this, "没有更多数据了", Toast.LENGTH_LONG).show();
                        // Shows the empty view only when nothing has been loaded yet, so an
                        // exhausted load-more keeps the rows already shown.
                        if (dataEntityList.size() == 0) {
                            rl_noDataGrossProfit.setVisibility(View.VISIBLE);
                        }
                        break;
                    } else {
                        break;
                    }
                } catch (Exception e) {
                }
                break;

            case 200:
                try {
                    rl_playProgressLogin.setVisibility(View.GONE);
                    HuoDongEntity mHuodong = gson.fromJson(response, HuoDongEntity.class);
                    // This service reports success as 200 rather than 2000; a successful but empty
                    // body changes nothing, not even the empty view.
                    if (mHuodong.getCode() == 200) {
                        if (mHuodong.getBody().size() > 0) {
                            if (Refresh == 0) {
                                mHuoData.addAll(mHuodong.getBody());
                            } else {
                                mHuoData.clear();
                                mHuoData.addAll(mHuodong.getBody());
                                Refresh = 0;
                            }
                            rl_noDataGrossProfit.setVisibility(View.GONE);
                            mHadapter.notifyDataSetChanged();
                        }
                    } else {
                        if (mHuoData.size() == 0) {
                            rl_noDataGrossProfit.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                }
                break;
            case 90:

                try {
                    rl_playProgressLogin.setVisibility(View.GONE);
                    DisamondDisEntity mCount = gson.fromJson(response, DisamondDisEntity.class);
                    // Null or empty data is handled like a failure code, so the empty view appears
                    // only while the list still has no rows.
                    if (mCount.getCode() == 200 && mCount.getData() != null && mCount.getData().size() > 0) {
                        if (Refresh == 0) {
                            mDisCount.addAll(mCount.getData());
                        } else {
                            mDisCount.clear();
                            mDisCount.addAll(mCount.getData());
                            Refresh = 0;
                        }
                        rl_noDataGrossProfit.setVisibility(View.GONE);
                        mOtherGoodAdapter.notifyDataSetChanged();
                    } else {
                        if (mDisCount.size() == 0) {
                            rl_noDataGrossProfit.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                }
                break;
            // Response to the collect request sent from addDialog.
            case 4:
                try {
                    rl_playProgressLogin.setVisibility(View.GONE);
                    try {
                        // Only the code field is read; a response without it throws JSONException,
                        // which is printed, and no toast is shown.
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        if (code == 2000) {
                            MyToast.makeText(GoldZoneActivity.this, "商品收藏成功", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                }
                break;
            // Response to the cancel request sent from cnaelDialog.
            case 5:
                try {
                    rl_playProgressLogin.setVisibility(View.GONE);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        if (code == 20000) {
                            MyToast.makeText(GoldZoneActivity.this, "取消收藏成功", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                }
                break;
        }


    }

    /**
     * Builds one of three adapters by type, each over its own list, so afterwards only the adapter
     * field that matches the type is non-null.
     */
    private void setAdapters() {
        //布局样式
        pullToRefreshRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        if (type == 1) {
            mHadapter = new CommonAdapter<HuoDongEntity.BodyBean>(GoldZoneActivity.this, R.layout.adapter_item, mHuoData) {
                @Override
                protected void convert(ViewHolder holder, final HuoDongEntity.BodyBean dataEntity, int position) {
                    holder.getView(R.id.ll_data).setVisibility(View.VISIBLE);
                    //隐藏加
                    holder.getView(R.id.iv_addgoods).setVisibility(View.GONE);
                    holder.setText(R.id.tv_jewelry_name, dataEntity.getGoods_name()); //商品名
                    TextView tv_market_price = holder.getView(R.id.tv_market_price);   //市场价
                    ImageView carry = holder.getView(R.id.iv_hasFullsubtraction);   //满减
                    ImageView has_red_envelope = holder.getView(R.id.iv_hasDiscount);  //折扣

                    //活动标识
                    if (dataEntity.getIs_cut() == 0 || dataEntity.getIs_cut() == 4) {
                        carry.setVisibility(View.GONE);
                        has_red_envelope.setVisibility(View.GONE);
                    } else if (dataEntity.getIs_cut() == 1 || dataEntity.getIs_cut() == 5) {
                        carry.setVisibility(View.VISIBLE);
                        has_red_envelope.setVisibility(View.GONE);
                    } else if (dataEntity.getIs_cut() == 2 || dataEntity.getIs_cut() == 6) {
                        carry.setVisibility(View.GONE);
                        has_red_envelope.setVisibility(View.VISIBLE);
                    } else if (dataEntity.getIs_cut() == 3 || dataEntity.getIs_cut() == 7) {
                        carry.setVisibility(View.VISIBLE);
                        has_red_envelope.setVisibility(View.VISIBLE);
                    }
                    // Values 4 to 7 also show iv_cut, and the click handler below uses the same
                    // test to pick the target screen; for example, is_cut 5 shows the
                    // full-reduction icon and iv_cut, and a tap opens
                    // BargainirgParticularsActivity.
                    if (dataEntity.getIs_cut() == 4 || dataEntity.getIs_cut() == 5 || dataEntity.getIs_cut() == 6 || dataEntity.getIs_cut() == 7) {
                        holder.getView(R.id.iv_cut).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.iv_cut).setVisibility(View.GONE);
                    }


                    if (dataEntity.getGoods_sell_price() != null) {
                        // The price string is parsed and cut to whole units, so "199.90" shows
                        // ¥199; parseDouble throws on a string that is not a number.
                        holder.setText(R.id.tv_jewelry_price, "¥" + (int) Double.parseDouble(dataEntity.getGoods_sell_price() + ""));
                    }
                    if (dataEntity.getGoods_sell_price() != null) {
                        // In this adapter the main price and the struck-through market price both
                        // show the sell price.
                        tv_market_price.setText("¥" + (int) Double.parseDouble(dataEntity.getGoods_sell_price()));
                    }
                    ImageView iv_jewelry = holder.getView(R.id.iv_jewelry);
                    tv_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间横线
                    // Loaded through the application context with the shared options, so each
                    // image is requested as a square of width/2.
                    Glide.with(GoldZoneActivity.this.getApplicationContext()).load(dataEntity.getGoods_thumb()).apply(requestOptions).into(iv_jewelry);


                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dataEntity.getIs_cut() == 4 || dataEntity.getIs_cut() == 5 || dataEntity.getIs_cut() == 6 || dataEntity.getIs_cut() == 7) {
                                Intent intent = new Intent(GoldZoneActivity.this, BargainirgParticularsActivity.class);
                                intent.putExtra("bargain_id", "" + dataEntity.getActivity_id());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(GoldZoneActivity.this, ProductDetailsActivity.class);
                                intent.putExtra("goods_unique_id", dataEntity.getGoods_unique_id());
                                startActivity(intent);
                            }
                        }
                    });

                }
            };
            pullToRefreshRecyclerView.setAdapter(mHadapter);
        } else if (type != 8 && type != 9) {
            // Default type; this is the only adapter that the collect dialogs notify.
            myAdapter = new MyAdapters(GoldZoneActivity.this, R.layout.adapter_item, dataEntityList);
            pullToRefreshRecyclerView.setAdapter(myAdapter);
        } else {
            mOtherGoodAdapter = new CommonAdapter<DisamondDisEntity.DataEntity>(GoldZoneActivity.this, R.layout.adapter_bossgoodmas, mDisCount) {
                @Override
                protected void convert(ViewHolder holder, final DisamondDisEntity.DataEntity dataEntity, int position) {
                    holder.setText(R.id.tv_desc_gov, dataEntity.getGoods_name());
                    holder.setText(R.id.tv_price_gov, "¥" + dataEntity.getGoods_price());
                    // Uses the same placeholder and size as requestOptions, but builds a new
                    // options object on every bind.
                    Glide.with(getApplicationContext()).load(dataEntity.getGoods_thumb()).apply(new RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.img_default).override(width / 2, width / 2)).into((ImageView) holder.getView(R.id.iv_gov));
                    ImageButton imageButton = holder.getView(R.id.cb_gov);
                    // The row's button is always hidden here, so a tap on the row only opens the
                    // product details.
                    imageButton.setVisibility(View.GONE);
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(GoldZoneActivity.this, ProductDetailsActivity.class);
                            intent.putExtra("goods_unique_id", dataEntity.getGoods_unique_id());
                            startActivity(intent);
                        }
                    });
                }
            };
            pullToRefreshRecyclerView.setAdapter(mOtherGoodAdapter);
        }
    }

    /**
     * Row binder for the default store list; unlike the type 1 adapter it sets the icons from
     * is_join 0 to 3, and it shows the rent price as the main price with the sell price struck
     * through.
     */
    @ModuleAnnotation("APP")
    public class MyAdapters extends CommonAdapter<HomeHeadCategoryEntity.DataEntity> {

        public MyAdapters(Context context, int layoutId, List<HomeHeadCategoryEntity.DataEntity> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, final HomeHeadCategoryEntity.DataEntity dataEntity, final int position) {
            holder.getView(R.id.ll_data).setVisibility(View.VISIBLE);
            //隐藏加
            holder.getView(R.id.iv_addgoods).setVisibility(View.GONE);
            holder.setText(R.id.tv_jewelry_name, dataEntity.getGoods_name()); //商品名
            TextView tv_market_price = holder.getView(R.id.tv_market_price);   //市场价
            ImageView carry = holder.getView(R.id.iv_hasFullsubtraction);   //满减
            ImageView has_red_envelope = holder.getView(R.id.iv_hasDiscount);  //折扣

            //活动标识
            if (dataEntity.getIs_join() == 0) {
                carry.setVisibility(View.GONE);
                has_red_envelope.setVisibility(View.GONE);
            } else if (dataEntity.getIs_join() == 1) {
                carry.setVisibility(View.VISIBLE);
                has_red_envelope.setVisibility(View.GONE);
            } else if (dataEntity.getIs_join() == 2) {
                carry.setVisibility(View.GONE);
                has_red_envelope.setVisibility(View.VISIBLE);
            } else if (dataEntity.getIs_join() == 3) {
                carry.setVisibility(View.VISIBLE);
                has_red_envelope.setVisibility(View.VISIBLE);
            }

            if (dataEntity.getGoods_rent_price() != null) {
                // The rent price is cut to whole units like the sell price, so "35.5" shows ¥35.
                holder.setText(R.id.tv_jewelry_price, "¥" + (int) Double.parseDouble(dataEntity.getGoods_rent_price() + ""));
            }
            if (dataEntity.getGoods_sell_price() != null) {
                tv_market_price.setText("¥" + (int) Double.parseDouble(dataEntity.getGoods_sell_price()));
            }
            ImageView iv_jewelry = holder.getView(R.id.iv_jewelry);
            tv_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间横线
            Glide.with(GoldZoneActivity.this.getApplicationContext()).load(dataEntity.getGoods_picture()).apply(requestOptions).into(iv_jewelry);
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity is started from the base context rather than from the activity,
                    // which is why FLAG_ACTIVITY_NEW_TASK is added; Android requires it when a
                    // non-activity context starts an activity.
                    Intent intent = new Intent(getBaseContext(), ProductDetailsActivity.class);
                    intent.putExtra("goods_unique_id", dataEntity.getGoods_unique_id());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getBaseContext().startActivity(intent);
                }
            });
        }
    }


    @Override
    public void onFailure(int requestCode, String error) {
        // Hides the overlay for every request code, after the base class has handled the error.
        super.onFailure(requestCode, error);
        rl_playProgressLogin.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        // After a 3000 ms delay the indicator is closed before the request goes out, so the rows
        // change only when the response arrives.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Set before the request so that the matching onSuccess branch clears the list
                    // instead of appending to it.
                    Refresh = 1;
                    pullToRefreshRecyclerView.setRefreshComplete();
                    // The default branch below sends the literal "1", which equals pager at this
                    // point.
                    pager = 1;
                    if (type == 1) {
                        engine.requestGetShopActivity(200, GoldZoneActivity.this, "", "", "10", "" + pager);
                    } else if (type == 8) {
                        engine.requestGetActiveList(90, GoldZoneActivity.this, "", "1", pager, 10);
                    } else if (type == 9) {
                        engine.requestGetActiveList(90, GoldZoneActivity.this, "", "2", pager, 10);
                    } else {
                        engine.requestGetIndexSpecial(1, GoldZoneActivity.this, user_id, "1", "10", "" + index, SPEngine.getSPEngine().getUserInfo().getShop_id());
                    }
                } catch (Exception e) {
                }
            }
        }, 3000);
    }

    @Override
    public void onLoadMore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Refresh is left unchanged, so the response is appended to the current rows.
                    pullToRefreshRecyclerView.setLoadMoreComplete();
                    // Goes up by one on each pull, for example from 2 to 3 after one earlier
                    // load-more, whatever the previous page returned.
                    pager += 1;
                    if (type == 1) {
                        engine.requestGetShopActivity(200, GoldZoneActivity.this, "", "", "10", "" + pager);
                    } else if (type == 8) {
                        engine.requestGetActiveList(90, GoldZoneActivity.this, "", "1", pager, 10);
                    } else if (type == 9) {
                        engine.requestGetActiveList(90, GoldZoneActivity.this, "", "2", pager, 10);
                    } else {
                        engine.requestGetIndexSpecial(1, GoldZoneActivity.this, user_id, "" + pager, "10", "" + index, SPEngine.getSPEngine().getUserInfo().getShop_id());
                    }
                } catch (Exception e) {
                }
            }
        }, 3000);
    }


    /**
     * On confirm, shows the overlay and sends collect request code 4 for this adapter position.
     * The list index is position minus one, so position 1 maps to entry 0 of dataEntityList.
     * onSuccess case 4 hides the overlay again. Relies on myAdapter, which exists only for the
     * default type.
     */
    protected void addDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定加入收藏吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                rl_playProgressLogin.setVisibility(View.VISIBLE);
                engine.requestGetUserActionCollectGoodsOrShop(4, GoldZoneActivity.this, user_id, "0",
                        dataEntityList.get(position - 1).getGoods_unique_id());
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
     * Same flow as addDialog, but it sends request code 5, which onSuccess case 5 handles.
     */
    protected void cnaelDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定取消收藏吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                rl_playProgressLogin.setVisibility(View.VISIBLE);
                engine.requestGetUserActionCollectGoodsOrShop(5, GoldZoneActivity.this, user_id, "0",
                        dataEntityList.get(position - 1).getGoods_unique_id());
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
    protected void onStop() {
        super.onStop();
        pullToRefreshRecyclerView.setClipToPadding(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This only affects work posted through handler. The refresh and load-more runnables are
        // posted through it too.
        handler.removeCallbacksAndMessages(null);
    }
}
