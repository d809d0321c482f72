/*
 * A screen for writing a work diary: it collects free text or timed standard rows, recipients, a
 * location and up to three pictures, then posts them through OaRequestData. Drafts persist through
 * SPEngine's user info: each text watcher writes on every edit, recipients are saved as '#'-joined
 * strings, rows are saved as JSON on exit, and init reads everything back. On submit, AddPost
 * validates the input. With pictures, ShangData uploads them on a worker thread and submits once
 * every URL has returned. Server replies come back through onSuccess, routed by request code, and
 * a successful post clears the stored draft.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.yqd_shoppingmall.OA.activity.ActivitySelectCompanyAddress;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.OaAddLogAdapter;
import com.qualatix.yqd_shoppingmall.adapter.OaWriteLogAdapter;
import com.qualatix.yqd_shoppingmall.adapter.Oa_adapter_pic;
import com.qualatix.yqd_shoppingmall.addpic.PictureSelectorConfig;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.OaAddLog;
import com.qualatix.yqd_shoppingmall.been.OaNameEntity;
import com.qualatix.yqd_shoppingmall.been.SearchNameLists;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.UploadUtilChangeHead;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for its own buttons and as the checked-change listener for both radio
 * groups. onCheckedChanged tells the two groups apart by the id of the checked button.
 */
