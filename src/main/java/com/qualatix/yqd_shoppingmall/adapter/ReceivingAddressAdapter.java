/*
 * Lists the user's saved delivery addresses and lets each row open an edit screen, delete the
 * address or make it the default. getView binds a row and wires three click handlers. Edit starts
 * ModifyAddressActivity with the address fields as extras, while delete and set-default send
 * requests through the engine. The replies reach onSuccess, which switches on the request code
 * and, when the reply's code is 2000, changes the shared list and redraws. The fields
 * postionDefault and postionDelete carry the affected row from the click to the reply.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.activity.subject.ModifyAddressActivity;
import com.qualatix.yqd_shoppingmall.been.UserAddressLists;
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
public class ReceivingAddressAdapter extends BaseAdapter implements OnRequestCallBack {
    private List<UserAddressLists.Data> list = new ArrayList<UserAddressLists.Data>();
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private Context context;
    private int postionDefault;//设置默认地址的参数
    /**
     * Request codes that let onSuccess tell the two replies apart, so they must stay distinct.
     */
    private final int requestUserSetDefaultAddress = 1;
    private final int requestDeleteAddress = 2;
    /**
     * Index of the row to remove. It is set only when a delete reply arrives and is -1 when
     * indexOf no longer finds the address, which makes onSuccess skip the removal.
     */
    private int postionDelete;

    public ReceivingAddressAdapter(List<UserAddressLists.Data> list, Context context) {
        this.list = list;
        this.context = context;

    }

    public void refresh(List<UserAddressLists.Data> list) {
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
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.receivingaddress_item, null);
        }
        TextView tv_user_name = ViewHolder.get(convertView, R.id.tv_user_name);
        TextView tv_user_phone = ViewHolder.get(convertView, R.id.tv_user_phone);
        TextView tv_detail_address = ViewHolder.get(convertView, R.id.tv_detail_address);
        ImageView iv_setAsDefault = ViewHolder.get(convertView, R.id.iv_setAsDefault);
        TextView tv_deleteAdd = ViewHolder.get(convertView, R.id.tv_deleteAdd);
        TextView tv_modifyAdd = ViewHolder.get(convertView, R.id.tv_modifyAdd);
        tv_modifyAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every field is read from the list at click time. address_id is converted to a
                // String first, so the edit screen must read that extra as a String.
                Intent intent = new Intent(context, ModifyAddressActivity.class);
                intent.putExtra("user_name", list.get(position).user_name);
                intent.putExtra("user_phone", list.get(position).user_phone);
                intent.putExtra("detail_address", list.get(position).detail_address);
                intent.putExtra("province", list.get(position).province);
                intent.putExtra("city", list.get(position).city);
                intent.putExtra("region", list.get(position).region);
                intent.putExtra("address_id", String.valueOf(list.get(position).address_id));
                context.startActivity(intent);
            }
        });

        tv_deleteAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reply looks up this address's current index, so it removes this row.
                final UserAddressLists.Data address = list.get(position);
                // A wrapper callback, not this adapter, receives the reply, so the index is
                // computed only when the reply arrives. For example, if the same object moved from
                // index 3 to index 1, index 1 is removed. Both results are then passed to the
                // adapter's own handlers.
                engine.requestDeleteAddress(requestDeleteAddress, new OnRequestCallBack() {
                    @Override
                    public void onSuccess(int requestCode, String response) {
                        postionDelete = list.indexOf(address);
                        ReceivingAddressAdapter.this.onSuccess(requestCode, response);
                    }

                    @Override
                    public void onFailure(int requestCode, String response) {
                        ReceivingAddressAdapter.this.onFailure(requestCode, response);
                    }
                }, SPEngine.getSPEngine().getUserInfo().getUser_id(), address.address_id);

            }
        });
        //设为默认
        iv_setAsDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records the clicked index so that onSuccess knows which row to mark as the
                // default.
                postionDefault = position;
                engine.requestUserSetDefaultAddress(requestUserSetDefaultAddress, ReceivingAddressAdapter.this,
                        SPEngine.getSPEngine().getUserInfo().getUser_id(), list.get(position).address_id);

            }
        });
        // An is_default of 0 shows the unchosen icon and 1 shows the chosen one. Any other value
        // leaves the background as it was.
        if (list.get(position).is_default == 0) {
            iv_setAsDefault.setBackgroundResource(R.mipmap.icon_choiceno);
        } else if (list.get(position).is_default == 1) {
            iv_setAsDefault.setBackgroundResource(R.mipmap.icon_choiceyes);
        }
        tv_user_name.setText(list.get(position).user_name);
        tv_user_phone.setText(list.get(position).user_phone);
        // The full address is province, city, region and detail joined with no separator.
        tv_detail_address.setText(list.get(position).province + list.get(position).city + list.get(position).region + list.get(position).detail_address);

        return convertView;
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        switch (requestCode) {
            case requestUserSetDefaultAddress:
                try {
                    JSONObject jo = new JSONObject(response);
                    int code = jo.getInt("code");
                    if (code == 2000) {
                        // On success exactly one row is marked default: the recorded index gets 1
                        // and every other row 0. For example, with three rows and postionDefault
                        // 1, the flags become 0, 1, 0. The stored user info is also flagged as
                        // having a default address.
                        for (int i = 0; i < list.size(); i++) {
                            if (i == postionDefault) {
                                list.get(postionDefault).setIs_default(1);
                            } else {
                                list.get(i).setIs_default(0);
                            }
                        }
                        notifyDataSetChanged();
                        MyToast.makeText(context, "设置成功", Toast.LENGTH_SHORT).show();
                        SPEngine.getSPEngine().getUserInfo().setSetDefaultAddress(true);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case requestDeleteAddress:
                try {
                    JSONObject jo = new JSONObject(response);
                    int code = jo.getInt("code");
                    // Only code 2000 changes anything. Other codes and JSON errors leave the list
                    // unchanged and show no toast.
                    if (code == 2000) {
                        MyToast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                        // The guard skips the removal when indexOf returned -1, so a missing
                        // address does not throw. The success toast still shows in that case.
                        if (postionDelete >= 0) {
                            list.remove(postionDelete);
                        }
                        notifyDataSetChanged();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;

        }

    }

    @Override
    public void onFailure(int requestCode, String response) {

    }
}
