/*
 * Shows the details of one announcement. onCreate reads the notice id from the launching intent,
 * sets the header text and back action, then calls getDetail. getDetail posts the id to the
 * notice-detail endpoint behind a blocking progress dialog. On success the title, time, author and
 * content views are filled when the reply's code is 1, and every callback (success, failure or
 * cancel) dismisses the dialog.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Announcement_Details extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_context)
    TextView tvContext;
    /**
     * Id sent to the server; it is null when the intent carries no "notice_id" extra, and then
     * null is what goes into the request map.
     */
    private String notice_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notice_id = getIntent().getStringExtra("notice_id");
        // The bound views are used right after super.onCreate, so they must already be attached by
        // then.
        tvTitleName.setText("公告");
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getDetail();
    }

    /**
     * 获取公告详情
     */
    private void getDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("notice_id", notice_id);
        showNetProgessDialog("", false);
        EdbHttpClient.getInstance().postRequestNormal(0,this,
                "http://api.mall.example/store/oa.Notice/detail", map, new RawResponseHandler() {
                    @Override
                    public void onSuccess(int requestCode, int statusCode, String response) {
                        loadDismiss();
                        Log.d("getDetail", response);
                        try {
                            // Expects a body like {"code":1,"data":{...}}. getString returns the
                            // code as text whether the server sends 1 or "1", so both pass the
                            // check below. Any other code leaves the four views empty with no
                            // message.
                            JSONObject jsonD = new JSONObject(response);
                            String code = jsonD.getString("code");
                            if ("1".equals(code)) {
                                JSONObject jsonData = jsonD.getJSONObject("data");
                                // Each getString throws if its key is missing, and the catch below
                                // only prints the trace. Views set before the missing key keep
                                // their text and the rest stay blank.
                                tvTitle.setText(jsonData.getString("notice_title"));
                                tvTime.setText(jsonData.getString("create_time"));
                                tvName.setText(jsonData.getString("author"));
                                tvContext.setText(jsonData.getString("content"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int requestCode, int statusCode, String response) {
                        loadDismiss();
                        showString("加载失败");

                    }

                    @Override
                    public void onCancel() {
                        loadDismiss();

                    }
                });
    }

    @Override
    protected int getContentId() {
        // Layout that must contain every id bound to the fields above.
        return R.layout.activity__announcement__details;
    }
}
