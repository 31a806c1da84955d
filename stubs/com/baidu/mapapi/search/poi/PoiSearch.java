// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): no network; a nearby search answers, on the main thread,
// with places built from the request (the keyword's stores spread around the point inside the radius, a few pages of
// them), and a detail search with the place of that uid.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PoiSearch {
    // 每次检索最多的结果页数
    static final int TOTAL_PAGES = 3;
    private static final double METERS_PER_DEGREE = 111320.0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, PoiInfo> found = new HashMap<String, PoiInfo>();
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (destroyed || option == null || option.location == null || option.keyword == null) {
            return false;
        }
        final PoiResult result = new PoiResult();
        int capacity = option.pageCapacity > 0 ? option.pageCapacity : 10;
        result.totalPageNum = TOTAL_PAGES;
        result.totalPoiNum = TOTAL_PAGES * capacity;
        result.currentPageNum = option.pageNum;
        if (option.pageNum < 0 || option.pageNum >= TOTAL_PAGES) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            int total = TOTAL_PAGES * capacity;
            for (int i = 0; i < capacity; i++) {
                int n = option.pageNum * capacity + i;
                // 由近到远：第n个结果距中心 radius*(n+1)/(total+1)
                double distance = option.radius * (n + 1.0) / (total + 1.0);
                double angle = n * 2.39996; // golden angle
                double dLat = distance * Math.cos(angle) / METERS_PER_DEGREE;
                double dLng = distance * Math.sin(angle)
                        / (METERS_PER_DEGREE * Math.cos(Math.toRadians(option.location.latitude)));
                PoiInfo poi = new PoiInfo();
                poi.uid = String.format(Locale.US, "%s-%d-%.5f-%.5f", option.keyword, n,
                        option.location.latitude, option.location.longitude);
                poi.name = option.keyword + (n + 1);
                poi.location = new LatLng(option.location.latitude + dLat, option.location.longitude + dLng);
                poi.address = option.keyword + (n + 1) + "号 (" + Math.round(DistanceUtil.getDistance(option.location, poi.location)) + "m)";
                poi.phoneNum = String.format(Locale.US, "0100000%04d", n + 1);
                found.put(poi.uid, poi);
                result.pois.add(poi);
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    public boolean searchPoiDetail(PoiDetailSearchOption option) {
        if (destroyed || option == null) {
            return false;
        }
        final PoiDetailResult result = new PoiDetailResult(found.get(option.uid));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onGetPoiDetailResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        found.clear();
    }
}
