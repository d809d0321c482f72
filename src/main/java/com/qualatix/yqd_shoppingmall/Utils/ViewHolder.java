package com.qualatix.yqd_shoppingmall.utils;

import android.util.SparseArray;
import android.view.View;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * List-row view cache: the views found in a convertView are kept in its tag, so each id is looked
 * up once per row view.
 */
@ModuleAnnotation("APP")
public class ViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        SparseArray<View> holder = (SparseArray<View>) view.getTag();
        if (holder == null) {
            holder = new SparseArray<>();
            view.setTag(holder);
        }
        View child = holder.get(id);
        if (child == null) {
            child = view.findViewById(id);
            holder.put(id, child);
        }
        return (T) child;
    }
}