public class OaWriteAdiaryActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_write_diary;
    }

    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;   //标题
    @Bind(R.id.tv_back)
    public ImageView tv_back ; //返回
    @Bind(R.id.rg_type)
    public RadioGroup rg_type; //日志类型
    @Bind(R.id.et_work)
    public EditText et_work;  //工作内容
    @Bind(R.id.et_summary)
    public EditText et_summary;  //工作总结
    @Bind(R.id.et_plan)
    public EditText et_plan;  //工作计划
    @Bind(R.id.et_remarks)
    public EditText et_remarks;  //备注信息
    @Bind(R.id.tv_address)
    public TextView tv_address;   //选择位置信息
    @Bind(R.id.rv_name)
    public RecyclerView rv_name; //日志接收人
    @Bind(R.id.rv_pic)
    public RecyclerView rv_pic; //图片展示区域
    @Bind(R.id.btn_post)
    public Button btn_post;   //提交按钮
    @Bind(R.id.iv_addName)
    public ImageView iv_addName; //添加日志接收人
    @Bind(R.id.iv_addpro)
    public ImageView iv_addpro; //添加图片
     @Bind(R.id.tv_save)
     public TextView tv_save; //保存草稿
     @Bind(R.id.rg_data)
     public RadioGroup rg_data;
    @Bind(R.id.ll_all)
    public LinearLayout ll_all;
      @Bind(R.id.rv_data)
      public RecyclerView rv_data;
    @Bind(R.id.rl_all)
    public RelativeLayout rl_all;

    /**
     * Local file paths of the chosen pictures, capped at three by the picker limit and by hiding
     * iv_addpro.
     */
    private List<String> mPic = new ArrayList<>();
    /**
     * Selected recipients, at most five, mirrored to storage by SaveData.
     */
    private List<OaNameEntity> mNameData = new ArrayList<>();
    /**
     * URLs returned by the upload server. ShangData replaces this list for each upload run, and
     * callbacks compare it by identity to ignore results from an earlier run.
     */
    private List<String> mPicUrl = new ArrayList<>();
    private Oa_adapter_pic adapter;
    private OaWriteLogAdapter writeLogAdapter;
    private PopupWindow popupWindow;
    private Gson gson;
    private OaRequestData engine = new OaRequestDataMp();
    /**
     * Request codes passed to engine calls and matched in onSuccess to tell the search reply from
     * the post reply.
     */
    private static final int requestSearchNameLists = 77;
    private static final int requestWorklog_add= 66;
    /**
     * Adapter for the search-result list in the popup, rebuilt each time the popup opens.
     * onSuccess notifies it when results change.
     */
    private CommonAdapter searchAdapter;
    /**
     * Id of the person currently ticked in the popup, or null when nobody is ticked. btn_save
     * refuses to add a recipient while it is null.
     */
    private String user_id;
    private String real_name; //查询出来的人员姓名
    private String type; //日志类型
    private String work;   //工作内容
    private String summary; //工作总结
    private String plan; //计划内容
    private String remarks; //备注信息
    private String title; //位置信息
    private String latitude; //经纬度
    private String longitude;
    private int LogType = 1;  //1简洁   2 标准
    /**
     * Rows of the standard log form, serialised with Gson when the log is posted and when the
     * screen is left.
     */
    private List<OaAddLog> mData = new ArrayList<>();
    private OaAddLogAdapter oaAddLogAdapter;


    /**
     * Wires the views, builds the picture, recipient and row lists from storage, and restores the
     * draft text. Text watchers are attached last, so the setText calls that fill the fields do
     * not write the same values back into storage.
     */
    @Override
    protected void init() {
        tv_title_name.setText("写日志");
        tv_back. setOnClickListener(this);
        btn_post.setOnClickListener(this);
        tv_address.setOnClickListener(this);
        iv_addName.setOnClickListener(this);
        iv_addpro.setOnClickListener(this);
        setPicData();
        setNameData();
        setConetxtData();
        // Both groups get their listener before the clicks below, so those clicks trigger
        // onCheckedChanged and give type and LogType their starting values.
        rg_type.setOnCheckedChangeListener(this);
        rg_data.setOnCheckedChangeListener(this);
        gson = new Gson();

        // Clicking the first child of each group checks it, selecting the first diary type and the
        // first log style by default.
        rg_type. getChildAt(0).performClick();
        rg_data.getChildAt(0).performClick();

        String work = SPEngine.getSPEngine().getUserInfo().getWork();
        String remark = SPEngine.getSPEngine().getUserInfo().getRemark();
        String plan = SPEngine.getSPEngine().getUserInfo().getPlan();
        String summary = SPEngine.getSPEngine().getUserInfo().getSummary();

        et_work.setText(work);
        et_summary.setText(summary);
        et_remarks.setText(remark);
        et_plan.setText(plan);

        // Recolours the save-draft label when any restored text field is non-empty, marking that a
        // draft exists.
        if (work.length() != 0 || remark.length() != 0 || summary.length() != 0 || plan.length() != 0){
            tv_save.setTextColor(getResources().getColor(R.color.oa_color_text));
        }

        initLsitent();

    }

    /**
     * Rebuilds the standard-log rows from the stored JSON array and sets up their list. Edits in a
     * row are copied back into mData through the adapter's text listener.
     */
    private void setConetxtData() {

        String logJson = SPEngine.getSPEngine().getUserInfo().getLogJson();

        // A non-empty stored string is parsed as an array of objects with start_time, end_time,
        // work_summary and work_plan. If parsing fails partway, the rows read before the error are
        // kept. With nothing stored, a single blank row is created so the form has something to
        // show.
        if (logJson.length() > 0 ){

            try {
                JSONArray jsonArray = new JSONArray(logJson);

               for (int i = 0; i < jsonArray.length(); i++){

                   JSONObject jsonObject = jsonArray.getJSONObject(i);
                   String start_time = jsonObject.getString("start_time");
                   String end_time = jsonObject.getString("end_time");
                   String work_summary = jsonObject.getString("work_summary");
                   String work_plan = jsonObject.getString("work_plan");

                   mData.add(new OaAddLog(start_time,end_time,work_summary,work_plan));

               }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            tv_save.setTextColor(getResources().getColor(R.color.oa_color_text));

        }else {

            mData.add(new OaAddLog("","","",""));

        }

        // Scrolling of the row list is turned off through CustomLinearLayoutManager.
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setScrollEnabled(false);
        rv_data.setLayoutManager(manager);

        oaAddLogAdapter = new OaAddLogAdapter(this,R.layout.oa_adapter_write_log_layout,mData);
        rv_data.setAdapter(oaAddLogAdapter);

        // The view id tells which field of row pos was edited: et_biao holds the summary and
        // et_plan the plan, and each edit is stored on the matching OaAddLog.
        oaAddLogAdapter.setAfterChangedListener(new OaAddLogAdapter.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(View view, String str, int pos) {

                OaAddLog addLog = mData.get(pos);
                switch (view.getId()){

                    case R.id.et_startTime:
                        addLog.setStart_time(str);
                        break;
                    case R.id.et_endTime:
                        addLog.setEnd_time(str);
                        break;
                    case R.id.et_plan:
                        addLog.setWork_plan(str);
                        break;
                    case R.id.et_biao:
                        addLog.setWork_summary(str);
                        break;
                }

            }

        });

        // tv_add appends a blank row and iv_delete removes the row at the clicked position. Both
        // redraw the whole list.
        oaAddLogAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                switch (view.getId()){

                    case R.id.tv_add:
                        mData.add(new OaAddLog("","","",""));
                        oaAddLogAdapter.notifyDataSetChanged();
                        break;
                    case R.id.iv_delete:
                        // Removing the last row puts back one blank row, so the standard form
                        // always has at least one row to check.
                        mData.remove(position);
                        if (mData.size() == 0) {
                            mData.add(new OaAddLog("","","",""));
                        }
                        oaAddLogAdapter.notifyDataSetChanged();
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    /**
     * Adds four watchers that autosave the draft: after every change the trimmed text of work,
     * summary, plan or remarks is written to the stored user info. Typing "  a " therefore stores
     * "a".
     */
    private void initLsitent(){

        et_work.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString().trim();

                SPEngine.getSPEngine().getUserInfo().setWork(str);

            }
        });

        et_summary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString().trim();

                SPEngine.getSPEngine().getUserInfo().setSummary(str);

            }
        });

        et_plan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString().trim();

                SPEngine.getSPEngine().getUserInfo().setPlan(str);

            }
        });

        et_remarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString().trim();

                SPEngine.getSPEngine().getUserInfo().setRemark(str);

            }
        });

    }

    /**
     * Restores recipients from two '#'-joined strings of ids and names stored by SaveData. For
     * example "12#34" and "Li#Wang" become two entries, paired by position.
     */
    private void setNameData() {

        String logUser_id = SPEngine.getSPEngine().getUserInfo().getLogUser_id();
        String logName = SPEngine.getSPEngine().getUserInfo().getLogName();

        if (logUser_id.length() > 0 || logName.length() > 0 ) {

            String[] userId = logUser_id.split("#");
            String[] Name = logName.split("#");

            // Hides the add button as soon as the fifth entry is restored, matching the limit
            // SaveData enforces.
            for (int i = 0; i < userId.length; i++) {

                OaNameEntity nameEntity = new OaNameEntity();
                nameEntity.setUser_id(userId[i]);
                nameEntity.setUser_name(Name[i]);
                mNameData.add(nameEntity);

                if (mNameData.size() == 5) {
                    iv_addName.setVisibility(View.GONE);
                }

            }

        }

        rv_name.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));   //列表横向滚动
        writeLogAdapter = new OaWriteLogAdapter(this, R.layout.oa_write_log_layout, mNameData, 0);
        rv_name.setAdapter(writeLogAdapter);

        // Tapping a recipient removes it, shows the add button again since the count is now under
        // five, and saves the shorter list.
        writeLogAdapter.setOnItemClickLitener(new OaWriteLogAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {

                mNameData.remove(position);
                writeLogAdapter.notifyDataSetChanged();
                iv_addName.setVisibility(View.VISIBLE);

                SaveData();

            }

        });

    }

    /**
     * Sets up the horizontal picture strip over mPic. Tapping a picture removes it and shows the
     * add button again. Pictures are not stored in the draft.
     */
    private void setPicData() {

        rv_pic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));   //列表横向滚动
        adapter = new Oa_adapter_pic(this, R.layout.oa_pic_adapter_layout, mPic, 0);
        rv_pic.setAdapter(adapter);

        adapter.setOnItemClickLitener(new Oa_adapter_pic.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {

                mPic.remove(position);
                adapter.notifyDataSetChanged();
                iv_addpro.setVisibility(View.VISIBLE);

            }

        });

    }

    /**
     * Saves the rows as JSON when the system back action is used. The title bar's back button does
     * the same in onClick.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        SPEngine.getSPEngine().getUserInfo().setLogJson(new Gson().toJson(mData));
    }

    /**
     * One handler for all clicks wired in init, dispatched on the view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_addName:
                shapePopWindons(0);
                break;

            case R.id.tv_address:  //选择地点位置
                // Opens the address picker. Its result is matched in onActivityResult by
                // REQUESTCODE together with result code 10.
                startActivityForResult(new Intent(this,ActivitySelectCompanyAddress.class),REQUESTCODE);
                break;

            case R.id.iv_addpro:
                // Passes the number of remaining slots to the picker, so with one picture already
                // chosen the picker allows two more.
                PictureSelectorConfig.initAddPic(this, 3 - mPic.size());
                break;

            case R.id.btn_post:
                AddPost();
                break;

            // Saves the rows before finishing, because this path skips onBackPressed.
            case R.id.tv_back:

                SPEngine.getSPEngine().getUserInfo().setLogJson(new Gson().toJson(mData));

                finish();
                break;

        }
    }

    private static final int REQUESTCODE = 99;

    /**
     * Handles two results: pictures from the picture selector and a location from the address
     * picker.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调，只取压缩后的路径
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < selectList.size(); i++) {

                LocalMedia media = selectList.get(i);

                // Only compressed files are added. A picture without a compressed path is left out
                // of mPic.
                boolean compressed = media.isCompressed();
                if (compressed) {
                    String compressPath = media.getCompressPath();
                    mPic.add(compressPath);
                }

            }

            adapter.notifyDataSetChanged();

            // Once three pictures are held, the add button is hidden.
            if (mPic.size() == 3) {
                iv_addpro.setVisibility(View.GONE);
            }

        }

        // The address picker signals success with result code 10. Coordinates are stored as
        // strings, so a missing latitude becomes "0.0".
        if (requestCode == REQUESTCODE && resultCode == 10){

            title = data.getStringExtra("title");
            double latitudes = data.getDoubleExtra("latitude", 0.0);
            double longitudes = data.getDoubleExtra("longitude", 0.0);
            latitude = latitudes +"";
            longitude = longitudes + "";

            tv_address.setText(title);
            tv_address.setTextColor(Color.parseColor("#333333"));

        }

    }

    /**
     * Dismisses the loading dialog first, so it closes whatever the reply contains. Any exception
     * is swallowed by the outer catch.
     */
    @Override
    public void onSuccess(int requestCode, String result) {
        try {
            loadDismiss();
            super.onSuccess(requestCode, result);

            switch (requestCode) {
                case requestWorklog_add:
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int oa_code = jsonObject.getInt("code");

                        // A server code of 200 clears every stored draft field, including the
                        // rows, and closes the screen. Any other code shows the server's msg text.
                        // Stored recipients are not cleared here.
                        if (oa_code == 200) {
                            SPEngine.getSPEngine().getUserInfo().setRemark("");
                            SPEngine.getSPEngine().getUserInfo().setSummary("");
                            SPEngine.getSPEngine().getUserInfo().setWork("");
                            SPEngine.getSPEngine().getUserInfo().setPlan("");
                            SPEngine.getSPEngine().getUserInfo().setLogJson("");
                            MyToast.makeText(this,"上传成功",Toast.LENGTH_SHORT).show();
                            finish();
                        }else {
                            MyToast.makeText(this,jsonObject.getString("msg"),Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                case requestSearchNameLists:
                    try {
                        // Old results are cleared and the adapter notified before parsing. It is
                        // notified again when the new body is non-empty.
                        searchLists.clear();
                        user_id = null;
                        searchAdapter.notifyDataSetChanged();
                        // The reply is parsed with Gson, and results are shown only when the code
                        // is 200 and the body is non-empty.
                        SearchNameLists readEntity = gson.fromJson(result, SearchNameLists.class);
                        int code = readEntity.getCode();
                        if (code == 200) {
                            if (readEntity.getBody().size() != 0) {
                                searchLists.addAll(readEntity.getBody());
                                searchAdapter.notifyDataSetChanged();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }

        } catch (Exception e) {

        }
    }

    /**
     * Reads the four text fields, then validates in order: simple logs need work content, standard
     * logs need every row complete, and at least one recipient is always required. Without
     * pictures, the log is posted at once. With pictures, ShangData uploads them and posts
     * afterwards.
     */
    private void AddPost(){

        plan = et_plan.getText().toString().trim();
        remarks = et_remarks.getText().toString().trim();
        summary = et_summary.getText().toString().trim();
        work = et_work.getText().toString().trim();   //工作内容


        // When LogType is 1, the || short-circuits, so isEdiText runs only for standard logs
        // (LogType 2). It shows its own message when it fails.
        if (work.length() == 0 && LogType == 1) {
            MyToast.makeText(OaWriteAdiaryActivity.this, "请输入工作内容", Toast.LENGTH_SHORT).show();

        }else if (LogType != 2 || isEdiText()){

            if (mNameData.size() == 0) {
                MyToast.makeText(OaWriteAdiaryActivity.this, "请添加日志接收人", Toast.LENGTH_SHORT).show();
            } else {

                if (mPic.size() == 0) {

                    // With no pictures, the picture field is sent as an empty string.
                    engine.requestWorklog_add(requestWorklog_add,this,type,getUser_id(),work,"",summary,plan
                            ,remarks,title,LogType,new Gson().toJson(mData));

                } else {
                    ShangData();
                }

            }

        }

    }

    /**
     * Joins recipient ids with commas and cuts the trailing comma, so ids 12 and 34 give "12,34".
     * It needs at least one recipient, because with an empty list length - 1 is -1.
     */
    private String getUser_id(){

        StringBuffer buffer = new StringBuffer();

        for (int i = 0; i < mNameData.size(); i++){

            buffer.append(mNameData.get(i).getUser_id());
            buffer.append(",");

        }

        return buffer.toString().substring(0, buffer.toString().length() - 1);
    }

    /**
     * Uploads each picture in mPic one after another on a background thread. Every successful URL
     * is added on the UI thread, and when the URL count reaches the picture count the log is
     * posted with the URLs joined by commas. A failed or unreadable upload shows a failure message
     * and closes the dialog, but the loop goes on with the remaining pictures.
     */
    private void ShangData() {

        showNetProgessDialog("图片上传中", false);

        // A fresh list per run, captured as picUrl, lets callbacks tell whether their run is still
        // the current one.
        mPicUrl = new ArrayList<>();
        final List<String> picUrl = mPicUrl;

        try {

            new Thread(new Runnable() {

                @Override
                public void run() {

                    for (int i = 0; i < mPic.size(); i++) {

                        Map<String, String> params = new HashMap<String, String>();
                        params.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                        params.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
                        Map<String, File> files = new HashMap<>();
                        files.put("fileImage", new File(mPic.get(i)));
                        try {

                            String result = UploadUtilChangeHead.post("http://api.example/api/uploadExceptionalPic", params, files, "fileImage");
                            Log.e("TAG", "result:" + result);

                            final JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");

                            // Both 2000 and 200 count as a successful upload. The data field holds
                            // the image URL.
                            if (code == 2000 || code == 200) {

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            String imgUrl = jsonObject.getString("data");
                                            // Drops a URL that belongs to an earlier run, since a
                                            // newer ShangData call replaced mPicUrl.
                                            if (picUrl != mPicUrl) return;
                                            // The URLs are joined in the order their callbacks
                                            // arrive, with the trailing comma cut. For example,
                                            // two URLs a and b give "a,b".
                                            mPicUrl.add(imgUrl);

                                            // 全部图片上传完成后提交日志
                                            if (mPicUrl.size() == mPic.size()) {

                                                StringBuffer sb = new StringBuffer();

                                                for (int i = 0; i < mPicUrl.size(); i++) {
                                                    sb.append(mPicUrl.get(i));
                                                    sb.append(",");
                                                }

                                              engine.requestWorklog_add(requestWorklog_add,OaWriteAdiaryActivity.this,type,getUser_id(),work,
                                              sb.substring(0,sb.length() -1).toString(),summary,plan,remarks,title,LogType
                                              ,new Gson().toJson(mData));

                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                            } else {

                                // A non-success code ends the dialog and reports failure. No URL
                                // is added, so the count never reaches mPic.size() and the log is
                                // not posted in this run.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadDismiss();
                                        MyToast.makeText(OaWriteAdiaryActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                                    }
                                });

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadDismiss();
                                    MyToast.makeText(OaWriteAdiaryActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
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

    /**
     * Shared by rg_type and rg_data. The first three ids set the diary type string sent to the
     * server. The last two switch LogType and show either the simple text area (ll_all) or the
     * standard row area (rl_all).
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        switch (checkedId){

            case R.id.rb_day:
                type = "day";
                break;

            case R.id.rb_week:
                type = "week";
                break;

            case R.id.rb_moon:
                type = "month";
                break;

            case R.id.rb_jianjie:
                LogType = 1 ;
                ll_all.setVisibility(View.VISIBLE);
                rl_all.setVisibility(View.GONE);
                break;

            case R.id.rb_biaozhun:
                LogType = 2 ;
                ll_all.setVisibility(View.GONE);
                rl_all.setVisibility(View.VISIBLE);
                break;

        }
    }

    //弹出popupwindows
    private void shapePopWindons(int collectionPosition) {

        // Clears results from an earlier search before the new popup's adapter is built over the
        // same list.
        searchLists.clear();

        popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_nocardperson, null);
        setPopData(view, collectionPosition);
        popupWindow.setContentView(view);

        // 使其聚集
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // A background drawable together with focusable and outside-touchable lets taps outside
        // the popup close it.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // 设置动画
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        // Dims the activity window while the popup is open. The dismiss listener sets the opacity
        // back to 1.
        backgroundAlpha(0.5f);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 居中显示
        popupWindow.showAtLocation(rv_name, Gravity.CENTER,0,0);

        // 设置popupwindow关闭监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Finds the popup's views, clears any earlier selection, binds the result list, and wires the
     * save and search buttons. Search results arrive asynchronously in onSuccess and fill
     * searchLists.
     */
    private void setPopData(View view, final int collectionPosition) {

        final EditText et_name = (EditText) view.findViewById(R.id.et_name);
        Button btn_search = (Button) view.findViewById(R.id.btn_search);
        RecyclerView rv_noCardPerson = (RecyclerView) view.findViewById(R.id.rv_noCardPerson);
        Button btn_save = (Button) view.findViewById(R.id.btn_save);
        TextView tv_mian = (TextView) view.findViewById(R.id.tv_mian);

        user_id = null;

        tv_mian.setText("日志接收人");

        getSearchData(searchLists, rv_noCardPerson, collectionPosition);

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Save needs a ticked person. An id already in the list shows a message and leaves
                // the popup open. Otherwise the person is added with the name captured at tick
                // time and the popup closes.
                if (user_id == null) {
                    MyToast.makeText(OaWriteAdiaryActivity.this, "请选择人员", Toast.LENGTH_SHORT).show();
                } else {

                    if (mNameData.size() > 0) {
                        if (mNameData.size() > 0) {

                            boolean repeated = false;
                            for (OaNameEntity nameEntity : mNameData) {
                                if (user_id.equals(nameEntity.getUser_id())) {
                                    repeated = true;
                                    break;
                                }
                            }

                            if (repeated) {

                                MyToast.makeText(OaWriteAdiaryActivity.this, "人员不能重复", Toast.LENGTH_LONG).show();

                            } else {
                                OaNameEntity entity = new OaNameEntity();
                                entity.setUser_id(user_id);
                                entity.setUser_name(real_name);
                                mNameData.add(entity);
                                writeLogAdapter.notifyDataSetChanged();
                                popupWindow.dismiss();
                            }

                        }
                    } else {

                        OaNameEntity entity = new OaNameEntity();
                        entity.setUser_id(user_id);
                        entity.setUser_name(real_name);
                        mNameData.add(entity);
                        writeLogAdapter.notifyDataSetChanged();
                        popupWindow.dismiss();

                    }

                    // Runs after every accepted save, including a rejected duplicate, and hides
                    // the add button once five recipients are held.
                    SaveData(); //本地保存一份

                }

            }
        });

        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty or all-space name is rejected before any request is sent. The search is
                // scoped to the stored shop id.
                if (et_name.getText().toString().trim().equals("")) {
                    MyToast.makeText(OaWriteAdiaryActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
                } else {
                    showNetProgessDialog("数据加载。。", false);
                    engine.requestSearchNameLists(requestSearchNameLists,
                            OaWriteAdiaryActivity.this,
                            SPEngine.getSPEngine().getUserInfo().getShop_id(), et_name.getText().toString().trim());
                }

            }

        });
    }


    /**
     * Search results shared with the popup adapter. It is cleared in shapePopWindons and in
     * onSuccess and refilled from the server reply.
     */
    private List<SearchNameLists.BodyBean> searchLists = new ArrayList<SearchNameLists.BodyBean>();

    //PopWindons 搜索名字的数据
    private void getSearchData(final List<SearchNameLists.BodyBean> datas, RecyclerView rv_noCardPerson, int collectionPosition) {

        rv_noCardPerson.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows name and department, and a tick icon is shown only when the entry is
        // marked as chosen.
        searchAdapter = new CommonAdapter<SearchNameLists.BodyBean>(this, R.layout.search_data_item, datas) {

            @Override
            protected void convert(ViewHolder holder, SearchNameLists.BodyBean body, int position) {

                holder.setText(R.id.tv_searchName, body.getReal_name());
                holder.setText(R.id.tv_departmentName, body.getDepartment_name());

                ImageView iv_selectName = holder.getView(R.id.iv_selectName);
                if (body.isChoose()) {
                    iv_selectName.setVisibility(View.VISIBLE);

                } else {
                    iv_selectName.setVisibility(View.GONE);
                }

            }

        };

        rv_noCardPerson.setAdapter(searchAdapter);

        searchAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                SearchNameLists.BodyBean student = datas.get(position);

                // The clicked person's id and name are captured on every click, even if the row is
                // already ticked, so btn_save adds this person.
                user_id = student.getUser_id();
                real_name = student.getReal_name();


                if (!student.isChoose()) {

                    //只选中点击的人员，其余取消选中
                    for (int i = 0; i < searchLists.size(); i++) {
                        // Only the clicked row is ticked, matching the id held in user_id.
                        if (i == position) {
                            datas.get(i).setChoose(true);

                        } else {
                            datas.get(i).setChoose(false);

                        }
                    }

                    searchAdapter.notifyDataSetChanged();


                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }


    // 设置窗口背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // Sets the opacity of the whole activity window, from 0 (transparent) to 1 (opaque).
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    //本地保存
    public void SaveData(){

        // Writes recipient names and ids as '#'-joined strings with the trailing '#' cut, so Li
        // and Wang give "Li#Wang". An empty list stores empty strings, which setNameData treats as
        // having no saved recipients.
        if (mNameData.size() > 0 ){

            StringBuffer buffer = new StringBuffer();
            StringBuffer stringBuffer = new StringBuffer();

            for (int i = 0; i < mNameData.size(); i++){

                buffer.append(mNameData.get(i).getUser_name());
                buffer.append("#");
                stringBuffer.append(mNameData.get(i).getUser_id());
                stringBuffer.append("#");

            }

            SPEngine.getSPEngine().getUserInfo().setLogName(buffer.substring(0,buffer.length() - 1).toString());
            SPEngine.getSPEngine().getUserInfo().setLogUser_id(stringBuffer.substring(0,stringBuffer.length() -1).toString());

        }else {
            SPEngine.getSPEngine().getUserInfo().setLogName("");
            SPEngine.getSPEngine().getUserInfo().setLogUser_id("");
        }

        if (mNameData.size() == 5) {
            iv_addName.setVisibility(View.GONE);
        }

    }

    /**
     * Checks the standard-log rows in list order. For the first empty field it finds, it shows a
     * message naming that field and returns false, checking start time, end time, plan, then
     * summary. An empty list passes.
     */
    public boolean isEdiText(){

        if (mData.size() > 0){

            for (int i =0; i < mData.size(); i++){

                OaAddLog oaAddLog = mData.get(i);

                if (oaAddLog.getStart_time().length() == 0){
                    MyToast.makeText(this,"请输入开始时间",Toast.LENGTH_SHORT).show();
                    return false;
                }
                if (oaAddLog.getEnd_time().length() == 0){
                    MyToast.makeText(this,"请输入结束时间",Toast.LENGTH_SHORT).show();
                    return false;
                }
                if (oaAddLog.getWork_plan().length() == 0){
                    MyToast.makeText(this,"请输入计划事项",Toast.LENGTH_SHORT).show();
                    return  false;
                }
                if (oaAddLog.getWork_summary().length() == 0){
                    MyToast.makeText(this,"请输入达成标准",Toast.LENGTH_SHORT).show();
                    return false;
                }

            }

        }

        return  true;
    }

}
