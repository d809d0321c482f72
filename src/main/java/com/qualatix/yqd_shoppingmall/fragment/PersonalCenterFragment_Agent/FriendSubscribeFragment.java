/*
 * Lists a shop's appointments in a swipe-menu RecyclerView. Each row can be confirmed, opened as a
 * product, used to dial a customer, or swiped to delete. Network calls go through
 * WeartogetherEngine, and every reply comes back through onSuccess or onFailure keyed by request
 * code: 1 fills the list, 2 copies merchant details onto each row, 22 marks one row confirmed, and
 * 10 reloads the list after a delete. The list field data is shared by the adapter, the reply
 * handlers and the delete dialog, and it is cleared and refilled in place. loadDatas sends the
 * first list request, creates the Gson that case 1 parses with, and sets the adapter over that
 * list.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")	public class FriendSubscribeFragment extends BaseFragment {
    @Bind(R.id.rv_subscribe)
    public SwipeMenuRecyclerView rv_subscribe;
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    @Bind(R.id.rl_noDataMyOrder)
    public RelativeLayout rl_noDataMyOrder;
    /**
     * Every adapter built by setData uses this list. onSuccess clears and refills this same
     * object, and notifyDataSetChanged then shows the change.
     */
    private List<SubscribeEntity.DataEntity> data = new ArrayList<>();
    private CommonAdapter<SubscribeEntity.DataEntity> adapter;
    private Gson gson;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Request code of the confirm call. Because it is a compile-time constant, onSuccess can use
     * it as a case label.
     */
    private static final int requestCanAppoint = 22;
    /**
     * Row whose confirm the code-22 reply answers. Each reply sets it to its own appointment's
     * current index just before it is read.
     */
    private int positionBtn;

    private RequestOptions requestOptions;
    @Override
    protected void init(View view) {
        // Both are field initialisers, so they already exist when init attaches them.
        rv_subscribe.setSwipeMenuCreator(mSwipeMenuCreator);
        rv_subscribe.setSwipeMenuItemClickListener(mMenuItemClickListener);
        accordion.setVisibility(View.GONE);
        // Shared by the avatar and goods images: img_default while loading, yuyue_bg if loading
        // fails.
        requestOptions = new RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.yuyue_bg);
    }

    @Bind(R.id.actionbar)
    public Toolbar accordion;
    /**
     * Builds a new adapter over the given list and replaces the old one, so every row is bound
     * again. loadDatas calls it once, and the confirm reply calls it again.
     */
    private void setData(final List<SubscribeEntity.DataEntity> data) {
        rv_subscribe.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CommonAdapter<SubscribeEntity.DataEntity>(activity, R.layout.adapter_subscribe, data) {
            @Override
            protected void convert(ViewHolder holder, final SubscribeEntity.DataEntity dataEntity, final int position) {
                holder.setText(R.id.tv_time, "到店时间：" + dataEntity.getAppoint_time());
                holder.setText(R.id.tv_shopName, dataEntity.getUser_nickname());
                holder.setText(R.id.tv_address, dataEntity.getMerchant_address());
                holder.setText(R.id.tv_merchant_phone, dataEntity.getMerchant_phone());
                // Address and merchant phone are written into each row but kept hidden.
                holder.getView(R.id.tv_address).setVisibility(View.GONE);
                holder.getView(R.id.tv_merchant_phone).setVisibility(View.GONE);
                holder.setText(R.id.tv_phone, dataEntity.getUser_phone());
                holder.setText(R.id.tv_name, dataEntity.getGoods_name());
                holder.setText(R.id.tv_cs, dataEntity.getGoods_key() + ";" + dataEntity.getGoods_size());
                holder.setText(R.id.tv_monkey, "¥" + dataEntity.getDeposit_price());
                holder.setText(R.id.tv_orderTime, dataEntity.getCreate_time() + "");
                Button btnGoToShop = (Button) holder.getView(R.id.btn_gotoshop);
                // The confirm button is hidden for any user whose boss_id is not "0".
                if (!SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")){
                    btnGoToShop.setVisibility(View.GONE);
                }

                // An unconfirmed appointment (can_appoint 0) gets a button that sends the confirm
                // request with the shop id and this appointment's id. The reply is wrapped so the
                // row index is recorded before the shared handler runs.
                if (dataEntity.getCan_appoint() == 0) {           //确认到店
                    btnGoToShop.setBackgroundResource(R.mipmap.button_gotoshop_1);
                    btnGoToShop.setText("确认可到店");
                    btnGoToShop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            engine.requestCanAppoint(requestCanAppoint, new OnRequestCallBack() {
                                @Override
                                public void onSuccess(int requestCode, String response) {
                                    // Looked up in the list as it is now, since rows may have been
                                    // reloaded after binding. indexOf gives -1 when the entity is
                                    // no longer found, and case 22 then skips marking.
                                    positionBtn = data.indexOf(dataEntity);
                                    FriendSubscribeFragment.this.onSuccess(requestCode, response);
                                }

                                @Override
                                public void onFailure(int requestCode, String response) {
                                    // Failures go to the fragment's own handler, which hides the
                                    // progress view.
                                    FriendSubscribeFragment.this.onFailure(requestCode, response);
                                }
                            }, SPEngine.getSPEngine().getUserInfo().getShop_id(), dataEntity.getId() + "");
                        }
                    });
                } else {
                    // Already confirmed: shown with the second background and made not clickable.
                    btnGoToShop.setBackgroundResource(R.mipmap.button_gotoshop_2);
                    btnGoToShop.setClickable(false);
                    btnGoToShop.setText("已确认");
                }

                TextView tvShopName = (TextView) holder.getView(R.id.tv_shopName);
                //sex: 0-女   1-男
                if (dataEntity.getSex() == 0) {
                    // setCompoundDrawables draws using the drawable's bounds, so they are set to
                    // its minimum size first; the icon goes to the right of the name.
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_girl);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvShopName.setCompoundDrawables(null, null, drawable, null);
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_boy);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvShopName.setCompoundDrawables(null, null, drawable, null);
                }

                // Tapping the goods area opens ProductDetailsActivity with this appointment's
                // goods id under goods_unique_id.
                holder.getView(R.id.ll_1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, ProductDetailsActivity.class);
                        intent.putExtra("goods_unique_id", dataEntity.getGoods_id());
                        startActivity(intent);
                    }
                });


                TextView tvType = (TextView) holder.getView(R.id.tv_type);
                // appoint_state 0 and 1 each set the label and colour; any other value leaves both
                // as the reused row last had them.
                if (dataEntity.getAppoint_state() == 0) {
                    holder.setText(R.id.tv_type, "已预约");
                    tvType.setTextColor(Color.parseColor("#FF366B"));
                } else if (dataEntity.getAppoint_state() == 1) {
                    holder.setText(R.id.tv_type, "已到店");
                    tvType.setTextColor(Color.parseColor("#999999"));
                }

                Glide.with(activity)
                        .load(dataEntity.getUser_avatar())
                        .apply(requestOptions)
                        .into(((ImageView)holder.getView(R.id.iv_home)));

                Glide.with(activity)
                        .load(dataEntity.getGoods_thumb())
                        .apply(requestOptions)
                        .into(((ImageView)holder.getView(R.id.iv_pic)));

                holder.getView(R.id.tv_merchant_phone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A user whose isTourists is 0 gets a toast and no dialer; anyone else
                        // gets the dialer with the merchant's number.
                        if (SPEngine.getSPEngine().getUserInfo().getIsTourists()==0)
                        {
                            MyToast.makeText(activity, "您是体验号，该功能暂不支持。。", Toast.LENGTH_SHORT).show();
                        }else
                        {
                            call(dataEntity.getMerchant_phone());
                        }
                    }
                });

                holder.getView(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same guard as the merchant phone, dialing the customer's phone instead.
                        if (SPEngine.getSPEngine().getUserInfo().getIsTourists()==0)
                        {
                            MyToast.makeText(activity, "您是体验号，该功能暂不支持。。", Toast.LENGTH_SHORT).show();
                        }else
                        {
                            call(dataEntity.getUser_phone());
                        }
                    }
                });

                CheckBox cbShopMas = holder.getView(R.id.cb_shop_mas);
                cbShopMas.setText("查看顾客更多信息");
                // The checked state is kept on the entity because row views are reused. This
                // restores it on rebinding; the listener of the row bound before is removed first.
                cbShopMas.setOnCheckedChangeListener(null);
                cbShopMas.setChecked(dataEntity.isChoose());

                LinearLayout ll_shopMas = (LinearLayout) holder.getView(R.id.ll_shopMas);
                // Each change stores the state on the entity and toggles the details block:
                // checked hides ll_shopMas, unchecked shows it.
                cbShopMas.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // position is the one captured when this row was bound.
                        data.get(position).setChoose(b);
                        if (b){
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
    protected void loadDatas() {
        // Request code 1 asks for the shop's appointments by shop id and user id; the reply
        // arrives in onSuccess case 1.
        engine.requestShopAppointList(1, this, SPEngine.getSPEngine().getUserInfo().getShop_id(),"" + SPEngine.getSPEngine().getUserInfo().getUser_id());
        gson = new Gson();
        // The adapter starts over the list as it is; case 1 later refills it and notifies.
        setData(data);
    }

    //打开拨号界面
    private void call(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onSuccess(int requestCode, String s) {
        // Every engine reply with this fragment as listener ends here; the confirm reply arrives
        // through its wrapper.
        switch (requestCode) {
            case 1:     //我的预约
                try {
                    // The progress view is hidden before parsing, so it goes away even if parsing
                    // throws.
                    rl_playProgressLogin.setVisibility(View.GONE);
                    SubscribeEntity subscribeEntity = gson.fromJson(s, SubscribeEntity.class);
                    // Old rows are cleared first. A code other than 2000 or an empty list leaves
                    // data empty and switches to the no-data view.
                    data.clear();
                    if (subscribeEntity.getCode() == 2000 && subscribeEntity.getData().size() > 0) {
                        data.addAll(subscribeEntity.getData());
                        // Merchant info is requested only for a non-empty list. Case 2 refreshes
                        // the rows again when it arrives.
                        engine.requestShopMsg(2, this, SPEngine.getSPEngine().getUserInfo().getUser_id(),SPEngine.getSPEngine().getUserInfo().getShop_id());
                    } else {
                        rl_noDataMyOrder.setVisibility(View.VISIBLE);
                        rv_subscribe.setVisibility(View.GONE);
                    }
                    // Runs in both branches, so cleared rows disappear too.
                    adapter.notifyDataSetChanged();

                } catch (Exception e) {
                }
                break;
            case requestCanAppoint:
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // The confirm reply counts as success at code 200, unlike the list reply's
                    // 2000.
                    if (jsonObject.getInt("code") == 200) {
                        MyToast.makeText(activity, "操作成功", Toast.LENGTH_SHORT).show();
                        // positionBtn is -1 when the row was no longer found. The adapter is still
                        // rebuilt, so every row reflects data.
                        if (positionBtn >= 0) {
                            data.get(positionBtn).setCan_appoint(1);
                        }
                        setData(data);
                    }
                } catch (Exception e) {
                }
                break;
            case 2://获取商家信息
                try {
                    rl_playProgressLogin.setVisibility(View.GONE);
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // On code 200 the shop's four merchant values are copied onto every row,
                        // so with 3 rows all three carry the same address and phones.
                        if (jsonObject.getInt("code")==200)
                        {
                            JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                            String merchant_address = jsonObjectData.getString("merchant_address");
                            String merchant_phone = jsonObjectData.getString("merchant_phone");
                            String manager_phone = jsonObjectData.getString("manager_phone");
                            String merchant_name = jsonObjectData.getString("merchant_name");
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setMerchant_address(merchant_address);
                                data.get(i).setMerchant_phone(merchant_phone);
                                data.get(i).setManager_phone(manager_phone);
                                data.get(i).setMerchant_name(merchant_name);

                            }
                            // Notified only after the merge, so the rows redraw once with the
                            // merchant values.
                            adapter.notifyDataSetChanged();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }catch (Exception e)
                {

                }
                break;
            // Delete reply: on code 200 the list is requested again under code 1, which clears and
            // refills data. Any other code leaves the rows as they are.
            case 10:
                try {
                   rl_playProgressLogin.setVisibility(View.GONE);

                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        if (jsonObject.getInt("code") == 200) {
                            engine.requestShopAppointList(1, this, SPEngine.getSPEngine().getUserInfo().getShop_id(),"" +  SPEngine.getSPEngine().getUserInfo().getUser_id());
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
    public void onFailure(int requestCode, String s) {
        // Any failed request hides the progress view, whatever its code.
        super.onFailure(requestCode, s);
        rl_playProgressLogin.setVisibility(View.GONE);
    }

    /**
     * Each row gets one menu, on the right: a full-height, 250-pixel-wide delete item, which the
     * click listener sees as menu position 0.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            /************ 删除菜单 ************/
            {
                    SwipeMenuItem deleteItem = new SwipeMenuItem(activity);
                    deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    deleteItem.setImage(R.mipmap.icon_shopcat_delete);
                    deleteItem.setBackground(getResources().getDrawable(R.color.titleColor));
                    deleteItem.setWidth(250);
                     rightMenu.addMenuItem(deleteItem);
                Log.e("print","onCreateMenu: 我被调用了");
            }
        }
    };
    /**
     * Position 0, the delete item, opens the confirmation dialog for the swiped row's adapter
     * position and closes the menu.
     */
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // 左侧还是右侧菜单：
            int direction = menuBridge.getDirection();
            int adapterPosition = menuBridge.getAdapterPosition();// RecyclerView的Item的position。
            int menuPosition = menuBridge.getPosition();// 获取菜单中创建中的menu 的position
            if (menuPosition == 0) {// 删除按钮被点击。
                dialog(adapterPosition);
                menuBridge.closeMenu();
            }
            if (menuPosition == 1) {
                menuBridge.closeMenu();
            }
        }
   };
    @Override
    protected int getContentId() {
        return R.layout.activity_subscribe;
    }
    /**
     * Asks before deleting. Confirming shows the progress view and sends request code 10 with the
     * user id and the appointment id read from data at that moment; case 10 then reloads the list.
     * Cancelling only closes the dialog.
     */
    protected void dialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确认要删除该预约吗？");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("确认", new android.content.DialogInterface.OnClickListener() {
            public void onClick(android.content.DialogInterface dialog, int which) {
                rl_playProgressLogin.setVisibility(View.VISIBLE);
                engine.requestDelUserAppoint(10, FriendSubscribeFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(),"" +  data.get(position).getId());
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
            public void onClick(android.content.DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
