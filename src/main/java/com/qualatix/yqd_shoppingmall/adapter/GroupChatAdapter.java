/*
 * Shows a RecyclerView of contacts, each with an avatar, a nickname and a checkbox, and lets the
 * user select several of them for a group chat. Selection is stored in each DataEntity's
 * childSelected flag. The constructor clears every flag and installs its own click listener, which
 * flips the flag, rebinds that row and refreshes the count label. The TextView passed in serves as
 * a "完成" button: showCount writes the number selected into it and disables it when that number is
 * zero. getOtherUserId turns the selection into an id string, and getPositionForSection finds the
 * first row for an index letter.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.AgencyDataEntity;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * 群聊 适配器
 */

@ModuleAnnotation("APP")
public class GroupChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Built once and shared by every bind, so each avatar shows the default image both while
     * loading and when loading fails.
     */
    private final RequestOptions requestOptions;
    private Context context;
    private List<AgencyDataEntity.DataEntity> datas;
    /**
     * Label owned by the caller; only showCount writes to it.
     */
    private TextView tv_count;

    public GroupChatAdapter(Context context, List<AgencyDataEntity.DataEntity> datas, TextView tv_count) {
        this.context = context;
        this.datas = datas;
        this.tv_count = tv_count;
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default);
        // Clears the flags on the caller's own entity objects, so any earlier selection they carry
        // is dropped; datas must be non-null here, although other methods accept null.
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setChildSelected(false);
        }
        showCount();

        // The adapter registers itself as the listener, so a later call to setOnItemClickListener
        // replaces this toggle and rows stop toggling.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClickListener(View View, int position) {
                AgencyDataEntity.DataEntity entity = datas.get(position);
                entity.setChildSelected(!entity.isChildSelected());
                // Rebinds only this row, so its checkbox is set again from the flag that was just
                // flipped.
                notifyItemChanged(position);
                showCount();
            }
        });
    }

    /**
     * Each selected id is followed by a comma, so selected ids 3 and 7 give "3,7,". A non-empty
     * list with nothing selected gives "", and a null or empty list gives null.
     */
    public String getOtherUserId() {
        if (datas != null && datas.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < datas.size(); i++) {
                AgencyDataEntity.DataEntity entity = datas.get(i);
                if (entity.isChildSelected()) {
                    buffer.append(entity.getUser_id());
                    buffer.append(",");
                }
            }
            return buffer.toString();
        } else {
            return null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is passed, so layout_ attributes on the row's root are not applied.
        return new ViewHolder(View.inflate(context, R.layout.adapter_group_chat,null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        vh.setData(datas.get(position));

    }

    @Override
    public int getItemCount() {
        return datas == null || datas.size() == 0 ? 0 : datas.size();
    }

    @ModuleAnnotation("APP")
    class ViewHolder extends RecyclerView.ViewHolder{

        private final CheckBox cb_all;
        private final ImageView iv_head;
        private final TextView tv_user_name;

        public ViewHolder(final View view) {
            super(view);
            cb_all = (CheckBox) view.findViewById(R.id.cb_all);
            iv_head = (ImageView) view.findViewById(R.id.iv_head);
            tv_user_name = (TextView) view.findViewById(R.id.tv_user_name);

            // Tapping the checkbox and tapping the row both go to the same listener. After the
            // flag flips, the rebind sets the checkbox from the flag, so the box and the data stay
            // in step.
            cb_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener!=null){
                        // getLayoutPosition is read when the click happens, so the position
                        // reflects where the row currently sits.
                        onItemClickListener.onItemClickListener(v, getLayoutPosition());
                    }
                }
            });

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener!=null){
                        onItemClickListener.onItemClickListener(v, getLayoutPosition());
                    }
                }
            });
        }

        public void setData(AgencyDataEntity.DataEntity entity) {

            Glide.with(context)
                    .load(entity.getUser_avatar())
                    .apply(requestOptions)
                    .into(iv_head);
            // Set on every bind because a recycled holder still shows the previous row's checked
            // state.
            cb_all.setChecked(entity.isChildSelected());
            tv_user_name.setText(entity.getUser_nickname());
        }
    }

    /**
     * For example, two rows selected gives an enabled "完成(2)", and none selected gives a disabled
     * "完成".
     */
    public void showCount() {
        if (getCount() == 0) {
            tv_count.setEnabled(false);
            tv_count.setText("完成");
        } else {
            tv_count.setEnabled(true);
            tv_count.setText("完成(" + getCount() + ")");
        }
    }

    /**
     * Counts by scanning the whole list on every call; a null or empty list gives 0.
     */
    public int getCount() {
        int num = 0;
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).isChildSelected()) {
                    num++;
                }
            }
        }
        return num;
    }

    private OnItemClickListener onItemClickListener;

    @ModuleAnnotation("APP")
    interface  OnItemClickListener{
        void onItemClickListener(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * section is compared as a char code with the first letter of getLetters() in upper case. For
     * example, section 'B' matches letters "bob". Each entity's letters must be non-null and
     * non-empty, or charAt(0) throws. Returns -1 when no row matches.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = datas.get(i).getLetters().toUpperCase();
            char firstChar = sortStr.charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }
}
