/*
 * Same data as com.elvolix.common.util.action.ActionCallback.CountInfo.
 */
package com.elvolix.common.util.router;

public final class PageRouter {

    private PageRouter() {
    }

    public static class ActionCallback extends com.elvolix.common.util.page.PageRouter.CountInfo {
        private static final long serialVersionUID = 1L;
    }
}
