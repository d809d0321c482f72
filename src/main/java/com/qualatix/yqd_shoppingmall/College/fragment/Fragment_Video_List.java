/*
 * Shows a paged, pull-to-refresh list of course videos for one category, where the category ID
 * arrives in the fragment arguments. A list request is started by fetchData, by a swipe refresh,
 * or by load-more at the list end. Each successful response appends its rows to the shared
 * listData and redraws the adapter. The page counter is shared by all three paths: refresh resets
 * it to 1, load-more increments it, and a failed later page steps it back. The scroll and detach
 * listeners start and release the JZ video players as rows move, and leaving the page releases
 * every player.
 */
package com.qualatix.yqd_shoppingmall.College.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.College.AutoPlayUtils;
import com.qualatix.yqd_shoppingmall.College.activity.Activity_User_Details;
import com.qualatix.yqd_shoppingmall.College.activity.Activity_Video_Details;
import com.qualatix.yqd_shoppingmall.College.bean.VideoBean;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.View.CornerImageView;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.fragment.BaseNestPagerFragment;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频列表
 */
public class Fragment_Video_List extends BaseNestPagerFragment {

    /**
     * Key under which newInstance stores the category ID in the arguments bundle.
     */
    private static final String STATUS = "status";
    @Bind(R.id.m_recycler)
    SwipeMenuRecyclerView mRecycler;
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    /**
     * Category ID from the arguments, 0 if none was given; -1 selects the other list endpoint,
     * which is sent no school_type_id.
     */
    private int status;
    /**
     * 1-based page number sent with the next list request; 10 items are requested per page.
     */
    private int page = 1;
    /**
     * Backing list that the adapter holds by reference, so rows are added or cleared here and then
     * the adapter is notified.
     */
    private ArrayList<VideoBean> listData;
    private LinearLayoutManager mLayoutManager;


