/*
 * Scales the characters between the first ¥ sign and the first dot of a price; e.g. ¥12.50 with
 * 1.5 enlarges only 12.
 */
package com.elvolix.common.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

public class SpanUtil {

	public static SpannableString scale(String price, float proportion) {
		return buildPriceSpan(price, proportion);
	}

	public static SpannableString buildPriceSpan(String price, float proportion) {
		SpannableString ss = new SpannableString(price);
		ss.setSpan(new RelativeSizeSpan(proportion), price.indexOf("\u00a5") + 1,
				price.indexOf(".") < 0 ? price.length() : price.indexOf("."), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		return ss;
	}
}
