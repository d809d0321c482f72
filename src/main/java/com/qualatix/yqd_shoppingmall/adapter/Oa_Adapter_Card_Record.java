/*
 * Fills one day of punch-card records per entry, with three slots: morning, midday and afternoon.
 * Each slot has a time text and a row of small labels. A time of "0" shows 缺卡 in titleColor, and a
 * state of "0" hides that slot's label row. In the first row, slots whose today record is -1 show
 * "--" instead. The divider line is hidden only when all three times are present and all three
 * states are "0".
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.PunchingCardRecordEntity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 打卡记录
 */
public class Oa_Adapter_Card_Record extends CommonAdapter<PunchingCardRecordEntity.BodyEntity.AttendLogEntity> {

    public Oa_Adapter_Card_Record(Context context, int layoutId, List<PunchingCardRecordEntity.BodyEntity.AttendLogEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, PunchingCardRecordEntity.BodyEntity.AttendLogEntity data, int position) {
        View line = holder.getView(R.id.view_line);
        // The morning time is not set here; it is set in the branch below, together with its
        // color.
        holder.setText(R.id.tv_day, data.getToday_timestamp());
        holder.setText(R.id.tv_midday_attendtime, data.getMidday_attendtime());
        holder.setText(R.id.tv_afternoon_attendtime, data.getAfternoon_attendtime());

        LinearLayout ll1 = holder.getView(R.id.ll_1);//上午
        LinearLayout ll2 = holder.getView(R.id.ll_2);//中午
        LinearLayout ll3 = holder.getView(R.id.ll_3);//下午

        TextView tv1 = holder.getView(R.id.tv_morning_attendtime);
        TextView tv2 = holder.getView(R.id.tv_midday_attendtime);
        TextView tv3 = holder.getView(R.id.tv_afternoon_attendtime);

        // "0" marks a missing punch: the text becomes 缺卡 in titleColor, and otherwise the time is
        // shown in the normal color. The midday and afternoon blocks below follow the same rule,
        // and all three getters must return non-null strings.
        if (data.getMorning_attendtime().equals("0")) {
            tv1.setText("缺卡");
            tv1.setTextColor(mContext.getResources().getColor(R.color.titleColor));
        } else {
            holder.setText(R.id.tv_morning_attendtime, data.getMorning_attendtime());
            tv1.setTextColor(mContext.getResources().getColor(R.color.productDetails_text_color));
        }
        if (data.getMidday_attendtime().equals("0")) {
            tv2.setText("缺卡");
            tv2.setTextColor(mContext.getResources().getColor(R.color.titleColor));
        } else {
            holder.setText(R.id.tv_midday_attendtime, data.getMidday_attendtime());
            tv2.setTextColor(mContext.getResources().getColor(R.color.productDetails_text_color));
        }
        if (data.getAfternoon_attendtime().equals("0")) {
            tv3.setText("缺卡");
            tv3.setTextColor(mContext.getResources().getColor(R.color.titleColor));
        } else {
            holder.setText(R.id.tv_afternoon_attendtime, data.getAfternoon_attendtime());
            tv3.setTextColor(mContext.getResources().getColor(R.color.productDetails_text_color));
        }

        // A state of "0" hides the label row. Otherwise the row is emptied before labels are
        // added, so a recycled view does not pile labels from earlier binds onto this day. Any
        // state other than "0" also forces the slot's time text to titleColor, even when a time
        // was recorded.
        if (data.getMorning_state().equals("0")) {//上午
            ll1.setVisibility(View.GONE);
        } else {
            ll1.setVisibility(View.VISIBLE);
            ll1.removeAllViews();
            tv1.setTextColor(mContext.getResources().getColor(R.color.titleColor));
            // A one-character state gives one label. A longer state is split on "#", giving one
            // label per piece, e.g. "A#B" gives two labels "A" and "B". A longer state with no "#"
            // becomes a single label holding the whole string. An empty state goes to the split
            // branch, and "".split("#") yields one empty piece, so one empty label appears.
            if (data.getMorning_state().length() == 1) {
                TextView t = new TextView(mContext);
                t.setTextColor(Color.parseColor("#ff3c6e"));
                t.setText(data.getMorning_state() + "");
                t.setTextSize(9);
                t.setGravity(Gravity.CENTER);
                t.setBackground(mContext.getResources().getDrawable(R.drawable.shape_oa_record_bg));
                ll1.addView(t);
            } else {
                String morning_state = data.getMorning_state();
                String[] split = morning_state.split("#");
                for (int i = 0; i < split.length; i++) {
                    TextView t = new TextView(mContext);
                    t.setTextColor(Color.parseColor("#ff3c6e"));
                    t.setText(split[i] + "");
                    t.setTextSize(9);
                    t.setGravity(Gravity.CENTER);
                    t.setBackground(mContext.getResources().getDrawable(R.drawable.shape_oa_record_bg));
                    ll1.addView(t);
                }
            }
        }
        // Midday labels follow the same rules as the morning ones.
        if (data.getMidday_state().equals("0")) {//中午
            ll2.setVisibility(View.GONE);
        } else {
            ll2.setVisibility(View.VISIBLE);
            ll2.removeAllViews();
            tv2.setTextColor(mContext.getResources().getColor(R.color.titleColor));
            if (data.getMidday_state().length() == 1) {
                TextView t = new TextView(mContext);
                t.setTextColor(Color.parseColor("#ff3c6e"));
                t.setText(data.getMidday_state() + "");
                t.setTextSize(9);
                t.setGravity(Gravity.CENTER);
                t.setBackground(mContext.getResources().getDrawable(R.drawable.shape_oa_record_bg));
                ll2.addView(t);
            } else {
                String midday_state = data.getMidday_state();
                String[] split = midday_state.split("#");
                for (int i = 0; i < split.length; i++) {
                    TextView t = new TextView(mContext);
                    t.setTextColor(Color.parseColor("#ff3c6e"));
                    t.setText(split[i] + "");
                    t.setTextSize(9);
                    t.setGravity(Gravity.CENTER);
                    t.setBackground(mContext.getResources().getDrawable(R.drawable.shape_oa_record_bg));
                    ll2.addView(t);
                }
            }
        }
        // Afternoon labels follow the same rules as the morning ones.
        if (data.getAfternoon_state().equals("0")) {//下午
            ll3.setVisibility(View.GONE);
        } else {
            ll3.setVisibility(View.VISIBLE);
            ll3.removeAllViews();
            tv3.setTextColor(mContext.getResources().getColor(R.color.titleColor));
            if (data.getAfternoon_state().length() == 1) {
                TextView t = new TextView(mContext);
                t.setTextColor(Color.parseColor("#ff3c6e"));
                t.setText(data.getAfternoon_state() + "");
                t.setTextSize(9);
                t.setGravity(Gravity.CENTER);
                t.setBackground(mContext.getResources().getDrawable(R.drawable.shape_oa_record_bg));
                ll3.addView(t);
            } else {
                String afternoon_state = data.getAfternoon_state();
                String[] split = afternoon_state.split("#");
                for (int i = 0; i < split.length; i++) {
                    TextView t = new TextView(mContext);
                    t.setTextColor(Color.parseColor("#ff3c6e"));
                    t.setText(split[i] + "");
                    t.setGravity(Gravity.CENTER);
                    t.setTextSize(9);
                    t.setBackground(mContext.getResources().getDrawable(R.drawable.shape_oa_record_bg));
                    ll3.addView(t);
                }
            }
        }

        // This runs after the slot texts are set, so for the first row it replaces 缺卡 or a time
        // with "--" when the matching today record is -1. The text color is left as set above.
        if (position == 0) {
            if (data.getToday_morning_record() == -1) {
                tv1.setText("--");
            }
            if (data.getToday_midday_record() == -1) {
                tv2.setText("--");
            }
            if (data.getToday_afternoon_record() == -1) {
                tv3.setText("--");
            }
        }

        // The line is hidden only for a complete day: all three times are present and no slot has
        // state labels. Any missing punch or any state label shows it.
        if (!data.getMorning_attendtime().equals("0") &&
                !data.getMidday_attendtime().equals("0") &&
                !data.getAfternoon_attendtime().equals("0") &&
                data.getMorning_state().equals("0") &&
                data.getMidday_state().equals("0") &&
                data.getAfternoon_state().equals("0")) {
            line.setVisibility(View.INVISIBLE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

    }
}
