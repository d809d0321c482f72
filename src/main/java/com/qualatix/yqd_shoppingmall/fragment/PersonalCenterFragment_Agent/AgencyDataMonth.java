/*
 * Lists bargain members, the bargain_member entries of an AgentBargainInfo, in a RecyclerView.
 * Each row shows an avatar, a phone number, a time and a negative money amount. getData reads two
 * type ints and a serialized AgentBargainInfo from its Bundle. It calls requestAgentActiveCount
 * with the user's boss id and both types as strings, shows a loading dialog, then renders the
 * bundle's AgentBargainInfo through setShapeData. setShapeData dismisses the dialog and shows
 * rl_noDataMyRent instead of a list when the info is null.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.AgentBargainInfo;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

@ModuleAnnotation("APP")
public class AgencyDataMonth extends BaseFragment {

    @Bind(R.id.rv_dataDay)
    public RecyclerView rv_dataDay;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    @Bind(R.id.rl_text)
    public RelativeLayout rl_text;
    @Bind(R.id.text)
    public TextView text;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Created in getData before setShapeData runs. setShapeData dismisses it unconditionally, so
     * that order must stay.
     */
    private LoadingDailogs dailogs;
    private Gson gson;
    private AgentBargainInfo agentBargainInfo;
    private CommonAdapter<AgentBargainInfo.BodyEntity.BargainMemberEntity> adapter;
    private RequestOptions requestOptions;

    @Override
    protected int getContentId() {
        return R.layout.fragment_day_data;
    }


    @Override
    protected void getData(Bundle savedInstanceState) {

        // The Bundle must be non-null. A missing key gives 0 from getInt.
        int big_type = savedInstanceState.getInt("big_type");
        int small_type = savedInstanceState.getInt("small_type");
        // Null when the bundle holds no BargainInfoData, which leads to the no-data layout in
        // setShapeData.
        agentBargainInfo = (AgentBargainInfo) savedInstanceState.getSerializable("BargainInfoData");

        // The types are turned into strings by concatenation, for example big_type 1 and
        // small_type 1 become "1" and "1".
        engine.requestAgentActiveCount(1,this,SPEngine.getSPEngine().getUserInfo().getBoss_id(),big_type+"",small_type+"");

        //开启加载框
        dailogs = new LoadingDailogs.Builder(activity).setShowMessage(false).setCancelable(false).create();
        dailogs.show();

        gson = new Gson();

        // An empty member list shows the no-data text in rl_text and still goes on to attach an
        // adapter with zero rows. A non-null info must also have a non-null body here.
        if (agentBargainInfo != null && agentBargainInfo.getBody().getBargain_member().size() == 0){
            text.setText("暂无数据!");
            rl_text.setVisibility(View.VISIBLE);
        }

        setShapeData(agentBargainInfo);

        requestOptions = new RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.img_default);

    }

    private void setShapeData(AgentBargainInfo agentBargainInfo) {
        // The layout manager is set before the null check, so the RecyclerView has one even when
        // no adapter is attached.
        rv_dataDay.setLayoutManager(new LinearLayoutManager(activity));
        dailogs.dismiss();
        if (agentBargainInfo == null) {
            rl_noDataMyRent.setVisibility(View.VISIBLE);
            return;
        } else {
            rl_noDataMyRent.setVisibility(View.GONE);
        }

        // Each call builds a new adapter over the info's bargain_member list, replacing any
        // earlier one.
        adapter = new CommonAdapter<AgentBargainInfo.BodyEntity.BargainMemberEntity>(activity, R.layout.layout_bargaining_item, agentBargainInfo.getBody().getBargain_member()) {
            @Override
            protected void convert(ViewHolder holder, AgentBargainInfo.BodyEntity.BargainMemberEntity o, int position) {
                CircleImageView civ_head = (CircleImageView) holder.getView(R.id.civ_head);
                TextView tv_money = (TextView) holder.getView(R.id.tv_money);
                LinearLayout ll_right = (LinearLayout) holder.getView(R.id.ll_right);

                // This is the reverse of the completed-bargain list: the money field is shown and
                // ll_right is hidden in the shared row layout.
                tv_money.setVisibility(View.VISIBLE);
                ll_right.setVisibility(View.GONE);

                Glide.with(AgencyDataMonth.this).load(o.getMember_avatar()).apply(new RequestOptions().placeholder(R.mipmap.img_default)).into(civ_head);
                holder.setText(R.id.tv_phone, o.getMember_phone());
                holder.setText(R.id.tv_time, o.getTime());
                // The amount is prefixed by string concatenation, so a money value of 12.5 is
                // shown as -¥12.5.
                holder.setText(R.id.tv_money,"-¥"+o.getMoney());

            }
        };
        rv_dataDay.setAdapter(adapter);
    }




}
