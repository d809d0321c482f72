/*
 * Lists a store's customers, lets the user tick any number of them, pick one staff member in a
 * popup and submit the pairing to the server. fetchData starts two requests: id 11 for the
 * customers, filtered by the type argument, and id 12 for the staff. It also sets up the list,
 * side bar, search box and select-all box. onSuccess routes each response by request id, and a
 * successful submission (id 15) clears all state and repeats the fetchData sequence. Three lists
 * share the same customer objects: mCunfangData is the full sorted list, mSearData the last search
 * hits and mPailist what the adapter shows.
 */
package com.qualatix.yqd_shoppingmall.CMR.fragment;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.CMR.adapter.Adapter_Member_list;
import com.qualatix.yqd_shoppingmall.CMR.adapter.CrmAdapterFollow;
import com.qualatix.yqd_shoppingmall.crm.activity.adapter.CrmSuspensionDecoration;
import com.qualatix.yqd_shoppingmall.CMR.bean.CrmUtlis;
import com.qualatix.yqd_shoppingmall.CMR.bean.MemberListBean;
import com.qualatix.yqd_shoppingmall.CMR.bean.PinyinComparator;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.View.HeaderRecyclerAndFooterWrapperAdapter;
import com.qualatix.yqd_shoppingmall.View.ViewHolder;
import com.qualatix.yqd_shoppingmall.View.WaveSideBar;
import com.qualatix.yqd_shoppingmall.View.XEditText;
import com.qualatix.yqd_shoppingmall.bean.UserListBean;
import com.qualatix.yqd_shoppingmall.fragment.BasePagerFragment;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客户会员分配
 */

public class Fragment_Member_Distribution extends BasePagerFragment {

    @Bind(R.id.xet_crm_customers_search)
    XEditText xetCrmCustomersSearch;
    @Bind(R.id.tv_crm_customers_cancel)
    TextView tvCrmCustomersCancel;
    @Bind(R.id.ll_crm_customer_search)
    LinearLayout llCrmCustomerSearch;
    @Bind(R.id.rv_crm_customer)
    RecyclerView rvCrmCustomer;
    @Bind(R.id.sideBar_crm_customer)
    WaveSideBar sideBarCrmCustomer;
    @Bind(R.id.cb_all)
    CheckBox cbAll;
    @Bind(R.id.btn_choose)
    Button btnChoose;
    @Bind(R.id.rl_all)
    RelativeLayout rlAll;
    /**
     * Wraps the member adapter to add the count footer; item refreshes go through this wrapper
     * rather than the inner adapter.
     */
    private HeaderRecyclerAndFooterWrapperAdapter footerWrapperAdapter;
    private Adapter_Member_list adapter_member_list;
    /**
     * Raw response rows for request 11, cleared and refilled on each response before being sorted
     * into mPailist.
     */
    private List<MemberListBean.DataBean.ListBean> crmCustomersArray = new ArrayList<>();
    /**
     * The list the adapter renders; it is cleared and refilled in place because the adapter was
     * built with this same list instance.
     */
    private List<MemberListBean.DataBean.ListBean> mPailist = new ArrayList<>();
    private List<MemberListBean.DataBean.ListBean> mSearData = new ArrayList<>();
    /**
     * Full sorted copy kept as the base for searches, so an empty search can restore every row.
     */
    private List<MemberListBean.DataBean.ListBean> mCunfangData = new ArrayList<>();
    /**
     * Staff members from request 12; the popup adapter renders this list directly, so its
     * selection flags live on these objects.
     */
    private List<UserListBean.DataBean> mUserListData = new ArrayList<>();
    /**
     * Scratch list reused by getUserId for the selected customer ids before they are serialised.
     */
    private List<Integer> mMemberListId = new ArrayList<>();
    private PinyinComparator pinyinComparator;
    private TextView tv_number;

