/*
 * Binds the three views of ComplimentaryFragment from an inflated layout and clears them again:
 * bind looks up each required view by resource id and casts it into the matching target field, and
 * unbind nulls those same fields so the fragment holds no views after its view is gone.
 */
package com.qualatix.yqd_shoppingmall.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

@ModuleAnnotation("APP")
public class ComplimentaryFragment$$ViewBinder<T extends ComplimentaryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The list field rv_order is filled from the view with id rv_huishou; the quoted text
    // describes the field in the lookup's failure message.
    view = finder.findRequiredView(source, R.id.rv_huishou, "field 'rv_order'");
    target.rv_order = finder.castView(view, R.id.rv_huishou, "field 'rv_order'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
    target.rlNoDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
  }

  @Override public void unbind(T target) {
    target.rv_order = null;
    target.ivPic = null;
    target.rlNoDataMyRent = null;
  }
}
