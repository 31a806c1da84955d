/*
 * Converts between frequency codes, which are day counts held as strings, and their display
 * labels, pairing them by position in two parallel arrays, so "15" pairs with "每半月".
 */
package com.zaltavan.module.notify;

/**
 * 时间单位工具类
 *
 */
public final class FrequencyUtil 
{

	public static final String[] shortLabels = {
		"每天",
		"每周",
		"每半月",
		"每月"
	};
	
	public static final String[] shortCodes = {
		"1", //每天
		"7",  //每周
		"15", //每半月
		"30" //每月
	};
	
	
	/**
	 * An unknown or null code falls back to the first label, so "99" yields "每天".
	 */
	public static String toLabel(final String code) {
		String label = shortLabels[0];
		for (int i = 0; i < shortCodes.length; i++) {
			if (shortCodes[i].equals(code)) {
				label = shortLabels[i];
				break;
			}
		}
		return label;
	}
	
	/**
	 * The same fallback in reverse: an unmatched or null label yields "1".
	 */
	public static String toCode(final String label) {
		String code = shortCodes[0];
		for (int i = 0; i < shortLabels.length; i++) {
			if (shortLabels[i].equals(label)) {
				code = shortCodes[i];
				break;
			}
		}
		return code;
	}
	
	/**
	 * toCode only returns entries of shortCodes, so parseInt always gets a numeric string here;
	 * "每周" gives 7.
	 */
	public static int toCodeInt(final String label) {
		String code = toCode(label);
		return Integer.parseInt(code);
	}
	
}
