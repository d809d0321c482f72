/*
 * Runs one three-tab list screen in several modes picked by the integer "type" extra, such as own
 * requests, project approval, project management, scheduling, services, settlement and card
 * reissue. init stores the mode and sets the title, tab titles and right-hand action; in modes 3
 * and 4 it also shows the counter row and fires a statistics request. loadDatas needs mType and
 * data from init to build a Bararining_adapter with a mode-specific number and attach it to the
 * pager and tabs. onSuccess turns the statistics reply into badge counts, and onClick routes the
 * right-hand action by mode.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.androidkun.xtablayout.XTabLayout;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.Bararining_adapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.Constants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the click listener for the title's right-hand text; the back button uses its own
 * listener, which finishes the activity.
 */
public class OaCardreissueActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.view_pager)
    public ViewPager view_pager;
    @Bind(R.id.xTablayout)
    public XTabLayout xTablayout;
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;
    @Bind(R.id.ll_data)
    public LinearLayout ll_data;
    @Bind(R.id.tv_one)
    public TextView tv_one;
    @Bind(R.id.tv_two)
    public TextView tv_two;
    @Bind(R.id.tv_three)
    public TextView tv_three;


    /**
     * Three tab titles; every branch of init assigns it, and loadDatas passes it to the adapter.
     */
    private String[] data = null;
    /**
     * Values other than 1 to 5 and 8, including a missing extra read as 0, select card reissue
     * mode.
     */
    private int mType=0;
    private Bararining_adapter bararining_adapter;
    /**
     * Pending approval count as text; only mode 2 reads it, for the first badge.
     */
    private String approvalNum;
    /**
     * Request code given to the engine; onSuccess compares against it to pick out the statistics
     * reply.
     */
    private static final int requestStatisticsNumPorject=11;

    /**
     * Statistics requests go through this engine, which is passed the activity itself along with
     * the request code.
     */
    private OaRequestData engine =new OaRequestDataMp();

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_reissue_card;
    }

    @Override
    protected void init() {
         //返回
        tv_back.setOnClickListener(new View.OnClickListener() {
             @Override
            public void onClick(View view) {
                OaCardreissueActivity.this.finish();
            }
        });
        Intent intent=getIntent();
        mType=intent.getIntExtra("type",0);//区分标题
        approvalNum = intent.getStringExtra(Constants.APPROVALNUM);
      if (mType==1){

            tv_title_name.setText("我发起的");
            data = new String[]{"审批中", "已通过", "已拒绝"};
      }else if (mType==2){

            tv_title_name.setText("项目审批");
            data = new String[]{"待审批", "已通过", "已拒绝"};

            tv_title_right.setText("筛选");
            tv_title_right.setTextColor(getResources().getColor(R.color.oa_color_text));
            tv_title_right.setOnClickListener(this);
        }else if (mType==3){

            tv_title_name.setText("项目管理");
            data = new String[]{"待排期", "服务中", "已结束"};

           // Mode 3 reads only two counts, so the third badge is hidden before the reply arrives.
           ll_data.setVisibility(View.VISIBLE);
            tv_three.setVisibility(View.GONE);
            // The result arrives later in onSuccess under the same request code; until then the
            // badges keep their layout state.
            engine.requestStatisticsNumPorject(requestStatisticsNumPorject,this);

            tv_title_right.setText("筛选");
            tv_title_right.setTextColor(getResources().getColor(R.color.oa_color_text));
            tv_title_right.setOnClickListener(this);

        }else if (mType==4){

            tv_title_name.setText("排单管理");
            data = new String[]{"出差中", "已排单", "待排人员"};
            tv_title_right.setText("新建排单");
            tv_title_right.setTextColor(getResources().getColor(R.color.oa_color_text));
            tv_title_right.setOnClickListener(this);

            ll_data.setVisibility(View.VISIBLE);
            // Mode 4 asks for the same statistics, but onSuccess reads the service_count object
            // instead of project_count.
            engine.requestStatisticsNumPorject(requestStatisticsNumPorject,this);


        }else if (mType==5){

            tv_title_name.setText("我的服务");
            data = new String[]{"新排单", "服务中", "已完成"};

        }else if (mType==8){

            tv_title_name.setText("服务结算");
            data = new String[]{"上月服务", "本月服务", "所有服务"};

            tv_title_right.setText("搜索");
            tv_title_right.setOnClickListener(this);

        }else {

            // Modes 1 and 5 and this fallback register no right-hand listener in init.
            tv_title_name.setText("我的补卡");
            data = new String[]{"需补卡", "审批中", "已审批"};

        }


    }

    @Override
    protected void loadDatas() {
        // One entry per tab, the same for every mode; only the last adapter argument varies.
        int [] type={0,1,2};
        if (mType==1){
            // The last argument differs for each mode and must stay paired with it. The values are
            // 9, 11, 12, 4, 5, 13 and 8.
            bararining_adapter = new Bararining_adapter(getSupportFragmentManager(),data,type,9);
        }else if (mType==2){
            // The extra may be absent; when present it must be a decimal integer, since parseInt
            // is not guarded here.
            if(!TextUtils.isEmpty(approvalNum)){
                int num=Integer.parseInt(approvalNum);
                // Badge rule used throughout: 0 hides the badge, anything above 99 shows "99+",
                // otherwise the number itself, so "150" shows "99+" and "7" shows "7".
                if (num==0){
                    tv_one.setVisibility(View.GONE);
                }else if (num>99){
                    tv_one.setVisibility(View.VISIBLE);
                    tv_one.setText("99+");
                }else {
                    tv_one.setVisibility(View.VISIBLE);
                    tv_one.setText(approvalNum);
                }

            }
            bararining_adapter = new Bararining_adapter(getSupportFragmentManager(),data,type,11);
        }else if (mType==3){
            bararining_adapter = new Bararining_adapter(getSupportFragmentManager(),data,type,12);
        }else if (mType==4){
            bararining_adapter = new Bararining_adapter(getSupportFragmentManager(),data,type,4);
        }else if (mType==5){
            bararining_adapter = new Bararining_adapter(getSupportFragmentManager(),data,type,5);
        }else if (mType==8) {
            bararining_adapter = new Bararining_adapter(getSupportFragmentManager(),data,type,13);
        }else {
            bararining_adapter = new Bararining_adapter(getSupportFragmentManager(),data,type,8);
        }
        //设置ViewPager数据适配器
        view_pager.setAdapter(bararining_adapter);
        //设置预加载的Fragment个数
        view_pager.setOffscreenPageLimit(4);
        //ViewPager关联上侧导航条
        xTablayout.setupWithViewPager(view_pager);

    }

    @Override
    public void onSuccess(int requestCode, String response) {
        // Replies under other request codes are ignored.
        if (requestCode==requestStatisticsNumPorject){
            try {
                JSONObject jsonObject = new JSONObject(response);
                int code = jsonObject.getInt("code");
                // Only code 200 updates badges; any other code leaves them unchanged.
                switch (code) {
                    case 200:

                        JSONObject body = jsonObject.getJSONObject("body");

                        // Mode 3 expects body.project_count with keys "1" and "2", and mode 4
                        // expects body.service_count; other modes read nothing from the body.
                        if (mType==3){
                            JSONObject project_count = body.getJSONObject("project_count");

                              // A missing key makes getInt throw JSONException, which is caught
                              // below before any badge has changed.
                              int one= project_count.getInt("1");
                              int two= project_count.getInt("2");

                            // A count of 0 hides tv_one, 120 shows "99+", and 42 shows "42".
                            if (one==0){
                                tv_one.setVisibility(View.GONE);
                            }else if (one>99){
                                tv_one.setVisibility(View.VISIBLE);
                                tv_one.setText("99+");
                            }else {
                                tv_one.setVisibility(View.VISIBLE);
                                tv_one.setText(""+one);
                            }

                            if (two==0){
                                tv_two.setVisibility(View.GONE);
                            }else if (two>99){
                                tv_two.setVisibility(View.VISIBLE);
                                tv_two.setText("99+");
                            }else {
                                tv_two.setVisibility(View.VISIBLE);
                                tv_two.setText(""+two);
                            }

                        }else if (mType==4){

                            JSONObject user_count = body.getJSONObject("service_count");

                            // All three counts are read before any badge changes, so a missing key
                            // leaves every badge as it was.
                            int inServiceCount= user_count.getInt("inServiceCount");
                            int userCount= user_count.getInt("userCount");
                            int notServiceCount= user_count.getInt("notServiceCount");

                            // inServiceCount feeds tv_one and notServiceCount feeds tv_two, with
                            // the same 0 and 99+ rule.
                            if (inServiceCount==0){
                                tv_one.setVisibility(View.GONE);
                            }else if (inServiceCount>99){
                                tv_one.setVisibility(View.VISIBLE);
                                tv_one.setText("99+");
                            }else {
                                tv_one.setVisibility(View.VISIBLE);
                                tv_one.setText(""+inServiceCount);
                            }

                            if (notServiceCount==0){
                                tv_two.setVisibility(View.GONE);
                            }else if (notServiceCount>99){
                                tv_two.setVisibility(View.VISIBLE);
                                tv_two.setText("99+");
                            }else {
                                tv_two.setVisibility(View.VISIBLE);
                                tv_two.setText(""+notServiceCount);
                            }


                            if (userCount==0){
                                tv_three.setVisibility(View.GONE);
                            }else if (userCount>99){
                                tv_three.setVisibility(View.GONE);
                                tv_three.setText("99+");
                            }else {
                                tv_three.setVisibility(View.GONE);
                                tv_three.setText(""+userCount);
                            }


                        }

                        break;
                }
            } catch (JSONException e) {
                // Malformed JSON lands here; the error is only logged and the badges stay as they
                // were.
                e.printStackTrace();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 设置监听的回调
     *
     * @param view 监听的view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:

              // Only modes 2, 3, 4 and 8 register this listener in init, so the final else serves
              // mode 4.
              if (mType==8){
                   startActivity(new Intent(this, OaServerScreenActivity.class));
              }else if (mType==3){
                  startActivity(new Intent(this, OaProjectManagementActivity.class));
              }else if (mType==2){
                  startActivity(new Intent(this, ChooseProjectApprovalActivity.class));
              }else {

                  startActivity(new Intent(this, OaAddSchedulingActivity.class));
              }

                break;
        }
    }
}
