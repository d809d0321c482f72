/*
 * Lets the user filter either work logs (intent extra "type" 0) or approvals waiting on them (type
 * 1) before opening OaScreeningResultsActivity. The radio group sets the category, a popup search
 * adds people to mNameData, and two date pickers set startTime and endTime in seconds. postData
 * checks these and sends one request through engine. onSuccess receives every reply, routes it by
 * request code, and opens the results screen with the same filter values only on code 200. The
 * popup's search and save steps share user_id and real_name with the list click handler, so a pick
 * must be made before saving.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.OaWriteLogAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.LogLisrEntity;
import com.qualatix.yqd_shoppingmall.been.OaNameEntity;
import com.qualatix.yqd_shoppingmall.been.SearchNameLists;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * 日志筛选
 */
public class OaScreenActivity extends BaseActivity  implements View.OnClickListener, RadioGroup.OnCheckedChangeListener{
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.rg_type)
    public RadioGroup rg_type;
    @Bind(R.id.rb_all)
    RadioButton rbAll;
    @Bind(R.id.rb_day)
    public RadioButton rb_day;
    @Bind(R.id.rb_week)
    public RadioButton rb_week;
    @Bind(R.id.rb_moon)
    public RadioButton rb_moon;
    @Bind(R.id.rb_my)
    public RadioButton rb_my;
    @Bind(R.id.iv_addName)
    public ImageView iv_addName;
     @Bind(R.id.rv_name)
    public RecyclerView rv_name;
    @Bind(R.id.ll_startTime)
    public LinearLayout ll_startTime;
    @Bind(R.id.ll_endTime)
    public LinearLayout ll_endTime;
    @Bind(R.id.tv_startTime)
    public TextView tv_startTime;
    @Bind(R.id.tv_endTime)
    public TextView tv_endTime;
    @Bind(R.id.btn_jujue)
    public Button btn_jujue;
    @Bind(R.id.btn_post)
    public Button btn_post;
    /**
     * People chosen as filters. rv_name shows them, tapping one removes it, and getUser_id joins
     * their ids for every request.
     */
    private List<OaNameEntity> mNameData = new ArrayList<>();
    private TimePickerView pvTime;
    /**
     * Sends the requests; each reply comes back through onSuccess with the request code it was
     * given.
     */
    private OaRequestData engine = new OaRequestDataMp();
    /**
     * Initial wheel position for both pickers. It is set once in init, so each picker opens at
     * that moment, not at the last picked date.
     */
    private Calendar selectedDate;
    private Calendar startDate;
    private Calendar endDate;
    private OaWriteLogAdapter writeLogAdapter;
    private PopupWindow popupWindow;
    private Gson gson;
    /**
     * Null until a category is chosen in log mode; postData refuses to send while it is null and
     * type is 0.
     */
    private String log_type;
    /**
     * Seconds since the epoch, set by the pickers; 0 means not picked and turns off the order
     * check in postData.
     */
    private long startTime;
    private long endTime;
    private int type; // 0表示日志 1表示我的审批
    /**
     * Starts at 0, the same value the "all" button sets, so approval mode can send without
     * touching the radio group.
     */
    private int approval_settings_type =0;
    // 请求选择员工的接口
    private static final int requestSearchNameLists = 0x4d;
    /**
     * The three request codes must differ, since onSuccess tells the replies apart only by this
     * number.
     */
    private static final int requestSearchWorkLog = 0x21;
    // 请求审批的接口
    private static final int requestSearchApprovalWaitList = 88;
    private CommonAdapter searchAdapter;
    private List<SearchNameLists.BodyBean> searchLists = new ArrayList<>();
    /**
     * The row last tapped in the popup list, held until the save button turns it into an
     * OaNameEntity; null means nothing picked yet.
     */
    private String user_id;
    private String real_name;

    @Override
    protected void init() {
        // Callers that pass no "type" extra get log mode.
        type = getIntent().getIntExtra("type",0);
        if(type == 0){
            tv_title_name.setText("日志");
            // The change listener is attached only further down, so this click checks the button
            // without calling onCheckedChanged; log_type is therefore set by hand on the next
            // line.
            rg_type.getChildAt(0).performClick();  // 设置默认选中第一个日志类型
            log_type="day";
        }else {
            tv_title_name.setText("待我审批");
            rb_day.setText("补卡");
            rb_week.setText("请假");
            rb_moon.setText("外出");
            rb_my.setText("出差");
            rbAll.setText("全部");
        }
        // Both modes share the cancel and confirm buttons, which onClick maps to finish and
        // postData.
        btn_jujue.setVisibility(View.VISIBLE);
        btn_jujue.setText("取   消");
        btn_post.setText("确   定");
        tv_back.setOnClickListener(this);
        btn_post.setOnClickListener(this);
        btn_jujue.setOnClickListener(this);
        ll_endTime.setOnClickListener(this);
        ll_startTime.setOnClickListener(this);
        iv_addName.setOnClickListener(this);
        // Registered after the default click above, so only the user's own choices reach
        // onCheckedChanged.
        rg_type.setOnCheckedChangeListener(this);
        setNameData();
       // 初始化时间选择器
        gson =new Gson();
        //注意月份要减一
        selectedDate = Calendar.getInstance();
        // Months are zero-based, so (2019,0,1) and (2030,11,31) give a range from the first of
        // January 2019 to the last of December 2030; both pickers use it.
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        startDate.set(2019,0,1);
        endDate.set(2030, 11, 31);

    }

    /**
     * Sets up the horizontal row of chosen people, backed directly by mNameData so adds and
     * removals only need a notify.
     */
    private void setNameData() {
           rv_name.setLayoutManager(new LinearLayoutManager(OaScreenActivity.this,LinearLayoutManager.HORIZONTAL,false));
        writeLogAdapter = new OaWriteLogAdapter(OaScreenActivity.this,R.layout.oa_write_log_layout,mNameData,0);
        rv_name.setAdapter(writeLogAdapter);
        // Removing by position and then showing iv_addName again lets the user add another person
        // after any removal.
        writeLogAdapter.setOnItemClickLitener(new OaWriteLogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mNameData.remove(position);
                writeLogAdapter.notifyDataSetChanged();
                iv_addName.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_screen;
    }

    /**
     * Every reply first closes the progress dialog; any exception outside the inner try, such as a
     * missing JSON key, ends in the "数据解析失败" toast instead of a crash.
     */
    @Override
    public void onSuccess(int requestCode, String json) {
        try{
            loadDismiss();

            switch (requestCode){
                case requestSearchWorkLog:
                    // Only the reply code is checked; the results screen gets the filter values,
                    // not the parsed list.
                    LogLisrEntity logLisrEntity = gson.fromJson(json,LogLisrEntity.class);
                    if (logLisrEntity.getCode() == 200){
                            // Extras match the request: log_type, the joined ids and both times as
                            // strings, e.g. user ids "12" and "34" with no dates give "12,34", "0"
                            // and "0".
                            Intent intent = new Intent(OaScreenActivity.this,OaScreeningResultsActivity.class);
                               intent.putExtra("log_type",log_type);
                               intent.putExtra("user_id",getUser_id());
                               intent.putExtra("startTime",""+startTime);
                               intent.putExtra("endTime",""+endTime);
                            intent.putExtra("type",type);
                               startActivity(intent);
                        }else {
                            showToast(logLisrEntity.getMsg());
                        }
                    break;
                case requestSearchNameLists:
                    try {
                        // The old results and any previous pick are dropped before parsing, so
                        // even a failed search leaves nothing selected and save will ask for a
                        // pick.
                        searchLists.clear();
                        user_id = null;
                        searchAdapter.notifyDataSetChanged();
                        SearchNameLists searchNameLists = gson.fromJson(json,SearchNameLists.class);
                        // On code 200 with an empty body the list simply stays empty; only other
                        // codes show the server message.
                        if (searchNameLists.getCode() == 200) {
                            if (searchNameLists.getBody().size() != 0) {
                                searchLists.addAll(searchNameLists.getBody());
                                searchAdapter.notifyDataSetChanged();
                            }
                        }else {
                            MyToast.makeText(this,searchNameLists.getMsg(),Toast.LENGTH_LONG).show();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case requestSearchApprovalWaitList:   // 结果是和上面那个一样的   跳转到到同一个结果页面
                    // Read as a plain JSONObject; only "code" and, on failure, "msg" are used.
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                      // Sends approval_settings_type instead of log_type, which tells the results
                      // screen which filter came from approval mode.
                      if(code == 200) {
                          Intent intent = new Intent(OaScreenActivity.this,OaScreeningResultsActivity.class);
                          intent.putExtra("approval_settings_type",approval_settings_type);
                          intent.putExtra("user_id",getUser_id());
                          intent.putExtra("startTime",""+startTime);
                          intent.putExtra("endTime",""+endTime);
                          intent.putExtra("type",type);
                          startActivity(intent);
                      }else {
                          showToast(jsonObject.getString("msg"));
                      }
                    break;
                default:
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
            showToast("数据解析失败");
        }

    }

    /**
     * Back and cancel share one branch and just close the screen; the two time rows each build a
     * new picker every time they are tapped.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_back:
            case R.id.btn_jujue:   // 取消
            finish();
            break;
            case R.id.btn_post:  // 确定
                postData();
                break;
            case R.id.iv_addName:
                shapePopWindons(0);
                break;
            case R.id.ll_startTime:
                // Year, month and day wheels only; the callback stores the pick in seconds and
                // shows it through Utils.getDtime, turning the placeholder text dark.
                pvTime = new TimePickerBuilder(OaScreenActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tv_startTime.setTextColor(Color.parseColor("#333333"));
                        // Milliseconds to whole seconds, e.g. 86,400,000 ms becomes 86,400; the
                        // server receives this value as a decimal string.
                        startTime = date.getTime() / 1000;
                        tv_startTime.setText(Utils.getDtime("" + startTime));

                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("选择日期")//标题文字
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色 Night mode
                        .setBgColor(Color.parseColor("#ffffff"))//滚轮背景颜色 Night mode
                        .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                pvTime.show();
                break;
            case R.id.ll_endTime:
                // Same settings as the start picker, but it writes endTime and tv_endTime.
                pvTime = new TimePickerBuilder(OaScreenActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tv_endTime.setTextColor(Color.parseColor("#333333"));
                        endTime = date.getTime() / 1000;
                        tv_endTime.setText(Utils.getDtime("" + endTime));

                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("选择日期")//标题文字
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色 Night mode
                        .setBgColor(Color.parseColor("#ffffff"))//滚轮背景颜色 Night mode
                        .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                pvTime.show();
                break;

        }

    }

    /**
     * 确定请求数据
     */
    private void postData() {
        // Approval mode (type 1) needs no log_type, since it sends approval_settings_type, which
        // always has a value.
        if(log_type == null && type==0){
            showToast("请选择模块类型");
            return;
        }
        // Rejects only when both times are picked and start is not earlier, so equal dates are
        // refused too, e.g. start 86,400 and end 86,400 give 0, which is ≥ 0. If either is 0 the
        // check is skipped and "0" is sent.
        if (startTime - endTime>=0 && startTime!=0 && endTime!=0){
            showToast("开始时间不能大于结束时间");  return;
        }
        // Dismissed by loadDismiss at the start of onSuccess.
        showNetProgessDialog("",true);
        // Both calls pass page 1; the log request also sends an empty string when no person is
        // chosen, because getUser_id returns "" then.
        if(type==1){   // 代表我的审批
            engine.requestSearchApprovalWaitList(requestSearchApprovalWaitList,OaScreenActivity.this,""+getUser_id(),""+approval_settings_type,""+startTime,""+endTime,1);
    }else {
            engine.requestSearchWorkLog(requestSearchWorkLog,OaScreenActivity.this,log_type,""+startTime,""+endTime,getUser_id(),0,1);
        }
    }
    private void showToast(String s) {
        MyToast.makeText(OaScreenActivity.this,s,Toast.LENGTH_LONG).show();
    }

    /**
     * Linear scan over mNameData comparing user ids; the save button uses it to block a person
     * being added twice.
     */
    private boolean isNameAdded(String id) {
        for (OaNameEntity entity : mNameData) {
            if (id.equals(entity.getUser_id())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a new search popup each time; the list is cleared first so results from an earlier
     * popup are not shown again.
     */
    private void shapePopWindons(int flag) {
        searchLists.clear();
        popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_nocardperson, null);
        // Must run before onSuccess can handle a name search, because it creates the searchAdapter
        // that the reply refreshes.
        setPopData(view, flag);
        popupWindow.setContentView(view);   // 在这里设置自定义布局

        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.setFocusable(true);   //得到焦点  获取焦点，键盘的事件才能进行传递，点击屏幕之外的地方，让其消失

        popupWindow.setTouchable(true);// 设置popupwindow可点击


        popupWindow.setOutsideTouchable(true);// 是否点击外部消失

        // 设置PopupWindow进出动画
        popupWindow.setAnimationStyle(R.style.take_photo_anim);

        // Dims the activity window while the popup is open; the dismiss listener sets it back to
        // full opacity.
        backgroundAlpha(0.5f); // 屏幕变暗
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//设置弹出窗体的高

        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);//设置弹出窗体的宽

        // 居中显示
        popupWindow.showAtLocation(rv_name,
                Gravity.CENTER, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Wires the popup: search sends the trimmed name, tapping a row holds the pick, and save moves
     * it into mNameData and closes the popup.
     */
    private void setPopData(View view, int flag) {
        final EditText et_name = view.findViewById(R.id.et_name);
        Button btn_search = view.findViewById(R.id.btn_search);
        RecyclerView rv_noCardPerson = view.findViewById(R.id.rv_noCardPerson);
        Button btn_save = view.findViewById(R.id.btn_save);
        TextView tv_mian = (TextView) view.findViewById(R.id.tv_mian);
        // Cleared so a pick held from an earlier popup cannot be saved without tapping a row here.
        user_id= null;
        tv_mian.setText("选择抄送人");
        getSearchData(searchLists, rv_noCardPerson, flag);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is added until a row is tapped; the popup stays open.
                if (null == user_id) {
                    MyToast.makeText(OaScreenActivity.this, "请选择人员", Toast.LENGTH_SHORT).show();
                } else { // 等于null 表示没有选择
                    // A new pick is compared with every entry of mNameData. When it
                    // matches, the popup stays open and nothing is added.
                    if (mNameData.size() > 0) {

                        if (mNameData.size() > 0) {
                            if (isNameAdded(user_id)) {
                                MyToast.makeText(OaScreenActivity.this, "人员不能重复", Toast.LENGTH_LONG).show();
                            } else {
                                OaNameEntity oaNameEntity = new OaNameEntity();
                                oaNameEntity.setUser_id(user_id);
                                oaNameEntity.setUser_name(real_name);
                                mNameData.add(oaNameEntity);
                                writeLogAdapter.notifyDataSetChanged();
                                popupWindow.dismiss();

                            }
                        }
                    }else {
                            OaNameEntity oaNameEntity = new OaNameEntity();
                            oaNameEntity.setUser_id(user_id);
                            oaNameEntity.setUser_name(real_name);
                            mNameData.add(oaNameEntity);
                            writeLogAdapter.notifyDataSetChanged();
                            popupWindow.dismiss();
                        }
                    }
                }

        });
        // A blank or spaces-only name shows a toast and sends nothing; otherwise the shop id from
        // stored user info and the trimmed name go out, and the reply fills the list in onSuccess.
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 先检验姓名数据  不为空
                if (et_name.getText().toString().trim().equals("")) {
                    MyToast.makeText(OaScreenActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
                } else {
                    showNetProgessDialog("数据加载。。", false);
                    // 请求姓名列表的接口
                    engine.requestSearchNameLists(requestSearchNameLists, OaScreenActivity.this, SPEngine.getSPEngine().getUserInfo().getShop_id(), et_name.getText().toString().trim());
                }
            }
        });
    }

    /**
     * The adapter wraps the list it is given, here searchLists itself, so clear and addAll in
     * onSuccess plus a notify refresh the popup without a new adapter.
     */
    private void getSearchData(final List<SearchNameLists.BodyBean> mSearchData, RecyclerView recyclerView, int mytype) {

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new CommonAdapter<SearchNameLists.BodyBean>(this, R.layout.search_data_item, mSearchData) {

            @Override
            protected void convert(ViewHolder holder, SearchNameLists.BodyBean o, int position) {
                TextView tvSearchName = holder.getView(R.id.tv_searchName);
                TextView tvDepartmentName = holder.getView(R.id.tv_departmentName);
                tvSearchName.setText(o.getReal_name());
                tvDepartmentName.setText(o.getDepartment_name());
                ImageView view = (ImageView) holder.getView(R.id.iv_selectName);
                // The check mark follows the row's isChoose flag, which the click handler sets on
                // the tapped row alone.
                if (o.isChoose()) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        };

        recyclerView.setAdapter(searchAdapter);
        // Setting every row's flag in one pass keeps at most one row marked at a time.
        searchAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Every tap records user_id and real_name, even on a row that is already marked.
                // Only the tapped row is marked, matching the id held in user_id.
                final SearchNameLists.BodyBean bodyBean = mSearchData.get(position);
                user_id = bodyBean.getUser_id();
                real_name = bodyBean.getReal_name();
               if (!bodyBean.isChoose()){   // 默认为isChoose = false没有选中的
                    for (int i = 0; i < searchLists.size(); i++) {
                        if(i == position){
                            mSearchData.get(i).setChoose(true);
                        }else {
                            mSearchData.get(i).setChoose(false);
                        }

                    }
                    searchAdapter.notifyDataSetChanged();
                }

            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        }
    /**
     * Changes the alpha of the whole activity window: 0.5f dims it behind the popup and 1f
     * restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Joins ids with commas and cuts the last one, e.g. "12" and "34" give "12,34,", which becomes
     * "12,34"; an empty list gives "".
     */
    private String  getUser_id(){
        if(mNameData.size()>0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < mNameData.size(); i++) {
                buffer.append(mNameData.get(i).getUser_id());
                buffer.append(",");
            }
            return  buffer.toString().substring(0, buffer.toString().length() - 1);
        }else {
            return "";
        }
    }
    /**
     * Each button sets both values, so the right one is ready in either mode; e.g. rb_week gives
     * "week" for logs and 3 for approvals, where its label is changed in init.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
          switch (checkedId){
              case R.id.rb_all:
                  log_type = "all";
                  approval_settings_type =0;
                  break;
              case R.id.rb_day:
                  log_type= "day";
                  approval_settings_type =1;
                  break;
              case R.id.rb_week:
                  log_type= "week";
                  approval_settings_type =3;
                  break;
              case R.id.rb_moon:
                  log_type= "month";
                  approval_settings_type =5;
                  break;
              case R.id.rb_my:
                  log_type= "my_received";
                  approval_settings_type =4;
                  break;
          }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @Bind field from this activity's views through the generated binder; each id
        // is looked up as required, so a layout missing one of them makes binding throw.
        ButterKnife.bind(this);
    }
}
