package com.qualatix.yqd_shoppingmall.crm.activity.adapter;

import android.content.Context;

import com.qualatix.yqd_shoppingmall.View.SuspensionDecoration;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * Letter group titles of the CRM customer lists (member, potential and follow-up customers); the
 * bars of {@link SuspensionDecoration}, typed for the CRM screens' chained calls.
 */
@ModuleAnnotation("APP")
public class CrmSuspensionDecoration extends SuspensionDecoration {

    public CrmSuspensionDecoration(Context context, List<?> datas) {
        super(context, datas);
    }

    @Override
    public CrmSuspensionDecoration setmDatas(List<?> datas) {
        super.setmDatas(datas);
        return this;
    }

    @Override
    public CrmSuspensionDecoration setHeaderViewCount(int headerViewCount) {
        super.setHeaderViewCount(headerViewCount);
        return this;
    }
}
