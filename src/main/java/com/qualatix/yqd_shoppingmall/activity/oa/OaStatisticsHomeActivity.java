/*
 * Shows two work-log lists filled from one rule-list response: rules the user created in rv_rule
 * and log submissions in rv_data. loadDatas builds both adapters over the shared lists
 * mStatisticData and mData, onResume sends the rule-list request, and onSuccess clears and refills
 * both lists, switching the section headers and the empty view. Deleting a rule asks for
 * confirmation, sends a delete request and reloads the rule list once the server reports success.
 * Tapping any row opens OaLogStatisticsTypeActivity with that row's work type and rule id, and
 * either add button opens OaLogStatisticsActivity.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.OaStatisicEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.CommomDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OaStatisticsHomeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes sent with each call and switched on in onSuccess to tell the rule-list
     * response from the delete response; they only need to differ from each other.
     */
    private static final int requestRule_list = 11;
    private static final int requestDelWorkLogrule = 22;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.ll_data)
    public LinearLayout ll_data;
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.no_data)
    public LinearLayout no_data;
    @Bind(R.id.btn_found)
    public Button btn_found;
    @Bind(R.id.btn_post)
    public Button btn_post;
    @Bind(R.id.rv_rule)
    public RecyclerView rv_rule;
    @Bind(R.id.tv_rizhi)
    public TextView tv_rizhi;
    @Bind(R.id.tv_guize)
    public TextView tv_guize;
    /**
     * Created in loadDatas rather than here; a rule-list response handled before that would throw
     * inside onSuccess and end in its catch block.
     */
    private Gson gson;
    private OaRequestData engine = new OaRequestDataMp();//网络请求

    /**
     * onSuccess refills this list in place with clear and addAll and never reassigns it, then
     * notifies mDataadapter, which was built over this same list.
     */
    private List<OaStatisicEntity.BodyBean.WeSubmitBean> mData = new ArrayList<>();
    private CommonAdapter<OaStatisicEntity.BodyBean.WeSubmitBean> mDataadapter;

    /**
     * Backs commonAdapter in rv_rule and is refilled in place the same way as mData.
     */
    private List<OaStatisicEntity.BodyBean.WoCreateBean> mStatisticData = new ArrayList<>();
    private CommonAdapter<OaStatisicEntity.BodyBean.WoCreateBean> commonAdapter;

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_statistics_home;
    }

    @Override
    protected void init() {
        tv_title_name.setText("统计");
        btn_post.setText("新增规则");
        tv_back.setOnClickListener(this);
        btn_post.setOnClickListener(this);
        btn_found.setOnClickListener(this);
    }

    @Override
    protected void loadDatas() {
        // The progress dialog opened here is closed by loadDismiss at the start of onSuccess.
        showNetProgessDialog("", true);
        gson = new Gson();

        // Both adapters must exist before a rule-list response arrives, because onSuccess and its
        // catch block call notifyDataSetChanged on them.
        setRuleData();
        setData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        //统计规则列表
        engine.requestRule_list(requestRule_list, this);
    }

    private void setRuleData() {
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        rv_rule.setLayoutManager(linearLayoutManager);
        commonAdapter = new CommonAdapter<OaStatisicEntity.BodyBean.WoCreateBean>(this, R.layout.oa_adapter_rule_layout, mStatisticData) {
            @Override
            protected void convert(ViewHolder holder, final OaStatisicEntity.BodyBean.WoCreateBean data, int position) {

                holder.setText(R.id.tv_type, data.getWork_type());
                holder.setText(R.id.tv_name, data.getUser_info());
                holder.setText(R.id.tv_time, data.getTime_remark());
                // The count gets a fixed suffix, so a num of 3 shows as 3人未提交.
                holder.setText(R.id.tv_noTiJiao, data.getNum()+"人未提交");
                holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the row's rule id is handed to the confirm dialog; nothing is
                        // removed locally, and the row disappears only when the reloaded rule list
                        // arrives after a successful delete.
                        Quedialog(data.getWork_log_rule_id()); //删除
                    }
                });
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {//点击进入详情页面
                        // Puts the same two extras as a tap on a submission row, so the detail
                        // screen is driven by the work type and rule id alone.
                        Intent intent = new Intent (mContext, OaLogStatisticsTypeActivity.class);
                        intent.putExtra("data", data.getWork_type());
                        intent.putExtra("work_log_rule_id", data.getWork_log_rule_id());
                        startActivity(intent);
                    }
                });
            }
        };
        rv_rule.setAdapter(commonAdapter);
    }

    private void setData() {
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        rv_data.setLayoutManager(linearLayoutManager);

        mDataadapter = new CommonAdapter<OaStatisicEntity.BodyBean.WeSubmitBean>(this, R.layout.oa_adapter_statistics_home_layout, mData) {
            @Override
            protected void convert(ViewHolder holder, final OaStatisicEntity.BodyBean.WeSubmitBean data, int position) {
                // Only day, week and month set a label; any other work type leaves tv_type
                // untouched.
                switch (data.getWork_type()) {
                    case "day":
                        holder.setText(R.id.tv_type, "日报");
                        break;
                    case "week":
                        holder.setText(R.id.tv_type, "周报");
                        break;
                    case "month":
                        holder.setText(R.id.tv_type, "月报");
                        break;
                }
                holder.setText(R.id.tv_time, data.getOvertime());
                TextView tv_name = holder.getView(R.id.tv_name);

                String name = data.getFounder_name();
                // Names of up to two characters are shown whole, longer ones only by their last
                // two characters: for abcde, length 5 gives substring(3, 5), which is de.
                if (name.length() < 3) {
                    tv_name.setText(name);
                } else {
                    tv_name.setText(name.substring(name.length() - 2, name.length()));
                }

                // A null or empty remark is replaced by a fixed placeholder line, so the content
                // field never shows blank.
                if (data.getRemark() != null && data.getRemark().length() > 0) {
                    holder.setText(R.id.tv_cntent, data.getRemark());
                } else {
                    holder.setText(R.id.tv_cntent, "记录的是工作，收获的是成长...");
                }
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {//点击进入详情页面
                        Intent intent = new Intent(mContext, OaLogStatisticsTypeActivity.class);
                        intent.putExtra("data", data.getWork_type());
                        intent.putExtra("work_log_rule_id", data.getWork_log_rule_id());
                        startActivity(intent);
                    }
                });
            }
        };
        rv_data.setAdapter(mDataadapter);
    }
    private void Quedialog(final int id) {
        // A confirmed dialog opens the progress dialog and sends the delete request; the dialog is
        // dismissed in both branches.
        final CommomDialog dialog = new CommomDialog(this, R.style.dialog, "确定要删除该规则吗", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    showNetProgessDialog("", true);
                    // Passing this activity as the callback routes the reply to onSuccess under
                    // requestDelWorkLogrule.
                    engine.requestDelWorkLogrule(requestDelWorkLogrule, OaStatisticsHomeActivity.this, id);
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
            }
        }).setTitle("温馨提示");
        dialog.show();
    }
    @Override
    public void onSuccess(int requestCode, String result) {
        try {
            // The progress dialog is closed first so it goes away whatever the request. Any
            // exception below refreshes both lists and shows a short error message.
            loadDismiss();
            switch (requestCode) {
                case requestRule_list://统计规则列表
                    // Clearing both lists before parsing means a failed parse leaves them empty,
                    // and the catch block then notifies both adapters so the screen shows the
                    // emptied lists.
                    mData.clear();
                    mStatisticData.clear();
                    OaStatisicEntity statisticEntity = gson.fromJson(result, OaStatisicEntity.class);
                    // A code other than 200 hides the whole data block and shows no_data; on 200
                    // each section header is shown only when its list has entries.
                    if (statisticEntity.getCode() == 200) {
                        ll_data.setVisibility(View.VISIBLE);
                        no_data.setVisibility(View.GONE);
                        if(statisticEntity.getBody().getWo_create().size() > 0) {
                            tv_guize.setVisibility(View.VISIBLE);
                            mStatisticData.addAll(statisticEntity.getBody().getWo_create());
                        }else {
                            tv_guize.setVisibility(View.GONE);
                        }
                        if(statisticEntity.getBody().getWe_submit().size()>0) {
                            tv_rizhi.setVisibility(View.VISIBLE);
                            mData.addAll(statisticEntity.getBody().getWe_submit());
                        }else {
                            tv_rizhi.setVisibility(View.GONE);
                        }
                        // Both adapters are notified only after both lists are refilled.
                        mDataadapter.notifyDataSetChanged();
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        ll_data.setVisibility(View.GONE);
                        no_data.setVisibility(View.VISIBLE);
                    }
                    break;
                case requestDelWorkLogrule://删除工作日志规则
                    JSONObject json = new JSONObject(result);
                    // On success the rule list is requested again under requestRule_list, so the
                    // refresh goes through the case above; otherwise the server's msg is shown.
                    if (json.getInt("code") == 200) {
                        MyToast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                        engine.requestRule_list(requestRule_list, this);
                    }else{
                        MyToast.makeText(this, json.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                    break;
             }
        } catch (Exception e) {
            mDataadapter.notifyDataSetChanged();
            commonAdapter.notifyDataSetChanged();
            MyToast.makeText(this, "数据加载失败", Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public void onClick(View view) {
        // btn_post and btn_found fall through to the same branch and both open the add-rule
        // screen.
        switch (view.getId()) {
            case R.id.tv_back://返回
                finish();
                break;
            case R.id.btn_post://新增规则跳到新增规则页面
            case R.id.btn_found://新增规则跳到新增规则页面
                startActivity(new Intent(OaStatisticsHomeActivity.this, OaLogStatisticsActivity.class));
                break;
        }
    }

}
