/*
 * Drives the home-screen widget's refresh cycle for the widget service: refresh schedules the
 * service's refresh task after a delay and then at an interval (seconds); stop ends the cycle.
 */
package com.zaltavan.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class WidgetManager {

    private static WidgetManager instance;

    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> running;
    private DuokebaoWidgetService service;

    private WidgetManager() {
    }

    static synchronized WidgetManager getInstance() {
        if (instance == null) {
            instance = new WidgetManager();
        }
        return instance;
    }

    synchronized void refresh(DuokebaoWidgetService widgetService, int delaySeconds, int intervalSeconds) {
        service = widgetService;
        stop();
        if (intervalSeconds > 0) {
            running = scheduler.scheduleAtFixedRate(widgetService.refreshTask, Math.max(0, delaySeconds),
                    intervalSeconds, TimeUnit.SECONDS);
        }
    }

    synchronized void stop() {
        if (running != null) {
            running.cancel(false);
            running = null;
        }
    }

    synchronized void unregister(DuokebaoWidgetService widgetService) {
        if (service == widgetService) {
            stop();
            service = null;
        }
    }
}
