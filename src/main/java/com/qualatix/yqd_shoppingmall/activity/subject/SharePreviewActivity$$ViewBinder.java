/*
 * Generated ButterKnife binder for SharePreviewActivity. bind looks up eight views by id in the
 * given source and assigns them to the activity's public fields. unbind clears the same eight
 * fields. The activity's @Bind annotations and the layout ids must stay in step with this class,
 * because every lookup here is required.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class SharePreviewActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.SharePreviewActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from the source, and its message includes the
   * quoted field description. That means every layout the activity can inflate needs all eight
   * ids. castView then casts each view to the field's declared type.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, T target, Object source) {
    target.tv_previewTitle = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_previewTitle, "field 'tv_previewTitle'"), R.id.tv_previewTitle, "field 'tv_previewTitle'");
    target.tv_activeTime = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_activeTime, "field 'tv_activeTime'"), R.id.tv_activeTime, "field 'tv_activeTime'");
    target.rv_flyerDesc = finder.castView((android.support.v7.widget.RecyclerView) finder.findRequiredView(source, R.id.rv_flyerDesc, "field 'rv_flyerDesc'"), R.id.rv_flyerDesc, "field 'rv_flyerDesc'");
    target.sv_shotScrollView = finder.castView((android.widget.ScrollView) finder.findRequiredView(source, R.id.sv_shotScrollView, "field 'sv_shotScrollView'"), R.id.sv_shotScrollView, "field 'sv_shotScrollView'");
    target.wv_message = finder.castView((android.webkit.WebView) finder.findRequiredView(source, R.id.wv_message, "field 'wv_message'"), R.id.wv_message, "field 'wv_message'");
    target.iv_merchantLogo = finder.castView((com.qualatix.yqd_shoppingmall.View.CircleImageView) finder.findRequiredView(source, R.id.iv_merchantLogo, "field 'iv_merchantLogo'"), R.id.iv_merchantLogo, "field 'iv_merchantLogo'");
    target.iv_code = finder.castView((android.widget.ImageView) finder.findRequiredView(source, R.id.iv_code, "field 'iv_code'"), R.id.iv_code, "field 'iv_code'");
    target.rl_activeStrategy = finder.castView((android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_activeStrategy, "field 'rl_activeStrategy'"), R.id.rl_activeStrategy, "field 'rl_activeStrategy'");
  }

  /**
   * Nulls each bound field so the activity no longer refers to its views after unbinding runs.
   */
  @Override public void unbind(T target) {
    target.tv_previewTitle = null;
    target.tv_activeTime = null;
    target.rv_flyerDesc = null;
    target.sv_shotScrollView = null;
    target.wv_message = null;
    target.iv_merchantLogo = null;
    target.iv_code = null;
    target.rl_activeStrategy = null;
  }
}
