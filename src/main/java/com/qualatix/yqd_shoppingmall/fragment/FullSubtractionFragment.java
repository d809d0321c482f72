/*
 * Lists the shop's full-subtraction activities, with links to view one or add a new one. init sets
 * up the loading dialog, empty-state texts and the RecyclerView adapter but sends no request; the
 * list is fetched in onResume. onSuccess parses the response with Gson, takes its active_0
 * entries, refills the shared data list and switches between the data layout and the empty layout.
 * Each row shows its tier amounts cut to whole numbers by getText.
 */
package com.qualatix.yqd_shoppingmall.Fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.FullSubtractionActivity;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.ActiveList;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class FullSubtractionFragment extends BaseFragment {
    /**
     * Public so FullSubtractionFragment$$ViewBinder can set them.
     */
    @Bind(R.id.rv_fullSubtraction)
    public RecyclerView rv_fullSubtraction;
    @Bind(R.id.btn_addFullSubtraction)
    public Button btn_addFullSubtraction;
    @Bind(R.id.ll_dis_all)
    public LinearLayout ll_all;
    @Bind(R.id.ll_data)
    public LinearLayout ll_data;
    @Bind(R.id.tv_name)
    public TextView tv_name;
    @Bind(R.id.btn_name)
    public Button btn_name;
    private Gson gson;
    private CommonAdapter adapter;
    private LoadingDailogs loadingDailogs;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Request code checked in onSuccess to pick out list responses.
     */
    private static final int requestSubGoodList = 1;
    /**
     * Backing list shared with the adapter; cleared and refilled in place on each code-200
     * response.
     */
    private List<ActiveList.BodyBean.Active0Bean> data = new ArrayList<>();

    @Override
    protected void init(final View view) {
        super.init(view);
        btn_addFullSubtraction.setOnClickListener(this);
        gson = new Gson();
        loadingDailogs = new LoadingDailogs.Builder(activity)
                .setMessage("数据加载中..")
                .setCancelable(true).create();
        // Shown until onSuccess or onFailure dismisses it; init requests nothing, so it waits for
        // the onResume request.
        loadingDailogs.show();
        tv_name.setText("你还没有满减活动,快来创建活动吧！");
        btn_name.setText("添加满减");
        btn_name.setOnClickListener(this);
        // Builds the adapter that onSuccess notifies; the code-200 branch has no null check on it.
        setFullSubtractionData();
    }

    @Override
    public void onFailure(int requestCode, String result) {
        super.onFailure(requestCode, result);
        // Closes the loading dialog on any failed request; the list and empty views keep their
        // last state.
        if (loadingDailogs.isShowing()) {
            if (loadingDailogs != null)
                loadingDailogs.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sole place the list is requested, so it loads on first display and reloads whenever the
        // user comes back from FullSubtractionActivity.
        engine.requestSubGoodList(requestSubGoodList, this, SPEngine.getSPEngine().getUserInfo().getShop_id());
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        if (requestCode == requestSubGoodList) {
            try {
                if (loadingDailogs.isShowing()) {
                    if (loadingDailogs != null)
                        loadingDailogs.dismiss();
                }
                ActiveList activeList = gson.fromJson(result, ActiveList.class);
                // Code 200: a non-empty active_0 list shows the data layout, and an empty one
                // shows the empty-state layout.
                if (activeList.getCode() == 200) {
                    if (activeList.getBody().getActive_0().size() > 0) {
                        ll_data.setVisibility(View.VISIBLE);
                        ll_all.setVisibility(View.GONE);
                    } else {
                        ll_data.setVisibility(View.GONE);
                        ll_all.setVisibility(View.VISIBLE);
                    }
                    // Clear then addAll, so repeated resumes replace the entries instead of
                    // appending duplicates.
                    data.clear();
                    data.addAll(activeList.getBody().getActive_0());
                    adapter.notifyDataSetChanged();
                } else {
                    // Any other code shows the empty state while data keeps its previous entries.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    ll_data.setVisibility(View.GONE);
                    ll_all.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // Parse errors or a missing body are logged and fall back to the empty state.
                Log.e("FullSubtractionFragment", "parse active list failed", e);
                if (ll_data != null && ll_all != null) {
                    ll_data.setVisibility(View.GONE);
                    ll_all.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    private void setFullSubtractionData() {
        rv_fullSubtraction.setLayoutManager(new LinearLayoutManager(activity));
        // Rows reuse full_subtraction_item, which DiscountFragment also uses; here the subtraction
        // tier strip is shown and the discount strip hidden.
        adapter = new CommonAdapter<ActiveList.BodyBean.Active0Bean>(activity, R.layout.full_subtraction_item, data) {
            @Override
            protected void convert(ViewHolder holder, final ActiveList.BodyBean.Active0Bean active0Bean, int position) {
                LinearLayout ll_seeActive = (LinearLayout) holder.getView(R.id.ll_seeActive);
                RecyclerView rv_fullSubtractionBtn = (RecyclerView) holder.getView(R.id.rv_fullSubtractionBtn);
                RecyclerView rv_fullDiscountBtn = (RecyclerView) holder.getView(R.id.rv_fullDiscountBtn);
                rv_fullSubtractionBtn.setVisibility(View.VISIBLE);
                rv_fullDiscountBtn.setVisibility(View.GONE);
                LinearLayoutManager manager = new LinearLayoutManager(activity);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_fullSubtractionBtn.setLayoutManager(manager);
                // Horizontal nested list with one item per tier, showing its max and min amounts;
                // e.g. "200.00" and "20.00" become "200" and "20".
                rv_fullSubtractionBtn.setAdapter(new CommonAdapter<ActiveList.BodyBean.Active0Bean.ListBean>(activity, R.layout.fullsubtractionbtn_item, active0Bean.getList_()) {
                    @Override
                    protected void convert(ViewHolder holder, ActiveList.BodyBean.Active0Bean.ListBean listBean, int position) {
                        holder.setText(R.id.tv_maxMoney, getText(listBean.getMax_money()));
                        holder.setText(R.id.tv_minMoney, getText(listBean.getMin_money()));
                    }
                });
                holder.setText(R.id.tv_activeName, active0Bean.getName());
                ll_seeActive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Views an existing entry with type "0", activeType "0", and the id as a
                        // string.
                        Intent intent = new Intent(activity, FullSubtractionActivity.class);
                        intent.putExtra("type", "0");
                        intent.putExtra("activeType", "0");
                        intent.putExtra("id", String.valueOf(active0Bean.getId()));
                        startActivity(intent);
                    }
                });
            }
        };
        rv_fullSubtraction.setAdapter(adapter);
    }

    // Integer part of an amount such as "100.00"
    private String getText(String str){
        // Truncates without rounding: "99.99" gives "99", and text with no dot such as "50" is
        // returned unchanged.
        int dot = str.indexOf(".");
        if (dot < 0) {
            return str;
        }
        return str.substring(0, dot);
    }

    @Override
    protected int getContentId() {
        return R.layout.full_subtraction_fragment;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Both add buttons open FullSubtractionActivity with type "1" and no id.
            case R.id.btn_addFullSubtraction:
            case R.id.btn_name:
                Intent intent = new Intent(activity, FullSubtractionActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
