/*
 * Binds the editable detail rows of a trip form. Each row holds a site text field, start and end
 * time pickers, a delete icon and an add button. Edits to the site field go through
 * AfterTextChangedListener with the row's current position. Taps on delete, add, start time and
 * end time all go to this class's OnItemClickListener, which tells them apart by the View passed
 * in. When type is 1 the rows are read-only: editing is disabled and add and delete are hidden.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.EvectionEntity;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OaEvectionAdapter extends CommonAdapter<EvectionEntity> {

    /**
     * Receives clicks from all four interactive views of a row; it stays null until
     * setOnItemClickListener is called, and clicks are ignored until then.
     */
    private OnItemClickListener onItemClickListener = null;
    /**
     * Receives the trimmed site text after each edit; while null, edits are not reported.
     */
    private AfterTextChangedListener afterChangdeListener = null;
    private int type;

    public OaEvectionAdapter(Context context, int layoutId, List<EvectionEntity> datas,int type) {
        super(context, layoutId, datas);
        this.type=type;
    }
    @Override
    protected void convert(final ViewHolder holder, final EvectionEntity evectionEntity, int position) {
        // The heading shows the label with a 1-based index, so position 0 is numbered 1.
        holder.setText(R.id.tv_xi, "出差明细" + (position + 1));

        final ImageView iv_delete = (ImageView) holder.getView(R.id.iv_delete);
        final TextView tv_add = (TextView) holder.getView(R.id.tv_add);
        final EditText et_massage = (EditText) holder.getView(R.id.et_massage);
        final TextView tv_startTime = (TextView) holder.getView(R.id.tv_startTime);
        final TextView tv_endTime = (TextView) holder.getView(R.id.tv_endTime);

        // The site text is set after any earlier watcher is removed and before the new one is
        // added below, so only edits made after binding reach the new watcher.
        Utils.removeTextWatcher(et_massage);
        et_massage.setText(evectionEntity.getSite());
        Utils.setEditTextInhibitInputSpeChat(et_massage);
        // The first row never shows a delete icon, so the form always keeps at least one detail
        // row.
        if(position==0){
            iv_delete.setVisibility(View.GONE);
        }else{
            iv_delete.setVisibility(View.VISIBLE);
        }
        // A start time of 0 means not chosen yet, and the placeholder appears in grey #999999. Any
        // other value is turned into a string, formatted by Utils.getDayData and shown in dark
        // #333333.
        if(evectionEntity.getStartTime() == 0){
            tv_startTime.setText("开始时间");
            tv_startTime.setTextColor(Color.parseColor("#999999"));
        }else{
            tv_startTime.setText(Utils.getDayData(evectionEntity.getStartTime()+""));
            tv_startTime.setTextColor(Color.parseColor("#333333"));
        }
        // The end time uses the same rule: 0 gives the grey placeholder, and any other value gives
        // the formatted date.
        if(evectionEntity.getEndTime()==0){
            tv_endTime.setText("结束时间");
            tv_endTime.setTextColor(Color.parseColor("#999999"));
        }else{
            tv_endTime.setText(Utils.getDayData(evectionEntity.getEndTime()+""));
            tv_endTime.setTextColor(Color.parseColor("#333333"));
        }
        // Only the last row shows the add button, e.g. with three rows only position 2 shows it.
        if(position==mDatas.size()-1){
            tv_add.setVisibility(View.VISIBLE);
        }else{
            tv_add.setVisibility(View.GONE);
        }

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                if (afterChangdeListener != null) {
                    // The position is read from the holder when the text changes, so it matches
                    // the row's current index, not the index at bind time.
                    afterChangdeListener.afterTextChanged(et_massage,text,holder.getLayoutPosition());
                }
            }
        };
        Utils.addTextWatcher(et_massage, watcher);

        // All four listeners send the same position, so the receiver must check the view's id to
        // know whether delete, add, end time or start time was tapped.
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(v,holder.getLayoutPosition());
                }
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(v,holder.getLayoutPosition());
                }
            }
        });
        tv_endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(v,holder.getLayoutPosition());
                }
            }
        });
        tv_startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(v,holder.getLayoutPosition());
                }
            }
        });

        // This runs after the position-based visibility above, so read-only mode overrides it and
        // hides add and delete on every row.
        if (type==1){
            //只读显示
            iv_delete.setVisibility(View.GONE);
            tv_add.setVisibility(View.GONE);
            et_massage.setEnabled(false);
            tv_startTime.setEnabled(false);
            tv_endTime.setEnabled(false);
        }

    }

    /**
     * 输入框内容变化监听
     */
    public void setAfterChangedListener(AfterTextChangedListener onAfterChanged){
        // Replaces any earlier listener; pass null to stop receiving edit callbacks.
        this.afterChangdeListener = onAfterChanged;
    }

    /**
     * Gets the EditText, its trimmed text and the row's layout position after each change.
     */
    public interface AfterTextChangedListener {
        void afterTextChanged(View v, String text, int position);
    }

    /**
     * 条目内控件点击监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // One listener serves delete, add, start-time and end-time taps.
        this.onItemClickListener = listener;
    }

    /**
     * Gets the tapped view and the row's layout position at the time of the tap.
     */
    public interface OnItemClickListener
    {
        void onItemClick(View view, int position);
    }

}
