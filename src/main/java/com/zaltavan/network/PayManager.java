/*
 * Drives payment for an order across the Alipay, WeChat, BANK_UNION, YiKaTong and bank-card
 * channels. startPay picks a channel, and a worker thread sends a PayRequest from buildPayRequest
 * with the shared lock held. PayCallback checks the server reply and either opens the channel's
 * SDK or posts a message code to the handler. handleResult, run by PayHandler, maps each code to a
 * toast and a PayResultListener call. Alipay takes a second hop: AliPayThread runs the SDK and
 * posts its result string back through the same handler.
 */
package com.zaltavan.network;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.g.paymode.PayRequest;
import com.g.paymode.PayResponse;
import com.order.site.OrderSite;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;
import com.yiqjk.wxapi.WXPayEntryActivity;
import com.zaltavan.MPBankActivity;
import com.zaltavan.MainActivity;
import com.zaltavan.SettlementActivity;
import com.zaltavan.rpc.AccountRpcTask;
import com.zaltavan.rpc.ResultCallback;
import com.zaltavan.util.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.PayInfo;
import com.elvolix.common.model.PayWay;
import com.elvolix.common.util.StringUtils;

import java.util.concurrent.locks.ReentrantLock;

public class PayManager {

    /**
     * tn is non-null only on YiKaTong and bank-card success, where it carries the server's return
     * string; channel is null on every failure except a bank-card 502.
     */
    public interface PayResultListener {
        public void onPayResult(String tn, PayWay.PayChannel channel, boolean success);
    }

    /**
     * Worker threads and PayCallback post message codes here, so handleResult runs on the thread
     * whose Looper the handler was bound to.
     */
    Handler handler;

    /**
     * Held by PayRequestThread and BankCardPayThread around each pay call, so pay requests from
     * one manager go out one at a time.
     */
    ReentrantLock lock = new ReentrantLock();

    MainActivity activity;

    private PayResultListener listener;

    private OrderSite payConfig;
    private AccountRpcTask payApi;

    // 1: the WeChat pay result is handed back to this activity
    private int mode = 0;

    public PayManager(MainActivity activity, PayResultListener listener) {
        this.activity = activity;
        this.listener = listener;
        // PayHandler uses Handler's no-argument constructor, which binds to the calling thread's
        // Looper, so the manager must be created on a thread that has one, such as the main
        // thread.
        getHandler();
    }

    /**
     * Only mode 1 changes behaviour, in the WeChat path, where it decides whether
     * WXPayEntryActivity.activity is set.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Stores the bank code mapped by PayWay.toBankCode from payWay.type, and for types with a
     * cashier also the label and remark. Each put is committed on its own; for a type without a
     * cashier the cashier keys keep whatever an earlier call wrote.
     */
    public static void saveBankInfo(PayWay payWay, SharedPreferences sp) {

        int bankcode = payWay.type;
        sp.edit().putInt("bankcode", PayWay.toBankCode(bankcode)).commit();

        if (PayWay.hasCashier(bankcode)) {
            sp.edit().putString("bank_cashier_name", payWay.label).commit();
            sp.edit().putString("bank_cashier_code", payWay.remark).commit();
        }
    }

    /**
     * The progress dialog is shown first; payId 40 maps to BANK_UNION, 46 to WeChat and 55 to bank
     * card with bankode. Any other id shows the dialog and starts no request.
     */
    public void startPay(int payId, String orderId, String bankode) {
        activity.showProcessDialog();
        switch (payId) {
            case 40:
                startBankUnionPay(orderId);
                break;
            case 46:
                startWeixinPay(orderId);
                break;

            case 47:
                //易卡通
                startYiKaTongPay(orderId);
                break;

            case 1:
                //支付宝
                startAliPay(orderId);
                break;

            case 55:
                startBankCardPay(orderId, bankode);
                break;


        }
    }

    /**
     * These four channel starters all go through PayRequestThread with no bank code; the channel
     * given to PayCallback decides how the reply is checked and which SDK opens.
     */
    public void startAliPay(String orderId) {
        sendRequest(orderId, new PayCallback(PayWay.PayChannel.Ali));
    }

    public void startBankUnionPay(String orderId) {
        sendRequest(orderId, new PayCallback(PayWay.PayChannel.BANK_UNION));
    }

    public void startWeixinPay(String orderId) {
        sendRequest(orderId, new PayCallback(PayWay.PayChannel.WeiXin));
    }

    public void startYiKaTongPay(String orderId) {
        sendRequest(orderId, new PayCallback(PayWay.PayChannel.YiKaTong));
    }

    /**
     * Bank-card pay skips sendRequest so that the bank code reaches buildPayRequest; its
     * PayCallback is created inside BankCardPayThread.
     */
    public void startBankCardPay(String orderId, String bankcode) {
        new BankCardPayThread(this, orderId, bankcode).start();

    }

