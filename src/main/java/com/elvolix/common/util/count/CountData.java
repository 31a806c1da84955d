/*
 * Same data as com.elvolix.common.util.action.ActionCallback.CountInfo.
 */
package com.elvolix.common.util.count;

public final class CountData {

    private CountData() {
    }

    public static class CountInfo extends com.elvolix.common.util.coupon.ActionCallback.CountInfo {
        private static final long serialVersionUID = 1L;
    }
}
