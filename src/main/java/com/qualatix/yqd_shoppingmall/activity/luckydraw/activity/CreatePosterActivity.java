/*
 * Builds a share poster from Intent extras alone, with no network request. init binds the views,
 * fills in the picture, title, text and time line, and draws a QR code of the Guest_url extra. The
 * back button just finishes the screen, and nothing is saved or shared from here.
 */
package com.qualatix.yqd_shoppingmall.activity.luckydraw.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.utils.ZXingUtils;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 生成海报: the campaign's picture ("img"), "title", "text" and, for a live course, its
 * "start_time"-"end_time", above a QR code of "Guest_url".
 */
@ModuleAnnotation("APP")
public class CreatePosterActivity extends BaseActivity {
    TextView tvTitleName;
    ImageView ivPosterImg;
    TextView tvPosterTitle;
    TextView tvPosterText;
    TextView tvPosterTime;
    ImageView ivCode;

    @Override
    protected int getContentId() {
        return R.layout.activity_create_poster;
    }

    @Override
    protected void init() {
        super.init();
        tvTitleName = (TextView) findViewById(R.id.tv_title_name);
        ivPosterImg = (ImageView) findViewById(R.id.iv_poster_img);
        tvPosterTitle = (TextView) findViewById(R.id.tv_poster_title);
        tvPosterText = (TextView) findViewById(R.id.tv_poster_text);
        tvPosterTime = (TextView) findViewById(R.id.tv_poster_time);
        ivCode = (ImageView) findViewById(R.id.iv_code);
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleName.setText("生成海报");
        String img = getIntent().getStringExtra("img");
        // When the img extra is empty or missing, Glide is not called and the layout's own image
        // stays.
        if (img != null && !"".equals(img)) {
            Glide.with(this).load(img).into(ivPosterImg);
        }
        tvPosterTitle.setText(getIntent().getStringExtra("title"));
        tvPosterText.setText(getIntent().getStringExtra("text"));
        String start = getIntent().getStringExtra("start_time");
        // The time line is filled only when a start_time extra is passed; otherwise the view keeps
        // the text from its layout.
        if (start != null) {
            tvPosterTime.setText(start + " - " + getIntent().getStringExtra("end_time"));
        }
        // ZXingUtils is asked for a 400 by 400 pixel QR bitmap, which is set directly on the view.
        ivCode.setImageBitmap(ZXingUtils.createQRImage(getIntent().getStringExtra("Guest_url"), 400, 400));
    }
}
