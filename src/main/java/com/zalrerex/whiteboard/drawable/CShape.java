package com.zalrerex.whiteboard.drawable;

/**
 * 形状基类
 *
 */
public abstract class CShape extends CDrawable {
}
