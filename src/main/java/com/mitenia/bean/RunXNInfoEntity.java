/*
 * Plain data holder whose private fields are reached only through matching getters and setters. No
 * setter checks or changes its input, so each value is stored as given. The strings stay null and
 * total stays 0 until they are set.
 */
package com.mitenia.bean;

public class RunXNInfoEntity {
	/**
	 * Its accessors keep this spelling, getDiviceID and setDiviceID, so callers must use it too.
	 */
	private String diviceID;
	/**
	 * Reached through getSiteId and setSiteId, whose letter case differs from the field name.
	 */
	private String siteid;
	/**
	 * A primitive int, so unlike the other fields it can't be null and starts at 0.
	 */
	private int total;
	private String sellerId;
	private String settingId;
	private String customerId;
	private String customerName;
	/**
	 * Held as an opaque string; nothing in this class parses or validates it.
	 */
	private String itemParam;  
	private String erpParam;
	/**
	 * Read and written through getCustomerContent and setCustomerContent, so the accessor names
	 * are spelled differently from the field.
	 */
	private String customerConent;
	private String targetName;
	private String nowStatus;
	private String groupName;
	private String packageName;
	private String appKey;

	public String getDiviceID() {
		return diviceID;
	}

	public void setDiviceID(String diviceID) {
		this.diviceID = diviceID;
	}

	public String getSellerId() {
		return sellerId;
	}

	public void setSellerId(String sellerId) {
		this.sellerId = sellerId;
	}

	public String getSettingId() {
		return settingId;
	}

	public void setSettingId(String settingId) {
		this.settingId = settingId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getItemParam() {
		return itemParam;
	}

	public void setItemParam(String itemParam) {
		this.itemParam = itemParam;
	}

	public String getErpParam() {
		return erpParam;
	}

	public void setErpParam(String erpParam) {
		this.erpParam = erpParam;
	}

	public String getCustomerContent() {
		return customerConent;
	}

	public void setCustomerContent(String customerContent) {
		this.customerConent = customerContent;
	}

	public String getTargetName() {
		return targetName;
	}

	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}
	
	public String getNowStatus() {
		return nowStatus;
	}
	
	public void setNowStatus(String nowStatus) {
		this.nowStatus = nowStatus;
	}
	
	public String getPackageName() {
		return packageName;
	}
	
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	
	public String getSiteId() {
		return siteid;
	}
	
	public void setSiteId(String siteid) {
		this.siteid = siteid;
	}
	
	public String getAppKey() {
		return appKey;
	}
	
	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

}
