/*
 * Binds one submitted approval per row and routes taps. The item's approvalSettingsType picks
 * which reason and time fields are shown, while the adapter-wide type picks the status icon and
 * whether the delete button is hidden. Tapping the delete button is reported through the optional
 * OnItemClickListener with the row's layout position. Tapping the row opens a detail screen chosen
 * again by approvalSettingsType. The same type value is forwarded to that screen and also decides
 * under which extra key the user id is sent.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.oa.OaFillCardActivity;
import com.qualatix.yqd_shoppingmall.activity.oa.OaSponsorDesActivity;
import com.qualatix.yqd_shoppingmall.been.SponsorEntity;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 描述：    OA流程
 */

public class Oa_SponsorAdapter extends CommonAdapter<SponsorEntity.BodyEntity> {

    /**
     * Optional; stays null until setOnItemClickListener is called, and delete taps are dropped
     * while it is null.
     */
    private Oa_SponsorAdapter.OnItemClickListener mOnItemClickListener = null;
    /**
     * Set once from the constructor; selects icons, delete visibility and the user id extra key
     * for every row.
     */
    private int type;

    public Oa_SponsorAdapter(Context context, int layoutId, List<SponsorEntity.BodyEntity> datas, int type) {
        super(context, layoutId, datas);
        this.type = type;
    }

