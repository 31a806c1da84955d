/*
 * Same data as com.elvolix.common.util.action.ActionCallback.CountInfo.
 */
package com.elvolix.common.util.callback;

public final class ActionCallback {

    private ActionCallback() {
    }

    public static class CountInfo extends com.elvolix.common.util.action.ActionCallback.CountInfo {
        private static final long serialVersionUID = 1L;
    }
}
