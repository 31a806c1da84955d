// Stand-in for the Baidu map SDK (com.baidu.mapapi): the map model a MapView draws (overlays, shown area, marker clicks); no tiles, no network.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        boolean onPolylineClick(Polyline polyline);
    }

    private final MapView mapView;
    final List<Overlay> overlays = new ArrayList<Overlay>();
    private OnMarkerClickListener markerClickListener;
    private boolean myLocationEnabled;
    // 显示范围，为空时显示全部覆盖物
    List<LatLng> bounds;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void clear() {
        synchronized (overlays) {
            for (Overlay overlay : overlays) {
                overlay.map = null;
            }
            overlays.clear();
        }
        bounds = null;
        invalidate();
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.build();
        overlay.map = this;
        synchronized (overlays) {
            overlays.add(overlay);
        }
        invalidate();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        synchronized (overlays) {
            overlays.remove(overlay);
        }
        overlay.map = null;
        invalidate();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    /**
     * Shows the area holding the given points (all overlays when empty).
     */
    public void showBounds(List<LatLng> points) {
        bounds = points == null || points.isEmpty() ? null : new ArrayList<LatLng>(points);
        invalidate();
    }

    List<Overlay> snapshot() {
        synchronized (overlays) {
            return new ArrayList<Overlay>(overlays);
        }
    }

    boolean clickMarker(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    void invalidate() {
        if (mapView != null) {
            mapView.redraw();
        }
    }
}
