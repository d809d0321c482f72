/*
 * Shows the cart for the user whose id is read from SPEngine, and drives ordering, deleting and
 * collecting from a swipe-menu list. loadDatas and onResume ask the engine for the cart list.
 * Replies come back through onSuccess or onFailure, which switch on the integer request id sent
 * with each call: 1 for the list, 2 for delete, 3 for collect and 5 for order totals. Selection,
 * totals and the id strings sent to the server all come from the ShopCartAdapter that showData
 * builds. The edit toggle keeps its mode in its own tag and swaps the check-all bar for the delete
 * bar.
 */
package com.qualatix.yqd_shoppingmall.Fragment.ShoppingCartFragment;

import android.content.Intent;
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
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.activity.subject.BossSubmitOrder_Activity;
import com.qualatix.yqd_shoppingmall.activity.subject.MainActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SubmitOrderActivity;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.ShopCatEntity;
import com.qualatix.yqd_shoppingmall.been.TiJiaoEntity;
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
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车界面
 */
@ModuleAnnotation("APP")
public class ShoppingCartFragment extends BaseFragment implements View.OnClickListener, OnRequestCallBack {
    /**
     * List of cart rows; the swipe library gives each row the right-side menu built by
     * mSwipeMenuCreator.
     */
    private SwipeMenuRecyclerView recyclerview;

    /**
     * Bottom bar with check-all, total and checkout, shown in normal mode; llDelete takes its
     * place in edit mode.
     */
    private LinearLayout llCheckAll;
    /**
     * Check-all box of the normal bar, handed to the adapter along with cbAll from the delete bar;
     * showDelete unchecks both.
     */
    private CheckBox checkboxAll;
    /**
     * Handed to the adapter, which writes the total into it when showTotalPrice is called.
     */
    private TextView tvShopcartTotal;
    private Button btnCheckOut;
    private LinearLayout llDelete;
    /**
     * 编辑
     */
    private static final int ACTION_EDIT = 0;
    /**
     * 完成
     */
    private static final int ACTION_COMPLETE = 1;
    /**
     * Edit/complete toggle; its tag holds ACTION_EDIT or ACTION_COMPLETE, and the click handler
     * and showData unbox it to Integer, so it must be set first, as loadDatas does.
     */
    private TextView tvShopcartEdit;
    /**
     * Null until the first non-empty list reply reaches showData, then rebuilt on every later list
     * reply.
     */
    private ShopCartAdapter adapter;
    private CheckBox cbAll;
    private Button btnDelete;
    private Button btnCollection;

    private LinearLayout ll_empty_shopcart;
    private ImageView ivEmpty;
    private TextView tvEmptyCartTobuy;
    /**
     * Last parsed cart reply; the swipe menu listener indexes its data by adapter position to find
     * a row's order id, so it must match what the adapter shows.
     */
    private ShopCatEntity shopCatEntity;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Set by toPay and read again when the request-5 reply arrives, which puts it into the entity
     * passed to the submit screen.
     */
    private String order_id;
    /**
     * Progress overlay; replies hide it, and a successful delete shows it again until the reloaded
     * list hides it.
     */
    private RelativeLayout relativeLayout;
    /**
     * Both ids are read once when the fragment object is created, so a later change of stored user
     * is not seen by this instance.
     */
    private String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
    /**
     * Compared as a string with "1", "10" and "0" to pick the submit screen and the value sent
     * with the totals request.
     */
    private String boss_id = SPEngine.getSPEngine().getUserInfo().getBoss_id();


    @Override
    protected void loadDatas() {
        // The reply is handled in onSuccess case 1.
        engine.requestShowCarOrderLists(1, ShoppingCartFragment.this, user_id);
        // Request id 22 has no case in onSuccess, so a successful reply is ignored; a failed one
        // only hides the overlay.
        engine.requestUserClientStatistical(22, ShoppingCartFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "31");
        initListener();
        // Start in normal mode; this tag is what the edit click and showData read.
        tvShopcartEdit.setTag(ACTION_EDIT);
        tvShopcartEdit.setText("编辑");
        llCheckAll.setVisibility(View.VISIBLE);
        // 设置菜单创建器。
        recyclerview.setSwipeMenuCreator(mSwipeMenuCreator);
        // 设置Item移动监听。
        recyclerview.setOnItemMoveListener(mItemMoveListener);
        // 设置菜单点击监听器。
        recyclerview.setSwipeMenuItemClickListener(mMenuItemClickListener);

    }

