/*
 * Shows three sections of video cards, each one a two-column grid with a heading and a "more"
 * link. onCreateView binds the views. init sets the title, hides the back icon and builds the
 * three grids, whose adapters read the lists mVideoList2 to mVideoList4 in place. loadDatas
 * creates the Gson parser and sends request 3361. onSuccess parses the reply, fills the lists from
 * the first three categories and refreshes the grids. A card tap opens InternetVideoActivity for
 * that video, and a "more" tap opens VideoActivity with the section number as the type.
 */
package com.qualatix.yqd_shoppingmall.Fragment.CRM;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.InternetVideoActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.VideoActivity;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.HomeVideoEntity;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.GlideRoundTransform;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 商学院
 */
@ModuleAnnotation("APP")
public class CommercialCollegeFragment extends BaseFragment{
    @Bind(R.id.tv_commercial_name2)
    TextView tvCommercialName2;
    @Bind(R.id.tv_commercial_more2)
    TextView tvCommercialMore2;
    @Bind(R.id.rv_commercial2)
    RecyclerView rvCommercial2;
    @Bind(R.id.tv_commercial_name3)
    TextView tvCommercialName3;
    @Bind(R.id.tv_commercial_more3)
    TextView tvCommercialMore3;
    @Bind(R.id.rv_commercial3)
    RecyclerView rvCommercial3;
    @Bind(R.id.tv_commercial_name4)
    TextView tvCommercialName4;
    @Bind(R.id.tv_commercial_more4)
    TextView tvCommercialMore4;
    @Bind(R.id.rv_commercial4)
    RecyclerView rvCommercial4;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    /**
     * Holds the categories of the latest successful response. onSuccess reads only its size.
     */
    private List<HomeVideoEntity.DataBean> mHomeVideoData =new ArrayList<>();
    private  CommonAdapter mVideoAdapter;
    /**
     * These three lists are the same objects handed to the adapters in setHomeSchool. They must be
     * cleared and refilled in place, because assigning a new list would leave the adapters showing
     * the old one.
     */
    private  List<HomeVideoEntity.DataBean.ListBean> mVideoList2 =new ArrayList<>();
    private  List<HomeVideoEntity.DataBean.ListBean> mVideoList3 =new ArrayList<>();
    private  List<HomeVideoEntity.DataBean.ListBean> mVideoList4 =new ArrayList<>();
    private  Gson gson;
    /**
     * onViewClicked replaces this field on every "more" tap.
     */
    Intent intent;
    @Override
    protected void init(View view) {
        // Uses the bound views, so it needs onCreateView's binding to have run first.
        tvTitleName.setText("商学院");
        tvBack.setVisibility(View.GONE);
        setHomeSchool();
    }

    @Override
    protected void loadDatas() {
        // onSuccess parses with this instance, so it must exist before a response for request 3361
        // arrives.
        gson = new Gson();
        // The code 3361 passed here is the one onSuccess checks to recognise the reply.
        new WeartogetherEngineImp().requestVideoList(3361, this, "2");
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_commercial_college;
    }

