/*
 * Screen that loads a fixed web page into its bound web view through Utils.initWedView during
 * init, using the activity_wedview layout.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;

public class ActivityWedView extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.wedview)
    WebView wedview;

    @Override
    public void init() {
        // The address is fixed and takes nothing from the intent, so every launch shows the same
        // page.
        Utils.initWedView(wedview,"http://erp.shop.example/api/Apiapp/showGoodsZbd/zbid/34324/company/7862FAD1-86A3-B862-B9C7-517F5BB3C44F/shop_id/7862FAD1-86A3-B862-B9C7-517F5BB3C44F");
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_wedview;
    }
}
