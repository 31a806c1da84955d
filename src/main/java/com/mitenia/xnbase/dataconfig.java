/*
 * Chat options: whether agents' avatars are fetched for stored messages.
 */
package com.mitenia.xnbase;

public class dataconfig {
	public static boolean isDownloadHeadIcon = true;
}
