/*
 * Binds invitation reward records to rows and tracks which of them are selected for review.
 * Selection is a separate list of entities shared by the header box listener set in the
 * constructor, the row box listeners and the two queries. Matching in contains, remove and
 * retainAll uses the entities' equals. Rows redraw their boxes from that list, so a recycled row
 * shows the state of its own record.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.been.CheckRecordEntitiy;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

/**
 * Staff invitation rewards to review: inviter, invitee, reward and time per row. Type 1 (pending)
 * rows have a box to select them, and cb_all selects or clears all of them; type 0 (reviewed) rows
 * show the review date instead. isChoose gives the selected records' ids joined by commas.
 */
@ModuleAnnotation("APP")
public class InviteAdapter extends RecyclerView.Adapter<InviteAdapter.ViewHolder> {

    private final Context mContext;
    private final List<CheckRecordEntitiy.DataEntity> datas;
    /**
     * Header select-all box owned by the screen; this adapter sets its click listener and its
     * checked state.
     */
    private final CheckBox cb_all;
    /**
     * 1 shows pending rows with select boxes; any other value shows reviewed rows with the review
     * date.
     */
    private final int type;
    /**
     * Selected records, kept apart from the data list.
     */
    private final List<CheckRecordEntitiy.DataEntity> selected = new ArrayList<>();

    public InviteAdapter(final Context context, final List<CheckRecordEntitiy.DataEntity> datas, final CheckBox cb_all, int type) {
        this.mContext = context;
        this.datas = datas;
        this.cb_all = cb_all;
        this.type = type;
        cb_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first, so that unticking the header box or an empty list leaves nothing
                // selected; ticking then selects every record.
                selected.clear();
                // With no records the header box cannot stay ticked, and a toast says there is no
                // data.
                if (datas.isEmpty()) {
                    cb_all.setChecked(false);
                    MyToast.makeText(context, "暂无数据", Toast.LENGTH_SHORT).show();
                } else if (cb_all.isChecked()) {
                    selected.addAll(datas);
                }
                // Redraws every row so each row box follows the new selection.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * True when at least one shown record is selected.
     */
    public boolean isSelects() {
        // Drops selections whose records are no longer in the data list, so those entries do not
        // count.
        selected.retainAll(datas);
        return !selected.isEmpty();
    }

    /**
     * The ids of the selected records in list order, e.g. "3,7".
     */
    public String isChoose() {
        StringBuilder ids = new StringBuilder();
        // Walks the data list rather than the selection, so ids come out in display order whatever
        // order they were ticked in. The first id is written bare and each later one follows a
        // comma; no selection gives an empty string.
        for (CheckRecordEntitiy.DataEntity entity : datas) {
            if (selected.contains(entity)) {
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(entity.getId());
            }
        }
        return ids.toString();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_check, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final CheckRecordEntitiy.DataEntity entity = datas.get(position);
        holder.tvInvitePerson.setText(entity.getStaff_name());
        holder.tvInvitePersonPhone.setText(entity.getStaff_phone() + "");
        holder.tvName.setText(entity.getBe_recommended_name());
        holder.tvPhone.setText(entity.getUser_phone() + "");
        holder.tvMonkey.setText("¥" + entity.getReward());
        String time = Utils.timedate(entity.getCreate_time() + "");
        holder.tvTime.setText(time);
        if (type == 1) {
            holder.cbCheck.setVisibility(View.VISIBLE);
            holder.tvShenHe.setVisibility(View.GONE);
            // Set from the selection on every bind, because a recycled holder still carries the
            // previous row's box state.
            holder.cbCheck.setChecked(selected.contains(entity));
            // A click listener rather than a change listener, so the setChecked call during
            // binding does not alter the selection.
            holder.cbCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.cbCheck.isChecked()) {
                        selected.add(entity);
                    } else {
                        selected.remove(entity);
                    }
                    // The header box is ticked only when the selection is as large as the list,
                    // e.g. 3 of 3; unticking any row clears it.
                    cb_all.setChecked(selected.size() == datas.size());
                }
            });
        } else {
            holder.cbCheck.setVisibility(View.GONE);
            holder.tvShenHe.setVisibility(View.VISIBLE);
            // Takes characters 5-6 and 8-9 of the formatted time as month and day, so a time
            // shaped like yyyy-MM-dd… shows as MM月dd日.
            holder.tvShenHe.setText(time.substring(5, 7) + "月" + time.substring(8, 10) + "日");
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @ModuleAnnotation("APP")
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvInvitePerson, tvInvitePersonPhone, tvName, tvPhone, tvMonkey, tvTime, tvShenHe;
        final CheckBox cbCheck;

        ViewHolder(View itemView) {
            super(itemView);
            tvInvitePerson = itemView.findViewById(R.id.tv_InvitePerson);
            tvInvitePersonPhone = itemView.findViewById(R.id.tv_InvitePerson_phone);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvMonkey = itemView.findViewById(R.id.tv_monkey);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvShenHe = itemView.findViewById(R.id.tv_shenHe);
            cbCheck = itemView.findViewById(R.id.cb_all);
        }
    }
}
