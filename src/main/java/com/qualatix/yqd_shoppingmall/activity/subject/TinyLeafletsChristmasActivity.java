/*
 * Shows a preview of a flyer with its time range, title, HTML description, goods list, like count
 * and background music. loadDatas reads the flyer id from the intent and sends a flyer-info
 * request and a shop request. onSuccess then handles each reply by its request code: the shop
 * reply sets the merchant logo, the flyer reply fills the views and the goods list and starts the
 * music, and a like reply requests the flyer again. The shared lists mGoodData and mData are
 * cleared and refilled on every flyer reply. The lifecycle methods use two flags to pause and
 * resume the player across onStop and onRestart, and onDestroy releases it.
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
import org.jsoup.select.Elements;

/**
 * 圣诞节 微传单预览
 */
@ModuleAnnotation("APP")
public class TinyLeafletsChristmasActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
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
     * Flyer id taken from the "flyer_id" intent extra and sent with both the flyer-info request
     * and the like request.
     */
    private String mFlyer_id;

    private CommonAdapter<String> adapter;
    private CommonAdapter<AllTingleadData.DataEntity.GoodsEntity> mGoodAdapter;
    private Gson gson;
    private AllTingleadData tingleadData;
    private MediaPlayer mediaPlayer;
    /**
     * True when onRestart must start playback, either because onStop paused the player or because
     * preparation finished while the screen was stopped.
     */
    private boolean musicStopped;
    /**
     * True from onStop until onRestart. The prepared listener reads it to hold playback back while
     * the screen is away.
     */
    private boolean isScreenStopped;
    private boolean isClick;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Request codes come back to onSuccess and select its branch. The shop request uses the
     * literal code 1, so these two codes must stay distinct from 1 and from each other.
     */
    private final int requestFlyerInfo = 0x04;
    private final int requestThumbup = 0x03;
    private int count = 0;


    @Override
    protected void init() {
        tv_title_name.setText("预览宣传单");
        tv_back.setOnClickListener(this);
        btn_iLike.setOnClickListener(this);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_christmas;
    }

    @Override
    protected void loadDatas() {
        Intent intent = getIntent();
        mFlyer_id = intent.getStringExtra("flyer_id");
        // The flyer-info branch of onSuccess uses gson, mGoodAdapter and mediaPlayer, which are
        // created further down. It therefore depends on the reply arriving after this method has
        // returned.
        engine.requestFlyerInfo(requestFlyerInfo, TinyLeafletsChristmasActivity.this, "", "", mFlyer_id);
        engine.requestShopMsg(1, TinyLeafletsChristmasActivity.this, SPEngine.getSPEngine()
                .getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id());
        // loadDismiss at the start of onSuccess closes this dialog, so the first reply of either
        // request closes it.
        showNetProgessDialog("数据加载中", true);
        gson = new Gson();
        setGoodData();
        mediaPlayer = new MediaPlayer();
        Animation operatingAnim = AnimationUtils.loadAnimation(TinyLeafletsChristmasActivity.this, R.anim.anim_music);
        iv_music.setAnimation(operatingAnim);
    }

    /**
     * The goods adapter keeps this same list instance. onSuccess clears and refills it in place,
     * so it must never be reassigned, or the adapter would go on showing the old list.
     */
    private List<AllTingleadData.DataEntity.GoodsEntity> mGoodData = new ArrayList<>();

    private void setGoodData() {
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(TinyLeafletsChristmasActivity.this);
        linearLayoutManager.setScrollEnabled(false);
        rv_goods.setLayoutManager(linearLayoutManager);
        mGoodAdapter = new CommonAdapter<AllTingleadData.DataEntity.GoodsEntity>(TinyLeafletsChristmasActivity.this, R.layout.adapter_goodpreview, mGoodData) {
            @Override
            protected void convert(ViewHolder holder, final AllTingleadData.DataEntity.GoodsEntity goodsEntity, int position) {

                LinearLayout toGoods = holder.getView(R.id.ll_toGoods);
                // Each row opens ProductDetailsActivity for its own goods item and passes that
                // row's goods_unique_id as the extra.
                toGoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TinyLeafletsChristmasActivity.this, ProductDetailsActivity.class);
                        intent.putExtra("goods_unique_id", goodsEntity.getGoods_unique_id());
                        startActivity(intent);
                    }
                });

                ImageView imageView = holder.getView(R.id.iv_pic);
                // Glide is given the application context rather than the activity, so the image
                // load is not tied to this activity's lifecycle. The default image shows while the
                // thumbnail loads and when the load fails.
                Glide.with(TinyLeafletsChristmasActivity.this.getApplicationContext())
                        .load(goodsEntity.getGoods_thumb())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.img_default)
                                .error(R.mipmap.img_default)
                                .transform(new GlideRoundTransform(TinyLeafletsChristmasActivity.this, 5)))
                        .into(imageView);

                holder.setText(R.id.tv_goodName, goodsEntity.getGoods_name());
                holder.setText(R.id.tv_good_size, goodsEntity.getExt());
                View lineView = holder.getView(R.id.view_line);
                TextView tv_prize = (TextView) holder.getView(R.id.tv_prize);
                // OR-ing in the strike-through flag keeps the text's other paint flags. Doing it
                // again on a recycled row changes nothing, so the original price is always drawn
                // struck through.
                tv_prize.setPaintFlags(tv_prize.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // For example, a sell price of 99 is shown as "原价99".
                tv_prize.setText("原价" + goodsEntity.getGoods_sell_price());

                // The colours and the typeface are set on each bind, so they replace whatever the
                // adapter_goodpreview layout declares for these views.
                holder.setTextColor(R.id.tv_goodName, Color.parseColor("#bf0016"));
                holder.setTextColor(R.id.tv_good_size, Color.parseColor("#d55261"));
                holder.setTextColor(R.id.tv_huo, Color.parseColor("#bf0016"));
                holder.setTextColor(R.id.tv_prize, Color.parseColor("#d55261"));
                lineView.setBackgroundColor(getResources().getColor(R.color.xq_color));
                lineView.setAlpha((float) 1.0);
                TextView huo = holder.getView(R.id.tv_huo);
                huo.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            }
        };
        rv_goods.setAdapter(mGoodAdapter);
    }

    //设置webview内图片宽度自适应
    public static String getNewContent(String htmltext) {
        try {
            // Jsoup wraps a fragment in html, head and body tags, so the returned string is a full
            // document. Every img gets width="100%" and height="auto", replacing any size it had;
            // for example, width="300" becomes width="100%". Any exception returns the input
            // unchanged.
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("width", "100%").attr("height", "auto");
            }
            return doc.toString();
        } catch (Exception e) {
            return htmltext;
        }
    }

    private void setWebViewData(List<String> content) {
        wv_message.setBackgroundColor(Color.TRANSPARENT);
        WebSettings webSettings = wv_message.getSettings();
        // JavaScript is enabled so that scripts inside the description HTML can run.
        webSettings.setJavaScriptEnabled(true);
        // Only the first non-empty description goes into the WebView. The caller skips this when
        // every description was empty, so the goods list and the music still load.
        String newContent = getNewContent(content.get(0));
        // The content is loaded as UTF-8 HTML with about:blank as its base URL, so relative links
        // in the description resolve against about:blank.
        wv_message.loadDataWithBaseURL("about:blank", newContent, "text/html", "utf-8", null);
        wv_message.setWebViewClient(new WebViewClient() { // 在本应用中使用webview加载，而不是跳转到默认浏览器。
            //重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            //页面加载完成
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    private void setMessageData() {
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        rv_message.setLayoutManager(linearLayoutManager);
        adapter = new CommonAdapter<String>(this, R.layout.previewadapter, mData) {
            @Override
            protected void convert(ViewHolder holder, String item, int position) {
                if (position == 0) {
                    holder.setText(R.id.tvContent, "规则一、" + item);
                }
                if (position == 1) {
                    holder.setText(R.id.tvContent, "规则二、" + item);
                }
                if (position == 2) {
                    holder.setText(R.id.tvContent, "规则三、" + item);
                }
                if (position == 3) {
                    holder.setText(R.id.tvContent, "规则四、" + item);
                }
                if (position == 4) {
                    holder.setText(R.id.tvContent, "规则五、" + item);
                }
                if (position == 5) {
                    holder.setText(R.id.tvContent, "规则六、" + item);
                }
                if (position == 6) {
                    holder.setText(R.id.tvContent, "规则七、" + item);
                }
                if (position == 7) {
                    holder.setText(R.id.tvContent, "规则八、" + item);
                }
                if (position == 8) {
                    holder.setText(R.id.tvContent, "规则九、" + item);
                }
                if (position == 9) {
                    holder.setText(R.id.tvContent, "规则十、" + item);
                } else if (position == 10) {
                    holder.setText(R.id.tvContent, "规则十一、" + item);
                } else if (position == 11) {
                    holder.setText(R.id.tvContent, "规则十二、" + item);
                } else if (position == 12) {
                    holder.setText(R.id.tvContent, "规则十三、" + item);
                } else if (position == 13) {
                    holder.setText(R.id.tvContent, "规则十四、" + item);
                } else if (position == 14) {
                    holder.setText(R.id.tvContent, "规则十五、" + item);
                } else if (position == 15) {
                    holder.setText(R.id.tvContent, "规则十六、" + item);
                } else if (position == 16) {
                    holder.setText(R.id.tvContent, "规则十七、" + item);
                } else if (position == 17) {
                    holder.setText(R.id.tvContent, "规则十八、" + item);
                } else if (position == 18) {
                    holder.setText(R.id.tvContent, "规则十九、" + item);
                } else if (position == 19) {
                    holder.setText(R.id.tvContent, "规则二十、" + item);
                }
                holder.setTextColor(R.id.tvContent, Color.parseColor("#bf0016"));
            }
        };
        rv_message.setAdapter(adapter);
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        // loadDismiss runs for every reply, before the request code is checked.
        loadDismiss();
        JSONObject jsonObject;
        try {
            switch (requestCode) {
                case 1:
                    try {
                        JSONObject jsonObject2 = new JSONObject(response);
                        int code = jsonObject2.getInt("code");
                        // The logo is loaded only when the reply code is 200. Otherwise iv_head
                        // keeps what it already shows.
                        if (code == 200) {
                            JSONObject data = jsonObject2.getJSONObject("data");
                            Glide.with(TinyLeafletsChristmasActivity.this.getApplicationContext())
                                    .load(data.getString("merchant_logo"))
                                    .into(iv_head);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case requestFlyerInfo:
                    try {
                        // Both lists are cleared before parsing, so a repeated flyer reply, such
                        // as the one after a like, replaces the rows rather than appending to
                        // them.
                        mGoodData.clear();
                        mData.clear();
                        tingleadData = gson.fromJson(response, AllTingleadData.class);

                        if (tingleadData.getCode() == 200) {
                            AllTingleadData.DataEntity data = tingleadData.getData();
                            String startTime = data.getStart_time();
                            // Both times are Unix seconds that getTime turns into "yyyy.MM.dd".
                            // The end time is joined with "" so that it reaches getTime as a
                            // String.
                            tv_time.setText(getTime(startTime) + "-" + getTime("" + data.getEnd_time()));
                            List<String> flyer_desc = data.getFlyer_desc();
                            // A count of zero shows an invitation to like. Any other count is
                            // shown as a number; for example, 3 gives "有3人为本活动点赞~".
                            if (data.getThumbup_time() == 0) {
                                tv_likeNum.setText("喜欢这个微传单么？点个赞吧！");
                            } else {
                                tv_likeNum.setText("有" + data.getThumbup_time() + "人为本活动点赞~");
                            }
                            tv_content.setText(data.getFlyer_name());

                            // Empty descriptions are dropped. For example, ["", "<p>x</p>", ""]
                            // leaves mData as ["<p>x</p>"].
                            for (int i = 0; i < flyer_desc.size(); i++) {
                                if (flyer_desc.get(i).length() > 0) {
                                    mData.add(flyer_desc.get(i));
                                }
                            }
                            if (!mData.isEmpty()) {
                                setWebViewData(mData);
                            }
                            // notifyDataSetChanged is needed because the list was changed in place
                            // behind the adapter.
                            mGoodData.addAll(data.getGoods());
                            mGoodAdapter.notifyDataSetChanged();
                            String flyer_music_address = data.getFlyer_music_address();
                            //播放背景音乐
                            try {
                                // The player was created in loadDatas and receives its data source
                                // only here. prepareAsync then prepares it in the background, and
                                // the listener below starts it.
                                mediaPlayer.setDataSource(flyer_music_address);
                                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mp) {
                                        // If onStop ran while the player was preparing, playback
                                        // waits: setting musicStopped makes onRestart start the
                                        // prepared player.
                                        if (isScreenStopped) {
                                            musicStopped = true;
                                            return;
                                        }
                                        mp.start();
                                        Log.e("print", "onPrepared: 视频播放了");
                                    }
                                });

                                mediaPlayer.prepareAsync();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    } catch (Exception e) {
                    }
                    break;
                case requestThumbup:
                    try {
                        jsonObject = new JSONObject(response);
                        if (jsonObject.getInt("code") == 200) {
                            // After a successful like, the flyer is fetched again so the like
                            // count text updates. The button gets the liked background and is
                            // disabled so it cannot be pressed again.
                            engine.requestFlyerInfo(requestFlyerInfo, TinyLeafletsChristmasActivity.this, "", "", mFlyer_id);
                            btn_iLike.setBackgroundResource(R.drawable.button_like2_christmas);
                            btn_iLike.setEnabled(false);
                        } else {
                            // For any other code, the server's "messages" string is shown as a
                            // toast and the button stays enabled.
                            MyToast.makeText(TinyLeafletsChristmasActivity.this, jsonObject.getString("messages"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }

        } catch (Exception e) {

        }
    }

    private List<String> mData = new ArrayList<>();

    /**
     * Parses the string as seconds and multiplies by 1000 to get milliseconds. It formats the
     * result in the device's default time zone and keeps characters 0-3, 5-6 and 8-9 joined by
     * dots, so YYYY-MM-DD hh:mm:ss becomes YYYY.MM.DD. Non-numeric input makes parseLong throw
     * NumberFormatException.
     */
    public String getTime(String timestampString) {
        String formats = "yyyy-MM-dd HH:mm:ss";//yyyy-MM-dd HH:mm:ss
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formats);
        Long timestamp = Long.parseLong(timestampString) * 1000;
        String date = simpleDateFormat.format(new Date(timestamp));
        return date.substring(0, 4) + "." + date.substring(5, 7) + "." + date.substring(8, 10);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_iLike:
                //点赞
                engine.requestThumbup(requestThumbup, TinyLeafletsChristmasActivity.this, mFlyer_id);
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The flag is set before the playing check, so a player that is still preparing sees in
        // onPrepared that the screen is away.
        isScreenStopped = true;
        // pause() is called only while playing, because the player may still be idle or preparing.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            musicStopped = true;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isScreenStopped = false;
        // A player paused in onStop, or prepared while the screen was away, is started here.
        if (musicStopped) {
            musicStopped = false;
            mediaPlayer.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stop and then release free the player's resources. The field is nulled afterwards, so no
        // code may use mediaPlayer after onDestroy.
        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;
    }
}
