/*
 * Binds the fragment's swipe-menu list field to its view in the layout on bind and clears that
 * field on unbind, so the fragment can use it between these two calls.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.SwipeMenuListView;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class MessageFragment$$ViewBinder<T extends MessageFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Looks the view up by id, failing with the quoted field description if it is absent, then
        // casts it to the list type.
        target.smlv_customerServiceMessage = (SwipeMenuListView) finder.castView(
  (View) finder.findRequiredView(source, R.id.smlv_customerServiceMessage, "field 'smlv_customerServiceMessage'"),
   R.id.smlv_customerServiceMessage, "field 'smlv_customerServiceMessage'");
    }

    @Override public void unbind(T target) {
        target.smlv_customerServiceMessage = null;
    }
}
