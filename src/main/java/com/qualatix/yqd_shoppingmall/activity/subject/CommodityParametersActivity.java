/*
 * Lets the user view and submit the descriptive parameters of one goods item, identified by the
 * guid extra. init fills field 1 from the shopName extra, asks the engine for the stored
 * parameters with request id 11 and shows a blocking loading dialog; onSuccess then fills fields 2
 * to 12 from the first returned entry. Both the submit button and the title's left control check
 * field 1, then send fields 2 to 12 through the edit call when type is 1 or through the add call
 * otherwise. A success reply returns the trimmed field 1 text to the caller as "codes" with result
 * code 2 and closes the page; the dialog is dismissed on each reply or failure.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.ParmetersEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品参数页面
 */
@ModuleAnnotation("APP")
public class CommodityParametersActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request ids handed to the engine and matched again in onSuccess; both submit paths use 1,
     * while the initial fetch uses the literal 11.
     */
    private static final int requestAddGoodsParameter = 1;
    private static final int requestCreateGUID = 2;
    @Bind(R.id.tv_title_left)
    public TextView tv_title_left;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.et_parameters1)
    public EditText et_parameters1;
    @Bind(R.id.et_parameters2)
    public EditText et_parameters2;
    @Bind(R.id.et_parameters3)
    public EditText et_parameters3;
    @Bind(R.id.et_parameters4)
    public EditText et_parameters4;
    @Bind(R.id.et_parameters5)
    public EditText et_parameters5;
    @Bind(R.id.et_parameters6)
    public EditText et_parameters6;
    @Bind(R.id.et_parameters7)
    public EditText et_parameters7;
    @Bind(R.id.et_parameters8)
    public EditText et_parameters8;
    @Bind(R.id.et_parameters9)
    public EditText et_parameters9;
    @Bind(R.id.et_parameters10)
    public EditText et_parameters10;
    @Bind(R.id.et_parameters11)
    public EditText et_parameters11;
    @Bind(R.id.et_parameters12)
    public EditText et_parameters12;
    @Bind(R.id.btn_submit_parameters)
    public Button btn_submit_parameters;
    /**
     * Passed unchanged to both the fetch and the submit calls, so a missing extra sends null to
     * the engine.
     */
    private String guid;
    /**
     * 1 selects edit mode, where the submit uses requestDoGoodEditQuality; any other value,
     * including the default 0 when the extra is absent, uses requestAddGoodsParameter.
     */
    private int type;
    /**
     * Set from the trimmed field 1 text just before a submit, and read back only when the success
     * reply arrives.
     */
    private String et_paradata;
    private Gson gson;
    private WeartogetherEngine engine= new WeartogetherEngineImp();
    private LoadingDailogs dailogs;

    @Override
    protected int getContentId() { return R.layout.commodity_parameters_activity; }

    @Override
    protected void init() {
        super.init();
        tv_title_name.setText("商品参数");
        btn_submit_parameters.setOnClickListener(this);
        tv_title_left.setOnClickListener(this);

        Intent intent = getIntent();
        guid = intent.getStringExtra("guid");
        type = intent.getIntExtra("type",0);
        gson = new Gson();
        /*****填入此前填的编号*****/
        String shopName = intent.getStringExtra("shopName");
        // Field 1 is never sent as a parameter; it only gates submitting and is the value returned
        // to the caller.
        et_parameters1.setText(shopName);

        if(type==1){
            /***获取商品参数****/
            engine.requestGoodEditQuality(11,this,guid);
        }else{
            /***获取商品参数****/
            engine.requestGoodEditQuality(11,this,guid);
        }
        // The dialog cannot be cancelled, so the page stays blocked until onSuccess or onFailure
        // dismisses it.
        dailogs = new LoadingDailogs.Builder(this).setMessage("数据加载中").setCancelable(false) .create();
        dailogs.show();
    }

    @Override
    public void onSuccess(int requestId, String result) {
        super.onSuccess(requestId, result);
        // Replies are told apart only by request id; an id not listed here does nothing beyond the
        // call to the base method.
        switch (requestId){
            case 11:
                try{
                    // Dismissed before parsing so the dialog closes even if parsing throws. The
                    // exception is caught; when editing, the page is closed so empty fields are
                    // not submitted over the stored parameters.
                    dailogs.dismiss();
                    final ParmetersEntity pe = gson.fromJson(result,ParmetersEntity.class);
                    if (pe.getCode()==200 && !pe.getData().isEmpty()){
                        // Only the first entry is shown. An empty data list (nothing stored yet)
                        // leaves fields 2 to 12 empty. Field 1 is never taken from the reply and
                        // keeps shopName.
                        ParmetersEntity.DataEntity parameters = pe.getData().get(0);
                        et_parameters2.setText(parameters.getGoods_identification_mark());
                        et_parameters3.setText(parameters.getGoods_main_stone_material());
                        et_parameters4.setText(parameters.getGoods_principal_fraction());
                        et_parameters5.setText(parameters.getGoods_main_stone_shape());
                        et_parameters6.setText(parameters.getGoods_secondary_stone_material());
                        et_parameters7.setText(parameters.getGoods_sub_fraction());
                        et_parameters8.setText(parameters.getGoods_neatness());
                        et_parameters9.setText(parameters.getGoods_color());
                        et_parameters10.setText(parameters.getGoods_cut());
                        et_parameters11.setText(parameters.getGoods_mosaic_materia());
                        et_parameters12.setText(parameters.getGoods_service());
                        Log.e("print","onSuccess: ");
                    }
                }catch (Exception e){
                    if (type == 1) {
                        MyToast.makeText(CommodityParametersActivity.this, "商品参数加载失败", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
                break;
            //提交商品参数
            case requestAddGoodsParameter:
                try {
                    dailogs.dismiss();
                    try {
                        final JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        // Both 200 and 2000 count as success. Any other code, for example 500,
                        // shows the failure toast, leaves the dialog closed and keeps the page
                        // open so the user can submit again.
                        if (code==200||code==2000){
                            MyToast.makeText(CommodityParametersActivity.this, "商品参数提交成功", Toast.LENGTH_SHORT).show();

                            /**返回商品编号**/
                            Intent intent = new Intent();
                            intent.putExtra("codes", et_paradata);
                            // The caller reads result code 2 and the "codes" extra; finish must
                            // follow setResult for the caller to receive them.
                            setResult(2, intent);
                            finish();
                        }else{
                            MyToast.makeText(CommodityParametersActivity.this, "商品参数提交失败", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }catch (Exception e){
                }
                break;
            case requestCreateGUID:
                try {
                    try {
                        final JSONObject jsonObject = new JSONObject(result);
                        jsonObject.getInt("code");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }catch (Exception e){
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit_parameters:
                // Only whitespace counts as empty: "  " trims to length 0 and is refused with a
                // toast, with no dialog and no request.
                if(et_parameters1.getText().toString().trim().length() == 0){
                    MyToast.makeText(this, "请填写商品款号", Toast.LENGTH_SHORT).show();
                }else {

                    // Shown before the request so the blocking dialog covers the wait; it is
                    // closed in onSuccess for id 1 or in onFailure.
                    dailogs.show();
                    /****提交参数***/
                    et_paradata = et_parameters1.getText().toString().trim();
                    if (type == 1) {
                        // Arguments follow the engine's order, not the field order: field 2, two
                        // empty strings, field 11, fields 3, 4, 5, then 8, 9, 10, then 6, 7 and
                        // finally 12. Appending "" to field 2's text does not change it.
                        engine.requestDoGoodEditQuality(requestAddGoodsParameter, this, guid, et_parameters2.getText().toString() + "", "", "", et_parameters11.getText().toString(), et_parameters3.getText().toString(), et_parameters4.getText().toString(), et_parameters5.getText().toString(), et_parameters8.getText().toString(), et_parameters9.getText().toString(), et_parameters10.getText().toString(), et_parameters6.getText().toString(), et_parameters7.getText().toString(), et_parameters12.getText().toString());
                    } else {
                        engine.requestAddGoodsParameter(requestAddGoodsParameter, this, guid, et_parameters2.getText().toString() + "", "", "", et_parameters11.getText().toString(), et_parameters3.getText().toString(), et_parameters4.getText().toString(), et_parameters5.getText().toString(), et_parameters8.getText().toString(), et_parameters9.getText().toString(), et_parameters10.getText().toString(), et_parameters6.getText().toString(), et_parameters7.getText().toString(), et_parameters12.getText().toString());
                    }
                }

                break;
            // Tapping the title's left control runs the same check and submission as the button,
            // so this control closes the page only after field 1 is filled and a submit reply
            // reports success.
            case R.id.tv_title_left:/**提交参数****/
                /**
                 * 这里要做校验,只要填入了商品编号，就把此商品编号带到创建商品页面，如果没有填写，就不能提交
                 */
                if(et_parameters1.getText().toString().trim().length() == 0){
                    MyToast.makeText(this, "请填写商品款号", Toast.LENGTH_SHORT).show();
                }else{
                    dailogs.show();
                    /*****提交参数***/
                    et_paradata = et_parameters1.getText().toString().trim();
                    if (type==1){
                        engine.requestDoGoodEditQuality(requestAddGoodsParameter,this,guid,et_parameters2.getText().toString() + "","","",et_parameters11.getText().toString(),et_parameters3.getText().toString(),et_parameters4.getText().toString(),et_parameters5.getText().toString(),et_parameters8.getText().toString(),et_parameters9.getText().toString(),et_parameters10.getText().toString(),et_parameters6.getText().toString(),et_parameters7.getText().toString(),et_parameters12.getText().toString());
                    }else{
                        // Same argument order as the button's add call; keep the two call sites in
                        // step if the engine signature changes.
                        engine.requestAddGoodsParameter(requestAddGoodsParameter,this,guid,et_parameters2.getText().toString(),"","",et_parameters11.getText().toString(),et_parameters3.getText().toString(),et_parameters4.getText().toString(),et_parameters5.getText().toString(),et_parameters8.getText().toString(),et_parameters9.getText().toString(),et_parameters10.getText().toString(),et_parameters6.getText().toString(),et_parameters7.getText().toString(),et_parameters12.getText().toString());
                    }

                }
                break;
        }
    }

    @Override
    public void onFailure(int requestId, String error) {
        super.onFailure(requestId, error);
        // The checks skip dismiss when no dialog exists or it is no longer showing.
        if(dailogs!=null&&dailogs.isShowing()){
            dailogs.dismiss();
        }
    }

}
