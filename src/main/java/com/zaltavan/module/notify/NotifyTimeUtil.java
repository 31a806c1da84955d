/*
 * Date and time helpers for reminders. They give today's date as yyyy-MM-dd, whole days between
 * two such dates, whether a reminder's cycle is due, whether an H:mm time has already passed
 * today, and MD5 hex digests of strings.
 */
package com.zaltavan.module.notify;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 时间工具类
 */
public final class NotifyTimeUtil {

	private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

	/**
	 * currentDateString and daysBetween share this single instance.
	 */
	public static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * 获取当前时间
	 * 
	 * @return
	 */
	public static String currentDateString() {
		return DATE_FORMAT.format(Calendar.getInstance().getTime());
	}

	/**
	 * 判断是否到了下一个周期
	 */
	public static boolean isCycleDue(String query, String cycle) {
		// cycleValue is compared against the number of days elapsed.
		int cycleValue = FrequencyUtil.toCodeInt(cycle);
		try {
			int between = daysBetween(query, currentDateString());
			// With cycleValue 3, a gap of 2 days gives false, a gap of 3 gives true, and the same
			// day (0) always gives true; a parse failure gives false.
			if (between >= cycleValue || between == 0) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 计算时间差 两个时间之间相差距离多少天
	 */
	public static int daysBetween(String firstStr, String secondStr) throws Exception {
		Calendar cal = Calendar.getInstance();
		cal.setTime(DATE_FORMAT.parse(firstStr));
		long time1 = cal.getTimeInMillis();

		cal.setTime(DATE_FORMAT.parse(secondStr));
		long time2 = cal.getTimeInMillis();
		// Both dates parse to midnight, so consecutive days give 1; a second date earlier than the
		// first gives a negative count.
		long between_days = (time2 - time1) / (1000 * 3600 * 24);
		// Values outside int range make parseInt throw.
		return Integer.parseInt(String.valueOf(between_days));
	}

	/**
	 * 判断时间是否是当日的过去的时间
	 * 
	 * @param time
	 * @return
	 */
	public static boolean isTimeBeforeNow(String time) {

		Calendar calendar = Calendar.getInstance();
		// The current time is cut to the whole minute, so a time equal to the current minute does
		// not count as past.
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		long currentTime = calendar.getTimeInMillis();

		String[] array = time.split(":");
		int hour = Integer.parseInt(array[0]);
		int minute = Integer.parseInt(array[1]);

		calendar.setTimeInMillis(currentTime);
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, minute);
		long setTime = calendar.getTimeInMillis();

		// At 9:15, "9:00" gives true, while "9:15" and "10:00" give false.
		return setTime < currentTime;
	}

	/**
	 * 以大写16进制字符串形式获取摘要
	 * 
	 * @param source
	 * @return
	 */
	public static String digestUpper(String source) {
		return digest(source).toUpperCase();
	}

	/**
	 * 将摘要后的字节信息以16进制形式保存
	 * 
	 * @param b
	 * @return
	 */
	private static String toHex(byte[] b) {
		StringBuilder sb = new StringBuilder(b.length * 2);
		for (int i = 0; i < b.length; i++) {
			// Each byte becomes two lowercase hex characters, high nibble first; masking drops the
			// sign, so 0x3c gives "3c".
			sb.append(HEX_DIGITS[(b[i] & 0xf0) >>> 4]);
			sb.append(HEX_DIGITS[b[i] & 0x0f]);
		}
		return sb.toString();
	}

	/**
	 * 计算字符串的摘要，以16进制字符串返回
	 * 
	 * @param source
	 * @return
	 */
	public static String digest(String source) {
		String result = null;
		MessageDigest md;
		try {
			md = MessageDigest.getInstance("MD5");
		} catch (Exception e) {
			e.printStackTrace();
			// If the algorithm is unavailable, digest returns null.
			md = null;
		}
		if (md != null) {
			// getBytes uses the platform default charset, so the digest of non-ASCII text depends
			// on it.
			md.update(source.getBytes());
			result = toHex(md.digest());
		}
		return result;
	}
}
