// Replacement for the com.tracking.analytics tracking client, handing on to com.h.tracking.TrackingUris.
package com.tracking.analytics;

import android.content.Context;
import android.net.Uri;

import com.h.tracking.TrackingUris;

import java.util.HashMap;

public class ActivityTracker extends TrackingUris {
    public static Uri buildEvent(Context context, String pageName, HashMap<String, String> eventValues) {
        return buildUri(context, pageName, eventValues);
    }
}
