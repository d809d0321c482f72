/*
 * Connects the eleven view fields of AgencyUserInfoActivity to views in its layout and clears them
 * again. ButterKnife calls bind with the activity and its view source. Each field is looked up by
 * resource id, then cast to the field's declared type. unbind sets the same fields back to null.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class AgencyUserInfoActivity$$ViewBinder<T extends AgencyUserInfoActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView makes every view here mandatory, so a layout missing any of these ids fails
     * at bind time with the quoted field description. castView also fails if the view found has a
     * type different from the field's type.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tv_address = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'"), R.id.tv_address, "field 'tv_address'");
        target.tv_shop_phone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shop_phone, "field 'tv_shop_phone'"), R.id.tv_shop_phone, "field 'tv_shop_phone'");
        target.tv_phone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'"), R.id.tv_phone, "field 'tv_phone'");
        // The layout must declare this id as a CircleImageView, not a plain ImageView, or the cast
        // fails.
        target.iv_head = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_head, "field 'iv_head'"), R.id.iv_head, "field 'iv_head'");
        target.rv_pic = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_pic, "field 'rv_pic'"), R.id.rv_pic, "field 'rv_pic'");
        // Although its name starts with tv_, this view is bound as an ImageView, so the layout
        // must use an image view for it.
        target.tv_back = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");
        target.tv_check_more = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_check_more, "field 'tv_check_more'"), R.id.tv_check_more, "field 'tv_check_more'");
        target.tv_shopName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shopName, "field 'tv_shopName'"), R.id.tv_shopName, "field 'tv_shopName'");
        target.tv_shopMas = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shopMas, "field 'tv_shopMas'"), R.id.tv_shopMas, "field 'tv_shopMas'");
        target.tv_title_right = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'"), R.id.tv_title_right, "field 'tv_title_right'");
        target.tv_wechat = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_wechat, "field 'tv_wechat'"), R.id.tv_wechat, "field 'tv_wechat'");
    }

    /**
     * Nulls every field set in bind, so the activity stops holding views. Any code that reads
     * these fields after unbind gets null.
     */
    @Override
    public void unbind(T target) {
        target.tv_address = null;
        target.tv_shop_phone = null;
        target.tv_phone = null;
        target.iv_head = null;
        target.rv_pic = null;
        target.tv_back = null;
        target.tv_check_more = null;
        target.tv_shopName = null;
        target.tv_shopMas = null;
        target.tv_title_right = null;
        target.tv_wechat = null;
    }
}
