/*
 * Loads one work log by id, fills a shareable layout with its text, author and plan entries, then
 * after one second captures the ScrollView as a bitmap and opens a one-key share aimed at the
 * Wechat platform. loadDatas sends the request and sets the section titles by log type. onSuccess
 * parses the JSON reply, fills the views and schedules the capture, and each share outcome shows a
 * toast and closes the screen. shotScrollView draws the scroll view's full content height into a
 * bitmap, and saveMyBitmap writes a bitmap as a PNG under /sdcard.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.OaAdapterLogDes;
import com.qualatix.yqd_shoppingmall.been.OaAddLog;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OaLogShareActivity extends BaseActivity {
    private int log_id;
    /**
     * Request code 0x42 tags the log-detail request so onSuccess can recognise its reply.
     */
    private static final int requestWorklog_item = 0X42;
    private OaRequestData engine = new OaRequestDataMp();
    @Bind(R.id.tv_address)
    public TextView tv_address;
    @Bind(R.id.tv1)
    public TextView tv1;
    @Bind(R.id.tv2)
    public TextView tv2;
    @Bind(R.id.tv3)
    public TextView tv3;
    @Bind(R.id.tv4)
    public TextView tv4;
    @Bind(R.id.tv_user_name)
    public TextView tv_user_name;
    @Bind(R.id.tv_name)
    public TextView tv_name;
    @Bind(R.id.tv_time)
    public TextView tv_time;
    @Bind(R.id.scrllow)
    public ScrollView scrllow;
    @Bind(R.id.tv_a)
    public TextView tv_a;
    @Bind(R.id.tv_b)
    public TextView tv_b;
    @Bind(R.id.tv_c)
    public TextView tv_c;
    @Bind(R.id.rv_plan)
    public RecyclerView rv_plan;
    @Bind(R.id.ll_type)
    public LinearLayout ll_type;
    @Bind(R.id.rl_plan)
    public RelativeLayout rl_plan;
    /**
     * Plan entries parsed from content_list and shown by oaAdapterLogDes.
     */
    private List<OaAddLog> mLodData=new ArrayList<>();
    private OaAdapterLogDes oaAdapterLogDes;

    @Override
    protected void loadDatas() {
        Intent intent = getIntent();
        // A missing log_id defaults to 0 and is still requested.
        log_id = intent.getIntExtra("log_id", 0);
        String time = intent.getStringExtra("time");
        // The time is appended to the label as given; a missing extra concatenates as the text
        // "null".
        tv_time.setText("\u65e5\u5fd7\u63d0\u4ea4\u65f6\u95f4\uff1a  " + time);
        // onSuccess dismisses this dialog as its first step.
        showNetProgessDialog("\u6570\u636e\u52a0\u8f7d\u4e2d",true);
        engine.requestWorklog_item(requestWorklog_item,this,log_id);
        String type = intent.getStringExtra("type");
        // "day" keeps the layout's default section titles, "week" sets the week titles, and any
        // other value falls to the month titles.
        if (type.equals("day")) {

        } else if (type.equals("week")) {
            tv_a.setText("\u672c\u5468\u5b8c\u6210\u5de5\u4f5c");
            tv_b.setText("\u672c\u5468\u5de5\u4f5c\u603b\u7ed3");
            tv_c.setText("\u4e0b\u5468\u5de5\u4f5c\u8ba1\u5212");
        } else {
            tv_a.setText("\u672c\u6708\u5b8c\u6210\u5de5\u4f5c");
            tv_b.setText("\u672c\u6708\u5de5\u4f5c\u603b\u7ed3");
            tv_c.setText("\u4e0b\u6708\u5de5\u4f5c\u8ba1\u5212");
        }
    }

    private void setPlanData() {
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        rv_plan.setLayoutManager(linearLayoutManager);
        // The adapter is created around mLodData only after the list has been filled.
        oaAdapterLogDes = new OaAdapterLogDes(this, R.layout.oa_adapter_log_des_layout, mLodData);
        rv_plan.setAdapter(oaAdapterLogDes);
    }

    @Override
    protected int getContentId() {
        return R.layout.oa_log_share;
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        try {
            // Dismisses the dialog before the request code is checked; any exception other than
            // JSONException ends the handler with no message.
            loadDismiss();
            if(requestCode==requestWorklog_item){
                try {
                    JSONObject json=new JSONObject(result);
                    int code = json.getInt("code");
                    // Only code 200 is handled; any other code leaves the layout as it was and no
                    // share starts.
                    if(code==200){
                        // getString and getInt throw JSONException on a missing key, which skips
                        // everything after it, including the share.
                        JSONObject obj = json.getJSONObject("list");
                        String content = obj.getString("content");
                        String summary = obj.getString("summary");
                        String plan = obj.getString("plan");
                        String memo = obj.getString("memo");
                        tv1.setText(content);
                        tv2.setText(summary);
                        tv3.setText(plan);
                        tv4.setText(memo);
                        String address = obj.getString("address");
                        String user_real_name = obj.getString("user_real_name");
                        // The short name label shows at most the last two characters. For example,
                        // a four-character name yields the characters at index 2 and 3, while
                        // names of two characters or fewer are shown whole.
                        if(user_real_name.length()<=2){
                            tv_user_name.setText(user_real_name);
                        }else{
                            tv_user_name.setText(  user_real_name.substring(user_real_name.length()-2,user_real_name.length()));
                        }

                        tv_name.setText(user_real_name);
                        // org.json returns the text "null" from getString when the value is JSON
                        // null, which is why the address is compared to that string and then
                        // hidden.
                        if(address.equals("null")){
                            tv_address.setVisibility(View.GONE);
                        }else{
                            tv_address.setText(address);
                        }
                        int type = obj.getInt("type");
                        // Type 1 shows the fixed section block and hides the plan list; every
                        // other type hides that block and builds the plan list from content_list.
                        if(type==1){
                            rl_plan.setVisibility(View.GONE);
                            ll_type.setVisibility(View.VISIBLE);
                        }else{
                            ll_type.setVisibility(View.GONE);
                            rl_plan.setVisibility(View.VISIBLE);
                            JSONArray content_list = obj.getJSONArray("content_list");
                            // An empty content_list never sets the adapter, so the plan area stays
                            // blank.
                            if(content_list.length()>0){
                                for(int i=0;i<content_list.length();i++){
                                    JSONObject jsonObject = content_list.getJSONObject(i);
                                    String end_time = jsonObject.getString("end_time");
                                    String start_time = jsonObject.getString("start_time");
                                    String work_plan = jsonObject.getString("work_plan");
                                    String work_summary = jsonObject.getString("work_summary");
                                    mLodData.add(new OaAddLog(start_time,end_time,work_summary,work_plan));
                                }
                                setPlanData();
                            }
                        }

                        // Waiting one second lets the new texts and plan rows lay out before the
                        // ScrollView is drawn; capturing at once could use stale sizes.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                //execute the task 要执行的任务
                                OnekeyShare oks = new OnekeyShare();
                                //传ScrollView
                                Bitmap bitmap = shotScrollView(scrllow);
                                oks.setImageData(bitmap);
                                // Sends the captured image straight to the platform named by
                                // Wechat.NAME.
                                oks.setPlatform(Wechat.NAME);
                                oks.setCallback(new PlatformActionListener() {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        MyToast.makeText(OaLogShareActivity.this, "\u5206\u4eab\u6210\u529f", Toast.LENGTH_LONG).show();
                                        finish();
                                        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                    }

                                    public void onError(Platform platform, int i, Throwable throwable) {
                                        MyToast.makeText(OaLogShareActivity.this, "\u5206\u4eab\u5931\u8d25", Toast.LENGTH_LONG).show();
                                        finish();
                                        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                    }

                                    @Override
                                    public void onCancel(Platform platform, int i) {
                                        MyToast.makeText(OaLogShareActivity.this, "\u5206\u4eab\u53d6\u6d88", Toast.LENGTH_LONG).show();
                                        finish();
                                        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                    }
                                });
                                oks.show(OaLogShareActivity.this);
                            }
                        }, 1 * 1000);





                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
        }

    }

    /**
     * 截图传一个ScrollView，然后返回一个Bitmap
     *
     * @param scrollview
     * @return Bitmap
     */
    public static Bitmap shotScrollView(ScrollView scrollview) {
        // Height is the sum of the children's heights, so the bitmap covers all the scrolled
        // content and not just the visible part; width is the scroll view's own. For example, 2400
        // px of content in a 1080 px wide view gives a 1080×2400 ARGB_8888 bitmap of about 10.4 MB
        // at 4 bytes per pixel.
        int h = 0;
        Bitmap bitmap = null;
        for (int i = 0; i < scrollview.getChildCount(); i++) {
            h += scrollview.getChildAt(i).getHeight();
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollview.getWidth(), h,
                Bitmap.Config.ARGB_8888);

        final Canvas canvas = new Canvas(bitmap);
        // draw renders the whole child hierarchy onto the canvas at its laid-out positions,
        // including the off-screen rows.
        scrollview.draw(canvas);

        return bitmap;
    }

    /**
     * Writes /sdcard/<name>.png and returns that path, or returns "create_bitmap_error" if
     * compress throws. Failures to create, open, flush or close the file are only logged.
     */
    public static String saveMyBitmap(String name, Bitmap bitmap) {
        File f = new File("/sdcard/" + name + ".png");
        try {
            f.createNewFile();
        } catch (IOException e) {
            System.out.println("\u5728\u4fdd\u5b58\u56fe\u7247\u65f6\u51fa\u9519\uff1a" + e.toString());
        }
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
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

        return "/sdcard/" + name + ".png";
    }


}
