/*
 * Shows lottery statistics for one store activity by reusing a generic data layout. It hides the
 * second row and the sixth slot, relabels the remaining keys, and then fills five counters from
 * the server. fetchData posts the activity id, with status as tool_type, and writes the fields of
 * data.lotter_tools_info into tv1 to tv5. Tapping tv_order opens the draw record screen for the
 * same id.
 */
package com.qualatix.yqd_shoppingmall.Marketing.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Drawn_Record;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.fragment.BasePagerFragment;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_LuckyDraw_Data extends BasePagerFragment {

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
     * Sent to the server as tool_type.
     */
    private int status;
    /**
     * Store activity id, sent as store_activity_id and passed on to the record screen.
     */
    private String id;

    /**
     * Both values are kept in the arguments bundle so they survive the framework recreating the
     * fragment.
     */
    public static Fragment_LuckyDraw_Data newInstance(int status,String id) {

        Bundle args = new Bundle();
        Fragment_LuckyDraw_Data fragment = new Fragment_LuckyDraw_Data();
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
            // Missing arguments leave status at 0 and id null.
            status = args.getInt("status", 0);
            id = args.getString("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fragment__prestore__data, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ll2 is GONE and takes no space. ll6 and view6 are INVISIBLE, which keeps their space so
        // the remaining cells stay in place.
        ll2.setVisibility(View.GONE);
        ll6.setVisibility(View.INVISIBLE);
        view6.setVisibility(View.INVISIBLE);
        // These five labels match, in order, the five values dataStatus writes into tv1 to tv5.
        tvKey1.setText("抽奖人数");
        tvKey2.setText("抽奖次数");
        tvKey3.setText("中奖次数");
        tvKey4.setText("核销数量");
        tvKey5.setText("未核销数量");

        tvLl.setText("中奖名单");
        tvType.setText("抽奖统计");
    }


    @Override
    public void fetchData() {
        // Each fetch re-requests the counters and overwrites the text views. Nothing is cached
        // between calls.
        dataStatus();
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

    @OnClick({R.id.tv_order,R.id.tv_get_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_order:
                // The activity id is passed under the "id" extra.
                Intent intent=new Intent(getActivity(), Activity_Drawn_Record.class);
                intent.putExtra("id",id);
                startActivity(intent);
                break;
        }
    }

    private void dataStatus() {
        Map<String, String> params = new HashMap<>();
        params.put("store_activity_id", id);
        // status is converted to text and sent under the name tool_type.
        params.put("tool_type", status + "");

        EdbHttpClient.getInstance().postRequestNormal(0, getActivity(), "http://api.shop.example/store/Activity.Activity/dataStatus", params, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestId, int statusCode, String response) {


                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
                    // tv1 is null after onDestroyView unbinds the views, so a late response is
                    // ignored. Any code other than "1" is also ignored silently.
                    if ("1".equals(code) && tv1 != null) {
                        // Each getString throws on a missing key, and the views are set in order.
                        // If "veriff_num" is missing, tv1 to tv3 update while tv4 and tv5 keep
                        // their old text.
                        JSONObject data = jsonObject.getJSONObject("data").getJSONObject("lotter_tools_info");
                        tv1.setText(data.getString("prize_draw_peop_num"));
                        tv2.setText(data.getString("prize_draw_num"));
                        tv3.setText(data.getString("draw"));
                        tv4.setText(data.getString("veriff_num"));
                        tv5.setText(data.getString("not_veriff_num"));
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(int requestId, int statusCode, String content) {
                // Network failures only show the failure content as a toast. The counters keep
                // whatever they showed before.
                ToastUtils.showShortToast(content);
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
