/*
 * Lets the user pick up to three evaluation pictures and up to three honor pictures, upload them
 * one at a time, and submit the returned URLs for one project service. The add buttons in onClick
 * open a shared picture picker, and the type field tells onActivityResult which list and adapter
 * get the picked picture. Pressing post runs ShangData, whose background thread uploads the
 * evaluation list, then the honor list, and finally calls the engine's submit request. onSuccess
 * handles that request's reply and closes the screen on success, while any upload failure posts
 * uploadFailed to the UI thread and stops the thread.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.Oa_adapter_pic;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.UploadUtilChangeHead;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OaEvaluationAndHonorActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.iv_addpro)
    public ImageView iv_addpro;
    @Bind(R.id.iv_add_photo)
    public ImageView iv_add_photo;
    @Bind(R.id.rv_pic)
    public RecyclerView rv_pic;
    @Bind(R.id.rv_honor)
    public RecyclerView rv_honor;
    @Bind(R.id.btn_post)
    public Button btn_post;
    /**
     * Records which picker was opened last: 1 for the evaluation button and 2 for the honor
     * button. onActivityResult sends any value other than 1 to the honor list.
     */
    private int type;
    /**
     * Local compressed paths of the evaluation pictures, shown in rv_pic. Posting requires at
     * least one.
     */
    private List<String> mPic = new ArrayList<>();
    /**
     * Local compressed paths of the honor pictures, shown in rv_honor. This list may stay empty.
     */
    private List<String> mPic2 = new ArrayList<>();
    private Oa_adapter_pic adapter;
    private Oa_adapter_pic adapterHonor;
    private OaRequestData engine = new OaRequestDataMp();
    /**
     * Sent as a string in the submit request. It is 0 when the launching intent has no
     * project_service_id extra.
     */
    private int project_server_id;

    /**
     * Request code of the final submit call, matched in onSuccess to pick out its reply.
     */
    private static final int requestMy_service_comment_imgurl_add = 33;

    @Override
    protected void init() {
        tv_title_name.setText("评价及荣誉");
        btn_post.setText("确  定");
        tv_back.setOnClickListener(this);
        iv_add_photo.setOnClickListener(this);
        iv_addpro.setOnClickListener(this);
        btn_post.setOnClickListener(this);

        // The extra key is project_service_id while the field is project_server_id. The default 0
        // applies when the extra is absent.
        project_server_id = getIntent().getIntExtra("project_service_id",0);

    }

    @Override
    protected void loadDatas() {
        // Both lists start empty here, so the strips show nothing until a picture is picked.
        setPicData();
        setHonorData();
    }

    /**
     * 荣誉数据
     */
    private void setHonorData() {
        // Horizontal strip of honor pictures. Tapping a picture removes it.
        rv_honor.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.HORIZONTAL, false));
        adapterHonor = new Oa_adapter_pic(this,R.layout.oa_pic_adapter_layout,mPic2,0);
        rv_honor.setAdapter(adapterHonor);
        adapterHonor.setOnItemClickLitener(new Oa_adapter_pic.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mPic2.remove(position);
                adapterHonor.notifyDataSetChanged();
                // After a removal the list holds fewer than three pictures, so the add button that
                // onActivityResult hid at three is shown again.
                iv_add_photo.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 图片数据
     */
    private void setPicData() {
        rv_pic.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.HORIZONTAL, false));
        adapter = new Oa_adapter_pic(this,R.layout.oa_pic_adapter_layout,mPic,0);
        rv_pic.setAdapter(adapter);
        adapter.setOnItemClickLitener(new Oa_adapter_pic.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // notifyDataSetChanged rebinds the whole strip, so the positions after the removed
                // item shift correctly.
                mPic.remove(position);
                adapter.notifyDataSetChanged();
                // Removing any picture brings the list below three, so the evaluation add button
                // is shown again.
                iv_addpro.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_evaluation_and_honor;
    }

    @Override
    public void onSuccess(int requestCode, String result) {

        try {
            // Closes the progress dialog from ShangData for every reply, before the request code
            // is checked.
            loadDismiss();
            if (requestCode == requestMy_service_comment_imgurl_add) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // Only 200 counts as success here, while the upload step also accepts 2000.
                    if (code == 200) {
                        MyToast.makeText(this, "图片上传成功", Toast.LENGTH_LONG).show();
                        this.finish();
                    } else {
                        // On any other code the server's msg is shown and the screen stays open.
                        // Pressing post again re-uploads every picture.
                        MyToast.makeText(this, jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    MyToast.makeText(this, "图片上传失败", Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_post:
                // Only evaluation pictures are required; an empty honor list is allowed.
                if (mPic.size()==0){
                    MyToast.makeText(this,"服务评价表至少一张图片",Toast.LENGTH_LONG).show();
                }else {
                    ShangData();
                }
                break;
            case R.id.iv_addpro:
                //图片
                type = 1;
                // type is set before the picker opens because both add buttons use the same
                // request code, CHOOSE_REQUEST. The picker is single-select with a square crop and
                // compression, so onActivityResult stores the compressed path.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())// 全部.〈图片：image〉 〈视频：video〉 〈音频：audio〉
                        .selectionMode(PictureConfig.SINGLE)
                        .enableCrop(true)
                        .compress(true)
                        .withAspectRatio(1, 1)
                        .rotateEnabled(false)
                        .scaleEnabled(true)
                        .circleDimmedLayer(false)
                        .cropWH(500, 500)
                        .freeStyleCropEnabled(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.iv_add_photo:
                // Uses the same picker settings as the evaluation button; only type differs.
                type = 2;
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())// 全部.〈图片：image〉 〈视频：video〉 〈音频：audio〉
                        .selectionMode(PictureConfig.SINGLE)
                        .enableCrop(true)
                        .compress(true)
                        .withAspectRatio(1, 1)
                        .rotateEnabled(false)
                        .scaleEnabled(true)
                        .circleDimmedLayer(false)
                        .cropWH(500, 500)
                        .freeStyleCropEnabled(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // Only picker results are handled. A cancelled picker returns a non-OK result code and
            // adds nothing.
            if (requestCode==PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> pictureList = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia = pictureList.get(0);
                if (type==1) {
                    // In single selection mode the first entry is the picked picture. Its
                    // compressed path, not the original, is stored and later uploaded.
                    mPic.add(pictureList.get(0).getCompressPath());
                    adapter.notifyDataSetChanged();
                    // Hiding the add button at three pictures caps the list at three.
                    if (mPic.size()==3){
                        iv_addpro.setVisibility(View.GONE);
                    }
                }else {
                    mPic2.add(pictureList.get(0).getCompressPath());
                    adapterHonor.notifyDataSetChanged();
                    if (mPic2.size()==3){
                        iv_add_photo.setVisibility(View.GONE);
                    }
                }


            }
        }
    }

    /**
     * URLs the server returned for evaluation uploads here and honor uploads below, kept in upload
     * order. Both lists are cleared at the start of every ShangData run.
     */
    private List<String> mPicUrl = new ArrayList<>();
    private List<String> mPicUrl2 = new ArrayList<>();

    /** Closes the upload dialog with a message; the upload thread stops after posting it. */
    private final Runnable uploadFailed = new Runnable() {
        @Override
        public void run() {
            loadDismiss();
            MyToast.makeText(OaEvaluationAndHonorActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
        }
    };

    private void ShangData() {
        // The dialog cannot be cancelled. It is closed by uploadFailed or by onSuccess when the
        // submit reply arrives.
        showNetProgessDialog("图片上传中", false);
        // Clearing first keeps URLs from an earlier failed or rejected attempt out of the counts
        // that decide when to submit.
        mPicUrl.clear();
        mPicUrl2.clear();
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Uploads run one after another on this thread, and each one blocks until its
                    // reply is parsed.
                    for (int i = 0; i < mPic.size(); i++) {
                        Map<String, String> params = new HashMap<>();
                        // Every upload sends the current user and shop ids, with the file under
                        // the part name fileImage.
                        params.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                        params.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
                        Map<String, File> files = new HashMap<>();
                        files.put("fileImage", new File(mPic.get(i)));

                        try {
                            String result = UploadUtilChangeHead.post("http://ddinterface.example/api/uploadExceptionalPic", params, files, "fileImage");

                            Log.e("TAG", "result:" + result);
                            JSONObject object = new JSONObject(result);
                            int code = object.getInt("code");
                            // The upload endpoint reports success as either 2000 or 200.
                            if (code == 2000 || code == 200) {
                                try {
                                    String evaluationUrl = object.getString("data");
                                    mPicUrl.add(evaluationUrl);
                                    // Submission starts only once every evaluation picture has a
                                    // URL. Example with two evaluation pictures and one honor
                                    // picture: the first reply gives size 1 and nothing more
                                    // happens. The second reply gives size 2, so the honor loop
                                    // uploads its one picture and, at mPicUrl2 size 1, submits
                                    // "u1,u2" and "h1".
                                    if (mPicUrl.size() == mPic.size()) {

                                        if (mPic2.size() == 0) {
                                            // With no honor pictures the request is submitted with
                                            // an empty honor string.
                                            engine.requestMy_service_comment_imgurl_add(requestMy_service_comment_imgurl_add,
                                                    OaEvaluationAndHonorActivity.this, project_server_id + "",
                                                    getUrl(mPicUrl), "");
                                        }else {
                                            // all evaluation pictures are uploaded; now upload the honor pictures
                                            for (int j = 0; j < mPic2.size(); j++) {
                                                Map<String, String> params2 = new HashMap<>();
                                                params2.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                                                params2.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
                                                Map<String, File> files2 = new HashMap<>();
                                                files2.put("fileImage", new File(mPic2.get(j)));

                                                String honorResult = UploadUtilChangeHead.post("http://ddinterface.example/api/uploadExceptionalPic", params2, files2, "fileImage");
                                                JSONObject jsonObject = new JSONObject(honorResult);
                                                int code2 = jsonObject.getInt("code");
                                                if (code2 == 200 || code2 == 2000) {
                                                    String honorUrl = jsonObject.getString("data");
                                                    mPicUrl2.add(honorUrl);
                                                    // The submit goes out once, after the last honor URL
                                                    // has been collected.
                                                    if (mPicUrl2.size() == mPic2.size()) {
                                                        engine.requestMy_service_comment_imgurl_add(requestMy_service_comment_imgurl_add,
                                                                OaEvaluationAndHonorActivity.this, project_server_id + "",
                                                                getUrl(mPicUrl), getUrl(mPicUrl2));
                                                    }
                                                } else {
                                                    // A rejected honor upload ends the whole run and
                                                    // nothing is submitted.
                                                    runOnUiThread(uploadFailed);
                                                    return;
                                                }
                                            }

                                        }

                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    runOnUiThread(uploadFailed);
                                    return;
                                }
                            } else {
                                // A failed evaluation upload dismisses the dialog and shows a
                                // toast. The thread then stops, so nothing is submitted.
                                runOnUiThread(uploadFailed);
                                return;
                            }
                        } catch (Exception e) {
                            // Catches the failures that the inner JSONException handler does not,
                            // such as a failing post call in either loop, so every failure path
                            // ends the same way.
                            e.printStackTrace();
                            runOnUiThread(uploadFailed);
                            return;
                        }

                    }
                }
            }).start();
        } catch (Exception e) {
            // Only failures while creating or starting the thread reach this handler. Errors
            // inside the thread are handled by its own catches.
            e.printStackTrace();
        }
    }

    /**
     * Joins the URLs by appending a comma after each one and cutting off the last comma: ["a","b"]
     * builds "a,b," and returns "a,b". An empty list returns an empty string.
     */
    private String getUrl(List<String> mPicUrl) {
        StringBuffer requestImages = new StringBuffer();
        if (mPicUrl.size()>0) {
            for (int i = 0; i < mPicUrl.size(); i++) {
                requestImages.append(mPicUrl.get(i)).append(",");

            }
            return requestImages.toString().substring(0,
                    requestImages.toString().length() - 1);
        }else{
            return "";
        }
    }
}
