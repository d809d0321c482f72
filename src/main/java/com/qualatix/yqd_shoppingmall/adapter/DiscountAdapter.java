package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;

import com.qualatix.yqd_shoppingmall.been.ActiveDetail;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * Editable rules of a discount activity: the same amount rows as {@link FullSubtractionAdapter}.
 */
@ModuleAnnotation("APP")
public class DiscountAdapter extends FullSubtractionAdapter {

    public DiscountAdapter(Context context, List<ActiveDetail.BodyBean.ListBean> datas) {
        super(context, datas);
    }
}
