/*
 * Connects each view field of the video list's row holder to the view with the matching id in the
 * row layout, and clears those fields again on unbind. The `bind` method runs once per holder,
 * when it is constructed. `unbind` reverses the same fields, in the same order.
 */
package com.qualatix.yqd_shoppingmall.College.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

/**
 * The type bound `T extends Adapter_Video.ViewHolder` lets this binder write the holder's
 * package-private fields directly, with no reflection at bind time.
 */
public class Adapter_Video$ViewHolder$$ViewBinder<T extends Adapter_Video.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * `source` is the row's item view. Each lookup fails fast if the id is missing from the inflated
   * layout. The description string, such as "field 'tvTitle'", names the field in that error
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // `findRequiredView` throws rather than returning null, so a holder never ends up with a
    // partly bound set of views.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // `castView` converts the found `View` to the field's declared type, for example `TextView` or
    // `JzvdStd`. If the layout uses a different widget class for that id, it fails with the same
    // field description.
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_user_pic, "field 'ivUserPic'");
    target.ivUserPic = finder.castView(view, R.id.iv_user_pic, "field 'ivUserPic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.videoplayer, "field 'videoplayer'");
    target.videoplayer = finder.castView(view, R.id.videoplayer, "field 'videoplayer'");
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect'");
    target.ivCollect = finder.castView(view, R.id.iv_collect, "field 'ivCollect'");
    view = finder.findRequiredView(source, R.id.tv_collect_number, "field 'tvCollectNumber'");
    target.tvCollectNumber = finder.castView(view, R.id.tv_collect_number, "field 'tvCollectNumber'");
    view = finder.findRequiredView(source, R.id.ll_collect, "field 'llCollect'");
    target.llCollect = finder.castView(view, R.id.ll_collect, "field 'llCollect'");
    view = finder.findRequiredView(source, R.id.iv_reply, "field 'ivReply'");
    target.ivReply = finder.castView(view, R.id.iv_reply, "field 'ivReply'");
    view = finder.findRequiredView(source, R.id.tv_reply_number, "field 'tvReplyNumber'");
    target.tvReplyNumber = finder.castView(view, R.id.tv_reply_number, "field 'tvReplyNumber'");
    view = finder.findRequiredView(source, R.id.ll_reply, "field 'llReply'");
    target.llReply = finder.castView(view, R.id.ll_reply, "field 'llReply'");
    view = finder.findRequiredView(source, R.id.iv_like, "field 'ivLike'");
    target.ivLike = finder.castView(view, R.id.iv_like, "field 'ivLike'");
    view = finder.findRequiredView(source, R.id.tv_like_number, "field 'tvLikeNumber'");
    target.tvLikeNumber = finder.castView(view, R.id.tv_like_number, "field 'tvLikeNumber'");
    view = finder.findRequiredView(source, R.id.ll_like, "field 'llLike'");
    target.llLike = finder.castView(view, R.id.ll_like, "field 'llLike'");
    view = finder.findRequiredView(source, R.id.ll_name, "field 'llName'");
    target.llName = finder.castView(view, R.id.ll_name, "field 'llName'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
  }

  /**
   * Nulls every field set in `bind`, so a holder that is kept around after unbinding no longer
   * holds references to its views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.ivUserPic = null;
    target.tvName = null;
    target.videoplayer = null;
    target.ivCollect = null;
    target.tvCollectNumber = null;
    target.llCollect = null;
    target.ivReply = null;
    target.tvReplyNumber = null;
    target.llReply = null;
    target.ivLike = null;
    target.tvLikeNumber = null;
    target.llLike = null;
    target.llName = null;
    target.llTitle = null;
  }
}
