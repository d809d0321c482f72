/*
 * Shows commission results for one month. A row of the current month and the four months before it
 * can be tapped to pick a month. loadDatas builds that row in setDayData, which also starts the
 * request for the current month, and then builds the result list in setData. Each month is sent as
 * the Unix time in seconds of its first day. onSuccess replaces the list with each response.
 * Tapping another month clears the list, moves the selection mark, and requests that month's start
 * time.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.oa_adpater_time;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.CrmAnalysisEntity;
import com.qualatix.yqd_shoppingmall.been.OaTimeData;
import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@ModuleAnnotation("APP")
public class CrmPerformanceAnalysisActivity  extends BaseActivity implements PullToRefreshListener {

    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_years)
    public TextView tv_years;
    @Bind(R.id.rv_day)
    public RecyclerView rv_day;
    /**
     * Five consecutive months in order, oldest first; exactly one entry has its click flag set and
     * marks the selected month.
     */
    private List<OaTimeData> mYear=new ArrayList<>();
    /**
     * Rows of the last successful response, shared with commonAdapter; changes must be followed by
     * notifyDataSetChanged.
     */
    private List<CrmAnalysisEntity.DataBean> mData=new ArrayList<>();

    private SimpleDateFormat sdf;
    /**
     * Start of the selected month in seconds since the epoch; onLoadMore reuses it.
     */
    private long time;
    /**
     * Current calendar month, 1-based (1 to 12), set once in setDayData.
     */
    private int month;
    /**
     * Request code sent with every analysis request; onSuccess ignores responses with any other
     * code.
     */
    private static final int requestStafftask=0x0b;

    private CrmRequestDataMp crmRequestDataMp;
    private Gson gson;
    private oa_adpater_time adpater_time;
    private CommonAdapter<CrmAnalysisEntity.DataBean> commonAdapter;

    @Bind(R.id.rv_data)
    public PullToRefreshRecyclerView rv_data;
    /**
     * Reset to 1 when another month is picked and increased by each load-more.
     */
    private  int page=1;
    private CrmRequestData requestData=new CrmRequestDataMp();


    @Override
    protected int getContentId() {
        return R.layout.crm_activity_performance_analysis;
    }

    @Override
    protected void init() {
        crmRequestDataMp=new CrmRequestDataMp();
        tv_title_name.setText("业绩分析");
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void loadDatas() {
        // gson must exist before any response is handled, because onSuccess parses with it.
        // commonAdapter from setData is used there too.
        gson=new Gson();
        setDayData();
        setData();
    }

    private void setData() {
        // Single-column list bound to mData. Pull-to-refresh and load-more are both switched off,
        // so onRefresh and onLoadMore are not triggered from the list.
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        commonAdapter=new CommonAdapter<CrmAnalysisEntity.DataBean>(this,R.layout.crm_adapter_performance_ananlysis,mData) {
            @Override
            protected void convert(ViewHolder holder,final CrmAnalysisEntity.DataBean item, int position) {
                // Concatenating with "" turns a null name into the text "null" instead of passing
                // null to setText.
                holder.setText(R.id.tv_rean_name,""+item.getRean_name());
                holder.setText(R.id.tv_pay_price,item.getPay_price());
                holder.setText(R.id.tv_tc_price,item.getTc_price());
                ImageView iv_user_avatar=holder.getView(R.id.iv_user_avatar);
                // If the avatar fails to load, Glide shows the default CRM photo icon.
                Glide.with(mContext).load(item.getUser_avatar()).apply(new RequestOptions().error(R.mipmap.icon_photo_crm)).into(iv_user_avatar);
            }
        };
        rv_data.setAdapter(commonAdapter);
        rv_data.setPullRefreshEnabled(false);
        rv_data.setLoadingMoreEnabled(false);
        rv_data.setPullToRefreshListener(this);
    }
    @Override
    public void onSuccess(int requestCode, String result) {
        try {
            loadDismiss();
            // mData is cleared before the code is checked, so a non-200 reply leaves the list
            // empty and shows the no-data toast.
            if(requestCode==requestStafftask){
                CrmAnalysisEntity analysisEntity=gson.fromJson(result,CrmAnalysisEntity.class);
                mData.clear();
                if(analysisEntity.getCode()==200){
                    mData.addAll(analysisEntity.getData());
                    commonAdapter.notifyDataSetChanged();
                    rv_data.setLoadingMoreEnabled(false);
                }else{
                    commonAdapter.notifyDataSetChanged();
                    MyToast.makeText(this,"暂无数据", Toast.LENGTH_LONG).show();
                    rv_data.setLoadingMoreEnabled(false);
                }
            }
        }catch (Exception e){
            // Parse errors, and a null data list passed to addAll, end here and are reported with
            // the same no-data toast. Whatever mData held at that point stays shown.
            e.printStackTrace();
            commonAdapter.notifyDataSetChanged();
            MyToast.makeText(this,"暂无数据", Toast.LENGTH_LONG).show();

        }

    }

    private void setDayData() {
        // sdf must be created before the loop below, because getTime parses with it.
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so 1 is added to get 1 to 12. The same value is compared with
        // monthNumber in getTime.
        month = calendar.get(Calendar.MONTH) + 1;
        tv_years.setText(year + "年" + month + "月");
        // 当前月及前四个月，跨年时取上一年的月份
        for (int candidateMonth = month - 4; candidateMonth < month + 1; candidateMonth++) {
            // candidateMonth runs from month-4 to month, and values -3 to 0 map to September to December of
            // the previous year. With month 2, candidateMonth is -2..2, giving October, November and December
            // of last year, then January and February. The list always has five consecutive
            // months.
            if(candidateMonth==-3){
                getTime(9, year-1);
            }else if(candidateMonth==-2){
                getTime(10, year-1);
            }else if(candidateMonth==-1){
                getTime(11, year-1);
            }else if(candidateMonth==0){
                getTime(12, year-1);
            }else{
                getTime(candidateMonth, year);
            }
        }
        // The grid is only built if all five month strings parsed; otherwise the month row stays
        // without an adapter.
        if(mYear.size()==5){
            for (int i = 0; i < mYear.size(); i++) {
                // Months are compared as strings: for March, month+"" is "3", which matches the
                // "3" stored by getTime.
                if(mYear.get(i).getMonth().equals(month+"")){
                    mYear.get(i).setClick(true);
                }
            }
            GridLayoutManager  mLinear = new GridLayoutManager(this,5);
            rv_day.setLayoutManager(mLinear);
            adpater_time=new oa_adpater_time(CrmPerformanceAnalysisActivity.this, R.layout.oa_adapter_time, mYear);
            rv_day.setAdapter(adpater_time);
            adpater_time.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    OaTimeData oaTimeData = mYear.get(position);
                    // Tapping the month that is already selected does nothing, which avoids
                    // reloading the same data.
                    if(!oaTimeData.isClick()){
                        mData.clear();
                        commonAdapter.notifyDataSetChanged();
                        page=1;
                        tv_years.setText(oaTimeData.getYears() + "年" + oaTimeData.getMonth() + "月");
                        showNetProgessDialog("数据加载中", true);
                        time=oaTimeData.getTime();
                        // A progress dialog stays up until onSuccess calls loadDismiss. Clearing
                        // mData first keeps the old month's rows from showing while this request
                        // runs.
                        crmRequestDataMp.requestPerformanceAnalysis(requestStafftask,CrmPerformanceAnalysisActivity.this,"2", time+"");
                        // Selection is matched by month number alone. This is unambiguous because
                        // the five months in the list are consecutive and so all differ.
                        for (int i = 0; i < mYear.size(); i++) {
                            if(oaTimeData.getMonth().equals(mYear.get(i).getMonth())){
                                mYear.get(i).setClick(true);
                            }else{
                                mYear.get(i).setClick(false);
                            }
                        }
                        adpater_time.notifyDataSetChanged();
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
    }
    /**
     * 将某年某月的第一天转为时间戳(精确到秒)并加入月份列表，当前月时加载数据
     *
     * @param monthNumber 月份
     * @param year   年份
     */
    private void getTime(int monthNumber, int year) {
        // The month is not zero-padded, so month 3 gives year-3-01. The "yyyy-MM-dd" pattern still
        // parses one-digit months. The result is local midnight on the first of the month.
        String startTime1 = ""+year+"-" +monthNumber+"-01";
        Date date = null;
        try {
            date = sdf.parse(startTime1);
            // getTime is in milliseconds, so it is divided by 1000 to get the seconds the request
            // expects.
            mYear.add(new OaTimeData(date.getTime() / 1000,""+monthNumber,year));
            // Only the current month starts a request. When month is 4 or less, the earlier months
            // added here are 9 to 12 of last year and can never equal month. So the initial load
            // fires once, on the last pass of the loop.
            if(monthNumber==month){
                //加载那个月的
                showNetProgessDialog("数据加载中", true);
                time=date.getTime() / 1000;
                crmRequestDataMp.requestPerformanceAnalysis(requestStafftask,this,"2", time+"");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * Left empty because pull-to-refresh is disabled in setData.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Runs one second later; rv_data may have been cleared by unbind in the meantime, hence
        // the null check.
        rv_data.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rv_data == null) {
                } else {
                    rv_data.setLoadMoreComplete();
                    page++;
                    showNetProgessDialog("数据加载中", true);
                    crmRequestDataMp.requestPerformanceAnalysis(requestStafftask,CrmPerformanceAnalysisActivity.this,"2", time+"");
                }
            }
        }, 1000);
    }
}
