/*
 * Screen for creating a department or, when started with type 1, editing one. init reads the list
 * of possible parent departments from the intent and, in edit mode, also the current name,
 * manager, parent and ids. loadDatas sets up the manager search list. The user picks a parent
 * through an options picker, searches for a manager by name and taps a result to set user_id, then
 * saves; onSuccess handles both the save reply and the search reply, told apart by request code.
 * The fields superior, department_id and department_level are shared between the picker, the
 * edit-mode setup and the save request.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.OaCompanyData;
import com.qualatix.yqd_shoppingmall.been.SearchNameLists;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新增部门的页面
 */
public class OaAddNewJobsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code used for both the create and the update call, so onSuccess handles both replies
     * in one branch.
     */
    private static final int requestSetDepartment = 4;
    private static final int requestUpdateDepartment = 99;
    private static final int requestSearchNameLists = 12;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.et_company)
    public EditText et_company;
    @Bind(R.id.tv_company_address)
    public TextView tv_company_address;
    @Bind(R.id.et_name)
    public EditText et_name;
    @Bind(R.id.btn_seek)
    public Button btn_seek;
    @Bind(R.id.btn_save)
    public Button btn_save;
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    private OptionsPickerView mOptionsPickerView;
    /**
     * Parent department names in the same order as mData, so a picker index maps straight to an
     * entry of mData.
     */
    private ArrayList<String> mShangji = new ArrayList<>();
    private List<OaCompanyData.BodyEntity> mData;
    private OaRequestData engine = new OaRequestDataMp();
    private Gson gson;
    private List<SearchNameLists.BodyBean> searchLists = new ArrayList<>();
    private CommonAdapter searchAdapter;
    private int selectItem;
    /**
     * Id of the chosen manager; it stays empty until a search result is tapped or edit mode
     * supplies one, and is sent as is on save.
     */
    private String user_id = "";

    @Override
    protected void init() {
        tv_title_name.setText("新增部门");
        tv_back.setOnClickListener(this);
        tv_company_address.setOnClickListener(this);
        btn_save.setOnClickListener(this);
        btn_seek.setOnClickListener(this);
        Intent intent = getIntent();
        // May be null when the extra is absent; the loop below then leaves mShangji empty.
        mData = (List<OaCompanyData.BodyEntity>) intent.getSerializableExtra("data");
        // 0 means create and 1 means edit; any other value behaves like create.
        type = intent.getIntExtra("type", 0);
        if(type == 1){
            String departmentName = intent.getStringExtra("department_name");
            et_company.setText(departmentName);
            String userName = intent.getStringExtra("department_user_name");
            superior = intent.getStringExtra("department_parent_name");
            tv_company_address.setText(superior);
            tv_company_address.setTextColor(Color.parseColor("#333333"));
            tv_title_name.setText("编辑部门");
            // The placeholder value for a missing manager is not copied into the name field.
            if(!"暂无".equals(userName)) {
                et_name.setText(userName);
            }
            user_id = intent.getStringExtra("user_id");
            // In edit mode parent_id holds the department_id extra and department_id holds the
            // parent_id extra; save sends parent_id first and department_id last to the update
            // call, and the picker can later overwrite department_id.
            parent_id = intent.getIntExtra("department_id",0);
            department_level = intent.getIntExtra("department_level",0);
            department_id = intent.getIntExtra("parent_id",0);

        }
        if (mData != null && mData.size() > 0) {
            for (int i = 0; i < mData.size(); i++) {
                mShangji.add(mData.get(i).getDepartment_name());
            }
        }
    }

    @Override
    protected void loadDatas() {
        // gson and searchAdapter are created here, so search replies in onSuccess depend on this
        // having run.
        gson = new Gson();
        setData();
    }

    @Override
    public void onSuccess(int requestCode, String json) {
        try {
            // The progress dialog is dismissed for every reply, including search replies that
            // never showed one.
            loadDismiss();
            switch (requestCode) {
                case requestSetDepartment:
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // Only code 200 counts as saved and closes the screen; otherwise the
                        // server's msg is shown and the form stays open.
                        if (jsonObject.getInt("code") == 200) {
                            MyToast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            MyToast.makeText(this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        MyToast.makeText(this, "提交失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case requestSearchNameLists:
                    try {
                        // Old results are cleared before parsing, so a failed or empty search
                        // leaves the list empty rather than showing stale rows.
                        searchLists.clear();
                        searchAdapter.notifyDataSetChanged();
                        SearchNameLists searchNameLists = gson.fromJson(json,SearchNameLists.class);
                        if(searchNameLists.getCode() == 200){
                            if(searchNameLists.getBody().size()!=0){
                                searchLists.addAll(searchNameLists.getBody());
                                searchAdapter.notifyDataSetChanged();
                            }
                        }else {
                            MyToast.makeText(this, searchNameLists.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
            }
        } catch (Exception e) {
        }
    }
    /**
     * Builds the manager search list. Each row shows the name, the department and a check mark
     * when the bean's choose flag is set. The adapter reads searchLists directly, so every change
     * to that list must be followed by notifyDataSetChanged.
     */
    private void setData() {
        LinearLayoutManager lm = new LinearLayoutManager(this);
        rv_data.setLayoutManager(lm);
        searchAdapter =
                new CommonAdapter<SearchNameLists.BodyBean>(this, R.layout.search_data_item, searchLists) {
                    @Override
                    protected void convert(ViewHolder holder, final SearchNameLists.BodyBean bean, int pos) {
                        holder.setText(R.id.tv_searchName, bean.getReal_name());

                        holder.setText(R.id.tv_departmentName, bean.getDepartment_name());
                        ImageView iv_selectName = (ImageView) holder.getView(R.id.iv_selectName);

                        if (bean.isChoose()) {
                            iv_selectName.setVisibility(View.VISIBLE);
                        } else {
                            iv_selectName.setVisibility(View.GONE);
                        }
                    }
                };
        rv_data.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
                final SearchNameLists.BodyBean bean = searchLists.get(pos);
                // The tapped person becomes the manager sent on save, and the name field shows
                // their name, which a later search reads.
                user_id =bean.getUser_id();
                et_name.setText(bean.getReal_name());

                // Only the tapped row gets the check mark. Tapping a row that is already chosen
                // only updates user_id and the name field.
                if (!bean.isChoose()) {
                    for (int i = 0; i < searchLists.size(); i++) {
                        if (i == pos) {
                            searchLists.get(i).setChoose(true);

                        } else {
                            searchLists.get(i).setChoose(false);
                        }
                    }
                    searchAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int pos) {
                return false;
            }
        });

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_company_address:
                selectSex();
                break;
            case R.id.btn_save:
                // Validation runs in this order: department name first, then parent. superior is
                // null until the picker is used, unless edit mode filled it from the intent.
                String companyData = et_company.getText().toString().trim();
                if (companyData.length() == 0) {
                    MyToast.makeText(this, "请输入部门名称", Toast.LENGTH_SHORT).show();
                } else if (superior == null) {
                    MyToast.makeText(this, "请选择上级部门", Toast.LENGTH_SHORT).show();
                } else {
                    showNetProgessDialog("", true);
                    if(type ==1){
                        // Edit mode reuses the set request code, so both outcomes go through the
                        // same onSuccess branch; the update call is not sent a level.
                        engine.requestUpdateDepartment(requestSetDepartment,this,parent_id+"",companyData,user_id,department_id+"");
                    }else {

                        engine.requestSetDepartment(requestSetDepartment, this, companyData, department_id + "", department_level + "", user_id);
                    }
                }
                break;
            case R.id.btn_seek:
                String name = et_name.getText().toString().trim();
                if (name.length() == 0) {
                    MyToast.makeText(this, "请输入负责人姓名", Toast.LENGTH_SHORT).show();
                } else {
                    // The first search argument is passed empty, so only the typed name narrows
                    // the search.
                    engine.requestSearchNameLists(requestSearchNameLists, this,"", name);
                }
                break;
        }
    }

    /**
     * Parent department name shown in the form; null means no parent has been chosen yet, and it
     * blocks saving.
     */
    private String superior;
    private int type;
    /**
     * Level and id of the chosen parent, taken from mData by the picker; both stay 0 if neither
     * the picker nor edit mode sets them.
     */
    private int department_level;
    private int department_id;
    private int parent_id;
    /**
     * Opens a single-column picker over mShangji. Picking index n copies the level, id and name of
     * mData entry n into the save fields and shows the name in dark text. Because mShangji was
     * built from mData in the same order, the index lines up; with no names there is nothing to
     * pick.
     */
    private void selectSex() {
        mOptionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                    department_level =mData.get(options1).getDepartment_level();
                    department_id =mData.get(options1).getDepartment_id();
                superior = mData.get(options1).getDepartment_name();
                tv_company_address.setText(superior);
                tv_company_address.setTextColor(Color.parseColor("#333333"));
            }
        }).build();


        mOptionsPickerView.setPicker(mShangji);
        mOptionsPickerView.show();

    }

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_add_newjobs;
    }
}
