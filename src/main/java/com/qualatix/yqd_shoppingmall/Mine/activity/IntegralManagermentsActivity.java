/*
 * Lets the user change a user's points. erp_user_id comes from the launching intent, and two
 * option pickers each store the chosen list index as a string in state or type. The post button
 * checks the two text fields and both choices, then sends them with request code 2333. onSuccess
 * reacts only to that code: it parses the reply into ActivitiesBean, closes the screen on code 200
 * and otherwise shows the server message. The @Bind fields are filled by the companion ViewBinder.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.mine.bean.ActivitiesBean;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分管理
 */
@ModuleAnnotation("APP")
public class IntegralManagermentsActivity extends BaseActivity {
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_leiji)
    TextView tvLeiji;
    @Bind(R.id.ll_leiji)
    LinearLayout llLeiji;
    @Bind(R.id.tv_fangshi)
    TextView tvFangshi;
    @Bind(R.id.ll_fangshi)
    LinearLayout llFangshi;
    @Bind(R.id.et_vu)
    EditText etVu;
    @Bind(R.id.et_beizhu)
    EditText etBeizhu;
    @Bind(R.id.btn_jujue)
    Button btnJujue;
    @Bind(R.id.btn_post)
    Button btnPost;
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;
    /**
     * Null if the intent has no such extra; it is passed as is to the request.
     */
    private String erp_user_id;
    /**
     * Empty until ChooseTypesLeiji stores "0" for its first entry or "1" for its second; the empty
     * default is what lets the post check catch a missing choice.
     */
    private String state = "";//是否影响累计积分
    /**
     * Empty until ChooseTypesJifen stores "0" for 扣减积分 or "1" for 增加积分.
     */
    private String type="";//变动方式

    @Override
    protected void init() {
        tvTitleName.setText("积分管理");
        erp_user_id = getIntent().getStringExtra("erp_user_id");
    }

    @Override
    protected int getContentId() {
        return (R.layout.activity_integral_management);
    }


    @Override
    public void onSuccess(int code, String result) {
        // super runs first so BaseActivity's own handling applies to every response.
        super.onSuccess(code, result);
        // 2333 matches the request code sent from onViewClicked, so replies to any other request
        // are ignored here.
        if (code == 2333) {
            ActivitiesBean dealerBean = new Gson().fromJson(result, ActivitiesBean.class);
            // Only code 200 counts as success; any other code shows the message and keeps the
            // screen open for another try.
            if (200 == dealerBean.getCode()) {
                showString("操作成功");
                finish();
            } else {
                showString(dealerBean.getMessage());
            }
        }

    }

    @OnClick({R.id.tv_back, R.id.ll_leiji, R.id.btn_post,R.id.ll_fangshi})
    public void onViewClicked(View view) {
        // The ids are those of the four views given click listeners in the ViewBinder.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_leiji:
                ChooseTypesLeiji();
                break;
            case R.id.ll_fangshi:
                ChooseTypesJifen();
                break;
            case R.id.btn_post:
                // Trimmed, so input made only of spaces counts as empty.
                String vu= etVu.getText().toString().trim();
                String beizhu= etBeizhu.getText().toString().trim();
                // Checks run in this order and stop at the first failure; for example, with vu and
                // beizhu both empty only the points message is shown.
                if (TextUtils.isEmpty(vu)) {
                    showString("请输入积分值！");
                    return;
                }
                if (TextUtils.isEmpty(beizhu)) {
                    showString("请输入备注！");
                    return;
                }
               if(TextUtils.isEmpty(state)){
                   showString("请确认是否影响累计积分！");
                   return;
               }
                if(TextUtils.isEmpty(type)){
                    showString("请选择变动方式！");
                    return;
                }
                // Passing this as the callback and 2333 as the code routes the reply to onSuccess
                // above.
                new CrmRequestDataMp().requestIntegralAdministrationAdd(2333, this, erp_user_id, vu, beizhu, state,type);
                break;
        }
    }
    /**
     * Shared with the picker callback, which reads the label at the chosen index.
     */
    List<String> list = new ArrayList<>();
    private void ChooseTypesJifen() {
        // Cleared before refilling so that opening the picker again does not duplicate the
        // entries.
        list.clear();
        list.add("扣减积分");
        list.add("增加积分");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvFangshi.setText(list.get(options1));
                // The index is stored, not the label: choosing 增加积分 at index 1 shows that label
                // and sets type to "1".
                type = options1 + "";
            }
        }).build();
        pvOptions.setPicker(list);// 添加数据
        pvOptions.show();
    }

    List<String> llist = new ArrayList<>();
    private void ChooseTypesLeiji() {
        // Same clear-and-refill as ChooseTypesJifen, here for the state choice.
        llist.clear();
        llist.add("否");
        llist.add("是");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvLeiji.setText(llist.get(options1));
                // Choosing 是 at index 1 sets state to "1", and 否 sets "0".
                state = options1 + "";
            }
        }).build();
        pvOptions.setPicker(llist);// 添加数据
        pvOptions.show();
    }
}
