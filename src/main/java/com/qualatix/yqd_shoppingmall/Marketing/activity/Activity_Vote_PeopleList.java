/*
 * Lets the user edit a list of vote candidates that the caller passes in, then returns the edited
 * list when the screen closes. onCreate reads the list from the "votePeopleBeanList" extra and
 * gives it to an adapter that draws each entry and deletes it on tap. onCreate also shows or hides
 * the empty-state view. The right-hand title opens Activity_Add_VotePeople with request code 147,
 * and onActivityResult turns the extras it returns into a new entry and appends it. finish places
 * the current list into a RESULT_OK result under the same key.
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
import com.qualatix.yqd_shoppingmall.Marketing.bean.votePeopleBean;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class Activity_Vote_PeopleList extends BaseActivity {

    @Bind(R.id.my_recycler)
    SwipeMenuRecyclerView mRecycler;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    /**
     * The adapter, the delete handler, onActivityResult and finish all share this list. onCreate
     * replaces it with the intent's list, which the adapter then holds, so later edits show after
     * a notifyDataSetChanged call.
     */
    private ArrayList<votePeopleBean> votePeopleBeanList = new ArrayList<votePeopleBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so they must be set by the time it
        // returns.
        super.onCreate(savedInstanceState);
        tvTitleName.setText("投票选项");
        tvTitleRight.setText("添加投票");
        // The launching intent must carry this extra as an ArrayList, because the adapter and
        // isEmpty below use it directly.
        votePeopleBeanList = (ArrayList<votePeopleBean>) getIntent().getSerializableExtra("votePeopleBeanList");
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(new CommonAdapter<votePeopleBean>(this, R.layout.item_vote_people, votePeopleBeanList) {
            @Override
            protected void convert(ViewHolder holder, final votePeopleBean votePeopleBean, final int position) {
                // The details value is used as the image source, and img_default is shown if the
                // load fails.
                Glide.with(mContext).load(votePeopleBean.getDetails())
                        .apply(new RequestOptions().error(R.mipmap.img_default)).into((ImageView) holder.getView(R.id.iv_pic));
                holder.setText(R.id.tv_name, votePeopleBean.getUsername());
                // The remarks slot shows the mobile value.
                holder.setText(R.id.tv_remaks, votePeopleBean.getMobile());
                // Appending an empty string turns the vote count into text for setText.
                holder.setText(R.id.tv_number,votePeopleBean.getVote_number()+"");
                holder.getView(R.id.tv_delect).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This uses the position captured when the row was bound.
                        // notifyDataSetChanged rebinds every row, so after row 1 of 3 is removed,
                        // the former row 2 is rebound with position 1.
                        votePeopleBeanList.remove(position);
                        notifyDataSetChanged();
                        // After a delete, the empty-state view is shown or hidden depending on
                        // whether any rows are left.
                        rlNoDataMyRent.setVisibility(votePeopleBeanList.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
            }
        });
        // This sets the starting empty-state visibility for the list received from the intent.
        if (votePeopleBeanList.isEmpty()) {
            rlNoDataMyRent.setVisibility(View.VISIBLE);
        } else {
            rlNoDataMyRent.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity__vote__people_list;
    }

    @OnClick({R.id.tv_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                // Request code 147 is the value that onActivityResult checks for.
                startActivityForResult(new Intent(this, Activity_Add_VotePeople.class),147);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The entry is added only if both the result code and the request code match. A cancelled
        // add leaves the list as it was.
        if(resultCode==RESULT_OK&&requestCode==147){
            votePeopleBean votePeopleBean=new votePeopleBean();
            votePeopleBean.setDetails(data.getStringExtra("details"));
            votePeopleBean.setHead_img(data.getStringExtra("head_img"));
            votePeopleBean.setIs_share_prize(data.getStringExtra("is_share_prize"));
            votePeopleBean.setUsername(data.getStringExtra("username"));
            votePeopleBean.setVote_name(data.getStringExtra("vote_name"));
            votePeopleBean.setVote_number(data.getStringExtra("vote_number"));
            votePeopleBean.setMobile(data.getStringExtra("mobile"));
            // The remarks field gets a fixed text instead of a value from the returned extras.
            votePeopleBean.setRemarks("测试");
            votePeopleBeanList.add(votePeopleBean);
            // The adapter holds this same list, so a refresh is enough to show the new row.
            mRecycler.getAdapter().notifyDataSetChanged();
            // An entry was just added, so this check always takes the hide branch.
            if (votePeopleBeanList.isEmpty()) {
                rlNoDataMyRent.setVisibility(View.VISIBLE);
            } else {
                rlNoDataMyRent.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // Every close goes through here, including the back view, so the caller always receives
        // the list under the key it sent.
        intent.putExtra("votePeopleBeanList", votePeopleBeanList);
        setResult(RESULT_OK, intent);
        super.finish();
    }

}
