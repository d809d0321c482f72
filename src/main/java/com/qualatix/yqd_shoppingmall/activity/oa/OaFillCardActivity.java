/*
 * Shows one punch-card request and lets the viewer approve it, reject it, hand it to another
 * person, withdraw it or open its history. init wires the views and an empty steps adapter, and
 * loadDatas reads the ids and type from the intent, asks for the detail and sets the buttons by
 * type. Each server reply arrives in onSuccess, which picks its branch by the request code given
 * to the engine, fills the fields from the detail and closes the screen after an action succeeds.
 * The hand-over popup keeps its search results in searchLists and the picked person's id in
 * chooseUser_id.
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.Oa_ShepPiAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.SearchNameLists;
import com.qualatix.yqd_shoppingmall.been.ShenPIDesEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.CommomDialog;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OaFillCardActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These codes only need to be distinct from each other: each is passed to the engine with a
     * request and comes back as requestCode in onSuccess.
     */
    private static final int requestMyApplyApprovalSettingsDetail=88;
    private static final int requestApprovalAction=22;
    private static final int requestExchangeApprovalManage=2;
    private static final int requestSearchNameLists=11;
    private static final int requestApprovalCancel=998;

    @Bind(R.id.tv_title_name)
    public  TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_name)
    public  TextView tv_name;
    @Bind(R.id.tv_user_name)
    public  TextView tv_user_name;
    @Bind(R.id.tv_bumen)
    public TextView tv_bumen;
    @Bind(R.id.tv_banci)
    public TextView tv_banci;
    @Bind(R.id.tv_number)
    public  TextView tv_number;
    @Bind(R.id.tv_miss)
    public TextView tv_miss;
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.tv_type)
    public TextView tv_type;
    @Bind(R.id.iv_type)
    public ImageView iv_type;
    @Bind(R.id.ll_btn)
    public LinearLayout ll_btn;
    @Bind(R.id.btn_jujue)
    public Button btn_jujue;
    @Bind(R.id.btn_post)
    public Button btn_post;
    @Bind(R.id.tv_more)
    public TextView tv_more;
    @Bind(R.id.btn_zhuanjiao)
    public Button btn_zhuanjiao;

    /**
     * Each call on the engine passes this activity, so its reply is delivered to onSuccess.
     */
    private OaRequestData engine=new OaRequestDataMp();
    /**
     * The steps adapter is built on this list, so it is filled in place and never replaced.
     */
    private List<ShenPIDesEntity.BodyEntity.RuleViewListEntity> mData=new ArrayList<>();
    private Oa_ShepPiAdapter shepPiAdapter;
    private int approvalSettingsLog_id,type;
    private Gson gson;
    private  PopupWindow popupWindow;
    private CommonAdapter searchAdapter;
    private List<SearchNameLists.BodyBean> searchLists=new ArrayList<>();//查找的人名字集合
    private String chooseUser_id;//转交人ID
    /**
     * buser_id starts as the intent's "bUser_id" and is overwritten by the detail reply; tv_more
     * passes it on as user_id. user_id from the intent is used only in the detail request.
     */
    private String buser_id;
    private String user_id;




    @Override
    protected int getContentId() {
        return R.layout.oa_activity_fill_card_application;
    }

    @Override
    protected void init() {
        // The title first shows the logged-in user's real name plus a fixed suffix; the detail
        // reply then replaces it with the request's own title.
        tv_title_name.setText(SPEngine.getSPEngine().getUserInfo().getReal_name()+"补卡申请");
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // setData creates shepPiAdapter, which onSuccess notifies, so the adapter has to exist
        // before the detail reply comes in.
        setData();
        btn_jujue.setOnClickListener(this);
        btn_post.setOnClickListener(this);
        tv_more.setOnClickListener(this);
        btn_zhuanjiao.setOnClickListener(this);

    }

    private void setData() {
        // The steps list gets a layout manager with scrolling turned off, and its adapter is bound
        // to mData, which is empty until the detail reply fills it.
        CustomLinearLayoutManager customLinearLayoutManager=new CustomLinearLayoutManager(this);
        customLinearLayoutManager.setScrollEnabled(false);
        rv_data.setLayoutManager(customLinearLayoutManager);
        shepPiAdapter=new Oa_ShepPiAdapter(this,R.layout.oa_shenpi_layout,mData,0);
        rv_data.setAdapter(shepPiAdapter);
    }

    @Override
    protected void loadDatas() {
        // gson is created here, and onSuccess relies on it for every reply it parses.
        gson=new Gson();
        Intent intent=getIntent();
        // A missing extra gives 0 for the log id and for the type, and null for either user id.
        approvalSettingsLog_id=intent.getIntExtra("approvalSettingsLog_id",0);
        type=intent.getIntExtra("type",0);
        user_id=intent.getStringExtra("user_id");
        buser_id=intent.getStringExtra("bUser_id");

        engine.requestMyApplyApprovalSettingsDetail(requestMyApplyApprovalSettingsDetail,this,approvalSettingsLog_id+"",user_id);
        showNetProgessDialog("数据加载中",true);
        // type picks the buttons: 4 shows reject, approve and hand-over; 5 hides the button row;
        // any other value, 0 included, turns btn_post into withdraw.
        if(type==4){
            btn_jujue.setVisibility(View.VISIBLE);
            btn_jujue.setText("拒   绝");
            btn_post.setText("同   意");
            btn_zhuanjiao.setVisibility(View.VISIBLE);
        }else if(type==5){
            ll_btn.setVisibility(View.GONE);
        }else{
            btn_post.setText("撤    销");
            btn_post.setBackgroundResource(R.drawable.shape_btn_oa);
        }

    }

    @Override
    public void onSuccess(int requestCode, String response) {
        try{
            // Each reply that reaches onSuccess first dismisses the progress dialog opened with
            // its request.
            loadDismiss();
            switch(requestCode){
                case requestMyApplyApprovalSettingsDetail:
                    // The old steps are cleared before the new ones are added, so a repeated
                    // detail reply does not duplicate rows.
                    mData.clear();
                    ShenPIDesEntity entity=gson.fromJson(response,ShenPIDesEntity.class);
                    if(entity.getCode()==200){
                        mData.addAll(entity.getBody().getRuleViewList());
                        ShenPIDesEntity.BodyEntity body=entity.getBody();
                        tv_title_name.setText(body.getApprovalSettings_title());
                        tv_bumen.setText(body.getApprovalSettings_department_name());
                        tv_banci.setText(body.getTitle());
                        tv_number.setText(body.getApprovalSettingsNumber());
                        tv_miss.setText(body.getApprovalSettingsExplain());
                        // The applicant id from the reply replaces the intent's value, so the
                        // history screen receives the server's id.
                        buser_id=body.getUser_id();
                        String userName=body.getUser_name();
                        tv_user_name.setText(body.getUser_name());
                        // tv_name shows at most the last two characters: a five-character name
                        // gives substring(3, 5), its last two. A name of one or two characters is
                        // shown whole.
                        if(userName.length()<=2){
                            tv_name.setText(userName);
                        }else{
                            tv_name.setText(userName.substring(userName.length()-2,userName.length()));
                        }
                        int approvalSettingsState=body.getApprovalSettingsState();//审批状态：0,执行中，1归档，2拒绝，3撤销;
                        if(approvalSettingsState==0){
                            iv_type.setVisibility(View.GONE);
                            tv_type.setText("审批进行中");
                        }else if(approvalSettingsState==1){
                            iv_type.setVisibility(View.VISIBLE);
                            tv_type.setText("审批已完成");
                            tv_type.setTextColor(Color.parseColor("#007bf2"));
                            ll_btn.setVisibility(View.GONE);
                        }else if(approvalSettingsState==3){
                            iv_type.setVisibility(View.GONE);
                            tv_type.setText("审批已撤销");
                            tv_type.setTextColor(Color.parseColor("#ff386a"));
                            ll_btn.setVisibility(View.GONE);
                        }else{
                            iv_type.setVisibility(View.VISIBLE);
                            iv_type.setImageResource(R.mipmap.icon_fail_oa);
                            tv_type.setText("审批已拒绝");
                            tv_type.setTextColor(Color.parseColor("#ff386a"));
                            ll_btn.setVisibility(View.GONE);
                        }
                        // The adapter is notified only after mData is refilled, so the new steps
                        // appear in a single refresh.
                        shepPiAdapter.notifyDataSetChanged();

                    }

                    break;
                case requestExchangeApprovalManage:
                    // Hand-over reply: code 200 closes the screen; any other code shows the
                    // server's msg and the screen stays open.
                    JSONObject object2=new JSONObject(response);
                    if(object2.getInt("code")==200){
                        MyToast.makeText(this,"操作成功",Toast.LENGTH_LONG).show();
                        finish();
                    }else{
                        MyToast.makeText(this,object2.getString("msg"),Toast.LENGTH_LONG).show();
                    }
                    break;
                case requestSearchNameLists:
                    try {
                        // Results replace the previous search. An empty body leaves the list
                        // cleared and the earlier selection dropped.
                        searchLists.clear();
                        chooseUser_id=null;
                        // The adapter is notified right after clearing, so the old rows are gone
                        // even if the parse below fails or the code is not 200.
                        searchAdapter.notifyDataSetChanged();
                        SearchNameLists nameSearchLists=gson.fromJson(response,SearchNameLists.class);
                        if(nameSearchLists.getCode()==200){
                            // A reply with code 200 and no entries leaves the list empty and shows
                            // no message.
                            if(nameSearchLists.getBody().size()!=0){
                                searchLists.addAll(nameSearchLists.getBody());
                                searchAdapter.notifyDataSetChanged();
                            }
                        }else{
                            MyToast.makeText(this,nameSearchLists.getMsg(),Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Approve and reject share this code. A reply with code 200 closes the screen,
                // another code shows the server's msg, and a reply that cannot be parsed shows a
                // generic retry message.
                case requestApprovalAction:
                    try {
                        JSONObject object=new JSONObject(response);
                        if(object.getInt("code")==200){
                            MyToast.makeText(this,"操作成功",Toast.LENGTH_SHORT).show();
                            finish();
                        }else{
                            MyToast.makeText(this,object.getString("msg"),Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        MyToast.makeText(this,"操作失败，请重试",Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Withdraw replies are handled the same way as approve and reject, but with their
                // own success text.
                case requestApprovalCancel://撤销
                    try {
                        JSONObject object=new JSONObject(response);
                        if(object.getInt("code")==200){
                            MyToast.makeText(this,"撤销成功",Toast.LENGTH_SHORT).show();
                            finish();
                        }else{
                            MyToast.makeText(this,object.getString("msg"),Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        MyToast.makeText(this,"操作失败，请重试",Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }catch(Exception e){

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Reject asks for confirmation first. Only the confirm button sends action 2, with
            // empty extra strings, and both buttons close the dialog.
            case R.id.btn_jujue:
                new CommomDialog(this, R.style.dialog,
                        "确定拒绝该申请？" , new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            dialog.dismiss();
                            showNetProgessDialog("", false);
                            engine.requestApprovalAction(requestApprovalAction,OaFillCardActivity.this,approvalSettingsLog_id,2,"","");
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).setTitle("温馨提示").show();

                break;
            case R.id.btn_post:
                // With type 4 this button approves by sending action 1; with any other type it
                // withdraws the request by its log id.
                if(type==4){
                    showNetProgessDialog("", false);
                    engine.requestApprovalAction(requestApprovalAction,OaFillCardActivity.this,approvalSettingsLog_id,1,"","");
                }else{
                    showNetProgessDialog("", false);
                    engine.requestApprovalCancel(requestApprovalCancel,OaFillCardActivity.this,approvalSettingsLog_id);
                }

                break;
            case R.id.btn_zhuanjiao:
                // The hand-over popup's save button sends the request with the person picked
                // there.
                shapePopWindons(0);
                break;
            case R.id.tv_more:
                // The history screen gets the log id, the applicant id from buser_id,
                // approvalSettingsType 1 and the current type.
                Intent intent=new Intent(this,OaHistoryActivity.class);
                intent.putExtra("approvalSettingsLog_id",approvalSettingsLog_id);
                intent.putExtra("user_id",buser_id);
                intent.putExtra("approvalSettingsType",1);//补卡申请
                intent.putExtra("type",type);
                startActivity(intent);
                break;
        }

    }

    private void shapePopWindons(int poton) {
        // Each opening starts with an empty result list, and setPopData also clears chooseUser_id,
        // so a person picked in an earlier popup is not reused.
        searchLists.clear();
        // A new popup and a new result adapter are made each time, and searchAdapter then points
        // at the one the search reply must notify.
        popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_nocardperson, null);
        setPopData(view,poton);
        popupWindow.setContentView(view);
        // A background drawable is set along with outside touch so that a tap outside the popup
        // can dismiss it, which some platform versions only allow when a background is set.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        // The activity window is dimmed to half opacity while the popup is shown, and the dismiss
        // listener sets it back to 1.
        backgroundAlpha(0.5f);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(rv_data, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
    }

    private void setPopData(View view, int poton) {
        TextView tv_mian= (TextView) view.findViewById(R.id.tv_mian);
        final EditText et_name= (EditText) view.findViewById(R.id.et_name);
        Button btn_search= (Button) view.findViewById(R.id.btn_search);
        RecyclerView rv_data= (RecyclerView) view.findViewById(R.id.rv_noCardPerson);
        Button btn_save= (Button) view.findViewById(R.id.btn_save);
        tv_mian.setText("选择转交人");
        chooseUser_id=null;

        // Save needs a person to have been tapped. It dismisses the popup first, which also
        // restores the dimming, then sends the hand-over with the chosen id and the log id.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(chooseUser_id==null){
                    MyToast.makeText(OaFillCardActivity.this,"请选择转交人",Toast.LENGTH_LONG).show();
                }else{
                    showNetProgessDialog("", true);
                    popupWindow.dismiss();
                    engine.requestExchangeApprovalManage(requestExchangeApprovalManage,OaFillCardActivity.this,chooseUser_id,approvalSettingsLog_id);//转交人
                }
            }
        });
        // The result adapter is built on the shared searchLists before search can be tapped, so
        // the search reply always has an adapter to notify.
        getSearchData(searchLists,rv_data,poton);

        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A name of only spaces counts as empty. Otherwise the trimmed name is sent
                // together with the logged-in user's shop id.
                if(et_name.getText().toString().trim().equals("")){
                    MyToast.makeText(OaFillCardActivity.this,"请输入姓名",Toast.LENGTH_SHORT).show();
                }else{
                    showNetProgessDialog("数据加载。。",false);
                    engine.requestSearchNameLists(requestSearchNameLists,OaFillCardActivity.this, SPEngine.getSPEngine().getUserInfo().getShop_id(),et_name.getText().toString().trim());
                }

            }
        });
    }
    private void getSearchData(final List<SearchNameLists.BodyBean> searchLists, final RecyclerView rv_data, final int poton) {
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the name and the department, and shows the tick icon only while that
        // entry's choose flag is set.
        searchAdapter = new CommonAdapter<SearchNameLists.BodyBean>(this,R.layout.search_data_item,searchLists) {
            @Override
            protected void convert(ViewHolder holder, SearchNameLists.BodyBean bodyBean, final int position) {
                holder.setText(R.id.tv_searchName,bodyBean.getReal_name());
                holder.setText(R.id.tv_departmentName,bodyBean.getDepartment_name());
                final ImageView selectName=holder.getView(R.id.iv_selectName);
                if(bodyBean.isChoose()){
                    selectName.setVisibility(View.VISIBLE);
                }else{
                    selectName.setVisibility(View.GONE);
                }
            }
        };
        rv_data.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes searchLists directly. The id is stored on each tap, but rows
                // are re-marked only when the tapped row is not already marked, so a second tap on
                // it changes nothing.
                SearchNameLists.BodyBean bodyBean=searchLists.get(position);
                chooseUser_id=bodyBean.getUser_id();
                String real_name=bodyBean.getReal_name();
                // Only the tapped row is marked, matching the id held in chooseUser_id.
                if(!bodyBean.isChoose()){
                    for(int i=0;i<searchLists.size();i++){
                        if(i==position){
                            searchLists.get(i).setChoose(true);
                        }else{
                            searchLists.get(i).setChoose(false);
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
     * Sets the alpha of the whole activity window: 0.5 dims it behind the popup and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


}
