/*
 * Shows purchase records in two tabs. init titles the screen, reads the "id" extra, and installs a
 * listener on the radio group. That listener swaps a new fragment into fl_layout for whichever
 * button is checked, passing the id and a type flag in its arguments. init then clicks the group's
 * first child so a tab can be shown on entry.
 */
package com.qualatix.yqd_shoppingmall.activity.luckydraw.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.luckydraw.fragment.BuyRecordFragment;
import com.qualatix.yqd_shoppingmall.activity.luckydraw.fragment.FragmentBuyPrepaid;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 购买记录
 */
@ModuleAnnotation("APP")
public class BuyRecordActivity extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.rb_to_submit)
    RadioButton rbToSubmit;
    @Bind(R.id.rb_shehez)
    RadioButton rbShehez;
    @Bind(R.id.rg_type)
    RadioGroup rgType;
    @Bind(R.id.fl_layout)
    FrameLayout flLayout;
    /**
     * Tracks the selected tab: 0 for rb_to_submit, 1 for rb_shehez.
     */
    private int index;
    private String ID;

    @Override
    protected int getContentId() {
        return R.layout.activity_buy_record;
    }

    @Override
    protected void init() {
        super.init();
        tvTitleName.setText("购买记录");
        index=0;
        // Read as a String extra. When it is absent the value is null, the log line shows
        // "null---------", and each fragment receives a null id.
        ID = getIntent().getStringExtra("id");
        Log.d("FragmentBuyPrepaid",ID+"---------");
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){
                    // Each check creates a fresh fragment instead of reusing one, so switching
                    // back rebuilds that tab from its arguments.
                    case R.id.rb_to_submit:

                        FragmentBuyPrepaid fragmentBuyPrepaid = new FragmentBuyPrepaid();
                        Bundle bundle = new Bundle();
                        // The two tabs differ by class and by type: FragmentBuyPrepaid gets type
                        // 1, and BuyRecordFragment gets type 0.
                        bundle.putInt("type",1);
                        bundle.putString("id",ID);
                        fragmentBuyPrepaid.setArguments(bundle);
                        showFragment(R.id.fl_layout,fragmentBuyPrepaid);
                        index=0;
                        break;
                    case R.id.rb_shehez:
                        index=1;
                        BuyRecordFragment buyRecordFragment = new BuyRecordFragment();
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("type",0);
                        bundle1.putString("id",ID);
                        buyRecordFragment.setArguments(bundle1);
                        showFragment(R.id.fl_layout,buyRecordFragment);
                        break;
                }
            }
        });
        // This must come after the listener is set. When the click changes the checked button,
        // onCheckedChanged runs and loads the initial fragment.
        rgType.getChildAt(0).performClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
