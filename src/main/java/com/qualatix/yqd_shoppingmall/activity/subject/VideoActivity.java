/*
 * Shows a list of videos for a type passed in the Intent, and opens a tapped video in
 * InternetVideoActivity. init reads the "type" extra and builds the adapter over the empty shared
 * list datas. loadDatas creates the Gson parser and the Glide image options, then sends request 2
 * through the engine. onSuccess refills that same list from the response and notifies the adapter,
 * so the rows and the title appear only after a successful response.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.androidkun.PullToRefreshRecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.mine.bean.VideoBean;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class VideoActivity extends BaseActivity {


    @Bind(R.id.tv_back)
    public ImageView iv_back;

    @Bind(R.id.recyclerView)
    public PullToRefreshRecyclerView pullToRefreshRecyclerView;

    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;

    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;//加载条

    @Bind(R.id.iv_piv)
    public ImageView iv_piv;


    private CommonAdapter<VideoBean.DataBean.ListBean> commonAdapter;
    private RequestOptions requestOptions;
    /**
     * Sends the requests and reports results back to this activity's onSuccess.
     */
    private WeartogetherEngineImp engine = new WeartogetherEngineImp();
    private Gson gson;
    private String type;

    private int page = 1;

    /**
     * The adapter holds this list object, so onSuccess changes its contents in place and must not
     * replace the reference.
     */
    private List<VideoBean.DataBean.ListBean> datas = new ArrayList<>();
    private LoadingDailogs dailogs;


    @Override
    protected int getContentId() {
        return R.layout.activity_special;
    }

    @Override
    protected void init() {
        // getStringExtra gives null when the extra is missing, and that null is passed on to the
        // request unchanged.
        type = getIntent().getStringExtra("type");
        // The adapter starts with no rows; rows appear once onSuccess fills datas and calls
        // notifyDataSetChanged.
        setData(datas);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void loadDatas() {
        // gson is assigned before the request is sent, because onSuccess parses the result with
        // it.
        gson = new Gson();
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default);
        // Request id 2 is the only id that onSuccess handles.
        engine.requestVideoDetailList(2, this, type);
    }

    private void setData(List<VideoBean.DataBean.ListBean> listBeans) {
        //禁止滚动
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        // Scrolling is turned off on the layout manager.
        linearLayoutManager.setScrollEnabled(false);
        pullToRefreshRecyclerView.setLayoutManager(linearLayoutManager);

        commonAdapter = new CommonAdapter<VideoBean.DataBean.ListBean>(this, R.layout.adapter_video, listBeans) {
            @Override
            protected void convert(ViewHolder holder, final VideoBean.DataBean.ListBean listBean, int position) {
                holder.setText(R.id.tv_title_name, listBean.getVideo_name());
                holder.setText(R.id.id_tv_person, listBean.getAuthor());
                holder.setText(R.id.tv_time, listBean.getVideo_desc());
                // requestOptions shows img_default while the cover loads and when loading fails.
                Glide.with(getApplicationContext()).load(listBean.getVideo_cover()).apply(requestOptions).into((ImageView) holder.getView(R.id.iv_pic));


                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped row's address, name and cover are passed under the keys
                        // "uri", "title" and "video_cover".
                        Intent intent = new Intent(getBaseContext(), InternetVideoActivity.class);
                        intent.putExtra("uri", listBean.getVideo_address());
                        intent.putExtra("title", listBean.getVideo_name());
                        intent.putExtra("video_cover", listBean.getVideo_cover());
                        startActivity(intent);
                        overridePendingTransition(R.anim.shrink_fade_in, R.anim.shrink_fade_out);
                    }
                });
            }
        };
        pullToRefreshRecyclerView.setAdapter(commonAdapter);
    }


    @Override
    public void onSuccess(int requestId, String result) {
        // Results for any other request id are ignored.
        if (requestId == 2) {
            VideoBean videoBean = gson.fromJson(result, VideoBean.class);
            // Only code 200 updates the view; any other code leaves the list and the title as they
            // were.
            if (videoBean.getCode() == 200) {
                // Clearing before addAll makes the list hold only the latest response's items.
                datas.clear();
                datas.addAll(videoBean.getData().getList());
                tv_title_name.setText(videoBean.getData().getTitle());
                commonAdapter.notifyDataSetChanged();
            }
        }
    }
}
