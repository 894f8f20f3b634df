/*
 * The activity both builds the pay task and posts the outcome back to the main thread. The
 * callback field is read only when that outcome is posted. A callback set after pay has started
 * therefore still receives the result.
 */
package com.pay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Alipay app payment. The SDK call blocks, so it runs on its own thread; the outcome comes back on
 * the main thread.
 */
public class AliPayUtils {
    private final Activity activity;
    private AliPayStatesCallBack callBack;

    public AliPayUtils(Activity activity) {
        this.activity = activity;
    }

    public void setAliPayStatesCallBack(AliPayStatesCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Only resultStatus "9000" counts as paid.
     */
    public void pay(String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Blocks this worker thread until the payment flow returns its result map.
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // Any other status, or a missing one, counts as failure.
                boolean paid = "9000".equals(result.get("resultStatus"));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Without a callback the outcome is dropped.
                        if (callBack == null) {
                            return;
                        }
                        if (paid) {
                            callBack.onPaySuccess();
                        } else {
                            callBack.onPayFail();
                        }
                    }
                });
            }
        }).start();
    }

    public interface AliPayStatesCallBack {
        void onPaySuccess();

        void onPayFail();
    }
}