    /**
     * Stores the category ID in the arguments bundle rather than a field, so the value survives
     * when Android recreates the fragment.
     */
    public static Fragment_Video_List newInstance(int status) {
        Fragment_Video_List _Video_list = new Fragment_Video_List();
        Bundle bundle = new Bundle();
        bundle.putInt(STATUS, status);
        _Video_list.setArguments(bundle);
        return _Video_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            status = arguments.getInt(STATUS, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_fragment__activities__list, container, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // refreshData and loadMoreData only register listeners, so calling them before initView is
        // fine; initView must run before any list response arrives, because that is where listData
        // is created.
        refreshData();
        loadMoreData();
        initView();
    }

    private void initView() {
        // The same load-more view is set as the library's load-more indicator and added as the
        // footer, so it shows under the last row.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        mRecycler.setLoadMoreView(loadMoreView);
        mRecycler.addFooterView(loadMoreView);
        listData = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecycler.setLayoutManager(mLayoutManager);
        initRecycler();

        // Stops playback when the row holding the playing video scrolls off screen.
        mRecycler.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                // Matches by URL rather than by player instance, because a recycled row's player
                // may not be the one in CURRENT_JZVD.
                if (jzvd != null && Jzvd.CURRENT_JZVD != null &&
                        jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    // When the current player's screen value is 1, playback is left running.
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });

        //滑动停止时播放可见区域的视频，滑动过程中释放移出可见区域的视频
        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Autoplay is chosen only once scrolling settles, from the visible range of row
                // positions.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    AutoPlayUtils.onScrollPlayVideo(recyclerView, R.id.videoplayer,
                            mLayoutManager.findFirstVisibleItemPosition(), mLayoutManager.findLastVisibleItemPosition());
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only vertical movement triggers release; 0.2f is passed to AutoPlayUtils
                // together with the visible range.
                if (dy != 0) {
                    AutoPlayUtils.onScrollReleaseAllVideos(mLayoutManager.findFirstVisibleItemPosition(),
                            mLayoutManager.findLastVisibleItemPosition(), 0.2f);
                }
            }
        });

    }

    /**
     * Binds each VideoBean into an item_video row; the click listeners capture the bean and
     * holder, so each toggle edits that bean in listData directly.
     */
    private void initRecycler() {
        mRecycler.setAdapter(new CommonAdapter<VideoBean>(getActivity(), R.layout.item_video, listData) {
            @Override
            protected void convert(final ViewHolder holder, final VideoBean videoBean, int position) {
                holder.setText(R.id.tv_name, videoBean.getSchool_teacher_name());
                JzvdStd videoPlayer = holder.getView(R.id.videoplayer);
                // The player gets the video URL with an empty title and 0 as its third argument.
                videoPlayer.setUp(videoBean.getVideo_url(), "", 0);
                // Only the row at adapter position 0 starts playing as soon as it is bound.
                if (position == 0) {
                    videoPlayer.startVideo();
                }
                Glide.with(getActivity()).load(videoBean.getCover()).into(videoPlayer.posterImageView);
                holder.setText(R.id.tv_title, videoBean.getTitle());
                CornerImageView civ = holder.getView(R.id.iv_user_pic);
                Glide.with(getActivity()).load(videoBean.getSchool_teacher_pic()).into(civ);
                // Counts are converted to strings because setText takes text, not an int resource
                // ID.
                holder.setText(R.id.tv_collect_number, "" + videoBean.getCollect_count());
                holder.setText(R.id.tv_reply_number, "" + videoBean.getReply_count());
                holder.setText(R.id.tv_like_number, "" + videoBean.getLike_count());

                final ImageView ivCollect = holder.getView(R.id.iv_collect);
                final ImageView ivReply = holder.getView(R.id.iv_reply);
                final ImageView ivLike = holder.getView(R.id.iv_like);
                // The icon follows the flag: 0 shows the first image, any other value the second.
                if (videoBean.getIs_like() == 0) {
                    Glide.with(getActivity()).load(R.mipmap.video_like_1).into(ivLike);
                } else {
                    Glide.with(getActivity()).load(R.mipmap.video_like_2).into(ivLike);
                }
                if (videoBean.getIs_collect() == 0) {
                    Glide.with(getActivity()).load(R.mipmap.video_collect_1).into(ivCollect);
                } else {
                    Glide.with(getActivity()).load(R.mipmap.video_collect_2).into(ivCollect);
                }

                holder.getView(R.id.ll_like).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toggle updates the flag, count and icon at once, before the request
                        // is sent; for example, a like count of 5 with is_like 0 becomes 6 with
                        // is_like 1, and a second tap returns it to 5.
                        if (videoBean.getIs_like() == 0) {
                            Glide.with(getActivity()).load(R.mipmap.video_like_2).into(ivLike);
                            videoBean.setIs_like(1);
                            videoBean.setLike_count(videoBean.getLike_count() + 1);
                        } else {
                            videoBean.setIs_like(0);
                            videoBean.setLike_count(videoBean.getLike_count() - 1);
                            Glide.with(getActivity()).load(R.mipmap.video_like_1).into(ivLike);
                        }
                        holder.setText(R.id.tv_like_number, "" + videoBean.getLike_count());
                        // The request's reply is not read, so the row keeps the toggled state
                        // whatever the server answers.
                        like(0, "" + videoBean.getSchool_course_id());
                    }
                });
                holder.getView(R.id.ll_collect).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same local toggle as the like button, applied to the collect flag and
                        // count.
                        if (videoBean.getIs_collect() == 0) {
                            videoBean.setIs_collect(1);
                            videoBean.setCollect_count(videoBean.getCollect_count() + 1);
                            Glide.with(getActivity()).load(R.mipmap.video_collect_2).into(ivCollect);
                        } else {
                            videoBean.setIs_collect(0);
                            videoBean.setCollect_count(videoBean.getCollect_count() - 1);
                            Glide.with(getActivity()).load(R.mipmap.video_collect_1).into(ivCollect);
                        }
                        holder.setText(R.id.tv_collect_number, "" + videoBean.getCollect_count());
                        collect(0, "" + videoBean.getSchool_course_id());
                    }
                });
                // The reply area and the title area open the same details screen with the same
                // extras, except type is "1" here.
                holder.getView(R.id.ll_reply).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), Activity_Video_Details.class);
                        intent.putExtra("video_url", videoBean.getVideo_url());
                        intent.putExtra("cover", videoBean.getCover());
                        intent.putExtra("type", "1");
                        intent.putExtra("status", status);
                        intent.putExtra("school_teacher_pic", videoBean.getSchool_teacher_pic());
                        intent.putExtra("school_teacher_name", videoBean.getSchool_teacher_name());
                        intent.putExtra("title", videoBean.getTitle());
                        intent.putExtra("desc", videoBean.getDesc());
                        intent.putExtra("school_teacher_video_count", "" + videoBean.getSchool_teacher_video_count());
                        intent.putExtra("school_teacher_id", "" + videoBean.getSchool_teacher_id());
                        intent.putExtra("school_course_id", "" + videoBean.getSchool_course_id());
                        startActivity(intent);
                    }
                });
                holder.getView(R.id.ll_title).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), Activity_Video_Details.class);
                        intent.putExtra("video_url", videoBean.getVideo_url());
                        intent.putExtra("cover", videoBean.getCover());
                        // Here type is "0"; every other extra matches the reply click.
                        intent.putExtra("type", "0");
                        intent.putExtra("status", status);
                        intent.putExtra("school_teacher_pic", videoBean.getSchool_teacher_pic());
                        intent.putExtra("school_teacher_name", videoBean.getSchool_teacher_name());
                        intent.putExtra("title", videoBean.getTitle());
                        intent.putExtra("desc", videoBean.getDesc());
                        intent.putExtra("school_teacher_video_count", "" + videoBean.getSchool_teacher_video_count());
                        intent.putExtra("school_teacher_id", "" + videoBean.getSchool_teacher_id());
                        intent.putExtra("school_course_id", "" + videoBean.getSchool_course_id());
                        startActivity(intent);
                    }
                });
                holder.getView(R.id.ll_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the teacher's profile with only the teacher ID, passed as a
                        // string.
                        Intent intent = new Intent(getActivity(), Activity_User_Details.class);
                        intent.putExtra("school_teacher_id", "" + videoBean.getSchool_teacher_id());
                        startActivity(intent);
                    }
                });
            }
        });

    }

    /**
     * 课程收藏
     */
    private void collect(int type, String school_course_id) {
        // Sends only the course ID; the type argument is not added to the request.
        Map<String, String> map = new HashMap<>();
        map.put("school_course_id", school_course_id);
        EdbHttpClient.getInstance().postRequestNormal(0, getActivity(), "http://api.shop.example/store/school.Course/collect", map, new RawResponseHandler() {
            @Override
            public void onSuccess(int reqCode, int statusCode, String str) {

            }

            @Override
            public void onFailure(int reqCode, int statusCode, String msg) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 课程点赞
     */
    private void like(int type, String school_course_id) {
        Map<String, String> map = new HashMap<>();
        map.put("school_course_id", school_course_id);
        // like_type is sent as the fixed string "10".
        map.put("like_type", "10");
        EdbHttpClient.getInstance().postRequestNormal(0, getActivity(), "http://api.shop.example/store/school.Course/like", map, new RawResponseHandler() {
            @Override
            public void onSuccess(int reqCode, int statusCode, String str) {

            }

            @Override
            public void onFailure(int reqCode, int statusCode, String msg) {

            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * 下拉刷新
     */
    private void refreshData() {
        // The refresh listener resets paging and clears rows before fetching, so the new first
        // page replaces the list instead of being appended.
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipe.setRefreshing(true);
                // The adapter is only notified when there was something to remove.
                if (!listData.isEmpty()) {
                    listData.clear();
                    mRecycler.getAdapter().notifyDataSetChanged();
                }
                page = 1;
                getList();
                // The spinner is hidden after one second on a timer, not when the request
                // finishes.
                mSwipe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipe.setRefreshing(false);
                    }
                }, 1000);
            }
        });
    }

    /**
     * LoadMore数据
     */
    private void loadMoreData() {
        mRecycler.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page is requested after a one-second delay, so the load-more footer
                // stays visible for at least that long.
                mRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is incremented before the request; onFailure steps it back if
                        // the request fails.
                        page++;
                        getList();
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void fetchData() {
        // The progress dialog shown here is dismissed by loadDismiss in both onSuccess and
        // onFailure of getList.
        showNetProgessDialog("", false);
        getList();
    }

    @Override
    public void onPageStart() {

    }

    @Override
    public void onPageEnd() {
        // A null URL clears saved playback progress for all videos before the players are
        // released.
        JZUtils.clearSavedProgress(getActivity(), null);
        Jzvd.releaseAllVideos();
    }

    /**
     * 获取视频列表
     */
    private void getList() {
        // Builds the request from the current page and status; results are always appended to
        // listData, so callers that want a fresh list must clear it first.
        Map<String, String> businessParamsMap = new HashMap<>();
        String url = "";
        businessParamsMap.put("page", "" + page);
        businessParamsMap.put("limit", "" + 10);
        // With status -1 only page and limit are sent; any other status is sent as school_type_id.
        if (status == -1) {
            url = "http://api.shop.example/store/school.Course/recommend_list";
        } else {
            businessParamsMap.put("school_type_id", "" + status);
            url = "http://api.shop.example/store/school.Course/list";
        }
        EdbHttpClient.getInstance().postRequestNormal(0, getActivity(), url, businessParamsMap, new RawResponseHandler() {
            @Override
            public void onSuccess(int reqCode, int statusCode, String str) {
                loadDismiss();
                // A response can arrive after onDestroyView has unbound the views, so it is
                // dropped once the views are gone.
                if (mRecycler == null) {
                    return;
                }
                Log.d("EdbHttpClient", str);
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    // Only a code of "1" is handled; any other code leaves the list, the footer
                    // and the empty-state view unchanged.
                    if ("1".equals(jsonObject.optString("code"))) {
                        JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("list");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonArrayJSONObject = jsonArray.getJSONObject(i);
                                VideoBean videoBean = new Gson().fromJson(jsonArrayJSONObject.toString(), VideoBean.class);
                                listData.add(videoBean);
                            }
                            // Items arrived, so the footer is told the data is not empty and more
                            // may follow, which keeps load-more active.
                            mRecycler.loadMoreFinish(false, true);
                            mRecycler.getAdapter().notifyDataSetChanged();
                        } else {
                            // An empty page ends load-more, so scrolling to the end no longer
                            // requests further pages.
                            mRecycler.loadMoreFinish(true, false);
                        }
                        // The empty-state view is shown only when the whole list is empty, not
                        // just the latest page; for example, an empty page 3 after two full pages
                        // keeps the rows visible.
                        if (listData.isEmpty()) {
                            rlNoDataMyRent.setVisibility(View.VISIBLE);
                        } else {
                            rlNoDataMyRent.setVisibility(View.GONE);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int reqCode, int statusCode, String msg) {
                loadDismiss();
                // A failed later page steps the counter back so the next load-more asks for the
                // same page again; for example, page 3 fails, page returns to 2, and the next
                // load-more increments it back to 3. A failed first page leaves page at 1.
                if (page > 1) {
                    page--;
                    if (mRecycler != null) {
                        mRecycler.loadMoreFinish(false, true);
                    }
                }
                // The server's failure message is shown for every failed request, whichever page
                // it was for.
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onCancel() {

            }

        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the bound views here is what makes the null checks in the list callbacks
        // necessary.
        ButterKnife.unbind(this);
    }


}
