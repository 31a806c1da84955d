/*
 * Turns a raw network response into its text.
 */
package com.zenlavel.android.core.network;

import com.a.a.k;
import com.a.a.v;

public interface RawResponseParser {

    String parse(k networkResponse) throws v;
}
