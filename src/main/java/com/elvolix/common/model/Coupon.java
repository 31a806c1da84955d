/*
 * One coupon of the customer's coupon list (the coupon list reply's entries).
 */
package com.elvolix.common.model;

import java.io.Serializable;

public class Coupon implements Serializable {

    public String activeCode;
    public String beginDate;
    public String code;
    public String endDate;
    public String limitUseInfo;
    public String name;
    public String sendDate;
    public String sendType;
    public int isExpire;
    public int isLimitUse;
    public double limitPrice;
    public int status;
    public int type;
    public int isUse = -1;
    public double price;
    public double denomination;
    public int dayInfo;
    public int onlyMobile;
    public String notAvailableInfo;

    public static Coupon create() {
        return new Coupon();
    }
}
