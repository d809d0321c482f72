/*
 * Binds the fragment's views to its fields through ButterKnife and clears them again. bind looks
 * up eight view ids in source, requires each to be present and casts it to the field's declared
 * type. unbind sets the same eight fields back to null. CardVolumeFragment's delayed load-more
 * task relies on this, since it checks rvData for null before it touches the list.
 */
package com.qualatix.yqd_shoppingmall.Fragment.CRM;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.androidkun.PullToRefreshRecyclerView;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CardVolumeFragment$$ViewBinder<T extends CardVolumeFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each line first finds the view by id and then casts it. The "field '…'" text only names the
     * field in the error raised when the id is missing or the type does not match.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.rvData = (PullToRefreshRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_data, "field 'rvData'"), R.id.rv_data, "field 'rvData'");
        target.ivPic = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'"), R.id.iv_pic, "field 'ivPic'");
        target.rlNoDataMyRent = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'"), R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
        target.ivWriteLog = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_writeLog, "field 'ivWriteLog'"), R.id.iv_writeLog, "field 'ivWriteLog'");
        target.ivLogStatistics = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_Log_statistics, "field 'ivLogStatistics'"), R.id.iv_Log_statistics, "field 'ivLogStatistics'");
        target.progressBar1 = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progressBar1, "field 'progressBar1'"), R.id.progressBar1, "field 'progressBar1'");
        target.tipTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tipTextView, "field 'tipTextView'"), R.id.tipTextView, "field 'tipTextView'");
        target.rlPlayProgressRegister = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_playProgress_Register, "field 'rlPlayProgressRegister'"), R.id.rl_playProgress_Register, "field 'rlPlayProgressRegister'");
    }

    /**
     * Clears every field that bind set, so the fragment does not keep its views after they are
     * unbound. Code that runs later has to null-check them, as onLoadMore does.
     */
    @Override
    public void unbind(T target) {
        target.rvData = null;
        target.ivPic = null;
        target.rlNoDataMyRent = null;
        target.ivWriteLog = null;
        target.ivLogStatistics = null;
        target.progressBar1 = null;
        target.tipTextView = null;
        target.rlPlayProgressRegister = null;
    }
}
