/*
 * Shows the result of a game. init reads a "type" extra and either fills the page from a
 * GameImgInfo.DataBean passed in the intent (type "0") or shows fixed literal text with a default
 * head image. Clicks go through onClick, which closes the screen, broadcasts a return-home
 * message, opens a bottom share popup or opens a centered game-rule popup. Both popups dim the
 * window with backgroundAlpha(0.5f) and restore it to 1 in their dismiss listeners. dataBean and
 * game_id are set in init and later read by both popups, so init must run before any click is
 * handled.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.GameImgInfo;
import com.qualatix.yqd_shoppingmall.utils.GlideRoundTransform;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.sql.Date;
import java.text.SimpleDateFormat;

@ModuleAnnotation("APP")
public class GameResultActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These fields are assigned by GameResultActivity$$ViewBinder.bind, so they must stay
     * accessible to that class and keep the types it casts to.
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
    @Bind(R.id.ll_code)
    public LinearLayout ll_code;
    @Bind(R.id.ll_privilege)
    public LinearLayout ll_privilege;
    @Bind(R.id.rl_agent)
    public LinearLayout rl_agent;
    @Bind(R.id.rl_boss)
    public LinearLayout rl_boss;
    @Bind(R.id.btn_shareGame)
    public ImageView btn_shareGame;
    @Bind(R.id.btn_gameAgain)
    public ImageView btn_gameAgain;
    @Bind(R.id.btn_backHome)
    public ImageView btn_backHome;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_privilege)
    public TextView tv_privilege;
    @Bind(R.id.iv_guige)
    public ImageView iv_guige;
    /**
     * Only set when type is "0". Otherwise it stays null, and the share intents then carry a null
     * dataBean.
     */
    private GameImgInfo.DataBean dataBean;
    /**
     * Held as a field so the cancel button and the dismiss listener built in showPop can reach the
     * current popup. Each showPop call replaces it.
     */
    private PopupWindow popTinyLeaflets;
    private String type;//记录数据是哪儿来的
    /**
     * Only read from the extras when type is "0"; otherwise it keeps the default 0.
     */
    private int game_id;//游戏的id

    @Override
    protected int getContentId() {
        return R.layout.share_aame_activity;
    }

    @Override
    protected void init() {
        super.init();

        // 接收数据
        type=getIntent().getExtras().getString("type");
        // The extras and the "type" string must both be present, or the read above or this equals
        // call throws NullPointerException. Only the exact string "0" takes the data path; any
        // other value takes the fixed-text path.
        if(type.equals("0")){
            // Both branches hide ll_code and show ll_privilege. They differ only in which of
            // rl_agent and rl_boss is visible.
            ll_code.setVisibility(View.GONE);
            ll_privilege.setVisibility(View.VISIBLE);
            rl_agent.setVisibility(View.VISIBLE);
            rl_boss.setVisibility(View.GONE);
            dataBean= (GameImgInfo.DataBean) getIntent().getExtras().getSerializable("dataBean");
            game_id=getIntent().getExtras().getInt("game_id");
            // Glide loads the picture URL asynchronously, shows the default image as a placeholder
            // and applies GlideRoundTransform with a radius argument of 10.
            Glide.with(this).load(dataBean.getPic_url()).apply(new RequestOptions().placeholder(R.mipmap.img_default)
                    .transform(new GlideRoundTransform(this,10))).into(iv_headImg);

            // The sentence is built as HTML so that Html.fromHtml can colour the data values
            // #61F3FC and the connecting labels white.
            String userName = "<font color='#61F3FC' size='16px'>" + dataBean.getUser_nickname() + "</font>";
            String gender = " <font color='#ffffff' size='14px'>的性别是" + "</font>" + "<font color='#61F3FC' size='16px'>" + dataBean.getSex() + "</font> ";
            String age = " <font color='#ffffff' size='14px'>，心理年龄" + "</font>" + "<font color='#61F3FC' size='16px'>" + dataBean.getAge() + "</font>";
            String heart = " <font color='#ffffff' size='14px'>，当下心情" + "</font>" + "<font color='#61F3FC' size='16px'>" + dataBean.getExpression() + "</font> ";
            String quality = " <font color='#ffffff' size='14px'>，魅力特质是" + "</font>" + "<font color='#61F3FC' size='16px'>" + dataBean.getIcon_name() + "</font> ";

            tv_result.setText(Html.fromHtml(userName + gender + age + heart + quality));

            // Appending "" turns the beauty value into a String. Passed as an int, setText would
            // treat it as a resource id.
            tv_value.setText(dataBean.getBeauty()+"");
            tv_userName.setText(dataBean.getUser_nickname()+" 的魅力值");
            tv_desc.setText(dataBean.getDesc());
            // An empty rules string clears the privilege text, and any other value is wrapped in
            // the privilege label. A null from getGame_rules would throw here.
            if(dataBean.getGame_rules().equals("")){
                tv_privilege.setText("");
            }else{
                tv_privilege.setText("专属特权:"+dataBean.getGame_rules()+
                        "（请到线下门店使用）");
            }



        }else{
            ll_code.setVisibility(View.GONE);
            ll_privilege.setVisibility(View.VISIBLE);
            rl_agent.setVisibility(View.GONE);
            rl_boss.setVisibility(View.VISIBLE);
            // iv_guige is INVISIBLE on this path, so it receives no clicks. The rule popup, which
            // reads dataBean, therefore cannot open while dataBean is null.
            iv_guige.setVisibility(View.INVISIBLE);
            //s数据为空
            String userName = "<font color='#61F3FC' size='16px'>" + "容嬷嬷" + "</font>";
            // Without a dataBean, the same HTML sentence is assembled from literal values, so the
            // layout still shows a complete result.
            String gender = " <font color='#ffffff' size='14px'>的性别是" + "</font>" + "<font color='#61F3FC' size='16px'>" + "女" + "</font> ";
            String age = " <font color='#ffffff' size='14px'>，心理年龄" + "</font>" + "<font color='#61F3FC' size='16px'>" + "20" + "</font>";
            String heart = " <font color='#ffffff' size='14px'>，当下心情" + "</font>" + "<font color='#61F3FC' size='16px'>" + "似笑非笑" + "</font> ";
            String quality = " <font color='#ffffff' size='14px'>，魅力特质是" + "</font>" + "<font color='#61F3FC' size='16px'>" + "高冷女神" + "</font> ";

            tv_result.setText(Html.fromHtml(userName + gender + age + heart + quality));
            iv_headImg.setImageResource(R.mipmap.icon_head_def);


        }


        // 绑定点击事件
        btn_shareGame.setOnClickListener(this);
        // This activity is the single listener for all five views, and onClick tells them apart by
        // view id.
        btn_gameAgain.setOnClickListener(this);
        btn_backHome.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        iv_guige.setOnClickListener(this);
        // The title follows the same type check as the content above.
        if(type.equals("0")){
            tv_title_name.setText("魅力特质游戏");
        }else{
            tv_title_name.setText("测试游戏预览");

        }
    }

    /**
     * @method 设置图片圆角显示
     */
    private void rectRoundBitmap() {
        // getBitmap blocks the calling thread until the download finishes or fails. The result is
        // then shown through a rounded drawable.
        Bitmap bitmap = getBitmap(dataBean.getPic_url());
        RoundedBitmapDrawable roundedBitmapDrawable;
        roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
        roundedBitmapDrawable.setAntiAlias(true);
        // setCornerRadius takes pixels, so the rounding is 30 px whatever the screen density.
        roundedBitmapDrawable.setCornerRadius(30);
        iv_headImg.setImageDrawable(roundedBitmapDrawable);
    }


    /**
     * Returns the decoded image at path, or null when any step throws, for example on a malformed
     * URL, a non-HTTP connection (the HttpURLConnection cast fails) or a network error. It also
     * returns null when the decoder cannot read the stream.
     */
    public Bitmap getBitmap(String path) {
        URL url;
        Bitmap bitmap = null;
        try {
            url = new URL(path);
            URLConnection conn = url.openConnection();
            // getContentLength returns -1 when the server reports no length. A buffer size of 0 or
            // less makes the BufferedInputStream constructor throw IllegalArgumentException, which
            // ends in the catch with a null result.
            int length = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            InputStream inputStream = conn.getInputStream();
            BufferedInputStream buffer = new BufferedInputStream(inputStream, length);
            //读图像数据
            bitmap = BitmapFactory.decodeStream(buffer);
            buffer.close();
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * @method 显示分享popUpwindons
     */
    private void showPop() {
        // A new PopupWindow is built on every tap of the share button and stored in
        // popTinyLeaflets, replacing any earlier reference.
        popTinyLeaflets = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.share_game_popup, null);
        initPopData(view);
        popTinyLeaflets.setContentView(view);//显示的布局，还可以通过设置一个View
        // The non-null background together with setOutsideTouchable(true) lets a touch outside the
        // popup close it, which runs the dismiss listener below.
        popTinyLeaflets.setBackgroundDrawable(new BitmapDrawable());//设置背景图片，不能在布局中设置，要通过代码来设置
        popTinyLeaflets.setFocusable(true);// 设置PopupWindow可获得焦点
        popTinyLeaflets.setTouchable(true);// 设置PopupWindow可触摸
        popTinyLeaflets.setOutsideTouchable(true);
        popTinyLeaflets.setAnimationStyle(R.style.take_photo_anim);
        // Dims the whole activity window while the popup is open. Only the dismiss listener
        // restores full opacity, so every way of closing the popup has to go through dismiss().
        backgroundAlpha(0.5f);
        popTinyLeaflets.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popTinyLeaflets.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // iv_headImg only supplies the window token. Gravity.BOTTOM with zero offsets places the
        // full-width popup at the bottom of the window.
        popTinyLeaflets.showAtLocation(iv_headImg, Gravity.BOTTOM, 0, 0);
        popTinyLeaflets.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                backgroundAlpha(1f);
                popTinyLeaflets.dismiss();
            }
        });
    }

    /**
     * Wires the share popup. Each of the three share entries opens ShareGameActivity with
     * dataBean, a shareType of "1", "2" or "3" and game_id, and leaves the popup open. The cancel
     * entry dismisses the popup.
     */
    private void initPopData(View view) {
        TextView btnCancelShare = (TextView) view.findViewById(R.id.btn_cancelShare);
        TextView tvWechatShare = (TextView) view.findViewById(R.id.tv_wechatShare);
        TextView tvCommentShare = (TextView) view.findViewById(R.id.tv_commentShare);
        TextView tvSinaShare = (TextView) view.findViewById(R.id.tv_sinaShare);
        //绑定监听事件
        tvWechatShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GameResultActivity.this, ShareGameActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("dataBean", dataBean);
                // The share type is stored as the String "1", not as an int.
                bundle.putSerializable("shareType", "1");
                bundle.putInt("game_id",game_id);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        tvCommentShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GameResultActivity.this, ShareGameActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("dataBean", dataBean);
                bundle.putSerializable("shareType", "2");
                bundle.putInt("game_id",game_id);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        tvSinaShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GameResultActivity.this, ShareGameActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("dataBean", dataBean);
                bundle.putSerializable("shareType", "3");
                bundle.putInt("game_id",game_id);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        btnCancelShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing fires the OnDismissListener set in showPop, which restores the window
                // alpha.
                popTinyLeaflets.dismiss();
            }
        });
    }

    /**
     * Window alpha runs from 0.0 (transparent) to 1.0 (opaque). Callers pass 0.5 to dim the window
     * while a popup is up and 1 to restore it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    //绑定监听事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_backHome:
                //返回首页
                Intent intent = new Intent("GAME");//发送一个信息到跳转主界面
                intent.putExtra("game", "0");
                sendBroadcast(intent);
                finish();
                // Called right after finish so that the shrink-fade animations replace the default
                // exit transition.
                overridePendingTransition(R.anim.shrink_fade_in, R.anim.shrink_fade_out);
                break;
            // Only reachable on the type "0" path, because iv_guige is invisible otherwise, and
            // that is the path where dataBean is set.
            case R.id.iv_guige:
                shapePopWindons();//弹出规格框
                break;
            case R.id.btn_gameAgain:
                // Play-again and the back arrow both just finish this screen, returning to the
                // activity underneath.
                finish();
                break;
            case R.id.btn_shareGame:
                //下面弹框分享
                showPop();
                break;
            case R.id.tv_back:
                finish();
                break;
            default:
                break;
        }
    }

    //游戏规格
    private void shapePopWindons() {

        // Declared final so that the anonymous close and dismiss listeners can dismiss this same
        // instance. Unlike the share popup, it is not kept in a field.
        final PopupWindow popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_preivew_game, null);
        TextView   tv_content = (TextView)view.findViewById(R.id.tv_content);//预览游戏内容
        TextView  tv_time= (TextView)view.findViewById(R.id.tv_time);//结束时间
        // Requires a non-null dataBean. A null or non-numeric end_time makes timedate throw
        // NumberFormatException.
        tv_content.setText(dataBean.getGame_desc()+"");
        String data=dataBean.getEnd_time();
        tv_time.setText(timedate(data));

        ImageView close = (ImageView) view.findViewById(R.id.iv_close);

        //绑定监听事件
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow.setContentView(view);//显示的布局，还可以通过设置一个View
        popupWindow.setBackgroundDrawable(new BitmapDrawable());//设置背景图片，不能在布局中设置，要通过代码来设置
        popupWindow.setFocusable(true);// 设置PopupWindow可获得焦点
        popupWindow.setTouchable(true);// 设置PopupWindow可触摸
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        backgroundAlpha(0.5f);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // WRAP_CONTENT width with Gravity.CENTER centers the rule popup, unlike the full-width
        // share popup at the bottom. tv_back only supplies the window token.
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(tv_back, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });


    }


    /**
     * Formats a string of Unix seconds as "yyyy-MM-dd HH:mm" in the device's default time zone.
     * Integer.parseInt supplies the value, so the string must be a whole number within int range.
     * For example, "3000000000" throws NumberFormatException.
     */
    public static  String timedate(String time){
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        @SuppressWarnings("unused")

        long lcc = Long.valueOf(time);
        int yearTimes = Integer.parseInt(time);
        // The int is widened to long before multiplying by 1000. As an int product, any count
        // above 2147483 seconds would overflow.
        String times = sdr.format(new Date((long) yearTimes * 1000));
        Log.e("PRINT", "timedate: "+times);
        return times;

    }

}
