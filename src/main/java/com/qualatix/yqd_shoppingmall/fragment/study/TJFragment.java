/*
 * Builds a screen with an auto-turning image banner, four category links, two "more" links and two
 * short lists, filled from two recommendation requests. getData reads the banner images from the
 * arguments bundle and hands them to setConvenientBanner. loadDatas fires both requests and
 * attaches adapters to rvTjHot and rvTjEdit over tjHotList and tjEditList. onSuccess parses each
 * reply with Gson, refills the matching list in place and notifies its adapter. The view fields
 * are set in onCreateView and cleared in onDestroyView, so code that touches them must run between
 * those two calls.
 */
package com.qualatix.yqd_shoppingmall.Fragment.study;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.TjEditBean;
import com.qualatix.yqd_shoppingmall.been.TjHotBean;
import com.qualatix.yqd_shoppingmall.engineimp.StudyEngineMp;
import com.qualatix.yqd_shoppingmall.mine.bean.CollegeTitleBean;
import com.qualatix.yqd_shoppingmall.utils.GlideRoundTransform;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

@ModuleAnnotation("APP")

public class TJFragment extends BaseFragment {
    @Bind(R.id.tj_convenientBanner)
    ConvenientBanner tjConvenientBanner;
    @Bind(R.id.tv_xksd)
    TextView tvXksd;
    @Bind(R.id.tv_xlkc)
    TextView tvXlkc;
    @Bind(R.id.tv_jszt)
    TextView tvJszt;
    @Bind(R.id.tv_jxkc)
    TextView tvJxkc;
    @Bind(R.id.tv_commercial_name2)
    TextView tvCommercialName2;
    @Bind(R.id.tj_hot_more)
    TextView tjHotMore;
    @Bind(R.id.rv_tj_hot)
    RecyclerView rvTjHot;
    @Bind(R.id.tv_commercial_name3)
    TextView tvCommercialName3;
    @Bind(R.id.tj_edit_more)
    TextView tjEditMore;
    @Bind(R.id.rv_tj_edit)
    RecyclerView rvTjEdit;
    @Bind(R.id.ll_banner)
    LinearLayout llBanner;
    /**
     * Issues both requests. Replies come back through onSuccess, carrying the request code chosen
     * in loadDatas.
     */
    private StudyEngineMp studyEngineMp = new StudyEngineMp();
    private int type;
    private int page = 0;
    /**
     * The adapters keep a reference to these two lists. onSuccess must clear and refill them
     * rather than assign new ones, or the lists would stop showing updates.
     */
    private ArrayList<TjHotBean.DataBean> tjHotList = new ArrayList<>();
    private ArrayList<TjEditBean.DataBean> tjEditList = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.fragment_tj;
    }

    @Override
    protected void init(View view) {

    }

    @Override
    protected void getData(Bundle bundle) {
        // Defaults to 0 when the bundle has no type entry.
        type = bundle.getInt("type", 0);
        // The banner pages come from the imgData parcelable list and are handed to the banner as
        // they are.
        ArrayList<CollegeTitleBean.DataBean.ImgInfoBean> imgInfo = bundle.getParcelableArrayList("imgData");
        setConvenientBanner(imgInfo);


    }

    @Override
    protected void loadDatas() {
        // onSuccess switches on codes 10001 and 10002 to tell the two replies apart. The second
        // argument, 100 or 101, is also the tjType that onViewClicked sends to HotMoreActivity for
        // the matching more link.
        studyEngineMp.requestGetRecommendSchoolList(10001, this, "3", "100", "", "");
        studyEngineMp.requestGetRecommendSchoolList(10002, this, "3", "101", "", "");
        //热门推荐
        rvTjHot.setNestedScrollingEnabled(false);
        // Uses three columns, so the at most six hot items kept by onSuccess fill two rows.
        rvTjHot.setLayoutManager(new GridLayoutManager(activity, 3));
        rvTjHot.setAdapter(new CommonAdapter<TjHotBean.DataBean>(getActivity(), R.layout.item_tj_hot, tjHotList) {
            @Override
            protected void convert(ViewHolder holder, TjHotBean.DataBean schoolBean, int position) {
                // Concatenating with an empty string turns the collect count into text for
                // setText.
                holder.setText(R.id.tv_item_hot_like, "" + schoolBean.getBelongs_school_data().getCollect_num());
                holder.setText(R.id.tv_item_tj_hot_title, schoolBean.getTitle());
                // img_default shows while the cover loads and stays if loading fails.
                Glide.with(activity).load(schoolBean.getCover()).apply(new RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.img_default).transform(new GlideRoundTransform(activity, 10))).into((ImageView) holder.getView(R.id.iv_tj_hot));
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hot items send their own school_id, while the edit list below sends the
                        // one inside belongs_school_data. series_id is "0" in both.
                        startActivity(new Intent(activity, StudyDetailsActivity.class).putExtra("series_id", "0")
                                .putExtra("school_id", "" + schoolBean.getSchool_id()));
                        // Called right after startActivity so the shrink fade pair animates this
                        // transition. Taps on the edit list open the same screen without it.
                        activity.overridePendingTransition(R.anim.shrink_fade_in, R.anim.shrink_fade_out);

                    }
                });
            }
        });
        //编辑推荐
        rvTjEdit.setNestedScrollingEnabled(false);
        rvTjEdit.setLayoutManager(new LinearLayoutManager(activity));
        rvTjEdit.setAdapter(new CommonAdapter<TjEditBean.DataBean>(getActivity(), R.layout.item_tj_edit, tjEditList) {
            @Override
            protected void convert(ViewHolder holder, TjEditBean.DataBean dataBean, int position) {
                holder.setText(R.id.tv_item_title, dataBean.getTitle());
                // Joins duration and watch count: duration 12:30 and watch_num 85 give "12:30 |
                // 85播放".
                holder.setText(R.id.tv_item_time, dataBean.getDuration() + " | " + dataBean.getBelongs_school_data().getWatch_num() + "播放");
                holder.setText(R.id.tv_item_context, dataBean.getDesc());
                Glide.with(activity).load(dataBean.getCover()).apply(new RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.img_default).transform(new GlideRoundTransform(activity, 10))).into((ImageView) holder.getView(R.id.iv_item_pic));
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(mContext, StudyDetailsActivity.class).putExtra("series_id", "0")
                                .putExtra("school_id", "" + dataBean.getBelongs_school_data().getSchool_id()));


                    }
                });

            }
        });

    }


    @Override
    public void onSuccess(int requestCode, String response) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 10001://热门推荐
                // Empty or null replies are ignored and leave the list as it was, and so are
                // replies whose code is not 200.
                if (!TextUtils.isEmpty(response)) {
                    TjHotBean tjHotBean = gson.fromJson(response, TjHotBean.class);
                    if (tjHotBean.getCode() == 200) {
                        // Keeps at most six items. A reply with 10 items copies indexes 0 to 5; a
                        // reply with 4 copies all 4.
                        if (tjHotBean.getData().size() > 6) {
                            tjHotList.clear();
                            for (int i = 0; i < 6; i++) {
                                tjHotList.add(tjHotBean.getData().get(i));
                            }
                        } else {
                            tjHotList.clear();
                            tjHotList.addAll(tjHotBean.getData());
                        }
                        // rvTjHot is null after onDestroyView unbinds. A reply arriving then still
                        // updates the list but skips the refresh.
                        if (rvTjHot != null) {
                            rvTjHot.getAdapter().notifyDataSetChanged();
                        }
                    }
                }
                break;

            case 10002://编辑推荐
                if (!TextUtils.isEmpty(response)) {
                    TjEditBean tjEditBean = gson.fromJson(response, TjEditBean.class);
                    if (tjEditBean.getCode() == 200) {
                        if (tjEditBean.getCode() == 200) {
                            // Applies the same kind of cap at three: 5 items keep indexes 0 to 2,
                            // and 2 items are all kept.
                            if (tjEditBean.getData().size() > 3) {
                                tjEditList.clear();
                                for (int i = 0; i < 3; i++) {
                                    tjEditList.add(tjEditBean.getData().get(i));
                                }
                            } else {
                                tjEditList.clear();
                                tjEditList.addAll(tjEditBean.getData());
                            }
                        }
                        if (rvTjEdit != null) {
                            rvTjEdit.getAdapter().notifyDataSetChanged();
                        }
                    }
                }


        }
    }


    /**
     * Represents one banner page. createView builds the ImageView and keeps it in imageView, then
     * UpdateUI loads the page's image into that same view, so each holder serves a single page
     * view. The creator in setConvenientBanner makes a new holder each time the banner asks for
     * one.
     */
    @ModuleAnnotation("APP")

    public class TjImageHolderView implements Holder<CollegeTitleBean.DataBean.ImgInfoBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            // 你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
            imageView = new ImageView(context);
            // Sizes the view as a square of product_image_size on each side; FIT_XY then stretches
            // the image to fill it.
            imageView.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.product_image_size), getResources().getDimensionPixelOffset(R.dimen.product_image_size)));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, final CollegeTitleBean.DataBean.ImgInfoBean data) {
            Glide.with(context).load(data.getImg()).into(imageView);
            // A tap opens the detail screen for the page's school_id, with series_id "0".
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    startActivity(new Intent(activity, StudyDetailsActivity.class).putExtra("school_id", "" + data.getSchool_id()).putExtra("series_id", "0"));


                }
            });


        }
    }


    /**
     * Supplies the page holder creator and the image list, then sets the two indicator drawables
     * and centers the indicator. Auto-turning is started and stopped later, in onResume and
     * onPause.
     */
    private void setConvenientBanner(final ArrayList<CollegeTitleBean.DataBean.ImgInfoBean> imgBeings) {
        tjConvenientBanner.setPages(
                new CBViewHolderCreator<TjImageHolderView>() {
                    @Override
                    public TjImageHolderView createHolder() {
                        return new TjImageHolderView();
                    }
                }, imgBeings)
                //小圆点
                .setPageIndicator(new int[]{R.drawable.shape_check_dat, R.drawable.shap_black})
                //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

    }

    /**
     * Dispatches on the clicked view's id; bind wired these six views to this method. The four
     * category links pass type_id 10 to 13 to their screens. The two more links pass the same 100
     * or 101 used in loadDatas.
     */
    @OnClick({R.id.tv_xksd, R.id.tv_xlkc, R.id.tv_jszt, R.id.tv_jxkc, R.id.tj_hot_more, R.id.tj_edit_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xksd:
                startActivity(new Intent(activity, OtherActivity.class).putExtra("type_id", "10"));
                break;
            case R.id.tv_xlkc:
                startActivity(new Intent(activity, XLActivity.class).putExtra("type_id", "11"));
                break;
            case R.id.tv_jszt:
                startActivity(new Intent(activity, JSActivity.class).putExtra("type_id", "12"));
                break;
            case R.id.tv_jxkc:
                startActivity(new Intent(activity, OtherActivity.class).putExtra("type_id", "13"));
                break;
            case R.id.tj_hot_more:
                startActivity(new Intent(activity, HotMoreActivity.class).putExtra("tjType", "100"));
                break;
            case R.id.tj_edit_more:
                startActivity(new Intent(activity, HotMoreActivity.class).putExtra("tjType", "101"));
                break;
        }
    }

    /**
     * Auto-turning stops while the fragment is paused and restarts in onResume with a 1500 ms
     * interval.
     */
    @Override
    public void onPause() {
        super.onPause();
        //停止自动翻页
        tjConvenientBanner.stopTurning();
    }

    @Override
    public void onResume() {
        super.onResume();
        //开始自动翻页
        tjConvenientBanner.startTurning(1500);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // bind searches the view returned by the base class, so every @Bind id must be in that
        // layout or binding throws.
        View contextView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, contextView);
        return contextView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields. onSuccess checks them for null because a reply may arrive after
        // this.
        ButterKnife.unbind(this);
    }

}
