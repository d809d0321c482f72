/*
 * Supplies one page view of a ConvenientBanner: createView builds an ImageView stretched to fill
 * the page, and UpdateUI loads that page's URL into it with Glide.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Page of the diamond-city banner: the banner picture at the given URL, filling the page.
 */
@ModuleAnnotation("APP")
public class DiamondConAdapter implements Holder<String> {

    /**
     * Created in createView and then filled by UpdateUI, so createView must run on this holder
     * first; each holder instance owns one page view.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        // FIT_XY stretches the picture to both edges of the page, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        Glide.with(context).load(data).into(imageView);
    }
}
