/*
 * Shows a paged list of commission entries for one activity and search term, both read from the
 * launching Intent. Each request goes through CrmRequestDataMp with request code 8336 and the
 * current page. onResume, pull-to-refresh and load-more all send that request, and onSuccess
 * parses the JSON reply into FYListBean. It then replaces or extends the shared body list and
 * tells the adapter. The page field and the body list are the state these paths share: page 1
 * means replace, higher pages mean append, and a failed page is rolled back so it is requested
 * again.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.XEditText;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.mine.bean.FYListBean;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 返佣搜索
 */
@ModuleAnnotation("APP")
public class FanYongSearchActivity extends BaseActivity implements PullToRefreshListener {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.xet_fanyong_search)
    XEditText xetFanyongSearch;
    @Bind(R.id.rv_fanyong)
    PullToRefreshRecyclerView rvFanyong;
    @Bind(R.id.rl_txNoDataMyRent)
    RelativeLayout rlTxNoDataMyRent;
    CrmRequestDataMp crmRequestDataMp = new CrmRequestDataMp();
    /**
     * The 1-based number of the last requested page. onResume and onRefresh reset it to 1,
     * onLoadMore raises it, and a failed reply lowers it again.
     */
    private int page = 1;
    /**
     * Rows shown by the list. The list is handed to the adapter in init and refilled in onSuccess.
     */
    private List<FYListBean.BodyBean.ListBean> body = new ArrayList<>();
    private String activity_id;
    /**
     * Read from the "type" extra, 0 when absent. A value of 1 selects the nickname form of each
     * row; any other value selects the username and read count.
     */
    private int type;
    private String search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentId() {
        return R.layout.fanyong_activity;
    }

    @Override
    protected void init() {
        tvTitleName.setText("返佣搜索列表");
        Intent intent = getIntent();
        activity_id = intent.getStringExtra("activity_id");
        search = intent.getStringExtra("Search");
        type = intent.getIntExtra("type", 0);

        // The search box is hidden, so the list is filtered only by the search string passed in
        // the Intent.
        xetFanyongSearch.setVisibility(View.GONE);
        rvFanyong.setPullRefreshEnabled(true);
        rvFanyong.setLoadingMoreEnabled(true);
        rvFanyong.setPullToRefreshListener(this);
        rvFanyong.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows a phone number, an amount with a currency suffix and an avatar. Glide
        // falls back to img_default when the picture fails to load.
        CommonAdapter commonAdapter = new CommonAdapter<FYListBean.BodyBean.ListBean>(FanYongSearchActivity.this, R.layout.item_fanyong, body) {

            @Override
            protected void convert(ViewHolder holder, FYListBean.BodyBean.ListBean listBean, int position) {
                holder.setText(R.id.tv_fanyong_phone, listBean.getTel());
                holder.setText(R.id.tv_fanyong_money, listBean.getRet_price() + "元");
                Glide.with(getApplicationContext()).load(listBean.getUser_pic())
                        .apply(new RequestOptions().error(R.mipmap.img_default))
                        .into((ImageView) holder.getView(R.id.iv_fanyong_head));
                // For example, type 1 blanks the status text and shows the nickname, while type 0
                // shows the username and the read count after its label.
                if (type == 1) {
                    holder.setText(R.id.tv_fanyong_status, "");
                    holder.setText(R.id.tv_fanyong_name, listBean.getNickname());
                } else {
                    holder.setText(R.id.tv_fanyong_name, listBean.getUsername());
                    holder.setText(R.id.tv_fanyong_status, "浏览次数:" + listBean.getRead_count());
                }
            }
        };
        rvFanyong.setAdapter(commonAdapter);
    }

    @Override
    protected void loadDatas() {
        xetFanyongSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Only the IME search action is handled and consumed by returning true; for any
                // other action false is returned, so default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) xetFanyongSearch.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(FanYongSearchActivity.this.getCurrentFocus()
                                            .getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    String search = xetFanyongSearch.getText().toString().trim();
                    flag = true;
                }
                return flag;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 makes every return to the screen, including the first display,
        // reload from the start and replace the list rather than append to it.
        page = 1;
        crmRequestDataMp.requesCommissionPrepaidList(8336, this, activity_id, page + "", search, type);
    }


    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onSuccess(int requestCode, String responseStr) {
        // The loading dialog is dismissed before the request code is checked, so it closes for any
        // reply.
        loadDismiss();
        if (requestCode == 8336) {
            FYListBean fyListBean = new Gson().fromJson(responseStr, FYListBean.class);
            if (fyListBean.getCode() == 200) {
                rlTxNoDataMyRent.setVisibility(View.GONE);
                // Page 1 replaces the rows, as after a refresh; later pages are appended below the
                // rows already shown.
                if (page == 1) {
                    body.clear();
                }
                body.addAll(fyListBean.getBody().getList());
                rvFanyong.getAdapter().notifyDataSetChanged();
            } else {
                MyToast.makeText(this, fyListBean.getMsg(), Toast.LENGTH_SHORT).show();
                // Undoes the increment from onLoadMore. If page 3 fails, page goes back to 2, so
                // the next load-more asks for page 3 again; page 1 is never lowered.
                if (page > 1) {
                    page -= 1;
                }
                // The empty view appears only when nothing has been loaded; rows from earlier
                // pages stay visible after a later page fails.
                if (body.size() == 0) {
                    rlTxNoDataMyRent.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    @Override
    public void onRefresh() {
        rvFanyong.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The view field can be null by the time the delayed task runs, since unbind sets
                // it so; in that case no request is sent.
                if (rvFanyong != null) {
                    // The pull animation stops at once, and the progress dialog takes its place
                    // while the request is out.
                    rvFanyong.setRefreshComplete();
                    page = 1;
                    showNetProgessDialog("数据加载中", true);
                    crmRequestDataMp.requesCommissionPrepaidList(8336, FanYongSearchActivity.this, activity_id,
                            page + "", search, type);
                }
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        rvFanyong.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rvFanyong != null) {
                    rvFanyong.setLoadMoreComplete();
                    // The page is raised before the request, so onSuccess sees a page above 1 and
                    // appends.
                    page += 1;
                    showNetProgessDialog("数据加载中", true);
                    crmRequestDataMp.requesCommissionPrepaidList(8336, FanYongSearchActivity.this, activity_id,
                            page + "", search, type);
                }

            }
        }, 1000);

    }
}
