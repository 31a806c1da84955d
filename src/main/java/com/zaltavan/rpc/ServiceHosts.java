/*
 * Holds one host per Thrift service as mutable statics that the RPC tasks read. Class loading and
 * setEnvironment both end by setting every field to DebugConfig.getServiceHost, so after either
 * runs all fields hold that one host.
 */
package com.zaltavan.rpc;

import com.zaltavan.config.ServerEnvironment;
import com.zaltavan.util.DebugConfig;

/**
 * 
 *  根据环境决定接口地址
 * 
 */
public final class ServiceHosts {

	public static String couponHost = "thrift.service.example";

	public static String accountHost = "thrift.service.example";

	public static String addressHost = "thrift.service.example";

	public static String productHost = "thrift.service.example";

	public static String searchHost = "thrift.service.example";

	public static String feedbackHost = "thrift.service.example";

	public static String promotionHost = "thrift.service.example";

	public static String paymentHost = "thrift.service.example";

	public static String orderHost = "thrift.service.example";

	public static String logisticsHost = "thrift.service.example";

	public static String reviewHost = "thrift.service.example";

	public static String inventoryHost = "thrift.service.example";

	public static String sellerHost = "thrift.service.example";

	public static String stockHost = "thrift.service.example";

	public static String orderStatusHost = "thrift.service.example";

	public static String wishlistHost = "thrift.service.example";

	public static String couponWebHost = "thrift.service.example";

	public static String messageHost = "thrift.service.example";

	public static String messageMarkHost = "thrift.service.example";

	/**
	 * Applied only for environments other than PROD and UAT, and then replaced by useSettingHost.
	 */
	private static void useTestHosts() {
		couponHost = "192.168.89.17";
		accountHost = "10.6.82.146";
		addressHost = "10.6.82.145";
		productHost = "192.168.89.18";
		searchHost = "192.168.89.18";
		feedbackHost = "192.168.89.17";
		promotionHost = "192.168.89.17";
		paymentHost = "192.168.89.33";
		orderHost = "192.168.89.44";
		logisticsHost = "192.168.89.44";
		reviewHost = "192.168.89.33";
		inventoryHost = "10.6.82.146";
		sellerHost = "192.168.89.31";
		stockHost = "192.168.89.33";
		orderStatusHost = "192.168.89.31";
		wishlistHost = "192.168.89.31";
		couponWebHost = "192.168.89.33";
		messageHost = "192.168.89.31";
		messageMarkHost = "192.168.89.31";
	}

	public static void setEnvironment(ServerEnvironment env) {
		// PROD and UAT keep the current values.
		switch (env) {
		case PROD:
			break;
		case UAT:
			break;
		default:
			useTestHosts();
			break;
		}
		useSettingHost();
	}

	static {
		// Runs at class load, so every field holds the setting host before first use.
		useSettingHost();
	}

	/** 所有服务都连到设置(DebugConfig)指定的主机, 覆盖环境选出的地址. */
	private static void useSettingHost() {
		String host = DebugConfig.getServiceHost();
		couponHost = accountHost = addressHost = productHost = searchHost = host;
		feedbackHost = promotionHost = paymentHost = orderHost = logisticsHost = host;
		reviewHost = inventoryHost = sellerHost = stockHost = orderStatusHost = host;
		wishlistHost = couponWebHost = messageHost = messageMarkHost = host;
	}
}
