/*
 * Lets a list item report whether a hovering header is shown and which tag it carries.
 */
package com.qualatix.yqd_shoppingmall.View;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 是否显示悬停的接口
 */
@ModuleAnnotation("APP")
public interface ISuspensionInterface {
     boolean isShowSuspension();

     String getSuspensionTag();
}
