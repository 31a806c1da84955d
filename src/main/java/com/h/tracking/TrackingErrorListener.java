/*
 * Volley error callback for tracking requests; it only logs the failure message at debug level
 * under tag WF.
 */
package com.h.tracking;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class TrackingErrorListener implements Response.ErrorListener {

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("WF","neterror"+error.getMessage());
    }
}
