/*
 * Lets the user add a follow-up record for one client, made of a required remark and up to three
 * pictures. init wires the three click targets and reads the client id from the intent. loadData
 * sets up a horizontal picture strip backed by mPic. The add button opens a picture selector, and
 * onActivityResult appends the chosen paths. On submit, a record with no pictures is posted at
 * once. Otherwise each picture is uploaded separately under request code 12, and the returned URLs
 * are collected in mPicUrl. Once every upload has succeeded, postDataRecord sends the record under
 * code 11, and a success reply closes the screen.
 */
package com.qualatix.yqd_shoppingmall.CMR.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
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

public class CrmAddRecordActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.et_remarks)
    public EditText et_remarks;
    @Bind(R.id.iv_addpro)
    public ImageView iv_addpro;
    @Bind(R.id.rv_pic)
    public RecyclerView rv_pic;
    private Oa_adapter_pic adapter;
    @Bind(R.id.btn_post)
    public Button btn_post;
    /**
     * Local file paths of the chosen pictures, in the order they were added; the picture strip
     * renders this list.
     */
    private List<String> mPic = new ArrayList<String>();
    /**
     * Server URLs returned by picture uploads, in the order the replies arrive; it is emptied at
     * the start of each upload round, and its size is compared with mPic to detect when every
     * upload is done.
     */
    private List<String> mPicUrl = new ArrayList<>();
    /**
     * Read once in init; concatenating with an empty string in postDataRecord turns a null extra
     * into the text null.
     */
    private String client_user_id;
    /**
     * Captured on the submit click and reused later by postDataRecord, which may run only after
     * all uploads have returned.
     */
    private String remarks;

    @Override
    protected int getContentId() {
        return R.layout.crm_activity_add_record;
    }

    @Override
    public void init() {
        tv_title_name.setText("新增记录");
        btn_post.setText("确  定");
        btn_post.setOnClickListener(this);
        iv_addpro.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        client_user_id = getIntent().getStringExtra("client_user_id");
    }

    @Override
    public void loadData() {
        super.loadData();
        // The picture strip is set up after the base class's loading step, and onActivityResult's
        // notifyDataSetChanged needs this adapter to exist.
        setPicData();
    }

    private void setPicData() {
        rv_pic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new Oa_adapter_pic(this, mPic, 0);
        rv_pic.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping a picture removes it. The add button is shown again because the list now
                // has room below three.
                mPic.remove(position);
                adapter.notifyDataSetChanged();
                iv_addpro.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        switch (requestCode) {
            case 11:
                loadDismiss();
                try {
                    JSONObject object = new JSONObject(result);
                    // A code of 1 means success; any other code shows the server's msg text and
                    // keeps the screen open.
                    if (object.getInt("code") == 1) {
                        showString("添加成功");
                        finish();
                    } else {
                        showString(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showString("添加失败");
                }
                break;
            case 12:
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    if (code == 1) {
                        // Each successful upload contributes its data field. For example, with
                        // three pictures, the third success makes the sizes 3 and 3, which
                        // triggers the record post.
                        mPicUrl.add(object.getString("data"));
                        if (mPicUrl.size() == mPic.size()) {
                            postDataRecord();
                        }
                    } else {
                        // After a failed upload, mPicUrl can no longer reach mPic.size() in this
                        // round, so the record is not posted.
                        loadDismiss();
                        showString(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDismiss();
                    showString("上传失败");
                }
                break;

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_addpro:
                // Asks the selector only for the remaining slots; for example, with one picture
                // already chosen it requests 2.
                PictureSelectorConfig.initAddPic(this, 3 - mPic.size());
                break;
            case R.id.btn_post:
                // A remark is required. With no pictures the record is posted directly; otherwise
                // the pictures are uploaded first and the record follows from onSuccess.
                remarks = et_remarks.getText().toString().trim();
                if (remarks.length() == 0) {
                    ToastUtils.showShortToast("请输入备注信息");
                } else if (mPic.size() == 0) {
                    postDataRecord();
                } else {
                    ShangData();
                }
                break;
        }
    }

    public void postDataRecord(){
        Map<String,String> map = new HashMap<>();
        map.put("client_user_id",client_user_id+"");
        map.put("remarks",remarks);
        // The branch uses mPic, not mPicUrl, so a record with pictures is only built after uploads
        // filled mPicUrl.
        if (mPic.size() == 0 ) {
            map.put("images","");
        }else {
            // The URLs are joined with trailing commas and the last one is cut off: ["a","b"]
            // becomes "a,b," and then "a,b".
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < mPicUrl.size(); i++) {
                stringBuffer.append(mPicUrl.get(i));
                stringBuffer.append(",");
            }
            map.put("images",stringBuffer.substring(0, stringBuffer.length() - 1).toString());
        }
        EdbHttpClient.getInstance().postRequestNormal(11, CrmAddRecordActivity.this, "https://api.mall.example/store/customer.User/tractAdd", map, this);
    }

    private void ShangData() {
        // Clearing first means a repeated submit counts uploads from zero again rather than adding
        // to the last round's URLs.
        mPicUrl.clear();
        showNetProgessDialog("", false);
        Map<String, String> map = new HashMap<>();
        map.put("directory", "CLIENT");
        for (int i = 0; i < mPic.size(); i++) {
            // A fresh list per iteration means each multipart request carries exactly one file, so
            // each picture produces its own reply under code 12.
            final List<File> files = new ArrayList<>();
            files.add(new File(mPic.get(i)));
            EdbHttpClient.getInstance().postReqyestMultipart(12, CrmAddRecordActivity.this, "https://api.mall.example/store/common.UploadFile/uploadOssImage",
                    map, files, this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picture selector's request code
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : list) {
                // Only entries marked as compressed are kept, and their compressed path is stored
                // rather than the original.
                if (media.isCompressed()) {
                    String compressPath = media.getCompressPath();
                    mPic.add(compressPath);
                }
            }
            adapter.notifyDataSetChanged();
            // Hiding the add button at three stops the user from opening the selector again once
            // the strip is full.
            if (mPic.size() == 3) {
                iv_addpro.setVisibility(View.GONE);
            }
        }
    }
}
