/*
 * Lists staff who have a chosen attendance exception on one day, and lets the user switch the
 * exception type and the shop. init reads searcha_day and hierarchy_id. loadData fills the type
 * labels, sends statistics request 12 via postData and shop-list request 13, and attaches the
 * adapter over mList. Each picker choice updates search_type or hierarchy_id and calls postData
 * again, whose response replaces mList. Tapping a row opens Activity_Attendance_Statistics_Details
 * with that row's data and the current filters.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.OA.bean.AddressBookEntity;
import com.qualatix.yqd_shoppingmall.OA.bean.AttendanceStatisticsEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.Util;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Shop_Attendance_Statistics extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_chooseShop)
    TextView tvChooseShop;
    @Bind(R.id.tv_chooseType)
    TextView tvChooseType;
    @Bind(R.id.rv_data)
    RecyclerView rvData;
    @Bind(R.id.rl_all)
    RelativeLayout rl_all;




    /**
     * Day to query, taken unchanged from the intent and sent with every statistics request and to
     * the details screen.
     */
    private String searcha_day;
    private Gson gson;
    private String hierarchy_id;
    private List<String> mType = new ArrayList<>(); //查询类型
    private int search_type = 20;//查询上下班异常： 早退、迟到、未打卡、地点异常、旷工分别为：20 30 40 50 60

    private List<String> mShopName = new ArrayList<>();
    /**
     * Filled in step with mShopName, so a picker index into the names gives the matching hierarchy
     * id at the same index.
     */
    private List<String> mShopIdList = new ArrayList<>();
    private List<AttendanceStatisticsEntity.DataBean.ListBean> mList = new ArrayList<>();


    @Override
    public void init() {
        tvTitleName.setText("上下班明细");
        // The whole rl_all area is hidden when Util reports hierarchy type id 40.
        if (Util.getHierarchyTypeId(this).equals("40")){
            rl_all.setVisibility(View.GONE);
        }
        searcha_day = getIntent().getStringExtra("searcha_day");
        // The label starts on the first type, matching search_type's initial value of 20.
        tvChooseType.setText("早退");
        hierarchy_id = Util.getHierarchyId(this);
    }

    @Override
    public void loadData() {
        // The order of these labels matters, because the type picker turns a position into a code
        // as (position + 2) * 10.
        mType.add("早退");
        mType.add("迟到");
        mType.add("未打卡");
        mType.add("地点异常");
        mType.add("旷工");
        gson = new Gson();

        // postData reads the searcha_day and hierarchy_id set in init, and gson is created first
        // because both responses are parsed with it.
        postData();
        EdbHttpClient.getInstance().postRequestNormal(13, this, "http://api.mall.example/store/oa.Department/getList", new HashMap<String, String>(), this);
        setTypeData();
    }

    private void setTypeData() {
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(new CommonAdapter<AttendanceStatisticsEntity.DataBean.ListBean>(this, R.layout.adapter_attendace_exception_layout, mList) {
            @Override
            protected void convert(ViewHolder holder, final AttendanceStatisticsEntity.DataBean.ListBean databean, int position) {
                Glide.with(mContext).load(databean.getAvatar()).into((ImageView) holder.getView(R.id.iv_head));
                holder.setText(R.id.tv_name, databean.getRealname());
                final TextView tv_count = holder.getView(R.id.tv_count);
                // The count text depends on search_type at bind time: each code reads a different
                // pair of fields, and a code outside 20 to 60 sets no text here.
                if (search_type == 20) {
                    holder.setText(R.id.tv_count, "早退" + databean.getLeave_num() + "次" + "(" + databean.getLeave_early_time() + "分钟" + ")");
                }else if (search_type==30){
                    holder.setText(R.id.tv_count,"迟到" + databean.getLate_num() + "次" + "(" + databean.getLate_time() + "分钟" + ")");
                }else if (search_type==40){
                    holder.setText(R.id.tv_count,"未打卡" + databean.getLack_num() + "次");
                }else if (search_type==50){
                    holder.setText(R.id.tv_count,"地点异常" + databean.getPlace_num() + "次");
                }else if (search_type==60){
                    holder.setText(R.id.tv_count,"旷工" + databean.getAbsenteeism_num() + "次");
                }
                TextView tv_user_name = holder.getView(R.id.tv_user_name);
                if (databean.getRealname() != null) {
                    // Shows at most the last two characters of the name; for example, a
                    // three-character name keeps the characters at indices 1 and 2, and a null
                    // name shows empty.
                    if (databean.getRealname().length() > 2) {
                        tv_user_name.setText(databean.getRealname().substring(databean.getRealname().length() - 2, databean.getRealname().length()));
                    } else {
                        tv_user_name.setText(databean.getRealname());
                    }
                } else {
                    tv_user_name.setText("");
                }

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(mContext, Activity_Attendance_Statistics_Details.class);
                        intent.putExtra("search_type", search_type);
                        intent.putExtra("head_url", databean.getAvatar());
                        intent.putExtra("user_name", databean.getRealname());
                        // The already formatted count text of this row is passed on, along with
                        // the type code in force when the row is tapped.
                        intent.putExtra("data", tv_count.getText().toString());
                        intent.putExtra("user_id", databean.getStore_user_id());
                        intent.putExtra("searcha_day",searcha_day);
                        startActivity(intent);
                    }
                });


            }
        });

    }

    /**
     * Shows a progress dialog and posts the current day, type code and hierarchy id; the response
     * arrives in onSuccess under code 12.
     */
    private void postData() {
        showNetProgessDialog("", false);
        Map<String, String> map = new HashMap<>();
        map.put("searcha_day", searcha_day);
        map.put("search_type", "" + search_type);
        map.put("hierarchy_id", hierarchy_id);
        EdbHttpClient.getInstance().postRequestNormal(12, this,
                "http://api.mall.example/store/oa.AttendanceStatistics/exceptionStatisticsList", map, this);
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        switch (requestCode) {
            case 12:
                try {
                    // The code is checked with a plain JSON read before the Gson parse; when it is
                    // not 1, or the JSON cannot be read, the old rows stay on screen.
                    if (new JSONObject(response).getInt("code") == 1) {
                        mList.clear();
                        AttendanceStatisticsEntity attendanceStatisticsEntity = gson.fromJson(response, AttendanceStatisticsEntity.class);
                        if (attendanceStatisticsEntity.getCode() == 1) {
                            mList.addAll(attendanceStatisticsEntity.getData().getList());
                            rvData.getAdapter().notifyDataSetChanged();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 13:
                AddressBookEntity addressBookEntity = gson.fromJson(response, AddressBookEntity.class);
                if (addressBookEntity.getCode() == 1) {
                    // This local list shadows the field mList, so shop entries never touch the
                    // attendance rows; names and ids are appended in pairs.
                    List<AddressBookEntity.DataBean.ListBean> mList = addressBookEntity.getData().getList();
                    if (mList != null) {
                        for (int i = 0; i < mList.size(); i++) {
                            mShopName.add(mList.get(i).getName());
                            mShopIdList.add(mList.get(i).getHierarchy_id() + "");
                        }

                    }

                }


                break;
        }
    }


    @Override
    protected int getContentId() {
        return R.layout.activity_shop_attendance_statistics_layout;
    }

    @OnClick({R.id.tv_back, R.id.tv_chooseShop, R.id.tv_chooseType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_chooseShop:
                setTvChooseShop();
                break;
            case R.id.tv_chooseType:
                ChooseTypesXiaban();
                break;
        }
    }

    /*
    *选择上下班类型
     */
    private void ChooseTypesXiaban() {
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvChooseType.setText(mType.get(options1));
                // Converts the picker position to the request code; for example, position 0 gives
                // 20 and position 4, the fifth label, gives 60.
                search_type = (options1 + 2) * 10;
                postData();
            }
        }).build();
        optionsPickerView.setPicker(mType);
        optionsPickerView.show();

    }

    /*
    同上设置公司、门店选项
     */
    private void setTvChooseShop() {
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Ignores a selection beyond the loaded shops, for example when the picker is
                // opened while the shop list is still empty.
                if (options1 >= mShopName.size()) {
                    return;
                }
                tvChooseShop.setText(mShopName.get(options1));
                // The chosen shop's id replaces the one read from Util in init for all later
                // statistics requests, including type changes.
                hierarchy_id = mShopIdList.get(options1);
                postData();
            }
        }).build();
        optionsPickerView.setPicker(mShopName);
        optionsPickerView.show();
    }


}
