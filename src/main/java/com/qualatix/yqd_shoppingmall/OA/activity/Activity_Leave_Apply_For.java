/*
 * Collects a leave request: the user picks a leave type, start and end times and a reason, may
 * attach up to three photos, and submits. Picking both times asks the server for the hour count
 * (request 15), and each answer reloads the approval flow for that duration (request 12) into the
 * lower list. Submitting with photos first uploads each photo (request 14) and posts the form
 * (request 13) only once the upload URLs match the photo count; without photos it posts directly.
 * Every response comes into onSuccess and is dispatched by request code, and the picked times,
 * type and duration live in fields that the submit check reads.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.yqd_shoppingmall.OA.adapter.AdapterApprovalList;
import com.qualatix.yqd_shoppingmall.OA.bean.ApprovalProcessBean;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.addpic.PictureSelectorConfig;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.adapter.Oa_adapter_pic;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Leave_Apply_For extends BaseActivity {

    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_HuanBantime)
    TextView tvHuanBantime;
    @Bind(R.id.ll_huanban)
    LinearLayout llHuanban;
    @Bind(R.id.tv_startTime)
    TextView tv_startTime;
    @Bind(R.id.ll_startTime)
    LinearLayout llStartTime;
    @Bind(R.id.tv_endTime)
    TextView tv_endTime;
    @Bind(R.id.ll_endTime)
    LinearLayout llEndTime;
    @Bind(R.id.tv_TimeCount)
    TextView tvTimeCount;
    @Bind(R.id.et_remarks)
    EditText etRemarks;
    @Bind(R.id.iv_addpro)
    ImageView ivAddpro;
    @Bind(R.id.rv_pic)
    RecyclerView rvPic;
    @Bind(R.id.rv_data)
    RecyclerView rvData;
    @Bind(R.id.btn_add)
    Button btnAdd;
    @Bind(R.id.tv_shenpi)
    TextView tv_shenpi;
    /**
     * Created at the end of loadData and used only to parse the approval-flow response.
     */
    private Gson gson;
    private Oa_adapter_pic adapter;
    /**
     * Server URLs of uploaded photos, one added per successful upload; its size is compared with
     * mPic to tell when the form can be posted.
     */
    private List<String> mPicUrl = new ArrayList<>();
    /**
     * Local paths of the chosen compressed photos; the photo adapter shows this same list, so a
     * change here needs a notifyDataSetChanged to appear.
     */
    private List<String> mPic = new ArrayList<>();
    /**
     * 当前日期
     */
    private Calendar selectedDate;
    /**
     * 初始化最大和最小日期
     */
    private Calendar startDate;
    private Calendar endDate;
    private TimePickerView pvTime;
    /**
     * Chosen end and start as epoch seconds; 0 means not picked yet, and the picker callbacks
     * branch on that.
     */
    private long endTime = 0;
    private long startTime = 0;
    private String reason;
    /**
     * Leave type labels for the type picker, matched by index to miDlist.
     */
    private ArrayList<String> mType = new ArrayList<>();
    /**
     * Server id of the chosen type, read from miDlist; it stays 0 until a type is picked, and the
     * submit check relies on that because no id in miDlist is 0.
     */
    private int type;
    private List<String> mApprovalData = new ArrayList<>();
    /**
     * Leave length from the hour calculation; it is 0 until a calculation succeeds and is set back
     * to 0 when one fails, which blocks submission.
     */
    private int duration =0;
    /**
     * Backing list of the approval-flow adapter, refilled in place on each flow response.
     */
    private List<ApprovalProcessBean.DataEntity> mApprovalListData = new ArrayList<>();
    /**
     * Type ids matching mType by position.
     */
    private List<Integer> miDlist = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.activity_leave_apply_for;
    }

    @Override
    public void init() {
        tvTitleName.setText("请假");
        btnAdd.setText("提交");
    }

    @Override
    public void loadData() {
        super.loadData();
        // Captured once here, and every time picker opens at this moment rather than at an earlier
        // pick.
        selectedDate = Calendar.getInstance();
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 and 11 are the first and last month; both pickers
        // are limited to this range.
        startDate.set(2019, 0, 1);
        endDate.set(2050, 11, 31);
        // The lists get their adapters before loadApplyData, so a flow response has an adapter to
        // notify.
        setPicData();
        initTypeData();
        setApprovalData();
        // Loads the flow for an initial duration of 7 before any time is picked; later loads pass
        // the calculated hours.
        loadApplyData(7);

        gson = new Gson();

    }

    //计算时间
    private void JiSunaHour(){
        // The request carries the two displayed time strings, as formatted by Utils.getAllDatas,
        // not the second fields; the answer arrives as request code 15.
        showNetProgessDialog("",false);
        Map<String, String> map = new HashMap<>();
        map.put("start_time", tv_startTime.getText().toString().trim() +"");
        map.put("end_time", tv_endTime.getText().toString().trim() +"");
        EdbHttpClient.getInstance().postRequestNormal(15, this,
                "http://api.shop-backend.example/store/oa.ApprovalHoliday/calculationTime", map, this);
    }


    /**
     * 请求审批流程数据
     */
    private void loadApplyData(int durationValue){
        // The type sent is always 10, whatever leave type is picked, together with the duration;
        // the answer arrives as request code 12.
        Map<String, String> map = new HashMap<>();
        map.put("type", "10");
        map.put("duration", durationValue+"");
        EdbHttpClient.getInstance().postRequestNormal(12, this,
                "http://api.shop-backend.example/store/oa.ApprovalFow/getApprovalFlow", map, this);
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        // Request codes tie each response to its call: 12 is the approval flow, 13 the submit, 14
        // one photo upload and 15 the hour calculation.
        switch (requestCode) {
            case 12:
                //审批流程
                ApprovalProcessBean approcal = gson.fromJson(response, ApprovalProcessBean.class);
                // On code 1 the rows are replaced, so a new duration shows only its own flow; any
                // other code hides the flow heading and leaves the rows as they were.
                if (approcal.getCode() == 1) {
                    //审批流程数据
                    mApprovalListData.clear();
                    mApprovalListData.addAll(approcal.getData());
                    rvData.getAdapter().notifyDataSetChanged();
                    tv_shenpi.setVisibility(View.VISIBLE);
                } else {
                    //无审批流
                    tv_shenpi.setVisibility(View.GONE);
                }

                break;

            case 13:
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("code") == 1) {
                        //提交成功

                        showString("提交成功");
                        // The screen closes only on success, so a rejected submission keeps
                        // everything entered for another try.
                        finish();
                    } else {
                        //提交失败
                        showString(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 14:
                try {
                    JSONObject object = new JSONObject(response);
                    // All uploads share code 14, so each success adds one URL; with 3 photos the
                    // form is posted on the third success, when mPicUrl holds 3 entries.
                    if (object.getInt("code") == 1) {
                        //上传图片成功
                        mPicUrl.add(object.getString("data"));
                        if (mPicUrl.size() == mPic.size()) {
                            postData();
                        }
                    } else {
                        // A failed upload dismisses the progress dialog without posting, and from
                        // then on the URL count cannot reach the photo count in this round.
                        loadDismiss();
                        showString(object.getString("msg"));

                    }

                }catch (JSONException e){
                    e.printStackTrace();
                    loadDismiss();
                    showString("上传图片失败");
                }
                break;

            case 15:
                //计算小时
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("code") == 1) {
                        //请求成功
                        duration = object.getInt("data");
                        tvTimeCount.setText(duration + "小时");
                    }else {
                        showString(object.getString("msg"));
                        duration = 0;
                        tvTimeCount.setText(duration + "小时");
                    }
                    // The flow is reloaded after every calculation answer with code 1 or another
                    // code, then with a duration of 0.
                    loadApplyData(duration);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }



    //添加审批流程
    private void setApprovalData() {
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(Activity_Leave_Apply_For.this);
        manager.setScrollEnabled(false);
        rvData.setLayoutManager(manager);
        // This adapter wraps mApprovalListData itself, so onSuccess refreshes it through
        // rvData.getAdapter() without keeping this local.
        AdapterApprovalList adapter = new AdapterApprovalList(Activity_Leave_Apply_For.this, mApprovalListData);
        rvData.setAdapter(adapter);
    }

    private void initTypeData() {
        // The order here must match miDlist, since a pick's index reads both lists; index 2, for
        // example, gives the third label and type 10.
        mType.add("事假");
        mType.add("病假");
        mType.add("调休");
        mType.add("年假");
        mType.add("婚假");
        mType.add("产假");
        mType.add("陪产假");
        mType.add("其他");
        miDlist.add(30);
        miDlist.add(40);
        miDlist.add(10);
        miDlist.add(20);
        miDlist.add(50);
        miDlist.add(60);
        miDlist.add(70);
        miDlist.add(80);
    }

    private void setPicData() {
        // Photos scroll horizontally, and the adapter shares mPic, so adds and removals elsewhere
        // only need a notify.
        rvPic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new Oa_adapter_pic(this, mPic, 0);
        rvPic.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                switch (view.getId()) {
                    // Only a tap on an item's delete control acts; any removal drops the count
                    // below three, so the add button is shown again.
                    case R.id.iv_delete:
                        mPic.remove(position);
                        adapter.notifyDataSetChanged();
                        ivAddpro.setVisibility(View.VISIBLE);
                        break;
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
        // Cancelled or failed picks are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择结果
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : selectList) {
                        // Only compressed results are kept, so the list can grow by fewer paths
                        // than were chosen.
                        if (localMedia.isCompressed()) {
                            //压缩后地址
                            String path = localMedia.getCompressPath();
                            mPic.add(path);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // The add button hides only at exactly three; the selector is opened with
                    // three minus the current count as its limit.
                    if (mPic.size() == 3) {
                        ivAddpro.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.tv_back, R.id.btn_add, R.id.ll_endTime, R.id.ll_startTime, R.id.ll_huanban, R.id.iv_addpro})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_add:
                // Checks run in the order type, duration, reason; the first one that fails shows
                // its prompt and stops the submit.
                reason = etRemarks.getText().toString().trim();
                if (type == 0) {
                    showString("请选择请假类型");
                    return;
                }

                if (duration == 0) {
                    showString("请选择请假时间");
                    return;
                }
                if(reason.length() == 0){
                    showString("请输入请假原因");
                    return;
                }

                // With photos, submission waits for the uploads; without them mPicUrl is cleared
                // so postData sends an empty images value.
                if (mPic.size() > 0) {
                    ShangData();
                } else {
                    mPicUrl.clear();
                    postData();
                }
                break;
            case R.id.iv_addpro:
                // Passes the number of free slots, for example 1 when two photos are already
                // chosen.
                PictureSelectorConfig.initAddPic(this, 3 - mPic.size());
                break;
            case R.id.ll_endTime:
                // A new picker is built on every tap; its callback branches on whether an end and
                // a start were already chosen.
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // endTime 0 means this is the first end pick.
                        if (endTime == 0) {
                            //没有选择时间时走这里
                            if (startTime == 0) {
                                tv_endTime.setTextColor(Color.parseColor("#333333"));
//                                如果开始时间未选择，不做判断，直接走
                                endTime = date.getTime() / 1000;
                                tv_endTime.setText(Utils.getAllDatas(endTime + ""));
                            } else {
                                // startMinusEnd is in seconds. Start 1000 and end 1000 gives startMinusEnd
                                // = 0, so on a first pick an end equal to the start is rejected.
                                long startMinusEnd = startTime - date.getTime() / 1000;
//                                如果开始时间已经选择，那么两个时间比对一下，不能小于开始时间
                                if (startMinusEnd >= 0) {
                                  showString("开始时间不能大于结束时间");
                                } else {
                                    tv_endTime.setTextColor(Color.parseColor("#333333"));
                                    endTime = date.getTime() / 1000;
                                    tv_endTime.setText(Utils.getAllDatas(endTime + ""));
                                    //计算请假时间
                                    JiSunaHour();
                                }
                            }

                        } else {
                            //选过时间时走这里
                            long startMinusEnd = startTime - date.getTime() / 1000;
                            // On a later pick an end equal to or before a chosen start is
                            // rejected. Each accepted pick recalculates the hours.
                            if (startMinusEnd >= 0 && startTime != 0) {
                                //不做操作
                                showString("开始时间不能大于结束时间");

                            } else {
                                //新的结束时间赋值给endTime
                                endTime = date.getTime() / 1000;
                                tv_endTime.setTextColor(Color.parseColor("#333333"));
                                tv_endTime.setText(Utils.getAllDatas(endTime + ""));
                                //计算请假时间
                                JiSunaHour();

                            }
                        }
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("选择日期")//标题文字
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTitleColor(Color.BLACK) //标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTitleBgColor(Color.parseColor("#ffffff")) //标题背景颜色 Night mode
                        .setBgColor(Color.parseColor("#ffffff")) //滚轮背景颜色 Night mode
                        .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "时", "分", "秒") //默认设置为年月日时分秒
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false) //是否显示为对话框样式
                        .build();
                pvTime.show();
                break;
            case R.id.ll_startTime:
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A first start pick is refused only when an end exists and the new start
                        // is strictly later; with end 1000, a start of 1000 is accepted here.
                        if (startTime == 0 && endTime != 0 && date.getTime() / 1000 > endTime) {
                            showString("开始时间不能大于结束时间");
                        } else if (startTime == 0) {
                            tv_startTime.setTextColor(Color.parseColor("#333333"));
//                                如果开始时间未选择，不做判断，直接走
                            startTime = date.getTime() / 1000;
                            tv_startTime.setText(Utils.getAllDatas(startTime + ""));
                            //开始结束时间都选完了，且都合法
                            if (endTime != 0) {
                                JiSunaHour();
                            }
                        } else {
                            // A positive startMinusEnd means the start is after the
                            // end.
                            long startMinusEnd = (date.getTime() / 1000) - endTime;
//                                如果结束时间已经选择，那么两个时间比对一下，不能大于结束时间
                            if (startMinusEnd > 0 && endTime != 0) {
                                showString("开始时间不能大于结束时间");
                            } else {
                                // When no end is chosen, endTime is 0 and the check above is
                                // skipped, so any new start is taken.
                                tv_startTime.setTextColor(Color.parseColor("#333333"));
                                startTime = date.getTime() / 1000;
                                tv_startTime.setText(Utils.getAllDatas(startTime + ""));
                                if (endTime != 0) {
                                    JiSunaHour();
                                }
                            }
                        }

                    }
                }).setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("选择日期")//标题文字
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTitleColor(Color.BLACK) //标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTitleBgColor(Color.parseColor("#ffffff")) //标题背景颜色 Night mode
                        .setBgColor(Color.parseColor("#ffffff")) //滚轮背景颜色 Night mode
                        .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "时", "分", "秒") //默认设置为年月日时分秒
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false) //是否显示为对话框样式
                        .build();
                pvTime.show();
                break;
            case R.id.ll_huanban:
                //选择请假类型模块
                ChooseType();
                break;

        }
    }

    //        上传图片
    private void ShangData() {
        // Cleared before each round, so URLs from an earlier attempt cannot make the count match
        // early.
        mPicUrl.clear();
        showNetProgessDialog("", false);
        Map<String, String> map = new HashMap<>();
        map.put("directory", "CLIENT");


        // One multipart request per photo, each with a single-file list and the same directory
        // field; postData runs from onSuccess when the URL count equals the photo count.
        for (int i = 0; i < mPic.size(); i++) {
            List<File> fileList = new ArrayList<>();
            fileList.add(new File(mPic.get(i)));
            EdbHttpClient.getInstance().postReqyestMultipart(14, this,
                    "http://api.shop-backend.example/store/common.UploadFile/uploadOssImage", map, fileList, this);
        }

    }


    private void postData() {
        // Times go as their displayed text, like the hour calculation, and the reason is the
        // trimmed text read at submit.
        Map<String, String> map = new HashMap<>();
        map.put("type", type + "");
        map.put("start_time", tv_startTime.getText().toString().trim() + "");
        map.put("end_time", tv_endTime.getText().toString().trim() + "");
        map.put("reason", reason);
        if (mPicUrl.size() > 0) {
            StringBuffer joinedUrls = new StringBuffer();
            // A comma is added after every URL and the last character is dropped afterwards: "a"
            // and "b" become "a,b," and then "a,b".
            for (int i = 0; i < mPicUrl.size(); i++) {
                joinedUrls.append(mPicUrl.get(i));
                joinedUrls.append(",");
            }

            map.put("images", joinedUrls.substring(0, joinedUrls.length() - 1).toString());
        } else {
            map.put("images", "");
        }

        EdbHttpClient.getInstance().postRequestNormal(13, this,
                "http://api.shop-backend.example/store/oa.ApprovalHoliday/create", map, this);
    }

    /**
     * 选择类型
     */
    private void ChooseType() {

        // The first-column index picks both the label shown and the type id; index 0 shows the
        // first label and sets type 30.
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String typeName = mType.get(options1);
                tvHuanBantime.setText(typeName);
                type = miDlist.get(options1);
            }
        })
                .build();

        // Only one column is set, so options2 and options3 go unused.
        pvNoLinkOptions.setPicker(mType);//不联动的多级选项
        pvNoLinkOptions.show();
    }
}
