/*
 * Fills one project list row per entry with labelled fields, a status label and a project type
 * label. The status label's text and color come from project_status, and the project type label
 * comes from service_type. Before the status switch, tv_time's color is reset to a value cached in
 * its tag, because statuses 3 and 4 recolor it. A row tap either opens OaProjectDesActivity with
 * the project id and type, or, when mType is not 0, passes the tap to the adapter's item click
 * listener.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.oa.OaProjectDesActivity;
import com.qualatix.yqd_shoppingmall.been.ProjectMangementEntity;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * oa 项目单适配器
 */

public class OaProjectMangerAdapter extends CommonAdapter<ProjectMangementEntity.BodyBean> {
    /**
     * Used only as the "type" extra sent to OaProjectDesActivity.
     */
    private final int type;
    /**
     * Chooses what a row tap does: 0 opens the detail screen, and any other value calls
     * mOnItemClickListener, which must then have been set.
     */
    private final int mType;

    public OaProjectMangerAdapter(Context context, int layoutId, List<ProjectMangementEntity.BodyBean> datas, int type, int mType) {
        super(context, layoutId, datas);
        this.type = type;
        this.mType = mType;
    }

    @Override
    protected void convert(final ViewHolder holder, final ProjectMangementEntity.BodyBean data, int position) {
        // The create time is turned into a string by concatenating it with "" before
        // Utils.getAllData formats it.
        holder.setText(R.id.tv_days, "创建时间：" + Utils.getAllData(data.getCreate_time() + ""));
        holder.setText(R.id.tv_project_name, "项目名称" + "          " + "" + data.getProject_name());
        holder.setText(R.id.tv_day, "合同天数" + "          " + "" + data.getCooperate_day());
        holder.setText(R.id.tv_person, "最近服务人员" + "         " + "" + data.getProject_user_name());
        holder.setText(R.id.tv_server_person, "签约人员" + "           " + "" + data.getContract_staff_info().getReal_name());
        holder.setText(R.id.tv_time, "剩余天数：" + "       " + "" + data.getLeave_cooperate_day());
        // A null number would print as "null" through concatenation, so a placeholder text is
        // shown instead.
        if (data.getProject_number() == null) {
            holder.setText(R.id.tv_project_number, "合同编号" + "          " + "暂无合同编号");
        } else {
            holder.setText(R.id.tv_project_number, "合同编号" + "          " + "" + data.getProject_number());
        }
        // Same null handling as the contract number, with its own placeholder.
        if (data.getProject_code() == null) {
            holder.setText(R.id.tv_project_code, "项目编号" + "          " + "暂无项目编号");
        } else {
            holder.setText(R.id.tv_project_code, "项目编号" + "          " + "" + data.getProject_code());
        }

        TextView tvType = holder.getView(R.id.tv_type);
        TextView tvTime = holder.getView(R.id.tv_time);
        // The first bind of a view stores its layout text colors in the tag, and every later bind
        // restores them. Without this, a row once bound to status 3 (colored oa_text_color1) would
        // keep that color when reused for a status 2 project.
        if (tvTime.getTag() == null) {
            tvTime.setTag(tvTime.getTextColors());
        }
        tvTime.setTextColor((ColorStateList) tvTime.getTag());

        int project_status = data.getProject_status();
        // For a status outside 1 to 5, no case matches, so tvType keeps the text and color of
        // whatever item the view showed before.
        switch (project_status) {
            case 1:
                tvType.setTextColor(mContext.getResources().getColor(R.color.oa_color_text));
                tvType.setText("待排期");
                break;
            case 2:
                tvType.setTextColor(mContext.getResources().getColor(R.color.oa_color_text));
                tvType.setText("服务中");
                break;
            case 3:
                tvType.setTextColor(mContext.getResources().getColor(R.color.oa_text_color1));
                holder.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.oa_text_color1));
                tvType.setText("已完成");
                break;
            case 4://不通过
                tvType.setTextColor(mContext.getResources().getColor(R.color.C4));
                holder.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.oa_text_color1));
                tvType.setText("审核不通过");
                break;
            case 5:
                tvType.setTextColor(mContext.getResources().getColor(R.color.oa_color_text));
                tvType.setText("审核中");
                break;
        }

        // Integer.parseInt throws if service_type is null or not numeric. A value outside 1 to 7
        // leaves tv_project_type with its previous text.
        switch (Integer.parseInt(data.getService_type())) {//1:店务管理 2：托管服务 3：店务+营销  4开业 5培训 6营销单7周年庆
            case 1:
                holder.setText(R.id.tv_project_type, "项目类型" + "          " + "店务管理");
                break;
            case 2:
                holder.setText(R.id.tv_project_type, "项目类型" + "          " + "托管服务");
                break;
            case 3:
                holder.setText(R.id.tv_project_type, "项目类型" + "          " + "店务+营销");
                break;
            case 4:
                holder.setText(R.id.tv_project_type, "项目类型" + "          " + "开业");
                break;
            case 5:
                holder.setText(R.id.tv_project_type, "项目类型" + "          " + "培训");
                break;
            case 6:
                holder.setText(R.id.tv_project_type, "项目类型" + "          " + "营销单");
                break;
            case 7:
                holder.setText(R.id.tv_project_type, "项目类型" + "          " + "周年庆");
                break;

        }

        // A new listener is set on every bind, capturing this item's data. The layout position is
        // read when the click happens, not when the row is bound.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mType == 0) {
                    Intent intent = new Intent(mContext, OaProjectDesActivity.class);
                    intent.putExtra("project_id", data.getProject_id());
                    intent.putExtra("type", type);
                    mContext.startActivity(intent);
                } else {
                    mOnItemClickListener.onItemClick(v, holder, holder.getLayoutPosition());
                }
            }
        });
    }
}
