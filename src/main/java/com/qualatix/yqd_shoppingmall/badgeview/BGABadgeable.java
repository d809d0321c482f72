package com.qualatix.yqd_shoppingmall.badgeview;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * A view that can carry a badge, drawn by its {@link BGABadgeViewHelper}.
 */
@ModuleAnnotation("APP")
public interface BGABadgeable {
    /**
     * Shows a badge with this text (a count such as "3").
     */
    void showTextBadge(String badgeText);

    void hiddenBadge();

    BGABadgeViewHelper getBadgeViewHelper();
}
