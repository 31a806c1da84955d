// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): a city suggested for an ambiguous keyword.
package com.baidu.mapapi.search.core;

public class CityInfo {
    public String city;
    public int num;
}
