/*
 * Builds the marketing tab from three parts: two fixed icon grids that open activity lists or
 * verification lists, a horizontal carousel of activities fetched from the server, and a count
 * line with an add-activity prompt. onViewCreated fills the grid data and attaches adapters and
 * listeners. It then calls initView, which creates listData and the carousel adapter, and
 * refreshData, which hooks up pull-to-refresh. getList relies on initView having run, because it
 * fills listData and notifies the recycler's adapter. fetchData shows a progress dialog and loads
 * the first page, each pull-to-refresh loads it again, and onDestroyView unbinds the views.
 */
package com.qualatix.yqd_shoppingmall.Marketing;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Activities;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Add_Activities;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Verification_List_Bargain;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Verification_List_LuckyDraw;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Verification_List_Prestore;
import com.qualatix.yqd_shoppingmall.Marketing.bean.activitiesBean;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.View.MyGridView;
import com.qualatix.yqd_shoppingmall.fragment.BasePagerFragment;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 营销
 */

public class Fragment_Marketing extends BasePagerFragment {

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.my_recycler)
    RecyclerView mRecycler;
    @Bind(R.id.my_gridView)
    MyGridView myGridView;
    @Bind(R.id.my_gridView_1)
    MyGridView myGridView1;
    @Bind(R.id.tv_acivity_number)
    TextView tvAcivityNumber;
    @Bind(R.id.tv_add_activities)
    TextView tvAddActivities;
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    private SimpleAdapter adapter;
    private SimpleAdapter adapter1;
    private List<Map<String, Object>> data_list;
    private List<Map<String, Object>> data_list1;
    /**
     * icons and text are parallel arrays: entry i of each forms grid cell i. Click positions 0 to
     * 4 in the first grid follow this order.
     */
    private int[] icons = {R.mipmap.icon_coupon, R.mipmap.icon_voucher, R.mipmap.icon_bargaining, R.mipmap.icon_vote, R.mipmap.icon_luck_draw};
    private String[] text = {"优惠券", "预存券", "砍价", "投票", "抽奖"};
    /**
     * The same pairing for the second grid. Its three positions open the prestore, bargain and
     * lucky-draw verification lists, in this order.
     */
    private int[] icons1 = {R.mipmap.icon_write_deposit, R.mipmap.icon_write_bargaining, R.mipmap.icon_lottery_verification};
    private String[] text1 = {"预存核销", "砍价核销", "抽奖核销"};
    private ArrayList<activitiesBean> listData;

    @Override
    public void onPageStart() {

    }

    @Override
    public void onPageEnd() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_marketing, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Appends one map per icon to data_list, with the keys "image" and "text" matching the
     * adapter's from array. data_list must already exist. Nothing clears it first, so a second
     * call would list every cell twice.
     */
    public List<Map<String, Object>> getData() {
        // The loop bound is icons.length, so text must be at least as long as icons.
        for (int i = 0; i < icons.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("image", icons[i]);
            map.put("text", text[i]);
            data_list.add(map);
        }
        return data_list;
    }

    /**
     * Works the same way as getData, for the second grid's three cells.
     */
    public List<Map<String, Object>> getData1() {
        for (int i = 0; i < icons1.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("image", icons1[i]);
            map.put("text", text1[i]);
            data_list1.add(map);
        }
        return data_list1;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitleName.setText("营销");
        tvBack.setVisibility(View.GONE);
        // The lists are created fresh each time the view is created. Returning to the tab
        // therefore rebuilds the grids from empty lists instead of appending to the old ones.
        data_list = new ArrayList<Map<String, Object>>();

        data_list1 = new ArrayList<Map<String, Object>>();
        getData();
        getData1();
        // Each key in from feeds the view id at the same index in to. "image" gives R.id.image its
        // drawable resource id, and "text" gives R.id.text its label.
        String[] from = {"image", "text"};
        int[] to = {R.id.image, R.id.text};
        adapter = new SimpleAdapter(getActivity(), data_list, R.layout.item_grid_marketing, from, to);
        myGridView.setAdapter(adapter);

        adapter1 = new SimpleAdapter(getActivity(), data_list1, R.layout.item_grid_marketing, from, to);
        myGridView1.setAdapter(adapter1);
        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //此处传入值，根据各入口进去对应
                //type(1已发布的活动，2砍价，3优惠券，4预存赠送)
                switch (position) {
                    // Every position opens the same screen with a different type extra, and the
                    // values do not follow position order. For example, position 2 sends 2, while
                    // position 3 sends 6 and position 4 sends 5.
                    case 0:
                        Intent intent = new Intent(getActivity(), Activity_Activities.class);
                        intent.putExtra("type", 3);
                        startActivity(intent);
                        break;
                    case 1:
                        Intent intent1 = new Intent(getActivity(), Activity_Activities.class);
                        intent1.putExtra("type", 4);
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(getActivity(), Activity_Activities.class);
                        intent2.putExtra("type", 2);
                        startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(getActivity(), Activity_Activities.class);
                        intent3.putExtra("type", 6);
                        startActivity(intent3);
                        break;
                    case 4:
                        Intent intent4 = new Intent(getActivity(), Activity_Activities.class);
                        intent4.putExtra("type", 5);
                        startActivity(intent4);
                        break;
                }

            }
        });
        myGridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    // These screens get no extras. Which list opens depends only on the position,
                    // in text1 order.
                    case 0:
                        Intent intent = new Intent(getActivity(), Activity_Verification_List_Prestore.class);
                        startActivity(intent);
                        break;
                    case 1:
                        Intent intent1 = new Intent(getActivity(), Activity_Verification_List_Bargain.class);
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(getActivity(), Activity_Verification_List_LuckyDraw.class);
                        startActivity(intent2);
                        break;
                }

            }
        });
        // initView must run before refreshData and before any getList, because both use the
        // listData and recycler adapter that it creates.
        initView();
        refreshData();
    }

    @Override
    public void fetchData() {
        // loadDismiss closes this dialog in both the success and the failure callback of getList.
        showNetProgessDialog("", false);
        getList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields to null. The mRecycler null check in onSuccess relies on
        // this when a response arrives after the view is gone.
        ButterKnife.unbind(this);
    }

    /**
     * Pull to refresh clears the list before reloading. Each successful getList response replaces
     * the items it loaded.
     */
    private void refreshData() {
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                mSwipe.setRefreshing(true);
                // Clearing the list and notifying first empties the carousel at once, while the
                // new request is still running.
                if (!listData.isEmpty()) {
                    listData.clear();
                    mRecycler.getAdapter().notifyDataSetChanged();
                }
                getList();
                // The spinner stops after a fixed 1000 ms, whenever getList's response arrives.
                mSwipe.postDelayed(new Runnable() {
                    @Override public void run() {
                        mSwipe.setRefreshing(false);
                    }
                }, 1000);
            }
        });
    }

    private void initView() {
        // getList and the refresh listener change this list in place and then notify the adapter
        // that is built on it.
        listData = new ArrayList<>();
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRecycler.setAdapter(new CommonAdapter<activitiesBean>(getActivity(), R.layout.item_activit_banner, listData) {
            @Override
            protected void convert(ViewHolder holder, activitiesBean activity, int position) {

                // The poster loads asynchronously. If the load fails, img_default is shown
                // instead.
                Glide.with(mContext)
                        .load(activity.getPoster())
                        .apply(new RequestOptions().error(R.mipmap.img_default))
                        .into(((ImageView) holder.getView(R.id.iv_pic)));
                holder.setText(R.id.tv_name, activity.getTitle());

                // Every banner opens the same list with type 1, whichever activity is tapped. The
                // listener is set again on each bind, which replaces the previous one on a
                // recycled view.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), Activity_Activities.class);
                        intent.putExtra("type",1);
                        startActivity(intent);
                    }
                });
            }
        });
    }

    private void getList() {
        // Always asks for page 1 with a limit of 10 and table_status 20. The count shown below
        // therefore reflects this page, not a server total.
        Map<String, String> param = new HashMap<>();
        param.put("table_status", "20");
        param.put("page", "1");
        param.put("limit", "10");

        EdbHttpClient.getInstance().postRequestNormal(0, getActivity(), "http://api.mall.example/store/Activity.Activity/getList", param, new RawResponseHandler() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {

                // Dismissing before the null check closes the dialog even when the view was
                // destroyed during the request.
                loadDismiss();
                if (mRecycler == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
                    // Code "1" reads the items from data.list. Code "3" changes nothing and shows
                    // no message. Any other code shows msg as a toast.
                    if ("1".equals(code)) {
                        JSONArray data = jsonObject.getJSONObject("data").getJSONArray("list");
                        // When the list is empty, the previous listData is kept and only the text
                        // changes. The visibility check below then shows the add prompt only if
                        // listData was already empty.
                        if (data != null && data.length() > 0) {
                            listData.clear();
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject object = data.getJSONObject(i);
                                // Each item is turned back into a string and parsed by Gson into
                                // the bean. A JSONException from getJSONObject stops the loop, and
                                // the items added so far stay in the list.
                                activitiesBean bean = new Gson().fromJson(object.toString(), activitiesBean.class);
                                listData.add(bean);
                            }
                            mRecycler.getAdapter().notifyDataSetChanged();
                            // The count is listData.size(). With 3 parsed items the text reads 共 3
                            // 个活动进行中, and it is passed to Utils.getTextColor with 1, 4 and the
                            // colour.
                            tvAcivityNumber.setText(Utils.getTextColor("共 " + listData.size() + " 个活动进行中", 1, 4, "#E7541E"));
                        } else {
                            tvAcivityNumber.setText("您还未创建活动");
                        }
                        if (listData.isEmpty()) {
                            tvAddActivities.setVisibility(View.VISIBLE);
                        } else {
                            tvAddActivities.setVisibility(View.GONE);
                        }
                    } else if ("3".equals(code)) {

                    } else {
                        ToastUtils.showShortToast(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    // A missing data or list key also lands here. By then the dialog is already
                    // closed, and the screen keeps its previous content.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int requestCode, int statusCode, String response) {
                // The raw response string is shown as the toast text.
                loadDismiss();
                ToastUtils.showShortToast(response);
            }
        });
    }



    /**
     * Handles both click-wired text views. A view with any other id does nothing.
     */
    @OnClick({R.id.tv_add_activities, R.id.tv_acivity_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_activities:
                startActivity(new Intent(getActivity(), Activity_Add_Activities.class));
                break;
            // The count text opens the same list as a banner tap, with type 1.
            case R.id.tv_acivity_number:
                Intent intent = new Intent(getActivity(), Activity_Activities.class);
                intent.putExtra("type",1);
                startActivity(intent);
                break;
        }
    }

}
