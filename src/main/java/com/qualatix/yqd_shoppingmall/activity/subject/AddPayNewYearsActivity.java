/*
 * Screen for setting up a New Year greeting campaign: a start time, an end time, gift text and a
 * rules description. It can create a new campaign or, when started with type 1, load an existing
 * one and then edit, close or delete it. Every server call passes a request code (33 save, 44
 * load, 55 delete/close), and onSuccess branches on that code. startTime and endTime are shared by
 * the time pickers, the loaded data and the validation in addData.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomDialog;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.feezu.liuli.timeselector.TimeSelector;
import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class AddPayNewYearsActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView iv_back;
    @Bind(R.id.tv_startTime)
    public TextView tv_startTime;
    @Bind(R.id.tv_endTime)
    public TextView tv_endTime;
    @Bind(R.id.et_libao)
    public EditText et_libao;
    @Bind(R.id.tv_leftNum)
    public TextView tv_leftNum;
    @Bind(R.id.et_activeRules)
    public EditText et_activeRules;
    @Bind(R.id.tv_leftNumRules)
    public TextView tv_leftNumRules;
    @Bind(R.id.btn_delete)
    public Button btn_delete;
    @Bind(R.id.btn_release)
    public Button btn_release;


    /**
     * Only the value 1 switches on edit mode. Any other value, including the default 0 when the
     * extra is absent, leaves the form empty for a new campaign.
     */
    private int type; // 是否是编辑状态
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Defaults to 0 when the extra is absent. It is sent as a string with every save, and it is
     * the key for load, close and delete.
     */
    private int congrats_id;
    /**
     * A value of 0 means "not chosen yet", and addData refuses to submit while either one is 0.
     * Values loaded from the server are in seconds.
     */
    private long startTime, endTime;
    /**
     * 0 is view/edit, 1 is view/delete, and 2 is edit/delete. It decides the button label, the
     * confirmation text and the success toast. It also decides whether a delete or a close request
     * is sent. It is only read from the intent in edit mode, so otherwise it stays 0.
     */
    private int deleteType;

    @Override
    protected int getContentId() {
        return R.layout.activity_add_pay_newyears;
    }

    @Override
    protected void init() {
        Intent mIntent = getIntent();
        type = mIntent.getIntExtra("type", 0);
        congrats_id = mIntent.getIntExtra("congrats_id", 0);
        tv_title_name.setText("设置拜年活动");
        iv_back.setOnClickListener(this);
        tv_endTime.setOnClickListener(this);
        tv_startTime.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
        btn_release.setOnClickListener(this);
        initListent();

        // The load request is sent before the controls are adjusted. Its reply lands in onSuccess
        // case 44, which fills in the fields afterwards.
        if (type == 1) {// 是否是编辑释放
            deleteType = mIntent.getIntExtra("deleteType", 0);// 0, "查看编辑",1 "查看删除",2 "编辑删除"
            showNetProgessDialog("数据加载中", true);
            engine.requestGetCongratsUpdateData(44, this, congrats_id);
            // In mode 0 the start time is locked and the end time can still be picked. The button
            // closes the campaign rather than deleting it.
            if (deleteType == 0) {// 查看编辑
                tv_endTime.setTextColor(Color.parseColor("#333333"));
                tv_startTime.setEnabled(false);
                btn_delete.setText("关   闭");
                btn_delete.setVisibility(View.VISIBLE);
            } else if (deleteType == 1) {// 查看删除
                tv_endTime.setTextColor(Color.parseColor("#333333"));
                tv_startTime.setTextColor(Color.parseColor("#333333"));
                btn_delete.setText("关   闭");
                btn_delete.setVisibility(View.VISIBLE);
            } else {// 编辑删除
                tv_endTime.setEnabled(false);
                tv_startTime.setEnabled(false);
                et_activeRules.setEnabled(false);
                et_libao.setEnabled(false);
                btn_delete.setText("删       除");
                btn_delete.setVisibility(View.VISIBLE);
                btn_release.setVisibility(View.GONE);
            }
        }
    }

    // 监听
    private void initListent() {
        // Each watcher mirrors the field's current length into its counter. For example, typing
        // "abc" shows "3". The watchers also fire when case 44 calls setText.
        et_libao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_leftNum.setText(s.length() + "");
            }
        });
        et_activeRules.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_leftNumRules.setText(s.length() + "");
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:
                deleteData();
                break;
            case R.id.btn_release:
                addData();
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_endTime:
                // The picker is bounded from the current minute, as formatted by getTime, to the
                // fixed end string. A chosen time is shown in dark text and converted by
                // Utils.getDatams into endTime.
                TimeSelector timeSelector1 = new TimeSelector(AddPayNewYearsActivity.this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tv_endTime.setTextColor(Color.parseColor("#333333"));
                        tv_endTime.setText(time);
                        endTime = Utils.getDatams(time);
                    }
                }, getTime(new Date()), "2028-12-31 23:59:59");
                timeSelector1.show();
                break;
            case R.id.tv_startTime:
                // Works the same way as the end-time picker but writes startTime.
                TimeSelector timeSelector2 = new TimeSelector(AddPayNewYearsActivity.this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tv_startTime.setTextColor(Color.parseColor("#333333"));
                        tv_startTime.setText(time);
                        startTime = Utils.getDatams(time);
                    }
                }, getTime(new Date()), "2028-12-31 23:59:59");
                timeSelector2.show();
                break;
        }
    }

    // 新增接口
    private void addData() {
        // Both texts are trimmed, so input made only of spaces counts as empty.
        String libaoContent = et_libao.getText().toString().trim();
        String activeContent = et_activeRules.getText().toString().trim();
        // The checks run in order, and only the first failing one shows its toast. No request is
        // sent unless every check passes.
        if (startTime == 0) {
            MyToast.makeText(this, "请输入活动开始时间", Toast.LENGTH_SHORT).show();
        } else if (endTime == 0) {
            MyToast.makeText(this, "请输入活动结束时间", Toast.LENGTH_SHORT).show();
        } else if (libaoContent.length() == 0) {
            MyToast.makeText(this, "请输入礼包内容", Toast.LENGTH_SHORT).show();
        } else if (activeContent.length() == 0) {
            MyToast.makeText(this, "请输入活动说明", Toast.LENGTH_SHORT).show();
        } else if (endTime - startTime < 0) {
            MyToast.makeText(this, "活动开始时间要低于活动结束时间", Toast.LENGTH_SHORT).show();
        } else if (endTime - startTime < 24 * 60 * 60) {
            MyToast.makeText(this, "活动间隔时间不能小于24小时", Toast.LENGTH_SHORT).show();
        } else {
            showNetProgessDialog("数据上传中", true);
            // All values go out as strings. For a new campaign congrats_id is still 0.
            engine.requestInsertOrUpdateCongratsData(33, this, congrats_id + "", startTime + "", endTime + "", libaoContent, activeContent);
        }
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        try {
            // The progress dialog is dismissed for every reply before it is parsed. The outer
            // catch turns any other exception, such as bad JSON in case 55, into a generic failure
            // toast.
            loadDismiss();
            switch (requestCode) {
                case 55:
                    JSONObject jsonObject1 = new JSONObject(result);
                    if (jsonObject1.getInt("code") == 200) {
                        // Uses the same deleteType rule as deleteData, so the toast matches the
                        // request that was actually sent.
                        if (deleteType == 2) {
                            MyToast.makeText(AddPayNewYearsActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                        } else {
                            MyToast.makeText(AddPayNewYearsActivity.this, "关闭成功", Toast.LENGTH_SHORT).show();
                        }
                        finish();
                    } else {
                        MyToast.makeText(AddPayNewYearsActivity.this, jsonObject1.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 33:// 新增
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // The save counts as successful for either code 200 or 2000. Any other
                        // code shows the server's message and keeps the screen open.
                        if (jsonObject.getInt("code") == 200 || jsonObject.getInt("code") == 2000) {
                            MyToast.makeText(this, "活动上传成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            MyToast.makeText(AddPayNewYearsActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 44:// 获取拜年活动更新数据
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // A code other than 200 leaves the form as it is, with no message.
                        if (jsonObject.getInt("code") == 200) {
                            JSONObject jsonObject2 = jsonObject.getJSONObject("data");
                            String libao = jsonObject2.getString("gift_content");
                            String active = jsonObject2.getString("desc");
                            et_libao.setText(libao);
                            et_activeRules.setText(active);
                            tv_leftNum.setText(libao.length() + "");
                            tv_leftNumRules.setText(active.length() + "");
                            // The start and end times are read as int seconds and widened to long.
                            // If timedate then fails to parse them, the NumberFormatException
                            // skips the inner catch and reaches the outer one, which shows the
                            // generic failure toast.
                            startTime = Long.parseLong(jsonObject2.getInt("start_time") + "");// 秒
                            endTime = Long.parseLong(jsonObject2.getInt("end_time") + "");// 秒
                            tv_startTime.setText(timedate(startTime + ""));
                            tv_endTime.setText(timedate(endTime + ""));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A reply that cannot be parsed closes the screen, because there is
                        // nothing valid to edit.
                        MyToast.makeText(AddPayNewYearsActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            MyToast.makeText(AddPayNewYearsActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
        }
    }

    // 删除操作
    private void deleteData() {
        // A request is only sent after the positive button is pressed, and cancelling just
        // dismisses the dialog.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        if (deleteType == 2) {
            builder.setMessage("确定删除该活动吗？");
        } else {
            builder.setMessage("确定关闭该活动吗？");
        }
        builder.setTitle("");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                showNetProgessDialog("", false);
                // Mode 2 deletes and every other mode closes. Both use code 55, so case 55 handles
                // either reply.
                if (deleteType == 2) {// 编辑状态删除
                    engine.requestDeleteCongrats(55, AddPayNewYearsActivity.this, congrats_id);
                } else {// 查看编辑状态 关闭
                    engine.requestCloseCongrats(55, AddPayNewYearsActivity.this, congrats_id);
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Minute precision matches the picker format. The result is used as the earliest selectable
     * time.
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    // 时间戳转变成时间
    public static String timedate(String time) {
        // Turns a string of seconds into a yyyy-MM-dd HH:mm text in the device's default time
        // zone.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");// 这个是你要转成后的时间的格式
        Long.valueOf(time);
        // Integer.parseInt accepts only int-range digits. Anything else throws
        // NumberFormatException to the caller.
        int i = Integer.parseInt(time);

        // Multiplying by 1000L does the math in long. For example, 1,700,000,000 seconds times
        // 1000 would overflow an int, but as a long it gives the correct milliseconds.
        String times = sdr.format(new java.sql.Date(i * 1000L));
        Log.e("PRINT", "timedate: " + times);
        return times;
    }
}
