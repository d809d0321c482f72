/*
 * Shows the signed-in user's collected goods in a two-column grid and lets the user remove an item
 * or go shopping. The list is requested from WeartogetherEngine with request code 1 in loadDatas
 * and again in onResume. onSuccess parses the reply and either fills the RecyclerView through
 * MyAdapter or shows the empty-state layout. Tapping a card's checkbox opens cnaelDialog, whose
 * confirm sends request code 5. A success reply to that sends another code-1 request, so the grid
 * is rebuilt from the new list that both the adapter and the dialogs index into.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.MyCollectEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class MyCollectActivity extends BaseActivity implements View.OnClickListener, OnRequestCallBack
{

    @Bind(R.id.tv_back)
    public ImageView ivTitleBack;

    @Bind(R.id.btn_go_shop)
    public Button btn_go_shop;

    @Bind(R.id.recyclerViewCC)
    public RecyclerView recyclerView;

    @Bind(R.id.relativeLayouts)
    public RelativeLayout relativeLayout;

    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;

    /**
     * The loading dialog is shown in init and dismissed when a code-1 reply, a code-5 reply or any
     * failure arrives; cnaelDialog shows it again while a removal is in flight.
     */
    private LoadingDailogs dailogs;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * This is read once, when the activity object is constructed, so every list and removal
     * request from this instance uses the user id stored at that moment.
     */
    private String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
    private Gson gson;
    /**
     * Holds the list from the latest successful code-1 reply; the adapter is built on this same
     * list, so an adapter position is also an index into datas.
     */
    private List<MyCollectEntity.DataEntity> datas;
    private boolean[] flag;

    @Override
    protected void init() {
        ivTitleBack.setOnClickListener(this);
        btn_go_shop.setOnClickListener(this);
        tv_title_name.setText("我的收藏");
        LoadingDailogs.Builder loadBuilder = new LoadingDailogs.Builder(this);
        loadBuilder.setShowMessage(true).setMessage("数据加载中").setCancelable(true);
        dailogs = loadBuilder.create();
        dailogs.show();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_collect;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_go_shop:
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("int",0);
                startActivity(intent);
                break;
        }
    }

    /**
     * Sends the list request (code 1, type "0") and a statistics request with code 22. onSuccess
     * has no case for 22, so that reply changes nothing here. gson is created here, and case 1 of
     * onSuccess parses with it.
     */
    @Override
    protected void loadDatas() {
        engine.requsetUserActionCollectGoodsOrShopLists(1,this,user_id,"0");
        gson = new Gson();
        engine.requestUserClientStatistical(22, MyCollectActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "34");
    }

    @Override
    public void onSuccess(int requestCode, String response) {

        switch (requestCode)
        {
            case 1:
                try {

                    if(dailogs != null)
                    {
                        if(dailogs.isShowing())
                        {
                            dailogs.dismiss();
                        }
                    }

                    MyCollectEntity collectEntity = gson.fromJson(response, MyCollectEntity.class);

                    // Only a reply whose code is 2000 and whose data is non-null fills the grid.
                    // Any other code, a missing data list or an exception while parsing shows the
                    // empty-state layout instead. An empty but non-null list still takes the grid
                    // branch.
                    if (collectEntity.getCode() == 2000 && collectEntity.getData() != null)
                    {
                        relativeLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        datas = collectEntity.getData();
                        setMyCollectData(datas);

                    } else {
                        relativeLayout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.getMessage();
                    relativeLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                break;
            // This case handles the reply to a removal confirmed in cnaelDialog; replies to other
            // codes, such as 4 and 22, fall through the switch untouched.
            case 5:
                try {
                    if(dailogs != null)
                    {
                        if(dailogs.isShowing())
                        {
                            dailogs.dismiss();
                        }
                    }
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.getInt("code");
                                // On code 20000 the list is requested again, and its code-1 reply
                                // replaces datas and the adapter; any other code only closes the
                                // loading dialog.
                                if (code == 20000)
                                {
                                    MyToast.makeText(this, "取消收藏成功", Toast.LENGTH_LONG).show();
                                    engine.requsetUserActionCollectGoodsOrShopLists(1,this,user_id,"0");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
        }

    }

    /**
     * Each call installs a fresh two-column GridLayoutManager and a new MyAdapter, so the grid
     * shows the latest reply's list rather than updating the old adapter.
     */
    private void setMyCollectData(List<MyCollectEntity.DataEntity> datas) {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        MyAdapter adapter = new MyAdapter(MyCollectActivity.this,R.layout.adapter_collect,datas);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Requests the list again on every resume, so the grid is refreshed each time the screen
     * returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        engine.requsetUserActionCollectGoodsOrShopLists(1,this,user_id,"0");
    }

    /**
     * Binds one collected item per grid cell. It is an inner, non-static class, so its click
     * handlers can call cnaelDialog and use the activity's fields.
     */
    @ModuleAnnotation("APP")
    public class MyAdapter extends CommonAdapter<MyCollectEntity.DataEntity> {

        private final Context content;
        private final int layoutID;

        public MyAdapter(Context context, int layoutId, List<MyCollectEntity.DataEntity> datas) {
            super(context, layoutId, datas);
            this.content = context;
            this.layoutID = layoutId;
        }

        /**
         * Fills in the name, the price prefixed with the yuan sign and a Glide-loaded thumbnail,
         * and hides the hot, new and pay-count views. The checkbox is marked checked because every
         * item shown here is collected. A checkbox click opens the removal dialog for this
         * position, and a click on the whole cell opens ProductDetailsActivity with the item's
         * goods_unique_id.
         */
        @Override
        protected void convert(ViewHolder holder, final MyCollectEntity.DataEntity dataEntity, final int position) {
            holder.setText(R.id.tv_jewelry_name, dataEntity.getGoods_name());
            holder.setText(R.id.tv_jewelry_price, "¥" + dataEntity.getGoods_rent_price());

            Glide.with(content)
                    .load(dataEntity.getGoods_thumb())
                    .into((ImageView) holder.getView(R.id.iv_jewelry));
            holder.getView(R.id.iv_hot).setVisibility(View.GONE);
            holder.getView(R.id.iv_news).setVisibility(View.GONE);
            holder.getView(R.id.tv_pay_number).setVisibility(View.GONE);
            View view=holder.getConvertView();
            CheckBox checkBox= (CheckBox) holder.getView(R.id.check_collect);
            checkBox.setChecked(true);
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cnaelDialog(position);
                }
            });


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(content,ProductDetailsActivity.class);
                    intent.putExtra("goods_unique_id",dataEntity.getGoods_unique_id());
                    content.startActivity(intent);
                }
            });

        }

    }

    /**
     * 加入收藏
     * @param position
     */
    protected void addDialog(final int position) {
        // Asks for confirmation before sending an add request with code 4 for the item at position
        // - 1 in datas. onSuccess has no case for code 4, so its reply is ignored here.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定加入收藏吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                relativeLayout.setVisibility(View.VISIBLE);
                engine.requestGetUserActionCollectGoodsOrShop(4, MyCollectActivity.this, user_id, "0",datas.get(position - 1).getGoods_unique_id());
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

    /**
     * 取消收藏
     * @param position
     */
    protected void cnaelDialog(final int position) {
        // Confirming shows the loading dialog and sends request code 5 with the goods_unique_id of
        // datas at position; onSuccess case 5 handles the reply.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定取消收藏吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dailogs.show();
                engine.requestGetUserActionCollectGoodsOrShop(5, MyCollectActivity.this, user_id, "0",datas.get(position).getGoods_unique_id());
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

    /**
     * Besides the inherited handling, this closes the loading dialog, so a failed request of any
     * code does not leave it showing.
     */
    @Override
    public void onFailure(int requestCode, String error) {
        super.onFailure(requestCode, error);
        if(dailogs != null)
        {
            if(dailogs.isShowing())
            {
                dailogs.dismiss();
            }
        }
    }
}
