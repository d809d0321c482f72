/*
 * Shows the current shop's bargaining activities and lets the user share an invite for one of
 * them. loadDatas creates the loading dialog and the Gson parser, then asks the engine for the
 * list under request code 0x01. The engine answers through onSuccess or onFailure, and both close
 * the dialog. A successful list reply builds the RecyclerView adapter. Each row's invite button
 * stores its bargain_id and image, then sends request 0x21. That reply leads to showShare, which
 * builds the share panel from those two fields and the saved user info.
 */
package com.qualatix.yqd_shoppingmall.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.AgencyBargaining;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AgencyBargainingActivity extends BaseActivity {
    /**
     * Request code for the bargain list; onSuccess uses it to tell this reply from the invite
     * reply, which uses 0x21.
     */
    private static final int requestGetBargainList = 0x01;
    @Bind(R.id.tv_back)
    public ImageView iv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.rv_withdraw)
    public RecyclerView rv_withdraw;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;
    private List<Integer> data = new ArrayList<>();
    private CommonAdapter adapter;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private Gson gson;
    private LoadingDailogs loadingDailogs;
    /**
     * bargain_id and shareIcon are written by a row's invite button and read later by showShare,
     * so the shared content refers to the last row whose button was tapped.
     */
    private int bargain_id;
    /**
     * shop_id and user_id are read from the saved user info once, when the activity object is
     * constructed, and are sent with each invite request.
     */
    private String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();                 //店铺id
    private String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();                 //用户id
    private String goods_img;
    private String shareIcon;

    @Override
    protected int getContentId() {
        return R.layout.activity_withdraw_sp;
    }

    @Override
    protected void init() {
        tv_title_name.setText("砍价活动");

        tv_title_right.setText("我的砍价");
        tv_title_right.setVisibility(View.VISIBLE);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens BargainingActivity with no extras; this screen stays on the back stack.
                Intent i = new Intent(AgencyBargainingActivity.this , BargainingActivity.class);
                startActivity(i);
            }
        });


    }

    @Override
    public void onFailure(int requestCode, String string) {
        // The base class handles the failure first; this only closes the loading dialog, leaving
        // the list and empty-state view as they were.
        super.onFailure(requestCode, string);
        if (loadingDailogs != null && loadingDailogs.isShowing()) {
            loadingDailogs.dismiss();
        }
    }

    @Override
    public void onSuccess(int requestCode, String string) {
        super.onSuccess(requestCode, string);

        if (loadingDailogs != null && loadingDailogs.isShowing()) {
            loadingDailogs.dismiss();
        }

        switch (requestCode) {
            // 砍价列表
            case requestGetBargainList:
                try {
                    // gson is created in loadDatas, which also sends this request. Any parse error
                    // or null field is printed, and the empty-state view is then shown.
                    AgencyBargaining bargaining = gson.fromJson(string, AgencyBargaining.class);
                    int code = bargaining.getCode();
                    // Only code 200 hides the empty-state view and fills the list; any other code
                    // shows it and leaves any earlier adapter in place.
                    if (code == 200) {
                        rl_noDataMyRent.setVisibility(View.GONE);
                        setBargainListDatas(bargaining.getBody());
                    }else {
                        rl_noDataMyRent.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    rl_noDataMyRent.setVisibility(View.VISIBLE);
                }
                break;

            // 邀请好友
            case 0x21:
                try {
                    // Reply to a row's invite request: if it parses as JSON with an integer code,
                    // showShare opens the panel whatever that code is; a parse failure only prints
                    // the stack trace and shares nothing.
                    JSONObject jo = new JSONObject(string);
                    int code = jo.getInt("code");
                    if (code == 200) {
                        showShare();
                    } else {
                        showShare();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 适配器
     * @param list
     */

    private void setBargainListDatas(List<AgencyBargaining.BodyBean> list) {
        // Each successful list reply creates a new layout manager and adapter over the returned
        // list, replacing the previous ones; scrolling is turned off on the manager before it is
        // attached.
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setScrollEnabled(false);
        rv_withdraw.setLayoutManager(manager);
        adapter = new CommonAdapter<AgencyBargaining.BodyBean>(this, R.layout.adapter_agency_barining, list) {
            @Override
            protected void convert(ViewHolder viewHolder, final AgencyBargaining.BodyBean item, int position) {
                final ImageView imageView = viewHolder.getView(R.id.iv_bargining);

                //替换文字
                viewHolder.setText(R.id.tv_goodName, item.getGoods_name());
                viewHolder.setText(R.id.tv_good_size, item.getGuige());
                // Prices get a ¥ prefix and the countdown parts are shown as plain numbers; string
                // concatenation renders a null value as the text null.
                viewHolder.setText(R.id.tv_startPrize, "¥" + item.getStart_price());
                viewHolder.setText(R.id.tv_endPrize, "¥" + item.getMin_price() + "");
                viewHolder.setText(R.id.tv_day, "" + item.getDays());
                viewHolder.setText(R.id.tv_hour, "" + item.getHours());
                viewHolder.setText(R.id.tv_minute, "" + item.getMins());


                RelativeLayout ll_all = viewHolder.getView(R.id.ll_all);
                // Both visibilities are set on every bind because holders are reused between rows;
                // in this list ll_all is always hidden and the invite button always shown.
                ll_all.setVisibility(View.GONE);
                Button btn_yaoqing = viewHolder.getView(R.id.btn_yaoqing);
                btn_yaoqing.setVisibility(View.VISIBLE);
                btn_yaoqing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the dialog made in loadDatas. bargain_id and shareIcon are stored
                        // before the request so showShare can read them when the 0x21 reply
                        // arrives. For example, tapping a row with bargain id 7 sends "7" and
                        // later puts bargain_id=7 in every share link.
                        loadingDailogs.show();
                        bargain_id = item.getBargain_id();
                        shareIcon = item.getGoods_img();
                        engine.requestInviteMember(0x21, AgencyBargainingActivity.this, shop_id, user_id, bargain_id + "");            //邀请参与砍价
                    }
                });

                // goods_img is overwritten on every bind, so it only holds the image of the row
                // bound most recently; Glide shows img_default until the image loads.
                goods_img = item.getGoods_img();
                Glide.with(getApplicationContext()).load(goods_img)
                        .apply(new RequestOptions().placeholder(R.mipmap.img_default))
                        .into(imageView);
            }
        };

        rv_withdraw.setAdapter(adapter);
    }

    @Override
    protected void loadDatas() {
        // The user can cancel the dialog; it is dismissed in onSuccess and onFailure, and each
        // invite tap shows it again.
        loadingDailogs = new LoadingDailogs.Builder(this).setMessage("数据加载中..").setCancelable(true).create();
        loadingDailogs.show();
        gson = new Gson();
        // Sends the list request with ids read fresh from the saved user info; gson is created
        // just above so it exists before the reply reaches onSuccess.
        engine.requestGetBargainList(requestGetBargainList, this, SPEngine.getSPEngine().getUserInfo().getShop_id(), SPEngine.getSPEngine().getUserInfo().getUser_id(), "0");
    }

    //开启自定义分享
    private void showShare() {
        // Builds one share panel with fixed title and site text and text that includes the shop
        // name. The image is the last tapped row's goods image, and the title, content and site
        // links all carry bargain_id, user_id and shop_id.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle("关系铁不铁，就看你这一刀");
        // titleUrl是标题的网络链接
        if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
            // Users whose isTourists value is 0 get links on the first host, and every other value
            // gets the second host; setUrl and setSiteUrl below repeat the same choice.
            oks.setTitleUrl("http://staging.mall.example/api/newCutDown?bargain_id=" + bargain_id + "&user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
        } else {
            oks.setTitleUrl("http://api.mall.example/newCutDown?bargain_id=" + bargain_id + "&user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
        }

        // text是分享文本
        oks.setText(" 这把拼了！我正在参加" + SPEngine.getSPEngine().getUserInfo().getShopName() + "的砍价活动，帮我砍砍价，这里有你想不到的低价！");
        //分享网络图片
        oks.setImageUrl(shareIcon);

        if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
            oks.setUrl("http://staging.mall.example/api/newCutDown?bargain_id=" + bargain_id + "&user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
        } else {
            oks.setUrl("http://api.mall.example/newCutDown?bargain_id=" + bargain_id + "&user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
        }
        // comment是我对这条分享的评论
        oks.setComment(" 这把拼了！我正在参加" + SPEngine.getSPEngine().getUserInfo().getShopName() + "的砍价活动，帮我砍砍价，这里有你想不到的低价！");
        // site是分享此内容的网站名称
        oks.setSite("关系铁不铁，就看你这一刀");
        if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
            oks.setSiteUrl("http://staging.mall.example/api/newCutDown?bargain_id=" + bargain_id + "&user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
        } else {
            oks.setSiteUrl("http://api.mall.example/newCutDown?bargain_id=" + bargain_id + "&user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
        }

        // 分享结果回调
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Toast.makeText(AgencyBargainingActivity.this,"分享成功啦！",Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Toast.makeText(AgencyBargainingActivity.this,"分享失败啦！",Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Toast.makeText(AgencyBargainingActivity.this,"分享取消啦！",Toast.LENGTH_LONG).show();
            }
        });

        oks.show(this);
    }
}
