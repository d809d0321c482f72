/*
 * Lists recovery records one page at a time for the user id carried in the host activity's intent,
 * in a swipe-menu list with a load-more footer. init builds the list and its adapter through
 * initView, then requests page 1. Scrolling to the end waits 500 ms, raises page and requests the
 * next page. onSuccess parses each response with Gson into dataBeans, which the adapter reads, and
 * decides whether the no-data layout shows and whether more pages remain. Tapping a row opens the
 * detail screen with that row's bean.
 */
package com.qualatix.yqd_shoppingmall.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.TokenEntity;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.mine.activity.RecycleDetailActivity;
import com.qualatix.yqd_shoppingmall.mine.bean.RecyleBean;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class RecycleFragment extends BaseFragment {

    private int type;
    private CrmRequestDataMp crmRequestDataMp = new CrmRequestDataMp();
    /**
     * Page number sent with each list request, starting at 1. The load-more task raises it before
     * sending a request, and onSuccess lowers it again when that page's response is an error.
     */
    private int page = 1;
    private Gson gson = new Gson();
    @Bind(R.id.rv_huishou)
    SwipeMenuRecyclerView rv_order;
    private CommonAdapter<RecyleBean.BodyBean> commonAdapter;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    private String user_id;

    List<RecyleBean.BodyBean> dataBeans = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.fragmemt_recycle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // The user id is read from the activity's intent, not from fragment arguments, so the host
        // activity must be started with a user_id extra.
        user_id = getActivity().getIntent().getStringExtra("user_id");
        initView();
        crmRequestDataMp.reuqestRecoveryList(3328, this, page + "", user_id);
    }

    @Override
    public void onSuccess(int type, String str) {
        loadDismiss();
        gson = new Gson();
        switch (type) {
            case 3328:
                // onDestroyView unbinds the views and so nulls rv_order, which means a response
                // that arrives after the view is gone is ignored here.
                if (rv_order == null) {
                    break;
                }
                RecyleBean recyleBean = gson.fromJson(str, RecyleBean.class);
                // The list is emptied for page 1 before the result is checked. A failing first
                // page therefore leaves dataBeans empty and reaches the no-data branch below.
                if (page == 1) {
                    dataBeans.clear();
                }
                if (recyleBean == null || recyleBean.getCode() != 200) {//错误
                    // Undoes the increment made by the load-more task so the next scroll asks for
                    // the same page again; for example, a failing page 3 resets page to 2, and the
                    // next load-more requests page 3 again.
                    if (page > 1) {
                        page--;
                    }
                    // loadMoreFinish takes two flags, whether the data is empty and whether more
                    // remains. Reporting that more remains lets the user retry by scrolling.
                    rv_order.loadMoreFinish(false, true);
                    if (dataBeans.size() == 0) {
                        if (recyleBean != null) {
                            MyToast.makeText(activity, recyleBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        rlNoDataMyRent.setVisibility(View.VISIBLE);
                    }
                } else {
                    rlNoDataMyRent.setVisibility(View.GONE);
                    if (recyleBean.getBody() != null && recyleBean.getBody().size() > 0) {
                        dataBeans.addAll(recyleBean.getBody());
                        commonAdapter.notifyDataSetChanged();
                        rv_order.loadMoreFinish(false, true);
                    } else {
                        // A success response with a missing or empty body reports that no more
                        // pages remain.
                        rv_order.loadMoreFinish(true, false);
                    }
                }
                break;
            case 20000:
                // A token response stores the new token and time in the saved user info; any other
                // code changes nothing.
                TokenEntity tokenEntity = gson.fromJson(str, TokenEntity.class);
                if (tokenEntity.getCode() == 200) {
                    TokenEntity.DataBean data = tokenEntity.getData();
                    SPEngine.getSPEngine().getUserInfo().setTOKEN(data.getToken());
                    SPEngine.getSPEngine().getUserInfo().setTime(data.getTimes());
                }
                break;
        }
    }

    private void initView() {
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        rv_order.setLoadMoreView(loadMoreView);
        // The same view acts as the load-more indicator and as the list footer, so it shows the
        // states reported through loadMoreFinish.
        rv_order.addFooterView(loadMoreView);
        rv_order.setLayoutManager(new LinearLayoutManager(activity));
        commonAdapter = new CommonAdapter<RecyleBean.BodyBean>(activity, R.layout.item_huishou_parent, dataBeans) {
            @Override
            protected void convert(ViewHolder holder, final RecyleBean.BodyBean bodyBean, int position) {
                // Row views are reused, so a new listener is set on each bind, capturing the bean
                // for the current position.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, RecycleDetailActivity.class);
                        // This putExtra call compiles only because the bean is Serializable or
                        // Parcelable.
                        intent.putExtra("data", bodyBean);
                        startActivity(intent);
                    }
                });
                holder.setText(R.id.tv_huishou_date, bodyBean.getCreate_time());
                holder.setText(R.id.tv_shop_name, bodyBean.getShop_name());
                holder.setVisible(R.id.tv_zhu_name, !bodyBean.getOa_main_name().equals(""));
                holder.setVisible(R.id.tv_fu_name, !bodyBean.getOa_minor_name().equals(""));
                holder.setText(R.id.tv_zhu_name, bodyBean.getOa_main_name());
                holder.setText(R.id.tv_fu_name, bodyBean.getOa_minor_name());
                holder.setText(R.id.tv_goods_length, bodyBean.getCaizhitype_name());
                holder.setText(R.id.tv_huohao, "货号:" + bodyBean.getGoods_code());
                holder.setText(R.id.tv_goods_name, bodyBean.getGoods_type_name());
                holder.setText(R.id.tv_ticheng, "总提成:" + bodyBean.getPrice() + "元");
                holder.setText(R.id.tv_sum_price, bodyBean.getRecovery_price() + "");

                holder.setText(R.id.tv_shuhui_money, "赎回金额:" + bodyBean.getRecovery_price());
                String username = bodyBean.getUsername();
                String old_status_name = bodyBean.getOld_status_name();
                // The rl_huishou section is visible only when old_status_name is neither null nor
                // empty.
                if (old_status_name != null && !old_status_name.equals("")) {
                    holder.setVisible(R.id.rl_huishou, true);
                } else {
                    holder.setVisible(R.id.rl_huishou, false);
                }
            }

        };
        rv_order.setAdapter(commonAdapter);
        rv_order.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The request is delayed 500 ms through the list's handler, and page is raised
                // inside that task just before the request it belongs to.
                rv_order.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        page++;
                        crmRequestDataMp.reuqestRecoveryList(3328, RecycleFragment.this, page + "", user_id);
                    }
                }, 500);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the three view fields; onSuccess checks rv_order for null for this
        // reason.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
