/*
 * Shows one approval request in detail and lets the viewer reject, approve, cancel or hand it over
 * to a colleague. init reads the request id, request kind and viewer role from the launching
 * intent, sets labels and visibility to match, and attaches adapters over empty lists. loadDatas
 * then sends the detail request, and replies are handled in onSuccess, which dispatches on the
 * request-id constant passed with each call. The detail reply fills the shared lists behind those
 * adapters and hides the action buttons once the request is no longer in progress. The action
 * buttons and the hand-over popup send their own requests, and each of these closes the screen
 * when the server answers with code 200.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.app.Dialog;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.Oa_ShepPiAdapter;
import com.qualatix.yqd_shoppingmall.adapter.Oa_SponsorAdapterItem;
import com.qualatix.yqd_shoppingmall.adapter.Oa_adapter_pic;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.EvectionEntity;
import com.qualatix.yqd_shoppingmall.been.SearchNameLists;
import com.qualatix.yqd_shoppingmall.been.ShenPIDesEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.CommomDialog;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OaSponsorDesActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_name)
    public TextView tv_name;
    @Bind(R.id.tv_user_name)
    public TextView tv_user_name;
    @Bind(R.id.tv_bumen)
    public TextView tv_bumen;
    @Bind(R.id.tv_number)
    public TextView tv_number;
    @Bind(R.id.tv_miss)
    public TextView tv_miss;
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.tv_type)
    public TextView tv_type;
    @Bind(R.id.iv_type)
    public ImageView iv_type;
    @Bind(R.id.tv_startTime)
    public TextView tv_startTime;
    @Bind(R.id.tv_endTime)
    public TextView tv_endTime;
    @Bind(R.id.rv_pic)
    public RecyclerView rv_pic;
    @Bind(R.id.btn_jujue)
    public Button btn_jujue;
    @Bind(R.id.btn_post)
    public Button btn_post;
    @Bind(R.id.tv_liyou)
    public TextView tv_liyou;
    @Bind(R.id.ll_type)
    public LinearLayout ll_type;
    @Bind(R.id.tv_Shentype)
    public TextView tv_Shentype;
    @Bind(R.id.tv_timeNumber)
    public TextView tv_timeNumber;
    @Bind(R.id.ll_btn)
    public LinearLayout ll_btn;
    @Bind(R.id.rv_time)
    public RecyclerView rv_time;
    @Bind(R.id.ll_all)
    public LinearLayout ll_all;
    @Bind(R.id.tv_time1)
    public TextView tv_time1;
    @Bind(R.id.tv_time2)
    public TextView tv_time2;
    @Bind(R.id.ll_pic)
    public LinearLayout ll_pic;
    @Bind(R.id.rl_all)
    public RelativeLayout rl_all;
    @Bind(R.id.tv_more)
    public TextView tv_more;
    @Bind(R.id.btn_zhuanjiao)
    public Button btn_zhuanjiao;
    @Bind(R.id.ll_chuchai)
    public LinearLayout ll_chuchai;
    @Bind(R.id.tv_chai)
    public TextView tv_chai;

    /**
     * All network calls go through this engine. Each call passes this activity as the callback,
     * together with an int id that onSuccess switches on.
     */
    private OaRequestData engine = new OaRequestDataMp();
    /**
     * Request kind from the intent, 0 when absent. The values 4 and 5 change the layout in init,
     * and the value minus one is forwarded to the history screen.
     */
    private int approvalSettingsType;
    private int approvalSettingsLog_id;//审批id
    /**
     * Id from the intent; it is sent with the detail request.
     */
    private String user_id;
    /**
     * Approval steps, shared by reference with shepPiAdapter. onSuccess clears and refills this
     * list, then notifies the adapter.
     */
    private List<ShenPIDesEntity.BodyEntity.RuleViewListEntity> mData = new ArrayList<>();
    private Oa_ShepPiAdapter shepPiAdapter;
    private Oa_adapter_pic mPicadapter;
    /**
     * Picture entries, shared with mPicadapter; the detail reply appends to this list.
     */
    private List<String> mPicData = new ArrayList<>();
    /**
     * Viewer role from the intent, 0 when absent. With 4 the reject and hand-over buttons are
     * shown; with 5 the button row is hidden; any other value turns btn_post into a cancel button.
     * onClick reads it again to decide what btn_post sends.
     */
    private int type;
    /**
     * Request ids, which must stay distinct from one another because onSuccess picks its branch by
     * this value alone.
     */
    private static final int requestApprovalCancel = 998;
    private static final int requestApprovalAction = 22;
    /**
     * Created in loadDatas before the first request, because onSuccess parses both the detail and
     * the search replies with it.
     */
    private Gson gson;

    /**
     * Trip rows shared with adapter1, filled from the time list of the detail reply.
     */
    private List<EvectionEntity> mEvectionData = new ArrayList<>();
    private Oa_SponsorAdapterItem adapter1;
    /**
     * Starts as the intent's bUser_id, but the detail reply replaces it with the server's user id.
     * tv_more forwards whichever value is current at that moment.
     */
    private String buser_id;
    private PopupWindow popupWindow;
    /**
     * Hand-over target. It stays null until a search row is clicked, is reset to null when a popup
     * is built and on each search reply, and the save button refuses to submit while it is null.
     */
    private String chooseUser_id;
    /**
     * Rebuilt for every popup in getSearchData. The search branch of onSuccess notifies whichever
     * adapter was created most recently.
     */
    private CommonAdapter searchAdapter;
    /**
     * Shared between the popup's adapter and onSuccess; it is cleared when a popup opens and again
     * on each search reply.
     */
    private List<SearchNameLists.BodyBean> searchLists = new ArrayList<>();
    private static final int requestSearchNameLists = 11;
    private static final int requestExchangeApprovalManage = 2;

    @Override
    protected int getContentId() {
        return R.layout.oa_sponsor_des_activity;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        approvalSettingsType = intent.getIntExtra("approvalSettingsType", 0);
        approvalSettingsLog_id = intent.getIntExtra("approvalSettingsLog_id", 0);
        user_id = intent.getStringExtra("user_id");
        type = intent.getIntExtra("type", 0);
        buser_id = intent.getStringExtra("bUser_id");
        tv_back.setOnClickListener(this);
        btn_jujue.setOnClickListener(this);
        btn_post.setOnClickListener(this);
        tv_more.setOnClickListener(this);
        btn_zhuanjiao.setOnClickListener(this);
        // Kind 5 hides ll_type. Kind 4 hides ll_all, shows rv_time, rl_all and ll_chuchai, and
        // hides the second duration label. Any other kind keeps the layout defaults.
        if (approvalSettingsType == 5) {
            ll_type.setVisibility(View.GONE);
            tv_liyou.setText("外出理由");
        } else if (approvalSettingsType == 4) {
            ll_all.setVisibility(View.GONE);
            rv_time.setVisibility(View.VISIBLE);
            tv_liyou.setText("申请理由");
            tv_time1.setText("出差天数");
            tv_time2.setVisibility(View.GONE);
            rl_all.setVisibility(View.VISIBLE);
            ll_chuchai.setVisibility(View.VISIBLE);
        }
        setData();
        setEcctionData();
        // The role only decides which buttons appear at this point; a request that is no longer in
        // progress hides ll_btn later in onSuccess, whatever the role.
        if (type == 4) {
            btn_jujue.setVisibility(View.VISIBLE);
            btn_jujue.setText("拒  绝");
            btn_post.setText("同  意");
            btn_zhuanjiao.setVisibility(View.VISIBLE);
        } else if (type == 5) {
            ll_btn.setVisibility(View.GONE);
        } else {
            btn_post.setText("撤    销");
            btn_post.setBackgroundResource(R.drawable.shape_btn_oa);
        }
    }

    private void setEcctionData() {
        // Scrolling is turned off on this list. Rows appear only after onSuccess appends trips to
        // mEvectionData and notifies adapter1.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setScrollEnabled(false);
        rv_time.setLayoutManager(layoutManager);
        adapter1 = new Oa_SponsorAdapterItem(this, R.layout.oa_sponsor_des_adapter, mEvectionData);
        rv_time.setAdapter(adapter1);
    }

    private void setData() {
        // Same setup for the approval-step list. shepPiAdapter keeps a reference to mData, so a
        // later clear and addAll followed by a notify is enough to redraw the list.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setScrollEnabled(false);
        rv_data.setLayoutManager(layoutManager);
        shepPiAdapter = new Oa_ShepPiAdapter(this, R.layout.oa_shenpi_layout, mData, 0);
        rv_data.setAdapter(shepPiAdapter);
    }

    @Override
    protected void loadDatas() {
        // Gson is created before the request goes out so that it is ready when the reply is
        // parsed. The log id is sent as a string under request id 88. The progress dialog is
        // closed by loadDismiss at the top of onSuccess.
        gson = new Gson();
        engine.requestMyApplyApprovalSettingsDetail(requestMyApplyApprovalSettingsDetail, this, approvalSettingsLog_id + "", user_id);
        setNameData();
        showNetProgessDialog("数据加载中", true);
    }

    private void setNameData(){
        // Horizontal strip of pictures backed by mPicData.
        rv_pic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mPicadapter = new Oa_adapter_pic(this, R.layout.oa_pic_adapter_layout, mPicData, 1);
        rv_pic.setAdapter(mPicadapter);
    }

    /**
     * Declared static final, so using it above this line is valid. It routes the detail reply.
     */
    private static final int requestMyApplyApprovalSettingsDetail = 88;

    @Override
    public void onSuccess(int type, String result) {
        try {
            // Dismissed before any branch runs, so the progress dialog closes even when parsing
            // fails.
            loadDismiss();
            switch (type) {
                case requestApprovalAction:
                    // Reply to approve or reject. Code 200 shows a toast and closes the screen;
                    // any other code shows the server's msg and leaves the screen open.
                    try {
                        JSONObject object = new JSONObject(result);
                        int code = object.getInt("code");
                        if (code == 200) {
                            MyToast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            MyToast.makeText(this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case requestMyApplyApprovalSettingsDetail:
                    // The step list is cleared before parsing, so a repeated reply does not
                    // duplicate the steps.
                    mData.clear();
                    ShenPIDesEntity shenPIDesEntity = gson.fromJson(result, ShenPIDesEntity.class);
                    if (shenPIDesEntity.getCode() == 200) {
                        mData.addAll(shenPIDesEntity.getBody().getRuleViewList());
                        ShenPIDesEntity.BodyEntity body = shenPIDesEntity.getBody();
                        tv_title_name.setText(body.getApprovalSettings_title());
                        tv_bumen.setText(body.getApprovalSettings_department_name());
                        tv_number.setText(body.getApprovalSettingsNumber());
                        tv_miss.setText(body.getApprovalSettingsExplain());
                        String user_name = body.getUser_name();
                        tv_user_name.setText(body.getUser_name());
                        // Replaces the intent's bUser_id, so the history screen opened afterwards
                        // gets the server's id.
                        buser_id = body.getUser_id();
                        // The avatar text keeps the last two characters. For example, "abcd" gives
                        // substring(2, 4) = "cd", while names of two characters or fewer are shown
                        // whole.
                        if (user_name.length() <= 2) {
                            tv_name.setText(user_name);
                        } else {
                            tv_name.setText(user_name.substring(user_name.length() - 2, user_name.length()));
                        }
                        ShenPIDesEntity.BodyEntity.TimeListEntity time_list = body.getTime_list();
                        // Everything down to the project name, including the leave label, the
                        // state, the pictures and the project row, runs only when the reply
                        // carries a time list. Without one, those views keep their layout
                        // defaults.
                        if (time_list != null) {
                            tv_timeNumber.setText(time_list.getTime() + "");
                            if (time_list.getList().size() > 0) {
                                // Each entry becomes an EvectionEntity whose start and end are
                                // parsed from strings into long values. A non-numeric value throws
                                // and ends the handling in the outer catch.
                                for (int i = 0; i < time_list.getList().size(); i++) {
                                    EvectionEntity evection = new EvectionEntity();
                                    ShenPIDesEntity.BodyEntity.TimeListEntity.ListEntity listEntity = time_list.getList().get(i);
                                    evection.setSite(listEntity.getPlace_size());
                                    evection.setEndTime(Long.parseLong(listEntity.getEnd_time()));
                                    evection.setStartTime(Long.parseLong(listEntity.getStart_time()));
                                    mEvectionData.add(evection);
                                }
                                // The header shows the start and end of the first entry only,
                                // formatted through Utils.timedate.
                                tv_startTime.setText(Utils.timedate(time_list.getList().get(0).getStart_time()));
                                tv_endTime.setText(Utils.timedate(time_list.getList().get(0).getEnd_time()));
                                adapter1.notifyDataSetChanged();
                            }
                            // Values 0 to 10 map to fixed labels. Any other value leaves
                            // tv_Shentype as the layout set it.
                            switch (body.getApprovalSettingsSmallType()) {
                                case 0:
                                    tv_Shentype.setText("暂无");
                                    break;
                                case 1:
                                    tv_Shentype.setText("事假");
                                    break;
                                case 2:
                                    tv_Shentype.setText("病假");
                                    break;
                                case 3:
                                    tv_Shentype.setText("年假");
                                    break;
                                case 4:
                                    tv_Shentype.setText("调休");
                                    break;
                                case 5:
                                    tv_Shentype.setText("婚假");
                                    break;
                                case 6:
                                    tv_Shentype.setText("产假");
                                    break;
                                case 7:
                                    tv_Shentype.setText("陪产假");
                                    break;
                                case 8:
                                    tv_Shentype.setText("路途假");
                                    break;
                                case 9:
                                    tv_Shentype.setText("产检假");
                                    break;
                                case 10:
                                    tv_Shentype.setText("丧假");
                                    break;
                            }
                            // Only state 0 keeps the button row. States other than 0, 1 and 3 fall
                            // into the last branch.
                            int approvalSettingsState = body.getApprovalSettingsState();
                            if (approvalSettingsState == 0) {//进行中
                                iv_type.setVisibility(View.GONE);
                                tv_type.setText("审批进行中");
                            } else if (approvalSettingsState == 1) {//同意
                                iv_type.setVisibility(View.VISIBLE);
                                tv_type.setText("审批已完成");
                                tv_type.setTextColor(Color.parseColor("#007bf2"));
                                ll_btn.setVisibility(View.GONE);
                            } else if (approvalSettingsState == 3) {//撤销
                                iv_type.setVisibility(View.GONE);
                                tv_type.setText("审批已撤销");
                                tv_type.setTextColor(Color.parseColor("#ff386a"));
                                ll_btn.setVisibility(View.GONE);
                            } else {//拒绝
                                iv_type.setVisibility(View.VISIBLE);
                                // Only this branch sets an image; state 1 shows iv_type with the
                                // image it already had.
                                iv_type.setImageResource(R.mipmap.icon_fail_oa);
                                tv_type.setText("审批已拒绝");
                                tv_type.setTextColor(Color.parseColor("#ff386a"));
                                ll_btn.setVisibility(View.GONE);
                            }
                            List<String> list = body.getPicutureLists();
                            // An empty picture list hides the whole picture row.
                            if (list.size() > 0) {
                                mPicData.addAll(list);
                            } else {
                                ll_pic.setVisibility(View.GONE);
                            }
                            mPicadapter.notifyDataSetChanged();
                            shepPiAdapter.notifyDataSetChanged();
                            String projectName = body.getProject_name();
                            // The project row is shown only when the name is non-null and differs
                            // from the fixed string checked here.
                            if (projectName != null && !projectName.equals("未知")) {
                                tv_chai.setText(body.getProject_name());
                            } else {
                                ll_chuchai.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
                case requestApprovalCancel:
                    // Reply to cancel. Code 200 shows a toast and closes the screen; otherwise the
                    // server's msg is shown.
                    try {
                        JSONObject object = new JSONObject(result);
                        int code = object.getInt("code");
                        if (code == 200) {
                            MyToast.makeText(this, "撤销成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            MyToast.makeText(this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case requestSearchNameLists:
                    try {
                        // Clears the results and any earlier choice before parsing, so save cannot
                        // submit a user from a previous search. The notify runs straight away, so
                        // old rows vanish even if parsing then fails.
                        searchLists.clear();
                        chooseUser_id = null;
                        searchAdapter.notifyDataSetChanged();
                        SearchNameLists searchNameList = gson.fromJson(result, SearchNameLists.class);
                        if (searchNameList.getCode() == 200) {
                            // An empty body leaves the list empty and shows no message.
                            if (searchNameList.getBody().size() == 0) {
                            } else {
                                searchLists.addAll(searchNameList.getBody());
                                searchAdapter.notifyDataSetChanged();
                            }
                        } else {
                            MyToast.makeText(this, searchNameList.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case requestExchangeApprovalManage:
                    // Hand-over reply. A parse failure here has no inner catch, so it is swallowed
                    // by the outer one.
                    JSONObject object = new JSONObject(result);
                    if (object.getInt("code") == 200) {
                        MyToast.makeText(this, "操作成功", Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        MyToast.makeText(this, object.getString("msg"), Toast.LENGTH_LONG).show();
                    }
                    break;
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_jujue://拒绝
                // Rejecting asks for confirmation first. Confirming sends action 2 with two empty
                // strings; declining only closes the dialog.
                new CommomDialog(this, R.style.dialog, "是否拒绝该申请！", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            dialog.dismiss();
                            showNetProgessDialog("", false);
                            engine.requestApprovalAction(requestApprovalAction, OaSponsorDesActivity.this, approvalSettingsLog_id, 2, "", "");
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).setTitle("温馨提示").show();
                break;
            case R.id.btn_post://同意或撤销

                // The same button sends action 1 for role 4 and a cancel request for any other
                // role. Role 5 never reaches this point, because init hides the button row.
                if (type == 4) {
                    showNetProgessDialog("", false);
                    engine.requestApprovalAction(requestApprovalAction, OaSponsorDesActivity.this, approvalSettingsLog_id, 1, "", "");
                } else {
                    showNetProgessDialog("", false);
                    engine.requestApprovalCancel(requestApprovalCancel, this, approvalSettingsLog_id);
                }
                break;
            case R.id.btn_zhuanjiao://转交
                shapePopWindons(0);
                break;
            case R.id.tv_more:
                // The history screen receives the log id, the current buser_id, the kind minus one
                // (kind 4 becomes 3) and the role.
                Intent intent = new Intent(this, OaHistoryActivity.class);
                intent.putExtra("approvalSettingsLog_id", approvalSettingsLog_id);
                intent.putExtra("user_id", buser_id);
                intent.putExtra("approvalSettingsType", approvalSettingsType - 1);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
        }
    }

    private void shapePopWindons(int type) {
        // Builds a new popup each time and empties searchLists first, so results from an earlier
        // popup do not reappear.
        searchLists.clear();
        popupWindow = new PopupWindow(this);
        View mview = LayoutInflater.from(this).inflate(R.layout.pop_nocardperson, null);
        setPopData(mview, type);
        popupWindow.setContentView(mview);
        // The background drawable together with outside-touchable lets a tap outside close the
        // popup, and focusable lets its EditText take input.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        // Dims the activity to 0.5 while the popup is open; the dismiss listener restores it to
        // 1.0.
        backgroundAlpha(0.5f);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // rv_data serves only as the anchor that places the popup in the window; the popup itself
        // is centered.
        popupWindow.showAtLocation(rv_data, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                popupWindow.dismiss();
            }
        });
    }

    private void setPopData(View view, int type) {
        final EditText et_name = (EditText) view.findViewById(R.id.et_name);
        Button btn = (Button) view.findViewById(R.id.btn_search);
        RecyclerView rv_name = (RecyclerView) view.findViewById(R.id.rv_noCardPerson);
        Button btn_save = (Button) view.findViewById(R.id.btn_save);
        TextView tv_main = (TextView) view.findViewById(R.id.tv_mian);
        tv_main.setText("选择转交人");
        // Any earlier choice is dropped, so the new popup starts with nothing selected.
        chooseUser_id = null;
        getSearchData(searchLists, rv_name, type);

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save needs a chosen user. Dismissing the popup first triggers its listener,
                // which restores the window alpha, and then the hand-over is sent with the chosen
                // id and the log id.
                if (chooseUser_id == null) {
                    MyToast.makeText(OaSponsorDesActivity.this, "请选择转交人", Toast.LENGTH_LONG).show();
                } else {
                    showNetProgessDialog("", true);
                    popupWindow.dismiss();
                    engine.requestExchangeApprovalManage(requestExchangeApprovalManage, OaSponsorDesActivity.this, chooseUser_id, approvalSettingsLog_id);

                }
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input that is blank after trimming is rejected. Otherwise the trimmed name is
                // searched within the shop id taken from the stored user info.
                if (et_name.getText().toString().trim().equals("")) {
                    MyToast.makeText(OaSponsorDesActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
                } else {
                    showNetProgessDialog("数据加载。。", false);
                    engine.requestSearchNameLists(requestSearchNameLists, OaSponsorDesActivity.this, SPEngine.getSPEngine().getUserInfo().getShop_id(), et_name.getText().toString().trim());
                }
            }
        });
    }

    private void getSearchData(List<SearchNameLists.BodyBean> data, RecyclerView rv, int type) {
        // Assigns the searchAdapter field used by onSuccess. Each row shows the real name and
        // department, and shows the check icon only when the entry is marked as chosen.
        rv.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new CommonAdapter<SearchNameLists.BodyBean>(this, R.layout.search_data_item, data) {
            @Override
            protected void convert(ViewHolder holder, SearchNameLists.BodyBean o, int position) {
                holder.setText(R.id.tv_searchName, o.getReal_name());
                holder.setText(R.id.tv_departmentName, o.getDepartment_name());
                ImageView iv = holder.getView(R.id.iv_selectName);
                if (o.isChoose()) {
                    iv.setVisibility(View.VISIBLE);
                } else {
                    iv.setVisibility(View.GONE);
                }
            }
        };

        rv.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The click always records the row's user id, even when that row is already
                // chosen. Marks are only redrawn when an unchosen row is clicked.
                SearchNameLists.BodyBean e = data.get(position);
                chooseUser_id = e.getUser_id();
                String realName = e.getReal_name();
                if (!e.isChoose()) {
                    for (int i = 0; i < searchLists.size(); i++) {
                        // Only the clicked row is marked, matching the id held in chooseUser_id.
                        if (i == position) {
                            data.get(i).setChoose(true);
                        } else {
                            data.get(i).setChoose(false);
                        }
                    }
                    searchAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long clicks are not consumed.
                return false;
            }
        });
    }

    /**
     * Sets the whole activity window's alpha. The popup uses 0.5 to dim the screen behind it, and
     * 1.0 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
