/*
 * Product shelf screen whose layout comes from getContentId and whose views arrive through the
 * bound fields. init wires the back view and the add button to onClick and sets the title, and
 * loadDatas registers the activity as the watcher of the price input. Every edit of that input is
 * logged before and during the change and also shown as a toast. After the change, the text
 * decides whether the add button is enabled and which background it gets.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ItemUpshelfActivity extends BaseActivity implements View.OnClickListener, TextWatcher {
    @Bind(R.id.tv_return)
    public TextView tv_return;
    @Bind(R.id.iv_pro_pic)
    public ImageView iv_pro_pic;
    @Bind(R.id.tv_pro_name)
    public TextView tv_pro_name;
    @Bind(R.id.tv_specification)
    public TextView tv_specification;
    @Bind(R.id.tv_fx_count)
    public TextView tv_fx_count;
    @Bind(R.id.tv_costing)
    public TextView tv_costing;
    @Bind(R.id.tv_count)
    public TextView tv_count;
    @Bind(R.id.tv_back)
    public ImageView iv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_selling_price)
    public TextView tv_selling_price;
    @Bind(R.id.edi_set)
    public EditText edi_set_monkey;
    @Bind(R.id.btn_add_shop)
    public Button btn_add_shop;
    private String TAG = "print";
    @Override
    protected int getContentId() {
        return R.layout.activity_itemupshelf;
    }

    @Override
    protected void init() {
        // Both views route to onClick, which tells them apart by id.
        iv_back.setOnClickListener(this);
        btn_add_shop.setOnClickListener(this);
        tv_title_name.setText("商品上架");
    }

    @Override
    protected void loadDatas() {
        // From here on, each keystroke runs the three TextWatcher methods below in order: before,
        // on, after.
        edi_set_monkey.addTextChangedListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_add_shop :
                // The add button only shows a toast; nothing is submitted from here.
                Toast.makeText(this,"我被点击了",Toast.LENGTH_SHORT).show();
                break;
            // The back view carries the id tv_back, the same id the binder uses for iv_back.
            case R.id.tv_back :
                finish();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Log.e(TAG, "beforeTextChanged: "+s.toString() );
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.e(TAG, "onTextChanged: "+s.toString() );
        Toast.makeText(this,"输入了"+s.toString(),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The whole untrimmed text is counted: "5" leaves the button disabled, "50" or "5 "
        // enables it, and deleting back to one character disables it again.
        if (s.toString().length() > 1) {  // 当输入框文字大于1时，开启按钮
            btn_add_shop.setEnabled(true);
            btn_add_shop.setBackground(getResources().getDrawable(R.mipmap.bosshome_btn));
        } else {
            btn_add_shop.setEnabled(false);
            // The disabled state uses a color resource as the background in place of the button
            // image.
            btn_add_shop.setBackground(getResources().getDrawable(R.color.viewColor));
        }
    }
}
