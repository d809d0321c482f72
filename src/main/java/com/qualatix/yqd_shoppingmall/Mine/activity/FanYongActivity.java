/*
 * Shows a paged commission record list for one activity id. onResume and pull-to-refresh reset
 * page to 1 and send request 8336, and load-more advances the page and sends the same request.
 * onSuccess either replaces the shared body list (page 1) or appends to it, and updates the title
 * with the reported count. The search field hands a non-empty query to FanYongSearchActivity along
 * with the same activity id and type. The type extra, which defaults to 1, chooses which name and
 * status each row shows.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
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

@ModuleAnnotation("APP")
public class FanYongActivity extends BaseActivity implements PullToRefreshListener {

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.xet_fanyong_search)
    XEditText xetFanyongSearch;
    @Bind(R.id.rv_fanyong)
    PullToRefreshRecyclerView rvFanyong;
    CrmRequestDataMp crmRequestDataMp=new CrmRequestDataMp();
    private String activity_id;
    /**
     * Current page. When it is 1, the next successful response replaces the list instead of
     * appending to it.
     */
    private int page = 1;

    /**
     * Backing list of the adapter. Responses change it in place so the adapter sees the changes.
     */
    private List<FYListBean.BodyBean.ListBean> body = new ArrayList<>();
    private List<FYListBean.BodyBean.ListBean> list;
    private int type;

    @Override
    protected void init() {
        tvTitleName.setText("返佣记录");
        Intent intent = getIntent();
        activity_id = intent.getStringExtra("activity_id");
        // Defaults to 1 when the extra is missing. It is sent with every request and forwarded to
        // the search screen.
        type = intent.getIntExtra("type", 1);
        rvFanyong.setLayoutManager(new LinearLayoutManager(this));
        rvFanyong.setAdapter(new CommonAdapter<FYListBean.BodyBean.ListBean>(this, R.layout.item_fanyong, body) {
            @Override
            protected void convert(ViewHolder holder, FYListBean.BodyBean.ListBean item, int position) {
                holder.setText(R.id.tv_fanyong_name, item.getUsername());
                holder.setText(R.id.tv_fanyong_phone, item.getTel());
                holder.setText(R.id.tv_fanyong_money, item.getRet_price() + "元");
                Glide.with(getApplicationContext()).load(item.getUser_pic()).apply(new RequestOptions().error(R.mipmap.img_default)).into((ImageView) holder.getView(R.id.iv_fanyong_head));
                // type 1 shows the nickname and clears the status, overriding the username set
                // above. Any other type shows the username and the read count.
                if (type == 1) {
                    holder.setText(R.id.tv_fanyong_status, "");
                    holder.setText(R.id.tv_fanyong_name, item.getNickname());
                } else {
                    holder.setText(R.id.tv_fanyong_name, item.getUsername());
                    holder.setText(R.id.tv_fanyong_status, "浏览次数:" + item.getRead_count());
                }
            }
        });
        rvFanyong.setPullRefreshEnabled(true);
        rvFanyong.setLoadingMoreEnabled(true);
        rvFanyong.setPullToRefreshListener(this);
    }


    @Override
    protected int getContentId() {
        return R.layout.fanyong_activity;
    }

    @Override
    protected void loadDatas() {
        xetFanyongSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled. Other actions return false, so
                // their default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) xetFanyongSearch.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String searchKey = xetFanyongSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(searchKey)) {
                        Intent intent = new Intent(FanYongActivity.this, FanYongSearchActivity.class);
                        intent.putExtra("activity_id", activity_id);
                        intent.putExtra("Search", searchKey);
                        intent.putExtra("type", type);
                        startActivity(intent);
                    }
                    // The search action is consumed even when the trimmed text is empty, so a
                    // blank query only hides the keyboard.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, including coming back from the search screen,
        // so the list restarts at the first page each time.
        page=1;
        crmRequestDataMp.requesCommissionPrepaidList(8336, this, activity_id, "" + page, "", type);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // loadDismiss is called ahead of the request-code check, so it runs for every successful
        // response.
        loadDismiss();
        if (requestCode == 8336) {
            FYListBean body = new Gson().fromJson(result, FYListBean.class);
            if (body.getCode() == 200) {
                // Page 1 clears the old rows first. For page 3, the new rows are added after the
                // rows of the first two pages.
                if (page == 1) {
                    this.body.clear();

                }
                this.body.addAll(body.getBody().getList());
                tvTitleName.setText("返佣记录(" + body.getBody().getNum() + "人)");
                rvFanyong.getAdapter().notifyDataSetChanged();
            } else {
                MyToast.makeText(FanYongActivity.this, body.getMsg(), Toast.LENGTH_SHORT).show();
                // A failed later page is rolled back. For example, a failed page 3 leaves page at
                // 2, so the next load-more asks for page 3 again, while a failed page 1 stays at
                // 1.
                if (page > 1) {
                    page -= 1;
                }
            }
        }
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        // The task runs 500 ms later, and by then the view may have been unbound, hence the null
        // check.
        rvFanyong.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rvFanyong != null) {
                    // The pull indicator is closed before the request is sent, and the progress
                    // dialog shown next stays up while the request runs.
                    rvFanyong.setRefreshComplete();
                    page = 1;
                    showNetProgessDialog("数据加载中", true);
                    crmRequestDataMp.requesCommissionPrepaidList(8336, FanYongActivity.this, activity_id, "" + page, "", type);
                }
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        // The task waits 1000 ms, and page is only incremented inside it, so the request always
        // carries the advanced number.
        rvFanyong.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rvFanyong != null) {
                    rvFanyong.setLoadMoreComplete();
                    page++;
                    showNetProgessDialog("数据加载中", true);
                    crmRequestDataMp.requesCommissionPrepaidList(8336, FanYongActivity.this, activity_id, "" + page, "", type);
                }
            }
        }, 1000);
    }
}
