/*
 * Lists the shop's discount activities and links to viewing or adding one. init sets up the
 * loading dialog, empty-state texts and the RecyclerView adapter, and the list request is sent
 * from both init and onResume. onSuccess parses the response with Gson, takes the active_1
 * entries, replaces the shared data list with them and switches between the data layout and the
 * empty layout. Tapping an entry opens DiscountActivity to view it, and either add button opens it
 * with no id.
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
import com.qualatix.yqd_shoppingmall.activity.subject.DiscountActivity;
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
public class DiscountFragment extends BaseFragment {
    /**
     * Public so the generated DiscountFragment$$ViewBinder can assign these fields directly.
     */
    @Bind(R.id.rv_discount)
    public RecyclerView rv_discount;
    @Bind(R.id.btn_addDiscount)
    public Button btn_addDiscount;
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
     * Request code matched in onSuccess; responses with other codes are ignored there.
     */
    private static final int requestSubGoodList = 1;
    /**
     * Backing list of the adapter; onSuccess clears and refills it in place so the adapter keeps
     * seeing the same instance.
     */
    private List<ActiveList.BodyBean.Active1Bean> data = new ArrayList<>();

    @Override
    protected void init(final View view) {
        super.init(view);
        btn_addDiscount.setOnClickListener(this);
        // The response is handled in onSuccess; onResume sends the same request again.
        engine.requestSubGoodList(requestSubGoodList, this, SPEngine.getSPEngine().getUserInfo().getShop_id());
        gson = new Gson();
        loadingDailogs = new LoadingDailogs.Builder(activity)
                .setMessage("数据加载中..")
                .setCancelable(true).create();
        // Dismissed when a response or a failure comes back.
        loadingDailogs.show();
        tv_name.setText("你还没有折扣活动,快来创建活动吧！");
        btn_name.setText("添加折扣");
        btn_name.setOnClickListener(this);
        // Creates the adapter; onSuccess's code-200 branch calls it without a null check, so this
        // must run during init.
        setFullSubtractionData();
    }

    @Override
    public void onFailure(int requestCode, String result) {
        super.onFailure(requestCode, result);
        // Dismisses the loading dialog on any request failure; the views keep whatever they showed
        // before.
        if (loadingDailogs.isShowing()) {
            if (loadingDailogs != null)
                loadingDailogs.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetches on every resume, so returning from DiscountActivity reloads the list.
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
                // Code 200 with a non-empty active_1 list shows the data layout; an empty one
                // shows the empty-state layout with its add button.
                if (activeList.getCode() == 200) {
                    if (activeList.getBody().getActive_1().size() > 0) {
                        ll_data.setVisibility(View.VISIBLE);
                        ll_all.setVisibility(View.GONE);
                    } else {
                        ll_data.setVisibility(View.GONE);
                        ll_all.setVisibility(View.VISIBLE);
                    }
                    // Replaces rather than appends, so repeated requests from onResume do not
                    // duplicate entries.
                    data.clear();
                    data.addAll(activeList.getBody().getActive_1());
                    adapter.notifyDataSetChanged();
                } else {
                    // Any code other than 200 shows the empty state but leaves data unchanged.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    ll_data.setVisibility(View.GONE);
                    ll_all.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // A parse failure or a null body logs the error and falls back to the empty state.
                Log.e("DiscountFragment", "parse active list failed", e);
                if (ll_data != null && ll_all != null) {
                    ll_data.setVisibility(View.GONE);
                    ll_all.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    private void setFullSubtractionData() {
        rv_discount.setLayoutManager(new LinearLayoutManager(activity));
        // Each row uses the layout shared with full-subtraction entries; convert hides its
        // subtraction tier strip and shows the discount one.
        adapter = new CommonAdapter<ActiveList.BodyBean.Active1Bean>(activity, R.layout.full_subtraction_item, data) {
            @Override
            protected void convert(ViewHolder holder, final ActiveList.BodyBean.Active1Bean active1Bean, int position) {
                LinearLayout ll_seeActive = (LinearLayout) holder.getView(R.id.ll_seeActive);
                RecyclerView rv_fullSubtractionBtn = (RecyclerView) holder.getView(R.id.rv_fullSubtractionBtn);
                RecyclerView rv_fullDiscountBtn = (RecyclerView) holder.getView(R.id.rv_fullDiscountBtn);
                rv_fullSubtractionBtn.setVisibility(View.GONE);
                rv_fullDiscountBtn.setVisibility(View.VISIBLE);
                LinearLayoutManager manager = new LinearLayoutManager(activity);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_fullDiscountBtn.setLayoutManager(manager);
                // A nested horizontal list shows one item per discount tier of this activity, each
                // with its discount text.
                rv_fullDiscountBtn.setAdapter(new CommonAdapter<ActiveList.BodyBean.Active1Bean.ListBeanX>(activity, R.layout.fulldiscountbtn_item, active1Bean.getList_()) {
                    @Override
                    protected void convert(ViewHolder holder, ActiveList.BodyBean.Active1Bean.ListBeanX listBeanX, int position) {
                        holder.setText(R.id.tv_dicount, listBeanX.getDiscount());
                    }
                });
                holder.setText(R.id.tv_activeName, active1Bean.getName());
                ll_seeActive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens an existing entry with type "0", activeType "1", and the entry id
                        // as a string.
                        Intent intent = new Intent(activity, DiscountActivity.class);
                        intent.putExtra("type", "0");
                        intent.putExtra("activeType", "1");
                        intent.putExtra("id", String.valueOf(active1Bean.getId()));
                        startActivity(intent);
                    }
                });
            }
        };
        rv_discount.setAdapter(adapter);
    }

    @Override
    protected int getContentId() {
        return R.layout.discount_fragment;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Both add buttons open DiscountActivity with type "1" and no id.
            case R.id.btn_addDiscount:
            case R.id.btn_name:
                Intent intent = new Intent(activity, DiscountActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
