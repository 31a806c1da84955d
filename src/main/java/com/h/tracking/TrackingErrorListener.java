package com.h.tracking;

import android.util.Log;

import com.a.a.q;
import com.a.a.v;

final class TrackingErrorListener implements q.a_2 {

    @Override
    public void a(v error) {
        Log.d("WF","neterror"+error.getMessage());
    }
}
