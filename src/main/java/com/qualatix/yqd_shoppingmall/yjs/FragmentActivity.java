/*
 * Hosts a fragment in a single container chosen by the type intent extra. A type of 1 sets the
 * title, shows DiamondCityFragment in fragment_layout and hides the toolbar. Any other value,
 * including a missing extra, leaves the container empty. The back icon closes the activity.
 */
package com.qualatix.yqd_shoppingmall.yjs;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.Fragment.DiamondCityFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class FragmentActivity extends BaseActivity {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.fragment_layout)
    FrameLayout fragmentLayout;

    @Override
    protected void init() {
        if (getIntent().getIntExtra("type", 0) == 1) {//进入珠宝城碎片
            tvTitleName.setText("我的珠宝城");
            DiamondCityFragment diamondCityFragment = new DiamondCityFragment();
            showFragment(R.id.fragment_layout, diamondCityFragment);
            actionbar.setVisibility(View.GONE);//隐藏顶部标题栏
        }
        // The back listener is set by hand here because the binder attaches no click handlers for
        // this screen.
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_for_fragment;
    }

}
