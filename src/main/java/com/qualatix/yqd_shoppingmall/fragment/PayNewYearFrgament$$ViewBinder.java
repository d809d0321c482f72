/*
 * Binds the three view fields of PayNewYearFrgament by finding each required view in the source by
 * resource id and casting it to the field's type. unbind sets the same fields back to null.
 */
package com.qualatix.yqd_shoppingmall.Fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")

public class PayNewYearFrgament$$ViewBinder<T extends PayNewYearFrgament> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T frgament, Object source) {
        // findRequiredView fails for an id missing from the source, and the field description
        // string names the field in that error.
        frgament.rv_tinyLeaflets = finder.castView(finder.findRequiredView(source, R.id.rv_tinyLeaflets, "field 'rv_tinyLeaflets'"), R.id.rv_tinyLeaflets, "field 'rv_tinyLeaflets'");

        frgament.rl_playProgressLogin = finder.castView(finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'"), R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
        frgament.rl_noDataMyRent = finder.castView(finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'"), R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    }

    @Override
    public void unbind(T frgament) {
        // Clearing the fields drops the fragment's references to its views once they are unbound.
        frgament.rv_tinyLeaflets = null;
        frgament.rl_playProgressLogin = null;
        frgament.rl_noDataMyRent = null;

    }

}
