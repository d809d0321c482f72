/*
 * Shows one flyer by requesting the flyer's details and the current shop's info, then filling a
 * title, a date range, a like count, an HTML description in a WebView, a non-scrolling goods list
 * and background music from the responses. loadDatas issues both requests and prepares the goods
 * adapter and player; onSuccess routes each response by its request code (1 for shop info,
 * requestFlyerInfo for the flyer, requestThumbup for a like). A successful like re-requests the
 * flyer to refresh the count. The lifecycle methods share isScreenStopped and startOnReturn with
 * the player's prepared callback so that music only starts while the screen is visible.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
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
 * 类描述：微传单详情界面
 */

@ModuleAnnotation("APP")
public class PreviewLeafletActivity extends BaseActivity implements View.OnClickListener {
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
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Request code sent with every flyer request and matched in onSuccess; the shop info request
     * uses the literal 1 instead.
     */
    private final int requestFlyerInfo = 4;
    private String mFlyer_id;
    private AllTingleadData tingleadData;
    private CommonAdapter<String> adapter;
    /**
     * Request code for a like, matched in onSuccess; it must differ from 1 and 4 for the switch
     * there to tell responses apart.
     */
    private final int requestThumbup = 3;
    /**
     * Non-empty flyer description strings collected from flyer responses; only its first entry is
     * rendered, in the WebView.
     */
    private List<String> mData = new ArrayList<>();
    /**
     * Backing list of mGoodAdapter; it is cleared and refilled in place on each flyer response, so
     * the adapter keeps pointing at the same list.
     */
    private List<AllTingleadData.DataEntity.GoodsEntity> mGoodData = new ArrayList<>();
    private CommonAdapter<AllTingleadData.DataEntity.GoodsEntity> mGoodAdapter;
    private Gson gson;
    private MediaPlayer mediaPlayer;
    /**
     * True between onStop and the next onStart; the player's prepared callback reads it to hold
     * back playback while the screen is hidden.
     */
    private boolean isScreenStopped;
    /**
     * Set when music should begin once the screen is visible again, either because onStop paused
     * it or because preparation finished while stopped; onStart consumes it.
     */
    private boolean startOnReturn;
    private boolean isClick;

    @Override
    protected void init() {
        tv_title_name.setText("预览宣传单");
        tv_back.setOnClickListener(this);
        btn_iLike.setOnClickListener(this);
    }


    @Override
    protected int getContentId() {
        return R.layout.activity_previewleaflet;
    }

