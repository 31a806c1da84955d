/*
 * Same data as com.elvolix.common.util.action.ActionCallback.CountInfo.
 */
package com.elvolix.common.util.page;

public final class PageRouter {

    private PageRouter() {
    }

    public static class CountInfo extends com.elvolix.common.util.count.CountData.CountInfo {
        private static final long serialVersionUID = 1L;
    }
}
