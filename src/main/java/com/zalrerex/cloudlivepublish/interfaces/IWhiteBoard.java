/*
 * Declares the whiteboard presenter. It handles page navigation by index, pen settings as
 * getter/setter pairs, undo and redo, page data loading, scrolling, and sending operate commands
 * between start and stop calls. Listeners for layout, page change and undo/redo availability are
 * set one each. setWhiteboardView attaches the CloudWhiteBoardView the presenter drives.
 */
package com.zalrerex.cloudlivepublish.interfaces;

import com.zalrerex.cloudlivepublish.model.bean.DocDetailBean;
import com.zalrerex.whiteboard.listener.OnPageChangeListener;
import com.zalrerex.whiteboard.listener.OnPageLayoutListener;
import com.zalrerex.whiteboard.listener.OnRedoableEditListener;
import com.zalrerex.whiteboard.listener.OnUndoableEditListener;
import com.zalrerex.whiteboard.model.PageBean;
import com.zalrerex.whiteboard.view.CloudWhiteBoardView;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * 白板接口
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public interface IWhiteBoard {
    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface WhiteBoardPresenter {

        /**
         * Returns a boolean, so a caller can tell whether the move happened, for example at the
         * last page.
         */
        boolean nextPage();

        boolean prePage();

        int getTextSize();

        void setTextSize(int size);

        void setStrokeSize(int size);

        int getStrokeSize();

        void setPaintColor(int localColor);

        int getPaintColor();

        void setIsDraw(boolean isDraw);

        /**
         * drawType is an int whose values are not defined in this interface.
         */
        void setDrawType(int drawType);

        int getDrawType();

        /**
         * 获取当前往左移了多少个白板的距离
         *
         * @return
         */
        int getCurrentPage();

        /**
         * 获取白板总数
         *
         * @return
         */
        int getTotalPage();

        /**
         * 跳转到指定页
         *
         * @param page 0开始
         * @return true 成功， false, 失败
         */
        boolean gotoPage(int page);

        /**
         * Each listener uses a setter, so one instance per kind is held.
         */
        void setOnPageLayoutListener(OnPageLayoutListener onPageLayoutListener);

        void setOnPageChangeListener(OnPageChangeListener onPageChangeListener);

        void setOnUndoableEditListener(OnUndoableEditListener onUndoableEditListener);

        void setOnRedoableEditListener(OnRedoableEditListener onRedoableEditListener);

        /**
         * Undo and redo of drawing; availability is reported through the undoable and redoable
         * listeners.
         */
        void undoDrawable();

        void redoDrawable();

        void cleanPage();

        List<PageBean> getPageInfoList();

        void reset();

        /**
         * Three overloads add pages: one at a given page index, one from a DocDetailBean with
         * flags to switch pages and clear the list, and one from a PageBean list with a switch
         * flag.
         */
        void addPageDatas(int currentPage, List<PageBean> pageBeanList);

        void addPageDatas(DocDetailBean docDetailBean, boolean switchCurrentPage, boolean clearPageInfoList);

        void addPageDatas(List<PageBean> pageBeanList, boolean switchCurrentPage);

        void destroy();

        /**
         * Paired with stopSendOperateCommand to bracket when commands are sent.
         */
        void startSendOperateCommand();

        /**
         * setScrollable, scrollUp, scrollDown and setScrollOffset form the scroll controls.
         */
        void setScrollable(boolean scrollable);

        void scrollUp();

        void scrollDown();

        /**
         * Offset is given as a height in int.
         */
        void setScrollOffset(int offsetHeight);

        void stopSendOperateCommand();

        /**
         * 添加一页白板
         *
         * @param currentPage
         */
        void addWhiteBoard(int currentPage);

        /**
         * 添加白板之后是否发布动作
         *
         * @param currentPage
         * @param notifyView  true: 发布, false：不发布
         */
        void addWhiteBoard(int currentPage, boolean notifyView);

        /**
         * The view is attached by setter, so other calls rely on it being set first.
         */
        void setWhiteboardView(CloudWhiteBoardView whiteboardView);
    }
}
