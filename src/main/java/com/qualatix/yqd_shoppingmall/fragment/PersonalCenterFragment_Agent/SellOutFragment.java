/*
 * Shows a user's agent goods in a two-column grid. loadDatas asks the engine for the list with
 * this fragment as the callback. onSuccess parses the JSON reply and either fills the grid or
 * shows an empty-state image. Each cell loads a thumbnail and opens a product detail screen when
 * the image is tapped. Both callbacks hide the loading overlay, and the view fields they use are
 * filled by the generated view binder.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.ProductDetailsActivity;
import com.qualatix.yqd_shoppingmall.adapter.CommodityMaAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.AgencyGoodsEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

@ModuleAnnotation("APP")
public class SellOutFragment extends BaseFragment {
    @Bind(R.id.rv_sell_out)
    public RecyclerView rv_sell_out;
    @Bind(R.id.iv_kongbai)
    public ImageView iv_kongbai;
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Read once, when the fragment object is constructed, so it reflects whichever user is stored
     * at that moment rather than at load time.
     */
    private String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
    /**
     * Request tag passed to the engine and checked in onSuccess, so replies to other request types
     * are ignored.
     */
    private final int DATAID = 1;
    private Gson gson;
    private AgencyGoodsEntity agencyGoodsEntity;
    private CommodityMaAdapter adapter;

    @Override
    protected int getContentId() {
        return R.layout.fragment_sell_out ;
    }

    @Override
    protected void loadDatas() {
        // The string arguments are passed as constants, so every load makes the same query apart
        // from user_id.
        engine.requestAgentGoodsList(DATAID,this,"2",user_id,"1");
        gson = new Gson();

    }

    @Override
    public void onSuccess(int type, String result) {
        if (type == DATAID){
            rl_playProgressLogin.setVisibility(View.GONE);
            // Shadows the field of the same name, so the parsed reply is never stored on the
            // fragment.
            AgencyGoodsEntity agencyGoodsEntity = gson.fromJson(result, AgencyGoodsEntity.class);
            // Code 2000 fills the grid and 4001 shows the empty image. Any other code leaves both
            // views as they were, though the overlay is already hidden.
            if (agencyGoodsEntity.getCode() == 2000){
                iv_kongbai.setVisibility(View.GONE);
                setAgencyGoodData(agencyGoodsEntity.getData());
            }else if (agencyGoodsEntity.getCode() == 4001){
                iv_kongbai.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setAgencyGoodData(AgencyGoodsEntity.DataEntity data) {

        rv_sell_out.setLayoutManager(new GridLayoutManager(activity,2));
        // Each successful reply installs a new adapter over data.getGoods(), replacing any grid
        // shown before.
        rv_sell_out.setAdapter(new CommonAdapter<AgencyGoodsEntity.DataEntity.GoodsEntity>(activity, R.layout.adapter_commoditys, data.getGoods()) {
            @Override
            protected void convert(ViewHolder holder, final AgencyGoodsEntity.DataEntity.GoodsEntity goodsEntity,
                                   final int position) {
                final ImageView iv_gov = holder.getView(R.id.iv_gov);
                Glide.with(mContext).load(goodsEntity.getGoods_thumb()).into(iv_gov);
                holder.setText(R.id.tv_desc_gov,goodsEntity.getGoods_name());
                holder.setText(R.id.tv_price_gov,goodsEntity.getBoss_sell_price());
                holder.setText(R.id.tv_return,"利润："+goodsEntity.getBoss_sell_return());
                iv_gov.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ProductDetailsActivity.class);
                        // The detail screen receives only this item's id, under the key
                        // "goods_unique_id".
                        intent.putExtra("goods_unique_id",goodsEntity.getGoods_unique_id());
                        startActivity(intent);

                    }
                });
            }
        });
    }

    @Override
    public void onFailure(int type, String errorMsg) {
        super.onFailure(type, errorMsg);
        // Unlike onSuccess, a failure shows no empty-state image; it only removes the overlay
        // after the base class handles the error.
        rl_playProgressLogin.setVisibility(View.GONE);
    }
}
