/*
 * Shows the signed-in user's shopping cart as a swipeable list and lets them check out, delete
 * items or add them to favourites. Each server call goes through the engine with an integer action
 * code, and the response comes back through onSuccess or onFailure with that code: 1 loads the
 * cart, 2 deletes, 3 toggles favourites, and 5 prices the selection before opening the order page.
 * The list in data is one instance shared by the adapter and the swipe menu. A reload clears and
 * refills it in place, and a reload follows every successful delete or favourite change. The edit
 * label toggles the bottom bar between checkout mode and a delete/favourite mode.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Fragment.ShoppingCartFragment.ShopCartAdapter;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomDialog;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.ShopCatEntity;
import com.qualatix.yqd_shoppingmall.been.TiJiaoEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 描述：购物车
 */
@ModuleAnnotation("APP")
public class ShopCatActivity extends BaseActivity implements View.OnClickListener {
    /**
     * One loading dialog is reused for every request: it is shown before a call and dismissed in
     * each callback branch, including the catch block in onSuccess.
     */
    private LoadingDailogs dailogs;
    //编辑
    private static final int ACTION_EDIT = 0;
    //完成
    private static final int ACTION_COMPLETE = 1;
    //编辑和完成
    private TextView tvShopcartEdit;
    private SwipeMenuRecyclerView recyclerview;
    //全选
    private LinearLayout llCheckAll;
    //全选按钮
    private CheckBox checkboxAll;
    //合计
    private TextView tvShopcartTotal;
    //结算
    private Button btnCheckOut;
    //删除
    private LinearLayout llDelete;
    //删除的全选
    private CheckBox cbAll;
    //删除
    private Button btnDelete;
    //收藏
    private Button btnCollection;
    //空图片
    private ImageView ivEmpty;
    //空购物车时去购买
    private TextView tvEmptyCartTobuy;
    /**
     * Holds no per-request state; the caller passes itself as the callback and picks the response
     * branch by the action code.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Read once when the activity object is constructed, so the stored user info must already
     * exist before this screen is created.
     */
    private String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
    /**
     * Used only in toPay, where it selects the multiplier string sent with the order total
     * request.
     */
    private String boss_id = SPEngine.getSPEngine().getUserInfo().getBoss_id();
    private Gson gson;
    private ShopCatEntity shopCatEntity;
    /**
     * The same list object is handed to the adapter and the swipe menu creator, so it is never
     * reassigned, only cleared and refilled.
     */
    private List<ShopCatEntity.DataBean> data = new ArrayList<>();
    /**
     * Stays null until the first load returns a non-empty cart; the null checks elsewhere cover an
     * empty or failed first load.
     */
    private ShopCartAdapter adapter;
    private RelativeLayout relativeLayout;
    /**
     * Reassigned on every onCreateMenu call, so it points at the favourite item of whichever row's
     * menu was built last.
     */
    private SwipeMenuItem collectItem;
    private LinearLayout ll_empty_shopcart;
    /**
     * Set in toPay and read back in onSuccess case 5, because the pricing response does not carry
     * the ids that were sent.
     */
    private String order_id;

    @Override
    protected void loadDatas() {
        // The cart is requested here and again in onResume, so two action-1 responses can arrive;
        // each one clears data before refilling it.
        engine.requestShowCarOrderLists(1, this, user_id);
        initListener();
        // The tag, not the text, drives the edit toggle in initListener, so the two must be set
        // together.
        tvShopcartEdit.setTag(ACTION_EDIT);
        tvShopcartEdit.setText("编辑");
        llCheckAll.setVisibility(View.VISIBLE);
        gson = new Gson();
        dailogs = new LoadingDailogs.Builder(this)
                .setMessage("数据加载中")
                .setCancelable(true)
                .create();
        dailogs.show();

    }

