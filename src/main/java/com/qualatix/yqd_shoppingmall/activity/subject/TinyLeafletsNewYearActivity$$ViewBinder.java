/*
 * Wires the activity's view fields to its inflated layout and clears them again. bind looks up
 * each of eleven ids through the ButterKnife finder on the given source, casts the view it finds
 * to the field's declared type and stores it in the target. unbind sets the same eleven fields
 * back to null. bind must run before the activity uses any of these fields, and every id is
 * required, so a layout without one of them makes findRequiredView throw rather than leave the
 * field null.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation(value = "APP")
public class TinyLeafletsNewYearActivity$$ViewBinder<T extends TinyLeafletsNewYearActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each description string, such as "field 'tv_back'", names the field in the exception
        // that is thrown when the id is missing from the layout or the view cannot be cast to the
        // field's type.
        target.tv_back = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");
        target.tv_title_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_content = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'"), R.id.tv_content, "field 'tv_content'");
        target.tv_time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
        target.iv_head = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_head, "field 'iv_head'"), R.id.iv_head, "field 'iv_head'");
        target.wv_message = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.wv_message, "field 'wv_message'"), R.id.wv_message, "field 'wv_message'");
        target.rv_message = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_message, "field 'rv_message'"), R.id.rv_message, "field 'rv_message'");
        target.rv_goods = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_goods, "field 'rv_goods'"), R.id.rv_goods, "field 'rv_goods'");
        target.iv_music = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_music, "field 'iv_music'"), R.id.iv_music, "field 'iv_music'");
        target.tv_likeNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_likeNum, "field 'tv_likeNum'"), R.id.tv_likeNum, "field 'tv_likeNum'");
        target.btn_iLike = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_iLike, "field 'btn_iLike'"), R.id.btn_iLike, "field 'btn_iLike'");
    }

    @Override
    public void unbind(T target) {
        // Clearing each bound field lets the activity stop holding its views after unbinding; the
        // list must match the fields assigned in bind.
        target.tv_back = null;
        target.tv_title_name = null;
        target.tv_content = null;
        target.tv_time = null;
        target.iv_head = null;
        target.wv_message = null;
        target.rv_message = null;
        target.rv_goods = null;
        target.iv_music = null;
        target.tv_likeNum = null;
        target.btn_iLike = null;
    }
}
