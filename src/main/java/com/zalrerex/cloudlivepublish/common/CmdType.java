/*
 * Holds the integer codes that go into live commands: page operation codes, whiteboard drawing
 * types and camera commands. getDrawType converts a whiteboard tool index into its drawing code.
 */
package com.zalrerex.cloudlivepublish.common;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class CmdType {
    /**
     * CmdSender.clearPPT sends OPT_CODE_PRELOAD_CLEAR_DRAW when it clears a page's strokes.
     */
    public static int OPT_CODE__PAGE_CLEAN    = 1;
    public static int OPT_CODE_PRELOAD_CLEAR_DRAW   = 3;
    public static int OPT_CODE_PRELOAD_NEXT_PAGE    = 8;
    public static int OPT_CODE_LOAD_PAGE            = 0;
    /*画笔类型 start*/
    public static int DRAW_TEXT          = 15;
    public static int DRAW_CIRCLE        = 16;
    public static int DRAW_RECT          = 17;
    public static int DRAW_LINE          = 18;
    public static int DRAW_ARRAW         = 19;
    public static int DRAW_DOTTED_LINE   = 21;
    public static int DRAW_OPT           = 25;
    public static int ADD_IMAGE          = 11;
    public static int SLIDER_PRELOAD_PAGE = 1111;
    public static int SLIDER_GOTO_PAGE    = 51;
    /*画笔类型 end*/

    public static int OPEN_CAMERA         = 101;
    public static int CLOSE_CAMERA        = 102;
    public static int START_CAMERA_VIDEO  = 103;
    public static int STOP_CAMERA_VIDEO   = 104;

    /**
     * Maps tool indices 0 to 7 (disabled, pen, rectangle, circle, arrow, text, dashed line, image)
     * to drawing codes, so 4 gives DRAW_ARRAW, 19; any other index returns 0.
     */
    public static int getDrawType(int drawType) {
        int resultType = 0;
        switch (drawType) {
            case 0://禁用
                resultType = DRAW_OPT;
                break;
            case 1://画笔
                resultType = DRAW_LINE;
                break;
            case 2://矩形
                resultType = DRAW_RECT;
                break;
            case 3://圆
                resultType = DRAW_CIRCLE;
                break;
            case 4://箭头
                resultType = DRAW_ARRAW;
                break;
            case 5://文字
                resultType = DRAW_TEXT;
                break;
            case 6://虚线
                resultType = DRAW_DOTTED_LINE;
                break;
            case 7://图片
                resultType = ADD_IMAGE;
                break;
        }
        return resultType;
    }
}
