/*
 * Shows the current user's shop: name, description, address, two phone numbers, WeChat, logo, and
 * a horizontal strip of store images. The constructor reads the user and boss ids once. init wires
 * the title button and builds the image list adapter. loadDatas and onResume each request shop
 * data with type 1. onSuccess parses the JSON with the Gson made in loadDatas, so a response can
 * only be handled after loadDatas has run. On code 200, setShopData fills the views and refreshes
 * the image list. Click handlers open a preview, shop management, the full gallery, or the dialer.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.ShopInfoEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class AgencyUserInfoActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_address)
    public TextView tv_address;
    @Bind(R.id.tv_shop_phone)
    public TextView tv_shop_phone;
    @Bind(R.id.tv_phone)
    public TextView tv_phone;
    @Bind(R.id.iv_head)
    public CircleImageView iv_head;
    @Bind(R.id.rv_pic)
    public RecyclerView rv_pic;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_check_more)
    public TextView tv_check_more;
    @Bind(R.id.tv_shopName)
    public TextView tv_shopName;
    @Bind(R.id.tv_shopMas)
    public TextView tv_shopMas;
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;
    @Bind(R.id.tv_wechat)
    public TextView tv_wechat;
    /**
     * Shared placeholder and error image for every Glide load on this screen. It is built in
     * loadDatas, before any response can fill the views.
     */
    private RequestOptions requestOptions;
    private CommonAdapter commonAdapter;
    private HeaderAndFooterWrapper headerAndFooterWrapper;
    /**
     * The image inside the list's header view. It is hidden in setPicData and can be hidden again
     * in setShopData, but this class never shows it.
     */
    private ImageView headerPic;
    private WeartogetherEngine engine;
    private String user_id;
    /**
     * The last parsed shop response. It stays null until the first response arrives, which is why
     * the preview and gallery clicks check it first.
     */
    private ShopInfoEntity shopInfo;
    private Gson gson;
    /**
     * Backing list handed to commonAdapter. setShopData changes it in place rather than replacing
     * it, so the adapter keeps seeing the current images.
     */
    private List<String> dataPic;
    private String uri;
    private String user_avatar,boss_id;

    /**
     * The ids are read only once, when the activity is created. The shop id, by contrast, is read
     * again from SPEngine on every request.
     */
    public AgencyUserInfoActivity() {
        engine = new WeartogetherEngineImp();
        user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
        boss_id = SPEngine.getSPEngine().getUserInfo().getBoss_id();
        dataPic = new ArrayList<>();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_shop_info;
    }

    @Override
    protected void init() {
        tv_title_right.setOnClickListener(this);
        setPicData();
    }

    @Override
    protected boolean isOpenStatus() {
        return true;
    }

    /**
     * Asks for shop data again every time the screen becomes visible. On first display, loadDatas
     * sends the same type-1 request, so two responses may arrive; both go through the same branch.
     */
    @Override
    protected void onResume() {
        super.onResume();
        engine.requestShopMsg(1, this, user_id, SPEngine.getSPEngine().getUserInfo().getShop_id());

    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        engine.requestShopMsg(1, this, user_id, SPEngine.getSPEngine().getUserInfo().getShop_id());
        gson = new Gson();
        iv_head.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        tv_check_more.setOnClickListener(this);
        tv_phone.setOnClickListener(this);
        tv_shop_phone.setOnClickListener(this);
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default);
        // This loading dialog is closed by loadDismiss at the start of onSuccess.
        showNetProgessDialog("数据加载中", true);
    }

    @Override
    public void onSuccess(int type, String result) {
        // Dismissed before parsing, so the dialog closes even when the parse below fails.
        loadDismiss();
        try {
            super.onSuccess(type, result);
            // Only request type 1 is handled; other types fall through without effect.
            switch (type) {
                case 1:
                    // 获取店铺信息
                    shopInfo = gson.fromJson(result, ShopInfoEntity.class);
                    // Any code other than 200 leaves the screen showing what it had before.
                    if (shopInfo.getCode() == 200)
                        setShopData(shopInfo);
                    break;
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Depends on setPicData having run first, because it uses headerPic and headerAndFooterWrapper. An
     * empty store_image leaves the previous image list as it was. For example, "a.jpg,b.jpg" gives
     * two image cells after the header.
     */
    private void setShopData(ShopInfoEntity shopInfoEntity) {
        tv_address.setText(shopInfoEntity.getData().getMerchant_address());
        tv_shop_phone.setText(shopInfoEntity.getData().getMerchant_phone());
        tv_phone.setText(shopInfoEntity.getData().getManager_phone());
        tv_shopName.setText(shopInfoEntity.getData().getMerchant_name());
        tv_shopMas.setText(shopInfoEntity.getData().getMerchant_desc());
        tv_wechat.setText(shopInfoEntity.getData().getMerchant_weixin());
        Glide.with(getApplicationContext()).load(shopInfoEntity.getData().getMerchant_logo()).apply(requestOptions).into(iv_head);
        String store_image = shopInfoEntity.getData().getStore_image();
        if (store_image.length() > 0) {
            String[] photo = store_image.split(",");
            // Cleared before refilling, because onResume and loadDatas both trigger this method.
            // Without the clear, images would be listed twice.
            dataPic.clear();
            for (int j = 0; j < photo.length; j++)
                dataPic.add(photo[j]);
            // For a boss_id of "1" the header image is hidden again. For other ids it keeps its
            // current visibility.
            if(boss_id.equals("1"))
                headerPic.setVisibility(View.GONE);
            // Notifies the wrapper rather than commonAdapter, because the RecyclerView holds the
            // wrapper and its positions include the header.
            headerAndFooterWrapper.notifyDataSetChanged();
        }
    }

    /**
     * Builds the horizontal image strip. The wrapper places the inflated header at position 0,
     * then one cell per entry in dataPic. For example, two URLs give three positions in total.
     */
    private void setPicData() {
        rv_pic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        commonAdapter = new CommonAdapter<String>(this, R.layout.adpater_puuc, dataPic) {
            @Override
            protected void convert(ViewHolder holder, final String s, int position) {
                // Each cell loads its own URL with the shared placeholder options.
                Glide.with(getApplicationContext()).load(s).apply(requestOptions).into((ImageView) holder.getView(R.id.iv_pic));
                // Tapping a cell opens SeachCarPathActivity with that image's string as "selpath",
                // the same extra key the logo preview uses.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(AgencyUserInfoActivity.this, SeachCarPathActivity.class);
                        intent.putExtra("selpath", s);
                        startActivity(intent);
                    }
                });
            }
        };
        headerAndFooterWrapper = new HeaderAndFooterWrapper(commonAdapter);
        // Inflated with no parent, so the header is attached only through addHeaderView.
        View header = LayoutInflater.from(this).inflate(R.layout.adapter_headpic, null);
        headerAndFooterWrapper.addHeaderView(header);
        headerPic = (ImageView) header.findViewById(R.id.iv_pic);
        headerPic.setVisibility(View.GONE);
        headerAndFooterWrapper.notifyDataSetChanged();
        // Tapping the header opens SetHomePhotoActivity.
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AgencyUserInfoActivity.this, SetHomePhotoActivity.class));

            }
        });
        rv_pic.setAdapter(headerAndFooterWrapper);
    }

    @Override
    public void onFailure(int type, String error) {
        super.onFailure(type, error);
    }

    /**
     * Sends each click to its action by view id; ids not listed are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                // 管理
                startActivity(new Intent(AgencyUserInfoActivity.this, ShopManageActivity.class));
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_head:
                // 头像预览
                if (shopInfo == null || shopInfo.getData() == null)
                    break;
                Intent intent = new Intent(this, SeachCarPathActivity.class);
                intent.putExtra("selpath", shopInfo.getData().getMerchant_logo());
                startActivity(intent);
                break;
            case R.id.tv_check_more:
                if (shopInfo == null || shopInfo.getData() == null)
                    break;
                Intent intent1 = new Intent(this, ShopShowActivity.class);
                // Passes the raw comma-separated store_image string, not the split list held in
                // dataPic.
                intent1.putExtra("store_image", shopInfo.getData().getStore_image());
                startActivity(intent1);
                break;
            case R.id.tv_phone:
                // Dials whatever text the view shows right now. Before data loads, that is the
                // layout's initial text.
                call(tv_phone.getText().toString());
                break;
            case R.id.tv_shop_phone:
                call(tv_shop_phone.getText().toString());
                break;
        }

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. For
     * example, "123" becomes the URI "tel:123". FLAG_ACTIVITY_NEW_TASK starts the dialer in its
     * own task.
     */
    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(intent);
    }

}
