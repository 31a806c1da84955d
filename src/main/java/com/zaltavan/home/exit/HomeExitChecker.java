/*
 * Back-key guard of the home screen: check() answers true when back was already pressed within
 * the last two seconds (the exit dialog is then showing), false otherwise.
 */
package com.zaltavan.home.exit;

public class HomeExitChecker {

    private static final long INTERVAL_MS = 2000;
    private static HomeExitChecker instance;

    private long lastPress;

    public static synchronized HomeExitChecker getInstance() {
        if (instance == null) {
            instance = new HomeExitChecker();
        }
        return instance;
    }

    public synchronized boolean check() {
        long now = System.currentTimeMillis();
        boolean recent = now - lastPress < INTERVAL_MS;
        lastPress = now;
        return recent;
    }
}
