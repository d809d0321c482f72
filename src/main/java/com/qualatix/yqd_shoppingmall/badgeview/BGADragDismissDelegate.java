/*
 * Declares one callback, onDismiss, which hands an implementer the BGABadgeable it concerns.
 */
package com.qualatix.yqd_shoppingmall.badgeview;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 拖拽消失的代理
 */
@ModuleAnnotation("APP")
public interface BGADragDismissDelegate {
    void onDismiss(BGABadgeable badgeable);
}
