/*
 * A fragment that gathers an out-of-office request: a start and an end time from date pickers, a
 * reason, and up to three pictures, which it then sends through OaRequestData. Each chosen time is
 * kept as epoch seconds, with 0 meaning unset. Once the times are set, requestCountHour asks the
 * server for the duration, and onSuccess stores the reply in hour, which submission requires.
 * Pictures picked with PictureSelector reach mPic through onActivityResult. On submit, ShangData
 * first uploads any pictures on a worker thread and sends the request only after every URL has
 * come back; with no pictures the request is sent at once.
 */
package com.qualatix.yqd_shoppingmall.Fragment.oa;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.Oa_adapter_pic;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.UploadUtilChangeHead;
import com.qualatix.yqd_shoppingmall.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：OA-外出申请
 */
public class OaGoOutFrgament extends BaseFragment{

    @Bind(R.id.tv_startTime)
    public TextView tv_startTime;
    @Bind(R.id.tv_endTime)
    public TextView tv_endTime;
    @Bind(R.id.tv_timeNumber)
    public TextView tv_timeNumber;
    @Bind(R.id.et_massage)
    public EditText et_massage;
    @Bind(R.id.iv_addpro)
    public ImageView iv_addpro;
    @Bind(R.id.rv_pic)
    public RecyclerView rv_pic;
    @Bind(R.id.btn_postsss)
    public Button btn_post;

    /**
     * Both times hold date.getTime()/1000, that is seconds, and every check in onClick treats 0 as
     * not chosen yet.
     */
    private long endTime=0;
    private long startTime=0;
    /**
     * The engine reports back through onSuccess, passing the request code it was given, so one
     * callback handles both kinds of reply.
     */
    private OaRequestData engine = new OaRequestDataMp();
    private TimePickerView pvTime;
    /**
     * selectedDate is the initial position of both pickers, taken as the current moment when init
     * runs.
     */
    private Calendar selectedDate;
    private Calendar startDate;
    private Calendar endDate;
    /**
     * These codes let onSuccess tell a duration reply from a submission reply.
     */
    private static final int requestCountHour =2;//实时时长计算
    private static final int requestMyselfApproval =66;//提交审批
    private Oa_adapter_pic adapter;
    /**
     * mPic holds local compressed image paths and is shared with the adapter. mPicUrl holds the
     * server URLs returned during the current upload round.
     */
    private List<String> mPic=new ArrayList<>();
    private List<String> mPicUrl=new ArrayList<>();
    private String massage;
    /**
     * hour holds the duration text from the server. null means no valid duration is known, and
     * submission is refused while it stays null.
     */
    private String hour;

    @Override
    protected int getContentId() {
        return R.layout.oa_fragment_go_out;
    }

    @Override
    protected void init(View view) {
        // The fragment itself is the click listener for all four views, and onClick dispatches on
        // the view id.
        tv_endTime.setOnClickListener(this);
        tv_startTime.setOnClickListener(this);
        iv_addpro.setOnClickListener(this);
        btn_post.setOnClickListener(this);

        btn_post.setVisibility(View.VISIBLE);
        selectedDate = Calendar.getInstance();
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 and 11 are the first and last months of the range
        // the pickers allow.
        startDate.set(2019, 0, 1);
        endDate.set(2030, 11, 31);

        initData();
    }

