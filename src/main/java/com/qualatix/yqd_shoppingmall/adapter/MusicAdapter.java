/*
 * Lists music tracks with a display name and duration, and shows which tracks are chosen through
 * each entity's isCick flag. A chosen row turns its name blue and swaps the duration for play and
 * check icons; other rows show the duration in dark grey. Taps on the name text go to a listener
 * the caller registers, and the adapter itself only reads the flags, never sets them. The other
 * public methods read the same flags to report whether anything is chosen and to join the chosen
 * tracks' show names, addresses or names into comma-separated strings.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.MusicDataEntity;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.ViewHolder> {
    private final List<MusicDataEntity> isClicks;
    private LayoutInflater mInflater;
    private List<MusicDataEntity> mDatas;
    /**
     * Holds the entity most recently bound and is used only as scratch space inside
     * onBindViewHolder.
     */
    private MusicDataEntity addDevice;
    private final Context context;
    private final MediaPlayer mediaPlayer;


    @ModuleAnnotation("APP")
    public interface OnItemClickListener {
        void onItemClick(View view, int pos);//回调的方法
    }

    /**
     * Stays null until setOnItemClickLitener is called, and rows bound before then get no click
     * handler.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public MusicAdapter(Context context, List<MusicDataEntity> mDatas,MediaPlayer mediaPlayer) {
        mInflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
        this.context = context;
        this.mediaPlayer = mediaPlayer;
        isClicks = new ArrayList<>();
    }

    /**
     * Returns true at the first chosen entity it finds; null or empty data, or no chosen entity,
     * gives false.
     */
    public boolean iisClick() {
        boolean isClick = false;
        if (mDatas != null && mDatas.size() > 0) {
            for (int i = 0; i < mDatas.size(); i++) {
                if (mDatas.get(i).isCick()) {
                    isClick = true;
                    return isClick;
                }
            }
            return isClick;
        } else {
            return isClick;
        }
    }

    /**
     * Joins the show names of chosen tracks with commas and trims the last comma, so chosen tracks
     * "A" and "B" give "A,B". No chosen track gives "", while null or empty data gives null, so
     * callers must handle both.
     */
    public String getShowName() {
        if (mDatas != null && mDatas.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < mDatas.size(); i++) {
                if (mDatas.get(i).isCick()) {
                    stringBuffer.append(mDatas.get(i).getMusic_show_name() + ",");
                }
            }
            if (stringBuffer.length() == 0) {
                return "";
            }
            return stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
        } else {
            return null;
        }
    }

    /**
     * Same joining as getShowName, over the tracks' music addresses, with the same "" and null
     * cases.
     */
    public String getMusicAddree() {
        if (mDatas != null && mDatas.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < mDatas.size(); i++) {
                if (mDatas.get(i).isCick()) {
                    stringBuffer.append(mDatas.get(i).getMusic_address() + ",");
                }
            }
            if (stringBuffer.length() == 0) {
                return "";
            }
            return stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
        } else {
            return null;
        }
    }

    /**
     * Same joining again, over music names, with the same "" and null cases.
     */
    public String getContent() {
        if (mDatas != null && mDatas.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < mDatas.size(); i++) {
                if (mDatas.get(i).isCick()) {
                    stringBuffer.append(mDatas.get(i).getMusic_name() + ",");
                }
            }
            if (stringBuffer.length() == 0) {
                return "";
            }
            return stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
        } else {
            return null;
        }
    }


    @Override
    public int getItemCount() {
        // mDatas must be non-null here, because this count is not guarded.
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row its layout params while
        // leaving RecyclerView to add the view itself.
        View view = mInflater.inflate(R.layout.adapter_musiclayout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Child views are looked up once per holder here, so binding does not repeat findViewById.
        holder.viewSpace = (TextView) view.findViewById(R.id.tv_musicName);
        holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
        holder.iv_check = (ImageView) view.findViewById(R.id.iv_check);
        holder.iv_play = (ImageView) view.findViewById(R.id.iv_play);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        addDevice = mDatas.get(position);
        viewHolder.viewSpace.setText(addDevice.getMusic_show_name());
        viewHolder.tv_time.setText(addDevice.getMusic_time());
        // Both branches set the text colour and all three visibilities, since one holder can be
        // rebound between chosen and unchosen rows.
        if (addDevice.isCick()) {
            viewHolder.viewSpace.setTextColor(context.getResources().getColor(R.color.blue));
            viewHolder.iv_play.setVisibility(View.VISIBLE);
            viewHolder.tv_time.setVisibility(View.GONE);
            viewHolder.iv_check.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_play.setVisibility(View.GONE);
            viewHolder.tv_time.setVisibility(View.VISIBLE);
            viewHolder.iv_check.setVisibility(View.INVISIBLE);
            viewHolder.viewSpace.setTextColor(Color.parseColor("#333333"));
        }
        // 如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            // The bound position is captured in the closure, so a click reports the position from
            // the last bind. The whole item view is passed even though only the name text is
            // clickable.
            viewHolder.viewSpace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position);
                }
            });
        }
    }

    @ModuleAnnotation("APP")
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView viewSpace;
        TextView tv_time;
        ImageView iv_check;
        ImageView iv_play;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
