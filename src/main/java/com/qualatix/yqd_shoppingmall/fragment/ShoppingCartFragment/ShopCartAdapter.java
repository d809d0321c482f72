/*
 * Drives a shopping-cart list. Each row shows one cart item with a selection checkbox, image,
 * price and quantity stepper, and the adapter keeps two select-all checkboxes and a total label in
 * step with the rows. Selection lives in each item's child-selected flag. Row clicks, select-all
 * clicks and the constructor write that flag, while checkAll, getTotalPrice and the comma-joined
 * export methods read it. Row views forward their clicks to the adapter's own OnItemClickListener,
 * so toggling, re-syncing the select-all boxes and recomputing the total happen in one place.
 * Which price field counts depends on the boss_id read from stored user info.
 */
package com.qualatix.yqd_shoppingmall.Fragment.ShoppingCartFragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.NumberAddSubView;
import com.qualatix.yqd_shoppingmall.activity.subject.ProductDetailsActivity;
import com.qualatix.yqd_shoppingmall.been.ShopCatEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class ShopCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnRequestCallBack {

    private final RelativeLayout rl_layout;
    private TextView tvShopcartTotal;
    private List<ShopCatEntity.DataBean> datas;
    private Context mContext;
    private Button btnCollection;
    private Button btnDelete;
    private CheckBox checkboxAll;
    /**
     * Holds the last answer from isSelects(). It stays null until a method sets it, and
     * getCollectData and collectData only ever set it to true.
     */
    private Boolean isSelects;
    private CheckBox cb_all;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private String yongjin;
    /**
     * Both ids are read once from stored user info when the adapter is built, so this instance
     * never sees later changes to that info.
     */
    private String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
    /**
     * boss_id picks the price field for both display and the total: "0" uses the agent price, "1"
     * the friend price, and any other value the rent sell price.
     */
    private String boss_id = SPEngine.getSPEngine().getUserInfo().getBoss_id();
    public int code = 0;

    /**
     * Both request callbacks are empty, so no result delivered here changes the adapter's state.
     */
    @Override
    public void onSuccess(int statusCode, String socketKey) {
    }

    @Override
    public void onFailure(int statusCode, String socketKey) {
    }

    /**
     * Recomputes the field from the rows: true as soon as a selected row is found, false for a
     * null or empty list or when none is selected. Example: flags [false, true, false] set false
     * at index 0, then true at index 1, and the loop stops.
     */
    public Boolean isSelects() {
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).isChildSelected()) {
                    isSelects = true;
                    break;
                } else {
                    isSelects = false;
                }
            }
        } else {
            isSelects = false;
        }
        return isSelects;
    }

    /**
     * Joins the quantities of selected rows in list order, each followed by a comma. Quantities 2
     * and 3 give "2,3,", and no selection gives an empty string.
     */
    public String getNUmber() {
        StringBuffer buffer = new StringBuffer();
        if (datas != null && datas.size() > 0) {
            for (ShopCatEntity.DataBean data : datas) {
                if (data.isChildSelected()) {
                    int i = datas.indexOf(data);
                    buffer.append(datas.get(i).getTotal_number());
                    buffer.append(",");
                }
            }
        }
        return buffer.toString();
    }

    /**
     * The list must be non-null, since the flag-clearing loop calls size() on it directly.
     */
    public ShopCartAdapter(Context context, List<ShopCatEntity.DataBean> datas, final TextView tvShopcartTotal, final CheckBox checkboxAll, CheckBox cb_all, RelativeLayout rl_layout, Button btnCollection, Button btnDelete) {
        this.mContext = context;
        this.datas = datas;
        this.tvShopcartTotal = tvShopcartTotal;
        this.btnCollection = btnCollection;
        this.btnDelete = btnDelete;
        this.checkboxAll = checkboxAll;
        this.cb_all = cb_all;
        this.rl_layout = rl_layout;
        //默认全不选
        showTotalPrice();
        // The total just shown still counts whatever flags the items arrived with. Below, every
        // flag is cleared and the total redrawn, so the label settles at 0.0. Only the first
        // select-all box is unchecked here, not cb_all.
        checkboxAll.setChecked(false);
        for (int i = 0; i < datas.size(); i++) {
            ShopCatEntity.DataBean goodsBean = datas.get(i);
            goodsBean.setChildSelected(false);
        }
        showTotalPrice();
        // One listener serves both row targets. The checkbox toggles that row's flag, redraws only
        // that row and refreshes the totals. The image opens the product details screen with the
        // item's goods id under the "goods_unique_id" extra.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                switch (view.getId()) {
                    case R.id.cb_gov:
                        ShopCatEntity.DataBean goodsBean = datas.get(position);
                        //点击之后状态取反
                        goodsBean.setChildSelected(!goodsBean.isChildSelected());
                        //刷新单条目录
                        notifyItemChanged(position);
                        // checkAll runs after the flag flips, so unchecking a row clears both
                        // select-all boxes and checking the last unchecked row sets them.
                        checkAll();
                        showTotalPrice();
                        break;
                    case R.id.iv_gov:
                        Intent intent = new Intent(mContext, ProductDetailsActivity.class);
                        intent.putExtra("goods_unique_id",datas.get(position).getGoods_id());
                        mContext.startActivity(intent);
                        break;
                }
            }
        });
        //全选按钮点击事件
        checkboxAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A CheckBox toggles its checked state before calling its click listener, so this
                // reads the state the user just chose and applies it to every row and both boxes.
                boolean check = getCheckboxAll().isChecked();
                checkAll_none(check);
                showTotalPrice();
            }
        });
        //第二个全选按钮点击事件
        cb_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the first select-all box, reading the new state of cb_all.
                boolean check = getCb_all().isChecked();
                checkAll_none(check);
                showTotalPrice();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.adapter_shop_cat, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every row uses the single view type created above, so this cast holds.
        ViewHolder childViewHolder = (ViewHolder) holder;
        ShopCatEntity.DataBean goodsBean = datas.get(position);
        childViewHolder.setData(goodsBean);
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields no rows.
        if (datas == null || datas.size() == 0) {
            return 0;
        } else {
            return datas.size();
        }
    }

    /**
     * Binds one cart item to a row. Its click listeners are set once per holder, while setData
     * rebinds the item and the quantity listener on every bind.
     */
    @ModuleAnnotation("APP")
    class ViewHolder extends RecyclerView.ViewHolder {
        private CheckBox cbGov;
        private ImageView ivGov;
        private TextView tvDescGov;
        private TextView tvPriceGov;
        private NumberAddSubView numberAddSubView;
        private TextView tv_brands;
        private TextView tv_yongjin;


        ViewHolder(View itemView) {
            super(itemView);
            cbGov = (CheckBox) itemView.findViewById(R.id.cb_gov);
            ivGov = (ImageView) itemView.findViewById(R.id.iv_gov);
            tvDescGov = (TextView) itemView.findViewById(R.id.tv_desc_gov);
            tvPriceGov = (TextView) itemView.findViewById(R.id.tv_price_gov);
            numberAddSubView = (NumberAddSubView) itemView.findViewById(R.id.numberAddSubView);
            tv_brands = (TextView) itemView.findViewById(R.id.tv_brands);
            tv_yongjin = (TextView) itemView.findViewById(R.id.tv_yongjin);

            //checkBox 点击事件
            cbGov.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(view, getLayoutPosition());
                    }
                }
            });
            //图片点击事件
            ivGov.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(v, getLayoutPosition());
                    }
                }
            });

        }

        /**
         * The item is captured final, so the quantity callbacks write to the item currently bound.
         * Each bind replaces the previous listener, so a recycled row stops updating the item it
         * showed before.
         */
        public void setData(final ShopCatEntity.DataBean goodsBean) {
            cbGov.setChecked(goodsBean.isChildSelected());
            Glide.with(mContext).load(goodsBean.getGoods_rent_pic()).apply(new RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.img_default)).into(ivGov);
            tv_brands.setText(goodsBean.getGoods_rent_property() + ";" + goodsBean.getGoods_size());
            tvDescGov.setText(goodsBean.getGoods_rent_name());
            tv_yongjin.setText("(佣金：" + goodsBean.getYongjin() + ")");
            // Uses the same boss_id rule as getTotalPrice, so the unit price shown matches the one
            // summed into the total.
            if (boss_id.equals("0")) {
                tvPriceGov.setText("￥" + goodsBean.getGoods_agent_price());
            } else if (boss_id.equals("1")) {
                tvPriceGov.setText("￥" + goodsBean.getFriend_price());
            } else {
                tvPriceGov.setText("￥" + goodsBean.getGoods_rent_sell_price());
            }
            //NumberAddSubView 默认显示的数量
            numberAddSubView.setValue(Integer.parseInt(goodsBean.getTotal_number()));
            //左右按钮的回调
            numberAddSubView.setOnNumberChangeListener(new NumberAddSubView.OnNumberChangeListener() {
                @Override
                public void addNumber(View view, int value) {
                    // The quantity is kept as a string on the item. The total changes only when
                    // this row is selected, since getTotalPrice skips unselected rows.
                    goodsBean.setTotal_number("" + value);
                    showTotalPrice();
                }


                @Override
                public void subNumner(View view, int value) {
                    goodsBean.setTotal_number("" + value);
                    int num = numberAddSubView.getValue();

                    // The clicked control is disabled once the value reaches 1 and re-enabled
                    // above it. For example, stepping from 2 down to 1 disables it.
                    if (value == 1) {
                        view.setEnabled(false);
                    } else {
                        view.setEnabled(true);
                    }
                    Log.e("商品数量2", "setData: " + num);
                    showTotalPrice();
                }
            });
        }
    }

    /*
     * 全选或全不选
     * */
    public void checkAll_none(boolean ischeck) {
        // Every row's flag is set and its row redrawn. An empty or null list only unchecks
        // both select-all boxes.
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                ShopCatEntity.DataBean goodsBean = datas.get(i);
                goodsBean.setChildSelected(ischeck);
                checkboxAll.setChecked(ischeck);
                cb_all.setChecked(ischeck);
                notifyItemChanged(i);
            }
        } else {
            checkboxAll.setChecked(false);
            cb_all.setChecked(false);
        }
    }

    /**
     * Joins the goods ids of selected rows, each followed by a comma, so ids 11 and 42 give
     * "11,42,". It sets isSelects to true when anything is selected and leaves it unchanged
     * otherwise.
     */
    public String getCollectData() {
        StringBuffer stringBuffer = new StringBuffer();
        if (datas != null && datas.size() > 0) {
            for (ShopCatEntity.DataBean data : datas) {
                if (data.isChildSelected()) {
                    isSelects = true;
                    int i = datas.indexOf(data);
                    stringBuffer.append(datas.get(i).getGoods_id());
                    stringBuffer.append(",");
                }
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Same walk as getCollectData, but it joins order ids instead of goods ids and still sets
     * isSelects to true on any selection.
     */
    public String collectData() {
        StringBuffer stringBuffer = new StringBuffer();
        if (datas != null && datas.size() > 0) {
            for (ShopCatEntity.DataBean data : datas) {
                if (data.isChildSelected()) {
                    isSelects = true;
                    int i = datas.indexOf(data);
                    stringBuffer.append(datas.get(i).getOrder_id());
                    stringBuffer.append(",");
                }
            }
        }
        return stringBuffer.toString();
    }


    /**
     * Returns the same comma-joined order-id string as collectData, without touching isSelects.
     */
    public String deleteData() {
        StringBuffer stringBuffer = new StringBuffer();
        if (datas != null && datas.size() > 0) {
            for (ShopCatEntity.DataBean data : datas) {
                if (data.isChildSelected()) {
                    int i = datas.indexOf(data);
                    stringBuffer.append(datas.get(i).getOrder_id());
                    stringBuffer.append(",");
                }
            }
        }
        return stringBuffer.toString();
    }

    /*
     * 判断是否全选
     * */
    public void checkAll() {
        // Stops at the first unselected row and unchecks both boxes, so they end checked only when
        // every row is selected. Flags [true, false, true] uncheck them at index 1. A null or
        // empty list leaves both boxes as they were.
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                ShopCatEntity.DataBean goodsBeen = datas.get(i);
                boolean isChildSelect = goodsBeen.isChildSelected();
                if (!isChildSelect) {
                    checkboxAll.setChecked(false);
                    cb_all.setChecked(false);
                    break;
                } else {
                    checkboxAll.setChecked(true);
                    cb_all.setChecked(true);
                }
            }
        }
    }

    public void showTotalPrice() {
        // The double is concatenated into the text as is, so zero shows as "0.0" and 2 × 25.5
        // shows as "51.0".
        tvShopcartTotal.setText(getTotalPrice() + "");
    }

    /**
     * 计算商品的总价格
     */
    private double getTotalPrice() {
        // Sums unit price times quantity over selected rows only, parsing both from strings. A
        // field that fails to parse throws NumberFormatException. With boss_id "1", a selected row
        // at friend price "10.5" and quantity "2" plus one at "3" and quantity "1" gives 21.0 +
        // 3.0 = 24.0.
        double totalPrice = 0.0;
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                ShopCatEntity.DataBean goodsBean = datas.get(i);
                if (goodsBean.isChildSelected()) {
                    if (boss_id.equals("0")) {
                        totalPrice = totalPrice + Double.parseDouble(goodsBean.getGoods_agent_price()) * Double.parseDouble(goodsBean.getTotal_number() + "");
                    } else if (boss_id.equals("1")) {
                        totalPrice = totalPrice + Double.parseDouble(goodsBean.getFriend_price()) * Double.parseDouble(goodsBean.getTotal_number() + "");
                    } else {
                        totalPrice = totalPrice + Double.parseDouble(goodsBean.getGoods_rent_sell_price()) * Double.parseDouble(goodsBean.getTotal_number() + "");
                    }
                }
            }
        }
        return totalPrice;
    }

    /**
     * Set by the constructor. The row holders check it for null before forwarding clicks.
     */
    private OnItemClickListener onItemClickListener;

    @ModuleAnnotation("APP")
    interface OnItemClickListener {
        void onItemClickListener(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CheckBox getCb_all() {
        return cb_all;
    }

    /**
     * Replacing the box does not move the click listener attached in the constructor. That
     * listener stays on the old box but reads the new one through the getter, and checkAll and
     * checkAll_none update the new one.
     */
    public void setCb_all(CheckBox cb_all) {
        this.cb_all = cb_all;
    }

    public CheckBox getCheckboxAll() {
        return checkboxAll;
    }

    /**
     * Same as setCb_all, for the first select-all box.
     */
    public void setCheckboxAll(CheckBox checkboxAll) {
        this.checkboxAll = checkboxAll;
    }
}
