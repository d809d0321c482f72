/*
 * Shows a preview of one flyer and lets the user like it. loadDatas reads the flyer_id extra and
 * sends two engine requests, flyer info (code 4) and shop info (code 1); each reply comes back to
 * onSuccess, which branches on that code. The flyer reply fills in the date range, like count,
 * name, first description entry (as HTML in a WebView) and goods list, then prepares the flyer's
 * music. The like button sends a thumbs-up (code 3), and its success fetches the flyer info again.
 * mStopped and mPendingStart tie playback to onStart and onStop, so music that is ready or playing
 * while the screen is stopped begins on the next onStart.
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
import org.jsoup.safety.Whitelist;
import org.jsoup.select.Elements;

/**
 * 预览微传单
 */
@ModuleAnnotation("APP")
public class GqTinyLeafletsActivity extends BaseActivity  implements View.OnClickListener {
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
     * Each request passes this activity and a request code; the reply arrives in onSuccess with
     * that code as what.
     */
    private WeartogetherEngine engine=new WeartogetherEngineImp();
    private AllTingleadData tingleadData;
    private CommonAdapter<String> adapter;
    /**
     * Backed by mGoodData; the list is changed in place and then notifyDataSetChanged is called,
     * so the adapter keeps the same list object.
     */
    private CommonAdapter<AllTingleadData.DataEntity.GoodsEntity> mGoodAdapter;
    private boolean isClick;
    /**
     * Created in loadDatas, then stopped, released and set to null in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    private Gson gson;
    private String mFlyer_id;
    /**
     * These codes must match the case labels 4 and 3 in onSuccess; the shop request uses the
     * literal 1.
     */
    private  final int  requestFlyerInfo=4;
    private  final int requestThumbup=3;
    /**
     * Non-empty flyer description entries; setWebViewData renders only the first of them.
     */
    private List<String> mData=new ArrayList<>();
    /**
     * Emptied at the start of each flyer-info reply, then refilled from it.
     */
    private List<AllTingleadData.DataEntity.GoodsEntity> mGoodData=new ArrayList<>();
    private int count = 0;
    /**
     * True from onStop until the next onStart.
     */
    private boolean mStopped;
    /**
     * Set when playback should start or resume at the next onStart.
     */
    private boolean mPendingStart;

    @Override
    protected int getContentId() {
        return R.layout.activity_gqtinyleaflets;
    }

    @Override
    protected void init() {
        tv_title_name.setText("预览宣传单");
        tv_back.setOnClickListener(this);
        btn_iLike.setOnClickListener(this);

    }

    @Override
    protected void loadDatas() {
        // The same id is used again for the thumbs-up request and for fetching the flyer again
        // after a like.
        mFlyer_id = getIntent().getStringExtra("flyer_id");
        engine.requestFlyerInfo(requestFlyerInfo,GqTinyLeafletsActivity.this,"","",mFlyer_id);
       // The shop request uses the stored user and shop ids; case 1 of onSuccess uses its reply to
       // load the header logo.
       engine.requestShopMsg(1, GqTinyLeafletsActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id());
        // loadDismiss at the top of onSuccess closes this dialog when the first reply of either
        // request arrives.
        showNetProgessDialog("数据加载中", true);
        gson = new Gson();
        // The goods adapter, gson and mediaPlayer are set up here because case 4 of onSuccess uses
        // all three.
        setGoodData();
        mediaPlayer = new MediaPlayer();
        Animation animation = AnimationUtils.loadAnimation(GqTinyLeafletsActivity.this, R.anim.anim_music);
        iv_music.setAnimation(animation);

    }

