/*
 * Shows a merchant's window pictures in a two-column pull-to-refresh grid. init reads a
 * comma-separated list of image URLs from the launching intent's "store_image" extra and splits it
 * into lists. setPicture builds a grid adapter over that list that loads each URL with Glide and
 * opens SeachCarPathActivity when a picture is tapped. The back button closes the screen, and
 * onSuccess parses a picture-list reply under request code 1 into list.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.PictureMagnificationEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商户橱窗
 */
@ModuleAnnotation("APP")
public class ShopShowActivity extends BaseActivity implements View.OnClickListener, PullToRefreshListener{

    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;
    @Bind(R.id.ptrrv_shopShow)
    public PullToRefreshRecyclerView ptrrv_shopShow;

    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private GridLayoutManager layoutManager;
    /**
     * Request code matched in onSuccess.
     */
    private static final int requestProductDetailsPicData = 1;     //商品大图
    private ArrayList<PictureMagnificationEntity.Data> list = new ArrayList<>();
    /**
     * Raw comma-separated URL string taken from the intent.
     */
    private String store_image = "";
    /**
     * URLs split from store_image, in order; this is the list handed to the grid adapter.
     */
    private ArrayList<String> lists=new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.shopshow_activity;
    }

    @Override
    protected void init() {
        super.init();
        ivTitleBack.setOnClickListener(this);
          // The intent must carry "store_image": getStringExtra returns null when it is absent,
          // and the split below would then throw.
          store_image = getIntent().getStringExtra("store_image");
          // Example: "a.jpg,b.jpg" gives two cells; split drops trailing empty strings, so
          // "a.jpg," gives one, while an empty extra yields one empty entry.
          String[] pictures = store_image.split(",");
          for (int i = 0; i < pictures.length; i++) {
            lists.add(pictures[i]);
           }
          setPicture(lists);

    }

    //遍历得大图
    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        switch (requestCode){
            case requestProductDetailsPicData:       //商品详情商品大图
                try {
                    JSONObject bigPic = new JSONObject(response);
                    // On code 2000, each data element's goods_picture is wrapped in a
                    // PictureMagnificationEntity.Data and appended to list; JSON errors are
                    // printed and otherwise ignored.
                    if(bigPic.getInt("code") == 2000){
                        JSONArray dataArray = bigPic.getJSONArray("data");
                        for(int i=0;i< dataArray.length();i++){
                            JSONObject objectData = dataArray.getJSONObject(i);
                            String picUrl = objectData.getString("goods_picture");
                            PictureMagnificationEntity.Data data = new PictureMagnificationEntity.Data();
                            data.setImageStr(picUrl);
                            list.add(data);
                    }


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    private void setPicture(final ArrayList<String> imgs) {
        // Two pictures per row.
        layoutManager = new GridLayoutManager(this, 2);
        ptrrv_shopShow.setLayoutManager(layoutManager);
        // Each string from imgs is bound into one layout_img_show item, and its iv_shopShow image
        // view is filled by Glide.
        CommonAdapter adapter = new CommonAdapter<String>(this, R.layout.layout_img_show,imgs) {
            //给函数设置数据
            @Override
            protected void convert(ViewHolder holder, String s, final int position) {
            //只需要重新设置数据
                Glide.with(ShopShowActivity.this).load(s).into(((ImageView) holder.getView(R.id.iv_shopShow)));
                holder.getView(R.id.iv_shopShow).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(ShopShowActivity.this, SeachCarPathActivity.class);
                        // The tapped URL goes to SeachCarPathActivity as the "selpath" extra, read
                        // from imgs at index position-1.
                        intent.putExtra("selpath",imgs.get(position-1));
                        startActivity(intent);
                        // Replaces the default activity transition with the shrink_fade_in and
                        // shrink_fade_out animations.
                        overridePendingTransition(R.anim.shrink_fade_in, R.anim.shrink_fade_out);
                    }
                });
            }

        };
        ptrrv_shopShow.setAdapter(adapter);
        //true 代表开启  false 代表关闭
        ptrrv_shopShow.setPullRefreshEnabled(true);
        // Pulling down and scrolling to the end both report to this activity's onRefresh and
        // onLoadMore.
        ptrrv_shopShow.setLoadingMoreEnabled(true);
        ptrrv_shopShow.setPullToRefreshListener(this);
        // raw/load_more is the resource the widget uses for its load-more indicator.
        ptrrv_shopShow.setLoadMoreResource(R.raw.load_more);
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; any other view id does nothing.
        switch (v.getId()) {
            case R.id.ivTitleBack:
                finish();
                break;
        }
    }


}
