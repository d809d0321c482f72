/*
 * Shows the details of one stock entry, identified by the entry_id intent extra, and lets the user
 * go back or open its product list. onCreate builds the fixed label column once with initKey.
 * getEntryInfo then posts the id and, on code "1", fills the status, note and audit lines and
 * passes the values to initValue, which lays them out row for row beside the labels. The status
 * from the response is kept and forwarded to Activity_InStorage_Product. When that screen posts an
 * inStorageMsg with refresh set, onEventMainThread reloads the details. EventBus registration in
 * onCreate is paired with unregistration in onDestroy.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Home.bean.InStorage;
import com.qualatix.yqd_shoppingmall.Home.eventBusMsg.inStorageMsg;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 入库详情
 */
public class Activity_InStorage_Order extends BaseActivity {

    /**
     * Filled by Activity_InStorage_Order$$ViewBinder. llKey and llValue are parallel columns whose
     * children must stay in the same order so that each label sits beside its value.
     */
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_note)
    TextView tvNote;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.ll_key)
    LinearLayout llKey;
    @Bind(R.id.ll_value)
    LinearLayout llValue;
    @Bind(R.id.tv_user)
    TextView tvUser;
    /**
     * Defaults to 0 when the launching intent lacks the extra, and that 0 is still sent to the
     * server.
     */
    private int entry_id;
    /**
     * Set only by a successful detail response, so it stays null until the first load completes
     * and is forwarded as null if next is tapped earlier.
     */
    private String entry_status_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // tvTitleName is used right below, so it must already be bound when super.onCreate
        // returns.
        super.onCreate(savedInstanceState);

        tvTitleName.setText("入库详情");

        entry_id = getIntent().getIntExtra("entry_id", 0);

        // The labels do not depend on the response, so they are added once, before the request,
        // and are never rebuilt.
        initKey();

        //获取入库单详情
        getEntryInfo();

        // Registered after the first request has gone out; refresh events are delivered only from
        // here until onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity__in_storage__order;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_back, R.id.tv_next})
    public void onViewClicked(View view) {
        // Both bound views share this handler, which dispatches on the view id.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_next:
                // Both id and status are passed on; the product screen shows its approve and
                // reject bar only when the status is "10".
                Intent i = new Intent(Activity_InStorage_Order.this, Activity_InStorage_Product.class);
                i.putExtra("entry_id", entry_id);
                i.putExtra("entry_status_id", entry_status_id);
                startActivity(i);
                break;
        }
    }

    /**
     * 获取入库单详情
     */
    private void getEntryInfo() {
        Map<String, String> params = new HashMap<>();
        // The parameter map holds strings, so the int id is concatenated, e.g. 42 becomes "42".
        params.put("entry_id", "" + entry_id);

        // The progress dialog is dismissed in both onSuccess and onFailure, so every finished
        // request closes it.
        showNetProgessDialog("", false);
        EdbHttpClient.getInstance().postRequestNormal(0, Activity_InStorage_Order.this,
                "http://api.store.example/store/goods.EntryCtl/getEntryInfo", params, new RawResponseHandler() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSuccess(int reqCode, int statusCode, String responseString) {
                        loadDismiss();
                        Log.d("getEntryInfo", responseString);
                        JSONObject object = null;
                        try {
                            object = new JSONObject(responseString);
                            String code = object.optString("code");
                            if ("1".equals(code)) {
                                JSONObject data = object.getJSONObject("data");

                                Gson gson = new Gson();
                                // Gson maps the data object onto InStorage by field name.
                                InStorage inStorage = gson.fromJson(data.toString(), InStorage.class);

                                entry_status_id = inStorage.getEntry_status_id();
                                tvStatus.setText(inStorage.getEntry_status());
                                // Status "30" shows the rejection reason in place of the note. For
                                // other statuses a null note yields just "备注: " instead of the
                                // text "null".
                                if ("30".equals(entry_status_id)) {
                                    tvNote.setText("不通过原因: " + inStorage.getNote_fail());
                                } else {
                                    if (inStorage.getNote() == null) {
                                        tvNote.setText("备注: ");
                                    } else {
                                        tvNote.setText("备注: " + inStorage.getNote());
                                    }
                                }
                                tvTime.setText("审核时间: " + inStorage.getAudit_time());
                                tvUser.setText("审核人: " + inStorage.getAudit_user());

                                // The order must match the eight labels in initKey: type,
                                // category, shop, count, cost, gold weight, creator, creation
                                // time. Units are appended here, e.g. a total_num of 5 shows as
                                // "5件".
                                List<String> list1 = new ArrayList<>();
                                list1.add(inStorage.getGoods_number());
                                list1.add(inStorage.getGoods_type_name());
                                list1.add(inStorage.getShop());
                                list1.add(inStorage.getTotal_num() + "件");
                                list1.add(inStorage.getTotal_cost_price() + "元");
                                list1.add(inStorage.getTotal_gold_weight() + "g");
                                list1.add(inStorage.getCreate_user());
                                list1.add(inStorage.getCreate_time());
                                initValue(list1);
                            } else if (!"3".equals(code)) {
                                ToastUtils.showShortToast(object.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int reqCode, int statusCode, String responseString) {
                        loadDismiss();
                        // On failure the raw response text itself is shown as the message.
                        ToastUtils.showShortToast(responseString);
                    }
                });
    }

    /**
     * Adds one single-line label per entry, ellipsized at the end. It does not clear llKey, so
     * calling it a second time would append a duplicate set of labels.
     */
    public void initKey() {
        List<String> list = new ArrayList<>();
        list.add("入库类型");
        list.add("入库品类");
        list.add("入库店铺");
        list.add("入库数量");
        list.add("总成本");
        list.add("总金重");
        list.add("添加人");
        list.add("添加时间");
        for (int i = 0; i < list.size(); i++) {
            TextView textView = new TextView(this);
            textView.setTextColor(getResources().getColor(R.color.color_80));
            textView.setTextSize(14);
            textView.setSingleLine(true);
            textView.setMaxEms(20);
            textView.setHorizontallyScrolling(false);
            textView.setEllipsize(TextUtils.TruncateAt.END);

            textView.setText(list.get(i));
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels. The top and bottom margins (30, 10) match initValue so that
            // label and value rows stay aligned; only the right margin differs.
            textParams.setMargins(60, 30, 30, 10);
            llKey.addView(textView, textParams);
        }
    }

    /**
     * Right-aligned values with a 60-pixel right margin. The caller must pass them in label order;
     * a list shorter than eight leaves the last labels without a value.
     */
    public void initValue(List<String> list) {
        // 刷新时清掉旧的值，避免重复添加
        llValue.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            TextView textView = new TextView(this);
            textView.setTextColor(getResources().getColor(R.color.color_33));
            textView.setTextSize(14);
            textView.setSingleLine(true);
            textView.setMaxEms(20);
            textView.setHorizontallyScrolling(false);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.RIGHT);

            textView.setText(list.get(i));
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textParams.setMargins(60, 30, 60, 10);
            llValue.addView(textView, textParams);
        }
    }

    /**
     * EventBus calls this on the main thread because of its method name. A null message, or one
     * with refresh false, is ignored.
     */
    public void onEventMainThread(inStorageMsg eventBusMsg) {
        if (eventBusMsg != null) {
            if (eventBusMsg.isRefresh()) {//刷新数据
                getEntryInfo();
            }
        }
    }
}
