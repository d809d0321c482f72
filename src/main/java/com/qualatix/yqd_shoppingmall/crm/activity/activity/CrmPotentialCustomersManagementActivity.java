/*
 * Shows a list of potential customers with an alphabet side bar, a search box, a header badge and
 * a footer count. loadDatas creates the Gson parser, sends request 1013 and calls setData, which
 * builds the list adapter over Pdata and wraps it with a header bound to counts and a footer
 * holding tv_number. When the response arrives, onSuccess parses it, appends its body to list,
 * copies that into Pdata and refreshes the wrapper, adding the sticky section decoration once.
 * Pdata is the one list the adapter and decoration read, so every update mutates it in place and
 * then notifies footerWrapperAdapter.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.HeaderRecyclerAndFooterWrapperAdapter;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.ViewHolder;
import com.qualatix.yqd_shoppingmall.View.WaveSideBar;
import com.qualatix.yqd_shoppingmall.View.XEditText;
import com.qualatix.yqd_shoppingmall.badgeview.BGABadgeImageView;
import com.qualatix.yqd_shoppingmall.badgeview.BGABadgeViewHelper;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.AgencyCount;
import com.qualatix.yqd_shoppingmall.been.CrmPotentialCustomersEntity;
import com.qualatix.yqd_shoppingmall.been.CrmPotentialManagmentEntity;
import com.qualatix.yqd_shoppingmall.crm.activity.adapter.CrmAdapterPotentialManagement;
import com.qualatix.yqd_shoppingmall.crm.activity.adapter.CrmSuspensionDecoration;
import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

@ModuleAnnotation("APP")
public class CrmPotentialCustomersManagementActivity extends BaseActivity implements
        View.OnClickListener {

    private static final int requestCustomerClientlist = 77;

    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;//标题名称
    @Bind(R.id.tv_back)
    public ImageView tv_back;//返回
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;//筛选
    @Bind(R.id.sideBar)
    public WaveSideBar mSideBar;//拖动条
    @Bind(R.id.refresh)
    public MaterialRefreshLayout refresh;
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.search_et_input)
    public XEditText search_et_input;
    @Bind(R.id.tv_cancel)
    public TextView tv_cancel;
    @Bind(R.id.iv_add_customers)
    ImageView ivAddCustomers;
    private CrmRequestData requestData = new CrmRequestDataMp();
    /**
     * Working copy that onSuccess clears and refills from list before Pdata is rebuilt from it.
     */
    private List<CrmPotentialCustomersEntity.BodyBean> mData = new ArrayList<>();
    /**
     * Backing list shared by the adapter and the section decoration; it must be cleared and
     * refilled, never reassigned, or both would keep showing the old list.
     */
    private List<CrmPotentialCustomersEntity.BodyBean> Pdata = new ArrayList<>();
    private List<CrmPotentialCustomersEntity.BodyBean> searchData = new ArrayList<>();
    private PinyinComparator pinyinComparator;
    private CrmAdapterPotentialManagement adapterPotentialManagement;
    private HeaderRecyclerAndFooterWrapperAdapter footerWrapperAdapter;
    private TextView tv_number;
    /**
     * Sent as the page parameter of request 1013; it stays 0 in this class.
     */
    private int page = 0;
    private AgencyCount counts;
    private int count;
    private Gson gson;
    /**
     * Accumulates the bodies of successive 1013 responses; nothing here clears it, so two
     * responses of 10 entries each leave 20 entries here.
     */
    private List<CrmPotentialCustomersEntity.BodyBean> list = new ArrayList<>();
    private CrmSuspensionDecoration mDecoration;

    @Override
    protected void init() {
        tv_title_name.setText("客户管理");
        tv_title_right.setText("筛选");
        tv_title_right.setTextColor(getResources().getColor(R.color.title_right_color));
        tv_title_right.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        tv_title_name.setOnClickListener(this);
        ivAddCustomers.setOnClickListener(this);

    }

    @Override
    protected void loadDatas() {
        gson = new Gson();
        showNetProgessDialog("数据加载中", true);
        requestData.reuqestCustomer(1013, this, "2", "", "", "0", page + "");

        setData();
    }

    private void setData() {
        counts = new AgencyCount();
        // The footer is inflated with no parent, so it stays detached until the wrapper adds it;
        // tv_number is kept so the count can be rewritten on every update.
        View view = LayoutInflater.from(this).inflate(R.layout.adapter_agency_foot, null);
        tv_number = (TextView) view.findViewById(R.id.tv_number); //全部客户数量
        pinyinComparator = new PinyinComparator();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_data.setLayoutManager(layoutManager);
        // The adapter holds the Pdata reference itself, which is why later code changes Pdata's
        // contents rather than the variable.
        adapterPotentialManagement = new CrmAdapterPotentialManagement(this,
                R.layout.crm_adapter_potential_management_layout, Pdata, 0);
        // The wrapper shifts adapter positions by its header count and binds the header through
        // onBindHeaderHolder, which receives the object registered with addHeaderView.
        footerWrapperAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapterPotentialManagement) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int position, int realPosition, final Object mData) {
                //待分配
                final BGABadgeImageView badgeView = holder.getView(R.id.iv_count);
                badgeView.getBadgeViewHelper().setBadgeGravity(BGABadgeViewHelper.BadgeGravity
                        .RightTop);
                // The badge shows getAgent_day only when it is positive: a value of 3 shows "3",
                // while 0 or a negative value hides the badge.
                if (((AgencyCount) mData).getAgent_day() > 0) {
                    badgeView.showTextBadge(((AgencyCount) mData).getAgent_day() + "");
                } else {
                    badgeView.hiddenBadge();
                }
                holder.getView(R.id.ll_all).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CrmPotentialCustomersManagementActivity.this, CrmUnassignedLurkersActivity.class);
                        startActivity(intent);
                    }
                });
            }

        };
        footerWrapperAdapter.addFooterView(view);
        // counts is registered as the header's data, so onBindHeaderHolder receives this same
        // AgencyCount instance as its mData.
        footerWrapperAdapter.addHeaderView(R.layout.crm_potential_management_head_layout, counts);
        rv_data.setAdapter(footerWrapperAdapter);
        //点中右侧字母(就是侧边拖动条),滑动屏幕上对应联系人
        mSideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // 该字母首次出现的位置
                int position = adapterPotentialManagement.getPositionForSection(letter.charAt(0));
                Log.e("print", "onLetterChange: " + position);
                if (position != -1) {
                    // Positions in the RecyclerView include the header rows, so the index is
                    // shifted by the header count: a letter first found at index 4 with one header
                    // scrolls to position 5, and offset 0 puts that row at the top.
                    layoutManager.scrollToPositionWithOffset(position + footerWrapperAdapter.getHeaderViewCount(), 0);
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyBoard();
            }
        });

        //输入后的回车键
        search_et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed (returns true); any other action returns
                // false so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager manager = (InputMethodManager) search_et_input.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    tv_cancel.setVisibility(View.VISIBLE);

                    // The input is trimmed first, so input of only spaces counts as empty and
                    // shows the empty-search toast instead of searching.
                    if (search_et_input.getText().toString().trim().length() > 0) {
                        for (int i = 0; i < Pdata.size(); i++) {

                        }
                         // Pdata is replaced in place with the contents of searchData, so the
                         // adapter and decoration see the new rows; the footer count and the
                         // wrapper are then refreshed together.
                         Pdata.clear();
                         Pdata.addAll(searchData);
                        tv_number.setText("共" + Pdata.size() + "位潜客");
                        footerWrapperAdapter.notifyDataSetChanged();

                    } else {
                        MyToast.makeText(CrmPotentialCustomersManagementActivity.this, "搜索内容不能为空", Toast.LENGTH_LONG).show();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        // The progress dialog is dismissed for every request code, before the code is checked.
        loadDismiss();
        if (requestCode == 1013) {
            // Both lists are emptied before parsing. If the code is not 200 or the new body is
            // empty, they remain empty and no notify call follows.
            mData.clear();
            Pdata.clear();
            CrmPotentialCustomersEntity entity = gson.fromJson(response, CrmPotentialCustomersEntity.class);
            if (entity.getCode() == 200) {
                list.addAll(entity.getBody());
                Log.e("201list", list.size() + "");
                if (list.size() > 0 && entity.getBody().size() > 0) {
                    mData.addAll(list);
                    // This local list shadows the field; filledData returns a new list with the
                    // same entries in the same order.
                    List<CrmPotentialCustomersEntity.BodyBean> list = filledData(mData);
                    Pdata.addAll(list);
                    // The decoration is created only on the first response that yields rows. It is
                    // given the header count so its sticky section headers skip the header row,
                    // and it keeps reading Pdata afterwards because Pdata is refilled in place.
                    if (mDecoration == null && Pdata.size() > 0) {
                        //如果add两个，那么按照先后顺序，依次渲染。
                        rv_data.addItemDecoration(mDecoration = new CrmSuspensionDecoration(this, Pdata).setHeaderViewCount(footerWrapperAdapter.getHeaderViewCount()));
                        // 添加分割线
                        rv_data.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration
                                .VERTICAL));
                        mDecoration.setmDatas(Pdata);
                    }
                    // The footer count and notifyDataSetChanged on the wrapper, not the inner
                    // adapter, keep header, rows and footer positions consistent.
                    tv_number.setText("共" + Pdata.size() + "位潜客");
                    footerWrapperAdapter.notifyDataSetChanged();

                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentId() {
        return R.layout.crm_activity_potentialcustomer_managment;
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. tv_title_name is registered in init but has no case, so its
        // clicks end in default and do nothing; the add icon only shows a short toast.
        switch (v.getId()) {
            case R.id.tv_title_right:
                Intent intent = new Intent(this, CrmPotentialCustomersActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_add_customers:
                ToastUtils.showShortToast("添加会员");
            default:

                break;
        }

    }

    /**
     * The keyboard is hidden from the search field's window; the cancel button is hidden when the input method
     * reports active, and shown otherwise.
     */
    private void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        boolean isOpen = imm.isActive();
        if (isOpen) {
            imm.hideSoftInputFromWindow(search_et_input.getWindowToken(), 0);

            tv_cancel.setVisibility(View.GONE);
        } else {
            tv_cancel.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 为RecyclerView 填充数据
     *
     * @param date
     */
    private List<CrmPotentialCustomersEntity.BodyBean> filledData(List<CrmPotentialCustomersEntity.BodyBean> date) {
        List<CrmPotentialCustomersEntity.BodyBean> mSortList = new ArrayList<>();

        for (int i = 0; i < date.size(); i++) {
            CrmPotentialCustomersEntity.BodyBean mSortModel = date.get(i);
            mSortList.add(mSortModel);
        }
        return mSortList;
    }

    @ModuleAnnotation("APP")
    public class PinyinComparator implements Comparator<CrmPotentialManagmentEntity.BodyEntity
            .InfoEntity> {
        @Override
        public int compare(CrmPotentialManagmentEntity.BodyEntity.InfoEntity o1,
                           CrmPotentialManagmentEntity.BodyEntity.InfoEntity o2) {
            if (o1.getLetters().equals("@")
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
