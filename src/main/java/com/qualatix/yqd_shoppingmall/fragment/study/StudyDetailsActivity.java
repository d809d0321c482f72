/*
 * Shows one study item: it plays the item's video, builds an intro tab and a comment tab, and lets
 * the user collect, like, share, comment or reply. onCreate binds the views and calls loadDatas,
 * which reads the ids from the intent, sends the detail (10011) and play (10021) requests, and
 * registers a receiver for "GAME" broadcasts. That receiver stores the reply target that the
 * search box's submit handler later reads. Every network reply comes back through onSuccess, keyed
 * by request code. A successful comment, collect or like sends 10011 again to refresh the page.
 * The receiver registered in loadDatas is unregistered in onDestroy.
 */
package com.qualatix.yqd_shoppingmall.Fragment.study;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.XEditText;
import com.qualatix.yqd_shoppingmall.adapter.StudyDetailsAdapter;
import com.qualatix.yqd_shoppingmall.been.StudyDetailBean;
import com.qualatix.yqd_shoppingmall.engineimp.StudyEngineMp;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class StudyDetailsActivity extends AppCompatActivity implements OnRequestCallBack{

    @Bind(R.id.videoplayer)
    JzvdStd videoplayer;
    @Bind(R.id.student_tab)
    XTabLayout studentTab;
    @Bind(R.id.student_pager)
    ViewPager studentPager;
    @Bind(R.id.xet_crm_customers_search)
    XEditText xetCrmCustomersSearch;
    @Bind(R.id.cb_sc)
    CheckBox cb_sc;
    @Bind(R.id.cb_dz)
    CheckBox cb_dz;
    @Bind(R.id.cb_fx)
    CheckBox cb_fx;
    /**
     * Tab titles, matched by index with mFragment; the two are handed to the adapter together.
     */
    private String[] mTiltle;
    /**
     * Index 0 is the intro and index 1 is the comments; the submit handler treats tab position 0
     * differently.
     */
    private List<Fragment> mFragment = new ArrayList<>();
    private String school_id1;
    private String series_id;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.iv_back)
    ImageView iv_back;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    /**
     * share_url, cover and title are set only by a successful 10011 reply and are read by the
     * share button.
     */
    private String share_url;
    private String cover;
    private String title;
    /**
     * Set by each "GAME" broadcast and sent as the reply target when a reply is submitted.
     */
    private String reply_id;
    /**
     * This starts as "" so a submit posts a top-level comment until a "GAME" broadcast sets it.
     * A successful post resets it, so later submits go back to top-level comments.
     */
    private String game = "";
    /**
     * Set from the broadcast along with reply_id; a reply is sent only when both values are
     * non-empty.
     */
    String cover_user_id;
    String school_id;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_study);
        // Binding must come before loadDatas, which sets a listener on xetCrmCustomersSearch.
        ButterKnife.bind(this);
        loadDatas();
        tvTitleName.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the video whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Pairs with the registration done in loadDatas.
        unregisterReceiver(mBroadcastReceiver);
    }

    protected void loadDatas() {
        Intent intent = getIntent();
        // Both ids are passed to the requests as they are, so a missing extra arrives there as
        // null.
        school_id1 = intent.getStringExtra("school_id");
        series_id = intent.getStringExtra("series_id");

        // The request codes are how onSuccess tells replies apart; 10021 has no case in its
        // switch.
        new StudyEngineMp().requestGetSchoolDetail(10011, this, school_id1, series_id);
        new StudyEngineMp().playSchool(10021, this, school_id1);

        mFragment.add(new BriefIntroductionFragment());
        mFragment.add(new CommentFragment());

        // Titles must follow the order of mFragment above.
        mTiltle = new String[]{"简介", "评论"};
        //注册广播
        registerBoradcastReceiver();
        xetCrmCustomersSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action submits; any other action returns false and
                // gets the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String trim = xetCrmCustomersSearch.getText().toString().trim();
                    // Blank input still consumes the action (true below) but sends nothing.
                    if (!trim.equals("")) {
                        InputMethodManager inputMethodManager = (InputMethodManager) xetCrmCustomersSearch.getContext().getSystemService(INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                        //提交评论或回复
                        if ("0".equals(game)){
                            if (!reply_id.isEmpty() && !cover_user_id.isEmpty()){
                                int selectedTabPosition = studentTab.getSelectedTabPosition();
                                Log.e("10025","reply_id:"+reply_id+","+cover_user_id+selectedTabPosition);
                                if (0 == selectedTabPosition) {
                                    new StudyEngineMp().doComment(10020, StudyDetailsActivity.this, school_id1, trim + "", "0","");
                                } else {
                                    new StudyEngineMp().doComment(10020, StudyDetailsActivity.this, school_id1, trim + "", reply_id,cover_user_id);
                                }
                            }
                        }else {
                            // Any other game value, including the initial "", posts a top-level
                            // comment.
                            new StudyEngineMp().doComment(10020, StudyDetailsActivity.this, school_id1, trim + "", "0","");
                        }
                    }
                    return true;

                }
                return false;
            }
        });

    }
    /**
     * 让输入框获取焦点并弹出软键盘
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }
    // 利用InputManager 弹出软件盘
    public void showInput(EditText et) {
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the keyboard without forcing it.
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }
    //接收回复信息的广播
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every broadcast overwrites all four fields, and an extra that is absent sets its
            // field to null.
            game = intent.getStringExtra("game");
            reply_id = intent.getStringExtra("reply_id");
            cover_user_id = intent.getStringExtra("cover_user_id");
            school_id = intent.getStringExtra("school_id");
            // Only a reply broadcast (game "0") brings up the keyboard on the comment box.
            if ("0".equals(game)){
                showSoftInputFromWindow(StudyDetailsActivity.this,xetCrmCustomersSearch);
                showInput(xetCrmCustomersSearch);
            }
            Log.e("10026",game+","+reply_id+","+cover_user_id+","+school_id);

        }

    };
    //注册广播
    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("GAME");
        // 注册广播
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadcastReceiver, myIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver, myIntentFilter);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This requests a fade on any key press; back fades in onBackPressed.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handled the key itself, for example by
        // leaving fullscreen, and the activity then stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
        // Applies the fade after finishing, so it shows as the screen closes.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        // The views are unbound once the screen is destroyed, so a late reply is dropped.
        if (studentPager == null) {
            return;
        }
        Gson gson = new Gson();
        switch (requestCode) {
            case 10011:
                // The detail reply fills the share fields, the checkbox states, the player and the
                // tabs.
                StudyDetailBean StudyDetailBean = gson.fromJson(response, StudyDetailBean.class);
                if (StudyDetailBean.getCode() == 200) {
                    StudyDetailBean.DataBean data = StudyDetailBean.getData();
                    title = data.getTitle();
                    share_url = data.getShare_url();
                    cover = data.getCover();
                    // A flag of 1 means already collected; the box is checked and disabled so it
                    // cannot send a second collect request.
                    if (data.getIs_check_collect() == 1) {
                        cb_sc.setChecked(true);
                        cb_sc.setEnabled(false);
                    }
                    if (data.getIs_check_like() == 1){
                        cb_dz.setChecked(true);
                        cb_dz.setEnabled(false);
                    }
                    //加载网络图片
                    Glide.with(this).load(data.getCover()).into(videoplayer.posterImageView);
                    // The content string is the source handed to the player, shown inline in
                    // normal screen mode.
                    videoplayer.setUp(data.getContent(), "", Jzvd.SCREEN_NORMAL);
                    // A new adapter is built on every 10011 reply, including the refreshes after a
                    // comment, collect or like.
                    StudyDetailsAdapter studyAdapter = new StudyDetailsAdapter(getSupportFragmentManager(), mTiltle, mFragment, data);
                    studentPager.setAdapter(studyAdapter);
                    studentTab.setupWithViewPager(studentPager);
                    // With two titles the limit is 3, which keeps both tab fragments alive off
                    // screen.
                    studentPager.setOffscreenPageLimit(mTiltle.length + 1);
                }
                break;
            case 10020:
                StudyDetailBean StudyDetailBean20 = gson.fromJson(response, StudyDetailBean.class);
                if (StudyDetailBean20.getCode() == 200) {
                    // Clears the box and resets game, so the next submit is a top-level comment
                    // unless a new broadcast arrives.
                    xetCrmCustomersSearch.setText("");
                    game = "";
                    new StudyEngineMp().requestGetSchoolDetail(10011, this, school_id1, series_id);
                    MyToast.makeText(this,StudyDetailBean20.getMessage(),Toast.LENGTH_SHORT).show();
                } else {
                    MyToast.makeText(this,StudyDetailBean20.getMessage(),Toast.LENGTH_SHORT).show();
                }
                break;
            // Reply to the collect request; success refreshes the detail so the collect box state
            // is reloaded.
            case 10023:
                StudyDetailBean StudyDetailBean23 = gson.fromJson(response, StudyDetailBean.class);
                if (StudyDetailBean23.getCode() == 200) {
                    new StudyEngineMp().requestGetSchoolDetail(10011, this, school_id1, series_id);
                    MyToast.makeText(this,StudyDetailBean23.getMessage(),Toast.LENGTH_SHORT).show();
                } else {
                    MyToast.makeText(this,StudyDetailBean23.getMessage(),Toast.LENGTH_SHORT).show();
                }
                break;
            // Reply to the like request; it follows the same pattern as 10023 and also logs the
            // raw response.
            case 10024:
                StudyDetailBean StudyDetailBean24 = gson.fromJson(response, StudyDetailBean.class);
                if (StudyDetailBean24.getCode() == 200) {
                    new StudyEngineMp().requestGetSchoolDetail(10011, this, school_id1, series_id);
                    MyToast.makeText(this,StudyDetailBean24.getMessage(),Toast.LENGTH_SHORT).show();
                } else {
                    MyToast.makeText(this,StudyDetailBean24.getMessage(),Toast.LENGTH_SHORT).show();
                }
                Log.e("10024",response);
                break;

        }
    }

    @Override
    public void onFailure(int requestCode, String message) {

    }

    @OnClick({R.id.cb_sc, R.id.cb_dz, R.id.cb_fx, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_sc:
                // The ids read in loadDatas identify the item to collect.
                new StudyEngineMp().requestDoCollectionSchool(10023, this, school_id1, series_id);
                break;
            case R.id.cb_dz:
                new StudyEngineMp().doLikes(10024, this ,school_id1,"1","","");
                break;
            case R.id.cb_fx:
                ToastUtils.showShortToast("分享");
                // Uses the title, link and cover saved from the last detail reply.
                showShare(title,share_url,cover);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }


    /**
     * Sets up a one-key share sheet. The title text wraps the item title, share_url is used as the
     * link, text, comment and site address, and cover is used as the image.
     */
    private void showShare(String title , String share_url,String cover) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle("分享了"+title+"，快进来看看吧");
        // titleUrl跳转链接
        oks.setTitleUrl(share_url);
        // text是分享文本
        oks.setText(share_url );
        //分享网络图片
        oks.setImageUrl(cover);
        //分享链接
        oks.setUrl(share_url);
        //评论
        oks.setComment(share_url);
        //网站名称
        oks.setSite("分享了"+title+"，快进来看看吧");
        //网站地址
        oks.setSiteUrl(share_url);
        oks.show(this);
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
