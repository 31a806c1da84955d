// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): the taxi fare of a route.
package com.baidu.mapapi.search.core;

public class TaxiInfo {
    private final float totalPrice;
    private final int distance;

    public TaxiInfo(float totalPrice, int distance) {
        this.totalPrice = totalPrice;
        this.distance = distance;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public int getDistance() {
        return distance;
    }
}
