/*
 * Shows the customer list in a fragment. loadDatas requests page 1 with tag 1013, and onSuccess
 * appends each returned page, rebuilds a sorted copy keyed by first letter, and requests the next
 * page until a response has no rows or a code other than 200. The full sorted list is kept in
 * mCunfangData so the search box can filter it by phone or name into mPailist, which is the list
 * the adapter displays. init has to run before loadDatas and onSuccess, because it creates the
 * adapter wrapper, the footer count view and the comparator they use. An "FP" broadcast resets
 * paging and clears the displayed list.
 */
package com.qualatix.yqd_shoppingmall.yjs.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.HeaderRecyclerAndFooterWrapperAdapter;
import com.qualatix.yqd_shoppingmall.View.ViewHolder;
import com.qualatix.yqd_shoppingmall.View.WaveSideBar;
import com.qualatix.yqd_shoppingmall.View.XEditText;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.AgencyCount;
import com.qualatix.yqd_shoppingmall.been.CrmPotentialCustomersEntity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmCustomerScreenActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmUnassignedLurkersActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.adapter.CrmCustomerAdapter;
import com.qualatix.yqd_shoppingmall.crm.activity.adapter.CrmSuspensionDecoration;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.mine.activity.CrmAddPotentialActivity;
import com.qualatix.yqd_shoppingmall.utils.PinyinUtils;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@ModuleAnnotation("APP")
public class CrmMemberManagment extends BaseFragment {


    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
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
     * Wraps the customer adapter with an optional header and a footer; every refresh in this class
     * calls notifyDataSetChanged on this wrapper rather than on the inner adapter.
     */
    private HeaderRecyclerAndFooterWrapperAdapter footerWrapperAdapter;
    private Gson customerGson;
    private CrmRequestDataMp crmCustomerRequest = new CrmRequestDataMp();
    /**
     * Holds the raw rows of all pages received so far; it is cleared when page 1 arrives and when
     * the FP broadcast is received.
     */
    private List<CrmPotentialCustomersEntity.BodyBean> crmCustomersArray = new ArrayList<>();
    private View headView;
    private CrmSuspensionDecoration mDecoration;
    /**
     * Only ever cleared and refilled in place, never reassigned, because both the adapter and
     * CrmSuspensionDecoration were given this same list instance.
     */
    private List<CrmPotentialCustomersEntity.BodyBean> mPailist = new ArrayList<>();
    //拼音比较器
    private PinyinComparator pinyinComparator;


    @ModuleAnnotation("APP")
    public class PinyinComparator implements Comparator<CrmPotentialCustomersEntity.BodyBean> {

        /**
         * Orders by the letters key: equal keys tie, "@" sorts after everything and "#" before
         * everything, and other keys compare as strings. For example, B, #, A sorts to #, A, B;
         * filledData produces only A–Z or "#".
         */
        public int compare(CrmPotentialCustomersEntity.BodyBean o1, CrmPotentialCustomersEntity.BodyBean o2) {
            if (o1.getLetters().equals(o2.getLetters())) {
                return 0;
            } else if (o1.getLetters().equals("@") || o2.getLetters().equals("#")) {
                return 1;
            } else if (o1.getLetters().equals("#") || o2.getLetters().equals("@")) {
                return -1;
            } else {
                return o1.getLetters().compareTo(o2.getLetters());
            }
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_customersmanagement_crm_yuangong;

    }


    @Override
    protected void init(View view) {
        // The receiver is registered on the host activity and removed in onDestroyView; it uses
        // footerWrapperAdapter, which initData creates right after this call.
        registerBoradcastReceiver();
        initData();
    }

    private AgencyCount counts;

