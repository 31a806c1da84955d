/*
 * Marker for callbacks handed to the app's background services (LoadingServiceCallback); it
 * declares no methods of its own.
 */
package com.zaltavan.net;

public interface ServiceCallback {
}
