package com.qualatix.yqd_shoppingmall.activity.bargaining;

import android.os.Bundle;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * The paid orders of one ID by verification state (slt_type 2): tab 0 not yet verified, tab 1
 * verified. The tab's value goes to the request as it is.
 */
@ModuleAnnotation("APP")
public class verificationFragment extends OrderFragment {

    {
        sltType = 2;
    }

    @Override
    protected void getData(Bundle bundle) {
        super.getData(bundle);
        status = bundle.getInt("status", 0);
    }
}
