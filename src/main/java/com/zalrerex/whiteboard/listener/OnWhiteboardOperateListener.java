package com.zalrerex.whiteboard.listener;

import com.zalrerex.whiteboard.drawable.CDrawable;
import com.zalrerex.whiteboard.model.PageBean;

/**
 * 白板操作监听器
 */
public interface OnWhiteboardOperateListener {

    /**
     * 翻页成功后回调
     * @param page 页码信息
     * @param pptTotal 唯一标识
     * @param hasAnimation 是否有翻页动画 true 有 false 无
     * @param duration 动画时长
     * @param delay 延迟时长
     */
    void gotoPage(PageBean page, int pptTotal, boolean hasAnimation, float duration, float delay);

    /**
     * 画笔、橡皮操作数据
     *
     * @param pptTotal 唯一标识
     * @param drawData 画笔、橡皮数据
     */
    void addDrawData(int pptTotal, CDrawable drawData);

}