    private void initData() {
        rv_pic.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false));
        // The adapter is given mPic itself. Any add to or remove from mPic, followed by
        // notifyDataSetChanged, therefore changes the thumbnails shown.
        adapter = new Oa_adapter_pic(activity, R.layout.oa_pic_adapter_layout, mPic, 0);
        rv_pic.setAdapter(adapter);
        adapter.setOnItemClickLitener(new Oa_adapter_pic.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Removing a thumbnail leaves fewer than three pictures, so the add button is
                // shown again.
                mPic.remove(position);
                adapter.notifyDataSetChanged();
                iv_addpro.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_startTime:
                // A new picker is built on each tap and replaces pvTime. Its callback decides from
                // the current startTime and endTime whether to accept the chosen date.
                pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            // The first start choice is still compared to the end when one exists.
                            // The duration is requested only if an end was already chosen.
                            if(startTime==0 && (endTime==0 || date.getTime()/1000<=endTime)){
                                tv_startTime.setTextColor(Color.parseColor("#333333"));
                                startTime=date.getTime()/1000;
                                tv_startTime.setText(Utils.timedate(startTime+""));
                                if(endTime!=0){
                                    engine.requestCountHour(requestCountHour,OaGoOutFrgament.this,startTime+"",endTime+"");
                                }
                            }else if(date.getTime()/1000-endTime>0 && endTime!=0){
                                MyToast.makeText(activity,"开始时间不能大于结束时间",Toast.LENGTH_SHORT).show();
                            } else{
                                tv_startTime.setTextColor(Color.parseColor("#333333"));
                                startTime=date.getTime()/1000;
                                tv_startTime.setText(Utils.timedate(startTime+""));
                                engine.requestCountHour(requestCountHour,OaGoOutFrgament.this,startTime+"",endTime+"");
                            }
                        }
                    })
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setContentTextSize(18)
                    .setTitleSize(20)
                    .setTitleText("选择日期")
                    .setOutSideCancelable(false)
                    .isCyclic(true)
                    .setTitleColor(Color.BLACK)
                    .setSubmitColor(Color.BLUE)
                    .setCancelColor(Color.BLUE)
                    .setTitleBgColor(Color.parseColor("#ffffff"))
                    .setBgColor(Color.parseColor("#ffffff"))
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .isDialog(false)
                    .build();
                pvTime.show();
                break;
            case R.id.tv_endTime:
                pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // First end choice. With no start yet, it is stored without a duration
                        // request, because the start choice will make that request later.
                        if(endTime==0){
                            if(startTime==0){
                                tv_endTime.setTextColor(Color.parseColor("#333333"));
                                endTime=date.getTime()/1000;
                                tv_endTime.setText(Utils.timedate(endTime+""));
                            }else if(startTime-(date.getTime()/1000)>=0){
                                MyToast.makeText(activity,"开始时间不能大于结束时间",Toast.LENGTH_SHORT).show();
                            }else{
                                tv_endTime.setTextColor(Color.parseColor("#333333"));
                                endTime=date.getTime()/1000;
                                tv_endTime.setText(Utils.timedate(endTime+""));
                                engine.requestCountHour(requestCountHour,OaGoOutFrgament.this,startTime+"",endTime+"");
                            }
                        }else{
                            // Once an end already exists, an end earlier than or equal to the
                            // start is rejected here.
                            if(startTime-(date.getTime()/1000)>=0 && startTime!=0){
                                MyToast.makeText(activity,"开始时间不能大于结束时间",Toast.LENGTH_SHORT).show();
                            }else {
                                // Any accepted replacement end asks for the duration again, so
                                // hour follows the latest pair of times.
                                endTime=date.getTime()/1000;
                                tv_endTime.setTextColor(Color.parseColor("#333333"));
                                tv_endTime.setText(Utils.timedate(endTime+""));
                                engine.requestCountHour(requestCountHour,OaGoOutFrgament.this,startTime+"",endTime+"");
                            }
                        }
                    }
                })
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setContentTextSize(18)
                    .setTitleSize(20)
                    .setTitleText("选择日期")
                    .setOutSideCancelable(false)
                    .isCyclic(true)
                    .setTitleColor(Color.BLACK)
                    .setSubmitColor(Color.BLUE)
                    .setCancelColor(Color.BLUE)
                    .setTitleBgColor(Color.parseColor("#ffffff"))
                    .setBgColor(Color.parseColor("#ffffff"))
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .isDialog(false)
                    .build();
                pvTime.show();
                break;
            case R.id.iv_addpro:
                // The selection limit is 3 minus the pictures already held. For example, with one
                // picture the gallery allows two more. The results come back in onActivityResult
                // under CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(3-mPic.size())// 最大图片选择数量int
                        .minSelectNum(0)// 最小选择数量int
                        .imageSpanCount(3)// 每行显示个数int
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片true or false
                        .previewVideo(false)// 是否可预览视频true or false
                        .enablePreviewAudio(false) // 是否可播放音频true or false
                        .isCamera(true)//是否显示拍照按钮
                        .imageFormat(PictureMimeType.PNG)// 拍照格式
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .sizeMultiplier(0.5f)// 原图比率
                        .setOutputCameraPath("/CustomPath") // 自定义拍照保存路径
                        .enableCrop(true)// 是否裁剪
                        .compress(true)// 是否压缩
                        .glideOverride(350, 160)// int glide 加载宽高
                        .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽true or false
                        .circleDimmedLayer(false)// 圆形裁剪
                        .previewEggs(true)//预览的时候 是否显示底部图片列表
                        .cropCompressQuality(90)// 压缩品质
                        .minimumCompressSize(100)// 小于多少kb的图片不压缩
                        .synOrAsy(true)//同步true或异步false压缩
                        .cropWH(500,500)// 裁剪宽高比，设置如果大于图片本身宽高则无效 int
                        .rotateEnabled(false) // 裁剪是否可旋转图片true or false
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片true or false
                        .videoMaxSecond(15)//显示多少秒以内的视频or音频也可适用 int
                        .videoMinSecond(10)//显示多少秒以上的视频or音频也可适用 int
                        .recordVideoSecond(20)//视频秒数录制 int
                        .isDragFrame(false)// 是否可拖动裁剪框(固定)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.btn_postsss:
                // The text is trimmed, so a reason made only of spaces counts as empty.
                massage = et_massage.getText().toString().trim();
                // The checks run in order, and the first one that fails shows its toast and sends
                // nothing. hour is null until a duration reply with code 200 has arrived.
                if(startTime==0){
                    MyToast.makeText(activity,"请选择请假开始时间",Toast.LENGTH_SHORT).show();
                }else if(endTime==0){
                    MyToast.makeText(activity,"请选择请假结束时间",Toast.LENGTH_SHORT).show();
                }else if(massage.length()==0){
                    MyToast.makeText(activity,"请输入请假理由",Toast.LENGTH_SHORT).show();
                }else if(hour==null){
                    MyToast.makeText(activity,"时间选择有误",Toast.LENGTH_SHORT).show();
                }else{
                    // Without pictures the request goes out directly, with "0" in the picture
                    // position. With pictures, ShangData uploads them first and then makes the
                    // same call with the joined URLs.
                    if(mPic.size()==0){
                        showNetProgessDialog("数据加载中",true);
                        engine.requestMyselfApproval(requestMyselfApproval,this,"5","0",
                                massage+"","0",startTime+"",endTime+"",hour+"","0","0","0","0",0,0);
                    }else{
                        ShangData();
                    }
                }
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        try{
            // The base handling runs first, then the progress dialog is dismissed whichever
            // request code replied.
            super.onSuccess(requestCode, response);
            loadDismiss();
            if(requestCode==requestCountHour){
                try{
                    JSONObject object =new JSONObject(response);
                    if(object.getInt("code")==200){
                        // The body is kept as text and goes straight into the submission
                        // parameters as well as into the label.
                        hour=object.getString("body");
                        tv_timeNumber.setText("外出时长("+hour+")小时");
                    } else{
                        // A non-200 reply clears the duration and blocks submission. A JSON error
                        // clears it as well.
                        hour=null;
                    }
                }catch (JSONException e) {
                    hour=null;
                    e.printStackTrace();
                }
            }else if(requestCode==requestMyselfApproval){
                try{
                    JSONObject ob=new JSONObject(response);
                    if(ob.getInt("code") == 200){
                        MyToast.makeText(activity,"操作成功",Toast.LENGTH_SHORT).show();
                        // A successful submission closes the host activity.
                        activity.finish();
                    }else{
                        // Any other code shows the server's message. The dialog has already been
                        // closed above, so the user can edit and submit again.
                        MyToast.makeText(activity,ob.getString("message"),Toast.LENGTH_SHORT).show();
                    }
                }catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }catch (Exception ignored){

        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled, so a cancelled selection leaves mPic unchanged.
        if (resultCode == activity.RESULT_OK) {
            switch(requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调，只取压缩后的路径
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for(LocalMedia media:selectList){
                        // Only compressed items are added. If some items are not compressed, mPic
                        // grows by fewer than the number picked.
                        if(media.isCompressed()){
                            String path = media.getCompressPath();
                            mPic.add(path);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // The add button is hidden only when exactly three pictures are held, which
                    // matches the selector limit of 3 minus the current count.
                    if(mPic.size()==3){
                        iv_addpro.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * Uploads each entry of mPic in order on one worker thread. Each returned URL is added to
     * mPicUrl on the UI thread, and once the count matches mPic.size() the approval request is
     * sent with the URLs joined by commas.
     */
    private void ShangData() {
        showNetProgessDialog("图片上传中",false);
        // Replaces the list of an earlier attempt so a resubmit counts only this round's uploads.
        mPicUrl = new ArrayList<>();
        // picUrl captures this round's list. The identity check in the UI callback drops results
        // that arrive after a later call has replaced mPicUrl.
        final List<String> picUrl = mPicUrl;
        try{
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for(int i=0;i<mPic.size();i++){
                        Map<String, String> parays = new HashMap<String, String>();
                        // Each upload sends the stored user_id and shop_id along with the file
                        // under the key fileImage, and the call blocks this worker thread until
                        // the server answers.
                        parays.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                        parays.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
                        Map<String ,File> files = new HashMap<String ,File>();
                        files.put("fileImage", new File(mPic.get(i)));
                        try {
                            // 注意retrunData返回的是服务器端响应的数据
                            String retrunData = UploadUtilChangeHead.post(
                                    "http://api.example/api/uploadExceptionalPic", parays, files, "fileImage");
                            Log.e("TAG", "result:"+retrunData);
                            final JSONObject jsonObject =new JSONObject(retrunData);
                            int code = jsonObject.getInt("code");
                            //上传成功后根据服务器端返回的数据，做相应的操作
                            if(code==2000||code==200){
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // The data field is taken as the uploaded picture's
                                            // URL.
                                            String data = jsonObject.getString("data");
                                            if (picUrl != mPicUrl) return;
                                            mPicUrl.add(data);
                                            // With three pictures, the third successful callback
                                            // triggers the send. The uploads run one after another
                                            // and their callbacks are posted in that order, so the
                                            // URLs keep mPic's order.
                                            if(mPicUrl.size()==mPic.size()){
                                                // Each URL is followed by a comma, and substring
                                                // then removes the last one, so "a,b,c," becomes
                                                // "a,b,c".
                                                StringBuffer image = new StringBuffer();
                                                for(int i=0;i<mPicUrl.size();i++){
                                                    image.append(mPicUrl.get(i));
                                                    image.append(",");
                                                }
                                                engine.requestMyselfApproval(requestMyselfApproval,OaGoOutFrgament.this,"5",
                                                        image.toString().substring(0,image.toString().length()-1),
                                                        massage+"","0",startTime+"",endTime+"",hour+"","0","0","0","0",0,0);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }else{
                                // A rejected upload closes the dialog and shows a toast, but the
                                // loop goes on with the remaining pictures. mPicUrl then cannot
                                // reach the picture total for this round, so nothing is sent.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadDismiss();
                                        MyToast.makeText(activity,"图片上传失败",Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadDismiss();
                                    MyToast.makeText(activity,"图片上传失败",Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
