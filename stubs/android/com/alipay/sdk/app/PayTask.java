/*
 * Stand-in for the Alipay SDK's pay call (a billing service, not rebuilt here). It takes no money
 * and answers that the payment was cancelled; only a test's own call to answerPaid makes it answer
 * paid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    private static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    /** For tests only: makes later pay calls answer paid (true) or cancelled (false). */
    public static void answerPaid(boolean answer) {
        paid = answer;
    }

    /** Blocks like the real call; returns resultStatus={..};result={..};memo={..}. */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        if (paid) {
            return "resultStatus={9000};result={" + orderInfo + "&success=\"true\"};memo={}";
        }
        return "resultStatus={6001};result={};memo={用户中途取消}";
    }
}
