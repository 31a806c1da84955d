// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): the details of one place.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
    private PoiInfo poi;

    PoiDetailResult(PoiInfo poi) {
        super(poi == null ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR);
        this.poi = poi;
    }

    public String getName() {
        return poi != null ? poi.name : null;
    }

    public String getAddress() {
        return poi != null ? poi.address : null;
    }

    public LatLng getLocation() {
        return poi != null ? poi.location : null;
    }

    public String getTelephone() {
        return poi != null ? poi.phoneNum : null;
    }

    public String getUid() {
        return poi != null ? poi.uid : null;
    }
}
