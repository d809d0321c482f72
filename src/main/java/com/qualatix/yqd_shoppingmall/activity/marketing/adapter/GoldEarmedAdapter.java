/*
 * Renders one card per GoldEarmedEntity in a list: statistics text, a period line, title, content
 * and a Glide-loaded background, followed by eight action buttons. Preview, rebate, edit,
 * reconciliation and description open other screens directly, while end and share are forwarded to
 * an OnItemClickListener supplied by the owner. mStatus, fixed at construction, picks the button
 * set. Modes 0 and 2 disable end, description, share, rebate and reconciliation and relabel edit.
 * Mode 1 styles the buttons from the entity's status text. Mode 2 also shows a button that toasts
 * the review remarks.
 */
package com.qualatix.yqd_shoppingmall.activity.marketing.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.activity.marketing.activity.AddMarkGoldenLiveActivity;
import com.qualatix.yqd_shoppingmall.activity.marketing.bean.GoldEarmedEntity;
import com.qualatix.yqd_shoppingmall.mine.activity.DuiZhangActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.FanYongActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.YcActivitesActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.YuLanActivity;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@ModuleAnnotation("APP")
public class GoldEarmedAdapter extends CommonAdapter<GoldEarmedEntity> {
    private Context mContext;
    /**
     * Screen mode given by the creator. Only 0, 1 and 2 are handled in convert, and the value is
     * also forwarded as "status" when editing.
     */
    private int mStatus;
    /**
     * Null until setmOnItemClickListener is called, and while it is null the end and share buttons
     * do nothing.
     */
    private OnItemClickListener mOnItemClickListener;
    private int mType;

    /**
     * The context is kept for starting screens, loading images and reading resources. layoutId and
     * datas go to CommonAdapter, which calls convert once per bound item.
     */
    public GoldEarmedAdapter(Context context, int layoutId, List<GoldEarmedEntity> datas, int status,int type) {
        super(context, layoutId, datas);
        this.mContext = context;
        this.mStatus = status;
        this.mType = type;
    }

