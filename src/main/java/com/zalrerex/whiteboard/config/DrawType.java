/*
 * Integer codes for the whiteboard's drawing modes, plus the courseware container's size (800x600)
 * and vertical offset. CBitmap uses the image mode, and it centres or fits loaded images within
 * the container's width and height.
 */
package com.zalrerex.whiteboard.config;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("libwhiteboard.jar")
public class DrawType {
    //画笔
    public final static int DRAW_PATH_MODE = 0;
    //画线
    public final static int DRAW_LINE_MODE = 1;
    //画矩形
    public final static int DRAW_RECTANGLE_MODE = 2;
    //画椭圆
    public final static int DRAW_OVAL_MODE = 3;
    //画箭头
    public static final int DRAW_ARROW_MODE = 4;
    //打字
    public final static int DRAW_TEXT_MODE = 5;
    //虚线
    public static final int DRAW_DOTTED_LINE_MODE = 6;
    /**
     * Image mode, set by every CBitmap constructor.
     */
    public static final int DRAW_IMAGE_MODE = 7;
    //擦除模式
    public final static int DRAW_CLEAR_MODE = 15;
    //课件容器宽度
    public final static float PPTCONTAINER_WIDTH = 800;
    //课件容器高度
    public final static float PPTCONTAINER_HEIGHT = 600;
    //课件纵偏移量
    public final static float PPTCONTAINER_OFF_Y = 20;
}
