/*
 * Shows a preview of a flyer. It loads the flyer's details and the shop's logo over the network,
 * then fills a title, a date range, a like count, an HTML description in a WebView and a
 * non-scrolling goods list, and plays the flyer's music. loadDatas sends two requests and builds
 * the goods adapter, and responses come back through onSuccess, keyed by request id: 4 for
 * details, 3 for a like and 1 for the shop. A successful like asks for the details again so the
 * count refreshes. The music player is created in loadDatas, prepared after the details arrive,
 * paused and resumed across onStop and onStart through two flags, and released in onDestroy.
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 微传单预览
 */

@ModuleAnnotation(value = "APP")
public class TinyLeafletsNewYearActivity extends BaseActivity implements View.OnClickListener{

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
    @Bind(R.id.wv_message)
    public WebView wv_message;
    @Bind(R.id.rv_message)
    public RecyclerView rv_message;
    @Bind(R.id.rv_goods)
    public RecyclerView rv_goods;
    @Bind(R.id.iv_music)
    public ImageView iv_music;
    @Bind(R.id.tv_likeNum)
    public TextView tv_likeNum;
    @Bind(R.id.btn_iLike)
    public Button btn_iLike;
    /**
     * Sends the requests; each response arrives in onSuccess with the request id that was passed
     * as the first argument.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    //请求传单详情
    private final int requestFlyerInfo = 4;
    /**
     * A final int with a constant initializer is a compile-time constant, which is what lets it
     * serve as a case label in onSuccess; it must differ from 4 and 1.
     */
    private final int requestThumbup = 3;
    /**
     * Holds only the non-empty entries of flyer_desc; setWebViewData renders just the first of
     * them.
     */
    private List<String> mData = new ArrayList<>();  //规则的集合
    /**
     * The backing list of mGoodAdapter; it is cleared and refilled in place, so the adapter keeps
     * seeing the same list object.
     */
    private List<AllTingleadData.DataEntity.GoodsEntity> mGoodData = new ArrayList<>();
    private CommonAdapter<String> adapter;
    private AllTingleadData tingleadData;
    private Gson gson; //使用Gson解析AllTingleadData数据格式
    /**
     * Read from the "flyer_id" intent extra and reused both for the like request and for the
     * details refresh that follows a like.
     */
    private String mFlyer_id;
    private MediaPlayer mediaPlayer;
    private CommonAdapter<AllTingleadData.DataEntity.GoodsEntity> mGoodAdapter;
    private int count = 0;
    private boolean isClick;//点赞
    /**
     * True when the next onStart should start playback, either because onStop paused the music or
     * because preparation finished while the screen was stopped.
     */
    private boolean pausedInStop;
    /**
     * True between onStop and onStart; read by the prepared listener to decide whether to start
     * playing now or defer it.
     */
    private boolean isScreenStopped;

    /**
     * Registers this activity as the click listener for the back and like buttons; onClick tells
     * them apart by view id.
     */
    @Override
    protected void init() {
        tv_title_name.setText("预览宣传单");
        tv_back.setOnClickListener(this);
        btn_iLike.setOnClickListener(this);
    }

    @Override
    protected int getContentId() {
        return R.layout.tinyleaflets_newyear_activity;
    }

    @Override
    protected void loadDatas() {
        // getStringExtra returns null when the extra is absent, and that value is passed on to the
        // requests unchanged.
        mFlyer_id = getIntent().getStringExtra("flyer_id");
        //请求传单详情数据
        engine.requestFlyerInfo(requestFlyerInfo, TinyLeafletsNewYearActivity.this, "","",mFlyer_id);
        // Request id 1 asks for the current user's shop; onSuccess uses its response only to load
        // the merchant logo into iv_head.
        engine.requestShopMsg(1, TinyLeafletsNewYearActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id());
        showNetProgessDialog("数据加载中", true);
        gson = new Gson();
        // Installs mGoodAdapter, which onSuccess notifies after refilling mGoodData.
        setGoodData();

        // One player serves the whole screen; onSuccess resets it before each new data source.
        mediaPlayer = new MediaPlayer();

        Animation animation = AnimationUtils.loadAnimation(TinyLeafletsNewYearActivity.this, R.anim.anim_music);
        iv_music.setAnimation(animation);
    }




