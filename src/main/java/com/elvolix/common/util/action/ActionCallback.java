/*
 * A coupon action scanned or opened from a link: the coupon number and its password, carried to
 * the coupon screens as the "count_info" extra. The other CountInfo / ActionCallback names of the
 * app (callback, coupon, count, page, router, ActionDispatcher, ActionHandler) are the same data;
 * they extend this class in one chain and every instance is made as the last of them, so a value
 * can be read as any of those names.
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
        ActionHandler.ActionCallback info = new ActionHandler.ActionCallback();
        info.orderId = actionInfo.length > 1 ? actionInfo[1] : null;
        info.consigneeName = actionInfo.length > 2 ? actionInfo[2] : null;
        return info;
    }

    public static class CountInfo implements Serializable {
        private static final long serialVersionUID = 1L;
        /** The coupon number. */
        public String orderId;
        /** The coupon password. */
        public String consigneeName;
    }
}
