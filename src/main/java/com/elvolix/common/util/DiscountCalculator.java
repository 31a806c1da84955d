/*
 * Static BigDecimal helpers: sum and subtract add or subtract doubles and return 0 if anything
 * throws, and round rounds half up to a given number of decimals.
 */
package com.elvolix.common.util;

import java.math.BigDecimal;

/**
 * 为防止浮点运算精度丢失，用这个打折
 */
public class DiscountCalculator {

	public static double sum(double ... numbers){
		double sum = 0;
		try {
			BigDecimal result = new BigDecimal(0);

			for (double num : numbers){
				// new BigDecimal(double) takes the exact binary value of each input, unlike
				// subtract, which goes through the decimal string from Double.toString.
				result = result.add(new BigDecimal(num));
			}
			sum = result.doubleValue();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sum;
	}

	public static double subtract(double a, double b) {
		double num = 0;
		try {
			BigDecimal b1 = new BigDecimal(Double.toString(a));
			BigDecimal b2 = new BigDecimal(Double.toString(b));
			num = b1.subtract(b2).doubleValue();		
		} catch (Exception e) {
			e.printStackTrace();
		}
		return num;
	}
	/*
	 * 四舍五入的算法
	 */
	public static double round(double d, int len) {
		// NaN returns 0 here instead of reaching the BigDecimal constructor, which throws on it.
		if(Double.isNaN(d)) return 0;

        BigDecimal b1 = new BigDecimal(Double.toString(d));
        // ROUND_HALF_UP是BigDecimal的一个常量，表示进行四舍五入的操作
        return b1.setScale(len, BigDecimal.ROUND_HALF_UP).doubleValue();
	}	

	// ---- the same sums under the names the order, settlement and product screens call

	public static double add(double... numbers) {
		return sum(numbers);
	}

	/** The saving: the reference price minus the selling price. */
	public static double calculate(double price, double salePrice) {
		return subtract(price, salePrice);
	}

	public static String calculateSaving(double originalPrice, double price) {
		return String.valueOf(subtract(originalPrice, price));
	}
}
