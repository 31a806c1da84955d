// Stand-in for the Baidu map SDK's overlayutil helpers: a group of overlays added to and removed from a map together.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;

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
}
