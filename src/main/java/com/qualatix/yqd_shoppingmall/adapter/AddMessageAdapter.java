/*
 * Shows a list of message entries as editable text rows, each with a delete icon. Edits and delete
 * taps are passed to caller-set listeners along with the row's layout position. The adapter never
 * writes to mData itself, so the caller has to store the text and remove rows. isEdi values 0 and
 * 2 disable editing, and together with type they decide when the delete icon appears.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.MeassageEntity;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class AddMessageAdapter extends RecyclerView.Adapter<AddMessageAdapter.ViewHolder> {

    private Context context;
    private List<MeassageEntity> mData;
    /**
     * Values 0 and 2 mean the rows are read-only.
     */
    private final int isEdi;
    /**
     * 0 shows the delete icon on any text change; 1 also shows it for empty rows when more than
     * one entry exists.
     */
    private final int type;

    public AddMessageAdapter(Context context, List<MeassageEntity> mData, int isEdi, int type) {
        this.context = context;
        this.mData = mData;
        this.isEdi = isEdi;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.adapter_massage_layout, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Log.e("print", "onBindViewHolder: " + position);
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @ModuleAnnotation("APP")
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final EditText et_massage;
        private final ImageView iv_delete;

        public ViewHolder(View view) {

            super(view);
            et_massage = (EditText) view.findViewById(R.id.et_massage);
            iv_delete = (ImageView) view.findViewById(R.id.iv_delete);

            //1.在 ViewHolder 中设置 EditText 编辑监听事件，拦截 enter 事件
            et_massage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Returning true marks Enter key events as handled, so the default editor
                    // action is skipped. Soft-keyboard actions that arrive without a key event
                    // return false.
                    if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {//判断是否为 enter 事件
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            //2.对输入框的输入内容进行文本监听。 以便实时监听输入框的内容变化。
            et_massage.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Fires on every change and forwards the whole current text, not just the
                    // changed span.
                    if (afterChangdeListener != null) {
                        afterChangdeListener.afterTextChanged(et_massage, s.toString(), getLayoutPosition());
                    }
                    // The icon shows when the text is non-empty and isEdi is neither 0 nor 2, or
                    // always when type is 0. With type 1 it also shows for an empty row if the
                    // list holds more than one entry; otherwise it hides.
                    if ((s.toString().length() > 0 && isEdi != 2 && isEdi != 0) || type == 0) {
                        //这里可以通过第一个参数（s）来获取用户输入的内容。
                        iv_delete.setVisibility(View.VISIBLE);
                    } else if ((mData.size() > 1 && isEdi != 2 && isEdi != 0) && type == 1) {
                        iv_delete.setVisibility(View.VISIBLE);
                    } else {
                        iv_delete.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            //3.移除某个item
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only reports the position; removing the row and notifying the adapter are
                    // left to the listener.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, getLayoutPosition());
                    }
                }
            });
        }

        public void setData(int position) {
            MeassageEntity meassageEntity = mData.get(position);
            // setText fires the watcher above, so binding also recomputes the delete icon and
            // calls the change listener with the bound text.
            et_massage.setText(meassageEntity.getMassage());
            if (meassageEntity.getMassage().length() > 0 && isEdi != 2 && isEdi != 0) {
                iv_delete.setVisibility(View.VISIBLE);
            }

            if (isEdi == 2 || isEdi == 0) {
                et_massage.setEnabled(false);
            }
        }
    }

    /**
     * textChange 之后的回调
     */
    @ModuleAnnotation("APP")
    public interface AfterTextChangedListener {
        void afterTextChanged(View v, String afterTextChanged, int position);
    }

    private AfterTextChangedListener afterChangdeListener;

    public void setAfterChangedListener(AfterTextChangedListener afterChangdeListener) {
        this.afterChangdeListener = afterChangdeListener;
    }

    @ModuleAnnotation("APP")
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
