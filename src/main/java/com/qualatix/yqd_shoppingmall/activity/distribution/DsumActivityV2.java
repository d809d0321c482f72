/*
 * Shows distribution statistics for one item identified by the "ID" extra. After init fills the
 * title and an update-time line, loadDatas sends a dsum request tagged 8888 with the ID as a
 * string. onSuccess parses the JSON reply into five counters. Taps on three rows open order,
 * verification or commission screens carrying the same ID.
 */
package com.qualatix.yqd_shoppingmall.activity.distribution;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.bargaining.OrderActivity;
import com.qualatix.yqd_shoppingmall.activity.bargaining.verificationActivity;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engineimp.DistrbutionRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分销统计界面
 */
@ModuleAnnotation("APP")
public class DsumActivityV2 extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_visit)
    TextView tvVisit;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    @Bind(R.id.tv_open)
    TextView tvOpen;
    @Bind(R.id.tv_join)
    TextView tvJoin;
    @Bind(R.id.tv_accomplish)
    TextView tvAccomplish;
    /**
     * Request helper. dsum is given this activity and the tag 8888, and onSuccess checks that tag
     * before parsing.
     */
    private DistrbutionRequestDataMp distrbutionRequestDataMp = new DistrbutionRequestDataMp();

    private int ID;
    private int type=0;
    @Override
    protected void init() {
        super.init();
        tvTitleName.setText("统计");
        tvTime.setText("更新于  " + Utils.getTime2());

        // Missing extras default to 0, so without an "ID" the request goes out as "0".
        ID = getIntent().getIntExtra("ID", 0);
        type = getIntent().getIntExtra("type", 0);

    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        // The int ID is sent as text, so 42 becomes "42".
        distrbutionRequestDataMp.dsum(8888, this, "" + ID);

    }

    @Override
    public void onSuccess(int i, String s) {
        super.onSuccess(i, s);
        if (i == 8888) {
            try {
                JSONObject jsonObject = new JSONObject(s);
                if (jsonObject.getInt("code") == 200) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    // All five values are read before any view is set. If one key is missing,
                    // getString throws, the catch below only prints the trace, and every counter
                    // keeps its previous text.
                    String commiss_count = data.getString("commiss_count");
                    String comp_count = data.getString("comp_count");
                    String order_count = data.getString("order_count");
                    String read_count = data.getString("read_count");
                    String view_count = data.getString("view_count");
                    // Keys map to views by position, not by name: view_count goes to tvVisit,
                    // read_count to tvTotal, order_count to tvOpen, comp_count to tvJoin, and
                    // commiss_count to tvAccomplish.
                    tvVisit.setText(view_count);
                    tvTotal.setText(read_count);
                    tvOpen.setText(order_count);
                    tvJoin.setText(comp_count);
                    tvAccomplish.setText(commiss_count);


                } else {
                    // For any code other than 200 the server's message is shown. A reply without
                    // "message" throws and is swallowed by the catch.
                    ToastUtils.showShortToast(jsonObject.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_dsum_2;
    }

    @OnClick({R.id.tv_back, R.id.ll_open, R.id.ll_accomplish,R.id.ll_distr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_open:
                Intent intent1 = new Intent(DsumActivityV2.this, OrderActivity.class);
                // OrderActivity and verificationActivity receive ID as a String with status 1,
                // while CommisActivity below receives it as an int. Each receiver must read the
                // extra with the matching type.
                intent1.putExtra("ID", "" + ID);
                intent1.putExtra("status", 1);
                startActivity(intent1);
                break;
            case R.id.ll_accomplish:
                Intent intent2 = new Intent(DsumActivityV2.this, verificationActivity.class);
                intent2.putExtra("ID", "" + ID);
                intent2.putExtra("status", 1);
                startActivity(intent2);
                break;
            case R.id.ll_distr:
                Intent intent = new Intent(DsumActivityV2.this,CommisActivity.class);
                intent.putExtra("ID",ID);
                startActivity(intent);
                break;
        }
    }



}
