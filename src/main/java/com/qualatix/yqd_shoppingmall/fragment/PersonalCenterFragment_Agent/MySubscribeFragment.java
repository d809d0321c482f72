/*
 * Shows the user's appointment list in a swipe-menu RecyclerView, where the user can call the shop
 * or staff, open a product's details and delete an appointment after confirming. loadDatas sends
 * request 1 and at once binds the shared data list to a new adapter. onSuccess refills that list
 * in place, then sends request 2, whose shop details are copied into every row before the adapter
 * is notified again. A confirmed delete sends request 10, and a reply with code 200 sends request
 * 1 again so the list reloads. The progress layout is hidden on each reply or failure and shown
 * again when a delete starts.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.activity.subject.ProductDetailsActivity;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.SubscribeEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预约页面
 */
@ModuleAnnotation("APP")
public class MySubscribeFragment extends BaseFragment {

    @Bind(R.id.rv_subscribe)
    public SwipeMenuRecyclerView rv_subscribe;
    /**
     * 加载进度
     */
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    /**
     * 标题栏
     */
    @Bind(R.id.actionbar)
    public Toolbar accordion;
    /**
     * 没订单RelativeLayout
     */
    @Bind(R.id.rl_noDataMyOrder)
    public RelativeLayout rl_noDataMyOrder;
    /**
     * Created in setData over the data field, so notifyDataSetChanged redraws whatever onSuccess
     * has put into that same list.
     */
    private CommonAdapter<SubscribeEntity.DataEntity> adapter;

    /**
     * Each request carries a code (1 list, 2 shop details, 10 delete) and this fragment as the
     * callback, and onSuccess switches on that code.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private Gson gson;
    /**
     * The one list the adapter reads; onSuccess clears and refills it in place rather than
     * replacing it, so the adapter keeps seeing the current rows.
     */
    private List<SubscribeEntity.DataEntity> data = new ArrayList<>();
    /**
     * Built in init and applied to both image loads of every row, which show img_default while
     * loading and on error.
     */
    private RequestOptions requestOptions;

    @Override
    protected void init(View view) {
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default);