    /**
     * Sets up the three grids the same way, apart from which list and which RecyclerView each one
     * uses. Each adapter starts empty and shows rows only after onSuccess fills its list and
     * notifies it.
     */
    private void setHomeSchool(){
        // With nested scrolling off, this RecyclerView does not pass nested scroll events to its
        // parent.
        rvCommercial2.setNestedScrollingEnabled(false);
        rvCommercial2.setLayoutManager(new GridLayoutManager(activity,2));
        // The adapter keeps a reference to mVideoList2, so later changes to that list become
        // visible once notifyDataSetChanged is called.
        rvCommercial2.setAdapter( new CommonAdapter<HomeVideoEntity.DataBean.ListBean>(getActivity(), R.layout.adapter_jingying, mVideoList2) {
            @Override
            protected void convert(ViewHolder holder, final HomeVideoEntity.DataBean.ListBean listBean, int positon) {
                holder.setText(R.id.tv_content, listBean.getVideo_name());
                // img_default appears while the cover loads and stays there if the load fails. The
                // cover then passes through GlideRoundTransform with the value 5.
                Glide.with(activity).load(listBean.getVideo_cover()).apply(new RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.img_default).transform(new GlideRoundTransform(activity, 5))).into((ImageView) holder.getView(R.id.iv_pic));

                // convert sets this listener again each time a row is bound. On a recycled row it
                // replaces the old listener, so a tap always opens the item currently shown.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, InternetVideoActivity.class);
                        // InternetVideoActivity receives the address under "uri", along with the
                        // name and the cover.
                        intent.putExtra("uri", listBean.getVideo_address());
                        intent.putExtra("title", listBean.getVideo_name());
                        intent.putExtra("video_cover", listBean.getVideo_cover());
                        startActivity(intent);
                        activity.overridePendingTransition(R.anim.shrink_fade_in, R.anim.shrink_fade_out);
                    }
                });
            }

        });
        // Same setup as the first grid, backed by mVideoList3.
        rvCommercial3.setNestedScrollingEnabled(false);
        rvCommercial3.setLayoutManager(new GridLayoutManager(activity,2));
        rvCommercial3.setAdapter( new CommonAdapter<HomeVideoEntity.DataBean.ListBean>(getActivity(), R.layout.adapter_jingying,  mVideoList3) {
            @Override
            protected void convert(ViewHolder holder, final HomeVideoEntity.DataBean.ListBean listBean, int positon) {
                holder.setText(R.id.tv_content, listBean.getVideo_name());
                Glide.with(activity).load(listBean.getVideo_cover()).apply(new RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.img_default).transform(new GlideRoundTransform(activity, 5))).into((ImageView) holder.getView(R.id.iv_pic));

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, InternetVideoActivity.class);
                        intent.putExtra("uri", listBean.getVideo_address());
                        intent.putExtra("title",listBean.getVideo_name());
                        intent.putExtra("video_cover", listBean.getVideo_cover());
                        startActivity(intent);
                        activity.overridePendingTransition(R.anim.shrink_fade_in, R.anim.shrink_fade_out);
                    }
                });
            }
        });
        // Same setup again, backed by mVideoList4.
        rvCommercial4.setNestedScrollingEnabled(false);
        rvCommercial4.setLayoutManager(new GridLayoutManager(activity,2));
        rvCommercial4.setAdapter( new CommonAdapter<HomeVideoEntity.DataBean.ListBean>(getActivity(), R.layout.adapter_jingying,  mVideoList4) {
            @Override
            protected void convert(ViewHolder holder, final HomeVideoEntity.DataBean.ListBean listBean, int positon) {
                holder.setText(R.id.tv_content, listBean.getVideo_name());
                Glide.with(activity).load(listBean.getVideo_cover()).apply(new RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.img_default).transform(new GlideRoundTransform(activity, 5))).into((ImageView) holder.getView(R.id.iv_pic));

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, InternetVideoActivity.class);
                        intent.putExtra("uri", listBean.getVideo_address());
                        intent.putExtra("title", listBean.getVideo_name());
                        intent.putExtra("video_cover", listBean.getVideo_cover());
                        startActivity(intent);
                        activity.overridePendingTransition(R.anim.shrink_fade_in, R.anim.shrink_fade_out);
                    }
                });
            }
        });


    }
    @Override
    public void onSuccess(int requestCode, String result) {
        // Responses with another request code, or a null body, are ignored.
        if (requestCode ==3361&&result!=null) {
            // Any exception is swallowed, whether from parsing, from a null data list or from
            // views nulled by onDestroyView. The screen keeps whatever state it reached before the
            // throw, and that can include lists that were already cleared.
            try {
                HomeVideoEntity homeVideoEntity =gson.fromJson(result,HomeVideoEntity.class);
                if (homeVideoEntity.getCode()==200) {
                    // mHomeVideoData is cleared and refilled from this response. The branches below
                    // compare its size, which is the size of this response.
                    mHomeVideoData.clear();
                    mHomeVideoData.addAll(homeVideoEntity.getData());
                    mVideoList2.clear();
                    mVideoList3.clear();
                    mVideoList4.clear();
                    // The three size checks exclude each other. With 2 categories, list2 gets
                    // category 0's videos and list3 gets category 1's. list4 stays empty, and the
                    // fourth heading keeps its previous text.
                    if (homeVideoEntity.getData().size()>0){
                        if (mHomeVideoData.size()==1){
                            tvCommercialName2.setText(homeVideoEntity.getData().get(0).getType_name());
                            mVideoList2.addAll(homeVideoEntity.getData().get(0).getList());
                        }
                        if (mHomeVideoData.size()==2) {
                            mVideoList2.addAll(homeVideoEntity.getData().get(0).getList());
                            mVideoList3.addAll(homeVideoEntity.getData().get(1).getList());
                            tvCommercialName2.setText(homeVideoEntity.getData().get(0).getType_name());
                            tvCommercialName3.setText(homeVideoEntity.getData().get(1).getType_name());
                        }
                        // With 5 categories, only indexes 0 to 2 are shown and the rest are
                        // dropped.
                        if (mHomeVideoData.size()>=3) {
                            mVideoList2.addAll(homeVideoEntity.getData().get(0).getList());
                            mVideoList3.addAll(homeVideoEntity.getData().get(1).getList());
                            mVideoList4.addAll(homeVideoEntity.getData().get(2).getList());
                            tvCommercialName2.setText(homeVideoEntity.getData().get(0).getType_name());
                            tvCommercialName3.setText(homeVideoEntity.getData().get(1).getType_name());
                            tvCommercialName4.setText(homeVideoEntity.getData().get(2).getType_name());
                        }
                        // Each adapter is told to redraw from its list. This happens only when the
                        // response had at least one category.
                        rvCommercial2.getAdapter().notifyDataSetChanged();
                        rvCommercial3.getAdapter().notifyDataSetChanged();
                        rvCommercial4.getAdapter().notifyDataSetChanged();
                    }
                }
            }catch (Exception e){

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout from super.onCreateView has to exist before ButterKnife can find the views in
        // it.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields after the view hierarchy is gone.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.tv_commercial_more2, R.id.tv_commercial_more3,R.id.tv_commercial_more4})
    public void onViewClicked(View view) {
        intent = new Intent(activity,VideoActivity.class);
        // Sections 2, 3 and 4 pass type "2", "3" or "4". Any other id builds the intent but starts
        // nothing.
        switch (view.getId()) {
            case R.id.tv_commercial_more2:
                intent.putExtra("type","2");
                startActivity(intent);
                break;
            case R.id.tv_commercial_more3:
                intent.putExtra("type","3");
                startActivity(intent);
                break;
            case R.id.tv_commercial_more4:
                intent.putExtra("type","4");
                startActivity(intent);
                break;
        }
    }
}
