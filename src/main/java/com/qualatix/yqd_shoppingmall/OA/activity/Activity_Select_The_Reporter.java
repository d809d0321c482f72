/*
 * Shows a selectable list of department users and returns the ticked ones as reporters. loadData
 * posts request 11 and attaches the adapter over mUserList. onSuccess fills that list, pre-ticks
 * anyone whose store_user_id appears in the user_list extra, and refreshes the list. Each tap
 * toggles a user, and ChooseName recounts, updating the summary text and the count that the save
 * button checks. On save, getChooseName rebuilds dataBean from the ticked users, and it is
 * returned as the data extra under result code 12.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.OA.adapter.AdapterUserList;
import com.qualatix.yqd_shoppingmall.OA.bean.LogUserListBean;
import com.qualatix.yqd_shoppingmall.OA.bean.UserListEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Activity_Select_The_Reporter extends BaseActivity {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.et_select)
    EditText etSelect;
    @Bind(R.id.rv_data)
    RecyclerView rvData;
    @Bind(R.id.tv_user_count)
    TextView tvUserCount;
    @Bind(R.id.btn_save)
    Button btnSave;

    /**
     * Backing list shared by the adapter and the selection logic; it is only cleared and refilled
     * in place, so the adapter keeps the same reference.
     */
    private List<UserListEntity.DataBean> mUserList = new ArrayList<>();
    private Gson gson;
    /**
     * Users chosen earlier, passed in by the caller; it is null when the extra is absent and is
     * reused as the result list on save.
     */
    private ArrayList<LogUserListBean> dataBean;
    /**
     * Number of ticked users from the last ChooseName pass; the save button refuses to finish
     * while it is 0.
     */
    private int count = 0;


    @Override
    protected int getContentId() {
        return R.layout.activity_search_structure_layout;
    }

    @Override
    public void init() {
        tvTitleName.setText("选择汇报人");
        dataBean = (ArrayList<LogUserListBean>) getIntent().getSerializableExtra("user_list");
    }


    @Override
    public void loadData() {
        super.loadData();

        gson = new Gson();
        showNetProgessDialog("", false);
        HashMap<String, String> map = new HashMap<>();
        EdbHttpClient.getInstance().postRequestNormal(11, this, "http://api.mall.example/store/oa.Department/getDepartmentUser", map, this);

        setUserListData();
    }

    /**
     * 设置人员列表
     */
    private void setUserListData() {
        rvData.setLayoutManager(new LinearLayoutManager(this));
        AdapterUserList adapterUserList = new AdapterUserList(this, mUserList);
        rvData.setAdapter(adapterUserList);
        adapterUserList.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Toggling the flag on the shared bean and notifying just this position redraws
                // one row before the totals are recomputed.
                UserListEntity.DataBean dBean = mUserList.get(position);
                dBean.setChoose(!dBean.isChoose());
                adapterUserList.notifyItemChanged(position);
                ChooseName();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);

        if (requestCode == 11) {
            UserListEntity userListEntity = gson.fromJson(response, UserListEntity.class);
            // On any code other than 1 the list is left as it was and the server message is shown.
            if (userListEntity.getCode() == 1) {
                mUserList.clear();
                mUserList.addAll(userListEntity.getData());

                //判断被分配人员中是否有已经选择过的人员
                if (dataBean != null && dataBean.size() > 0) {
                    for (int i = 0; i < mUserList.size(); i++) {
                        for (int j = 0; j < dataBean.size(); j++) {
                            if (mUserList.get(i).getStore_user_id().equals(dataBean.get(j).getStore_user_id())) {
                                mUserList.get(i).setChoose(true);
                            }
                        }
                    }
                    ChooseName();
                }
                rvData.getAdapter().notifyDataSetChanged();
            } else {
                showString(userListEntity.getMsg());

            }
        }
    }

    /**
     * 选择人员
     */
    private void ChooseName() {
        String names = "";
        count = 0;
        if (mUserList.size() > 0) {
            for (int i = 0; i < mUserList.size(); i++) {
                UserListEntity.DataBean dBean = mUserList.get(i);
                if (dBean.isChoose()) {
                    count++;
                    // Only the first five ticked names go into the text, each followed by the
                    // separator, while count keeps rising; with seven ticked, the label lists five
                    // names and then the total of seven.
                    if (count <= 5) {
                        names = names + dBean.getRealname() + "、";
                    }
                }
            }
        }
        if (count == 0) {
            tvUserCount.setText("已选择(0)");
            btnSave.setText("确定（0）");
        } else {
            tvUserCount.setText(names + "等（" + count + ")人");
            btnSave.setText("确定（" + count + ")");
        }
    }

    @OnClick({R.id.tv_back, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_save:
                if (count == 0) {
                    showString("请选择汇报人");
                    return;
                }
                getChooseName();
                Intent intent = new Intent();
                intent.putExtra("data", dataBean);
                setResult(12, intent);
                finish();
                break;
        }
    }

    private void getChooseName() {
        // Creates the result list when the screen was opened without one, then clears and refills
        // it so it holds exactly the currently ticked users, copied as avatar, id and name.
        if (dataBean == null) {
            dataBean = new ArrayList<>();
        }
        dataBean.clear();
        for (int i = 0; i < mUserList.size(); i++) {
            UserListEntity.DataBean dBean = mUserList.get(i);
            if (dBean.isChoose()) {
                LogUserListBean dataBean1 = new LogUserListBean();
                dataBean1.setAvatar(dBean.getAvatar());
                dataBean1.setStore_user_id(dBean.getStore_user_id());
                dataBean1.setRealname(dBean.getRealname());
                dataBean.add(dataBean1);
            }
        }
    }
}
