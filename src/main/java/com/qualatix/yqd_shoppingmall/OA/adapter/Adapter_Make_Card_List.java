/*
 * Lists days with clock exceptions that can be made up. Each outer row shows the day from getDays
 * and a vertical nested list of that day's detail entries. Each detail shows its base and actual
 * check times, a start-or-end label chosen by check_type, and an exception label chosen by
 * time_result. Tapping a detail opens Activity_Apply_For_Card with the entry's attendance_id, its
 * raw time_result code, the label text and base_time.
 */
package com.qualatix.yqd_shoppingmall.OA.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Apply_For_Card;
import com.qualatix.yqd_shoppingmall.OA.bean.MarkeCardEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * OA考勤补卡
 */
public class Adapter_Make_Card_List extends CommonAdapter<MarkeCardEntity.DataBean> {
    public Adapter_Make_Card_List(Context context, List<MarkeCardEntity.DataBean> datas) {
        super(context, R.layout.adapter_reissue_card_list_layout, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MarkeCardEntity.DataBean bean, int position) {
        holder.setText(R.id.tv_time, bean.getDays());
        RecyclerView rv_data = holder.getView(R.id.rv_data);
        // A new LinearLayoutManager, and a new nested adapter when there is detail, are created on
        // every bind of the outer row.
        rv_data.setLayoutManager(new LinearLayoutManager(mContext));
        // The nested adapter is set only when detail is non-empty. Otherwise rv_data's adapter is
        // cleared.
        if (bean.getDetail() != null && bean.getDetail().size() > 0) {
            CommonAdapter adapter = new CommonAdapter<MarkeCardEntity.DataBean.DetailBean>(mContext, R.layout.item_adapter_resissue_card_layout, bean.getDetail()) {
                @Override
                protected void convert(ViewHolder holder, final MarkeCardEntity.DataBean.DetailBean detailBean, int position) {
                    holder.setText(R.id.tv_shangbanTime, detailBean.getBase_check_time());
                    holder.setText(R.id.tv_dakaTime, detailBean.getUser_check_time());
                    // tv_sates is final because the click listener reads its text back as the
                    // exception name.
                    final TextView tv_sates = (TextView) holder.getView(R.id.tv_sates);
                    TextView tv_shangban = (TextView) holder.getView(R.id.tv_shangban);
                    // check_type 20 labels the base time "下班时间"; every other value, including
                    // unknown ones, falls back to "上班时间".
                    if (detailBean.getCheck_type() == 20) {
                        tv_shangban.setText("下班时间");
                    } else {
                        tv_shangban.setText("上班时间");

                    }
                    // Only codes 20, 30, 40 and 50 set a label. Any other code clears tv_sates.
                    // A null time_result throws NullPointerException in a String
                    // switch.
                    switch (detailBean.getTime_result()) {
                        case "20":
                            tv_sates.setText("早退");
                            break;

                        case "30":
                            tv_sates.setText("迟到");
                            break;
                        case "40":
                            tv_sates.setText("未打卡");
                            break;
                        case "50":
                            tv_sates.setText("地点异常");
                            break;
                        default:
                            tv_sates.setText("");
                            break;
                    }

                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, Activity_Apply_For_Card.class);
                            intent.putExtra("attendance_id", detailBean.getAttendance_id());
                            intent.putExtra("exception_status", detailBean.getTime_result());
                            // exception_name is whatever label the switch set. For an unmapped
                            // code it is an empty string, while exception_status still carries the
                            // raw code.
                            intent.putExtra("exception_name", tv_sates.getText().toString());
                            intent.putExtra("base_time", detailBean.getBase_time());
                            mContext.startActivity(intent);

                        }
                    });
                }
            };
            rv_data.setAdapter(adapter);
        } else {
            // Clearing the adapter matters because rv_data is recycled with the row; without it, a
            // day with no detail would show the entries of a previously bound day.
            rv_data.setAdapter(null);
        }


    }
}
