/*
 * Reads a scanned coupon code ("type=2_<number>_<password>"); see
 * com.elvolix.common.util.action.ActionCallback.
 */
package com.elvolix.common.util.coupon;

public final class ActionCallback {

    private static final ActionCallback instance = new ActionCallback();

    private ActionCallback() {
    }

    public static ActionCallback getInstance() {
        return instance;
    }

    public static CountInfo parseCountInfo(String[] parts) {
        return (CountInfo) com.elvolix.common.util.action.ActionCallback.buildCountInfo(parts);
    }

    public static class CountInfo extends com.elvolix.common.util.callback.ActionCallback.CountInfo {
        private static final long serialVersionUID = 1L;
    }
}
