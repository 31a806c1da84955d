/*
 * Session values kept between TChat keep-alive answers: the key of the session to end.
 */
package com.mitenia.xnbase;

public class XNServlet {
	public static String sessionEndKey = null;
}
