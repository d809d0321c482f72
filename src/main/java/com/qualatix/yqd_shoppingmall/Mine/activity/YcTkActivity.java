/*
 * Lets the user approve or refuse a refund, with a required remark, for the record whose ID
 * arrives in the Intent. Tapping the rl_tuikuan row opens a two-option picker that writes the
 * choice into both status text views. Confirm checks the remark and the status, maps the choice to
 * a status code and sends request 833 with the ID. onSuccess parses the reply and either reveals
 * the success block or shows the server's message.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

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
public class YcTkActivity extends BaseActivity {

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_status_success)
    TextView tvStatusSuccess;
    @Bind(R.id.ll_success)
    LinearLayout llSuccess;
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

    /**
     * Read from the "ID" extra in init and sent unchanged with the refund; it is null if the
     * caller did not supply it.
     */
    private String ID;
    /**
     * Backing list for the picker; it is refilled on every open, so the index the picker returns
     * always refers to the two entries added there.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.tuikuan_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        ID = getIntent().getStringExtra("ID");
        tvTitleName.setText("退款确认");
        // The success block stays hidden until request 833 reports success.
        llSuccess.setVisibility(View.GONE);


    }

    @Override
    public void onSuccess(int requestcode, String result) {
        // loadDismiss runs for every request code, before the 833 check.
        loadDismiss();
        // 833 matches the code passed to requesRefund. A refused refund shows the server's message
        // instead of the success block.
        if (requestcode == 833) {
            Gson gs = new Gson();
            AddSuccessBean bean = gs.fromJson(result, AddSuccessBean.class);
            if (bean.getCode() == 200) {
                llSuccess.setVisibility(View.VISIBLE);
            } else {
                showString(bean.getMessage());
            }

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

                // The remark is trimmed, so a remark of only spaces counts as empty and blocks
                // submission; the status text is checked without trimming.
                String etremark = etTuikuanRemark.getText().toString().trim();
                String refundRemark = tvTuikuanStatus.getText().toString();
                if (TextUtils.isEmpty(etremark)) {
                    MyToast.makeText(YcTkActivity.this, "请输入退款备注", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(refundRemark)) {
                    MyToast.makeText(YcTkActivity.this, "请选择退款状态", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Maps the picked label to the code the request sends: 允许退款 gives "1", 拒绝退款 gives
                // "2", and any other text leaves it empty. For example, picking the second entry
                // sets the label to 拒绝退款, and confirm sends "2".
                String refund_status = "";
                if (tvTuikuanStatus.getText().toString().trim().equals("允许退款")) {
                    refund_status = "1";
                } else if (tvTuikuanStatus.getText().toString().trim().equals("拒绝退款")) {
                    refund_status = "2";
                }

                // Both checks passed; onSuccess dismisses this progress dialog when the 833 reply
                // arrives.
                showNetProgessDialog("",true);
                new CrmRequestDataMp().requesRefund(833,YcTkActivity.this,ID,refund_status,etremark);


                break;
        }

    }

    /**
     * The list is cleared before adding so that repeated opens don't append duplicates. The
     * selection listener copies list.get(options1) into both the status view that confirm reads
     * and the label inside the success block. Only the first column index matters, because
     * setPicker gets a single list.
     */
    private void ChooseTypesTuikuan() {

        list.clear();
        list.add("允许退款");
        list.add("拒绝退款");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvTuikuanStatus.setText(list.get(options1));
                tvStatusSuccess.setText(list.get(options1));
            }
        }).build();
        pvOptions.setPicker(list);
        pvOptions.show();

    }
}
