/*
 * Tests whether a query appears as a contiguous run inside a target. A query character found in
 * CONSONANTS matches a Hangul syllable by its initial consonant; any other character must match
 * exactly.
 */
package com.zaltavan.widget.indexablelistview;

public class IndexMatcher {
	private static final char[] CONSONANTS = {0x3131, 0x3132, 0x3134, 0x3137, 0x3138, 0x3139, 0x3141, 0x3142,
			0x3143, 0x3145, 0x3146, 0x3147, 0x3148, 0x3149, 0x314a, 0x314b, 0x314c, 0x314d, 0x314e};

	public static boolean matchesInitials(String target, String query) {
		if (target == null || query == null || query.length() > target.length())
			return false;
		if (query.length() == 0)
			return true;

		boolean match = false;
		int i = 0;
		int j = 0;

		do {
			if (isHangulSyllable(target.charAt(i)) && isConsonant(query.charAt(j))) { // 한글이면서 자음일 경우
				if (query.charAt(j) == toInitialConsonant(target.charAt(i))) {
					i++; j++;
					continue;
				} else {
					// Before the first match, non-matching target characters are skipped. After a
					// partial match, any mismatch fails at once, with no retry from a later
					// position.
					if (j > 0) {
						match = false;
						break;
					}
					i++;
					continue;
				}
			} else {
				if (query.charAt(j) == target.charAt(i)) {
					i++; j++;
					continue;
				} else {
					if (j > 0) {
						match = false;
						break;
					}
					i++;
					continue;
				}
			}
		} while (i < target.length() && j < query.length());

		if (j == query.length())
			match = true;
		return match;
	}

	private static boolean isHangulSyllable(char c) {
		return c >= 0xac00 && c <= 0xd7a3;
	}

	private static boolean isConsonant(char c) {
		boolean consonant = false;
		for (char c2 : CONSONANTS) {
			if (c == c2) {
				consonant = true;
				break;
			}
		}
		return consonant;
	}

	private static char toInitialConsonant(char c) {
		// Unicode Hangul syllables are laid out as 21 vowels times 28 finals per initial, so
		// dividing the offset by 588 gives the initial's index. For example, 0xac00 + 588 yields
		// CONSONANTS[1].
		return CONSONANTS[(c - 0xac00) / (21 * 28)];
	}
}
