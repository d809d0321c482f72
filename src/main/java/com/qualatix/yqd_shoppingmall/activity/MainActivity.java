/*
 * Hosts the app's five main tabs in a ViewPager and keeps the bottom bar in sync with the visible
 * page, while start-up also asks for missing runtime permissions, fetches user and shop data and
 * may check for a new version. Taps go through onViewClicked and swipes through
 * MyPagerChangeListener; both call initView to grey every tab and then highlight the one at the
 * matching index, so fragment order and index cases must stay aligned. Responses for request ids
 * 11 and 111 arrive in onSuccess and are stored through SPUtil. The version check builds an update
 * dialog, starts DownloadService and receives progress through the DownLoadInterface callbacks,
 * which use the dialog views created in setDialogView.
 */
package com.qualatix.yqd_shoppingmall.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.College.Fragment_College;
import com.qualatix.yqd_shoppingmall.Home.Fragment_Home;
import com.qualatix.yqd_shoppingmall.Marketing.Fragment_Marketing;
import com.qualatix.yqd_shoppingmall.Mine.Fragment_Mine;
import com.qualatix.yqd_shoppingmall.OA.Fragment_OA;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ActivityManager;
import com.qualatix.yqd_shoppingmall.utils.DialogUtils;
import com.qualatix.yqd_shoppingmall.utils.NetWorkUtil;
import com.qualatix.yqd_shoppingmall.utils.SPUtil;
import com.qualatix.yqd_shoppingmall.utils.SetStatusBarUtis;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Util;
import com.qualatix.yqd_shoppingmall.adapter.Adapter_Home_FragmentPager;
import com.qualatix.yqd_shoppingmall.api.AutoDialogCallback;
import com.qualatix.yqd_shoppingmall.api.DownLoadInterface;
import com.qualatix.yqd_shoppingmall.bean.VersionBean;
import com.qualatix.yqd_shoppingmall.greendaoBase.DBManager;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;
import com.qualatix.yqd_shoppingmall.service.DownloadService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the key listener of the update dialog and as the download listener registered with
 * DownloadService.
 */
public class MainActivity extends BaseActivity implements DialogInterface.OnKeyListener, DownLoadInterface{
    ViewPager myViewPager;
    private List<Fragment> fragmentList;
    private Adapter_Home_FragmentPager homeFragmentPager;
    @Bind(R.id.img_home)
    ImageView imgHome;
    @Bind(R.id.tv_home)
    TextView tvHome;
    @Bind(R.id.l_home)
    LinearLayout lHome;
    @Bind(R.id.img_oa)
    ImageView imgOa;
    @Bind(R.id.tv_oa)
    TextView tvOa;
    @Bind(R.id.l_oa)
    LinearLayout lOa;
    @Bind(R.id.img_marketing)
    ImageView imgMarketing;
    @Bind(R.id.tv_marketing)
    TextView tvMarketing;
    @Bind(R.id.l_marketing)
    LinearLayout lMarketing;
    @Bind(R.id.img_college)
    ImageView imgCollege;
    @Bind(R.id.tv_college)
    TextView tvCollege;
    @Bind(R.id.l_college)
    LinearLayout lCollege;
    @Bind(R.id.img_mine)
    ImageView imgMine;
    @Bind(R.id.tv_mine)
    TextView tvMine;
    @Bind(R.id.l_mine)
    LinearLayout lMine;
    private Context mContext = this;
    /**
     * Download address of the latest version, set by chooseUpdateType and handed to
     * DownloadService as the url extra; it stays empty until a version response arrives.
     */
    private String url = "";
    /**
     * Gates the permission request in onCreate and is cleared when the result for request 11
     * contains a denial; onCreate is the only reader.
     */
    private boolean isNeedCheck = true;
    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show the hint.
     */
    private long firstime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and wires the five tab containers to onViewClicked; it has to run
        // before any tab view is touched.
        ButterKnife.bind(this);
        myViewPager = (ViewPager) findViewById(R.id.my_viewPager);
        getIntent().getIntExtra("type",0);
        // The order of adds fixes the page indexes 0 to 4 used by onViewClicked and
        // onPageSelected: Home, OA, Marketing, College, Mine.
        fragmentList = new ArrayList<>();
        fragmentList.add(new Fragment_Home());
        fragmentList.add(new Fragment_OA());
        fragmentList.add(new Fragment_Marketing());
        fragmentList.add(new Fragment_College());
        fragmentList.add(new Fragment_Mine());
        homeFragmentPager = new Adapter_Home_FragmentPager(getSupportFragmentManager(), fragmentList);
        myViewPager.setAdapter(homeFragmentPager);
        myViewPager.setCurrentItem(0);
        // A limit of 6 exceeds the distance between any two of the five pages, so every fragment
        // stays created while the user moves between tabs.
        myViewPager.setOffscreenPageLimit(6);
        myViewPager.setOnPageChangeListener(new MyPagerChangeListener());
        // The swipe-back gesture is turned off for this screen; a failure is only logged so
        // start-up continues.
        try {
            getSwipeBackLayout().setEnableGesture(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SetStatusBarUtis.setStatusTextColor(true, this);
        DBManager.setDbName("search_db");
        DBManager.getInstance(this);
        // Registering here lets removeAll in onKeyDown close this activity together with the
        // others it tracks.
        ActivityManager.getInstance().add(this);

        SPUtil.setParam(this,"isAppOpened",true);
        // Runtime permission requests only apply on Android 6.0 or later and when the app targets
        // that level or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M && isNeedCheck) {
            checkPermissions(needPermissions);
        }
        // isVersion defaults to true and becomes false only when the user picks the later option
        // in the optional update dialog, which skips this check on later starts.
        if ((Boolean) SPUtil.getParam("isVersion", true)) {
            getVersion();
        }
        loadUserData();
    }

