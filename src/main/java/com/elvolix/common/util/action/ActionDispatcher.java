/*
 * Same data as com.elvolix.common.util.action.ActionCallback.CountInfo.
 */
package com.elvolix.common.util.action;

public final class ActionDispatcher {

    private ActionDispatcher() {
    }

    public static class ActionCallback extends com.elvolix.common.util.router.PageRouter.ActionCallback {
        private static final long serialVersionUID = 1L;
    }
}