    private void initData() {
        counts = new AgencyCount();
        // Footer view whose tv_number shows the customer count; every load and every search
        // rewrites it.
        View inflate1 = LayoutInflater.from(activity).inflate(R.layout.adapter_agency_foot, null);
        tv_number = (TextView) inflate1.findViewById(R.id.tv_number);
        pinyinComparator = new PinyinComparator();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rvCrmCustomer.setLayoutManager(layoutManager);//设置管理器
        headView = LayoutInflater.from(activity).inflate(R.layout.crm_potential_management_head_layout, null, false);
        // The adapter gets mPailist itself, so the visible rows change only by refilling that list
        // and notifying footerWrapperAdapter.
        final CrmCustomerAdapter adapterPotentialManagement = new CrmCustomerAdapter(activity, R.layout.item_crm_customer_management, mPailist, 2);
        footerWrapperAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapterPotentialManagement) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
                //潜在客户的监听
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(activity, CrmUnassignedLurkersActivity.class));
                    }
                });
            }
        };
        // The header carrying counts is added only when the stored user's erp_new_shop_id equals
        // "0"; the user info and that id must be non-null here.
        boolean equals1 = SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id().equals("0");
        if (equals1) {
            footerWrapperAdapter.addHeaderView(R.layout.crm_potential_management_head_layout, counts);
        }
        footerWrapperAdapter.addFooterView(inflate1);
        rvCrmCustomer.setAdapter(footerWrapperAdapter);//设置适配器
        //右侧边栏
        sideBarCrmCustomer.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // The first character of the touched letter is mapped to an index in the inner
                // adapter; -1 means there is no row to jump to.
                int position = adapterPotentialManagement.getPositionForSection(letter.charAt(0));
                if (position != -1) {
                    // The header count is added because headers sit ahead of the adapter's rows.
                    // For example, with one header, the first "C" row at inner index 4 is at
                    // wrapper position 5; offset 0 puts it at the top.
                    layoutManager.scrollToPositionWithOffset(position + footerWrapperAdapter.getHeaderViewCount(), 0);
                }
            }
        });
    }


    /**
     * The next page number to request; when it is 1, the next response replaces crmCustomersArray
     * instead of appending to it.
     */
    private int page = 1;
    /**
     * Rebuilt from mCunfangData on every search action.
     */
    private List<CrmPotentialCustomersEntity.BodyBean> mSearData = new ArrayList<>();
    /**
     * Sorted snapshot of every loaded customer, refreshed after each page; searches always filter
     * this list, not mPailist, so an empty search restores the full list.
     */
    private List<CrmPotentialCustomersEntity.BodyBean> mCunfangData = new ArrayList<>();
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Nothing is requested here; the cleared rows come back only when a later onSuccess
            // refills mPailist.
            page = 1;//重新请求
            mPailist.clear();
            crmCustomersArray.clear();
            footerWrapperAdapter.notifyDataSetChanged();
        }
    };
    private TextView tv_number;

    @Override
    protected void loadDatas() {
        tvTitleName.setText("客户管理");
        tvTitleRight.setText("筛选");
        tvTitleRight.setTextColor(Color.parseColor("#51566B"));
        tvBack.setVisibility(View.GONE);
        //请求数据；
        page = 1;//重新请求
        // Tag 1013 routes the response to onSuccess's customer branch; only the page argument
        // changes between requests.
        crmCustomerRequest.reuqestCustomer(1013, this, "2", "", "", "", page + "");
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, CrmCustomerScreenActivity.class);
                startActivity(intent);
            }
        });
        //搜索框操作
        xetCrmCustomersSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) xetCrmCustomersSearch.getContext().getSystemService(activity.INPUT_METHOD_SERVICE);
                    // getCurrentFocus must return a view here, since its window token is needed to
                    // hide the keyboard.
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String mSerachKey = xetCrmCustomersSearch.getText().toString().trim();
                    Log.e("print", "onEditorAction: " + mSerachKey);
                    mSearData.clear();
                    // An empty key restores every loaded customer in sorted order.
                    if (mSerachKey.length() == 0) {
                        mSearData.addAll(mCunfangData);
                        mPailist.clear();
                        mPailist.addAll(mSearData);
                        footerWrapperAdapter.notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < mCunfangData.size(); i++) {
                            // A row matches when the key is a substring of its phone number or of
                            // its username, case-sensitive; for example, key "138" keeps tel
                            // 13812345678. getUsername must be non-null.
                            if (String.valueOf(mCunfangData.get(i).getTel()).indexOf(mSerachKey) != -1 || mCunfangData.get(i).getUsername().indexOf(mSerachKey) != -1) {
                                mSearData.add(mCunfangData.get(i));
                            }
                        }
                        mPailist.clear();
                        mPailist.addAll(mSearData);
                        footerWrapperAdapter.notifyDataSetChanged();
                        if (mSearData.size() == 0) {
                            // Shown when nothing matches; the list has already been emptied above.
                            showString("暂无该客户");
                        }
                    }
                    // The footer count follows whatever mPailist now holds, whether it is filtered
                    // or not.
                    tv_number.setText("共" + mPailist.size() + "位客户");
                    // Returning true consumes the search action; other editor actions return false
                    // and keep their default handling.
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void onSuccess(int requestTag, String result) {
        loadDismiss();
        if (requestTag == 1013) {
            //客户请求成功后执行的操作
            customerGson = new Gson();
            if (!TextUtils.isEmpty(result)) {
                //获取到数据;
                CrmPotentialCustomersEntity crmPotentialCustomersEntity = customerGson.fromJson(result, CrmPotentialCustomersEntity.class);
                // Page 1 discards rows from an earlier load so that a reload does not duplicate
                // them; later pages append.
                if (page == 1) {
                    crmCustomersArray.clear();
                }
                if (crmPotentialCustomersEntity != null) {
                    // A non-200 code or an empty body ends the paging loop, because the next
                    // request is sent only from this branch; getBody must be non-null.
                    if (200 == crmPotentialCustomersEntity.getCode() && crmPotentialCustomersEntity.getBody().size() > 0) {
                        crmCustomersArray.addAll(crmPotentialCustomersEntity.getBody());
                        // filledData rebuilds copies from the whole accumulated array, so each
                        // page re-sorts every row loaded so far, while crmCustomersArray keeps the
                        // raw rows.
                        List<CrmPotentialCustomersEntity.BodyBean> sortList = filledData(crmCustomersArray);
                        Log.e("print", "onSuccess: " + sortList.size());
                        mPailist.clear();
                        mPailist.addAll(sortList);
                        //装饰;
                        if (mDecoration == null && mPailist.size() > 0) {
                            rvCrmCustomer.addItemDecoration(mDecoration = new CrmSuspensionDecoration(activity, mPailist).setHeaderViewCount(footerWrapperAdapter.getHeaderViewCount()));
                            rvCrmCustomer.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
                        }
                        //排序
                        Collections.sort(mPailist, pinyinComparator);
                        tv_number.setText("共" + mPailist.size() + "位客户");
                        footerWrapperAdapter.notifyDataSetChanged();

                        mCunfangData.clear();
                        // The snapshot is taken after sorting, so an empty search shows the sorted
                        // order.
                        mCunfangData.addAll(mPailist);

                        // 继续请求下一页，直到返回空数据
                        page++;
                        // Each page with rows triggers the next. For example, if pages 1 and 2
                        // have rows and page 3 is empty, three requests go out and the third ends
                        // the chain through the else branch.
                        crmCustomerRequest.reuqestCustomer(1013, this, "2", "", "", "", page + "");
                    } else {
                        Log.e("print", "onSuccess: " + result);
                    }
                }
            }
        }
    }


    /**
     * 复制客户数据，并按姓名拼音首字母设置 letters
     */
    private List<CrmPotentialCustomersEntity.BodyBean> filledData(List<CrmPotentialCustomersEntity.BodyBean> date) {
        List<CrmPotentialCustomersEntity.BodyBean> mSortList = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            CrmPotentialCustomersEntity.BodyBean sortModel = new CrmPotentialCustomersEntity.BodyBean();
            sortModel.setAddress(date.get(i).getAddress());
            sortModel.setCustomer_id(date.get(i).getCustomer_id());
            sortModel.setClick(date.get(i).isClick());
            sortModel.setUser_id(date.get(i).getUser_id());
            sortModel.setLetters(date.get(i).getLetters());
            sortModel.setCustomer_shop_id(date.get(i).getCustomer_shop_id());
            sortModel.setLogon_source(date.get(i).getLogon_source());
            sortModel.setRemarks(date.get(i).getRemarks());
            sortModel.setCustomer_id(date.get(i).getCustomer_id());
            sortModel.setTel(date.get(i).getTel());
            sortModel.setStatus(date.get(i).getStatus());
            sortModel.setUser_pic(date.get(i).getUser_pic());
            sortModel.setUsername(date.get(i).getUsername());
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(date.get(i).getUsername());
            String sortString = "";
            if (pinyin.length() > 0) {
                sortString = pinyin.substring(0, 1).toUpperCase();
            } else {
                // An empty pinyin falls back to lowercase "z", which fails the [A-Z] check below
                // and so becomes "#".
                sortString = "z";
            }
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setLetters(sortString.toUpperCase());
            } else {
                sortModel.setLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;

    }

    @OnClick(R.id.iv_crm_add_customers)
    public void onViewClicked() {
        // Reached through the generated binder's debounced listener; it opens the add-customer
        // screen.
        startActivity(new Intent(activity, CrmAddPotentialActivity.class));
    }

    /**
     * 注册 "FP" 广播，收到后重置分页和列表
     */
    private void registerBoradcastReceiver() {
        //注册广播接收器
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("FP");
        // getActivity must be non-null during init for this registration.
        getActivity().registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    @Override
    public void onDestroyView() {
        // Matches the single registration in init; Android's unregisterReceiver throws for a
        // receiver that is not registered, so init and onDestroyView must stay paired.
        getActivity().unregisterReceiver(mBroadcastReceiver);
        super.onDestroyView();
    }


}
