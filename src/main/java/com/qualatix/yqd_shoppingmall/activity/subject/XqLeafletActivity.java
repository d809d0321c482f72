/*
 * Shows a promotional flyer. loadDatas fires a flyer request and a shop request through the
 * engine, and onSuccess routes each reply by its request code to fill the title, dates, like
 * count, HTML description, goods list and shop logo. The goods RecyclerView is bound up front to
 * mGoodData, which onSuccess refills in place before notifying the adapter. The flyer's audio
 * track is prepared asynchronously and started once ready; the prepare callback shares
 * isScreenStopped and startOnReturn with onStop and onStart to defer or resume playback, and
 * onDestroy releases the player. Tapping the like button sends a thumb-up request whose success
 * reloads the flyer and disables the button.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.AllTingleadData;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.GlideRoundTransform;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Whitelist;
import org.jsoup.select.Elements;

@ModuleAnnotation("APP")
public class XqLeafletActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_content)
    public TextView tv_content;
    @Bind(R.id.tv_time)
    public TextView tv_time;
    @Bind(R.id.iv_head)
    public CircleImageView iv_head;
    @Bind(R.id.rv_message)
    public RecyclerView rv_message;
    @Bind(R.id.rv_goods)
    public RecyclerView rv_goods;
    @Bind(R.id.iv_music)
    public ImageView iv_music;
    @Bind(R.id.wv_message)
    public WebView wv_message;
    @Bind(R.id.tv_likeNum)
    public TextView tv_likeNum;
    @Bind(R.id.btn_iLike)
    public Button btn_iLike;

    /**
     * Sends the network requests; each reply comes back through onSuccess with the request code
     * passed as its first argument.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Request code for flyer details, matched as a case label in onSuccess and reused when a like
     * succeeds.
     */
    private final int requestFlyerInfo = 4;
    private AllTingleadData tingleadData;
    private MediaPlayer mediaPlayer;//创建音频播放对象
    /**
     * True between onStop and onStart; the prepare callback reads it so audio is not started while
     * the screen is hidden.
     */
    private boolean isScreenStopped;
    /**
     * Marks that playback should start or resume at the next onStart. It is set when onStop paused
     * the audio or when the audio became ready while the screen was stopped.
     */
    private boolean startOnReturn;
    private String mFlyer_id;//微传单id
    private boolean isClick;
    /**
     * Request code for the like action, routed to its own case in onSuccess.
     */
    private final int requestThumbup = 3;
    private Gson gson;
    private CommonAdapter<String> adapter;
    private CommonAdapter<AllTingleadData.DataEntity.GoodsEntity> mGoodAdapter;
    /**
     * Holds the non-empty description strings from the latest flyer reply; only its first entry is
     * rendered, as HTML, in the WebView.
     */
    private List<String> mData=new ArrayList<>();
    /**
     * Goods shown in rv_goods. mGoodAdapter holds this same list, so it is changed in place and
     * never reassigned.
     */
    private List<AllTingleadData.DataEntity.GoodsEntity> mGoodData=new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.activity_xq;
    }

    @Override
    protected void init() {
        tv_title_name.setText("预览宣传单");
        tv_back.setOnClickListener(this);
        btn_iLike.setOnClickListener(this);
    }

    /**
     * Order matters: gson and mGoodAdapter are created here and are both used when the flyer reply
     * reaches onSuccess. mediaPlayer must also exist before onStop or onDestroy dereference it.
     * The shop request takes the user and shop ids from the saved user info.
     */
    @Override
    protected void loadDatas() {
        //获取传递过来的数据
        mFlyer_id = getIntent().getStringExtra("flyer_id");
        //请求微传单信息
        engine.requestFlyerInfo(requestFlyerInfo, this, "", "", mFlyer_id);
        //请求店铺信息（头像）
        engine.requestShopMsg(1, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id());
        //数据加载中
        showNetProgessDialog("数据加载中", true);
        //解析数据
        gson = new Gson();
        //设置商品列表
        setGoodData();
        //创建音频播放对象
        mediaPlayer = new MediaPlayer();
        //动画
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_music);
        iv_music.setAnimation(animation);
    }

    //动态赋值商品信息
    private void setGoodData() {
        // The goods list gets a layout manager with its own scrolling turned off. Its adapter
        // reads mGoodData, which stays empty until the flyer reply fills it.
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        rv_goods.setLayoutManager(linearLayoutManager);
        mGoodAdapter = new CommonAdapter<AllTingleadData.DataEntity.GoodsEntity>(this, R.layout.adapter_goodpreview, mGoodData) {
            // Runs for each row. Clicking the row opens ProductDetailsActivity with the goods
            // unique id. The thumbnail loads through Glide with a rounded transform of radius
            // argument 5 and img_default as both placeholder and error image.
            @Override
            protected void convert(ViewHolder holder, final AllTingleadData.DataEntity.GoodsEntity goodsEntity, int i) {
                //点击item跳转到商品详情页面
                LinearLayout ll_toGoods = (LinearLayout) holder.getView(R.id.ll_toGoods);
                ll_toGoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(XqLeafletActivity.this, ProductDetailsActivity.class);
                        intent.putExtra("goods_unique_id", goodsEntity.getGoods_unique_id());
                        startActivity(intent);
                    }
                });
                //加载商品图片
                ImageView iv_pic = (ImageView) holder.getView(R.id.iv_pic);
                Glide.with(getApplicationContext())
                        .load(goodsEntity.getGoods_thumb())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.img_default)
                                .error(R.mipmap.img_default)
                                .transform(new GlideRoundTransform(XqLeafletActivity.this,5))
                        )
                        .into(iv_pic);
                //商品名称
                holder.setText(R.id.tv_goodName, goodsEntity.getGoods_name());
                //尺码
                holder.setText(R.id.tv_good_size, goodsEntity.getExt());
                //原价数
                TextView tv_prize = (TextView) holder.getView(R.id.tv_prize);
                //设置中间横线(删除线)
                tv_prize.setPaintFlags(tv_prize.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // The strike-through flag was OR-ed into the existing paint flags, so the other
                // flags are kept. The price follows the 原价 prefix, so a sell price of 99 reads
                // 原价99.
                tv_prize.setText("原价" + goodsEntity.getGoods_sell_price());
                holder.setTextColor(R.id.tv_goodName, Color.parseColor("#bf0016"));
                holder.setTextColor(R.id.tv_good_size, Color.parseColor("#d55261"));
                holder.setTextColor(R.id.tv_huo, Color.parseColor("#bf0016"));
                holder.setTextColor(R.id.tv_prize, Color.parseColor("#d55261"));
                // The divider takes the xq_color resource at full opacity.
                View view = holder.getView(R.id.view_line);
                view.setBackgroundColor(getResources().getColor(R.color.xq_color));
                view.setAlpha(1);
                TextView tv_huo = (TextView) holder.getView(R.id.tv_huo);
                tv_huo.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            }
        };
        rv_goods.setAdapter(mGoodAdapter);
    }

    //适配活动描述信息
    private void setMessageData() {
        //禁止列表自身滚动
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        rv_message.setLayoutManager(linearLayoutManager);
        adapter = new CommonAdapter<String>(this, R.layout.previewadapter, mData) {


            @Override
            protected void convert(ViewHolder holder, String s, int i) {
                // Positions 0 to 19 get a numbered rule prefix, 规则一、 through 规则二十、, before the
                // text. For a position of 20 or more, this method sets no text, and every row then
                // gets the same text colour.
                if (i==0){
                    holder.setText(R.id.tvContent,"规则一、"+s);
                }if (i==1){
                    holder.setText(R.id.tvContent,"规则二、"+s);
                }if (i==2){
                    holder.setText(R.id.tvContent,"规则三、"+s);
                }if (i==3){
                    holder.setText(R.id.tvContent,"规则四、"+s);
                }if (i==4){
                    holder.setText(R.id.tvContent,"规则五、"+s);
                }if (i==5){
                    holder.setText(R.id.tvContent,"规则六、"+s);
                }if (i==6){
                    holder.setText(R.id.tvContent,"规则七、"+s);
                }if (i==7){
                    holder.setText(R.id.tvContent,"规则八、"+s);
                }if (i==8){
                    holder.setText(R.id.tvContent,"规则九、"+s);
                }if (i==9){
                        holder.setText(R.id.tvContent,"规则十、"+s);
                    }
                else if (i==10){
                    holder.setText(R.id.tvContent,"规则十一、"+s);
                }
                else if (i==11){
                    holder.setText(R.id.tvContent,"规则十二、"+s);
                }
                else if (i==12){
                    holder.setText(R.id.tvContent,"规则十三、"+s);
                }
                else if (i==13){
                    holder.setText(R.id.tvContent,"规则十四、"+s);
                }
                else if (i==14){
                    holder.setText(R.id.tvContent,"规则十五、"+s);
                }
                else if (i==15){
                    holder.setText(R.id.tvContent,"规则十六、"+s);
                }
                else if (i==16){
                    holder.setText(R.id.tvContent,"规则十七、"+s);
                }
                else if (i==17){
                    holder.setText(R.id.tvContent,"规则十八、"+s);
                }
                else if (i==18){
                    holder.setText(R.id.tvContent,"规则十九、"+s);
                }
                else if (i==19){
                    holder.setText(R.id.tvContent,"规则二十、"+s);
                }

                holder.setTextColor(R.id.tvContent, Color.parseColor("#bf0016"));

            }
        };
        rv_message.setAdapter(adapter);
    }

    /*将html中的图片链接地址重新组装，变成全屏显示*/
    public static String getNewContent(String htmltext){
        try {
            // Jsoup's relaxed whitelist, widened to allow style on every tag, strips other markup
            // before parsing; for example, script elements are dropped.
            String cleaned = Jsoup.clean(htmltext, Whitelist.relaxed().addAttributes(":all", "style"));
            Document doc= Jsoup.parse(cleaned);
            Elements elements=doc.getElementsByTag("img");
            // Each img is given full width and automatic height, so images scale to the WebView's
            // width.
            for (Element element:elements){
                element.attr("width","100%").attr("height","auto");
            }
            return doc.toString();
        } catch (Exception e) {
            return htmltext;
        }

    }

    //处理webview的数据。
    private void setWebViewData(List<String> list) {
        // A transparent background lets the layout behind the WebView show through.
        wv_message.setBackgroundColor(Color.TRANSPARENT);
        WebSettings webSettings = wv_message.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Only the first string of the list is rendered, which is why the caller passes this
        // method a non-empty list only.
        String html = getNewContent(list.get(0));
        // With about:blank as the base URL, relative links in the description have no site to
        // resolve against.
        wv_message.loadDataWithBaseURL("about:blank", html,"text/html", "utf-8", null);
        wv_message.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    @Override
    public void onSuccess(int what, String result) {
        // The progress dialog is dismissed on every reply, whichever request it answers.
        loadDismiss();
        switch (what) {
            //店铺头像
            case 1:
                try {
                    // Shop reply: on code 200, the merchant_logo URL from the data object is
                    // loaded into the round head image; other codes leave the image unchanged.
                    JSONObject object = new JSONObject(result);
                    int code1 = object.getInt("code");
                    if (code1 == 200) {
                        JSONObject jsonObject = object.getJSONObject("data");
                        //店铺头像加载
                        Glide.with(getApplicationContext())
                                .load(jsonObject.getString("merchant_logo"))
                                .into(iv_head);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    //其他异常忽略
                }
                break;
            //微传单信息
            case requestFlyerInfo:
                try {
                    // Both lists are emptied first, so a reload such as the one after a like
                    // replaces the previous entries instead of appending to them.
                    mGoodData.clear();
                    mData.clear();
                    // Parse failures and missing fields throw here or further down and land in the
                    // outer catch, which skips the rest of this case.
                    tingleadData = gson.fromJson(result, AllTingleadData.class);
                    int code = tingleadData.getCode();
                    if (code == 200) {
                        AllTingleadData.DataEntity data = tingleadData.getData();
                        // The start and end seconds are each formatted by getTime and joined with
                        // a dash.
                        tv_time.setText(getTime(data.getStart_time()) + "-" + getTime(data.getEnd_time() + ""));
                        //赋值活动描述信息
                        List<String> flyer_desc = data.getFlyer_desc();
                        // A count of 0 shows a prompt to like the flyer; otherwise the count is
                        // shown, so 12 gives 有12人为本活动点赞~.
                        if (data.getThumbup_time() == 0) {
                            tv_likeNum.setText("喜欢这个微传单么？点个赞吧！");
                        } else {
                            tv_likeNum.setText("有" + data.getThumbup_time() + "人为本活动点赞~");
                        }
                        tv_content.setText(data.getFlyer_name());
                        // Empty descriptions are skipped, so ["a", "", "b"] yields mData ["a",
                        // "b"].
                        for (int i = 0; i < flyer_desc.size(); i++) {
                            if (flyer_desc.get(i).length() > 0) {
                                mData.add(flyer_desc.get(i));
                            }
                        }
                        // Only the first element of the list is rendered, as HTML. If every
                        // description was empty, nothing is rendered and the goods and audio steps
                        // below still run.
                        if (!mData.isEmpty()) {
                            setWebViewData(mData);
                        }
                        //赋值商品信息
                        List<AllTingleadData.DataEntity.GoodsEntity> goods = data.getGoods();
                        // The adapter shares mGoodData, so adding here and then notifying is
                        // enough to redraw the list.
                        mGoodData.addAll(goods);
                        mGoodAdapter.notifyDataSetChanged();
                        //获取音频地址并进行音频操作，设置音频播放资源
                        String flyer_music_address = data.getFlyer_music_address();
                        try {
                            // The audio is prepared asynchronously. onPrepared starts it unless
                            // the activity is stopped; in that case startOnReturn hands the start
                            // over to onStart.
                            mediaPlayer.setDataSource(flyer_music_address);
                            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    if (isScreenStopped) {
                                        startOnReturn = true;
                                        return;
                                    }
                                    mp.start();
                                    Log.e("print", "onPrepared: 视频播放了");
                                }
                            });
                            mediaPlayer.prepareAsync();
                        } catch (IOException e) {
                            // A failed setDataSource is only logged; the text, description and
                            // goods have already been filled.
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    //其他异常忽略
                }
                break;

            //点赞
            case requestThumbup:
                try {
                    // Like reply: on code 200 the flyer is requested again to refresh the like
                    // count, and the button switches to the liked background and is disabled.
                    // Other codes show the server's messages text in a toast.
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    if (code == 200) {
                        engine.requestFlyerInfo(requestFlyerInfo, this, "", "", mFlyer_id);
                        btn_iLike.setBackgroundResource(R.drawable.button_like2_joyous);
                        btn_iLike.setEnabled(false);
                    } else {
                        MyToast.makeText(this, object.getString("messages"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    //其他异常忽略
                }
                break;
        }

    }

    //获取时间
    public String getTime(String p_long){
        // Converts a timestamp in seconds to a dotted date. The value is multiplied by 1000 to get
        // milliseconds and formatted in the device time zone as yyyy-MM-dd HH:mm:ss. Characters
        // 0-3, 5-6 and 8-9 are then joined with dots, so a formatted YYYY-MM-DD hh:mm:ss becomes
        // YYYY.MM.DD. A non-numeric string throws NumberFormatException from Long.valueOf.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long declareTime=Long.valueOf(p_long);
        Date d = new Date(declareTime * 1000L);
        String format = simpleDateFormat.format(d);
        return format.substring(0,4)+"."+format.substring(5,7)+"."+format.substring(8,10);
    }

    private int count = 0;

    @Override
    public void onClick(View v) {
        // Back closes the screen. The like button sends the thumb-up request for the current flyer
        // id, which is answered in onSuccess under requestThumbup.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_iLike:
                engine.requestThumbup(requestThumbup, this, mFlyer_id);
                break;
        }
    }


    //重写onStop方法 activity不可见时停止音频播放
    @Override
    protected void onStop() {
        super.onStop();
        // The flag is set first, so a track that finishes preparing while the screen is stopped is
        // deferred rather than started.
        isScreenStopped = true;
        // Only paused when it is playing, so onStart resumes it when the screen becomes visible
        // again.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            startOnReturn = true;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Clears the stopped flag, then starts any playback that onStop paused or that onPrepared
        // deferred.
        isScreenStopped = false;
        if (startOnReturn) {
            startOnReturn = false;
            mediaPlayer.start();
        }
    }

    //重写onDestroy方法 activity销毁时停止并释放音频播放对象
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped if playing and released once here. The field is then nulled so the
        // released instance is not reused.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        mediaPlayer = null;
    }



}
