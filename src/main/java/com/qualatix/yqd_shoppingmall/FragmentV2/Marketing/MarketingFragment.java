/*
 * Shows the marketing menu as a four-column grid of icon tiles plus two header images, each
 * opening another screen. setData builds the tile list, choosing some tiles from the stored user
 * info. It installs an adapter whose per-tile click handler dispatches on the tile's label text,
 * while the header images go through the fragment's own onClick. Views come from ButterKnife,
 * bound in onCreateView and unbound in onDestroyView, so init and setData depend on binding having
 * already run.
 */
package com.qualatix.yqd_shoppingmall.FragmentV2.Marketing;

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

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.bargaining.BargainingActivity;
import com.qualatix.yqd_shoppingmall.activity.luckydraw.activity.LuckyDrawHomeActivity;
import com.qualatix.yqd_shoppingmall.activity.marketing.activity.GoldEarmedTreasureHomeActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.AddNewsGoodsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.AgencyGameActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.AgencySignInActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.AgentTinyLeafletsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.LouisChaUploadImgActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MarketingPosterActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MarketingTweetsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.OperateUtilActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.PlayGameActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SignInStatisticsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.TinyLeafletsActivity;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.oaSetEntity;
import com.qualatix.yqd_shoppingmall.mine.activity.YcActivitesActivity;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.yjs.CardVolumeActivity;
import com.qualatix.yqd_shoppingmall.yjs.FragmentActivity;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 营销
 */

@ModuleAnnotation("APP")
public class MarketingFragment extends BaseFragment {
    @Bind(R.id.rv_hme)
    public RecyclerView rv_hme;
    @Bind(R.id.iv_poster)
    public ImageView iv_poster;
    @Bind(R.id.iv_marketingtweets)
    public ImageView iv_marketingtweets;

    /**
     * Backing list for the grid adapter; setData clears it before refilling, so repeated calls
     * don't duplicate tiles.
     */
    private List<oaSetEntity> mData = new ArrayList<>();
    /**
     * Read once when the fragment object is created, so it holds the user info of that moment; "0"
     * is the case that gets the 添加商品 tile and the TinyLeafletsActivity and
     * SignInStatisticsActivity routes.
     */
    private String boss_id = SPEngine.getSPEngine().getUserInfo().getBoss_id();

    @Override
    protected int getContentId() {
        return R.layout.fragment_marketing;
    }

    /**
     * Sets the fixed title, hides the back control, makes this fragment the click listener for
     * both header images, then builds the grid.
     */
    @Override
    protected void init(View view) {
        tvTitleName.setText("我的营销");
        tvBack.setVisibility(View.GONE);
        iv_poster.setOnClickListener(this);
        iv_marketingtweets.setOnClickListener(this);
        setData();
    }

