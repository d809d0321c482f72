/*
 * Shows six statistics for one prestore activity and opens its order list or record screen. The
 * activity id and a tool type arrive as arguments, and fetchData posts them to the dataStatus
 * endpoint. A response code of 1 fills tv1 to tv6 from data.perstore_tools_info. The two buttons
 * pass the id plus a fixed type to the next activity.
 */
package com.qualatix.yqd_shoppingmall.Marketing.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Order_List;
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

public class Fragment_Prestore_Data extends BasePagerFragment {


    /**
     * status is sent as tool_type and id as store_activity_id. Without arguments they stay at 0
     * and null.
     */
    private int status;
    private String id;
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


    public static Fragment_Prestore_Data newInstance(int status, String id) {
        Fragment_Prestore_Data fragment = new Fragment_Prestore_Data();
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            status = args.getInt("status", 0);
            id = args.getString("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fragment__prestore__data, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onPageStart() {

    }

    @Override
    public void onPageEnd() {

    }

    @Override
    public void fetchData() {
        dataStatus();
    }

    @OnClick({R.id.tv_order, R.id.tv_get_card})
    public void onViewClicked(View view) {
        // tv_order opens the order list with type "30", and tv_get_card opens the record screen
        // with type "1"; both also carry the activity id.
        switch (view.getId()) {
            case R.id.tv_order:
                Intent it = new Intent(getActivity(), Activity_Order_List.class);
                it.putExtra("id", id);
                it.putExtra("type", "30");
                startActivity(it);
                break;
            case R.id.tv_get_card:
                Intent intent = new Intent(getActivity(), Activity_VoteAndPrestore_Record.class);
                intent.putExtra("id", id);
                intent.putExtra("type", "1");
                startActivity(intent);

                break;
        }
    }

    private void dataStatus() {
        Map<String, String> params = new HashMap<>();
        params.put("store_activity_id", id);
        params.put("tool_type", status + "");
        EdbHttpClient.getInstance().postRequestNormal(0, getActivity(), "http://api.mall.example/store/Activity.Activity/dataStatus", params, new RawResponseHandler() {
            @Override
            public void onSuccess(int id, int statusCode, String result) {
                // tv1 is null after onDestroyView, so a late response is dropped. Checking one
                // field is enough because unbind clears all six together.
                if (tv1 == null) {
                    return;
                }

                try {
                    JSONObject object = new JSONObject(result);
                    String code = object.optString("code");
                    // Each key is read with getString, which throws when the key is missing. The
                    // text views set before the missing key keep their new values, the rest stay
                    // unchanged, and control ends in the catch. Codes other than "1" change
                    // nothing and show no message.
                    if ("1".equals(code)) {
                        JSONObject dataObject = object.getJSONObject("data");
                        JSONObject infoObject = dataObject.getJSONObject("perstore_tools_info");
                        tv1.setText(infoObject.getString("paid_in_amount"));
                        tv2.setText(infoObject.getString("rake_back_price"));
                        tv3.setText(infoObject.getString("rake_back_num"));
                        tv4.setText(infoObject.getString("pay_num"));
                        tv5.setText(infoObject.getString("veriff_num"));
                        tv6.setText(infoObject.getString("not_veriff_num"));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int id, int statusCode, String error) {
                // A network failure only toasts the error; the values already on screen stay as
                // they are.
                ToastUtils.showShortToast(error);
            }

            @Override
            public void onCancel() {

            }
        });
    }

}
