/*
 * ServiceCallback that holds a LoadingService reference and adds no methods of its own.
 */
package com.zaltavan;

import com.zaltavan.net.ServiceCallback;

class LoadingServiceCallback implements ServiceCallback {
    final LoadingService loadingService;

    LoadingServiceCallback(LoadingService mainActivity) {
        loadingService = mainActivity;
    }
}