    /**
     * Codes come from this class's posts: 1 from PayCallback.onError, 502 a non-"00" server
     * result, 6 a refused WeChat sendReq, 7 unparsable WeChat pay info, 4 YiKaTong data, and
     * RESPONSE_ALIPAY_FINISH from AliPayThread.
     */
    void handleResult(Message msg) {
        switch (msg.what) {
            case 1:
                activity.showToast("");
                listener.onPayResult(null, null, false);
                break;

            case 502:
                activity.showToast((String) msg.obj);
                // Example: a bank-card request answered with a code other than "00" arrives with
                // arg1 1, so the listener gets BANK_CARD and false; other channels get a null
                // channel.
                listener.onPayResult(null, msg.arg1 == 1 ? PayWay.PayChannel.BANK_CARD : null, false);
                break;
            // Nothing in this class posts this code; it reports WeChat success with no tn.
            case 199983:
                listener.onPayResult(null, PayWay.PayChannel.WeiXin, true);
                break;
            case 6:
                activity.showToast("\u8c03\u7528\u5fae\u4fe1\u5931\u8d25\uff0c\u68c0\u67e5\u662f\u5426\u5b89\u88c5\u5fae\u4fe1");
                listener.onPayResult(null, null, false);
                break;
            case 7:
                activity.showToast("");
                listener.onPayResult(null, null, false);
                break;

            case 4:
                String payData = (String) msg.obj;
                listener.onPayResult(payData, PayWay.PayChannel.YiKaTong, true);
                break;
            case AliPayThread.RESPONSE_ALIPAY_FINISH:
                com.alipay.android.b_2 payResult = new com.alipay.android.b_2((String) msg.obj);

                String resultStatus = payResult.a;

                // Only status "9000" reports success and breaks out early; "8000" and any other
                // status show a toast and then fall through to report failure with no channel.
                if (TextUtils.equals(resultStatus, "9000")) {

                    activity.showToast("");
                    listener.onPayResult(null, PayWay.PayChannel.Ali, true);
                    break;

                } else if (TextUtils.equals(resultStatus, "8000")) {
                    activity.showToast("\u652f\u4ed8\u7ed3\u679c\u786e\u8ba4\u4e2d");

                } else {
                    String errorinfo = payResult.c;
                    if (StringUtils.isEmpty(errorinfo))
                        errorinfo = "";

                    activity.showToast(errorinfo);
                }

                listener.onPayResult(null, null, false);
                break;

            // Nothing in this class posts this code; obj must be an ApiResponse. Code 1 with
            // non-empty string data starts Alipay on that data, and none of the branches here call
            // the listener themselves.
            case 23123:
                activity.dismissLoadingDialog();
                if (msg.obj != null) {

                    final ApiResponse bankResponse = (ApiResponse) msg.obj;
                    if (bankResponse.code == 1) {
                        String respInfo = (String) bankResponse.data;
                        if (StringUtils.isEmpty(respInfo)) {
                            activity.showToast("");
                            return;
                        }
                        runAliPay(respInfo);

                    } else {
                        activity.showToast("");
                    }

                } else {
                    activity.showToast("");
                }
                break;
            default:
                listener.onPayResult(null, null, false);
                break;
        }
    }

    /**
     * The Alipay SDK runs on AliPayThread, and its result returns as RESPONSE_ALIPAY_FINISH
     * through the handler.
     */
    private void runAliPay(String respInfo) {
        new AliPayThread(this, respInfo).start();
    }

    private Handler getHandler() {
        if (handler == null) {
            handler = new PayHandler(this);
        }
        return handler;
    }

    /**
     * Built once and shared by every PayRequest this manager builds.
     */
    private OrderSite getPayConfig() {
        if (payConfig == null) {
            payConfig = new OrderSite(102, 7, "android", AppConfig.getVersion());
        }
        return payConfig;
    }

    /**
     * An empty bankcode picks the seven-argument PayRequest, and otherwise the longer constructor
     * adds an empty string and the bank code. PayRequestThread passes null and BankCardPayThread
     * passes its bank code; user id, token and user name are read from the shared AppConfig at
     * build time.
     */
    final PayRequest buildPayRequest(String orderNo, String bankcode) {

        PayRequest payOR = null;
        if (StringUtils.isEmpty(bankcode)) {

            payOR = new PayRequest(orderNo,
                    com.elvolix.common.AppConfig.userId,
                    getPayConfig(), com.elvolix.common.AppConfig.token,
                    com.elvolix.common.AppConfig.getUserName(), AppConfig.getRealIp(), 2);
        } else {

            payOR = new PayRequest(orderNo,
                    com.elvolix.common.AppConfig.userId,
                    getPayConfig(), com.elvolix.common.AppConfig.token,
                    com.elvolix.common.AppConfig.getUserName(), AppConfig.getRealIp(), 2, "", bankcode);
        }
        return payOR;
    }