    @Override
    protected void convert(final ViewHolder holder, final SponsorEntity.BodyEntity item, int position) {
        holder.setText(R.id.tv_time, "申请时间    " + Utils.timedate(item.getCreate_time() + ""));//申请时间
        String user_name = item.getUser_name();
        holder.setText(R.id.tv_user_name, item.getApprovalSettings_title());//申请类型
        ImageView iv_type = holder.getView(R.id.iv_type);
        final TextView why = holder.getView(R.id.tv_type);
        final TextView startTiem = (TextView) holder.getView(R.id.tv_startTime);
        final TextView endTiem = (TextView) holder.getView(R.id.tv_endTime);
        TextView tv_delete = (TextView) holder.getView(R.id.tv_delete);
        // Only the first time entry is ever shown; list is null when the item has no time_list,
        // which the later branches check through getTime_list() before touching it.
        final List<SponsorEntity.BodyEntity.TimeListEntity.ListEntity> list;
        if (item.getTime_list() != null) {
            list = item.getTime_list().getList();
        } else {
            list = null;
        }
        final int approvalSettingsType = item.getApprovalSettingsType();
        // Types 1 and 2 render the same way: start time hidden, reason from the explanation, and
        // the title shown in the end-time slot.
        if (approvalSettingsType == 1) {
            startTiem.setVisibility(View.GONE);
            why.setText("补卡原因     " + item.getApprovalSettingsExplain());
            endTiem.setText("补卡时间     " + item.getTitle());
        } else if (approvalSettingsType == 2) {
            startTiem.setVisibility(View.GONE);
            why.setText("补卡原因     " + item.getApprovalSettingsExplain());
            endTiem.setText("补卡时间     " + item.getTitle());
        } else if (approvalSettingsType == 3) {
            startTiem.setVisibility(View.VISIBLE);
            // Leave subtypes 0 to 10 each map to a fixed label; any other value sets no text on
            // this view.
            switch (item.getApprovalSettingsSmallType()) {
                case 0:
                    why.setText("请假类型      " + "暂无");
                    break;
                case 1:
                    why.setText("请假类型      " + "事假");
                    break;
                case 2:
                    why.setText("请假类型      " + "病假");
                    break;
                case 3:
                    why.setText("请假类型      " + "年假");
                    break;
                case 4:
                    why.setText("请假类型      " + "调休");
                    break;
                case 5:
                    why.setText("请假类型      " + "婚假");
                    break;
                case 6:
                    why.setText("请假类型      " + "产假");
                    break;
                case 7:
                    why.setText("请假类型      " + "陪产假");
                    break;
                case 8:
                    why.setText("请假类型      " + "路途假");
                    break;
                case 9:
                    why.setText("请假类型      " + "产检假");
                    break;
                case 10:
                    why.setText("请假类型      " + "丧假");
                    break;
            }

            // When time_list is missing neither time text is set; an empty list shows the
            // placeholder instead.
            if (item.getTime_list() != null) {
                if (list.size() > 0) {
                    startTiem.setText("开始时间       " + Utils.timedate(list.get(0).getStart_time()));
                    endTiem.setText("结束时间       " + Utils.timedate(list.get(0).getEnd_time()));
                } else {
                    startTiem.setText("开始时间       暂无");
                    endTiem.setText("结束时间       暂无");
                }

            }
        } else if (approvalSettingsType == 4) {
            // Without a known project (null or the literal placeholder string) the trip place goes
            // in the reason slot; otherwise the project takes that slot and the place moves to the
            // start slot.
            if (item.getProject_name() == null || item.getProject_name().equals("未知")) {
                startTiem.setVisibility(View.GONE);
                if (item.getTime_list() != null) {
                    if (list.size() > 0) {
                        why.setText("出差地点     " + list.get(0).getPlace_size());
                        // Trip dates use the day formatter and are joined with a hyphen into a
                        // single start-end range.
                        endTiem.setText("出差时间     " + Utils.getDayData(list.get(0).getStart_time()) + "-" + Utils.getDayData(list.get(0).getEnd_time()));
                    }
                }

            } else {
                startTiem.setVisibility(View.VISIBLE);
                why.setText("服务项目     " + item.getProject_name());
                if (item.getTime_list() != null) {
                    if (list.size() > 0) {
                        startTiem.setText("出差地点     " + list.get(0).getPlace_size());
                        endTiem.setText("出差时间     " + Utils.getDayData(list.get(0).getStart_time()) + "-" + Utils.getDayData(list.get(0).getEnd_time()));
                    }
                }

            }
        } else {
            // Any type outside 1 to 4 is treated as an outing, with the explanation as reason and
            // full start and end times.
            startTiem.setVisibility(View.VISIBLE);
            why.setText("外出理由     " + item.getApprovalSettingsExplain());
            if (item.getTime_list() != null && list.size() > 0) {
                startTiem.setText("开始时间       " + Utils.timedate(list.get(0).getStart_time()));
                endTiem.setText("结束时间       " + Utils.timedate(list.get(0).getEnd_time()));
            } else {
                startTiem.setText("开始时间       暂无");
                endTiem.setText("结束时间       暂无");
            }
        }


        // Adapter types 0, 1 and 4 use a fixed icon, while 2 and 5 derive it from the item's
        // approvalSettingsState; types not listed set no icon, and for 0 and 1 the delete button's
        // visibility is left untouched.
        if (type == 0) {
            iv_type.setImageResource(R.mipmap.icon_approval_oa);//审批
        } else if (type == 1) {
            iv_type.setImageResource(R.mipmap.icon_adopt_oa);//已通过
        } else if (type == 2) {
            // State 2 shows the refused icon, 3 the forwarded icon, 0 the pending icon, and every
            // other state the approved icon.
            if (item.getApprovalSettingsState() == 2) {
                iv_type.setImageResource(R.mipmap.icon_rejected2_oa);//拒绝
            } else if (item.getApprovalSettingsState() == 3) {
                iv_type.setImageResource(R.mipmap.icon_gray_crm);//转交
            } else if (item.getApprovalSettingsState() == 0) {
                iv_type.setImageResource(R.mipmap.icon_approval_oa);//审批中
            } else {
                iv_type.setImageResource(R.mipmap.icon_adopt_oa);//同意
            }
            tv_delete.setVisibility(View.GONE);//删除按钮
        } else if (type == 4) {
            tv_delete.setVisibility(View.GONE);//删除按钮
            iv_type.setImageResource(R.mipmap.icon_approval_oa);//审批
        } else if (type == 5) {
            tv_delete.setVisibility(View.GONE);//删除按钮
            if (item.getApprovalSettingsState() == 2) {
                iv_type.setImageResource(R.mipmap.icon_rejected2_oa);//拒绝
            } else if (item.getApprovalSettingsState() == 3) {
                iv_type.setImageResource(R.mipmap.icon_gray_crm);//转交
            } else if (item.getApprovalSettingsState() == 0) {
                iv_type.setImageResource(R.mipmap.icon_approval_oa);//审批中
            } else {
                iv_type.setImageResource(R.mipmap.icon_adopt_oa);//同意
            }
        }

        // Same two-character cut as in the flow list: a three-character name loses its first
        // character.
        if (user_name.length() < 3) {
            holder.setText(R.id.tv_name, user_name);//名字
        } else {
            holder.setText(R.id.tv_name, user_name.substring(user_name.length() - 2, user_name.length()));//名字
        }


        tv_delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // getLayoutPosition is read at tap time, so the reported index follows the row
                    // even if items shifted after binding.
                    mOnItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            }
        });

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // approvalSettingsType is captured as final so the listener uses the value from
                // this bind; types 1 and 2 go to the card-fill screen, everything else to the
                // general detail screen, which also receives the type to pick its layout.
                if (approvalSettingsType == 1 || approvalSettingsType == 2) {
                    Intent intent = new Intent(mContext, OaFillCardActivity.class);
                    intent.putExtra("approvalSettingsLog_id", item.getApprovalSettingsLog_id());
                    intent.putExtra("type", type);
                    // For adapter types 4 and 5 the submitter's id is sent as bUser_id, otherwise
                    // as user_id, so the target screen must read the matching key.
                    if (type == 4 || type == 5) {
                        intent.putExtra("bUser_id", item.getUser_id());
                    } else {
                        intent.putExtra("user_id", item.getUser_id());
                    }

                    mContext.startActivity(intent);//跳转界面

                } else {
                    Intent intent = new Intent(mContext, OaSponsorDesActivity.class);
                    intent.putExtra("approvalSettingsType", approvalSettingsType);//判断跳转界面
                    intent.putExtra("approvalSettingsLog_id", item.getApprovalSettingsLog_id());
                    intent.putExtra("type", type);
                    if (type == 4 || type == 5) {
                        intent.putExtra("bUser_id", item.getUser_id());
                    } else {
                        intent.putExtra("user_id", item.getUser_id());
                    }
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null turns delete taps off again.
     */
    public void setOnItemClickListener(Oa_SponsorAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Callback for the delete button only; row taps start an activity directly.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
