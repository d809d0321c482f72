/*
 * Lets the user pick one colleague from the store's staff list, for one of two purposes set by the
 * type extra: handing an approval to another approver (0) or choosing a shift-swap partner (1).
 * loadUserList posts the staff request and wires an empty adapter, and onSuccess fills
 * mUserDataList when response 11 arrives. A row tap records store_user_id and realname and marks
 * that row alone as chosen, and the title-right action then sends request 12 or 13 depending on
 * type. Responses 12 and 13 close the screen with result code 11 when the server's code is 1, and
 * otherwise show its message.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.OA.adapter.Adapter_User_List;
import com.qualatix.yqd_shoppingmall.OA.bean.AddressBoosUserEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.Util;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Choose_Turn_On_User extends BaseActivity {

    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.m_recycler)
    SwipeMenuRecyclerView mRecycler;
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.btn_save)
    Button btnSave;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.actionbar)
    Toolbar actionbar;

    private Gson gson;
    private List<AddressBoosUserEntity.DataBean.UserListBean> mUserDataList = new ArrayList<>();
    private Adapter_User_List adapter_user_list;
    /**
     * store_user_id stays 0 until a row is tapped, and onViewClicked treats 0 as no selection.
     * approval_flow_id is read only in transfer mode.
     */
    private int approval_flow_id, store_user_id;
    private String reason, realname;
    private int type;   /*0转审人 1换班*/

    @Override
    protected int getContentId() {
        return R.layout.activity_log_list_layout;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        // Only transfer mode reads the approval id and the reason. In swap mode they keep their
        // defaults of 0 and null.
        if (type == 0) {
            approval_flow_id = intent.getIntExtra("approval_flow_id", 0);
            reason = intent.getStringExtra("reason");
            tvTitleRight.setText("提 交");
            tvTitleName.setText("选择转审人");
        } else {
            tvTitleRight.setText("保存");
            tvTitleName.setText("选择换班人");
        }

    }

    @Override
    public void loadData() {
        super.loadData();
        loadUserList();

    }

    private void loadUserList() {
        showNetProgessDialog("", true);
        Map<String, String> map = new HashMap<>();
        map.put("hierarchy_id", Util.getHierarchyId(this));
        EdbHttpClient.getInstance().postRequestNormal(11, this, "http://api.mall.example/store/oa.Department/getStructure", map, this);
        // gson is created here, after the request is posted, and onSuccess uses it to parse
        // response 11.
        gson = new Gson();
        setUserData();
    }

    private void setUserData() {
        // The adapter is given mUserDataList itself. onSuccess later refills that same list object
        // with clear and addAll instead of replacing it.
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mSwipe.setRefreshing(false);
        adapter_user_list = new Adapter_User_List(this, mUserDataList, 1);
        mRecycler.setAdapter(adapter_user_list);
        adapter_user_list.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                AddressBoosUserEntity.DataBean.UserListBean userListBean = mUserDataList.get(position);
                store_user_id = userListBean.getStore_user_id();
                realname = userListBean.getRealname();
                // Single choice: every row is cleared except those whose store_user_id matches the
                // tapped one, and the tapped row is marked chosen.
                for (int i = 0; i < mUserDataList.size(); i++) {
                    if (store_user_id == mUserDataList.get(i).getStore_user_id()) {
                        userListBean.setChoose(true);
                    } else {
                        mUserDataList.get(i).setChoose(false);
                    }
                }
                adapter_user_list.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    @Override
    public void onSuccess(int requestCode, String json) {
        super.onSuccess(requestCode, json);
        JSONObject jsonObject;
        switch (requestCode) {
            case 11:/*人员列表*/
                AddressBoosUserEntity addressBoosUserEntity = gson.fromJson(json, AddressBoosUserEntity.class);
                // Nothing changes unless the server code is 1. The no-data view is hidden only
                // when at least one user came back.
                if (addressBoosUserEntity.getCode() == 1) {
                    List<AddressBoosUserEntity.DataBean.UserListBean> userList = addressBoosUserEntity.getData().getUser_list();
                    mUserDataList.clear();
                    if (userList != null && userList.size() > 0) {
                        mUserDataList.addAll(userList);
                        rlNoDataMyRent.setVisibility(View.GONE);
                        adapter_user_list.notifyDataSetChanged();
                    }
                }
                break;
            case 12:/*判断是否有换班人*/
                try {
                    jsonObject = new JSONObject(json);
                    // On success, the chosen user's id and name go back to the caller under result
                    // code 11. A failure code keeps the screen open and shows the server's msg.
                    if (jsonObject.getInt("code") == 1) {
                        Intent intent = new Intent();
                        intent.putExtra("store_user_id", store_user_id);
                        intent.putExtra("realname", realname);
                        setResult(11, intent);
                        finish();
                    } else {
                        showString(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 13:
                try {
                    jsonObject = new JSONObject(json);
                    if (jsonObject.getInt("code") == 1) {
                        showString("操作成功");
                        Intent intent = new Intent();
                        // Transfer mode returns result code 11 with no extras, so the caller
                        // learns only that the transfer went through.
                        setResult(11, intent);
                        finish();
                    } else {
                        showString(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                if (type == 1) {/*换班*/
                    if (store_user_id == 0) {
                        showString("请选择换班人");
                    } else if ((store_user_id + "").equals(Util.getUserId(this))) {
                        showString("换班人不能选择自己");
                    } else {
                        showNetProgessDialog("", false);
                        Map<String, String> map = new HashMap<>();
                        map.put("change_store_user_id", store_user_id + "");
                        // Swap mode first asks the server whether the chosen person can be swapped
                        // with. The reply comes back as request 12.
                        EdbHttpClient.getInstance().postRequestNormal(12, this, "http://api.mall.example/store/oa.ApprovalChange/changeIsExist", map, this);
                    }
                } else {
                    if (store_user_id == 0) {
                        showString("请选择转审人");
                    } else {
                        postDataApproval();
                    }
                }
                break;
        }
    }

    private void postDataApproval() {
        showNetProgessDialog("", true);
        Map<String, String> map = new HashMap<>();
        // All parameters are sent as strings. approval_status is the fixed value 40, and
        // transfer_store_user_id carries the chosen user.
        map.put("approval_status", 40 + "");
        map.put("approval_flow_id", approval_flow_id + "");
        map.put("reason", reason);
        map.put("transfer_store_user_id", store_user_id + "");
        EdbHttpClient.getInstance().postRequestNormal(13, this, "http://api.mall.example/store/oa.ApprovalFow/approval", map, this);
    }
}
