// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): the answer to a driving route request.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.TaxiInfo;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteResult extends SearchResult {
    List<DrivingRouteLine> routeLines = new ArrayList<DrivingRouteLine>();
    TaxiInfo taxiInfo;

    public List<DrivingRouteLine> getRouteLines() {
        return routeLines;
    }

    public TaxiInfo getTaxiInfo() {
        return taxiInfo;
    }
}
