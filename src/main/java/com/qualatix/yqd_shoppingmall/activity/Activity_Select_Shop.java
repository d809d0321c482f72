/*
 * Shop chooser. onCreate sets up a list adapter over listData, shows a progress dialog and
 * requests the shop list. Each returned JSON object is parsed with Gson into a ShopBean, appended
 * to the list, and the adapter is refreshed once. Tapping a row's select view posts that shop's
 * hierarchy and store-user ids. On success, the returned data string replaces the saved token, the
 * shop name, both ids and isAppOpened=true are saved, every activity registered in ActivityManager
 * is removed, and MainActivity opens with type 0.
 */
package com.qualatix.yqd_shoppingmall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ActivityManager;
import com.qualatix.yqd_shoppingmall.utils.SPUtil;
import com.qualatix.yqd_shoppingmall.utils.SetStatusBarUtis;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.View.CornerImageView;
import com.qualatix.yqd_shoppingmall.bean.ShopBean;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择商店
 */

public class Activity_Select_Shop extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.my_recycler)
    SwipeMenuRecyclerView myRecycler;

    /**
     * The adapter holds this same list, so items appended later appear once it is notified. Items
     * are only appended, and shopList runs once per onCreate.
     */
    private ArrayList<ShopBean> listData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保持状态栏字体颜色(true为黑色)
        SetStatusBarUtis.setStatusTextColor(true, this);
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the shop's logo, name and role, and its tv_select view carries a listener
        // bound to that row's ShopBean.
        myRecycler.setAdapter(new CommonAdapter<ShopBean>(this, R.layout.item_shop,listData) {
            @Override
            protected void convert(ViewHolder holder, final ShopBean shopBean, int position) {
                CornerImageView pic = holder.getView(R.id.iv_pic);
                // If the logo fails to load, img_default is shown instead.
                Glide.with(mContext)
                        .load(shopBean.getMerchant_logo())
                        .apply(new RequestOptions().error(R.mipmap.img_default))
                        .into(pic);
                holder.setText(R.id.tv_shop_name,shopBean.getShop_name());
                holder.setText(R.id.tv_role,shopBean.getRole_name());
                holder.getView(R.id.tv_select).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Concatenating with "" turns the two ids into strings for the request
                        // map.
                        selectShop(shopBean.getHierarchy_id()+"",shopBean.getStore_user_id()+"",shopBean.getShop_name());
                    }
                });
            }
        });
        // The success and failure callbacks of shopList close this dialog.
        showNetProgessDialog("", false);
        shopList();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity__select__shop;
    }

    @Override
    public boolean isOpenStatus() {
        return true;
    }

    /**
     * 选择店铺
     */
        private void selectShop(final String hierarchy_id, final String store_user_id, final String shopName){
            Map<String, String> map = new HashMap<>();
            map.put("hierarchy_id", hierarchy_id);
            map.put("store_user_id", store_user_id);

            showNetProgessDialog("", false);
            EdbHttpClient.getInstance().postRequestNormal(0, this, "https://api.mall.example/store/authority.user/selectShop", map, new RawResponseHandler() {
                @Override
                public void onSuccess(int requestCode, int statusCode, String response) {
                    loadDismiss();
                    try {
                        JSONObject obj = new JSONObject(response);
                        // getString throws when "code" or "msg" is missing. The exception is only
                        // printed, with no toast, and the dialog has already been closed above.
                        String code = obj.getString("code");
                        if ("1".equals(code)) {
                            // On success, "data" is a plain string used as the new token,
                            // replacing the one saved at login.
                            String token = obj.getString("data");
                            SPUtil.setParam(Activity_Select_Shop.this,"token", token);
                            SPUtil.setParam(Activity_Select_Shop.this,"shopName", shopName);
                            // Saving true makes the next login skip the mult_shop check and go
                            // straight to MainActivity.
                            SPUtil.setParam(Activity_Select_Shop.this,"isAppOpened", true);

                            SPUtil.setParam(Activity_Select_Shop.this,"hierarchy_id", hierarchy_id);
                            SPUtil.setParam(Activity_Select_Shop.this,"store_user_id", store_user_id);

                            // Clears the registered screens, including the login screen, before
                            // MainActivity starts; this activity also finishes itself explicitly.
                            ActivityManager.getInstance().removeAll();
                            Intent intent = new Intent(Activity_Select_Shop.this,MainActivity.class);
                            intent.putExtra("type",0);
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtils.showShortToast(obj.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int requestCode, int statusCode, String desResponse) {
                    loadDismiss();
                    ToastUtils.showShortToast(desResponse);
                }

                @Override
                public void onCancel() {
                    loadDismiss();
                }
            });
    }

    /**
     * 获取数据
     */
    private void shopList(){

        // Posted with a null parameter map, so no form fields are sent.
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.mall.example/store/authority.User/shopList", null, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                loadDismiss();
                try {
                    JSONObject obj = new JSONObject(response);
                    String code = obj.getString("code");
                    Log.d("EdbHttpClient",response);
                    if ("1".equals(code)) {
                        JSONArray arr1 = obj.getJSONArray("data");
                        if (arr1 != null) {
                            // An empty array leaves the list as it was and skips the refresh.
                            if (arr1.length() > 0) {
                                for (int i = 0; i < arr1.length(); i++) {
                                    JSONObject jsonObject = arr1.getJSONObject(i);
                                    //通过Gson解析数据
                                    ShopBean data = new Gson().fromJson(jsonObject.toString(), ShopBean.class);
                                    listData.add(data);
                                }
                                // The refresh runs once, after every item has been appended.
                                myRecycler.getAdapter().notifyDataSetChanged();
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A parse error is only printed. Items appended before the failing element
                    // stay in listData but are not displayed until the adapter is notified again.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestCode, int statusCode, String desResponse) {
                loadDismiss();
                ToastUtils.showShortToast(desResponse);
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
