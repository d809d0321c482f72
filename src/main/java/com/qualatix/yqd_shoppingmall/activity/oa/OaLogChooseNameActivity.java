/*
 * Lets the user tick departments and single members on one level of the organisation tree, with
 * one instance of this screen per level. loadDatas builds both lists and requests the level for
 * department_id; onSuccess fills mData and mUserData and restores ticks from the selection lists
 * carried in the launching intent. Those selection lists (member ids, member names, chosen
 * departments) are the shared state: every tap edits them, getCount recomputes the total, and they
 * are forwarded by intent to the next level or the search screen. Confirm broadcasts GAME with
 * game "0", and every open instance finishes on receiving it.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.adapter.OaArganizationAdapter;
import com.qualatix.yqd_shoppingmall.adapter.OaArganizationUserAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.ChooseNameEntity;
import com.qualatix.yqd_shoppingmall.been.ZuzhiEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 选择部门的人员
 */
public class OaLogChooseNameActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;
    /**
     * Request code passed to the engine and matched again in onSuccess.
     */
    private static final int requestUser_structure = 99;//获取公司组织架构
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;//部门分类的列表
    @Bind(R.id.rv_name)
    public RecyclerView rv_name;//部门分类下的的成员列表
    @Bind(R.id.cb_all)
    public CheckBox cb_all;//全选
    @Bind(R.id.tv_count)
    public TextView tv_count;
    @Bind(R.id.btn_confirm)
    public Button btn_confirm;
    @Bind(R.id.tv_search)
    public TextView tv_search;

    private OaArganizationAdapter adapter;
    /**
     * The engine is given this activity, and its results come back through onSuccess tagged with
     * the request code.
     */
    private OaRequestData engine = new OaRequestDataMp();
    private List<ZuzhiEntity.ListBean> mData = new ArrayList<>();//部门分类
    private List<ZuzhiEntity.UserListBean> mUserData = new ArrayList<>();//部门下的成员
    private OaArganizationUserAdapter userAdapter;
    private Gson gson;
    /**
     * 0 means the top level, where the title stays 组织架构; any other value is a child department
     * opened from a parent level.
     */
    private int department_id;
    /**
     * Not edited here; only passed on to the next level and the search screen.
     */
    private ArrayList<String> mDepartmentList;
    /**
     * Kept parallel to mUserNameList, since each id is added and removed together with its name;
     * its size is the member part of the total.
     */
    private ArrayList<String> muserIdList;
    private ArrayList<String> mUserNameList;//成员的姓名
    /**
     * Each entry holds a department's name, id and member count, and getCount sums those counts.
     */
    private ArrayList<ChooseNameEntity> mDepartmentNameList;//部门的名字


    @Override
    protected int getContentId() {
        return R.layout.oa_activity_log_choose_name;
    }

    /**
     * All four selection-list extras must be present in the launching intent, because getCount and
     * the click handlers use them without null checks.
     */
    @Override
    protected void init() {
        tv_back.setOnClickListener(this);
        tv_title_right.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        tv_title_name.setText("组织架构");

        Intent intent = getIntent();
        department_id = intent.getIntExtra("department_id", 0);
        if (department_id != 0) {
            String department_name = intent.getStringExtra("department_name");
            tv_title_name.setText(department_name);
        }

        mDepartmentList = intent.getStringArrayListExtra("mDepartmentList");
        muserIdList = intent.getStringArrayListExtra("MuserIdList");
        mUserNameList = intent.getStringArrayListExtra("mUserNameList");
        @SuppressWarnings("unchecked")
        ArrayList<ChooseNameEntity> arrayList = (ArrayList<ChooseNameEntity>) intent.getSerializableExtra("mDepartmentNameList");
        mDepartmentNameList = arrayList;//部门的名字
        // Shows the total carried in from earlier levels before this level's data arrives.
        getCount();

        // Ticking or unticking select-all sets every row on this level to the new state and
        // rebuilds the selection lists to match.
        cb_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Select-all affects only the rows on this level. Selections carried in from
                // other levels are kept.
                if (mData.size() > 0) {
                    //全选状态改变时，先移除本级部门的旧记录
                    for (int i = 0; i < mData.size(); i++) {
                        // Drops any earlier entry for this department first, so ticking select-all
                        // again cannot add it twice. For example, department A already chosen plus
                        // select-all would otherwise count A's members twice in getCount.
                        removeDepartmentByName(mData.get(i).getDepartment_name());
                        mData.get(i).setClick(cb_all.isChecked());
                        if (mData.get(i).isClick()) {
                            ChooseNameEntity nameCountBean = new ChooseNameEntity(mData.get(i).getDepartment_name(), mData.get(i).getDepartment_id(), mData.get(i).getUser_num());
                            mDepartmentNameList.add(nameCountBean);
                        } else {
                            mDepartmentNameList.remove(new ChooseNameEntity(mData.get(i).getDepartment_name(), mData.get(i).getDepartment_id(), mData.get(i).getUser_num()));
                        }
                    }
                    adapter.notifyDataSetChanged();
                }

                if (mUserData.size() > 0) {
                    //全选状态改变时，只处理本级成员
                    for (int i = 0; i < mUserData.size(); i++) {
                        mUserData.get(i).setClick(cb_all.isChecked());
                        if (mUserData.get(i).isClick()) {
                            // The contains check stops an already chosen member from being added
                            // again, which would inflate the size-based count.
                            if (!muserIdList.contains(mUserData.get(i).getUser_id())) {
                                muserIdList.add(mUserData.get(i).getUser_id());
                                mUserNameList.add(mUserData.get(i).getReal_name());
                            }
                        } else {
                            // List.remove(Object) removes only the first match, for both the id
                            // and the name.
                            muserIdList.remove(mUserData.get(i).getUser_id());
                            mUserNameList.remove(mUserData.get(i).getReal_name());
                        }
                    }
                    userAdapter.notifyDataSetChanged();
                }

                getCount();

            }
        });

    }

    /**
     * Both adapters and gson are created before the request because onSuccess parses with gson and
     * notifies the adapters.
     */
    @Override
    protected void loadDatas() {
        showNetProgessDialog("数据加载中", true);
        setData();
        setUserData();
        gson = new Gson();
        // The id is sent as a string, so the top level requests "0".
        engine.requestUser_structure(requestUser_structure, this, department_id + "");
        // Registered here and unregistered in onDestroy.
        registerBoradcastReceiver();
    }


    /**
     * Scrolling is turned off on this list's own layout manager.
     */
    private void setUserData() {
        //成员数据
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        rv_name.setLayoutManager(linearLayoutManager);
        // The adapter shares mUserData, so onSuccess can clear and refill that list and then just
        // notify.
        userAdapter = new OaArganizationUserAdapter(this, R.layout.oa_adapter_arganization_user, mUserData, 1);
        rv_name.setAdapter(userAdapter);
        userAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                ZuzhiEntity.UserListBean userListBean = mUserData.get(position);
                // Toggles the row and redraws only that position before updating the selection
                // lists.
                userListBean.setClick(!userListBean.isClick());
                userAdapter.notifyItemChanged(position);
                if (userListBean.isClick()) {
                    muserIdList.add(userListBean.getUser_id());
                    mUserNameList.add(userListBean.getReal_name());
                } else {
                    muserIdList.remove(userListBean.getUser_id());
                    mUserNameList.remove(userListBean.getReal_name());
                }
                getCount();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Sets up the department list the same way as the member list, sharing mData with its adapter.
     */
    private void setData() {
        //部门列表
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        rv_data.setLayoutManager(linearLayoutManager);
        adapter = new OaArganizationAdapter(this, R.layout.oa_adapter_arganization, mData, 1);
        rv_data.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                ZuzhiEntity.ListBean data = mData.get(position);
                // Branches on the clicked view inside the row: the tick icon toggles the
                // selection, and the name opens the next level.
                switch (view.getId()) {
                    case R.id.iv_type:
                        data.setClick(!data.isClick());
                        adapter.notifyItemChanged(position);
                        if (data.isClick()) {
                            // A ticked department counts all of its members through user_num,
                            // without listing them.
                            ChooseNameEntity nameCountBean = new ChooseNameEntity(data.getDepartment_name(), data.getDepartment_id(), data.getUser_num());
                            mDepartmentNameList.add(nameCountBean);
                        } else {
                            for (int i = 0; i < mDepartmentNameList.size(); i++) {
                                // Departments are matched by name, not by id.
                                if (data.getDepartment_name().equals(mDepartmentNameList.get(i).getDepartment())) {
                                    mDepartmentNameList.remove(i);
                                }
                            }
                        }
                        getCount();
                        break;
                    case R.id.tv_name://下一级
                        // Only an unticked department can be opened; a ticked one is already
                        // counted in full by its member number.
                        if (!data.isClick()) {
                            // Opens a new instance of this screen for the child department. The
                            // intent carries copies of the lists, so changes made there do not
                            // flow back into this instance's lists.
                            Intent intent = new Intent(OaLogChooseNameActivity.this, OaLogChooseNameActivity.class);
                            intent.putStringArrayListExtra("mDepartmentList", mDepartmentList);
                            intent.putStringArrayListExtra("MuserIdList", muserIdList);
                            intent.putStringArrayListExtra("mUserNameList", mUserNameList);
                            intent.putExtra("mDepartmentNameList", mDepartmentNameList);
                            intent.putExtra("department_id", data.getDepartment_id());
                            intent.putExtra("department_name", data.getDepartment_name());
                            startActivity(intent);
                        }
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    @Override
    public void onSuccess(int requestCode, String result) {
        // The progress dialog shown in loadDatas is closed before the response is parsed.
        loadDismiss();
        switch (requestCode) {
            case requestUser_structure://获取公司组织架构
                // Both lists are emptied first, so a repeated response replaces the rows instead
                // of appending to them.
                mData.clear();
                mUserData.clear();
                ZuzhiEntity zuzhiEntity = gson.fromJson(result, ZuzhiEntity.class);
                if (zuzhiEntity.getCode() == 200) {
                    // An empty department list hides that RecyclerView, and nothing in this class
                    // makes it visible again.
                    if (zuzhiEntity.getList().size() == 0) {
                        rv_data.setVisibility(View.GONE);
                    } else {
                        mData.addAll(zuzhiEntity.getList());
                        //已选中的部门恢复勾选状态
                        if (mDepartmentNameList.size() > 0) {

                            // Restores ticks by name. For example, a carried entry named Sales
                            // ticks every row here whose department_name is Sales.
                            for (int i = 0; i < mDepartmentNameList.size(); i++) {
                                for (int j = 0; j < mData.size(); j++) {
                                    if (mDepartmentNameList.get(i).getDepartment().equals(mData.get(j).getDepartment_name())) {
                                        mData.get(j).setClick(true);
                                    }
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    if (zuzhiEntity.getUser_list().size() == 0) {
                        rv_name.setVisibility(View.GONE);
                    } else {
                        mUserData.addAll(zuzhiEntity.getUser_list());
                        //已选中的成员恢复勾选状态
                        if (muserIdList.size() > 0) {

                            // Member ticks are restored by matching user ids with equals.
                            for (int i = 0; i < muserIdList.size(); i++) {
                                for (int j = 0; j < mUserData.size(); j++) {
                                    if (muserIdList.get(i).equals(mUserData.get(j).getUser_id())) {
                                        mUserData.get(j).setClick(true);
                                    }
                                }
                            }
                        }
                        userAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    /**
     * Walks backwards so that removing index k does not shift entries not yet checked; every
     * matching entry is removed, and a null name removes none.
     */
    private void removeDepartmentByName(String name) {
        for (int k = mDepartmentNameList.size() - 1; k >= 0; k--) {
            if (name != null && name.equals(mDepartmentNameList.get(k).getDepartment())) {
                mDepartmentNameList.remove(k);
            }
        }
    }

    /**
     * 获取所选部门和个人的总人数
     */
    private void getCount() {
        // Total people equals the summed department counts plus the number of single members. For
        // example, departments of 5 and 3 plus 2 members gives 10, shown as 已选择10人 and 确定(10).
        int sum = 0;
        for (int i = 0; i < mDepartmentNameList.size(); i++) {
            sum += mDepartmentNameList.get(i).getCount();
        }
        int allCount = sum + muserIdList.size();
        tv_count.setText("已选择" + allCount + "人");
        btn_confirm.setText("确定(" + allCount + ")");

        // With nothing chosen, confirm is disabled and given the inactive background; any positive
        // total re-enables it.
        if (allCount == 0) {//未选择人不可以点确定
            btn_confirm.setEnabled(false);
            btn_confirm.setBackgroundResource(R.drawable.shape_oa_log_button);
        } else {
            btn_confirm.setBackgroundResource(R.drawable.shape_btn_oa);
            btn_confirm.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.cb_all:
                break;
            case R.id.tv_search://搜索
                // The search screen gets copies of the current selection lists, the same way the
                // next level does.
                Intent intent = new Intent(this, OaLogSearchNameActivity.class);
                intent.putStringArrayListExtra("mDepartmentList", mDepartmentList);
                intent.putStringArrayListExtra("MuserIdList", muserIdList);
                intent.putStringArrayListExtra("mUserNameList", mUserNameList);
                intent.putExtra("mDepartmentNameList", mDepartmentNameList);
                startActivity(intent);
                break;
            case R.id.btn_confirm://发送选择结果
                // setPackage keeps the broadcast inside this app. The game value "0" is what the
                // receiver below checks before finishing.
                Intent intent1 = new Intent("GAME");
                intent1.setPackage(getPackageName());
                intent1.putExtra("game", "0");
                intent1.putExtra("mDepartmentNameList", mDepartmentNameList);
                intent1.putStringArrayListExtra("mUserNameList", mUserNameList);
                intent1.putStringArrayListExtra("MuserIdList", muserIdList);
                sendBroadcast(intent1);
                break;
            case R.id.tv_title_right:
                break;
        }
    }


    /**
     * Unregisters the receiver registered in loadDatas.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * 注册广播
     */
    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("GAME");
        // On Android 13 and later the flag form is used, and RECEIVER_NOT_EXPORTED limits delivery
        // to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadcastReceiver, myIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver, myIntentFilter);
        }
    }

    /**
     * Every open instance, including the one that sent the broadcast, finishes when GAME arrives
     * with game "0", which closes the whole stack of levels.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String result = intent.getStringExtra("game");
            if ("0".equals(result)) {
                finish();
            }
        }
    };
}
