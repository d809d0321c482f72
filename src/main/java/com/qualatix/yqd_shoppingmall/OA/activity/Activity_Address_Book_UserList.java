/*
 * Shows the users of one hierarchy_id fetched from the server, and in type 1 mode lets the caller
 * tick users and returns the combined selection. init reads the node id, the title and, for type
 * 1, the caller's previously chosen hierarchies and users; loadData starts the request and builds
 * the list, whose rows and footer onSuccess then refills. Ticking a row flips its choose flag,
 * setUserName rewrites mUserList and the totals, and the save button hands mHierarchy and
 * mUserList back with result code 11. mUserDataList is shared by the adapter, the click handler
 * and the response parser, so it is cleared and refilled in place rather than replaced.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.OA.adapter.Adapter_User_List;
import com.qualatix.yqd_shoppingmall.OA.bean.AddressBoosUserEntity;
import com.qualatix.yqd_shoppingmall.OA.bean.LogUserListBean;
import com.qualatix.yqd_shoppingmall.OA.bean.ShopEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Activity_Address_Book_UserList extends BaseActivity {

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.m_recycler)
    SwipeMenuRecyclerView mRecycler;
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.btn_save)
    Button btnSave;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    private int hierarchy_id;
    /**
     * Passed to the adapter at construction and afterwards only cleared and refilled, never
     * reassigned, so the list the adapter was given stays the one holding the rows.
     */
    private List<AddressBoosUserEntity.DataBean.UserListBean> mUserDataList = new ArrayList<>();
    private int type;// 如果为1 代表选择抄送人
    private Adapter_User_List adapter_user_list;
    private HeaderAndFooterWrapper headerAndFooterWrapper;
    private TextView tv_number;
    private Gson gson;
    /**
     * Both are read from the intent only when type is 1 and stay null otherwise; setUserName edits
     * mUserList in place and onViewClicked() returns both.
     */
    private ArrayList<ShopEntity> mHierarchy;
    private ArrayList<LogUserListBean> mUserList;

    @Override
    protected int getContentId() {
        return R.layout.activity_log_list_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        // Missing extras default to 0, so without type the screen opens user details on tap, and
        // without hierarchy_id the request asks for node 0.
        type = intent.getIntExtra("type", 0);
        String shop_name = intent.getStringExtra("shop_name");
        tvTitleName.setText(shop_name);
        hierarchy_id = intent.getIntExtra("hierarchy_id", 0);
        if (type == 1) {
            mHierarchy = (ArrayList<ShopEntity>) intent.getSerializableExtra("mHierarchy");
            mUserList = (ArrayList<LogUserListBean>) intent.getSerializableExtra("mUserList");
            // The bottom bar with the count and save button is made visible only here, so save is
            // reachable only in selection mode, where the two lists were read.
            llBottom.setVisibility(View.VISIBLE);
        }
        tvTitleName.setText(shop_name);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Gson must exist before any response reaches onSuccess, and onSuccess also relies on the
        // footer text view and wrapper that setUserData creates.
        gson = new Gson();
        loadUserList();
        setUserData();
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is turned off after a fixed delay, regardless of when or whether the
                // reload response arrives.
                mSwipe.setRefreshing(true);
                loadUserList();
                // 1秒后停止刷新动画
                mSwipe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipe.setRefreshing(false);
                    }
                }, 1000);
            }
        });
    }

    private void setUserData() {
        View foot_layout = LayoutInflater.from(Activity_Address_Book_UserList.this).inflate(R.layout.adapter_foot_layout, null);
        tv_number = (TextView) foot_layout.findViewById(R.id.tv_number);
        tv_number.setText("0");
        mRecycler.setLayoutManager(new LinearLayoutManager(Activity_Address_Book_UserList.this));
        mSwipe.setRefreshing(false);
        adapter_user_list = new Adapter_User_List(Activity_Address_Book_UserList.this, mUserDataList, type);
        // The wrapper adds only a footer and no header, so adapter positions equal indexes into
        // mUserDataList; the click handler relies on this when it notifies the wrapper with the
        // inner position.
        headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter_user_list);
        headerAndFooterWrapper.addFootView(foot_layout);
        mRecycler.setAdapter(headerAndFooterWrapper);
        //设置组件点击事件
        adapter_user_list.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                AddressBoosUserEntity.DataBean.UserListBean userListBean = mUserDataList.get(position);
                // Tapping the check icon always toggles the row; tapping elsewhere toggles only in
                // selection mode and otherwise opens the detail screen with the row bean as an
                // extra.
                switch (view.getId()) {
                    case R.id.iv_check:
                        userListBean.setChoose(!userListBean.isChoose());
                        headerAndFooterWrapper.notifyItemChanged(position);
                        setUserName();
                        break;
                    default:
                        if (type == 1) {
                            userListBean.setChoose(!userListBean.isChoose());
                            headerAndFooterWrapper.notifyItemChanged(position);
                            setUserName();
                        } else {
                            Intent intent = new Intent(Activity_Address_Book_UserList.this, Activity_User_Info.class);
                            intent.putExtra("userListBean", userListBean);
                            startActivity(intent);
                        }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Posts hierarchy_id under request code 11 with this activity as the callback; the reply is
     * handled by the case 11 branch of onSuccess.
     */
    private void loadUserList() {
        showNetProgessDialog("", true);
        HashMap<String, String> map = new HashMap<>();
        map.put("hierarchy_id", hierarchy_id + "");
        EdbHttpClient.getInstance().postRequestNormal(11, Activity_Address_Book_UserList.this, "https://api.mall.example/store/oa.Department/getStructure", map, this);
    }

    @Override
    public void onSuccess(int requestCode, String retString) {
        super.onSuccess(requestCode, retString);
        switch (requestCode) {
            case 11:
                AddressBoosUserEntity addressBoosUserEntity = gson.fromJson(retString, AddressBoosUserEntity.class);
                // Any code other than 1 leaves the previous rows and footer untouched, since the
                // clear happens only inside this branch.
                if (addressBoosUserEntity.getCode() == 1) {
                    List<AddressBoosUserEntity.DataBean.UserListBean> user_list = addressBoosUserEntity.getData().getUser_list();
                    mUserDataList.clear();
                    if (user_list != null && user_list.size() > 0) {
                        mUserDataList.addAll(user_list);
                        rlNoDataMyRent.setVisibility(View.GONE);
                        if (type == 1) {
                            // Re-marks rows the caller had already picked by comparing
                            // store_user_id as strings, because LogUserListBean is built with the
                            // id as text; a row id 42 becomes "42" and matches an entry holding
                            // "42".
                            for (int i = 0; i < mUserDataList.size(); i++) {
                                for (int j = 0; j < mUserList.size(); j++) {
                                    if ((mUserDataList.get(i).getStore_user_id() + "").equals(mUserList.get(j).getStore_user_id())) {
                                        mUserDataList.get(i).setChoose(true);
                                    }
                                }
                            }
                            // Rebuilds this node's entries in mUserList from the marked rows and
                            // refreshes the selected total.
                            setUserName();
                        }
                        tv_number.setText("共" + mUserDataList.size() + "人");
                        headerAndFooterWrapper.notifyDataSetChanged();
                    } else {
                        rlNoDataMyRent.setVisibility(View.VISIBLE);
                        tv_number.setText("共0人");
                        headerAndFooterWrapper.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    /**
     * Holds the last total computed by setUserName; it is reset at the start of each call.
     */
    private int count = 0;

    /**
     * Replaces this node's users in mUserList with the checked rows, keeping entries from other
     * nodes. The total adds each hierarchy's count to the selected users: 3 selected users plus
     * hierarchies of 5 and 2 shows 10.
     */
    private void setUserName() {
        count = 0;
        // Without a caller list (type other than 1), nothing is counted and the labels keep their
        // current text.
        if (mUserList != null) {
            for (int i = 0; i < mUserDataList.size(); i++) {
                AddressBoosUserEntity.DataBean.UserListBean userListBean = mUserDataList.get(i);
                String userId = userListBean.getStore_user_id() + "";
                // Walks backwards so removing index j does not shift entries still to be checked;
                // every entry with this id is removed, then a checked row is appended once.
                for (int j = mUserList.size() - 1; j >= 0; j--) {
                    if (userId.equals(mUserList.get(j).getStore_user_id())) {
                        mUserList.remove(j);
                    }
                }
                if (userListBean.isChoose()) {
                    LogUserListBean logUserListBean = new LogUserListBean("", userListBean.getRealname(), userListBean.getStore_user_id() + "");
                    mUserList.add(logUserListBean);
                }
            }
            count = mUserList.size();
            for (int i = 0; i < mHierarchy.size(); i++) {
                count += mHierarchy.get(i).getCount();
            }
            tvCount.setText("已选择" + count + "人");
            btnSave.setText("确定（" + count + ")");
        }
    }

    @OnClick({R.id.tv_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @OnClick(R.id.btn_save)
    public void onViewClicked() {
        // The prompt appears only when no user is selected and the hierarchy list is empty.
        if (mUserList.size() == 0 && mHierarchy.size() == 0) {
            showString("请选择抄送人");
        } else {
            Intent intent = new Intent();
            intent.putExtra("mHierarchy", mHierarchy);
            intent.putExtra("mUserList", mUserList);
            // Result code 11 with both extras is what the caller reads back, carrying the lists as
            // setUserName left them.
            setResult(11, intent);
            finish();
        }
    }
}
