/*
 * Lets the user search staff by name, tick or untick the hits, and send the combined selection
 * back in a broadcast. The selection lists arrive in the launching Intent and are changed in place
 * by row clicks. getCount totals the department counts plus the selected user ids to drive the
 * counter text and the confirm button. A search sends request code 11 through the OA engine, and
 * onSuccess rebuilds the hit list and re-ticks users whose id is already selected. setUserData and
 * getCount both rely on the lists that loadDatas reads first, so that order matters.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.XEditText;
import com.qualatix.yqd_shoppingmall.adapter.OaArganizationUserAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.ChooseNameEntity;
import com.qualatix.yqd_shoppingmall.been.SearchNameLists;
import com.qualatix.yqd_shoppingmall.been.ZuzhiEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class OaLogSearchNameActivity extends BaseActivity {
    @Bind(R.id.et_name)
    public XEditText et_name;
    @Bind(R.id.tv_cancel)
    public TextView tv_cancel;
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.ll__data)
    public LinearLayout ll__data;
    @Bind(R.id.tv_count)
    public TextView tv_count;
    @Bind(R.id.btn_confirm)
    public Button btn_confirm;

    /**
     * Issues the name search; onSuccess handles the reply tagged with code 11.
     */
    private OaRequestData engine = new OaRequestDataMp();
    /**
     * Backing list for userAdapter; onSuccess clears and refills it on each search, and click
     * positions index straight into it.
     */
    private List<ZuzhiEntity.UserListBean> mUserData = new ArrayList<>();
    private OaArganizationUserAdapter userAdapter;
    /**
     * Departments already chosen; each adds its getCount() people to the total and is sent back
     * unchanged on confirm.
     */
    private ArrayList<ChooseNameEntity> mDepartmentNameList;
    private ArrayList<String> mDepartmentList;
    /**
     * Selected user ids, kept parallel to mUserNameList: a click adds or removes the same user in
     * both lists.
     */
    private ArrayList<String> muserIdList;
    private ArrayList<String> mUserNameList;
    private Gson gson;

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_search_file;
    }

    @Override
    protected void init() {

        // Cancel only closes the screen and sends no broadcast, so ticks made here are not passed
        // back.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll__data.setVisibility(View.VISIBLE);

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is returned as a broadcast with action "GAME", not through setResult;
                // a receiver must use these exact extra keys, including the capital M in
                // "MuserIdList".
                Intent intent = new Intent("GAME");
                intent.putExtra("game", "0");
                intent.putExtra("mDepartmentNameList", mDepartmentNameList);
                intent.putStringArrayListExtra("mUserNameList", mUserNameList);
                intent.putStringArrayListExtra("MuserIdList", muserIdList);
                sendBroadcast(intent);
                finish();
            }
        });
    }

    @Override
    protected void loadDatas() {
        gson = new Gson();
        Intent intent = getIntent();
        // These lists are used as received and then mutated. getCount and the click handler
        // dereference all three selection lists, so the launching Intent must supply them.
        mDepartmentList = intent.getStringArrayListExtra("mDepartmentList");
        muserIdList = intent.getStringArrayListExtra("MuserIdList");
        mUserNameList = intent.getStringArrayListExtra("mUserNameList");
        mDepartmentNameList = (ArrayList<ChooseNameEntity>) intent.getSerializableExtra("mDepartmentNameList");
        // Shows the size of the incoming selection before any search; for example, departments of
        // 3 and 4 people plus 1 user gives 8.
        getCount();
        //设置员工列表
        setUserData();
        searchData();
    }

    private void searchData() {
        // Only the keyboard's search action is handled and consumed by returning true; any other
        // action returns false so default handling still runs.
        et_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) et_name.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // Blank or whitespace-only input shows a toast and sends no request.
                    if (et_name.getText().toString().trim().length() == 0) {
                        MyToast.makeText(OaLogSearchNameActivity.this, "\u641c\u7d22\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_LONG).show();
                    } else {
                        showNetProgessDialog("\u6570\u636e\u52a0\u8f7d\u3002\u3002", false);

                        // Code 11 is the tag onSuccess checks. The query is the trimmed text, and
                        // the shop id comes from the stored user info.
                        engine.requestSearchNameLists(11, OaLogSearchNameActivity.this, SPEngine.getSPEngine().getUserInfo().getShop_id(), et_name.getText().toString().trim());
                    }
                    return true;
                }
                return false;
            }
        });
    }

    //添加数据
    private void setUserData() {
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(this);
        customLinearLayoutManager.setScrollEnabled(false);
        rv_data.setLayoutManager(customLinearLayoutManager);
        userAdapter = new OaArganizationUserAdapter(this, R.layout.oa_adapter_arganization_user, mUserData, 1);
        rv_data.setAdapter(userAdapter);
        userAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Toggles the bean's click flag, redraws only that row, then syncs both selection
                // lists. For example, tapping an unticked row with id "7" adds "7" and its name,
                // and tapping it again removes both and lowers the count by one. remove(Object)
                // drops the first equal entry in each list.
                ZuzhiEntity.UserListBean userListBean = mUserData.get(position);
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
                // Returns false so long presses are not consumed.
                return false;
            }
        });
    }

    //显示总共选择的人数
    private void getCount() {

        // Total is the sum of the department counts plus the number of selected user ids. For
        // example, departments of 5 and 2 with 3 users gives 10, which appears in both the counter
        // and the confirm label.
        int count = 0;
        for (int i = 0; i < mDepartmentNameList.size(); i++) {
            count = mDepartmentNameList.get(i).getCount() + count;
        }
        count = count + muserIdList.size();
        tv_count.setText("\u5df2\u9009\u62e9" + count + "\u4eba");
        btn_confirm.setText("\u786e\u5b9a(" + count + ")");
        // A count of zero disables confirm and uses the inactive background, so an empty selection
        // cannot be broadcast; any positive count enables it again.
        if (count == 0) {
            btn_confirm.setEnabled(false);
            btn_confirm.setBackgroundResource(R.drawable.shape_oa_log_button);
        } else {
            btn_confirm.setBackgroundResource(R.drawable.shape_btn_oa);
            btn_confirm.setEnabled(true);
        }

    }


    @Override
    public void onSuccess(int requestCode, String response) {
        // Dismisses the progress dialog for any request code, before the code is checked.
        loadDismiss();
        if (requestCode == 11) {
            try {
                // Old hits are cleared and shown before parsing, so a failed, rejected or empty
                // search leaves an empty list.
                mUserData.clear();
                userAdapter.notifyDataSetChanged();
                SearchNameLists searchNameLists = gson.fromJson(response, SearchNameLists.class);
                // Only code 200 fills the list; any other code shows the server's msg in a toast.
                // A 200 reply with an empty body leaves the list empty.
                if (searchNameLists.getCode() == 200) {
                    if (searchNameLists.getBody().size() != 0) {
                        //赋值数据
                        for (int i = 0; i < searchNameLists.getBody().size(); i++) {
                            SearchNameLists.BodyBean bodyBean = searchNameLists.getBody().get(i);
                            // Each hit is copied into the bean type the adapter displays, carrying
                            // only department, position, user id and real name.
                            ZuzhiEntity.UserListBean userListBean = new ZuzhiEntity.UserListBean();
                            userListBean.setDepartment_name(bodyBean.getDepartment_name());
                            userListBean.setPosition_name(bodyBean.getPosition_name());
                            userListBean.setUser_id(bodyBean.getUser_id());
                            userListBean.setReal_name(bodyBean.getReal_name());
                            mUserData.add(userListBean);
                        }
                        //标记已选中的员工
                        if (muserIdList.size() > 0) {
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

                } else {
                    MyToast.makeText(this, searchNameLists.getMsg(), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                // Any parse failure is logged and the already-cleared list is shown.
                e.printStackTrace();
                userAdapter.notifyDataSetChanged();
            }
        }

    }
}