    @Override
    protected void loadDatas() {
        // The flyer id from the launching intent is reused later for the like request and for the
        // refresh after a successful like.
        mFlyer_id = getIntent().getStringExtra("flyer_id");
        engine.requestFlyerInfo(requestFlyerInfo, this, "", "", mFlyer_id);
//        个人信息
        engine.requestShopMsg(1, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id());
        // The dialog closes on the first response of either request, because onSuccess calls
        // loadDismiss before looking at the request code.
        showNetProgessDialog("数据加载中", true);
        gson = new Gson();
//       初始化商品数据
        setGoodData();

//        音乐播放
        mediaPlayer = new MediaPlayer();
//         添加动画
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_music);
        iv_music.setAnimation(animation);
    }

    /**
     * Builds the goods list once with mGoodData as its backing list, so flyer responses only need
     * to refill that list and call notifyDataSetChanged.
     */
    private void setGoodData() {
//          禁止滑动
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(PreviewLeafletActivity.this);
        manager.setScrollEnabled(false);
        rv_goods.setLayoutManager(manager);
        mGoodAdapter = new CommonAdapter<AllTingleadData.DataEntity.GoodsEntity>(this, R.layout.adapter_goodpreview, mGoodData) {
            @Override
            protected void convert(ViewHolder holder, final AllTingleadData.DataEntity.GoodsEntity goodsEntity, int position) {
                LinearLayout ll_toGoods = holder.getView(R.id.ll_toGoods);
                // Each row opens the product details screen for its own goods item, passing that
                // item's goods_unique_id.
                ll_toGoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(PreviewLeafletActivity.this, ProductDetailsActivity.class);
                        intent.putExtra("goods_unique_id", goodsEntity.getGoods_unique_id());
                        startActivity(intent);
                    }
                });
                // Thumbnails load through the application context with corners rounded by
                // GlideRoundTransform at radius 5; the default image shows both while loading and
                // when the load fails.
                Glide.with(getApplicationContext()).load(goodsEntity.getGoods_thumb()).apply(new RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.img_default)
                        .transform(new GlideRoundTransform(PreviewLeafletActivity.this, 5))).into((ImageView) holder.getView(R.id.iv_pic));
                holder.setText(R.id.tv_goodName, goodsEntity.getGoods_name());
                holder.setText(R.id.tv_good_size, goodsEntity.getExt());
                TextView view = holder.getView(R.id.tv_prize);
                // OR-ing in the strike-through flag keeps the view's other paint flags, so the
                // sell price appears crossed out under the original-price label.
                view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                view.setText("原价" +goodsEntity.getGoods_sell_price());
            }
        };
        rv_goods.setAdapter(mGoodAdapter);

    }

    private void setMessageData() {
        //          禁止滑动
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(PreviewLeafletActivity.this);
        manager.setScrollEnabled(false);
        rv_message.setLayoutManager(manager);
        adapter = new CommonAdapter<String>(this, R.layout.previewadapter, mData) {
            @Override
            protected void convert(ViewHolder holder, final String s, final int position) {


                if (position == 0) {
                    holder.setText(R.id.tvContent, "规则一、" + s);
                }
                if (position == 1) {
                    holder.setText(R.id.tvContent, "规则二、" + s);
                }
                if (position == 2) {
                    holder.setText(R.id.tvContent, "规则三、" + s);
                }
                if (position == 3) {
                    holder.setText(R.id.tvContent, "规则四、" + s);
                }
                if (position == 4) {
                    holder.setText(R.id.tvContent, "规则五、" + s);
                }
                if (position == 5) {
                    holder.setText(R.id.tvContent, "规则六、" + s);
                }
                if (position == 6) {
                    holder.setText(R.id.tvContent, "规则七、" + s);
                }
                if (position == 7) {
                    holder.setText(R.id.tvContent, "规则八、" + s);
                }
                if (position == 8) {
                    holder.setText(R.id.tvContent, "规则九、" + s);
                }
                if (position == 9) {
                    holder.setText(R.id.tvContent, "规则十、" + s);
                } else if (position == 10) {
                    holder.setText(R.id.tvContent, "规则十一、" + s);
                } else if (position == 11) {
                    holder.setText(R.id.tvContent, "规则十二、" + s);
                } else if (position == 12) {
                    holder.setText(R.id.tvContent, "规则十三、" + s);
                } else if (position == 13) {
                    holder.setText(R.id.tvContent, "规则十四、" + s);
                } else if (position == 14) {
                    holder.setText(R.id.tvContent, "规则十五、" + s);
                } else if (position == 15) {
                    holder.setText(R.id.tvContent, "规则十六、" + s);
                } else if (position == 16) {
                    holder.setText(R.id.tvContent, "规则十七、" + s);
                } else if (position == 17) {
                    holder.setText(R.id.tvContent, "规则十八、" + s);
                } else if (position == 18) {
                    holder.setText(R.id.tvContent, "规则十九、" + s);
                } else if (position == 19) {
                    holder.setText(R.id.tvContent, "规则二十、" + s);
                }
            }
        };
        rv_message.setAdapter(adapter);
    }

    /**
     * Parses the HTML with Jsoup and sets width="100%" and height="auto" on every img element so
     * images scale to the WebView's width. The serialized document is returned, and if parsing or
     * serializing throws, the input string is returned unchanged.
     */
    public static String getNewContent(String htmltext) {
        try {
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

    //设置webView
    private void setWebViewData(List<String> flyerDesc) {
        //        设置背景透明
        wv_message.setBackgroundColor(Color.TRANSPARENT);
        // 获得webview的设置对象
        WebSettings settings = wv_message.getSettings();
        settings.setJavaScriptEnabled(true);
        // Only the first description string is rendered; onSuccess checks that the list is
        // non-empty before calling here.
        String newContent = getNewContent(flyerDesc.get(0)); //图片宽度自适应
        wv_message.loadDataWithBaseURL("about:blank", newContent, "text/html", "utf-8", null);
//       当前页面加载
        wv_message.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A link tapped inside the description loads in this same WebView instead of being
                // handed to another app, and returning true marks the URL as handled here.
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
    public void onSuccess(int requestCode, String result) {
        // Dismissing first closes the progress dialog on any response, including the like response
        // and responses that later fail to parse.
        loadDismiss();
        try {
            switch (requestCode) {
                case 1:
                    try {
                        JSONObject json = new JSONObject(result);
                        // Only code 200 sets the avatar; any other code or a JSON error leaves
                        // iv_head unchanged.
                        if (json.getInt("code") == 200) {
                            JSONObject data = json.getJSONObject("data");
//                            头像
                            Glide.with(getApplicationContext()).load(data.getString("merchant_logo")).into(iv_head);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case requestFlyerInfo:
                    try {
                        // Clearing before parsing keeps goods from an earlier flyer response from
                        // being listed twice when a like triggers a refresh. mData is not cleared,
                        // so its first entry stays the first description from the first response.
                        mGoodData.clear();
                        tingleadData = gson.fromJson(result, AllTingleadData.class);
                        if (tingleadData.getCode() == 200) {
                            AllTingleadData.DataEntity data = tingleadData.getData();
                            // start_time is passed as is, while end_time is joined with "" to make
                            // a string; getTime reads both as seconds since the epoch and turns
                            // them into year.month.day.
                            String start = getTime(data.getStart_time());
                            String end = getTime(data.getEnd_time() + "");
                            tv_time.setText(start + "-" + end);
                            List<String> flyerDesc = data.getFlyer_desc();
                            // A like count of zero shows an invitation to like instead of a count.
                            if (data.getThumbup_time() == 0) {
                                tv_likeNum.setText("喜欢这个微传单么？点个赞吧！");
                            } else {
                                tv_likeNum.setText("有" + data.getThumbup_time() + "人为本活动点赞~");
                            }
                            tv_content.setText(data.getFlyer_name());
//                              展示规则数据
                            for (int i = 0; i < flyerDesc.size(); i++) {
                                // Empty description strings are skipped, so mData.get(0) is the
                                // first non-empty one.
                                if (flyerDesc.get(i).length() > 0) {
                                    mData.add(flyerDesc.get(i));
                                }
                            }
                            if (!mData.isEmpty()) {
                                setWebViewData(mData);
                            }
//                               展示商品数据
                            mGoodData.addAll(data.getGoods());
                            mGoodAdapter.notifyDataSetChanged();
                            String flyer_music_address = data.getFlyer_music_address();
//                               音乐播放数据
                            try {
                                // A later flyer response, such as the refresh after a like,
                                // reaches this with a player that already has a source.
                                // MediaPlayer then rejects setDataSource with an
                                // IllegalStateException, which the outer catch absorbs after the
                                // text and goods above have already been updated.
                                mediaPlayer.setDataSource(flyer_music_address);
                                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mp) {
                                        // Preparation is asynchronous and may finish after onStop;
                                        // in that case playback is deferred by setting
                                        // startOnReturn, which onStart acts on.
                                        if (isScreenStopped) {
                                            startOnReturn = true;
                                            return;
                                        }
                                        mp.start();
                                        Log.e("print", "onPrepared: 视频播放了");
                                    }
                                });
                                // 准备播放音乐
                                mediaPlayer.prepareAsync();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        // 数据异常时忽略
                    }
                    break;
                case requestThumbup:
                    try {
                        JSONObject json = new JSONObject(result);
                        // On a successful like, the flyer is fetched again so the count text
                        // refreshes, and the button switches to its liked background and is
                        // disabled so it cannot send another like.
                        if (json.getInt("code") == 200) {
                            engine.requestFlyerInfo(requestFlyerInfo, this, "", "", mFlyer_id);
                            btn_iLike.setBackgroundResource(R.drawable.button_like2_autumn);
                            btn_iLike.setEnabled(false);
                        } else {
                            // For any other code, the server's messages string is shown as a toast
                            // and the button stays enabled.
                            MyToast.makeText(PreviewLeafletActivity.this, json.getString("messages"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e) {
            // 其他异常时忽略
        }
    }

    /**
     * Treats time as seconds since the epoch and formats it in the device's default time zone. It
     * then keeps characters 0-4, 5-7 and 8-10 of the result, which are the year, month and day,
     * joined with dots. A non-numeric string makes Long.valueOf throw NumberFormatException, which
     * the catch in onSuccess absorbs.
     */
    public String getTime(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long seconds = Long.valueOf(time);
        // Multiplying by 1000L turns seconds into the milliseconds that the java.sql.Date
        // constructor takes.
        String formatted = simpleDateFormat.format(new Date(seconds * 1000L));
        return formatted.substring(0, 4) + "." + formatted.substring(5, 7) + "." + formatted.substring(8, 10);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_iLike:
//                点赞
                engine.requestThumbup(requestThumbup, PreviewLeafletActivity.this, mFlyer_id);
                break;
        }
    }

    //停止时关闭音乐
    @Override
    protected void onStop() {
        super.onStop();
        // Set before anything else, so a player that finishes preparing while the screen is hidden
        // does not start playing.
        isScreenStopped = true;
        // Paused only while playing, so onStart can resume it when the screen returns.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            startOnReturn = true;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        isScreenStopped = false;
        // Resumes music that onStop paused or that finished preparing while the screen was
        // stopped; clearing the flag first means one stop-start cycle starts it only once.
        if (startOnReturn) {
            startOnReturn = false;
            mediaPlayer.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stop is called only while playing; release frees the player in every case, and nulling
        // the field drops the reference once the screen is gone.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        mediaPlayer = null;

    }
}
