/*
 * Shows the entries for the game whose id arrives in the "game_id" intent extra, fetched through
 * WeartogetherEngine and filtered live from a SearchView. init builds the list adapter over the
 * empty data list, wires the search listener, then sends the request. onSuccess parses the reply
 * with Gson and refills data in place, so the existing adapter only needs a notify. Each search
 * keystroke rebuilds the adapter over either the matches or all entries, and tapping a phone
 * number opens the dialer.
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
import com.qualatix.yqd_shoppingmall.been.GameReceiveList;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class GamePreviewActivity extends BaseActivity {
    /**
     * Backing list for the unfiltered view; onSuccess clears and refills this same instance.
     */
    private List<GameReceiveList.DataBean> data = new ArrayList<>();
    /**
     * Holds the matches for the current query and is emptied at the start of every text change.
     */
    private List<GameReceiveList.DataBean> searchData = new ArrayList<>();
    /**
     * Request code passed to the engine and matched in onSuccess; no other code is handled in this
     * class.
     */
    private static final int requestGameReceiveList = 1;
    /**
     * Last parsed reply; search filters its entries rather than the data list, and search does
     * nothing while it is null or its code is not 200.
     */
    private GameReceiveList gameReceiveList;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.rv_gamePreview)
    public RecyclerView rv_gamePreview;
    @Bind(R.id.et_seachGamePreview)
    public SearchView et_seach;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    private CommonAdapter adapter;
    private Gson gson;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private String game_id;
    /**
     * Icons indexed by the digit in an entry key: key a0 selects pic[0] and key a9 selects pic[9].
     */
    private int[] pic = {R.mipmap.icon_charm_01, R.mipmap.icon_charm_02, R.mipmap.icon_charm_03, R.mipmap.icon_charm_04, R.mipmap.icon_charm_05,
            R.mipmap.icon_charm_06, R.mipmap.icon_charm_07, R.mipmap.icon_charm_08, R.mipmap.icon_charm_09, R.mipmap.icon_charm_10};


    @Override
    protected void init() {
        super.init();
        game_id = getIntent().getStringExtra("game_id");
        tv_title_name.setText("领取特权列表");
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        loadGamePreviewData(data);
        setEvent();
        // Gson is created before the request below is sent, because onSuccess parses the reply
        // with it.
        gson = new Gson();
        game_id = getIntent().getStringExtra("game_id");
        // requestGameReceiveList routes the reply to the parsing branch in onSuccess.
        engine.requestGameReceiveList(requestGameReceiveList, this, game_id);
    }

    /**
     * Builds a fresh layout manager with scrolling turned off and a fresh adapter over the given
     * list, replacing what the RecyclerView showed. Search calls it with either searchData or
     * data.
     */
    private void loadGamePreviewData(final List<GameReceiveList.DataBean> list) {
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setScrollEnabled(false);
        rv_gamePreview.setLayoutManager(manager);
        adapter = new CommonAdapter<GameReceiveList.DataBean>(this, R.layout.game_receive_list_itme, list) {
            @Override
            protected void convert(ViewHolder holder, final GameReceiveList.DataBean dataBean, int i) {
                TextView tv_phone = (TextView) holder.getView(R.id.tv_phoneGame);
                holder.setText(R.id.tv_phoneGame, dataBean.getPhone() + "");
                holder.setText(R.id.tv_gameRules, dataBean.getGame_rules());
                ImageView civ_game = (ImageView) holder.getView(R.id.civ_game);
                // Keys outside a0 to a9 show no image.
                civ_game.setImageDrawable(null);
                if (dataBean.getKey().equals("a0")) {
                    civ_game.setImageResource(pic[0]);
                }
                if (dataBean.getKey().equals("a1")) {
                    civ_game.setImageResource(pic[1]);
                }
                if (dataBean.getKey().equals("a2")) {
                    civ_game.setImageResource(pic[2]);
                }
                if (dataBean.getKey().equals("a3")) {
                    civ_game.setImageResource(pic[3]);
                }
                if (dataBean.getKey().equals("a4")) {
                    civ_game.setImageResource(pic[4]);
                }
                if (dataBean.getKey().equals("a5")) {
                    civ_game.setImageResource(pic[5]);
                }
                if (dataBean.getKey().equals("a6")) {
                    civ_game.setImageResource(pic[6]);
                }
                if (dataBean.getKey().equals("a7")) {
                    civ_game.setImageResource(pic[7]);
                }
                if (dataBean.getKey().equals("a8")) {
                    civ_game.setImageResource(pic[8]);
                }
                if (dataBean.getKey().equals("a9")) {
                    civ_game.setImageResource(pic[9]);
                }

                // Tapping the phone text opens the dialer with that row's number.
                tv_phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //拨打电话
                        call(dataBean.getPhone() + "");
                    }
                });
            }
        };
        rv_gamePreview.setAdapter(adapter);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        switch (requestCode) {
            case requestGameReceiveList:
                // Parsing runs before data is cleared, so a malformed reply leaves the current
                // list in place, and any exception is only printed.
                try {
                    gameReceiveList = gson.fromJson(result, GameReceiveList.class);
                    data.clear();
                    // Only code 200 counts as success. Any other code shows the empty layout, and
                    // data stays cleared.
                    if (gameReceiveList.getCode() == 200) {
                        rl_noDataMyRent.setVisibility(View.GONE);
                        data.addAll(gameReceiveList.getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        rl_noDataMyRent.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Makes the search plate background transparent through reflection, then filters the entries
     * as the query text changes.
     */
    private void setEvent() {
        if (et_seach != null) {
            try {     //--拿到字节码
                // getDeclaredField only sees fields declared on the runtime class itself. A
                // subclass or a platform build without mSearchPlate throws here, and the catch
                // leaves the default background.
                Class<?> argClass = et_seach.getClass();
                //--指定某个私有属性,mSearchPlate是搜索框父布局的名字
                Field ownField = argClass.getDeclaredField("mSearchPlate");
                //--暴力反射,只有暴力反射才能拿到私有属性
                ownField.setAccessible(true);
                View mView = (View) ownField.get(et_seach);
                //--设置背景
                mView.setBackgroundColor(Color.TRANSPARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        et_seach.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets the SearchView carry out its default submit handling;
                // filtering happens on each text change instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                searchData.clear();       //每次搜索前需要清空上一次结果
                // Text of only whitespace counts as empty, but matching below uses the untrimmed
                // text.
                if (!TextUtils.isEmpty(newText.trim())) {
                    // Non-empty text with no successful reply loaded changes nothing, so the list
                    // keeps showing what it showed before.
                    if (gameReceiveList != null && gameReceiveList.getCode() == 200) {
                        for (int i = 0; i < gameReceiveList.getData().size(); i++) {
                            // An entry matches if the query is a substring of its phone number or
                            // its rules; for example, typing 1380 keeps an entry with phone
                            // 13800001111.
                            if (String.valueOf(gameReceiveList.getData().get(i).getPhone()).indexOf(newText) != -1 ||
                                    gameReceiveList.getData().get(i).getGame_rules().indexOf(newText) != -1) {
                                searchData.add(gameReceiveList.getData().get(i));
                            }
                        }
                        // Rebuilding over searchData makes the list show only the matches.
                        loadGamePreviewData(searchData);
                        adapter.notifyDataSetChanged();
                    }
                } else {  //搜索内容为空时重新显示全部数据
                    // An empty query rebuilds the adapter over data to show every entry again.
                    loadGamePreviewData(data);
                    adapter.notifyDataSetChanged();
                    searchData.clear();
                }
                return false;
            }
        });
    }

    @Override
    protected int getContentId() {
        return R.layout.game_preview_activity;
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, and the user still places the
     * call.
     */
    private void call(String num) {
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + num));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
