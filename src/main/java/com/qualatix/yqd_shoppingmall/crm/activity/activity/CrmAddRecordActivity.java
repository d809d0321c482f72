/*
 * Screen for adding a CRM record for one user: a required remark plus up to three compressed
 * pictures picked with PictureSelector. Picked paths go into mPic, which the horizontal list
 * shows, and tapping an entry removes it. When the user submits with no pictures, the record is
 * sent at once with an empty picture string. Otherwise ShangData uploads each picture on a worker
 * thread and collects the returned URLs into mPicUrl on the UI thread. Once the number of URLs
 * equals the number of paths, it sends the record with the URLs joined by commas, and onSuccess
 * closes the screen on code 200.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.Oa_adapter_pic;
import com.qualatix.yqd_shoppingmall.addpic.PictureSelectorConfig;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.UploadUtilChangeHead;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class CrmAddRecordActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.et_remarks)
    public EditText et_remarks;
    @Bind(R.id.iv_addpro)
    public ImageView iv_addpro;
    @Bind(R.id.rv_pic)
    public RecyclerView rv_pic;
    @Bind(R.id.btn_post)
    public Button btn_post;
    /**
     * Target user, taken from the launching Intent's user_id extra; null if that extra is missing.
     */
    private String user_id;
    /**
     * Local file paths of the picked pictures, at most three. The adapter shows this same list, so
     * every change here needs notifyDataSetChanged.
     */
    private List<String> mPic = new ArrayList<>();
    /**
     * Server URLs collected in the current upload round. ShangData compares this list by identity
     * to drop results from a round that has been replaced.
     */
    private List<String> mPicUrl = new ArrayList<>();
    /**
     * Request code that onSuccess matches.
     */
    private static final int requestAddRecordLog = 11;  //添加CRM谈单记录
    private Oa_adapter_pic adapter;
    private CrmRequestData requestData = new CrmRequestDataMp();
    /**
     * Remark captured on submit and read again when the uploads complete, so the value sent is the
     * text as it was at submit time.
     */
    private String remarks;

    @Override
    protected void init() {
        tv_title_name.setText("新增记录");
        btn_post.setText("确  定");
        btn_post.setOnClickListener(this);
        iv_addpro.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        Intent intent = getIntent();
        user_id = intent.getStringExtra("user_id");

    }

    @Override
    protected void loadDatas() {
        setPicData();
    }

    private void setPicData() {
        rv_pic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter is given mPic itself, so adding or removing paths in this activity changes
        // what the list shows.
        adapter = new Oa_adapter_pic(this, R.layout.oa_pic_adapter_layout, mPic, 0);
        rv_pic.setAdapter(adapter);
        adapter.setOnItemClickLitener(new Oa_adapter_pic.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a picture removes it; with fewer than three left, the add icon is shown
                // again.
                mPic.remove(position);
                adapter.notifyDataSetChanged();
                iv_addpro.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // Only the record response dismisses the dialog; responses with other request codes are
        // ignored here.
        if (requestCode == requestAddRecordLog) {
            loadDismiss();
            try {
                JSONObject jsonObject = new JSONObject(result);
                // Code 200 closes the screen and any other code shows the server's msg; a parse
                // failure is only logged.
                if (jsonObject.getInt("code") == 200) {
                    MyToast.makeText(this, "操作成功", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    MyToast.makeText(this, jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.crm_activity_add_record;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_post:
                // The remark is trimmed, so whitespace alone is rejected.
                remarks = et_remarks.getText().toString().trim();
                if (remarks.length() == 0) {
                    MyToast.makeText(this, "请输入备注信息", Toast.LENGTH_LONG).show();
                } else if(mPic.size()==0){
                    // With no pictures, the record is sent directly with an empty string for the
                    // picture list.
                    requestData.requestAddRecordLog(requestAddRecordLog, this, user_id, remarks, "");

                }else {
                    ShangData();
                }
                break;
            case R.id.iv_addpro:
                // Asks the picker for no more than the remaining slots; for example, with one
                // picture already picked it allows 2.
                PictureSelectorConfig.initAddPic(CrmAddRecordActivity.this, 3 - mPic.size());
                break;
            case R.id.tv_back:
                finish();
                break;
            default:
                break;
        }
    }

    //上传图片接口
    private void ShangData() {
        // Non-cancelable dialog that stays up until the record response arrives or a failed upload
        // dismisses it.
        showNetProgessDialog("图片上传中", false);
        // Replaced so that URLs from an earlier attempt do not count toward the completion check
        // below.
        mPicUrl = new ArrayList<>();
        // Captures this round's list, so the UI callbacks can tell whether mPicUrl has since been
        // replaced by a newer round.
        final List<String> picUrl = mPicUrl;
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Uploads run one after another on this thread, in the order of mPic.
                    for (int i = 0; i < mPic.size(); i++) {
                        Map<String, String> texts = new HashMap<String, String>();
                        // Each upload sends the logged-in user's user_id and shop_id from SPEngine
                        // as text parts, with the picture file under the fileImage part.
                        texts.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                        texts.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
                        Map<String, File> files = new HashMap<String, File>();
                        files.put("fileImage", new File(mPic.get(i)));
                        try {
                            final String result = UploadUtilChangeHead.post("http://api.example/api/uploadExceptionalPic", texts, files, "fileImage");
                            Log.e("TAG", "result:" + result);
                            final JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            // Both 2000 and 200 count as a successful upload.
                            if (code == 2000 || code == 200) {
                                // URL handling is posted to the UI thread, so mPicUrl is only
                                // changed there.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            String data = jsonObject.getString("data");
                                            // The result belongs to an earlier round and is
                                            // ignored.
                                            if (picUrl != mPicUrl) return;
                                            mPicUrl.add(data);
                                            // The record is sent only once every picture has a
                                            // URL; for example, with 3 paths the third URL
                                            // triggers it. URLs arrive in upload order because the
                                            // uploads run one by one and each callback is posted
                                            // in turn.
                                            if (mPicUrl.size() == mPic.size()) {
                                                StringBuffer string = new StringBuffer();
                                                for (int i = 0; i < mPicUrl.size(); i++) {
                                                    string.append(mPicUrl.get(i));
                                                    string.append(",");
                                                }
                                                // Drops the trailing comma, so "a,b," becomes "a,b".
                                                // The list has at least one entry here, so the
                                                // length is never zero.
                                                String substring = string.substring(0, string.length() - 1);
                                                //添加谈单记录
                                                requestData.requestAddRecordLog(requestAddRecordLog, CrmAddRecordActivity.this, user_id, remarks, substring);

                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });
                            } else {
                                // A non-success code closes the dialog and reports the failure for
                                // this picture, and the loop then continues with the next picture.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadDismiss();
                                        MyToast.makeText(CrmAddRecordActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Network and parse errors for a single picture are handled the same
                            // way as a rejected upload.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadDismiss();
                                    MyToast.makeText(CrmAddRecordActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                    }

                }
            }).start();


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: picture selector result
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Only compressed results are kept, stored by their compressed path; all other results
            // are skipped.
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : images) {
                if (media.isCompressed()) {
                    String path = media.getCompressPath();
                    mPic.add(path);
                }
            }
            // Refreshes the list, which shares mPic with this activity.
            adapter.notifyDataSetChanged();
            // Hides the add icon at three pictures, the same limit that the picker request in
            // onClick works toward.
            if (mPic.size() == 3) {
                iv_addpro.setVisibility(View.GONE);
            }
        }
    }
}
