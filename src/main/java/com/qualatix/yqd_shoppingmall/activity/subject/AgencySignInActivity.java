/*
 * Runs a daily sign-in screen with a calendar grid, a grid of goods bought with coins, and a
 * three-reel lottery. Responses arrive in onSuccess by request id: 2 loads the balance, calendar,
 * rules, goods and reel images; 1 is a sign result that triggers a fresh 2; 88 is a lottery draw;
 * 44 is an order that opens SubmitOrderActivity. During a draw, a Timer posts random codes every
 * 100 ms to the main-thread Handler, which scrolls the reels until the result lands them. Fields
 * written by the id 2 handler, such as user_coins and the reel layout managers, are read by
 * clicks, popups and the Handler.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.ScrollGridLayoutManager;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.SIngJiduEntity;
import com.qualatix.yqd_shoppingmall.been.SignEntity;
import com.qualatix.yqd_shoppingmall.been.TiJiaoEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.GlideRoundTransform;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class AgencySignInActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;//返回
    /**
     * Bound to id tv_qdgg, which is the id onClick switches on to open the rules popup.
     */
    @Bind(R.id.tv_qdgg)
    public TextView tv_qd;//签到规则
    @Bind(R.id.ll_qd)
    public LinearLayout ll_qd;//签到
    @Bind(R.id.tv_qdCount)
    public TextView tv_qdCount;//钻币数量
    @Bind(R.id.tv_qdDay)
    public TextView tv_qdDay;
    @Bind(R.id.tv_luck)
    public ImageView tv_luck;//抽奖
    @Bind(R.id.tv_qdMonkey)
    public TextView tv_qdMonkey;//连续签到钻币
    @Bind(R.id.rv_jindu)
    public RecyclerView rv_jindu;//进度条
    @Bind(R.id.rv_goods)
    public RecyclerView rv_goods;//签到spu
    @Bind(R.id.tv_bdq)
    public TextView tv_bdq;//签到
    @Bind(R.id.rv_1)
    public RecyclerView rv_1;
    @Bind(R.id.rv_2)
    public RecyclerView rv_2;
    @Bind(R.id.rv_3)
    public RecyclerView rv_3;
    @Bind(R.id.iv)
    public ImageView iv;
    @Bind(R.id.iv1)
    public ImageView iv1;
    @Bind(R.id.iv2)
    public ImageView iv2;
    @Bind(R.id.iv_qiandao)
    public ImageView iv_qiandao;
    /**
     * Goods grid adapter over mData, created in setGoodData. Case 2 calls notifyDataSetChanged on
     * it after refilling mData, so setGoodData must run before the first id 2 response.
     */
    private CommonAdapter<SignEntity.DataEntity.CoinGoodsEntity> adapter;
    /**
     * Edge length in pixels for goods thumbnails, set once in init.
     */
    private int width;
    /**
     * Coin amount string from the last lottery draw. "0" means a loss, and the Handler's 200
     * branch maps "5", "10" and "20" to reel images.
     */
    private String coins;
    /**
     * Balance shown in tv_qdCount. It is set from each id 2 response and adjusted locally after a
     * draw, and it is compared against goods prices, the make-up cost and the lottery minimum.
     */
    private int user_coins;
    /**
     * "0" means today is already signed. It stays null until the first successful id 2 response.
     */
    private String is_can_sign;
    private String fillsign_coins;
    private String[] buous;
    private String unsign_days;
    /**
     * When not 0, tapping the sign area opens the make-up popup instead of signing directly.
     */
    private int is_alert;
    private int day;
    /**
     * Layout managers for the three reels, kept as fields because the Handler scrolls them
     * directly. They are null until setYaoJiang runs.
     */
    private LinearLayoutManager layoutManager;
    private LinearLayoutManager layoutManager2;
    private LinearLayoutManager layoutManager3;
    /**
     * Comma list of three reel positions from the last successful draw, read by the Handler's 100
     * branch; null before any draw succeeds.
     */
    private String rand;

    /**
     * Reports whether a reel has reached its end. The result is true only when at least one child
     * is laid out, the last visible item is the adapter's last position and the view is not
     * scrolling. With 9 items, a last visible position of 8 while idle gives true. The view's
     * layout manager must be a LinearLayoutManager, or the cast throws.
     */
    public static boolean isVisBottom(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        //屏幕中最后一个可见子项的位置
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        //当前屏幕所看到的子项个数
        int visibleItemCount = layoutManager.getChildCount();
        //当前RecyclerView的所有子项个数
        int totalItemCount = layoutManager.getItemCount();
        //RecyclerView的滑动状态
        int state = recyclerView.getScrollState();
        if (visibleItemCount > 0 && lastVisibleItemPosition == totalItemCount - 1 && state == recyclerView.SCROLL_STATE_IDLE) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_agencysignin;
    }

    /**
     * One entry per calendar day, day d at index d-1. It is rebuilt in case 2 and read by the
     * calendar adapter.
     */
    private List<SIngJiduEntity> JiDudata = new ArrayList<>();
    /**
     * Each request passes a request id and this activity; that id is what onSuccess and onFailure
     * switch on.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();

    @Override
    protected void init() {
        tv_title_name.setText("签到");
        ll_qd.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        tv_qd.setOnClickListener(this);
        tv_luck.setOnClickListener(this);
        // Half the screen width minus 18 pixels, so two thumbnails fit a row of the goods grid; on
        // a 1080-pixel-wide screen this gives 522.
        width = this.getWindowManager().getDefaultDisplay().getWidth() / 2 - 18;
        Glide.with(getApplicationContext()).load(url).into(iv_qiandao);
    }

    /**
     * Timer and task exist only while the reels spin; stopTimer clears both.
     */
    private Timer timer;
    private TimerTask task;
    /**
     * Last code posted by the task. It is always 0 to 19, because Math.random() is below 1 and the
     * cast truncates.
     */
    private int radmon;

    /**
     * Runs on the main thread and drives the reels by message code. Codes 0 to 20 are one spin
     * tick. Code 100 lands the reels on the server's rand positions, or only reveals the overlays
     * when rand is null. Code 200 lands them on a random row after a win.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every timer tick falls in this range. Each reel moves a different number of pixels
            // per tick, so the reels drift apart; at one tick per 100 ms, rv_1 moves 710 pixels a
            // second.
            if (msg.what >= 0 && msg.what <= 20) {
                rv_1.scrollBy(0, 71);
                rv_2.scrollBy(0, 68);
                rv_3.scrollBy(0, 65);
                Log.e("print", "handleMessage: " + msg.what );
                // A reel that reaches its bottom while idle jumps back to position 1, so the spin
                // appears endless.
                if (isVisBottom(rv_1)) {
                    layoutManager.scrollToPositionWithOffset(1, 0);
                }
                if (isVisBottom(rv_2)) {
                    layoutManager2.scrollToPositionWithOffset(1, 0);
                }
                if (isVisBottom(rv_3)) {
                    layoutManager3.scrollToPositionWithOffset(1, 0);
                }
            } else if (msg.what == 100 && rand == null) {
                iv.setVisibility(View.VISIBLE);
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
            } else if (msg.what == 100) {
                // rand must hold at least three integers separated by commas; fewer parts or
                // non-numbers throw here. For example, "2,0,4" scrolls the reels to rows 2, 0 and
                // 4 and shows images 2, 0 and 4 on the overlays.
                String[] split = rand.split(",");
                layoutManager.scrollToPositionWithOffset(Integer.parseInt(split[0]), 0);
                layoutManager2.scrollToPositionWithOffset(Integer.parseInt(split[1]), 0);
                layoutManager3.scrollToPositionWithOffset(Integer.parseInt(split[2]), 0);
                Log.e("print", "handleMessage: " + rand );
                iv.setVisibility(View.VISIBLE);
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                // A position past the end of mYData falls back to fixed entries 2, 3 and 1 for the
                // three overlays. With 6 images, position 7 on the first reel shows image 2.
                if (Integer.parseInt(split[0]) >= mYData.size()) {
                    Glide.with(getApplicationContext()).load(mYData.get(2)).into(iv);
                } else {
                    Glide.with(getApplicationContext()).load(mYData.get(Integer.parseInt(split[0]))).into(iv);
                }
                if (Integer.parseInt(split[1]) >= mYData.size()) {
                    Glide.with(getApplicationContext()).load(mYData.get(3)).into(iv1);
                } else {
                    Glide.with(getApplicationContext()).load(mYData.get(Integer.parseInt(split[1]))).into(iv1);
                }
                if (Integer.parseInt(split[2]) >= mYData.size()) {
                    Glide.with(getApplicationContext()).load(mYData.get(1)).into(iv2);
                } else {
                    Glide.with(getApplicationContext()).load(mYData.get(Integer.parseInt(split[2]))).into(iv2);
                }

            } else if (msg.what == 200) {
                // One random row from 0 to size-1, shared by all three reels; with 6 images this
                // is 0 to 5.
                int random = (int) (Math.random() * mYData.size());
                layoutManager.scrollToPositionWithOffset(random, 0);
                layoutManager2.scrollToPositionWithOffset(random, 0);
                layoutManager3.scrollToPositionWithOffset(random, 0);

                iv.setVisibility(View.VISIBLE);
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                // Amounts "5", "10" and "20" put images 0, 1 and 2 on all three overlays. Any
                // other amount leaves the overlays with their earlier images.
                if (coins.equals("5")) {
                    Glide.with(getApplicationContext()).load(mYData.get(0)).into(iv);
                    Glide.with(getApplicationContext()).load(mYData.get(0)).into(iv1);
                    Glide.with(getApplicationContext()).load(mYData.get(0)).into(iv2);
                } else if (coins.equals("10")) {
                    Glide.with(getApplicationContext()).load(mYData.get(1)).into(iv);
                    Glide.with(getApplicationContext()).load(mYData.get(1)).into(iv1);
                    Glide.with(getApplicationContext()).load(mYData.get(1)).into(iv2);
                } else if (coins.equals("20")) {
                    Glide.with(getApplicationContext()).load(mYData.get(2)).into(iv);
                    Glide.with(getApplicationContext()).load(mYData.get(2)).into(iv1);
                    Glide.with(getApplicationContext()).load(mYData.get(2)).into(iv2);
                }

            }

            super.handleMessage(msg);
        }
    };

    private void startTime() {
        // Cancelling first ends any earlier spin. A cancelled Timer cannot be scheduled again, so
        // stopTimer nulls both fields and the checks below then create a fresh Timer and task.
        stopTimer();
        if (timer == null) {
            timer = new Timer();
        }
        if (task == null) {
            task = new TimerTask() {
                @Override
                public void run() {
                    // The task runs on the timer's own thread, so it only posts a code and leaves
                    // all view changes to the Handler.
                    Message msg = new Message();
                    radmon = (int) (Math.random() * 20);
                    msg.what = radmon;
                    handler.sendMessage(msg);
                }
            };
        }
        if (timer != null && task != null) {
            // The first tick comes at once, then one every 100 ms until stopTimer.
            timer.schedule(task, 0, 100);
        }
    }

    /**
     * Cancels and drops both objects so the next startTime builds new ones; it does nothing when
     * no spin is running.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    /**
     * 设置摇奖机
     */

    private void setYaoJiang() {
        // Each RecyclerView needs its own layout manager, because one manager cannot be attached
        // to two views. The adapter is shared, so all three reels show the same mYData list. This
        // runs at the end of each successful id 2 response and replaces the managers the Handler
        // scrolls.
        layoutManager = new LinearLayoutManager(this);
        layoutManager2 = new LinearLayoutManager(this);
        layoutManager3 = new LinearLayoutManager(this);
        rv_1.setLayoutManager(layoutManager);
        rv_2.setLayoutManager(layoutManager2);
        rv_3.setLayoutManager(layoutManager3);
        YjAdapter adapter = new YjAdapter(this, R.layout.adapter_yjllayout, mYData);
        rv_1.setAdapter(adapter);
        rv_2.setAdapter(adapter);
        rv_3.setAdapter(adapter);
    }

    private Gson gson;
    @ModuleAnnotation("APP")
    public class YjAdapter extends CommonAdapter<String> {

        public YjAdapter(Context context, int layoutId, List<String> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, String bean, int position) {
            Glide.with(getApplicationContext()).load(bean).into((ImageView) holder.getView(R.id.iv_bg));

        }
    }

    @Override
    protected void loadDatas() {
        // The dialog shown here is closed by loadDismiss when a response reaches onSuccess. gson
        // must exist before any id 2 or 44 response is parsed. The coin-info request itself is
        // sent from onResume.
        showNetProgessDialog("数据加载中", true);
        gson = new Gson();
        setGoodData();
    }

    private void setJiduData() {
        // Seven columns put one week on each row.
        ScrollGridLayoutManager manager = new ScrollGridLayoutManager(this, 7);
        manager.setScrollEnabled(false);
        rv_jindu.setLayoutManager(manager);
        rv_jindu.setAdapter(new CommonAdapter<SIngJiduEntity>(this, R.layout.adapter_jindu, JiDudata) {
            @Override
            protected void convert(ViewHolder holder, SIngJiduEntity o, int i) {
                ImageView pic = (ImageView) holder.getView(R.id.iv_pic);
                ImageView pic1 = (ImageView) holder.getView(R.id.iv_pic1);

                // The first cell of each row (positions 0, 7, 14, 21 and 28) shows ll_1; every
                // other cell shows ll_2.
                if (i == 0 || i == 7 || i == 14 || i == 21 || i == 28) {
                    holder.getView(R.id.ll_1).setVisibility(View.VISIBLE);
                    holder.getView(R.id.ll_2).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.ll_1).setVisibility(View.GONE);
                    holder.getView(R.id.ll_2).setVisibility(View.VISIBLE);
                }


                // Rows two and four are mirrored, so the days run in a snake: position 7 shows day
                // 14 and position 13 shows day 8. Day d's data is read at index d-1, so position 7
                // reads index 13, which exists only when that row is complete.
                if (i >= 7 && i <= 13) {
                    int dayNumber = 21 - i;
                    holder.setText(R.id.tv_time1, "第" + dayNumber + "天");
                    holder.setText(R.id.tv_time2, "第" + dayNumber + "天");

                    // jidu 0 shows a grey icon and 1 a red one. jidu 2 shows a gift whose text is
                    // grey when liwu is 0 and red otherwise. Any other value leaves the recycled
                    // cell's earlier icon and colours.
                    if (JiDudata.get(dayNumber - 1).getJidu() == 0) {
                        pic.setImageResource(R.mipmap.pic_drilled_gray);
                        pic1.setImageResource(R.mipmap.pic_drilled_gray);
                        holder.setTextColor(R.id.tv_time1, Color.parseColor("#999999"));
                        holder.setTextColor(R.id.tv_time2, Color.parseColor("#999999"));
                    } else if (JiDudata.get(dayNumber - 1).getJidu() == 1) {
                        pic.setImageResource(R.mipmap.pic_drilled_red);
                        pic1.setImageResource(R.mipmap.pic_drilled_red);
                        holder.setTextColor(R.id.tv_time1, Color.parseColor("#ff386a"));
                        holder.setTextColor(R.id.tv_time2, Color.parseColor("#ff386a"));
                    } else if (JiDudata.get(dayNumber - 1).getJidu() == 2) {
                        pic.setImageResource(R.mipmap.icon_gift);
                        pic1.setImageResource(R.mipmap.icon_gift);
                        if (JiDudata.get(dayNumber - 1).getLiwu() == 0) {
                            holder.setTextColor(R.id.tv_time1, Color.parseColor("#999999"));
                            holder.setTextColor(R.id.tv_time2, Color.parseColor("#999999"));
                        } else {
                            holder.setTextColor(R.id.tv_time1, Color.parseColor("#ff386a"));
                            holder.setTextColor(R.id.tv_time2, Color.parseColor("#ff386a"));
                        }

                    }

                } else if (i >= 21 && i <= 27) {
                    // Row four mirrors the same way: position 21 shows day 28 and position 27
                    // shows day 22.
                    int dayNumber = 49 - i;
                    holder.setText(R.id.tv_time1, "第" + dayNumber + "天");
                    holder.setText(R.id.tv_time2, "第" + dayNumber + "天");
                    if (JiDudata.get(dayNumber - 1).getJidu() == 0) {
                        pic.setImageResource(R.mipmap.pic_drilled_gray);
                        pic1.setImageResource(R.mipmap.pic_drilled_gray);
                        holder.setTextColor(R.id.tv_time1, Color.parseColor("#999999"));
                        holder.setTextColor(R.id.tv_time2, Color.parseColor("#999999"));
                    } else if (JiDudata.get(dayNumber - 1).getJidu() == 1) {
                        pic.setImageResource(R.mipmap.pic_drilled_red);
                        pic1.setImageResource(R.mipmap.pic_drilled_red);
                        holder.setTextColor(R.id.tv_time1, Color.parseColor("#ff386a"));
                        holder.setTextColor(R.id.tv_time2, Color.parseColor("#ff386a"));
                    } else if (JiDudata.get(dayNumber - 1).getJidu() == 2) {
                        pic.setImageResource(R.mipmap.icon_gift);
                        pic1.setImageResource(R.mipmap.icon_gift);

                        if (JiDudata.get(dayNumber - 1).getLiwu() == 0) {
                            holder.setTextColor(R.id.tv_time1, Color.parseColor("#999999"));
                            holder.setTextColor(R.id.tv_time2, Color.parseColor("#999999"));
                        } else {
                            holder.setTextColor(R.id.tv_time1, Color.parseColor("#ff386a"));
                            holder.setTextColor(R.id.tv_time2, Color.parseColor("#ff386a"));
                        }
                    }
                } else {
                    // Rows one, three and five keep natural order, showing day i+1 from index i.
                    holder.setText(R.id.tv_time1, "第" + (i + 1) + "天");
                    holder.setText(R.id.tv_time2, "第" + (i + 1) + "天");
                    if (JiDudata.get(i).getJidu() == 0) {
                        pic.setImageResource(R.mipmap.pic_drilled_gray);
                        pic1.setImageResource(R.mipmap.pic_drilled_gray);
                        holder.setTextColor(R.id.tv_time1, Color.parseColor("#999999"));
                        holder.setTextColor(R.id.tv_time2, Color.parseColor("#999999"));

                    } else if (JiDudata.get(i).getJidu() == 1) {
                        pic.setImageResource(R.mipmap.pic_drilled_red);
                        pic1.setImageResource(R.mipmap.pic_drilled_red);
                        holder.setTextColor(R.id.tv_time1, Color.parseColor("#ff386a"));
                        holder.setTextColor(R.id.tv_time2, Color.parseColor("#ff386a"));

                    } else if (JiDudata.get(i).getJidu() == 2) {
                        pic.setImageResource(R.mipmap.icon_gift);
                        pic1.setImageResource(R.mipmap.icon_gift);
                        if (JiDudata.get(i).getLiwu() == 0) {
                            holder.setTextColor(R.id.tv_time1, Color.parseColor("#999999"));
                            holder.setTextColor(R.id.tv_time2, Color.parseColor("#999999"));
                        } else {
                            holder.setTextColor(R.id.tv_time1, Color.parseColor("#ff386a"));
                            holder.setTextColor(R.id.tv_time2, Color.parseColor("#ff386a"));
                        }

                    }
                }


            }
        });
    }

    private void setGoodData() {
        // Two columns; each thumbnail is requested at width by width pixels from init.
        ScrollGridLayoutManager manager = new ScrollGridLayoutManager(this, 2);
        manager.setScrollEnabled(false);
        rv_goods.setLayoutManager(manager);
        adapter = new CommonAdapter<SignEntity.DataEntity.CoinGoodsEntity>(this, R.layout.adapter_qpgood, mData) {
            @Override
            protected void convert(ViewHolder holder, final SignEntity.DataEntity.CoinGoodsEntity o, int i) {
                holder.setText(R.id.tv_goodName, o.getGoods_name());
                // The price joins the money and coin parts: money 9.9 with coins 30 reads
                // "¥9.9+30钻币".
                holder.setText(R.id.tv_prize, "¥" + o.getConsume_money() + "+" + o.getConsume_coins() + "钻币");
                // Failed loads show img_default, and the transform rounds the corners with radius
                // 5.
                Glide.with(getApplicationContext()).load(o.getGoods_thumb()).apply(new RequestOptions()
                        .error(R.mipmap.img_default)
                        .override(width, width)
                        .transform(new GlideRoundTransform(AgencySignInActivity.this.getApplicationContext(), 5))).into((ImageView) holder.getView(R.id.iv_pic));
                holder.getView(R.id.btn_th).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The order goes ahead only when the coin price is at most the balance: a
                        // price of 30 with a balance of 30 proceeds, and 31 shows the toast. The
                        // price must parse as an integer.
                        if (Integer.parseInt(o.getConsume_coins()) <= user_coins) {
                            showNetProgessDialog("数据加载中", true);

                            // Request 44 sends the user id, goods id and extension id plus fixed
                            // arguments. Its response opens SubmitOrderActivity in onSuccess.
                            engine.requestCreateBuyOrder(44, AgencySignInActivity.this,
                                    SPEngine.getSPEngine().getUserInfo().getUser_id(),
                                    o.getGoods_unique_id(),
                                    "" + o.getGoods_ext_id(),
                                    "", "1", "", "0", "", "1", "0", "0");
                        } else {
                            MyToast.makeText(AgencySignInActivity.this, "兑换钻币不足", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        };
        rv_goods.setAdapter(adapter);
    }

    /**
     * Goods backing the goods grid, refilled by case 2.
     */
    private List<SignEntity.DataEntity.CoinGoodsEntity> mData = new ArrayList<>();
    /**
     * Rule lines from the activity_rules string split on "::", shown numbered in the rules popup.
     */
    private List<String> ruleData = new ArrayList<>();
    /**
     * Reel images: six fixed images in a set order, then one thumbnail per coin good.
     */
    private List<String> mYData = new ArrayList<>();
    /**
     * Background image loaded into iv_qiandao in init.
     */
    private String url = "http://assets.example/uploads/index/qiandao_bg.png";

    @Override
    public void onFailure(int requestId, String error) {
        super.onFailure(requestId, error);
        // Only a failed draw is handled here. The spin stops, and code 100 brings the overlays
        // back so the reels do not stay uncovered.
        if (requestId == 88) {
            stopTimer();
            Message msg = new Message();
            msg.what = 100;
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onSuccess(int requestId, String result) {
        super.onSuccess(requestId, result);
        // loadDismiss closes the progress dialog for every request id before the switch runs.
        if (getBaseContext() != null) {
            loadDismiss();
            switch (requestId) {
                case 1:
                    try {
                        JSONObject object = new JSONObject(result);
                        // On code 200 the sign popup shows the reward, then request 2 is sent
                        // again so the balance, calendar and button state refresh. A missing JSON
                        // key throws JSONException, which is logged and leaves the screen as it
                        // was.
                        if (object.getInt("code") == 200) {
                            JSONObject data = object.getJSONObject("data");
                            popSignSuccss(
                                    data.getString("coins"),
                                    data.getString("extra"),
                                    data.getString("total_coins"),
                                    data.getInt("is_continue"),
                                    data.getInt("is_partner"));
                            engine.requestGetCoinInfo(2, this);
                        } else {
                            MyToast.makeText(this, object.getString("messages"), Toast.LENGTH_SHORT).show();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2: {

                    SignEntity entity = gson.fromJson(result, SignEntity.class);
                    // All three lists are cleared before the code check, so a non-200 response
                    // leaves them empty.
                    JiDudata.clear();
                    ruleData.clear();
                    mData.clear();
                    if (entity.getCode() == 200) {
                        SignEntity.DataEntity data = entity.getData();
                        // user_coins must parse as an integer, or this throws before any view is
                        // updated.
                        user_coins = Integer.parseInt(data.getUser_coins());
                        tv_qdCount.setText(user_coins + "");
                        tv_qdMonkey.setText("领" + data.getCoins() + "钻币");
                        is_alert = data.getIs_alert();
                        unsign_days = data.getUnsign_days();
                        fillsign_coins = data.getFillsign_coins();
                        is_can_sign = data.getIs_can_sign();
                        tv_qdDay.setText(data.getContinuous_count() + "");
                        // sign_data is a comma list with one integer per day; for example, "1,1,0"
                        // yields three days.
                        String[] split = data.getSign_data().split(",");
                        String[] status = data.getActivity_rules().split("::");
                        day = data.getDay();
                        // When today is already signed, the sign label shows the signed state, it
                        // is disabled and the reward label is hidden.
                        if (data.getIs_can_sign().equals("0")) {
                            tv_bdq.setText("已签到");
                            tv_bdq.setEnabled(false);
                            tv_qdMonkey.setVisibility(View.GONE);
                        }
                        for (int j = 0; j < status.length; j++) {
                            ruleData.add(status[j]);
                        }
                        // Bonus marks gift days, counted from 1. A value without a comma is a single day.
                        // Otherwise it is a comma list, and only lists of 2, 3 or 4 entries are
                        // handled. For example, "7,14" sets jidu 2 on indexes 6 and 13.
                        if (data.getBonus().length() != 0) {
                            if (!data.getBonus().contains(",")) {
                                for (int i = 0; i < split.length; i++) {
                                    SIngJiduEntity siJiduEntity = new SIngJiduEntity();
                                    if (data.getBonus().length() != 0) {
                                        if (!data.getBonus().contains(",")) {
                                            int bonusIndex = Integer.parseInt(data.getBonus()) - 1;
                                            if (i == bonusIndex) {
                                                siJiduEntity.setJidu(2);
                                            } else {
                                                siJiduEntity.setJidu(Integer.parseInt(split[i]));
                                            }
                                        }
                                    }
                                    siJiduEntity.setLiwu(Integer.parseInt(split[i]));
                                    JiDudata.add(siJiduEntity);
                                }
                            } else {
                                buous = data.getBonus().split(",");
                                if (buous.length == 2) {
                                    for (int i = 0; i < split.length; i++) {
                                        SIngJiduEntity siJiduEntity = new SIngJiduEntity();
                                        if (i == Integer.parseInt(buous[0]) - 1) {
                                            siJiduEntity.setJidu(2);
                                        } else if (i == Integer.parseInt(buous[1]) - 1) {
                                            siJiduEntity.setJidu(2);
                                        } else {
                                            siJiduEntity.setJidu(Integer.parseInt(split[i]));
                                        }
                                        siJiduEntity.setLiwu(Integer.parseInt(split[i]));
                                        JiDudata.add(siJiduEntity);
                                    }
                                } else if (buous.length == 3) {
                                    for (int i = 0; i < split.length; i++) {
                                        SIngJiduEntity siJiduEntity = new SIngJiduEntity();
                                        if (i == Integer.parseInt(buous[0]) - 1) {
                                            siJiduEntity.setJidu(2);
                                        } else if (i == Integer.parseInt(buous[1]) - 1) {
                                            siJiduEntity.setJidu(2);
                                        } else if (i == Integer.parseInt(buous[2]) - 1) {
                                            siJiduEntity.setJidu(2);
                                        } else {
                                            siJiduEntity.setJidu(Integer.parseInt(split[i]));
                                        }
                                        siJiduEntity.setLiwu(Integer.parseInt(split[i]));
                                        JiDudata.add(siJiduEntity);
                                    }
                                } else if (buous.length == 4) {
                                    for (int i = 0; i < split.length; i++) {
                                        SIngJiduEntity siJiduEntity = new SIngJiduEntity();
                                        if (i == Integer.parseInt(buous[0]) - 1) {
                                            siJiduEntity.setJidu(2);
                                        } else if (i == Integer.parseInt(buous[1]) - 1) {
                                            siJiduEntity.setJidu(2);
                                        } else if (i == Integer.parseInt(buous[2]) - 1) {
                                            siJiduEntity.setJidu(2);
                                        } else if (i == Integer.parseInt(buous[3]) - 1) {
                                            siJiduEntity.setJidu(2);
                                        } else {
                                            siJiduEntity.setJidu(Integer.parseInt(split[i]));
                                        }
                                        siJiduEntity.setLiwu(Integer.parseInt(split[i]));
                                        JiDudata.add(siJiduEntity);
                                    }
                                }
                            }
                        } else {
                            // Without a bonus, only jidu is set, copied from sign_data.
                            for (int i = 0; i < split.length; i++) {
                                SIngJiduEntity siJiduEntity = new SIngJiduEntity();
                                siJiduEntity.setJidu(Integer.parseInt(split[i]));
                                JiDudata.add(siJiduEntity);
                            }
                        }
                        // Cleared before refilling so repeated responses do not stack images. The
                        // fixed order of the first six entries is what the Handler's 200 branch
                        // and its fallback indexes depend on.
                        mYData.clear();
                        mYData.add("http://assets.example/sign/5.png");
                        mYData.add("http://assets.example/sign/10.png");
                        mYData.add("http://assets.example/sign/20.png");
                        mYData.add("http://assets.example/sign/100.png");
                        mYData.add("http://assets.example/sign/200.png");
                        mYData.add("http://assets.example/sign/500.png");

                        // The overlays start on the sixth fixed image until a draw replaces them.
                        Glide.with(getApplicationContext()).load("http://assets.example/sign/500.png").into(iv);
                        Glide.with(getApplicationContext()).load("http://assets.example/sign/500.png").into(iv1);
                        Glide.with(getApplicationContext()).load("http://assets.example/sign/500.png").into(iv2);

                        // A new calendar adapter is built over the refilled JiDudata on each
                        // response.
                        setJiduData();
                        if (entity.getData().getCoin_goods() != null && entity.getData().getCoin_goods().size() != 0) {
                            mData.addAll(entity.getData().getCoin_goods());
                            adapter.notifyDataSetChanged();
                            for (int i = 0; i < data.getCoin_goods().size(); i++) {
                                mYData.add(data.getCoin_goods().get(i).getGoods_thumb());
                            }
                        }
                        // Runs last so the reel adapter sees mYData with the goods thumbnails
                        // added.
                        setYaoJiang();
                    } else {
                        // A non-200 response disables signing, the lottery and the rules button.
                        ll_qd.setEnabled(false);
                        tv_luck.setEnabled(false);
                        tv_qd.setEnabled(false);
                        MyToast.makeText(this, "签到活动未开启", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case 88:
                    // Stopping first means no further spin ticks arrive after the reels land.
                    stopTimer();
                    try {
                        JSONObject object = new JSONObject(result);
                        if (object.getInt("code") == 200) {
                            JSONObject data = object.getJSONObject("data");
                            coins = data.getString("coins");
                            rand = data.getString("rand");
                            if (coins.equals("0")) {
                                Message msg = new Message();
                                msg.what = 100;
                                handler.sendMessage(msg);
                                // Each draw costs 8 coins, applied locally without refetching: a
                                // loss takes 50 to 42, and a win of "10" takes 50 to 52.
                                user_coins = user_coins - 8;
                                tv_qdCount.setText(user_coins + "");

                            } else {
                                Message msg = new Message();
                                msg.what = 200;
                                handler.sendMessage(msg);
                                user_coins = user_coins + Integer.parseInt(coins) - 8;
                                tv_qdCount.setText(user_coins + "");
                            }
                            popWin(coins);
                        } else {
                            // The timer is already stopped, so code 100 only brings back the
                            // overlays before the toast.
                            Message msg = new Message();
                            msg.what = 100;
                            handler.sendMessage(msg);
                            MyToast.makeText(this, object.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                case 44: {
                    //提交订单
                    TiJiaoEntity entity = gson.fromJson(result, TiJiaoEntity.class);
                    if (entity.getCode() == 200) {
                        // The parsed order entity travels under the key "meassage", with is_coin
                        // set to 1.
                        Intent intent = new Intent(this, SubmitOrderActivity.class);
                        intent.putExtra("meassage", entity);
                        intent.putExtra("is_coin", 1);
                        startActivity(intent);
                    } else {
                        MyToast.makeText(this, entity.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_qd:
                // Comparing as "0".equals tolerates is_can_sign still being null before the first
                // id 2 response.
                if ("0".equals(is_can_sign)) {
                    MyToast.makeText(this, "今日已签到", Toast.LENGTH_SHORT).show();
                } else {
                    // With is_alert 0, the tap signs directly with flag "0"; otherwise popBuSign
                    // lets the user pick a normal sign or a make-up sign.
                    if (is_alert == 0) {
                        showNetProgessDialog("数据加载中", true);
                        engine.requestSignCoin(1, this, "0");
                    } else {
                        popBuSign();
                    }
                }
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_qdgg:
                shapePopWindons();

                break;
            case R.id.tv_luck://抽奖
                // A draw needs more than 8 coins: 9 passes and 8 does not. user_coins stays 0
                // until the first successful id 2 response, so on first load a draw cannot start
                // before the reels exist.
                if (user_coins <= 8) {
                    MyToast.makeText(this, "钻币不足", Toast.LENGTH_SHORT).show();
                } else {
                    // Hiding the overlays shows the spinning reels underneath.
                    iv.setVisibility(View.GONE);
                    iv1.setVisibility(View.GONE);
                    iv2.setVisibility(View.GONE);
                    showNetProgessDialog("数据加载中", true);
                    startTime();
                    // The draw request waits 1000 ms, so the reels spin for about ten ticks before
                    // any result. onDestroy removes this runnable if the screen closes first.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            engine.requestLottery(88, AgencySignInActivity.this);
                        }
                    },1000);
                }
                break;
        }
    }

    /**
     * 补签弹窗
     */
    private void popBuSign() {
        // Both buttons send request 1: flag "0" signs normally and flag "1" signs for missed days.
        // Its response is handled in case 1.
        PopupWindow popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_buqian_sign, null);
        TextView tvDay = view.findViewById(R.id.tv_day);
        TextView tvCount = view.findViewById(R.id.tv_count);
        TextView tvDqMonkey = view.findViewById(R.id.tv_dqMonkey);
        ImageView ivRepair = view.findViewById(R.id.iv_repair);

        ImageView ivSignin = view.findViewById(R.id.iv_signin);

        tvDay.setText("您有" + unsign_days + "天没有签到了，");
        tvCount.setText("是否使用" + fillsign_coins + "钻币钻币补签");
        // The make-up button is greyed and disabled when the balance is below the make-up cost; a
        // balance of 20 against a cost of 30 disables it. fillsign_coins must parse as an integer.
        if (user_coins < Integer.parseInt(fillsign_coins)) {
            ivRepair.setImageResource(R.mipmap.button_repair_gray);
            ivRepair.setEnabled(false);
        } else {
            ivRepair.setImageResource(R.mipmap.button_repair);
            ivRepair.setEnabled(true);
        }

        tvDqMonkey.setText("当前已有钻币" + user_coins + "，补签不在获得钻币奖励，但可获得连续续签的奖励");


        ivSignin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sign button checks is_can_sign again before sending, and dismisses the popup
                // in both cases.
                if (is_can_sign.equals("0")) {
                    popupWindow.dismiss();
                    MyToast.makeText(AgencySignInActivity.this, "今日已签到", Toast.LENGTH_SHORT).show();
                } else {
                    popupWindow.dismiss();
                    showNetProgessDialog("数据加载中", true);
                    engine.requestSignCoin(1, AgencySignInActivity.this, "0");
                }
            }
        });

        ivRepair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                showNetProgessDialog("数据加载中", true);
                engine.requestSignCoin(1, AgencySignInActivity.this, "1");
            }
        });
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        // The window is dimmed to half alpha while the popup is open; onDismiss restores full
        // alpha.
        backgroundAlpha(0.5f);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(tv_back, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });

    }

    /**
     * 抽奖结果
     */
    private void popWin(final String coins) {
        PopupWindow popupWindow = new PopupWindow(this);
        View view;
        // Any amount other than "0" uses the win layout with the amount filled in. "0" uses the
        // loss layout, where iv_bg is a Button; tapping either closes the popup.
        if (!coins.equals("0")) {
            view = LayoutInflater.from(this).inflate(R.layout.pop_win_layout, null);
            ImageView iv_bj = view.findViewById(R.id.iv_bg);
            iv_bj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            TextView tDayCount = view.findViewById(R.id.tv_Daycount);
            TextView tv_Count = view.findViewById(R.id.tv_count);
            tv_Count.setText("恭喜您了抽中了" + coins + "钻币");
            tDayCount.setText(coins);
            popupWindow.setContentView(view);
        } else {
            view = LayoutInflater.from(this).inflate(R.layout.pop_lailure_layout, null);
            Button iv_bj = view.findViewById(R.id.iv_bg);
            iv_bj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            popupWindow.setContentView(view);
        }

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        backgroundAlpha(0.5f);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(tv_back, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });

    }

    /**
     * 签到成功
     */
    private void popSignSuccss(String coins, String extra, String totalCoins, int continue_coins, int jiaris) {
        PopupWindow popupWindow = new PopupWindow(this);
        View view;
        view = LayoutInflater.from(this).inflate(R.layout.pop_sign_succss, null);
        ImageView iv_bj = view.findViewById(R.id.iv_return);
        TextView tv_qbCount = view.findViewById(R.id.tv_qbCount);
        TextView tv_qb = view.findViewById(R.id.tv_qb);
        TextView tv_bqCount = view.findViewById(R.id.tv_bqCount);
        TextView tvjs = view.findViewById(R.id.tvjs);
        TextView tDayCount = view.findViewById(R.id.tv_count);
        tDayCount.setText(coins);
        tv_qbCount.setText("当前已经拥有" + totalCoins + "钻币!");
        tv_bqCount.setText(extra + "");

        // With is_continue 0, the extra-reward row appears only when extra is not "0", and the
        // note text changes to match. Otherwise, extra "0" hides the extra row and the note; any
        // other extra shows both.
        if (continue_coins == 0) {
            tv_bqCount.setVisibility(View.GONE);
            tv_qb.setVisibility(View.GONE);
            tvjs.setText("以及签到加速！");
            if (!extra.equals("0")) {
                tvjs.setText("以及签到加速,以及额外奖励");
                tv_bqCount.setVisibility(View.VISIBLE);
                tv_qb.setVisibility(View.VISIBLE);
            }

        } else {
            tv_bqCount.setVisibility(View.VISIBLE);
            tv_qb.setVisibility(View.VISIBLE);
            if (extra.equals("0")) {
                tv_bqCount.setVisibility(View.GONE);
                tv_qb.setVisibility(View.GONE);
                tvjs.setVisibility(View.GONE);

            } else {
                tv_bqCount.setVisibility(View.VISIBLE);
                tv_qb.setVisibility(View.VISIBLE);
                tvjs.setText("以及额外奖励");
            }
        }
        // Tapping the return image closes the popup, and the dismiss listener then restores the
        // window alpha.
        iv_bj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        backgroundAlpha(0.5f);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(tv_back, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });

    }

    /**
     * 签到规则弹窗
     */

    private void shapePopWindons() {
        PopupWindow popupWindow = new PopupWindow(this);
        View view;
        view = LayoutInflater.from(this).inflate(R.layout.pop_qdsign, null);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        RecyclerView rv_text = view.findViewById(R.id.rv_text);
        rv_text.setLayoutManager(new LinearLayoutManager(this));
        rv_text.setAdapter(new CommonAdapter<String>(this, R.layout.adapter_sign_text, ruleData) {
            @Override
            protected void convert(ViewHolder holder, String o, int i) {
                // i + 1 is added as a number before the string join, so position 0 shows rule "1、"
                // followed by its text.
                holder.setText(R.id.tv_text, i + 1 + "、" + o);
            }
        });
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        backgroundAlpha(0.5f);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(tv_back, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Changes the alpha of the whole activity window: 0.5 dims it behind a popup and 1 restores
     * it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches coin info on each resume, so returning from SubmitOrderActivity refreshes the
        // balance and lists.
        engine.requestGetCoinInfo(2, this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping queued messages and the delayed draw request keeps them from touching views
        // after destruction.
        handler.removeCallbacksAndMessages(null);
        if (timer != null && task != null) {
            timer.cancel();
            task.cancel();
        }
    }
}
