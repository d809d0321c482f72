/*
 * Shows the group-buying products for the current user's shop, with the shop's name and logo in a
 * header, a looping background track, a share action and a saver for a QR-code image. init wires
 * the clicks and builds an adapter over the still-empty dataBeans list. It then sends two engine
 * requests whose answers come back through onSuccess, matched by request id. The list answer is
 * appended to dataBeans and the adapter is refreshed; the shop answer fills the header. The mp3
 * asset opened in init is played from onResume, paused in onStop and released in onDestroy, while
 * saveCode and showShare both build the same link from the stored user and shop ids.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.AllGroupList;
import com.qualatix.yqd_shoppingmall.been.ShopInfoEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.ZXingUtils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class GroupAreaActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request ids passed to the engine and matched again in onSuccess. The two values must stay
     * distinct so each response reaches its own branch.
     */
    private static final int requestAllGroupList = 0x01;
    private static final int requestShopMsg = 0x02;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.rv_groupList)
    public RecyclerView rv_groupList;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    @Bind(R.id.sv_group)
    public ScrollView sv_group;
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;
    @Bind(R.id.rl_saveCode)
    public RelativeLayout rl_saveCode;
    @Bind(R.id.iv_head)
    public CircleImageView iv_head;
    @Bind(R.id.tv_shopName)
    public TextView tv_shopName;
    @Bind(R.id.iv_music)
    public ImageView iv_music;
    private HeaderAndFooterWrapper footerWrapper;
    /**
     * Built once in setGroupListData over the dataBeans list itself, so onSuccess only adds to
     * that list and calls notify.
     */
    private CommonAdapter adapter;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private Gson gson;
    /**
     * Backing list of the adapter. It is only appended to and never replaced, so a second list
     * response would add its items after the first.
     */
    private List<AllGroupList.DataEntity> dataBeans = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    /**
     * Descriptor for the bundled mp3, opened in init and reused by every intiMusic call. It stays
     * open until onDestroy closes it.
     */
    private AssetFileDescriptor text1;
    /**
     * Banner image that init loads into opsiuff.
     */
    private String uri = "http://api.jewelry.example/uploads/index/groupbanner.png";
    @Bind(R.id.opsiuff)
    public ImageView opsiuff;

    @Override
    protected int getContentId() {
        return R.layout.group_area_activity;
    }

    /**
     * gson and the adapter are created after the two requests are sent, and onSuccess uses both.
     * The engine's responses are therefore expected to arrive after init has returned.
     */
    @Override
    protected void init() {
        super.init();
        tv_title_name.setText("拼团专区");
        tv_back.setOnClickListener(this);
        tv_title_right.setVisibility(View.VISIBLE);
        tv_title_right.setText("分享");
        tv_title_right.setOnClickListener(this);
        rl_saveCode.setOnClickListener(this);
        engine.requestAllGroupList(requestAllGroupList, this);
        // The stored user info is read twice here, so it must already be present when this screen
        // opens.
        engine.requestShopMsg(requestShopMsg, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id());
        gson = new Gson();
        // Installs the adapter over the empty list; rows appear once the list response fills it.
        setGroupListData(dataBeans);

        Glide.with(getApplicationContext()).load(uri).into(opsiuff);

        // loadDismiss in onSuccess closes this dialog on the first response from either request,
        // not after both have arrived.
        showNetProgessDialog("数据加载中", true);

        // If the asset cannot be opened, the error is only printed and text1 stays null.
        try {
            text1 = getAssets().openFd("text1.mp3");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The player is created only here; intiMusic sets its data source each time it runs.
        mediaPlayer = new MediaPlayer();
    }

    /**
     * Runs on every onResume. reset returns the player to idle so setDataSource can be called
     * again after an earlier start or pause. The track is then prepared synchronously and started
     * on a loop, so it restarts from the beginning each time the screen resumes.
     */
    private void intiMusic() {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(text1.getFileDescriptor(), text1.getStartOffset(),
                    text1.getLength());
            mediaPlayer.prepare();
            mediaPlayer.setLooping(true);//循环播放
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //音乐图标动画
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_music);
        // The icon animation sits outside the try, so it is attached even when playback setup
        // threw an IOException.
        iv_music.setAnimation(animation);
    }

    @Override
    protected void onResume() {
        super.onResume();
        intiMusic();
    }

    /**
     * Pauses rather than stops. The next onResume resets the player anyway, so playback does not
     * continue from where it paused.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * Releases the player and closes the descriptor, nulling both so the null checks here and in
     * onStop still hold if they run again.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (text1 != null) {
            try {
                text1.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            text1 = null;
        }
    }

    /**
     * Dispatches on the request id given in init; any other id is ignored after the dialog is
     * dismissed. In the list branch, any code other than 200 swaps the scrolling content and the
     * save-code row for the no-data view. A parse error in either branch is only printed and
     * leaves the screen as it was.
     */
    @Override
    public void onSuccess(int requestId, String json) {
        super.onSuccess(requestId, json);
        loadDismiss();
        switch (requestId) {
            case requestAllGroupList:
                try {
                    AllGroupList allGroupList = gson.fromJson(json, AllGroupList.class);

                    if (allGroupList.getCode() == 200) {
                        // Adds to the same list the adapter was built over, then notifies it, so
                        // no new adapter is needed.
                        dataBeans.addAll(allGroupList.getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        rl_noDataMyRent.setVisibility(View.VISIBLE);
                        rl_saveCode.setVisibility(View.GONE);
                        sv_group.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception printError) {
                        printError.printStackTrace();
                    }
                }
                break;
            case requestShopMsg:
                try {
                    ShopInfoEntity shopInfoEntity = gson.fromJson(json, ShopInfoEntity.class);
                    // A non-200 code leaves the header name and logo untouched.
                    if (shopInfoEntity.getCode() == 200) {
                        ShopInfoEntity.DataEntity data = shopInfoEntity.getData();
                        tv_shopName.setText(data.getMerchant_name());
                        Glide.with(getApplicationContext()).load(data.getMerchant_logo()).into(iv_head);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Sets up a layout manager with the list's own scrolling turned off, then creates the adapter
     * that fills each row from one DataEntity. The adapter reads the list passed in, which is the
     * dataBeans field.
     */
    private void setGroupListData(final List<AllGroupList.DataEntity> dataBeans) {
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setScrollEnabled(false);
        rv_groupList.setLayoutManager(manager);
        // Each item's goods list holds up to three group tiers, shown as a price and a team size.
        // The same tiers are written into two sets of rows. For example, with tiers of 99 for 2
        // people and 89 for 5 people, the first row of each set reads ¥99 and 2人团, the second
        // reads ¥89 and 5人团, and the third is hidden.
        adapter = new CommonAdapter<AllGroupList.DataEntity>(GroupAreaActivity.this, R.layout.layout_group_list_item, dataBeans) {
            @Override
            protected void convert(ViewHolder holder, final AllGroupList.DataEntity dataBean, int position) {
                LinearLayout llItem1 = holder.getView(R.id.ll_1);
                LinearLayout llItem2 = holder.getView(R.id.ll_2);
                ImageView ivGroupImg1 = holder.getView(R.id.iv_groupImg1);
                ImageView ivGroupImg2 = holder.getView(R.id.iv_groupImg2);
                Button btnJoinGroup1 = holder.getView(R.id.btn_joinGroup1);
                Button btnJoinGroup2 = holder.getView(R.id.btn_joinGroup2);
                TextView tv_groupPrice = holder.getView(R.id.tv_groupPrice);
                TextView tv_sellPrice = holder.getView(R.id.tv_sellPrice);
                TextView tv_groupPrice1 = holder.getView(R.id.tv_groupPrice1);
                TextView tv_sellPrice1 = holder.getView(R.id.tv_sellPrice1);
                TextView tv_groupPrice2 = holder.getView(R.id.tv_groupPrice2);
                TextView tv_sellPrice2 = holder.getView(R.id.tv_sellPrice2);
                TextView tv_groupPrice3 = holder.getView(R.id.tv_groupPrice3);
                TextView tv_sellPrice3 = holder.getView(R.id.tv_sellPrice3);
                TextView tv_groupPrice4 = holder.getView(R.id.tv_groupPrice4);
                TextView tv_sellPrice4 = holder.getView(R.id.tv_sellPrice4);
                TextView tv_groupPrice5 = holder.getView(R.id.tv_groupPrice5);
                TextView tv_sellPrice5 = holder.getView(R.id.tv_sellPrice5);
                LinearLayout ll_data = holder.getView(R.id.ll_data);
                LinearLayout llData1 = holder.getView(R.id.ll_data1);
                LinearLayout llData2 = holder.getView(R.id.ll_data2);
                LinearLayout llData3 = holder.getView(R.id.ll_data3);
                LinearLayout llData4 = holder.getView(R.id.ll_data4);
                LinearLayout llData5 = holder.getView(R.id.ll_data5);
                Double.parseDouble(dataBean.getGoods_price());//售价
                tv_groupPrice.setText("¥" + dataBean.getGoods().get(0).getGroup_money());
                tv_sellPrice.setText(dataBean.getGoods().get(0).getMember_total() + "人团");
                // Requires at least one entry in getGoods(), since entry 0 is read unconditionally
                // above. One entry hides rows 1–2, two entries show row 1, and three show both.
                // Beyond three entries, only the first three are shown, as with three.
                if (dataBean.getGoods().size() == 1) {
                    llData1.setVisibility(View.GONE);
                    llData2.setVisibility(View.GONE);
                } else if (dataBean.getGoods().size() == 2) {
                    tv_groupPrice1.setText("¥" + dataBean.getGoods().get(1).getGroup_money());
                    tv_sellPrice1.setText(dataBean.getGoods().get(1).getMember_total() + "人团");
                    llData1.setVisibility(View.VISIBLE);
                    llData2.setVisibility(View.GONE);
                } else if (dataBean.getGoods().size() >= 3) {
                    tv_groupPrice1.setText("¥" + dataBean.getGoods().get(1).getGroup_money());
                    tv_sellPrice1.setText(dataBean.getGoods().get(1).getMember_total() + "人团");
                    tv_groupPrice2.setText("¥" + dataBean.getGoods().get(2).getGroup_money());
                    tv_sellPrice2.setText(dataBean.getGoods().get(2).getMember_total() + "人团");
                    llData2.setVisibility(View.VISIBLE);
                    llData1.setVisibility(View.VISIBLE);
                }

                // The second set repeats the first set's three tiers with the same visibility
                // rules: its first row always filled, its second and third hidden or shown by the
                // goods count.
                tv_groupPrice3.setText("¥" + dataBean.getGoods().get(0).getGroup_money());
                tv_sellPrice3.setText(dataBean.getGoods().get(0).getMember_total() + "人团");
                if (dataBean.getGoods().size() == 1) {
                    llData4.setVisibility(View.GONE);
                    llData5.setVisibility(View.GONE);
                } else if (dataBean.getGoods().size() == 2) {
                    tv_groupPrice4.setText("¥" + dataBean.getGoods().get(1).getGroup_money());
                    tv_sellPrice4.setText(dataBean.getGoods().get(1).getMember_total() + "人团");
                    llData4.setVisibility(View.VISIBLE);
                    llData5.setVisibility(View.GONE);
                } else if (dataBean.getGoods().size() >= 3) {
                    tv_groupPrice4.setText("¥" + dataBean.getGoods().get(1).getGroup_money());
                    tv_sellPrice4.setText(dataBean.getGoods().get(1).getMember_total() + "人团");
                    tv_groupPrice5.setText("¥" + dataBean.getGoods().get(2).getGroup_money());
                    tv_sellPrice5.setText(dataBean.getGoods().get(2).getMember_total() + "人团");
                    llData5.setVisibility(View.VISIBLE);
                    llData4.setVisibility(View.VISIBLE);
                }

                // The layout alternates by position parity. Odd positions (1, 3, …) show the
                // second layout and hide the first, and even positions (0, 2, …) do the reverse.
                // Both visibilities are set every time because RecyclerView reuses row views
                // across positions.
                if ((position & 1) == 1) {
                    llItem1.setVisibility(View.GONE);
                    llItem2.setVisibility(View.VISIBLE);
                    Glide.with(GroupAreaActivity.this).load(dataBean.getGoods_thumb()).apply(new RequestOptions().placeholder(R.mipmap.img_default)).into(ivGroupImg2);
                    // The button and the whole row open the same product detail screen. Each
                    // passes the goods id, the activity guid as group_id, and isGroup set to 1.
                    btnJoinGroup2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, ProductDetailsActivity.class);
                            intent.putExtra("goods_unique_id", dataBean.getGoods_unique_id());
                            intent.putExtra("group_id", dataBean.getActivity_guid());
                            intent.putExtra("isGroup", 1);
                            mContext.startActivity(intent);
                        }
                    });
                    llItem2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, ProductDetailsActivity.class);
                            intent.putExtra("goods_unique_id", dataBean.getGoods_unique_id());
                            intent.putExtra("group_id", dataBean.getActivity_guid());
                            intent.putExtra("isGroup", 1);
                            mContext.startActivity(intent);
                        }
                    });
                    holder.setText(R.id.tv_groupName2, dataBean.getGoods_name());
                    holder.setText(R.id.tv_groupModel2, dataBean.getGoods_ext_name());
                    // Both the sold count and the successful-group count are taken from
                    // already_buy.
                    holder.setText(R.id.tv_sellNum2, "已售" + dataBean.getAlready_buy() + "件");
                    holder.setText(R.id.tv_groupNum2, "已有" + dataBean.getAlready_buy() + "人拼团成功");
                } else {
                    llItem1.setVisibility(View.VISIBLE);
                    llItem2.setVisibility(View.GONE);
                    Glide.with(GroupAreaActivity.this).load(dataBean.getGoods_thumb()).apply(new RequestOptions().placeholder(R.mipmap.img_default)).into(ivGroupImg1);
                    // The even-position branch mirrors the odd one, using the first layout's
                    // image, button and text ids.
                    btnJoinGroup1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, ProductDetailsActivity.class);
                            intent.putExtra("goods_unique_id", dataBean.getGoods_unique_id());
                            intent.putExtra("group_id", dataBean.getActivity_guid());
                            intent.putExtra("isGroup", 1);
                            mContext.startActivity(intent);
                        }
                    });
                    llItem1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, ProductDetailsActivity.class);
                            intent.putExtra("goods_unique_id", dataBean.getGoods_unique_id());
                            intent.putExtra("group_id", dataBean.getActivity_guid());
                            intent.putExtra("isGroup", 1);
                            mContext.startActivity(intent);
                        }
                    });
                    holder.setText(R.id.tv_groupName1, dataBean.getGoods_name());
                    holder.setText(R.id.tv_groupModel1, dataBean.getGoods_ext_name());
                    holder.setText(R.id.tv_sellNum1, "已售" + dataBean.getAlready_buy() + "件");
                    holder.setText(R.id.tv_groupNum1, "已有" + dataBean.getAlready_buy() + "人拼团成功");
                }

            }

        };
        footerWrapper = new HeaderAndFooterWrapper(adapter);
        View footView = LayoutInflater.from(this).inflate(R.layout.text_footer, null);
        footerWrapper.addFootView(footView);
        rv_groupList.setAdapter(adapter);
    }

    /**
     * Single handler for the three views registered in init; clicks on any other id do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                showShare();
                break;
            case R.id.rl_saveCode:
                saveCode();
                break;
        }
    }

    /**
     * Builds a QR bitmap of the group-list link for the stored user and shop, stamps a caption on
     * it and saves it to the gallery. The caption is measured first so it can be centred
     * horizontally. If the bitmap is 700 wide and the text bound is 280 wide, the text starts at
     * (700 − 280) / 2 = 210.
     */
    private void saveCode() {
        int textColor = Color.parseColor("#666666");
        int TEXT_SIZE = this.getResources().getDimensionPixelSize(R.dimen.btn_textSize);

        Typeface font = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(font);
        textPaint.setColor(textColor);
        textPaint.setTextSize(TEXT_SIZE);
        Rect text_bound = new Rect();
        textPaint.getTextBounds("拼团专区二维码", 0, "拼团专区二维码".length(), text_bound);
        StringBuffer sb = new StringBuffer();
        sb.append("http://api.jewelry.example" + "/groupgoodslists" + "?");
        sb.append("user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id());
        sb.append("&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
        Bitmap qrCode = ZXingUtils.createQRImage(sb.toString(), 700, 900);
        // 850 is the text baseline, so the caption sits near the bottom edge when the image is 900
        // high as requested.
        Bitmap bitmap = drawTextToBitmap(qrCode, "拼团专区二维码", textPaint, text_bound, (qrCode.getWidth() - text_bound.width()) / 2, 850);
        saveImageToGallery(this, bitmap);
    }

    /**
     * Draws onto a mutable copy rather than the source bitmap, since a Canvas needs a mutable
     * bitmap. A null config, which getConfig returns for some formats, falls back to ARGB_8888.
     * The dither and filter flags are set on the caller's own paint object.
     */
    private static Bitmap drawTextToBitmap(Bitmap originBitmap, String text, Paint textPaint, Rect rect, int paddingLeft, int paddingTop) {
        Bitmap.Config bitmapConfig = originBitmap.getConfig();
        textPaint.setDither(true); // 获取跟清晰的图像采样
        textPaint.setFilterBitmap(true);// 过滤一些
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        originBitmap = originBitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(originBitmap);
        canvas.drawText(text, paddingLeft, paddingTop, textPaint);
        return originBitmap;
    }

    /**
     * Writes the bitmap as a quality-100 JPEG, named by the current time in milliseconds, into a
     * folder at the external storage root, creating the folder first. It then registers the file
     * with the media store and shows a toast. A failed write is only printed, and the media store
     * step still runs afterward.
     */
    public static void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "Boohee");
        if (!appDir.exists()) {
            // mkdir creates only this one folder level, and its result is not checked.
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 其次把文件插入到系统图库
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
            MyToast.makeText(context, "已保存至手机", Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills a ShareSDK one-key share and opens its panel. The share has a fixed title, text
     * prefixed by the shop name in brackets, a fixed image, and the same user and shop link that
     * saveCode puts in the QR code.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle("珠宝太贵买不起？拼团让你买过瘾");
        // titleUrl QQ和QQ空间跳转链接
        StringBuffer sb = new StringBuffer();
        sb.append("http://api.jewelry.example" + "/groupgoodslists" + "?");
        sb.append("user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id());
        sb.append("&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
        // The same link is also used for url and siteUrl, so a platform that reads any one of
        // these fields lands on the group list.
        oks.setTitleUrl(sb.toString());
        // text是分享文本，所有平台都需要这个字段
        oks.setText("【" + SPEngine.getSPEngine().getUserInfo().getShopName() + "】" + "还在四处比价买珠宝？大家早都在拼团超值购买，拼团才是正确的消费方式！");
        oks.setImageUrl("http://api.jewelry.example/uploads/index/group.png");
        // url在微信、微博，Facebook等平台中使用
        oks.setUrl(sb.toString());
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment("【" + SPEngine.getSPEngine().getUserInfo().getShopName() + "】" + "还在四处比价买珠宝？大家早都在拼团超值购买，拼团才是正确的消费方式！");
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite("珠宝太贵买不起？拼团让你买过瘾");
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(sb.toString());

        // 启动分享GUI
        oks.show(this);
    }
}
