/*
 * Fills the four view fields of a FriendSubscribeFragment from its layout and clears them on
 * unbind. The field accordion takes the view with id actionbar, cast to Toolbar, and the other
 * three use ids matching their names. Each lookup goes through findRequiredView, so a layout
 * lacking an id fails during bind, before the fields after it are set.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

@ModuleAnnotation("APP")	public class FriendSubscribeFragment$$ViewBinder<T extends FriendSubscribeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.accordion = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.actionbar, "field 'accordion'"), R.id.actionbar, "field 'accordion'");
        target.rv_subscribe = (SwipeMenuRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_subscribe, "field 'rv_subscribe'"), R.id.rv_subscribe, "field 'rv_subscribe'");
        target.rl_playProgressLogin = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'"), R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
        target.rl_noDataMyOrder = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_noDataMyOrder, "field 'rl_noDataMyOrder'"), R.id.rl_noDataMyOrder, "field 'rl_noDataMyOrder'");

    }

    @Override
    public void unbind(T target) {
        // Nulls the same four fields that bind sets, so the fragment stops referencing its views.
        target.accordion=null;
        target.rv_subscribe=null;
        target.rl_playProgressLogin = null;
        target.rl_noDataMyOrder = null;

    }
}
