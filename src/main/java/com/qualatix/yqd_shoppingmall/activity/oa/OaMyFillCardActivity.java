/*
 * Screen for applying to make up a missed attendance punch. loadDatas reads the punch record
 * (time, punch_time, attendlog_id) and this month's counts from the launching Intent, shows them,
 * and requests the approver list. onSuccess routes each engine reply by its request code: code 2
 * fills the approver RecyclerView, and code 3 closes the screen after a successful submission.
 * onClick checks that submissions remain and that a reason was typed, then sends the application
 * using the values saved from the Intent.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.Oa_LcShenPiAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.LcShepPiEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OaMyFillCardActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_number)
    public TextView tv_number;
    @Bind(R.id.tv_time)
    public TextView tv_time;
    @Bind(R.id.et_massage)
    public EditText et_massage;
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.btn_post)
    public Button btn_post;
    private OaRequestData engine = new OaRequestDataMp();
    /**
     * Approver rows shown by the adapter that setSpData attaches; onSuccess refills this list for
     * request code 2.
     */
    private List<LcShepPiEntity.BodyEntity> mData = new ArrayList<>();
    /**
     * Request codes are passed to the engine and come back as requestCode in onSuccess, which
     * switches on them to tell the approver-list reply (2) from the submission reply (3).
     */
    private static final int requestMyselfApprovalShow=2;
    private static final int requestMyselfApproval=3;
    private Gson gson;
    private String time,punch_time;
    /**
     * All three default to 0 when the launching Intent omits them, and left_times of 0 blocks
     * submission in onClick.
     */
    private int exceptional_count,left_times,attendlog_id;

    @Override
    protected void init() {
        tv_title_name.setText("补卡申请");
        tv_back.setOnClickListener(this);
        btn_post.setOnClickListener(this);
    }

    @Override
    protected void loadDatas() {
        Intent intent = getIntent();
        time = intent.getStringExtra("time");
        exceptional_count = intent.getIntExtra("exceptional_count",0);
        left_times = intent.getIntExtra("left_times",0);
        punch_time = intent.getStringExtra("punch_time");
        attendlog_id= intent.getIntExtra("attendlog_id",0);
        // With exceptional_count 2 and left_times 1, this reads 本月已申请2次补卡，还剩1次, meaning two
        // applications made this month and one left.
        tv_number.setText("(本月已申请"+exceptional_count+"次补卡，还剩"+left_times+"次)");
        tv_time.setText(Utils.timedate(time));


        engine.requestMyselfApprovalShow(requestMyselfApprovalShow,this);
        // onSuccess closes this dialog with loadDismiss, whichever request code the reply carries.
        showNetProgessDialog("数据加载中",false);
        gson = new Gson();
    }

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_my_fill_card;
    }
    /**
     * Called from onSuccess after mData is refilled. Each call attaches a new Oa_LcShenPiAdapter
     * instead of notifying an existing one.
     */
    private void setSpData(){
        CustomLinearLayoutManager customLinearLayoutManager=new CustomLinearLayoutManager(this);
        customLinearLayoutManager.setScrollEnabled(false);
        rv_data.setLayoutManager(customLinearLayoutManager);
        rv_data.setAdapter(new Oa_LcShenPiAdapter(this, R.layout.set_approval_person_item, mData));
    }
    @Override
    public void onSuccess(int requestCode, String response) {
        try{
            loadDismiss();
            switch (requestCode){
                case requestMyselfApprovalShow:
                    LcShepPiEntity entity=gson.fromJson(response,LcShepPiEntity.class);
                    // mData is cleared before the code check, so a non-200 reply leaves the list
                    // empty and attaches no new adapter.
                    mData.clear();
                    if(entity.getCode()==200){
                        mData.addAll(entity.getBody());
                        setSpData();
                    }
                    break;
                case requestMyselfApproval:
                    try {
                        JSONObject jsonObject=new JSONObject(response);
                        // On code 200 the screen closes. Any other code shows the server's message
                        // field and keeps the form open for another try. A malformed body is
                        // caught here and only logged, so the dialog is already gone but no toast
                        // appears.
                        if(jsonObject.getInt("code")==200){
                            MyToast.makeText(this,"补卡成功",Toast.LENGTH_SHORT).show();
                            finish();
                        }else {
                            MyToast.makeText(this,jsonObject.getString("message"),Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
            MyToast.makeText(this,"数据加载失败",Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_post:
                // The quota check uses the left_times value passed in at launch; it is not
                // refreshed after a submission.
                if(left_times==0){
                    MyToast.makeText(this,"本月补卡次数已用完",Toast.LENGTH_SHORT).show();
                }else{
                    String reason=et_massage.getText().toString().trim();
                    if(reason.length()==0){
                        MyToast.makeText(this,"请输入缺卡原因",Toast.LENGTH_SHORT).show();
                    }else{
                        // Only reason, punch_time, time and attendlog_id vary; the other arguments
                        // are fixed literals. Concatenating with "" turns a missing extra into the
                        // text "null" rather than a null reference.
                        engine.requestMyselfApproval(requestMyselfApproval,this,"1","",reason,""+punch_time,""+time,"0","0","0","0","00","0",attendlog_id,0);
                        // The dialog stays up until onSuccess calls loadDismiss for request code
                        // 3.
                        showNetProgessDialog("",true);
                    }
                }
                break;
        }
    }
}