    @Override
    protected void convert(ViewHolder holder, final GoldEarmedEntity goldEarmedEntity, final int position) {
        holder.setText(R.id.tv_zhifuNumber,"支付人数：" + goldEarmedEntity.getPay_number());
        holder.setText(R.id.tv_liulanCount,"浏览人数：" + goldEarmedEntity.getView_number());
        // The empty-string test comes first, and "".equals(null) is false, so a null amount falls
        // through to the null check. Both cases print 0; for example, an empty amount shows "收款金额:
        // 0".
        if ("".equals(goldEarmedEntity.getCount_payment()) || null == goldEarmedEntity.getCount_payment()){
            holder.setText(R.id.tv_moneyCount,"收款金额: " + 0);
        }else {
            holder.setText(R.id.tv_moneyCount,"收款金额: " + goldEarmedEntity.getCount_payment());
        }
        holder.setText(R.id.tv_hexiaoCount,"核销人数：" + goldEarmedEntity.getVerification_number());
        holder.setText(R.id.tv_tijiaoCount,"提交人数：" + goldEarmedEntity.getPalorder_number());
        // Start and end times are turned into strings before the Utils formatters get them. The
        // line reads the activity number, a bar, the formatted start, "--" and the formatted end.
        holder.setText(R.id.tv_time,"第" + goldEarmedEntity.getActivity_number() + " | " + Utils.timedate2("" + goldEarmedEntity.getStart_time()) + "--" + Utils.timedate3("" + goldEarmedEntity.getEnd_time()));
        holder.setText(R.id.tv_title_name,goldEarmedEntity.getTitle());
        holder.setText(R.id.tv_content,goldEarmedEntity.getContent_vali());

        ImageView imageView = (ImageView) holder.getView(R.id.iv_pic);
        // Glide ties the load to mContext and puts the image into the reused ImageView, replacing
        // whatever a previous row left there.
        Glide.with(mContext).load(goldEarmedEntity.getBackground_img()).into(imageView);


        // Holders are reused across rows, so every listener below is set again on each bind to
        // capture this row's entity and position.
        TextView tvEdit = (TextView)holder.getView(R.id.tv_button_edit);
        TextView tvOver = (TextView)holder.getView(R.id.tv_button_over);
        TextView tvDes = (TextView)holder.getView(R.id.tv_button_des);
        TextView tvShare = (TextView)holder.getView(R.id.tv_button_share);
        TextView tvYulan = (TextView)holder.getView(R.id.tv_button_yulan);
        TextView tvFanyong = (TextView)holder.getView(R.id.tv_button_fanyong);
        TextView tvDz = (TextView)holder.getView(R.id.tv_button_dz);
        TextView tvDefeated = (TextView)holder.getView(R.id.tv_button_defeated);

        /**
         * 预览
         */
        tvYulan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preview opens YuLanActivity with the activity's URL under the "URL" key.
                Intent intent = new Intent(mContext, YuLanActivity.class);
                intent.putExtra("URL", goldEarmedEntity.getActivity_url());
                mContext.startActivity(intent);
            }
        });

        /**
         * 返佣
         */
        tvFanyong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FanYongActivity.class);
                // Here the id goes out as text under "activity_id", but the description handler
                // sends it as the entity's own id value. Each receiving screen must read the extra
                // with the matching type.
                intent.putExtra("activity_id",""+goldEarmedEntity.getId());
                intent.putExtra("type",1);
                mContext.startActivity(intent);
            }
        });

        /**
         * 结束
         */
        tvOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The owner receives both the row position and the entity id.
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onOverItemClick(position,goldEarmedEntity.getId());
            }
        });

        /**
         * 分享
         */
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onShareItemClick(goldEarmedEntity);
            }
        });

        /**
         * 编辑
         */
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AddMarkGoldenLiveActivity.class);
                intent.putExtra("type", "edit");
                intent.putExtra("ID", "" + goldEarmedEntity.getId());
                intent.putExtra("status", mStatus);
                // Putting the whole entity in the intent requires GoldEarmedEntity to be
                // Serializable or Parcelable. The edit screen also gets the id as text and the
                // adapter's mode.
                intent.putExtra("goldEarmedEntity",goldEarmedEntity);
                mContext.startActivity(intent);
            }
        });

        /**
         * 对账
         */
        tvDz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For ended activities in mode 1, this handler is replaced by one that checks the
                // creator and adds type 1.
                Intent intent = new Intent(mContext,DuiZhangActivity.class);
                intent.putExtra("activityID","" + goldEarmedEntity.getId());
                mContext.startActivity(intent);
            }
        });

        /**
         * 说明
         */
        tvDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,YcActivitesActivity.class);
                intent.putExtra("activity_id",goldEarmedEntity.getId());
                intent.putExtra("type",1);
                mContext.startActivity(intent);
            }
        });

        // setClickable(false) must come after the setOnClickListener calls above, because
        // attaching a listener marks a view clickable again; reversing the order would leave
        // greyed buttons active. Each branch sets both style and clickability because reused
        // holders keep the previous row's backgrounds and colors.
        switch (mStatus){
            case 0:
            case 2://只能查看，其他按钮全部不可用
                // Edit keeps its listener in these modes, so it still opens the edit screen, only
                // under the "查看" label.
                tvEdit.setText("查看");
                tvOver.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kongxin4));
                tvOver.setClickable(false);
                tvOver.setTextColor(mContext.getResources().getColor(R.color.bgColor));
                tvDes.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kongxin4));
                tvDes.setClickable(false);
                tvDes.setTextColor(mContext.getResources().getColor(R.color.bgColor));
                tvShare.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kongxin4));
                tvShare.setClickable(false);
                tvShare.setTextColor(mContext.getResources().getColor(R.color.bgColor));
                tvFanyong.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kongxin4));
                tvFanyong.setClickable(false);
                tvFanyong.setTextColor(mContext.getResources().getColor(R.color.bgColor));
                tvDz.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kongxin4));
                tvDz.setClickable(false);
                tvDz.setTextColor(mContext.getResources().getColor(R.color.bgColor));
                break;
            case 1://按活动状态设置按钮：未开始、进行中、已结束
                // The status text is both displayed and used as the switch key. It must match one
                // of the three labels exactly, otherwise no button is restyled for this row.
                holder.setText(R.id.tv_status,goldEarmedEntity.getStatus_msg());
                switch (goldEarmedEntity.getStatus_msg()){
                    // In progress: edit, end, rebate and share are enabled and reconciliation is
                    // disabled. Description is not touched.
                    case "进行中":
                        tvDz.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kongxin4));
                        tvDz.setClickable(false);
                        tvDz.setTextColor(mContext.getResources().getColor(R.color.bgColor));
                        tvEdit.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kongxin3));
                        tvEdit.setClickable(true);
                        tvEdit.setTextColor(mContext.getResources().getColor(R.color.chuchai));
                        tvOver.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kongxin3));
                        tvOver.setClickable(true);
                        tvOver.setTextColor(mContext.getResources().getColor(R.color.chuchai));
                        tvFanyong.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kongxin3));
                        tvFanyong.setClickable(true);
                        tvFanyong.setTextColor(mContext.getResources().getColor(R.color.chuchai));
                        tvShare.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kongxin3));
                        tvShare.setClickable(true);
                        tvShare.setTextColor(mContext.getResources().getColor(R.color.chuchai));
                        break;

                    // Not started: edit and share are styled as enabled. Description is left as it
                    // was.
                    case "未开始":
                        tvShare.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kongxin3));
                        tvShare.setClickable(true);
                        tvShare.setTextColor(mContext.getResources().getColor(R.color.chuchai));
                        tvOver.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kongxin4));
                        tvOver.setClickable(false);
                        tvOver.setTextColor(mContext.getResources().getColor(R.color.bgColor));
                        tvFanyong.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kongxin4));
                        tvFanyong.setClickable(false);
                        tvFanyong.setTextColor(mContext.getResources().getColor(R.color.bgColor));
                        tvDz.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kongxin4));
                        tvDz.setClickable(false);
                        tvDz.setTextColor(mContext.getResources().getColor(R.color.bgColor));
                        tvEdit.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kongxin3));
                        tvEdit.setClickable(true);
                        tvEdit.setTextColor(mContext.getResources().getColor(R.color.chuchai));
                        break;

                    // Ended: only rebate and reconciliation are styled as active, while edit, end
                    // and share are disabled. Description is not touched.
                    case "已结束":
                        tvEdit.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kongxin4));
                        tvEdit.setClickable(false);
                        tvEdit.setTextColor(mContext.getResources().getColor(R.color.bgColor));
                        tvOver.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kongxin4));
                        tvOver.setClickable(false);
                        tvOver.setTextColor(mContext.getResources().getColor(R.color.bgColor));
                        tvShare.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kongxin4));
                        tvShare.setClickable(false);
                        tvShare.setTextColor(mContext.getResources().getColor(R.color.bgColor));
                        tvFanyong.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kongxin3));
                        tvFanyong.setClickable(true);
                        tvFanyong.setTextColor(mContext.getResources().getColor(R.color.chuchai));
                        tvDz.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kongxin3));
                        tvDz.setTextColor(mContext.getResources().getColor(R.color.chuchai));
                        // 已结束的活动只有创建人可以申请对账
                        tvDz.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Compares the logged-in user's id from SPEngine with the entity's
                                // creator id. On a mismatch a toast appears instead of the
                                // reconciliation screen.
                                if (SPEngine.getSPEngine().getUserInfo().getUser_id().equals(goldEarmedEntity.getUser_id())) {
                                    Intent intent = new Intent(mContext, DuiZhangActivity.class);
                                    intent.putExtra("activityID", "" + goldEarmedEntity.getId());
                                    intent.putExtra("type", 1);
                                    mContext.startActivity(intent);
                                } else {
                                    MyToast.makeText(mContext, "只有创建人才能申请对账哦", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        break;
                }
                break;
        }
        // Mode 2 shows the rejection button. Other modes hide it with INVISIBLE, which keeps its
        // space in the layout, and this branch is needed because a reused holder may have shown it
        // before.
        if (mStatus == 2){
            tvDefeated.setVisibility(View.VISIBLE);
            tvDefeated.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Null remarks get their own branch, so the toast never shows the text "null"
                    // that "" + null would produce.
                    if (goldEarmedEntity.getExamine_remarks() == null){
                        ToastUtils.showShortToast("");

                    }else {
                        ToastUtils.showShortToast(""+goldEarmedEntity.getExamine_remarks());
                    }
                }
            });
        }else {
            tvDefeated.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Callbacks for the two actions the adapter does not handle itself. They are invoked from the
     * end and share click handlers.
     */
    @ModuleAnnotation("APP")
    public interface OnItemClickListener{
        void onOverItemClick(int position , int id);
        void onShareItemClick(GoldEarmedEntity entity);
    }

    public GoldEarmedAdapter.OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(GoldEarmedAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
