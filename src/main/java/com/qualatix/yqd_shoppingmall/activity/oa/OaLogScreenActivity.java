/*
 * Filter screen that collects search criteria, sends a search request, and on a 200 reply opens
 * OaScreeningResultsActivity with the same criteria as extras. The intent extra "type" picks the
 * mode: 0 filters logs by log_type, and 1 searches pending approvals by approval_settings_type.
 * Criteria come from rg_type (category), rg_mo (status), start and end dates picked as seconds,
 * and a list of chosen people in mNameData. People are picked in a popup whose search results also
 * arrive through onSuccess. onSuccess routes every server reply by its request code, and one try
 * block covers all three cases.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe:筛选
 */

public class OaLogScreenActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    @Bind(R.id.tv_title_name)
    public  TextView tv_title_name;
    @Bind(R.id.tv_back)
    public  ImageView tv_back;
    @Bind(R.id.rg_type)
    public   RadioGroup rg_type;
    @Bind(R.id.rb_day)
    public   RadioButton rb_day;
    @Bind(R.id.rb_week)
    public  RadioButton rb_week;
    @Bind(R.id.rb_moon)
    public  RadioButton rb_moon;
    @Bind(R.id.rb_my)
    public   RadioButton rb_my;
    @Bind(R.id.iv_addName)
    public  ImageView iv_addName;
    @Bind(R.id.rv_name)
    public  RecyclerView rv_name;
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
    private TimePickerView pvTime;
    private Calendar selectedDate;
    private Calendar startDate;
    private Calendar endDate;
    @Bind(R.id.rg_mo)
    public RadioGroup rg_mo;
    @Bind(R.id.ll_name)
    public LinearLayout ll_name;
    /**
     * Seconds since the epoch, taken from the picked date. The value stays 0 until a date is
     * picked, and postData sends that 0 as is.
     */
    private long endTime;
    private long startTime;
    private String log_type;
    private List<OaNameEntity> mNameData = new ArrayList<>();
    private OaWriteLogAdapter writeLogAdapter;
    private OaRequestData engine = new OaRequestDataMp();
    private int type;
    /**
     * The three request codes are passed to the engine and come back in onSuccess, which uses them
     * to choose how to parse the reply.
     */
    private static final int requestSearchWorkLog = 33;
    private static final int requestSearchNameLists = 77;
    private PopupWindow popupWindow;
    private String user_id;
    private String real_name;
    /**
     * Stays 0 until a button in rg_type is checked. In approval mode no button is pre-checked, so
     * 0 is sent if the user picks none.
     */
    private int approval_settings_type = 0;
    private static final int requestSearchApprovalWaitList = 88;
    private CommonAdapter searchAdapter;
    private List<SearchNameLists.BodyBean> searchLists = new ArrayList<>();
    private Gson gson;
    /**
     * Set by rg_mo: 0 for rb_wo, 1 for rb_wofa. It is sent only with work-log searches.
     */
    private int status;

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_log_screen;
    }

    @Override
    protected void init() {
         // 0 selects log mode; postData treats only 1 as approval mode, and any other value
         // searches logs.
         type = getIntent().getIntExtra("type", 0);

        if (type == 0){
            tv_title_name.setText("日志");
            // This click happens before rg_type gets its listener on the lines below, so
            // onCheckedChanged does not run here. That is why log_type is set by hand on the next
            // line.
            rg_type.getChildAt(0).performClick();
            log_type="day";
        }else {
            tv_title_name.setText("待我审批");
            rb_day.setText("补卡");
            rb_week.setText("请假");
            rb_moon.setText("外出");
            rb_my.setText("出差");
        }
        btn_jujue.setVisibility(View.VISIBLE);
        btn_jujue.setText("取   消");
        btn_post.setText("确   定");
        tv_back.setOnClickListener(this);
        btn_post.setOnClickListener(this);
        btn_jujue.setOnClickListener(this);
        ll_endTime.setOnClickListener(this);
        ll_startTime.setOnClickListener(this);

        iv_addName.setOnClickListener(this);
        rg_type.setOnCheckedChangeListener(this); //RadioGroup 类型
        rg_mo.setOnCheckedChangeListener(this);
        // The listener is already registered at this point, so this click fires onCheckedChanged
        // for the first child of rg_mo. That sets the starting status and ll_name visibility.
        rg_mo.getChildAt(0).performClick();
        setNameData();
        gson = new Gson();
        //时间选择器

        selectedDate = Calendar.getInstance();
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        // Calendar months are zero-based, so both date pickers are limited to 1 January 2019
        // through 31 December 2030. selectedDate, taken as now, is the preset date.
        startDate.set(2019, 0, 1);
        endDate.set(2030, 11, 31);//设置结束时间

    }

    /**
     * Shows mNameData as a horizontal list in rv_name. The same list is later joined by getUser_id
     * and grown by the popup's save button.
     */
    private void setNameData() {

        rv_name.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        writeLogAdapter = new OaWriteLogAdapter(OaLogScreenActivity.this, R.layout.oa_write_log_layout, mNameData,0);
        rv_name.setAdapter(writeLogAdapter);
        writeLogAdapter.setOnItemClickLitener(new OaWriteLogAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Tapping a name removes it, refreshes the whole list and shows the add icon
                // again.
                mNameData.remove(position);
                writeLogAdapter.notifyDataSetChanged();
                iv_addName.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onSuccess(int requestCode, String result) {
       try{
           // Closes the progress dialog opened by postData or by the popup search before the reply
           // is handled.
           loadDismiss();
           switch (requestCode){
               case requestSearchWorkLog:
                   LogLisrEntity logLisrEntity = gson.fromJson(result, LogLisrEntity.class);
                   // Only code 200 opens the results screen. The extras repeat the criteria just
                   // sent, with the times as decimal strings of seconds.
                   if (logLisrEntity.getCode() == 200){
                      //数据页面
                       Intent intent = new Intent(this, OaScreeningResultsActivity.class);
                       intent.putExtra("log_type",log_type);
                       intent.putExtra("user_id", getUser_id());
                       intent.putExtra("startTime", ""+startTime);
                       intent.putExtra("endTime", ""+endTime);
                       intent.putExtra("type",type);
                       intent.putExtra("status",status);
                       startActivity(intent);

                   }else{
                       showToast(logLisrEntity.getMsg());
                   }
                   break;
               case requestSearchNameLists:
                   try{
                       // The earlier results and the pending pick are cleared before parsing. A
                       // failed or empty search therefore leaves nothing chosen and an empty list.
                       searchLists.clear();
                       user_id = null;
                       searchAdapter.notifyDataSetChanged();
                       SearchNameLists searchNameLists = gson.fromJson(result, SearchNameLists.class);
                       if (searchNameLists.getCode() ==200){
                           if (searchNameLists.getBody().size() ==0){

                           }else{
                               searchLists.addAll(searchNameLists.getBody());
                               searchAdapter.notifyDataSetChanged();
                           }
                       }else{
                           MyToast.makeText(OaLogScreenActivity.this,searchNameLists.getMsg(),Toast.LENGTH_LONG).show();
                       }
                   }catch (Exception e){
                       e.printStackTrace();
                   }
                   break;
               case requestSearchApprovalWaitList:
                   try {
                       // Approval replies are read with JSONObject instead of Gson. Only code and
                       // msg are read, and status and log_type are not passed to the results
                       // screen.
                       JSONObject jsonObject = new JSONObject(result);
                       if (jsonObject.getInt("code") == 200) {
                           //数据页面
                           Intent intent = new Intent(this, OaScreeningResultsActivity.class);
                           intent.putExtra("approval_settings_type",approval_settings_type);
                           intent.putExtra("user_id", getUser_id());
                           intent.putExtra("startTime", ""+startTime);
                           intent.putExtra("endTime", ""+endTime);
                           intent.putExtra("type",type);

                           startActivity(intent);
                       } else {
                           showToast(jsonObject.getString("msg"));
                       }
                   } catch (JSONException e) {
                       e.printStackTrace();
                       showToast("数据异常");
                   }
                   break;
           }

       }catch (Exception e){
           e.printStackTrace();
           showToast("数据异常");
       }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_addName:
                shapePopWindons(0);
                break;
            case R.id.btn_jujue:
                //取消
                finish();
                break;
            case R.id.btn_post:
                //确定
                postData();
                break;
            case R.id.ll_startTime:
                //time
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                       tv_startTime.setTextColor(Color.parseColor("#333333"));
                        startTime = date.getTime()/1000;
                       tv_startTime.setText(Utils.getDtime( startTime+""));

                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消").setSubmitText("确定")
                        .setContentTextSize(18).setTitleSize(20)
                        .setTitleText("选择日期")
                        .setOutSideCancelable(false)
                        .isCyclic(true)
                        .setTitleColor(Color.BLACK).setSubmitColor(Color.BLUE).setCancelColor(Color.BLUE)
                        .setTitleBgColor(Color.parseColor("#ffffff")).setBgColor(Color.parseColor("#ffffff"))
                        .setDate(selectedDate).setRangDate(startDate, endDate).setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false).isDialog(false)
                        .build();
                pvTime.show();
                break;
            case R.id.ll_endTime:
                //time
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tv_endTime.setTextColor(Color.parseColor("#333333"));

                        endTime = date.getTime()/1000;
                        tv_endTime.setText(Utils.getDtime( endTime+""));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消").setSubmitText("确定")
                        .setContentTextSize(18).setTitleSize(20)
                        .setTitleText("选择日期")
                        .setOutSideCancelable(false)
                        .isCyclic(true)
                        .setTitleColor(Color.BLACK).setSubmitColor(Color.BLUE).setCancelColor(Color.BLUE)
                        .setTitleBgColor(Color.parseColor("#ffffff")).setBgColor(Color.parseColor("#ffffff"))
                        .setDate(selectedDate).setRangDate(startDate, endDate).setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false).isDialog(false)
                        .build();
                pvTime.show();
                break;
            default:
                break;
        }
    }

    private void postData() {
        // Log mode needs a category first; approval mode skips this check.
        if (log_type == null && type == 0){
            showToast("请选择模块类型");
        }else {
           // Runs only when both dates are set. Start 100 with end 100 gives 0 >= 0 and is
           // refused, so the start must be strictly earlier. If either time is still 0, the search
           // goes ahead with 0.
           if (startTime  - endTime >=0 &&startTime!=0&&endTime!=0){
               showToast("开始时间不能大于结束时间");
           }else {
               showNetProgessDialog("",true);
               // Both requests send the chosen people as a comma-separated id string, which is
               // empty when none are chosen. The reply arrives in onSuccess under the matching
               // request code.
               if (type == 1){
                   engine.requestSearchApprovalWaitList(requestSearchApprovalWaitList,this, ""+getUser_id(), ""+approval_settings_type, ""+startTime, ""+endTime, 1);
               }else {
                   engine.requestSearchWorkLog(requestSearchWorkLog, this, log_type, ""+startTime, ""+endTime, getUser_id(),status, 1);
               }
           }
        }
    }


    private void showToast(String text) {
        MyToast.makeText(OaLogScreenActivity.this, text, Toast.LENGTH_LONG).show();
    }
    //添加抄送人弹窗
    private void shapePopWindons(int status) {
        searchLists.clear();
        popupWindow = new PopupWindow(OaLogScreenActivity.this);
        View view = LayoutInflater.from(OaLogScreenActivity.this).inflate(R.layout.pop_nocardperson, null);
        setPopData(view, status);
        popupWindow.setContentView(view);
        // A background drawable together with setOutsideTouchable lets a touch outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        // Dims the activity window while the popup is open. The dismiss listener below sets the
        // alpha back to 1.
        backgroundAlpha(0.5f);//设置屏幕透明度
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(rv_name, Gravity.CENTER, 0, 0);

        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });

    }

    private void setPopData(View view, int i) {

        final EditText et_name = (EditText) view.findViewById(R.id.et_name);
        Button btn_search = (Button) view.findViewById(R.id.btn_search);
        RecyclerView rv_noCardPerson = (RecyclerView) view.findViewById(R.id.rv_noCardPerson);
        Button btn_save = (Button) view.findViewById(R.id.btn_save);
        TextView tv_mian = (TextView) view.findViewById(R.id.tv_mian);
        // user_id is reset so the save button needs a fresh tap on a search result in this popup.
        user_id = null;
        tv_mian.setText("选择抄送人");


        getSearchData(searchLists, rv_noCardPerson, i);

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // user_id and real_name are filled by the result-list click handler in
                // getSearchData.
                if (user_id == null) {
                    MyToast.makeText(OaLogScreenActivity.this, "请选择人员", Toast.LENGTH_SHORT).show();
                } else {
                    if (mNameData.size()>0){
                        if (mNameData.size()>0){
                            // 已选人员中不能出现同一人
                            boolean repeated = false;
                            // People are matched by user_id with equals. A repeat gets a toast and
                            // the popup stays open.
                            for (OaNameEntity nameEntity : mNameData) {
                                if (user_id.equals(nameEntity.getUser_id())) {
                                    repeated = true;
                                    break;
                                }
                            }
                            if (repeated){
                                MyToast.makeText(OaLogScreenActivity.this,"人员不能重复",Toast.LENGTH_LONG).show();
                            }else {
                                OaNameEntity oaNameEntity = new OaNameEntity();
                                oaNameEntity.setUser_id(user_id);
                                oaNameEntity.setUser_name(real_name);
                                mNameData.add(oaNameEntity);
                                writeLogAdapter.notifyDataSetChanged();
                                popupWindow.dismiss();
                            }
                        }

                    }else{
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


        btn_search.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as empty. The search is scoped to the shop id of
                // the stored user info, and its results land in onSuccess under
                // requestSearchNameLists.
                if (et_name.getText().toString().trim().equals("")) {
                    MyToast.makeText(OaLogScreenActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
                } else {

                    showNetProgessDialog("数据加载。。", false);
                    engine.requestSearchNameLists(requestSearchNameLists,OaLogScreenActivity.this, SPEngine.getSPEngine().getUserInfo().getShop_id(), et_name.getText().toString().trim() );

                }

            }
        });

    }
    /**
     * mNoCardData is the searchLists field passed in from setPopData. The adapter, the click
     * handler and onSuccess therefore all read and change one list.
     */
    private void getSearchData(final List<SearchNameLists.BodyBean> mNoCardData, RecyclerView rv_noCardPerson, int i) {

        rv_noCardPerson.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new CommonAdapter<SearchNameLists.BodyBean>(this, R.layout.search_data_item, mNoCardData) {
            @Override
            protected void convert(ViewHolder holder, SearchNameLists.BodyBean checkedBean, final int position) {
                holder.setText(R.id.tv_searchName, checkedBean.getReal_name());
                holder.setText(R.id.tv_departmentName, checkedBean.getDepartment_name());
                ImageView imageView = (ImageView) holder.getView(R.id.iv_selectName);
                // The check mark follows each bean's isChoose flag, so the rows show whatever the
                // click handler last set.
                if (checkedBean.isChoose()) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
            }
        };

        rv_noCardPerson.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                SearchNameLists.BodyBean bean = mNoCardData.get(position);
                // The tapped person becomes the pending pick even when the row is already marked.
                // In that case the marks stay as they are.
                user_id = bean.getUser_id();
                real_name = bean.getReal_name();

                // Only the tapped row is marked, matching the id kept in user_id.
                if (!bean.isChoose()) {
                    for (int i = 0; i < searchLists.size(); i++) {
                        if (i == position) {
                            mNoCardData.get(i).setChoose(true);
                        } else {
                            mNoCardData.get(i).setChoose(false);
                        }
                    }
                    searchAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                // Returning false leaves long presses unhandled.
                return false;
            }
        });

    }


    /**
     * Takes a value from 0.0 (transparent) to 1.0 (opaque) and applies it to the whole activity
     * window.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Joins the ids with commas and cuts off the trailing comma. For ids "12" and "7" the buffer
     * holds "12,7," and the method returns "12,7". An empty list gives "".
     */
    private String getUser_id() {
        if (mNameData.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < mNameData.size(); i++) {
                stringBuffer.append(mNameData.get(i).getUser_id());
                stringBuffer.append(",");
            }
            return stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
        } else {
            return "";
        }
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_day:
               log_type="day";
                approval_settings_type = 1;
                break;
            case R.id.rb_week:  //周
                log_type="week";
                approval_settings_type = 3;
                break;
            case R.id.rb_moon: //月
                approval_settings_type = 5;
                log_type="month";
                break;
            case R.id.rb_my: //我的
              log_type="my_received";
                approval_settings_type = 4;
                break;
                case R.id.rb_wo:
                    // rb_wo shows the name row and sets status 0, while rb_wofa hides it and sets
                    // 1.
                    ll_name.setVisibility(View.VISIBLE);
                    status = 0;
                    break;
                case R.id.rb_wofa:
                    ll_name.setVisibility(View.GONE);
                    status = 1;
                    break;
            default:
                break;
        }
    }
}
