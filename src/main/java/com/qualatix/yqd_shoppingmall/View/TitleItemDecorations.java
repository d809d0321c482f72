package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * Letter group titles for the agency contact lists, which have no header rows: the same bars as
 * {@link SuspensionDecoration}.
 */
@ModuleAnnotation("APP")
public class TitleItemDecorations extends SuspensionDecoration {

    public TitleItemDecorations(Context context, List<?> datas) {
        super(context, datas);
    }
}
