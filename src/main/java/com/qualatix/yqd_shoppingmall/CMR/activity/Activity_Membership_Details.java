/*
 * Shows one member's profile, spending figures, tags and follow-up records, keyed by the
 * client_user_id from the launching intent. init reads that id, and loadData creates the Gson
 * parser and attaches adapters over two empty lists. Every onResume posts two requests whose
 * replies reach onSuccess tagged 11 (profile) or 12 (records). onSuccess parses the JSON, fills
 * the text views, refills the lists in place and keeps the profile and tag pairs so the tap
 * handler can pass them to the edit, tag and points screens.
 */
package com.qualatix.yqd_shoppingmall.CMR.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.CMR.adapter.Adapter_Member_Follow_Up_Record;
import com.qualatix.yqd_shoppingmall.CMR.bean.AddLableBean;
import com.qualatix.yqd_shoppingmall.CMR.bean.MemberDesBean;
import com.qualatix.yqd_shoppingmall.CMR.bean.MemberFollowRecordBean;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CornerImageView;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会员详情
 */
public class Activity_Membership_Details extends BaseActivity {

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_mas)
    TextView tvMas;
    @Bind(R.id.iv_head)
    CornerImageView ivHead;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_user_phone)
    TextView tvUserPhone;
    @Bind(R.id.iv_check)
    ImageView ivCheck;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.fl)
    RecyclerView fl;
    @Bind(R.id.iv_edi)
    ImageView ivEdi;
    @Bind(R.id.tv_order_money)
    TextView tvOrderMoney;
    @Bind(R.id.tv_good_money)
    TextView tvGoodMoney;
    @Bind(R.id.tv_order_count)
    TextView tvOrderCount;
    @Bind(R.id.tv_return_count)
    TextView tvReturnCount;
    @Bind(R.id.tv_ylMoney)
    TextView tvYlMoney;
    @Bind(R.id.tv_kquan)
    TextView tvKquan;
    @Bind(R.id.tv_integral)
    TextView tvIntegral;
    @Bind(R.id.btn_add_record)
    Button btnAddRecord;
    @Bind(R.id.rv_record)
    RecyclerView rvRecord;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_sates)
    TextView tv_sates;
    /**
     * This id is read in init and sent with both requests and to every screen launched from here.
     * If the extra is missing, the value is null and the request maps send the text "null".
     */
    private String client_user_id;
    /**
     * The page is never reassigned in this class, so the records request always asks for page 1
     * with a limit of 100.
     */
    private int page = 1;
    private Gson gson;
    private Adapter_Member_Follow_Up_Record memberFollowUpRecord;
    /**
     * onSuccess refills this same list instance rather than replacing it, then notifies the
     * adapter it was given to.
     */
    private List<MemberFollowRecordBean.DataBean.ListBean> mRecordList = new ArrayList<>();
    /**
     * These are the tag names shown in fl. The CommonAdapter was built over this instance, so the
     * list is cleared and refilled in place.
     */
    private List<String> mLabelList = new ArrayList<>();
    private MemberDesBean.DataBean.UserInfoBean user_info;
    /**
     * This runs parallel to mLabelList, with one AddLableBean per tag pairing the tag's id with
     * its name. It is passed to the edit and tag screens as the current selection.
     */
    private ArrayList<AddLableBean> mChooseLableList = new ArrayList<>();
    /**
     * The raw integral value from the profile reply is kept so the points screen gets the same
     * value shown in tvIntegral.
     */
    private String integral;

    /**
     * The member id read here is what loadRecord and loadUserDes send.
     */
    @Override
    public void init() {
        tvTitleName.setText("会员详情");
        client_user_id = getIntent().getStringExtra("client_user_id");
    }

    @Override
    public void loadData() {
        // gson must exist before onSuccess parses any reply. Both lists start empty, and the data
        // arrives later through the requests sent in onResume.
        super.loadData();
        gson = new Gson();
        showNetProgessDialog("", true);
        setRecordData();
        setLabelData();

    }

    private void setLabelData() {
        //线性布局、水平方向
        fl.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Each chip sets only the tag name and hides the layout's iv_Add icon, and no click
        // handling is attached.
        fl.setAdapter(new CommonAdapter<String>(this, R.layout.adapter_label_item_layout, mLabelList) {

            @Override
            protected void convert(ViewHolder holder, String item, final int position) {
                holder.setText(R.id.tv_tag_name, item);
                holder.getView(R.id.iv_Add).setVisibility(View.GONE);
            }
        });
    }

    private void setRecordData() {

        //初始化recycleview
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setScrollEnabled(false);
        rvRecord.setLayoutManager(manager);
        // The adapter is built over mRecordList, the same list that onSuccess refills for request
        // 12.
        memberFollowUpRecord = new Adapter_Member_Follow_Up_Record(this, mRecordList);
        rvRecord.setAdapter(memberFollowUpRecord);
    }

    private void loadRecord() {
        Map<String, String> map = new HashMap<>();
        map.put("client_user_id", "" + client_user_id);
        map.put("page", "" + page);
        map.put("limit", "100");
        // Request code 12 lets onSuccess tell this reply from the profile reply, and this activity
        // is passed as the callback.
        EdbHttpClient.getInstance().postRequestNormal(12, this, "http://api.mall.example/store/customer.User/tractList", map, this);
    }

    private void loadUserDes() {
        Map<String, String> map = new HashMap<>();
        map.put("client_user_id", "" + client_user_id);
        // Request code 11 marks the profile reply in onSuccess.
        EdbHttpClient.getInstance().postRequestNormal(11, this, "http://api.mall.example/store/customer.User/getInfo", map, this);
    }

    @Override
    public void onSuccess(int requestCode, String content) {
        super.onSuccess(requestCode, content);
        // Each reply is handled on its own code, so the two replies can arrive in either order.
        switch (requestCode) {
            case 12:
                MemberFollowRecordBean memberFollowRecordBean = gson.fromJson(content, MemberFollowRecordBean.class);
                // Only a reply with code 1 touches the records. The old entries are cleared first,
                // so a null or empty list leaves rvRecord empty, while a failed reply keeps the
                // previous records.
                if (memberFollowRecordBean.getCode() == 1) {
                    List<MemberFollowRecordBean.DataBean.ListBean> list = memberFollowRecordBean.getData().getList();
                    mRecordList.clear();
                    if (list != null && list.size() > 0) {
                        mRecordList.addAll(list);
                    }
                    memberFollowUpRecord.notifyDataSetChanged();
                }
                break;
            case 11:
                MemberDesBean memberDesBean = gson.fromJson(content, MemberDesBean.class);
                // Tags are cleared before the code check, so a failed profile reply also empties
                // the chips and the chosen tags. The notify after the block redraws fl in both
                // cases.
                mLabelList.clear();
                mChooseLableList.clear();
                if (memberDesBean.getCode() == 1) {

                    user_info = memberDesBean.getData().getUser_info();

                    //用户名
                    tvUserName.setText(user_info.getRealname());
                    //电话
                    tvUserPhone.setText(user_info.getUsername());
                    // Prefixing with "" turns a null integral into the text "null".
                    tvIntegral.setText("" + user_info.getIntegral());
                    tvOrderMoney.setText(user_info.getSpend_money());
                    tvOrderCount.setText(user_info.getSpend_num() + "");
                    integral = user_info.getIntegral();

                    //加载头像
                    Glide.with(getApplicationContext()).load(user_info.getAvatar()).apply(new RequestOptions()
                            .error(R.mipmap.icon_users)).into(ivHead);
                    // The status compares spend_num as text: "0" gives 未消费, while any other text,
                    // such as "3" or "00", gives 已消费.
                    if (user_info.getSpend_num().equals("0")) {
                        tv_sates.setText("未消费");
                    } else {
                        tv_sates.setText("已消费");
                    }
                    // When there are no tags, the tag-edit icon is hidden. Otherwise the name at
                    // index i is paired with the id at the same index of arr_client_tags_id, so
                    // names [A, B] with ids [x, y] give (x, A) and (y, B).
                    if (user_info.getArr_tags_name() == null || user_info.getArr_tags_name().size() <= 0) {
                        ivEdi.setVisibility(View.GONE);
                    } else {
                        ivEdi.setVisibility(View.VISIBLE);
                        //添加标签数据
                        mLabelList.addAll(user_info.getArr_tags_name());
                        fl.getAdapter().notifyDataSetChanged();
                        for (int i = 0; i < user_info.getArr_tags_name().size(); i++) {
                            mChooseLableList.add(new AddLableBean("", user_info.getArr_client_tags_id().get(i), user_info.getArr_tags_name().get(i)));
                        }
                    }
                }
                fl.getAdapter().notifyDataSetChanged();

                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests go out on every resume, so coming back from the launched screens reloads
        // the profile and the records.
        loadUserDes();
        loadRecord();
    }

    @OnClick({R.id.tv_back, R.id.iv_check, R.id.iv_edi, R.id.tv_order_money, R.id.tv_order_count, R.id.tv_kquan, R.id.tv_integral, R.id.btn_add_record})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_integral:
                intent = new Intent(this, ActivityIntegralSubsidiary.class);
                intent.putExtra("client_user_id", client_user_id);
                intent.putExtra("integral", integral);
                startActivity(intent);
                break;
            case R.id.tv_order_count:
                intent = new Intent(this, Activity_Buy_Order.class);
                intent.putExtra("client_user_id", client_user_id);
                startActivity(intent);
                break;
            case R.id.iv_check:

                // Type 1 goes to both the member edit screen and the tag screen. Passing user_info
                // through putExtra requires it to be Serializable or Parcelable.
                intent = new Intent(this, Activity_Add_Member_Msg.class);
                intent.putExtra("type", 1);
                intent.putExtra("user_info", user_info);
                intent.putExtra("client_user_id", client_user_id);
                intent.putExtra("data", mChooseLableList);
                startActivity(intent);
                break;
            case R.id.btn_add_record://添加记录
                intent = new Intent(this, CrmAddRecordActivity.class);
                intent.putExtra("client_user_id", client_user_id);
                startActivity(intent);
                break;
            case R.id.iv_edi:
                intent = new Intent(this, Activity_Member_lable.class);
                intent.putExtra("type", 1);
                intent.putExtra("data", mChooseLableList);
                intent.putExtra("client_user_id", client_user_id);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_membership_details_layout;
    }
}