    /**
     * Parses each reply by the request id it was sent with; codes are compared with fixed values
     * and any other code does nothing.
     */
    @Override
    public void onSuccess(int requestId, String result) {
        Gson gson = new Gson();
        switch (requestId) {
            case 1:
                relativeLayout.setVisibility(View.GONE);
                shopCatEntity = gson.fromJson(result, ShopCatEntity.class);
                // Code 200 builds a fresh adapter from the data and 201 shows the empty view; any
                // other code leaves the previous list on screen.
                if (shopCatEntity.getCode() == 200) {
                    showData();
                } else if (shopCatEntity.getCode() == 201) {
                    showEmpty();
                }
                break;
            case 5:
                TiJiaoEntity tiJiaoEntity = gson.fromJson(result, TiJiaoEntity.class);
                relativeLayout.setVisibility(View.GONE);
                // Only on 200 does a screen open: boss_id "1" goes to BossSubmitOrder_Activity,
                // "10" or "0" to SubmitOrderActivity, and any other value opens nothing.
                if (tiJiaoEntity.getCode() == 200) {
                    //判断用户身份
                    if (boss_id.equals("1")) {
                        //进入老板下单界面
                        Intent intent = new Intent(activity, BossSubmitOrder_Activity.class);
                        // Puts the id string joined in toPay into the parsed reply before passing
                        // it on.
                        tiJiaoEntity.getData().setOrder_ids(order_id);
                        intent.putExtra("meassage", tiJiaoEntity);
                        startActivity(intent);
                    } else if (boss_id.equals("10") || boss_id.equals("0")) {
                        //进入穿客下单界面
                        Intent intent = new Intent(activity, SubmitOrderActivity.class);
                        Log.e("print", "onSuccess:ss " + order_id);
                        tiJiaoEntity.getData().setOrder_ids(order_id);
                        // This path also sends order_id as its own extra next to the entity.
                        intent.putExtra("order_id", order_id);
                        intent.putExtra("meassage", tiJiaoEntity);
                        startActivity(intent);
                    }
                }
                break;
            case 2:
                relativeLayout.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // On success the list is requested again and the overlay stays up until its
                    // case-1 reply hides it.
                    if (jsonObject.getInt("code") == 200) {
                        MyToast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                        engine.requestShowCarOrderLists(1, ShoppingCartFragment.this, user_id);
                        relativeLayout.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                relativeLayout.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only a code of 2000 shows the success toast here; other codes show nothing.
                    if (jsonObject.getInt("code") == 2000) {
                        MyToast.makeText(activity, "收藏成功", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onFailure(int requestId, String result) {
        // Any failed request hides the overlay; only the order-totals request logs its error.
        relativeLayout.setVisibility(View.GONE);
        switch (requestId) {
            case 5:
                Log.e("请求错误", "onFailure: " + result);
                break;
        }
    }

    @Override
    protected void init(View view) {
        // Binds the views by id; loadDatas uses these fields, so this has to run before it.
        tvShopcartEdit = (TextView) view.findViewById(R.id.tv_compile);
        recyclerview = (SwipeMenuRecyclerView) view.findViewById(R.id.recyclerview);
        llCheckAll = (LinearLayout) view.findViewById(R.id.ll_check_all);
        checkboxAll = (CheckBox) view.findViewById(R.id.checkbox_all);
        tvShopcartTotal = (TextView) view.findViewById(R.id.tv_shopcart_total);
        btnCheckOut = (Button) view.findViewById(R.id.btn_check_out);
        llDelete = (LinearLayout) view.findViewById(R.id.ll_delete);
        cbAll = (CheckBox) view.findViewById(R.id.cb_all);
        btnDelete = (Button) view.findViewById(R.id.btn_delete);
        btnCollection = (Button) view.findViewById(R.id.btn_collection);
        ivEmpty = (ImageView) view.findViewById(R.id.iv_empty);
        tvEmptyCartTobuy = (TextView) view.findViewById(R.id.tv_empty_cart_tobuy);
        ll_empty_shopcart = ll_empty_shopcart = (LinearLayout) view.findViewById(R.id.ll_empty_shopcart);
        relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_playProgressLogin);

        tvEmptyCartTobuy.setClickable(true);
        // initListener later sets a new listener on this button that calls toPay, replacing the
        // fragment set here.
        btnCheckOut.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }


    @Override
    protected int getContentId() {
        return R.layout.shopping_cart_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the list again each time the fragment resumes.
        engine.requestShowCarOrderLists(1, ShoppingCartFragment.this, user_id);
    }

    /**
     * Wires the bottom buttons and the edit toggle; all but the empty-cart link and checkout call
     * the adapter directly.
     */
    private void initListener() {
        btnCheckOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toPay();
            }
        });
        tvShopcartEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_EDIT switches into delete mode; any other tag switches back.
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
                // Total, empty-view check and check-all state are refreshed right after sending,
                // without waiting; the list is fetched again only when case 2 succeeds.
                if (adapter.isSelects()) {
                    String deleteData = adapter.deleteData();
                    engine.requestallDeleteCarOrder(2, ShoppingCartFragment.this, user_id, deleteData, "0");
                    adapter.showTotalPrice();
                    checkData();
                    adapter.checkAll();
                } else {
                    MyToast.makeText(activity, "请选择要删除的商品", Toast.LENGTH_LONG).show();
                }
            }
        });

        tvEmptyCartTobuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("int", 0);
                startActivity(intent);
            }
        });

        btnCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (adapter.isSelects()) {
                    String shopCollectData = adapter.getCollectData();
                    Log.e("print", "onClick: " + shopCollectData);
                    // Drops the final character of the adapter's string before sending, so for
                    // example "x,y," would go out as "x,y".
                    engine.requestGetUserActionCollectGoodsOrShop(3, ShoppingCartFragment.this, user_id, "0", shopCollectData.substring(0, shopCollectData.length() - 1));
                } else {
                    MyToast.makeText(activity, "请选择要收藏的商品", Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    /**
     * Joins the selected ids and quantities from the adapter and sends the order-totals request
     * (id 5); its reply in onSuccess opens the submit screen.
     */
    private void toPay() {

        // The null check covers a click before any non-empty list has loaded.
        if (adapter == null || !adapter.isSelects()) {
            MyToast.makeText(activity, "请选择商品", Toast.LENGTH_LONG).show();
        } else {
            //整单下单
            //商品id字符串
            order_id = adapter.collectData().substring(0, adapter.collectData().length() - 1);
            //订单数量字符串
            String order_number = adapter.getNUmber().substring(0, adapter.getNUmber().length() - 1);
            //判断用户身份类型
            if (boss_id.equals("1")) {
                // The last argument depends on boss_id: "1" and "10" each get their own value, and
                // every other id, including "0", gets the third.
                engine.requestShowTotalOrder(5, this, user_id, order_id, order_number, "1.35");
            } else if (boss_id.equals("10")) {
                engine.requestShowTotalOrder(5, this, user_id, order_id, order_number, "1.4");
            } else {
                engine.requestShowTotalOrder(5, this, user_id, order_id, order_number, "1.1");
            }
        }

    }

    /**
     * Returns to normal mode and redraws the total through the adapter, so it needs a non-null
     * adapter.
     */
    private void hideDelete() {
        tvShopcartEdit.setText("编辑");
        tvShopcartEdit.setTag(ACTION_EDIT);
        adapter.checkAll_none(true);
        llDelete.setVisibility(View.GONE);
        llCheckAll.setVisibility(View.VISIBLE);
        adapter.showTotalPrice();
    }

    /**
     * Enters edit mode; both check-all boxes are unchecked so neither bar starts out all-checked.
     */
    private void showDelete() {
        tvShopcartEdit.setText("完成");
        tvShopcartEdit.setTag(ACTION_COMPLETE);
        adapter.checkAll_none(false);
        cbAll.setChecked(false);
        checkboxAll.setChecked(false);
        llDelete.setVisibility(View.VISIBLE);
        llCheckAll.setVisibility(View.GONE);
        adapter.showTotalPrice();
    }

    /**
     * A null adapter counts as empty and shows the empty view with the edit toggle hidden.
     */
    private void checkData() {
        if (adapter != null && adapter.getItemCount() > 0) {
            tvShopcartEdit.setVisibility(View.VISIBLE);
            ll_empty_shopcart.setVisibility(View.GONE);
        } else {
            ll_empty_shopcart.setVisibility(View.VISIBLE);
            tvShopcartEdit.setVisibility(View.GONE);
        }
    }

    /**
     * item的移动监听
     */
    private OnItemMoveListener mItemMoveListener = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            // 当Item被拖拽的时候。
            int fromPosition = srcHolder.getAdapterPosition();
            int toPosition = targetHolder.getAdapterPosition();
            return true;// 根据需要返回。
        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            // 当Item滑动删除的时候。
            int position = srcHolder.getAdapterPosition();
        }
    };

    /**
     * 菜单创建器，在Item要创建菜单的时候调用。
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // Both right-side items share this width.
            int width = 250;

            //右侧侧滑菜单
            SwipeMenuItem collectItem = new SwipeMenuItem(activity);
            collectItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            collectItem.setImage(R.drawable.check_collect);
            collectItem.setBackground(getResources().getDrawable(R.color.textColor));
            collectItem.setWidth(width);
            // Added first, so it is menu position 0 in the click listener; the delete item, added
            // second, is position 1.
            rightMenu.addMenuItem(collectItem);

            SwipeMenuItem deleteItem = new SwipeMenuItem(activity);
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            deleteItem.setImage(R.mipmap.icon_shopcat_delete);
            deleteItem.setBackground(getResources().getDrawable(R.color.titleColor));
            deleteItem.setWidth(width);
            rightMenu.addMenuItem(deleteItem);


            Log.e("print", "onCreateMenu: 我被调用了");
        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.getDirection(); // 当前菜单的方向.左侧还是右侧
            int adapterPosition = menuBridge.getAdapterPosition(); // 当前Item在Adapter中的位置。
            // Reads the row from shopCatEntity rather than the adapter, so the position only
            // matches while both hold the same list in the same order.
            String name = shopCatEntity.getData().get(adapterPosition).getGoods_rent_name();
            Log.e("print", "onItemClick: " + name);
            String orderId = shopCatEntity.getData().get(adapterPosition).getOrder_id();

            int menuPosition = menuBridge.getPosition(); // 菜单项在Item菜单中的位置

            // Position 0 collects this one row's order id, using the same request id as the
            // collect button.
            if (menuPosition == 0) {
                relativeLayout.setVisibility(View.GONE);
                menuBridge.closeMenu();
                engine.requestGetUserActionCollectGoodsOrShop(3, ShoppingCartFragment.this, user_id, "0", orderId);
            }
            if (menuPosition == 1) {
                relativeLayout.setVisibility(View.GONE);
                menuBridge.closeMenu();
                // Deletes just this row's order id; as with the delete button, the list reload
                // waits for case 2 to succeed.
                engine.requestallDeleteCarOrder(2, ShoppingCartFragment.this, user_id, orderId, "0");
                adapter.showTotalPrice();
                checkData();
                adapter.checkAll();
            }

        }
    };

    private void showData() {
        // An empty data list with code 200 is handled like code 201.
        if (shopCatEntity.getData().size() > 0) {
            tvShopcartEdit.setVisibility(View.VISIBLE);
            // The adapter gets the shared bottom-bar views so it can update the total and check
            // boxes itself.
            adapter = new ShopCartAdapter(activity, shopCatEntity.getData(), tvShopcartTotal, checkboxAll, cbAll, relativeLayout, btnCollection, btnDelete);
            recyclerview.setLayoutManager(new LinearLayoutManager(activity));
            recyclerview.setAdapter(adapter);
            ll_empty_shopcart.setVisibility(View.GONE);
            // The check-all bar comes back only in normal mode; in edit mode the delete bar stays.
            if ((Integer) tvShopcartEdit.getTag() == ACTION_EDIT) {
                llCheckAll.setVisibility(View.VISIBLE);
            }
        } else {
            showEmpty();
        }
    }

    /** The empty bag: neither bar, out of edit mode (hideDelete needs a list that has loaded). */
    private void showEmpty() {
        tvShopcartEdit.setVisibility(View.GONE);
        ll_empty_shopcart.setVisibility(View.VISIBLE);
        // Detaches the old adapter from the list, while the adapter field still holds the old
        // instance.
        recyclerview.setAdapter(null);
        llDelete.setVisibility(View.GONE);
        if (adapter != null) {
            hideDelete();
        }
        // Hidden after hideDelete, which makes this bar visible again, so these two steps must
        // stay in this order.
        llCheckAll.setVisibility(View.GONE);
    }

}
