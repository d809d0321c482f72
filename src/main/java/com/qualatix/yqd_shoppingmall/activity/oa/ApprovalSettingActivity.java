/*
 * Shows and manages the list of approval-flow rules, or an empty project-flow screen when launched
 * with type 1. init sets up titles and click handlers, and for type 0 starts a rule fetch whose
 * reply arrives in onSuccess. onSuccess parses the reply into mData and refreshes the adapter, or
 * shows ll_data when nothing came back. Deleting a rule goes through a confirmation dialog, and a
 * successful delete fetches the list again. A receiver registered in init and unregistered in
 * onDestroy closes the screen on a matching broadcast.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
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
import com.qualatix.yqd_shoppingmall.View.FlowTagLayout;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.OaAdapterPost;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.ApprovalEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ApprovalSettingActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.btn_addApproval)
    public Button btn_addApproval;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;
    @Bind(R.id.ll_data)
    public LinearLayout ll_data;
    @Bind(R.id.tv_type)
    public TextView tv_type;
    private CommonAdapter adapter;
    private int type;//0审批流程设置   1是立项流程设置
    private Gson gson;
    private OaRequestData engine = new OaRequestDataMp();
    /**
     * The two request codes must differ because onSuccess tells the replies apart only by this
     * number.
     */
    private static final int requestGetApprovalRules = 99;//请求审批规则列表
    private static final int requestDeleteApproval = 44;//删除审批规则
    /**
     * The adapter is built on this same list, so onSuccess refills it in place and then notifies
     * the adapter rather than assigning a new list.
     */
    private List<ApprovalEntity.BodyEntity> mData = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.approval_setting_activity;
    }

    @Override
    protected void init() {
        super.init();
        btn_addApproval.setOnClickListener(this);
        tv_title_right.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        // A missing extra gives 0, so the approval-flow setup is the default.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            tv_title_name.setText("立项流程设置");
            tv_type.setText("暂无立项流程，快去创建吧");
            btn_addApproval.setText("创建立项规则");
        } else {
            tv_title_name.setText("审批流程设置");
            tv_title_right.setText("新建");
            tv_title_right.setTextColor(getResources().getColor(R.color.oa_color_text));
            // Only type 0 fetches rules here, so a type 1 screen keeps its empty-state text and no
            // list request is sent.
            showNetProgessDialog("数据加载中", false);
            engine.requestGetApprovalRules(requestGetApprovalRules, this);

        }
        registerBoradcastReceiver();
    }

    @Override
    protected void loadDatas() {
        setApprovalData();
        // gson must exist before the first rule-list reply is parsed in onSuccess.
        gson = new Gson();
    }

    /*************************数据加载********************/
    private void setApprovalData() {
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<ApprovalEntity.BodyEntity>(ApprovalSettingActivity.this, R.layout.oa_adapter_approval_process_list_layout, mData) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, ApprovalEntity.BodyEntity bodyEntity, int i) {
                holder.setText(R.id.tv_approval_name, bodyEntity.getApprovalSettings_name());
                // Appending "" turns the numeric creation time into the string that Utils.timedate
                // takes.
                holder.setText(R.id.tv_time, "创建时间   " + Utils.timedate(bodyEntity.getCreate_time() + ""));
                FlowTagLayout view = holder.getView(R.id.ft_kuanshi);
                // Each bound row gets a fresh tag adapter that holds the names of that rule's
                // positions.
                OaAdapterPost post = new OaAdapterPost(getBaseContext());
                view.setTagCheckedMode(0);
                view.setAdapter(post);
                List<String> list = new ArrayList<>();
                // Collects only the position names, in list order, for the tag layout.
                for (int ii = 0; ii < bodyEntity.getPosition_lists().size(); ii++) {
                    list.add(bodyEntity.getPosition_lists().get(ii).getPosition_name());
                }
                post.onlyAddAll(list);
                holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deleting does not happen immediately; it first opens the confirmation
                        // dialog with this rule's id.
                        deleteData(bodyEntity.getApprovalSettings_id());
                    }
                });
                holder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent1 = new Intent(getBaseContext(), AddApprovalActivity.class);
                        // Passing the rule id lets AddApprovalActivity open the existing rule
                        // instead of a blank one.
                        intent1.putExtra("approvalSettings_id", bodyEntity.getApprovalSettings_id());
                        startActivity(intent1);
                    }
                });
            }
        };
        rv_data.setAdapter(adapter);
    }

    /**************************删除数据***************************/
    private void deleteData(int approvalSettings_id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定要删除该规则吗？");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showNetProgessDialog("", false);
                // The id is sent as a string; the reply comes back to onSuccess under
                // requestDeleteApproval.
                engine.requestDeleteApproval(requestDeleteApproval, ApprovalSettingActivity.this, approvalSettings_id + "");
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /*****************************接口结果监听***********************/
    @Override
    public void onSuccess(int requestCode, String success) {
        super.onSuccess(requestCode, success);
        // The progress dialog is dismissed for every reply, before the request code is checked.
        loadDismiss();
        if (requestCode == requestGetApprovalRules) {
            ApprovalEntity entity = gson.fromJson(success, ApprovalEntity.class);
            // The list is cleared before the code is checked, so a non-200 reply leaves an empty
            // list with the empty-state layout showing.
            mData.clear();
            if (entity.getCode() == 200) {
                ll_data.setVisibility(View.GONE);
                mData.addAll(entity.getBody());
                adapter.notifyDataSetChanged();
            } else {
                ll_data.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            }
        }
        if (requestCode == requestDeleteApproval) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(success);
                // A code of 200 means the delete went through, and the list is then fetched again
                // without a progress dialog to reflect it.
                if (jsonObject.getInt("code") == 200) {
                    MyToast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                    engine.requestGetApprovalRules(requestGetApprovalRules, this);
                } else {
                    MyToast.makeText(this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                MyToast.makeText(this, "操作失败，请重试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /************************页面重新加载***********************/
    @Override
    protected void onResume() {
        super.onResume();
        // Type 0 fetches again on every resume, so rules added or edited in AddApprovalActivity
        // appear on return; together with init this sends two requests on first launch.
        if (type == 0) {
            engine.requestGetApprovalRules(requestGetApprovalRules, this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_addApproval:
            case R.id.tv_title_right:
                // Both the bottom button and the title's right text open the editor; type 1 adds
                // type=1 so it opens in project-flow mode.
                if (type == 0) {
                    Intent intent = new Intent(this, AddApprovalActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, AddApprovalActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    /**************************注销广播*********************************/
    //用于接收的广播
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action filter only admits "GAME", and the screen closes only when the "game"
            // extra is "0"; "0".equals also covers a missing extra.
            String action = intent.getStringExtra("game");
            if ("0".equals(action)) {
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 注销动态广播
        unregisterReceiver(mBroadcastReceiver);
    }

    //注册广播
    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("GAME");
        //注册广播
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API level 33 the receiver is registered as not exported, so other apps'
            // broadcasts do not reach it.
            registerReceiver(mBroadcastReceiver, myIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver, myIntentFilter);
        }
    }
}
