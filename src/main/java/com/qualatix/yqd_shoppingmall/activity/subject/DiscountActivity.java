/*
 * Lets a shop create a discount activity or edit and delete an existing one, chosen by the "type"
 * intent extra. "0" loads the existing activity by its "id" and keeps the delete button, while any
 * other value hides that button and starts empty. Taps in onClick open the date pickers or the
 * goods-range chooser, or submit or delete the activity. The engine's requests answer in onSuccess
 * or onFailure, keyed by request code. good_ids, mStrartTime and mEndTime are shared by the load
 * response, the pickers, onActivityResult and the submit checks.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.DiscountAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.ActiveDetail;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.feezu.liuli.timeselector.TimeSelector;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加折扣
 */

@ModuleAnnotation("APP")
public class DiscountActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.rl_startTimeDiscount)
    public RelativeLayout rl_startTime;
    @Bind(R.id.rl_endTimeDiscount)
    public RelativeLayout rl_endTime;
    @Bind(R.id.tv_startTimeDiscount)
    public TextView tv_startTime;
    @Bind(R.id.tv_endTimeDiscount)
    public TextView tv_endTime;
    @Bind(R.id.et_actvie_name)
    public EditText et_actvie_name;
    @Bind(R.id.tv_Range)
    public TextView tv_Range;
    @Bind(R.id.rl_range)
    public RelativeLayout rl_range;
    @Bind(R.id.btn_suer)
    public Button btn_suer;
    @Bind(R.id.et_inputDiscount)
    public EditText et_inputDiscount;
    @Bind(R.id.btn_delete)
    public Button btn_delete;
    private int i = 0;
    /**
     * Discount entries from the loaded activity; getId joins their ids for the edit request.
     */
    private List<ActiveDetail.BodyBean.ListBean> datas = new ArrayList<>();
    private List<ActiveDetail.BodyBean.GoodsNameListBean> lists = new ArrayList<>();
    private Gson gson;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Request codes passed to the engine and echoed back to onSuccess to pick a branch; the delete
     * request uses the literal 999 instead.
     */
    private static final int requestEditorGoodAction = 1;
    private static final int requestDoEditorGoodAction = 2;
    private static final int requestAddSubGoodAction = 3;
    /**
     * Comma-separated goods ids for the activity range, filled from the load response or replaced
     * by the chooser result. An empty value blocks submit.
     */
    private String good_ids = "";
    /**
     * Activity id, set only in edit mode; the delete request sends it.
     */
    private String id;
    /**
     * Created only when type is "0", so it stays null in add mode.
     */
    private LoadingDailogs loadingDailogs;
    private String type;
    private DiscountAdapter discountAdapter;
    private CommonAdapter adapter;
    /**
     * Compared on submit. The load response sets them from the server's epoch seconds, and the
     * pickers set them through Utils.getDatams.
     */
    private long mStrartTime = 0;
    private long mEndTime = 0;
    /**
     * Request code for the goods-range chooser; onActivityResult acts only on this code together
     * with result code 2.
     */
    private int CHOOSEGOODS = 0x1;

    /**
     * Wires the click handlers, then branches on "type". For "0" it shows the loading dialog and
     * requests the activity detail with the id and activeType extras; otherwise it hides delete.
     * The type extra must be present, since equals is called on it directly.
     */
    @Override
    protected void init() {
        super.init();
        tv_back.setOnClickListener(this);
        rl_startTime.setOnClickListener(this);
        rl_endTime.setOnClickListener(this);
        rl_range.setOnClickListener(this);
        btn_suer.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
        gson = new Gson();
        type = getIntent().getStringExtra("type");
        btn_delete.setOnClickListener(this);
        if (type.equals("0")) {
            loadingDailogs = new LoadingDailogs.Builder(this)
                    .setMessage("数据加载中..")
                    .setCancelable(true).create();
            loadingDailogs.show();
            id = getIntent().getStringExtra("id");
            engine.requestEditorGoodAction(requestEditorGoodAction, this, id, getIntent().getStringExtra("activeType"));
        } else {
            btn_delete.setVisibility(View.GONE);
        }

    }



    @Override
    public void onSuccess(int requestCode, String result) {
        loadDismiss();
        // loadingDailogs is null outside edit mode, hence the null check before dismissing.
        if (loadingDailogs != null && loadingDailogs.isShowing()) {
            loadingDailogs.dismiss();
        }

        switch (requestCode) {
            // Delete response: a 200 code closes the screen, any other code leaves it open, and
            // parse errors are ignored.
            case 999:
                try {
                    JSONObject json = new JSONObject(result);
                    int code = json.getInt("code");
                    if (code == 200) {
                        MyToast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        MyToast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {

                }
                break;
            // Detail load fills the name, dates, range names, discount and timestamps from the
            // parsed body. Any exception shows the failure toast and finishes the screen.
            case requestEditorGoodAction:
                try {
                    ActiveDetail activeDetail = gson.fromJson(result, ActiveDetail.class);
                    if (activeDetail.getCode() == 200) {
                        et_actvie_name.setText(activeDetail.getBody().getName());
                        tv_startTime.setText(times(String.valueOf(activeDetail.getBody().getStart_time())));
                        tv_endTime.setText(times(String.valueOf(activeDetail.getBody().getEnd_time())));
                        String names = "";
                        // Joins names and ids with commas and no trailing comma. For example,
                        // goods ids 5 and 8 append "5,8" to good_ids, which starts empty.
                        if (activeDetail.getBody().getGoods_name_list().size() != 0) {
                            for (int i = 0; i < activeDetail.getBody().getGoods_name_list().size(); i++) {
                                if (i == activeDetail.getBody().getGoods_name_list().size() - 1) {
                                    names = names + activeDetail.getBody().getGoods_name_list().get(i).getGoods_name();
                                    good_ids = good_ids + activeDetail.getBody().getGoods_name_list().get(i).getGoods_id();
                                } else {
                                    good_ids = good_ids + activeDetail.getBody().getGoods_name_list().get(i).getGoods_id() + ",";
                                    names = names + activeDetail.getBody().getGoods_name_list().get(i).getGoods_name() + ",";
                                }
                            }
                        }
                        tv_Range.setText(names);
                        // Only the first entry's discount is shown. An empty list throws into the
                        // catch below, which closes the screen.
                        et_inputDiscount.setText(activeDetail.getBody().getList_().get(0).getDiscount());
                        //活动结束。
                        // 时间开始进行比较
                        long nowdata = System.currentTimeMillis() / 1000;
                        // The server sends epoch seconds, the same unit as nowdata, so the two
                        // compare directly.
                        mEndTime = Long.parseLong(String.valueOf(activeDetail.getBody().getEnd_time()));
                        mStrartTime = Long.parseLong(String.valueOf(activeDetail.getBody().getStart_time()));
                        // An activity whose end is at or before now loses its submit button, and
                        // its range text is replaced.
                        if (mEndTime <= nowdata) {
                            btn_suer.setVisibility(View.GONE);
                            tv_Range.setText("活动已结束");
                        }
                        tv_startTime.setTextColor(Color.parseColor("#333333"));
                        tv_endTime.setTextColor(Color.parseColor("#333333"));
                        tv_Range.setTextColor(Color.parseColor("#333333"));
                        // Keeps the discount entries so the edit submit can send their ids through
                        // getId.
                        datas = activeDetail.getBody().getList_();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MyToast.makeText(this, "操作失败", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            // Edit response shows the server's msg and closes the screen whatever the code. A JSON
            // error only logs and keeps the screen open.
            case requestDoEditorGoodAction:
                try {
                    try {
                        JSONObject ObjectDEGA = new JSONObject(result);
                        int code = ObjectDEGA.getInt("code");
                        if (code == 200) {
                            MyToast.makeText(this, ObjectDEGA.getString("msg"), Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            MyToast.makeText(this, ObjectDEGA.getString("msg"), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {

                }
                break;
            // Add response, handled the same way as the edit response.
            case requestAddSubGoodAction:
                try {
                    try {
                        JSONObject object = new JSONObject(result);
                        int code = object.getInt("code");
                        if (code == 200) {
                            MyToast.makeText(this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            MyToast.makeText(this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {

                }
                break;
        }
    }

    /**
     * Shows a generic failure toast. It closes loadingDailogs only in edit mode, because that
     * dialog exists only then.
     */
    @Override
    public void onFailure(int requestCode, String msg) {
        super.onFailure(requestCode, msg);
        MyToast.makeText(this, "操作失败", Toast.LENGTH_SHORT).show();
        if (type.equals("0")) {
            if (loadingDailogs.isShowing() && loadingDailogs != null) {
                loadingDailogs.dismiss();
            }
        }
    }

    /**
     * Formats epoch seconds as yyyy-MM-dd in the default time zone; "1700000000" becomes
     * 1700000000000 ms before formatting. The value goes through Integer.parseInt, so it must fit
     * in an int (at most 2147483647).
     */
    public static String times(String str) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        long number = Long.valueOf(str);
        int num = Integer.parseInt(str);
        return format.format(new Date(num * 1000L));//秒转换为毫秒
    }

    /**
     * Turns a "yyyy-MM-dd..." string into epoch seconds by keeping the first 10 digits of the
     * millisecond value, e.g. 1700000000000 becomes "1700000000". A "yyyy-MM-dd HH:mm" value keeps
     * its time of day; a bare day gives the day start. Unparseable input returns null.
     */
    public static String dataOne(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat sdfTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date date;
        String times = null;
        try {
            // A trimmed length over 10 selects the minute format. A value of 10 characters or
            // fewer, such as a bare day, is parsed with the day format.
            date = time.trim().length() > 10 ? sdfTime.parse(time.trim()) : sdf.parse(time);
            // Cutting to 10 characters equals dividing by 1000 only while the millisecond value
            // has 13 digits.
            times = String.valueOf(date.getTime()).substring(0, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return times;
    }

    /**
     * Joins the ids of datas with commas, so ids 3 and 7 give "3,7"; an empty list gives an empty
     * string.
     */
    private String getId() {
        String things = "";
        if (datas.size() != 0) {
            for (int i = 0; i < datas.size(); i++) {
                if (i == datas.size() - 1) {
                    things = things + String.valueOf(datas.get(i).getId());
                } else {
                    things = things + String.valueOf(datas.get(i).getId()) + ",";
                }
            }
        }
        return things;

    }

    /**
     * Accepts only values strictly between 0 and 10: "9.5" passes, while "0", "10" and non-numbers
     * return false.
     */
    private static boolean discountInRange(String text) {
        try {
            double discount = Double.parseDouble(text);
            return discount < 10 && discount > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_startTimeDiscount://开始时间选择
                // The picker runs from the current minute, given by getTime, to the fixed upper
                // bound. The chosen text is shown and converted into mStrartTime for the submit
                // check.
                TimeSelector timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tv_startTime.setTextColor(Color.parseColor("#333333"));
                        tv_startTime.setText(time);
                        mStrartTime = Utils.getDatams(time);
                    }
                }, getTime(new Date()), "2028-12-31 23:59:59");
                timeSelector.show();
                break;
            case R.id.rl_endTimeDiscount://结束时间选择
                // Same picker for the end time, feeding mEndTime.
                TimeSelector timeSelector2 = new TimeSelector(this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tv_endTime.setTextColor(Color.parseColor("#333333"));
                        tv_endTime.setText(time);
                        mEndTime = Utils.getDatams(time);
                    }
                }, getTime(new Date()), "2028-12-31 23:59:59");
                timeSelector2.show();
                break;
            case R.id.rl_range:
                // Passes the current good_ids and a fixed active of "2" to the chooser; its answer
                // arrives in onActivityResult under CHOOSEGOODS.
                Intent intent = new Intent(DiscountActivity.this, ChooseRangeActivity.class);
                intent.putExtra("good_ids", good_ids);
                //0 传递 id值
                intent.putExtra("id", getIntent().getStringExtra("type").equals("0") ? getIntent().getStringExtra("id") : "");
                //1 为新增时进来的，2 为编辑状态下进来的
                intent.putExtra("active_Status", getIntent().getStringExtra("type").equals("0") ? "2" : "1");
                intent.putExtra("active", "2");
                startActivityForResult(intent, CHOOSEGOODS);
                break;
            case R.id.btn_suer:
                // Both modes run the same checks in this order and stop at the first failure:
                // name, start, end, range, discount present, discount in range, equal times, start
                // after end. Only the request sent at the end differs.
                if (getIntent().getStringExtra("type").equals("0")) {
                    if (et_actvie_name.getText().toString().trim().equals("")) {
                        MyToast.makeText(this, "商品名称不能为空", Toast.LENGTH_SHORT).show();
                    } else if (tv_startTime.getText().toString().equals("")) {
                        MyToast.makeText(this, "开始时间不能为空", Toast.LENGTH_SHORT).show();
                    } else if (tv_endTime.getText().toString().equals("")) {
                        MyToast.makeText(this, "结束时间不能为空", Toast.LENGTH_SHORT).show();
                    } else if (good_ids.length() == 0) {
                        MyToast.makeText(this, "活动范围不能为空", Toast.LENGTH_SHORT).show();
                    } else if (et_inputDiscount.getText().toString().equals("")) {
                        MyToast.makeText(this, "请添加折扣", Toast.LENGTH_SHORT).show();
                    } else if (!discountInRange(et_inputDiscount.getText().toString())) {
                        MyToast.makeText(this, "折扣范围在0-10", Toast.LENGTH_SHORT).show();
                    } else if (tv_startTime.getText().toString().trim().equals(tv_endTime.getText().toString().trim())) {
                        MyToast.makeText(this, "活动时间不能相同", Toast.LENGTH_SHORT).show();
                    } else if (mStrartTime - mEndTime > 0) {
                        MyToast.makeText(this, "活动开始时间要低于活动结束时间", Toast.LENGTH_SHORT).show();
                    } else {
                        // Edit submit sends the activity id, dates converted by dataOne, the
                        // discount, entry ids from getId and good_ids. loadingDailogs exists here
                        // because type is "0".
                        loadingDailogs.show();
                        engine.requestDoEditorGoodAction(requestDoEditorGoodAction, this, getIntent().getStringExtra("id"), et_actvie_name.getText().toString(), "1", dataOne(tv_startTime.getText().toString()), dataOne(tv_endTime.getText().toString()), "", "",
                                et_inputDiscount.getText().toString(), getId(), good_ids, "",SPEngine.getSPEngine().getUserInfo().getChooseAll());
                    }
                } else if (getIntent().getStringExtra("type").equals("1")) {
                    if (et_actvie_name.getText().toString().trim().equals("")) {
                        MyToast.makeText(this, "商品名称不能为空", Toast.LENGTH_SHORT).show();
                    } else if (tv_startTime.getText().toString().equals("")) {
                        MyToast.makeText(this, "开始时间不能为空", Toast.LENGTH_SHORT).show();
                    } else if (tv_endTime.getText().toString().equals("")) {
                        MyToast.makeText(this, "结束时间不能为空", Toast.LENGTH_SHORT).show();
                    } else if (good_ids.length() == 0) {
                        MyToast.makeText(this, "活动范围不能为空", Toast.LENGTH_SHORT).show();
                    } else if (et_inputDiscount.getText().toString().equals("")) {
                        MyToast.makeText(this, "请添加折扣", Toast.LENGTH_SHORT).show();
                    } else if (!discountInRange(et_inputDiscount.getText().toString())) {
                        MyToast.makeText(this, "折扣范围在0-10", Toast.LENGTH_SHORT).show();
                    } else if (tv_startTime.getText().toString().trim().equals(tv_endTime.getText().toString().trim())) {
                        MyToast.makeText(this, "活动时间不能相同", Toast.LENGTH_SHORT).show();
                    } else if (mStrartTime - mEndTime > 0) {
                        MyToast.makeText(this, "活动开始时间要低于活动结束时间", Toast.LENGTH_SHORT).show();
                    } else {
                        // Add submit sends the shop id from the stored user info instead of an
                        // activity id; its response is handled under requestAddSubGoodAction.
                        showNetProgessDialog("数据提交中", true);
                        engine.requestAddSubGoodAction(requestAddSubGoodAction, this, SPEngine.getSPEngine().getUserInfo().getShop_id(), "1", et_actvie_name.getText().toString(), dataOne(tv_startTime.getText().toString()),
                                dataOne(tv_endTime.getText().toString()), "", "",
                                et_inputDiscount.getText().toString(), good_ids);
                    }
                }
                break;
            case R.id.btn_delete:
                // Delete is sent with request code 999, which onSuccess handles. id is set only in
                // edit mode, the only mode where this button stays visible.
                engine.requestDelSubGood(999, this, id);

                break;

        }
    }

    /**
     * Formats a date as yyyy-MM-dd HH:mm; the pickers use the result as their earliest selectable
     * time.
     */
    public static String getTime(Date date) {
        //可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // On the chooser's result code 2, the returned names and comma-joined ids replace the
        // range text and good_ids, discarding any loaded values.
        if (requestCode == CHOOSEGOODS && resultCode == 2) {
            String good_name = data.getStringExtra("goodName");
            good_ids = data.getStringExtra("good_id");
            tv_Range.setTextColor(Color.parseColor("#333333"));
            tv_Range.setText(good_name);
        }
    }


    @Override
    protected int getContentId() {
        return R.layout.discount_activity;
    }
}
