/*
 * Holds five strings (name, phone, province, city and detail) with accessors. detail has a setter
 * but no getter, so a value set through setDetail cannot be read back through this class.
 */
package com.elvolix.common.model;

public class Product {
	private String name;         //收货人
	private String phone;        //联系方式
	private String province;     //省
	private String city;         //城市
	private String detail;      //详细地址

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getProvince() {
		return province;
	}
	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}
}