    /**
     * Each tab maps to one pager index; initView first resets all five tabs, then the tapped one
     * gets the highlight colour and selected icon. When the page actually changes, onPageSelected
     * applies the same highlight again, so both paths must stay in step.
     */
    @OnClick({R.id.l_home, R.id.l_oa, R.id.l_marketing, R.id.l_college, R.id.l_mine})
    public void onViewClicked(View view) {
        initView();
        switch (view.getId()) {
            case R.id.l_home:
                myViewPager.setCurrentItem(0);
                tvHome.setTextColor(getResources().getColor(R.color.chuchai));
                imgHome.setImageDrawable(getResources().getDrawable(R.mipmap.icon_home));
                break;
            case R.id.l_oa:
                myViewPager.setCurrentItem(1);
                imgOa.setImageDrawable(getResources().getDrawable(R.mipmap.icon_office));
                tvOa.setTextColor(getResources().getColor(R.color.chuchai));
                break;
            case R.id.l_marketing:
                myViewPager.setCurrentItem(2);
                tvMarketing.setTextColor(getResources().getColor(R.color.chuchai));
                imgMarketing.setImageDrawable(getResources().getDrawable(R.mipmap.icon_oa_new2));
                break;
            case R.id.l_college:
                myViewPager.setCurrentItem(3);
                tvCollege.setTextColor(getResources().getColor(R.color.chuchai));
                imgCollege.setImageDrawable(getResources().getDrawable(R.mipmap.student2));
                break;
            case R.id.l_mine:
                myViewPager.setCurrentItem(4);
                imgMine.setImageDrawable(getResources().getDrawable(R.mipmap.mine2));
                tvMine.setTextColor(getResources().getColor(R.color.chuchai));
                break;
        }
    }

