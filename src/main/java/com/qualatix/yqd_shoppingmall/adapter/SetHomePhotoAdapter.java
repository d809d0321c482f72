/*
 * Shows a grid of shop photos that can switch into an edit mode, where each photo gets a checkbox
 * and a select-all box follows them. The constructor wires the host screen's views. Tapping
 * tv_title_right marks every HomePhotoEntity as editing and rebinds. Tapping a row checkbox flips
 * that entity's childSelected flag through the internal OnItemClickListener, and checkAll then
 * syncs cb_all and tv_checks. Tapping cb_all pushes its state onto every entity. Selection lives
 * on the entities in the shared datas list, and callers read it back with isSelects and isChoose.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.activity.subject.SeachCarPathActivity;
import com.qualatix.yqd_shoppingmall.been.HomePhotoEntity;
import com.qualatix.yqd_shoppingmall.been.ShopCatEntity;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * 店铺图片
 */

@ModuleAnnotation("APP")
public class SetHomePhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    public TextView tv_complete;
    /**
     * The caller's list is stored by reference and selection and editing flags are written
     * straight onto its entities, so the caller sees the same changes.
     */
    private List<HomePhotoEntity> datas;
    private Context mContext;
    /**
     * Pixel size passed to Glide's override, so every thumbnail is decoded at mWidth by mheith.
     */
    private final int mWidth;
    private final int mheith;
    /**
     * Built once in the constructor and reused for every bind, with img_default as both the
     * placeholder and the error image.
     */
    private final RequestOptions requestOptions;
    private LinearLayout linearLayout;
    private OnItemClickListener onItemClickListener;
    private TextView tv_title_right;
    /**
     * Select-all box owned by the host layout; checkAll and checkAll_none keep it consistent with
     * the per-item flags.
     */
    private CheckBox cb_all;
    /**
     * Shown while cb_all is checked and hidden otherwise, with INVISIBLE so it keeps its space in
     * the layout.
     */
    private final TextView tv_checks;
    /**
     * Only ever assigned true, by isSelects; that method returns false without touching it.
     */
    private Boolean isSelects;


    public SetHomePhotoAdapter(final Context context, final List<HomePhotoEntity> datas, CheckBox cb_all,
                               LinearLayout linearLayout, TextView tv_complete, TextView tv_title_right,
                               final TextView tv_checks, int mheith, int mWidth) {
        this.mContext = context;
        this.datas = datas;
        this.linearLayout = linearLayout;
        this.tv_title_right = tv_title_right;
        this.cb_all = cb_all;
        this.tv_complete = tv_complete;
        this.tv_checks = tv_checks;
        this.mWidth = mWidth;
        this.mheith = mheith;
        requestOptions = new RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.img_default).override(mWidth, mheith);
        // Every item starts unselected whatever flags it arrived with, so a reused list never
        // opens with stale ticks.
        if (datas.size() > 0 && datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).setChildSelected(false);
            }
        }


        // The adapter registers its own item listener, so a later outside call to
        // setOnItemClickListener replaces this toggle logic, because the field holds only one
        // listener.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {

                HomePhotoEntity entity = datas.get(position);
                // Flip this item's flag, rebind only its row so the checkbox matches the flag,
                // then recompute the select-all state.
                entity.setChildSelected(!entity.isChildSelected());
                notifyItemChanged(position);
                checkAll();
            }
        });

        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Entering edit mode: show the bottom bar and the complete button, hide the edit
                // button, then flag every item as editing so setData makes each checkbox visible
                // on the full rebind.
                showView();
                for (int i = 0; i < datas.size(); i++) {

                    datas.get(i).setEditing(true);

                }

                notifyDataSetChanged();
            }
        });

        cb_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // By the time onClick runs the CheckBox has already toggled itself, so isChecked
                // is the new state to apply to all items.
                if (datas.size() != 0) {
                    boolean isChecked = getCb_all().isChecked();
                    checkAll_none(isChecked);
                    if (isChecked) {
                        tv_checks.setVisibility(View.VISIBLE);
                    } else {
                        tv_checks.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // With nothing to select, undo the toggle the click just made and show a short
                    // toast instead.
                    cb_all.setChecked(false);
                    MyToast.makeText(context, "暂无数据", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }


    /**
     * Returns true as soon as one item is selected; for example, flags false, true, false stop at
     * index 1. An empty or null list gives false.
     */
    public Boolean isSelects() {
        if (datas != null && datas.size() > 0) {

            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).isChildSelected()) {
                    isSelects = true;
                    return isSelects;
                }

            }
        }
        return false;

    }
    /**
     * Builds a comma-joined string. When cb_all is checked it appends an empty entry plus a comma,
     * which the final trim reduces to "". Otherwise it collects the URI of every item that is not
     * selected, so URIs a, b, c with only b selected give "a,c".
     */
    public String isChoose() {
        StringBuffer buffer = new StringBuffer();
        if (datas != null && datas.size() > 0) {
            if (cb_all.isChecked()) {
                buffer.append("");
                buffer.append(",");
            } else {
                for (int i = 0; i < datas.size(); i++) {
                    if (!datas.get(i).isChildSelected()) {
                        buffer.append(datas.get(i).getUri());
                        buffer.append(",");
                    }
                }
            }
        }

        // Drops the trailing comma; an empty buffer returns "" directly.
        return buffer.length() > 0 ? buffer.toString().substring(0, buffer.length() - 1) : "";
    }

    /**
     * Switches the host views to the edit layout only; item flags are changed by the caller.
     */
    public void showView() {
        linearLayout.setVisibility(View.VISIBLE);
        tv_title_right.setVisibility(View.GONE);
        tv_complete.setVisibility(View.VISIBLE);
    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so the layout_* attributes on the row's root view are not
        // applied.
        return new ViewHolder(View.inflate(mContext, R.layout.adapter_shop_pic, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).setData(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    @ModuleAnnotation("APP")
    class ViewHolder extends RecyclerView.ViewHolder {
        private CheckBox cbGov;
        private ImageView ivGov;

        ViewHolder(View itemView) {
            super(itemView);
            cbGov = (CheckBox) itemView.findViewById(R.id.cb_all);
            ivGov = (ImageView) itemView.findViewById(R.id.iv_pic);

            cbGov.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        // Forwards to the adapter's item listener with the live layout position
                        // rather than the position at bind time.
                        onItemClickListener.onItemClickListener(view, getLayoutPosition());
                    }

                }
            });


        }


        /**
         * In edit mode the checked state is reset from the entity on every bind, so a recycled row
         * does not show the previous item's tick.
         */
        public void setData(final HomePhotoEntity goodsBean) {
            if (goodsBean.isEditing()) {
                cbGov.setVisibility(View.VISIBLE);
                cbGov.setChecked(goodsBean.isChildSelected());
            } else {
                cbGov.setVisibility(View.GONE);
            }


            Glide.with(mContext).load(goodsBean.getUri())
                    .apply(requestOptions)
                    .into(ivGov);
            // A new listener is set on each bind and captures this row's entity; tapping the photo
            // opens SeachCarPathActivity with its URI under "selpath".
            ivGov.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, SeachCarPathActivity.class);
                    intent.putExtra("selpath", goodsBean.getUri());
                    mContext.startActivity(intent);
                }
            });

        }
    }


    /**
     * Sets every item to editing and to the given selected state, then rebinds all rows, so this
     * also reveals the checkboxes; tv_checks is left to the caller.
     */
    public void checkAll_none(boolean isCheck) {
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).setEditing(true);
                datas.get(i).setChildSelected(isCheck);
            }
        }
        notifyDataSetChanged();
    }

    public String deleteData() {
        StringBuffer pid = new StringBuffer();
        if (datas != null && datas.size() > 0) {
            for (ShopCatEntity.DataBean bean : (List<ShopCatEntity.DataBean>) (List) datas) {
                if (bean.isChildSelected()) {
                    datas.indexOf(bean);
                }
            }
        }
        return pid.toString();
    }

    /**
     * The first unselected item unchecks cb_all, hides tv_checks and ends the scan. The box ends
     * checked with tv_checks visible only when every item is selected. An empty or null list
     * leaves both untouched.
     */
    public void checkAll() {

        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                if (!datas.get(i).isChildSelected()) {
                    cb_all.setChecked(false);
                    tv_checks.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    cb_all.setChecked(true);
                    tv_checks.setVisibility(View.VISIBLE);

                }
            }
        }

    }


    /**
     * 定义点击事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @ModuleAnnotation("APP")
    interface OnItemClickListener {
        void onItemClickListener(View view, int position);
    }

    /**
     * Read by the cb_all click handler, so setCb_all changes which box that handler reads, while
     * the listener itself stays on the original view.
     */
    public CheckBox getCb_all() {
        return cb_all;
    }

    public void setCb_all(CheckBox cb_all) {
        this.cb_all = cb_all;
    }
}
