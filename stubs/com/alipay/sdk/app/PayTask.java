// Stands in for Alipay's SDK (com.alipay.sdk.app.PayTask), which no registry serves. Billing is not rebuilt:
// every payment answers unpaid (resultStatus 6001, cancelled by the user) without contacting anything.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