    @Override
    public void onSuccess(int action, String result) {
        try {
            switch (action) {
                case 1:
                    if (dailogs != null) {
                        if (dailogs.isShowing()) {
                            dailogs.dismiss();
                        }
                    }
                    shopCatEntity = gson.fromJson(result, ShopCatEntity.class);
                    //先清空一下
                    data.clear();
                    if (shopCatEntity.getCode() == 200) {
                        // A 200 response with no data is treated like a failed load: the
                        // empty-cart view is shown and both bottom bars are hidden.
                        if (shopCatEntity.getData() == null) {
                            tvShopcartEdit.setVisibility(View.GONE);
                            ll_empty_shopcart.setVisibility(View.VISIBLE);
                            llCheckAll.setVisibility(View.GONE);
                            llDelete.setVisibility(View.GONE);
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            data.addAll(shopCatEntity.getData());
                            showData();
                        }
                    } else {
                        tvShopcartEdit.setVisibility(View.GONE);
                        ll_empty_shopcart.setVisibility(View.VISIBLE);
                        llCheckAll.setVisibility(View.GONE);
                        llDelete.setVisibility(View.GONE);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case 2://删除
                    if (dailogs != null) {
                        if (dailogs.isShowing()) {
                            dailogs.dismiss();
                        }
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        if (code == 200) {
                            MyToast.makeText(ShopCatActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                            // The list is refetched instead of removing rows locally, so the view
                            // reflects what the server kept.
                            engine.requestShowCarOrderLists(1, this, user_id);

                        } else {
                            MyToast.makeText(ShopCatActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 3://收藏
                    if (dailogs != null) {
                        if (dailogs.isShowing()) {
                            dailogs.dismiss();
                        }
                    }
                    try {
                        JSONObject object = new JSONObject(result);
                        int code = object.getInt("code");
                        // This branch tests for 2000, not the 200 used by the other branches.
                        // Every other code shows the cancel-favourite toast, and both paths
                        // refetch the cart so is_collect flags update.
                        if (code == 2000) {
                            MyToast.makeText(this, "收藏成功", Toast.LENGTH_LONG).show();
                            //收藏
                            engine.requestShowCarOrderLists(1, this, user_id);
                        } else {
                            MyToast.makeText(this, "取消收藏成功", Toast.LENGTH_LONG).show();
                            //取消收藏
                            engine.requestShowCarOrderLists(1, this, user_id);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 5:
                    TiJiaoEntity tijiao = gson.fromJson(result, TiJiaoEntity.class);
                    //请求之后回调
                    if (dailogs != null) {
                        if (dailogs.isShowing()) {
                            dailogs.dismiss();

                        }
                    }
                    if (tijiao.getCode() == 200) {
                        //在这里面加订单 iD
                        tijiao.getData().setOrder_ids(order_id);
                        Intent intent = new Intent(this, SubmitOrderActivity.class);
                        // The receiving activity must read the extra under this exact key string.
                        intent.putExtra("meassage", tijiao);
                        startActivity(intent);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (dailogs != null && dailogs.isShowing()) {
                dailogs.dismiss();
            }
            MyToast.makeText(ShopCatActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onFailure(int action, String error) {
        if (dailogs != null) {
            if (dailogs.isShowing()) {
                dailogs.dismiss();
            }
        }
        if (action == 1) {
            // Emptying data keeps the adapter, which shares this list, from showing stale rows
            // after notifyDataSetChanged.
            data.clear();
            tvShopcartEdit.setVisibility(View.GONE);
            ll_empty_shopcart.setVisibility(View.VISIBLE);
            //清空
            llCheckAll.setVisibility(View.GONE);
            llDelete.setVisibility(View.GONE);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void init() {
        tvShopcartEdit = (TextView) findViewById(R.id.tv_compile);
        recyclerview = (SwipeMenuRecyclerView) findViewById(R.id.recyclerview);
        llCheckAll = (LinearLayout) findViewById(R.id.ll_check_all);
        checkboxAll = (CheckBox) findViewById(R.id.checkbox_all);
        tvShopcartTotal = (TextView) findViewById(R.id.tv_shopcart_total);
        btnCheckOut = (Button) findViewById(R.id.btn_check_out);
        llDelete = (LinearLayout) findViewById(R.id.ll_delete);
        cbAll = (CheckBox) findViewById(R.id.cb_all);
        btnDelete = (Button) findViewById(R.id.btn_delete);
        btnCollection = (Button) findViewById(R.id.btn_collection);
        ivEmpty = (ImageView) findViewById(R.id.iv_empty);
        tvEmptyCartTobuy = (TextView) findViewById(R.id.tv_empty_cart_tobuy);
        ll_empty_shopcart = (LinearLayout) findViewById(R.id.ll_empty_shopcart);
        relativeLayout = (RelativeLayout) findViewById(R.id.rl_playProgressLogin);
        // Looked up through findViewByIds rather than findViewById, unlike the other views in this
        // method.
        ImageView ivTitleBack = (ImageView) findViewByIds(R.id.ivTitleBack);
        ivTitleBack.setVisibility(View.VISIBLE);
        ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvEmptyCartTobuy.setClickable(true);
        // A view keeps one click listener, so this is replaced when initListener sets its own
        // listener that calls toPay.
        btnCheckOut.setOnClickListener(this);
    }

    //在onResume时添加数据
    @Override
    public void onResume() {
        super.onResume();
        engine.requestShowCarOrderLists(1, this, user_id);
    }

    private void initListener() {
        btnCheckOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toPay();    //结算跳转到提交订单Activity
            }
        });
        tvShopcartEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag was stored as an int and is unboxed here; ACTION_EDIT enters delete
                // mode, any other tag returns to checkout mode.
                if ((Integer) tvShopcartEdit.getTag() == ACTION_EDIT) {
                    showDelete();
                } else {
                    hideDelete();
                }
            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // adapter is dereferenced without a null check, so this click path expects the
                // cart to have loaded with items at least once.
                if (adapter.isSelects()) {
                    // deleteData returns the id string sent to the server; the total, empty-view
                    // check and check-all state are refreshed at once, before the delete response
                    // arrives.
                    String id = adapter.deleteData();
                    dailogs.show();
                    engine.requestallDeleteCarOrder(2, ShopCatActivity.this, user_id, id, "0");
                    adapter.showTotalPrice();
                    checkData();
                    adapter.checkAll();
                } else {
                    MyToast.makeText(ShopCatActivity.this, "请选择要删除的商品", Toast.LENGTH_LONG).show();
                }
            }
        });
        tvEmptyCartTobuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到主页面
                Intent intent = new Intent(ShopCatActivity.this, MainActivity.class);
                intent.putExtra("int", 0);
                startActivity(intent);
            }
        });
        btnCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter.isSelects()) {
                    dailogs.show();
                    // This local shadows the data field and holds the adapter's id string for the
                    // selected items, not the cart list.
                    String data = adapter.getCollectData();
                    // Uses action 3, so the response goes to the same favourite branch as the
                    // swipe menu's confirmation dialog.
                    engine.requestGetUserActionCollectGoodsOrShop(3, ShopCatActivity.this, user_id, "0", data);
                } else {
                    MyToast.makeText(ShopCatActivity.this, "请选择要收藏的商品", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void toPay() {
        //跳转页面 在这里一起
        if (!adapter.isSelects()) {
            MyToast.makeText(this, "请选择商品", Toast.LENGTH_LONG).show();
        } else {

            dailogs.show();
            // Drops the last character of the adapter's id string, which is called twice, so both
            // calls must return the same value. For example, a 6-character result keeps its first
            // 5 characters.
            order_id = adapter.collectData().substring(0, adapter.collectData().length() - 1);
            // Trimmed the same way as the ids so the two strings line up for the pricing request.
            String number = adapter.getNUmber().substring(0, adapter.getNUmber().length() - 1);
            // Three cases: boss_id "1" sends "1.35", "10" sends "1.4", and every other value sends
            // "1.1".
            if (boss_id.equals("1")){
                engine.requestShowTotalOrder(5, this, user_id, order_id, number, "1.35");

            }else if (boss_id.equals("10")){
                engine.requestShowTotalOrder(5, this, user_id, order_id, number, "1.4");
            }else {
                engine.requestShowTotalOrder(5, this, user_id, order_id, number, "1.1");
            }

        }
    }
    //隐藏删除

    private void hideDelete() {
        // Returns to checkout mode: the tag goes back to ACTION_EDIT, the delete bar is hidden and
        // the check-all bar is shown again.
        tvShopcartEdit.setText("编辑");
        tvShopcartEdit.setTag(ACTION_EDIT);
        adapter.checkAll_none(true);
        llDelete.setVisibility(View.GONE);
        llCheckAll.setVisibility(View.VISIBLE);
        adapter.showTotalPrice();

    }

    //显示删除
    private void showDelete() {
        tvShopcartEdit.setText("完成");
        tvShopcartEdit.setTag(ACTION_COMPLETE);
        // Entering delete mode clears both select-all boxes, so it starts from the state the
        // adapter sets with checkAll_none(false) and not from the checkout selection.
        adapter.checkAll_none(false);
        cbAll.setChecked(false);
        checkboxAll.setChecked(false);
        llDelete.setVisibility(View.VISIBLE);
        llCheckAll.setVisibility(View.GONE);
        // Recomputed after the selection change so the total matches the rows still checked.
        adapter.showTotalPrice();
    }

    /**
     * 校验数据
     */
    private void checkData() {
        // Runs straight after a delete request is sent, so it sees the adapter's count before the
        // refetch. Both branches hide the edit label; only the empty-cart view differs.
        if (adapter != null && adapter.getItemCount() > 0) {
            tvShopcartEdit.setVisibility(View.GONE);

            ll_empty_shopcart.setVisibility(View.GONE);
        } else {
            ll_empty_shopcart.setVisibility(View.VISIBLE);

            tvShopcartEdit.setVisibility(View.GONE);
        }
    }

    private void showData() {
        // Reached only from a 200 response with data, so the else branch covers an empty list from
        // the server.
        if (data.size() > 0) {
            tvShopcartEdit.setVisibility(View.GONE);
            //编辑隐藏
            ll_empty_shopcart.setVisibility(View.GONE);
            //清空购物车隐藏
            if (adapter == null) {
                // Runs once: the swipe menu, click handler, layout manager and adapter are wired
                // on the first non-empty load, and later loads only notify.
                recyclerview.setSwipeMenuCreator(new MySwipeMenuCreator(data));
                recyclerview.setSwipeMenuItemClickListener(mMenuItemClickListener);
                recyclerview.setLayoutManager(new LinearLayoutManager(this));
                // The adapter receives the total label, both select-all boxes and the bottom
                // buttons, so it updates them itself when selection changes.
                adapter = new ShopCartAdapter(this, data, tvShopcartTotal, checkboxAll, cbAll, relativeLayout, btnCollection, btnDelete);
                recyclerview.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();

                // After new rows arrive, the adapter is asked to re-sync its check-all state with
                // the refreshed list.
                adapter.checkAll();
            }
        } else {
            tvShopcartEdit.setVisibility(View.GONE);

            ll_empty_shopcart.setVisibility(View.VISIBLE);

        }

    }

    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.getDirection();
            int adapterPosition = menuBridge.getAdapterPosition();
            // Indexes shopCatEntity's list by the adapter position, which matches data because
            // data was filled from that same list on the last load.
            Log.e("print", "onItemClick: " + shopCatEntity.getData().get(adapterPosition).getGoods_rent_name());
            int menuPosition = menuBridge.getPosition();// 菜单在RecyclerView Item中的Position。
            if (menuPosition == 0) {
                menuBridge.closeMenu();
                // An is_collect of 0 asks to add to favourites and 1 asks to remove; the dialog
                // receives the goods id, not the order id.
                if (shopCatEntity.getData().get(adapterPosition).getIs_collect() == 0) {
                    Quedialog("确认要加入收藏吗？", shopCatEntity.getData().get(adapterPosition).getGoods_id());
                } else {
                    if (shopCatEntity.getData().get(adapterPosition).getIs_collect() == 1) {
                        Quedialog("确认要取消收藏吗？", shopCatEntity.getData().get(adapterPosition).getGoods_id());
                    }
                }
                // The label is flipped now, before the user answers the dialog and before the
                // server replies; the refetch after action 3 brings the real flags.
                if (data.get(adapterPosition).getIs_collect() == 0) {
                    menuBridge.setText("取消收藏");
                } else {
                    menuBridge.setText("收藏");
                }
            }

            if (menuPosition == 1) {
                dailogs.show();
                menuBridge.closeMenu();
                //删除的方法
                engine.requestallDeleteCarOrder(2, ShopCatActivity.this, user_id, data.get(adapterPosition).getOrder_id(), "0");
                adapter.showTotalPrice();
                checkData();
                adapter.checkAll();
            }
        }
    };

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * The parameter shadows the order_id field; the swipe handler passes a goods id here, which is
     * sent as the item to favourite or unfavourite.
     */
    protected void Quedialog(String tips, final String order_id) {

        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage(tips);
        builder.setTitle("");
        builder.setPositiveButton("确定",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface mydialog, int i) {
                        // The loading dialog is shown only after confirmation, and the answer
                        // returns through onSuccess case 3.
                        dailogs.show();
                        engine.requestGetUserActionCollectGoodsOrShop(3, ShopCatActivity.this, user_id, "0", order_id);
                        mydialog.dismiss();
                    }

                });
        builder.setNegativeButton("取消",
                new android.content.DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
        builder.create().show();
    }


    /**
     * 删除菜单的创建器。
     */
    @ModuleAnnotation("APP")
    public class MySwipeMenuCreator implements SwipeMenuCreator {
        /**
         * Keeps a reference to the shared cart list passed in by showData.
         */
        private final List<ShopCatEntity.DataBean> mdatas;

        public MySwipeMenuCreator(List<ShopCatEntity.DataBean> data) {
            mdatas = data;
        }

        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipRightMenu, int viewType) {

            // Stored in the field so mItemMoveListener can change its image; a new item is created
            // per call, so earlier rows keep their own instances.
            collectItem = new SwipeMenuItem(getApplicationContext());
            // MATCH_PARENT makes each menu item as tall as its row; both items are 250 pixels
            // wide.
            collectItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            collectItem.setBackground(getResources().getDrawable(R.color.textColor));
            collectItem.setWidth(250);
            collectItem.setText("收藏");
            collectItem.setTextColor(Color.parseColor("#ffffff"));
            swipRightMenu.addMenuItem(collectItem);// 在Item右侧添加一个菜单。

            // 右侧添加一个菜单
            SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            deleteItem.setText("删除");
            deleteItem.setTextColor(Color.parseColor("#ffffff"));
            deleteItem.setBackground(getResources().getDrawable(R.color.titleColor));
            deleteItem.setWidth(250);
            swipRightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。

        }
    }

    /**
     * Sets the favourite item's image from the target row's is_collect flag: 0 picks one image and
     * any other value the other. It always returns true.
     */
    private OnItemMoveListener mItemMoveListener = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            srcHolder.getAdapterPosition();
            int toPosition = targetHolder.getAdapterPosition();
            if (data.get(toPosition).getIs_collect() == 0) {
                collectItem.setImage(R.mipmap.aixin);
            } else {
                collectItem.setImage(R.mipmap.check_aixin);
            }
            return true;
        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            srcHolder.getAdapterPosition();
        }
    };

    @Override
    protected int getContentId() {
        return R.layout.shopping_cart_layout;
    }

    @Override
    protected boolean isOpenStatus() {
        return false;
    }
}
