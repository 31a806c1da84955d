// Replacement for the com.track.agent tracking client, handing on to com.h.tracking.TrackingUris.
package com.track.agent;

import com.h.tracking.TrackingUris;

public class Tracker extends TrackingUris {
}
