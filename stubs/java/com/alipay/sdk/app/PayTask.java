// Stand-in for the Alipay app payment SDK (com.alipay.sdk.app.PayTask): payment is an outside
// service that is not rebuilt. It records the order string it was asked to pay and answers
// resultStatus 6001 (not paid), as a payment the user did not complete.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayTask {
    public static final List<String> asked = new ArrayList<>();

    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        asked.add(orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户取消");
        result.put("result", "");
        return result;
    }
}
