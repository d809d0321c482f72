/*
 * Shows an agent's goods in a pull-to-refresh RecyclerView and sends put-on-shelf or
 * take-off-shelf requests for single goods. It also has a bulk-manage mode with per-row checkboxes
 * tied to a select-all box. Selection and edit state are flags on the entities in datas, so the
 * click handlers, the select-all helpers and the id builder all read and write the same objects.
 * Shelf requests go through WeartogetherEngine with this adapter as the callback. The click shows
 * rl_play, and onSuccess or onFailure hides it again; a successful response also broadcasts
 * "NAMES" with ORDER "88".
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.androidkun.PullToRefreshRecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.activity.subject.ProductDetailsActivity;
import com.qualatix.yqd_shoppingmall.been.AgencyGoodsEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter that renders rows and also receives the network results of the shelf requests its own
 * rows start, telling them apart by request code 4 (add) and 2 (delete).
 */
@ModuleAnnotation("APP")
public class CommodityMaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>implements OnRequestCallBack{
    private Context mContext;
    /**
     * Caller's list, kept by reference; the adapter writes childSelected, check and editing flags
     * straight onto its items.
     */
    private List<AgencyGoodsEntity.DataEntity.GoodsEntity> datas;
    private OnItemClickListener onItemClickListener;
    /**
     * Built once so every row's image load shares the same placeholder and error image.
     */
    private final RequestOptions requestOptions;
    private LinearLayout linearLayout;
    private LinearLayout linearLayouts;
    private  CheckBox cb_all;
    /**
     * Only touched when bulk manage starts, to switch off pull-to-refresh and load-more.
     */
    private final PullToRefreshRecyclerView rv_onoffer;
    private Button btn_bulkmanage;
    /**
     * Made visible when the select-all box ends up checked, either from its own click or from
     * checkAll, and made invisible otherwise.
     */
    private final TextView tv_checks;
    /**
     * Internal click route: the row holder forwards checkbox and shelf-button clicks here with the
     * clicked view and its layout position.
     */
    @ModuleAnnotation("APP")
    interface OnItemClickListener{void onItemClickListener(View view, int position);}
    /**
     * Shown when a shelf request is sent and hidden again in both onSuccess and onFailure.
     */
    private final RelativeLayout rl_play;
    private WeartogetherEngine engine =new WeartogetherEngineImp();
    public CommodityMaAdapter(Context mContext, List<AgencyGoodsEntity.DataEntity.GoodsEntity> datas,
                              CheckBox cb_all, LinearLayout linearLayout, LinearLayout linearLayouts,Button btn_bulkmanage,final PullToRefreshRecyclerView rv_onoffer,final TextView tv_checks, final RelativeLayout rl_play) {
        this.mContext=mContext;
        this.datas=datas;
        this.linearLayout=linearLayout;
        this.linearLayouts=linearLayouts;
        this.btn_bulkmanage=btn_bulkmanage;
        this.cb_all=cb_all;
        this.rv_onoffer=rv_onoffer;
        this.tv_checks=tv_checks;
        this.rl_play=rl_play;
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default);
        // Clears childSelected on every item so a new adapter starts with nothing picked; the
        // check and editing flags are left as they came.
        if (datas.size() > 0 && datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).setChildSelected(false);
            }
        }
        // The adapter registers its own listener, so row clicks are handled here unless
        // setOnItemClickListener later replaces it.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // The holder passes getLayoutPosition(), which this code treats as one ahead of
                // the datas index: layout position 1 maps to datas.get(0). notifyItemChanged below
                // uses the unshifted layout position.
                AgencyGoodsEntity.DataEntity.GoodsEntity goodsEntity = datas.get(position - 1);
                switch (view.getId()){
                    case R.id.cb_gov:
                        // Both flags are flipped together so they stay in step; checkAll and
                        // isChoose read only childSelected.
                        goodsEntity.setChildSelected(!goodsEntity.isChildSelected());;
                        goodsEntity.setCheck(!goodsEntity.isCheck());;
                        notifyItemChanged(position);
                        // Re-evaluates the select-all box after each single toggle, so unticking
                        // any row also unticks select-all.
                        checkAll();
                        break;
                    case R.id.iv_addgoods:
                        final  String goods_id=  goodsEntity.getGoods_unique_id();
                        // The loading view stays up until onSuccess or onFailure hides it.
                        rl_play.setVisibility(View.VISIBLE);
                        // goods_is_up 0 sends the add request with code 4; any other value sends
                        // the delete request with code 2. onSuccess uses the code to pick its
                        // message.
                        int goods_is_up = goodsEntity.getGoods_is_up();
                        //上架
                        if (goods_is_up==0){
                            engine.requestAgentGoodsAdd(4,CommodityMaAdapter.this, SPEngine.getSPEngine().getUserInfo().getUser_id(),goods_id);
                        }//下架
                        else {
                            engine.requestAgentGoodsDel(2,CommodityMaAdapter.this,SPEngine.getSPEngine().getUserInfo().getUser_id(),goods_id,"1");
                        }
                        break;
                }
            }
        });
        // Entering bulk manage broadcasts "NAMES" with ORDER "1" and swaps the bottom bars. It
        // turns off refresh and load-more, marks every item as editing, and rebinds all rows so
        // their checkboxes appear.
        btn_bulkmanage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("NAMES");
                intent.putExtra("ORDER","1");
                mContext.sendBroadcast(intent);
                showView();
                rv_onoffer.setPullRefreshEnabled(false);
                rv_onoffer.setLoadingMoreEnabled(false);
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setEditing(true);
                }
                notifyDataSetChanged();
            }
        });
        // The box's new checked state is copied to every item through checkAll_none, and tv_checks
        // follows it.
        cb_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = getCb_all().isChecked();
                checkAll_none(checked);
                if (checked){
                    tv_checks.setVisibility(View.VISIBLE);
                }else {
                    tv_checks.setVisibility(View.INVISIBLE);
                }
            }
        });


    }
    //选中商品的id，全选时为all
    public String isChoose(){
        // Builds a comma-terminated id list. With ids "a" and "b" selected the result is "a,b,".
        // When the select-all box is checked it returns "all," without looking at items, and an
        // empty list gives "".
        StringBuffer sb = new StringBuffer();
        if (datas.size() > 0 && datas != null) {
            if (cb_all.isChecked()) {
                sb.append("all");
                sb.append(",");
            } else {
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).isChildSelected()) {
                        sb.append(datas.get(i).getGoods_unique_id());
                        sb.append(",");
                    }
                }
            }
        }
        return  sb.toString();
    }

    //判断是否有选择的商品
    private Boolean isSelects;
    /**
     * Returns true at the first item with childSelected set. It returns false when no item is
     * selected, or when datas is null or empty.
     */
    public Boolean isSelects(){
        if (datas!=null&&datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).isChildSelected()) {
                    isSelects = true;
                    return isSelects;
                }
                }

            }
        return false;
    }
    //显示底部的按钮
    public void showView() {
        // Called when bulk manage starts: linearLayouts is hidden and linearLayout is shown in its
        // place.
        linearLayouts.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.adapter_commoditys, null));
    }

    /**
     * Binds datas.get(position) directly, with no offset, while click handling subtracts one from
     * the layout position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder)holder).setData(datas.get(position),position);

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Row holder: its constructor wires the checkbox and shelf button to onItemClickListener once,
     * and setData sets the views again on each bind.
     */
    @ModuleAnnotation("APP")
    class ViewHolder extends RecyclerView.ViewHolder {
        private CheckBox cbGov;
        private ImageView ivGov;
        private TextView tvDescGov;
        private TextView tvPriceGov;
        private TextView tv_hot;
        private ImageView tv_news;
        private TextView tv_return;
        private LinearLayout linear_layouts;
        private TextView tv_chooses;
        private ImageView iv_hot;
        private ImageButton iv_addgoods;
        private final ImageView iv_hasDiscount;
        private final ImageView iv_hasFullsubtraction;
        ViewHolder(View itemView) {
            super(itemView);
            cbGov = (CheckBox) itemView.findViewById(R.id.cb_gov);
            ivGov = (ImageView) itemView.findViewById(R.id.iv_gov);
            tvDescGov = (TextView) itemView.findViewById(R.id.tv_desc_gov);
            tvPriceGov = (TextView) itemView.findViewById(R.id.tv_price_gov);
            tv_hot = (TextView) itemView.findViewById(R.id.tv_hot);
            tv_news = (ImageView) itemView.findViewById(R.id.tv_news);
            tv_return = (TextView) itemView.findViewById(R.id.tv_return);
            linear_layouts = (LinearLayout) itemView.findViewById(R.id.linear_layouts);
            tv_chooses = (TextView) itemView.findViewById(R.id.tv_chooses);
            iv_hot = (ImageView) itemView.findViewById(R.id.iv_hot);

            iv_hasFullsubtraction = (ImageView) itemView.findViewById(R.id.iv_hasFullsubtraction);
            iv_hasDiscount = (ImageView) itemView.findViewById(R.id.iv_hasDiscount);
            iv_addgoods = (ImageButton) itemView.findViewById(R.id.iv_addgoods);
            cbGov.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The null check lets rows work before a listener is set. getLayoutPosition is
                    // read at click time, so it reflects the row's current place.
                    if (onItemClickListener!=null){
                        onItemClickListener.onItemClickListener(v, getLayoutPosition());
                    }
                }
            });
            iv_addgoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener!=null){
                        onItemClickListener.onItemClickListener(v, getLayoutPosition());
                    }
                }
            });
        }

        public void setData(final AgencyGoodsEntity.DataEntity.GoodsEntity goodsBean, int position) {
            // is_join 0 hides both promotion icons, 1 shows the full-subtraction icon, 2 the
            // discount icon, and 3 both. Other values leave the icons as the recycled view had
            // them.
            if (goodsBean.getIs_join() == 0) {
                iv_hasFullsubtraction.setVisibility(View.GONE);
                iv_hasDiscount.setVisibility(View.GONE);
            } else if (goodsBean.getIs_join() == 1) {
                iv_hasFullsubtraction.setVisibility(View.VISIBLE);
                iv_hasDiscount.setVisibility(View.GONE);
            } else if (goodsBean.getIs_join() == 2) {
                iv_hasFullsubtraction.setVisibility(View.GONE);
                iv_hasDiscount.setVisibility(View.VISIBLE);
            } else if (goodsBean.getIs_join() == 3) {
                iv_hasFullsubtraction.setVisibility(View.VISIBLE);
                iv_hasDiscount.setVisibility(View.VISIBLE);
            }
            //上架
            if (goodsBean.getGoods_is_up()==0){
                // The shelf button's icon follows goods_is_up, matching the add/delete choice made
                // in the click handler.
                iv_addgoods.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_addpro));
            }//下架
            else {
                iv_addgoods.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_xiajiapro));
            }
            //管理
            if (goodsBean.isEditing()) {
                // In edit mode the checkbox mirrors the item's childSelected. Outside it the
                // checkbox is INVISIBLE, which keeps its space, and tv_chooses is GONE in both
                // cases.
                cbGov.setVisibility(View.VISIBLE);
                // 控制子item的选择状态
                boolean childSelected = goodsBean.isChildSelected();
                cbGov.setChecked(childSelected);
                if (goodsBean.isChildSelected()&&goodsBean.isCheck()&&cbGov.isChecked()){
                    tv_chooses.setVisibility(View.GONE);
                }else {
                    tv_chooses.setVisibility(View.GONE);
                }
            }else {
                cbGov.setVisibility(View.INVISIBLE);
                tv_chooses.setVisibility(View.GONE);
            }
            // Uses the shared options, so a missing or failed thumbnail shows the default image.
            Glide.with(mContext).load			(goodsBean.getGoods_thumb()).apply(requestOptions).into(ivGov);
            int goods_is_rq = goodsBean.getGoods_is_rq();
            // The hot and new badges show for any nonzero goods_is_rq and goods_is_xp
            // respectively.
            if (goods_is_rq==0){
                iv_hot.setVisibility(View.GONE);
            }else {
                iv_hot.setVisibility(View.VISIBLE);
            }
            int goods_is_xp = goodsBean.getGoods_is_xp();
            if (goods_is_xp==0) {
                tv_news.setVisibility(View.GONE);

            } else {
                tv_news.setVisibility(View.VISIBLE);
            }
            tvDescGov.setText(goodsBean.getGoods_name());
            if (goodsBean.getBoss_sell_price()!=null){
                // The price is truncated to a whole number: "12.99" shows as "¥12". A null price
                // leaves the previous text in place, and a non-numeric string makes parseDouble
                // throw NumberFormatException.
                int price = (int) Double.parseDouble(goodsBean.getBoss_sell_price());
                tvPriceGov.setText("¥" + price);
            }
             tv_return.setText("佣金："+goodsBean.getBoss_sell_return());

            // Tapping the image opens ProductDetailsActivity with goods_unique_id. The entity is
            // captured per bind, so the click uses the item bound at that moment.
            ivGov.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ProductDetailsActivity.class);
                    intent.putExtra("goods_unique_id", goodsBean.getGoods_unique_id());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Sets both selection flags on every item to the given value and rebinds all rows; the
     * select-all click calls it with the box's new state.
     */
    public void checkAll_none(boolean checked) {
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).setChildSelected(checked);
                datas.get(i).setCheck(checked);
            }
        }
        notifyDataSetChanged();
    }
    public String deleteData() {
        StringBuffer sf = new StringBuffer();
        if (datas != null && datas.size() > 0) {
            for (AgencyGoodsEntity.DataEntity.GoodsEntity item : datas) {
                if (item.isChildSelected()) {
                    datas.indexOf(item);
                }

            }

        }
        return sf.toString();
    }
    /**
     * Walks the items in order: the first unselected one unchecks select-all, hides tv_checks and
     * stops. Select-all ends checked only if every item is selected, and a null or empty list
     * leaves the box untouched.
     */
    public void checkAll() {
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                    if (!datas.get(i).isChildSelected()) {
                        cb_all.setChecked(false);
                        tv_checks.setVisibility(View.INVISIBLE);
                        return;
                    }
                    cb_all.setChecked(true);
                    tv_checks.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFailure(int requestCode, String errorMessage) {
       // A failure only removes the loading view; no message is shown.
       rl_play.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // Hidden first, so the loading view goes away whatever the response says.
        rl_play.setVisibility(View.GONE);
        switch (requestCode){
            case 4://上架
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only code 2000 counts as success. getInt throws JSONException if "code" is
                    // missing, which is caught below, and then no toast is shown.
                    int code = jsonObject.getInt("code");
                    if (code==2000){
                        // On success it broadcasts "NAMES" with ORDER "88". The adapter itself
                        // does not change datas or the row icon here.
                        Intent intent = new Intent("NAMES");
                        intent.putExtra("ORDER","88");
                        mContext.sendBroadcast(intent);
                        MyToast.makeText(mContext,"商品上架成功",Toast.LENGTH_SHORT).show();
                    }else {
                        MyToast.makeText(mContext,"商品上架失败",Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Same handling as the add case, with the take-off messages.
            case 2://下架
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code==2000){
                        Intent intent = new Intent("NAMES");
                        intent.putExtra("ORDER","88");
                        mContext.sendBroadcast(intent);
                        MyToast.makeText(mContext,"商品下架成功",Toast.LENGTH_SHORT).show();
                    }else {
                        MyToast.makeText(mContext,"商品下架失败",Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }

    }
    /**
     * Replaces the listener the constructor installed; passing null makes row checkbox and shelf
     * clicks do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CheckBox getCb_all() {
        return cb_all;
    }

    /**
     * Swaps the box that isChoose and checkAll read; the click listener set in the constructor
     * stays on the original box.
     */
    public void setCb_all(CheckBox cb_all) {
        this.cb_all = cb_all;
    }

}