    /**
     * Builds the goods list over mGoodData; each visible row is filled in convert.
     */
    private void setGoodData() {

        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(TinyLeafletsNewYearActivity.this);
        customLinearLayoutManager.setScrollEnabled(false);
        rv_goods.setLayoutManager(customLinearLayoutManager);
        mGoodAdapter = new CommonAdapter<AllTingleadData.DataEntity.GoodsEntity>(TinyLeafletsNewYearActivity.this, R.layout.adapter_goodpreview, mGoodData) {
            @Override
            protected void convert(ViewHolder holder, final AllTingleadData.DataEntity.GoodsEntity goodsEntity, int position) {

                LinearLayout ll_toGoods = holder.getView(R.id.ll_toGoods);
                ll_toGoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // goodsEntity is final, so each listener captures the item of the row it
                        // was bound to and opens that product's detail screen.
                        Intent intent = new Intent(TinyLeafletsNewYearActivity.this, ProductDetailsActivity.class);
                        intent.putExtra("goods_unique_id", goodsEntity.getGoods_unique_id());
                        TinyLeafletsNewYearActivity.this.startActivity(intent);

                    }
                });


                // Using the application context ties the image load to the application rather than
                // this activity; the placeholder and error images are the same default, and
                // GlideRoundTransform with 5 rounds the thumbnail.
                Glide.with(getApplicationContext()).load(goodsEntity.getGoods_thumb()).apply(new RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.img_default).transform(new GlideRoundTransform(TinyLeafletsNewYearActivity.this,5))).into((ImageView) holder.getView(R.id.iv_pic));
                holder.setText(R.id.tv_goodName,goodsEntity.getGoods_name());
                holder.setText(R.id.tv_good_size,goodsEntity.getExt());
                View view = holder.getView(R.id.view_line);
                TextView tv_prize = holder.getView(R.id.tv_prize);
                // OR-ing keeps the existing paint flags and adds strike-through, so the "原价"
                // (original price) text is shown crossed out.
                tv_prize.setPaintFlags(tv_prize.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tv_prize.setText("原价" + goodsEntity.getGoods_sell_price());

                // Colors and the typeface are set in code for each bound row, overriding whatever
                // the shared row layout declares.
                holder.setTextColor(R.id.tv_goodName,Color.parseColor("#f2e07c"));
                holder.setTextColor(R.id.tv_good_size,Color.parseColor("#e4a13e"));
                holder.setTextColor(R.id.tv_huo,Color.parseColor("#f2e07c"));
                holder.setTextColor(R.id.tv_prize,Color.parseColor("#e4a13e"));
                view.setBackgroundColor(getResources().getColor(R.color.xq_color));
                view.setAlpha((float) 1);
                TextView textView = holder.getView(R.id.tv_huo);
                textView.setTypeface(Typeface.DEFAULT,Typeface.NORMAL);
            }


        };
        rv_goods.setAdapter(mGoodAdapter);

    }


    /**
     * Parses the HTML with Jsoup and gives every img width="100%" and height="auto", so images
     * scale to the WebView's width. It returns the re-serialized document, which Jsoup wraps in
     * html, head and body elements. For example, "<p><img src='a.png'></p>" comes back as a full
     * document containing <img src="a.png" width="100%" height="auto">. If any exception occurs,
     * the input is returned unchanged.
     */
    public static String getNewContent(String htmltext){
        try {
            Document doc= Jsoup.parse(htmltext);
            Elements elements=doc.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("width","100%").attr("height","auto");
            }
            return doc.toString();
        } catch (Exception e) {
            return htmltext;
        }
    }





    /**
     * The list must be non-empty because index 0 is read without a check; onSuccess calls this
     * only when mData has entries.
     */
    private void setWebViewData(final List<String> mWebviewData){

        wv_message.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        wv_message.getSettings().setJavaScriptEnabled(true);

        String newsContent = mWebviewData.get(0);
        String newHtml=getNewContent(newsContent);
        // Loads the HTML from a string with no history URL, so nothing is fetched for the page
        // itself.
        wv_message.loadDataWithBaseURL("about:blank", newHtml, "text/html", "utf-8",null);
        // The client is attached after the load call. shouldOverrideUrlLoading opens a tapped link
        // inside this same WebView, and returning true marks the navigation as handled.
        wv_message.setWebViewClient(new WebViewClient(){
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

    /**
     * 规则列表
     */
    private void setMessageData() {

        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(TinyLeafletsNewYearActivity.this);
        customLinearLayoutManager.setScrollEnabled(false);
        rv_message.setLayoutManager(customLinearLayoutManager);
        //设置适配器
        adapter = new CommonAdapter<String>(TinyLeafletsNewYearActivity.this, R.layout.previewadapter, mData) {
            @Override
            protected void convert(ViewHolder holder, String data, int position) {

                if (position == 0) {

                    holder.setText(R.id.tvContent, "规则一、" + data);
                }
                if (position == 1) {

                    holder.setText(R.id.tvContent, "规则二、" + data);
                }
                if (position == 2) {

                    holder.setText(R.id.tvContent, "规则三、" + data);
                }
                if (position == 3) {

                    holder.setText(R.id.tvContent, "规则四、" + data);
                }
                if (position == 4) {

                    holder.setText(R.id.tvContent, "规则五、" + data);
                }
                if (position == 5) {

                    holder.setText(R.id.tvContent, "规则六、" + data);
                }
                if (position == 6) {

                    holder.setText(R.id.tvContent, "规则七、" + data);
                }
                if (position == 7) {

                    holder.setText(R.id.tvContent, "规则八、" + data);
                }
                if (position == 8) {

                    holder.setText(R.id.tvContent, "规则九、" + data);
                }
                if (position == 9) {

                    holder.setText(R.id.tvContent, "规则十、" + data);
                } else if (position == 10) {

                    holder.setText(R.id.tvContent, "规则十一、" + data);
                } else if (position == 11) {

                    holder.setText(R.id.tvContent, "规则十二、" + data);
                } else if (position == 12) {

                    holder.setText(R.id.tvContent, "规则十三、" + data);
                } else if (position == 13) {

                    holder.setText(R.id.tvContent, "规则十四、" + data);
                } else if (position == 14) {

                    holder.setText(R.id.tvContent, "规则十五、" + data);
                } else if (position == 15) {

                    holder.setText(R.id.tvContent, "规则十六、" + data);
                } else if (position == 16) {

                    holder.setText(R.id.tvContent, "规则十七、" + data);
                } else if (position == 17) {

                    holder.setText(R.id.tvContent, "规则十八、" + data);
                } else if (position == 18) {

                    holder.setText(R.id.tvContent, "规则十九、" + data);
                } else if (position == 19) {

                    holder.setText(R.id.tvContent, "规则二十、" + data);
                }
                holder.setTextColor(R.id.tvContent, Color.parseColor("#bf0016"));
            }

        };
        rv_message.setAdapter(adapter);
    }


    /**
     * Dismisses the progress dialog for every response, whatever its id, before dispatching. The
     * outer catch swallows any exception, so a malformed response, a missing field or a
     * non-numeric time leaves the screen partly filled with no message.
     */
    @Override
    public void onSuccess(int requestId, String response) {
        loadDismiss();

        try {
            switch (requestId) {
                //请求传单详情
                case requestFlyerInfo:
                    // Clearing both lists first means a refresh after a like replaces the entries
                    // instead of appending duplicates.
                    mGoodData.clear();
                    mData.clear();
                    tingleadData = gson.fromJson(response, AllTingleadData.class);
                    if (tingleadData.getCode() == 200) {
                        AllTingleadData.DataEntity data = tingleadData.getData();
                        // Both ends of the range go through getTime, which expects Unix seconds as
                        // a numeric string and returns "yyyy.MM.dd".
                        tv_time.setText(getTime(data.getStart_time()) + "-" + getTime(data.getEnd_time()+""));
                        // A count of zero shows an invitation to like the flyer; any other value
                        // is shown as the number of likes.
                        if(data.getThumbup_time()== 0){
                            tv_likeNum.setText("喜欢这个微传单么？点个赞吧！");
                        }else{
                            tv_likeNum.setText("有"+data.getThumbup_time()+"人为本活动点赞~");
                        }

                        List<String> flyer_desc = data.getFlyer_desc();
                        tv_content.setText(data.getFlyer_name());

                        // Entries of zero length are skipped, so blank descriptions never reach
                        // mData.
                        for (int i = 0; i < flyer_desc.size(); i++) {
                            if(flyer_desc.get(i).length() > 0){
                                mData.add(flyer_desc.get(i));
                            }

                        }
                        // This guard is what keeps setWebViewData from reading index 0 of an empty
                        // list.
                        if (!mData.isEmpty()) {
                            setWebViewData(mData);
                        }
                        mGoodData.addAll(data.getGoods());
                        mGoodAdapter.notifyDataSetChanged();
                        String flyer_music_address = data.getFlyer_music_address();

                        try {
                            // reset returns the player to the idle state, so setDataSource is
                            // legal even when an earlier response, such as the first load before a
                            // like's refresh, already prepared or started it.
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(flyer_music_address);
                            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            //设置一个准备工作的监听
                            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    // start is valid only once preparation has finished.
                                    // prepareAsync returns at once, so playback begins in this
                                    // callback without blocking the UI thread, or in onStart if
                                    // the screen was left meanwhile.
                                    if (isScreenStopped) {
                                        pausedInStop = true;
                                        return;
                                    }
                                    mp.start(); //一定准备好之后，才开始播放视频
                                    Log.e("print","onPrepared: 视频播放了");
                                }
                            });
                            mediaPlayer.prepareAsync();
                        } catch (IOException e) {
                            // Only the IOException from setDataSource is handled here; other
                            // player exceptions reach the outer catch.
                            e.printStackTrace();
                        }
                    }
                    break;
                // On code 200 the details are requested again so the like count updates, and the
                // button switches to its liked background and is disabled. Any other code shows
                // the server's "messages" text as a toast.
                case requestThumbup:
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        if(code == 200){
                            engine.requestFlyerInfo(requestFlyerInfo, TinyLeafletsNewYearActivity.this, "","",mFlyer_id);
                            btn_iLike.setBackgroundResource(R.drawable.button_like2_spring);
                            btn_iLike.setEnabled(false);
                        }else{
                            String messages = jsonObject.getString("messages");
                            MyToast.makeText(this, messages, Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // The shop response; on code 200 it loads data.merchant_logo into the round header
                // image.
                case 1:
                    try {
                        JSONObject object = new JSONObject(response);
                        int code = object.getInt("code");
                        if (code == 200) {
                            JSONObject shopData = object.getJSONObject("data");
                            Glide.with(getApplicationContext()).load(shopData.getString("merchant_logo")).into(iv_head);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e) {
        }
    }


    /**
     * Treats the string as Unix seconds, multiplies it by 1000 to get milliseconds, and formats
     * the result in the device's default time zone. Characters 0-4, 5-7 and 8-10 of "yyyy-MM-dd
     * HH:mm:ss" are then joined with dots to give "yyyy.MM.dd". A non-numeric string makes
     * Long.valueOf throw NumberFormatException. java.sql.Date extends java.util.Date, so format
     * accepts it.
     */
    public String getTime(String timeString){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lcc = Long.valueOf(timeString);
        String date = sdf.format(new java.sql.Date(lcc * 1000L));
        return date.substring(0,4) + "." + date.substring(5,7) + "." + date.substring(8,10);
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_back:  //返回
                finish();
                break;
            // Each tap sends a like request; only a successful response disables the button.
            case R.id.btn_iLike: //点赞
                engine.requestThumbup(requestThumbup,TinyLeafletsNewYearActivity.this,mFlyer_id);
                break;
        }
    }



    @Override
    protected void onStop() {
        super.onStop();
        // Set before the playing check so that a preparation finishing after this point defers its
        // start to onStart.
        isScreenStopped = true;

        // pause is called only while playing, so pausing here leaves a prepared-but-idle player
        // alone.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            pausedInStop = true;

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Cleared first so that a later onPrepared callback starts playback directly.
        isScreenStopped = false;
        if (pausedInStop) {
            pausedInStop = false;
            // Valid here because the player is either paused or prepared but not yet started.
            mediaPlayer.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stop is called only while playing; release then frees the player's resources whatever
        // state it is in.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        mediaPlayer = null;
    }
}
