/*
 * Shows one group-buy deal. init reads the group id, goods id, sponsor id and state from the
 * launching Intent, shows a loading dialog and asks the engine for the group details; responses
 * come back through onSuccess and onFailure, keyed by request code. A successful detail response
 * fills the shop, goods and price views in initData and starts a one-second countdown handler
 * toward the group's end time. It also switches the layout among the completed, open and failed
 * states and appends members to the list the RecyclerView adapter already holds. In the completed
 * state the button sends a buy-order request whose success opens SubmitOrderActivity; the open
 * state offers sharing a group link, and the rules popup dims the window while shown.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.GroupInfo;
import com.qualatix.yqd_shoppingmall.been.TiJiaoEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class GroupDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These codes are passed to the engine and route responses in onSuccess and onFailure.
     */
    private static final int requestGroupInfo = 0x01;//获取拼团详情
    /**
     * onFailure shows a toast only for this code.
     */
    private static final int requestCreateBuyOrder = 0x02;//加入拼团
    /**
     * Created near the end of init and used by onSuccess to parse both response types.
     */
    private Gson gson;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView iv_back;
    @Bind(R.id.iv_head)
    public CircleImageView iv_head;
    @Bind(R.id.tv_shopName)
    public TextView tv_shopName;
    @Bind(R.id.iv_guize)
    public ImageView iv_guize;
    @Bind(R.id.iv_goodsImg)
    public ImageView iv_goodsImg;
    @Bind(R.id.tv_goodName)
    public TextView tv_goodName;
    @Bind(R.id.tv_goodSize)
    public TextView tv_good_size;
    @Bind(R.id.tv_shopCount)
    public TextView tv_shopCount;
    @Bind(R.id.tv_group_prize)
    public TextView tv_group_prize;
    @Bind(R.id.tv_good_prize)
    public TextView tv_good_prize;
    @Bind(R.id.btn_personCount)
    public Button btn_personCount;//拼团人数的背景
    @Bind(R.id.tv_end)
    public TextView tv_end;//拼团结束时的提示文字
    @Bind(R.id.ll_timer)
    public LinearLayout ll_timer;
    @Bind(R.id.tv_second)
    public TextView tv_second;
    @Bind(R.id.tv_hour)
    public TextView tv_hour;
    @Bind(R.id.tv_minute)
    public TextView tv_minute;
    @Bind(R.id.tv_PersonCount)
    public TextView tv_PersonCount;
    @Bind(R.id.iv_sucuse)
    public ImageView iv_sucuse;
    @Bind(R.id.rv_person)
    public RecyclerView rv_person;//拼团成员
    @Bind(R.id.iv_yaoqing)
    public ImageView iv_yaoqing;
    @Bind(R.id.tv_more)
    public ImageView tv_more;
    @Bind(R.id.tv_address)
    public TextView tv_address;//地址

    private String ivbg = "http://api.shop.example/uploads/index/bg_Collage.png";
    private List<String> ruleData = new ArrayList<>();
    /**
     * One engine instance issues both requests, passing this activity so results arrive in
     * onSuccess or onFailure.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Built once in setMemberData over beanList. onSuccess only appends to that list and notifies,
     * so the list instance must never be replaced.
     */
    private CommonAdapter adapter;
    /**
     * Defaults to 0 when the Intent lacks it. It is used in the detail request, the buy request
     * (as text), the SubmitOrderActivity extras and the share link.
     */
    private int group_id;
    private String goods_unique_id;
    private String group_sponsor_id;//开团人id
    /**
     * State text from the Intent, used only in the detail request and the share link. The layout
     * branches on the state returned in the response instead.
     */
    private String state;
    /**
     * Shared with the adapter, since setMemberData passes this exact list. Members added here
     * appear once notifyDataSetChanged runs.
     */
    private List<GroupInfo.DataBean.MemberBean> beanList = new ArrayList<>();
    private LoadingDailogs loadingDailogs;
    private String goods_thumb = "";
    /**
     * Empty until a detail response arrives. The buy click reads it when tapped, after onSuccess
     * has stored the response's value.
     */
    private String goods_ext_id = "";
    /**
     * Current countdown handler. It is replaced on each detail response and cleared in onDestroy.
     */
    private myHander hander;

    @Override
    protected int getContentId() {
        return R.layout.activity_group_details;
    }

    @Override
    protected void init() {
        // Cancelable dialog shown at once and dismissed by either callback; the buy click shows it
        // again.
        loadingDailogs = new LoadingDailogs.Builder(this)
                .setMessage("数据加载中..")
                .setCancelable(true)
                .create();
        loadingDailogs.show();
        tv_title_name.setText("拼团详情");
        iv_back.setOnClickListener(this);
        iv_guize.setOnClickListener(this);
        tv_more.setOnClickListener(this);
        //设置删除线
        tv_good_prize.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        Intent intent = getIntent();
        group_id = intent.getIntExtra("group_id", 0);
        goods_unique_id = intent.getStringExtra("goods_unique_id");
        group_sponsor_id = intent.getStringExtra("group_sponsor_id");
        state = intent.getStringExtra("state");
        // This request goes out before gson and the adapter are created below. onSuccess needs
        // both, so its response must arrive after init returns.
        engine.requestGroupInfo(requestGroupInfo, this, group_id, goods_unique_id, group_sponsor_id, state);
        gson = new Gson();
        // Binds the still-empty member list so the adapter exists before a response tries to
        // notify it.
        setMemberData(beanList);
    }

    @Override
    protected void onDestroy() {
        // Drops pending tick messages so the countdown stops writing to views once the activity is
        // destroyed.
        if (hander != null) {
            hander.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    protected void loadDatas() {


    }

    /**
     * Fills the views from one detail response and sets behavior for its state. onSuccess calls it
     * only when the response code is 200.
     */
    private void initData(final GroupInfo groupInfo) {
        // Parses the price text and truncates toward zero, so "199.9" shows as ¥199. Null or
        // non-numeric text throws here, and onSuccess catches it.
        int goods_price = (int) Double.parseDouble(groupInfo.getData().getGoods_price());
        //初始化头像和昵称
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_default);
        Glide.with(GroupDetailsActivity.this)
                .load(groupInfo.getData().getMerchant_logo())
                .apply(options)
                .into(iv_head);
        tv_shopName.setText(groupInfo.getData().getMerchant_name());
        //商品的信息
        Glide.with(GroupDetailsActivity.this)
                .load(groupInfo.getData().getGoods_thumb())
                .apply(options)
                .into(iv_goodsImg);
        tv_goodName.setText(groupInfo.getData().getGoods_name());
        tv_good_size.setText(groupInfo.getData().getGoods_ext_name());
        tv_shopCount.setText("已售" + groupInfo.getData().getAlreadybuy() + "件");

        tv_group_prize.setText(groupInfo.getData().getGroup_money());
        // The original price gets the ¥ prefix and the strike-through set in init, while the group
        // price above is shown as returned.
        tv_good_prize.setText("¥" + goods_price);
        tv_address.setText("店铺地址：" + groupInfo.getData().getMerchant_address());

        long currentSeconds = System.currentTimeMillis() / 1000;
        int final_time = groupInfo.getData().getFinal_time();
        // final_time is compared with the current Unix time in seconds, so the difference is the
        // remaining seconds. For example, a final_time 3725 seconds ahead gives peobbles_time
        // 3725.
        long peobbles_time = final_time - (int) currentSeconds;
        // Stops ticks from an earlier handler so a repeated detail response never leaves two
        // countdowns running.
        if (hander != null) {
            hander.removeCallbacksAndMessages(null);
        }
        hander = new myHander(peobbles_time, tv_second, tv_minute, tv_hour);
        // The first tick comes after one second and already subtracts one. So 3725 remaining first
        // displays as 01:02:04, and the timer views keep their layout text until then.
        hander.sendEmptyMessageDelayed(0, 1000);

        // Branches on the response state: "1" shows the completed layout with a buy button, "2"
        // the open layout with invite and countdown, and "3" the failed layout. Any other value
        // leaves the views as laid out, and a null state throws into onSuccess's catch.
        if (groupInfo.getData().getState().equals("1")) {
            iv_sucuse.setBackgroundResource(R.mipmap.icon_group_success);
            iv_yaoqing.setVisibility(View.GONE);
            tv_more.setVisibility(View.GONE);
            btn_personCount.setBackgroundResource(R.drawable.shape_btn_choose);
            btn_personCount.setText("立即购买");
            tv_end.setVisibility(View.VISIBLE);
            tv_end.setText("本次拼团已完成");
            ll_timer.setVisibility(View.GONE);
            tv_PersonCount.setText("厉害哟，已经成团啦！");
            btn_personCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An Is_can_buy value of 1 allows ordering; any other value only shows the
                    // stock toast.
                    if (groupInfo.getData().getIs_can_buy() == 1) {
                        loadingDailogs.show();
                        // Uses goods_ext_id as stored by onSuccess after initData returned. The
                        // reply is handled in onSuccess under requestCreateBuyOrder.
                        engine.requestCreateBuyOrder(requestCreateBuyOrder, GroupDetailsActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), goods_unique_id, goods_ext_id, "0", "1", "0", "0", "0", "0", group_sponsor_id, group_id + "");
                    } else {
                        MyToast.makeText(GroupDetailsActivity.this, "库存不足", Toast.LENGTH_LONG).show();
                    }
                }
            });
        } else if (groupInfo.getData().getState().equals("2")) {
            btn_personCount.setBackgroundResource(R.drawable.shape_group_textbg);
            // In this state the button only labels the member total.
            btn_personCount.setText(groupInfo.getData().getMember_total() + "人拼团");
            iv_sucuse.setVisibility(View.GONE);
            iv_yaoqing.setVisibility(View.VISIBLE);
            tv_more.setVisibility(View.VISIBLE);
            tv_end.setVisibility(View.GONE);
            ll_timer.setVisibility(View.VISIBLE);
            tv_PersonCount.setText("还差" + groupInfo.getData().getVacancy() +
                    "人,快喊小伙伴一起拼团吧");
            iv_yaoqing.setBackgroundResource(R.mipmap.group_buttoniv);
            // The invite image opens the share sheet and is made visible only in this state.
            iv_yaoqing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showShare();
                }
            });
        } else if (groupInfo.getData().getState().equals("3")) {
            btn_personCount.setBackgroundResource(R.drawable.shape_group_textbg);
            btn_personCount.setText(groupInfo.getData().getMember_total() + "人拼团");
            iv_sucuse.setVisibility(View.VISIBLE);
            iv_yaoqing.setVisibility(View.GONE);
            tv_more.setVisibility(View.GONE);
            // iv_sucuse shows the fail icon here and the success icon in state "1".
            iv_sucuse.setBackgroundResource(R.mipmap.icon_fail);
            tv_end.setVisibility(View.VISIBLE);
            tv_end.setText("本次拼团已结束");
            ll_timer.setVisibility(View.GONE);
            tv_PersonCount.setText("很遗憾，本次拼团未成功");
        }
    }

    /**
     * Sets a layout manager with scrolling turned off and an adapter over the given list. The
     * adapter keeps that list reference, so later additions need only notifyDataSetChanged.
     */
    private void setMemberData(List<GroupInfo.DataBean.MemberBean> beanList) {
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(GroupDetailsActivity.this);
        customLinearLayoutManager.setScrollEnabled(false);
        rv_person.setLayoutManager(customLinearLayoutManager);
        adapter = new CommonAdapter<GroupInfo.DataBean.MemberBean>(GroupDetailsActivity.this, R.layout.layout_group_member_item, beanList) {

            @Override
            protected void convert(ViewHolder holder, GroupInfo.DataBean.MemberBean memberBean, int i) {
                CircleImageView view = (CircleImageView) holder.getView(R.id.civ_head);
                ImageView tv_index = (ImageView) holder.getView(R.id.tv_index);
                // Only position 0 shows the tv_index marker. Both branches set visibility because
                // recycled rows keep their previous state.
                if (i == 0) {
                    tv_index.setVisibility(View.VISIBLE);
                } else {
                    tv_index.setVisibility(View.GONE);
                }
                RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_default);
                Glide.with(GroupDetailsActivity.this)
                        .load(memberBean.getUser_avatar())
                        .apply(options)
                        .into(view);
                holder.setText(R.id.tv_name, memberBean.getUser_nickname());
                // create_time is seconds since the epoch; it is turned into text and parsed back
                // by timedate.
                holder.setText(R.id.tv_startTime, "开团时间：" + timedate(memberBean.getCreate_time() + ""));
            }
        };
        rv_person.setAdapter(adapter);
    }


    /**
     * Formats epoch seconds given as text into yyyy-MM-dd HH:mm in the device's default time zone.
     * For example, "0" gives 1970-01-01 00:00 in a UTC zone. Non-numeric text, or a value outside
     * int range, throws NumberFormatException.
     */
    public static String timedate(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        @SuppressWarnings("unused")
        long lcc = Long.valueOf(time);
        int seconds = Integer.parseInt(time);
        // Multiplying by 1000L makes the product a long, so times more than about 24.8 days past
        // the epoch do not wrap as int arithmetic would.
        return sdr.format(new Date(seconds * 1000L));

    }


    @Override
    public void onFailure(int reqCode, String errorMsg) {
        super.onFailure(reqCode, errorMsg);
        if (loadingDailogs != null && loadingDailogs.isShowing()) {
            loadingDailogs.dismiss();
        }
        if (reqCode == requestCreateBuyOrder) {
            MyToast.makeText(GroupDetailsActivity.this, "订单提交失败!", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onSuccess(int reqCode, String json) {

        super.onSuccess(reqCode, json);
        switch (reqCode) {

            case requestGroupInfo:
                if (loadingDailogs != null && loadingDailogs.isShowing()) {
                    loadingDailogs.dismiss();
                }
                try {
                    // Parsing and view filling run inside the try, so malformed JSON or missing
                    // fields are only logged and the screen keeps its initial content.
                    GroupInfo groupInfo = gson.fromJson(json, GroupInfo.class);
                    if (groupInfo.getCode() == 200) {
                        // initData runs before goods_ext_id is stored below; its buy listener
                        // reads the field only when tapped.
                        initData(groupInfo);
                        goods_thumb = groupInfo.getData().getGoods_thumb();
                        goods_ext_id = groupInfo.getData().getGoods_ext_id();
                        // Appends to the adapter's list. A second detail response would therefore
                        // add the same members again after the first set.
                        beanList.addAll(groupInfo.getData().getMember());
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case requestCreateBuyOrder:
                if (loadingDailogs != null && loadingDailogs.isShowing()) {
                    loadingDailogs.dismiss();
                }
                // On code 200 the parsed entity is passed to SubmitOrderActivity; putExtra accepts
                // it only because it is Serializable or Parcelable. Any other code shows the
                // server message.
                TiJiaoEntity tiJiaoEntity = gson.fromJson(json, TiJiaoEntity.class);
                if (tiJiaoEntity.getCode() == 200) {
                    Intent intent = new Intent(GroupDetailsActivity.this, SubmitOrderActivity.class);
                    intent.putExtra("meassage", tiJiaoEntity);
                    // group_sponsor_id from the Intent is parsed to int here, so it must be
                    // numeric text or this line throws.
                    intent.putExtra("group_sponsor_id", Integer.parseInt(group_sponsor_id));
                    intent.putExtra("group_id", group_id);
                    startActivity(intent);
                }else {
                    MyToast.makeText(GroupDetailsActivity.this,tiJiaoEntity.getMessage(),Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Handles only the three views registered in init. The buy button and invite image get
        // their own listeners in initData.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_guize:
                shapePopWindons();
                break;
            case R.id.tv_more:
                Intent intent = new Intent(GroupDetailsActivity.this, GroupAreaActivity.class);
                startActivity(intent);
                break;
        }

    }

    //弹框
    private void shapePopWindons() {
        // Builds a new rules popup on each tap; the close image and outside touches dismiss it.
        final PopupWindow popupWindow = new PopupWindow(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_group_rules, null);
        ImageView iv_close = (ImageView) inflate.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        //加载popwindow的布局样式
        popupWindow.setContentView(inflate);
        //给popwindow设置一个背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //获取popwindow焦点
        popupWindow.setFocusable(true);
        //设置popwindow触摸
        popupWindow.setTouchable(true);
        //设置popwindow外部可触摸
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        // Dims the window behind the popup; the dismiss listener below restores full opacity.
        backgroundAlpha(0.5f);//设置屏幕透明度
        // Wrap-content size with CENTER gravity puts the popup in the middle of the window;
        // iv_goodsImg only supplies the window to show it in.
        popupWindow.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ActionBar.LayoutParams.WRAP_CONTENT);
        //设置popupwindow在界面显示的位置
        popupWindow.showAtLocation(iv_goodsImg, Gravity.CENTER, 0, 0);
        //popwindow消失的监听事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //popwindow消失时，恢复透明度
                backgroundAlpha(1.0f);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Changes the alpha of this activity's whole window. The popup has its own window, so it stays
     * fully drawn.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    /**
     * Opens the share sheet with a title, text, image and one link built from the group id, the
     * current user and shop ids from SPEngine, the goods id, the sponsor id and the state. That
     * same link is used as title URL, URL and site URL.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // 标题
        oks.setTitle("这件珠宝超好看，拼团还欠1人快来！");
        // 标题链接
        oks.setTitleUrl("http://api.shop.example/myGroupInformation?group_id="
                + group_id + "&user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id()
                + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id()
                + "&goods_unique_id=" + goods_unique_id + "&group_sponsor_id=" + group_sponsor_id
                + "&state=" + state
        );
        // 分享文本
        oks.setText("【" + SPEngine.getSPEngine().getUserInfo().getShopName() + "】" +
                "这件珠宝我好喜欢，拼团购买还超级便宜。一起拼团一人一件吧!");
        oks.setImageUrl("http://api.shop.example/uploads/index/group.png");
        oks.setUrl("http://api.shop.example/myGroupInformation?group_id="
                + group_id + "&user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id()
                + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id()
                + "&goods_unique_id=" + goods_unique_id + "&group_sponsor_id=" +
                group_sponsor_id + "&state=" + state
        );
        // 评论
        oks.setComment("【" + SPEngine.getSPEngine().getUserInfo().getShopName() + "】" +
                "这件珠宝我好喜欢，拼团购买还超级便宜。一起拼团一人一件吧!");
        // 网站名称
        oks.setSite("这件珠宝超好看，拼团还欠1人快来！");
        // 网站地址
        oks.setSiteUrl("http://api.shop.example/myGroupInformation?group_id="
                + group_id + "&user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id()
                + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id()
                + "&goods_unique_id=" + goods_unique_id + "&group_sponsor_id=" +
                group_sponsor_id + "&state=" + state);

        // 启动分享GUI
        oks.show(GroupDetailsActivity.this);
    }

    /**
     * @param msec 时间
     * @return 返回秒数
     */
    private String secondToSecond(long msec) {

        // msec holds remaining seconds from myHander, not milliseconds. The result is msec % 60
        // padded to two digits, so 3724 gives "04".
        long days = msec / (60 * 60 * 24);

        long hours = (msec % (60 * 60 * 24)) / (60 * 60);

        long minutes = (msec % (60 * 60)) / 60;

        long mseconds = msec % 60;
        if (0 < days) {
            return mseconds < 10 ? "" + "0" + mseconds : "" + mseconds;
        } else {
            return mseconds < 10 ? "" + "0" + mseconds : "" + mseconds;
        }
    }

    /**
     * @param msec 时间
     * @return 返回分
     */
    private String secondToMinutes(long msec) {

        // Same remaining-seconds input as above; only the minute part is returned.
        long days = msec / (60 * 60 * 24);

        long hours = (msec % (60 * 60 * 24)) / (60 * 60);

        // The minute part is what remains after whole hours, divided by 60: 3724 % 3600 = 124, and
        // 124 / 60 = 2, shown as "02".
        long minutes = (msec % (60 * 60)) / 60;

        long mseconds = msec % 60;
        if (0 < days) {
            return minutes < 10 ? "" + "0" + minutes + "" : "" + minutes + "";
        } else {
            return minutes < 10 ? "" + "0" + minutes + "" : "" + minutes + "";
        }
    }

    /**
     * @param msec 时间
     * @return 返回小时
     */
    private String secondToHours(long msec) {

        long days = msec / (60 * 60 * 24);

        long hours = (msec % (60 * 60 * 24)) / (60 * 60);

        long minutes = (msec % (60 * 60)) / 60;

        long mseconds = msec % 60;
        // From one day up, days are folded into hours so the hour view can exceed 23: 90000
        // seconds is 1 day and 1 hour, shown as "25". Below a day only the hour part is used, so
        // 3724 gives "01".
        if (0 < days) {
            return (days * 24 + hours) < 10 ? "0" + (24 * days + hours) : "" + (days * 24 + hours) + "";
        } else {

            return hours < 10 ? "0" + hours : "" + hours + "";
        }
    }

    /**
     * Counts down remaining seconds on the main thread. Each what=0 message subtracts one, writes
     * the three timer views and schedules the next tick one second later. It stops once time
     * reaches zero or below. As an inner class it can call the activity's formatting methods.
     */
    @ModuleAnnotation("APP")
    public class myHander extends Handler {
        // 剩余秒数
        private long time;
        private TextView tv_second;
        private TextView tv_minutes;
        private TextView tv_hours;

        public myHander(long time, TextView tv_second, TextView tv_minutes, TextView tv_hours) {
            this.time = time;
            this.tv_second = tv_second;
            this.tv_minutes = tv_minutes;
            this.tv_hours = tv_hours;
        }

        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            if (what == 0) {
                // The decrement happens before drawing, so the first display is already one below
                // the starting value.
                time -= 1;
                tv_second.setText(secondToSecond(time));
                tv_minutes.setText(secondToMinutes(time));
                tv_hours.setText(secondToHours(time));

                // Removing queued ticks before posting keeps a single pending tick even if extra
                // what=0 messages were sent.
                removeMessages(0);
                sendEmptyMessageDelayed(0, 1000);
                // This check runs after rescheduling and cancels that new tick, so the last value
                // shown is the one that reached zero or below. A null base context also stops it.
                if (time <= 0 || GroupDetailsActivity.this.getBaseContext()==null) {
                    removeMessages(0);
                }

            }
        }
    }
}
