/*
 * Shows a list of games for one category number, taken from the fragment arguments as "type", and
 * lets the user join, check, view, cancel or open each game. getData stores the type, creates the
 * Gson parser and the row adapter over the shared data list, and sends the list request; onResume
 * sends it again each time the fragment resumes. Replies come back through onSuccess, which tells
 * the two request kinds apart by request code. It refills data after a list reply and asks for the
 * list again after a successful cancel. The adapter reads type on every bind to pick which buttons
 * and labels a row shows.
 */
package com.qualatix.yqd_shoppingmall.Fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomDialog;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.activity.subject.GamePreviewActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.PreviewGameActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ReleaseGameActivity;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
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

import org.json.JSONObject;

/**
 * 玩游戏
 */
@ModuleAnnotation("APP")
public class PlayGameFragment extends BaseFragment {

    @Bind(R.id.rv_tinyLeaflets)
    public RecyclerView rv_tinyLeaflets;
    /**
     * Every request passes this fragment as the callback, so replies arrive in onSuccess with the
     * request code they were sent with.
     */
    private WeartogetherEngine engine=new WeartogetherEngineImp();
    /**
     * Request code for the game list; onSuccess matches replies against it.
     */
    private final int requestGane=1;
    /**
     * Backing list of the row adapter. onSuccess clears and refills this same list object in
     * place, so the adapter built over it sees the new rows after notifyDataSetChanged. cancelGame
     * also indexes into it by row position.
     */
    private List<GameDataEntity.DataEntity> data=new ArrayList<>();
    private CommonAdapter<GameDataEntity.DataEntity> adapter;

    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    /**
     * Category read from the arguments in getData. Its values 0, 1 and 2 select different row
     * layouts in convert, and it is sent as a string with every list request.
     */
    private int type;

    private Gson gson;
    /**
     * Ten background images indexed by rule slot number 0 to 9. The single-rule row picks
     * pic[gameId], so a rule in slot 3 shows icon_charm_04.
     */
    private int[] pic={R.mipmap.icon_charm_01,R.mipmap.icon_charm_02,R.mipmap.icon_charm_03,R.mipmap.icon_charm_04,
            R.mipmap.icon_charm_05,R.mipmap.icon_charm_06,R.mipmap.icon_charm_07,R.mipmap.icon_charm_08,
            R.mipmap.icon_charm_09,R.mipmap.icon_charm_10};

    @Override
    protected int getContentId() {
        return R.layout.tiny_leaflets_fragment;
    }

    @Override
    protected void init(View view) {
        // Hides the progress area and shows the loading dialog until a reply arrives; onSuccess
        // calls loadDismiss first thing.
        rl_playProgressLogin.setVisibility(View.GONE);
        showNetProgessDialog("数据加载中",true);
    }

