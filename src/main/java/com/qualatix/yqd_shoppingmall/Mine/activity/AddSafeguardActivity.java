/*
 * Screen for adding a maintenance record for the user whose id comes in the intent: a text entry,
 * an on/off toggle and up to three photos. Photos come back from the picture selector as
 * compressed local paths in mPic, shown by a horizontal RecyclerView and removed by tapping them.
 * On submit, text alone is sent right away; with photos, each file is first uploaded on a
 * background thread, the returned URLs are gathered on the UI thread, and the record is sent once
 * all are in. onSuccess handles the reply to request code 3366 and closes the screen on code 200.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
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
import com.qualatix.yqd_shoppingmall.mine.bean.AddSafeguardBean;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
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
public class AddSafeguardActivity extends BaseActivity {


    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.ib_close_safeguard)
    ImageButton ibCloseSafeguard;
    @Bind(R.id.et_content_safeguard)
    EditText etContentSafeguard;
    @Bind(R.id.iv_add_safeguard)
    ImageView ivAddSafeguard;
    @Bind(R.id.rv_pic)
    RecyclerView rvPic;
    @Bind(R.id.btn_jujue)
    Button btnJujue;
    @Bind(R.id.btn_post)
    Button btnPost;
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;
    @Bind(R.id.ll_yc)
    LinearLayout ll_yc;
    private Oa_adapter_pic adapter;//图片相册;
    /**
     * Never assigned here, so the picture adapter always receives 0.
     */
    private int TYPE;
    private static final int requestNoticeAdd = 22;

    private String contentSafeguard;
    private String user_id;
    /**
     * Remote URLs from the current upload run; ShangData swaps in a new list on each run so a late
     * result from an older run can be spotted by reference.
     */
    private List<String> mPicUrl = new ArrayList<>();
    /**
     * Local compressed image paths, kept at three or fewer by the picker limit and the add
     * button's visibility; the adapter shares this same list.
     */
    private List<String> mPic = new ArrayList<>();
    /**
     * Sent as the last request argument; starts as "1" and flips between "1" and "0" with the
     * toggle button.
     */
    private String type="1";


    @Override
    protected int getContentId() {
        return R.layout.activity_add_safeguard;
    }
    @Override
    protected void init() {
        tvTitleName.setText("新增维护记录");
        user_id = getIntent().getStringExtra("user_id");
        // The ll_yc section is shown only when the stored user's erp_new_shop_id is exactly "0";
        // any other value hides it.
        if (SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id().equals("0")){
            ll_yc.setVisibility(View.VISIBLE);
        }else {
            ll_yc.setVisibility(View.GONE);
        }


        btnPost.setText("提交");

    }

    private CrmRequestData requestData = new CrmRequestDataMp();
    @Override
    protected void loadDatas() {
        setPicData();
    }



    @Override
    public void onSuccess(int requestCode, String json) {
        //请求成功后关闭dialog
        loadDismiss();
        // The loading dialog is dismissed for every reply, but only request code 3366 (the record
        // submission) is parsed, and only code 200 shows the toast and finishes the screen.
        if (requestCode == 3366) {
            if (json != null) {

                Gson gson = new Gson();
                AddSafeguardBean bean = gson.fromJson(json, AddSafeguardBean.class);
                if (bean != null && bean.getCode() == 200) {
                       ToastUtils.showShortToast("添加成功!");
                    finish();

                }
            }
        }
    }

    @OnClick({R.id.tv_back, R.id.ib_close_safeguard, R.id.iv_add_safeguard, R.id.btn_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ib_close_safeguard:
                // "0" switches to the button_close image and "1", any other value to button_open
                // and "0", so the image and value always change together.
                if (type.equals("0")) {
                    ibCloseSafeguard.setImageResource(R.mipmap.button_close);
                    type="1";
                } else {
                    ibCloseSafeguard.setImageResource(R.mipmap.button_open);
                    type="0";
                }

                System.out.println("type="+type);
                break;
            case R.id.iv_add_safeguard:
                // Passes the free slots out of three, so with one photo chosen the picker allows
                // at most two more.
                PictureSelectorConfig.initAddPic(this, 3 - mPic.size());
                break;
            case R.id.btn_post:
                contentSafeguard = etContentSafeguard.getText().toString().trim();


                // The text is trimmed first, so input of only spaces counts as empty and nothing
                // is sent.
                if (contentSafeguard.length() == 0) {
                    MyToast.makeText(this, "请输入通知内容", Toast.LENGTH_LONG).show();
                } else if (mPic.size() == 0) {
                    // With no photos there is nothing to upload, so the record is sent at once
                    // with an empty image string.
                    new CrmRequestDataMp().requestMaintainAdd(3366, this, user_id, contentSafeguard,
                            "".toString(), type);
                } else {
                    ShangData();
                }

                break;
        }
    }

    private void setPicData() {

        rvPic.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.HORIZONTAL, false));
        adapter = new Oa_adapter_pic(AddSafeguardActivity.this, R.layout.oa_pic_adapter_layout, mPic, TYPE);
        rvPic.setAdapter(adapter);
        // Tapping a thumbnail removes that path; the add button is shown again because the count
        // is now below three.
        adapter.setOnItemClickLitener(new Oa_adapter_pic.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mPic.remove(position);
                adapter.notifyDataSetChanged();
                ivAddSafeguard.setVisibility(View.VISIBLE);
            }
        });
    }


    private void ShangData() {
        showNetProgessDialog("图片上传中", false);
        // Replaced first so a second attempt does not count URLs left over from an earlier partial
        // run.
        mPicUrl = new ArrayList<>();
        // Captured before the thread starts so each UI callback can tell whether its run is still
        // the latest one.
        final List<String> urls = mPicUrl;

        try {

            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Uploads run one after another on this single thread, each post blocking
                    // until it answers; a failed upload shows a message and the loop goes on to
                    // the next file.
                    for (int i = 0; i < mPic.size(); i++) {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                        params.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
                        params.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
                        params.put("is_group", "1");
                        params.put("upload_type", "1");
                        Map<String, File> files = new HashMap<String, File>();
                        final File file1 = new File(mPic.get(i));
                        files.put("fileImage", file1);

                        try {
                            final String result = UploadUtilChangeHead
                                    .post("http://upload.example/api/uploadFiles", params, files, "fileImage");
                            Log.e("TAG", "result:" + result);
                            final JSONObject jsonObject = new JSONObject(result);
                            final int code = jsonObject.getInt("code");
                            // Both 2000 and 200 are accepted as success from the upload service.
                            if (code == 2000 || code == 200) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            String picUrl = jsonObject.getJSONObject("data").getString("url");
                                            // If a newer ShangData call has replaced mPicUrl, this
                                            // result belongs to an older run and is dropped.
                                            if (urls != mPicUrl) return;
                                            mPicUrl.add(picUrl);
                                            //所有图片都练成功时，再进行原始数据请求
                                            if (mPicUrl.size() == mPic.size()) {
                                                // Joins the URLs with commas and then cuts the
                                                // trailing one, e.g. [a, b] builds "a,b," and sends
                                                // "a,b".
                                                StringBuffer sb = new StringBuffer();
                                                for (int i = 0; i < mPicUrl.size(); i++) {
                                                    sb.append(mPicUrl.get(i));
                                                    sb.append(",");
                                                }
                                                new CrmRequestDataMp().requestMaintainAdd(3366, AddSafeguardActivity.this, user_id, contentSafeguard,
                                                        sb.substring(0, sb.length() - 1).toString(), type);

                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            } else {
                                // On failure no URL is added, so mPicUrl can never reach
                                // mPic.size() in this run and the record is not submitted.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadDismiss();
                                        MyToast.makeText(AddSafeguardActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadDismiss();
                                    MyToast.makeText(AddSafeguardActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                                }
                            });

                        }


                    }
                }
            }).start();
        } catch (Exception error) {
            error.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for a successful return from the picture selector; any other result leaves the
        // list unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
                // Only media with a compressed path is added; an uncompressed pick is silently
                // skipped.
                if (media.isCompressed()) {
                    String compressPath = media.getCompressPath();
                    mPic.add(compressPath);
                }
            }
            adapter.notifyDataSetChanged();
            // At exactly three photos the add button hides, matching the selector limit of 3 -
            // mPic.size().
            if (mPic.size() == 3) {
                ivAddSafeguard.setVisibility(View.GONE);
            }
        }


    }
}
