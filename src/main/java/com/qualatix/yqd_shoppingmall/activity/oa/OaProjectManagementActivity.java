/*
 * Provides a project search form. The user picks a service-type tag and a status radio option, may
 * enter a project number and name, and may choose a signer from a popup name search. Confirm then
 * posts a query, and a successful reply opens OaProjectMangeMentResultActivity. The choices live
 * in fields: tag and radio listeners update service_type and project_status, and the popup's Save
 * copies pending_pick into user_id. Network calls go through engine with a request code, and
 * onSuccess routes each reply by that code. A "GAME" broadcast carrying type 0 finishes this
 * screen, and the result screen sends one when it was opened with mType 1.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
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
import android.widget.PopupWindow;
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
import com.qualatix.yqd_shoppingmall.been.ProjectMangementEntity;
import com.qualatix.yqd_shoppingmall.been.SearchNameLists;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity itself handles radio changes and clicks on back, cancel, confirm and the signer
 * field.
 */
public class OaProjectManagementActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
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
    /**
     * The order of these labels fixes the codes: index i posts service_type i+1, except the last
     * label, index 7, which posts 0.
     */
    private List<String> mTypeData = new ArrayList<>();
    private List<Integer> mData = new ArrayList<>();
    /**
     * Holds 0, 1 or 2, set by onCheckedChanged. It is posted as is, and passed minus one to the
     * result screen.
     */
    private int project_status = 1;
    /**
     * Starts at 1, which matches the first tag, so a post before any tag tap sends 1.
     */
    private int service_type = 1;
    /**
     * Backing list of the popup's adapter. It is cleared each time the popup opens and each time a
     * search reply arrives.
     */
    private List<SearchNameLists.BodyBean> searchLists = new ArrayList<>();
    /**
     * Stays empty until a signer is saved in the popup, and is posted as an empty string then.
     */
    private String user_id = "";
    /**
     * Pending row pick inside the popup, copied to user_id only when Save is pressed.
     */
    private String pick_id = "";
    private OaRequestData engine = new OaRequestDataMp();
    /**
     * Request codes that onSuccess uses to tell the project query reply from the name search
     * reply.
     */
    private static final int requestProjectSearch = 11;
    private static final int requestSearchNameLists = 99;
    private Gson gson;
    /**
     * Name of the last clicked search row, shown on the signer field when Save is pressed.
     */
    private String real_name;
    private CommonAdapter searchAdapter;
    private PopupWindow popupWindow;

    @Override
    protected void init() {
        tv_title_name.setText("项目管理");
        btn_jujue.setText("取消");
        btn_post.setText("确定");
        btn_jujue.setVisibility(View.VISIBLE);
        rg_type.setOnCheckedChangeListener(this);
        // The first radio child is clicked after the listener is attached, so the initial check
        // goes through onCheckedChanged and project_status follows that button instead of the
        // default 1.
        rg_type.getChildAt(0).performClick();
        tv_back.setOnClickListener(this);
        btn_jujue.setOnClickListener(this);
        btn_post.setOnClickListener(this);
        tv_chooseName.setOnClickListener(this);
        // Must run before setPostData, which hands mTypeData to the tag adapter.
        initType();
        setPostData();
        // A value of 1 makes a successful query open the result screen with mType 1, so its rows
        // can be picked and broadcast back.
        type = getIntent().getIntExtra("type", 0);
        // Registered here and unregistered in onDestroy.
        registerBoradcastReceiver();
    }

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_project_management;
    }

    @Override
    protected void loadDatas() {
        // onSuccess parses every reply with this instance.
        gson = new Gson();
    }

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
        OaAdapterPost post = new OaAdapterPost(this);
        fl_chanpin.setTagCheckedMode(1);
        fl_chanpin.setAdapter(post);
        post.onlyAddAll(mTypeData);
        fl_chanpin.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // Only the first selected index is used. A null or empty selection leaves
                // service_type at its previous value.
                if (selectedList != null && selectedList.size() > 0) {
                    Integer selectedIndex = selectedList.get(0);
                    // For example, index 2 gives 3, while index 7 first gives 8 and is then reset
                    // to 0 below.
                    service_type = selectedIndex + 1;
                    Log.e("type", selectedIndex + "***" + service_type);
                    if (selectedIndex == 7) {
                        service_type = 0;
                    }
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than these three leave project_status unchanged.
        switch (checkedId) {
            case R.id.rb_all:
                project_status = 0;
                break;
            case R.id.rb_day:
                project_status = 1;
                break;
            case R.id.rb_week:
                project_status = 2;
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Back and cancel both finish, confirm posts the query, and the signer field opens the
        // search popup with searchType 0.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_post:
                PostData();
                break;
            case R.id.btn_jujue:
                finish();
                break;
            case R.id.tv_chooseName:
                shapePopWindons(0);
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // The progress dialog is closed before routing, so it closes for either request code.
        loadDismiss();
        switch (requestCode) {
            case requestProjectSearch:
                ProjectMangementEntity mangementEntity = gson.fromJson(result, ProjectMangementEntity.class);
                if (mangementEntity.getCode() == 200) {
                    // Both branches pass the entity and project_status minus one as "type", giving
                    // -1 for all, 0 for day and 1 for week. Only type 1 adds mType 1.
                    if (type == 1) {
                        Intent intent = new Intent(OaProjectManagementActivity.this, OaProjectMangeMentResultActivity.class);
                        intent.putExtra("data", mangementEntity);
                        intent.putExtra("type", project_status - 1);
                        intent.putExtra("mType", 1);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(OaProjectManagementActivity.this, OaProjectMangeMentResultActivity.class);
                        intent.putExtra("data", mangementEntity);
                        intent.putExtra("type", project_status - 1);
                        startActivity(intent);
                    }
                } else {
                    MyToast.makeText(OaProjectManagementActivity.this, mangementEntity.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            case requestSearchNameLists:
                try {
                    // The list and the pending pick are reset before parsing, so a non-200 reply
                    // or a failed parse leaves an empty list and no pick. searchAdapter exists
                    // here because this request is sent only from the popup, after getSearchData
                    // has built it.
                    searchLists.clear();
                    pick_id = "";
                    searchAdapter.notifyDataSetChanged();
                    SearchNameLists searchNameLists = gson.fromJson(result, SearchNameLists.class);
                    if (searchNameLists.getCode() == 200) {
                        // An empty body adds nothing.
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

    private void shapePopWindons(final int searchType) {
        // Clears the previous results before the new popup's adapter is bound to the same list.
        searchLists.clear();
        // 获取自定义布局的视图
        popupWindow = new PopupWindow(this);
        View customView = LayoutInflater.from(this).inflate(R.layout.pop_nocardperson, null);
        setPopData(customView, searchType);
        popupWindow.setContentView(customView);
        // A background drawable is set together with outside-touchable, so taps outside the popup
        // can dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //使其聚集
        popupWindow.setFocusable(true);
        // 设置允许在外点击消失
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        //设置背景半透明
        backgroundAlpha(0.5f);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // rg_type only supplies the window token, and the popup is centred on the screen.
        popupWindow.showAtLocation(rg_type, Gravity.CENTER, 0, 0);
        // 关闭时恢复背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * The pending pick is reset on every open, so Save needs a fresh pick from this search.
     */
    private void setPopData(View view, int searchType) {
        final EditText et_name = (EditText) view.findViewById(R.id.et_name);
        Button btn_search = (Button) view.findViewById(R.id.btn_search);
        RecyclerView rv_noCardPerson = (RecyclerView) view.findViewById(R.id.rv_noCardPerson);
        Button btn_save = (Button) view.findViewById(R.id.btn_save);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_mian);
        pick_id = "";
        tv_title.setText("选择签约人");
        // Builds searchAdapter over searchLists, which onSuccess later refills.
        getSearchData(searchLists, rv_noCardPerson, searchType);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty pick_id means no row was clicked since the popup opened or since the
                // last search reply.
                if (pick_id.length() == 0) {
                    MyToast.makeText(OaProjectManagementActivity.this, "请选择人员", Toast.LENGTH_SHORT).show();
                } else {
                    // Commits the pick: user_id is posted later, the field shows real_name, and
                    // the text colour changes to #333333.
                    user_id = pick_id;
                    tv_chooseName.setText(real_name);
                    tv_chooseName.setTextColor(Color.parseColor("#333333"));
                    popupWindow.dismiss();
                }
            }
        });
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank or whitespace-only name is rejected without sending a request.
                if (et_name.getText().toString().trim().equals("")) {
                    MyToast.makeText(OaProjectManagementActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
                } else {
                    showNetProgessDialog("数据加载。。", false);
                    // Sends the shop id from the stored user info with the trimmed name, and the
                    // reply comes back to onSuccess under requestSearchNameLists.
                    engine.requestSearchNameLists(requestSearchNameLists, OaProjectManagementActivity.this,
                            SPEngine.getSPEngine().getUserInfo().getShop_id(), et_name.getText().toString().trim());
                }
            }
        });
    }

    /**
     * The adapter shows the list passed in, so later changes to searchLists appear after
     * notifyDataSetChanged.
     */
    private void getSearchData(final List<SearchNameLists.BodyBean> data, RecyclerView recyclerView, final int seaType) {
        recyclerView.setLayoutManager(new LinearLayoutManager(OaProjectManagementActivity.this));
        searchAdapter = new CommonAdapter<SearchNameLists.BodyBean>(OaProjectManagementActivity.this, R.layout.search_data_item, data) {
            @Override
            protected void convert(ViewHolder holder, SearchNameLists.BodyBean bodyBean, final int position) {
                holder.setText(R.id.tv_searchName, bodyBean.getReal_name());
                holder.setText(R.id.tv_departmentName, bodyBean.getDepartment_name());
                ImageView iv_selectName = holder.getView(R.id.iv_selectName);
                // The check mark follows each bean's isChoose flag, which only the click handler
                // below changes.
                if (bodyBean.isChoose()) {
                    iv_selectName.setVisibility(View.VISIBLE);
                } else {
                    iv_selectName.setVisibility(View.GONE);
                }
            }
        };
        recyclerView.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Single choice: only the clicked row is marked and all others cleared.
                SearchNameLists.BodyBean bodyBean = data.get(position);
                pick_id = bodyBean.getUser_id();
                real_name = bodyBean.getReal_name();
                // Clicking an already marked row still updates the pending pick and real_name but skips the
                // refresh.
                if (!bodyBean.isChoose()) {
                    // The loop runs over searchLists but writes through data, which is the same
                    // list when called from setPopData. For example, with three rows and a click
                    // on position 1, the flags become false, true, false.
                    for (int i = 0; i < searchLists.size(); i++) {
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
                // Returns false, so long clicks are not consumed.
                return false;
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float alpha) {
        // Changes alpha on the activity window's attributes: 0.5 dims the window and 1 restores
        // it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    private void PostData() {
        // Both fields are trimmed, and empty text is sent as an empty string.
        String project_name = et_project_name.getText().toString().trim();
        String project_no = et_projectNumber.getText().toString().trim();
        // The dialog is closed by loadDismiss when onSuccess runs.
        showNetProgessDialog("", true);
        // Appending "" sends user_id as a string, which is empty when no signer was saved.
        engine.requestProjectSearch(requestProjectSearch, this, service_type, project_status, project_no, project_name, user_id + "");
    }

    /**
     * Read from the launching intent in init, and 0 when the extra is absent.
     */
    private int type;
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // This local shadows the field. A broadcast with type 0, or with no type extra,
            // finishes the screen.
            int type = intent.getIntExtra("type", 0);
            if (type == 0) {
                OaProjectManagementActivity.this.finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Balances the registration made in init.
        super.onDestroy();
        unregisterReceiver(mBroadcastReceiver);
    }

    private void registerBoradcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("GAME");
        // From API 33 on, the receiver is registered with the not-exported flag, and older
        // versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver, intentFilter);
        }
    }
}
