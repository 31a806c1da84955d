/*
 * Holds four strings describing a chosen delivery address: address text, receiver name, sex and
 * phone. It has plain getters and setters and a toString for logging, and does no parsing or
 * checking of its own.
 */
package com.elvolix.common.model;

public class AddressSelectVO {

	/**
	 * 收货地址
	 */
	private String addressInfo;
	/**
	 * 收货人姓名
	 */
	private String receiverName;
	/**
	 * 性别
	 */
	private String receiverSex;


	/**
	 * 收货人手机号
	 */
	private String receiverTelephone;



	public String getAddressInfo() {
		return addressInfo;
	}

	public void setAddressInfo(String addressInfo) {
		this.addressInfo = addressInfo;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	public String getReceiverSex() {
		return receiverSex;
	}

	public void setReceiverSex(String receiverSex) {
		this.receiverSex = receiverSex;
	}

	public String getReceiverTelephone() {
		return receiverTelephone;
	}

	public void setReceiverTelephone(String receiverTelephone) {
		this.receiverTelephone = receiverTelephone;
	}


	/**
	 * Builds a one-line dump with each field wrapped in single quotes. Unset fields print as
	 * 'null', as in AddressSelectVO{addressInfo='null', receiverName='x', ...}.
	 */
	@Override
	public String toString() {
		return "AddressSelectVO{" +
				"addressInfo='" + addressInfo + '\'' +
				", receiverName='" + receiverName + '\'' +
				", receiverSex='" + receiverSex + '\'' +
				", receiverTelephone='" + receiverTelephone + '\'' +
				'}';
	}
}
