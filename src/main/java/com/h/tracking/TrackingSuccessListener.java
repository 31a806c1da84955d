package com.h.tracking;

import android.net.Uri;
import android.util.Log;

import com.a.a.q;

final class TrackingSuccessListener implements q.b_2<String>{
    final Uri uri;
    TrackingSuccessListener(Uri uri){
        this.uri=uri;
    }
    @Override
    public void a(String response) {
        Log.d("WF","netok"+uri.toString());
    }
}
