/*
 * Shows an editable list of rule strings, with each row numbered and holding an EditText and a
 * delete button. The constructor sends a local broadcast with action putActiveRulesData carrying
 * the list, so receivers in the same process see the initial data. Edits and delete taps are not
 * applied to the list here. They go out, with the row's adapter position, to the listeners set
 * through setTextChangedListener and setViewClickListener, and the owner must change the list and
 * notify the adapter.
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
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;

@ModuleAnnotation("APP")
public class AddActiveRulesAdapter extends RecyclerView.Adapter<AddActiveRulesAdapter.MyHolder> implements OnRequestCallBack {

    private Context context;
    //要显示的数据源
    private ArrayList<String> datas = new ArrayList<>();
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private onTextChangedListener onTextChangedListener;

    private onViewClickListener onItemClickListener;
    private static final int requestDeleteEdit = 1;


    public AddActiveRulesAdapter(Context context, ArrayList<String> datas) {
        this.context = context;
        // Keeps the caller's list itself rather than the initializer's, so changes the owner makes
        // show up after a notify call.
        this.datas = datas;
        Intent intent = new Intent();
        intent.setAction("putActiveRulesData");
        // The broadcast fires once, at construction, with the list as it is then; this class does
        // not broadcast later edits.
        intent.putStringArrayListExtra("activeRulesData", datas);
        android.support.v4.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //该方法设置创建ViewHolder，我们需要把编写好的显示item的xml放入显示即可
        View inflate = LayoutInflater.from(context).inflate(R.layout.add_active_rules_item, parent, false);
        MyHolder myHolder = new MyHolder(inflate);
        //返回创建好的 myHolder，用于显示
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        //该方法用于ViewHolder与Data绑定
        TextView tv_rulesIndex = holder.tv_rulesIndex;
        TextView et_inputRules = holder.et_inputRules;
        //序号从 5 开始
        tv_rulesIndex.setText((position + 5) + "、");
        // setText on the EditText triggers the watcher added in MyHolder, so each bind also
        // reports the bound text and position through onTextChange.
        et_inputRules.setText(datas.get(position));


    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @ModuleAnnotation("APP")
    public class MyHolder extends RecyclerView.ViewHolder {
        public TextView tv_rulesIndex;
        public EditText et_inputRules;
        public Button btn_deleteRules;

        public MyHolder(View view) {
            super(view);
            tv_rulesIndex = (TextView) view.findViewById(R.id.tv_rulesIndex);
            et_inputRules = (EditText) view.findViewById(R.id.et_inputRules);
            btn_deleteRules = (Button) view.findViewById(R.id.btn_deleteRules);


            btn_deleteRules.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The position is read at tap time, so it follows inserts and removals. It
                        // can be RecyclerView.NO_POSITION (-1) if the holder's item was removed,
                        // and the listener receives that value as is.
                        onItemClickListener.onViewClick(btn_deleteRules, getAdapterPosition());
                    }
                }
            });
            et_inputRules.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    //把数据传出去，显示
                    if (onTextChangedListener != null) {
                        // Runs after every change, including each keystroke, and passes the full
                        // text.
                        onTextChangedListener.onTextChange(s.toString(), getAdapterPosition());
                    }
                }
            });


        }


    }


    /**
     * Holders read the listener fields when an event happens, so a listener set after rows exist
     * takes effect without rebinding.
     */
    public void setTextChangedListener(onTextChangedListener onTextChangedListener) {
        this.onTextChangedListener = onTextChangedListener;
    }

    public void setViewClickListener(onViewClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @ModuleAnnotation("APP")
    public interface onTextChangedListener {
        void onTextChange(String content, int position);
    }

    @ModuleAnnotation("APP")
    public interface onViewClickListener {
        void onViewClick(View view, int position);
    }


    @Override
    public void onSuccess(int requestCode, String json) {
    }

    @Override
    public void onFailure(int requestCode, String msg) {

    }
}
