/*
 * Emoji support for the chat: getFileText fills emojiLists with the emoji_1 ... emoji_20 faces
 * (pages of 20 plus the delete key, and a last empty page that the face panel skips); addFace turns
 * one face into an image span and getExpressionString replaces every "[name]" in a text with its
 * face.
 */
package com.mitenia.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.mitenia.bean.ChatEmoji;
import com.mitenia.xnlibrary.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FaceConversionUtil {
	private static final int PAGE_SIZE = 20;
	private static final int[] FACES = { R.drawable.emoji_1, R.drawable.emoji_2, R.drawable.emoji_3, R.drawable.emoji_4, R.drawable.emoji_5, R.drawable.emoji_6, R.drawable.emoji_7, R.drawable.emoji_8, R.drawable.emoji_9, R.drawable.emoji_10, R.drawable.emoji_11, R.drawable.emoji_12, R.drawable.emoji_13, R.drawable.emoji_14, R.drawable.emoji_15, R.drawable.emoji_16, R.drawable.emoji_17, R.drawable.emoji_18, R.drawable.emoji_19, R.drawable.emoji_20 };
	private static FaceConversionUtil instance;

	/** Filled in place by getFileText, so a view that took this list early sees the faces later. */
	public final List<List<ChatEmoji>> emojiLists = new ArrayList<List<ChatEmoji>>();
	private final Map<String, Integer> emojiMap = new HashMap<String, Integer>();

	public static synchronized FaceConversionUtil getInstance() {
		if (instance == null) {
			instance = new FaceConversionUtil();
		}
		return instance;
	}

	public synchronized void getFileText(Context context) {
		if (!emojiLists.isEmpty()) {
			return;
		}
		List<ChatEmoji> all = new ArrayList<ChatEmoji>();
		for (int i = 0; i < FACES.length; i++) {
			String name = "emoji_" + (i + 1);
			int id = FACES[i];
			ChatEmoji emoji = new ChatEmoji();
			emoji.setId(id);
			emoji.setFaceName(name);
			emoji.setCharacter("[" + name + "]");
			emojiMap.put(emoji.getCharacter(), id);
			all.add(emoji);
		}
		for (int start = 0; start < all.size(); start += PAGE_SIZE) {
			List<ChatEmoji> page = new ArrayList<ChatEmoji>(all.subList(start, Math.min(all.size(), start + PAGE_SIZE)));
			ChatEmoji del = new ChatEmoji();
			del.setId(R.drawable.face_del_icon);
			del.setCharacter("");
			page.add(del);
			emojiLists.add(page);
		}
		emojiLists.add(new ArrayList<ChatEmoji>());
	}

	public SpannableString addFace(Context context, int imgId, String spannableString) {
		SpannableString spannable = new SpannableString(spannableString);
		spannable.setSpan(new ImageSpan(context, scaled(context, imgId)), 0, spannableString.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannable;
	}

	public SpannableString getExpressionString(Context context, String str) {
		SpannableString spannable = new SpannableString(str);
		Matcher matcher = Pattern.compile("\\[[^\\]]+\\]").matcher(str);
		while (matcher.find()) {
			Integer id = emojiMap.get(matcher.group());
			if (id != null) {
				spannable.setSpan(new ImageSpan(context, scaled(context, id)), matcher.start(), matcher.end(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return spannable;
	}

	/** The customer content string marks app links in the text; faces are replaced all the same. */
	public SpannableString getExpressionString(Context context, String str, String customerContent) {
		return getExpressionString(context, str);
	}

	private static Bitmap scaled(Context context, int imgId) {
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), imgId);
		if (bitmap == null) {
			return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
		}
		int size = (int) (context.getResources().getDisplayMetrics().density * 24);
		return Bitmap.createScaledBitmap(bitmap, Math.max(1, size), Math.max(1, size), true);
	}
}
