/*
 * Lists withdrawal requests and lets the user approve or refuse each one. Every request reports
 * back through one callback pair, and onSuccess tells the requests apart by request code. Code 1
 * loads the list: from loadDatas, on every onResume, and after a successful decision. Code 10
 * checks the current user's pay password before AgreeToWithdrawActivity opens, and code 2 carries
 * the result of an approve or refuse decision. One loading dialog, dailogs, covers the first load,
 * the pay-password check and a refusal, and it is dismissed when any of these responses or any
 * failure arrives.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomDialog;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.ShopWithdrawEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class WithdrawSpActivity extends BaseActivity{
    /**
     * Each call is given a request code (1, 2 or 10) together with this activity, and onSuccess
     * switches on that same code.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place on each successful
     * load, and refuse reads it by row position when the dialog is confirmed.
     */
    private List<ShopWithdrawEntity.DataEntity> data = new ArrayList<>();
    private Gson gson;
    /**
     * Id of the row whose approve button was tapped last. The request-10 response reads it to
     * build the AgreeToWithdrawActivity intent, so a second tap before that response arrives
     * replaces it.
     */
    private int id;
    @Bind(R.id.tv_back)
    public ImageView iv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.rv_withdraw)
    public RecyclerView rv_withdraw;
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    @Bind(R.id.tv_years)
    public TextView tv_years;
    @Bind(R.id.ll_all)
    public LinearLayout ll_all;
    /**
     * Single loading dialog built in init. Every response branch and onFailure dismiss it only
     * after checking that it is non-null and showing.
     */
    private LoadingDailogs dailogs;
    @Override
    protected int getContentId() {
        return R.layout.activity_withdraw_sp;
    }


    @Override
    protected void init() {
        tv_title_name.setText("代理商提现审批");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            finish();
            }
        });

        // Built and shown at once, so the first list load is covered until case 1 or onFailure
        // dismisses it.
        dailogs = new LoadingDailogs.Builder(this).setMessage("数据加载中").setCancelable(false).create();
        dailogs.show();

        ll_all.setBackgroundColor(getResources().getColor(R.color.viewColor));

    }

    @Override
    public void onSuccess(int whichRequest, String result) {
        switch (whichRequest) {
            case 1:
                if (dailogs!=null&&dailogs.isShowing()){
                    dailogs.dismiss();
                }
                // The list is shown only when code is 2000 and data holds at least one entry. Any
                // other code, or an empty array, hides the RecyclerView and shows the no-data
                // layout. getData must be non-null here because size() is called on it.
                ShopWithdrawEntity entity = gson.fromJson(result, ShopWithdrawEntity.class);
                if (entity.getCode() == 2000&&entity.getData().size()>0) {
                data.clear();
                data.addAll(entity.getData());
                rv_withdraw.setVisibility(View.VISIBLE);
                rl_noDataMyRent.setVisibility(View.GONE);
                // A fresh layout manager and adapter are installed on every successful load,
                // including each reload from onResume, instead of notifying an existing adapter.
                rv_withdraw.setLayoutManager(new LinearLayoutManager(this));
                rv_withdraw.setAdapter(new CommonAdapter<ShopWithdrawEntity.DataEntity>(this, R.layout.adapter_withdraw, data) {
                @Override
                protected void convert(ViewHolder holder, final ShopWithdrawEntity.DataEntity dataEntity, final int position) {

                    // Appending "" turns the phone value into text whatever its type, because
                    // setText is given a string.
                    holder.setText(R.id.tv_phone, dataEntity.getUser_phone() + "");
                    holder.setText(R.id.tv_name, dataEntity.getUser_nickname());
                    holder.setText(R.id.tv_monkey, "¥"+dataEntity.getMoney());
                    holder.setText(R.id.tv_time, dataEntity.getCreate_time());
                    holder.getView(R.id.ib_check).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent2 = new Intent(getBaseContext(), AgencyRewardActivity.class);
                            // Opens the staff member's reward page, passing getStaff_id as the
                            // user_id extra.
                            intent2.putExtra("user_id", dataEntity.getStaff_id());
                            startActivity(intent2);
                        }
                    });
                    holder.getView(R.id.ib_ty).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                         // The approve path starts with the pay-password check (request 10), not
                         // with the approval itself. The row id is stored in the id field because
                         // the response handler gets no other way to know which row was tapped.
                         dailogs.show();
                            id = dataEntity.getId();
                            engine.requestJudgeUserPayPass(10,WithdrawSpActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id());
                        }
                    });
                    holder.getView(R.id.ib_jujue).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                   // position comes from convert. refuse reads data.get(position) only once the
                   // dialog is confirmed, so it uses whatever entry sits at that index at that
                   // moment.
                   refuse(position);
                        }
                    });
                    }
            });
                }else {
                rv_withdraw.setVisibility(View.GONE);
                rl_noDataMyRent.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (dailogs!=null&&dailogs.isShowing()){
                    dailogs.dismiss();
                }
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    // Both 200 and 2000 count as success. On success the list is requested again
                    // with code 1, so the screen shows the server's updated list. On any other
                    // code the server's "message" text is shown.
                    if (code==200||code==2000) {
                        MyToast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show();
                        engine.requestShopWithdrawList(1,this, "0");
                    }else {
                        MyToast.makeText(this,object.getString("message"),Toast.LENGTH_SHORT).show();

                    }
                } catch (JSONException e) {
                    // A malformed response is only logged. The loading dialog was already
                    // dismissed above, so the screen is not left blocked.
                    e.printStackTrace();
                }
                break;

            case 10:
                if (dailogs!=null&&dailogs.isShowing()){
                    dailogs.dismiss();
                }
           try {
                    JSONObject object = new JSONObject(result);
                    // 已设置支付密码则进入同意提现页面，否则先去设置支付密码
                    if (object.getInt("code") == 2000) {
                        Intent intent = new Intent(getBaseContext(), AgreeToWithdrawActivity.class);
                        intent.putExtra("id", String.valueOf(id));
                        startActivity(intent);
                    }else if (object.getInt("code") == 200) {
                        Intent intent = new Intent(getBaseContext(), AgreeToWithdrawActivity.class);
                        intent.putExtra("id", String.valueOf(id));
                        startActivity(intent);
                    }
           else if (object.getInt("code") == 4001){

                        MyToast.makeText(this,"请先设置支付密码",Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(this, SetPasswordActivity.class);
                        startActivity(intent);
                    }
                    else {

                        MyToast.makeText(this,"请先设置支付密码",Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(this, SetPasswordActivity.class);
                        startActivity(intent);
                    }
           } catch (JSONException e) {
               e.printStackTrace();
           }


                break;
        }
    }

    @Override
    public void onFailure(int whichRequest, String result) {
        // Calls the base failure handler first, then closes the loading dialog, whatever the
        // failed request was.
        super.onFailure(whichRequest, result);
        if (dailogs!=null&&dailogs.isShowing()){
            dailogs.dismiss();
        }
    }

    @Override
    protected void loadDatas() {
        // gson is assigned only after the first list request is sent. Case 1 of onSuccess parses
        // with it, so this assignment must have run before that response is handled.
        engine.requestShopWithdrawList(1,this, "0");
        gson = new Gson();
    }
    /**
     * Asks for confirmation, then sends request 2 with status "1" for the row's id. refuse sends
     * status "2" under the same request code, so both outcomes are handled by case 2.
     */
    private void Agreement(final int position) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("确定要同意该员工的提现吗");
        builder.setTitle("");
        builder.setPositiveButton("确定",new android.content.DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                rl_playProgressLogin.setVisibility(View.GONE);
                engine.requestWithdrawCheck(2,WithdrawSpActivity.this,""+data.get(position).getId(),"1");
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("取消",new android.content.DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list each time the activity resumes, so coming back from
        // AgreeToWithdrawActivity or SetPasswordActivity shows current data.
        engine.requestShopWithdrawList(1,this, "0");
    }

    private void refuse(final int position) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("确定要拒绝该员工的提现吗");
        builder.setTitle("");
        builder.setPositiveButton("确定",new android.content.DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Shows the loading dialog before the refusal request. Case 2 in onSuccess, or
                // onFailure, dismisses it.
                dailogs.show();
                // Status "2" marks a refusal. The row id is converted to text by string
                // concatenation.
                engine.requestWithdrawCheck(2,WithdrawSpActivity.this,""+data.get(position).getId(),"2");
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("取消",new android.content.DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }
}
