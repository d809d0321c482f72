/*
 * Lets the user write a daily, weekly or monthly work report, attach up to three pictures, pick
 * recipients and submit it. init adapts the labels and the notice type to the launching intent,
 * loadData sets up the two horizontal lists, and onViewClicked opens the picture picker or the
 * recipient screen, or saves. Saving first uploads each picture in its own request and collects
 * the returned addresses in mPicUrl as the code-12 replies reach onSuccess. Once all replies are
 * in it calls postData; without pictures it posts at once. mPic, mPicUrl and mUserList are shared
 * across these callbacks.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.yqd_shoppingmall.OA.adapter.OaWriteLogAdapter;
import com.qualatix.yqd_shoppingmall.OA.bean.LogUserListBean;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.addpic.PictureSelectorConfig;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.adapter.Oa_adapter_pic;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Write_Preort extends BaseActivity {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_today)
    TextView tvToday;
    @Bind(R.id.et_day)
    EditText etDay;
    @Bind(R.id.tv_tomorrow)
    TextView tvTomorrow;
    @Bind(R.id.et_plan)
    EditText etPlan;
    @Bind(R.id.tv_other)
    TextView tvOther;
    @Bind(R.id.et_other)
    EditText etOther;
    @Bind(R.id.iv_addpro)
    ImageView ivAddpro;
    @Bind(R.id.rv_pic)
    RecyclerView rvPic;
    @Bind(R.id.tv_Choosepeople)
    TextView tvChoosepeople;
    @Bind(R.id.ll_all)
    LinearLayout llAll;
    @Bind(R.id.btn_add)
    Button btnAdd;//提交
    /**
     * Server addresses of uploaded pictures, filled by the code-12 replies; their count is
     * compared with mPic to know when every upload has answered.
     */
    private List<String> mPicUrl = new ArrayList<>();
    private String content;
    private String plan;
    private String remark;
    /**
     * Report category sent to the server, set in init from the intent's type.
     */
    private int notice_type;
    @Bind(R.id.rv_user)
    RecyclerView rv_user;
    private Oa_adapter_pic adapter;
    /**
     * Local paths of the chosen compressed pictures, kept to at most three through the add
     * button's visibility and the picker's remaining count.
     */
    private List<String> mPic = new ArrayList<>();
    /**
     * Chosen recipients, replaced wholesale by the recipient screen's result and shrunk by tapping
     * an entry in rv_user.
     */
    private ArrayList<LogUserListBean> mUserList = new ArrayList<>();

    @Override
    public void init() {
        // A missing extra counts as a daily report and gives notice_type 20, weekly 30 and monthly
        // 40. Any other value leaves the layout's texts untouched and notice_type at 0.
        int type = getIntent().getIntExtra("type", 1);//  1 日报   2 周报  3   月报
        if (type == 1) {
            tvTitleName.setText("日报");
            tvToday.setText("今日工作");
            tvTomorrow.setText("明日计划");
            etDay.setHint("请输入今日工作内容");
            etPlan.setHint("请输入明日计划");
            notice_type = 20;
        } else if (type == 2) {
            tvTitleName.setText("周报");
            tvToday.setText("本周工作");
            tvTomorrow.setText("下周计划");
            etDay.setHint("请输入本周工作内容");
            etPlan.setHint("请输入下周计划");
            notice_type = 30;
        } else if (type == 3) {
            tvTitleName.setText("月报");
            tvToday.setText("本月工作");
            tvTomorrow.setText("下月计划");
            etDay.setHint("请输入本月工作内容");
            etPlan.setHint("请输入下月计划");
            notice_type = 40;
        }
        btnAdd.setText("保存");
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_wirte_preort_layout;
    }

    @Override
    public void loadData() {
        super.loadData();
        // Both adapters hold the same list objects that onActivityResult later fills, so those
        // updates only need a notify call.
        setPicData();
        setUserData();
    }

    private void setUserData() {
        rv_user.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager
                .HORIZONTAL, false));
        final OaWriteLogAdapter adapter = new OaWriteLogAdapter(this, R.layout
                .oa_write_log_layout, mUserList, 0);
        rv_user.setAdapter(adapter);
        adapter.setOnItemClickLitener(new OaWriteLogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a recipient removes it, and the full notify redraws the row so positions
                // stay in line with the list.
                mUserList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void setPicData() {
        rvPic.setLayoutManager(new LinearLayoutManager(Activity_Write_Preort.this, LinearLayoutManager
                .HORIZONTAL, false));
        adapter = new Oa_adapter_pic(Activity_Write_Preort.this, mPic, 0);
        rvPic.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only a tap on the delete icon removes the picture; since fewer than three then
                // remain, the add button is shown again.
                if (view.getId()==R.id.iv_delete){
                    mPic.remove(position);
                    adapter.notifyDataSetChanged();
                    ivAddpro.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results need RESULT_OK, while the recipient screen answers request 12 with result
        // code 12, which is checked only when the result is not RESULT_OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {//拍照或者选择图片回来
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only compressed entries are kept, so a picture the picker did not compress is
                // not added.
                for (LocalMedia localMedia : selectList) {
                    if (localMedia.isCompressed()) {// 压缩后的地址
                        String compressPath = localMedia.getCompressPath();
                        mPic.add(compressPath);
                    }
                }
                adapter.notifyDataSetChanged();
                // Reaching three pictures hides the add button. The picker is launched with 3 -
                // mPic.size() as its limit, so with 1 picture chosen, 2 more can be picked.
                if (mPic.size() == 3) {
                    ivAddpro.setVisibility(View.GONE);
                }
            }
        } else if (requestCode == 12 && resultCode == 12) {
            // The returned list replaces the previous selection instead of adding to it. The
            // current selection was passed out as user_list so the recipient screen can start from
            // it.
            mUserList.clear();
            ArrayList<LogUserListBean> data1 = data.getParcelableArrayListExtra("data");
            mUserList.addAll(data1);
            rv_user.getAdapter().notifyDataSetChanged();
        }
    }

    @OnClick({R.id.tv_back, R.id.btn_add, R.id.iv_addpro, R.id.ll_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_all://汇报对象
                Intent intent = new Intent(Activity_Write_Preort.this, Activity_Select_The_Reporter
                        .class);
                intent.putExtra("user_list", mUserList);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 12);
                break;
            case R.id.iv_addpro:
                PictureSelectorConfig.initAddPic(Activity_Write_Preort.this, 3 - mPic.size());
                break;
            case R.id.btn_add:
                // content and plan are trimmed but remark is sent as typed. Nothing is sent unless
                // content is non-empty and at least one recipient is chosen.
                content = etDay.getText().toString().trim();
                plan = etPlan.getText().toString().trim();
                remark = etOther.getText().toString();
                if (content.length() == 0) {
                    showString("请输入内容");
                } else if (getRecipientIds() == null) {
                    showString("请选择汇报对象");
                } else if (mPic.size() > 0) {
                    ShangData();
                } else {
                    // Clearing mPicUrl keeps addresses from an earlier upload out of a post that
                    // has no pictures.
                    mPicUrl.clear();
                    postData();
                }
                break;
        }
    }

    private void postData() {
        showNetProgessDialog("",false );
        Map<String, String> map = new HashMap<>();
        map.put("send_store_user_id", getRecipientIds());
        map.put("notice_type", notice_type + "");
        map.put("content", content);
        map.put("plan", plan);
        map.put("remark", remark);
        // Addresses are joined with commas and the trailing comma is cut off, so a and b become
        // "a,b"; with no pictures an empty images value is sent.
        if (mPicUrl.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < mPicUrl.size(); i++) {
                sb.append(mPicUrl.get(i));
                sb.append(",");
            }
            map.put("images", sb.substring(0, sb.length() - 1).toString());
        } else {
            map.put("images", "");
        }
        // Request code 11 routes the reply to the submit branch of onSuccess.
        EdbHttpClient.getInstance().postRequestNormal(11, this, "http://api.shop.example/store/oa.Notice/create",
                map, this);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        switch (requestCode) {
            case 11://提交数据
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // Code 1 means accepted and closes the screen; otherwise the server's msg is
                    // shown and the form stays open.
                    if (code == 1) {
                        showString("提交成功");
                        finish();
                    } else {
                        showString(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 12:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 1) {
                        // Each upload reply adds one address, and only when the count matches mPic
                        // does the report go out, so postData runs after the last upload has
                        // answered. A failed reply dismisses the dialog and ends the save without
                        // posting.
                        mPicUrl.add(jsonObject.getString("data"));
                        if (mPicUrl.size() == mPic.size()) {
                            postData();
                        }
                    } else {
                        loadDismiss();
                        showString(jsonObject.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDismiss();
                    showString("上传图片失败");
                }
                break;
        }
    }

    //上传图片
    private void ShangData() {
        // Emptying mPicUrl before the uploads start makes the count in onSuccess cover only this
        // save's replies.
        mPicUrl.clear();
        showNetProgessDialog("", false);
        Map<String, String> map = new HashMap<>();
        map.put("directory", "CLIENT");
        // Each picture goes out as its own multipart request with code 12 and directory CLIENT.
        // Replies can therefore arrive in any order, and the addresses are stored in that arrival
        // order.
        for (int j = 0; j < mPic.size(); j++) {
            List<File> fileList = new ArrayList<>();
            File file = new File(mPic.get(j));
            fileList.add(file);
            EdbHttpClient.getInstance().postReqyestMultipart(12, this, "http://api.shop.example/store/common.UploadFile/uploadOssImage", map,
                    fileList, this);
        }
    }


    //获取汇报对象的id
    private String getRecipientIds() {
        // Returns the recipients' store_user_id values joined by commas, so ids 5 and 9 give
        // "5,9". It returns null when none are chosen, which onViewClicked treats as missing
        // recipients.
        String recipientIds = null;
        if (mUserList.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < mUserList.size(); i++) {
                sb.append(mUserList.get(i).getStore_user_id());
                sb.append(",");

            }
            recipientIds = sb.substring(0, sb.length() - 1).toString();
        }
        return recipientIds;
    }
}
