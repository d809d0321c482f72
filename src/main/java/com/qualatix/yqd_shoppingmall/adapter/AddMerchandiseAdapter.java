/*
 * Shows a list of goods, each with a picture, name, agent price and check box, and keeps the
 * selection in each bean's child-selected flag rather than in the adapter. Taps on the picture or
 * check box go from the ViewHolder to a single listener that the constructor installs. That
 * listener applies the rule chosen by type: free multi-select with a header select-all box, single
 * choice, a cap of 10 or 60, or syncing a caller-owned group list. The choose* methods and
 * getGoodId later read the same flags to build comma-joined strings for the caller.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.been.ActiveDetail;
import com.qualatix.yqd_shoppingmall.been.ActiveGoodsList;
import com.qualatix.yqd_shoppingmall.been.GroupAddGoodEntity;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class AddMerchandiseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private TextView tvShopcartTotal;
    private Toolbar actionBar;
    private Toolbar actionbars;
    private LinearLayout linear_ss;
    private ImageView isChoose;
    private TextView tv_choxose;
    private CheckBox cb_all;
    private Boolean isChooses = false;
    private int chooseNum = 0;
    private List<ActiveDetail.BodyBean.GoodsNameListBean> lists = new ArrayList<ActiveDetail.BodyBean.GoodsNameListBean>();
    private int count = 0;
    /**
     * Pool of entities taken out of mGroupData when an item is deselected in type 8, so that
     * selecting the same unique id again reuses the stored entity instead of building a new one.
     */
    private List<GroupAddGoodEntity> mData = new ArrayList<>();
    /**
     * Selection mode read by the click listener: 0 multi-select with select-all, 1 single choice,
     * 2 at most 10, 3 at most 60, 8 syncs mGroupData. Any other value makes taps do nothing.
     */
    private int type;
    /**
     * Caller's list, which type 8 adds to and removes from in place, so the caller sees the
     * current group choice without any getter.
     */
    private final List<GroupAddGoodEntity> mGroupData;
    private Context mContext;
    /**
     * Shared with the caller; selection flags are written into these beans directly.
     */
    private List<ActiveGoodsList.DataBean> datas;

    public AddMerchandiseAdapter(Context mContext,
                                 List<ActiveGoodsList.DataBean> datas,
                                 TextView tvShopcartTotal,
                                 ImageView isChoose,
                                 TextView tv_choxose,
                                 Toolbar actionbars,
                                 Toolbar actionBar,
                                 LinearLayout linear_ss,
                                 CheckBox cb_all,
                                 List<ActiveDetail.BodyBean.GoodsNameListBean> lists,
                                 final int type,
                                 List<GroupAddGoodEntity> mGroupData) {
        this.mContext = mContext;
        this.datas = datas;
        this.tvShopcartTotal = tvShopcartTotal;
        this.isChoose = isChoose;
        this.tv_choxose = tv_choxose;
        this.actionBar = actionBar;
        this.actionbars = actionbars;
        this.linear_ss = linear_ss;
        this.cb_all = cb_all;
        this.lists = lists;
        this.type = type;
        this.mGroupData = mGroupData;

        //显示选中数量
        showTotalCount();

        //添加点击事件
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                // Every branch reads the bean at position - 1 of datas. After changing its flag,
                // each branch calls notifyItemChanged so the row's check box is rebound from the
                // bean.
                if (datas != null && datas.size() > 0) {
                    // Only this branch refreshes the header box through isCheckI and the count
                    // label through showTotalCount after a tap.
                    if (type == 0) {
                        ActiveGoodsList.DataBean goodsBean = datas.get(position - 1);
                        goodsBean.setChildSelected(!goodsBean.isChildSelected());
                        notifyItemChanged(position);

                        //点击之后，要判断图标是否全被选中。
                        isCheckI();
                        showTotalCount();

                    } else if (type == 1) {
                        //单选无法全选
                        //单选
                        ActiveGoodsList.DataBean goodsBean = datas.get(position - 1);

                        //点击的是否是选中的那个
                        boolean isSelecte = goodsBean.isChildSelected();

                        int goodsId = goodsBean.getGoods_id();

                        // Tapping the item that is already chosen clears it, leaving nothing
                        // selected.
                        if (isSelecte) {
                            goodsBean.setChildSelected(false);
                            notifyItemChanged(position);
                        } else {
                            //只能选中一个商品
                            for (int i = 0; i < datas.size(); i++) {
                                // The tapped bean is set and every bean with a different goods id
                                // is cleared. For example, ids 3, 7 and 9 with 7 tapped end as
                                // false, true, false.
                                if (goodsId == datas.get(i).getGoods_id()) {
                                    goodsBean.setChildSelected(true);
                                } else {
                                    datas.get(i).setChildSelected(false);
                                }
                                notifyDataSetChanged();
                            }
                        }
                    } else if (type == 2) {
                        ActiveGoodsList.DataBean goodsBean = datas.get(position - 1);
                        // getCount recounts the flags on each tap. At the cap of 10 a tap can only
                        // clear an item; an unchosen one stays unchosen and a toast names the
                        // limit. Below the cap, for example at 9, a tap selects the tenth item.
                        if (getCount() == 10) {
                            if (goodsBean.isChildSelected()) {
                                goodsBean.setChildSelected(!goodsBean.isChildSelected());
                                count--;
                            } else {
                                goodsBean.setChildSelected(false);
                                MyToast.makeText(mContext, "最多只能选择10个", Toast.LENGTH_SHORT).show();
                            }
                            notifyItemChanged(position);
                        } else {
                            goodsBean.setChildSelected(!goodsBean.isChildSelected());
                            notifyItemChanged(position);
                        }
                    } else if (type == 3) {
                        ActiveGoodsList.DataBean goodsBean = datas.get(position - 1);
                        // Same cap rule as type 2, with a limit of 60.
                        if (getCount() == 60) {
                            if (goodsBean.isChildSelected()) {
                                goodsBean.setChildSelected(!goodsBean.isChildSelected());
                                count--;
                            } else {
                                goodsBean.setChildSelected(false);
                                MyToast.makeText(mContext, "最多只能选择60个", Toast.LENGTH_SHORT).show();
                            }
                            notifyItemChanged(position);
                        } else if (goodsBean.isChildSelected() && goodsBean.getShifoucanyuhuodong() == 1) {
                            MyToast.makeText(mContext, "只能去设置界面删除商品", Toast.LENGTH_SHORT).show();
                            goodsBean.setChildSelected(true);
                            notifyItemChanged(position);
                        } else {
                            goodsBean.setChildSelected(!goodsBean.isChildSelected());
                            notifyItemChanged(position);
                        }
                    } else if (type == 8) {
                        //点一个获取一个
                        ActiveGoodsList.DataBean goodsBean = datas.get(position - 1);
                        // The flag is flipped first, so the test below sees the new state.
                        goodsBean.setChildSelected(!goodsBean.isChildSelected());
                        //判断状态，选中，则保存到集合中，取消执行相反操作
                        if (goodsBean.isChildSelected()) {
                            if (mData.size() > 0) {
                                // Searches the pool by unique id. A hit adds the stored entity and
                                // stops; only a miss at the last index builds a new entity from
                                // the bean, with the agent price turned into text and the goods id
                                // set as a string.
                                for (int i = 0; i < mData.size(); i++) {
                                    if (goodsBean.getGoods_unique_id().equals(mData.get(i).getGoods_unique_id())) {
                                        //已经存在，直接添加
                                        mGroupData.add(mData.get(i));
                                        Log.e("print", "onItemClickListener: " + mData.get(i).toString());
                                        break;
                                    } else if (i == mData.size() - 1) {

                                        //没有找到，初始化后添加
                                        GroupAddGoodEntity entity = new GroupAddGoodEntity(goodsBean.getGoods_unique_id(), goodsBean.getGoods_name(), goodsBean.getGoods_thumb(), "", goodsBean.getGoods_agent_price() + "", "");
                                        entity.setGoods_id(goodsBean.getGoods_id() + "");
                                        mGroupData.add(entity);
                                    }
                                }
                            } else {
                                // With an empty pool a new entity is always built.
                                GroupAddGoodEntity entity = new GroupAddGoodEntity(goodsBean.getGoods_unique_id(), goodsBean.getGoods_name(), goodsBean.getGoods_thumb(), "", goodsBean.getGoods_agent_price() + "", "");
                                entity.setGoods_id(goodsBean.getGoods_id() + "");
                                mGroupData.add(entity);
                            }
                        } else {
                            //删除
                            //循环遍历，添加到前一个集合中
                            for (int i = 0; i < mGroupData.size(); i++) {
                                if (goodsBean.getGoods_unique_id().equals(mGroupData.get(i).getGoods_unique_id())) {

                                    mData.add(mGroupData.get(i));
                                    mGroupData.remove(i);
                                }
                            }
                        }
                        notifyItemChanged(position);
                    }
                }
            }
        });

        //点击头部全选
        cb_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled when onClick runs, so its new state becomes the
                // target for every item.
                boolean checked = cb_all.isChecked();
                checkAll_none(checked);
            }
        });
    }

    /**
     * Recounts selected beans on each call, giving 0 for null or empty datas. The cap checks for
     * types 2 and 3 depend on this fresh count.
     */
    public int getCount() {
        int counts = 0;
        ActiveGoodsList.DataBean bean;
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                bean = datas.get(i);
                if (bean.isChildSelected()) {
                    counts++;
                }
            }
        }
        return counts;
    }

    /**
     * 全选和全不选
     *
     * @param checked
     */
    private void checkAll_none(boolean checked) {
        // Sets every flag, then refreshes the label and the whole list. An empty list changes
        // nothing, so the label keeps its old value.
        if (datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).setChildSelected(checked);
            }
            showTotalCount();
            notifyDataSetChanged();
        }
    }


    /**
     * 判断全选是否被取消
     */
    public void isCheckI() {
        // Walks the beans in order. Each selected bean checks the header box and stores "1" in the
        // user info, but the first unselected one unchecks it, stores "2" and returns. The box
        // therefore ends checked only when every bean is selected; an empty list leaves both
        // untouched.
        if (datas.size() > 0 && datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).isChildSelected()) {
                    cb_all.setChecked(true);
                    SPEngine.getSPEngine().getUserInfo().setChooseAll("1");
                } else {
                    cb_all.setChecked(false);
                    SPEngine.getSPEngine().getUserInfo().setChooseAll("2");
                    return;
                }
            }
        }

    }


    /**
     * Returns true at the first selected bean and records that in isChooses. Returns false when
     * nothing is selected or the list is empty.
     */
    public Boolean isChoose() {
        if (datas.size() > 0 && datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).isChildSelected()) {
                    isChooses = true;
                    return isChooses;
                }
            }
        }
        return false;
    }

    /**
     * Joins the goods id of each selected bean in list order, each followed by a comma. For
     * example, ids 5 and 9 give "5,9,"; no selection gives an empty string.
     */
    public String chooseCommodity() {
        String goodid = "";
        if (datas.size() > 0 && datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).isChildSelected()) {
                    goodid += datas.get(i).getGoods_id() + ",";
                }
            }
        }
        return goodid;
    }

    /**
     * Same comma-terminated format, built from thumbnail values.
     */
    public String chooseCommodityPic() {
        String goodid = "";
        if (datas.size() > 0 && datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).isChildSelected()) {
                    goodid += datas.get(i).getGoods_thumb() + ",";
                }
            }
        }
        return goodid;
    }

    /**
     * Same format using the sell price, not the agent price shown in the rows.
     */
    public String chooseCommodityPrice() {
        String goodid = "";
        if (datas.size() > 0 && datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).isChildSelected()) {
                    goodid += datas.get(i).getGoods_sell_price() + ",";
                }
            }
        }
        return goodid;
    }

    /**
     * Produces the same string as chooseCommodity.
     */
    public String chooseCommodityGoodsid() {
        String goodid = "";
        if (datas.size() > 0 && datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).isChildSelected()) {
                    goodid += datas.get(i).getGoods_id() + ",";
                }
            }
        }
        return goodid;
    }

    /**
     * Builds the same comma-terminated form from unique ids, but returns null for an empty list
     * and an empty string when the list has items and none is selected.
     */
    public String getGoodId() {
        if (datas.size() > 0) {
            StringBuffer goods_unique_id = new StringBuffer();
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).isChildSelected()) {
                    goods_unique_id.append(datas.get(i).getGoods_unique_id());
                    goods_unique_id.append(",");
                }
            }

            return goods_unique_id.toString();
        }
        return null;
    }

    /**
     * Same format built from goods names.
     */
    public String chooseCommodityName() {
        String goodid = "";
        if (datas.size() > 0 && datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).isChildSelected()) {
                    goodid += datas.get(i).getGoods_name() + ",";
                }
            }
        }
        return goodid;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent means the layout params of the row's root view are not applied.
        return new ViewHolder(View.inflate(mContext, R.layout.adapter_addcommodity, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).setData(datas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Unlike the counting methods, this does not guard against a null datas.
        return datas.size();
    }

    /**
     * 动态显示底部结算栏
     */
    private void HideView() {
        // Hides the first toolbar and shows the second toolbar and the bottom bar; ShowView
        // reverses each of the three.
        actionBar.setVisibility(View.GONE);
        actionbars.setVisibility(View.VISIBLE);
        linear_ss.setVisibility(View.VISIBLE);
    }

    /**
     * 动态显示底部结算栏
     */
    public void ShowView() {
        actionBar.setVisibility(View.VISIBLE);
        actionbars.setVisibility(View.GONE);
        linear_ss.setVisibility(View.GONE);
    }

    /**
     * 设置选中的商品的数量
     */
    public void showTotalCount() {
        // The label shows the selected count followed by 项, for example "3项" for three chosen
        // beans.
        tvShopcartTotal.setText(getTotalCount() + "项");
    }

    private int getTotalCount() {
        int count = 0;
        //求所有Checked的item总数量
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                ActiveGoodsList.DataBean dataBean = datas.get(i);
                if (dataBean.isChildSelected()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * 内部类，继承RecyclerView的ViewHolder
     */
    @ModuleAnnotation("APP")
    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivGov;
        private TextView tvDescGov;
        private TextView tvPriceGov;
        private CheckBox cb_chooseGoods;

        ViewHolder(View view) {
            super(view);
            ivGov = (ImageView) view.findViewById(R.id.iv_gov);
            tvDescGov = (TextView) view.findViewById(R.id.tv_desc_gov);
            tvPriceGov = (TextView) view.findViewById(R.id.tv_price_gov);
            cb_chooseGoods = (CheckBox) view.findViewById(R.id.cb_chooseGoods);

            // The picture and the check box both report the layout position to the one listener.
            // The check box toggles itself on click, but the listener's notifyItemChanged rebinds
            // it from the bean flag, which decides what stays shown.
            ivGov.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(v, getLayoutPosition());
                    }
                }
            });

            cb_chooseGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(v, getLayoutPosition());
                    }
                }
            });
        }

        public void setData(ActiveGoodsList.DataBean goodsBean, int position) {
            // Check state always comes from the bean flag, so recycled rows show the right state.
            // The price line uses the agent price after a yuan sign.
            cb_chooseGoods.setChecked(goodsBean.isChildSelected());
            Glide.with(mContext).load(goodsBean.getGoods_thumb()).into(ivGov);
            tvDescGov.setText(goodsBean.getGoods_name());
            tvPriceGov.setText("￥" + goodsBean.getGoods_agent_price());

        }
    }

    /**
     * 点击事件的监听器
     */
    @ModuleAnnotation("APP")
    interface OnItemClickListener {
        void onItemClickListener(View v, int position);
    }

    private OnItemClickListener onItemClickListener;

    /**
     * 设置添加点击的监听
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // The constructor sets this once; replacing it drops all the per-type selection rules.
        this.onItemClickListener = onItemClickListener;
    }
}
