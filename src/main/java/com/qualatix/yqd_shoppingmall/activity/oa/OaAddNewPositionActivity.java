/*
 * Screen for creating a job position, or editing one when started with type 1, and assigning it to
 * one or more departments. loadDatas asks the server for the department list and reads the edit
 * values from the intent. When the list arrives, onSuccess fills the department data, marks the
 * current department in edit mode and builds the tag layout through setPostData. Tag selections
 * are turned into department ids in mPostData. The submit button validates the form and sends
 * either a single id or several joined by '#'.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.qualatix.yqd_shoppingmall.been.OaCompanyData;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 新增/编辑职位
 */
public class OaAddNewPositionActivity extends BaseActivity implements View.OnClickListener {

    private static final int requestGetDepartment = 2;
    private static final int requestSetPosition = 5;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.btn_post_save)
    public Button btn_post_save;
    @Bind(R.id.btn_post_add)
    public Button btn_post_add;
    @Bind(R.id.btn_company)
    public Button btn_company;
    @Bind(R.id.ll_post)
    public LinearLayout ll_post;
    @Bind(R.id.et_post_one)
    public EditText et_post_one;
    @Bind(R.id.et_post_two)
    public EditText et_post_two;
    @Bind(R.id.fl_chanpin)
    public FlowTagLayout fl_chanpin;
    /**
     * Department ids to submit; preset in setPostData and replaced on each non-empty tag
     * selection.
     */
    private List<Integer> mPostData = new ArrayList<>();
    private List<String> mShangji = new ArrayList<>();
    private Gson gson;
    private List<OaCompanyData.BodyEntity> mData = new ArrayList<>();
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    /**
     * Starts true so the preset department counts as chosen until the user clears every tag.
     */
    private boolean isChoosePost = true;
    private OaRequestData engine = new OaRequestDataMp();
    private int type;
    private int department_id;
    private int position_id;
    /**
     * One flag per department in list order, true where the id equals department_id; used to
     * precheck tags in edit mode.
     */
    private List<Boolean> mBoolean = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_add_new_position;
    }

    @Override
    protected void init() {
        // The add and save buttons stay hidden, and btn_company acts as the submit button.
        btn_post_add.setVisibility(View.GONE);
        btn_post_save.setVisibility(View.GONE);
        btn_company.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        ll_post.setVisibility(View.VISIBLE);
        tv_title_name.setText("新增职位");
    }

    @Override
    protected void loadDatas() {
        gson = new Gson();

        // The department request is issued before the intent is read; the reply handler then uses
        // type and department_id to preselect.
        engine.requestGetDepartment(requestGetDepartment, this, "");
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
       if(type == 1){
           String zhiwei = intent.getStringExtra("zhiwei");
           String daxiao = intent.getStringExtra("daxiao");
           department_id = intent.getIntExtra("department_id", 0);
          position_id = intent.getIntExtra("position_id",0);
           et_post_one.setText(zhiwei);
           et_post_two.setText("" + daxiao);

       }
    }


    /**
     * Fills the tag layout with department names and presets mPostData: the first department's id
     * when creating, or the intent's department_id when editing.
     */
    private void setPostData() {
        OaAdapterPost mAdapterPost = new OaAdapterPost<String>(this);
        // 2: multiple selection
        fl_chanpin.setTagCheckedMode(2);
        fl_chanpin.setAdapter(mAdapterPost);
        mAdapterPost.onlyAddAll( mShangji);
        mPostData.clear();
        if(type ==0){
            if (mData.size() >0){
                mPostData.add(mData.get(0).getDepartment_id());
            }
        }else {
            mPostData.add(department_id);
        }
        fl_chanpin.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    mPostData.clear();
                    // Selected positions index mData, so tag order must match the order in which
                    // mShangji and mData were filled; for example, tags 0 and 2 give the ids of
                    // the first and third departments.
                    for (int i : selectedList) {
                        mPostData.add(mData.get(i).getDepartment_id());
                    }
                    isChoosePost = true;
                } else {
                    // With nothing selected, mPostData keeps its previous ids, but this flag stops
                    // submission.
                    isChoosePost = false;
                }
            }
        });
    }

    @Override
    public void onSuccess(int requestCode, String json) {
        try {
            loadDismiss();
            switch (requestCode) {
                case requestGetDepartment:
                    OaCompanyData companyData = gson.fromJson(json, OaCompanyData.class);
                    if (companyData.getCode() == 200) {
                        mData.clear();
                        mData.addAll(companyData.getBody());
                        mShangji.clear();
                        for (int i = 0; i < companyData.getBody().size(); i++) {
                            mShangji.add(companyData.getBody().get(i).getDepartment_name());
                            // In create mode department_id is 0, so a flag is true only for a
                            // department whose id is 0.
                            if(department_id == companyData.getBody().get(i).getDepartment_id()){
                                mBoolean.add( true);
                            }else {
                                mBoolean.add( false);
                            }
                        }
                        if(type ==1){
                            fl_chanpin.setBolData(mBoolean);
                        }
                        setPostData();
                    }
                    break;
                case requestSetPosition:
                    JSONObject jsonObject = new JSONObject(json);
                    // On code 200 the screen closes and a success toast shows; otherwise the
                    // server's msg is shown.
                    if (jsonObject.getInt("code") == 200) {
                        finish();
                        MyToast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show();
                    } else {
                        MyToast.makeText(this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        } catch (Exception e) {
            // Any parse or response error, including a missing code field, ends in one generic
            // toast.
            e.printStackTrace();
            MyToast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks the name, the size and the department choice in that order, then sends. Edit mode
     * always sends the joined id string; create mode sends a lone id as plain text and several ids
     * as a joined string.
     */
    private void sendPostData() {
        String post_one = et_post_one.getText().toString().trim();
        String post_two = et_post_two.getText().toString().trim();
        if (post_one.length() == 0) {
            MyToast.makeText(this,"请输入职位名称", Toast.LENGTH_SHORT).show();
        } else if (post_two.length() == 0) {
            MyToast.makeText(this, "请输入职位大小", Toast.LENGTH_SHORT).show();
        } else if (!isChoosePost) {
            MyToast.makeText(this, "请选择隶属部门", Toast.LENGTH_SHORT).show();
        } else {
            showNetProgessDialog("", false);
            if(type ==1){
                engine.requestUpdatePosition(requestSetPosition, this,""+ position_id,post_one,getChoosePostData(),post_two);
            }else {

                if (mPostData.size() == 1) {
                    engine.requestSetPosition(requestSetPosition, this,post_one, mPostData.get(0) + "", post_two);
                } else {
                    engine.requestSetPosition(requestSetPosition, this,post_one, getChoosePostData(), post_two);
                }
            }
        }
    }

    /**
     * Joins the ids with '#' and cuts the trailing one: [3, 7] gives "3#7#" and then "3#7". Needs
     * at least one id, because with none the end index is -1 and substring throws.
     */
    private String getChoosePostData() {
        StringBuffer ids = new StringBuffer();
        for (int i = 0; i < mPostData.size(); i++) {
            ids.append(mPostData.get(i));
            ids.append("#");
        }
        return ids.toString().substring(0, ids.toString().length() - 1);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_company:
                // An empty name list means the department reply has not arrived or was not
                // accepted, so submitting is blocked.
                if (mShangji.size() == 0) {
                    MyToast.makeText(this, "上级部门没有数据", Toast.LENGTH_LONG).show();
                } else {
                    sendPostData();
                }
                break;
        }
    }
}
