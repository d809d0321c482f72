/*
 * Shows the details of one stock-entry item as a two-column list of labels and values. onCreate
 * binds the views, reads the entry_goods_id extra and posts it to the entry-details endpoint. On
 * code "1", each baseInfo element is mapped through KeyValueBean into a title list and a value
 * list, and initKey and initValue turn these into matching rows in llKey and llValue. Codes other
 * than "1" and "3" show the server's msg, and a network failure shows the error text.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Home.bean.KeyValueBean;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_InStorage_Product_Details extends BaseActivity {


    /**
     * Read once in onCreate and sent as the only request parameter; it is null if the starting
     * intent carries no such extra.
     */
    private String entry_goods_id;


    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.ll_key)
    LinearLayout llKey;
    @Bind(R.id.ll_value)
    LinearLayout llValue;

    @Override
    protected int getContentId() {
        return R.layout.activity_in_storage_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the title is set below, because tvTitleName stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        tvTitleName.setText("入库货品详情");
        entry_goods_id = getIntent().getStringExtra("entry_goods_id");
        getEntryGoodsDetails();
    }

    /**
     * Adds one grey, single-line label per string to llKey, cut with an ellipsis when it is too
     * long. Labels pair with initValue's rows by position, so the two columns line up only because
     * both use the same text size, the single-line setting and 30/10 vertical margins. For three
     * baseInfo entries, each column gets three rows. Existing children are not removed, so each
     * call appends.
     */
    public void initKey(ArrayList<String> key) {
        for (int i = 0; i < key.size(); i++) {
            TextView tv = new TextView(this);
            tv.setTextColor(getResources().getColor(R.color.color_80));
            tv.setTextSize(14);
            tv.setSingleLine(true);
            tv.setMaxEms(20);
            tv.setHorizontallyScrolling(false);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setText(key.get(i));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(60, 30, 30, 10);

            llKey.addView(tv, lp);
        }

    }

    /**
     * Builds the value column the same way as initKey, but with darker text, right alignment and a
     * right margin of 60, and adds to llValue; value i sits beside label i.
     */
    public void initValue(ArrayList<String> value) {

        for (int i = 0; i < value.size(); i++) {
            TextView tv = new TextView(this);
            tv.setTextColor(getResources().getColor(R.color.color_33));
            tv.setTextSize(14);
            tv.setSingleLine(true);
            tv.setMaxEms(20);
            tv.setHorizontallyScrolling(false);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.RIGHT);
            tv.setText(value.get(i));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(60, 30, 60, 10);
            llValue.addView(tv, lp);
        }


    }


    @OnClick(R.id.tv_back)
    public void onViewClicked() {

        finish();
    }

    private void getEntryGoodsDetails() {
        Map<String, String> params = new HashMap<>();
        params.put("entry_goods_id", entry_goods_id);
        // loadDismiss closes the progress dialog opened here, in both onSuccess and onFailure.
        showNetProgessDialog("", false);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.mall.example/store/goods.EntryCtl/getEntryGoodsDetails", params, new RawResponseHandler() {
            @Override
            public void onSuccess(int requstcode, int statuscode, String content) {
                // Dismissed before parsing so the dialog also closes when the body is not valid
                // JSON.
                loadDismiss();
                try {
                    JSONObject json = new JSONObject(content);
                    String code = json.optString("code");
                    if ("1".equals(code)) {
                        // getJSONObject and getJSONArray throw when the key is missing. The catch
                        // below then shows a message, and no rows appear.
                        JSONObject data = json.getJSONObject("data");
                        JSONArray baseInfo = data.getJSONArray("baseInfo");
                        ArrayList<String> leftArrays = new ArrayList<>();
                        ArrayList<String> rightArrays = new ArrayList<>();
                        // An empty baseInfo array leaves both columns without rows and shows no
                        // message.
                        if (baseInfo != null && baseInfo.length() > 0) {
                            for (int i = 0; i < baseInfo.length(); i++) {
                                JSONObject obj = baseInfo.getJSONObject(i);
                                // Each element is re-serialised and read by Gson into a
                                // KeyValueBean, and its title and val go in at the same index in
                                // the two lists, which keeps label i paired with value i.
                                KeyValueBean keyValueBean = new Gson().fromJson(obj.toString(), KeyValueBean.class);
                                leftArrays.add(keyValueBean.getTitle());
                                rightArrays.add(keyValueBean.getVal());
                            }

                            //初始化数据
                            initKey(leftArrays);
                            initValue(rightArrays);
                        }
                    } else if ("3".equals(code)) {

                    } else {
                        //请求不成功，顯示錯誤信息
                        ToastUtils.showShortToast(json.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast("数据解析失败");
                }


            }

            @Override
            public void onFailure(int requstcode, int statuscode, String errorcontext) {
                loadDismiss();
                // Shows the error text passed by the HTTP client as it is.
                ToastUtils.showShortToast(errorcontext);
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
