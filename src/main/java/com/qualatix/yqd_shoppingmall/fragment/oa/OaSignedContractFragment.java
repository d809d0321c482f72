/*
 * Shows a list of signed service contracts selected by a type read from the Bundle passed to
 * getData. getData sends one list request tagged with code 99 and opens a progress dialog.
 * onSuccess parses the JSON reply with Gson into mData and, on code 200, builds a new adapter.
 * Each row's labels, visible views and status icon depend on type, and tapping a row opens the
 * project detail screen with that row's project id. The empty-state layout appears when the reply
 * is not 200 or when handling it throws.
 */
package com.qualatix.yqd_shoppingmall.Fragment.oa;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.oa.OaProjectDesActivity;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.SignedContractEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 已签约界面
 */
public class OaSignedContractFragment extends BaseFragment {

    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    //设置接口
    private OaRequestData engine = new OaRequestDataMp();
    /**
     * Backing list given to the adapter; onSuccess clears and refills it before setProjectData
     * builds the adapter.
     */
    private List<SignedContractEntity.BodyEntity> mData = new ArrayList<>();
    private Gson gson;
    /**
     * Row layout selector: 1 to 4 pick the status icon, 2 and 3 show the recent service person and
     * remaining days, and 4 hides ll_all and sends type 1 to the detail screen.
     */
    private int type;
    @Override
    protected int getContentId() {
        return R.layout.oa_fragment_cardreissue;
    }


    /**
     * Request code the engine passes back to onSuccess so the list reply can be recognised there.
     */
    private static final int requestMyServiceSigningList = 99;
    @Override
    protected void getData(Bundle savedInstanceState) {
        Bundle bundle = savedInstanceState;
        // A missing "type" key gives 0, which takes the approval-progress branch and sets no
        // status icon.
        type = bundle.getInt("type",0);
        engine.requestMyServiceSigningList(requestMyServiceSigningList,this,type);
        showNetProgessDialog("数据加载中", true);
        // onSuccess parses with this instance, so it has to be assigned before the list reply is
        // handled.
        gson=new Gson();
    }

