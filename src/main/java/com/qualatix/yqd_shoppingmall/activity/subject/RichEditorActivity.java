/*
 * Hosts the rich-text editor screen: a back icon that closes it and a top radio group that swaps
 * the content area. init registers the listeners and then clicks the group's first child, so the
 * first check reaches onCheckedChanged. Both menu entries put a new GenerateHTMLFragment into
 * ll_rich_editor. The intent's type and goods_information are read into fields after that first
 * fragment is shown.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.Fragment.GenerateHTMLFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class RichEditorActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {


    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;
    @Bind(R.id.menu_top)
    public RadioGroup menu_top;
    private String goods_information;
    private int type;
    @Override
    protected int getContentId() {
        return R.layout.rich_editor_activity;
    }

    @Override
    protected void init() {
        super.init();
        ivTitleBack.setOnClickListener(this);
        //顶部menu点击事件
        menu_top.setOnCheckedChangeListener(this);
        // This must come after setOnCheckedChangeListener; clicked earlier, the initial check
        // would reach no listener and no fragment would be shown.
        menu_top.getChildAt(0).performClick();
        Intent intent = getIntent();
        // An absent extra leaves type at 0.
        type = intent.getIntExtra("type", 0);
        goods_information = intent.getStringExtra("goods_information");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTitleBack:
                finish();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each selection builds a fresh fragment instance rather than reusing the previous one.
        switch (checkedId) {
            case R.id.rb_menu_1:
                showFragment(R.id.ll_rich_editor, new GenerateHTMLFragment());
                break;

            case R.id.rb_menu_2://生成
                showFragment(R.id.ll_rich_editor, new GenerateHTMLFragment());
                break;

        }
    }

}
