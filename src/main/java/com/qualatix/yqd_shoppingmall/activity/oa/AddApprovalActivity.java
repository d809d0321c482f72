/*
 * Lets a user build or edit a chain of up to five approval levels, either for an approval rule
 * that also names the positions it applies to (type 0) or for a project chain (any other type).
 * loadDatas sends one of three startup requests, and onSuccess fills shared state from the reply:
 * mData or mAppReldata plus mShangji for the position tags, and mSeachdata, the five level rows. A
 * row is filled with a department level from a picker (addBuMen) or a person from a name-search
 * popup (shapePopWindons), and filling a row unlocks the next. On save, onClick validates, encodes
 * the chain with getRuleLisr and the positions with getChoosePostData, and sends them through
 * engine.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.FlowTagLayout;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.OnTagSelectListener;
import com.qualatix.yqd_shoppingmall.adapter.OaAdapterPost;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.ApprovalRilesEntity;
import com.qualatix.yqd_shoppingmall.been.DoProjectEntity;
import com.qualatix.yqd_shoppingmall.been.HahA;
import com.qualatix.yqd_shoppingmall.been.OaCompanyData;
import com.qualatix.yqd_shoppingmall.been.SearchNameLists;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * OA：审批权限设置
 */

public class AddApprovalActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes are passed to engine and come back in onSuccess, whose switch uses them to
     * tell the replies apart, so each value must stay distinct.
     */
    private final static int requestGetDepartment = 2; //添加权限：获取职位列表
    private final static int requestCreateDoProject = 22; //立项：创建立项
    private final static int requestDoAddApprovalRules = 99; //审批规则：添加审批权限
    private final static int requestSearchNameLists = 1;
    private final static int requestGetCreateDoProject = 23; //立项：获取创建立项数据
    private final static int requestEditorApprovalRules = 55; //编辑审批规则：获取编辑规则数据
    private OaRequestData engine = new OaRequestDataMp();
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.rv_setApprovalPerson)
    public RecyclerView rv_setApprovalPerson;
    @Bind(R.id.fl_chanpin)
    public FlowTagLayout fl_chanpin;
    @Bind(R.id.btn_saveSetting)
    public Button btn_saveSetting;
    @Bind(R.id.et_guize)
    public EditText et_guize;
    @Bind(R.id.ll_1)
    public LinearLayout ll_1;
    @Bind(R.id.ll_2)
    public LinearLayout ll_2;
    private CommonAdapter setApprovalPersonAdapter;
    /**
     * Results of the current name search. The popup's adapter shows this same list object, so
     * onSuccess refills it in place rather than replacing it.
     */
    private List<SearchNameLists.BodyBean> searchLists = new ArrayList<>();
    /**
     * The popup that is open now; a new one is created on each open, and its save handler
     * dismisses it.
     */
    private PopupWindow popupWindow;
    /**
     * The person tapped in the search popup, set together with real_name and user_phone. Null
     * means nothing is picked, and both opening the popup and every search reply reset it to null.
     */
    private String user_id;
    private int selectItem = 0;
    /**
     * The five chain rows, where row index = level - 1. type_id is 0 for empty, 1 for a department
     * level (id holds its index into mShepData) and 2 for a named person (user_id, type_name,
     * user_phone). isChoose unlocks a row's choice buttons.
     */
    private List<SearchNameLists.BodyBean> mSeachdata = new ArrayList<>();
    private CommonAdapter searchAdapter;
    /**
     * Positions from the new-rule startup reply. When creating a rule, tag i of fl_chanpin maps to
     * mData.get(i).
     */
    private List<OaCompanyData.BodyEntity> mData = new ArrayList<>();
    /**
     * Starts true because setPostData defaults mPostData to the first position for a new rule. The
     * tag listener sets it false when the selection becomes empty, which blocks saving.
     */
    private boolean isChoosePost = true; //是否选择了审批对象
    /**
     * Position ids the rule applies to; these are sent on save.
     */
    private List<Integer> mPostData = new ArrayList<>();
    /**
     * Tag labels, kept in the same order as mData or mAppReldata so a tag index maps back to a
     * position.
     */
    private List<String> mShangji = new ArrayList<>();
    private Gson gson;
    /**
     * The five department-level labels. A label's index is the level number stored in a row's id
     * and sent in the chain, and server set_level values are read as indexes into this list.
     */
    private List<String> mShepData = new ArrayList<>();
    private String real_name;
    /**
     * Picker options for addBuMen: the department-level labels that no row uses yet.
     */
    private ArrayList<String> list;
    private int type; //类别：0，审批权限；1，立项
    /**
     * 0 selects the new-rule path; any other value is the rule being edited and is sent back with
     * the save request.
     */
    private int approvalSettings_id; //审批ID：
    /**
     * Positions from the edit reply. While editing, tag i maps to mAppReldata.get(i).
     */
    private List<ApprovalRilesEntity.BodyEntity.PositionListsEntity> mAppReldata=new ArrayList<>();
    /**
     * Checked flags per position, built from the edit reply. mBoolean holds one HahA per position,
     * and mBooleanData copies their flags for fl_chanpin.
     */
    private List<Boolean> mBooleanData=new ArrayList<>();
    private List<HahA>mBoolean=new ArrayList<>();
    private long user_phone;



    @Override
    protected int getContentId() {
        return R.layout.add_approval_activity;
    }



    @Override
    protected void init() {
        super.init();
        tv_back.setOnClickListener(this);
        btn_saveSetting.setOnClickListener(this);
        gson=new Gson();
        // setApprovalPerson must run before initData, because initData calls notifyDataSetChanged
        // on the adapter that setApprovalPerson creates. gson is set first so it exists before any
        // reply reaches onSuccess.
        setApprovalPerson(); //审批人设置
        initData(); //审批人设置数据
    }

    @Override
    protected void loadDatas() {
        Intent intent = getIntent();
        // A missing extra falls back to 0, the approval-rule mode.
        type = intent.getIntExtra("type", 0); //类别：0，审批权限；1，立项
        if (type==0){
            showNetProgessDialog("数据加载中",true);
            // The default 0 means a new rule; any other id loads that rule for editing.
            approvalSettings_id = intent.getIntExtra("approvalSettings_id", 0); //审批ID
            if (approvalSettings_id!=0){
                engine.requestEditorApprovalRules(requestEditorApprovalRules,this,approvalSettings_id+""); //编辑审批权限
                tv_title_name.setText("编辑审批规则");
            }else {
                engine.requestAddApprovalRules(requestGetDepartment,this); //添加审批权限
                tv_title_name.setText("新建审批规则");
            }
        }else {
            showNetProgessDialog("数据加载中",true);
            // Project mode hides both layouts, and onClick skips the rule-name and position checks
            // for this mode.
            ll_1.setVisibility(View.GONE);
            ll_2.setVisibility(View.GONE);
            tv_title_name.setText("新建立项规则");
            // Loads the existing project chain; onSuccess fills the rows from the reply.
            engine.requestCreateDoProject(requestGetCreateDoProject,this,"",0); //立项：获取创建立项数据
        }
    }

    /**
     * 审批人设置数据
     */
    private void initData() {
        // Builds the five fixed rows. position_id 1..5 is the number shown on each row and the
        // value its buttons pass on, so a row's index is always position_id - 1.
        list = new ArrayList<>();
        SearchNameLists.BodyBean bean1 = new SearchNameLists.BodyBean();
        bean1.setReal_name("第一级审批人员");
        bean1.setPosition_id(1);
        mSeachdata.add(0,bean1);
        SearchNameLists.BodyBean bean2 = new SearchNameLists.BodyBean();
        bean2.setReal_name("第二级审批人员");
        bean2.setPosition_id(2);
        mSeachdata.add(1,bean2);
        SearchNameLists.BodyBean bean3 = new SearchNameLists.BodyBean();
        bean3.setReal_name("第三级审批人员");
        bean3.setPosition_id(3);
        mSeachdata.add(2,bean3);
        SearchNameLists.BodyBean bean4 = new SearchNameLists.BodyBean();
        bean4.setReal_name("第四级审批人员");
        bean4.setPosition_id(4);
        mSeachdata.add(3,bean4);
        SearchNameLists.BodyBean bean5 = new SearchNameLists.BodyBean();
        bean5.setReal_name("第五级审批人员");
        bean5.setPosition_id(5);
        mSeachdata.add(4,bean5);
        setApprovalPersonAdapter.notifyDataSetChanged();
        // The order here matters: index i is the level number stored in a row and sent in the
        // chain. It must match the order addBuMen rebuilds and the set_level values the server
        // returns.
        mShepData.clear();
        mShepData.add("各部门负责人");
        mShepData.add("各部门上级负责人");
        mShepData.add("各部门上上级负责人");
        mShepData.add("各部门上上上级负责人");
        mShepData.add("各部门上上上上级负责人");
    }

    /**
     * Builds the position tags from mShangji and keeps mPostData in step with the selection. A new
     * rule starts with only the first position's id; when editing, mPostData keeps the ids parsed
     * from the edit reply. Selected tag indexes map into mData for a new rule and into mAppReldata
     * for an edited one.
     */
    private void setPostData() {
        OaAdapterPost post=new OaAdapterPost(this);
        fl_chanpin.setTagCheckedMode(2);
        fl_chanpin.setAdapter(post);
        post.onlyAddAll(mShangji);
        if (approvalSettings_id==0){
            mPostData.clear();
            if (mData.size() > 0) {
                mPostData.add(mData.get(0).getPosition_id());
            }
        }
        fl_chanpin.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // An empty or null selection leaves mPostData unchanged but sets isChoosePost
                // false, so onClick refuses to save until a tag is picked again.
                if (selectedList != null && selectedList.size() > 0) {
                    mPostData.clear();
                    for (Integer post : selectedList) {
                        int postinfo = post;
                        // Example: when creating, with mData ids [3, 5, 8] and tags 0 and 2
                        // selected, mPostData becomes [3, 8].
                        if (approvalSettings_id==0){
                            mPostData.add(mData.get(postinfo).getPosition_id());
                        }else {
                            mPostData.add(mAppReldata.get(postinfo).getPosition_id());
                        }
                    }
                    isChoosePost = true;
                } else {
                    isChoosePost = false;
                }
            }
        });
    }

    /**
     * Sets up the non-scrolling list of the five rows. convert derives each row's look from its
     * bean, so changes are made in mSeachdata and followed by notifyDataSetChanged.
     */
    private void setApprovalPerson() {
        CustomLinearLayoutManager manager=new CustomLinearLayoutManager(this);
        manager.setScrollEnabled(false); //禁止RecycleView滑动
        rv_setApprovalPerson.setLayoutManager(manager);
        setApprovalPersonAdapter = new CommonAdapter<SearchNameLists.BodyBean>(this,R.layout.set_approval_person_item,mSeachdata){
            @Override
            protected void convert(ViewHolder holder, final SearchNameLists.BodyBean bodyBean, final int position) {
                View viewTopLine = holder.getView(R.id.view_topLine);
                final Button btn_number = holder.getView(R.id.btn_number);
                final TextView tv_name = holder.getView(R.id.tv_name);
                LinearLayout ll_before = holder.getView(R.id.ll_before);
                LinearLayout ll_after = holder.getView(R.id.ll_after);
                Button btn_searchByDepartment = holder.getView(R.id.btn_searchByDepartment);
                Button btn_nameSearch = holder.getView(R.id.btn_nameSearch);
                TextView tv_searchByDepartment = holder.getView(R.id.tv_searchByDepartment);
                TextView tv_nameSearch = holder.getView(R.id.tv_nameSearch);
                TextView tv_delete = holder.getView(R.id.tv_delete); //删除
                View view_bottom = holder.getView(R.id.view_bottom); //底部线
                TextView tv_phone = holder.getView(R.id.tv_phone); //电话
                tv_name.setText(bodyBean.getReal_name());
                btn_number.setText(bodyBean.getPosition_id()+"");
                // Row 0 has no line above it and always shows the active number style.
                if (position==0){
                    viewTopLine.setVisibility(View.INVISIBLE);
                    btn_number.setBackgroundResource(R.drawable.shape_circular);
                }else if (position==4){
                    view_bottom.setVisibility(View.GONE);
                }
                // Row 0's buttons are never disabled here. A later row is enabled only once its
                // isChoose is set, which happens when the row before it is filled, so levels are
                // filled in order.
                if (position>0&&!bodyBean.isChoose()){
                    btn_searchByDepartment.setBackgroundResource(R.drawable.shape_btn_oa_off);
                    btn_searchByDepartment.setEnabled(false);
                    btn_nameSearch.setBackgroundResource(R.drawable.shape_btn_oa_off);
                    btn_nameSearch.setEnabled(false);
                }else if (position>0&&bodyBean.isChoose()){
                    btn_searchByDepartment.setBackgroundResource(R.drawable.shape_btn_oa);
                    btn_searchByDepartment.setEnabled(true);
                    btn_nameSearch.setBackgroundResource(R.drawable.shape_btn_oa);
                    btn_nameSearch.setEnabled(true);
                    btn_number.setBackgroundResource(R.drawable.shape_circular);
                }
                // Type 1 or 2 means the row is filled: it shows the chosen label or name and swaps
                // which of the two layouts is visible. On row 0 the delete action is hidden.
                if (bodyBean.getType_id()==1||bodyBean.getType_id()==2){
                    tv_name.setText(bodyBean.getType_name());
                    ll_after.setVisibility(View.VISIBLE);
                    ll_before.setVisibility(View.GONE);
                    if (position==0){
                        tv_delete.setVisibility(View.GONE);
                    }
                }else {
                    ll_after.setVisibility(View.GONE);
                    ll_before.setVisibility(View.VISIBLE);
                }
                // Only a named person (type 2) shows a phone number.
                if (bodyBean.getType_id()==1||bodyBean.getType_id()==0){
                    tv_phone.setVisibility(View.GONE);
                }else {
                    tv_phone.setVisibility(View.VISIBLE);
                    tv_phone.setText(bodyBean.getUser_phone()+"");
                }
                //点击搜索姓名
                btn_nameSearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shapePopWindons(bodyBean.getPosition_id());
                    }
                });
                tv_nameSearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shapePopWindons(bodyBean.getPosition_id());
                    }
                });
                // Both department controls pass the row's level and the label currently shown on
                // the row.
                btn_searchByDepartment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addBuMen(bodyBean.getPosition_id(),tv_name.getText().toString().trim());
                    }
                });
                tv_searchByDepartment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addBuMen(bodyBean.getPosition_id(),tv_name.getText().toString().trim());
                    }
                });
                tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Here position is the adapter index, not the level, so deleteData works
                        // on mSeachdata directly.
                        deleteData(position);
                    }
                });
            }
        };
        rv_setApprovalPerson.setAdapter(setApprovalPersonAdapter);
    }

    /**
     * 删除数据
     */
    private void deleteData(int position) {
        // Clearing sets type_id to 0 and restores the row's level label as its name. The next
        // row's isChoose flag is left as it is.
        mSeachdata.get(position).setType_id(0);
        mSeachdata.get(position).setType_name(mSeachdata.get(position).getReal_name());
        setApprovalPersonAdapter.notifyDataSetChanged();
    }

    /**
     * 按照部门搜索
     */
    private OptionsPickerView mOptionsPickerView;
    /**
     * position is the level (1..5), so position - 1 is the row being set and position is the index
     * of the next row.
     */
    private void addBuMen(final int position, String name) {
        // Rebuilds the five labels and then drops any label already used by a row, so each
        // department level can appear in the chain only once.
        list.clear();
        list.add("各部门负责人");
        list.add("各部门上级负责人");
        list.add("各部门上上级负责人");
        list.add("各部门上上上级负责人");
        list.add("各部门上上上上级负责人");
        for (int i=0;i<mSeachdata.size();i++){
            for (int j=0;j<list.size();j++){
                if (list.get(j).equals(mSeachdata.get(i).getType_name())){
                    list.remove(list.get(j));
                }
            }
        }
        mOptionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes the filtered list, so the chosen name is looked up in mShepData
                // to get the level to store. Example: if the first label is taken, the picker
                // shows the other four, and choosing its first option stores id 1.
                String name = list.get(options1);
                mSeachdata.get(position-1).setType_id(1);
                mSeachdata.get(position-1).setType_name(name);
                for (int i=0;i<mShepData.size();i++){
                    if (name.equals(mShepData.get(i))){
                        mSeachdata.get(position-1).setId(i);
                    }
                }
                // Level 5 has no following row to unlock.
                if (position<5){
                    mSeachdata.get(position).setChoose(true);
                }
                setApprovalPersonAdapter.notifyDataSetChanged();
            }
        }).build();
        mOptionsPickerView.setPicker(list); //一级选择器
        mOptionsPickerView.show();
    }

    /**
     * 搜索姓名
     */
    private void shapePopWindons(int type) {
        // type is the row's level, 1..5. Results from any earlier search are cleared before the
        // popup's list is bound to searchLists.
        searchLists.clear();
        popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_nocardperson, null);
        setPopData(view,type);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        // Dims the activity while the popup shows; the dismiss listener sets full opacity back.
        backgroundAlpha(0.5f);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(rv_setApprovalPerson, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                popupWindow.dismiss();
            }
        });
    }

    private void setPopData(View view,final int type) {
        final EditText et_name = (EditText) view.findViewById(R.id.et_name);
        final Button btn_search = (Button) view.findViewById(R.id.btn_search);
        RecyclerView rv_noCardPerson = (RecyclerView) view.findViewById(R.id.rv_noCardPerson); //搜索列表
        final Button btn_save = (Button) view.findViewById(R.id.btn_save);
        TextView tv_mian = (TextView) view.findViewById(R.id.tv_mian); //标题
        // Resetting user_id means Save works only after a result is tapped in this popup.
        user_id=null;
        switch (type){
            case 1:
                tv_mian.setText("选择一级审批人员");
                break;
            case 2:
                tv_mian.setText("选择二级审批人员");
                break;
            case 3:
                tv_mian.setText("选择三级审批人员");
                break;
            case 4:
                tv_mian.setText("选择四级审批人员");
                break;
            case 5:
                tv_mian.setText("选择五级审批人员");
                break;
        }
        getSearchData(searchLists,rv_noCardPerson,type); //搜索列表
        btn_save.setOnClickListener(new View.OnClickListener() { //点击保存按钮
            @Override
            public void onClick(View v) {
                if (user_id==null){
                    MyToast.makeText(AddApprovalActivity.this,"请选择人员",Toast.LENGTH_SHORT).show();
                }else {
                    // Writes the pick into row type - 1 as a named person (type 2) and unlocks the
                    // following row unless this is level 5.
                    mSeachdata.get(type-1).setType_id(2);
                    mSeachdata.get(type-1).setUser_phone(user_phone);
                    mSeachdata.get(type-1).setType_name(real_name);
                    mSeachdata.get(type-1).setUser_id(user_id);
                    if (type<5){
                        mSeachdata.get(type).setChoose(true);
                    }
                    setApprovalPersonAdapter.notifyDataSetChanged();
                    popupWindow.dismiss();
                }
            }
        });
        btn_search.setOnClickListener(new View.OnClickListener() { //点击搜索按钮
            @Override
            public void onClick(View v) {
                if (et_name.getText().toString().trim().equals("")){
                    MyToast.makeText(AddApprovalActivity.this,"请输入姓名",Toast.LENGTH_SHORT).show();
                }else {
                    // Searches within the logged-in user's shop id. The reply arrives in onSuccess
                    // under requestSearchNameLists, which refills searchLists.
                    engine.requestSearchNameLists(requestSearchNameLists,AddApprovalActivity.this,
                            SPEngine.getSPEngine().getUserInfo().getShop_id(),et_name.getText().toString().trim());
                }
            }
        });
    }

    /**
     * 点击搜索获取列表
     */
    private void getSearchData(final List<SearchNameLists.BodyBean> list, RecyclerView mRecvelate, final int type) {
        // list is searchLists itself, so refilling it in onSuccess and notifying searchAdapter
        // updates the open popup.
        mRecvelate.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new CommonAdapter<SearchNameLists.BodyBean>(this,R.layout.search_data_item,list) {
            @Override
            protected void convert(ViewHolder holder, SearchNameLists.BodyBean bodyBean, int position) {
                holder.setText(R.id.tv_searchName,bodyBean.getReal_name());
                holder.setText(R.id.tv_departmentName,bodyBean.getDepartment_name());
                ImageView iv_selectName = holder.getView(R.id.iv_selectName);
                // The check icon follows the result's isChoose flag, which the tap handler below
                // sets.
                if (bodyBean.isChoose()){
                    iv_selectName.setVisibility(View.VISIBLE);
                }else {
                    iv_selectName.setVisibility(View.GONE);
                }
            }
        };
        mRecvelate.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                SearchNameLists.BodyBean bodyBean = list.get(position);
                user_id = bodyBean.getUser_id();
                user_phone = bodyBean.getUser_phone();
                real_name = bodyBean.getReal_name();
                // Marks the tapped result and unmarks the rest.
                // Tapping an already marked item changes nothing, though the selected user is
                // still recorded above.
                if (!bodyBean.isChoose()){
                    for (int i=0;i<searchLists.size();i++){
                        if (i==position){
                            list.get(i).setChoose(true);
                        }else {
                            list.get(i).setChoose(false);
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
     * 虚化界面
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole window, for example 0.5f while the popup is open and 1.0f
        // after it closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        // Every reply first hides the progress dialog and is then handled by its request code. An
        // exception, such as a malformed reply or an index outside the five rows, is only logged,
        // and the rest of that case is skipped.
        try {
            super.onSuccess(requestCode, response);
            loadDismiss();
            switch (requestCode){
                // Positions for a new rule: mData and mShangji are rebuilt in the same order, then
                // setPostData installs the tags.
                case requestGetDepartment: //获取职位列表
                    OaCompanyData data1 = gson.fromJson(response, OaCompanyData.class);
                    if (data1.getCode() == 200) {
                        mData.clear();
                        mData.addAll(data1.getBody());
                        mShangji.clear();
                        for (int i=0;i<data1.getBody().size();i++){
                            mShangji.add(data1.getBody().get(i).getPosition_name());
                        }
                        setPostData();
                    }
                    break;
                // Save reply for a rule: code 200 closes the screen; any other code shows the
                // server's msg.
                case requestDoAddApprovalRules: //添加审批权限
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code")==200){
                        MyToast.makeText(this,"操作成功",Toast.LENGTH_SHORT).show();
                        finish();
                    }else {
                        MyToast.makeText(this,jsonObject.getString("msg"),Toast.LENGTH_SHORT).show();
                    }
                    break;
                case requestSearchNameLists: //搜索姓名
                    // Clears the old results and the pick first, so an empty or failed search
                    // leaves an empty list with nothing selected.
                    try {
                        searchLists.clear();
                        user_id=null;
                        searchAdapter.notifyDataSetChanged();
                        SearchNameLists searchNameLists = gson.fromJson(response, SearchNameLists.class);
                        if (searchNameLists.getCode() == 200&&searchNameLists.getBody().size()!=0) {
                                searchLists.addAll(searchNameLists.getBody());
                            searchAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // On success a broadcast is sent before the screen closes; otherwise the server's
                // msg is shown.
                case requestCreateDoProject: //添加立项
                    JSONObject jsonObject2 = new JSONObject(response);
                    if (jsonObject2.getInt("code")==200){
                        MyToast.makeText(this,"添加成功",Toast.LENGTH_SHORT).show();
                        Intent intent2 = new Intent("GAME");
                        intent2.putExtra("game","0");
                        sendBroadcast(intent2);
                        finish();
                    }else {
                        MyToast.makeText(this,jsonObject2.getString("msg"),Toast.LENGTH_SHORT).show();
                    }
                    break;
                case requestGetCreateDoProject: //立项：获取创建立项数据
                    DoProjectEntity doProjectEntity = gson.fromJson(response, DoProjectEntity.class);
                    if (doProjectEntity.getCode()==200){
                        List<DoProjectEntity.BodyEntity.RuleListEntity> rule_list = doProjectEntity.getBody().getRule_list();
                        // Rule i fills row i. A set_type of "1" is a department level whose
                        // set_level indexes mShepData; anything else is a named person. Each
                        // filled row is unlocked, and if fewer than five rules came back the next
                        // empty row is unlocked too. For example, two rules fill rows 0 and 1 and
                        // unlock row 2.
                        for (int i=0;i<rule_list.size();i++){
                            DoProjectEntity.BodyEntity.RuleListEntity ruleListEntity = rule_list.get(i);
                            if (ruleListEntity.getSet_type().equals("1")){ //按部门级别
                                mSeachdata.get(i).setType_id(1);
                                mSeachdata.get(i).setType_name(mShepData.get(Integer.parseInt(ruleListEntity.getSet_level())));
                                mSeachdata.get(i).setId(Integer.parseInt(ruleListEntity.getSet_level()));
                                mSeachdata.get(i).setChoose(true);
                            }else {
                                mSeachdata.get(i).setType_id(2);
                                mSeachdata.get(i).setType_name(ruleListEntity.getReal_name());
                                mSeachdata.get(i).setUser_id(ruleListEntity.getUser_id());
                                // user_phone arrives as a string and is parsed to a long; a
                                // non-numeric value throws and ends the handling of this reply.
                                mSeachdata.get(i).setUser_phone(Long.parseLong(ruleListEntity.getUser_phone()));
                                mSeachdata.get(i).setChoose(true);
                            }
                        }
                        if (rule_list.size()<5){
                            mSeachdata.get(rule_list.size()).setChoose(true);
                        }
                        setApprovalPersonAdapter.notifyDataSetChanged();
                    }
                    break;
                case requestEditorApprovalRules: //编辑审批规则
                    ApprovalRilesEntity approvalRilesEntity = gson.fromJson(response, ApprovalRilesEntity.class);
                    if (approvalRilesEntity.getCode()==200){
                        mPostData.clear();
                        mAppReldata.addAll(approvalRilesEntity.getBody().getPositionLists());
                        mShangji.clear();
                        et_guize.setText(approvalRilesEntity.getBody().getApprovalSettings_name()); //规则名
                        String position_id = approvalRilesEntity.getBody().getPosition_id();
                        mBooleanData.clear();
                        // position_id is a '#'-joined list of the rule's selected position ids.
                        // Example: "3#8" with positions [3, 5, 8] gives flags [true, false, true]
                        // and mPostData [3, 8].
                        String[]targetIds=position_id.split("#");
                        for (int i=0;i<approvalRilesEntity.getBody().getPositionLists().size();i++){
                            mShangji.add(approvalRilesEntity.getBody().getPositionLists().get(i).getPosition_name());
                            HahA choice=new HahA();
                            for (int j=0;j<targetIds.length;j++){
                                if (targetIds[j].equals(""+approvalRilesEntity.getBody().getPositionLists().get(i).getPosition_id())){
                                    choice.setChoose(true);
                                    mPostData.add(Integer.parseInt(targetIds[j]));
                                }
                            }
                            mBoolean.add(choice);
                        }
                        for (int i=0;i<mBoolean.size();i++){
                            mBooleanData.add(mBoolean.get(i).isChoose());
                        }
                        // The checked flags are handed to fl_chanpin before setPostData attaches
                        // the adapter below.
                        fl_chanpin.setBolData(mBooleanData); //设置选中状态
                        // Fills the rows the same way as the project reply above.
                        if (approvalRilesEntity.getBody().getRule_list().size()>0){
                            for (int i=0;i<approvalRilesEntity.getBody().getRule_list().size();i++){
                                ApprovalRilesEntity.BodyEntity.RuleListEntity entity = approvalRilesEntity.getBody().getRule_list().get(i);
                                if (entity.getSet_type().equals("1")){ //按部门级别
                                    mSeachdata.get(i).setType_id(1);
                                    mSeachdata.get(i).setType_name(mShepData.get(Integer.parseInt(entity.getSet_level())));
                                    mSeachdata.get(i).setId(Integer.parseInt(entity.getSet_level()));
                                    mSeachdata.get(i).setChoose(true);
                                }else {
                                    mSeachdata.get(i).setType_id(2);
                                    mSeachdata.get(i).setType_name(entity.getReal_name());
                                    mSeachdata.get(i).setUser_id(entity.getUser_id());
                                    mSeachdata.get(i).setUser_phone(Long.parseLong(entity.getUser_phone()));
                                    mSeachdata.get(i).setChoose(true);
                                }
                            }
                            if (approvalRilesEntity.getBody().getRule_list().size()<5){
                                mSeachdata.get(approvalRilesEntity.getBody().getRule_list().size()).setChoose(true);
                            }
                        }
                        // setPostData leaves mPostData alone here because approvalSettings_id is
                        // nonzero.
                        setPostData();
                        setApprovalPersonAdapter.notifyDataSetChanged();
                    }
                    break;
            }

        }catch (Exception e){
            Log.e("print", "onSuccess: "+e.getMessage() );

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_saveSetting: //保存
                // Checks run in order: rule name, a position choice, then at least one filled
                // level. Only the first failing check is reported.
                if (type==0){ //类别：0，审批权限；1，立项
                    String guize = et_guize.getText().toString().trim();
                    if (guize.length()==0){
                        MyToast.makeText(AddApprovalActivity.this,"请输入规则名称",Toast.LENGTH_SHORT).show();
                    }else if (!isChoosePost){
                        MyToast.makeText(AddApprovalActivity.this,"请选择审批对象",Toast.LENGTH_SHORT).show();
                    }else if (!isChoosName()){
                        MyToast.makeText(AddApprovalActivity.this,"至少添加一级审批",Toast.LENGTH_SHORT).show();
                    }else {
                        showNetProgessDialog("",true);
                        // A single position is sent as its bare id; several go through
                        // getChoosePostData as a '#'-joined list.
                        if (mPostData.size()==1){
                            engine.requestDoAddApprovalRules(requestDoAddApprovalRules,this, approvalSettings_id,guize,mPostData.get(0)+"",getRuleLisr()); //添加审批权限
                        }else {
                            engine.requestDoAddApprovalRules(requestDoAddApprovalRules,this, approvalSettings_id,guize,getChoosePostData(),getRuleLisr()); //添加审批权限
                        }
                    }
                }else { //添加立项
                    // A project chain needs only one filled level. The chain goes to
                    // requestCreateDoProject with 1, where loadDatas passed an empty string and 0.
                    if (!isChoosName()){
                        MyToast.makeText(AddApprovalActivity.this,"至少添加一级审批",Toast.LENGTH_SHORT).show();
                    }else {
                        showNetProgessDialog("",true);
                        engine.requestCreateDoProject(requestCreateDoProject,this,getRuleLisr(),1); //添加立项
                    }
                }

                break;
            case R.id.tv_back:
                finish();
                break;
        }

    }

    /**
     * 获取审批链
     */
    private String getRuleLisr() {
        // Encodes the filled rows in level order and skips empty ones: a department level as
        // "1#<level>#0", a person as "0#-1#<user_id>", separated by commas. Example: row 1 at
        // level 1 and row 2 as user u7 give "1#1#0,0#-1#u7". The trailing comma is cut off, so at
        // least one filled row is required; onClick checks this with isChoosName first.
        StringBuffer buffer=new StringBuffer();
        for (int i=0;i<mSeachdata.size();i++){
            SearchNameLists.BodyBean bodyBean = mSeachdata.get(i);
            if (bodyBean.getType_id()==1){ //按部门级别
                buffer.append("1#"+bodyBean.getId()+"#0");
                buffer.append(",");
            }else if (bodyBean.getType_id()==2){ //搜索名字
                buffer.append("0#-1#"+bodyBean.getUser_id());
                buffer.append(",");
            }
        }
        return buffer.toString().substring(0,buffer.toString().length()-1);
    }

    /**
     * 获取应用对象
     */
    private String getChoosePostData() {
        // Joins the position ids with '#' and trims the last separator, so [3, 8] gives "3#8" and
        // mPostData must not be empty.
        StringBuffer buffer=new StringBuffer();
        for (int i=0;i<mPostData.size();i++){
            buffer.append(mPostData.get(i));
            buffer.append("#");
        }
        return buffer.toString().substring(0,buffer.toString().length()-1);
    }


    /**
     *  检查是否添加了审批人员
     */
    private boolean isChoosName() {
        // Returns true as soon as any row is a department level or a named person.
        for (int i=0;i<mSeachdata.size();i++){
            SearchNameLists.BodyBean bodyBean = mSeachdata.get(i);
            if (bodyBean.getType_id()==1||bodyBean.getType_id()==2){
                return true;
            }
        }
        return false;
    }
}
