/*
 * Loads a shop's points settings from the server into four text fields and two switches, then lets
 * the user edit and save them. init requests the current values under request code 99, and
 * onSuccess fills the form when that reply arrives. The release button validates the four fields
 * and sends them, with the two switch states, under request code 1; that reply closes the screen
 * on success. mKanJia and mJifen are shared by the switch listeners, the load reply and the save
 * request, and each holds 1 or 0.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.SlipButton;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class SetIntegralActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.et_jf)
    public EditText et_jf;
    @Bind(R.id.et_day)
    public EditText et_day;
    @Bind(R.id.et_dk)
    public EditText et_dk;
    @Bind(R.id.et_bl)
    public EditText et_bl;
    @Bind(R.id.slip)
    public SlipButton slip;
    @Bind(R.id.sb_xt)
    public SlipButton sb_xt;
    @Bind(R.id.btn_release)
    public Button btn_release;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    /**
     * 开启砍价:1:开启,0:关闭
     */
    private int mKanJia = 0;
    /**
     * 开启积分系统:1:开启,0:关闭
     */
    private int mJifen = 0;

    @Override
    protected int getContentId() {
        return R.layout.activity_integral;
    }
    private LoadingDailogs loadingDailogs;
    private WeartogetherEngine engine = new WeartogetherEngineImp();

    @Override
    protected void init() {
        tv_back.setOnClickListener(this);
        btn_release.setOnClickListener(this);
        tv_title_name.setText("积分设置");
        /**
         * 开起砍价按钮
         */
        slip.SetOnChangedListener(new SlipButton.OnChangedListener() {
            // Keeps mKanJia in step with the switch, so the save request sends its current state
            // as 1 or 0.
            @Override
            public void OnChanged(boolean CheckState)
            {
                if(CheckState){
                    mKanJia = 1;
                }else{
                    mKanJia = 0;
                }
            }
        });
        /**
         * 开启积分系统
         */
        sb_xt.SetOnChangedListener(new SlipButton.OnChangedListener() {
            @Override
            public void OnChanged(boolean CheckState) {
                if(CheckState){
                    mJifen = 1;
                }else{
                    mJifen = 0;
                }
            }
        });
        /**
         * 数据加载窗体
         */
        loadingDailogs = new LoadingDailogs.Builder(this)
                .setMessage("数据加载中..")
                .setCancelable(true).create();
        // The dialog is shown before the load request and dismissed in onSuccess or onFailure. The
        // save request reuses it, so it has to be created here first.
        loadingDailogs.show();
        engine.requestGetIntegralData(99, this, SPEngine.getSPEngine().getUserInfo().getShop_id());
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        // Request code 1 is the save reply and 99 is the initial load reply; any other code is
        // ignored.
        switch (requestCode){
            case 1:
                if(loadingDailogs!=null && loadingDailogs.isShowing())
                    loadingDailogs.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // Only code 200 counts as saved, and the activity then closes. Any other code
                    // keeps the form open for another try.
                    if(code==200) {
                        MyToast.makeText(this, "设置成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }else{
                        MyToast.makeText(this, "设置失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 99:
                if(loadingDailogs!=null && loadingDailogs.isShowing())
                    loadingDailogs.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if(code==200){
                        JSONObject object = jsonObject.getJSONObject("body");
                        et_jf.setText(object.getString("money_integral"));
                        et_day.setText(object.getString("integral_time"));
                        et_bl.setText(object.getString("order_integral"));
                        et_dk.setText(object.getString("integral_money"));
                        // Switches and flags are only turned on here: a value other than 1 leaves
                        // both at their default, off and 0. The flag is assigned right next to
                        // setCheck, so it matches the switch without depending on the change
                        // listener.
                        if (object.getInt("cut_price")==1){
                            slip.setCheck(true);
                            mKanJia = 1;
                        }
                        if (object.getInt("integral_status")==1){
                            sb_xt.setCheck(true);
                            mJifen = 1;
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onFailure(int requestCode, String response) {
        // The dialog is dismissed for either request code, after the base class has handled the
        // failure.
        super.onFailure(requestCode, response);
        if(loadingDailogs!=null && loadingDailogs.isShowing())
            loadingDailogs.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_release:
                getEdiData();
                break;
        }
    }
    /**
     * Reads the four fields and stops at the first rule that fails, showing a toast. The save
     * request is sent only when every check passes.
     */
    private void getEdiData() {
        String money =et_jf.getText().toString().trim();//消费积分比例
        String day =et_day.getText().toString().trim();//积分有效期
        String jf =et_bl.getText().toString().trim();//积分抵扣比例
        String dk =et_dk.getText().toString().trim();//积分抵扣金额比例
        // The empty checks run first so that substring(0,1) below always has a character to read.
        // For example, money "05" passes the empty check and is then rejected by the leading-zero
        // check, while "50" goes on.
        if(money.length()==0){
            MyToast.makeText(this,"请输入积分比例",Toast.LENGTH_SHORT).show();
        }else if(day.length()==0){
            MyToast.makeText(this,"请输入积分有效期",Toast.LENGTH_SHORT).show();
        }else if(jf.length()==0){
            MyToast.makeText(this,"请输入积分抵扣金额比例",Toast.LENGTH_SHORT).show();
        } else if(dk.length()==0){
            MyToast.makeText(this,"请输入积分抵扣比例",Toast.LENGTH_SHORT).show();
        }else if(money.substring(0,1).equals("0")){
            MyToast.makeText(this,"积分比例首位数不能为0",Toast.LENGTH_SHORT).show();
        }else if(day.substring(0,1).equals("0")){
            MyToast.makeText(this,"积分有效期首位数不能为0",Toast.LENGTH_SHORT).show();
        }else if(dk.substring(0,1).equals("0")){
            MyToast.makeText(this,"积分抵扣金额比例首位数不能为0",Toast.LENGTH_SHORT).show();
        }else if(jf.substring(0,1).equals("0")){
            MyToast.makeText(this,"积分抵扣比例首位数不能为0",Toast.LENGTH_SHORT).show();
        }else if(Integer.parseInt(jf) > 100){
            Toast.makeText(this,"请输入积分抵扣金额比例不能大于100",Toast.LENGTH_SHORT).show();
        }else{
            loadingDailogs.show();
           // Arguments go in this order: shop id, then the et_jf, et_dk, et_bl and et_day texts,
           // then the two flags as strings, so mKanJia 1 becomes "1". The reply is handled under
           // code 1 in onSuccess.
           engine.requestUpdateOrInsertIntegralData(1,this, SPEngine.getSPEngine().getUserInfo().getShop_id(),money ,dk,jf, day,mKanJia+""+"",mJifen+"");

        }
    }
}
