/*
 * Converts Chinese text to uppercase toneless pinyin with ü written as v, character by character.
 */
package com.elvolix.common.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtil {

	/**
	 * 将汉字转换成拼音
	 * 
	 * @return 拼音
	 */
	public static String toPinyin(String hanzi) {

		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.UPPERCASE); // 设置大写
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE); // 没有音调数字
		format.setVCharType(HanyuPinyinVCharType.WITH_V);// ü显示为v

		char[] input = hanzi.trim().toCharArray();
		String output = "";
		try {
			for (char curchar : input) {
				// Only characters in this CJK range are converted, each to its first reading with
				// no separators; others pass through, so a trimmed input 药A becomes YAOA.
				if (java.lang.Character.toString(curchar)
						.matches("[\\u4E00-\\u9FA5]+")) {
					String[] temp = PinyinHelper.toHanyuPinyinStringArray(
							curchar, format);
					output += temp[0];

				} else
					output += java.lang.Character.toString(curchar);
			}
		} catch (BadHanyuPinyinOutputFormatCombination e) {
			// If the format is rejected, the text converted so far is returned.
			e.printStackTrace();
		}

		return output;
	}

}
