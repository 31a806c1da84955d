/*
 * Layout kinds, each carrying a fixed number that getValue returns.
 */
package com.elvolix.common.model;

/**
 * 页面布局类型
 * 
 */
public enum LayoutType {
	AVERAGE_AT_TWO(1),AVERAGE_AT_FOUR(2),
	WEIGHT_FOR_LEFT(3),WEIGHT_FOR_RIGHT(4),
	INEQUALITY(5),TOP_ONE_AT_FOUR(7),LEFT_TWO_AT_FIVE(8),Top_TWO_AT_SIX(9),
	
	/**
	 * BANNER is 6 though declared after the 7 to 9 values, so ordinal() and getValue() differ.
	 */
	BANNER(6),CAT_NINE(10),BRAND(11),CAT_PRODUCTS(12),RIGHT_THREE_LEFT_THREE(13);

	private int value;
	private LayoutType(int value) {
		this.value = value;
	}
	public int getValue() {
		return value;
	}
	
	
	
}
