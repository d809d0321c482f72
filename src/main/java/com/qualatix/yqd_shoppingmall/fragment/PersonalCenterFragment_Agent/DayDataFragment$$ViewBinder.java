/*
 * Fills the four view fields of a DayDataFragment from its layout and clears them again. bind
 * looks each id up with findRequiredView, so a layout lacking any of them fails there, and
 * castView gives each field its widget type. unbind sets the same four fields to null so the
 * fragment stops holding the views.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")	public class DayDataFragment$$ViewBinder<T extends DayDataFragment> implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {

		target.rv_dataDay = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_dataDay, "field 'rv_dataDay'"), R.id.rv_dataDay, "field 'rv_dataDay'");
		target.rl_noDataMyRent = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'"), R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
		target.rl_text = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_text, "field 'rl_text'"), R.id.rl_text, "field 'rl_text'");
		target.text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text, "field 'text'"), R.id.text, "field 'text'");
	}

    @Override
    public void unbind(T target)
    {
      // Runs when the views go away; every field that bind set is nulled here.
      target.rv_dataDay = null;
	  target.rl_noDataMyRent = null;
	  target.rl_text = null;
	  target.text = null;
    }
}