    /**
     * The pay threads call this while holding lock, so their requests share one AccountRpcTask.
     */
    final AccountRpcTask getPayApi() {
        if (payApi == null) {
            payApi = new AccountRpcTask();
        }
        return payApi;
    }

    private void sendRequest(String orderNo, ResultCallback callback) {
        new PayRequestThread(this, callback, orderNo).start();
    }

    /**
     * Passed to AccountRpcTask.execute; payType is the channel the caller asked for, and the reply
     * must agree with it before any SDK opens.
     */
    public class PayCallback implements ResultCallback {
        private PayWay.PayChannel payType;

        public PayCallback(PayWay.PayChannel payType) {
            this.payType = payType;
        }

        @Override
        public void onResult(Object data) {
            activity.dismissLoadingDialog();
            final PayResponse paymentResponse = (PayResponse) data;

            // A result code other than "00" skips every channel check and posts 502. parseInt
            // throws NumberFormatException if the payment id is not a decimal integer.
            boolean payResult = "00".equals(paymentResponse.getResultCode());
            String payInfo = paymentResponse.getReturnStr();
            int paymentId = Integer.parseInt(paymentResponse.getPaymentId());

            if (payResult) {
                switch (payType) {
                    case Ali:
                        // Alipay requires payment id 3 and bank card requires 4; the other
                        // channels compare PayWay.channelOf(paymentId) with their own channel, and
                        // any mismatch ends in onError, which posts code 1.
                        if (paymentId == 3) {
                            runAliPay(payInfo);
                        } else {
                            onError("");
                        }
                        break;
                    case WeiXin:

                        if (PayWay.channelOf(paymentId) != PayWay.PayChannel.WeiXin) {
                            onError("");
                            return;
                        }
                        // A null parse result posts code 7; otherwise the pay info becomes a
                        // WeChat PayReq sent through the WeChat API.
                        PayInfo appInfo = PayInfo.fromJson(payInfo);
                        if (appInfo != null) {
                            PayReq req = PayInfo.toPayReq(appInfo);
                            IWXAPI api = WXAPIFactory.createWXAPI(PayManager.this.activity, "");
                            api.registerApp("");
                            String orderId = "";
                            // Mode 1 points WXPayEntryActivity.activity at this manager's
                            // activity, and any other mode sets it to null.
                            if (PayManager.this.mode == 1) {
                                req.extData = orderId;
                                WXPayEntryActivity.activity = activity;
                            } else {
                                req.extData = orderId;
                                WXPayEntryActivity.activity = null;
                            }
                            boolean result = api.sendReq(req);

                            // sendReq returning false posts code 6 with the server message; when
                            // it returns true nothing is posted here.
                            if (!result) {
                                Message msg = new Message();
                                msg.what = 6;
                                msg.obj = paymentResponse.getMsg();
                                handler.sendMessage(msg);
                            } else {
                                if (activity instanceof SettlementActivity) {

                                } else if (activity instanceof MPBankActivity) {


                                }
                            }
                        } else {
                            Message msg = new Message();
                            msg.what = 7;
                            msg.obj = paymentResponse.getMsg();
                            handler.sendMessage(msg);
                        }
                        break;
                    case YiKaTong:
                        if (PayWay.channelOf(paymentId) != PayWay.PayChannel.YiKaTong) {
                            onError("");
                            return;
                        }
                        // YiKaTong success goes through the handler as code 4, so the listener is
                        // called from handleResult with the return string as tn.
                        Message msg = new Message();
                        msg.what = 4;
                        msg.obj = payInfo;
                        handler.sendMessage(msg);
                        break;
                    case BANK_UNION:
                        if (PayWay.channelOf(paymentId) != PayWay.PayChannel.BANK_UNION) {
                            onError("");
                            return;
                        }

                        // BANK_UNION success opens the UnionPay payment activity with payInfo; no
                        // listener call follows in this class.
                        UPPayAssistEx.startPayByJAR(activity, PayActivity.class, null, null, payInfo, "");
                        break;

                    case BANK_CARD:
                        if (paymentId != 4) {
                            onError("");
                            return;
                        }
                        // Bank-card success calls the listener straight from this callback rather
                        // than through the handler.
                        listener.onPayResult(payInfo, PayWay.PayChannel.BANK_CARD, true);
                        break;
                    default:

                        onError("");
                        break;
                }
            } else {
                Message msg = new Message();
                msg.what = 502;
                msg.obj = paymentResponse.getMsg();
                // arg1 carries whether this was a bank-card request, since handleResult sees only
                // the message.
                msg.arg1 = payType == PayWay.PayChannel.BANK_CARD ? 1 : 0;
                handler.sendMessage(msg);
            }
        }

        @Override
        public void onError(String message) {
            // Posts code 1 whatever the message, so handleResult reports failure with no channel.
            activity.dismissLoadingDialog();
            Message msg = new Message();
            msg.what = 1;
            handler.sendMessage(msg);
        }
    }
}
