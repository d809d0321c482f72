package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;

import com.qualatix.yqd_shoppingmall.addpic.GridViewAdapter;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * Grid of a bargain activity's pictures: the cells of {@link GridViewAdapter} with up to 5
 * pictures. detleType 2 is viewing, where no add cell is shown.
 */
@ModuleAnnotation("APP")
public class AdapterBargain extends GridViewAdapter {

    public AdapterBargain(Context context, List<String> list, int detleType) {
        super(context, list, detleType == 2 ? 0 : 5);
    }
}
