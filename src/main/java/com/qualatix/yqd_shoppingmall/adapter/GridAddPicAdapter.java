package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;

import com.qualatix.yqd_shoppingmall.addpic.GridViewAdapter;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * Grid of the goods detail pictures: the cells of {@link GridViewAdapter} with up to 8 pictures.
 */
@ModuleAnnotation("APP")
public class GridAddPicAdapter extends GridViewAdapter {

    public GridAddPicAdapter(Context context, List<String> list) {
        super(context, list, 8);
    }
}
