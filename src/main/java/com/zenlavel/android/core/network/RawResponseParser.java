/*
 * Turns a raw network response into its text.
 */
package com.zenlavel.android.core.network;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

public interface RawResponseParser {

    String parse(NetworkResponse networkResponse) throws VolleyError;
}