    private Gson gson;
    private CrmSuspensionDecoration mDecoration;
    private CrmAdapterFollow adapterFollow;
    /**
     * Id of the staff member picked in the popup; null means no pick, which blocks submission.
     */
    private String chooseUser_id;
    private String real_namee;
    /**
     * Sent as is_distr in request 11; derived from the page index, for example index 0 gives 1.
     */
    private int type;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root params are not applied against the
        // container.
        View view = inflater.inflate(R.layout.fragment_member_distribution_layout, null, false);
        ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        int index = arguments.getInt("type", 0);
        // Shifts the zero-based page index up by one, so the first page asks for is_distr 1 and
        // the second for 2.
        type = index+1;
        return view;
    }


    @Override
    public void fetchData() {
        // The progress dialog is shown before the requests start; UserList and loadUserList only
        // send requests, and their results come back through onSuccess.
        showNetProgessDialog("", true);
        gson = new Gson();
        UserList();
        initUserListData();
        loadUserList();
    }

    private void loadUserList() {
        Map<String, String> map = new HashMap<>();
        // The limit is sent as a string like every other parameter in this map.
        map.put("limit", "50000000000");
        EdbHttpClient.getInstance().postRequestNormal(12, getContext(), "https://api.mall.example/store/authority.user/seleList", map, this);
    }

    private void initUserListData() {
        pinyinComparator = new PinyinComparator();
        // The footer's tv_number shows the customer count and is rewritten after every load and
        // search.
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_foot_layout, null);
        tv_number = (TextView) footerView.findViewById(R.id.tv_number);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvCrmCustomer.setLayoutManager(layoutManager);
        // The adapter gets mPailist itself, so later changes to that list show once the wrapper is
        // notified.
        adapter_member_list = new Adapter_Member_list(getContext(),mPailist,1);
        footerWrapperAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapter_member_list) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
            }
        };
        footerWrapperAdapter.addFooterView(footerView);
        rvCrmCustomer.setAdapter(footerWrapperAdapter);

        //侧边栏
        sideBarCrmCustomer.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // The side bar hands over a letter string and only its first character is looked
                // up; -1 means no row starts that section, so the list stays where it is.
                int position = adapter_member_list.getPositionForSection(letter.charAt(0));
                if (position != -1) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
        //搜索框
        xetCrmCustomersSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) xetCrmCustomersSearch.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard using the window token of the view that currently has
                    // focus in the activity.
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

                    String userNameKeyWord = xetCrmCustomersSearch.getText().toString().trim();
                    // Clearing first keeps hits from the previous search out of this one.
                    mSearData.clear();
                    //为上次搜索但没有搜索到的字段清空，防止这里数据多取
                    if (userNameKeyWord.length() == 0) {
                        // An empty keyword restores the full list from mCunfangData.
                        mSearData.addAll(mCunfangData);
                        mPailist.clear();
                        mPailist.addAll(mSearData);
                        footerWrapperAdapter.notifyDataSetChanged();
                    } else {//用保存的数组里的数据进行搜索
                        for (int i = 0; i < mCunfangData.size(); i++) {
                            // A row matches when the keyword appears anywhere in its real name or
                            // user name, and matching is case sensitive. For example "Li" matches
                            // a real name "Li Wei", while "li" does not. String.valueOf turns a
                            // null real name into the text "null" before the check.
                            if (String.valueOf(mCunfangData.get(i).getRealname()).indexOf(userNameKeyWord) != -1 || mCunfangData.get(i).getUsername().indexOf(userNameKeyWord) != -1) {
                                mSearData.add(mCunfangData.get(i));
                            }
                        }
                        //根据搜索结果更新列表
                        mPailist.clear();
                        mPailist.addAll(mSearData);
                        footerWrapperAdapter.notifyDataSetChanged();
                        // A toast appears only for a non-empty keyword with no hits; the list is
                        // still emptied and the footer shows zero.
                        if (mSearData.size()==0){
                            showString("暂无该客户");
                        }
                    }
                    // The count reflects the rows now shown, for example "共3位客户" after a search
                    // with three hits.
                    tv_number.setText("共"+ mPailist.size()+"位客户");
                    return true;
                }
                return false;
            }
        });

        adapter_member_list.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Toggles the tapped row's selection flag, then resyncs the select-all box before
                // redrawing that row.
                mPailist.get(position).setClick(!mPailist.get(position).isClick());
                isChooseAll();
                footerWrapperAdapter.notifyItemChanged(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPailist.size() > 0) {
                    for (int i = 0; i < mPailist.size(); i++) {
                        // Only the rows now shown are marked. Because mCunfangData holds the same
                        // objects, those marks survive clearing the search, and rows hidden by a
                        // filter keep their old state.
                        mPailist.get(i).setClick(cbAll.isChecked());
                    }
                    footerWrapperAdapter.notifyDataSetChanged();
                }
            }
        });
    }
    /**
     * Unchecks the select-all box at the first unselected row and otherwise leaves it checked. An
     * empty list leaves the box untouched.
     */
    private void isChooseAll() {
        if (mPailist.size() > 0) {
            for (int i = 0; i < mPailist.size(); i++) {
                if (!mPailist.get(i).isClick()){
                    cbAll.setChecked(false);
                    return;
                }
                cbAll.setChecked(true);
            }
        }
    }

    /**
     * Returns true as soon as one shown row is selected, and false for an empty list.
     */
    private boolean isChoose() {
        if (mPailist.size() > 0) {
            for (int i = 0; i < mPailist.size(); i++) {
                if (mPailist.get(i).isClick()){
                    return true;
                }
            }
        }
        return false;
    }

    private void showString(String string){
        ToastUtils.showShortToast(string);
    }
    @Override
    public void onSuccess(int requestId, String result) {
        super.onSuccess(requestId, result);
        // Each case matches the id passed to postRequestNormal: 11 for customers, 12 for staff and
        // 15 for the distribution submission.
        switch (requestId) {
            case 11: // 客户列表
                MemberListBean memberListBean = gson.fromJson(result, MemberListBean.class);
                // Only code 1 updates the list; any other code leaves the shown rows as they were.
                if (memberListBean.getCode() == 1) {
                    List<MemberListBean.DataBean.ListBean> list = memberListBean.getData().getList();
                    if (!crmCustomersArray.isEmpty()) {
                        crmCustomersArray.clear();
                    }
                    if (list !=null && list.size()>0) {
                        crmCustomersArray.addAll(list);

                        //排序
                        List<MemberListBean.DataBean.ListBean> listBeens = CrmUtlis.filledData(crmCustomersArray);
                        mPailist.clear();
                        mPailist.addAll(listBeens);
                        // Decorations are added only on the first non-empty load, so reloads do
                        // not stack extra headers or dividers.
                        if (mDecoration == null && mPailist.size()>0) {
                            mDecoration = new CrmSuspensionDecoration(getContext(), mPailist).setHeaderViewCount(footerWrapperAdapter.getHeaderViewCount());
                            rvCrmCustomer.addItemDecoration(mDecoration);
                            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
                            dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_rv_view_bg));
                            rvCrmCustomer.addItemDecoration(dividerItemDecoration);
                        }
                        // Sorting happens after the decoration is given mPailist, so the
                        // decoration sees the sorted order through the same list instance.
                        Collections.sort(mPailist, pinyinComparator);
                        tv_number.setText("共"+mPailist.size()+"位客户");
                        footerWrapperAdapter.notifyDataSetChanged();
                        // The sorted rows become the new search base, replacing any previous load.
                        mCunfangData.clear();
                        mCunfangData.addAll(mPailist);
                    }
                }
                break;
            case 12:
                // The old staff list is dropped even when the new response does not have code 1,
                // which leaves it empty and makes onViewClicked report that there are no staff.
                mUserListData.clear();
                UserListBean userListBean = gson.fromJson(result, UserListBean.class);
                if (userListBean.getCode() == 1) {
                    mUserListData.addAll(userListBean.getData());
                }
                break;

        case 15:
            try {
                JSONObject jsonObject = new JSONObject(result);
                // On code 1 every list and the staff pick are reset before the page reloads, so
                // stale selections cannot be submitted again.
                if (jsonObject.getInt("code") == 1) {
                    showString("操作成功");
                    if (!mPailist.isEmpty()) {
                        mPailist.clear();
                        adapter_member_list.notifyDataSetChanged();
                    }
                    if (!mSearData.isEmpty()) {
                        mSearData.clear();
                    }
                    // Cleared without a check so a later search cannot bring back rows that were
                    // just distributed.
                    mCunfangData.clear();
                    chooseUser_id = null;
                    if (!mUserListData.isEmpty()){
                        mUserListData.clear();
                        adapterFollow.notifyDataSetChanged();
                    }

                    // Repeats the fetchData sequence without its progress dialog; the dialog shown
                    // in the popup's confirm handler is the one still open at this point.
                    gson = new Gson();
                    UserList();
                    initUserListData();
                    loadUserList();
                } else {
                    // Any other code shows the server's msg text as a toast.
                    showString(jsonObject.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            break;
        }
    }

    /**
     * 　列出用户的客户 （包括会员和用户）
     */
    private void UserList() {
        Map<String, String> map = new HashMap<>();
        // The type is sent as text, for example "1" for the first page.
        map.put("is_distr",""+type);
        EdbHttpClient.getInstance().postRequestNormal(11, getContext(), "https://api.mall.example/store/customer.User/lists", map, this);
    }


    @Override
    public void onPageStart() {

    }

    @Override
    public void onPageEnd() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is destroyed; handlers that still run after
        // this would find them null.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.btn_choose)
    public void onViewClicked() {
        // Checks in order: at least one customer selected, then at least one staff member loaded,
        // and only then opens the popup.
        if (!isChoose()){
            showString("请选择要分配的会员");
        }else {
            if(mUserListData.size()==0){
                showString("没有员工");
            }else {
                addPopWindonsCode();
            }
        }
    }

    /**
     * Builds a JSON array of the selected rows' client ids, for example "[3,7]" when two rows with
     * ids 3 and 7 are ticked. Each id goes through Integer.valueOf before serialisation.
     */
    private String getUserId() {
        if (mPailist.size()>0) {
            mMemberListId.clear();
            for (int i = 0; i < mPailist.size(); i++) {
                if (mPailist.get(i).isClick()){
                    mMemberListId.add(Integer.valueOf(mPailist.get(i).getClient_user_id()));
                }
            }
            return gson.toJson(mMemberListId);
        }
        // An empty shown list yields an empty string rather than "[]".
        return "";
    }

    //添加弹窗
    private void addPopWindonsCode() {
        final PopupWindow popupWindowCode = new PopupWindow(getContext());
        final View inflate = LayoutInflater.from(getContext()).inflate(R.layout.pop_crm_follow_layout, null);
        final RecyclerView rv_popData = (RecyclerView) inflate.findViewById(R.id.rv_popData);
        final Button btn_jujue = (Button) inflate.findViewById(R.id.btn_jujue);
        final Button btn_post = (Button) inflate.findViewById(R.id.btn_post);
        btn_post.setText("确认");
        rv_popData.setLayoutManager(new LinearLayoutManager(getContext()));
        // The popup adapter is stored in a field so the success handler for request 15 can refresh
        // it after clearing the staff list.
        adapterFollow = new CrmAdapterFollow(getContext(), R.layout.adapter_crm_follow_layout, mUserListData);
        rv_popData.setAdapter(adapterFollow);
        adapterFollow.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                UserListBean.DataBean dataBean = mUserListData.get(position);
                // chooseUser_id is a field and is not cleared when the popup closes, so a pick
                // stays valid for later popups until a distribution succeeds.
                chooseUser_id =""+dataBean.getStore_user_id();
                real_namee = dataBean.getRealname();
                // Tapping an already marked staff member changes nothing. Otherwise the loop marks
                // only the entry whose id matches, which gives single selection.
                if (!dataBean.isClick()) {
                    for (int i = 0; i < mUserListData.size(); i++) {
                        if (chooseUser_id.equals("" + mUserListData.get(i).getStore_user_id())) {
                            mUserListData.get(i).setClick(true);
                        } else {
                            mUserListData.get(i).setClick(false);
                        }
                    }
                    adapterFollow.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        btn_jujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowCode.dismiss();
            }
        });

        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a staff pick the popup stays open; with one, the request is sent and the
                // popup closes right away, before any reply arrives.
                if (chooseUser_id==null){
                    ToastUtils.showShortToast("请选择要分配的员工");
                }else {
                    showNetProgessDialog("", false);
                    postData();
                    popupWindowCode.dismiss();
                }
            }
        });

        popupWindowCode.setContentView(inflate);
        // 设置弹出窗体的背景
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体可点击
        popupWindowCode.setFocusable(true);
        popupWindowCode.setTouchable(true);
        popupWindowCode.setOutsideTouchable(true);
        //加载动画
        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);
        // Dims the activity to half opacity while the popup is open; the dismiss listener restores
        // full opacity.
        Utils.backgroundAlpha(0.5f,activity); //0.0-1.0
        popupWindowCode.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
        //显示位置
        popupWindowCode.showAtLocation(rvCrmCustomer, Gravity.CENTER, 0, 0);
        // Fires for Cancel, Confirm and outside touches alike, so the background is restored on
        // every exit path.
        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f,activity); //0.0-1.0
                popupWindowCode.dismiss();
            }
        });
    }

    /**
     * 提交会员分配
     */
    private void postData() {
        // Sends the picked staff id together with the JSON id array from getUserId; the reply
        // arrives as request 15.
        Map<String, String> map = new HashMap<>();
        map.put("follow_store_user_id", chooseUser_id);
        map.put("arr_client_user_id", getUserId());
        EdbHttpClient.getInstance().postRequestNormal(15, getContext(),"https://api.mall.example/store/customer.User/distrClient", map, this);
    }
}
