/*
 * A generic callback for clicks and long clicks on a list item of type T, given the parent, the
 * clicked view, the item and its position.
 */
package com.qualatix.yqd_shoppingmall.View;

import android.view.View;
import android.view.ViewGroup;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public interface OnItemClickListener<T> {
    void onItemClick(ViewGroup parent , View view, T data, int position);
    boolean onItemLongClick(ViewGroup parent , View view, T data, int position);
}
