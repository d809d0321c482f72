/*
 * Shows a promotional flyer preview by asking the engine for the flyer details and the shop
 * profile, then filling the screen from the responses that arrive in onSuccess, keyed by request
 * code. The flyer response sets the dates, like text and title, renders the first non-empty
 * description as HTML in the WebView, refreshes the goods list and prepares background music
 * asynchronously. A tap on the like button sends a thumb-up request, and its success re-requests
 * the flyer so the like count refreshes. The flags isScreenStopped and startOnReturn are shared by
 * the prepare callback, onStart and onStop, so music does not play while the screen is stopped and
 * resumes when it returns.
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

@ModuleAnnotation("APP")
public class Shuan11Activity extends BaseActivity implements View.OnClickListener {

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
     * Requests from this screen go through this engine, with this activity passed as the callback,
     * and results come back through onSuccess with the request code that was given.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private CommonAdapter<String> adapter;
    /**
     * Request codes for the switch in onSuccess. As constant variables they can serve as case
     * labels, and they must stay distinct from each other and from the literal 1 used for the shop
     * profile request.
     */
    private final int requestFlyerInfo = 4;
    private final int requestThumbup = 3;
    /**
     * Created in loadDatas and released in onDestroy; the lifecycle callbacks below call it
     * without a null check.
     */
    private MediaPlayer mediaPlayer;
    private boolean isClick;
    private int count = 0;
    /**
     * True between onStop and onStart. startOnReturn records that playback should begin or
     * continue when the screen comes back, whether the player finished preparing while stopped or
     * was paused in onStop.
     */
    private boolean isScreenStopped;
    private boolean startOnReturn;

    /**
     * Routes the back arrow and the like button to this class's onClick; the title is fixed text.
     */
    @Override
    protected void init() {
        tv_title_name.setText("预览宣传单");
        tv_back.setOnClickListener(this);
        btn_iLike.setOnClickListener(this);
    }

    /**
     * Non-empty description strings from the latest flyer response; only the first one is shown,
     * in the WebView.
     */
    private List<String> mData = new ArrayList<>();
    private Gson gson;
    private String mFlyer_id;
    private CommonAdapter<AllTingleadData.DataEntity.GoodsEntity> mGoodAdapter;
    /**
     * Backing list of the goods adapter. It is cleared and refilled in place on each flyer
     * response, so the adapter keeps the same list reference.
     */
    private List<AllTingleadData.DataEntity.GoodsEntity> mGoodData = new ArrayList<>();
    private AllTingleadData tingleadData;

    @Override
    protected void loadDatas() {
        // The flyer id comes from the launching Intent and is reused by the like request and by
        // the refresh that follows it.
        mFlyer_id = getIntent().getStringExtra("flyer_id");
        engine.requestFlyerInfo(requestFlyerInfo, this, "", "", mFlyer_id);
        // The shop profile uses request code 1, and its response supplies the merchant logo for
        // iv_head. The user id and shop id are read from the stored user info.
        engine.requestShopMsg(1, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id());
        showNetProgessDialog("数据加载中",true);
        // onSuccess parses the flyer response with this Gson and fills the goods adapter set up
        // next. The player created here receives the music address.
        gson = new Gson();
        setGoodData();
        mediaPlayer = new MediaPlayer();
        //加载动画
        Animation loadAnimation = AnimationUtils.loadAnimation(Shuan11Activity.this, R.anim.anim_music);
        iv_music.setAnimation(loadAnimation);
    }

    /**
     * Builds the goods list with scrolling turned off in its layout manager. Rows are bound from
     * mGoodData, which stays empty until a flyer response arrives.
     */
    private void setGoodData() {
        final CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(Shuan11Activity.this);
        linearLayoutManager.setScrollEnabled(false);
        rv_goods.setLayoutManager(linearLayoutManager);
        mGoodAdapter = new CommonAdapter<AllTingleadData.DataEntity.GoodsEntity>(this, R.layout.adapter_goodpreview, mGoodData) {
            @Override
            protected void convert(ViewHolder holder, final AllTingleadData.DataEntity.GoodsEntity goodsEntity, int position) {
                LinearLayout ll_toGoods = holder.getView(R.id.ll_toGoods);
                // Each row opens ProductDetailsActivity for the good it shows. goodsEntity is
                // captured on every bind, so a recycled row gets a new listener for its current
                // item.
                ll_toGoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Shuan11Activity.this, ProductDetailsActivity.class);
                        intent.putExtra("goods_unique_id", goodsEntity.getGoods_unique_id());
                        startActivity(intent);
                    }
                });
                // Glide loads the thumbnail through GlideRoundTransform with 5 and shows the
                // default image while loading and on failure. The application context ties the
                // request to the app rather than to this activity.
                Glide.with(getApplicationContext()).
                        load(goodsEntity.getGoods_thumb())
                        .apply(new RequestOptions().placeholder(R.mipmap.img_default)
                                .error(R.mipmap.img_default)
                                .transform(new GlideRoundTransform(Shuan11Activity.this, 5)))
                        .into((ImageView) holder.getView(R.id.iv_pic));
                holder.setText(R.id.tv_goodName, goodsEntity.getGoods_name());
                holder.setText(R.id.tv_good_size, goodsEntity.getExt());
                TextView tv_prize = holder.getView(R.id.tv_prize);
                // The strike-through flag is OR-ed into the existing paint flags so the other
                // flags stay set.
                tv_prize.setPaintFlags(tv_prize.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tv_prize.setText("原价" + goodsEntity.getGoods_sell_price());
                holder.setTextColor(R.id.tv_goodName, Color.parseColor("#7608aa"));
                holder.setTextColor(R.id.tv_huo, Color.parseColor("#7608aa"));
                holder.setTextColor(R.id.tv_good_size, Color.parseColor("#a673bf"));
                holder.setTextColor(R.id.tv_prize, Color.parseColor("#a673bf"));
            }
        };
        rv_goods.setAdapter(mGoodAdapter);
    }

    private void setMessageData() {
        final CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(Shuan11Activity.this);
        linearLayoutManager.setScrollEnabled(false);
        rv_message.setLayoutManager(linearLayoutManager);
        adapter = new CommonAdapter<String>(Shuan11Activity.this, R.layout.previewadapter, mData) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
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
                holder.setTextColor(R.id.tvContent, Color.parseColor("#7608aa"));
            }
        };
        rv_message.setAdapter(adapter);
    }

    /**
     * Sets width 100% and height auto on every img tag so images scale to the view's width. Jsoup
     * wraps the input in a full html document, and that whole document is returned. If parsing
     * throws, the input is returned unchanged.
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

    /**
     * Only the first entry is rendered. onSuccess skips this for an empty list, so the goods and
     * music steps that follow still run.
     */
    private void setWebViewData(List<String> mData) {
        wv_message.setBackgroundColor(Color.TRANSPARENT);
        wv_message.getSettings().setJavaScriptEnabled(true);
        String newContent = getNewContent(mData.get(0));
        wv_message.loadDataWithBaseURL("about:blank", newContent, "text/html", "utf-8", null);
        // Returning true after loadUrl keeps tapped links inside this WebView instead of handing
        // them to another app.
        wv_message.setWebViewClient(
                new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                    }
                }
        );
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        // The progress dialog is dismissed first, whatever the request code, so every response
        // closes it.
        loadDismiss();

        switch (requestCode) {
            case requestFlyerInfo:
                try {
                    // Both lists are emptied before parsing, so a repeat response, such as the
                    // refresh after a like, replaces the goods instead of appending to them.
                    mGoodData.clear();
                    mData.clear();
                    tingleadData = gson.fromJson(response, AllTingleadData.class);
                    // Only code 200 updates the screen.
                    if (tingleadData.getCode() == 200) {
                        AllTingleadData.DataEntity data = tingleadData.getData();
                        tv_time.setText(
                                getTime(data.getStart_time()) + "-" +
                                        getTime(data.getEnd_time() + ""));
                        List<String> flyer_desc = data.getFlyer_desc();

                        // A count of zero shows an invitation to like; otherwise the count is
                        // placed in the sentence, so 12 gives a message about 12 people.
                        if (data.getThumbup_time() == 0) {
                            tv_likeNum.setText("喜欢这个微传单么？点个赞吧！");
                        } else {
                            tv_likeNum.setText("有" + data.getThumbup_time() + "人为本活动点赞~");
                        }
                        tv_content.setText(data.getFlyer_name());
                        // Empty description strings are dropped. For ["", "<p>a</p>"], mData
                        // becomes ["<p>a</p>"], and that entry is the one rendered.
                        for (int i = 0; i < flyer_desc.size(); i++) {
                            if (flyer_desc.get(i).length() > 0) {
                                mData.add(flyer_desc.get(i));
                            }
                        }
                        if (!mData.isEmpty()) {
                            setWebViewData(mData);
                        }
                        mGoodData.addAll(data.getGoods());
                        mGoodAdapter.notifyDataSetChanged();
                        final String flyer_music_address = data.getFlyer_music_address();
                        try {
                            // The music address is handed to the player directly. prepareAsync
                            // returns at once, and onPrepared runs later when preparation
                            // completes.
                            mediaPlayer.setDataSource(flyer_music_address);
                            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mediaPlayer) {
                                    // If the screen was stopped during preparation, playback is
                                    // deferred, and onStart starts it when it sees startOnReturn.
                                    if (isScreenStopped) {
                                        startOnReturn = true;
                                        return;
                                    }
                                    mediaPlayer.start();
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
                    // A like counts as successful only with code 200. The flyer is then
                    // re-requested to refresh the count, and the button switches to its liked
                    // image and is disabled so it cannot be tapped again. Otherwise the server's
                    // messages field is shown as a toast.
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        engine.requestFlyerInfo(requestFlyerInfo, this, "", "", mFlyer_id);
                        btn_iLike.setBackgroundResource(R.drawable.button_like2_1111);
                        btn_iLike.setEnabled(false);
                    } else {
                        MyToast.makeText(Shuan11Activity.this, jsonObject.getString("messages"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {

                }
                break;
            // The literal 1 matches the shop profile request sent in loadDatas.
            case 1:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        Glide.with(getApplicationContext()).load(data.getString("merchant_logo")).into(iv_head);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {

                }
                break;
        }
    }

    /**
     * Turns a Unix time in seconds into year.month.day. The value is multiplied by 1000 to get
     * milliseconds and formatted in the default time zone as yyyy-MM-dd HH:mm:ss. Characters 0–3,
     * 5–6 and 8–9 are then joined with dots. A non-numeric string throws NumberFormatException,
     * which the catch in onSuccess absorbs.
     */
    public String getTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long seconds = Long.valueOf(time);
        Date date = new Date(seconds * 1000L);
        String timeStr = format.format(date);
        return timeStr.substring(0, 4) + "." + timeStr.substring(5, 7) + "." + timeStr.substring(8, 10);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_iLike:
                // Each tap sends a like request; the button is disabled only after a successful
                // response.
                engine.requestThumbup(requestThumbup, this, mFlyer_id);
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_shuangtt;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Clearing the flag before the check means a later onPrepared starts playback directly. A
        // pending startOnReturn is consumed here exactly once.
        isScreenStopped = false;
        if (startOnReturn) {
            startOnReturn = false;
            mediaPlayer.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        isScreenStopped = true;
        // Paused, not stopped, so onStart can resume it when the screen returns.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            startOnReturn = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stop is called only while playing, but release runs in both cases. Nulling the field
        // afterwards drops the released player.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        mediaPlayer = null;
    }
}
