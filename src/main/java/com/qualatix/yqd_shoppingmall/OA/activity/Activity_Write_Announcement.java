/*
 * Lets the user compose an announcement, pick the stores and staff who receive it, and post it to
 * the server. Tapping the chooser opens Activity_Address_Book for result with request code 11. A
 * matching result replaces mHierarchy and mUserList and refreshes the summary text. Tapping send
 * checks the inputs in order, then posts the comma-joined store and user ids with the title,
 * author and content. onSuccess either closes the page or shows the server's message.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.qualatix.yqd_shoppingmall.OA.bean.LogUserListBean;
import com.qualatix.yqd_shoppingmall.OA.bean.ShopEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.Util;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Write_Announcement extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_chooseShop)
    TextView tvChooseShop;
    @Bind(R.id.et_title)
    EditText etTitle;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_content)
    EditText etContent;
    private String ShopName;
    private String send_hierarchy_id = "";
    private String send_store_user_id = "";
    private String send_department_id = "";
    /**
     * The current recipient selections. They go to the address book when it opens and are replaced
     * wholesale by what it returns.
     */
    private ArrayList<ShopEntity> mHierarchy = new ArrayList<ShopEntity>();
    private ArrayList<LogUserListBean> mUserList = new ArrayList<LogUserListBean>();
    /**
     * Scratch counters that chooseName rebuilds on every call.
     */
    private int count;
    private int number;
    private String notice_title;
    private String content;
    private String author;

    @Override
    protected int getContentId() {
        return R.layout.activity_write_announcement_layout;
    }

    @Override
    public void init() {
        tvTitleName.setText("公告");
        tvTitleRight.setText("发送");
        send_hierarchy_id = Util.getHierarchyId(this);

    }

    @OnClick({R.id.tv_back, R.id.tv_chooseShop, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_chooseShop:
                //跳转到地址薄
                Intent intent = new Intent(Activity_Write_Announcement.this, Activity_Address_Book.class);
                intent.putExtra("type", 1);
                intent.putExtra("mHierarchy", mHierarchy);
                intent.putExtra("mUserList", mUserList);
                // Request code 11 is the value onActivityResult checks for.
                startActivityForResult(intent, 11);
                break;
            case R.id.tv_title_right:
                // The inputs are trimmed, so text made only of whitespace counts as empty.
                notice_title = etTitle.getText().toString().trim();
                content = etContent.getText().toString().trim();
                author = etName.getText().toString().trim();

                // The checks run in a fixed order: recipients, then title, author and content.
                // Only the first failure is shown, and nothing is sent.
                if (mUserList.size() == 0 && mHierarchy.size() == 0) {
                    showString("请选择接收人或者接收门店");
                } else if (notice_title.length() == 0) {
                    showString("请输入公告标题");
                } else if (author.length() == 0) {
                    showString("请输入作者");
                } else if (content.length() == 0) {
                    showString("请输入公告内容");
                } else {
                    showNetProgessDialog("数据上传中", false);
                    Map<String, String> map = new HashMap<>();
                    // The ids are comma-joined by the helpers below, and an empty selection sends
                    // "".
                    map.put("send_hierarchy_id", "" + getHierarchy_id());
                    map.put("send_store_user_id", "" + getStore_user_id());
                    map.put("send_department_id", "" + send_department_id);
                    map.put("notice_title", notice_title);
                    map.put("content", content);
                    map.put("author", author);
                    // Request code 11 routes the response into onSuccess.
                    EdbHttpClient.getInstance().postRequestNormal(11, this, "http://api.shop-backend.example/store/oa.Notice/create", map, this);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selection is replaced only when both the request code and the result code are 11.
        // Any other result leaves it unchanged.
        if (requestCode == 11) {
            if (resultCode == 11) {
                mHierarchy.clear();
                mUserList.clear();
                // data must carry both lists as serializable ArrayLists. Clearing first makes the
                // result a replacement, not a merge.
                mHierarchy.addAll((ArrayList<ShopEntity>) data.getSerializableExtra("mHierarchy"));
                mUserList.addAll((ArrayList<LogUserListBean>) data.getSerializableExtra("mUserList"));
                chooseName();
            }
        }
    }

    /**
     * 选择人员展示方法
     */
    private void chooseName() {
        // The summary names at most the first two stores, each followed by a comma. count adds
        // each store's getCount plus one per user. For example, stores A(3), B(2) and C(1) with
        // two users give "已选择A,B,等8人".
        count = 0;
        ShopName = "";
        number = 0;
        for (int i = 0; i < mHierarchy.size(); i++) {
            number++;
            if (number <= 2) {
                ShopName += mHierarchy.get(i).getShopName() + ",";
            }
            count += mHierarchy.get(i).getCount();
        }
        // This loop adds exactly mUserList.size() to count.
        for (int j = 0; j < mUserList.size(); j++) {
            count++;
        }
        tvChooseShop.setText("已选择" + ShopName + "等" + count + "人");
    }

    /**
     * Joins each store's hierarchy id with commas and cuts the trailing comma, so ids 5 and 9 give
     * "5,9". An empty list returns "".
     */
    private String getHierarchy_id() {
        String joined = "";
        if (mHierarchy.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < mHierarchy.size(); i++) {
                sb.append(mHierarchy.get(i).getHierarchy_id());
                sb.append(",");
            }
            joined = sb.substring(0, sb.length() - 1).toString();
        }
        return joined;
    }

    /**
     * Same joining as getHierarchy_id, applied to the selected users' store_user_id values.
     */
    private String getStore_user_id() {
        String joined = "";
        if (mUserList.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < mUserList.size(); i++) {
                sb.append(mUserList.get(i).getStore_user_id());
                sb.append(",");
            }
            joined = sb.substring(0, sb.length() - 1).toString();
        }
        return joined;
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        if (requestCode == 11) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getInt("code") == 1) {
                    showString("操作成功");
                    finish();
                } else {
                    showString(jsonObject.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
