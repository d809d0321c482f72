/*
 * Shows vote activity statistics on one page of a pager. newInstance puts status and id into the
 * arguments, onCreate reads them back, onCreateView inflates the layout and binds the fields, and
 * onViewCreated hides unused rows and writes the vote labels. fetchData runs dataStatus, which
 * posts the id and status to the server and fills tv1 through tv5 from the reply. A tap on
 * tv_order opens the record screen for the same id.
 */
package com.qualatix.yqd_shoppingmall.Marketing.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_VoteAndPrestore_Record;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.fragment.BasePagerFragment;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *      投票活动数据统计
 */
public class Fragment_Vote_Data extends BasePagerFragment {

    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.tv_3)
    TextView tv3;
    @Bind(R.id.tv_4)
    TextView tv4;
    @Bind(R.id.tv_5)
    TextView tv5;
    @Bind(R.id.tv_6)
    TextView tv6;
    @Bind(R.id.tv_key_1)
    TextView tvKey1;
    @Bind(R.id.tv_key_2)
    TextView tvKey2;
    @Bind(R.id.tv_key_3)
    TextView tvKey3;
    @Bind(R.id.tv_key_4)
    TextView tvKey4;
    @Bind(R.id.tv_key_5)
    TextView tvKey5;
    @Bind(R.id.view_6)
    View view6;
    @Bind(R.id.tv_key_6)
    TextView tvKey6;
    @Bind(R.id.ll_6)
    LinearLayout ll6;
    @Bind(R.id.tv_ll)
    TextView tvLl;
    @Bind(R.id.tv_order)
    TextView tvOrder;
    @Bind(R.id.tv_get_card)
    TextView tvGetCard;
    @Bind(R.id.ll_2)
    LinearLayout ll2;
    @Bind(R.id.tv_type)
    TextView tvType;
    /**
     * status is sent as tool_type and id as store_activity_id; they stay 0 and null when no
     * arguments were set.
     */
    private int status;
    private String id;

    /**
     * The values go into the arguments bundle instead of constructor fields, because the framework
     * keeps the arguments when it recreates the fragment.
     */
    public static Fragment_Vote_Data newInstance(int status, String id) {
        Fragment_Vote_Data fragment = new Fragment_Vote_Data();
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing status key yields 0, and a missing id key leaves id null.
            status = bundle.getInt("status", 0);
            id = bundle.getString("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is added to container by the fragment
        // machinery, not here.
        View view = inflater.inflate(R.layout.fragment_fragment__prestore__data, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // GONE removes ll2 from the layout entirely, while INVISIBLE keeps the space of ll6 and
        // view6, so the rows around them keep their positions.
        ll2.setVisibility(View.GONE);
        ll6.setVisibility(View.INVISIBLE);
        view6.setVisibility(View.INVISIBLE);
        tvKey1.setText("发起投票数量");
        tvKey2.setText("帮投数量");
        tvKey3.setText("获奖数量");
        tvKey4.setText("核销数量");
        tvKey5.setText("未核销数量");
        tvLl.setText("投票名单");
        tvType.setText("投票统计");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, and the response handler relies on that to skip updates
        // once the view is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void fetchData() {
        dataStatus();
    }

    @OnClick({R.id.tv_order, R.id.tv_get_card})
    public void onViewClicked(View view) {
        // Only tv_order has a case, so a tv_get_card click reaches here and does nothing.
        switch (view.getId()) {
            case R.id.tv_order:
                Intent intent = new Intent(getActivity(), Activity_VoteAndPrestore_Record.class);
                intent.putExtra("id", id);
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onPageStart() {

    }

    @Override
    public void onPageEnd() {

    }

    private void dataStatus() {
        Map<String, String> param = new HashMap<>();
        param.put("store_activity_id", id);
        // The int is sent as a decimal string, for example status 3 becomes "3".
        param.put("tool_type", status + "");
        EdbHttpClient.getInstance().postRequestNormal(0, getActivity(), "http://api.mall.example/store/Activity.Activity/dataStatus", param, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestId, int statusCode, String body) {
                Log.d("EdbHttpClient", body);
                // The reply arrives asynchronously and may come after onDestroyView has unbound
                // the fields; a null tv1 marks that case, and the update is skipped.
                if (tv1 == null) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject(body);
                    //数据获取成功
                    if ("1".equals(object.optString("code"))) {
                        // getJSONObject and getString throw JSONException on a missing key, which
                        // stops the remaining updates, while fields set before the failure keep
                        // their new text.
                        JSONObject data = object.getJSONObject("data");
                        JSONObject act_info = data.getJSONObject("vote_tools_info");
                        tv1.setText(act_info.getString("launch_num"));
                        tv2.setText(act_info.getString("awards_num"));
                        tv3.setText(act_info.getString("achieve_num"));
                        tv4.setText(act_info.getString("veriff_num"));
                        tv5.setText(act_info.getString("not_veriff_num"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestId, int statusCode, String error) {
                // The error text from the client is shown to the user as a short toast; the
                // statistics fields are left unchanged.
                ToastUtils.showShortToast(error);
            }

            @Override
            public void onCancel() {

            }
        });
    }

}
