/*
 * Collects filters for a project approval search: a service type tag, a status radio button, a
 * project name and a signer picked in a popup search. On post it sends a page-1 query, and on a
 * 200 reply it opens ChooseProjectApprovalListActivity with the same filters as extras. onSuccess
 * splits replies by request code: 11 for the project query, 99 for the name search that fills the
 * popup list. The popup's tapped person is held in user_id and real_name, and is copied to
 * signing_user_id only when Save is pressed. The post sends service_type and project_status, which
 * the listeners keep up to date.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.Intent;
import android.graphics.Color;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.FlowTagLayout;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.OnTagSelectListener;
import com.qualatix.yqd_shoppingmall.adapter.OaAdapterPost;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.ProjectListEntity;
import com.qualatix.yqd_shoppingmall.been.SearchNameLists;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChooseProjectApprovalActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.fl_kuanshi)
    public FlowTagLayout fl_chanpin;

    @Bind(R.id.rg_type)
    public RadioGroup rg_type;
    @Bind(R.id.et_projectNumber)
    public EditText et_projectNumber;
    @Bind(R.id.et_project_name)
    public EditText et_project_name;
    @Bind(R.id.tv_chooseName)
    public TextView tv_chooseName;
    @Bind(R.id.btn_post)
    public Button btn_post;
    @Bind(R.id.btn_jujue)
    public Button btn_jujue;
    @Bind(R.id.rb_all)
    RadioButton rbAll;
    @Bind(R.id.rb_day)
    RadioButton rbDay;
    @Bind(R.id.rb_week)
    RadioButton rbWeek;
    @Bind(R.id.ll__data)
    public LinearLayout ll__data;
    @Bind(R.id.view_line)
    public View view_line;
    private List<String> mTypeData = new ArrayList<>();
    private List<Integer> mData = new ArrayList<>();
    private Gson gson;
    private PopupWindow popupWindow;
    private CommonAdapter searchAdapter;
    private String signing_user_id = "";
    private String real_name;
    /**
     * Starts at 1. The click on the group's first child in init can replace it through
     * onCheckedChanged.
     */
    private int project_status = 1;
    private int service_type = 1;//1:店务管理，2：托管服务，3店务+营销，4开业，5培训，6.营销，7.周年庆，0：全部

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_project_management;
    }

    @Override
    protected void init() {
        tv_title_name.setText("项目审批");
        btn_jujue.setText("取消");
        btn_post.setText("确定");
        btn_jujue.setVisibility(View.VISIBLE);
        rg_type.setOnCheckedChangeListener(this);
        // Runs after the listener is set at the line above, so the simulated click reaches
        // onCheckedChanged and sets project_status before any post.
        rg_type.getChildAt(0).performClick();
        tv_back.setOnClickListener(this);
        btn_jujue.setOnClickListener(this);
        btn_post.setOnClickListener(this);
        tv_chooseName.setOnClickListener(this);
        ll__data.setVisibility(View.GONE);
        view_line.setVisibility(View.GONE);
        rbAll.setText("待审批");
        rbDay.setText("已通过");
        rbWeek.setText("已拒绝");
        initType();
        setPostData();
        type = getIntent().getIntExtra("type", 0);

    }

    @Override
    protected void loadDatas() {
        gson = new Gson();
    }

    /**
     * Label order fixes the code sent. The tag at index i gives service_type i + 1, and the last
     * label, at index 7, gives 0.
     */
    private void initType() {
        mTypeData.add("店务管理");
        mTypeData.add("托管服务");
        mTypeData.add("店务+营销");
        mTypeData.add("开业");
        mTypeData.add("培训");
        mTypeData.add("营销单");
        mTypeData.add("周年庆");
        mTypeData.add("全部");
    }

    private void setPostData() {
        OaAdapterPost oaAdapterPost = new OaAdapterPost(this);
        // single selection mode
        fl_chanpin.setTagCheckedMode(1);
        fl_chanpin.setAdapter(oaAdapterPost);
        oaAdapterPost.onlyAddAll(mTypeData);
        fl_chanpin.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // An empty selection leaves service_type at its previous value. For example,
                // tapping the third tag (index 2) gives 3. Tapping the last tag (index 7) first
                // computes 8, which the log prints, then resets it to 0.
                if (selectedList != null && selectedList.size() > 0) {
                    Integer in = selectedList.get(0);
                    service_type = in + 1;
                    Log.e("type", in + "***" + service_type);
                    if (in == 7) {
                        service_type = 0;
                    }
                }


            }
        });

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps rb_all to 5, rb_day to 1 and rb_week to 4. Any other id leaves project_status
        // unchanged.
        switch (checkedId) {
            case R.id.rb_all://待审批
                project_status = 5;
                break;
            case R.id.rb_day://已通过
                project_status = 1;
                break;
            case R.id.rb_week://已拒绝
                project_status = 4;
                break;

        }
    }

    @Override
    public void onClick(View v) {

        // Back and cancel both close the screen. The name field opens the signer picker, and the
        // confirm button sends the filter query.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_jujue:
                finish();
                break;
            case R.id.tv_chooseName:
                shapePopWindons(0);
                break;
            case R.id.btn_post:
                PostData();
                break;
        }

    }

    private OaRequestData engine = new OaRequestDataMp();
    private int type;

    @Override
    public void onSuccess(int requestCode, String content) {
        // Dismisses the progress dialog for either reply before any parsing.
        loadDismiss();
        switch (requestCode) {
            case requestProjectSearch:
                ProjectListEntity projectListEntity = gson.fromJson(content, ProjectListEntity.class);
                // Only the reply code is checked. The list screen fetches the rows itself, so this
                // body's rows are not passed on.
                if (projectListEntity.getCode() == 200) {
                    Intent intent = new Intent(this, ChooseProjectApprovalListActivity.class);
                    // These extra keys must match those read in
                    // ChooseProjectApprovalListActivity.loadDatas. The id sent is the saved
                    // signing_user_id, not the pending popup selection.
                    intent.putExtra("user_id", signing_user_id);
                    intent.putExtra("service_type", service_type);
                    intent.putExtra("projectName", projectName);
                    intent.putExtra("project_status", project_status);

                    startActivity(intent);
                } else {
                    MyToast.makeText(this, projectListEntity.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            case requestSearchNameLists:
                try {
                    // Clears the old results and the pending selection before parsing, so a new
                    // search always forces a fresh pick. searchAdapter only exists once the popup
                    // has been built, and any exception in this block is caught and printed.
                    searchLists.clear();
                    user_id = "";
                    searchAdapter.notifyDataSetChanged();
                    SearchNameLists searchNameLists = gson.fromJson(content, SearchNameLists.class);
                    if (searchNameLists.getCode() == 200) {
                        // An empty body leaves the list empty with no message.
                        if (searchNameLists.getBody().size() != 0) {
                            searchLists.addAll(searchNameLists.getBody());
                            searchAdapter.notifyDataSetChanged();
                        }
                    } else {
                        MyToast.makeText(this, searchNameLists.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    /**
     * onSuccess tells replies apart by these codes, so they must differ from each other.
     */
    private static final int requestProjectSearch = 11;

    private static final int requestSearchNameLists = 99;

    /**
     * Builds a new popup on every call over the cleared shared list. It dims the window to half
     * alpha while the popup shows, and the dismiss listener restores full alpha.
     */
    private void shapePopWindons(int type) {
        searchLists.clear();
        popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_nocardperson, null);
        setPopData(view, type);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        backgroundAlpha(0.5f);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(rg_type, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Backs the popup's adapter, since the same list is passed to getSearchData. Clearing or
     * filling it and then notifying the adapter updates the rows shown.
     */
    private List<SearchNameLists.BodyBean> searchLists = new ArrayList<>();

    private void setPopData(View contentView, int type) {
        EditText et_name = (EditText) contentView.findViewById(R.id.et_name);
        Button btn_search = (Button) contentView.findViewById(R.id.btn_search);
        RecyclerView rv_noCardPerson = (RecyclerView) contentView.findViewById(R.id.rv_noCardPerson);
        Button btn_save = (Button) contentView.findViewById(R.id.btn_save);
        TextView tv_mian = (TextView) contentView.findViewById(R.id.tv_mian);
        // Opening the picker clears user_id, so a signer must be picked again. Save refuses while
        // it is empty, and a cancelled popup keeps the signer saved before for the next post.
        user_id = "";
        tv_mian.setText("选择签约人");
        getSearchData(searchLists, rv_noCardPerson, type);
        // Save copies the pending pick into signing_user_id and shows the picked name in dark text
        // on the main screen.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (user_id.length() == 0) {
                    MyToast.makeText(ChooseProjectApprovalActivity.this, "请选择人员", Toast.LENGTH_SHORT).show();
                    return;
                }
                signing_user_id = user_id;
                tv_chooseName.setText(real_name);
                tv_chooseName.setTextColor(Color.parseColor("#333333"));
                popupWindow.dismiss();
            }
        });
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A name that is blank after trimming is rejected with a toast. Otherwise the
                // search is sent as code 99 with the shop id from the stored user info.
                if (et_name.getText().toString().trim().equals("")) {
                    MyToast.makeText(ChooseProjectApprovalActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    showNetProgessDialog("数据加载。。", false);
                    engine.requestSearchNameLists(requestSearchNameLists, ChooseProjectApprovalActivity.this, SPEngine.getSPEngine().getUserInfo().getShop_id(), et_name.getText().toString().trim());
                }
            }
        });
    }

    /**
     * Shows each result's name and department, with a check mark on rows whose choose flag is set.
     * Taps update that flag and the pending pick.
     */
    private void getSearchData(List<SearchNameLists.BodyBean> mData, RecyclerView gv_searchPerson, int type) {
        gv_searchPerson.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new CommonAdapter<SearchNameLists.BodyBean>(this, R.layout.search_data_item, mData) {
            @Override
            protected void convert(ViewHolder holder, SearchNameLists.BodyBean searchLists, int position) {
                holder.setText(R.id.tv_searchName, searchLists.getReal_name());
                holder.setText(R.id.tv_departmentName, searchLists.getDepartment_name());
                ImageView imageView = holder.getView(R.id.iv_selectName);
                if (searchLists.isChoose())
                    imageView.setVisibility(View.VISIBLE);
                else
                    imageView.setVisibility(View.GONE);
            }
        };
        gv_searchPerson.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                SearchNameLists.BodyBean searchLists = mData.get(position);
                // The pending pick is stored on every tap, even when the row is already marked.
                user_id = searchLists.getUser_id();
                real_name = searchLists.getReal_name();
                if (!searchLists.isChoose()) {
                    List<SearchNameLists.BodyBean> allLists = ChooseProjectApprovalActivity.this.searchLists;
                    // The loop bound comes from the activity's searchLists while rows are read
                    // from mData. These are the same list, because shapePopWindows passes
                    // searchLists in. For example, tapping row 2 of 4 marks index 2 and unmarks 0,
                    // 1 and 3.
                    for (int i = 0; i < allLists.size(); i++) {
                        // Only the tapped row is marked chosen, matching the user_id kept.
                        if (i == position) {
                            mData.get(i).setChoose(true);
                        } else {
                            mData.get(i).setChoose(false);
                        }
                    }
                    searchAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    /**
     * Changes the whole activity window's alpha. The popup code uses 0.5 to dim and 1 to restore.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Holds the popup's pending pick. It is separate from signing_user_id, which is what a post
     * sends.
     */
    private String user_id = "";
    /**
     * Set on each post and read when building the intent, so the list screen gets the name from
     * the latest post.
     */
    private String projectName;

    private void PostData() {
        projectName = et_project_name.getText().toString().trim();
        showNetProgessDialog("", true);
        // Always asks for page 1. signing_user_id is empty when no signer is saved, and projectName
        // may be empty after trimming.
        engine.requestProject_approval_list(requestProjectSearch, this, 1, signing_user_id + "", service_type, projectName, project_status);
    }
}
