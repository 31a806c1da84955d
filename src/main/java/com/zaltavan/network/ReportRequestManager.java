/*
 * Lazily created singleton that submits a change of an order's payment method. sendReport builds a
 * ModifyPayModeRequest from the current user's name, id and token, the order id, the payment codes
 * and a cached site description. It stores that request in a field and starts a
 * ReportRequestThread, which sends the field's value under the manager's lock. The worker reads
 * the field when it runs, so it sends the request most recently built.
 */
package com.zaltavan.network;

import com.g.paymode.ModifyPayModeRequest;
import com.order.site.OrderSite;
import com.zaltavan.rpc.OrderServiceTask;
import com.zaltavan.rpc.ResultCallback;
import com.zaltavan.util.VersionUtil;
import com.elvolix.common.AppConfig;
import com.elvolix.common.util.StringUtils;

import java.util.concurrent.locks.ReentrantLock;

/**
 * 提交订单支付方式修改请求
 */

public class ReportRequestManager {

    private static ReportRequestManager instance;
    private OrderServiceTask reportApi;
    private OrderSite config;

    /**
     * Shared between sendReport, which writes it, and ReportRequestThread, which reads it.
     */
    ModifyPayModeRequest request;

    ReentrantLock lock = new ReentrantLock();

    private ReportRequestManager() {
    }

    public static ReportRequestManager getInstance() {
        if (instance == null) {
            instance = new ReportRequestManager();
        }
        return instance;
    }

    public void sendReport(ResultCallback callback, String orderId, String cashierCode, String payBankCode) {
        request = buildRequest(orderId, cashierCode, payBankCode);
        new ReportRequestThread(this, callback).start();
    }

    private OrderSite getConfig() {
        if (config == null) {
            // Fixed site values plus the app version. Built once, then attached to every request.
            config = new OrderSite(102, 7, "android", VersionUtil.getVersion());
        }
        return config;
    }

    private ModifyPayModeRequest buildRequest(String orderId, String cashierCode, String payBankCode) {

        request = new ModifyPayModeRequest();

        //登陆信息
        request.setUserName(AppConfig.getUserName());
        request.setUserId(AppConfig.userId);
        // Every request is marked with login status 1 and carries the current global user id and
        // token.
        request.setLoginStatus(1);
        request.setLoginToken(AppConfig.token);

        //订单号
        request.setOrderId(orderId);

        //有收款渠道编码时 银行代码（payBankCode）固定为500
        if (!StringUtils.isEmpty(cashierCode)) {
            // For example, cashierCode "C1" with payBankCode "B2" sends cashier code C1 and bank
            // code 500. An empty cashierCode sends bank code B2 and sets no cashier code.
            request.setCashierCode(cashierCode);
            request.setPayBankCode("500");
        } else {
            //否则使用传入的银行代码
            request.setPayBankCode(payBankCode);
        }

        //设置站点信息
        OrderSite cfg = getConfig();
        request.setSite(cfg);
        return request;
    }

    /**
     * Created on first use and reused. Package-visible so ReportRequestThread can call it.
     */
    final OrderServiceTask getReportApi() {
        if (reportApi == null) {
            reportApi = new OrderServiceTask();
        }
        return reportApi;
    }


}
