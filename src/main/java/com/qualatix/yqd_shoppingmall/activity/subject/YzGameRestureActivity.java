/*
 * Shows a game result screen whose content depends on the launch extra "type". Type "0" fills the
 * result text, charm value and privilege panel from a serialized data object in the intent. Any
 * other type only sets a preview title. Both modes wire the same click handlers and load a
 * background image. loadDatas starts two server requests, for the shop header and the list of
 * claimed privileges. onSuccess routes each reply by its request code into the views or the shared
 * list that the privilege popup reads. Each of the three popups dims the window while open and
 * restores full opacity when dismissed.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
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
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.View.LazyScrollView;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.GameImgInfo;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.GlideRoundTransform;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class YzGameRestureActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The binder class assigns these fields directly from another class, so they must stay
     * non-private, and each field's type must match the layout view with that id.
     */
    @Bind(R.id.iv_headImg)
    public ImageView iv_headImg;
    @Bind(R.id.tv_value)
    public TextView tv_value;
    @Bind(R.id.tv_userName)
    public TextView tv_userName;
    @Bind(R.id.tv_result)
    public TextView tv_result;
    @Bind(R.id.tv_desc)
    public TextView tv_desc;
    @Bind(R.id.ll_privilege)
    public LinearLayout ll_privilege;
    @Bind(R.id.rl_agent)
    public LinearLayout rl_agent;
    @Bind(R.id.btn_shareGame)
    public ImageView btn_shareGame;
    @Bind(R.id.btn_gameAgain)
    public ImageView btn_gameAgain;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_privilege)
    public TextView tv_privilege;
    @Bind(R.id.iv_guige)
    public ImageView iv_guige;
    @Bind(R.id.iv_bg)
    public ImageView iv_bg;
    @Bind(R.id.btn_location)
    public Button btn_location;
    private String url = "http://assets.example/uploads/index/bg_all.png";
    /**
     * "0" selects the full result mode. Any other value leaves dataBean null and game_id 0.
     */
    private String type;
    /**
     * Replaced by a new PopupWindow on every showPop call. The share dialog's cancel button
     * dismisses whichever instance is current.
     */
    private PopupWindow popTinyLeaflets;
    private int game_id;
    private GameImgInfo.DataBean dataBean;
    private WeartogetherEngine engine;
    /**
     * Request code for the shop reply. onSuccess tells it apart from the literal codes 44, used
     * for the claim reply, and 55, used for the privilege list.
     */
    private static final int requestShopMsg = 3;
    private String latitude;
    private String longitude;
    /**
     * Filled only by a successful shop reply. The claim-success popup reads it.
     */
    private String merchant_name;
    @Bind(R.id.tv_shopAddress)
    public TextView tv_shopAddress;
    @Bind(R.id.tv_shopName)
    public TextView tv_shopName;
    @Bind(R.id.civ_shop_logo)
    public CircleImageView civ_shop_logo;
    private String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
    private String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
    @Bind(R.id.iv_lq)
    public ImageView iv_lq;
    @Bind(R.id.tv_guige)
    public TextView tv_guige;

    /**
     * Rule strings from the latest code-55 reply. The "my privileges" popup shows them.
     */
    private List<String> data;
    @Bind(R.id.sv_game)
    public LazyScrollView scrollView;

    public YzGameRestureActivity() {
        engine = new WeartogetherEngineImp();
        data = new ArrayList<>();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_yzgame_resture;
    }

    @Override
    protected void init() {
        super.init();
        // The launching intent must carry extras with a string "type". A missing extra leaves type
        // null, and the equals call below then throws.
        type = getIntent().getExtras().getString("type");
        /*0 本页面为当前模块，显示模块的专属特权*/
        if (type.equals("0")) {
            ll_privilege.setVisibility(View.VISIBLE);
            rl_agent.setVisibility(View.VISIBLE);
            // In mode "0" the intent must also supply a serializable "dataBean" and an int
            // "game_id". These are read before any of dataBean's getters are used.
            dataBean = (GameImgInfo.DataBean) getIntent().getExtras().getSerializable("dataBean");
            game_id = getIntent().getExtras().getInt("game_id");

            // Glide shows the default image until the picture loads, then rounds its corners with
            // a radius of 10.
            Glide.with(this).load(dataBean.getPic_url()).apply(new RequestOptions()
                    .placeholder(R.mipmap.img_default)
                    .transform(new GlideRoundTransform(this, 10)))
                    .into(iv_headImg);

            /*展示小结*/
            String text1 = "<font color='#61F3FC' size='16px'>" + dataBean.getUser_nickname() + "</font>";
            // The pieces alternate highlighted values with white label text. For example, nickname
            // Amy and sex F produce Amy, then the label, then F, as one HTML line.
            String text2 = " <font color='#ffffff' size='14px'>" + "的性别是" + "</font>";
            String text3 = "<font color='#61F3FC' size='16px'>" + dataBean.getSex() + "</font> ";
            String text4 = " <font color='#ffffff' size='14px'>" + "，心理年龄" + "</font>";
            String text5 = "<font color='#61F3FC' size='16px'>" + dataBean.getAge() + "</font>";
            String text6 = " <font color='#ffffff' size='14px'>" + "，当下心情" + "</font>";
            String text7 = "<font color='#61F3FC' size='16px'>" + dataBean.getExpression() + "</font> ";
            String text8 = " <font color='#ffffff' size='14px'>" + "，魅力特质是" + "</font>";
            String text9 = "<font color='#61F3FC' size='16px'>" + dataBean.getIcon_name() + "</font> ";
            String html = text1 + text2 + text3 + text4 + text5 + text6 + text7 + text8 + text9;
            tv_result.setText(Html.fromHtml(html));

            // Adding "" makes the argument a String, so TextView uses setText(CharSequence) rather
            // than the resource-id overload it would pick for an int.
            tv_value.setText(dataBean.getBeauty() + "");
            tv_userName.setText(dataBean.getUser_nickname() + " " + "的魅力值");
            tv_desc.setText(dataBean.getDesc());
            // An empty rule string means there is nothing to claim. INVISIBLE hides the claim
            // image but keeps its space in the layout.
            if (dataBean.getGame_rules().equals("")) {
                tv_privilege.setText("暂无特权！");
                iv_lq.setVisibility(View.INVISIBLE);
            } else {
                tv_privilege.setText("专属特权:" + dataBean.getGame_rules() + "（请到线下门店使用）");
            }

        }
        // These listeners are registered in both modes, because onClick handles all of them.
        btn_shareGame.setOnClickListener(this);
        btn_gameAgain.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        iv_guige.setOnClickListener(this);
        tv_guige.setOnClickListener(this);
        iv_lq.setOnClickListener(this);
        btn_location.setOnClickListener(this);
        tv_shopAddress.setOnClickListener(this);
        if (type.equals("0")) {
            tv_title_name.setText("魅力特质游戏");
        } else {
            tv_title_name.setText("测试游戏预览");
        }
        // The application context ties this load to the app's lifecycle rather than the
        // activity's.
        Glide.with(getApplicationContext()).load(url).into(iv_bg);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // The progress dialog is closed first, so every reply code clears it, even when parsing
        // fails.
        loadDismiss();
        switch (requestCode) {
            // Only code 200 updates the shop header. Any other code, or a JSONException, leaves
            // the header as it was and just logs the error.
            case requestShopMsg:
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.getInt("code") == 200) {
                        JSONObject object1 = object.getJSONObject("data");
                        Glide.with(this).load(object1.getString("merchant_logo"))
                                .apply(new RequestOptions()
                                        .placeholder(R.mipmap.img_default))
                                .into(civ_shop_logo);
                        merchant_name = object1.getString("merchant_name");
                        tv_shopName.setText(merchant_name);
                        tv_shopAddress.setText(object1.getString("merchant_address"));
                        // latitude is read from the "jingdu" key and longitude from "weidu".
                        latitude = object1.getString("jingdu");
                        longitude = object1.getString("weidu");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // A reply with code 200 or 2000 counts as a successful claim. The success popup opens
            // and the privilege list is requested again, so "my privileges" shows the new rule.
            // Any other code toasts the server's message.
            case 44:
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.getInt("code") == 200 || object.getInt("code") == 2000) {
                        successGamePop(1);
                        engine.requestGameAgentReceiveList(55, this);
                    } else {
                        MyToast.makeText(this, object.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 55:
                try {
                    JSONObject object = new JSONObject(result);
                    // The list is cleared before the code is checked, so a reply other than 200
                    // leaves it empty. A JSONException partway through the loop keeps the rules
                    // read before it.
                    data.clear();
                    if (object.getInt("code") == 200) {
                        JSONArray array = object.getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object1 = array.getJSONObject(i);
                            data.add(object1.getString("game_rules"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void loadDatas() {
        // Both requests report back through onSuccess, under codes 3 and 55.
        showNetProgessDialog("数据加载中..", true);
        engine.requestShopMsg(requestShopMsg, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine()
                .getUserInfo().getShop_id());
        engine.requestGameAgentReceiveList(55, this);

     // Starts the page scrolled to the top.
     scrollView.smoothScrollTo(0,0);
        scrollView.setFocusable(true);

        // The privileges button is hidden while the page scrolls and shown again once scrolling
        // stops.
        scrollView.setOnScrollListener(new LazyScrollView.OnScrollListener() {
            @Override
            public void onScrollStopped() {
                iv_guige.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
            }

            @Override
            public void onScrolling() {
                iv_guige.setVisibility(View.GONE);
            }
        });


    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_gameAgain:
                finish();
                break;
            case R.id.btn_shareGame:
                showPop();
                break;
            case R.id.tv_back:
                finish();

                break;
            case R.id.btn_backHome:
                Intent intent = new Intent("GAME");
                intent.putExtra("game", "0");
                sendBroadcast(intent);
                finish();
                overridePendingTransition(R.anim.shrink_fade_in, R.anim.shrink_fade_out);
                break;
            case R.id.iv_guige:
                // Index 0 opens the popup that lists the claimed privileges.
                successGamePop(0);
                break;
            case R.id.tv_guige:
                shapePopWindons();
                break;
            case R.id.iv_lq:
                // The claim sends the game id, the user's phone, the rules and key from dataBean.
                // Its reply arrives in onSuccess under code 44.
                showNetProgessDialog("", true);
                engine.requestGameReceive(44, this, game_id + "", SPEngine.getSPEngine().getUserInfo().getPhone(), dataBean
                        .getGame_rules(), dataBean.getKey());
                break;
        }
    }

    private void showPop() {
        popTinyLeaflets = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.share_game_popup, null);
        initPopData(view);
        popTinyLeaflets.setContentView(view);
        // A background drawable is set so that outside touches can dismiss the PopupWindow, which
        // older Android versions need.
        popTinyLeaflets.setBackgroundDrawable(new BitmapDrawable());
        popTinyLeaflets.setFocusable(true);
        popTinyLeaflets.setTouchable(true);
        popTinyLeaflets.setOutsideTouchable(true);
        popTinyLeaflets.setAnimationStyle(R.style.take_photo_anim);
        // The window is dimmed to half opacity here, and the dismiss listener below restores it to
        // 1.
        backgroundAlpha(0.5f);
        popTinyLeaflets.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popTinyLeaflets.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // The anchor view only supplies the window token. The popup spans the full width at the
        // bottom of the screen.
        popTinyLeaflets.showAtLocation(iv_headImg, Gravity.BOTTOM, 0, 0);

        popTinyLeaflets.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popTinyLeaflets.dismiss();
            }
        });
    }

    /**
     * Each share option opens ShareGameActivity with dataBean, game_id and a shareType of "1", "2"
     * or "3". The share popup stays open while that screen starts.
     */
    private void initPopData(View view) {
        TextView btn_cancelShare = (TextView) view.findViewById(R.id.btn_cancelShare);
        TextView tv_wechatShare = (TextView) view.findViewById(R.id.tv_wechatShare);
        TextView tv_commentShare = (TextView) view.findViewById(R.id.tv_commentShare);
        TextView tv_sinaShare = (TextView) view.findViewById(R.id.tv_sinaShare);

        tv_wechatShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(YzGameRestureActivity.this, ShareGameActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("dataBean", dataBean);
                bundle.putSerializable("shareType", "1");
                bundle.putInt("game_id", game_id);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
        tv_commentShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(YzGameRestureActivity.this, ShareGameActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("dataBean", dataBean);
                bundle.putSerializable("shareType", "2");
                bundle.putInt("game_id", game_id);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        tv_sinaShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(YzGameRestureActivity.this, ShareGameActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("dataBean", dataBean);
                bundle.putSerializable("shareType", "3");
                bundle.putInt("game_id", game_id);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        btn_cancelShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popTinyLeaflets.dismiss();
            }
        });
    }

    /**
     * Alpha is a window attribute from 0.0 to 1.0, and changing it fades the whole activity window
     * behind a popup.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Index 0 lists the current privileges. Any other index shows the claim-success message. For
     * example, data ["A", "B"] is shown as "A\nB\n", one rule per line.
     */
    private void successGamePop(int index) {
        PopupWindow popupWindow2 = new PopupWindow(this);
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_game_susses, null);
        TextView tv_content = (TextView) popupView.findViewById(R.id.tv_content);
        TextView tv_title = (TextView) popupView.findViewById(R.id.tv_title);
        ImageView iv_close = (ImageView) popupView.findViewById(R.id.iv_close);
        ImageView iv_sucuse = (ImageView) popupView.findViewById(R.id.iv_sucuse);

        if (index == 0) { /*现在已有的特权*/
            tv_title.setText("我的特权");
            iv_sucuse.setVisibility(View.GONE);
            if (data.size() == 0) {
                tv_content.setText("暂无特权");
            } else {
                StringBuffer rules = new StringBuffer();
                for (int i = 0; i < data.size(); i++) {
                    rules.append(data.get(i));
                    rules.append("\n");
                }
                tv_content.setText(rules.toString());
            }
        } else {/*领取特权成功*/
            tv_title.setText("恭喜您");
            iv_sucuse.setVisibility(View.VISIBLE);
            tv_content.setText("已成功领取了" + merchant_name + "为您准备的专属特权");
        }


        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener can capture popupWindow2 because the local variable is never
                // reassigned.
                popupWindow2.dismiss();
            }
        });

        popupWindow2.setContentView(popupView);
        popupWindow2.setBackgroundDrawable(new BitmapDrawable());
        popupWindow2.setFocusable(true);
        popupWindow2.setTouchable(true);
        popupWindow2.setOutsideTouchable(true);
        popupWindow2.setAnimationStyle(R.style.take_photo_anim);
        backgroundAlpha(0.5f);
        popupWindow2.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow2.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // The popup is sized to its content and centred in the window. tv_back only supplies the
        // window token.
        popupWindow2.showAtLocation(tv_back, Gravity.CENTER, 0, 0);

        popupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow2.dismiss();
            }
        });
    }

    /**
     * Popup with the game description and end time from dataBean. It does nothing when no
     * dataBean was passed.
     */
    private void shapePopWindons() {
        if (dataBean == null) {
            return;
        }
        PopupWindow popupWindow2 = new PopupWindow(this);
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_preivew_game, null);
        TextView tv_content = (TextView) popupView.findViewById(R.id.tv_content);
        TextView tv_time = (TextView) popupView.findViewById(R.id.tv_time);
        tv_content.setText(dataBean.getGame_desc() + "");
        // getEnd_time must hold a whole number of seconds for timedate to parse.
        tv_time.setText(timedate(dataBean.getEnd_time()));
        ImageView iv_close = (ImageView) popupView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow2.dismiss();
            }
        });

        popupWindow2.setContentView(popupView);
        popupWindow2.setBackgroundDrawable(new BitmapDrawable());
        popupWindow2.setFocusable(true);
        popupWindow2.setTouchable(true);
        popupWindow2.setOutsideTouchable(true);
        popupWindow2.setAnimationStyle(R.style.take_photo_anim);
        backgroundAlpha(0.5f);
        popupWindow2.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow2.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow2.showAtLocation(tv_back, Gravity.CENTER, 0, 0);
        popupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow2.dismiss();
            }
        });
    }


    /**
     * Formats a count of seconds since the epoch as "yyyy-MM-dd HH:mm" in the device's default
     * time zone. In UTC, for example, "86400" becomes 1970-01-02 00:00.
     */
    public static String timedate(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Long.valueOf(time);
        // A value that is not numeric, or does not fit in an int, throws NumberFormatException to
        // the caller.
        int seconds = Integer.parseInt(time);
        // seconds * 1000L widens to long before multiplying, so seconds become milliseconds without int
        // overflow: 1700000000 * 1000 as int arithmetic would wrap.
        String times = sdr.format(new Date(seconds * 1000L));
        // Logs the formatted time at error level under the tag "PRINT".
        Log.e("PRINT", "timedate: " + times);
        return times;
    }

}
