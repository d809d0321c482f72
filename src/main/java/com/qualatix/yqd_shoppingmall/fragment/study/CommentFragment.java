/*
 * Shows a paged list of comments for one school_id, each row with a like box, its nested replies
 * and a reply button. getData reads school_id and asks StudyEngineMp for page 1 with 10 comments
 * per page. Pull to refresh asks again for page 1 and load more asks for the next page. Replies
 * with request type 10016 are handled in onSuccess, which fills plList and notifies the adapter
 * set up in loadDatas. rvData is bound in onCreateView and unbound in onDestroyView, so the
 * delayed and async steps check it for null.
 */
package com.qualatix.yqd_shoppingmall.Fragment.study;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.PlBean;
import com.qualatix.yqd_shoppingmall.engineimp.StudyEngineMp;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class CommentFragment extends BaseFragment implements View.OnClickListener, OnRequestCallBack, PullToRefreshListener {

    @Bind(R.id.rv_data)
    PullToRefreshRecyclerView rvData;
    /**
     * Page last requested: it starts at 1, onLoadMore raises it and onRefresh resets it, and
     * onSuccess uses it to tell a first page from a later one.
     */
    private int page = 1;
    private StudyEngineMp studyEngineMp = new StudyEngineMp();
    /**
     * The outer adapter was built over this list, so onSuccess changes it in place rather than
     * replacing it.
     */
    private List<PlBean.DataBean> plList = new ArrayList<>();
    private String school_id;

    @Override
    protected int getContentId() {
        return R.layout.fragment_comment_layout;
    }

    @Override
    public void onSuccess(int requestType, String result) {
        // loadDismiss runs before the switch, so the progress dialog closes for every request
        // type, including the 10018 like request. That type has no case here and leaves the list
        // unchanged.
        super.onSuccess(requestType, result);
        loadDismiss();
        switch (requestType) {
            case 10016:
                Gson gson = new Gson();
                // A null result, a null bean or a code other than 200 all leave plList unchanged.
                if (result != null) {
                    Log.e("series_idRsadasdasdasdE", "result: " + result);
                    PlBean plBean = gson.fromJson(result, PlBean.class);
                    if (plBean != null) {
                        if (200 == plBean.getCode()) {
                            List<PlBean.DataBean> data = plBean.getData();
                            // Clears before adding only for the first page, so later pages are
                            // appended to the rows already shown.
                            if (page == 1) {
                                plList.clear();
                            }
                            // For example, if page 1 returns 10 rows and a load more returns 10,
                            // plList holds 20; a refresh then sets page to 1, so the next reply
                            // replaces all 20.
                            plList.addAll(data);
                            // rvData is null when the reply arrives after onDestroyView has
                            // unbound the views.
                            if (rvData != null) {
                                rvData.getAdapter().notifyDataSetChanged();
                            }
                        }
                    }

                }
                break;
        }

    }

    @Override
    public void onRefresh() {
        // The request is sent 1 s after the pull, starting again from page 1. The refresh
        // indicator is cleared before the request goes out, not when the reply arrives.
        rvData.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rvData == null) {
                    return;
                }
                rvData.setRefreshComplete();
                // Reset before the request so that onSuccess sees page 1 and clears the old rows
                // instead of appending.
                page = 1;
                studyEngineMp.requestGetCommentList(10016, CommentFragment.this, school_id, "", page, 10);
            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {
        // The list also reports its end while it is taken down, after rvData was unbound.
        if (rvData == null) {
            return;
        }
        rvData.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rvData == null) {
                    return;
                }
                // As in onRefresh, the indicator is cleared when the request goes out, 1.5 s after
                // the list reported its end; page is raised first, so the first load more asks for
                // page 2.
                rvData.setLoadMoreComplete();
                page++;
                studyEngineMp.requestGetCommentList(10016, CommentFragment.this, school_id, "", page, 10);
                // This redraws only the current rows, because the reply has not arrived yet; the
                // notify in onSuccess shows the new page.
                rvData.getAdapter().notifyDataSetChanged();
            }
        }, 1500);
    }

    @Override
    protected void getData(Bundle data) {
        //评论接口
        school_id = data.getString("school_id");
        Log.e("series_idRsadasdasdasdE", "school_id: " + school_id);
        showNetProgessDialog("加载...", true);
        // page is still 1 here, and request type 10016 routes the reply to the case in onSuccess.
        studyEngineMp.requestGetCommentList(10016, CommentFragment.this, school_id, "", page, 10);
    }

    @Override
    protected void init(View view) {
        super.init(view);
        rvData.setPullRefreshEnabled(true);
        rvData.setLoadingMoreEnabled(true);
        rvData.setPullToRefreshListener(this);
    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        rvData.setLayoutManager(new LinearLayoutManager(activity));
        rvData.setAdapter(new CommonAdapter<PlBean.DataBean>(activity, R.layout.adapter_comment_layout, plList) {
            @Override
            protected void convert(ViewHolder viewHolder, final PlBean.DataBean dataBean, int i) {
                // A nonzero is_zan shows the like as given and disables the box. Both branches set
                // checked and enabled because a recycled row would otherwise keep the state of its
                // previous comment.
                final CheckBox view = viewHolder.getView(R.id.cb_zan);
                view.setText(dataBean.getZan());
                if (dataBean.getIs_zan() != 0) {
                    view.setChecked(true);
                    view.setEnabled(false);
                } else {
                    view.setChecked(false);
                    view.setEnabled(true);
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showNetProgessDialog("", true);
                        // Sends the like as request type 10018, with the comment's school_id and
                        // id turned into strings.
                        studyEngineMp.doLikes(10018, CommentFragment.this, "" + dataBean.getSchool_id(), "2", "", dataBean.getId() + "");
                    }
                });
                viewHolder.setText(R.id.tv_phone, dataBean.getUsers_name().isEmpty() ? dataBean.getUser_name_text() : dataBean.getUsers_name() + "");
                viewHolder.setText(R.id.tv_time, dataBean.getCreate_time());
                viewHolder.setText(R.id.tv_content, dataBean.getContent());

                List<PlBean.DataBean.NextCommentBean> next_comment = dataBean.getNext_comment();
                RecyclerView rv_data = viewHolder.getView(R.id.rv_data);
                // Each bind gives the nested list a new layout manager and, below, a new adapter
                // over this comment's replies.
                rv_data.setLayoutManager(new LinearLayoutManager(activity));
                TextView tv_all_pl = viewHolder.getView(R.id.tv_all_pl);

                // The reply block is shown only when there is at least one reply; tv_all_pl is
                // hidden in both cases.
                if (next_comment.size() > 0) {
                    viewHolder.setVisible(R.id.ll_linearLayout, true);
                    tv_all_pl.setText("查看全部" + next_comment.size() + "条评论");
                    tv_all_pl.setVisibility(View.GONE);
                } else {
                    viewHolder.setVisible(R.id.ll_linearLayout, false);
                    tv_all_pl.setVisibility(View.GONE);
                }
                viewHolder.getView(R.id.tv_huifu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The reply button opens no screen; it broadcasts action GAME carrying
                        // game "0", reply_id, cover_user_id taken from getUsers_id, and school_id,
                        // all as strings.
                        Intent intent = new Intent("GAME");
                        intent.putExtra("game", "0");
                        intent.putExtra("reply_id", dataBean.getReply_id()+ "");
                        intent.putExtra("cover_user_id", dataBean.getUsers_id()+ "");
                        intent.putExtra("school_id", dataBean.getSchool_id()+ "");


                        Log.e("10027", "," + dataBean.getReply_id()+ "," + dataBean.getCover_user_id() + "," + dataBean.getSchool_id());
                        activity.sendBroadcast(intent);
                    }
                });
                rv_data.setAdapter(new CommonAdapter<PlBean.DataBean.NextCommentBean>(activity, R.layout.item_pinglun, next_comment) {
                    @Override
                    protected void convert(ViewHolder viewHolder, final PlBean.DataBean.NextCommentBean nextCommentBean, final int i) {
                        String content = nextCommentBean.getContent();
                        String users_name = nextCommentBean.getUsers_name();
                        String user_name_text = nextCommentBean.getUser_name_text();
                        String cover_user_name = nextCommentBean.getCover_user_name();
                        TextView tv_userName = viewHolder.getView(R.id.tv_userName);
                        TextView tv_coverName = viewHolder.getView(R.id.tv_coverName);
                        TextView tv_huifu = viewHolder.getView(R.id.tv_huifu);

                        // Shows user_name_text when users_name is empty; otherwise shows
                        // users_name, unless user_name_text is empty, in which case
                        // cover_user_name replaces it.
                        if (users_name.isEmpty()) {
                            tv_userName.setText(user_name_text);
                        } else {
                            tv_userName.setText(users_name);
                            if (user_name_text.isEmpty()) {
                                tv_userName.setText(nextCommentBean.getCover_user_name());
                            }
                        }
                        // Cover name and tv_huifu are hidden or shown together, so a recycled
                        // reply row does not keep another row's visibility.
                        if (cover_user_name.isEmpty()) {
                            tv_coverName.setVisibility(View.GONE);
                            tv_huifu.setVisibility(View.GONE);
                        } else {
                            tv_coverName.setText(cover_user_name);
                            tv_huifu.setVisibility(View.VISIBLE);
                            tv_coverName.setVisibility(View.VISIBLE);
                        }
                        viewHolder.setText(R.id.tv_content, ":" + content);

                    }
                });
            }
        });


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView, which supplies the view that rvData is found in.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
