/*
 * Binds project approval cards. Each card shows signer, contract number, project code, name,
 * contract days, approval progress and a project-type label taken from the service-type code. The
 * constructor's type sets the status stamp and whether the ll_all block is shown. That type is
 * also passed on when a tap opens OaApprovalProjectDesActivity for the project. Missing contract
 * numbers and project codes get placeholder text.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.oa.OaApprovalProjectDesActivity;
import com.qualatix.yqd_shoppingmall.been.ProjectListEntity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OaProjectApprovalAdapter extends CommonAdapter<ProjectListEntity.BodyEntity> {

    /**
     * List status chosen by the caller: it picks the stamp image and is sent to the details screen
     * unchanged.
     */
    private final int type;

    public OaProjectApprovalAdapter(Context context, int layoutId, List<ProjectListEntity.BodyEntity> datas,int type) {
        super(context, layoutId, datas);
        this.type=type;
    }
    @Override
    protected void convert(final ViewHolder holder, final ProjectListEntity.BodyEntity data, int position) {
        holder.setText(R.id.tv_type, "签约人员："+data.getContract_real_name());
        // A null contract number shows a placeholder after the same label, so the row never shows
        // "null".
        if(data.getProject_number()!=null){
            holder.setText(R.id.tv_project_number, "合同编号         "+data.getProject_number());
        }else{
            holder.setText(R.id.tv_project_number, "合同编号         "+"暂无合同编号");
        }
        if(data.getProject_code()!=null){
            holder.setText(R.id.tv_project_code, "项目编号         "+data.getProject_code());
        }else{
            holder.setText(R.id.tv_project_code, "项目编号         "+"暂无项目编号");
        }
        holder.setText(R.id.tv_zhiwei, "项目名称           "+data.getProject_name());
        holder.setText(R.id.tv_day, "合同天数          "+data.getCooperate_day());
        holder.setText(R.id.tv_shenpi, "审批进度          "+data.getReal_name());
        ImageView iv_shenpi=holder.getView(R.id.iv_shenpi);
        // Types 0 and 5 share the pending stamp, 1 gets the approved stamp and 2 and 4 the
        // rejected one. Any other type, such as 3, sets no image here.
        if(type==0||type==5){
            iv_shenpi.setImageResource(R.mipmap.icon_approval_oa);
        }else if(type==1){
            iv_shenpi.setImageResource(R.mipmap.icon_adopt_oa);
        }else if(type==2||type==4){
            iv_shenpi.setImageResource(R.mipmap.icon_rejected2_oa);
        }

        // ll_all is made visible only for types 0 and 5, and nothing here hides it for other
        // types.
        if(type==0||type==5){
            View ll_all=holder.getView(R.id.ll_all);
            ll_all.setVisibility(View.VISIBLE);
        }

        // getService_type must hold an integer string, because Integer.parseInt throws
        // NumberFormatException for null or non-numeric text. Codes 1 to 7 map to fixed labels,
        // e.g. "4" gives the opening label, and other codes leave tv_project_type unchanged.
        switch (Integer.parseInt(data.getService_type())) {
            case 1:
                holder.setText(R.id.tv_project_type, "项目类型          店务管理");
                break;
            case 2:
                holder.setText(R.id.tv_project_type, "项目类型          托管服务");
                break;
            case 3:
                holder.setText(R.id.tv_project_type, "项目类型          店务+营销");
                break;
            case 4:
                holder.setText(R.id.tv_project_type, "项目类型          开业");
                break;
            case 5:
                holder.setText(R.id.tv_project_type, "项目类型          培训");
                break;
            case 6:
                holder.setText(R.id.tv_project_type, "项目类型          营销单");
                break;
            case 7:
                holder.setText(R.id.tv_project_type, "项目类型          周年庆");
                break;
            default:
                break;
        }

        // A tap anywhere on the card opens the detail screen with the project id and the same type
        // the list was built with.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, OaApprovalProjectDesActivity.class);
                intent.putExtra("project_id",data.getProject_id());
                intent.putExtra("type",type);
                mContext.startActivity(intent);
            }
        });
    }

}
