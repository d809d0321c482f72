/*
 * Lets the user edit a list of vote prizes that the caller provides, and returns the edited list
 * when the screen closes. onCreate takes the list from the "votePrizeBeanList" extra and gives it
 * to an adapter that draws each prize and removes it on tap. The right-hand title opens
 * Activity_Add_VotePrize with request code 258. onActivityResult builds a prize from the returned
 * extras and appends it, parsing the rank rule as an integer. finish returns the current list in a
 * RESULT_OK result under the same key.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.Marketing.bean.votePrizeBean;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class Activity_Vote_PrizeList extends BaseActivity {

    @Bind(R.id.my_recycler)
    SwipeMenuRecyclerView mRecycler;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    /**
     * onCreate replaces this list with the intent's list. The adapter, the delete handler,
     * onActivityResult and finish all work on that one object.
     */
    private ArrayList<votePrizeBean> votePrizeBeanList =new ArrayList<votePrizeBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound view fields are used right after this call, so they must be set by the time it
        // returns.
        super.onCreate(savedInstanceState);
        tvTitleName.setText("奖品设置");
        tvTitleRight.setText("奖项设置");
        // The caller must supply this extra as an ArrayList, because the adapter and the isEmpty
        // check use it directly.
        votePrizeBeanList = (ArrayList<votePrizeBean>) getIntent().getSerializableExtra("votePrizeBeanList");
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(new CommonAdapter<votePrizeBean>(this,R.layout.item_vote_prize,votePrizeBeanList) {
            @Override
            protected void convert(ViewHolder holder, votePrizeBean votePrizeBean, final int position) {
                Glide.with(mContext).load(votePrizeBean.getPrize_pic())
                        .apply(new RequestOptions().error(R.mipmap.img_default)).into((ImageView) holder.getView(R.id.iv_pic));
                // A rank rule of 20 picks the first label, and any other value picks the second.
                // Both labels end with the default ranking number.
                if(votePrizeBean.getRank_rule()==20){
                    holder.setText(R.id.tv_name,"按投票排名   "+votePrizeBean.getDef_ranking_num());
                }else{
                    holder.setText(R.id.tv_name,"按投票名次   "+votePrizeBean.getDef_ranking_num());
                }
                holder.setText(R.id.tv_remaks,votePrizeBean.getPrize_name());
                holder.getView(R.id.tv_delect).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position comes from the last bind. notifyDataSetChanged rebinds
                        // every row, so the remaining rows get their shifted positions.
                        votePrizeBeanList.remove(position);
                        notifyDataSetChanged();
                        // This only shows the empty-state view, because a delete can never make a
                        // list non-empty.
                        if (votePrizeBeanList.isEmpty()) {
                            rlNoDataMyRent.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
        // This sets the starting empty-state visibility for the list received from the intent.
        if (votePrizeBeanList.isEmpty()) {
            rlNoDataMyRent.setVisibility(View.VISIBLE);
        } else {
            rlNoDataMyRent.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentId() {
        // The candidate list's layout is reused here, and it provides every id this class binds.
        return R.layout.activity__vote__people_list;
    }

    @OnClick({R.id.tv_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                // Request code 258 is the value that onActivityResult checks for.
                startActivityForResult(new Intent(this, Activity_Add_VotePrize.class),258);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other codes, or cancelled ones, leave the list unchanged.
        if(resultCode==RESULT_OK&&requestCode==258){
            votePrizeBean votePrizeBean=new votePrizeBean();
            votePrizeBean.setDef_ranking_num(data.getStringExtra("def_ranking_num"));
            votePrizeBean.setPrize_name(data.getStringExtra("prize_name"));
            votePrizeBean.setPrize_pic(data.getStringExtra("prize_pic"));
            // The rank_rule extra must hold integer text such as "20", or parseInt throws. The
            // parsed value decides which label the adapter shows.
            votePrizeBean.setRank_rule(Integer.parseInt(data.getStringExtra("rank_rule")));
            votePrizeBean.setRanking_num(data.getStringExtra("ranking_num"));
            votePrizeBean.setIs_del_prize_peo(data.getStringExtra("is_del_prize_peo"));
            votePrizeBeanList.add(votePrizeBean);
            // The adapter shares this list, so a full refresh shows the appended prize.
            mRecycler.getAdapter().notifyDataSetChanged();
            // A prize was just added, so the list is never empty here and the empty-state view is
            // hidden.
            if (votePrizeBeanList.isEmpty()) {
                rlNoDataMyRent.setVisibility(View.VISIBLE);
            } else {
                rlNoDataMyRent.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // Every close sends the current list back under the key the caller used, even if nothing
        // changed.
        intent.putExtra("votePrizeBeanList", votePrizeBeanList);
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
