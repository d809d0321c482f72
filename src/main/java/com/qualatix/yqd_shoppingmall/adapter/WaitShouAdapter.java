/*
 * Shows orders as list rows and lets the user confirm receipt of one of them. getView fills an
 * allorder_itme row from one HavPayOrder.Data: it maps order_state to a status label and sets the
 * visibility of the first row. The confirm button opens a dialog, and the dialog's positive button
 * sends a receipt-confirm request through the engine. When the answer arrives, a per-request
 * callback stores the order's current index in deletePosition and passes the answer to this
 * adapter's own onSuccess. There the JSON code picks a toast, and on success the row is removed.
 * list and deletePosition are the state shared between the click path and the answer path.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomDialog;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.been.HavPayOrder;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.ViewHolder;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//待收货
@ModuleAnnotation("APP")
public class WaitShouAdapter extends BaseAdapter implements OnRequestCallBack {

    private static final int requestOrderChangeAction = 0x03;//订单状态更新接口
    private static final int requestNoPayOrder = 0x02;
    private static final int requestUserOrderCanDelete = 0x04;
    /**
     * Passed to the engine with each confirm request and checked again in onSuccess, so answers
     * that carry any other request code are ignored there.
     */
    private static final int requestOrderReceiveConfirm = 0x05;//订单收取确认接口
    private Context context;
    /**
     * Holds the caller's list reference as given, so rows removed in onSuccess also disappear from
     * the caller's list.
     */
    private List<HavPayOrder.Data> list = new ArrayList<>();
    private String onLine_pay_money;
    private String order_sn;
    private int cancelPosition;
    /**
     * Written just before onSuccess runs for a confirm answer. It holds -1 when the confirmed
     * order is no longer in list, for example after refresh swapped in a list without it.
     */
    private int deletePosition;
    private int refreshPosition;
    private String order_id;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private final int requestCancelOrder = 0x01;


    /**
     * Keeps the given list reference and context; the context is later used for inflation, Glide,
     * dialogs and toasts.
     */
    public WaitShouAdapter(List<HavPayOrder.Data> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Pending confirm answers look up their order with indexOf on whatever list is current when
     * they arrive, so swapping the list here cannot make them remove a wrong row.
     */
    public void refresh(List<HavPayOrder.Data> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift down by one for every row after a removed
        // order.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        // Rows are recycled, which is why every field below, including the first row's visibility,
        // must be set again on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.allorder_itme, null);
        }
        //状态
        TextView tv_order_state = ViewHolder.get(convertView, R.id.tv_order_state);
        //单号
        TextView tv_order_sn = ViewHolder.get(convertView, R.id.tv_order_sn);
        //产品图片
        ImageView iv_goods_rent_pic = ViewHolder.get(convertView, R.id.iv_goods_rent_pic);
        //产品名称
        TextView tv_goods_rent_name = ViewHolder.get(convertView, R.id.tv_goods_rent_name);
        //规格
        TextView tv_goods_rent_property = ViewHolder.get(convertView, R.id.tv_goods_rent_property);
        //租用时长
        TextView tv_goods_rent_time = ViewHolder.get(convertView, R.id.tv_goods_rent_time);
        //实付
        TextView tv_order_real_pay_money = ViewHolder.get(convertView, R.id.tv_order_real_pay_money);
        //订单详情
        LinearLayout ll_goOrderDetail = ViewHolder.get(convertView, R.id.ll_goOrderDetail);
        //确认收货
        Button tv_confirmReceipt = ViewHolder.get(convertView, R.id.tv_confirmReceipt);
        TextView tv_good_size = ViewHolder.get(convertView, R.id.tv_good_size);
        //第一行
        final RelativeLayout rl_diYihang = ViewHolder.get(convertView, R.id.rl_diYihang);
        tv_good_size.setText(list.get(position).goods_size);
        ll_goOrderDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        tv_confirmReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.Builder builder = new CustomDialog.Builder(context);
                builder.setMessage("请您收到货后再点击“确定”，否则可能会钱货两空！提前确认收货不影响使用周期。");
                // An empty title leaves only the warning message in the dialog.
                builder.setTitle("");
                builder.setPositiveButton("确定",
                        new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The answer looks up this order's current index, so it removes
                                // this row.
                                final HavPayOrder.Data item = list.get(position);
                                // Arguments are the request code, a wrapper callback, the stored
                                // user's id, and the id of the order captured when the button was
                                // tapped.
                                engine.requestOrderReceiveConfirm(requestOrderReceiveConfirm, new OnRequestCallBack() {
                                    @Override
                                    public void onSuccess(int requestCode, String response) {
                                        // Example: the user confirms the order at index 3, and the
                                        // order at index 1 is removed before the answer arrives.
                                        // indexOf then gives 2, which still points at the same
                                        // order.
                                        deletePosition = list.indexOf(item);
                                        // Forwards to the adapter's own handler so JSON parsing
                                        // and row removal stay in one place.
                                        WaitShouAdapter.this.onSuccess(requestCode, response);
                                    }

                                    @Override
                                    public void onFailure(int requestCode, String response) {
                                        WaitShouAdapter.this.onFailure(requestCode, response);
                                    }
                                }, SPEngine.getSPEngine().getUserInfo().getUser_id(), item.order_id);
                                // The dialog closes right away, before any answer; the result only
                                // shows up later as a toast.
                                dialog.dismiss();
                            }
                        });
                builder.setNegativeButton("取消",
                        new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();

            }
        });
        // Reset to visible first, because a recycled row may still be hidden from an earlier
        // state-1 order.
        rl_diYihang.setVisibility(View.VISIBLE);
        // States 5, 7 and any other value not listed here clear the status text.
        switch (list.get(position).order_state) {
            case 0:
                tv_order_state.setText("等待支付");
                break;
            case 1:
                tv_order_state.setText("等待配送");
                rl_diYihang.setVisibility(View.GONE);
                break;
            case 2:
                tv_order_state.setText("取消订单");
                break;
            case 3:
                tv_order_state.setText("配送中");
                rl_diYihang.setVisibility(View.VISIBLE);
                break;
            case 4:
                tv_order_state.setText("使用中");
                break;
            case 6:
                tv_order_state.setText("等待归还");
                break;
            case 8:
                tv_order_state.setText("归还配送中");
                break;
            case 9:
                tv_order_state.setText("商品验收中");
                break;
            case 10:
                tv_order_state.setText("交易完成");
                break;
            default:
                tv_order_state.setText("");
                break;
        }
        tv_order_sn.setText(list.get(position).order_sn);
        // Glide loads the picture asynchronously into the recycled ImageView for this position.
        Glide.with(context).load(list.get(position).goods_rent_pic).into(iv_goods_rent_pic);
        iv_goods_rent_pic.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        tv_goods_rent_name.setText(list.get(position).goods_rent_name);
        tv_goods_rent_property.setText(list.get(position).goods_rent_property);
        // The rental time is shown as a count of days, so a value of 7 reads as "7天".
        tv_goods_rent_time.setText(list.get(position).goods_rent_time + "天");
        // The total is prefixed with the yuan sign as given, without reformatting the number.
        tv_order_real_pay_money.setText("¥" + list.get(position).order_total_money);
        return convertView;
    }


    @Override
    public void onSuccess(int requestCode, String response) {
        // Only confirm-receipt answers are handled here; any other request code does nothing.
        if (requestCode == requestOrderReceiveConfirm) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // A response without an integer "code" throws here and ends in the catch below,
                // with no toast and no change to the list.
                int code = jsonObject.getInt("code");
                // 2000 means success, 2001 means the order was not found, and any other code shows
                // the generic failure toast.
                if (code == 2000) {
                    MyToast.makeText(context, "确认收货更新成功", Toast.LENGTH_SHORT).show();
                    // Uses the index of the order confirmed in that dialog, looked up when its
                    // answer arrived.
                    if (deletePosition >= 0) {
                        list.remove(deletePosition);
                    }
                    // Redraws the list after the removal so that getCount and getView see the
                    // shorter list.
                    notifyDataSetChanged();
                } else if (code == 2001) {
                    MyToast.makeText(context, "该订单不存在", Toast.LENGTH_SHORT).show();
                } else {
                    MyToast.makeText(context, "确认收货更新失败", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(int requestCode, String response) {

    }
}
