/*
 * Plain data holder describing one page visit: the action, the previous and current pages, stay
 * time, start and end timestamps, extra params and a province id. toString leaves out params.
 */
package com.calsario;

import java.util.Map;

/**
 * @packageName：com.calsario
 * @fileName:PageInfo.java
 */
class PageInfo {

    /**
     * Defaults to "none" until a caller sets an action.
     */
    public String action = "none";
    public String prevPage;
    public String currentPage;

    public String stayTimes;
    public Map<String, String> params;

    public long beginPageTime;
    public long endPageTime;

    public String provinceId;

    @Override
    public String toString() {
        return "Page{" +
                "action='" + action + '\'' +
                ", prevPage='" + prevPage + '\'' +
                ", currentPage='" + currentPage + '\'' +
                ", stayTimes='" + stayTimes + '\'' +
                ", beginPageTime=" + beginPageTime +
                ", endPageTime=" + endPageTime +
                ", provinceId=" + provinceId +
                '}';
    }
}
