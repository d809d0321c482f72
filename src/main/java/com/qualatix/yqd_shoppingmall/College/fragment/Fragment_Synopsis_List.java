/*
 * Shows a header with a teacher's details and a two-column grid of videos, loaded page by page
 * from the server. newInstance packs ten strings into the arguments, and onCreate copies them into
 * fields. onViewCreated registers the load-more listener and then builds the header and the
 * adapter, which shares listData. fetchData and the delayed load-more callback both call getList.
 * Each successful response appends to that shared list and refreshes the adapter, while failures
 * roll back the page counter so the same page can be requested again.
 */
package com.qualatix.yqd_shoppingmall.College.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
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
 * 详情列表
 */
public class Fragment_Synopsis_List extends BaseNestPagerFragment {
    @Bind(R.id.m_recycler)
    SwipeMenuRecyclerView mRecycler;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    /**
     * One-based page number sent to the server. Load-more raises it before a request, and failed
     * or unparsable responses lower it again, never below 1.
     */
    private int page = 1;
    private String status;
    private String school_teacher_id;
    private String school_teacher_video_count;
    /**
     * Created in initView and handed to the adapter by reference; getList appends to this same
     * object, so it must not be replaced after the adapter is set.
     */
    private ArrayList<VideoBean> listData;
    private String desc;
    private String title;
    private String school_teacher_name;
    private String school_teacher_pic;
    private String school_course_id;
    private View headerView;
    private String url;
    private String video_cover;

    /**
     * Storing the values as fragment arguments rather than fields lets Android restore them when
     * it recreates the fragment.
     */
    public static Fragment_Synopsis_List newInstance(String status, String school_teacher_id, String school_teacher_video_count,
                                                     String desc, String title, String school_teacher_name, String school_teacher_pic,
                                                     String school_course_id, String url, String video_cover) {
        Fragment_Synopsis_List fragment = new Fragment_Synopsis_List();
        Bundle args = new Bundle();
        args.putString("status", status);
        args.putString("school_teacher_id", school_teacher_id);
        args.putString("school_teacher_video_count", school_teacher_video_count);
        args.putString("desc", desc);
        args.putString("title", title);
        args.putString("school_teacher_name", school_teacher_name);
        args.putString("school_teacher_pic", school_teacher_pic);
        args.putString("school_course_id", school_course_id);
        args.putString("url", url);
        args.putString("video_cover", video_cover);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments every field stays null, and getList then sends no usable
        // school_course_id unless status is "-1".
        if (arguments != null) {
            status = arguments.getString("status");
            school_teacher_id = arguments.getString("school_teacher_id");
            school_teacher_video_count = arguments.getString("school_teacher_video_count");
            desc = arguments.getString("desc");
            title = arguments.getString("title");
            school_teacher_name = arguments.getString("school_teacher_name");
            school_teacher_pic = arguments.getString("school_teacher_pic");
            school_course_id = arguments.getString("school_course_id");
            url = arguments.getString("url");
            video_cover = arguments.getString("video_cover");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_list, container, false);
        // Fills mRecycler and rlNoDataMyRent through the generated binder; onViewCreated relies on
        // them being set here.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener only schedules requests, so registering it before initView creates the
        // adapter is harmless.
        loadMoreData();
        initView();
    }

