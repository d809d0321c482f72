package com.qualatix.yqd_shoppingmall.activity.bargaining;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Verification records with two tabs, not yet verified and verified. ID (a String) names the
 * campaign; status 0 is a bargain, any other value a distribution campaign.
 */
@ModuleAnnotation("APP")
public class verificationActivity extends OrderActivity {

    public verificationActivity() {
        title = "核销记录";
        tiltles = new String[] {"待核销", "已核销"};
        mode = 32;
    }
}
