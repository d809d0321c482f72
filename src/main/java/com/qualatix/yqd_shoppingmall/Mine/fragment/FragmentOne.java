/*
 * Drives a screen for the current shop: a toolbar titled with the shop name, a WebView, two rows
 * of figures and links to statistics, order, OA, message and scanner screens. onCreateView binds
 * the views through ButterKnife, and init sets one section's visibility and configures the
 * WebView. loadDatas sends a request with the shop ids, and onSuccess parses the reply with Gson.
 * It then loads the reply's URL into the WebView and fills the two rows from market entries
 * matched by tag. onDestroyView unbinds, so a reply that arrives afterwards finds wvOne null and
 * is ignored.
 */
package com.qualatix.yqd_shoppingmall.mine.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.badgeview.BGABadgeImageView;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmOderListActivity;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.mine.activity.MessageCenterActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.OAActivity;
import com.qualatix.yqd_shoppingmall.mine.bean.FragmentOneBean;
import com.qualatix.yqd_shoppingmall.scan.activity.CaptureActivity;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.yjs.RecyclingStatisticalActivity;
import com.qualatix.yqd_shoppingmall.yjs.ReturnofStatisticsActivity;
import com.qualatix.yqd_shoppingmall.yjs.SalesStatisticsActivity;

import java.util.List;

public class FragmentOne extends BaseFragment {

    /**
     * Passed with the camera and storage permission request; the grant result reaches the host
     * activity's permission callback with this value.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 99;

    /**
     * Each bound field is filled by FragmentOne$$ViewBinder and is null before bind and after
     * onDestroyView.
     */
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_scanning)
    ImageView ivScanning;
    @Bind(R.id.iv_mas)
    BGABadgeImageView ivMas;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.wv_one)
    WebView wvOne;
    @Bind(R.id.tv_sjjs)
    TextView tvSjjs;
    @Bind(R.id.tv_sjje)
    TextView tvSjje;
    @Bind(R.id.tv_sjzb)
    TextView tvSjzb;
    @Bind(R.id.tv_fsjjs)
    TextView tvFsjjs;
    @Bind(R.id.tv_fsjje)
    TextView tvFsjje;
    @Bind(R.id.tv_fsjzb)
    TextView tvFsjzb;
    @Bind(R.id.tv_statistics_ddlb)
    TextView tvStatisticsDdlb;
    @Bind(R.id.tv_statistics_thtj)
    TextView tvStatisticsThtj;
    @Bind(R.id.tv_statistics_xfph)
    TextView tvStatisticsXfph;
    @Bind(R.id.tv_statistics_hstj)
    TextView tvStatisticsHstj;
    @Bind(R.id.tv_statistics_oa)
    TextView tvStatisticsOa;
    @Bind(R.id.ll_one_two)
    LinearLayout llOneTwo;
    /**
     * Both ids are read once when the fragment object is built, so later changes to the stored
     * user info do not reach loadDatas for this instance.
     */
    private String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
    private String Erp_new_shop_id = SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id();

    @Override
    protected void init(View parent) {
        // A flag of 0 hides llOneTwo and any other value shows it; this touches bound views, so
        // ButterKnife.bind must already have run.
        if (SPEngine.getSPEngine().getUserInfo().getflag() == 0) {
            llOneTwo.setVisibility(View.GONE);
        } else {
            llOneTwo.setVisibility(View.VISIBLE);
        }
        tvTitleName.setText(SPEngine.getSPEngine().getUserInfo().getnow_shop_name());
        // JavaScript is on and zoom off, and wide viewport with overview mode scales the page to
        // the WebView's width.
        wvOne.getSettings().setJavaScriptEnabled(true);
        wvOne.getSettings().setSupportZoom(false);
        wvOne.getSettings().setUseWideViewPort(true);
        wvOne.getSettings().setLoadWithOverviewMode(true);
        wvOne.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading each link in this same WebView and returning true keeps navigation
                // inside the view instead of handing the URL to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class supplies the view, and binding must follow so the fields point into this
        // view tree.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, inflate);
        return inflate;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound field so the fragment stops holding the destroyed views.
        ButterKnife.unbind(this);
    }

    @Override
    protected int getContentId() {
        // The base class uses this layout, and it must contain every id the binder requires or
        // bind throws.
        return R.layout.fragment_one;
    }

    @OnClick({R.id.tv_title_name, R.id.iv_mas, R.id.iv_scanning, R.id.tv_statistics_xfph, R.id.tv_statistics_hstj, R.id.tv_statistics_oa, R.id.tv_statistics_ddlb, R.id.tv_statistics_thtj})
    public void onViewClicked(View view) {
        // tv_title_name is registered for clicks but has no case here, so tapping it does nothing
        // in this method.
        switch (view.getId()) {
            case R.id.iv_mas:
                startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                break;
            case R.id.iv_scanning:
                // The scanner opens only when both camera and storage read access are granted. If
                // either is missing, both are requested together with code 99 and the scanner is
                // not started in this branch.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(activity, CaptureActivity.class));
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                } else {
                    // The rationale result is discarded, and the request below is made either way.
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA);
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
                }

                break;
            case R.id.tv_statistics_xfph:
                startActivity(new Intent(activity, SalesStatisticsActivity.class));
                break;
            case R.id.tv_statistics_hstj:
              startActivity(new Intent(activity, RecyclingStatisticalActivity.class));
                break;
            case R.id.tv_statistics_oa:
                startActivity(new Intent(activity, OAActivity.class));
                break;
            case R.id.tv_statistics_ddlb:
                startActivity(new Intent(activity, CrmOderListActivity.class));
                break;
            case R.id.tv_statistics_thtj:
              startActivity(new Intent(activity, ReturnofStatisticsActivity.class));
                break;
        }
    }

    @Override
    protected void loadDatas() {
        // Sends the shop ids read at construction; onSuccess handles the reply without checking
        // requestCode.
        new WeartogetherEngineImp().requestStatisticsPrice(133, this, "3", shop_id, Erp_new_shop_id);

    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // wvOne is null once the view is unbound, so a reply that arrives after onDestroyView is
        // dropped here and never touches the dead views.
        if (null != result && null != wvOne) {
            FragmentOneBean entity = new Gson().fromJson(result, FragmentOneBean.class);
            // Only code 200 updates the screen; any other code leaves the previous page and
            // figures in place.
            if (200 == entity.getCode()) {
                String url = entity.getData().getUrl();
                wvOne.loadUrl(url);
                List<FragmentOneBean.DataBean.MarketBean> market = entity.getData().getMarket();
                // Each market entry's tag is compared with two literal values and unmatched tags
                // are skipped. If a tag appears twice, the later entry's figures overwrite the
                // earlier ones.
                for (int i = 0; i < market.size(); i++) {
                    String tag = market.get(i).getTag();
                    if (tag.equals("素金类")) {
                        // Concatenating with "" hands setText a String whatever type getCount
                        // returns.
                        tvSjjs.setText(market.get(i).getCount() + "");
                        tvSjje.setText(market.get(i).getMoney() + "");
                        // The percentage is shown as given with a percent sign appended, so 12.5
                        // becomes "12.5%", with no rounding here.
                        tvSjzb.setText(market.get(i).getPercentage() + "%");
                    }
                    if (tag.equals("非素金类")) {
                        tvFsjjs.setText(market.get(i).getCount() + "");
                        tvFsjje.setText(market.get(i).getMoney() + "");
                        tvFsjzb.setText(market.get(i).getPercentage() + "%");

                    }
                }
            }
        }


    }

}
