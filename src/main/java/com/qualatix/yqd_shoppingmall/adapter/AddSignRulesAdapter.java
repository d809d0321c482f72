/*
 * Shows an editable list of sign rules, one row per rule with a day field, a coin field and a
 * delete button, and reports edits and delete taps to listeners the owner sets. On creation the
 * adapter broadcasts the whole rule list in-process under the action "putSignRulesData", so only a
 * receiver registered before construction gets the starting rules. Row views never change the list
 * themselves: text changes go to the AfterTextChangedListener and delete taps go to the
 * OnItemClickListener, each with the row's current adapter position. Any change to datas is
 * therefore left to whoever handles those callbacks.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.SignRules;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class AddSignRulesAdapter extends RecyclerView.Adapter<AddSignRulesAdapter.MyHolder> implements OnRequestCallBack {
    private Context context;
    /**
     * The constructor replaces this list with the caller's own list, not a copy. It must not be
     * null, since getItemCount calls size on it.
     */
    public List<SignRules.DataBean.SignRulesBean> datas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private AfterTextChangedListener afterChangdeListener;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private static final int requestDeleteEdit = 0x01;

    public AddSignRulesAdapter(Context context, List<SignRules.DataBean.SignRulesBean> datas) {
        this.context = context;
        this.datas = datas;
        //广播签到规则数据
        Intent intent = new Intent();
        intent.setAction("putSignRulesData");
        // The cast needs the passed list to implement Serializable, as ArrayList does; any other
        // list type fails here with a ClassCastException. The broadcast is sent once, so this
        // adapter never rebroadcasts later edits to the rules.
        intent.putExtra("signRulesBean", (Serializable) datas);
        android.support.v4.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.add_sing_rules_item, parent, false);
        return new MyHolder(view);
    }


    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

        EditText et_inputDay = holder.et_inputDay;
        EditText et_inputMoney = holder.et_inputMoney;
        // Both setText calls fire the holder's TextWatchers, so each bind also reports the bound
        // day and coin text to the AfterTextChangedListener. Concatenating with an empty string
        // turns the values into text.
        et_inputDay.setText(datas.get(position).getDay() + "");
        et_inputMoney.setText(datas.get(position).getCoins() + "");
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @ModuleAnnotation("APP")
    public class MyHolder extends RecyclerView.ViewHolder {

        public EditText et_inputDay;
        public EditText et_inputMoney;
        public Button btn_deleteSignRule;

        public MyHolder(View itemView) {
            super(itemView);
            et_inputDay = (EditText) itemView.findViewById(R.id.et_inputDay);
            et_inputMoney = (EditText) itemView.findViewById(R.id.et_inputMoney);
            btn_deleteSignRule = (Button) itemView.findViewById(R.id.btn_deleteSignRule);
            // Watchers are attached once per holder, not on each bind, so a recycled row keeps
            // them and getAdapterPosition supplies the row it currently shows. While an update is
            // pending, that position is RecyclerView.NO_POSITION (-1), and it is passed on
            // unchanged.
            et_inputDay.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (afterChangdeListener != null) {
                        afterChangdeListener.afterTextChanged(et_inputDay, s.toString(), getAdapterPosition());
                    }
                }
            });
            et_inputMoney.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // This works like the day watcher, but it passes the coin EditText as the
                    // view, so one listener can tell the two fields apart.
                    if (afterChangdeListener != null) {
                        afterChangdeListener.afterTextChanged(et_inputMoney, s.toString(), getAdapterPosition());
                    }
                }
            });
            btn_deleteSignRule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click only reports the tapped button and its position; removing the rule
                    // from datas is up to the listener.
                    if (onItemClickListener != null) {
                       onItemClickListener.onItemClick(v,getAdapterPosition());
                    }
                }
            });
        }
    }

    @Override
    public void onSuccess(int requestCode, String response) {

    }

    @Override
    public void onFailure(int requestCode, String reason) {

    }


    @ModuleAnnotation("APP")
    public interface AfterTextChangedListener {
        /**
         * Receives the EditText that changed, its full new text and the row's adapter position.
         */
        public void afterTextChanged(View view, String s, int position);
    }

    public void setAfterChangedListener(AfterTextChangedListener listener) {
        this.afterChangdeListener = listener;
    }

    @ModuleAnnotation("APP")
    public interface OnItemClickListener {
        void onItemClick(View view,int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

}
