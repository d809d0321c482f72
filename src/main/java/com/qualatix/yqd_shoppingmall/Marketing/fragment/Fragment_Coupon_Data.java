/*
 * Shows four summary figures for one store activity's card tool and links to that activity's
 * orders and card list. newInstance stores the tool type and activity id as arguments, and
 * onCreate reads them back. fetchData calls dataStatus, which posts both values and, on a code 1
 * response, writes the card_tools_info strings into the four text views. Any other code leaves the
 * views as they are, and a network failure shows the error content as a toast.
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

/**
 * A simple {@link BasePagerFragment} subclass.
 * Use the {@link Fragment_Coupon_Data#newInstance} factory method to
 * create an instance of this fragment.
 */
public class Fragment_Coupon_Data extends BasePagerFragment {


    @Bind(R.id.tv_paid_in_amount)
    TextView tvPaidInAmount;
    @Bind(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @Bind(R.id.tv_buy_goods_num)
    TextView tvBuyGoodsNum;
    @Bind(R.id.tv_use_card_num)
    TextView tvUseCardNum;
    /**
     * Sent as tool_type; it is 0 when the argument is missing.
     */
    private int status;
    /**
     * Store activity id, sent with the data request and passed on to both screens that the buttons
     * open.
     */
    private String id;

    public Fragment_Coupon_Data() {
        // Required empty public constructor
    }

    public static Fragment_Coupon_Data newInstance(int status, String id) {
        Fragment_Coupon_Data fragment = new Fragment_Coupon_Data();
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            status = arguments.getInt("status", 0);
            id = arguments.getString("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fragment__coupon__data, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onPageEnd() {

    }

    @Override
    public void onPageStart() {

    }

    @Override
    public void fetchData() {
        // Every call asks the server again; no figures are cached between calls.
        dataStatus();
    }


    @OnClick({R.id.tv_order, R.id.tv_get_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_order:
                Intent intent = new Intent(getActivity(), Activity_Order_List.class);
                intent.putExtra("id", id);
                // type is put as the String "10" here but as the int 7 below, so each target
                // screen must read it with the matching getter.
                intent.putExtra("type","10");
                startActivity(intent);
                break;
            case R.id.tv_get_card:
                Intent intent1 = new Intent(getActivity(), Activity_Activities.class);
                intent1.putExtra("type", 7);
                intent1.putExtra("store_activity_id", id);
                startActivity(intent1);
                break;
        }
    }

    private void dataStatus() {

        Map<String, String> params = new HashMap<>();
        params.put("store_activity_id", id);
        params.put("tool_type", status + "");

        EdbHttpClient.getInstance().postRequestNormal(0, getActivity(),
                "http://api.shop.example/store/Activity.Activity/dataStatus",
                params, new RawResponseHandler() {
                    @Override
                    public void onSuccess(int requestCode, int statusCode, String response) {
                        // unbind nulls all four text views together, so checking one of them tells
                        // whether the view still exists when a late response arrives.
                        if (tvPaidInAmount == null) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("1".equals( jsonObject.optString("code") )) {
                                // A missing data or card_tools_info object, or a missing figure,
                                // throws JSONException, and views set before the failing key keep
                                // their new text.
                                JSONObject object = jsonObject.getJSONObject("data");
                                JSONObject cardToolsInfo = object.getJSONObject("card_tools_info");
                                tvPaidInAmount.setText(cardToolsInfo.getString("paid_in_amount"));
                                tvBuyGoodsNum.setText(cardToolsInfo.getString("buy_goods_num"));
                                tvDiscountPrice.setText(cardToolsInfo.getString("discount_price"));
                                tvUseCardNum.setText(cardToolsInfo.getString("use_card_num"));


                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int requestCode, int statusCode, String content) {
                        // A failure only shows a toast; the figures already on screen stay in
                        // place.
                        ToastUtils.showShortToast(content);
                    }

                    @Override
                    public void onCancel() {

                    }

                });
    }
}
