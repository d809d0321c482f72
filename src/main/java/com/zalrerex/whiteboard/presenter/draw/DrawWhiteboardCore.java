/*
 * Keeps the whiteboard's page state and passes drawing and page-scroll events to an
 * OnWhiteboardOperateListener. The getters and yScrollTo share three pieces of state: the page
 * list, the current index into it, and a map of vertical scroll offsets keyed by page id.
 * yScrollTo records the offset for the current page and then reports the page, page number, PPT
 * mode and scroll through gotoPage. Neither sendDrawData nor yScrollTo forwards anything while
 * isDrawEnabled is false or no operate listener is set.
 */
package com.zalrerex.whiteboard.presenter.draw;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.util.SparseArrayCompat;

import com.zalrerex.whiteboard.config.WBConfig;
import com.zalrerex.whiteboard.drawable.CDrawable;
import com.zalrerex.whiteboard.listener.OnLoadImageErrorListener;
import com.zalrerex.whiteboard.listener.OnPageChangeListener;
import com.zalrerex.whiteboard.listener.OnWhiteboardOperateListener;
import com.zalrerex.whiteboard.model.DrawDataCacher;
import com.zalrerex.whiteboard.model.PageBean;
import com.zalrerex.whiteboard.presenter.WhiteboardPresenter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 负责在白板上
 * 添加画笔
 * 获取画笔
 * 以及页面处理
 */

public class DrawWhiteboardCore {
    private int defaultColor = Color.parseColor("#024e5c");//默认画笔颜色

    private Context context;
    /**
     * Index into pageInfoList. getCurrentPage uses it without a range check, so it must stay
     * within 0..size-1 whenever the list is non-empty.
     */
    private int currentPageIndex = 0;
    private int pageNumber = 0;//当前翻页的页数
    private static int DRAW_CMD = 10002;
    private static int DEFAULT_MODE = 1;

    private List<PageBean> pageInfoList;     //页面缓存信息列表
    /**
     * Keyed by page id from getCurrentPid, not by list index.
     */
    private SparseArrayCompat<Float> pageScrollPositions;//页面滚动的位置
    private List<Integer> pidList;           //页面id列表

    private DrawDataCacher drawDataCacher;   //绘画数据缓存者

    private OnWhiteboardOperateListener operateListener;
    private OnLoadImageErrorListener imageErrorListener;
    private OnPageChangeListener pageChangeListener;

    private WhiteboardPresenter presenter;

    boolean isPptMode = false;
    private float scrollY = 0;

    /**
     * 是否可以绘制
     */
    volatile boolean isDrawEnabled = false;
    Set<Integer> loadedPageIds = new HashSet<>();
    Set<Integer> pendingPageIds = new HashSet<>();

    public DrawWhiteboardCore(Context context, WhiteboardPresenter presenter, DrawDataCacher drawDataCacher) {
        this.context = context;
        this.presenter = presenter;
        this.drawDataCacher = drawDataCacher;

        pageScrollPositions = new SparseArrayCompat<>();
        pageInfoList = new ArrayList<>();
        pidList = new ArrayList<>();
    }

    private PageBean getCurrentPage() {
        // An empty list yields null, so getCurrentPid returns -1 and gotoPage in yScrollTo can
        // receive a null page.
        if (pageInfoList == null || pageInfoList.size() == 0) {
            return null;
        }

        return pageInfoList.get(currentPageIndex);
    }

    /**
     * 获取当前页
     */
    public int getCurrentPageIndex() {
        return currentPageIndex;
    }

    /**
     * 获取当前页
     */
    public PageBean getCurrentPageInfo() {
        return getPageInfo(currentPageIndex);
    }

    /**
     * 获取当前页pageId
     */
    public int getCurrentPid() {
        if (getCurrentPage() == null) {
            return -1;
        }
        return getCurrentPage().getPid();
    }

    /**
     * 获取指定页的文档信息
     */
    public PageBean getPageInfo(int index) {
        if (pageInfoList == null) {
            return null;
        }
        // Null is returned only when the list itself is null. An index outside 0..size-1 makes
        // List.get throw.
        return pageInfoList.get(index);
    }

    /**
     * 获取所有页的文档信息
     */
    public List<PageBean> getPageInfoList() {
        return pageInfoList;
    }

    public int getTotalPage() {
        if (pageInfoList == null) {
            return 0;
        } else {
            return pageInfoList.size();
        }
    }

    /**
     * 发送绘制数据
     */
    public void sendDrawData(int pageId, CDrawable drawable) {
        // Data arriving while drawing is disabled is dropped, not queued.
        if (!isDrawEnabled) {
            return;
        }

        if (operateListener == null) {
            return;
        }

        operateListener.addDrawData(pageId, drawable);
    }

    public void setOnLoadImageErrorListener(OnLoadImageErrorListener imageLoadError){
        this.imageErrorListener = imageLoadError;
    }

    public void setOnOperateListener(OnWhiteboardOperateListener operateListener) {
        this.operateListener = operateListener;
    }

    public void setOnPageChangeListener(OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    /**
     * PPT模式的滑动方法
     *
     * @param y
     */
    public void yScrollTo(float y) {
        scrollY = y;
        // Stored before the enabled check, so the offset is remembered even when it is not
        // forwarded. With no pages the key is -1.
        pageScrollPositions.put(getCurrentPid(), y);

        if (!isDrawEnabled) {
            return;
        }

        if (operateListener != null) {
            operateListener.gotoPage(getCurrentPage(), pageNumber, isPptMode, scrollY, WBConfig.cmdPPTRatio);
        }
    }
}
