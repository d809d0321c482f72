/*
 * Binds commission review orders to rows and keeps selection on the entities themselves through
 * their child-selected flag. The header box listener set in the constructor writes the flag on
 * every entity. A row box writes only its own entity's flag, and checkAll then recomputes the
 * header box. isSelects and isChoose read the flags. Because the state lives on the data objects,
 * it survives rebinding and recycling, and any holder of the same list sees it.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.been.OrderReview;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * Orders awaiting the commission review: buyer, order number, amount, time and the two inviters'
 * commissions per row. With order 1 each row has a box to select it and cb_all selects or clears
 * every row; with order 0 the rows are read-only. Selection lives in each entity's child-selected
 * flag; isChoose gives the selected orders' complete_order_id joined by commas.
 */
@ModuleAnnotation("APP")
public class OrderReviewAdapter extends RecyclerView.Adapter<OrderReviewAdapter.ViewHolder> {

    private final Context mContext;
    private final List<OrderReview.DataEntity> datas;
    private final CheckBox cb_all;
    /**
     * Only decides whether the row boxes are visible; the header box listener does not check it.
     */
    private final int order;

    public OrderReviewAdapter(final Context context, final List<OrderReview.DataEntity> datas, final CheckBox cb_all, int order) {
        this.mContext = context;
        this.datas = datas;
        this.cb_all = cb_all;
        this.order = order;
        cb_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list leaves the header box unticked and shows a no-data toast instead
                // of changing any flag.
                if (datas.isEmpty()) {
                    cb_all.setChecked(false);
                    MyToast.makeText(context, "暂无数据", Toast.LENGTH_SHORT).show();
                    return;
                }
                for (OrderReview.DataEntity entity : datas) {
                    // Copies the header box's new state to every entity, so ticking selects all
                    // rows and unticking clears them all.
                    entity.setChildSelected(cb_all.isChecked());
                }
                // Redraws all rows so their boxes pick up the new flags.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * True as soon as any entity is flagged; false for an empty list.
     */
    public boolean isSelects() {
        for (OrderReview.DataEntity entity : datas) {
            if (entity.isChildSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The complete_order_id of every selected order in list order, e.g. "12,15".
     */
    public String isChoose() {
        StringBuilder ids = new StringBuilder();
        // Order follows the data list, not the order of ticking. The first id is written bare and
        // each later one after a comma, so one selection gives just its id and none gives an empty
        // string.
        for (OrderReview.DataEntity entity : datas) {
            if (entity.isChildSelected()) {
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(entity.getComplete_order_id());
            }
        }
        return ids.toString();
    }

    /**
     * Ticks cb_all exactly when there are rows and all of them are selected.
     */
    public void checkAll() {
        // Starts ticked when there are rows and unticks at the first unflagged entity; e.g. with 3
        // rows of which 2 are flagged, it ends unticked.
        cb_all.setChecked(!datas.isEmpty());
        for (OrderReview.DataEntity entity : datas) {
            if (!entity.isChildSelected()) {
                cb_all.setChecked(false);
                return;
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_order_review, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final OrderReview.DataEntity entity = datas.get(position);
        Glide.with(mContext).load(entity.getUser_avatar()).into(holder.ivAvatar);
        holder.tvName.setText(entity.getUser_nickname());
        holder.tvPhone.setText(entity.getUser_phone());
        holder.tvOrderSn.setText("订单号：" + entity.getOrder_sn());
        holder.tvMoney.setText("¥" + entity.getOrder_real_money());
        holder.tvTime.setText(Utils.timedate(entity.getOrder_create_time()));
        // Each inviter line joins the name and the commission with two spaces and a yuan sign,
        // e.g. a name and 5 give "name  ¥5".
        holder.tvBaba.setText(entity.getBaba_name() + "  ¥" + entity.getBaba_money());
        holder.tvYeye.setText(entity.getYeye_user_nickname() + "  ¥" + entity.getYeye_money());
        holder.cbCheck.setVisibility(order == 1 ? View.VISIBLE : View.GONE);
        // Set from the entity on every bind, because a recycled holder keeps the previous row's
        // box state.
        holder.cbCheck.setChecked(entity.isChildSelected());
        // A click listener, so the setChecked above does not write back; the flag changes only on
        // a user tap, after which checkAll updates the header box.
        holder.cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                entity.setChildSelected(holder.cbCheck.isChecked());
                checkAll();
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @ModuleAnnotation("APP")
    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox cbCheck;
        final ImageView ivAvatar;
        final TextView tvName, tvPhone, tvOrderSn, tvMoney, tvTime, tvBaba, tvYeye;

        ViewHolder(View itemView) {
            super(itemView);
            cbCheck = itemView.findViewById(R.id.cb_check);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvOrderSn = itemView.findViewById(R.id.tv_order_sn);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvBaba = itemView.findViewById(R.id.tv_baba);
            tvYeye = itemView.findViewById(R.id.tv_yeye);
        }
    }
}
