package com.qualatix.yqd_shoppingmall.activity.oa;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alberio.muf.plugin.ModuleAnnotation;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.utils.Utils;

/**
 * Opens a network-disk file in a web view: the "title" extra is the file name shown as the title,
 * "fileUrl" the address loaded.
 */
@ModuleAnnotation("APP")
public class OaFileWedViewActivity extends BaseActivity {

    @Override
    protected int getContentId() {
        return R.layout.activity_wedview;
    }

    @Override
    protected void init() {
        ((TextView) findViewById(R.id.tv_title_name)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Utils.initWedView((WebView) findViewById(R.id.wedview), getIntent().getStringExtra("fileUrl"));
    }
}
