/*
 * Builds an order string, signs it with RSA_PRIVATE, runs the SDK pay call on a worker thread and
 * returns the raw result through a Handler. The first alipayPay wraps the second with a handler
 * that toasts the outcome and may close the paying screen. PARTNER, SELLER and RSA_PRIVATE are
 * static, mutable and read when an order is built, so they must be set before paying.
 */
package com.ralletor.utils.alipay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.alipay.sdk.app.PayTask;
import com.ralletor.alipay.PayResult;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.utils.CommonUtils;

import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * 支付宝支付：商户号、收款账号与私钥由服务器随订单给出
 */
public class AlipayUtils {

    public static String PARTNER = "";
    public static String SELLER = "";
    public static String RSA_PRIVATE = "";

    /** what of the message that carries the raw pay result */
    public static final int SDK_PAY_FLAG = 1;

    /**
     * Pays and toasts the result; with finishOnPaid the screen in front closes once paid.
     */
    public static void alipayPay(String subject, String body, String price, String outTradeNo, final boolean finishOnPaid) {
        // Captured when the payment starts, so the screen finished later is the one that started
        // it, even if another screen is in front by then.
        final BaseActivity payScreen = BaseActivity.getInstance();
        // The no-argument Handler binds to the calling thread's looper, so this must be called
        // from a looper thread, normally the main one, where handleMessage then runs.
        alipayPay(subject, body, price, outTradeNo, finishOnPaid, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                String resultStatus = new PayResult((String) msg.obj).getResultStatus();
                // Only "9000" counts as paid and may close the screen; "8000" only reports a
                // pending result; anything else, including a null status, toasts failure.
                if (TextUtils.equals(resultStatus, "9000")) {
                    CommonUtils.showToast("支付成功");
                    if (finishOnPaid) {
                        payScreen.finish();
                    }
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    CommonUtils.showToast("支付结果确认中");
                } else {
                    CommonUtils.showToast("支付失败");
                }
            }
        });
    }

    /**
     * Builds and signs the order, runs the pay call off the main thread and hands its raw result
     * to the handler as what=SDK_PAY_FLAG.
     */
    public static void alipayPay(String subject, String body, String price, String outTradeNo, boolean finishOnPaid,
                                 final Handler handler) {
        String orderInfo = getOrderInfo(subject, body, price, outTradeNo);
        String sign = sign(orderInfo);
        try {
            // Base64 output can hold +, / and =, so it is URL-encoded before going into the quoted
            // field.
            sign = URLEncoder.encode(sign, "UTF-8");
        } catch (Exception e) {
        }
        final String payInfo = orderInfo + "&sign=\"" + sign + "\"&sign_type=\"RSA\"";
        // Read before the thread starts, so PayTask gets the screen that is in front at call time.
        final BaseActivity activity = BaseActivity.getInstance();
        // PayTask.pay blocks until it is done, so it runs on its own thread and sends the result
        // back through the handler.
        new Thread("alipay") {
            @Override
            public void run() {
                String result = new PayTask(activity).pay(payInfo, true);
                Message msg = handler.obtainMessage(SDK_PAY_FLAG, result);
                handler.sendMessage(msg);
            }
        }.start();
    }

    private static String getOrderInfo(String subject, String body, String price, String outTradeNo) {
        return "partner=\"" + PARTNER + "\"" + "&seller_id=\"" + SELLER + "\"" + "&out_trade_no=\"" + outTradeNo + "\""
                + "&subject=\"" + subject + "\"" + "&body=\"" + body + "\"" + "&total_fee=\"" + price + "\""
                + "&service=\"mobile.securitypay.pay\"" + "&payment_type=\"1\"" + "&_input_charset=\"utf-8\""
                + "&it_b_pay=\"30m\"";
    }

    /** RSA-SHA1 signature with RSA_PRIVATE (PKCS#8, Base64); empty when the key is unusable. */
    private static String sign(String content) {
        try {
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(RSA_PRIVATE, Base64.DEFAULT));
            Signature signature = Signature.getInstance("SHA1WithRSA");
            signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(keySpec));
            signature.update(content.getBytes("UTF-8"));
            // NO_WRAP keeps line breaks out of the signature, which has to sit on one line in
            // payInfo.
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
