/*
 * Shows a service-score ranking list in a RecyclerView. onCreateView lets the base class build the
 * view and then binds the annotated field. init builds an adapter over the shared data list and
 * attaches it with a vertical layout. loadDatas starts a score request, adds rows to data and
 * refreshes the adapter, and onSuccess closes the progress dialog that loadDatas opened.
 */
package com.qualatix.yqd_shoppingmall.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.mine.bean.NumberRankingBean;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

//服务积分排行榜
@ModuleAnnotation("APP")
public class ScoreRankingFragment extends BaseFragment {

    /**
     * Shared with the adapter built in init; loadDatas appends to it and then notifies the
     * adapter.
     */
    private List<NumberRankingBean> data = new ArrayList<>();
    private CommonAdapter commonAdapter;
    CrmRequestDataMp crmRequestDataMp = new CrmRequestDataMp();

    @Bind(R.id.rv_number_score_ranking)
    RecyclerView rvNumberScoreRanking;

    @Override
    protected int getContentId() {
        return R.layout.fragment_number_ranking;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
            // rvNumberScoreRanking is set only after this line, so init needs this binding to have
            // run first.
            ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected void init(View view) {
        // convert runs for each row shown, receiving that row's bean and position.
        commonAdapter = new CommonAdapter<NumberRankingBean>(getActivity(), R.layout.item_number_ranking, data) {

            @Override
            protected void convert(ViewHolder holder, NumberRankingBean numberRankingBean, int position) {
                holder.setText(R.id.tv_number, "名字");
                CircleImageView imageView = holder.getView(R.id.iv_head);
                Glide.with(getContext()).load("头像").into(imageView);
                holder.setText(R.id.tv_ranking_name, "名字");
                holder.setText(R.id.tv_ranking_phone, "电话");
                holder.setText(R.id.tv_ranking, "数量");

            }

        };
        // The layout manager and adapter are set together here, so the list can draw as soon as
        // data is added.
        rvNumberScoreRanking.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvNumberScoreRanking.setAdapter(commonAdapter);
    }

    @Override
    protected void loadDatas() {
        showNetProgessDialog("", true);
        // Passes task id 3329 and this fragment as the callback, so the reply arrives in
        // onSuccess.
        crmRequestDataMp.reuqestServiceScore(3329, this, "0");
        // Seven entries are appended, so each call to loadDatas adds seven more rows.
        data.add(new NumberRankingBean(0));
        data.add(new NumberRankingBean(0));
        data.add(new NumberRankingBean(0));
        data.add(new NumberRankingBean(0));
        data.add(new NumberRankingBean(0));
        data.add(new NumberRankingBean(0));
        data.add(new NumberRankingBean(0));
        // The adapter only redraws the added rows after this notification.
        commonAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(int taskId, String responseString) {
        loadDismiss();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the binder's unbind, which nulls rvNumberScoreRanking so the fragment drops its
        // reference to the destroyed view.
        ButterKnife.unbind(this);
    }
}
