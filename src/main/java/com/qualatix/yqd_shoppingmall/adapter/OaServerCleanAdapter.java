/*
 * Fills one service-scoring row per entry: a short name badge, the full name, the project, service
 * days and a "department-position" line. A row tap opens OaServerCleanDesActivity with the service
 * id as an int, the name, that same department string and the user id.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.oa.OaServerCleanDesActivity;
import com.qualatix.yqd_shoppingmall.been.ServerCleanEntity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * oa 全局服务打分
 */
public class OaServerCleanAdapter extends CommonAdapter<ServerCleanEntity.BodyEntity> {

    public OaServerCleanAdapter(Context context, int layoutId, List<ServerCleanEntity.BodyEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final ServerCleanEntity.BodyEntity bodyEntity, int position) {
        String real_name = bodyEntity.getReal_name();
        TextView tvName = holder.getView(R.id.tv_name);
        // Names of one or two characters are shown whole in the badge, and longer ones show their
        // last two characters, e.g. a four-character name shows characters 3 and 4. A null name
        // throws here.
        if (real_name.length() < 3) {
            tvName.setText(real_name);
        } else {
            tvName.setText(real_name.substring(real_name.length() - 2, real_name.length()));
        }
        holder.setText(R.id.tv_user_name, real_name);
        holder.setText(R.id.tv_project_name, bodyEntity.getProject_name());
        // The day count is shown with the 天 suffix appended.
        holder.setText(R.id.tv_day, bodyEntity.getService_day() + "天");
        holder.setText(R.id.tv_department, bodyEntity.getDepartment() + "-" + bodyEntity.getPosition());

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OaServerCleanDesActivity.class);
                // parseInt throws NumberFormatException if project_service_id is not a decimal
                // integer string.
                intent.putExtra("project_service_id", Integer.parseInt(bodyEntity.getProject_service_id()));
                intent.putExtra("real_name", bodyEntity.getReal_name());
                intent.putExtra("department", bodyEntity.getDepartment() + "-" + bodyEntity.getPosition());
                intent.putExtra("user_id", bodyEntity.getUser_id());
                mContext.startActivity(intent);
            }
        });
    }
}
