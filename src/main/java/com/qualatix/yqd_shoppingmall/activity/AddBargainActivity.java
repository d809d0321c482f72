/*
 * Lets a shop create, edit or inspect a bargain activity: goods, stock, times, prices, cut count,
 * rules, music and up to five pictures. init reads the "type" and "detleType" extras to lock
 * fields and requests the music list. onSuccess dispatches on request code, and for an edit the
 * music reply (42) triggers the details request (88) that fills the form. releaseGodd validates in
 * a fixed order, uploads each picture on a worker thread and sends one insert-or-update request
 * with the returned image names comma-joined. mMusicdata positions index the asset list music, and
 * mediaPlayer is shared with the popup's MusicAdapter.
 */
package com.qualatix.yqd_shoppingmall.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.ChooseRangeActivity;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.SlipButton;
import com.qualatix.yqd_shoppingmall.adapter.AdapterBargain;
import com.qualatix.yqd_shoppingmall.adapter.MusicAdapter;
import com.qualatix.yqd_shoppingmall.addpic.PictureSelectorConfig;
import com.qualatix.yqd_shoppingmall.addpic.PlusImageActivity;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.MusicDataEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.UploadUtilChangeHead;
import com.qualatix.yqd_shoppingmall.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.feezu.liuli.timeselector.TimeSelector;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks for every view wired in init and touches only for the rules box. init,
 * getContentId, onSuccess and onFailure are overrides reached through BaseActivity, and each
 * engine request passes this activity as its callback.
 */
public class AddBargainActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener{

    /**
     * These fields are not private because the generated binder assigns them directly.
     */
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView iv_back;
    @Bind(R.id.tv_choose)
    public TextView tv_choose;
    @Bind(R.id.et_kucun)
    public EditText et_kucun;
    @Bind(R.id.tv_startTime)
    public TextView tv_startTime;
    @Bind(R.id.tv_endTime)
    public TextView tv_endTime;
    @Bind(R.id.et_startPrize)
    public EditText et_startPrize;
    @Bind(R.id.et_endPrize)
    public EditText et_endPrize;
    @Bind(R.id.et_minPrize)
    public EditText et_minPrize;
    @Bind(R.id.et_heightPrize)
    public EditText et_heightPrize;
    @Bind(R.id.slip)
    public SlipButton slip;
    @Bind(R.id.btn_release)
    public Button btn_release;
    @Bind(R.id.et_activeRules)
    public EditText et_activeRules;
    @Bind(R.id.tv_leftNumRules)
    public TextView tv_leftNumRules;
    @Bind(R.id.btn_delete)
    public Button btn_delete;
    @Bind(R.id.rv_pic)
    public GridView rv_pic;
    @Bind(R.id.tv_chooseMusic)
    public TextView tv_chooseMusic;
    @Bind(R.id.et_Number)
    public EditText et_Number;

    /**
     * timeSelector picks the start time and timeSelectors the end time. Each is rebuilt on every
     * tap, so its lower bound is always the current minute.
     */
    private TimeSelector timeSelector,timeSelectors;
    /**
     * Zero means no end time has been chosen, and releaseGodd stops on it. The value is handled as
     * seconds: the 24-hour check uses 86400, and the details reply is shown through timedate.
     */
    private  long endTime=0;   //活动结束时间的时间戳
    /**
     * Follows the same rule as endTime: zero blocks submission, and a start later than the end is
     * rejected.
     */
    private  long startTime=0;    //活动开始时间的时间戳
    private PopupWindow popupWindow;
    /**
     * Holds 1 or 0, mirrored from the slip switch and sent as text. A value of 0 makes releaseGodd
     * ask for confirmation in Tishi before submitting.
     */
    private int isOpen=1;
    /**
     * Read once when the activity object is created, then sent with the submit, details and delete
     * requests.
     */
    private   String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
    private AssetFileDescriptor assetFileDescriptor;
    private MediaPlayer mediaPlayer;
    /**
     * Stays 0 for a new activity because getIntExtra defaults to 0, and is sent as its decimal
     * text, e.g. "0".
     */
    private int id;//砍价活动的ID
    /**
     * 1 means the screen was opened for an existing activity. Any other value, including the
     * default 0, is treated as a new one.
     */
    private int type;//区分新增和编辑跳过来的
    /**
     * 0 locks the pricing fields and hides delete. 1 keeps them editable with darkened labels. 2
     * makes the screen read-only with only delete shown. The value is also passed to
     * AdapterBargain and gates the image viewer.
     */
    private int detleType; //2是查看(只可删除)
    private LoadingDailogs loadingDailogs;
    /**
     * Filled from the details reply. When editing a started activity, stock may not be lowered
     * below this value unless detleType is 1.
     */
    private int stock;//砍价活动的库存
    /**
     * 1 when the details reply reports the activity as started. This turns on the music echo and
     * button layout in onSuccess, and the stock check in releaseGodd.
     */
    private int is_start;//砍价活动的状态
    /**
     * Music name chosen in the popup or loaded for a started activity; while it is null,
     * submission is blocked.
     */
    private String mMusic;
    private  WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Request code for ChooseRangeActivity; its answer is accepted only with result code 2.
     */
    private int CHOOSEGOODS=1;
    /**
     * Null until a goods item is picked or the details reply supplies one; releaseGodd checks for
     * null first.
     */
    private String good_id;//如果是本商品需要先判断是否选取活动商品
    /**
     * The reply to the music-list request arrives under this code in onSuccess.
     */
    private static final int requestGetBargainMusic = 42;
    private AdapterBargain mAddGridViewAddImgAdapter;
    /**
     * Local file paths of the pictures shown in the grid. The grid's add tile opens the picker
     * only while fewer than five are present.
     */
    private ArrayList<String> mProductPic = new ArrayList<> ();
    /**
     * Rebuilt from each music-list reply; each entry's selected flag marks the chosen track.
     */
    private List<MusicDataEntity>mMusicdata=new ArrayList<>();
    /**
     * Five asset descriptors in file order, music1 to music5. Position i here must match position
     * i in mMusicdata, since both popup paths index it that way.
     */
    private List<AssetFileDescriptor>music=new ArrayList<>();
    /**
     * Image names returned by the upload endpoint, in completion order; cleared before each upload
     * run.
     */
    private List<String> mProdata= new ArrayList<>();
    /**
     * Kept as fields so onDestroy can close each descriptor.
     */
    private AssetFileDescriptor music1;
    private AssetFileDescriptor music2;
    private AssetFileDescriptor music3;
    private AssetFileDescriptor music4;
    private AssetFileDescriptor music5;

