/*
 * Drives a trip request form (出差申请). The user picks a project, fills one or more rows of place,
 * start date and end date, writes a reason, attaches up to three pictures and submits. Row edits
 * arrive through adapter callbacks and are written into mEvectionData, and getMinData recomputes
 * the total-day label after each date change or delete. On submit, getEvectionData validates the
 * rows, getData flattens them and the form is sent through engine; when pictures are attached,
 * ShangData first uploads each file on a background thread and submits only once every URL has
 * come back. Server replies return through onSuccess, told apart by the two request codes.
 */
package com.qualatix.yqd_shoppingmall.Fragment.oa;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.OaEvectionAdapter;
import com.qualatix.yqd_shoppingmall.adapter.Oa_adapter_pic;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.EvectionEntity;
import com.qualatix.yqd_shoppingmall.been.ProJectEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.UploadUtilChangeHead;
import com.qualatix.yqd_shoppingmall.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is both the click listener for its own views and the callback target passed to
 * engine, so onClick receives the UI taps and onSuccess receives the server replies.
 */
public class OaEvectionFragment extends BaseFragment {
    @Bind(R.id.tv_DayNumber) //总天数
    public TextView tv_DayNumber;
    @Bind(R.id.et_massage)//出差留言
    public EditText et_massage;
    @Bind(R.id.iv_addpro)//添加图片
    public ImageView iv_addpro;
    @Bind(R.id.rv_pic)//图片容器
    public RecyclerView rv_pic;
    @Bind(R.id.rv_day)//出差日期rv
    public RecyclerView rv_day;
    @Bind(R.id.btn_postss)//提交
    public Button btn_post;
    @Bind(R.id.tv_project_name)//工程名称
    public TextView tv_project_name;
    @Bind(R.id.iv_cancel)//取消
    public ImageView iv_cancel;
    @Bind(R.id.rl_all) //整体布局
    public RelativeLayout rl_all;
    /**
     * Local file paths of the chosen pictures, capped at three by the picker limit and by hiding
     * the add button; whether it is empty decides if submit uploads first.
     */
    private List<String> mPic = new ArrayList<String>(); //图片容器
    /**
     * Filled on the UI thread as uploads succeed; upload callbacks compare its identity so replies
     * from an earlier ShangData run are ignored.
     */
    private List<String> mPicUrl = new ArrayList<String>(); //上传后的图片路径容器
    private String massage;
    private Oa_adapter_pic adapter;
    private OaRequestData engine = new OaRequestDataMp();
    /**
     * One EvectionEntity per row shown in rv_day; times are stored in seconds, with 0 meaning not
     * chosen yet.
     */
    private List<EvectionEntity> mEvectionData = new ArrayList<>();
    private OaEvectionAdapter adapter1;
    private TimePickerView pvTime;  //时间选择器
    private Calendar selectedDate;  //当前时间
    private Calendar startDate;     //起始时间
    private Calendar endDate;       //结束时间
    /**
     * Scratch lists that each getMinData call rebuilds from complete, correctly ordered rows only.
     */
    private List<Long> mStrartTime = new ArrayList<>(); //所有开始时间
    private List<Long> mEndTime = new ArrayList<>(); //所有结束时间
    /**
     * mTypeData and mProjectData are filled in parallel from the same server array, so an index
     * picked in one names the same project in the other.
     */
    private ArrayList<String> mTypeData = new ArrayList<>();//工程名称集合
    private List<ProJectEntity.ProjectEntity> mProjectData = new ArrayList<>();//工程信息集合
    /**
     * Sent with every submission; it stays 0 until a project is loaded or chosen and is set back
     * to 0 by cancel.
     */
    private int project_id; //工程id
    private String project_name; //工程名称

    @Override
    protected int getContentId() {
        return R.layout.oa_fragment_evection;
    }

