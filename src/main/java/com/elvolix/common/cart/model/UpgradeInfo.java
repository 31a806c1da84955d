/*
 * The app upgrade offered by a version check: where to download the new apk. The version reply
 * carries the download url in the UpdateInfo's content field.
 */
package com.elvolix.common.cart.model;

import com.elvolix.common.model.UpdateInfo;

public class UpgradeInfo {

    private final UpdateInfo info;

    public UpgradeInfo(UpdateInfo info) {
        this.info = info;
    }

    public String getUrl() {
        return info != null ? info.getUpdateContent() : null;
    }

    public UpdateInfo getUpdateInfo() {
        return info;
    }
}
