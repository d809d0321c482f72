/*
 * Shows the statistics for one campaign id. init reads the id and a backend type from the
 * launching intent. loadDatas sends a stats request with request code 8888 to either the
 * distribution or the bargaining request object, and onSuccess parses the JSON reply into five
 * counters. Tapping the qualified or completed row opens ProdeActivity for the same id with a list
 * type. The request depends on ID and type, so init must have run before loadDatas.
 */
package com.qualatix.yqd_shoppingmall.activity.bargaining;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engineimp.DistrbutionRequestDataMp;
import com.qualatix.yqd_shoppingmall.engineimp.bargainRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class DsumActivity extends BaseActivity {
    /**
     * Campaign id from the "ID" int extra, 0 when the extra is absent.
     */
    private int ID;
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
    private bargainRequestDataMp requestDataMp = new bargainRequestDataMp();
    private DistrbutionRequestDataMp distrbutionRequestDataMp=new DistrbutionRequestDataMp();
    /**
     * Selects the backend: 1 uses the distribution request object, and any other value, including
     * the default 0, uses the bargaining one.
     */
    private int type=0;

    @Override
    protected void init() {
        super.init();
        tvTitleName.setText("统计");
        // The stamp is taken when init runs, before any reply has arrived.
        tvTime.setText("更新于  " + Utils.getTime2());
        ID = getIntent().getIntExtra("ID", 0);
       type= getIntent().getIntExtra("type", 0);//1 走分销接口，其他走砍价接口

    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        if (type==1){
            // 8888 is the code onSuccess matches to recognise this reply, and the id goes out as a
            // decimal string, so 42 is sent as "42".
            distrbutionRequestDataMp.dsum(8888, this, ID + "");
        }else {
            requestDataMp.dsum(8888, this, ID + "");
        }

    }

    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        Log.d("DsumActivity", response);
        // Replies carrying any other request code get only the base class handling.
        if (requestCode == 8888) {
            try {
                JSONObject object = new JSONObject(response);
                // Only code 200 fills the counters; any other code shows the server's message as a
                // short toast and leaves the views unchanged.
                if (object.getInt("code") == 200) {
                    JSONObject data = object.getJSONObject("data");
                    // All five values are read before any view is set, so a missing key throws
                    // before the first setText and no counter is partly updated.
                    String compCount = data.getString("comp_count");//已完成数量
                    String partCount = data.getString("part_count");//参与数量
                    String proCount = data.getString("pro_count");//达标数量
                    String readCount = data.getString("read_count");//阅读数量
                    String viewCount = data.getString("view_count");//浏览量
                    // view_count fills the visit view and read_count fills the total view, while
                    // the remaining three map to open, join and accomplish in turn.
                    tvVisit.setText(viewCount);
                    tvTotal.setText(readCount);
                    tvOpen.setText(proCount);
                    tvJoin.setText(partCount);
                    tvAccomplish.setText(compCount);
                } else {
                    ToastUtils.showShortToast(object.getString("message"));
                }
            } catch (JSONException e) {
                // Malformed JSON or a missing field is only printed, and the screen keeps its
                // previous text.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_dsum;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_back, R.id.ll_open, R.id.ll_accomplish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_open://达标
                // The "type" extra here picks ProdeActivity's list, 1 for qualified and 2 for
                // completed, and is unrelated to this activity's own backend type, which is not
                // forwarded.
                Intent intent = new Intent(this, ProdeActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("ID", ID);
                startActivity(intent);
                break;
            case R.id.ll_accomplish://完成
                Intent intent1 = new Intent(this, ProdeActivity.class);
                intent1.putExtra("type", 2);
                intent1.putExtra("ID", ID);
                startActivity(intent1);
                break;
        }
    }
}
