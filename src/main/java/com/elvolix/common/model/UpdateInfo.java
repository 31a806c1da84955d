/*
 * Compares the installed app version against server-supplied version numbers to decide whether an
 * update is available or required.
 */
package com.elvolix.common.model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.Serializable;

public class UpdateInfo implements Serializable {

    private int minVersion;
    private String updateDate;
    private String updateContent;
    private int downloadSize;

    private String updateTitle;
    private int updateVersion;
    public String apkUrl;

    public int targetVersion = -1;
    /**
     * Always overwritten by the only constructor, so the initial 4 is never observed.
     */
    private int currentVersion = 4;

    public UpdateInfo(Context context) {
        try {
            // Reads the versionCode of this app's own package. A failure of any kind leaves 9999,
            // which keeps both version checks false unless the server sends a number above 9999.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            currentVersion = info.versionCode;
        } catch (Exception e) {
            currentVersion = 9999;
        }
    }

    public void setMinVersion(int minVersion) {
        this.minVersion = minVersion;
    }

    public void setUpdateVersion(int version) {
        this.updateVersion = version;
    }

    public void setUpdateTitle(String title) {
        this.updateTitle = title;
    }

    public void setUpdateContent(String content) {
        this.updateContent = content;
    }

    public void setUpdateDate(String date) {
        this.updateDate = date;
    }

    /**
     * For example, installed 18 and minVersion 20 give true. minVersion defaults to 0, so without
     * a setter call this is false for any non-negative installed version.
     */
    public boolean isBelowMinVersion() {
        return currentVersion < minVersion;
    }

    public boolean isUpdateAvailable() {
        return currentVersion < updateVersion;
    }

    public void setDownloadSize(int size) {
        this.downloadSize = size;
    }

    public boolean hasApkUrl() {
        // Null, empty or whitespace-only URLs count as absent.
        return null != apkUrl && !"".equals(apkUrl.trim());
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUpdateContent() {
        return updateContent;
    }
}
