/*
 * Shows a popup menu of sales activities and sends the user to the matching screen. init looks up
 * every option view, then shows either the boss rows or the agent rows, depending on whether the
 * stored user's boss_id equals "0". Each click listener reads boss_id again at click time rather
 * than reusing the value from init. Most listeners finish the popup after starting the next
 * screen, so going back skips past it.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.bargaining.BargainingActivity;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 销售参加活动：弹出的窗口
 */
@ModuleAnnotation("APP")
public class PopWindonsActivity extends BaseActivity {

    @Override
    protected void init() {

        LinearLayout ll_boss = (LinearLayout) findViewById(R.id.ll_boss);
        LinearLayout ll_boss1 = (LinearLayout) findViewById(R.id.ll_boss1);
        LinearLayout ll_boss2 = (LinearLayout) findViewById(R.id.ll_boss2);
        LinearLayout ll_daili2 = (LinearLayout) findViewById(R.id.ll_daili2);
        LinearLayout ll_daili3 = (LinearLayout) findViewById(R.id.ll_daili3);
        TextView tv_groupActive = (TextView) findViewById(R.id.tv_groupActive);
        TextView tv_fullSubtraction = (TextView) findViewById(R.id.tv_fullsubtraction);
        TextView tv_discount = (TextView) findViewById(R.id.tv_discount);
        TextView tv_tinyLeaflets = (TextView) findViewById(R.id.tv_tinyLeaflets);
        TextView tv_cutPrice = (TextView) findViewById(R.id.tv_cutprice);
        TextView tv_tinyLeaflets2 = (TextView) findViewById(R.id.tv_tinyLeaflets2);
        TextView tv_cutPrice2 = (TextView) findViewById(R.id.tv_cutprice2);
        ImageView cancel = (ImageView) findViewById(R.id.iv_cancel);
        TextView tv_game = (TextView) findViewById(R.id.tv_game);
        TextView tv_game2 = (TextView) findViewById(R.id.tv_game2);
        TextView tv_LouisChaGame = (TextView) findViewById(R.id.tv_LouisChaGame);
        TextView tv_agency_years2 = (TextView) findViewById(R.id.tv_agency_years);

        // Boss_id "0" shows the three boss rows and hides ll_daili2. This branch never touches
        // ll_daili3, tv_fullSubtraction or tv_discount, so they keep the visibility the layout
        // gives them. Any other value hides the boss rows and both price options and shows both
        // agent rows.
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            ll_boss1.setVisibility(View.VISIBLE);
            ll_boss2.setVisibility(View.VISIBLE);
            ll_boss.setVisibility(View.VISIBLE);
            ll_daili2.setVisibility(View.GONE);
        } else {
            ll_boss1.setVisibility(View.GONE);
            ll_boss2.setVisibility(View.GONE);
            ll_daili2.setVisibility(View.VISIBLE);
            ll_boss.setVisibility(View.GONE);
            tv_fullSubtraction.setVisibility(View.GONE);
            tv_discount.setVisibility(View.GONE);
            ll_daili3.setVisibility(View.VISIBLE);
        }
        tv_LouisChaGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike most options this does not finish, so the popup is still there when the
                // user comes back.
                Intent intent = new Intent(PopWindonsActivity.this, LouisChaUploadImgActivity.class);
                startActivity(intent);
            }
        });
        //小程序
        tv_tinyLeaflets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Boss_id "0" opens the boss mini program list and any other value opens the agent
                // one; the popup closes either way.
                if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
                    Intent intent = new Intent(PopWindonsActivity.this, TinyLeafletsActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(PopWindonsActivity.this, AgentTinyLeafletsActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        });
        //团购活动
        tv_groupActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PopWindonsActivity.this, BargainingActivity.class);
                // Type 1 here, type 2 from the agency-year option and no type from the two
                // cut-price options are what tell the BargainingActivity launches apart.
                intent.putExtra("type", 1);
                startActivity(intent);
                finish();
            }
        });
        //小程序
        tv_tinyLeaflets2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same routing as tv_tinyLeaflets, for the copy of this option in the agent rows.
                if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
                    Intent intent = new Intent(PopWindonsActivity.this, TinyLeafletsActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(PopWindonsActivity.this, AgentTinyLeafletsActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        });
        //小游戏
        tv_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Boss_id "0" opens PlayGameActivity and any other value opens AgencyGameActivity.
                if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
                    Intent intent = new Intent(PopWindonsActivity.this, PlayGameActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(PopWindonsActivity.this, AgencyGameActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        });
        tv_agency_years2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This test is on "1", not "0". With boss_id "1" it opens AgencyPayNewYearActivity
                // and keeps the popup open. Any other value, "0" included, opens
                // BargainingActivity with type 2 and closes the popup.
                if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("1")) {
                    Intent intent = new Intent(PopWindonsActivity.this, AgencyPayNewYearActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(PopWindonsActivity.this, BargainingActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                    finish();
                }
            }
        });
        // Same routing as tv_game, for the second game option.
        tv_game2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //游戏
                if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
                    Intent intent = new Intent(PopWindonsActivity.this, PlayGameActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(PopWindonsActivity.this, AgencyGameActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        });
        //满减
        tv_fullSubtraction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PopWindonsActivity.this, OperateUtilActivity.class);
                // Type 0 here and type 1 in the discount option are the only difference between
                // the two launches of OperateUtilActivity.
                intent.putExtra("type", 0);
                startActivity(intent);
                finish();
            }
        });
        //打折
        tv_discount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PopWindonsActivity.this, OperateUtilActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                finish();
            }
        });
        // 叉叉取消操作
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cross only closes the popup, without starting any screen.
                finish();
            }
        });
        // 跳转至砍价活动（普通销售）
        tv_cutPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both cut-price options open BargainingActivity with no type extra, one from the
                // ordinary sales row and one from the agent row.
                Intent intent = new Intent(PopWindonsActivity.this, BargainingActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // 跳转至砍价活动（代理商销售）
        tv_cutPrice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PopWindonsActivity.this, BargainingActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected int getContentId() {
        // The layout must contain every id looked up in init, since each found view is used
        // without a null check.
        return R.layout.pop_bossbargining;
    }

    @Override
    protected boolean isOpenStatus() {
        return true;
    }
}
