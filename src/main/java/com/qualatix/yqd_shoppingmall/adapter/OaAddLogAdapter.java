/*
 * Binds an editable list of work-log details, each with start time, end time, plan and summary
 * fields, a numbered heading, and add and delete controls. Each row has four TextWatchers that
 * send edits to an optional AfterTextChangedListener with the edited field, its trimmed text and
 * the row's current position. The adapter itself never writes edited text back into OaAddLog. Add
 * and delete taps go to the item click listener inherited from CommonAdapter.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.been.OaAddLog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OaAddLogAdapter extends CommonAdapter<OaAddLog> {
    /**
     * Optional; while null, edits are not reported anywhere.
     */
    private AfterTextChangedListener afterChangdeListener;

    public OaAddLogAdapter(Context context, int layoutId, List<OaAddLog> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final OaAddLog log, final int position) {
        final EditText et_startTime = (EditText) holder.getView(R.id.et_startTime);
        final EditText et_endTime = (EditText) holder.getView(R.id.et_endTime);
        final EditText et_plan = (EditText) holder.getView(R.id.et_plan);
        final EditText et_biao = (EditText) holder.getView(R.id.et_biao);
        // The old watchers are detached before the fields are refilled, and the new ones are
        // attached only afterwards. As a result, the setText calls below never reach this row's
        // new watchers.
        Utils.removeTextWatcher(et_startTime);
        Utils.removeTextWatcher(et_endTime);
        Utils.removeTextWatcher(et_plan);
        Utils.removeTextWatcher(et_biao);
        et_startTime.setText(log.getStart_time());
        et_endTime.setText(log.getEnd_time());
        et_plan.setText(log.getWork_plan());
        et_biao.setText(log.getWork_summary());

        // Headings count from 1, so the row at position 0 is labeled with 1.
        holder.setText(R.id.tv_xi,"详情"+(position+1));
        LinearLayout llAll= (LinearLayout) holder.getView(R.id.ll_all);
        TextView tv_add= (TextView) holder.getView(R.id.tv_add);
        ImageView iv_delete= (ImageView) holder.getView(R.id.iv_delete);
        // Row 0 always hides ll_all, and every later row shows it.
        if(position==0){
            llAll.setVisibility(View.GONE);
        }else {
            llAll.setVisibility(View.VISIBLE);
        }

        // Only the last row shows tv_add, so after an append the add control moves to the new last
        // row once the list is refreshed.
        if(position==mDatas.size()-1){
            tv_add.setVisibility(View.VISIBLE);
        }else {
            tv_add.setVisibility(View.GONE);
        }

        // Add and delete both pass their own view to the inherited listener, which lets the
        // receiver tell the two apart. The position is read at tap time, and the listener must be
        // registered before any tap.
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OaAddLogAdapter.this.mOnItemClickListener.onItemClick(tv_add, holder, holder.getLayoutPosition());
            }
        });
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OaAddLogAdapter.this.mOnItemClickListener.onItemClick(iv_delete, holder, holder.getLayoutPosition());
            }
        });

        // Each field has its own watcher that reports that field's view, so a single listener can
        // tell which field changed. The text is trimmed first, so "  9:00 " arrives as "9:00".
        Utils.addTextWatcher(et_biao, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (afterChangdeListener != null) {
                    afterChangdeListener.afterTextChanged(et_biao, s.toString().trim(), holder.getLayoutPosition());

                }
            }
        });
        Utils.addTextWatcher(et_plan, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (afterChangdeListener != null) {
                    afterChangdeListener.afterTextChanged(et_plan, s.toString().trim(), holder.getLayoutPosition());

                }
            }
        });
       Utils.addTextWatcher(et_startTime, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (afterChangdeListener != null) {
                    afterChangdeListener.afterTextChanged(et_startTime, s.toString().trim(), holder.getLayoutPosition());

                }
            }
        });
       Utils.addTextWatcher(et_endTime, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (afterChangdeListener != null) {
                    afterChangdeListener.afterTextChanged(et_endTime, s.toString().trim(), holder.getLayoutPosition());

                }
            }
        });

    }
    /**
     * Replaces any listener set earlier; passing null stops edits from being reported.
     */
    public void setAfterChangedListener(AfterTextChangedListener onItemClickLitener) {
        afterChangdeListener = onItemClickLitener;
    }

    /**
     * position is the holder's layout position at the moment of the edit, not the position from
     * the bind that attached the watcher.
     */
    public interface AfterTextChangedListener {
        void afterTextChanged(View view, String str, int position);
    }


}