        accordion.setVisibility(View.GONE);
        // The creator and listeners are instance field initializers, so they already hold values
        // when init attaches them here; the creator gives each row its delete item.
        rv_subscribe.setSwipeMenuCreator(mSwipeMenuCreator);
        rv_subscribe.setOnItemMoveListener(mItemMoveListener);
        rv_subscribe.setSwipeMenuItemClickListener(mMenuItemClickListener);

    }

    /**
     * 设置数据
     *
     * @param data
     */
    private void setData(final List<SubscribeEntity.DataEntity> data) {
        // Installs a fresh layout manager and adapter each time loadDatas calls this with the data
        // field.
        rv_subscribe.setLayoutManager(new LinearLayoutManager(activity));
        // convert fills one row from its entry; appending an empty string turns appoint_time and
        // create_time into text whatever their type.
        adapter = new CommonAdapter<SubscribeEntity.DataEntity>(activity, R.layout.adapter_subscribe, data) {
            @Override
            protected void convert(ViewHolder holder, final SubscribeEntity.DataEntity dataEntity, final int position) {
                //预约时间
                holder.setText(R.id.tv_time, dataEntity.getAppoint_time() + "");
                //预约美容院
                holder.setText(R.id.tv_shopName, dataEntity.getMerchant_name());
                //美容院联系地址
                holder.setText(R.id.tv_address, dataEntity.getMerchant_address());
                //美容院电话
                holder.setText(R.id.tv_merchant_phone, dataEntity.getMerchant_phone());
                //美容师电话
                holder.setText(R.id.tv_phone, dataEntity.getManager_phone());
                //商品名
                holder.setText(R.id.tv_name, dataEntity.getGoods_name());
                //商品规格
                holder.setText(R.id.tv_cs, dataEntity.getGoods_key()+";"+dataEntity.getGoods_size());
                //金额
                holder.setText(R.id.tv_monkey, "¥" + dataEntity.getDeposit_price());
                //下单时间
                holder.setText(R.id.tv_orderTime, dataEntity.getCreate_time() + "");
                //跳转商品详情
                holder.getView(R.id.ll_1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail screen receives the entry's goods id under the key
                        // goods_unique_id.
                        Intent intent = new Intent(mContext, ProductDetailsActivity.class);
                        intent.putExtra("goods_unique_id", dataEntity.getGoods_id());
                        startActivity(intent);
                    }
                });

                //预约状态
                TextView tv = (TextView) holder.getView(R.id.tv_type);
                // Only states 0 and 1 restyle the badge; any other value leaves the text, color
                // and background the recycled view last had.
                if (dataEntity.getAppoint_state() == 0) {
                    holder.setText(R.id.tv_type, "已预约");
                    // State 0 gets opaque white text on the bg_reg background.
                    tv.setTextColor(Color.argb(255, 255, 255, 255));
                    holder.getView(R.id.tv_type).setBackground(getResources().getDrawable(R.mipmap.bg_reg));
                } else if (dataEntity.getAppoint_state() == 1) {
                    holder.setText(R.id.tv_type, "已到店");
                    // State 1 gets gray text (102, 102, 102) on the bg_gray background.
                    tv.setTextColor(Color.argb(255, 102, 102, 102));
                    holder.getView(R.id.tv_type).setBackground(getResources().getDrawable(R.mipmap.bg_gray));
                }
                //用户头像
                Glide.with(activity).load(dataEntity.getUser_avatar()).apply(requestOptions).into((ImageView) holder.getView(R.id.iv_home));

                //商品图片
                Glide.with(activity).load(dataEntity.getGoods_thumb()).apply(requestOptions).into((ImageView) holder.getView(R.id.iv_pic));

                //美容院电话
                holder.getView(R.id.tv_merchant_phone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A getIsTourists value of 0 only shows a toast; any other value opens the
                        // dialer with the merchant phone through call.
                        if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
                            MyToast.makeText(activity, "您是体验号，该功能暂不支持。。", Toast.LENGTH_SHORT).show();
                        } else {
                            call(dataEntity.getMerchant_phone());
                        }
                    }
                });
                //美容师电话
                holder.getView(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The staff phone follows the same rule as the merchant phone above.
                        if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
                            MyToast.makeText(activity, "您是体验号，该功能暂不支持。。", Toast.LENGTH_SHORT).show();
                        } else {
                            call(dataEntity.getManager_phone());
                        }
                    }
                });


                CheckBox checkBox= (CheckBox) holder.getView(R.id.cb_shop_mas);
                // The old listener is dropped before setChecked, so restoring the saved state of a
                // recycled row does not fire a listener that writes into another entry.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(dataEntity.isChoose());
                final LinearLayout ll_shopMas= (LinearLayout)  holder.getView(R.id.ll_shopMas);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The choice is stored on the entry at this row's position, and the next
                        // convert of that row reads it back through isChoose.
                        data.get(position).setChoose(isChecked);
                        // Checking hides ll_shopMas and unchecking shows it again.
                        if (isChecked){
                            ll_shopMas.setVisibility(View.GONE);
                        }else {
                            ll_shopMas.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        };
        rv_subscribe.setAdapter(adapter);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_subscribe;
    }

    @Override
    protected void loadDatas() {
        // Request code 1 asks for the appointment list of the current user id, passed as a string;
        // the reply arrives in onSuccess case 1.
        engine.requestStaffAppointList(1, this, SPEngine.getSPEngine().getUserInfo().getUser_id() + "");
        // gson and the adapter are both created here, and case 1 of onSuccess uses both.
        gson = new Gson();
        setData(data);
    }

    private void call(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in, e.g. 12345 becomes tel:12345,
        // and does not place the call itself.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // Dispatches on the code each request was sent with; other codes are ignored.
        switch (requestCode) {
            case 1:
                //我的预约列表
                try {
                    rl_playProgressLogin.setVisibility(View.GONE);
                    SubscribeEntity subscribeEntity = gson.fromJson(result, SubscribeEntity.class);
                    // data is cleared before the check, so a reply with no rows or another code
                    // leaves an empty list behind the no-data layout.
                    data.clear();
                    // Rows are taken only when code is 2000 and the reply holds at least one
                    // entry.
                    if (subscribeEntity.getCode() == 2000 && subscribeEntity.getData().size() > 0) {
                        data.addAll(subscribeEntity.getData());
                        // Shop info is fetched only when the list has rows, and the adapter is
                        // notified again after that reply merges in.
                        engine.requestShopMsg(2, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id());
                    } else {
                        rl_noDataMyOrder.setVisibility(View.VISIBLE);
                        rv_subscribe.setVisibility(View.GONE);
                    }
                    // Runs in both branches, so the cleared or refilled list is redrawn.
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                }

                break;
            case 2:
                //获取门店信息
                try {
                    rl_playProgressLogin.setVisibility(View.GONE);
                    try {
                        JSONObject object = new JSONObject(result);
                        // Shop details are applied only when this reply's code is 200.
                        if (object.getInt("code") == 200) {
                            // This local data shadows the list field, which is why the loop below
                            // goes through this.data.
                            JSONObject data = object.getJSONObject("data");
                            String mAddress = data.getString("merchant_address");
                            String mPhon = data.getString("merchant_phone");
                            String oPhon = data.getString("manager_phone");
                            String merchant_name = data.getString("merchant_name");
                            // The same merchant address, phones and name are written into every
                            // row, replacing what the list reply carried.
                            for (int i = 0; i < this.data.size(); i++) {
                                this.data.get(i).setMerchant_address(mAddress);
                                this.data.get(i).setMerchant_phone(mPhon);
                                this.data.get(i).setManager_phone(oPhon);
                                this.data.get(i).setMerchant_name(merchant_name);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                }
                break;
            case 10:
                //删除预约
                try {
                    rl_playProgressLogin.setVisibility(View.GONE);
                    try {
                        JSONObject object = new JSONObject(result);
                        int code = object.getInt("code");
                        // Only code 200 reloads the list through request 1; the deleted row stays
                        // on screen until that reply refills data.
                        if (code == 200) {
                            engine.requestStaffAppointList(1, this, SPEngine.getSPEngine().getUserInfo().getUser_id() + "");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                }
                break;
        }
    }

    @Override
    public void onFailure(int requestCode, String errorMsg) {
        // The base class handles the failure first, then the progress layout is hidden whatever
        // the request code.
        super.onFailure(requestCode, errorMsg);
        rl_playProgressLogin.setVisibility(View.GONE);
    }


    private OnItemMoveListener mItemMoveListener = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            int fromPosition = srcHolder.getAdapterPosition();
            int toPosition = targetHolder.getAdapterPosition();

            return true;// 返回true表示处理了，返回false表示你没有处理。
        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            int position = srcHolder.getAdapterPosition();
        }
    };
    /**
     * Adds one right-side delete item to every row whatever its viewType: full row height, width
     * 250, the delete icon on the titleColor background. It is therefore menu position 0.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            {

                SwipeMenuItem addItem = new SwipeMenuItem(activity)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT) // 菜单的高度。
                        .setImage(R.mipmap.icon_shopcat_delete)
                        .setBackground(getResources().getDrawable(R.color.titleColor))
                        .setWidth(250); // 菜单Item的宽。

                rightMenu.addMenuItem(addItem);// 在Item右侧添加一个菜单。

            }

            Log.e("print", "onCreateMenu: 我被调用了");
        }
    };
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge closeable) {
            int direction = closeable.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = closeable.getAdapterPosition(); // RecyclerView的Item的position。
            int position = closeable.getPosition(); // 菜单在RecyclerView的Item中的Position。

            // Position 0 is the only menu item, so it opens the delete confirmation for the swiped
            // row and then closes the menu.
            if (position == 0) {
                dialog(adapterPosition);
                closeable.closeMenu();
            }

        }
    };


    //警告dialog
    protected void dialog(final int position) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确认要删除该预约吗？");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                rl_playProgressLogin.setVisibility(View.VISIBLE);
                // Request code 10 deletes by the id of the entry at the position passed to dialog,
                // sent as a string; the progress layout stays visible until onSuccess or onFailure
                // hides it.
                engine.requestDelUserAppoint(10, MySubscribeFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), data.get(position).getId() + "");
                dialog.dismiss();
            }
        });
        // Cancel only closes the dialog, so nothing is sent and the list is unchanged.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                //点击取消
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

}
