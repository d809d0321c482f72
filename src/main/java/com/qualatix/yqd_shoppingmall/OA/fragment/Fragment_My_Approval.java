/*
 * One page of a tabbed pager that shows a server list of approvals in a RecyclerView, with an
 * empty-state view when there are none. A load starts from onResume when this page is the visible
 * one, or from onPageStart once the fragment is resumed, so each showing of the page asks again.
 * Both paths post the same fixed filters plus the tab index. The reply comes back through
 * onSuccess under request code 11, and the parsed rows replace the contents of the list the
 * adapter holds.
 */
package com.qualatix.yqd_shoppingmall.OA.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alberio.muf.plugin.ModuleAnnotation;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.OA.adapter.AdapterMyApprovalList;
import com.qualatix.yqd_shoppingmall.OA.bean.ApprovalListEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.fragment.BasePagerFragment;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我审批的: the approvals sent to me (list_type 1), waiting (tab 0) or handled (tab 1). The tab
 * index comes as the "type" argument and goes out as approval_type. A row opens
 * Activity_Approval_Details; the shown page reloads on resume, so a request handled there leaves
 * the waiting list.
 */
@ModuleAnnotation("APP")
public class Fragment_My_Approval extends BasePagerFragment {

    private RecyclerView mRecycler;
    private View rlNoData;
    /**
     * The adapter gets this same list object in onCreateView, so the list must be cleared and
     * refilled in place; assigning a new list would leave the adapter showing the old one.
     */
    private List<ApprovalListEntity.DataBean> mDataList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_approval_layout, container, false);
        mRecycler = view.findViewById(R.id.m_recycler);
        rlNoData = view.findViewById(R.id.rl_noDataMyRent);
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.setAdapter(new AdapterMyApprovalList(getActivity(), mDataList));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the page the user can see loads on resume, so resuming the pager does not fire a
        // request for every off-screen tab.
        if (getUserVisibleHint()) {
            loadList();
        }
    }

    @Override
    public void fetchData() {
    }

    @Override
    public void onPageStart() {
        // the first page loads in onResume; a page swiped to later loads here
        if (isResumed()) {
            loadList();
        }
    }

    @Override
    public void onPageEnd() {
    }

    private void loadList() {
        showNetProgessDialog("", true);
        Map<String, String> map = new HashMap<>();
        // Fixed filter values sent on every load; only approval_type changes between tabs.
        map.put("approval_status", "0");
        map.put("type", "0");
        map.put("search_day", "0");
        map.put("list_type", "1");
        // Needs an arguments Bundle. A missing "type" key gives Bundle.getInt's default 0, which
        // is the first tab's value.
        map.put("approval_type", getArguments().getInt("type") + "");
        // Request code 11 is what onSuccess checks. Passing this as the callback routes the reply
        // back here.
        EdbHttpClient.getInstance().postRequestNormal(11, activity, "http://api.shop.example/store/oa.ApprovalFow/myApplyApproval", map, this);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        // Replies for other request codes, or replies that arrive before onCreateView has set the
        // views, are ignored.
        if (requestCode == 11 && mRecycler != null) {
            ApprovalListEntity entity = new Gson().fromJson(result, ApprovalListEntity.class);
            mDataList.clear();
            // When the code is anything but 1 the list stays empty, so the no-data view appears
            // rather than stale rows.
            if (entity.getCode() == 1) {
                mDataList.addAll(entity.getData());
            }
            mRecycler.getAdapter().notifyDataSetChanged();
            // Runs after every reload. For example, 3 rows hide the empty view, and 0 rows or a
            // failed code show it.
            rlNoData.setVisibility(mDataList.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
