/*
 * Coordinates the whiteboard's image view and three fabric views (watch, draw, image). It sizes
 * them from the container and keeps local drawing in sync with the cache and the sending core.
 * Layout flows scheduleLayout → LayoutUpdateTask → updatePageSize → updateLayout. That path
 * computes scaleRatio (view pixels per page unit), clip bounds and a page frame, and writes sizes
 * and ratios into the static WBConfig. addDrawable and commitSelectedDrawables show a drawing,
 * store it in DrawDataCacher and its undo list under drawCore's current page, and pass it to
 * drawCore.sendDrawData. Both do nothing until setDrawEnabled(true), because the constructor
 * disables drawing.
 */
package com.zalrerex.whiteboard.presenter;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;
import com.zalrerex.common.utils.HandlerUtils;
import com.zalrerex.whiteboard.config.WBConfig;
import com.zalrerex.whiteboard.drawable.CDrawable;
import com.zalrerex.whiteboard.drawable.CDrawableGroup;
import com.zalrerex.whiteboard.listener.OnLoadImageErrorListener;
import com.zalrerex.whiteboard.listener.OnPageChangeListener;
import com.zalrerex.whiteboard.listener.OnPageLayoutListener;
import com.zalrerex.whiteboard.listener.OnRedoableEditListener;
import com.zalrerex.whiteboard.listener.OnUndoableEditListener;
import com.zalrerex.whiteboard.listener.OnWhiteboardOperateListener;
import com.zalrerex.whiteboard.listener.OnWhiteboardPageFrameListener;
import com.zalrerex.whiteboard.model.DrawDataCacher;
import com.zalrerex.whiteboard.model.PageBean;
import com.zalrerex.whiteboard.presenter.draw.DrawWhiteboardCore;
import com.zalrerex.whiteboard.presenter.draw.UndoRedoHandler;
import com.zalrerex.whiteboard.view.DrawFabricView;
import com.zalrerex.whiteboard.view.FabricView;
import com.zalrerex.whiteboard.view.WhiteBoardView;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WhiteboardPresenter {
    /**
     * Target box computed by updatePageSize: the container height at a 4:3 width.
     */
    int pptWidth;
    int pptHeight;
    int pageWidth = 0;  //文稿宽度
    int pageHeight = 0;   //文稿高度
    int containerWidth = 0;
    int containerHeight = 0;
    /**
     * -1 means not set yet, and updateLayout does nothing in that state. The value 1 selects the
     * fixed mode, where scaleRatio is pptWidth/800.
     */
    int contentType = -1;
    View contentView;  //白板的第一个子View
    /**
     * A static field, so every constructor overwrites it with the device's scaled touch slop and
     * all instances share the latest value.
     */
    private static float touchSlop = 8f;  //滑动检测阀值
    private float downX = 0, downY = 0; //触屏按下是相对于白板顶点的相对坐标
    private Context context;
    private WhiteBoardView whiteBoardView;
    private ImageView imageView;
    private FabricView watchFabricView;
    private DrawFabricView drawFabricView;
    private FabricView imageFabricView;
    private float scaleRatio = 1.0f;
    private Drawable backgroundDrawable = null;
    private DrawWhiteboardCore drawCore;
    private DrawDataCacher drawDataCacher;
    private UndoRedoHandler undoRedoHandler;
    private OnWhiteboardPageFrameListener pageFrameListener;
    private Target imageTarget = null;
    private TextInputController textInputController;
    private OnPageLayoutListener pageLayoutListener;
    private boolean scrollable;
    private boolean shouldScrollToOffset = false;
    /**
     * Stored in page units; each use multiplies it by scaleRatio to get pixels.
     */
    private float scrollOffset = 0;

    private int currentPageIndex = -1;
    private AtomicBoolean loadingFlag = new AtomicBoolean(false);
    private boolean drawEnabled = false;

    public WhiteboardPresenter(boolean isDrawData, WhiteBoardView whiteBoardView) {
        this.context = whiteBoardView.getContext();
        this.whiteBoardView = whiteBoardView;
        this.imageView = whiteBoardView.getImageView();
        this.watchFabricView = whiteBoardView.getWatchFabricView();
        this.drawFabricView = whiteBoardView.getDrawFabricView();
        this.imageFabricView = whiteBoardView.getImageFabricView();
        // The first child is the view whose size LayoutUpdateTask reads as the container size.
        this.contentView = this.whiteBoardView.getChildAt(0);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Drawing stays disabled until a caller turns it on, so early touches add nothing.
        setDrawEnabled(false);
        drawDataCacher = new DrawDataCacher();
        // TextInputController reads its views back through getWhiteBoardView, so whiteBoardView
        // must be assigned before this line. drawDataCacher is created before drawCore because
        // drawCore is given it.
        textInputController = new TextInputController(this);
        drawCore = new DrawWhiteboardCore(context,this,drawDataCacher);
        undoRedoHandler = new UndoRedoHandler();
    }

    /**
     * 按容器高度以4:3的宽高比计算文稿尺寸
     */
    static void updatePageSize(WhiteboardPresenter presenter) {
        // Shifting left by 2 multiplies by 4, then integer division by 3 follows. For example,
        // height 600 gives width 800, and height 601 gives 2404/3 = 801.
        presenter.pptHeight = presenter.containerHeight;
        presenter.pptWidth = (presenter.containerHeight << 2) / 3;
        // Only mode 1 copies the box into pageWidth/pageHeight; other modes keep whatever those
        // fields already hold.
        if (presenter.contentType == 1) {
            presenter.pageWidth = presenter.pptWidth;
            presenter.pageHeight = presenter.pptHeight;
        }
    }

    public void scheduleLayout() {
        // The 100 ms delay on the main thread lets the view finish measuring before its size is
        // read.
        HandlerUtils.getMainHandler().postDelayed(new LayoutUpdateTask(this), 100);
    }

    /**
     * 延迟滚动白板到指定偏移
     * @param scrollY 滚动距离
     */
    public void scrollToOffset(float index, float scrollY) {
        // The offset is stored even when no scroll is posted, so later updateLayout passes reuse
        // it. For example, 200 at ratio 1.5 is 300 px, and nothing is posted if contentView is
        // already at 300.
        scrollOffset = scrollY;
        int scrollHeight = (int) (scrollOffset * scaleRatio);
        if (contentView.getScrollY() == scrollHeight) {
            return;
        }

        HandlerUtils.getMainHandler().postDelayed(new ScrollOffsetTask(this, index, scrollHeight), 100);
    }

    /**
     * width and height are the document's own size. A zero side, or an unset contentType, leaves
     * the current layout as it is.
     */
    public void updateLayout(int width, int height) {
        if (width == 0 || height == 0) {
            return;
        } else if (contentType == -1) {
            return;
        }
        // The translation and both scroll flags are reset, so they reflect only this pass.
        WBConfig.translate_x = 0;
        WBConfig.translate_y = 0;
        scrollable = false;
        shouldScrollToOffset = false;
        FrameLayout.LayoutParams imageLayoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        imageLayoutParams.gravity = Gravity.CENTER;
        FrameLayout.LayoutParams fabricLayoutParams = (FrameLayout.LayoutParams) watchFabricView.getLayoutParams();
        fabricLayoutParams.gravity = Gravity.CENTER;
        float pptWidth = this.pptWidth;
        float pptHeight = this.pptHeight;
        if (contentType == 1) {
            // For example, a box 1200 wide gives scale 1.5 against the fixed 800-unit width.
            scaleRatio = pptWidth / 800.0F;
        } else if (width * 3 / 4 < height) {
            /*高宽比大于3:4时看做长图,
            *宽度减去容器宽度的2.5%后顶部对齐，超出部分上下滚动
            */
            scrollable = true;
            // This branch is taken when the document is taller than 3/4 of its width. For example,
            // document 1000×2000 with container width 1000 and box width 800: the width becomes
            // 775, the scale 0.775 and the height 1550, which scrolls.
            pptWidth -= containerWidth * 0.025F;
            imageLayoutParams.gravity = Gravity.CENTER | Gravity.TOP;
            fabricLayoutParams.gravity = Gravity.CENTER | Gravity.TOP;
            scaleRatio = (pptWidth / width);
            pptHeight = height * scaleRatio;
        } else {
            // The box is enlarged only when it is narrower than the container. For example,
            // container 1280×600, box 800×600, document 1600×800: fitted 400, rx 1.6, ry 1.5.
            // Since 640 > 600 it scales by ry to 1200×900. A 1600×600 document instead takes rx
            // and becomes 1280 wide.
            if (this.pptWidth < containerWidth) {
                float fittedHeight = (pptWidth / width) * height;
                float rx = ((float) containerWidth / pptWidth);
                float ry = containerHeight / fittedHeight;
                if (fittedHeight * rx > containerHeight) {
                    pptHeight *= ry;
                    pptWidth *= ry;
                } else {
                    pptHeight *= rx;
                    pptWidth = containerWidth;
                }
            }
            scaleRatio = (pptWidth / width);
            // For example, a width of 1600 gives 0.5; only this branch updates the value.
            WBConfig.cmdPPTRatio = 800.0F / width;
            // Only this branch restores a stored scroll offset inside the fabric views.
            if (scrollOffset != 0) {
                shouldScrollToOffset = true;
            }
        }
        int iWidth = Math.round(pptWidth);
        int iHeight = Math.round(pptHeight);

        //白板顶点坐标
        Rect rect = new Rect();

        // The content (document × scale) is centred in the rounded box, and the fabric views are
        // clipped to it. For example, box 1200×900 with content 1200×600 gives padHeight 150. All
        // three views share a clip rect measured from drawFabricView's position.
        if (contentType != 1) {
            Rect clipRect = new Rect();
            float w = width * scaleRatio;
            float h = height * scaleRatio;
            float padWidth = ((float) iWidth - w) * 0.5f;
            float padHeight = ((float) iHeight - h) * 0.5f;
            clipRect.left = drawFabricView.getLeft() + (int) padWidth;
            clipRect.right = clipRect.left + (int) w;
            clipRect.top = drawFabricView.getTop() + (int) padHeight;
            clipRect.bottom = clipRect.top + (int) h;
            drawFabricView.setClipBounds(clipRect);
            watchFabricView.setClipBounds(clipRect);
            imageFabricView.setClipBounds(clipRect);

            // The frame is the content rectangle in container coordinates. It is clamped at 0 when
            // the content is larger than the container, as with a long image.
            int rLeft = Math.max((containerWidth - (int) w) / 2, 0);
            int rTop = Math.max((containerHeight - (int) h) / 2, 0);
            rect.left = rLeft;
            rect.top = rTop;
            rect.right = rLeft + (int) w;
            rect.bottom = rTop + (int) h;

        } else {
            drawFabricView.setClipBounds(null);
            watchFabricView.setClipBounds(null);
            imageFabricView.setClipBounds(null);
            // In mode 1 nothing is clipped and the frame is the box itself, centred; it goes
            // negative if the box is larger than the container.
            int pageLeft = (containerWidth - iWidth) / 2;
            int pageTop = (containerHeight - iHeight) / 2;
            rect.left = pageLeft;
            rect.top = pageTop;
            rect.right = pageLeft + iWidth;
            rect.bottom = pageTop + iHeight;

        }

        // These WBConfig values are static, so the most recent layout of any presenter is what
        // other code reads.
        WBConfig.fabricViewWidth = iWidth;
        WBConfig.fabricViewHeight = iHeight;
        WBConfig.cmdDrawRatio = scaleRatio;

        imageLayoutParams.width = iWidth;
        imageLayoutParams.height = iHeight;
        imageView.setLayoutParams(imageLayoutParams);

        fabricLayoutParams.width = iWidth;
        fabricLayoutParams.height = iHeight;
        watchFabricView.setLayoutParams(fabricLayoutParams);
        // All three fabric views share one LayoutParams object, so a later change to it affects
        // all three.
        drawFabricView.setLayoutParams(fabricLayoutParams);
        imageFabricView.setLayoutParams(fabricLayoutParams);
        watchFabricView.setScaleRatio(scaleRatio);
        drawFabricView.setScaleRatio(scaleRatio);
        imageFabricView.setScaleRatio(scaleRatio);

        // In the fitting branch the offset scrolls the fabric views themselves and contentView
        // returns to 0. Otherwise the fabric views are reset and the offset goes to
        // scrollToOffset, which posts only when contentView is not already there.
        if (shouldScrollToOffset) {
            watchFabricView.setScrollY((int)(scrollOffset * scaleRatio));
            drawFabricView.setScrollY((int)(scrollOffset * scaleRatio));
            imageFabricView.setScrollY((int)(scrollOffset * scaleRatio));
            contentView.setScrollY(0);
        } else {
            if (watchFabricView.getScrollY() != 0) {
                watchFabricView.setScrollY(0);
            }
            if (drawFabricView.getScrollY() != 0) {
                drawFabricView.setScrollY(0);
            }
            if (imageFabricView.getScrollY() != 0) {
                imageFabricView.setScrollY(0);
            }
            scrollToOffset(0, scrollOffset);
        }
        // Listeners are called only after all sizes and scales have been applied.
        if (pageFrameListener != null) {
            pageFrameListener.onWhiteboardPageFrame(rect);
        }

        if (pageLayoutListener != null) {
            pageLayoutListener.onPageLayout((int)scrollOffset, scrollable, iWidth, iHeight, containerWidth, containerHeight);
        }
    }

    /**
     * 将选择范围内的绘图添加到远端和缓存中
     */
    public void commitSelectedDrawables(RectF rect) {
        if (watchFabricView == null) {
            return;
        }
        // The selection is made before the enabled check, so it runs even when drawing is
        // disabled.
        CDrawableGroup group = watchFabricView.selectDrawables(rect);//watchFabricView获取选择区域内的绘图
        if (group == null || drawDataCacher == null) {
            return;
        } else if (!drawEnabled) {
            return;
        }
        // Re-reads the page from drawCore on every call, so data goes to the page shown now.
        currentPageIndex = drawCore.getCurrentPageIndex();
        // The undo list gets the group as one entry, while its members are cached one by one and
        // sent as a single group.
        drawDataCacher.addUndoDrawData(currentPageIndex, group);
        List<CDrawable> drawablesList = group.getDrawablesList();
        for (CDrawable drawable : drawablesList) {
            drawDataCacher.addDrawData(currentPageIndex, drawable);
        }
        //发送Modify数据到远端
        drawCore.sendDrawData(currentPageIndex, group);

        // The undo and redo states come from the watch view's list sizes after the change.
        if (undoRedoHandler != null) {
            undoRedoHandler.updateUndoStatus(watchFabricView.getUndoListSize() > 0);
            undoRedoHandler.updateRedoStatus(watchFabricView.getRedoListSize() > 0);
        }
    }

    public void setBackgroundDrawable(Drawable drawable) {
        backgroundDrawable = drawable;
    }

    /**
     * 添加绘图到观看视图，缓存并发送
     */
    public void addDrawable(CDrawable drawable) {
        if (watchFabricView == null) {
            return;
        } else if (drawable == null || drawDataCacher == null) {
            return;
        } else if (!drawEnabled) {
            return;
        }

        // Order: show the drawing, cache it under the current page, record it for undo, then send
        // it.
        watchFabricView.addDrawable(drawable);
        currentPageIndex = drawCore.getCurrentPageIndex();
        drawDataCacher.addDrawData(currentPageIndex, drawable);
        drawDataCacher.addUndoDrawData(currentPageIndex, drawable);
        //发送添加数据到远端
        drawCore.sendDrawData(currentPageIndex, drawable);

        if (undoRedoHandler != null) {
            // Only the undo state is refreshed here; the redo state is left unchanged.
            undoRedoHandler.updateUndoStatus(watchFabricView.getUndoListSize() > 0);
        }
    }

    public void setOnLoadImageErrorListener(OnLoadImageErrorListener listener) {
        drawCore.setOnLoadImageErrorListener(listener);
    }

    /**
     * 翻页监听
     * @param listener 翻页监听器
     */
    public void setOnPageChangeListener (OnPageChangeListener listener){
        if (drawCore != null)
            drawCore.setOnPageChangeListener(listener);
    }

    /**
     * 页面排版监听器
     * @param listener 页面排版监听器
     */
    public void setOnPageLayoutListener(OnPageLayoutListener listener) {
        this.pageLayoutListener = listener;
    }

    /**
     * 白板重做监听
     * @param listener 重做监听器
     */
    public void setOnRedoableEditListener(OnRedoableEditListener listener) {
        if(undoRedoHandler != null)
            undoRedoHandler.setOnRedoableEditListener(listener);
    }

    /**
     * 白板撤销监听
     * @param listener 撤销监听器
     */
    public void setOnUndoableEditListener(OnUndoableEditListener listener) {
        if(undoRedoHandler != null)
            undoRedoHandler.setOnUndoableEditListener(listener);
    }

    /**
     * 白板操作监听器
     * @param listener 白板操作监听器
     */
    public void setOnWhiteboardOperateListener(OnWhiteboardOperateListener listener){
        drawCore.setOnOperateListener(listener);
    }

    /**
     * 白板外框改变监听
     * @param listener 白板外框改变监听
     */
    public void setOnWhiteboardPageFrameListener(OnWhiteboardPageFrameListener listener) {
        this.pageFrameListener = listener;
    }

    public void setDrawEnabled(boolean enable) {
        drawEnabled = enable;
    }

    public boolean handleTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        // A touch that starts at a screen edge is ignored.
        if (action == MotionEvent.ACTION_DOWN && ev.getEdgeFlags() != 0) {
            return false;
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // DOWN has no break and falls through to MOVE: it records the start point and
                // returns false, so other handlers still see the gesture.
                downX = ev.getX();
                downY = ev.getY();
            case MotionEvent.ACTION_MOVE:
                return false;
            case MotionEvent.ACTION_UP:
                float offsetX = Math.abs(downX - ev.getX());
                float offsetY = Math.abs(downY - ev.getY());
                // 5 为文字绘制类型
                if (drawFabricView.getDrawType() != 5) {
                    hideTextInput();
                    if (whiteBoardView.isClickable() && offsetX <= touchSlop && offsetY <= touchSlop) {
                        if (whiteBoardView.isFocusable() &&
                                whiteBoardView.isFocusableInTouchMode() &&
                                !whiteBoardView.isFocused()) {
                            whiteBoardView.requestFocus();
                        }
                        // The click goes to the board and then its parent, and true is returned
                        // only in this case.
                        whiteBoardView.performClick();
                        ViewGroup parent = (ViewGroup) whiteBoardView.getParent();
                        if (parent != null) {
                            parent.performClick();
                        }
                        return true;
                    }
                }
                break;
            default:
                return false;
        }
        return false;
    }

    public final float getScaleRatio() {
        return scaleRatio;
    }

    public boolean handleTextTouchEvent(MotionEvent motionEvent) {
        if(textInputController == null){
            return false;
        }
        return textInputController.handleTouchEvent(motionEvent);
    }

    public void scrollYTo(int scrollHeight) {
        // Scrolling is passed on only when the last layout took the long-image (scrollable)
        // branch.
        if (scrollable) {
            if (drawCore == null)
                return;
            drawCore.yScrollTo(scrollHeight);
        }
    }

    public int getCurrentPageIndex(){
        return drawCore.getCurrentPageIndex();
    }

    public int getTotalPage(){
        return drawCore.getTotalPage();
    }

    public List<PageBean> getPageInfoList(){
        return drawCore.getPageInfoList();
    }

    public PageBean getCurrentPageInfo(){
        return drawCore.getCurrentPageInfo();
    }

    public WhiteBoardView getWhiteBoardView() {
        return this.whiteBoardView;
    }

    public void hideTextInput() {
        if(textInputController != null)
            textInputController.hideTextInput();
    }
}
