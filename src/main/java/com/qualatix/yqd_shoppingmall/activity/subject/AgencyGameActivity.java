/*
 * Shows the games list for the agent role and each game's rules. init sets the title and back
 * button, shows a progress dialog and requests the list. loadDatas creates the Gson parser and
 * attaches the outer adapter, which is built over the activity's data list. onSuccess parses the
 * reply, refills that list in place and refreshes the adapter, or shows the empty view when the
 * code is not 200 or an exception is thrown. Each row shows the time left until the game ends and
 * the play count; a single rule is shown inline with an icon from pic, while two or more rules go
 * into a nested list.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.GameDataEntity;
import com.qualatix.yqd_shoppingmall.been.GameItemEntiy;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 游戏游列表
 */

@ModuleAnnotation("APP")
public class AgencyGameActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.rv_tinyLeafletsAgent)
    public RecyclerView rv_tinyLeaflets;
    @Bind(R.id.tv_back)
    public ImageView iv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;

    /**
     * Issues the game list request; its reply arrives through onSuccess or onFailure.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private CommonAdapter<GameDataEntity.DataEntity> adapter;
    private Gson gson;
    /**
     * Request code that onSuccess checks; the 1 passed to requestGameList in init has the same
     * value.
     */
    private final int requestGane = 1;
    /**
     * The outer adapter is constructed with this list object, and onSuccess only clears and
     * refills it before calling notifyDataSetChanged.
     */
    private List<GameDataEntity.DataEntity> data = new ArrayList<>();
    /**
     * Icons indexed by a rule's slot number, 0 to 9, one per getA0 to getA9, so slot 4 maps to
     * icon_charm_05.
     */
    private int[] pic = {R.mipmap.icon_charm_01, R.mipmap.icon_charm_02, R.mipmap.icon_charm_03,
            R.mipmap.icon_charm_04, R.mipmap.icon_charm_05, R.mipmap.icon_charm_06, R.mipmap.icon_charm_07,
            R.mipmap.icon_charm_08, R.mipmap.icon_charm_09, R.mipmap.icon_charm_10};

    @Override
    protected void init() {
        tv_title_name.setText("测试游戏");
        iv_back.setOnClickListener(this);
        // The dialog opened here is closed by loadDismiss at the start of onSuccess.
        showNetProgessDialog("数据加载中", true);
        engine.requestGameList(1, this, "0");//0代理
        // The login progress layout is hidden on this screen.
        rl_playProgressLogin.setVisibility(View.GONE);

    }

    @Override
    protected void loadDatas() {
        // onSuccess parses with gson and refreshes adapter, so both must exist before a reply is
        // handled; they are created here and in setGameData.
        gson = new Gson();
        setGameData();
    }

    @Override
    public void onFailure(int requestCode, String error) {
        super.onFailure(requestCode, error);
    }

    private void setGameData() {
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        // Scrolling is turned off on the outer list's layout manager.
        manager.setScrollEnabled(false);
        rv_tinyLeaflets.setLayoutManager(manager);
        // Binds one game per row from the shared data list using the adapter_playgame layout.
        adapter = new CommonAdapter<GameDataEntity.DataEntity>(this, R.layout.adapter_playgame, this.data) {
            @Override
            protected void convert(ViewHolder viewHolder, final GameDataEntity.DataEntity dataEntity, final int position) {
                Button btn_cancelActivity = viewHolder.getView(R.id.btn_cancelActivity);
                Button btn_share = viewHolder.getView(R.id.btn_share);
                Button btn_check = viewHolder.getView(R.id.btn_check);
                Button btn_look = viewHolder.getView(R.id.btn_look);
                //代理和普通用户（此部分谁都不能操作）
                btn_cancelActivity.setVisibility(View.GONE);
                btn_look.setVisibility(View.GONE);
                btn_share.setVisibility(View.GONE);
                // The check button is the only action left visible on a row and is relabelled
                // here.
                btn_check.setText("立即参与");
                Long currentTime = System.currentTimeMillis();
                // end_time is a Unix time in seconds, hence the ×1000 to compare with
                // milliseconds. Once the end has passed, the result is held at zero.
                long time = Math.max(0, Long.parseLong(dataEntity.getEnd_time()) * 1000 - currentTime);
                // Splits the remaining milliseconds into whole days, hours and minutes; for
                // example 90,061,000 ms gives 1 day, 1 hour and 1 minute.
                long day = time / (1000 * 3600 * 24);
                long hour = time % (1000 * 3600 * 24) / (1000 * 3600);
                long minute = time % (1000 * 3600) / (1000 * 60);
                viewHolder.setText(R.id.tv_day, day + "");
                viewHolder.setText(R.id.tv_hour, hour + "");
                viewHolder.setText(R.id.tv_minute, minute + "");
                // Shows the game_times value and the receive count; the receive count's view is
                // hidden again below.
                viewHolder.setText(R.id.tv_count, dataEntity.getGame_times() + "");
                viewHolder.setText(R.id.tv_Qucount, dataEntity.getReceive() + "");
                // rv_game holds the nested list of the row currently being bound and is reassigned
                // on every convert call, so it is only read within that call.
                rv_game = viewHolder.getView(R.id.rv_game);
                rv_game.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

                RelativeLayout ll_all = viewHolder.getView(R.id.ll_all);
                RelativeLayout rl_bg = viewHolder.getView(R.id.rl_bg);
                TextView tv_text = viewHolder.getView(R.id.tv_text);
                //底部不显示
                viewHolder.getView(R.id.tv_qq).setVisibility(View.GONE);
                viewHolder.getView(R.id.tv_Qucount).setVisibility(View.GONE);
                // Opens the preview screen for this row's game, passing its game_id and type "0".
                btn_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), PreviewGameActivity.class);
                        intent.putExtra("game_id", dataEntity.getGame_id());
                        intent.putExtra("type", "0");
                        startActivity(intent);
                    }
                });

                // Rules are read from the activity's data list at this row's position.
                GameDataEntity.DataEntity.GameRulesEntity gameRulesEntity = data.get(position).getGame_rules();
                // When all ten rule slots are null, the whole rules area is hidden and nothing
                // else is built.
                if (gameRulesEntity.getA0() == null && gameRulesEntity.getA1() == null && gameRulesEntity.getA2() == null
                        && gameRulesEntity.getA3() == null && gameRulesEntity.getA4() == null && gameRulesEntity.getA5() == null
                        && gameRulesEntity.getA6() == null && gameRulesEntity.getA7() == null && gameRulesEntity.getA8() == null
                        && gameRulesEntity.getA9() == null) {
                    rl_bg.setVisibility(View.GONE);
                } else {
                    rl_bg.setVisibility(View.VISIBLE);
                    // Collects the non-null rules in slot order, each tagged with its slot number;
                    // pic uses that number as its index.
                    List<GameItemEntiy> list = new ArrayList<>();
                    if (gameRulesEntity.getA0() != null) {
                        list.add(new GameItemEntiy(0, gameRulesEntity.getA0()));
                    }
                    if (gameRulesEntity.getA1() != null) {
                        list.add(new GameItemEntiy(1, gameRulesEntity.getA1()));
                    }
                    if (gameRulesEntity.getA2() != null) {
                        list.add(new GameItemEntiy(2, gameRulesEntity.getA2()));
                    }
                    if (gameRulesEntity.getA3() != null) {
                        list.add(new GameItemEntiy(3, gameRulesEntity.getA3()));
                    }
                    if (gameRulesEntity.getA4() != null) {
                        list.add(new GameItemEntiy(4, gameRulesEntity.getA4()));
                    }
                    if (gameRulesEntity.getA5() != null) {
                        list.add(new GameItemEntiy(5, gameRulesEntity.getA5()));
                    }
                    if (gameRulesEntity.getA6() != null) {
                        list.add(new GameItemEntiy(6, gameRulesEntity.getA6()));
                    }
                    if (gameRulesEntity.getA7() != null) {
                        list.add(new GameItemEntiy(7, gameRulesEntity.getA7()));
                    }
                    if (gameRulesEntity.getA8() != null) {
                        list.add(new GameItemEntiy(8, gameRulesEntity.getA8()));
                    }
                    if (gameRulesEntity.getA9() != null) {
                        list.add(new GameItemEntiy(9, gameRulesEntity.getA9()));
                    }
                    // With two or more rules, the nested list is shown and the single-rule layout
                    // is hidden; for example, A0 and A3 both set give a size of 2.
                    if (list.size() >= 2) {
                        rv_game.setVisibility(View.VISIBLE);
                        ll_all.setVisibility(View.GONE);
                        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(getBaseContext());
                        manager.setScrollEnabled(false);
                        rv_game.setLayoutManager(manager);
                        // The nested adapter gets a one-element list holding the whole rules
                        // entity, so a single item renders all ten slots.
                        rv_game.setAdapter(new CommonAdapter<GameDataEntity.DataEntity.GameRulesEntity>(getApplicationContext(), R.layout.agency_gameitem, Collections.singletonList(gameRulesEntity)) {
                            @Override
                            protected void convert(ViewHolder viewHolder, GameDataEntity.DataEntity.GameRulesEntity gameRulesEntity, int position) {
                                RelativeLayout ll_all = viewHolder.getView(R.id.ll_all);
                                RelativeLayout ll_all1 = viewHolder.getView(R.id.ll_all1);
                                RelativeLayout ll_all2 = viewHolder.getView(R.id.ll_all2);
                                RelativeLayout ll_all3 = viewHolder.getView(R.id.ll_all3);
                                RelativeLayout ll_all4 = viewHolder.getView(R.id.ll_all4);
                                RelativeLayout ll_all5 = viewHolder.getView(R.id.ll_all5);
                                RelativeLayout ll_all6 = viewHolder.getView(R.id.ll_all6);
                                RelativeLayout ll_all7 = viewHolder.getView(R.id.ll_all7);
                                RelativeLayout ll_all8 = viewHolder.getView(R.id.ll_all8);
                                RelativeLayout ll_all9 = viewHolder.getView(R.id.ll_all9);
                                // Each slot's layout is hidden when that slot is null and
                                // otherwise filled with its text; the same pattern repeats for
                                // slots 1 to 9.
                                if (gameRulesEntity.getA0() == null) {
                                    ll_all.setVisibility(View.GONE);
                                } else {
                                    viewHolder.setText(R.id.tv_text, gameRulesEntity.getA0());
                                }
                                if (gameRulesEntity.getA1() == null) {
                                    ll_all1.setVisibility(View.GONE);
                                } else {
                                    viewHolder.setText(R.id.tv_text1, gameRulesEntity.getA1());
                                }
                                if (gameRulesEntity.getA2() == null) {
                                    ll_all2.setVisibility(View.GONE);
                                } else {
                                    viewHolder.setText(R.id.tv_text2, gameRulesEntity.getA2());
                                }
                                if (gameRulesEntity.getA3() == null) {
                                    ll_all3.setVisibility(View.GONE);
                                } else {
                                    viewHolder.setText(R.id.tv_text3, gameRulesEntity.getA3());
                                }
                                if (gameRulesEntity.getA4() == null) {
                                    ll_all4.setVisibility(View.GONE);
                                } else {
                                    viewHolder.setText(R.id.tv_text4, gameRulesEntity.getA4());
                                }
                                if (gameRulesEntity.getA5() == null) {
                                    ll_all5.setVisibility(View.GONE);
                                } else {
                                    viewHolder.setText(R.id.tv_text5, gameRulesEntity.getA5());
                                }
                                if (gameRulesEntity.getA6() == null) {
                                    ll_all6.setVisibility(View.GONE);
                                } else {
                                    viewHolder.setText(R.id.tv_text6, gameRulesEntity.getA6());
                                }
                                if (gameRulesEntity.getA7() == null) {
                                    ll_all7.setVisibility(View.GONE);
                                } else {
                                    viewHolder.setText(R.id.tv_text7, gameRulesEntity.getA7());
                                }
                                if (gameRulesEntity.getA8() == null) {
                                    ll_all8.setVisibility(View.GONE);
                                } else {
                                    viewHolder.setText(R.id.tv_text8, gameRulesEntity.getA8());
                                }
                                if (gameRulesEntity.getA9() == null) {
                                    ll_all9.setVisibility(View.GONE);
                                } else {
                                    viewHolder.setText(R.id.tv_text9, gameRulesEntity.getA9());
                                }
                            }
                        });
                    } else {
                        // Exactly one rule remains here, because the all-null case was handled
                        // above; for example, only A4 set shows its text with icon pic[4].
                        rv_game.setVisibility(View.GONE);
                        ll_all.setVisibility(View.VISIBLE);
                        tv_text.setText(list.get(0).getGameContent());
                        ImageView iv_bg = viewHolder.getView(R.id.iv_bg);
                        iv_bg.setImageResource(pic[list.get(0).getGameId()]);
                    }
                }
            }

            private RecyclerView rv_game;

        };
        // Attaches the adapter while data is still empty; rows appear once onSuccess refills the
        // list.
        rv_tinyLeaflets.setAdapter(adapter);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // The progress dialog is dismissed before parsing, so it also closes when the reply is
        // rejected or throws.
        loadDismiss();
        try {
            if (getApplicationContext() != null) {
                // Replies with any other request code are ignored.
                if (requestCode == requestGane) {
                    GameDataEntity gameDataEntity = gson.fromJson(result, GameDataEntity.class);
                    // The list is cleared before the code is checked, so a non-200 reply leaves
                    // the list empty with the empty view visible.
                    data.clear();
                    if (gameDataEntity.getCode() == 200) {
                        rl_noDataMyRent.setVisibility(View.GONE);
                        data.addAll(gameDataEntity.getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        rl_noDataMyRent.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {
            data.clear();
            rl_noDataMyRent.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getContentId() {
        // Layout that holds the views bound by the @Bind fields above.
        return R.layout.agent_tiny_leaflets_activity;
    }

    @Override
    public void onClick(View v) {
        // Only the back view is handled, and it closes the screen; clicks on other views do
        // nothing.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
