package com.qualatix.yqd_shoppingmall.activity.luckydraw.activity;

import com.qualatix.yqd_shoppingmall.activity.bargaining.OrderActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 中奖记录 of one lucky draw ("id", a String): tabs not yet redeemed and redeemed.
 */
@ModuleAnnotation("APP")
public class LotteryRecordActivity extends OrderActivity {

    public LotteryRecordActivity() {
        title = "中奖记录";
        tiltles = new String[] {"未核销", "已核销"};
        mode = 29;
        idExtra = "id";
    }
}