    private void initView() {
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        // The same footer view is used as the load-more indicator and added as the list's footer,
        // so the library can show its loading state at the bottom.
        mRecycler.setLoadMoreView(loadMoreView);
        mRecycler.addFooterView(loadMoreView);
        listData = new ArrayList<>();
        mRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Inflating with mRecycler as parent but without attaching gives the header the right
        // layout params; it is added later through addHeaderView.
        headerView = getActivity().getLayoutInflater().inflate(R.layout.header_view, mRecycler, false);
        TextView tv_name = (TextView) headerView.findViewById(R.id.tv_name);
        CornerImageView iv_user_pic = (CornerImageView) headerView.findViewById(R.id.iv_user_pic);
        TextView tv_number = (TextView) headerView.findViewById(R.id.tv_number);
        TextView tv_title = (TextView) headerView.findViewById(R.id.tv_title);
        TextView tv_decs = (TextView) headerView.findViewById(R.id.tv_decs);
        ImageView iv_share = (ImageView) headerView.findViewById(R.id.iv_share);
        tv_name.setText(school_teacher_name);
        Glide.with(getActivity()).load(school_teacher_pic).into(iv_user_pic);
        tv_number.setText(school_teacher_video_count + "个视频");
        tv_title.setText(title);
        tv_decs.setText(desc);
        iv_user_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Activity_User_Details.class);
                intent.putExtra("school_teacher_id", school_teacher_id);
                startActivity(intent);
            }
        });
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare(url, video_cover);
            }
        });
        mRecycler.addHeaderView(headerView);
        /**
         * 为RecycleView设置Adapter
         */
        mRecycler.setAdapter(new CommonAdapter<VideoBean>(getActivity(), R.layout.item_synopsis, listData) {
            @Override
            protected void convert(ViewHolder holder, final VideoBean videoBean, int position) {
                holder.setText(R.id.tv_title, videoBean.getTitle());
                Glide.with(mContext).load(videoBean.getCover()).apply(new RequestOptions().error(R.mipmap.img_default)).into((ImageView) holder.getView(R.id.iv_pic));
                holder.setText(R.id.tv_see, videoBean.getHistory_count() + "次观看");
                // The item's bean is final and captured per bind, so a tap opens the video that is
                // shown in that cell at that moment.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, Activity_Video_Details.class);
                        intent.putExtra("video_url", videoBean.getVideo_url());
                        intent.putExtra("cover", videoBean.getCover());
                        intent.putExtra("type", "0");
                        intent.putExtra("school_teacher_pic", videoBean.getSchool_teacher_pic());
                        intent.putExtra("school_teacher_name", videoBean.getSchool_teacher_name());
                        intent.putExtra("title", videoBean.getTitle());
                        intent.putExtra("desc", videoBean.getDesc());
                        // Concatenation stores these values as String extras, matching the string
                        // form in which this fragment itself receives them.
                        intent.putExtra("school_teacher_video_count", "" + videoBean.getSchool_teacher_video_count());
                        intent.putExtra("school_teacher_id", "" + videoBean.getSchool_teacher_id());
                        intent.putExtra("school_course_id", "" + videoBean.getSchool_course_id());
                        startActivity(intent);
                    }
                });
            }
        });
    }

    private void loadMoreData() {
        /**
         * 设置加载更多的监听，当你滚动到最后的时候去请求服务器获取下一页数据。
         */
        mRecycler.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Waits one second before advancing the page and requesting it.
                mRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Incrementing before the request makes getList ask for the next page; the
                        // failure paths undo this so a retry asks again for the same page.
                        page++;
                        getList();
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void fetchData() {
        // Requests the current page without incrementing it, so the first call fetches page 1.
        getList();
    }

    /**
     * 获取视频列表
     */
    private void getList() {
        Map<String, String> params = new HashMap<>();
        // For example, page 3 with limit 10 asks the server for items 21 to 30.
        params.put("page", "" + page);
        params.put("limit", "10");
        String url;
        // Comparing against the literal is null-safe: status "-1" uses the ilk_list endpoint with
        // only page and limit, while any other value, null included, uses list and adds
        // school_course_id.
        if ("-1".equals(status)) {
            url = "http://api.store.example/store/school.Course/ilk_list";
        } else {
            params.put("school_course_id", school_course_id);
            url = "http://api.store.example/store/school.Course/list";
        }
        EdbHttpClient.getInstance().postRequestNormal(0, getActivity(), url, params, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                // onDestroyView unbinds the views and sets this field to null, so a response that
                // arrives after the view is gone is dropped here.
                if (mRecycler == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
                    // Any other code leaves the list, the page counter and the footer as they
                    // were.
                    if ("1".equals(code)) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray list = data.getJSONArray("list");
                        if (list == null || list.length() <= 0) {
                            // An empty page tells the footer that no data came back and no more
                            // pages follow, which stops further load-more requests.
                            mRecycler.loadMoreFinish(true, false);
                        } else {
                            for (int i = 0; i < list.length(); i++) {
                                JSONObject info = list.getJSONObject(i);
                                // Each array element is mapped field by field onto a VideoBean and
                                // appended after the items already shown.
                                VideoBean videoBean = new Gson().fromJson(info.toString(), VideoBean.class);
                                listData.add(videoBean);
                            }
                            // Reports that data arrived and more may follow, so scrolling to the
                            // end triggers the next page.
                            mRecycler.loadMoreFinish(false, true);
                            mRecycler.getAdapter().notifyDataSetChanged();
                        }
                        // Uses the accumulated list, not just this page: for example, if the first
                        // page returns no items, the no-data view is shown, but an empty later
                        // page keeps the earlier items visible.
                        if (listData.isEmpty()) {
                            rlNoDataMyRent.setVisibility(View.VISIBLE);
                        } else {
                            rlNoDataMyRent.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    // Parse errors are logged and reported. The list is not updated, the page
                    // counter is restored and the load-more footer is finished so paging can retry.
                    e.printStackTrace();
                    if (page > 1) {
                        page--;
                    }
                    mRecycler.loadMoreFinish(false, true);
                    ToastUtils.showShortToast("数据解析失败");
                }
            }

            @Override
            public void onFailure(int requestCode, int statusCode, String response) {
                ToastUtils.showShortToast(response);
                // For example, if loading page 3 fails, page goes back to 2, and the next
                // load-more increments it to 3 and retries.
                if (page > 1) {
                    page--;
                }
                // The error toast is shown even after the view is gone, but the footer is touched
                // only while the view is still bound.
                if (mRecycler != null) {
                    mRecycler.loadMoreFinish(false, true);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Left empty, so nothing happens when the page starts or ends.
     */
    @Override
    public void onPageStart() {

    }

    @Override
    public void onPageEnd() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets mRecycler and rlNoDataMyRent back to null, which is what the null checks in the
        // response handlers detect.
        ButterKnife.unbind(this);
    }

    /**
     * Builds a share sheet from the header title and the given url, with video_cover used as both
     * the share text and the comment, a fixed image address, and single sign-on disabled during
     * authorization; it then opens the sheet over the host activity.
     */
    private void showShare(String url, String video_cover) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(title);
        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl(url);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(video_cover);
        // imageUrl网络图片rul
        oks.setImageUrl("http://interface.mall.example/uploads/video.png");
        // url在微信、微博，Facebook等平台中使用
        oks.setUrl(url);
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment(video_cover);
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(title);
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(url);
        // 启动分享GUI
        oks.show(getActivity());
    }
}
