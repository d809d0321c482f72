/*
 * Collects a points change for one user and submits it. The user enters a value and a remark, then
 * picks a change direction and whether cumulative points are affected from two option pickers.
 * Each picker writes the chosen index into type or state. The submit branch of onViewClicked sends
 * request 2333 with erp_user_id, the trimmed inputs and those two indexes only when all four are
 * non-empty. The two pickers share one option list, which each rebuilds before showing, and
 * onSuccess does nothing with the replies.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP") public class IntegralManagementActivity extends BaseActivity {
    @Bind(R.id.tv_back)
    ImageView     tvBack;
    @Bind(R.id.tv_title_name)
    TextView      tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView      tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar       actionbar;
    @Bind(R.id.tv_fangshi)
    TextView      tvFangshi;
    @Bind(R.id.ll_fangshi)
    LinearLayout  llFangshi;
    @Bind(R.id.et_vu)
    EditText      etVu;
    @Bind(R.id.et_beizhu)
    EditText      etBeizhu;
    @Bind(R.id.btn_jujue)
    Button        btnJujue;
    @Bind(R.id.btn_post)
    Button        btnPost;
    @Bind(R.id.ll_btn)
    LinearLayout  llBtn;
    @Bind(R.id.tv_leiji)
    TextView      tvLeiji;
    @Bind(R.id.ll_leiji)
    LinearLayout llLeiji;

    /**
     * Read from the erp_user_id extra in init; if the caller did not supply it, it is null and is
     * sent as is.
     */
    private String erp_user_id;

    /**
     * An empty string means "not chosen yet", and the submit check depends on that. After a pick,
     * each holds the picker index as text: type "0" for 增加积分, "1" for 扣减积分; state "0" for
     * 否, "1" for 是.
     */
    private String       state = "";
    private String       type  = "";
    /**
     * Shared by both pickers, and each clears and refills it before building. The listener reads
     * it at selection time, so the chosen index maps to the entries of the picker that was on
     * screen.
     */
    List<String> list  = new ArrayList<>();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_integral_management;
    }

    @Override protected void init() {
        super.init();
        Intent intent = getIntent();

        erp_user_id = intent.getStringExtra("erp_user_id");
    }


    /**
     * Replies to request 2333 are ignored, so no result message appears and the screen stays open
     * after submitting.
     */
    @Override public void onSuccess(int requestCode, String response) {
    }

    @OnClick({ R.id.tv_back, R.id.ll_fangshi, R.id.btn_post, R.id.ll_leiji }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_fangshi:
                ChooseTypesJifen();
                break;
            case R.id.ll_leiji:
                ChooseTypesLeiji();
                break;
            case R.id.btn_post:
                // Trimmed, so input made only of spaces counts as empty and is rejected below.
                String points = etVu.getText().toString().trim();
                String remark = etBeizhu.getText().toString().trim();
                // Checks run in a fixed order and stop at the first failure; with every field
                // empty, only the points message appears.
                if (TextUtils.isEmpty(points)) {
                    showString("请输入积分值！");
                    return;
                }
                if (TextUtils.isEmpty(remark)) {
                    showString("请输入备注！");
                    return;
                }
                if (TextUtils.isEmpty(state)) {
                    showString("请确认是否影响累计积分！");
                    return;
                }
                if (TextUtils.isEmpty(type)) {
                    showString("请选择变动方式！");
                    return;
                }

                // points goes out as the typed text without numeric parsing here. Choosing 扣减积分
                // and 是, for example, sends type "1" and state "1".
                new CrmRequestDataMp().requestIntegralAdministrationAdd(2333, IntegralManagementActivity.this, erp_user_id, points, remark, state, type);


                break;

        }
    }

    /**
     * Each opening rebuilds the list and shows a fresh picker. Dismissing a picker without a
     * selection leaves type and the tvFangshi label as they were.
     */
    private void ChooseTypesJifen() {
        list.clear();
        list.add("增加积分");
        list.add("扣减积分");
        OptionsPickerView build = new OptionsPickerBuilder(IntegralManagementActivity.this, new OnOptionsSelectListener() {
            @Override public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvFangshi.setText(list.get(options1));
                type = options1 + "";
            }
        }).build();
        build.setPicker(list);
        build.show();

    }

    /**
     * Asks whether the change affects cumulative points and writes the index into state: "0" for
     * 否, "1" for 是.
     */
    private void ChooseTypesLeiji() {
        // Clearing first keeps the shared list at two entries; without it, the options of the
        // previously opened picker would still be listed too.
        list.clear();
        list.add("否");
        list.add("是");

        OptionsPickerView build = new OptionsPickerBuilder(IntegralManagementActivity.this, new OnOptionsSelectListener() {
            @Override public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvLeiji.setText(list.get(options1));
                state = options1 + "";
            }
        }).build();
        build.setPicker(list);
        build.show();

    }
}
