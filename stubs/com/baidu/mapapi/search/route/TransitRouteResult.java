// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): the answer to a transit route request.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.TaxiInfo;

import java.util.ArrayList;
import java.util.List;

public class TransitRouteResult extends SearchResult {
    List<TransitRouteLine> routeLines = new ArrayList<TransitRouteLine>();
    TaxiInfo taxiInfo;

    public List<TransitRouteLine> getRouteLines() {
        return routeLines;
    }

    public TaxiInfo getTaxiInfo() {
        return taxiInfo;
    }
}
