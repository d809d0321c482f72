/*
 * Displays Pickers as selectable text chips and uses each item's click flag as its selection
 * state. The constructor installs its own click handler. With type 1 the list is single choice:
 * tapping the selected item clears it, and tapping another item selects it and clears items with
 * other text. With any other type, each tap toggles that item alone. Rows are restyled from the
 * flags on each bind, and iisClick, getId and getContent read the selection back in list order.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.Pickers;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class AddColorAdapter extends RecyclerView.Adapter<AddColorAdapter.ViewHolder> {

    private List<Pickers> mDatas;
    private LayoutInflater mInflater;

    private Pickers addDevice;
    private List<Boolean> isClicks;
    private final Context context;
    /**
     * A value of 1 means single choice; every other value means independent toggling.
     */
    private final int type;
    /**
     * The constructor sets this to the built-in handler; calling setOnItemClickLitener later
     * replaces it and, with it, the selection logic.
     */
    private OnItemClickListener mOnItemClickListener = null;
    @ModuleAnnotation("APP")
    public interface OnItemClickListener {
        void onItemClick(View view, TextView textView, int postion);
    }

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public AddColorAdapter(Context context, List<Pickers> datas, final int type) {
        mInflater = LayoutInflater.from(context);
        this.mDatas = datas;
        this.context = context;
        this.isClicks = new ArrayList<>();
        this.type = type;
        for (int i = 0; i < mDatas.size(); i++) {
            isClicks.add(false);
        }
        setOnItemClickLitener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, TextView textView, int postion) {

                Pickers pickers = mDatas.get(postion);
                Log.e("print", "onItemClick: " + postion);
                if (type == 1) {
                    boolean click = pickers.isClick();
                    String showConetnt = mDatas.get(postion).getShowConetnt();
                    Log.e("print", "onItemClick: " + click);
                    if (click) {

                        pickers.setClick(false);
                        notifyItemChanged(postion);
                    } else {
                        // Items are matched by display text, not by index. Only the tapped item is
                        // set, items with other text are cleared, and another item sharing its
                        // text keeps its flag. With A, B and C where B is selected, tapping C
                        // leaves only C selected.
                        for (int i = 0; i < datas.size(); i++) {
                            if (showConetnt.equals(datas.get(i).getShowConetnt())) {
                                pickers.setClick(true);
                                Log.e("print", "onItemClick:111 ");
                            } else {
                                datas.get(i).setClick(false);
                                Log.e("print", "onItemClick:22222 ");

                            }
                            // Called on each pass of the loop, so the whole list is redrawn from
                            // the updated flags.
                            notifyDataSetChanged();
                        }
                    }
                } else {
                    pickers.setClick(!pickers.isClick());
                    notifyItemChanged(postion);
                }
            }

        });
    }

    /**
     * Returns true at the first flagged item; an empty list or a list with no flags gives false.
     */
    public boolean iisClick(){
        if (mDatas.size()>0&&mDatas != null){
            for (int i = 0; i < mDatas.size(); i++) {
                if (mDatas.get(i).isClick()){
                    return true;
                }
            }
        }

        return false;
    }
    /**
     * Joins the show ids of flagged items with commas in list order and cuts the trailing comma,
     * so ids 3 and 7 give '3,7'. Nothing flagged gives an empty string, and an empty list gives
     * null.
     */
    public String getId(){
        if (mDatas.size()>0&&mDatas != null){
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < mDatas.size(); i++) {
                if (mDatas.get(i).isClick()){
                    sb.append(mDatas.get(i).getShowId()).append(",");
                }
            }
            return sb.length() == 0 ? "" : sb.toString().substring(0,sb.toString().length()-1);
        }

        return null;
    }
    /**
     * Works like getId but joins display text, so flagged Red and Blue give 'Red,Blue'.
     */
    public String getContent(){
        if (mDatas.size()>0&&mDatas != null){
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < mDatas.size(); i++) {
                if (mDatas.get(i).isClick()){
                    sb.append(mDatas.get(i).getShowConetnt()).append(",");
                }
            }
            return sb.length() == 0 ? "" : sb.toString().substring(0,sb.toString().length()-1);
        }

        return null;
    }

    @ModuleAnnotation("APP")
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled in onCreateViewHolder rather than in the constructor.
         */
        TextView viewSpace;

        public ViewHolder(View arg0) {
            super(arg0);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // 实例化view
        View view = mInflater.inflate(R.layout.adapter_addsn_layout, viewGroup, false);
        // 实例化viewholder
        ViewHolder viewHolder = new ViewHolder(view);
        //实例化 TextView
        viewHolder.viewSpace = (TextView) view.findViewById(R.id.btn_text);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

        // This field is overwritten on every bind, so it only ever holds the last bound item.
        addDevice = mDatas.get(i);

        // 绑定数据并设置tag，
        viewHolder.itemView.setTag(viewHolder.viewSpace);
        viewHolder.viewSpace.setText(addDevice.getShowConetnt());
        if (addDevice.isClick()) {
            viewHolder.viewSpace.setTextColor(Color.parseColor("#ffffff"));
            viewHolder.viewSpace.setBackground(context.getResources().getDrawable(R.drawable.shape_add_checktex));
        } else {
            viewHolder.viewSpace.setTextColor(context.getResources().getColor(R.color.titleColor));
            viewHolder.viewSpace.setBackground(context.getResources().getDrawable(R.drawable.shape_add_sntextbg));

        }
        // 绑定点击事件
        if (mOnItemClickListener != null) {
            viewHolder.viewSpace.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // getLayoutPosition is read at tap time, so the handler gets the row's current
                    // position rather than the bind-time index.
                    mOnItemClickListener.onItemClick(viewHolder.itemView, viewHolder.viewSpace, viewHolder.getLayoutPosition());
                }
            });
        }
    }
}
