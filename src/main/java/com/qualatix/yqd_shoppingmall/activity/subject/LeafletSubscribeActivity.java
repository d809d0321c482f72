/*
 * Shows the reservation list for one flyer, fetched once, and filters it live from a search box.
 * init records flyer_id from the intent, builds an adapter over the empty data list, wires the
 * search listener and creates the Gson parser. It then asks the engine for the list, passing the
 * stored user and shop ids. onSuccess parses the reply; on code 200 it appends the entries to
 * data, and otherwise it shows the empty placeholder. Each search change rebuilds the adapter over
 * either the matching subset or the full list, and tapping a phone number opens the dialer.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.FlyerYuyueListData;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Description: 预约名单
 */
@ModuleAnnotation("APP")
public class LeafletSubscribeActivity extends BaseActivity {
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.rv_subscribe)
    public RecyclerView rv_subscribe;
    @Bind(R.id.et_seach)
    public SearchView et_seach;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;

    /**
     * Full list from the server; it is the list shown again whenever the query becomes empty.
     */
    private List<FlyerYuyueListData.DataBean> data = new ArrayList<>();
    /**
     * Entries matching the current query, rebuilt from the last parsed response on every text
     * change.
     */
    private List<FlyerYuyueListData.DataBean> searchData = new ArrayList<>();
    /**
     * Replaced by each loadTinyLeafletsData call, so it always refers to the adapter currently set
     * on the RecyclerView.
     */
    private CommonAdapter adapter;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private Gson gson;
    //网络请求码
    private static final int requestFlyerYuyueList = 1;
    /**
     * Last parsed response; the search filter reads from it rather than from data, and it stays
     * null until the first reply arrives.
     */
    private FlyerYuyueListData flyerYuyueListData;
    private String flyer_id;

    @Override
    protected int getContentId() {
        return R.layout.activity_leafletsubscribe;
    }

    @Override
    protected void init() {
        tv_title_name.setText("预约列表");
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        flyer_id = getIntent().getStringExtra("flyer_id");
        // Builds the adapter before the request so that onSuccess finds a non-null adapter to
        // notify.
        loadTinyLeafletsData(data);
        setEvent();
        // Gson must exist before the request below is sent, since onSuccess parses the reply with
        // it.
        gson = new Gson();
        engine.requestFlyerYuyueList(requestFlyerYuyueList, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id(), flyer_id);

    }

    private void setEvent() {
        if (et_seach != null) {
            try {
                // Reads SearchView's private mSearchPlate field by reflection to make its
                // background transparent. If the field is absent, the exception is printed and the
                // box keeps its default look, but the listener below is still installed.
                Field mSearchPlate = et_seach.getClass().getDeclaredField("mSearchPlate");
                mSearchPlate.setAccessible(true);
                View mSearchPlateView = (View) mSearchPlate.get(et_seach);
                mSearchPlateView.setBackgroundColor(Color.TRANSPARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        et_seach.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                searchData.clear();
                // Emptiness is tested on the trimmed text, so a query of only spaces shows the
                // full list, while matching uses the text exactly as typed.
                if (!TextUtils.isEmpty(newText.trim())) {
                    if (flyerYuyueListData != null) {
                        if (flyerYuyueListData.getCode() == 200) {
                            for (int i = 0; i < flyerYuyueListData.getData().size(); i++) {
                                // Case-sensitive substring match on name or phone: typing "138"
                                // keeps an entry whose phone is "13800000000".
                                if (flyerYuyueListData.getData().get(i).getName().indexOf(newText) != -1
                                        || flyerYuyueListData.getData().get(i).getPhone().indexOf(newText) != -1) {
                                    searchData.add(flyerYuyueListData.getData().get(i));
                                }
                            }
                            // A fresh layout manager and adapter are built over searchData on each
                            // such change.
                            loadTinyLeafletsData(searchData);
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // An empty query switches back to the full list held in data.
                    loadTinyLeafletsData(data);
                    adapter.notifyDataSetChanged();
                    searchData.clear();
                }
                // Returning false leaves the SearchView to its default handling of the change.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
    }


    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        if (requestCode == requestFlyerYuyueList) {// 传单预约列表
            try {
                // A malformed reply throws inside the try and is only printed, leaving data and
                // the placeholder unchanged.
                flyerYuyueListData = gson.fromJson(result, FlyerYuyueListData.class);
                if (flyerYuyueListData.getCode() == 200) {
                    rl_noDataMyRent.setVisibility(View.GONE);
                    // Entries are appended to data rather than replacing it.
                    data.addAll(flyerYuyueListData.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    rl_noDataMyRent.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each call creates a new layout manager and adapter over the list it is given; the parameter
     * shadows the field data, so the rows shown come from whichever list the caller passes.
     */
    private void loadTinyLeafletsData(List<FlyerYuyueListData.DataBean> data) {
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(LeafletSubscribeActivity.this);
        manager.setScrollEnabled(false);
        rv_subscribe.setLayoutManager(manager);
        adapter = new CommonAdapter<FlyerYuyueListData.DataBean>(LeafletSubscribeActivity.this, R.layout.adapter_leafletsubscribe, data) {
            @Override
            protected void convert(ViewHolder viewHolder, final FlyerYuyueListData.DataBean flyerListData, int postion) {
                TextView tv_phone = viewHolder.getView(R.id.tv_phone);
                viewHolder.setText(R.id.tv_name, flyerListData.getName());
                viewHolder.setText(R.id.tv_phone, flyerListData.getPhone());
                // The time field is a string of epoch seconds, turned into a date by times.
                viewHolder.setText(R.id.tv_time, times(flyerListData.getTime()));

                // The listener is set again on every bind, so a recycled row dials the phone of
                // the entry it now shows.
                tv_phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        call(flyerListData.getPhone());

                    }
                });
            }
        };

        rv_subscribe.setAdapter(adapter);
    }

    /**
     * Parses time as whole seconds since the epoch and formats it as year.month.day in the
     * device's default time zone. A non-numeric string, or one outside int range, throws
     * NumberFormatException. Example: "86400" becomes 86400000 ms, which is 1970.01.02 in UTC.
     */
    public static String times(String time) {//将时间戳转为String
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy.MM.dd");
        Long times = Long.valueOf(time);
        int seconds = Integer.parseInt(time);
        // The 1000L makes the product a long; in int arithmetic, 1500000000 * 1000 would overflow.
        return sdr.format(new Date(seconds * 1000L));
    }

    private void call(String phone) {
        Intent intent_call;
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        intent_call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent_call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent_call);
    }
}
