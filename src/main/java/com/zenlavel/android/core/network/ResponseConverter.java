/*
 * Turns the text of a response body into a value.
 */
package com.zenlavel.android.core.network;

import com.android.volley.VolleyError;

public interface ResponseConverter<T> {

    T parse(String data) throws VolleyError;
}
