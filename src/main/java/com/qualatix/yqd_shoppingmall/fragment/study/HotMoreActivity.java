/*
 * Shows a paged list of study courses of one of two kinds, picked by the 'tjType' intent extra.
 * The value "101" gives a vertical list of editor recommendations, and any other value gives a
 * two-column grid of hot courses. loadDatas sets the title, asks StudyEngineMp for page 0 and
 * installs an adapter over the matching list field. onSuccess parses the JSON answer and fills
 * that list, and onLoadMore increments page and asks for the next page. The page field and both
 * lists are shared between these callbacks, and request codes 10001 and 10002 tie each answer to
 * its list.
 */
package com.qualatix.yqd_shoppingmall.Fragment.study;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Jpush.Logger;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.TjEditBean;
import com.qualatix.yqd_shoppingmall.been.TjHotBean;
import com.qualatix.yqd_shoppingmall.engineimp.StudyEngineMp;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.GlideRoundTransform;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

@ModuleAnnotation("APP")
public class HotMoreActivity extends BaseActivity implements View.OnClickListener, OnRequestCallBack, PullToRefreshListener {


    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.rv_more)
    PullToRefreshRecyclerView rvMore;
    /**
     * One engine instance serves the first load and every load-more request, and each answer comes
     * back through onSuccess because this activity is passed as the callback.
     */
    private StudyEngineMp studyEngineMp = new StudyEngineMp();
    private ArrayList<TjHotBean.DataBean> tjHotList = new ArrayList<>();//热门课程列表
    private ArrayList<TjEditBean.DataBean> tjEditList = new ArrayList<>();//编辑推荐列表
    private String tjType;
    /**
     * Page index sent to the server as a string. It starts at 0 and only grows, by one for each
     * load-more.
     */
    private int page = 0;

    @Override
    protected void init() {
        // The caller must supply the 'tjType' extra, because loadDatas and onLoadMore call equals
        // on it.
        tjType = getIntent().getStringExtra("tjType");
        // Pull-to-refresh is switched off and only load-more at the end of the list is on, and
        // this activity receives both callbacks.
        rvMore.setPullRefreshEnabled(false);
        rvMore.setLoadingMoreEnabled(true);
        rvMore.setPullToRefreshListener(this);
    }

    @Override
    protected void loadDatas() {
        // "101" selects the editor-recommendation branch, and any other value takes the hot-course
        // branch.
        if (tjType.equals("101")) {
            tvTitleName.setText("编辑推荐");
            // Request code 10002 routes the answer to the tjEditList case of onSuccess. page is
            // still 0 here, so page + "" sends "0".
            studyEngineMp.requestGetRecommendSchoolList(10002, this, "3", "101", page + "", "10");
            rvMore.setNestedScrollingEnabled(false);
            rvMore.setLayoutManager(new LinearLayoutManager(HotMoreActivity.this));
            // onSuccess fills tjEditList and then calls notifyDataSetChanged on this adapter to
            // show the new rows.
            rvMore.setAdapter(new CommonAdapter<TjEditBean.DataBean>(HotMoreActivity.this, R.layout.item_tj_edit, tjEditList) {
                @Override
                protected void convert(ViewHolder holder, final TjEditBean.DataBean dataBean, int position) {
                    holder.setText(R.id.tv_item_title, dataBean.getTitle());
                    // Joins duration and play count with " | ". For example, a duration of 12:30
                    // with 500 plays reads "12:30 | 500播放".
                    holder.setText(R.id.tv_item_time, dataBean.getDuration() + " | " + dataBean.getBelongs_school_data().getWatch_num() + "播放");
                    holder.setText(R.id.tv_item_context, dataBean.getDesc());
                    Glide
                            .with(mContext)
                            .load(dataBean.getCover())
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.img_default)
                                    .error(R.mipmap.img_default)
                                    .transform(new GlideRoundTransform(mContext, 5)))
                            .into(((ImageView) holder.getView(R.id.iv_item_pic)));
                    // Every row opens StudyDetailsActivity with series_id fixed at "0" and with
                    // the row's school id turned into a string.
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(mContext, StudyDetailsActivity.class).putExtra("series_id", "0")
                                    .putExtra("school_id", dataBean.getBelongs_school_data().getSchool_id() + "")
                            );
                        }
                    });
                }
            });
        } else {
            tvTitleName.setText("热门课程");
            // Request code 10001 routes the answer to the tjHotList case of onSuccess.
            studyEngineMp.requestGetRecommendSchoolList(10001, this, "3", "100", page + "", "10");
            rvMore.setLayoutManager(new GridLayoutManager(this, 2));
            rvMore.setAdapter(new CommonAdapter<TjHotBean.DataBean>(HotMoreActivity.this, R.layout.item_tj_hot, tjHotList) {
                @Override
                protected void convert(ViewHolder holder, final TjHotBean.DataBean schoolBean, int position) {
                    holder.setText(R.id.tv_item_hot_like, schoolBean.getBelongs_school_data().getCollect_num() + "");
                    holder.setText(R.id.tv_item_tj_hot_title, schoolBean.getTitle());
                    Glide.with(mContext)
                            .load(schoolBean.getCover())
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.img_default)
                                    .error(R.mipmap.img_default)
                                    .transform(new GlideRoundTransform(mContext, 5)))
                            .into((ImageView) holder.getView(R.id.iv_tj_hot));
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext, StudyDetailsActivity.class).putExtra("series_id", "0")
                                    .putExtra("school_id", schoolBean.getBelongs_school_data().getSchool_id() + "")
                            );
                        }
                    });
                }
            });
            // Draws each hot course with the item_yy row: title, duration, play count and cover.
            // The cover passes 10 to GlideRoundTransform where the other rows pass 5.
            rvMore.setAdapter(new CommonAdapter<TjHotBean.DataBean>(HotMoreActivity.this, R.layout.item_yy, tjHotList) {
                @Override
                protected void convert(ViewHolder holder, final TjHotBean.DataBean dataBean, int position) {
                    holder.setText(R.id.tv_item_yy_title, dataBean.getTitle());
                    holder.setText(R.id.tv_item_hot_duration, dataBean.getDuration());
                    holder.setText(R.id.tv_item_yy_num, dataBean.getBelongs_school_data().getWatch_num() + "播放");
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(mContext, StudyDetailsActivity.class).putExtra("series_id", "0")
                                    .putExtra("school_id", dataBean.getBelongs_school_data().getSchool_id() + "")
                            );
                        }
                    });
                    Glide
                            .with(mContext)
                            .load(dataBean.getCover())
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.img_default)
                                    .error(R.mipmap.img_default)
                                    .transform(new GlideRoundTransform(mContext, 10)))
                            .into((ImageView) holder.getView(R.id.iv_yy));
                }
            });
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_more_hot;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onSuccess(int requestCode, String response) {
        Gson gson = new Gson();
        // Both cases parse the body with Gson and ignore an empty body or a server code other than
        // 200. Otherwise they fill their list and refresh whichever adapter is installed.
        switch (requestCode) {
            case 10001:
                if (!TextUtils.isEmpty(response)) {
                    TjHotBean bean = gson.fromJson(response, TjHotBean.class);
                    if (bean.getCode() == 200) {
                        // The list is cleared only for the first page (the server answers page 0
                        // and page 1 alike), so later pages are appended to what is shown.
                        if (page <= 1) {
                            tjHotList.clear();
                        }
                        // Appends this page's items. Pages 0 and 1 each clear first and leave 10
                        // rows, and page 2 then brings the total to 20.
                        tjHotList.addAll(bean.getData());
                        // rvMore is null once unbind has cleared the views, so a late answer then
                        // only updates the list.
                        if (rvMore != null) {
                            rvMore.getAdapter().notifyDataSetChanged();
                        }
                    }
                }
                break;
            case 10002:
                if (!TextUtils.isEmpty(response)) {
                    TjEditBean bean = gson.fromJson(response, TjEditBean.class);
                    if (bean.getCode() == 200) {
                        if (bean.getCode() == 200) {
                            Logger.e("10000", response);
                            // Same rule as for the hot list: pages 0 and 1 replace the rows, and
                            // later pages append to them.
                            if (page <= 1) {
                                tjEditList.clear();
                            }
                            tjEditList.addAll(bean.getData());
                            if (rvMore != null) {
                                rvMore.getAdapter().notifyDataSetChanged();
                            }
                        }
                    }
                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are looked up only after super.onCreate returns, so the layout must be in
        // place by then, or ButterKnife's required lookups fail.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        rvMore.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 3000);
    }

    @Override
    public void onLoadMore() {
        // Waits 1.5 seconds before acting. The null check then skips everything if the views were
        // cleared in the meantime.
        rvMore.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rvMore != null) {
                    // Ends the loading indicator at once instead of when the answer arrives, then
                    // advances page so the request asks for the next one. From page 0, the first
                    // load-more asks for "1".
                    rvMore.setLoadMoreComplete();
                    page++;
                    if (tjType.equals("101")) {
                        studyEngineMp.requestGetRecommendSchoolList(10002, HotMoreActivity.this, "3", "101", page + "", "10");
                    } else {
                        studyEngineMp.requestGetRecommendSchoolList(10001, HotMoreActivity.this, "3", "100", page + "", "10");
                    }
                    // This redraw uses the rows already held, and the new page is drawn later by
                    // the notify call in onSuccess.
                    rvMore.getAdapter().notifyDataSetChanged();
                }
            }
        }, 1500);
    }
}
