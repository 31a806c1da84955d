/*
 * A coupon action scanned or opened from a link: the coupon number and its password, carried to
 * the coupon screens as the "count_info" extra.
 */
package com.elvolix.common.util.action;



import java.io.Serializable;

public class ActionCallback {

    private static ActionCallback instance;

    protected ActionCallback() {
    }

    public static synchronized ActionCallback init() {
        if (instance == null) {
            instance = new ActionCallback();
        }
        return instance;
    }

    /** From {type, couponNo, password}. */
    public static CountInfo buildCountInfo(String[] actionInfo) {
        CountInfo info = new CountInfo();
        info.couponNo = actionInfo.length > 1 ? actionInfo[1] : null;
        info.password = actionInfo.length > 2 ? actionInfo[2] : null;
        return info;
    }

    public static class CountInfo implements Serializable {
        private static final long serialVersionUID = 1L;
        /** The coupon number. */
        public String couponNo;
        /** The coupon password. */
        public String password;
    }
}
