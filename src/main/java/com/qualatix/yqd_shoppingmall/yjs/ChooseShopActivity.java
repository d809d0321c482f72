/*
 * Shop selection screen: init sets the title and button text, reads the shop list the caller
 * passed in the data extra, logs its size and gives the RecyclerView a vertical linear layout. The
 * back icon finishes the activity.
 */
package com.qualatix.yqd_shoppingmall.yjs;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.yjs.bean.ShopEntity;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;

/**
 * 选择店铺activity
 */
@ModuleAnnotation("APP")
public class ChooseShopActivity extends BaseActivity {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.rv_data)
    RecyclerView rvData;
    @Bind(R.id.btn_post)
    Button btnPost;

    private ArrayList<ShopEntity> mdata;

    @Override
    protected void init() {
        tvTitleName.setText("店铺选择");
        btnPost.setText("确定");
        // The caller must put a serializable list of ShopEntity under data. The raw cast is
        // unchecked, and the list is dereferenced on the next line, so an absent extra makes init
        // throw.
        mdata = (ArrayList) getIntent().getSerializableExtra("data");
        Log.e("print", "init: "+mdata.size() );
        setData();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_choose_shop_name_layout;
    }

    private void setData() {
        // Without a layout manager a RecyclerView lays out no items, so this must be set before
        // any adapter content can appear.
        rvData.setLayoutManager(new LinearLayoutManager(this));//设置线性显示

    }


    @OnClick({R.id.tv_back, R.id.btn_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
