// Stand-in for the Baidu map SDK's overlayutil helpers: a group of overlays added to and removed from a map together.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.ArrayList;
import java.util.List;

public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener, BaiduMap.OnPolylineClickListener {
    BaiduMap mBaiduMap;
    private List<OverlayOptions> mOverlayOptionList;
    List<Overlay> mOverlayList;

    public OverlayManager(BaiduMap baiduMap) {
        this.mBaiduMap = baiduMap;
        this.mOverlayOptionList = new ArrayList<OverlayOptions>();
        this.mOverlayList = new ArrayList<Overlay>();
    }

    public abstract List<OverlayOptions> getOverlayOptions();

    public final void addToMap() {
        if (mBaiduMap == null) {
            return;
        }
        removeFromMap();
        List<OverlayOptions> options = getOverlayOptions();
        if (options != null) {
            mOverlayOptionList.addAll(options);
        }
        for (OverlayOptions option : mOverlayOptionList) {
            mOverlayList.add(mBaiduMap.addOverlay(option));
        }
    }

    public final void removeFromMap() {
        if (mBaiduMap == null) {
            return;
        }
        for (Overlay overlay : mOverlayList) {
            overlay.remove();
        }
        mOverlayOptionList.clear();
        mOverlayList.clear();
    }

    /**
     * Shows the area holding this manager's overlays (the whole map's when it holds none).
     */
    public void zoomToSpan() {
        if (mBaiduMap == null) {
            return;
        }
        List<LatLng> points = new ArrayList<LatLng>();
        for (Overlay overlay : mOverlayList) {
            if (overlay instanceof Marker) {
                points.add(((Marker) overlay).getPosition());
            } else if (overlay instanceof Polyline) {
                points.addAll(((Polyline) overlay).getPoints());
            }
        }
        mBaiduMap.showBounds(points);
    }

    /** A route's line through the way points of its steps, with start and end markers when given. */
    static List<OverlayOptions> routeOptions(RouteLine<?> line, BitmapDescriptor start, BitmapDescriptor end) {
        List<OverlayOptions> options = new ArrayList<OverlayOptions>();
        if (line == null || line.getAllStep() == null) {
            return options;
        }
        List<LatLng> points = new ArrayList<LatLng>();
        for (RouteStep step : line.getAllStep()) {
            if (step.getWayPoints() == null) {
                continue;
            }
            for (LatLng point : step.getWayPoints()) {
                if (points.isEmpty() || points.get(points.size() - 1) != point) {
                    points.add(point);
                }
            }
        }
        if (points.size() >= 2) {
            options.add(new PolylineOptions().points(points).width(10).zIndex(0));
            if (start != null) {
                options.add(new MarkerOptions().position(points.get(0)).icon(start).zIndex(10));
            }
            if (end != null) {
                options.add(new MarkerOptions().position(points.get(points.size() - 1)).icon(end).zIndex(10));
            }
        }
        return options;
    }
}
