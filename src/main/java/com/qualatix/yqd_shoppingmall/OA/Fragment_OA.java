/*
 * Page fragment that shows three three-column icon grids: a main group, an approval group and a
 * report group. Views are bound in onCreateView, but the grids get their lists and adapters only
 * in onPageStart, through initData. Both onResume and onPageStart post request code 200 with an
 * empty parameter map and this fragment as the callback. onSuccess handles that request by
 * rebuilding the main list when the response code is 9000 and then notifying the main grid's
 * adapter.
 */
package com.qualatix.yqd_shoppingmall.OA;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.OA.adapter.Adapter_Oa_Set;
import com.qualatix.yqd_shoppingmall.OA.bean.AaSetEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyGridLayoutManager;
import com.qualatix.yqd_shoppingmall.fragment.BasePagerFragment;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_OA extends BasePagerFragment {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rv_data)
    RecyclerView rvData;
    @Bind(R.id.rv_approve)
    RecyclerView rvApprove;
    @Bind(R.id.rv_report)
    RecyclerView rv_report;
    /**
     * Backing lists for the three grids; each goes to its adapter in initData and is cleared and
     * refilled in place rather than reassigned.
     */
    private List<AaSetEntity> mDataList = new ArrayList<>();
    private List<AaSetEntity> mApproveData = new ArrayList<>();
    private List<AaSetEntity> mReportData = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_oa, container, false);
        ButterKnife.bind(this, view);
        tvBack.setVisibility(View.GONE);
        tvTitleName.setText("办公");

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        HashMap<String, String> map = new HashMap<>();
        EdbHttpClient.getInstance().postRequestNormal(200, activity, "http://api.shop.example/store/oa.AttendanceRule/create", map, this);
    }

    /**
     * Every response for this fragment arrives here; only request code 200 is processed, and any
     * other code goes only to the superclass.
     */
    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        if (requestCode==200){
            try {
                JSONObject response = new JSONObject(result);
                int code = response.getInt("code");
                // On code 9000 the main list becomes four entries, one fewer than initData builds
                // because the icon_set_up entry is not added; any other code leaves the list
                // unchanged.
                if (code==9000){
                    mDataList.clear();
                    mDataList.add(new AaSetEntity("打卡",R.mipmap.icon_clock_in,""));
                    mDataList.add(new AaSetEntity("考勤统计",R.mipmap.icon_statistics,""));
                    mDataList.add(new AaSetEntity("公告",R.mipmap.icon_announcement,""));
                    mDataList.add(new AaSetEntity("通讯录",R.mipmap.icon_mail_list,""));
                    // rvData is null after onDestroyView unbinds the views and has no adapter
                    // until initData runs, so a response arriving in either state only updates the
                    // list.
                    if (rvData!=null && rvData.getAdapter()!=null){
                        rvData.getAdapter().notifyDataSetChanged();
                    }
                }
            } catch (JSONException e) {
                // A malformed body or a missing or non-integer code field ends up here and is only
                // logged.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the destroyed view hierarchy is not kept; callbacks that
        // run later see null views.
        ButterKnife.unbind(this);
    }

    @Override
    public void onPageStart() {
        // initData runs before the request so the adapters exist when onSuccess notifies them;
        // each call builds all three grids again with new adapters.
        initData();
        HashMap<String, String> map = new HashMap<>();
        EdbHttpClient.getInstance().postRequestNormal(200, activity, "http://api.shop.example/store/oa.AttendanceRule/create", map, this);
    }

    @Override
    public void onPageEnd() {

    }

    /**
     * Clears all three lists before filling them, so repeated calls from onPageStart add no
     * duplicates. It uses rvData, rvApprove and rv_report directly, so the views must be bound.
     * With three columns, each list's five entries lay out as a row of three and a row of two.
     */
    private void initData() {
        mDataList.clear();
        mApproveData.clear();
        mReportData.clear();
        mDataList.add(new AaSetEntity("打卡",R.mipmap.icon_clock_in,""));
        mDataList.add(new AaSetEntity("考勤统计",R.mipmap.icon_statistics,""));
        mDataList.add(new AaSetEntity("打卡设置",R.mipmap.icon_set_up,""));
        mDataList.add(new AaSetEntity("公告",R.mipmap.icon_announcement,""));
        mDataList.add(new AaSetEntity("通讯录",R.mipmap.icon_mail_list,""));

        mApproveData.add(new AaSetEntity("请假",R.mipmap.icon_ask_for_leave,""));
        mApproveData.add(new AaSetEntity("换班",R.mipmap.icon_shift,""));
        mApproveData.add(new AaSetEntity("补卡",R.mipmap.icon_replace_card,""));
        mApproveData.add(new AaSetEntity("我审批的",R.mipmap.icon_approve,""));
        mApproveData.add(new AaSetEntity("我申请的",R.mipmap.icon_application,""));

        mReportData.add(new AaSetEntity("日报",R.mipmap.icon_daily,""));
        mReportData.add(new AaSetEntity("周报",R.mipmap.icon_weekly,""));
        mReportData.add(new AaSetEntity("月报",R.mipmap.icon_monthly,""));
        mReportData.add(new AaSetEntity("我收到的",R.mipmap.icon_get,""));
        mReportData.add(new AaSetEntity("我提交的",R.mipmap.icon_submit,""));
        //数据展示

        MyGridLayoutManager layoutManager = new MyGridLayoutManager(activity, 3);
        // Scrolling is turned off on each grid's layout manager through setCanScroll.
        layoutManager.setCanScroll(false);
        rvData.setLayoutManager(layoutManager);
        Adapter_Oa_Set adapterOaSet = new Adapter_Oa_Set(activity, mDataList);
        rvData.setAdapter(adapterOaSet);


        MyGridLayoutManager approveData = new MyGridLayoutManager(activity,3);
        approveData.setCanScroll(false);
        rvApprove.setLayoutManager(approveData);
        Adapter_Oa_Set approveDat = new Adapter_Oa_Set(activity,mApproveData);
        rvApprove.setAdapter(approveDat);

        MyGridLayoutManager reportData = new MyGridLayoutManager(activity,3);
        reportData.setCanScroll(false);
        rv_report.setLayoutManager(reportData);
        Adapter_Oa_Set reportAdapterData = new Adapter_Oa_Set(activity,mReportData);
        rv_report.setAdapter(reportAdapterData);


    }


}
