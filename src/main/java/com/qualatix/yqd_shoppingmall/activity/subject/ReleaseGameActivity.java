/*
 * Screen for creating, editing, viewing or deleting a game entry made of a start time, an end
 * time, a description and ten short rule texts in two groups of five. init reads the game id and a
 * mode number from the launching Intent, wires the listeners, locks or hides controls according to
 * the mode, and asks the engine for the existing game data. Replies arrive in onSuccess, which
 * dispatches on the request code: one branch fills the form, and the other two close the screen
 * after a reply with code 200. The picked times are kept in mStrartTime and mEndTime, where 0
 * means not chosen. inputValidation checks those times and the description before it sends all ten
 * rule texts as one JSON map.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomDialog;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.GameInfo;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.feezu.liuli.timeselector.TimeSelector;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class ReleaseGameActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, View.OnTouchListener {
    /**
     * Created in init and used only to parse the game info reply into GameInfo.
     */
    private Gson gson;
    @Bind(R.id.et_girl_1)
    public EditText et_girl_1;
    @Bind(R.id.et_girl_2)
    public EditText et_girl_2;
    @Bind(R.id.et_girl_3)
    public EditText et_girl_3;
    @Bind(R.id.et_girl_4)
    public EditText et_girl_4;
    @Bind(R.id.et_girl_5)
    public EditText et_girl_5;
    @Bind(R.id.et_boy_1)
    public EditText et_boy_1;
    @Bind(R.id.et_boy_2)
    public EditText et_boy_2;
    @Bind(R.id.et_boy_3)
    public EditText et_boy_3;
    @Bind(R.id.et_boy_4)
    public EditText et_boy_4;
    @Bind(R.id.et_boy_5)
    public EditText et_boy_5;
    @Bind(R.id.et_activeRules)
    public EditText et_activeRules;
    @Bind(R.id.rg_releseGame)
    public RadioGroup rg_releseGame;
    @Bind(R.id.tv_score_1)
    public TextView tv_score_1;
    @Bind(R.id.tv_score_2)
    public TextView tv_score_2;
    @Bind(R.id.tv_score_3)
    public TextView tv_score_3;
    @Bind(R.id.tv_score_4)
    public TextView tv_score_4;
    @Bind(R.id.tv_score_5)
    public TextView tv_score_5;
    @Bind(R.id.tv_leftNum1)
    public TextView tv_leftNum1;
    @Bind(R.id.tv_leftNum2)
    public TextView tv_leftNum2;
    @Bind(R.id.tv_leftNum3)
    public TextView tv_leftNum3;
    @Bind(R.id.tv_leftNum4)
    public TextView tv_leftNum4;
    @Bind(R.id.tv_leftNum5)
    public TextView tv_leftNum5;
    @Bind(R.id.tv_leftNumRules)
    public TextView tv_leftNumRules;
    @Bind(R.id.tv_startTime)
    public TextView tv_startTime;
    @Bind(R.id.tv_endTime)
    public TextView tv_endTime;
    /**
     * Mode read from the Intent with a default of 0. In init, 0 makes the form read-only and hides
     * both buttons, 1 leaves everything editable, 2 makes the form read-only and hides only the
     * confirm button, and 3 hides only the delete button.
     */
    private int type;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;
    /**
     * Null when the Intent has no "game_id" extra. It decides the title and whether the delete
     * button shows, and it is sent as an empty string on submit or delete when it is null.
     */
    private String game_id;
    @Bind(R.id.btn_sureBtn)
    public Button btn_sureBtn;
    @Bind(R.id.btn_deleteBtn)
    public Button btn_deleteBtn;
    /**
     * The value 0 means no end time is set yet, and inputValidation rejects that. The field is set
     * either from the server reply or from the result of Utils.getDatams on the picked time.
     */
    private long mEndTime=0;
    private long mStrartTime=0;
    /**
     * Every network call goes through this engine. Results come back through onSuccess or
     * onFailure, tagged with the request code passed in.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * These request codes are the cases of the switch in onSuccess, so each one must stay unique.
     */
    private static final int requestInsertOrUpdateGame = 1;
    private static final int requestGameInfo = 2;
    private static final int requestGameCancel = 3;
    private int radioChoose = 0;//记录选择的是哪个单选按钮 女生是0 男生是1
    /**
     * Keys a0 to a4 hold the girl fields and a5 to a9 hold the boy fields. The same order is used
     * when onSuccess reads getA0 to getA9 back into the fields. The map is refilled on each
     * confirm and is not cleared in between.
     */
    private Map<String, String> rules = new HashMap<>();

    @Bind(R.id.sv_gameAdd)
    public ScrollView ScrollView;
    @Bind(R.id.ll_button)
    public LinearLayout ll_button;

    @Override
    protected int getContentId() {
        // Layout inflated for this screen, presumably by BaseActivity, before init runs, since
        // init uses the bound views.
        return R.layout.release_game_activity;
    }

    @Override
    protected void init() {
        super.init();
        game_id = getIntent().getStringExtra("game_id");
        type = getIntent().getIntExtra("type", 0);
        gson = new Gson();
        // Each watcher knows which field it watches, so afterTextChanged can update that field's
        // counter.
        et_girl_1.addTextChangedListener(new myTextWatcher(et_girl_1));
        et_girl_2.addTextChangedListener(new myTextWatcher(et_girl_2));
        et_girl_3.addTextChangedListener(new myTextWatcher(et_girl_3));
        et_girl_4.addTextChangedListener(new myTextWatcher(et_girl_4));
        et_girl_5.addTextChangedListener(new myTextWatcher(et_girl_5));
        et_boy_1.addTextChangedListener(new myTextWatcher(et_boy_1));
        et_boy_2.addTextChangedListener(new myTextWatcher(et_boy_2));
        et_boy_3.addTextChangedListener(new myTextWatcher(et_boy_3));
        et_boy_4.addTextChangedListener(new myTextWatcher(et_boy_4));
        et_boy_5.addTextChangedListener(new myTextWatcher(et_boy_5));
        et_activeRules.addTextChangedListener(new myTextWatcher(et_activeRules));
        // Lets the multi-line description scroll inside the outer ScrollView. See onTouch.
        et_activeRules.setOnTouchListener(this);
        // Checks the first radio button before the listener below is attached, so this first
        // selection does not run onCheckedChanged. The girl labels and the field visibility then
        // come from the layout itself.
        rg_releseGame.getChildAt(0).performClick();
        rg_releseGame.setOnCheckedChangeListener(this);

        tv_startTime.setOnClickListener(this);
        tv_endTime.setOnClickListener(this);

     // Read-only modes 0 and 2 turn off focus on the text fields and clicks on the time views. The
     // click listeners set just above stay attached, but setClickable(false) stops them from
     // firing.
     if (type == 0) {
                    tv_startTime.setClickable(false);
                    tv_endTime.setClickable(false);
                    et_girl_1.setFocusable(false);
                    et_girl_2.setFocusable(false);
                    et_girl_3.setFocusable(false);
                    et_girl_4.setFocusable(false);
                    et_girl_5.setFocusable(false);
                    et_boy_1.setFocusable(false);
                    et_boy_2.setFocusable(false);
                    et_boy_3.setFocusable(false);
                    et_boy_4.setFocusable(false);
                    et_boy_5.setFocusable(false);
                   et_activeRules.setFocusable(false);
                  ll_button.setVisibility(View.GONE);
           }else if(type == 1){
              //按钮可点

           }else if(type == 2){
                  tv_startTime.setClickable(false);
                       tv_endTime.setClickable(false);
                      et_girl_1.setFocusable(false);
                      et_girl_2.setFocusable(false);
                       et_girl_3.setFocusable(false);
                       et_girl_4.setFocusable(false);
                    et_girl_5.setFocusable(false);
                       et_boy_1.setFocusable(false);
                     et_boy_2.setFocusable(false);
                      et_boy_3.setFocusable(false);
                       et_boy_4.setFocusable(false);
                     et_boy_5.setFocusable(false);
                       et_activeRules.setFocusable(false);
                        btn_sureBtn.setVisibility(View.GONE);
                    }else if(type == 3){
                       // Mode 3 hides the delete button here, but the game_id check further down
                       // runs later and shows it again whenever game_id is not null. The same
                       // later check also decides the delete button's visibility in mode 2.
                       btn_deleteBtn.setVisibility(View.GONE);
                    }



        tv_back.setOnClickListener(this);
        tv_title_name.setText(game_id == null ? "发布测试游戏" : "编辑测试游戏");
        tv_title_right.setText("游戏玩法");
        tv_title_right.setTextColor(Color.parseColor("#ff386a"));
        tv_title_right.setOnClickListener(this);
        btn_sureBtn.setOnClickListener(this);
        btn_deleteBtn.setVisibility(game_id == null ? View.GONE : View.VISIBLE);
        btn_deleteBtn.setOnClickListener(this);

        // The game data is requested in every mode, with game_id passed as it is, even when it is
        // null. The reply fills the form in onSuccess.
        engine.requestGameInfo(requestGameInfo, this, game_id);
            showNetProgessDialog("数据加载中",true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The girl tab and the boy tab use the same five labels and the same five counters.
        // Switching tabs rewrites the labels, shows one group of fields and hides the other, and
        // then recomputes the counters from the group now visible. Hidden fields keep their text
        // and are still submitted.
        switch (checkedId) {
            case R.id.rb_girl:
                radioChoose = 0;
                tv_score_1.setText("型格御姐");
                tv_score_2.setText("鬼马精灵");
                tv_score_3.setText("腹黑女王");
                tv_score_4.setText("治愈萝莉");
                tv_score_5.setText("高冷女神");

                et_girl_1.setVisibility(View.VISIBLE);
                et_girl_2.setVisibility(View.VISIBLE);
                et_girl_3.setVisibility(View.VISIBLE);
                et_girl_4.setVisibility(View.VISIBLE);
                et_girl_5.setVisibility(View.VISIBLE);

                et_boy_1.setVisibility(View.GONE);
                et_boy_2.setVisibility(View.GONE);
                et_boy_3.setVisibility(View.GONE);
                et_boy_4.setVisibility(View.GONE);
                et_boy_5.setVisibility(View.GONE);

                // The counters are recomputed here because the watchers only fire when text
                // changes. Without this, the counters would still show the lengths from the other
                // group.
                tv_leftNum1.setText(et_girl_1.getText().length() + "");
                tv_leftNum2.setText(et_girl_2.getText().length() + "");
                tv_leftNum3.setText(et_girl_3.getText().length() + "");
                tv_leftNum4.setText(et_girl_4.getText().length() + "");
                tv_leftNum5.setText(et_girl_5.getText().length() + "");

                break;
            case R.id.rb_boy:
                radioChoose = 1;
                tv_score_1.setText("可靠犬系");
                tv_score_2.setText("甜甜砂糖系");
                tv_score_3.setText("清新盐系");
                tv_score_4.setText("完美鉴婊系");
                tv_score_5.setText("霸道总裁系");

                et_girl_1.setVisibility(View.GONE);
                et_girl_2.setVisibility(View.GONE);
                et_girl_3.setVisibility(View.GONE);
                et_girl_4.setVisibility(View.GONE);
                et_girl_5.setVisibility(View.GONE);

                et_boy_1.setVisibility(View.VISIBLE);
                et_boy_2.setVisibility(View.VISIBLE);
                et_boy_3.setVisibility(View.VISIBLE);
                et_boy_4.setVisibility(View.VISIBLE);
                et_boy_5.setVisibility(View.VISIBLE);

                tv_leftNum1.setText(et_boy_1.getText().length() + "");
                tv_leftNum2.setText(et_boy_2.getText().length() + "");
                tv_leftNum3.setText(et_boy_3.getText().length() + "");
                tv_leftNum4.setText(et_boy_4.getText().length() + "");
                tv_leftNum5.setText(et_boy_5.getText().length() + "");

                break;
        }
    }


    private String toJson(Map<String, String> userInfoMap) {
        // Turns the map into a JSON object with the json-lib library, for example
        // {"a0":"x","a1":""}. This is the form that inputValidation sends to the server.
        return net.sf.json.JSONObject.fromObject(userInfoMap).toString();
    }

    private JSONArray jsonArray;
    private JSONObject object;
    private JSONObject object2;
    private String jsonString;
    /**
     * Wraps each list item in its own one-key object keyed by its index and puts those objects
     * under "game_rules". For example, ["x","y"] gives {"game_rules":[{"0":"x"},{"1":"y"}]}. The
     * result is kept in these shared fields, which are overwritten on every call.
     */
    private String changeArrayDateToJson(List<String> list) {
        jsonArray = null;
        object = null;
        jsonArray = new JSONArray();
        object = new JSONObject();
        for (int i = 0; i < list.size(); i++) {
            //生成对象
            object2 = new JSONObject();
            try {
                object2.put(i + "", list.get(i));
                jsonArray.put(object2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            //把数组封装到json对象中
            object.put("game_rules", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonString = null;
        jsonString = object.toString();

        Log.i("hck", "转换成json字符串: " + jsonString);
        return jsonString;


    }

    //输入合法性验证
    private void inputValidation() {
        // All ten rule texts are collected whichever tab is active, and empty texts are kept as
        // empty strings.
        rules.put("a0",et_girl_1.getText().toString());
        rules.put("a1",et_girl_2.getText().toString());
        rules.put("a2",et_girl_3.getText().toString());
        rules.put("a3",et_girl_4.getText().toString());
        rules.put("a4",et_girl_5.getText().toString());
        rules.put("a5",et_boy_1.getText().toString());
        rules.put("a6",et_boy_2.getText().toString());
        rules.put("a7",et_boy_3.getText().toString());
        rules.put("a8",et_boy_4.getText().toString());
        rules.put("a9",et_boy_5.getText().toString());
        // The checks run in this order and only the first failing one shows a message. The request
        // is sent only when all of them pass.
        if(mStrartTime==0){
            MyToast.makeText(this,"请选择活动开始时间",Toast.LENGTH_SHORT).show();
        }else if(mEndTime==0){
            MyToast.makeText(this,"请选择活动结束时间",Toast.LENGTH_SHORT).show();
        }else if(et_activeRules.getText().toString().trim().equals("")){
            MyToast.makeText(this,"请输入活动说明",Toast.LENGTH_SHORT).show();
        }else if(mEndTime-mStrartTime<=86400){
            MyToast.makeText(this,"活动时间不少于一天",Toast.LENGTH_SHORT).show();
        }else {
            showNetProgessDialog();
            // Sends an empty id when game_id is null. The times are sent as decimal strings and
            // the rules as the JSON map from toJson.
            engine.requestInsertOrUpdateGame(requestInsertOrUpdateGame, this, game_id == null ? "" : game_id, mStrartTime + "", mEndTime + "", et_activeRules.getText().toString(), toJson(rules));
        }
    }

    @Override
    public void onFailure(int requestCode, String msg) {
        super.onFailure(requestCode, msg);
    }

    @Override
    public void onSuccess(int requestCode, String json) {
        super.onSuccess(requestCode, json);
        // The loading indicator is dismissed for every reply before the switch on the request
        // code. A non-200 code only shows a message and keeps the screen open.
        loadDismiss();
        switch (requestCode) {
            case requestInsertOrUpdateGame:
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // A reply that does not parse or has no "code" ends in the catch, with no
                    // message to the user and no finish.
                    if (jsonObject.getInt("code") == 200) {
                        MyToast.makeText(this, "活动提交成功", Toast.LENGTH_SHORT).show();
                        dismissNetProgess();
                        finish();
                    } else {
                        MyToast.makeText(this, "活动提交失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case requestGameInfo:
                try {
                    // The catch on Exception also covers missing data and times that are not
                    // numbers. In those cases the form simply stays unfilled.
                    GameInfo gameInfo = gson.fromJson(json, GameInfo.class);
                    if (gameInfo.getCode() == 200) {
                        // Both fields are set here, so a loaded game passes the "not chosen"
                        // checks even if the user never opens a time picker.
                        mStrartTime = Long.valueOf(gameInfo.getData().getStart_time());
                        mEndTime =Long.valueOf(gameInfo.getData().getEnd_time());
                        tv_startTime.setText(times(gameInfo.getData().getStart_time()));
                        tv_endTime.setText(times(gameInfo.getData().getEnd_time()));
                        et_activeRules.setText(gameInfo.getData().getGame_desc());
                        // Each setText here fires that field's watcher. The boy fields are filled
                        // last, so after these lines counters 1 to 5 hold the boy lengths.
                        et_girl_1.setText(gameInfo.getData().getGame_rules().getA0());
                        et_girl_2.setText(gameInfo.getData().getGame_rules().getA1());
                        et_girl_3.setText(gameInfo.getData().getGame_rules().getA2());
                        et_girl_4.setText(gameInfo.getData().getGame_rules().getA3());
                        et_girl_5.setText(gameInfo.getData().getGame_rules().getA4());
                        et_boy_1.setText(gameInfo.getData().getGame_rules().getA5());
                        et_boy_2.setText(gameInfo.getData().getGame_rules().getA6());
                        et_boy_3.setText(gameInfo.getData().getGame_rules().getA7());
                        et_boy_4.setText(gameInfo.getData().getGame_rules().getA8());
                        et_boy_5.setText(gameInfo.getData().getGame_rules().getA9());

                        // Resets the counters to the girl lengths so they match the girl tab that
                        // init selects. This undoes what the boy fields' watchers just wrote.
                        tv_leftNum1.setText(et_girl_1.getText().length() + "");
                        tv_leftNum2.setText(et_girl_2.getText().length() + "");
                        tv_leftNum3.setText(et_girl_3.getText().length() + "");
                        tv_leftNum4.setText(et_girl_4.getText().length() + "");
                        tv_leftNum5.setText(et_girl_5.getText().length() + "");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case requestGameCancel:
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.getInt("code") == 200) {
                        MyToast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                        dismissNetProgess();
                        finish();
                    } else {
                        MyToast.makeText(this, "删除失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each clickable view is dispatched by its id. In the read-only modes the two time views
        // do not reach this method, because init made them unclickable.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_startTime:
                // The picker starts at the current minute, formatted by getTime, and has a fixed
                // upper limit. Its chosen string is shown as it is and also turned into the stored
                // start value.
                TimeSelector startTimeSelector=new TimeSelector(ReleaseGameActivity.this, new TimeSelector.ResultHandler() {
          @Override
                    public void handle(String time) {
              tv_startTime.setTextColor(Color.parseColor("#333333"));
              tv_startTime.setText(time);
              mStrartTime = Utils.getDatams(time);
          }
         }, getTime(new Date()), "2028-12-31 23:59:59");
               startTimeSelector.show();

                break;
            case R.id.tv_endTime:
                // This works the same way as the start picker. The end value is not checked
                // against the start until confirm is pressed.
                TimeSelector  endTimeSelector =new TimeSelector(ReleaseGameActivity.this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tv_endTime.setTextColor(Color.parseColor("#333333"));
                        tv_endTime.setText(time);
                        mEndTime =Utils.getDatams(time);
                    }
                }, getTime(new Date()), "2028-12-31 23:59:59");
                endTimeSelector.show();
                break;
            case R.id.btn_sureBtn:
                inputValidation();
                break;
            case R.id.btn_deleteBtn:
                // The delete request is sent only after the positive button is pressed. Its reply
                // is handled in onSuccess under requestGameCancel.
                final CustomDialog.Builder builder = new CustomDialog.Builder(ReleaseGameActivity.this);
                builder.setMessage("确定删除该活动吗？");
                builder.setTitle("");
                builder.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showNetProgessDialog();
                                engine.requestGameCancel(requestGameCancel, ReleaseGameActivity.this, game_id != null ? game_id : "");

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
                break;
            case R.id.tv_title_right:
                Intent intent;
                intent = new Intent(this, WebViewActivity.class);
                // Opens a bundled asset page in WebViewActivity, with the same title text as the
                // right header label.
                intent.putExtra("webUrl", "file:///android_asset/game_rules.html");
                intent.putExtra("titleName", "游戏玩法");
                startActivity(intent);
                break;
        }
    }

    public static String times(String times) {
        // Treats the string as seconds and formats it as year.month.day in the default time zone,
        // for example "86400" becomes 86400000 ms. Integer.parseInt throws for text that is not a
        // number or does not fit in an int. In onSuccess, the broad catch handles that throw.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy.MM.dd");

        long lcc = Long.valueOf(times);
        int seconds = Integer.parseInt(times);
        String timesString = sdr.format(new Date(seconds * 1000L));

        return timesString;
    }
    public static String getTime(Date date) {
        // Formats a date to the minute, in the shape the TimeSelector takes for its start bound.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        return format.format(date);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While the description field can still scroll, the parent is told not to take the touch,
        // so the drag scrolls the text. The parent is released again on ACTION_UP. Returning false
        // lets the EditText handle the event normally.
        switch (v.getId()) {
            case R.id.et_activeRules:
                if (canVerticalScroll(et_activeRules)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
        }
        return false;
    }

    /**
     * 判断edittext是否可以滚动
     *
     * @param editText
     * @return true： can,false: can't
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与實際顯示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // When the content height and the visible height are the same, there is nothing to scroll.
        // A shorter content height also ends up false in the check below, because then scrollY can
        // neither be above 0 nor below a negative limit.
        if (scrollDifference == 0) {
            return false;
        }

        // For example, a layout height of 500, a view height of 200 and paddings of 20 each give
        // an extent of 160 and a difference of 340. At scrollY 0 the result is true because 0 is
        // less than 339.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * One instance is created per watched field. It mirrors that field's length into a counter
     * label, and a girl field and a boy field with the same number write to the same counter.
     */
    @ModuleAnnotation("APP")
    public class myTextWatcher implements TextWatcher {

        private EditText editText;

        public myTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The id of the watched field picks the counter to update. Fields not listed here
            // change no counter.
            switch (editText.getId()) {
                case R.id.et_girl_1:
                    tv_leftNum1.setText(s.length() + "");
                    break;
                case R.id.et_girl_2:
                    tv_leftNum2.setText(s.length() + "");
                    break;
                case R.id.et_girl_3:
                    tv_leftNum3.setText(s.length() + "");
                    break;
                case R.id.et_girl_4:
                    tv_leftNum4.setText(s.length() + "");
                    break;
                case R.id.et_girl_5:
                    tv_leftNum5.setText(s.length() + "");
                    break;
                case R.id.et_boy_1:
                    tv_leftNum1.setText(s.length() + "");
                    break;
                case R.id.et_boy_2:
                    tv_leftNum2.setText(s.length() + "");
                    break;
                case R.id.et_boy_3:
                    tv_leftNum3.setText(s.length() + "");
                    break;
                case R.id.et_boy_4:
                    tv_leftNum4.setText(s.length() + "");
                    break;
                case R.id.et_boy_5:
                    tv_leftNum5.setText(s.length() + "");
                    break;
                case R.id.et_activeRules:
                    tv_leftNumRules.setText(s.length() + "");
                    break;
            }
        }
    }
}
