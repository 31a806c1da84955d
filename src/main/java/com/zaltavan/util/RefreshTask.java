/*
 * Periodic widget refresh: asks the widget service's handler to refresh (message 0).
 */
package com.zaltavan.util;

class RefreshTask implements Runnable {

    private final DuokebaoWidgetService service;

    RefreshTask(DuokebaoWidgetService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (service.handler != null) {
            service.handler.sendEmptyMessage(0);
        }
    }
}
