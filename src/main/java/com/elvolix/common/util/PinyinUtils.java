/*
 * Pinyin of Chinese text; see PinyinUtil.
 */
package com.elvolix.common.util;

public final class PinyinUtils {

    private PinyinUtils() {
    }

    public static String getPinyin(String text) {
        String pinyin = PinyinUtil.toPinyin(text);
        return pinyin == null ? "" : pinyin;
    }
}
