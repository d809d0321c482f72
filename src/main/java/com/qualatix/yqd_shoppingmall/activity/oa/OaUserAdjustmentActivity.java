/*
 * Lets the user move an employee to another department and position. loadDatas reads user_id from
 * the intent and requests the employee's details and the department list; the details response
 * fills the labels and both ids and then requests the positions for that department. Picking a
 * department stores its id and requests its positions again, and picking a position stores its id.
 * Submit sends user_id with the current position_id and department_id, and closes the screen when
 * the server reports success.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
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
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OaUserAdjustmentActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes switched on in onSuccess to tell the four kinds of response apart.
     */
    private static final int requestGetPositionList = 1;
    private static final int requestGetDepartment = 8;
    private static final int requestWork_list = 88;
    private static final int requestEdit_user = 99;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_bumen)
    public TextView tv_bumen;
    @Bind(R.id.tv_user_name)
    public TextView tv_user_name;
    @Bind(R.id.btn_post)
    public Button btn_post;
    @Bind(R.id.tv_zhiwei)
    public TextView tv_zhiwei;

    private Gson gson;
    private OaRequestData engine = new OaRequestDataMp();//网络请求

    /**
     * Each model list is kept parallel to a string list: mData to mZhiWeiData and mBumenData to
     * mBumenString. A picker returns index options1 into the string list, and the same index is
     * used to read the id from the model list.
     */
    private List<OaCompanyData.BodyEntity> mData = new ArrayList<>();
    private List<OaCompanyData.BodyEntity> mBumenData = new ArrayList<>();
    private ArrayList<String> mBumenString = new ArrayList<>();
    private ArrayList<String> mZhiWeiData = new ArrayList<>();
    private String user_id, real_name;
    /**
     * Both ids stay 0 until the details response or a picker sets them, and submit sends whatever
     * they hold at that moment.
     */
    private int department_id, position_id;


    @Override
    protected int getContentId() {
        return R.layout.oa_activity_user_adjustment;
    }

    @Override
    protected void init() {
        tv_title_name.setText("员工调整");
        tv_back.setOnClickListener(this);
        btn_post.setOnClickListener(this);
        tv_bumen.setOnClickListener(this);
        tv_zhiwei.setOnClickListener(this);


    }

    @Override
    protected void loadDatas() {
        // getStringExtra returns null when the extra is missing, and that null is then passed to
        // both the details and the submit requests.
        user_id = getIntent().getStringExtra("user_id");
        showNetProgessDialog("", true);
        engine.requestWork_list(requestWork_list, this, user_id);//员工详情
        engine.requestGetDepartment(requestGetDepartment, this, "");//部门
        // Only the position and department cases in onSuccess parse with Gson; the details and
        // submit responses are read with JSONObject.
        gson = new Gson();

    }

    @Override
    public void onSuccess(int requestCode, String result) {
        try {
            loadDismiss();
            OaCompanyData musicData;
            switch (requestCode) {
                case requestGetPositionList://职位
                    musicData = gson.fromJson(result, OaCompanyData.class);
                    // Both lists are cleared before the code is checked, so a non-200 reply leaves
                    // the position picker empty.
                    mData.clear();
                    mZhiWeiData.clear();
                    if (musicData.getCode() == 200) {
                        mData.addAll(musicData.getBody());
                        // Names are added in the same order as mData, which keeps the picker index
                        // and the model index aligned.
                        for (int i = 0; i < mData.size(); i++) {
                            mZhiWeiData.add(mData.get(i).getPosition_name());
                        }
                    }
                    break;
                case requestGetDepartment://部门
                    musicData = gson.fromJson(result, OaCompanyData.class);
                    mBumenData.clear();
                    mBumenString.clear();
                    if (musicData.getCode() == 200) {
                        mBumenData.addAll(musicData.getBody());
                        for (int i = 0; i < mBumenData.size(); i++) {
                            mBumenString.add(mBumenData.get(i).getDepartment_name());
                        }
                    }
                    break;
                case requestWork_list://员工详情
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("code") == 200) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("list");
                            real_name = jsonObject1.getString("real_name");
                            tv_user_name.setText(real_name);
                            tv_zhiwei.setText(jsonObject1.getString("position_name"));
                            tv_bumen.setText(jsonObject1.getString("department_name"));
                            // The ids are read after the labels are set; if either key is missing,
                            // getInt throws, the inner catch handles it, and no position request
                            // is sent.
                            department_id = jsonObject1.getInt("department_id");
                            position_id = jsonObject1.getInt("position_id");
                            //调用获取职位，传部门id
                            engine.requestGetOaPositionLists(requestGetPositionList, this, department_id);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                case requestEdit_user://修改
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // Success closes the screen; any other code keeps it open and shows the
                        // server's msg.
                        if (jsonObject.getInt("code") == 200) {
                            MyToast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }else{
                            MyToast.makeText(this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back://返回
                finish();
                break;
            case R.id.tv_bumen://选择部门
                ChooseType();
                break;
            case R.id.tv_zhiwei://选择职位
                ChooseZhiweiData();
                break;
            case R.id.btn_post://提交
                showNetProgessDialog("", true);
                // Sends the ids currently held, whether they came from the details response or
                // from the pickers.
                engine.requestEdit_user(requestEdit_user, this, user_id, position_id, department_id);//修改
                break;
        }
    }

    //选择部门
    private void ChooseType() {

        OptionsPickerView pvOptions = new OptionsPickerBuilder(OaUserAdjustmentActivity.this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String bumen = mBumenString.get(options1);
                        // options1 indexes mBumenString and mBumenData alike, since both were
                        // filled in the same loop.
                        department_id = mBumenData.get(options1).getDepartment_id();

                        showNetProgessDialog("", true);
                        // The reply replaces mData and mZhiWeiData, so the position picker opened
                        // afterwards lists the new department's positions.
                        engine.requestGetOaPositionLists(requestGetPositionList, OaUserAdjustmentActivity.this, department_id);

                        tv_bumen.setText(bumen);
                        // Once a value is picked, the label's text colour is set to #333333.
                        tv_bumen.setTextColor(Color.parseColor("#333333"));
                    }
                })

                .build();

        // The picker is given the department names held at the moment of the call, so it is empty
        // if the department response has not yet been handled.
        pvOptions.setPicker(mBumenString);
        pvOptions.show();
    }

    private void ChooseZhiweiData() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(OaUserAdjustmentActivity.this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String zhiwei = mZhiWeiData.get(options1);
                        // The index is valid for mData because mZhiWeiData was built from mData in
                        // the same order.
                        position_id = mData.get(options1).getPosition_id();
                        tv_zhiwei.setText(zhiwei);
                        tv_zhiwei.setTextColor(Color.parseColor("#333333"));
                    }
                })

                .build();

        pvOptions.setPicker(mZhiWeiData);
        pvOptions.show();
    }
}
