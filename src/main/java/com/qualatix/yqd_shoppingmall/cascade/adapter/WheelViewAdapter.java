package com.qualatix.yqd_shoppingmall.cascade.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 轮视图adapter
 */
@ModuleAnnotation("APP")
public interface WheelViewAdapter {
    /**
     * 获取有多少个items
     *
     * @return 下拉items的数量
     */
    public int getItemsCount();

    /**
     * 获取 item 对应的view，与ListView类似
     *
     * @param index       item的顺序
     * @param convertView item的view，为null时，需要初始化，不为null可以直接使用。
     * @param parent      WheelView
     * @return item的view。
     */
    public View getItem(int index, View convertView, ViewGroup parent);

    /**
     * 获取空的view，当滑到顶部或者底部时需要的一个空白view。
     *
     * @param convertView item的view，为null时，需要初始化，不为null可以直接使用。
     * @param parent      WheelView
     * @return 空的view
     */
    public View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * 注册注册数据视图的观察者。
     *
     * @param observer 注册的观察者
     */
    public void registerDataSetObserver(DataSetObserver observer);

    /**
     * 注销注册数据视图的观察者。
     *
     * @param observer 注册的观察者
     */
    public void unregisterDataSetObserver(DataSetObserver observer);
}
