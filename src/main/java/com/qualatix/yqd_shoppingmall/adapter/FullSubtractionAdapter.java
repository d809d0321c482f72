package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.ActiveDetail;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * Editable rules of a "spend X, save Y" activity, one row per rule: the amount to reach (max_money,
 * et_max) and the amount taken off (min_money, et_min). What is typed is written straight back to
 * the rule, so the screen reads the rules when it submits.
 */
@ModuleAnnotation("APP")
public class FullSubtractionAdapter extends RecyclerView.Adapter<FullSubtractionAdapter.ViewHolder> {

    private final Context mContext;
    private final List<ActiveDetail.BodyBean.ListBean> datas;

    public FullSubtractionAdapter(Context context, List<ActiveDetail.BodyBean.ListBean> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_full_subtraction, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // the rule is set to null first so that filling the fields does not write back
        holder.bean = null;
        ActiveDetail.BodyBean.ListBean bean = datas.get(position);
        holder.etMax.setText(bean.getMax_money());
        holder.etMin.setText(bean.getMin_money());
        holder.bean = bean;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @ModuleAnnotation("APP")
    static class ViewHolder extends RecyclerView.ViewHolder {
        final EditText etMax;
        final EditText etMin;
        ActiveDetail.BodyBean.ListBean bean;

        ViewHolder(View itemView) {
            super(itemView);
            etMax = itemView.findViewById(R.id.et_max);
            etMin = itemView.findViewById(R.id.et_min);
            etMax.addTextChangedListener(new Watcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (bean != null) {
                        bean.setMax_money(s.toString().trim());
                    }
                }
            });
            etMin.addTextChangedListener(new Watcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (bean != null) {
                        bean.setMin_money(s.toString().trim());
                    }
                }
            });
        }
    }

    private abstract static class Watcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
