/*
 * Screen size; the same facts as ConfigManager.
 */
package com.zaltavan.util;

public final class DisplayHelper {

    private static final DisplayHelper instance = new DisplayHelper();

    private DisplayHelper() {
    }

    public static DisplayHelper getInstance() {
        return instance;
    }

    public int getScreenWidth() {
        return ConfigManager.getInstance().getScreenWidth();
    }

    public int getScreenHeight() {
        return ConfigManager.getInstance().getScreenHeight();
    }
}
