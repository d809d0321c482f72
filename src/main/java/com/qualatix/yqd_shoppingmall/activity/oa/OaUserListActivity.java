/*
 * Lists users filtered by a status string taken from the intent. init sets the title, the back
 * button and a RecyclerView whose adapter is given bodyBeanList. loadDatas sends request 1311 with
 * that status. onSuccess then appends the returned rows and notifies the adapter, shows an error
 * toast, or replaces the list with the no-data view.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.OaUserListAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.OaUserListBean;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;

import java.util.ArrayList;
import java.util.List;

/*展示OA用户的列表信息*/
public class OaUserListActivity extends BaseActivity implements OnRequestCallBack {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.rv_oa_user)
    RecyclerView rvOaUser;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    private OaUserListAdapter oaUserListAdapter;

    private String status;
    OaRequestDataMp requestDataMp = new OaRequestDataMp();
    /**
     * Handed to the adapter in init and filled by onSuccess. It is never cleared, so each
     * successful reply adds its rows after the earlier ones.
     */
    List<OaUserListBean.BodyBean> bodyBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_oa_user_list;
    }


    @Override
    protected void init() {
        tvTitleName.setText("详细列表");
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // getStringExtra gives null when the caller sent no status; the value is passed unchanged
        // to the request.
        status = getIntent().getStringExtra("status");
        rvOaUser.setLayoutManager(new LinearLayoutManager(this));
        oaUserListAdapter = new OaUserListAdapter(this, R.layout.item_oa_user_list, bodyBeanList);
        rvOaUser.setAdapter(oaUserListAdapter);
    }

    /**
     * 1311 is the request code that onSuccess checks to recognise this reply.
     */
    @Override
    protected void loadDatas() {
        requestDataMp.requestGetUserList(1311, this, status);

    }

    /**
     * Examples: code 200 with three rows appends them. Code 200 with an empty or null body, or a
     * null parse result, hides the list and shows rlNoDataMyRent. Any non-200 code shows getMsg in
     * a toast and leaves the list as it was.
     */
    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        if (requestCode == 1311) {
            OaUserListBean oaUserListBean = new Gson().fromJson(result, OaUserListBean.class);
            // An error reply shows its msg; a successful reply with no rows
            // shows the no-data view.
            if (oaUserListBean != null && (oaUserListBean.getCode() != 200
                    || (oaUserListBean.getBody() != null && oaUserListBean.getBody().size() > 0))) {
                if (oaUserListBean.getCode() == 200) {
                    bodyBeanList.addAll(oaUserListBean.getBody());
                    oaUserListAdapter.notifyDataSetChanged();
                } else {
                    MyToast.makeText(this, oaUserListBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            } else {
                // Once hidden here, rvOaUser is not shown again anywhere in this class.
                rvOaUser.setVisibility(View.GONE);
                rlNoDataMyRent.setVisibility(View.VISIBLE);
            }
        }
    }
}