    /**
     * Trimmed text snapshots taken at the start of releaseGodd, then reused by the worker thread
     * and by the Tishi confirm button.
     */
    private String startPrize;//活动起始价
    private String endPrize;//活动抵价
    private String minPrize;//最低金额
    private String number;//帮砍次数
    private String kucun;//库存
    private String heightPrize;//最高金额
    /**
     * Wires the listeners and builds the loading dialog before any request can dismiss it. It then
     * sets up the form for new, edit or view mode, creates the player, sets up the grid, opens the
     * music assets and requests the music list. The dialog stays up until the first reply or
     * failure.
     */
    @Override
    protected void init() {
        tv_title_name.setText("发布砍价活动");
        iv_back.setOnClickListener(this);
        tv_choose.setOnClickListener(this);
        tv_endTime.setOnClickListener(this);
        tv_startTime.setOnClickListener(this);
        btn_release.setOnClickListener(this);
        tv_chooseMusic.setOnClickListener(this);
        et_activeRules.addTextChangedListener(new myTextWatcher(et_activeRules));
        et_activeRules.setOnTouchListener(this);
        loadingDailogs = new LoadingDailogs.Builder (this)
                .setMessage("数据加载中..")
                .setCancelable(true)
                .create();
        // Keeps isOpen in step with the switch: checked gives 1, unchecked gives 0.
        slip.SetOnChangedListener(new SlipButton.OnChangedListener() {
            @Override
            public void OnChanged(boolean CheckState) {
                if (CheckState){
                    isOpen=1;
                }else {
                    isOpen=0;
                }
            }
        });
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        if (type==1){   //编辑页面发起的Activity
             id = intent.getIntExtra("id", 0);
             detleType =intent.getIntExtra("detleType", 0);
            // detleType 0 and 1 both label the button as close. 0 also disables the goods, price,
            // start-time and cut-count fields and hides the button, while 1 only darkens the
            // labels.
            if (detleType==1||detleType==0){
                btn_delete.setText("关     闭");
                if (detleType==0){
                    // The switch is forced on, and isOpen is set to 1 to match.
                    slip.setCheck(true);
                    isOpen=1;
                    tv_choose.setEnabled(false);
                    et_heightPrize.setEnabled(false);
                    et_minPrize.setEnabled(false);
                    et_endPrize.setEnabled(false);
                    et_startPrize.setEnabled(false);
                    tv_startTime.setEnabled(false);
                    btn_delete.setVisibility(View.GONE);
                    et_Number.setEnabled(false);
                }else {
                    tv_choose.setTextColor(Color.parseColor("#333333"));
                    tv_endTime.setTextColor(Color.parseColor("#333333"));
                    tv_startTime.setTextColor(Color.parseColor("#333333"));
                }
            }else {                                                              //detleType=2代表是查看
                btn_delete.setText("删      除");
                btn_release.setVisibility(View.GONE);//隐藏编辑按钮
                btn_delete.setVisibility(View.VISIBLE);//显示的删除按钮
                et_kucun.setEnabled(false);
                et_Number.setEnabled(false);
                tv_chooseMusic.setEnabled(false);
                tv_startTime.setEnabled(false);
                tv_endTime.setEnabled(false);
                et_minPrize.setEnabled(false);
                et_startPrize.setEnabled(false);
                et_endPrize.setEnabled(false);
                tv_choose.setEnabled(false);

            }
        }else {//新增页面发起的Activity
            btn_delete.setVisibility(View.GONE);
        }

        (btn_delete).setOnClickListener(this);
        // The player must exist before the music popup opens, because MusicAdapter receives this
        // instance.
        mediaPlayer = new MediaPlayer();
        // The grid and the assets are set up before the request goes out, so both are ready before
        // any reply.
        setDataProduct();
        initMusicData();
        // Its reply, under code 42, triggers the details request for an edit. This way the music
        // list is filled before the saved music name is matched.
        engine.requestGetBargainMusic(requestGetBargainMusic,this);
        loadingDailogs.show();
    }

