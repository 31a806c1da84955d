/*
 * The virtual-head (bound pharmacy) settings of the signed-in customer, shared across the app:
 * the vendor's name, login and contact as the vendor info reply gives them, and the vendor
 * remembered for the customer.
 */
package com.elvolix.common.model;

public final class VhConfig {

    public static String name;
    public static String telephone;
    public static String mobile;
    public static String password;
    public static String userName;
    public static String vendorName;
    public static String displayName;
    public static String bannerText;
    public static String oldCustomerFlag;
    public static String latestVenderName;
    public static String vhVenderName;
    public static int vhVenderId = -1;
    public static int vhMemberId = -1;
    public static int money;

    private VhConfig() {
    }
}