    /**
     * Sets up the goods list. Each row opens ProductDetailsActivity for its goods_unique_id and
     * shows a rounded thumbnail, the name, the ext text and the struck-through sell price.
     */
    private void setGoodData() {
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(this);
        // Scrolling is turned off on the layout manager, so the list does not scroll on its own.
        customLinearLayoutManager.setScrollEnabled(false);
        rv_goods.setLayoutManager(customLinearLayoutManager);
        mGoodAdapter = new CommonAdapter<AllTingleadData.DataEntity.GoodsEntity>(GqTinyLeafletsActivity.this, R.layout.adapter_goodpreview, mGoodData) {
            @Override
            protected void convert(ViewHolder holder, final AllTingleadData.DataEntity.GoodsEntity goodsEntity, int position) {
                LinearLayout ll_toGoods = holder.getView(R.id.ll_toGoods);
                // A new listener is set on every bind, holding this row's goodsEntity, so a
                // recycled row opens the goods it now shows.
                ll_toGoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(GqTinyLeafletsActivity.this, ProductDetailsActivity.class);
                        intent.putExtra("goods_unique_id", goodsEntity.getGoods_unique_id());
                        startActivity(intent);
                    }
                });
                ImageView imageView = holder.getView(R.id.iv_pic);
                // The request is tied to the application context rather than to the activity;
                // img_default is shown while loading and on error, and the corner transform is
                // given a radius of 5.
                Glide.with(GqTinyLeafletsActivity.this.getApplicationContext()).load(goodsEntity.getGoods_thumb())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.img_default)
                                .error(R.mipmap.img_default)
                                .transform(new GlideRoundTransform(GqTinyLeafletsActivity.this, 5)))
                        .into(imageView);
                holder.setText(R.id.tv_goodName, goodsEntity.getGoods_name());
                holder.setText(R.id.tv_good_size, goodsEntity.getExt());
                TextView textView = holder.getView(R.id.tv_prize);
                // Strike-through is added to the view's existing paint flags.
                textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                textView.setText("原价" + goodsEntity.getGoods_sell_price());
                holder.setTextColor(R.id.tv_huo, Color.parseColor("#981900"));
                holder.setTextColor(R.id.tv_goodName, Color.parseColor("#981900"));
                holder.setTextColor(R.id.tv_good_size, Color.parseColor("#d27e6e"));
                holder.setTextColor(R.id.tv_prize, Color.parseColor("#d27e6e"));
                View view = holder.getView(R.id.view_line);
                // Divider style is set on every bind, because rows are recycled.
                view.setBackgroundColor(getResources().getColor(R.color.viewColor));
                view.setMinimumHeight(3);
                view.setAlpha(1.0f);
            }
        };
        rv_goods.setAdapter(mGoodAdapter);
    }

    private void setMessageData() {
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(this);
        customLinearLayoutManager.setScrollEnabled(false);
        rv_message.setLayoutManager(customLinearLayoutManager);
        adapter = new CommonAdapter<String>(GqTinyLeafletsActivity.this,R.layout.previewadapter,mData) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                if (position==0){
                    holder.setText(R.id.tvContent,"规则一、"+s);
                }
                if (position==1){
                    holder.setText(R.id.tvContent,"规则二、"+s);
                }
                if (position==2){
                    holder.setText(R.id.tvContent,"规则三、"+s);
                }
                if (position==3){
                    holder.setText(R.id.tvContent,"规则四、"+s);
                }
                if (position==4){
                    holder.setText(R.id.tvContent,"规则五、"+s);
                }
                if (position==5){
                    holder.setText(R.id.tvContent,"规则六、"+s);
                }
                if (position==6){
                    holder.setText(R.id.tvContent,"规则七、"+s);
                }
                if (position==7){
                    holder.setText(R.id.tvContent,"规则八、"+s);
                }
                if (position==8){
                    holder.setText(R.id.tvContent,"规则九、"+s);
                }
                if (position==9){
                    holder.setText(R.id.tvContent,"规则十、"+s);
                }else if (position==10){
                    holder.setText(R.id.tvContent,"规则十一、"+s);
                }else if (position==11){
                    holder.setText(R.id.tvContent,"规则十二、"+s);
                }else if (position==12){
                    holder.setText(R.id.tvContent,"规则十三、"+s);
                }else if (position==13){
                    holder.setText(R.id.tvContent,"规则十四、"+s);
                }else if (position==14){
                    holder.setText(R.id.tvContent,"规则十五、"+s);
                }else if (position==15){
                    holder.setText(R.id.tvContent,"规则十六、"+s);
                }else if (position==16){
                    holder.setText(R.id.tvContent,"规则十七、"+s);
                }else if (position==17){
                    holder.setText(R.id.tvContent,"规则十八、"+s);
                }else if (position==18){
                    holder.setText(R.id.tvContent,"规则十九、"+s);
                }else if (position==19){
                    holder.setText(R.id.tvContent,"规则二十、"+s);
                }
                holder.setTextColor(R.id.tvContent,Color.parseColor("#981900"));
            }
        };
        rv_message.setAdapter(adapter);
    }

    /*
      * 对富文本进行自适应处理，保证显示效果
      * **/
    public static String getNewContent(String htmltext) {
        String content = htmltext == null ? null
                : Jsoup.clean(htmltext, Whitelist.relaxed().addAttributes(":all", "style"));
        try {
            Document doc = Jsoup.parse(content);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("width", "100%").attr("height", "auto");
            }
            return doc.toString();
        } catch (Exception e) {
            return content;
        }
    }
    /**
     * 设置WebView的数据
     */
    private void setWebViewData(List<String> strings) {
        // Renders the first description entry as HTML; an empty list renders empty content.
        wv_message.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        //设置WebView属性，能够执行Javascript脚本
        wv_message.getSettings().setJavaScriptEnabled(true);
        // Only the first description entry is rendered. An empty list renders empty content.
        String newContent = getNewContent(strings.isEmpty() ? "" : strings.get(0));
        // With about:blank as the base URL, relative links and image paths in the content have no
        // page address to resolve against.
        wv_message.loadDataWithBaseURL("about:blank", newContent, "text/html", "utf-8", null);
        wv_message.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 在当前WebView中打开链接
                view.loadUrl(url);
                // Returning true marks the URL as handled here; the loadUrl call above does the
                // loading.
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
        loadDismiss();
        try {
            switch (what){
                case 1:
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // Only a code of 200 counts as success; the logo comes from
                        // data.merchant_logo.
                        if (jsonObject.getInt("code") == 200) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            Glide.with(getApplicationContext()).load(data.getString("merchant_logo")).into(iv_head);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // On success the flyer info is fetched again to refresh the like count, and the
                // button gets a new background and is disabled. Otherwise the server's "messages"
                // text is shown.
                case 3:
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("code") == 200) {
                            engine.requestFlyerInfo(requestFlyerInfo, GqTinyLeafletsActivity.this, "", "", mFlyer_id);
                            btn_iLike.setBackgroundResource(R.drawable.button_like2_national);
                            btn_iLike.setEnabled(false);
                        } else {
                            MyToast.makeText(GqTinyLeafletsActivity.this, jsonObject.getString("messages"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 4:
                    // Clearing first makes a second reply, such as the refetch after a like,
                    // replace the goods list instead of adding to it.
                    mGoodData.clear();
                    tingleadData = gson.fromJson(result, AllTingleadData.class);
                    if (tingleadData.getCode()==200){
                        AllTingleadData.DataEntity data = tingleadData.getData();
                        // Both times pass through getTime, giving a range of the form
                        // yyyy.MM.dd-yyyy.MM.dd.
                        tv_time.setText(getTime(data.getStart_time())+"-"+getTime(data.getEnd_time()+""));
                        // A count of 0 shows an invitation to like; any other count n shows it
                        // inside a sentence, so 5 gives a line with 5 in it.
                        if (data.getThumbup_time()==0){
                            tv_likeNum.setText("喜欢这个微传单么？点个赞吧！");
                        }else {
                            tv_likeNum.setText("有"+data.getThumbup_time()+"人为本活动点赞~");
                        }
                        List<String> mContent =data.getFlyer_desc();
                        tv_content.setText(data.getFlyer_name());
                        for (int i = 0; i < mContent.size(); i++) {
                            // Empty entries are skipped, so the first entry rendered is the first
                            // non-empty one.
                            if (mContent.get(i).length() > 0){
                                mData.add(mContent.get(i));
                            }
                        }
                        setWebViewData(mData);
                        // Goods are added to the list emptied above, then the adapter is told to
                        // redraw.
                        mGoodData.addAll(data.getGoods());
                        mGoodAdapter.notifyDataSetChanged();
                        String videoAddress = data.getFlyer_music_address();
                        try {
                            if (mediaPlayer != null){
                                // reset returns the player to its idle state so a new data source
                                // can be set even if it was prepared or playing. A pending start
                                // from an earlier onStop is cleared, because starting an idle
                                // player is not allowed.
                                mediaPlayer.reset();
                                mPendingStart = false;
                                mediaPlayer.setDataSource(videoAddress);
                                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mp) {
                                        // If preparation finishes while the screen is stopped, the
                                        // start is left to onStart.
                                        if (mStopped) {
                                            mPendingStart = true;
                                            return;
                                        }
                                        mp.start();
                                        Log.e("print", "onPrepared: 视频播放了" );
                                    }
                                });
                                // Preparation runs asynchronously; onPrepared above fires once the
                                // stream is ready.
                                mediaPlayer.prepareAsync();
                            }
                        } catch (IOException e) {
                            // An IOException from setDataSource is printed, and no music plays for
                            // this reply.
                            e.printStackTrace();
                        }
                    }
                    break;


            }

        } catch (Exception e) {
        }
    }
    /**
     * Treats the input as seconds since the epoch, multiplies by 1000 for milliseconds and formats
     * it in the default time zone. It then cuts the year (0–4), month (5–7) and day (8–10) out of
     * "yyyy-MM-dd HH:mm:ss" and joins them with dots. Long.valueOf throws NumberFormatException on
     * a non-numeric string.
     */
    public String getTime(String timeStamp){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long seconds = Long.valueOf(timeStamp);
        // java.sql.Date extends java.util.Date, so SimpleDateFormat formats all of its fields.
        Date date = new Date(seconds * 1000);
        String res = sdf.format(date);
        String year=res.substring(0,4);
        String month=res.substring(5,7);
        String day=res.substring(8,10);
        return year+"."+month+"."+day;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_back:
                GqTinyLeafletsActivity.this.finish();
                break;
            case R.id.btn_iLike:
                // The reply comes back to onSuccess as case 3.
                engine.requestThumbup(requestThumbup,GqTinyLeafletsActivity.this,mFlyer_id);
                break;

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Clearing mStopped lets a later onPrepared start playback at once.
        mStopped = false;
        if (mPendingStart && mediaPlayer != null) {
            // The flag is cleared before starting so a resume happens only once.
            mPendingStart = false;
            mediaPlayer.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mStopped = true;
        // Only music that was actually playing is marked to resume at the next start.
        if (mediaPlayer.isPlaying()){
            mediaPlayer.pause();
            mPendingStart = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting the player to null makes the null checks in onStart and onSuccess skip it after
        // this point.
        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;
    }
}
