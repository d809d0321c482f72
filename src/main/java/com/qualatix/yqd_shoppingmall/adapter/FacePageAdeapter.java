/*
 * Feeds prebuilt page views to a ViewPager. instantiateItem adds the view at the position to the
 * container and returns that view as the page key, and destroyItem removes it again. The same view
 * objects are therefore reused, not rebuilt.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * Pages of the chat emoji panel: page i is the i-th given view (a face grid) of the pager.
 */
@ModuleAnnotation("APP")
public class FacePageAdeapter extends PagerAdapter {

    private final List<View> pages;

    public FacePageAdeapter(List<View> pages, ViewPager viewPager) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the view itself, so identity is the match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
