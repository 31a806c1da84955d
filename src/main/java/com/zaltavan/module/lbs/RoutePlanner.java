/*
 * Runs route searches from the current location to a chosen point and presents the result. search
 * clears the map, starts a driving, transit or walking search chosen by the tapped view's id, and
 * posts ShowPopupTask to display the RouteDetailPopup when it is not already up. The search client
 * answers through the three result callbacks, each drawing the first route line as an overlay,
 * zooming the map to it and handing it with any taxi fare to showRouteInfo. The overlay field and
 * the map's marker click listener are both replaced by each result that draws a route.
 */
package com.zaltavan.module.lbs;

import android.content.Context;
import android.widget.ImageView;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.overlayutil.OverlayManager;
import com.baidu.mapapi.overlayutil.TransitRouteOverlay;
import com.baidu.mapapi.overlayutil.WalkingRouteOverlay;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.TaxiInfo;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.yiqjk.R;

public class RoutePlanner implements OnGetRoutePlanResultListener {
    MapView mapView = null;
    BaiduMap baiduMap = null;

    /**
     * Most recently drawn route overlay, also registered as the map's marker click listener.
     */
    OverlayManager overlay = null;
    RoutePlanSearch routeSearch = null;

    RouteDetailPopup routeDetailPopup;

    private Context context;

    /**
     * init runs here, so the map, search client and popup exist before search is first called.
     */
    public RoutePlanner(Context context, MapView mapView) {
        this.context = context;
        this.mapView = mapView;

        init();
    }

    public void init() {
        baiduMap = mapView.getMap();

        routeSearch = RoutePlanSearch.newInstance();
        routeSearch.setOnGetRoutePlanResultListener(this);

        routeDetailPopup = new RouteDetailPopup(context);
    }

    public void search(LatLng endPoint, ImageView radio) {
        // Removes overlays left by earlier searches before the new result is drawn.
        baiduMap.clear();
        // Starts from the shared CurrentLocation; the transit search additionally needs its city.
        PlanNode start = PlanNode.withLocation(CurrentLocation.latLng);
        PlanNode end = PlanNode.withLocation(endPoint);

        // The travel mode comes from which radio view was tapped; an id outside these three starts
        // no search at all.
        switch (radio.getId()) {
            case R.id.route_car:
                routeSearch.drivingSearch(new DrivingRoutePlanOption().from(start).to(end));
                break;
            case R.id.route_bus:
                routeSearch.transitSearch(new TransitRoutePlanOption().from(start).city(CurrentLocation.city).to(end));
                break;
            case R.id.route_foot:
                routeSearch.walkingSearch(new WalkingRoutePlanOption().from(start).to(end));
                break;
        }

        // Showing is posted to the map view's queue, so it runs later on the UI thread after the
        // current call returns.
        if (!routeDetailPopup.isShowing()) {
            if (routeDetailPopup != null) {
                mapView.post(new ShowPopupTask(this));
            }
        }
    }


    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
        // A null result or any error code shows a "sorry, no result found" toast and leaves the
        // map cleared.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            // 未找到结果
            Toast.makeText(context, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            if (result.getRouteLines() != null) {
                NoMarkerWalkingOverlay walkingRouteOverlay = new NoMarkerWalkingOverlay(baiduMap);
                // Marker taps on the map now go to this overlay.
                baiduMap.setOnMarkerClickListener(walkingRouteOverlay);
                overlay = walkingRouteOverlay;
                // Only the first route line is drawn and described.
                walkingRouteOverlay.setData(result.getRouteLines().get(0));
                walkingRouteOverlay.addToMap();
                walkingRouteOverlay.zoomToSpan();

                showRouteInfo(result.getRouteLines().get(0), result.getTaxiInfo());
            }
        }
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            //未找到结果
            Toast.makeText(context, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            // Same flow as walking: draw the first route, zoom to fit it, then update the popup.
            NoMarkerTransitOverlay overlay = new NoMarkerTransitOverlay(baiduMap);
            baiduMap.setOnMarkerClickListener(overlay);
            this.overlay = overlay;
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();

            showRouteInfo(result.getRouteLines().get(0), result.getTaxiInfo());
        }
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            //未找到结果
            Toast.makeText(context, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            NoMarkerDrivingOverlay overlay = new NoMarkerDrivingOverlay(baiduMap);
            this.overlay = overlay;
            baiduMap.setOnMarkerClickListener(overlay);
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();

            showRouteInfo(result.getRouteLines().get(0), result.getTaxiInfo());
        }
    }

    /**
     * Passes the taxi total price when the search returned taxi info; null makes the popup hide
     * its taxi line.
     */
    public void showRouteInfo(RouteLine route, TaxiInfo taxiInfo) {
        if (taxiInfo != null) {
            routeDetailPopup.showRouteDetail(route, taxiInfo.getTotalPrice());
        } else {
            routeDetailPopup.showRouteDetail(route, null);
        }
    }

    /**
     * Overrides the start and terminal marker descriptors to return null; the three nested
     * overlays differ only in the route type they extend.
     */
    private class NoMarkerDrivingOverlay extends DrivingRouteOverlay {

        public NoMarkerDrivingOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            return null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return null;
        }
    }

    private class NoMarkerTransitOverlay extends TransitRouteOverlay {

        public NoMarkerTransitOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            return null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return null;
        }
    }

    private class NoMarkerWalkingOverlay extends WalkingRouteOverlay {

        public NoMarkerWalkingOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            return null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return null;
        }
    }

}
