/*
 * Shows the details of one project: header fields, a status label, a service type label and a list
 * of service entries, plus entry points to collection screens. The init method reads the project
 * id and two flags from the launching intent and sets a provisional status label. The loadDatas
 * and onResume methods send a detail request through the OA engine under tag 99, and onSuccess
 * parses the JSON reply. A reply with code 200 refills the header through setDatas and refills the
 * list backing the adapter. The setDatas method caches three money strings that onClick later
 * forwards to the collection entry screen. The project id itself goes to both the collection entry
 * screen and the collection schedule screen.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.ProjectDetailEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OaProjectDesActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The generated binder assigns each of these public fields by id. Every id must therefore
     * exist in the layout returned by getContentId, with a view of the declared type.
     */
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_project_type)
    public TextView tv_project_type;
    @Bind(R.id.tv_project_name)
    public TextView tv_project_name;
    @Bind(R.id.tv_shopName)
    public TextView tv_shopName;
    @Bind(R.id.tv_des)
    public TextView tv_des;
    @Bind(R.id.tv_addressDes)
    public TextView tv_addressDes;
    @Bind(R.id.tv_address)
    public TextView tv_address;
    @Bind(R.id.tv_bossName)
    public TextView tv_bossName;
    @Bind(R.id.tv_boosPhone)
    public TextView tv_boosPhone;
    @Bind(R.id.tv_day)
    public TextView tv_day;
    @Bind(R.id.tv_Shengday)
    public TextView tv_Shengday;
    @Bind(R.id.tv_danjia)
    public TextView tv_danjia;
    @Bind(R.id.tv_numberMonkey)
    public TextView tv_numberMonkey;
    @Bind(R.id.tv_person)
    public TextView tv_person;
    @Bind(R.id.tv_type)
    public TextView tv_type;
    @Bind(R.id.tv_project_code)
    public TextView tv_project_code;
    @Bind(R.id.tv_project_number)
    public TextView tv_project_number;
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.tv_bili)
    public TextView tv_bili;
    @Bind(R.id.tv_shoukaun)
    public TextView tv_shoukaun;
    @Bind(R.id.tv_waitshoukaun)
    public TextView tv_waitshoukaun;
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;
    @Bind(R.id.ll_show)
    public LinearLayout ll_show;

    /**
     * Sends the detail request. Replies reach onSuccess, tagged with the constant passed in.
     */
    private OaRequestData engine = new OaRequestDataMp();
    /**
     * The onSuccess method compares requestTag against this value to recognise a detail reply; any
     * other tag is ignored.
     */
    private static final int requestProjectDetail = 99;
    /**
     * Created in loadDatas and used in onSuccess to turn the reply into a ProjectDetailEntity.
     */
    private Gson gson;
    /**
     * Comes from the intent extra and defaults to 0 when the extra is absent. It is sent as a
     * decimal string in the detail request and forwarded as an int to both follow-up screens.
     */
    private int project_id;
    private CommonAdapter adapter;//服务调度
    /**
     * The adapter keeps a reference to this same list, so it is cleared and refilled in place,
     * never reassigned.
     */
    private List<ProjectDetailEntity.ServerEntity> mData = new ArrayList<>();
    /**
     * Together with the two fields below, this stays null until setDatas runs on a code 200 reply.
     * Until then onClick forwards nulls.
     */
    private String paid_money;
    private String amount_collected;
    private String amount_audited;

    @Override
    protected void init() {
        // The status label set here is provisional: a successful reply overwrites it in setDatas
        // for project_status values 1 to 5.
        Intent intent = getIntent();
        project_id = intent.getIntExtra("project_id", 0);
        int type = intent.getIntExtra("type", 0);
        int is = intent.getIntExtra("is", 0);
        // When is equals 0, one set of three labels is used; any other value selects the second
        // set. Any type other than 0 or 1 falls through to the last label: type 2 with is 0 gives
        // 已结束, and type 2 with is 1 gives 待排单.
        if (is == 0) {
            if (type == 0) {
                tv_type.setText("服务中");
            } else if (type == 1) {
                tv_type.setText("待排期");
            } else {
                tv_type.setText("已结束");
            }
        } else {
            if (type == 0) {
                tv_type.setText("出差中");
            } else if (type == 1) {
                tv_type.setText("已排单");
            } else {
                tv_type.setText("待排单");
            }

        }

        tv_title_name.setText("项目详情");
        tv_title_right.setText("录入收款");
        tv_title_right.setTextColor(getResources().getColor(R.color.oa_color_text));
        // The title's right text and the paid amount share this activity as their click listener,
        // and onClick tells them apart by view id.
        tv_title_right.setOnClickListener(this);
        tv_shoukaun.setOnClickListener(this);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_project_des;
    }

    /**
     * Shows a progress dialog that onSuccess closes through loadDismiss, then prepares the parser
     * and the empty list.
     */
    @Override
    protected void loadDatas() {
        //项目详情
        engine.requestProjectDetail(requestProjectDetail, this, project_id + "");
        showNetProgessDialog("数据加载中", true);
        gson = new Gson();

        setScheduling();
    }

    //服务调度
    private void setScheduling() {
        // Puts a layout manager with scrolling switched off onto rv_data, then builds an adapter
        // over mData that fills one row per service entry.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setScrollEnabled(false);
        rv_data.setLayoutManager(layoutManager);
        adapter = new CommonAdapter<ProjectDetailEntity.ServerEntity>(this, R.layout.oa_adapter_project_des, mData) {
            @Override
            protected void convert(ViewHolder holder, final ProjectDetailEntity.ServerEntity serverEntity, int i) {
                // The date cells are filled only when the end time is non-empty; otherwise both
                // are blanked so a recycled row does not keep old dates. The first four characters
                // of the formatted start time go to tv_years. Everything from index 5 onward of
                // the start and end times goes to tv_time, joined with "-". This requires getDtime
                // output of at least five characters.
                if (serverEntity.getService_end_time()!=null&&serverEntity.getService_end_time().length()>0){
                    String time1 = Utils.getDtime(serverEntity.getService_start_time() + "");
                    String time2 = Utils.getDtime(serverEntity.getService_end_time() + "");
                    holder.setText(R.id.tv_years, time1.substring(0, 4));
                    holder.setText(R.id.tv_time, time1.substring(5, time1.length()) + "-" + time2.substring(5, time2.length()));
                } else {
                    holder.setText(R.id.tv_years, "");
                    holder.setText(R.id.tv_time, "");
                }
                holder.setText(R.id.tv_name, serverEntity.getProject_user_name());
                holder.setText(R.id.tv_grade, "评分：" + serverEntity.getScore());
                holder.setText(R.id.tv_department, serverEntity.getDepartment());
                holder.setText(R.id.tv_position, serverEntity.getPosition());
                // The divider is hidden only on the last row. With 3 entries, row 2 hides it while
                // rows 0 and 1 show it. The visible branch is needed because rows are recycled.
                if (i == mData.size() - 1) {
                    holder.getView(R.id.iv_line).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.iv_line).setVisibility(View.VISIBLE);
                }
                // Tapping a row opens the service details screen for that entry's
                // project_service_id.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, OaServiceDetailsActivity.class);
                        intent.putExtra("project_service_id", serverEntity.getProject_service_id());
                        startActivity(intent);
                    }
                });
            }
        };
        rv_data.setAdapter(adapter);
    }

    /**
     * The dialog is closed first, so any reply dismisses it. A reply with a code other than 200
     * still empties the list, but the header keeps its previous values.
     */
    @Override
    public void onSuccess(int requestTag, String data) {
        try {
            loadDismiss();
            if (requestTag == requestProjectDetail) {
                ProjectDetailEntity projectDetailEntity = gson.fromJson(data, ProjectDetailEntity.class);
                // The list is cleared on every detail response and the adapter is notified of it,
                // then notified again when a code-200 response carries at least one service entry.
                mData.clear();
                adapter.notifyDataSetChanged();
                if (projectDetailEntity.getCode() == 200) {
                    setDatas(projectDetailEntity.getProject());
                    // Entries are added and the adapter is notified a second time only when the
                    // list has at least one element, so an empty server list leaves the rows
                    // cleared.
                    if (projectDetailEntity.getServer().size() > 0) {
                        mData.addAll(projectDetailEntity.getServer());
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Copies the project fields into the header views and stores the money strings for onClick. It
     * then overrides the status and type labels from numeric codes.
     */
    public void setDatas(ProjectDetailEntity.ProjectEntity projectEntity) {
        tv_project_code.setText(projectEntity.getProject_code());
        tv_project_number.setText(projectEntity.getProject_number());
        tv_project_name.setText(projectEntity.getProject_name());
        tv_shopName.setText(projectEntity.getMerchant_name());
        tv_des.setText(projectEntity.getShop_brand());
        tv_bossName.setText(projectEntity.getBoss_name());
        tv_boosPhone.setText(projectEntity.getBoss_phone());
        // Appending "" turns the numeric value into text, so setText shows the number instead of
        // treating an int as a string resource id.
        tv_day.setText(projectEntity.getCooperate_day() + "");
        tv_Shengday.setText(projectEntity.getLeave_cooperate_day() + "");
        tv_danjia.setText(projectEntity.getService_single_price() + "");
        tv_person.setText(projectEntity.getReal_name());
        tv_addressDes.setText(projectEntity.getProject_address());
        tv_numberMonkey.setText(projectEntity.getService_total_price() + "");
        paid_money = projectEntity.getPaid_money();
        amount_collected = projectEntity.getAmount_collected();
        tv_shoukaun.setText(paid_money);
        tv_waitshoukaun.setText(amount_collected);
        tv_bili.setText(projectEntity.getPrice_proportion());
        projectEntity.getAdmin_show();
        projectEntity.getFinance_show();
        int civilian_show = projectEntity.getCivilian_show();//点击查看收款
        projectEntity.getManager_show();
        projectEntity.getSelf_show();
        // Only a civilian_show value of 1 hides ll_show. No branch makes it visible again, so once
        // hidden it stays hidden for later replies in this activity.
        if (civilian_show == 1) {
            ll_show.setVisibility(View.GONE);
        }
        //改变显示状态
        amount_audited = projectEntity.getAmount_audited();
        // Status codes 1 to 5 map to labels. Any other code leaves the label from init or from an
        // earlier reply.
        switch (projectEntity.getProject_status()) {
            case 1:
                tv_type.setText("待排期");
                break;
            case 2:
                //服务中
                tv_type.setText("服务中");
                break;
            case 3:
                //已完成
                tv_type.setText("已完成");
                break;
            case 4:
                //审核不通过
                tv_type.setText("审核不通过");
                break;
            case 5:
                //审核中
                tv_type.setText("审核中");
                break;

        }
        // Service type codes 1 to 7 map to labels. Any other code leaves tv_project_type
        // unchanged.
        switch (projectEntity.getService_type()) {
            case 1:
                tv_project_type.setText("店务管理");
                break;
            case 2:
                tv_project_type.setText("托管服务");
                break;
            case 3:
                tv_project_type.setText("店务+营销");
                break;
            case 4:
                tv_project_type.setText("开业");
                break;
            case 5:
                tv_project_type.setText("培训");
                break;
            case 6:
                tv_project_type.setText("营销单");
                break;

            case 7:
                tv_project_type.setText("周年庆");
                break;

        }

    }

    /**
     * Asks for the details again each time the screen resumes, using the same tag, so returning
     * from a collection screen refreshes the page. No progress dialog is shown for this request.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //项目详情
        engine.requestProjectDetail(requestProjectDetail, this, project_id + "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Forwards the project id and the three cached amounts. The amounts reflect the latest
            // successful reply, or null if none has arrived yet.
            case R.id.tv_title_right:
                Intent intent = new Intent(this, OaIntoTheCollectionActivity.class);
                intent.putExtra("project_id", project_id);
                intent.putExtra("paid_money", paid_money);
                intent.putExtra("amount_collected", amount_collected);
                intent.putExtra("amount_audited", amount_audited);
                startActivity(intent);
                break;
            // Tapping the paid amount opens the collection schedule, passing only the project id.
            case R.id.tv_shoukaun:
                Intent intent2 = new Intent(this, OaCollectionScheduleActivity.class);
                intent2.putExtra("project_id", project_id);
                startActivity(intent2);
                break;
        }
    }
}
