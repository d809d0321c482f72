/*
 * Lists the merchant's flyers for one status, lets the user preview, close or delete each one, and
 * lets them share it. getData requests the list from the engine, and onResume requests it again.
 * Replies arrive in onSuccess or onFailure, told apart by the request-code constants. A list reply
 * refills data in place under the adapter, and a close or delete reply removes the row remembered
 * in cancelActivity. Sharing goes through a bottom popup whose two mutually exclusive checkboxes
 * choose between a link share through OnekeyShare and an image share handed to
 * SharePreviewActivity. Separately, shotView inflates an off-screen preview that the flyer-info
 * reply fills; a message to handler then screenshots it and shares it on the platform chosen by
 * shareType.
 */
package com.qualatix.yqd_shoppingmall.Fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.View.CustomDialog;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.activity.subject.AddTinyLeafletsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.GqTinyLeafletsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.LeafletSubscribeActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.PreviewLeafletActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SharePreviewActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.Shuan11Activity;
import com.qualatix.yqd_shoppingmall.activity.subject.TinyLeafletsChristmasActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.TinyLeafletsNewYearActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.XqLeafletActivity;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.FlyerInfo;
import com.qualatix.yqd_shoppingmall.been.FlyerListData;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.ZXingUtils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/*
  * 小传单二级页面的fragment
  */
@ModuleAnnotation("APP")
public class TinyLeafletsFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {
    @Bind(R.id.rv_tinyLeaflets)
    public RecyclerView rv_tinyLeaflets;
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    /**
     * Backing list shared with the list adapter. onSuccess clears and refills this same object
     * rather than replacing it, so the adapter built in loadTinyLeafletsData keeps seeing the
     * current rows.
     */
    private List<FlyerListData.DataBean> data = new ArrayList<>();
    /**
     * Kept as a field so that reply and click handlers can call notifyDataSetChanged. Both
     * loadTinyLeafletsData and the flyer-info branch of onSuccess assign it.
     */
    private CommonAdapter adapter;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private Gson gson;
    /**
     * Read from the "type" argument in getData and sent as the list filter. Each row is laid out
     * by its value: 0 shows a countdown to the end, 1 shows the start date, and 2 turns the close
     * button into a delete button.
     */
    private int type;//活动状态
    /**
     * These codes are passed to the engine and come back to onSuccess and onFailure so the replies
     * can be told apart. onSuccess has no case for requestFlyerShare, so that reply only reaches
     * the base class.
     */
    private static final int requestFlyerList = 1;//获取小传单列表
    private static final int requestFlyerCancel = 2;//关闭小传单
    private static final int requestFlyerShare = 3;//小传单分享
    private static final int requestFlyerInfo = 4;//小传单二维码信息
    private PopupWindow popTinyLeaflets;
    /**
     * Index 0 holds the picture checkbox and index 1 the link checkbox of the share popup.
     * initPopData fills the array each time a popup is built, and onCheckedChanged keeps at most
     * one box checked.
     */
    private CheckBox[] checkBoxes = new CheckBox[2];
    /**
     * Decoded from a resource when a row's share button is tapped, then used as the image for link
     * shares. If templet_id matches no branch, it keeps the value from the previous tap, or null.
     */
    private Bitmap bmp;
    /**
     * templet_id, flyer_id and flyer_name are copied from the tapped row by its share handler. The
     * popup handlers, shotView and the description adapter read them later, so they always
     * describe the last row whose share button was tapped.
     */
    private int templet_id;
    private int flyer_id;
    private String flyer_name;
    /**
     * Row index stored when a close or delete is confirmed in the dialog. The requestFlyerCancel
     * reply removes that index from data.
     */
    private int cancelActivity;//关闭活动的位置
    /**
     * These preview views are assigned only in shotView, so they are null until it runs. The
     * requestFlyerInfo branch of onSuccess writes into them, and handler screenshots
     * sv_shotScrollView.
     */
    private TextView tv_previewTitle;
    private TextView tv_activeTime;
    private RecyclerView rv_flyerDesc;
    private ScrollView sv_shotScrollView;
    private CircleImageView iv_merchantLogo;
    private ImageView iv_code;


    /**
     * Reads the status (0 when the bundle has no "type" key) and creates the Gson that onSuccess
     * uses. It sends the list request, then installs the adapter over data, which is still empty
     * at that point, so the reply only has to fill data and notify.
     */
    @Override
    protected void getData(Bundle bundle) {
        super.getData(bundle);
        type = bundle.getInt("type");
        gson = new Gson();
        //请求小传单列表的接口
        engine.requestFlyerList(requestFlyerList, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id(), String.valueOf(type));
        loadTinyLeafletsData(data);
    }

