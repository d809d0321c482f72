/*
 * Screen for creating a coupon. The user picks a store, coupon type and several rules from wheel
 * pickers, fills in amounts and texts, and saves. onCreate sends two POST requests that fill the
 * store and member-level lists, and seeds the fixed picker labels. Each picker callback turns the
 * chosen index into a two-digit code string held in a private field, and shows or hides the frames
 * that code needs. Save runs isCheckout, which stops at the first missing or inconsistent input,
 * then create, which posts every field and, on a success code, posts a refresh event and closes
 * the screen.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Home.bean.hierarchy;
import com.qualatix.yqd_shoppingmall.Marketing.eventMsg.refresh;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建优惠券
 */
public class Activity_Add_Coupon extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_shop)
    TextView tvShop;
    @Bind(R.id.tv_coupon_type)
    TextView tvCouponType;
    @Bind(R.id.et_coupon_name)
    EditText etCouponName;
    @Bind(R.id.et_share_remark)
    EditText etShareRemark;
    @Bind(R.id.et_dis_price)
    EditText etDisPrice;
    /**
     * Each click flips use_rule between "20" and "10" in onViewClicked. The button's own checked
     * state is never read, so use_rule alone decides what is validated and sent.
     */
    @Bind(R.id.tb_push_switch)
    ToggleButton tbPushSwitch;
    @Bind(R.id.et_full_price)
    EditText etFullPrice;
    /**
     * Visible while use_rule is "20", the only case in which isCheckout requires etFullPrice.
     */
    @Bind(R.id.fl_full_price)
    FrameLayout flFullPrice;
    @Bind(R.id.tv_card_use_time_rule)
    TextView tvCardUseTimeRule;
    @Bind(R.id.et_days)
    EditText etDays;
    /**
     * Shown by ChooseTypeTime for its second option (code "20") and hidden for the first, the
     * reverse of llTime.
     */
    @Bind(R.id.fl_days)
    FrameLayout flDays;
    @Bind(R.id.tv_startTime)
    TextView tvStartTime;
    @Bind(R.id.ll_startTime)
    LinearLayout llStartTime;
    @Bind(R.id.tv_endTime)
    TextView tvEndTime;
    @Bind(R.id.ll_endTime)
    LinearLayout llEndTime;
    /**
     * Holds both date rows. It is visible only after ChooseTypeTime picks code "10", the case in
     * which isCheckout checks both dates.
     */
    @Bind(R.id.ll_time)
    LinearLayout llTime;
    @Bind(R.id.et_disc_range)
    EditText etDiscRange;
    @Bind(R.id.tv_get_rule)
    TextView tvGetRule;
    @Bind(R.id.tv_str_level_id)
    TextView tvStrLevelId;
    /**
     * Visible only while get_rule is "20". isCheckout then requires a level label.
     */
    @Bind(R.id.fl_str_level_id)
    FrameLayout flStrLevelId;
    @Bind(R.id.tv_draw_rule)
    TextView tvDrawRule;
    @Bind(R.id.et_draw_number)
    EditText etDrawNumber;
    /**
     * Visible only while draw_rule is "20". isCheckout then requires etDrawNumber.
     */
    @Bind(R.id.fl_draw_number)
    FrameLayout flDrawNumber;
    /**
     * Label in front of the amount input. ChooseType rewrites it for each coupon type.
     */
    @Bind(R.id.tv_select_type)
    TextView tvSelectType;
    /**
     * ChooseType shows this frame for types "10" and "20", and the min and max frames only for
     * "30".
     */
    @Bind(R.id.fl_dis_price)
    FrameLayout flDisPrice;
    @Bind(R.id.et_min_price)
    EditText etMinPrice;
    @Bind(R.id.fl_min_price)
    FrameLayout flMinPrice;
    @Bind(R.id.et_max_price)
    EditText etMaxPrice;
    @Bind(R.id.fl_max_price)
    FrameLayout flMaxPrice;
    @Bind(R.id.tv_save)
    TextView tvSave;
    //选择门店id
    private String hierarchy_id = "";
    //选择卡券类型
    private String card_type = "";
    //适用范围 10不满减 20满减
    private String use_rule = "20";
    //使用时间规则 10固定时间 20领取时N天内可用
    private String card_use_time_rule = "";
    //领取对象规则 10不限 20按会员等级
    private String get_rule = "";
    //会员等级
    private String str_level_id = "";
    //限领规则 10不限制 20限制
    private String draw_rule = "";

    //限领规则
    private ArrayList<String> listTypeDrawRule = new ArrayList<String>();
    /**
     * Parallel with mDengjiListId. loadMemberLevels appends a name here and the matching id there
     * in the same loop pass, so index i names the id at index i, and ChooseTypelevel depends on
     * that alignment.
     */
    private ArrayList<String> listTypelevel = new ArrayList<String>();
    private List<String> mDengjiListId = new ArrayList<String>();//会员等级id
    //领取范围
    private ArrayList<String> listTypeGetRule = new ArrayList<String>();
    //时间选择器
    private TimePickerView pvTime;
    //有效期规则
    private ArrayList<String> listTypeTime = new ArrayList<String>();
    //优惠券类型
    private ArrayList<String> listType = new ArrayList<String>();
    //门店
    private ArrayList<String> listHierarchy = new ArrayList<>();
    /**
     * Stays null until getMerchantList gets a success code. After that it is index-aligned with
     * listHierarchy, which supplies the picker labels.
     */
    private ArrayList<hierarchy> hierarchies;


    /**
     * Both requests only append to lists when their callbacks run, so a picker opened before a
     * reply holds whatever has arrived by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitleName.setText("创建优惠券");
        getMerchantList();
        loadMemberLevels();
        // Label order fixes the codes. ChooseType maps index 0, 1, 2 to card_type "10", "20",
        // "30", and the three two-item lists below map index 0 to "10" and 1 to "20". Inserting a
        // label here would shift every later code.
        listType.add("满减");
        listType.add("满折");
        listType.add("随机红包");
        //有效期规则
        listTypeTime.add("固定时间");
        listTypeTime.add("领券时N天内可用");
        //领取范围
        listTypeGetRule.add("不限");
        listTypeGetRule.add("按会员等级");
        //限领规则
        listTypeDrawRule.add("不限制");
        listTypeDrawRule.add("限制");
    }

    /**
     * Layout for this screen. Every id the binder looks up must exist in it, or binding fails.
     */
    @Override
    protected int getContentId() {
        return R.layout.activity__add__coupon;
    }


    /**
     * One handler for all eleven clickable views, dispatched on the view id. In the switch case,
     * use_rule "20" becomes "10" and hides the full-price frame; any other value becomes "20" and
     * shows it again.
     */
    @OnClick({R.id.tv_coupon_type, R.id.tb_push_switch, R.id.ll_startTime, R.id.tv_card_use_time_rule,
            R.id.ll_endTime, R.id.tv_get_rule, R.id.tv_str_level_id, R.id.tv_draw_rule, R.id.tv_save,
            R.id.tv_back, R.id.ll_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_push_switch:
                if (use_rule.equals("20")) {
                    use_rule = "10";
                    flFullPrice.setVisibility(View.GONE);
                } else {
                    use_rule = "20";
                    flFullPrice.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.tv_save:
                // isCheckout returns true when a check fails and has already shown its toast, so
                // returning here skips create.
                if (isCheckout()) {
                    return;
                }
                create();

                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_shop:
                ChooseHierarchy();
                break;
            case R.id.tv_coupon_type:
                ChooseType();
                break;
            case R.id.ll_startTime:
                showTiem(1);
                break;
            case R.id.ll_endTime:
                // showTiem treats 1 as the start time and any other value as the end time, so 2
                // here selects the end label.
                showTiem(2);
                break;
            case R.id.tv_card_use_time_rule:
                ChooseTypeTime();
                break;
            case R.id.tv_get_rule:
                ChooseTypeGetRule();
                break;
            case R.id.tv_str_level_id:
                ChooseTypelevel();
                break;
            case R.id.tv_draw_rule:
                ChooseTypeDrawRule();
                break;

        }
    }


    /**
     * 创建优惠券。
     */
    private void create() {
        // Builds the form as string parameters and posts it. Every field is sent whatever rules
        // are chosen: full_price goes out even when use_rule is "10", and days goes out even for
        // fixed dates.
        Map<String, String> params = new HashMap<String, String>();
        // The progress dialog opens before the request is sent. loadDismiss closes it in both
        // onSuccess and onFailure.
        showNetProgessDialog("", false);
        params.put("hierarchy_id", hierarchy_id);
        params.put("card_type", card_type);
        params.put("title", etCouponName.getText().toString());
        params.put("use_rule", use_rule);
        params.put("full_price", etFullPrice.getText().toString());
        params.put("dis_price", etDisPrice.getText().toString());
        params.put("disc_range", etDiscRange.getText().toString());
        params.put("card_use_time_rule", card_use_time_rule);
        params.put("days", etDays.getText().toString());
        // The start and end labels are converted through Utils.setTimes and sent whichever
        // card_use_time_rule is set. These labels are the only place the chosen dates are kept.
        params.put("use_start_time", String.valueOf(Utils.setTimes(tvStartTime.getText().toString())));
        params.put("use_end_time", String.valueOf(Utils.setTimes(tvEndTime.getText().toString())));
        params.put("remarks", etShareRemark.getText().toString());
        params.put("get_rule", get_rule);
        params.put("str_level_id", str_level_id);
        params.put("min_price", etMinPrice.getText().toString());
        params.put("max_price", etMaxPrice.getText().toString());
        params.put("draw_rule", draw_rule);
        params.put("draw_number", etDrawNumber.getText().toString());

        EdbHttpClient.getInstance().postRequestNormal(0, this,
                "http://api.mall.example/store/ActivityTools.Coupon/create", params, new RawResponseHandler() {

                    @Override
                    public void onSuccess(int requestId, int statusCode, String content) {
                        loadDismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(content);
                            // optString turns a numeric 1 or a string "1" into "1", so both count
                            // as success. A missing code gives an empty string and is treated as
                            // failure.
                            if ("1".equals(jsonObject.optString("code"))) {
                                //返回成功刷新数据
                                EventBus.getDefault().post(new refresh(true));
                                finish();
                            }
                            // The server's msg is toasted for success and failure codes alike. If
                            // the body does not parse, neither the toast nor finish happens.
                            ToastUtils.showShortToast(jsonObject.optString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int requestId, int statusCode, String content) {
                        loadDismiss();
                        ToastUtils.showShortToast(content);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 表单验证
     */
    private boolean isCheckout() {
        // Returns true when a check fails, after toasting the first problem found. Checks run top
        // to bottom and stop at the first failure, so one tap shows one message. Example: store
        // and type chosen but both title and remark empty gives only the title toast.
        if ("".equals(hierarchy_id)) {
            ToastUtils.showShortToast("请选择门店");
            return true;
        }
        if ("".equals(card_type)) {
            ToastUtils.showShortToast("请选择卡券类型");
            return true;
        }
        if (etCouponName.length() == 0) {
            ToastUtils.showShortToast("请输入优惠券标题");
            return true;
        }
        if (etShareRemark.length() == 0) {
            ToastUtils.showShortToast("请输入优惠券说明");
            return true;
        }
        // Per-type amount checks. "10" and "20" both need etDisPrice (an amount or a discount),
        // and "30" needs min first, then max. An empty card_type was already rejected above.
        switch (card_type) {
            case "10":
                if (etDisPrice.length() == 0) {
                    ToastUtils.showShortToast("请输入减免金额");
                    return true;
                }
                break;
            case "20":
                if (etDisPrice.length() == 0) {
                    ToastUtils.showShortToast("请输入折扣");
                    return true;
                }
                break;
            case "30":
                if (etMinPrice.length() == 0) {
                    ToastUtils.showShortToast("请输入最小金额");
                    return true;
                }
                if (etMaxPrice.length() == 0) {
                    ToastUtils.showShortToast("请输入最大金额");
                    return true;
                }
                break;
        }

        if (use_rule.equals("20")) {
            if (etFullPrice.length() == 0) {
                ToastUtils.showShortToast("请输入可用订单金额");
                return true;
            }
        }
        // Any card_use_time_rule other than "10", including the unchosen empty value, falls into
        // the days branch. With no rule picked, the user is therefore asked for a day count.
        if (card_use_time_rule.equals("10")) {
            if (tvStartTime.getText().length() == 0) {
                ToastUtils.showShortToast("请选择开始时间");
                return true;
            }
            if (tvEndTime.getText().length() == 0) {
                ToastUtils.showShortToast("请选择结束时间");
                return true;
            }
            long end = Utils.getDatams(tvEndTime.getText().toString());
            long start = Utils.getDatams(tvStartTime.getText().toString());
            // Only a start later than the end fails. Equal dates pass, because start - end is then
            // 0.
            if (start - end > 0) {
                ToastUtils.showShortToast("开始时间要低于活动结束时间！");
                return true;
            }
        } else {
            if (etDays.length() == 0) {
                ToastUtils.showShortToast("请输入有效天数！");
                return true;
            }
        }
        if (etDiscRange.length() == 0) {
            ToastUtils.showShortToast("请输入适用范围！");
            return true;
        }
        // "20" needs a chosen level label and "10" passes. The unchosen empty value is rejected
        // with its own prompt, and the draw-rule check below follows the same pattern.
        if (get_rule.equals("20")) {
            if (tvStrLevelId.getText().length() == 0) {
                ToastUtils.showShortToast("选择会员等级！");
                return true;
            }
        } else {
            if ("".equals(get_rule)) {
                ToastUtils.showShortToast("请选择领取规则");
                return true;
            }
        }
        if (draw_rule.equals("20")) {
            if (etDrawNumber.length() == 0) {
                ToastUtils.showShortToast("请输入每人限领次数！");
                return true;
            }
        } else {
            if ("".equals(draw_rule)) {
                ToastUtils.showShortToast("请选择限领规则");
                return true;
            }
        }
        return false;
    }

    /**
     * 限领规则
     */
    private void ChooseTypeDrawRule() {
        // A new picker is built on every tap. The callback writes the label and the code together,
        // so the two never disagree.
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvDrawRule.setText(listTypeDrawRule.get(options1));
                // options1 is the index into listTypeDrawRule. Only the first wheel is used, and
                // the other two indexes are ignored.
                switch (options1) {
                    case 0:
                        draw_rule = "10";
                        flDrawNumber.setVisibility(View.GONE);
                        break;
                    case 1:
                        draw_rule = "20";
                        flDrawNumber.setVisibility(View.VISIBLE);
                        break;
                }
            }

        }).build();
        pvCustomOptions.setPicker(listTypeDrawRule);//添加数据
        pvCustomOptions.show();
    }

    /**
     * 会员等级
     */
    private void ChooseTypelevel() {
        // If loadMemberLevels has not filled anything yet, both listTypelevel and mDengjiListId
        // are empty when this picker opens.
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvStrLevelId.setText(listTypelevel.get(options1));
                // Same index into mDengjiListId, relying on the two lists being appended together.
                str_level_id = mDengjiListId.get(options1);//将id转给后台。
            }
        }).build();
        pvCustomOptions.setPicker(listTypelevel);//添加数据
        pvCustomOptions.show();
    }

    /**
     * 领取规则
     */
    private void ChooseTypeGetRule() {
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvGetRule.setText(listTypeGetRule.get(options1));
                // Switching back to index 0 hides the level frame but leaves str_level_id as it
                // was. create still sends that old id.
                switch (options1) {
                    case 0:
                        get_rule = "10";
                        flStrLevelId.setVisibility(View.GONE);
                        break;
                    case 1:
                        get_rule = "20";
                        flStrLevelId.setVisibility(View.VISIBLE);
                        break;
                }
            }

        }).build();
        pvCustomOptions.setPicker(listTypeGetRule);//添加数据
        pvCustomOptions.show();
    }

    /**
     * 有效期选择
     */
    private void ChooseTypeTime() {
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvCardUseTimeRule.setText(listTypeTime.get(options1));
                // Index 0 (code "10") shows the date rows and hides the days frame; index 1 (code
                // "20") does the reverse.
                switch (options1) {
                    case 0:
                        card_use_time_rule = "10";
                        llTime.setVisibility(View.VISIBLE);
                        flDays.setVisibility(View.GONE);
                        break;
                    case 1:
                        card_use_time_rule = "20";
                        llTime.setVisibility(View.GONE);
                        flDays.setVisibility(View.VISIBLE);
                        break;
                }

            }

        }).build();
        pvCustomOptions.setPicker(listTypeTime);//添加数据
        pvCustomOptions.show();
    }


    /**
     * 优惠券类型
     */
    private void ChooseType() {
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvCouponType.setText(listType.get(options1));
                // All three amount frames are hidden first, then only those the new type needs are
                // shown again. Example: switching from type "30" to "10" hides min and max and
                // shows flDisPrice.
                flDisPrice.setVisibility(View.GONE);
                flMaxPrice.setVisibility(View.GONE);
                flMinPrice.setVisibility(View.GONE);
                switch (options1) {
                    case 0:
                        card_type = "10";
                        tvSelectType.setText("减免");
                        etDisPrice.setHint("请输入减免金额");
                        flDisPrice.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        tvSelectType.setText("折扣");
                        etDisPrice.setHint("请输入折扣，如8.8");
                        card_type = "20";
                        flDisPrice.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        tvSelectType.setText("红包金额范围");
                        card_type = "30";
                        flDisPrice.setVisibility(View.GONE);
                        flMaxPrice.setVisibility(View.VISIBLE);
                        flMinPrice.setVisibility(View.VISIBLE);
                        break;
                }
            }

        }).build();
        pvCustomOptions.setPicker(listType);//添加数据
        pvCustomOptions.show();
    }

    /**
     * 门店选择
     */
    private void ChooseHierarchy() {
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // hierarchies is null until the store list loads. An out-of-range index is also
                // ignored, leaving the current choice unchanged.
                if (hierarchies == null || options1 >= hierarchies.size()) {
                    return;
                }
                tvShop.setText(listHierarchy.get(options1));
                // The label comes from listHierarchy and the id from hierarchies at the same
                // index. getMerchantList fills both in one loop.
                hierarchy_id = hierarchies.get(options1).getHierarchy_id();
            }

        }).build();
        pvCustomOptions.setPicker(listHierarchy);//添加数据
        pvCustomOptions.show();
    }

    /**
     * Called from onCreate before any store is picked, so hierarchy_id is still its initial value.
     * It is not called again after ChooseHierarchy. Unlike the other requests it reads code with
     * getInt, so a missing or non-numeric code throws JSONException, which is caught below.
     * Failures are silently ignored.
     */
    private void loadMemberLevels() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("hierarchy_id", hierarchy_id);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.mall.example/store/customer.UserLevel/lists", params, new RawResponseHandler() {

            @Override
            public void onSuccess(int requestId, int statusCode, String content) {
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    if (jsonObject.getInt("code") == 1) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        //会员等级
                        JSONArray invents = data.getJSONArray("list");
                        // Each item adds its level_name and client_level_id in the same pass.
                        // getString throws JSONException when either key is absent.
                        for (int i = 0; i < invents.length(); i++) {
                            JSONObject object = invents.getJSONObject(i);
                            listTypelevel.add(object.getString("level_name"));
                            mDengjiListId.add(object.getString("client_level_id"));
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestId, int statusCode, String content) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 获取门店列表
     */
    private void getMerchantList() {
        // Sends no parameters. Each array item is parsed by Gson into a hierarchy and added to
        // hierarchies, and its name is appended to listHierarchy in the same order.
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.mall.example/store/common.Select/getMerchantList", null, new RawResponseHandler() {

            @Override
            public void onSuccess(int requestId, int statusCode, String content) {
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    if ("1".equals(jsonObject.optString("code"))) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        // A new list is created on any success code, even when data is empty.
                        // ChooseHierarchy then finds size 0 rather than null and still returns
                        // early.
                        hierarchies = new ArrayList<hierarchy>();
                        if (data != null && data.length() > 0) {
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject cell = data.getJSONObject(i);
                                hierarchy hierarchy = new Gson().fromJson(cell.toString(),
                                        hierarchy.class);
                                hierarchies.add(hierarchy);
                                listHierarchy.add(hierarchy.getHierarchy_name());
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestId, int statusCode, String content) {
                // Shows the raw failure content. The store list stays unloaded, so the store
                // picker has no entries.
                ToastUtils.showShortToast(content);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    // 1为开始时间，其他为结束时间
    private void showTiem(final int target) {
        // target selects the label: 1 writes the start time, and any other value writes the end
        // time.
        pvTime = new TimePickerBuilder(Activity_Add_Coupon.this, new OnTimeSelectListener() {
            // Converts the picked Date to whole seconds and has Utils.getDtime format it into the
            // label. isCheckout and create later read the dates back from that label text.
            @Override
            public void onTimeSelect(Date date, View v) {
                //强转成时间戳  时间戳以秒为单位
                long timestamp = date.getTime() / 1000;
                if (target == 1) {
                    tvStartTime.setText(Utils.getDtime("" + timestamp));
                } else {
                    tvEndTime.setText(Utils.getDtime("" + timestamp));
                }

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("选择日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色
                .setBgColor(Color.parseColor("#ffffff"))//滚轮背景颜色
                .setRangDate(Utils.getCalendar(Utils.getTime4()), getData(2030, 1, 1))//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        // pvTime is replaced with a new picker on each call, so only the most recent one is
        // referenced.
        pvTime.show();
    }

    /**
     * Starts from the current moment and replaces year, month and day through Calendar.set, so
     * hour, minute and second keep the current time. Used as the upper bound of the date picker's
     * range.
     */
    private Calendar getData(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        return calendar;
    }

}
