/*
 * Feeds a `RecyclerView` of course videos. Each row shows a video player, a poster, the teacher's
 * avatar and name, a title, and collect, reply and like counts. Rows are inflated and their views
 * bound through ButterKnife in `ViewHolder`; `onBindViewHolder` then fills them from `listData` by
 * position. Title and reply taps open the video details screen, and the name tap opens the
 * teacher's page. Collect and like taps go to an optional `OnItemClickListener`, which must be set
 * before rows are bound to take effect.
 */
package com.qualatix.yqd_shoppingmall.College.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.College.activity.Activity_User_Details;
import com.qualatix.yqd_shoppingmall.College.activity.Activity_Video_Details;
import com.qualatix.yqd_shoppingmall.College.bean.VideoBean;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CornerImageView;

import java.util.ArrayList;

public class Adapter_Video extends RecyclerView.Adapter<Adapter_Video.ViewHolder> {
    private Context context;
    private ArrayList<VideoBean> listData;
    private OnItemClickListener onItemClickListener;
    /**
     * This value is not used for display. It is only forwarded unchanged as the "status" extra
     * whenever a row opens the video details screen.
     */
    private String status;

    public Adapter_Video(Context context, ArrayList<VideoBean> listData, String status) {
        this.context = context;
        this.listData = listData;
        this.status = status;
    }

    /**
     * Handlers are attached only while binding, and only if this listener is non-null at that
     * moment. Rows bound before this call get no collect or like handler until they are bound
     * again.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // `attachToRoot` is false so the parent's layout params are applied. The `RecyclerView`
        // attaches the view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_video, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Glide.with(holder.videoplayer.getContext()).load(listData.get(position).getSchool_teacher_pic()).into(holder.ivUserPic);
        // Gives the player its source URL with an empty title. The cover is loaded into the
        // player's poster view separately, just below.
        holder.videoplayer.setUp(listData.get(position).getVideo_url()
                , "", 0);
        // Playback starts automatically only for the row at position 0. This happens on every bind
        // of that position, including when the first row is scrolled back into view and rebound.
        if (position == 0) {
            holder.videoplayer.startVideo();
        }
        Glide.with(holder.videoplayer.getContext()).load(listData.get(position).getCover())
                .into(holder.videoplayer.posterImageView);
        holder.tvTitle.setText(listData.get(position).getTitle());
        holder.tvName.setText(listData.get(position).getSchool_teacher_name());
        Glide.with(holder.videoplayer.getContext()).load(listData.get(position).getSchool_teacher_pic()).into(holder.ivUserPic);
        // Concatenating with `""` turns the count into a `String`. Passing an `int` to `setText`
        // would instead be taken as a string resource id and fail to resolve.
        holder.tvCollectNumber.setText(listData.get(position).getCollect_count() + "");
        holder.tvReplyNumber.setText(listData.get(position).getReply_count() + "");
        holder.tvLikeNumber.setText(listData.get(position).getLike_count() + "");
        // An `is_like` of 0 shows `video_like_1`; any other value, not just 1, shows
        // `video_like_2`. The collect icon below follows the same rule with `is_collect`.
        if (listData.get(position).getIs_like() == 0) {
            Glide.with(context).load(R.mipmap.video_like_1).into(holder.ivLike);
        } else {
            Glide.with(context).load(R.mipmap.video_like_2).into(holder.ivLike);
        }
        if (listData.get(position).getIs_collect() == 0) {
            Glide.with(context).load(R.mipmap.video_collect_1).into(holder.ivCollect);
        } else {
            Glide.with(context).load(R.mipmap.video_collect_2).into(holder.ivCollect);
        }
        // Both title and reply taps open the same details screen with identical extras, except
        // `type`: "0" here and "1" for a reply tap. Each handler reads `listData` at click time,
        // using the position captured when the row was bound. The numeric ids and counts are sent
        // as strings via `+ ""`.
        holder.llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Activity_Video_Details.class);
                intent.putExtra("video_url", listData.get(position).getVideo_url());
                intent.putExtra("cover", listData.get(position).getCover());
                intent.putExtra("type","0");
                intent.putExtra("status", status);
                intent.putExtra("school_teacher_pic", listData.get(position).getSchool_teacher_pic());
                intent.putExtra("school_teacher_name", listData.get(position).getSchool_teacher_name());
                intent.putExtra("title", listData.get(position).getTitle());
                intent.putExtra("desc", listData.get(position).getDesc());
                intent.putExtra("school_teacher_video_count", listData.get(position).getSchool_teacher_video_count() + "");
                intent.putExtra("school_teacher_id", listData.get(position).getSchool_teacher_id() + "");
                intent.putExtra("school_course_id", listData.get(position).getSchool_course_id() + "");
                context.startActivity(intent);
            }
        });
        holder.llReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Activity_Video_Details.class);
                intent.putExtra("video_url", listData.get(position).getVideo_url());
                intent.putExtra("cover", listData.get(position).getCover());
                intent.putExtra("type","1");
                intent.putExtra("status", status);
                intent.putExtra("school_teacher_pic", listData.get(position).getSchool_teacher_pic());
                intent.putExtra("school_teacher_name", listData.get(position).getSchool_teacher_name());
                intent.putExtra("title", listData.get(position).getTitle());
                intent.putExtra("desc", listData.get(position).getDesc());
                intent.putExtra("school_teacher_video_count", listData.get(position).getSchool_teacher_video_count() + "");
                intent.putExtra("school_teacher_id", listData.get(position).getSchool_teacher_id() + "");
                intent.putExtra("school_course_id", listData.get(position).getSchool_course_id() + "");
                context.startActivity(intent);
            }
        });
        // Only the teacher id is passed, as a string, so the user details screen must load
        // everything else itself.
        holder.llName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Activity_User_Details.class);
                intent.putExtra("school_teacher_id", listData.get(position).getSchool_teacher_id() + "");
                context.startActivity(intent);

            }
        });
        // The adapter changes no data or icons on these taps. It only reports the bound position,
        // so updating `is_collect` or `is_like` and refreshing the row is up to the listener.
        if (onItemClickListener != null) {
            holder.llCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onCollectClick(position);
                }
            });
            holder.llLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onLikeClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows instead of throwing.
        return listData == null ? 0 : listData.size();
    }

    /**
     * Holds one row's views. The annotated fields are filled by the matching binder when
     * `ButterKnife.bind` runs in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.iv_user_pic)
        CornerImageView ivUserPic;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.videoplayer)
        JzvdStd videoplayer;
        @Bind(R.id.iv_collect)
        ImageView ivCollect;
        @Bind(R.id.tv_collect_number)
        TextView tvCollectNumber;
        @Bind(R.id.ll_collect)
        LinearLayout llCollect;
        @Bind(R.id.iv_reply)
        ImageView ivReply;
        @Bind(R.id.tv_reply_number)
        TextView tvReplyNumber;
        @Bind(R.id.ll_reply)
        LinearLayout llReply;
        @Bind(R.id.iv_like)
        ImageView ivLike;
        @Bind(R.id.tv_like_number)
        TextView tvLikeNumber;
        @Bind(R.id.ll_like)
        LinearLayout llLike;
        @Bind(R.id.ll_name)
        LinearLayout llName;
        @Bind(R.id.ll_title)
        LinearLayout llTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // This must run before `onBindViewHolder` touches any field. Otherwise every view
            // reference would still be null.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for the two row actions the adapter does not handle itself. Each receives the
     * adapter position the row was bound at.
     */
    public interface OnItemClickListener {
        void onCollectClick(int position);

        void onLikeClick(int position);
    }
}
