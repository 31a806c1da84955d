/*
 * Same data as com.elvolix.common.util.action.ActionCallback.CountInfo; the class every such value
 * is made as.
 */
package com.elvolix.common.util.action;

public final class ActionHandler {

    private ActionHandler() {
    }

    public static class ActionCallback extends ActionDispatcher.ActionCallback {
        private static final long serialVersionUID = 1L;
    }
}
