/*
 * Shows a customer list that is loaded page by page through CrmRequestDataMp, grouped and sorted
 * by the first letter of each username's pinyin. A side bar jumps to a letter, a search box
 * filters locally, and a footer shows the count. onResume starts a load at page 1 under a fresh
 * request code. onSuccess appends each page and rebuilds and sorts the shown list through
 * filledData and PinyinComparator, snapshots it and reapplies any query. It then requests the next
 * page, until a reply is empty or its code is not 200. A search filters the snapshot mCunfangData
 * into mPailist, the list the adapter renders.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.HeaderRecyclerAndFooterWrapperAdapter;
import com.qualatix.yqd_shoppingmall.View.ViewHolder;
import com.qualatix.yqd_shoppingmall.View.WaveSideBar;
import com.qualatix.yqd_shoppingmall.View.XEditText;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.AgencyCount;
import com.qualatix.yqd_shoppingmall.been.CrmPotentialCustomersEntity;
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
public class CrmCustomersManagementActivity extends BaseActivity {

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
     * Sends the customer-page requests; replies come back through onSuccess with the request code
     * that was passed in.
     */
    private CrmRequestDataMp crmCustomerRequest = new CrmRequestDataMp();
    /**
     * Raw entities from every page of the current load; cleared when page 1 arrives.
     */
    private List<CrmPotentialCustomersEntity.BodyBean> crmCustomersArray = new ArrayList<>();
    /**
     * Sticky letter-group decoration, created on the first non-empty reply only, so later pages do
     * not stack extra decorations.
     */
    private CrmSuspensionDecoration mDecoration;
    /**
     * Rows currently displayed. This is the list handed to CrmCustomerAdapter; it is refilled in
     * place and then redrawn through the wrapper adapter.
     */
    private List<CrmPotentialCustomersEntity.BodyBean> mPailist = new ArrayList<>();
    private PinyinComparator pinyinComparator;
    /**
     * Next page to request; reset to 1 on resume and raised after each non-empty page.
     */
    private int page = 1;
    /**
     * Request code of the current load. Each return to the screen takes a new one, so the pages
     * still coming for the load it replaced are ignored.
     */
    private int requestCustomer = 1013;
    /**
     * Count text in the footer, set from mPailist.size() after every reload or search.
     */
    private TextView tv_number;
    private List<CrmPotentialCustomersEntity.BodyBean> mSearData = new ArrayList<>();
    /**
     * Full sorted list of the current load. Every search filters from it, so clearing the query
     * can restore all rows.
     */
    private List<CrmPotentialCustomersEntity.BodyBean> mCunfangData = new ArrayList<>();
    private HeaderRecyclerAndFooterWrapperAdapter footerWrapperAdapter;
    private Gson customerGson;
    private View headView;
    /**
     * Passed as the header's data when the header is added; nothing in this class fills it.
     */
    private AgencyCount counts;

    @Override
    protected void init() {
        initData();
    }

    private void initData() {
        counts = new AgencyCount();
        // The footer is inflated with no parent; only its tv_number is kept, to show the customer
        // count.
        View inflate = LayoutInflater.from(this).inflate(R.layout.adapter_agency_foot, null);
        tv_number = (TextView) inflate.findViewById(R.id.tv_number);
        pinyinComparator = new PinyinComparator();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvCrmCustomer.setLayoutManager(linearLayoutManager);
        headView = LayoutInflater.from(this).inflate(R.layout.crm_potential_management_head_layout, null, false);
        // The adapter receives mPailist itself. That is why later steps clear and refill it
        // instead of assigning a new list.
        CrmCustomerAdapter adapterPotentialManagement = new CrmCustomerAdapter(this, R.layout.item_crm_customer_management,
                mPailist, 2);

        //添加头布局
        footerWrapperAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapterPotentialManagement) {
            // Hides the header row for users whose level is not "2"; while visible, a tap opens
            // CrmUnassignedLurkersActivity.
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int position, int itemType, Object o) {
                if (!SPEngine.getSPEngine().getUserInfo().getLevel().equals("2")) {
                    holder.getConvertView().setVisibility(View.GONE);
                }
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(CrmCustomersManagementActivity.this, CrmUnassignedLurkersActivity.class));

                    }
                });
            }
        };
        // The header is only added for level "2", so otherwise getHeaderViewCount is 0; the
        // side-bar scroll and the decoration both offset by that count.
        if (SPEngine.getSPEngine().getUserInfo().getLevel().equals("2")) {
            footerWrapperAdapter.addHeaderView(R.layout.crm_potential_management_head_layout, counts);
        }
        // The footer is added on every path, so it always follows the last customer row.
        footerWrapperAdapter.addFooterView(inflate);
        rvCrmCustomer.setAdapter(footerWrapperAdapter);
        //设置右侧SideBar触摸监听
        sideBarCrmCustomer.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {

            @Override
            public void onLetterChange(String letter) {
                //该字母首次出现的位置
                int position = adapterPotentialManagement.getPositionForSection(letter.charAt(0));
                // A result of -1 means no row has that letter, and the list stays where it is.
                // Otherwise the wrapper's header rows come first, so with one header a letter
                // first found at adapter row 0 scrolls to position 1, aligned to the top by offset
                // 0.
                if (position != -1) {
                    linearLayoutManager.scrollToPositionWithOffset(position + footerWrapperAdapter.getHeaderViewCount(), 0);
                }

            }
        });
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_customersmanagement_crm;
    }

    @Override
    protected void loadDatas() {
        tvTitleName.setText("客户管理");
        tvTitleRight.setText("筛选");
        tvTitleRight.setTextColor(Color.parseColor("#51566B"));
        showNetProgessDialog("", true);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CrmCustomersManagementActivity.this, CrmCustomerScreenActivity.class));
            }
        });
        xetCrmCustomersSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action filters and is consumed by returning true;
                // false leaves other actions to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    ((InputMethodManager) xetCrmCustomersSearch.getContext().getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String search = xetCrmCustomersSearch.getText().toString().trim();
                    Log.e("print", "onEditorAction: " + search);
                    // Each search starts from mCunfangData, the full loaded list, rather than
                    // narrowing the previous result.
                    mSearData.clear();
                    // An empty query restores every loaded customer.
                    if (search.length() == 0) {
                        mSearData.addAll(mCunfangData);

                        mPailist.clear();
                        mPailist.addAll(mSearData);
                        footerWrapperAdapter.notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < mCunfangData.size(); i++) {
                            // A customer matches when the query is a substring of its phone number
                            // as text, or of its username. For example, the query 138 matches tel
                            // 13800001111. The match is case-sensitive.
                            if (String.valueOf(mCunfangData.get(i).getTel()).indexOf(search) != -1 ||
                                    mCunfangData.get(i).getUsername().indexOf(search) != -1) {

                                mSearData.add(mCunfangData.get(i));
                            }
                        }
                        mPailist.clear();
                        mPailist.addAll(mSearData);
                        footerWrapperAdapter.notifyDataSetChanged();
                        // The list has already been emptied above; the message only adds feedback
                        // when nothing matched.
                        if (mSearData.size() == 0) {
                            showString("暂无该客户");
                        }
                    }
                    tv_number.setText("共" + mPailist.size() + "位客户");
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starting again at page 1 makes onSuccess clear crmCustomersArray before appending, so a
        // reload does not duplicate rows.
        page = 1;
        crmCustomerRequest.reuqestCustomer(++requestCustomer, this, "2", "", "", "", page + "");
    }


    @Override
    public void onSuccess(int requestCode, String result) {
        // The dialog is dismissed on every reply, including ones whose code is ignored below.
        loadDismiss();
        // requestCustomer is the request code of the current load. Responses with other codes,
        // such as pages of a load that a return to the screen replaced, are ignored.
        if (requestCode == requestCustomer) {
            customerGson = new Gson();
            // An empty result leaves the list unchanged and ends the chain, since no next page is
            // requested.
            if (!TextUtils.isEmpty(result)) {
                CrmPotentialCustomersEntity crmPotentialCustomersEntity = customerGson.fromJson(result,
                        CrmPotentialCustomersEntity.class);
                // Here page still holds the number of the page just received, so 1 marks the first
                // reply of a new load.
                if (page == 1) {
                    crmCustomersArray.clear();
                }
                if (crmPotentialCustomersEntity != null) {
                    if (200 == crmPotentialCustomersEntity.getCode() && crmPotentialCustomersEntity.getBody().size() > 0) {

                        crmCustomersArray.addAll(crmPotentialCustomersEntity.getBody());
                        // filledData rebuilds every accumulated entity, not only the new page, so
                        // the letters and the order cover all pages received so far.
                        List<CrmPotentialCustomersEntity.BodyBean> bodyBeans = filledData(crmCustomersArray);
                        Log.e("print", "onSuccess: " + bodyBeans.size());
                        mPailist.clear();
                        mPailist.addAll(bodyBeans);

                        // The header count is read once, here, so the decoration's groups line up
                        // with the adapter positions after the header row; the divider is added at
                        // the same time, once.
                        if (mDecoration == null && mPailist.size() > 0) {
                            mDecoration = new CrmSuspensionDecoration(this, mPailist)
                                    .setHeaderViewCount(footerWrapperAdapter.getHeaderViewCount());
                            rvCrmCustomer.addItemDecoration(mDecoration);
                            rvCrmCustomer.addItemDecoration(new DividerItemDecoration(this, LinearLayout.VERTICAL));

                        }
                        // 根据a-z进行排序源数据
                        Collections.sort(mPailist, pinyinComparator);
                        tv_number.setText("共" + mPailist.size() + "位客户");
                        footerWrapperAdapter.notifyDataSetChanged();
                        // Snapshot of the full sorted list before any filter is applied, used by
                        // later searches.
                        mCunfangData.clear();
                        mCunfangData.addAll(mPailist);
                        String search = xetCrmCustomersSearch.getText().toString().trim();
                        // With a query still in the box, each new page is filtered the same way as
                        // a search, so the results stay filtered while more customers load.
                        if (search.length() > 0) {
                            mPailist.clear();
                            for (int i = 0; i < mCunfangData.size(); i++) {
                                if (String.valueOf(mCunfangData.get(i).getTel()).indexOf(search) != -1 ||
                                        mCunfangData.get(i).getUsername().indexOf(search) != -1) {
                                    mPailist.add(mCunfangData.get(i));
                                }
                            }
                            tv_number.setText("共" + mPailist.size() + "位客户");
                            footerWrapperAdapter.notifyDataSetChanged();
                        }
                        // Example: page 1 returns 20 rows, so page becomes 2 and page 2 is
                        // requested. If page 2 comes back with an empty body, the else branch only
                        // logs, and the load ends with 20 rows.
                        page++;

                        // Reuses requestCustomer without raising it, so the next page passes the
                        // code check, unless onResume has started a newer load in the meantime.
                        crmCustomerRequest.reuqestCustomer(requestCustomer, this, "2", "", "", "", page + "");
                    } else {
                        Log.e("print", "onSuccess: " + result);
                    }

                }

            }
        }
    }

    /**
     * Scratch value for filledData, overwritten for each entity.
     */
    private String pinyin;

    /**
     * Returns new BodyBean copies of date, in the same order. Each copy's letters is set to the
     * uppercased first character of the username's pinyin, or "#" when that character is not A to
     * Z. The input entities keep their own letters.
     */
    private List<CrmPotentialCustomersEntity.BodyBean> filledData(List<CrmPotentialCustomersEntity.BodyBean> date) {
        List<CrmPotentialCustomersEntity.BodyBean> mCountryList = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            CrmPotentialCustomersEntity.BodyBean entity = new CrmPotentialCustomersEntity.BodyBean();
            // An empty username is converted from "z" instead.
            if (date.get(i).getUsername().length() > 0) {
                pinyin = PinyinUtils.getPingYin(date.get(i).getUsername());
            } else {
                pinyin = PinyinUtils.getPingYin("z");
            }
            String sortString;
            // If the conversion yields an empty string, the key becomes a lowercase z. That fails
            // the [A-Z] test below, so the entity lands in "#".
            if (pinyin.length() > 0) {
                sortString = pinyin.substring(0, 1).toUpperCase();
            } else {
                sortString = "z";
            }

            entity.setAddress(date.get(i).getAddress());
            entity.setCustomer_id(date.get(i).getCustomer_id());
            entity.setClick(date.get(i).isClick());
            entity.setUser_id(date.get(i).getUser_id());
            entity.setLetters(date.get(i).getLetters());
            entity.setCustomer_shop_id(date.get(i).getCustomer_shop_id());
            entity.setLogon_source(date.get(i).getLogon_source());
            entity.setRemarks(date.get(i).getRemarks());
            entity.setCustomer_id(date.get(i).getCustomer_id());
            entity.setTel(date.get(i).getTel());
            entity.setStatus(date.get(i).getStatus());
            entity.setUser_pic(date.get(i).getUser_pic());
            entity.setUsername(date.get(i).getUsername());


            // 正则表达式，判断首字母是否是字母
            String regex = "[A-Z]";
            // Example: a pinyin starting with w gives W, while one starting with a digit gives
            // "#".
            if (sortString.matches(regex)) {
                entity.setLetters(sortString.toUpperCase());
            } else {
                entity.setLetters("#");
            }

            mCountryList.add(entity);
        }

        return mCountryList;

    }

    @ModuleAnnotation("APP")
    public class PinyinComparator implements Comparator<CrmPotentialCustomersEntity.BodyBean> {

        /**
         * Orders entities by their letters key. Equal keys compare as 0, and Collections.sort is
         * stable, so rows within a group keep their received order. "#" sorts before every letter
         * and "@" after: compare("B", "#") returns 1, which puts "#" first.
         */
        @Override
        public int compare(CrmPotentialCustomersEntity.BodyBean o1, CrmPotentialCustomersEntity.BodyBean o2) {
            if (o1.getLetters().equals(o2.getLetters())) {
                return 0;
            } else if (o1.getLetters().equals("@")
                    || o2.getLetters().equals("#")) {
                return 1;
            } else if (o1.getLetters().equals("#")
                    || o2.getLetters().equals("@")) {
                return -1;
            } else {
                // Two letter keys compare as plain strings, so A comes before Z.
                return o1.getLetters().compareTo(o2.getLetters());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and wires the @OnClick method through the matching ViewBinder;
        // until this runs, the view fields are null.
        ButterKnife.bind(this);
    }

    @OnClick({ R.id.iv_crm_add_customers})
    public void onViewClicked() {
        startActivity(new Intent(CrmCustomersManagementActivity.this, CrmAddPotentialActivity.class));
    }
}
