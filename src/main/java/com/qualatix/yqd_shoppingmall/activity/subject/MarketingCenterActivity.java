/*
 * A marketing-center screen whose rows open further activities, gated by storage permission and by
 * the stored user's boss_id. init wires the activity as the click listener for the bound rows,
 * sets the title, shows the tool row and asks for storage permission. onClick dispatches by view
 * id: the poster row checks write permission at click time, the tool row builds a popup whose rows
 * depend on boss_id, and the others start activities directly. Each decision reads boss_id from
 * SPEngine at that moment and does not cache it, so popup visibility and click targets follow the
 * stored user info.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomDialog;
import com.qualatix.yqd_shoppingmall.activity.bargaining.BargainingActivity;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class MarketingCenterActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.rl_poster)
    public RelativeLayout rl_poster;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.rl_tool)
    public RelativeLayout rl_tool;
    @Bind(R.id.rl_marketing_push)
    public RelativeLayout rl_marketing_push;
    @Bind(R.id.rl_bargaining)
    public RelativeLayout rl_bargaining;

    @Override
    protected void init() {
        rl_poster.setOnClickListener(this);
        rl_tool.setVisibility(View.VISIBLE);
        rl_tool.setOnClickListener(this);
        tv_title_name.setText("营销中心");
        tv_back.setOnClickListener(this);
        rl_marketing_push.setOnClickListener(this);
        rl_bargaining.setOnClickListener(this);
        myPermission();
    }
    //写入存储
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Read and write are requested together, but only write is ever checked.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE" };
    /**
     * Tests only the write permission and, when it is missing, asks for both entries of
     * PERMISSIONS_STORAGE at once.
     */
    public void myPermission(){
        //检查写入存储权限是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权
        if (ActivityCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")!= PackageManager.PERMISSION_GRANTED){
            //申请权限
            ActivityCompat.requestPermissions(this,PERMISSIONS_STORAGE,REQUEST_EXTERNAL_STORAGE);

        }
    }
    /**
     * Static and takes any Context; checkCallingOrSelfPermission also covers the case where this
     * process makes the call itself. onClick uses the result to choose between the poster screen
     * and the settings dialog.
     */
    public static boolean hasExternalStoragePermission(Context context) {
        int perm = context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        return perm == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Builds a two-button dialog: confirm opens this app's page in system settings, and cancel
     * only closes the dialog.
     */
    public void startSetActivity(){
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("存储权限被拒绝了，请自行前往设置界面进行设置");
        builder.setTitle("");
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,	int which) {
                        Intent it = new Intent();
                        // The settings screen is opened in its own task.
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The version is split at API 9. For example, SDK 28 takes the first
                        // branch, giving APPLICATION_DETAILS_SETTINGS with data "package:" plus
                        // this app's name. SDK 8 or lower instead targets the legacy
                        // InstalledAppDetails component and passes the package name as an extra.
                        if (Build.VERSION.SDK_INT >= 9) {
                            it.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            it.setData(Uri.fromParts("package", getPackageName(), null));
                        } else if (Build.VERSION.SDK_INT <= 8) {
                            it.setAction(Intent.ACTION_VIEW);
                            it.setClassName("com.android.settings","com.android.settings.InstalledAppDetails");
                            it.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                        }
                        startActivity(it);
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,	int which) {
                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }
    @Override
    protected int getContentId() {
        return R.layout.poster_activity;
    }

    @Override
    public void onClick(View v) {
        // Any id not listed here does nothing. Permission is checked per click, so a grant made
        // later in settings takes effect on the next tap.
        switch (v.getId()) {
            case R.id.rl_poster:
                // For example, if the user denied the request made in init, this is false and the
                // dialog opens in place of MarketingPosterActivity.
                if (!hasExternalStoragePermission(this)){
                    startSetActivity();
                }else {
                    startActivity(new Intent(this,MarketingPosterActivity.class));
                }
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_marketing_push:
                startActivity(new Intent(this,MarketingTweetsActivity.class));
                break;
            case R.id.rl_tool:
                PopGopay();
                break;
            case R.id.rl_bargaining:
                startActivity(new Intent(this,BargainingActivity.class));
                break;
        }
    }
    /**
     * Creates a new PopupWindow on every tap of the tool row and inflates pop_bossbargining into
     * it. It then shows or hides rows by boss_id, attaches a handler to each option and shows the
     * window full screen. Every option handler starts its activity first and then dismisses the
     * popup.
     */
    private void PopGopay() {
        final PopupWindow DangBossPopupWindow = new PopupWindow(this);
        // 弹出窗口的布局
        View popView =LayoutInflater.from(this).inflate(R.layout.pop_bossbargining, null);
        LinearLayout ll_boss1= (LinearLayout) popView.findViewById(R.id.ll_boss1);
        LinearLayout ll_boss2= (LinearLayout) popView.findViewById(R.id.ll_boss2);
        LinearLayout ll_boss= (LinearLayout) popView.findViewById(R.id.ll_boss);
        LinearLayout ll_daili2= (LinearLayout) popView.findViewById(R.id.ll_daili2);
        TextView  tv_groupBook= (TextView) popView.findViewById(R.id.tv_groupBook);
        LinearLayout ll_daili3= (LinearLayout) popView.findViewById(R.id.ll_daili3);
        // boss_id "0" shows the three boss containers and hides the two agent ones; any other
        // value does the reverse.
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")){
            ll_boss1.setVisibility(View.VISIBLE);
            ll_boss2.setVisibility(View.VISIBLE);
            ll_boss.setVisibility(View.VISIBLE);
            ll_daili2.setVisibility(View.GONE);
            ll_daili3.setVisibility(View.GONE);
        }else {
            ll_boss1.setVisibility(View.GONE);
            ll_boss2.setVisibility(View.GONE);
            ll_boss.setVisibility(View.GONE);
            ll_daili2.setVisibility(View.VISIBLE);
            ll_daili3.setVisibility(View.VISIBLE);
        }
        TextView tv_fullsubtraction= (TextView) popView.findViewById(R.id.tv_fullsubtraction);
        TextView tv_discount= (TextView) popView.findViewById(R.id.tv_discount);
        TextView tv_cutprice= (TextView) popView.findViewById(R.id.tv_cutprice);
        TextView tv_groupActive= (TextView) popView.findViewById(R.id.tv_groupActive);
        TextView tv_tinyLeaflets= (TextView) popView.findViewById(R.id.tv_tinyLeaflets);
        TextView tv_game= (TextView) popView.findViewById(R.id.tv_game);
        ImageView iv_cancel = (ImageView) popView.findViewById(R.id.iv_cancel);
        TextView tv_LouisChaGameBoss = (TextView) popView.findViewById(R.id.tv_LouisChaGameBoss);
        TextView tv_boss_years = (TextView) popView.findViewById(R.id.tv_boss_years);
        tv_boss_years.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any value other than "0" opens AgencyPayNewYearActivity. "0" opens
                // BargainingActivity with type 2.
                if (!SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")){
                    startActivity(new Intent(MarketingCenterActivity.this,AgencyPayNewYearActivity.class));
                }else {
                    Intent intent = new Intent(MarketingCenterActivity.this,BargainingActivity.class);
                    intent.putExtra("type",2);
                    startActivity(intent);
                }
                DangBossPopupWindow.dismiss();
            }
        });
        // Opens the upload screen whatever the boss_id.
        tv_LouisChaGameBoss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MarketingCenterActivity.this, LouisChaUploadImgActivity.class));
                DangBossPopupWindow.dismiss();
            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DangBossPopupWindow.dismiss();
            }
        });
        // Starts BargainingActivity with no "type" extra, unlike groupActive and groupBook (type
        // 1) and the boss_years branch for "0" (type 2).
        tv_cutprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MarketingCenterActivity.this,BargainingActivity.class));
                DangBossPopupWindow.dismiss();
            }
        });
        tv_groupActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i =new Intent(MarketingCenterActivity.this,BargainingActivity.class);
                i.putExtra("type",1);
                startActivity(i);
                DangBossPopupWindow.dismiss();
            }
        });
        // Does exactly what tv_groupActive does, including the type 1 extra.
        tv_groupBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i =new Intent(MarketingCenterActivity.this,BargainingActivity.class);
                i.putExtra("type",1);
                startActivity(i);
                DangBossPopupWindow.dismiss();
            }
        });
        // boss_id "0" goes to PlayGameActivity and any other value to AgencyGameActivity; the
        // choice is made at click time.
        tv_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")){
                    startActivity(new Intent(MarketingCenterActivity.this, PlayGameActivity.class));
                }else {
                    startActivity(new Intent(MarketingCenterActivity.this, AgencyGameActivity.class));
                }
                DangBossPopupWindow.dismiss();
            }
        });
        // Same split as tv_game: "0" opens TinyLeafletsActivity and other values open
        // AgentTinyLeafletsActivity.
        tv_tinyLeaflets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")){
                    startActivity(new Intent(MarketingCenterActivity.this, TinyLeafletsActivity.class));
                }else {
                    startActivity(new Intent(MarketingCenterActivity.this, AgentTinyLeafletsActivity.class));
                }
                DangBossPopupWindow.dismiss();
            }
        });
        // tv_fullsubtraction and tv_discount open the same OperateUtilActivity and differ only in
        // the type extra, 0 here and 1 below.
        tv_fullsubtraction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i =new Intent(MarketingCenterActivity.this, OperateUtilActivity.class);
                i.putExtra("type",0);
                startActivity(i);
                DangBossPopupWindow.dismiss();
            }
        });
        tv_discount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i =new Intent(MarketingCenterActivity.this, OperateUtilActivity.class);
                i.putExtra("type",1);
                startActivity(i);
                DangBossPopupWindow.dismiss();
            }
        });
        // The agent's rows (ll_daili3) open what the same rows open in PopWindonsActivity, as their
        // twins above do.
        final TextView[] twins = {tv_tinyLeaflets, tv_cutprice, tv_game, tv_LouisChaGameBoss, tv_boss_years};
        // Rows pair with twins by index. For example, tv_cutprice2 at index 1 clicks tv_cutprice,
        // which opens BargainingActivity with no extra. The loop runs to agentRows.length, so a
        // new row must be added to both arrays at the same position.
        int[] agentRows = {R.id.tv_tinyLeaflets2, R.id.tv_cutprice2, R.id.tv_game2, R.id.tv_LouisChaGame, R.id.tv_agency_years};
        for (int i = 0; i < agentRows.length; i++) {
            // Copied to a final local so each anonymous listener captures its own twin; the loop
            // counter i cannot be captured.
            final TextView twin = twins[i];
            popView.findViewById(agentRows[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // performClick runs the twin's listener even if the twin is hidden, and that
                    // listener also dismisses the popup, so this handler does not dismiss it
                    // itself.
                    twin.performClick();
                }
            });
        }

        DangBossPopupWindow.setContentView(popView);
        DangBossPopupWindow.setBackgroundDrawable(new BitmapDrawable());// 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        // Focusable lets the popup receive the back key, which together with the background above
        // closes it.
        DangBossPopupWindow.setFocusable(true);
        DangBossPopupWindow.setTouchable(true); // 设置popupwindow可点击
        DangBossPopupWindow.setOutsideTouchable(true); // 设置popupwindow外部可点击
        // FILL_PARENT is the older name for MATCH_PARENT, so the popup covers the whole window.
        DangBossPopupWindow.setHeight(WindowManager.LayoutParams.FILL_PARENT);// 设置弹出窗口的高
        DangBossPopupWindow.setWidth(WindowManager.LayoutParams.FILL_PARENT);// 设置弹出窗口的宽
        // rl_bargaining is used only to reach the activity's window; CENTER with zero offsets
        // centres the popup in that window.
        DangBossPopupWindow.showAtLocation(rl_bargaining, Gravity.CENTER, 0, 0);
        // The listener runs after the window has already closed, so this dismiss call has no
        // further effect.
        DangBossPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DangBossPopupWindow.dismiss();
            }
        });

    }

}
