/*
 * Lists a user's points records and offers a button leading to a screen for changing them.
 * loadDatas sends request 3311, whose reply only decides whether the llBtn bar is shown. onResume
 * sends request 6655 for the user_id extra, and its reply replaces the contents of data, the list
 * the RecyclerView adapter was built over. onSuccess tells the two replies apart by request code.
 * Because the list request sits in onResume, coming back from the next screen reloads the records.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.mine.bean.IntegeralBean;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP") public class IntegralActivity extends BaseActivity {
    @Bind(R.id.tv_back)
    ImageView     tvBack;
    @Bind(R.id.tv_title_name)
    TextView      tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView      tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar       actionbar;
    @Bind(R.id.btn_jujue)
    Button        btnJujue;
    @Bind(R.id.btn_post)
    Button        btnPost;
    @Bind(R.id.ll_btn)
    LinearLayout  llBtn;
    @Bind(R.id.rv_integrals)
    RecyclerView  rvIntegrals;
    /**
     * Handed to the adapter in init. onSuccess changes it in place with clear and addAll, so the
     * adapter keeps working on this same list instance.
     */
    private List<IntegeralBean.DataBean> data = new ArrayList<>();

    /**
     * Read from the user_id extra in init, then sent with every list request and forwarded to the
     * next screen as erp_user_id.
     */
    private String userID;

    @Override protected void loadDatas() {
        super.loadDatas();
        // The reply to this request is handled under case 3311 in onSuccess and affects only the
        // button bar's visibility.
        new CrmRequestDataMp().requestCommonRoles(3311, this, "210400");


    }

    @Override protected void init() {
        btnPost.setText("积分管理");
        tvTitleName.setText("积分列表");
        Intent intent = getIntent();
        userID = intent.getStringExtra("user_id");
        rvIntegrals.setLayoutManager(new LinearLayoutManager(this));
        CommonAdapter<IntegeralBean.DataBean> commonAdapter = new CommonAdapter<IntegeralBean.DataBean>(this,
                R.layout.item_integral,
                data) {
            @Override protected void convert(ViewHolder holder, IntegeralBean.DataBean item, int position) {
                holder.setText(R.id.tv_huohao, "编号:" + item.getTable_id());
                holder.setText(R.id.tv_zhi, item.getIntegral());
                holder.setTextColor(R.id.tv_zhi, Color.parseColor(item.getType() == 0 ? "#FE376A" : "#333333"));
                holder.setText(R.id.tv_time, item.getCreate_time());
                holder.setText(R.id.tv_cao, item.getStatus());
                // Rows are recycled, so the else branch must hide the operator view and blank the
                // remark. Without it, a row that earlier showed a manual record would keep that
                // record's operator and remark.
                if ("手动添加".equals(item.getStatus())) {
                    holder.setVisible(R.id.tv_caozuo, true);
                    // An empty operator name or remark gives an empty string, not a bare label
                    // prefix.
                    holder.setText(R.id.tv_caozuo, TextUtils.isEmpty(item.getOa_user_name()) ? "" : "操作人:" + item.getOa_user_name());
                    holder.setText(R.id.tv_remark, TextUtils.isEmpty(item.getRemarks()) ? "" : "备注:" + item.getRemarks());
                } else {
                    holder.setVisible(R.id.tv_caozuo, false);
                    holder.setText(R.id.tv_remark, "");
                }
            }
        };
        rvIntegrals.setAdapter(commonAdapter);

    }

    @Override public void onSuccess(int requestCode, String response) {
        switch (requestCode) {
            case 3311:
                IntegeralBean integeralBean1 = new Gson().fromJson(response, IntegeralBean.class);
                // Any code other than 200 hides the bar, so the entry to the management screen
                // appears only after a 200 reply.
                if (integeralBean1.getCode() == 200) {
                    llBtn.setVisibility(View.VISIBLE);
                } else {
                    llBtn.setVisibility(View.GONE);
                }
                break;
            case 6655:
                IntegeralBean integeralBean = new Gson().fromJson(response, IntegeralBean.class);
                if (integeralBean.getCode() == 200) {
                    // On a non-200 reply the previous records stay on screen and only the 暂无数据
                    // message appears.
                    data.clear();
                    data.addAll(integeralBean.getData());
                    rvIntegrals.getAdapter().notifyDataSetChanged();
                } else {
                    showString("暂无数据");
                }

                break;
        }
    }

    /**
     * Runs each time the screen comes back to the foreground, not only the first time, so points
     * changed on the next screen show up here.
     */
    @Override protected void onResume() {
        super.onResume();
        new CrmRequestDataMp().requestIntegralAdministrationList(6655, IntegralActivity.this, userID);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected int getContentId() {
        return R.layout.activity_integrals;
    }

    @OnClick({ R.id.tv_back, R.id.btn_post }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_post:
                // userID travels under the key erp_user_id.
                Intent intent = new Intent(this, IntegralManagermentsActivity.class);
                intent.putExtra("erp_user_id", userID);
                startActivity(intent);
                break;
        }
    }
}
