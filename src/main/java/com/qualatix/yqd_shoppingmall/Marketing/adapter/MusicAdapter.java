/*
 * Shows music entries in a RecyclerView, each row with a name and a duration. Entries whose isCick
 * flag is set get a blue name, visible play and check icons, and a hidden duration. Tapping a name
 * reports the row to an OnItemClickListener. The adapter only reads the flags, so a selection
 * change has to be made on the entries and then refreshed before it shows. The helper methods scan
 * the same list to build comma-joined names or addresses, or one id, for the selected entries.
 */
package com.qualatix.yqd_shoppingmall.Marketing.adapter;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.Marketing.bean.MusicDataEntity;
import com.qualatix.yqd_shoppingmall.R;

import java.util.ArrayList;
import java.util.List;

public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.ViewHolder> {
    /**
     * Holds only the entry of the most recent bind, and each onBindViewHolder call overwrites it.
     */
    private MusicDataEntity addDevice;
    private LayoutInflater mInflater;
    /**
     * The caller's list is kept by reference, so changes the caller makes to it appear after a
     * refresh.
     */
    private List<MusicDataEntity> mDatas;
    private List<MusicDataEntity>  isClicks;
    private final Context context;
    private final MediaPlayer mediaPlayer;

    public MusicAdapter(Context context, List<MusicDataEntity> mDatas, MediaPlayer mediaPlayer) {
        this.mInflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
        this.context = context;
        this.mediaPlayer = mediaPlayer;
        isClicks = new ArrayList<>();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }


    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }


    /**
     * Returns true as soon as one entry has isCick set, and false when the list is empty or
     * nothing is selected.
     */
    public boolean iisClick(){
      if(mDatas.size()>0&&mDatas!=null){
          for(int i =0;i<mDatas.size();i++) {
              if(mDatas.get(i).isCick()){
                  return true;
              }

          }
      }
      return false;
    }

    /**
     * Joins the show names of all selected entries with commas and then cuts the trailing comma,
     * so selected "A" and "C" give "A,C". Returns "" when nothing is selected and null when the
     * list is empty.
     */
    public String  getShowName(){
        if(mDatas.size()>0&&mDatas!=null){
            StringBuffer stringBuffer = new StringBuffer();
            for(int i =0;i<mDatas.size();i++) {
                    if(mDatas.get(i).isCick()){
                        stringBuffer.append(mDatas.get(i).getMusic_show_name());
                        stringBuffer.append(",");
                    }

                }
            if(stringBuffer.length()==0){
                return "";
            }
            return stringBuffer.toString().substring(0,(stringBuffer.toString().length())-1);
        }
        return null;
    }

    /**
     * Unlike the joining helpers, this keeps one id only. The loop overwrites it, so the last
     * selected entry wins, and "" means nothing is selected.
     */
    public String getShowID(){
        String id ="";
        for(int i =0;i<mDatas.size();i++){
            if(mDatas.get(i).isCick()){
                id=String.valueOf(mDatas.get(i).getMusicid());
            }
        }
        return id;
    }

    /**
     * Builds the addresses the same way getShowName builds the names, with the same "" and null
     * results.
     */
    public String getMusicAddree(){
        if(mDatas.size()>0&&mDatas!=null){
            StringBuffer stringBuffer = new StringBuffer();
            for(int i =0;i<mDatas.size();i++) {
                if(mDatas.get(i).isCick()){
                    stringBuffer.append(mDatas.get(i).getMusic_address());
                    stringBuffer.append(",");
                }
            }
            if(stringBuffer.length()==0){
                return "";
            }
            return stringBuffer.toString().substring(0,(stringBuffer.toString().length())-1);
        }
        return null;
    }




    @Override
    public int getItemCount() {
        return mDatas.size();  //设置显示的数据长度
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view  = mInflater.inflate(R.layout.adapter_musiclayout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.viewSpace = (TextView) view.findViewById(R.id.tv_musicName);
        viewHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
        viewHolder.iv_check = (ImageView) view.findViewById(R.id.iv_check);
        viewHolder.iv_play = (ImageView) view.findViewById(R.id.iv_play);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        this.addDevice = mDatas.get(position);
        viewHolder.viewSpace.setText(addDevice.getMusic_show_name());
        viewHolder.tv_time.setText(addDevice.getMusic_time());

        // Both branches set the name color and all three view visibilities, so a recycled row
        // never keeps the look of the entry it showed before.
        if(addDevice.isCick()){
            viewHolder.viewSpace.setTextColor(context.getResources().getColor(R.color.blue));
            viewHolder.iv_play.setVisibility(View.VISIBLE);
            viewHolder.tv_time.setVisibility(View.GONE);
            viewHolder.iv_check.setVisibility(View.VISIBLE);
        }else{
            viewHolder.iv_play.setVisibility(View.GONE);
            viewHolder.tv_time.setVisibility(View.VISIBLE);
            viewHolder.iv_check.setVisibility(View.INVISIBLE);
            viewHolder.viewSpace.setTextColor(Color.parseColor("#333333"));
        }

        //如果点击监听不为空
        if(mOnItemClickListener != null) {
            //给歌曲名设置点击监听
            viewHolder.viewSpace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the whole row view, not the tapped name, along with the position
                    // captured at bind time. Rows bound before a listener was set get no handler
                    // until they are bound again.
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position);
                }
            });
        }



    }

    /**
     * The view fields are filled by onCreateViewHolder right after construction, not by this
     * constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView viewSpace;
        TextView tv_time;
        ImageView iv_check;
        ImageView iv_play;

        public ViewHolder( View itemView) {
            super(itemView);
        }


    }
}
