/*
 * Screen where a user records a payment received against a project. init reads the project id and
 * three amount strings from the launching Intent, shows them in one summary line, and sets up the
 * back and submit buttons. On submit, onClick checks the amount, asks for confirmation, shows a
 * progress dialog and sends the entry through the engine with request id 11. The reply for that id
 * is handled in onSuccess. It closes the progress dialog, then finishes the screen on code 200 or
 * shows the server's message.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.CommomDialog;
import com.qualatix.yqd_shoppingmall.utils.EditTextJudgeNumberWatcher;

import org.json.JSONException;
import org.json.JSONObject;

public class OaLntoTheCollectionActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;//标题名称
    @Bind(R.id.tv_back)
    public ImageView tv_back;//返回键
    @Bind(R.id.tv_money)
    public TextView tv_money;//待收款
    @Bind(R.id.et_money)
    public EditText et_money;//输入金额
    @Bind(R.id.et_beizhu)
    public EditText et_beizhu;//备注
    @Bind(R.id.btn_post)
    public Button btn_post;//提交
    @Bind(R.id.et_songDay)
    public EditText et_songDay;//送货日期
    /**
     * Stays 0 when the Intent has no project_id, because that is the default passed to
     * getIntExtra.
     */
    private int project_id;//项目ID
    /**
     * Kept as the strings the Intent carried. amount_collected is the upper limit checked on
     * submit.
     */
    private String amount_collected, paid_money, amount_audited;//金额
    private OaRequestData engine = new OaRequestDataMp();
    /**
     * Passed to the engine and matched in onSuccess to recognise this request's reply.
     */
    private final static int requestAddMakeCollections = 11;

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_into_the_collection;
    }

    @Override
    protected void init() {
        tv_title_name.setText("录入收款");
        et_money.addTextChangedListener(new EditTextJudgeNumberWatcher(et_money));
        Intent intent = getIntent();
        project_id = intent.getIntExtra("project_id", 0);
        amount_collected = intent.getStringExtra("amount_collected");
        paid_money = intent.getStringExtra("paid_money");
        amount_audited = intent.getStringExtra("amount_audited");
        // Built from the raw strings, so a missing extra appears as the text "null" by Java string
        // concatenation.
        tv_money.setText("已收款" + paid_money + ",待收款 " + amount_collected + "，待审批金额 " + amount_audited);
        tv_back.setOnClickListener(this);
        btn_post.setText("提   交");
        btn_post.setOnClickListener(this);
    }

    @Override
    public void onSuccess(int reqId, String result) {
        try {
            // Runs before parsing, so the progress dialog closes even when the reply is not valid
            // JSON.
            loadDismiss();
            switch (reqId) {
                case requestAddMakeCollections:
                    try {
                        JSONObject object = new JSONObject(result);
                        // Only code 200 counts as success. Any other code shows msg and leaves the
                        // screen open, so the user can edit and submit again.
                        if (object.getInt("code") == 200) {
                            MyToast.makeText(OaLntoTheCollectionActivity.this, "操作成功", Toast.LENGTH_LONG).show();
                            finish();
                        } else {
                            MyToast.makeText(OaLntoTheCollectionActivity.this, object.getString("msg"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // The request may already have been saved when the reply cannot be parsed,
                        // so the user is asked to refresh rather than submit again.
                        MyToast.makeText(OaLntoTheCollectionActivity.this, "提交结果未知，请刷新后确认", Toast.LENGTH_LONG).show();
                    }
                    break;
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_post: {
                String money = et_money.getText().toString().trim();
                String beizhu = et_beizhu.getText().toString().trim();
                String songDay = et_songDay.getText().toString().trim();
                // The checks run in order: empty, then zero, then greater than amount_collected.
                // For example, with amount_collected "500", "600" is rejected, and "500" or "0.5"
                // go on to the confirmation dialog.
                if (money.length() == 0) {
                    MyToast.makeText(OaLntoTheCollectionActivity.this, "请输入收款金额", Toast.LENGTH_LONG).show();
                } else if (Double.parseDouble(money) == 0) {
                    MyToast.makeText(OaLntoTheCollectionActivity.this, "收款金额不能等于0", Toast.LENGTH_LONG).show();
                }
                else if (Double.parseDouble(money)> Double.parseDouble(amount_collected)){
                    MyToast.makeText(OaLntoTheCollectionActivity.this, "输入金额不能大于待收款金额", Toast.LENGTH_LONG).show();
                }
                else {
                    // Nothing is sent until the user confirms. Cancelling only closes the dialog.
                    new CommomDialog(OaLntoTheCollectionActivity.this, R.style.dialog, "一旦提交不可修改", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                dialog.dismiss();
                                // Closed again in onSuccess. This screen has no remit-time
                                // field, so the payment counts as arrived when it is entered.
                                showNetProgessDialog("", true);
                                // The project id and the time are sent as strings. The time is in
                                // whole seconds, so 1234567890123 ms becomes "1234567890".
                                engine.requestAddMakeCollections(requestAddMakeCollections, OaLntoTheCollectionActivity.this, project_id + "", money, beizhu, songDay, System.currentTimeMillis() / 1000 + "");
                            } else {
                                dialog.dismiss();
                            }
                        }
                    }).setTitle("提示").show();
                }
            }
            // Ends the btn_post case. It sits outside the case's braces, so control does not fall
            // through to default.
            break;
            default:
                break;
        }
    }
}