    /**
     * Runs on every successful list reply and creates a fresh vertical LinearLayoutManager and a
     * new CommonAdapter over mData, rather than notifying an existing adapter.
     */
    private void setProjectData() {
        rv_data.setLayoutManager(new LinearLayoutManager(activity));
        CommonAdapter adapter=new CommonAdapter<SignedContractEntity.BodyEntity>(activity,R.layout.oa_adapter_project,mData){

            // Fills one row from data; a null project number or project code is shown as the
            // not-yet-entered placeholder instead.
            @Override
            protected void convert(ViewHolder holder, final SignedContractEntity.BodyEntity data, int position) {
                //签约人员
                holder.setText(R.id.tv_type,"签约人员："+data.getContract_real_name());
//                合同编号（签署编号）
                if (data.getProject_number()!=null){
                    holder.setText(R.id.tv_project_number,"合同编号         "+data.getProject_number());
                }else {
                    holder.setText(R.id.tv_project_number,"合同编号         "+"暂未录入");
                }
//                项目编号
                if (data.getProject_code()!=null){
                    holder.setText(R.id.tv_project_code,"项目编号         "+data.getProject_code());
                }else {
                    holder.setText(R.id.tv_project_code,"项目编号         "+"暂未录入");
                }
                TextView tvjidu = (TextView) holder.getView(R.id.tv_jidu);
                TextView tvShengXIaDay = (TextView) holder.getView(R.id.tv_shengXiaDay);
                LinearLayout ll_all = (LinearLayout)holder.getView(R.id.ll_all);
                // Set back to visible on every bind, so only type 4 below hides this block.
                ll_all.setVisibility(View.VISIBLE);
                // Types 2 and 3 use the same layout and differ only in the status icon picked
                // further down.
                if (type ==2){
                    tvjidu.setVisibility(View.GONE);
                    tvShengXIaDay.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_shenpi,"最近服务          "+data.getService_realname());
                    tvShengXIaDay.setText("剩余天数          "+data.getLeave_cooperate_day());
                }else if (type==3){
                    tvjidu.setVisibility(View.GONE);
                    tvShengXIaDay.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_shenpi,"最近服务          "+data.getService_realname());
                    tvShengXIaDay.setText("剩余天数          "+data.getLeave_cooperate_day());
                }else if (type ==4){
                    ll_all.setVisibility(View.GONE);
                    tvShengXIaDay.setVisibility(View.GONE);
                }else {
                    // Any other type, including 1 and the default 0, leaves tv_jidu and the
                    // remaining-days view as they are and labels tv_shenpi with the approver name
                    // from getReal_name.
                    holder.setText(R.id.tv_shenpi,"审批进度          "+data.getReal_name());
                }
                holder.setText(R.id.tv_zhiwei ,"项目名称           "+data.getProject_name());
                holder.setText(R.id.tv_day,"合作天数          "+data.getCooperate_day());

                ImageView iv = (ImageView)holder.getView(R.id.iv_shenpi);
                // Icons exist only for types 1 to 4; for any other value setImageResource is not
                // called.
                if (type == 1){  //审核中
                    iv.setImageResource(R.mipmap.icon_approval_oa);
                }else if (type == 2 ){  //合作中
                    iv.setImageResource(R.mipmap.icon_hezuo_oa);
                }else if (type == 3) { //即将到期
                    iv.setImageResource(R.mipmap.icon_daoqi_oa);
                }else if (type == 4 ){ //服务解除
                    iv.setImageResource(R.mipmap.icon_jiesu_oa);
                }
                // service_type is a numeric string: "3", for example, parses to 3 and picks the
                // third label. A value outside 1 to 7 leaves tv_project_type untouched, and a
                // non-numeric one makes parseInt throw NumberFormatException.
                switch (Integer.parseInt(data.getService_type())){
                    case 1:
                        holder.setText(R.id.tv_project_type,"项目类型          店务管理");
                        break;
                    case 2:
                        holder.setText(R.id.tv_project_type,"项目类型          托管服务");
                        break;
                    case 3:
                        holder.setText(R.id.tv_project_type,"项目类型          店务+营销");
                        break;
                    case 4:
                        holder.setText(R.id.tv_project_type,"项目类型          开业");
                        break;
                    case 5:
                        holder.setText(R.id.tv_project_type,"项目类型          培训");
                        break;
                    case 6:
                        holder.setText(R.id.tv_project_type,"项目类型          营销单");
                        break;
                    case 7:
                        holder.setText(R.id.tv_project_type,"项目类型          周年庆");
                        break;
                }

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(mContext, OaProjectDesActivity.class);
                        // project_id arrives as a string and is passed on as an int, so it has to
                        // be numeric.
                        intent.putExtra("project_id",Integer.parseInt(data.getProject_id()));
                        // The detail screen gets type 1 only for released-service contracts (type
                        // 4) and 0 for all others.
                        if (type!=4){
                            intent.putExtra("type",0);
                        }else {
                            intent.putExtra("type",1);
                        }
                        startActivity(intent);
                    }
                });
            }
        };
        rv_data.setAdapter(adapter);


    }

    @Override
    public void onSuccess(int requestCode, String response) {
        try {
            // Closes the progress dialog first, so it closes whatever happens next.
            loadDismiss();

            switch (requestCode) {
                case requestMyServiceSigningList:
                    SignedContractEntity entity= gson.fromJson(response,SignedContractEntity.class);

                    // Cleared before the code check, so a non-200 reply leaves mData empty.
                    mData.clear();
                    if (entity.getCode() == 200){
                        mData.addAll(entity.getBody());
                        rl_noDataMyRent.setVisibility(View.GONE);
                        setProjectData();
                    }else {
                        rl_noDataMyRent.setVisibility(View.VISIBLE);
                    }
                    break;


            }
        } catch (Exception e) {
            // Any failure while parsing or binding lands here, such as fromJson returning null or
            // a bad number, and shows the empty-state view; the null check covers a reply that
            // arrives after unbind cleared the field.
            e.printStackTrace();
            if (rl_noDataMyRent != null) {
                rl_noDataMyRent.setVisibility(View.VISIBLE);
            }
        }

    }

}
