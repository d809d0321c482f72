/*
 * Shows the members returned by the server in a RecyclerView, with a footer showing the count, a
 * letter side bar for jumping and a search box that filters locally. Each onResume clears the
 * shown lists, sends request 120 through UserList and rebuilds the adapter chain in
 * initUserListData. The reply arrives in onSuccess, which fills mPailist, sorts it, refreshes the
 * adapter and copies the result into mCunfangData. A search then filters mCunfangData into
 * mSearData and copies that into mPailist, the list the adapter displays. The type extra decides
 * whether the request carries the current user's id.
 */
package com.qualatix.yqd_shoppingmall.CMR.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.CMR.adapter.Adapter_Member_list;
import com.qualatix.yqd_shoppingmall.crm.activity.adapter.CrmSuspensionDecoration;
import com.qualatix.yqd_shoppingmall.CMR.bean.CrmUtlis;
import com.qualatix.yqd_shoppingmall.CMR.bean.MemberListBean;
import com.qualatix.yqd_shoppingmall.CMR.bean.PinyinComparator;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.Util;
import com.qualatix.yqd_shoppingmall.View.HeaderRecyclerAndFooterWrapperAdapter;
import com.qualatix.yqd_shoppingmall.View.ViewHolder;
import com.qualatix.yqd_shoppingmall.View.WaveSideBar;
import com.qualatix.yqd_shoppingmall.View.XEditText;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 顾客列表页面
 */