    /**
     * Tile order here is the grid order, filled left to right in rows of four. Example: with
     * boss_id "0" and erp_new_shop_id not "0" there are 9 tiles in rows of 4, 4 and 1; with
     * neither condition met there are 7 tiles in rows of 4 and 3.
     */
    private void setData() {
        mData.clear();
        mData.add(new oaSetEntity("分享卡券", R.mipmap.icon_ys_fxkj,""));
        mData.add(new oaSetEntity("微传单", R.mipmap.icon_leaf_let,""));
        mData.add(new oaSetEntity("营销海报", R.mipmap.icon_haibao,""));
        mData.add(new oaSetEntity("营销推文", R.mipmap.icon_tuiwen,""));
        mData.add(new oaSetEntity("珠宝城",  R.mipmap.icon_myshopping,""));
        if (boss_id.equals("0")){
            mData.add(new oaSetEntity("添加商品", R.mipmap.icon_add_goods,""));
        }
        mData.add(new oaSetEntity("预存活动", R.mipmap.icon_yucun,""));
        // Unlike boss_id, the shop id is re-read from SPEngine on every call.
        if (!SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id().equals("0")) {
            mData.add(new oaSetEntity("金赚宝", R.mipmap.icon_gold_marketing,""));
        }
        mData.add(new oaSetEntity("抽奖", R.mipmap.luckydraw_icon,""));
        // A new layout manager and adapter are set on every call, replacing any previous ones.
        rv_hme.setLayoutManager(new GridLayoutManager(activity, 4));
        rv_hme.setAdapter(new CommonAdapter<oaSetEntity>(activity, R.layout.adapter_new_home, mData) {
            @Override
            protected void convert(ViewHolder holder, final oaSetEntity datas, int position) {
                // This lookup is scoped to the tile's own view from adapter_new_home, not the
                // fragment's header image that shares the iv_poster id.
                ImageView iv = (ImageView) holder.getView(R.id.iv_poster);
                iv.setImageResource(datas.getId());
                holder.setText(R.id.tv_content, datas.getInfo());
                // The whole tile is the click target; the listener captures this bind's datas, so
                // a recycled holder gets a fresh listener with its new item on each convert.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Routing is by exact label text, so a label changed in setData must be
                        // changed here too; a label that matches no branch does nothing when
                        // tapped.
                        if (datas.getInfo().equals("签到活动")) {
                            if (boss_id.equals("0")) {
                                startActivity(new Intent(activity, SignInStatisticsActivity.class));
                            } else {
                                startActivity(new Intent(activity, AgencySignInActivity.class));
                            }
                        } else if (datas.getInfo().equals("微传单")) {
                            // Here boss_id "0" opens TinyLeafletsActivity and any other value
                            // opens AgentTinyLeafletsActivity.
                            if (boss_id.equals("0")) {
                                startActivity(new Intent(activity, TinyLeafletsActivity.class));
                            } else {
                                startActivity(new Intent(activity, AgentTinyLeafletsActivity.class));
                            }
                        } else if (datas.getInfo().equals("拼团活动")) {
                            // BargainingActivity is reached with "type" 1 here, with no extra for
                            // 砍价活动 and with 3 for 分销活动; the three labels differ only in that
                            // extra.
                            Intent intent = new Intent(activity, BargainingActivity.class);
                            intent.putExtra("type", 1);
                            startActivity(intent);

                        } else if (datas.getInfo().equals("砍价活动")) {
                            startActivity(new Intent(activity, BargainingActivity.class));

                        } else if (datas.getInfo().equals("分销活动")) {
                            Intent intent = new Intent(activity, BargainingActivity.class);
                            intent.putExtra("type", 3);
                            startActivity(intent);

                        } else if (datas.getInfo().equals("满减活动")) {
                            // OperateUtilActivity gets "type" 0 for 满减活动 and 1 for 折扣活动.
                            Intent intent = new Intent(activity, OperateUtilActivity.class);
                            intent.putExtra("type", 0);
                            startActivity(intent);

                        } else if (datas.getInfo().equals("折扣活动")) {
                            Intent intent = new Intent(activity, OperateUtilActivity.class);
                            intent.putExtra("type", 1);
                            startActivity(intent);

                        } else if (datas.getInfo().equals("分享卡券")) {
                            Intent intent = new Intent(activity, CardVolumeActivity.class);
                            intent.putExtra("type", 1);
                            startActivity(intent);
                        } else if (datas.getInfo().equals("预存活动")) {
                            Intent intent = new Intent(activity, YcActivitesActivity.class);
                            startActivity(intent);
                        } else if (datas.getInfo().equals("珠宝城")) {
                            Intent intent = new Intent(activity, FragmentActivity.class);
                            intent.putExtra("type", 1);
                            startActivity(intent);
                        } else if (datas.getInfo().equals("营销推文")) {
                            startActivity(new Intent(activity, MarketingTweetsActivity.class));
                        } else if (datas.getInfo().equals("营销海报")) {
                            startActivity(new Intent(activity, MarketingPosterActivity.class));
                        } else if (datas.getInfo().equals("测试游戏")) {
                            // This branch reads boss_id fresh from SPEngine instead of using the
                            // field cached at construction.
                            if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
                                Intent intent = new Intent(activity, PlayGameActivity.class);
                                startActivity(intent);
                            } else {
                                startActivity(new Intent(activity, AgencyGameActivity.class));
                            }
                        } else if (datas.getInfo().equals("测试游戏2")) {
                            startActivity(new Intent(activity, LouisChaUploadImgActivity.class));
                        } else if (datas.getInfo().equals("添加商品")) {
                            startActivity(new Intent(activity, AddNewsGoodsActivity.class));
                        } else if (datas.getInfo().equals("金赚宝")) {
                            startActivity(new Intent(activity, GoldEarmedTreasureHomeActivity.class));
                        } else if (datas.getInfo().equals("抽奖")) {
                            startActivity(new Intent(activity, LuckyDrawHomeActivity.class));
                        }
                    }
                });
            }
        });
    }

    /**
     * Handles the two header images registered in init; they open the same screens as the 营销海报 and
     * 营销推文 tiles, and any other view id falls through without action.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_poster:
                startActivity(new Intent(activity, MarketingPosterActivity.class));
                break;
            case R.id.iv_marketingtweets:
                startActivity(new Intent(activity, MarketingTweetsActivity.class));
                break;
            default:

                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    /**
     * Unbinding nulls the five bound fields once the view is torn down; code running later must
     * not touch them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;

    /**
     * Reached through the debouncing listener the binder attaches to tv_back; init hides that
     * control.
     */
    @OnClick(R.id.tv_back)
    public void onViewClicked() {
    }
}
