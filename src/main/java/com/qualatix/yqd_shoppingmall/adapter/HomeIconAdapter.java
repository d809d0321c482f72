/*
 * Shows home icons, each with a picture, name and description, and lets the user enter an edit
 * mode to pick up to four of them. Tapping the right-hand title view puts every entity into
 * editing and preselects those whose chose value is "1". It then swaps that view for the counter
 * view and redraws. Selection lives in each entity's childSelected flag: checkbox clicks go from
 * the ViewHolder to the listener set in the constructor, which enforces the limit and refreshes
 * the counter through getCount and showNumber, and getId reads the same flags to build a
 * comma-joined id string.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.been.HomeIconEntity;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class HomeIconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final TextView tv_titile_right;
    /**
     * Receives the "完成(n)" count through showNumber and is made visible when edit mode starts.
     */
    private final TextView textView;
    private Context mContext;
    private List<HomeIconEntity.DataEntity> data;
    private OnItemClickListener onItemClickListener;
    private int count=0;

    public HomeIconAdapter(Context mContext,List<HomeIconEntity.DataEntity> data, TextView textView, TextView tv_titile_right) {
        this.mContext=mContext;
        this.data = data;
        this.textView=textView;
        this.tv_titile_right=tv_titile_right;
        this.tv_titile_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list leaves both views untouched, so edit mode cannot start when there
                // is nothing to select.
                if (data.size()>0){
                    for (int i=0;i < data.size();i++){
                        data.get(i).setEditing(true);
                        // Entities flagged "1" by the data start out selected, so the counter
                        // opens with their count; getChose must not return null here.
                        if (data.get(i).getChose().equals("1")){
                            data.get(i).setChildSelected(true);
                        }
                    }
                    HomeIconAdapter.this.textView.setVisibility(View.VISIBLE);
                    HomeIconAdapter.this.tv_titile_right.setVisibility(View.GONE);
                    showNumber();
                    // A full refresh is needed because every row's editing flag changed, and
                    // setData only shows the checkbox for editing rows.
                    notifyDataSetChanged();
                }
            }
        });
        // The adapter installs its own listener, so the four-item limit applies unless a caller
        // replaces it through setOnItemClickListener.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                HomeIconEntity.DataEntity dataEntity =data.get(position);
                //当选中了四个时，则不可以选中别的按钮
                if (getCount()==4){
                    // With four already selected, a tap on a selected row deselects it, and a tap
                    // on any other row is refused with a toast. The row is redrawn either way, so
                    // a CheckBox that toggled itself on click goes back to the stored flag.
                    if (dataEntity.isChildSelected()){
                        dataEntity.setChildSelected(!dataEntity.isChildSelected());
                        count--;
                        showNumber();
                    }else {
                        dataEntity.setChildSelected(false);
                        MyToast.makeText(mContext,"最多只能选择四个",Toast.LENGTH_SHORT).show();
                    }
                    notifyItemChanged(position);
                }else {
                    // Below four, the tap just toggles the flag; with two selected, selecting a
                    // third makes the counter read 完成(3).
                    dataEntity.setChildSelected(!dataEntity.isChildSelected());
                    notifyItemChanged(position);
                    showNumber();
                }
            }
        });
    }

    /**
     * Joins the ids of selected entities with commas and drops the trailing comma, so ids 5 and 9
     * give "5,9". No selection, or null or empty data, gives an empty string.
     */
    public String getId() {
        StringBuffer buffer=new StringBuffer();
        if (data !=null && data.size()>0){
            for (int i=0;i < data.size();i++){
                if (data.get(i).isChildSelected()){
                    buffer.append(data.get(i).getId()+",");
                }
            }
        }
        if (buffer.length()==0){
            return "";
        }
        return buffer.toString().substring(0,buffer.toString().length()-1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext,R.layout.adapter_homeicon,null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder iconHolder = (ViewHolder) holder;
        HomeIconEntity.DataEntity entity = data.get(position);
        iconHolder.setData(entity);
    }

    @Override
    public int getItemCount() {
        if (data==null || data.size()==0){
            return 0;
        }
        return data.size();
    }

    @ModuleAnnotation("APP")
    class ViewHolder extends RecyclerView.ViewHolder{

        private final ImageView ivpic;
        private final TextView tv_title;
        private final TextView tv_content;
        private final CheckBox cb_all;

        public ViewHolder(View itemView) {
            super(itemView);
            ivpic= (ImageView) itemView.findViewById(R.id.iv_pic);
            tv_title= (TextView) itemView.findViewById(R.id.tv_title);
            tv_content= (TextView) itemView.findViewById(R.id.tv_content);
            cb_all= (CheckBox) itemView.findViewById(R.id.cb_all);

            cb_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener !=null){
                        // The position is read at click time, so it matches where the row is laid
                        // out now rather than where it was when bound.
                        onItemClickListener.onItemClickListener(v,getLayoutPosition());
                    }
                }
            });
        }

        public void setData(HomeIconEntity.DataEntity entity) {
            if (entity.isEditing()){
                cb_all.setVisibility(View.VISIBLE);
                // The checked state mirrors the stored flag, which lets notifyItemChanged undo a
                // refused tap.
                cb_all.setChecked(entity.isChildSelected());
                cb_all.setEnabled(true);
            }
            tv_title.setText(entity.getName());
            tv_content.setText(entity.getDesc());
            Glide.with(mContext).load(entity.getIcon()).into(ivpic);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @ModuleAnnotation("APP")
    interface OnItemClickListener{
        void onItemClickListener(View v,int position);
    }

    /**
     * Recounts from the data on each call, so the label always matches the flags.
     */
    public void showNumber() {
        textView.setText("完成("+getCount()+")");
    }

    /**
     * Scans the whole list and returns how many entities are selected; null or empty data gives
     * zero.
     */
    public int getCount() {
        int count=0;
        if (data !=null && data.size()>0){
            for (int i=0;i < data.size();i++){
                if (data.get(i).isChildSelected()){
                    count++;
                    this.count++;
                }
            }
        }
        return count;
    }
}
