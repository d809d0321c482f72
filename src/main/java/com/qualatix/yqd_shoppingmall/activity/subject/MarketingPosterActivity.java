/*
 * Shows a two-column grid of marketing posters in pages, and lets the user share or save a
 * personalised copy of each one. init sends the poster, user-info and two shop requests. onSuccess
 * parses each reply by its request code, filling datas and the merchant fields that the share
 * dialogs and the poster drawing read later. The share and save buttons load the poster image, a
 * QR code and the merchant avatar on a worker thread and store them in shared bitmap fields. They
 * then post to handler, which composes the poster with createWaterMaskImage and drawTextToCenter
 * on the UI thread, using the SizeType and posterType that were set first.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyStaggeredGridLayoutManager;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.MarketPoster;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.utils.ZXingUtils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class MarketingPosterActivity extends BaseActivity implements View.OnClickListener, PullToRefreshListener {
    /**
     * Request codes passed to the engine and matched in onSuccess. The literals 99, 100 and 1000
     * used further down share this code space, so a new code must not reuse any of them.
     */
    private static final int requestMarketPoster = 1;
    private static final int requestUserInfo = 2;
    private static final int requestShopMsg = 3;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.rv_marketing_poster)
    public PullToRefreshRecyclerView rv_marketing_poster;
    @Bind(R.id.mrl_market_poster)
    public MaterialRefreshLayout mrl_market_poster;
    @Bind(R.id.tv_posterNum)
    public TextView tv_posterNum;
    @Bind(R.id.tv_uiMoney)
    public TextView tv_uiMoney;
    @Bind(R.id.ll_rv)
    public RelativeLayout ll_rv;

    /**
     * Two-column staggered grid with scrolling turned off, created once in setMarketPosterData.
     */
    private MyStaggeredGridLayoutManager recyclerViewLayoutManager;
    /**
     * Built over the datas list itself, so every change to datas must be followed by
     * notifyDataSetChanged to reach the grid.
     */
    private CommonAdapter adapter;
    WeartogetherEngine engine = new WeartogetherEngineImp();
    private Gson gson;
    /**
     * Poster count and saved-money figure from the last successful poster reply, shown in the
     * header texts.
     */
    private int number;
    private int money;
    /**
     * Compressed poster files made by the share flow. The share worker clears the list before each
     * build, so after a share the list holds only the current poster.
     */
    private List<File> files = new ArrayList<>();
    /**
     * Page number of the last poster request. It starts at 1 and each load-more increments it
     * before asking for 10 more posters.
     */
    private int page = 1;
    /**
     * Backing list of the adapter. onSuccess either replaces or appends to it, depending on type
     * and isLoadMore.
     */
    private List<MarketPoster.DataBean.ListBean> datas = new ArrayList<>();
    /**
     * Shown in init and on a share tap. It is dismissed by the first poster reply or by the
     * handler's what 0 branch.
     */
    private LoadingDailogs dailogs;
    private int type = 0;//（0是其他(包括加载更多) 1是刷新的type）
    private int SizeType = 0;//（0是1812   1是1280~1812   2是480~1280）
    /**
     * Screen size from Utils.getSizeNew. Only y is read, to choose the SizeType bucket and the QR
     * code and avatar sizes.
     */
    private Point sizeNew;
    /**
     * Text encoded into the QR code. Each button rebuilds it, and the isTourists flag picks
     * between the two hosts.
     */
    private String twoCodeUrl;
    /**
     * second_type of the tapped poster. createWaterMaskImage and drawTextToCenter read it, so the
     * worker must set it before it posts to handler.
     */
    private int posterType;
    /**
     * OKSBitmap is the poster image, OKSBitmap1 the QR code, oksBitmap22 the avatar as loaded and
     * OKSBitmap2 its round-cropped version. The worker writes them and handler reads them once the
     * message arrives.
     */
    private Bitmap OKSBitmap, OKSBitmap1, OKSBitmap2, oksBitmap22;
    /**
     * Stays true until the first load-more from mrl_market_poster. While it is true, a poster
     * reply replaces datas; after that, replies are appended.
     */
    private boolean isLoadMore = true;
    private HeaderAndFooterWrapper footerWrapper;
    private String oneKeyShareImageStr;
    private String getOneKeyShareTitleStr;
    private String saveImageStr;
    private String saveTitleStr;
    /**
     * Merchant and user texts filled in by the shop and user-info replies. They stay null until
     * those replies arrive, and the share dialogs concatenate them as they are at that moment.
     */
    private String merchant_name;
    private String merchant_desc;
    private String merchant_logo;
    private String real_nick_name;
    private String user_nickname;
    private String merchant_id;
    private String[] stringItem;
    private PopupWindow popTinyLeaflets, popupWindow;

    /**
     * Created in a field initializer, so it is bound to the main looper and its messages run on
     * the UI thread. what 0 builds the share poster and opens the share popup, unless the screen
     * has been left meanwhile; what 1 builds the same poster and saves it to the gallery.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A poster is built in three steps: the QR code is drawn onto the poster image (type
            // 0), the avatar is drawn onto that result (type 1), then two text passes run through
            // drawTextToCenter. The SizeType branches differ only in which dimens size the texts.
            if (msg.what == 0) {
                if (isFinishing() || isDestroyed()) return;
                for (int i = 0; i < 1; i++) {
                    Bitmap newb = createWaterMaskImage(MarketingPosterActivity.this, createWaterMaskImage(MarketingPosterActivity.this, OKSBitmap, OKSBitmap1, 0), OKSBitmap2, 1);
                    if (SizeType == 0) {
                        newb = drawTextToCenter(MarketingPosterActivity.this, newb, SPEngine.getSPEngine().getUserInfo().getShopName(), getResources().getDimensionPixelSize(R.dimen.dimenTextSize), Color.parseColor(posterType == 1 ? "#FFFFFF" : "#323232"), 0);
                        // compressImage recycles the bitmap it receives. That bitmap is the copy
                        // made inside drawTextToBitmap, so newb stays usable for the popup.
                        File file = compressImage(drawTextToCenter(MarketingPosterActivity.this, newb, "", posterType == 0 ? getResources().getDimensionPixelSize(R.dimen.person_textSisze) : getResources().getDimensionPixelSize(R.dimen.text_dime1), Color.parseColor("#666666"), 1));
                        files.add(file);
                        showPop(newb);
                    } else {
                        newb = drawTextToCenter(MarketingPosterActivity.this, newb, SPEngine.getSPEngine().getUserInfo().getShopName(), getResources().getDimensionPixelSize(R.dimen.commodity_tv_boss), Color.parseColor(posterType == 1 ? "#FFFFFF" : "#323232"), 0);
                        File file = compressImage(drawTextToCenter(MarketingPosterActivity.this, newb, "", posterType == 0 ? getResources().getDimensionPixelSize(R.dimen.person_textSisze) : getResources().getDimensionPixelSize(R.dimen.text_dime), Color.parseColor("#666666"), 1));
                        files.add(file);
                        showPop(newb);
                    }
                    // Index 0 is this poster, because the worker cleared files before the build.
                    Log.e("print", "handleMessage: " + files.get(0).toString());
                }
                // Closes the dialog opened by the share tap. A worker that failed never posts
                // here, so in that case the dialog stays open.
                dailogs.dismiss();
            } else if (msg.what == 1) {
                // The save path builds the same poster but skips the finishing check, the files
                // entry and the popup, and writes the result straight to the gallery.
                Bitmap newb = createWaterMaskImage(MarketingPosterActivity.this, createWaterMaskImage(MarketingPosterActivity.this, OKSBitmap, OKSBitmap1, 0), OKSBitmap2, 1);
                if (SizeType == 0) {
                    newb = drawTextToCenter(MarketingPosterActivity.this, newb, SPEngine.getSPEngine().getUserInfo().getShopName(), getResources().getDimensionPixelSize(R.dimen.dimenTextSize), Color.parseColor(posterType == 1 ? "#FFFFFF" : "#323232"), 0);
                    newb = drawTextToCenter(MarketingPosterActivity.this, newb, "", posterType == 0 ? getResources().getDimensionPixelSize(R.dimen.person_textSisze) : getResources().getDimensionPixelSize(R.dimen.text_dime1), Color.parseColor("#666666"), 1);
                    // saveImageToGallery does its file writes here on the UI thread.
                    MarketingPosterActivity.saveImageToGallery(MarketingPosterActivity.this, newb);
                } else {
                    newb = drawTextToCenter(MarketingPosterActivity.this, newb, SPEngine.getSPEngine().getUserInfo().getShopName(), getResources().getDimensionPixelSize(R.dimen.commodity_tv_boss), Color.parseColor(posterType == 1 ? "#FFFFFF" : "#323232"), 0);
                    newb = drawTextToCenter(MarketingPosterActivity.this, newb, "", posterType == 0 ? getResources().getDimensionPixelSize(R.dimen.person_textSisze) : getResources().getDimensionPixelSize(R.dimen.text_dime), Color.parseColor("#666666"), 1);
                    MarketingPosterActivity.saveImageToGallery(MarketingPosterActivity.this, newb);
                }
            }
        }
    };

    @Override
    protected int getContentId() {
        return R.layout.marketing_poster_activity;
    }

    @Override
    protected void init() {
        // The base class runs first. The requests below then pass this activity, and their replies
        // come back through onSuccess.
        super.init();
        tv_title_name.setText("营销海报");
        tv_back.setOnClickListener(this);
        // The first page holds 10 posters. The reply fills datas and closes the loading dialog.
        engine.requestMarketPoster(requestMarketPoster, this, page, 10);
        engine.requestUserInfo(requestUserInfo, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
        // The reply (code 3) stores merchant_name as the shop name in SPEngine. The poster drawing
        // later reads that value for its shop-name text.
        engine.requestShopMsg(requestShopMsg, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id());
        gson = new Gson();
        dailogs = new LoadingDailogs.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        dailogs.show();
        // The recycler's own pull gestures are turned off; paging goes through mrl_market_poster's
        // load-more instead.
        rv_marketing_poster.setPullRefreshEnabled(false);
        rv_marketing_poster.setLoadingMoreEnabled(false);
        rv_marketing_poster.setPullToRefreshListener(this);
        sizeNew = Utils.getSizeNew(this);
        // The same shop request under code 100 reads the logo and description. The logo is saved
        // as the home head image, which the share worker later loads as the avatar.
        engine.requestShopMsg(100, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id());
        // The adapter is built last and bound to the same datas list that the replies fill.
        setMarketPosterData(datas);
    }

    /**
     * Reports whether the recycler can still scroll in a direction. range is the total content
     * height minus the visible height. Example: content 2000 and visible 800 give a range of 1200.
     * An offset of 1199 then returns false for downward scrolling, and an offset of 0 returns
     * false for upward scrolling.
     */
    public boolean canScrollVertically(int direction) {
        final int offset = rv_marketing_poster.computeVerticalScrollOffset();
        final int range = rv_marketing_poster.computeVerticalScrollRange() - rv_marketing_poster.computeVerticalScrollExtent();
        if (range == 0) return false;
        if (direction < 0) {
            return offset > 0;
        } else {
            return offset < range - 1;
        }
    }

    /**
     * Dispatches each reply by the code that was given to its request. Codes without a case, such
     * as 1000 from the share counter, are ignored.
     */
    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        try {
            switch (requestCode) {
                case requestMarketPoster:
                    // Any poster reply, successful or not, closes the loading dialog opened in
                    // init.
                    if (dailogs.isShowing()) {
                        dailogs.dismiss();
                    }
                    MarketPoster marketPoster = gson.fromJson(result, MarketPoster.class);
                    // The poster and user-info replies treat code 2000 as success, while the two
                    // shop replies below check for 200.
                    if (marketPoster.getCode() == 2000) {
                        number = marketPoster.getData().getNumber();
                        money = marketPoster.getData().getMoney();
                        tv_posterNum.setText("目前已有海报：" + number + "张");
                        tv_uiMoney.setText("为你节省设计费：" + money + "元");
                        // type 1 comes from the reload in case 99 and always replaces the list.
                        // Otherwise replies replace the list until the first load-more sets
                        // isLoadMore to false, and then they append. Example: 10 posters are
                        // loaded, a load-more returns page 2 with 10 more, and datas grows to 20.
                        if (type == 1) {
                            datas.clear();
                            datas.addAll(marketPoster.getData().getList());
                            type = 0;
                        } else {
                            if (isLoadMore) {
                                datas.clear();
                                datas.addAll(marketPoster.getData().getList());
                            } else {
                                datas.addAll(marketPoster.getData().getList());
                            }
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // A failed poster reply turns off load-more on the refresh layout, so the
                        // user cannot request further pages.
                        mrl_market_poster.setLoadMore(false);
                    }
                    break;
                case requestUserInfo:
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("code") == 2000) {
                            JSONArray array = jsonObject.getJSONArray("data");
                            // Only the first element of the data array is read, for the nickname
                            // used in the invitation title.
                            JSONObject jsonObject1 = array.getJSONObject(0);
                            user_nickname = jsonObject1.getString("user_nickname");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case requestShopMsg:
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("code") == 200) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            merchant_name = jsonObject1.getString("merchant_name");
                            real_nick_name = jsonObject1.getString("merchant_manager");
                            merchant_id = jsonObject1.getString("merchant_id");
                            // Shares the name through SPEngine for the poster text and the share
                            // titles.
                            SPEngine.getSPEngine().getUserInfo().setShopName(merchant_name);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Response to the share report sent from the share button. type = 1 makes the
                // reload replace the list, and asking for datas.size() items keeps the loaded
                // count. Example: 30 posters loaded gives page 1 with size 30. page keeps the
                // pages loaded, so the next pull-up asks for the page after them.
                case 99:
                    try {
                        type = 1;
                        engine.requestMarketPoster(requestMarketPoster, this, 1, datas.size());
                    } catch (Exception e) {

                    }
                    break;
                // Reply to the second shop request in init. merchant_logo and merchant_desc feed
                // showShareShop, and the logo becomes the avatar drawn on posters.
                case 100:
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("code") == 200) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            merchant_logo = jsonObject1.getString("merchant_logo");
                            merchant_desc = jsonObject1.getString("merchant_desc");
                            SPEngine.getSPEngine().getUserInfo().setHomeHeadImg(merchant_logo);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e) {

        }
    }

    private void setMarketPosterData(List<MarketPoster.DataBean.ListBean> datas) {
        // Runs its body only once; any later call finds the adapter already built and does
        // nothing.
        if (adapter == null) {
            recyclerViewLayoutManager = new MyStaggeredGridLayoutManager(2, MyStaggeredGridLayoutManager.VERTICAL);
            recyclerViewLayoutManager.setScrollEnabled(false);
            rv_marketing_poster.setLayoutManager(recyclerViewLayoutManager);
            adapter = new CommonAdapter<MarketPoster.DataBean.ListBean>(this, R.layout.market_poster_item, datas) {
                @Override
                protected void convert(ViewHolder holder, final MarketPoster.DataBean.ListBean entity, int position) {
                    LinearLayout ll_textAndImage = holder.getView(R.id.ll_textAndImage);
                    LinearLayout ll_image = holder.getView(R.id.ll_image);
                    // Types 0 and 1 show the full card with title, share count and the share and
                    // save buttons. Every other type shows a single tappable image.
                    if (entity.getType() == 0 || entity.getType() == 1) {
                        ll_textAndImage.setVisibility(View.VISIBLE);
                        ll_image.setVisibility(View.GONE);
                        final EditText tv_title = holder.getView(R.id.tv_title);
                        ImageView iv_content_image = holder.getView(R.id.iv_content_image);
                        TextView tv_share_number = holder.getView(R.id.tv_share_number);
                        ImageView btn_oneKeyShare = holder.getView(R.id.btn_oneKeyShare);
                        ImageView btn_save = holder.getView(R.id.btn_save);
                        tv_title.setText(entity.getTitle());
                        // Returning false lets the EditText's default long-press handling go
                        // ahead.
                        tv_title.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                return false;
                            }
                        });
                        tv_share_number.setText(entity.getShare_number() + "人转发");
                        Glide.with(MarketingPosterActivity.this).load(entity.getContent_image()).into(iv_content_image);
                        iv_content_image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the full-screen view with the image address and
                                // second_type, using a shrink-fade transition.
                                Intent intent = new Intent(MarketingPosterActivity.this, FullScreenActivity.class);
                                intent.putExtra("datas", entity.getContent_image());
                                intent.putExtra("posterType", entity.getSecond_type());
                                startActivity(intent);
                                overridePendingTransition(R.anim.shrink_fade_in, R.anim.shrink_fade_out);
                            }
                        });
                        btn_oneKeyShare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog is shown on the UI thread before the worker starts.
                                // Glide's submit().get() blocks until the image is ready, so the
                                // loading below must stay off the main thread.
                                dailogs.show();
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Every shared field that handler reads is written in this
                                        // run before the message is posted. A second tap while a
                                        // build is running overwrites the same fields.
                                        final int id = entity.getId();
                                        oneKeyShareImageStr = entity.getContent_image();
                                        getOneKeyShareTitleStr = entity.getTitle();
                                        posterType = entity.getSecond_type();
                                        saveImageStr = entity.getContent_image();
                                        files.clear();
                                        try {
                                            if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
                                                twoCodeUrl = "http://mall-main.example/api/wxindex?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id();
                                            } else {
                                                twoCodeUrl = "http://mall-backup.example/wxindex?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id();
                                            }
                                            // The screen height picks the bucket and the sizes.
                                            // Example: a height of 1920 gives SizeType 0, a QR
                                            // code of 60dip for posterType 0 or 40dip otherwise,
                                            // and a 30dip avatar. A height of 1600 gives SizeType
                                            // 1, and 900 gives SizeType 2. Heights below 480 match
                                            // no branch, so these fields keep whatever they held
                                            // before.
                                            if (sizeNew.y >= 1812) {
                                                SizeType = 0;
                                                OKSBitmap1 = ZXingUtils.createQRImage(twoCodeUrl, posterType == 0 ? getResources().getDimensionPixelSize(R.dimen.dimen_60dip) : getResources().getDimensionPixelSize(R.dimen.dimen_40dip), posterType == 0 ? getResources().getDimensionPixelSize(R.dimen.dimen_60dip) : getResources().getDimensionPixelSize(R.dimen.dimen_40dip));
                                                oksBitmap22 = Glide.with(MarketingPosterActivity.this)
                                                        .asBitmap()
                                                        .load(SPEngine.getSPEngine().getUserInfo().getHomeHeadImg())
                                                        .apply(new RequestOptions().error(R.color.black))
                                                        .submit(getResources().getDimensionPixelSize(R.dimen.dimen_30dip), getResources().getDimensionPixelSize(R.dimen.dimen_30dip))
                                                        .get();
                                            } else if (sizeNew.y >= 1280 && sizeNew.y < 1812) {
                                                SizeType = 1;
                                                OKSBitmap1 = ZXingUtils.createQRImage(twoCodeUrl, posterType == 0 ? getResources().getDimensionPixelSize(R.dimen.dimen_70dip) : getResources().getDimensionPixelSize(R.dimen.dimen_60dip), posterType == 0 ? getResources().getDimensionPixelSize(R.dimen.dimen_80dip) : getResources().getDimensionPixelSize(R.dimen.dimen_60dip));
                                                oksBitmap22 = Glide.with(MarketingPosterActivity.this)
                                                        .asBitmap()
                                                        .load(SPEngine.getSPEngine().getUserInfo().getHomeHeadImg())
                                                        .apply(new RequestOptions().error(R.color.black))
                                                        .apply(new RequestOptions().error(R.color.black))
                                                        .submit(getResources().getDimensionPixelSize(R.dimen.dimen_60dip), getResources().getDimensionPixelSize(R.dimen.dimen_60dip))
                                                        .get();
                                            } else if (sizeNew.y >= 480 && sizeNew.y < 1280) {
                                                SizeType = 2;
                                                OKSBitmap1 = ZXingUtils.createQRImage(twoCodeUrl, posterType == 0 ? getResources().getDimensionPixelSize(R.dimen.dimen_80dip) : getResources().getDimensionPixelSize(R.dimen.dimen_60dip), posterType == 0 ? getResources().getDimensionPixelSize(R.dimen.dimen_90dip) : getResources().getDimensionPixelSize(R.dimen.dimen_70dip));
                                                oksBitmap22 = Glide.with(MarketingPosterActivity.this)
                                                        .asBitmap()
                                                        .load(SPEngine.getSPEngine().getUserInfo().getHomeHeadImg())
                                                        .apply(new RequestOptions().error(R.color.black))
                                                        .submit(getResources().getDimensionPixelSize(R.dimen.dimen_60dip), getResources().getDimensionPixelSize(R.dimen.dimen_60dip))
                                                        .get();
                                            }
                                            // Crops the avatar to a centred circle before it is
                                            // drawn onto the poster.
                                            OKSBitmap2 = makeRoundCorner(oksBitmap22);
                                            // Reports the share before the poster image loads. Its
                                            // reply arrives as code 99, which reloads the list.
                                            engine.requestAppShareBooks(99, MarketingPosterActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id(), id + "");
                                            DisplayMetrics metrics = getResources().getDisplayMetrics();
                                            // The poster image is loaded at the display size,
                                            // which fixes the canvas size used by
                                            // createWaterMaskImage.
                                            OKSBitmap = Glide.with(MarketingPosterActivity.this).asBitmap().load(entity.getContent_image()).submit(metrics.widthPixels, metrics.heightPixels).get();
                                            handler.sendEmptyMessage(0);
                                        } catch (Exception e) {
                                            // Any failure while loading or while building the QR
                                            // code is only printed. No message is posted, so the
                                            // loading dialog opened above stays visible.
                                            e.printStackTrace();
                                        }
                                    }
                                }).start();
                            }
                        });
                        btn_save.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Gathers the same images as the share button, but shows no
                                // dialog, sends no share report and leaves files untouched. It
                                // posts what 1 so the poster is saved instead of shared.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        saveImageStr = entity.getContent_image();
                                        saveTitleStr = SPEngine.getSPEngine().getUserInfo().getShopName();
                                        posterType = entity.getSecond_type();
                                        try {
                                            if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
                                                twoCodeUrl = "http://mall-main.example/api/wxindex?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id();
                                            } else {
                                                twoCodeUrl = "http://mall-backup.example/wxindex?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id();
                                            }
                                            if (sizeNew.y >= 1812) {
                                                SizeType = 0;
                                                OKSBitmap1 = ZXingUtils.createQRImage(twoCodeUrl, posterType == 0 ? getResources().getDimensionPixelSize(R.dimen.dimen_60dip) : getResources().getDimensionPixelSize(R.dimen.dimen_40dip), posterType == 0 ? getResources().getDimensionPixelSize(R.dimen.dimen_60dip) : getResources().getDimensionPixelSize(R.dimen.dimen_40dip));
                                                oksBitmap22 = Glide.with(MarketingPosterActivity.this)
                                                        .asBitmap()
                                                        .load(SPEngine.getSPEngine().getUserInfo().getHomeHeadImg())
                                                        .apply(new RequestOptions().error(R.color.black))
                                                        .submit(getResources().getDimensionPixelSize(R.dimen.dimen_30dip), getResources().getDimensionPixelSize(R.dimen.dimen_30dip))
                                                        .get();
                                            } else if (sizeNew.y >= 1280 && sizeNew.y < 1812) {
                                                SizeType = 1;
                                                OKSBitmap1 = ZXingUtils.createQRImage(twoCodeUrl, posterType == 0 ? getResources().getDimensionPixelSize(R.dimen.dimen_70dip) : getResources().getDimensionPixelSize(R.dimen.dimen_60dip), posterType == 0 ? getResources().getDimensionPixelSize(R.dimen.dimen_80dip) : getResources().getDimensionPixelSize(R.dimen.dimen_60dip));
                                                oksBitmap22 = Glide.with(MarketingPosterActivity.this)
                                                        .asBitmap()
                                                        .load(SPEngine.getSPEngine().getUserInfo().getHomeHeadImg())
                                                        .apply(new RequestOptions().error(R.color.black))
                                                        .submit(getResources().getDimensionPixelSize(R.dimen.dimen_60dip), getResources().getDimensionPixelSize(R.dimen.dimen_60dip))
                                                        .get();
                                            } else if (sizeNew.y >= 480 && sizeNew.y < 1280) {
                                                SizeType = 2;
                                                OKSBitmap1 = ZXingUtils.createQRImage(twoCodeUrl, posterType == 0 ? getResources().getDimensionPixelSize(R.dimen.dimen_80dip) : getResources().getDimensionPixelSize(R.dimen.dimen_60dip), posterType == 0 ? getResources().getDimensionPixelSize(R.dimen.dimen_90dip) : getResources().getDimensionPixelSize(R.dimen.dimen_70dip));
                                                oksBitmap22 = Glide.with(MarketingPosterActivity.this)
                                                        .asBitmap()
                                                        .load(SPEngine.getSPEngine().getUserInfo().getHomeHeadImg())
                                                        .apply(new RequestOptions().error(R.color.black))
                                                        .submit(getResources().getDimensionPixelSize(R.dimen.dimen_60dip), getResources().getDimensionPixelSize(R.dimen.dimen_60dip))
                                                        .get();
                                            }
                                            OKSBitmap2 = makeRoundCorner(oksBitmap22);
                                            DisplayMetrics metrics = getResources().getDisplayMetrics();
                                            OKSBitmap = Glide.with(MarketingPosterActivity.this).asBitmap().load(entity.getContent_image()).submit(metrics.widthPixels, metrics.heightPixels).get();
                                            handler.sendEmptyMessage(1);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }).start();
                            }
                        });
                    } else {
                        // Image-only tiles. Tapping one opens a link share instead of building a
                        // poster.
                        ll_textAndImage.setVisibility(View.GONE);
                        ll_image.setVisibility(View.VISIBLE);
                        ImageView iv_poser = holder.getView(R.id.iv_poser);
                        Glide.with(MarketingPosterActivity.this).load(entity.getContent_image()).into(iv_poser);
                        iv_poser.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Type 2 opens the invitation share and type 3 the shop share.
                                // Tapping any other image-only type does nothing.
                                if (entity.getType() == 2) {
                                    showShare();
                                } else if (entity.getType() == 3) {
                                    showShareShop();
                                }
                            }
                        });
                    }
                }
            };
            rv_marketing_poster.setAdapter(adapter);
            // isLoadMore is still true when the adapter is first built, so load-more starts
            // enabled.
            mrl_market_poster.setLoadMore(isLoadMore);
            mrl_market_poster.setMaterialRefreshListener(new MaterialRefreshListener() {
                @Override
                public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                    // A pull-to-refresh only closes its indicator after 100 ms; no data is
                    // reloaded.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mrl_market_poster.finishRefresh();
                        }
                    }, 100);
                }

                @Override
                public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                    super.onRefreshLoadMore(materialRefreshLayout);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The activity may be destroyed during the one-second delay; the check
                            // stops a request being sent for a screen that is gone.
                            if (isDestroyed()) return;
                            // From now on poster replies append instead of replacing, so page 2
                            // adds to page 1.
                            isLoadMore = false;
                            page++;
                            engine.requestMarketPoster(requestMarketPoster, MarketingPosterActivity.this, page, 10);
                            // The indicator is closed at once rather than when the reply arrives.
                            mrl_market_poster.finishRefreshLoadMore();
                        }
                    }, 1000);
                }
            });
        }
    }

    //改变背景的透明度
    public void backgroundAlpha(float bgAlpha) {
        // 0.5 dims the window behind the share popup, and showPop's dismiss listener restores 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Builds a share of the shop entry from merchant_name, merchant_desc and merchant_logo. The
     * title URL, URL and site URL all follow the same rule. When boss_id is "0" the backup host is
     * used, with the shop id in both the user_id and shop_id parameters. Otherwise an isTourists
     * value of 0 picks the main host and any other value the backup host, each with the user's own
     * id.
     */
    private void showShareShop() {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setTitle(merchant_name + "邀您进店看看");
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            oks.setTitleUrl("http://mall-backup.example/wxindex?user_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
        } else {
            if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
                oks.setTitleUrl("http://mall-main.example/api/wxindex?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
            } else {
                oks.setTitleUrl("http://mall-backup.example/wxindex?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
            }
        }
        oks.setText(merchant_desc);
        oks.setImageUrl(merchant_logo);
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            oks.setUrl("http://mall-backup.example/wxindex?user_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
        } else {
            if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
                oks.setUrl("http://mall-main.example/api/wxindex?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
            } else {
                oks.setUrl("http://mall-backup.example/wxindex?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
            }
        }
        oks.setComment("乐享（全民珠宝商），线上曝光，线下引流，让实体珠宝店获得更多曝光。");
        oks.setSite(merchant_name + "邀您进店看看");
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            oks.setSiteUrl("http://mall-backup.example/wxindex?user_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
        } else {
            if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
                oks.setSiteUrl("http://mall-main.example/api/wxindex?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
            } else {
                oks.setSiteUrl("http://mall-backup.example/wxindex?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
            }
        }

        oks.setCallback(new PlatformActionListener() {
            //回调信息，可以在这里获取详细的分享内容和平台信息
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
                // A completed share reports one more share under code 1000. onSuccess has no case
                // for that code.
                engine.requestShare_times(1000, MarketingPosterActivity.this);
                Toast.makeText(MarketingPosterActivity.this, "分享成功啦！", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Toast.makeText(MarketingPosterActivity.this, "分享失败啦！", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Toast.makeText(MarketingPosterActivity.this, "分享取消啦！", Toast.LENGTH_LONG).show();
            }
        });
        // 启动分享GUI
        oks.show(this);
    }

    /**
     * Builds the invitation share. When boss_id is "0" the title names real_nick_name; otherwise
     * it names user_nickname. The reshare URLs follow the same host rule as showShareShop. The
     * title URL for boss_id "0" carries merchant_id, while the other URLs carry the shop id.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，微信、QQ和QQ空间等平台使用
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            oks.setTitle(real_nick_name + "邀请你注册成为" + merchant_name + "的珠宝商");
            oks.setTitleUrl("http://mall-backup.example/reshare?user_id=" + merchant_id);
        } else {
            oks.setTitle(user_nickname + "邀请你注册成为" + merchant_name + "的珠宝商");
            if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
                oks.setTitleUrl("http://mall-backup.example/reshare?user_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
            } else {
                if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
                    oks.setTitleUrl("http://mall-main.example/api/reshare?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id());
                } else {
                    oks.setTitleUrl("http://mall-backup.example/reshare?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id());
                }
            }
        }
        // text是分享文本，所有平台都需要这个字段
        oks.setText("乐享（全民珠宝商）人人都是珠宝商，随时随地卖珠宝。");
        //网络图片的url：所有平台
        oks.setImageUrl("http://mall-static.example/images/logo.png");
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            oks.setUrl("http://mall-backup.example/reshare?user_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
        } else {
            if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
                oks.setUrl("http://mall-main.example/api/reshare?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id());
            } else {
                oks.setUrl("http://mall-backup.example/reshare?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id());
            }
        }
        // comment我对这条分享的评论，仅在人人网使用
        oks.setComment("乐享（全民珠宝商）人人都是珠宝商，随时随地卖珠宝。");

        // Sets the title again with the same text as the earlier block, and picks the site URL by
        // the same boss_id and isTourists rule.
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            oks.setTitle(real_nick_name + "邀请你注册成为" + merchant_name + "的珠宝商");
            oks.setSiteUrl("http://mall-backup.example/reshare?user_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
        } else {
            oks.setTitle(user_nickname + "邀请你注册成为" + merchant_name + "的珠宝商");
            if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
                oks.setSiteUrl("http://mall-main.example/api/reshare?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id());
            } else {
                oks.setSiteUrl("http://mall-backup.example/reshare?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id());
            }
        }

        // 启动分享GUI
        oks.show(this);
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to a fixed folder under external storage, then
     * adds that file to the system gallery.
     */
    public static void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "Boohee");
        if (!appDir.exists()) {
            // mkdir creates only the last folder level, which is enough because its parent is the
            // storage root.
            appDir.mkdir();
        }
        // A name made from the current milliseconds keeps saves made in different milliseconds
        // from overwriting each other.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fileOut = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fileOut);// 把数据写入文件
            fileOut.flush();
            fileOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 其次把文件插入到系统图库
        try {
            // insertImage reads the file at this path. The toast appears only when that step does
            // not throw FileNotFoundException.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            MyToast.makeText(context, "已保存至手机", Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Call this only while external storage is mounted. Otherwise sdcardDir stays null and
     * toString throws a NullPointerException.
     */
    private String getSDCardPath() {
        File sdcardDir = null;
        boolean sdcardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        return sdcardDir.toString();
    }

    //压缩图片
    public static File compressImage(Bitmap image) {
        // Compresses the bitmap to JPEG at the highest quality that keeps the result within the
        // limit, writes it to the storage root, and recycles the bitmap it was given, so callers
        // must not pass a bitmap they still need.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        // The division truncates, so the loop stops once the size is below 501 × 1024 bytes.
        // Example: 1,200,000 bytes is 1171 KB at quality 100, and the loop retries at 90, 80 and
        // so on until the integer quotient is 500 or less.
        while (baos.toByteArray().length / 1024 > 500) {  //循环判断如果压缩后图片是否大于500kb,大于继续压缩
            baos.reset();//重置baos即让下一次的写入覆盖之前的内容
            options -= 10;//图片质量每次减少10
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//将压缩后的图片保存到baos中
            int length = baos.toByteArray().length;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        // The name has one-second resolution, so two calls within the same second write the same
        // file and the later one replaces the earlier.
        String filename = format.format(date);
        File file = new File(Environment.getExternalStorageDirectory(), filename + ".png");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(baos.toByteArray());
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        recycleBitmap(image);
        return file;
    }

    /**
     * 安全回收bitmap
     */
    public static void recycleBitmap(Bitmap... bitmaps) {
        // Skips null entries and bitmaps that are already recycled, so calling it twice on the
        // same bitmap does nothing the second time.
        if (bitmaps == null) {
            return;
        }
        for (Bitmap bm : bitmaps) {
            if (null != bm && !bm.isRecycled()) {
                bm.recycle();
            }
        }
    }

    //在图片上添加一串文字
    public Bitmap drawTextToCenter(Context context, Bitmap bitmap, String text, int textSize, int color, int alignType) {
        // Draws text onto a copy of bitmap at a position chosen by posterType, alignType and
        // SizeType. alignType 0 places the text at fixed dimen offsets. alignType 1 places it near
        // the bottom: centred for posterType 0, right-aligned for types 1 and 2.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        paint.setColor(color);
        // 文字大小
        paint.setTextSize(textSize);
        //        SizeType       0是1812   1是1280~1812   2是480~1280
        Rect bounds = new Rect();
        // Measures the text so alignType 1 can subtract its width and height when placing it.
        paint.getTextBounds(text, 0, text.length(), bounds);
        if (posterType == 0) {
            if (alignType == 0) {
                if (SizeType == 0) {
                    bitmap = drawTextToBitmap(context, bitmap, text, paint, bounds, context.getResources().getDimensionPixelSize(R.dimen.x65), context.getResources().getDimensionPixelSize(R.dimen.dimen_53dip));
                } else if (SizeType == 1) {
                    bitmap = drawTextToBitmap(context, bitmap, text, paint, bounds, context.getResources().getDimensionPixelSize(R.dimen.x88), context.getResources().getDimensionPixelSize(R.dimen.x62));
                } else {
                    bitmap = drawTextToBitmap(context, bitmap, text, paint, bounds, context.getResources().getDimensionPixelSize(R.dimen.x93), context.getResources().getDimensionPixelSize(R.dimen.x67));
                }
                return bitmap;
            } else if (alignType == 1) {
                // Example: a 1080-pixel-wide bitmap with text 200 pixels wide gives x = (1080 −
                // 200) / 2 = 440, which centres the text. The y value is the baseline, lifted by
                // the text height plus 20dip from the bottom.
                bitmap = drawTextToBitmap(context, bitmap, text, paint, bounds,
                        (bitmap.getWidth() - bounds.width()) / 2, bitmap.getHeight() - bounds.height() -
                                getResources().getDimensionPixelSize(R.dimen.dimen_20dip));
                return bitmap;
            }
        } else if (posterType == 1) {
            if (alignType == 0) {
                if (SizeType == 0) {
                    bitmap = drawTextToBitmap(context, bitmap, text, paint, bounds, context.getResources().getDimensionPixelSize(R.dimen.x65), context.getResources().getDimensionPixelSize(R.dimen.dimen_50dip));
                } else if (SizeType == 1) {
                    bitmap = drawTextToBitmap(context, bitmap, text, paint, bounds, context.getResources().getDimensionPixelSize(R.dimen.x77), context.getResources().getDimensionPixelSize(R.dimen.dimen_60dip));
                } else {
                    bitmap = drawTextToBitmap(context, bitmap, text, paint, bounds, context.getResources().getDimensionPixelSize(R.dimen.x80), context.getResources().getDimensionPixelSize(R.dimen.x65));
                }
                return bitmap;
            } else if (alignType == 1) {
                if (SizeType == 0) {
                    // The text is right-aligned: it ends one margin before the right edge and sits
                    // a small gap above the bottom.
                    bitmap = drawTextToBitmap(context, bitmap, text, paint, bounds,
                            (bitmap.getWidth() - bounds.width() - getResources().getDimensionPixelSize(R.dimen.activity_vertical_margin)),
                            bitmap.getHeight() - bounds.height() - getResources().getDimensionPixelSize(R.dimen.dimen_5dip));
                } else {
                    bitmap = drawTextToBitmap(context, bitmap, text, paint, bounds,
                            (bitmap.getWidth() - bounds.width() - getResources().getDimensionPixelSize(R.dimen.x20)),
                            bitmap.getHeight() - bounds.height() - getResources().getDimensionPixelSize(R.dimen.x10));
                }
                return bitmap;
            }
        } else if (posterType == 2) {
            if (alignType == 0) {
                if (SizeType == 0) {
                    bitmap = drawTextToBitmap(context, bitmap, text, paint, bounds,
                            context.getResources().getDimensionPixelSize(R.dimen.x65),
                            bitmap.getHeight() - context.getResources().getDimensionPixelSize(R.dimen.dimen_27dip));
                } else if (SizeType == 1) {
                    bitmap = drawTextToBitmap(context, bitmap, text, paint, bounds,
                            context.getResources().getDimensionPixelSize(R.dimen.x88),
                            bitmap.getHeight() - context.getResources().getDimensionPixelSize(R.dimen.x37));
                } else {
                    bitmap = drawTextToBitmap(context, bitmap, text, paint, bounds,
                            context.getResources().getDimensionPixelSize(R.dimen.x93),
                            bitmap.getHeight() - context.getResources().getDimensionPixelSize(R.dimen.x40));
                }
                return bitmap;
            } else if (alignType == 1) {
                if (SizeType == 0) {
                    bitmap = drawTextToBitmap(context, bitmap, text, paint, bounds,
                            (bitmap.getWidth() - bounds.width() - getResources().getDimensionPixelSize(R.dimen.dimenTextSize)),
                            bitmap.getHeight() - bounds.height() - getResources().getDimensionPixelSize(R.dimen.dimen_5dip));
                } else {
                    bitmap = drawTextToBitmap(context, bitmap, text, paint, bounds,
                            (bitmap.getWidth() - bounds.width() - getResources().getDimensionPixelSize(R.dimen.x17)),
                            bitmap.getHeight() - bounds.height() - getResources().getDimensionPixelSize(R.dimen.dimen_5dip));
                }
                return bitmap;
            }
        }
        // Returned for a posterType outside 0 to 2 or an alignType other than 0 or 1. The handler
        // passes the result straight on, so those values cannot be used there.
        return null;
    }

    /*
     * dp转px
     *
     * @param context
     * @param dpVal
     * @return
     */
    public static int dp2px(Context context, float dpVal) {
        // Rounds to the nearest pixel. Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /*
     * px转sp
     *
     * @param context
     * @param pxVal
     * @return
     */
    public static int px2sp(Context context, float pxVal) {
        // Example: 42 px at a scaled density of 3.0 gives 14 + 0.5, which truncates to 14 sp.
        return (int) (pxVal / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }


    /**
     * Returns a mutable copy with the text drawn on it and leaves the input bitmap unchanged. A
     * Canvas needs a mutable bitmap, and getConfig can return null, in which case ARGB_8888 is
     * used. paddingTop is the text baseline, not its top edge.
     */
    private static Bitmap drawTextToBitmap(Context con, Bitmap bitmap, String gText, Paint paint, Rect bounds, int paddingLeft, int paddingTop) {
        android.graphics.Bitmap.Config bitmapConfig =
                bitmap.getConfig();
        paint.setDither(true);  //获取跟清晰的图像采样
        paint.setFilterBitmap(true);//过滤一些
        if (bitmapConfig == null) {
            bitmapConfig = android.graphics.Bitmap.Config.ARGB_8888;
        }
        bitmap = bitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawText(gText, paddingLeft, paddingTop, paint);
        return bitmap;
    }

    /**
     * Returns a bitmap the same size as the input, showing only a centred circle of it with
     * transparent pixels elsewhere. Example: for 60 × 40 the square is left 10, right 50, top 0,
     * bottom 40, and the radius is 20, so the rounded rectangle becomes a 40-pixel circle.
     */
    private Bitmap makeRoundCorner(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int left = 0, top = 0, right = width, bottom = height;
        float roundPx = height / 2;
        if (width > height) {
            left = (width - height) / 2;
            top = 0;
            right = left + height;
            bottom = height;
        } else if (height > width) {
            left = 0;
            top = (height - width) / 2;
            right = width;
            bottom = top + width;
            roundPx = width / 2;
        }

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        int color = 0xff424242;
        Paint paint = new Paint();
        Rect rect = new Rect(left, top, right, bottom);
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        // A fully transparent start, a grey circle, then SRC_IN, which keeps the source pixels
        // only where the circle was painted.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /**
     * Returns a new ARGB copy of src with watermark drawn on it, or null when src is null.
     * watermark must not be null, because its size is read before any branch. Type 0 draws the QR
     * code, but only for posterType 0. Type 1 draws the avatar: top-left for posterTypes 0 and 1,
     * bottom-left for posterType 2. Any other case returns a plain copy of src.
     */
    private Bitmap createWaterMaskImage(Context context, Bitmap src, Bitmap watermark, int type) {
        Log.d("createBitmap", "create a new bitmap");
        if (src == null) {
            return null;
        }

        WindowManager winManger = getWindowManager();
        int w = src.getWidth();
        int h = src.getHeight();
        int ww = watermark.getWidth();
        int wh = watermark.getHeight();
        //create the new blank bitmap
        Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);//创建一个新的和SRC长度宽度一样的位图
        Canvas cv = new Canvas(newb);
        //draw src into
        cv.drawBitmap(src, 0, 0, null);//在 0，0坐标开始画入src
        // type 0 画二维码（只有 posterType 0 画，其余只复制原图），1 画头像
        if (posterType == 0) {
            if (type == 0) {
                // Centred horizontally, 40dip above the bottom. Example: w = 1080 and ww = 180
                // give x = 540 − 90 = 450.
                cv.drawBitmap(watermark, w / 2 - ww / 2, h - wh - getResources().getDimensionPixelSize(R.dimen.dimen_40dip), null);// 在src的底部居中画入二维码
            } else {
                cv.drawBitmap(watermark, getResources().getDimensionPixelSize(R.dimen.dimen_20dip), getResources().getDimensionPixelSize(R.dimen.dimen_30dip), null);
            }
        } else if (posterType == 1) {
            if (type == 0) {

            } else {
                if (SizeType == 0) {
                    cv.drawBitmap(watermark, getResources().getDimensionPixelSize(R.dimen.dimen_20dip), getResources().getDimensionPixelSize(R.dimen.dimen_30dip), null);
                } else {
                    cv.drawBitmap(watermark, getResources().getDimensionPixelSize(R.dimen.dimen_20dip), getResources().getDimensionPixelSize(R.dimen.dimen_30dip), null);
                }
            }
        } else if (posterType == 2) {
            if (type == 0) {

            } else {
                if (SizeType == 0) {
                    // For posterType 2 the avatar sits in the lower-left corner, its bottom a
                    // fixed gap above the image bottom.
                    cv.drawBitmap(watermark, getResources().getDimensionPixelSize(R.dimen.dimen_20dip), h - wh - getResources().getDimensionPixelSize(R.dimen.dimen_15dip), null);
                } else {
                    cv.drawBitmap(watermark, getResources().getDimensionPixelSize(R.dimen.dimen_20dip), h - wh - getResources().getDimensionPixelSize(R.dimen.x25), null);
                }
            }
        }
        cv.save();
        cv.restore();
        return newb;
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, and it closes the screen.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {

    }

    /**
     * Callback from the recycler's own loader. After 3 s it closes the loader and requests the
     * next 10 posters. isLoadMore is not changed here, so this reply replaces datas unless the
     * refresh layout's load-more has already run.
     */
    @Override
    public void onLoadMore() {
        rv_marketing_poster.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    rv_marketing_poster.setLoadMoreComplete();
                    page++;
                    engine.requestMarketPoster(requestMarketPoster, MarketingPosterActivity.this, page, 10);
                } catch (Exception e) {

                }
            }
        }, 3 * 1000);
    }

    /**
     * A new popup is created on every share. It is anchored to the bottom of ll_rv at full width,
     * and the window is dimmed while it shows.
     */
    private void showPop(Bitmap bitmap) {
        popTinyLeaflets = new PopupWindow(MarketingPosterActivity.this);
        View view = LayoutInflater.from(MarketingPosterActivity.this).inflate(R.layout.pop_share, null);
        initShareView(view, bitmap);
        popTinyLeaflets.setContentView(view);
        popTinyLeaflets.setBackgroundDrawable(new BitmapDrawable());
        popTinyLeaflets.setFocusable(true);
        popTinyLeaflets.setTouchable(true);
        popTinyLeaflets.setOutsideTouchable(true);
        popTinyLeaflets.setAnimationStyle(R.style.take_photo_anim);
        backgroundAlpha(0.5f);
        popTinyLeaflets.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popTinyLeaflets.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popTinyLeaflets.showAtLocation(ll_rv, Gravity.BOTTOM, 0, 0);
        popTinyLeaflets.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 dimming whether the popup closes through a button, an outside
                // touch or the back key.
                backgroundAlpha(1f);
                popTinyLeaflets.dismiss();
            }
        });
    }

    /**
     * Wires the share buttons to the composed poster bitmap, and each button closes the popup
     * after starting its share. The two WeChat targets receive the bitmap in memory, while QQ
     * needs a file path.
     */
    private void initShareView(View view, final Bitmap bitmap) {
        TextView tv_wechatShare = (TextView) view.findViewById(R.id.tv_wechatShare);
        TextView tv_commentShare = (TextView) view.findViewById(R.id.tv_commentShare);
        TextView tv_sinaShare = (TextView) view.findViewById(R.id.tv_sinaShare);
        TextView btn_cancelShare = (TextView) view.findViewById(R.id.btn_cancelShare);
        btn_cancelShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popTinyLeaflets.dismiss();
            }
        });
        //微信好友
        tv_wechatShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnekeyShare oks1 = new OnekeyShare();
                oks1.setImageData(bitmap);
                oks1.setPlatform(Wechat.NAME);  //微信好友
                // 启动分享
                oks1.show(MarketingPosterActivity.this);
                popTinyLeaflets.dismiss();
            }
        });
        //朋友圈
        tv_commentShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnekeyShare oks1 = new OnekeyShare();
                oks1.setImageData(bitmap);
                oks1.setPlatform(WechatMoments.NAME);   //朋友圈
                // 启动分享
                oks1.show(MarketingPosterActivity.this);
                popTinyLeaflets.dismiss();
            }
        });
        //QQ
        tv_sinaShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnekeyShare oks = new OnekeyShare();
                // The bitmap is written to a fixed file name, so each QQ share overwrites the
                // previous file. On the error sentinel the share opens without an image.
                String imagePath = saveMyBitmap("longpic", bitmap);
                if (!"create_bitmap_error".equals(imagePath)) {
                    oks.setImagePath(imagePath);
                }
                oks.setPlatform(QQ.NAME);   //QQ好友
                // 启动分享
                oks.show(MarketingPosterActivity.this);
                popTinyLeaflets.dismiss();
            }
        });
    }

    /**
     * Writes the bitmap as a PNG to a fixed path and returns that path. It returns
     * "create_bitmap_error" only when compress throws.
     */
    public static String saveMyBitmap(String bitName, Bitmap mBitmap) {
        File f = new File("/sdcard/" + bitName + ".png");
        try {
            f.createNewFile();
        } catch (IOException e) {
            System.out.println("在保存图片时出错：" + e.toString());
        }
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            // If opening the stream failed, fOut is still null here and compress throws, which
            // produces the sentinel.
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        } catch (Exception e) {
            return "create_bitmap_error";
        }
        try {
            fOut.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The path is returned even when flush or close failed above.
        return "/sdcard/" + bitName + ".png";
    }
}
