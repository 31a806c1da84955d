package com.elvolix.common;

/**
 * 最近一次定位的结果: 城市名 (带 "市") 与详细地址. 定位回调写入, 地址选择页读取.
 */
public final class LocationState {

    /** 定位所在城市, 未定位时为空 */
    public static String city = "";

    /** 定位的详细地址 */
    public static String address = "";

    private LocationState() {
    }
}
