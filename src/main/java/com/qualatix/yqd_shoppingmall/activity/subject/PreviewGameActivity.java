/*
 * Shows a game preview screen whose title depends on the "type" extra. A tap on the background
 * image opens PreviewGameActivity2 with the same game_id and type. Each onResume requests a list
 * of game rules under request code 55, and onSuccess stores it in data. The rules button then
 * shows those rules in a dimmed-background popup. A "GAME" broadcast whose "game" extra is "0"
 * closes the screen; the receiver is registered in init and unregistered in onDestroy.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class PreviewGameActivity extends BaseActivity {
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.iv_bg)
    public ImageView iv_bg;

    @Bind(R.id.iv_guige)
    public ImageView iv_guige;
    /**
     * The "type" extra as received. It selects the title and is forwarded to PreviewGameActivity2.
     */
    private String type;
    /**
     * Rule texts from the latest successful code-55 reply, read by successGamePop when the popup
     * opens.
     */
    private List<String> data = new ArrayList<>();
    private WeartogetherEngine engine = new WeartogetherEngineImp();

    @Override
    protected int getContentId() {
        return R.layout.activity_previewgame1;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        // The list's game_id text, forwarded unchanged to PreviewGameActivity2.
        final String game_id = intent.getStringExtra("game_id");
        type = intent.getStringExtra("type");
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The "type" extra must be present, since equals is called on it directly. Only "0" also
        // makes the rules button visible; otherwise it keeps the visibility the layout gives it.
        if (type.equals("0")) {
            tv_title_name.setText("魅力特质游戏");
            iv_guige.setVisibility(View.VISIBLE);
        } else {
            tv_title_name.setText("测试游戏预览");
        }
        iv_guige.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successGamePop(0);
            }
        });

        iv_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PreviewGameActivity.this, PreviewGameActivity2.class);
                intent.putExtra("game_id", game_id);
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });

        // Registration happens here once per creation and is balanced by the unregisterReceiver
        // call in onDestroy.
        registerBoradcastReceiver();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request is resent on every resume, so the rules are refreshed after returning from
        // PreviewGameActivity2 or any other screen.
        engine.requestGameAgentReceiveList(55, this);
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        switch (requestCode) {
            case 55:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // data is cleared only after the reply parses as JSON. A malformed reply keeps
                    // the previous list. A well-formed reply whose code is not 200 leaves the list
                    // empty, so the popup shows "暂无特权".
                    data.clear();
                    if (jsonObject.getInt("code") == 200) {
                        JSONArray jsData = jsonObject.getJSONArray("data");
                        for (int p = 0; p < jsData.length(); p++) {
                            JSONObject j = jsData.getJSONObject(p);
                            data.add(j.getString("game_rules"));
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    /**
     * The parameter shadows the type field. 0 shows the rules list with the success image hidden;
     * any other value shows the congratulation title with the image. Within this class it is only
     * called with 0.
     */
    private void successGamePop(int type) {
        final PopupWindow mPopup = new PopupWindow(this);
        View v = LayoutInflater.from(this).inflate(R.layout.pop_game_susses, null);
        TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        ImageView iv_close = (ImageView) v.findViewById(R.id.iv_close);
        ImageView iv_sucuse = (ImageView) v.findViewById(R.id.iv_sucuse);
        if (type == 0) {
            tv_title.setText("我的特权");
            iv_sucuse.setVisibility(View.GONE);
            tv_title.setText("我的特权");
            iv_sucuse.setVisibility(View.GONE);
            if (data.size() == 0) {
                tv_content.setText("暂无特权");
            } else {
                // Each rule is followed by a newline, so ["A","B"] becomes "A\nB\n".
                StringBuffer content = new StringBuffer();
                for (int t = 0; t < data.size(); t++) {
                    content.append(data.get(t));
                    content.append("\n");
                }
                tv_content.setText(content.toString());
            }

        } else {
            tv_title.setText("恭喜您");
            iv_sucuse.setVisibility(View.VISIBLE);
        }

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopup.dismiss();
            }
        });

        mPopup.setContentView(v);
        // A background drawable together with the focusable and outside-touchable settings lets a
        // tap outside the popup or the back key dismiss it.
        mPopup.setBackgroundDrawable(new BitmapDrawable());
        mPopup.setFocusable(true);
        mPopup.setTouchable(true);
        mPopup.setOutsideTouchable(true);
        mPopup.setAnimationStyle(R.style.take_photo_anim);
        // The whole window is dimmed to half opacity while the popup shows. The dismiss listener
        // restores full opacity, so every way of closing it undims the screen.
        backgroundAlpha(0.5f);
        mPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopup.showAtLocation(tv_back, Gravity.CENTER, 0, 0);
        mPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                mPopup.dismiss();
            }
        });
    }

    /**
     * Changes the alpha of the activity's own window attributes and reapplies them, affecting the
     * whole screen behind any popup.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init. If init never ran, unregisterReceiver throws
        // because the receiver was never registered.
        unregisterReceiver(mBroadcastReceiver);
    }

    private void registerBoradcastReceiver(){
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("GAME");
        // From API level TIRAMISU a receiver must declare whether it is exported.
        // RECEIVER_NOT_EXPORTED limits it to broadcasts sent from within this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadcastReceiver, myIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver,myIntentFilter);
        }
    }
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String type=intent.getStringExtra("game");
            // The constant is compared against the extra, so a broadcast without a "game" extra is
            // ignored instead of throwing. Any value other than "0" leaves the screen open.
            if("0".equals(type)){
                finish();
            }

        }
    };
}
