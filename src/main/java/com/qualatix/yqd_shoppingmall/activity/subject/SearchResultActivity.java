/*
 * Search results screen: it reads the "keywords" extra, requests goods page by page with the
 * stored user_id, and shows them in a two-column grid. The grid can be pulled to refresh or
 * scrolled to load more. Each page is appended to dataEntityList, the list the adapter is created
 * with, and pager holds the page number to send. Each card's checkbox opens a confirm dialog that
 * flips the item's collect sign at once and sends request code 4 to add or 5 to cancel.
 * collectEntity remembers that item so a failed reply can flip it back, and the
 * rl_playProgressLogin overlay is hidden on every reply.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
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
import com.qualatix.yqd_shoppingmall.been.SearchResultEntity;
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

@ModuleAnnotation("APP")
public class SearchResultActivity extends BaseActivity implements OnRequestCallBack, PullToRefreshListener {
    /**
     * This handler posts the delayed refresh and load-more work, and onDestroy clears it.
     */
    private Handler handler = new Handler();
    /**
     * These public fields are filled by SearchResultActivity$$ViewBinder from the views of the
     * content layout.
     */
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_keywords)
    public TextView tv_keywords;
    @Bind(R.id.recyclerView)
    public PullToRefreshRecyclerView pullToRefreshRecyclerView;
    @Bind(R.id.linear_layout)
    public RelativeLayout linear_layout;
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private String keywords;
    private Gson gson;
    private MyAdapters myAdapter;
    private RequestOptions requestOptions;
    // 返回对象
    private List<SearchResultEntity.DataEntity> data;
    /**
     * user_id is read from SPEngine when the activity object is constructed, and the same value is
     * sent with every search and collect request.
     */
    private String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
    /**
     * Page number sent with each search. It starts at 1, grows in onLoadMore and returns to 1 on refresh.
     */
    private int pager = 1;
    /**
     * Every loaded page accumulates in this list. setAearchResultEntity builds the adapter with
     * it, and the dialogs index into it.
     */
    private List<SearchResultEntity.DataEntity> dataEntityList = new ArrayList<>();
    /**
     * This is the item last toggled through a dialog. revertCollect only touches this one item, so
     * only the most recent toggle can be undone.
     */
    private SearchResultEntity.DataEntity collectEntity;
    /**
     * boss_id is read once at construction. The value "0" sends card taps to
     * ProductDetailsActivity, and any other value sends them to CommodityDetailsActivity.
     */
    private String boss_id=SPEngine.getSPEngine().getUserInfo().getBoss_id();


    @Override
    protected void loadDatas() {
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Without the extra, nothing is requested and the views keep their layout visibility.
        keywords = getIntent().getStringExtra("keywords");
        gson = new Gson();
        if (keywords != null) {
            tv_keywords.setText(keywords);
            // Request code 1 routes the reply to case 1 of onSuccess, and pager is 1 at this
            // point.
            engine.requestApiSearchGoods(1, this, pager + "", user_id, keywords);
        }
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        // The overlay is hidden for every request code, before the reply is examined.
        rl_playProgressLogin.setVisibility(View.GONE);
        switch (requestCode) {
            case 1://获取商品
                SearchResultEntity resultEntity = gson.fromJson(response, SearchResultEntity.class);
                // A non-2000 code, or an empty page while nothing is listed yet, shows linear_layout in place of the list.
                if (resultEntity.getCode() == 2000 && (resultEntity.getData().size() > 0 || dataEntityList.size() > 0)) {
                    linear_layout.setVisibility(View.GONE);
                    pullToRefreshRecyclerView.setVisibility(View.VISIBLE);
                    // data keeps just this page, so the empty-page check below can tell when
                    // paging has run out.
                    data = resultEntity.getData();
                    dataEntityList.addAll(resultEntity.getData());
                    // Equal sizes mean the list was empty before this page, on first load or after
                    // a refresh cleared it, so a new adapter is built. For example, a first page
                    // of 10 gives 10 == 10. A second page of 10 gives 20 != 10, which only
                    // notifies the existing adapter.
                    if (dataEntityList.size() == resultEntity.getData().size()) {
                        setAearchResultEntity(dataEntityList);
                    } else {
                        myAdapter.notifyDataSetChanged();
                    }

                    // This is reached when a later page comes back empty while earlier items are
                    // still listed. For example, 10 listed plus 0 new gives 10 != 0, so the grid
                    // stays and this toast appears.
                    if (data.size() == 0) {
                        MyToast.makeText(this, "没有更多数据了", Toast.LENGTH_LONG).show();
                    }

                } else {
                    linear_layout.setVisibility(View.VISIBLE);
                    pullToRefreshRecyclerView.setVisibility(View.GONE);
                }
                break;
            case 4://添加收藏
                rl_playProgressLogin.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 2000) {
                        MyToast.makeText(this, "商品收藏成功", Toast.LENGTH_LONG).show();
                    } else {
                        // A non-2000 reply to an add restores sign 0 on collectEntity.
                        revertCollect(0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 5://取消收藏
                rl_playProgressLogin.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 2000) {
                        MyToast.makeText(this, "取消收藏成功", Toast.LENGTH_LONG).show();
                    } else {
                        // A non-2000 reply to a cancel restores sign 1 on collectEntity.
                        revertCollect(1);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Builds the two-column grid around the given list and turns on pull-to-refresh and load-more,
     * with this activity as listener. It also prepares the Glide options that convert applies to
     * every card image.
     */
    private void setAearchResultEntity(List<SearchResultEntity.DataEntity> data11) {

        pullToRefreshRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        myAdapter = new MyAdapters(this, R.layout.adapter_allproducts, data11);
        pullToRefreshRecyclerView.setAdapter(myAdapter);

        //下拉刷新  上拉加载
        pullToRefreshRecyclerView.setPullRefreshEnabled(true);
        pullToRefreshRecyclerView.setLoadingMoreEnabled(true);

        pullToRefreshRecyclerView.setPullToRefreshListener(this);

        // Each card image shows img_default while it loads and when loading fails.
        requestOptions = new RequestOptions()

                .placeholder(R.mipmap.img_default)

                .error(R.mipmap.img_default);
    }

    @ModuleAnnotation("APP")
    public class MyAdapters extends CommonAdapter<SearchResultEntity.DataEntity> {


        public MyAdapters(Context context, int layoutId, List<SearchResultEntity.DataEntity> datas) {
            super(context, layoutId, datas);
        }

        /**
         * convert runs for each card shown. Card views can be reused, so the checkbox state and
         * its listener are set again on every bind.
         */
        @Override
        protected void convert(final ViewHolder holder, final SearchResultEntity.DataEntity dataEntity, final int position) {
            Log.e("print", "convert: " + position);
            holder.setText(R.id.tv_jewelry_name, dataEntity.getGoods_name());
            // The price gets a ¥ prefix, and the sell count is followed by a fixed suffix.
            holder.setText(R.id.tv_jewelry_price, "¥" + dataEntity.getGoods_rent_price());
            holder.setText(R.id.tv_pay_number, dataEntity.getGoods_sell_number() + "人购买");

            Glide.with(getBaseContext())
                    .load(dataEntity.getGoods_thumb())
                    .apply(requestOptions)
                    .into((ImageView) holder.getView(R.id.iv_jewelry));

            View convertView = holder.getConvertView();
            CheckBox checkBox = holder.getView(R.id.check_collect);

            // Sign 0 means not collected: the box is unchecked and a tap asks to add. Any other
            // value shows it checked, and a tap asks to cancel.
            if (dataEntity.getGoods_collect_sign() == 0) {
                checkBox.setChecked(false);
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addDialog(position);
                    }
                });
            } else {
                checkBox.setChecked(true);
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cnaelDialog(position);
                    }
                });
            }
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (boss_id.equals("0")) {
                        Intent intent = new Intent(getBaseContext(), ProductDetailsActivity.class);
                        // goods_unique_id is the only extra either details screen receives.
                        intent.putExtra("goods_unique_id", dataEntity.getGoods_unique_id());
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(getBaseContext(), CommodityDetailsActivity.class);
                        intent.putExtra("goods_unique_id", dataEntity.getGoods_unique_id());
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Hides the overlay. For the two collect requests, it also puts the toggled item back to its
     * previous sign: 0 after a failed add, 1 after a failed cancel.
     */
    @Override
    public void onFailure(int requestCode, String response) {
        rl_playProgressLogin.setVisibility(View.GONE);
        if (requestCode == 4) {
            revertCollect(0);
        } else if (requestCode == 5) {
            revertCollect(1);
        }
        super.onFailure(requestCode, response);
    }

    /**
     * Writes sign onto the remembered item and redraws the whole list. It does nothing if no item
     * has been toggled yet.
     */
    private void revertCollect(int sign) {
        if (collectEntity != null) {
            collectEntity.setGoods_collect_sign(sign);
            myAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // After a 3000 ms delay, this empties the list, resets pager to 1 and asks for page 1.
        // notifyDataSetChanged shows the emptied grid until the reply arrives, and the equal-size
        // check in onSuccess then builds a fresh adapter.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dataEntityList.clear();
                pager = 1;
                pullToRefreshRecyclerView.setRefreshComplete();
                engine.requestApiSearchGoods(1, SearchResultActivity.this, pager + "", user_id, keywords);
                myAdapter.notifyDataSetChanged();
            }
        }, 3000);
    }

    @Override
    public void onLoadMore() {
        // After the same 3000 ms delay, pager is advanced before the request so the reply is
        // appended. For example, pager 1 becomes 2 and page 2 is sent.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullToRefreshRecyclerView.setLoadMoreComplete();
                pager++;
                engine.requestApiSearchGoods(1, SearchResultActivity.this, pager + "", user_id, keywords);
                myAdapter.notifyDataSetChanged();
            }
        }, 3000);
    }


    @Override
    protected int getContentId() {
        return R.layout.actity_rearchresult;
    }


    /**
     * Confirm dialog for adding. On confirm it shows the overlay, remembers the item at position -
     * 1 of dataEntityList, and sets its sign to 1 before the server answers. It then sends request
     * code 4 with "0" and the goods id.
     */
    protected void addDialog(final int position) {

        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setMessage("确定加入收藏吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                rl_playProgressLogin.setVisibility(View.VISIBLE);
                collectEntity = dataEntityList.get(position - 1);
                dataEntityList.get(position - 1).setGoods_collect_sign(1);
                engine.requestGetUserActionCollectGoodsOrShop(4, SearchResultActivity.this, user_id, "0", dataEntityList.get(position - 1).getGoods_unique_id());
                dialog.dismiss();
                // notifyItemChanged receives the adapter position itself, while the list index
                // used above is position - 1.
                myAdapter.notifyItemChanged(position);
            }

        });
        // Declining only closes the dialog, and no sign changes.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        builder.create().show();
    }


    /**
     * Works like addDialog, but for cancelling: it sets sign 0 at once and sends request code 5. A
     * failed reply restores 1 through revertCollect.
     */
    protected void cnaelDialog(final int position) {

        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setMessage("确定取消收藏吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                rl_playProgressLogin.setVisibility(View.VISIBLE);
                collectEntity = dataEntityList.get(position - 1);
                dataEntityList.get(position - 1).setGoods_collect_sign(0);
                engine.requestGetUserActionCollectGoodsOrShop(5, SearchResultActivity.this, user_id, "0", dataEntityList.get(position - 1).getGoods_unique_id());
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
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending refresh or load-more runnables, so they don't run after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