    /**
     * Receives the results of the two loadUserData requests, told apart by the request code given
     * to postRequestNormal. Only a JSON code of 1 stores anything; malformed JSON or a missing key
     * is logged and the stored values stay as they were.
     */
    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        switch (requestCode){
            case 11:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if(jsonObject.getInt("code") == 1){
                        JSONObject data = jsonObject.getJSONObject("data");
                        // Copies four shop and user fields into preferences; note that shopName is
                        // saved from hierarchy_name.
                        SPUtil.setParam(MainActivity.this,"hierarchy_type_id",data.getString("hierarchy_type_id"));
                        SPUtil.setParam(MainActivity.this,"hierarchy_id",data.getString("hierarchy_id"));
                        SPUtil.setParam(MainActivity.this,"shopName",data.getString("hierarchy_name"));
                        SPUtil.setParam(MainActivity.this,"store_user_id",data.getString("store_user_id"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 111:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if(jsonObject.getInt("code") == 1){
                        // For this request the data field itself is the token string.
                        SPUtil.setParam(MainActivity.this,"token",jsonObject.getString("data"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean isOpenStatus() {
        return true;
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Sends two POSTs with this activity as the callback, so their results reach onSuccess as ids
     * 11 and 111. hierarchy_id and store_user_id, read through Util, are put into the map after
     * the first call and before the second.
     */
    private void loadUserData(){
        Map<String,String> map = new HashMap<>();
        EdbHttpClient.getInstance().postRequestNormal(11,this, "http://api.mall.example/store/authority.user/getUserInfo",map,this);
        map.put("hierarchy_id",Util.getHierarchyId(this));
        map.put("store_user_id",Util.getUserId(this));
        EdbHttpClient.getInstance().postRequestNormal(111,this, "https://api.mall.example/store/authority.user/selectShop",map,this);
    }


    /**
     * Puts every tab into its unselected look so callers only need to highlight one tab
     * afterwards.
     */
    private void initView() {
        //所有文字恢复为灰色
        tvHome.setTextColor(getResources().getColor(R.color.color_99));
        tvOa.setTextColor(getResources().getColor(R.color.color_99));
        tvMarketing.setTextColor(getResources().getColor(R.color.color_99));
        tvCollege.setTextColor(getResources().getColor(R.color.color_99));
        tvMine.setTextColor(getResources().getColor(R.color.color_99));

        //所有图标恢复为未选中状态
        imgHome.setImageDrawable(getResources().getDrawable(R.mipmap.icon_homes));
        imgOa.setImageDrawable(getResources().getDrawable(R.mipmap.icon_offices));
        imgCollege.setImageDrawable(getResources().getDrawable(R.mipmap.student));
        imgMarketing.setImageDrawable(getResources().getDrawable(R.mipmap.icon_oa_new1));
        imgMine.setImageDrawable(getResources().getDrawable(R.mipmap.mine));
    }
    /**
     * Keeps the bottom bar in sync when the page changes by swipe or by setCurrentItem; positions
     * follow the order of fragmentList.
     */
    private class MyPagerChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            initView();
            switch (position) {
                case 0:
                    tvHome.setTextColor(getResources().getColor(R.color.chuchai));
                    imgHome.setImageDrawable(getResources().getDrawable(R.mipmap.icon_home));
                    break;
                case 1:
                    tvOa.setTextColor(getResources().getColor(R.color.chuchai));
                    imgOa.setImageDrawable(getResources().getDrawable(R.mipmap.icon_office));
                    break;
                case 2:
                    imgMarketing.setImageDrawable(getResources().getDrawable(R.mipmap.icon_oa_new2));
                    tvMarketing.setTextColor(getResources().getColor(R.color.chuchai));
                    break;
                case 3:
                    imgCollege.setImageDrawable(getResources().getDrawable(R.mipmap.student2));
                    tvCollege.setTextColor(getResources().getColor(R.color.chuchai));
                    break;
                case 4:
                    imgMine.setImageDrawable(getResources().getDrawable(R.mipmap.mine2));
                    tvMine.setTextColor(getResources().getColor(R.color.chuchai));
                    break;
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }
    /**
     * Back exits only on a second press within 3000 ms. The video player gets first claim on the
     * key; otherwise a press more than 3000 ms after the last hint shows the hint again and is
     * consumed. Example: hint at t=10000, next press at t=11500 gives 1500, not above 3000, so all
     * tracked activities are closed and this one finishes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (Jzvd.backPress()) {
                return true;
            }
            if (System.currentTimeMillis() - firstime > 3000) {
                Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstime = System.currentTimeMillis();
                return true;
            } else {
                ActivityManager.getInstance().removeAll();
                finish();
            }
        }
        // After finishing, the back event still goes on to the default handling; all other keys go
        // straight there.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Releases every video player when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

//    start---------------------------------------------------- 权限申请
    protected String needPermissions[] = {Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    /**
     * Requests only the permissions that findDeniedPermissions reports, under request code 11,
     * calling requestPermissions through reflection. An empty list sends no request, and any error
     * is swallowed, so no permission dialog appears in that case.
     */
    private void checkPermissions(String... permissions) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                List<String> needRequestPermissonList = findDeniedPermissions(permissions);
                if (needRequestPermissonList != null && needRequestPermissonList.size() > 0) {
                    String[] array = needRequestPermissonList.toArray(new String[needRequestPermissonList.size()]);
                    // getMethod finds public methods only, inherited ones included.
                    Method method = getClass().getMethod("requestPermissions", new Class[]{String[].class, int.class});

                    method.invoke(this, array, 11);
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * 获取权限集中需要申请权限
     * @param permissions
     * @return
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        // A permission is listed when it is not granted or when
        // shouldShowRequestPermissionRationale is true for it. Below Android 6.0 the list is
        // empty; after a reflection error it holds only the permissions checked before that error.
        List<String> needRequestPermissonList = new ArrayList<String>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
            try {
                for (String perm : permissions) {
                    // Both methods are looked up by name and parameter type once per permission.
                    Method checkSelfMethod = getClass().getMethod("checkSelfPermission", new Class[]{String.class});
                    Method shouldShowRequestPermissionRationaleMethod = getClass().getMethod("shouldShowRequestPermissionRationale",
                            new Class[]{String.class});
                    if ((Integer) checkSelfMethod.invoke(this, new Object[]{perm}) != PackageManager.PERMISSION_GRANTED
                            || (Boolean) shouldShowRequestPermissionRationaleMethod.invoke(this, new Object[]{perm})) {
                        needRequestPermissonList.add(perm);
                    }
                }
            } catch (Throwable e) {
            }
        }
        return needRequestPermissonList;
    }

    /**
     * 检测是否所有的权限都已经授权
     * @param grantResults
     * @return
     */
    private boolean verifyPermissions(int[] grantResults) {
        // Returns false at the first result that is not granted; an empty array yields true.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case 0:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    Toast.makeText(MainActivity.this,"请允许打开相机",Toast.LENGTH_SHORT).show();
                }
                break;
        }
        if (requestCode == 11) {
            if (!verifyPermissions(grantResults)) {
                isNeedCheck = false;
            }
        }
    }




//    start-------------------------------------更新版本------------------------------------------------
    private Dialog dialog;
    private Button btnUpdate, btnCancel;
    private TextView tvInfo;
    /**
     * Change log text shown in the update dialog.
     */
    private String message = "";
    /**
     * Force flag from the last version response; onKey reads it to decide whether back may close
     * the dialog, and it is empty until a response arrives.
     */
    private String updateType = "";

    /**
     * Posts the installed version code and the fixed equipment value 20 under request id 0. The
     * call has its own handler, so the activity's onSuccess is not involved. Only a code equal to
     * the string 1 leads on to chooseUpdateType, while failures and cancels are ignored.
     */
    public void getVersion(){
        Map<String, String> params = new HashMap<>();
        params.put("version", Util.getVersionCode(this) + "");
        params.put("equipment", "20");

        EdbHttpClient.getInstance().postRequestNormal(0, MainActivity.this, "https://api.mall.example/store/app.Home/getVersionNew", params, new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, int requestId, String response) {
                try {
                    JSONObject obj = new JSONObject(response);

                    if ("1".equals(obj.getString("code"))) {
                        JSONObject data = obj.getJSONObject("data");
                        // Gson maps the data object onto VersionBean.
                        VersionBean versionBean = new Gson().fromJson(data.toString(), VersionBean.class);
                        chooseUpdateType(versionBean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int statusCode, int requestId, String response) {
            }

            @Override
            public void onCancel() {
            }
        });

    }

    /**
     * 10：强制更新，不显示取消，返回键无法关闭
     * 20：可选更新，显示取消
     */
    private void chooseUpdateType(VersionBean bean) {
        // Stores url, log and force flag before anything is shown, because the dialog, onKey and
        // startDownLoadService read these fields later. A force value other than 10 or 20 shows no
        // dialog.
        url = bean.getUrl();
        message = bean.getLog();
        updateType = bean.getForce();
        switch (bean.getForce()) {
            case "10":
                setDialogView("10");
                break;
            case "20":
                setDialogView("20");
                break;
        }
    }

    private void setDialogView(String type) {
        try {
            // A dialog already on screen is reused rather than rebuilt; show() further down still
            // runs.
            if (dialog == null || !dialog.isShowing()) {
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_update_version, null);
                dialog = Util.showDeleteDialog(this, this, view);
                tvInfo = (TextView) view.findViewById(R.id.tv_dialog_update_version_info);
                btnUpdate = (Button) view.findViewById(R.id.btn_ialog_update_version_update);
                btnCancel = (Button) view.findViewById(R.id.btn_ialog_update_version_cancel);

                View viewMidLine = view.findViewById(R.id.view_mid_line);
                tvInfo.setText(message);
                // Routes key presses to onKey, which blocks back for the forced type.
                dialog.setOnKeyListener(this);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });

                // Registers this activity for the download progress callbacks.
                DownloadService.setOnDownLoadListener(this);

                switch (type) {
                    // Forced update: no cancel button or divider, and neither back nor an outside
                    // touch closes the dialog.
                    case "10":
                        btnCancel.setVisibility(View.GONE);
                        viewMidLine.setVisibility(View.GONE);
                        btnUpdate.setText("立即更新");
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        btnUpdate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //判断网络是否连接
                                checkedDownLoadWifi();
                            }
                        });
                        break;
                    // Optional update: the cancel button dismisses the dialog and sets isVersion
                    // to false, which skips the version check in onCreate from then on.
                    case "20":
                        btnCancel.setVisibility(View.VISIBLE);
                        viewMidLine.setVisibility(View.VISIBLE);
                        dialog.setCanceledOnTouchOutside(false);
                        btnUpdate.setText("立即更新");
                        btnCancel.setText("以后再说");
                        btnUpdate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //判断网络是否连接
                                checkedDownLoadWifi();
                            }
                        });
                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                SPUtil.setParam(MainActivity.this,"isVersion",false);
                            }
                        });
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs whether the dialog was just built or already existed.
        dialog.show();
    }

    /**
     * 取消弹窗
     */
    private void dismissUpdateDialog() {
        // Does nothing when no dialog has been built yet.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // 点击返回
            if (updateType.equals("10")) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * 判断可否下载，如果网络没连接则不能下载并去连接网络，如果是非Wi-Fi则弹框提示
     */
    private void checkedDownLoadWifi() {
        // Three outcomes: on Wi-Fi the download starts at once, on another connection the user
        // confirms first, and with no connection the network settings are offered.
        if (NetWorkUtil.isConnected(this)) {
            if (NetWorkUtil.isWifi(this)) {
                startDownLoadService();
            } else {
                showNoWifiDialog();
            }
        } else {
            showNoNetDialog();
        }
    }

    /**
     * 无WiFi提示
     */
    private void showNoWifiDialog() {

        // Confirming starts the download despite the non-Wi-Fi connection; cancelling does
        // nothing.
        DialogUtils.showNormalDialog(this, false, getString(R.string.kindly_reminder),
                "您当前处于非WiFi环境,是否继续更新?", "继续更新", "以后再说",
                85, new AutoDialogCallback() {
                    @Override
                    public void onSureClick(DialogInterface dialog, int which, int position) {
                        startDownLoadService();
                    }

                    @Override
                    public void onCancelClick(DialogInterface dialog, int which, int position) {
                    }
                });
    }

    /**
     * 没网络的提示
     */
    private void showNoNetDialog() {

        // Confirming only opens the system network settings and starts no download, so the user
        // has to tap update again afterwards.
        DialogUtils.showNormalDialog(this, false, getString(R.string.kindly_reminder),
                "当前没有网络,是否前往设置网络?", "前往设置", "以后再说",
                86, new AutoDialogCallback() {
                    @Override
                    public void onSureClick(DialogInterface dialog, int which, int position) {
                        NetWorkUtil.openSetting(MainActivity.this);
                    }

                    @Override
                    public void onCancelClick(DialogInterface dialog, int which, int position) {
                    }
                });
    }

    /**
     * 开启服务下载
     */
    private void startDownLoadService() {
        // The address comes from chooseUpdateType and goes to DownloadService under the url extra.
        Intent intentService=new Intent(MainActivity.this,DownloadService.class);
        intentService.putExtra("url",url);
        startService(intentService);
    }

    /**
     * 开始下载
     */
    @Override
    public void beforeDownLoad() {
        // Disables both buttons so the download is not started twice and the dialog holds the
        // updating state; it uses the views created in setDialogView.
        btnUpdate.setEnabled(false);
        btnCancel.setEnabled(false);
        btnUpdate.setText("更新中");
        tvInfo.setText("正在下载中，请稍候...");
    }

    /**
     * 更新中
     */
    @Override
    public void downLoading(final String loadingStr) {
        // Progress that arrives with no dialog views or no text is ignored; post queues the text
        // change on the UI thread, whichever thread reports progress.
        if(tvInfo!=null&&loadingStr!=null){
            tvInfo.post(new Runnable() {
                @Override
                public void run() {
                    tvInfo.setText("正在下载 "+loadingStr);
                }
            });
        }
    }

    /**
     * 下载成功
     */
    @Override
    public void downLoadSuc() {
        ToastUtils.showShortToast("下载成功");
        // Closes the update dialog once the success toast is shown.
        dismissUpdateDialog();
    }

    /**
     * 下载失败
     */
    @Override
    public void downLoadFail() {
        ToastUtils.showShortToast("下载失败");
        // Re-enables only the update button, relabelled for a retry, so the user can start the
        // download again; the cancel button stays disabled.
        if (btnUpdate != null) {
            btnUpdate.setEnabled(true);
            btnUpdate.setText("重新下载");
        }
    }


}
