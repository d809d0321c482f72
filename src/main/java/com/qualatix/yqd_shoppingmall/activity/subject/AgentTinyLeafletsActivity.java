/*
 * Shows the current user's flyers in a list and lets each one be opened or shared. init asks the
 * engine for the flyer list and builds an adapter over the shared data list. onSuccess parses the
 * response with Gson and appends it to that list. Each row can open a detail screen chosen by
 * templet id or the reservations screen, or can record the tapped flyer in fields and open a
 * bottom share popup. The popup's handlers read those fields, with the two type checkboxes kept
 * exclusive by onCheckedChanged, and then either share a link through OnekeyShare or open a
 * picture preview.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.FlyerListData;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

@ModuleAnnotation("APP")
public class AgentTinyLeafletsActivity  extends BaseActivity implements View.OnClickListener,CompoundButton.OnCheckedChangeListener{

    @Bind(R.id.rv_tinyLeafletsAgent)
    public RecyclerView rv_tinyLeaflets;
    @Bind(R.id.tv_back)
    public ImageView iv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;//缓冲
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    /**
     * The adapter built in loadTinyLeafletsData holds this list, and onSuccess appends to it
     * before notifying the adapter. It must stay the same list object, because a replaced list
     * would not be seen by the adapter.
     */
    private List<FlyerListData.DataBean> data=new ArrayList<FlyerListData.DataBean>();
    /**
     * These request codes are passed to the engine and matched in onSuccess, which handles only
     * the list code.
     */
    private static final int requestFlyerList=1;
    private static final int requestFlyerShare=2;
    private CommonAdapter adapter;
    private WeartogetherEngine engine=new WeartogetherEngineImp();
    private Gson gson;
    /**
     * showPop creates a new popup on each share tap, and every popup handler dismisses whichever
     * instance was created last.
     */
    private PopupWindow popTinyLeaflets;
    /**
     * The thumbnail for the flyer being shared is decoded by the row's share button. WeChat link
     * shares send it as image data, and QQ receives it through a saved file.
     */
    private Bitmap bmp;
    /**
     * flyer_id, flyer_name and templet_id hold the flyer whose share button was tapped last. The
     * popup handlers read them, so the share button sets them before it calls showPop.
     */
    private int flyer_id;
    private String flyer_name;
    private int templet_id;
    /**
     * Index 0 is the picture option and index 1 is the link option. initPopData fills the array
     * each time a popup is built.
     */
    private CheckBox[] checkBoxes=new CheckBox[2];
    private CheckBox cb_sharePicture,cb_shareLink;
    @Override
    protected void init() {
        // Results of the list request come back through onSuccess, which calls loadDismiss to end
        // the progress dialog shown at the end of this method.
        super.init();
        iv_back.setOnClickListener(this);
        tv_title_name.setText("微传单");
        gson=new Gson();
        engine.requestFlyerList(requestFlyerList,this, SPEngine.getSPEngine().getUserInfo().getUser_id(),SPEngine.getSPEngine().getUserInfo().getShop_id(),"0");
        loadTinyLeafletsData();
        showNetProgessDialog("数据加载中",true);
    }

    private void loadTinyLeafletsData() {
        CustomLinearLayoutManager layoutManager=new CustomLinearLayoutManager(this);
        layoutManager.setScrollEnabled(false);
        rv_tinyLeaflets.setLayoutManager(layoutManager);
        // Binds each DataBean row: counters, reservation count, name, a countdown to the end time,
        // a date range, the template picture, and three click handlers that capture this row's
        // bean.
        adapter=new CommonAdapter<FlyerListData.DataBean>(this,R.layout.tiny_leaflets_item,data) {
            @Override
            protected void convert(ViewHolder holder, final FlyerListData.DataBean bodyBean, int position) {
                Button btn_share_tiny_leaflets=holder.getView(R.id.btn_share_tiny_leaflets);
                ImageView iv_bargainList=holder.getView(R.id.iv_bargainList);
                TextView tv_toSeeDetail=holder.getView(R.id.tv_toSeeDetail);
                holder.setText(R.id.tv_share_time,"分享  "+bodyBean.getShare_time());
                holder.setText(R.id.tv_look_time,"浏览  "+bodyBean.getLook_time());
                holder.setText(R.id.tv_is_cancel,"点赞  "+bodyBean.getThumbup_time());
                tv_toSeeDetail.setText(bodyBean.getYuyue_number()+"人预约");
                holder.setText(R.id.tv_goodName,bodyBean.getFlyer_name());
                holder.getView(R.id.btn_cancelActivity).setVisibility(View.GONE);
                Long nowTime=System.currentTimeMillis();
                // End_time is in seconds, so it is multiplied by 1000 to compare with
                // milliseconds. Once the end time has passed, distance is held at zero so day,
                // hour and minute all show zero.
                Long distance=Math.max(0L,(Long.parseLong(bodyBean.getEnd_time())*1000)-nowTime);
                // The remaining milliseconds are split into whole days, hours left within that
                // day, and minutes left within that hour. For example, 90,061,000 ms gives day 1
                // (86,400,000 ms), hour 1 (the remaining 3,661,000 divided by 3,600,000) and
                // minute 1 (61,000 divided by 60,000).
                long day = distance / (24 * 60 * 60 * 1000);
                long hour = (distance % (24 * 60 * 60 * 1000)/ (60 * 60 * 1000));
                long minute = (distance%(60 * 60 * 1000)) / (60 * 1000);
                holder.setText(R.id.tv_day,day+"");
                holder.setText(R.id.tv_hour,hour+"");
                holder.setText(R.id.tv_minute,minute+"");
                // Start and end are both second-based timestamp strings, and each is formatted
                // through times to build the range.
                holder.setText(R.id.tv_good_size,times(bodyBean.getStart_time())+"-"+times(bodyBean.getEnd_time()));
                Button btn_check=holder.getView(R.id.btn_check);
                // The placeholder image shows while Glide loads the template picture.
                Glide.with(AgentTinyLeafletsActivity.this)
                        .load(bodyBean.getTemplet_pic())
                        .apply(new RequestOptions().placeholder(R.mipmap.img_default))
                        .into(iv_bargainList);

                //查看详情按钮
                btn_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each templet id from 0 to 4 opens its own detail screen, and each screen
                        // is passed the flyer id as a string extra. Any other id makes the tap do
                        // nothing.
                        if(bodyBean.getTemplet_id()==1){//查看微传单
                            Intent intent=new Intent(AgentTinyLeafletsActivity.this,PreviewLeafletActivity.class);
                            intent.putExtra("flyer_id",""+bodyBean.getFlyer_id());
                            startActivity(intent);
                        }else if(bodyBean.getTemplet_id()==0){
                            Intent intent=new Intent(AgentTinyLeafletsActivity.this,Shuan11Activity.class);
                            intent.putExtra("flyer_id",""+bodyBean.getFlyer_id());
                            startActivity(intent);
                        }else if(bodyBean.getTemplet_id()==2) {
                            Intent intent = new Intent(AgentTinyLeafletsActivity.this, GqTinyLeafletsActivity.class);
                            intent.putExtra("flyer_id", "" + bodyBean.getFlyer_id());
                            startActivity(intent);
                        }else if(bodyBean.getTemplet_id()==3) {
                            Intent intent = new Intent(AgentTinyLeafletsActivity.this, XqLeafletActivity.class);
                            intent.putExtra("flyer_id", "" + bodyBean.getFlyer_id());
                            startActivity(intent);
                        }else if(bodyBean.getTemplet_id()==4) {
                            Intent intent = new Intent(AgentTinyLeafletsActivity.this, TinyLeafletsChristmasActivity.class);
                            intent.putExtra("flyer_id", "" + bodyBean.getFlyer_id());
                            startActivity(intent);
                        }
                    }
                });
                //分享按钮
                btn_share_tiny_leaflets.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped row's values are copied into fields because the popup
                        // handlers, which are wired later in initPopData, cannot reach this bean.
                        flyer_name=bodyBean.getFlyer_name();
                        flyer_id=bodyBean.getFlyer_id();
                        templet_id=bodyBean.getTemplet_id();
                        final Resources res=getResources();
                        // A local thumbnail is chosen per templet id, and id 0 maps to the third
                        // thumbnail. For any other id, bmp keeps whatever an earlier share left in
                        // it, or null if there was no earlier share.
                        if(templet_id==1){
                            bmp = BitmapFactory.decodeResource(res, R.mipmap.icon_thumbnail_1);
                        }else if(templet_id==2){
                            bmp = BitmapFactory.decodeResource(res, R.mipmap.icon_thumbnail_2);
                        }else if(templet_id==0){
                            bmp = BitmapFactory.decodeResource(res, R.mipmap.icon_thumbnail_3);
                        }else if(templet_id==3){
                            bmp = BitmapFactory.decodeResource(res, R.mipmap.icon_thumbnail_4);
                        }else if(templet_id==4){
                            bmp = BitmapFactory.decodeResource(res, R.mipmap.icon_thumbnail_5);
                        }
                        showPop();
                    }
                });
                //查看预约
                tv_toSeeDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the reservations screen for this row's flyer, passing its id as a
                        // string.
                        Intent intent = new Intent(AgentTinyLeafletsActivity.this, LeafletSubscribeActivity.class);
                        intent.putExtra("flyer_id", "" + bodyBean.getFlyer_id());
                        startActivity(intent);
                    }
                });
            }
        };
        rv_tinyLeaflets.setAdapter(adapter);
    }

    //转化时间
    public static String times(String str) {
        // Parses a second-based timestamp string as an int and formats it as year.month.day in the
        // default time zone. The seconds are multiplied by a long 1000, so the milliseconds are
        // computed in long arithmetic; for example, "86400" becomes 86,400,000 ms after the epoch.
        // A string that is not a whole number within int range throws NumberFormatException to the
        // caller.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
        Long times = Long.valueOf(str);
        int num = Integer.parseInt(str);
        return formatter.format(new Date(num * 1000l));
    }

    @Override
    protected int getContentId() {
        return R.layout.agent_tiny_leaflets_activity;
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, and tapping it closes the screen.
        switch (v.getId()) {
            case R.id.tv_back://顶部返回按钮
                this.finish();
                break;
        }
    }

    private void showPop() {
        // A new popup is built for every share tap, and initPopData wires its handlers before it
        // is shown.
        popTinyLeaflets = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(
                R.layout.pop_tiny_leaflets_layout, null);
        initPopData(view);
        popTinyLeaflets.setContentView(view);
        // The background drawable, together with the focusable and outside-touchable flags, lets a
        // touch outside the popup dismiss it.
        popTinyLeaflets.setBackgroundDrawable(new BitmapDrawable());
        popTinyLeaflets.setFocusable(true);
        popTinyLeaflets.setTouchable(true);
        popTinyLeaflets.setOutsideTouchable(true);
        popTinyLeaflets.setAnimationStyle(R.style.take_photo_anim);
        // The activity window is dimmed to half opacity while the popup is open. The dismiss
        // listener below restores full opacity, so every way of dismissing the popup undoes the
        // dim.
        backgroundAlpha(0.5f);
        popTinyLeaflets.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popTinyLeaflets.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popTinyLeaflets.showAtLocation(rv_tinyLeaflets, Gravity.BOTTOM, 0, 0);
        popTinyLeaflets.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popTinyLeaflets.dismiss();
            }
        });
    }

    /**
     * 把bitmap存储到SD卡
     *
     * @param bitName
     * @param mBitmap
     * @return
     */
    public static String saveMyBitmap(String bitName, Bitmap mBitmap) {
        // Writes the bitmap as a PNG at quality 100 to a fixed path built from bitName and returns
        // that path. Only an exception from compress changes the result, returning the marker
        // "create_bitmap_error" that the QQ handler checks. Errors from creating, opening,
        // flushing or closing the file are only printed.
        File f = new File("/sdcard/" + bitName + ".png");
        try {
            f.createNewFile();
        } catch (IOException e) {
            System.out.println("在保存图片时出错：" + e.toString());
        }
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        } catch (Exception e) {
            return "create_bitmap_error";
        }
        try {
            fOut.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "/sdcard/" + bitName + ".png";
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // Only the list response is handled here. A share response also reaches this method, but
        // it only ends the loading dialog.
        super.onSuccess(requestCode, result);
        loadDismiss();
        switch (requestCode){
            case requestFlyerList:
                try {
                    // The progress overlay is hidden before parsing, so it goes away even when the
                    // response cannot be parsed.
                    rl_playProgressLogin.setVisibility(View.GONE);
                    FlyerListData floderList=gson.fromJson(result,FlyerListData.class);
                    // On code 200 the items are appended, not replaced. A second successful
                    // response would add the same flyers again. If parsing throws, the list stays
                    // as it was and the no-data view is shown.
                    if(floderList.getCode()==200){
                        rl_noDataMyRent.setVisibility(View.GONE);
                        data.addAll(floderList.getData());
                        adapter.notifyDataSetChanged();
                    }else{
                        rl_noDataMyRent.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    rl_noDataMyRent.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    private void initPopData(View view) {
        // Looks up the three share targets, the cancel button and the two type checkboxes in the
        // inflated popup. The checkboxes are stored in checkBoxes so that onCheckedChanged can
        // compare against them.
        TextView btn_cancelShare = (TextView) view
                .findViewById(R.id.btn_cancelShare);// 取消
        TextView tv_wechatShare = (TextView) view
                .findViewById(R.id.tv_wechatShare);// 微信好友
        TextView tv_commentShare = (TextView) view
                .findViewById(R.id.tv_commentShare);// 微信朋友圈
        TextView tv_sinaShare = (TextView) view.findViewById(R.id.tv_sinaShare);// QQ好友
        checkBoxes[0]=(CheckBox)view.findViewById(R.id.cb_sharePicture);
        checkBoxes[1]=(CheckBox)view.findViewById(R.id.cb_shareLink);
        //设置CheckBox点击监听器
        checkBoxes[0].setOnCheckedChangeListener(this);
        checkBoxes[1].setOnCheckedChangeListener(this);
        //微信好友分享
        tv_wechatShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link option is tested first. Because the checkboxes are exclusive, only one
                // branch applies, and with neither checked the user is asked to pick a type. Both
                // branches report the share to the engine with the current flyer id.
                if(checkBoxes[1].isChecked()){
                    engine.requestFlyerShare(requestFlyerShare,AgentTinyLeafletsActivity.this,SPEngine.getSPEngine().getUserInfo().getUser_id(),SPEngine.getSPEngine().getUserInfo().getShop_id(),flyer_id+"");
                    adapter.notifyDataSetChanged();
                    //快捷分享
                    OnekeyShare oks = new OnekeyShare();
                    //分享文本
                    oks.setText("【"+SPEngine.getSPEngine().getUserInfo().getShopName()+"】全民狂欢大优惠，点进来！不看你肯定亏！");
                    oks.setTitle(flyer_name);
                    oks.setImageData(bmp);
                    // A getIsTourists value of 0 selects the first of two share endpoints, and any
                    // other value selects the second. Both carry the user, shop and flyer ids as
                    // query parameters.
                    if(SPEngine.getSPEngine().getUserInfo().getIsTourists()==0){
                        oks.setUrl("http://flyers-main.example/api/flyerShareTo?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id() + "&flyer_id=" + flyer_id);
                    }else{
                        oks.setUrl("http://flyers-guest.example/api/flyerShareTo?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id() + "&flyer_id=" + flyer_id);
                    }

                    // Only this WeChat friend link share registers a result callback, so the other
                    // platforms show no toast when sharing finishes.
                    oks.setPlatform(Wechat.NAME);
                    // 分享结果回调
                    oks.setCallback(new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                            MyToast.makeText(AgentTinyLeafletsActivity.this, "分享成功", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {
                            MyToast.makeText(AgentTinyLeafletsActivity.this, "分享失败", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onCancel(Platform platform, int i) {
                            MyToast.makeText(AgentTinyLeafletsActivity.this, "分享取消", Toast.LENGTH_LONG).show();
                        }
                    });
                    oks.show(AgentTinyLeafletsActivity.this);
                    popTinyLeaflets.dismiss();
                }else if(checkBoxes[0].isChecked()){
                    engine.requestFlyerShare(requestFlyerShare,AgentTinyLeafletsActivity.this,SPEngine.getSPEngine().getUserInfo().getUser_id(),SPEngine.getSPEngine().getUserInfo().getShop_id(),flyer_id+"");
                    // A picture share passes the flyer and template ids to a preview screen.
                    // shareType tells that screen which platform was picked: 1 here, 2 for Moments
                    // and 3 for QQ.
                    Intent intent2=new Intent(AgentTinyLeafletsActivity.this,SharePreviewActivity.class);
                    intent2.putExtra("flyer_id",flyer_id);
                    intent2.putExtra("templet_id",templet_id);
                    intent2.putExtra("shareType",1);
                    startActivity(intent2);
                    overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                    popTinyLeaflets.dismiss();
                }else{
                    MyToast.makeText(AgentTinyLeafletsActivity.this,"请选择分享类型",Toast.LENGTH_SHORT).show();
                }
            }
        });
        //微信朋友圈分享
        tv_commentShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkBoxes[1].isChecked()){
                    engine.requestFlyerShare(requestFlyerShare,AgentTinyLeafletsActivity.this,SPEngine.getSPEngine().getUserInfo().getUser_id(),SPEngine.getSPEngine().getUserInfo().getShop_id(),flyer_id+"");
                    adapter.notifyDataSetChanged();
                    //快捷分享
                    OnekeyShare oks = new OnekeyShare();
                    //分享文本
                    oks.setText("【"+SPEngine.getSPEngine().getUserInfo().getShopName()+"】全民狂欢大优惠，点进来！不看你肯定亏！");
                    oks.setTitle(flyer_name);
                    oks.setImageData(bmp);
                    if(SPEngine.getSPEngine().getUserInfo().getIsTourists()==0){
                        oks.setUrl("http://flyers-main.example/api/flyerShareTo?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id() + "&flyer_id=" + flyer_id);
                    }else{
                        oks.setUrl("http://flyers-guest.example/api/flyerShareTo?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id() + "&flyer_id=" + flyer_id);
                    }

                    // This is the same link share as the WeChat friend case, but it targets
                    // Moments and has no result callback.
                    oks.setPlatform(WechatMoments.NAME);
                    oks.show(AgentTinyLeafletsActivity.this);
                    popTinyLeaflets.dismiss();
                }else if(checkBoxes[0].isChecked()){
                    engine.requestFlyerShare(requestFlyerShare,AgentTinyLeafletsActivity.this,SPEngine.getSPEngine().getUserInfo().getUser_id(),SPEngine.getSPEngine().getUserInfo().getShop_id(),flyer_id+"");
                    adapter.notifyDataSetChanged();
                    Intent intent2=new Intent(AgentTinyLeafletsActivity.this,SharePreviewActivity.class);
                    intent2.putExtra("flyer_id",flyer_id);
                    intent2.putExtra("templet_id",templet_id);
                    intent2.putExtra("shareType",2);
                    startActivity(intent2);
                    overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                    popTinyLeaflets.dismiss();
                }else{
                    MyToast.makeText(AgentTinyLeafletsActivity.this,"请选择分享类型",Toast.LENGTH_SHORT).show();
                }
            }
        });
        //QQ好友分享
        tv_sinaShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkBoxes[1].isChecked()){
                    engine.requestFlyerShare(requestFlyerShare,AgentTinyLeafletsActivity.this,SPEngine.getSPEngine().getUserInfo().getUser_id(),SPEngine.getSPEngine().getUserInfo().getShop_id(),flyer_id+"");
                    adapter.notifyDataSetChanged();
                    //快捷分享
                    OnekeyShare oks = new OnekeyShare();
                    //分享文本
                    oks.setText("【"+SPEngine.getSPEngine().getUserInfo().getShopName()+"】全民狂欢大优惠，点进来！不看你肯定亏！");
                    oks.setTitle(flyer_name);
                    // QQ gets the image as a file path. The bitmap is saved to a fixed file, and
                    // the path is used only if compress succeeded, so a failed save shares without
                    // an image.
                    String imagePath=AgentTinyLeafletsActivity.saveMyBitmap("shapeimg", bmp);
                    if(!"create_bitmap_error".equals(imagePath)){
                        oks.setImagePath(imagePath);
                    }
                    if(SPEngine.getSPEngine().getUserInfo().getIsTourists()==0){
                        // QQ receives the link through setTitleUrl, while both WeChat cases use
                        // setUrl.
                        oks.setTitleUrl("http://flyers-main.example/api/flyerShareTo?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id() + "&flyer_id=" + flyer_id);
                    }else{
                        oks.setTitleUrl("http://flyers-guest.example/api/flyerShareTo?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id() + "&flyer_id=" + flyer_id);
                    }

                    oks.setPlatform(QQ.NAME);
                    oks.show(AgentTinyLeafletsActivity.this);
                    popTinyLeaflets.dismiss();
                }else if(checkBoxes[0].isChecked()){
                    engine.requestFlyerShare(requestFlyerShare,AgentTinyLeafletsActivity.this,SPEngine.getSPEngine().getUserInfo().getUser_id(),SPEngine.getSPEngine().getUserInfo().getShop_id(),flyer_id+"");
                    adapter.notifyDataSetChanged();
                    Intent intent2=new Intent(AgentTinyLeafletsActivity.this,SharePreviewActivity.class);
                    intent2.putExtra("flyer_id",flyer_id);
                    intent2.putExtra("templet_id",templet_id);
                    intent2.putExtra("shareType",3);
                    startActivity(intent2);
                    overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                    popTinyLeaflets.dismiss();
                }else{
                    MyToast.makeText(AgentTinyLeafletsActivity.this,"请选择分享类型",Toast.LENGTH_SHORT).show();
                }
            }
        });
        //关闭分享
        btn_cancelShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing fires the popup's dismiss listener, which restores the window alpha.
                popTinyLeaflets.dismiss();
            }
        });

    }

    /**
     * 设置屏幕透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 0.5 dims the screen behind the popup,
        // and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Keeps the two checkboxes exclusive by comparing labels, so checking one unchecks the
        // other. Unchecking a box changes nothing else, so both can end up unchecked. The inner
        // setChecked(false) calls this method again with isChecked false, which does nothing.
        // Boxes with equal labels would both end up checked.
        if(isChecked){
            for(int i=0;i<checkBoxes.length;i++) {
                if(checkBoxes[i].getText().toString().equals(buttonView.getText().toString())){
                    checkBoxes[i].setChecked(true);
                }else{
                    checkBoxes[i].setChecked(false);
                }

            }
        }
    }
}
