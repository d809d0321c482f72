/*
 * Displays Pickers as selectable buttons, uses each item's click flag as the selection state, and
 * shows or hides a caller-supplied LinearLayout tied to the '自定义' item. The constructor installs
 * the click handler. With type 1, tapping the selected item clears it and hides the layout, and
 * tapping another item selects it and clears items with other text. With any other type, a tap
 * toggles one item and leaves the layout alone. iisClick, getId and getContent read the selection
 * back in list order.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.Pickers;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class AddDeviceAdapter extends RecyclerView.Adapter<AddDeviceAdapter.ViewHolder> {

    private List<Pickers> mDatas;
    private LayoutInflater mInflater;

    private Pickers addDevice;
    private List<Boolean> isClicks;
    private final Context context;
    private final int type;
    /**
     * Supplied by the caller; only the type 1 click path changes its visibility.
     */
    private final LinearLayout ll_zidingyi;

    @ModuleAnnotation("APP")
    public interface OnItemClickListener {
        void onItemClick(View view, Button button, int postion);
    }

    /**
     * The constructor replaces this with its own handler; setting another listener later drops the
     * selection and layout logic.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public AddDeviceAdapter(Context context, List<Pickers> datas, final int type, final LinearLayout ll_zidingyi) {
        mInflater = LayoutInflater.from(context);
        this.mDatas = datas;
        this.context = context;
        this.isClicks = new ArrayList<>();
        this.type = type;
        this.ll_zidingyi = ll_zidingyi;
        for (int i = 0; i < mDatas.size(); i++) {
            isClicks.add(false);
        }
        setOnItemClickLitener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Button button, int postion) {

                Pickers pickers = mDatas.get(postion);
                if (type == 1) {
                    boolean click = pickers.isClick();
                    String showConetnt = pickers.getShowConetnt();

                    if (click) {
                        // Deselecting always hides the layout, whichever item was tapped.
                        ll_zidingyi.setVisibility(View.GONE);
                        pickers.setClick(false);
                        notifyItemChanged(postion);
                    } else {
                        // Items are matched by display text. Only the tapped item is set, items
                        // with other text are cleared, and another item with the same text keeps
                        // its flag.
                        for (int i = 0; i < datas.size(); i++) {
                            if (showConetnt.equals(datas.get(i).getShowConetnt())) {
                                pickers.setClick(true);
                                if (showConetnt.equals("自定义")) {
                                    ll_zidingyi.setVisibility(View.VISIBLE);
                                }

                            } else {
                                datas.get(i).setClick(false);
                                ll_zidingyi.setVisibility(View.GONE);


                            }
                        }

                        // One full refresh after the loop, since several rows may have changed
                        // flag.
                        notifyDataSetChanged();
                    }
                } else {
                    pickers.setClick(!pickers.isClick());
                    notifyItemChanged(postion);
                }
            }

        });
    }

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
     * Comma-joins the show ids of flagged items in list order, e.g. '3,7'. Nothing flagged gives
     * an empty string, and an empty list gives null.
     */
    public String getId(){
        if (mDatas.size()>0&&mDatas != null){
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < mDatas.size(); i++) {
                if (mDatas.get(i).isClick()){
                    sb.append(mDatas.get(i).getShowId()).append(",");
                }
            }
            return sb.length() > 0 ? sb.toString().substring(0,sb.toString().length()-1) : "";
        }

        return null;
    }
    /**
     * Works like getId but joins display text.
     */
    public String getContent(){
        if (mDatas.size()>0&&mDatas != null){
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < mDatas.size(); i++) {
                if (mDatas.get(i).isClick()){
                    sb.append(mDatas.get(i).getShowConetnt()).append(",");
                }
            }
            return sb.length() > 0 ? sb.toString().substring(0,sb.toString().length()-1) : "";
        }

        return null;
    }

    @ModuleAnnotation("APP")
    public static class ViewHolder extends RecyclerView.ViewHolder {
        Button viewSpace;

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
        View view = mInflater.inflate(R.layout.adapter_pop_text, viewGroup, false);
        // 实例化viewholder
        ViewHolder viewHolder = new ViewHolder(view);
        //实例化 Button
        viewHolder.viewSpace = (Button) view.findViewById(R.id.btn_text);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

        // This field is overwritten on every bind, so it only holds the last bound item.
        addDevice = mDatas.get(i);

        // 绑定数据并设置tag，
        viewHolder.itemView.setTag(viewHolder.viewSpace);
        viewHolder.viewSpace.setText(addDevice.getShowConetnt());
        // Selected buttons get white text and the icon_btn_queren image, and others get titleColor
        // text and the icon_btn_qx image. Both are set on every bind, so recycled rows are reset.
        if (addDevice.isClick()) {
            viewHolder.viewSpace.setTextColor(Color.parseColor("#ffffff"));
            viewHolder.viewSpace.setBackground(context.getResources().getDrawable(R.mipmap.icon_btn_queren));
        } else {
            viewHolder.viewSpace.setTextColor(context.getResources().getColor(R.color.titleColor));
            viewHolder.viewSpace.setBackground(context.getResources().getDrawable(R.mipmap.icon_btn_qx));

        }
        // 绑定点击事件
        if (mOnItemClickListener != null) {
            viewHolder.viewSpace.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // Passes the bind-time index i, unlike AddColorAdapter, which reads the layout
                    // position at tap time.
                    mOnItemClickListener.onItemClick(viewHolder.itemView, viewHolder.viewSpace, i);
                }
            });
        }
    }
}
