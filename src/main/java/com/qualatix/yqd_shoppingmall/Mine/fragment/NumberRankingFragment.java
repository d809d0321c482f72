/*
 * Shows a vertical list of ranking rows in a fragment. getContentId supplies the layout and
 * ButterKnife binds the list once the base class has inflated it. init attaches an adapter over
 * the shared data list. loadDatas sends a score request, shows a progress dialog, appends seven
 * entries to that list and refreshes the adapter. onSuccess only dismisses the dialog, so the rows
 * on screen come from loadDatas rather than from the response.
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

@ModuleAnnotation("APP")

public class NumberRankingFragment extends BaseFragment {

    @Bind(R.id.rv_number_score_ranking)
    RecyclerView rvNumberScoreRanking;
    private List<NumberRankingBean> data = new ArrayList<>();
    private CommonAdapter commonAdapter;
    CrmRequestDataMp crmRequestDataMp = new CrmRequestDataMp();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come after super.onCreateView, because that call returns the inflated view
        // holding rv_number_score_ranking.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_number_ranking;
    }

    @Override
    protected void init(View view) {
        // Each row gets the same literal texts and image source whatever bean it is given, so only
        // the number of rows depends on data.
        commonAdapter = new CommonAdapter<NumberRankingBean>(getActivity(), R.layout.item_number_ranking, data) {
            @Override
            protected void convert(ViewHolder holder, NumberRankingBean numberRankingBean, int position) {
                holder.setText(R.id.tv_number, "名字");
                CircleImageView civHead = holder.getView(R.id.iv_head);
                Glide.with(getContext()).load("头像").into(civHead);
                holder.setText(R.id.tv_ranking_name, "名字");
                holder.setText(R.id.tv_ranking_phone, "电话");
                holder.setText(R.id.tv_ranking, "数量");
            }
        };
        rvNumberScoreRanking.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter reads from the data list it was given, so later additions appear only after
        // notifyDataSetChanged.
        rvNumberScoreRanking.setAdapter(commonAdapter);
    }

    @Override
    protected void loadDatas() {
        showNetProgessDialog("", true);
        crmRequestDataMp.reuqestServiceScore(3329, this, "0");
        // Entries are appended without clearing first, so each call to loadDatas adds seven more
        // rows, for example fourteen after two calls.
        data.add(new NumberRankingBean(0));
        data.add(new NumberRankingBean(0));
        data.add(new NumberRankingBean(0));
        data.add(new NumberRankingBean(0));
        data.add(new NumberRankingBean(0));
        data.add(new NumberRankingBean(0));
        data.add(new NumberRankingBean(0));
        commonAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(int type, String str) {
        loadDismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound list reference through the binder's unbind once the view is gone.
        ButterKnife.unbind(this);
    }
}
