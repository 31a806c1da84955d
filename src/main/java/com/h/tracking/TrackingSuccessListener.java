/*
 * Volley success callback that keeps the Uri it was built with and logs that Uri when a response
 * arrives, ignoring the response body.
 */
package com.h.tracking;

import android.net.Uri;
import android.util.Log;

import com.android.volley.Response;

final class TrackingSuccessListener implements Response.Listener<String>{
    final Uri uri;
    TrackingSuccessListener(Uri uri){
        this.uri=uri;
    }
    @Override
    public void onResponse(String response) {
        Log.d("WF","netok"+uri.toString());
    }
}
