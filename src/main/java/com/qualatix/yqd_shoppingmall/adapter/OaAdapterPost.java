package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Tags of the OA screens (departments, positions, approval types): the same selectable tags as
 * {@link Adapter_pop}.
 *
 * @param <T> item type, shown by toString()
 */
@ModuleAnnotation("APP")
public class OaAdapterPost<T> extends Adapter_pop<T> {

    public OaAdapterPost(Context context) {
        super(context);
    }
}
