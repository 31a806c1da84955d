/*
 * ServiceCallback that holds the loading screen (LoadingActivity) and adds no methods of its own.
 */
package com.zaltavan;

import com.zaltavan.net.ServiceCallback;

class LoadingServiceCallback implements ServiceCallback {
    final LoadingActivity loadingService;

    LoadingServiceCallback(LoadingActivity mainActivity) {
        loadingService = mainActivity;
    }
}
