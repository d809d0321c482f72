/*
 * Shows a list of study items in one of two modes chosen by the launching intent: the user's
 * collection when type is 1, or results for a search keyword for any other type. init sends the
 * matching request tagged with a request code. onSuccess parses the JSON reply with Gson by that
 * code, then either fills a backing list shown in the RecyclerView or reveals the empty-state
 * layout when the reply's code is not 200. Tapping a row opens StudyDetailsActivity with that
 * item's series and school ids, and the back button finishes the screen.
 */
package com.qualatix.yqd_shoppingmall.Fragment.study;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.MyCollectData;
import com.qualatix.yqd_shoppingmall.been.SeachResultBean;
import com.qualatix.yqd_shoppingmall.engineimp.StudyEngineMp;
import com.qualatix.yqd_shoppingmall.utils.GlideRoundTransform;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class StudySearchResultActivity extends BaseActivity {


    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.rv_result)
    RecyclerView rvResult;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;


    /**
     * Backing list for search mode. The adapter built in init holds this same list, so results are
     * cleared and refilled in place rather than replaced.
     */
    private List<SeachResultBean.DataBean> data = new ArrayList<>();
    /**
     * Backing list for collection mode, handed to the adapter built in onSuccess.
     */
    private List<MyCollectData.DataBean> mCollectData = new ArrayList<>();
    /**
     * Created in loadDatas and used by onSuccess to parse both reply types.
     */
    private Gson gson;

    @Override
    protected int getContentId() {
        return R.layout.activity_study_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields from the inflated layout; init and onSuccess read them.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {

        // A missing extra defaults to 0, which takes the search path; only 1 selects the
        // collection.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            tvTitleName.setText("我的收藏");
            // 1111 is the request code onSuccess switches on for the collection reply. No adapter
            // is set here; it is built when that reply arrives.
            new StudyEngineMp().getMyCollect(1111, this);
        } else {
            String keywords = getIntent().getStringExtra("keywords");
            // 10009 pairs with the search case in onSuccess, which reuses the adapter set below
            // through rvResult.getAdapter().
            new StudyEngineMp().requestSearchSchool(10009, this, keywords);
            tvTitleName.setText("搜索结果");
            rvResult.setLayoutManager(new LinearLayoutManager(this));
            // The adapter wraps the data list itself, which starts empty, so the search reply only
            // has to refill that list and notify.
            CommonAdapter<SeachResultBean.DataBean> adapter = new CommonAdapter<SeachResultBean.DataBean>(this, R.layout.item_tj_edit, data) {
                @Override
                protected void convert(ViewHolder holder, SeachResultBean.DataBean dataBean, int position) {
                    holder.setText(R.id.tv_item_title, dataBean.getTitle());
                    holder.setText(R.id.tv_item_time, dataBean.getDuration());
                    holder.setText(R.id.tv_item_context, dataBean.getDesc());
                    // Loads the cover with a GlideRoundTransform given 5, and shows img_default
                    // both while loading and on failure.
                    Glide.with(mContext)
                            .load(dataBean.getCover())
                            .apply(new RequestOptions().
                                    placeholder(R.mipmap.img_default)
                                    .error(R.mipmap.img_default)
                                    .transform(new GlideRoundTransform(mContext, 5)))
                            .into((ImageView) holder.getView(R.id.iv_item_pic));

                    // The listener is set on every bind, replacing the one a recycled row had from
                    // its previous item, so the click uses the current dataBean.
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Search rows carry no series, so series_id is sent as the string "0",
                            // and school_id is turned into a String by concatenation.
                            startActivity(new Intent(mContext, StudyDetailsActivity.class).putExtra("series_id", "0").putExtra("school_id",dataBean.getSchool_id()+""));
                        }
                    });
                }
            };
            rvResult.setAdapter(adapter);
        }
    }

    @Override
    protected void loadDatas() {
        gson = new Gson();
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        // The views are unbound once the screen is destroyed, so a late reply is dropped.
        if (rvResult == null) {
            return;
        }
        switch (requestCode) {
            case 1111:
                MyCollectData myCollectData = gson.fromJson(result, MyCollectData.class);
                // Only code 200 fills the list. Any other code shows the empty-state layout and
                // leaves the list as it was.
                if (myCollectData.getCode() == 200) {
                    mCollectData.clear();
                    mCollectData.addAll(myCollectData.getData());
                    // The layout manager and adapter are created here on each collection reply,
                    // because init skips them in this mode.
                    rvResult.setLayoutManager(new LinearLayoutManager(this));
                    CommonAdapter<MyCollectData.DataBean> adapter = new CommonAdapter<MyCollectData.DataBean>(this, R.layout.item_tj_edit, mCollectData) {
                        @Override
                        protected void convert(ViewHolder holder, MyCollectData.DataBean dataBean, int position) {
                            // Each collection entry is shown through the first school in its
                            // school_list; title, duration, description and cover all come from
                            // that one element.
                            holder.setText(R.id.tv_item_title, dataBean.getSchool_list().get(0).getTitle());
                            holder.setText(R.id.tv_item_time, dataBean.getSchool_list().get(0).getDuration());
                            holder.setText(R.id.tv_item_context, dataBean.getSchool_list().get(0).getDesc());
                            Glide.with(mContext)
                                    .load(dataBean.getSchool_list().get(0).getCover())
                                    .apply(new RequestOptions().placeholder(R.mipmap.img_default)
                                            .error(R.mipmap.img_default)
                                            .transform(new GlideRoundTransform(mContext, 5)))
                                    .into((ImageView) holder.getView(R.id.iv_item_pic));
                            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Unlike search rows, collection rows pass the entry's own
                                    // series_id.
                                    startActivity(new Intent(mContext, StudyDetailsActivity.class).putExtra("series_id", dataBean.getSeries_id()).putExtra("school_id",dataBean.getSchool_id()+""));
                                }
                            });
                        }
                    };
                    rvResult.setAdapter(adapter);
                } else {
                    rlNoDataMyRent.setVisibility(View.VISIBLE);
                }
                break;
            case 10009:
                // A null result is ignored for search; the collection case parses without this
                // check.
                if (result != null) {
                    SeachResultBean seachResultBean = gson.fromJson(result, SeachResultBean.class);
                    if (seachResultBean.getCode() == 200) {
                        data.clear();
                        // Refilling the shared list and calling notifyDataSetChanged updates the
                        // adapter installed in init, with no new adapter needed.
                        data.addAll(seachResultBean.getData());
                        rvResult.getAdapter().notifyDataSetChanged();
                    } else {
                        rlNoDataMyRent.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }

    }

    /**
     * Closes the screen; the binder wires tv_back to this through its debounced click listener.
     */
    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

}
