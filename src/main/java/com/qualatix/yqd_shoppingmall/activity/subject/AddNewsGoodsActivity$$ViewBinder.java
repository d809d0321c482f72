/*
 * Connects AddNewsGoodsActivity to its layout by resource id. bind finds each required view in the
 * source, casts it to the declared type of its target field and stores it; unbind sets every one
 * of those fields back to null. The two methods have to stay in step, field for field, so that
 * anything bound here is also released. A missing id, or a view whose class does not match its
 * field, makes bind fail and report the quoted field name, so the call must come after the layout
 * holding these ids is set.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class AddNewsGoodsActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.AddNewsGoodsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step is a lookup followed by a cast; the String argument only labels errors, so it should
   * name the field being assigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in this order, so if one id is missing, every field after it stays unassigned
    // when bind fails.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.et_goodName, "field 'et_goodName'");
    target.et_goodName = finder.castView(view, R.id.et_goodName, "field 'et_goodName'");
    // The id and field names differ here: the view with id rv_pic goes into gridView, so renaming
    // either side means keeping this pair together.
    view = finder.findRequiredView(source, R.id.rv_pic, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.rv_pic, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.tv_good_describe, "field 'tv_good_describe'");
    target.tv_good_describe = finder.castView(view, R.id.tv_good_describe, "field 'tv_good_describe'");
    view = finder.findRequiredView(source, R.id.tv_goods_try, "field 'tv_goods_try'");
    target.tv_goods_try = finder.castView(view, R.id.tv_goods_try, "field 'tv_goods_try'");
    view = finder.findRequiredView(source, R.id.tv_goods_texture, "field 'tv_goods_texture'");
    target.tv_goods_texture = finder.castView(view, R.id.tv_goods_texture, "field 'tv_goods_texture'");
    view = finder.findRequiredView(source, R.id.tv_goods_style, "field 'tv_goods_style'");
    target.tv_goods_style = finder.castView(view, R.id.tv_goods_style, "field 'tv_goods_style'");
    view = finder.findRequiredView(source, R.id.tv_goods_parameter, "field 'tv_goods_parameter'");
    target.tv_goods_parameter = finder.castView(view, R.id.tv_goods_parameter, "field 'tv_goods_parameter'");
    view = finder.findRequiredView(source, R.id.tv_goods_specification, "field 'tv_goods_specification'");
    target.tv_goods_specification = finder.castView(view, R.id.tv_goods_specification, "field 'tv_goods_specification'");
    // btn_release goes through castView like the others, so the declared type of its field decides
    // which class the found view must have.
    view = finder.findRequiredView(source, R.id.btn_release, "field 'btn_release'");
    target.btn_release = finder.castView(view, R.id.btn_release, "field 'btn_release'");
    view = finder.findRequiredView(source, R.id.tv_goods_textureName, "field 'tv_goods_textureName'");
    target.tv_goods_textureName = finder.castView(view, R.id.tv_goods_textureName, "field 'tv_goods_textureName'");
    view = finder.findRequiredView(source, R.id.tv_goods_styleName, "field 'tv_goods_styleName'");
    target.tv_goods_styleName = finder.castView(view, R.id.tv_goods_styleName, "field 'tv_goods_styleName'");
    view = finder.findRequiredView(source, R.id.tv_goods_Check, "field 'tv_goods_Check'");
    target.tv_goods_Check = finder.castView(view, R.id.tv_goods_Check, "field 'tv_goods_Check'");
    view = finder.findRequiredView(source, R.id.cb_is, "field 'cb_is'");
    target.cb_is = finder.castView(view, R.id.cb_is, "field 'cb_is'");
    view = finder.findRequiredView(source, R.id.cb_fou, "field 'cb_fou'");
    target.cb_fou = finder.castView(view, R.id.cb_fou, "field 'cb_fou'");
    view = finder.findRequiredView(source, R.id.rv_productPic, "field 'rv_productPic'");
    target.rv_productPic = finder.castView(view, R.id.rv_productPic, "field 'rv_productPic'");
    view = finder.findRequiredView(source, R.id.tv_goods_ct, "field 'tv_goods_ct'");
    target.tv_goods_ct = finder.castView(view, R.id.tv_goods_ct, "field 'tv_goods_ct'");
    view = finder.findRequiredView(source, R.id.tv_goods_non, "field 'tv_goods_non'");
    target.tv_goods_non = finder.castView(view, R.id.tv_goods_non, "field 'tv_goods_non'");
    view = finder.findRequiredView(source, R.id.tv_goods_ctName, "field 'tv_goods_ctName'");
    target.tv_goods_ctName = finder.castView(view, R.id.tv_goods_ctName, "field 'tv_goods_ctName'");
    view = finder.findRequiredView(source, R.id.tv_goods_nonName, "field 'tv_goods_nonName'");
    target.tv_goods_nonName = finder.castView(view, R.id.tv_goods_nonName, "field 'tv_goods_nonName'");
    // rv_cs and rv_name, like rv_productPic above, are bound only by id; this binder attaches no
    // adapter or listener to them.
    view = finder.findRequiredView(source, R.id.rv_cs, "field 'rv_cs'");
    target.rv_cs = finder.castView(view, R.id.rv_cs, "field 'rv_cs'");
    view = finder.findRequiredView(source, R.id.rv_name, "field 'rv_name'");
    target.rv_name = finder.castView(view, R.id.rv_name, "field 'rv_name'");
    view = finder.findRequiredView(source, R.id.slip_zhu, "field 'slip_zhu'");
    target.slip_zhu = finder.castView(view, R.id.slip_zhu, "field 'slip_zhu'");
    // The double underscores in these three ids and field names have to match the layout and the
    // activity exactly.
    view = finder.findRequiredView(source, R.id.et_good__explain, "field 'et_good__explain'");
    target.et_good__explain = finder.castView(view, R.id.et_good__explain, "field 'et_good__explain'");
    view = finder.findRequiredView(source, R.id.et_good__book, "field 'et_good__book'");
    target.et_good__book = finder.castView(view, R.id.et_good__book, "field 'et_good__book'");
    view = finder.findRequiredView(source, R.id.et_good__ItemNo, "field 'et_good__ItemNo'");
    target.et_good__ItemNo = finder.castView(view, R.id.et_good__ItemNo, "field 'et_good__ItemNo'");
    // view_line is stored as the plain View that was found, with no castView, so its field accepts
    // a plain View and no class check applies.
    view = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.view_line = view;
  }

  /**
   * Releases the bound views so the target stops referencing them; it does no lookups, so missing
   * ids play no part here.
   */
  @Override
  public void unbind(T target) {
    target.tv_back = null;
    target.tv_title_name = null;
    target.et_goodName = null;
    // gridView is cleared under its own field name, which matches the rv_pic binding above.
    target.gridView = null;
    target.tv_good_describe = null;
    target.tv_goods_try = null;
    target.tv_goods_texture = null;
    target.tv_goods_style = null;
    target.tv_goods_parameter = null;
    target.tv_goods_specification = null;
    target.btn_release = null;
    target.tv_goods_textureName = null;
    target.tv_goods_styleName = null;
    target.tv_goods_Check = null;
    target.cb_is = null;
    target.cb_fou = null;
    target.rv_productPic = null;
    target.tv_goods_ct = null;
    target.tv_goods_non = null;
    target.tv_goods_ctName = null;
    target.tv_goods_nonName = null;
    target.rv_cs = null;
    target.rv_name = null;
    target.slip_zhu = null;
    target.et_good__explain = null;
    target.et_good__book = null;
    target.et_good__ItemNo = null;
    // view_line comes last here, as it does in bind; any field added to bind needs its own null
    // line in this method too.
    target.view_line = null;
  }
}
