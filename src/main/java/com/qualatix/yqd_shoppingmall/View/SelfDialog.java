package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * The first version of {@link SelfDialog3}, kept under its own name for its caller: same title,
 * message, yes/no buttons and listener interfaces.
 */
@ModuleAnnotation("APP")
public class SelfDialog extends SelfDialog3 {

    public SelfDialog(Context context, boolean showEdit) {
        super(context, showEdit);
    }
}
