/*
 * Shows summary figures for one store bargain activity and opens related screens. newInstance
 * stores a tool type and an activity id as arguments, and onCreate reads them back. When the pager
 * calls fetchData, the fragment posts both values to the data-status endpoint and writes the
 * returned price and four counts into the bound text views. The two clickable views pass the same
 * id on to the activity list and order list screens.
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

import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Activities;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Order_List;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.fragment.BasePagerFragment;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_Bargain_Data extends BasePagerFragment {
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.tv_3)
    TextView tv3;
    @Bind(R.id.tv_4)
    TextView tv4;
    /**
     * Tool type sent as tool_type with the status request; it stays 0 when the fragment has no
     * arguments.
     */
    private int status;
    /**
     * Activity id shared by the status request and both launched screens; it stays null without
     * arguments.
     */
    private String id;
    public static Fragment_Bargain_Data newInstance(int status,String id) {
        Fragment_Bargain_Data fFragment = new Fragment_Bargain_Data();
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putString("id", id);
        fFragment.setArguments(args);
        return fFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments survive fragment recreation, so the values are read back here rather than kept
        // from newInstance.
        Bundle arguments = getArguments();
        if (arguments != null) {
            status = arguments.getInt("status", 0);
            id = arguments.getString("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fragment__bargain__data, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the text views, which the response callback tests before writing to
        // them.
        ButterKnife.unbind(this);
    }
    @Override
    public void fetchData() {
        dataStatus();
    }

    @OnClick({R.id.tv_get_card, R.id.tv_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_card:
                Intent intent = new Intent(getActivity(), Activity_Activities.class);
                // The get-card view sends its type as the integer 8, while the order view below
                // sends its type as the string "20".
                intent.putExtra("type", 8);
                intent.putExtra("store_activity_id", id);
                startActivity(intent);
                break;
            case R.id.tv_order:// 订单信息
                Intent listIntent = new Intent(getActivity(), Activity_Order_List.class);
                listIntent.putExtra("id", id);
                listIntent.putExtra("type", "20");
                startActivity(listIntent);
                break;
        }
    }

    private void dataStatus() {
        Map map = new HashMap<>();
        map.put("store_activity_id", id);
        // The int is sent as a decimal string, e.g. status 3 becomes "3".
        map.put("tool_type", status+"");
        EdbHttpClient.getInstance().postRequestNormal(0, getActivity(), "https://api.shop.example/store/Activity.Activity/dataStatus", map, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String message) {
                // A response that arrives after onDestroyView finds the views unbound and is
                // dropped.
                if (tvPrice == null) return;
                try {
                    JSONObject object = new JSONObject(message);
                    // Only code "1" updates the views; other codes are ignored without a message.
                    // A missing data object or field throws JSONException, which is only logged,
                    // and any views set before that field keep their new text.
                    if ("1".equals(object.optString("code"))) {
                        JSONObject data = object.getJSONObject("data").getJSONObject("bargain_tools_info");
                        tvPrice.setText(data.getString("order_pay_price"));
                        tv1.setText(data.getString("launch_num"));
                        tv2.setText(data.getString("achieve_num"));
                        tv3.setText(data.getString("not_achieve_num"));
                        tv4.setText(data.getString("hlep_num"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int requestCode, int statusCode, String errorMsg) {
                // A failure only shows the error text, and the views keep whatever values they
                // had.
                ToastUtils.showShortToast(errorMsg);
            }
            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onPageStart() {

    }

    @Override
    public void onPageEnd() {

    }

}
