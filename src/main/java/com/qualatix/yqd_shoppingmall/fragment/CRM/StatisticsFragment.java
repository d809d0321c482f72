/*
 * Shows turnover, order count and customer count for the month, today and yesterday. loadDatas
 * opens a progress dialog and sends one count request under code 3324. onSuccess closes the
 * dialog, parses the reply with Gson and writes each number into its text view.
 */
package com.qualatix.yqd_shoppingmall.Fragment.CRM;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.NewHomeEntity;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;

public class StatisticsFragment extends BaseFragment {

    @Bind(R.id.month_count)
    public TextView month_count;
    @Bind(R.id.tv_day)
    public TextView tv_day;
    @Bind(R.id.tv_day_fukuan)
    public TextView tv_day_fukuan;
    @Bind(R.id.tv_day_good)
    public TextView tv_day_good;
    @Bind(R.id.tv_zuo)
    public TextView tv_zuo;
    @Bind(R.id.tv_zuo_fukuan)
    public TextView tv_zuo_fukuan;
    @Bind(R.id.tv_zuo_good)
    public TextView tv_zuo_good;


    @Override
    protected int getContentId() {
        return R.layout.fragment_statistics;
    }


    @Override
    protected void loadDatas() {
        // loadDismiss in onSuccess closes this dialog whatever reply code arrives.
        showNetProgessDialog("", true);
        new CrmRequestDataMp().reuqestHomeCountData(3324, this);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onSuccess(int requestCode, String response) {

        try {
            loadDismiss();
            switch (requestCode) {

                case 3324:
                    if (response != null) {
                        Gson gson = new Gson();
                        NewHomeEntity entity = gson.fromJson(response, NewHomeEntity.class);

                        // Only a reply code of 200 fills the views; any other code leaves their
                        // earlier text unchanged.
                        if (entity != null && 200 == entity.getCode()) {

                            NewHomeEntity.BodyBean body = entity.getBody();

                            // Appending "" turns each number into text. A null body throws here,
                            // before any view is set, and the empty catch below hides it.
                            month_count.setText(body.getMonth_turnover() + "");

                            tv_day.setText(body.getToday_turnover() + "");
                            tv_day_fukuan.setText(body.getToday_order_num() + "");
                            tv_day_good.setText(body.getToday_customer_num() + "");

                            tv_zuo.setText(body.getYesterday_turnover() + "");
                            tv_zuo_fukuan.setText(body.getYesterday_order_num() + "");
                            tv_zuo_good.setText(body.getYesterday_customer_num() + "");

                        }
                    }

                    break;
            }
        } catch (Exception e) {
        }
    }
}
