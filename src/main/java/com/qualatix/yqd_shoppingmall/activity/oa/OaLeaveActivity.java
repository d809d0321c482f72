/*
 * Leave-request screen where the user picks a leave type, start and end times, a reason and up to
 * three compressed pictures, then submits. Each accepted time pick clears hour and, once both
 * times are known, asks the server to count the hours. onSuccess stores the returned count in
 * hour, and submission requires it. Submitting either calls the approval request at once or first
 * uploads the pictures one by one on a background thread, sending the request when every URL has
 * come back. onSuccess sorts both server replies by the request code passed to the engine.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.Intent;
import android.graphics.Color;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.Oa_adapter_pic;
import com.qualatix.yqd_shoppingmall.addpic.PictureSelectorConfig;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.UploadUtilChangeHead;
import com.qualatix.yqd_shoppingmall.utils.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 审批页面
 */


public class OaLeaveActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_type)
    public TextView tv_type;
    @Bind(R.id.tv_startTime)
    public TextView tv_startTime;
    @Bind(R.id.tv_endTime)
    public TextView tv_endTime;
    @Bind(R.id.tv_timeNumber)
    public TextView tv_timeNumber;
    @Bind(R.id.et_massage)
    public EditText et_massage;
    @Bind(R.id.iv_addpro)
    public ImageView iv_addpro;
    @Bind(R.id.rv_pic)
    public RecyclerView rv_pic;
    @Bind(R.id.btn_post)
    public Button btn_post;
    /**
     * Displays mPic, the same list this class edits, so every change to mPic needs a
     * notifyDataSetChanged to appear.
     */
    private Oa_adapter_pic adapter;
    /**
     * Leave end as Unix seconds (milliseconds divided by 1000); 0 means not chosen yet.
     */
    private long endTime=0;
    /**
     * Leave start in Unix seconds; 0 means not chosen yet, and submit checks for that.
     */
    private long startTime=0;
    /**
     * One-based position in mType of the chosen leave type; 0 means none is chosen. Picking the
     * second entry stores 2.
     */
    private int type;
    private String massage;
    /**
     * Hour count returned by the server, as text. It is null until a count request succeeds and is
     * reset to null on every accepted time pick, so a stale count can never be submitted.
     */
    private String hour;
    /**
     * Rebuilt each time a time field is tapped, so each picker carries its own listener.
     */
    private TimePickerView pvTime;
    /**
     * Current time when init runs; both pickers open at this position.
     */
    private Calendar selectedDate;
    private Calendar startDate;
    private Calendar endDate;
    /**
     * Request codes handed to the engine and received back as what in onSuccess; their values only
     * need to differ.
     */
    private static final int requestMyselfApproval=99;
    private static final int requestCountHour=2;
    private WeartogetherEngine engine=new WeartogetherEngineImp();
    /**
     * The order of entries is significant because type is stored as index plus one.
     */
    private ArrayList<String> mType=new ArrayList<>();
    /**
     * Local paths of compressed pictures, held to at most three by the add button's visibility and
     * the count passed to the selector.
     */
    private List<String> mPic=new ArrayList<>();
    /**
     * Uploaded picture URLs, appended in upload order and cleared before each upload run.
     */
    private List<String> mPicUrl=new ArrayList<>();
    @Override
    protected int getContentId() {
        return R.layout.oa_activity_leave;
    }

    /**
     * Registers this activity as the click listener for every interactive view, sets the date
     * limits for the pickers and builds the type list and the picture list.
     */
    @Override
    protected void init() {
        //初始化toolbar
        tv_title_name.setText("请假申请");
        //返回
        tv_back.setOnClickListener(this);
        tv_endTime.setOnClickListener(this);
        tv_startTime.setOnClickListener(this);
        tv_type.setOnClickListener(this);
        iv_addpro.setOnClickListener(this);
        btn_post.setOnClickListener(this);
        selectedDate = Calendar.getInstance();
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is the first month and 11 the last. The picker
        // range therefore runs from the first day of the lower year to the last day of the upper
        // year.
        startDate.set(2019, 0, 1);
        endDate.set(2030, 11, 31);
        initType();
    }

    /**
     * Besides filling the leave types, this method also attaches the picture adapter and its
     * delete-on-tap handler.
     */
    private void initType() {
        mType.add("事假");
        mType.add("病假");
        mType.add("年假");
        mType.add("调休");
        mType.add("婚假");
        mType.add("产假");
        mType.add("陪产假");
        mType.add("路途假");
        mType.add("产检假");
        mType.add("丧假");
        // Horizontal strip, so the up to three thumbnails sit in one row.
        rv_pic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
         adapter = new Oa_adapter_pic(this, R.layout.oa_pic_adapter_layout, mPic,0);
        rv_pic.setAdapter(adapter);
        //点击事件
        adapter.setOnItemClickLitener(new Oa_adapter_pic.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a thumbnail removes that picture. The count is then below three, so the
                // add button is shown again.
                mPic.remove(position);
                adapter.notifyDataSetChanged();
                iv_addpro.setVisibility(View.VISIBLE);
            }
        });
    }


    //获取数据成功
    @Override
    public void onSuccess(int what, String result) {
        // The whole body is wrapped in try, so any exception, including one from the superclass
        // handler, is swallowed and the screen stays open.
        try {
            super.onSuccess(what, result);
            // Both request paths show a progress dialog, so it is dismissed before the reply is
            // handled.
            loadDismiss();
            switch (what){
                case  requestCountHour:
                    try {
                        JSONObject jsonObject=new JSONObject(result);
                        // Only code 200 counts as success. Its body is the hour text shown to the
                        // user and later sent on submit.
                        if (jsonObject.getInt("code")==200){
                            hour = jsonObject.getString("body");
                            tv_timeNumber.setText("请假时长("+hour+")小时");
                        }else
                        {
                            // A failed count leaves hour null, and the submit button then refuses
                            // with the time-selection error.
                            hour=null;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case  requestMyselfApproval:
                    try {
                        JSONObject jsonObject=new JSONObject(result);
                        // On success the screen closes. Otherwise the server's msg text is shown
                        // and the form stays filled in for another try.
                        if (jsonObject.getInt("code")==200){
                            MyToast.makeText(OaLeaveActivity.this,"操作成功",Toast.LENGTH_SHORT).show();
                            finish();
                        }else
                        {
                            MyToast.makeText(OaLeaveActivity.this,jsonObject.getString("msg"),Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // A reply that cannot be parsed as JSON, or that lacks code or msg, gets a
                        // generic retry message.
                        e.printStackTrace();
                        MyToast.makeText(OaLeaveActivity.this,"提交失败，请稍后重试",Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }catch (Exception e){
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_back:
                finish();
                break;
                //请假时间
            case R.id.tv_startTime:
                //时间选择器
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // First start pick: it is rejected only when an end exists and the new
                        // start lies after it. For example, with an end of 4600 s, a pick of 5000
                        // s gives 5000 - 4600 = 400 > 0, so it is refused.
                        if (startTime==0){
                            if (endTime!=0&&(date.getTime()/1000-endTime)>0){
                                MyToast.makeText(OaLeaveActivity.this,"开始时间不能大于结束时间",Toast.LENGTH_SHORT).show();
                                return;
                            }
                            tv_startTime.setTextColor(Color.parseColor("#333333"));
                            startTime=date.getTime()/1000;
                            hour=null;
                            tv_startTime.setText(Utils.timedate(startTime+""));
                            //开始时间选完选结束时间，才请求接口计算时间
                            if (endTime!=0){
                                engine.requestCountHour(requestCountHour,OaLeaveActivity.this,startTime+"",endTime+"");
                            }
                        }else {
                            // A later start pick applies the same bound against the end and then
                            // requests a fresh hour count.
                            if ((date.getTime()/1000-endTime)>0&&endTime!=0){
                                MyToast.makeText(OaLeaveActivity.this,"开始时间不能大于结束时间",Toast.LENGTH_SHORT).show();
                            }else {
                                tv_startTime.setTextColor(Color.parseColor("#333333"));
                                startTime=date.getTime()/1000;
                                hour=null;
                                tv_startTime.setText(Utils.timedate(startTime+""));
                                engine.requestCountHour(requestCountHour,OaLeaveActivity.this,startTime+"",endTime+"");
                            }
                        }
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("选择日期")//标题文字
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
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
                //结束时间
            case R.id.tv_endTime:
                //时间选择器
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (endTime==0){
                            if (startTime!=0){
                            // With a start of 1000 s, a pick of 1000 s gives 1000 - 1000 = 0 >= 0
                            // and is rejected. A pick of 4600 s gives -3600 and is accepted, which
                            // triggers the count request.
                            if ((startTime-(date.getTime()/1000))>=0){
                                MyToast.makeText(OaLeaveActivity.this,"开始时间不能大于结束时间",Toast.LENGTH_SHORT).show();
                            }else {
                                tv_endTime.setTextColor(Color.parseColor("#333333"));
                                endTime=date.getTime()/1000;
                                hour=null;
                                tv_endTime.setText(Utils.timedate(endTime+""));
                                engine.requestCountHour(requestCountHour,OaLeaveActivity.this,startTime+"",endTime+"");
                            }
                            }else {
                                // No start yet, so the end is only stored. The start picker sends
                                // the count request once both are set.
                                tv_endTime.setTextColor(Color.parseColor("#333333"));
                                endTime=date.getTime()/1000;
                                tv_endTime.setText(Utils.timedate(endTime+""));
                            }
                        }else {
                            // Later end picks reject an end equal to or before the start, as the
                            // first end pick does.
                            if ((startTime-(date.getTime()/1000))>=0&&startTime!=0){
                                MyToast.makeText(OaLeaveActivity.this,"开始时间不能大于结束时间",Toast.LENGTH_SHORT).show();
                            }else {
                                endTime=date.getTime()/1000;
                                hour=null;
                                tv_endTime.setTextColor(Color.parseColor("#333333"));
                                tv_endTime.setText(Utils.timedate(endTime+""));
                                engine.requestCountHour(requestCountHour,OaLeaveActivity.this,startTime+"",endTime+"");
                            }
                        }
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("选择日期")//标题文字
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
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
                //请假类型
            case R.id.tv_type:
                // Opens the type wheel. The listener in ChooseType fills both the label and type.
                ChooseType();
                break;
                //请假图片
            case R.id.iv_addpro:
                //添加压缩后的图片，最多三张
                PictureSelectorConfig.initAddPic(this,3-mPic.size());
                break;
                //提交申请
            case R.id.btn_post:
                //请假类型
                massage = et_massage.getText().toString().trim();
                if (type==0){
                    MyToast.makeText(OaLeaveActivity.this,"请选择请假类型",Toast.LENGTH_SHORT).show();
                }else if (startTime==0){
                    MyToast.makeText(OaLeaveActivity.this,"请选择请假开始时间",Toast.LENGTH_SHORT).show();
                }else if (endTime==0){
                    MyToast.makeText(OaLeaveActivity.this,"请选择请假结束时间",Toast.LENGTH_SHORT).show();
                }else if (massage.length()==0){
                    MyToast.makeText(OaLeaveActivity.this,"请输入请假理由",Toast.LENGTH_SHORT).show();
                }else if (hour==null){
                    MyToast.makeText(OaLeaveActivity.this,"时间选择有误",Toast.LENGTH_SHORT).show();
                }else
                {
                    // Without pictures the request is sent at once, with "0" in the argument that
                    // carries the joined picture URLs in the upload path.
                    if (mPic.size()==0){
                        showNetProgessDialog("数据加载中",true);
                        engine.requestMyselfApproval(requestMyselfApproval,OaLeaveActivity.this,"3","0",""+massage,""+type,""+startTime,""+endTime,""+hour,"0","0","0","0");
                    }else {
                        //上传图片
                        ShangData();
                    }
                }
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 结果回调
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // 只取压缩后的图片路径，需判断media.isCompressed();是否为true
                    for (LocalMedia media : selectList) {
                        // Items without a compressed copy are skipped, so fewer paths than
                        // selected may be added.
                        if (media.isCompressed()){
                            String path = media.getCompressPath();
                            mPic.add(path);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // At three pictures the add button is hidden. A thumbnail tap shows it again.
                    if (mPic.size()==3){
                        iv_addpro.setVisibility(View.GONE);
                    }
                    break;
            }
        }
}

    /**
     * Uploads each picture in mPic in turn on a new background thread, posting results back to the
     * UI thread. Once the URL count matches the picture count, it submits the leave request with
     * the comma-joined URLs.
     */
    private void ShangData() {
        showNetProgessDialog("图片上传中",false);
        // Cleared first, so the completion check at the end compares only URLs from this run.
        mPicUrl.clear();
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //图片上传
                    for (int i = 0; i <mPic.size() ; i++) {
                        Map<String, String> params = new HashMap<String, String>();
                        // Each upload carries the logged-in user's user id and shop id, read from
                        // SPEngine.
                        params.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                        params.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
                        Map<String, File> files = new HashMap<String, File>();
                        files.put("fileImage", new File(mPic.get(i)));
                        try {
                            String result = UploadUtilChangeHead.post("http://mall-api.example/api/uploadExceptionalPic", params, files,"fileImage");
                            Log.e("TAG", "result:" + result);
                            JSONObject jsonObject=new JSONObject(result);
                            // Either code 2000 or code 200 is taken as a successful upload.
                            if (jsonObject.getInt("code")==2000||jsonObject.getInt("code")==200){
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // The URL is read from the reply's data field on the
                                            // UI thread, so mPicUrl is changed only on that
                                            // thread.
                                            String url = jsonObject.getString("data");
                                            mPicUrl.add(url);
                                            // The request is sent only after the last URL arrives.
                                            // Earlier posts just append.
                                            if (mPicUrl.size()==mPic.size()){
                                                StringBuffer pics=new StringBuffer();
                                                for (int i = 0; i <mPicUrl.size() ; i++) {
                                                    pics.append(mPicUrl.get(i));
                                                    pics.append(",");
                                                }
                                                //调用接口
                                                engine.requestMyselfApproval(requestMyselfApproval,OaLeaveActivity.this,"3",pics.toString().substring(0,pics.toString().length()-1),""+massage,""+type,""+startTime,""+endTime,""+hour,"0","0","0","0");
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }else {
                                // A failed picture stops the loop, so nothing is submitted.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadDismiss();
                                        MyToast.makeText(OaLeaveActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A network or parse exception ends the loop the same way a bad reply
                            // code does: the dialog closes and a failure message is shown.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadDismiss();
                                    MyToast.makeText(OaLeaveActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                            return;
                        }
                    }
                }
            }).start();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Formats a Date as year-month-day hour:minute with the default locale.
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * Single-level option picker over mType. The selected index feeds both the displayed label and
     * the stored type.
     */
    private void ChooseType() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String type= mType.get(options1);
                tv_type.setText(type);
                tv_type.setTextColor(Color.parseColor("#333333"));
                // Stored one-based so that 0 can mean that no type is chosen. Picking the first
                // entry gives 1.
                OaLeaveActivity.this.type=options1+1;
            }
        }).build();
        pvOptions.setPicker(mType);//一级选择器
        pvOptions.show();
    }
}
