// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): a nearby search answers, on the main thread, with the
// stores of the stand-in server's data (GET /standin/stores at the app's server setting) whose name holds the keyword,
// within the radius of the point, nearest first (great-circle distance), a page of them; a detail search with the place
// of that uid.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import com.zaltavan.util.DebugConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public class PoiSearch {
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
        final LatLng center = option.location;
        final String keyword = option.keyword;
        final int radius = option.radius;
        final int page = option.pageNum;
        final int capacity = option.pageCapacity > 0 ? option.pageCapacity : 10;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final PoiResult result = nearby(center, keyword, radius, page, capacity);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        for (PoiInfo poi : result.pois) {
                            found.put(poi.uid, poi);
                        }
                        if (!destroyed && listener != null) {
                            listener.onGetPoiResult(result);
                        }
                    }
                });
            }
        }).start();
        return true;
    }

    /** The page of the keyword's stores within the radius of the center, nearest first, from the stand-in server's list. */
    private static PoiResult nearby(final LatLng center, String keyword, int radius, int page, int capacity) {
        PoiResult result = new PoiResult();
        List<PoiInfo> within = new ArrayList<PoiInfo>();
        try (Scanner in = new Scanner(new URL(new URL(DebugConfig.getServerUrl()), "/standin/stores").openStream(), "UTF-8")) {
            JSONArray stores = new JSONArray(in.useDelimiter("\\A").next());
            for (int i = 0; i < stores.length(); i++) {
                JSONObject store = stores.getJSONObject(i);
                PoiInfo poi = new PoiInfo();
                poi.name = store.getString("name");
                poi.uid = poi.name;
                poi.address = store.getString("address");
                poi.phoneNum = store.getString("phone");
                poi.location = new LatLng(store.getDouble("lat"), store.getDouble("lng"));
                if (poi.name.contains(keyword) && DistanceUtil.getDistance(center, poi.location) <= radius) {
                    within.add(poi);
                }
            }
        } catch (Exception e) {
            result.error = SearchResult.ERRORNO.NETWORK_ERROR;
            return result;
        }
        Collections.sort(within, new Comparator<PoiInfo>() {
            @Override
            public int compare(PoiInfo a, PoiInfo b) {
                return Double.compare(DistanceUtil.getDistance(center, a.location), DistanceUtil.getDistance(center, b.location));
            }
        });
        result.totalPoiNum = within.size();
        result.totalPageNum = (within.size() + capacity - 1) / capacity;
        result.currentPageNum = page;
        if (page < 0 || page >= result.totalPageNum) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.pois.addAll(within.subList(page * capacity, Math.min(within.size(), (page + 1) * capacity)));
        }
        return result;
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