    /**
     * These codes are passed with each engine request and come back in onSuccess to pick the right
     * branch.
     */
    private static final int requestGetUserProject = 11;    //获取工程列表
    private static final int requestMyselfApproval = 66;    //申请请求
    @Override
    protected void init(View view) {
        // The fragment itself handles these clicks in onClick.
        iv_addpro.setOnClickListener(this);
        btn_post.setOnClickListener(this);
        btn_post.setVisibility(View.VISIBLE);
        tv_project_name.setOnClickListener(this);
        iv_cancel.setOnClickListener(this);

        selectedDate = Calendar.getInstance(); // 这个用来显示当前的日期或者是拿来设置你想要选中的日期
        startDate = Calendar.getInstance();     //设置可选起始时间
        endDate = Calendar.getInstance();       //设置可选结束时间
        // Calendar months are zero-based, so 0 is January and 11 is December; these two bounds
        // limit every date picker built below.
        startDate.set(2019, 0, 1);  //设置起始时间是2019年1月1日
        endDate.set(2030, 11, 31);  //设置结束时间是2030年12月31日
        // The picture list is set up first, then a single blank row is added so the form opens
        // with one row to fill.
        initData();

        setEvectionData();
    }
    @Override
    protected void loadDatas() {
        // The project list reply is handled in onSuccess under requestGetUserProject.
        engine.requestGetUserProject(requestGetUserProject, OaEvectionFragment.this);
    }
    private void setEvectionData(){
        // Seeds the first row; deleting rows can later leave the list empty.
        mEvectionData.add(new EvectionEntity());
        //禁止列表自身滚动
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(activity);
        // Scrolling is turned off on the list itself, as the existing comment above says.
        manager.setScrollEnabled(false);
        rv_day.setLayoutManager(manager);
        // The adapter is given mEvectionData itself, so adding or removing entries followed by a
        // notify call updates the rows on screen.
        adapter1 = new OaEvectionAdapter(activity,R.layout.oa_evection_layout,mEvectionData,0);
        rv_day.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new OaEvectionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Read before the switch so the picker listeners below capture the tapped row;
                // position is final for the same reason.
                final EvectionEntity entity = mEvectionData.get(position);
                switch (view.getId()){
                    case R.id.tv_add:
                        // A blank row is skipped by getMinData, so adding one needs no recompute
                        // of the total.
                        mEvectionData.add(new EvectionEntity());
                        adapter1.notifyDataSetChanged();
                        break;
                    case R.id.iv_delete:
                        // Removing a row can change the earliest start or the latest end, so the
                        // total is recomputed.
                        mEvectionData.remove(position);
                        adapter1.notifyDataSetChanged();
                        getMinData();
                        break;
                    case R.id.tv_startTime:
                        // Each tap builds a new picker and stores it in pvTime in place of any
                        // earlier one.
                        pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                // The picked date is compared by day, through Utils.getDayData,
                                // with the first row's start time. If they match, the pick is
                                // refused with a toast; otherwise the row's start is stored as
                                // date.getTime()/1000 seconds and the total is refreshed.
                                if (mEvectionData.size()>0){
                                    String startTime = Utils.getDayData(""+mEvectionData.get(0).getStartTime());
                                    String endTime = Utils.getDayData(""+(date.getTime()/1000));
                                    if (startTime.equals(endTime)){
                                        MyToast.makeText(activity,"该时间已存在",Toast.LENGTH_LONG).show();
                                    }else {
                                        entity.setStartTime(date.getTime()/1000);
                                        adapter1.notifyItemChanged(position);
                                        getMinData();
                                    }
                                }
                            }
                        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                                .setCancelText("取消") //取消按钮文字
                                .setSubmitText("确定") //确认按钮文字
                                .setContentTextSize(18)//滚轮文字大小
                                .setTitleSize(20) //标题文字大小
                                .setTitleText("选择日期")
                                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                                .isCyclic(true)// 是否循环滚动
                                .setTitleColor(Color.BLACK)//标题文字颜色
                                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                                .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色
                                .setBgColor(Color.parseColor("#ffffff"))//滚轮背景颜色
                                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                                .setRangDate(startDate, endDate)//起始终止年月日设定
                                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                                .isDialog(false)//是否显示为对话框样式
                                .build();
                        pvTime.show();
                        break;
                    case R.id.tv_endTime:
                        pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                // The end date is stored without comparing it to the start; a row
                                // whose start is later than its end is left out of the total and
                                // is refused only at submit by getEvectionData.
                                entity.setEndTime(date.getTime()/1000);
                                adapter1.notifyItemChanged(position);

                                getMinData();
                            }
                        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                                .setCancelText("取消") //取消按钮文字
                                .setSubmitText("确定") //确认按钮文字
                                .setContentTextSize(18)//滚轮文字大小
                                .setTitleSize(20) //标题文字大小
                                .setTitleText("选择日期")
                                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                                .isCyclic(true)// 是否循环滚动
                                .setTitleColor(Color.BLACK)//标题文字颜色
                                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                                .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色
                                .setBgColor(Color.parseColor("#ffffff"))//滚轮背景颜色
                                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                                .setRangDate(startDate, endDate)//起始终止年月日设定
                                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                                .isDialog(false)//是否显示为对话框样式
                                .build();
                        pvTime.show();
                        break;
                }
            }
        });
        // Place text is written straight into the row entity as it is typed, so getEvectionData
        // and getData read the latest value without touching the views.
        adapter1.setAfterChangedListener(new OaEvectionAdapter.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(View view, String s, int position) {
                EvectionEntity entity = mEvectionData.get(position);
                entity.setSite(s);
            }
        });
    }

    private void initData() {
        // Pictures scroll horizontally; the adapter shares mPic, so changes to the list appear
        // after a notify call.
        rv_pic.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        adapter = new Oa_adapter_pic(activity, R.layout.oa_pic_adapter_layout, mPic,0);
        rv_pic.setAdapter(adapter);
        adapter.setOnItemClickLitener(new Oa_adapter_pic.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a picture removes it, which leaves fewer than three, so the add button
                // is shown again.
                mPic.remove(position);
                adapter.notifyDataSetChanged();
                iv_addpro.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 选择工程名称
     */
    private void ChooseType() {
        //弹出对话框，选择工程名称
        OptionsPickerView pvTypeList = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes both lists, which onSuccess fills in the same order.
                String data = mTypeData.get(options1);
                project_id = mProjectData.get(options1).getProject_id();
                project_name = mProjectData.get(options1).getProject_name();
                tv_project_name.setText(data);
            }
        }).build();
        // Shows the names from the last project reply; before that reply arrives the list is
        // empty.
        pvTypeList.setPicker(mTypeData);//一级选择器
        pvTypeList.show();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The gallery limit is the room left under three pictures: with one attached, two more
            // can be chosen. Results come back in onActivityResult under
            // PictureConfig.CHOOSE_REQUEST, where only compressed items are kept.
            case R.id.iv_addpro:
                //添加图片
                PictureSelector.create(OaEvectionFragment.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(3 - mPic.size())
                        .minSelectNum(0)
                        .imageSpanCount(3)
                        .selectionMode(PictureConfig.MULTIPLE)//单选或多选
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(false)// 是否可预览视频
                        .enablePreviewAudio(false) // 是否可播放音频
                        .isCamera(true)
                        .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀,默认jpeg
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .sizeMultiplier(0.5f)
                        .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                        .enableCrop(true)// 是否裁剪
                        .compress(true)// 是否压缩
                        .glideOverride(350, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .cropCompressQuality(90)// 裁剪压缩质量 默认100
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .cropWH(500, 500)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                        .rotateEnabled(false) // 裁剪是否可旋转图片
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .videoMaxSecond(15)//显示多少秒以内的视频or音频也可适用
                        .videoMinSecond(10)//显示多少秒以内的视频or音频也可适用
                        .recordVideoSecond(20)//视频秒数录制 默认60s int
                        .isDragFrame(false)// 是否可拖动裁剪框(固定)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.btn_postss://发送信息
                // Trimmed, so a reason made only of spaces counts as empty.
                massage = et_massage.getText().toString().trim();
                if (massage.length() == 0){
                    MyToast.makeText(activity,"请输入出差事由 ",Toast.LENGTH_SHORT).show();
                }else {
                    // Every row is validated before either path runs; nothing is sent if any row
                    // fails.
                    if(getEvectionData()){
                        if(mPic.size() == 0){
                            showNetProgessDialog("数据上传中",true);
                            // getData returns places, start times and end times as three
                            // comma-separated parts, so split gives them in that order, and
                            // getMinData supplies the day count. The second argument is "0" here,
                            // in the position where ShangData passes the uploaded URLs.
                            String[] split = getData().split(",");
                            engine.requestMyselfApproval(requestMyselfApproval,OaEvectionFragment.this,"4","0",""+massage,"0","0","0","0",""+getMinData(),""+split[0],""+split[1],""+split[2],0,project_id);
                        }else {
                            ShangData();
                        }
                    }
                }
                break;
            case R.id.tv_project_name:
                // Opens the project picker filled from the last project list reply.
                ChooseType();
                break;
            case R.id.iv_cancel:
                // Hiding the project area and zeroing project_id makes the next submission carry 0
                // as the project id.
                rl_all.setVisibility(View.GONE);
                project_id = 0;
                break;
        }
    }
    /**
     * 选择结束时间后立马计算总天数
     */
    private String getMinData(){
        // Both lists are cleared first because this runs after every date change, every delete and
        // again at submit, and must not keep values from earlier calls.
        mStrartTime.clear();
        mEndTime.clear();
        for (int i = 0 ; i < mEvectionData.size(); i++){
            EvectionEntity entity = mEvectionData.get(i);
            long startTime = entity.getStartTime();
            long endTime = entity.getEndTime();
            if(startTime == 0 || endTime == 0){
                //因为只要有一个为空就证明出差时间中肯定有一个不完整的
            }else {
                // A row whose end is before its start is left out, so it neither shrinks nor
                // stretches the total.
                if((endTime - startTime) >= 0){
                    mStrartTime.add(startTime);
                    mEndTime.add(endTime);
                }
            }
        }
        // The total runs from the earliest start to the latest end across all rows, gaps included.
        // Rows for days 1–2 and days 10–11 span 864000 seconds, and 864000/86400 + 1 gives 11. A
        // row whose start and end fall on the same day gives 0 + 1 = 1, and integer division drops
        // partial days.
        if(mStrartTime.size()>0 && mEndTime.size()>0){
            //得到开始时间中的最小值
            Long startData = Collections.min(mStrartTime);
            //得到结束时间最大值
            Long endData = Collections.max(mEndTime);
            //最大值减去最小值（单位为秒）
            Long minute = endData-startData;
            //用秒数除以60得到分钟，然后除以60得到小时，之后除以24得到天数
            long day = minute / 60 / 60 / 24+1;
            // The label and the return value carry the same count, so the number shown is the
            // number submitted.
            tv_DayNumber.setText(day +"天");
            return ""+day;
        }else {
            // With no complete row the label shows 0 days and the method returns null.
            tv_DayNumber.setText(0 +"天");
        }
        return null;
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // The progress dialog is dismissed before any reply is examined, whichever request it
        // belongs to.
        loadDismiss();
        switch (requestCode) {
            case requestGetUserProject:
                // Cleared so a repeated project load replaces the lists rather than adding to
                // them.
                mTypeData.clear();
                mProjectData.clear();
                Gson gson = new Gson();
                try {
                    JSONObject obj = new JSONObject(result);
                    // Any code other than 200 hides the project area; a parse failure only prints
                    // the stack trace and leaves both lists empty.
                    if (obj.getInt("code")== 200) {
                        JSONArray mtemp = obj.getJSONArray("body");
                        for (int i = 0; i < mtemp.length(); i++) {
                            JSONObject json = mtemp.getJSONObject(i);
                            ProJectEntity.ProjectEntity entity = new ProJectEntity.ProjectEntity();
                            entity.setProject_id(json.getInt("project_id"));
                            entity.setProject_name(json.getString("project_name"));
                            mProjectData.add(entity);
                            mTypeData.add(json.getString("project_name"));
                        }
                        //默认设置第一个工程名称
                        if (mProjectData.size() > 0) {
                            // The first project is preselected, so a user who never opens the
                            // picker still submits a project id.
                            tv_project_name.setText(mProjectData.get(0).getProject_name());
                            project_id = mProjectData.get(0).getProject_id();
                        }
                    }else {
                        rl_all.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case requestMyselfApproval:
                try {
                    JSONObject object = new JSONObject(result);
                    // On success the hosting activity is closed; otherwise the reply's message
                    // field is shown.
                    if (object.getInt("code") == 200){
                        MyToast.makeText(activity,"申请成功",Toast.LENGTH_SHORT).show();
                        activity.finish();
                    }else {
                        MyToast.makeText(activity,object.getString("message"),Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private String getData(){
        // Builds one '#'-joined string per field in row order, cuts the trailing '#' from each and
        // joins the three with commas. For example, rows (A, 100, 150) and (B, 200, 300) give
        // "A#B,100#200,150#300".
        StringBuffer site = new StringBuffer();
        StringBuffer startTime = new StringBuffer();
        StringBuffer endTime = new StringBuffer();
        for (int i = 0; i < mEvectionData.size(); i++){
            String sites = mEvectionData.get(i).getSite();
            long endTimes = mEvectionData.get(i).getEndTime();
            long startTimes = mEvectionData.get(i).getStartTime();
            site.append(sites).append("#");
            startTime.append(startTimes).append("#");
            endTime.append(endTimes).append("#");
        }
        //去掉每段末尾的#，用逗号拼接地点、开始时间、结束时间
        return site.substring(0,site.length()-1)+","+startTime.substring(0,startTime.length()-1)+","+endTime.substring(0,endTime.length()-1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 结果回调
        if (resultCode == activity.RESULT_OK) {
            switch (requestCode) {
                // Must match the request code passed to forResult when the gallery is opened.
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
                    for (LocalMedia media : selectList) {
                        // Media not marked as compressed is not added to mPic.
                        if (media.isCompressed()) {
                            String path = media.getCompressPath();
                            mPic.add(path);
                        }
                    }
                    // The adapter shares mPic, so this shows the newly added paths.
                    adapter.notifyDataSetChanged();
                    // Reaching three hides the add button; this works with the 3 - mPic.size()
                    // limit set when the gallery is opened.
                    if (mPic.size() == 3) {
                        iv_addpro.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }
    /**
     * 将获取的输入信息获取比对
     */
    private boolean getEvectionData(){
        // Rows are checked in order and checking stops at the first problem, with one toast for
        // that row. A start equal to the end passes, since only a positive start-minus-end is
        // refused.
        for (int i = 0; i < mEvectionData.size(); i++){
            EvectionEntity entity = mEvectionData.get(i);
            if(entity.getSite().length() == 0){
                MyToast.makeText(activity,"请输入出差地点",Toast.LENGTH_SHORT).show();
                return false;
            }else if(entity.getStartTime() == 0){
                MyToast.makeText(activity,"请输入开始时间",Toast.LENGTH_SHORT).show();
                return false;
            }else if (entity.getEndTime() == 0){
                MyToast.makeText(activity,"请输入结束时间",Toast.LENGTH_SHORT).show();
                return false;
            }else if ((entity.getStartTime()-entity.getEndTime()) > 0){
                MyToast.makeText(activity,"开始时间不能大于或者结束时间",Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * 上传图片
     */
    private void ShangData() {
        showNetProgessDialog("图片上传中",false);
        // Replaced before the thread starts so the completion count below starts from zero.
        mPicUrl = new ArrayList<String>();
        // picUrl keeps this run's list. If ShangData runs again, mPicUrl is replaced, and UI
        // callbacks from the older run see picUrl != mPicUrl and drop their result.
        final List<String> picUrl = mPicUrl;
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Files are posted one at a time, in list order, on this background thread;
                    // each reply is passed to the UI thread with runOnUiThread, so mPicUrl and the
                    // views are updated only there.
                    for (int i = 0; i < mPic.size(); i++) {
                        Map<String, String> textParams = new HashMap<String, String>();// 存放字符串参数
                        // Every upload sends the signed-in user's user_id and shop_id from
                        // SPEngine, with the file under the fileImage key.
                        textParams.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                        textParams.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
                        Map<String, File> fileparams = new HashMap<String, File>();
                        File file = new File(mPic.get(i));
                        fileparams.put("fileImage", file);
                        try {
                            String request_Url_tibao = "http://api.shop.example/api/uploadExceptionalPic";
                            final String result = UploadUtilChangeHead.post(request_Url_tibao, textParams, fileparams, "fileImage");
                            Log.e("TAG", "result:" + result);
                            //服务器返回的json数据解析
                            final JSONObject jsonObject = new JSONObject(result);
                            final int code = jsonObject.getInt("code");
                            // Both 200 and 2000 count as a successful upload.
                            if (code == 2000 || code == 200) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            String data = jsonObject.getString("data");
                                            // Drops the reply when a newer upload run has replaced
                                            // mPicUrl.
                                            if (picUrl != mPicUrl) return;
                                            mPicUrl.add(data);
                                            // Submission waits until there is one URL per picture;
                                            // with three pictures, the third successful reply
                                            // sends the form.
                                            if (mPicUrl.size() == mPic.size()) {
                                                //如果最后一张图片，那么就全部上传完毕
                                                StringBuffer buffer = new StringBuffer();
                                                // URLs are joined with commas and the trailing comma
                                                // is cut, so the second argument looks like
                                                // "u1,u2,u3".
                                                for (int i = 0; i < mPicUrl.size(); i++) {
                                                    buffer.append(mPicUrl.get(i));
                                                    buffer.append(",");
                                                }
                                                String[] split = getData().split(",");
                                                // Row data is flattened only now, so row edits made
                                                // while the uploads ran are included.
                                                engine.requestMyselfApproval(requestMyselfApproval, OaEvectionFragment.this, "4", buffer.toString().substring(0, buffer.toString().length() - 1), "" + massage, "0", "0", "0", "0", "" + getMinData(), "" + split[0], "" + split[1], "" + split[2], 0, project_id);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            } else {
                                // A failed reply adds nothing to mPicUrl, so the count check above
                                // is never met and no submission is sent; the loop still goes on
                                // to post the remaining files.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadDismiss();
                                        MyToast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Network or JSON errors are reported the same way as a failure code
                            // from the server.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadDismiss();
                                    MyToast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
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
}
