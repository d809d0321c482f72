/*
 * Lets the user allow or refuse a refund for the record whose ID arrives in the launching intent,
 * with a required remark. Tapping the status row opens a two-option picker that writes the chosen
 * label into both the status field and the hidden success panel. Confirm checks that the remark
 * and status are not empty, maps the label to a code, shows a progress dialog and sends request
 * 833. Its response, received in onSuccess, either reveals the success panel or shows the server's
 * message. Back and cancel both just close the screen.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.mine.bean.AddSuccessBean;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class YCTuiKuanActiviy extends BaseActivity  {

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_tuikuan_status)
    TextView tvTuikuanStatus;
    @Bind(R.id.rl_tuikuan)
    RelativeLayout rlTuikuan;
    @Bind(R.id.tv_tuikuan)
    TextView tvTuikuan;
    @Bind(R.id.et_tuikuan_remark)
    EditText etTuikuanRemark;
    @Bind(R.id.btn_quxiao)
    Button btnQuxiao;
    @Bind(R.id.btn_queren)
    Button btnQueren;
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;
    @Bind(R.id.ll_success)
    LinearLayout llSuccess;
    @Bind(R.id.tv_status_success)
    TextView tvStatusSuccess;
    /**
     * Holds the picker's option labels; a picked index is read back from this list, so its order
     * must match the options shown.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Sent unchanged as the first argument of the refund request; it is null if the intent had no
     * "ID" extra.
     */
    private String ID;

    @Override
    protected void init() {
        Intent intent = getIntent();
        ID = intent.getStringExtra("ID");
        tvTitleName.setText("退款确认");
        // The success panel stays hidden until request 833 reports success.
        llSuccess.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields stay null until this call fills them from the layout.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentId() {
        return R.layout.tuikuan_activity;
    }

    @Override
    public void onSuccess(int id, String response) {
        // Closes the dialog shown before the request for any callback id, before the response is
        // parsed.
        loadDismiss();
        switch (id) {
            case 833:
                Gson gson = new Gson();
                AddSuccessBean bean = gson.fromJson(response, AddSuccessBean.class);
                // Its status text was already set by the picker, so the panel shows the last
                // chosen option. A refused refund shows the server's message instead.
                if (bean.getCode() == 200) {
                    llSuccess.setVisibility(View.VISIBLE);
                } else {
                    showString(bean.getMessage());
                }
                break;
        }

    }

    @OnClick({R.id.tv_back, R.id.rl_tuikuan, R.id.btn_quxiao, R.id.btn_queren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_tuikuan:
                ChooseTypesTuikuan();
                break;
            case R.id.btn_quxiao:
                finish();
                break;
            case R.id.btn_queren:
                // The remark is trimmed, so input of only spaces counts as empty and is refused.
                String remark = etTuikuanRemark.getText().toString().trim();
                // The status text is not trimmed; it is compared word for word against the picker
                // labels below.
                String status = tvTuikuanStatus.getText().toString();
                if (TextUtils.isEmpty(remark)) {
                    MyToast.makeText(YCTuiKuanActiviy.this, "请输入退款备注", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(status)) {
                    MyToast.makeText(YCTuiKuanActiviy.this, "请选择退款状态", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Picking index 1, "拒绝退款", sends "2" and index 0 sends "1"; any other text leaves
                // the code as an empty string.
                String status1 = "";
                switch (status) {
                    case "允许退款":
                        status1 = "1";
                        break;
                    case "拒绝退款":
                        status1 = "2";
                        break;
                }
                // The dialog shown here is closed by loadDismiss in onSuccess once request 833
                // answers.
                showNetProgessDialog("", true);
                CrmRequestDataMp mp = new CrmRequestDataMp();
                // The request id 833 is what onSuccess switches on to find this response.
                mp.requesRefund(833, this, ID, status1,
                        remark);

                break;
            default:
                break;
        }
    }

    private void ChooseTypesTuikuan() {
        // The list is cleared first, so opening the picker again still gives exactly two options,
        // not four, six and so on.
        list.clear();
        list.add("允许退款");
        list.add("拒绝退款");
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(YCTuiKuanActiviy.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = list.get(options1);
                tvTuikuanStatus.setText(tx);
                // Writing the label here too is what lets the success panel show the last choice
                // when it is revealed.
                tvStatusSuccess.setText(tx);
            }
        }).build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

}
