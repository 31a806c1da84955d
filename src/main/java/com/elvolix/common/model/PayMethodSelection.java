/*
 * Wraps either a SendTypeVo status, or a list of PayWay items with a DeliveryType, depending on
 * the constructor used, plus a selected flag and a count. status, items and deliveryType have no
 * setters. Each is fixed at construction, and whichever ones the chosen constructor skips stay
 * null.
 */
package com.elvolix.common.model;

import java.io.Serializable;
import java.util.List;

public class PayMethodSelection implements Serializable {

	private SendTypeVo status;
	private  boolean selected;
	private List<PayWay> items;
	private DeliveryType deliveryType;

	public PayMethodSelection(SendTypeVo status) {
		this.status = status;
	}

	public SendTypeVo getStatus() {
		return this.status;
	}

	public List<PayWay> getItems() {
		return this.items;
	}

	public DeliveryType getDeliveryType() {
		return this.deliveryType;
	}

	public PayMethodSelection(List<PayWay> items, DeliveryType deliveryType) {
		// The list reference is kept as passed, so later changes to the caller's list show through
		// getItems.
		this.items = items;
		this.deliveryType = deliveryType;
	}

	private int count;


	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
