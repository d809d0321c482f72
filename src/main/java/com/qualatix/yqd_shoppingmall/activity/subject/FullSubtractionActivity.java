/*
 * A screen that creates or edits a promotion activity: a name, start and end times, a goods range,
 * and rows of min and max money amounts. The "type" intent extra picks the mode. "0" loads an
 * existing activity by its id and allows editing and deletion. Any other value starts with an
 * empty form and hides the delete button. onClick drives the time pickers, row adding, the goods
 * chooser and the confirm and delete requests. Each server reply comes back through onSuccess or
 * onFailure, keyed by the request code handed to the engine.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.qualatix.yqd_shoppingmall.adapter.FullSubtractionAdapter;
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
 * 满减添加
 */
@ModuleAnnotation("APP")
public class FullSubtractionActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.rl_startTime)
    public RelativeLayout rl_startTime;
    @Bind(R.id.rl_endTime)
    public RelativeLayout rl_endTime;
    @Bind(R.id.tv_startTime)
    public TextView tv_startTime;
    @Bind(R.id.tv_endTime)
    public TextView tv_endTime;
    @Bind(R.id.rv_addFullSubtraction)
    public RecyclerView rv_addFullSubtraction;
    @Bind(R.id.btn_addFullSubtraction)
    public Button btn_addFullSubtraction;
    @Bind(R.id.rl_addActiveRange)
    public RelativeLayout rl_addActiveRange;
    @Bind(R.id.et_activeName)
    public EditText et_activeName;
    @Bind(R.id.tv_range)
    public TextView tv_range;
    @Bind(R.id.btn_sureAdd)
    public Button btn_sureAdd;
    @Bind(R.id.btn_delete)
    public Button btn_delete;
    private FullSubtractionAdapter fullSubtractionAdapter;
    /**
     * Counts rows added with the add-row button. It starts at 0 even when rows were loaded from
     * the server, so up to three new rows can be added on top of the loaded ones.
     */
    private int addedRows = 0;
    /**
     * Holds the money rows. In edit mode the server's list replaces it, and new rows are appended
     * to whichever list is current. The comma-joined strings built from it at submit time follow
     * its order.
     */
    private List<ActiveDetail.BodyBean.ListBean> datas = new ArrayList<>();
    private List<ActiveDetail.BodyBean.GoodsNameListBean> lists = new ArrayList<>();
    private CommonAdapter adapter;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * These three codes, plus the literal 999 used for deletion, are the keys that onSuccess
     * switches on to tell the replies apart.
     */
    private static final int requestEditorGoodAction = 1;
    private static final int requestDoEditorGoodAction = 2;
    private static final int requestAddSubGoodAction = 3;
    /**
     * Read once in init and compared with "0" and "1" in later handlers. Those handlers assume the
     * extra is present.
     */
    private String type;
    private Gson gson;
    private String id;
    private LoadingDailogs loadingDailogs;
    /**
     * Comma-joined goods ids. In edit mode it is filled from the loaded activity, and a
     * goods-chooser result replaces it. It is sent on submit and handed to the chooser when that
     * opens. An empty string fails validation.
     */
    private String good_ids = "";
    /**
     * The request code for the goods chooser. It shares the value 1 with requestEditorGoodAction,
     * but the two never meet: this one is only checked in onActivityResult.
     */
    private int CHOOSEGOODS = 1;
    /**
     * Set from the loaded end_time in seconds in edit mode, or from Utils.getDatams when the user
     * picks a time. Confirm compares it with mStrartTime.
     */
    private long mEndTime;//文本框结束时间
    private long mStrartTime;//文本框开始时间
    @Override
    protected int getContentId() {
        return R.layout.full_subtraction_activity;
    }

    @Override
    protected void init() {
        super.init();
        type = getIntent().getStringExtra("type");
        tv_back.setOnClickListener(this);
        rl_startTime.setOnClickListener(this);
        rl_endTime.setOnClickListener(this);
        btn_addFullSubtraction.setOnClickListener(this);
        rl_addActiveRange.setOnClickListener(this);
        btn_sureAdd.setOnClickListener(this);
        gson = new Gson();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_addFullSubtraction.setLayoutManager(manager);
        btn_delete.setOnClickListener(this);
        // Edit mode: the loading dialog is only built here. The confirm branch for type "0" shows
        // this same dialog again.
        if (type.equals("0")) {
            loadingDailogs = new LoadingDailogs.Builder(this).setMessage("数据加载中..")
                    .setCancelable(true).create();
            loadingDailogs.show();
            id = getIntent().getStringExtra("id");
            // The reply arrives in onSuccess under requestEditorGoodAction, which fills the form.
            engine.requestEditorGoodAction(requestEditorGoodAction, this, id, getIntent().getStringExtra("activeType"));
        } else {
            btn_delete.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(final int requestCode, String response) {
        // Runs for every reply before the switch, whichever request it answers.
        loadDismiss();
        switch (requestCode) {
            // The edit-submit reply. Whatever the code, the server's msg is shown and the screen
            // closes. A reply that is not valid JSON, or lacks code or msg, is caught and leaves
            // the screen open.
            case requestDoEditorGoodAction:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        MyToast.makeText(FullSubtractionActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        MyToast.makeText(FullSubtractionActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                }
                break;
            case requestEditorGoodAction:
                try {
                    if (loadingDailogs != null && loadingDailogs.isShowing()) {
                        loadingDailogs.dismiss();
                    }
                    // The reply is mapped onto ActiveDetail. Any parse error, or a missing body,
                    // lands in the empty catch, and the form stays unfilled.
                    ActiveDetail activeDetail = gson.fromJson(response, ActiveDetail.class);
                    int code = activeDetail.getCode();
                    if (code == 200) {
                        //草稿状态
                        et_activeName.setText(activeDetail.getBody().getName());//活动名称
                        tv_startTime.setText(times(activeDetail.getBody().getStart_time() + ""));
                        tv_endTime.setText(times(activeDetail.getBody().getEnd_time() + ""));
                        // Builds the names shown in the range text and good_ids in the same loop,
                        // joined by commas with no trailing comma. For example, goods 5 "A" and 7
                        // "B" give "A,B" and "5,7".
                        String goodsNames = "";
                        if (activeDetail.getBody().getGoods_name_list().size() != 0) {
                            for (int i = 0; i < activeDetail.getBody().getGoods_name_list().size(); i++) {
                                if (i == activeDetail.getBody().getGoods_name_list().size() - 1) {
                                    goodsNames += activeDetail.getBody().getGoods_name_list().get(i).getGoods_name();
                                    good_ids += activeDetail.getBody().getGoods_name_list().get(i).getGoods_id();
                                } else {
                                    good_ids += activeDetail.getBody().getGoods_name_list().get(i).getGoods_id() + ",";
                                    goodsNames += activeDetail.getBody().getGoods_name_list().get(i).getGoods_name() + ",";
                                }
                            }
                        }
                        tv_range.setText(goodsNames);//活动范围
                        tv_startTime.setTextColor(Color.parseColor("#333333"));//开始时间
                        tv_endTime.setTextColor(Color.parseColor("#333333"));//结束时间
                        tv_range.setTextColor(Color.parseColor("#333333"));//活动范围
                        // start_time and end_time are treated as seconds, so the current time is
                        // cut to seconds before the comparison. An end time at or before now hides
                        // the add-row and confirm buttons and replaces the range text.
                        long nowSeconds = System.currentTimeMillis()/1000;
                        mEndTime  =Long.parseLong(activeDetail.getBody().getEnd_time()+"");
                        mStrartTime  =Long.parseLong(activeDetail.getBody().getStart_time()+"");
                        if(mEndTime<=nowSeconds){
                            btn_addFullSubtraction.setVisibility(View.GONE);//添加满减行按钮
                            btn_sureAdd.setVisibility(View.GONE);//确定按钮
                            tv_range.setText("活动已结束");//活动范围
                        }
                        // The server's rows become datas, so rows added later extend this list and
                        // submit sends them with the loaded ones.
                        datas = activeDetail.getBody().getList_();
                        lists = activeDetail.getBody().getGoods_name_list();
                        addFullSubtractionData(datas);
                    }
                } catch (Exception e) {
                }
                break;
            case requestAddSubGoodAction:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        MyToast.makeText(FullSubtractionActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        MyToast.makeText(FullSubtractionActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                }
                break;
            // The delete reply. Only code 200 closes the screen; any other code shows a failure
            // toast and keeps it open.
            case 999://删除该套餐
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 200) {
                        MyToast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        MyToast.makeText(this, "删除失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
                break;
        }
    }

    /**
     * The loading dialog is dismissed only in edit mode, the only mode that creates it. A failure
     * toast is shown in every mode.
     */
    @Override
    public void onFailure(int reqeustCode, String response) {
        super.onFailure(reqeustCode, response);
        MyToast.makeText(FullSubtractionActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
        if (type.equals("0")) {
            if (loadingDailogs != null && loadingDailogs.isShowing()) {
                loadingDailogs.dismiss();
            }
        }
    }


    /**
     * Turns a seconds-since-epoch string into "yyyy-MM-dd" in the device's default zone.
     * Integer.parseInt limits the input to int range: anything above 2147483647 or not numeric
     * throws NumberFormatException.
     */
    public static String times(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Long tmpptime = Long.valueOf(time);
        int seconds = Integer.parseInt(time);
        return sdf.format(new Date(seconds * 1000L)); // 时间戳转换成时间
    }

    /**
     * A new adapter is built over the given list on each call, so the whole list is redrawn after
     * a load or after each added row.
     */
    private void addFullSubtractionData(List<ActiveDetail.BodyBean.ListBean> list) {
        fullSubtractionAdapter = new FullSubtractionAdapter(this, list);
        rv_addFullSubtraction.setAdapter(fullSubtractionAdapter);
    }

    private String getText(String text) {
        String wholePart = text;
        wholePart = wholePart.substring(0, wholePart.indexOf("."));
        return wholePart;
    }


    /**
     * Joins each row's max_money with commas in list order. Rows with max 100 and 200 give
     * "100,200", a new blank row adds an empty slot such as "100,", and an empty list gives "". It
     * lines up index by index with getMinStr and getId.
     */
    private String getMaxStr() {//拿到所有的
        String maxMoneys = "";
        if (datas.size() != 0) {
            for (int i = 0; i < datas.size(); i++) {
                if (i == datas.size() - 1) {
                    maxMoneys += datas.get(i).getMax_money();
                } else {
                    maxMoneys += datas.get(i).getMax_money() + ",";
                }
            }
        }
        return maxMoneys;
    }

    /**
     * The same join as getMaxStr over min_money. Entries pair by position with the max and id
     * strings.
     */
    private String getMinStr() {
        String minMoneys = "";
        if (datas.size() != 0) {
            for (int i = 0; i < datas.size(); i++) {
                if (i == datas.size() - 1) {
                    minMoneys += datas.get(i).getMin_money();
                } else {
                    minMoneys += datas.get(i).getMin_money() + ",";
                }
            }
        }
        return minMoneys;
    }

    /**
     * Joins row ids with commas. Rows added on this screen carry id 0, so a loaded row 12 plus one
     * new row gives "12,0".
     */
    private String getId() {
        String ids = "";
        if (datas.size() != 0) {
            for (int i = 0; i < datas.size(); i++) {
                if (i == datas.size() - 1) {
                    ids += String.valueOf(datas.get(i).getId());
                } else {
                    ids += String.valueOf(datas.get(i).getId()) + ",";
                }
            }
        }
        return ids;
    }

    /**
     * Parses text that carries a time with the date and minute pattern, and a bare date as midnight
     * of that day, both in the device zone. The millisecond value's
     * first ten digits are its whole seconds: 1700000000000 gives "1700000000". Returns null if
     * the text does not parse.
     */
    public static String dataOne(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat(time.trim().length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd", Locale.CHINA);
        Date date;
        String times = null;
        try {
            date = sdf.parse(time);
            long millis = date.getTime();
            String millisText = String.valueOf(millis);
            times = millisText.substring(0, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return times;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_endTime://结束时间
                // Both pickers range from the current minute, as formatted by getTime, to a fixed
                // upper bound. The handler shows the chosen text and stores its Utils.getDatams
                // value for the order check on confirm.
                TimeSelector timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tv_endTime.setTextColor(Color.parseColor("#333333"));
                        tv_endTime.setText(time);//结束时间
                        mEndTime = Utils.getDatams(time);
                    }
                }, getTime(new Date()), "2028-12-31 23:59:59");
                timeSelector.show();
                break;
            case R.id.rl_startTime://开始时间
                TimeSelector timeSelector1 = new TimeSelector(this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tv_startTime.setTextColor(Color.parseColor("#333333"));
                        tv_startTime.setText(time);//开始时间
                        mStrartTime = Utils.getDatams(time);
                    }
                }, getTime(new Date()), "2028-12-31 23:59:59");
                timeSelector1.show();
                break;
            case R.id.btn_addFullSubtraction://添加满减行
                // addedRows runs from 0 to 2 here, so the button adds at most three rows. Each new row
                // starts with empty amounts and id 0.
                if (addedRows <= 2) {
                    ActiveDetail.BodyBean.ListBean bean = new ActiveDetail.BodyBean.ListBean();
                    bean.setMax_money("");
                    bean.setMin_money("");
                    bean.setId(0);
                    datas.add(bean);
                    addFullSubtractionData(datas);
                    addedRows++;
                }
                break;
            case R.id.rl_addActiveRange://选择范围
                // good_ids passes the current selection to the chooser. In edit mode it also
                // passes the activity id and active_Status "2", otherwise an empty id and "1".
                // Only a result code of 2 is taken back in onActivityResult.
                Intent intent = new Intent(FullSubtractionActivity.this, ChooseRangeActivity.class);
                intent.putExtra("good_ids", good_ids);
                intent.putExtra("id", type.equals("0") ? getIntent().getStringExtra("id") : "");
                intent.putExtra("active_Status", getIntent().getStringExtra("type").equals("0") ? "2" : "1");
                intent.putExtra("active", "1");
                startActivityForResult(intent, CHOOSEGOODS);
                break;
            case R.id.btn_sureAdd://确定
                // Both modes check the form in the same order: name, start text, end text, goods
                // range, at least one row, different start and end text, then start not later than
                // end. Only the first failing check shows its toast. Any type other than "0" or
                // "1" does nothing here.
                if (getIntent().getStringExtra("type").equals("0")) {
                    if (et_activeName.getText().toString().trim().equals("")) {
                        MyToast.makeText(this, "商品名称不能为空", Toast.LENGTH_SHORT).show();
                    } else if (tv_startTime.getText().toString().equals("")) {
                        MyToast.makeText(this, "开始时间不能为空", Toast.LENGTH_SHORT).show();
                    } else if (tv_endTime.getText().toString().equals("")) {
                        MyToast.makeText(this, "结束时间不能为空", Toast.LENGTH_SHORT).show();
                    } else if (good_ids.length() == 0) {
                        MyToast.makeText(this, "活动范围不能为空", Toast.LENGTH_SHORT).show();
                    } else if (datas.size() == 0) {
                        MyToast.makeText(this, "请添加满减", Toast.LENGTH_SHORT).show();
                    } else if (tv_startTime.getText().toString().trim().equals(tv_endTime.getText().toString().trim())) {
                        MyToast.makeText(this, "活动时间不能相同", Toast.LENGTH_SHORT).show();
                    }else if(mStrartTime-mEndTime>0){
                        MyToast.makeText(this, "活动开始时间要低于活动结束时间", Toast.LENGTH_SHORT).show();
                    } else {//草稿中增减完活动
                        // Sends the loaded id, the name, both times turned into seconds strings by
                        // dataOne, and the parallel max, min and id strings from datas, together
                        // with good_ids and the user's chooseAll value.
                        loadingDailogs.show();
                        engine.requestDoEditorGoodAction(requestDoEditorGoodAction, this, getIntent().getStringExtra("id"), et_activeName.getText().toString(),
                                "0", dataOne(tv_startTime.getText().toString()), dataOne(tv_endTime.getText().toString()), getMaxStr(),
                                getMinStr(), "", getId(), good_ids, "", SPEngine.getSPEngine().getUserInfo().getChooseAll());
                    }
                } else if (getIntent().getStringExtra("type").equals("1")) {//添加满减
                    if (et_activeName.getText().toString().trim().equals("")) {
                        MyToast.makeText(this, "商品名称不能为空", Toast.LENGTH_SHORT).show();
                    } else if (tv_startTime.getText().toString().equals("")) {
                        MyToast.makeText(this, "开始时间不能为空", Toast.LENGTH_SHORT).show();
                    } else if (tv_endTime.getText().toString().equals("")) {
                        MyToast.makeText(this, "结束时间不能为空", Toast.LENGTH_SHORT).show();
                    } else if (good_ids.length() == 0) {
                        MyToast.makeText(this, "活动范围不能为空", Toast.LENGTH_SHORT).show();
                    } else if (datas.size() == 0) {
                        MyToast.makeText(this, "请添加满减", Toast.LENGTH_SHORT).show();
                    } else if (tv_startTime.getText().toString().trim().equals(tv_endTime.getText().toString().trim())) {
                        MyToast.makeText(this, "活动时间不能相同", Toast.LENGTH_SHORT).show();
                    }else if(mStrartTime-mEndTime>0){
                        MyToast.makeText(this, "活动开始时间要低于活动结束时间", Toast.LENGTH_SHORT).show();
                    } else {
                        // The create request sends the shop id from the user info in place of an
                        // activity id. It sends no row ids, since all rows are new.
                        showNetProgessDialog("数据提交中", true);
                        engine.requestAddSubGoodAction(requestAddSubGoodAction, this, SPEngine.getSPEngine().getUserInfo().getShop_id(), "0",
                                et_activeName.getText().toString(), dataOne(tv_startTime.getText().toString()), dataOne(tv_endTime.getText().toString()), getMaxStr(),
                                getMinStr(), "", good_ids);
                    }
                }
                break;
            case R.id.btn_delete://删除该套餐
                // id is only set in edit mode. Outside edit mode the button is hidden in init, so
                // this click does not occur there.
                engine.requestDelSubGood(999, this, id);
                break;
        }
    }

    /**
     * Formats to the minute in the device's default zone and locale. This gives the text that the
     * time pickers use as their earliest choosable time.
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }


    @Override
    protected void onActivityResult(int req, int res, @Nullable Intent data) {
        // Any other request or result code, including a cancelled chooser, leaves the range and
        // good_ids unchanged.
        if (req == CHOOSEGOODS && res == 2) {//选择商品范围后
            String goodName = data.getStringExtra("goodName");
            // Replaces good_ids outright with the chooser's returned string, which confirm then
            // validates and sends.
            good_ids = data.getStringExtra("good_id");
            tv_range.setTextColor(Color.parseColor("#333333"));//活动范围
            tv_range.setText(goodName);
        }
    }
}
