/*
 * Searches staff by name. searchData makes the keyboard's search action on etName post the trimmed
 * keyword with request code 11. onSuccess parses the JSON array field by field into UserListBean
 * objects in mUserDataList, which the adapter displays. Tapping a row opens Activity_User_Info
 * with that bean as an extra.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.qualatix.yqd_shoppingmall.OA.adapter.Adapter_User_List;
import com.qualatix.yqd_shoppingmall.OA.bean.AddressBoosUserEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.XEditText;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
* 功能描述：搜索姓名
*
*/
public class Activity_Seacrh_Name extends BaseActivity {

    @Bind(R.id.et_name)
    XEditText etName;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.rv_data)
    RecyclerView rvData;
    /**
     * Shared by reference with adapter_user_list, so onSuccess refills it in place and then
     * notifies the adapter.
     */
    private List<AddressBoosUserEntity.DataBean.UserListBean> mUserDataList = new ArrayList<>();
    private Adapter_User_List adapter_user_list;

    @Override
    protected int getContentId() {
        return R.layout.activity_search_name_layout;
    }


    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void loadData() {
        super.loadData();
        // This only installs the editor listener, and no request is sent until the user presses
        // search.
        searchData();
        rvData.setLayoutManager(new LinearLayoutManager(this));
        adapter_user_list = new Adapter_User_List(this,mUserDataList,0);
        rvData.setAdapter(adapter_user_list);
        adapter_user_list.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(Activity_Seacrh_Name.this,Activity_User_Info.class);
                // The cast compiles for any object. If the bean does not implement Serializable,
                // it throws ClassCastException at run time.
                intent.putExtra("userListBean", (Serializable) mUserDataList.get(position));
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void searchData() {
        etName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is consumed by returning true. Any other action returns
                // false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//修改回车键功能
                    InputMethodManager imm = (InputMethodManager) etName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String etString = etName.getText().toString().trim();
                    // The text is trimmed first, so input of only spaces counts as empty and no
                    // request is sent.
                    if (etString.length()==0){
                        showString("搜索内容不能为空");
                    }else{
                        showNetProgessDialog("数据加载。。",true);
                        getPostData(etString);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void getPostData(String keywords) {
        Map<String, String> params = new HashMap<>();
        params.put("keywords",keywords);
        // Request code 11 is the one onSuccess checks before touching the list.
        EdbHttpClient.getInstance().postRequestNormal(11,this, "http://api.shop.example/store/oa.Department/getStructureUser",params,this);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        if (requestCode==11){
            // Clearing first means a failed code or a parse error leaves no stale results from the
            // previous search.
            mUserDataList.clear();
            try {
                JSONObject jsonObject = new JSONObject(result);
                int code = jsonObject.getInt("code");
                if (code==1){
                    // Each element is read with getString or getInt, which throw JSONException on
                    // a missing key. That ends the loop, and users added before it remain in the
                    // list.
                    JSONArray array = jsonObject.getJSONArray("data");
                    for (int i =0;i<array.length();i++){
                        JSONObject object = array.getJSONObject(i);
                        object.getString("store_user_id");
                        String hiredate = object.getString("hiredate");
                        int is_del = object.getInt("is_del");
                        int status = object.getInt("status");
                        String avatar = object.getString("avatar");
                        int gender = object.getInt("gender");
                        String realname = object.getString("realname");
                        String create_time = object.getString("create_time");
                        String create_user_id = object.getString("create_user_id");
                        String update_time = object.getString("update_time");

                        int account_id = object.getInt("account_id");
                        int hierarchy_id = object.getInt("hierarchy_id");
                        int department_id = object.getInt("department_id");
                        // store_user_id is read again here as an int for the bean.
                        int storeUserId = object.getInt("store_user_id");
                        String phone = object.getString("phone");
                        String group_name = object.getString("group_name");
                        AddressBoosUserEntity.DataBean.UserListBean userListBean = new AddressBoosUserEntity.DataBean.UserListBean();
                        userListBean.setAccount_id(account_id);
                        userListBean.setAvatar(avatar);
                        userListBean.setCreate_time(create_time);
                        userListBean.setCreate_user_id(create_user_id);
                        userListBean.setDepartment_id(department_id);
                        userListBean.setGender(gender);
                        userListBean.setGroun_name(group_name);
                        userListBean.setHierarchy_id(hierarchy_id);
                        userListBean.setHiredate(hiredate);
                        userListBean.setIs_del(is_del);
                        userListBean.setStatus(status);
                        userListBean.setRealname(realname);
                        userListBean.setStore_user_id(storeUserId);
                        userListBean.setUpdate_time(update_time);
                        userListBean.setPhone(phone);
                        mUserDataList.add(userListBean);
                    }

                }else{
                    // A non-1 code shows the server's msg, and the list stays empty.
                    showString(jsonObject.getString("msg"));
                }
                // Notified on both branches, so the list view always matches mUserDataList after a
                // response.
                adapter_user_list.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
                // After a parse failure the adapter is still notified, showing whatever users were
                // added before the exception.
                adapter_user_list.notifyDataSetChanged();
            }

        }
    }

}
