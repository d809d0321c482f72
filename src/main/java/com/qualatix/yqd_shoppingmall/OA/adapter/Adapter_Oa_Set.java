/*
 * Renders the OA home menu as tiles. Each AaSetEntity supplies the label text, a drawable resource
 * id for the icon, and a count string for a badge in the icon's top-right corner. Divider views
 * are shown or hidden from the position and the list size, so the dividers follow groups of three
 * tiles. A tap dispatches on the exact label text to the matching screen, adding a type extra
 * where one screen serves several entries. A tap on a label matched by no branch does nothing.
 */
package com.qualatix.yqd_shoppingmall.OA.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.qualatix.yqd_shoppingmall.CMR.activity.ActivityIntegralSubsidiary;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Address_Book;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Announcement;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Change_shifts;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Leave_Apply_For;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Log_List;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Make_Card_List;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_My_Subsidiary;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Oa_Set;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Punch_Card;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Write_Preort;
import com.qualatix.yqd_shoppingmall.OA.activity.Activtiy_Attendance_Statistics;
import com.qualatix.yqd_shoppingmall.OA.bean.AaSetEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.badgeview.BGABadgeImageView;
import com.qualatix.yqd_shoppingmall.badgeview.BGABadgeViewHelper;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * OA首页
 */
public class Adapter_Oa_Set extends CommonAdapter<AaSetEntity> {
    public Adapter_Oa_Set(Context context, List<AaSetEntity> datas) {
        super(context, R.layout.adapter_item_home_work_layout, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final AaSetEntity databean, int position) {
        holder.setText(R.id.tv_menu, databean.getInfo());
        BGABadgeImageView iv_icon = (BGABadgeImageView) holder.getView(R.id.iv_icon);
        // getId is passed straight to setImageResource, so it must name a drawable resource.
        iv_icon.setImageResource(databean.getId());
        iv_icon.getBadgeViewHelper().setBadgeGravity(BGABadgeViewHelper.BadgeGravity.RightTop);

        // The badge shows when count is non-empty and not "0". Both branches of the 99 test show
        // the count text unchanged, so "150" shows as "150". parseInt runs only here, so a
        // non-numeric count such as "abc" throws NumberFormatException, while "0" or "" skip it
        // and hide the badge.
        if (databean.getCount().length() > 0 && !databean.getCount().equals("0")) {
            if (Integer.parseInt(databean.getCount()) > 99) {
                iv_icon.showTextBadge(databean.getCount());
            } else {
                iv_icon.showTextBadge(databean.getCount());
            }
        } else {
            iv_icon.hiddenBadge();
        }


        View view_line1 = holder.getView(R.id.view_line1);
        View view_line2 = holder.getView(R.id.view_line2);

        // view_line2 is hidden on every third tile. Positions 2, 5 and 8 give (position + 1) % 3
        // == 0, while positions 0, 1, 3 and 4 keep it visible.
        if ((position + 1) % 3 == 0) {
            view_line2.setVisibility(View.GONE);
        } else {
            view_line2.setVisibility(View.VISIBLE);
        }
        // view_line1 is hidden for tiles in the last group of three, with each branch picking that
        // group from the list size. For 7 items, position 6 hides it and positions 0 to 5 keep it;
        // for 1 to 3 items every tile hides it. Sizes above 15 match no branch, so every tile
        // keeps view_line1 visible.
        if ((mDatas.size() > 0 && mDatas.size() <= 3)) {
            view_line1.setVisibility(View.GONE);
        } else if (mDatas.size() > 3 && mDatas.size() <= 6 && position > 2) {
            view_line1.setVisibility(View.GONE);

        } else if (mDatas.size() > 6 && mDatas.size() <= 9 && position > 5) {
            view_line1.setVisibility(View.GONE);

        } else if (mDatas.size() > 9 && mDatas.size() <= 12 && position > 8) {
            view_line1.setVisibility(View.GONE);

        } else if (mDatas.size() > 12 && mDatas.size() <= 15 && position > 11) {
            view_line1.setVisibility(View.GONE);

        } else {
            view_line1.setVisibility(View.VISIBLE);
        }
        // databean is final so the listener can capture it. Each bind installs a fresh listener,
        // so a recycled tile acts on the entry most recently bound to it.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Labels are compared with equals on getInfo, so a null label throws on tap, and
                // the text must match the menu entry exactly.
                if (databean.getInfo().equals("打卡")) {
                    Intent intent = new Intent(mContext, Activity_Punch_Card.class);
                    mContext.startActivity(intent);
                } else if (databean.getInfo().equals("考勤统计")) {
                    Intent intent = new Intent(mContext, Activtiy_Attendance_Statistics.class);
                    mContext.startActivity(intent);
                } else if (databean.getInfo().equals("打卡设置")) {
                    Intent intent = new Intent(mContext, Activity_Oa_Set.class);
                    mContext.startActivity(intent);
                } else if (databean.getInfo().equals("公告")) {
                    Intent intent = new Intent(mContext, Activity_Announcement.class);
                    mContext.startActivity(intent);
                } else if (databean.getInfo().equals("通讯录")) {
                    Intent intent = new Intent(mContext, Activity_Address_Book.class);
                    mContext.startActivity(intent);
                } else if (databean.getInfo().equals("请假")) {
                    Intent intent = new Intent(mContext, Activity_Leave_Apply_For.class);
                    mContext.startActivity(intent);
                } else if (databean.getInfo().equals("换班")) {
                    Intent intent = new Intent(mContext, Activity_Change_shifts.class);
                    mContext.startActivity(intent);
                } else if (databean.getInfo().equals("补卡")) {
                    Intent intent = new Intent(mContext, Activity_Make_Card_List.class);
                    mContext.startActivity(intent);

                } else if (databean.getInfo().equals("我审批的")) {
                    Intent intent = new Intent(mContext, ActivityIntegralSubsidiary.class);
                    intent.putExtra("type", 2);
                    mContext.startActivity(intent);
                } else if (databean.getInfo().equals("我申请的")) {
                    Intent intent = new Intent(mContext, Activity_My_Subsidiary.class);
                    intent.putExtra("type", 3);
                    mContext.startActivity(intent);
                } else if (databean.getInfo().equals("日报")) {
                    // The three report entries share Activity_Write_Preort and differ only in
                    // type: 1 for "日报", 2 for "周报", 3 for "月报".
                    Intent intent = new Intent(mContext, Activity_Write_Preort.class);
                    intent.putExtra("type", 1);
                    mContext.startActivity(intent);
                } else if (databean.getInfo().equals("周报")) {
                    Intent intent = new Intent(mContext, Activity_Write_Preort.class);
                    intent.putExtra("type", 2);
                    mContext.startActivity(intent);
                } else if (databean.getInfo().equals("月报")) {
                    Intent intent = new Intent(mContext, Activity_Write_Preort.class);
                    intent.putExtra("type", 3);
                    mContext.startActivity(intent);
                } else if (databean.getInfo().equals("我收到的")) {
                    // The two log entries share Activity_Log_List and differ only in type: 1 for
                    // "我收到的", 0 for "我提交的".
                    Intent intent = new Intent(mContext, Activity_Log_List.class);
                    intent.putExtra("type", 1);
                    mContext.startActivity(intent);
                } else if (databean.getInfo().equals("我提交的")) {
                    Intent intent = new Intent(mContext, Activity_Log_List.class);
                    intent.putExtra("type", 0);
                    mContext.startActivity(intent);
                }
            }
        });

    }

}
