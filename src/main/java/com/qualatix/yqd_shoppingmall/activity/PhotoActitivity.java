/*
 * Full-screen viewer for a single picture: it titles the screen and loads the image address from
 * the "pic" extra into a zoomable PhotoView, and the back button closes it.
 */
package com.qualatix.yqd_shoppingmall.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.photoview.PhotoView;
import com.qualatix.yqd_shoppingmall.R;

public class PhotoActitivity extends BaseActivity {

    @Bind(R.id.iv_pic)
    PhotoView ivPic;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;

    /**
     * Runs from BaseActivity.onCreate after view binding, so tvTitleName and ivPic are already
     * set.
     */
    @Override
    public void init() {
        tvTitleName.setText("查看大图");
        String img = getIntent().getStringExtra("pic");
        // If loading fails, Glide shows the default image img_default instead.
        Glide.with(this).load(img).apply(new RequestOptions().error(R.mipmap.img_default)).into(ivPic);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_phtot_layout;
    }


    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

}
