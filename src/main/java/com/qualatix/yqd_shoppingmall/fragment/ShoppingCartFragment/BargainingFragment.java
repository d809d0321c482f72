/*
 * Shows one tab of bargain campaigns and reacts to the server's replies. The user's boss_id picks
 * the mode: "0" fetches the shop's campaign list into mdata and shows rows with close or delete,
 * share, check and edit controls, while any other value fetches the user's own bargains into
 * MyData and shows rows that open the detail screen. Every request goes through the engine with an
 * integer code and this fragment as callback, and onSuccess switches on that code to parse the
 * JSON, refresh a list or start the next step. Row clicks that need a follow-up reply leave
 * bargain_id and shareIcon in fields, and the handler for that reply reads them.
 */
package com.qualatix.yqd_shoppingmall.Fragment.ShoppingCartFragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.activity.AddBargainActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.BargainirgParticularsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.InitiateNumActivity;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.BargainList;
import com.qualatix.yqd_shoppingmall.been.MyBargainList;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BargainingFragment extends BaseFragment {
    @Bind(R.id.rv_withdraw)
    public RecyclerView rv_withdraw;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    @Bind(R.id.rl_addBargaining)
    public LinearLayout rl_addBargaining;
    @Bind(R.id.btn_addBargaining)
    public Button btn_addBargaining;
    @Bind(R.id.ll_dis_all)
    public LinearLayout ll_dis_all;
    @Bind(R.id.ll_all)
    public LinearLayout ll_all;
    @Bind(R.id.tv_name)
    public TextView tv_name;
    @Bind(R.id.btn_name)
    public Button btn_name;
    @Bind(R.id.actionbar)
    public Toolbar actionbar;
    /**
     * Each call below is sent through this engine with a request code, and the reply comes back to
     * onSuccess or onFailure carrying that same code.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Request codes for the two list fetches, used as case labels in onSuccess; the other codes
     * (33, 55, 66, 200) are literals that must match between the call sites and onSuccess.
     */
    private static final int requestGetBargainList = 1;
    private static final int requestMyBargainList = 88;
    /**
     * Backing list of the campaign adapter, handed over once and then cleared and refilled in
     * place, so the adapter sees each update without being rebuilt.
     */
    private List<BargainList.BodyBean> mdata = new ArrayList<>();
    private CommonAdapter adapter;
    private HeaderAndFooterWrapper headerAndFooterWrapper;
    /**
     * Tab kind from the fragment arguments, sent as a string with every list request (2 becomes
     * "2"); it also decides whether a row's close button deletes or closes.
     */
    private int type;
    private Gson gson;
    private CommonAdapter<MyBargainList.BodyBean> myAdapter;
    /**
     * Read once when the fragment object is built; row actions use these copies, while the list
     * requests read the user info afresh each time.
     */
    private String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
    private String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
    private String goods_img;
    /**
     * Set by a row's share or check button just before its request, and read when the matching
     * reply arrives: by showShare for code 33 and by the detail launch for code 200. If two such
     * clicks overlap, the later id is used.
     */
    private int bargain_id;
    /**
     * Created in loadDatas and shown again by row actions; onSuccess and onFailure dismiss it
     * after any reply.
     */
    private LoadingDailogs loadingDailogs;
    private String shareIcon;

    @Override
    protected int getContentId() {
        return R.layout.activity_withdraw_sp;
    }

    /**
     * Shows the loading dialog, creates the Gson that onSuccess parses with, and installs the
     * adapter for the current mode over a still-empty list that the reply fills. In mode "0", both
     * the add button and the empty-state button are routed to onClick.
     */
    @Override
    protected void loadDatas() {
        loadingDailogs = new LoadingDailogs.Builder(activity)
                .setMessage("数据加载中..")
                .setCancelable(true)
                .create();
        loadingDailogs.show();
        gson = new Gson();
        rl_addBargaining.setVisibility(View.GONE);

        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            btn_addBargaining.setOnClickListener(this);
            tv_name.setText("你还没有砍价活动,快来创建活动吧！");
            btn_name.setText("添加砍价");
            setBargainListDatas(mdata);
            btn_name.setOnClickListener(this);
        } else {
            // MyData is declared further down, but field initializers all run at construction, so
            // it is already a list here.
            setMyBargainListDatas(MyData);
        }

    }

    /**
     * Bundle.getInt gives 0 when "type" is absent. The list request for the current mode is sent
     * here and again in onResume.
     */
    @Override
    protected void getData(Bundle bundle) {
        actionbar.setVisibility(View.GONE);
        type = bundle.getInt("type");
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            engine.requestGetBargainList(requestGetBargainList, this, SPEngine.getSPEngine().getUserInfo().getShop_id(), SPEngine.getSPEngine().getUserInfo().getUser_id(), type + "");
        } else {
            engine.requestMyBargainList(requestMyBargainList, this, SPEngine.getSPEngine().getUserInfo().getShop_id(), SPEngine.getSPEngine().getUserInfo().getUser_id(), type + "");
        }

    }

    /**
     * Refetching on every resume means the list reflects changes made in screens started from
     * here, such as AddBargainActivity, once the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            engine.requestGetBargainList(requestGetBargainList, this, SPEngine.getSPEngine().getUserInfo().getShop_id(), SPEngine.getSPEngine().getUserInfo().getUser_id(), type + "");
        } else {
            engine.requestMyBargainList(requestMyBargainList, this, SPEngine.getSPEngine().getUserInfo().getShop_id(), SPEngine.getSPEngine().getUserInfo().getUser_id(), type + "");
        }
    }

    /**
     * Builds the campaign adapter over data (the mdata list) and wraps it; the wrapper is what the
     * RecyclerView shows, so the code 1 reply notifies the wrapper in mode "0".
     */
    private void setBargainListDatas(final List<BargainList.BodyBean> data) {
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(activity);
        manager.setScrollEnabled(false);
        rv_withdraw.setLayoutManager(manager);
        adapter = new CommonAdapter<BargainList.BodyBean>(activity, R.layout.bargain_list_item, data) {

            // Binds one campaign row, with state choosing the layout: 2 ended, 1 not yet started,
            // 0 running. Listeners are set anew on every bind, so each captures the bodyBean that
            // the recycled holder currently shows.
            @Override
            protected void convert(ViewHolder holder, final BargainList.BodyBean bodyBean, int position) {
                ImageView iv_bargainList = (ImageView) holder.getView(R.id.iv_bargainList);
                LinearLayout ll_toAdd = (LinearLayout) holder.getView(R.id.ll_toAdd);
                TextView tv_personNum = (TextView) holder.getView(R.id.tv_personNum);
                TextView tv_personNumDone = (TextView) holder.getView(R.id.tv_personNumDone);
                LinearLayout ll_personNum = (LinearLayout) holder.getView(R.id.ll_personNum);
                LinearLayout ll_personNumDone = (LinearLayout) holder.getView(R.id.ll_personNumDone);
                holder.setText(R.id.tv_goodName, bodyBean.getGoods_name());
                holder.setText(R.id.tv_good_size, bodyBean.getGuige());
                holder.setText(R.id.tv_startPrize, "¥" + bodyBean.getStart_price());
                holder.setText(R.id.tv_endPrize, "¥" + bodyBean.getMin_price());
                holder.setText(R.id.tv_faqi, bodyBean.getFaqi() + "");
                holder.setText(R.id.tv_member, bodyBean.getMember() + "");
                holder.setText(R.id.tv_visit_time, bodyBean.getVisit_time() + "");
                holder.setText(R.id.tv_already_buy, bodyBean.getAlready_buy() + "");
                // setFlags replaces the paint's flags with just the underline flag; these are the
                // two counts whose containers open InitiateNumActivity below.
                tv_personNum.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                tv_personNumDone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

                int days = Integer.parseInt(bodyBean.getDays());
                int hours = Integer.parseInt(bodyBean.getHours());
                int mins = Integer.parseInt(bodyBean.getMins());
                int state = bodyBean.getState();
                TextView tv_finish = (TextView) holder.getView(R.id.tv_finish);
                Button btn_colse = (Button) holder.getView(R.id.btn_colse);
                // Holders are reused, and a state 2 bind restyles this button as a delete button.
                // Its original background, text and text colors are therefore saved as a tag under
                // its own id on the first bind only, while it still has the layout's look. State 0
                // restores them, so a holder that once showed an ended campaign shows the normal
                // button again.
                if (btn_colse.getTag(R.id.btn_colse) == null) {
                    btn_colse.setTag(R.id.btn_colse, new Object[]{btn_colse.getBackground(), btn_colse.getText(), btn_colse.getTextColors()});
                }
                if (state == 2) {
                    tv_finish.setText("活动已结束");
                    tv_finish.setVisibility(View.VISIBLE);
                    holder.getView(R.id.ll_data).setVisibility(View.GONE);
                    holder.getView(R.id.btn_Share).setVisibility(View.GONE);
                    btn_colse.setBackground(getResources().getDrawable(R.drawable.shape_bargain_delete));
                    btn_colse.setText("删除");
                    btn_colse.setTextColor(getResources().getColor(R.color.white));
                } else if (state == 1) {
                    // start_time is taken as seconds since the epoch and formatted by timedate;
                    // for example 86400 becomes 1970-01-02 in a UTC time zone, followed by the
                    // start label.
                    tv_finish.setText(timedate(bodyBean.getStart_time() + "") + "开始");
                    holder.getView(R.id.ll_alldata).setVisibility(View.GONE);
                    tv_finish.setVisibility(View.VISIBLE);
                    holder.getView(R.id.ll_alldata).setVisibility(View.GONE);
                    holder.getView(R.id.ll_data).setVisibility(View.GONE);
                } else if (state == 0) {
                    tv_finish.setVisibility(View.GONE);
                    holder.getView(R.id.ll_alldata).setVisibility(View.VISIBLE);
                    holder.getView(R.id.ll_data).setVisibility(View.VISIBLE);
                    holder.getView(R.id.btn_Share).setVisibility(View.VISIBLE);
                    Object[] colseStyle = (Object[]) btn_colse.getTag(R.id.btn_colse);
                    btn_colse.setBackground((Drawable) colseStyle[0]);
                    btn_colse.setText((CharSequence) colseStyle[1]);
                    btn_colse.setTextColor((ColorStateList) colseStyle[2]);
                    holder.setText(R.id.tv_day, bodyBean.getDays() + "");
                    holder.setText(R.id.tv_hour, bodyBean.getHours() + "");
                    holder.setText(R.id.tv_minute, bodyBean.getMins() + "");
                }
                // The default image shows until goods_img loads and also covers the previous row's
                // picture when the holder is reused.
                Glide.with(activity).load(bodyBean.getGoods_img()).apply(new RequestOptions().placeholder(R.mipmap.img_default)).into(iv_bargainList);
                // Both count areas open InitiateNumActivity for this campaign and differ only in
                // the extra type, 1 or 2.
                ll_personNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, InitiateNumActivity.class);
                        intent.putExtra("bargain_id", bodyBean.getBargain_id() + "");
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                });

                ll_personNumDone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, InitiateNumActivity.class);
                        intent.putExtra("bargain_id", bodyBean.getBargain_id() + "");
                        intent.putExtra("type", 2);
                        startActivity(intent);
                    }
                });
                // When the tab type is 2 this deletes (code 55, sending shop_id); otherwise it
                // closes (code 66). On success, both replies refetch the list.
                holder.getView(R.id.btn_colse).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadingDailogs.show();
                        if (type == 2) {
                            engine.requestDeleteBargainData(55, BargainingFragment.this, bodyBean.getBargain_id() + "", shop_id);

                        } else {
                            engine.requestCloseBargainData(66, BargainingFragment.this, bodyBean.getBargain_id() + "");
                        }

                    }
                });
                // Sharing waits for a reply: the id and image are stored in fields, code 33 is
                // requested, and its handler builds the share sheet from those fields.
                holder.getView(R.id.btn_Share).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadingDailogs.show();

                        bargain_id = bodyBean.getBargain_id();
                        shareIcon = bodyBean.getGoods_img();
                        engine.requestInviteMember(33, BargainingFragment.this, shop_id, user_id, bargain_id + "");
                    }
                });

                // Check calls the same invite endpoint with code 200; that reply opens the detail
                // screen for the stored bargain_id.
                holder.getView(R.id.btn_check).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadingDailogs.show();
                        bargain_id = bodyBean.getBargain_id();
                        engine.requestInviteMember(200, BargainingFragment.this, shop_id, user_id, bargain_id + "");

                    }
                });
                // Opens AddBargainActivity for this campaign with type 1 and the tab type as
                // detleType; onClick opens the same screen with type 0 and no id.
                ll_toAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, AddBargainActivity.class);
                        intent.putExtra("id", bodyBean.getBargain_id());
                        intent.putExtra("type", 1);
                        intent.putExtra("detleType", type);
                        startActivity(intent);
                    }
                });
            }
        };
        // The wrapper adds a footer view that is hidden below, so only the inner adapter's rows
        // are visible.
        headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_bargining_foot, null);
        headerAndFooterWrapper.addFootView(view);
        Button btn_addBargaining = (Button) view.findViewById(R.id.btn_addBargaining);
        btn_addBargaining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        view.setVisibility(View.GONE);
        rv_withdraw.setAdapter(headerAndFooterWrapper);

        headerAndFooterWrapper.notifyDataSetChanged();
    }

    private List<MyBargainList.BodyBean> MyData = new ArrayList<>();

    /**
     * Builds the adapter for the user's own bargains over data (MyData) and installs it directly;
     * the code 88 reply refills that list in place and then notifies myAdapter.
     */
    private void setMyBargainListDatas(final List<MyBargainList.BodyBean> data) {
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(activity);
        manager.setScrollEnabled(false);
        rv_withdraw.setLayoutManager(manager);
        myAdapter = new CommonAdapter<MyBargainList.BodyBean>(activity, R.layout.adapter_bargining, data) {
            @Override
            protected void convert(ViewHolder holder, final MyBargainList.BodyBean bodyBean, int position) {
                TextView tv_state = (TextView) holder.getView(R.id.tv_state);
                LinearLayout ll_time = (LinearLayout) holder.getView(R.id.ll_time);
                ImageView iv_bargining = (ImageView) holder.getView(R.id.iv_bargining);
                LinearLayout ll_gotoBargainirg = (LinearLayout) holder.getView(R.id.ll_gotoBargainirg);
                holder.setText(R.id.tv_goodName, bodyBean.getGoods_name());
                holder.setText(R.id.tv_good_size, bodyBean.getGuige());
                holder.setText(R.id.tv_startPrize, "¥" + bodyBean.getStart_price());
                holder.setText(R.id.tv_endPrize, "¥" + bodyBean.getEnd_price());
                // Only states 1 to 3 show tv_state and hide ll_time. State 0 hides tv_state, shows
                // ll_time and sets the countdown text.
                if (bodyBean.getState() == 0) {
                    tv_state.setVisibility(View.GONE);
                    ll_time.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_day, bodyBean.getDays() + "");
                    holder.setText(R.id.tv_hour, bodyBean.getHours() + "");
                    holder.setText(R.id.tv_minute, bodyBean.getMins() + "");
                } else if (bodyBean.getState() == 1) {
                    tv_state.setVisibility(View.VISIBLE);
                    ll_time.setVisibility(View.GONE);
                    tv_state.setText("活动未开始");
                } else if (bodyBean.getState() == 2) {
                    tv_state.setVisibility(View.VISIBLE);
                    ll_time.setVisibility(View.GONE);
                    tv_state.setText("活动已结束");
                    tv_state.setTextColor(Color.parseColor("#666666"));
                } else if (bodyBean.getState() == 3) {
                    tv_state.setVisibility(View.VISIBLE);
                    ll_time.setVisibility(View.GONE);
                    tv_state.setText("已购买");
                    tv_state.setTextColor(getResources().getColor(R.color.titleColor));
                }
                holder.setText(R.id.tv_barginCOUNT, bodyBean.getMembers() + "");
                holder.setText(R.id.tv_liulanCount, bodyBean.getVisit_time() + "");
                // This ll_all is the row's own view, not the fragment field of the same name. It
                // is made visible and the invite button hidden on every bind, so recycled holders
                // show the same controls.
                LinearLayout ll_all = (LinearLayout) holder.getView(R.id.ll_all);
                ll_all.setVisibility(View.VISIBLE);
                Button btn_yaoqing = (Button) holder.getView(R.id.btn_yaoqing);
                btn_yaoqing.setVisibility(View.GONE);
                // Tapping the row opens BargainirgParticularsActivity with the bargain id as a
                // string.
                ll_gotoBargainirg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, BargainirgParticularsActivity.class);
                        intent.putExtra("bargain_id", bodyBean.getBargain_id() + "");
                        startActivity(intent);

                    }
                });
                Glide.with(activity).load(bodyBean.getGoods_img()).apply(new RequestOptions().placeholder(R.mipmap.img_default)).into(iv_bargining);
            }
        };
        rv_withdraw.setAdapter(myAdapter);
    }

    /**
     * Each reply first closes the loading dialog, then the request code picks the handling. Parse
     * errors are caught per case and only printed, so the list stays as it was.
     */
    @Override
    public void onSuccess(int what, String result) {
        super.onSuccess(what, result);
        if (loadingDailogs != null && loadingDailogs.isShowing()) {
            loadingDailogs.dismiss();
        }
        switch (what) {

            case requestGetBargainList:
                try {
                    BargainList bargainList = gson.fromJson(result, BargainList.class);
                    // The list is emptied before the code check, so a reply whose code is not 200
                    // shows the empty state instead of earlier rows.
                    mdata.clear();
                    if (bargainList.getCode() == 200) {
                        mdata.addAll(bargainList.getBody());
                        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
                            headerAndFooterWrapper.notifyDataSetChanged();
                            ll_all.setVisibility(View.VISIBLE);
                            ll_dis_all.setVisibility(View.GONE);
                        } else {
                            rl_noDataMyRent.setVisibility(View.GONE);
                            adapter.notifyDataSetChanged();
                        }


                    } else {
                        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
                            ll_all.setVisibility(View.GONE);
                            ll_dis_all.setVisibility(View.VISIBLE);
                        } else {
                            rl_noDataMyRent.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // showShare runs for any reply that parses as JSON, using the bargain_id and shareIcon
            // stored by the share button.
            case 33:
                try {
                    JSONObject obj = new JSONObject(result);
                    if (obj.getInt("code") == 200) {
                        showShare();
                    } else {
                        showShare();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case requestMyBargainList:

                try {
                    // Unlike code 1, MyData is replaced only when the code is 200; any other code
                    // keeps the previous rows and shows rl_noDataMyRent.
                    MyBargainList bargainList = gson.fromJson(result, MyBargainList.class);
                    if (bargainList.getCode() == 200) {
                        rl_noDataMyRent.setVisibility(View.GONE);
                        MyData.clear();
                        MyData.addAll(bargainList.getBody());
                        myAdapter.notifyDataSetChanged();
                    } else {
                        rl_noDataMyRent.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The body is not read here; this reply opens the detail screen for the id stored by
            // the check button.
            case 200:
                Intent intent = new Intent(activity, BargainirgParticularsActivity.class);
                intent.putExtra("bargain_id", bargain_id + "");
                startActivity(intent);
                break;
            case 55:
                try {
                    JSONObject delete = new JSONObject(result);
                    // Both 200 and 2000 count as success, and success requests the list again with
                    // code 1, whose reply redraws the rows.
                    if (delete.getInt("code") == 200 || delete.getInt("code") == 2000) {
                        MyToast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                        engine.requestGetBargainList(requestGetBargainList, this, SPEngine.getSPEngine().getUserInfo().getShop_id(), SPEngine.getSPEngine().getUserInfo().getUser_id(), type + "");
                    } else {
                        MyToast.makeText(activity, "删除失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Close reply, handled like delete with the same success codes and refetch; only the
            // messages differ.
            case 66:
                try {
                    JSONObject delect = new JSONObject(result);
                    if (delect.getInt("code") == 200 || delect.getInt("code") == 2000) {
                        MyToast.makeText(activity, "关闭成功", Toast.LENGTH_SHORT).show();
                        engine.requestGetBargainList(requestGetBargainList, this, SPEngine.getSPEngine().getUserInfo().getShop_id(), SPEngine.getSPEngine().getUserInfo().getUser_id(), type + "");
                    } else {
                        MyToast.makeText(activity, "关闭失败", Toast.LENGTH_SHORT).show();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * A failed request only closes the loading dialog, so the list and its visibility stay as they
     * were.
     */
    @Override
    public void onFailure(int what, String result) {
        super.onFailure(what, result);
        if (loadingDailogs != null && loadingDailogs.isShowing()) {
            loadingDailogs.dismiss();
        }
    }

    /**
     * btn_addBargaining and btn_name get this listener only in mode "0", and both open
     * AddBargainActivity with type 0.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_addBargaining:
            case R.id.btn_name:
                Intent intent = new Intent(activity, AddBargainActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;

        }
    }

    /*
     * 将时间戳转换为时间
     */
    public static String timedate(String time) {
        // time is seconds since the epoch and must parse as an int, or a NumberFormatException is
        // thrown. i * 1000L multiplies in long arithmetic, so the milliseconds cannot overflow.
        // The date uses the device's default time zone; for example "0" gives 1970-01-01 under
        // UTC.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
        Long lcc = Long.valueOf(time);
        int i = Integer.parseInt(time);
        String times = sdr.format(new Date(i * 1000L));
        Log.e("PRINT", "timedate: " + times);
        return times;

    }

    /**
     * Builds a OnekeyShare sheet whose title link, link and site link all point to the same page,
     * carrying bargain_id and the current user and shop ids. The image is shareIcon and the text
     * includes the shop name, so both fields must be set first, as the share button does before
     * code 33. Completion, error and cancel are each reported with a long toast.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle("关系铁不铁，就看你这一刀");
        oks.setTitleUrl("http://api.shop.example/newCutDown?bargain_id=" + bargain_id + "&user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
        oks.setText(" 这把拼了！我正在参加" + SPEngine.getSPEngine().getUserInfo().getShopName() + "的砍价活动，帮我砍砍价，这里有你想不到的低价！");
        oks.setImageUrl(shareIcon);
        oks.setUrl("http://api.shop.example/newCutDown?bargain_id=" + bargain_id + "&user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
        oks.setComment(" 这把拼了！我正在参加" + SPEngine.getSPEngine().getUserInfo().getShopName() + "的砍价活动，帮我砍砍价，这里有你想不到的低价！");
        oks.setSite("关系铁不铁，就看你这一刀");
        oks.setSiteUrl("http://api.shop.example/newCutDown?bargain_id=" + bargain_id + "&user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());


        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Toast.makeText(activity, "分享成功啦！", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Toast.makeText(activity, "分享失败啦！", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Toast.makeText(activity, "分享取消啦！", Toast.LENGTH_LONG).show();
            }
        });
        // 启动分享GUI
        oks.show(activity);
    }
}
