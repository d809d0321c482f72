/*
 * Edits a contract number. init pre-fills the input from the "number" intent extra. Save returns
 * the trimmed text under the same key with result code 99 and closes the screen. Back closes
 * without setting a result, and an empty entry only shows a prompt.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;

public class OaSaveContractNumberActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.et_number)
    public EditText et_number;
    @Override
    protected void init() {
        tv_title_name.setText("合同编号");
        tv_title_right.setText("保存");
        tv_title_right.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        Intent intent=getIntent();
        String number=intent.getStringExtra("number");
        et_number.setText(number);

    }

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_save_contract_number;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                // Trimmed before checking, so input of only spaces counts as empty and shows the
                // prompt instead of saving.
                String number=et_number.getText().toString().trim();
                if (number.length()==0){
                    MyToast.makeText(this,"请输入合同编号",Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent=new Intent();
                    intent.putExtra("number",number);
                    // Uses result code 99 rather than the standard OK code, so the caller must
                    // match 99 to read the number.
                    setResult(99,intent);
                    finish();
                }

                break;
        }
    }

}
