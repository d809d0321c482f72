/*
 * Shows one teacher: a header filled from a profile request, and a two-column grid of that
 * teacher's courses loaded ten at a time. onCreate reads the teacher id from the launching intent,
 * wires the grid and its load-more footer, then fires the course and profile requests with that
 * same id. Scrolling to the end waits a second, increments the page counter and appends the next
 * batch to the list the adapter reads. Tapping a course opens the video details screen with the
 * course's fields as extras. A label toggles between the full and the shortened description.
 */
package com.qualatix.yqd_shoppingmall.College.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.College.bean.VideoBean;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.View.CornerImageView;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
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
 * Description：讲师详情
 */
public class Activity_User_Details extends BaseActivity {
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_user_pic)
    CornerImageView ivUserPic;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_decs)
    TextView tvDecs;
    @Bind(R.id.m_recycler)
    SwipeMenuRecyclerView mRecycler;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_decs_1)
    TextView tvDecs1;

    /**
     * Read once in onCreate and sent with both requests; it is null if the launching intent had no
     * such extra.
     */
    private String school_teacher_id;
    /**
     * One-based page number for the course list; it is incremented before each load-more request
     * and never reset.
     */
    private int page = 1;
    /**
     * Backing list of the grid adapter; getList only appends to it, so earlier pages stay in the
     * grid.
     */
    private ArrayList<VideoBean> listData;

    @Override
    protected int getContentId() {
        return R.layout.activity__user__details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound views are used right after super.onCreate, so the base class must already have
        // set the content view and bound them.
        tvTitleName.setText("讲师");
        school_teacher_id = getIntent().getStringExtra("school_teacher_id");

        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        mRecycler.setLoadMoreView(loadMoreView);
        mRecycler.addFooterView(loadMoreView);

        listData = new ArrayList<>();
        // Two columns, so a full page of ten results fills five rows.
        mRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        mRecycler.setAdapter(new CommonAdapter<VideoBean>(this, R.layout.item_synopsis, listData) {
            @Override
            protected void convert(ViewHolder holder, final VideoBean videoBean, int position) {
                holder.setText(R.id.tv_title, videoBean.getTitle());
                Glide.with(mContext).load(videoBean.getCover()).apply(new RequestOptions().error(R.mipmap.img_default)).into((ImageView) holder.getView(R.id.iv_pic));
                holder.setText(R.id.tv_see, videoBean.getHistory_count() + "次观看");
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, Activity_Video_Details.class);
                        intent.putExtra("video_url", videoBean.getVideo_url());
                        intent.putExtra("cover", videoBean.getCover());
                        // Numeric fields are turned into strings with + "", so every extra sent
                        // here is a string; type is fixed at "0" for launches from this screen.
                        intent.putExtra("type", "0");
                        intent.putExtra("school_teacher_pic", videoBean.getSchool_teacher_pic());
                        intent.putExtra("school_teacher_name", videoBean.getSchool_teacher_name());
                        intent.putExtra("title", videoBean.getTitle());
                        intent.putExtra("desc", videoBean.getDesc());
                        intent.putExtra("school_teacher_video_count", videoBean.getSchool_teacher_video_count() + "");//讲师视频数量
                        intent.putExtra("school_teacher_id", videoBean.getSchool_teacher_id() + "");//讲师id
                        intent.putExtra("school_course_id", videoBean.getSchool_course_id() + "");//课程id
                        startActivity(intent);
                    }
                });
            }
        });
        // Registers paging first, then loads page 1 of the courses and the profile. The two
        // requests are independent and may finish in either order.
        loadMoreData();
        getList();
        basic();
    }

    /**
     * 上拉加载更多
     */
    private void loadMoreData() {
        mRecycler.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Waits one second before asking for the next page. For example, after page 1 has
                // loaded, reaching the end requests page 2 a second later with the same limit of
                // 10.
                mRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        getList();
                    }
                }, 1000);

            }
        });
    }

    /**
     * 讲师基本信息
     */
    private void basic() {
        Map<String, String> params = new HashMap<>();
        params.put("school_teacher_id", school_teacher_id);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.shop.example/store/school.Teacher/basic", params, new RawResponseHandler() {
            @Override
            public void onFailure(int requestId, int statusCode, String response) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onSuccess(int requestId, int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if ("1".equals(object.optString("code"))) {
                        JSONObject data = object.getJSONObject("data");
                        Glide.with(Activity_User_Details.this).load(data.optString("pic")).into(ivUserPic);
                        tvName.setText(data.optString("name"));
                        tvDecs.setText(data.optString("descript"));
                        // Uses getString, so a reply without num throws JSONException and skips
                        // the rest of this block, including the layout choice below.
                        tvNumber.setText(data.getString("num") + "个视频");
                        tvDecs1.setText(data.optString("descript"));
                        // Exactly four laid-out lines selects the shortened view and keeps the
                        // toggle visible; any other count hides the toggle and keeps the full
                        // text.
                        if (tvDecs.getLineCount() == 4) {
                            tvDecs.setVisibility(View.GONE);
                            tvDecs1.setVisibility(View.VISIBLE);
                        } else {
                            tv1.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 获取课程列表
     */
    private void getList() {
        Map<String, String> params = new HashMap<>();
        // The page number is sent as a string alongside a fixed page size of 10.
        params.put("page", page + "");
        params.put("limit", "10");
        params.put("school_teacher_id", school_teacher_id);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.shop.example/store/school.Course/list", params, new RawResponseHandler() {
            @Override
            public void onFailure(int requestId, int statusCode, String response) {
                // Shows the raw response body as the toast text.
                ToastUtils.showShortToast(response);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onSuccess(int requestId, int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if ("1".equals(object.optString("code"))) {
                        JSONObject data = object.getJSONObject("data");
                        JSONArray jsonArray = data.getJSONArray("list");
                        // An empty list marks the end, and loadMoreFinish(true, false) stops
                        // further paging. A non-empty page keeps paging open, even if it held
                        // fewer than ten items.
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject json = jsonArray.getJSONObject(i);
                                // Each element is turned back into a JSON string and mapped onto
                                // VideoBean, using a new Gson instance per item.
                                VideoBean bean = new Gson().fromJson(json.toString(), VideoBean.class);
                                listData.add(bean);
                            }
                            mRecycler.loadMoreFinish(false, true);//隐藏没有更多页
                            // Refreshed only after appending, so the whole grid rebinds; failed or
                            // non-"1" replies leave it as it was.
                            mRecycler.getAdapter().notifyDataSetChanged();
                        } else {
                            mRecycler.loadMoreFinish(true, false);//加载完毕
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.tv_1})
    public void onViewClicked(View view) {
        // Both bound views share this handler, and the clicked view's id picks the action.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_1:
                // The toggle reads its own label to learn the current state. While it shows "全部",
                // a tap expands the full description and changes the label to "收起"; otherwise the
                // tap collapses the text back.
                if (tv1.getText().toString().equals("全部")) {
                    tvDecs.setVisibility(View.VISIBLE);
                    tvDecs1.setVisibility(View.GONE);
                    tv1.setText("收起");
                } else {
                    tvDecs.setVisibility(View.GONE);
                    tvDecs1.setVisibility(View.VISIBLE);
                    tv1.setText("全部");
                }
                break;
        }
    }
}