    /**
     * The adapter receives the same mProductPic list, so later changes only need
     * notifyDataSetChanged.
     */
    private void setDataProduct() {
        mAddGridViewAddImgAdapter=new AdapterBargain(AddBargainActivity.this,mProductPic,detleType);
        rv_pic.setAdapter(mAddGridViewAddImgAdapter);
        rv_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positions, long id) {
                // The last child cell is the add tile. With 5 pictures it acts like a picture and
                // opens the viewer; otherwise the picker is asked for the remaining slots, e.g. 2
                // pictures give selectPic(3). The position is compared with getChildCount, the
                // number of child views the grid currently holds.
                if (positions==parent.getChildCount()-1){
                    if (mProductPic.size()==5){
                        viewPluImg(positions);
                    }else{
                        selectPic(5-mProductPic.size());
                    }
                }else{
                    viewPluImg(positions);
                }
            }
        });
    }
    /**
     * Does nothing in view mode. Otherwise it opens PlusImageActivity with the whole list under
     * request code 100; a result code of 11 then replaces mProductPic in onActivityResult.
     */
    private void viewPluImg(int positions) {
        if (detleType!=2){                  //如果是查看状态则不能删除照片
            Intent intent = new Intent(this, PlusImageActivity.class);
            intent.putExtra("position", positions);
            intent.putStringArrayListExtra("img_list", mProductPic);
            startActivityForResult(intent, 100);
        }
    }
    /**
     * The count limits how many pictures can be picked; onActivityResult reads the picker's
     * selection under request code 20002.
     */
    private void selectPic(int selectionMedia) {
        PictureSelectorConfig.commodityDetailsPic(AddBargainActivity.this,selectionMedia);
    }

    /**
     * Opens the five bundled tracks. The adds come only after all five opens, so if any open
     * throws, the list stays empty.
     */
    private void initMusicData() {
        try {
             music1 = getAssets().openFd("music1.mp3");
             music2 = getAssets().openFd("music2.mp3");
             music3 = getAssets().openFd("music3.mp3");
             music4 = getAssets().openFd("music4.mp3");
             music5 = getAssets().openFd("music5.mp3");
            music.add(music1);
            music.add(music2);
            music.add(music3);
            music.add(music4);
            music.add(music5);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_bargain;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_startTime:
                // The handler stores both the shown text and its converted timestamp. The
                // selectable range runs from the current minute to the fixed upper bound.
                timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler () {
                    @Override
                    public void handle(String time) {
                        tv_startTime.setTextColor(Color.parseColor("#333333"));
                        tv_startTime.setText(time);
                        // Utils.getDatams converts the chosen text into the value that is later
                        // compared with endTime.
                        startTime=Utils.getDatams(time);
                    }
                }, getTime (new Date()), "2028-12-31 23:59:59");
                timeSelector.show();
                break;
            case R.id.tv_endTime:
                timeSelectors = new TimeSelector(this, new TimeSelector.ResultHandler () {
                    @Override
                    public void handle(String time) {
                        tv_endTime.setTextColor(Color.parseColor("#333333"));
                        tv_endTime.setText(time);
                        endTime=Utils.getDatams(time);
                    }
                }, getTime (new Date()), "2028-12-31 23:59:59");
                timeSelectors.show();
                break;
            case R.id.btn_release:
                releaseGodd();//发布活动
                break;
            case R.id.tv_chooseMusic:  //选择音乐
                chooseMusicPop ();
                 break;
            case R.id.tv_choose:
                // Passes type 1 and the currently chosen good_id; a reply with result code 2 sets
                // good_id and the label.
                Intent intent = new Intent(this, ChooseRangeActivity.class);
                intent.putExtra("type",1);
                intent.putExtra("good_id",good_id);
                startActivityForResult(intent,CHOOSEGOODS);
                break;
            case R.id.btn_delete:
                /**
                 * 删除或关闭
                 *
                 */
                loadingDailogs.show();
                // Only the label 关闭, inner spaces ignored, sends a close request (code 66). Every
                // other label sends a delete (code 55).
                if (btn_delete.getText().toString().replace(" ", "").equals("关闭")){
                    engine.requestCloseBargainData(66,this,""+id);
                }else {
                    engine.requestDeleteBargainData(55,this,""+id,shop_id);
                }
                 break;
        }
    }
    /**
     * Minute precision matches the selector's text format, and seconds are dropped: a time of
     * 14:05:37 comes out as 14:05.
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat ("yyyy-MM-dd HH:mm");
        return format.format(date);
    }
    /**
     * Reads all inputs, then runs the checks in order; the first failure shows a toast and nothing
     * is sent. The empty checks come before the leading-zero checks, so substring(0,1) never sees
     * an empty string.
     */
    private void releaseGodd() {
        endPrize = et_endPrize.getText().toString().trim();
        heightPrize = et_heightPrize.getText().toString().trim();
        kucun = et_kucun.getText().toString().trim();
        startPrize = et_startPrize.getText().toString().trim();
        minPrize = et_minPrize.getText().toString().trim();
        number = et_Number.getText().toString().trim();
        if (good_id==null){
            MyToast.makeText(this,"请选择活动商品",Toast.LENGTH_SHORT).show();
        }  else if (kucun.length()==0){
            MyToast.makeText(this,"请输入商品库存",Toast.LENGTH_SHORT).show();
        }else if (startTime==0){
            MyToast.makeText(this,"请选择活动开始时间",Toast.LENGTH_SHORT).show();
        }else if (endTime==0){
            MyToast.makeText(this,"请选择活动结束时间",Toast.LENGTH_SHORT).show();
        }else if (startPrize.length()==0){
            MyToast.makeText(this,"请输入活动开始价",Toast.LENGTH_SHORT).show();
        }else if (endPrize.length()==0){
            MyToast.makeText(this,"请输入活动最低价",Toast.LENGTH_SHORT).show();
        }else if (minPrize.length()==0){
            MyToast.makeText(this,"请输入砍价最低金额",Toast.LENGTH_SHORT).show();
        }else if (heightPrize.length()==0){
            MyToast.makeText(this,"请输入砍价最高金额",Toast.LENGTH_SHORT).show();
        }else if (number.length()==0){
            MyToast.makeText(this,"请输入帮砍次数",Toast.LENGTH_SHORT).show();
        }  else if (kucun.substring(0,1).equals("0")){    //判断输入框首位不能为0
            MyToast.makeText(this,"商品库存首位数不能为0",Toast.LENGTH_SHORT).show();
        }else if (startPrize.substring(0,1).equals("0")){    //判断输入框首位不能为0
            MyToast.makeText(this,"活动开始价首位数不能为0",Toast.LENGTH_SHORT).show();
        }else if ((endPrize.length()>1&&endPrize.substring(0,1).equals("0"))){    //判断输入框首位不能为0
            MyToast.makeText(this,"活动最低价首位数不能为0",Toast.LENGTH_SHORT).show();
        }else if ((minPrize.length()>1&&minPrize.substring(0,1).equals("0"))&&(Double.parseDouble(minPrize)>0)){    //判断输入框首位不能为0
            MyToast.makeText(this,"砍价最低金额首位数不能为0",Toast.LENGTH_SHORT).show();
        }else if ((startTime-endTime)>0){
            MyToast.makeText(this,"活动开始时间要低于活动结束时间",Toast.LENGTH_SHORT).show();
        } else if (is_start==1&&(Integer.parseInt(kucun)<stock)&&detleType!=1){
            MyToast.makeText(this, "编辑的库存不能小于进行中的库存", Toast.LENGTH_SHORT).show();
        }else if (Integer.parseInt(number)<2|Integer.parseInt(number)>100){
            MyToast.makeText(this, "帮砍次数不能小于2和大于100", Toast.LENGTH_SHORT).show();
        }  else if (endTime-startTime < 60*60*24){
            MyToast.makeText(this, "活动间隔时间不能小于24小时", Toast.LENGTH_SHORT).show();
        }  else if (mMusic == null){
            MyToast.makeText (this, "请选择活动音乐", Toast.LENGTH_SHORT).show ();
        }else if (Double.parseDouble(endPrize) < 0){
            MyToast.makeText (this, "最低价不能小于0", Toast.LENGTH_SHORT).show ();
        }else if (isOpen==0){//提示 开启就关闭不了
            Tishi();
        }else {
            /**
             * 1.需要判断是否选取商品
             * 2.库存是否小于活动商品的库存数量
             * 3.活动开始时间,结束时间
             * 4.砍价起始价
             */
            loadingDailogs.show();
            // With no pictures, the submit goes straight out with an empty image string.
            if (mProductPic.size()==0){
                engine.requestUpdateOrInsertBargainData(requestAddPic, this, shop_id, "" + id, good_id, kucun, "" + startTime, "" + endTime, startPrize, endPrize, minPrize,heightPrize, "" + isOpen, mMusic, "",number,et_activeRules.getText().toString());
            }else {
                // Clearing first keeps names from an earlier run out of the count that decides
                // when to submit.
                mProdata.clear();
                // Uploads run one after another on a worker thread, because each post blocks until
                // its reply arrives.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < mProductPic.size(); i++) {
                            HashMap<String, String> params = new HashMap<> ();
                            Map<String, File> files = new HashMap<> ();
                            files.put("fileImage", new File(""+mProductPic.get(i)));
                            try {
                                // Sends one file under the part name fileImage with no other
                                // parameters, and returns the response body as text.
                                String request = UploadUtilChangeHead.post("http://manage.shop.example/api/uploadFileImage", params, files, "fileImage");
                                try {
                                    JSONObject jsonObject = new JSONObject(request);
                                    int code = jsonObject.getInt("code");
                                    // Uploads count both 200 and 2000 as success.
                                    if (code == 200||code==2000) {
                                        JSONObject data = jsonObject.getJSONObject("data");
                                        mProdata.add(data.getString("image"));
                                        // The submit fires once, when the number of returned names
                                        // equals the number of pictures. After any failed upload
                                        // that count cannot be reached, so nothing is sent.
                                        if (mProductPic.size()==mProdata.size()){
                                            StringBuffer sb  = new StringBuffer();
                                            for (int j = 0; j < mProdata.size(); j++) {
                                                sb.append(mProdata.get(j));
                                                sb.append(",");
                                            }
                                            // Names are joined with a trailing comma, which
                                            // substring then removes: a and b give "a,b," and then
                                            // "a,b".
                                            engine.requestUpdateOrInsertBargainData(requestAddPic, AddBargainActivity.this, shop_id, "" + id, good_id, kucun, "" + startTime, "" + endTime, startPrize, endPrize, minPrize, heightPrize, "" + isOpen, mMusic, sb.toString().substring(0, sb.toString().length() - 1),number,et_activeRules.getText().toString());

                                        }
                                    } else {
                                        showUploadFailed();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace ();
                                    showUploadFailed();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                // The toast and dialog changes must run on the UI thread; the loop
                                // then continues with the next picture.
                                AddBargainActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        MyToast.makeText (AddBargainActivity.this, "图片上图失败", Toast.LENGTH_LONG).show ();
                                        if (loadingDailogs.isShowing() && loadingDailogs != null) {
                                            loadingDailogs.dismiss ();
                                        }
                                    }
                                });
                            }
                        }
                    }
                }).start();
                }
        }
    }
    /**
     * Asks for confirmation before submitting. The confirm button runs the same submit path as the
     * final branch of releaseGodd, using the snapshots already taken; Cancel only closes the
     * dialog.
     */
    private void Tishi() {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setMessage("确定要开启活动吗？确定了就只能修改活动结束时间哦");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (mProductPic.size()==0){
                    engine.requestUpdateOrInsertBargainData(requestAddPic, AddBargainActivity.this, shop_id, "" + id, good_id, kucun, "" + startTime, "" + endTime, startPrize, endPrize, minPrize,heightPrize, "" + isOpen, mMusic, "",number,et_activeRules.getText().toString());
                }else {
                    mProdata.clear();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < mProductPic.size(); i++) {
                                HashMap<String, String> params = new HashMap<> ();
                                Map<String, File> files = new HashMap<> ();
                                files.put("fileImage", new File(""+mProductPic.get(i)));
                                try {
                                    String request = UploadUtilChangeHead.post("http://manage.shop.example/api/uploadFileImage", params, files, "fileImage");
                                    try {
                                        JSONObject jsonObject = new JSONObject(request);
                                        int code = jsonObject.getInt("code");
                                        if (code == 200||code==2000) {
                                            JSONObject data = jsonObject.getJSONObject("data");
                                            mProdata.add(data.getString("image"));
                                            Log.e("print", "run: ");
                                            if (mProductPic.size()==mProdata.size()){
                                                StringBuffer sb  = new StringBuffer();
                                                for (int j = 0; j < mProdata.size(); j++) {
                                                    sb.append(mProdata.get(j));
                                                    sb.append(",");
                                                }
                                                engine.requestUpdateOrInsertBargainData(requestAddPic, AddBargainActivity.this, shop_id, "" + id, good_id, kucun, "" + startTime, "" + endTime, startPrize, endPrize, minPrize, heightPrize, "" + isOpen, mMusic, sb.toString().substring(0, sb.toString().length() - 1),number,et_activeRules.getText().toString());

                                            }
                                        } else {
                                            showUploadFailed();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace ();
                                        showUploadFailed();
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    AddBargainActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            MyToast.makeText (AddBargainActivity.this, "图片上图失败", Toast.LENGTH_LONG).show ();
                                            if (loadingDailogs.isShowing() && loadingDailogs != null) {
                                                loadingDailogs.dismiss ();
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }).start();
                }
                // The loading dialog is shown after the submit has started; onSuccess or onFailure
                // dismisses it.
                loadingDailogs.show();
                dialogInterface.dismiss();

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
       builder.create().show();
    }

    /**
     * Called from the upload thread, so it posts the toast and the dialog dismissal to the UI
     * thread.
     */
    private void showUploadFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyToast.makeText (AddBargainActivity.this, "图片上图失败", Toast.LENGTH_LONG).show ();
                if (loadingDailogs != null && loadingDailogs.isShowing()) {
                    loadingDailogs.dismiss ();
                }
            }
        });
    }

    /**
     * Used for both the image-less submit and the submit with pictures, so both replies are
     * handled under this code.
     */
    private static final int requestAddPic=99;
    /**
     * Dismisses the loading dialog for every reply, then handles it by request code: 42 music
     * list, 99 submit, 88 details, 55 delete, 66 close.
     */
    @Override
    public void onSuccess(int requestCode, String result) {
        if (loadingDailogs != null && loadingDailogs.isShowing()) {
            loadingDailogs.dismiss ();
        }
        switch (requestCode) {
            case requestGetBargainMusic://获取背景音乐
                mMusicdata.clear();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Entries are rebuilt only on code 200; otherwise the list stays empty after
                    // the clear.
                    if (jsonObject.getInt("code")==200){
                        JSONArray array = jsonObject.getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            MusicDataEntity musicDataEntity = new MusicDataEntity (object.getString ("music_name"), object.getString ("music_time"), object.getString ("number"),object.getString ("music_address"),object.getString ("music_show_name"));
                            mMusicdata.add(musicDataEntity);
                        }
                        // Chaining the details request here ensures mMusicdata is filled by the
                        // time the saved music name is matched.
                        if (type==1){//编辑获取数据填充
                            engine.requestGetBargainInfo(88,this,shop_id,""+id);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case requestAddPic: //提交数据
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A successful submit requires exactly 200, unlike uploads, delete and close,
                    // which also accept 2000. Any other code shows the server's message.
                    if (jsonObject.getInt("code")==200){
                        MyToast.makeText(this,"活动发布成功",Toast.LENGTH_SHORT).show();
                        finish();
                    }else {
                        MyToast.makeText(this,jsonObject.getString("message"),Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 88: //获取砍价活动数据
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code")==200){
                        JSONObject body = jsonObject.getJSONObject("body");
                        String title=body.getString("goods_name");
                        // Setting good_id lets an unchanged edit pass the goods check in
                        // releaseGodd.
                        good_id = body.getString("goods_unique_id");
                        tv_choose.setText(title);
                         // Stock is parsed from a string field and kept for the stock check on
                         // started activities.
                         stock = Integer.parseInt(body.getString("stock"));
                        et_kucun.setText(""+stock);
                        et_startPrize.setText(body.getString("start_price"));
                        et_endPrize.setText(body.getString("min_price"));
                         // Server times are in seconds; timedate multiplies them by 1000 for
                         // display.
                         startTime = body.getLong("start_time");
                         endTime = body.getLong("end_time");
                        tv_startTime.setText(timedate(""+startTime));
                        tv_endTime.setText(timedate(""+endTime));
                         is_start = body.getInt("is_start");
                          et_Number.setText(body.getString("cut_times"));
                        // Both the text "null" and the placeholder rules text clear the box, so
                        // neither is sent back as rules.
                        if (body.getString("cut_rules").equals("null")||body.getString("cut_rules").equals("暂无规则")){
                            et_activeRules.setText("");
                        }else {
                            et_activeRules.setText(body.getString("cut_rules"));
                        }
                         JSONArray jsonArray = body.getJSONArray("bargain_images");
                        // Images are downloaded in the background and appended to mProductPic once
                        // all have finished.
                        if (jsonArray.length()>0){
                            getProFilePath(jsonArray);//下载活动图片
                        }
                        //音乐回显
                        if (is_start==1){//活动开启
                            if (detleType!=2){//如果是查看就不修改他的颜色
                                tv_chooseMusic.setTextColor(Color.parseColor("#333333"));
                            }
                           // Measured in seconds to match start_time and end_time.
                           long  times = System.currentTimeMillis() / 1000;
                           mMusic = body.getString ("bargain_music");
                            for(int i=0;i<mMusicdata.size();i++){
                                // Marks the saved track so the popup autoplays it, and shows its
                                // display name.
                                if (mMusic.equals(mMusicdata.get(i).getMusic_name())){
                                    mMusicdata.get(i).setCick(true);
                                    tv_chooseMusic.setText(mMusicdata.get(i).getMusic_show_name());
                                }
                            }
                            // If the activity has not begun, the button reads close, matching the
                            // close branch in onClick.
                            if (startTime>times){//活动尚未开始时显示关闭按钮
                                btn_delete.setVisibility(View.VISIBLE);
                                btn_delete.setText("关闭");
                            }
                            // If the activity has ended, release is hidden and the music label is
                            // greyed.
                            if (endTime<=times){
                                btn_delete.setVisibility(View.VISIBLE);
                                btn_release.setVisibility(View.GONE);
                                tv_chooseMusic.setTextColor(Color.parseColor("#999999"));
                            }else {
                                if (detleType!=2){//如果是查看就不修改他的颜色
                                    tv_endTime.setTextColor(Color.parseColor("#333333"));
                                }
                            }
                            // Every started activity leaves this block with the button visible,
                            // whichever time branch ran.
                            btn_delete.setVisibility(View.VISIBLE);
                        }else {//活动未开启
                            isOpen=1;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 55://删除活动
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Delete and close both accept 200 or 2000 and finish the screen on success.
                    if (jsonObject.getInt("code")==200||jsonObject.getInt("code")==2000){
                        MyToast.makeText(this,"删除成功",Toast.LENGTH_SHORT).show();
                        finish();
                    }else {
                        MyToast.makeText(this,"删除失败",Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 66://关闭活动
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code")==200||jsonObject.getInt("code")==2000){
                        MyToast.makeText(this,"关闭成功",Toast.LENGTH_SHORT).show();
                        finish();
                    }else {
                        MyToast.makeText(this,"关闭失败",Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Runs on a worker thread because FutureTarget.get blocks until Glide has the file. Each image
     * is fetched at 200 by 200 and its cached path collected in order. A download that throws is
     * skipped, so paths can be shorter than the array. The list and adapter are touched only on
     * the UI thread.
     */
    private void getProFilePath(final JSONArray bargain_images) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<String> paths = new ArrayList<>();
                for (int i = 0; i < bargain_images.length(); i++) {
                    FutureTarget<File> future = null;
                    try {
                        future = Glide.with(getApplicationContext())
                                .load(bargain_images.get(i))
                                .downloadOnly(200, 200);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        String path = future.get().getAbsolutePath();
                        paths.add(path);
                    } catch (InterruptedException e) {
                        e.printStackTrace ();
                    } catch (ExecutionException e) {
                        e.printStackTrace ();
                    }
                }
                AddBargainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mProductPic.addAll(paths);
                        mAddGridViewAddImgAdapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }

    /**
     * 将秒级时间戳转换为日期字符串
     */
    public static  String timedate(String milSecond) {
        // The text is parsed as an int and scaled by 1000L, so the product is a long: "90" becomes
        // 90000 ms. The input must fit in an int.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");//设置需要被转化的字符串的格式
        Long.valueOf(milSecond);
        int i = Integer.parseInt(milSecond);
        // java.sql.Date is a subclass of java.util.Date, so the formatter accepts it; the output
        // uses the device's default time zone.
        String times = sdr.format(new java.sql.Date(i * 1000L));
        Log.e("PRINT","timedate: "+ times);
        return times;
    }
    /**
     * Keeps the base handling and also closes the loading dialog, so a failed request does not
     * leave it showing.
     */
    @Override
    public void onFailure(int requestCode, String result) {
         super.onFailure(requestCode, result);
        if (loadingDailogs != null && loadingDailogs.isShowing()) {
            loadingDailogs.dismiss ();
        }
    }
    /**
     * Acts as a toggle: if the popup is showing, it is closed and the method returns. Otherwise a
     * new popup is built each time around a MusicAdapter over mMusicdata and the shared player.
     */
    private void chooseMusicPop() {
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        popupWindow = new PopupWindow(this);
        //把布局文件换换成布局对象
        View view = LayoutInflater.from(this).inflate(R.layout.pop_choose_music, null);
        RecyclerView rvMusic = (RecyclerView) view.findViewById(R.id.rv_music);
        // This local button is the popup's confirm button; inside this method it hides the
        // activity's release button field.
        Button btn_release = (Button) view.findViewById(R.id.btn_release);
        rvMusic.setLayoutManager(new LinearLayoutManager(this));
        final MusicAdapter musicAdapter=new MusicAdapter(this, mMusicdata, mediaPlayer);
        rvMusic.setAdapter(musicAdapter);
        btn_release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm requires a selected track. It then copies the adapter's display name and
                // content into the label and mMusic, and starts playback before dismissing.
                if (!musicAdapter.iisClick()){
                    MyToast.makeText(AddBargainActivity.this,"请选择背景音乐",Toast.LENGTH_SHORT).show();
                }else {
                    tv_chooseMusic.setText(musicAdapter.getShowName());
                    tv_chooseMusic.setTextColor(Color.parseColor("#333333"));
                    mediaPlayer.start();
                    popupWindow.dismiss();
                    mMusic=musicAdapter.getContent();
                }
            }
        });
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());// 要为popupWindow设置一个背景才有效
        popupWindow.setFocusable(true);//获取焦点
        popupWindow.setTouchable(true); //设置PopupWindow可触摸
        popupWindow.setOutsideTouchable(true); //点击外部隐藏
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        // Dims the activity window while the popup is up; onDismiss restores alpha 1.
        backgroundAlpha(0.5f);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置窗口的显示位置，此处是底部显示
        popupWindow.showAtLocation(tv_choose, Gravity.BOTTOM,0,0);
        // Closing by any route restores the window and stops any playing track.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
                if (mediaPlayer.isPlaying()){
                    mediaPlayer.stop();
                }
            }
        });
        // Reopening the popup replays the previously selected entry by loading the asset at the
        // same position.
        for (int i=0;i<mMusicdata.size();i++){
            if (mMusicdata.get(i).isCick()){
                assetFileDescriptor=music.get(i);
                try {
                    mediaPlayer.reset();
                    // The descriptor's offset and length pick out the track inside the packaged
                    // assets.
                    mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        /**
         * 播放音乐的监听事件
         */
        musicAdapter.setOnItemClickLitener(new MusicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every tap first stops, resets and starts the tapped track. A tap on the selected
                // entry then clears its flag and stops it again; a tap on another entry selects it
                // and clears all others.
                MusicDataEntity musicDataEntity = mMusicdata.get(position);
                assetFileDescriptor=music.get(position);
                boolean click = musicDataEntity.isCick();
                String content = musicDataEntity.getMusic_name();
                musicDataEntity.getMusic_address();
                try {
                    if (mediaPlayer.isPlaying()){
                        mediaPlayer.stop();
                    }
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                    mediaPlayer.prepare();
                    mediaPlayer.start ();
                }catch (IOException e){
                    e.printStackTrace();
                }
                if (click){
                    musicDataEntity.setCick(false);
                    if (mediaPlayer.isPlaying()){//停止播放音乐
                        mediaPlayer.stop();
                    }
                    musicAdapter.notifyItemChanged(position);
                }else {
                    for(int i=0;i<mMusicdata.size();i++){
                        if (content.equals(mMusicdata.get(i).getMusic_name())){
                            // Only the tapped entry is set, and entries with other names are
                            // cleared; e.g. tapping position 2 of five leaves just position 2
                            // selected.
                            musicDataEntity.setCick(true);
                        }else {
                            mMusicdata.get(i).setCick(false);
                        }
                    }
                    musicAdapter.notifyDataSetChanged();
                }
            }
        });
    }
    /**
     * Handles three separate results, each gated by its own request and result codes: goods
     * choice, picture selection and image-viewer edits.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode==CHOOSEGOODS&&resultCode==2){//单规格商品选择商品编码回显
            String goodName = data.getStringExtra("goodName");
            good_id = data.getStringExtra("good_id");
            tv_choose.setTextColor(Color.parseColor("#333333"));
            tv_choose.setText(goodName);
        }
        // PictureSelector.obtainMultipleResult extracts the chosen LocalMedia list from the
        // returned intent.
        if (resultCode==RESULT_OK&&requestCode==20002){//图片选择结果回调
            List<LocalMedia> mSelectListnew = PictureSelector.obtainMultipleResult(data);
            refreshAdapter(mSelectListnew);
        }
        // Result code 11 carries the viewer's full list, which replaces mProductPic rather than
        // being appended to it.
        if (requestCode==100&&resultCode==11){//删除图片后的监听
            ArrayList<String> img_list = data.getStringArrayListExtra("img_list");
            mProductPic.clear();
            mProductPic.addAll(img_list);
            mAddGridViewAddImgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新图片回显
     */
    private void refreshAdapter(List<LocalMedia> selectList) {
        // Only compressed media are added, using their compressed path; all others are skipped.
        for (LocalMedia media : selectList) {
            if (media.isCompressed()) {
                String path = media.getCompressPath();
                mProductPic.add(path);
                mAddGridViewAddImgAdapter.notifyDataSetChanged();
            }
        }
    }
    /**
     * Sets the alpha of this activity's whole window: 0.5 dims it and 1 restores it.
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Stops, releases and nulls the player, then closes the five descriptors. All closes share one
     * try block, so a failing close skips the ones after it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer.isPlaying()){
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        mediaPlayer=null;
        try {
            music1.close();
            music2.close();
            music3.close();
            music4.close();
            music5.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Applies to the rules box only. While its text can scroll, the parent is told not to
     * intercept the gesture, and the permission is handed back on ACTION_UP. Returning false lets
     * the EditText handle the event as well.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.getId() == R.id.et_activeRules) {
            if (canVerticalScroll(et_activeRules)) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            }
        }
        return false;
    }

    /**
     * 判断EditText是否有滚动
     */
    private boolean canVerticalScroll(EditText et) {
        // Compares the text layout height with the visible height inside the compound padding.
        // Example: a layout of 300 with 200 visible gives a difference of 100, so it returns true.
        // A layout of 201 with 200 visible gives a difference of 1; at scroll 0 the test 0 < 0
        // fails, so it returns false.
        int scrollY = et.getScrollY();
        int scrollRange = et.getLayout().getHeight();
        int scrollExtent = et.getHeight() - et.getCompoundPaddingTop() - et.getCompoundPaddingBottom();
        int scrollDifference = scrollRange - scrollExtent;
        if (scrollDifference == 0) {
            return false;
        }
        return (scrollY > 0 || scrollY < scrollDifference - 1);
    }

    /**
     * After every edit, shows the watched box's current character count in tv_leftNumRules; only
     * the rules box id is handled.
     */
    public class myTextWatcher implements TextWatcher {
        private EditText editText;

        public myTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            switch (editText.getId()) {
                case R.id.et_activeRules:
                    int length1 = editable.length();
                    tv_leftNumRules.setText("" + length1);
                    break;
            }
        }
    }
}
