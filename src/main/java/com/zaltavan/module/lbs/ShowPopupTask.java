/*
 * Deferred task that shows the planner's route popup anchored to its map view.
 */
package com.zaltavan.module.lbs;

class ShowPopupTask implements Runnable {

    final RoutePlanner planner;

    ShowPopupTask(RoutePlanner planner) {
        this.planner = planner;
    }

    @Override
    public void run() {
        planner.routeDetailPopup.show(planner.mapView);
    }
}
