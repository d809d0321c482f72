/*
 * Lists CRM customers filtered by status and a time range, grouped by the first letter of each
 * name's pinyin, with a letter side bar for jumping. init reads the filters from the intent,
 * titles the page by status and builds the adapter chain in initData, and loadDatas asks for the
 * current page under request code 1013. Each non-empty page that reaches onSuccess is appended to
 * crmCustomersArray. The whole list is then rebuilt through filledData, sorted with
 * PinyinComparator into mPailist, and the next page is requested, so loading continues until a
 * page comes back empty or fails. Tapping a row opens the potential-customer or member screen
 * chosen by that row's status.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.AgencyCount;
import com.qualatix.yqd_shoppingmall.been.CrmPotentialCustomersEntity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmLatentCustomerDataActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmMemberShipAcitvity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmUnassignedLurkersActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.adapter.CrmCustomerAdapter;
import com.qualatix.yqd_shoppingmall.crm.activity.adapter.CrmSuspensionDecoration;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.PinyinUtils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@ModuleAnnotation("APP")
public class CrmScreenListActivity extends BaseActivity {
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rv_crm_customer)
    RecyclerView rvCrmCustomer;
    /**
     * Wraps the customer adapter so a footer with the total count follows the rows. onSuccess
     * reads its header count and refreshes the list through it.
     */
    private HeaderRecyclerAndFooterWrapperAdapter footerWrapperAdapter;
    private Gson customerGson;
    private CrmRequestDataMp crmCustomerRequest = new CrmRequestDataMp();
    /**
     * crmCustomersArray keeps every page received so far, in arrival order. mPailist is the
     * letter-tagged, sorted copy that the adapter shows.
     */
    private List<CrmPotentialCustomersEntity.BodyBean> crmCustomersArray = new ArrayList<>();

    private TextView tv_number;
    private List<CrmPotentialCustomersEntity.BodyBean> mPailist = new ArrayList<>();

    @Bind(R.id.sideBar_crm_customer)
    WaveSideBar sideBarCrmCustomer;
    private CrmSuspensionDecoration mDecoration;
    private PinyinComparator pinyinComparator;
    @Bind(R.id.refresh_crm_customer)
    MaterialRefreshLayout refreshCrmCustomer;
    private View headView;
    /**
     * Page to request next. It starts at 1 and grows by one for each non-empty page.
     */
    private int page = 1;
    private AgencyCount counts;
    private String type, status, startTime, endTime;

    @Override
    protected int getContentId() {
        return R.layout.activity_crm_screenlist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        status = intent.getStringExtra("status");
        startTime = intent.getStringExtra("startTime");
        endTime = intent.getStringExtra("endTime");

        // status must be present in the intent. "0" titles the page as all potential customers and
        // "1" as all members; any other value leaves the title unchanged.
        if (status.equals("0")) {
            //潜客
            tvTitleName.setText("全部潜客");
        } else if (status.equals("1")) {
            //会员
            tvTitleName.setText("全部会员");
        }
        // initData creates footerWrapperAdapter, tv_number and pinyinComparator, which onSuccess
        // uses, so it has to run before any response is handled.
        initData();
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // The progress dialog is closed on every callback, including those for follow-up pages.
        loadDismiss();
        if (requestCode == 1013) {
            customerGson = new Gson();
            // Empty text, a null entity, a code other than 200 or an empty body each end the
            // paging chain, because the next page is requested only inside the innermost branch.
            if (!TextUtils.isEmpty(result)) {
                CrmPotentialCustomersEntity customersEntity = customerGson.fromJson(result, CrmPotentialCustomersEntity.class);

                if (customersEntity != null) {
                    if (200 == customersEntity.getCode()) {
                        if (customersEntity.getBody().size() > 0) {
                            crmCustomersArray.addAll(customersEntity.getBody());

                            // The full accumulated list is rebuilt every time. After three pages
                            // of 20, filledData converts all 60 entries, not only the newest 20.
                            List<CrmPotentialCustomersEntity.BodyBean> mDatas2 = filledData(crmCustomersArray);
                            // Updated in place rather than replaced, because the adapter built in
                            // initData and the decoration below were both given this same list
                            // object.
                            mPailist.clear();
                            mPailist.addAll(mDatas2);

                            // The decoration is created at most once, on the first response with a
                            // non-empty list. It receives mPailist itself and the wrapper's header
                            // count at that moment.
                            if (mDecoration == null && mPailist.size() > 0) {
                                mDecoration = new CrmSuspensionDecoration(this, mPailist).setHeaderViewCount(footerWrapperAdapter.getHeaderViewCount());
                                rvCrmCustomer.addItemDecoration(mDecoration);
                                // 如果add两个，那么按照先后顺序，依次渲染。
                                rvCrmCustomer.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                            }
                            // The sort works on the same list the decoration was given.
                            // Collections.sort is stable, so customers sharing a letter keep their
                            // arrival order.
                            Collections.sort(mPailist, pinyinComparator);

                            // Example: 45 customers show "共45位客户" (45 customers in total).
                            tv_number.setText("共" + mPailist.size() + "位客户");

                            footerWrapperAdapter.notifyDataSetChanged();

                            page += 1;

                            // 继续请求下一页，直到返回空列表
                            crmCustomerRequest.reuqestCustomer(1013, this, "2", startTime, endTime,status, page + "");


                        }
                    }
                }
            }

        }

    }

    @Override
    protected void loadDatas() {
        // Shows a progress dialog and requests page under code 1013, the only request code
        // onSuccess handles.
        showNetProgessDialog("", true);
        crmCustomerRequest.reuqestCustomer(1013, this, "2", startTime, endTime, status, page + "");
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

    private void initData() {

        counts = new AgencyCount();

        final View view = LayoutInflater.from(this).inflate(R.layout.adapter_agency_foot, null);
        tv_number = (TextView) view.findViewById(R.id.tv_number);

        pinyinComparator = new PinyinComparator();

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvCrmCustomer.setLayoutManager(layoutManager);

        headView = LayoutInflater.from(this).inflate(R.layout.crm_potential_management_head_layout, null, false);

        final CrmCustomerAdapter adapterPotentialManagement = new CrmCustomerAdapter(this, R.layout.item_crm_customer_management, mPailist, 2);
        // Any header bound through the wrapper opens CrmUnassignedLurkersActivity when tapped.
        footerWrapperAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapterPotentialManagement) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(CrmScreenListActivity.this, CrmUnassignedLurkersActivity.class));
                    }
                });
            }
        };
        adapterPotentialManagement.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes mPailist directly, so the rows must stay in mPailist's order.
                // Status 0 opens CrmLatentCustomerDataActivity, status 1 opens
                // CrmMemberShipAcitvity, and any other status does nothing.
                CrmPotentialCustomersEntity.BodyBean bodyBean = mPailist.get(position);
                if (bodyBean.getStatus() == 0) {
                    //潜客
                    Intent intent = new Intent(CrmScreenListActivity.this, CrmLatentCustomerDataActivity.class);
                    intent.putExtra("user_id", bodyBean.getUser_id());
                    startActivity(intent);
                } else if (bodyBean.getStatus() == 1) {
                    Intent intent = new Intent(CrmScreenListActivity.this, CrmMemberShipAcitvity.class);
                    intent.putExtra("user_id", bodyBean.getUser_id());
                    startActivity(intent);

                }


            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        footerWrapperAdapter.addFooterView(view);

        rvCrmCustomer.setAdapter(footerWrapperAdapter);

        sideBarCrmCustomer.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // Only the first character of the touched letter is used. A result of -1 means no
                // row matches and the list stays put; otherwise the matching row is scrolled to
                // the top with zero offset.
                int position = adapterPotentialManagement.getPositionForSection(letter.charAt(0));
                if (position != -1) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
    }

    /**
     * Returns a new list of copies of the given customers. Each copy's letters is the upper-case
     * first letter of its name's pinyin, or "#".
     */
    private List<CrmPotentialCustomersEntity.BodyBean> filledData(List<CrmPotentialCustomersEntity.BodyBean> date) {
        List<CrmPotentialCustomersEntity.BodyBean> mSortList =new ArrayList<>();

        for (int i = 0; i < date.size(); i++) {
            CrmPotentialCustomersEntity.BodyBean bodyBean = new CrmPotentialCustomersEntity.BodyBean();
            // 汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(date.get(i).getUsername());

            // Example: pinyin "li" gives "L", and a null or empty pinyin gives "#". A pinyin
            // starting with a digit, such as "3a", gives "3", which fails the [A-Z] check below
            // and also ends as "#".
            String sortString = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();

            // Copies field by field, so the entries of date are never modified. Any field not
            // copied here keeps its default in the new object.
            bodyBean.setAddress(date.get(i).getAddress());
            bodyBean.setCustomer_id(date.get(i).getCustomer_id());
            bodyBean.setClick(date.get(i).isClick());
            bodyBean.setUser_id(date.get(i).getUser_id());
            bodyBean.setLetters(date.get(i).getLetters());
            bodyBean.setCustomer_shop_id(date.get(i).getCustomer_shop_id());
            bodyBean.setLogon_source(date.get(i).getLogon_source());
            bodyBean.setRemarks(date.get(i).getRemarks());
            bodyBean.setCustomer_id(date.get(i).getCustomer_id());
            bodyBean.setTel(date.get(i).getTel());
            bodyBean.setStatus(date.get(i).getStatus());
            bodyBean.setUser_pic(date.get(i).getUser_pic());
            bodyBean.setUsername(date.get(i).getUsername());

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                bodyBean.setLetters(sortString.toUpperCase());
            } else {
                bodyBean.setLetters("#");
            }

            mSortList.add(bodyBean);
        }
        return mSortList;
    }

    @ModuleAnnotation("APP")
    public class PinyinComparator implements Comparator<CrmPotentialCustomersEntity.BodyBean> {
        @Override
        public int compare(CrmPotentialCustomersEntity.BodyBean o1, CrmPotentialCustomersEntity.BodyBean o2) {
            // 这里主要是用来对列表数据根据ABCDEFG...来排序
            if (o1.getLetters().equals(o2.getLetters())) {
                return 0;
            } else if (o1.getLetters().equals("@")
                    || o2.getLetters().equals("#")) {
                return 1;
            } else if (o1.getLetters().equals("#")
                    || o2.getLetters().equals("@")) {
                return -1;
            } else {
                return o1.getLetters().compareTo(o2.getLetters());
            }
        }
    }


}
