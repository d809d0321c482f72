/*
 * Shows order rows in a list and lets the user cancel or delete an order through a confirmation
 * dialog. getView binds each row and attaches the click handlers. A confirmed dialog sends a
 * request through the WeartogetherEngine with the user id from SPEngine and the row's order_id.
 * The adapter itself, as OnRequestCallBack, receives the response in onSuccess, which switches on
 * the request code. Cancel and delete responses find their row through refreshPosition and
 * deletePosition, change list and call notifyDataSetChanged so that getView rebinds every row.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomDialog;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.activity.subject.BossInformationActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ReceivingAddressActivity;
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

@ModuleAnnotation("APP")
public class WaitPayAdapter extends BaseAdapter implements OnRequestCallBack {
    /**
     * Replaced by the constructor and by refresh, both of which keep the caller's list object
     * itself, so removals made in onSuccess also show in the caller's list.
     */
    private List<HavPayOrder.Data> list=new ArrayList<>();
    private Context context;
    /**
     * One engine per adapter; each request passes one of the codes below so that onSuccess can
     * tell the responses apart.
     */
    private WeartogetherEngine engine=new WeartogetherEngineImp();
    private static final int requestNoPayOrder=1;
    private static final int requestOrderChangeAction=2;
    private final int requestCancelOrder=3;
    private static final int requestUserOrderCanDelete=4;
    /**
     * Filled from the data object of a successful requestNoPayOrder response.
     */
    private String onLine_pay_money;
    private String order_sn;
    private String order_id;
    /**
     * These indexes into list are read when the matching response arrives. refreshPosition is set
     * when a dialog is confirmed, deletePosition when the delete's own response arrives.
     */
    private int refreshPosition;
    private int deletePosition;
    /**
     * Reassigned on every getView call, so after binding these hold the views of the row bound
     * most recently.
     */
    private TextView tv_cancellationOrderPending;

    private TextView tv_paymentPending;


    /**
     * context is used to inflate rows, build dialogs, load images with Glide, show toasts and
     * start activities.
     */
    public WaitPayAdapter(List<HavPayOrder.Data> list, Context context) {
        this.list=list;
        this.context=context;
    }

    /**
     * Swaps in a new list and redraws; an index already held in refreshPosition now points into
     * the new list.
     */
    public void refresh(List<HavPayOrder.Data> list){
        this.list=list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when a row above it is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old views and listeners, so everything below is set again for
        // the current position.
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.myorder_item,null);
        }
        TextView tv_order_state= ViewHolder.get(convertView,R.id.tv_order_state);
        TextView tv_order_sn= ViewHolder.get(convertView,R.id.tv_order_sn);
        ImageView iv_goods_rent_pic= ViewHolder.get(convertView,R.id.iv_goods_rent_pic);
        TextView tv_goods_rent_name=ViewHolder.get(convertView,R.id.tv_goods_rent_name);
        TextView tv_goods_size=ViewHolder.get(convertView,R.id.tv_goods_size);
        TextView tv_goods_rent_property=ViewHolder.get(convertView,R.id.tv_goods_rent_property);
        TextView tv_goods_rent_time=ViewHolder.get(convertView,R.id.tv_goods_rent_time);
        TextView tv_order_real_pay_money=ViewHolder.get(convertView,R.id.tv_order_real_pay_money);
        tv_paymentPending=ViewHolder.get(convertView, R.id.tv_paymentPending);
        tv_cancellationOrderPending=ViewHolder.get(convertView,R.id.tv_cancellationOrderPending);
        // Visibility is set both ways because a recycled row may come from an order in another
        // state. State 2 hides the pay and cancel buttons, and any other state shows them.
        int pendingVisibility=list.get(position).order_state==2?View.GONE:View.VISIBLE;
        tv_paymentPending.setVisibility(pendingVisibility);
        tv_cancellationOrderPending.setVisibility(pendingVisibility);
        TextView tv_deleteOrderPending=ViewHolder.get(convertView,R.id.tv_deleteOrderPending);
        tv_goods_size.setText(list.get(position).goods_size);
        tv_paymentPending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The listeners are replaced on each bind so that the captured position matches the row
        // now shown.
        tv_cancellationOrderPending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.Builder builder = new CustomDialog.Builder(context);
                builder.setMessage("确定取消订单？");
                builder.setTitle("");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Stored before the request goes out because the response carries only the
                        // request code and the JSON. A second confirmation before the first
                        // response arrives overwrites it.
                        refreshPosition=position;
                        engine.requestCancelOrder(requestCancelOrder,WaitPayAdapter.this,SPEngine.getSPEngine().getUserInfo().getUser_id(),list.get(position).order_id);
                        dialog.dismiss();

                    }
                });

                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                builder.create().show();



            }
        });
        tv_deleteOrderPending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.Builder builder = new CustomDialog.Builder(context);
                builder.setMessage("确定删除订单？");
                builder.setTitle("");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The response looks up this item's current index so that it removes this row.
                        final HavPayOrder.Data item=list.get(position);
                        // A separate callback lets the index be looked up when the response
                        // arrives. It then hands the same request code and JSON to the adapter's
                        // own onSuccess or onFailure.
                        engine.requestUserOrderCanDelete(requestUserOrderCanDelete,new OnRequestCallBack() {
                            @Override
                            public void onSuccess(int requestCode, String jsonValues) {
                                // indexOf compares with equals and returns -1 when the item is no
                                // longer in list, for example after refresh swapped in a new list.
                                // onSuccess then skips the removal.
                                deletePosition=list.indexOf(item);
                                WaitPayAdapter.this.onSuccess(requestCode, jsonValues);
                            }

                            @Override
                            public void onFailure(int requestCode, String jsonValues) {
                                WaitPayAdapter.this.onFailure(requestCode, jsonValues);
                            }
                        }, SPEngine.getSPEngine().getUserInfo().getUser_id(),item.order_id);
                        dialog.dismiss();

                    }
                });

                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                builder.create().show();
            }
        });
        // Each order_state from 0 to 12 maps to a fixed label. Other values match no case and set
        // no text.
        switch(list.get(position).order_state) {
            case     0:
                tv_order_state.setText("等待支付");
                break;
            case    1:
                tv_order_state.setText("等待配送");
                break;

            case    2:
                tv_order_state.setText("取消订单");
                break;

            case    3:
                tv_order_state.setText("配送中");
                break;

            case    4:
                tv_order_state.setText("使用中");
                break;

            case    5:
                tv_order_state.setText("买断");
                break;


            case    6:
                tv_order_state.setText("等待归还");
                break;

            case    7:
                tv_order_state.setText("归还");
                break;

            case    8:
                tv_order_state.setText("归还配送中");

                break;
            case    9:
                tv_order_state.setText("商品验收中");
                break;

            case    10:
                tv_order_state.setText("交易完成");
                break;

            case    11:
                tv_order_state.setText("已归库存");
                break;

            case    12:
                tv_order_state.setText("交易关闭");
                break;
        }
        tv_order_sn.setText(list.get(position).order_sn);
        Glide.with(context).load(list.get(position).goods_rent_pic).into(iv_goods_rent_pic);
        iv_goods_rent_pic.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        tv_goods_rent_name.setText(list.get(position).goods_rent_name);
        tv_goods_rent_property.setText(list.get(position).goods_rent_property);
        // goods_rent_time gets a fixed unit suffix, so 30 shows as "30天".
        tv_goods_rent_time.setText(list.get(position).goods_rent_time+"天");
        tv_order_real_pay_money.setText("¥" + list.get(position).order_total_money);
        return convertView;
    }

    @Override
    public void onSuccess(int requestCode, String jsonValues) {
        // Dispatches on the request code given when the request was made. Each branch parses
        // jsonValues and checks its code field, and 2000 is the only value treated as success.
        switch (requestCode){
            case    requestNoPayOrder:
                try {
                    JSONObject json=new JSONObject(jsonValues);
                    Log.e("TAG",jsonValues);
                    // getInt and the getString calls below throw JSONException when a key is
                    // missing, which skips the rest of the branch and goes to the catch.
                    int code=json.getInt("code");
                    if(code==2000){
                        JSONObject object=json.getJSONObject("data");
                        onLine_pay_money=object.getString("user_need_pay_money");
                        order_sn=object.getString("order_sn");
                        order_id=object.getString("order_id");
                        if(onLine_pay_money.equals("0.00")){
                        }else {
                        }
                    }else{
                        // Codes 4005 and 4004 show a toast and also open an activity. 4001, 4002,
                        // 4006, 202 and 201 only show a toast, and any other code, 4003 included,
                        // changes nothing.
                        if (code==4005){
                            MyToast.makeText(context,"您还没有实名认证喔~", Toast.LENGTH_SHORT).show();
                            context.startActivity(new Intent(context, BossInformationActivity.class));
                        }else if (code==4004){
                            MyToast.makeText(context,"请设置默认收货地址", Toast.LENGTH_SHORT).show();
                            context.startActivity(new Intent(context, ReceivingAddressActivity.class));
                        }else if (code==4001){
                            MyToast.makeText(context,"商品不存在", Toast.LENGTH_SHORT).show();
                        }else if (code==4002){
                            MyToast.makeText(context,"商品属性有误", Toast.LENGTH_SHORT).show();
                        }else if (code==4003){
                        }else if (code==4006){
                            MyToast.makeText(context,"购买失败，请联系客服", Toast.LENGTH_SHORT).show();
                        }else if (code==202){
                            MyToast.makeText(context,"库存不够", Toast.LENGTH_SHORT).show();
                        }else if (code==201){
                            MyToast.makeText(context,"您还有未完成的订单喔~", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e("TAG",e.toString());
                }
                break;
            case    requestOrderChangeAction:
                try {
                    JSONObject json=new JSONObject(jsonValues);
                    int code=json.getInt("code");
                    if(code==2000){
                        MyToast.makeText(context, "租赁成功", Toast.LENGTH_SHORT).show();
                    }else{
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case requestCancelOrder:
                try {
                    JSONObject json=new JSONObject(jsonValues);
                    int code=json.getInt("code");
                    if(code==2000){
                        MyToast.makeText(context, "取消成功", Toast.LENGTH_SHORT).show();
                        // State 2 makes getView hide this row's pay and cancel buttons on the
                        // rebind that notifyDataSetChanged triggers.
                        list.get(refreshPosition).setOrder_state(2);
                        // These hide the buttons of the most recently bound row at once. The
                        // rebind then sets each row's visibility from its own order_state.
                        tv_paymentPending.setVisibility(View.GONE);
                        tv_cancellationOrderPending.setVisibility(View.GONE);
                        notifyDataSetChanged();
                    }else{
                        MyToast.makeText(context, "操作失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case requestUserOrderCanDelete:
                try {
                    JSONObject json=new JSONObject(jsonValues);
                    int code=json.getInt("code");
                    if(code==2000){
                        // A negative deletePosition means the item was not found, so nothing is
                        // removed, but the list is still redrawn and the success toast is still
                        // shown.
                        if (deletePosition>=0) {
                            list.remove(deletePosition);
                        }
                        notifyDataSetChanged();
                        MyToast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                    }else{
                        // 2005 and 2001 each get their own message, and every other non-success
                        // code gets a general failure message.
                        if (code==2005){
                            MyToast.makeText(context, "订单状态异常", Toast.LENGTH_SHORT).show();
                        }else if (code==2001){
                            MyToast.makeText(context, "该订单不存在", Toast.LENGTH_SHORT).show();
                        }else {
                            MyToast.makeText(context, "订单删除失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            }
    }
    @Override
    public void onFailure(int requestCode, String jsonValues) {
        // No request code has a case here, so a failed request leaves the list and views unchanged
        // and shows nothing.
        switch (requestCode){
        }
    }
}
