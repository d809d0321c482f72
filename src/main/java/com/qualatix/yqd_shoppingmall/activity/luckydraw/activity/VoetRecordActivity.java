/*
 * Lists the vote records of one activity, whose id arrives in the intent, page by page, and lets
 * the user pick one record and submit it with a remark. init sends the first list request and sets
 * up the adapter, pull-to-refresh and load-more. Responses come back through onSuccess, which
 * fills mDataList, the list the adapter draws and the confirm dialog reads. The selection lives as
 * a flag on each record, so a later page append or refresh replaces it along with the data.
 */
package com.qualatix.yqd_shoppingmall.activity.luckydraw.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.View.SelfDialog3;
import com.qualatix.yqd_shoppingmall.activity.luckydraw.bean.VoetRecordList;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engineimp.LuckyDrawRequestEnginelmp;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 投票记录页面
 *  * 抽奖送礼物活动投票管理
 */

@ModuleAnnotation("APP")
public class VoetRecordActivity extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.my_recycler)
    SwipeMenuRecyclerView myRecycler;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.rl_txNoDataMyRent)
    RelativeLayout rlTxNoDataMyRent;
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;

    /**
     * Request code for every list request; onSuccess dispatches on it, while 8888 tags the submit
     * request sent from the dialog.
     */
    private static final int requestActivityList=11;
    /**
     * One-based page index, reset to 1 by refresh and raised inside the load-more task just before
     * its request; onSuccess clears the list only when this is 1.
     */
    private int page=1;
    /**
     * Holds the most recently posted load-more Runnable so a refresh can cancel it before
     * resetting page.
     */
    private Runnable loadMoreTask;
    LuckyDrawRequestEnginelmp drawRequestEnginelmp=new LuckyDrawRequestEnginelmp();
    private ArrayList<VoetRecordList> mDataList = new ArrayList<>();
    private String ID;//活动id
    /**
     * Replaced on each showDialog call; the 8888 response dismisses whichever dialog is current.
     */
    private SelfDialog3 dialog3;//弹出窗口

    @Override
    protected int getContentId() {
        return R.layout.activity_re_charge;
    }

    @Override
    protected void init() {
        super.init();
        // Sent with every list request and passed to VoteDetailsActivity under the extra "ID".
        ID=getIntent().getStringExtra("id");
        tvTitleName.setText("投票记录");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("获奖");
        tvTitleRight.setTextColor(getResources().getColor(R.color.chuchai));
        // Same arguments as a refresh: page "1" and the fixed "20" that every list request uses.
        drawRequestEnginelmp.prizeVoting(requestActivityList,this,ID,"20",1+"");
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        myRecycler.setLoadMoreView(loadMoreView);
        // The same DefineLoadMoreView instance serves as both the load-more view and the footer.
        myRecycler.addFooterView(loadMoreView);
        // The adapter is built on mDataList itself, so adding or clearing records and calling
        // notifyDataSetChanged is enough to redraw.
        myRecycler.setAdapter(new CommonAdapter<VoetRecordList>(this, R.layout.voet_record_item, mDataList) {
            @Override
            protected void convert(ViewHolder holder, final VoetRecordList bean, int position) {
                CircleImageView iv_pic = (CircleImageView) holder.getView(R.id.iv_pic);
                ImageView iv_select = holder.getView(R.id.iv_select);
                // Avatar order: the record's own user_pic, then user_info_text's user_pic. If both
                // are null or empty, the avatar is cleared.
                if(bean.getUser_pic()!=null && !"".equals(bean.getUser_pic())){
                    Glide.with(VoetRecordActivity.this).load(bean.getUser_pic()).into(iv_pic);
                }else if(bean.getUser_info_text().getUser_pic()!=null &&!"".equals(bean.getUser_info_text().getUser_pic())){
                    Glide.with(VoetRecordActivity.this).load(bean.getUser_info_text().getUser_pic()).into(iv_pic);
                }else {
                    // Loading null into the view drops any image a recycled holder still shows
                    // from an earlier row.
                    Glide.with(VoetRecordActivity.this).load((String) null).into(iv_pic);
                }
                // Single selection: every record is unselected, then each record whose id equals
                // the tapped one is selected. For ids 5, 7, 9, tapping 7 leaves only 7 marked.
                holder.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for (int i = 0; i < mDataList.size(); i++) {
                            mDataList.get(i).setSelect(false);

                            if (mDataList.get(i).getId() == bean.getId()) {
                                mDataList.get(i).setSelect(true);
                            }

                        }
                        // The whole list is redrawn because the previously selected row can be
                        // anywhere.
                        notifyDataSetChanged();
                    }
                });


                if (bean.isSelect()) {
                    iv_select.setImageResource(R.mipmap.icon_yes_oa);
                } else {
                    iv_select.setImageResource(R.mipmap.icon_no_oa);
                }

                holder.setText(R.id.tv_name,bean.getUser_info_text().getUsername());
                holder.setText(R.id.tv_tellPhone,bean.getUser_info_text().getTel());
                // Only is_verification equal to 1 counts as verified; any other value shows the
                // unverified text and hides the verification time.
                holder.setText(R.id.tv_status,bean.getIs_verification()==1?"已核销":"未核销");
                holder.setText(R.id.tv_create_time,"创建:" + Utils.timedate(""+bean.getCreate_time()));
                if (bean.getIs_verification()==1) {
                    holder.setText(R.id.tv_prize_time,"核销:" + Utils.timedate(""+bean.getVerification_time()));
                    holder.getView(R.id.tv_prize_time).setVisibility(View.VISIBLE);

                }else {
                    // INVISIBLE rather than GONE keeps the space of the time line, so rows keep
                    // the same layout in both states.
                    holder.getView(R.id.tv_prize_time).setVisibility(View.INVISIBLE);

                }
                holder.setText(R.id.tv_vote_connte,"当前票数：" + bean.getVote_count());
               // The prize text is only shown when remarks is non-null.
               if(bean.getRemarks()!=null){
                   holder.setText(R.id.tv_luck_goods,"奖品:" + bean.getRemarks());

               }else {
                   holder.setText(R.id.tv_luck_goods,"");
               }

                // Opens the detail screen with the activity id and this record's id as "orderID".
                holder.setOnClickListener(R.id.tv_data, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(VoetRecordActivity.this, VoteDetailsActivity.class);
                        intent.putExtra("ID",ID);
                        intent.putExtra("orderID",bean.getId());
                        startActivity(intent);
                    }
                });
            }
        });
        // 设置下拉刷新。
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pending load-more task is cancelled first so it cannot raise page after the
                // reset to 1. The spinner is hidden after 500 ms whether or not the response has
                // arrived.
                mSwipe.setRefreshing(true);
                myRecycler.removeCallbacks(loadMoreTask);
                page = 1;
                drawRequestEnginelmp.prizeVoting(requestActivityList,VoetRecordActivity.this,ID,"20",1+"");
                mSwipe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipe.setRefreshing(false);
                    }
                }, 500);
            }
        });

        myRecycler.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The request runs after 1000 ms, and page only increases when the task actually
                // runs, so a refresh that cancels it leaves page at 1.
                myRecycler.postDelayed(loadMoreTask = new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        drawRequestEnginelmp.prizeVoting(requestActivityList, VoetRecordActivity.this,ID,"20",page+"");
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onSuccess(int what, String result) {
        super.onSuccess(what, result);
        switch (what){
            case requestActivityList:
                // A page-1 response replaces the list; later pages append to it.
                if (page == 1 && !mDataList.isEmpty()) {
                    mDataList.clear();
                }
                Log.d("requestActivityList",result);
                try {
                    JSONObject jsonObject=new JSONObject(result);
                    if(jsonObject.getInt("code")==200){
                        JSONArray jsonArray=jsonObject.getJSONArray("data");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object= jsonArray.getJSONObject(i);
                                Gson gson=new Gson();
                                // Each array element is turned back into a string and parsed with
                                // Gson into one VoetRecordList.
                                VoetRecordList record=gson.fromJson(object.toString(),VoetRecordList.class);
                                mDataList.add(record);
                            }
                            // loadMoreFinish(dataEmpty, hasMore): a non-empty page reports data
                            // and allows another load; the empty branch below reports no more.
                            myRecycler.loadMoreFinish(false, true);
                            // 自己写了adapter就更新adapter。
                            myRecycler.getAdapter().notifyDataSetChanged();
                        } else {
                            // 最后一页，或者一页没有数据。
                            myRecycler.loadMoreFinish(true, false);
                        }
                    }else {
                        // Any code other than 200 shows the server message and stops further
                        // loading; the list keeps what it had.
                        ToastUtils.showShortToast(jsonObject.getString("message"));
                        myRecycler.loadMoreFinish(true, false);

                    }

                    // The empty-state view is updated after every parsed list response, so a
                    // refresh that returns nothing shows it.
                    if(mDataList.isEmpty()){
                        rlTxNoDataMyRent.setVisibility(View.VISIBLE);
                    }else {
                        rlTxNoDataMyRent.setVisibility(View.GONE);
                    }
                    myRecycler.getAdapter().notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure stops further loading; records added before the failing
                    // element stay in the list.
                    myRecycler.loadMoreFinish(true, false);
                }

                break;

            // Response to the prizehandle submit: the dialog closes only on code 200, while the
            // server message is shown either way.
            case 8888:
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.getInt("code") == 200) {
                        dialog3.dismiss();
                    }
                    ToastUtils.showShortToast(object.getString("message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Both ids reach this method through the debounced listeners set by the generated binder.
     */
    @OnClick({R.id.tv_back, R.id.tv_title_right})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                // With no records loaded, the title-right tap does nothing.
                if(mDataList.isEmpty()){
                    return;
                }
                showDialog();

                break;
        }
    }

    /**
     * Builds a new confirm dialog whose confirm button collects the ids of selected records as
     * strings, requires a non-empty remark and sends both under request code 8888. The dialog
     * stays open until onSuccess sees code 200. With record 7 selected, the ids go as ["7"]; with
     * none selected they go as [].
     */
    private void showDialog() {
        dialog3 = new SelfDialog3(this, true);
        dialog3.setNoOnclickListener("取消", new SelfDialog3.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog3.dismiss();
            }
        });
        dialog3.setYesOnclickListener("确定", new SelfDialog3.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                List<String> lists=new ArrayList<>();
                for(int i=0;i<mDataList.size();i++){
                    if(mDataList.get(i).isSelect()){
                        lists.add(mDataList.get(i).getId()+"");
                    }
                }
                // The remark check comes after collecting ids, so an empty remark stops the
                // request and keeps the dialog open for input.
                if (dialog3.contexts().length() == 0) {
                    ToastUtils.showShortToast("请输入备注");
                    return;
                }
                drawRequestEnginelmp.prizehandle(8888, VoetRecordActivity.this, new Gson().toJson(lists), dialog3.contexts());
            }
        });
        dialog3.show();
    }
}
