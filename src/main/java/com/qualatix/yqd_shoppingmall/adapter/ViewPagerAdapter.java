/*
 * Builds each gallery page on demand. instantiateItem creates a center-cropped ImageView, loads
 * the entry's goods URL into it with Glide and adds it to the container. destroyItem removes the
 * view when the pager drops the page. The view itself is the page key, which isViewFromObject
 * checks by identity.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.been.CutEntity;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * Gallery of the bargain goods on the diamond-city page: one page per entry showing its goods
 * picture.
 */
@ModuleAnnotation("APP")
public class ViewPagerAdapter extends PagerAdapter {

    private final Context mContext;
    private final List<CutEntity> mData;

    public ViewPagerAdapter(Context context, List<CutEntity> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getCount() {
        // The page count follows the list, so the pager only sees changes to it after
        // notifyDataSetChanged on this adapter.
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        // CENTER_CROP fills the page while keeping the aspect ratio, trimming whatever overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mContext).load(mData.get(position).getGood_url()).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