public class Activity_Member_List extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.xet_crm_customers_search)
    XEditText xetCrmCustomersSearch;
    @Bind(R.id.tv_crm_customers_cancel)
    TextView tvCrmCustomersCancel;
    @Bind(R.id.ll_crm_customer_search)
    LinearLayout llCrmCustomerSearch;
    @Bind(R.id.rv_crm_customer)
    RecyclerView rvCrmCustomer;
    @Bind(R.id.refresh_crm_customer)
    MaterialRefreshLayout refreshCrmCustomer;
    @Bind(R.id.sideBar_crm_customer)
    WaveSideBar sideBarCrmCustomer;
    @Bind(R.id.iv_crm_add_customers)
    ImageView ivCrmAddCustomers;
    /**
     * Created anew in each onResume, before the request is sent; onSuccess parses with it.
     */
    private Gson gson;
    private PinyinComparator pinyinComparator;
    private List<MemberListBean.DataBean.ListBean> crmCustomersArray = new ArrayList<>();
    Adapter_Member_list adapter_member_list;
    private HeaderRecyclerAndFooterWrapperAdapter footerWrapperAdapter;
    private TextView tv_number;
    private CrmSuspensionDecoration mDecoration;
    /**
     * This is the list object handed to the adapter. It is only cleared and refilled in place, so
     * the adapter keeps showing the current contents.
     */
    private List<MemberListBean.DataBean.ListBean> mPailist = new ArrayList<>();
    private List<MemberListBean.DataBean.ListBean> mSearData = new ArrayList<>();
    /**
     * Holds the last full sorted result. Searches read from it, so an empty query can bring back
     * the whole list.
     */
    private List<MemberListBean.DataBean.ListBean> mCunfangData = new ArrayList<>();
    private int type;//0表示会员列表；1表示自己的会员列表

    @Override
    public void init() {
        tvTitleName.setText("会员列表");
        tvTitleRight.setText("会员管理");
        // A missing extra defaults to 0, which sends the request without the user id.
        type = getIntent().getIntExtra("type", 0);
        showNetProgessDialog("", true);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_meber_list_layout;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume this list is still empty and adapter_member_list is still null. The
        // guard means the adapter is only touched once a reply has filled the list, which happens
        // after initUserListData has created it.
        if (!mPailist.isEmpty()) {
            mPailist.clear();
            adapter_member_list.notifyDataSetChanged();
        }
        if (!mSearData.isEmpty()) {
            mSearData.clear();
        }
        gson = new Gson();
        UserList();
        // The adapter and footer are rebuilt on every resume, but the decorations added in
        // onSuccess are created only once.
        initUserListData();
    }

    private void initUserListData() {
        pinyinComparator = new PinyinComparator();
        View footerView = LayoutInflater.from(Activity_Member_List.this).inflate(R.layout.adapter_foot_layout,
                null);
        tv_number = (TextView) footerView.findViewById(R.id.tv_number);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvCrmCustomer.setLayoutManager(layoutManager);
        adapter_member_list = new Adapter_Member_list(this, mPailist,0);
        // The wrapper places the footer after the member rows; header binding does nothing because
        // no header view is added.
        footerWrapperAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapter_member_list) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {

            }
        };
        footerWrapperAdapter.addFooterView(footerView);
        rvCrmCustomer.setAdapter(footerWrapperAdapter);

        // getPositionForSection returns -1 when no entry matches the touched letter, and the list
        // then stays where it is. Otherwise the matching row is scrolled to the top.
        sideBarCrmCustomer.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                int position = adapter_member_list.getPositionForSection(letter.charAt(0));
                if (position != -1) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }

            }
        });
        xetCrmCustomersSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled and consumed with true; any other
                // action returns false, so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) xetCrmCustomersSearch.getContext().getSystemService
                            (Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // 获取搜索框信息

                    String search = xetCrmCustomersSearch.getText().toString().trim();

                    mSearData.clear();
                    // An empty or all-space query (after trim) restores every row from
                    // mCunfangData.
                    if (search.length() == 0) {
                        mSearData.addAll(mCunfangData);
                        mPailist.clear();
                        mPailist.addAll(mSearData);

                        footerWrapperAdapter.notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < mCunfangData.size(); i++) {
                            // Matching is a case-sensitive substring test on realname or username.
                            // For example, the query "Li" matches realname "Wang Li" but "li" does
                            // not. String.valueOf turns a null realname into "null".
                            if ((String.valueOf(mCunfangData.get(i).getRealname())).indexOf(search)
                                    != -1 || (mCunfangData.get(i).getUsername().indexOf
                                    (search) != -1)) {
                                mSearData.add(mCunfangData.get(i));
                            }
                        }


                        mPailist.clear();
                        mPailist.addAll(mSearData);

                        footerWrapperAdapter.notifyDataSetChanged();
                        if (mSearData.size() == 0) {
                            showString("暂无该客户");
                        }
                    }
                    // The footer count follows the filtered list, e.g. 3 matches out of 40 shows
                    // 3.
                    tv_number.setText("共" + mPailist.size() + "位客户");
                    return true;
                }
                return false;
            }
        });
    }

    //接口回调
    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        // 120 is the code UserList sends, so any other reply is handled only by the base class.
        if (requestCode == 120) {
            Log.d("MemberListBean", result);
            try {
                JSONObject jsonObject = new JSONObject(result);
                // Malformed JSON or a missing code field throws a JSONException, which is caught
                // below and shows the parse-failure message.
                if (jsonObject.getInt("code") == 1) {
                    //会员列表
                    MemberListBean memberListBean = gson.fromJson(result, MemberListBean
                            .class);
                    if (memberListBean.getCode() == 1) {
                        List<MemberListBean.DataBean.ListBean> userList = memberListBean
                                .getData().getList();
                        // A null or empty list leaves mPailist as it was cleared in onResume, and
                        // keeps mCunfangData and the count text from the previous load.
                        if (userList != null && userList.size() > 0) {

                            if (!crmCustomersArray.isEmpty()) {
                                crmCustomersArray.clear();
                            }
                            crmCustomersArray.addAll(userList);
                            // The adapter and decoration are given the result of
                            // CrmUtlis.filledData rather than the raw server list.
                            List<MemberListBean.DataBean.ListBean> filled = CrmUtlis
                                    .filledData(crmCustomersArray);
                            mPailist.clear();
                            mPailist.addAll(filled);
                            // The null check adds the suspension decoration and the divider to the
                            // RecyclerView once per activity instance, even though the adapter is
                            // rebuilt on each resume.
                            if (mDecoration == null && mPailist.size() > 0) {
                                mDecoration = new CrmSuspensionDecoration(this, mPailist)
                                        .setHeaderViewCount(footerWrapperAdapter
                                                .getHeaderViewCount());

                                rvCrmCustomer.addItemDecoration(mDecoration);
                                DividerItemDecoration decoration = new DividerItemDecoration(Activity_Member_List.this,
                                        DividerItemDecoration.VERTICAL);
                                decoration.setDrawable(Activity_Member_List.this.getResources().getDrawable(R.drawable.shape_rv_view_bg));
                                rvCrmCustomer.addItemDecoration(decoration);
                            }
                            // mPailist is sorted in place with pinyinComparator before the adapter
                            // is notified, and this sorted order becomes the search source below.
                            Collections.sort(mPailist, pinyinComparator);
                            tv_number.setText("共" + mPailist.size() + "位客户");
                            footerWrapperAdapter.notifyDataSetChanged();
                            mCunfangData.clear();
                            mCunfangData.addAll(mPailist);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                showString("数据解析失败");
            }
        }
    }

    /**
     * Posts request 120 with this activity as the callback, so the reply reaches onSuccess.
     */
    private void UserList() {
        Map<String, String> params = new HashMap<>();
        params.put("is_distr", "");
        // The limit is passed as text. 50000000000 is larger than the int maximum of 2147483647,
        // so here it can only be sent as a string.
        params.put("limit", "50000000000"); //每页限制显示的条数
        // Only type 1 adds the current user's id under follow_store_user_id.
        if (type == 1) {
            params.put("follow_store_user_id", Util.getUserId(this));
        }
        EdbHttpClient.getInstance().postRequestNormal(120,
                Activity_Member_List.this, "http://api.shop.example/store/customer.User/lists",
                params, this);
    }


    /**
     * These three ids are the views the ViewBinder gives click listeners, and each one reaches
     * this method.
     */
    @OnClick({R.id.tv_back, R.id.tv_title_right, R.id.iv_crm_add_customers})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                // Opens ActivityIntegralSubsidiary with type 1 as an extra.
                Intent intent = new Intent(this,ActivityIntegralSubsidiary.class);
                intent.putExtra("type",1);
                startActivity(intent);
                break;
            case R.id.iv_crm_add_customers:
                startActivity(new Intent(this, Activity_Add_Member_Msg.class));

                break;
        }
    }
}