    /**
     * A failed request, whatever its code, only hides the loading overlay; the rows and the
     * no-data view keep their previous state.
     */
    @Override
    public void onFailure(int requestCode, String error) {
        super.onFailure(requestCode, error);
        rl_playProgressLogin.setVisibility(View.GONE);
    }

    /**
     * Dispatches on the request code. Each branch catches its own parse exceptions and only prints
     * them, so a malformed reply leaves whatever ran before the throw in place.
     */
    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        switch (requestCode) {
            case requestFlyerList://小传单列表
                try {
                    // The overlay is hidden before parsing, so it goes away even when fromJson
                    // throws.
                    rl_playProgressLogin.setVisibility(View.GONE);
                    FlyerListData entity = gson.fromJson(result, FlyerListData.class);
                    // data is cleared before the code is checked, so a non-200 reply empties the
                    // list and shows the no-data view instead of keeping stale rows.
                    data.clear();
                    if (entity.getCode() == 200) {
                        rl_noDataMyRent.setVisibility(View.GONE);
                        data.addAll(entity.getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        rl_noDataMyRent.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case requestFlyerCancel://关闭小传单
                try {
                    // Close and delete replies share this request code. Only the integer "code"
                    // field of the JSON object is read.
                    JSONObject object = new JSONObject(result);
                    if (object.getInt("code") == 200) {
                        // Drops the row whose index was stored when the dialog was confirmed, then
                        // refreshes the list.
                        data.remove(cancelActivity);
                        adapter.notifyDataSetChanged();
                        // Status 2 means the row was deleted and any other status means it was
                        // closed; this only picks the toast wording.
                        if (type == 2) {
                            MyToast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                        } else {
                            MyToast.makeText(activity, "关闭成功", Toast.LENGTH_SHORT).show();
                        }
                    } else if (type == 2) {
                        MyToast.makeText(activity, "删除失败", Toast.LENGTH_SHORT).show();
                    } else {
                        MyToast.makeText(activity, "关闭失败", Toast.LENGTH_SHORT).show();
                    }
                    // Checked after both success and failure, so the no-data view appears as soon
                    // as the last row is gone.
                    if (data.size() == 0) {
                        rl_noDataMyRent.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Fills the off-screen preview that shotView built and then triggers the screenshot
            // share.
            case requestFlyerInfo:
                try {
                    FlyerInfo flyerInfo = gson.fromJson(result, FlyerInfo.class);
                    if (flyerInfo.getCode() == 200) {
                        tv_previewTitle.setText(flyerInfo.getData().getFlyer_name());
                        // Start and end are epoch-second strings. times formats each as
                        // yyyy-MM-dd, and the two are joined with a hyphen.
                        tv_activeTime.setText(times(flyerInfo.getData().getStart_time()) + "-" + times(flyerInfo.getData().getEnd_time()));

                        Glide.with(activity).load(flyerInfo.getData().getMerchant_logo())
                                .apply(new RequestOptions().placeholder(R.mipmap.img_default)).into(iv_merchantLogo);
                        CustomLinearLayoutManager flyerDlm = new CustomLinearLayoutManager(activity);
                        rv_flyerDesc.setLayoutManager(flyerDlm);
                        // Lines are numbered from 1, so position 0 is shown as "1、" followed by
                        // the text. templet_id 2 uses the colour #9C250E and every other template
                        // uses white.
                        adapter = new CommonAdapter<String>(activity, R.layout.flyer_desc_item, flyerInfo.getData().getFlyer_desc()) {
                            @Override
                            protected void convert(ViewHolder holder, String s, int position) {
                                TextView textView = holder.getView(R.id.tv_flyerDesc);
                                textView.setMovementMethod(ScrollingMovementMethod.getInstance());
                                textView.setText(position + 1 + "、" + s);
                                if (templet_id == 2) {
                                    textView.setTextColor(Color.parseColor("#9C250E"));
                                } else {
                                    textView.setTextColor(Color.parseColor("#ffffff"));
                                }
                            }
                        };
                        rv_flyerDesc.setAdapter(adapter);
                    }
                    // The thread only sends what 0 to handler, which runs it on the handler's own
                    // thread in a later message turn. The message is sent whatever the reply code,
                    // so a non-200 reply still leads to a screenshot of the unfilled preview.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Message msg = new Message();
                            msg.what = 0;
                            handler.sendMessage(msg);
                        }
                    }).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 将bitmap对象保存到本地文件中
     *
     * @param bitName 图片名称
     */
    public static String saveMyBitmap(String bitName, Bitmap mBitmap) {
        // The file is written under the fixed /sdcard/ directory with a .png suffix. For example,
        // bitName "longpic" gives /sdcard/longpic.png, and a later call with the same name writes
        // over that file.
        File f = new File("/sdcard/" + bitName + ".png");
        try {
            // A createNewFile failure is only printed. The FileOutputStream opened next creates
            // the file itself, or truncates an existing one.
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
            // PNG is lossless, so the quality value 100 does not change the output. Any exception
            // here returns the text "create_bitmap_error", which the QQ callers compare against
            // before using the result as a path.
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
        // The returned path matches the file written above, so callers can pass it straight to
        // setImagePath.
        return "/sdcard/" + bitName + ".png";
    }

    /**
     * Sums the heights of the scroll view's children so the bitmap covers the whole scrolled
     * content rather than only the visible part. For example, one child 2400 px tall in a view
     * 1080 px wide gives a 1080 by 2400 ARGB_8888 bitmap.
     */
    public static Bitmap shotScrollView(ScrollView scrollView) {
        int h = 0;
        Bitmap bitmap = null;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            // Each child is given a white background so that transparent areas come out white in
            // the image. This also changes the views themselves, not only the capture.
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // 创建对应大小的bitmap
        // A view that was never measured (the detached preview) has no size; createBitmap refuses
        // 0, so 400 by 800 stays its size.
        bitmap = Bitmap.createBitmap(scrollView.getWidth() > 0 ? scrollView.getWidth() : 400, h > 0 ? h : 800, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        // draw renders the view tree into the bitmap's canvas whether or not the view is attached
        // to a window.
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * 转换时间
     */
    public static String times(String times) {
        // times takes seconds since the epoch as a decimal string, turns them into milliseconds
        // for Date, and formats the result in the device's default time zone. A non-numeric string
        // throws NumberFormatException.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
        @SuppressWarnings("unused")
        long lcc = Long.valueOf(times);
        int i = Integer.parseInt(times);
        // The factor 1000L makes the product a long, so scaling an int second count to
        // milliseconds cannot overflow.
        return sdr.format(new Date(i * 1000L));
    }

    private void loadTinyLeafletsData(final List<FlyerListData.DataBean> data) {
        // Installs a linear layout manager and a CommonAdapter over the given list. convert binds
        // each row from its DataBean and the fragment's type, and registers all of the row's click
        // listeners again on every bind.
        CustomLinearLayoutManager hdlm = new CustomLinearLayoutManager(activity);
        rv_tinyLeaflets.setLayoutManager(hdlm);
        adapter = new CommonAdapter<FlyerListData.DataBean>(activity, R.layout.tiny_leaflets_item, data) {
            @Override
            protected void convert(ViewHolder holder, final FlyerListData.DataBean dataBean, final int position) {
                Button btn_share_tiny_leaflets = holder.getView(R.id.btn_share_tiny_leaflets);

                ImageView iv_bargainList = holder.getView(R.id.iv_bargainList);
                TextView tv_toSeeDetail = holder.getView(R.id.tv_toSeeDetail);


                Button btn_check = holder.getView(R.id.btn_check);
                TextView tv_finish = holder.getView(R.id.tv_finish);
                LinearLayout ll_data = holder.getView(R.id.ll_data);
                Button btn_cancelActivity = holder.getView(R.id.btn_cancelActivity);
                TextView tv_activeStart = holder.getView(R.id.tv_activeStart);
                // Share, view and like counters are shown with fixed Chinese labels in front of
                // the number.
                holder.setText(R.id.tv_share_time, "分享  " + dataBean.getShare_time());
                holder.setText(R.id.tv_look_time, "浏览  " + dataBean.getLook_time());
                holder.setText(R.id.tv_is_cancel, "点赞  " + dataBean.getThumbup_time());
                tv_toSeeDetail.setText(dataBean.getYuyue_number()+"人预约");
                holder.setText(R.id.tv_goodName, dataBean.getFlyer_name());
                // The share button is shown for statuses 0 and 1 and hidden for 2. The close
                // button is made visible for 1 and 2 and left as the layout defines it for 0.
                if (type == 0) {

                    btn_share_tiny_leaflets.setVisibility(View.VISIBLE);
                } else if (type == 1) {
                    btn_share_tiny_leaflets.setVisibility(View.VISIBLE);
                    btn_cancelActivity.setVisibility(View.VISIBLE);
                } else if (type == 2) {
                    btn_share_tiny_leaflets.setVisibility(View.GONE);
                    btn_cancelActivity.setVisibility(View.VISIBLE);
                }
                // middle is the remaining time in milliseconds: until the end for status 0, until
                // the start for status 1. For any other status it stays null and the three
                // counters show 0.
                Long middle = null;
                Long one_day = 0L;
                Long one_hour = 0L;
                Long one_minute = 0L;
                Long nowTime = System.currentTimeMillis();
                if (type == 0) {
                    tv_finish.setVisibility(View.GONE);
                    ll_data.setVisibility(View.VISIBLE);
                    tv_activeStart.setText("距活动结束");
                    // Server times are epoch seconds; multiplying by 1000 puts them on the same
                    // scale as currentTimeMillis.
                    middle = (Long.parseLong(dataBean.getEnd_time()) * 1000) - nowTime;
                } else if (type == 1) {
                    tv_finish.setVisibility(View.VISIBLE);
                    ll_data.setVisibility(View.GONE);
                    tv_finish.setText(times(dataBean.getStart_time()) + "开始");

                    middle = (Long.parseLong(dataBean.getStart_time()) * 1000) - nowTime;
                } else {
                    tv_finish.setVisibility(View.VISIBLE);
                    ll_data.setVisibility(View.GONE);
                    // Status 2 restyles the close button as a green "删除" (delete) button using the
                    // single-argument getDrawable and getColor calls of Resources.
                    btn_cancelActivity.setBackground(getResources().getDrawable(R.drawable.shape_bargain_button));
                    btn_cancelActivity.setText("删除");
                    btn_cancelActivity.setTextColor(getResources().getColor(R.color.green));
                }
                if (middle != null) {
                    // Splits middle into whole days, then the hours left over, then the minutes
                    // left over. For example, 90,061,000 ms gives 1 day; (90,061,000 % 86,400,000)
                    // / 3,600,000 = 1 hour; (90,061,000 % 3,600,000) / 60,000 = 1 minute. A time
                    // already past gives a negative middle, so the counts come out zero or
                    // negative because integer division truncates toward zero.
                    one_day = middle / (1000 * 60 * 60 * 24);
                }
                if (middle != null) {
                    one_hour = (middle % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                }
                if (middle != null) {
                    one_minute = (middle % (1000 * 60 * 60)) / (1000 * 60);
                }
                holder.setText(R.id.tv_day, one_day + "");
                holder.setText(R.id.tv_hour, one_hour + "");
                holder.setText(R.id.tv_minute, one_minute + "");
                // The date range calls times on both ends, so both fields must hold numeric second
                // strings for the row to bind.
                holder.setText(R.id.tv_good_size, times(dataBean.getStart_time()) + "-" + times(dataBean.getEnd_time()));

                Glide.with(activity).load(dataBean.getTemplet_pic())
                        .apply(new RequestOptions().placeholder(R.mipmap.img_default)).into(iv_bargainList);
                // Tapping the reservation count opens LeafletSubscribeActivity with flyer_id
                // passed as a string extra.
                tv_toSeeDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, LeafletSubscribeActivity.class);
                        intent.putExtra("flyer_id", dataBean.getFlyer_id()+"");
                        activity.startActivity(intent);
                    }
                });
                btn_share_tiny_leaflets.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies this row's name, id and template into fields before opening the
                        // popup, because the popup handlers read only those fields.
                        flyer_name = dataBean.getFlyer_name();
                        flyer_id = dataBean.getFlyer_id();
                        templet_id = dataBean.getTemplet_id();

                        Resources resources = activity.getResources();
                        // Maps templet_id 0 to 5 onto thumbnail resources. Note that 0 maps to
                        // icon_thumbnail_3, and 5 is loaded from drawable rather than mipmap.
                        if (templet_id == 1) {
                            bmp = BitmapFactory.decodeResource(resources, R.mipmap.icon_thumbnail_1);
                        } else if (templet_id == 2) {
                            bmp = BitmapFactory.decodeResource(resources, R.mipmap.icon_thumbnail_2);
                        } else if (templet_id == 0) {
                            bmp = BitmapFactory.decodeResource(resources, R.mipmap.icon_thumbnail_3);
                        } else if (templet_id == 3) {
                            bmp = BitmapFactory.decodeResource(resources, R.mipmap.icon_thumbnail_4);
                        } else if (templet_id == 4) {
                            bmp = BitmapFactory.decodeResource(resources, R.mipmap.icon_thumbnail_5);
                        } else if (templet_id == 5) {
                            bmp = BitmapFactory.decodeResource(resources, R.drawable.icon_thumbnail_6);
                        }

                        showPop();
                    }
                });
                //预览
                btn_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each templet_id from 0 to 5 opens its own preview activity with flyer_id
                        // as a string extra. Any other id does nothing.
                        if (dataBean.getTemplet_id() == 1) {
                            Intent intent = new Intent(activity, PreviewLeafletActivity.class);
                            intent.putExtra("flyer_id", dataBean.getFlyer_id() + "");
                            startActivity(intent);
                        } else if (dataBean.getTemplet_id() == 0) {
                            Intent intent = new Intent(activity, Shuan11Activity.class);
                            intent.putExtra("flyer_id", dataBean.getFlyer_id() + "");
                            startActivity(intent);
                        } else if (dataBean.getTemplet_id() == 2) {
                            Intent intent = new Intent(activity, GqTinyLeafletsActivity.class);
                            intent.putExtra("flyer_id", dataBean.getFlyer_id() + "");
                            startActivity(intent);
                        } else if (dataBean.getTemplet_id() == 3) {
                            Intent intent = new Intent(activity, XqLeafletActivity.class);
                            intent.putExtra("flyer_id", dataBean.getFlyer_id() + "");
                            startActivity(intent);
                        } else if (dataBean.getTemplet_id() == 4) {
                            Intent intent = new Intent(activity, TinyLeafletsChristmasActivity.class);
                            intent.putExtra("flyer_id", dataBean.getFlyer_id() + "");
                            startActivity(intent);
                        } else if (dataBean.getTemplet_id() == 5) {
                            Intent intent = new Intent(activity, TinyLeafletsNewYearActivity.class);
                            intent.putExtra("flyer_id", dataBean.getFlyer_id() + "");
                            startActivity(intent);
                        }
                    }
                });
                //关闭活动
                btn_cancelActivity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog asks to delete for status 2 and to close for any other
                        // status.
                        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
                        if (type == 2) {
                            builder.setMessage("确定删除该活动吗？");
                        } else {
                            builder.setMessage("确定关闭该活动吗？");
                        }
                        builder.setTitle("");
                        builder.setPositiveButton("确定",
                                new android.content.DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        // position is captured when the row is bound and stored
                                        // only on confirm, so cancelling the dialog leaves
                                        // cancelActivity unchanged.
                                        cancelActivity = position;
                                        //请求接口
                                        if (type == 2) {
                                            // Status 2 calls the delete endpoint with only the
                                            // flyer id. Other statuses call the cancel endpoint
                                            // with the user, shop and flyer ids. Both send
                                            // requestFlyerCancel, so one branch of onSuccess
                                            // handles both replies.
                                            engine.requesFlyerDelete(requestFlyerCancel, TinyLeafletsFragment.this, dataBean.getFlyer_id());
                                        } else {
                                            engine.requestFlyerCancel(requestFlyerCancel, TinyLeafletsFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id(), dataBean.getFlyer_id() + "");
                                        }
                                        dialog.dismiss();
                                    }
                                });
                        builder.setNegativeButton("取消",
                                new android.content.DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        dialog.dismiss();
                                    }
                                });
                        builder.create().show();
                    }
                });
                // Tapping the row itself opens AddTinyLeafletsActivity with type 1, the flyer id
                // as a string, and the current status as "isEdi".
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, AddTinyLeafletsActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("flyer_id", dataBean.getFlyer_id() + "");
                        intent.putExtra("isEdi", type);
                        startActivity(intent);
                    }
                });
            }
        };
        rv_tinyLeaflets.setAdapter(adapter);
    }


    /**
     * Any other value, including the default 0, makes handler share nothing.
     */
    private int shareType;//分享方式，1微信，2朋友圈，3QQ
    /*
    *分享的处理机制
    * */
    Handler handler = new Handler(new Handler.Callback() {
        // Acts only on what 0, which is sent after the flyer-info reply. Each branch screenshots
        // sv_shotScrollView at that moment, so shotView must have created it and the reply must
        // have filled it.
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                if (shareType == 1) {
                    //微信分享
                    OnekeyShare oks = new OnekeyShare();
                    // Only this Wechat branch registers a callback, which reports completion,
                    // error or cancel in a toast.
                    oks.setImageData(shotScrollView(sv_shotScrollView));
                    oks.setPlatform(Wechat.NAME);
                    oks.setCallback(new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                            MyToast.makeText(activity, "分享成功", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {
                            MyToast.makeText(activity, "分享失败", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onCancel(Platform platform, int i) {
                            MyToast.makeText(activity, "分享取消", Toast.LENGTH_LONG).show();
                        }
                    });
                    // 启动分享GUI
                    oks.show(activity);
                    // After the share UI opens, the hosting activity is finished with a fade
                    // transition. The Wechat and WechatMoments branches do this; the QQ branch
                    // does not.
                    activity.finish();
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                } else if (shareType == 2) {
                    //微信朋友圈分享
                    OnekeyShare oks = new OnekeyShare();
                    oks.setImageData(shotScrollView(sv_shotScrollView));
                    oks.setPlatform(WechatMoments.NAME);
                    // 启动分享GUI
                    oks.show(activity);
                    activity.finish();
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                } else if (shareType == 3) {
                    //QQ分享
                    OnekeyShare oks = new OnekeyShare();
                    // The QQ branch writes the screenshot to /sdcard/longpic.png and shares it by
                    // path. If the error text comes back, no image is set and the share opens
                    // without one.
                    String path = saveMyBitmap("longpic", shotScrollView(sv_shotScrollView));
                    if (!"create_bitmap_error".equals(path)) {
                        oks.setImagePath(path);
                    }
                    oks.setPlatform(QQ.NAME);
                    // 启动分享GUI
                    oks.show(activity);
                }
            }
            // Returning false lets Handler go on to its own handleMessage, which does nothing by
            // default.
            return false;
        }
    });

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending what 0 message, so no screenshot or share starts after the fragment is
        // destroyed.
        handler.removeMessages(0);
    }

    /**
     * 预览
     */
    private void shotView() {
        // Inflates the share preview layout without a parent and keeps its views in fields for the
        // flyer-info reply. It then lays the layout out at screen size, sets the QR code and only
        // then sends the request. The fields must be set before the request, because onSuccess
        // writes into them.
        View yulan = View.inflate(activity, R.layout.share_preview_activity, null);

        tv_previewTitle = (TextView) yulan.findViewById(R.id.tv_previewTitle);
        tv_activeTime = (TextView) yulan.findViewById(R.id.tv_activeTime);
        rv_flyerDesc = (RecyclerView) yulan.findViewById(R.id.rv_flyerDesc);
        sv_shotScrollView = (ScrollView) yulan.findViewById(R.id.sv_shotScrollView);
        iv_merchantLogo = (CircleImageView) yulan.findViewById(R.id.iv_merchantLogo);
        iv_code = (ImageView) yulan.findViewById(R.id.iv_code);

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // layout gives the detached root view screen-sized bounds; this call does not measure the
        // children.
        yulan.layout(0, 0, dm.widthPixels, dm.heightPixels);

        // The QR code encodes the same share URL that link shares use, built from the stored user
        // id, shop id and flyer_id, as a 400 by 400 bitmap.
        Bitmap bitmap = ZXingUtils.createQRImage("http://flyer-api.example/api/flyerShareTo?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id() + "&flyer_id=" + flyer_id, 400, 400);
        iv_code.setImageBitmap(bitmap);

        // Sent last; its reply fills the preview and then triggers the screenshot through handler.
        engine.requestFlyerInfo(requestFlyerInfo, TinyLeafletsFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id(), flyer_id + "");
    }

    /**
     * 设置背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the hosting activity's whole window. showPop sets 0.5 to dim it,
        // and the popup's dismiss listener restores 1.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0之间
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 分享的pop布局
     */
    private void showPop() {
        // A new PopupWindow is built on every share tap, and the field is pointed at it, so the
        // popup handlers always dismiss the latest one.
        popTinyLeaflets = new PopupWindow(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_tiny_leaflets_layout, null);
        initPopData(view);
        popTinyLeaflets.setContentView(view);
        // A non-null background, together with the outside-touch setting below, lets a tap outside
        // the popup dismiss it.
        popTinyLeaflets.setBackgroundDrawable(new BitmapDrawable());
        //设置popupwindow外部可点击
        popTinyLeaflets.setFocusable(true);
        popTinyLeaflets.setTouchable(true);
        popTinyLeaflets.setOutsideTouchable(true);
        //   添加popupwindow的显示样式动画
        popTinyLeaflets.setAnimationStyle(R.style.take_photo_anim);
        //设置PopupWindow背景变暗
        TinyLeafletsFragment.this.backgroundAlpha(0.5f);
        popTinyLeaflets.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popTinyLeaflets.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The list serves only as the anchor for the window token. Gravity.BOTTOM with zero
        // offsets places the full-width popup at the bottom of the screen.
        popTinyLeaflets.showAtLocation(rv_tinyLeaflets, Gravity.BOTTOM, 0, 0);
        // Runs on every dismissal, including outside taps and the cancel button, and restores the
        // window alpha.
        popTinyLeaflets.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                TinyLeafletsFragment.this.backgroundAlpha(1f);
                popTinyLeaflets.dismiss();
            }
        });
    }

    private void initPopData(View view) {
        // Wires both checkboxes to this fragment and sets up the three platform buttons. Each
        // button follows the same rule: if the link box is checked it shares the link, else if the
        // picture box is checked it opens SharePreviewActivity, else it shows a hint toast.
        TextView btn_cancelShare = (TextView) view.findViewById(R.id.btn_cancelShare);
        TextView tv_wechatShare = (TextView) view.findViewById(R.id.tv_wechatShare);
        TextView tv_commentShare = (TextView) view.findViewById(R.id.tv_commentShare);
        TextView tv_sinaShare = (TextView) view.findViewById(R.id.tv_sinaShare);
        checkBoxes[0] = (CheckBox) view.findViewById(R.id.cb_sharePicture);
        checkBoxes[1] = (CheckBox) view.findViewById(R.id.cb_shareLink);
        checkBoxes[0].setOnCheckedChangeListener(this);
        checkBoxes[1].setOnCheckedChangeListener(this);
        //微信分享
        tv_wechatShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link box is tested first, so it wins if both boxes are ever checked.
                if (checkBoxes[1].isChecked()) {
                    //分享链接
                    //分享次数+1
                    engine.requestFlyerShare(requestFlyerShare, TinyLeafletsFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id(), flyer_id + "");
                    // data is unchanged, so the rows still show the old counts until the list is
                    // requested again, for example in onResume.
                    adapter.notifyDataSetChanged();
                    //微信的分享
                    final OnekeyShare oks = new OnekeyShare();
                    oks.setText("【" + SPEngine.getSPEngine().getUserInfo().getShopName() + "】全民狂欢大优惠，点进来！不看你肯定亏！");
                    oks.setTitle(flyer_name);
                    // Link shares use the template thumbnail in bmp as the card image and point to
                    // the share URL built from the stored ids.
                    oks.setImageData(bmp);
                    oks.setUrl("http://flyer-api.example/api/flyerShareTo?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id() + "&flyer_id=" + flyer_id);
                    oks.setPlatform(Wechat.NAME);
                    oks.setCallback(new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                            MyToast.makeText(activity, "分享成功", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {
                            MyToast.makeText(activity, "分享失败", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onCancel(Platform platform, int i) {
                            MyToast.makeText(activity, "分享取消", Toast.LENGTH_LONG).show();
                        }
                    });
                    // 启动分享GUI
                    oks.show(activity);
                    popTinyLeaflets.dismiss();
                } else if (checkBoxes[0].isChecked()) {
                    //分享图片
                    //分享次数+1
                    engine.requestFlyerShare(requestFlyerShare, TinyLeafletsFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id(), flyer_id + "");
                    adapter.notifyDataSetChanged();
                    // The picture share is handed to SharePreviewActivity with flyer_id and
                    // templet_id as int extras; shareType 1 selects the Wechat branch there.
                    Intent intent = new Intent(activity, SharePreviewActivity.class);
                    intent.putExtra("flyer_id", flyer_id);
                    intent.putExtra("templet_id", templet_id);
                    intent.putExtra("shareType", 1);
                    startActivity(intent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    popTinyLeaflets.dismiss();
                } else {
                    MyToast.makeText(activity, "请选择分享类型", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //朋友圈分享
        tv_commentShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBoxes[1].isChecked()) {
                    //分享链接
                    //分享次数+1
                    engine.requestFlyerShare(requestFlyerShare, TinyLeafletsFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id(), flyer_id + "");
                    adapter.notifyDataSetChanged();
                    //微信朋友分享
                    final OnekeyShare oks = new OnekeyShare();
                    oks.setText("【" + SPEngine.getSPEngine().getUserInfo().getShopName() + "】全民狂欢大优惠，点进来！不看你肯定亏！");
                    oks.setTitle(flyer_name);
                    oks.setImageData(bmp);
                    oks.setUrl("http://flyer-api.example/api/flyerShareTo?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id() + "&flyer_id=" + flyer_id);
                    // The WechatMoments link share sets no callback, so no result toast appears.
                    oks.setPlatform(WechatMoments.NAME);
                    // 启动分享GUI
                    oks.show(activity);
                    popTinyLeaflets.dismiss();
                } else if (checkBoxes[0].isChecked()) {
                    //分享图片
                    //分享次数+1
                    engine.requestFlyerShare(requestFlyerShare, TinyLeafletsFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id(), flyer_id + "");
                    adapter.notifyDataSetChanged();
                    Intent intent = new Intent(activity, SharePreviewActivity.class);
                    intent.putExtra("flyer_id", flyer_id);
                    intent.putExtra("templet_id", templet_id);
                    // shareType 2 selects the WechatMoments branch in SharePreviewActivity.
                    intent.putExtra("shareType", 2);
                    startActivity(intent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    popTinyLeaflets.dismiss();
                } else {
                    MyToast.makeText(activity, "请选择分享类型", Toast.LENGTH_SHORT).show();
                }

            }
        });
        //QQ分享
        tv_sinaShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBoxes[1].isChecked()) {
                    //分享链接
                    //分享次数+1
                    engine.requestFlyerShare(requestFlyerShare, TinyLeafletsFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id(), flyer_id + "");
                    adapter.notifyDataSetChanged();
                    //分享到QQ
                    OnekeyShare oks = new OnekeyShare();
                    oks.setText("【" + SPEngine.getSPEngine().getUserInfo().getShopName() + "】全民狂欢大优惠，点进来！不看你肯定亏！");
                    oks.setTitle(flyer_name);
                    // The QQ branch passes its image as a file path: bmp is written to
                    // /sdcard/shapeimg.png first and used only if the write did not return the
                    // error text. The link goes through setTitleUrl instead of setUrl.
                    String img = saveMyBitmap("shapeimg", bmp);
                    if (!"create_bitmap_error".equals(img)) {
                        oks.setImagePath(img);
                    }
                    oks.setTitleUrl("http://flyer-api.example/api/flyerShareTo?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id() + "&flyer_id=" + flyer_id);
                    oks.setPlatform(QQ.NAME);
                    // 启动分享GUI
                    oks.show(activity);
                    popTinyLeaflets.dismiss();
                } else if (checkBoxes[0].isChecked()) {
                    //分享图片
                    //分享次数+1
                    engine.requestFlyerShare(requestFlyerShare, TinyLeafletsFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id(), flyer_id + "");
                    adapter.notifyDataSetChanged();
                    Intent intent = new Intent(activity, SharePreviewActivity.class);
                    intent.putExtra("flyer_id", flyer_id);
                    intent.putExtra("templet_id", templet_id);
                    // shareType 3 selects the QQ branch in SharePreviewActivity.
                    intent.putExtra("shareType", 3);
                    startActivity(intent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    popTinyLeaflets.dismiss();
                } else {
                    MyToast.makeText(activity, "请选择分享类型", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //取消分享
        btn_cancelShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss fires the listener set in showPop, which restores the window alpha.
                popTinyLeaflets.dismiss();
            }
        });
    }

    /**
     * 复选框的选择
     *
     * @param buttonView
     * @param isChecked
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Makes the two boxes act like radio buttons. When one becomes checked, every box whose
        // label text equals the clicked box's label is checked and the other is unchecked. Boxes
        // are matched by label, so they need different labels. Unchecking calls this again with
        // isChecked false and is ignored, so the user can clear both boxes, which leads to the
        // hint toast.
        if (isChecked) {
            for (int i = 0; i < checkBoxes.length; i++) {
                if (checkBoxes[i].getText().toString().equals(buttonView.getText().toString())) {
                    checkBoxes[i].setChecked(true);
                } else {
                    checkBoxes[i].setChecked(false);
                }
            }
        }
    }

    @Override
    protected int getContentId() {
        // Layout that the base fragment inflates; it must contain the three ids that the
        // ViewBinder looks up.
        return R.layout.tiny_leaflets_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        //请求小传单列表的接口
        engine.requestFlyerList(requestFlyerList, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id(), String.valueOf(type));
    }
}
