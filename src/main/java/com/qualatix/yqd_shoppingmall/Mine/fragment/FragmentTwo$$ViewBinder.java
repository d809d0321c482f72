/*
 * Connects the three fragment fields to their layout views and clears them again. bind looks up
 * each view by id as a required view, casts it to the field's type and stores it on the target.
 * unbind sets the same three fields back to null, so the fragment keeps no references to views
 * that have been torn down.
 */
package com.qualatix.yqd_shoppingmall.mine.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class FragmentTwo$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.mine.fragment.FragmentTwo> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is passed with each lookup and cast so that a missing view or a wrong
    // type can be reported under the field's name.
    view = finder.findRequiredView(source, R.id.wv_two_1, "field 'wvTwo1'");
    target.wvTwo1 = (WebView) finder.castView(view, R.id.wv_two_1, "field 'wvTwo1'");
    view = finder.findRequiredView(source, R.id.wv_two_2, "field 'wvTwo2'");
    target.wvTwo2 = (WebView) finder.castView(view, R.id.wv_two_2, "field 'wvTwo2'");
    view = finder.findRequiredView(source, R.id.iv_empty, "field 'iv_empty'");
    target.iv_empty = (ImageView) finder.castView(view, R.id.iv_empty, "field 'iv_empty'");
  }

  @Override public void unbind(T target) {
    target.wvTwo1 = null;
    target.wvTwo2 = null;
    target.iv_empty = null;
  }
}