    /**
     * Request code for cancelling a game. It differs from requestGane so that onSuccess can tell
     * the two replies apart.
     */
    private final int requestFlyerCancel=9;
    /**
     * Asks the user to confirm before cancelling the game at a row. position is captured when the
     * row is bound and read only when the positive button is tapped, so it indexes whatever data
     * holds at that moment.
     */
    private void cancelGame(final int position){

        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        builder.setMessage("确定取消该活动吗？");
        builder.setTitle("");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                showNetProgessDialog("数据加载中",false);
                // The cancel request sends the game id as a string; its reply reaches onSuccess
                // under requestFlyerCancel.
                engine.requestGameCancel(requestFlyerCancel,PlayGameFragment.this,data.get(position).getGame_id()+"");
                dialog.dismiss();
            }
        });

        builder.setNegativeButton( "取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list each time the fragment resumes, using the type stored by getData, so
        // the list is fetched again whenever the user returns to this screen.
        engine.requestGameList(requestGane,PlayGameFragment.this,""+type);
    }

    @Override
    protected void getData(Bundle bundle) {
        // The arguments must carry an int under "type"; a missing key yields 0.
        type=bundle.getInt("type");
        engine.requestGameList(requestGane,PlayGameFragment.this,""+type);
        // onSuccess parses replies with gson and notifies the adapter built in setGameData, so
        // both depend on getData having run.
        gson=new Gson();
        setGameData();
    }

    /**
     * Builds the outer adapter over the data list. Later replies only change data and notify, and
     * in this class the method is called only from getData.
     */
    private void setGameData() {

        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(activity);
        rv_tinyLeaflets.setLayoutManager(manager);
        adapter = new CommonAdapter<GameDataEntity.DataEntity>(activity, R.layout.adapter_playgame, data) {
            private RecyclerView rv_game;

            @Override
            protected void convert(ViewHolder holder, final GameDataEntity.DataEntity dataEntity, final int position) {

                final Button btn_cancelActivity=holder.getView(R.id.btn_cancelActivity);
                Button btn_share=holder.getView(R.id.btn_share);
                Button btn_check=holder.getView(R.id.btn_check);
                Button btn_look=holder.getView(R.id.btn_look);
                // type decides the row shape. Type 0 hides cancel. Type 1 hides share and look and
                // labels the countdown as time until the start. Type 2 hides cancel and share,
                // shows the finished label and hides the countdown block. Any other value leaves
                // every button visible.
                if (type==0){

                    btn_cancelActivity.setVisibility(View.GONE);
                }else if (type==1){
                    btn_share.setVisibility(View.GONE);
                    btn_look.setVisibility(View.GONE);
                    holder.setText(R.id.tv_startTime, "距活动开始");
                }else if (type==2){
                    btn_cancelActivity.setVisibility(View.GONE);
                    btn_share.setVisibility(View.GONE);
                    holder.getView(R.id.tv_finish).setVisibility(View.VISIBLE);
                    holder.getView(R.id.ll_data).setVisibility(View.GONE);
                }

                btn_share.setText("立即参与");

                // Share opens PreviewGameActivity with type "0", and check below opens the same
                // screen with type "1"; both pass the game id unconverted.
                btn_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent=new Intent(activity,PreviewGameActivity.class);
                        intent.putExtra("type","0");
                        intent.putExtra("game_id",dataEntity.getGame_id());
                        startActivity(intent);

                    }
                });

                btn_cancelActivity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        cancelGame(position);

                    }
                });


                // Start and end times from the entity are parsed as seconds and scaled to
                // milliseconds. Type 1 counts down to the start and every other type to the end. A
                // non-numeric time throws NumberFormatException while the row binds.
                Long current_time = System.currentTimeMillis();
                Long remaining_times_long;
                if (type==1){
                    remaining_times_long= (Long.parseLong(dataEntity.getStart_time())*1000)-current_time;

                }else{
                    remaining_times_long= (Long.parseLong(dataEntity.getEnd_time())*1000)-current_time;

                }

                btn_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent=new Intent(activity,PreviewGameActivity.class);
                        intent.putExtra("type","1");
                        intent.putExtra("game_id",dataEntity.getGame_id());
                        startActivity(intent);

                    }
                });






                // Splits the remaining milliseconds into days, leftover hours and leftover
                // minutes. For 90,061,000 ms, day = 1; the rest, 3,661,000 ms, gives hour = 1; and
                // 90,061,000 mod 3,600,000 = 61,000 ms gives min = 1. A time already passed gives
                // negative parts, because Java division and remainder keep the sign.
                long day = remaining_times_long / (24 * 60 * 60 * 1000L);
                long hour = ((remaining_times_long % (24 * 60 * 60 * 1000L)) / (60 * 60 * 1000L));
                long min = ((remaining_times_long % (60 * 60 * 1000L)) / (60 * 1000L));


                holder.setText(R.id.tv_day,""+day);
                holder.setText(R.id.tv_hour,""+hour);
                holder.setText(R.id.tv_minute,""+min);

                holder.setText(R.id.tv_count, dataEntity.getGame_times() + "");
                holder.setText(R.id.tv_Qucount,""+dataEntity.getReceive());

                // rv_game gets a plain LinearLayoutManager here. The two-or-more branch below
                // replaces it with a CustomLinearLayoutManager whose scrolling flag is off.
                rv_game = holder.getView(R.id.rv_game);
                rv_game.setLayoutManager(new LinearLayoutManager(activity));
                RelativeLayout ll_all=holder.getView(R.id.ll_all);
                RelativeLayout rl_bg=holder.getView(R.id.rl_bg);
                TextView tv_text=holder.getView(R.id.tv_text);


                btn_look.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Unlike the other screens, GamePreviewActivity receives the game id as a
                        // string.
                        Intent intent = new Intent(activity, GamePreviewActivity.class);
                        intent.putExtra("game_id", dataEntity.getGame_id() + "");
                        startActivity(intent);
                    }
                });


                    // game_rules holds up to ten optional rule texts, A0 to A9. Which of them are
                    // null decides whether the rule area is hidden, shown as one item with a
                    // picture, or shown as a nested list.
                    final GameDataEntity.DataEntity.GameRulesEntity game_rules = data.get(position).getGame_rules();

                    // With all ten null the rule area is hidden. This check guarantees that list
                    // below gets at least one entry, so list.get(0) in the single-rule branch
                    // always has an element.
                    if (game_rules.getA0() == null && game_rules.getA1() == null && game_rules.getA2() == null &&
                            game_rules.getA3() == null && game_rules.getA4() == null &&
                            game_rules.getA5() == null && game_rules.getA6() == null && game_rules.getA7() == null &&
                            game_rules.getA8() == null && game_rules.getA9() == null) {
                        rl_bg.setVisibility(View.GONE);
                    } else {
                        rl_bg.setVisibility(View.VISIBLE);
                        // Collects the non-null slots in order along with their slot number, which
                        // later indexes pic.
                        List<GameItemEntiy> list = new ArrayList<GameItemEntiy>();

                        if (game_rules.getA0() != null) {
                            list.add(new GameItemEntiy(0, game_rules.getA0()));
                        }

                        if (game_rules.getA1() != null) {
                            list.add(new GameItemEntiy(1, game_rules.getA1()));
                        }
                        if (game_rules.getA2() != null) {
                            list.add(new GameItemEntiy(2, game_rules.getA2()));
                        }
                        if (game_rules.getA3() != null) {
                            list.add(new GameItemEntiy(3, game_rules.getA3()));
                        }
                        if (game_rules.getA4() != null) {
                            list.add(new GameItemEntiy(4, game_rules.getA4()));
                        }
                        if (game_rules.getA5() != null) {
                            list.add(new GameItemEntiy(5, game_rules.getA5()));
                        }
                        if (game_rules.getA6() != null) {
                            list.add(new GameItemEntiy(6, game_rules.getA6()));
                        }
                        if (game_rules.getA7() != null) {
                            list.add(new GameItemEntiy(7, game_rules.getA7()));
                        }
                        if (game_rules.getA8() != null) {
                            list.add(new GameItemEntiy(8, game_rules.getA8()));
                        }
                        if (game_rules.getA9() != null) {
                            list.add(new GameItemEntiy(9, game_rules.getA9()));
                        }


                        // Two or more rules go to a nested list. Exactly one goes to the
                        // single-item layout with its background picture.
                        if (list.size() >= 2) {

                            rv_game.setVisibility(View.VISIBLE);
                            ll_all.setVisibility(View.GONE);
                            CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(activity);
                            linearLayoutManager.setScrollEnabled(false);
                            rv_game.setLayoutManager(linearLayoutManager);

                            // The inner adapter binds one row built from the same game_rules
                            // object. That row holds ten slots and hides each slot whose text is
                            // null, so with only A0 and A2 set, only slots 0 and 2 stay visible.
                            final CommonAdapter<GameDataEntity.DataEntity.GameRulesEntity> commonAdapter =
                                    new CommonAdapter<GameDataEntity.DataEntity.GameRulesEntity>(activity, R.layout.playgame_item_layout,
                                            Collections.singletonList(game_rules)) {
                                        // These fields hold the views of the most recently bound
                                        // inner row; each bind overwrites them.
                                        private RelativeLayout ll_all1;
                                        private RelativeLayout ll_all2;
                                        private RelativeLayout ll_all3;
                                        private RelativeLayout ll_all4;
                                        private RelativeLayout ll_all5;
                                        private RelativeLayout ll_all6;
                                        private RelativeLayout ll_all7;
                                        private RelativeLayout ll_all8;
                                        private RelativeLayout ll_all9;


                                        @Override
                                        protected void convert(ViewHolder holder,
                                                               final GameDataEntity.DataEntity.GameRulesEntity t, int position) {

                                            RelativeLayout ll_all = holder.getView(R.id.ll_all);
                                            ll_all1 = holder.getView(R.id.ll_all1);
                                            ll_all2 = holder.getView(R.id.ll_all2);
                                            ll_all3 = holder.getView(R.id.ll_all3);
                                            ll_all4 = holder.getView(R.id.ll_all4);
                                            ll_all5 = holder.getView(R.id.ll_all5);
                                            ll_all6 = holder.getView(R.id.ll_all6);
                                            ll_all7 = holder.getView(R.id.ll_all7);
                                            ll_all8 = holder.getView(R.id.ll_all8);
                                            ll_all9 = holder.getView(R.id.ll_all9);


                                            if (t.getA0() == null) {
                                                ll_all.setVisibility(View.GONE);
                                            } else {
                                                holder.setText(R.id.tv_text, t.getA0());
                                            }

                                            if (t.getA1() == null) {
                                                ll_all1.setVisibility(View.GONE);
                                            } else {
                                                holder.setText(R.id.tv_text1, t.getA1());
                                            }

                                            if (t.getA2() == null) {
                                                ll_all2.setVisibility(View.GONE);
                                            } else {
                                                holder.setText(R.id.tv_text2, t.getA2());
                                            }
                                            if (t.getA3() == null) {
                                                ll_all3.setVisibility(View.GONE);
                                            } else {
                                                holder.setText(R.id.tv_text3, t.getA3());
                                            }
                                            if (t.getA4() == null) {
                                                ll_all4.setVisibility(View.GONE);
                                            } else {
                                                holder.setText(R.id.tv_text4, t.getA4());
                                            }
                                            if (t.getA5() == null) {
                                                ll_all5.setVisibility(View.GONE);
                                            } else {
                                                holder.setText(R.id.tv_text5, t.getA5());
                                            }
                                            if (t.getA6() == null) {
                                                ll_all6.setVisibility(View.GONE);
                                            } else {
                                                holder.setText(R.id.tv_text6, t.getA6());
                                            }
                                            if (t.getA7() == null) {
                                                ll_all7.setVisibility(View.GONE);
                                            } else {
                                                holder.setText(R.id.tv_text7, t.getA7());
                                            }

                                            if (t.getA8() == null) {
                                                ll_all8.setVisibility(View.GONE);
                                            } else {
                                                holder.setText(R.id.tv_text8, t.getA8());
                                            }
                                            if (t.getA9() == null) {
                                                ll_all9.setVisibility(View.GONE);
                                            } else {
                                                holder.setText(R.id.tv_text9, t.getA9());
                                            }

                                            // A tap on the inner rule row opens the same release
                                            // screen as the outer row, using the outer game's id.
                                            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {

                                                    Intent intent = new Intent(activity, ReleaseGameActivity.class);
                                                    intent.putExtra("game_id", dataEntity.getGame_id() + "");
                                                    intent.putExtra("type", type);
                                                    startActivity(intent);


                                                }
                                            });


                                        }
                                    };

                            rv_game.setAdapter(commonAdapter);
                        } else {
                            rv_game.setVisibility(View.GONE);
                            ll_all.setVisibility(View.VISIBLE);

                            // Exactly one rule: show its text and the picture for its slot number,
                            // so a rule in slot 7 shows pic[7].
                            tv_text.setText(list.get(0).getGameContent());
                            ImageView iv_bg=holder.getView(R.id.iv_bg);
                            iv_bg.setImageResource(pic[list.get(0).getGameId()]);

                        }

                    }

                // A tap on the row or on the rule area opens ReleaseGameActivity with the game id
                // as a string and type as an int.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(activity, ReleaseGameActivity.class);
                        intent.putExtra("game_id", dataEntity.getGame_id() + "");
                        intent.putExtra("type", type);
                        startActivity(intent);


                    }
                });

                rl_bg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(activity, ReleaseGameActivity.class);
                        intent.putExtra("game_id", dataEntity.getGame_id() + "");
                        intent.putExtra("type", type);
                        startActivity(intent);


                    }
                });


            }
        };


        // The adapter is attached while data may still be empty; it shows nothing until onSuccess
        // fills the list and notifies.
        rv_tinyLeaflets.setAdapter(adapter);
    }

    @Override
    public void onSuccess(int requestCode, String result) {

        // The loading dialog is dismissed before the reply is examined, for both request codes.
        loadDismiss();

        try {
            // Replies that arrive after the fragment has been detached from its activity are
            // dropped.
            if (getActivity() != null) {
                if (requestCode == requestGane) {
                    // A reply that Gson cannot parse throws before the clear and keeps the old
                    // rows. Any parsed reply clears data, so one without code 200 leaves an empty
                    // list with the no-data view shown.
                    GameDataEntity entity = gson.fromJson(result, GameDataEntity.class);
                    data.clear();

                    if (entity != null && entity.getCode() == 200 && entity.getData() != null) {
                        rl_noDataMyRent.setVisibility(View.GONE);
                        // An empty body or a null data array takes the else branch, so the
                        // cleared list is shown as empty.
                        data.addAll(entity.getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        rl_noDataMyRent.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }

                }else if (requestCode==requestFlyerCancel) {

                    // A code of 200 triggers a list reload and a success toast. A reply without a
                    // "code" key throws JSONException, which the catch below only logs.
                    if (new JSONObject(result).getInt("code") == 200) {
                        engine.requestGameList(requestGane,PlayGameFragment.this,""+type);
                        MyToast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                    } else {
                        MyToast.makeText(activity, "删除失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }

        } catch (Exception e) {

            // Any exception thrown while handling the reply is logged and swallowed. The screen
            // then stays as it was, apart from the dismissed dialog.
            Log.e("print", "onSuccess: " + e.getMessage());
        }


    }
}
